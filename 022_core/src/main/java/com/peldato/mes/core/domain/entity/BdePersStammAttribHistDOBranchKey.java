package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable()
@SuppressWarnings("serial")
/**
 *
 * Embeddable Data Object key class for entity BdePersStammAttribHistDO
 */
public class BdePersStammAttribHistDOBranchKey implements Serializable
{
 
  /** serialVersionUID */
  @Transient
  private static final long serialVersionUID = -247202654L;

  /** db type DECIMAL(19), java type Long */
  private Long          persId;

  /** db type DECIMAL(19), java type Long */
  private Long          attributeCodeId;

  /** db type VARCHAR(80), java type String */
  private String        attributeClassName;

  /** db type TIMESTAMP, java type Date */
  @Temporal(TemporalType.TIMESTAMP)
  private Date          changeStamp;

  /**
   * Empty constructor.
   */
  public BdePersStammAttribHistDOBranchKey()
  {
    super();
  }

  /**
   * Constructor with all key fields
   * 
   * @param aPersId
   * @param aAttributeCodeId
   * @param aAttributeClassName
   * @param aChangeStamp
   */
  public BdePersStammAttribHistDOBranchKey(
      Long aPersId,
      Long aAttributeCodeId,
      String aAttributeClassName,
      Date aChangeStamp)
  {
    super();
    DataObjectUtility.testFormat(
        aPersId, false, "PERS_STAMM_ATTRIB_HIST", "PERS_ID", 19, 0, false);
    this.persId = aPersId;
    DataObjectUtility.testFormat(
        aAttributeCodeId, false, "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(
        aAttributeClassName, false,
        "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
    // aChangeStamp is dereferenced just below. A null argument fails there with a
    // NullPointerException unless testFormat has already rejected it.
    DataObjectUtility.testFormat(
        aChangeStamp, false, "PERS_STAMM_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // do not store references
    this.changeStamp = new Date(aChangeStamp.getTime());

  }

  /** Get field PERS_ID */
  public Long getPersId()
  {
    return persId;
  }

  /** Set field PERS_ID */
  public BdePersStammAttribHistDOBranchKey setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  /** Get field ATTRIBUTE_CODE_ID */
  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }

  /** Set field ATTRIBUTE_CODE_ID */
  public BdePersStammAttribHistDOBranchKey setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /** Get field ATTRIBUTE_CLASS_NAME */
  public String getAttributeClassName()
  {
    return attributeClassName;
  }

  /** Set field ATTRIBUTE_CLASS_NAME */
  public BdePersStammAttribHistDOBranchKey setAttributeClassName(String aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /** Get field CHANGE_STAMP */
  public Date getChangeStamp()
  {
    // The copy means callers cannot change the stored key timestamp. If changeStamp is still null,
    // as after the empty constructor, this returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /** Set field CHANGE_STAMP */
  public BdePersStammAttribHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // Unlike the entity setter, this setter copies without a null guard, so a null value cannot be
    // stored here.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Generate hash code for key. 
   */
  @Override
  public int hashCode()
  {
    // The prime constant for hash code algorithm
    final int PRIME = 31;
    int hashCode = 1;

    // All four fields must be set before the key goes into a hash-based collection, or hashCode
    // throws.
    if (this.persId == null)
    {
       throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + this.persId.hashCode();

    if (this.attributeCodeId == null)
    {
       throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();

    if (this.attributeClassName == null)
    {
       throw new IllegalStateException("Identifier attributeClassName is null!");
    }
    hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

    if (this.changeStamp == null)
    {
       throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Compare object with key instances for equality. 
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
       return true;
    }
    else if (aObject == null)
    {
       return false;
    }
    else if (getClass() != aObject.getClass())
    {
       return false;
    }

    BdePersStammAttribHistDOBranchKey other = (BdePersStammAttribHistDOBranchKey) aObject;

    if (this.persId == null)
    {
       if (other.persId != null)
       {
          return false;
       }
    }
    else
    {
      if (!this.persId.equals(other.persId))
      {
         return false;
      }
    }

    if (this.attributeCodeId == null)
    {
       if (other.attributeCodeId != null)
       {
          return false;
       }
    }
    else
    {
      if (!this.attributeCodeId.equals(other.attributeCodeId))
      {
         return false;
      }
    }

    if (this.attributeClassName == null)
    {
       if (other.attributeClassName != null)
       {
          return false;
       }
    }
    else
    {
      if (!this.attributeClassName.equals(other.attributeClassName))
      {
         return false;
      }
    }

    if (this.changeStamp == null)
    {
       if (other.changeStamp != null)
       {
          return false;
       }
    }
    else
    {
      // Date.equals compares milliseconds, so two stamps that differ by 1 ms are different keys.
      if (!this.changeStamp.equals(other.changeStamp))
      {
         return false;
      }
    }
    return true;
  }

  /**
   * Debug out key instance.
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }

}
