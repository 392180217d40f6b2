package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import java.util.Enumeration;
import java.util.Vector;

public class CompGroupNodeTableModel extends CBTreeNodeTableModel {

	/**
	 * Constructs the CompGroupNodeTableModel. The following table is shown:
	 * 
	 * <br>
	 * <br>
	 * Node type | Part name | Part number | Description | Part info | Production info <br>
	 */
	public CompGroupNodeTableModel() {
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
	 * Updates the table, which shows the content of the compList of the
	 * CompGroupNode.
	 */
	protected void updateVisibleRows() {
		// Rows are rebuilt each time; a null or unloaded node yields an empty table.
		visibleRows = new Vector<>();
		if (cbTreeNode == null) {
			return;
		}
		final CompGroupNode CG_NODE = (CompGroupNode) cbTreeNode;
		// An unloaded node shows no rows instead of its dummy placeholder.
		if (!CG_NODE.getCompListLoaded()) {
			return;
		}
		final Enumeration compList = CG_NODE.children();
		while (compList.hasMoreElements()) {
			visibleRows.addElement(compList.nextElement());
		}
	} // updateVisibleRows
} // class CompGroupNodeTableModel
