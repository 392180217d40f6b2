/*
 * Shows AdisWerkRef records in a three-column, read-only table. Column headers start as literal
 * texts, which are replaced by resource messages before the columns are defined. setWerkRefData
 * swaps in a new array, or an empty one for null, and notifies listeners. getValueAt and getRecord
 * read straight from that array.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

public class WerkRefTableModel extends EasyWorksDefaultTableModel
{
	/** serialVersionUID */
	private static final long serialVersionUID = 7165291037819039539L;

	// Texte
	protected String TXT_COL_PART_NO  = "Artikel-Nr.";
	protected String TXT_COL_PART_BEZ = "Artikel-Bez.";
	protected String TXT_COL_WERK_ID  = "Werk";

	private AdisWerkRef[] data = new AdisWerkRef[0];

	public WerkRefTableModel() {
		super("WerkRefTableModel");
		// Must run before generateColumnModel, because addColumn takes the header text at the
		// moment it is called.
		initTexte();
		generateColumnModel();
	}

	private void initTexte()
	{
		TXT_COL_PART_NO  = ResourcePool.getInstance().getMessage(72991);
		TXT_COL_PART_BEZ = ResourcePool.getInstance().getMessage(72992);
		TXT_COL_WERK_ID  = ResourcePool.getInstance().getMessage(72993);
	}

	/**
	 * Erzeugt die Definition der Spalten des Modells.
	 */
	private final void generateColumnModel()
	{
		// The index runs 0, 1, 2 in order, matching the cases in getValueAt.
		int i = 0;
		addColumn("TXT_COL_PART_NO" , TXT_COL_PART_NO, i++, 150);
		addColumn("TXT_COL_PART_BEZ", TXT_COL_PART_BEZ, i++, 220);
		addColumn("TXT_COL_WERK_ID", TXT_COL_WERK_ID, i++, 100);
	}

	public void setWerkRefData(AdisWerkRef[] data)
	{
		if (data == null)
		{
			// A null argument becomes an empty array, so row and cell methods never see null.
			data = new AdisWerkRef[0];
		}

		this.data = data;

		fireTableDataChanged();
	}

	public AdisWerkRef[] getWerkRefData()
	{
		// Returns the held array itself. Changing its elements changes what the table shows once
		// listeners are notified.
		return data;
	}

	@Override
	public int getColumnCount()
	{
		return (data != null) ? 3 : 0;
	}

	@Override
	public int getRowCount()
	{
		return (data != null) ? data.length : 0;
	}

	@Override
	public Object getRecord(int row)
	{
		return data[row];
	}

	/**
	 * Only fires a data-changed event without replacing the array. This is useful after editing
	 * elements of the array from getWerkRefData.
	 */
	public void setWerkRefData()
	{
		fireTableDataChanged();
	}

	@Override
	public Object getValueAt(int row, int col)
	{
		AdisWerkRef obj = data[row];

		switch (col)
		{
		case  0: return obj.getArtNrOther();
		case  1: return obj.getArtBezOther();
		case  2: return obj.getWerkText();
		// Columns beyond 2 give a fresh empty Object rather than null.
		default: return new Object();
		}
	}

	@Override
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}
}
