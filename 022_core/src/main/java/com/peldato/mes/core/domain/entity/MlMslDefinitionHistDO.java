/*
 * Persistent JPA row of the ML.MSL_DEFINITION_HIST table, keyed by the pair of id and change
 * stamp, with that pair declared through the branch key class. Each setter passes its value to
 * DataObjectUtility.testFormat along with the table name, column name, length and precision, then
 * stores it and returns the same object so that calls can be chained. Dates are copied on the way
 * in and on the way out. The MSL level is kept as its flag string and the user-edited flag as the
 * integer 1 or 0. The nested COLUMN enum describes each column's type, length, nullability and
 * display label, and equality and hashing use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name = "MSL_DEFINITION_HIST", schema = "ML")
@IdClass(value = MlMslDefinitionHistDOBranchKey.class)
public class MlMslDefinitionHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 1646354892L;

    /**
     * The column definitions.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Constructor order is resource id, nullable, maximum length, type. A resource id of 0
         * means the column has no display label of its own, so toString falls back to the
         * constant's name.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        /**
         * The column reports the MSLLEVEL enum as its type, while the entity stores the level's
         * flag string of at most 2 characters.
         */
        MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class),
        DESCRIPTION(0, true, 80, String.class),
        THICKNESS_FROM(0, false, 19, Double.class),
        THICKNESS_TO(0, false, 19, Double.class),
        MSL_SOAKTIME_ID(0, false, 19, Long.class),
        MSL_GROUP_ID(0, false, 19, Long.class),
        FLOOR_LIFETIME_TOTAL(0, false, 9, Integer.class),
        /**
         * The reported type is Boolean, but the field behind it is an Integer holding 1 or 0.
         */
        USER_EDITED(0, false, 1, Boolean.class),
        /**
         * Only the four change-tracking columns have nonzero resource ids, so only they show a
         * label from ResourcePool.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;

        private final boolean nullable;

        private final Class type;

        private final int resourceId;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // A positive id is looked up in the shared ResourcePool instance on every call. For
            // example, CHANGE_COMMENT resolves resource 93008, while DESCRIPTION, with id 0,
            // prints as "DESCRIPTION".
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

    /**
     * First half of the composite key; equals and hashCode depend on it.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MSL_DEFINITION_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "MSL_DEFINITION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "MSL_DEFINITION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "MSL_DEFINITION_HIST", nullable = false)
    private Long userId;

    /**
     * Holds MSLLEVEL.getFlag() rather than the enum; getMslLevel converts it back on every read.
     */
    @Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "MSL_DEFINITION_HIST", nullable = false)
    private String mslLevel; // not null

    @Column(name = "DESCRIPTION", precision = 0, length = 80, table = "MSL_DEFINITION_HIST", nullable = true)
    private String description;

    @Column(name = "THICKNESS_FROM", precision = 5, length = 19, table = "MSL_DEFINITION_HIST", nullable = false)
    private Double thicknessFrom;

    @Column(name = "THICKNESS_TO", precision = 5, length = 19, table = "MSL_DEFINITION_HIST", nullable = false)
    private Double thicknessTo;

    @Column(name = "MSL_SOAKTIME_ID", precision = 0, length = 19, table = "MSL_DEFINITION_HIST", nullable = false)
    private Long mslSoaktimeId;

    @Column(name = "MSL_GROUP_ID", precision = 0, length = 19, table = "MSL_DEFINITION_HIST", nullable = false)
    private Long mslGroupId;

    @Column(name = "FLOOR_LIFETIME_TOTAL", precision = 0, length = 9, table = "MSL_DEFINITION_HIST", nullable = false)
    private Integer floorLifetimeTotal;

    /**
     * Stored as 1 for true and 0 for false; null only when setUserEdited was given null.
     */
    @Column(name = "USER_EDITED", precision = 0, length = 1, table = "MSL_DEFINITION_HIST", nullable = false)
    private Integer userEdited; // not null

    /**
     * Second half of the composite key, so the same id can appear once per distinct change stamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MSL_DEFINITION_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MSL_DEFINITION_HIST", nullable = false)
    private Long changeUserId; // not null

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MSL_DEFINITION_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MSL_DEFINITION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public MlMslDefinitionHistDO() {
    }

    public Long getId() {
        return this.id;
    }

    /**
     * This check-then-assign pattern is shared by every setter here. The boolean argument matches
     * the column's nullability, false here and true only for DESCRIPTION, CHANGE_COMMENT and
     * DELETED_STAMP.
     */
    public MlMslDefinitionHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh Date so callers cannot change the stored stamp through the returned
        // object.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlMslDefinitionHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "STAMP", 14, 3, false);
        // Copies the incoming Date so later changes to the caller's object do not reach this
        // entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlMslDefinitionHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public MlMslDefinitionHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
        // Converts the stored flag back to the enum; a flag string that getForFlag does not know
        // comes back as UNDEF.
        return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
    }

    /**
     * Unlike the other setters, this one does not call testFormat; the enum supplies the flag
     * directly.
     */
    public MlMslDefinitionHistDO setMslLevel(final MlMslDefinitionDO.MSLLEVEL aValue) {
        if (aValue == null) {
            mslLevel = null;
        } else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
            mslLevel = aValue.getFlag();
        }
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public MlMslDefinitionHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MSL_DEFINITION_HIST", "DESCRIPTION", 80, 0, false);
        this.description = aValue;
        return this;
    }

    public Double getThicknessFrom() {
        return this.thicknessFrom;
    }

    public MlMslDefinitionHistDO setThicknessFrom(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "THICKNESS_FROM", 19, 5, false);
        this.thicknessFrom = aValue;
        return this;
    }

    public Double getThicknessTo() {
        return this.thicknessTo;
    }

    public MlMslDefinitionHistDO setThicknessTo(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "THICKNESS_TO", 19, 5, false);
        this.thicknessTo = aValue;
        return this;
    }

    public Long getMslSoaktimeId() {
        return this.mslSoaktimeId;
    }

    public MlMslDefinitionHistDO setMslSoaktimeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "MSL_SOAKTIME_ID", 19, 0, false);
        this.mslSoaktimeId = aValue;
        return this;
    }

    public Long getMslGroupId() {
        return this.mslGroupId;
    }

    public MlMslDefinitionHistDO setMslGroupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "MSL_GROUP_ID", 19, 0, false);
        this.mslGroupId = aValue;
        return this;
    }

    public Integer getFloorLifetimeTotal() {
        return this.floorLifetimeTotal;
    }

    public MlMslDefinitionHistDO setFloorLifetimeTotal(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "FLOOR_LIFETIME_TOTAL", 9, 0, false);
        this.floorLifetimeTotal = aValue;
        return this;
    }

    public Boolean isUserEdited() {
        // Hands the integer's string form to ValueParser, for example "1" or "0", or "null" when
        // the field is unset, and returns whatever Boolean it parses.
        return ValueParser.format(Boolean.class, String.valueOf(this.userEdited));
    }

    public MlMslDefinitionHistDO setUserEdited(final Boolean aValue) {
        // Stays null for a null argument, so null clears the field and skips the format check.
        Integer temp = null;
        if (aValue != null) {
            // Maps true to 1 and false to 0, which fits the one-digit column length checked on the
            // next line.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MSL_DEFINITION_HIST", "USER_EDITED", 1, 0, false);
        }
        this.userEdited = temp;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MlMslDefinitionHistDO setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MlMslDefinitionHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MlMslDefinitionHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MSL_DEFINITION_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MlMslDefinitionHistDO setDeletedStamp(final Date aValue) {
        // Passed true for nullability, so null is accepted and clears the stamp.
        DataObjectUtility.testFormat(aValue, true, "MSL_DEFINITION_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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
        final MlMslDefinitionHistDO other = (MlMslDefinitionHistDO) aObject;
        // Only id and changeStamp are compared; two versions that differ in any other column are
        // still equal when their keys match.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashing refuses a null key part. Both identifiers must be set before the
        // object goes into a hash-based collection.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With the seed 1, id 5 gives 31 * 1 + 5 = 36, and the stamp is then added as 36 * 31 +
        // changeStamp.hashCode().
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace enabled; the trace flag's effect is decided in DataObjectUtility.
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
