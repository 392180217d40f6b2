package com.peldato.mes.gui.workplan.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.WdupRefTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class WorkplanFilterDialog extends GuiDialog {

	private GuiSplitPane splitPane;
	//top component
	private GuiGridBagPanel topCompMainpanel;
	private GuiGridBagPanel searchPanel;
	MesLoadButton btnLoad; //load action
	GuiTextField txtWdupArtNr; //for searching
	GuiTextField txtApAlternative; //for search
	GuiTextField txtChangeNo; //for search
	//top table
	private GuiGridBagPanel topCompTablePanel;
	private MesTable topCompTable;
	private WdupRefTableModel topCompTableModel;
	//bottom component
	private GuiGridBagPanel bottomTablePanel;
	private MesTable bottomTable;
	private WdupRefTableModel bottomTableModel;
	//menu for 2 tables
	private GuiMenuItem mniAdd;
	private GuiMenuItem mniRemove;
	//actions
	private GuiAction actAdd = new GuiAction(new GuiActionId(58682), this);
	private GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);
	
	/**
	 * Opens with the given filters already in the bottom table and, if a part is given, the part
	 * search field filled but still editable.
	 */
	public WorkplanFilterDialog(Component aComponent, String aPart, List<WdupRef> aAvailableFiltersList){
		super(aComponent);
		setModal(true);
		setTitleText(84475);
		setTitleTitle(84472);
		setSize(new Dimension(800, 600));
		addButton(GuiButton.OK_ACTION_ID);
		
		initTopComponents(); //search panel and top table
		initBottomComponents(); //fill JTable 
		
		splitPane = new GuiSplitPane();
		splitPane.setTopBottom(topCompMainpanel, bottomTablePanel);
		splitPane.setDividerLocation(0.5);
		add(splitPane);
		
		// A null or empty list leaves the bottom table empty rather than clearing or failing.
		if(aAvailableFiltersList != null && !aAvailableFiltersList.isEmpty()){
			bottomTableModel.setValues(aAvailableFiltersList);
		}
		
		if(aPart != null && aPart.length() > 0) {
			txtWdupArtNr.setText(aPart);
		}
	}
	
	/**
	 * Opens with no initial filters. Part and alternative, when given, are fixed so the search
	 * stays on that part and alternative.
	 */
	public WorkplanFilterDialog(Component aComponent, String aPart, String apAlternative){
		super(aComponent);
		setModal(true);
		setTitleText(81416);
		setTitleTitle(84472);
		setSize(new Dimension(800, 600));
		addButton(GuiButton.OK_ACTION_ID);
		
		initTopComponents(); //search panel and top table
		initBottomComponents(); //fill JTable 
		
		splitPane = new GuiSplitPane();
		splitPane.setTopBottom(topCompMainpanel, bottomTablePanel);
		splitPane.setDividerLocation(0.5);
		add(splitPane);
		
		if(aPart != null && !aPart.isEmpty()) {
			txtWdupArtNr.setText(aPart);
			//Only a search per WDUP can be executed, person should not be able
			//to change name of part on which he was called
			txtWdupArtNr.setEditable(false);
		}
		
		if(apAlternative != null && !apAlternative.isEmpty()) {
			txtApAlternative.setText(apAlternative);
			//Only a search per WDUP can be executed, person should not be able
			//to change name of alternative on which he was called
			txtApAlternative.setEditable(false);
		}
	}
	
	/**
	 * Fill bottomTable properly
	 */
	private void initBottomComponents(){
		mniRemove = new GuiMenuItem(actRemove);
		bottomTableModel = new WdupRefTableModel();
		bottomTable = new MesTable(bottomTableModel) {
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// The menu state is worked out each time the popup is about to show, so Remove is
				// only enabled while at least one bottom row is selected.
				if(getBottomCompSelectedWdupRef() != null){
					mniRemove.setEnabled(true);
				} else {
					mniRemove.setEnabled(false);
				}
				super.updatePopupMenu(popupMenu);
			}
		};

		
		GuiPopupMenu popup = bottomTable.getPopupMenu();
		popup.addSeparator();
		popup.add(mniRemove);
		

		bottomTablePanel = new GuiGridBagPanel(1);
		bottomTablePanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(75149)));
		bottomTablePanel.add(bottomTable, bottomTablePanel.weight(1,1));
	}
	
	/**
	 * Fills JPanel for top table 
	 */
	private void initTopComponents(){
		topCompMainpanel = new GuiGridBagPanel(1);
		topCompMainpanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(81230)));
		initSearchPanel();
		initTablePanel();

		topCompMainpanel.add(searchPanel);
		topCompMainpanel.add(topCompTablePanel, topCompMainpanel.weight(1,1));
	}
	
	/**
	 * Fills top JPanel on the desired way
	 */
	private void initSearchPanel(){
		// The button goes through the lazy getter, so an earlier call to getLoadButton and this
		// panel share one button and one load action.
		btnLoad =  getLoadButton();
		txtWdupArtNr = new GuiTextField();
		txtApAlternative = new GuiTextField();
		txtChangeNo = new GuiTextField();
		
		searchPanel = new GuiGridBagPanel(4);
		searchPanel.add(new GuiLabelComponent(70210, txtWdupArtNr), searchPanel.weight(1,10));
		searchPanel.add(new GuiLabelComponent(58550, txtApAlternative), searchPanel.weight(1,10));
		searchPanel.add(new GuiLabelComponent(70211, txtChangeNo), searchPanel.weight(1,10));
		searchPanel.add(btnLoad, searchPanel.next().noInsets());
	}
	
	/**
	 * Creates the button once and registers this dialog as the handler of its load action. Later
	 * calls return the same instance.
	 */
	public MesLoadButton getLoadButton(){
		if(btnLoad == null){
			btnLoad = new MesLoadButton();
			btnLoad.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		
		return btnLoad;
	}
	
	/**
	 * Create MesTable for top component
	 */
	private void initTablePanel(){
		//inicialize menu
		mniAdd = new GuiMenuItem(actAdd);
		topCompTableModel = new WdupRefTableModel();
		
		topCompTable = new MesTable(topCompTableModel){
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// Add is only enabled while at least one top row is selected.
				if(getTopCompSelectedWdupRef() != null){
					mniAdd.setEnabled(true);
				} else {
					mniAdd.setEnabled(false);
				}
				super.updatePopupMenu(popupMenu);
			}
		};
		
		GuiPopupMenu popup = topCompTable.getPopupMenu();
		popup.addSeparator();
		popup.add(mniAdd);
		
		topCompTablePanel = new GuiGridBagPanel(1);
		topCompTablePanel.add(topCompTable, topCompTablePanel.weight(1,1));
	}
	
	@Override
	public void doAction(GuiAction action) {
		// Add copies the selected top rows into the bottom table. Remove drops the selected bottom
		// rows. All other actions, OK included, go to the base dialog.
		if (action.hasActionId(MesLoadButton.LOAD_ACTION)){
			loadData();
		} else if(action.hasActionId(actAdd.getActionId())){
			List<WdupRef> filters = getTopCompSelectedWdupRef();
			
			//existing filters
			List<WdupRef> availableFilters = bottomTableModel.getValueList();
			
			// Duplicates are detected by WDUP id, not by object. Adding rows that share an id with
			// a bottom row leaves only the existing row.
			for (WdupRef fi : filters) {
				//check if it is already in the list
				boolean alreadyInList = false;
				for(WdupRef afi: availableFilters){
					if(fi.getWdupId() == afi.getWdupId()){
						alreadyInList = true;
					}
				}
					
				if(!alreadyInList){
					bottomTableModel.addValue(fi);
				}
			}
		} else if(action.hasActionId(actRemove.getActionId())){
			List<WdupRef> removeFilters = getBottomCompSelectedWdupRef();
			
			for (WdupRef wdupRef : removeFilters) {
				bottomTableModel.removeValue(wdupRef);
			}
		} else {
			super.doAction(action);
		}
	}
	
	/**
	 * Fills table with data from database according filter
	 * Default value "*" replaces empty search fields
	 */
	private void loadData(){
		// Empty or blank fields are replaced by "*" in the text field itself, so the user sees the
		// wildcard that was searched. The "*" stays for the next search.
		if(txtChangeNo.getText().trim().length() == 0){
			txtChangeNo.setText("*"); //set default values
		}
		if(txtWdupArtNr.getText().trim().length() == 0){
			txtWdupArtNr.setText("*"); //set default values
		}
		if(txtApAlternative.getText().trim().length() == 0){
			txtApAlternative.setText("*"); //set default values
		}
		
		try{
			// The last argument is passed as false. The plant comes from the current session
			// context.
			List<WdupRef> list = ServiceLocator.getService(BasicService.class)
				.getWDUPforArtikelApAltAndErpChangeNo(MesContext.instance().getSessionContext(), 
						txtWdupArtNr.getText(), txtApAlternative.getText(), txtChangeNo.getText(), MesContext.instance().getWerkId(),false);
			// A successful search replaces the whole top table. On failure the previous rows stay
			// and the error is reported as coming from the server.
			topCompTableModel.setValues(list);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Returns selected WdupRef values from bottom table.
	 * Null if no row is selected.
	 */
	public List<WdupRef> getBottomCompSelectedWdupRef(){
		// Returns null, not an empty list, when nothing is selected. Selected values that are not
		// WdupRef are skipped, so the list can be empty even when rows are selected.
		int[] selRow = bottomTable.getSelectedRowsSorted();
		if(selRow.length > 0){
			Object[] objects = bottomTable.getSelectedValues();
			if(objects.length > 0){
				List<WdupRef> wList = new ArrayList<WdupRef>();
				for (int i = 0; i < objects.length; i++) {
					Object object = objects[i];
					if(object instanceof WdupRef){
						wList.add((WdupRef) object);
					}
				}
				return wList;
			}
		}
		return null;
	}
	
	/**
	 * Returns selected WdupRef values from top table.
	 * Null if no row is selected.
	 */
	public List<WdupRef> getTopCompSelectedWdupRef(){
		// Same rules as for the bottom table: null when nothing is selected, and only WdupRef
		// values are kept.
		int[] selRow = topCompTable.getSelectedRowsSorted();
		if(selRow.length > 0){
			Object[] objects = topCompTable.getSelectedValues();
			if(objects.length > 0){
				List<WdupRef> wList = new ArrayList<WdupRef>();
				for (int i = 0; i < objects.length; i++) {
					Object object = objects[i];
					if(object instanceof WdupRef){
						wList.add((WdupRef) object);
					}
				}
				return wList;
			}
		}
		return null;
	}
	
	/**
	 * Get filters selected in this dialog
	 * @return filters shown in the bottom table
	 */
	public List<WdupRef> getFilters(){
		// Returns whatever the bottom table holds when called. This includes the initial filters
		// unless the user removed them.
		return bottomTableModel.getValueList();
	}
}
