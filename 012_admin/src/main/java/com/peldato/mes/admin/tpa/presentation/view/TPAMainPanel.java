/*
 * Tabbed admin panel with a parameter tab and a result tab, each built on first use. The toolbar
 * New action is allowed only with the edit permission and goes to whichever tab is selected. Tab
 * changes and activation point the toolbar at this panel and the selected tab. The parameter panel
 * gets an inline listener that runs the parameter search in a progress-bar thread and updates its
 * tables on the event thread. A site change empties both parameter tables without reloading them.
 */
package com.peldato.mes.admin.tpa.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.presentation.view.TestplanPanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.tpa.param.presentation.view.TPAParameterPanel;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.result.presentation.view.TPAResultPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Registers itself on the tabbed pane so tab switches reach stateChanged.
 */
public class TPAMainPanel extends TestplanPanel implements ChangeListener {

    private static final long serialVersionUID = -3812223351414393947L;

    private TPAParameterPanel tPAParameterPanel;
    private TPAResultPanel tPAResultPanel;
    /**
     * Set only in mesInitialize; createNew and stateChanged dereference it, so they rely on
     * initialization having run first.
     */
    private GuiTabbedPane mainTabbedPane;

    public TPAMainPanel() {
        super(83121, 82195);
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        // Without the permission, only a warning dialog is shown and neither tab is touched.
        if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
            // Index 0 is the parameter tab and 1 the result tab, following the addTab order in
            // mesInitialize; any other index does nothing.
            if (mainTabbedPane.getSelectedIndex() == 0) {
                getTPAParameterPanel().createNewParam();
            }
            else if (mainTabbedPane.getSelectedIndex() == 1) {
                getTPAResultPanel().createNewResult();
            }
        }
        else {
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82522));
        }
    }

    @Override
    public void mesActivate() {
        // Passes null because stateChanged never reads its event, so activation just resyncs the
        // toolbar with the current tab.
        stateChanged(null);
    }

    protected void mesInitialize() {
        LogHandler.debug("init TPAMainPanel");
        mainTabbedPane = new GuiTabbedPane();

        // The order of these two calls fixes the tab indices that createNew checks.
        mainTabbedPane.addTab(81835, getTPAParameterPanel());
        mainTabbedPane.addTab(81836, getTPAResultPanel());

        mainTabbedPane.addChangeListener(this);
        add(mainTabbedPane);
    }

    private TPAResultPanel getTPAResultPanel() {
        if (tPAResultPanel == null) {
            tPAResultPanel = new TPAResultPanel();
        }
        return tPAResultPanel;
    }

    private TPAParameterPanel getTPAParameterPanel() {
        if (tPAParameterPanel == null) {
            // The inline listener calls getTPAParameterPanel from its job, which by then returns
            // the stored panel.
            tPAParameterPanel = new TPAParameterPanel(new GuiActionListener() {

                @Override
                public void doAction(GuiAction action) {
                    if (action.equals(MesLoadButton.LOAD_ACTION)) {
                        // start LOad progress Bar
                        new MesProgressBarThread(82195) {
                            private List<GloTpaParamDO> res;
                            protected void runJob() {
                                // The search object is read from the search panel when the job
                                // runs, not when the listener was built.
                                res = TPAController.getInstance().getTpaParam(getTPAParameterPanel().getTPAParameterSearchPanel().getSearchObject());
                                GuiUtilities.invokeLater(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null or empty result clears both the parameter table
                                        // and its value table, then shows info dialog 62034.
                                        if (res != null && !res.isEmpty()) {
                                            getTPAParameterPanel().getTPAParameterTablePanel().getTPAParameterTableModel().setValues(res);
                                            getTPAParameterPanel().getTPAParameterTablePanel().getTPAParameterTable().doOptimaleSpaltenBreite(1000);
                                        }
                                        else {
                                            getTPAParameterPanel().getTPAParameterTablePanel().getTPAParameterTableModel().removeAllValues();
                                            // The value table is cleared too, so no values stay on
                                            // screen for parameters no longer listed.
                                            getTPAParameterPanel().getTPAParameterTablePanel().getTPAParameterValueTableModel().removeAllValues();
                                            GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
                                        }
                                    }
                                });
                            }
                        }.start();
                    }
                }
            }, MesContext.instance().getFrame());
        }
        return tPAParameterPanel;
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Emptying both tables keeps rows from the previous site from showing; the user has to
        // load again for the new site.
        getTPAParameterPanel().getTPAParameterTablePanel().getTPAParameterTableModel().removeAllValues();
        getTPAParameterPanel().getTPAParameterTablePanel().getTPAParameterValueTableModel().removeAllValues();
    }

    /**
     * The event is not read; the toolbar is given this panel and the component of the selected
     * tab.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // activate the toolbar
        getToolBar().activatePanels(new Object[] {
            this, mainTabbedPane.getSelectedComponent() });
    }

}
