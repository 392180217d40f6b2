/*
 * Composite key class for GloUserrefcustomerDO, holding the custId and persId pair named by the
 * entity's @IdClass annotation. The constructor and setters check each value with the same
 * DataObjectUtility.testFormat arguments the entity's setters use, then store it. equals and
 * hashCode read only these two fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloUserrefcustomerDOBranchKey implements Serializable {

  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = -1255896527L;

  private Long              custId;

  private Long              persId;

  public GloUserrefcustomerDOBranchKey() {
    super();
  }

  /**
   * Checks and stores custId before persId. For example, new GloUserrefcustomerDOBranchKey(3L, 4L)
   * matches an entity whose custId is 3 and persId is 4.
   */
  public GloUserrefcustomerDOBranchKey(final Long aCustId, final Long aPersId) {
    super();
    DataObjectUtility.testFormat(aCustId, false, "USERREFCUSTOMER", "CUST_ID", 19, 0, false);
    custId = aCustId;
    DataObjectUtility.testFormat(aPersId, false, "USERREFCUSTOMER", "PERS_ID", 19, 0, false);
    persId = aPersId;
  }

  /**
   * @return the custId
   */
  public Long getCustId() {
    return custId;
  }

  /**
   * @param aValue the custId to set
   */
  public GloUserrefcustomerDOBranchKey setCustId(final Long aValue) {
    // Returns this so that setCustId and setPersId can be chained on an instance made with the
    // no-argument constructor.
    DataObjectUtility.testFormat(aValue, false, "USERREFCUSTOMER", "CUST_ID", 19, 0, false);
    custId = aValue;
    return this;
  }

  /**
   * @return the persId
   */
  public Long getPersId() {
    return persId;
  }

  /**
   * @param aValue the persId to set
   */
  public GloUserrefcustomerDOBranchKey setPersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "USERREFCUSTOMER", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Throws IllegalStateException when either field is null, so a key from the no-argument
    // constructor cannot be hashed until both setters have run. For 3 and 4 it returns 31*(31+3)+4
    // = 1058.
    final int PRIME = 31;
    int hashCode = 1;
    if (custId == null) {
      throw new IllegalStateException("Identifier custId is null!");
    }
    hashCode = PRIME * hashCode + custId.hashCode();
    if (persId == null) {
      throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + persId.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(final Object aObject) {
    // Two nulls on the same field count as equal. An entity instance with the same values is not
    // equal to this key, because the runtime classes differ.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final GloUserrefcustomerDOBranchKey other = ((GloUserrefcustomerDOBranchKey) aObject);
    if (custId == null) {
      if (other.custId != null) {
        return false;
      }
    }
    else if (!custId.equals(other.custId)) {
      return false;
    }
    if (persId == null) {
      if (other.persId != null) {
        return false;
      }
    }
    else if (!persId.equals(other.persId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
