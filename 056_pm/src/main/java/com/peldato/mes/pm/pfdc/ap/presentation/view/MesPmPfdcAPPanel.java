package com.peldato.mes.pm.pfdc.ap.presentation.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.mes.pm.presentation.view.MesPmPfdcMainPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * Main panel of the plant data collection accounting period management module.
 * 
 */
public class MesPmPfdcAPPanel extends MesPmPfdcMainPanel {

  private AccountingPeriodPanel accountingPeriodPanel;

  public MesPmPfdcAPPanel() {
    // The same id is used as the help id and the help topic in help(), so both open the same
    // topic.
    this(96492);
    // The child panel is created after the super constructor has finished, so mesInitialize must
    // run later or it adds null.
    accountingPeriodPanel = new AccountingPeriodPanel();
  }

  protected MesPmPfdcAPPanel(int helpId, int... titles) {
    super(helpId, concatTitles(96494, titles));
  }

  /**
   * Shows the OL help topic.
   */
  @MesToolBarListener(MesToolBarAction.Help)
  public void help() {
    MesSuiteHelp.instance().showTopic("96492");
  }

  /**
   * Loads period accounting data.
   */
  @MesToolBarListener(MesToolBarAction.Load)
  public void loadData() {
    accountingPeriodPanel.loadData();
  }

  /**
   * Shows the current displayed data in HTML format.
   */
  @MesToolBarListener(MesToolBarAction.Print)
  public void doPrint() {
    // An empty application name is passed for print, not a specific external program.
    exportToHtml("");
  }

  /**
   * Shows the data of the main table in a external application.
   * 
   * @param extApp
   *          the external application
   */
  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(String extApp) {
    accountingPeriodPanel.exportToApplication(extApp, resPool
        .getString(96473));
  }

  protected void mesInitialize() {
    add(accountingPeriodPanel);
  }

  public void mesActivate() {
    // Registers both this panel and the child panel, so toolbar actions reach
    // AccountingPeriodPanel directly as well.
    getToolBar().activatePanels(new Object[] {this, accountingPeriodPanel});
  }

  @Override
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.BDE_PFDC_ACCOUNTING_PERIOD);
  }
}
