/*
 * Event that carries a change type and the objects it concerns. The type is one of the int
 * constants declared here.
 */
package com.peldato.mes.admin.bom.presentation.model;

import java.util.EventObject;

/**
 * Model specific change event.
 * 
 */
public class BEDataChangeEvent extends EventObject {

  public static final int UNKNOWN = -1;

  public static final int UNIQUE_KEY_VIOLATION = 0;

  public static final int VALUE_OUT_OF_BOUNDS = 1;

  protected int eventType;

  /**
   * The array is stored as passed, without a copy, and is returned the same way by
   * getChangedObjects.
   */
  protected Object[] changedObjects;

  public BEDataChangeEvent(final Object source, final int eventType, final Object[] changedObjects) {
    super(source);
    this.eventType = eventType;
    this.changedObjects = changedObjects;
  }

  public int getType() {
    return eventType;
  }

  public Object[] getChangedObjects() {
    return changedObjects;
  }
}
