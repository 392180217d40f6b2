/*
 * Maps one row of the ML.MSL_DEFINITION table to a JPA entity with history support, pairing each
 * persisted column with a getter and a setter that returns this for chaining. Most setters first
 * pass the value, its nullability, length and precision to DataObjectUtility.testFormat, so a
 * field only changes after that call returns. Two columns are stored in raw form and converted on
 * access: the MSL level as a short flag string resolved through the nested MSLLEVEL enum, and the
 * user-edited marker as an integer 0 or 1. The nested COLUMN enum lists column metadata for
 * generic code. Static helpers map a level to a default floor lifetime in minutes or to a
 * localized label. Two transient fields carry soak times and a match flag that are never written
 * to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
 * Struct {@code ML:MSL_DEFINITION}.
 * This class represents a single row of the table {@code ML:MSL_DEFINITION}.
 */
@UniqueKeys({MlMslDefinitionUniqueUniqueKey.class
             })
@Entity
@Table(name="MSL_DEFINITION", schema="ML")
public class MlMslDefinitionDO implements Serializable, HasHistory
   {
/**
 * Property for serialVersionUID.
 */
    @Transient
    private static final long serialVersionUID = -1000593577;

/**
 * Column (PK) {@code ID}.
 */

    @Column(name="ID", precision = 0, length = 19, table = "MSL_DEFINITION", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MSL_DEFINITION")
   private Long id;

    // Describes each column through ColumnInfo: resource id, nullability, maximum length and Java
    // type, in that constructor order. The lengths repeat those in the @Column annotations, and
    // only DESCRIPTION is nullable. MSL_LEVEL reports the MSLLEVEL type and USER_EDITED reports
    // Boolean, matching what the getters return rather than the String and Integer fields that are
    // actually stored.
    public enum COLUMN implements ColumnInfo {

         /**
          * Every constant passes resource id 0, so toString falls back to the constant name for
          * all of them.
          */
         ID(0, false, 19, Long.class),
         STAMP(0, false, 14, Date.class),
         CREATED(0, false, 14, Date.class),
         USER_ID(0, false, 19, Long.class),
         MSL_LEVEL(0, false, 2, MSLLEVEL.class),
         DESCRIPTION(0, true, 80, String.class),
         THICKNESS_FROM(0, false, 19, Double.class),
         THICKNESS_TO(0, false, 19, Double.class),
         MSL_SOAKTIME_ID(0, false, 19, Long.class),
         MSL_GROUP_ID(0, false, 19, Long.class),
         FLOOR_LIFETIME_TOTAL(0, false, 9, Integer.class),
         USER_EDITED(0, false, 1, Boolean.class);

/**
 * Max length.
 */
         private final int maxLen;

/**
 * Nullable.
 */
         private final boolean nullable;

/**
 * Type.
 */
         private final Class type;


/**
 * ResourceId.
 */
         private final int resourceId;

/**
 * Constructor.
 *
 * @param aResourceId id to the localized name
 * @param isNullable  nullable state
 * @param aMaxLen     max number of chars
 * @param aType       type of the column
 */
         COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
         {
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
         }

/**
 * {@inheritDoc}
 *
 */
      @Override
      public Class getType() {
         return type;
     }

/**
 * {@inheritDoc}
 *
 */
         @Override
         public int getMaxLength()
         {
        return maxLen;
         }

/**
 * {@inheritDoc}
 *
 */
         @Override
         public String toString() {
        // A positive resource id selects a localized label from ResourcePool; zero or a negative
        // id uses the enum name instead.
        if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
        }
        else {
            return this.name();
        }
        
    }

/**
 * {@inheritDoc}
 *
 */
         @Override
         public boolean isNullable()
         {
        return nullable;
         }

/**
 * {@inheritDoc}
 *
 */
         @Override
         public int getResourceId() {
        return resourceId;
    }
   }

    /**
     * Returns the history class for this data object class.
     *
     * @return the class object
     */
    @Override
    public Class<MlMslDefinitionHistDO> getHistoryDataObjectClass(){
        // Links this entity to MlMslDefinitionHistDO, the class HasHistory callers get for history
        // rows of this table.
        return MlMslDefinitionHistDO.class;
    }

/**
 * Returns the primary key {@code ID}.
 */
         public Long getId() {
        return id;
    }

    public MlMslDefinitionDO setId(Long aValue) {
            // Validation runs before assignment, so if testFormat rejects the value by throwing,
            // the previous id stays in place; the arguments describe a non-nullable 19-digit
            // column with precision 0.
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "ID", 19,
                0, false);
        
        id = aValue;
        return this;
    }
    
