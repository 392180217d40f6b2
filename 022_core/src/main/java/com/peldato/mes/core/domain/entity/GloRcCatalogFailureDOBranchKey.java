/*
 * Holds the pair of catalog id and start version (rcCatalogId, versFrom) as an embeddable key with
 * plain, unchecked setters. equals accepts null fields on both sides, but hashCode throws if
 * either field is null, so both must be set before the key is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloRcCatalogFailureDOBranchKey
	implements Serializable
{
	@Transient
	private static final long serialVersionUID = 642798300L;

	private Long rcCatalogId;
	private Integer versFrom;


	public GloRcCatalogFailureDOBranchKey()
	{

	}

	public GloRcCatalogFailureDOBranchKey(Long aRcCatalogId, Integer aVersFrom) 
	{

		rcCatalogId = aRcCatalogId;
		versFrom = aVersFrom;
	}

	
	public Long getRcCatalogId()
	{
		return rcCatalogId;
	}

	
	public void setRcCatalogId(Long aValue)
	{
		rcCatalogId = aValue;
	}

	
	public Integer getVersFrom()
	{
		return versFrom;
	}

	
	public void setVersFrom(Integer aValue)
	{
		versFrom = aValue;
	}

	
	@Override
	public int hashCode()
	{
		
		int hashCode = 1;
		final int PRIME = 31;
		
		if ( rcCatalogId == null )
		{
			// The fields are checked in order, so a null rcCatalogId throws before versFrom is
			// looked at.
			throw new IllegalStateException("Identifier rcCatalogId is null!");
		}
		hashCode = (PRIME * hashCode) + rcCatalogId.hashCode();
		
		if ( versFrom == null )
		{
			throw new IllegalStateException("Identifier versFrom is null!");
		}
		// For (1L, 1) the hash is 31 * (31 * 1 + 1) + 1 = 993.
		hashCode = (PRIME * hashCode) + versFrom.hashCode();
		
		return hashCode;
	}

	
	// If null value exists in unique key fields, this function will possibly NOT return the correct value
	@Override
	public boolean equals(Object aObject)
	{
		
		if ( this == aObject )
		{
			return true;
		}
		if ( aObject == null )
		{
			return false;
		}
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		GloRcCatalogFailureDOBranchKey other = (GloRcCatalogFailureDOBranchKey) aObject;
		
		// A null field matches only a null field on the other key, so two empty keys are equal.
		if ( rcCatalogId == null )
		{
			if ( other.rcCatalogId != null ) return false; 
		}
		else if ( !rcCatalogId.equals( other.rcCatalogId ) ) return false;
		
		if ( versFrom == null )
		{
			if ( other.versFrom != null ) return false; 
		}
		else if ( !versFrom.equals( other.versFrom ) ) return false;

		return true;
	}
	
	
	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
	
}
