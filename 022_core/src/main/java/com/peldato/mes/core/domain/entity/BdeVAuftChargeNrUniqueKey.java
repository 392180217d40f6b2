/*
 * Unique-key value holding only the chargeNr of a CHARGE row, for use where the UniqueKey type is
 * expected. Equality and hashing depend on that single field and tolerate null.
 */
package com.peldato.mes.core.domain.entity;

import java.util.Objects;

import javax.persistence.Transient;

public class BdeVAuftChargeNrUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable
{
  @Transient
  private static final long serialVersionUID = -573647743L;

  private Long chargeNr;
  
  public BdeVAuftChargeNrUniqueKey() {
  }
  
  public BdeVAuftChargeNrUniqueKey(Long aChargeNr) {
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aChargeNr, false, "CHARGE", "CHARGE_NR", 19, 0, false);
      chargeNr = aChargeNr;
    }
  
  }

  /**
   * Setter for attribute.
   * @see #getChargeNr()
   */
  public BdeVAuftChargeNrUniqueKey setChargeNr(final Long  value) {
	// Stores the value as given; unlike the constructor, no testFormat call is made here, so null
	// is accepted.
	chargeNr = value;
    return this;
  }

  /**
   * Getter for attribute.
   * @see #chargeNr
   */
  public  Long getChargeNr() {
    return chargeNr;
  }

  @SuppressWarnings("unused")
  @Override
  public int hashCode(){
    int hash = 7;
    // With one field the hash is 7*37 plus its hash; e.g. chargeNr 10 gives 259+10=269, and null
    // gives 259.
    hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);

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
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeVAuftChargeNrUniqueKey other = (BdeVAuftChargeNrUniqueKey) aObject;

    {
      if(!Objects.equals(chargeNr, other.chargeNr)) {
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
