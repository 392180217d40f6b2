/*
 * Holds the pair GRP_NAME and WERK_ID as an alternate key for PERMISSION_GRP rows, and is named by
 * the @UniqueKeys annotation on BdePermissionGrpDO. The two-argument constructor and both setters
 * pass each value to DataObjectUtility.testFormat with that column's rules before storing it.
 * Unlike the entity, hashCode and equals accept null fields, so a key with a null WERK_ID can
 * still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

//----------------------------------------------------------------------------------------------------------------------
public class BdePermissionGrpUkUniqueKey implements UniqueKey, Serializable
{
	@Transient
	private static final long serialVersionUID = -37799635L;

	/**
	 * Null after the no-argument constructor until a value is given.
	 */
	private String grpName;
	private Long werkId;

	//------------------------------------------------------------------------------------------------------------------
	/** Konstruktor. */
	public BdePermissionGrpUkUniqueKey()
	{
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * Konstruktor fuer alle Schluesselfelder.
	 *
	 * @param aGrpName Wert fuer Feld GRP_NAME.
	 * @param aWerkId Wert fuer Feld WERK_ID.
	 */
	public BdePermissionGrpUkUniqueKey(final String aGrpName, final Long aWerkId)
	{
		// GRP_NAME is checked as not nullable and WERK_ID as nullable, in the same order as they
		// are assigned; if the first check throws, neither field is set.
		DataObjectUtility.testFormat(aGrpName, false, "PERMISSION_GRP", "GRP_NAME", 40, 0, false);
		this.grpName = aGrpName;
		DataObjectUtility.testFormat(aWerkId, true, "PERMISSION_GRP", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte GRP_NAME
	 */
	public String getGrpName()
	{
		return this.grpName;
	}

	/**
	 * Setzt den Wert fuer Feld GRP_NAME.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpUkUniqueKey setGrpName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_GRP", "GRP_NAME", 40, 0, false);
		this.grpName = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte WERK_ID
	 */
	public Long getWerkId()
	{
		return this.werkId;
	}

	/**
	 * Setzt den Wert fuer Feld WERK_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpUkUniqueKey setWerkId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	@SuppressWarnings("PMD")
	public int hashCode()
	{
		int hash = 7;
		// Null fields add 0 instead of throwing. Example: grpName null and werkId 3 give 37 * 7 =
		// 259, then 37 * 259 + 3 = 9586.
		hash = 37 * hash + (this.grpName != null ? this.grpName.hashCode() : 0);
		hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
		return hash;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	@SuppressWarnings("PMD")
	public boolean equals(final Object aObject)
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
		final BdePermissionGrpUkUniqueKey other = (BdePermissionGrpUkUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, so two keys with the same name and both
		// WERK_ID null match.
		if (!Objects.equals(this.grpName, other.grpName))
		{
			return false;
		}
		if (!Objects.equals(this.werkId, other.werkId))
		{
			return false;
		}
		return true;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Always passes true as the trace flag, since this class offers no toString(boolean).
		return DataObjectUtility.toString(this, true);
	}

}
