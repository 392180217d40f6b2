/*
 * Split pane for picking what a change order works on: an info panel on top and three selection
 * tabs below, for orders, work plan steps and serial numbers. The mode passed at construction
 * decides whether the top shows work order fields or serial number pool fields. Tabs 1 and 2 start
 * disabled. showWorkplanData and showSnrData fill a tab, enable it and switch to it, and going
 * back to an earlier tab disables and clears the later ones again. The child panels receive this
 * pane and read the current work order or pool, the controller and the mode from it. Data access
 * is always delegated to ChangeOrderController.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderProcessData;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData;
import com.peldato.mes.admin.changeorder.domain.ChargeNoWorkstepNoData;
import com.peldato.mes.admin.changeorder.presentation.control.ChangeOrderController;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChangeOrderSelectMainPanel extends GuiSplitPane
{

  private static final long serialVersionUID = 411720413510096090L;

  // GUI Components
  private GuiGridBagPanel infoPanelWorkorder;
  private GuiGridBagPanel infoPanelPool;

  private GuiTabbedPane selectionTabPane;

  private ChangeOrderSelectOrderPanel selOrderPanel;
  private ChangeOrderSelectWorkplanPanel selWorkplanPanel;
  private ChangeOrderSelectSnrPanel selSnrPanel;

  private GuiTextField tfChangeOrder;
  private MesI18nTextField tfChangeOrderDesc;
  private GuiTextField tfChangeOrderPart;

  private GuiTextField tfPoolName;
  private GuiTextField tfPoolDesc;

  // Member
  private WorkorderData currentWoData;
  private GloSnrPoolDO currentSnrPool;

  private ChangeOrderController controller;

  public static int MODE_ORDER = 0;
  public static int MODE_POOL  = 1;

  private int mode;

  /**
   * Cached plant configuration item for the serial number search limit; it is read from the
   * controller on first use only.
   */
  private PlantConfigItem maxSnrCount;

  public ChangeOrderSelectMainPanel(ChangeOrderController controller, int mode)
  {
    LogHandler.debug("init ChangeOrderSelectMainPanel with mode: " + mode);
    this.controller = controller;
    this.mode = mode;
    initialize();
  }
  
  /**
   * The first call loads the configuration item and later calls reuse it. The value is read with
   * 1000 passed to getLongValue as the default.
   */
  public long getMaxSnrCount()
  {
    if (maxSnrCount==null)
    {
      maxSnrCount = controller.getPlantConfigItem(PlantConfigCodeEnum.CHANGE_ORDER_SEARCH_SNR_COUNT.getCode());
      LogHandler.debug("Max. serial no. count: "+maxSnrCount.getLongValue(1000l));
    }
    return maxSnrCount.getLongValue(1000l);
  }
  
  public int getMode()
  {
    return mode;
  }

  public ChangeOrderController getController()
  {
    return controller;
  }

  /**
   * With a mode other than MODE_ORDER or MODE_POOL, no top and bottom components are set here, but
   * the divider still uses the work order panel's height.
   */
  private void initialize()
  {
    // The divider is placed from the pool info panel's height in pool mode, else from the work order info panel's height.
    if (this.mode == MODE_ORDER) setTopBottom(getInfoPanelWorkorder(), getSelectionTabPane());
    else if (this.mode == MODE_POOL) setTopBottom(getInfoPanelPool(), getSelectionTabPane());

    // Init. visual
    this.setDividerLocation((this.mode == MODE_POOL ? this.getInfoPanelPool() : this.getInfoPanelWorkorder()).getMinimumSize().height);
    // Tab indexes follow the order of addTab in getSelectionTabPane: 0 orders, 1 work plan, 2
    // serial numbers. Later tabs stay disabled until data is shown in them.
    this.getSelectionTabPane().getWrappedComponent().setEnabledAt(1, false);
    this.getSelectionTabPane().getWrappedComponent().setEnabledAt(2, false);
  }

  public GuiGridBagPanel getInfoPanelWorkorder()
  {
    if (infoPanelWorkorder == null)
    {
      infoPanelWorkorder = new GuiGridBagPanel();

      this.infoPanelWorkorder.add(new GuiLabelComponent(80993, getChangeOrderInfoField()), infoPanelWorkorder.weight(1, 0).fill(
          GridBagConstraints.HORIZONTAL));
      this.infoPanelWorkorder.add(new GuiLabelComponent(56898, getChangeOrderDescField()), infoPanelWorkorder.weight(1, 0).fill(
          GridBagConstraints.HORIZONTAL));
      this.infoPanelWorkorder.add(new GuiLabelComponent(57929, getChangeOrderPartField()), infoPanelWorkorder.weight(1, 0).fill(
          GridBagConstraints.HORIZONTAL));

    }
    return infoPanelWorkorder;
  }

  public GuiGridBagPanel getInfoPanelPool()
  {
    if (infoPanelPool == null)
    {
      infoPanelPool = new GuiGridBagPanel();

      this.infoPanelPool.add(new GuiLabelComponent(80983, getPoolNameField()), infoPanelPool.weight(1, 0).fill(
          GridBagConstraints.HORIZONTAL));
      this.infoPanelPool.add(new GuiLabelComponent(80984, getPoolDescField()), infoPanelPool.weight(1, 0).fill(
          GridBagConstraints.HORIZONTAL));
    }
    return infoPanelPool;
  }

  public GuiTabbedPane getSelectionTabPane()
  {
    if (selectionTabPane == null)
    {
      selectionTabPane = new GuiTabbedPane();
      // The order of these three tabs fixes the indexes 0, 1 and 2 that initialize, selectTab,
      // showWorkplanData and showSnrData rely on.
      selectionTabPane.addTab(70548, getSelOrderPanel());
      selectionTabPane.addTab(56495, getSelWorkplanPanel());
      selectionTabPane.addTab(73850, getSelSnrPanel());

      // Every tab selection reaches doAction, which runs selectTab.
      selectionTabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);
    }
    return selectionTabPane;
  }

  public GuiTextField getChangeOrderInfoField()
  {
    if (tfChangeOrder == null)
    {
      tfChangeOrder = new GuiTextField();
      tfChangeOrder.setEnabled(false);
    }
    return tfChangeOrder;
  }

  public MesI18nTextField getChangeOrderDescField()
  {
    if (tfChangeOrderDesc == null)
    {
      tfChangeOrderDesc = new MesI18nTextField("description"); //$NON-NLS-1$
      tfChangeOrderDesc.setEnabled(false);
    }
    return tfChangeOrderDesc;
  }

  public GuiTextField getChangeOrderPartField()
  {
    if (tfChangeOrderPart == null)
    {
      tfChangeOrderPart = new GuiTextField();
      tfChangeOrderPart.setEnabled(false);
    }
    return tfChangeOrderPart;
  }

  public GuiTextField getPoolNameField()
  {
    if (tfPoolName == null)
    {
      tfPoolName = new GuiTextField();
      tfPoolName.setEnabled(false);
    }
    return tfPoolName;
  }

  public GuiTextField getPoolDescField()
  {
    if (tfPoolDesc == null)
    {
      tfPoolDesc = new GuiTextField();
      tfPoolDesc.setEnabled(false);
    }
    return tfPoolDesc;
  }

  public ChangeOrderSelectOrderPanel getSelOrderPanel()
  {
    if (selOrderPanel == null)
    {
      // Each child panel gets this pane so it can call back into it, for example to show work plan
      // or serial number data.
      selOrderPanel = new ChangeOrderSelectOrderPanel(this);
    }
    return selOrderPanel;
  }

  public ChangeOrderSelectWorkplanPanel getSelWorkplanPanel()
  {
    if (selWorkplanPanel == null)
    {
      selWorkplanPanel = new ChangeOrderSelectWorkplanPanel(this);
    }
    return selWorkplanPanel;
  }  
  
  public ChangeOrderSelectSnrPanel getSelSnrPanel()
  {
    if (selSnrPanel == null)
    {
      selSnrPanel = new ChangeOrderSelectSnrPanel(this);
    }
    return selSnrPanel;
  }

