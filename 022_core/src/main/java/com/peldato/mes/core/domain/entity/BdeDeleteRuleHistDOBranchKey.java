package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Jpa annotated primary key class for the table BDE.DELETE_RULE_HIST. Contains fields representing the columns of the primary key for the table.
 * 
 * @see BdeDeleteRuleHistDO
 */
@Embeddable
public class BdeDeleteRuleHistDOBranchKey
  implements Serializable
{

	@Transient
	private static final long serialVersionUID = -577626923L;

	/**
	 * The database column {@link BdeDeleteRuleHistDO.COLUMN#ID}: Unique generated identifier.
	 * 
	 * @see #getId()
	 * @see BdeDeleteRuleHistDO.COLUMN#ID
	 */
	private Long id;

	/**
	 * The database column {@link BdeDeleteRuleHistDO.COLUMN#CHANGE_STAMP}: Stores the date and time of an update which copies the record to the log table.
	 * 
	 * @see #getChangeStamp()
	 * @see BdeDeleteRuleHistDO.COLUMN#CHANGE_STAMP
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default constructor.
	 */
	public BdeDeleteRuleHistDOBranchKey()
	{
		super();
	}

	/**
	 * Constructor assigning all properties.
	 */
	public BdeDeleteRuleHistDOBranchKey(Long aId, Date aChangeStamp)
	{
		super();
		// The id is validated before the change stamp, so a key with both values invalid reports
		// the id first.
		DataObjectUtility.testFormat(aId, false, "DELETE_RULE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "DELETE_RULE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the date so later changes to the caller's Date cannot alter this key's hash code
		// or equality.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Returns the database column {@link BdeDeleteRuleHistDO.COLUMN#ID} (Unique generated identifier).
	 * 
	 * @return the property <code>id</code>
	 * @see #id
	 */
	public Long getId()
	{
		return this.id;
	}

	/**
	 * Assigns {@link #id} (see {@link #getId()}).
	 * 
	 * @param aValue the property
	 * @return this key
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link BdeDeleteRuleHistDO.COLUMN#CHANGE_STAMP} (Stores the date and time of an update which copies the record to the log table).
	 * 
	 * @return the property <code>changeStamp</code>
	 * @see #changeStamp
	 */
	public Date getChangeStamp()
	{
		// Returns null when no change stamp has been assigned, as after the default
		// constructor, like the entity getter.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Assigns {@link #changeStamp} (see {@link #getChangeStamp()}).
	 * 
	 * @param aValue the property
	 * @return this key
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the date so later changes to the caller's Date cannot change the key while it
		// sits in a hash-based collection.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Computes a hash code of this object by composing the hash codes of its primary key.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;

		// An unset key part makes hashing fail fast instead of giving a hash that equals accepts,
		// so a key must be fully assigned before it goes into a hash-based collection.
		if (this.id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Compares this object with the specified object for equality of all fields.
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
		final BdeDeleteRuleHistDOBranchKey other = (BdeDeleteRuleHistDOBranchKey) aObject;
		// Two unset ids count as equal, but hashCode throws on them, so equality alone does not
		// prove a key is usable.
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(other.id))
		{
			return false;
		}

		if (this.changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			}
		}
		else if (!this.changeStamp.equals(other.changeStamp))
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
