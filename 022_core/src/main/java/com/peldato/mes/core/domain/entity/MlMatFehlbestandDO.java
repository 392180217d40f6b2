/*
 * Maps one row of table ML.MAT_FEHLBESTAND to a JPA entity whose composite primary key is the five
 * @Id fields asNr, chargeNr, custId, objectId and stkVers, which MlMatFehlbestandDOBranchKey
 * mirrors through @IdClass. Each setter first passes the value, with its column's name, length,
 * precision and nullable flag, to DataObjectUtility.testFormat. It then stores the value and
 * returns this, so calls can be chained. The nested COLUMN enum exposes the same column metadata
 * through ColumnInfo for code that works column by column. equals and hashCode use only the key
 * fields, and the two Date fields are copied on the way in and out.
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

/**
 *  DO-Class for table 'ML.MAT_FEHLBESTAND'.
 */
@Entity
@Table(name="MAT_FEHLBESTAND", schema="ML")
@IdClass(MlMatFehlbestandDOBranchKey.class)
public class MlMatFehlbestandDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = 278164095L;

	public static enum COLUMN implements ColumnInfo
	{
		AS_NR(0, false, 10, Long.class),
		CHARGE_NR(0, false, 19, Long.class),
		CREATED(0, false, 11, Date.class),
		CUST_ID(0, false, 19, Long.class),
		ID(0, false, 19, Long.class),
		INFO_TEXT(0, true, 512, String.class),
		ME(0, false, 15, Double.class),
		ME_AUSGLEICH(0, false, 15, Double.class),
		MEH(0, false, 10, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		STAMP(0, false, 11, Date.class),
		STK_VERS(0, false, 10, Long.class),
		USER_ID(0, false, 19, Long.class),
		WERK_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return this.type;
		}

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		@Override
		public String toString()
		{
			// A positive resource id is looked up in ResourcePool as a display label. With 0, as
			// on every constant here, toString yields the plain constant name, such as AS_NR.
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable()
		{
			return this.nullable;
		}

		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}

	}

	@Column(name="AS_NR", precision=0, length=10, table="MAT_FEHLBESTAND", nullable=false)
	@Id
	private Long asNr = 1L;

	@Column(name="CHARGE_NR", precision=0, length=19, table="MAT_FEHLBESTAND", nullable=false)
	@Id
	private Long chargeNr = 0L;

	/**
	 * Starts as the construction time, stored with precision 3 as a TIMESTAMP.
	 */
	@Column(name="CREATED", precision=3, length=11, table="MAT_FEHLBESTAND", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="CUST_ID", precision=0, length=19, table="MAT_FEHLBESTAND", nullable=false)
	@Id
	private Long custId = 0L;

	/**
	 * id is a plain column, not part of the key, so it plays no part in equals or hashCode.
	 */
	@Column(name="ID", precision=0, length=19, table="MAT_FEHLBESTAND", nullable=false)
	private Long id = 0L;

	@Column(name="INFO_TEXT", precision=0, length=512, table="MAT_FEHLBESTAND", nullable=true)
	private String infoText;

	@Column(name="ME", precision=3, length=15, table="MAT_FEHLBESTAND", nullable=false)
	private Double me = 0.000;

	@Column(name="ME_AUSGLEICH", precision=3, length=15, table="MAT_FEHLBESTAND", nullable=false)
	private Double meAusgleich = 0.000;

	/**
	 * meh and werkId start with fixed non-zero defaults instead of 0, so a new instance stored
	 * without calling their setters persists those values.
	 */
	@Column(name="MEH", precision=0, length=10, table="MAT_FEHLBESTAND", nullable=false)
	private Long meh = 11002L;

	@Column(name="OBJECT_ID", precision=0, length=19, table="MAT_FEHLBESTAND", nullable=false)
	@Id
	private Long objectId = 0L;

	@Column(name="STAMP", precision=3, length=11, table="MAT_FEHLBESTAND", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="STK_VERS", precision=0, length=10, table="MAT_FEHLBESTAND", nullable=false)
	@Id
	private Long stkVers = 0L;

	@Column(name="USER_ID", precision=0, length=19, table="MAT_FEHLBESTAND", nullable=false)
	private Long userId = 0L;

	@Column(name="WERK_ID", precision=0, length=19, table="MAT_FEHLBESTAND", nullable=false)
	private Long werkId = 3000000L;


	public Long getAsNr()
	{
		return this.asNr;
	}

	public MlMatFehlbestandDO setAsNr(Long aValue)
	{
		// Every setter runs testFormat with the column's name, length, precision and nullable flag
		// before assigning. If the check throws, the field keeps its old value and the chain
		// stops.
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "AS_NR", 10, 0, false);
		this.asNr = (aValue);
		return this;
	}

	public Long getChargeNr()
	{
		return this.chargeNr;
	}

	public MlMatFehlbestandDO setChargeNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "CHARGE_NR", 19, 0, false);
		this.chargeNr = (aValue);
		return this;
	}

	public Date getCreated()
	{
		// Returns a fresh copy, so changing the returned Date leaves the entity untouched. A null
		// field comes back as null.
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlMatFehlbestandDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "CREATED", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date don't reach this
		// entity.
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getCustId()
	{
		return this.custId;
	}

	public MlMatFehlbestandDO setCustId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "CUST_ID", 19, 0, false);
		this.custId = (aValue);
		return this;
	}

	public Long getId()
	{
		return this.id;
	}

	public MlMatFehlbestandDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "ID", 19, 0, false);
		this.id = (aValue);
		return this;
	}

	public String getInfoText()
	{
		return this.infoText;
	}

	public MlMatFehlbestandDO setInfoText(String aValue)
	{
		// INFO_TEXT is the only column passed as nullable, with a length of 512.
		DataObjectUtility.testFormat(aValue, true, "MAT_FEHLBESTAND", "INFO_TEXT", 512, 0, false);
		this.infoText = (aValue);
		return this;
	}

	public Double getMe()
	{
		return this.me;
	}

	public MlMatFehlbestandDO setMe(Double aValue)
	{
		// ME and ME_AUSGLEICH are checked against length 15 with precision 3, the same figures as
		// their @Column annotations.
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "ME", 15, 3, false);
		this.me = (aValue);
		return this;
	}

	public Double getMeAusgleich()
	{
		return this.meAusgleich;
	}

	public MlMatFehlbestandDO setMeAusgleich(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "ME_AUSGLEICH", 15, 3, false);
		this.meAusgleich = (aValue);
		return this;
	}

	public Long getMeh()
	{
		return this.meh;
	}

	public MlMatFehlbestandDO setMeh(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "MEH", 10, 0, false);
		this.meh = (aValue);
		return this;
	}

	public Long getObjectId()
	{
		return this.objectId;
	}

	public MlMatFehlbestandDO setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "OBJECT_ID", 19, 0, false);
		this.objectId = (aValue);
		return this;
	}

	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public MlMatFehlbestandDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "STAMP", 11, 3, false);
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getStkVers()
	{
		return this.stkVers;
	}

	public MlMatFehlbestandDO setStkVers(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "STK_VERS", 10, 0, false);
		this.stkVers = (aValue);
		return this;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public MlMatFehlbestandDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "USER_ID", 19, 0, false);
		this.userId = (aValue);
		return this;
	}

	public Long getWerkId()
	{
		return this.werkId;
	}

	public MlMatFehlbestandDO setWerkId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MAT_FEHLBESTAND", "WERK_ID", 19, 0, false);
		this.werkId = (aValue);
		return this;
	}

	/**
	 * Compares only the five key fields. Two rows with the same key but different quantities,
	 * texts or timestamps are equal.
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
		// Because of the exact-class test, an instance of any subclass never equals a plain
		// MlMatFehlbestandDO, even with the same key.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		MlMatFehlbestandDO other = (MlMatFehlbestandDO) aObject;

		// Each key field is compared null-safely: two nulls count as equal, while one null against
		// a value does not.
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

	/**
	 * Unlike equals, this throws IllegalStateException as soon as any key field is null. An
	 * instance with a null key can be compared, but it cannot be placed in a hash-based
	 * collection. The key fields must stay in the same order as in MlMatFehlbestandDOBranchKey for
	 * both classes to give the same value.
	 */
	@Override
	public int hashCode()
	{

		// Members that are part of the unique identifier:
		final int PRIME = 31;
		// Starting at 1 and multiplying by 31 before each addition makes the result depend on
		// field order. With the defaults (asNr 1, other keys 0) it runs 31*1+1 = 32, then 992,
		// 30752, 953312 and finally 29552672. Larger values overflow int and wrap without error.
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

	@Override
	public String toString()
	{
		// Both overloads delegate to DataObjectUtility.toString, and the no-argument form always
		// passes trace as true.
		return toString(true);
	}

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

}
