package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Key over the type flag and plant id of BDE.DELETE_RULE; the type is held as its flag string, so
 * two enum constants sharing a flag compare equal.
 */
public class BdeDeleteRuleUniqueUniqueKey
  implements UniqueKey, Serializable
{

	@Transient
	private static final long serialVersionUID = 582012085L;

	/**
	 * The database column {@link BdeDeleteRuleDO.COLUMN#A_TYPE}, stored as the flag of the type.
	 * 
	 * @see BdeDeleteRuleDO.COLUMN#A_TYPE
	 */
	private String type;

	/**
	 * The database column {@link BdeDeleteRuleDO.COLUMN#PLANT_ID}.
	 * 
	 * @see BdeDeleteRuleDO.COLUMN#PLANT_ID
	 */
	private Long plantId;

	/**
	 * Constructor.
	 */
	public BdeDeleteRuleUniqueUniqueKey()
	{
		super();
	}

	/**
	 * Constructor assigning all properties.
	 */
	public BdeDeleteRuleUniqueUniqueKey(BdeDeleteRuleDO.TYPE aType, Long aPlantId)
	{
		super();
		// A null type is kept as null and is not validated; only the plant id goes through the
		// format check.
		if (aType != null)
		{
			this.type = aType.getFlag();
		}
		else
		{
			this.type = null;
		}
		// The table name passed here is DELETE_RULE, so any restriction failure refers to that
		// table rather than the history table.
		DataObjectUtility.testFormat(aPlantId, false, "DELETE_RULE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	/**
	 * Returns the database column {@link BdeDeleteRuleDO.COLUMN#A_TYPE}.
	 * 
	 * @return the property <code>type</code>
	 * @see BdeDeleteRuleDO.COLUMN#A_TYPE
	 * @see #type
	 */
	public BdeDeleteRuleDO.TYPE getType()
	{
		return BdeDeleteRuleDO.TYPE.getForFlag(this.type);
	}

	/**
	 * Assigns {@link #type} (see {@link #getType()}).
	 * 
	 * @param aValue the property
	 * @return this key
	 */
	public BdeDeleteRuleUniqueUniqueKey setType(BdeDeleteRuleDO.TYPE aValue)
	{
		if (aValue == null)
		{
			this.type = null;
		}
		else if (aValue != BdeDeleteRuleDO.TYPE.UNDEF)
		{
			this.type = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the database column {@link BdeDeleteRuleDO.COLUMN#PLANT_ID}.
	 * 
	 * @return the property <code>plantId</code>
	 * @see BdeDeleteRuleDO.COLUMN#PLANT_ID
	 * @see #plantId
	 */
	public Long getPlantId()
	{
		return this.plantId;
	}

	/**
	 * Assigns {@link #plantId} (see {@link #getPlantId()}).
	 * 
	 * @param aValue the property
	 * @return this key
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleUniqueUniqueKey setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Computes a hash code of this object by composing the hash codes of its defining fields.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Unlike the primary keys, null parts are allowed and hash as 0; with 7 and 37, a key
		// whose parts are both null hashes to 7 * 37 * 37 = 9583.
		int hash = 7;
		hash = 37 * hash + (this.type != null ? this.type.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		return hash;
	}

	/**
	 * Compares this object with the specified object for equality of its defining fields.
	 * 
	 * @param aObject the object to compare
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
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
		final BdeDeleteRuleUniqueUniqueKey other = (BdeDeleteRuleUniqueUniqueKey) aObject;
		// Compares the stored flags, not the enums, matching what hashCode uses.
		if (!Objects.equals(this.type, other.type))
		{
			return false;
		}
		if (!Objects.equals(this.plantId, other.plantId))
		{
			return false;
		}
		return true;
	}

	/**
	 * Stringifies primary fields of this object.
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
