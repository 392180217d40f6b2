/*
 * Defines the contract for a panel that receives user permissions, a button listener, and a
 * coloured message it can hide.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

import java.awt.Color;
import java.awt.event.ActionListener;

public interface UserPanel {

  void setPermission(UserPermission permission);

  void installButtonListener(ActionListener actionListener);

  void setMessageText(String text);

  void setMessageColor(Color color);

  void hideMessage();
}
