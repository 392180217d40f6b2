/*
 * Holds the four values that make up the unique key of RC_CATALOG_FAILURE: catalog id, start
 * version, QS code id and violation flag. The numeric values are checked with
 * DataObjectUtility.testFormat against the same column metadata the entity uses. Like the entity,
 * it stores the violation as its flag string and decodes it on read. Unlike the entity's identity
 * methods, equals and hashCode here accept null fields, so partly filled keys can be compared and
 * hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloRcCatalogFailureUniqueUniqueKey
	implements UniqueKey, Serializable
{
	@Transient
	private static final long serialVersionUID = -253062599L;

	private Long rcCatalogId;
	private Integer versFrom;
	private Long qsCodeId;
	private String rcViolation;

	
	public GloRcCatalogFailureUniqueUniqueKey()
	{

	}

	
	/**
	 * The constructor stores UNDEF's flag, which is null. The setter instead skips UNDEF and keeps
	 * the old value.
	 */
	public GloRcCatalogFailureUniqueUniqueKey(Long aRcCatalogId, Integer aVersFrom, Long aQsCodeId, GloRcCatalogFailureDO.RCVIOLATION aRcViolation)
	{
		DataObjectUtility.testFormat( aRcCatalogId, false, "RC_CATALOG_FAILURE", "RC_CATALOG_ID", 19, 0, false );
		rcCatalogId = aRcCatalogId;
		DataObjectUtility.testFormat( aVersFrom, false, "RC_CATALOG_FAILURE", "VERS_FROM", 9, 0, false );
		versFrom = aVersFrom;
		DataObjectUtility.testFormat( aQsCodeId, false, "RC_CATALOG_FAILURE", "QS_CODE_ID", 19, 0, false );
		qsCodeId = aQsCodeId;
		if ( aRcViolation != null )
		{
			// Stores the flag string, so the key compares equal to a key built from the same
			// violation through the setter.
			rcViolation = aRcViolation.getFlag();
		}
		else
		{
			rcViolation = null;
		}
	}
	
	
	public Long getRcCatalogId()
	{
		return rcCatalogId;
	}

	
	public GloRcCatalogFailureUniqueUniqueKey setRcCatalogId(Long aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "RC_CATALOG_ID", 19, 0, false );
		rcCatalogId = aValue;
		return this;
	}

	
	public Integer getVersFrom()
	{
		return versFrom;
	}

	
	public GloRcCatalogFailureUniqueUniqueKey setVersFrom(Integer aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "VERS_FROM", 9, 0, false );
		versFrom = aValue;
		return this;
	}

	
	public Long getQsCodeId()
	{
		return qsCodeId;
	}

	
	public GloRcCatalogFailureUniqueUniqueKey setQsCodeId(Long aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "QS_CODE_ID", 19, 0, false );
		qsCodeId = aValue;
		return this;
	}

	
	public GloRcCatalogFailureDO.RCVIOLATION getRcViolation()
	{
		// Decodes the stored flag on each call, with UNDEF passed to getForFlag as the default.
		return GloRcCatalogFailureDO.RCVIOLATION.getForFlag( rcViolation );
	}

	
	public GloRcCatalogFailureUniqueUniqueKey setRcViolation(GloRcCatalogFailureDO.RCVIOLATION aValue)
	{

		// A null clears the flag, and UNDEF leaves the current flag unchanged.
		if ( aValue == null )
		{
			rcViolation = null;
		}
		else if ( aValue != GloRcCatalogFailureDO.RCVIOLATION.UNDEF )
		{
			rcViolation = aValue.getFlag();
		}
		return this;
	}

	
	@Override
	public int hashCode()
	{
		// Null fields count as 0 instead of throwing, so a key with all four fields null hashes to
		// 7 * 37^4 = 13119127.
		int hash = 7;
		hash = 37 * hash + (this.rcCatalogId != null ? this.rcCatalogId.hashCode() : 0);
		hash = 37 * hash + (this.versFrom != null ? this.versFrom.hashCode() : 0);
		hash = 37 * hash + (this.qsCodeId != null ? this.qsCodeId.hashCode() : 0);
		hash = 37 * hash + (this.rcViolation != null ? this.rcViolation.hashCode() : 0);
		return hash;
	}

	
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
		GloRcCatalogFailureUniqueUniqueKey other = (GloRcCatalogFailureUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal. Comparing the raw flag strings means a key
		// built with null and one built with UNDEF in the constructor are equal.
		if ( ! Objects.equals( rcCatalogId, other.rcCatalogId ) ) return false;
		if ( ! Objects.equals( versFrom, other.versFrom ) ) return false;
		if ( ! Objects.equals( qsCodeId, other.qsCodeId ) ) return false;
		if ( ! Objects.equals( rcViolation, other.rcViolation ) ) return false;

		return true;
	}
	
	
	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
	
}
