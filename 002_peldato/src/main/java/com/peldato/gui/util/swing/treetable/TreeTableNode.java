package com.peldato.gui.util.swing.treetable;

/**
 * A tree node that shows values in the further columns of a tree table.
 */
public interface TreeTableNode {

	/** @return the text of the node in the tree column */
	String getNodeLabel();

	int getColumnCount();

	Object getColumn(int column);

	boolean isEditable(int column);

	void setColumn(int column, Object value);
}
