/*
 * Shows the parameter groups of the current werk in a modal dialog with a single-selection table.
 * From the table's popup menu the user can create, edit, view or delete a group, and on OK the
 * selected group is kept for the caller to read through getCurrentTpaParamGroup. The constructor
 * builds the table, then the popup items, then the buttons, loads the rows and finally applies the
 * view mode, and each later step reads fields set by an earlier one. Every change goes through
 * TPAController, and after New, Edit and Delete the table is reloaded from the server rather than
 * patched locally.
 */
package com.peldato.mes.gui.tpa.paramgroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.TPAParamGroupTableModel;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TPAParamGroupDialog extends GuiDialog implements ListSelectionListener {
	private GuiGridBagPanel tablePanel;
	private MesTable table;
	private TPAParamGroupTableModel tableModel;
	private GuiButton btnOk;
	private GuiButton btnCancel;
	/**
	 * Set only when OK is pressed and null until then, so a caller reading getCurrentTpaParamGroup
	 * after Cancel gets null.
	 */
	private GloTpaParamGroupDO currentDO;
	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemOpen;
	private GuiMenuItem menuItemDelete;
	
	private GuiAction actNew;
	private GuiAction actEdit;
	private GuiAction actOpen;
	private GuiAction actDelete;
	
	private Frame frame;
	/**
	 * Mode passed by the caller; VIEW disables New, Edit and Delete at construction and again each
	 * time the popup opens.
	 */
	private ViewMode viewMode;
		
	public TPAParamGroupDialog(Frame aFrame, ViewMode viewMode) {
		super(aFrame);
		this.frame=aFrame;
		this.viewMode=viewMode;
		this.setModal(true);
		setTitleTitle(82383);
		setTitleText(82384,new Object[0]);
		// init must run before initMenuItems, which reads the table's popup menu, and
		// enableDisableMenuItems must run after both, because it touches the menu items they
		// create.
		init();
		initMenuItems();
		add(getTablePanel());
		final GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		final GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);	
		 btnOk = new GuiButton(actOk);
		 // OK starts disabled and is switched on by valueChanged only while a row is selected, so
		 // a press of OK always has a group to record.
		 btnOk.setEnabled(false);
        addButton(btnOk, GuiButton.OK_ACTION_ID);
        btnCancel = new GuiButton(actCancel);
        addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
        reloadData();
        enableDisableMenuItems(viewMode);
	}
		
	private void init() {
		tableModel = new TPAParamGroupTableModel(this);
		table = new MesTable(tableModel) {
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// Edit, Open and Delete follow the selection each time the popup opens; New is
				// left as set, so in VIEW mode it stays disabled, as do Edit and Delete.
				if (getSelectedParamGroup() == null) {
					menuItemEdit.setEnabled(false);
					menuItemOpen.setEnabled(false);
					menuItemDelete.setEnabled(false);
				} else {
					final boolean editable = !ViewMode.VIEW.equals(TPAParamGroupDialog.this.viewMode);
					menuItemEdit.setEnabled(editable);
					menuItemOpen.setEnabled(true);
					menuItemDelete.setEnabled(editable);
				}
				super.updatePopupMenu(popupMenu);
			}
		};
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The dialog itself is the listener, so valueChanged runs on each selection change.
		table.getSelectionModel().addListSelectionListener(this);
		getTablePanel().add(table, getTablePanel().weight(1.0, 1.0));
	}
	
	private void initMenuItems() {
		actNew = new GuiAction(new GuiActionId(72754),this);
		menuItemNew = new GuiMenuItem(actNew);
		actEdit = new GuiAction(new GuiActionId(56333),this);
		menuItemEdit = new GuiMenuItem(actEdit);
		actOpen = new GuiAction(new GuiActionId(73507),this);
		menuItemOpen = new GuiMenuItem(actOpen);
		actDelete = new GuiAction(new GuiActionId(69953),this);
		menuItemDelete = new GuiMenuItem(actDelete);
		
		// The four items are appended, after a separator, to the popup the table already owns.
		GuiPopupMenu popTable = table.getPopupMenu();
		popTable.addSeparator();
		popTable.add(menuItemNew);
		popTable.add(menuItemEdit);
		popTable.add(menuItemOpen);
		popTable.add(menuItemDelete);

	}
	
	private void enableDisableMenuItems(ViewMode viewMode){
		// Only VIEW restricts the menu; Open stays available so a group can still be shown
		// read-only. updatePopupMenu keeps Edit and Delete disabled in VIEW mode.
		if(viewMode.equals(ViewMode.VIEW)){
			menuItemNew.setEnabled(false);
			menuItemEdit.setEnabled(false);
			menuItemDelete.setEnabled(false);
		}
	}
		
	/**
	 * This method initializes tablePanel	
	 * 	
	 * @return com.peldato.gui.layout.GuiGridBagPanel	
	 */
	private GuiGridBagPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new GuiGridBagPanel(1);
		}
		return tablePanel;
	}
	
	private void setCurrentTpaParamGroup() {
		currentDO = getSelectedParamGroup();
	}

	public GloTpaParamGroupDO getCurrentTpaParamGroup() {
		return currentDO;
	}

	/**
	 * The four menu actions are matched by identity against the fields built in initMenuItems; OK
	 * and Cancel are matched by action id, because their actions are local to the constructor.
	 */
	public void doAction(GuiAction action) {
		if (action.equals(actNew)) {
			
			final CreateEditParamGroupDialog dialog = new CreateEditParamGroupDialog(frame, this, ViewMode.NEW);
			dialog.pack();
			dialog.setVisible(true);
			// Reload from the server once the child dialog's setVisible returns; Open uses VIEW
			// mode and is followed by no reload.
			reloadData();
		} else if (action.equals(actEdit)) {
			
			final CreateEditParamGroupDialog dialog = new CreateEditParamGroupDialog(frame, this, ViewMode.EDIT);
			dialog.pack();
			dialog.setVisible(true);
			reloadData();
		} else if (action.equals(actOpen)) {
			
			final CreateEditParamGroupDialog dialog = new CreateEditParamGroupDialog(frame, this, ViewMode.VIEW);
			dialog.pack();
			dialog.setVisible(true);
			
		} else if (action.equals(actDelete)) {
			final GloTpaParamGroupDO o = getSelectedParamGroup();
			if(o !=null){
				// The delete happens only after the user confirms; with no selection nothing is
				// asked.
				final GuiAction act = GuiOptionPane.showConfirmDialog(null, 82382);
				
				if(act.equals(GuiButton.YES_ACTION_ID)){
					TPAController.getInstance().deleteTpaParamGroup(o);
					reloadData();
				}
			}
		} else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// The selection is stored before dispose so that it is still there after the dialog
			// closes; super.doAction then handles OK as the base dialog does.
			setCurrentTpaParamGroup();
			dispose();
			super.doAction(action);
		}		
	}
	
	private void reloadData() {
		// false is passed as withTpaParams. A null result, which the controller returns after a
		// failed service call, leaves the previous rows in the table.
		final List<GloTpaParamGroupDO> result = TPAController.getInstance().getTpaParamGroups(MesContext.instance().getWerkId(), false);
        if (result != null) {
            tableModel.setValues(result);
        }
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		final GloTpaParamGroupDO o = getSelectedParamGroup();
		if(o != null){
			btnOk.setEnabled(true);
		} else {
			btnOk.setEnabled(false);
		}
		
	}
	
	public GloTpaParamGroupDO getSelectedParamGroup() {
		GloTpaParamGroupDO object = null;
		// Only an index above -1 counts as a selection; otherwise, or when the selected value is
		// null, the method returns null.
		final int selRow = table.getSelectedRowSorted();
		if (selRow > -1) {
			object = (GloTpaParamGroupDO) table.getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}
}
