/*
 * Maps one position row of TRAN.TRAN_SM_POS to a JPA entity keyed by the pair posId and smId, with
 * TranTranSmPosDOBranchKey as the matching @IdClass. smId has the same column name and type as the
 * head entity's key, but no relationship is mapped here. Nothing is generated, so callers set both
 * key parts themselves. Setters pass values through DataObjectUtility.testFormat with each
 * column's metadata and return this for chaining, and the COLUMN enum restates that metadata for
 * ColumnInfo users.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_SM_POS", schema = "TRAN")
@IdClass(TranTranSmPosDOBranchKey.class)
public class TranTranSmPosDO implements Serializable, DO {

    @Column(name = "MAT", precision = 0, length = 20, table = "TRAN_SM_POS", nullable = false)
    private String mat;

    @Column(name = "POS_ID", precision = 0, length = 19, table = "TRAN_SM_POS", nullable = false)
    @Id
    private Long posId;

    @Column(name = "POSNR", precision = 0, length = 20, table = "TRAN_SM_POS", nullable = true)
    private String posnr;

    @Column(name = "POSTEXT", precision = 0, length = 50, table = "TRAN_SM_POS", nullable = true)
    private String postext;

    @Column(name = "SM_ID", precision = 0, length = 19, table = "TRAN_SM_POS", nullable = false)
    @Id
    private Long smId;

    /**
     * At 200 characters this is the widest column of the table; setSnr passes the same limit to
     * testFormat.
     */
    @Column(name = "SNR", precision = 0, length = 200, table = "TRAN_SM_POS", nullable = false)
    private String snr;

    /**
     * Defaults to 0, so the non-null column has a value when setStatus is never called.
     */
    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_SM_POS", nullable = false)
    private Integer status = 0;

    @Transient
    private static final long serialVersionUID = 1587415873L;

    public enum COLUMN implements ColumnInfo {
        MAT(0, false, 20, String.class),
        POS_ID(0, false, 19, Long.class),
        POSNR(0, true, 20, String.class),
        POSTEXT(0, true, 50, String.class),
        SM_ID(0, false, 19, Long.class),
        SNR(0, false, 200, String.class),
        STATUS(0, false, 4, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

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

        /**
         * All seven constants have resource id 0, so each prints as its own name, for example
         * POS_ID.
         */
        public String toString() {

            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    public String getMat() {
        return this.mat;
    }

    public TranTranSmPosDO setMat(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "MAT", 20, 0, false);
        this.mat = aValue;
        return this;
    }

    public Long getPosId() {
        return this.posId;
    }

    public TranTranSmPosDO setPosId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "POS_ID", 19, 0, false);
        this.posId = aValue;
        return this;
    }

    public String getPosnr() {
        return this.posnr;
    }

    public TranTranSmPosDO setPosnr(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_POS", "POSNR", 20, 0, false);
        this.posnr = aValue;
        return this;
    }

    public String getPostext() {
        return this.postext;
    }

    public TranTranSmPosDO setPostext(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_POS", "POSTEXT", 50, 0, false);
        this.postext = aValue;
        return this;
    }

    public Long getSmId() {
        return this.smId;
    }

    public TranTranSmPosDO setSmId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    public String getSnr() {
        return this.snr;
    }

    public TranTranSmPosDO setSnr(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "SNR", 200, 0, false);
        this.snr = aValue;
        return this;
    }

    public Integer getStatus() {
        return this.status;
    }

    public TranTranSmPosDO setStatus(Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "STATUS", 4, 0, false);
        this.status = aValue;
        return this;
    }

    /**
     * Equality rests on the two key parts, posId and then smId. Fields such as mat or snr are
     * ignored, so two objects for the same row compare equal even if their loaded values differ.
     */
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

        final TranTranSmPosDO other = (TranTranSmPosDO) aObject;

        if (posId == null) {
            if (other.posId != null) {
                return false;
            }
        } else {
            if (!posId.equals(other.posId)) {
                return false;
            }
        }

        if (smId == null) {
            if (other.smId != null) {
                return false;
            }
        } else {
            if (!smId.equals(other.smId)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds posId and then smId: posId 5 and smId 7 give 31 * (31 * 1 + 5) + 7 = 1123. Either part
     * null throws IllegalStateException, whereas equals treats matching nulls as equal.
     */
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        if (posId == null) {
            throw new IllegalStateException("Identifier posId is null!");
        }
        hashCode = PRIME * hashCode + posId.hashCode();

        if (smId == null) {
            throw new IllegalStateException("Identifier smId is null!");
        }
        hashCode = PRIME * hashCode + smId.hashCode();

        return hashCode;
    }

    /**
     * Passes true as the trace flag, as the head entity does.
     */
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
