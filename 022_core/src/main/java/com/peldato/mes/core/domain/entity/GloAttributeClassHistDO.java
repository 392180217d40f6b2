package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * History row for an attribute class, keyed by ID plus CHANGE_STAMP so one ID can hold many rows,
 * one per recorded change; the key fields are mirrored in GloAttributeClassHistDOBranchKey.
 */
@javax.persistence.Entity
@IdClass(GloAttributeClassHistDOBranchKey.class)
@javax.persistence.Table( name = "ATTRIBUTE_CLASS_HIST", schema = "GLO" )
public class GloAttributeClassHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 937446937L;

    /**
     * Column metadata: resource id, nullability, maximum length and Java type per column. A
     * resource id of 0 means the column label is the enum name itself.
     */
    public enum COLUMN implements ColumnInfo
    {
        ID(0,false,19,Long.class ),
        STAMP(0,false,14,Date.class ),
        CREATED(0,false,14,Date.class ),
        USER_ID(0,false,19,Long.class ),
        VERSION_NO(0,false,9,Integer.class ),
        ACTIVE(0,false,1,Boolean.class ),
        /**
         * STATE is declared as the GloRcCatalogDO.STATE enum type, but the entity stores only its
         * flag string.
         */
        STATE(0,false,1,GloRcCatalogDO.STATE.class ),
        DESCRIPTION(0,true,120,String.class ),
        NAME(0,false,80,String.class ),
        PLANT_ID(0,false,19,Long.class ),
        VERSION_ERP(0,true,30,String.class ),
        /**
         * Only the change-tracking columns carry a resource id, so only their labels come from the
         * resource pool.
         */
        CHANGE_STAMP(93007,false,11,Date.class ),
        CHANGE_USER_ID(81537,false,20,Long.class ),
        CHANGE_COMMENT(93008,true,80,String.class ),
        DELETED_STAMP(93009,true,11,Date.class );

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId,boolean isNullable,int aMaxLen, Class aType)
        {
            maxLen=aMaxLen;
            nullable=isNullable;
            type=aType;
            resourceId=aResourceId;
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
            // Resource ids above 0 are resolved to a text from the resource pool; otherwise the
            // constant name is the label, so any id of 0 or below falls back to the name.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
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
    @javax.persistence.Column(name="ID",precision=0,length=19,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    @Id
    private Long id;

    @javax.persistence.Column(name="STAMP",precision=3,length=14,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @javax.persistence.Column(name="CREATED",precision=3,length=14,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @javax.persistence.Column(name="USER_ID",precision=0,length=19,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private Long userId;

    @javax.persistence.Column(name="VERSION_NO",precision=0,length=9,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private Integer versionNo;

    /**
     * ACTIVE is held as an Integer 1 or 0 (or null) in the column, and exposed as a Boolean
     * through isActive and setActive.
     */
    @javax.persistence.Column(name="ACTIVE",precision=0,length=1,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private Integer active;

    @javax.persistence.Column(name="STATE",precision=0,length=1,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private String state;

    @javax.persistence.Column(name="DESCRIPTION",precision=0,length=120,table="ATTRIBUTE_CLASS_HIST",nullable=true)

    private String description;

    @javax.persistence.Column(name="NAME",precision=0,length=80,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private String name;

    @javax.persistence.Column(name="PLANT_ID",precision=0,length=19,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private Long plantId;

    @javax.persistence.Column(name="VERSION_ERP",precision=0,length=30,table="ATTRIBUTE_CLASS_HIST",nullable=true)

    private String versionErp;

    /**
     * Second half of the composite key. It must be set before the object is hashed or stored,
     * because hashCode throws while it is null.
     */
    @javax.persistence.Column(name="CHANGE_STAMP",precision=3,length=11,table="ATTRIBUTE_CLASS_HIST",nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @javax.persistence.Column(name="CHANGE_USER_ID",precision=0,length=20,table="ATTRIBUTE_CLASS_HIST",nullable=false)

    private Long changeUserId;

    @javax.persistence.Column(name="CHANGE_COMMENT",precision=0,length=80,table="ATTRIBUTE_CLASS_HIST",nullable=true)

    private String changeComment;

    @javax.persistence.Column(name="DELETED_STAMP",precision=3,length=11,table="ATTRIBUTE_CLASS_HIST",nullable=true)

    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    /**
     * Get ID.
     * <p>
     * to map on column 'ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Long getId()
    {
        return id;
    }

    /**
     * Set ID.
     * <p>
     * to map on  'ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setId( Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    /**
     * Get STAMP.
     * <p>
     * to map on column 'STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Date getStamp()
    {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // the other Date getters and setters copy the same way.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set STAMP.
     * <p>
     * to map on  'STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Get CREATED.
     * <p>
     * to map on column 'CREATED' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set CREATED.
     * <p>
     * to map on  'CREATED' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Get USER_ID.
     * <p>
     * to map on column 'USER_ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Set USER_ID.
     * <p>
     * to map on  'USER_ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    /**
     * Get VERSION_NO.
     * <p>
     * to map on column 'VERSION_NO' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Integer getVersionNo()
    {
        return versionNo;
    }

    /**
     * Set VERSION_NO.
     * <p>
     * to map on  'VERSION_NO' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setVersionNo( Integer aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "VERSION_NO", 9, 0, false);
        this.versionNo = aValue;
        return this;
    }


    /**
     * Get ACTIVE.
     * <p>
     * to map on column 'ACTIVE' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Boolean isActive()
    {
        // String.valueOf on a null Integer gives "null", so the text handed to the parser is
        // either "1", "0" or "null"; the result depends on how ValueParser reads these.
        Boolean format = ValueParser.format(Boolean.class, String.valueOf(active)); // translated into boolean
        return format;
    }

    /**
     * Set ACTIVE.
     * <p>
     * to map on  'ACTIVE' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setActive( Boolean aValue )
    {
        // null stays null; true is stored as 1 and false as 0, and only non-null values are
        // format-checked against length 1.
        Integer temp=null;
        if( aValue != null )
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CLASS_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }


    /**
     * Get STATE.
     * <p>
     * to map on column 'STATE' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public GloRcCatalogDO.STATE getState()
    {
        // The stored flag is turned back into the enum; what a null or unknown flag yields is
        // decided by getForFlag.
        return GloRcCatalogDO.STATE.getForFlag(state); // translated into domain specific enum
    }

    /**
     * Set STATE.
     * <p>
     * to map on  'STATE' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setState( GloRcCatalogDO.STATE aValue )
    {
        // Only the enum's flag string is stored, and null clears the column value.
        if ( aValue == null )
            this.state = null;
        else if ( aValue != GloRcCatalogDO.STATE.UNDEF )
            this.state = aValue.getFlag();
        return this;
    }


    /**
     * Get DESCRIPTION.
     * <p>
     * to map on column 'DESCRIPTION' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public String getDescription()
    {
        return description;
    }

    /**
     * Set DESCRIPTION.
     * <p>
     * to map on  'DESCRIPTION' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setDescription( String aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_HIST", "DESCRIPTION", 120, 0, false);
        this.description = aValue;
        return this;
    }


    /**
     * Get NAME.
     * <p>
     * to map on column 'NAME' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public String getName()
    {
        return name;
    }

    /**
     * Set NAME.
     * <p>
     * to map on  'NAME' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setName( String aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }


    /**
     * Get PLANT_ID.
     * <p>
     * to map on column 'PLANT_ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public Long getPlantId()
    {
        return plantId;
    }

    /**
     * Set PLANT_ID.
     * <p>
     * to map on  'PLANT_ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }


    /**
     * Get VERSION_ERP.
     * <p>
     * to map on column 'VERSION_ERP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    
    public String getVersionErp()
    {
        return versionErp;
    }

    /**
     * Set VERSION_ERP.
     * <p>
     * to map on  'VERSION_ERP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDO setVersionErp( String aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_HIST", "VERSION_ERP", 30, 0, false);
        this.versionErp = aValue;
        return this;
    }


    /**
     * Get CHANGE_STAMP.
     * <p>
     * to map on column 'CHANGE_STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Set CHANGE_STAMP.
     * <p>
     * to map on  'CHANGE_STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public GloAttributeClassHistDO setChangeStamp( Date aValue )
    {
        // The length limit of 11 with precision 3 here differs from STAMP and CREATED, which use
        // 14 and 3.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Get CHANGE_USER_ID.
     * <p>
     * to map on column 'CHANGE_USER_ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * Set CHANGE_USER_ID.
     * <p>
     * to map on  'CHANGE_USER_ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public GloAttributeClassHistDO setChangeUserId( Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }


    /**
     * Get CHANGE_COMMENT.
     * <p>
     * to map on column 'CHANGE_COMMENT' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * Set CHANGE_COMMENT.
     * <p>
     * to map on  'CHANGE_COMMENT' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public GloAttributeClassHistDO setChangeComment( String aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Get Deleted Stamp.
     * <p>
     * Stamp when this object was deleted.
     * <p>
     * to map on column 'DELETED_STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Set DELETED_STAMP.
     * <p>
     * Stamp when this object was deleted.
     * <p>
     * to map on  'DELETED_STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    @Override
    public GloAttributeClassHistDO setDeletedStamp( Date aValue )
    {
        // The only Date setter that passes true for nullable, so a null deleted stamp is accepted
        // and means the row is not marked as deleted.
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * DataObject equality follows the 'Object identity equality'-contract for persistent DataObjects.
     *
     * DataObjects are equal if and only if they are of the same class
     * and contain the same database identity.
     */
    @Override
    public boolean equals(Object aObject)
    {
        // Equality uses only the two key fields, ID and CHANGE_STAMP, so rows with the same key
        // but different content are equal. Two objects with both keys null are also equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final GloAttributeClassHistDO other = (GloAttributeClassHistDO) aObject;

        /* identifier properties */
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        }
        else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }



    /**
     * Unlike equals, this throws IllegalStateException while either key is null, so an unsaved
     * object with no key cannot go into a HashSet or be a HashMap key. Example with both keys set:
     * 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int           PRIME     = 31;
        int                 hashCode  = 1;

        if (id != null)
            hashCode = (PRIME * hashCode) + id.hashCode();
        else
            throw new IllegalStateException("Identifier id is null!");
            if (changeStamp != null)
            hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        else
            throw new IllegalStateException("Identifier changeStamp is null!");

        return hashCode;
    }


    @Override
    public String toString()
    {
        return toString(true);
    }
    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

}
