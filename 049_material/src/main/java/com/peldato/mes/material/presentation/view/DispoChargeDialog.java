/*
 * Shows the WeAuftDataHolder records passed in as a read-only table in a modal 400x400 dialog
 * whose title includes the given article. The constructor hands the array to the inner
 * ChargeTableModel. That model serves one row per record, with four columns: order, order
 * description, article and quantity. Order and article cells are wrapped in cell markers built
 * with MesContext's getWerkId value.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.linked.WeAuftDataHolder;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class DispoChargeDialog extends StandardDialog {

	private static final long serialVersionUID = 6312237502140058910L;
	
	private String TITLE = resPool.getString(62652);
	private String TXT_SCHLIESEN = resPool.getString(64928);
	
	/**
	 * artikel only appears in the title, in brackets; for example, A1 makes the title end in [A1].
	 * The records are not filtered by it.
	 */
	public DispoChargeDialog(JFrame owner, WeAuftDataHolder data[], String artikel){
		super(owner);
		this.setTitle(TITLE + "[" + artikel + "]");
		
		ChargeTableModel tableModel = new ChargeTableModel();
		tableModel.setData(data);
		
		this.createSumTable(tableModel);
		
		btn_cancel.setText(TXT_SCHLIESEN);
		this.addBottom(btn_cancel, 2, 0);
		this.addBottom(btn_druck, 1, 0);
		
		this.setSize(new Dimension(400,400));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    this.setModal(true);
	    this.setResizable(false);
	}
	
	private class ChargeTableModel extends EasyWorksDefaultTableModel {
		private static final long serialVersionUID = -1973751361325829524L;

		private WeAuftDataHolder data[] = new WeAuftDataHolder[0];
		
		private String TXT_COL_AUFT = resPool.getString(62325);
		private String TXT_COL_MENGE = resPool.getString(62135);
		private String TXT_COL_AUFTBEZ = resPool.getString(62358);
		private String TXT_COL_ARTIKEL = resPool.getString(62731);
		
		public ChargeTableModel(){
			super("DispoChargeDialog.ChargeTableModel");
			
			this.addColumn("TXT_COL_AUFT", TXT_COL_AUFT, 0, 50);
			this.addColumn("TXT_COL_AUFTBEZ", TXT_COL_AUFTBEZ, 1, 180);
			this.addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, 2, 90);
			this.addColumn("TXT_COL_MENGE", TXT_COL_MENGE, 3, 50);
		}
		
		/**
		 * Keeps the passed array itself, so getRowCount is its length and later changes to its
		 * elements show in the table.
		 */
		public void setData(WeAuftDataHolder value[]){
			this.data = value;
		}
		
		public int getRowCount(){
			return data.length;
		}

		public int getColumnCount(){
			// Fixed at 4, matching the four addColumn calls in the constructor.
			return 4;
		}
		
		public Object getRecord(int row){
			// A negative row, such as the -1 JTable reports when nothing is selected, yields null
			// rather than an index error.
			if (row < 0){
				return null;
			}
			return data[row];
		}
		
		public Object getValueAt(int row, int col){
			// Columns 0 and 2 return marker objects wrapping the raw value together with
			// getWerkId, not the plain value. Any column index outside 0 to 3 yields a fresh empty
			// Object.
			switch (col){
				case 0: return new ChargeCellMarker(data[row].getAuftrag(), MesContext.instance().getWerkId());
				case 1: return data[row].getAuftragBez();
				case 2: return new ArtikelCellMarker(data[row].getArtikel(), MesContext.instance().getWerkId());
				case 3: return data[row].getMengeObj();
			}
			
			return new Object();
		}
	} 
	
}
