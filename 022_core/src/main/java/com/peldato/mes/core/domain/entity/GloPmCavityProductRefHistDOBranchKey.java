package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of id and changeStamp for the PM_CAVITY_PRODUCT_REF_HIST history rows, embedded in
 * the owning entity.
 */
@Embeddable
public class GloPmCavityProductRefHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -403703308L;
  private Long id;
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * The no-argument constructor leaves both key parts null, so hashCode throws until both setters
   * have been called.
   */
  public GloPmCavityProductRefHistDOBranchKey()
  {
    //Empty Constructor
  }

  public GloPmCavityProductRefHistDOBranchKey(Long aId, Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aId,false,"PM_CAVITY_PRODUCT_REF_HIST","ID",19,0,false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp,false,"PM_CAVITY_PRODUCT_REF_HIST","CHANGE_STAMP",11,3,false);
    // The stamp is copied, so later changes to the caller's Date cannot change this key's hash or
    // equality.
    changeStamp = (new Date(aChangeStamp.getTime()));
  }

  /**
   * Returns the current value of the field id.
   *
   * @return Value of the field id.
   */
  public Long getId()
  {
    return id;
  }

  /**
   * Method setId.
   *
   * @param aValue New value of the field id.
   * @return GloPmCavityProductRefHistDOBranchKey
   */
  public GloPmCavityProductRefHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_PRODUCT_REF_HIST", "ID", 19, 0, false);

    id = aValue;

    return this;
  }

  /**
   * Returns the current value of the field changeStamp.
   *
   * @return Value of the field changeStamp.
   */
  public Date getChangeStamp()
  {
    // Like the entity getters, this getter returns null
    // while changeStamp is unset.
    return (changeStamp == null ? null : new Date(changeStamp.getTime()));
  }

  /**
   * Method setChangeStamp.
   *
   * @param aValue New value of the field changeStamp.
   * @return GloPmCavityProductRefHistDOBranchKey
   */
  public GloPmCavityProductRefHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_PRODUCT_REF_HIST", "CHANGE_STAMP", 11, 3, false);

    // The value is copied after testFormat. A null value that reaches this line throws
    // NullPointerException.
    changeStamp = new Date(aValue.getTime());

    return this;
  }

  /**
   * This method overrides the method hashCode() of Object class. It computes the
   * hash code from the primary key components id and changeStamp.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // A key with a missing part has no stable hash, so this fails fast instead of hashing null.
    if (id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /**
   * This method overrides the method equals() of Object class. It compares the
   * primary key components id and changeStamp.
   */
  @Override
  public boolean equals(Object aObject)
  {
    // Equality treats two null parts as equal, while hashCode throws on null parts. Only fully set
    // keys should go into hashed collections.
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
    final GloPmCavityProductRefHistDOBranchKey other = (GloPmCavityProductRefHistDOBranchKey) aObject;
    if (id == null)
    {
      if (other.id != null)
        return false;
    }
    else if (!id.equals(other.id))
    {
      return false;
    }
    if (changeStamp == null)
    {
      if (other.changeStamp != null)
        return false;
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
