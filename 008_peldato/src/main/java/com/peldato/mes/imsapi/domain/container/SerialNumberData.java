package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Serial number data: serial number, serial number position and old serial number.
 * </p>
 */

public class SerialNumberData implements Serializable
{
  /**
   * Fields default to empty strings, so an unset old serial number reads as "" rather than null.
   */
  public String serialNumber = "";
  public String serialNumberPos = "";
  public String serialNumberOld = "";

  /**
   * Leaves all three fields empty.
   */
  public SerialNumberData()
  {
  }


  /**
   * Argument order is new number, position, then old number; swapping them compiles without error.
   */
  public SerialNumberData( String serialNumber,
                           String serialNumberPos,
                           String serialNumberOld )
  {
    // Values are stored as given; a null passed in replaces the empty default.
    this.serialNumber = serialNumber;
    this.serialNumberPos = serialNumberPos;
    this.serialNumberOld = serialNumberOld;
  }

}