/**
 * Column {@code STAMP} (NN).
 */
    @Column(name="STAMP", precision = 3, length = 14, table = "MSL_DEFINITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
     private Date stamp=new Date();
    
    
     /**
     * Default is {@code new Date()}.
     */
         public Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // a null field gives null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlMslDefinitionDO setStamp(Date aValue) {
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "STAMP", 14,
                3, false);
        
        // Copies the argument for the same reason; the field otherwise keeps the time at which the
        // object was constructed.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
/**
 * Column {@code CREATED} (NN).
 */
    @Column(name="CREATED", precision = 3, length = 14, table = "MSL_DEFINITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
     private Date created=new Date();
    
    
     /**
     * Default is {@code new Date()}.
     */
         public Date getCreated() {
        // Same copy-on-read rule as the stamp getter, so the creation time cannot be altered from
        // outside.
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlMslDefinitionDO setCreated(Date aValue) {
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "CREATED", 14,
                3, false);
        
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
/**
 * Column {@code USER_ID} (NN).
 */
    @Column(name="USER_ID", precision = 0, length = 19, table = "MSL_DEFINITION", nullable = false)
     private Long userId;
    
    
    
         public Long getUserId() {
        return userId;
    }

    public MlMslDefinitionDO setUserId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "USER_ID", 19,
                0, false);
        
        userId = aValue;
        return this;
    }
    
/**
 * Column {@code MSL_LEVEL} (NN).
 */
    @Column(name="MSL_LEVEL", precision = 0, length = 2, table = "MSL_DEFINITION", nullable = false)
     private String mslLevel;
    
    // Each level carries the flag string written to MSL_LEVEL and an optional resource id for its
    // label. UNDEF has no flag and is the fallback getForFlag returns for an unrecognized flag.
    // Because setMslLevel skips UNDEF, it never reaches the column through that setter.
    @MappedClass(
        name="MslLevel",
        description="Moisture Sensitivity Level",
        since="9.01.00"
    )
    public enum MSLLEVEL implements FlaggedEnum<MSLLEVEL, String>{

        @MappedEnumConstant
(
name="LEVEL_1",
since="9.01.00"
)
         LEVEL_1 ("1", null),

        @MappedEnumConstant
(
name="LEVEL_2",
since="9.01.00"
)
         LEVEL_2 ("2", null),

        @MappedEnumConstant
(
name="LEVEL_2A",
since="9.01.00"
)
         LEVEL_2A("2a", null),

        @MappedEnumConstant
(
name="LEVEL_3",
since="9.01.00"
)
         LEVEL_3("3", null),

        @MappedEnumConstant
(
name="LEVEL_4",
since="9.01.00"
)
         LEVEL_4("4", null),

        @MappedEnumConstant
(
name="LEVEL_5",
since="9.01.00"
)
         LEVEL_5("5", null),

        @MappedEnumConstant
(
name="LEVEL_5A",
since="9.01.00"
)
         LEVEL_5A("5a", null),

        @MappedEnumConstant
(
name="LEVEL_6",
since="9.01.00"
)
         LEVEL_6("6", null),

        /**
         * UNDEF is the only constant with a resource id, so it is the only one whose toString
         * reads a localized string.
         */
        @Deprecated
         UNDEF (null, 75008)
         ;
         
         private final String flag;
         private final Integer resourceId;
       
         MSLLEVEL(String aFlag, Integer aResourceId){
        flag=aFlag;
        resourceId=aResourceId;
    }


    @Override
    public String getFlag() {
        return flag;
    }
    
    /**
     * A null resource id falls back to the constant name, so LEVEL_2A prints as LEVEL_2A, not as
     * its flag 2a.
     */
    public String toString() {
        if (resourceId != null)
            return ResourcePool.getInstance().getString(resourceId.intValue());
        else
            return this.name();
    }
    
    /**
     * Resolves the level for the given flag. An unknown flag yields {@code UNDEF}.
     */
        public static MSLLEVEL getForFlag(String aFlag) {
           return FlaggedEnumUtility.getForFlag(MSLLEVEL.class, aFlag, UNDEF);
    }
}

         // Resolves the stored flag on every call. A flag such as 5a becomes LEVEL_5A, while a
         // flag no constant carries comes back as UNDEF.
         public MSLLEVEL getMslLevel() {
        return MSLLEVEL.getForFlag(mslLevel);
    }

    public MlMslDefinitionDO setMslLevel(MSLLEVEL aValue) {
            // A null level clears the stored flag.
            if(aValue == null) {
            mslLevel = null;
            }
            else if(aValue != MSLLEVEL.UNDEF) {
            // The column holds the short flag string, not the enum name; LEVEL_2A is stored as
            // "2a". UNDEF keeps the flag already stored. This setter does no format
            // check.
                    mslLevel = aValue.getFlag();
            }
        
        return this;
    }
    
