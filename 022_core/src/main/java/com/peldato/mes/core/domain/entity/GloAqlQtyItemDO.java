/*
 * Maps one row of GLO.AQL_QTY_ITEM to a JPA entity whose identity is the pair qtyStart and
 * aqlHeadId, declared through GloAqlQtyItemDOBranchKey as the @IdClass. The nested COLUMN enum
 * describes each column's nullability, maximum length and Java type through ColumnInfo, and its
 * values agree with the @Column annotations on the fields. Each column setter hands the new value
 * to DataObjectUtility.testFormat before storing it. The setter passes the table, column name,
 * nullable flag, length and precision, then returns this so calls can be chained. equals and
 * hashCode look only at the two key fields. Two @Transient fields carry configuration and duration
 * error state that is not mapped to any column.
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

/**
 * <p>This class represents a DO of type {@link GloAqlQtyItemDO}.
 * </p>
 */
@Entity
@Table(name = "AQL_QTY_ITEM", schema = "GLO")
@IdClass(GloAqlQtyItemDOBranchKey.class)
public class GloAqlQtyItemDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 729713322L;

    public static enum COLUMN implements ColumnInfo {

        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        QTY_START(0, false, 19, Double.class),
        QTY_END(0, false, 19, Double.class),
        SAMPLE_SIZE(0, false, 9, Integer.class),
        /**
         * The LOW and HIGH acceptance and refusal limits are the only nullable numeric columns;
         * every STD value, SAMPLE_SIZE and both sample size bounds are required.
         */
        ACCEPT_C1_LOW(0, true, 9, Integer.class),
        AQL_HEAD_ID(0, false, 19, Long.class),
        ACCEPT_C1_STD(0, false, 9, Integer.class),
        ACCEPT_C1_HIGH(0, true, 9, Integer.class),
        ACCEPT_C2_LOW(0, true, 9, Integer.class),
        ACCEPT_C2_STD(0, false, 9, Integer.class),
        ACCEPT_C2_HIGH(0, true, 9, Integer.class),
        REFUSE_D1_LOW(0, true, 9, Integer.class),
        REFUSE_D1_STD(0, false, 9, Integer.class),
        REFUSE_D1_HIGH(0, true, 9, Integer.class),
        REFUSE_D2_LOW(0, true, 9, Integer.class),
        REFUSE_D2_STD(0, false, 9, Integer.class),
        REFUSE_D2_HIGH(0, true, 9, Integer.class),
        CODE_LETTER(0, true, 1, String.class),
        SAMPLE_SIZE_HIGH(0, false, 9, Integer.class),
        SAMPLE_SIZE_LOW(0, false, 9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Arguments arrive as resource id, nullable flag, maximum length and type, which is the
         * order every constant above uses.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {

            // A positive resource id switches the label to the string ResourcePool returns for
            // that id. Zero or a negative id uses the enum name, so QTY_START prints as QTY_START.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }

            return this.name();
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

    /**
     * Starts at the construction time, so a new instance already holds a timestamp for this
     * non-nullable column even if setStamp is never called.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "AQL_QTY_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "AQL_QTY_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Null until set even though the column is not nullable. Only sampleSizeHigh and sampleSizeLow
     * start at 0, and the two dates start at the current time.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "AQL_QTY_ITEM", nullable = false)
    private Long userId;

    @Column(name = "QTY_START", precision = 5, length = 19, table = "AQL_QTY_ITEM", nullable = false)
    @Id
    private Double qtyStart;

    @Column(name = "QTY_END", precision = 5, length = 19, table = "AQL_QTY_ITEM", nullable = false)
    private Double qtyEnd;

    @Column(name = "SAMPLE_SIZE", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer sampleSize;

    @Column(name = "ACCEPT_C1_LOW", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer acceptC1Low;

    /**
     * Second half of the composite key, matching GloAqlQtyItemDOBranchKey.aqlHeadId in name and
     * type.
     */
    @Column(name = "AQL_HEAD_ID", precision = 0, length = 19, table = "AQL_QTY_ITEM", nullable = false)
    @Id
    private Long aqlHeadId;

    @Column(name = "ACCEPT_C1_STD", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer acceptC1Std;

    @Column(name = "ACCEPT_C1_HIGH", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer acceptC1High;

    @Column(name = "ACCEPT_C2_LOW", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer acceptC2Low;

    @Column(name = "ACCEPT_C2_STD", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer acceptC2Std;

    @Column(name = "ACCEPT_C2_HIGH", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer acceptC2High;

    @Column(name = "REFUSE_D1_LOW", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer refuseD1Low;

    @Column(name = "REFUSE_D1_STD", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer refuseD1Std;

    @Column(name = "REFUSE_D1_HIGH", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer refuseD1High;

    @Column(name = "REFUSE_D2_LOW", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer refuseD2Low;

    @Column(name = "REFUSE_D2_STD", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer refuseD2Std;

    @Column(name = "REFUSE_D2_HIGH", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = true)
    private Integer refuseD2High;

    @Column(name = "CODE_LETTER", precision = 0, length = 1, table = "AQL_QTY_ITEM", nullable = true)
    private String codeLetter;

    /**
     * Starts at 0 rather than null, so a fresh instance already holds a value for this
     * non-nullable column, unlike sampleSize.
     */
    @Column(name = "SAMPLE_SIZE_HIGH", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer sampleSizeHigh = 0;

    @Column(name = "SAMPLE_SIZE_LOW", precision = 0, length = 9, table = "AQL_QTY_ITEM", nullable = false)
    private Integer sampleSizeLow = 0;

    public Date getStamp() {
        // Returns a copy, so changing the returned Date leaves this entity untouched. A null field
        // stays null.
        return this.stamp!= null ? new Date(this.stamp.getTime()):null;
    }

    public GloAqlQtyItemDO setStamp(final Date aValue) {
        // The value goes to testFormat with nullable false, length 14 and precision 3 before the
        // field is touched, so if that call throws, the old stamp is kept.
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "STAMP", 14, 3, false);
        // Stores a copy, so changing the caller's Date afterwards does not reach this entity.
        this.stamp = aValue!= null ? new Date(aValue.getTime()):null;
        return this;
    }

    public Date getCreated() {
        return this.created!= null ? new Date(this.created.getTime()):null;
    }

    public GloAqlQtyItemDO setCreated(final Date aValue) {
        // Same order as setStamp: testFormat runs first, then a copy of the Date is stored.
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "CREATED", 14, 3, false);
        this.created = aValue!= null ? new Date(aValue.getTime()):null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloAqlQtyItemDO setUserId(final Long aValue) {
        // The false flag matches USER_ID being non-nullable. Nullable columns such as
        // ACCEPT_C1_LOW pass true instead.
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Double getQtyStart() {
        return this.qtyStart;
    }

    public GloAqlQtyItemDO setQtyStart(final Double aValue) {
        // Length 19 and precision 5 repeat the @Column of QTY_START. This is a key field, so
        // changing it changes the result of equals and hashCode.
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "QTY_START", 19, 5, false);
        this.qtyStart = aValue;
        return this;
    }

    public Double getQtyEnd() {
        return this.qtyEnd;
    }

    public GloAqlQtyItemDO setQtyEnd(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "QTY_END", 19, 5, false);
        this.qtyEnd = aValue;
        return this;
    }

    public Integer getSampleSize() {
        return this.sampleSize;
    }

    public GloAqlQtyItemDO setSampleSize(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "SAMPLE_SIZE", 9, 0, false);
        this.sampleSize = aValue;
        return this;
    }

    public Integer getAcceptC1Low() {
        return this.acceptC1Low;
    }

    public GloAqlQtyItemDO setAcceptC1Low(final Integer aValue) {
        // Passes true as the nullable flag, as do the other LOW and HIGH limit setters.
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "ACCEPT_C1_LOW", 9, 0, false);
        this.acceptC1Low = aValue;
        return this;
    }

    public Long getAqlHeadId() {
        return this.aqlHeadId;
    }

    public GloAqlQtyItemDO setAqlHeadId(final Long aValue) {
        // Key field: setting it changes which instances this one equals and what hashCode returns.
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "AQL_HEAD_ID", 19, 0, false);
        this.aqlHeadId = aValue;
        return this;
    }

    public Integer getAcceptC1Std() {
        return this.acceptC1Std;
    }

    public GloAqlQtyItemDO setAcceptC1Std(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "ACCEPT_C1_STD", 9, 0, false);
        this.acceptC1Std = aValue;
        return this;
    }

    public Integer getAcceptC1High() {
        return this.acceptC1High;
    }

    public GloAqlQtyItemDO setAcceptC1High(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "ACCEPT_C1_HIGH", 9, 0, false);
        this.acceptC1High = aValue;
        return this;
    }

    public Integer getAcceptC2Low() {
        return this.acceptC2Low;
    }

    public GloAqlQtyItemDO setAcceptC2Low(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "ACCEPT_C2_LOW", 9, 0, false);
        this.acceptC2Low = aValue;
        return this;
    }

    public Integer getAcceptC2Std() {
        return this.acceptC2Std;
    }

    public GloAqlQtyItemDO setAcceptC2Std(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "ACCEPT_C2_STD", 9, 0, false);
        this.acceptC2Std = aValue;
        return this;
    }

    public Integer getAcceptC2High() {
        return this.acceptC2High;
    }

    public GloAqlQtyItemDO setAcceptC2High(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "ACCEPT_C2_HIGH", 9, 0, false);
        this.acceptC2High = aValue;
        return this;
    }

    public Integer getRefuseD1Low() {
        return this.refuseD1Low;
    }

    public GloAqlQtyItemDO setRefuseD1Low(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "REFUSE_D1_LOW", 9, 0, false);
        this.refuseD1Low = aValue;
        return this;
    }

    public Integer getRefuseD1Std() {
        return this.refuseD1Std;
    }

    public GloAqlQtyItemDO setRefuseD1Std(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "REFUSE_D1_STD", 9, 0, false);
        this.refuseD1Std = aValue;
        return this;
    }

    public Integer getRefuseD1High() {
        return this.refuseD1High;
    }

    public GloAqlQtyItemDO setRefuseD1High(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "REFUSE_D1_HIGH", 9, 0, false);
        this.refuseD1High = aValue;
        return this;
    }

    public Integer getRefuseD2Low() {
        return this.refuseD2Low;
    }

    public GloAqlQtyItemDO setRefuseD2Low(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "REFUSE_D2_LOW", 9, 0, false);
        this.refuseD2Low = aValue;
        return this;
    }

    public Integer getRefuseD2Std() {
        return this.refuseD2Std;
    }

    public GloAqlQtyItemDO setRefuseD2Std(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "REFUSE_D2_STD", 9, 0, false);
        this.refuseD2Std = aValue;
        return this;
    }

    public Integer getRefuseD2High() {
        return this.refuseD2High;
    }

    public GloAqlQtyItemDO setRefuseD2High(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "REFUSE_D2_HIGH", 9, 0, false);
        this.refuseD2High = aValue;
        return this;
    }

    public String getCodeLetter() {
        return this.codeLetter;
    }

    public GloAqlQtyItemDO setCodeLetter(final String aValue) {
        // Length 1 is passed, matching the single-character CODE_LETTER column.
        DataObjectUtility.testFormat(aValue, true, "AQL_QTY_ITEM", "CODE_LETTER", 1, 0, false);
        this.codeLetter = aValue;
        return this;
    }

    public Integer getSampleSizeHigh() {
        return this.sampleSizeHigh;
    }

    public GloAqlQtyItemDO setSampleSizeHigh(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "SAMPLE_SIZE_HIGH", 9, 0, false);
        this.sampleSizeHigh = aValue;
        return this;
    }

    public Integer getSampleSizeLow() {
        return this.sampleSizeLow;
    }

    public GloAqlQtyItemDO setSampleSizeLow(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "SAMPLE_SIZE_LOW", 9, 0, false);
        this.sampleSizeLow = aValue;
        return this;
    }

    /**
     * Identity is the composite key alone. Two instances with equal qtyStart and aqlHeadId are
     * equal even if every other column differs, and two instances with both key fields null are
     * equal as well.
     */
    public boolean equals(final Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Compares exact classes, so an instance of a subclass never equals an instance of this
        // class, even with the same key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final GloAqlQtyItemDO other = (GloAqlQtyItemDO)aObject;

        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different keys while two
        // NaN values count as equal.
        if (this.qtyStart == null) {

            if (other.qtyStart != null) {
                return false;
            }
        } else if (!this.qtyStart.equals(other.qtyStart)) {
            return false;
        }

        if (this.aqlHeadId == null) {

            if (other.aqlHeadId != null) {
                return false;
            }
        } else if (!this.aqlHeadId.equals(other.aqlHeadId)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same two key fields equals uses, with multiplier 31. For example, qtyStart 0.0
     * and aqlHeadId 5 give 31 * 1 + 0 = 31, then 31 * 31 + 5 = 966.
     */
    public int hashCode() {
        final int PRIME = 31;

        int hashCode = 1;

        // Unlike equals, this rejects a null key half. Both key fields must be set before an
        // instance goes into a hash-based collection.
        if (this.qtyStart == null) {
            throw new IllegalStateException("Identifier qtyStart is null!");
        }

        hashCode = (PRIME * hashCode) + this.qtyStart.hashCode();

        if (this.aqlHeadId == null) {
            throw new IllegalStateException("Identifier aqlHeadId is null!");
        }

        hashCode = (PRIME * hashCode) + this.aqlHeadId.hashCode();

        return hashCode;
    }

    public String toString() {
        return this.toString(true);
    }

    /**
     * trace goes to DataObjectUtility.toString unchanged; the no-argument toString always passes
     * true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    @Transient
    private boolean errorInConfiguration;

    @Transient
    private String durationError;

    public boolean isErrorInConfiguration() {
        return errorInConfiguration;
    }

    /**
     * Unlike the column setters, this setter and setDurationError skip testFormat and return
     * nothing, so they cannot be chained.
     */
    public void setErrorInConfiguration(boolean errorInConfiguration) {
        this.errorInConfiguration = errorInConfiguration;
    }

    public String getDurationError() {
        return durationError;
    }

    public void setDurationError(String durationError) {
        this.durationError = durationError;
    }

}
