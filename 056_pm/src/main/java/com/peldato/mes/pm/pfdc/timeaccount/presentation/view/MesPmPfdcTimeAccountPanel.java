/*
 * Hosts the time account task as a MesPmPfdcMainPanel subclass. It owns one
 * TimeAccountContentPanel and passes toolbar actions for load, print, export, refresh, database
 * source and help on to that panel. mesInitialize adds the content panel, and mesActivate routes
 * toolbar events to both panels. A database source switch empties the table instead of reloading
 * it, and access requires the BDE_PFDC_TIME_ACCOUNT permission.
 */
package com.peldato.mes.pm.pfdc.timeaccount.presentation.view;

import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.mes.pm.presentation.view.MesPmPfdcMainPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.util.ArrayList;

/**
 * This class implementation shows the task TIME ACCOUNT.
 */
public class MesPmPfdcTimeAccountPanel extends MesPmPfdcMainPanel {

  /** Serial version uid. */
  private static final long      serialVersionUID = 5063254406696427928L;

  private TimeAccountContentPanel timeAccountContentPanel;

  /**
   * Constructor.
   */
  public MesPmPfdcTimeAccountPanel() {

    // Delegates with help context 96764. The content panel is created only after this delegating
    // call returns, and every toolbar handler below reads that field.
    this(96764);

    timeAccountContentPanel = new TimeAccountContentPanel();

  }

  /**
   * Constructor for sub classes.
   */
  protected MesPmPfdcTimeAccountPanel(int helpctx, int ... titles) {

    // Puts title 96765 ahead of any titles the caller passes.
    super(helpctx, concatTitles(96765, titles));

  }

  @MesToolBarListener(MesToolBarAction.Help)
  public void help() {

    MesSuiteHelp.instance().showTopic("96764");

  }

  @MesToolBarListener(MesToolBarAction.Load)
  public void loadData() {

    timeAccountContentPanel.loadData();

  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void doPrint() {

    /* Funktionalitaet uebernehmen Applications */
    exportToHtml("");

  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(String extApp) {

    timeAccountContentPanel.exportToApplication(extApp, resPool.getString(96766));

  }

  @MesToolBarListener(MesToolBarAction.Refresh)
  public void refreshData() {

    timeAccountContentPanel.refreshFilterData(true);

  }

  protected void mesInitialize() {

    add(timeAccountContentPanel);

  }

  public void mesActivate() {

    // Registers both panels with the toolbar, then checks the database source so that a change
    // made while the screen was inactive clears stale rows.
    getToolBar().activatePanels(new Object[] { this, timeAccountContentPanel });
    onToolbarDbSource();

  }

  /**
   * Checks the database source state and clears the table when it has changed.
   */
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {

    boolean stateChanged = timeAccountContentPanel.getLoadDataButton().checkAndChangedReplicaState();

    if (stateChanged) {

      // A new empty list clears the rows, and nothing is reloaded here.
      timeAccountContentPanel.getTableModel().setValues(new ArrayList<>());

    }

  }

  @Override
  public boolean mesHasPermission() {

    return hasPermission(UserPermission.BDE_PFDC_TIME_ACCOUNT);

  }

  public void mesSiteChanged(BdeWerkDO newSelectedSite) {

    // Passes false, whereas the Refresh toolbar action passes true.
    timeAccountContentPanel.refreshFilterData(false);

  }

}
