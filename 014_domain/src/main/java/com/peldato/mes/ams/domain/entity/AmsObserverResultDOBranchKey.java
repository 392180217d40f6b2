/*
 * Composite primary-key class for AmsObserverResultDO, holding the observer name and the result
 * name with the same 128-character validation as the entity setters. equals compares both parts,
 * treating null as equal only to null. hashCode combines them in the same order as the entity and
 * throws while either part is null.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;


@Embeddable
public class AmsObserverResultDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -214199911L;

    private String observerName;
    private String name;


    /**
     * Both parts start null, and hashCode throws until both are set.
     */
    public AmsObserverResultDOBranchKey()
    {        // Default Constructor for JPA
    }

    public AmsObserverResultDOBranchKey(
        final String aObserverName,
        final String aName)
    {
        // Each part is validated before it is stored, so a failing check on aObserverName leaves
        // this.name unassigned as well.
        DataObjectUtility.testFormat(aObserverName, false, "OBSERVER_RESULT", "OBSERVER_NAME", 128, 0, false);
        this.observerName = aObserverName;

        DataObjectUtility.testFormat(aName, false, "OBSERVER_RESULT", "NAME", 128, 0, false);
        this.name = aName;
    }

    public String getObserverName()
    {
        return observerName;
    }

    public AmsObserverResultDOBranchKey setObserverName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_RESULT", "OBSERVER_NAME", 128, 0, false);
        observerName = aValue;
        return this;
    }

    public String getName()
    {
        return name;
    }

    public AmsObserverResultDOBranchKey setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "OBSERVER_RESULT", "NAME", 128, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Same formula as AmsObserverResultDO.hashCode, so a key and an entity with equal parts
     * produce equal hash values.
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

    /**
     * Compares both parts, so keys built from the same observer and result name are equal however
     * they were created.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final AmsObserverResultDOBranchKey other = (AmsObserverResultDOBranchKey)aObject;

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


    @Override
    public String toString()
    {
        return DataObjectUtility.toString( this, true );
    }

}
