/*
 * Maps one row of BDE.WP_APS_ACTIVITY as a JPA entity whose identity is the pair of the
 * one-character ACTIVITY_TYPE flag and the ID, with BdeWpApsActivityDOBranchKey as the id class.
 * Callers work with the ACTIVITYTYPE enum, while the entity stores only the raw flag string and
 * converts in both directions through getFlag and getForFlag. The nested COLUMN enum repeats each
 * mapped column's nullability, maximum length and Java type for code that reads column metadata
 * generically. Setters check values with DataObjectUtility.testFormat, copy Date values in and
 * out, and return this for chaining.
 */
package com.peldato.mes.core.domain.entity;

@SuppressWarnings("PMD.ClassNamingConventions")
@javax.persistence.Entity
@javax.persistence.Table(name = "WP_APS_ACTIVITY", schema = "BDE")
@javax.persistence.IdClass(com.peldato.mes.core.domain.entity.BdeWpApsActivityDOBranchKey.class)
public class BdeWpApsActivityDO implements java.io.Serializable, com.peldato.util.persistence.HasHistory {

    @javax.persistence.Transient
    private static final long serialVersionUID = 1399532989L;

    /**
     * Defines the column meta data for this DO.
     */
    public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * ACTIVITY_TYPE's type is the ACTIVITYTYPE enum rather than String, and its length is 1, a
         * single flag character. Every constant passes resource id 0, so COLUMN.toString falls
         * back to the constant name for all of them.
         */
        ACTIVITY_TYPE(0, false, 1, BdeWpApsActivityDO.ACTIVITYTYPE.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, java.util.Date.class),
        ID(0, false, 19, Long.class),
        WORKCENTER_ALLOCATION(0, true, 14, Double.class),
        TIME_QUANTITY_DEPENDENT(0, true, 14, Double.class),
        TIME_QUANTITY_INDEPENDENT(0, true, 14, Double.class);

        /**
         * Max. length of the content for this column.
         */
        private final int maxLen;

        /**
         * Specifies if this column can contain <code>null</code> values.
         */
        private final boolean nullable;

        /**
         * The assigned resource identifier.
         */
        private final int resourceId;

