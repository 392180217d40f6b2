/*
 * Maps a row of ML.STOP_POINT_HIST: a snapshot of a stop point's columns together with who changed
 * it, when, with what comment, and when it was deleted if it was. The primary key is composite,
 * made of the stop point id plus the change stamp and declared through MlStopPointHistDOBranchKey
 * as IdClass, so one stop point can own many rows, one per change stamp. Setters check each value
 * with DataObjectUtility.testFormat against the column's nullability, length and precision before
 * storing it, and return this for chaining; dates are copied in and out. The change accessors
 * implement HistoryDataObject, so shared history code can fill them without knowing this class.
 * Equality and hashing use both key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "STOP_POINT_HIST", schema = "ML")
@IdClass(value = MlStopPointHistDOBranchKey.class)
public class MlStopPointHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 1387663021L;

    // -----------------------------------------------------------------------
    // Attributes
    // -----------------------------------------------------------------------

    /**
     * Primary key: ID
     */
    @Column(name = "ID", precision = 0, length = 19, table = "STOP_POINT_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Stamp of last update of the current tuple
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "STOP_POINT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Stamp of initial insert
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "STOP_POINT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * ID of the user who was responsible for the last update
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "STOP_POINT_HIST", nullable = false)
    private Long userId;

    /**
     * Relation to plant
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "STOP_POINT_HIST", nullable = false)
    private Long plantId;

    /**
     * Name of the stop point
     */
    @Column(name = "A_NAME", precision = 0, length = 100, table = "STOP_POINT_HIST", nullable = false)
    private String name;

    /**
     * Description of the stop point
     */
    @Column(name = "A_DESC", precision = 0, length = 250, table = "STOP_POINT_HIST", nullable = true)
    private String desc;

    /**
     * Comment for loading procedure
     */
    @Column(name = "LOAD_COMMENT", precision = 0, length = 100, table = "STOP_POINT_HIST", nullable = true)
    private String loadComment;

    /**
     * Comment for unloading procedure
     */
    @Column(name = "UNLOAD_COMMENT", precision = 0, length = 100, table = "STOP_POINT_HIST", nullable = true)
    private String unloadComment;

    /**
     * Latitude in decimal degrees
     */
    @Column(name = "LATITUDE", precision = 5, length = 19, table = "STOP_POINT_HIST", nullable = true)
    private Double latitude;

    /**
     * Longitude in decimal degrees
     */
    @Column(name = "LONGITUDE", precision = 5, length = 19, table = "STOP_POINT_HIST", nullable = true)
    private Double longitude;

    /**
     * Primary key: CHANGE_STAMP
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "STOP_POINT_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * User responsible for changes.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "STOP_POINT_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Additional comment about the change
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "STOP_POINT_HIST", nullable = true)
    private String changeComment;

    /**
     * Stamp that indicates when the object was deleted.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "STOP_POINT_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    // has to be synchronized with the attributes !
    public static enum COLUMN implements ColumnInfo {

        /**
         * The entries up to LONGITUDE repeat the base entity's columns with resource id 0, so
         * their toString is the constant name. The four change columns carry non-zero resource ids
         * and so print a string taken from ResourcePool.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        A_NAME(0, false, 100, String.class),
        A_DESC(0, true, 250, String.class),
        LOAD_COMMENT(0, true, 100, String.class),
        UNLOAD_COMMENT(0, true, 100, String.class),
        LATITUDE(0, true, 19, Double.class),
        LONGITUDE(0, true, 19, Double.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A resource id above 0 is fetched from the ResourcePool singleton on every call; the
            // enum does not cache the result.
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
    }

    public java.lang.Long getId() {
        return id;
    }

    /**
     * Here id has no generator, so it is only ever set by the caller. It forms the row's key
     * together with changeStamp.
     */
    public MlStopPointHistDO setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        // Unlike in MlStopPointDO, stamp and created have no initializer here, so they stay null
        // until they are set.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlStopPointHistDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "STAMP", 14, 3, false);
        // Copied on the way in as well as on the way out, so the snapshot cannot be changed
        // through the caller's Date.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlStopPointHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public MlStopPointHistDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public MlStopPointHistDO setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public MlStopPointHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "A_NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public MlStopPointHistDO setDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "A_DESC", 250, 0, false);
        this.desc = aValue;
        return this;
    }

    public String getLoadComment() {
        return loadComment;
    }

    public MlStopPointHistDO setLoadComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "LOAD_COMMENT", 100, 0, false);
        this.loadComment = aValue;
        return this;
    }

    public String getUnloadComment() {
        return unloadComment;
    }

    public MlStopPointHistDO setUnloadComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "UNLOAD_COMMENT", 100, 0, false);
        this.unloadComment = aValue;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public MlStopPointHistDO setLatitude(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "LATITUDE", 19, 5, false);
        this.latitude = aValue;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public MlStopPointHistDO setLongitude(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "LONGITUDE", 19, 5, false);
        this.longitude = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MlStopPointHistDO setChangeStamp(Date aValue) {
        // Checked with length 11 rather than the 14 used for STAMP and CREATED. Because
        // changeStamp is part of the key, it must be set before hashCode is called.
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public MlStopPointHistDO setChangeUserId(java.lang.Long aValue) {
        // The change user id is checked against length 20, one more than the 19 allowed for
        // USER_ID.
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public MlStopPointHistDO setChangeComment(String aValue) {
        // Unlike the change stamp and the change user, the comment accepts null (nullable flag
        // true); it is limited to 80 characters.
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public MlStopPointHistDO setDeletedStamp(Date aValue) {
        // Also nullable. A null argument is stored as null, and any other Date as a fresh copy.
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Equal only for exactly the same class with a matching id and a matching changeStamp. A
        // null on one side matches only a null on the other, so two rows with neither field set
        // count as equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlStopPointHistDO other = (MlStopPointHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else {
            if (!id.equals(other.id)) {
                return false;
            }
        }
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else {
            if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Both key fields must be set before hashing, otherwise an IllegalStateException is
        // thrown; equals has no such requirement.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            // Example: with id 5 and a changeStamp at 1000 ms, the first step gives 31 * 1 + 5 =
            // 36 and the second gives 31 * 36 + 1000 = 2116. Date.hashCode of such a small
            // non-negative time is the time itself.
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Uses the same DataObjectUtility rendering as MlStopPointDO, with trace set to true.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
