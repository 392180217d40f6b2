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
 * Data object class of <code>TRAN_SM_TXT</code> table.
 */
@Entity
@Table(name = "TRAN_SM_TXT", schema = "TRAN")
@IdClass(TranTranSmTxtDOBranchKey.class)
public class TranTranSmTxtDO implements Serializable, DO {

    public enum COLUMN implements ColumnInfo {

        CREATED(0, true, 11, Date.class),
        POS_ID(0, false, 19, Long.class),
        SM_ID(0, false, 19, Long.class),
        STATUS(0, false, 4, Integer.class),
        TXT_LFD(0, false, 10, Long.class),
        TXT_TEXT(0, true, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Every constant has resource id 0, so this branch is never taken today and toString()
            // returns the constant name, such as "TXT_TEXT". A positive id replaces the name with
            // the text from the resource pool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = -864670404L;

    /** Attribute for column <code>CREATED</code>. */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_SM_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** Attribute for column <code>POS_ID</code>. */
    @Column(name = "POS_ID", precision = 0, length = 19, table = "TRAN_SM_TXT", nullable = false)
    @Id
    private Long posId;

    /** Attribute for column <code>SM_ID</code>. */
    @Column(name = "SM_ID", precision = 0, length = 19, table = "TRAN_SM_TXT", nullable = false)
    @Id
    private Long smId;

    /** Attribute for column <code>STATUS</code>. */
    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_SM_TXT", nullable = false)
    private Integer status = 0;

    /** Attribute for column <code>TXT_LFD</code>. */
    @Column(name = "TXT_LFD", precision = 0, length = 10, table = "TRAN_SM_TXT", nullable = false)
    @Id
    private Long txtLfd;

    /** Attribute for column <code>TXT_TEXT</code>. */
    @Column(name = "TXT_TEXT", precision = 0, length = 80, table = "TRAN_SM_TXT", nullable = true)
    private String txtText;

    /**
     * Returns column value of column <code>CREATED</code>.
     *
     * @return The value of column <code>CREATED</code>.
     */
    public Date getCreated() {
        // The getter returns a copy because Date is mutable. Changing the returned value therefore
        // never alters the stored timestamp.
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets column value of column <code>CREATED</code>.
     *
     * @param aValue The new value of column <code>CREATED</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDO setCreated(Date aValue) {
        // This validates against nullable true, length 11 and precision 3, the same values as the
        // @Column annotation above. The field default is the construction time, and passing null
        // clears it.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_TXT", "CREATED", 11, 3, false);
        // The incoming Date is copied, so a caller that mutates its own instance afterwards does
        // not change this entity.
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns column value of column <code>POS_ID</code>.
     *
     * @return The value of column <code>POS_ID</code>.
     */
    public Long getPosId() {
        return this.posId;
    }

    /**
     * Sets column value of column <code>POS_ID</code>.
     *
     * @param aValue The new value of column <code>POS_ID</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDO setPosId(Long aValue) {
        // POS_ID is part of the key and is not nullable. testFormat runs before the assignment, so
        // a value it rejects never reaches the field.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "POS_ID", 19, 0, false);
        this.posId = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>SM_ID</code>.
     *
     * @return The value of column <code>SM_ID</code>.
     */
    public Long getSmId() {
        return this.smId;
    }

    /**
     * Sets column value of column <code>SM_ID</code>.
     *
     * @param aValue The new value of column <code>SM_ID</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDO setSmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>STATUS</code>.
     *
     * @return The value of column <code>STATUS</code>.
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Sets column value of column <code>STATUS</code>.
     *
     * @param aValue The new value of column <code>STATUS</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "STATUS", 4, 0, false);
        this.status = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>TXT_LFD</code>.
     *
     * @return The value of column <code>TXT_LFD</code>.
     */
    public Long getTxtLfd() {
        return this.txtLfd;
    }

    /**
     * Sets column value of column <code>TXT_LFD</code>.
     *
     * @param aValue The new value of column <code>TXT_LFD</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDO setTxtLfd(Long aValue) {
        // TXT_LFD allows length 10, which is narrower than the 19 of the other two key columns.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "TXT_LFD", 10, 0, false);
        this.txtLfd = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>TXT_TEXT</code>.
     *
     * @return The value of column <code>TXT_TEXT</code>.
     */
    public String getTxtText() {
        return this.txtText;
    }

    /**
     * Sets column value of column <code>TXT_TEXT</code>.
     *
     * @param aValue The new value of column <code>TXT_TEXT</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDO setTxtText(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_TXT", "TXT_TEXT", 80, 0, false);
        this.txtText = aValue;
        return this;
    }

    /** 
     * This implementation for <code>equals()</code> method tests if two
     * <code>TranTranSmTxtDO</code> instances are equal.
     * 
     * Two primary keys are equal if all instance variables mapped to values of
     * the primary key are equal.
     */
    @Override
    public boolean equals(Object aObject) {
        // Equality uses only the three key columns: POS_ID, SM_ID and TXT_LFD. CREATED, STATUS and
        // TXT_TEXT are ignored. Two rows with the same key but different text are equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The check uses an exact class comparison, so an instance of any subclass is never equal
        // to a plain instance.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranSmTxtDO other = (TranTranSmTxtDO) aObject;
        // A null key field equals only another null, so two new instances with no key set are
        // equal. hashCode, by contrast, throws for the same objects.
        if (posId == null) {
            if (other.posId != null) {
                return false;
            }
        } else if (!posId.equals(other.posId)) {
            return false;
        }
        if (smId == null) {
            if (other.smId != null) {
                return false;
            }
        } else if (!smId.equals(other.smId)) {
            return false;
        }
        if (txtLfd == null) {
            if (other.txtLfd != null) {
                return false;
            }
        } else if (!txtLfd.equals(other.txtLfd)) {
            return false;
        }
        return true;
    }

    /**
     * This implementation of <code>hashCode()</code> method is built to be
     * consistent with the <code>equals</code> implementation.
     */
    @Override
    public int hashCode() {
        // The hash combines the key fields in the fixed order posId, smId, txtLfd. For keys 1, 2,
        // 3 the steps are 31*1+1=32, then 32*31+2=994, then 994*31+3=30817. Changing the order
        // changes every hash.
        int hashCode = 1;
        final int PRIME = 31;
        if (posId != null) {
            hashCode = PRIME * hashCode + posId.hashCode();
        } else {
            // A null key throws instead of hashing, so an instance must have all three ids set
            // before it is put into a HashSet or used as a HashMap key. This differs from equals,
            // which accepts nulls.
            throw new IllegalStateException("Identifier posId is null!");
        }
        if (smId != null) {
            hashCode = PRIME * hashCode + smId.hashCode();
        } else {
            throw new IllegalStateException("Identifier smId is null!");
        }
        if (txtLfd != null) {
            hashCode = PRIME * hashCode + txtLfd.hashCode();
        } else {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }
        return hashCode;
    }

    /**
     * This <code>toString()</code> method builds a string that may be used to
     * print instances of this class.
     */
    @Override
    public String toString() {
        // The default string form passes trace=true.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
