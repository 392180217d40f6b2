/*
 * Unique-key value made of the pair chargeExt and werkId, checked against the CHARGE table's
 * CHARGE_EXT and WERK_ID columns; it implements UniqueKey and Serializable and is not tied to any
 * entity by an annotation here. The argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat, with a maximum length of 40 for chargeExt and 19 for werkId,
 * neither nullable. Unlike the branch keys, hashCode and equals both accept null fields.
 */
package com.peldato.mes.core.domain.entity;

import java.util.Objects;

import javax.persistence.Transient;

public class BdeVAuftChargeExtWerkIdUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable
{
  @Transient
  private static final long serialVersionUID = 713682683L;

  private String chargeExt;
  private Long werkId;
  
  public BdeVAuftChargeExtWerkIdUniqueKey() {
  }
  
  /**
   * Validates and stores chargeExt first, then werkId.
   */
  public BdeVAuftChargeExtWerkIdUniqueKey(String aChargeExt, Long aWerkId) {
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aChargeExt, false, "CHARGE", "CHARGE_EXT", 40, 0, false);
      chargeExt = aChargeExt;
    }
  
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aWerkId, false, "CHARGE", "WERK_ID", 19, 0, false);
      werkId = aWerkId;
    }
  
  }

  /**
   * Getter for attribute.
   * @see #chargeExt
   */
  public  String getChargeExt() {
    return chargeExt;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 40
   * <br>Attribute is not nullable 
   * @see #getChargeExt()
   */
  public BdeVAuftChargeExtWerkIdUniqueKey setChargeExt(String  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE", "CHARGE_EXT", 40, 0, false);
    chargeExt = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #werkId
   */
  public  Long getWerkId() {
    return werkId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getWerkId()
   */
  public BdeVAuftChargeExtWerkIdUniqueKey setWerkId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }


  @SuppressWarnings("unused")
  @Override
  public int hashCode(){
    // Starts at 7 and multiplies by 37 per field, with a null field contributing 0; e.g. chargeExt
    // null and werkId 5 give 7*37=259, then 259*37+5=9588.
    int hash = 7;
    hash = 37 * hash + (this.chargeExt != null ? this.chargeExt.hashCode() : 0);
    hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);

    return hash;
  }


  @SuppressWarnings("unused")
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class check, so only another key of this same class can be equal.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeVAuftChargeExtWerkIdUniqueKey other = (BdeVAuftChargeExtWerkIdUniqueKey) aObject;

    {
      // Objects.equals treats two nulls as equal and a null against a value as unequal.
      if(!Objects.equals(chargeExt, other.chargeExt)) {
        return false;
      }
  
    }
    {
      if(!Objects.equals(werkId, other.werkId)) {
        return false;
      }
  
    }
    return true;
  }

  @Override
  public String toString() {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }

}
