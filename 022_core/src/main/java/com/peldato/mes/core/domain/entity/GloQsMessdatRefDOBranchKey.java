package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key for entity {@link GloQsMessdatRefDO}.
 */
@Embeddable
public class GloQsMessdatRefDOBranchKey implements Serializable
{
  /** SerialVersionUID. */
  @Transient
  private static final long serialVersionUID = 1381935598;

  /** MESSDAT_CODE. */
  private Long messdatCode;

  /** QS_HAUPT_ID. */
  private Long qsHauptId;

  /** Default constructor. */
  public GloQsMessdatRefDOBranchKey()
  {
    super();
  }

  /**
   * Constructor using unique database constraint attributes.
   * 
   * @param aMessdatCode Value for messdatCode
   * @param aQsHauptId Value for qsHauptId
   */
  public GloQsMessdatRefDOBranchKey(final Long aMessdatCode, 
                                    final Long aQsHauptId)
  {
    super();
    // Both parts are checked as non-null 19-digit values before they are assigned. A failing check
    // on messdatCode stops the constructor before anything is stored.
    DataObjectUtility.testFormat(aMessdatCode, false, "QS_MESSDAT_REF",
                                 "MESSDAT_CODE", 19, 0, false);
    messdatCode = aMessdatCode;
    DataObjectUtility.testFormat(aQsHauptId, false, "QS_MESSDAT_REF",
                                 "QS_HAUPT_ID", 19, 0, false);
    qsHauptId = aQsHauptId;
  }

  /**
   * Gets attribute value of messdatCode for COLUMN MESSDAT_CODE.
   * 
   * @return Value for messdatCode
   */
  public Long getMessdatCode()
  {
    return messdatCode;
  }

  /**
   * Sets attribute value of messdatCode for COLUMN MESSDAT_CODE.
   * 
   * @param aValue Value for messdatCode
   * 
   * @return this
   */
  public GloQsMessdatRefDOBranchKey setMessdatCode(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF",
                                 "MESSDAT_CODE", 19, 0, false);
    messdatCode = aValue;
    return this;
  }

  /**
   * Gets attribute value of qsHauptId for COLUMN QS_HAUPT_ID.
   * 
   * @return Value for qsHauptId
   */
  public Long getQsHauptId()
  {
    return qsHauptId;
  }

  /**
   * Sets attribute value of qsHauptId for COLUMN QS_HAUPT_ID.
   * 
   * @param aValue Value for qsHauptId
   * 
   * @return this
   */
  public GloQsMessdatRefDOBranchKey setQsHauptId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_REF", "QS_HAUPT_ID",
                                 19, 0, false);
    qsHauptId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   * 
   * Hash code based on primary key columns.
   */
  @Override
  public int hashCode()
  {
    // Like the entity, this key hashes messdatCode and then qsHauptId with the multiplier 31, and
    // it throws if either part is null. A key made with the default constructor cannot be hashed
    // until both setters have run.
    int hashCode = 1;
    final int PRIME = 31;
    if(messdatCode != null)
    {
      hashCode = PRIME * hashCode + messdatCode.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier messdatCode is null!");
    }
    if(qsHauptId != null)
    {
      hashCode = PRIME * hashCode + qsHauptId.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier qsHauptId is null!");
    }
    return hashCode;
  }

  @Override
  public boolean equals(final Object aObject)
  {
    if(this == aObject)
    {
      return true;
    }
    if(aObject == null)
    {
      return false;
    }
    if(getClass() != aObject.getClass())
    {
      return false;
    }
    final GloQsMessdatRefDOBranchKey other = 
     (GloQsMessdatRefDOBranchKey)aObject;
    // Null key parts match only other nulls here, so equals works even where hashCode would throw.
    if(messdatCode == null)
    {
      if(other.messdatCode != null)
      {
        return false;
      }
    }
    else if(!messdatCode.equals(other.messdatCode))
    {
      return false;
    }
    if(qsHauptId == null)
    {
      if(other.qsHauptId != null)
      {
        return false;
      }
    }
    else if(!qsHauptId.equals(other.qsHauptId))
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
