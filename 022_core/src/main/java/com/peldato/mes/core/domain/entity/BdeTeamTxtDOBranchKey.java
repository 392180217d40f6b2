package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * IdClass for BdeTeamTxtDO; its fields must keep the entity's id names and types, id as Long and
 * lineNo as Integer.
 */
@Embeddable
public class BdeTeamTxtDOBranchKey implements Serializable
{	@Transient
	private static final long	serialVersionUID	= 1010227857;

	/**
	 * The no-argument constructor leaves both fields null; hashCode throws until both are set.
	 */
	public BdeTeamTxtDOBranchKey() {}
	
	/**
	 * constructor to set initial values for keys
	 * @param aId - id
	 * @param aLineNo - lineNo
	 */
	public BdeTeamTxtDOBranchKey(
			final Long aId,
			final Integer aLineNo)
	{	super();
		// Both key parts are validated as non-nullable before being stored.
		DataObjectUtility.testFormat(aId, false, "TEAM_TXT", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aLineNo, false, "TEAM_TXT", "LINE_NO", 10, 0, false);
		this.lineNo = aLineNo;		
	}

 		
	/**
	 * getter of id
	 * @return current value of id
	 */
	public Long getId()
	{	return id;    	
	}
 	
	/**
	 * setter of id
	 * @param aValue - new value of id
	 * @return this for fluid invoking
	 */
	public BdeTeamTxtDOBranchKey setId(final Long aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	private Long id;
 	
	/**
	 * getter of lineNo
	 * @return current value of lineNo
	 */
	public Integer getLineNo()
	{	return lineNo;    	
	}
 	
	/**
	 * setter of lineNo
	 * @param aValue - new value of lineNo
	 * @return this for fluid invoking
	 */
	public BdeTeamTxtDOBranchKey setLineNo(final Integer aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_TXT", "LINE_NO", 10, 0, false);
		this.lineNo = aValue;
		return this;
	}

	private Integer lineNo;
 	
 
	/**
	 * This must agree with BdeTeamTxtDO's hash order of id then lineNo, so a key and its entity
	 * hash alike.
	 */
	@Override
	public int hashCode()
	{	final int PRIME						= 31;
		int hashcode						= 1;
 		// A null identifier throws rather than hashing, marking the key as incomplete.
 		if (this.id != null)
		{	hashcode						= PRIME * hashcode + this.id.hashCode();
		}else
		{	throw new IllegalStateException("Identifier id is null!");
		}
 		if (this.lineNo != null)
		{	hashcode						= PRIME * hashcode + this.lineNo.hashCode();
		}else
		{	throw new IllegalStateException("Identifier lineNo is null!");
		}

 					
		return hashcode;
	}
	
	/**
	 * The exact class must match, and a field that is null on both sides counts as equal.
	 */
	@Override
	public boolean equals (final Object aObject)
	{
  		if (this==aObject)																return true;
		if (aObject==null)																return false;
		if (this.getClass() != aObject.getClass()) 										return false;
		final BdeTeamTxtDOBranchKey other				= (BdeTeamTxtDOBranchKey)aObject; 
 		if (this.id== null)
		{	if (other.id!= null)														return false;
		}else if (!this.id.equals(other.id))											return false;
		if (this.lineNo== null)
		{	if (other.lineNo!= null)													return false;
		}else if (!this.lineNo.equals(other.lineNo))									return false;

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
