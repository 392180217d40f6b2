package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class for the base object for TpaDataValueFailure and TpaDataValueEditFailure. Do not use this
 * class directly in your code. Use
 * {@link GloTpaDataValueFailureDO} and {@link GloTpaDataValueFailureEditDO} instead.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class GloTpaDataValueFailureBaseDO implements Serializable, DO {
    /** unique serial id */
    @Transient
    private static final long serialVersionUID = -1884964509L;

    /** Enumeration for columns of database table TPA_DATA_VALUE_FAILURE_BASE */
    public enum COLUMN implements ColumnInfo {
        QS_CODE_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        TPA_PARAM_ID(0, false, 19, Long.class),
        RC_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ID(0, false, 19, Long.class),
        TPA_DATA_VALUE_NAME(0, false, 80, String.class),
        MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class);

        /** maximal length of the database column */
        private final int maxLen;
        /** nullability of the database column */
        private final boolean nullable;
        /** id for resource string */
        private final int resourceId;
        /** java type correspondence to database type */
        private final Class type;

        /**
         * @param aResourceId
         *            unique resource ID
         * @param isNullable
         *            nullability of this column
         * @param aMaxLen
         *            maximal length of the database column
         * @param aType
         *            java type correspondence to database type
         */
        private COLUMN(final int aResourceId, final boolean isNullable,
                final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#toString()
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /** hint for the failure, seqnr > 0 */
    @Column(name = "SEQ_NO", precision = 0, length = 9, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    @VersionRelevant
    Integer seqNo = 1;

    /** identification number of the qsCode of this failure */
    @Column(name = "QS_CODE_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    @VersionNotUpdatable
    Long qsCodeId;

    /**
     * This column, like QS_CODE_ID and RC_ID, is marked not updatable across versions, so a
     * changed value needs a new version row rather than an update.
     */
    @Column(name = "TPA_PARAM_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    @VersionNotUpdatable
    Long tpaParamId;

    /** link to the version receiver */
    @VersionUnique
    @VersionNotUpdatable
    @Column(name = "RC_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    Long rcId;

    /**
     * Date/time of the last modification to this failure entry.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", precision = 3, length = 14, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    Date stamp = new Date();

    /**
     * Date/time of the creation of this failure entry.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", precision = 3, length = 14, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    Date created = new Date();

    /**
     * Id of the user which created or last changed this failure entry.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    Long userId;

    /** unique identifier */
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TPA_DATA_VALUE_FAILURE_BAS")
    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    Long id;

    /**
     * Text how the test value is marked as failure.
     * */
    @Column(name = "TPA_DATA_VALUE_NAME", precision = 0, length = 80, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = false)
    String tpaDataValueName;

    /** flag if DataValue is major preset */
    @Column(name = "MAJOR_PRESET", precision = 0, length = 1, table = "TPA_DATA_VALUE_FAILURE_BASE", nullable = true)
    Integer majorPreset = 0;

    /**
     * Not persisted. It holds display data that the caller fills in, and it is not covered by
     * equals or hashCode.
     */
    @Transient
    String qsCodeNr;

    /**
     * Not persisted, same as qsCodeNr. It holds the short description of the qs code for display.
     */
    @Transient
    String qsCodeKurzBez;

    /**
     * Getter for column QS_CODE_ID
     * @return the qsCodeId
     */
    public Long getQsCodeId() {
        return this.qsCodeId;
    }

    /**
     * Setter for column QS_CODE_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setQsCodeId(final Long aValue) {
        // Each setter runs the column format check before assigning. A failing check leaves the
        // field unchanged, because the assignment comes after it.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "QS_CODE_ID", 19,
                0, false);
        this.qsCodeId = aValue;
        return this;
    }

    /**
     * Getter for column SEQ_NO
     * @return the seqNo
     */
    public Integer getSeqNo() {
        return this.seqNo;
    }

    /**
     * Setter for column SEQ_NO
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setSeqNo(final Integer aValue) {
        // SEQ_NO defaults to 1 and may not be set to null here.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "SEQ_NO", 9, 0,
                false);
        this.seqNo = aValue;
        return this;
    }

    /**
     * Getter for column TPA_PARAM_ID
     * @return the tpaParamId
     */
    public Long getTpaParamId() {
        return this.tpaParamId;
    }

    /**
     * Setter for column TPA_PARAM_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setTpaParamId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "TPA_PARAM_ID",
                19, 0, false);
        this.tpaParamId = aValue;
        return this;
    }

    /**
     * Getter for column RC_ID
     * @return the rcId
     */
    public Long getRcId() {
        return this.rcId;
    }

    /**
     * Setter for column RC_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setRcId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "RC_ID", 19, 0,
                false);
        this.rcId = aValue;
        return this;
    }

    /**
     * Getter for column STAMP
     * @return the stamp
     */
    public Date getStamp() {
        // A fresh Date is returned, so callers mutating the result cannot change the stored stamp.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Setter for column STAMP
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "STAMP", 14, 3,
                false);
        // The argument is copied defensively, so later changes to the caller's Date do not reach
        // this object.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for column CREATED
     * @return the created
     */
    public Date getCreated() {
        // A fresh Date is returned for the same reason as getStamp.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter for column CREATED
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "CREATED", 14, 3,
                false);
        // The argument is copied defensively, as in setStamp.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for column USER_ID
     * @return the userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Setter for column USER_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "USER_ID", 19, 0,
                false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter for column ID
     * @return the db id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Setter for column ID
     * @param aValue
     *            the new id
     */
    public GloTpaDataValueFailureBaseDO setId(final Long aValue) {
        // The id is normally assigned from the sequence on persist. Setting it by hand also passes
        // the not-null check, so it cannot be cleared through this setter.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE", "ID", 19, 0,
                false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter for column TPA_DATA_VALUE_NAME
     * @return the tpaDataValueName
     */
    public String getTpaDataValueName() {
        return this.tpaDataValueName;
    }

    /**
     * Setter for column TPA_DATA_VALUE_NAME
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setTpaDataValueName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_BASE",
                "TPA_DATA_VALUE_NAME", 80, 0, false);
        this.tpaDataValueName = aValue;
        return this;
    }

    /**
     * Getter for column MAJOR_PRESET
     * @return the majorPreset
     */
    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        // The stored integer flag is mapped back to the enum by the enum's own lookup, including a
        // null flag.
        return GloQsCodeDO.MAJORPRESET.getForFlag(this.majorPreset);
    }

    /**
     * Setter for column MAJOR_PRESET
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureBaseDO setMajorPreset(final GloQsCodeDO.MAJORPRESET aValue) {
        // MAJOR_PRESET is the only nullable column. A null enum stores a null flag instead of
        // being rejected, and no format check runs here.
        if (aValue == null) {
            this.majorPreset = null;
        } else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
            this.majorPreset = aValue.getFlag();
        }
        return this;
    }

    /**
     * Equality based on the id.
     *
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
        GloTpaDataValueFailureBaseDO other = (GloTpaDataValueFailureBaseDO) aObject;
        // Equality depends only on the id and the exact runtime class. A failure and an edit
        // failure with the same id therefore differ.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // hashCode throws until an id is assigned, so unsaved failures must not be used as keys in
        // a hash-based collection.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * @see GloTpaDataValueFailureBaseDO#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The boolean flag is passed straight through to the shared formatter; the no-argument form
     * always passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /** The nr of the qsCode of this failure. */
    public void setQsCodeNr(final String aqsCodeNr) {
        this.qsCodeNr = aqsCodeNr;
    }

    public String getQsCodeNr() {
        return this.qsCodeNr;
    }

    /** The kurzbezeichnung of the qsCode of this failure. */
    public String getQsCodeKurzBez() {
        return qsCodeKurzBez;
    }

    /** The kurzbezeichnung of the qsCode of this failure. */
    public void setQsCodeKurzBez(
            final String qsCodeKurzBez) {
        this.qsCodeKurzBez = qsCodeKurzBez;
    }
}
