/*
 * Shows the failure codes of one type in a single-selection table and lets the user create, edit
 * or reload them, or open their history. The type comes from a combo box offering six failure
 * types. The constructor first fills the shared client cache with the plant's personnel records,
 * then creates the menu items and then builds the components; the popup handler wires those items
 * only when its menu is first requested. Picking another type reaches doAction, which reloads the
 * table through AdminService for the current plant. Create and edit reload the same way after
 * their dialog's setVisible call returns, and history requests go to the parent FehlerPflegePanel
 * with the selected code.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.FCTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.FCTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Implementation of GUI elements to show error codes in the FehlerPflegePanel.
 */
public class FehlerCodePanel extends GuiGridBagPanel {
    private final static long serialVersionUID = 4451629939226180303L;

    private com.peldato.mes.admin.pflege.presentation.FCTableColumnModel fcTableColumnModel;

    private com.peldato.mes.admin.pflege.presentation.FCTableModel fcTableModel;

    private EasyWorksDefaultTable fcTable;

    private GuiGridBagPanel tablePanel;

    private JScrollPane fcScrollPane;

    private FehlerUrsachePopupHandler fehlerUrsachePopupHandler;

    private GuiGridBagPanel auswahlPanel;

    private GuiComboBox cbxFehlerCodes;

    private GuiMenuItem mniCreate;

    private GuiMenuItem mniEdit;

    private GuiMenuItem mniReload;

    private GuiMenuItem mniShowHist;

    private GuiPopupMenu errorPopupMenu;

    /**
     * Parent panel; showFailureCodeHist hands the selected code to it for display.
     */
    private FehlerPflegePanel fp;

    /**
     * Shared client cache singleton; buildCache and reBuildCache fetch the instance again and
     * store the personnel list in it.
     */
    EwClientCache cache = EwClientCache.getInstance();

    /**
     * Die Constructor-Methode ruft intern die Initialisierungsmethoden auf.
     */
    public FehlerCodePanel(FehlerPflegePanel fp) {
        super(1);
        LogHandler.debug("Calling FehlerUrsachePanel()");
        this.fp = fp;
        // buildCache runs before the components exist. initializeMenuItems must come before any
        // popup request, because getPopupMenu adds listeners to these items without creating them.
        buildCache();
        initializeMenuItems();
        init();
    }

    /**
     * Lazy getters: each container is created on the first call and the same instance is returned
     * afterwards, so init can call them repeatedly while adding children and constraints.
     */
    private GuiGridBagPanel getAuswahlPanel() {
        if (auswahlPanel == null) {
            auswahlPanel = new GuiGridBagPanel(2);
        }
        return auswahlPanel;
    }

    private JScrollPane getFuScrollPane() {
        if (fcScrollPane == null) {
            fcScrollPane = new JScrollPane();
        }
        return fcScrollPane;
    }

