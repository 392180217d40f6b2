/*
 * Shows order types for maintenance: a search form sits above a nested split pane that holds the
 * type table, with a history table hidden below it. A search from the load button or from a text
 * field's select action reaches doAction, which clears both tables, queries WorkorderService with
 * the form's filters and the plant id from MesContext, and fills the type table. When exactly one
 * row is selected, the popup items are enabled and that row's history is loaded. The popup items
 * open CreateEditWOCTypeDialog in NEW, VIEW or EDIT mode, or show and hide the history pane.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.ValueParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Oberfläche für Auftragsarten pflegen
 * 
 */
public class WOCTypesPanel extends GuiSplitPane implements ActionListener,ListSelectionListener {

	private static final long 			 	serialVersionUID 						= 4975441479267370647L;

	private WOCTypesSearchPanel 	 	searchPanel 		  					= null;
	private WOCTypesTablePanel 		 	wocTypesTablePanel		  			= null;
	private WOCTypesHistTablePanel		wocTypesHistTablePanel				= null;

	/**
	 * Inner split pane with the type table on top and the history table below. showHist and
	 * hideHist use this field directly, so getTablePanel, called from init, must have built it
	 * first.
	 */
	private GuiSplitPane 					tablePanel 								= null;

	/**
	 * Checkbox whose selected state, read in actionPerformed, decides whether the history pane is
	 * shown or hidden.
	 */
	private JCheckBoxMenuItem 			menuItemShowHist						= null;
	private GuiMenuItem 					menuItemOpen		  					= null;
	private GuiMenuItem 					menuItemEdit		  					= null;
	private GuiMenuItem 					menuItemNew		  					= null;
	
	public WOCTypesPanel() {
		super();
		// init must run before initMenuItems: init builds the tables and registers the selection
		// listener, and the menu items built next are what disableEnableMenuItems changes on every
		// selection change.
		init();
		initMenuItems() ;
	}

	private void init() {
		setTopBottom(getWOCTypesSearchPanel(), this.getTablePanel());
		// The divider sits at the search form's minimum height, so the form keeps only the space
		// it needs and the tables get the rest.
		setDividerLocation(getWOCTypesSearchPanel().getMinimumSize().height);
	}

