package com.peldato.mes.admin.equipment.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * The class EquipAdisChooserTableColumnModel represents the column model for the
 * EquipAdisChooserTable.
 *
 */
public class EquipAdisChooserTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = -345360639902427135L;

	/**
	 * Constructor for the adis chooser table column model.
	 */
	public EquipAdisChooserTableColumnModel(){
		LogHandler.debug("Calling EquipAdisChooserTableColumnModel()", new Object[0]);
		addAllColumns();		 
	}//---------- end EquipAdisChooserTableColumnModel -----------------
	
	
	/**
	 * Adds all columns to the table model.
	 */
	private void addAllColumns(){
		LogHandler.debug("EquipAdisChooserTableColumnModel.getAllColumns()", new Object[0]);
		// Any failure while adding columns is only logged, so the table can end up with fewer than
		// three columns without any error reaching the caller.
		try {
			// Column indexes 0 to 2 must match the cases in EquipAdisChooserTableModel.getValueAt
			// and its column count of 3.
			addColumn(createColumn(56353, 0, 130));
			addColumn(createColumn(56858, 1, 130));
			addColumn(createColumn(56792, 2, 130));
		} catch (Exception e) {
			LogHandler.error("EquipAdisChooserTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}


	/**
	 * Creates a new table column.
	 * @param resourceId Key to the resource id
	 * @param colIndex The index of the table column
	 * @param columnWidth The width of the table column
	 * @return The table column
	 */
	private EasyWorksDefaultTableColumn createColumn(int resourceId, int colIndex, int columnWidth) {
		// The same translated resource string is passed twice and the index is passed twice, so
		// the model index and the view index of each column start out equal.
		return new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdisChooserTableColumnModel.class.getSimpleName()
				, resPool.getString(resourceId)
				, resPool.getString(resourceId)
				, colIndex
				, colIndex
				, columnWidth));
	}
}
