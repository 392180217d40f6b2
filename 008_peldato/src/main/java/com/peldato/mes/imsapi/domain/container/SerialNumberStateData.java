/*
 * Pairs a serial number and its position, both strings, with an integer state; it is built empty
 * and filled later, or set through the three-argument constructor.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Serialnumberdate and serialnumberstate.
 * </p>
 */


public class SerialNumberStateData implements Serializable
{
  //------------------------------------------------------------------------------------------------------------------
  //  Member declarations
  //------------------------------------------------------------------------------------------------------------------
  //the serial number
  public String serialNumberSlave = "";

  //the serial Number position
  public String serialNumberSlavePos = "";

  //the serial Number state
  public int state;

  /**
   * State stays 0 and both strings empty until assigned.
   */
  public SerialNumberStateData()
  {
  }


  public SerialNumberStateData( String serialNumberSlave,
                                 String serialNumberSlavePos,
                                 int state )
  {
    // Values are stored as given; null arguments overwrite the empty-string defaults.
    this.serialNumberSlave = serialNumberSlave;
    this.serialNumberSlavePos = serialNumberSlavePos;
    this.state = state;
  }

}
