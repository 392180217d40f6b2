/*
 * Maps one row of the ERP.PLAN_BEDARF_USAGE table, identified by three key columns together:
 * BEDARF_ID_CUST, BEDARF_ID_PLAN and the CREATED timestamp. The other columns are optional decimal
 * quantities, a STAMP timestamp and a USER_ID. The composite key is declared through
 * ErpPlanBedarfUsageDOBranchKey, whose fields match the three @Id fields by name and type, as JPA
 * requires for an id class. Setters validate each value with DataObjectUtility.testFormat, using
 * the limits from the column annotation, before storing it. Date values are copied on the way in
 * and on the way out. equals and hashCode read only the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("nls")
@Entity
@Table(name = "PLAN_BEDARF_USAGE", schema = "ERP")
@IdClass(ErpPlanBedarfUsageDOBranchKey.class)
public class ErpPlanBedarfUsageDO implements Serializable,DO
{
	/**
	 * Column info class definition.
	 */
	@SuppressWarnings("all")
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * The first three constants are the key columns and the only ones marked not nullable;
		 * every quantity column allows null with a length of 15.
		 */
		BEDARF_ID_CUST(0,false,19,Long.class),
		BEDARF_ID_PLAN(0,false,19,Long.class),
		CREATED(0,false,11,Date.class),
		ME_CUST_REST_NEW(0,true,15,Double.class),
		ME_CUST_REST_OLD(0,true,15,Double.class),
		ME_CUST_SOLL(0,true,15,Double.class),
		ME_PLAN_REST_NEW(0,true,15,Double.class),
		ME_PLAN_REST_OLD(0,true,15,Double.class),
		ME_PLAN_SOLL_NEW(0,true,15,Double.class),
		ME_PLAN_SOLL_OLD(0,true,15,Double.class),
		ME_USED(0,true,15,Double.class),
		ME_USED_WORKORDER(0,true,15,Double.class),
		STAMP(0,true,11,Date.class),
		USER_ID(0,true,19,Long.class)
		;

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		COLUMN(int aResourceId,boolean isNullable, int aMaxLen, @SuppressWarnings({"rawtypes"}) Class aType)
		{
			maxLen=aMaxLen;
			nullable=isNullable;
			type=aType;
			resourceId=aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		public Class getType()
		{
			return type;
		}

		/**
		 * {@inheritDoc}
		 */
		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString()
		{
			// Every constant here passes resource id 0, so this always falls back to the enum
			// name, for example "ME_USED".
			if (resourceId>0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	@Transient
    private static final long serialVersionUID = -1038470904L;

	@Column(name = "BEDARF_ID_CUST", precision = 0, length = 19, table = "PLAN_BEDARF_USAGE", nullable = false)

	@Id
	private Long bedarfIdCust;

	@Column(name = "BEDARF_ID_PLAN", precision = 0, length = 19, table = "PLAN_BEDARF_USAGE", nullable = false)

	@Id
	private Long bedarfIdPlan;

	/**
	 * Part of the key, and it defaults to the moment of construction with millisecond precision
	 * (precision 3), so two objects built for the same customer and plan pair normally get
	 * different keys unless setCreated overrides the value.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "PLAN_BEDARF_USAGE", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "ME_CUST_REST_NEW", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double meCustRestNew;

	@Column(name = "ME_CUST_REST_OLD", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double meCustRestOld;

	@Column(name = "ME_CUST_SOLL", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double meCustSoll;

	@Column(name = "ME_PLAN_REST_NEW", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double mePlanRestNew;

	@Column(name = "ME_PLAN_REST_OLD", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double mePlanRestOld;

	@Column(name = "ME_PLAN_SOLL_NEW", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double mePlanSollNew;

	@Column(name = "ME_PLAN_SOLL_OLD", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double mePlanSollOld;

	@Column(name = "ME_USED", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double meUsed;

	/**
	 * The only quantity with a default; the other Double fields start as null.
	 */
	@Column(name = "ME_USED_WORKORDER", precision = 3, length = 15, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Double meUsedWorkorder = 0.0;

	/**
	 * Like created, this starts at construction time, but it is not part of the key and may be set
	 * to null.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "PLAN_BEDARF_USAGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "PLAN_BEDARF_USAGE", nullable = true)

	private Long userId;

	public Long getBedarfIdCust()
	{
		return bedarfIdCust;
	}

	public ErpPlanBedarfUsageDO setBedarfIdCust(Long aValue)
	{
		// The nullable flag false matches the annotation, and the check runs before the
		// assignment, so a rejected value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue,false,"PLAN_BEDARF_USAGE","BEDARF_ID_CUST",19,0,false);

		bedarfIdCust=aValue;
		return this;
	}

	public Long getBedarfIdPlan()
	{
		return bedarfIdPlan;
	}

	public ErpPlanBedarfUsageDO setBedarfIdPlan(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"PLAN_BEDARF_USAGE","BEDARF_ID_PLAN",19,0,false);

		bedarfIdPlan=aValue;
		return this;
	}

	public Date getCreated()
	{
		// Returns a copy, so a caller who changes the returned Date cannot alter the key value
		// held inside this object.
		return created != null ? new Date(created.getTime()) : null;
	}

	public ErpPlanBedarfUsageDO setCreated(Date aValue)
	{
		// Called with nullable false, which is the same flag the constructor of the key class uses
		// for this column.
		DataObjectUtility.testFormat(aValue,false,"PLAN_BEDARF_USAGE","CREATED",11,3,false);

		// Stores a copy, because changing a shared Date after it became part of the key would
		// silently change equals and hashCode.
		created=aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Double getMeCustRestNew()
	{
		return meCustRestNew;
	}

	public ErpPlanBedarfUsageDO setMeCustRestNew(Double aValue)
	{
		// Here nullable is true, so clearing a quantity by passing null goes through the same
		// check as a number.
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_CUST_REST_NEW",15,3,false);

		meCustRestNew=aValue;
		return this;
	}

	public Double getMeCustRestOld()
	{
		return meCustRestOld;
	}

	public ErpPlanBedarfUsageDO setMeCustRestOld(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_CUST_REST_OLD",15,3,false);

		meCustRestOld=aValue;
		return this;
	}

	public Double getMeCustSoll()
	{
		return meCustSoll;
	}

	public ErpPlanBedarfUsageDO setMeCustSoll(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_CUST_SOLL",15,3,false);

		meCustSoll=aValue;
		return this;
	}

	public Double getMePlanRestNew()
	{
		return mePlanRestNew;
	}

	public ErpPlanBedarfUsageDO setMePlanRestNew(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_PLAN_REST_NEW",15,3,false);

		mePlanRestNew=aValue;
		return this;
	}

	public Double getMePlanRestOld()
	{
		return mePlanRestOld;
	}

	public ErpPlanBedarfUsageDO setMePlanRestOld(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_PLAN_REST_OLD",15,3,false);

		mePlanRestOld=aValue;
		return this;
	}

	public Double getMePlanSollNew()
	{
		return mePlanSollNew;
	}

	public ErpPlanBedarfUsageDO setMePlanSollNew(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_PLAN_SOLL_NEW",15,3,false);

		mePlanSollNew=aValue;
		return this;
	}

	public Double getMePlanSollOld()
	{
		return mePlanSollOld;
	}

	public ErpPlanBedarfUsageDO setMePlanSollOld(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_PLAN_SOLL_OLD",15,3,false);

		mePlanSollOld=aValue;
		return this;
	}

	public Double getMeUsed()
	{
		return meUsed;
	}

	public ErpPlanBedarfUsageDO setMeUsed(Double aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_USED",15,3,false);

		meUsed=aValue;
		return this;
	}

	public Double getMeUsedWorkorder()
	{
		return meUsedWorkorder;
	}

	public ErpPlanBedarfUsageDO setMeUsedWorkorder(Double aValue)
	{
		// Passing null replaces the 0.0 default, so after this call the getter can return null.
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","ME_USED_WORKORDER",15,3,false);

		meUsedWorkorder=aValue;
		return this;
	}

	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public ErpPlanBedarfUsageDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","STAMP",11,3,false);

		// Same copy-in, copy-out rule as for created, with null passed through unchanged.
		stamp=aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public ErpPlanBedarfUsageDO setUserId(Long aValue)
	{
		// Uses precision 0 like the two id columns, matching a whole-number Long.
		DataObjectUtility.testFormat(aValue,true,"PLAN_BEDARF_USAGE","USER_ID",19,0,false);

		userId=aValue;
		return this;
	}

	/**
	 * Compares only bedarfIdCust, bedarfIdPlan and created; rows that differ only in quantities,
	 * stamp or user are still equal.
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
		ErpPlanBedarfUsageDO other = (ErpPlanBedarfUsageDO)aObject;  
       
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
       
		// Date.equals compares millisecond values, so creation times that differ by one
		// millisecond make two rows unequal.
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
   
	public int hashCode() 
	{
		// Folds the key fields in the order cust, plan, created; for cust 5 and plan 7 the steps
		// are 31*1 + 5 = 36, then 31*36 + 7 = 1123, then 31*1123 plus the hash of created.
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
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// Always asks for the traced form of the text.
		return toString(true);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}

}
