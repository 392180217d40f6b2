package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.BaseDO;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Entity implementation class for Entity: GLO.LOCK_GRP (LOCK_GRP)
 */
@SuppressWarnings("hiding")
@MappedClass(name="LockGroup", description="Lock group in the MES", since="9.50.00")
@Entity
@Table(name = "LOCK_GRP", schema = "GLO")
@NamedNativeQueries
(
    @NamedNativeQuery(name = GloLockGrpDO.FETCH_LOCK_GROUP_LIKE_PLANT_ID, query = "SELECT * FROM GLO.LOCK_GRP "
        + "WHERE LOCK_NAME like ? and WERK_ID = ?")
)
@UniqueKeys(GloLockGrpUnique1UniqueKey.class)
public class GloLockGrpDO implements Serializable,HasHistory, BaseDO.WithWerkId<GloLockGrpDO>, BaseDO<GloLockGrpDO>, ImsApiKeyMapper, OptimisticLockable
{
    // Value that Java serialization checks. Changing it makes previously serialized instances
    // unreadable.
    @Transient
    private static final long serialVersionUID = 681224981;

    // Name of the native query declared on the class. It takes two positional parameters: a LIKE
    // pattern for LOCK_NAME, then the WERK_ID.
    @Transient
    public static final String FETCH_LOCK_GROUP_LIKE_PLANT_ID = "com.peldato.mes.core.domain.entity.GloLockGrpDO.FETCH_LOCK_GROUP_LIKE_PLANT_ID";

    // Primary key generated from sequence SEQ_LOCK_GRP. It stays null until the entity is
    // persisted, and hashCode throws until it is set.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_LOCK_GRP")    
    @Column(name = "ID", precision = 0, length = 19, table = "LOCK_GRP", nullable = false)
    @MappedField(name="id", description="Id of the lock group", since="9.50.00")
    private Long id;

