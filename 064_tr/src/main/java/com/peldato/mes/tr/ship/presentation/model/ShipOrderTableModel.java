/*
 * Table model that shows an array of shipping lots, one row per lot, with column headers taken
 * from the resource pool. The constructor translates the lots, loads the header texts and only
 * then builds the column model, because each column copies its header from the text fields at that
 * moment. getValueAt maps each column index to one lot property, some wrapped in marker objects.
 * Every value passes through getColorValue, so a lot whose container is locked shows in the brown
 * style. setData swaps the rows, replaces null with an empty array and notifies listeners; no cell
 * is editable.
 */
package com.peldato.mes.tr.ship.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.lot.LotCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.mes.tr.ship.presentation.view.WoStateCellRenderer;
import com.peldato.resource.ResourcePool;

import java.awt.Color;

public class ShipOrderTableModel extends EasyWorksDefaultTableModel
{
    private static final long serialVersionUID = -8096274277336488089L;

    /**
     * These are default header texts. initTexte overwrites them with resource-pool strings before
     * the columns are built.
     */
    protected String TXT_COL_ORDER = "Auftrag";
    protected String TXT_COL_ORDER_STATE = "Status Auftrag";
    protected String TXT_COL_KOMPLETT_DATE = "VerschlussDatum";
    protected String TXT_COL_PART_NO = "Artikel";
    protected String TXT_COL_PART_BEZ = "Artikel-Bez.";
    protected String TXT_COL_STKL_VERS = "Stkl. Vers.";
    protected String TXT_COL_STKL_HOST = "Stkl. Host";
    protected String TXT_COL_FART_VERS = "Fart. Vers.";
    protected String TXT_COL_LOT_PART_NO = "Lot-Artikel";
    protected String TXT_COL_LOT_PART_BEZ = "Lot-Artikel-Bez.";
    protected String TXT_COL_LOT_NO = "Gebinde-Nr.";
    protected String TXT_COL_HU_NUMBER = "HU-Nummer";
    protected String TXT_COL_LOT_STATE = "Status Gebinde";
    protected String TXT_COL_LOT_QTY_GES = "Lot-Menge (gesamt)";
    protected String TXT_COL_LOT_QTY_ACT = "Lot-Menge (aktuell)";
    protected String TXT_COL_SNR_QTY_GES = "Menge-Snr (total)";
    protected String TXT_COL_SNR_QTY_ACT = "Menge-Snr (aktuell)";
    protected String TXT_COL_PACK_DATE = "Verpackdatum";
    protected String TXT_COL_PACK_NR = "Pack-Nr.";
    protected String TXT_COL_LS_NR = "Lieferschein-Nr.";
    protected String TXT_COL_INFO_TXT = "Info";
    protected String TXT_COL_KAP_NR = "Kapazit\u00e4ts-Nr.";
    protected String TXT_COL_KAP_BEZ = "Kapazit\u00e4ts-Bez.";
    protected String TXT_COL_LOCK_HISTORY = "Sperrhistorie";
    protected String TXT_COL_LIEFER_DATE = "Lieferdatum";
    protected String TXT_COL_CREATED_DATE = "Anlagedatum";


    /**
     * The rows in display order; row n reads data[n]. setData keeps this non-null, while the
     * constructor stores the array it is given as it is.
     */
    private ShippingLotChargeAdis[] data = new ShippingLotChargeAdis[0];

    public static final Color BROWN = new Color( 0xff, 0xc0, 0x99 );
    public static final Color BROWN_S = new Color( 0xac, 0x42, 0x00 );

    /**
     * These style objects are shared by every cell. getColorValue resets the value each time, so a
     * returned cell value only holds until the next getValueAt call.
     */
    private ColorValue cvLocked = new ColorValue( BROWN, BROWN_S, ResourcePool.getInstance().getString( 62769 ) );
    private ColorValue cvDefault = new ColorValue();

