/*
 * Supplies a read-only table model over WorkorderData rows with 49 columns. Row storage and lookup
 * come from the generic base model through setValues and getRecord. Each row pairs an order
 * (getPpsAuft) with an optional charge (getCharge). getValueAt takes charge values where a charge
 * exists and otherwise falls back to order values or empty placeholders. Several columns return
 * cell-marker objects instead of plain values, which hand the renderers the ids they need.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.service_message.ServiceMessageCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;

import java.util.List;

public class ChangeOrderSelectWorkOrderTableModel extends EasyWorksDefaultTableModel<WorkorderData>
{
    private static final long serialVersionUID = -8164026466871560844L;

    public ChangeOrderSelectWorkOrderTableModel( List<WorkorderData> woDataList )
    {
        super( "ChangeOrderSelectWorkOrderTableModel" );
        setValues(woDataList);
    }


    /**
     * Unwraps the paging container and passes only its current list to the base model; a null
     * container clears the rows by passing null.
     */
    public void setData( PagingList<WorkorderData> woDataList )
    {
        setValues( woDataList == null ? null : woDataList.getList() );
    }


    @Override
    public int getColumnCount()
    {
        // Must stay equal to the number of switch cases in getValueAt (0 through 48).
        return 49;
    }


    @Override
    public boolean isCellEditable( int rowIndex, int columnIndex )
    {
        return false;
    }


    @Override
    public Object getValueAt( int row, int col )
    {

        // The charge may be null for orders without one, so every charge-based column checks
        // chargeDO first. The order, by contrast, is dereferenced without a check and is assumed
        // to be present.
        final WorkorderData woData = getRecord( row );
        final BdeChargeDO chargeDO = woData.getCharge();
        final BdePpsAuftDO ppsAuftDO = woData.getPpsAuft();
        switch( col )
        {

            case 0:
            	// A missing external order number is shown as a single space rather than an empty
            	// string.
            	String waExt = woData.getPpsAuft().getWaExt();
            	if (null == waExt)
            		waExt = " ";
                return waExt;

            case 1:
                // Without a charge, the marker is created with no status and its second argument
                // set to true instead of false.
                if ( chargeDO != null )
                {
                    return new OrderStateCellMarker( chargeDO.getBeaStatus(), false );
                }
                return new OrderStateCellMarker( null, true );
            case 2:
            	 String chargeText = " ";
            	 if(chargeDO != null)
            		 chargeText = chargeDO.getChargeExt();
            	 // The cell always carries the order number; the charge's external number is added
            	 // when a charge exists, otherwise a single space.
            	 return new ChargeCellMarker( ppsAuftDO.getWaNr(), chargeText );
            case 3:

                
                if ( chargeDO != null )
                {
                    // Hands I18nText a method reference bound to this charge's getChargeBez
                    // instead of the text value itself.
                    I18nText nTextModel = new I18nText(chargeDO::getChargeBez);
                    return nTextModel;

                }
                return "";
            case 4:
                // Without a charge, the article, object id and customer id all come from the
                // order. With a charge, the article and object id come from the charge but the
                // customer id still comes from the order.
                if ((chargeDO == null))
                {
                    return new ArtikelCellMarker( ppsAuftDO.getArtikel(), MesContext.instance().getWerkId(),
                            ( ppsAuftDO.getObjectId() ),( ppsAuftDO.getCustId() ), false );

                }

                return new ArtikelCellMarker( chargeDO.getArtikel(),
                        MesContext.instance().getWerkId(), ( chargeDO.getObjectId() ), ppsAuftDO.getCustId(), false );
            case 5:
                return ppsAuftDO.getUkn();
            case 6:
                String bArt = "";
                if(ppsAuftDO.getBArt() != null)
                	bArt = ppsAuftDO.getBArt().toString();
                return bArt;
            case 7:
                return ppsAuftDO.getWaTyp().toString(); 
            case 8:
                return ppsAuftDO.getRetrograd().toString(); 
            case 9:
                return ppsAuftDO.getStag();
            case 10:
                return ppsAuftDO.getLtag();
            case 11:
                return ppsAuftDO.getEarliestStag();
            case 12:
                return ppsAuftDO.getEarliestLtag();
            case 13:
                return ppsAuftDO.getLp();
            case 14:
            	// Version and the second revision part are converted from long to int through a
            	// string round trip. A value outside the int range makes Integer.valueOf throw
            	// NumberFormatException. For example, version 3 and 1 give the label "3 - 1" with
            	// the ints 3 and 1.
            	long vers = ppsAuftDO.getArtStkVers();
            	int versInt = Integer.valueOf(String.valueOf(vers));
            	long fArt = ppsAuftDO.getArtFart();
            	int fArtInt = Integer.valueOf(String.valueOf(fArt));
                return new ProductRevisionCellMarker( ppsAuftDO.getArtStkVers() + " - " + ppsAuftDO.getArtFart(), ppsAuftDO.getObjectId(),
                        ppsAuftDO.getArtikel(), versInt, fArtInt, MesContext.instance().getWerkId());
            case 15:
                // The charge's type overrides the order's type when a charge exists.
                BdeWdupRefDO.APTYP apTyp = ppsAuftDO.getApTyp();
                if (chargeDO != null) {
                	apTyp = chargeDO.getApTyp();
                }
                // Production and repair map to resource texts; any other type shows its enum text
                // followed by " (undefined)".
                if (apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION))
                    return ResourcePool.getInstance().getString(73767);
                else if (apTyp.equals(BdeWdupRefDO.APTYP.REPAIR))
                    return ResourcePool.getInstance().getString(73766);
                else
                    return apTyp + " (undefined)";
            case 16:
                return ppsAuftDO.getBemerkung();
            case 17:
            	return ppsAuftDO.getErpChangeNo();
            case 18:
                return ppsAuftDO.getHostArtVer();
            case 19:
                return ppsAuftDO.getArtFart();
            case 20:
                if ( chargeDO != null )
                {
                    return chargeDO.getSnrVon();
                }
                return "";
            case 21:
                if ( chargeDO != null )
                {
                    return chargeDO.getSnrBis();
                }
                return "";
            case 22:
            	// The charge's quantity takes priority; the order's quantity is only shown for
            	// orders without a charge.
            	if ( chargeDO != null )
                {
                    return chargeDO.getMe();
                }
                return ppsAuftDO.getMe();
            case 23:
            	// Columns 23 to 30 are charge-only values and show an empty string when there is
            	// no charge. Column 27 is the exception: it is a boolean column, so it shows
            	// false.
            	if (chargeDO != null)	
            		return chargeDO.getOrderQtyDO().getQtyPass();
            	return "";
            case 24:
            	if (chargeDO != null)	
            		return chargeDO.getMeTe();
            	return "";
            case 25:
            	if (chargeDO != null)	
            		return chargeDO.getOrderQtyDO().getQtySerialunit();
            	return "";
            case 26:
            	if (chargeDO != null)	
            		return chargeDO.getNutzen();
            	return "";
            case 27:
            	if (chargeDO != null)	
            		return chargeDO.getNutzenFlagBoolean();
            	return false;
           case 28:
            	if (chargeDO != null)	
            		return chargeDO.getStartDateD();
            	return "";
           case 29:
        	   if (chargeDO != null)	
           		return chargeDO.getEndDate();
           	return "";
           case 30:
        	   if (chargeDO != null)	
           		return chargeDO.getMagdruckDate();
           	return "";
            case 31:
		 		if (chargeDO != null) {
		 			return new ServiceMessageCellMarker( chargeDO.getHasServiceMessage().intValue(),  chargeDO.getChargeNr() );
		 		}
		 		// Without a charge, the marker gets a service-message value of 0 and charge number
		 		// -1.
		 		return new ServiceMessageCellMarker( 0l, -1l );
            case 32: //Parent AuftragsNr
            	String waString = "";
            	// Only positive parent order numbers are shown; for example, 0 yields an empty
            	// cell, while 1234 yields "1234".
            	if(ppsAuftDO.getParentWaNr() > 0) {
            		waString = String.valueOf(ppsAuftDO.getParentWaNr());            		
            	}
            	return waString;
            case 33: //Parent WA Ext
            	return ppsAuftDO.getParentWaExt();
	            
            case 34:
                // Columns 34 to 48 pass the order's index and attribute values through unchanged,
                // including nulls.
                return ppsAuftDO.getIndex1();
            case 35:
                return ppsAuftDO.getIndex2();
            case 36:
                return ppsAuftDO.getIndex3();
            case 37:
                return ppsAuftDO.getIndex4();
            case 38:
                return ppsAuftDO.getIndex5();
            case 39:
            	return ppsAuftDO.getSattrib1();
            case 40:
            	return ppsAuftDO.getSattrib2();
            case 41:
            	return ppsAuftDO.getSattrib3();
            case 42:
                return ppsAuftDO.getSattrib4();
            case 43:
            	return ppsAuftDO.getSattrib5();
            case 44:
            	return ppsAuftDO.getSattrib6();
            case 45:
            	return ppsAuftDO.getNattrib1();
            case 46:
                return ppsAuftDO.getNattrib2();
            case 47:
                return ppsAuftDO.getNattrib3();
            case 48:
                return ppsAuftDO.getNattrib4();
           

            default:
                return "";
        }
    }
}