/**
 * Column {@code DESCRIPTION} (null).
 */
    @Column(name="DESCRIPTION", precision = 0, length = 80, table = "MSL_DEFINITION", nullable = true)
     private String description;
    
    
    
         public String getDescription() {
        return description;
    }

    public MlMslDefinitionDO setDescription(String aValue) {
            // DESCRIPTION is the only setter that tells testFormat the column is nullable; its
            // length limit is 80.
            DataObjectUtility.testFormat(aValue, true, "MSL_DEFINITION", "DESCRIPTION", 80,
                0, false);
        
        description = aValue;
        return this;
    }
    
/**
 * Column {@code THICKNESS_FROM} (NN).
 */
    @Column(name="THICKNESS_FROM", precision = 5, length = 19, table = "MSL_DEFINITION", nullable = false)
     private Double thicknessFrom;
    
    
    
         public Double getThicknessFrom() {
        return thicknessFrom;
    }

    public MlMslDefinitionDO setThicknessFrom(Double aValue) {
            // Both thickness bounds pass precision 5 to testFormat along with length 19.
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "THICKNESS_FROM", 19,
                5, false);
        
        thicknessFrom = aValue;
        return this;
    }
    
/**
 * Column {@code THICKNESS_TO} (NN).
 */
    @Column(name="THICKNESS_TO", precision = 5, length = 19, table = "MSL_DEFINITION", nullable = false)
     private Double thicknessTo;
    
    
    
         public Double getThicknessTo() {
        return thicknessTo;
    }

    public MlMslDefinitionDO setThicknessTo(Double aValue) {
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "THICKNESS_TO", 19,
                5, false);
        
        thicknessTo = aValue;
        return this;
    }
    
/**
 * Column {@code MSL_SOAKTIME_ID} (NN).
 */
    @Column(name="MSL_SOAKTIME_ID", precision = 0, length = 19, table = "MSL_DEFINITION", nullable = false)
     private Long mslSoaktimeId;
    
    
    
         public Long getMslSoaktimeId() {
        return mslSoaktimeId;
    }

    public MlMslDefinitionDO setMslSoaktimeId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "MSL_SOAKTIME_ID", 19,
                0, false);
        
        mslSoaktimeId = aValue;
        return this;
    }
    
/**
 * Column {@code MSL_GROUP_ID} (NN).
 */
    @Column(name="MSL_GROUP_ID", precision = 0, length = 19, table = "MSL_DEFINITION", nullable = false)
     private Long mslGroupId;
    
    
    
         public Long getMslGroupId() {
        return mslGroupId;
    }

    public MlMslDefinitionDO setMslGroupId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "MSL_GROUP_ID", 19,
                0, false);
        
        mslGroupId = aValue;
        return this;
    }
    
/**
 * Column {@code FLOOR_LIFETIME_TOTAL} (NN).
 */
    @Column(name="FLOOR_LIFETIME_TOTAL", precision = 0, length = 9, table = "MSL_DEFINITION", nullable = false)
     private Integer floorLifetimeTotal;
    
    
    
         public Integer getFloorLifetimeTotal() {
        return floorLifetimeTotal;
    }

    public MlMslDefinitionDO setFloorLifetimeTotal(Integer aValue) {
            // The value is checked against 9 digits; the largest default from
            // getDefaultFloorLifeTime, 525600, has six.
            DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "FLOOR_LIFETIME_TOTAL", 9,
                0, false);
        
        floorLifetimeTotal = aValue;
        return this;
    }
    
/**
 * Column {@code USER_EDITED} (NN).
 */
    @Column(name="USER_EDITED", precision = 0, length = 1, table = "MSL_DEFINITION", nullable = false)
     private Integer userEdited=0;
    
    
     /**
     * Default is {@code 0}.
     */
         public Boolean isUserEdited() {
        // The stored integer is turned into text and parsed by ValueParser as a Boolean. For
        // example, 1 is passed as "1" and 0 as "0", while a null field is passed as the text
        // "null".
        return ValueParser.format(Boolean.class, String.valueOf(userEdited));
    }

    public MlMslDefinitionDO setUserEdited(Boolean aValue) {
                // A null argument leaves temp null, skips the format check and clears the field.
                // true is stored as 1 and false as 0, and only that integer is checked against the
                // one-digit column.
                Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
                DataObjectUtility.testFormat(temp, false, "MSL_DEFINITION", "USER_EDITED", 1,
                0, false);
            }
        
        userEdited = temp;
        return this;
    }
    

