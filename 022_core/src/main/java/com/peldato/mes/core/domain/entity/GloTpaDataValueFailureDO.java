/*
 * Maps a versioned failure entry of a TPA data value to table TPA_DATA_VALUE_FAILURE. It reuses
 * the columns and accessors of GloTpaDataValueFailureBaseDO and adds the VERS_FROM and VERS_TO
 * range. The constructor fills defaults for sequence number, timestamps, version range and major
 * preset, and the setters check values through DataObjectUtility.testFormat before storing them.
 * Through HasHistory it names GloTpaDataValueFailureHistDO as its history class. Identity rests on
 * the generated id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@VersionReceiver(versionProvidedBy = GloRcRevisionDO.class, isEditManaged = true)
@UniqueKeys(value = { GloTpaDataValueFailureUniqueUniqueKey.class })
@Entity
@Table(name = "TPA_DATA_VALUE_FAILURE", schema = "GLO")
public class GloTpaDataValueFailureDO extends GloTpaDataValueFailureBaseDO implements Serializable, HasHistory {
    /** unique serial id */
    @Transient
    private static final long serialVersionUID = 52826378L;

    /** Enumeration for columns of database table TPA_DATA_VALUE_FAILURE */
    public enum COLUMN implements ColumnInfo {
        /**
         * Every constant passes resource id 0, so toString falls back to the constant name. The
         * other values give nullability, maximum length and Java type of the column, and only
         * MAJOR_PRESET is nullable.
         */
        QS_CODE_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        TPA_PARAM_ID(0, false, 19, Long.class),
        RC_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        VERS_FROM(0, false, 9, Integer.class),
        VERS_TO(0, false, 9, Integer.class),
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
            // A resource string is looked up only for a positive id; zero or a negative id returns
            // name(), for example "VERS_FROM".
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

    // Both version columns are not nullable and limited to 9 digits, the same limits that
    // setVersFrom and setVersTo pass to testFormat.
    @Column(name = "VERS_FROM", precision = 0, length = 9, table = "TPA_DATA_VALUE_FAILURE", nullable = false)
    @VersionFrom
    private Integer versFrom;

    @Column(name = "VERS_TO", precision = 0, length = 9, table = "TPA_DATA_VALUE_FAILURE", nullable = false)
    @VersionTo
    private Integer versTo;

    /**
     * constructor
     */
    public GloTpaDataValueFailureDO() {
        super();
        // The base class field initializers already set seqNo to 1, stamp and created to fresh
        // dates and majorPreset to 0. This constructor sets them again and adds the version range
        // 1 to 999999. Stamp and created come from two separate new Date() calls, so they can
        // differ by a millisecond.
        this.seqNo = 1;
        this.stamp = new Date();
        this.created = new Date();
        this.versFrom = 1;
        this.versTo = 999999;
        this.majorPreset = 0;
    }

    /**
     * @see HasHistory#getHistoryDataObjectClass()
     */
    @Override
    public Class<GloTpaDataValueFailureHistDO>
              getHistoryDataObjectClass() {
        // Returns only the class object; no history entry is created here.
        return GloTpaDataValueFailureHistDO.class;
    }

    /**
     * Getter for column VERS_FROM
     * @return the versFrom
     */
    public Integer getVersFrom() {
        return this.versFrom;
    }

    /**
     * Setter for column VERS_FROM
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureDO setVersFrom(final Integer aValue) {
        // The check runs before the assignment, so versFrom changes only if testFormat returns
        // normally.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "VERS_FROM", 9, 0,
                false);
        this.versFrom = aValue;
        return this;
    }

    /**
     * Getter for column VERS_TO
     * @return the versTo
     */
    public Integer getVersTo() {
        return this.versTo;
    }

    /**
     * Setter for column VERS_TO
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueFailureDO setVersTo(final Integer aValue) {
        // As in setVersFrom, versTo is assigned only after testFormat returns.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "VERS_TO", 9, 0,
                false);
        this.versTo = aValue;
        return this;
    }

    /**
     * @see GloTpaDataValueFailureBaseDO#equals(Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Because getClass is used rather than instanceof, this entity never equals an instance of
        // another class, even a related failure class with the same id.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloTpaDataValueFailureDO other = (GloTpaDataValueFailureDO) aObject;
        // Two entries with null ids compare equal, so two unsaved failures are equal to each
        // other, yet hashCode throws for both.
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
     * calculates the hashcode
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // An entry without an id cannot be hashed, so it must not go into a HashSet or serve as a
        // HashMap key before an id is set. With id 5 the result is 31·1 + 5 = 36.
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
     * @see GloTpaDataValueFailureBaseDO#toString(boolean)
     */
    @Override
    public String toString(final boolean trace) {
        // The output format comes from DataObjectUtility; the no-argument toString passes trace as
        // true.
        return DataObjectUtility.toString(this, trace);
    }
}
