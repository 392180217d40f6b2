package com.peldato.mes.admin.bom.presentation.model;

import java.util.EventObject;

/**
 * Change event of a micro scroll model: 0 for a value change, else the type of range change.
 */
public class MicroScrollChangeEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  protected int type;

  public MicroScrollChangeEvent(final Object source, final int type) {
    super(source);
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
