/*
 * Maps one row of ML.MSL_GROUP to a mutable JPA entity. Each fluent setter passes its value to
 * DataObjectUtility.testFormat, together with the table and column name, the length, the precision
 * and the nullable flag from the @Column annotation, then stores the value and returns the same
 * instance for chaining. The nested COLUMN enum repeats each column's nullability, maximum length
 * and Java type for generic code. Identity rests on the generated id alone, while the name and
 * werk id pair is declared as a unique key through MlMslGroupUniqueUniqueKey. MlMslGroupHistDO is
 * named as the history class. Date values are copied on the way in and on the way out, so a
 * caller's later change to its own Date object never reaches a stored field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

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

@UniqueKeys(MlMslGroupUniqueUniqueKey.class)
@Entity
@Table(name = "MSL_GROUP", schema = "ML")
public class MlMslGroupDO implements Serializable, HasHistory {

    /**
     * Per-column metadata for ML.MSL_GROUP: each constant carries a resource id, a nullable flag,
     * a maximum length and a Java type, in that constructor order. Every resource id here is 0, so
     * toString yields the plain constant name.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 200, String.class),
        /**
         * Declared as Boolean although the mapped field is an Integer that setDefaultGroup fills
         * with 1 or 0.
         */
        DEFAULT_GROUP(0, false, 1, Boolean.class),
        WERK_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        // Java type of the column
        private final Class type;


        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }


        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Returns the resource string for the resource id, or the column name
         * if no resource id is set.
         */
        @Override
        public String toString() {
            String toStr = null;
            // Only a positive id is looked up in the shared ResourcePool; 0 falls back to name(),
            // so NAME prints as "NAME".
            if (this.resourceId > 0) {
                toStr = ResourcePool.getInstance().getString(this.resourceId);
            } else {
                toStr = this.name();
            }
            return toStr;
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
     * Primary key filled through the generator named SEQ_MSL_GROUP; equals and hashCode depend on
     * this field alone.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MSL_GROUP", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MSL_GROUP")
    private Long id;

    @Transient
    private static final long serialVersionUID = -432150491L;

    /**
     * Starts at the construction time, as created does, so a fresh instance already has a value
     * for both not-null timestamp columns.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "MSL_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "MSL_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "MSL_GROUP", nullable = false)
    private Long userId;

    @Column(name = "NAME", precision = 0, length = 80, table = "MSL_GROUP", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "MSL_GROUP", nullable = true)
    private String description;

    /**
     * Holds 1, 0 or null as written by setDefaultGroup; a new instance starts at 0.
     */
    @Column(name = "DEFAULT_GROUP", precision = 0, length = 1, table = "MSL_GROUP", nullable = false)
    private Integer defaultGroup = 0;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "MSL_GROUP", nullable = false)
    private Long werkId;

    /**
     * Names MlMslGroupHistDO as the entity type that holds this table's history rows.
     */
    public Class<MlMslGroupHistDO> getHistoryDataObjectClass() {
        return MlMslGroupHistDO.class;
    }

    public Long getId() {
        return this.id;
    }

    public MlMslGroupDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    public Date getStamp() {
        // Returns a copy, so changing the returned Date leaves the stored stamp as it was; null
        // stays null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public MlMslGroupDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "STAMP", 14, 3, false);
        // The argument is copied only after testFormat has seen it, and a null that gets past
        // testFormat is stored as null rather than dereferenced.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public MlMslGroupDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getUserId() {
        return this.userId;
    }

    public MlMslGroupDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    public String getName() {
        return this.name;
    }

    public MlMslGroupDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }


    public String getDescription() {
        return this.description;
    }

    public MlMslGroupDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MSL_GROUP", "DESCRIPTION", 200, 0, false);
        this.description = aValue;
        return this;
    }

    public Boolean isDefaultGroup() {
        // String.valueOf turns the Integer into "1", "0" or, for a null field, "null", and
        // ValueParser then parses that text as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.defaultGroup));
    }

    public MlMslGroupDO setDefaultGroup(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false becomes 0; only this non-null number goes through
            // testFormat, with length 1.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MSL_GROUP", "DEFAULT_GROUP", 1, 0, false);
        }
        // A null argument skips the check entirely and clears the field to null.
        this.defaultGroup = temp;
        return this;
    }


    public Long getWerkId() {
        return this.werkId;
    }

    /**
     * werkId forms the unique key together with name; the value is checked against WERK_ID with
     * length 19.
     */
    public MlMslGroupDO setWerkId_2(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }


    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;

        final MlMslGroupDO other = (MlMslGroupDO) aObject;

        // Only id is compared, so two instances whose ids are both null count as equal here, while
        // hashCode throws for them.
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // A null id throws IllegalStateException instead of hashing, so an instance needs its id
        // before it goes into a HashSet or serves as a HashMap key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With id 5 this gives 31 * 1 + 5 = 36, since Long.hashCode(5) is 5.
        hashCode = PRIME * hashCode + ((id == null ? 0 : id.hashCode()));

        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * trace is handed to DataObjectUtility.toString; the no-argument toString always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
