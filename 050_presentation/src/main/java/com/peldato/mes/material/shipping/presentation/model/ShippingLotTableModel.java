/*
 * Presents a list of shipping lots as a read-only table of fifteen columns, and tints every cell
 * when the lot's material is locked. The constructor translates the article texts and registers
 * the columns in the order that getValueAt reads them. It then keeps the given list as it is;
 * setData swaps the list and notifies listeners. Each cell value is wrapped by getColorValue into
 * one of two shared ColorValue holders: locked lots get the brown pair and all others the default.
 * Row and column counts both drop to zero while the list is null or empty.
 */
package com.peldato.mes.material.shipping.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class ShippingLotTableModel extends EasyWorksDefaultTableModel {
    private static final long serialVersionUID = 2826150910843281152L;
    public static final String MODUL_NAME = "ShippingLotTableModel";

    /**
     * Held by reference, not copied, so changes the caller makes to the list are seen by the next
     * getValueAt call.
     */
    private List dataList;

    /**
     * Counts columns as the constructor adds them and ends at 15, matching the cases 0 to 14 that
     * getValueAt handles.
     */
    private int columnCnt = 0;
    MlChargeSnrMatDO.BEASTATUS chargeSnrMatBeaStatus = MlChargeSnrMatDO.BEASTATUS.READY;

    // Colors
    public static final Color BROWN = new Color( 255, 192, 153);
    public static final Color BROWN_S = new Color( 172, 66, 0);


    /**
     * Holder used for locked lots, built from the light and dark brown above plus a resource text.
     */
    private ColorValue cvLocked = new ColorValue(BROWN, BROWN_S, ResourcePool.getInstance().getString(62769));
    private ColorValue cvDefault = new ColorValue();

    public ShippingLotTableModel( List anList)
    {
        super( MODUL_NAME);

        // Translate objects
        I18nTranslationCache.translate((List<ShippingLot>) anList, item -> item.getAdis());

        // Each call takes columnCnt++ as its index, so column positions follow this order exactly;
        // if columns are added or moved, the case numbers in getValueAt must move with them.
        addColumn( "serialnumber", resPool.getString( 64993), columnCnt++, 120);
        addColumn( "artikel", resPool.getString( 64949), columnCnt++, 130);
        addColumn( "lotbez", resPool.getString( 64939), columnCnt++, 180);
        addColumn( "mesnract", resPool.getString( 64967), columnCnt++, 70);
        addColumn( "mesnrtotal", resPool.getString( 64977), columnCnt++, 70);
        addColumn( "melotact", resPool.getString( 64952), columnCnt++, 70);
        addColumn( "melottotal", resPool.getString( 64899), columnCnt++, 70);
        addColumn( "beastatus", resPool.getString( 64919), columnCnt++ , 120);
        addColumn( "packnr", resPool.getString( 64938), columnCnt++ , 120);
        addColumn( "lieferscheinnr", resPool.getString( 64871), columnCnt++, 120);
        addColumn( "isverpackt", resPool.getString( 64934), columnCnt++, 80);
        addColumn( "Station", resPool.getString(78755), columnCnt++, 120);
        addColumn( "hunumber", resPool.getString(84714), columnCnt++, 120);
        addColumn( "sperrhistorie", resPool.getString(67500), columnCnt++, 100);
        addColumn( "eingepackterartikel", resPool.getString(78728), columnCnt++, 200);

        if( anList != null) {
            this.dataList = anList;
        } else {
            this.dataList = null;
        }
    }

    @Override
    public int getColumnCount()
    {
        // An empty list yields no columns as well as no rows, so the table shows nothing at all.
        if ( dataList != null &&  dataList.size() > 0) return columnCnt;
        else return 0;
    }

    @Override
    public void setValueAt(Object value, int row, int col)
    {
        if ( dataList != null &&  dataList.size() > 0)
        {
            dataList.get( row);
            switch (col) {
                case 0: break;
            }
        }
    }


    /**
     * Returns null instead of throwing when the list is empty or the entry isn't a ShippingLot; a
     * row out of range still throws from List.get.
     */
    public ShippingLot getShippingLotForRow(int row)
    {
        if ( dataList != null && dataList.size() > 0)
        {
            Object o = dataList.get( row);
            if(o instanceof ShippingLot) {
                return (ShippingLot) o;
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
            if(o instanceof ShippingLot) {
                return o;
            }
        }
        return null;
    }

    /**
     * A lot counts as locked only when its material's gesperrt value equals the IS_LOCKED flag;
     * any other value keeps the default holder. The result is always one of the two fields, with
     * its value replaced on each call, not a new holder per cell.
     */
    private ColorValue getColorValue(final Object value, final ShippingLot shipLot) {
        ColorValue colorValue = cvDefault;
        if (shipLot.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue()) {
            colorValue = cvLocked;
        }
        colorValue.setValue(value);
        return colorValue;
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
                // Cast without an instanceof check, so every non-null entry must be a ShippingLot
                // or a ClassCastException follows.
                ShippingLot ship = (ShippingLot)dataList.get( row);

                switch( col) {
                case 0:
                    return getColorValue(ship.getChargeSnrMat().getSnrMatExt(), ship);

                case 1:
                    return getColorValue(ship.getAdis().getArtikel(), ship);
                case 2:
                    return getColorValue(new I18nText(ship.getAdis()::getArtBez), ship);
                case 3:
                    return getColorValue(ship.getChargeMatLot().getMeSnrActObj(), ship);
                case 4:
                    return getColorValue(ship.getChargeMatLot().getMeSnrTotalObj(), ship);
                case 5:
                    return getColorValue(ship.getChargeMatLot().getMeLotActObj(), ship);
                case 6:
                    return getColorValue(ship.getChargeMatLot().getMeLotTotalObj(), ship);
                case 7:
                    return getColorValue(ship.getChargeSnrMat().getBeaStatus().toString(), ship);
                case 8:
                    return getColorValue(ship.getChargeMatLot().getPackNr(), ship);
                case 9:
                    return getColorValue(ship.getChargeMatLot().getLieferscheinNr(), ship);
                case 10:
                    // Packed means the lot has a parent: a parent id of 0 gives false, and 17
                    // gives true.
                    boolean isPacked = ship.getChargeMatLot().getParentSnrMatId() > 0;
                    return getColorValue(isPacked, ship);
                case 11:
                    return getColorValue(ship.getShipStationName(), ship);
                case 12:
                    return getColorValue(ship.getChargeSnrMat().getSnrMatExt2(), ship);
                case 13:
                    // Bundles the lock flag, the id and the external number with type CONTAINER
                    // into a marker for the lock-history column.
                    return getColorValue(new ContainerLockCellMarker(ship.getChargeSnrMat().getGesperrt(),
                         ship.getChargeSnrMat().getSnrMatId(), ship.getChargeSnrMat().getSnrMatExt(),
                         ObjectType.CONTAINER), ship);
                case 14:
                    // Stays empty unless the material has a positive product object id; then it
                    // reads, for example, "A100 - Housing" from the product's article and
                    // description.
                    String prodString = "";
                    if(ship.getChargeSnrMat().getProdObjectId() > 0L) {
                        Adis adisProd = ship.getAdisProd();
                        prodString = adisProd.getArtikel() + " - " + adisProd.getArtBez();
                    }
                    return getColorValue(prodString, ship);
                default:
                    // Column indexes outside 0 to 14 still get the lot's colouring, but with no
                    // value.
                    return getColorValue(null, ship);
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
        // Unlike setData, this fires no table event.
        dataList = null;
    }

    public void setData( List newList)
    {
        // A null list becomes empty, so the model reports zero rows instead of holding null.
        if( newList == null) newList = new ArrayList<>();

        dataList = null;
        dataList = newList;
        // Tells attached tables to reread the rows and columns, because the column count changes
        // between zero and 15 with the list's emptiness.
        this.fireTableDataChanged();
    }
}