// ***************
// Getter / Setter
//  ***************

  public void setWorkorder(WorkorderData woData)
  {
    // The work order set here is read again by addSnrsToWorkorder, so it must be set before serial
    // numbers are added.
    currentWoData = woData;
  }

  public WorkorderData getWorkorder()
  {
    return currentWoData;
  }

  public void setPool(GloSnrPoolDO poolData)
  {
    currentSnrPool = poolData;
  }

  public GloSnrPoolDO getPool()
  {
    return currentSnrPool;
  }

//  ************	
//  GUI Actions	*
// *************
  @Override
  public void doAction(GuiAction action)
  {
    if (action.getActionId().equals(GuiTabbedPane.TAB_SELECTED_ACTION))
    {
      selectTab();
    }
  }

  /**
   * Both serial number checkboxes are cleared on every tab change, whichever tab is chosen.
   */
  private void selectTab()
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.selectTab()");
    getSelSnrPanel().getChbShowMasterSNR().setSelected(false);
    getSelSnrPanel().getChbWithASDetails().setSelected(false);
    try
    {
      // Returning to the order tab resets the whole chain: both later tabs are disabled and their
      // tables emptied, and the all-worksteps checkbox is cleared.
      if (this.getSelectionTabPane().getSelectedIndex() == 0)
      {
        this.getSelectionTabPane().getWrappedComponent().setEnabledAt(1, false);
        this.getSelectionTabPane().getWrappedComponent().setEnabledAt(2, false);
        this.getSelWorkplanPanel().getWorkplanTableModel().setData(null);
        this.getSelWorkplanPanel().getCbAllWorksteps().setSelected(false);
        this.getSelSnrPanel().getSnrTableModel().setData(null);
      }
      // Returning to the work plan tab only drops the serial number step, so the work plan rows
      // stay.
      if (this.getSelectionTabPane().getSelectedIndex() == 1)
      {
        this.getSelectionTabPane().getWrappedComponent().setEnabledAt(2, false);
        this.getSelSnrPanel().getSnrTableModel().setData(null);
      }
    }
    catch (Throwable th)
    {
      LogHandler.error("ChangeOrderSelectMainPanel.selectTab() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  public List<ChangeOrderProcessData> getProcessStateData(List<Long> chargeNoList)
  {
    List<ChangeOrderProcessData> processStateList = getController().getProcessStateData(chargeNoList);
    return processStateList;
  }

  /**
   * Sorts the rows, fills the work plan table, clears the all-worksteps checkbox, then enables tab
   * 1 and selects it. A null or empty list skips the sort but still enables and selects the tab.
   */
  public void showWorkplanData(List<ChangeOrderProcessData> processStateList)
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.showWorkplanData()");
    try
    {
      if (processStateList != null && processStateList.size() > 0)
      {
        // Order is by charge extension, then work step number ascending. For example, ("A", 20)
        // against ("A", 10) gives 1, so step 10 comes first, while ("B", 1) sorts after ("A", 5)
        // because the strings differ. Null elements compare as equal to anything.
        Collections.sort(processStateList, new Comparator<ChangeOrderProcessData>()
        {
          @Override
          public int compare(ChangeOrderProcessData o1, ChangeOrderProcessData o2)
          {
            if (o1 != null && o2 != null)
            {
              int compInt = o1.getChargeExt().compareTo(o2.getChargeExt());
              if (compInt == 0)
              {
                if (o1.getWorkStepNo() > o2.getWorkStepNo())
                  return 1;
                else if (o1.getWorkStepNo() < o2.getWorkStepNo())
                  return -1;
                else
                  return 0;
              }
              else
              {
                return compInt;
              }
            }
            return 0;
          }
        });
      }

      this.getSelWorkplanPanel().getWorkplanTableModel().setData(processStateList);
      this.getSelWorkplanPanel().getCbAllWorksteps().setSelected(false);
      this.getSelectionTabPane().getWrappedComponent().setEnabledAt(1, true);
      this.getSelectionTabPane().setSelectedIndex(1);
    }
    catch (Throwable th)
    {
      LogHandler.error("ChangeOrderSelectMainPanel.showWorkplanData() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }
  
  public void addSnrsToWorkorder(List<Long> snrList)
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.addSnrsToWorkorder()");
    try
    {
      WorkorderData woData = this.getWorkorder();
      // The work order is passed as it stands; if setWorkorder was never called it is null.
      getController().addSnrsToWorkorder(woData, snrList);
    }
    catch (Throwable th)
    {
      LogHandler.error("ChangeOrderSelectMainPanel.addSnrsToWorkorder() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Fills the serial number table, then enables tab 2 and switches to it. Unlike showWorkplanData,
   * this has no catch, so errors reach the caller.
   */
  public void showSnrData(List<com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData> snrDataList)
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.showSnrData()");
    this.getSelSnrPanel().getSnrTableModel().setData(snrDataList);
    this.getSelectionTabPane().getWrappedComponent().setEnabledAt(2, true);
    this.getSelectionTabPane().setSelectedIndex(2);
  }

  /**
   * Pure delegation to the controller; startPosition and maxResult are passed unchanged for
   * paging.
   */
  public PagingList<ChangeOrderSnrData> getSerialNoData(List<ChargeNoWorkstepNoData> chargeAsList, boolean showMasterSerial, boolean withASDetails, int startPosition, int maxResult)
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.getSerialNoData()");
    PagingList<ChangeOrderSnrData> snrList = getController().getSerialNoData(chargeAsList, showMasterSerial, withASDetails, startPosition, maxResult);

    return snrList;
  }

  public PagingList<BdeVAuftDO> getOrderDataForChargeExtPartNoAndSnr(String chargeExt, String partNo, String serialNo, int startPos, int fetchSize)
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.getOrderDataForChargeExtPartNoAndSnr()");
    PagingList<BdeVAuftDO> orderList = this.getController().readOrderDataForChargeExtPartAndSnr(chargeExt, partNo,
        serialNo, startPos, fetchSize);
    return orderList;
  }

  /**
   * The controller's result is returned as a plain Object, so callers must cast it to the type
   * they expect.
   */
  public Object getOrderDataWithoutSnr(SearchParameter sp, int startPos, int fetchSize)
  {
    LogHandler.debug("ChangeOrderSelectMainPanel.getOrderDataWithoutSnr()");
    Object orderList = this.getController().getWorkOrders(sp, startPos, fetchSize);
    return orderList;
  }
}
