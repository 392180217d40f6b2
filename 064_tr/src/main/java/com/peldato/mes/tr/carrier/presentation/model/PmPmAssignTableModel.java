/*
 * Supplies the table model for GloPmPmAssignDO rows, each carrying a carrier reference and a
 * parent carrier reference. The constructor registers thirteen columns, at positions 0 to 12, and
 * getValueAt maps a row and a position to the cell object. The positions given to addColumn must
 * stay equal to the case labels, since nothing else links a header to its value. Missing
 * references yield empty text. Two inner marker classes copy the carrier reference's fields when a
 * cell is created and build an MDARootKeyInfo from them when asked, reporting the werk id held by
 * MesContext.
 */
package com.peldato.mes.tr.carrier.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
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

public class PmPmAssignTableModel extends MesDefaultTableModel<GloPmPmAssignDO> {

	private static final long serialVersionUID = 5727682350499962458L;
	/**
	 * Only read while the headers are built, and must be set before initMyColumns runs.
	 */
	private ResourcePool res;
	/**
	 * Used as the model name and as the column id prefix, which gives ids PmPmAssignTableModel0
	 * through PmPmAssignTableModel12.
	 */
	private static String className = PmPmAssignTableModel.class.getSimpleName();
	
	public PmPmAssignTableModel() {
		
		super(className);
		LogHandler.debug("Calling " + className);
		// Has to precede initMyColumns, which looks up every header through res.
		res = ResourcePool.getInstance();
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		LogHandler.debug(className + ".initMyColumns()");
		
		// The suffix i and the literal positions rise in step, so each id ends in its own
		// position; any new column must also get a matching case in getValueAt.
		int i = 0;

        //"Carrier Nr" as EquipmentCellRenderer with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(100211)), 0, 120);
		
		//"Carrier Extension Nr" as String with 150 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(100212)), 1, 150);
		
		//"Carrier Description" as I18nText with 150 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(100213)), 2, 150);
		
		//"Carrier State" as String with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(73217)), 3, 120);
        
		//"Cartype Nr" as String with 100 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65201)), 4, 100);
        
        //"Cartype Description" as I18nText with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65812)), 5, 120);
        
        //"From UTC" as Date with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65871)), 6, 120);
        
        //"To UTC" as Date with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65905)), 7, 120);
        
        //"MDA MultipleValue" as MDACellMarker with 60 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(70423)), 8, 60);
        
        //"MDA Index" as MDACellMarker with 60 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(79792)), 9, 60);

        //"MDC Storage" as String with 150 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(62031)), 10, 150);        	
        
    	// "ParentCarrier Nr" as EquipmentCellRenderer with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101025)), 11, 120);
    	
    	// "ParentCarrier Extension Nr" as String with 150 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101329)), 12, 150);	        	
	}	
	
	/**
	 * Returns a renderer, a String, an I18nText, the row's from/to values or an MDA marker
	 * depending on the column, and empty text when the needed reference is absent.
	 */
	@Override
	public Object getValueAt(GloPmPmAssignDO object, int col) {
		if (object != null) {			
			switch(col) {
				case 0: { // "Carrier Nr"
					if (object.getPmRef() != null)
						return new EquipmentCellRenderer(object.getPmRef().getPmNr(),object.getPmRef().getPmId(),getFrameFromContext()); 
					return "";
				}
				case 1: { // "Carrier Extension Nr"
					if (object.getPmRef() != null)
						return trimValue(object.getPmRef().getPmNrExt()); 
					return "";
				}
				case 2: { // "Carrier Description"
					if (object.getPmRef() != null) { 
						// The getter is handed over as a method reference bound to this carrier
						// reference rather than as a resolved string.
						return new I18nText(object.getPmRef()::getPmDesc);
					}
					return "";
				}
				case 3: { // "Carrier State"
					if (object.getPmRef() != null) { 
						return EquipmentStateEnum.getEnumForId(object.getPmRef().getPmStatus()).toString();
					}
					return "";
				}
				case 4: { // "CarType Nr"
					String kapNr = "";
					if (object.getKast() != null) {
						kapNr = object.getKast().getKapNr();
					}
					return kapNr;
				}
				case 5: { // "CarType Description"
					String kapBez = "";
					// With a type present this returns an I18nText; otherwise it returns the empty
					// String, so the cell type varies by row.
					if (object.getKast() != null) {
						return new I18nText(object.getKast()::getKapBez);
					}
					return kapBez;
				}
				case 6: { // "From UTC"
	    	   		// Both date columns pass the row's value through unchanged, without an
	    	   		// empty-string fallback.
	    	   		return object.getDateFrom();
	    	   	}
				case 7: { // "To UTC"
	    	   		return object.getDateTo();
	    	   	}
				// Like columns 0 to 3, both marker columns show empty text without a carrier
				// reference.
				case 8: { // "MDA MultipleValue"
					if (object.getPmRef() != null)
	    	   			return new PmRefMDACellMarker(object);
					return "";
	    	   	}
				case 9: { // "MDA Index"
					if (object.getPmRef() != null)
	    	   			return new PmRefIndexMDACellMarker(object);
					return "";
	    	   	}
				case 10: { // "MDC Storage"
					// Delegates to getStoragePlace, which blanks the cell unless the cell, group
					// and storage are all present.
					return getStoragePlace(object);
	    	   	}
				case 11: { // "ParentCarrier Nr"
					// Both parent columns need only the parent reference to be non-null; no
					// separate parent id is checked.
					if (object.getPmRefTop() != null)
						return new EquipmentCellRenderer(object.getPmRefTop().getPmNr(),object.getPmRefTop().getPmId(),getFrameFromContext());
					return "";
				}				
				case 12: { // "ParentCarrier Extension Nr"
					String pmNrExt = "";
					// Same test as column 11, so the parent number and the parent extension appear
					// or stay blank together.
					if (object.getPmRefTop() != null)
						pmNrExt = trimValue(object.getPmRefTop().getPmNrExt());
					return pmNrExt;
				}
			}
		}
		
		// Reached for a null row or a position outside 0 to 12; for example, col 13 gives empty
		// text.
		return ""; 
	}	

