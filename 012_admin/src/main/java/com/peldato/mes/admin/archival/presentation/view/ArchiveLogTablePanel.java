/*
 * Shows archive log records in a table and, below it in the parent panel's split pane, one of
 * three task panels for the selected record. A row selection, or ticking the show-tasks popup
 * item, calls showTasks. That method gets the task type from selectTaskEntry, which also loads
 * that type's data through the main panel's controller, and then rearranges the split pane.
 * actLogTaskType holds the type now on screen, so a repeated call with the same type skips the
 * layout work. Deleting goes through checkDeleteLogs, which checks how recent the logs are and
 * asks for confirmation before the controller deletes. A double-click on a row opens a read-only
 * detail dialog for it.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.archiv.domain.ArchivLogTaskPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogTableModel;
import com.peldato.mes.core.domain.entity.BdeArchivLogDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ArchiveLogTablePanel extends GuiBorderPanel implements MouseListener {

  private static final long serialVersionUID = 549779969730585867L;
  private EasyWorksSumTablePanel archiveLogTable;
  private ArchiveLogTableModel archiveLogTableModel;
  private JCheckBoxMenuItem itemArchiveShowTasks;
  private JMenuItem itemRemoveLog;
  private ArchiveLogTablePopupHandler popupHandler;
  private ArchiveLogMainPanel mainPanel;
  private ArchiveLogTableColumnModel archiveColumnModel;
  /**
   * Type of the task panel now shown: 0, 1 or 2 as returned by selectTaskEntry, or -1 when none is
   * shown. hideTasks resets it to -1 so the next showTasks rebuilds the layout instead of
   * returning early.
   */
  private int actLogTaskType = -1;

  public ArchiveLogTablePanel(ArchiveLogMainPanel mainPanel) {
    super();
    LogHandler.debug("Calling ArchiveLogTablePanel");
    this.mainPanel = mainPanel;
    // Must run before initializeArchiveLogTable, because that method hands popupHandler to the
    // table. In the reverse order the table would get a null handler.
    initializeMenuItems();
    initializeArchiveLogTable();
    this.add(archiveLogTable);
  }

  private void initializeArchiveLogTable() {
    LogHandler.debug("ArchiveLogTablePanel.initializeArchiveLogTable()");
    // The model starts with no data; rows arrive later through showArchiveLogData.
    archiveLogTableModel = new ArchiveLogTableModel(null);
    archiveColumnModel = new ArchiveLogTableColumnModel();
    archiveLogTableModel.setColumnModel(archiveColumnModel);
    archiveLogTable = new EasyWorksSumTablePanel(archiveLogTableModel);
    // This listener is what refreshes the lower task panel whenever the selected log row changes.
    archiveLogTable.masterTable.getSelectionModel()
        .addListSelectionListener(new ArchiveLogTableListener());

    archiveLogTable.masterTable.setPopupHandler(this.popupHandler);
    archiveLogTable.masterTable.addMouseListener(this);
  }

  private void initializeMenuItems() {
    LogHandler.debug("ArchiveTablePanel.initializeMenuItems()");
    this.popupHandler = new ArchiveLogTablePopupHandler();

    // This is the menu that the handler's getPopupMenu returns each time the table asks for a
    // popup.
    this.popupMenu = new GuiPopupMenu();

    this.itemArchiveShowTasks = new JCheckBoxMenuItem(
        ResourcePool.getInstance().getString(75588));
    this.itemArchiveShowTasks.addActionListener(popupHandler);
    // actionPerformed dispatches on these command strings, so a change here must be matched there.
    this.itemArchiveShowTasks.setActionCommand("showTasks");

    this.itemRemoveLog =
        new JMenuItem(ResourcePool.getInstance().getString(56988));
    this.itemRemoveLog.addActionListener(popupHandler);
    this.itemRemoveLog.setActionCommand("deleteLog");

    this.popupMenu.add(this.itemArchiveShowTasks);
    this.popupMenu.add(this.itemRemoveLog);

  }

  public void showArchiveLogData(List<BdeArchivLogDO> archivalDataList) {
    LogHandler.debug("ArchiveTablePanel.showArchiveLogData()");
    mainPanel.getArchiveLogTablePanel().getArchiveLogTableModel().setData(archivalDataList);

    // Only a non-empty list ticks show-tasks and selects the first row. The item is ticked first,
    // so a selection event raised by setRowSelected finds it on and shows that row's tasks. A null
    // or empty list leaves the item and the selection as they were.
    if (archivalDataList != null && archivalDataList.size() > 0) {

      itemArchiveShowTasks.setSelected(true);

      mainPanel.getArchiveLogTablePanel().getArchiveLogTable().setRowSelected(0);
    }
  }

  public EasyWorksDefaultTable getArchiveLogTable() {
    return this.archiveLogTable.masterTable;
  }

  public ArchiveLogTableModel getArchiveLogTableModel() {
    return archiveLogTableModel;
  }

  public BdeArchivLogDO getSelectedArchiveLog() {
    LogHandler.debug("ArchiveLogTablePanel.getSelectedArchiveLog()");
    try {
      // A negative index means no row is selected, and the result is then null. Any exception is
      // logged and reported, and the result is also null.
      int row = getArchiveLogTable().getSelectedRowSorted();
      if (row < 0) {
        return null;
      }

      BdeArchivLogDO pdo = getArchiveLogTableModel().getRecord(row);

      return pdo;
    } catch (Exception e) {
      LogHandler.error("ArchiveLogTablePanel.getSelectedArchiveLog() failed!");
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      return null;
    }
  }

  public List<BdeArchivLogDO> getSelectedArchiveLogs() {
    LogHandler.debug("ArchiveLogTablePanel.getSelectedArchiveLogs()");
    try {
      // Each selected row is turned into its record. An empty selection yields an empty list,
      // which deleteLog treats as nothing to delete.
      int[] rows = getArchiveLogTable().getSelectedRowsSorted();
      if (rows.length < 0) {
        return null;
      }

      List<BdeArchivLogDO> doList = new ArrayList<BdeArchivLogDO>();
      for (int row : rows) {
        BdeArchivLogDO pdo = getArchiveLogTableModel().getRecord(row);
        doList.add(pdo);
      }


      return doList;
    } catch (Exception e) {
      LogHandler.error("ArchiveLogTablePanel.getSelectedArchiveLog() failed!");
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      return null;
    }
  }

  public void showTasks() {

    // selectTaskEntry always loads fresh task data before the type is compared. So a move to
    // another row of the same type still refreshes the task table, and only the layout work below
    // is skipped.
    int logTable = selectTaskEntry();

    if (logTable == actLogTaskType) {
      return;
    }

    LogHandler.debug("ArchiveLogTablePanel.showTasks()");

    // Each branch hides the two other task panels and puts the log table on top with the chosen
    // panel below. It then shows the divider at 70% of the height and records the type.
    if (logTable == 0) {
      mainPanel.getArchiveLogCleanupTablePanel().setVisible(false);
      mainPanel.getArchiveLogDeleteMessdatTablePanel().setVisible(false);

      mainPanel.getSplitPaneLogTable().setTopBottom(mainPanel.getArchiveLogTablePanel(),
          mainPanel.getArchiveLogTaskTablePanel());

      mainPanel.getArchiveLogTaskTablePanel().setVisible(true);
      mainPanel.getSplitPaneLogTable().setDividerVisible(true);
      mainPanel.getSplitPaneLogTable().setDividerLocation(.7d);
      actLogTaskType = 0;
    } else if (logTable == 1) {
      mainPanel.getArchiveLogDeleteMessdatTablePanel().setVisible(false);
      mainPanel.getArchiveLogTaskTablePanel().setVisible(false);

      mainPanel.getSplitPaneLogTable().setTopBottom(mainPanel.getArchiveLogTablePanel(),
          mainPanel.getArchiveLogCleanupTablePanel());

      mainPanel.getArchiveLogCleanupTablePanel().setVisible(true);
      mainPanel.getSplitPaneLogTable().setDividerVisible(true);
      mainPanel.getSplitPaneLogTable().setDividerLocation(.7d);
      actLogTaskType = 1;
    } else if (logTable == 2) {
      mainPanel.getArchiveLogCleanupTablePanel().setVisible(false);
      mainPanel.getArchiveLogTaskTablePanel().setVisible(false);

      mainPanel.getSplitPaneLogTable().setTopBottom(mainPanel.getArchiveLogTablePanel(),
          mainPanel.getArchiveLogDeleteMessdatTablePanel());

      mainPanel.getArchiveLogDeleteMessdatTablePanel().setVisible(true);
      mainPanel.getSplitPaneLogTable().setDividerVisible(true);
      mainPanel.getSplitPaneLogTable().setDividerLocation(.7d);
      actLogTaskType = 2;
    }
  }

  public void hideTasks() {
    LogHandler.debug("ArchiveLogTablePanel.hideTasks()");

    // A divider location of 1.0 gives the log table the whole height, which collapses the lower
    // part.
    mainPanel.getSplitPaneLogTable().setDividerLocation(1.0d);
    mainPanel.getSplitPaneLogTable().setDividerVisible(false);
    mainPanel.getArchiveLogTaskTablePanel().setVisible(false);
    mainPanel.getArchiveLogCleanupTablePanel().setVisible(false);
    mainPanel.getArchiveLogDeleteMessdatTablePanel().setVisible(false);
    actLogTaskType = -1;
  }

  private void deleteLog() {
    LogHandler.debug("ArchiveLogTablePanel.deleteLog()");
    List<BdeArchivLogDO> pdoList = getSelectedArchiveLogs();
    // Null comes back when reading the selection failed; an empty list means no rows are selected.
    // In both cases no deletion is attempted.
    if ((pdoList != null) && (pdoList.size() > 0)) {
      if (checkDeleteLogs(pdoList)) {
        mainPanel.getController().deleteLog(pdoList);
      }
    }
  }

  /**
   * Scans all logs for the earliest and latest archive start and the latest stamp. Earliest starts
   * at the current time and the two latest values at Datum.getFirstDateTime, so the first record
   * replaces them. If any stamp is newer than two days before now, a warning is shown and the
   * whole list is refused. Example: at noon on the 10th the cutoff is noon on the 8th, so one log
   * stamped on the 9th blocks the deletion. Otherwise the user confirms, and only Yes returns
   * true.
   */
  private boolean checkDeleteLogs(List<BdeArchivLogDO> pdoList) {
    LogHandler.debug("ArchiveLogTablePanel.checkDeleteLogs()");
    boolean isDeletable = true;
    Date earliestStartDate = new Date();
    Date latestStartDate = Datum.getFirstDateTime();
    Date latestStamp = Datum.getFirstDateTime();
    for (BdeArchivLogDO logDO : pdoList) {
      if (logDO.getArchivStart().before(earliestStartDate)) {
        earliestStartDate = logDO.getArchivStart();
      }
      if (logDO.getArchivStart().after(latestStartDate)) {
        latestStartDate = logDO.getArchivStart();
      }
      if (logDO.getStamp().after(latestStamp)) {
        latestStamp = logDO.getStamp();
      }
    }

    Calendar currentCalMinus2Days = Calendar.getInstance();
    // Calendar arithmetic handles month and year boundaries, e.g. the 1st minus 2 days gives the
    // previous month's second-to-last day.
    currentCalMinus2Days.add(Calendar.DAY_OF_MONTH, -2);

    if (latestStamp.after(currentCalMinus2Days.getTime())) {
      GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(),
          56988,
          new ResourceString(ResourcePool.getInstance().getMessage(79962, latestStamp)));
      isDeletable = false;
    }

    if (isDeletable) {
      GuiAction deleteAction = null;

      // One log gets a plain confirmation; several get a message that shows their range of archive
      // start dates.
      if (pdoList.size() == 1) {
        deleteAction = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(),
            56988, new ResourceString(79964));
      } else {
        deleteAction = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(),
            56988, new ResourceString(ResourcePool.getInstance().getMessage(
                79963, earliestStartDate, latestStartDate)));
      }

      // Any answer other than Yes, including closing the dialog, keeps the logs.
      if (!deleteAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
        isDeletable = false;
      }
    }

    return isDeletable;
  }


  /**
   * Loads the task data for the selected log into the panel matching its action and returns that
   * panel's type: 1 for ARCHIV_CLEANUP, 2 for MESSDAT_CLEANUP, 0 for ARCHIVAL. With no selection
   * it clears the archival task table and returns 0. It also returns 0 after an exception or for
   * another action, and the data is then left unchanged.
   */
  private int selectTaskEntry() {
    LogHandler.debug("ArchiveLogTablePanel.selectTaskEntry()");
    int logTable = 0;
    try {
      BdeArchivLogDO pdo = getSelectedArchiveLog();
      if (pdo == null) {
        mainPanel.getArchiveLogTaskTablePanel().getArchiveLogTaskTableModel().setData(null);
        return logTable;
      }

      List<ArchivLogTaskPolicyJoinObject> taskData;
      if (pdo.getAction().equals(BdeArchivLogDO.ACTION.ARCHIV_CLEANUP)) {
        taskData = mainPanel.getController().getPolicyLogTasks(pdo.getId());
        mainPanel.getArchiveLogCleanupTablePanel().getArchiveLogTaskTableModel().setData(taskData);

        logTable = 1;

      } else if (pdo.getAction().equals(BdeArchivLogDO.ACTION.MESSDAT_CLEANUP)) {
        List<BdeArchivLogDeleteMessdatDO> taskData2 =
            mainPanel.getController().getLogDeleteMessdat(pdo.getId());
        mainPanel.getArchiveLogDeleteMessdatTablePanel().getArchiveLogTaskTableModel()
            .setData(taskData2);

        logTable = 2;

      } else if (pdo.getAction().equals(BdeArchivLogDO.ACTION.ARCHIVAL)) {
        taskData = mainPanel.getController().getPolicyLogTasks(pdo.getId());
        mainPanel.getArchiveLogTaskTablePanel().getArchiveLogTaskTableModel().setData(taskData);

        logTable = 0;
      }

    } catch (Exception e) {
      LogHandler.error("ArchiveLogTablePanel.selectTaskEntry() failed!");
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }

    return logTable;
  }

  /**
   * this is the EasyWorksPopupHandler that is dealing with any menu actions
   * 
   */
  public class ArchiveLogTablePopupHandler implements EWPopupHandler {

    @Override
    public JPopupMenu getPopupMenu() {
      // Called every time the popup is requested, so both items are enabled only while a log row
      // is selected.
      BdeArchivLogDO policyDO = getSelectedArchiveLog();

      if (policyDO != null) {
        itemArchiveShowTasks.setEnabled(true);
        itemRemoveLog.setEnabled(true);
      } else {
        itemArchiveShowTasks.setEnabled(false);
        itemRemoveLog.setEnabled(false);
      }
      return popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals("showTasks")) {

        // A Swing check-box menu item toggles its state before notifying listeners, so isSelected
        // already reflects the user's click.
        if (itemArchiveShowTasks.isSelected()) {
          showTasks();
        } else {
          hideTasks();
        }
      } else if (e.getActionCommand().equals("deleteLog")) {
        deleteLog();
      }
    }
  }

  /**
   * Listener for the archive Table. Whenever a new line is selected and the task display is
   * enabled, the lower part of the split pane shows the tasks of the selected log.
   */
  public class ArchiveLogTableListener implements ListSelectionListener {

    @Override
    public void valueChanged(ListSelectionEvent e) {
      // Intermediate events during a drag are ignored, so the tasks are loaded once the selection
      // settles.
      if (!e.getValueIsAdjusting() && e.getFirstIndex() >= 0 && e.getLastIndex() >= 0) {

        if (itemArchiveShowTasks.isSelected()) {
          showTasks();
        }
      }


    }
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    if (e.getClickCount() == 2) {

      int selRow = getArchiveLogTable().getSelectedRowSorted();
      int selColumn = getArchiveLogTable().getSelectedColumn();

      // A double-click on a cell whose ColorValue wraps a cell marker does not open the dialog.
      Object value = selRow > -1 ? getArchiveLogTable().getValueAt(selRow, selColumn) : null;
      if (value instanceof ColorValue) {
        ColorValue colorValue = (ColorValue) value;
        if (colorValue.getValue() != null
            && colorValue.getValue() instanceof EasyWorksDefaultCellMarker) {
          return;
        }
      }

      if (selRow > -1) {
        // The dialog reads all column values of this row straight from the table.
        ArchiveLogTaskDetailDialog dialog = new ArchiveLogTaskDetailDialog(getArchiveLogTable(), selRow);
        dialog.setTitleTitle(80793);
        dialog.setTitleText(81434, new Object[]{});
        dialog.setVisible(true);

      }
    }

  }

  @Override
  public void mouseEntered(MouseEvent e) {

  }

  @Override
  public void mouseExited(MouseEvent e) {

  }

  @Override
  public void mousePressed(MouseEvent e) {

  }

  @Override
  public void mouseReleased(MouseEvent e) {

  }
}
