/*
 * Hosts the manual incoming-goods workflow as three tabs: the manual entry panel, the details
 * panel and the test-plan panel, each created lazily with this panel as its owner. The test-plan
 * tab stays disabled until activateIncomingGoodsTestplanTab loads results for a position, and it
 * is disabled again whenever the user returns to one of the first two tabs. A doReload flag, set
 * by an editable test-plan visit, makes that return reload the details panel once. Tabs are built
 * only in mesInitialize, and every tab change reactivates the toolbar for this panel and the
 * selected tab.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

public class ManualIncomingGoodsMainPanel extends IncomingGoodsMainPanel {

  /**
   * Set when the test plan was opened with editing allowed. The tab listener consumes it,
   * reloading the details once and then clearing it.
   */
  private boolean doReload;

  private GuiTabbedPane tabPane;

  private ManualIncomingGoodsPanel manualIncomingGoodsPanel;
  private IncomingGoodsDetailsPanel incomingGoodsDetailsPanel;
  private IncomingGoodsTestplanPanel incomingGoodsTestplanPanel;

  /**
   * These indices must match the order in which init adds the tabs.
   */
  private final int MANUAL_INCOMING_GOODS_IDX = 0;
  private final int INCOMING_GOODS_DETAILS_IDX = 1;
  private final int INCOMING_GOODs_TESTPLAN_IDX = 2;

  public ManualIncomingGoodsMainPanel() {
    super(83332, 83177);
  }

  private void init() {
    // The tab order here defines the index constants. The test-plan tab starts disabled because it
    // has no data yet.
    getTabbedPane().addTab(83179, getManualIncomingGoodsPanel());
    getTabbedPane().addTab(83386, getIncomingGoodsDetailsPanel());
    getTabbedPane().addTab(83180, getIncomingGoodsTestplanPanel());
    getTabbedPane().setEnabledAt(this.INCOMING_GOODs_TESTPLAN_IDX, false);
    add(getTabbedPane());
  }

  @Override
  protected void mesInitialize() {
    init();
  }

  @Override
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_MANUAL);
  }

  public void mesActivate() {
    // Toolbar activation covers this panel and the currently selected tab component, so the tab
    // listener repeats it on every tab change.
    getToolBar().activatePanels(new Object[]{this, this.getTabbedPane().getSelectedComponent()});
  }

  /**
   * Selects the details tab and forwards the notify to the details panel.
   */
  public void mesNotify(final String aPartNumber, final String aWeNumber) {
    this.getTabbedPane().setSelectedIndex(this.INCOMING_GOODS_DETAILS_IDX);
    this.getIncomingGoodsDetailsPanel().mesNotify(aPartNumber, aWeNumber);
  }


  private GuiTabbedPane getTabbedPane() {
    if (this.tabPane == null) {
      this.tabPane = new GuiTabbedPane();
      tabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, new GuiActionListener() {

        public void doAction(GuiAction aAction) {
          ManualIncomingGoodsMainPanel.this.mesActivate();
          // The tab-count check keeps this inert while init is still adding tabs. Once all three
          // exist, choosing tab 0 or 1 reloads the details if flagged and locks the test-plan tab
          // again.
          if (ManualIncomingGoodsMainPanel.this.getTabbedPane().getTabCount() == 3 && (ManualIncomingGoodsMainPanel.this.getTabbedPane().getSelectedIndex() == MANUAL_INCOMING_GOODS_IDX
              || ManualIncomingGoodsMainPanel.this.getTabbedPane().getSelectedIndex() == INCOMING_GOODS_DETAILS_IDX)) {
            if (doReload) {
              getIncomingGoodsDetailsPanel().loadValues();
              doReload = false;
            }
            getTabbedPane().setEnabledAt(INCOMING_GOODs_TESTPLAN_IDX, false);
          }
        }
      });
    }
    return tabPane;
  }

  /**
   *
   * @param aIncomingGoodPosJoin
   * @param editAllowed
   */
  public void activateIncomingGoodsTestplanTab(IncomingGoodPosJoin aIncomingGoodPosJoin, boolean editAllowed) {
    // An editing visit marks the details for reload on return. Results are always fetched fresh;
    // if none exist or loading failed, an info dialog is shown and the tab is neither enabled nor
    // selected.
    if (editAllowed) {
      doReload = true;
    }
    List<MlWePosTestResultDO> res = getWePosTestResult(aIncomingGoodPosJoin.getWeWeId(), aIncomingGoodPosJoin.getWePosWePos());
    if (res != null && !res.isEmpty()) {
      // The panel is filled before its tab is enabled and selected, so it already shows the data
      // when it appears.
      getIncomingGoodsTestplanPanel().setData(aIncomingGoodPosJoin,res, editAllowed);
      getTabbedPane().setEnabledAt(INCOMING_GOODs_TESTPLAN_IDX, true);
      getTabbedPane().setSelectedIndex(INCOMING_GOODs_TESTPLAN_IDX);
    } else {
      GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
    }
  }

  /**
   *
   * @param aWeId
   * @param aWePos
   * @return the test plan results, or null if loading failed
   */
  private List<MlWePosTestResultDO> getWePosTestResult(long aWeId, int aWePos) {
    // Errors are reported here and mapped to null, which activateIncomingGoodsTestplanTab handles
    // the same as an empty list.
    try {
      return IncomingGoodsController.instance().getIncomingGoodsTestplan(aWeId, aWePos);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      return null;
    }
  }

  private IncomingGoodsDetailsPanel getIncomingGoodsDetailsPanel() {
    if (this.incomingGoodsDetailsPanel == null) {
      this.incomingGoodsDetailsPanel = new IncomingGoodsDetailsPanel(this);
    }
    return this.incomingGoodsDetailsPanel;
  }

  private ManualIncomingGoodsPanel getManualIncomingGoodsPanel() {
    if (this.manualIncomingGoodsPanel == null) {
      this.manualIncomingGoodsPanel = new ManualIncomingGoodsPanel(this);
    }
    return this.manualIncomingGoodsPanel;
  }

  private IncomingGoodsTestplanPanel getIncomingGoodsTestplanPanel() {
    if (this.incomingGoodsTestplanPanel == null) {
      this.incomingGoodsTestplanPanel = new IncomingGoodsTestplanPanel(this);
    }
    return this.incomingGoodsTestplanPanel;
  }

  /**
   * Activates IncomingGoodsDetailsPanel and reloads its values.
   */
  public void setIncomingGoodsDetailsPanelActive() {
    getTabbedPane().setSelectedIndex(this.INCOMING_GOODS_DETAILS_IDX);
    getIncomingGoodsDetailsPanel().loadValues();
  }

  @MesToolBarListener(MesToolBarAction.Refresh)
  public void refresh() {
    // Refresh only calls the controller's clearMehMap; no tab is reloaded here.
    IncomingGoodsController.instance().clearMehMap();
  }

  /**
   *
   * @param weNr
   */
  void setIncomingGoodsDetailPanelSearchCriteria(String weNr) {
        // Switches to the details tab first, then passes the goods-receipt number on as its search
        // criteria.
        getTabbedPane().setSelectedIndex(this.INCOMING_GOODS_DETAILS_IDX);
        getIncomingGoodsDetailsPanel().setSearchCriteria(weNr);
    }

}
