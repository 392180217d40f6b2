package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * A timeaccountalgorithm in MES
 *
 * @since 9.10.00
 */
@MappedClass(name = "TimeAccountAlgorithm", since = "9.10.00", description = "A timeaccountalgorithm in MES")
@UniqueKeys(BdeTimeAccountAlgorithmUniqueUniqueKey.class)
@Entity
@Table( name = "TIME_ACCOUNT_ALGORITHM", schema = "BDE")
public class BdeTimeAccountAlgorithmDO
    implements    Serializable
    , DO
    , OptimisticLockable
{

    /**
     * Kept with the class so that serialized instances of this entity stay readable while the
     * field layout is unchanged; change it only when the serialized form is meant to become
     * incompatible.
     */
    @Transient
    private static final long serialVersionUID = 1055655443L;

    /**
     * TIME_ACCOUNT_ALGORITHM columns enum
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Id
         */
        ID(0, false,  19, Long.class ),
        /**
         * Stamp timestamp with fractional seconds precision
         */
        STAMP(0, false,  14, Date.class ),
        /**
         * Created timestamp with fractional seconds precision
         */
        CREATED(0, false,  14, Date.class ),
        /**
         * UserId
         */
        USER_ID(0, false,  19, Long.class ),
        /**
         * Name
         */
        NAME(0, false,  80, String.class ),
        /**
         * Description
         */
        DESCRIPTION(0, true,  200, String.class ),
        /**
         * Info
         */
        INFO(0, true,  4000, String.class ),
        /**
         * PlantId
         */
        PLANT_ID(0, false,  19, Long.class );

        /**
         * Constructor
         * @param aResourceId
         * @param isNullable
         * @param aMaxLen
         * @param aType
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            // Every constant passes a resource id of 0, so toString falls back to the enum name
            // and never reads the resource pool for this table.
            maxLen      = aMaxLen;
            nullable    = isNullable;
            type        = aType;
            resourceId  = aResourceId;
        }

        /**
         * Type of COLUMN.
         */
        private final Class type;

        /**
         * The type here must match the Java type of the mapped field, for example Long for ID and
         * Date for STAMP, because column metadata is read through this enum.
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * Max length of COLUMN.
         */
        private final int maxLen;

        /**
         * For Long columns this is the digit count (19 fits any long), for dates it is 14, and for
         * strings it is the character limit that the setters check.
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * ResourceId of COLUMN.
         */
        private final int resourceId;

        @Override
        public String toString()
        {
            // Only a positive resource id is looked up; zero or a negative id means no translated
            // label, and the constant name such as PLANT_ID is shown instead.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * Nullable indicator of COLUMN.
         */
        private final boolean nullable;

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

    /**
     * Id
     */
    @Column(name = "ID", precision = 0, length = 19, table = "TIME_ACCOUNT_ALGORITHM", nullable = false)
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TIME_ACCOUNT_ALGORITHM")
    @MappedField(name = "id", description = "Unique internal Id of the TimeAccountAlgorithm", since = "9.10.00")
    private Long id;


    /**
     * Stamp timestamp with fractional seconds precision
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT_ALGORITHM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the TimeAccountAlgorithm", since = "9.10.00")
    @Version
    private Date stamp = new Date();


    /**
     * Created timestamp with fractional seconds precision
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT_ALGORITHM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the TimeAccountAlgorithm", since = "9.10.00")
    @Null(groups =  { POST.class, PUT.class } )
    private Date created = new Date();


    /**
     * UserId
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_ALGORITHM", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the TimeAccountAlgorithm", since = "9.10.00")
    @Null(groups =  { POST.class, PUT.class } )
    private Long userId;


    /**
     * Name
     */
    @Column(name = "NAME", precision = 0, length = 80, table = "TIME_ACCOUNT_ALGORITHM", nullable = false)
    @MappedField(name = "name", description = "Name of the TimeAccountAlgorithm", since = "9.10.00")
    @NotNull(groups =  { POST.class } )
    @Size(min=1, max=80)
    private String name;


    /**
     * Description
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TIME_ACCOUNT_ALGORITHM", nullable = true)
    @MappedField(name = "description", description = "Description of the TimeAccountAlgorithm", since = "9.10.00")
    @Size(max=200)
    private String description;


    /**
     * Info
     */
    @Column(name = "INFO", precision = 0, length = 4000, table = "TIME_ACCOUNT_ALGORITHM", nullable = true)
    @MappedField(name = "info", description = "Info for TimeAccount", since = "9.10.00")
    @Size(max=4000)
    private String info;


    /**
     * PlantId
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_ALGORITHM", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the TimeAccountAlgorithm's site", since = "9.10.00")
    @Null( groups =  { PUT.class, POST.class } )
    private Long plantId;


    /**
     * Name des Entitys bzw. der Tabelle.
     */
    private static final String TIME_ACCOUNT_ALGORITHM = "TimeAccountAlgorithm";

    /**
     * Id
     *
     * @return Wert des Attributes Id
     */
    public Long getId()
    {
        // Null until the entity is persisted, because the id comes from the
        // SEQ_TIME_ACCOUNT_ALGORITHM generator and not from callers.
        return id;
    }

    /**
     * Id
     *
     * @param aValue neuer Wert des Attributes Id
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setId( Long aValue )
    {
        // The checks match the column: not nullable, at most 19 digits and no fraction, so a null
        // id is handed to testFormat and never stored without that check.
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Stamp timestamp with fractional seconds precision
     *
     * @return Wert des Attributes Stamp
     */
    public Date getStamp()
    {
        // Returns a copy so callers cannot shift the optimistic-lock version by mutating the
        // returned Date.
        return ((stamp != null) ? new Date(stamp.getTime()) : null);
    }

    /**
     * Stamp timestamp with fractional seconds precision
     *
     * @param aValue neuer Wert des Attributes Stamp
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setStamp( Date aValue )
    {
        // Precision 3 matches the millisecond fraction of the STAMP column; the stored value is a
        // copy so later changes to the caller's Date do not alter the version field.
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "STAMP", 14, 3, false);
        this.stamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Created timestamp with fractional seconds precision
     *
     * @return Wert des Attributes Created
     */
    public Date getCreated()
    {
        // Returns a copy so the creation date cannot be changed through the returned object.
        return ((created != null) ? new Date(created.getTime()) : null);
    }

    /**
     * Created timestamp with fractional seconds precision
     *
     * @param aValue neuer Wert des Attributes Created
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "CREATED", 14, 3, false);
        // Copied on the way in for the same reason as stamp; a null argument is stored as null.
        this.created = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * UserId
     *
     * @return Wert des Attributes UserId
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * UserId
     *
     * @param aValue neuer Wert des Attributes UserId
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setUserId( Long aValue )
    {
        // The REST layer requires userId to be null on POST and PUT, so this setter is meant for
        // server-side code filling in the creating user.
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Name
     *
     * @return Wert des Attributes Name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Name
     *
     * @param aValue neuer Wert des Attributes Name
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setName( String aValue )
    {
        // The 80 limit matches both the NAME column and the @Size bound, and name together with
        // plantId forms the unique key.
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Description
     *
     * @return Wert des Attributes Description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Description
     *
     * @param aValue neuer Wert des Attributes Description
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setDescription( String aValue )
    {
        // Passes nullable true, so null is accepted here, unlike the required columns.
        DataObjectUtility.testFormat( aValue, true, "TIME_ACCOUNT_ALGORITHM", "DESCRIPTION", 200, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Info
     *
     * @return Wert des Attributes Info
     */
    public String getInfo()
    {
        return info;
    }

    /**
     * Info
     *
     * @param aValue neuer Wert des Attributes Info
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setInfo( String aValue )
    {
        // 4000 matches the INFO column length and the @Size limit on the field.
        DataObjectUtility.testFormat( aValue, true, "TIME_ACCOUNT_ALGORITHM", "INFO", 4000, 0, false);
        this.info = aValue;
        return this;
    }

    /**
     * PlantId
     *
     * @return Wert des Attributes PlantId
     */
    public Long getPlantId()
    {
        return plantId;
    }

    /**
     * PlantId
     *
     * @param aValue neuer Wert des Attributes PlantId
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmDO setPlantId( Long aValue )
    {
        // PLANT_ID is exposed in REST as siteId and must be null on POST and PUT, so only
        // server-side code sets it.
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public boolean equals( Object aObject )
    {
        // Equality depends on id alone, so two unsaved instances with null ids count as equal even
        // when their names differ.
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

        final BdeTimeAccountAlgorithmDO other = (BdeTimeAccountAlgorithmDO) aObject;
        // Two null ids are equal; a null id is never equal to a non-null one.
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

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // An entity that is not yet persisted has no hash code; placing it in a hash-based set or
        // map before saving throws IllegalStateException.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With one field this gives 31 + id.hashCode(), so id 5 hashes to 36.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Writes entity to readable string.
     *
     * @param trace if true, call getters and write each member
     * @return string
     */
    public String toString(boolean trace)
    {
        // With trace true each getter is called and its value written out, so the output includes
        // copies of the dates.
        return DataObjectUtility.toString(this, trace);
    }
}
