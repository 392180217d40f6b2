/*
 * Table model with four columns whose header texts and widths come from the resource pool. The
 * first column gets an editable mapping editor, the third gets an icon renderer, and the fourth
 * gets a shared default renderer. Cell values are read directly from the two-dimensional array
 * that the inherited table data holds.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.gui.apptoolkit.data.SLTableModel;
import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.resource.Resources;

import java.util.Hashtable;

import javax.swing.table.TableColumn;

public class ExtProgrammTableModel extends SLTableModel implements Resources.Images {
    /**
     * One instance is shared by every cell of column index 2. Its mapping table is filled in the
     * constructor.
     */
    private MappingCellRenderer iconCellRenderer = new MappingCellRenderer();
    private MappingCellEditor cellEditor = new MappingCellEditor();
	public Object [] [] data = null;

    public ExtProgrammTableModel() {
        super();
        
    	// Each Integer key maps to the icon that the pool loads under the same id.
    	Hashtable rendererTable = new Hashtable();
    	rendererTable.put(new Integer(78635), resPool.getImageIcon(78635));
    	rendererTable.put(new Integer(71792), resPool.getImageIcon(71792));

    	rendererTable.put(new Integer(71793), resPool.getImageIcon(71793));
    	rendererTable.put(new Integer(66465), resPool.getImageIcon(66465));
    	rendererTable.put(new Integer(67286), resPool.getImageIcon(67286));

    	// createTableColumns indexes columns 0 to 3, so this list must keep at least four entries.
    	tableColumnInfos =createTableColumnInfos();
    	iconCellRenderer.setMappingTable(rendererTable);
        cellEditor.setEditable(true);
    }

    /**
     * Column widths are 60, 300, 60 and 60, in the same order as the header strings.
     */
    protected SLTableColumnInfo[] createTableColumnInfos() {
    	return new SLTableColumnInfo[] {
                new SLTableColumnInfo(resPool.getString(61592), 60),
                new SLTableColumnInfo(resPool.getString(61505), 300),
                new SLTableColumnInfo(resPool.getString(61448), 60),
                new SLTableColumnInfo(resPool.getString(61556), 60)
		};
    }
    /**
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.apptoolkit.data.SLTableModel#createTableColumns()
     */
    public TableColumn[] createTableColumns() {
        // Relies on the inherited method returning one column per entry of createTableColumnInfos,
        // in that order.
        TableColumn TC[] = super.createTableColumns();
        TC[0].setCellEditor(cellEditor);
        TC[2].setCellRenderer(iconCellRenderer);
        TC[3].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
        return TC;
    }

	public Object getValueAt(int rowIndex, int columnIndex) {
		// Expects the table data to be an Object[][] indexed by row and then column. An index
		// outside its bounds throws ArrayIndexOutOfBoundsException, and any other data type fails
		// the cast.
		Object[][] data = (Object[][]) getTableData();
    	return data[rowIndex][columnIndex];
	}
}
