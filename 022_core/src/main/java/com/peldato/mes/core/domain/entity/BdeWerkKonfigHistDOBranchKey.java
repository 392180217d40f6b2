package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class is the identifier/primary key of the data object table BDE.WERK_KONFIG_HIST
 */
@Embeddable
public class BdeWerkKonfigHistDOBranchKey implements java.io.Serializable
{
	/** serial version uid of the class */
	@Transient
	private final static long serialVersionUID = 1605884164L;

	/**
	 * The three fields together form the key; all must be set before hashCode is called.
	 */
	private java.lang.Long code;

	private java.lang.Long werkId;

	private java.util.Date changeStamp;

	/** Default value constructor for JPA */
	public BdeWerkKonfigHistDOBranchKey()
	{
	};

	/** Creates a new BdeWerkKonfigHistDOBranchKey instance.
	 */
	public BdeWerkKonfigHistDOBranchKey(java.lang.Long aCode, java.lang.Long aWerkId, java.util.Date aChangeStamp)
	{
		DataObjectUtility.testFormat(aCode, false, "WERK_KONFIG_HIST", "CODE", 10, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aWerkId, false, "WERK_KONFIG_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WERK_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false);
		// The Date is copied so later changes to the caller's instance cannot alter this key; a
		// null stamp fails here with a NullPointerException.
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	/** Returns the value of the code field */
	public java.lang.Long getCode()
	{
		return this.code;
	}

	/** Sets the value of the code field */
	public BdeWerkKonfigHistDOBranchKey setCode(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "CODE", 10, 0, false);

		this.code = aValue;
		return this;
	}

	/** Returns the value of the werkId field */
	public java.lang.Long getWerkId()
	{
		return this.werkId;
	}

	/** Sets the value of the werkId field */
	public BdeWerkKonfigHistDOBranchKey setWerkId(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "WERK_ID", 19, 0, false);

		this.werkId = aValue;
		return this;
	}

	/** Returns the value of the changeStamp field */
	public java.util.Date getChangeStamp()
	{
		// Returns a copy so callers cannot mutate the stored key, or null when
		// the stamp was never set, as after the JPA constructor.
		return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
	}

	/** Sets the value of the changeStamp field */
	public BdeWerkKonfigHistDOBranchKey setChangeStamp(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false);

		// Copied for the same reason as in the constructor; a null argument fails here.
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// hashCode refuses to work on an incomplete key and throws, while equals below still
		// accepts null fields, so an instance with a null part can be compared but not put in a
		// hash set or map.
		if (this.code == null)
			throw new IllegalStateException("Identifier code is null!");
		// Standard 31-based combination in field order code, werkId, changeStamp; reordering the
		// fields changes every hash value.
		hashCode = PRIME * hashCode + this.code.hashCode();
		if (this.werkId == null)
			throw new IllegalStateException("Identifier werkId is null!");
		hashCode = PRIME * hashCode + this.werkId.hashCode();
		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Exact class match rather than instanceof, so a subclass instance never equals this key.
		if (this.getClass() != aObject.getClass())
			return false;
		final BdeWerkKonfigHistDOBranchKey other = (BdeWerkKonfigHistDOBranchKey) aObject;

		if (this.code == null)
		{
			if (other.code != null)
				return false;
		}
		else if (!this.code.equals(other.code))
			return false;
		if (this.werkId == null)
		{
			if (other.werkId != null)
				return false;
		}
		else if (!this.werkId.equals(other.werkId))
			return false;
		if (this.changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!this.changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
