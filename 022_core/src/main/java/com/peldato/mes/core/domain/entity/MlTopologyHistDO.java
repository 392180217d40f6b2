/*
 * Maps one row of ML.TOPOLOGY_HIST, a snapshot of a topology branch (start and end stop point,
 * equipment group, distance, active flag, description and site) together with the history data:
 * who changed it, when, with what comment, and when it was deleted. A row is identified by the
 * branch id plus the change stamp, the same pair held by MlTopologyHistDOBranchKey as the JPA
 * IdClass, so one branch can have many history rows. Each setter passes the value, with its table,
 * column, nullability, length and precision, to DataObjectUtility.testFormat before storing it,
 * and returns this so calls can be chained. The nested COLUMN enum gives the same column metadata
 * to generic code through ColumnInfo.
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

/**
 * History of the manufacturing topology (graph): the list of possible connections of the equipment according to
 * the layout of the facilities, manufacturing processes and equipment.
 */
@Entity
@IdClass(MlTopologyHistDOBranchKey.class)
@Table(name = "TOPOLOGY_HIST", schema = "ML")
public class MlTopologyHistDO implements Serializable, HistoryDataObject {

    public static enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        START_STOP_POINT_ID(0, false, 19, Long.class),
        END_STOP_POINT_ID(0, false, 19, Long.class),
        EQUIPMENT_GROUP_ID(0, false, 19, Long.class),
        DISTANCE(0, false, 19, Double.class),
        /**
         * ACTIVE is described as Boolean, the type used by isActive and setActive, while the field
         * itself holds an Integer 1 or 0.
         */
        ACTIVE(0, false, 1, Boolean.class),
        DESCRIPTION(0, true, 255, String.class),
        SITE_ID(0, false, 19, Long.class),
        /**
         * Only the four history columns carry a nonzero resource id; every branch column uses 0,
         * so its toString falls back to the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        /**
         * Gives a display label: a positive resource id is looked up in ResourcePool, while 0
         * yields the constant name, e.g. SITE_ID prints as "SITE_ID".
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
     * Identification: Identification of the topology Branch.
     *
     */
    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Long id;

    /**
     * Change time stamp: Marks date and time when the last change was committed.
     *
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TOPOLOGY_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Created: Marks date and time when a record was created.
     *
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TOPOLOGY_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * User ID: User ID number of last user who committed a change.
     *
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Long userId;

    /**
     * Start Stop point ID: Reference to the table "Stop points" (start of connection path)
     * [Unique: Topology Unique together with end Stop point ID and Equipment group ID].
     *
     */
    @Column(name = "START_STOP_POINT_ID", precision = 0, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Long startStopPointId;

    /**
     * End Stop point ID: Reference to the table "Stop points" (end of connection path)
     * [Unique: Topology Unique together with start Stop point ID and Equipment group ID].
     *
     */
    @Column(name = "END_STOP_POINT_ID", precision = 0, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Long endStopPointId;

    /**
     * Equipment Group ID: Reference to the table "Equipment groups"
     * [Unique: Topology Unique together with start Stop point ID and end Stop point ID].
     *
     */
    @Column(name = "EQUIPMENT_GROUP_ID", precision = 0, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Long equipmentGroupId;

    /**
     * Distance: The distance between points (stops/equipments/modules etc.).
     *
     */
    @Column(name = "DISTANCE", precision = 5, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Double distance;

    /**
     * Active: Marks active topology branch (connection), stored as 1 or 0.
     *
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "TOPOLOGY_HIST", nullable = false)
    private Integer active;

    /**
     * Description: The text description of the topology Branch.
     *
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "TOPOLOGY_HIST", nullable = true)
    private String description;

    /**
     * Site ID: Reference to the table "Site".
     *
     */
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "TOPOLOGY_HIST", nullable = false)
    private Long siteId;

    /**
     * Change time stamp of the history record.
     *
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TOPOLOGY_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * User ID of last change committer.
     *
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TOPOLOGY_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Description of changes made.
     *
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TOPOLOGY_HIST", nullable = true)
    private String changeComment;

    /**
     * Timestamp for delete operation.
     *
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TOPOLOGY_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Fixes the serialization version instead of letting the JVM derive one from the class
     * structure.
     */
    @Transient
    private static final long serialVersionUID = -1614607176L;

    public Long getId() {
        return id;
    }

    /**
     * In every setter, the flag after the value matches the column's nullable setting and the two
     * numbers match its declared length and precision, e.g. 19 and 0 here.
     */
    public MlTopologyHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns a copy, and the setter stores a copy, so a caller mutating a Date cannot change the
     * stored stamp; the same applies to every Date column.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlTopologyHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlTopologyHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MlTopologyHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getStartStopPointId() {
        return startStopPointId;
    }

    public MlTopologyHistDO setStartStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "START_STOP_POINT_ID", 19, 0, false);
        this.startStopPointId = aValue;
        return this;
    }

    public Long getEndStopPointId() {
        return endStopPointId;
    }

    public MlTopologyHistDO setEndStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "END_STOP_POINT_ID", 19, 0, false);
        this.endStopPointId = aValue;
        return this;
    }

    public Long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    public MlTopologyHistDO setEquipmentGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "EQUIPMENT_GROUP_ID", 19, 0, false);
        this.equipmentGroupId = aValue;
        return this;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * DISTANCE is the only column passed a precision of 5, matching its annotation.
     */
    public MlTopologyHistDO setDistance(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "DISTANCE", 19, 5, false);
        this.distance = aValue;
        return this;
    }

    /**
     * The stored Integer is turned into text before parsing: 1 becomes "1", 0 becomes "0", and an
     * unset field becomes the string "null", so the Boolean returned in each case is whatever
     * ValueParser.format yields for that text.
     */
    public Boolean isActive() {
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    /**
     * true is stored as 1 and false as 0; a null argument skips testFormat and clears the field.
     */
    public MlTopologyHistDO setActive(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "TOPOLOGY_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MlTopologyHistDO setDescription(String aValue) {
        // Passes true for nullability, as do setChangeComment and setDeletedStamp, matching the
        // three columns declared nullable.
        DataObjectUtility.testFormat(aValue, true, "TOPOLOGY_HIST", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public MlTopologyHistDO setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * These change-data accessors and their setters, plus setDeletedStamp, implement
     * HistoryDataObject, so code written against that interface can fill in the history columns
     * without knowing this entity.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MlTopologyHistDO setChangeStamp(Date aValue) {
        // The change stamp is half of the identity, so changing it on an object already held in a
        // hash-based collection changes its hashCode and can make it unreachable there.
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public MlTopologyHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public MlTopologyHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TOPOLOGY_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public MlTopologyHistDO setDeletedStamp(Date aValue) {
        // Passed as nullable, so a history row with no deletion keeps this field null.
        DataObjectUtility.testFormat(aValue, true, "TOPOLOGY_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Two rows are equal when id and change stamp match, with a null equal only to null; all other
     * columns are ignored. The getClass comparison means an instance of a subclass never equals an
     * instance of this class.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        MlTopologyHistDO other = (MlTopologyHistDO) aObject;
        if (this.id == null ? other.id != null : !this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null ? other.changeStamp != null : !this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two identifiers with multiplier 31, e.g. id 5 gives 31 * (31 * 1 + 5) = 1116,
     * plus changeStamp.hashCode(). Unlike equals, it throws IllegalStateException when either
     * identifier is null, so both must be set before the entity is put in a HashSet or used as a
     * HashMap key.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is forwarded to DataObjectUtility.toString; the no-argument toString always passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(MlTopologyHistDO.this, trace);
    }

}
