package com.peldato.mes.tr.carrier.presentation.model;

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

/**
 * Table model for carrier-to-serial-number assignments; the header order in initMyColumns must
 * match the cases in getValueAt.
 */
public class PmSnrAssignTableModel extends MesDefaultTableModel<GloPmSnrAssignDO> {

	private static final long serialVersionUID = -7480917852794829442L;
	private ResourcePool res;
	private static String className = PmSnrAssignTableModel.class.getSimpleName();
	
	public PmSnrAssignTableModel() {
		super(className);
		LogHandler.debug("Calling " + className);
		res = ResourcePool.getInstance();
		initMyColumns();
	}
	
	/**
	 * Runs from the constructor after res is set, since the headers are read through the
	 * ResourcePool.
	 */
	private void initMyColumns() {
		super.initColumns();
		LogHandler.debug(className + ".initMyColumns()");
		
		int i = 0;
        
		// "TP"(Change Number) with 80 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(73837)), 0, 80); 
		
		// "Carrier Nr" as EquipmentCellRenderer with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(100211)), 1, 120); 
		
		//"StuckNr" as String with 150 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65203)), 2, 150); 
		
		//"StuckVarNr" with 60 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65302)), 3, 60); 
		
		//"Select Number" as String with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(81200)), 4, 120); 

		//"Cartype Nr" as String with 100 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65201)), 5, 100);
        
        //"Cartype Description" as I18nText with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65812)), 6, 120);
        
        //"From UTC" as Date with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65871)), 7, 120);
        
        //"To UTC" as Date with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65905)), 8, 120);
        
        //"Charge Nr" as ChargeCellMarker with 100 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65991)), 9, 100);

        //"Material Nr" as ArtikelCellMarker with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65063)), 10, 120);        	
        
    	//"Material Description" as I18nText with 150 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65620)), 11, 150);
    	
    	//"ParentCarrier NR" as EquipmentCellRenderer with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101025)), 12, 120);	        	

    	//"ParentCarrier Extension Nr" as String with 150 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101329)), 13, 150);	        	
    }	
	
	@Override
	public Object getValueAt(GloPmSnrAssignDO object, int col) {
		// A null row or an unknown column returns "", but column 0 uses 0 when no history row
		// exists.
		if (object != null) {			
			switch(col) {
				case 0: { // "TP" (Change Number)
					if (object.getPmRefHist() != null) { 
						return object.getPmRefHist().getChangeNo();
					}
					// Numeric fallback so the change-number column does not mix strings into an
					// otherwise numeric column.
					return 0;
				}
				case 1: { // "Carrier Nr"
					if (object.getPmRef() != null)
						return new EquipmentCellRenderer(object.getPmRef().getPmNr(),object.getPmRef().getPmId(),getFrameFromContext()); 
					return "";
				}
				case 2: { // "StuckNr"
					if (object.getChargeSnr() != null) 
						return trimValue(object.getChargeSnr().getSnrExt());
					return "";
				}				
				case 3: { // "StuckVarNr"
					if (object.getChargeSnr() != null)
						return object.getChargeSnr().getNutzenPos();
					// The variant position is returned as it is stored, and "" only when there is
					// no serial number.
					return "";
				}
				case 4: { // "Select Number"
					// The state is shown only when both the serial number and its state exist, so
					// toString never runs on null.
					if (object.getChargeSnr() != null 
							&& object.getChargeSnr().getSnrState() != null)
						return object.getChargeSnr().getSnrState().toString();
					return "";
				}
				case 5: { // "CarType Nr"
					String kapNr = "";
					if (object.getKast() != null) {
						kapNr = object.getKast().getKapNr();
					}
					return kapNr;
				}
				case 6: { // "CarType Description"
					String kapBez = "";
					if (object.getKast() != null) {
						return new I18nText(object.getKast()::getKapBez);
					}
					return kapBez;
				}
				case 7: { // "From UTC"
	    	   		return object.getDateFrom();
	    	   	}
				case 8: { // "To UTC"
	    	   		return object.getDateTo();
	    	   	}
				case 9: { // "Charge Nr"
	    	   		if (object.getCharge() != null) 
	    	   			return new ChargeCellMarker(object.getCharge().getChargeExt(),object.getCharge().getWerkId());
	    	   		return "";
	    	   	}
				case 10: { // "Material Nr"
	    	   		// Material number and description both come from the charge's part, not from a
	    	   		// part on the row itself.
	    	   		if (object.getChargePart() != null) 
	    	   			return new ArtikelCellMarker(object.getChargePart().getArtikel(),object.getChargePart().getWerkId(),false);
	    	   		return "";
	    	   	}
				case 11: { // "Material Description"
	    	   		if (object.getChargePart() != null) 
	    	   			return new I18nText(object.getChargePart()::getArtbez);
	    	   		return "";
	    	   	}
				case 12: { // "ParentCarrier Nr"
					// The parent carrier is shown only when its id is set; the extension in column
					// 13 checks just the reference.
					if (object.getPmRefTop() != null && object.getPmRefTop().getPmId() != null)
						return new EquipmentCellRenderer(object.getPmRefTop().getPmNr(),object.getPmRefTop().getPmId(),getFrameFromContext());
					return "";
				}				
				case 13: { // "ParentCarrier Extension Nr"
					if (object.getPmRefTop() != null) 
						return trimValue(object.getPmRefTop().getPmNrExt());
					return "";
				}
			}
		}
		
		return ""; 
	}	

	private JFrame getFrameFromContext() {
		return MesContext.instance().getFrame();
	}

}
