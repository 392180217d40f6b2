/*
 * Swing table model over a list of BdeOrderTypeDO for the five columns of
 * OrderTypeTableComlumnModel, one row per order type. OrderTypeAuswahlDialog builds it with the
 * current werk id and either the full list from AdminService or a single type. The dialog reads
 * the chosen object back through getDataObjectForSelectedRow.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class OrderTypeTableModel extends AbstractTableModel implements Resources
{

    private static final long serialVersionUID = 6789267648765927793L;
    long werkId;
    List<BdeOrderTypeDO> dataList;
    EwClientCache cache = EwClientCache.getInstance();   
    ResourcePool resPool = ResourcePool.getInstance();


    public OrderTypeTableModel(long werkId, List<BdeOrderTypeDO> aDataList)    {
        this.werkId = werkId;
        dataList = aDataList;
    }

    public void setData(List<BdeOrderTypeDO> aDataList)    {
        LogHandler.debug("OrderTypeTable.setData()", new Object[0]);
        dataList = aDataList;
        // Tells attached tables that the whole list changed, so they query rows and cells again.
        fireTableDataChanged();
    }

    public int getColumnCount()    {
        return 5;
    }

    public Object getValueAt(int row,
                             int column)    {
        Object o = null;
        if (dataList != null)
        {
            BdeOrderTypeDO bdeOrderType = dataList.get(row);

            switch (column) {
            case 0: // Code
                o = bdeOrderType.getTypeCode();
                break;
            case 1: // Description
                o = bdeOrderType.getTypeDesc();
                break;
            case 2: // Color
                // The stored RGB value becomes an opaque Color, wrapped in ColorValue for the
                // color cell.
                o = new ColorValue(new Color(bdeOrderType.getColorRgb().intValue()));
                break;
            case 3: // created
                o = bdeOrderType.getCreated();
                break;
            case 4: // stamped
                o = bdeOrderType.getStamp();
                break;
            }
        }
        return o;
    }

    public BdeOrderTypeDO getDataObjectForSelectedRow(int row)    {
        // Returns null for a null or empty list; otherwise it expects a row in range, such as the
        // value the dialog gets from getSelectedRowSorted.
        if ((dataList != null) && (dataList.size() > 0)) return dataList.get(row);
        return null;
    }

    public int getRowCount()    {
        // A null list, as when loading order types failed in the dialog, shows as an empty table.
        if (dataList == null)    {
            return 0;
        }
        return dataList.size();
    }
}