	/*
	 * Storage place as "cell - group - storage", empty if any part is missing.
	 */
	private String getStoragePlace(GloPmPmAssignDO object) {
		String store = "";
		// Each part and its id must be non-null; for example, cell B4, group 7 and storage 2 give
		// "B4 - 7 - 2", and one missing id leaves "".
		if (object.getStorageCell() != null && object.getStorageCell().getId() != null
		   && object.getStorageGroup() != null && object.getStorageGroup().getLagerGrpId() != null
				   && object.getStorage() != null && object.getStorage().getLagerId() != null) 
			store = object.getStorageCell().getCellNumber() 
			        + " - " 
			        + object.getStorageGroup().getLagerGrpNr() 
			        + " - " 
			        + object.getStorage().getLagerNr();
		return store;
	}
	
	/**
	 * Marker for the MDA multiple-value column. Its constructor dereferences getPmRef() unchecked,
	 * so it is only created after getValueAt has confirmed the reference; the fields snapshot the
	 * row for later key building.
	 */
	class PmRefMDACellMarker extends MDACellMarker {

        /**
         * Left empty when the row carries no part.
         */
        String partno = "";
		String pmRefNrExt;
		String pmRefNr;
		long pmRefId;
		long object_id;
		long werkId;
		
        public PmRefMDACellMarker(GloPmPmAssignDO object) {
            // The chooser opens in view mode, sized by the carrier reference's MDA element count.
            super(MDAElementChooser.MODE_VIEW, object.getPmRef().getMdaElementCount());
    		if (object.getPart() != null) {
    			partno = object.getPart().getArtikel();
    		}
            this.pmRefNrExt = object.getPmRef().getPmNrExt();
            this.pmRefNr = object.getPmRef().getPmNr();
            this.pmRefId = object.getPmRef().getPmId();
            this.object_id = object.getPmRef().getObjectId();
            this.werkId = object.getPmRef().getWerkId();
        }

        /* (non-Javadoc)
         * @see com.peldato.mes.gui.basic.mda.MDACellMarker#getRootKeyInfo()
         */
        @Override
        public MDARootKeyInfo getRootKeyInfo() {
            // Builds a new key per call, keyed through fromEquipmentHeader by werk id, carrier id
            // and object id.
            MDARootKeyInfo rki = new MDARootKeyInfo();
            rki.setEquipmentNrExt(pmRefNrExt);
            rki.setArtNr(partno);
            rki.setEquipmentNr(pmRefNr);
            rki.fromEquipmentHeader(werkId, pmRefId, object_id);
            return rki;
        }
        
		/* (non-Javadoc)
		 * @see com.peldato.mes.gui.basic.mda.MDACellMarker#getWerkId()
		 */
		@Override
		public long getWerkId() {
            // Reports MesContext's werk id; the werkId field copied from the row feeds only the
            // root key.
            return MesContext.instance().getWerkId();
		}		
	}	

	/**
	 * Index variant: it takes its count from getMdaElementCntIndex and stores the carrier index in
	 * place of the carrier id, with the same getPmRef() precondition.
	 */
	class PmRefIndexMDACellMarker extends MDACellMarker {

        String partno = "";
		String pmRefNrExt;
		String pmRefNr;
		String pmRefIndex;
		long object_id;
		long werkId;
		
        public PmRefIndexMDACellMarker(GloPmPmAssignDO object) {
            super(MDAElementChooser.MODE_VIEW, object.getPmRef().getMdaElementCntIndex());
    		if (object.getPart() != null) {
    			partno = object.getPart().getArtikel();
    		}
            this.pmRefNrExt = object.getPmRef().getPmNrExt();
            this.pmRefNr = object.getPmRef().getPmNr();
            this.object_id = object.getPmRef().getObjectId();
            this.pmRefIndex = object.getPmRef().getPmIndex();
            this.werkId = object.getPmRef().getWerkId();
        }

        /* (non-Javadoc)
         * @see com.peldato.mes.gui.basic.mda.MDACellMarker#getRootKeyInfo()
         */
        @Override
        public MDARootKeyInfo getRootKeyInfo() {
            MDARootKeyInfo rki = new MDARootKeyInfo();
            rki.setEquipmentNrExt(pmRefNrExt);
            rki.setArtNr(partno);
            rki.setEquipmentNr(pmRefNr);
            // Keys by carrier number and index rather than by carrier id.
            rki.fromEquipmentIndex(werkId, pmRefNr, pmRefIndex, object_id);
            // Copies the carrier number onto the key's parent, which getParent() must supply after
            // fromEquipmentIndex because it is used without a check.
            rki.getParent().setPmNr(pmRefNr);
            return rki;
        }
        
		/* (non-Javadoc)
		 * @see com.peldato.mes.gui.basic.mda.MDACellMarker#getWerkId()
		 */
		@Override
		public long getWerkId() {
            return MesContext.instance().getWerkId();
		}		
	}
	
	/**
	 * Fetched anew for every renderer, so each one gets the frame current in MesContext.
	 */
	private JFrame getFrameFromContext() {
		return MesContext.instance().getFrame();
	}

}
