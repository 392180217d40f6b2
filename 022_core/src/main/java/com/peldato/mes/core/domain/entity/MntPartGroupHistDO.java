/*
 * Maps one row of the MNT.PART_GROUP_HIST table. Each row is a history record of a part group,
 * identified by the pair ID and CHANGE_STAMP, and that pair is declared through the branch key
 * class named in @IdClass. Every setter first passes the value to DataObjectUtility.testFormat
 * together with the column's nullability, length and precision, then stores it and returns this so
 * that calls can be chained. Date fields are copied on the way in and on the way out, so callers
 * never share a mutable Date with the entity. The nested COLUMN enum repeats each column's
 * nullability, length and Java type for code working through ColumnInfo, and equals and hashCode
 * use only the two key fields.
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

/**
 * The persistent class for the PART_GROUP_HIST database table.
 * 
 */
@Entity
@Table(name="PART_GROUP_HIST", schema = "MNT")
@IdClass(MntPartGroupHistDOBranchKey.class)
public class MntPartGroupHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = -2017519845L;

    @Column(name = "ID", precision = 0, length = 19, table = "PART_GROUP_HIST", nullable = false)
    @Id
    private Long id;

    
    @Column(name = "STAMP", precision = 3, length = 14, table = "PART_GROUP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    
    @Column(name = "CREATED", precision = 3, length = 14, table = "PART_GROUP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "PART_GROUP_HIST", nullable = false)
    private Long userId;

    
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "PART_GROUP_HIST", nullable = false)
    private Long siteId;

    
    @Column(name = "PART_GROUP_ID", precision = 0, length = 19, table = "PART_GROUP_HIST", nullable = false)
    private Long partGroupId;

    
    @Column(name = "PART_GROUP_NAME", precision = 0, length = 40, table = "PART_GROUP_HIST", nullable = false)
    private String partGroupName;

    
    /**
     * DEFAULT_PART_ID, DEFAULT_PART_NUMBER, PART_GROUP_TYPE and DEFAULT_PART_DESCRIPTION are
     * nullable, so their setters pass true as the second testFormat argument.
     */
    @Column(name = "DEFAULT_PART_ID", precision = 0, length = 19, table = "PART_GROUP_HIST", nullable = true)
    private Long defaultPartId;

    
    @Column(name = "DEFAULT_PART_NUMBER", precision = 0, length = 80, table = "PART_GROUP_HIST", nullable = true)
    private String defaultPartNumber;

    
    @Column(name = "PART_GROUP_DESCRIPTION", precision = 0, length = 80, table = "PART_GROUP_HIST", nullable = false)
    private String partGroupDescription;

    
    @Column(name = "PART_GROUP_TYPE", precision = 0, length = 40, table = "PART_GROUP_HIST", nullable = true)
    private String partGroupType;

    
    @Column(name = "DEFAULT_PART_DESCRIPTION", precision = 0, length = 80, table = "PART_GROUP_HIST", nullable = true)
    private String defaultPartDescription;

    
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PART_GROUP_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PART_GROUP_HIST", nullable = false)
    private Long changeUserId;

    
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PART_GROUP_HIST", nullable = true)
    private String changeComment;

    
    /**
     * The only nullable timestamp column here; setDeletedStamp stores null as null instead of
     * copying it.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PART_GROUP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /** Column enumeration. */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * The first argument is the resource id; 0 makes toString fall back to the constant name,
         * so ID prints as "ID".
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        SITE_ID(0, false, 19, Long.class),
        PART_GROUP_ID(0, false, 19, Long.class),
        PART_GROUP_NAME(0, false, 40, String.class),
        DEFAULT_PART_ID(0, true, 19, Long.class),
        DEFAULT_PART_NUMBER(0, true, 80, String.class),
        PART_GROUP_DESCRIPTION(0, false, 80, String.class),
        PART_GROUP_TYPE(0, true, 40, String.class),
        DEFAULT_PART_DESCRIPTION(0, true, 80, String.class),
        /**
         * The four change-tracking columns carry positive resource ids, so their toString text
         * comes from ResourcePool instead of the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        @SuppressWarnings("unchecked")
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        @SuppressWarnings("unchecked")
        public Class getType()
        {
            return this.type;
        }

        /** {@inheritDoc} */
        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString()
        {
            // A positive id selects the ResourcePool string for that id, and zero or negative
            // returns name(); for example, PART_GROUP_NAME has 0 and yields "PART_GROUP_NAME".
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }

    public Long getId()
    {
        return this.id;
    }

    public MntPartGroupHistDO setId(Long aValue)
    {
        // The arguments are the value, the nullable flag, the table, the column, the length and
        // the precision; the check runs before the field is assigned.
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp()
    {
        // Returns a copy, so a caller who mutates the returned Date cannot alter the stored stamp;
        // null stays null.
        return this.stamp == null ? null : new Date(this.stamp.getTime());
    }

    public MntPartGroupHistDO setStamp(Date aValue)
    {
        // Timestamp columns pass precision 3, matching their @Column declarations, while numeric
        // and text columns pass 0.
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "STAMP", 14, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date do not reach this
        // entity.
        this.stamp = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    public Date getCreated()
    {
        return this.created == null ? null : new Date(this.created.getTime());
    }

    public MntPartGroupHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "CREATED", 14, 3, false);
        this.created = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public MntPartGroupHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getSiteId()
    {
        return this.siteId;
    }

    public MntPartGroupHistDO setSiteId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    public Long getPartGroupId()
    {
        return this.partGroupId;
    }

    public MntPartGroupHistDO setPartGroupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "PART_GROUP_ID", 19, 0, false);
        this.partGroupId = aValue;
        return this;
    }

    public String getPartGroupName()
    {
        return this.partGroupName;
    }

    public MntPartGroupHistDO setPartGroupName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "PART_GROUP_NAME", 40, 0, false);
        this.partGroupName = aValue;
        return this;
    }

    public Long getDefaultPartId()
    {
        return this.defaultPartId;
    }

    public MntPartGroupHistDO setDefaultPartId(Long aValue)
    {
        // The second argument is true because DEFAULT_PART_ID is declared nullable, unlike the id
        // columns above it.
        DataObjectUtility.testFormat(aValue, true, "PART_GROUP_HIST", "DEFAULT_PART_ID", 19, 0, false);
        this.defaultPartId = aValue;
        return this;
    }

    public String getDefaultPartNumber()
    {
        return this.defaultPartNumber;
    }

    public MntPartGroupHistDO setDefaultPartNumber(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PART_GROUP_HIST", "DEFAULT_PART_NUMBER", 80, 0, false);
        this.defaultPartNumber = aValue;
        return this;
    }

    public String getPartGroupDescription()
    {
        return this.partGroupDescription;
    }

    public MntPartGroupHistDO setPartGroupDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "PART_GROUP_DESCRIPTION", 80, 0,
                false);
        this.partGroupDescription = aValue;
        return this;
    }

    public String getPartGroupType()
    {
        return this.partGroupType;
    }

    public MntPartGroupHistDO setPartGroupType(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PART_GROUP_HIST", "PART_GROUP_TYPE", 40, 0, false);
        this.partGroupType = aValue;
        return this;
    }

    public String getDefaultPartDescription()
    {
        return this.defaultPartDescription;
    }

    public MntPartGroupHistDO setDefaultPartDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PART_GROUP_HIST", "DEFAULT_PART_DESCRIPTION", 80,
                0,
                false);
        this.defaultPartDescription = aValue;
        return this;
    }

    /**
     * The change stamp, change user and change comment accessors and setDeletedStamp override
     * HistoryDataObject methods; the setters return this concrete type, so chaining keeps access
     * to the other setters.
     */
    @Override
    public Date getChangeStamp()
    {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    @Override
    public MntPartGroupHistDO setChangeStamp(Date aValue)
    {
        // CHANGE_STAMP is checked against length 11 instead of the 14 used for STAMP and CREATED,
        // as its @Column length declares.
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    @Override
    public MntPartGroupHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }

    @Override
    public MntPartGroupHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PART_GROUP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp()
    {
        return this.deletedStamp == null ? null : new Date(this.deletedStamp.getTime());
    }

    @Override
    public MntPartGroupHistDO setDeletedStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PART_GROUP_HIST", "DELETED_STAMP", 11, 3,
                false);
        this.deletedStamp = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    @Override
    public boolean equals(Object aObject)
    {
        // After this identity shortcut, only the composite key is compared, so two rows with the
        // same ID and CHANGE_STAMP but different other columns are equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Using getClass instead of instanceof means an instance of a subclass is never equal to a
        // plain MntPartGroupHistDO.
        if (getClass() != aObject.getClass())
            return false;

        MntPartGroupHistDO other = (MntPartGroupHistDO)aObject;

        // Two null ids compare equal here, whereas hashCode throws IllegalStateException on a null
        // id.
        if (this.id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!this.id.equals(other.id))
        {
            return false;
        }

        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        }
        else if (!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the key fields as 31 * (31 + id.hashCode()) + changeStamp.hashCode(); for id 5
        // and a change stamp of 1000 ms, Long gives 5 and Date gives 1000, so the result is 31 *
        // 36 + 1000 = 2116.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null)
        {
            // Throws instead of hashing null, so id and changeStamp must both be set before the
            // entity is put into a hash-based collection.
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        // The no-argument form always asks for the traced output by passing true.
        return toString(true);
    }

    public String toString(boolean trace)
    {
        // Formatting is left entirely to DataObjectUtility, which receives the trace flag
        // unchanged.
        return DataObjectUtility.toString(this, trace);
    }
}
