/*
 * Main priorities screen: a split pane with a search panel on top and the result table below, plus
 * a context menu on the table. A load action, or a select in a search text field, reads code and
 * name from the search panel. It then asks AdminService for the matching priorities of the current
 * plant and replaces the table contents. Menu commands open CreateEditPrioritiesDialog in new,
 * edit or view mode or delete the selected record, and most changes end by reloading through the
 * same load action. Selection changes enable or disable the menu items based on the selection
 * count and the user's edit permission.
 */
package com.peldato.mes.admin.priorities.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.priority.domain.PrioritySearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.tool.ValueParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PrioritiesPanel extends GuiSplitPane implements ActionListener, ListSelectionListener {
	
	private static final long serialVersionUID = 5165614113367079755L;
	
	private PrioritiesSearchPanel searchPanel;
	private PrioritiesTablePanel prioritiesTablePanel;
	
	private GuiMenuItem menuItemOpen;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemDelete;
	private GuiActionId editAttributesActionId;
	private GuiAction editAttributesAction;
	
	public PrioritiesPanel() {
		init();
		initMenuItems();
	}
	
	private void init(){
		setTopBottom(getPrioritiesSearchPanel(), getPrioritiesTablePanel());
		// The divider sits at the search panel's minimum height, so the table gets the rest of the
		// pane.
		setDividerLocation(getPrioritiesSearchPanel().getMinimumSize().height);
	}
	
	private void initMenuItems() {
		// The null checks make the items be built once. Open, edit and delete start disabled until
		// valueChanged sees exactly one selected row.
		if (menuItemOpen == null) {
			menuItemOpen = new GuiMenuItem(73507);
			menuItemOpen.addActionListener(this);
			menuItemOpen.setActionCommand("open");
			menuItemOpen.setEnabled(false);
		}
		
		if (menuItemEdit == null) {
			menuItemEdit = new GuiMenuItem(56333);
			menuItemEdit.addActionListener(this);
			menuItemEdit.setActionCommand("edit");
			menuItemEdit.setEnabled(false);
		}
		
		if (menuItemNew == null) {
			menuItemNew = new GuiMenuItem(72754);
			menuItemNew.addActionListener(this);
			menuItemNew.setActionCommand("new");
			// New needs no selection, so its state depends only on the edit permission.
			if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)) {
				menuItemNew.setEnabled(true);
			} else {
				menuItemNew.setEnabled(false);
			}
		}
		
		if (menuItemDelete == null) {
			menuItemDelete = new GuiMenuItem(69953);
			menuItemDelete.addActionListener(this);
			menuItemDelete.setActionCommand("delete");
			menuItemDelete.setEnabled(false);
		}

        // This action reaches doAction, which recognises it by this id, rather than going through
        // actionPerformed.
        editAttributesActionId = new GuiActionId(90567);
        editAttributesAction = new GuiAction(editAttributesActionId, this);
		
		// ContextMenu zusammensetzen
		GuiPopupMenu popTable = getPrioritiesTablePanel().getPrioritiesTable().getPopupMenu();
		popTable.addSeparator();
		popTable.add(menuItemNew);
		popTable.add(menuItemEdit);
		popTable.add(menuItemOpen);
		popTable.add(menuItemDelete);
        popTable.addSeparator();
		popTable.add(editAttributesAction);
	}
	
	private PrioritiesSearchPanel getPrioritiesSearchPanel(){
		if(searchPanel == null){
			searchPanel = new PrioritiesSearchPanel(this);
		}
		return searchPanel;
	}
	
	/**
	 * The selection listener is added only when the table panel is first created, so it is
	 * registered once.
	 */
	public PrioritiesTablePanel getPrioritiesTablePanel(){
		if(prioritiesTablePanel == null){
			prioritiesTablePanel = new PrioritiesTablePanel();
			prioritiesTablePanel.getPrioritiesTable().getSelectionModel().addListSelectionListener(this);
		}
		return prioritiesTablePanel;
	}
	
	@Override
	public void doAction(GuiAction action){
		
		if(action.equals(MesLoadButton.LOAD_ACTION) || action.equals(GuiTextField.SELECT_ACTION)){
			
			// Old rows are removed before the query, so if the service call throws, the table
			// stays empty and the error is shown.
			getPrioritiesTablePanel().getPrioritiesTableModel().removeAllValues();
			try{
				// Search terms are passed with "" as the fallback value, and the search is always
				// limited to the session's plant.
				String searchCode = ValueParser.format(String.class, getPrioritiesSearchPanel().getTxtCode().getText(), "");
				String searchName = ValueParser.format(String.class, getPrioritiesSearchPanel().getTxtName().getText(), "");
				
				PrioritySearchObject searchObject = new PrioritySearchObject(MesContext.instance().getWerkId());
				searchObject.setCode(searchCode);
				searchObject.setName(searchName);

				List<BdePriorityDO> result = ServiceLocator.getService(AdminService.class).getPriorities(MesContext.instance().getSessionContext(), searchObject);
				
				getPrioritiesTablePanel().getPrioritiesTableModel().setValues(result);
				getPrioritiesTablePanel().getPrioritiesTable().doOptimaleSpaltenBreite(1000);
			} catch(Throwable ex){
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
			
		} else if (action.hasActionId(editAttributesActionId)) {
            // This branch uses the selection to build the title, e.g. "HIGH - 10"; valueChanged
            // enables the action only while getSelectedPriorityDO returns a record. The dialog is
            // shown with setVisible and the table is reloaded afterwards, so the attribute column
            // reflects the assignments.
            BdePriorityDO selectedPriority = this.getSelectedPriorityDO();
            AttributeAssignmentDialog attributeAssignmentDialog = new AttributeAssignmentDialog(
                    MesAttributeType.PRIORITY, selectedPriority, String.format("%s - %d", selectedPriority.getCode(), selectedPriority.getValue()));
            attributeAssignmentDialog.setVisible(true);
            reload();            
		}
		
		// Every action, handled above or not, is passed on to the superclass.
		super.doAction(action);
		
	}
	
	public void exportToHtml(String extApp){        
        getPrioritiesTablePanel().getPrioritiesTable().exportToApplication(extApp, resPool.getString(92664), null);
    }

    public CoreElement produceElement(){        
        TextBlock block = new TextBlock();
        getPrioritiesTablePanel().getPrioritiesTable().produceTitledTable(block, resPool.getString(92664));   
        return block;
    }
	
	/**
	 * A row index of -1 means no selection; in that case, or when the table yields no value, null
	 * is returned.
	 */
	public BdePriorityDO getSelectedPriorityDO(){
		int selRow = getPrioritiesTablePanel().getPrioritiesTable().getSelectedRowSorted();
        if (selRow > -1) {
            BdePriorityDO priorityDO = (BdePriorityDO) getPrioritiesTablePanel().getPrioritiesTable().getSelectedValue();
            if (priorityDO != null) {
                return priorityDO;
            }
        } 
        return null;
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events are skipped while a selection is still changing; only the final
		// selection updates the menu.
		if(e.getValueIsAdjusting()){
			return;
		}
		
		// Exactly one selected row enables the row items; zero or several rows disable them, e.g.
		// selecting three rows disables open, edit and delete.
		if (getPrioritiesTablePanel().getPrioritiesTable().getSelectedRows().length == 1) {
			disableEnableMenuItems(true);
		} else if (getPrioritiesTablePanel().getPrioritiesTable().getSelectedRows().length == 0) {
			disableEnableMenuItems(false);
		} else if (getPrioritiesTablePanel().getPrioritiesTable().getSelectedRows().length > 1) {
			disableEnableMenuItems(false);
		}
        // The attribute action follows only whether getSelectedPriorityDO returns a record,
        // independent of the row-count checks above.
        editAttributesAction.setEnabled(getSelectedPriorityDO() != null);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader")) {
			createPriority();
		}
		
		// View and edit dialogs read the current selection themselves. After a successful save,
		// the edit dialog reloads this panel through its load action.
		if (e.getActionCommand().equals("open")) {
			CreateEditPrioritiesDialog dialog = new CreateEditPrioritiesDialog(this, CreateEditPrioritiesDialog.MODE.VIEW);
			dialog.setVisible(true);
		}
		
		if (e.getActionCommand().equals("edit")) {
			CreateEditPrioritiesDialog dialog = new CreateEditPrioritiesDialog(this, CreateEditPrioritiesDialog.MODE.EDIT);
			dialog.setVisible(true);
		}
		
		if (e.getActionCommand().equals("delete")) {
			deletePriority();
		}
	}
	
	
	/**
	 * The dialog is modal, so setVisible blocks until it closes. The table is then reloaded unless
	 * the dialog ended with cancel or without an exit value.
	 */
	public void createPriority() {
		CreateEditPrioritiesDialog dialog = new CreateEditPrioritiesDialog(this, CreateEditPrioritiesDialog.MODE.NEW);
		dialog.setVisible(true);
		
		if (dialog.getExitValue() != null && !dialog.getExitValue().hasActionId(GuiButton.CANCEL_ACTION_ID)) {
			reload();
		}
	}
	
	/**
	 * With no selection nothing is deleted, but the table is still reloaded. A server failure
	 * skips the reload and reports the error.
	 */
	private void deletePriority() {
		try {
            BdePriorityDO priorityDO = getSelectedPriorityDO();
            if (null != priorityDO) {
                ServiceLocator.getService(AdminService.class).deletePriority(MesContext.instance().getSessionContext(), priorityDO);
            }
            reload();
        } catch (Throwable e) {
        	MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Without the edit permission, new, edit and delete are all disabled whatever the selection;
	 * open depends only on the selection.
	 */
	private void disableEnableMenuItems(boolean enable) {
		menuItemOpen.setEnabled(enable);
		if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)) {
			menuItemEdit.setEnabled(enable);
			menuItemDelete.setEnabled(enable);
		} else {
			menuItemNew.setEnabled(false);
			menuItemEdit.setEnabled(false);
			menuItemDelete.setEnabled(false);
		}
	}
	
	/**
	 * Reuses the load branch of doAction, so the search re-runs with whatever is currently in the
	 * search fields.
	 */
	private void reload() {
		doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
	}
}
