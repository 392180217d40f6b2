/*
 * Supplies the Swing table model for carrier rows. The constructor registers fifteen columns, and
 * getValueAt turns one CarrierTableData row plus a column position into the cell object. The
 * positions passed to addColumn must equal the case labels in getValueAt, since nothing else ties
 * a header to its value. When a needed reference on the row is null, the cell shows empty text
 * instead of a renderer or text object. For the two MDA columns, inner marker classes copy the
 * carrier reference's fields when the cell is created, build an MDARootKeyInfo from them on
 * request, and report the werk id held by MesContext.
 */
package com.peldato.mes.tr.carrier.presentation.model;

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

public class CarrierTableModel extends MesDefaultTableModel<CarrierTableData> {

	private static final long serialVersionUID = 8906599964749675615L;
	/**
	 * Used only while the column headers are built; the constructor assigns it before calling
	 * initMyColumns, which reads it.
	 */
	private ResourcePool res;
	/**
	 * Serves as the model name for the base constructor and as the prefix of every column id, so
	 * the ids run from CarrierTableModel0 to CarrierTableModel14.
	 */
	private static String className = CarrierTableModel.class.getSimpleName();
	
	public CarrierTableModel() {
		super(className);
		
		LogHandler.debug("Calling " + className);
		// Must come before initMyColumns, because every header text is looked up through res,
		// which would still be null otherwise.
		res = ResourcePool.getInstance();
		initMyColumns();
	}
	
	private void initMyColumns() {
		// The base class's column setup runs first, then the fifteen columns below are appended in
		// display order.
		super.initColumns();
		LogHandler.debug(className + ".initMyColumns()");
		
		// The id suffix i and the explicit position advance together, so the column with id
		// CarrierTableModel3 sits at position 3; inserting a column means shifting both the ids
		// and the matching case labels in getValueAt.
		int i = 0;
		addColumn(className + (i++), new ResourceString(res.getString(100211)), 0, 120); // "Carrier Nr" as EquipmentCellRenderer with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(100212)), 1, 150); // "Carrier Extension Nr" as String with 150 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(100213)), 2, 150); // "Carrier Description" as I18nText with 150 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(73217)), 3, 120); // "Carrier State" as String with 120 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65201)), 4, 100); // "Cartype Nr" as String with 100 Pixel
		addColumn(className + (i++), new ResourceString(res.getString(65812)), 5, 120); // "Cartype Description" as I18nText with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65871)), 6, 120); // "From UTC" as Date with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(65905)), 7, 120); // "To UTC" as Date with 120 Pixel 
        addColumn(className + (i++), new ResourceString(res.getString(70423)), 8, 60); // "MDA MultipleValue" as MDACellMarker with 60 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(79792)), 9, 60); // "MDA Index" as MDACellMarker with 60 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(62031)), 10, 150); // "MDC Storage" as String with 150 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101025)), 11, 120); // "ParentCarrier NR" as EquipmentCellRenderer with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101329)), 12, 150); // "ParentCarrier Extension Nr" as String with 150 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101331)), 13, 120); // "ChildCarrier Nr" as EquipmentCellRenderer with 120 Pixel
        addColumn(className + (i++), new ResourceString(res.getString(101330)), 14, 150); // "ChildCarrier Extension Nr" as String with 150 Pixel
        
	}	
	
