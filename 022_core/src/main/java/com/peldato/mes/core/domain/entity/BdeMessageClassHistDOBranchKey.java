/*
 * Holds the composite key of a BDE.MESSAGE_CLASS_HIST row, the id and changeStamp pair that
 * BdeMessageClassHistDO names in @IdClass. The two-argument constructor and the setters check each
 * part with DataObjectUtility.testFormat and store a copy of the Date. equals and hashCode combine
 * both parts in the same way as the history entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

/**
 * A multiple key class for BDE.MESSAGE_CLASS_HIST
 */
@javax.persistence.Embeddable
public class BdeMessageClassHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID=386246586L;

  private Long id;
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;

  public BdeMessageClassHistDOBranchKey()
  {
    this.id=null;
    this.changeStamp=null;
  }

  public BdeMessageClassHistDOBranchKey(Long aId,Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aId,false,"MESSAGE_CLASS_HIST","ID",19,0,false);
    this.id=aId;
    DataObjectUtility.testFormat(aChangeStamp,false,"MESSAGE_CLASS_HIST","CHANGE_STAMP",11,3,false);
    // Stores a copy, so later changes to the caller's Date do not change this key.
    this.changeStamp=new Date(aChangeStamp.getTime());
  }
  
  public Long getId()
  {
    return this.id;
  }

  public BdeMessageClassHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","ID",19,0,false);
    this.id=aValue;
    return this;
  }
  public Date getChangeStamp()
  {
    // Returns null while changeStamp is still unset, for example on a key made by
    // the no-argument constructor.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  public BdeMessageClassHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","CHANGE_STAMP",11,3,false);
    // Like the constructor, keeps its own copy of the argument.
    this.changeStamp=new Date(aValue.getTime());
    return this;
  }
  @Override
  public int hashCode()
  {
    final int PRIME=31;
    int hashCode=1;
    // A key from the no-argument constructor throws here until both id and changeStamp are set.
    // Example: id 5 and a changeStamp with hash 9 give (31+5)*31+9 = 1125, the same as the history
    // entity with those values.
    if (this.id==null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode=PRIME*hashCode+(this.id.hashCode());
    if (this.changeStamp==null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode=PRIME*hashCode+(this.changeStamp.hashCode());
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this==aObject)
    {
      return true;
    }
    if (aObject==null)
    {
      return false;
    }
    if (getClass()!=aObject.getClass())
    {
      return false;
    }
    final com.peldato.mes.core.domain.entity.BdeMessageClassHistDOBranchKey other=(com.peldato.mes.core.domain.entity.BdeMessageClassHistDOBranchKey)aObject;
    // Each null part is equal only to null, so two keys from the no-argument constructor compare
    // equal.
    if (this.id==null)
    {
      if (other.id!=null)
      {
        return false;
      }
    }
    else if (!this.id.equals(other.id))
    {
      return false;
    }
    if (this.changeStamp==null)
    {
      if (other.changeStamp!=null)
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
  
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this,true);
  }
}
