/*
 * Start panel for the report module. The public constructor uses fixed resource ids, while
 * subclasses pass a help id and titles that concatTitles combines with MODULE_RESOURCE.
 */
package com.peldato.mes.report.presentation;

import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesStartPanel;

public class MesReportPanel extends MesStartPanel implements MesModule {
  public static final int MODULE_RESOURCE = 71825;
  public MesReportPanel() {
    super(71773, 83294,
      new int[] { MODULE_RESOURCE });
  }

  protected MesReportPanel(int pHelpId, int... pTitles) {
    super(72176, pHelpId, MesPanel.concatTitles(MODULE_RESOURCE, pTitles));
  }
  
  @Override
  public int getModuleResource() {
    return MODULE_RESOURCE;
  }
}
