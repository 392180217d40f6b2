/*
 * Holds the two-part primary key of APP_DEFINITION_HIST, appKey and changeStamp, as the @IdClass
 * of BdeAppDefinitionHistDO, mirroring the entity's @Id fields by name and type as JPA requires of
 * an id class. The no-argument constructor leaves both parts null for the persistence provider,
 * while the two-argument constructor and the setters validate through DataObjectUtility.testFormat
 * and copy the Date. equals and hashCode use the same fields and formula as the entity, so a key
 * for appKey "A" at 1000 ms also hashes to 3976.
 */
package com.peldato.mes.admin.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key for APP_DEFINITION_HIST.
 * <p>
 * @see BdeAppDefinitionHistDO
 */
@Embeddable
public class BdeAppDefinitionHistDOBranchKey implements Serializable
{
	
	@Transient
	private static final long serialVersionUID = -243813221L;
	private String appKey;
	private Date changeStamp;
	
	
	
	public BdeAppDefinitionHistDOBranchKey()
	{
		super();
	}
	
	public BdeAppDefinitionHistDOBranchKey(String aAppKey, Date aChangeStamp)
	{
		super();
		
		DataObjectUtility.testFormat(aAppKey, false, "APP_DEFINITION_HIST", "APP_KEY", 255, 0, false);
		appKey = aAppKey;
		
		
		DataObjectUtility.testFormat(aChangeStamp, false, "APP_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
		// The copy dereferences the argument, so this constructor needs a non-null stamp.
		changeStamp = new Date(aChangeStamp.getTime());
		
	}
	
	public String getAppKey()
	{
		return appKey;
	}
	
	public BdeAppDefinitionHistDOBranchKey setAppKey(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "APP_KEY", 255, 0, false);
		appKey = aValue;
		return this;
	}
	
	public Date getChangeStamp()
	{
		// Like the entity getter, this returns null until the stamp is set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	
	public BdeAppDefinitionHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy, so the key cannot change through the caller's Date afterwards.
		changeStamp = new Date(aValue.getTime());
		return this;
	}
	
	//@formatter:off
	/**
	 * Calculates a hashcode from the primary key fields.
	 * @return hash code
	 * @throws IllegalStateException if a primary key field is not initialized
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @see java.lang.Object#hashCode()
	 */
    //@formatter:on
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Throws for an unset part, so a key built with the no-argument constructor cannot be
		// hashed until both setters have run.
		if(appKey == null)
		{
			throw new IllegalStateException("Identifier appKey is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + appKey.hashCode();
		}
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}
	
	//@formatter:off
	/**
	 * Compares based on primary key attribute values. Return <code>true</code> if the aObject is referencing the same database row. 
	 * Also returns <code>true</code> if the aObject is the same instance.
	 * @param aObject the object to compare
	 * @return <code>true</code> if equal, otherwise <code>false</code>.
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @see java.lang.Object#hashCode()
	 */
    //@formatter:on
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeAppDefinitionHistDOBranchKey other = (BdeAppDefinitionHistDOBranchKey) aObject;
		if(appKey == null)
		{
			if(other.appKey != null)
			{
				return false;
			}
		}
		else if(!appKey.equals(other.appKey))
		{
			return false;
		}
		if(changeStamp == null)
		{
			if(other.changeStamp != null)
			{
				return false;
			}
		}
		else if(!changeStamp.equals(other.changeStamp))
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
