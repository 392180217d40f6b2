/*
 * Maps one row of AMS.OBSERVER_RESULT, naming a result of an observer together with the name of
 * its Java type. observerName and name form the primary key through AmsObserverResultDOBranchKey,
 * and A_TYPE is a plain non-null column. Setters validate with DataObjectUtility.testFormat before
 * assigning and return this for chaining. equals and hashCode use only the two key fields, and
 * hashCode throws while either is null.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;


@Entity()
@Table( name = "OBSERVER_RESULT" , schema = "AMS" )
@IdClass(AmsObserverResultDOBranchKey.class)
public class AmsObserverResultDO implements Serializable, DO
{

    @Transient
    private static final long serialVersionUID = -2026461302L;

    @Column( name ="OBSERVER_NAME", precision = 0, length = 128, table = "OBSERVER_RESULT", nullable = false)
    @Id
    private String observerName;

    @Column( name ="NAME", precision = 0, length = 128, table = "OBSERVER_RESULT", nullable = false)
    @Id
    private String name;

    /**
     * Not part of the key. It holds a class name, as filled by the three-argument constructor,
     * with at most 80 characters per the column length.
     */
    @Column( name ="A_TYPE", precision = 0, length = 80, table = "OBSERVER_RESULT", nullable = false)
    private String type;


    /**
     * This enum holds all columns of the table OBSERVER_RESULT.
     */
    public enum COLUMN implements ColumnInfo  {

        /**
         * All three columns are non-null and report String as their type. Every resource id is 0,
         * so toString yields the constant's name.
         */
        OBSERVER_NAME    ( 0,false, 128, String.class),
        NAME  ( 0,false, 128, String.class),
        A_TYPE   ( 0,false, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
        {
            maxLen      = aMaxLen;
            nullable    = isNullable;
            this.type   = aType;
            resourceId  = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        public String toString()
        {
            // Only a positive resource id triggers a ResourcePool lookup, and none of the
            // constants here has one.
            if( resourceId > 0 )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        public boolean isNullable()
        {
            return nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }

    } // end enum


    /**
     * Leaves every field null, so hashCode throws until both observerName and name are set.
     */
    public AmsObserverResultDO()
    {        // Default Constructor for JPA
    }


    public String getObserverName()
    {
        return observerName;
    }

    public AmsObserverResultDO setObserverName( String aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_RESULT", "OBSERVER_NAME", 128, 0, false);
        observerName = aValue;
        return this;
    }

    public String getName()
    {
        return name;
    }

    public AmsObserverResultDO setName( String aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_RESULT", "NAME", 128, 0, false);
        name = aValue;
        return this;
    }

    public String getType()
    {
        return type;
    }

    public AmsObserverResultDO setType( String aValue )
    {
        // Although type is not a key column, testFormat receives false for nullability here,
        // matching the non-null A_TYPE column.
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_RESULT", "A_TYPE", 80, 0, false);
        type = aValue;
        return this;
    }


    /**
     * type is ignored, so two results with the same observer and name but different types are
     * equal.
     */
    @Override
    public boolean equals( Object aObject )
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final AmsObserverResultDO other = (AmsObserverResultDO)aObject;
        if (observerName == null)
        {
            if(other.observerName != null) return false;
        }
        else if(!observerName.equals(other.observerName))
        {
            return false;
        }
        if (name == null)
        {
            if(other.name != null) return false;
        }
        else if(!name.equals(other.name))
        {
            return false;
        }
        return true;
    }

    /**
     * For set keys the result is 31*(31*1+h(observerName))+h(name). A missing key part throws
     * IllegalStateException instead of hashing null.
     */
    @Override
    public int hashCode()
    {
        int PRIME = 31;
        int hashCode = 1;

        if (observerName == null)
        {
            throw new IllegalStateException("Identifier observerName is null!");
        }
        hashCode = PRIME * hashCode + (observerName.hashCode());

        if (name == null)
        {
            throw new IllegalStateException("Identifier name is null!");
        }
        hashCode = PRIME * hashCode + (name.hashCode());

        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString( true );
    }

    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }

    /**
     * Creates a result entry of the given observer with the given type's class name.
     */
    public AmsObserverResultDO( final AmsObserverDO observer, final String name, final Class type )
    {
        // Reads the name from the observer, so a null observer throws NullPointerException. No
        // testFormat check runs on any of the three values in this constructor.
        observerName = observer.getName();
        this.name = name;
        // Stores the binary class name, for example "java.lang.Long" for Long.class, which is 14
        // characters and within the 80-character column. A null type throws NullPointerException.
        this.type = type.getName();
    }

}
