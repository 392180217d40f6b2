package com.peldato.gui.apptoolkit.event;

import java.util.EventListener;

/**
 * Is told when the user ends a view (e.g. a dialog) with one of its actions.
 */
public interface AppViewListener extends EventListener {

	void appViewEventTriggered(AppViewEvent ave);
}
