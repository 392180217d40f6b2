/*
 * Maps one row of the DWH table QM_MEASUREMENT_DATA_PROCESS_WE to a persistent object, marked as
 * outbound under the mapped name QmProcessMeasurementWeek. It adds a required QM_STATE_PROCESS_ID
 * reference to the inherited measurement fields. The nested COLUMN enum gives each table column's
 * type, maximum length and nullability to code working through ColumnInfo. Equality and hashing
 * depend only on the inherited id, and hashCode throws while that id is still null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * {@link DwhQmMeasurementDataProcessWeDO} represents the table QM_MEASUREMENT_DATA_PROCESS_WE<br>
 */
@MappedClass(name = "QmProcessMeasurementWeek", description = "Week-aggregation of process-measurements in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@Entity
@Table(name = "QM_MEASUREMENT_DATA_PROCESS_WE", schema = "DWH")
@SuppressWarnings("nls")
public class DwhQmMeasurementDataProcessWeDO extends DwhQmMeasurementDataBaseDO implements Serializable, DO {

  /** The unique identifier for serialization */
  @Transient
  private final static long serialVersionUID = -1680409843L;

  /**
   * Non-null reference column of length 19, validated by the setter before storage and published
   * through the REST mapping as qmProcessStateWeekId.
   */
  @Column(name = "QM_STATE_PROCESS_ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_PROCESS_WE", nullable = false)
  @MappedField(name = "qmProcessStateWeekId", since = "9.50.00")
  private Long qmStateProcessId;

  /**
   * Each constant is built from resource id, nullable flag, maximum length and Java type, in that
   * order. All of them use resource id 0, and CREATED, STAMP, IN_PROCESS and INVALID are the only
   * nullable columns.
   */
  public static enum COLUMN implements ColumnInfo {

    AVERAGE(0, false, 19, Double.class),

    C1(0, false, 9, Integer.class),

    C2(0, false, 9, Integer.class),

    C3(0, false, 9, Integer.class),

    C4(0, false, 9, Integer.class),

    C5(0, false, 9, Integer.class),

    C6(0, false, 9, Integer.class),

    C7(0, false, 9, Integer.class),

    C8(0, false, 9, Integer.class),

    C9(0, false, 9, Integer.class),

    C10(0, false, 9, Integer.class),

    C11(0, false, 9, Integer.class),

    C12(0, false, 9, Integer.class),

    C13(0, false, 9, Integer.class),

    DEVIATION(0, false, 19, Double.class),

    FAIL(0, false, 9, Integer.class),

    ID(0, false, 19, Long.class),

    MAXIMAL(0, false, 19, Double.class),

    MINIMAL(0, false, 19, Double.class),

    PASS(0, false, 9, Integer.class),

    QM_TESTPLAN_DATA_ID(0, false, 19, Long.class),

    TOTAL(0, false, 9, Integer.class),

    ABORTED(0, false, 9, Integer.class),

    C_UNKNOWN(0, false, 9, Integer.class),

    QM_STATE_PROCESS_ID(0, false, 19, Long.class),

    CREATED(0, true, 14, Date.class),

    STAMP(0, true, 14, Date.class),

    IN_PROCESS(0, true, 9, Integer.class),

    INVALID(0, true, 9, Integer.class),

    ;

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    @SuppressWarnings("rawtypes")
    private final Class type;

    /**
     * for internal use only
     * 
     * @param aResourceId the resource id of the logical column name to display
     * @param isNullable is the column nullable
     * @param aMaxLen the maximal length
     * @param aType the type of the property
     */
    @SuppressWarnings("rawtypes")
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * @return the type of the column
     */
    public Class getType() {
      return (type);
    }

    /**
     * @return the maximal length of field
     */
    public int getMaxLength() {
      return (maxLen);
    }

    /**
     * @return short description of element
     */
    @Override
    public String toString() {
      // With resource id 0 on every constant, the ResourcePool lookup is never reached, and the
      // enum name is returned instead; for example, C13.toString() yields "C13".
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * create a new {@link DwhQmMeasurementDataProcessWeDO}
   */
  public DwhQmMeasurementDataProcessWeDO() {
    // Seeds inherited fields: the unknown count starts at 0, and created and stamp each get a
    // separate Date holding the moment of construction.
    cUnknown = 0;
    created = new Date();
    stamp = new Date();
  }

  public Long getQmStateProcessId() {
    return qmStateProcessId;
  }

  public DwhQmMeasurementDataProcessWeDO setQmStateProcessId(final Long aValue) {
    // Validation happens first, so a value the check rejects by throwing never replaces the stored
    // id; the method returns this so calls can be chained.
    DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PROCESS_WE", "QM_STATE_PROCESS_ID", 19, 0, false);
    this.qmStateProcessId = aValue;
    return this;
  }

  /**
   * @see Object#equals(Object)
   */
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
    final DwhQmMeasurementDataProcessWeDO other = (DwhQmMeasurementDataProcessWeDO) aObject;
    // A null id on both sides is treated as a match, which makes every not-yet-identified instance
    // equal to any other.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // A null id raises IllegalStateException rather than yielding a hash; for id 12 the result is
    // 31 * 1 + 12 = 43, consistent with equals comparing only id.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates to the traced variant, so the default string form always includes trace output
    // from DataObjectUtility.
    return toString(true);
  }

  @Override
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
