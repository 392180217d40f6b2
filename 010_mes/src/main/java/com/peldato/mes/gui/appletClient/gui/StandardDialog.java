/*
 * Static helpers show modal JOptionPane message and yes/no dialogs. Every dialog is anchored to
 * one shared parent component, which stays null until setParentComponent is called. Callers should
 * set it before showing dialogs if the dialogs are to appear over their own window. The error and
 * warning dialogs load the same icon from the shared resource pool.
 */
package com.peldato.mes.gui.appletClient.gui;

import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.JOptionPane;

public class StandardDialog {
  protected final static ResourcePool resPool = ResourcePool.getInstance();
  private static Component parent = null;

  public StandardDialog() {
  }


  public static void showErrorDialog(String sTitel, String sText){
    JOptionPane.showMessageDialog(parent,sText,sTitel,JOptionPane.ERROR_MESSAGE,
                                  resPool.getImageIcon(66488));
  }


  public static void showWarningDialog(String sTitel, String sText){
    JOptionPane.showMessageDialog(parent,sText,sTitel,JOptionPane.WARNING_MESSAGE,
                                  resPool.getImageIcon(66488));
  }

  public static boolean showQuestionDialogYesNo(String sTitel, String sQuestion){
    int ret = JOptionPane.showConfirmDialog(parent,sQuestion,sTitel,JOptionPane.YES_NO_OPTION,
                                            JOptionPane.QUESTION_MESSAGE);

    // No and closing the window both give false.
    if(ret == JOptionPane.YES_OPTION){
      return true;
    }
    return false;

  }

  /**
   * The user's answer is thrown away; use showQuestionDialogYesNo when the choice matters.
   */
  public static void showConfirmDialog(String sTitel, String sQuestion){
    JOptionPane.showConfirmDialog(parent,sQuestion,sTitel,JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE);

  }

  /**
   * The field is static, so this changes the owner of every later dialog from any caller.
   */
  public static void setParentComponent(Component comp){
    parent = comp;
  }
}
