/*
 * Holds the five composite-key columns of MAT_FEHLBESTAND under the same names and types as the
 * @Id fields of MlMatFehlbestandDO, which names this class as its @IdClass. A key can be built
 * empty and filled with chained setters, or built in one call with all five values. Both paths run
 * each value through DataObjectUtility.testFormat with the same length and precision as the
 * entity. equals and hashCode use the five fields in the entity's order, so a key and an entity
 * with the same values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *  Key-class for the DO-class 'MlMatFehlbestandDO'.
 *  The class contains all primary-key-columns from the referenced table 'MAT_FEHLBESTAND',
 *  always in the same sort-order as in MlMatFehlbestandDO.
 */
@Embeddable
public class MlMatFehlbestandDOBranchKey implements Serializable
 {
	@Transient
	private static final long serialVersionUID = -134556808L;

	/**
	 * All five fields start null in a key made by the no-argument constructor, unlike the entity's
	 * defaults. hashCode throws until each one has been set.
	 */
	private Long asNr; //COLUMN.AS_NR
	
	private Long chargeNr; //COLUMN.CHARGE_NR
	
	private Long custId; //COLUMN.CUST_ID
	
	private Long objectId; //COLUMN.OBJECT_ID
	
	private Long stkVers; //COLUMN.STK_VERS
	

	/**
	 * Constructor for the empty key.
	 */
	public MlMatFehlbestandDOBranchKey()
	{
	}

	/**
	 * Constructor to build a key with all unique-columns.
	 *
	 * @param aAsNr Key 'AS_NR' (Long)
	 * @param aChargeNr Key 'CHARGE_NR' (Long)
	 * @param aCustId Key 'CUST_ID' (Long)
	 * @param aObjectId Key 'OBJECT_ID' (Long)
	 * @param aStkVers Key 'STK_VERS' (Long)
	 */
	public MlMatFehlbestandDOBranchKey(Long aAsNr, Long aChargeNr, Long aCustId, Long aObjectId, Long aStkVers)
	{
		
		// Values are checked and assigned in key order, using the same length and precision as the
		// entity setters. If any check throws, the constructor aborts and no key is returned.
		DataObjectUtility.testFormat(aAsNr, false, "MAT_FEHLBESTAND", "AS_NR", 10, 0, false);
		this.asNr = aAsNr;

		DataObjectUtility.testFormat(aChargeNr, false, "MAT_FEHLBESTAND", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;

		DataObjectUtility.testFormat(aCustId, false, "MAT_FEHLBESTAND", "CUST_ID", 19, 0, false);
		this.custId = aCustId;

		DataObjectUtility.testFormat(aObjectId, false, "MAT_FEHLBESTAND", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;

		DataObjectUtility.testFormat(aStkVers, false, "MAT_FEHLBESTAND", "STK_VERS", 10, 0, false);
		this.stkVers = aStkVers;

	}

	
	public Long getAsNr()
	{
		return this.asNr;
	}

	/**
	 * Setters return this, so an empty key can be filled in one chained expression.
	 */
	public MlMatFehlbestandDOBranchKey setAsNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "AS_NR", 10, 0, false);
		this.asNr = (aValue);
		return this;
	}
	
	public Long getChargeNr()
	{
		return this.chargeNr;
	}

	public MlMatFehlbestandDOBranchKey setChargeNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "CHARGE_NR", 19, 0, false);
		this.chargeNr = (aValue);
		return this;
	}
	
	public Long getCustId()
	{
		return this.custId;
	}

	public MlMatFehlbestandDOBranchKey setCustId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "CUST_ID", 19, 0, false);
		this.custId = (aValue);
		return this;
	}
	
	public Long getObjectId()
	{
		return this.objectId;
	}

	public MlMatFehlbestandDOBranchKey setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "OBJECT_ID", 19, 0, false);
		this.objectId = (aValue);
		return this;
	}
	
	public Long getStkVers()
	{
		return this.stkVers;
	}

	public MlMatFehlbestandDOBranchKey setStkVers(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "STK_VERS", 10, 0, false);
		this.stkVers = (aValue);
		return this;
	}
	

	/**
	 * Uses the same formula and field order as MlMatFehlbestandDO.hashCode. A key holding asNr 1
	 * and the other fields 0 therefore also gives 29552672, the same as an entity with those
	 * values.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;

		int hashCode = 1;

		//Check for asNr == null 
		if (this.asNr == null)
		{
			throw new IllegalStateException("Identifier asNr is null!");
		}

		hashCode = PRIME * hashCode + this.asNr.hashCode();

		//Check for chargeNr == null 
		if (this.chargeNr == null)
		{
			throw new IllegalStateException("Identifier chargeNr is null!");
		}

		hashCode = PRIME * hashCode + this.chargeNr.hashCode();

		//Check for custId == null 
		if (this.custId == null)
		{
			throw new IllegalStateException("Identifier custId is null!");
		}

		hashCode = PRIME * hashCode + this.custId.hashCode();

		//Check for objectId == null 
		if (this.objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		}

		hashCode = PRIME * hashCode + this.objectId.hashCode();

		//Check for stkVers == null 
		if (this.stkVers == null)
		{
			throw new IllegalStateException("Identifier stkVers is null!");
		}

		hashCode = PRIME * hashCode + this.stkVers.hashCode();

		return hashCode;
	}

	/**
	 * Compares each field null-safely, so two empty keys are equal even though calling hashCode on
	 * either one throws.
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
		// The exact-class test means a key never equals an MlMatFehlbestandDO, even one with the
		// same five values.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		MlMatFehlbestandDOBranchKey other = (MlMatFehlbestandDOBranchKey) aObject;
		if (asNr == null)
		{
			if (other.asNr != null)
			{
				return false;
			}
		}
		else if (!asNr.equals(other.asNr))
		{
			return false;
		}
		
		if (chargeNr == null)
		{
			if (other.chargeNr != null)
			{
				return false;
			}
		}
		else if (!chargeNr.equals(other.chargeNr))
		{
			return false;
		}
		
		if (custId == null)
		{
			if (other.custId != null)
			{
				return false;
			}
		}
		else if (!custId.equals(other.custId))
		{
			return false;
		}
		
		if (objectId == null)
		{
			if (other.objectId != null)
			{
				return false;
			}
		}
		else if (!objectId.equals(other.objectId))
		{
			return false;
		}
		
		if (stkVers == null)
		{
			if (other.stkVers != null)
			{
				return false;
			}
		}
		else if (!stkVers.equals(other.stkVers))
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public String toString()
	{
		// Always passes trace as true; unlike the entity, this class has no overload that lets the
		// caller choose.
		return DataObjectUtility.toString(this, true);
	}
}