    public ShipOrderTableModel( final ShippingLotChargeAdis[] lots )
    {
        super( "ShipOrderTableModel" );

        // The lots are translated before they are stored and first shown.
        I18nTranslationCache.translate( lots );

        this.data = lots;

        // Header texts must be loaded before generateColumnModel runs, because it copies each
        // field's current text into its column.
        initTexte();

        generateColumnModel();
    }

    private void initTexte()
    {
        // Where a field is assigned twice below, only the later lookup takes effect.
        TXT_COL_ORDER = resPool.getString( 65047 );
        TXT_COL_ORDER_STATE = resPool.getString( 72696 );
        TXT_COL_PART_NO = resPool.getString( 65139 );
        TXT_COL_PART_BEZ = resPool.getString( 65962 );
        TXT_COL_LOT_NO = resPool.getString( 65150 );
        TXT_COL_HU_NUMBER = resPool.getString( 84714 );
        TXT_COL_PACK_DATE = resPool.getString( 72699 );
        TXT_COL_LOT_STATE = resPool.getString( 72697 );
        TXT_COL_STKL_VERS = resPool.getString( 68637 );
        TXT_COL_STKL_HOST = resPool.getString( 72743 );
        TXT_COL_FART_VERS = resPool.getString( 65417 );
        TXT_COL_LOT_PART_NO = resPool.getString( 65265 );
        TXT_COL_LOT_PART_BEZ = resPool.getString( 65264 );
        TXT_COL_LOT_STATE = resPool.getString( 65656 );
        TXT_COL_LOT_QTY_GES = resPool.getString( 72745 );
        TXT_COL_LOT_QTY_ACT = resPool.getString( 72746 );
        TXT_COL_SNR_QTY_GES = resPool.getString( 72747 );
        TXT_COL_SNR_QTY_ACT = resPool.getString( 72748 );
        TXT_COL_PACK_NR = resPool.getString( 72744 );
        TXT_COL_LS_NR = resPool.getString( 65126 );
        TXT_COL_INFO_TXT = resPool.getString( 65327 );
        TXT_COL_KAP_NR = resPool.getString( 65513 );
        TXT_COL_KAP_BEZ = resPool.getString( 65544 );
        TXT_COL_LOCK_HISTORY = resPool.getString( 67500 );
        TXT_COL_KOMPLETT_DATE = resPool.getString( 91103 );
        TXT_COL_LIEFER_DATE = resPool.getString( 91104 );
        TXT_COL_PACK_DATE = resPool.getString( 91102 );
        TXT_COL_CREATED_DATE = resPool.getString( 91112 );
    }

