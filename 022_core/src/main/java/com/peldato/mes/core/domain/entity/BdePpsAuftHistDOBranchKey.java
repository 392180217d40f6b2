/*
 * Composite key built from a WA_NR number and a CHANGE_STAMP timestamp, embeddable into an entity
 * of the PPS_AUFT_HIST table. The two-argument constructor and the setters pass each value to
 * DataObjectUtility.testFormat with non-nullable flags, then store it, and the date is copied on
 * the way in and out. equals compares both fields null-safely, while hashCode needs both to be
 * set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <b>Usage:</b> <code><pre>
 * BdePpsAuftHistDOBranchKey key = new BdePpsAuftHistDOBranchKey(Long aWaNr, Date aChangeStamp);
 * </pre></code>
 */
@Embeddable
public class BdePpsAuftHistDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = -1791924085;

	private Long waNr;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/**
	 * The no-argument constructor leaves both fields null. hashCode then throws
	 * until both fields are set.
	 */
	public BdePpsAuftHistDOBranchKey()
	{
		super();
	}
	
	/**
	 * Both arguments are expected to be non-null, because aChangeStamp.getTime() is called to copy
	 * the date.
	 */
	public BdePpsAuftHistDOBranchKey(Long aWaNr, Date aChangeStamp)
	{
		super();
		DataObjectUtility.testFormat(aWaNr, false, "PPS_AUFT_HIST", "WA_NR",19, 0, false);
		waNr = aWaNr;
		DataObjectUtility.testFormat(aChangeStamp, false, "PPS_AUFT_HIST", "CHANGE_STAMP",11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());
	}
	
	public Long getWaNr()
	{
		return waNr;
	}
	
	/**
	 * Returns this, so setWaNr and setChangeStamp can be chained on a key made with the
	 * no-argument constructor.
	 */
	public BdePpsAuftHistDOBranchKey setWaNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_HIST", "WA_NR",19, 0, false);
		waNr = aValue;
		return this;
	}
	
	
	public Date getChangeStamp()
	{
		// Like the entity getters, calling this on an unset key
		// returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	
	public BdePpsAuftHistDOBranchKey setChangeStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_HIST", "CHANGE_STAMP",11, 3, false);
		// As in the constructor, the date is copied through getTime(), so aValue must not be null.
		changeStamp = new Date(aValue.getTime());
		return this;
	}
	

	
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		if (waNr == null)
		{
			throw new IllegalStateException("Identifier waNr is null!");
		}
		// Worked example: waNr 5 hashes to 5, since Long.hashCode of a small value is the value
		// itself, giving 31 * 1 + 5 = 36; a stamp at 1000 ms then gives 31 * 36 + 1000 = 2116.
		result = PRIME * result + waNr.hashCode();
		if (changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		result = PRIME * result + changeStamp.hashCode();
		return result;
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
		// Needs an exact class match, so an instance of a subclass never equals a plain key.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final BdePpsAuftHistDOBranchKey other = (BdePpsAuftHistDOBranchKey)aObject;
		// Each field is compared null-safely, so two unset keys are equal even though neither can
		// be hashed.
		if (waNr == null)
		{
			if (other.waNr != null)
			{
				return false;
			}
		}
		else if (!waNr.equals(other.waNr))
		{
			return false;
		}
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			}
		}
		else if (!changeStamp.equals(other.changeStamp))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public String toString()
	{
		// Always passes true for tracing; this key has no toString(boolean) overload.
		return DataObjectUtility.toString(this, true);
	}
}
