/*
 * Maps one row of GLO.EXTERNAL_DATA_ASSIGNMENT as a JPA entity. Each row links an external data
 * list to a part or part group, keyed by list id, assignment type flag and assignment id, with
 * GloExternalDataAssignmentDOBranchKey as the matching composite key class. Setters check each
 * value with DataObjectUtility.testFormat against the column's @Column length and precision, then
 * store it and return this so calls can be chained. The type enum is stored as its flag string and
 * the active state as integer 1 or 0, and both are converted back when read. equals and hashCode
 * use only the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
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
 * This entity is used to assign ExternalLists to parts  or partgroups.
 * 
 */
@Entity
@Table(name = "EXTERNAL_DATA_ASSIGNMENT", schema="GLO")
@IdClass(GloExternalDataAssignmentDOBranchKey.class)
public class GloExternalDataAssignmentDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -1334175136;
    /**
     * Both timestamps default to the moment the object is built, so a new row has them set even if
     * no setter is called.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * Has no default; of the two key constructors only the first sets it, although the column is
     * not nullable.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    private Long userId;
    @Column(name = "EXTERNAL_DATA_LIST_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    @Id
    private Long externalDataListId;
    @Column(name = "ASSIGNMENT_TYPE", precision = 0, length = 2, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    @Id
    private String assignmentType;
    @Column(name = "ASSIGNMENT_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    @Id
    private Long assignmentId;
    /**
     * Stored as an integer to match the one-digit column; isActive and setActive convert to and
     * from Boolean, and new objects start active.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "EXTERNAL_DATA_ASSIGNMENT", nullable = false)
    private Integer active = 1;

    /**
     * Describes each column to ColumnInfo consumers as resource id, nullability, maximum length
     * and Java type. The types are the ones the accessors expose, so ASSIGNMENT_TYPE reports the
     * enum and ACTIVE reports Boolean rather than the stored String and Integer.
     */
    public  enum COLUMN implements ColumnInfo
    {

        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        EXTERNAL_DATA_LIST_ID(0, false, 19, java.lang.Long.class),
        ASSIGNMENT_TYPE(0, false, 2, com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE.class),
        ASSIGNMENT_ID(0, false, 19, java.lang.Long.class),
        ACTIVE(0, false, 1, java.lang.Boolean.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen=aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;   
        }

        @Override
        public Class getType(){return type;}

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // Every constant is built with resource id 0, so this falls through to the constant
            // name, for example "USER_ID".
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }


        public boolean isNullable()
        {
            return nullable;
        }
        public int getResourceId()
        {
            return resourceId;
        }
    }


    public GloExternalDataAssignmentDO() {}

    /**
     * Names the class that HasHistory uses for history rows of this entity.
     */
    @Override
    public Class<GloExternalDataAssignmentHistDO> getHistoryDataObjectClass(){
        return GloExternalDataAssignmentHistDO.class;
    }

    /**
     * Getter for stamp.
     * @return Date
     */
    public Date getStamp()
    {
        // Returns a copy, so changing the returned Date leaves the stored timestamp untouched;
        // setStamp copies the argument for the same reason.
        return stamp!=null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for stamp.
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setStamp(final Date aValue)
    {
        // The length and precision passed here repeat the @Column values for STAMP (14 and 3).
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "STAMP", 14, 3, false);
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }
    /**
     * Getter for created.
     * @return Date
     */
    public Date getCreated()
    {
        return created!=null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for created.
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setCreated(final Date aValue)
    {
        // Same check and defensive copy as setStamp, applied to the CREATED column.
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "CREATED", 14, 3, false);
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }
    /**
     * Getter for userId.
     * @return Long
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Setter for userId.
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }
    /**
     * Getter for externalDataListId.
     * @return Long
     */
    public Long getExternalDataListId()
    {
        return externalDataListId;
    }

    /**
     * Setter for externalDataListId.
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setExternalDataListId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
        externalDataListId = aValue;
        return this;
    }

    /**
     * ASSIGNMENTTYPE is an enumeration. It is used to define which component (or group) is used in this context
     */
    public enum ASSIGNMENTTYPE implements FlaggedEnum<ASSIGNMENTTYPE, String>
    {
        /**
         *  A part 
         */
        PART("P", 85686),
        /**
         *  A partgroup 
         */
        PARTGROUP("PG", 85687),
        /**
         *  Should not occur. Default, if mapping fails. 
         */
        @Deprecated
        UNDEF(null, 75008);

        /**
         * The string actually stored in ASSIGNMENT_TYPE: "P" or "PG", and null for UNDEF.
         */
        private final String flag;
        private final Integer resourceId;

        private ASSIGNMENTTYPE (final String aFlag, final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }
        @Override
        public String getFlag(){return flag;}
        /**
         * All three constants carry a resource id, so as written this always returns the
         * ResourcePool text, and name() is only a fallback.
         */
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return name();
            }
        }

        /**
         * Get enum object from flag. If no instance matches the flag, UNDEF is
         * returned.
         * <p>
         * @param aFlag The flag of an enum object
         * @return The enumeration object for the given flag
         */
        public static ASSIGNMENTTYPE getForFlag(final String aFlag){
            // Delegates the lookup to FlaggedEnumUtility and supplies UNDEF as the value for a
            // flag that matches no constant.
            return FlaggedEnumUtility.getForFlag(ASSIGNMENTTYPE.class, aFlag, UNDEF);
        }

    }

    /**
     * get ASSIGNMENTTYPE
     * @return ASSIGNMENTTYPE
     */
    public ASSIGNMENTTYPE getAssignmentType()
    {
        // A stored flag that matches no constant comes back as UNDEF, not as null.
        return ASSIGNMENTTYPE.getForFlag(assignmentType);
    }

    /**
     * set ASSIGNMENTTYPE
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setAssignmentType(final ASSIGNMENTTYPE aValue)
    {
        // null clears the type. UNDEF is ignored and leaves the previous flag in place, so the
        // field only ever holds a real flag or null. For example, PARTGROUP stores "PG".
        if (aValue == null)
        {
            this.assignmentType = null;
        }
        else if (aValue != ASSIGNMENTTYPE.UNDEF)
        {
            this.assignmentType = aValue.getFlag();
        }
        return this;
    }
    /**
     * Getter for assignmentId.
     * @return Long
     */
    public Long getAssignmentId()
    {
        return assignmentId;
    }

    /**
     * Setter for assignmentId.
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setAssignmentId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "ASSIGNMENT_ID", 19, 0, false);
        assignmentId = aValue;
        return this;
    }
    /**
     * Getter for active. The stored integer value is parsed into a Boolean.
     * @return Boolean
     */
    public Boolean isActive()
    {
        // The integer goes through its string form, so 1 is parsed from "1"; the result depends on
        // ValueParser.
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    /**
     * Setter for active.
     * @return GloExternalDataAssignmentDO
     */
    public GloExternalDataAssignmentDO setActive(final Boolean aValue)
    {
        // true becomes 1 and false becomes 0. null skips the format check and stores null.
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "EXTERNAL_DATA_ASSIGNMENT", "ACTIVE", 1, 0, false);
        }
        active = temp;
        return this;
    }

    /**
     * Identity is the composite key alone, so two objects with the same key but different user,
     * stamp or active state are equal. getClass comparison makes instances of different classes
     * unequal.
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloExternalDataAssignmentDO other = (GloExternalDataAssignmentDO) aObject;
        // Each key field is compared null-safely, so two nulls count as equal here even though
        // hashCode rejects nulls.
        if (this.externalDataListId == null) 
        {
            if (other.externalDataListId != null)
                return false;
        }
        else if (!this.externalDataListId.equals(other.externalDataListId))
            return false;
        if (this.assignmentType == null) 
        {
            if (other.assignmentType != null)
                return false;
        }
        else if (!this.assignmentType.equals(other.assignmentType))
            return false;
        if (this.assignmentId == null) 
        {
            if (other.assignmentId != null)
                return false;
        }
        else if (!this.assignmentId.equals(other.assignmentId))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the three key hashes as 31*(31*(31+h1)+h2)+h3. Any null key field throws
        // IllegalStateException, so an object must have its full key before it is put in a
        // hash-based collection.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.externalDataListId == null) 
        {
            throw new IllegalStateException("Identifier externalDataListId is null!");
        }
        hashCode = PRIME * hashCode + this.externalDataListId.hashCode();
        if (this.assignmentType == null) 
        {
            throw new IllegalStateException("Identifier assignmentType is null!");
        }
        hashCode = PRIME * hashCode + this.assignmentType.hashCode();
        if (this.assignmentId == null) 
        {
            throw new IllegalStateException("Identifier assignmentId is null!");
        }
        hashCode = PRIME * hashCode + this.assignmentId.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        // The no-argument form always passes trace as true.
        return toString(true);
    }

    public String toString(final boolean trace){
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Constructor with pk, parent and required columns
     * 
     * @param aExternalDataListId
     * @param aAssignmentType
     * @param aAssignmentId
     * @param aUserId

     */
    public GloExternalDataAssignmentDO(long aExternalDataListId, ASSIGNMENTTYPE aAssignmentType, long aAssignmentId, long aUserId ) { 
        // this() applies the field defaults (timestamps now, active 1) before the key is filled
        // in.
        this();
        this.externalDataListId = aExternalDataListId;
        // Stores the flag directly, without the setter's handling, so a null type throws
        // NullPointerException and UNDEF stores a null flag.
        this.assignmentType = aAssignmentType.getFlag();
        this.assignmentId = aAssignmentId;
        this.userId = aUserId;
    }
    /**
     * Constructor with pk, parent and required columns
     * 
     * @param aExternalDataListId
     * @param aAssignmentType
     * @param aAssignmentId
     * @param aActive

     */
    public GloExternalDataAssignmentDO(long aExternalDataListId, ASSIGNMENTTYPE aAssignmentType, long aAssignmentId, boolean aActive ) { 
        // Leaves userId null and sets active through setActive, so the value passes the format
        // check.
        this();
        this.externalDataListId = aExternalDataListId;
        this.assignmentType = aAssignmentType.getFlag();
        this.assignmentId = aAssignmentId;
        this.setActive(aActive);
    }
}