	/**
	 * Each item is built once behind a null check and routed to actionPerformed by its action
	 * command. "new" depends only on the edit permission; the others stay disabled until
	 * valueChanged sees exactly one selected row.
	 */
	private void initMenuItems(){
		if(menuItemShowHist == null){
			menuItemShowHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
			menuItemShowHist.addActionListener(this);
			menuItemShowHist.setActionCommand("showHist");
			menuItemShowHist.setEnabled(false);
		}
		if(menuItemOpen == null){
			menuItemOpen = new GuiMenuItem(73507);
			menuItemOpen.addActionListener(this);
			menuItemOpen.setActionCommand("open");
			menuItemOpen.setEnabled(false);
		}
		if(menuItemEdit == null){
			menuItemEdit = new GuiMenuItem(56333);
			menuItemEdit.addActionListener(this);
			menuItemEdit.setActionCommand("edit");
			menuItemEdit.setEnabled(false);
		}
		if(menuItemNew == null){
			menuItemNew = new GuiMenuItem(72754);
			menuItemNew.addActionListener(this);
			menuItemNew.setActionCommand("new");
			
			if(MesContext.instance().getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)){
				menuItemNew.setEnabled(true);
			}else{
				menuItemNew.setEnabled(false);
			}
		}
		
		
		// The items are appended to the table's existing popup menu, with the history checkbox set
		// off by a second separator.
		GuiPopupMenu popTable = getWOCTypesTablePanel().getWOCtypesTable().getPopupMenu();
		popTable.addSeparator();
		popTable.add(menuItemNew);
		popTable.add(menuItemEdit);
		popTable.add(menuItemOpen);
		popTable.addSeparator();
		popTable.add(menuItemShowHist);
	}
	
	
	private WOCTypesSearchPanel getWOCTypesSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new WOCTypesSearchPanel(this);
		}
		return searchPanel;
	}

	private GuiSplitPane getTablePanel() {
		if(tablePanel == null){
			tablePanel = new GuiSplitPane();
			tablePanel.setName("tablePanel");
			tablePanel.setDividerVisible(false);
			// The history panel starts hidden and the divider starts hidden at 1.0, so at first
			// only the type table is visible.
			getWOCTypesHistTablePanel().setVisible(false);
			tablePanel.setTopBottom(getWOCTypesTablePanel(), getWOCTypesHistTablePanel());
			tablePanel.setDividerLocation(1.0);
		}
		return tablePanel;
	}
	
	public WOCTypesTablePanel getWOCTypesTablePanel() {
		if (wocTypesTablePanel == null) {
			wocTypesTablePanel = new WOCTypesTablePanel();
			// This registration is what drives valueChanged, which enables the menu items and
			// loads the history.
			wocTypesTablePanel.getWOCtypesTable().getSelectionModel().addListSelectionListener(this);
		}
		return wocTypesTablePanel;
	}
	
	private WOCTypesHistTablePanel getWOCTypesHistTablePanel(){
		if (wocTypesHistTablePanel == null) {
			wocTypesHistTablePanel = new WOCTypesHistTablePanel();
		}
		return wocTypesHistTablePanel;
	}
	
	public void doAction(GuiAction action) {
		
		// Both the load button and Enter-style selection in the UKN or short-name fields send the
		// same search.
		if (action.equals(MesLoadButton.LOAD_ACTION)  || action.equals(GuiTextField.SELECT_ACTION)) {
			
			// Both tables are cleared before the query, so a failed query leaves them empty
			// instead of showing rows from an earlier search.
			this.getWOCTypesTablePanel().getWOCTypesTableModel().removeAllValues();
			this.getWOCTypesHistTablePanel().getWOCTypesHistTableModel().removeAllValues();
			
			try {
				String ukn = ValueParser.format(String.class, getWOCTypesSearchPanel().getTxtUkn().getText(), "");
				String kurzbez = ValueParser.format(String.class, getWOCTypesSearchPanel().getTxtKurzBez().getText(), "");
				
				BdeWdupRefDO.APTYP apTyp = (BdeWdupRefDO.APTYP) this.getWOCTypesSearchPanel().getCmbApTyp().getSelectedValue();
				// The combo's selected value is cast to APTYP and sent with the two texts and the
				// plant id as filters.
				List<GloErpAuftragsartenDO> result = ServiceLocator.getService(WorkorderService.class).getErpAuftragsarten(MesContext.instance().getSessionContext(),ukn, kurzbez, apTyp, MesContext.instance().getWerkId());
				this.getWOCTypesTablePanel().getWOCTypesTableModel().setValues(result);
				this.getWOCTypesTablePanel().getWOCtypesTable().doOptimaleSpaltenBreite(1000);
				
			} catch (Throwable ex) {
				// Any failure, including runtime errors, goes to the central handler as a
				// server-side error.
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
		// The superclass also gets every action, including the search actions handled above.
		super.doAction(action);
	}
	
	public void exportToHtml(String extApp) {
		// Exports the type table to the external application named by extApp, titled with a
		// resource text.
		getWOCTypesTablePanel().getWOCtypesTable().exportToApplication(extApp, resPool.getString(56493), null);

	}

	
	public CoreElement produceElement() 
	{
		// Wraps the type table with a title in a TextBlock that export code can use as content.
		TextBlock block = new TextBlock();

		getWOCTypesTablePanel().getWOCtypesTable().produceTitledTable(block, resPool.getString(56493));

		return block;
	}
	
	private void showHist(){
		this.getWOCTypesHistTablePanel().setVisible(true);
		tablePanel.setDividerVisible(true);
		// Unlike hideHist, the history panel is made visible before the divider is moved to 0.70,
		// which gives the type table the larger, upper share.
		tablePanel.setDividerLocation(0.70);
	}
	
	private void hideHist(){
		tablePanel.setDividerLocation(1.0);
		tablePanel.setDividerVisible(false);
		this.getWOCTypesHistTablePanel().setVisible(false);
	}
	
	public GloErpAuftragsartenDO getSelectedErpAuftragsartenDO(){
		
		// A result of -1 means no row is selected. In that case, and when the selected value is
		// null, the method returns null.
		int selRow = this.getWOCTypesTablePanel().getWOCtypesTable().getSelectedRowSorted();
		
		if(selRow > -1){
			GloErpAuftragsartenDO erpAuftragsartenDO = (GloErpAuftragsartenDO) this.getWOCTypesTablePanel().getWOCtypesTable().getSelectedValue();
			
			if(erpAuftragsartenDO != null){
				return erpAuftragsartenDO;
			}
		}
		
		return null;
	}
	
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events are skipped so the history service is called once per finished
		// selection, not once per drag step.
		if (e.getValueIsAdjusting()) {
			return;
		}
		
		// Only a single selected row enables the items; zero rows or several rows disable them.
		if (this.getWOCTypesTablePanel().getWOCtypesTable().getSelectedRows().length == 1){
			disableEnableMenuItems(true);
		}else if (this.getWOCTypesTablePanel().getWOCtypesTable().getSelectedRows().length == 0){
			disableEnableMenuItems(false);
		}else if (this.getWOCTypesTablePanel().getWOCtypesTable().getSelectedRows().length > 1){
			disableEnableMenuItems(false);
		}
		
		GloErpAuftragsartenDO erpAuftragsartenDO = this.getSelectedErpAuftragsartenDO();
		
		if(erpAuftragsartenDO != null){
			
			List<GloErpAuftragsartenHistDO> histList = null;
			
			try {
				// The history is queried by the selected row's UKN and its own plant id, not by
				// the plant in the current context.
				histList = ServiceLocator.getService(WorkorderService.class).getErpAuftragsartenHist(MesContext.instance().getSessionContext(),erpAuftragsartenDO.getUkn(), erpAuftragsartenDO.getWerkId());
			} catch (Throwable t) {
				MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
			}
			
			this.getWOCTypesHistTablePanel().getWOCTypesHistTable().setValues(histList);
			
			this.getWOCTypesHistTablePanel().getWOCTypesHistTable().doOptimaleSpaltenBreite(1000);
		}
		
	}
	
	public void actionPerformed(ActionEvent e) {
		
		// The command checks are separate ifs, so each command string is matched on its own. The
		// checkbox already shows its new state when this runs.
		if(e.getActionCommand().equals("showHist")){
			if(menuItemShowHist.isSelected()){
				showHist();
			}else{
				hideHist();
			}
		}
		
		if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader")) {
			CreateEditWOCTypeDialog dialog = new CreateEditWOCTypeDialog(this, CreateEditWOCTypeDialog.MODE.NEW);
			dialog.setVisible(true);
			
			// After the dialog call returns, a LOAD_ACTION is sent through doAction to run the
			// search again with the current filters.
			doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
			
		}
		if (e.getActionCommand().equals("open")) {
			CreateEditWOCTypeDialog dialog = new CreateEditWOCTypeDialog(this, CreateEditWOCTypeDialog.MODE.VIEW);
			dialog.setVisible(true);
		}
		
		if (e.getActionCommand().equals("edit")) {
			CreateEditWOCTypeDialog dialog = new CreateEditWOCTypeDialog(this, CreateEditWOCTypeDialog.MODE.EDIT);
			dialog.setVisible(true);
		}
		
	}
	
	/**
	 * Even when enable is true, "new" and "edit" stay disabled without the edit permission. Note
	 * that with the permission "new" stays enabled whatever the selection.
	 */
	private void disableEnableMenuItems(boolean enable){
		menuItemOpen.setEnabled(enable);
		
		if(MesContext.instance().getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)){
			menuItemNew.setEnabled(true);
			menuItemEdit.setEnabled(enable);
		}else{
			menuItemNew.setEnabled(false);
			menuItemEdit.setEnabled(false);
		}
		
		menuItemShowHist.setEnabled(enable);
	}

	/**
	 * Public counterpart of the "new" menu command: it opens the dialog in NEW mode and then runs
	 * the search again.
	 */
	public void creaNewErpAuftragsart() {
		CreateEditWOCTypeDialog dialog = new CreateEditWOCTypeDialog(this, CreateEditWOCTypeDialog.MODE.NEW);
		dialog.setVisible(true);
		
		doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
	}
}
