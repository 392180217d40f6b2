package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key class for the <code>BDE_MA_GRP_ATTRIB</code> table.
 * This class should only be internally used by
 * {@link com.peldato.mes.core.domain.entity.BdeMaGrpAttribDO}.
 * 
 */
@Embeddable
public class BdeMaGrpAttribDOBranchKey implements Serializable {
  /**
   * Marked transient so the persistence engine never maps the serial version as a column.
   */
  @Transient
  private static final long serialVersionUID = -1534186937L;

  /**
   * Key fields mirror the id columns of the owning entity; names and types must match for the
   * IdClass mapping to resolve.
   */
  private Long maGrpId;
  private Long attributeCodeId;
  private String attributeClassName;

  /**
   * Creates a new <code>BdeMaGrpAttribDOBranchKey</code> object.
   * This constructor exists for compatibility with the persistence engine.
   */
  public BdeMaGrpAttribDOBranchKey() {
    super();
  }

  /**
   * Creates a new <code>BdeMaGrpAttribDOBranchKey</code> object.
   *
   * @param aMaGrpId
   *          a long element
   * @param aAttributeCodeId
   *          a long element
   * @param aAttributeClassName
   *          a String element
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribDOBranchKey(final Long aMaGrpId, final Long aAttributeCodeId, final String aAttributeClassName) {
    super();

    // Every argument passes through testFormat against the MA_GRP_ATTRIB column rules (not
    // nullable, 10 digits) before it is stored, so an invalid key part fails here rather than at
    // the database.
    DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_ATTRIB", "MA_GRP_ID", 10, 0, false);
    this.maGrpId = aMaGrpId;

    DataObjectUtility.testFormat(aAttributeCodeId, false, "MA_GRP_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;

    // Class names longer than 80 characters are rejected, matching the column width.
    DataObjectUtility.testFormat(aAttributeClassName, false, "MA_GRP_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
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
  public BdeMaGrpAttribDOBranchKey setMaGrpId(final Long aValue) {
    // Setters validate with the same rules as the constructor, so a key never holds a value the
    // column would refuse.
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "MA_GRP_ID", 10, 0, false);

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
  public BdeMaGrpAttribDOBranchKey setAttributeCodeId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);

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
  public BdeMaGrpAttribDOBranchKey setAttributeClassName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

    this.attributeClassName = aValue;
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
      // hashCode throws instead of hashing a null part, so a key must be fully populated before it
      // goes into a hash-based collection; equals, by contrast, tolerates nulls.
      throw new IllegalStateException("Identifier maGrpId is null!");
    }
    // Standard 31-multiplier accumulation; field order matters, so swapping two ids gives a
    // different hash.
    hashCode = PRIME * hashCode + this.maGrpId.hashCode();

    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();

    if (this.attributeClassName == null) {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    }
    hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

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

    // Exact class match rather than instanceof keeps equals symmetric if subclasses appear.
    if (getClass() != aObject.getClass())
      return false;

    final BdeMaGrpAttribDOBranchKey other = (BdeMaGrpAttribDOBranchKey) aObject;

    // Two null parts count as equal here, although hashCode would throw for the same objects.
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

    return true;
  }

  /**
   * see Object#toString()
   *
   * @return a readable string representation of this object
   */
  @Override
  public String toString() {
    // Delegates formatting; the true flag is passed on as the trace option.
    return DataObjectUtility.toString(this, true);
  }
}
