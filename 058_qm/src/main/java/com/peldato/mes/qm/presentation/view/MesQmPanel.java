/*
 * Base panel of the QM module. It supplies the module resource id, a combined permission check and
 * a lazily created QmContentController kept in a static field, so every QM panel obtains the same
 * controller through getController.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.qm.presentation.control.QmContentController;
import com.peldato.mes.util.constants.UserPermission;

public class MesQmPanel extends MesStartPanel implements MesModule {

  private static final long serialVersionUID = 2021024458826374596L;

  private static QmContentController _instance = null;
  
  /** Resource ID for the qm module name / title. */
  public static final int MODULE_RESOURCE=71821;
  
  public MesQmPanel() {
    super(71769, 77929, new int[]{MODULE_RESOURCE});
  }
  
  /**
   * Used by subclasses; the module title resource is combined with the subclass's own title ids
   * through concatTitles.
   */
  protected MesQmPanel(int helpId, int... titles) {
    super(72177, helpId, concatTitles(MODULE_RESOURCE, titles));
  }

	@Override
	public void mesActivate() {
    getToolBar().activatePanels(this, getController());
    getToolBar().setActionsVisible(true, MesToolBarAction.QmInfo);
	}

  public static QmContentController getController() {
    // Created on the first call; every later call returns that same instance to all panels.
    if (_instance == null) {
      _instance = new QmContentController();
    }
    return _instance;
  }

  @Override
  public int getModuleResource() {
    return MODULE_RESOURCE;
  }

  @Override
  public boolean mesHasPermission() {
    // Grants the module view if the user holds any one of the five listed QM permissions.
    return hasPermission(UserPermission.QM_FAC_VIEW) || hasPermission(UserPermission.QM_PRODUCT_ANALYSIS) || hasPermission(UserPermission.QM_PROCESS_ANALYSIS) || hasPermission(UserPermission.QM_MEASURING_DATA_ANALYSIS) || hasPermission(UserPermission.QM_ERROR_DATA_ANALYSIS);
  }
}
