/*
 * Lists shipping choices as a read-only table in one of two layouts, chosen once by nMode. In mode
 * 7 the rows are ShippingPref entries, shown in four columns read from their master article. In
 * any other mode the rows are ShippingPart entries in five columns. The first of these flags the
 * row whose article matches the default part, and the last shows that part's customer name. The
 * constructor fixes the column set, so every list later passed to setData must hold the element
 * type the mode expects.
 */
package com.peldato.mes.material.shipping.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class ShippingPartTableModel extends EasyWorksDefaultTableModel
{
    private static final long serialVersionUID = -4143017173172145971L;

    public static final String MODUL_NAME = "ShippingPartTableModel";

    /**
     * Kept by reference, and every accessor treats null and empty alike.
     */
    private List dataList;

    private int columnCnt = 0;
    /**
     * Set only in the constructor, which keeps the column set and the row cast in getValueAt
     * consistent for the model's lifetime.
     */
    private int nMode = 0;

    /**
     * May be null; then no row is marked as default, and every customer cell shows " - ".
     */
    private ShippingPart defaultLot;

    public ShippingPartTableModel( List anList, ShippingPart defaultPart, int nMode)
    {
        super( MODUL_NAME);
        this.defaultLot = defaultPart;
        this.nMode = nMode;
        // Uses the class's string form as the table id.
        setTableId(this.getClass().toString());

        ResourcePool rp = ResourcePool.getInstance();
        // Mode 7 lists ShippingPref entries instead of ShippingPart entries
        if( this.nMode == 7)
        {
            addColumn( "artikel", rp.getString(64949, "Lot Artikel"), this.columnCnt++, 150);
            addColumn( "artbez", rp.getString(65005, "Lot Bezeichnung"), this.columnCnt++, 250);
            addColumn( "melot", rp.getString(65011, "Menge Lot Ges"), this.columnCnt++, 100);
            addColumn( "packvorschrift", rp.getString(87132, "Packvorschrift-Nr."), this.columnCnt++, 100);
            // Translation follows the row type: the master article for preferences here, and the
            // part's own article in the other branch.
            I18nTranslationCache.translate((List<ShippingPref>) anList, item -> item.getMasterAdis());
        }
        else
        {
            addColumn( "default", rp.getString(79753, "Default"), this.columnCnt++, 50);
            addColumn( "artikel", rp.getString(64949, "Lot Artikel"), this.columnCnt++, 150);
            addColumn( "artbez", rp.getString(65005, "Lot Bezeichnung"), this.columnCnt++, 250);
            addColumn( "melot", rp.getString(65011, "Menge Lot Ges"), this.columnCnt++, 100);
            addColumn( "customer", rp.getString(64904, "Customer"), this.columnCnt++, 100);
            I18nTranslationCache.translate((List<ShippingPart>) anList, item -> item.getAdis());
        }

        if( anList != null) {
            this.dataList = anList;
        } else {
            this.dataList = null;
        }
    }

    @Override
    public int getColumnCount()
    {
        if ( dataList != null &&  dataList.size() > 0) return columnCnt;
        else return 0;
    }

    /**
     * In mode 7 the entries are ShippingPref, so this returns null for every row there.
     */
    public ShippingPart getShippingPartForRow(int row)
    {
        if ( dataList != null && dataList.size() > 0)
        {
            Object o = dataList.get( row);
            if(o instanceof ShippingPart) {
                return (ShippingPart) o;
            }
        }
        return null;
    }

    @Override
    public Object getRecord(int row)
    {
        if ( dataList != null &&  dataList.size() > 0)
        {
            Object o = dataList.get( row);
            // Accepts both row types, so getRecord works in either mode.
            if((o instanceof ShippingPart) || (o instanceof ShippingPref))
            {
                return o;
            }
        }
        return null;
    }

    @Override
    public Object getValueAt( int row, int col)
    {
        Object data;
        if( dataList!= null &&  dataList.size() > 0)
        {
            data = dataList.get( row);
            if ( data == null) {
                LogHandler.debug(MODUL_NAME + ".getValueAt: no Data found in getValue");
                return null;
            }
            else
            {
                // Casts without checks: mode 7 needs ShippingPref entries and the other modes need
                // ShippingPart entries, otherwise a ClassCastException follows.
                if( this.nMode == 7)
                {
                    ShippingPref sp = (ShippingPref)dataList.get( row);
                    // Columns beyond 3 fall out of the switch and reach the final null return.
                    switch( col)
                    {
                        case 0:
                        {
                            return sp.getMasterAdis().getArtikel();
                        }

                        case 1:
                        {
                            return new I18nText(sp.getMasterAdis()::getArtBez);
                        }

                        case 2:
                        {
                            return sp.getRefMenge();
                        }

                        case 3:
                        {
                            return sp.getRefPackNo();
                        }
                    }
                }
                else
                {
                    ShippingPart sp = (ShippingPart)dataList.get( row);
                    switch( col)
                    {
                        case 0:
                            // Articles are compared by object id: a part whose article id is 42 is
                            // the default when the default part's article id is also 42.
                            return defaultLot != null && sp.getAdis().getObjectId() == defaultLot.getAdis().getObjectId();

                        case 1:
                            return sp.getAdis().getArtikel();

                        case 2:
                            return new I18nText(sp.getAdis()::getArtBez);

                        case 3:
                            return sp.getAdis().getMeTeObj();

                        case 4:
                            // Only the default row shows a name, and only when the default part
                            // has ship data with a customer record; every other case gets " - ".
                            if (defaultLot != null && sp.getAdis().getObjectId() == defaultLot.getAdis().getObjectId() &&
                                    defaultLot.getAdisShip() != null && defaultLot.getAdisShip().getCustHerstData() != null) {
                                return defaultLot.getAdisShip().getCustHerstData().getName();
                            }
                            return " - ";
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getRowCount()
    {
        if ( dataList != null &&  dataList.size() > 0) return dataList.size();
        else return 0;
    }

    @Override
    public boolean isCellEditable( int rowIndex, int columnIndex)
    {
        return false;
    }

    public List getDataList()
    {
        return dataList;
    }

    public void removeData()
    {
        dataList = null;
    }

    public void setData( List newList, ShippingPart defaultPart)
    {
        if( newList == null) newList = new ArrayList<>();

        dataList = null;
        dataList = newList;
        // Replaces the default part along with the list, so passing null clears the default marker
        // and the customer names.
        this.defaultLot = defaultPart;
        // The event is needed even for the same list, because the default and customer columns
        // also depend on defaultLot.
        this.fireTableDataChanged();
    }
}
