package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Search panel and results table for picking a person; only one row can be selected at a time.
 */
public class OrderFrtgSteuerEditPanel extends GuiGridBagPanel{
	private static final long serialVersionUID = 1031834181473613596L;
	
	 //  *** für Tabelle ***
	/** tableScrollPane (local)*/
	private JScrollPane tableScrollPane;
	
	private EasyWorksDefaultTable respPersTable;
	private OrderFrtgSteuerTableModel respPersTableModel;
	private OrderFrtgSteuerTableColumnModel respPersTableColumnModel;
	
	/** searchPanel (local)*/
	private GuiGridBagPanel searchPanel;
	
	/** txtName (local)*/
	private GuiTextField txtName;
	
	/** txtFirstname (local)*/
	private GuiTextField txtFirstname;   
	
	/** loadButtonPanel (local)*/
	private GuiGridBagPanel loadButtonPanel;
	
	/** btnLoadData (local)*/
	private MesLoadButton btnLoadData;
	
	//relation to mainDialog
	private OrderMaintPanel mainDialog;
	
	//current FrtgSteuer
	private BdePersStammDO selectedFrtgSteuer;
	
	
	/**
	 * 
	 * @param mainDialog
	 * @param selectedFrtgSteuer
	 */
	public OrderFrtgSteuerEditPanel(OrderMaintPanel mainDialog, BdePersStammDO selectedFrtgSteuer) {
		// One column, so the search panel sits above the table, and the table takes all spare
		// space.
		super(1);
		LogHandler.debug("Calling OrderFrtgSteuerEditPanel");//$NON-NLS-1$
		
		this.mainDialog = mainDialog;
		this.selectedFrtgSteuer = selectedFrtgSteuer;
		
		
		
		// initialize must run first, because displayCurrentPersStamm fills the table it creates.
		initialize();
		
		displayCurrentPersStamm();
	}
	
	/**
	 * Initialisierung des Panels
	 *
	 */
	private void initialize() {
		LogHandler.debug("OrderFrtgSteuerEditPanel.initialize()");//$NON-NLS-1$
		
		//************************
		//create table specification
		//************************
		respPersTableColumnModel = new OrderFrtgSteuerTableColumnModel();
		respPersTableModel = 	new OrderFrtgSteuerTableModel();
		// The table is built here at once rather than lazily, because getRespPersTable returns the
		// field directly.
		respPersTable = new EasyWorksDefaultTable(respPersTableColumnModel, respPersTableModel, MesContext.instance().getPersId());
		
		respPersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		//************************
		//add components
		//************************		
		add (getSearchPanel());
		
		add (getScrollPaneRespPersTable(), weight(1.0,1.0));
		
	}
	
	/**
	 * 
	 * @return search panel
	 */
	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(3);
			
			searchPanel.add(new GuiLabelComponent(71311, getTxtName()));
			searchPanel.add(new GuiLabelComponent(56559, getTxtFirstName()));
			searchPanel.add(getLoadButtonPanel());
						
		}
		return searchPanel;
	}
	
	/**
	 * 
	 * @return load button panel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1,1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
			
		}
		return loadButtonPanel;
	}
	
	/**
	 * 
	 * @return load data button
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
			
		}
		
		return btnLoadData;
	}
	
	
	/**
	 * 
	 * @return txtName
	 */
	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			// The name fields are pre-filled with the current person, so a load without edits
			// searches for that person.
			if(selectedFrtgSteuer != null){
				txtName.setText(selectedFrtgSteuer.getName());
			}
			txtName.createAddAction(GuiComponent.SELECT_ACTION, this);
						
		}
		return txtName;
	}
	
	/**
	 * 
	 * @return txtFirstname
	 */
	private GuiTextField getTxtFirstName() {
		if (txtFirstname == null) {
			txtFirstname = new GuiTextField();
			if(selectedFrtgSteuer != null){
				txtFirstname.setText(selectedFrtgSteuer.getVorname());
			}
			
			txtFirstname.createAddAction(GuiComponent.SELECT_ACTION, this);
						
		}
		return txtFirstname;
	}
	
	/** Fill scroll pane with table
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getScrollPaneRespPersTable() {
		LogHandler.debug("OrderFrtgSteuerEditPanel.getScrollPaneRespPersTable()");//$NON-NLS-1$
	
		
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(respPersTable);
		}
		
		return tableScrollPane;
	}

	/**
	 * Übergibt den selektierten PersStamm-Object
	 * @return
	 */
	public BdePersStammDO getSelectedPersStamm() {
		
		LogHandler.debug("OrderFrtgSteuerEditPanel.getSelectedPersStamm()");//$NON-NLS-1$
		
		// A negative row index means nothing is selected; the caller then gets null.
		if (getRespPersTable().getSelectedRowSorted() < 0) {
			LogHandler.debug("No table row selected!");//$NON-NLS-1$

			return null;
		}

		int selRow = getRespPersTable().getSelectedRowSorted();

		// The sorted index is used, so the record matches the row as shown even after the user
		// sorts the table.
		BdePersStammDO selectedRowPersStamm = getRespPersTableModel().getRecord(selRow);
		
		return selectedRowPersStamm;
	}
	

	/**
	 * 
	 * @return respPersTable
	 */
	public EasyWorksDefaultTable getRespPersTable() {
		return respPersTable;
	}
	
	/**
	 * 
	 * @return respPersTableModel
	 */
	public OrderFrtgSteuerTableModel getRespPersTableModel() {
		return respPersTableModel;
	}
	
	/** Set PersStamm data to the table
	 * 
	 * @param persStammList
	 */
	private void setPersStammData(List<BdePersStammDO> persStammList) {
		getRespPersTableModel().setData(persStammList, null);
	}
	
	/**
	 * Holt die aktuellen Daten für die aktuelle PersStamm und stellt sie dar.
	 */
	private void displayCurrentPersStamm() {
		LogHandler.debug("OrderFrtgSteuerEditPanel.displayCurrentPersStamm()");//$NON-NLS-1$
				
		// With no current person the table stays empty until the user runs a search.
		if(selectedFrtgSteuer != null){
		
		//*** get current PersStamm ***
		BdePersStammDO currentPersStamm = mainDialog.getPersStammDataForPersId(selectedFrtgSteuer.getPersId());
		List<BdePersStammDO> persList = new ArrayList<BdePersStammDO>();
		// The lookup result is added without a null check, so the table holds a single row even if
		// nothing was found.
		persList.add(currentPersStamm);
		
		//*** Table befüllen ***
		setPersStammData(persList);
		if (getRespPersTable().getRowCount() > 0) {
			//Select first row as current user shall be selected
			getRespPersTable().setRowSelected(0);
		}		
		}
				
	}
	
	/** Load PersStamm depending on values in the search criteria fields
	 * 
	 */
	private void loadPersStamm() {
		LogHandler.debug("OrderFrtgSteuerEditPanel.loadPersStamm()");//$NON-NLS-1$
							
		//*** get search parameters ***
		String firstName = getTxtFirstName().getValue();
		String lastName = getTxtName().getValue();
			
		//PersStamm-Daten holen
		List<BdePersStammDO> persStammList = mainDialog.getPersStammData(firstName, lastName);
			
		//*** Table befüllen ***
		setPersStammData(persStammList);
	}
	
	/**
	 * This method handles the actions that were performed by the user.
	 * @param action the <code>GuiAction</code> that was initiated by the user.
	 */
	@Override
	public void doAction(GuiAction action) {
		
		//handle load button and select actions
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)
				|| action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			
			loadPersStamm();
				
		}
	}
}
