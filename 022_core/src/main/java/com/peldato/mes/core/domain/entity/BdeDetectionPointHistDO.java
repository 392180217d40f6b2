/*
 * Maps one row of the BDE.DETECTION_POINT_HIST table to a JPA entity whose identity is the pair of
 * detection point id and change stamp, declared through BdeDetectionPointHistDOBranchKey, so one
 * id can have many rows, one per recorded change. Each setter passes its value, with the column's
 * nullability, length and precision, to DataObjectUtility.testFormat before storing it, and
 * returns this so calls can be chained. Dates are copied on the way in and on the way out. The
 * type is stored as an integer flag of BdeDetectionPointDO.TYPE, and the two Boolean columns are
 * stored as 0 or 1. The nested COLUMN enum describes the same columns to generic code through
 * ColumnInfo, and both key fields must be set before hashCode is called.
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
 * Entity bean representing a DETECTION_POINT_HIST persistence object.
 */
@Entity
@Table( name = "DETECTION_POINT_HIST", schema = "BDE" )
@IdClass( BdeDetectionPointHistDOBranchKey.class )
public class BdeDetectionPointHistDO implements Serializable, HistoryDataObject {

    /**
     * Holder for table column info.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Each constant gives, in order, a resource id for its display label, whether the column
         * may be null, its maximum length and the Java type callers see. A resource id of 0 makes
         * toString fall back to the constant's name. A_TYPE reports the enum type, and USED and
         * DELETED report Boolean, although the entity fields behind them are integers.
         */
        ID( 0, false, 19, Long.class ),
        STAMP( 0, false, 14, Date.class ),
        CREATED( 0, false, 14, Date.class ),
        USER_ID( 0, false, 19, Long.class ),
        NAME( 0, false, 120, String.class ),
        A_TYPE( 0, false, 9, BdeDetectionPointDO.TYPE.class ),
        USED( 0, false, 1, Boolean.class ),
        PLANT_ID( 0, false, 19, Long.class ),
        DELETED( 0, false, 1, Boolean.class ),
        CHANGE_STAMP( 93007, false, 11, Date.class ),
        CHANGE_USER_ID( 81537, false, 20, Long.class ),
        CHANGE_COMMENT( 93008, true, 80, String.class ),
        DELETED_STAMP( 93009, true, 11, Date.class );

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        /**
         * Constructor.
         * 
         * @param aResourceId resource id
         * @param isNullable is null allowed
         * @param aMaxLen maximal lenght of column
         * @param aType type of column
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // For a constant such as CHANGE_STAMP the label text comes from ResourcePool by its
            // resource id, while for ID, whose resource id is 0, the result is simply "ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /*
     * Implements bean/entity serial identifier for this class.
     */
    @Transient
    private static final long serialVersionUID = -1576379865L;

    @Column( name = "ID", precision = 0, length = 19, table = "DETECTION_POINT_HIST", nullable = false )
    @Id
    private Long id;

    @Column( name = "STAMP", precision = 3, length = 14, table = "DETECTION_POINT_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date stamp;

    @Column( name = "CREATED", precision = 3, length = 14, table = "DETECTION_POINT_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date created;

    @Column( name = "USER_ID", precision = 0, length = 19, table = "DETECTION_POINT_HIST", nullable = false )
    private Long userId;

    @Column( name = "NAME", precision = 0, length = 120, table = "DETECTION_POINT_HIST", nullable = false )
    private String name;

    /**
     * Holds the integer flag of a BdeDetectionPointDO.TYPE rather than the enum itself; getType
     * and setType convert between the two.
     */
    @Column( name = "A_TYPE", precision = 0, length = 9, table = "DETECTION_POINT_HIST", nullable = false )
    private Integer type;

    /**
     * Stored as 1 for true and 0 for false, or null when never set; DELETED below uses the same
     * encoding.
     */
    @Column( name = "USED", precision = 0, length = 1, table = "DETECTION_POINT_HIST", nullable = false )
    private Integer used;

    @Column( name = "PLANT_ID", precision = 0, length = 19, table = "DETECTION_POINT_HIST", nullable = false )
    private Long plantId;

    @Column( name = "DELETED", precision = 0, length = 1, table = "DETECTION_POINT_HIST", nullable = false )
    private Integer deleted;

    /**
     * Second half of the composite key, so two history rows with the same id are told apart only
     * by this timestamp.
     */
    @Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "DETECTION_POINT_HIST", nullable = false )
    @Id
    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    @Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "DETECTION_POINT_HIST", nullable = false )
    private Long changeUserId;

