/*
 * Modal dialog that asks for one pack number through a single labelled text field limited to 20
 * characters. OK stores the field's value and Cancel stores null, and both close the dialog. The
 * caller reads getPackNo() once the modal dialog has returned to learn whether a value was
 * entered.
 */
package com.peldato.mes.gui.basic.adis.adisref;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;

/**
 *
 * Adis Reference Create PackNo class
 *
 */
public class AdisRefCreatePackNoDialog extends GuiDialog {

  private static final long serialVersionUID = -470088261208201739L;

  // GUI
  private GuiGridBagPanel mainPanel;
  private GuiTextField packNoField;

  /**
   * Result for the caller: the field value after OK, null after Cancel, and null if the dialog is
   * closed any other way, because it is then never assigned.
   */
  private String packNo;

  /**
   * This method is an extended constructor.
   *
   * @param parent parent component
   */
  public AdisRefCreatePackNoDialog(final AdisRefTreeTable parent) {
    super(parent);
    init();
  }

  /**
   * Initialize dialog.
   */
  private void init() {
    setModal(true);
    setTitleText(83621, new Object[0]);
    setTitleTitle(58758);
    add(getMainPanel());
    addButton(GuiButton.OK_ACTION_ID);
    addButton(GuiButton.CANCEL_ACTION_ID);

    // Size
    setSize(new Dimension(357, 142));
  }

  public GuiGridBagPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new GuiGridBagPanel(1);

      mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(58525) + ":",
                      getPackNoField()), mainPanel.weight(1.0, 0));
    }
    return mainPanel;
  }

  public GuiTextField getPackNoField() {
    if (packNoField == null) {
      packNoField = new GuiTextField();
      packNoField.setMaxLength(20);
    }
    return packNoField;
  }

  @Override
  public void doAction(final GuiAction action) {
    if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
      try {
        // The value is stored before dispose so getPackNo still answers after the dialog closes.
        // If reading the field throws, dispose is skipped, the dialog stays open and the error
        // goes to the client-side handler.
        packNo = getPackNoField().getValue();
        dispose();
      }
      catch (final Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
    else if (action.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
      packNo = null;
      dispose();
    }
  }

  public String getPackNo() {
    return packNo;
  }
}
