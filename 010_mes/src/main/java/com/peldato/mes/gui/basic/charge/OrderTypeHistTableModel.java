/*
 * Swing table model over a list of BdeOrderTypeHistDO, one row per entry, for the six columns
 * defined by OrderTypeHistTableColumnModel. Values are computed on each getValueAt call. setData
 * replaces the list and fires a data-changed event so that attached tables redraw.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeOrderTypeHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class OrderTypeHistTableModel extends AbstractTableModel implements Resources {

    private static final long serialVersionUID = -5326209069791758847L;
    List<BdeOrderTypeHistDO> dataList;
    EwClientCache cache = EwClientCache.getInstance();   
    ResourcePool resPool = ResourcePool.getInstance();

    public OrderTypeHistTableModel(List<BdeOrderTypeHistDO> aDataList)    {
        dataList = aDataList;
    }

    public void setData(List<BdeOrderTypeHistDO> aDataList)    {
        LogHandler.debug("OrderTypeTable.setData()", new Object[0]);
        dataList = aDataList;
        // Needed so the JTable drops its cached rows and asks getRowCount and getValueAt again.
        fireTableDataChanged();
    }

    public int getColumnCount()    {
        return 6;
    }

    public Object getValueAt(int row,
                             int column)    {
        Object o = null;
        if (dataList != null)
        {
            // Relies on the caller passing a row below getRowCount.
            BdeOrderTypeHistDO bdeOrderTypeHist = dataList.get(row);

            switch (column) {
            case 0: // Code
                o = bdeOrderTypeHist.getTypeCode();
                break;
            case 1: // Description
                o = bdeOrderTypeHist.getTypeDesc();
                break;
            case 2: // Color
                // new Color(int) uses the low 24 bits as RGB with full opacity, so a stored value
                // of 0xFF0000 gives pure red.
                o = new ColorValue(new Color(bdeOrderTypeHist.getColorRgb().intValue()));
                break;
            case 3: // created
                o = bdeOrderTypeHist.getCreated();
                break;
            case 4: // stamped
                o = bdeOrderTypeHist.getStamp();
                break;
            case 5: // changed by
                // Resolves the change user by scanning the cached PersStamm list for a matching
                // persId; a match shows getVorname, a space and getName, and if nothing matches
                // the cell stays null.
                List<PersStamm> persStammList = (List<PersStamm>) cache.get("PersStamm");
                for (Iterator<PersStamm> iterPersStammList = persStammList.iterator(); iterPersStammList.hasNext();) {
                    PersStamm ps = iterPersStammList.next();
                    if(ps.getPersId() == bdeOrderTypeHist.getChangeUserId().longValue()) {
                        o = ps.getVorname() + " " + ps.getName();
                        break;
                    }
                }
                break;
            }
        }
        return o;
    }

    public BdeOrderTypeHistDO getDataObjectForSelectedRow(int row)    {
        // Returns null for a null or empty list; otherwise the row must be in range.
        if ((dataList != null) && (dataList.size() > 0)) return dataList.get(row);
        return null;
    }

    public int getRowCount()    {
        if (dataList == null)    {
            return 0;
        }
        return dataList.size();
    }

}