    @Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "DETECTION_POINT_HIST", nullable = true )
    private String changeComment;

    /**
     * Nullable like CHANGE_COMMENT; its setter passes true as the nullable flag to testFormat.
     */
    @Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "DETECTION_POINT_HIST", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date deletedStamp;

    public Long getId() {
        return id;
    }

    /**
     * Validation runs before the assignment, so if testFormat rejects the value by throwing, the
     * field keeps its previous value; every setter below follows the same order.
     */
    public BdeDetectionPointHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "ID", 19, 0, false );
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy so that a caller who mutates the returned Date cannot change the entity's
        // state; the setter copies its argument for the same reason, and null stays null.
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    public BdeDetectionPointHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "STAMP", 14, 3, false );
        stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date( created.getTime() ) : null;
    }

    public BdeDetectionPointHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "CREATED", 14, 3, false );
        created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeDetectionPointHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeDetectionPointHistDO setName(final String aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "NAME", 120, 0, false );
        name = aValue;
        return this;
    }

    public BdeDetectionPointDO.TYPE getType() {
        // Turns the stored flag back into an enum through BdeDetectionPointDO.TYPE.getForFlag;
        // what comes back for a null or unknown flag is decided there.
        return BdeDetectionPointDO.TYPE.getForFlag( type );
    }

    public BdeDetectionPointHistDO setType(final BdeDetectionPointDO.TYPE aValue) {
        // Null clears the flag. UNDEF is not stored at all, so the previous flag stays in place.
        // Any other constant is stored as its getFlag value, and no testFormat check is made here.
        if (aValue == null) {
            type = null;
        }
        else if (aValue != BdeDetectionPointDO.TYPE.UNDEF) {
            type = aValue.getFlag();
        }
        return this;
    }

    public Boolean isUsed() {
        // String.valueOf turns the stored integer into "1", "0", or "null" when unset, and
        // ValueParser.format parses that text into a Boolean.
        return ValueParser.format( Boolean.class, String.valueOf( used ) );
    }

    public BdeDetectionPointHistDO setUsed(final Boolean aValue) {
        // Example: true becomes 1 and is checked against the one-character USED column, while null
        // skips the check and stores null.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat( temp, false, "DETECTION_POINT_HIST", "USED", 1, 0, false );
        }
        used = temp;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeDetectionPointHistDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "PLANT_ID", 19, 0, false );
        plantId = aValue;
        return this;
    }

    public Boolean isDeleted() {
        return ValueParser.format( Boolean.class, String.valueOf( deleted ) );
    }

    /**
     * Same 0/1 encoding and null handling as setUsed, applied to the DELETED column.
     */
    public BdeDetectionPointHistDO setDeleted(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat( temp, false, "DETECTION_POINT_HIST", "DELETED", 1, 0, false );
        }
        deleted = temp;
        return this;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date( changeStamp.getTime() ) : null;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
     */
    @Override
    public BdeDetectionPointHistDO setChangeStamp(final Date aValue) {
        // This key part is checked as not nullable, with length 11 and precision 3, before a copy
        // of the date is stored.
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
     */
    @Override
    public BdeDetectionPointHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "CHANGE_USER_ID", 20, 0, false );
        changeUserId = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
     */
    @Override
    public BdeDetectionPointHistDO setChangeComment(final String aValue) {
        // Passes true as the nullable flag, so null is accepted here; any other value is checked
        // against the 80-character limit.
        DataObjectUtility.testFormat( aValue, true, "DETECTION_POINT_HIST", "CHANGE_COMMENT", 80, 0, false );
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null;
    }

    @Override
    public BdeDetectionPointHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat( aValue, true, "DETECTION_POINT_HIST", "DELETED_STAMP", 11, 3, false );
        deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /* (non-Javadoc)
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
        // Equality depends only on the two key fields, so rows with the same id and change stamp
        // are equal whatever their other columns hold. Two instances whose key fields are both
        // null also count as equal.
        final BdeDetectionPointHistDO other = BdeDetectionPointHistDO.class.cast( aObject );
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals( other.id )) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals( other.changeStamp )) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Unlike equals, this requires both key fields and throws IllegalStateException when
        // either is null, so an instance needs its key set before it goes into a hash-based
        // collection. Example: id 5 gives 31 * (31 * 1 + 5) = 1116, and the Date's hash is added
        // to that.
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString( true );
    }

    /**
     * Formatting is left to DataObjectUtility.toString; the no-argument toString calls this with
     * trace set to true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString( this, trace );
    }
}
