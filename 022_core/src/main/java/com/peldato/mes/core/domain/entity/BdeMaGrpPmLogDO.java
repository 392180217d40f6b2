package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

/**
 * db object class to represent the database entity: <code>BDE.MA_GRP_PM_LOG</code>
 *
 * Log fuer PM-Zuordnung zu Maschinengruppen
 */
@UniqueKeys(BdeMaGrpPmLogUk1UniqueKey.class)
@javax.persistence.Entity
@javax.persistence.Table(schema = "BDE", name = "MA_GRP_PM_LOG")
@javax.persistence.IdClass(value = BdeMaGrpPmLogDOBranchKey.class)
public class BdeMaGrpPmLogDO
    extends BdePmLogBaseDO
    implements Serializable, DO
{
    /**
     * Version id for the serialized object  
     */
    @javax.persistence.Transient
    private static final long serialVersionUID =  1577245203l;

    /**
     * The column definitions
     */
    public static enum COLUMN
    implements ColumnInfo
    {
        /**
         * Every column except INFO_ADD and INFO_REMOVE is not nullable; the two info columns allow
         * up to 4000 characters.
         */
        PM_ID(0, false, 19, java.lang.Long.class),
        VALID_FROM(0, false, 14, java.util.Date.class),
        VALID_TO(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, java.util.Date.class),
        INFO_ADD(0, true, 4000, java.lang.String.class),
        INFO_REMOVE(0, true, 4000, java.lang.String.class),
        /**
         * MA_GRP_ID is the only column declared in this class; the other columns are fields
         * inherited from BdePmLogBaseDO.
         */
        MA_GRP_ID(0, false, 19, java.lang.Long.class),;

        /**
         * Definition of the type of the column.
         */
        private final Class type;

        /**
         * Definition of the maximum length of the column.
         */
        private final int maxLen;

        /**
         * Definition if this column is nullable or not.
         *
         * The value <code>true</code> means, this column is nullable, so the value may be <code>null</code>.
         */
        private final boolean nullable;

        /**
         * The resource id to get the correct string value for this enum field.
         *
         * A value of <code>0</code> means no resource is connected to this enum and the name() string must be used as default.
         */
        private final int resourceId;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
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
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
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


    /**
     * Together with the inherited validFrom, this forms the composite id defined by
     * BdeMaGrpPmLogDOBranchKey.
     */
    @javax.persistence.Column(
        table = "MA_GRP_PM_LOG",
        name = "MA_GRP_ID",
        precision = 0,
        length = 19,
        nullable = false
    )
    @javax.persistence.Id 
    private java.lang.Long maGrpId;

    /**
     * BdeMaGrpPmLogDO
     *
     * Constructor
     */
    public BdeMaGrpPmLogDO()
    {
        super();
    }

    /**
     * Getter for column <code>BdeMaGrpPmLogDO.MA_GRP_ID</code>.<br>
     *
     * Bezug auf Maschinengruppe
     * @return the as <code>java.lang.Long</code>
     */
    public java.lang.Long getMaGrpId()
    {
        return maGrpId;
    }

    /**
     * Setter for column <code>BdeMaGrpPmLogDO.MA_GRP_ID</code>.<br>
     *
     * Bezug auf Maschinengruppe
     *
     * @param aValue The value of type <code>java.lang.Long</code>.
     *               A <code>null</code> value is NOT valid for this column, so an
     *               <code>IllegalArgumentException</code> will be thrown, if the given parameter
     *               value is <code>null</code>.
     * @return The current instance of this data object for method chaining purposes!
     * 
     * 
     * @throws IllegalArgumentException If the given value is not compatible to the database schema rules.
     */
    public BdeMaGrpPmLogDO setMaGrpId(final java.lang.Long aValue)
    {
        // MA_GRP_ID is checked with length 19 here, against 10 for the same name in MA_GRP_KAST.
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_PM_LOG", "MA_GRP_ID", 19, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /**
     * Equality uses the key fields validFrom and maGrpId, not the unique key pmId and validFrom.
     */
    @Override
    public boolean equals(final Object aObject)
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

        final BdeMaGrpPmLogDO other = (BdeMaGrpPmLogDO) aObject;

        // validFrom is compared with Date.equals, that is down to the millisecond.
        if (validFrom == null)
        {
            if (other.validFrom != null)
            {
                return false;
            }
        }
        else if (!validFrom.equals(other.validFrom))
        {
            return false;
        }

        if (maGrpId == null)
        {
            if (other.maGrpId != null)
            {
                return false;
            }
        }
        else if (!maGrpId.equals(other.maGrpId))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME =  31;

        // Throws while validFrom or maGrpId is null, which is the state after the no-argument
        // constructor.
        if (validFrom == null)
        {
            throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + validFrom.hashCode();

        if (maGrpId == null)
        {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        hashCode = PRIME * hashCode + maGrpId.hashCode();

        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * This override keeps the trace flag routed to DataObjectUtility for this class.
     */
    @Override
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
