package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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

/**
 * Entity for GLO.QS_ACTIVITY. Its identity is the generated id alone, while
 * GloQsActivityUk1UniqueKey describes the business key.
 */
@SuppressWarnings("serial")
@UniqueKeys(GloQsActivityUk1UniqueKey.class)
@Entity
@Table(name = "QS_ACTIVITY", schema = "GLO")
public class GloQsActivityDO implements Serializable, DO {

    /** Default serial version UID */
    private static final @Transient long serialVersionUID = 1806639349L;

    /**
     * The enumeration type COLUMN contains dedicated information for all columns assigned to this class.<br>This enumeration is prepared for usage with the utility class
     * <i>DataObjectUtility</i>.<br>
     */
    @SuppressWarnings({"javadoc", "rawtypes"})
    public enum COLUMN implements ColumnInfo {
        // The constants carry, in order, a resource id, nullability, a maximum length and a Java
        // type. Every resourceId is 0, so toString falls back to the constant name.
        // ACTIVITY_RESULT is typed as the enum ACTIVITYRESULT, although the field itself holds the
        // Integer flag.
        ID(0, false, 19, Long.class), STAMP(0, false, 14, java.util.Date.class), CREATED(0, false, 14, java.util.Date.class), USER_ID(0, false, 19, Long.class), QS_HAUPT_ID(0, false, 19,
                Long.class), WP_ACTIVITY_ID(0, false, 19, Long.class), ACTIVITY_RESULT(0, false, 9, ACTIVITYRESULT.class), ORDER_NO(0, false, 9, Integer.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // A resource id of 0 or below means no localized label exists, so the enum name is
            // shown instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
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

    // Fields

    private @Column(name = "ID", precision = 0, length = 19, table = "QS_ACTIVITY", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_ACTIVITY")
    Long id;
    /**
     * STAMP and CREATED default to the time the object is constructed, so a new entity already
     * carries values for these NOT NULL columns.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private @Column(name = "STAMP", precision = 3, length = 14, table = "QS_ACTIVITY", nullable = false)
    java.util.Date stamp = new java.util.Date();
    @Temporal(TemporalType.TIMESTAMP)
    private @Column(name = "CREATED", precision = 3, length = 14, table = "QS_ACTIVITY", nullable = false)
    java.util.Date created = new java.util.Date();
    private @Column(name = "USER_ID", precision = 0, length = 19, table = "QS_ACTIVITY", nullable = false)
    Long userId;
    private @Column(name = "QS_HAUPT_ID", precision = 0, length = 19, table = "QS_ACTIVITY", nullable = false)
    Long qsHauptId;
    private @Column(name = "WP_ACTIVITY_ID", precision = 0, length = 19, table = "QS_ACTIVITY", nullable = false)
    Long wpActivityId;
    private @Column(name = "ACTIVITY_RESULT", precision = 0, length = 9, table = "QS_ACTIVITY", nullable = false)
    Integer activityResult;
    private @Column(name = "ORDER_NO", precision = 0, length = 9, table = "QS_ACTIVITY", nullable = false)
    Integer orderNo;

    /**
     * Return the value of id
     * @return the value of id
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the value of id
     * @param aValue The value which shall be set to <code>id</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Return the value of stamp
     * @return the value of stamp
     */
    public java.util.Date getStamp() {
        // Returns a copy so callers cannot mutate the stored timestamp. A null field yields null
        // rather than an exception, unlike in the key classes.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Set the value of stamp
     * @param aValue The value which shall be set to <code>stamp</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setStamp(final java.util.Date aValue) {
        // The Date columns are checked as 14 digits with 3 decimals. A value that passes the check
        // is copied before it is stored.
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "STAMP", 14, 3, false);
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Return the value of created
     * @return the value of created
     */
    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Set the value of created
     * @param aValue The value which shall be set to <code>created</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "CREATED", 14, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Return the value of user_id
     * @return the value of user_id
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set the value of user_id
     * @param aValue The value which shall be set to <code>userId</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Return the value of qs_haupt_id
     * @return the value of qs_haupt_id
     */
    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * Set the value of qs_haupt_id
     * @param aValue The value which shall be set to <code>qsHauptId</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setQsHauptId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }

    /**
     * Return the value of wp_activity_id
     * @return the value of wp_activity_id
     */
    public Long getWpActivityId() {
        return wpActivityId;
    }

    /**
     * Set the value of wp_activity_id
     * @param aValue The value which shall be set to <code>wpActivityId</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setWpActivityId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "WP_ACTIVITY_ID", 19, 0, false);
        wpActivityId = aValue;
        return this;
    }

    /**
     * The enumeration ACTIVITYRESULT specifies identifiers and colloquial names of the classifications for activity_result.<br>This enumeration is prepared for usage with the utility class
     * <i>FlaggedEnumUtility</i>.<br>
     */
    @SuppressWarnings("javadoc")
    public enum ACTIVITYRESULT implements FlaggedEnum<ACTIVITYRESULT, Integer> {
        /**
         * Each constant holds a database flag and a resource id for its localized name.
         * Declaration order differs from flag order, so lookups must go by flag, never by ordinal.
         */
        FAIL(1, 87649),
        OPEN(2, 87650),
        PASS(0, 87648),
        SKIP(3, 87651),

        /**
         * The classification "UNDEF" is only used if the referenced value has no matching entry.
         */
        @Deprecated UNDEF(null, 75008);

        private final Integer flag;

        private final Integer resourceId;

        ACTIVITYRESULT(final Integer aFlag, final Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /**
         * Return the flag of this enumeration entry.
         * @return The flag of this enumeration entry
         */
        @Override
        public Integer getFlag() {
            return flag;
        }

        /**
         * Return a colloquial and localized name of this class.
         * @return The colloquial and localized name of the classification value
         */
        @Override
        public String toString() {
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId.intValue());
            } else {
                return this.name();
            }
        }

        /**
         * Return the ACTIVITYRESULT entry for the given flag.
         * @param aFlag The flag for which the matching entry shall be searched
         * @return The matching enumeration constant which represents the classification
         */
        public static ACTIVITYRESULT getForFlag(final Integer aFlag) {
            // An unknown or null flag maps to UNDEF instead of failing.
            return FlaggedEnumUtility.getForFlag(ACTIVITYRESULT.class, aFlag, UNDEF);
        }

    }

    /**
     * Return the value of activity_result
     * @return the value of activity_result
     */
    public ACTIVITYRESULT getActivityResult() {
        // Converts the stored Integer each time it is read. A null or unknown column value comes
        // back as UNDEF, never as null.
        return ACTIVITYRESULT.getForFlag(activityResult);
    }

    /**
     * Set the value of activity_result
     * @param aValue The value which shall be set to <code>activityResult</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setActivityResult(final ACTIVITYRESULT aValue) {
        // Stores only the flag. Passing UNDEF keeps the flag already stored. No format check is
        // made, since the enum bounds the values.
        if (aValue == null) {
            activityResult = null;
        } else if (aValue != ACTIVITYRESULT.UNDEF) {
            activityResult = aValue.getFlag();
        }
        return this;
    }

    /**
     * Return the value of order_no
     * @return the value of order_no
     */
    public Integer getOrderNo() {
        return orderNo;
    }

    /**
     * Set the value of order_no
     * @param aValue The value which shall be set to <code>orderNo</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityDO setOrderNo(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "ORDER_NO", 9, 0, false);
        orderNo = aValue;
        return this;
    }

    /**
     * Check for equality.
     * @param aObject The reference object with which to compare.
     * @return true if this object is the same as the o argument; false otherwise.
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

        final GloQsActivityDO other = (GloQsActivityDO) aObject;
        // Equality rests on id alone. Two unsaved entities with null ids count as equal even when
        // their other columns differ.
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
     * Calculate a hash code for the identifier of this instance.
     * @return The calculated hash code for this instance
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing an entity before an id is assigned throws. Unsaved instances must not be put
        // into hash-based collections.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * Return a string representation of this instance.
     * @return a string representation of this instance.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed on to DataObjectUtility.toString unchanged. toString() always uses
     * true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
