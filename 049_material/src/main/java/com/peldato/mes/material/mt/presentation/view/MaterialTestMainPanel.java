/*
 * Shows material tests in two tabs, a details tab and a test plan tab, each built lazily and given
 * this panel so it can call back. The test plan tab starts disabled. Only
 * activateMaterialTestTestplanTab enables it, and only after the controller returns at least one
 * test result for the chosen test. Going back to the details tab disables the plan tab again and
 * reloads the details, so the plan can only be reached again through a fresh load. Every tab
 * change also re-activates the toolbar for this panel and for the tab now shown.
 */
package com.peldato.mes.material.mt.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.material.ig.presentation.view.IncomingGoodsMainPanel;
import com.peldato.mes.material.mt.presentation.control.MaterialTestController;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

public class MaterialTestMainPanel extends IncomingGoodsMainPanel {

    private GuiTabbedPane tabPane;

    private MaterialTestDetailsPanel materialTestDetailsPanel;

    private MaterialTestTestplanPanel materialTestTestplanPanel;

    /**
     * These indices must match the order in which init adds the tabs: details first, test plan
     * second.
     */
    private final int MATERIAL_TEST_DETAILS_IDX = 0;

    private final int MATERIAL_TEST_TESTPLAN_IDX = 1;

    public MaterialTestMainPanel() {
        super(88014,
                86246);
    }

    @Override
    protected void mesInitialize() {
        init();
    }

    private void init() {
        getTabbedPane().addTab(86375,
                getMaterialTestDetailsPanel());
        getTabbedPane().addTab(86246,
                getMaterialTestTestplanPanel());

        // the test plan tab stays disabled until a material test is chosen
        getTabbedPane().setEnabledAt(MATERIAL_TEST_TESTPLAN_IDX, false);

        add(getTabbedPane());
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_MATERIAL_TEST);
    }

    public void mesActivate() {
        // The toolbar gets both this panel and the currently visible tab component, so the active
        // toolbar actions follow whichever tab is shown.
        getToolBar().activatePanels(new Object[] { this,
                getTabbedPane().getSelectedComponent() });
    }

    private GuiTabbedPane getTabbedPane() {
        if (tabPane == null) {
            tabPane = new GuiTabbedPane();

            tabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION,
                    new GuiActionListener() {

                        @Override
                        public void doAction(final GuiAction action) {
                            mesActivate();

                            // The tab-count check ignores selection events while fewer than two
                            // tabs exist. Once both tabs are in place, choosing the details tab
                            // locks the plan tab and refreshes the details.
                            if (getTabbedPane().getTabCount() == 2 && getTabbedPane().getSelectedIndex() == MATERIAL_TEST_DETAILS_IDX) {
                                getTabbedPane().setEnabledAt(MATERIAL_TEST_TESTPLAN_IDX, false);
                                getMaterialTestDetailsPanel().loadValues();
                            }
                        }
                    });
        }

        return tabPane;
    }

    public void activateMaterialTestTestplanTab(final MlMatTestDO aMatTest, final boolean editAllowed) {
        List<MlWePosTestResultDO> res = getWePosTestResult(aMatTest.getId());

        // A null list (the load failed and was already reported) and an empty list both end in the
        // info dialog, and the tabs stay as they were.
        if (res == null || res.isEmpty()) {
            GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(),
                    62034);
        } else {
            // The plan panel receives its data before its tab is enabled and selected, so it
            // already holds the new rows when the selection listener activates it.
            getMaterialTestTestplanPanel().setData(aMatTest, res, editAllowed);
            getTabbedPane().setEnabledAt(MATERIAL_TEST_TESTPLAN_IDX, true);
            getTabbedPane().setSelectedIndex(MATERIAL_TEST_TESTPLAN_IDX);
        }
    }

    private List<MlWePosTestResultDO> getWePosTestResult(final long aMatTestId) {
        try {
            return MaterialTestController.instance().getMaterialTestTestplan(aMatTestId);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            return null;
        }
    }

    private MaterialTestDetailsPanel getMaterialTestDetailsPanel() {
        if (materialTestDetailsPanel == null) {
            materialTestDetailsPanel = new MaterialTestDetailsPanel(this);
        }

        return materialTestDetailsPanel;
    }

    private MaterialTestTestplanPanel getMaterialTestTestplanPanel() {
        if (materialTestTestplanPanel == null) {
            materialTestTestplanPanel = new MaterialTestTestplanPanel(this);
        }

        return materialTestTestplanPanel;
    }

    public void setIncomingGoodsDetailsPanelActive() {
        // Selecting the details tab through the listener also disables the plan tab. The direct
        // loadValues call makes sure the details are reloaded whether or not the selection
        // actually changed.
        getTabbedPane().setSelectedIndex(MATERIAL_TEST_DETAILS_IDX);
        getMaterialTestDetailsPanel().loadValues();
    }
}
