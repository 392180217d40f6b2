/*
 * Displays a list of BdeChargeDO rows as a read-only two-column table: column 0 shows getChargeExt
 * and column 1 shows getChargeBez. initColumns builds the columns from the TABLE_COLUMNS constants
 * in declaration order. getValueAt picks the cell content by column index.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

/**
 * <p>
 * <b>Beschreibung:</b><br>
 * Table Model für die ERP Auftragsverwaltung
 * </p>
 */
public class ErpWorkorderTableModel extends MesDefaultTableModel<BdeChargeDO> {

	private static final long serialVersionUID = 5634297260222001733L;

	public ErpWorkorderTableModel() {
		super("ErpWorkorderTableModel");
	}

	public void initColumns() {
		super.initColumns();

		int colPos = 0;
		// Positions come from a counter running over values(), so declaration order sets the
		// column order, not the colPos field.
		for (TABLE_COLUMNS column : TABLE_COLUMNS.values()) {
			addColumn(column.getColumnName(), new ResourceString(column.
					getColumnName()), colPos++, column.getColumnWith());
		}
	}

	/**
	 * Spalten der Tabelle mit Position, Name und Breite
	 */
	public enum TABLE_COLUMNS {
		/**
		 * Header texts are resolved from ResourcePool once, when the enum class is first
		 * initialised.
		 */
		TEST_STEP(0, ResourcePool.getInstance().getString(74805), 300),
		VALUE(1, ResourcePool.getInstance().getString(74804), 300),;

		int colPos;
		String colName;
		int colWidth;

		TABLE_COLUMNS(int colPos, String colName, int colWidth) {
			this.colPos = colPos;
			this.colName = colName;
			this.colWidth = colWidth;
		}

		public String getColumnName() {
			return colName;
		}

		public int getColumnWith() {
			return colWidth;
		}
		
		public int getColumnPos() {
			return colPos;
		}
		
	}

	@Override
	public Object getValueAt(BdeChargeDO info, int colPos) {

		// A null row yields empty cells rather than a NullPointerException.
		if (info == null) {
			return "";
		}

		switch (colPos) {
		case 0:
			return info.getChargeExt();
		case 1:
			// The lambda ignores its argument, so the cell shows getChargeBez as it is.
			return new I18nText(translated -> info.getChargeBez());
		default:
			return "";
		}
	}

	/**
	 * Tabelle soll nicht Editierbar sein
	 */
	public boolean isCellEditable(int row, int col) {
		return false;
	}

}
