package com.peldato.mes.admin.bom.presentation.model;

/**
 * Listener interface for model specific events. e.g. changes of properties of a selected table row
 * must be notified.
 * 
 */
public interface BEDataChangeListener {

  /**
   * Called once for each model specific change event.
   */
  public void beDataChanged(BEDataChangeEvent event);
}
