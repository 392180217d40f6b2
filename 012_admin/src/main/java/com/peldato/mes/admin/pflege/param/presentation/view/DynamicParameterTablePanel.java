/*
 * Shows dynamic parameters in an upper table and the values of the selected parameter in a lower
 * table, and turns popup-menu actions into dialogs and controller calls. Each selection change in
 * the upper table runs valueChanged, which loads the selected parameter's values into the lower
 * model and, outside view mode, enables or disables menu items by the parameter's state and by
 * whether a value row is selected. The one-argument constructor builds a read-only, multi-select
 * panel with no menus. The two-argument constructor adds menus, single selection and a
 * DynamicParameterPanel whose reloadData refreshes the data after changes. actionPerformed
 * dispatches on command strings, checks the edit permission for changing actions and calls
 * DynamicParameterController.
 */
package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.admin.pflege.param.presentation.model.DynamicParameterTableModel;
import com.peldato.mes.admin.pflege.param.presentation.model.DynamicParameterValueTableModel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamDO.STATE;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mda.recipe.view.ChangeSortNoDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DynamicParameterTablePanel extends GuiSplitPane implements ListSelectionListener, ActionListener {
    private static final long serialVersionUID = 8496773555486042821L;
    private GuiGridBagPanel dynamicParameterTablePanel;
    private MesTable dynamicParameterTable;
    private DynamicParameterTableModel dynamicParameterTableModel;
    private GuiGridBagPanel dynamicParameterValueTablePanel;
    private MesTable dynamicParameterValueTable;
    private DynamicParameterValueTableModel dynamicParameterValueTableModel;

    /**
     * Owning panel that opens dialogs against and reloads data; null with the read-only
     * constructor, where no menu items exist to reach actionPerformed.
     */
    private DynamicParameterPanel main;

    // Menu
    private GuiMenuItem menuItemOpen;
    /**
     * All menu fields stay null with the read-only constructor; code that touches them either
     * checks viewMode or tests for null first.
     */
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemDelete;
    private GuiMenuItem menuItemNewHeader;
    private GuiMenuItem menuItemNewParamValue;
    private GuiMenu menuState;
    private GuiMenuItem menuItemStateReleased;
    private GuiMenuItem menuItemStateDisable;

    /**
     * Items for the lower table's popups; their commands carry the "PV" suffix that
     * actionPerformed dispatches on.
     */
    private GuiMenuItem menuItemNewPVHeader;
    private GuiMenuItem menuItemDeletePV;
    private GuiMenuItem menuItemOpenPV;
    private GuiMenuItem menuItemEditPV;
    private GuiMenuItem menuItemNewPV;

    private GuiMenuItem menuItemChangeSortNo;

    // true when the panel is read-only and has no menu items
    private boolean viewMode;
    /**
     * Passed to both table models when they are built.
     */
    private Component component;
    /**
     * Last parameter seen by valueChanged, kept to detect a switch to a different parameter.
     */
    private BdeMesParamDO selectedParam;

    /**
     * Read-only form: viewMode stays true, no menus are built, and several parameters may be
     * selected for getSelectedParams.
     */
    public DynamicParameterTablePanel(Component aComponent) {
        this.component = aComponent;
        viewMode = true;

        // Both tables must exist before setTopBottom places them, upper above lower, with the
        // divider at half height.
        initParam();
        initParamValue();

        setTopBottom(dynamicParameterTablePanel, dynamicParameterValueTablePanel);
        setDividerLocation(0.5);

        dynamicParameterTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /**
     * Editing form: builds menus and keeps main for dialogs and reloads.
     */
    public DynamicParameterTablePanel(Component aComponent, DynamicParameterPanel aMain) {
        this.component = aComponent;
        this.main = aMain;
        viewMode = false;

        initParam();
        initParamValue();

        // Menus are built after the tables because they are added to the tables' own popup menus.
        initMenuItems();
        initPVMenuItems();

        setTopBottom(dynamicParameterTablePanel, dynamicParameterValueTablePanel);
        setDividerLocation(0.5);

        // Single selection, since every action works on getSelectedParam alone.
        dynamicParameterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Each item is created once (null guard), wired to this listener and given a command that
     * actionPerformed handles; the header popup gets only the header "new" item, the row popup
     * gets the rest.
     */
    private void initPVMenuItems() {
        if (menuItemDeletePV == null) {
            menuItemDeletePV = new GuiMenuItem(69953);
            menuItemDeletePV.addActionListener(this);
            menuItemDeletePV.setActionCommand("deletePV");
        }
        if (menuItemOpenPV == null) {
            menuItemOpenPV = new GuiMenuItem(73507);
            menuItemOpenPV.addActionListener(this);
            menuItemOpenPV.setActionCommand("openPV");
        }
        if (menuItemEditPV == null) {
            menuItemEditPV = new GuiMenuItem(56333);
            menuItemEditPV.addActionListener(this);
            menuItemEditPV.setActionCommand("editPV");
        }
        if (menuItemNewPVHeader == null) {
            menuItemNewPVHeader = new GuiMenuItem(72754);
            menuItemNewPVHeader.addActionListener(this);
            menuItemNewPVHeader.setActionCommand("newPVHeader");
            // Stays off until valueChanged finds a selected parameter.
            menuItemNewPVHeader.setEnabled(false);
        }
        if (menuItemNewPV == null) {
            menuItemNewPV = new GuiMenuItem(72754);
            menuItemNewPV.addActionListener(this);
            menuItemNewPV.setActionCommand("newPV");
        }

        if (menuItemChangeSortNo == null) {
            menuItemChangeSortNo = new GuiMenuItem(81831);
            menuItemChangeSortNo.addActionListener(this);
            menuItemChangeSortNo.setActionCommand("changePVSortNo");
        }

        GuiPopupMenu popHeader = dynamicParameterValueTable.getHeaderPopupMenu();
        popHeader.addSeparator();
        popHeader.add(menuItemNewPVHeader);

        GuiPopupMenu popTable = dynamicParameterValueTable.getPopupMenu();
        popTable.addSeparator();
        popTable.add(menuItemNewPV);
        popTable.add(menuItemEditPV);
        popTable.add(menuItemOpenPV);
        popTable.add(menuItemDeletePV);

        popTable.add(menuItemChangeSortNo);

        // Edit, delete and sort need a selected value row, so they start disabled.
        disableAllPVMenuItems();
    }

    private void disableAllPVMenuItems() {
        menuItemEditPV.setEnabled(false);
        menuItemDeletePV.setEnabled(false);
        menuItemChangeSortNo.setEnabled(false);
    }

    /**
     * Builds the upper table's items the same way; the two state items are grouped in the
     * menuState submenu.
     */
    private void initMenuItems() {

        if (menuItemOpen == null) {
            menuItemOpen = new GuiMenuItem(73507);
            menuItemOpen.addActionListener(this);
            menuItemOpen.setActionCommand("open");
        }
        if (menuItemEdit == null) {
            menuItemEdit = new GuiMenuItem(56333);
            menuItemEdit.addActionListener(this);
            menuItemEdit.setActionCommand("edit");
        }
        if (menuItemNewHeader == null) {
            menuItemNewHeader = new GuiMenuItem(72754);
            menuItemNewHeader.addActionListener(this);
            menuItemNewHeader.setActionCommand("newHeader");
        }
        if (menuItemNew == null) {
            menuItemNew = new GuiMenuItem(72754);
            menuItemNew.addActionListener(this);
            menuItemNew.setActionCommand("new");
        }
        if (menuItemDelete == null) {
            menuItemDelete = new GuiMenuItem(69953);
            menuItemDelete.addActionListener(this);
            menuItemDelete.setActionCommand("delete");
        }

        if (menuState == null) {
            menuState = new GuiMenu(56808);

            menuItemStateReleased = new GuiMenuItem(81833);
            menuItemStateReleased.addActionListener(this);
            menuItemStateReleased.setActionCommand("setReleased");

            menuItemStateDisable = new GuiMenuItem(81834);
            menuItemStateDisable.addActionListener(this);
            // "setDeleted" is mapped to STATE.DISABLED in actionPerformed.
            menuItemStateDisable.setActionCommand("setDeleted");

            menuState.add(menuItemStateReleased);
            menuState.add(menuItemStateDisable);
        }

        if (menuItemNewParamValue == null) {
            menuItemNewParamValue = new GuiMenuItem(87735);
            menuItemNewParamValue.addActionListener(this);
            menuItemNewParamValue.setActionCommand("createNewParamValue");
        }

        GuiPopupMenu popHeader = dynamicParameterTable.getHeaderPopupMenu();
        popHeader.addSeparator();
        popHeader.add(menuItemNewHeader);

        GuiPopupMenu popTable = dynamicParameterTable.getPopupMenu();
        popTable.addSeparator();
        popTable.add(menuItemNew);
        popTable.add(menuItemEdit);
        popTable.add(menuItemOpen);
        popTable.add(menuItemDelete);
        popTable.add(menuItemNewParamValue);
        popTable.addSeparator();
        popTable.add(menuState);

        // Starts the items that need a selected parameter disabled.
        disableAllMenuItems();
    }

    /**
     * Delete, open and new are not touched here; the no-selection branch of valueChanged disables
     * delete separately.
     */
    private void disableAllMenuItems() {
        menuItemEdit.setEnabled(false);
        menuItemNewParamValue.setEnabled(false);
        menuItemStateReleased.setEnabled(false);
        menuItemStateDisable.setEnabled(false);
    }

    /**
     * Builds the upper table; its popup override refreshes item states just before the menu opens.
     */
    private void initParam() {
        dynamicParameterTableModel = new DynamicParameterTableModel(component);
        dynamicParameterTable = new MesTable(dynamicParameterTableModel) {
            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                // Refresh the menu state from the current selection before the menu opens
                DynamicParameterTablePanel.this.valueChanged(null);

                // Open depends only on whether a row is selected, not on state; the null check
                // covers the read-only panel, which has no items.
                if (getSelectedParam() == null) {
                    if (menuItemOpen != null) {
                        menuItemOpen.setEnabled(false);
                    }
                } else {
                    if (menuItemOpen != null) {
                        menuItemOpen.setEnabled(true);
                    }
                }
                super.updatePopupMenu(popupMenu);
            }
        };
        dynamicParameterTablePanel = new GuiGridBagPanel();
        dynamicParameterTablePanel.add(dynamicParameterTable, dynamicParameterTablePanel.weight(1.0, 1.0));

        // Every selection change in the upper table runs valueChanged; the lower table has no
        // listener, so its items are refreshed only through its popup override.
        dynamicParameterTable.getSelectionModel().addListSelectionListener(this);
    }

    private void initParamValue() {
        dynamicParameterValueTableModel = new DynamicParameterValueTableModel(component);
        // Same popup refresh as the upper table, but Open follows the selected value row.
        dynamicParameterValueTable = new MesTable(dynamicParameterValueTableModel) {
            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                // Refresh the menu state from the current selection before the menu opens
                DynamicParameterTablePanel.this.valueChanged(null);

                if (getSelectedParamValue() == null) {
                    if (menuItemOpenPV != null) {
                        menuItemOpenPV.setEnabled(false);
                    }
                } else {
                    if (menuItemOpenPV != null) {
                        menuItemOpenPV.setEnabled(true);
                    }
                }
                super.updatePopupMenu(popupMenu);
            }
        };
        dynamicParameterValueTablePanel = new GuiGridBagPanel();
        dynamicParameterValueTablePanel.add(dynamicParameterValueTable, dynamicParameterValueTablePanel.weight(1.0, 1.0));
        // Single selection so getSelectedParamValue stands for exactly one row.
        dynamicParameterValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public DynamicParameterTableModel getDynamicParameterTableModel() {
        return dynamicParameterTableModel;
    }

    public DynamicParameterValueTableModel getDynamicParameterValueTableModel() {
        return dynamicParameterValueTableModel;
    }

    public MesTable getDynamicParameterTable() {
        return dynamicParameterTable;
    }

    /**
     * Returns null rather than an empty list when nothing is selected; each selected object is
     * cast, so the model's rows must be BdeMesParamDO.
     */
    public List<BdeMesParamDO> getSelectedParams() {
        List<BdeMesParamDO> res = null;

        int[] selRow = dynamicParameterTable.getSelectedRowsSorted();
        if (selRow.length > 0) {
            Object[] object = dynamicParameterTable.getSelectedValues();
            if (object != null && object.length > 0) {
                res = new ArrayList<BdeMesParamDO>();
                for (int i = 0; i < object.length; i++) {
                    BdeMesParamDO wpaParam = (BdeMesParamDO) object[i];
                    res.add(wpaParam);
                }
            }
        }
        return res;
    }

    /**
     * Returns the row object, or null when getSelectedRowSorted gives -1 or the table yields no
     * selected value.
     */
    public BdeMesParamDO getSelectedParam() {
        int selRow = dynamicParameterTable.getSelectedRowSorted();

        if (selRow > -1) {
            BdeMesParamDO object = (BdeMesParamDO) dynamicParameterTable.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    public BdeMesParamValueDO getSelectedParamValue() {
        int selRow = dynamicParameterValueTable.getSelectedRowSorted();

        if (selRow > -1) {
            BdeMesParamValueDO object = (BdeMesParamValueDO) dynamicParameterValueTable.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    /**
     * The event is not read, which lets the popup overrides call this with null.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        BdeMesParamDO o = getSelectedParam();
        if (o != null) {
            // The first selection is only recorded; a switch to a different id clears the
            // value-table selection, so the check below sees no selected value and reloads.
            // Example: value row 2 of parameter A is selected, the user clicks B, the ids differ,
            // the selection is cleared and B's values are loaded.
            if (selectedParam == null) {
                selectedParam = o;
            } else if (selectedParam.getId() != o.getId()) {
                dynamicParameterValueTable.getWrappedComponent().clearSelection();
                selectedParam = o;
            }

            if (!viewMode) {
                disableEnableParamStateMenuItems(o.getState());
                disableEnableParamValueMenuItems(o.getState());
            }

            // While a value row stays selected (same parameter, e.g. a call from a popup) the
            // model is left alone so that selection stays valid; a null value list empties the
            // table.
            if (getSelectedParamValue() == null) {
                if (o.getWpaParamValues() != null) {
                    dynamicParameterValueTableModel.setValues(o.getWpaParamValues());
                    // Column widths are refitted after each reload of values.
                    dynamicParameterValueTable.doOptimaleSpaltenBreite(1000);
                } else {
                    dynamicParameterValueTableModel.removeAllValues();
                }

            }
        } else {
            // No parameter selected: the value table is emptied and, in editing mode, the
            // parameter items that need a selection are switched off.
            dynamicParameterValueTableModel.removeAllValues();
            if (!viewMode && menuItemNewPVHeader != null) {
                menuItemNewPVHeader.setEnabled(false);
                disableAllMenuItems();
                menuItemDelete.setEnabled(false);
            }
        }
    }

    /**
     * Maps the parameter state to item states. INITIALIZED allows edit, new value and delete, and
     * release only once values exist: 0 values leaves both state items off, 3 values enables
     * release. RELEASED allows only disable; DISABLED allows only release. Any other state leaves
     * the items as they are.
     */
    private void disableEnableParamStateMenuItems(STATE o) {
        if (o.equals(STATE.INITIALIZED)) {
            menuItemEdit.setEnabled(true);
            menuItemNewParamValue.setEnabled(true);
            menuItemNewPV.setEnabled(true);
            menuItemDelete.setEnabled(true);

            BdeMesParamDO aDo = getSelectedParam();
            if (aDo.getWpaParamValues() != null && aDo.getWpaParamValues().size() > 0) {
                menuItemStateReleased.setEnabled(true);
                menuItemStateDisable.setEnabled(false);
            } else {
                menuItemStateReleased.setEnabled(false);
                menuItemStateDisable.setEnabled(false);
            }

        } else if (o.equals(STATE.RELEASED)) {
            menuItemEdit.setEnabled(false);
            menuItemStateReleased.setEnabled(false);
            menuItemStateDisable.setEnabled(true);
            menuItemNewParamValue.setEnabled(false);
            menuItemDelete.setEnabled(false);
        } else if (o.equals(STATE.DISABLED)) {
            menuItemEdit.setEnabled(false);
            menuItemStateReleased.setEnabled(true);
            menuItemStateDisable.setEnabled(false);
            menuItemNewParamValue.setEnabled(false);
            menuItemDelete.setEnabled(false);
        }

    }

    /**
     * With no value row selected only the header "new" is offered, whatever the state. With a row
     * selected, INITIALIZED enables every value item, while RELEASED and DISABLED allow only open
     * and also switch off parameter delete.
     */
    private void disableEnableParamValueMenuItems(STATE o) {
        if (getSelectedParamValue() == null) {
            menuItemEditPV.setEnabled(false);
            menuItemOpenPV.setEnabled(false);
            menuItemChangeSortNo.setEnabled(false);
            menuItemNewPVHeader.setEnabled(true);
            menuItemDeletePV.setEnabled(false);
        } else {
            // Set first, then switched off again for RELEASED and DISABLED below.
            menuItemNewPV.setEnabled(true);

            getSelectedParamValue();

            if (o.equals(STATE.INITIALIZED)) {
                menuItemEditPV.setEnabled(true);
                menuItemNewPV.setEnabled(true);
                menuItemOpenPV.setEnabled(true);
                menuItemChangeSortNo.setEnabled(true);
                menuItemNewPVHeader.setEnabled(true);
                menuItemDeletePV.setEnabled(true);

            } else if (o.equals(STATE.RELEASED)) {
                menuItemChangeSortNo.setEnabled(false);
                menuItemOpenPV.setEnabled(true);
                menuItemEditPV.setEnabled(false);
                menuItemNewPV.setEnabled(false);
                menuItemNewPVHeader.setEnabled(false);
                menuItemDeletePV.setEnabled(false);
                menuItemDelete.setEnabled(false);
            } else if (o.equals(STATE.DISABLED)) {
                menuItemChangeSortNo.setEnabled(false);
                menuItemOpenPV.setEnabled(true);
                menuItemEditPV.setEnabled(false);
                menuItemNewPV.setEnabled(false);
                menuItemNewPVHeader.setEnabled(false);
                menuItemDeletePV.setEnabled(false);
                menuItemDelete.setEnabled(false);
            }
        }
    }

    /**
     * The controller stores the new state, then main reloads with the parameter that is still
     * selected; without a selection nothing happens.
     */
    private void updateState(STATE aState) {
        BdeMesParamDO p = getSelectedParam();
        if (p != null) {
            DynamicParameterController.getInstance().updateDynamicParamState(p, aState);
            main.reloadData(getSelectedParam());
        }
    }

    /**
     * Independent ifs on the command string; each command matches exactly one block.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // New parameter: when main has a parameter type, the dialog's type combo is preset to it
        // and locked; the reload afterwards shows the result.
        if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                CreateEditDynamicParamDialog dialog = new CreateEditDynamicParamDialog(MesContext.instance().getFrame(), main, ViewMode.NEW);
                if (main.getMesParamType() != null) {
                    dialog.getParamEditPanel().getCmbMESPARAMTYPE().setSelectedValue(main.getMesParamType());
                    dialog.getParamEditPanel().getCmbMESPARAMTYPE().setEnabled(false);
                }
                dialog.pack();
                dialog.setVisible(true);
                // Reload so that the new param shows up right away
                main.reloadData(getSelectedParam());
            }
        }

        // Viewing needs no permission.
        if (e.getActionCommand().equals("open")) {
            CreateEditDynamicParamDialog dialog = new CreateEditDynamicParamDialog(MesContext.instance().getFrame(), main, ViewMode.VIEW);
            dialog.pack();
            dialog.setVisible(true);
        }

        // Edit opens the same dialog in EDIT mode and reloads afterwards; without permission a
        // warning is shown.
        if (e.getActionCommand().equals("edit")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                CreateEditDynamicParamDialog dialog = new CreateEditDynamicParamDialog(MesContext.instance().getFrame(), main, ViewMode.EDIT);
                dialog.pack();
                dialog.setVisible(true);
                // Reload so that the changes show up right away
                main.reloadData(getSelectedParam());
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82524));
            }
        }

        // After confirmation the controller deletes first, then the row leaves the model, then
        // main reloads with whatever is selected after the removal.
        if (e.getActionCommand().equals("delete")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                GuiAction act = GuiOptionPane.showConfirmDialog(null, 87738);
                if (act.equals(GuiButton.YES_ACTION_ID)) {
                    DynamicParameterController.getInstance().deleteDynamicParam(getSelectedParam());
                    getDynamicParameterTableModel().removeValue(getSelectedParam());
                    main.reloadData(main.getDynamicParameterTablePanel().getSelectedParam());
                }
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82523));
            }
        }

        // Three commands open the same new-value dialog; no reload follows here.
        if (e.getActionCommand().equals("newPV") || e.getActionCommand().equals("newPVHeader") || e.getActionCommand().equals("createNewParamValue")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                CreateEditDynamicParamValueDialog dialog = new CreateEditDynamicParamValueDialog(
                        MesContext.instance().getFrame(), main, ViewMode.NEW);
                dialog.pack();
                dialog.setVisible(true);
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82522));
            }
        }

        // Viewing a value needs no permission.
        if (e.getActionCommand().equals("openPV")) {
            CreateEditDynamicParamValueDialog dialog = new CreateEditDynamicParamValueDialog(MesContext.instance().getFrame(), main, ViewMode.VIEW);
            dialog.pack();
            dialog.setVisible(true);
        }

        if (e.getActionCommand().equals("editPV")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                CreateEditDynamicParamValueDialog dialog = new CreateEditDynamicParamValueDialog(
                        MesContext.instance().getFrame(), main, ViewMode.EDIT);
                dialog.pack();
                dialog.setVisible(true);
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82524));
            }
        }

        // Same order as parameter delete: controller, then model, then reload.
        if (e.getActionCommand().equals("deletePV")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                GuiAction act = GuiOptionPane.showConfirmDialog(null, 87739);
                if (act.equals(GuiButton.YES_ACTION_ID)) {
                    DynamicParameterController.getInstance().deleteDynamicParamValue(getSelectedParamValue());
                    getDynamicParameterValueTableModel().removeValue(getSelectedParamValue());
                    main.reloadData(main.getDynamicParameterTablePanel().getSelectedParam());
                }
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82523));
            }
        }

        // State changes go through updateState, so they require a selected parameter.
        if (e.getActionCommand().equals("setReleased")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                updateState(STATE.RELEASED);
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82524));
            }
        }

        if (e.getActionCommand().equals("setDeleted")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                updateState(STATE.DISABLED);
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82524));
            }
        }

        // The model's own list is sorted in place by ascending orderNo, so the dialog starts from
        // the stored order; a null list is passed on unchanged.
        if (e.getActionCommand().equals("changePVSortNo")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
                // Sort list to display in proper order initially before going into sort dialog
                List<BdeMesParamValueDO> pvList = dynamicParameterValueTableModel.getValueList();
                if (pvList != null) {
                    Collections.sort(pvList, new Comparator<BdeMesParamValueDO>() {

                        @Override
                        public int compare(BdeMesParamValueDO o1, BdeMesParamValueDO o2) {
                            return o1.getOrderNo().compareTo(o2.getOrderNo());
                        }
                    });
                }

                ChangeSortNoDialog<BdeMesParamValueDO> dialog = new ChangeSortNoDialog<BdeMesParamValueDO>(MesContext.instance().getFrame(), pvList);
                dialog.setVisible(true);

                // Only on OK: the controller stores the new order and the list it returns replaces
                // the table content.
                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                    List<BdeMesParamValueDO> sortedList = dialog.getSortedList();
                    sortedList = DynamicParameterController.getInstance().changeDynamicParamValueSortOrder(sortedList);
                    getDynamicParameterValueTableModel().removeAllValues();
                    getDynamicParameterValueTableModel().addValues(sortedList);
                }
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(
                        82524));
            }
        }
    }
}
