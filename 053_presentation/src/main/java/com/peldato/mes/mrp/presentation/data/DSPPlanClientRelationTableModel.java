/*
 * Supplies a Swing table of VBedarfMergePlanBedarf records with thirteen fixed columns: order
 * number, dates, and old and new plan and customer quantities. setData is the only way rows
 * change. It replaces the array, sorts it by creation time, rewrites every label registered
 * through setTitle from the first record, and fires a data-changed event. Both the column count
 * and the row count are zero while no records are held. startUpdate and stopUpdate form a
 * reentrant lock owned by one Controller at a time, so each successful startUpdate must be paired
 * with a stopUpdate from the same controller.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VBedarfMergePlanBedarf;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;

public class DSPPlanClientRelationTableModel extends EasyWorksDefaultTableModel implements Model {
	
	// Texte
	protected final String TXT_COL_AUFTRAG_NR 				= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_AUFTRAG_NR;	
	protected final String TXT_COL_LIEFER_DATUM 			= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_LIEFER_DATUM;
	protected final String TXT_COL_START_DATUM 				= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_START_DATUM;
	protected final String TXT_COL_MERGE_DATED 				= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MERGE_DATED;
	protected final String TXT_COL_USER 					= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_USER;
	protected final String TXT_COL_MENGE_PLAN_SOLL_OLD 		= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MENGE_PLAN_SOLL_OLD;
	protected final String TXT_COL_MENGE_PLAN_SOLL_NEW 		= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MENGE_PLAN_SOLL_NEW;
	protected final String TXT_COL_MENGE_PLAN_REST_OLD 		= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MENGE_PLAN_REST_OLD;
	protected final String TXT_COL_MENGE_PLAN_REST_NEW 		= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MENGE_PLAN_REST_NEW;	
	protected final String TXT_COL_MENGE_CUST_REST_OLD 		= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MENGE_CUST_REST_OLD;
	protected final String TXT_COL_MENGE_CUST_REST_NEW 		= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_MENGE_CUST_REST_NEW;	
	protected final String TXT_COL_BEDARF_MENGE				= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_BEDARF_MENGE;
	protected final String TXT_COL_REST_MENGE				= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_REST_MENGE;
	protected final String TXT_COL_USED_MENGE				= DSPResource.DSPPlanClientRelationTableModel_TXT_COL_USED_MENGE;
										

	protected final String TXT_TITLE_EDIT_EXT_WORKORDERS	= DSPResource.DSPPlanClientRelationTableModel_TXT_EXT_WORKORDERS;	
	protected final String TXT_TITLE_EDIT_PLAN_WORKORDERS	= DSPResource.DSPPlanClientRelationTableModel_TXT_PLAN_WORKORDERS;
	protected final String TXT_ORIGINAL_QUANTITY 			= DSPResource.DSPPlanClientRelationTableModel_TXT_ORIGINAL_QUANTITY;
	protected final String TXT_USED_PLAN_QUANTITY 			= DSPResource.DSPPlanClientRelationTableModel_TXT_USED_PLAN_QUANTITY;
		
	/**
	 * Controller that holds the update lock, or null when the model is unlocked; it and locks are
	 * changed only inside the synchronized startUpdate and stopUpdate.
	 */
	protected Controller updatingController = null;
	protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
	/**
	 * Nesting depth of startUpdate calls by the holding controller; when stopUpdate brings it back
	 * to zero, the lock is released.
	 */
	protected int locks = 0;
	
	/**
	 * Labels registered through setTitle; setData rewrites every one of them.
	 */
	private Vector title = new Vector();
	/**
	 * Text last written to a label by setData and returned by getTitle; it stays empty until
	 * setData runs with at least one label registered.
	 */
	private String text = "";		
	
	/**
	 * Starts as an empty array so the count methods work before setData, and setData also turns
	 * null into an empty array.
	 */
	private VBedarfMergePlanBedarf daten[] = {};
	
	public DSPPlanClientRelationTableModel() {
		super();
		// Each column's position is assigned by i++ in call order, so it must match the case
		// numbers in getValueAt.
		createColumnModel2();

	}
	/**
	 * Zur darstellung des Titels im Viewer/Übersicht
	 * @param label
	 */
	public void setTitle(JLabel label) {
		// Labels are appended, never replaced or deduplicated, and a newly added label gets no
		// text until the next setData call.
		title.add(label);
	}

	/**
	 * Zur darstellung des Titels im Viewer/Übersicht
	 * @return String
	 */
	public String getTitle() {
		return text;
	}

	private void createColumnModel2() {
		// Positions run 0 to 12 in call order; for example TXT_COL_BEDARF_MENGE gets 4, which
		// matches case 4 (getMeSollObj) in getValueAt.
		int i = 0;
		setTableId("DSPPlanClientRelationTableModel");
		
		addColumn("TXT_COL_AUFTRAG_NR", 		TXT_COL_AUFTRAG_NR, 		i++, 100);
		addColumn("TXT_COL_MERGE_DATED", 		TXT_COL_MERGE_DATED, 		i++, 100);
		addColumn("TXT_COL_LIEFER_DATUM", 		TXT_COL_LIEFER_DATUM, 		i++, 100);
		addColumn("TXT_COL_START_DATUM", 		TXT_COL_START_DATUM, 		i++, 100);
		addColumn("TXT_COL_BEDARF_MENGE", 		TXT_COL_BEDARF_MENGE, 		i++, 100);
		addColumn("TXT_COL_REST_MENGE", 		TXT_COL_REST_MENGE, 		i++, 100);
		addColumn("TXT_COL_USED_MENGE", 		TXT_COL_USED_MENGE, 		i++, 100);
		addColumn("TXT_COL_MENGE_PLAN_SOLL_OLD",TXT_COL_MENGE_PLAN_SOLL_OLD,i++, 100);
		addColumn("TXT_COL_MENGE_PLAN_SOLL_NEW",TXT_COL_MENGE_PLAN_SOLL_NEW,i++, 100);
		addColumn("TXT_COL_MENGE_PLAN_REST_OLD",TXT_COL_MENGE_PLAN_REST_OLD,i++, 100);
		addColumn("TXT_COL_MENGE_PLAN_REST_NEW",TXT_COL_MENGE_PLAN_REST_NEW,i++, 100);
		addColumn("TXT_COL_MENGE_CUST_REST_OLD",TXT_COL_MENGE_CUST_REST_OLD,i++, 100);
		addColumn("TXT_COL_MENGE_CUST_REST_NEW",TXT_COL_MENGE_CUST_REST_NEW,i++, 100);

		}

	/**
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
	 */
	public int getColumnCount() {
		// With no records the model reports no columns at all, so the table shows neither header
		// cells nor rows until data arrive.
		if (daten != null && daten.length > 0) {
			return 13;
		}
		return 0;
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRowCount()
	 */
	public int getRowCount() {
		if (daten != null && daten.length > 0) {
			return daten.length;
		}
		return 0;
	}

	/**
	 * The row is not checked, so an index outside 0..length-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object getRecord(int row) {
		return daten[row];
	}

	/**
	 * Ermöglicht das setzen neuer Daten in die Tabelle 
	 * @param newDaten
	 */
	public void setData(VBedarfMergePlanBedarf[] newDaten) {
		// The caller's array is kept by reference and sorted in place below, so its order changes
		// for the caller as well.
		daten = newDaten;
		if (daten == null) {
			daten = new VBedarfMergePlanBedarf[0];
		}

		// Sorts ascending by creation time, so the earliest created record becomes row 0.
		Arrays.sort(daten, new DateComparator());
	
		
		// Every label's heading is built from daten[0] after sorting, which is the earliest
		// created record.
		Iterator iter = title.iterator();
		while (iter.hasNext()) {
			JLabel label = (JLabel) iter.next();
			
			if (daten.length > 0) {
				// A getUsedServerFunktion value of 1 selects the external-order wording with the
				// used plan quantity; any other value selects the plan wording with the original
				// quantity.
				if (daten[0].getUsedServerFunktion() == 1) {
					label.setText(TXT_TITLE_EDIT_EXT_WORKORDERS + " [" + daten[0].getAskingExt() + "], " 
							+ TXT_USED_PLAN_QUANTITY + " [" + daten[0].getMeUsedPlan() + "] ");			
				}
				else {
					label.setText( TXT_TITLE_EDIT_PLAN_WORKORDERS + " [" + daten[0].getAskingExt() + "], " 
							+ TXT_ORIGINAL_QUANTITY + "[" + daten[0].getMeOrg() + "] ");

				}
			} 
			
			else {
				// With no records each label shows "-", so getTitle then returns "-".
				label.setText("-");
			}

			// This is reassigned for every label, but all labels receive the same text because it
			// comes from the same record.
			text = label.getText();
		}
		// Fired after the labels are updated, so listeners that react to the event see the new
		// heading.
		fireTableDataChanged();
	}

	public VBedarfMergePlanBedarf[] getData() {
		return daten;
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col) {
		VBedarfMergePlanBedarf ausgabe = daten[row];

		// Cases 0 to 12 follow the order set in createColumnModel2. Case 13 returns the user name.
		switch (col) {
			case 0: 
				return ausgabe.getBedarfExt();
			case 1:
				return ausgabe.getCreated();
			case 2:
				return ausgabe.getLtag();
			case 3:
				return ausgabe.getStag();	
			case 4:
				return ausgabe.getMeSollObj();
			case 5:
				return ausgabe.getMeRestObj();
			case 6:
				return ausgabe.getMeUsedObj();
			case 7:
				return ausgabe.getMePlanSollOldObj();
			case 8:
				return ausgabe.getMePlanSollNewObj();
			case 9:
				return ausgabe.getMePlanRestOldObj();
			case 10:
				return ausgabe.getMePlanRestNewObj();
			case 11:
				return ausgabe.getMeCustRestOldObj();
			case 12:
				return ausgabe.getMeCustRestNewObj();
			case 13:
				return ausgabe.getUserName();
										
		}

		// Any column without a case yields a new placeholder Object.
		return new Object();
	}

	// UPDATE CONTROL
	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#startUpdate(Controller)
	 */
	public synchronized boolean startUpdate(Controller controller) {
		// The lock is reentrant: the holding controller may lock again, while any other controller
		// gets false immediately instead of waiting.
		if (updatingController != null && updatingController != controller) {
			return false;
		}

		updatingController = controller;
		locks++;
		return true;
	}

	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#stopUpdate(Controller)
	 */
	public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
		// Identity comparison, so only the exact holding controller may unlock; stopUpdate(null)
		// on an unlocked model passes and leaves locks at 0.
		if (controller != updatingController) {
			throw new IllegalAccessException("Controller has no Update Permission!");
		}

		// This guard keeps the counter from going negative when stopUpdate is called more often
		// than startUpdate.
		if (locks > 0) {
			locks--;
		}

		if (locks == 0) {
			updatingController = null;
		}

	}

	public Controller getUpdatingController() {
		return (updatingController);
	}

	// PropertyChange Stuff
	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#addPropertyChangeListener(PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.addPropertyChangeListener(pcl);
	}

	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#removePropertyChangeListener(PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.removePropertyChangeListener(pcl);
	}
	
		
	/**
	 * 
	 * ersetzt kleiner/größer-Verlgeich gegen Date
	 *
	 */
	private class DateComparator implements Comparator {

		
		/**
		 * Returns 0 for arguments that are not VBedarfMergePlanBedarf or that have equal times;
		 * Arrays.sort on objects is stable, so such records keep their input order.
		 */
		public int compare(Object obj1, Object obj2) {
			int ergebnis = 0;
			if (obj1 instanceof VBedarfMergePlanBedarf && obj2 instanceof VBedarfMergePlanBedarf) {
	
				
				// Compares the millisecond values of getCreated; for example, times of 1000 and
				// 2000 give -1, so the record at 1000 sorts first.
				if (((VBedarfMergePlanBedarf)obj1).getCreated().getTime() > ((VBedarfMergePlanBedarf)obj2).getCreated().getTime()){
					ergebnis = 1;
				} else
				if (((VBedarfMergePlanBedarf)obj1).getCreated().getTime() < ((VBedarfMergePlanBedarf)obj2).getCreated().getTime()){
					ergebnis = -1;
				}
			}
			return ergebnis;
		}

		
	}
	
	
}
