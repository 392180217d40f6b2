/*
 * Modal dialog that edits the code number and description of a failure group held as a QsCode. A
 * caller may pass an existing record with setData, shows the dialog, then reads getResult. OK
 * copies both fields into the held record through getData and closes the dialog. Cancel and the
 * window close button only set RES_CANCEL and dispose. After OK, getData returns the record that
 * was passed in, updated, or a new QsCode when none was given.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Dialog zur Eingabe einer Fehlergruppe.
 *
 */
public class FailureGroupInputDialog extends GuiDialog {

  private static final long serialVersionUID = 6612167077519732020L;

  GuiGridBagPanel guiGridBagcontentPanel = new GuiGridBagPanel(1);

  private QsCode data = null;

  /**
   * Values that getResult reports; result stays 0 until OK, Cancel or closing the window ends the
   * dialog.
   */
  public static int RES_OK = 1;
  public static int RES_CANCEL = -1;

  private int result = 0;
  private ResourcePool res = ResourcePool.getInstance();


  public int getResult() {
    return result;
  }

  private final MesI18nTextField tfxBez = new MesI18nTextField("description");
  private GuiTextField tfxCode = new GuiTextField();

  /**
   * Layout, buttons and the close listener are built before the dialog becomes modal, so it is
   * complete before a caller shows it.
   */
  public FailureGroupInputDialog(final JFrame owner) {
    super(owner);
    initialize();
    setModal(true);

  }

  private void initialize() {
    setSize(420, 220);
    setResizable(false);
    tfxBez.setMandatory(true);
    tfxCode.setMandatory(true);

    tfxBez.setMaxLength(120);
    tfxCode.setMaxLength(20);

    addButton(GuiButton.CANCEL_ACTION_ID);
    addButton(GuiButton.OK_ACTION_ID);
    setTitle(res.getString(73489));
    setTitleText(res.getString(73489));
    setContentPane(getJContentPane());
    // Closing the window runs the Cancel path, so result becomes RES_CANCEL instead of staying 0.
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent e) {
        actionCancel();
      }
    });
  }

  private GuiPanel getJContentPane() {
    guiGridBagcontentPanel.add(new GuiLabelComponent(73490, tfxCode));

    guiGridBagcontentPanel.add(new GuiLabelComponent(57245, tfxBez), guiGridBagcontentPanel.weight(1.0, 0.0));
    return guiGridBagcontentPanel;
  }

  private void actionCancel() {
    result = RES_CANCEL;
    dispose();
  }

  /**
   * Each call overwrites the description and code of the held record with the current field
   * values. Other fields of a record given to setData are kept.
   */
  public QsCode getData() {
    if (null == data) {
      data = new QsCode();
    }

    data.setKurzbez(tfxBez.getValue());
    data.setCodeNr(tfxCode.getValue());
    return data;
  }

  /**
   * A null record is ignored, so the fields stay empty and getData later creates a new QsCode. The
   * record is translated before its description is put into the i18n field.
   */
  public void setData(final QsCode data) {
    if (data != null) {

      I18nTranslationCache.translate(data);

      this.data = data;
      tfxBez.setText(data, data::getKurzbez);
      tfxCode.setValue(data.getCodeNr());
    }
  }

  @Override
  public void doAction(final GuiAction action) {
    // If getData throws, dispose is not reached and the dialog stays open. The error goes to the
    // exception handler with a client source.
    try {
      if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
        getData();
        result = RES_OK;
        dispose();
      }

      if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
        actionCancel();
      }
    } catch (final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

}
