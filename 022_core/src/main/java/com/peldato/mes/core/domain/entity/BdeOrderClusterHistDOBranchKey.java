/*
 * Composite identifier class named by @IdClass on BdeOrderClusterHistDO. Its id and changeStamp
 * fields match the entity's two @Id fields by name and type, and its equals and hashCode use those
 * two fields with the same formulas as the entity. The no-arg constructor leaves both fields null,
 * while the two-argument constructor and the setters pass each value to
 * DataObjectUtility.testFormat and store a copy of the date.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeOrderClusterHistDOBranchKey
	implements Serializable {

	@Transient
	private static final long serialVersionUID = 1514327877L;
	
	@SuppressWarnings("unused")
	private Long id;
	
	@SuppressWarnings("unused")
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/**
	 * Leaves id and changeStamp null, so hashCode throws until both are set.
	 */
	public BdeOrderClusterHistDOBranchKey()
	{
		super();
	}
	
	public BdeOrderClusterHistDOBranchKey(final Long aId, final Date aChangeStamp) {

	    DataObjectUtility.testFormat(aId,false,"ORDER_CLUSTER_HIST", "ID", 19, 0, false);
		id = aId;
	    DataObjectUtility.testFormat(aChangeStamp,false,"ORDER_CLUSTER_HIST", "CHANGE_STAMP", 11, 3, false);
		// The date is copied, so a caller that changes its Date later does not alter this key.
		changeStamp = new Date(aChangeStamp.getTime());
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public BdeOrderClusterHistDOBranchKey setId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Returns null while changeStamp is unset, as on an instance made by the no-arg
	 * constructor.
	 */
	public Date getChangeStamp()
	{
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}
	
	public BdeOrderClusterHistDOBranchKey setChangeStamp(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}
	
	@Override
	public int hashCode()	{
		
		// Uses the same formula as the entity's hashCode, so a key and an entity with equal id and
		// changeStamp produce the same hash; either field being null throws IllegalStateException.
		int hashCode = 1;
		final int PRIME = 31;
		
		if(id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}
	
	@Override
	public boolean equals(final Object aObject) {
		
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		
		BdeOrderClusterHistDOBranchKey other = (BdeOrderClusterHistDOBranchKey) aObject;
		
		// Compares id then changeStamp, with null equal to null; two keys made by the no-arg
		// constructor are therefore equal.
		if(id == null)
		{
			if(other.id != null)
			{
				return false;
			}
		}
		else if(!id.equals(other.id))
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
