/*
 * Holds the three LAGERORT column values LAGER_NR, LAGER_GRP_ID and WERK_ID together as one
 * comparable key. The value constructor and each setter pass the value to
 * DataObjectUtility.testFormat before storing it, along with its table name, its column name and
 * its length (20 for LAGER_NR, 19 for both ids). The setters return this, so calls can be chained.
 * Equality and hashing use all three fields and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key object to identify unique key unique key for data object Ml_lagerortDO
 */
public class MlLagerortUniqueKey1UniqueKey implements UniqueKey, Serializable
{
	@Transient
	private static final long serialVersionUID = -2069497060L;
	
	private String lagerNr;

	private Long lagerGrpId;

	private Long werkId;

	/**
	 * Leaves all three fields null and skips the format checks, so the fields must be filled
	 * through the chainable setters.
	 */
	public MlLagerortUniqueKey1UniqueKey()
	{
	}
	
	public MlLagerortUniqueKey1UniqueKey(String aLagerNr, Long aLagerGrpId, Long aWerkId)
	{
		DataObjectUtility.testFormat(aLagerNr, false, "LAGERORT", "LAGER_NR", 20, 0, false);
		this.lagerNr = aLagerNr;
		DataObjectUtility.testFormat(aLagerGrpId, false, "LAGERORT", "LAGER_GRP_ID", 19, 0, false);
		this.lagerGrpId = aLagerGrpId;
		DataObjectUtility.testFormat(aWerkId, false, "LAGERORT", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
	}

	public String getLagerNr()
	{
		return lagerNr;
	}

	public MlLagerortUniqueKey1UniqueKey setLagerNr(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT", "LAGER_NR", 20, 0, false);
		this.lagerNr = aValue;
		return this;
	}

	public Long getLagerGrpId()
	{
		return lagerGrpId;
	}

	public MlLagerortUniqueKey1UniqueKey setLagerGrpId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT", "LAGER_GRP_ID", 19, 0, false);
		this.lagerGrpId = aValue;
		return this;
	}

	public Long getWerkId()
	{
		return werkId;
	}

	public MlLagerortUniqueKey1UniqueKey setWerkId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Override of hashCode method to create a stable hashcode.
	 */
	@Override
	public int hashCode() 
	{
		// A null field adds 0 instead of failing, so a key whose fields are all null hashes to
		// 7*37*37*37 = 354571.
		int PRIME = 37;
		int hash = 7;
		hash = PRIME * hash + (lagerNr != null ? lagerNr.hashCode() :  0);
		hash = PRIME * hash + (lagerGrpId != null ? lagerGrpId.hashCode() :  0);
		hash = PRIME * hash + (werkId != null ? werkId.hashCode() :  0);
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
		// Because classes are compared with getClass, an instance of a subclass never equals this
		// key.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		MlLagerortUniqueKey1UniqueKey other = (MlLagerortUniqueKey1UniqueKey)aObject;

		// Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for a
		// null field.
		if (!Objects.equals(this.lagerNr, other.lagerNr))
		{
			return false;
		}
		if (!Objects.equals(this.lagerGrpId, other.lagerGrpId))
		{
			return false;
		}
		if (!Objects.equals(this.werkId, other.werkId))
		{
			return false;
		}
		return true;
	}
		
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
