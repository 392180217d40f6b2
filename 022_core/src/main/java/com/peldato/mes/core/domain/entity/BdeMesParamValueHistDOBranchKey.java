/*
 * Composite primary key for BdeMesParamValueHistDO, made of id and changeStamp and named there as
 * @IdClass. Both values pass DataObjectUtility.testFormat on the way in, and changeStamp is copied
 * on set and on get. equals and hashCode use the same two fields and the same formula as the
 * entity. Because equals checks getClass, a key never equals an entity instance.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMesParamValueHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1421493747L;
	private Long id;
	private Date changeStamp;

	/**
	 * Leaves both fields null, so hashCode throws until id and changeStamp are both set.
	 */
	public BdeMesParamValueHistDOBranchKey() {
		
    }
	
	/**
	 * A null aChangeStamp ends in an exception, either from testFormat or from the getTime call,
	 * so this constructor cannot build a key without a stamp.
	 */
	public BdeMesParamValueHistDOBranchKey(Long aId, Date aChangeStamp)
	{
		DataObjectUtility.testFormat(aId, false, "MES_PARAM_VALUE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "MES_PARAM_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId()
	{
		return this.id;
	}

	public BdeMesParamValueHistDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp()
	{
		// Returns null when changeStamp has not been set.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public BdeMesParamValueHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Unlike the entity's setter there is no null branch; a null value ends in an exception
		// here too.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Same formula as the entity: with id 5 and a stamp at 1000 ms the result is 31*36 + 1000 =
	 * 2116.
	 */
	@Override
    public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		else
			hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		else
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * A null field matches only a null field; the stamps must agree to the millisecond.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeMesParamValueHistDOBranchKey other = (BdeMesParamValueHistDOBranchKey)aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals(other.changeStamp))
			return false;
		
		return true;
	}

	@Override
    public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
