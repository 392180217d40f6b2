/*
 * Holds the state of a workplan editor: the loaded part references, the selected reference and
 * position, the positions of the selected reference with their history and buffer, catalog data, a
 * graph document and a set of code/value lookup tables. Most setters swap the stored value and
 * report the old and new values as a PropertyChangeEvent, named by one of the string constants, to
 * every registered listener through firePropertyChange. Position lists are tied to the selected
 * part reference. Setting positions or the buffer for another reference may first move the
 * selection via getNewSelectedWPPartRef, and the matching getters return null for any reference
 * other than the selected one. validateWPPositions renumbers a position array in place, and a
 * separate array collects positions marked as removed.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalogHist;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.DeepCopy;
import com.nwoods.jgo.JGoDocument;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class WPDataModel
{
	/**
	 * Property names carried by the events from firePropertyChange; listeners tell the changes
	 * apart by comparing against these constants.
	 */
	public static final String WP_PART_REFS = "WP_PART_REFS";

	public static final String SELECTED_WP_PART_REF	= "SELECTED_WP_PART_REF";
	
	public static final String SELECTED_WP_POS	= "SELECTED_WP_POS";

	/**
	 * Fired only by setWPPartRefs, right after WP_PART_REFS and with the same old and new arrays,
	 * so a listener can react to a reload separately from the data change.
	 */
	public static final String SELECT_FIRST_ROW_AFTER_RELOAD = "SELECT_FIRST_ROW_AFTER_RELOAD";
	
	public static final String WP_POSITIONS	= "WP_POSITIONS";
	
	public static final String WP_POSITION_HISTORY = "WP_POSITION_HISTORY";

	public static final String WP_POS_BUFFER = "WP_POS_BUFFER";
	
	public static final String WP_GRAPH_MODEL = "WP_GRAPH_MODEL";
	
	public static final String MAPPINGS_BEA_STATUS = "MAPPINGS_BEA_STATUS";
	
	public static final String MAPPINGS_BDE_KAP_TYP = "MAPPINGS_BDE_KAP_TYP";
	
	public static final String MAPPINGS_LOHNART = "MAPPINGS_LOHNART";
	
	public static final String MAPPINGS_KOSTENSTELLE = "MAPPINGS_KOSTENSTELLE";

	public static final String MAPPINGS_LOHNGRUPPE = "MAPPINGS_LOHNGRUPPE";

	public static final String MAPPINGS_ERP_GRUPPE = "MAPPINGS_ERP_GRUPPE";

	public static final String MAPPINGS_LAGE = "MAPPINGS_LAGE";

	public static final String MAPPINGS_SCT_TRANSFER = "MAPPINGS_SCT_TRANSFER";
	
	public static final String MAPPINGS_UPDATE_STATE = "MAPPINGS_UPDATE_STATE";
	
	public static final String MAPPINGS_INFO_TEXT = "MAPPINGS_INFO_TEXT";
	
	public static final String MAPPINGS_SKILL_LEVEL = "MAPPINGS_SKILL_LEVEL";

	public static final String MAPPINGS_APS_OVERLAP_TYPE = "MAPPINGS_APS_OVERLAP_TYPE";
	
	public static final String MAPPINGS_OPTIMIZATION_GROUP_CODE = "MAPPINGS_OPTIMIZATION_GROUP_CODE";
	
	public static final String MAPPINGS_OPTIMIZATION_GROUP_TYPE = "MAPPINGS_OPTIMIZATION_GROUP_TYPE";

	public static final String WP_POS_REFERRED_BY_CATALOG	= "WP_POS_REFERRED_BY_CATALOG";
	
	public static final String WP_CATALOG			= "WP_CATALOG";
	
	public static final String WP_CATALOG_HIST		= "WP_CATALOG_HIST";
	
	
	/**
	 * Orders positions ascending by AS_NR, then by AG_NR. It uses comparisons instead of
	 * subtraction, so AS_NR values of Integer.MIN_VALUE (set in setWPPosBuffer) cannot overflow.
	 * Both arguments must be WpWdupPosData, or the casts throw ClassCastException.
	 */
	public static final Comparator<Object> WP_POS_COMPARATOR = new Comparator<Object>() {
		public int compare(Object o1, Object o2) {
			WpWdupPosData pos1 = (WpWdupPosData)o1;
			WpWdupPosData pos2 = (WpWdupPosData)o2;
			if (pos1.AS_NR < pos2.AS_NR) {return -1;}
			if (pos1.AS_NR > pos2.AS_NR) {return +1;}
			if (pos1.AG_NR < pos2.AG_NR) {return -1;}
			if (pos1.AG_NR > pos2.AG_NR) {return +1;}
			return 0;
		}
	};

	/**
	 * Orders positions only by STRANG_NR. Positions with equal STRANG_NR compare as 0, so
	 * Arrays.sort keeps their previous relative order.
	 */
	public static final Comparator<Object> WP_POS_THREAD_COMPARATOR = new Comparator<Object>() {
		public int compare(Object o1, Object o2) {
			WpWdupPosData pos1 = (WpWdupPosData)o1;
			WpWdupPosData pos2 = (WpWdupPosData)o2;
			if (pos1.STRANG_NR < pos2.STRANG_NR) {return -1;}
			if (pos1.STRANG_NR > pos2.STRANG_NR) {return +1;}
			return 0;
		}
	};
	
	/**
	 * The arrays start empty so the getters return non-null until a setter stores null. The
	 * setters accept null and skip sorting in that case.
	 */
	protected WpWdupRefData wpPartRefs[] = new WpWdupRefData[0];

	/**
	 * Compared by identity (==) in setWPPositions, setWPPosBuffer and the position getters, so an
	 * equal but different object does not count as the selected reference.
	 */
	protected WpWdupRefData selectedWPPartRef = null;
	
	protected WpWdupPosData selectedWPPosData = null;

	protected WpWdupPosData wpPositions[] = new WpWdupPosData[0];
	
	protected WpWdupPosData wpPositionHistory[] = new WpWdupPosData[0];

	/**
	 * Positions held apart from wpPositions. setWPPosBuffer overwrites their AS_NR, so they sort
	 * ahead of any regularly numbered position.
	 */
	protected WpWdupPosData wpPosBuffer[] = new WpWdupPosData[0];
	
	protected WpWdupPosData wpPosReferredByCatalog[] = new WpWdupPosData[0];

	protected WdupCatalog wpCatalog[]=new WdupCatalog[0];
	
	protected WdupCatalogHist[] wpCatalogHist=new WdupCatalogHist[0];
	
	/* List of positions marked as removed */
	protected WpWdupPosData[] REMOVED_WP_POSITIONS = new WpWdupPosData[0];
	
	/**
	 * Created with the model and exposed only through getters; nothing in this class replaces it.
	 */
	protected WPLinkageModel wpLinkageModel = new WPLinkageModel();
	
	protected WPGraphModelFactory wpGraphModelFactory = EW_WPGraphModelFactory_1.uniqueInstance();
	
	protected JGoDocument wpGraphModel;
	
	/**
	 * Code/value lookup tables, one per property constant. Each set/get pair swaps the array and
	 * fires its MAPPINGS_ event.
	 */
	protected CodeValueMap beaStatusMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap bdeKapTypMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap lohnartMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap kostenstelleMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap lohngruppeMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap erpGruppeMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap lageMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap sctTransferMappings[] = new CodeValueMap[0];
	
	protected CodeValueMap[] updateStateMappings = new CodeValueMap[0];
	
	protected CodeValueMap[] infoTextMappings = new CodeValueMap[0];
	
	protected CodeValueMap[] skillLevelMappings = new CodeValueMap[0];
	
	protected CodeValueMap[] apsPlanFixedMappings = new CodeValueMap[0];
	
	protected CodeValueMap[] apsOverlapTypeMappings = new CodeValueMap[0];

	protected CodeValueMap[] optimizationGroupCodeMappings = new CodeValueMap[0];
	
	protected CodeValueMap[] optimizationGroupTypeMappings = new CodeValueMap[0];
	
	protected ResourcePool resPool = ResourcePool.getInstance();
	
	/**
	 * Used only as the source of the appMode event; all other events use this model as their
	 * source.
	 */
	private WPController wpController;
	
    public WPDataModel(WPController awpController) {
    	super();
    	wpController = awpController;
    }    

	/**
	 * Stores the array as given, without copying or sorting, and leaves selectedWPPartRef
	 * unchanged even if it is no longer among the new references.
	 */
	public synchronized void setWPPartRefs(WpWdupRefData awpPartRefs[]) {
		WpWdupRefData oldWPPartRefs[] = wpPartRefs;
		wpPartRefs = awpPartRefs;
		firePropertyChange(new PropertyChangeEvent(this, WP_PART_REFS, oldWPPartRefs, wpPartRefs));
		firePropertyChange(new PropertyChangeEvent(this, SELECT_FIRST_ROW_AFTER_RELOAD, oldWPPartRefs, wpPartRefs));

	}
	
	public synchronized WpWdupRefData[] getWPPartRefs() {
		return wpPartRefs;
	}
	
	/**
	 * Public synchronized entry point. Other synchronized setters call the unsynchronized
	 * _setSelectedWPPartRef directly, while they already hold the lock.
	 */
	public synchronized void setSelectedWPPartRef(WpWdupRefData aselectedWPPartRef) {
		_setSelectedWPPartRef(aselectedWPPartRef);
	}
	
	public synchronized void setSelectedWPPos(WpWdupPosData aselectedWPPos) {
		WpWdupPosData oldSelectedWPPos = selectedWPPosData;
		selectedWPPosData = aselectedWPPos;
		firePropertyChange(new PropertyChangeEvent(this, SELECTED_WP_POS, oldSelectedWPPos, selectedWPPosData));		
	}

	public synchronized WpWdupPosData getSelectedWPPos() {
		return selectedWPPosData;
	}
	
	
	/**
	 * Fires SELECTED_WP_PART_REF even when the new reference is the same object as the old one.
	 */
	protected void _setSelectedWPPartRef(WpWdupRefData aselectedWPPartRef) {
		WpWdupRefData oldWPPartRef = selectedWPPartRef;
		selectedWPPartRef = aselectedWPPartRef;
		firePropertyChange(new PropertyChangeEvent(this, SELECTED_WP_PART_REF, oldWPPartRef, selectedWPPartRef));
	}
	
	public synchronized WpWdupRefData getSelectedWPPartRef() {
		return selectedWPPartRef;
	}
	
	/**
	 * The positions must belong to awpPartRef. If awpPartRef is not the selected object, the
	 * selection may be moved to the matching entry in wpPartRefs before the positions are stored.
	 * Listeners then see SELECTED_WP_PART_REF before WP_POSITIONS.
	 */
	public synchronized void setWPPositions(WpWdupRefData awpPartRef, WpWdupPosData awpPositions[]) {
		
		// nicht für die aktuelle Arbeitsplanreferenz geht soll bereitgestellt werden!?
		if (awpPartRef != selectedWPPartRef) {
			// The lookup returns the entry matching awpPartRef, otherwise the first entry,
			// otherwise null. The call fails unless the result is the current selection or
			// awpPartRef itself. For example, with awpPartRef null and a non-empty wpPartRefs, it
			// succeeds only if the first entry is already selected.
			WpWdupRefData newSelectedWPPartRef = getNewSelectedWPPartRef(wpPartRefs, awpPartRef);
			if (   newSelectedWPPartRef != selectedWPPartRef 
				&& newSelectedWPPartRef != awpPartRef) {
			    // neue APLRef. Setze neue selektierte ArbeitsplanRef oder wirf eine exception?
				throw new IllegalArgumentException("workplan positions not valid for workplan data!");
			}
			// Also runs when the lookup returned the current selection, which fires
			// SELECTED_WP_PART_REF with identical old and new values.
			_setSelectedWPPartRef(newSelectedWPPartRef);
		}
		
		WpWdupPosData oldWPPositions[] = wpPositions;
		wpPositions = awpPositions;
		if (wpPositions != null) {
			// Sorts the caller's array in place, so the caller's array is reordered as well.
			java.util.Arrays.sort(wpPositions, WP_POS_COMPARATOR);
		}
		
		firePropertyChange(new PropertyChangeEvent(this, WP_POSITIONS, oldWPPositions, wpPositions));
	}
	
	/**
	 * Entfernt die Position aus den zu löschenden Positionen
	 * @param position
	 */
	public void subRemovedWPPos(WpWdupPosData position){
		
		// Removes every entry equal to position. The copied array is trimmed to the entries kept.
		// Array entries must not be null.
		if(REMOVED_WP_POSITIONS.length<=0)
			return;
		
		// The first pass only checks whether any entry equals position. This guarantees at least
		// one removal, so the buffer of length-1 below always has room. A null position never
		// matches and returns here.
		boolean isPositioninRemoved=false;
		for (int i = 0; i < REMOVED_WP_POSITIONS.length; i++) {	
			if(REMOVED_WP_POSITIONS[i].equals(position))
				isPositioninRemoved=true;
		}
		if(!isPositioninRemoved)
			return;
		
		// Example: removing a from [a,b,a] allocates 2 slots and keeps only b, so idx1 ends at 1.
		WpWdupPosData[] data_cache = new WpWdupPosData[REMOVED_WP_POSITIONS.length-1];
		int idx1 = 0;
		
		for (int i = 0; i < REMOVED_WP_POSITIONS.length; i++) {
			if(!REMOVED_WP_POSITIONS[i].equals(position))
				data_cache[idx1++]=REMOVED_WP_POSITIONS[i];
		}	
		// copyOf trims the unused tail slots that are left when several entries matched.
		REMOVED_WP_POSITIONS = java.util.Arrays.copyOf(data_cache, idx1);
		
	}
	
	
	/**
	 * Fügt die Positionen den zu löschenden Positionen hinzu
	 * @param poslist
	 */
	public void addRemovedWPPos(WpWdupPosData[] poslist){
	
		// Appends without filtering duplicates. poslist must not be null, and no event is fired.
		// This method is not synchronized.
		WpWdupPosData[] data_cache = new WpWdupPosData[REMOVED_WP_POSITIONS.length+poslist.length];
		int idx1 = 0;
		
		for (int i = 0; i < REMOVED_WP_POSITIONS.length; i++) {
			data_cache[idx1++]=REMOVED_WP_POSITIONS[i];
		}
		
		for (int i = 0; i < poslist.length; i++) {
			data_cache[idx1++]=poslist[i];
		}		
		REMOVED_WP_POSITIONS = data_cache;			
	}
	
	/**
	 * Setzt die zu löschenden Positionen
	 * @param poslist
	 */
	public void setRemovedWPPos(WpWdupPosData[] poslist){

		// A null argument becomes an empty array so that the other removed-position methods can
		// read length without a null check.
		if(poslist==null)
			poslist = new WpWdupPosData[0];
		
	    REMOVED_WP_POSITIONS=poslist;

	}
	
	/**
	 * Returns the stored array itself, so changes made by the caller show up in the model.
	 */
	public WpWdupPosData[] getRemovedWPPos(){

		return REMOVED_WP_POSITIONS;	
	}
	
	/**
	 * Answers only for the selected reference, compared by identity; any other reference,
	 * including an equal copy, gets null.
	 */
	public synchronized WpWdupPosData[] getWPPositions(WpWdupRefData awpPartRef) {
		// nicht für die aktuelle Arbeitsplanreferenz geht soll bereitgestellt werden!?
		if (awpPartRef != selectedWPPartRef) {
			return null;
		}
		return wpPositions;
	}
	
	public synchronized void setWPPositionHistory(WpWdupPosData awpPositions[]) {
		
		WpWdupPosData oldWPPositionHistory[] = wpPositionHistory;
		// Not tied to a part reference: unlike setWPPositions, no selection check is made.
		wpPositionHistory = awpPositions;
		if (wpPositionHistory != null)
		{
			java.util.Arrays.sort(wpPositionHistory, WP_POS_COMPARATOR);
		}
		
		firePropertyChange(new PropertyChangeEvent(this, WP_POSITION_HISTORY, oldWPPositionHistory, wpPositionHistory));
	}
	
	public synchronized WdupCatalog[] getWPCatalog() {
		return wpCatalog;
	}
	
	public synchronized void setWPCatalog(WdupCatalog wpNewCatalog[]) {
		WdupCatalog listOldCatalog[] = wpCatalog;
		wpCatalog = wpNewCatalog;
		firePropertyChange(new PropertyChangeEvent(this, WP_CATALOG, listOldCatalog, wpNewCatalog));
	}
	
	
	public synchronized WpWdupPosData[] getWPPosReferredByCatalog() {
		return wpPosReferredByCatalog;
	}
	
	public synchronized void setWPPosReferredByCatalog(WpWdupPosData wpNewPosReferredByCatalog[]) {
		WpWdupPosData listOldPosReferredByCatalog[] = wpPosReferredByCatalog;
		wpPosReferredByCatalog = wpNewPosReferredByCatalog;
		if (wpPosReferredByCatalog != null)
		{
			// Sorted in place with the same AS_NR/AG_NR order as the regular positions.
			java.util.Arrays.sort(wpPosReferredByCatalog, WP_POS_COMPARATOR);
		}
		firePropertyChange(new PropertyChangeEvent(this, WP_POS_REFERRED_BY_CATALOG, listOldPosReferredByCatalog, wpNewPosReferredByCatalog));
	}
	
	public synchronized WpWdupPosData[] getWPPositionHistory() {
		return wpPositionHistory;
	}
	
	/**
	 * This overload stores catalog history sorted by change time and fires WP_CATALOG_HIST with the
	 * previous catalog history as the old value.
	 */
	public synchronized void setWPPositionHistory(WdupCatalogHist wpNewWdupCatalogHist[]) {
		WdupCatalogHist listOldCatalogHist[] = wpCatalogHist;
		wpCatalogHist = wpNewWdupCatalogHist;
		if (wpCatalogHist != null)
		{
			// Sorts ascending by change stamp. Every entry must have a non-null stamp, because
			// Comparator.comparing throws on null keys.
			java.util.Arrays.sort(wpCatalogHist, Comparator.comparing(WdupCatalogHist::getChangeStamp));
		}
		firePropertyChange(new PropertyChangeEvent(this, WP_CATALOG_HIST, listOldCatalogHist, wpNewWdupCatalogHist));
	}
	
	/**
	 * Uses the same selection check and possible selection change as setWPPositions before it
	 * stores the buffer.
	 */
	public synchronized void setWPPosBuffer(WpWdupRefData awpPartRef, WpWdupPosData awpPositions[]) {
		// nicht für die aktuelle Arbeitsplanreferenz geht soll bereitgestellt werden!?
		if (awpPartRef != selectedWPPartRef) {
			WpWdupRefData newSelectedWPPartRef = getNewSelectedWPPartRef(wpPartRefs, awpPartRef);
			if (   newSelectedWPPartRef != selectedWPPartRef 
				&& newSelectedWPPartRef != awpPartRef) {
			    // neue APLRef. Setze neue selektierte ArbeitsplanRef oder wirf eine exception?
				throw new IllegalArgumentException("workplan positions not valid for workplan data!");
			}
			_setSelectedWPPartRef(newSelectedWPPartRef);
		}
		
		WpWdupPosData oldWPPosBuffer[] = wpPosBuffer;
		wpPosBuffer = awpPositions;
		if (wpPosBuffer != null)
		{
			// The sort uses the AS_NR/AG_NR values as they were, before the loop below overwrites
			// AS_NR.
			java.util.Arrays.sort(wpPosBuffer, WP_POS_COMPARATOR);
		}
		
		// mark buffered positions with the lowest possible AS_NR
		for (int p = 0; wpPosBuffer != null && p < wpPosBuffer.length; p++) {
			// Mutates the passed objects. Afterwards all buffered entries share one AS_NR, so
			// WP_POS_COMPARATOR orders them only by AG_NR and places them before any position with
			// a higher AS_NR.
			wpPosBuffer[p].AS_NR = Integer.MIN_VALUE;
		}

		firePropertyChange(new PropertyChangeEvent(this, WP_POS_BUFFER, oldWPPosBuffer, wpPosBuffer));
	}

	/**
	 * As with getWPPositions, any reference that is not the selected object gets null.
	 */
	public synchronized WpWdupPosData[] getWPPosBuffer(WpWdupRefData awpPartRef) {
		// nicht für die aktuelle Arbeitsplanreferenz geht soll bereitgestellt werden!?
		if (awpPartRef != selectedWPPartRef) {
			return null;
		}
		return wpPosBuffer;
	}
	
	public synchronized void setWPGraphModel(JGoDocument awpGraphModel) {
		JGoDocument oldWPGraphModel = wpGraphModel;
		wpGraphModel = awpGraphModel;
		firePropertyChange(new PropertyChangeEvent(this, WP_GRAPH_MODEL, oldWPGraphModel, wpGraphModel));
	}

	public synchronized JGoDocument getWPGraphModel() {
		return wpGraphModel;
	}

	/**
	 * Finds the element of awpPartRefs that equals aselectedWPPartRef field by field on wdup_id,
	 * ap_alternative, gueltig_ab and object_id. If there is none, it falls back to the first
	 * element, or to null when the array is null or empty. A null aselectedWPPartRef skips the
	 * search and yields the first element.
	 */
	protected WpWdupRefData getNewSelectedWPPartRef(WpWdupRefData awpPartRefs[], WpWdupRefData aselectedWPPartRef) {
		int partRefCount = awpPartRefs != null ? awpPartRefs.length : 0;
		// neue Model enthält die ArbeitsplanReferenz auf die die Positionen gehen sollen, belasse diese
		if (aselectedWPPartRef != null) {
			// ap_alternative is compared with equals, so it must be non-null in every element that
			// reaches that check.
			for (int i=0; i < partRefCount; i++ ) {
				// suche nach der korrekten APLRef
				if (awpPartRefs[i].wdup_id == aselectedWPPartRef.wdup_id
						&& awpPartRefs[i].ap_alternative.equals(aselectedWPPartRef.ap_alternative)
						// also compare validity date and object id
					&& (awpPartRefs[i].gueltig_ab == aselectedWPPartRef.gueltig_ab
						&& awpPartRefs[i].object_id == aselectedWPPartRef.object_id))
				{
					return awpPartRefs[i];
				}
			}
		}
		// keine APLRef, oder für die übergebene APLRef keine Positionen?!
		if (partRefCount > 0) {
			// Example: with three references and no match, the first reference becomes the result.
			return awpPartRefs[0];
		}
		return null;

	}
	
	/**
	 * @return the wpLinkageModel
	 */
	public WPLinkageModel getWPLinkageModel() {
		return wpLinkageModel;
	}
	
	/**
	 * @return the wpGraphModelFactory
	 */
	public WPGraphModelFactory getWPGraphModelFactory() {
		return wpGraphModelFactory;
	}

	/**
	 * The mapping setters take the array as given and report the previous array as the old value.
	 */
	public synchronized void setBEAStatusMappings(CodeValueMap beaStatusMappings[]) {
	
		CodeValueMap[] oldBeaStatusMappings = this.beaStatusMappings;
		
		this.beaStatusMappings = beaStatusMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_BEA_STATUS, oldBeaStatusMappings, this.beaStatusMappings));
	}
	
	public synchronized CodeValueMap[] getBEAStatusMappings() {
		return beaStatusMappings;
	}
	
	public synchronized void setBDEKapTypMappings(CodeValueMap bdeKapTypMappings[]) {

		CodeValueMap[] oldBdeKapTypMappings = this.bdeKapTypMappings;
	
		this.bdeKapTypMappings = bdeKapTypMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_BDE_KAP_TYP, oldBdeKapTypMappings, this.bdeKapTypMappings));
	}
	
	public synchronized CodeValueMap[] getBDEKapTypMappings() {
		return bdeKapTypMappings;
	}

	public synchronized void setLohnartMappings(CodeValueMap lohnartMappings[]) {
		
		CodeValueMap[] oldLohnartMappings = this.lohnartMappings;
		
		this.lohnartMappings = lohnartMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_LOHNART, oldLohnartMappings, this.lohnartMappings));
	}
	
	public synchronized CodeValueMap[] getLohnartMappings() {
		return lohnartMappings;
	}

	public synchronized void setKostenstelleMappings(CodeValueMap kostenstelleMappings[]) {
		
		CodeValueMap[] oldKostenstelleMappings = this.kostenstelleMappings;
		
		this.kostenstelleMappings = kostenstelleMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_KOSTENSTELLE, oldKostenstelleMappings, this.kostenstelleMappings));
	}
	
	public synchronized CodeValueMap[] getKostenstelleMappings() {
		return kostenstelleMappings;
	}

	public synchronized void setLohngruppeMappings(CodeValueMap lohngruppeMappings[]) {
		
		CodeValueMap[] oldLohngruppeMappings = this.lohngruppeMappings;
		
		this.lohngruppeMappings = lohngruppeMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_LOHNGRUPPE, oldLohngruppeMappings, this.lohngruppeMappings));
	}
	public synchronized CodeValueMap[] getLohngruppeMappings() {
		return lohngruppeMappings;
	}


	public synchronized void setERPGruppeMappings(CodeValueMap gruppeMappings[]) {
		
		CodeValueMap[] oldErpGruppeMappings = this.erpGruppeMappings;
		
		this.erpGruppeMappings = gruppeMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_ERP_GRUPPE, oldErpGruppeMappings, this.erpGruppeMappings));
	}
	public synchronized CodeValueMap[] getERPGruppeMappings() {
		return erpGruppeMappings;
	}

	public synchronized void setLageMappings(CodeValueMap lageMappings[]) {
		
		CodeValueMap[] oldLageMappings = this.lageMappings;
		
		this.lageMappings = lageMappings;
		
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_LAGE, oldLageMappings, this.lageMappings));
	}

	public synchronized CodeValueMap[] getSctTransferMappings() {
		return sctTransferMappings;
	}

	public synchronized void setSctTransferMappings(CodeValueMap[] sctTransferMappings) {
		CodeValueMap[] oldSctTransferMappings = this.sctTransferMappings;

		this.sctTransferMappings = sctTransferMappings;

		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_SCT_TRANSFER, oldSctTransferMappings, this.sctTransferMappings));
	}

	public synchronized CodeValueMap[] getLageMappings() {
		return lageMappings;
	}
	
	public synchronized void setUpdateStateMappings(
			CodeValueMap[] updateStateMappings) {
	
		CodeValueMap[] oldUpdateStateMappings = this.updateStateMappings;
		
		this.updateStateMappings = updateStateMappings;

		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_UPDATE_STATE, oldUpdateStateMappings, this.updateStateMappings));
	}

	public synchronized CodeValueMap[] getUpdateStateMappings() {
		return updateStateMappings;
	}

	public synchronized void setInfoTextMappings(
			CodeValueMap[] infoTextMappings) {
	
		CodeValueMap[] oldInfoTextMappings = this.infoTextMappings;
		
		this.infoTextMappings = infoTextMappings;

		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_INFO_TEXT, oldInfoTextMappings, this.infoTextMappings));
	}

	public synchronized CodeValueMap[] getInfoTextMappings() {
		return infoTextMappings;
	}
	
	public synchronized void setSkillLevelMappings(
			CodeValueMap[] skillLevelMappings) {
	
		CodeValueMap[] oldSkillLevelMappings = this.skillLevelMappings;
		
		this.skillLevelMappings = skillLevelMappings;
	
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_SKILL_LEVEL, oldSkillLevelMappings, this.skillLevelMappings));
	}

	public synchronized CodeValueMap[] getSkillLevelMappings() {
		return skillLevelMappings;
	}

	public synchronized CodeValueMap[] getApsPlanFixedMappings() {
		return skillLevelMappings;
	}

	/**
	 * Unlike most setters here, this one and the optimization-group accessors below are not
	 * synchronized.
	 */
	public void setApsOverlapType(CodeValueMap[] apsOverlapType)
	{
		CodeValueMap[] currentApsOverlapTypeMapping = apsOverlapTypeMappings;
		apsOverlapTypeMappings  = apsOverlapType;
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_APS_OVERLAP_TYPE, currentApsOverlapTypeMapping, apsOverlapTypeMappings));
	}
	
	public CodeValueMap[] getApsOverlapType()
	{
		return apsOverlapTypeMappings;
	}

	public void setOptimizationGroupCodeMappings(CodeValueMap[] optimizationGroupCodeMappings)
	{
		CodeValueMap[] currentOptimizationGroupCodeMappings = this.optimizationGroupCodeMappings;
		this.optimizationGroupCodeMappings = optimizationGroupCodeMappings;
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_OPTIMIZATION_GROUP_CODE, 
				currentOptimizationGroupCodeMappings, this.optimizationGroupCodeMappings));
	}
	
	public CodeValueMap[] getOptimizationGroupCodeMappings()
	{
		return optimizationGroupCodeMappings;
	}
	
	public void setOptimizationGroupType(CodeValueMap[] optimizationGroupType)
	{
		CodeValueMap[] currentOptimizationGroupTypeMapping = optimizationGroupTypeMappings;
		optimizationGroupTypeMappings = optimizationGroupType;
		firePropertyChange(new PropertyChangeEvent(this, MAPPINGS_OPTIMIZATION_GROUP_TYPE, currentOptimizationGroupTypeMapping, optimizationGroupTypeMappings));
	}
	
	public CodeValueMap[] getOptimizationGroupType()
	{
		return optimizationGroupTypeMappings;
	}
	
	/**
	 * Deep-copies the position through DeepCopy.copy and resets fileCode and OLD_AS_NR on the
	 * copy, leaving every other field as in the source. Any failure of the copy propagates as
	 * Throwable.
	 */
	public synchronized WpWdupPosData copyWPPosition(WpWdupPosData asource) throws Throwable {
		WpWdupPosData newWpPosition = null;
		
		newWpPosition = (WpWdupPosData)DeepCopy.copy(asource);
		if (newWpPosition != null) {
			// Zeroed only when the copy succeeded, that is, when the result is non-null.
			newWpPosition.fileCode = 0L;
			newWpPosition.OLD_AS_NR = 0;
		}
		return newWpPosition;
	}
	
	// renumbers and validates as-nr/ag-nr-numbering and 1-1-relationships between as_nr/ag_nr
	public synchronized void validateWPPositions(WpWdupPosData awpPositions[], int newUpdateState) {
		// Entries must already be grouped by AS_NR, with equal values next to each other, as
		// WP_POS_COMPARATOR leaves them. Each run of equal AS_NR gets the next number starting at
		// 1, and its members get AG_NR 1, 2, 3 and so on. Every touched entry gets newUpdateState
		// and the current time.
		int pos = 0;
		int asNr = 1;
		int agNr = 1;
		int oldAsNr;
		int cntEntry = 0;
		
		// entries with the same as-nr get consecutive ag-nrs starting at 1
		
		while (pos < awpPositions.length) {
			// Example: AS_NR [10,10,25] becomes AS_NR [1,1,2] with AG_NR [1,2,1].
			oldAsNr = awpPositions[pos].AS_NR;
			cntEntry = 0;
			// reset ag-nr to 1 for each ag-pos
			agNr = 1;
			// pos1 walks the run of entries that share oldAsNr; entries with that AS_NR further
			// along the array start a new run and get a new number.
			for (int pos1 = pos; pos1 < awpPositions.length && awpPositions[pos1].AS_NR == oldAsNr; pos1++) {
				cntEntry++;
				// pos is advanced for every entry after the first, so that together with the pos++
				// below it moves past the whole run.
				if (cntEntry > 1) {
					pos++;
				}
				
				awpPositions[pos1].AS_NR = asNr;
				awpPositions[pos1].AG_NR = agNr;
				
				awpPositions[pos1].updateInfo.updateCode = newUpdateState;
				awpPositions[pos1].updateInfo.timeStamp  = System.currentTimeMillis();
				
				agNr++;
			}
			
			pos++;
			asNr++;
		}
		
		// jetzt Threads kalkulieren
		Vector<WpWdupPosData> threads = new Vector<WpWdupPosData>(awpPositions.length);
		WpWdupPosData nextThread = null;
		// Only sequential positions take part in thread numbering; all others get STRANG_NR 0.
		for (pos = 0; pos < awpPositions.length; pos++) {
			if (awpPositions[pos].SEQUENTIELL) {
				threads.addElement(awpPositions[pos]);
			} else {
				awpPositions[pos].STRANG_NR = 0;
			}
		}
		int threadCount = threads.size();
		int threadNo = 1;
		int currentAsNr;
		
		pos = 0;
		// Each run of sequential positions sharing the renumbered AS_NR gets one STRANG_NR,
		// counting from 1. Example: sequential AS_NR [1,1,3] gives STRANG_NR [1,1,2].
		while (pos < threadCount) {
			nextThread = threads.elementAt(pos);
			currentAsNr = nextThread.AS_NR;
			
			// jetzt für alle sequentielle positionen mit gleicher AS_NR die STRANG_NR gleich setzen
			for (; pos < threadCount; pos++) {
				nextThread = threads.elementAt(pos);
				// Stopping here leaves pos on the first entry of the next run, so the outer loop
				// starts the next thread there.
				if (nextThread.AS_NR != currentAsNr) {
					break;
				}
				nextThread.STRANG_NR = threadNo;
			}

			// direkt zum nächsten sequentiellen Strang um Threadnummer zu erhöhen
			threadNo++;
		}
		return;

	}
		
	/**
	 * Reports a change for a selected reference whose update code is outside {3,-1,4,5,6,7,8}, or
	 * for any loaded position whose code is neither 3 nor -1. It returns false when nothing is
	 * selected.
	 */
	public synchronized boolean selectedWPHasChanged() {
		if (selectedWPPartRef != null) {
			if (    selectedWPPartRef.updateInfo.updateCode != 3 
				 && selectedWPPartRef.updateInfo.updateCode != -1
				 && selectedWPPartRef.updateInfo.updateCode != 5
				 && selectedWPPartRef.updateInfo.updateCode != 4
				 && selectedWPPartRef.updateInfo.updateCode != 6
				 && selectedWPPartRef.updateInfo.updateCode != 7
				 && selectedWPPartRef.updateInfo.updateCode != 8) {
				return true;
			}
			// Checks wpPositions even if they were stored for an earlier selection, because the
			// field is not cleared when the selection changes.
			int posCount = wpPositions != null ? wpPositions.length : 0;
			for (int p = 0; p < posCount; p++) {
				if (   wpPositions[p].updateInfo.updateCode != 3
					&& wpPositions[p].updateInfo.updateCode != -1) {
					return true;
				}
			}
		}
		return false;
	}

	/*************************************************************************************************************
	 * Handling des app. Modus
	 *************************************************************************************************************/
	//Verwaltung der Appmode Listener
	protected List<PropertyChangeListener> appDataModelListeners = new ArrayList<PropertyChangeListener>();
	
	//Membervariable für appMode
	private String appMode;
	
	/**
	 * Setzt den appMode
	 * @param appMode Der Modus
	 */
	public void setAppMode(String appMode)
	{
		// Not synchronized, unlike the data setters.
		String oldAppMode = this.appMode;
		this.appMode = appMode;
		// The event source is the controller passed to the constructor, not this model.
		firePropertyChange(new PropertyChangeEvent(wpController, "appMode", oldAppMode, this.appMode ));
	}
	
	/**
	 * Abfrage des App-Modus
	 * @return liefert den appMode
	 */
	public String getAppMode()
	{
		return appMode;
	}
	
	/**
	 * Removes every listener at once; events already queued by firePropertyChange read the list
	 * only when their notifier runs.
	 */
	public void removeAllDataModelListener()
	{
		appDataModelListeners.clear();
	}
	
	public void addDataModelListener(PropertyChangeListener adml)
	{
		appDataModelListeners.add(adml);
	}
	
	public void removeAppDataModelListener(PropertyChangeListener adml)
	{
		appDataModelListeners.remove(adml);
	}
	
	/**
	 * Feuert eien property change event
	 * 
	 * @param pce
	 */
	protected void firePropertyChange(final PropertyChangeEvent pce)
	{
		// The event, with its old and new values, is fixed now, but the listener list is read only
		// when the notifier runs.
		final WPDataModel dataModel = this;
		
		Runnable notifier = new Runnable() {

			public void run()
			{
				// No listeners means the event is dropped; it is not kept for listeners added
				// later.
				if ((dataModel.appDataModelListeners == null)||(dataModel.appDataModelListeners.size() == 0))
				{
					return;
				}
				
				// Iterates the live ArrayList, so adding or removing listeners from inside
				// propertyChange would make this for-each loop throw
				// ConcurrentModificationException.
				for (PropertyChangeListener listener : dataModel.appDataModelListeners)
				{
					if (listener != null)
					{
						listener.propertyChange(pce);
					}
				}
			}	  
		};
		// Delivery is handed to GuiUtilities.invokeLater instead of calling the listeners inside
		// the setter.
		GuiUtilities.invokeLater(notifier);
	}
}
