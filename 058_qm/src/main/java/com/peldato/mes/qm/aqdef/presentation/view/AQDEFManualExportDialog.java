/*
 * Offers a modal dialog for exporting one AQDEF configuration manually over a chosen date and time
 * range. The range starts at the configuration's initial export date, and both pickers draw their
 * dates from a QM replication date source. The replication check box is shown only when the server
 * reports a replicate database URL that differs from the main one. On OK the dialog closes and the
 * export runs in a progress bar thread through controller.exportAQDEFConfiguration with the chosen
 * dates and the check box value, while cancel only closes the dialog.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.VersionInfo;
import com.peldato.mes.core.domain.entity.GloAqdefConfigurationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.Date;

/** 
 * <p>A dialog for the manual AQDEF export</p> 
 */
public class AQDEFManualExportDialog extends GuiDialog {

  private static final long serialVersionUID = -3654169920788306468L;

  private GuiButton cancelButton;
  private GuiButton okButton;
  private GuiAction cancelAction;
  private GuiAction okAction;
  private final AQDEFConfigurationPanel controller;
  /**
   * Must not be null, because initGUI reads its initial export date to fill the start of the
   * range.
   */
  private GloAqdefConfigurationDO exportAqdefConfigurationDO;

  private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.QM);
  private GuiDateRangePanel dateRangePanel;
  private GuiCheckBox replicCheckBox;

  public AQDEFManualExportDialog(AQDEFConfigurationPanel aController, GloAqdefConfigurationDO aAqdefConfigurationDO) {
    super(MesContext.instance().getFrame());
    setModal(true);
    controller = aController;
    exportAqdefConfigurationDO = aAqdefConfigurationDO;
    setTitle(ResourcePool.getInstance().getString(94283));
    setModal(true);

    // The buttons are added before initGUI builds the content panel.
    this.addButton(this.getOkAction());
    this.addButton(this.getCancelAction());

    initGUI();
  }

  private void initGUI() {
    GuiGridBagPanel dialogpanel = new GuiGridBagPanel(1);
    dateRangePanel = new GuiDateRangePanel(GuiDateRangeField.DAYTIME);
    // Only the start date is preset; the end date is left to the date range panel's own default.
    dateRangePanel.setDateFrom(exportAqdefConfigurationDO.getInitialExportDate());
    dateRangePanel.getToPicker().setDateSource(dateSource);
    dateRangePanel.getFromPicker().setDateSource(dateSource);
    dialogpanel.add(dateRangePanel);
    replicCheckBox = new GuiCheckBox(99324);
    dialogpanel.add(replicCheckBox);
    add(dialogpanel);
    boolean existingReplicate = false;
    try {
      // The check box only makes sense with a separate replicate database, so the server's JDBC
      // URLs are compared, and differing URLs mean such a database exists.
      VersionInfo versionInfo = ServiceLocator.getService(BasicService.class).getVersionInfo(MesContext.instance().getSessionContext());
      existingReplicate = !versionInfo.getDbJdbcURL().equals(versionInfo.getDbReplJdbcURL());
    } catch (LookupException ex) {
      // On a failed service lookup the error is logged and existingReplicate stays false, so the
      // check box is hidden.
      LogHandler.error(ex.getLocalizedMessage(), new Object[0]);
    }
    if (!existingReplicate) {
      replicCheckBox.setVisible(false);
    }
    pack();
  }

  @Override
  public void doAction(final GuiAction action) {
    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      dispose();
    }
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      // The dialog is disposed before the export starts, so the user is not blocked while the job
      // runs in its progress bar thread.
      dispose();
      new MesProgressBarThread(94235) {
        @Override
        protected void runJob() {
          // The dates and the check box value are read inside runJob, after dispose, from the
          // components this dialog still holds.
          controller.exportAQDEFConfiguration(exportAqdefConfigurationDO, getSelectedDateFrom(), getSelectedDateTo(), replicCheckBox.getValue());
        }
      }.start();
    }
  }

  public Date getSelectedDateFrom() {
    return dateRangePanel.getDateFrom();
  }

  public Date getSelectedDateTo() {
    return dateRangePanel.getDateTo();
  }

  private GuiAction getCancelAction() {
    if (cancelAction == null) {
      // createAddAction registers this dialog as the handler, so the button's clicks arrive in
      // doAction with the cancel id.
      cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    }
    return cancelAction;
  }

  private GuiAction getOkAction() {
    if (okAction == null) {
      // The OK button is tied to OK_ACTION_ID here, which is the id doAction checks to start the
      // export.
      okAction = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    }
    return okAction;
  }

  private GuiButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  private GuiButton getOkButton() {
    if (okButton == null) {
      okButton = new GuiButton();
    }
    return okButton;
  }
}
