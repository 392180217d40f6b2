/*
 * Callbacks from PnStatusInputBar when an input is confirmed or canceled.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventListener;

public interface StatusInputListener extends EventListener
{
  public void inputDone(StatusInputEvent e);
  public void inputCanceled(StatusInputEvent e);
}
