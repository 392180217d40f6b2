/*
 * Error type analysis view of the QM module, built on the shared controller's error type analysis
 * controller. It embeds that controller's panel. On activation it registers the controller with
 * the toolbar and then runs the DbSource handler. Viewing it requires the QM error data analysis
 * permission.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

public class MesQmErrorTypeAnalysisPanel extends MesQmPanel {

  private static final long serialVersionUID = 9133927771457069402L;

  public MesQmErrorTypeAnalysisPanel() {
    super(78313, 64201);
  }

  @Override
  protected void mesInitialize() {
    add(getController().getErrorTypeAnalysisController().getPanel());
  }

  @Override
  public void mesActivate() {
    getToolBar().activatePanels(this, getController(), getController().getErrorTypeAnalysisController());
    onToolbarDbSource();
  }

  @Override
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.QM_ERROR_DATA_ANALYSIS);
  }

    
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
    boolean stateChanged = getController().getErrorTypeAnalysisController().getPanel().getFailureDataLoadButton().checkAndChangedReplicaState();
    getController().getErrorTypeAnalysisController().getPanel().getComponentDataLoadButton().checkAndChangedReplicaState();
    if (stateChanged) {
      getController().getErrorTypeAnalysisController().getPanel().setFailureData(null);
      getController().getErrorTypeAnalysisController().getPanel().setComponentTrackingData(null);
      getController().getErrorTypeAnalysisController().getPanel().setComponentData(null);
    }
  }
}
