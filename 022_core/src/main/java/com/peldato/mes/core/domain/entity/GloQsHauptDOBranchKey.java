/*
 * Holds the six-column composite key of QS_HAUPT: asNr, chargeNr, kapId, pos, seqNr and snrId.
 * Each value goes through DataObjectUtility.testFormat as non-nullable, with length 10 and
 * precision 0, both in the conversion constructor and in the chained setters. equals and hashCode
 * cover all six fields in the same order, and hashCode requires every one of them to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsHauptDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 1139057415L;

  /**
   * All six fields start null after the no-argument constructor and stay null until their setters
   * run.
   */
  private Long asNr;

  private Long chargeNr;

  private Long kapId;

  private Long pos;

  private Long seqNr;

  private Long snrId;

  /**
   * Default constructor
   */
  public GloQsHauptDOBranchKey()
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
   */
  public GloQsHauptDOBranchKey(Long aAsNr, Long aChargeNr, Long aKapId, Long aPos, Long aSeqNr, Long aSnrId)
  {
    // The parameter order asNr, chargeNr, kapId, pos, seqNr, snrId is the same order hashCode and
    // equals use; swapping two Long arguments still compiles but builds a different key.
    DataObjectUtility.testFormat(aAsNr, false, "QS_HAUPT", "AS_NR", 10, 0, false);
    this.asNr = aAsNr;
    DataObjectUtility.testFormat(aChargeNr, false, "QS_HAUPT", "CHARGE_NR", 10, 0, false);
    this.chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aKapId, false, "QS_HAUPT", "KAP_ID", 10, 0, false);
    this.kapId = aKapId;
    DataObjectUtility.testFormat(aPos, false, "QS_HAUPT", "POS", 10, 0, false);
    this.pos = aPos;
    DataObjectUtility.testFormat(aSeqNr, false, "QS_HAUPT", "SEQ_NR", 10, 0, false);
    this.seqNr = aSeqNr;
    DataObjectUtility.testFormat(aSnrId, false, "QS_HAUPT", "SNR_ID", 10, 0, false);
    this.snrId = aSnrId;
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
  public GloQsHauptDOBranchKey setAsNr(Long aValue)
  {
    // Like every setter here, it returns this, so several fields can be set in one chained
    // expression on a new key.
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "AS_NR", 10, 0, false);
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
  public GloQsHauptDOBranchKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "CHARGE_NR", 10, 0, false);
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
  public GloQsHauptDOBranchKey setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "KAP_ID", 10, 0, false);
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
  public GloQsHauptDOBranchKey setPos(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "POS", 10, 0, false);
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
  public GloQsHauptDOBranchKey setSeqNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "SEQ_NR", 10, 0, false);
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
  public GloQsHauptDOBranchKey setSnrId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "SNR_ID", 10, 0, false);
    this.snrId = aValue;
    return this;
  }


  @Override
  public int hashCode()
  {
    // Folds the fields in declaration order with factor 31: with all six set to 1 the running
    // value goes 32, 993, 30784, 954305, 29583456 and ends at 917087137.
    final int PRIME = 31;
    int hashCode = 1;
    // A null field throws IllegalStateException instead of being hashed, so putting a partly
    // filled key into a HashMap or HashSet fails.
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
    // Because classes are compared with getClass, an instance of a subclass is never equal to one
    // of this class.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    GloQsHauptDOBranchKey other = (GloQsHauptDOBranchKey)aObject;
    // Each field is compared null-safely and the first mismatch returns false; two keys with all
    // fields null are equal even though neither can be hashed.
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

    return true;
  }

  @Override
  public String toString()
  {
    // The text form comes from DataObjectUtility.toString with trace set to true.
    return DataObjectUtility.toString(this, true);
  }
}
