/*
 * Tree node that holds a level-3 node object, returns it typed through getInfo, and always acts as
 * a branch that may hold children.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.tree.GuiTreeNode;

public class MdeStationLevel3Node extends GuiTreeNode {
	
	private static final long serialVersionUID = 3250267038279616520L;
	
	private MdeStationLevel3NodeObject info;
	
	public MdeStationLevel3Node(MdeStationLevel3NodeObject info){
		super(info);
		this.info = info;
	}
	
	public MdeStationLevel3NodeObject getInfo(){
		return info;
	}
	
	/**
	 * Fixed false, even while no child has been added.
	 */
	public boolean isLeaf(){
		return false;
	}
	
	public boolean getAllowsChildren(){
		return true;
	}
	
	public void add(GuiTreeNode child){
		super.add(child);
	}
	
	public void remove(GuiTreeNode child){
		super.remove(child);
	}
	
}
