/*
 * Maps one row of TRAN.TRAN_FAILURE to a persistent object, recording a failure quantity, a status
 * and three failure codes against a transaction id. Setters pass each value with its column name,
 * length, precision and nullable flag to DataObjectUtility.testFormat before storing it, and
 * return this for chaining. Both ID and TRAN_ID are annotated for sequence generation, each with
 * its own generator name. Equality and hashing use all nine mapped fields, so both methods must be
 * kept in step when a column is added. The nested COLUMN enum repeats each column's nullability,
 * length and type.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_FAILURE", schema = "TRAN")
public class TranTranFailureDO
  implements Serializable, DO
{
  /**
   * Static and marked transient, so it is not treated as a column.
   */
  @Transient
  private static final long serialVersionUID = 1123231752L;

  @Column(name="ID", precision=0, length=19, table="TRAN_FAILURE", nullable=false)
  @DaoGeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_FAILURE")
  private Long id;

  /**
   * Both timestamps default to construction time and are part of equals, so two objects built
   * separately usually differ unless their milliseconds match or are set to the same value.
   */
  @Column(name="STAMP", precision=3, length=14, table="TRAN_FAILURE", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name="CREATED", precision=3, length=14, table="TRAN_FAILURE", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * Uses its own generator name, SEQ_TRAN_FAILURE2, separate from the one on ID.
   */
  @Column(name="TRAN_ID", precision=0, length=19, table="TRAN_FAILURE", nullable=false)
  @DaoGeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_FAILURE2")
  private Long tranId;

  @Column(name="QUANTITY_FAILURE", precision=0, length=9, table="TRAN_FAILURE", nullable=false)
  private Integer quantityFailure;

  @Column(name="STATUS", precision=0, length=5, table="TRAN_FAILURE", nullable=false)
  private Integer status;

  /**
   * FAILURE_CAUSE_CODE and FAILURE_IMAGE_CODE are the nullable columns; FAILURE_TYPE_CODE is
   * required.
   */
  @Column(name="FAILURE_CAUSE_CODE", precision=0, length=20, table="TRAN_FAILURE", nullable=true)
  private String failureCauseCode;

  @Column(name="FAILURE_TYPE_CODE", precision=0, length=20, table="TRAN_FAILURE", nullable=false)
  private String failureTypeCode;

  @Column(name="FAILURE_IMAGE_CODE", precision=0, length=20, table="TRAN_FAILURE", nullable=true)
  private String failureImageCode;

  public Long getId()
  {
    return this.id;
  }

  public TranTranFailureDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns a copy, so callers cannot change the stored timestamp through the returned Date.
   */
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Copies the argument before storing; a null argument is stored as null after the testFormat
   * call.
   */
  public TranTranFailureDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public TranTranFailureDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getTranId() {
    return this.tranId;
  }

  public TranTranFailureDO setTranId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "TRAN_ID", 19, 0, false);
    this.tranId = aValue;
    return this;
  }

  public Integer getQuantityFailure() {
    return this.quantityFailure;
  }

  public TranTranFailureDO setQuantityFailure(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "QUANTITY_FAILURE", 9, 0, false);
    this.quantityFailure = aValue;
    return this;
  }

  public Integer getStatus() {
    return this.status;
  }

  public TranTranFailureDO setStatus(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "STATUS", 5, 0, false);
    this.status = aValue;
    return this;
  }

  public String getFailureCauseCode() {
    return this.failureCauseCode;
  }

  public TranTranFailureDO setFailureCauseCode(String aValue)
  {
    // true is passed as the nullable flag here, matching the column's nullable=true; the same
    // holds for setFailureImageCode.
    DataObjectUtility.testFormat(aValue, true, "TRAN_FAILURE", "FAILURE_CAUSE_CODE", 20, 0, false);
    this.failureCauseCode = aValue;
    return this;
  }

  public String getFailureTypeCode() {
    return this.failureTypeCode;
  }

  public TranTranFailureDO setFailureTypeCode(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_FAILURE", "FAILURE_TYPE_CODE", 20, 0, false);
    this.failureTypeCode = aValue;
    return this;
  }

  public String getFailureImageCode() {
    return this.failureImageCode;
  }

  public TranTranFailureDO setFailureImageCode(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_FAILURE", "FAILURE_IMAGE_CODE", 20, 0, false);
    this.failureImageCode = aValue;
    return this;
  }

  /**
   * Field-by-field comparison in declaration order, returning false at the first difference; two
   * nulls count as equal, and a null paired with a non-null does not. Dates are compared with
   * Date.equals, that is by millisecond value.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass()) {
      return false;
    }
    TranTranFailureDO other = (TranTranFailureDO)aObject;
    if (this.id == null) {
      if (other.id != null)
        return false;
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.stamp == null) {
      if (other.stamp != null)
        return false;
    } else if (!this.stamp.equals(other.stamp)) {
      return false;
    }
    if (this.created == null) {
      if (other.created != null)
        return false;
    } else if (!this.created.equals(other.created)) {
      return false;
    }
    if (this.tranId == null) {
      if (other.tranId != null)
        return false;
    } else if (!this.tranId.equals(other.tranId)) {
      return false;
    }
    if (this.quantityFailure == null) {
      if (other.quantityFailure != null)
        return false;
    } else if (!this.quantityFailure.equals(other.quantityFailure)) {
      return false;
    }
    if (this.status == null) {
      if (other.status != null)
        return false;
    } else if (!this.status.equals(other.status)) {
      return false;
    }
    if (this.failureCauseCode == null) {
      if (other.failureCauseCode != null)
        return false;
    } else if (!this.failureCauseCode.equals(other.failureCauseCode)) {
      return false;
    }
    if (this.failureTypeCode == null) {
      if (other.failureTypeCode != null)
        return false;
    } else if (!this.failureTypeCode.equals(other.failureTypeCode)) {
      return false;
    }
    if (this.failureImageCode == null) {
      if (other.failureImageCode != null)
        return false;
    } else if (!this.failureImageCode.equals(other.failureImageCode)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the same fields that equals compares, so equal objects always hash alike. For id 2
   * and tranId 3 with every other field null: 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026.
   */
  public int hashCode()
  {
    int PRIME = 31;
    int result = 1;
    // null fields are skipped entirely rather than contributing a zero
    if (this.id != null)
      result = 31 * result + this.id.hashCode();
    if (this.stamp != null)
      result = 31 * result + this.stamp.hashCode();
    if (this.created != null)
      result = 31 * result + this.created.hashCode();
    if (this.tranId != null)
      result = 31 * result + this.tranId.hashCode();
    if (this.quantityFailure != null)
      result = 31 * result + this.quantityFailure.hashCode();
    if (this.status != null)
      result = 31 * result + this.status.hashCode();
    if (this.failureCauseCode != null)
      result = 31 * result + this.failureCauseCode.hashCode();
    if (this.failureTypeCode != null)
      result = 31 * result + this.failureTypeCode.hashCode();
    if (this.failureImageCode != null)
      result = 31 * result + this.failureImageCode.hashCode();

    return result;
  }

  public String toString()
  {
    return toString(true);
  }

  /**
   * trace goes straight to DataObjectUtility.toString; toString() always calls this with true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  public static enum COLUMN
    implements ColumnInfo
  {
    ID(0, false, 19, Long.class), 
    STAMP(0, false, 14, Date.class), 
    CREATED(0, false, 14, Date.class), 
    TRAN_ID(0, false, 19, Long.class), 
    QUANTITY_FAILURE(0, false, 9, Integer.class), 
    STATUS(0, false, 5, Integer.class), 
    FAILURE_CAUSE_CODE(0, true, 20, String.class), 
    FAILURE_TYPE_CODE(0, false, 20, String.class), 
    /**
     * All constants carry resourceId 0.
     */
    FAILURE_IMAGE_CODE(0, true, 20, String.class);

    private final int resourceId;
    private final int maxLen;
    private final boolean nullable;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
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

    /**
     * Only a positive resourceId triggers a ResourcePool lookup, so every constant here prints its
     * enum name, such as "QUANTITY_FAILURE".
     */
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    public boolean isNullable() {
      return this.nullable;
    }

    public int getResourceId() {
      return this.resourceId;
    }
  }
}
