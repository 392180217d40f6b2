package com.peldato.gui.feature;

import javax.swing.JComponent;

/**
 * A component that wraps another one (e.g. a scroll pane around a table or a picker around a field)
 * and hands out the wrapped one.
 */
public interface GuiWrappedComponent {

	/** Returns the wrapped component. */
	JComponent getWrappedComponent();
}
