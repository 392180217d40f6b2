/*
 * Composite primary key for STK_STEUER_HIST rows, named as the @IdClass of BdeStkSteuerHistDO and
 * holding the same two fields, steuerId and changeStamp. The two-argument constructor and the
 * setters pass each value to DataObjectUtility.testFormat as non-nullable and store a copy of the
 * Date. equals compares both fields, and hashCode throws while either one is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeStkSteuerHistDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = -97070918L;

	private Long steuerId;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * No-argument constructor for the persistence provider; it leaves both keys null, so hashCode
	 * fails until they are set.
	 */
	public BdeStkSteuerHistDOBranchKey()
	{
	}

	/**
	 * Both arguments go through testFormat as non-nullable before they are assigned; the stamp is
	 * copied, so later changes to the caller's Date leave the key unchanged.
	 */
	public BdeStkSteuerHistDOBranchKey(Long aSteuerId, java.util.Date aChangeStamp)
	{
		DataObjectUtility.testFormat(aSteuerId, false, "STK_STEUER_HIST", "STEUER_ID", 10, 0, false);
		this.steuerId = aSteuerId;
		DataObjectUtility.testFormat(aChangeStamp, false, "STK_STEUER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	public Long getSteuerId()
	{
		return steuerId;
	}

	public BdeStkSteuerHistDOBranchKey setSteuerId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "STEUER_ID", 10, 0, false);
		this.steuerId = aValue;
		return this;
	}

	/**
	 * Like the entity's getter, this returns null while changeStamp is
	 * unset.
	 */
	public java.util.Date getChangeStamp()
	{
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}

	public BdeStkSteuerHistDOBranchKey setChangeStamp(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}

	/**
	 * Same computation as the entity's hashCode, so a key and an entity with equal key fields hash
	 * alike; for example, steuerId 5 with stamp 0 gives 1116.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if(steuerId == null)
		{
			throw new IllegalStateException("Identifier steuerId is null!");
		}
		hashCode = PRIME * hashCode + steuerId.hashCode();
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(final Object aObject)
	{
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		// Because of this getClass check, a key never equals a BdeStkSteuerHistDO, even when their
		// fields match.
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeStkSteuerHistDOBranchKey other = (BdeStkSteuerHistDOBranchKey) aObject;
		if(steuerId == null)
		{
			if(other.steuerId != null)
			{
				return false;
			}
		}
		else if(!steuerId.equals(other.steuerId))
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
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}
}
