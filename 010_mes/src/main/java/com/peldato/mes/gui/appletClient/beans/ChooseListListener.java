package com.peldato.mes.gui.appletClient.beans;

import com.peldato.mes.admin.tool.presentation.gui.ChooseListEvent;

import java.util.EventListener;

/**
 * Callback pair for a list selection dialog.
 */
public interface ChooseListListener extends EventListener {
  /*
   * called for: "Dialog done and cancel Dialog"
   */
  public abstract void inputDone(ChooseListEvent se);
  /*
   * called for: "Dialog canceled"
   */
  public abstract void inputCanceled(ChooseListEvent se);
}
