package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.serialunit.domain.SerialUnitStateEnum;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Table model to show serial units in dialog.
 */
public class RepOrderSelectSnrTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

	private List<GloChargeSnrWithBdeChargeJoinObject> dol;

	/**
	 * Constructor.
	 * 
	 * @param dol
	 *            Data object list with all serial units to show in table
	 */
	public RepOrderSelectSnrTableModel(List<GloChargeSnrWithBdeChargeJoinObject> dol) {
		// The constructor takes the list as given; a null list shows zero rows until setData() is
		// called.
		super("ServiceRepSelectSnrTableModel");
		LogHandler.debug("Calling ServiceRepSelectSnrTableModel", new Object[0]);
		
		this.dol = dol;
	}

	/**
	 * Set data in table model.
	 * 
	 * @param dataList
	 *            Data object list with serial units to show in table
	 */
	public void setData(List<GloChargeSnrWithBdeChargeJoinObject> dataList) {
		LogHandler.debug("ServiceRepSelectSnrTableModel.setData()", new Object[0]);

		dol = dataList;
		this.fireTableDataChanged();
	}

	/**
	 * Get fixed column count.
	 * 
	 * @return number of table columns
	 */
	@Override
	public int getColumnCount() {
		return 8;
	}

	/**
	 * Get row count.
	 * 
	 * @return Number of table row
	 */
	@Override
	public int getRowCount() {
		int result = 0;
		if (dol != null) {
			result = dol.size();
		}
		return result;
	}

	/**
	 * Is cell editable = false.
	 * 
	 * @param rowIndex
	 *            Row index
	 * @param columnIndex
	 *            Column index
	 * 
	 * @return True if cell is editable
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Get record to row.
	 * 
	 * @param row
	 *            Current row
	 */
	@Override
	public GloChargeSnrWithBdeChargeJoinObject getRecord(int row) {
		// Row -1 and indexes past the end return null, and the dialog treats null as no selection.
		// dol must not be null here.
		if (row == -1 || row >= dol.size()) {
			return null;
		}

		return dol.get(row);
	}

	/**
	 * Fill table cell with data.
	 * 
	 * @param row
	 *            Current row
	 * @param col
	 *            Current column
	 */
	@Override
	public Object getValueAt(int row, int col) {

		// Each cell call reads the row's record directly; col picks the field in the order of the
		// column model.
		GloChargeSnrWithBdeChargeJoinObject chargeDo = dol.get(row);

		switch (col) {

			case 0:
				return chargeDo.getChargeSnrSnrExt();

			case 1:
				// A null serial type would throw here, because toString() is called without a null
				// check.
				return chargeDo.getChargeSnrSnrType().toString();

			case 2:
				// A state id of null gives an empty cell instead of an enum lookup.
				if (chargeDo.getChargeSnrSnrState() != null) {
					return SerialUnitStateEnum.getEnumForId(chargeDo.getChargeSnrSnrState()).toString();
				} else {
					return "";
				}

			case 3:
				return chargeDo.getChargeSnrCreated();

			case 4:
				// "J" and "Y" both show as active, matching the check in the dialog. A null flag
				// would throw.
				if (chargeDo.getChargeSnrAktiv().equals("J") || chargeDo.getChargeSnrAktiv().equals("Y")) {
					return true;
				} else {
					return false;
				}
				
			case 5:
				return chargeDo.getChargeArtikel();
				
			case 6:
				return chargeDo.getChargeChargeExt();
				
			case 7:
				return chargeDo.getChargeChargeBez();

			default:
				
				return null;
		}

	}


}
