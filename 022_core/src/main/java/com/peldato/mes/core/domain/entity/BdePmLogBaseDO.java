/*
 * Abstract JPA base for log rows that carry a PM_ID, a VALID_FROM to VALID_TO span, creation and
 * stamp times, a user id and two free-text fields, INFO_ADD and INFO_REMOVE. Because of
 * TABLE_PER_CLASS inheritance, each concrete subclass maps these columns into its own table. Every
 * setter passes its value to DataObjectUtility.testFormat with the same nullability, length and
 * precision as the field's @Column, then stores it and returns this for chaining. Identity rests
 * on validFrom alone, the only field that equals and hashCode read.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Instances of this Class represent a single row of the Table "PM_LOG_BASE".
 */
@Entity
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class BdePmLogBaseDO implements Serializable, DO
{

	@Transient
	private static final long serialVersionUID = 1478581361;

	@Column(name="PM_ID", precision=0, length=19, table="PM_LOG_BASE", nullable=false)
	Long pmId;

	@Column(name="VALID_FROM", precision=3, length=14, table="PM_LOG_BASE", nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	Date validFrom;

	@Column(name="VALID_TO", precision=3, length=14, table="PM_LOG_BASE", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	Date validTo;

	@Column(name="CREATED", precision=3, length=14, table="PM_LOG_BASE", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	Date created;

	@Column(name="USER_ID", precision=0, length=19, table="PM_LOG_BASE", nullable=false)
	Long userId;

	@Column(name="STAMP", precision=3, length=14, table="PM_LOG_BASE", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	Date stamp;

	@Column(name="INFO_ADD", precision=0, length=4000, table="PM_LOG_BASE", nullable=true)
	String infoAdd;

	@Column(name="INFO_REMOVE", precision=0, length=4000, table="PM_LOG_BASE", nullable=true)
	String infoRemove;

	public Long getPmId()
	{
		return pmId;
	}

	public BdePmLogBaseDO setPmId(Long aValue)
	{
		// The false flag matches nullable=false on PM_ID; 19 and 0 are the length and precision
		// from its @Column.
		DataObjectUtility.testFormat(aValue, false, "PM_LOG_BASE", "PM_ID",19, 0, false);
		pmId = aValue;
		return this;
	}


	public Date getValidFrom()
	{
		// Returns a copy, so a caller who changes the returned Date cannot alter this entity;
		// every Date getter here works the same way.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	public BdePmLogBaseDO setValidFrom(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PM_LOG_BASE", "VALID_FROM",14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach the entity; a null
		// argument is stored as null rather than dereferenced.
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getValidTo()
	{
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	public BdePmLogBaseDO setValidTo(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PM_LOG_BASE", "VALID_TO",14, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdePmLogBaseDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PM_LOG_BASE", "CREATED",14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public BdePmLogBaseDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PM_LOG_BASE", "USER_ID",19, 0, false);
		userId = aValue;
		return this;
	}


	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdePmLogBaseDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PM_LOG_BASE", "STAMP",14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getInfoAdd()
	{
		return infoAdd;
	}

	public BdePmLogBaseDO setInfoAdd(String aValue)
	{
		// The true flag matches the nullable INFO_ADD column, and 4000 is its length.
		DataObjectUtility.testFormat(aValue, true, "PM_LOG_BASE", "INFO_ADD",4000, 0, false);
		infoAdd = aValue;
		return this;
	}


	public String getInfoRemove()
	{
		return infoRemove;
	}

	public BdePmLogBaseDO setInfoRemove(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PM_LOG_BASE", "INFO_REMOVE",4000, 0, false);
		infoRemove = aValue;
		return this;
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
		// Compares exact runtime classes, so instances of two different subclasses are never
		// equal, even with the same validFrom.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final BdePmLogBaseDO other = (BdePmLogBaseDO)aObject;
		// Two instances whose validFrom is null are equal here, although hashCode refuses such
		// instances.
		if (validFrom == null)
		{
			if (other.validFrom != null)
			{
				return false;
			}
		}
		else if (!validFrom.equals(other.validFrom))
		{
			return false;
		}
		return true;
	}


	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		if (validFrom == null)
		{
			// Throwing instead of hashing null means an entity without validFrom cannot be put in
			// a HashSet or used as a HashMap key.
			throw new IllegalStateException("Identifier validFrom is null!");
		}
		// Date.hashCode folds the millisecond value into an int; for validFrom at 1000 ms that is
		// 1000, giving 31 * 1 + 1000 = 1031.
		result = PRIME * result + validFrom.hashCode();
		return result;
	}


	@Override
	public String toString()
	{
		return toString(true);
	}

	public String toString(boolean trace)
	{
		// The trace flag is passed unchanged; the no-argument toString above uses true.
		return DataObjectUtility.toString(this, trace);
	}
}
