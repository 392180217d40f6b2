/*
 * Holds one row of TRAN.TRAN_SHIFTMODEL_WEEK_SCHEDULE as a JPA entity, linking a shift model name
 * and a week schedule name under a client, company and plant number, together with an integer
 * index. The nested COLUMN enum repeats each column's nullability, length and Java type. Every
 * persistent setter runs DataObjectUtility.testFormat before it stores the value and returns this,
 * and equals and hashCode rest only on tranId. Unlike TranTranShiftmodelDO, this entity has no
 * nullable column.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", schema = "TRAN")
public class TranTranShiftmodelWeekScheduleDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -38334107L;

    /**
     * Constants follow the field order, listing CLIENT_NO, COMPANY_NO and PLANT_NO in that order.
     * TranTranShiftmodelDO lists PLANT_NO first, so code that works from ordinals cannot assume
     * the two enums line up after STAMP.
     */
    public static enum COLUMN implements ColumnInfo {

        TRAN_ID(0, false, 19, Long.class),
        IDOC_ID(0, false, 19, Long.class),
        SOURCE(0, false, 3, Integer.class),
        STATUS(0, false, 4, Integer.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        PLANT_NO(0, false, 20, String.class),
        SHIFTMODEL_NAME(0, false, 80, String.class),
        WEEK_SCHEDULE_NAME(0, false, 80, String.class),
        /**
         * A_INDEX backs the index field. All twelve constants pass resource id 0, so toString
         * yields the constant name.
         */
        A_INDEX(0, false, 9, Integer.class);

        private final int maxLen;

        private final boolean nullable;

        private final Class type;

        private final int resourceId;

        /**
         * The parameter order is resource id, nullable, max length, type; the two int parameters
         * can be swapped without a compile error.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // With resource id 0, as every constant here has, this returns name(); for example,
            // A_INDEX prints as "A_INDEX".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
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
     * Primary key produced through the SEQ_TRAN_SHIFTMODEL_WEEK_SCHED generator; it is the only
     * field that equals and hashCode read.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_SHIFTMODEL_WEEK_SCHED")
    private Long tranId;

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private Long idocId;

    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private Integer source;

    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private Integer status;

    /**
     * Both timestamps are set when the object is constructed, so they are non-null before any
     * setter runs; testFormat receives length 14 and precision 3 for them.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private String clientNo;

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private String companyNo;

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private String plantNo;

    /**
     * 80 characters, the same limit as NAME in TranTranShiftmodelDO; WEEK_SCHEDULE_NAME below has
     * the same length.
     */
    @Column(name = "SHIFTMODEL_NAME", precision = 0, length = 80, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private String shiftmodelName;

    @Column(name = "WEEK_SCHEDULE_NAME", precision = 0, length = 80, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private String weekScheduleName;

    /**
     * The Java field index maps to the column A_INDEX, and setIndex passes the column name
     * A_INDEX, not the field name, to testFormat.
     */
    @Column(name = "A_INDEX", precision = 0, length = 9, table = "TRAN_SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
    private Integer index;



    public Long getTranId() {
        return tranId;
    }

    /**
     * The assignment happens only after testFormat returns, so if that call throws, the previous
     * value is kept; the method returns this for chaining.
     */
    public TranTranShiftmodelWeekScheduleDO setTranId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }



    public Long getIdocId() {
        return idocId;
    }

    public TranTranShiftmodelWeekScheduleDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }



    public Integer getSource() {
        return source;
    }

    public TranTranShiftmodelWeekScheduleDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }



    public Integer getStatus() {
        return status;
    }

    public TranTranShiftmodelWeekScheduleDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }



    /**
     * Returns a defensive copy, so mutating the result leaves the stored timestamp unchanged; null
     * is returned as null.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranShiftmodelWeekScheduleDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "CREATED", 14, 3, false);
        // Copies the argument so that later changes made by the caller do not alter the stored
        // value.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }



    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranShiftmodelWeekScheduleDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }



    public String getClientNo() {
        return clientNo;
    }

    public TranTranShiftmodelWeekScheduleDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }



    public String getCompanyNo() {
        return companyNo;
    }

    public TranTranShiftmodelWeekScheduleDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }



    public String getPlantNo() {
        return plantNo;
    }

    public TranTranShiftmodelWeekScheduleDO setPlantNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }



    public String getShiftmodelName() {
        return shiftmodelName;
    }

    public TranTranShiftmodelWeekScheduleDO setShiftmodelName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "SHIFTMODEL_NAME", 80, 0, false);
        shiftmodelName = aValue;
        return this;
    }



    public String getWeekScheduleName() {
        return weekScheduleName;
    }

    public TranTranShiftmodelWeekScheduleDO setWeekScheduleName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "WEEK_SCHEDULE_NAME", 80, 0, false);
        weekScheduleName = aValue;
        return this;
    }



    public Integer getIndex() {
        return index;
    }

    public TranTranShiftmodelWeekScheduleDO setIndex(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL_WEEK_SCHEDULE", "A_INDEX", 9, 0, false);
        index = aValue;
        return this;
    }



    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        TranTranShiftmodelWeekScheduleDO other = (TranTranShiftmodelWeekScheduleDO) aObject;
        if (tranId == null) {
            if (other.tranId != null)
                return false;
        } else if (!tranId.equals(other.tranId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if (tranId == null)
            throw new IllegalStateException("Identifier tranId is null!");
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * The three transient ids, werkId, companyId and clientId, are not mapped to columns and
     * default to 0; only their own setters change them.
     */
    @Transient
    long werkId;

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    @Transient
    long companyId;

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getWerkId() {
        return werkId;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    @Transient
    long clientId;
}
