/*
 * Product analysis view of the QM module, built on the shared controller's product analysis
 * controller. It embeds that controller's panel. On activation it registers the controller with
 * the toolbar and then runs the DbSource handler. Viewing it needs the QM product analysis
 * permission.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

public class MesQmProductAnalysisPanel extends MesQmPanel {
	
	private static final long serialVersionUID = 7561762379172006062L;

	public MesQmProductAnalysisPanel() {
		super(78312, 64321);
	}

	@Override
	protected void mesInitialize() {		   
	  add(getController().getProductAnalysisController().getPanel());
	}

	@Override
	public void mesActivate() {
		getToolBar().activatePanels(this, getController(), getController().getProductAnalysisController());
		onToolbarDbSource();
	}
	
	@Override
	public boolean mesHasPermission() {
	  return hasPermission(UserPermission.QM_PRODUCT_ANALYSIS);
	}
	
 
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
    // Only the workstep button's result triggers clearing of the workstep, product and product
    // view data; the other two buttons are checked, but their results are discarded.
    boolean stateChanged = getController().getProductAnalysisController().getPanel().getWorkstepLoadButton().checkAndChangedReplicaState();
    getController().getProductAnalysisController().getPanel().getProductLoadButton().checkAndChangedReplicaState();
    getController().getProductAnalysisController().getPanel().getProductViewLoadButton().checkAndChangedReplicaState();
    if (stateChanged) {
      getController().getProductAnalysisController().getPanel().setWorkstepData(null);
      getController().getProductAnalysisController().getPanel().setProductData(null);
      getController().getProductAnalysisController().getPanel().setProductViewData(null);
    }
  }
}
