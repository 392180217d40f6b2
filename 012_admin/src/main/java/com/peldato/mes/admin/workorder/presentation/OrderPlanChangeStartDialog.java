/*
 * Modal dialog for moving a work order's planned start: it shows the current start and end dates
 * read-only and offers a date-time picker preset to a date chosen by the caller. Both displayed
 * dates and the title come from the order's charge when it has one, and otherwise from the order
 * itself (Stag for start, Ltag for end). Fields are created lazily by their getters, initialize
 * assembles them into one panel, and the OK and Cancel buttons report to doAction, where Cancel
 * disposes the dialog.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Date;

public class OrderPlanChangeStartDialog extends GuiDialog {

  private static final long serialVersionUID = -3965475675054751360L;
  private GuiButton okButton = null;
  private GuiButton cancelButton = null;
  private GuiGridBagPanel dialogPanel = null;
  private GuiDateTimePicker txtStartDate = null;
  private GuiDateTimeField txtStartDateOld = null;
  private GuiDateTimeField txtEndDate = null;
  /**
   * The order whose dates are shown; its charge decides every charge/order branch below.
   */
  private WorkorderData woData;
  /**
   * Initial value for the new-start picker.
   */
  private Date selDate;


  public OrderPlanChangeStartDialog(OrderPlanPanel mainPanel, WorkorderData woData, Date selDate) {
    super(MesContext.instance().getFrame());
    LogHandler.debug("Calling OrderPlanChangeStartDialog");
    this.woData = woData;
    this.selDate = selDate;
    initialize();
  }

  /**
   * OK is added before Cancel, which sets their order in the button bar; the title text is message
   * 74968 filled with charge ext and article, or order WaExt and article when there is no charge.
   */
  private void initialize() {
    LogHandler.debug("OrderPlanChangeStartDialog.initialize()");
    // Schließen
    GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    addButton(actOk);
    addButton(actCancel);
    
    // Add Panel
    add(getDialogDataPanel());
    setTitle(ResourcePool.getInstance().getString(74739));
    if(woData.getCharge() != null) {
      setTitleText(ResourcePool.getInstance().getMessage(74968, woData.getCharge().getChargeExt(), woData.getCharge().getArtikel()));
    } else {
      setTitleText(ResourcePool.getInstance().getMessage(74968, woData.getPpsAuft().getWaExt(), woData.getPpsAuft().getArtikel()));
    }
    setModal(true);
    setSize(new Dimension(550, 230));
  }
  /**
   * Two-column grid of label/field pairs: current start, new start picker, then end date.
   */
  private GuiGridBagPanel getDialogDataPanel() {
    if (dialogPanel == null) {
      dialogPanel = new GuiGridBagPanel(2);
      dialogPanel.add(new GuiLabelComponent( 74967, getTxtStartDateOld()), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
      dialogPanel.add(new GuiLabelComponent( 74966, getTxtStartDate()), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
      dialogPanel.add(new GuiLabelComponent( 74741, getTxtEndDate()));
      
    }
    return dialogPanel;
  }
  
  private GuiButton getOkButton() {
    if (okButton == null) {
      okButton = new GuiButton();
    }
    return okButton;
  }

  private GuiButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }
  
  /**
   * Read-only current start: the charge start date if a charge exists, otherwise the order's Stag.
   */
  private GuiDateTimeField getTxtStartDateOld() {
    if(txtStartDateOld == null) {
      txtStartDateOld = new GuiDateTimeField();
      if(woData.getCharge() != null) {
        txtStartDateOld.setDate(woData.getCharge().getStartDateD());
      } else {
        txtStartDateOld.setDate(woData.getPpsAuft().getStag());
      }
      txtStartDateOld.setEditable(false);
    }
    return txtStartDateOld;
  }
  
  /**
   * Read-only end date: the charge end date if a charge exists, otherwise the order's Ltag.
   */
  private GuiDateTimeField getTxtEndDate() {
    if(txtEndDate == null) {
      txtEndDate = new GuiDateTimeField();
      if(woData.getCharge() != null) {
        txtEndDate.setDate(woData.getCharge().getEndDate());
      } else {
        txtEndDate.setDate(woData.getPpsAuft().getLtag());
      }
      txtEndDate.setEditable(false);
    }
    return txtEndDate;
  }
  
  /**
   * The only editable field; it starts at selDate as given to the constructor.
   */
  private GuiDateTimePicker getTxtStartDate() {
    if(txtStartDate == null) {
      txtStartDate = new GuiDateTimePicker();
      txtStartDate.setDate(selDate);
    }
    return txtStartDate;
  }

  @Override
  public void doAction(GuiAction action) {
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
    }
    // Cancel simply closes the dialog without changing any data.
    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      dispose();
    }
  }
}