    private void generateColumnModel()
    {
        // The running index gives each column its model index, 0 to 25 in this order. These must
        // match the case numbers in getValueAt, so inserting a column here shifts every later
        // case.
        int i = 0;

        // Each column's identifier is the field name as a string, which lets columns be looked up
        // by name. Its header is the text that initTexte loaded.
        addColumn( "TXT_COL_ORDER", TXT_COL_ORDER, i++, 100 );
        addColumn( "TXT_COL_ORDER_STATE", TXT_COL_ORDER_STATE, i++, 100 );
        addColumn( "TXT_COL_KOMPLETT_DATE", TXT_COL_KOMPLETT_DATE, i++, 100 );

        addColumn( "TXT_COL_PART_NO", TXT_COL_PART_NO, i++, 100 );
        addColumn( "TXT_COL_PART_BEZ", TXT_COL_PART_BEZ, i++, 100 );
        addColumn( "TXT_COL_STKL_VERS", TXT_COL_STKL_VERS, i++, 100 );
        addColumn( "TXT_COL_STKL_HOST", TXT_COL_STKL_HOST, i++, 100 );
        addColumn( "TXT_COL_FART_VERS", TXT_COL_FART_VERS, i++, 100 );

        addColumn( "TXT_COL_LOT_PART_NO", TXT_COL_LOT_PART_NO, i++, 100 );
        addColumn( "TXT_COL_LOT_PART_BEZ", TXT_COL_LOT_PART_BEZ, i++, 100 );
        addColumn( "TXT_COL_LOT_NO", TXT_COL_LOT_NO, i++, 100 );
        addColumn( "TXT_COL_HU_NUMBER", TXT_COL_HU_NUMBER, i++, 100 );
        addColumn( "TXT_COL_LOT_STATE", TXT_COL_LOT_STATE, i++, 100 );
        addColumn( "TXT_COL_LOT_QTY_GES", TXT_COL_LOT_QTY_GES, i++, 100 );
        addColumn( "TXT_COL_LOT_QTY_ACT", TXT_COL_LOT_QTY_ACT, i++, 100 );
        addColumn( "TXT_COL_SNR_QTY_GES", TXT_COL_SNR_QTY_GES, i++, 100 );
        addColumn( "TXT_COL_SNR_QTY_ACT", TXT_COL_SNR_QTY_ACT, i++, 100 );
        addColumn( "TXT_COL_PACK_DATE", TXT_COL_PACK_DATE, i++, 100 );
        addColumn( "TXT_COL_PACK_NR", TXT_COL_PACK_NR, i++, 100 );
        addColumn( "TXT_COL_LS_NR", TXT_COL_LS_NR, i++, 100 );
        addColumn( "TXT_COL_INFO_TXT", TXT_COL_INFO_TXT, i++, 100 );
        addColumn( "TXT_COL_KAP_NR", TXT_COL_KAP_NR, i++, 100 );
        addColumn( "TXT_COL_KAP_BEZ", TXT_COL_KAP_BEZ, i++, 100 );
        // The lock history column is the only one wider than 100.
        addColumn( "TXT_COL_LOCK_HISTORY", TXT_COL_LOCK_HISTORY, i++, 150 );
        addColumn( "TXT_COL_LIEFER_DATE", TXT_COL_LIEFER_DATE, i++, 100 );
        addColumn( "TXT_COL_CREATED_DATE", TXT_COL_CREATED_DATE, i++, 100 );


        // The order state column is found by its identifier rather than by index, and it gets its
        // own renderer.
        EasyWorksDefaultTableColumn colState = (EasyWorksDefaultTableColumn)columnModel.getColumn( columnModel.getColumnIndex( "TXT_COL_ORDER_STATE" ));
        colState.setCellRenderer( new WoStateCellRenderer() );
    }

    @Override
    public int getColumnCount()
    {
        // A null or empty array reports no columns at all, not just no rows.
        if( ( data != null ) && ( data.length > 0 ) )
            return 22;
        else
            return 0;
    }

    @Override
    public int getRowCount()
    {
        if( data != null )
            return data.length;
        else
            return 0;
    }

    @Override
    public Object getRecord( int row )
    {
        // There is no range check. A row outside 0 to getRowCount() - 1 throws
        // ArrayIndexOutOfBoundsException from the array access.
        return data[row];
    }

    public ShippingLotChargeAdis[] getData()
    {
        return data;
    }

    public void setData( ShippingLotChargeAdis[] data )
    {
        // Translation runs on the argument before the null check, so it is also called with a null
        // array.
        I18nTranslationCache.translate( data );

        if( data != null )
            this.data = data;
        else
            this.data = new ShippingLotChargeAdis[0];

        // Listeners are told that the whole table changed, so views reload every row.
        fireTableDataChanged();
    }
    
    private ColorValue getColorValue( Object value, ShippingLotChargeAdis shipLot )
    {
        ColorValue colorValue = cvDefault;
        // The style depends only on the lot's lock flag and not on the column, so a locked lot is
        // coloured across its whole row.
        if( shipLot.getChargeSnrMatGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue() )
        {
            colorValue = cvLocked;
        }
        colorValue.setValue( value );
        return colorValue;
    }

