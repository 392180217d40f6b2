/*
 * Table model that turns each CarrierTableData row into fifteen display cells. The cells cover
 * equipment reference data, capacity, validity dates, two MDA markers, a storage location, and the
 * numbers of the top and child equipment. Columns are registered once in the constructor, and
 * getValueAt maps each column index to a plain value, a renderer object or a marker. Most cells
 * whose source object is missing become empty strings rather than null.
 */
package com.peldato.mes.tr.cavity.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.equipment.domain.CarrierTableData;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.equipment.EquipmentCellRenderer;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import javax.swing.JFrame;

public class CavityTableModel extends MesDefaultTableModel<CarrierTableData> {

    /**
     * Generated serialVersionUID
     */
    private static final long serialVersionUID = 8906599964749675615L;


    private ResourcePool                      res;

    /**
     * Used both as the model name passed to the superclass and as the prefix of every column id.
     */
    private static String className = CavityTableModel.class.getSimpleName();

    /**
     * Constructor
     */

    public CavityTableModel() {
        super(className);
        LogHandler.debug("Calling "+ className);
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        // The base columns are initialized before the fifteen columns below are appended.
        super.initColumns();
        LogHandler.debug(className + ".initMyColumns()");

        // Each call reads i for the id, then i++ passes the same value as the column index and
        // increments it. For example, the first call registers id CavityTableModel0 at index 0
        // with width 120, and the last call uses index 14. These indices must match the cases in
        // getValueAt.
        int i = 0;
        addColumn(className + i, new ResourceString(res.getString(100211)), i++, 120);
        addColumn(className + i, new ResourceString(res.getString(100212)), i++, 150);
        addColumn(className + i, new ResourceString(res.getString(100213)), i++, 150);
        addColumn(className + i, new ResourceString(res.getString(73217)), i++, 120);
        addColumn(className + i, new ResourceString(res.getString(65201)), i++, 100);
        addColumn(className + i, new ResourceString(res.getString(65812)), i++, 120);
        addColumn(className + i, new ResourceString(res.getString(65871)), i++, 120);
        addColumn(className + i, new ResourceString(res.getString(65905)), i++, 120);
        addColumn(className + i, new ResourceString(res.getString(70423)), i++, 60);
        addColumn(className + i, new ResourceString(res.getString(79792)), i++, 60);
        addColumn(className + i, new ResourceString(res.getString(62031)), i++, 150);
        addColumn(className + i, new ResourceString(res.getString(101025)), i++, 120);
        addColumn(className + i, new ResourceString(res.getString(101329)), i++, 150);
        
    	addColumn(className + i, new ResourceString(res.getString(101331)), i++, 120);
    	addColumn(className + i, new ResourceString(res.getString(101330)), i++, 150);    	
    }


    @Override
    public Object getValueAt(CarrierTableData object, int col) {
        // A null row gives an empty string for every column, and so does any column index outside
        // 0 to 14.
        if (object != null) {
            switch (col) {
            case 0:
                // A new renderer is built on every getValueAt call, from the equipment number, the
                // equipment id and the frame held by MesContext.
                if(object.getPmRef() != null){
                    return new EquipmentCellRenderer(object.getPmRef().getPmNr(),object.getPmRef().getPmId(),getFrameFromContext());
                }
                else{
                    return "";
                }
                
            case 1:
                if(object.getPmRef() != null){
                    return trimValue(object.getPmRef().getPmNrExt());
                }
                else{
                    return "";
                }
            case 2:
                if(object.getPmRef() != null){
                    // Wraps a method reference to getPmDesc rather than a copied string.
                    return new I18nText(object.getPmRef()::getPmDesc);
                }
                else{
                    return "";
                }
           case 3:
               if(object.getPmRef() != null){
                   // The numeric status is mapped through EquipmentStateEnum and shown by its
                   // toString value.
                   return EquipmentStateEnum.getEnumForId(object.getPmRef().getPmStatus()).toString();
               }
               else{
                   return "";
               }
           case 4:
               String kapNr = "";
               // kapNr starts empty, so a missing capacity gives an empty cell; a present capacity
               // with a null number passes that null through.
               if(object.getKast() != null){
                    kapNr = object.getKast().getKapNr();
               }
               return kapNr;
           case 5:
               String kapBez = "";
               if(object.getKast() != null){
                   // Unlike column 4, a present capacity returns an I18nText; the empty string is
                   // returned only when the capacity is missing.
                   return new I18nText(object.getKast()::getKapBez);
               }
               return kapBez;
            case 6:
                // Both dates are returned as stored, without the null guard the other columns use.
                return object.getDateFrom();
            case 7:
                return object.getDateTo();
           case 8:
                // Columns 8 and 9 show empty text when the row has no equipment reference.
                if(object.getPmRef() == null){
                    return "";
                }
                // The marker copies its fields from the row when it is built, so later changes to
                // the row do not reach an existing marker.
                return new PmRefMDACellMarker(object);
           case 9:
                if(object.getPmRef() == null){
                    return "";
                }
                return new PmRefIndexMDACellMarker(object);
           case 10:
               return getStoragePlace(object);
                
            case 11:
                // Both the top reference object and the separate top id must be set; if either is
                // missing, the cell is empty.
                if ( object.getPmRefTop() != null && object.getPmIdTop() != null ) {
                    return new EquipmentCellRenderer(object.getPmRefTop().getPmNr(), object.getPmRefTop().getPmId(), getFrameFromContext());
                }
                else{
                    return "";
                }
            case 12:
                String pmNrExtOfPmRefTop = "";
                if ( object.getPmRefTop() != null && object.getPmIdTop() != null) {
                    pmNrExtOfPmRefTop = trimValue(object.getPmRefTop().getPmNrExt());
                }
                return pmNrExtOfPmRefTop;
            
        	case 13:
                // The child columns check only the child reference, not a separate child id.
                if ( object.getPmRefChild() != null ) {
                    return new EquipmentCellRenderer(object.getPmRefChild().getPmNr(), object.getPmRefChild().getPmId(), getFrameFromContext());
               }
               else{
                   return "";
               }
           case 14:
        	   String pmNrExtOfPmRefChild = "";
        	   if ( object.getPmRefChild() != null) {
        		   pmNrExtOfPmRefChild = trimValue(object.getPmRefChild().getPmNrExt());
        	   }
        	   return pmNrExtOfPmRefChild;
            }
        }
        return "";
    }

