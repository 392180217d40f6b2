/*
 * Wraps one ChargeSnrExtended as a row of a tree table and turns its serial-number data, its
 * optional capacity record and its attributes into cell values by column index. Every cell value
 * passes through getColorValue, which picks a brown locked style or the default style from the
 * serial number's lock state. Only the attribute column reports itself editable, and its value is
 * a combo box that lists the formatted attributes.
 */
package com.peldato.mes.tr.ship.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.treetable.TreeTableNode;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ChargeSnrExtended;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class ChargeSnrExtendedItem extends ArrayList implements TreeTableNode
{
    private static final long serialVersionUID = 755748052596090570L;

    /**
     * The wrapped record. Every column reads from it, and getChargeSnrExt hands it back to
     * callers.
     */
    ChargeSnrExtended chargeSnr;

    public static final Color BROWN   = new Color( 0xff, 0xc0, 0x99 );
    public static final Color BROWN_S = new Color( 0xac, 0x42, 0x00 );

    /**
     * There is one shared style object per state. getColorValue overwrites its value on every
     * call, so a returned cell value only holds until the next getColumn call on this item.
     */
    private ColorValue cvLocked = new ColorValue( BROWN, BROWN_S, ResourcePool.getInstance().getString( 62769 ) );
    private ColorValue cvDefault = new ColorValue();

    ChargeSnrExtendedItem( ChargeSnrExtended chargeSnr  ) {
        this.chargeSnr = chargeSnr;
    }

    @Override
    public String getNodeLabel()
    {
        return chargeSnr.getChargeSnr().getSnrExt();
    }

    @Override
    public Object getColumn(int column)
    {

        String snrExt = chargeSnr.getChargeSnr().getSnrExt();

        switch( column )
        {
        case 0:
            return getColorValue( getNodeLabel() );

        case 1:
            // A null type is shown as an empty string, so the marker always receives text.
            String snrType = chargeSnr.getChargeSnr().getSnrType();
            return getColorValue( new SnrTypeCellMarker( snrType != null ? snrType : "", chargeSnr.getChargeSnr().getApTyp(),
                snrExt ) );

        case 2:
            return getColorValue( chargeSnr.getChargeSnr().getPackDate() );

        case 3:
            // The capacity record is optional. Without it, both capacity columns show an empty
            // string.
            if( chargeSnr.getKast() != null )
            {
                return getColorValue( chargeSnr.getKast().getKapNr() );
            }
            return getColorValue( "" );

        case 4:
            if( chargeSnr.getKast() != null )
            {
                // The capacity record is translated first, before its description getter is handed
                // to I18nText.
                I18nTranslationCache.translate( chargeSnr.getKast() );
                return getColorValue( new I18nText( chargeSnr.getKast()::getKapBez ) );
            }
            return getColorValue( "" );

        case 5:
            return getColorValue( chargeSnr.getBgStateTxt() );

        case 6:
            // The attribute column is a combo box of formatted attribute entries, built by
            // getSnrAttributeComboBox.
            return getColorValue( getSnrAttributeComboBox( chargeSnr.getSnrAttribs() ) );

        case 7:
            return getColorValue( "" );
        case 8:
            return getColorValue( new LockHistoryCellMarker( chargeSnr.getChargeSnr().getLockState(), chargeSnr.getChargeSnr().getLockState(), chargeSnr.getChargeSnr()
                    .getSnrId(), snrExt, false, MesContext.instance().getWerkId() ) );

        case 9:
            return getColorValue( chargeSnr.getChargeSnr().getBatchQty() );
        case 10:
            return getColorValue( chargeSnr.getChargeSnr().getPackPosition() );


        }
        // A column index with no case yields the row's style with a null value.
        return getColorValue( null );
    }
    
    private ColorValue getColorValue( Object value )
    {
        ColorValue colorValue = cvDefault;
        // The style depends only on the serial number's lock state and not on the column, so a
        // locked serial number is coloured across its whole row.
        if( chargeSnr.getChargeSnr().getLockState() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue() )
        {
            colorValue = cvLocked;
        }
        colorValue.setValue( value );
        return colorValue;
    }

    @Override
    public int getColumnCount()
    {
        return 9;
    }

    @Override
    public boolean isEditable( int column )
    {
        // Only the attribute combo box column can be edited. setColumn ignores any value, so a
        // selection there changes no data.
        if( column == 6 )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void setColumn( int column, Object value )
    {
    }


    public ChargeSnrExtended getChargeSnrExt()
    {
        return chargeSnr;
    }

    /**
     * Builds one display string per attribute in the form (number) code - data. For attribute
     * number 3 with code A1 and data 12, this gives (3) A1 - 12. A null list gives an empty list.
     */
    private List getAttributeList( List<GloChargeSnrAttribDO> attribInfos )
    {
        List<String> ret = new ArrayList<>();
        if( attribInfos != null )
        {
            for( GloChargeSnrAttribDO attrib : attribInfos )
                ret.add( "(" + attrib.getAttribNr() + ") " + attrib.getAttributeCodeDataObject().getCode() + " - " + attrib.getData() );
        }
        return ret;
    }



    /**
     * The first formatted attribute is the preselected entry. With no attributes, the selection is
     * an empty string and the list is empty.
     */
    private EasyWorksDefaultComboBoxData getSnrAttributeComboBox( List<GloChargeSnrAttribDO> attribInfos )
    {
        List attributeList = getAttributeList( attribInfos );
        if( attributeList.size() > 0 )
        {
            return new EasyWorksDefaultComboBoxData( attributeList.get( 0 ), attributeList );
        }
        else
        {
            return new EasyWorksDefaultComboBoxData( "", attributeList );
        }
    }

}
