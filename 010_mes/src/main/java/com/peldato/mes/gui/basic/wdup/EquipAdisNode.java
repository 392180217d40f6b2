package com.peldato.mes.gui.basic.wdup;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node that always counts as a non-leaf, so it shows as expandable even with no children.
 */
public class EquipAdisNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = -8256662098265022316L;
	
	// ------------------------------------------------------------------------
	// Instance members.
	// ------------------------------------------------------------------------
	private EquipAdisNodeObject info;
	
	/**
	 * Constructor.
	 */
	public EquipAdisNode(EquipAdisNodeObject info) {
		super(info);
		this.info = info;
	}

	/**
	 * @return the info
	 */
	public EquipAdisNodeObject getInfo() {
		return this.info;
	}

	
	/**
	 * Overrides default implementation
	 * @return false
	 */
	public boolean isLeaf() {
		// Always false, so the tree shows an expander before any children are loaded.
		return false;
	}

	/**
	 * Overrides default implementation
	 * @return true
	 */
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Adds the given child node.
	 * @param child
	 */
	public void add(DefaultMutableTreeNode child) {
		super.add(child);
	}

	/**
	 * Removes the given child node.
	 * @param child
	 */
	public void remove(DefaultMutableTreeNode child) {
		super.remove(child);
	}
}