        /**
         * Type of the column.
         */
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Returns the column type.
         *
         * @return The column type.
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * Returns the max. length of the content for this column.
         *
         * @return The max. length.
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * The annotated enum resource key.
         *
         * @return The annotated enum resource key.
         */
        @Override
        public String toString() {
            // A resource id of 0 or less skips the ResourcePool lookup. With the constants above
            // this returns name(), for example "USER_ID".
            if (this.resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        /**
         * Specifies if this column can have <code>null</code> values.
         *
         * @return <code>true</code> if this column can have <code>null</code>
         * values; <code>false</code> otherwise.
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * The message key for this enum.
         *
         * @return The translatable message key for this enum.
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    @javax.persistence.Column(name = "CREATED", nullable = false, table = "WP_APS_ACTIVITY", length = 14, precision = 3)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @javax.persistence.Column(name = "USER_ID", nullable = false, table = "WP_APS_ACTIVITY", length = 19, precision = 0)
    private Long userId;

    @javax.persistence.Column(name = "STAMP", nullable = false, table = "WP_APS_ACTIVITY", length = 14, precision = 3)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /**
     * AUTO lets the persistence provider choose how the named generator assigns the id. Until it
     * does, id is null and hashCode throws.
     */
    @javax.persistence.Column(name = "ID", nullable = false, table = "WP_APS_ACTIVITY", length = 19, precision = 0)
    @javax.persistence.Id
    @javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_WP_APS_ACTIVITY")
    private Long id;

    @javax.persistence.Column(name = "WORKCENTER_ALLOCATION", nullable = true, table = "WP_APS_ACTIVITY", length = 14, precision = 3)
    private Double workcenterAllocation;

    @javax.persistence.Column(name = "TIME_QUANTITY_DEPENDENT", nullable = true, table = "WP_APS_ACTIVITY", length = 14, precision = 3)
    private Double timeQuantityDependent;

    @javax.persistence.Column(name = "TIME_QUANTITY_INDEPENDENT", nullable = true, table = "WP_APS_ACTIVITY", length = 14, precision = 3)
    private Double timeQuantityIndependent;

    /**
     * Returns the BdeWpApsActivityHistDO class literal. The entity holds no reference to any
     * history row itself.
     */
    @SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
    public Class<BdeWpApsActivityHistDO> getHistoryDataObjectClass() {
        return BdeWpApsActivityHistDO.class;
    }

    public static enum ACTIVITYTYPE implements com.peldato.util.persistence.FlaggedEnum<BdeWpApsActivityDO.ACTIVITYTYPE, String> {
        /**
         * L, P, S and T are the flags ACTIVITY_TYPE holds. The second value is a resource id, used
         * only by toString to fetch display text.
         */
        LAY("L", 104080),
        PRODUCTION("P", 104078),
        SETUP("S", 104079),
        TRANSPORT("T", 104081),
        @Deprecated
        UNDEF(null, 75008);

        /**
         * Flag stored in ACTIVITY_TYPE; UNDEF has none.
         */
        private final String flag;
        private final Integer resourceId;

        private ACTIVITYTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                // Returns the localized text for the constant's resource id from ResourcePool,
                // rather than the constant name.
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        public static ACTIVITYTYPE getForFlag(String aFlag) {
            // Unknown flags resolve to UNDEF instead of failing.
            // UNDEF is a single shared constant, so its flag is never written here; the raw
            // unknown flag stays on the entity, and setActivityType(UNDEF) keeps it there.
            return com.peldato.util.persistence.FlaggedEnumUtility.getForFlag(BdeWpApsActivityDO.ACTIVITYTYPE.class, aFlag, BdeWpApsActivityDO.ACTIVITYTYPE.UNDEF);
        }
    }

    public BdeWpApsActivityDO.ACTIVITYTYPE getActivityType() {
        // Converts the stored flag on every call, so the returned enum always reflects whatever
        // string the field holds, including one loaded from the database. A null field is also
        // handed to getForFlag, which decides what null maps to.
        return BdeWpApsActivityDO.ACTIVITYTYPE.getForFlag(this.activityType);
    }

    /**
     * Stores the flag, not the enum; UNDEF keeps the flag already stored, and null clears the
     * column even though ACTIVITY_TYPE is declared not nullable.
     */
    public BdeWpApsActivityDO setActivityType(BdeWpApsActivityDO.ACTIVITYTYPE aValue) {
        if (aValue == null) {
            this.activityType = null;
        } else if (aValue != BdeWpApsActivityDO.ACTIVITYTYPE.UNDEF) {
            // Example: setActivityType(SETUP) stores "S", and a later getActivityType() maps "S"
            // back to SETUP.
            this.activityType = aValue.getFlag();
        }
        return this;
    }

    public java.util.Date getCreated() {
        // Returns a fresh copy, so changes to the returned Date do not alter the entity's field.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeWpApsActivityDO setCreated(final java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY", "CREATED", 14, 3, false);
        // Stores a copy of the caller's Date, so later changes to aValue do not reach the entity.
        // A null argument is stored as null.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWpApsActivityDO setUserId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeWpApsActivityDO setStamp(final java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeWpApsActivityDO setId(final Long aValue) {
        // Because id is half of the entity's identity, changing it on an entity already held in a
        // hash-based collection leaves that entity under a stale hash.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Double getWorkcenterAllocation() {
        return workcenterAllocation;
    }

    public BdeWpApsActivityDO setWorkcenterAllocation(final Double aValue) {
        // Passed with true as testFormat's second argument and with scale 3, matching the column's
        // nullable = true and precision = 3.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY", "WORKCENTER_ALLOCATION", 14, 3, false);
        this.workcenterAllocation = aValue;
        return this;
    }

    public Double getTimeQuantityDependent() {
        return timeQuantityDependent;
    }

    public BdeWpApsActivityDO setTimeQuantityDependent(final Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY", "TIME_QUANTITY_DEPENDENT", 14, 3, false);
        this.timeQuantityDependent = aValue;
        return this;
    }

    public Double getTimeQuantityIndependent() {
        return timeQuantityIndependent;
    }

    public BdeWpApsActivityDO setTimeQuantityIndependent(final Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY", "TIME_QUANTITY_INDEPENDENT", 14, 3, false);
        this.timeQuantityIndependent = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (BdeWpApsActivityDO.this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpApsActivityDO other = (BdeWpApsActivityDO) aObject;

        // Only activityType and id take part in equality. Two entities with the same flag and id
        // are equal even if their timestamps, user or quantities differ, and null fields are equal
        // only to null.
        if (activityType == null) {
            if (other.activityType != null) {
                return false;
            }
        } else if (!activityType.equals(other.activityType)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, which tolerates null key fields, hashing requires both parts. An entity
        // with no id yet, or after setActivityType(null), throws IllegalStateException when put in
        // a HashSet or used as a HashMap key.
        if (activityType == null) {
            throw new java.lang.IllegalStateException("Identifier " + "activityType" + " is null!");
        }
        // Example: flag "P" and id 5 give 31 * 1 + 80 = 111, then 31 * 111 + 5 = 3446, since
        // "P".hashCode() is 80 and Long.valueOf(5).hashCode() is 5.
        hashCode = ((PRIME * hashCode) + activityType.hashCode());
        if (id == null) {
            throw new java.lang.IllegalStateException("Identifier " + "id" + " is null!");
        }
        hashCode = ((PRIME * hashCode) + id.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        // toString() always passes true; callers that want the other form call toString(false).
        return toString(true);
    }

    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(BdeWpApsActivityDO.this, trace);
    }

    @javax.persistence.Column(name = "ACTIVITY_TYPE", nullable = false, table = "WP_APS_ACTIVITY", length = 1, precision = 0)
    @javax.persistence.Id
    private String activityType;
}
