/*
 * Maps one row of ML.STOP_POINT: a stop point belonging to a plant, with a name, an optional
 * description, loading and unloading comments and optional coordinates. Every setter hands its
 * value, with the column's nullability, length and precision, to DataObjectUtility.testFormat
 * before storing it, and returns this so setters can be chained. Date fields are copied on both
 * get and set, so callers never share the stored instance. The nested COLUMN enum describes the
 * same columns to generic code through ColumnInfo, and getHistoryDataObjectClass links the entity
 * to MlStopPointHistDO, which keeps the same columns once per change. Equality and hashing rest on
 * the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.geo.GeoCoordinates;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Registers MlStopPointUkUniqueKey as the unique-key definition for this entity.
 */
@UniqueKeys(value = {MlStopPointUkUniqueKey.class})
@Entity
@Table(name = "STOP_POINT", schema = "ML")
public class MlStopPointDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -90709668L;

    // -----------------------------------------------------------------------
    // Attributes
    // -----------------------------------------------------------------------

    /**
     * Primary key: ID
     */
    @Column(name = "ID", precision = 0, length = 19, table = "STOP_POINT", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STOP_POINT")
    private Long id;

    /**
     * Stamp of last update of the current tuple
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "STOP_POINT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Stamp of initial insert
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "STOP_POINT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * ID of the user who was responsible for the last update
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "STOP_POINT", nullable = false)
    private Long userId;

    /**
     * Relation to plant
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "STOP_POINT", nullable = false)
    private Long plantId;

    /**
     * Name of the stop point
     */
    @Column(name = "A_NAME", precision = 0, length = 100, table = "STOP_POINT", nullable = false)
    private String name;

    /**
     * Description of the stop point
     */
    @Column(name = "A_DESC", precision = 0, length = 250, table = "STOP_POINT", nullable = true)
    private String desc;

    /**
     * Comment for loading procedure
     */
    @Column(name = "LOAD_COMMENT", precision = 0, length = 100, table = "STOP_POINT", nullable = true)
    private String loadComment;

    /**
     * Comment for unloading procedure
     */
    @Column(name = "UNLOAD_COMMENT", precision = 0, length = 100, table = "STOP_POINT", nullable = true)
    private String unloadComment;

    /**
     * Latitude in decimal degrees
     */
    @Column(name = "LATITUDE", precision = 5, length = 19, table = "STOP_POINT", nullable = true)
    private Double latitude;

    /**
     * Longitude in decimal degrees
     */
    @Column(name = "LONGITUDE", precision = 5, length = 19, table = "STOP_POINT", nullable = true)
    private Double longitude;

    // has to be synchronized with the attributes !
    public static enum COLUMN implements ColumnInfo {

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

        /**
         * A positive resource id is looked up as a string in ResourcePool; zero or a negative id
         * returns the enum name, e.g. "A_NAME". With all ids in this enum at 0, each constant
         * prints its name.
         */
        @Override
        public String toString() {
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

    // Returns the history entity class, MlStopPointHistDO, whose rows pair this table's columns
    // with a change stamp, change user and deletion stamp.
    public Class<MlStopPointHistDO> getHistoryDataObjectClass() {
        return MlStopPointHistDO.class;
    }

    public Long getId() {
        return id;
    }

    // The id field is mapped to the generator SEQ_STOP_POINT; setting it by hand still runs the
    // same non-null, 19-digit check as the other columns.
    public MlStopPointDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so changing the returned Date leaves the entity untouched. On a fresh
        // object this is the construction time set by the field initializer.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlStopPointDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "STAMP", 14, 3, false);
        // The check runs before the copy. The stored Date is a new instance, so later changes to
        // aValue do not reach the entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlStopPointDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "CREATED", 14, 3, false);
        // Copies exactly as setStamp does; created also starts out as the construction time.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MlStopPointDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public MlStopPointDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public MlStopPointDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "A_NAME", 100, 0, false);
        name = aValue;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public MlStopPointDO setDesc(String aValue) {
        // The nullable flag is true: unlike the name, the description, both comments and both
        // coordinates accept null.
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT", "A_DESC", 250, 0, false);
        desc = aValue;
        return this;
    }

    public String getLoadComment() {
        return loadComment;
    }

    public MlStopPointDO setLoadComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT", "LOAD_COMMENT", 100, 0, false);
        loadComment = aValue;
        return this;
    }

    public String getUnloadComment() {
        return unloadComment;
    }

    public MlStopPointDO setUnloadComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT", "UNLOAD_COMMENT", 100, 0, false);
        unloadComment = aValue;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public MlStopPointDO setLatitude(Double aValue) {
        // The coordinates are checked with length 19 and precision 5. They are the only non-date
        // columns here with a non-zero precision.
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT", "LATITUDE", 19, 5, false);
        latitude = aValue;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public MlStopPointDO setLongitude(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "STOP_POINT", "LONGITUDE", 19, 5, false);
        longitude = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Two instances are equal only when they are of exactly the same class and hold equal ids.
        // Two objects whose ids are both null also count as equal, whatever their other fields
        // hold.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // MlStopPointDO.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlStopPointDO other = (MlStopPointDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else {
            if (!id.equals(other.id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashing requires an id. An object without one throws, so it must be given
        // an id before it goes into a hash-based collection.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            // Example: id 5 gives 31 * 1 + 5 = 36, since Long.hashCode(5) is 5.
            hashCode = PRIME * hashCode + id.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; what the flag changes is decided inside
        // DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public GeoCoordinates getGeoCoordinates() {
        // Both coordinates must be present. With only one of them set the method returns null, the
        // same as with none.
        if (this.getLatitude() != null && this.getLongitude() != null) {
            return new GeoCoordinates().setLatitude(this.getLatitude()).setLongitude(this.getLongitude());
        } else {
            return null;
        }

    }

    public MlStopPointDO setGeoCoordinates(GeoCoordinates geoCoordinates) {
        // A null argument clears both coordinates.
        if (geoCoordinates == null) {
            this.setLatitude(null);
            this.setLongitude(null);
        } else {
            // Going through the setters applies their format checks. Latitude is stored first, so
            // if the longitude check throws, the new latitude has already replaced the old one.
            this.setLatitude(geoCoordinates.getLatitude());
            this.setLongitude(geoCoordinates.getLongitude());
        }
        return this;
    }

}
