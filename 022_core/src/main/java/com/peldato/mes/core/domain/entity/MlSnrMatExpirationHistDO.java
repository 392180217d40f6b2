/*
 * Maps one row of ML.SNR_MAT_EXPIRATION_HIST to a JPA entity whose identity is the pair snrMatId
 * and useNr, declared through the separate key class named in @IdClass. The nested COLUMN enum
 * repeats each column's nullability, maximum length and Java type for callers that work from
 * column metadata rather than from the fields. Every setter hands its value, with the same table,
 * column, length and precision as its @Column, to DataObjectUtility.testFormat before storing it,
 * and returns this so calls can be chained. Date fields are copied on the way in and on the way
 * out, so a caller never shares a mutable Date with the entity.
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

@Entity
@Table(name = "SNR_MAT_EXPIRATION_HIST", schema = "ML")
@IdClass(MlSnrMatExpirationHistDOBranchKey.class)
public class MlSnrMatExpirationHistDO implements Serializable, DO
{
	@Transient
    private final static long serialVersionUID = -491413309L;
	
	public enum COLUMN implements ColumnInfo
	{
		CREATED (0, true, 11, Date.class),
		EXPIRATION_DATE (0, false, 11, Date.class),
		SNR_MAT_ID (0, false, 19, Long.class),
		STATE (0, true, 1, Integer.class),
		USE_NR (0, false, 5, Integer.class),
		USER_ID (0, true, 19, Long.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType()
		{
			return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}

		public String toString()
		{
			// Every constant is built with resourceId 0, so this branch is not taken and
			// CREATED.toString() returns "CREATED".
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return name();
			}
		}

		public boolean isNullable()
		{
			return nullable;
		}
		
		public int getResourceId()
		{
			return resourceId;
		}
	}
	
	/**
	 * created defaults to the moment the object is constructed, so a new row carries a timestamp
	 * even if setCreated is never called; state and userId likewise start at 0 and 0L.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "SNR_MAT_EXPIRATION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new java.util.Date();

	@Column(name = "EXPIRATION_DATE", precision = 3, length = 11, table = "SNR_MAT_EXPIRATION_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationDate;

	/**
	 * snrMatId and useNr together form the composite key; both have to be set before hashCode is
	 * called.
	 */
	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "SNR_MAT_EXPIRATION_HIST", nullable = false)
	@Id
	private Long snrMatId;

	@Column(name = "STATE", precision = 0, length = 1, table = "SNR_MAT_EXPIRATION_HIST", nullable = true)
	private Integer state = 0;

	@Column(name = "USE_NR", precision = 0, length = 5, table = "SNR_MAT_EXPIRATION_HIST", nullable = false)
	@Id
	private Integer useNr;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_EXPIRATION_HIST", nullable = true)
	private Long userId = 0L;

		public Date getCreated()
	{
		// Returns a copy, so changing the returned Date leaves the entity untouched; a null field
		// stays null.
		return (created != null) ? (new Date(created.getTime())) : null;
	}

	public MlSnrMatExpirationHistDO setCreated(Date aValue)
	{
		// true marks the column nullable, and 11 and 3 are its length and precision as in @Column;
		// the field is copied only after the call returns.
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_EXPIRATION_HIST", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}	

	public Date getExpirationDate()
	{
		return (expirationDate != null) ? (new Date(expirationDate.getTime())) : null;
	}

	public MlSnrMatExpirationHistDO setExpirationDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_EXPIRATION_HIST", "EXPIRATION_DATE", 11, 3, false);
		expirationDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}	

	public Long getSnrMatId()
	{
		return snrMatId;
	}

	public MlSnrMatExpirationHistDO setSnrMatId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_EXPIRATION_HIST", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}	

	public Integer getState()
	{
		return state;
	}

	public MlSnrMatExpirationHistDO setState(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_EXPIRATION_HIST", "STATE", 1, 0, false);
		state = aValue;
		return this;
	}	

	public Integer getUseNr()
	{
		return useNr;
	}

	public MlSnrMatExpirationHistDO setUseNr(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_EXPIRATION_HIST", "USE_NR", 5, 0, false);
		useNr = aValue;
		return this;
	}	

	public Long getUserId()
	{
		return userId;
	}

	public MlSnrMatExpirationHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_EXPIRATION_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}	

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals an instance of this class, even with the same key.
		if (getClass() != aObject.getClass()) return false;
		final MlSnrMatExpirationHistDO other = (MlSnrMatExpirationHistDO) aObject;
		// A null key part counts as equal to another null; compare only once both keys are set,
		// because hashCode throws on null keys.
		if (snrMatId == null)
		{
			if (other.snrMatId != null) return false;
		}
		else
		{
			if (!snrMatId.equals(other.snrMatId)) return false;
		}
		if (useNr == null)
		{
			if (other.useNr != null) return false;
		}
		else
		{
			if (!useNr.equals(other.useNr)) return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// All identifiers have to be used in 'equals' and 'hashCode'
		// All fields are the same in 'equals' and 'hashCode'
		final int PRIME = 31;
		int hashCode = 1;
		// Throws instead of hashing a null key, so an entity without both keys cannot go into a
		// hash-based set or map. Example: snrMatId 7 and useNr 2 give 31*(31*1+7)+2 = 1180.
		if (snrMatId == null) throw new IllegalStateException("Identifier snrMatId is null!");
		hashCode = PRIME * hashCode + snrMatId.hashCode();
		if (useNr == null) throw new IllegalStateException("Identifier useNr is null!");
		hashCode = PRIME * hashCode + useNr.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * trace is passed straight through to DataObjectUtility.toString; the no-argument toString
	 * uses true.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
