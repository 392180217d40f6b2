/*
 * Shows the children of a CompGroupListNode as table rows under six fixed columns;
 * updateVisibleRows rebuilds the rows from the node's current child list.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import java.util.Enumeration;
import java.util.Vector;

public class CompGroupListNodeTableModel extends CBTreeNodeTableModel {

	/** Constructs the CompGroupListNodeTableModel. */
	public CompGroupListNodeTableModel() {
		tableColumnInfos = new TableColumnInfo[] {
			new TableColumnInfo("Node Type", 120),
			new TableColumnInfo("Part Name", 100),
			new TableColumnInfo("Part Number", 100),
			new TableColumnInfo("Object ID", 80),
			new TableColumnInfo("Number of Components", 80),
			new TableColumnInfo("Component Names", 400)
		};
	}

	/**
	 * Updates the table, which shows the content of the compGroupList of the
	 * CompGroupListNode.
	 */
	protected void updateVisibleRows() {
		// A fresh vector first means each early return below leaves an empty table, not the
		// previous node's rows.
		visibleRows = new Vector<>();
		if (cbTreeNode == null) {
			return;
		}
		final CompGroupListNode CGL_NODE = (CompGroupListNode) cbTreeNode;
		// An unloaded list holds only the dummy placeholder, so no rows are shown until real
		// groups are set.
		if (!CGL_NODE.getCompGroupListLoaded()) {
			return;
		}
		final Enumeration compGroupList = CGL_NODE.children();
		while (compGroupList.hasMoreElements()) {
			visibleRows.addElement(compGroupList.nextElement());
		}
	} // updateVisibleRows
} // class CompGroupListNodeTableModel
