/*
 * Holds the composite key of GloTpHeadHistDO: an id plus a changeStamp, with the same field names
 * and types as the entity's two @Id fields. The two-argument constructor and the setters check
 * each part with DataObjectUtility.testFormat against the TP_HEAD_HIST column rules, then store
 * it. The changeStamp is copied on the way in and on the way out. equals and hashCode look only at
 * the two parts, and hashCode requires both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpHeadHistDOBranchKey implements Serializable
{

  /**
   * The class is a key class of the entity {@link GloTpHeadHistDO}.
   */
  public GloTpHeadHistDOBranchKey()
  {
    // Both key parts stay null after this constructor. They must be set before hashCode is called,
    // because hashCode throws IllegalStateException on either null.
    super();
  }


  @Transient
  private static final long serialVersionUID = 485052872;

  /**
   * Column Part of the key Id.
   */
  private Long id;
  /**
   * Column Part of the key ChangeStamp.
   */
  private Date changeStamp;


  /**
   * The class is a key class of the entity {@link GloTpHeadHistDO}.
   */
  public GloTpHeadHistDOBranchKey(final Long aId, final Date aChangeStamp)
  {
    super();
    // Each part is checked before it is stored. If the first check throws, no field is assigned.
    DataObjectUtility.testFormat(aId,
                                 false,
                                 "TP_HEAD_HIST",
                                 "ID",
                                 19,
                                 0,
                                 false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp,
                                 false,
                                 "TP_HEAD_HIST",
                                 "CHANGE_STAMP",
                                 11,
                                 3,
                                 false);
    // Here, unlike in the entity, the stamp is copied without a null test. A null argument that
    // gets past testFormat throws NullPointerException at getTime().
    this.changeStamp = new Date(aChangeStamp.getTime());
  }


  /**
   * Getter for attribute id.
   */
  public Long getId()
  {
    return id;
  }

  /**
   * Setter for attribute: id.
   */
  public GloTpHeadHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "ID",
                                 19,
                                 0,
                                 false);
    this.id = aValue;
    return this;
  }

  /**
   * Getter for attribute changeStamp.
   */
  public Date getChangeStamp()
  {
    // On a key built with the empty constructor this getter returns
    // null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Setter for attribute: changeStamp.
   */
  public GloTpHeadHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "CHANGE_STAMP",
                                 11,
                                 3,
                                 false);
    // setChangeStamp(null) likewise reaches getTime() and throws NullPointerException unless
    // testFormat has already thrown.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    // For id 5 the result is (31 * 1 + 5) * 31 + changeStamp.hashCode(), that is 1116 plus the
    // Date's hash, the same value GloTpHeadHistDO gives for those key parts.
    int hashCode = 1;
    final int PRIME = 31;
    if(this.id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if(this.changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object aObject)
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
    final GloTpHeadHistDOBranchKey other = (GloTpHeadHistDOBranchKey)aObject;
    // Two null ids are treated as equal, so two keys built with the empty constructor are equal to
    // each other yet cannot be hashed.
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
   */
  @Override
  public String toString()
  {
    // Always requests the traced form from DataObjectUtility.toString.
    return DataObjectUtility.toString(this,
                                      true);
  }

}
