/*
 * Serves as the composite key class for BdePermissionUserGrpDO, carrying the pair
 * PERMISSION_GRP_ID and USER_GRP_ID. The constructor and setters check each value with
 * DataObjectUtility.testFormat as not nullable before storing it. hashCode uses the same formula
 * as the entity and throws when either field is null. equals compares the two fields, but a key
 * and an entity never compare equal because equals requires the same class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

//----------------------------------------------------------------------------------------------------------------------
@Embeddable
public class BdePermissionUserGrpDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -610805797L;

	/**
	 * Both fields stay null after the no-argument constructor, so hashCode throws until both
	 * setters have been called.
	 */
	private Long permissionGrpId;
	private Long userGrpId;

	//------------------------------------------------------------------------------------------------------------------
	/** Konstruktor. */
	public BdePermissionUserGrpDOBranchKey()
	{
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * Konstruktor fuer alle Pflichtfelder.
	 *
	 * @param aPermissionGrpId Wert fuer Feld PERMISSION_GRP_ID.
	 * @param aUserGrpId Wert fuer Feld USER_GRP_ID.
	 */
	public BdePermissionUserGrpDOBranchKey(final Long aPermissionGrpId, final Long aUserGrpId)
	{
		// Both values are checked as not nullable with length 19, in the same order as they are
		// assigned; if the first check throws, neither field is set.
		DataObjectUtility.testFormat(aPermissionGrpId, false, "PERMISSION_USER_GRP", "PERMISSION_GRP_ID", 19, 0, false);
		this.permissionGrpId = aPermissionGrpId;
		DataObjectUtility.testFormat(aUserGrpId, false, "PERMISSION_USER_GRP", "USER_GRP_ID", 19, 0, false);
		this.userGrpId = aUserGrpId;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte PERMISSION_GRP_ID
	 */
	public Long getPermissionGrpId()
	{
		return this.permissionGrpId;
	}

	/**
	 * Setzt den Wert fuer Feld PERMISSION_GRP_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionUserGrpDOBranchKey setPermissionGrpId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP", "PERMISSION_GRP_ID", 19, 0, false);
		this.permissionGrpId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte USER_GRP_ID
	 */
	public Long getUserGrpId()
	{
		return this.userGrpId;
	}

	/**
	 * Setzt den Wert fuer Feld USER_GRP_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionUserGrpDOBranchKey setUserGrpId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP", "USER_GRP_ID", 19, 0, false);
		this.userGrpId = aValue;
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
		// Same steps as BdePermissionUserGrpDO.hashCode, so a key with ids 2 and 4 also yields
		// 1027.
		final int PRIME = 31;
		int hashCode = 1;
		{
			if (this.permissionGrpId == null)
			{
				throw new IllegalStateException("Identifier permissionGrpId is null!");
			}
			hashCode = PRIME * hashCode + this.permissionGrpId.hashCode();
		}
		{
			if (this.userGrpId == null)
			{
				throw new IllegalStateException("Identifier userGrpId is null!");
			}
			hashCode = PRIME * hashCode + this.userGrpId.hashCode();
		}
		return hashCode;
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
		final BdePermissionUserGrpDOBranchKey other = (BdePermissionUserGrpDOBranchKey) aObject;
		// Null-safe comparison, although values that pass through the constructor or setters are
		// checked as not nullable first.
		if (this.permissionGrpId == null)
		{
			if (other.permissionGrpId != null)
			{
				return false;
			}
		}
		else if (!this.permissionGrpId.equals(other.permissionGrpId))
		{
			return false;
		}
		if (this.userGrpId == null)
		{
			if (other.userGrpId != null)
			{
				return false;
			}
		}
		else if (!this.userGrpId.equals(other.userGrpId))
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
		// Always passes true as the trace flag.
		return DataObjectUtility.toString(this, true);
	}

}
