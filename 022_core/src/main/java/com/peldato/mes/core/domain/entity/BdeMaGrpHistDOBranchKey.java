package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key class for the <code>BDE_MA_GRP_HIST</code> table.
 * This class should only be internally used by
 * {@link com.peldato.mes.core.domain.entity.BdeMaGrpHistDO}.
 * 
 */
@Embeddable
public class BdeMaGrpHistDOBranchKey implements Serializable {
  /**
   * Transient so the engine does not treat it as a column.
   */
  @Transient
  private static final long serialVersionUID = -339834362L;

  private Long maGrpId;
  /**
   * Must use the same temporal type as the entity's CHANGE_STAMP so loaded keys equal constructed
   * ones.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Creates a new <code>BdeMaGrpHistDOBranchKey</code> object.
   * This constructor exists for compatibility with the persistence engine.
   */
  public BdeMaGrpHistDOBranchKey() {
    super();
  }

  /**
   * Creates a new <code>BdeMaGrpHistDOBranchKey</code> object.
   *
   * @param aMaGrpId
   *          a long element
   * @param aChangeStamp
   *          a java.util.Date element
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpHistDOBranchKey(final Long aMaGrpId, final Date aChangeStamp) {
    super();

    DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_HIST", "MA_GRP_ID", 10, 0, false);
    this.maGrpId = aMaGrpId;

    // Checks against MA_GRP_HIST column rules; a null stamp must be rejected here because the next
    // line dereferences it.
    DataObjectUtility.testFormat(aChangeStamp, false, "MA_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copy isolates the key from later changes to the caller's Date.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Returns the maGrpId.
   *
   * @return the maGrpId.
   */
  public Long getMaGrpId() {
    return this.maGrpId;
  }

  /**
   * Sets the maGrpId.
   *
   * @param aValue
   *          New maGrpId value.
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpHistDOBranchKey setMaGrpId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "MA_GRP_ID", 10, 0, false);

    this.maGrpId = aValue;
    return this;
  }

  /**
   * Returns the changeStamp.
   *
   * @return the changeStamp.
   */
  @SuppressWarnings("synthetic-access")
  public Date getChangeStamp() {
    // Calling this before a stamp is set returns null.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Sets the changeStamp.
   *
   * @param aValue
   *          New changeStamp value.
   */
  @SuppressWarnings("synthetic-access")
  public BdeMaGrpHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "CHANGE_STAMP", 11, 3, false);

    // Stored as a copy so external mutation cannot change this key's hash while it sits in a map.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * see Object#hashCode()
   *
   * @return a hash code for this object
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;

    // In order for the hashCode to be stable over the object lifetime, so that invocations of hashCode()
    // will consistently return the same value, we only consider primary key fields

    if (this.maGrpId == null) {
      throw new IllegalStateException("Identifier maGrpId is null!");
    }
    hashCode = PRIME * hashCode + this.maGrpId.hashCode();

    // Both parts are required for hashing; a partly filled key throws IllegalStateException.
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * see Object#equals(Object)
   *
   * @param aObject
   *          the object to compare for equality
   * @return true if both objects are equal
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (getClass() != aObject.getClass())
      return false;

    final BdeMaGrpHistDOBranchKey other = (BdeMaGrpHistDOBranchKey) aObject;

    if (this.maGrpId == null) {
      if (other.maGrpId != null)
        return false;
    }
    else if (!this.maGrpId.equals(other.maGrpId))
      return false;

    // Null stamps on both sides compare equal, though hashCode would throw for such keys.
    if (this.changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    }
    else if (!this.changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }

  /**
   * see Object#toString()
   *
   * @return a readable string representation of this object
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
