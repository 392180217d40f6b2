/*
 * Holds a three-part composite key of a person id, an attribute code id and an attribute class
 * name, for the PERS_STAMM_ATTRIB table. The full constructor and each setter first pass the value
 * to DataObjectUtility.testFormat, with the table, column name and size (19 digits or 80
 * characters), and only then store it. Setters return this, so calls can be chained. equals and
 * hashCode use all three fields, but they treat null differently.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The empty constructor leaves all three fields null, so every setter must be called before the
 * key is hashed.
 */
@Embeddable()
@SuppressWarnings("serial")
/**
 *
 * Embeddable Data Object key class for entity BdePersStammAttribDO
 */
public class BdePersStammAttribDOBranchKey implements Serializable
{
 
  /** serialVersionUID */
  @Transient
  private static final long serialVersionUID = 1376052940L;

  /** db type DECIMAL(19), java type Long */
  private Long          persId;

  /** db type DECIMAL(19), java type Long */
  private Long          attributeCodeId;

  /** db type VARCHAR(80), java type String */
  private String        attributeClassName;

  /**
   * Empty constructor.
   */
  public BdePersStammAttribDOBranchKey()
  {
    super();
  }

  /**
   * Constructor with all key fields
   * 
   * @param aPersId
   * @param aAttributeCodeId
   * @param aAttributeClassName
   */
  public BdePersStammAttribDOBranchKey(Long aPersId, Long aAttributeCodeId, String aAttributeClassName)
  {
    super();
    // Each argument is checked before it is assigned. The false second argument marks the column
    // as NOT NULL, in the same way the history entity passes true for its nullable columns.
    DataObjectUtility.testFormat(aPersId, false, "PERS_STAMM_ATTRIB", "PERS_ID", 19, 0, false);
    this.persId = aPersId;
    DataObjectUtility.testFormat(
        aAttributeCodeId, false, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(
        aAttributeClassName, false, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
  }

  /** Get field PERS_ID */
  public Long getPersId()
  {
    return persId;
  }

  /** Set field PERS_ID */
  public BdePersStammAttribDOBranchKey setPersId(Long aValue)
  {
    // Runs the same check as the constructor, so a key built by chained setters meets the same
    // column limits.
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  /** Get field ATTRIBUTE_CODE_ID */
  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }

  /** Set field ATTRIBUTE_CODE_ID */
  public BdePersStammAttribDOBranchKey setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /** Get field ATTRIBUTE_CLASS_NAME */
  public String getAttributeClassName()
  {
    return attributeClassName;
  }

  /** Set field ATTRIBUTE_CLASS_NAME */
  public BdePersStammAttribDOBranchKey setAttributeClassName(String aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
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

    // Throws instead of hashing null, so a key with an unset field cannot go into a HashMap or
    // HashSet. Example: persId 1, attributeCodeId 2, name "A" gives 31*1+1=32, then 32*31+2=994,
    // then 994*31+65=30879.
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

    return hashCode;
  }

  /**
   * Compare object with key instances for equality. 
   */
  @Override
  public boolean equals(Object aObject)
  {
    // The exact-class test means an instance of a subclass is never equal to this key.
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

    BdePersStammAttribDOBranchKey other = (BdePersStammAttribDOBranchKey) aObject;

    // Unlike hashCode, equals accepts null fields. Two keys that are both null in the same field
    // match on that field.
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
    return true;
  }

  /**
   * Debug out key instance.
   */
  @Override
  public String toString()
  {
    // Delegates to DataObjectUtility with the trace flag set to true, the same call the history
    // entity's toString() makes.
    return DataObjectUtility.toString(this, true);
  }

}
