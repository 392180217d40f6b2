/*
 * Shows catalog records in an upper table and, below it, one row per violation kind for the
 * selected record, and turns popup-menu commands on either table into dialogs and controller
 * calls. The constructor reads a plant config flag that decides whether releasing goes through a
 * workflow, builds both tables, then builds the menu items that depend on that flag, then places
 * the tables in a split pane. Each selection change in the upper table clears and refills the
 * lower table and re-enables menu items from the selected record's state. Most commands check the
 * edit permission, run a dialog or controller call, and then ask the owning panel to reload near
 * the selected row.
 */
package com.peldato.mes.admin.tpv.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.admin.tpv.presentation.control.TPVController;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.RcCatalogTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RcCatalogValue;
import com.peldato.mes.gui.basic.mda.recipe.model.RcCatalogValueTableModel;
import com.peldato.mes.gui.basic.mda.recipe.view.ChangeSortNoDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog.RcDataMode;
import com.peldato.mes.gui.basic.workflow.WorkflowChooseWorkflowDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowRunProcessDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.SampleDefinitionSearchDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.TestplanFailureDialog;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel mit MesTable mit Catalog Liste für TPV Maske
 */
class TPVCatalogTablePanel extends GuiGridBagPanel implements
        ListSelectionListener, ActionListener {

    private static final long serialVersionUID = -3005241699418002651L;

    /**
     * Owning panel: it receives paging events from the catalog table and the reloadData calls made
     * after every change, and it is also used to get back to this panel's table when reading the
     * selected row.
     */
    private final TPVCatalogPanel mainPanel;

    /**
     * Upper table, limited to single selection, so getSelectedCatalog yields at most one record.
     */
    private MesTable catalogTable;
    /**
     * Model of the upper table; createNewVersion appends the new record here directly instead of
     * reloading.
     */
    private RcCatalogTableModel tableModel;

    // Popup Liste Catalog
    private GuiMenuItem menuItemOpen;
    private GuiMenuItem menuItemEdit;
    private GuiMenu menuNew;
    private GuiMenuItem menuItemNewDefaultStep;
    private GuiMenuItem menuItemNewFormulaResultStep;
    private GuiMenuItem menuItemNewFormulaParamStep;
    private GuiMenuItem menuItemCreateNewVersion;

    /**
     * Created in every case so that disableAllmenuItems and valueChanged can call it without null
     * checks, but it is added to the popup only when wfForReleaseEnable is true.
     */
    private GuiMenuItem menuItemContinueRelease;
    /**
     * Submenu holding the released, locked and deleted items; its three items are switched only by
     * the state logic and by updatePopupMenu, never by disableAllmenuItems.
     */
    private GuiMenu menuState;
    /**
     * Its label is picked from wfForReleaseEnable when built, and valueChanged swaps it again from
     * the selected record's state while that flag is on.
     */
    private GuiMenuItem menuItemStateReleased;
    private GuiMenuItem menuItemStateLocked;
    private GuiMenuItem menuItemStateDeleted;
    private GuiMenuItem menuItemAssignErrors;
    /**
     * Sits on the lower table's popup and is enabled only when the selected catalog has at least
     * one failure.
     */
    private GuiMenuItem menuItemChangeSortNo;
    private GuiMenuItem menuItemAddSampleDefinition;
    private GuiMenuItem menuItemRemoveSampleDefinition;
    private GuiMenuItem menuItemUseAsTemplate;

    /**
     * Built lazily by getSplitPane from the two tables, so both tables must exist before it is
     * first requested.
     */
    private GuiSplitPane splitPane;
    /**
     * Lower table, filled by fillRcCatalogValueTable with one row per violation kind except UNDEF.
     */
    private MesTable catalogValueTable;
    private RcCatalogValueTableModel catalogValueTableModel;

    /**
     * True only when the plant config value equals "TRUE" ignoring case, so "true" or "True" also
     * switch it on; it stays false when the lookup throws, including when the item or its value is
     * null.
     */
    private boolean wfForReleaseEnable;

    /**
     * Constructor
     */
    public TPVCatalogTablePanel(TPVCatalogPanel aMainPanel) {
        super(1);

        this.mainPanel = aMainPanel;
        // Order matters: init sets wfForReleaseEnable and creates both tables, and initMenuItems
        // reads that flag and attaches items to both tables' popup menus.
        init();
        initMenuItems();
        // Weights of 1.0 in both directions let the split pane take all extra space of the grid
        // bag panel.
        add(getSplitPane(), weight(1.0, 1.0));
    }

    /**
     * init graphic panel
     */
    private void init() {

        try {
            // Looks up the release-workflow config item for the session's plant; it has to be read
            // before initMenuItems, which picks the released item's label and decides whether
            // continue release is added.
            MesConfigService configService = ServiceLocator
                    .getService(MesConfigService.class);
            final PlantConfigItem configItem = configService.getPlantConfigItem(
                    MesContext.instance().getSessionContext(),
                    PlantConfigCodeEnum.RELEASE_WORKFLOW_FOR_VARIABLE_TESTSTEP_CATALOG
                            .getCode(), MesContext.instance().getWerkId());
            String bool = configItem.getCodeValue();
            // A null code value makes this call throw, which the catch below reports; the flag
            // then keeps its default of false.
            wfForReleaseEnable = bool.equalsIgnoreCase("TRUE");

        } catch (Throwable th) {
            // Errors are reported through the exception handler and construction goes on, so the
            // panel still opens with workflow release off.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        tableModel = new RcCatalogTableModel(MesContext.instance().getFrame());

        // Anonymous subclass whose only change is recomputing menu item states each time the popup
        // is about to show.
        this.catalogTable = new MesTable(tableModel) {

            private static final long serialVersionUID = 5271356389225186893L;

            /*
             * (non-Javadoc)
             *
             * @see
             * com.peldato.gui.table.GuiTable#updatePopupMenu(com.peldato.gui.layout
             * .GuiPopupMenu)
             */
            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {

                // With nothing selected the three state items are switched off here;
                // disableAllmenuItems, which valueChanged calls for an empty selection, does not
                // touch them, so this is where they get turned off.
                if (TPVCatalogTablePanel.this.getSelectedCatalog() == null) {
                    menuItemStateReleased.setEnabled(false);
                    menuItemStateLocked.setEnabled(false);
                    menuItemStateDeleted.setEnabled(false);
                }

                // Reruns the whole selection logic with a null event, which valueChanged never
                // reads; this also clears and refills the lower table before the popup opens.
                TPVCatalogTablePanel.this.valueChanged(null);
                super.updatePopupMenu(popupMenu);
            }

        };
        // Paging actions on the catalog table go to the owning panel, which loads the records.
        catalogTable.setPageingListener(mainPanel);
        // This panel reacts to selection changes through valueChanged.
        catalogTable.getSelectionModel().addListSelectionListener(this);
        catalogTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The lower table has no popup override, so its items are enabled only by the upper
        // table's selection logic.
        catalogValueTableModel = new RcCatalogValueTableModel();
        catalogValueTable = new MesTable(catalogValueTableModel);
        catalogValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    }

    /**
     * Load Menu Items
     */
    private void initMenuItems() {

        // In the constructor's single call every field is still null, so each of these guards
        // passes and every item gets its listener and action command; the command string is what
        // actionPerformed compares against.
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

        // Created without a null guard, and never disabled; the creation branch in actionPerformed
        // checks the permission instead.
        menuNew = new GuiMenu(72754);

        if (menuItemNewDefaultStep == null) {
            menuItemNewDefaultStep = new GuiMenuItem(
                    82445);

            menuItemNewDefaultStep.addActionListener(this);
            // All three creation commands start with "new", which actionPerformed uses to enter
            // the creation branch before picking the data mode from the full string.
            menuItemNewDefaultStep.setActionCommand("new");
            menuNew.add(menuItemNewDefaultStep);

        }

        if (menuItemNewFormulaParamStep == null) {
            menuItemNewFormulaParamStep = new GuiMenuItem(
                    83012);
            menuItemNewFormulaParamStep.addActionListener(this);
            menuItemNewFormulaParamStep.setActionCommand("newFP");
            menuNew.add(menuItemNewFormulaParamStep);

        }

        if (menuItemNewFormulaResultStep == null) {
            menuItemNewFormulaResultStep = new GuiMenuItem(
                    83013);
            menuItemNewFormulaResultStep.addActionListener(this);
            menuItemNewFormulaResultStep.setActionCommand("newFR");
            menuNew.add(menuItemNewFormulaResultStep);

        }

        if (menuState == null) {
            menuState = new GuiMenu(
                    56808);

            // With workflow release on, the released item starts with the workflow label;
            // valueChanged may switch it back to the plain label for INVALID records.
            if (wfForReleaseEnable)
                menuItemStateReleased = new GuiMenuItem(
                        93592);
            else
                menuItemStateReleased = new GuiMenuItem(
                        81833);

            menuItemStateReleased.addActionListener(this);
            menuItemStateReleased.setActionCommand("setReleased");

            // Maps to the INVALID state in actionPerformed, not to a separate locked state.
            menuItemStateLocked = new GuiMenuItem(
                    81834);
            menuItemStateLocked.addActionListener(this);
            menuItemStateLocked.setActionCommand("setLocked");

            menuItemStateDeleted = new GuiMenuItem(
                    77193);
            menuItemStateDeleted.addActionListener(this);
            menuItemStateDeleted.setActionCommand("setDeleted");

            menuState.add(menuItemStateReleased);
            menuState.add(menuItemStateLocked);
            menuState.add(menuItemStateDeleted);
        }

        if (menuItemContinueRelease == null) {
            // Acts on a catalog whose release workflow has already been started; see valueChanged
            // for when it is enabled.
            menuItemContinueRelease = new GuiMenuItem(
                    69665);
            menuItemContinueRelease.addActionListener(this);
            menuItemContinueRelease.setActionCommand("continueRelease");
        }

        if (menuItemCreateNewVersion == null) {
            menuItemCreateNewVersion = new GuiMenuItem(
                    73824);
            menuItemCreateNewVersion.addActionListener(this);
            menuItemCreateNewVersion.setActionCommand("createNewVersion");
        }

        if (menuItemAssignErrors == null) {
            menuItemAssignErrors = new GuiMenuItem(
                    81860);
            menuItemAssignErrors.addActionListener(this);
            menuItemAssignErrors.setActionCommand("assignErrors");
        }

        if (menuItemChangeSortNo == null) {
            menuItemChangeSortNo = new GuiMenuItem(
                    82212);
            menuItemChangeSortNo.addActionListener(this);
            menuItemChangeSortNo.setActionCommand("changeSortNoForFailures");
            // This item and the three below start disabled and are enabled only by the selection
            // logic.
            menuItemChangeSortNo.setEnabled(false);
        }

        if (menuItemAddSampleDefinition == null) {
            menuItemAddSampleDefinition = new GuiMenuItem(
                    82612);
            menuItemAddSampleDefinition.addActionListener(this);
            menuItemAddSampleDefinition
                    .setActionCommand("assignSampleDefinition");
            menuItemAddSampleDefinition.setEnabled(false);
        }

        if (menuItemRemoveSampleDefinition == null) {
            menuItemRemoveSampleDefinition = new GuiMenuItem(
                    82613);
            menuItemRemoveSampleDefinition.addActionListener(this);
            menuItemRemoveSampleDefinition
                    .setActionCommand("removeSampleDefinition");
            menuItemRemoveSampleDefinition.setEnabled(false);
        }

        if (menuItemUseAsTemplate == null) {
            menuItemUseAsTemplate = new GuiMenuItem(
                    82511);
            menuItemUseAsTemplate.addActionListener(this);
            menuItemUseAsTemplate.setActionCommand("useAsTemplate");
            menuItemUseAsTemplate.setEnabled(false);
        }

        // Entries are appended to the popup the table returns from getPopupMenu, grouped by
        // separators: creation and editing, state, sample definition, template.
        GuiPopupMenu popTable = catalogTable.getPopupMenu();
        popTable.addSeparator();
        popTable.add(menuNew);
        popTable.add(menuItemEdit);
        popTable.add(menuItemOpen);
        popTable.add(menuItemCreateNewVersion);
        popTable.addSeparator();
        popTable.add(menuState);
        // Without workflow release the item never appears, though it still exists and is switched
        // on and off.
        if (wfForReleaseEnable)
            popTable.add(menuItemContinueRelease);

        popTable.addSeparator();
        popTable.add(menuItemAddSampleDefinition);
        popTable.add(menuItemRemoveSampleDefinition);
        popTable.addSeparator();
        popTable.add(menuItemUseAsTemplate);

        // Assigning errors and changing the sort number act on the selected lower-table row, so
        // they sit on that table's popup.
        GuiPopupMenu popValueTable = catalogValueTable.getPopupMenu();
        popValueTable.addSeparator();
        popValueTable.add(menuItemAssignErrors);
        popValueTable.add(menuItemChangeSortNo);

        // Nothing is selected yet, so every item that needs a selection starts disabled; the state
        // items and the creation submenu stay as built.
        disableAllmenuItems();

    }

    /**
     * disable all menuItems
     */
    private void disableAllmenuItems() {

        // Covers every selection-dependent item except the three state items and the creation
        // submenu, which this method leaves alone.
        menuItemEdit.setEnabled(false);
        menuItemOpen.setEnabled(false);
        menuItemCreateNewVersion.setEnabled(false);
        menuItemAddSampleDefinition.setEnabled(false);
        menuItemRemoveSampleDefinition.setEnabled(false);
        menuItemUseAsTemplate.setEnabled(false);
        menuItemAssignErrors.setEnabled(false);
        menuItemChangeSortNo.setEnabled(false);
        menuItemContinueRelease.setEnabled(false);

    }

    /**
     * @return table model
     */
    public RcCatalogTableModel getTableModel() {
        return tableModel;
    }

    /**
     * @return catalog table
     */
    public MesTable getTable() {
        return catalogTable;
    }

    /**
     * @return selected BO or null
     */
    public GloRcCatalogDO getSelectedCatalog() {
        // A negative row means no selection; otherwise the selected value is cast to a catalog
        // record, and null comes back when there is no row or no value.
        int selRow = catalogTable.getSelectedRowSorted();
        if (selRow > -1) {
            GloRcCatalogDO object = (GloRcCatalogDO) catalogTable
                    .getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    /**
     * @return selected BO or null
     */
    public RcCatalogValue getSelectedRcCatalogValue() {
        // Same pattern as getSelectedCatalog, for the lower table, where rows are RcCatalogValue
        // objects.
        int selRow = catalogValueTable.getSelectedRowSorted();
        if (selRow > -1) {
            RcCatalogValue object = (RcCatalogValue) catalogValueTable
                    .getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    /**
     * notify, if selected table row changed
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {

        // Cleared first so the lower table stays empty when nothing is selected.
        catalogValueTableModel.removeAllValues();

        GloRcCatalogDO o = getSelectedCatalog();
        if (o != null) {
            // Use as template and open are allowed for a record in any state.
            menuItemUseAsTemplate.setEnabled(true);
            menuItemOpen.setEnabled(true);
            // Steps run in a fixed order and later ones overwrite earlier ones: state items first,
            // then sample definition items, then the workflow overrides, then the sort-number
            // item.
            disableEnableCatalogStateMenuItems(o.getState());
            disableEnableSampleDefinitionMenuItems(o);

            // With workflow release on, an INVALID record gets the plain release label because
            // actionPerformed releases INVALID records without a workflow; any other state shows
            // the workflow label.
            if (wfForReleaseEnable) {
                if (o.getState().equals(GloRcCatalogDO.STATE.INVALID))
                    menuItemStateReleased
                            .setText(new ResourceString(
                                    81833));
                else
                    menuItemStateReleased.setText(new ResourceString(
                            93592));

                // An INIT record with a non-null, nonzero workflow process id already has a
                // release running: only continue release stays enabled, and editing and all state
                // changes are blocked, overriding what the state step enabled.
                if (o.getState().equals(GloRcCatalogDO.STATE.INIT)) {
                    if (o.getWfProcessId() != null
                            && o.getWfProcessId().longValue() != 0) {
                        menuItemContinueRelease.setEnabled(true);
                        menuItemEdit.setEnabled(false);
                        menuItemStateReleased.setEnabled(false);
                        menuItemStateLocked.setEnabled(false);
                        menuItemStateDeleted.setEnabled(false);
                    } else {
                        // Process id null or 0 means no workflow has started yet, so releasing can
                        // begin.
                        menuItemContinueRelease.setEnabled(false);
                        menuItemStateReleased.setEnabled(true);

                    }
                } else if (o.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
                    // Direct release is allowed for INVALID records; there is nothing to continue.
                    menuItemStateReleased.setEnabled(true);
                    menuItemContinueRelease.setEnabled(false);
                } else {
                    // RELEASED and DELETED records can neither start nor continue a release.
                    menuItemContinueRelease.setEnabled(false);
                    menuItemStateReleased.setEnabled(false);
                }

            }

            // Decided from the failure list alone, whatever the state, and overwriting the state
            // step: an INIT record with no failures ends up with this item disabled.
            if (o.getFailures() != null && o.getFailures().size() > 0)
                menuItemChangeSortNo.setEnabled(true);
            else
                menuItemChangeSortNo.setEnabled(false);

            // Runs last so the lower table reflects the record whose menu items were just set.
            fillRcCatalogValueTable(o);

        } else {
            disableAllmenuItems();
        }
    }

    /**
     * Sets the add and remove sample definition items from the record's state. INIT with a sample
     * definition id above zero enables only removal; INIT without one disables removal and enables
     * adding only when the record has a tp type, leaving the add item as it was otherwise. The
     * other three states disable both, and any further state leaves both unchanged.
     */
    private void disableEnableSampleDefinitionMenuItems(GloRcCatalogDO aGloRcCatalogDO) {
        if (aGloRcCatalogDO.getState().equals(GloRcCatalogDO.STATE.INIT)) {
            // if rccatalog has already a sampledefinitionid then disable
            // addsampleDefinitionmenuitem
            if (aGloRcCatalogDO.getSampleDefinitionId() != null && aGloRcCatalogDO.getSampleDefinitionId() > 0) {
                menuItemAddSampleDefinition.setEnabled(false);
                menuItemRemoveSampleDefinition.setEnabled(true);
            } else {
                if (aGloRcCatalogDO.getTpType() != null) {
                    menuItemAddSampleDefinition.setEnabled(true);
                }
                menuItemRemoveSampleDefinition.setEnabled(false);
            }
        } else if (aGloRcCatalogDO.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
            menuItemAddSampleDefinition.setEnabled(false);
            menuItemRemoveSampleDefinition.setEnabled(false);

        } else if (aGloRcCatalogDO.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
            menuItemAddSampleDefinition.setEnabled(false);
            menuItemRemoveSampleDefinition.setEnabled(false);

        } else if (aGloRcCatalogDO.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
            menuItemAddSampleDefinition.setEnabled(false);
            menuItemRemoveSampleDefinition.setEnabled(false);

        }
    }

    /**
     * Builds the lower table's rows: one RcCatalogValue per RCVIOLATION constant except UNDEF, in
     * enum declaration order. A kind that has failures gets the failure list and a qs code id of
     * -1; otherwise it gets the preset qs code from the record's matching fields when that code is
     * non-null and at least 0, and no code when it is not.
     */
    private void fillRcCatalogValueTable(GloRcCatalogDO aGloRcCatalogDO) {

        List<RcCatalogValue> res = new ArrayList<>();

        // Alle Fehler nach Classes fuellen
        Map<GloRcCatalogFailureDO.RCVIOLATION, List<GloRcCatalogFailureDO>> failureMap =
                new EnumMap<>(GloRcCatalogFailureDO.RCVIOLATION.class);
        // Groups the failures by violation kind; each list keeps the order of getFailures, and an
        // empty or null list leaves the map empty.
        if (aGloRcCatalogDO.getFailures() != null
                && aGloRcCatalogDO.getFailures().size() > 0) {
            for (GloRcCatalogFailureDO o : aGloRcCatalogDO.getFailures()) {
                // Appends to the kind's existing list or starts a new one-element list for the
                // first failure of that kind.
                if (failureMap.containsKey(o.getRcViolation())) {
                    List<GloRcCatalogFailureDO> fList = failureMap.get(o
                            .getRcViolation());
                    fList.add(o);
                } else {
                    List<GloRcCatalogFailureDO> l = new ArrayList<>();
                    l.add(o);
                    failureMap.put(o.getRcViolation(), l);
                }
            }
        }

        // Checken ob für rcviolation preset object existiert
        for (GloRcCatalogFailureDO.RCVIOLATION rcVio : GloRcCatalogFailureDO.RCVIOLATION
                .values()) {
            // UNDEF never gets a row, so the table always has one row fewer than the enum has
            // constants.
            if (rcVio.equals(GloRcCatalogFailureDO.RCVIOLATION.UNDEF)) {
                continue;
            }

            // Each row is bound to the currently selected catalog record.
            RcCatalogValue r = new RcCatalogValue(getSelectedCatalog());
            r.setRcviolation(rcVio);

            // containsKey rcviolation -> fill failurelist
            if (failureMap.containsKey(rcVio)) {
                List<GloRcCatalogFailureDO> resM = failureMap.get(rcVio);
                r.setFailList(resM);
                // -1 marks a row whose data comes from its failure list instead of a preset qs
                // code.
                r.setQsCodeId(-1L);
            } else {
                // Each case copies the same four values (code id, number, short text, major
                // preset) from the fields that belong to that kind. For example MIN_LIMIT with
                // minLimitQsCode 0 is copied, since 0 passes the check, while null or -1 leaves
                // the row with only its violation kind.
                switch (rcVio) {
                    case CPK_VIOLATION:
                        if (aGloRcCatalogDO.getCpkViolationQsCode() != null
                                && aGloRcCatalogDO.getCpkViolationQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO
                                    .getCpkViolationQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getCpkViolationQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getCpkViolationQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getCpkMajorPreset());
                        }
                        break;
                    case CP_VIOLATION:
                        if (aGloRcCatalogDO.getCpViolationQsCode() != null
                                && aGloRcCatalogDO.getCpViolationQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO
                                    .getCpViolationQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getCpViolationQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getCpViolationQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getCpMajorPreset());
                        }
                        break;
                    case MAX_LIMIT:
                        if (aGloRcCatalogDO.getMaxLimitQsCode() != null
                                && aGloRcCatalogDO.getMaxLimitQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO.getMaxLimitQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getMaxLimitQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getMaxLimitQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getMaxLimMajorPreset());
                        }
                        break;
                    case MAX_OK_LIMIT:
                        if (aGloRcCatalogDO.getMaxOkLimitQsCode() != null
                                && aGloRcCatalogDO.getMaxOkLimitQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO
                                    .getMaxOkLimitQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getMaxOkLimitQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getMaxOkLimitQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getMaxOkMajorPreset());
                        }
                        break;
                    case MAX_SCRAP_LIMIT:
                        if (aGloRcCatalogDO.getMaxScrapQsCode() != null
                                && aGloRcCatalogDO.getMaxScrapQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO.getMaxScrapQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getMaxScrapLimitQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getMaxScrapLimiQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getMaxScrpMajorPreset());
                        }
                        break;
                    case MIN_LIMIT:
                        if (aGloRcCatalogDO.getMinLimitQsCode() != null
                                && aGloRcCatalogDO.getMinLimitQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO.getMinLimitQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getMinLimitQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getMinLimitQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getMinLimMajorPreset());
                        }
                        break;
                    case MIN_OK_LIMIT:
                        if (aGloRcCatalogDO.getMinOkLimitQsCode() != null
                                && aGloRcCatalogDO.getMinOkLimitQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO
                                    .getMinOkLimitQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getMinOkLimitQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getMinOkLimitQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getMinOkMajorPreset());
                        }
                        break;
                    case MIN_SCRAP_LIMIT:
                        if (aGloRcCatalogDO.getMinScrapQsCode() != null
                                && aGloRcCatalogDO.getMinScrapQsCode() >= 0) {
                            r.setQsCodeId(aGloRcCatalogDO.getMinScrapQsCode());
                            r.setQsCodeNr(aGloRcCatalogDO
                                    .getMinScrapLimitQsCodeNr());
                            r.setQsCodeBez(aGloRcCatalogDO
                                    .getMinScrapLimiQsCodeKurzBez());
                            r.setMajorPreset(aGloRcCatalogDO
                                    .getMinScrpMajorPreset());
                        }
                        break;
                    // Any constant without its own case gets a row carrying only the violation
                    // kind.
                    default:
                        break;
                }

            }
            res.add(r);
        }
        // Replaces the lower table's contents and then adjusts its column widths.
        catalogValueTableModel.setValues(res);
        catalogValueTable.doOptimaleSpaltenBreite(1000);
    }

    /**
     * Sets state-dependent items. INIT allows edit, release, delete, assigning errors and sorting;
     * RELEASED allows a new version, lock and delete; INVALID allows release and delete; DELETED
     * allows only a new version. A state outside these four leaves every item unchanged.
     */
    private void disableEnableCatalogStateMenuItems(GloRcCatalogDO.STATE o) {

        if (o.equals(GloRcCatalogDO.STATE.INIT)) {
            menuItemEdit.setEnabled(true);
            menuItemCreateNewVersion.setEnabled(false);
            menuItemStateReleased.setEnabled(true);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(true);
            menuItemAssignErrors.setEnabled(true);
            menuItemChangeSortNo.setEnabled(true);

        } else if (o.equals(GloRcCatalogDO.STATE.RELEASED)) {
            menuItemEdit.setEnabled(false);
            menuItemCreateNewVersion.setEnabled(true);
            menuItemStateReleased.setEnabled(false);
            menuItemStateLocked.setEnabled(true);
            menuItemStateDeleted.setEnabled(true);
            menuItemAssignErrors.setEnabled(false);
            menuItemChangeSortNo.setEnabled(false);

        } else if (o.equals(GloRcCatalogDO.STATE.INVALID)) {
            menuItemEdit.setEnabled(false);
            menuItemCreateNewVersion.setEnabled(false);
            menuItemStateReleased.setEnabled(true);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(true);
            menuItemAssignErrors.setEnabled(false);
            menuItemChangeSortNo.setEnabled(false);

        } else if (o.equals(GloRcCatalogDO.STATE.DELETED)) {
            menuItemEdit.setEnabled(false);
            menuItemCreateNewVersion.setEnabled(true);
            menuItemStateReleased.setEnabled(false);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(false);
            menuItemAssignErrors.setEnabled(false);
            menuItemChangeSortNo.setEnabled(false);

        }

    }

    /**
     * Does nothing when no record is selected; otherwise the controller stores the new state, and
     * the selected row is read after that call and passed to the reload.
     */
    private void updateState(GloRcCatalogDO.STATE aState) {

        GloRcCatalogDO p = getSelectedCatalog();
        if (p != null) {
            TPVController.getInstance().updateRcCatalogState(p, aState);
            // Row selecten, damit Liste sich nich wieder nach oben
            // schiebt
            int row = mainPanel.getTPVCatalogTablePanel().getTable()
                    .getSelectedRowSorted();
            mainPanel.reloadData(row);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        // Defaults to RECIPE; the creation, open, edit and template branches switch to a formula
        // mode. The command branches are separate if blocks, but each command string matches only
        // one of them.
        CreateEditGloRcDataDialog.RcDataMode rcDataMode =
                RcDataMode.RECIPE;
        // Covers "new", "newFP" and "newFR"; plain "new" keeps the RECIPE mode.
        if (e.getActionCommand().startsWith("new")) {
            if (e.getActionCommand().equals("newFP")) {
                rcDataMode = RcDataMode.FORMULA_PARAMETER;
            }
            if (e.getActionCommand().equals("newFR")) {
                rcDataMode = RcDataMode.FORMULA_RESULT;
            }
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                // The creation and template branches both pass 2 as the dialog's third argument,
                // open passes 0 and edit passes 1.
                CreateEditGloRcDataDialog<GloRcCatalogDO> dialog =
                        new CreateEditGloRcDataDialog<>(
                        MesContext.instance().getFrame(), GloRcCatalogDO.class,
                        2, rcDataMode);
                dialog.setVisible(true);
                // Null is passed because a new record has no row to select yet.
                mainPanel.reloadData(null);
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82522));
            }
        }

        // Runs without a permission check and without a reload afterwards, since the record is
        // only shown.
        if (e.getActionCommand().equals("open")) {
            GloRcCatalogDO catalog = getSelectedCatalog();
            // The record's TYP picks the dialog mode; any type other than these two keeps RECIPE.
            if (catalog.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
                rcDataMode = RcDataMode.FORMULA_PARAMETER;
            }
            if (catalog.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
                rcDataMode = RcDataMode.FORMULA_RESULT;
            }
            CreateEditGloRcDataDialog<GloRcCatalogDO> dialog =
                    new CreateEditGloRcDataDialog<>(MesContext
                    .instance().getFrame(), GloRcCatalogDO.class,
                    0, rcDataMode);
            dialog.setGloRcDataBase(catalog, null);
            dialog.setVisible(true);
        }

        // Same type-to-mode mapping as open, behind the edit permission.
        if (e.getActionCommand().equals("edit")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                GloRcCatalogDO catalog = getSelectedCatalog();
                if (catalog.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
                    rcDataMode = RcDataMode.FORMULA_PARAMETER;
                }
                if (catalog.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
                    rcDataMode = RcDataMode.FORMULA_RESULT;
                }
                CreateEditGloRcDataDialog<GloRcCatalogDO> dialog =
                        new CreateEditGloRcDataDialog<>(MesContext
                        .instance().getFrame(), GloRcCatalogDO.class,
                        1, rcDataMode);
                dialog.setGloRcDataBase(catalog, null);
                // The selected row is read before the dialog is shown so the reload afterwards can
                // select it again.
                int row = mainPanel.getTPVCatalogTablePanel().getTable()
                        .getSelectedRowSorted();
                dialog.setVisible(true);
                mainPanel.reloadData(row);
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }
        }

        // Runs without a permission check; the workflow dialog works on the selected record, and
        // the reload uses the table's selected row.
        if (e.getActionCommand().equals("continueRelease")) {
            GloRcCatalogDO p = getSelectedCatalog();
            WorkflowRunProcessDialog dialog = new WorkflowRunProcessDialog(p);
            dialog.setVisible(true);
            mainPanel.reloadData(mainPanel.getTPVCatalogTablePanel().getTable()
                    .getSelectedRow());

        }

        // An INVALID record is released directly. Otherwise, with workflow release on, a workflow
        // is chosen for the record, labelled name, slash, version, so name "A" with version 3
        // gives "A/3". Without the flag the record is released directly.
        if (e.getActionCommand().equals("setReleased")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                GloRcCatalogDO p = getSelectedCatalog();
                // Wenn invalid, dann ohne wf release
                if (p.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
                    updateState(GloRcCatalogDO.STATE.RELEASED);
                    // Return ends actionPerformed here; no later branch could match this command
                    // anyway.
                    return;
                } else if (wfForReleaseEnable) {
                    WorkflowChooseWorkflowDialog dialog = new WorkflowChooseWorkflowDialog(
                            MesContext.instance().getWerkId(),
                            ReleaseWorkflowTyp.VARIABLE_TESTSTEP_CATALOG,
                            p, p.getName() + "/" + p.getVersion());
                    dialog.setVisible(true);
                    mainPanel.reloadData(mainPanel.getTPVCatalogTablePanel()
                            .getTable().getSelectedRow());
                    return;
                }
                // Reached only when the flag is off and the record is not INVALID.
                updateState(GloRcCatalogDO.STATE.RELEASED);

            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }

        }

        if (e.getActionCommand().equals("setLocked")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                // Locking stores the INVALID state, and an INVALID record can later be released
                // directly.
                updateState(GloRcCatalogDO.STATE.INVALID);
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }

        }

        if (e.getActionCommand().equals("setDeleted")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                updateState(GloRcCatalogDO.STATE.DELETED);
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }

        }

        // Fehler Sort No
        if (e.getActionCommand().equals("changeSortNoForFailures")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                // Without a selected value row nothing happens.
                RcCatalogValue selValue = getSelectedRcCatalogValue();
                if (selValue == null) {
                    return;
                }
                List<GloRcCatalogFailureDO> pvList = selValue
                        .getFailList();
                if (pvList != null) {
                    // The failure list is sorted in place by seqNo, ascending, so the dialog opens
                    // in the stored order.
                    Collections
                            .sort(pvList,
                                    (GloRcCatalogFailureDO o1, GloRcCatalogFailureDO o2) ->
                                            (o1)
                            .getSeqNo().compareTo(
                                    o2.getSeqNo()));
                }

                ChangeSortNoDialog<GloRcCatalogFailureDO> dialog =
                        new ChangeSortNoDialog<>(
                        MesContext.instance().getFrame(), pvList

                );

                dialog.setVisible(true);
                // Only an OK exit saves the new order through the controller and reloads; any
                // other exit drops the changes made in the dialog.
                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                    List<GloRcCatalogFailureDO> sortedList = dialog
                            .getSortedList();
                    TPVController.getInstance()
                            .changeRcCatalogFailureSortOrder(sortedList);
                    int row = mainPanel.getTPVCatalogTablePanel().getTable()
                            .getSelectedRowSorted();
                    mainPanel.reloadData(row);
                }

            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }

        }

        if (e.getActionCommand().equals("assignErrors")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                // Gets both the selected catalog and the selected value row; the panel reloads
                // only when the dialog ends with save.
                RcCatalogFailureDialog dialog = new RcCatalogFailureDialog(
                        MesContext.instance().getFrame(),
                        getSelectedCatalog(), getSelectedRcCatalogValue());
                dialog.pack();
                dialog.setVisible(true);
                if (dialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
                    int row = mainPanel.getTPVCatalogTablePanel().getTable()
                            .getSelectedRowSorted();
                    mainPanel.reloadData(row);
                }
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }
        }

        if (e.getActionCommand().equals("createNewVersion")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {

                // Nothing happens when no record is selected.
                final GloRcCatalogDO actParam = getSelectedCatalog();
                if (actParam != null) {
                    Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;

                    // Deleted testplan failures tied to this record decide whether the user is
                    // asked what to copy into the new version.
                    Set<TestplanFailure> tpfs = TPAController.getInstance()
                            .getDeletedTestplanFailures(actParam);

                    if (tpfs != null && !tpfs.isEmpty()) {
                        // ask user if he really wants to continue without
                        // testplan failures. These testplanfailures will be
                        // deleted and are not copied later.
                        TestplanFailureDialog tpfdialog = new TestplanFailureDialog(
                                MesContext.instance().getFrame(), new ArrayList<>(
                                tpfs));
                        tpfdialog.pack();
                        tpfdialog.setVisible(true);
                        GuiAction exitAction = tpfdialog.getExitValue();

                        // Cancel stops the whole action; Yes keeps the set null, so nothing is
                        // excluded; No collects the qs code ids of those failures so they are left
                        // out of the copy. Any other exit also leaves the set null.
                        if (exitAction.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
                            return;
                        }
                        if (exitAction.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                            // nothing special to do
                            qsCodeIdsThatSHouldNotBeCopied = null;
                        } else if (exitAction.hasActionId(new GuiActionId[]{GuiButton.NO_ACTION_ID})) {

                            qsCodeIdsThatSHouldNotBeCopied = new HashSet<>();
                            for (TestplanFailure testplanFailure : tpfs) {
                                qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
                            }
                        }
                    }

                    GloRcCatalogDO aDO;

                    aDO = TPVController.getInstance().createNewRcCatalogVersion(getSelectedCatalog(), qsCodeIdsThatSHouldNotBeCopied);

                    if (aDO != null) {
                        // The new version is appended to the table model directly, without a
                        // reload.
                        getTableModel().addValue(aDO);
                    }
                }
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }
        }

        if (e.getActionCommand().equals("assignSampleDefinition")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {

                // Checks the permission here; assignSampleDefinition also checks for a selected
                // record.
                assignSampleDefinition();

            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }
        }

        if (e.getActionCommand().equals("removeSampleDefinition")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {

                // Same permission rule as assigning; the removal asks no confirmation.
                removeSampleDefinition();

            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }
        }

        if (e.getActionCommand().equals("useAsTemplate")) {
            if (MesContext
                    .instance()
                    .hasPermission(
                            UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
                GloRcCatalogDO gloRcCatalogDO = getSelectedCatalog();
                // Same type-to-mode mapping as open and edit.
                if (gloRcCatalogDO.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
                    rcDataMode = RcDataMode.FORMULA_PARAMETER;
                }
                if (gloRcCatalogDO.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
                    rcDataMode = RcDataMode.FORMULA_RESULT;
                }
                Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;

                // Same deleted-failure check and Yes, No and Cancel handling as createNewVersion.
                Set<TestplanFailure> tpfs = TPAController.getInstance()
                        .getDeletedTestplanFailures(gloRcCatalogDO);

                if (tpfs != null && !tpfs.isEmpty()) {
                    // ask user if he really wants to continue without
                    // testplan failures. These testplanfailures will be
                    // deleted and are not copied later.
                    TestplanFailureDialog tpfdialog = new TestplanFailureDialog(
                            MesContext.instance().getFrame(), new ArrayList<>(
                            tpfs));
                    tpfdialog.pack();
                    tpfdialog.setVisible(true);
                    GuiAction exitAction = tpfdialog.getExitValue();

                    if (exitAction.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
                        return;
                    }
                    if (exitAction.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                        // nothing special to do
                        qsCodeIdsThatSHouldNotBeCopied = null;
                    } else if (exitAction.hasActionId(new GuiActionId[]{GuiButton.NO_ACTION_ID})) {

                        qsCodeIdsThatSHouldNotBeCopied = new HashSet<>();
                        for (TestplanFailure testplanFailure : tpfs) {
                            qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
                        }
                    }
                }

                CreateEditGloRcDataDialog<GloRcCatalogDO> dialog =
                        new CreateEditGloRcDataDialog<>(MesContext
                        .instance().getFrame(), GloRcCatalogDO.class,
                        2, rcDataMode);
                // The name is blanked on the selected record object itself before it is handed to
                // the creation dialog together with the qs code ids to leave out.
                gloRcCatalogDO.setName("");
                dialog.setGloRcDataBase(gloRcCatalogDO, qsCodeIdsThatSHouldNotBeCopied);
                dialog.setVisible(true);
                // Null is passed because the dialog creates a new record.
                mainPanel.reloadData(null);
            } else {
                MesOptionPane
                        .showWarnDialog(
                                MesContext.instance().getFrame(),
                                73202,
                                new ResourceString(82524));
            }
        }

    }

    /**
     * Sampledefinition (die zur rccatalog passt) assignen
     */
    private void assignSampleDefinition() {
        // The search dialog is limited to the selected record's tp type. On OK the chosen
        // definition's id is set on the selected record and stored through RecipeEditorController;
        // a failure is reported, and the panel reloads in both cases.
        if (getSelectedCatalog() != null) {
            SampleDefinitionSearchDialog dialog = new SampleDefinitionSearchDialog(
                    MesContext.instance().getFrame(), getSelectedCatalog()
                    .getTpType());
            dialog.setVisible(true);
            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                GloSampleDefinitionDO sampleDefinitionDO = dialog
                        .getSampleDefinitionDO();

                GloRcCatalogDO rcCatalogDO = getSelectedCatalog();
                rcCatalogDO.setSampleDefinitionId(sampleDefinitionDO.getId());
                try {
                    RecipeEditorController.instance()
                            .updateGloRcCatalog(rcCatalogDO);
                } catch (Exception ex) {
                    MesExceptionHandler.processThrowable(ex,
                            ExceptionSource.SERVER);
                }
                int row = mainPanel.getTPVCatalogTablePanel().getTable()
                        .getSelectedRow();
                mainPanel.reloadData(row);
            }
        }

    }

    /**
     * Remove the sampledefinitions link from the rccatalog
     */
    private void removeSampleDefinition() {
        // Clears the sample definition id on the selected record, stores it through
        // RecipeEditorController, and reloads near the same row even when storing failed, because
        // the error is only reported.
        if (getSelectedCatalog() != null) {

            GloRcCatalogDO rcCatalogDO = getSelectedCatalog();
            rcCatalogDO.setSampleDefinitionId(null);
            try {
                RecipeEditorController.instance().updateGloRcCatalog(
                        rcCatalogDO);
            } catch (Exception ex) {
                MesExceptionHandler
                        .processThrowable(ex, ExceptionSource.SERVER);
            }

            int row = mainPanel.getTPVCatalogTablePanel().getTable()
                    .getSelectedRow();
            mainPanel.reloadData(row);
        }
    }

    /**
     * Created once, with the catalog table on top and the value table below and the divider at
     * half the height; later calls return the same pane.
     */
    private GuiSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new GuiSplitPane();
            splitPane.setTopBottom(catalogTable, catalogValueTable);
            splitPane.setDividerLocation(0.5);
        }

        return splitPane;
    }
}
