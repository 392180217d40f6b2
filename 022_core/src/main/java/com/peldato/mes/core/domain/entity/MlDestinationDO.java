/*
 * JPA entity for the ML.DESTINATION table, with validating fluent setters, a named native lookup
 * by destination number pattern and plant, and a link to its history class. Each setter checks its
 * value with DataObjectUtility.testFormat against the same nullability and length as its @Column
 * before storing it. Identity is the generated id: equals and hashCode use only id, and hashCode
 * requires it to be set. checkForChange compares the business columns of two instances, and the
 * nested COLUMN enum describes every column's type, length and nullability.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Two positional parameters: the first is a LIKE pattern for DESTINATION_NO, the second an exact
 * PLANT_ID.
 */
@NamedNativeQueries(
  @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.MlDestinationDO.FETCH_FOR_DESTINATION_NO_LIKE_AND_PLANT_ID",
    query = "select * from ML.DESTINATION where DESTINATION_NO like ? and PLANT_ID = ?"))
@UniqueKeys({MlDestinationUnique1UniqueKey.class})
@Entity
@Table(name = "DESTINATION", schema = "ML")
public class MlDestinationDO implements java.io.Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = -783939192L;

  // Same string as the query name above, so callers can refer to the query through this constant.
  @Transient
  public static final String FETCH_FOR_DESTINATION_NO_LIKE_AND_PLANT_ID = "com.peldato.mes.core.domain.entity.MlDestinationDO.FETCH_FOR_DESTINATION_NO_LIKE_AND_PLANT_ID";

  // Satisfies HasHistory by naming MlDestinationHistDO as the class that holds this entity's
  // history rows.
  public Class<MlDestinationHistDO> getHistoryDataObjectClass() {
    return MlDestinationHistDO.class;
  }

  // The id is generated using the AUTO strategy with the generator named SEQ_DESTINATION.
  @Column(name = "ID", precision = 0, length = 19, table = "DESTINATION", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_DESTINATION")
  private Long id;

  public Long getId() {
    return id;
  }

  public MlDestinationDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  @Column(name = "STAMP", precision = 3, length = 14, table = "DESTINATION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public MlDestinationDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "STAMP", 14, 3, false);
    // Stores a copy of the given Date so later changes to the caller's instance do not reach this
    // entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Column(name = "CREATED", precision = 3, length = 14, table = "DESTINATION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public MlDestinationDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Column(name = "USER_ID", precision = 0, length = 19, table = "DESTINATION", nullable = false)
  private Long userId;

  public Long getUserId() {
    return userId;
  }

  public MlDestinationDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  @Column(name = "DESTINATION_NO", precision = 0, length = 40, table = "DESTINATION", nullable = false)
  private String destinationNo;

  public String getDestinationNo() {
    return destinationNo;
  }

  public MlDestinationDO setDestinationNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "DESTINATION_NO", 40, 0, false);
    this.destinationNo = aValue;
    return this;
  }

  @Column(name = "DESTINATION_DESC", precision = 0, length = 80, table = "DESTINATION", nullable = true)
  private String destinationDesc;

  public String getDestinationDesc() {
    return destinationDesc;
  }

  public MlDestinationDO setDestinationDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "DESTINATION", "DESTINATION_DESC", 80, 0, false);
    this.destinationDesc = aValue;
    return this;
  }

  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "DESTINATION", nullable = false)
  private Long plantId;

  public Long getPlantId() {
    return plantId;
  }

  public MlDestinationDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  @Column(name = "CUST_ID", precision = 0, length = 19, table = "DESTINATION", nullable = false)
  private Long custId = 0L;

  public Long getCustId() {
    return custId;
  }

  public MlDestinationDO setCustId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "DESTINATION", "CUST_ID", 19, 0, false);
    this.custId = aValue;
    return this;
  }

  @Column(name = "LAGER_ID", precision = 0, length = 19, table = "DESTINATION", nullable = true)
  private Long lagerId;

  public Long getLagerId() {
    return lagerId;
  }

  public MlDestinationDO setLagerId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "DESTINATION", "LAGER_ID", 19, 0, false);
    this.lagerId = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final MlDestinationDO other = (MlDestinationDO) aObject;
    // Compares only id; two instances whose ids are both null count as equal.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }


  /**
   * @return hash code
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;
    // Throws when id is null, so an instance must have its id before it is used as a key in a
    // hash-based collection.
    if (this.id == null) {
      throw new IllegalStateException("Identifier " + "id" + " is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }


  /**
   * @return this object as string
   */
  @Override
  public String toString() {
    return toString(true);
  }


  /**
   * @return this object as string
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * check for change of the given DOs and returns true if changes are available
   *
   * @param originDo origin mlDestinationDo
   * @param newDo    new mlDestinationDo
   *
   * @return true if there are changes otherwise false
   */
  public static boolean checkForChange(MlDestinationDO originDo, MlDestinationDO newDo) {
    // Returns false only when all five business columns match: custId, destinationNo and plantId
    // must be non-null on originDo and equal, while destinationDesc and lagerId may both be null.
    // For example, identical values except lagerId null versus 3 give true. id, stamp, created and
    // userId are not compared.
    return !(originDo.getCustId() != null && originDo.getCustId().equals(newDo.getCustId())
             && Objects.equals(originDo.getDestinationDesc(), newDo.getDestinationDesc())
             && originDo.getDestinationNo() != null && originDo.getDestinationNo().equals(newDo.getDestinationNo())
             && originDo.getPlantId() != null && originDo.getPlantId().equals(newDo.getPlantId())
             && Objects.equals(originDo.getLagerId(), newDo.getLagerId()));
  }

  public enum COLUMN implements ColumnInfo {

    ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), DESTINATION_NO(0, false, 40,
                                                                                                                                                        String.class), DESTINATION_DESC(0, true, 80, String.class), PLANT_ID(0, false, 19,
                                                                                                                                                                                                                             Long.class), CUST_ID(0, false, 19,
                                                                                                                                                                                                                                                  Long.class), LAGER_ID(0, true, 19, Long.class);

    private final int resourceId;
    private final boolean nullable;
    private final int maxLen;
    private final Class type;

    /**
     * Parameter order is resource id, nullable, maximum length, type, which matches the argument
     * order in the constants.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return this.type;
    }

    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // Only a positive resource id leads to a lookup in ResourcePool; here that never happens, so
      // the name is returned.
      if (getResourceId() > 0) {
        return ResourcePool.getInstance().getString(getResourceId());
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }

  }

}
