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
 * Entity implementation class for Entity: GloLockGrpHistDO
 *
 */
@SuppressWarnings("hiding")
@Entity
@Table(name = "LOCK_GRP_HIST", schema = "GLO")
@IdClass(GloLockGrpHistDOBranchKey.class)
public class GloLockGrpHistDO  implements Serializable, HistoryDataObject
{
    /**
     * Serialization version of the history row. Changing it breaks deserialization of stored
     * instances.
     */
    @Transient
    private static final long serialVersionUID = -647266127;

    /**
     * First half of the composite key. It is the id of the lock group the row records; the second
     * half is CHANGE_STAMP.
     */
    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "LOCK_GRP_HIST", nullable = false)
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "LOCK_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "LOCK_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "LOCK_GRP_HIST", nullable = false)
    private Long userId;

    @Column(name = "LOCK_NAME", precision = 0, length = 200, table = "LOCK_GRP_HIST", nullable = false)
    private String lockName;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "LOCK_GRP_HIST", nullable = false)
    private Long werkId;

    @Column(name = "LOCK_CLASS_ID", precision = 0, length = 19, table = "LOCK_GRP_HIST", nullable = false)
    private Long lockClassId;

    @Column(name = "LOCK_OUT_MODE", precision = 0, length = 1, table = "LOCK_GRP_HIST", nullable = false)
    private String lockOutMode;

    @Column(name = "STATE", precision = 0, length = 1, table = "LOCK_GRP_HIST", nullable = false)
    private String state;

    /**
     * Second key part. Two history rows for one group are distinct only if their change times
     * differ. Its precision is 3 and its length 11, unlike the 14 of STAMP.
     */
    @Id
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LOCK_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Change User Id
     **/
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LOCK_GRP_HIST", nullable = false)
    private Long changeUserId;


    /**
     * Change Comment
     **/
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LOCK_GRP_HIST", nullable = true)
    private String changeComment;


    /**
     * Time of deletion of this entry
     **/
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LOCK_GRP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    /**
     * Column metadata for LOCK_GRP_HIST. The four change columns carry non-zero resource ids, so
     * toString returns their localized labels.
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
        * Column info of GLO.LOCK_GRP_HIST.ID
        *
        * type java.lang.Long
        * label ID
        */
        ID(0,false,19,Long.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.STAMP
        *
        * type java.util.Date
        * label STAMP
        */
        STAMP(0,false,14,Date.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.CREATED
        *
        * type java.util.Date
        * label CREATED
        */
        CREATED(0,false,14,Date.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.USER_ID
        *
        * type java.lang.Long
        * label USER_ID
        */
        USER_ID(0,false,19,Long.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.LOCK_NAME
        *
        * type java.lang.String
        * label LOCK_NAME
        */
        LOCK_NAME(0,false,200,String.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.WERK_ID
        *
        * type java.lang.Long
        * label WERK_ID
        */
        WERK_ID(0,false,19,Long.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.LOCK_CLASS_ID
        *
        * type java.lang.Long
        * label LOCK_CLASS_ID
        */
        LOCK_CLASS_ID(0,false,19,Long.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.LOCK_OUT_MODE
        *
        * type java.lang.String
        * label LOCK_OUT_MODE
        */
        LOCK_OUT_MODE(0,false,1,GloLockGrpDO.LOCKOUTMODE.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.STATE
        *
        * type java.lang.String
        * label STATE
        */
        STATE(0,false,1,GloRcCatalogDO.STATE.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.CHANGE_STAMP
        *
        * type java.util.Date
        * label CHANGE_STAMP
        */
        CHANGE_STAMP(93007,false,11,Date.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.CHANGE_USER_ID
        *
        * type java.lang.Long
        * label CHANGE_USER_ID
        */
        CHANGE_USER_ID(81537,false,20,Long.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.CHANGE_COMMENT
        *
        * type java.lang.String
        * label CHANGE_COMMENT
        */
        CHANGE_COMMENT(93008,true,80,String.class),

        /**
        * Column info of GLO.LOCK_GRP_HIST.DELETED_STAMP
        *
        * type java.util.Date
        * label DELETED_STAMP
        */
        DELETED_STAMP(93009,true,11,Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen=aMaxLen;
            this.nullable=isNullable;
            this.type=aType;
            this.resourceId=aResourceId;
        }

        /**
         * Get the data type of an attribute.
         *
         * @return The data type of an attribute.
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * Get the maximum number of digits in the attribute value.
         *
         * @return The maximum number of digits in the attribute value.
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * Get the short name of the attribute / column or resource string if any
         *
         * @return The short name of the attribute / column or resource string if any
         */
        @Override
        public String toString()
        {
            // Positive ids are looked up in ResourcePool. Zero falls back to the enum constant
            // name.
            if(resourceId>0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return this.name();
        }
        
        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Unlike the main entity, this constructor sets no defaults. Every non-null field must be set
     * before the row is saved.
     */
    public GloLockGrpHistDO()
    {}   
    /**
     * Getter for the attribute id.
     *
     * @return Long
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Setter for the attribute id.
     *
     * @param aValue The new value for the attribute id.
     */
    public GloLockGrpHistDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter for the attribute stamp.
     *
     * @return Date
     */
    public Date getStamp()
    {
        return stamp!=null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for the attribute stamp.
     *
     * @param aValue The new value for the attribute stamp.
     */
    public GloLockGrpHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue!=null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for the attribute created.
     *
     * @return Date
     */
    public Date getCreated()
    {
        return created!=null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for the attribute created.
     *
     * @param aValue The new value for the attribute created.
     */
    public GloLockGrpHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "CREATED", 14, 3, false);
        this.created = aValue!=null ? new Date(aValue.getTime()) : null;
        return this;
    }    

    /**
     * Getter for the attribute user id.
     *
     * @return user id
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Setter for the attribute user id.
     *
     * @param aValue The new value for the attribute user id.
     */
    public GloLockGrpHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }
    
    /**
     * Getter for the attribute name.
     *
     * @return String
     */
    public String getLockName()
    {
        return lockName;
    }

    /**
     * Setter for the attribute name.
     *
     * @param aValue The new value for the attribute name.
     */
    public GloLockGrpHistDO setLockName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "LOCK_NAME", 200, 0, false);
        this.lockName = aValue;
        return this;
    }
    
    /**
     * Getter for the attribute werkId.
     *
     * @return Long
     */
    public Long getWerkId()
    {
        return werkId;
    }

    /**
     * Setter for the attribute werkId.
     *
     * @param aValue The new value for the attribute werkId.
     */
    public GloLockGrpHistDO setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }
    
    /**
     * Getter for the attribute lockClassId.
     *
     * @return Long
     */
    public Long getLockClassId()
    {
        return lockClassId;
    }

    /**
     * Setter for the attribute lockClassId.
     *
     * @param aValue The new value for the attribute lockClassId.
     */
    public GloLockGrpHistDO setLockClassId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "LOCK_CLASS_ID", 19, 0, false);
        this.lockClassId = aValue;
        return this;
    }   
    
    /**
     * Getter for the attribute lockOutMode.
     * @return LOCKOUTMODE
     */
    public GloLockGrpDO.LOCKOUTMODE getLockOutMode()
    {
        // Reuses the main entity's enum, so unknown flags also come back as the shared UNDEF
        // constant.
        return GloLockGrpDO.LOCKOUTMODE.getForFlag(lockOutMode);
    }    
    
    /**
     * Setter for the attribute lockOutMode.
     * @param aValue The new value for the attribute lockOutMode.
     */
    public GloLockGrpHistDO setLockOutMode(GloLockGrpDO.LOCKOUTMODE aValue)
    {
        if ( aValue==null )
        {
            this.lockOutMode=null;
        }
        else if ( aValue!=GloLockGrpDO.LOCKOUTMODE.UNDEF )
        {
            this.lockOutMode=aValue.getFlag();
        }
        return this;
    }    
    
    /**
     * Getter for the attribute state.
     *
     * @return STATE
     */
    public GloRcCatalogDO.STATE getState()
    {
        return GloRcCatalogDO.STATE.getForFlag(state);
    }
    
    /**
     * Setter for the attribute state.
     *
     * @param aValue The new value for the attribute state.
     */
    public GloLockGrpHistDO setState(GloRcCatalogDO.STATE aValue)
    {
        if ( aValue==null )
        {
            this.state=null;
        }
        else if ( aValue!=GloRcCatalogDO.STATE.UNDEF )
        {
            this.state=aValue.getFlag();
        }
        return this;
    }


    /**
     * Getter for the attribute change time
     *
     * @return Changed time
     */
    @Override
    public Date getChangeStamp()
    {
        return changeStamp!=null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setter for the attribute change time
     *
     * @param aValue The new value for the attribute change time
     */
    @Override
    public GloLockGrpHistDO setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stored as a copy, so the key value cannot change through the caller's Date after
        // assignment.
        this.changeStamp = aValue!=null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for the attribute userid
     *
     * @return Userid
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * Setter for the attribute userid
     *
     * @param aValue The new value for the attribute userid
     */
    @Override
    public GloLockGrpHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Getter for the attribute change comment
     *
     * @return Comment
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * Setter for the attribute change comment
     *
     * @param aValue The new value for the attribute change comment
     */
    @Override
    public GloLockGrpHistDO setChangeComment(String aValue)
    {
        // The second argument is true here, so null is allowed, matching the nullable
        // CHANGE_COMMENT column.
        DataObjectUtility.testFormat(aValue, true, "LOCK_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }
    
    /**
     * Getter for the attribute deletedStamp
     *
     * @return Deletion time
     */
    public Date getDeletedStamp()
    {
        return deletedStamp!=null ? new Date(deletedStamp.getTime()) : null;
    }
    
    /**
     * Setter for the attribute deletedStamp
     *
     * @param aValue The new value for the attribute deletion time
     */
    @Override
    public GloLockGrpHistDO setDeletedStamp(Date aValue)
    {
        // Null is allowed, meaning the row records a change rather than a deletion.
        DataObjectUtility.testFormat(aValue, true, "LOCK_GRP_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue!=null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares two objects by its primary keys. If the primary keys physically equal they are considered identical.
     * @param aObject An object to compare the primary keys with.
     * @return boolean True if the primary keys equal.
     */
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        GloLockGrpHistDO other = (GloLockGrpHistDO) aObject;
        // Both key parts are compared, and null equals null for each. Rows with equal ids but
        // different change stamps are different entries.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(other.id))
        {
            return false;
        }
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
    }

    /**
     * @return int 
     * @exception IllegalStateException Thrown if any of the primary keys is null.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if (id == null)
        {
          // Both key parts must be set before hashing. A row without a change stamp throws here as
          // well.
          throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + this.id.hashCode();
        if (this.changeStamp == null)
        {
          throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // With id 5 and a stamp whose hash is h, the result is 31 * (31 + 5) + h = 1116 + h.
        result = PRIME * result + this.changeStamp.hashCode();

        return result;
    }

    /**
     * Generates a String with the names and values of all attributes of this
     * object. Including superclass attributes.
     * 
     * @param trace
     * @return The String representation of this object.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Generates a String with the names and values of all attributes of this
     * object. Including superclass attributes.
     * @return The String representation of this object.
     */
    @Override
    public String toString()
    {
        return toString(true);
    }
   
}
