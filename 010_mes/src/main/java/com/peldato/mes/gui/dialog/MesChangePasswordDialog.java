/*
 * Modal dialog that asks for a new password twice and hands the result back to the owning login
 * dialog through setNewPwd. The owner waits in setVisible(true) until this dialog is hidden, then
 * reads the stored value. That value is the Password when both entries match and OK was pressed,
 * or null when the user cancels or closes the window. Pressing Enter in either field clicks the OK
 * button, so the same match check runs.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiPasswordField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.text.Password;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

public class MesChangePasswordDialog extends GuiDialog implements Resources.Workframe
{
  private GuiGridBagPanel dialogPanel;

  /**
   * Both fields must hold equal Password values before OK is accepted; the second field is the
   * confirmation entry.
   */
  GuiPasswordField txtNewPwd = new GuiPasswordField();
  GuiPasswordField txtNewPwd2 = new GuiPasswordField();
  GuiButton btnAccept = new GuiButton();
  GuiButton btnCancel = new GuiButton();

  /**
   * Owner that receives the result; it is read by the owner right after this modal dialog is
   * hidden.
   */
  MesLoginDialog frame;

  public MesChangePasswordDialog(MesLoginDialog dlg)
  {
    super(dlg);
    frame = dlg;
    initialize();

    addWindowListener(new WindowAdapter()
    {

      @Override
      public void windowClosing(WindowEvent e)
      {
        // Closing the window is treated like Cancel: newPwd is set to null before the dialog
        // is hidden.
        frame.setNewPwd(null);
        MesChangePasswordDialog.this.setVisible(false);
      }
    });
  }

  /** Initialize the gui elements of this dialog */
  void initialize()
  {
    setTitleTitle(61429);
    setSize(new Dimension(300, 200));

    // Enter in a field fires SELECT_ACTION, which doAction turns into a click on the OK button.
    txtNewPwd.createAddAction(GuiTextField.SELECT_ACTION, this);
    txtNewPwd2.createAddAction(GuiTextField.SELECT_ACTION, this);

    final GuiAction actCancel = btnCancel.createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    final GuiAction actOk = btnAccept.createAddAction(GuiButton.OK_ACTION_ID, this);
    addButton(actOk);
    addButton(actCancel);

    add(getDialogDataPanel());
    // Modal, so the caller's setVisible(true) does not return until OK, Cancel or closing hides
    // the dialog.
    setModal(true);
  }

  /** Returns the panel with the fields for entering and confirming the new password.
   *
   * @return A panel with the new password fields.
   */
  private GuiGridBagPanel getDialogDataPanel()
  {
    // The panel is built once on first call and reused afterwards.
    if (dialogPanel == null)
    {
      dialogPanel = new GuiGridBagPanel(1);
      dialogPanel.add(new GuiLabelComponent(61550, txtNewPwd), dialogPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
      dialogPanel.add(new GuiLabelComponent(61504, txtNewPwd2), dialogPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
    }
    return dialogPanel;
  }

  @Override
  public void doAction(GuiAction action)
  {
    if (action.hasActionId(new GuiActionId[] {GuiButton.OK_ACTION_ID}))
    {
      Password newPwd1 = txtNewPwd.getValue();
      Password newPwd2 = txtNewPwd2.getValue();

      // On a mismatch the dialog stays open with an error box so the user can retype; nothing is
      // handed to the owner.
      if (!newPwd1.equals(newPwd2))
      {
        JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(61525), getTitle(), JOptionPane.ERROR_MESSAGE);
      }
      else
      {// neues PWD bestätigt
        // The value must be stored before hiding, because hiding ends the owner's blocking
        // setVisible call and the owner reads newPwd right away.
        frame.setNewPwd(newPwd1);
        setModal(false);
        setVisible(false);
      }
    }

    if (action.hasActionId(new GuiActionId[] {GuiButton.CANCEL_ACTION_ID}))
    {
      // null tells the owner that no change was requested.
      frame.setNewPwd(null);
      setModal(false);
      setVisible(false);
    }

    if (action.hasActionId(new GuiActionId[] {GuiTextField.SELECT_ACTION}))
    {
      // Routes Enter through the OK button so the match check above runs just as for a mouse
      // click.
      btnAccept.doClick();
    }
  }

}
