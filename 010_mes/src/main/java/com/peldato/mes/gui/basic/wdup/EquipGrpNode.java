/*
 * Tree node for a group object that always reports itself as a non-leaf that accepts children, so
 * it can be expanded even when empty; add and remove only delegate.
 */
package com.peldato.mes.gui.basic.wdup;

import javax.swing.tree.DefaultMutableTreeNode;

public class EquipGrpNode extends DefaultMutableTreeNode 
{

	private static final long serialVersionUID = 1545342169405268452L;

	
	public EquipGrpNode(EquipGrpNodeObject info)
	{
		super(info);
	}
	
	
	public boolean isLeaf() 
	{
		return false;
	}

	public boolean getAllowsChildren() 
	{
		return true;
	}

	public void add(DefaultMutableTreeNode child)
	{
		super.add(child);
	}

	public void remove(DefaultMutableTreeNode child)
	{
		super.remove(child);				
	}


}
