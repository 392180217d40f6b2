/*
 * Search form for change orders: three text fields and a load button that fill the order table of
 * the owning ChangeOrderMainPanel. A select action in any field clicks the load button, and its
 * load action runs loadChangeOrders. That method builds a SearchParameter from the fields and asks
 * the main panel for work orders, using the order table's row limit as the page size. It then
 * reloads the order table and empties the serial number table. All errors go to
 * MesExceptionHandler instead of propagating.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

public class ChangeOrderSearchPanel extends GuiGridBagPanel
{
  private static final long serialVersionUID = -566511711075155638L;

  private GuiGridBagPanel loadButtonPanel;

  private MesLoadButton   btnLoadData;

  /**
   * Owning panel, kept so loadChangeOrders can reach its table panels and its search method; it
   * must be set before any load runs.
   */
  private ChangeOrderMainPanel changeOrderMainPanel;

  private GuiTextField   txtPart;
  private GuiTextField   txtWaExt;
  private GuiTextField   txtChangeOrder;

  public ChangeOrderSearchPanel(ChangeOrderMainPanel changeOrderMainPanel)
  {
    super(3);
    LogHandler.debug("init ChangeOrderSearchPanel");
    this.changeOrderMainPanel = changeOrderMainPanel;
    initialize();
  }

  private void initialize()
  {
    try
    {
      this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
      // The labelled fields are added in this order: change order, part, customer order; weight
      // 1.0 lets them share the spare horizontal space.
      this.add(new GuiLabelComponent(57501, getTxtChangeOrder()), weight(1.0, 0.0));
      this.add(new GuiLabelComponent(56353, getTxtPart()), weight(1.0, 0.0));
      this.add(new GuiLabelComponent(74824, getTxtWaExt()), weight(1.0, 0.0));
      this.add(new GuiVSpace());
      this.add(new GuiVSpace());
      this.add(getLoadButtonPanel(), next().noInsets());
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  private GuiGridBagPanel getLoadButtonPanel()
  {
    if (loadButtonPanel == null)
    {
      loadButtonPanel = new GuiGridBagPanel();
      // The empty label takes weight 1.0 in both directions, so it absorbs the spare space and the
      // button keeps only the width it needs.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
      loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
    }
    return loadButtonPanel;
  }

  public MesLoadButton getLoadDataButton()
  {
    if (btnLoadData == null)
    {
      btnLoadData = new MesLoadButton();
      // This panel handles the button's LOAD_ACTION in doAction, which starts the search.
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnLoadData;
  }

  public GuiTextField getTxtPart()
  {
    if (txtPart == null)
    {
      txtPart = new GuiTextField();
      // Each text field reports SELECT_ACTION to this panel, and doAction turns it into a click on
      // the load button.
      txtPart.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtPart;
  }

  public GuiTextField getTxtWaExt()
  {
    if (txtWaExt == null)
    {
      txtWaExt = new GuiTextField();
      txtWaExt.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtWaExt;
  }

  public GuiTextField getTxtChangeOrder()
  {
    if (txtChangeOrder == null)
    {
      txtChangeOrder = new GuiTextField();
      txtChangeOrder.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtChangeOrder;
  }

  @Override
  public void doAction(GuiAction action)
  {
    // The two checks are independent, so one action id can never trigger both branches.
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
    {
      loadChangeOrders();
    }

    if (action.getActionId().equals(GuiComponent.SELECT_ACTION))
    {
      // Clicking rather than calling loadChangeOrders directly sends the search through the
      // button's own LOAD_ACTION, so fields and button share one path.
      getLoadDataButton().doClick();
    }
  }

  public SearchParameter getSearchValues()
  {
    SearchParameter sp = new SearchParameter();
    // The change order field fills the charge extension, and the field named txtWaExt fills the
    // customer order number.
    sp.setChargeExt(getTxtChangeOrder().getText());
    sp.setPartNo(getTxtPart().getText());
    sp.setCustomerOrderNo(getTxtWaExt().getText());
    return sp;
  }

  public void loadChangeOrders()
  {
    LogHandler.debug("ChangeOrderSearchPanel.loadChangeOrders()");
    try
    {
      try
      {
        // The finally block sets the default cursor back even when the load fails.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        SearchParameter sParam = getSearchValues();
        if (sParam == null)
        {

          LogHandler.error("Error while getting search values!");
          return;
        }
        // The page size comes from the limit panel of the order table, so the user's row limit
        // caps how many work orders one search fetches.
        int rowLimit = changeOrderMainPanel.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().getRowLimit();
        // The request starts at position 1 and covers rowLimit rows.
        PagingList<WorkorderData> woDataList = changeOrderMainPanel.getOrderSearchData(sParam, 1, rowLimit);
        changeOrderMainPanel.getChangeOrderTablePanel().reloadTable(woDataList);
        // The serial number table is emptied so it shows no rows from an order that may not be in
        // the new result.
        changeOrderMainPanel.getChangeOrderSnrTablePanel().getSnrTableModel().setData(null);
      }
      catch (Throwable th)
      {
        LogHandler.error("Error while loading data!");
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      finally
      {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
    catch (Exception th)
    {
      LogHandler.error("ChangeOrderSearchPanel.loadChangeOrders() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }
}
