/*
 * Maps one row of table BDE.PRIORITY_ATTRIB_COND_GRP, which ties an attribute code id to an
 * attribute condition id for a validity window, with a creation time, a last-change stamp and a
 * user id. A row is identified by three fields together: attributeCodeId, attributeConditionId and
 * created. JPA pairs these fields with BdePriorityAttribCondGrpDOBranchKey through @IdClass. Each
 * setter hands the value, with the column's table, name, length and precision, to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * nested COLUMN enum describes the same seven columns for generic code that works through
 * ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.AttributeConditionGroup;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity class for table PRIORITY_ATTRIB_COND_GRP
 *
 */
@Entity
@Table(
    name="PRIORITY_ATTRIB_COND_GRP",
    schema="BDE"
)
@IdClass(BdePriorityAttribCondGrpDOBranchKey.class)
@SuppressWarnings({"serial"})
public class BdePriorityAttribCondGrpDO
    implements
        Serializable,
        AttributeConditionGroup<BdePriorityAttribCondGrpDO>
{
    /**
     * Version UID for serialization.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -1126857852L;


    /**
     * Enumeration for column list of table PRIORITY_ATTRIB_COND_GRP.
     */
    public enum COLUMN
        implements
            com.peldato.util.persistence.ColumnInfo
    {
        /**
         * Arguments are resource id, nullable flag, maximum length and Java type. A resource id of
         * 0 makes toString fall back to the constant name, so ATTRIBUTE_CODE_ID prints as
         * "ATTRIBUTE_CODE_ID".
         */
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
        VALID_FROM(77851, false, 11, Date.class),
        VALID_TO(77851, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        STAMP(79790, false, 11, Date.class),
        USER_ID(73525, false, 19, Long.class);


        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // Only a positive id is looked up in ResourcePool to get a display string. A zero or
            // negative id returns name() instead.
            if (resourceId > 0)
            {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }




    // ========================================================================
    /*
     * Instance attributes
     */
    //=========================================================================


    /**
     * ID of bde attribute code belonging to the group
     */
    @javax.persistence.Column(
        name      = "ATTRIBUTE_CODE_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    @javax.persistence.Id
    private Long attributeCodeId;

    /**
     * ID of associated attribute condition
     */
    @javax.persistence.Column(
        name      = "ATTRIBUTE_CONDITION_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    @javax.persistence.Id
    private Long attributeConditionId;

    /**
     * Group is active from this date
     */
    @javax.persistence.Column(
        name      = "VALID_FROM",
        precision = 3,
        length    = 11,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();

    /**
     * Group is active to this date
     */
    @javax.persistence.Column(
        name      = "VALID_TO",
        precision = 3,
        length    = 11,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L);

    /**
     * Creation date of PRIORITY_ATTRIB_COND_GRP
     */
    @javax.persistence.Column(
        name      = "CREATED",
        precision = 3,
        length    = 11,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Timestamp of last change.
     */
    @javax.persistence.Column(
        name      = "STAMP",
        precision = 3,
        length    = 11,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * ID of user who has changed data last.
     */
    @javax.persistence.Column(
        name      = "USER_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB_COND_GRP",
        nullable  = false
    )
    private Long userId;




    //=========================================================================
    /**
     * @see AttributeConditionGroup
     */
    //=========================================================================

    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }

    // This is part of the identity used by equals and hashCode. Changing it on an instance already
    // held in a hash-based set or map leaves the instance filed under its old hash code.
    @Override
    public BdePriorityAttribCondGrpDO setAttributeCodeId(Long aValue)
    {
        // testFormat gets false as the nullable flag, matching the non-null column. The field is
        // assigned only after the check returns.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }


    public Long getAttributeConditionId()
    {
        return this.attributeConditionId;
    }

    @Override
    public BdePriorityAttribCondGrpDO setAttributeConditionId(Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        return this;
    }


    public Date getValidFrom()
    {
        // Returns a copy, so a caller that mutates the returned Date cannot alter the entity. A
        // null field stays null.
        return (this.validFrom != null ? new Date(this.validFrom.getTime()) : null);
    }

    @Override
    public BdePriorityAttribCondGrpDO setValidFrom(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
        // Stores a copy of the caller's Date, so later changes to aValue don't reach the entity.
        this.validFrom = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    // A new instance holds a fixed constant timestamp here rather than the construction time.
    // validFrom, created and stamp all start at construction time.
    public Date getValidTo()
    {
        return (this.validTo != null ? new Date(this.validTo.getTime()) : null);
    }

    @Override
    public BdePriorityAttribCondGrpDO setValidTo(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
        this.validTo = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    public Date getCreated()
    {
        return (this.created != null ? new Date(this.created.getTime()) : null);
    }

    // created is the third key field and defaults to construction time. Two new instances with the
    // same ids therefore compare equal only if they were built in the same millisecond or were
    // given the same date through this setter.
    @Override
    public BdePriorityAttribCondGrpDO setCreated(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    public Date getStamp()
    {
        return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    @Override
    public BdePriorityAttribCondGrpDO setStamp(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    public Long getUserId()
    {
        return this.userId;
    }

    // userId has no default value, unlike the date fields, so it stays null until this setter
    // runs.
    @Override
    public BdePriorityAttribCondGrpDO setUserId(Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }



    //=========================================================================
    /**
     * Implement {@link #equals(Object)} and {@link #hashCode()}
     */
    //=========================================================================

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        final BdePriorityAttribCondGrpDO other = (BdePriorityAttribCondGrpDO) aObject;
        // Only the three key fields are compared; validFrom, validTo, stamp and userId do not
        // affect equality. A null field matches only another null.
        if (this.attributeCodeId == null)
        {
            if (other.attributeCodeId != null)
            {
                return false;
            }
        }
        else if (!this.attributeCodeId.equals(other.attributeCodeId))
        {
            return false;
        }
        if (this.attributeConditionId == null)
        {
            if (other.attributeConditionId != null)
            {
                return false;
            }
        }
        else if (!this.attributeConditionId.equals(other.attributeConditionId))
        {
            return false;
        }
        if (this.created == null)
        {
            if (other.created != null)
            {
                return false;
            }
        }
        else if (!this.created.equals(other.created))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1 and folds in each key field as 31 * h + fieldHash, in the same order as
        // equals. With attributeCodeId 1, attributeConditionId 2 and created at millisecond 0 this
        // gives 31 * 1 + 1 = 32, then 31 * 32 + 2 = 994, then 31 * 994 + 0 = 30814.
        int hashCode = 1;
        final int PRIME = 31;
        // equals accepts null fields, but this method throws IllegalStateException when any key
        // field is null. All three must be set before the instance goes into a hash-based
        // collection.
        if (attributeCodeId == null)
        {
            throw new java.lang.IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (attributeConditionId == null)
        {
            throw new java.lang.IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        if (created == null)
        {
            throw new java.lang.IllegalStateException("Identifier created is null!");
        }
        hashCode = PRIME * hashCode + this.created.hashCode();
        return hashCode;
    }


    @Override
    public String toString()
    {
        return toString(true);
    }

    // The trace flag is passed unchanged to DataObjectUtility.toString; this class does not
    // interpret it.
    public String toString(boolean trace)
    {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
