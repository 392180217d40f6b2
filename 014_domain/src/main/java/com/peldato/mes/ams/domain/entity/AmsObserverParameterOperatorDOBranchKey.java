/*
 * Composite primary-key class for AmsObserverParameterOperatorDO, carrying the same three key
 * columns with the same validation limits. As for the entity, the operator is kept as the enum's
 * flag string and rebuilt on read with getForFlag. equals and hashCode define key identity and
 * must stay in step with the entity's key fields.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO.OPERATOR;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;


@Embeddable
public class AmsObserverParameterOperatorDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -1743413315L;

    private String observerName;
    private String observerParameterName;
    private String operator;


    /**
     * Leaves all three parts null, so hashCode throws until every part has been set.
     */
    public AmsObserverParameterOperatorDOBranchKey()
    {        // Default Constructor for JPA
    }

    public AmsObserverParameterOperatorDOBranchKey(
        final String aObserverName,
        final String aObserverParameterName,
        final OPERATOR aOperator)
    {
        // The names are checked against the same table, column and length values as the entity
        // setters (128 and 80), so a key that passes here also fits the entity.
        DataObjectUtility.testFormat(aObserverName, false, "OBSERVER_PARAMETER_OPERATOR", "OBSERVER_NAME", 128, 0, false);
        this.observerName = aObserverName;

        DataObjectUtility.testFormat(aObserverParameterName, false, "OBSERVER_PARAMETER_OPERATOR", "OBSERVER_PARAMETER_NAME", 80, 0, false);
        this.observerParameterName = aObserverParameterName;

        // A null operator is accepted here, but the resulting key cannot be hashed until
        // setOperator is given a value.
        if ( aOperator != null )
        {
            this.operator = aOperator.getFlag();
        }
        else
        {
            this.operator = null;
        }
    }

    public String getObserverName()
    {
        return observerName;
    }

    public AmsObserverParameterOperatorDOBranchKey setObserverName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER_OPERATOR", "OBSERVER_NAME", 128, 0, false);
        observerName = aValue;
        return this;
    }

    public String getObserverParameterName()
    {
        return observerParameterName;
    }

    public AmsObserverParameterOperatorDOBranchKey setObserverParameterName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER_OPERATOR", "OBSERVER_PARAMETER_NAME", 80, 0, false);
        observerParameterName = aValue;
        return this;
    }

    public OPERATOR getOperator()
    {
        return OPERATOR.getForFlag(operator);
    }

    /**
     * As in the entity, null is stored without validation, and otherwise only the enum's flag is
     * kept.
     */
    public AmsObserverParameterOperatorDOBranchKey setOperator( OPERATOR aValue )
    {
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

    /**
     * Throws rather than hashing a null part. With all parts set, the result equals the entity's
     * hashCode for the same values, since both combine the parts in the same order with 31.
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

    /**
     * A null part equals only a null part in the other key. The comparison is on the stored flag
     * strings, not on enum instances.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final AmsObserverParameterOperatorDOBranchKey other = (AmsObserverParameterOperatorDOBranchKey)aObject;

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


    @Override
    public String toString()
    {
        return DataObjectUtility.toString( this, true );
    }

}
