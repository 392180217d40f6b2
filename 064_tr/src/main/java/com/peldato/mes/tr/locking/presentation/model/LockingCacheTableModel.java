/*
 * Adapts a list of consecutive fault records to a read-only six-column Swing table, one row per
 * list entry. The list is held by reference and replaced wholesale through setData, which also
 * fires the change event that makes the view re-read its rows. getValueAt turns each record into
 * cells, and null text fields become empty strings. The counter column is filled only for the
 * in-row subtype of fault record.
 */
package com.peldato.mes.tr.locking.presentation.model;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultData;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultDataInRow;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class LockingCacheTableModel
        extends EasyWorksDefaultTableModel
{

    private static final long serialVersionUID = 5066636268758975221L;
    
    /**
     * A null list is allowed: getRowCount then reports 0 rows, so the table shows no rows.
     */
    private List<ConsecutiveFaultData> faultData = null;
    
    /**
     * @param faultsData the fault data to display
     */
    public LockingCacheTableModel(List<ConsecutiveFaultData> faultsData)
    {
        super("LockingStationTableModel");
        LogHandler.debug("Calling LockingCacheTableModel");
        
        // The caller's list is kept as is, not copied, so later edits to it show up on the next
        // repaint.
        this.faultData = faultsData;
    }
    
    /**
     * Replaces the displayed fault data and refreshes the table.
     * 
     * @param faultsData the fault data to display
     */
    public void setData(List<ConsecutiveFaultData> faultsData) {
        LogHandler.debug("LockingCacheTableModel.setData()");
        this.faultData = faultsData;
        
        // Without this event, the JTable would keep showing the row count and cells of the old
        // list.
        fireTableDataChanged();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
     */
    
    @Override
    public int getColumnCount()
    {
        // Reports 6, matching the column model's 6 columns and the indices served by getValueAt.
        return 6;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     */
    
    @Override
    public int getRowCount()
    {
        int iResult = 0;
        if (this.faultData != null) {
            // The row count always follows the current list size.
            iResult = this.faultData.size();
        }
        return iResult;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    
    @Override
    public boolean isCellEditable(int iRow, int iCol)
    {
        // Every cell is read-only, whatever its row or column.
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
     */
    
    @Override
    public ConsecutiveFaultData getRecord(int iRow)
    {
        // Returns null for -1, which is the usual JTable "no selection" row, and for any index
        // past the end of the list.
        if (iRow != -1 && iRow < this.faultData.size()) {
            return this.faultData.get(iRow);
        } else {
            return null;
        }
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    
    @Override
    public Object getValueAt(int iRow, int iCol)
    {
        ConsecutiveFaultData data = this.faultData.get(iRow);
        GloChargeSnrDO chargeDO = data.getChargeSnr();
        
        // -1 marks "no counter available". Only ConsecutiveFaultDataInRow records supply one, and
        // for other records column 4 is left empty.
        int cnt = -1;
        if (data instanceof ConsecutiveFaultDataInRow) {
            cnt = ((ConsecutiveFaultDataInRow)data).getCounter();
        }
        
        switch (iCol) {
        case 0:
            // When the record has no charge, the first cell is blank instead of null.
            if (chargeDO != null) {
                return chargeDO.getSnrExt();
            } else {
                return "";
            }
        case 1:
            if(data.getName() != null) {
                return data.getName();
            } else {
                return "";
            }
        case 2:
            if(data.getBez() != null) {
                return data.getBez(); 
            } else {
                return "";
            }
        case 3:
            // The fault type is shown through its toString() text.
            return data.getFaultTyp().toString();
        case 4:
            // Example: an in-row record with counter 3 shows the Integer 3, while a plain record
            // shows "".
            if(cnt != -1) {
                return cnt;
            } else {
                return "";
            }
        case 5:
            // The stamp is returned as the raw object, not converted to text.
            return data.getStamp(); 

        default:
            return "";
        }
    }
    

}
