package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 *
 * File 'MDA_ELEMENT', Schema GLO<br>
 *
 */
public class GloMdaElementUk1UniqueKey implements UniqueKey, Serializable
{
	/**
	 * Composite unique key of MDA_ELEMENT: TOP_MDA_ELEMENT_ID plus V_MAJOR. Both parts take part
	 * in equals and hashCode, and their order matters for the hash.
	 */
	@Transient
	private static final long serialVersionUID = -48764704L;
	
	private Long topMdaElementId;
	private Long vMajor;

	/**
	 * Default constructor.
	 */
	public GloMdaElementUk1UniqueKey ()
	{
	}

	/**
	 * The primary values need to be set to create a unique key.
	 */
	public GloMdaElementUk1UniqueKey ( Long aTopMdaElementId, Long aVMajor )
	{
		// Each part is checked with the same limits as in GloMdaElementDO before it is stored. The
		// no-arg constructor skips the checks and leaves both parts null.
		DataObjectUtility.testFormat(aTopMdaElementId, false, "MDA_ELEMENT", "TOP_MDA_ELEMENT_ID", 19, 0, false);
		topMdaElementId = aTopMdaElementId;
		DataObjectUtility.testFormat(aVMajor, false, "MDA_ELEMENT", "V_MAJOR", 10, 0, false);
		vMajor = aVMajor;
	}

	/**
	 *  Getter method for TopMdaElementId
	 *
	 *	@return TopMdaElementId of type Long 
	 */
	public Long getTopMdaElementId() 
	{
		return topMdaElementId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'topMdaElementId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementUk1UniqueKey setTopMdaElementId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "TOP_MDA_ELEMENT_ID", 19, 0, false);
		this.topMdaElementId = aValue;
		return this;
	}

	/**
	 *  Getter method for VMajor
	 *
	 *	@return VMajor of type Long 
	 */
	public Long getVMajor() 
	{
		return vMajor;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'vMajor' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementUk1UniqueKey setVMajor( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "V_MAJOR", 10, 0, false);
		this.vMajor = aValue;
		return this;
	}
    
    @Override
    public int hashCode()
    {
        int hash = 7;
	    // Example: topMdaElementId 5 and vMajor 1 give 37 * 7 + 5 = 264, then 37 * 264 + 1 = 9769.
	    // Swapping the values gives a different hash.
	    hash = 37 * hash + (this.topMdaElementId != null ? this.topMdaElementId.hashCode() : 0);
	    hash = 37 * hash + (this.vMajor != null ? this.vMajor.hashCode() : 0);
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
		final GloMdaElementUk1UniqueKey other = (GloMdaElementUk1UniqueKey) aObject;
	    // The comparison is null-safe, so two keys built with the no-arg constructor are equal.
	    if (!Objects.equals(this.topMdaElementId, other.topMdaElementId)) 
		{
            return false;
        }
	    if (!Objects.equals(this.vMajor, other.vMajor)) 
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
