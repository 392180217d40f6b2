package com.peldato.mes.admin.bom.presentation.model;

import java.util.EventListener;

/**
 * Micro scroll change listener.
 * Gets notified by a micro scroll model when its value or range changes.
 */
public interface MicroScrollChangeListener extends EventListener {
  /**
   * Notifies the listener, that the value of the model has changed.
   */
  public void valueChanged(MicroScrollChangeEvent changeEvent);

  /**
   * Notifies the listener, that a range of the model has changed.
   */
  public void rangeChanged(MicroScrollChangeEvent changeEvent);
}
