package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This key holds the three identifier fields anlauf, id and wdupId for the WDUP_POS table.
 */
@Embeddable
public class BdeWdupPosDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = 1127839259L;

	@Temporal(TemporalType.TIMESTAMP)
	private Date anlauf;
	private Long id;
	private Long wdupId;

	/**
	 * Constructs an uninitialized BdeWdupPosDOBranchKey object.
	 */
	public BdeWdupPosDOBranchKey()
	{
	}

	/**
	 * Constructs a fully initialized BdeWdupPosDOBranchKey object.
	 *
	 */
	public BdeWdupPosDOBranchKey(Date aAnlauf, Long aId, Long aWdupId)
	{
		// anlauf is validated with length 11 and scale 3, then copied so the key owns its own
		// Date.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aAnlauf, false, "WDUP_POS", "ANLAUF", 11, 3, false);
		this.anlauf = new Date(aAnlauf.getTime());
		com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "WDUP_POS", "ID", 19, 0, false);
		this.id = aId;
		// wdupId is checked here with length 10 against WDUP_POS. The same check is used in
		// setWdupId.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupId, false, "WDUP_POS", "WDUP_ID", 10, 0, false);
		this.wdupId = aWdupId;
	}

	/**
	 * Returns anlauf.
	 *
	 * @return Returns anlauf.
	 */
	public Date getAnlauf()
	{
		// This call returns null while anlauf is unset, as after the no-argument
		// constructor.
		return this.anlauf == null ? null : new Date(this.anlauf.getTime());
	}

	/**
	 * Sets anlauf to the specified value.
	 *
	 * @param aValue The anlauf to set.
	 */
	public BdeWdupPosDOBranchKey setAnlauf(Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "ANLAUF", 11, 3, false);
		// The value is copied on input. A null that passes testFormat fails at getTime.
		this.anlauf = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns id.
	 *
	 * @return Returns id.
	 */
	public Long getId()
	{
		return this.id;
	}

	/**
	 * Sets id to the specified value.
	 *
	 * @param aValue The id to set.
	 */
	public BdeWdupPosDOBranchKey setId(Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns wdupId.
	 *
	 * @return Returns wdupId.
	 */
	public Long getWdupId()
	{
		return this.wdupId;
	}

	/**
	 * Sets wdupId to the specified value.
	 *
	 * @param aValue The wdupId to set.
	 */
	public BdeWdupPosDOBranchKey setWdupId(Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "WDUP_ID", 10, 0, false);
		this.wdupId = aValue;
		return this;
	}

    /* ******************************************************************************
	 * Service methods
	 */


	/**
	 * Computes the hashcode.
	 *
	 * @return hash code
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		{
			// Hashing requires all three identifiers to be set. A missing one raises
			// IllegalStateException.
			if(anlauf == null) throw new IllegalStateException("Identifier anlauf is null!");
			hashCode = PRIME * hashCode + anlauf.hashCode();
		}
		{
			if(id == null) throw new IllegalStateException("Identifier id is null!");
			hashCode = PRIME * hashCode + id.hashCode();
		}
		{
			if(wdupId == null) throw new IllegalStateException("Identifier wdupId is null!");
			hashCode = PRIME * hashCode + wdupId.hashCode();
		}
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject)
			return true;
		if(aObject == null)
			return false;
		// The exact class is compared, so only keys of this class can be equal.
		if(getClass() != aObject.getClass())
			return false;

		BdeWdupPosDOBranchKey other = (BdeWdupPosDOBranchKey)aObject;
		{
			if(anlauf == null)
			{
				if(other.anlauf != null)
					return false;
			}
			else if(!anlauf.equals(other.anlauf))
				return false;
		}
		{
			if(id == null)
			{
				if(other.id != null)
					return false;
			}
			else if(!id.equals(other.id))
				return false;
		}
		{
			if(wdupId == null)
			{
				if(other.wdupId != null)
					return false;
			}
			else if(!wdupId.equals(other.wdupId))
				return false;
		}
		return true;
	}

    /**
     * Returns a string representation of this key.
     *
     * @return string representing the key
     */
    @Override
    public String toString()
    {
        // The string is built by DataObjectUtility with relations enabled.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
