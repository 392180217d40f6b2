package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 *
 * File 'MDA_ELEMENT_TYP', Schema GLO<br>
 *
 */
public class GloMdaElementTypUk1UniqueKey implements UniqueKey, Serializable
{
	/**
	 * Value object for the TYP_KEY unique key of MDA_ELEMENT_TYP. equals and hashCode use typKey
	 * only.
	 */
	@Transient
	private static final long serialVersionUID = -1524400949L;
	
	private String typKey;

	/**
	 * Default constructor.
	 */
	public GloMdaElementTypUk1UniqueKey ()
	{
	}

	/**
	 * The primary values need to be set to create a unique key.
	 */
	public GloMdaElementTypUk1UniqueKey ( String aTypKey )
	{
		// Applies the same check as GloMdaElementTypDO.setTypKey. The no-arg constructor skips it
		// and leaves typKey null.
		DataObjectUtility.testFormat(aTypKey, false, "MDA_ELEMENT_TYP", "TYP_KEY", 20, 0, false);
		typKey = aTypKey;
	}

	/**
	 *  Getter method for TypKey
	 *
	 *	@return TypKey of type String 
	 */
	public String getTypKey() 
	{
		return typKey;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'typKey' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is String 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypUk1UniqueKey setTypKey( String aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_TYP", "TYP_KEY", 20, 0, false);
		this.typKey = aValue;
		return this;
	}
    
    @Override
    public int hashCode()
    {
        int hash = 7;
	    // A null key contributes 0, giving 37 * 7 = 259. A key "A" (hash 65) gives 259 + 65 = 324.
	    hash = 37 * hash + (this.typKey != null ? this.typKey.hashCode() : 0);
        return hash;
    }
    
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
		final GloMdaElementTypUk1UniqueKey other = (GloMdaElementTypUk1UniqueKey) aObject;
	    // Objects.equals treats two null keys as equal, unlike the entity's hashCode, which
	    // rejects a null id.
	    if (!Objects.equals(this.typKey, other.typKey)) 
		{
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() 
    {
        return DataObjectUtility.toString(this,true);
    }

}
