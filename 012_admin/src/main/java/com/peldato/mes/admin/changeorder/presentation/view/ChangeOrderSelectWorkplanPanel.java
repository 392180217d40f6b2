/*
 * Lets the user select workplan rows (charge number and work step) and act on the serial numbers
 * behind them through a right-click menu. The popup handler enables its items only for rows with
 * nonzero counters, then either shows one page of serial numbers in the main panel or, after a
 * count check, adds all matching serial numbers to the order or the pool, depending on the main
 * panel's mode. Every load goes through getSerialNoData, which stores the returned paging state in
 * fields. nextPage and prevoiusPage reuse that state, so a first load through showSnrs must come
 * before them.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderProcessData;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData;
import com.peldato.mes.admin.changeorder.domain.ChargeNoWorkstepNoData;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectWorkplanTableColumnModel;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectWorkplanTableModel;
import com.peldato.mes.admin.snrpool.presentation.control.SnrPoolController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

public class ChangeOrderSelectWorkplanPanel extends GuiGridBagPanel implements PageingListener {

  private static final long serialVersionUID = -4255642721618039908L;

  private ChangeOrderSelectWorkplanTableModel workplanTableModel;
  private EasyWorksSumTablePanel tableScrollPane;
  private ChangeOrderSelectMainPanel mainPanel;
  private GuiGridBagPanel optionsPanel;
  private GuiCheckBox cbAllWorksteps;

  private GuiPopupMenu popupMenu;
  private SelWorkplanTablePopupHandler tablePopupHandler;
 
  private GuiMenuItem itemShowSnrs;
  private GuiMenuItem itemSnrToChangeOrder;

  /**
   * Paging state copied from the last non-null PagingList returned by getSerialNoData; start
   * position and result size stay -1 until the first successful load, and currentPagingPage counts
   * pages from 1.
   */
  private boolean pagingHasMore;
  private int pagingStartPosition = -1;
  private int pagingResultSize = -1;
  private int currentPagingPage = 1;

  public ChangeOrderSelectWorkplanPanel(ChangeOrderSelectMainPanel mainPanel) {

    super(1);
    LogHandler.debug("init ChangeOrderSelectWorkplanPanel");
    this.mainPanel = mainPanel;
    // Menu items and the popup handler must exist before initialize runs, because building the
    // table panel attaches tablePopupHandler to the master table; in the reverse order a null
    // handler would be attached.
    initMenuItems();
    initialize();
  }

  private void initialize() {
    add(getOptionsPanel(), fill(2));
    add(getScrollPaneWorkplanTable(), weight(1.0, 1.0));
  }

  private void initMenuItems() {
    tablePopupHandler = new SelWorkplanTablePopupHandler();
    popupMenu = new GuiPopupMenu();
    itemShowSnrs = new GuiMenuItem(81024);
    itemShowSnrs.addActionListener(tablePopupHandler);
    itemShowSnrs.setActionCommand("showSnrs");
    itemSnrToChangeOrder = new GuiMenuItem(81025);
    itemSnrToChangeOrder.addActionListener(tablePopupHandler);
    itemSnrToChangeOrder.setActionCommand("snrsToOrder");

    popupMenu.add(itemShowSnrs);
    popupMenu.add(itemSnrToChangeOrder);
  }

  public EasyWorksSumTablePanel getScrollPaneWorkplanTable() {
    if (tableScrollPane == null) {

      ChangeOrderSelectWorkplanTableColumnModel columnModel = new ChangeOrderSelectWorkplanTableColumnModel();

      // The column model is set on the shared table model before the table panel wraps it, so the
      // panel is built with the columns already known.
      getWorkplanTableModel().setColumnModel(columnModel);
      tableScrollPane = new EasyWorksSumTablePanel(getWorkplanTableModel());
      tableScrollPane.masterTable.setPopupHandler(tablePopupHandler);
    }
    return tableScrollPane;
  }

  public ChangeOrderSelectWorkplanTableModel getWorkplanTableModel() {
    if (workplanTableModel == null) {
      workplanTableModel = new ChangeOrderSelectWorkplanTableModel(null);
    }
    return workplanTableModel;
  }

  private GuiGridBagPanel getOptionsPanel() {
    if (optionsPanel == null) {
      optionsPanel = new GuiGridBagPanel();

      GuiGridBagConstraints gbc = new GuiGridBagConstraints(0, 0);
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      optionsPanel.add(getCbAllWorksteps(), gbc);

    }
    return optionsPanel;

  }

  public GuiCheckBox getCbAllWorksteps() {
    if (cbAllWorksteps == null) {
      cbAllWorksteps = new GuiCheckBox(81075);
      // Registers this panel as the action target, so toggling the checkbox reaches doAction with
      // SELECT_ACTION.
      cbAllWorksteps.createAddAction(GuiCheckBox.SELECT_ACTION, this);
    }
    return cbAllWorksteps;
  }

  /**
   * Fuegt alle selektierten Seriennummern in den Auftrag ein.
   */
  private void addSnrsToOrder() {
    LogHandler.debug("ChangeOrderSelectWorkplanPanel.addSnrsToOrder()");
    try {
      // hier die Datenmengengrenze übergeben
      PagingList<ChangeOrderSnrData> snrDataList = getSerialNoData(0, Integer.MAX_VALUE);
      // A null result, which getSerialNoData also returns after a failed load, is treated like an
      // empty one and shows a warning titled with the resource of the "to order" menu item.
      if (snrDataList != null && !snrDataList.getList().isEmpty()) {

        List<Long> snrIdList = new ArrayList<Long>();
        for (ChangeOrderSnrData data : snrDataList.getList()) {
          snrIdList.add(data.getSnrId());
        }

        // The ids are added to the work order first; the order panel's workplan is then
        // redisplayed so that it reflects the change.
        mainPanel.addSnrsToWorkorder(snrIdList);
        mainPanel.getSelOrderPanel().showWorkplan();

      } else {
        GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81025,
          new ResourceString(81083));
      }
    } catch (Throwable th) {
      LogHandler.error("ChangeOrderSelectWorkplanPanel.addSnrsToOrder() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Fuegt alle selektierten Seriennummern in den Pool ein.
   */
  private void addSnrsToPool() {
    LogHandler.debug("ChangeOrderSelectWorkplanPanel.addSnrsToPool()");
    try {

      // hier die Datenmengengrenze übergeben
      PagingList<ChangeOrderSnrData> snrDataList = getSerialNoData(0, Integer.MAX_VALUE);
      if (snrDataList != null && !snrDataList.getList().isEmpty()) {

        List<Long> snrIdList = new ArrayList<Long>();
        for (ChangeOrderSnrData data : snrDataList.getList()) {
          snrIdList.add(data.getSnrId());
        }

        // A new pool controller is created on each call, and the target pool comes from the main
        // panel.
        SnrPoolController poolController = new SnrPoolController();
        poolController.addSnrsToPool(mainPanel.getPool(), snrIdList);

        mainPanel.getSelOrderPanel().showWorkplan();

      } else {
        GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81025,
          new ResourceString(81083));
      }
    } catch (Throwable th) {
      LogHandler.error("ChangeOrderSelectWorkplanPanel.addSnrsToPool() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Zeige die ausgewaehlten Seriennummern.
   */
  public void showSnrs(int maxResult) {
    LogHandler.debug("ChangeOrderSelectWorkplanPanel.showSnrs()");
    int startPosition = 0;
    // The serial number table's row limit is set to maxResult before loading, so the shown limit
    // matches the page size requested below.
    mainPanel.getSelSnrPanel().getScrollPaneSnrTable().showTableLimit(maxResult);
    try {
      // Loading from position 0 makes getSerialNoData reset the page counter to 1 and update the
      // limit panel.
      PagingList<ChangeOrderSnrData> snrDataList = getSerialNoData(startPosition, maxResult);
      if (snrDataList != null && !snrDataList.getList().isEmpty()) {
        mainPanel.showSnrData(snrDataList.getList());
      } else {
        GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81024,
          new ResourceString(81083));
      }
    } catch (Exception th) {
      LogHandler.error("ChangeOrderSelectWorkplanPanel.showSnrs() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Ermittle Seriennummerdaten für die ausgewaehlten Schritte des Auftrags
   */
  private PagingList<ChangeOrderSnrData> getSerialNoData(int startPosition, int maxResult) {

    LogHandler.debug("ChangeOrderSelectWorkplanPanel.getSerialNoData()");

    PagingList<ChangeOrderSnrData> snrDataList = null;

    try {
      // Each selected row index is looked up in the workplan model and turned into a charge number
      // and work step pair. An empty selection yields an empty pair list, which is still passed
      // on.
      int[] selRows = getScrollPaneWorkplanTable().getSelectedRowsSorted();

      List<ChargeNoWorkstepNoData> chargeAsList = new ArrayList<ChargeNoWorkstepNoData>();
      for (int i : selRows) {
        ChangeOrderProcessData procData = getWorkplanTableModel().getRecord(i);

        ChargeNoWorkstepNoData data = new ChargeNoWorkstepNoData(procData.getChargeNo(), procData.getWorkStepNo());
        chargeAsList.add(data);
      }

      // Both filter flags are read from checkboxes on the serial number panel, not from this
      // panel.
      boolean showMaster = mainPanel.getSelSnrPanel().getChbShowMasterSNR().isSelected();
      boolean withAsDetails = mainPanel.getSelSnrPanel().getChbWithASDetails().isSelected();

      // hier die Datenmengengrenze übergeben
      snrDataList = mainPanel.getSerialNoData(chargeAsList, showMaster, withAsDetails, startPosition, maxResult);

      // Paging fields and limit panel buttons change only when a result arrives, so after a failed
      // load they still describe the last page shown.
      if(snrDataList != null) {
        this.pagingHasMore = snrDataList.hasMore();
        this.pagingStartPosition = snrDataList.getStartPosition();
        this.pagingResultSize = snrDataList.getResultSize();
        mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().setHasNextPage(this.pagingHasMore);
        // The previous-page button is enabled only when the returned start position is greater
        // than 1.
        mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().setHasPreviousPage(this.pagingStartPosition > 1);
        if(startPosition == 0) {
          this.currentPagingPage = 1;
          mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().setCurrentPage(this.currentPagingPage);
        }
        
      }
      
    } catch (Exception th) {
      // Exceptions are reported here and the method returns null, so callers never see the
      // exception and only test the result for null.
      LogHandler.error("ChangeOrderSelectWorkplanPanel.getSerialNoData() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    return snrDataList;

  }

  /**
   * Diese Methode fue?hrt Aktionen aus
   */
  public void doAction(GuiAction action) {
    if (action.getActionId().equals(GuiCheckBox.SELECT_ACTION)) {
      // Keeps the table model's additional-worksteps flag equal to the checkbox state after each
      // toggle.
      if (getCbAllWorksteps().isSelected()) {
        getWorkplanTableModel().setIsAdditionalWorksteps(true);
      } else {
        getWorkplanTableModel().setIsAdditionalWorksteps(false);
      }
    }
  }

  /**
   * Liefere true, wenn die Anzahl der selektierten Seriennummern den Maximalwert nicht überschreitet.
   * 
   * @param mode
   *          0 => im WIP anzeigen, 1 => in den Auftrag uebernehmen
   */
  private boolean checkSnrCount(int mode) {
    // Starts as true and is set to false only when the limit is exceeded, so an exception during
    // counting still lets the caller go ahead.
    boolean check = true;
    try {
      int[] selRows = getScrollPaneWorkplanTable().getSelectedRowsSorted();

      long cnt = 0;
      for (int i : selRows) {
        ChangeOrderProcessData procData = getWorkplanTableModel().getRecord(i);
        // Sums the six counters of every selected row. For example, rows totalling 300 and 400
        // give 700, which fails against a maximum of 500 and shows the warning.
        cnt += procData.getCntFail() + procData.getCntMerge() + procData.getCntPass() + procData.getCntPool()
            + procData.getCntScrap() + procData.getCntChangeOrder();
      }

      if (cnt > mainPanel.getMaxSnrCount()) {
        check = false;
        // The mode only chooses the dialog title resource; the message 81147 is filled with the
        // counted total and the maximum in both cases. Other mode values show no dialog but still
        // return false.
        if(mode == 0) {
          GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81024, new ResourceString(ResourcePool
          .getInstance().getMessage(81147, new Object[]{cnt, mainPanel.getMaxSnrCount()})));
        }else if(mode == 1) {
          GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81025, new ResourceString(ResourcePool
          .getInstance().getMessage(81147, new Object[]{cnt, mainPanel.getMaxSnrCount()})));
        }
      }
    } catch (Throwable th) {
      LogHandler.error("ChangeOrderSelectWorkplanPanel.checkSnrCount() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    return check;
  }

  // ///////////////////////////////////////////////////////////////////////////////
  // Popup-Klassen
  // ///////////////////////////////////////////////////////////////////////////////

  public class SelWorkplanTablePopupHandler implements EWPopupHandler {
    public JPopupMenu getPopupMenu() {
      int selRow = getScrollPaneWorkplanTable().getSelectedRowSorted();

      // With no row selected, both menu items are disabled before the menu is returned.
      if (selRow > -1) {

        int[] selRows = getScrollPaneWorkplanTable().getSelectedRowsSorted();

        boolean selectionValid = true;

        for (int i : selRows) {
          ChangeOrderProcessData procData = getWorkplanTableModel().getRecord(i);
          // A single selected row whose six counters are all zero disables both items for the
          // whole selection.
          if (procData.getCntFail() == 0 && procData.getCntPass() == 0 && procData.getCntPool() == 0
              && procData.getCntChangeOrder() == 0 && procData.getCntMerge() == 0 && procData.getCntScrap() == 0) {
            selectionValid = false;
            break;
          }
        }

        itemShowSnrs.setEnabled(selectionValid);
        itemSnrToChangeOrder.setEnabled(selectionValid);

      } else {
        itemShowSnrs.setEnabled(false);
        itemSnrToChangeOrder.setEnabled(false);
      }

      return popupMenu;
    }

    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals("showSnrs")) {
        // The maximum serial number count from the main panel is narrowed to int and used as the
        // page size of the first page.
        showSnrs(Long.valueOf(mainPanel.getMaxSnrCount()).intValue());
      }
      if (e.getActionCommand().equals("snrsToOrder")) {
        // The same menu item adds serial numbers to the order or to the pool depending on the main
        // panel's mode; in any other mode it does nothing.
        if (mainPanel.getMode() == ChangeOrderSelectMainPanel.MODE_ORDER) {
          if (checkSnrCount(1)) {
            addSnrsToOrder();
          }
        } else if (mainPanel.getMode() == ChangeOrderSelectMainPanel.MODE_POOL) {
          if (checkSnrCount(1)) {
            addSnrsToPool();
          }
        }
      }
    }
  }

  public void nextPage() {
    // The next page starts right after the current one. For example, start 50 with size 50 loads
    // from 100, requesting 50 rows.
    PagingList<ChangeOrderSnrData> res = getSerialNoData(this.pagingStartPosition + this.pagingResultSize, this.pagingResultSize);

    // A failed load returns here, so the page number stays with the rows shown.
    if (res == null) {
      // A failed load returns here, so the page number stays with the rows shown.
      return;
    }
    this.mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().enableRowLimit(this.pagingResultSize);
          
    // The page counter is raised only after a successful load.
    currentPagingPage++;
          
    this.mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().setCurrentPage(this.currentPagingPage);
    
    if (res.getList() != null) {
      mainPanel.showSnrData(res.getList());
    }    
  }

  public void prevoiusPage() {
    // Steps back by one page size. For example, start 100 with size 50 loads from 50.
    PagingList<ChangeOrderSnrData> res =
      getSerialNoData(this.pagingStartPosition - this.pagingResultSize, this.pagingResultSize);

    if (res == null) {
      return;
    }
    this.mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().enableRowLimit(this.pagingResultSize);
                
    // The page counter never drops below 1.
    if (this.currentPagingPage != 1)
      currentPagingPage--;
          
    this.mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().setCurrentPage(this.currentPagingPage);
    if (res.getList() != null) {
      mainPanel.showSnrData(res.getList());
    }    
  }
  
}
