/*
 * Provides a read-only table model of purchase order rows (MatOrderStruct) with order number,
 * type, a status label, supplier, two delivery dates and a delivery time window. The caller passes
 * the full array to setWePosData. That call also takes the global date-time format, copies the
 * array into visibleRows and fires a data-change event. getValueAt then reads visibleRows, while
 * getRecord and getRowCount read the array; after every setter both hold the same elements in the
 * same order. A plant configuration lookup in the constructor sets the time-window flag.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.tool.ValueParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class BestellungenTableModel extends EasyWorksDefaultTableModel
{
    
    private static final long serialVersionUID = 4614697482091728185L;
    
    /* Konstanten */
    protected final String TXT_COL_BESTELLNR        = resPool.getString(62344);
    protected final String TXT_COL_BESTELLTYP       = resPool.getString(62141);
    protected final String TXT_COL_STATUS           = resPool.getString(62502);
    protected final String TXT_COL_LIEFERANT_BEZ    = resPool.getString(62360);
    protected final String TXT_COL_LIEFERDATUM      = resPool.getString(62197);
    protected final String TXT_COL_LAST_LIEFERDATUM = resPool.getString(62293);
    
    protected final String TXT_LABEL_STATE_FINISH    = resPool.getString(62735);
    protected final String TXT_LABEL_STATE_OPEN      = resPool.getString(62656);
    protected final String TXT_LABEL_STATE_CANCELLED = resPool.getString(62095);
    
    protected final String TXT_MSG_ERROR_WRONG_QUANTITY = resPool.getString(62276);
    protected final String TXT_MSG_ERROR_WRONG_STATE    = resPool.getString(62307);
    protected final String TXT_MSG_ERROR_TITLE          = resPool.getString(62611);
    
    /**
     * Unlike the other titles, this lookup also passes the column key as a second argument.
     */
    protected final String TXT_COL_ZEITFENSTER = resPool.getString(71215, "TXT_COL_ZEITFENSTER");
    
    /** Lager-Daten */
    private MatOrderStruct[]        lager             = null;
    /**
     * Rebuilt from lager after every data change and read by getValueAt and setValueAt, so the two
     * stay index-aligned: row n here is lager[n].
     */
    private Vector<MatOrderStruct> visibleRows        = new Vector<MatOrderStruct>();
    /**
     * Stays null until the array setter assigns the global format. Only column 6 uses it, and rows
     * exist only after that setter has run.
     */
    private SimpleDateFormat        simpleDateFormat  = null;
    /**
     * The initializer value true is what createColumnModel2 sees, because the constructor calls it
     * before this field is reassigned.
     */
    private boolean                 lieferzeitfenster = true;
    
    public BestellungenTableModel()
    {
        super("BestellungenTable");        
        // Column 6 (time window) is added here based on the field initializer, before the plant
        // setting below is read.
        createColumnModel2();
        // Stores the plant's delivery-window setting for the current plant. When the lookup fails
        // or finds nothing, the stored value is false.
        lieferzeitfenster = getWerkKonfigLIEFERFRIST();
    }
    
    private boolean getWerkKonfigLIEFERFRIST()
    {
        // Default returned when no configuration item exists or when the lookup throws.
        boolean retValue = false;
        try
        {
            MesConfigService mesConfiService = ServiceLocator.getService(MesConfigService.class);
            final PlantConfigItem pci = mesConfiService.getPlantConfigItem(  MesContext.instance().getSessionContext(),
                                                                             PlantConfigCodeEnum.WERK_KONFIG_CODE_ML_WE_LIEFERFRIST.getCode(),
                                                                             MesContext.instance().getWerkId());
            if (pci != null)
            {
                // Parses the stored code value as a Boolean, falling back to false when it cannot
                // be parsed.
                retValue = ValueParser.format( Boolean.class, pci.getCodeValue(), Boolean.valueOf(false));
            }
            
        }
        catch (final Throwable e)
        {
            // Any failure, including errors from the service locator, is reported as a server-side
            // exception, and the method still returns false.
            MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
        }
        return retValue;
    }
    
    private void createColumnModel2()
    {
        int i = 0;
        addColumn("TXT_COL_BESTELLNR", TXT_COL_BESTELLNR, i++, 100);
        addColumn("TXT_COL_BESTELLTYP", TXT_COL_BESTELLTYP, i++, 80);
        addColumn("TXT_COL_STATUS", TXT_COL_STATUS, i++, 50);
        addColumn("TXT_COL_LIEFERANT_BEZ", TXT_COL_LIEFERANT_BEZ, i++, 220);
        addColumn("TXT_COL_LIEFERDATUM", TXT_COL_LIEFERDATUM, i++, 120);
        addColumn("TXT_COL_LAST_LIEFERDATUM", TXT_COL_LAST_LIEFERDATUM, i++, 120);
        // When set, a seventh column is added at index 6. i has reached 6 after the six fixed
        // columns.
        if (lieferzeitfenster)
        {
            addColumn("TXT_COL_ZEITFENSTER", TXT_COL_ZEITFENSTER, i++, 240);
        }
    }
    
    /** Returns the number of columns in the model. */
    public int getColumnCount()
    {
        // Reports 6 whenever at least one row is loaded and 0 for a null or empty array. The
        // answer does not depend on lieferzeitfenster.
        if (lager != null && lager.length > 0)
            return 6;
        else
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
        if (lager != null && lager.length > 0)
            return lager.length;
        else
            return 0;
    }
    
    /** Returns the current order list data. */
    public MatOrderStruct[] getWePosData()
    {
        return lager;
    }
    
    /** Returns the order object at given row as object. */
    public Object getRecord(int row)
    {
        // Indexes the array directly, with no bounds or null check; the row must be below
        // getRowCount().
        return lager[row];
    }
    
    /** Sets the data as result of a new request. */
    public void setWePosData(MatOrderStruct[] lager)
    {
        // Taking the format here guarantees it is set before any cell of column 6 can be rendered.
        simpleDateFormat = DateStringFormatter.globalDateTimeFormat;
        this.lager = lager;
        updateVisibleRows();
        fireTableDataChanged();
    }
    
    /** Sets the data of only one row. */
    public void setWePosData(MatOrderStruct item, int rowIndex)
    {
        // Requires a prior call of the array setter (lager non-null) and 0 <= rowIndex <
        // lager.length. The whole visible list is then rebuilt, not only the changed row.
        lager[rowIndex] = item;
        updateVisibleRows();
        fireTableDataChanged();
    }
    
    /** Returns the visible rows as Vector. */
    public Vector getVisibleRows()
    {
        return visibleRows;
    }
    
    /** Updates the visible dataset. */
    protected void updateVisibleRows()
    {
        // A new Vector is created each time, so a Vector obtained earlier from getVisibleRows
        // keeps its old contents.
        visibleRows = new Vector<MatOrderStruct>();
        if (lager == null)
        {
            return;
        }
        
        final int LAGER_COUNT = lager.length;
        
        for (int idx = 0; idx < LAGER_COUNT; idx++)
        {
            visibleRows.addElement(lager[idx]);
        }
        
    }
    
    /** Returns the table cell entry. */
    public Object getValueAt(int row, int col)
    {
        final MatOrderStruct LAGERPLATZ = visibleRows.elementAt(row);
        
        switch (col)
        {
            case 0:
            {
                return LAGERPLATZ.purOrderNum;
            }
            case 1:
            {
                return LAGERPLATZ.purOrderType;
            }
            case 2:
            {
                // Status codes are compared as strings: "4" gives the finished label, "3" the
                // cancelled label, and any other value, e.g. "1", the open label. purState must
                // not be null.
                if (LAGERPLATZ.purState.equalsIgnoreCase("4")) // abgeschl.
                {
                    return TXT_LABEL_STATE_FINISH;
                }
                else if (LAGERPLATZ.purState.equalsIgnoreCase("3"))
                {
                    return TXT_LABEL_STATE_CANCELLED;
                }
                else
                {
                    return TXT_LABEL_STATE_OPEN;
                }
            }
            case 3:
            {
                return LAGERPLATZ.lieferantBez;
            }
            case 4:
            {
                // Delivery dates are epoch milliseconds turned into Date objects for the renderer.
                // For example, 0 yields the epoch instant, not an empty cell.
                return new Date(LAGERPLATZ.purDeliveryDate);
                
            }
            case 5:
            {
                return new Date(LAGERPLATZ.lastLieferscheinDate);
            }
            case 6:
            {
                // A start of 0 or a negative start means no window, shown as an empty cell. The
                // end value is not checked.
                if (LAGERPLATZ.fromDeliveryFrame <= 0L)
                {
                    return "";
                }
                else
                {
                    // Both bounds use the same format joined by " bis ", so a window gives "<from>
                    // bis <to>" in the global date-time pattern.
                    return simpleDateFormat.format(new Date(LAGERPLATZ.fromDeliveryFrame)) + " bis "
                           + simpleDateFormat.format(new Date(LAGERPLATZ.toDeliveryFrame));
                    
                }
            }
            default:
            {
                break;
            }
        }
        
        // Any column index outside 0..6 gets a fresh, empty Object.
        return new Object();
    }
    
    /** Sets the value of given position in table. */
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
        // The row lookup still runs, so an out-of-range rowIndex throws. The switch has only a
        // default branch, so no field is ever written.
        final MatOrderStruct item = visibleRows.elementAt(rowIndex);
        
        switch (columnIndex)
        {
            default:
            {
                break;
            }
            
        }
    }
}
