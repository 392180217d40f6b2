/*
 * Holds the three-part identifier of a PLAN_BEDARF_USAGE row as a standalone value: customer id,
 * plan id and creation timestamp. Its field names and types match the @Id fields of
 * ErpPlanBedarfUsageDO, so it can act as that entity's id class. Each value is validated with
 * DataObjectUtility.testFormat before it is stored, either in the full constructor or in a setter.
 * equals and hashCode use the same field order and formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("nls")
@Embeddable
public class ErpPlanBedarfUsageDOBranchKey implements Serializable 
{

	@Transient
	private static final long serialVersionUID = 1010279854L;

	private Long bedarfIdCust;
	private Long bedarfIdPlan;
	private Date created;

	/**
	 * The no-argument constructor leaves all three fields null, so hashCode throws until every
	 * setter has been called.
	 */
	public ErpPlanBedarfUsageDOBranchKey()
	{}

	/**
	 * Validates and stores the fields one at a time in order, so a rejected plan id throws after
	 * the customer id has already been assigned.
	 */
	public ErpPlanBedarfUsageDOBranchKey(Long aBedarfIdCust,Long aBedarfIdPlan,Date aCreated)
	{
		DataObjectUtility.testFormat(aBedarfIdCust,false,"PLAN_BEDARF_USAGE","BEDARF_ID_CUST",19,0,false);
		bedarfIdCust=aBedarfIdCust;
		DataObjectUtility.testFormat(aBedarfIdPlan,false,"PLAN_BEDARF_USAGE","BEDARF_ID_PLAN",19,0,false);
		bedarfIdPlan=aBedarfIdPlan;
		DataObjectUtility.testFormat(aCreated,false,"PLAN_BEDARF_USAGE","CREATED",11,3,false);
		// Stores a copy so the caller's Date cannot change the key later.
		created=new Date(aCreated.getTime());
	}

	public Long getBedarfIdCust()
	{
		return bedarfIdCust;
	}

	public ErpPlanBedarfUsageDOBranchKey setBedarfIdCust(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"PLAN_BEDARF_USAGE","BEDARF_ID_CUST",19,0,false);

		bedarfIdCust=aValue;
		return this;
	}

	public Long getBedarfIdPlan()
	{
		return bedarfIdPlan;
	}

	public ErpPlanBedarfUsageDOBranchKey setBedarfIdPlan(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"PLAN_BEDARF_USAGE","BEDARF_ID_PLAN",19,0,false);

		bedarfIdPlan=aValue;
		return this;
	}

	public Date getCreated()
	{
		// Like the entity accessor, calling this on a key built
		// with the no-argument constructor returns null.
		return created == null ? null : new Date(created.getTime());
	}

	public ErpPlanBedarfUsageDOBranchKey setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"PLAN_BEDARF_USAGE","CREATED",11,3,false);

		// Keeps a private copy of the date, as the constructor does.
		created=new Date(aValue.getTime());
		return this;
	}

	public int hashCode() 
	{
		// Uses the same fold as the entity's hashCode, so for equal field values a key and its
		// entity produce the same number.
		int hashCode = 1;
		final int PRIME = 31;
		if (bedarfIdCust != null) 
		{
			hashCode = PRIME * hashCode + bedarfIdCust.hashCode();
		} else {
			throw new IllegalStateException("Identifier bedarfIdCust is null!");
		}

		if (bedarfIdPlan != null) 
		{
			hashCode = PRIME * hashCode + bedarfIdPlan.hashCode();
		} else {
			throw new IllegalStateException("Identifier bedarfIdPlan is null!");
		}

		if (created != null) 
		{
			hashCode = PRIME * hashCode + created.hashCode();
		} else {
			throw new IllegalStateException("Identifier created is null!");
		}

		return hashCode;
	}
   
	/**
	 * Field-by-field comparison in the same order as the entity's equals; two keys with all-null
	 * fields count as equal.
	 */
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
		ErpPlanBedarfUsageDOBranchKey other = (ErpPlanBedarfUsageDOBranchKey)aObject;  
       
		if (bedarfIdCust == null) 
		{
			if (other.bedarfIdCust != null) 
			{
				return false;
			}
		} 
		else if (!bedarfIdCust.equals(other.bedarfIdCust)) 
		{
			return false;
		}
       
		if (bedarfIdPlan == null) 
		{
			if (other.bedarfIdPlan != null) 
			{
				return false;
			}
		} 
		else if (!bedarfIdPlan.equals(other.bedarfIdPlan)) 
		{
			return false;
		}
       
		if (created == null) 
		{
			if (other.created != null) 
			{
				return false;
			}
		} 
		else if (!created.equals(other.created)) 
		{
			return false;
		}
		return true;
	}
   
	public String toString()
	{
		// Always uses the traced form; this class has no toString(boolean) overload.
		return DataObjectUtility.toString(this,true);
	}
}