    private String getStoragePlace(CarrierTableData object) {
        // All three storage levels must be present with non-null ids. For example, cell 12, group
        // G1 and storage L2 give "12 - G1 - L2"; if any level or id is missing, the result is
        // empty.
        String store = "";
        if ((object.getStorageCell() != null && object.getStorageCell().getId() != null) && (object.getStorageGroup() != null && object.getStorageGroup().getLagerGrpId() != null) &&
            (object.getStorage() != null && object.getStorage().getLagerId() != null)) {
            store  = object.getStorageCell().getCellNumber() + " - " + object.getStorageGroup().getLagerGrpNr()+ " - " + object.getStorage().getLagerNr();
        }
        return store;
    }

    private JFrame getFrameFromContext(){
        return MesContext.instance().getFrame();
    }

    /**
     * MDA marker for the equipment header. It captures the part number, equipment numbers, id,
     * object id and site id from the row, and rebuilds the root key from them on each request. Its
     * constructor reads getPmRef without a check, which is why getValueAt tests for a null
     * reference before creating it.
     */
    class PmRefMDACellMarker extends MDACellMarker{
        String partno    = "";
        String pmRefNrExt;
        String pmRefNr;
        long pmRefId;
        long object_id;
        long werkId;
        public PmRefMDACellMarker(CarrierTableData object){
            super(MDAElementChooser.MODE_VIEW, object.getPmRef().getMdaElementCount());
            if(object.getPart() != null){
                partno = object.getPart().getArtikel();
            }
            pmRefNrExt = object.getPmRef().getPmNrExt();
            pmRefNr    = object.getPmRef().getPmNr();
            pmRefId    = object.getPmRef().getPmId();
            object_id  = object.getPmRef().getObjectId();
            werkId     = object.getPmRef().getWerkId();
        }
        
        @Override
        public MDARootKeyInfo getRootKeyInfo() {
            MDARootKeyInfo rki = new MDARootKeyInfo();
            rki.setEquipmentNrExt(pmRefNrExt);
            rki.setArtNr(partno);                   
            rki.setEquipmentNr(pmRefNr);            
            rki.fromEquipmentHeader(werkId, pmRefId, object_id);
            return rki;
        }
        
        @Override
        public long getWerkId() {
            // Returns the site of the current MesContext, not the werkId captured from the row;
            // the captured value is used only for the root key.
            return MesContext.instance().getWerkId();
        }
    }

    
    /**
     * Works like the header marker but is keyed by the equipment index. Its element count comes
     * from getMdaElementCntIndex, and its root key comes from fromEquipmentIndex.
     */
    class PmRefIndexMDACellMarker extends MDACellMarker{
        String partno = "";
        String pmRefNrExt;
        String pmRefNr;
        String pmRefIndex;
        long object_id;
        long werkId;

        public PmRefIndexMDACellMarker(CarrierTableData object){
            super(MDAElementChooser.MODE_VIEW, object.getPmRef().getMdaElementCntIndex());
            if(object.getPart() != null){
                partno = object.getPart().getArtikel();
            }
            pmRefNrExt = object.getPmRef().getPmNrExt();
            pmRefNr    = object.getPmRef().getPmNr();
            object_id  = object.getPmRef().getObjectId();
            pmRefIndex = object.getPmRef().getPmIndex();            
            werkId     = object.getPmRef().getWerkId();
        }
        
        @Override
        public MDARootKeyInfo getRootKeyInfo() {
            MDARootKeyInfo rki = new MDARootKeyInfo();
            rki.setEquipmentNrExt(pmRefNrExt);
            rki.setArtNr(partno);
            rki.setEquipmentNr(pmRefNr);
            rki.fromEquipmentIndex(werkId, pmRefNr, pmRefIndex, object_id);
            // The parent entry of the index key also receives the equipment number.
            rki.getParent().setPmNr(pmRefNr);
            return rki;
        }
        
        @Override
        public long getWerkId() {
            return MesContext.instance().getWerkId();
        }
    } 
}
