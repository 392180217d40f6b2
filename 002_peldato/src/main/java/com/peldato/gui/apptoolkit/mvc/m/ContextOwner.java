package com.peldato.gui.apptoolkit.mvc.m;

import javax.swing.Action;

/**
 * A component that supplies the context an action needs, e.g. the content to print for a print
 * action.
 */
public interface ContextOwner {

	/** Returns the context for the given action, or null when there is none. */
	Context getContext(Action action);
}
