package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key class for the <code>BDE_MA_GRP_ATTRIB_HIST</code> table.
 * This class should only be internally used by
 * {@link com.peldato.mes.core.domain.entity.BdeMaGrpAttribHistDO}.
 * 
 */
@Embeddable
public class BdeMaGrpAttribHistDOBranchKey implements Serializable {
  /**
   * Transient so the serial version is never treated as a mapped field.
   */
  @Transient
  private static final long serialVersionUID = 1109983293L;

  private Long maGrpId;
  private Long attributeCodeId;
  private String attributeClassName;
  /**
   * Temporal mapping must match the CHANGE_STAMP column of the entity for key lookups to compare
   * equal.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Creates a new <code>BdeMaGrpAttribHistDOBranchKey</code> object.
   * This constructor exists for compatibility with the persistence engine.
   */
  public BdeMaGrpAttribHistDOBranchKey() {
    super();
  }

  /**
   * Creates a new <code>BdeMaGrpAttribHistDOBranchKey</code> object.
   *
   * @param aMaGrpId
   *          a long element
   * @param aAttributeCodeId
   *          a long element
   * @param aAttributeClassName
   *          a String element
   * @param aChangeStamp
   *          a java.util.Date element
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribHistDOBranchKey(final Long aMaGrpId, final Long aAttributeCodeId,
      final String aAttributeClassName, final Date aChangeStamp) {
    super();

    DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_ATTRIB_HIST", "MA_GRP_ID", 10, 0, false);
    this.maGrpId = aMaGrpId;

    DataObjectUtility.testFormat(aAttributeCodeId, false, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;

    DataObjectUtility.testFormat(aAttributeClassName, false, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0,
        false);
    this.attributeClassName = aAttributeClassName;

    // Validation runs first; getTime below assumes testFormat has rejected a null stamp, since it
    // was called with nullable false.
    DataObjectUtility.testFormat(aChangeStamp, false, "MA_GRP_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the Date so the key cannot be altered through the caller's reference, which would
    // change its hash.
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
  public BdeMaGrpAttribHistDOBranchKey setMaGrpId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "MA_GRP_ID", 10, 0, false);

    this.maGrpId = aValue;
    return this;
  }

  /**
   * Returns the attributeCodeId.
   *
   * @return the attributeCodeId.
   */
  public Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  /**
   * Sets the attributeCodeId.
   *
   * @param aValue
   *          New attributeCodeId value.
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribHistDOBranchKey setAttributeCodeId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);

    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Returns the attributeClassName.
   *
   * @return the attributeClassName.
   */
  public String getAttributeClassName() {
    return this.attributeClassName;
  }

  /**
   * Sets the attributeClassName.
   *
   * @param aValue
   *          New attributeClassName value.
   */
  public BdeMaGrpAttribHistDOBranchKey setAttributeClassName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Returns the changeStamp.
   *
   * @return the changeStamp.
   */
  @SuppressWarnings("synthetic-access")
  public Date getChangeStamp() {
    // Like the entity: on a key built with the no-arg constructor and never given
    // a stamp this returns null.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Sets the changeStamp.
   *
   * @param aValue
   *          New changeStamp value.
   */
  @SuppressWarnings("synthetic-access")
  public BdeMaGrpAttribHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);

    // Defensive copy; relies on testFormat having refused null just above.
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

    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();

    if (this.attributeClassName == null) {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    }
    hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

    // Throws instead of hashing null, so keys from the persistence constructor must be filled
    // before hashing.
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

    // Exact class comparison keeps equals symmetric.
    if (getClass() != aObject.getClass())
      return false;

    final BdeMaGrpAttribHistDOBranchKey other = (BdeMaGrpAttribHistDOBranchKey) aObject;

    if (this.maGrpId == null) {
      if (other.maGrpId != null)
        return false;
    }
    else if (!this.maGrpId.equals(other.maGrpId))
      return false;

    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId))
      return false;

    if (this.attributeClassName == null) {
      if (other.attributeClassName != null)
        return false;
    }
    else if (!this.attributeClassName.equals(other.attributeClassName))
      return false;

    // Date.equals compares millisecond values, so stamps differing only below one millisecond
    // would compare unequal even if the column stores precision 3.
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
