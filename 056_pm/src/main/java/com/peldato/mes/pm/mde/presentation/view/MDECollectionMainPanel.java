/*
 * Hosts two tabs, one for notifications and one for messages, each built lazily the first time its
 * getter runs. Toolbar actions go to whichever tab is selected. The New, Load and database-source
 * handlers all switch on the selected tab index, so the tab constants must match the order in
 * which mesInitialize adds the tabs. Activation and database-source changes recompute whether New
 * is enabled, from the tab's edit permission and whether the session reads from a replica. A site
 * change clears both panels and returns to the notification tab.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.view.MesPmMdePanel;
import com.peldato.mes.util.constants.UserPermission;

import java.util.Date;

/**
 * Panel fuer die Meldungen.
 * 
 */
public class MDECollectionMainPanel extends MesPmMdePanel {

  /**
   * Null until mesInitialize runs, and every method that reads the selected tab depends on it.
   * They must not be called before initialization.
   */
  GuiTabbedPane tabs;
  private static final long serialVersionUID = 6518313693411805396L;
  private MDECollectionPanel mdeCollectionPanel;
  private MDECollectionMessagePanel mdeCollectionMessagePanel;

  /**
   * Index 0 and 1 follow the addTab order in mesInitialize: the notification panel is added first
   * and the message panel second.
   */
  public static final int NOTIFICATION_TAB = 0;
  public static final int MESSAGE_TAB = 1;

  public static final String MDEKAPTREEPICKERSTRING = "MDEKapTreePicker"; 
  
  public MDECollectionMainPanel() {
    super(78307, 77176);
  }

