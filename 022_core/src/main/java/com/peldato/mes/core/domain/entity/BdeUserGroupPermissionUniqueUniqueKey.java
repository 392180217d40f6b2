/*
 * Holds a user group id and permittable name as a key value, checking each one with
 * DataObjectUtility.testFormat against the USER_GROUP_PERMISSION column limits before storing it.
 * equals and hashCode compare both fields and accept nulls, so keys can go in hash collections
 * even when a field is unset, unlike the history branch key, whose hashCode throws.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeUserGroupPermissionUniqueUniqueKey implements UniqueKey, Serializable
{
	/** serialVersionUID */
	@Transient
	private static final long serialVersionUID = -971681963L;

	private Long userGroupId;

	private String permittableName;

	/**
	 * Leaves both fields null; equals and hashCode still work in that state.
	 */
	public BdeUserGroupPermissionUniqueUniqueKey()
	{
		super();
	}

	public BdeUserGroupPermissionUniqueUniqueKey(Long aUserGroupId, String aPermittableName)
	{
		super();
		// Nullability false with 19 digits here and 500 characters below, so each argument is
		// validated before its field is assigned.
		DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_PERMISSION", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aUserGroupId;
		DataObjectUtility.testFormat(aPermittableName, false, "USER_GROUP_PERMISSION", "PERMITTABLE_NAME", 500, 0, false);
		this.permittableName = aPermittableName;
	}

	/**
	 * Getter of field userGroupId
	 * @return the userGroupId
	 */
	public Long getUserGroupId()
	{
		return userGroupId;
	}

	/**
	 * Setter of field userGroupId
	 * @param aValue the new <userGroupId> for the value <userGroupId>
	 */
	public BdeUserGroupPermissionUniqueUniqueKey setUserGroupId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aValue;
		return this;
	}

	/**
	 * Getter of field permittableName
	 * @return the permittableName
	 */
	public String getPermittableName()
	{
		return permittableName;
	}

	/**
	 * Setter of field permittableName
	 * @param aValue the new <permittableName> for the value <permittableName>
	 */
	public BdeUserGroupPermissionUniqueUniqueKey setPermittableName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION", "PERMITTABLE_NAME", 500, 0, false);
		this.permittableName = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		int hash = 7;
		// A null field adds 0. Example: userGroupId 5 with a null name gives 37*7+5 = 264, then
		// 37*264+0 = 9768.
		hash = 37 * hash + (this.userGroupId != null ? this.userGroupId.hashCode() : 0);
		hash = 37 * hash + (this.permittableName != null ? this.permittableName.hashCode() : 0);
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
		if (this.getClass() != aObject.getClass())
		{
			return false;
		}
		BdeUserGroupPermissionUniqueUniqueKey other = (BdeUserGroupPermissionUniqueUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, which matches the zero that hashCode uses for
		// null.
		if(!Objects.equals(this.userGroupId, other.userGroupId))
		{
			return false;
		}
		if(!Objects.equals(this.permittableName, other.permittableName))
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
