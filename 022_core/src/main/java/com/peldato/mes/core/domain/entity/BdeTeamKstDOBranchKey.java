package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key of TEAM_KST made of anlauf, kstId and teamId; hashCode throws until all three are
 * set, so it can't sit in a hash-based collection before then.
 */
@Embeddable
public class BdeTeamKstDOBranchKey implements Serializable
{	@Transient
	private static final long	serialVersionUID	= 1548958766;

	/**
	 * The no-argument constructor leaves every key field null; hashCode throws until the setters
	 * have filled them.
	 */
	public BdeTeamKstDOBranchKey() {}
	
	/**
	 * constructor to set initial values for keys
	 * @param aAnlauf - anlauf
	 * @param aKstId - kstId
	 * @param aTeamId - teamId
	 */
	public BdeTeamKstDOBranchKey(
			final Date aAnlauf,
			final Long aKstId,
			final Long aTeamId)
	{	super();
		// The Date is validated before it is copied, so a null is checked by testFormat first; if
		// testFormat lets a null through, the getTime call on the next line throws a
		// NullPointerException.
		DataObjectUtility.testFormat(aAnlauf, false, "TEAM_KST", "ANLAUF", 11, 3, false);
		// This stores a defensive copy so a caller who later mutates their Date cannot change this
		// key's hash or equality.
		this.anlauf = new Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aKstId, false, "TEAM_KST", "KST_ID", 10, 0, false);
		this.kstId = aKstId;
		DataObjectUtility.testFormat(aTeamId, false, "TEAM_KST", "TEAM_ID", 19, 0, false);
		this.teamId = aTeamId;		
	}

 		
	/**
	 * getter of anlauf
	 * @return current value of anlauf
	 */
	public Date getAnlauf()
	{	return anlauf == null ? null : new Date(anlauf.getTime());    	
	}
 	
	/**
	 * setter of anlauf
	 * @param aValue - new value of anlauf
	 * @return this for fluid invoking
	 */
	public BdeTeamKstDOBranchKey setAnlauf(final Date aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_KST", "ANLAUF", 11, 3, false);
		// The value is copied for the same reason as in the constructor, so the stored key stays
		// independent of the caller's Date.
		this.anlauf = new Date(aValue.getTime());
		return this;
	}

	private Date anlauf;
 	
	/**
	 * getter of kstId
	 * @return current value of kstId
	 */
	public Long getKstId()
	{	return kstId;    	
	}
 	
	/**
	 * setter of kstId
	 * @param aValue - new value of kstId
	 * @return this for fluid invoking
	 */
	public BdeTeamKstDOBranchKey setKstId(final Long aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_KST", "KST_ID", 10, 0, false);
		this.kstId = aValue;
		return this;
	}

	private Long kstId;
 	
	/**
	 * getter of teamId
	 * @return current value of teamId
	 */
	public Long getTeamId()
	{	return teamId;    	
	}
 	
	/**
	 * setter of teamId
	 * @param aValue - new value of teamId
	 * @return this for fluid invoking
	 */
	public BdeTeamKstDOBranchKey setTeamId(final Long aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_KST", "TEAM_ID", 19, 0, false);
		this.teamId = aValue;
		return this;
	}

	private Long teamId;
 	
 
	/**
	 * A null identifier is treated as an error rather than hashed as zero, so an incomplete key
	 * fails loudly; equals, by contrast, tolerates nulls.
	 */
	@Override
	public int hashCode()
	{	final int PRIME						= 31;
		int hashcode						= 1;
 		// Field order anlauf, kstId, teamId fixes the hash; reordering these blocks changes every
 		// hash value.
 		if (this.anlauf != null)
		{	hashcode						= PRIME * hashcode + this.anlauf.hashCode();
		}else
		{	throw new IllegalStateException("Identifier anlauf is null!");
		}
 		if (this.kstId != null)
		{	hashcode						= PRIME * hashcode + this.kstId.hashCode();
		}else
		{	throw new IllegalStateException("Identifier kstId is null!");
		}
 		if (this.teamId != null)
		{	hashcode						= PRIME * hashcode + this.teamId.hashCode();
		}else
		{	throw new IllegalStateException("Identifier teamId is null!");
		}

 					
		return hashcode;
	}
	
	/**
	 * Equality requires the exact same runtime class, so subclass instances never equal a
	 * base-class key.
	 */
	@Override
	public boolean equals (final Object aObject)
	{
  		if (this==aObject)																return true;
		if (aObject==null)																return false;
		if (this.getClass() != aObject.getClass()) 										return false;
		final BdeTeamKstDOBranchKey other				= (BdeTeamKstDOBranchKey)aObject; 
 		// Two keys with the same field null are equal here even though hashCode would throw for
 		// either of them.
 		if (this.anlauf== null)
		{	if (other.anlauf!= null)													return false;
		}else if (!this.anlauf.equals(other.anlauf))									return false;
		if (this.kstId== null)
		{	if (other.kstId!= null)														return false;
		}else if (!this.kstId.equals(other.kstId))										return false;
		if (this.teamId== null)
		{	if (other.teamId!= null)													return false;
		}else if (!this.teamId.equals(other.teamId))									return false;

 		return true;
	}

	/**
	 * String Representation of this
	 * @return String representation
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{	return DataObjectUtility.toString(this, true);
	}
}