	/**
	 * The type of the returned cell depends on the column: a renderer, a String, an I18nText, the
	 * row's from/to values or an MDA marker. Empty text stands in whenever the needed reference is
	 * missing.
	 */
	@Override
	public Object getValueAt(CarrierTableData object, int col) {
		// A null row skips the switch and reaches the final empty-string return.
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
						// Passes a method reference bound to the current carrier reference, so
						// I18nText gets the description through that getter instead of receiving a
						// fixed string.
						return new I18nText(object.getPmRef()::getPmDesc);
					}
					return "";
				}
				case 3: { // "Carrier State"
					if (object.getPmRef() != null) { 
						// Turns the stored numeric status into its EquipmentStateEnum and shows
						// that enum's text.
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
					// When a type is present the cell is an I18nText, and kapBez only supplies the
					// empty fallback, so this column yields either an I18nText or a String
					// depending on the row.
					if (object.getKast() != null) {
						return new I18nText(object.getKast()::getKapBez);
					}
					return kapBez;
				}
				case 6: { // "From UTC"
	    	   		// Both date columns return the row's value unchanged, with no empty-string
	    	   		// fallback.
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
					return getStoragePlace(object);
	    	   	}
				case 11: { // "ParentCarrier Nr"
					// The parent carrier cell needs both the parent reference and the row's
					// separate parent id; if either is missing, the cell shows empty text.
					if (object.getPmRefTop() != null && object.getPmIdTop() != null)
						return new EquipmentCellRenderer(object.getPmRefTop().getPmNr(),object.getPmRefTop().getPmId(),getFrameFromContext());
					return "";
				}				
				case 12: { // "ParentCarrier Extension Nr"
					String pmNrExtOfPmRefTop = "";
					// Uses the same two-part test as column 11, so the parent number and the
					// parent extension are shown or blanked together.
					if (object.getPmRefTop() != null && object.getPmIdTop() != null)
						pmNrExtOfPmRefTop = trimValue(object.getPmRefTop().getPmNrExt());
					return pmNrExtOfPmRefTop;
				}
				case 13: { // "ChildCarrier Nr"
					// The child columns test only the child reference; unlike the parent columns,
					// no separate id is checked.
					if (object.getPmRefChild() != null)
						return new EquipmentCellRenderer(object.getPmRefChild().getPmNr(),object.getPmRefChild().getPmId(),getFrameFromContext());
					return "";
				}	
				case 14: { // "ChildCarrier Extension Nr"
					String pmNrExtOfPmRefChild = "";
					if (object.getPmRefChild() != null) 
						pmNrExtOfPmRefChild = trimValue(object.getPmRefChild().getPmNrExt());
					return pmNrExtOfPmRefChild;
				}
			}
		}
		
		// Reached for a null row and for any position outside 0 to 14; for example, col 15 gives
		// empty text.
		return ""; 
	}	

	/*
	 * Storage place as "cell - group - storage", empty if any part is missing.
	 */
	private String getStoragePlace(CarrierTableData object) {
		String store = "";
		// All three ids are checked, but the text is built from the cell number, the group number
		// and the storage number; for example, cell A1, group G2 and storage S3 give "A1 - G2 -
		// S3".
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
	 * Cell value for the MDA multiple-value column. Its constructor reads getPmRef() without a
	 * check, so it may only be built for rows that have a carrier reference, which getValueAt
	 * ensures. The fields are copied from the row once and turned into a root key later.
	 */
	class PmRefMDACellMarker extends MDACellMarker {

        /**
         * Stays empty when the row has no part.
         */
        String partno = "";
		String pmRefNrExt;
		String pmRefNr;
		long pmRefId;
		long object_id;
		long werkId;
		
        public PmRefMDACellMarker(CarrierTableData object) {
            // Opens the element chooser in view mode, with the element count of the carrier
            // reference.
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
            // A new key is built on every call from the copied fields, and fromEquipmentHeader
            // keys it by werk id, carrier id and object id.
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
            // Returns the werk id from MesContext, not the werkId copied from the row; that copy
            // is used only for the root key.
            return MesContext.instance().getWerkId();
		}		
	}	

	/**
	 * Counterpart for the MDA index column. It takes its element count from getMdaElementCntIndex
	 * and stores the carrier's index instead of its id; it has the same precondition on
	 * getPmRef().
	 */
	class PmRefIndexMDACellMarker extends MDACellMarker {

        String partno = "";
		String pmRefNrExt;
		String pmRefNr;
		String pmRefIndex;
		long object_id;
		long werkId;
		
        public PmRefIndexMDACellMarker(CarrierTableData object) {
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
            // Keys the data by carrier number and index instead of by carrier id.
            rki.fromEquipmentIndex(werkId, pmRefNr, pmRefIndex, object_id);
            // Also writes the carrier number into the key's parent; getParent() is dereferenced
            // directly, so it must return an object once fromEquipmentIndex has run.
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
	 * Looked up each time a renderer is created, so each renderer gets the frame that MesContext
	 * holds at that moment.
	 */
	private JFrame getFrameFromContext() {
		return MesContext.instance().getFrame();
	}

}
