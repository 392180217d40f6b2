package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.admin.pflege.param.presentation.model.DynamicParamGroupTableModel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class provides a table dialog with all current dynamic parameter groups.
 * 
 */
public class DynamicParamGroupDialog extends GuiDialog implements
		ListSelectionListener {

	private GuiGridBagPanel tablePanel;
	private MesTable table;
	private DynamicParamGroupTableModel tableModel;
	private GuiButton btnOk;
	private GuiButton btnCancel;
	private BdeMesParamGroupDO currentDO;

	// MenuItems
	private GuiMenuItem menuItemNew, menuItemEdit, menuItemOpen, menuItemDelete;

	// Actions
	private GuiAction actNew, actEdit, actOpen, actDelete;

    private Frame frame;
    
    private BdeMesParamDO.MESPARAMTYPE type;

    private ViewMode mode;

	/**
	 * The constructor
	 * 
	 * @param aFrame
	 *            The main frame.
	 * @param viewMode
	 *            The mode for this dialog.
	 * @param aType
	 *            The parameter type whose groups are shown.
	 */
	public DynamicParamGroupDialog(Frame aFrame, ViewMode viewMode, BdeMesParamDO.MESPARAMTYPE aType) {
		// Modal list of the plant's parameter groups of one type; OK stores the selection for the
		// caller, who reads it after the dialog closes.
		super(aFrame);
        frame = aFrame;
        type = aType;
        mode = viewMode;
        setModal(true);
        setTitleTitle(87676); // Dynamische Parametergruppen verwalten 
        setTitleText(87676); // Dynamische Parametergruppen verwalten 
        // init must run before initMenuItems, which takes the popup menu from the table created
        // there.
        init();
        initMenuItems();
        add(getTablePanel());
        GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
        GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);
        btnOk = new GuiButton(actOk);
        // OK starts disabled and is enabled only while a row is selected, see valueChanged.
        btnOk.setEnabled(false);
        addButton(btnOk, GuiButton.OK_ACTION_ID);
        btnCancel = new GuiButton(actCancel);
        addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
		reloadData();
        // Runs after the popup setup; in VIEW only open stays usable, for viewing a selected
        // group.
        enableDisableMenuItems(viewMode);
	}

	/**
	 * Initializes the table & selection listener.
	 */
	private void init() {
		tableModel = new DynamicParamGroupTableModel(DynamicParamGroupDialog.this);
		table = new MesTable(tableModel) {
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// Re-evaluated on every popup opening, so edit, open and delete follow the current
				// selection; edit and delete stay disabled in VIEW mode.
				if (getSelectedParamGroup() == null) {
					menuItemEdit.setEnabled(false);
					menuItemOpen.setEnabled(false);
					menuItemDelete.setEnabled(false);
				} else {
					menuItemEdit.setEnabled(!ViewMode.VIEW.equals(mode));
					menuItemOpen.setEnabled(true);	
					menuItemDelete.setEnabled(!ViewMode.VIEW.equals(mode));
				}
				super.updatePopupMenu(popupMenu);
			}
		};
		// Single selection keeps getSelectedParamGroup to exactly one group.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(this);
		getTablePanel().add(table, getTablePanel()
				.weight(1.0, 1.0));
	}

	/**
	 * Initializes the menu items used in the 
	 * popup-menu and their actions.
	 */
	private void initMenuItems() {
		actNew = new GuiAction(new GuiActionId(72754), this); // n_ew
		menuItemNew = new GuiMenuItem(actNew);
		actEdit = new GuiAction(new GuiActionId(56333), this); // _change
		menuItemEdit = new GuiMenuItem(actEdit);
		actOpen = new GuiAction(new GuiActionId(73507), this); // open
		menuItemOpen = new GuiMenuItem(actOpen);
		actDelete = new GuiAction(new GuiActionId(69953), this); // _delete
		menuItemDelete = new GuiMenuItem(actDelete);

        GuiPopupMenu popTable = table.getPopupMenu();
        popTable.addSeparator();
        popTable.add(menuItemNew);
        popTable.add(menuItemEdit);
        popTable.add(menuItemOpen);
        popTable.add(menuItemDelete);
	}

	/**
	 * Enables or disables some menu items according to a given mode.
	 * 
	 * @param viewMode - The mode in which this dialog was called.
	 */
	private void enableDisableMenuItems(ViewMode viewMode) {
		if (viewMode.equals(ViewMode.VIEW)) {
		    menuItemNew.setEnabled(false);
		    menuItemEdit.setEnabled(false);
		    menuItemDelete.setEnabled(false);
		}
	}

	/**
	 * Getter for the table panel.
	 * 
	 * @return The table panel.
	 */
	private GuiGridBagPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new GuiGridBagPanel(1);
		}
		return tablePanel;
	}

	/**
	 * This method sets the currently selected DO object.
	 */
	private void setCurrentDynamicParamGroup() {
		currentDO = getSelectedParamGroup();
	}

	/**
	 * Returns the currently selected DO object.
	 * @return A DO object selected from the table.
	 */
	public BdeMesParamGroupDO getCurrentDynamicParamGroup() {
		return currentDO;
	}

	/*
	 * Redefined from GuiDialog
	 * 
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
        if (action.equals(actNew)) {
            CreateEditDynamicParamGroupDialog dialog;
			dialog = new CreateEditDynamicParamGroupDialog(frame, DynamicParamGroupDialog.this, ViewMode.NEW);
    		dialog.pack();
    		dialog.setVisible(true);
    		// The child dialog is modal, so setVisible blocks and the reload sees the saved
    		// changes.
    		reloadData();
        } else if (action.equals(actEdit)) {
            CreateEditDynamicParamGroupDialog dialog;
			dialog = new CreateEditDynamicParamGroupDialog(frame, DynamicParamGroupDialog.this, ViewMode.EDIT);
			dialog.pack();
			dialog.setVisible(true);
			reloadData();
        } else if (action.equals(actOpen)) {
        	CreateEditDynamicParamGroupDialog dialog;
			dialog = new CreateEditDynamicParamGroupDialog(frame, DynamicParamGroupDialog.this, ViewMode.VIEW);
        	dialog.pack();
			dialog.setVisible(true);
        } else if (action.equals(actDelete)) {
            BdeMesParamGroupDO o = getSelectedParamGroup();
            if (o != null) {
                // Deletion requires a confirmation answered with yes; any other answer keeps the
                // group.
                GuiAction act = GuiOptionPane.showConfirmDialog(null, 82382);
                if (act.equals(GuiButton.YES_ACTION_ID)) {
					// yes
					DynamicParameterController.getInstance().deleteDynamicParamGroup(o);
	                reloadData();					
				}
            }
        } else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            dispose();
        } else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // The selection is saved before dispose so getCurrentDynamicParamGroup works after the
            // dialog closes.
            setCurrentDynamicParamGroup();
            dispose();
            super.doAction(action);
        }
	}

	/**
	 * Method to reload data for the table.
	 */
	private void reloadData() {
		// Only groups of the current plant and of the type given at construction are loaded.
		List<BdeMesParamGroupDO> result = DynamicParameterController.getInstance().getDynamicParamGroups(MesContext.instance().getWerkId(), type, false);
		// A null result keeps the previous table contents.
		if(result != null) {
				tableModel.setValues(result);
		}
	}

	/*
	 * ListSelectionListener
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		BdeMesParamGroupDO o = getSelectedParamGroup();
		if (o != null) {
			btnOk.setEnabled(true);
		} else {
			btnOk.setEnabled(false);
		}
	}

	/**
	 * Returns the selected dynamic param group.
	 * 
	 * @return The selected dynamic param group.
	 */
	public BdeMesParamGroupDO getSelectedParamGroup() {
		// A negative row means no selection and gives null.
		int selRow = table.getSelectedRowSorted();
		if (selRow > -1) {
			BdeMesParamGroupDO object = (BdeMesParamGroupDO) table
					.getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}
}
