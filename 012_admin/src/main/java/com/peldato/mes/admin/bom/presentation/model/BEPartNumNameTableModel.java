/*
 * Shows the selected parts in only two columns, part number and part name, reusing the parent's
 * row handling and cell values but with wider columns and no info or flag column setup.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import javax.swing.table.TableColumn;

public class BEPartNumNameTableModel extends BEPartSelectionTableModel {

    public BEPartNumNameTableModel() {
	super(null, null);

	// Replaces the seven column infos that the parent constructor just built, so only columns 0
	// and 1 exist.
	dtbColumnInfos = new DTBColumnInfo[] {
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_NUMBER, 140),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_NAME, 320)
	};
    }

    @Override
    public TableColumn[] createTableColumns() {
	final int COLUMN_COUNT = getColumnCount();
	final TableColumn[] TABLE_COLUMNS = new TableColumn[COLUMN_COUNT];

	for (int col = 0; col < COLUMN_COUNT; ++col) {
	    final DTBColumnInfo CI = getColumnInfo(col);
	    TABLE_COLUMNS[col] = new TableColumn(col, CI.getColumnWidth());
	    TABLE_COLUMNS[col].setHeaderValue(CI.getColumnName());
	}

	// Builds the columns here instead of calling the parent version, whose renderer setup reaches
	// columns 3 to 6.
	TABLE_COLUMNS[0].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
	return TABLE_COLUMNS;
    }
}
