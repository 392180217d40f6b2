/*
 * Lets the user pick one of four usage modes and loads bill-of-materials usage rows from the
 * BasicService into the inherited summary table. Construction order matters: jbInit builds the
 * widgets, installs an empty BomUsageTableModel and sets their texts, then setSelectionData fills
 * the label and combo box from the criteria. The load button writes the chosen mode into the
 * shared criteria object, queries the service and replaces the table data. showContentAsHtml reads
 * the same label, radio selection and combo entries to build the header of an HTML export.
 */
package com.peldato.mes.gui.basic.bom.usage;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.TitleEwComboBox;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageCriteria;
import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class BomUsagePanel 
extends
StandardPanel{
	// Automatisch generierte serialVersion-ID
	private static final long serialVersionUID = 3257281448414492978L;
	
	private JLabel 			lbSelectionInfo 	= new JLabel();
	
	/**
	 * Holds one display line per selected article and article group, which the HTML export header
	 * reuses.
	 */
	private TitleEwComboBox cbSelectionInfo 	= new TitleEwComboBox();
	
	
	private JRadioButton 	rbShowAllUnUsed 	= new JRadioButton();
	private JRadioButton 	rbShowUsedInBom 	= new JRadioButton();
	private JRadioButton 	rbShowUsedInProd 	= new JRadioButton();
	private JRadioButton 	rbShowAll 			= new JRadioButton();
	private ButtonGroup 	rbShowBtnGrp 		= new ButtonGroup();
	
	private JButton 		btnLoad 			= new JButton();

	private String title = "";
	
	/**
	 * Shared with the caller, and loadData overwrites its mode before each query.
	 */
	protected BomUsageCriteria bomUsageCriteria;

	
	
	/**
	 * Konstruktor.
	 */
	public BomUsagePanel(BomUsageCriteria aBomUsageCriterial) {
		// Must be assigned before setSelectionData runs, because that method reads it.
		bomUsageCriteria = aBomUsageCriterial;
		jbInit();
		setSelectionData();
	}
	
	/**
	 * get BasicService
	 * @return BasicService
	 * @throws LookupException
	 */
	BasicService basicService() throws LookupException{
		// The service is looked up on each call, and a lookup failure is caught in loadData like
		// any other error.
		return ServiceLocator.getService(BasicService.class);
	}
	
	void jbInit() {
		
		// The group makes the four modes mutually exclusive, and with the first one preselected
		// the mode chains in loadData and showContentAsHtml always find a selected button.
		rbShowBtnGrp.add(rbShowAllUnUsed);
		rbShowBtnGrp.add(rbShowUsedInBom);
		rbShowBtnGrp.add(rbShowUsedInProd);
		rbShowBtnGrp.add(rbShowAll);
		
		// default:
		rbShowAllUnUsed.setSelected(true);
		// Listener setzen
		btnLoad.addActionListener(this);
		
		//EW Combox Größe
		cbSelectionInfo.getEWComboBox().setMinimumSize(new Dimension(200, 40));
		
		// Positionen setzen.
		addTop(lbSelectionInfo,      new GridBagConstraints(0, 0,	3, 1, 0.0, 0.0, GridBagConstraints.CENTER,	GridBagConstraints.BOTH, new Insets(  5, 5, 5, 5), 0, 0));
		// Spans rows 1 and 2 and takes all spare space through its 1.0 weights.
		addTop(cbSelectionInfo,          new GridBagConstraints(0, 1,	1, 2, 1.0, 1.0, GridBagConstraints.CENTER,	GridBagConstraints.BOTH, 	new Insets( 5, 5, 5, 5), 0, 0));

		addTop(rbShowAllUnUsed,          new GridBagConstraints(2, 1,	1, 1, 0.0, 0.0, GridBagConstraints.CENTER,	GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 5), 0, 0));
		addTop(rbShowUsedInBom,          new GridBagConstraints(2, 2,	1, 1, 0.0, 0.0, GridBagConstraints.CENTER,	GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 5), 0, 0));
		addTop(rbShowUsedInProd,          new GridBagConstraints(2, 3,	1, 1, 0.0, 0.0, GridBagConstraints.CENTER,	GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 5), 0, 0));
		addTop(rbShowAll,          new GridBagConstraints(2, 4,	1, 1, 0.0, 0.0, GridBagConstraints.CENTER,	GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 5), 0, 0));
		// A gridheight of 0 equals GridBagConstraints.REMAINDER, which makes the button the last
		// cell in its column.
		addTop(btnLoad,  new GridBagConstraints(2, 5,	1, 0, 0.0, 0.0, GridBagConstraints.CENTER,	GridBagConstraints.NONE, new Insets( 0, 5, 5, 5), 0, 0));

		
		/* 
		 * Modelle
		 */
		createSumTable(new BomUsageTableModel(null));

		/*
		 * Resource Pool setzen
		 */
		resourcePoolChanged(ResourcePool.getInstance());


	}
	
	/**
	 * Resource Pool setzen
	 * @param resPool <code>ResourcePool</code>
	 */
	@Override
	public void resourcePoolChanged (ResourcePool resPool) {
		rbShowAllUnUsed.setText(resPool.getString(69831));
		rbShowUsedInBom.setText(resPool.getString(69832));
		rbShowUsedInProd.setText(resPool.getString(69833));
		rbShowAll.setText(resPool.getString(69844));
		btnLoad.setText( resPool.getString(69491));
		cbSelectionInfo.setTitle(resPool.getString(69845));
		
	}


	
	
	
	/** Zeigt die Auswahlkriterien im Panel an.
	 */
	public void setSelectionData() {
		// Clearing first keeps repeated calls from piling up entries.
		cbSelectionInfo.getEWComboBox().removeAllItems();
		if (bomUsageCriteria == null) {
			lbSelectionInfo.setText(ResourcePool.getInstance().getString(69846));
			return;
		}
		// The label changes only if at least one of the four criteria is present; otherwise it
		// keeps its earlier text, which is empty on the first call.
		if ((bomUsageCriteria.getAdisArray() != null && bomUsageCriteria.getAdisArray().length > 0)
				|| bomUsageCriteria.getArtgrp() != null
				|| (bomUsageCriteria.getBomVersKeys() != null && bomUsageCriteria.getBomVersKeys().length > 0) 
				||  (bomUsageCriteria.getPartNoPattern() != null && bomUsageCriteria.getPartNoPattern().length() > 0)){
			lbSelectionInfo.setText(ResourcePool.getInstance().getString(69845));
		}
			// Artikel
			if ((bomUsageCriteria.getAdisArray() != null) && (bomUsageCriteria.getAdisArray().length > 0)) {
					for ( int i = 0; i < bomUsageCriteria.getAdisArray().length; i++){
						cbSelectionInfo.getEWComboBox().addItem(ResourcePool.getInstance().getString(69849) + ": " + bomUsageCriteria.getAdisArray()[i].getArtikel() + " - " + bomUsageCriteria.getAdisArray()[i].getArtBez(true));
					}
			} 
			// Artikelgruppe
			if (bomUsageCriteria.getArtgrp() != null && bomUsageCriteria.getArtgrp().getArtgrpId() > 0){
				cbSelectionInfo.getEWComboBox().addItem(ResourcePool.getInstance().getString(69848) + ": " + bomUsageCriteria.getArtgrp().getArtgrp() + " - " + bomUsageCriteria.getArtgrp().getBezeichnung(true));
			}
			
			
	}
	
	
	private void showData(List bomUsageList){

		Object model = getTable().getModel();
		
		// instanceof already excludes null; reusing the model calls setData, which fires the
		// change event.
		if ( model != null && model  instanceof BomUsageTableModel){
			BomUsageTableModel im = (BomUsageTableModel)getTable().getModel();
			im.setData(bomUsageList);
		} else {
			getTable().setModel(new BomUsageTableModel(bomUsageList));
		}
		
	}

	
	/**
	 * Returns the rows, or an empty list on any failure, in which case the table is left
	 * unchanged.
	 */
	private List<BomUsageData> loadData(){
		
		try {

			// Modus aus der Radiobutton-Auswahl
			if ( rbShowAllUnUsed.isSelected())
				bomUsageCriteria.setMode(10);
			else if ( rbShowUsedInBom.isSelected())
				bomUsageCriteria.setMode(20);
			else if ( rbShowUsedInProd.isSelected())
				bomUsageCriteria.setMode(30);
			else if ( rbShowAll.isSelected())
				bomUsageCriteria.setMode(40);
				

			List<BomUsageData> usageList = basicService().getBomUsage(MesContext.instance().getSessionContext(), bomUsageCriteria);
			
			// An empty or null result shows a message but still reaches showData; a null result
			// clears the rows already held by the model.
			if (usageList == null || usageList.size() < 1){
				StandardDialog.showErrorMessage(null,  ResourcePool.getInstance().getString(58614), ResourcePool.getInstance().getString(58586));
			}
			
			showData(usageList);
			return usageList;
			
		}catch (Throwable th){
					// Any Throwable is reported as a server-side error instead of propagating into
					// the Swing event handler.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return new ArrayList<BomUsageData>();
		}

	}
	

	/**
	 * Aktion.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Only the load button is handled, and the returned list is not used here.
		if (e.getSource().equals(btnLoad)) {
			loadData();
			return;
		}
		
		
	}
	
	
	public void showContentAsHtml(){
		if ( getTable() != null ){
			Vector texte = new Vector();
			// Builds a first header line such as label "X" and mode "Y" giving "X:   Y", with
			// three spaces after the colon.
			String msg = lbSelectionInfo.getText() + ":";
			if ( rbShowAllUnUsed.isSelected()){
				msg += "   " + rbShowAllUnUsed.getText();
			} else if ( rbShowUsedInBom.isSelected()){
				msg += "   " + rbShowUsedInBom.getText();
			} else if ( rbShowUsedInProd.isSelected()){
				msg += "   " + rbShowUsedInProd.getText();
			} else if ( rbShowAll.isSelected()){
				msg += "   " + rbShowAll.getText();
			}
			texte.add(msg);
			texte.add(" - ");

			
			// Each combo entry becomes its own header line, placed between the two " - "
			// separators.
			for (int i = 0; i < cbSelectionInfo.getEWComboBox().getItemCount(); i++){
				texte.add(cbSelectionInfo.getEWComboBox().getItemAt(i));
			}
			
			texte.add(" - ");
			
			
			// The title is empty unless setTitle was called.
			getTable().exportToHtml("", texte, getTitle());
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}


	
}
