/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

/**
 * A view with the bound property "expanded". Its expansion control is a toggle button that
 * switches the property; listeners show more or less in answer.
 */
public class ExpandableView extends JPanel {

	private static final long serialVersionUID = 1L;

	private boolean expanded;
	private JToggleButton expansionControl;

	public void setExpanded(boolean newExpanded) {
		boolean old = expanded;
		expanded = newExpanded;
		if (expansionControl != null) {
			expansionControl.setSelected(newExpanded);
			expansionControl.setIcon(arrowIcon());
		}
		firePropertyChange("expanded", old, newExpanded);
	}

	/** The button that expands and collapses this view. */
	public JComponent getExpansionControl() {
		if (expansionControl == null) {
			expansionControl = new JToggleButton(arrowIcon(), expanded);
			expansionControl.addActionListener(e -> setExpanded(expansionControl.isSelected()));
		}
		return expansionControl;
	}

	private Icon arrowIcon() {
		return UIManager.getIcon(expanded ? "Tree.expandedIcon" : "Tree.collapsedIcon");
	}
}
