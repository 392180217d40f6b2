/*
 * Holds the composite key of GloPmSnrAllocationHistDO, pairing the ID with the CHANGE_STAMP of one
 * history row. JPA uses it through @IdClass on that entity, matching its fields to the entity's
 * two @Id fields by name and type. The constructor and setters check values with
 * DataObjectUtility.testFormat and copy the timestamp. equals and hashCode combine both parts the
 * same way the entity does, so a key and its row hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * ID class for entity 'GloPmSnrAllocationHistDO'
 *
 */
@Embeddable
public class GloPmSnrAllocationHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -1902913809L;
  
  /**
   * Column ID.
   */
  private Long id;
  /**
   * Column CHANGE_STAMP.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
 
  /**
   * No args constructor needed by JPA.
   */
  public GloPmSnrAllocationHistDOBranchKey()
  {
  }
  /**
   * Constructor initialize primary key fields.
   *
   * @param aId  Value for ID.
   * @param aChangeStamp  Value for CHANGE_STAMP.
   */
  public GloPmSnrAllocationHistDOBranchKey(Long aId, Date aChangeStamp)
  {
    // Both parts are checked with the same column settings the entity uses. The timestamp is then
    // copied through getTime(), so a null aChangeStamp that gets past the check ends in a
    // NullPointerException.
    DataObjectUtility.testFormat(aId, false, "PM_SNR_ALLOCATION_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "PM_SNR_ALLOCATION_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }
  public Long getId()
  {
    return this.id;
  }
  public GloPmSnrAllocationHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }
  public Date getChangeStamp()
  {
    // Returns a copy so the key's timestamp cannot be changed from outside, or null while
    // changeStamp is unset.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }
  public GloPmSnrAllocationHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "CHANGE_STAMP", 11, 3, false);
    // Unlike the entity setters, there is no null branch here: aValue.getTime() is called
    // directly.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws while either part is unset. Example: id 5 and a changeStamp of 1000 ms give 2116, the
    // same as the matching history row.
    if (this.id == null)
    {
    	throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null)
    {
    	throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }
  /**
   * Compares id and then changeStamp; the exact class check means an instance of a subclass never
   * equals an instance of this class.
   */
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
    GloPmSnrAllocationHistDOBranchKey other = (GloPmSnrAllocationHistDOBranchKey) aObject; // NOSONAR CastCheckRule
    if (this.id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!this.id.equals(other.id))
    {
      return false;
    }
    if (this.changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp))
    {
      return false;
    }
    return true;
  }
  public String toString()
  {
    // Always asks DataObjectUtility for the summary form, since trace is fixed to true.
    return DataObjectUtility.toString(this, true);
  }
}
