package com.peldato.gui.util.swing.tree;

import java.util.ArrayList;

/**
 * A labelled tree node whose children are the entries of this list.
 */
public class TreeParentNodeAdapter extends ArrayList<Object> implements TreeParentNode {

	private static final long serialVersionUID = 1L;

	private final String label;

	public TreeParentNodeAdapter(String label) {
		this.label = label;
	}

	/** Adds the child node and returns this node, so that children can be added in a chain. */
	public TreeParentNodeAdapter addNode(Object node) {
		add(node);
		return this;
	}

	@Override
	public Object[] getChildren() {
		return toArray();
	}

	@Override
	public String getNodeLabel() {
		return label;
	}

	/**
	 * @return the data record the node stands for; a plain grouping node stands for none
	 */
	public Object getRecord() {
		return null;
	}

	@Override
	public String toString() {
		return label;
	}
}
