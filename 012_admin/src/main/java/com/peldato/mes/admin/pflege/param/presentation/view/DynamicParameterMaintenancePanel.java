/*
 * Shows one DynamicParameterPanel in the admin maintenance frame and connects its load button to a
 * query run outside the calling handler. getDynamicParameterPanel creates the panel on first use
 * and caches it, so mesInitialize and createNew share the same instance in either order. When the
 * listener receives the load action, a MesProgressBarThread asks the controller for parameters
 * matching the search panel's current filter in runJob. It then posts the table update back
 * through GuiUtilities.invokeLater. The New toolbar action checks an edit permission that is
 * separate from the one checked in mesHasPermission.
 */
package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Einstiegspunkt der Panels für die Parameterpflege
 */
public class DynamicParameterMaintenancePanel extends MesAdminPflegePanel {

    /**
     * Filled by getDynamicParameterPanel on first use; mesInitialize assigns the same cached
     * instance again before adding it, so the field never holds two different panels.
     */
    private DynamicParameterPanel pnDynamicParameterPanel;

    private static final long serialVersionUID = 5339425252487552639L;

    /**
     * Constructor
     */
    public DynamicParameterMaintenancePanel() {
        super(87769, 87662);
    }

    // ------------------------------------------------------------------------
    /**
     * commandAction
     */
    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        // Creating a parameter needs the edit permission; without it only a warning dialog appears
        // and no dialog or reload happens.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)) {
            getDynamicParameterPanel().createNewParam();
        } else {
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82522));

        }
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_DYNAMIC_PARAM);
    }

    /**
     * mesActivate
     */
    @Override
    public void mesActivate() {

    }

    /**
     * mesInitialize
     */
    protected void mesInitialize() {
        LogHandler.debug("init DynamicParameterMaintenancePanel");
        // If createNew ran first, the getter would already have built the panel; this call then
        // reuses that instance instead of creating a second one.
        pnDynamicParameterPanel = getDynamicParameterPanel();
        add(pnDynamicParameterPanel);
    }

    /**
     * Returns the dynamic parameter panel
     * 
     * @return dynamic parameter panel
     */
    private DynamicParameterPanel getDynamicParameterPanel() {
        if (pnDynamicParameterPanel == null) {
            pnDynamicParameterPanel = new DynamicParameterPanel(new GuiActionListener() {
                @Override
                public void doAction(GuiAction aAction) {
                    // Only the load action is handled; any other action the search panel forwards
                    // to this listener is ignored.
                    if (aAction.equals(MesLoadButton.LOAD_ACTION)) {
                        Thread loadThread = new MesProgressBarThread(87662) {
                            @Override
                            protected void runJob() {
                                // The result is held in a final local so the Runnable below can
                                // read it after runJob hands it over.
                                final List<BdeMesParamDO> res = DynamicParameterController.getInstance().getDynamicParam(
                                        getDynamicParameterPanel().getDynamicParameterSearchPanel().getSearchObject());
                                GuiUtilities.invokeLater(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null result and an empty result are handled alike. The
                                        // parameter table and the value table are both cleared, so
                                        // no rows from an earlier search stay visible, and an info
                                        // dialog is shown.
                                        if (res != null && !res.isEmpty()) {
                                            getDynamicParameterPanel().getDynamicParameterTablePanel().getDynamicParameterTableModel().setValues(res);
                                            getDynamicParameterPanel().getDynamicParameterTablePanel().getDynamicParameterTable()
                                                    .doOptimaleSpaltenBreite(1000);
                                        } else {
                                            getDynamicParameterPanel().getDynamicParameterTablePanel().getDynamicParameterTableModel().removeAllValues();
                                            getDynamicParameterPanel().getDynamicParameterTablePanel().getDynamicParameterValueTableModel().removeAllValues();
                                            GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);

                                        }
                                    }
                                });
                            }
                        };
                        // start returns at once; doAction does not wait for the query or the table
                        // update.
                        loadThread.start();
                    }

                }
            }, MesContext.instance().getFrame());
        }
        return pnDynamicParameterPanel;
    }
}
