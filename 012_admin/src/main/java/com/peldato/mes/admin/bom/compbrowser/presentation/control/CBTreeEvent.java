/*
 * Tree-specific event that adds the affected CBTreeNode to the generic view event. Its action IDs
 * 5 to 8 continue after CBViewEvent's 0 to 4, so one actionID field covers both kinds. The
 * controller uses the underlying EventObject of a TREE_WILL_EXPAND event to veto the expansion.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.ComponentBrowserTree;

import java.util.EventObject;

/**
 * Class <code>CBTreeEvent</code><br>
 * contains information about a ComponentBrowserTree-action
 * ---<br>
 */
public class CBTreeEvent extends CBViewEvent
{
	public static final int TREE_WILL_EXPAND = 5;

	public static final int TREE_EXPANDED = 6;
	
	public static final int TREE_WILL_COLLAPSE = 7;

	public static final int TREE_COLLAPSED = 8;

	protected CBTreeNode cbTreeNode;
	
	public CBTreeEvent(int actionID, ComponentBrowserTree cbTree, CBTreeNode cbTreeNode, EventObject eventObject)
	{
		super(actionID, cbTree, eventObject);
		this.cbTreeNode = cbTreeNode;
	}
	
	public ComponentBrowserTree getCBTree()
	{
		// The cast holds because the constructor passes a ComponentBrowserTree as the view; a
		// subclass that reassigns the protected cbView could break it.
		return (ComponentBrowserTree)cbView;
	}
	
	public CBTreeNode getCBTreeNode()
	{
		return cbTreeNode;
	}
}