    // Optimistic-lock version column. The persistence provider compares and advances it on update,
    // so a stale copy fails to save instead of overwriting newer data.
    @Version
    @Column(name = "STAMP", precision = 3, length = 14, table = "LOCK_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name="stamp", description="Last change time of the lock group", since="9.50.00")
    private Date stamp;

    // Must be null in POST and PUT validation groups, so clients cannot supply a creation time
    // through those requests.
    @Null(groups={POST.class,PUT.class})
    @Column(name = "CREATED", precision = 3, length = 14, table = "LOCK_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name="created", description="Creation time of the lock group", since="9.50.00")
    private Date created;
    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LOCK_GRP", nullable = false)
    @MappedField(name="userId", description="User id of the lock group", since="9.50.00")
    private Long userId;
    
    // Length limit of 200 is enforced by testFormat in setLockName. The value is also exposed
    // under the LOCKGROUP_NAME API key.
    @Column(name = "LOCK_NAME", precision = 0, length = 200, table = "LOCK_GRP", nullable = false)
    @MappedField(name="name", description="Name of the lock group", since="9.50.00")
    @KeyParameter(key=ImsApiKey.LOCKGROUP_NAME)
    private String lockName;
    
    // Plant id. It has no MappedField, so it is not exposed as a mapped field name, but it is
    // still persisted and required.
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "LOCK_GRP", nullable = false)
    private Long werkId;

    @Column(name = "LOCK_CLASS_ID", precision = 0, length = 19, table = "LOCK_GRP", nullable = false)
    @MappedField(name="lockClassId", description="Id of the lock class of the lock group", since="9.50.00")
    private Long lockClassId;

    // Stored as a one-character flag. Read and write it through the LOCKOUTMODE enum so that only
    // known flags are produced.
    @Column(name = "LOCK_OUT_MODE", precision = 0, length = 1, table = "LOCK_GRP", nullable = false)
    @MappedField(name="mode", description="Mode of the lock group", since="9.50.00", type=GloLockGrpDO.LOCKOUTMODE.class)
    @KeyParameter(key=ImsApiKey.LOCK_OUT_MODE)
    private String lockOutMode; 

    // One-character flag interpreted by GloRcCatalogDO.STATE, not by an enum of this class.
    @Column(name = "STATE", precision = 0, length = 1, table = "LOCK_GRP", nullable = false)
    @MappedField(name="state", description="Name of the lock group", since="9.50.00", type=GloRcCatalogDO.STATE.class)
    @KeyParameter(key=ImsApiKey.LOCKGROUP_STATE)
    private String state;

    
    // Column metadata for LOCK_GRP. Each constant's length and nullability must match the matching
    // @Column annotation and testFormat call.
    public static enum COLUMN implements ColumnInfo
    {
          /**
          * Column info of GLO.LOCK_GRP.ID
          *
          * type java.lang.Long
          * label ID
          */
          ID(0,false,19,Long.class),

          /**
          * Column info of GLO.LOCK_GRP.STAMP
          *
          * type java.util.Date
          * label STAMP
          */
          STAMP(0,false,14,Date.class),

          /**
          * Column info of GLO.LOCK_GRP.CREATED
          *
          * type java.util.Date
          * label CREATED
          */
          CREATED(0,false,14,Date.class),

          /**
          * Column info of GLO.LOCK_GRP.USER_ID
          *
          * type java.lang.Long
          * label USER_ID
          */
          USER_ID(0,false,19,Long.class),

          /**
          * Column info of GLO.LOCK_GRP.LOCK_NAME
          *
          * type java.lang.String
          * label LOCK_NAME
          */
          LOCK_NAME(0,false,200,String.class),

          /**
          * Column info of GLO.LOCK_GRP.WERK_ID
          *
          * type java.lang.Long
          * label WERK_ID
          */
          WERK_ID(0,false,19,Long.class),

          /**
          * Column info of GLO.LOCK_GRP.LOCK_CLASS_ID
          *
          * type java.lang.Long
          * label LOCK_CLASS_ID
          */
          LOCK_CLASS_ID(0,false,19,Long.class),

          /**
          * Column info of GLO.LOCK_GRP.LOCK_OUT_MODE
          *
          * type java.lang.String
          * label MODE
          */
          LOCK_OUT_MODE(0,false,1,LOCKOUTMODE.class),

          /**
          * Column info of GLO.LOCK_GRP.STATE
          *
          * type java.lang.String
          * label STATE
          */
          STATE(0,false,1,GloRcCatalogDO.STATE.class);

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
         * @return The data type of an attribute.
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * @return The maximum number of digits in the attribute value.
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * @return The short name of the attribute / column or resource string if any
         */
        @Override
        public String toString()
        {
            // A resource id of 0 means there is no localized label, so the constant name is used
            // instead. Every column here uses 0.
            if(resourceId>0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }
        
        /**
         * @return true if null value is allowed false otherwise
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * @return resource id of column if available, 0 otherwise
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }

    }

    // Defaults: plant 0, lock class 0, mode "N" (NEVER) and state "I". All of these columns are
    // non-null, so a fresh instance already has values for them.
    public GloLockGrpDO()
    {
        this.werkId = 0L;
        this.lockClassId = 0L;
        this.lockOutMode = "N";
        this.state = "I";
    }   
    
    // Tells the history mechanism which entity records changes to this one.
    public Class<GloLockGrpHistDO> getHistoryDataObjectClass()
    {
        return GloLockGrpHistDO.class;
    }   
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
    public GloLockGrpDO setId(Long aValue)
    {
        // Validates the value against the ID column (non-null, at most 19 digits) before assigning
        // it.
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "ID", 19, 0, false);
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
        // Returns a copy because Date is mutable. Callers cannot change the stored optimistic-lock
        // stamp through the returned object.
        return stamp!=null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for the attribute stamp.
     *
     * @param aValue The new value for the attribute stamp.
     */
    @Override
    public GloLockGrpDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "STAMP", 14, 3, false);
        // Stores a defensive copy. A later change to the caller's Date must not alter the version
        // value.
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
    @Override
    public GloLockGrpDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "CREATED", 14, 3, false);
        this.created = aValue!=null ? new Date(aValue.getTime()) : null;
        return this;
    }    
    
