package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;

import java.util.Vector;

/**
 * Table model that can show a flat array of component data besides a tree node.
 */
public class ComponentListTableModel extends CBTreeNodeTableModel
{
	protected AdmSkslData[] componentList;


	public
	ComponentListTableModel()
	{
		// Starts empty so row updates never see a null array from construction.
		componentList = new AdmSkslData[0];

		TableColumnInfo PART_NAME       = new TableColumnInfo("Part Name", 100);
		TableColumnInfo PART_NUMBER     = new TableColumnInfo("Part Number", 100);
		TableColumnInfo DESCRIPTION     = new TableColumnInfo("Description", 200);
		TableColumnInfo INFO            = new TableColumnInfo("Part Info", 100);
		TableColumnInfo PRODUCTION_INFO = new TableColumnInfo("Production Info", 100);

		// Column order must match the cases in getValueAt.
		tableColumnInfos = new TableColumnInfo[]
			{PART_NAME, PART_NUMBER, DESCRIPTION, INFO, PRODUCTION_INFO};
	}


	/**
	 * Sets the tree node that will be displayed and clears the component list
	 * @param cbTreeNode - the tree node to display
	 */
	public void
	setCBTreeNode(CBTreeNode cbTreeNode)
	{
		// Cleared first so the table does not keep rows from an earlier component list.
		componentList = new AdmSkslData[0];
		super.setCBTreeNode(cbTreeNode);
	}


	/**
	 * this table model also provides means for other types of nodes to set
	 * a list of component data instead of a whole tree of nodes and node packages
	 * to this table model.
	 * @param componentList  - list of component data delivered by some other method
	 */
	public void
	setComponentList(
		AdmSkslData[]	componentList)
	{
		this.componentList = componentList;
		// Rows are rebuilt before listeners are notified so they read the new data.
		updateVisibleRows();
		fireTableDataChanged();
	}


	/**
	 * Returns currently set component list
	 * @return currently set component list
	 */
	public AdmSkslData[]
	getComponentList()
	{
		return componentList;
	}


	protected void
	updateVisibleRows()
	{
		visibleRows = new Vector();

		int COMPONENT_COUNT;

		// A null list leaves zero rows instead of throwing.
		if (componentList == null)
		{
			return;
		}
		COMPONENT_COUNT = componentList.length;

		for (int comp = 0; comp < COMPONENT_COUNT; comp++)
		{
			visibleRows.addElement(componentList[comp]);
		}
	}


	public Object
	getValueAt(int row, int col)
	{
		// Assumes every visible row is AdmSkslData; other row types throw ClassCastException.
		AdmSkslData PART = (AdmSkslData)visibleRows.elementAt(row);

		switch (col)
		{
			case 0:
				return PART.KOMP_NAME;
			case 1:
				return PART.ARTIKEL;
			case 2:
				return PART.getARTBEZ(true);
			case 3:
				return PART.KOMP_ART_TEXT;
			case 4:
				return PART.PROZ_HINW;
			default:
				// Unknown columns get a fresh empty object rather than null.
				return new Object();
		}
	}
}
