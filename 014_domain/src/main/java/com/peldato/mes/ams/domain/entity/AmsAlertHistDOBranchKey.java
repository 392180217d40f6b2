/*
 * Holds the composite identity of an ALERT_HIST row, the id plus changeStamp, and serves as the
 * @IdClass of AmsAlertHistDO. Values go through the same testFormat calls as the entity's setters,
 * and the stamp is copied on the way in and out. equals and hashCode follow the entity's rules and
 * formula, so a key and an entity with equal parts hash alike.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent DataObject
 * composite key class for ams::alert_hist
 */
@Embeddable
public class AmsAlertHistDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = 1886709844L; 
      
   
/** {@link java.lang.Long } used as data type for this */
private Long id;


/** {@link java.util.Date } used as data type for this */
@Temporal(TemporalType.TIMESTAMP)
private Date changeStamp;
/**
 * Constructor that requires all key fields
 */
public AmsAlertHistDOBranchKey(final Long aId, final Date aChangeStamp)
{
   super();
   DataObjectUtility.testFormat(aId, false, "ALERT_HIST", "ID", 19, 0, false);
   this.id = aId;
   DataObjectUtility.testFormat(aChangeStamp, false, "ALERT_HIST", "CHANGE_STAMP", 11, 3, false);
   // aChangeStamp is read with no null check, so a null stamp that gets through testFormat ends in
   // a NullPointerException here.
   this.changeStamp = new Date(aChangeStamp.getTime());
}

/**
 * Hibernate constructor
 */
public AmsAlertHistDOBranchKey()
{
   // JPA needs a no-argument constructor. Both fields stay null until the setters run, and until
   // then hashCode throws.
   super();
}
   
/**
   * Returns {@link java.lang.Long } 
   *
   * @return    id
   */
public Long getId()
{
   return this.id;
}

/**
   * Sets {@link java.lang.Long } 
   *
   * @param    aValue  id
   */
public AmsAlertHistDOBranchKey setId(Long aValue)
{
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "ID", 19, 0, false);
   this.id = aValue;
   return this;
}

/**
   * Returns a copy of {@link java.util.Date } 
   *
   * @return    changeStamp
   */
public Date getChangeStamp()
{
   // Like the entity's getter, this returns null for an unset stamp.
   return changeStamp == null ? null : new Date(changeStamp.getTime());
}

/**
   * Sets a copy of {@link java.util.Date } 
   *
   * @param    aValue  changeStamp
   */
public AmsAlertHistDOBranchKey setChangeStamp(Date aValue)
{
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "CHANGE_STAMP", 11, 3, false);
   // The copy dereferences aValue, so a null argument that gets through testFormat throws here.
   this.changeStamp = new Date(aValue.getTime());
   return this;
}

/**
   * {@inheritDoc}
   *
   */
@Override
public int hashCode()
{
   // Same formula as AmsAlertHistDO.hashCode: id 5 gives 1116 plus changeStamp.hashCode().
   final int PRIME = 31;
   int hashCode = 1;
   
   if(id == null)
   {
      throw new IllegalStateException("Identifier id is null!");
   }
   hashCode = PRIME * hashCode + id.hashCode();
   
   if(changeStamp == null)
   {
      throw new IllegalStateException("Identifier changeStamp is null!");
   }
   hashCode = PRIME * hashCode + changeStamp.hashCode();
   return hashCode;
}

/**
   * {@inheritDoc}
   *
   */
@Override
public boolean equals(final Object aObject)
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
   final AmsAlertHistDOBranchKey other = (AmsAlertHistDOBranchKey) aObject;
   
   // Null parts compare equal here, although hashCode throws on them.
   if(this.id == null)
   {
      if(other.id != null)
      {
         return false;
      }
   }
   else if(!this.id.equals(other.id))
   {
      return false;
   }
   
   if(this.changeStamp == null)
   {
      if(other.changeStamp != null)
      {
         return false;
      }
   }
   else if(!this.changeStamp.equals(other.changeStamp))
   {
      return false;
   }
   return true;
}

/**
   * {@inheritDoc}
   *
   */
@Override
public String toString()
{
   return DataObjectUtility.toString(this, true);
}

}
