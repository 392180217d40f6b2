package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class is the primary-key of the DataObject for the database table "ERP_GRP" in the schema "BDE".
 */
@Embeddable
public class BdeErpGrpDOBranchKey implements Serializable
{
  /**
   * generated serial version UID
   */
  @Transient
  private static final long serialVersionUID = 1779720036L;

  private java.lang.Long erpGrpId;

  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date kapAnlauf;

  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date kapAuslauf;

  private java.lang.Long kapId;

  /**
   *  Default Constructor
   */
  public BdeErpGrpDOBranchKey()
  {
    // This is a public default constructor
  }

  /**
   *  Contructor to set all values
   *
   * @param aErpGrpId
   * @param aKapAnlauf
   * @param aKapAuslauf
   * @param aKapId
   */
  public BdeErpGrpDOBranchKey(java.lang.Long aErpGrpId, java.util.Date aKapAnlauf, java.util.Date aKapAuslauf, java.lang.Long aKapId)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP", "ERP_GRP_ID", 10, 0, false);
    this.erpGrpId = aErpGrpId;

    // check nullable and length
    DataObjectUtility.testFormat(aKapAnlauf, false, "ERP_GRP", "KAP_ANLAUF", 11, 3, false);
    // The date is copied without a null guard, so a null passed through testFormat would fail here
    // with NullPointerException. Key dates must never be null.
    this.kapAnlauf = new java.util.Date(aKapAnlauf.getTime());

    // check nullable and length
    DataObjectUtility.testFormat(aKapAuslauf, false, "ERP_GRP", "KAP_AUSLAUF", 11, 3, false);
    this.kapAuslauf = new java.util.Date(aKapAuslauf.getTime());

    // check nullable and length
    DataObjectUtility.testFormat(aKapId, false, "ERP_GRP", "KAP_ID", 10, 0, false);
    this.kapId = aKapId;
  }

  public java.lang.Long getErpGrpId()
  {
    return this.erpGrpId;
  }

  /**
   * setErpGrpId
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDOBranchKey setErpGrpId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "ERP_GRP_ID", 10, 0, false);
    this.erpGrpId = aValue;
    return this;
  }

  public java.util.Date getKapAnlauf()
  {
    // The getter copies the date. On a key built with the default constructor
    // it returns null until setKapAnlauf has been called.
    return this.kapAnlauf == null ? null : new java.util.Date(this.kapAnlauf.getTime());
  }

  /**
   * setKapAnlauf
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDOBranchKey setKapAnlauf(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "KAP_ANLAUF", 11, 3, false);
    // The value is copied so the caller's Date cannot change the key after it is used as a map
    // key.
    this.kapAnlauf = new java.util.Date(aValue.getTime());
    return this;
  }

  public java.util.Date getKapAuslauf()
  {
    // This getter has the same rule: it returns null until kapAuslauf is set.
    return this.kapAuslauf == null ? null : new java.util.Date(this.kapAuslauf.getTime());
  }

  /**
   * setKapAuslauf
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDOBranchKey setKapAuslauf(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "KAP_AUSLAUF", 11, 3, false);
    this.kapAuslauf = new java.util.Date(aValue.getTime());
    return this;
  }

  public java.lang.Long getKapId()
  {
    return this.kapId;
  }

  /**
   * setKapId
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDOBranchKey setKapId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "KAP_ID", 10, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // The hash throws on any missing part, so a key is hashable only once all four fields are set.
    // equals, by contrast, accepts nulls.
    if (this.erpGrpId == null)
    {
      throw new IllegalStateException("Identifier erpGrpId is null!");
    }

    hashCode = PRIME * hashCode + this.erpGrpId.hashCode();

    if (this.kapAnlauf == null)
    {
      throw new IllegalStateException("Identifier kapAnlauf is null!");
    }

    hashCode = PRIME * hashCode + this.kapAnlauf.hashCode();

    if (this.kapAuslauf == null)
    {
      throw new IllegalStateException("Identifier kapAuslauf is null!");
    }

    hashCode = PRIME * hashCode + this.kapAuslauf.hashCode();

    if (this.kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }

    hashCode = PRIME * hashCode + this.kapId.hashCode();

    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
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

    if (this.getClass() != aObject.getClass())
    {
        return false;
    }

    BdeErpGrpDOBranchKey other = (BdeErpGrpDOBranchKey) aObject;

    // Field order and the equality rules mirror BdeErpGrpDO.equals. The persistence provider
    // relies on the key and the entity agreeing.
    if (this.erpGrpId == null)
    {
      if (other.erpGrpId != null)
      {
          return false;
      }
    } else
      if (!this.erpGrpId.equals(other.erpGrpId))
      {
        return false;
      }

    if (this.kapAnlauf == null)
    {
      if (other.kapAnlauf != null)
      {
          return false;
      }
    } else
      if (!this.kapAnlauf.equals(other.kapAnlauf))
      {
        return false;
      }

    if (this.kapAuslauf == null)
    {
      if (other.kapAuslauf != null)
      {
          return false;
      }
    } else
      if (!this.kapAuslauf.equals(other.kapAuslauf))
      {
        return false;
      }

    if (this.kapId == null)
    {
      if (other.kapId != null)
      {
          return false;
      }
    } else
      if (!this.kapId.equals(other.kapId))
      {
        return false;
      }

    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }

}
