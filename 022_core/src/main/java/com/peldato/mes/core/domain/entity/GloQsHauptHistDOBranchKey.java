/*
 * Holds the seven-part composite key of QS_HAUPT_HIST: the same six Long fields as the QS_HAUPT
 * key plus changeStamp, a timestamp with millisecond precision. The constructor and the chained
 * setters pass each value to DataObjectUtility.testFormat as non-nullable, with length 10 for the
 * numbers and length 11, precision 3 for the stamp. The Date is copied, so the key never shares it
 * with a caller. equals and hashCode use all seven fields in declaration order, and hashCode
 * throws while any of them is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloQsHauptHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -1766280344L;

  /**
   * All seven fields start null after the no-argument constructor, so each setter, including
   * setChangeStamp, must run before the key can be hashed.
   */
  private Long asNr;

  private Long chargeNr;

  private Long kapId;

  private Long pos;

  private Long seqNr;

  private Long snrId;

  /**
   * Mapped as a full timestamp, so two history rows that differ only in this value are distinct
   * keys.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Default constructor
   */
  public GloQsHauptHistDOBranchKey()
  {

  }

  /**
   * Conversion constructor
   * @param aAsNr
   * @param aChargeNr
   * @param aKapId
   * @param aPos
   * @param aSeqNr
   * @param aSnrId
   * @param aChangeStamp
   */
  public GloQsHauptHistDOBranchKey(Long aAsNr, Long aChargeNr, Long aKapId, Long aPos, Long aSeqNr, Long aSnrId, Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aAsNr, false, "QS_HAUPT_HIST", "AS_NR", 10, 0, false);
    this.asNr = aAsNr;
    DataObjectUtility.testFormat(aChargeNr, false, "QS_HAUPT_HIST", "CHARGE_NR", 10, 0, false);
    this.chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aKapId, false, "QS_HAUPT_HIST", "KAP_ID", 10, 0, false);
    this.kapId = aKapId;
    DataObjectUtility.testFormat(aPos, false, "QS_HAUPT_HIST", "POS", 10, 0, false);
    this.pos = aPos;
    DataObjectUtility.testFormat(aSeqNr, false, "QS_HAUPT_HIST", "SEQ_NR", 10, 0, false);
    this.seqNr = aSeqNr;
    DataObjectUtility.testFormat(aSnrId, false, "QS_HAUPT_HIST", "SNR_ID", 10, 0, false);
    this.snrId = aSnrId;
    // The stamp is checked with length 11 and precision 3, unlike the length-10 numeric columns
    // above.
    DataObjectUtility.testFormat(aChangeStamp, false, "QS_HAUPT_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the Date instead of storing it, so later changes to the caller's object leave the key
    // unchanged; a null aChangeStamp fails at getTime with a NullPointerException if testFormat
    // returns.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Get the value of asNr.
   * @return
   */
  public Long getAsNr()
  {
    return asNr;
  }

  /**
   * Set the value of asNr.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setAsNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "AS_NR", 10, 0, false);
    this.asNr = aValue;
    return this;
  }

  /**
   * Get the value of chargeNr.
   * @return
   */
  public Long getChargeNr()
  {
    return chargeNr;
  }

  /**
   * Set the value of chargeNr.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "CHARGE_NR", 10, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  /**
   * Get the value of kapId.
   * @return
   */
  public Long getKapId()
  {
    return kapId;
  }

  /**
   * Set the value of kapId.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "KAP_ID", 10, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   * Get the value of pos.
   * @return
   */
  public Long getPos()
  {
    return pos;
  }

  /**
   * Set the value of pos.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setPos(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "POS", 10, 0, false);
    this.pos = aValue;
    return this;
  }

  /**
   * Get the value of seqNr.
   * @return
   */
  public Long getSeqNr()
  {
    return seqNr;
  }

  /**
   * Set the value of seqNr.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setSeqNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "SEQ_NR", 10, 0, false);
    this.seqNr = aValue;
    return this;
  }

  /**
   * Get the value of snrId.
   * @return
   */
  public Long getSnrId()
  {
    return snrId;
  }

  /**
   * Set the value of snrId.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setSnrId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "SNR_ID", 10, 0, false);
    this.snrId = aValue;
    return this;
  }

  /**
   * Get the value of changeStamp.
   * @return
   */
  public Date getChangeStamp()
  {
    // Like the entity getters, this returns null while changeStamp
    // is unset.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Set the value of changeStamp.
   * @param aValue
   */
  public GloQsHauptHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_HIST", "CHANGE_STAMP", 11, 3, false);
    // Same copy as in the constructor; with null input getTime throws once testFormat returns, so
    // changeStamp cannot be cleared through this setter.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }


  @Override
  public int hashCode()
  {
    // Same 31-based folding as the six-field key, extended by changeStamp; with all six Longs at 1
    // the running value 917087137 times 31 wraps in int arithmetic to -1635069825 before the
    // stamp's hash is added.
    final int PRIME = 31;
    int hashCode = 1;
    if (asNr == null)
    {
      throw new IllegalStateException("Identifier asNr is null!");
    }
    hashCode = PRIME*hashCode + asNr.hashCode();
    if (chargeNr == null)
    {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    hashCode = PRIME*hashCode + chargeNr.hashCode();
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME*hashCode + kapId.hashCode();
    if (pos == null)
    {
      throw new IllegalStateException("Identifier pos is null!");
    }
    hashCode = PRIME*hashCode + pos.hashCode();
    if (seqNr == null)
    {
      throw new IllegalStateException("Identifier seqNr is null!");
    }
    hashCode = PRIME*hashCode + seqNr.hashCode();
    if (snrId == null)
    {
      throw new IllegalStateException("Identifier snrId is null!");
    }
    hashCode = PRIME*hashCode + snrId.hashCode();
    if (changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // Date.hashCode derives from the millisecond value, so two separate Date objects for the same
    // instant hash alike.
    hashCode = PRIME*hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    // Classes must match exactly, so subclasses never compare equal.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    GloQsHauptHistDOBranchKey other = (GloQsHauptHistDOBranchKey)aObject;
    if (asNr == null)
    {
      if (other.asNr != null)
      {
        return false;
      }
    }
    else if (!asNr.equals(other.asNr))
    {
      return false;
    }
    if (chargeNr == null)
    {
      if (other.chargeNr != null)
      {
        return false;
      }
    }
    else if (!chargeNr.equals(other.chargeNr))
    {
      return false;
    }
    if (kapId == null)
    {
      if (other.kapId != null)
      {
        return false;
      }
    }
    else if (!kapId.equals(other.kapId))
    {
      return false;
    }
    if (pos == null)
    {
      if (other.pos != null)
      {
        return false;
      }
    }
    else if (!pos.equals(other.pos))
    {
      return false;
    }
    if (seqNr == null)
    {
      if (other.seqNr != null)
      {
        return false;
      }
    }
    else if (!seqNr.equals(other.seqNr))
    {
      return false;
    }
    if (snrId == null)
    {
      if (other.snrId != null)
      {
        return false;
      }
    }
    else if (!snrId.equals(other.snrId))
    {
      return false;
    }
    // Date.equals compares millisecond values, so stamps from different Date objects match when
    // they denote the same instant.
    if (changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp))
    {
      return false;
    }

    return true;
  }

  @Override
  public String toString()
  {
    // Delegates to DataObjectUtility.toString with trace set to true, as the other two key classes
    // do.
    return DataObjectUtility.toString(this, true);
  }
}
