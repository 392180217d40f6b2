/*
 * Maps one row of the BDE.DELETE_RULE table as a JPA entity holding the settings of a delete rule:
 * offset unit and amount, runtime, row and chunk limits, task count, plant, an optional upper id
 * and a pause between chunks. Most setters first pass the value, with its column name, length and
 * precision, to DataObjectUtility.testFormat, then store it and return this so calls can be
 * chained. Two coded columns are kept as raw flag strings and translated through the nested TYPE
 * and DELETEOFFSETTYPE enums, and ACTIVE is kept as an integer but exposed as a Boolean. Identity
 * rests solely on the generated id, and the history variant is BdeDeleteRuleHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys({ BdeDeleteRuleUniqueUniqueKey.class })
@Entity
@Table(name = "DELETE_RULE", schema = "BDE")
@SuppressWarnings("all")
public class BdeDeleteRuleDO implements java.io.Serializable, HasHistory {

    // Describes each column as resource id, nullable flag, maximum length and Java type; MAX_ID is
    // the only nullable entry, and A_TYPE and DELETE_OFFSET_TYPE list the nested enum types
    // although their fields hold strings.
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        PRIORITY(0, false, 9, java.lang.Integer.class),
        ACTIVE(0, false, 1, java.lang.Boolean.class),
        A_TYPE(0, false, 50, com.peldato.mes.core.domain.entity.BdeDeleteRuleDO.TYPE.class),
        DELETE_OFFSET_TYPE(0, false, 20, com.peldato.mes.core.domain.entity.BdeDeleteRuleDO.DELETEOFFSETTYPE.class),
        DELETE_OFFSET(0, false, 9, java.lang.Integer.class),
        MAX_RUNTIME(0, false, 9, java.lang.Integer.class),
        MAX_ROWS(0, false, 9, java.lang.Integer.class),
        CHUNK_SIZE(0, false, 9, java.lang.Integer.class),
        AMOUNT_TASKS(0, false, 9, java.lang.Integer.class),
        PLANT_ID(0, false, 19, java.lang.Long.class),
        MAX_ID(0, true, 19, java.lang.Long.class),
        CHUNK_SLEEP_MILLIS(0, false, 19, java.lang.Long.class);;
        @SuppressWarnings("rawtypes")
        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("unchecked")
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id would give a localized label from ResourcePool; every
            // constant here has 0, so PLANT_ID, for example, prints as "PLANT_ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);

            } else {
                return name();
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

    @Transient
    private static final long serialVersionUID = -2002033448L;

    // Sets both timestamps to the creation moment and fills the defaults: inactive (0), a 10
    // "YEAR" offset, 10 for MAX_RUNTIME, 10000 rows, chunks of 100, no tasks and no sleep; id,
    // userId, type, plantId and maxId stay null here although all but maxId map to not-nullable
    // columns.
    public BdeDeleteRuleDO() {
        this.stamp = new java.util.Date();
        this.created = new java.util.Date();
        this.priority = 0;
        this.active = 0;
        this.deleteOffsetType = "YEAR";
        this.deleteOffset = 10;
        this.maxRuntime = 10;
        this.maxRows = 10000;
        this.chunkSize = 100;
        this.amountTasks = 0;
        this.chunkSleepMillis = 0l;
    }

    // Tells the HasHistory machinery which entity class stores the history rows for this one.
    public Class<BdeDeleteRuleHistDO> getHistoryDataObjectClass() {
        return BdeDeleteRuleHistDO.class;
    }

    // The key comes from the SEQ_DELETE_RULE generator with the AUTO strategy.
    @Column(name = "ID", precision = 0, length = 19, table = "DELETE_RULE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_DELETE_RULE")
    private java.lang.Long id;

    public java.lang.Long getId() {
        return id;
    }

    public BdeDeleteRuleDO setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Column(name = "STAMP", precision = 3, length = 14, table = "DELETE_RULE", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    public java.util.Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // null passes through unchanged.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeDeleteRuleDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "STAMP", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this object.
        this.stamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    @Column(name = "CREATED", precision = 3, length = 14, table = "DELETE_RULE", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date created;

    public java.util.Date getCreated() {
        // Copied for the same reason as getStamp.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeDeleteRuleDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "CREATED", 14, 3, false);
        // Copies the incoming Date like setStamp, after the same length and precision check.
        this.created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    @Column(name = "USER_ID", precision = 0, length = 19, table = "DELETE_RULE", nullable = false)
    private java.lang.Long userId;

    public java.lang.Long getUserId() {
        return userId;
    }

    public BdeDeleteRuleDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name = "PRIORITY", precision = 0, length = 9, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer priority;

    public java.lang.Integer getPriority() {
        return priority;
    }

    public BdeDeleteRuleDO setPriority(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "PRIORITY", 9, 0, false);
        this.priority = aValue;
        return this;
    }

    /**
     * Stored as 1/0, exposed as Boolean.
     **/
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer active;

    // The stored integer is turned into its decimal text, for example "1", and ValueParser
    // converts that text to the Boolean.
    public java.lang.Boolean isActive() {
        return ValueParser.format(java.lang.Boolean.class, String.valueOf(active));
    }

    // A null argument stores null and skips the format check; true stores 1 and false stores 0,
    // each checked against the one-digit ACTIVE column.
    public BdeDeleteRuleDO setActive(java.lang.Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
            DataObjectUtility.testFormat(temp, false, "DELETE_RULE", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    // Holds the flag string of a TYPE constant rather than the enum itself; getType and setType do
    // the translation.
    @Column(name = "A_TYPE", precision = 0, length = 50, table = "DELETE_RULE", nullable = false)
    private java.lang.String type;

    // Each constant pairs the flag written to A_TYPE with a resource id for its display label;
    // UNDEF has no flag and serves as the fallback for unknown stored values.
    public static enum TYPE implements FlaggedEnum<TYPE, String> {
        HISTORY("HISTORY", 99231),
        MDC("MDC", 99229),
        PFDC("PFDC", 99230),
        SERIALNUMBER("SERIALNUMBER", 99228),
        SESSIONS("SESSIONS", 115507),
        UNUSED_MASCH_BELEGT("UNUSED_MASCH_BELEGT", 104234),
        @Deprecated
        UNDEF(null, 75008);
        private final Integer resourceId;
        private final String flag;

        private TYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // All constants here carry a resource id, so display text comes from ResourcePool;
            // name() is only reached for a null id.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);

            } else {
                return this.name();
            }
        }

        public static TYPE getForFlag(String aFlag) {
            // UNDEF is passed as the fallback value, so a stored flag that matches no constant is
            // reported as UNDEF.
            return FlaggedEnumUtility.getForFlag(TYPE.class, aFlag, UNDEF);
        }

    }

    public TYPE getType() {
        return TYPE.getForFlag(type);
    }

    // null clears the stored flag, while UNDEF is ignored and leaves the previous value in place
    // because it has no flag to store; no testFormat check is made here.
    public BdeDeleteRuleDO setType(TYPE aValue) {
        if (aValue == null) {
            this.type = null;

        } else if (aValue != TYPE.UNDEF) {
            this.type = aValue.getFlag();
        }
        return this;
    }

    // Lists the units in which deleteOffset is counted, each with its stored flag and label
    // resource; UNDEF is the fallback for unknown flags as in TYPE.
    public static enum DELETEOFFSETTYPE implements FlaggedEnum<DELETEOFFSETTYPE, String> {
        DAY("DAY", 115526),
        MONTH("MONTH", 99244),
        WEEK("WEEK", 82529),
        YEAR("YEAR", 99243),
        @Deprecated
        UNDEF(null, 75008);
        private final Integer resourceId;
        private final String flag;

        private DELETEOFFSETTYPE(String aFlag, Integer aResourceId) {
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
                return ResourcePool.getInstance().getString(resourceId);

            } else {
                return this.name();
            }
        }

        public static DELETEOFFSETTYPE getForFlag(String aFlag) {
            // Unknown or null-matching flags resolve to UNDEF, the value given as fallback.
            return FlaggedEnumUtility.getForFlag(DELETEOFFSETTYPE.class, aFlag, UNDEF);
        }

    }

    // With the constructor default "YEAR" this returns DELETEOFFSETTYPE.YEAR.
    public DELETEOFFSETTYPE getDeleteOffsetType() {
        return DELETEOFFSETTYPE.getForFlag(deleteOffsetType);
    }

    // Same rules as setType: null clears, UNDEF changes nothing, any other constant stores its
    // flag.
    public BdeDeleteRuleDO setDeleteOffsetType(DELETEOFFSETTYPE aValue) {
        if (aValue == null) {
            this.deleteOffsetType = null;

        } else if (aValue != DELETEOFFSETTYPE.UNDEF) {
            this.deleteOffsetType = aValue.getFlag();
        }
        return this;
    }

    // Holds the flag string of a DELETEOFFSETTYPE constant, up to 20 characters.
    @Column(name = "DELETE_OFFSET_TYPE", precision = 0, length = 20, table = "DELETE_RULE", nullable = false)
    private java.lang.String deleteOffsetType;

    @Column(name = "DELETE_OFFSET", precision = 0, length = 9, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer deleteOffset;

    public java.lang.Integer getDeleteOffset() {
        return deleteOffset;
    }

    public BdeDeleteRuleDO setDeleteOffset(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "DELETE_OFFSET", 9, 0, false);
        this.deleteOffset = aValue;
        return this;
    }

    @Column(name = "MAX_RUNTIME", precision = 0, length = 9, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer maxRuntime;

    public java.lang.Integer getMaxRuntime() {
        return maxRuntime;
    }

    public BdeDeleteRuleDO setMaxRuntime(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "MAX_RUNTIME", 9, 0, false);
        this.maxRuntime = aValue;
        return this;
    }

    @Column(name = "MAX_ROWS", precision = 0, length = 9, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer maxRows;

    public java.lang.Integer getMaxRows() {
        return maxRows;
    }

    public BdeDeleteRuleDO setMaxRows(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "MAX_ROWS", 9, 0, false);
        this.maxRows = aValue;
        return this;
    }

    @Column(name = "CHUNK_SIZE", precision = 0, length = 9, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer chunkSize;

    public java.lang.Integer getChunkSize() {
        return chunkSize;
    }

    public BdeDeleteRuleDO setChunkSize(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "CHUNK_SIZE", 9, 0, false);
        this.chunkSize = aValue;
        return this;
    }

    @Column(name = "AMOUNT_TASKS", precision = 0, length = 9, table = "DELETE_RULE", nullable = false)
    private java.lang.Integer amountTasks;

    public java.lang.Integer getAmountTasks() {
        return amountTasks;
    }

    public BdeDeleteRuleDO setAmountTasks(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "AMOUNT_TASKS", 9, 0, false);
        this.amountTasks = aValue;
        return this;
    }

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "DELETE_RULE", nullable = false)
    private java.lang.Long plantId;

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public BdeDeleteRuleDO setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    // The only column declared nullable, so its setter passes true as the nullable argument to
    // testFormat.
    @Column(name = "MAX_ID", precision = 0, length = 19, table = "DELETE_RULE", nullable = true)
    private java.lang.Long maxId;

    public java.lang.Long getMaxId() {
        return maxId;
    }

    public BdeDeleteRuleDO setMaxId(java.lang.Long aValue) {
        // Unlike the other numeric setters, null is an accepted value here.
        DataObjectUtility.testFormat(aValue, true, "DELETE_RULE", "MAX_ID", 19, 0, false);
        this.maxId = aValue;
        return this;
    }

    // Stored as a Long, unlike the Integer limits above; the constructor starts it at 0.
    @Column(name = "CHUNK_SLEEP_MILLIS", precision = 0, length = 19, table = "DELETE_RULE", nullable = false)
    private java.lang.Long chunkSleepMillis;

    public java.lang.Long getChunkSleepMillis() {
        return chunkSleepMillis;
    }

    public BdeDeleteRuleDO setChunkSleepMillis(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "CHUNK_SLEEP_MILLIS", 19, 0, false);
        this.chunkSleepMillis = aValue;
        return this;
    }

    // Equality depends only on the id: two instances of this exact class are equal when their ids
    // are equal or both null, whatever their other fields hold.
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
        final BdeDeleteRuleDO other = (BdeDeleteRuleDO) aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    // Hashing an instance without an id throws IllegalStateException, so a new rule must receive
    // its id before it goes into a hash-based collection.
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With one field the result is 31 + id.hashCode(); for id 5 that gives 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form always passes trace = true.
        return toString(true);
    }


    public String toString(boolean trace) {
        // Formatting is delegated entirely to DataObjectUtility with the given trace flag.
        return DataObjectUtility.toString(this, trace);
    }


    // Marked transient, so the list is not persisted with the row; it starts as an empty
    // LinkedList.
    @Transient
    private List<BdeDeleteTaskDO> deleteTasks = new LinkedList<>();

    // Stores the given list reference itself, without copying, and accepts null.
    public BdeDeleteRuleDO setDeleteTasks(List<BdeDeleteTaskDO> deleteTasks) {
        this.deleteTasks = deleteTasks;
        return this;
    }
}
