/*
 * Turns each GloPmSnrAssignDO row into fourteen display cells. The cells cover the change number
 * from the reference history, the equipment, the serial entry with its position and state,
 * capacity, validity dates, charge and part markers, and the top equipment. Columns are registered
 * once in the constructor. getValueAt picks a value, renderer or marker for each index and mostly
 * falls back to empty strings when a related object is missing.
 */
package com.peldato.mes.tr.cavity.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.equipment.EquipmentCellRenderer;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import javax.swing.JFrame;

public class PmSnrAssignCavTableModel extends MesDefaultTableModel<GloPmSnrAssignDO> {

    /**
     * Generated serialVersionUID
     */
    private static final long serialVersionUID = -7480917852794829442L;

    private ResourcePool                      res;

    /**
     * Serves as the model name and as the prefix for column ids, which are built by appending the
     * column index.
     */
    private static String className = PmSnrAssignCavTableModel.class.getSimpleName();

    /**
     * Constructor
     */

    public PmSnrAssignCavTableModel() {
        super(className);
        LogHandler.debug("Calling "+ className);
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        super.initColumns();
        LogHandler.debug(className + ".initMyColumns()");

        // As in the carrier model, i is read for the id and then passed as the index before it
        // increments, giving indices 0 to 13. These must match the cases in getValueAt, because a
        // column without a case shows an empty string.
        int i = 0;
        addColumn(className+i,      new ResourceString(res.getString(73837)), i++,   80);
        addColumn(className+i,      new ResourceString(res.getString(100211)), 			i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(65203)), 			i++, 150);
        addColumn(className+i,      new ResourceString(res.getString(65302)), 		i++,  60);
        addColumn(className+i,      new ResourceString(res.getString(81200)), 			i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(65201)), 			i++, 100);
        addColumn(className+i,      new ResourceString(res.getString(65812)),	i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(65871)), 			i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(65905)), 			i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(65991)), 			i++, 100);
        addColumn(className+i,      new ResourceString(res.getString(65063)), 			i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(65620)), 		i++, 150);
        addColumn(className+i,      new ResourceString(res.getString(101025)), 				i++, 120);
        addColumn(className+i,      new ResourceString(res.getString(101329)), 			i++, 150);
    }


    @Override
    public Object getValueAt(GloPmSnrAssignDO object, int col) {
        // A null row, or an index outside 0 to 13, gives an empty string.
        if (object != null) {
            switch (col) {
            case 0:
                // Without history this cell shows the integer 0 rather than an empty string,
                // unlike the other columns.
                if( object.getPmRefHist() != null ) {
                    return object.getPmRefHist().getChangeNo();
                } else {
                    return 0;
                }
            case 1:
                if(object.getPmRef() != null){
                    return new EquipmentCellRenderer(object.getPmRef().getPmNr(),object.getPmRef().getPmId(),getFrameFromContext());
                }
                else{
                    return "";
                }
            case 2:
                if(object.getChargeSnr() != null ){
                    return trimValue(object.getChargeSnr().getSnrExt());
                }
                else{
                    return "";
                }
            case 3:
                if(object.getChargeSnr() != null ){
                    // The position is returned as stored whenever the serial entry exists.
                    return object.getChargeSnr().getNutzenPos();
                }
                else{
                    return "";
                }
            case 4:
                // Both the serial entry and its state must be present before toString is called on
                // the state.
                if ( object.getChargeSnr() != null && object.getChargeSnr().getSnrState() != null ) {
                    return object.getChargeSnr().getSnrState().toString();
                } else {
                    return "";
                }

            case 5:
                String kapNr = "";
                if(object.getKast() != null){
                     kapNr = object.getKast().getKapNr();
                }
                return kapNr;

            case 6:
                String kapBez = "";
                if(object.getKast() != null){
                    // A present capacity gives an I18nText over getKapBez; the empty kapBez is
                    // returned only when the capacity is missing.
                    return new I18nText(object.getKast()::getKapBez);
                }
                return kapBez;

            case 7:
                 // Both dates pass through without a null check.
                 return object.getDateFrom();
            case 8:
                 return object.getDateTo();
            case 9:
                if ( object.getCharge() != null ) {
                    // The charge marker takes the external charge number together with the
                    // charge's own site id.
                    return new ChargeCellMarker(object.getCharge().getChargeExt(), object.getCharge().getWerkId());
                }
                else {
                    return "";
                }
            case 10:
                if ( object.getChargePart() != null ) {
                    // The part marker gets the part number, the part's own site id and false as
                    // its third argument.
                    return new ArtikelCellMarker(object.getChargePart().getArtikel(), object.getChargePart().getWerkId(),false);
                }
                else {
                    return "";
                }
            case 11:
                if ( object.getChargePart() != null ) {
                    return new I18nText(object.getChargePart()::getArtbez);
                }
                else {
                    return "";
                }

            case 12:
                // The top equipment cell needs both the top reference and its id, while the next
                // column needs only the reference. So a top reference without an id shows an
                // external number next to an empty equipment cell.
                if ( object.getPmRefTop() != null && object.getPmRefTop().getPmId() != null) {
                    return new EquipmentCellRenderer(object.getPmRefTop().getPmNr(), object.getPmRefTop().getPmId(), getFrameFromContext());
                }
                else{ 
                    return "";
                }
            case 13:
                if( object.getPmRefTop() != null ){
                    return trimValue(object.getPmRefTop().getPmNrExt());
                }
                else{
                    return "";
                }            
            }
        }
        return "";
    }

    /**
     * Reads the frame from the current MesContext on each call.
     */
    private JFrame getFrameFromContext(){
        return MesContext.instance().getFrame();
    }



}
