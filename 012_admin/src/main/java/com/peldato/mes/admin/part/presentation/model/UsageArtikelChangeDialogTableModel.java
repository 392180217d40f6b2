/*
 * Read-only three-column table model for PartStk rows, showing the art, description and stkvers
 * values under the table id ChargeDialogTableModel. Headers are loaded before the columns are
 * added. A failed lookup is printed and leaves that header null. setData hands the array to the
 * base class. getColumnCount reports zero while no data is loaded.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.admin.domain.mig.PartStk;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

public class UsageArtikelChangeDialogTableModel extends EasyWorksDefaultTableModel<PartStk> {

	
	protected ResourcePool resPool = ResourcePool.getInstance();
	protected String TXT_COL_ART;
	protected String TXT_COL_BESCHREIBUNG;
	protected String TXT_COL_STK_VERS;

	
	public UsageArtikelChangeDialogTableModel() {
		initText();
		createColumnModel2();
	}

	
	private void initText() {
		try {
			TXT_COL_ART = resPool.getString(57787); 
			TXT_COL_BESCHREIBUNG = resPool.getString(56796);
			TXT_COL_STK_VERS = resPool.getString(56852);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void createColumnModel2() {
		int i=0;
	    
		this.setTableId("ChargeDialogTableModel");
		
		addColumn("TXT_COL_ART", TXT_COL_ART, i++, 80);
		addColumn("TXT_COL_BESCHREIBUNG", TXT_COL_BESCHREIBUNG, i++, 210);
		addColumn("TXT_COL_STK_VERS", TXT_COL_STK_VERS, i++, 60);
	}
	
	@Override
	public int getColumnCount() {
		return this.isEmpty() ? 0 : 3;
	}

	
	public void setData(PartStk[] data) {
		setValues(data);
	}
	
	@Override
	public Object getValueAt(int row, int col) {
		PartStk zeile = getRecord(row);
		switch (col) {
		case 0:
			return zeile.art;
		case 1:
			return zeile.getArtBez(true);
		case 2:
			return zeile.stkvers;
		default:
			return new Object();
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

}
