/*
 * Holds the four values of a unique key on the CLIENT_CONFIG table, so a row can be looked up by
 * that key rather than by its primary id. The constructor and setters check each value with
 * DataObjectUtility.testFormat before storing it. Only APP_TYPE is checked with the nullable flag
 * false; NAME, PERS_ID and ROLE_ID pass true. equals and hashCode both accept null fields, so a
 * partially set key can safely be used in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Each instance of BdeClientConfigUkUniqueKey corresponds to an unique key
 * of the table CLIENT_CONFIG.
 * <P>
 */
public class BdeClientConfigUkUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -1785158585L;

    private String appType;
    private String name;
    private Long persId;
    private Long roleId;

    public BdeClientConfigUkUniqueKey()
    {
        // default constructor
    }

    /**
     * Each value is checked before it is assigned, so a failing check leaves the later fields
     * unset.
     */
    public BdeClientConfigUkUniqueKey(java.lang.String aAppType, java.lang.String aName, java.lang.Long aPersId, java.lang.Long aRoleId)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aAppType, false, "CLIENT_CONFIG", "APP_TYPE", 255, 0, false);
        this.appType = aAppType;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aName, true, "CLIENT_CONFIG", "NAME", 255, 0, false);
        this.name = aName;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aPersId, true, "CLIENT_CONFIG", "PERS_ID", 19, 0, false);
        this.persId = aPersId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aRoleId, true, "CLIENT_CONFIG", "ROLE_ID", 19, 0, false);
        this.roleId = aRoleId;
    }

    public java.lang.String getAppType()
    {
        return appType;
    }

    public BdeClientConfigUkUniqueKey setAppType(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG", "APP_TYPE", 255, 0, false);

        this.appType = aValue;
        return this;
    }

    public java.lang.String getName()
    {
        return name;
    }

    public BdeClientConfigUkUniqueKey setName(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG", "NAME", 255, 0, false);

        this.name = aValue;
        return this;
    }

    public java.lang.Long getPersId()
    {
        return persId;
    }

    public BdeClientConfigUkUniqueKey setPersId(java.lang.Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG", "PERS_ID", 19, 0, false);

        this.persId = aValue;
        return this;
    }

    public java.lang.Long getRoleId()
    {
        return roleId;
    }

    public BdeClientConfigUkUniqueKey setRoleId(java.lang.Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG", "ROLE_ID", 19, 0, false);

        this.roleId = aValue;
        return this;
    }

    /*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Null fields add 0, so hashCode never throws. With all four null, the result is 7·37^4 =
		// 13119127.
		final int PRIME = 37;
		int hash = 7;

		hash = PRIME * hash + ((appType != null) ? appType.hashCode() : 0);
		hash = PRIME * hash + ((name != null) ? name.hashCode() : 0);
		hash = PRIME * hash + ((persId != null) ? persId.hashCode() : 0);
		hash = PRIME * hash + ((roleId != null) ? roleId.hashCode() : 0);

		return hash;
	}

	/*
	 * (non-Javadoc)
	 *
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
		BdeClientConfigUkUniqueKey other = (BdeClientConfigUkUniqueKey) aObject;
		// Objects.equals treats two nulls as equal and a null against a non-null as unequal.
		if (!Objects.equals(appType, other.appType))
		{
            return false;
        }
		if (!Objects.equals(name, other.name))
		{
            return false;
        }
		if (!Objects.equals(persId, other.persId))
		{
            return false;
        }
		if (!Objects.equals(roleId, other.roleId))
		{
            return false;
        }
		return true;
	}

    /**
     * Returns a human readable string representation for this object.
     *
     * @return a human readable string representation for this object
     */
    public String toString()
    {
        // Delegates to DataObjectUtility with the trace always turned on.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }


}