    @Override
    public Object getValueAt( int row, int col )
    {
        ShippingLotChargeAdis shipLot = data[row];
        switch( col )
        {
        case 0:
            // Order and article cells are wrapped in markers together with the current plant id
            // from MesContext.
            return getColorValue( new ChargeCellMarker( shipLot.getWoExt(), MesContext.instance().getWerkId() ), shipLot );
        case 1:
            return getColorValue( shipLot.getWoState(), shipLot );
        case 2:
            return getColorValue( shipLot.getKomplettDate(), shipLot );
        case 3:
            return getColorValue( new ArtikelCellMarker( shipLot.getArtikel(), MesContext.instance().getWerkId() ), shipLot );
        case 4:
            // The getter itself is passed rather than its current result, so I18nText reads the
            // description when it needs it.
            return getColorValue( new I18nText( shipLot::getArtBez ), shipLot );
        case 5:
            // Version numbers are boxed as Long here, and quantities below as Double, so these
            // cells carry numeric objects.
            return getColorValue( Long.valueOf( shipLot.getStkVers() ), shipLot );
        case 6:
            return getColorValue( shipLot.getHostStkVers(), shipLot );
        case 7:
            return getColorValue( Long.valueOf( shipLot.getFartVers() ), shipLot );
        case 8:
            return getColorValue( new ArtikelCellMarker( shipLot.getLotArtikel(), MesContext.instance().getWerkId() ), shipLot );
        case 9:
            return getColorValue( new I18nText( shipLot::getLotArtBez ), shipLot );
        case 10:
            // The lot marker carries the row's material id, lot number and lot article.
            return getColorValue( new LotCellMarker( shipLot.getSnrMatId(), shipLot.getLotNr(), shipLot.getLotArtikel() ), shipLot );
        case 11:
            return getColorValue( shipLot.getHuNumber(), shipLot );
        case 12:
            // A null or UNDEF state shows as an empty string. Any other state shows its toString
            // text.
            if( null != shipLot.getLotState() )
            {
                if( shipLot.getLotState() != MlChargeSnrMatDO.BEASTATUS.UNDEF )
                    return getColorValue( shipLot.getLotState().toString(), shipLot );
            }
            return getColorValue( "", shipLot );

        case 13:
            return getColorValue( new Double( shipLot.getLotQtyTotal() ), shipLot );
        case 14:
            return getColorValue( new Double( shipLot.getLotQtyAct() ), shipLot );
        case 15:
            return getColorValue( new Double( shipLot.getSnrQtyTotal() ), shipLot );
        case 16:
            return getColorValue( new Double( shipLot.getSnrQtyAct() ), shipLot );
        case 17:
            return getColorValue( shipLot.getPackDate(), shipLot );
        case 18:
            return getColorValue( shipLot.getPackNr(), shipLot );
        case 19:
            return getColorValue( shipLot.getMatLotLSNr(), shipLot );
        case 20:
            return getColorValue( shipLot.getMatLotInfo(), shipLot );
        case 21:
            return getColorValue( shipLot.getPackKapNr(), shipLot );
        case 22:
            return getColorValue( new I18nText( shipLot::getKapBez ), shipLot );
        case 23:
            // The lock cell marker gets the lock flag along with the container's ids and its
            // object type.
            return getColorValue( new ContainerLockCellMarker( shipLot.getChargeSnrMatGesperrt(),
                    shipLot.getSnrMatId(), shipLot.getLotNr(), ObjectType.CONTAINER ), shipLot );
        case 24:
            return getColorValue( shipLot.getDeliveryDate(), shipLot );
        case 25:
            return getColorValue( shipLot.getCreatedDate(), shipLot );
        }
        // A column index with no case gets a plain placeholder object in the row's style.
        return getColorValue( new Object(), shipLot );
    }
    
    
    @Override
    public boolean isCellEditable( int row, int col )
    {
        // The whole table is read-only.
        return false;
    }
}
