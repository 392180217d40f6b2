package com.peldato.gui.util.swing.tree;

/**
 * A tree node with children and a label.
 */
public interface TreeParentNode {

	Object[] getChildren();

	String getNodeLabel();
}
