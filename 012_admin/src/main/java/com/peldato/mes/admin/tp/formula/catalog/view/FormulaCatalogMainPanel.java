/*
 * Lists formula catalog entries and carries out the toolbar and popup commands on them: creating,
 * editing, deleting, viewing and changing state. The view it hosts is a FormulaCatalogPanel, built
 * in mesInitialize, so that call must come before any method that touches formulaCatalogPanel.
 * Commands that change data first pass hasPermission, then go through FormulaEditorDialog or the
 * controller. Afterwards reload runs the controller query again with the search panel's criteria
 * on a progress-bar thread, and hands the result to the table on the event thread. mesActivate
 * enables toolbar actions from the user's permission and the selected entry's state.
 */
package com.peldato.mes.admin.tp.formula.catalog.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.formula.catalog.control.FormulaCatalogController;
import com.peldato.mes.admin.tp.formula.catalog.model.FormulaCatalogSearchPanel;
import com.peldato.mes.admin.tp.presentation.view.TestplanPanel;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.formula.view.FormulaEditorDialog;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FormulaCatalogMainPanel extends TestplanPanel implements ChangeListener {

    private static final long serialVersionUID = -5309144396431574648L;

    /**
     * Every data operation goes through this controller. It is not final because main swaps in a
     * stub after construction.
     */
    private FormulaCatalogController controller = new FormulaCatalogController();
    private FormulaCatalogPanel formulaCatalogPanel;

    public FormulaCatalogMainPanel() {
        super(94021, 94022);
    }

    /**
     * Until this runs, formulaCatalogPanel is null, so selection, reload and the toolbar handlers
     * depend on it having been called.
     */
    protected void mesInitialize() {
        LogHandler.debug("init FormulaCatalogMainPanel");
        formulaCatalogPanel = new FormulaCatalogPanel(this);
        add(formulaCatalogPanel);
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        getToolBar().activatePanels(this, formulaCatalogPanel);
    }

    @Override
    public void mesActivate() {

        // New needs only the permission. Edit and Delete also need a selected entry in state INIT.
        // For example, a RELEASED selection leaves New enabled and disables Edit and Delete.
        if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
            final GloFormulaCatalogDO selectedFormulaCatalog = formulaCatalogPanel.getSelectedFormulaCatalog();
            final boolean editAndDeleteAllowed = selectedFormulaCatalog != null && selectedFormulaCatalog.getState() == GloRcCatalogDO.STATE.INIT;
            getToolBar().setActionsEnabled(true, MesToolBarAction.New);
            getToolBar().setActionsEnabled(editAndDeleteAllowed, MesToolBarAction.Edit, MesToolBarAction.Delete);
        } else {
            getToolBar().setActionsEnabled(false, MesToolBarAction.New, MesToolBarAction.Edit, MesToolBarAction.Delete);
        }
    }

    @MesToolBarListener(MesToolBarAction.New)
    void createFormulaCatalog() {
        // When the permission is missing, hasPermission shows a warning and reloads, and no dialog
        // opens.
        if (hasPermission()) {
            final FormulaEditorDialog dialog = new FormulaEditorDialog(this, null, new GloFormulaCatalogDO()
                    , 2);
            dialog.setVisible(true);

            // Only an OK exit refreshes the table; any other exit leaves the current rows in
            // place.
            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                reload();
            }
        }
    }

    @MesToolBarListener(MesToolBarAction.Edit)
    void editFormulaCatalog() {
        // Toolbar entry point using the current selection; with nothing selected the overload
        // receives null and does nothing.
        editFormulaCatalog(formulaCatalogPanel.getSelectedFormulaCatalog());
    }

    void editFormulaCatalog(final GloFormulaCatalogDO aFormulaCatalog) {

        if (aFormulaCatalog != null && hasPermission()) {
            final FormulaEditorDialog dialog = new FormulaEditorDialog(this, null, aFormulaCatalog
                    , 1);
            dialog.setVisible(true);

            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                reload();
            }
        }
    }

    @MesToolBarListener(MesToolBarAction.Delete)
    void removeFormulaCatalog() {
        removeFormulaCatalog(formulaCatalogPanel.getSelectedFormulaCatalog());
    }

    void removeFormulaCatalog(final GloFormulaCatalogDO aFormulaCatalog) {

        if (aFormulaCatalog != null && hasPermission()) {
            // Deletion happens only when the confirmation returns YES, and the list is then
            // reloaded so the removed entry disappears.
            final GuiAction action = GuiOptionPane.showConfirmDialog(
                    null, 82506);

            if (action.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                controller.deleteFormulaCatalog(aFormulaCatalog);
                reload();
            }
        }
    }

    /**
     * Reaches the controller without the hasPermission step. The state menu items that call it are
     * enabled only for users holding BIT_BERECHTIGUNG_EDIT_TESTPLAN.
     */
    void updateFormalCatalogState(final GloFormulaCatalogDO aFormulaCatalogDO, final GloRcCatalogDO.STATE aState) {
        controller.updateFormulaCatalogState(aFormulaCatalogDO, aState);
        reload();
    }

    /**
     * Read-only view: there is no permission check and no reload afterwards.
     */
    void showFormulaCatalog(final GloFormulaCatalogDO aFormulaCatalog) {
        new FormulaEditorDialog(this, null, aFormulaCatalog, 0).setVisible(true);
    }

    /**
     * Besides returning the permission flag, a denial shows a warning dialog and triggers a
     * reload. Every guarded command therefore refreshes the list when refused.
     */
    protected boolean hasPermission() {
        final boolean hasPermission = MesContext.instance().hasPermission(
                UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN);
        if (!hasPermission) {
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(),
                    73202, new ResourceString(82524));
            reload();
        }
        return hasPermission;
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    void reload() {
        // The search criteria are read and the controller queried inside runJob on the
        // progress-bar thread. Only the table update is posted back to the event thread through
        // invokeLater.
        new MesProgressBarThread(82482) {

            protected void runJob() {
                final FormulaCatalogSearchPanel searchPanel = formulaCatalogPanel.getSearchPanel();
                final Collection<GloFormulaCatalogDO> res = controller.getFormulaCatalogs(
                        searchPanel.getFormulaName(), searchPanel.getFormula(), searchPanel.getState());
                GuiUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        formulaCatalogPanel.setFormulaCatalogs(res);
                    }
                });

            }
        }.start();

    }

    @Override
    public void doAction(GuiAction action) {
        // Only the load button's action triggers a reload; other actions are ignored.
        if (action.equals(MesLoadButton.LOAD_ACTION)) {
            reload();
        }
    }

    /**
     * Package-private access to the shared controller.
     */
    FormulaCatalogController getController() {
        return controller;
    }

    /**
     * Test the FormulaCatalogMainPanel.
     */
    public static void main(String[] args) {
        // use a testee that uses mocked services
        FormulaCatalogMainPanel testee = new FormulaCatalogMainPanel() {
            private static final long serialVersionUID = 1L;

            @Override
            public void stateChanged(ChangeEvent aE) {
            }

            // Runs the same query synchronously, with no progress thread, so the standalone test
            // fills the table immediately.
            @Override
            void reload() {
            	final FormulaCatalogSearchPanel searchPanel = super.formulaCatalogPanel.getSearchPanel();
                final Collection<GloFormulaCatalogDO> formulaCatalogs = super.controller.getFormulaCatalogs(
                        searchPanel.getFormulaName(), searchPanel.getFormula(), searchPanel.getState());
                super.formulaCatalogPanel.setFormulaCatalogs(formulaCatalogs);
            }

            @Override
            protected boolean hasPermission() {
                // Always grants permission, so create, edit and delete run without the warning
                // dialog.
                return true;
            }
        };
        // Builds the child panels before the controller is replaced; the replacement takes effect
        // for all later queries.
        testee.mesInitialize();
        // Stub returning two fixed entries, one INIT and one RELEASED, so both the editable and
        // the released menu states can be seen. Delete is a no-op.
        testee.controller = new FormulaCatalogController() {
            @Override
            public List<GloFormulaCatalogDO> getFormulaCatalogs(String aName, String aFormula, GloRcCatalogDO.STATE aState) {
                GloFormulaCatalogDO f1 = (GloFormulaCatalogDO) new GloFormulaCatalogDO().setId(99L).setName("name1").setFormula("a+b").setDescription("desc1");
                f1.setState(GloRcCatalogDO.STATE.INIT);
            	f1.setParameter(Arrays.asList(new GloFormulaParamBaseDO[]{
            	        new GloFormulaParamCatalogDO().setKey("a").setDescription("erster param")
                        , new GloFormulaParamCatalogDO().setKey("b").setDescription("zweiter param")}));

                GloFormulaCatalogDO f2 = (GloFormulaCatalogDO) new GloFormulaCatalogDO().setId(98L).setName("name2").setFormula("c*d").setDescription("desc2");
                f2.setState(GloRcCatalogDO.STATE.RELEASED);
            	f2.setParameter(Arrays.asList(new GloFormulaParamBaseDO[]{
            	        new GloFormulaParamCatalogDO().setKey("c").setDescription("erster param")
                        , new GloFormulaParamCatalogDO().setKey("d").setDescription("zweiter param")}));
                return Arrays.asList(f1, f2);
            }

            @Override
            public void deleteFormulaCatalog(GloFormulaCatalogDO aFormulaCatalog) {
            }
        };
        testee.setPreferredSize(new Dimension(800, 600));
        // Shows the panel inside a message dialog at its 800x600 preferred size.
        JOptionPane.showMessageDialog(null, testee);

    }

}
