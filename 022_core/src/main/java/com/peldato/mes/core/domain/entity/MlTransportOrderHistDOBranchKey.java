/*
 * Holds the composite identity of a TRANSPORT_ORDER_HIST row, the order id plus the change stamp,
 * as the id class named by MlTransportOrderHistDO. The field names and types match the entity's
 * two @Id fields. Equality and hashing follow the entity's rules.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>
 * Branch Key class for the historized data object TRANSPORT_ORDER_HIST
 * </p>
*
*/
@Embeddable
public class MlTransportOrderHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 372217961L;
  
  private Long id;
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * The no-argument constructor leaves both fields null, so hashCode throws until both are set.
   */
  public MlTransportOrderHistDOBranchKey()
  {
  }
  public MlTransportOrderHistDOBranchKey(final Long aId, final Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aId, false, "TRANSPORT_ORDER_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TRANSPORT_ORDER_HIST", "CHANGE_STAMP", 11, 3, false);
    // The copy dereferences aChangeStamp, so callers must pass a non-null stamp here, unlike the
    // entity's setter, which stores null.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId()
  {
    return this.id;
  }
  public MlTransportOrderHistDOBranchKey setId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Like the entity's getters, calling this on a key built with the
   * no-argument constructor returns null.
   */
  public Date getChangeStamp()
  {
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }
  public MlTransportOrderHistDOBranchKey setChangeStamp(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST", "CHANGE_STAMP", 11, 3, false);
    // Same precondition as the constructor: a null value is dereferenced when copied.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Throws IllegalStateException on a null field; with both set it yields 31 * (31 + id hash) +
   * stamp hash.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (this.id != null) {
      hashCode = PRIME * hashCode + id.hashCode();
    }
    else {
      throw new java.lang.IllegalStateException("Identifier id is null!");
    }

    if (this.changeStamp != null) {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    else {
      throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
    }

    return hashCode;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlTransportOrderHistDOBranchKey other = (MlTransportOrderHistDOBranchKey) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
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

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
