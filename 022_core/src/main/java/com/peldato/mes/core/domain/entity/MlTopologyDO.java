/*
 * Persistent record of one ML.TOPOLOGY row, holding the ids of a start stop point, an end stop
 * point and an equipment group, plus a distance, an active flag, a description, a site and
 * creation and change timestamps. The COLUMN enum repeats each column's nullability, maximum
 * length and Java type as ColumnInfo metadata. The fields carry the JPA mapping and @KeyParameter
 * links to ImsApiKey names. Column setters validate through DataObjectUtility.testFormat and
 * return this for chaining, while the three transient name fields are not persisted and their
 * setters skip validation. Identity rests on the generated id alone, which must be present before
 * the object is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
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

/**
 * Topology data object.
 */
@Entity
@Table(
        schema = "ML",
        name = "TOPOLOGY")
@UniqueKeys(MlTopologyUniqueUniqueKey.class)
public class MlTopologyDO
        implements
        HasHistory,
        Serializable,
        ImsApiKeyMapper {

    @Transient
    private static final long serialVersionUID = 285080836L;

    /**
     * All column attributes of this entity.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * The arguments are resource id, nullable, maximum length and type. Every constant uses
         * resource id 0, and only DESCRIPTION is nullable, matching its column.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        START_STOP_POINT_ID(0, false, 19, Long.class),
        END_STOP_POINT_ID(0, false, 19, Long.class),
        EQUIPMENT_GROUP_ID(0, false, 19, Long.class),
        DISTANCE(0, false, 19, Double.class),
        ACTIVE(0, false, 1, Boolean.class),
        DESCRIPTION(0, true, 255, String.class),
        SITE_ID(0, false, 19, Long.class);
        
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

        /**
         * getType reports the type declared in the enum, so ACTIVE reads as Boolean even though
         * the entity field is an Integer.
         */
        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        public String toString() {
            // A positive resource id would replace the name with a text from ResourcePool; with
            // every id at 0 here, toString returns name(), for example "SITE_ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }

    };

    /**
     * As HasHistory requires, this names MlTopologyHistDO as the class for this entity's history
     * rows.
     */
    public Class<MlTopologyHistDO> getHistoryDataObjectClass() {
        return MlTopologyHistDO.class;
    }

    /**
     * Primary key, generated with the AUTO strategy and the SEQ_TOPOLOGY generator; it is null on
     * a new object until it is set or generated, and hashCode throws while it is null.
     */
    @Column(
            name = "ID",
            nullable = false,
            precision = 0,
            length = 19,
            table = "TOPOLOGY")
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TOPOLOGY")
    private Long id;

    /**
     * Defaults to the construction time; like created, it is a TIMESTAMP with precision 3, and its
     * accessors copy it in and out.
     */
    @Column(
            name = "STAMP",
            nullable = false,
            precision = 3,
            length = 14,
            table = "TOPOLOGY")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(
            name = "CREATED",
            nullable = false,
            precision = 3,
            length = 14,
            table = "TOPOLOGY")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(
            name = "USER_ID",
            nullable = false,
            precision = 0,
            length = 19,
            table = "TOPOLOGY")
    private Long userId;

    @Column(
            name = "START_STOP_POINT_ID",
            nullable = false,
            precision = 0,
            length = 19,
            table = "TOPOLOGY")
    private Long startStopPointId;

    @Column(
            name = "END_STOP_POINT_ID",
            nullable = false,
            precision = 0,
            length = 19,
            table = "TOPOLOGY")
    private Long endStopPointId;

    @Column(
            name = "EQUIPMENT_GROUP_ID",
            nullable = false,
            precision = 0,
            length = 19,
            table = "TOPOLOGY")
    private Long equipmentGroupId;

    @Column(
            name = "DISTANCE",
            nullable = false,
            precision = 5,
            length = 19,
            table = "TOPOLOGY")
    @KeyParameter(key = ImsApiKey.DISTANCE, minValue = "0")
    private Double distance = 1.0;

    /**
     * Stored as an Integer 1 or 0 in a length-1 column and exposed as a Boolean through isActive
     * and setActive; new objects start at 1.
     */
    @Column(
            name = "ACTIVE",
            nullable = false,
            precision = 0,
            length = 1,
            table = "TOPOLOGY")
    @KeyParameter(key = ImsApiKey.ACTIVE)
    private Integer active = 1;

    @Column(
            name = "DESCRIPTION",
            nullable = true,
            precision = 0,
            length = 255,
            table = "TOPOLOGY")
    @KeyParameter(key = ImsApiKey.TOPOLOGY_DESC)
    private String description;

    @Column(
            name = "SITE_ID",
            nullable = false,
            precision = 0,
            length = 19,
            table = "TOPOLOGY")
    private Long siteId;
    
    /**
     * The transient names for the start point, end point and equipment group are carried under
     * their ImsApiKey keys with a declared maxLength of 100, but they are never written to
     * TOPOLOGY.
     */
    @Transient
    @KeyParameter(key = ImsApiKey.STOP_POINT_SOURCE, maxLength = 100)
    private String startStopPointName;
    
    @Transient
    @KeyParameter(key = ImsApiKey.STOP_POINT_DESTINATION, maxLength = 100)
    private String endStopPointName;
    
    @Transient
    @KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP, maxLength = 100)
    private String equipmentGroupName;

    /**
     * Constructor without attributes
     */
    public MlTopologyDO() {
        super();
    }

    /**
     * Getter for column ID
     *
     * @return
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter for column ID
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter for column STAMP
     *
     * @return
     */
    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not alter the entity; null stays
        // null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for column STAMP
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setStamp(Date aValue) {
        // testFormat sees the raw argument, null included, before the copy, and the ternary keeps
        // a null away from getTime.
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for column CREATED
     *
     * @return
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for column CREATED
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for column USER_ID
     *
     * @return
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter for column USER_ID
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter for column START_STOP_POINT_ID
     *
     * @return
     */
    public Long getStartStopPointId() {
        return startStopPointId;
    }

    /**
     * Setter for column START_STOP_POINT_ID
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setStartStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "START_STOP_POINT_ID", 19, 0, false);
        this.startStopPointId = aValue;
        return this;
    }

    /**
     * Getter for column END_STOP_POINT_ID
     *
     * @return
     */
    public Long getEndStopPointId() {
        return endStopPointId;
    }

    /**
     * Setter for column END_STOP_POINT_ID
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setEndStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "END_STOP_POINT_ID", 19, 0, false);
        this.endStopPointId = aValue;
        return this;
    }

    /**
     * Getter for column EQUIPMENT_GROUP_ID
     *
     * @return
     */
    public Long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    /**
     * Setter for column EQUIPMENT_GROUP_ID
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setEquipmentGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "EQUIPMENT_GROUP_ID", 19, 0, false);
        this.equipmentGroupId = aValue;
        return this;
    }

    /**
     * Getter for column DISTANCE
     *
     * @return
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * Setter for column DISTANCE
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setDistance(Double aValue) {
        // Distance is checked with length 19 and precision 5, the same values as its @Column.
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "DISTANCE", 19, 5, false);
        this.distance = aValue;
        return this;
    }

    /**
     * Getter for column ACTIVE
     *
     * @return
     */
    public Boolean isActive() {
        // The stored integer goes through its string form, so 1 becomes the text "1" before
        // ValueParser turns it into a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    /**
     * Setter for column ACTIVE
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setActive(Boolean aValue) {
        // Null is stored as a null column value without a format check; true becomes 1 and false
        // becomes 0, and only those values go through testFormat.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "TOPOLOGY", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    /**
     * Getter for column DESCRIPTION
     *
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for column DESCRIPTION
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setDescription(String aValue) {
        // This is the only setter here that passes true as the nullable argument, matching the
        // DESCRIPTION column.
        DataObjectUtility.testFormat(aValue, true, "TOPOLOGY", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Getter for column SITE_ID
     *
     * @return
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Setter for column SITE_ID
     *
     * @param aValue
     * @return
     */
    public MlTopologyDO setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * Compares this entity with another entity by its id.
     *
     * @param aObject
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
        // Only the id is compared, so two objects with the same id but different distances or
        // descriptions are equal, and so are two objects whose ids are both null.
        final MlTopologyDO other = (MlTopologyDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash-code.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // A new object without an id cannot be used as a HashMap key or added to a HashSet; with
        // id 42 the result is 31 * 1 + 42 = 73.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; call toString(false) to pass false instead.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public String getStartStopPointName() {
        return startStopPointName;
    }

    /**
     * Sets only the transient name, leaving startStopPointId unchanged, and no testFormat check
     * runs.
     */
    public MlTopologyDO setStartStopPointName(String startStopPointName) {
        this.startStopPointName = startStopPointName;
        return this;
    }

    public String getEndStopPointName() {
        return endStopPointName;
    }

    /**
     * Like the other name setters, this does not touch endStopPointId.
     */
    public MlTopologyDO setEndStopPointName(String endStopPointName) {
        this.endStopPointName = endStopPointName;
        return this;
    }

    public String getEquipmentGroupName() {
        return equipmentGroupName;
    }

    /**
     * No check is made here against the 100-character maxLength declared on the field.
     */
    public MlTopologyDO setEquipmentGroupName(String equipmentGroupName) {
        this.equipmentGroupName = equipmentGroupName;
        return this;
    }
}
