/*
 * Provides a read-only three-column table of WdupPos entries showing AS number, description and
 * AVO, filled as a whole through setData. Column titles come from resPool in the constructor
 * before the columns are registered. While no data is loaded, the model reports zero columns and
 * zero rows.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

public class ChargeDialogTableModel extends EasyWorksDefaultTableModel
{
    
    private static final long serialVersionUID = -1655534757368821777L;
    
    protected String TXT_COL_AS_NR;
    protected String TXT_COL_BESCHREIBUNG;
    protected String TXT_COL_AVO;
    
    /** AS-Daten */
    private WdupPos[] model_data = null;
    
    public ChargeDialogTableModel()
    {
        super("ChargeDialogTableModel");
        // Must run before createColumnModel2, which passes these titles to addColumn.
        initText();
        createColumnModel2();
    }
    
    private void initText()
    {
        try
        {
            // A failed lookup is only printed, and the remaining titles stay null.
            TXT_COL_AS_NR           = resPool.getString(62196);
            TXT_COL_BESCHREIBUNG    = resPool.getString(62231);
            TXT_COL_AVO             = resPool.getString(62048);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }
    
    private void createColumnModel2()
    {
        int i = 0;
        // Sets the same id that the constructor already passed to the superclass.
        setTableId("ChargeDialogTableModel");
        addColumn("TXT_COL_AS_NR", TXT_COL_AS_NR, i++, 54);
        addColumn("TXT_COL_BESCHREIBUNG", TXT_COL_BESCHREIBUNG, i++, 254);
        addColumn("TXT_COL_AVO", TXT_COL_AVO, i++, 46);
        
    }
    
    /** Returns the number of columns in the model. */
    public int getColumnCount()
    {
        // Zero columns are reported until a non-empty array is set.
        if (model_data != null && model_data.length > 0)
        {
            return 3;
        }
        return 0;
    }
    
    /** Returns true if the cell at rowIndex and columnIndex is editable. */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }
    
    /** Returns the number of rows in the model. */
    public int getRowCount()
    {
        if ((model_data != null) && (model_data.length > 0))
        {
            return model_data.length;
        }
        
        return 0;
    }
    
    /** Returns the AS list data. */
    public WdupPos[] getData()
    {
        return model_data;
    }
    
    /** Returns the AS entry at given row as object. */
    public Object getRecord(int row)
    {
        
        // A negative row, as for "no selection", yields a new placeholder entry whose AS number is
        // -1 instead of indexing the array.
        if (row < 0)
        {
            final WdupPos erg = new WdupPos();
            erg.setAsNr(-1);
            return erg;
        }
        // Non-negative rows index the array directly, so data must be set and row must be below
        // its length.
        return model_data[row];
    }
    
    /** Sets the AS dataset. */
    public void setData(WdupPos[] data)
    {
        model_data = data;
        // Stores the caller's array reference and notifies listeners. A null or empty array makes
        // both counts 0.
        fireTableDataChanged();
    }
    
    /** Returns the table cell entry. */
    public Object getValueAt(int row, int col)
    {
        final WdupPos zeile = model_data[row];
        
        switch (col)
        {
            case 0:
            {
                return zeile.getAsNrObj();
            }
            case 1:
            {
                // The description is prefixed with one space, so "Drill" is shown as " Drill" and
                // null as " null".
                return " " + zeile.getAgBeschr();
            }
            case 2:
            {
                return zeile.getAvoObj();
            }
            default:
            {
                break;
            }
        }
        // Column indexes other than 0 to 2 get a fresh, empty Object.
        return new Object();
    }
    
    /** Sets the value of given position in table. */
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
    }
    
}
