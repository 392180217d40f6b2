/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows a completion by its display string, with its additional info as tool tip. */
public class DefaultCompletionRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
		boolean cellHasFocus) {
		Object shown = value instanceof Completion ? ((Completion)value).getDisplayString() : value;
		super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
		setToolTipText(value instanceof Completion ? ((Completion)value).getAdditionalInfo() : null);
		return this;
	}
}
