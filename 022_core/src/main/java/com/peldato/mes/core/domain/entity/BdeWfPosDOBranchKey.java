package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class is the identifier/primary key of the data object table BDE.WF_POS
 */
@Embeddable
public class BdeWfPosDOBranchKey implements java.io.Serializable
{
	/** serial version uid of the class */
	@Transient
	private final static long serialVersionUID = -1935510014L;

	private java.lang.Integer posNr;

	private java.lang.Long wfRefId;

	/** Default value constructor for JPA */
	public BdeWfPosDOBranchKey()
	{
	};

	/** Creates a new BdeWfPosDOBranchKey instance.
	 */
	public BdeWfPosDOBranchKey(java.lang.Integer aPosNr, java.lang.Long aWfRefId)
	{
		// POS_NR is limited to 9 digits and WF_REF_ID to 19, neither may be null.
		DataObjectUtility.testFormat(aPosNr, false, "WF_POS", "POS_NR", 9, 0, false);
		this.posNr = aPosNr;
		DataObjectUtility.testFormat(aWfRefId, false, "WF_POS", "WF_REF_ID", 19, 0, false);
		this.wfRefId = aWfRefId;
	}

	/** Returns the value of the posNr field */
	public java.lang.Integer getPosNr()
	{
		return this.posNr;
	}

	/** Sets the value of the posNr field */
	public BdeWfPosDOBranchKey setPosNr(java.lang.Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "POS_NR", 9, 0, false);

		this.posNr = aValue;
		return this;
	}

	/** Returns the value of the wfRefId field */
	public java.lang.Long getWfRefId()
	{
		return this.wfRefId;
	}

	/** Sets the value of the wfRefId field */
	public BdeWfPosDOBranchKey setWfRefId(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "WF_REF_ID", 19, 0, false);

		this.wfRefId = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// Throws on a null key part while equals tolerates nulls; both parts must be set before
		// hashing.
		if (this.posNr == null)
			throw new IllegalStateException("Identifier posNr is null!");
		// Field order posNr then wfRefId matches BdeWfPosDO.hashCode, so an entity and its key
		// hash alike.
		hashCode = PRIME * hashCode + this.posNr.hashCode();
		if (this.wfRefId == null)
			throw new IllegalStateException("Identifier wfRefId is null!");
		hashCode = PRIME * hashCode + this.wfRefId.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		final BdeWfPosDOBranchKey other = (BdeWfPosDOBranchKey) aObject;

		if (this.posNr == null)
		{
			if (other.posNr != null)
				return false;
		}
		else if (!this.posNr.equals(other.posNr))
			return false;
		if (this.wfRefId == null)
		{
			if (other.wfRefId != null)
				return false;
		}
		else if (!this.wfRefId.equals(other.wfRefId))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
