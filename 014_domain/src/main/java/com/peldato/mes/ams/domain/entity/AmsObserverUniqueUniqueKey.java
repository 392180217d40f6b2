/*
 * Holds the pair of OBSERVER columns A_TYPE and CLASS_NAME as a UniqueKey value, checked against
 * lengths 80 and 128 by the constructor and setters. Unlike the branch keys, it is not a JPA id
 * class, and its equals and hashCode accept null parts. Two keys are equal exactly when both type
 * and className match, including both being null.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * AmsObserverUniqueUniqueKey implements a unique key.
 */

public class AmsObserverUniqueUniqueKey implements UniqueKey,Serializable
{
    @Transient
    private static final long serialVersionUID = -1384790665L;

    private String type;
    private String className;

    public AmsObserverUniqueUniqueKey()
    {
    }


    
    
    /**
     * Konstruktur 
     */
    public AmsObserverUniqueUniqueKey(String aType ,  String aClassName ) {
        
        // type is validated before className, so a bad type fails without className being touched.
        DataObjectUtility.testFormat( aType, false, "OBSERVER", "A_TYPE", 80, 0, false );
        this.type = aType;

        DataObjectUtility.testFormat( aClassName, false, "OBSERVER", "CLASS_NAME", 128, 0, false );
        this.className = aClassName;

        
    }

    
    
    public String getType(){
        
        return this.type;
    }

    
    
    /**
     * Returns this so that setType and setClassName can be chained on a key built with the empty
     * constructor.
     */
    public AmsObserverUniqueUniqueKey setType( String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "OBSERVER", "A_TYPE", 80, 0, false );
        this.type = aValue;
        return this;
    }
    
    
    
    public String getClassName(){
        
        return this.className;
    }

    
    
    public AmsObserverUniqueUniqueKey setClassName( String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "OBSERVER", "CLASS_NAME", 128, 0, false );
        this.className = aValue;
        return this;
    }
    
    
    
    
    
    /**
     * Null parts count as 0 instead of throwing. For example, with both null, hash = 37*(37*7+0)+0
     * = 9583, which is the value for an empty key.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.type != null ? this.type.hashCode() : 0);
        hash = 37 * hash + (this.className != null ? this.className.hashCode() : 0);
        return hash;
    }

    
    
    @Override
    public boolean equals( Object aObject )
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        
        if (getClass() != aObject.getClass()) return false;
        
        final AmsObserverUniqueUniqueKey other = (AmsObserverUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys built with the empty constructor
        // are equal.
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.className, other.className)) {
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
