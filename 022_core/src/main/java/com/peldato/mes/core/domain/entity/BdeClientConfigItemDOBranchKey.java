package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key class.
 */
@Embeddable
public class BdeClientConfigItemDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 987053908L;

	private Long clientConfigId;

	private String name;

	/**
	 * JPA needs a no-argument constructor. Keys created this way have null fields, and hashCode
	 * throws on them until both fields are set.
	 */
	public BdeClientConfigItemDOBranchKey()
	{
	} /* ENDCONSTR */

	public BdeClientConfigItemDOBranchKey(Long aClientConfigId, String aName)
	{
		// Both parts are checked as non-nullable, so this constructor rejects any key where the id
		// or the name is missing.
		DataObjectUtility.testFormat(aClientConfigId, false, "CLIENT_CONFIG_ITEM", "CLIENT_CONFIG_ID", 19, 0, false);
		this.clientConfigId = aClientConfigId;
		DataObjectUtility.testFormat(aName, false, "CLIENT_CONFIG_ITEM", "NAME", 255, 0, false);
		this.name = aName;
	} /* ENDCONSTR */

	/**
	 * Getter for a Key attribute.
	 * @return attribute value.
	 */
	public Long getClientConfigId()
	{
		return clientConfigId;
	} /* ENDM */

	/**
	 * Setter for a Key attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDOBranchKey setClientConfigId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM", "CLIENT_CONFIG_ID", 19, 0, false);
		this.clientConfigId = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for a Key attribute.
	 * @return attribute value.
	 */
	public String getName()
	{
		return name;
	} /* ENDM */

	/**
	 * Setter for a Key attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDOBranchKey setName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM", "NAME", 255, 0, false);
		this.name = aValue;
		return this;
	} /* ENDM */

	/**
	 * Uses the same 31-based scheme and field order as the entity's hashCode, so a key and its
	 * entity give the same hash for the same id and name. It throws when either field is null.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.clientConfigId == null)
		{
			throw new IllegalStateException("Identifier clientConfigId is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + clientConfigId.hashCode();
		if (this.name == null)
		{
			throw new IllegalStateException("Identifier name is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + name.hashCode();
		return hashCode;
	} /* ENDM */

	/**
	 * Compares the same two fields that hashCode uses, keeping equal keys in the same hash bucket.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		} /* ENDIF */
		if (aObject == null)
		{
			return false;
		} /* ENDIF */
		if ( getClass() != aObject.getClass())
		{
			return false;
		} /* ENDIF */
		BdeClientConfigItemDOBranchKey other = (BdeClientConfigItemDOBranchKey) aObject;
		if (this.clientConfigId == null)
		{
			if (other.clientConfigId != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.clientConfigId.equals(other.clientConfigId) == false)
		{
			return false;
		} /* ENDIF */
		if (this.name == null)
		{
			if (other.name != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.name.equals(other.name) == false)
		{
			return false;
		} /* ENDIF */
		return true;
	} /* ENDM */

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	} /* ENDM */
} /* ENDCLASS */
