/*
 * Maps one row of the ML.ADIS_LAGER table, keyed by the pair lagerId and objectId, which
 * MlAdisLagerDOBranchKey mirrors as the id class. Each setter first passes its value to
 * DataObjectUtility.testFormat, along with the column's nullability, length and precision, and
 * then assigns it. Each setter returns this, so calls can be chained. The nested COLUMN enum
 * repeats the column metadata for code that works through ColumnInfo. Equality and hashing use
 * only the two id fields, and hashing needs both of them to be set first.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ADIS_LAGER", schema = "ML")
@IdClass(value = MlAdisLagerDOBranchKey.class)
public class MlAdisLagerDO
    implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = -930297566L;

  /**
   * The constants follow the column names in alphabetical order. Each one carries a resource id, a
   * nullable flag, a maximum length and a Java type, in the same order as the constructor
   * arguments.
   */
  public enum COLUMN
      implements ColumnInfo {
    CLIENT_ID(0, false, 19, Long.class),
    COMPANY_ID(0, false, 19, Long.class),
    CREATED(0, false, 11, Date.class),
    LAGER_ID(0, false, 19, Long.class),
    LFD_NR(0, false, 10, Long.class),
    OBJECT_ID(0, false, 19, Long.class),
    STAMP(0, false, 11, Date.class),
    USER_ID(0, false, 19, Long.class),
    WERK_ID(0, false, 19, Long.class);
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    /**
     * For example, LFD_NR(0, false, 10, Long.class) describes a non-nullable Long column of length
     * 10 with resource id 0.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Only a positive resource id is looked up in ResourcePool. Every constant here passes 0, so
      // toString returns the plain constant name, such as WERK_ID.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * A new instance starts with client 1 and user 0, and created and stamp take the construction
   * time. companyId, lagerId, lfdNr, objectId and werkId stay null until they are set.
   */
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "ADIS_LAGER", nullable = false)
  private Long clientId = 1L;

  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "ADIS_LAGER", nullable = false)
  private Long companyId;

  @Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_LAGER", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "LAGER_ID", precision = 0, length = 19, table = "ADIS_LAGER", nullable = false)
  @Id
  private Long lagerId;

  @Column(name = "LFD_NR", precision = 0, length = 10, table = "ADIS_LAGER", nullable = false)
  private Long lfdNr;

  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_LAGER", nullable = false)
  @Id
  private Long objectId;

  @Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_LAGER", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_LAGER", nullable = false)
  private Long userId = 0L;

  @Column(name = "WERK_ID", precision = 0, length = 19, table = "ADIS_LAGER", nullable = false)
  private Long werkId;

  public Long getClientId() {
    return clientId;
  }

  public MlAdisLagerDO setClientId(Long aValue) {
    // If testFormat throws, the assignment below is skipped and the field keeps its previous
    // value. The same holds for every setter in this class.
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public MlAdisLagerDO setCompanyId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "COMPANY_ID", 19, 0, false);
    this.companyId = aValue;
    return this;
  }

  public Date getCreated() {
    // Returns a copy, so a caller that changes the returned Date does not change the stored
    // timestamp; null stays null.
    return created != null ? new Date(created.getTime()) : null;
  }

  public MlAdisLagerDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "CREATED", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date object do not reach this entity.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getLagerId() {
    return lagerId;
  }

  public MlAdisLagerDO setLagerId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "LAGER_ID", 19, 0, false);
    this.lagerId = aValue;
    return this;
  }

  public Long getLfdNr() {
    return lfdNr;
  }

  public MlAdisLagerDO setLfdNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "LFD_NR", 10, 0, false);
    this.lfdNr = aValue;
    return this;
  }

  public Long getObjectId() {
    return objectId;
  }

  public MlAdisLagerDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public MlAdisLagerDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public MlAdisLagerDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getWerkId() {
    return werkId;
  }

  public MlAdisLagerDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }

  /**
   * Compares only lagerId and objectId, so two rows with the same key but different other columns
   * are equal. Two instances whose ids are both null are also equal.
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an MlAdisLagerDO.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    MlAdisLagerDO other = (MlAdisLagerDO) aObject;
    if (lagerId == null) {
      if (other.lagerId != null) {
        return false;
      }
    }
    else if (!lagerId.equals(other.lagerId)) {
      return false;
    }
    if (objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    }
    else if (!objectId.equals(other.objectId)) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException while either id is null, so both ids must be set before an
   * instance goes into a hash-based collection. For lagerId 5 and objectId 7 the result is 31*1+5
   * = 36, then 31*36+7 = 1123.
   */
  public int hashCode() {
    int PRIME = 31;
    int hashCode = 1;
    if (lagerId == null) {
      throw new IllegalStateException("Identifier lagerId is null!");
    }
    hashCode = PRIME * hashCode + lagerId.hashCode();
    if (objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + objectId.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true. What the flag changes in the output is decided inside
    // DataObjectUtility.toString.
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