/**
 * {@inheritDoc}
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

         // Exact class comparison means an instance of a subclass never equals a
         // MlMslDefinitionDO, even with the same id.
         if (getClass() != aObject.getClass())
         {
            return false;
         }

         MlMslDefinitionDO other = (MlMslDefinitionDO) aObject;

        // Identity is the id alone. Two instances with equal ids are equal whatever their other
        // columns hold, and two instances whose ids are both null also count as equal.
        if (id == null) {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        return true;
      }

      /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        // Hashing needs an id: with a null id this throws IllegalStateException, so an entity must
        // have its id before it goes into a hash-based set or map. With id 7 the result is 31 * 1
        // + 7 = 38.
        if(id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        } else{
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        return hashCode;
    }

      @Override
      public String toString()
      {
         // Delegates to the trace variant with true; the text itself is built by
         // DataObjectUtility.
         return this.toString(true);
      }

      public String toString(boolean trace)
      {
        return DataObjectUtility.toString(this, trace);
      }



/**
     *
     * @param aMesLevel
     * @return the floor lifetime in minutes of the given mes lifetime
     * <pre>
     * MSLLEVEL == LEVEL_1             return -1
     * MSLLEVEL == LEVEL_2             return 525600 (=365 days)
     * MSLLEVEL == LEVEL_2A            return 40320  (= 28 days)
     * MSLLEVEL == LEVEL_3             return 10080  (=  7 days)
     * MSLLEVEL == LEVEL_4             return 4320   (=  3 days)
     * MSLLEVEL == LEVEL_5             return 2880   (=  2 days)
     * MSLLEVEL == LEVEL_5A            return 1440   (=  1 day)
     * MSLLEVEL == LEVEL_6             return 0      (=  0 minutes)
     * </pre>
     */
    public static int getDefaultFloorLifeTime (MlMslDefinitionDO.MSLLEVEL aMesLevel) {
        // Starts at 0, so both the null case and the unmatched case return 0 after logging.
        // LEVEL_1 gets -1, which keeps it distinct from LEVEL_6's 0.
        int lifetime = 0;
        if(aMesLevel != null){
        switch (aMesLevel) {
            case LEVEL_1:    lifetime = -1;    break;
            // Values are minutes: LEVEL_2 gives 365 × 1440 = 525600, and LEVEL_3 gives 7 × 24 × 60
            // = 10080.
            case LEVEL_2:    lifetime = 525600;   break;
            case LEVEL_2A:   lifetime = 40320;    break;
            case LEVEL_3:    lifetime = 10080;     break;
            case LEVEL_4:    lifetime = 4320;      break;
            case LEVEL_5:    lifetime = 2880;      break;
            case LEVEL_5A:   lifetime = 1440;      break;
            case LEVEL_6:    lifetime = 0;         break;
            // Every real level has its own case, so only UNDEF reaches this branch; it is logged
            // as an error and the method returns 0.
            default: LogHandler.error("MlMslDefintionDO.getFloorLifeTime: Unknown MSL_LEVEL :" + aMesLevel.name() + ". Using " + lifetime + " as lifetime");
        }
        }
        else{
            // A null level logs a warning rather than an error and also returns 0.
            LogHandler.warn("MlMslDefintionDO.getFloorLifeTime: Given MSL_LEVEL is null! Using " + lifetime + " as lifetime");
        }

        return lifetime;
    }
    
    // Not mapped to any column. The list stays null until setSoakTimes is called, and the getter
    // returns the stored list itself, so changes made through it are seen by this entity.
    @Transient
    private List<MlMslSoaktimeDO> soakTimes;
    public List<MlMslSoaktimeDO> getSoakTimes(){
        return soakTimes;
    }
    public void setSoakTimes(List<MlMslSoaktimeDO> soakTimes){
        this.soakTimes = soakTimes;
    }
    
    
    // Maps each real level to a localized label from ResourcePool, while UNDEF falls to the
    // default and yields an empty string. A null argument throws NullPointerException, because
    // switching on an enum dereferences it.
    public static String getResourceForLevel(MSLLEVEL aMsllevel) {
        switch (aMsllevel) {
            case LEVEL_1:
                return ResourcePool.getInstance().getString(85131);
            case LEVEL_2:
                return ResourcePool.getInstance().getString(85132);
            case LEVEL_2A:
                return ResourcePool.getInstance().getString(85133);
            case LEVEL_3:
                return ResourcePool.getInstance().getString(85134);
            case LEVEL_4:
                return ResourcePool.getInstance().getString(85135);
            case LEVEL_5:
                return ResourcePool.getInstance().getString(85136);
            case LEVEL_5A:
                return ResourcePool.getInstance().getString(85137);
            case LEVEL_6:
                return ResourcePool.getInstance().getString(85138);
        
            default:
                return "";
        }
    }
    
    // Not mapped to any column and false until set; within this class it is only read and written
    // through its accessors.
    @Transient
    private boolean matchesCriteria;
    public boolean isMatchesCriteria(){
        return matchesCriteria;
    }
    public void setMatchesCriteria(boolean matchesCriteria)
    {
        this.matchesCriteria=matchesCriteria;
    }

    
}
