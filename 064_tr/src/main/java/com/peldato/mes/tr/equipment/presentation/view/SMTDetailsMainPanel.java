/*
 * Shows SMT detail rows in a table below a search panel. Rows are loaded either by the load action
 * or when the analysis chart hands over a selection through setValues. A load reads the search
 * object, clears the table model and fetches rows from TrService; if any rows come back, it fills
 * the model and fits the column widths. An empty or failed result leaves the table empty and shows
 * an info dialog. printTable exports the current table contents as HTML, either to a named
 * application or to the built-in browser.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.equipment.domain.SMTDetails;
import com.peldato.mes.tr.equipment.domain.SMTDetailsSearchObject;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Diese Klasse stellt einen JPanel für die Anzeige der SMT-Detaildaten dar
 *
 */
public class SMTDetailsMainPanel extends GuiSplitPane{

	private static final long serialVersionUID = 1272968280073227933L;
	
	private SMTDetailsSearchPanel detailsSearchPanel;
	private SMTDetailsTablePanel detailsPanel;
	
	public SMTDetailsMainPanel(){
		init();
	}
	
	private void init() {
	
		setTopBottom( getSMTDetailsSearchPanel(), getSMTDetailsTablePanel());
		setDividerLocation( getSMTDetailsSearchPanel().getMinimumSize().height );
	}
	
	public SMTDetailsSearchPanel getSMTDetailsSearchPanel() {
		if ( detailsSearchPanel == null ) {
			detailsSearchPanel = new SMTDetailsSearchPanel( this );
			detailsSearchPanel.setName("detailsSearchPanel");
		}
		return detailsSearchPanel;
	}
	
	public SMTDetailsTablePanel getSMTDetailsTablePanel() {
		if ( detailsPanel == null ) {
			detailsPanel = new SMTDetailsTablePanel();
			detailsPanel.setName("detailsPanel");
		}
		return detailsPanel;
	}
	
	/**
	 * Dieser Code wird ausgefuert, wenn über die Toolbar der Button zum Laden betätigt wird
	 */
	public void doAction(GuiAction action) {		
	    // Only MesLoadButton.LOAD_ACTION is handled; all other actions are ignored.
	    if (action.equals(MesLoadButton.LOAD_ACTION)) {
	    	//Suche ausführen
	    	SMTDetailsSearchObject sdo = getSMTDetailsSearchPanel().getSearchValues();

	    	
	    	// When getSearchValues returns null, nothing is loaded and the table keeps its
	    	// previous rows.
	    	if (sdo != null ){
	    		// Rows are cleared before the query, so an empty or failed query leaves an empty
	    		// table.
	    		getSMTDetailsTablePanel().getDetailsTableModel().removeAllValues();
	    		List<SMTDetails> res = getSMTDetails(sdo);
	    		
	    		
	    		if ( res == null || res.size() <= 0 ) {
						GuiOptionPane.showInfoDialog(null, 57523);
	    			return;
	    		} else {
		    		// The column width fitting is applied only after new rows are set.
		    		getSMTDetailsTablePanel().getDetailsTableModel().setValues(res);
		    		//Tabelle optimieren
		    		getSMTDetailsTablePanel().getTable().doOptimaleSpaltenBreite(1000);
	    		}
	    	}
	    }
	}
	
	/**
	 * Liefert die SMT-Detaildaten zu den Suchwerten
	 * 
	 * @param aDetailsSearchObject
	 * @return
	 */
	private List<SMTDetails> getSMTDetails( SMTDetailsSearchObject aDetailsSearchObject ){
		List<SMTDetails> result = null;
		
		try {
			// Any exception goes to the exception handler and null is returned, which doAction
			// treats like an empty result.
			result = ServiceLocator.getService(TrService.class).getSMTDetails( MesContext.instance().getSessionContext(), aDetailsSearchObject );
		} catch (Exception th) {
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER);
		} 

		return result;
	}
	
	/**
	 * Uebernimmt die uebergebenen Daten in die entsprechenden Widgets
	 */
	public void setValues(DefaultMutableTreeNode[] treeSelection, Date dateFrom, Date dateTo, String pmNr, String failureCode,
			String aPmType)
	{
		//Tab wechseln
		//--> wird gemacht in der AnalysisPanel-Klasse!
		
		//Suchbereich uebernehmen
		getSMTDetailsSearchPanel().setValues( 
				treeSelection, 
				dateFrom, 
				dateTo, 
				pmNr, 
				failureCode,
				aPmType );

		
		//Ergebnis anzeigen
		//Sobald die ID eingetragen ist, einen Klick simulieren auf die entsprechende Schaltflaeche!
		doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
	}
	
	/**
	 * Anstossen der HTML Seite des Dialogs
	 * 
	 * @param ext Name des externen Programms, 
	 * 		  Wenn ext null ist, werden die Daten im internen Browser angezeigt
	 */
	void printTable(String ext)
	{
	    Vector<String> vec = new Vector<String>();
	    vec.addElement( "SMT-Details" );
	    // The export covers whatever the table model currently holds, so it shows the rows from
	    // the last successful load, or an empty table.
	    TableHtmlTransformer transformer = getSMTDetailsTablePanel().getTable().getTransferData( resPool.getString(82044), vec );
	    if (ext != null)
	    {
	        transformer.exportToApplication(ext);
	    } else {
	        transformer.exportToBrowser();
	    }
	}

	/**
	 * Anstossen des Ladevorgangs via Toolbar
	 */
	public void toolbarLoad(){
		// Routes the toolbar request through doAction, which runs the load only when the action
		// equals MesLoadButton.LOAD_ACTION.
		doAction(new GuiAction(GuiButton.LOAD_ACTION));
	}
	
	/**
	 * Hier sind keine Daten zu löschen
	 */
	public void clearView() {
	}

}
