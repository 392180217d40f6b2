/*
 * Tree node that holds a group node object, returns it typed through getInfo, and always acts as a
 * branch that may hold children.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.tree.GuiTreeNode;

public class MdeStationGroupNode extends GuiTreeNode {

	private static final long serialVersionUID = 5297900072025222536L;

	private MdeStationGroupNodeObject info;

	public MdeStationGroupNode(MdeStationGroupNodeObject info) {
		super(info);
		this.info = info;
	}

	public MdeStationGroupNodeObject getInfo() {
		return info;
	}

	/**
	 * Fixed false, even while no child has been added.
	 */
	public boolean isLeaf() {
		return false;
	}

	public boolean getAllowsChildren() {
		return true;
	}

	public void add(GuiTreeNode child) {
		super.add(child);
	}
	
	public void remove(GuiTreeNode child){
		super.remove(child);
	}

}
