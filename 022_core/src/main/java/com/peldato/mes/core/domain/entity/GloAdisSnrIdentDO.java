/*
 * Maps one row of the GLO.ADIS_SNR_IDENT table, keyed by the pair objectId and snrModelId, with
 * GloAdisSnrIdentDOBranchKey as its id class. Each setter passes the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it, and returns this so calls can be chained. Date values are copied when they are set and when
 * they are read, so callers never share the stored instance. Equality and hashing look only at the
 * two key fields, and hashing needs both of them set.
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

@Entity(name = "GloAdisSnrIdentDO")
@Table(name="ADIS_SNR_IDENT", schema="GLO")
@IdClass(GloAdisSnrIdentDOBranchKey.class)
public class GloAdisSnrIdentDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = 1324637121L;

	public static enum COLUMN implements ColumnInfo
	{
	    CREATED(0, true, 11, Date.class),
	    LAST_SNR_DATE_STR(0, true, 20, String.class),
	    OBJECT_ID(0, false, 19, Long.class),
	    PART_IDENT(0, true, 80, String.class),
	    SNR_IDENT(0, true, 20, String.class),
	    SNR_MODEL_ID(0, false, 19, Long.class),
	    STAMP(0, true, 11, Date.class);

		private final int resourceId;
		private final boolean nullable;
		private final int maxLen;
		private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return this.type;
		};

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		};

		@Override
		public String toString()
		{
			// Every constant here has resource id 0, so the enum name is returned. For example,
			// SNR_IDENT.toString() gives "SNR_IDENT" without any lookup in ResourcePool.
			return (this.resourceId > 0) ? ResourcePool.getInstance().getString(this.resourceId) : this.name();
		};

		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return this.resourceId;
		};
	};

	@Temporal(value=TemporalType.TIMESTAMP)
	@Column(name="CREATED", nullable=true, length=11, precision=3, table="ADIS_SNR_IDENT")
    private Date created = new Date();
	@Column(name="LAST_SNR_DATE_STR", nullable=true, length=20, precision=0, table="ADIS_SNR_IDENT")
    private String lastSnrDateStr;
	@Id
	@Column(name="OBJECT_ID", nullable=false, length=19, precision=0, table="ADIS_SNR_IDENT")
    private Long objectId;
	@Column(name="PART_IDENT", nullable=true, length=80, precision=0, table="ADIS_SNR_IDENT")
    private String partIdent;
	@Column(name="SNR_IDENT", nullable=true, length=20, precision=0, table="ADIS_SNR_IDENT")
    private String snrIdent;
	@Id
	@Column(name="SNR_MODEL_ID", nullable=false, length=19, precision=0, table="ADIS_SNR_IDENT")
    private Long snrModelId;
	@Temporal(value=TemporalType.TIMESTAMP)
	@Column(name="STAMP", nullable=true, length=11, precision=3, table="ADIS_SNR_IDENT")
    private Date stamp = new Date();

	public Date getCreated()
	{
		// Returns a copy, so changing the returned Date does not change the entity.
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	public GloAdisSnrIdentDO setCreated(Date aValue)
	{
		// The check runs before the assignment, so if testFormat throws, the old value stays in
		// place.
		DataObjectUtility.testFormat(aValue, true, "ADIS_SNR_IDENT", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
    }

	public String getLastSnrDateStr()
	{
		return this.lastSnrDateStr;
	}

	public GloAdisSnrIdentDO setLastSnrDateStr(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_SNR_IDENT", "LAST_SNR_DATE_STR", 20, 0, false);
		this.lastSnrDateStr = aValue;
		return this;
    }

	public Long getObjectId()
	{
		return this.objectId;
	}

	public GloAdisSnrIdentDO setObjectId(Long aValue)
	{
		// Passes false for nullability, because OBJECT_ID is part of the key and the column is
		// declared not null.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SNR_IDENT", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
    }

	public String getPartIdent()
	{
		return this.partIdent;
	}

	public GloAdisSnrIdentDO setPartIdent(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_SNR_IDENT", "PART_IDENT", 80, 0, false);
		this.partIdent = aValue;
		return this;
    }

	public String getSnrIdent()
	{
		return this.snrIdent;
	}

	public GloAdisSnrIdentDO setSnrIdent(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_SNR_IDENT", "SNR_IDENT", 20, 0, false);
		this.snrIdent = aValue;
		return this;
    }

	public Long getSnrModelId()
	{
		return this.snrModelId;
	}

	public GloAdisSnrIdentDO setSnrModelId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ADIS_SNR_IDENT", "SNR_MODEL_ID", 19, 0, false);
		this.snrModelId = aValue;
		return this;
    }

	public Date getStamp()
	{
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	public GloAdisSnrIdentDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_SNR_IDENT", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
    }

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		};
		if (aObject == null)
		{
			return false;
		};
		if (getClass() != aObject.getClass())
		{
			return false;
		};
		final GloAdisSnrIdentDO other = (GloAdisSnrIdentDO)aObject;
		// Only the two key fields are compared, and a null key field equals only a null key field,
		// so two new objects with no ids set count as equal.
		if (this.objectId == null)
		{
			if (other.objectId != null)
			{
				return false;
			};
		}
		else if (!this.objectId.equals(other.objectId))
		{
			return false;
		};
		if (this.snrModelId == null)
		{
			if (other.snrModelId != null)
			{
				return false;
			};
		}
		else if (!this.snrModelId.equals(other.snrModelId))
		{
			return false;
		};
		return true;
	};

	@Override
	public int hashCode()
	{
		// Both key fields must be set before the object goes into a hash-based collection, or this
		// throws IllegalStateException. Example: objectId 5 and snrModelId 7 give 31*1+5=36, then
		// 31*36+7=1123.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		};
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.snrModelId == null)
		{
			throw new IllegalStateException("Identifier snrModelId is null!");
		};
		hashCode = PRIME * hashCode + this.snrModelId.hashCode();
		return hashCode;
	};

	/**
	 * Retrieves the string representation of the object.
	 * @return	the string representation
	 */
	@Override
	public String toString()
	{
		// Uses the trace form with true. The text itself comes from DataObjectUtility.
		return this.toString(true);
	};

	/**
	 * Retrieves the string representation of the object.
	 * @param trace boolean value for a trace reference
	 * @return	the string representation
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	};
}
