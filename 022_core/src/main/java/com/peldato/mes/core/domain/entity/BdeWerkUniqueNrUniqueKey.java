package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.util.Objects;

import javax.persistence.Transient;

/**
 * This class is an unique key of the data object table BDE.WERK.
 */
public class BdeWerkUniqueNrUniqueKey implements UniqueKey, java.io.Serializable
{
	@Transient
	private final static long serialVersionUID = -1376713902L;

	private String werkNr;

	/** Default value constructor for JPA */
	public BdeWerkUniqueNrUniqueKey()
	{
		;
	}

	/** Creates a new BdeWerkUniqueNrUniqueKey instance.
	 */
	public BdeWerkUniqueNrUniqueKey(String aWerkNr)
	{
		// The value is checked against the WERK_NR column, at most 20 characters and not null.
		DataObjectUtility.testFormat(aWerkNr, false, "WERK", "WERK_NR", 20, 0, false);
		this.werkNr = aWerkNr;
	}

	/** Returns the value of the werkNr field */
	public String getWerkNr()
	{
		return this.werkNr;
	}

	/** Sets the value of the werkNr field */
	public BdeWerkUniqueNrUniqueKey setWerkNr(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WERK", "WERK_NR", 20, 0, false);

		this.werkNr = aValue;

		return this;
	}

	@Override
	public int hashCode()
	{
		int hash = 7;
		// Unlike the branch keys, a null werkNr hashes to 0 instead of throwing, so an empty key
		// can still be used in hash collections.
		hash = 37 * hash + (werkNr != null ? werkNr.hashCode() : 0);
		return hash;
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
		final BdeWerkUniqueNrUniqueKey other = (BdeWerkUniqueNrUniqueKey) aObject;

		// Objects.equals treats two null werkNr values as equal.
		if (!Objects.equals(werkNr, other.werkNr))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
