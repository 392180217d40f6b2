/*
 * Composite primary key class for the history entity, pairing the activity id with the change
 * stamp. JPA uses it through @IdClass, and the no-argument constructor is required for that. Both
 * key parts are passed to DataObjectUtility.testFormat with the entity's column limits and are
 * stored as copies. equals and hashCode use both fields.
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
public class BdeWpActivityHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -36221092l;
  private Long id;
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date changeStamp;

  public BdeWpActivityHistDOBranchKey()
  {
    super();
  }

  public BdeWpActivityHistDOBranchKey(Long aId,Date aChangeStamp)
  {
    super();
    DataObjectUtility.testFormat(aId,false,"WP_ACTIVITY_HIST","ID",19,0,false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp,false,"WP_ACTIVITY_HIST","CHANGE_STAMP",11,3,false);
    // The stamp is dereferenced directly, so this constructor, like setChangeStamp, requires a
    // non-null changeStamp.
    changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId()
  {
    return id;
  }

  public BdeWpActivityHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","ID",19,0,false);
    id = aValue;
    return this;
  }

  /**
   * Calling this on a key built with the no-argument constructor before
   * changeStamp is set returns null.
   */
  public Date getChangeStamp()
  {
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public BdeWpActivityHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","CHANGE_STAMP",11,3,false);
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula as the entity's hashCode, so a key and the entity it identifies hash
   * alike. It throws IllegalStateException if either field is still null, as after the no-argument
   * constructor.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    if (id != null)
    {
      hashCode = PRIME * hashCode + id.hashCode();
    }
    else
    {
      throw (new IllegalStateException("Identifier id is null!"));
    }
    if (changeStamp != null)
    {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    else
    {
      throw (new IllegalStateException("Identifier changeStamp is null!"));
    }
    return hashCode;
  }

  /**
   * Null-tolerant equality on both fields, consistent with hashCode whenever both fields are set.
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
    final BdeWpActivityHistDOBranchKey other = (BdeWpActivityHistDOBranchKey)aObject;
    if (id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!id.equals(other.id))
    {
      return false;
    }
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
    return DataObjectUtility.toString(this,true);
  }
}
