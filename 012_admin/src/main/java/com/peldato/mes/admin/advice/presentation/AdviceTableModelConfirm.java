/*
 * Shows AdviceConfirmation records one per row. Each record becomes user name fields, a green or
 * red state icon, an AdviceInfoCellMarker and a stamp. setData replaces the array and fires a
 * data-changed event, and cell reads use the row directly as an array index.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceConfirmation;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import javax.swing.ImageIcon;

public class AdviceTableModelConfirm extends EasyWorksDefaultTableModel implements Resources.Images{
	
	/**
	 * The constructor stores this array as given, while setData replaces null with an empty array
	 * before storing.
	 */
	AdviceConfirmation[] adviceConfirmation = null;
	
	
	private ImageIcon ICON_GREEN;
	private ImageIcon ICON_RED;
	private ResourcePool res;

	public AdviceTableModelConfirm(AdviceMainDialog mainDialog, AdviceConfirmation[] anAdviceConfirmation, String tableId, ResourcePool res) {
		super(tableId, res);
		this.res = res;
		
		this.ICON_GREEN = new ImageIcon(res.getImage(67223));
		this.ICON_RED = new ImageIcon(res.getImage(67191));
		
		this.adviceConfirmation = anAdviceConfirmation;
	}

	public void setData(AdviceConfirmation[] anAdviceConfirmation)
	{
		// An empty array makes getRowCount return 0 rather than fail on null.
		if (anAdviceConfirmation == null) anAdviceConfirmation = new AdviceConfirmation[] {};
		this.adviceConfirmation = anAdviceConfirmation;
		this.fireTableDataChanged();
	}

	public Object getRecord(int row)
	{
		return this.adviceConfirmation[row];
	}

	public AdviceConfirmation[] getAdviceHistObject() {
		return this.adviceConfirmation;
	}

	public int getColumnCount() {
		return 5;
	}

	public int getRowCount() {
		return this.adviceConfirmation.length;
	}

	/**
	 * Yields null for a null or empty array; otherwise the row must be within bounds.
	 */
	public Object getDataObjectForSelectedRow(int row) {
		AdviceConfirmation anAdviceConfirmation = null;
		if ((this.adviceConfirmation != null) && (this.adviceConfirmation.length > 0))
			anAdviceConfirmation = this.adviceConfirmation[row];

		return anAdviceConfirmation;
	}

	public Object getValueAt(int row, int column) {
		String nix = "";
		AdviceConfirmation aObject = this.adviceConfirmation[row];
		switch (column) {
		case 0 : return aObject.getUserName();
		case 1 : return aObject.getUserFirstName();
		case 2 : return aObject.getBdeUserId();
		// Only state 1 shows green; any other value, such as 0 or 2, shows red.
		case 3 : if (aObject.getState() == 1) return  ICON_GREEN;
				return ICON_RED;
		// A new marker wrapping the whole record and the pool is built on every read of this cell.
		case 4 : return new AdviceInfoCellMarker(aObject, res);
		case 5 : return aObject.getStamp();
		}

		// Column indexes without a case fall back to the empty string.
		return nix;
	}
}
