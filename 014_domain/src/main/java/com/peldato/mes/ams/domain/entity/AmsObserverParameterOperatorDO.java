/*
 * Maps one row of AMS.OBSERVER_PARAMETER_OPERATOR, which ties an observer and one of its
 * parameters to an operator, with all three columns together forming the primary key through
 * AmsObserverParameterOperatorDOBranchKey. The operator is held as the flag string of an
 * AmsAlertConditionDO.OPERATOR value: setters convert the enum to its flag, and the getter
 * converts it back with getForFlag. The name setters run DataObjectUtility.testFormat against the
 * column limits before assigning and return this so calls can be chained. equals tolerates null
 * key parts, but hashCode throws while any key part is null, so an instance must be fully keyed
 * before it goes into a hash-based collection.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO.OPERATOR;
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


/**
 * The key fields observerName, observerParameterName and operator match the branch key's fields in
 * name and type, as JPA requires for an IdClass, so a rename on either side must be made on both.
 */
@Entity()
@Table( name = "OBSERVER_PARAMETER_OPERATOR" , schema = "AMS" )
@IdClass(AmsObserverParameterOperatorDOBranchKey.class)
public class AmsObserverParameterOperatorDO implements Serializable, DO
{

    @Transient
    private static final long serialVersionUID = -1738523740L;

    @Column( name ="OBSERVER_NAME", precision = 0, length = 128, table = "OBSERVER_PARAMETER_OPERATOR", nullable = false)
    @Id
    private String observerName;

    @Column( name ="OBSERVER_PARAMETER_NAME", precision = 0, length = 80, table = "OBSERVER_PARAMETER_OPERATOR", nullable = false)
    @Id
    private String observerParameterName;

    /**
     * Holds the operator's flag string, not the enum, with at most 12 characters per the column
     * length.
     */
    @Column( name ="OPERATOR", precision = 0, length = 12, table = "OBSERVER_PARAMETER_OPERATOR", nullable = false)
    @Id
    private String operator;

    @Column( name ="DESCRIPTION", precision = 0, length = 120, table = "OBSERVER_PARAMETER_OPERATOR", nullable = true)
    private String description;


    /**
     * This enum holds all columns of the table OBSERVER_PARAMETER_OPERATOR.
     */
    public enum COLUMN implements ColumnInfo  {

        /**
         * Each constant records resource id, nullability, maximum length and Java type. OPERATOR
         * reports the enum class as its type even though the entity field is a String.
         */
        OBSERVER_NAME    ( 0,false, 128, String.class),
        OBSERVER_PARAMETER_NAME ( 0,false, 80, String.class),
        OPERATOR( 0,false, 12, AmsAlertConditionDO.OPERATOR.class),
        DESCRIPTION   ( 0,true, 120, String.class);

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
            // Every constant here has resource id 0, so this branch is never taken for this table
            // and toString returns name().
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


    public AmsObserverParameterOperatorDO()
    {
        // Writes the raw string straight into the field instead of going through setOperator, so a
        // new instance already has its operator key part while both name parts are still null.
        operator = "==";
    }


    public String getObserverName()
    {
        return observerName;
    }

    public AmsObserverParameterOperatorDO setObserverName( String aValue )
    {
        // Validation runs before the assignment, so the field changes only after testFormat
        // returns normally. The false argument matches the non-null column, and 128 matches its
        // length.
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER_OPERATOR", "OBSERVER_NAME", 128, 0, false);
        observerName = aValue;
        return this;
    }

    public String getObserverParameterName()
    {
        return observerParameterName;
    }

    public AmsObserverParameterOperatorDO setObserverParameterName( String aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER_OPERATOR", "OBSERVER_PARAMETER_NAME", 80, 0, false);
        observerParameterName = aValue;
        return this;
    }

    public OPERATOR getOperator()
    {
        // The column stores only the flag, so every read rebuilds the enum through getForFlag.
        return OPERATOR.getForFlag( operator );
    }

    public AmsObserverParameterOperatorDO setOperator( OPERATOR aValue )
    {
        // A null argument clears the key part without any testFormat check, after which hashCode
        // throws until an operator is set again.
        if( aValue == null )
        {
            operator = null;
        }
        else if( aValue != OPERATOR.UNDEF )
        {
            operator = aValue.getFlag();
        }

        return this;
    }

    public String getDescription()
    {
        return description;
    }

    public AmsObserverParameterOperatorDO setDescription( String aValue )
    {
        // Unlike the key setters, this passes true for nullability, matching the nullable
        // DESCRIPTION column, so null is accepted.
        DataObjectUtility.testFormat(aValue, true, "OBSERVER_PARAMETER_OPERATOR", "DESCRIPTION", 120, 0, false);
        description = aValue;
        return this;
    }


    /**
     * Only the three key fields are compared. Two instances that differ only in description are
     * equal.
     */
    @Override
    public boolean equals( Object aObject )
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final AmsObserverParameterOperatorDO other = (AmsObserverParameterOperatorDO)aObject;
        if (observerName == null)
        {
            if(other.observerName != null) return false;
        }
        else if(!observerName.equals(other.observerName))
        {
            return false;
        }
        if (observerParameterName == null)
        {
            if(other.observerParameterName != null) return false;
        }
        else if(!observerParameterName.equals(other.observerParameterName))
        {
            return false;
        }
        if (operator == null)
        {
            if(other.operator != null) return false;
        }
        else if(!operator.equals(other.operator))
        {
            return false;
        }
        return true;
    }

    /**
     * Builds 31*(31*(31*1+h(observerName))+h(observerParameterName))+h(operator), the same order
     * as the branch key, and throws IllegalStateException instead of hashing a missing key part.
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

        if (observerParameterName == null)
        {
            throw new IllegalStateException("Identifier observerParameterName is null!");
        }
        hashCode = PRIME * hashCode + (observerParameterName.hashCode());

        if (operator == null)
        {
            throw new IllegalStateException("Identifier operator is null!");
        }
        hashCode = PRIME * hashCode + (operator.hashCode());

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
     * Creates an operator entry for the given observer parameter.
     */
    public AmsObserverParameterOperatorDO( final AmsObserverParameterDO parameterDO, final OPERATOR operator )
    {
        observerName = parameterDO.getObserverName();
        observerParameterName = parameterDO.getName();
        // Copies both names from parameterDO without testFormat, and a null parameterDO throws
        // NullPointerException. This constructor does not chain to the default one, so a null
        // operator leaves the key part null rather than "==".
        this.operator = operator == null ? null : operator.getFlag();
    }

}