    /**
     * Getter for the attribute userId.
     *
     * @return Long
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Setter for the attribute userId.
     *
     * @param aValue The new value for the attribute userId.
     */
    @Override
    public GloLockGrpDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "USER_ID", 19, 0, false);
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
    public GloLockGrpDO setLockName(String aValue)
    {
        // Rejects null and names longer than 200 characters before the field changes.
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "LOCK_NAME", 200, 0, false);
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
    @Override
    public GloLockGrpDO setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "WERK_ID", 19, 0, false);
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
    public GloLockGrpDO setLockClassId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "LOCK_CLASS_ID", 19, 0, false);
        this.lockClassId = aValue;
        return this;
    }
    
    /**
     * Contains all constants for the attribute lockOutMode.
     */
    @MappedClass(name="LockMode", since="9.50.00")
    public static enum LOCKOUTMODE implements FlaggedEnum<LOCKOUTMODE,String>
    {

        /**
         * Represents IMMEDDIATE
         */
        @MappedEnumConstant(name="IMMEDIATE", since="9.50.00")
        IMMEDDIATE("I",96469),

        /**
         * Represents NEVER
         */
        @MappedEnumConstant(name="NEVER", since="9.50.00")
        NEVER("N",84320),

        /**
         * Represents STATION
         */
        @MappedEnumConstant(name="STATION", since="9.50.00")
        STATION("S",94881),

        /**
         * Fall back flag
         */
        @Deprecated
        UNDEF(null,75008);

        private final String flag;
        private final Integer resourceId;

        private LOCKOUTMODE(String aFlag, Integer aResourceId)
        {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /**
         * @return The flag value of the constant.
         */
        @Override
        public String getFlag()
        {
            return flag;
        }

        /**
         * @return resource string if available, short name otherwise
         */
        @Override
        public String toString()
        {
            if (resourceId != null)
            {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            else
            {
                return this.name();
            }
        }

        /**
         * @return LOCKOUTMODE for the flag value or enum value named "UNDEF".
         */
        public static LOCKOUTMODE getForFlag(String aFlag)
        {
            // Unknown or null flags map to UNDEF rather than failing, so rows holding unexpected
            // codes can still be loaded.
            return FlaggedEnumUtility.getForFlag(LOCKOUTMODE.class, aFlag , UNDEF);
        }
    }

    /**
     * Getter for the attribute lockOutMode.
     * @return LOCKOUTMODE
     */
    public LOCKOUTMODE getLockOutMode()
    {
        // The stored flag is converted on every call. An unknown flag comes back as UNDEF.
        return LOCKOUTMODE.getForFlag(lockOutMode);
    }    
    
    /**
     * Setter for the attribute lockOutMode.
     * @param aValue The new value for the attribute lockOutMode.
     */
    public GloLockGrpDO setLockOutMode(LOCKOUTMODE aValue)
    {
        // A null mode stores null, even though the column is non-null. Saving the entity would
        // then be rejected at the database.
        if ( aValue==null )
        {
            this.lockOutMode=null;
        }
        else if ( aValue!=LOCKOUTMODE.UNDEF )
        {
            // Only the flag is stored; UNDEF keeps the flag already stored.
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
    public GloLockGrpDO setState(GloRcCatalogDO.STATE aValue)
    {
        // As with the mode, null clears the flag, which the non-null STATE column will not accept
        // on save.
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
      GloLockGrpDO other = (GloLockGrpDO) aObject;
      // Two unsaved instances (both ids null) compare as equal, but their hashCode throws, so they
      // must not go into hash-based collections.
      if (this.id == null)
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
        if (this.id == null)
        {
          // An object without an id cannot be hashed. Persist it, or set the id, before adding it
          // to a HashSet or using it as a HashMap key.
          throw new IllegalStateException("Identifier id is null!");
        }
        // With id 5 the result is 31 * 1 + 5 = 36.
        result = PRIME * result + this.id.hashCode();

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
    
    
    
    
    // Not persisted. It holds a count computed by callers for the lock group and starts at 0.
    @Transient
    private Integer count = 0;
    
    /**
     * Set the count for the lock locks of this lock group.
     * 
     * @param count the count to set
     * @return this
     */
    public GloLockGrpDO setCount(Integer count)
    {
        this.count = count;
        return this;
    }
    public Integer getCount()
    {
        return count;
    }
    
    @Transient
    @KeyParameter(key=ImsApiKey.INDEX)
    private Long index;
    /**
     * @return the index
     */
    public Long getIndex()
    {
        return index;
    }
    /**
     * @param index the index to set
     */
    public GloLockGrpDO setIndex(Long index)
    {
        this.index = index;
        return this;
    }
    
    
    // Not persisted. It holds the loaded lock class beside the lockClassId foreign key, and
    // nothing here keeps the two in step.
    @Transient
    private GloLockClassDO lockClass;
    
    /**
     * @return the lockClass
     */
    public GloLockClassDO getLockClass()
    {
        return lockClass;
    }

    /**
     * @param lockClass the lockClass to set
     */
    public GloLockGrpDO setLockClass(GloLockClassDO lockClass)
    {
        this.lockClass = lockClass;
        return this;
    }

    
    // Transient per-request result codes. Both start at 0 and are never written to the table.
    @Transient
    private int errorCode = 0;
    
    /**
     * @return the errorCode
     */
    public int getErrorCode()
    {
        return errorCode;
    }
    /**
     * @param errorCode the errorCode to set
     */
    public GloLockGrpDO setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }
 
    
    
    @Transient
    private int warnCode = 0;

    @Transient
    private List<GloLockOutDO> lockOuts;
    
    /**
     * @return the warnCode
     */
    public int getWarnCode()
    {
        return warnCode;
    }

    /**
     * @param warnCode the warnCode to set
     */
    public GloLockGrpDO setWarnCode(int warnCode)
    {
        this.warnCode = warnCode;
        return this;
    }

    /**
     * @return the lockOuts
     */
    public List<GloLockOutDO> getLockOuts()
    {
        // Lazily creates an empty list so callers can add to it directly. The list returned is the
        // stored one, not a copy.
        if(lockOuts==null)
            lockOuts = new ArrayList<>();
        
        return lockOuts;
    }

    /**
     * @param lockOuts the lockOuts to set
     */
    public GloLockGrpDO setLockOuts(List<GloLockOutDO> lockOuts)
    {
        this.lockOuts = lockOuts;
        return this;
    }
    
    ////////////////////////////////////////////////////////////
    //////
    //////            Statics
    //////
    ////////////////////////////////////////////////////////////
    
    public static int compareByName(GloLockGrpDO lockGrp1, GloLockGrpDO lockGrp2) {
    // Case-insensitive ordering by name. Throws NullPointerException if either group or its name
    // is null.
    return lockGrp1.getLockName().compareToIgnoreCase(lockGrp2.getLockName());
  }       
    
    /**
     * Filter that accepts empty entries and released lock groups only.
     * @param valueToTest the value or pair holding the value to test
     * @return true if the value is null or a released lock group
     */
    public static boolean releasedOnlyFilter(Object valueToTest)
    {
        // A null entry is accepted, so "no selection" entries pass the filter.
        if (valueToTest == null)
        {
            return true;
        }
        
        Object value = null;
        
        // Unwraps pair containers to reach the actual value. Any other type leaves value null and
        // is therefore accepted.
        if( valueToTest instanceof KeyValuePair<?, ?> )
        {
            value = ((KeyValuePair<?, ?>)valueToTest).getValue();
        }
        else if( valueToTest instanceof Value2StringPair )
        {
            value = ((Value2StringPair)valueToTest).getValue();
        }
        
        if (value instanceof GloLockGrpDO)
        {
            // Only groups whose state is RELEASED pass. A group with a null or unknown state is
            // rejected.
            return (((GloLockGrpDO)value).getState() == GloRcCatalogDO.STATE.RELEASED);
        }
        else
        {
            // Non-group values are rejected unless they are null.
            return (value == null);
        }
    }

}
