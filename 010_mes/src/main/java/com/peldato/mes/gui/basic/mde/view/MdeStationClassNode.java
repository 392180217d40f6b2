package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.tree.GuiTreeNode;

/**
 * Implementation of the GuiTreeNode to be used to display entities in a Tree
 * depending on their hierarchy.
 */

public class MdeStationClassNode extends GuiTreeNode {
	/**
	 * Class tree node that always reports itself as a folder, even when it has no children.
	 */
	private static final long serialVersionUID = 2131408754554364440L;

	private MdeStationClassNodeObject info;

	/**
	 * Constructor
	 * 
	 * @param info
	 *            Infoclass for the MdeStationClassNode
	 */
	public MdeStationClassNode(MdeStationClassNodeObject info) {
		super(info);
		this.info = info;
	}

	/**
	 * Gets the Infoclass of the node
	 * 
	 * @return The infoclass of the node
	 */
	public MdeStationClassNodeObject getInfo() {
		return info;
	}

	/**
	 * Never a leaf, so an empty node still shows as expandable.
	 */
	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Adds a node as a children
	 */
	@Override
	public void add(GuiTreeNode child) {
		super.add(child);
	}

	/**
	 * Removes a node as a children
	 */
	@Override
	public void remove(GuiTreeNode child) {
		super.remove(child);
	}

}
