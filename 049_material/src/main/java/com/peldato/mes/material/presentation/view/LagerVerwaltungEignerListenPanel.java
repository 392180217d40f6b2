/*
 * Shows stock records per owner in a sum table, with an owner combo box, a date range and a fetch
 * button as filters. Pressing the button, directly or through the toolbar Load action, starts a
 * GetLagerinhaltEignerThread with the selected owner id, and setTableData hands owner records to
 * the table model. The toolbar Print and Applications actions export the same table with a header
 * built from the current filters, either to the browser or to a named external application.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.control.GetLagerinhaltEignerThread;
import com.peldato.mes.material.presentation.model.LagerVerwaltenEignerModel;
import com.peldato.mes.ml.domain.mig.EignerData;
import com.peldato.resource.DateStringFormatter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;

public class LagerVerwaltungEignerListenPanel extends StandardPanel
	implements ActionListener
	,CoreElementProducer
{

	private static final long serialVersionUID = -803587925754626203L;

	//Labels 
	protected final String CBO_TXT_KEIN_EIGNER = resPool.getString(62758);
	protected final String CBO_TXT_MIT_EIGNER  = resPool.getString(62695);

	protected final String TXT_EIGNER_AUSWAHL = resPool.getString(62218);
	protected final String TXT_BTN_DATENHOLEN = resPool.getString(62659);
	
	// Kontrolle
	private JLabel lbl_Eignerauswahl = new JLabel();
	/**
	 * The combo offers only customers matching FILTER_ACTIVE, and its selection feeds both the
	 * loader thread and the print header.
	 */
	private MesCustomerComboBox cbo_Eigner = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
	private JButton btn_Daten_Holen = new JButton();
	private GuiDateRangePanel datePanel;
	
	// Model und Table
	private LagerVerwaltenEignerModel tableModel;
	
	
	
	/**
	 * Order matters: jbInit creates the button and the table before the listener is attached to
	 * the button.
	 */
	public LagerVerwaltungEignerListenPanel() {
		jbInit();
		installButtonListener( this );
	}
	
	/**
	 * Writes the table with an empty title into a text block for the generic export.
	 */
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		getTable().produceTitledTable(block, "");
		return block;
	}
	
	/**
	 * Reuses the button's click path, so loading from the toolbar and loading from the button
	 * always behave alike.
	 */
	@MesToolBarListener ( MesToolBarAction.Load)
	public void toolbarLoad(){
		btn_Daten_Holen.doClick();
	}
	@MesToolBarListener ( MesToolBarAction.Print)
	public void toolbarPrint(){
		toolbarPrint("");
	}
	/**
	 * A null or empty application name falls back to export to the browser, and the plain Print
	 * action takes that path by passing an empty name.
	 */
	@MesToolBarListener ( MesToolBarAction.Applications)
	public void toolbarPrint(String extApp){
		String PRN_TXT_EIGNER_LISTEN_TITEL = resPool.getString(62743);
		String PRN_TXT_EIGNER_LISTEN_HEADER = resPool.getString(62238);
		String userId = String.valueOf( MesContext.instance().getPersId() );
		
		Vector<String> strVector= new Vector<String>();
		// The five entries fill the header pattern's placeholders in this order: current time,
		// user id, owner name, start of the date range and end of the date range.
		Object[] ers = new Object[5];
		
		//Kopfdaten
		strVector= new Vector<String>();
		ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date());
		ers[1] = userId;
		ers[2] = getSelectedEignerName();
			
		// getSelectedEignerName yields null when nothing is selected, so the header then shows the
		// "no owner" text instead.
		if (ers[2] == null){ ers[2] = CBO_TXT_KEIN_EIGNER; }
		
		ers[3] = DateStringFormatter.globalDateTimeFormat.format(getDateFrom());
		ers[4] = DateStringFormatter.globalDateTimeFormat.format(getDateTo());
		strVector.add(MessageFormat.format(PRN_TXT_EIGNER_LISTEN_HEADER, ers));
		String titel =PRN_TXT_EIGNER_LISTEN_TITEL ;
		
		EasyWorksDefaultTable pTable = getTable();
		if (extApp != null && !extApp.equals("")){
			// To all Application
			pTable.getTransferData(titel, strVector).exportToApplication(extApp);
		}else{
			pTable.getTransferData(titel, strVector).exportToBrowser();
		}
	}
		
	public void jbInit(){
		datePanel = new GuiDateRangePanel();
		//initialize date range panel with the last day until the next day
		datePanel.setDateFrom(new Date(System.currentTimeMillis() - (1000 * 60 * 60 * 24) ));
		datePanel.setDateTo(new Date(System.currentTimeMillis() +  (1000 * 60 * 60 * 24) ));
		datePanel.setBorder(null);
		datePanel.setName("datePanel");
		
		// cbo_Eigner
		cbo_Eigner.setMinimumSize(new Dimension(200, 21));
		cbo_Eigner.setPreferredSize(new Dimension(200, 21));
		cbo_Eigner.setName("cbo_Eigner");
		
		// lbl_Eignerauswahl
		lbl_Eignerauswahl.setText(TXT_EIGNER_AUSWAHL);
		
		// btn_Daten_Holen
		btn_Daten_Holen.setMinimumSize(new Dimension(110, 21));
		btn_Daten_Holen.setPreferredSize(new Dimension(110, 21));
		btn_Daten_Holen.setText(TXT_BTN_DATENHOLEN);
		btn_Daten_Holen.setName("btn_Daten_Holen");
				
		tableModel = new LagerVerwaltenEignerModel();
		// tableModel must exist before createSumTable so the table is built on it; setTableData
		// later writes into this same model.
		createSumTable(tableModel);
		
		// Jetzt wird alles in das Panel eingefügt
		addTop(lbl_Eignerauswahl, 1, 1);
		addTop(cbo_Eigner, 2, 1);
		addTop(btn_Daten_Holen, 4, 1);
		addTop(datePanel, 3, 1,1,2);
		
	}
	
	public void installButtonListener(ActionListener listener) {
		btn_Daten_Holen.addActionListener(this);
	}

	
	@Override
	public void actionPerformed(ActionEvent e){
		if (e.getSource().equals(btn_Daten_Holen)){			
			// Each click starts a new thread; with no owner selected, the id passed is 0.
			GetLagerinhaltEignerThread thread = new GetLagerinhaltEignerThread(this,getSelectedEignerId());
			thread.start();			
		}
		
	}

	/**
	 * Milliseconds since the epoch as read from the date panel; getDateTo works the same way.
	 */
	public long getDateFrom() {
		return datePanel.getDateFrom().getTime();
	}

	public long getDateTo() {
		return datePanel.getDateTo().getTime();
	}

	public void setTableData(EignerData[] daten){
		tableModel.setEignerData(daten);
	}
	
	public long getSelectedEignerId(){
		if (cbo_Eigner.getSelectedValue() == null){
			return 0L;
		}else{
			return cbo_Eigner.getSelectedValue().getCustHerstId();
		}
	}
	
	public String getSelectedEignerName(){
		try
		{
			// When nothing is selected, the toString call fails, and the catch turns this, like
			// any other throwable, into null.
			return cbo_Eigner.getSelectedValue().toString();
		} //try
		catch(Throwable th)
		{
			return null;
		} //catch(Throwable th)
	}

}
