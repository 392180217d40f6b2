package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;

/**
 * db object class to represent the database entity: <code>BDE.MA_GRP_KAST</code>
 *
 * Zuordnung von Maschinengruppen zu Anlagen
 */
@NamedNativeQueries(value = {
    @NamedNativeQuery(
        name = BdeMaGrpKastDO.FETCH_BY_KAP_ID,
        query = "select * from bde.ma_grp_kast where kap_id = ?"
    )                            
})
@javax.persistence.Entity
@javax.persistence.Table(schema = "BDE", name = "MA_GRP_KAST")
@javax.persistence.IdClass(value = BdeMaGrpKastDOBranchKey.class)
public class BdeMaGrpKastDO
implements Serializable, DO
{
    /**
     * Version id for the serialized object  
     */
    @javax.persistence.Transient
    private static final long serialVersionUID =  -400707004l;
    // Name under which the native query selecting all rows for one KAP_ID is registered; callers
    // pass a single positional parameter.
    @javax.persistence.Transient
    public static final String FETCH_BY_KAP_ID = "com.peldato.mes.core.domain.entity.BdeMaGrpKastDO.fetchByKapId";

    /**
     * The column definitions
     */
    public static enum COLUMN
    implements ColumnInfo
    {
        /**
         * Constructor arguments are resource id, nullability, maximum length and Java type, in
         * that order; a resource id of 0 makes toString fall back to the constant name.
         */
        CREATED(0, true, 11, java.util.Date.class),
        KAP_ID(0, false, 10, java.lang.Long.class),
        MA_GRP_ID(0, false, 10, java.lang.Long.class),
        STAMP(0, true, 11, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),;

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

        /**
         * Parameter order differs from the field order, so a new constant must list the resource
         * id first and the type last.
         */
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
            // Only a positive resource id is looked up in the ResourcePool; zero or a negative id
            // yields name().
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

    // CREATED defaults to the construction time of this object, not the insert time.
    @javax.persistence.Column(
        table = "MA_GRP_KAST",
        name = "CREATED",
        precision = 3,
        length = 11,
        nullable = true
    )
    @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    // First part of the composite key together with maGrpId; defaults to 0 rather than null so a
    // fresh object can be hashed.
    @javax.persistence.Column(
        table = "MA_GRP_KAST",
        name = "KAP_ID",
        precision = 0,
        length = 10,
        nullable = false
    )
    @javax.persistence.Id 
    private java.lang.Long kapId = 0l;

    // Second part of the composite key; equals and hashCode both depend on this field and kapId.
    @javax.persistence.Column(
        table = "MA_GRP_KAST",
        name = "MA_GRP_ID",
        precision = 0,
        length = 10,
        nullable = false
    )
    @javax.persistence.Id 
    private java.lang.Long maGrpId = 0l;

    // STAMP is also initialized at construction, so unless set explicitly it matches CREATED to
    // within a few milliseconds.
    @javax.persistence.Column(
        table = "MA_GRP_KAST",
        name = "STAMP",
        precision = 3,
        length = 11,
        nullable = true
    )
    @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    // USER_ID is not part of the key and is ignored by equals and hashCode.
    @javax.persistence.Column(
        table = "MA_GRP_KAST",
        name = "USER_ID",
        precision = 0,
        length = 19,
        nullable = false
    )
    private java.lang.Long userId = 0l;

    /**
     * BdeMaGrpKastDO
     *
     * Constructor
     */
    public BdeMaGrpKastDO()
    {
        super();
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.CREATED</code>.<br>
     *
     * Erstellungs-Zeitpunkt
     * @return the as <code>java.util.Date</code>
     */
    public java.util.Date getCreated()
    {
        // A copy is returned because Date is mutable; changing the result leaves the stored value
        // untouched.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.CREATED</code>.<br>
     *
     * Erstellungs-Zeitpunkt
     *
     * @param aValue The value of type <code>java.util.Date</code>.
     *               A <code>null</code> value is valid for this column.
     * @return The current instance of this data object for method chaining purposes!
     * 
     * 
     * @throws IllegalArgumentException If the given value is not compatible to the database schema rules.
     */
    public BdeMaGrpKastDO setCreated(final java.util.Date aValue)
    {
        // Validation runs before assignment, so a rejected value leaves the previous value in
        // place.
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_KAST", "CREATED", 11, 3, false);
        // The argument is copied so that later changes by the caller do not reach this object;
        // null is kept as null.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.KAP_ID</code>.<br>
     *
     * Anlagen-ID
     * @return the as <code>java.lang.Long</code>
     */
    public java.lang.Long getKapId()
    {
        return kapId;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.KAP_ID</code>.<br>
     *
     * Anlagen-ID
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
    public BdeMaGrpKastDO setKapId(final java.lang.Long aValue)
    {
        // A null value is rejected here because KAP_ID is not nullable and is part of the key.
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_KAST", "KAP_ID", 10, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.MA_GRP_ID</code>.<br>
     *
     * Maschinengruppen-ID
     * @return the as <code>java.lang.Long</code>
     */
    public java.lang.Long getMaGrpId()
    {
        return maGrpId;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.MA_GRP_ID</code>.<br>
     *
     * Maschinengruppen-ID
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
    public BdeMaGrpKastDO setMaGrpId(final java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_KAST", "MA_GRP_ID", 10, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.STAMP</code>.<br>
     *
     * Letzte Änderung
     * @return the as <code>java.util.Date</code>
     */
    public java.util.Date getStamp()
    {
        // A copy is returned for the same reason as getCreated.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.STAMP</code>.<br>
     *
     * Letzte Änderung
     *
     * @param aValue The value of type <code>java.util.Date</code>.
     *               A <code>null</code> value is valid for this column.
     * @return The current instance of this data object for method chaining purposes!
     * 
     * 
     * @throws IllegalArgumentException If the given value is not compatible to the database schema rules.
     */
    public BdeMaGrpKastDO setStamp(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_KAST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.USER_ID</code>.<br>
     *
     * Bearbeiter
     * @return the as <code>java.lang.Long</code>
     */
    public java.lang.Long getUserId()
    {
        return userId;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.USER_ID</code>.<br>
     *
     * Bearbeiter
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
    public BdeMaGrpKastDO setUserId(final java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_KAST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    // Equality uses only the key columns kapId and maGrpId; CREATED, STAMP and USER_ID are
    // ignored.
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
        // An exact class check rather than instanceof keeps subclasses unequal to this class,
        // which keeps equals symmetric.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeMaGrpKastDO other = (BdeMaGrpKastDO) aObject;

        // Two objects with null ids count as equal, although hashCode throws for them.
        if (kapId == null)
        {
            if (other.kapId != null)
            {
                return false;
            }
        }
        else if (!kapId.equals(other.kapId))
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

        // A null id throws instead of hashing to a default, so an object with a null key cannot go
        // into a hash-based collection.
        if (kapId == null)
        {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        // With kapId 5 and maGrpId 7 the result is 31 * (31 * 1 + 5) + 7 = 1123.
        hashCode = PRIME * hashCode + kapId.hashCode();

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

    // With trace set to true, toString() passes the flag on to DataObjectUtility.toString.
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
