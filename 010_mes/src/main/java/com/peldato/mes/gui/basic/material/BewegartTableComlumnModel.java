/*
 * Defines the fifteen columns of the "BewegartTable" view, each built from a TableColumnData
 * holding the table id, a column key, a header text from the resource pool, two position values
 * and a width. The position values run 0 to 14 in the same order as the column switch in
 * BewegartTableModel.getValueAt, whose getColumnCount also returns 15. Adding, removing or
 * reordering a column here therefore needs the matching change in that table model. The
 * constructor runs init right after the parent setup, so a new instance already holds all columns.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellEditor;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

/**
 * extends EasyWorksDefaultTableColumnModel to provide a column model for the Bewegart table
 */
public class BewegartTableComlumnModel extends EasyWorksDefaultTableColumnModel implements Resources

{
	private static final long serialVersionUID = -1897555513892803438L;

	/**
	 * Constructor
	 */
	public BewegartTableComlumnModel()
	{
		super();
		// init runs after super(), so the columns are added to a fully initialised parent model.
		init();
	}

	//-------------------------------------------------------------------------------------------------
	/**
	 * initialisation method
	 * Table columns are definded and initialised.
	 *
	 */
	public void init()
	{
		// Column 0 receives the ImageIconData that the table model builds for ACTIVE and INACTIVE
		// rows; no renderer or editor is passed, so the column uses what
		// EasyWorksDefaultTableColumn sets up by default.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "State", resPool.getString(56785), 0, 0, 50)));
		// Only the Code column gets an explicit renderer, created with false, and the shared
		// editor returned by EasyWorksDefaultTableCellEditor.getInstance().
		this.addColumn(new EasyWorksDefaultTableColumn(new EasyWorksDefaultTableCellRenderer(false), EasyWorksDefaultTableCellEditor.getInstance(), new TableColumnData("BewegartTable", "Code", resPool.getString(57859), 1, 1, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Code_Type", resPool.getString(74164),  2, 2, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "In_Out", resPool.getString(74194),  3, 3, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Code_Value", resPool.getString(74165),  4, 4, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Bezeichnung", resPool.getString(56411),  5, 5, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Kst_required", resPool.getString(74166),  6, 6, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Auft_required", resPool.getString(74167),  7, 7, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Info_required", resPool.getString(74168),  8, 8, 100)));
		// Columns 9 and 10 both read the ERP-transfer value in the table model: column 9 shows
		// true when the value is 1, and column 10 shows true when it is 2.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "ERP_transfer", resPool.getString(74187),  9, 9, 100)));
		// This column is the only one narrowed to width 80; the flag columns next to it use 100.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "ERP_receive", resPool.getString(81291),  10, 10, 80)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Include_rejectCosts", resPool.getString(75296),  11, 11, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "Code_Storno", resPool.getString(74186),  12, 12, 100)));
		// The two timestamp columns, 13 and 14, are widened to 130 so that date and time fit; 14
		// is the last index the table model serves.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "angelegt am", resPool.getString(57216),  13, 13, 130)));

		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BewegartTable", "bearbeitet am", resPool.getString(56225),  14, 14, 130)));


	}
}