  @Override
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.MDE_COLLECTION);
  }

  @Override
  protected void mesInitialize() {
    tabs = new GuiTabbedPane();
    tabs.addTab(77656, getMDECollectionPanel());
    tabs.addTab(77657, getMDECollectionMessagePanel());

    add(tabs);
  }

  public void mesActivate() {
    // check the database source of the load buttons
    onToolbarDbSource();
    // Only the New action is changed here. An index other than the two tab constants leaves the
    // toolbar untouched.
    switch (getSelectedIndex()) {
    case NOTIFICATION_TAB:
      // Selected Tab - Notification
      // "New" is only allowed with permission and without read-only replica
      boolean hasPermNot = hasPermission(UserPermission.EDIT_NOTIFICATION);
      getToolBar().setActionsEnabled((hasPermNot && !MesContext.instance()
          .getSessionContext()
          .usesReplica()),
          MesToolBarAction.New);

      break;
    case MESSAGE_TAB:
      // Selected Tab - Message
      // "New" is only allowed with permission and without read-only replica
      boolean hasPermMsg = hasPermission(UserPermission.EDIT_MESSAGE);
      getToolBar().setActionsEnabled((hasPermMsg && !MesContext.instance()
          .getSessionContext()
          .usesReplica()),
          MesToolBarAction.New);
      break;
    }
  }

  public void mesNotify() {
  }

  /**
   * Fills only the notification tab's search panel with the capacity number and date range; the
   * message tab is not touched.
   */
  public void mesNotify(String kapNr, Date from, Date to) {
    getMDECollectionPanel()
        .getMDECollectionSearchPanel()
        .setData(kapNr, from, to);
  }

  /**
   * Get the index of the selected tab.
   * 
   * @return int
   */
  public int getSelectedIndex() {
    return tabs.getSelectedIndex();
  }

  /**
   * Get the panel in the message tab.
   * 
   * @return MDECollectionMessagePanel
   */
  public MDECollectionMessagePanel getMDECollectionMessagePanel() {
    if (mdeCollectionMessagePanel == null) {
      mdeCollectionMessagePanel = new MDECollectionMessagePanel();
    }
    return mdeCollectionMessagePanel;
  }

  /**
   * Get the notification panel in the notification tab.
   * 
   * @return MDECollectionPanel
   */
  public MDECollectionPanel getMDECollectionPanel() {
    if (mdeCollectionPanel == null) {
      mdeCollectionPanel = new MDECollectionPanel(this);
    }
    return mdeCollectionPanel;
  }

  /**
   * Anstossen des Logbuchs.
   */
  public void callLogbookPanel() {
    // The logbook always gets the notification tab's search state, whichever tab is currently
    // shown.
    Date from = getMDECollectionPanel().getMDECollectionSearchPanel()
        .getDateRangePanel()
        .getFromPicker()
        .getDate();
    Date to = getMDECollectionPanel().getMDECollectionSearchPanel()
        .getDateRangePanel()
        .getToPicker()
        .getDate();
    Object kap = getMDECollectionPanel().getMDECollectionSearchPanel()
        .getMesAllKapTreePicker()
        .getTree()
        .getSelectedValue();
    // The navigation target receives the array in the order kap, from, to, so any change must stay
    // in step with what that target reads.
    MesSuite.instance()
        .getNavigation()
        .display(77651, new Object[] { kap, from, to });
  }

  @Override
  public void mesSiteChanged(BdeWerkDO newSelectedSite) {
    // Panels that were never created are skipped rather than built just to be cleared. revalidate
    // and repaint make the emptied area redraw at once.
    if (mdeCollectionPanel != null) {
      mdeCollectionPanel.clearData();
      mdeCollectionPanel.revalidate();
      mdeCollectionPanel.repaint();
    }
    if (mdeCollectionMessagePanel != null) {
      mdeCollectionMessagePanel.clearData();
      mdeCollectionMessagePanel.revalidate();
      mdeCollectionMessagePanel.repaint();
    }
    // After a site change the view always falls back to the notification tab.
    tabs.setSelectedIndex(0);
  }

  @MesToolBarListener(MesToolBarAction.New)
  public void toolbarNew() {
    switch (getSelectedIndex()) {
    // New opens the editor only when the tab's chart has a chart object. Otherwise the user gets
    // an info dialog and nothing is created.
    case NOTIFICATION_TAB:
      // Selected Tab - Notification
      if (getMDECollectionPanel().getMDECollectionChartPanel()
          .getStackTimeChart()
          .getChart() != null) {
        getMDECollectionPanel().createNotificationOrLogDialog();
      } else {
        GuiOptionPane.showInfoDialog(MesContext.instance()
            .getFrame(), 80762);
      }
      break;
    case MESSAGE_TAB:
      // Selected Tab - Message
      if (getMDECollectionMessagePanel().getMDECollectionMessageChartPanel()
          .getMdeMessageChart()
          .getChart() != null) {
        getMDECollectionMessagePanel().createMessageDialog();
      } else {
        GuiOptionPane.showInfoDialog(MesContext.instance()
            .getFrame(), 80762);
      }
      break;
    }
  }

  @MesToolBarListener(MesToolBarAction.Load)
  public void load() {
    // Simulating a click on the tab's own load button makes toolbar Load run exactly the same
    // action as that button.
    switch (getSelectedIndex()) {
    case NOTIFICATION_TAB:
      // Selected Tab - Notification
      getMDECollectionPanel().getMDECollectionSearchPanel()
          .getLoadDataButton()
          .doClick();
      break;
    case MESSAGE_TAB:
      // Selected Tab - Message
      getMDECollectionMessagePanel().getMDECollectionMessageSearchPanel()
          .getLoadDataButton()
          .doClick();
      break;
    }
  }

  /**
   * Handles a change of the database source and updates the toolbar.
   */
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
    // Both load buttons are checked so each updates its replica state. Only the notification
    // button's result is stored, and that result decides whether data is cleared.
    boolean stateChanged = false;
    // the load buttons track the replica state of their tab
    stateChanged = getMDECollectionPanel().getMDECollectionSearchPanel()
        .getLoadDataButton()
        .checkAndChangedReplicaState();
    getMDECollectionMessagePanel().getMDECollectionMessageSearchPanel()
        .getLoadDataButton()
        .checkAndChangedReplicaState();

    // When the source has changed, both tabs drop their data, so no chart keeps values read from
    // the other database.
    if (stateChanged) {
      // data was read from a different database
      getMDECollectionPanel().clearData();
      getMDECollectionMessagePanel().clearData();
    }
    // Same New-enablement rule as mesActivate, run again because the replica flag read here may
    // just have changed.
    switch (getSelectedIndex()) {
    case NOTIFICATION_TAB:
      // Selected Tab - Notification
      // "New" is only allowed with permission and without read-only replica
      boolean hasPermNot = hasPermission(UserPermission.EDIT_NOTIFICATION);
      getToolBar().setActionsEnabled((hasPermNot && !MesContext.instance()
          .getSessionContext()
          .usesReplica()),
          MesToolBarAction.New);

      break;
    case MESSAGE_TAB:
      // Selected Tab - Message
      // "New" is only allowed with permission and without read-only replica
      boolean hasPermMsg = hasPermission(UserPermission.EDIT_MESSAGE);
      getToolBar().setActionsEnabled((hasPermMsg && !MesContext.instance()
          .getSessionContext()
          .usesReplica()),
          MesToolBarAction.New);
      break;
    }
  }

}
