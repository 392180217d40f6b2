/*
 * Resources analysis view of the QM module, embedding the resources analysis controller's panel
 * and gated by the QM process analysis permission. Activation registers that controller with the
 * toolbar and then calls the DbSource handler.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

public class MesQmResourcesAnalysisPanel extends MesQmPanel {
  
  private static final long serialVersionUID = -769964900709041520L;

  public MesQmResourcesAnalysisPanel() {
    super(78311, 64235);
  }

  @Override
  protected void mesInitialize() {    
    add(getController().getResourcesAnalysisController().getPanel());
  }

  @Override
  public void mesActivate() {
    getToolBar().activatePanels(this, getController(), getController().getResourcesAnalysisController());
    onToolbarDbSource();
  }
  
  @Override
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.QM_PROCESS_ANALYSIS);
  }

  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
    // The machine data button's result alone decides whether machine and process data are both
    // cleared; the process button's result is ignored.
    boolean stateChanged = getController().getResourcesAnalysisController().getPanel().getLoadMachineDataButton().checkAndChangedReplicaState();
    getController().getResourcesAnalysisController().getPanel().getLoadProcessDataButton().checkAndChangedReplicaState();
    if (stateChanged) {
      getController().getResourcesAnalysisController().getPanel().setMachineData(null);
      getController().getResourcesAnalysisController().getPanel().setProcessData(null);
    }
  }
}
