/*
 * Table model that shows the children of a BOMCompListNode as rows under six fixed columns.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import java.util.Enumeration;
import java.util.Vector;

public class BOMCompListNodeTableModel extends CBTreeNodeTableModel {

	public BOMCompListNodeTableModel() {
		tableColumnInfos = new TableColumnInfo[] {
			new TableColumnInfo("Node Type", 150),
			new TableColumnInfo("Part Name", 100),
			new TableColumnInfo("Part Number", 100),
			new TableColumnInfo("Description", 200),
			new TableColumnInfo("Part Info", 100),
			new TableColumnInfo("Production Info", 100)
		};
	}

	public BOMCompListNodeTableModel(BOMCompListNode bomCompListNode) {
		super(bomCompListNode);
		tableColumnInfos = new TableColumnInfo[] {
			new TableColumnInfo("Node Type", 150),
			new TableColumnInfo("Part Name", 100),
			new TableColumnInfo("Part Number", 100),
			new TableColumnInfo("Description", 200),
			new TableColumnInfo("Part Info", 100),
			new TableColumnInfo("Production Info", 100)
		};
	}

	/**
	 * Rebuilds visibleRows from scratch. It stays empty when there is no node, or while the node
	 * still holds only its dummy placeholder.
	 */
	protected void updateVisibleRows() {
		visibleRows = new Vector();
		if(cbTreeNode == null) return;
		BOMCompListNode BCL_NODE = (BOMCompListNode) cbTreeNode;
		if(!BCL_NODE.getCompListLoaded()) return;
		for(Enumeration compList = BCL_NODE.children(); compList.hasMoreElements(); )
			visibleRows.addElement(compList.nextElement());
	}

}
