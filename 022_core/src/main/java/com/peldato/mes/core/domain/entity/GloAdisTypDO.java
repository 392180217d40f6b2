package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Entity for GLO.ADIS_TYP, exposed through the REST mapping as PartType; code is the generated
 * single-column key.
 */
@Entity(name="GloAdisTypDO")
@Table(name="ADIS_TYP", schema="GLO")
@MappedClass(name="PartType", since="9.10.00")
public class GloAdisTypDO implements Serializable, DO, OptimisticLockable
{
	@Transient
	private static final long serialVersionUID = 816199608L;

	public static enum COLUMN implements ColumnInfo
	{
	    CODE(0, false, 19, Long.class),
	    CREATED(0, true, 11, Date.class),
	    /**
	     * STAMP is not nullable here because it serves as the optimistic lock version.
	     */
	    STAMP(0, false, 11, Date.class),
	    TYP_BEZ(0, true, 80, String.class),
	    TYP_NR(0, true, 20, String.class),
	    USER_ID(0, false, 19, Long.class),
	    ACTIVE(0, false, 1, Boolean.class);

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
			// With every resourceId at 0, the enum name is always returned.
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

	/**
	 * Generated from the SEQ_ADIS_TYP generator when the row is persisted, so code is null until
	 * then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_ADIS_TYP")
	@Column(name="CODE", nullable=false, length=19, precision=0, table="ADIS_TYP")
	@MappedField(name="id", since="9.10.00")
    private Long code;
	@Temporal(value=TemporalType.TIMESTAMP)
	@Column(name="CREATED", nullable=true, length=11, precision=3, table="ADIS_TYP")
	@MappedField(name="created", since="9.10.00")
	@Null(groups={POST.class, PUT.class})
    private Date created = new Date();
	/**
	 * Version column for optimistic locking. Starts at the epoch (0 ms); POST must leave it out
	 * and PUT must send it so a concurrent change is detected.
	 */
	@Temporal(value=TemporalType.TIMESTAMP)
	@Version
	@Column(name="STAMP", nullable=false, length=11, precision=3, table="ADIS_TYP")
	@MappedField(name="stamp", since="9.10.00")
	@Null(groups=POST.class)
	@NotNull(groups=PUT.class)
    private Date stamp = new Date(0L);
	@Column(name="TYP_BEZ", nullable=true, length=80, precision=0, table="ADIS_TYP")
	@MappedField(name="description", since="9.10.00")
	@Size(max=80)
    private String typBez;
	@Column(name="TYP_NR", nullable=true, length=20, precision=0, table="ADIS_TYP")
	@MappedField(name="number", since="9.10.00")
	@Size(max=20)
    private String typNr;
	@Column(name="USER_ID", nullable=false, length=19, precision=0, table="ADIS_TYP")
	@MappedField(name="userId", since="9.10.00")
	@Null(groups={POST.class, PUT.class})
    private Long userId = 0L;
	/**
	 * Stored as 0 or 1 in a one-digit column, but mapped to clients as Boolean; new rows start
	 * active.
	 */
	@Column(name="ACTIVE", nullable=false, length=1, precision=0, table="ADIS_TYP")
	@MappedField(name="active", type=Boolean.class, since="9.10.00")
    private Integer active = 1;

	/**
	 * Retrieves the code.
	 *
	 * @return the identifier of this part type
	 */
	public Long getCode()
	{
		return this.code;
	}

	/**
	 * Sets the code
	 *
	 * @param aValue the identifier of this part type
	 * @return this object
	 */
	public GloAdisTypDO setCode(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ADIS_TYP", "CODE", 19, 0, false);
		this.code = aValue;
		return this;
    }

	public Date getCreated()
	{
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	public GloAdisTypDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_TYP", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
    }

	public Date getStamp()
	{
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	public GloAdisTypDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ADIS_TYP", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
    }

	/**
	 * Gets the description of this part type
	 *
	 * @return the description of this part type
	 */
	public String getTypBez()
	{
		return this.typBez;
	}

	/**
	 * Sets the description of this part type
	 *
	 * @param aValue the description of this part type
	 * @return this object
	 */
	public GloAdisTypDO setTypBez(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_TYP", "TYP_BEZ", 80, 0, false);
		this.typBez = aValue;
		return this;
    }

	/**
	 * Gets the type number of this part type
	 *
	 * @return the type number of this part type
	 */
	public String getTypNr()
	{
		return this.typNr;
	}

	/**
	 * Sets the type number of this part type
	 *
	 * @param aValue the type number of this part type
	 * @return this object
	 */
	public GloAdisTypDO setTypNr(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ADIS_TYP", "TYP_NR", 20, 0, false);
		this.typNr = aValue;
		return this;
    }

	public Long getUserId()
	{
		return this.userId;
	}

	public GloAdisTypDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ADIS_TYP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
    }

	/**
	 * Checks if this entity is active.
	 *
	 * @return true if this entity is active
	 */
	public Boolean isActive()
	{
		// Converts the stored integer via its string form, so 1 and 0 go through ValueParser as
		// "1" and "0"; a null field becomes the string "null".
		return ValueParser.format(Boolean.class, String.valueOf(this.active));
	}

	/**
	 * Sets the flag meaning if this table entry is active or not
	 *
	 * @param aValue true for active, false for inactive
	 * @return this object
	 */
	public GloAdisTypDO setActive(Boolean aValue)
	{
		// A null argument stores null and skips testFormat, even though ACTIVE is declared not
		// nullable.
		Integer temp = null;
		if (aValue != null)
		{
			// true maps to 1 and false to 0, the only values that fit the one-digit column.
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ADIS_TYP", "ACTIVE", 1, 0, false);
		};
		this.active = temp;
		return this;
    }

	/**
	 * Retrieves the hashcode of the object.
	 * @return the hashcode of the object
	 */
	@Override
	public int hashCode()
	{
		// A null code throws, so an entity not yet persisted cannot be used in a hash set or map.
		// Example: code 42 gives 31 * 1 + 42 = 73.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.code == null)
		{
			throw new IllegalStateException("Identifier code is null!");
		};
		hashCode = PRIME * hashCode + this.code.hashCode();
		return hashCode;
	};

	/**
	 * Checks if an object is equal to this object.
	 * @param aObject the object to test
	 * @return true, when this object is equal to the parameter
	 */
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
		final GloAdisTypDO other = (GloAdisTypDO)aObject;
		// Two unsaved entities with null codes compare equal, even though hashCode on either one
		// throws.
		if (this.code == null)
		{
			if (other.code != null)
			{
				return false;
			};
		}
		else if (!this.code.equals(other.code))
		{
			return false;
		};
		return true;
	};

	/**
	 * Retrieves the string representation of the object.
	 * @return	the string representation
	 */
	@Override
	public String toString()
	{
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
