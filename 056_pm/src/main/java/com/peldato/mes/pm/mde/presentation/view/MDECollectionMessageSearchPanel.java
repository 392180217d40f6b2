/*
 * Provides the message tab's search form: a single-selection capacity tree picker, a date range
 * and a load button. Pressing load calls doAction, which starts a progress-bar job. The job checks
 * the selection, asks the MDE service for station conditions and station messages in the date
 * range, and builds a StackTimeDataSeries for the message chart. Messages that start or end at the
 * same moment get distinct levels. The finished series goes to the chart before the chart panel
 * refreshes.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.MDEMessageNode;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;

/**
 * Beinhaltet die Auswahlbereiche von Meldungen.
 * 
 */
public class MDECollectionMessageSearchPanel extends GuiGridBagPanel {

  private static final long serialVersionUID = -7693587540487590277L;
  private final MDECollectionMessagePanel mainPanel;
  private MesLoadButton btnLoadData;
  private MesAllKapTreePicker allKapTreePicker;
  private GuiDateRangePanel dateRangePanel;
  private GuiGridBagPanel loadButtonPanel;

  /** DateSource */
  private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);

  /**
   * Constructor.
   * 
   * @param panel
   *          the main panel where the search panel is used.
   */
  public MDECollectionMessageSearchPanel(final MDECollectionMessagePanel panel) {
    super(3);
    LogHandler.debug("Calling MDECollectionMessageSearchPanel");
    this.mainPanel = panel;
    initialize();
  }

  /**
   * Initializes the GUI.
   */
  private void initialize() {
    LogHandler.debug("MDECollectionMessageSearchPanel.initialize()");

    // Any failure while building the form is logged and reported, so the constructor still returns
    // a panel that may be only partly filled.
    try {
      setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance()
          .getString(73032)));
      // SELECTION: kap - name
      this.add(new GuiLabelComponent(getMesAllKapTreePicker()),
    		  this.weight(1.0, 0.0));
      this.add(getDateRangePanel(), this.span(1, 2)
          .weight(0.0, 0.0));
      // empty labels as placeholders
      this.add(new GuiLabel(0));
      this.add(new GuiLabel(0));
      this.add(new GuiLabel(0));

      // Load Button - Panel
      this.add(getLoadButtonPanel(), this.next()
          .noInsets());

      // Placed at row 99 with full weight, this empty space takes up any extra height and keeps
      // the controls packed at the top.
      this.add(new GuiVSpace(), this.cell(0, 99)
          .weight(1.0, 1.0));
    }
    catch (final Throwable th) {
      LogHandler.error("Initiaize MDECollectionMessageSearchPanel failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * @return MDECollectionMessagePanel
   * @see MDECollectionMessagePanel
   */
  public MDECollectionMessagePanel getMessagePanel() {
    return this.mainPanel;
  }

  @Override
  public void doAction(final GuiAction action) {
    // Only the load action is handled. getLoadDataButton wires the button to this method through
    // createAddAction.
    if (action.getActionId()
        .equals(MesLoadButton.LOAD_ACTION)) {

      // Querying and chart building run inside the progress-bar job rather than in the action
      // handler itself. A return from runJob ends the job right after its info dialog.
      new MesProgressBarThread(77176, true) {
        @Override
        protected void runJob() {

          // check if more than one kap is selected
          if (getMesAllKapTreePicker().getTree()
              .getSelectedValues() != null) {
            // More than one selected capacity stops the load with an info dialog, because the
            // series is built for exactly one capacity.
            if (getMesAllKapTreePicker().getTree()
                .getSelectedValues().length > 1) {
              // if more than one is selected show msg-box "please select just one kap..."
              MesOptionPane.showInfoDialog(MesContext.instance()
                  .getFrame(), 75425);
              return;
            }
          }

          // check if kap a Kapazitaet
          if (!(getMesAllKapTreePicker().getTree()
              .getSelectedValue() instanceof Kapazitaet)) {
            // if not show msg-box "please select a kap..."
            MesOptionPane.showInfoDialog(MesContext.instance()
                .getFrame(), 75425);
            // A null selection also fails instanceof, so an empty selection and a non-capacity
            // node both end here with the same dialog.
            return;
          }

          // check if a kap selected
          final Kapazitaet station = (Kapazitaet) getMesAllKapTreePicker().getTree()
              .getSelectedValue();
          if (station != null) {

            // get the data from the database
            try {
              // create the series
              final StackTimeDataSeries series = getDataSeries(station, getDateRangePanel().getDateFrom(),
                  getDateRangePanel().getDateToChecked());
              // add series to the chart
              getMessagePanel().getMDECollectionMessageChartPanel()
                  .getMdeMessageChart()
                  .setChartData(series);

              // The chart gets its data first and only then is its panel put into the container,
              // so setPanels shows the newly built chart.
              getMessagePanel().getMDECollectionMessageChartPanel()
                  .setPanels();
            }
            catch (final Throwable th) {
              // Errors during querying or charting are reported and end the job; nothing is
              // rethrown.
              MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }
          }
          else {
            // if not show msg-box "please select a kap..."
            MesOptionPane.showInfoDialog(MesContext.instance()
                .getFrame(), 75425);
          }
        }
      }.start();
    }
  }

  /**
   * getDataSeries - get the content of generated series.
   * 
   * @param kap
   *          Kapazitaet
   * @param dateFrom
   *          Date
   * @param dateTo
   *          Date
   * @return StackTimeDataSeries
   */
  private StackTimeDataSeries getDataSeries(final Kapazitaet kap,
      final Date dateFrom, final Date dateTo) {
    // create the series data
    final StackTimeDataSeries dataSeries = new StackTimeDataSeries(kap, dateFrom, dateTo);

    // Read once here and passed to every notification entry; convertToDataSeries reads it again
    // for each message.
    final long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();

    // add the notifications
    final List<MdeStationNotification<BdeMdeStationConditionDO>> notificationList = getNotificationsForKap(
        kap.kapId, dateFrom, dateTo);
    // A null list comes from a failed service call. It only skips the notifications; messages are
    // still queried and added.
    if (notificationList != null) {
      for (MdeStationNotification<BdeMdeStationConditionDO> notData : notificationList) {
        // Every notification goes in at the fixed LEVEL4 and is not given a level by date like the
        // messages below.
        dataSeries.addNotification(new StackTimeData(notData, true, StackTimeData.LEVEL.LEVEL4, axisLabelingMode));
      }
    }

    // add the messages
    final List<MdeStationNotification<BdeMdeStationMessageDO>> messagesList = getMessagesForKap(kap.kapId,
        dateFrom, dateTo);
    if (messagesList != null) {
      // Every message becomes a child of this root node. The root itself is never converted, only
      // its children are.
      MDEMessageNode rootNode = new MDEMessageNode();
      // list of messages ordered by date
      // First key -> From Date
      Map<Date, List<MDEMessageNode>> fromDateLevelMap = new HashMap<Date, List<MDEMessageNode>>();
      // Second key -> To Date
      Map<Date, List<MDEMessageNode>> toDateLevelMap = new HashMap<Date, List<MDEMessageNode>>();
      // Each message is filed under both its start date and its end date. Lists keep insertion
      // order, so the levels set below follow the order of messagesList.
      for (MdeStationNotification<BdeMdeStationMessageDO> messageData : messagesList) {
        // create new node in tree
        MDEMessageNode mdeMessageNode = new MDEMessageNode(messageData);
        rootNode.add(mdeMessageNode);

        // add it to from-Date
        Date from = mdeMessageNode.getDateFrom();
        if (fromDateLevelMap.containsKey(from)) {
          fromDateLevelMap.get(from)
              .add(mdeMessageNode);
        }
        else {
          List<MDEMessageNode> t = new ArrayList<MDEMessageNode>();
          t.add(mdeMessageNode);
          fromDateLevelMap.put(from, t);
        }

        // add it to to-Date
        Date to = mdeMessageNode.getDateTo();
        if (toDateLevelMap.containsKey(to)) {
          toDateLevelMap.get(to)
              .add(mdeMessageNode);
        }
        else {
          List<MDEMessageNode> t = new ArrayList<MDEMessageNode>();
          t.add(mdeMessageNode);
          toDateLevelMap.put(to, t);
        }
      }

      // evaluate the from-Date levels
      for (Map.Entry<Date, List<MDEMessageNode>> entry : fromDateLevelMap.entrySet()) {
        List<MDEMessageNode> value = entry.getValue();
        // Only dates shared by two or more messages set levels, numbered from 1 in list order. For
        // example, three messages starting at 08:00 get levels 1, 2 and 3, while a message with a
        // unique start keeps its node's existing level.
        if (value.size() > 1) {
          for (int i = 0; i < value.size(); i++) {
            value.get(i)
                .setLevel(i + 1);
          }
        }
      }

      // evaluate the to-Date levels
      for (Map.Entry<Date, List<MDEMessageNode>> entry : toDateLevelMap.entrySet()) {
        List<MDEMessageNode> value = entry.getValue();
        // This pass runs after the start-date pass. A message that shares both its start and its
        // end date with others ends up with the level from its end-date group.
        if (value.size() > 1) {
          for (int i = 0; i < value.size(); i++) {
            value.get(i)
                .setLevel(i + 1);
          }
        }
      }

      // convert to data series
      final List<MDEMessageNode> rootChildren = rootNode.getChildren();
      // Conversion runs depth first, adding each node before its children.
      if (rootChildren != null) {
        for (final MDEMessageNode node : rootChildren) {
          convertToDataSeries(dataSeries, node);
        }
      }
    }
    return dataSeries;
  }

  /**
   * convertToDataSeries
   * 
   * @param dataSeries
   *          StackTimeDataSeries
   * @param aNode
   *          MDEMessageNode
   */
  private void convertToDataSeries(final StackTimeDataSeries dataSeries, final MDEMessageNode aNode) {
    final long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();
    // Each node becomes one message entry at the level set for it in getDataSeries.
    dataSeries.addMessage(new StackTimeData(aNode
        .getMdeNotificationMessageJoinObject(), aNode.getLevel(), axisLabelingMode));

    // Recursing into the children means nodes nested below a message are added as well.
    final List<MDEMessageNode> children = aNode.getChildren();
    if (children != null) {
      for (final MDEMessageNode node : children) {
        convertToDataSeries(dataSeries, node);
      }
    }
  }

  /**
   * here we have to select the notifications.
   * 
   * @param aKapId
   *          - long
   * @param dateFrom
   *          - Date
   * @param dateTo
   *          - Date
   * @return a list of notifications
   */
  private List<MdeStationNotification<BdeMdeStationConditionDO>> getNotificationsForKap(
      final long aKapId, final Date dateFrom, final Date dateTo) {
    List<MdeStationNotification<BdeMdeStationConditionDO>> resultList = null;
    try {
      // Dates go to the service as epoch milliseconds. On any failure the error is logged and
      // reported as a server problem, and null is returned instead of an exception.
      resultList = ServiceLocator.getService(MdeService.class)
          .getStationCondition(MesContext.instance()
              .getSessionContext(), aKapId, dateFrom.getTime(), dateTo.getTime());
    }
    catch (Throwable th) {
      LogHandler.error("MDECollectionMessageSearchPanel.getNotificationsForKap failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return resultList;
  }

  /**
   * here we have to select the messages.
   * 
   * @param aKapId
   *          - long
   * @param dateFrom
   *          - Date
   * @param dateTo
   *          - Date
   * @return a list of messages
   */
  private List<MdeStationNotification<BdeMdeStationMessageDO>> getMessagesForKap(
      final long aKapId, final Date dateFrom, final Date dateTo) {
    List<MdeStationNotification<BdeMdeStationMessageDO>> resultList = null;
    try {
      // Same contract as getNotificationsForKap: epoch milliseconds go in, and null comes back on
      // failure.
      resultList = ServiceLocator.getService(MdeService.class)
          .getStationMessage(MesContext.instance()
              .getSessionContext(), aKapId, dateFrom.getTime(), dateTo.getTime());
    }
    catch (Throwable th) {
      LogHandler.error("MDECollectionMessageSearchPanel.getMessagesForKap failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return resultList;
  }

  /**
   * @return MesAllKapTreePicker
   */
  private MesAllKapTreePicker getMesAllKapTreePicker() {
    // Created once with the LINE_TREE_M and RM_KAP_TREE keys, limited to a single selection at
    // capacity depth.
    if (allKapTreePicker == null) {
      final ArrayList<MesAllKapTreePicker.Keys> l = new ArrayList<MesAllKapTreePicker.Keys>();
      l.add(MesAllKapTreePicker.Keys.LINE_TREE_M);
      l.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);
      allKapTreePicker = new MesAllKapTreePicker(l);
      allKapTreePicker.setMultiSelection(false);
      allKapTreePicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
    }
    return allKapTreePicker;
  }

  /**
   * Generate the load button panel.
   * 
   * @return an instance of the load button panel.
   */
  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      this.loadButtonPanel = new GuiGridBagPanel();
      this.loadButtonPanel.setName("loadButtonPanel");
      // The weighted empty label takes the spare width and pushes the load button to the end of
      // the row.
      this.loadButtonPanel.add(new GuiLabel(0),
          this.loadButtonPanel.weight(1.0, 0.0));
      this.loadButtonPanel.add(getLoadDataButton(), this.loadButtonPanel.fill(2));

    }
    return loadButtonPanel;
  }

  /**
   * @return MesLoadButton
   */
  public MesLoadButton getLoadDataButton() {
    if (btnLoadData == null) {
      btnLoadData = new MesLoadButton();
      // Registering this panel as the action target is what routes a click to doAction, including
      // one simulated with doClick.
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnLoadData;
  }

  /**
   * @return GuiDateRangePanel: contains a gui and a data part
   * @see GuiDateRangePanel
   * @see MesDatePickerReplicSource
   */
  public GuiDateRangePanel getDateRangePanel() {
    // Defaults to today. The start is set to 00:00:00 of the current day. 23:59:59 of the same day
    // is passed to the date source, and its result becomes the end date.
    if (dateRangePanel == null) {
      dateRangePanel = new GuiDateRangePanel();
      // the end date follows the database source
      dateRangePanel.getToPicker()
          .setDateSource(dateSource);
      // Start um 0:00
      final Calendar cal = GregorianCalendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      dateRangePanel.setDateFrom(cal.getTime());
      // Ende um 23:59
      cal.set(Calendar.HOUR_OF_DAY, 23);
      cal.set(Calendar.MINUTE, 59);
      cal.set(Calendar.SECOND, 59);
      dateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
    }
    return dateRangePanel;
  }

}
