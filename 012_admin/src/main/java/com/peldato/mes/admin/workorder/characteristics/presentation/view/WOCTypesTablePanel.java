/*
 * Wraps a MesTable built on a WOCTypesTableModel in a border panel. Both are created in the
 * constructor, so their getters never return null. Callers fill the table through the model and
 * attach selection listeners or popup items through the table.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.workorder.characteristics.presentation.model.WOCTypesTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

/**
 * GUI Komponente mit Tabelle für Auftragsartentypen
 * 
 */
public class WOCTypesTablePanel extends GuiBorderPanel{

	private static final long serialVersionUID = -1201578715506000777L;

	private WOCTypesTableModel wocTypesTableModel = null;
	private MesTable wocTypeTable = null;
	
	/**
	 * Konstruktor
	 */
	public WOCTypesTablePanel() {
		super();
		LogHandler.debug("Calling WOCTypesTablePanel");
		this.initialize();
	}
	
	private void initialize(){
		LogHandler.debug("WOCTypesTablePanel.initialize()");
		wocTypesTableModel = new WOCTypesTableModel();
		// The table is bound to this model, so setValues or removeAllValues on the model changes
		// what the table shows.
		wocTypeTable = new MesTable(wocTypesTableModel);
		
		add(getWOCtypesTable());
		
	}
	

	public MesTable getWOCtypesTable(){
		return wocTypeTable;
	}
	
	public WOCTypesTableModel getWOCTypesTableModel(){
		return wocTypesTableModel;
	}


}
