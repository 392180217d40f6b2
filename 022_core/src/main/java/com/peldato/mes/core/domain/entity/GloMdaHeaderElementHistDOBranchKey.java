package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The BranchKey class 'GloMdaHeaderElementHistDOBranchKey' is used as a branch key for the table 'MDA_HEADER_ELEMENT_HIST'.
 *
 * @see   GloMdaHeaderElementHistDO
 */
@Embeddable
public class GloMdaHeaderElementHistDOBranchKey implements Serializable {

  /**
   * Changing serialVersionUID breaks reading of key instances serialized with the current value.
   */
  @Transient
  private static final long serialVersionUID = 956119877L;

  /**
   * These three fields must keep the same names and types as the Id fields of
   * GloMdaHeaderElementHistDO because the key class is bound to it by IdClass.
   */
  private Long mdaElementId;

  private Long mdaHeaderId;
  
  private Date changeStamp;

  /**
   * Default constructor. (required for JPA)
   */
  public GloMdaHeaderElementHistDOBranchKey() {
  }
  
  /**
   * This is the constructor for 'GloMdaHeaderElementHistDOBranchKey'.
   *
   * @param aMdaElementId   object of the class {@link Long}
   * @param aMdaHeaderId    object of the class {@link Long}
   * @param aChangeStamp    object of the class {@link Date}
   */
  public GloMdaHeaderElementHistDOBranchKey(Long aMdaElementId,
                                            Long aMdaHeaderId,
                                            Date aChangeStamp) {
    // Each value is validated before it is stored, so a failing check leaves the field at its
    // default; the constructor fails on the first bad argument in parameter order.
    super();
    
    DataObjectUtility.testFormat(aMdaElementId, false, "MDA_HEADER_ELEMENT_HIST", "MDA_ELEMENT_ID", 19, 0, false);
    this.mdaElementId = aMdaElementId;
    DataObjectUtility.testFormat(aMdaHeaderId, false, "MDA_HEADER_ELEMENT_HIST", "MDA_HEADER_ID", 19, 0, false);
    this.mdaHeaderId = aMdaHeaderId;
    DataObjectUtility.testFormat(aChangeStamp, false, "MDA_HEADER_ELEMENT_HIST", "CHANGE_STAMP", 11, 3, false);
    // Unlike the entity setter, there is no null guard: a null change stamp that passes validation
    // throws a NullPointerException here, so a key constructed this way always carries a
    // timestamp.
    this.changeStamp = new Date(aChangeStamp.getTime());
    
  }

  /**
   * Get the value from attribute {@link #mdaElementId}.
   * @return the mdaElementId
   */
  public Long getMdaElementId() {
    return mdaElementId;
  }
  
  /**
   * Set the value for attribute {@link #mdaElementId}.
   * @param aValue the mdaElementId to set
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDOBranchKey setMdaElementId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT_HIST", "MDA_ELEMENT_ID", 19, 0, false);
    this.mdaElementId = aValue;
    return this;
  }

  /**
   * Get the value from attribute {@link #mdaHeaderId}.
   * @return the mdaHeaderId
   */
  public Long getMdaHeaderId() {
    return mdaHeaderId;
  }

  /**
   * Set the value for attribute {@link #mdaHeaderId}.
   * @param aValue the mdaHeaderId to set
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDOBranchKey setMdaHeaderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT_HIST", "MDA_HEADER_ID", 19, 0, false);
    this.mdaHeaderId = aValue;
    return this;
  }
  
  /**
   * Obtains the changeStamp.
   *
   * @return the changeStamp as a 'Date'.
   */
  public Date getChangeStamp() {
    // Copies on return to keep the key immutable from outside; when the key was built by the
    // no-argument constructor and changeStamp was never set, this call returns
    // null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }
  
  /**
   * Set the value for {@link #changeStamp}.
   *
   * @param aValue Should contain the value for attribute {@link #changeStamp}.
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT_HIST", "CHANGE_STAMP", 11, 3, false);
    // The caller's Date is copied so later changes to it cannot alter the key's hash code while
    // the key sits in a map or set; null is not handled here.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }
  
  /**
   * This method calculates the hash code from the key attributes.
   *
   * @return The calculated key value.
   * @throws IllegalStateException if a key attribute is null.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    // The hash uses the same fields in the same order as the entity class, so an entity and its
    // key give identical hash values for the same identity.
    if (mdaElementId != null) {
      result = (PRIME * result) + mdaElementId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier mdaElementId is null!");
    }
    if (mdaHeaderId != null) {
      result = (PRIME * result) + mdaHeaderId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier mdaHeaderId is null!");
    }
    if (changeStamp != null) {
      result = (PRIME * result) + changeStamp.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return result;
  }
  
  /**
   * This method is used to compare the key of this concrete object with the key of another
   * object to be able to determine equality.
   *
   * @param aObject Should contain the objects that have to be compared with this one.
   * @return 'true' if this object is the same as the aObject argument; 'false' otherwise.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Only another key of exactly this class can be equal; comparing against the entity itself
    // always returns false even if the values match.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloMdaHeaderElementHistDOBranchKey other = (GloMdaHeaderElementHistDOBranchKey) aObject;
    if (mdaElementId == null) {
      if (other.mdaElementId != null) {
        return false;
      }
    }
    else if (!mdaElementId.equals(other.mdaElementId)) {
      return false;
    }
    if (mdaHeaderId == null) {
      if (other.mdaHeaderId != null) {
        return false;
      }
    }
    else if (!mdaHeaderId.equals(other.mdaHeaderId)) {
      return false;
    }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * This method can be used to produce a string to describe the object.
   *
   * @return The string used to describe the object.
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
  
}
