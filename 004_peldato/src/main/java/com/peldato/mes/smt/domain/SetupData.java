package com.peldato.mes.smt.domain;

/**
 * Index constants for the three parts of setup data: serials, events and consumptions.
 */
public interface SetupData
{
  /**
   * Index: Serials
   */
  public static final int SERIAL_SETUP = 0;
  
  /**
   * Index: Events
   */
  public static final int EVENT_SETUP = 1;
  
  /**
   * Index: Consumptions
   */
  public static final int CONSUMPTION_SETUP = 2;
}
