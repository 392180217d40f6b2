/*
 * Tree node for an EquipPmNodeObject that always reports itself as a non-leaf accepting children;
 * getInfo returns the constructor's object without a cast, even if setUserObject replaces the user
 * object later.
 */
package com.peldato.mes.gui.basic.wdup;

import javax.swing.tree.DefaultMutableTreeNode;

public class EquipPmNode extends DefaultMutableTreeNode 
{
	
	private static final long serialVersionUID = 8664725457893321660L;

	private EquipPmNodeObject info;
	
	public EquipPmNode(EquipPmNodeObject info)
	{
		super(info);
		this.info = info;		
	}

	public EquipPmNodeObject getInfo()
	{
		return info;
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