    private GuiGridBagPanel getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new GuiGridBagPanel();
        }
        return tablePanel;
    }

    private void init() {
        // Preferred combo height in pixels; the box is 150 wide and 23 high.
        final int size = 23;
        MultiValueModel<GloQsCodeDO.TYP> mult = new MultiValueModel<GloQsCodeDO.TYP>();
        // Types offered in the combo; the table below is filled with FAILURE_CAUSE up front, the
        // first entry of this array.
        GloQsCodeDO.TYP[] failureTypes = {GloQsCodeDO.TYP.FAILURE_CAUSE, GloQsCodeDO.TYP.FAILURE_MEMBER,
                GloQsCodeDO.TYP.FAILURE_TASK, GloQsCodeDO.TYP.FAILURE_ACTION, GloQsCodeDO.TYP.FAILURE_IMAGE,
                GloQsCodeDO.TYP.FAILURE_RISK};
        mult.setValues(failureTypes);
        cbxFehlerCodes = new GuiComboBox(mult);
        cbxFehlerCodes.setPreferredSize(new Dimension(150, size));
        // Registers this panel for the combo's selection action, so a newly chosen type arrives in
        // doAction and triggers reload.
        cbxFehlerCodes.createAddAction(GuiComboBox.SELECTION_ACTION, this);
        fehlerUrsachePopupHandler = new FehlerUrsachePopupHandler();
        fcTableColumnModel = new FCTableColumnModel();
        fcTableModel = new FCTableModel(getFailures(GloQsCodeDO.TYP.FAILURE_CAUSE));
        // The table receives the current person id from MesContext along with its column and data
        // models.
        fcTable = new EasyWorksDefaultTable(fcTableColumnModel, fcTableModel, MesContext.instance().getPersId());
        fcTable.setPopupHandler(fehlerUrsachePopupHandler);
        // Single selection keeps getSelectedValueObject, create/edit and history working on
        // exactly one row.
        fcTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getFuScrollPane().setViewportView(fcTable);
        getTablePanel().add(getFuScrollPane(), getTablePanel().weight(1d, 1d));
        getAuswahlPanel().add(cbxFehlerCodes);
        // The empty label takes the spare width with weight 1 and horizontal fill, which keeps the
        // combo at its preferred size at the left.
        getAuswahlPanel().add(new GuiLabel(0), getAuswahlPanel().weight(1d, 1d)
                .fill(java.awt.GridBagConstraints.HORIZONTAL));
        getAuswahlPanel().setBorder(BorderFactory.createTitledBorder(resPool.getString(73624)));
        add(getAuswahlPanel());
        // The table area gets all remaining space and no insets, while the selection panel keeps
        // its natural height above it.
        add(getTablePanel(), weight(1d, 1d).noInsets());
    }

    private void initializeMenuItems() {
        mniCreate = new GuiMenuItem(58009);
        mniEdit = new GuiMenuItem(56333);
        mniReload = new GuiMenuItem(69794);
        mniShowHist = new GuiMenuItem(65981);
    }

    /**
     * Loads the personnel records of the current plant once into the shared cache under the key
     * "PersStamm", and does nothing when that key already exists. A placeholder record with id -1
     * is put at index 0, ahead of the fetched records. A null result or any Throwable leaves the
     * key absent, so the next call fetches again; throwables are reported as server errors and not
     * rethrown.
     */
    private void buildCache() {

        try {
            cache = EwClientCache.getInstance();

            if (!cache.containsKey(PersStamm.class.getSimpleName())) {
                List<PersStamm> persStamm = ServiceLocator.getService(BasicService.class)
                        .fetchAllPersStammByWerk(MesContext.instance().getSessionContext(), MesContext.instance()
                                .getWerkId());

                if (persStamm != null) {
                    PersStamm ps = new PersStamm();
                    ps.setPersId(-1L);
                    ps.setBdeUserid("");
                    persStamm.add(0, ps);
                    cache.put(PersStamm.class.getSimpleName(), persStamm);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void doNew() {
        createOrEditFailureCodes(false);
    }

    /**
     * With update false, a dialog for a new code of the selected type opens. With update true, it
     * opens only when a row is selected and receives that object; otherwise nothing happens. In
     * both cases the table is refetched for the current type after setVisible returns.
     */
    public void createOrEditFailureCodes(boolean update) {
        if (!update) {
            CreateEditFailureCodesDialog cefcd = new CreateEditFailureCodesDialog(MesContext.instance().getFrame(),
                    false, null, (GloQsCodeDO.TYP) cbxFehlerCodes.getSelectedValue());
            cefcd.setVisible(true);
            reload();
        } else {
            if (getSelectedValueObject() != null) {
                CreateEditFailureCodesDialog cefcd = new CreateEditFailureCodesDialog(MesContext.instance().getFrame(),
                        true, getSelectedValueObject(), (GloQsCodeDO.TYP) cbxFehlerCodes.getSelectedValue());
                cefcd.setVisible(true);
                reload();
            }
        }
    }

    /**
     * Converts the selected view row, which may differ from the model row when the table is
     * sorted, through getSelectedRowSorted into the model's object. Returns null with a debug log
     * when nothing is selected (-1), and with an error log when the model has no object for the
     * row.
     */
    public GloQsCodeDO getSelectedValueObject() {
        int row = fcTable.getSelectedRowSorted();
        if (row != -1) {
            GloQsCodeDO o = fcTableModel.getDataObjectForSelectedRow(row);
            if (o != null) {
                return o;
            } else {
                LogHandler.error("Selected Object is null!");
                return null;
            }
        } else {
            LogHandler.debug("No row selected!");
            return null;
        }
    }

    /**
     * Removes the cached personnel list and calls buildCache, which forces a new fetch from
     * BasicService even though the key was present.
     */
    private void reBuildCache() {
        cache = EwClientCache.getInstance();
        if (cache.containsKey(PersStamm.class.getSimpleName())) {
            cache.remove(PersStamm.class.getSimpleName());
        }
        buildCache();
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void reload() {
        // Reads the type from the combo at call time, so the toolbar Load action, the popup reload
        // and a type change all show the currently chosen type.
        fcTableModel.setData(getFailures((GloQsCodeDO.TYP) cbxFehlerCodes.getSelectedValue()));
    }

    /**
     * Fetches the codes of the given type for the current plant. Any Throwable is reported as a
     * server error and null is returned instead of a list.
     */
    public List<GloQsCodeDO> getFailures(GloQsCodeDO.TYP aFailureCodeTypeEnum) {
        try {
            List<GloQsCodeDO> failureCodes = ServiceLocator.getService(AdminService.class)
                    .getFailureCodes(MesContext.instance().getSessionContext(), aFailureCodeTypeEnum, MesContext
                            .instance().getWerkId());
            return failureCodes;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    private void showFailureCodeHist() {
        try {
            // The personnel cache is refreshed before the history is requested; with no selected
            // row the method stops after that refresh.
            reBuildCache();
            GloQsCodeDO qsc = getSelectedValueObject();

            if (qsc != null) {
                fp.showFailureCodeHist(qsc.getCode());
            }
        } catch (Exception ex) {
            // Exceptions are consumed by the GUI exception handler bound to this panel rather than
            // propagated to the menu action.
            EwExceptionHandlerGUI.instance(FehlerCodePanel.this).consumeAll(ex);
        }
    }

    // Context Menu:
    class FehlerUrsachePopupHandler implements EWPopupHandler {

        public JPopupMenu getPopupMenu() {
            if (errorPopupMenu == null) {
                errorPopupMenu = new GuiPopupMenu();
                mniCreate.addActionListener(this);
                mniCreate.setActionCommand("create");
                mniEdit.addActionListener(this);
                mniEdit.setActionCommand("edit");
                mniReload.addActionListener(this);
                mniReload.setActionCommand("reload");
                mniShowHist.addActionListener(this);
                mniShowHist.setActionCommand("showHist");

                // Create and edit appear only with the failure-maintenance edit permission; reload
                // and history are always offered.
                if (MesContext.instance().hasPermission(
                        UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER_EDIT)) {
                    errorPopupMenu.add(mniCreate);
                    errorPopupMenu.add(mniEdit);
                    errorPopupMenu.addSeparator();
                }
                errorPopupMenu.add(mniReload);
                errorPopupMenu.addSeparator();
                errorPopupMenu.add(mniShowHist);
            }

            return errorPopupMenu;
        }

        /**
         * Dispatches on the command strings set in getPopupMenu; a command added there needs a
         * matching branch here.
         */
        public void actionPerformed(ActionEvent e) {
            if (e.getActionCommand().equals("create")) {
                createOrEditFailureCodes(false);
            }
            if (e.getActionCommand().equals("edit")) {
                createOrEditFailureCodes(true);
            }
            if (e.getActionCommand().equals("reload")) {
                reload();
            }
            if (e.getActionCommand().equals("showHist")) {
                showFailureCodeHist();
            }
        }
    }

    /**
     * A combo selection reloads the table; every action, that one included, is then handed to the
     * superclass.
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {
            reload();
        }
        super.doAction(action);
    }

    /**
     * Gives callers access to the table.
     */
    public EasyWorksDefaultTable getFcTable() {
        return fcTable;
    }

}
