/*
 * Wraps the three values that form the unique key of the TP_HEAD table: tpAlternativeId, chargeNr
 * and wdupId. The three-argument constructor and each setter check a value with
 * DataObjectUtility.testFormat against the TP_HEAD column rules before storing it, and the setters
 * return this for chaining. equals and hashCode use all three parts and treat null as an ordinary
 * value, so unlike the branch key this class can be hashed while parts are still unset.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpHeadUniqueUniqueKey implements UniqueKey, Serializable
{

  /**
   * This class is the wrapper class for the unique key of the table {@code TP_HEAD}.
   */
  public GloTpHeadUniqueUniqueKey()
  {
    // All three parts stay null here. The hash of such a key is 7 * 37 * 37 * 37 = 354571, and it
    // equals any other key whose parts are all null.
    super();
  }


  @Transient
  private static final long serialVersionUID = -1449810078L;

  /**
   * Column Part of the key TpAlternativeId.
   */
  private Long tpAlternativeId;
  /**
   * Column Part of the key ChargeNr.
   */
  private Long chargeNr;
  /**
   * Column Part of the key WdupId.
   */
  private Long wdupId;


  /**
   * This class is the wrapper class for the unique key of the table {@code TP_HEAD}.
   */
  public GloTpHeadUniqueUniqueKey(final Long aTpAlternativeId, final Long aChargeNr, final Long aWdupId)
  {
    super();
    // The values are checked and assigned in parameter order. A failure on chargeNr leaves
    // tpAlternativeId already set on the half-built object, though the constructor does not return
    // it.
    DataObjectUtility.testFormat(aTpAlternativeId,
                                 false,
                                 "TP_HEAD",
                                 "TP_ALTERNATIVE_ID",
                                 19,
                                 0,
                                 false);
    this.tpAlternativeId = aTpAlternativeId;
    DataObjectUtility.testFormat(aChargeNr,
                                 false,
                                 "TP_HEAD",
                                 "CHARGE_NR",
                                 19,
                                 0,
                                 false);
    this.chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aWdupId,
      false,
      "TP_HEAD",
      "WDUP_ID",
      19,
      0,
      false);
    this.wdupId = aWdupId;
  }


  /**
   * Getter for attribute tpAlternativeId.
   */
  public Long getTpAlternativeId()
  {
    return tpAlternativeId;
  }

  /**
   * Setter for attribute: tpAlternativeId.
   */
  public GloTpHeadUniqueUniqueKey setTpAlternativeId(Long aValue)
  {
    // The setters pass TP_HEAD as the table name, not TP_HEAD_HIST, because this key belongs to
    // the head table.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD",
                                 "TP_ALTERNATIVE_ID",
                                 19,
                                 0,
                                 false);
    this.tpAlternativeId = aValue;
    return this;
  }

  /**
   * Getter for attribute chargeNr.
   */
  public Long getChargeNr()
  {
    return chargeNr;
  }

  /**
   * Setter for attribute: chargeNr.
   */
  public GloTpHeadUniqueUniqueKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD",
                                 "CHARGE_NR",
                                 19,
                                 0,
                                 false);
    this.chargeNr = aValue;
    return this;
  }

  public Long getWdupId()
  {
    return wdupId;
  }

  /**
   * Setter for attribute: wdupId.
   */
  public GloTpHeadUniqueUniqueKey setWdupId(Long aValue)
  {
    // Like the other two setters, this one rejects input through testFormat before assigning, so a
    // failed call leaves the old wdupId.
    DataObjectUtility.testFormat(aValue,
      false,
      "TP_HEAD",
      "WDUP_ID",
      19,
      0,
      false);
    this.wdupId = aValue;
    return this;
  }


  @Override
  public int hashCode()
  {
    // A null part adds 0 instead of throwing. For parts 1, 2 and 3: 7 * 37 + 1 = 260, 260 * 37 + 2
    // = 9622, and 9622 * 37 + 3 = 356017.
    int hash = 7;
    hash = 37 * hash + (this.tpAlternativeId != null ? this.tpAlternativeId.hashCode() : 0);
    hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
    hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if(this == aObject)
    {
      return true;
    }
    if(aObject == null)
    {
      return false;
    }
    // Comparing getClass makes instances of any subclass unequal to this class, even when all
    // three parts match.
    if(this.getClass() != aObject.getClass())
    {
      return false;
    }
    final GloTpHeadUniqueUniqueKey other = (GloTpHeadUniqueUniqueKey)aObject;
    // Objects.equals is null-safe, so two null parts count as equal. This agrees with hashCode,
    // which maps null to 0.
    if(!Objects.equals(this.tpAlternativeId,
                       other.tpAlternativeId))
    {
      return false;
    }
    if(!Objects.equals(this.chargeNr,
                       other.chargeNr))
    {
      return false;
    }
    if(!Objects.equals(this.wdupId,
      other.wdupId))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    // Prints the key with trace set to true through the same helper the entity uses.
    return DataObjectUtility.toString(this,
                                      true);
  }

}
