/*
 * Builds the ten-column layout for the part selection table. Each column gets a field key, a
 * header text fetched from resPool by resource number, a model index equal to its position and a
 * width, and the count is kept in a field that getColumnCount reports. The keys and their order
 * match the ten columns served by PartSelectionTableModel.getValueAt, so column 3 here is the unit
 * column there.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

/**
 * The Class PartSelectionTableColumnModel.
 * 
 */
public class PartSelectionTableColumnModel extends EasyWorksDefaultTableColumnModel {
	
	/** The column count. */
	private int	columnCount;

	/**
	 * Instantiates a new part selection table column model.
	 */
	public PartSelectionTableColumnModel() {
		this.init();
	}

	/**
	 * Adds the columns.
	 */
	public void init() {
		// Java evaluates arguments left to right, so both index arguments of each column receive
		// the same value before i is incremented: the first column gets (0, 0) and the tenth (9,
		// 9), leaving i at 10.
		int i = 0;
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "artikel", resPool.getString(58423), i, i++, 120)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "artbez", resPool.getString(58726), i, i++, 160)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "erzeugnisFlag", resPool.getString(58400), i, i++, 70)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "meh", resPool.getString(58623), i, i++, 70)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "stkVers", resPool.getString(58630), i, i++, 70)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "stkHost", resPool.getString(58725), i, i++, 70)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "stkInfo", resPool.getString(58700), i, i++, 100)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "validfrom", resPool.getString(58653), i, i++, 100)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "validto", resPool.getString(58601), i, i++, 100)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartSelectTCM", "changeNote", resPool.getString(58661), i, i++, 150)));
		// current max columnIndex is 9, cause stringIndex begin 0
		this.columnCount = i;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableColumnModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		// Returns the stored count, 10 once init has run, rather than asking the superclass for
		// its number of added columns.
		return this.columnCount;
	}

}
