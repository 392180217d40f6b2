/*
 * Holds the two-part primary key of QS_FEHLURS, fehlurs and kapId, and serves as GloQsFehlursDO's
 * IdClass, so its field names and types match the entity's @Id fields. The conversion constructor
 * and the setters pass each value to DataObjectUtility.testFormat as non-nullable, with length 19,
 * before storing it, and the setters return this for chaining.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsFehlursDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -603438028L;

  /**
   * Both fields start null after the no-argument constructor, and hashCode throws until each of
   * them has been set.
   */
  private Long fehlurs;

  private Long kapId;

  /**
   * Default constructor
   */
  public GloQsFehlursDOBranchKey()
  {

  }

  /**
   * Conversion constructor
   * @param aFehlurs
   * @param aKapId
   */
  public GloQsFehlursDOBranchKey(Long aFehlurs, Long aKapId)
  {
    // Checked with the same arguments the entity's setters use for these columns: not nullable,
    // length 19, precision 0.
    DataObjectUtility.testFormat(aFehlurs, false, "QS_FEHLURS", "FEHLURS", 19, 0, false);
    this.fehlurs = aFehlurs;
    DataObjectUtility.testFormat(aKapId, false, "QS_FEHLURS", "KAP_ID", 19, 0, false);
    this.kapId = aKapId;
  }

  /**
   * Get the value of fehlurs.
   * @return
   */
  public Long getFehlurs()
  {
    return fehlurs;
  }

  /**
   * Set the value of fehlurs.
   * @param aValue
   */
  public GloQsFehlursDOBranchKey setFehlurs(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_FEHLURS", "FEHLURS", 19, 0, false);
    this.fehlurs = aValue;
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
  public GloQsFehlursDOBranchKey setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_FEHLURS", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }


  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws rather than hashing a partial key, although equals still treats two keys with both
    // fields null as equal; fehlurs 5 and kapId 7 hash to 1123.
    if (fehlurs == null)
    {
      throw new IllegalStateException("Identifier fehlurs is null!");
    }
    hashCode = PRIME*hashCode + fehlurs.hashCode();
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME*hashCode + kapId.hashCode();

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
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    GloQsFehlursDOBranchKey other = (GloQsFehlursDOBranchKey)aObject;
    if (fehlurs == null)
    {
      if (other.fehlurs != null)
      {
        return false;
      }
    }
    else if (!fehlurs.equals(other.fehlurs))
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

    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
