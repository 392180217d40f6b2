/*
 * Collects the SMT analysis search criteria: a capacity tree picker with selection depth
 * MASCHGRP_KAPAZ, and a date range that defaults to the current day. getSearchValues turns the
 * current input into an SMTAnalysisSearchObject, or shows a dialog and returns null; the chart
 * panel calls it on every load. The tree picker getter is public because the chart panel reads the
 * selected nodes again when a bar is double-clicked.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.tr.equipment.presentation.model.SMTAnalysisSearchObject;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;

/**
 * Diese Panel ist der Suchbereich der SMT-Auswertung.
 *
 */
public class SMTAnalysisSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 8605703262705144542L;
	
	private MesAllKapTreePicker allKapTreePicker;
	private GuiDateRangePanel dateRangePanel;
    private SMTAnalysisMainPanel mainPanel;
    private MesDatePickerReplicSource dateSource;
    
	/**
	 * Konstruktor für SMTAnalysisSearchPanel.
	 * 
	 */
	public SMTAnalysisSearchPanel( SMTAnalysisMainPanel panel ){
		super(2);
		// The date source is created before initialize(), because building the date range panel
		// there needs it.
		dateSource = new MesDatePickerReplicSource(Module.TR);
		LogHandler.debug("Calling MDEAnalysisSearchPanel" );
		mainPanel = panel;
		initialize();
	}
		
	/**
	 * Initialisiert das Panel
	 */
	private void initialize() {
		LogHandler.debug( "MDEAnalysisSearchPanel.initialize()" );

		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

		add( new GuiLabelComponent( getMesAllKapTreePicker() ), weight( 1.0, 0.0 ) );  
		add( getDateRangePanel(), span( 1, 2 ).weight( 0.0, 0.0 ));
		// A vertical spacer in cell (0, 99) takes up all extra height, so the fields stay at the
		// top of the panel.
		add( new GuiVSpace(), cell(0, 99).weight(1.0, 1.0));
	}
	
	public SMTAnalysisMainPanel getMdeAnalysisPanel(){
		return mainPanel;
	}
	
	/**
	 * Liefert die Werte fuer die Suche
	 * 
	 * @return SMTAnalysisSearchObject mit den Werten aus der Oberflaeche bzw. <code>null</code>
	 */
	public SMTAnalysisSearchObject getSearchValues() {
		SMTAnalysisSearchObject result = null;
		
			try {
				// Both no selected nodes and nodes that resolve to no capacity ids end in an info
				// dialog and a null result.
				if (getMesAllKapTreePicker().getTree().getSelectedValues() == null  || getMesAllKapTreePicker().getTree().getSelectedValues().length == 0 
						|| getMesAllKapTreePicker().getSelectedKapIds().length == 0) {
					MesOptionPane.showInfoDialog( null, 75425 );
					return null;
				} 
					
				//Eingeschraenkte EquipmentIds
				long[] stations = getMesAllKapTreePicker().getSelectedKapIds();
				Date dateFrom = getDateRangePanel().getDateFrom();
				Date dateTo = getDateRangePanel().getDateToChecked();
				// Besides the dates and the station ids, the object gets the picker's selected
				// value as text.
				result = new SMTAnalysisSearchObject(dateFrom, dateTo, stations, getMesAllKapTreePicker().getSelectedValue().toString());
			} catch (FieldFormatRangeException ffre) {
				MesOptionPane.showWarnDialog(null, 0, new ResourceString( ffre.getMessage() ) );
			} catch (Exception e) {
				MesOptionPane.showExceptionDialog( null, e );
			}
		return result;
	}
	
	/**
	 * Liefert den Kapazitaeten-TreePicker.
	 * 
	 * @return MesAllKapTreePicker mit dem Kapazitaetenbaum
	 */
	public MesAllKapTreePicker getMesAllKapTreePicker(){
		if ( allKapTreePicker == null ){
			ArrayList<MesAllKapTreePicker.Keys> keys = new ArrayList<MesAllKapTreePicker.Keys>();
			keys.add( MesAllKapTreePicker.Keys.KAP_TREE );

			allKapTreePicker = new MesAllKapTreePicker( keys );
			allKapTreePicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.MASCHGRP_KAPAZ);
		}
		return allKapTreePicker;
	}
	
	/**
	 * Liefert das Panel mit den Angaben des Datumsbereichs.
	 * 
	 * @return Panel mit den Angaben des Datumsbereichs.
	 */
	private GuiDateRangePanel getDateRangePanel() {
		if (dateRangePanel == null) {
			dateRangePanel = new GuiDateRangePanel();
			//Benutze den DateSource um den Bereich grundsätzlich auf maximal "Heute" zu beschränken
			dateRangePanel.getToPicker().setDateSource(dateSource);
	        // The default range starts at midnight today and ends at 23:59:59 today, with the end
	        // passed through the date source.
	        Calendar cal = GregorianCalendar.getInstance();
	        cal.set( Calendar.HOUR_OF_DAY, 0 );
	        cal.set( Calendar.MINUTE, 0 );
	        cal.set( Calendar.SECOND, 0 );
			dateRangePanel.setDateFrom(cal.getTime());
	        cal.set( Calendar.HOUR_OF_DAY, 23 );
	        cal.set( Calendar.MINUTE, 59 );
	        cal.set( Calendar.SECOND, 59 );
			dateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
		}
		return dateRangePanel;
	}

}
