/*
 * Holds a code record: a number, a type character, a value string and a description.
 * getAsBeaStatus maps the first character of sValue to a BEASTATUS by its flag. toString shows
 * that status, or the description when nothing matches or the match is UNDEF.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

/**
 * This POJO is a data container for a code; {@link #getAsBeaStatus()} and {@link #toString()}
 * convert its value flag to a {@link MlChargeSnrMatDO.BEASTATUS}.
 */
public final class MlCode implements Serializable
{

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1876348496034072139L;
  
  /** The code. */
  public long code;
  
  /** The c typ. */
  public char cTyp;
  
  /** The s value. */
  public String sValue;
  
  /** The s description. */
  public String sDescription;

  /**
   * Instantiates a new ml code.
   */
  public MlCode() {
    super();
  }

  /**
   * Instantiates a new ml code.
   *
   * @param _code the _code
   * @param _cTyp the _c typ
   * @param _sValue the _s value
   * @param _sDescription the _s description
   */
  public MlCode(long _code, char _cTyp, String _sValue, String _sDescription) {
    super();
    this.code = _code;
    this.cTyp = _cTyp;
    this.sValue = _sValue;
    this.sDescription = _sDescription;
  }

  /**
   * Gives the BEASTATUS whose flag matches the first character of {@link #sValue}.
   *
   * @return the matching BEASTATUS or NULL, if not known for this object
   */
  public MlChargeSnrMatDO.BEASTATUS getAsBeaStatus() {
    // sValue must be non-empty: null throws NullPointerException and "" throws
    // StringIndexOutOfBoundsException here. Only the first character counts, so "Xyz" and "X" map
    // alike.
    String valueFlag = String.valueOf(this.sValue.charAt(0));
    // The statuses are tried in declaration order and compared case-insensitively, and the first
    // whose flag equals the character wins.
    for (MlChargeSnrMatDO.BEASTATUS beaStatus : MlChargeSnrMatDO.BEASTATUS.values()) {
      if (valueFlag.equalsIgnoreCase(beaStatus.getFlag())) {
        return beaStatus;
      }
    }
    // Reached when no flag matches, including any flag longer than one character.
    return null;
  }

  /**
   * Gives either the BEASTATUS or the description (sDescription)
   * as string-representation of this object.
   *
   * The BEASTATUS has higher priority, so that this will be preferably used
   * 
   * @return string to use for this object
   */
    @Override
    public String toString() {
        final MlChargeSnrMatDO.BEASTATUS beaStatus = this.getAsBeaStatus();
        // Both null and UNDEF fall through to sDescription, which may itself be null.
        if ((null != beaStatus) && (beaStatus != MlChargeSnrMatDO.BEASTATUS.UNDEF)) {
            return beaStatus.toString();
        }

        return this.sDescription;
    } //toString
} //MlCode
