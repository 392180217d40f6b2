package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Datarecord for table WF_POS of scheme BDE.
 */
@Entity
@Table(name = "WF_POS", schema = "BDE")
@IdClass(BdeWfPosDOBranchKey.class)
public class BdeWfPosDO implements java.io.Serializable, DO
{

	/**
	 * Enumeration of all datafields in the table WF_POS. The constants are used by the datacontainer.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		CREATED(0, false, 11, java.util.Date.class),
		DESCRIPTION(0, true, 255, java.lang.String.class),
		NAME(0, false, 40, java.lang.String.class),
		POS_NR(0, false, 9, java.lang.Integer.class),
		REQUIRED(0, true, 2, BdeWfPosDO.REQUIRED.class),
		SIGNUP(0, true, 1, BdeWfPosDO.SIGNUP.class),
		STAMP(0, false, 11, java.util.Date.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		WF_REF_ID(0, false, 19, java.lang.Long.class),
		WF_TXT_ID(0, true, 19, java.lang.Long.class),
		WF_USER_GRP_ID(0, false, 19, java.lang.Long.class);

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

		/** returns the maximum length of the column
		    @return maxLength
		 */
		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		/** returns the string representation: the resource text if a resource id is set,
		    otherwise the name of the enum constant.
		 */
		@Override
		public String toString()
		{
			// Resource id 0, used by every column here, falls back to the constant name.
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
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
			return resourceId;
		}
	}

	/** serial version uid of the class */
	@Transient
	private final static long serialVersionUID = 532584217L;

	@Column(name = "CREATED", precision = 3, length = 11, table = "WF_POS", nullable = false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WF_POS", nullable = true)
	private java.lang.String description;

	@Column(name = "NAME", precision = 0, length = 40, table = "WF_POS", nullable = false)
	private java.lang.String name = "x";

	@Column(name = "POS_NR", precision = 0, length = 9, table = "WF_POS", nullable = false)
	@Id
	private java.lang.Integer posNr;

	@Column(name = "REQUIRED", precision = 0, length = 2, table = "WF_POS", nullable = true)
	private java.lang.Integer required;

	@Column(name = "SIGNUP", precision = 0, length = 1, table = "WF_POS", nullable = true)
	private java.lang.Integer signup = 0;

	@Column(name = "STAMP", precision = 3, length = 11, table = "WF_POS", nullable = false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WF_POS", nullable = false)
	private java.lang.Long userId;

	@Column(name = "WF_REF_ID", precision = 0, length = 19, table = "WF_POS", nullable = false)
	@Id
	private java.lang.Long wfRefId;

	@Column(name = "WF_TXT_ID", precision = 0, length = 19, table = "WF_POS", nullable = true)
	@TextReference(table = BdeWfTxtDO.class)
	private java.lang.Long wfTxtId = 0L;

	@Column(name = "WF_USER_GRP_ID", precision = 0, length = 19, table = "WF_POS", nullable = false)
	private java.lang.Long wfUserGrpId;

	/**
	 * Not persisted; only carried alongside the record in memory.
	 */
	@Transient
	private BdeWfUserGrpDO userGroup;

	/** Returns the value of the created field */
	public java.util.Date getCreated()
	{
		// Returns a copy so the stored timestamp cannot be changed through the result.
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}

	/** Sets the value of the created field */
	public BdeWfPosDO setCreated(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "CREATED", 11, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/** Returns the value of the description field */
	public java.lang.String getDescription()
	{
		return this.description;
	}

	/** Sets the value of the description field */
	public BdeWfPosDO setDescription(java.lang.String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WF_POS", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}

	/** Returns the value of the name field */
	public java.lang.String getName()
	{
		return this.name;
	}

	/** Sets the value of the name field */
	public BdeWfPosDO setName(java.lang.String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "NAME", 40, 0, false);
		this.name = aValue;
		return this;
	}

	/** Returns the value of the posNr field */
	public java.lang.Integer getPosNr()
	{
		return this.posNr;
	}

	/** Sets the value of the posNr field */
	public BdeWfPosDO setPosNr(java.lang.Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "POS_NR", 9, 0, false);
		this.posNr = aValue;
		return this;
	}
	
	/**
	 * Maps the stored integer flag to a constant; the constants are declared out of flag order, so
	 * ordinal is not the flag.
	 */
	public enum REQUIRED implements FlaggedEnum<REQUIRED, Integer>
	{
		NO(0, 93095), 
		SEND_EMAIL(2, 92992), 
		TEXT_INPUT(1, 93096), 
		@Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private REQUIRED(Integer aFlag, Integer aResourceId)
		{
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		public Integer getFlag()
		{
			return this.flag;
		}

		@Override
		public String toString()
		{
			if (this.resourceId != null)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
				return this.name();
		}

		/**
		 * Unknown flags, including null, resolve to UNDEF.
		 */
		public static REQUIRED getForFlag(Integer aFlag)
		{
			// The shared UNDEF constant keeps a null flag; setRequired(UNDEF) leaves the stored
			// value in place, so setRequired(getRequired()) round-trips an unknown one.
			return FlaggedEnumUtility.getForFlag(REQUIRED.class, aFlag, UNDEF);
		}
	}
	
	/** Returns the value of the required field */
	public REQUIRED getRequired()
	{
		// A null column value yields UNDEF, never null.
		return REQUIRED.getForFlag(this.required);
	}

	/** Sets the value of the required field */
	public BdeWfPosDO setRequired(REQUIRED aValue)
	{
		// A null argument clears the column, which the column allows; UNDEF keeps the stored value.
		if (aValue == null)
			this.required = null;
		else if (aValue != REQUIRED.UNDEF)
			this.required = aValue.getFlag();
		return this;
	}
	

	public enum SIGNUP implements FlaggedEnum<SIGNUP, Integer>
	{
		NO(0, 90691), 
		USER_PASSWORD(1, 93094), 
		@Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private SIGNUP(Integer aFlag, Integer aResourceId)
		{
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		public Integer getFlag()
		{
			return this.flag;
		}

		@Override
		public String toString()
		{
			if (this.resourceId != null)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
				return this.name();
		}

		public static SIGNUP getForFlag(Integer aFlag)
		{
			// Same as REQUIRED: the shared UNDEF constant keeps a null flag.
			return FlaggedEnumUtility.getForFlag(SIGNUP.class, aFlag, UNDEF);
		}
	}
	
	/** Returns the value of the signup field */
	public SIGNUP getSignup()
	{
		return SIGNUP.getForFlag(this.signup);
	}

	/** Sets the value of the signup field */
	public BdeWfPosDO setSignup(SIGNUP aValue)
	{
		if (aValue == null)
			this.signup = null;
		else if (aValue != SIGNUP.UNDEF)
			this.signup = aValue.getFlag();
		return this;
	}
	

	/** Returns the value of the stamp field */
	public java.util.Date getStamp()
	{
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}

	/** Sets the value of the stamp field */
	public BdeWfPosDO setStamp(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/** Returns the value of the userId field */
	public java.lang.Long getUserId()
	{
		return this.userId;
	}

	/** Sets the value of the userId field */
	public BdeWfPosDO setUserId(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/** Returns the value of the wfRefId field */
	public java.lang.Long getWfRefId()
	{
		return this.wfRefId;
	}

	/** Sets the value of the wfRefId field */
	public BdeWfPosDO setWfRefId(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "WF_REF_ID", 19, 0, false);
		this.wfRefId = aValue;
		return this;
	}

	/** Returns the value of the wfTxtId field */
	public java.lang.Long getWfTxtId()
	{
		return this.wfTxtId;
	}

	/** Sets the value of the wfTxtId field */
	public BdeWfPosDO setWfTxtId(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WF_POS", "WF_TXT_ID", 19, 0, false);
		this.wfTxtId = aValue;
		return this;
	}

	/** Returns the value of the wfUserGrpId field */
	public java.lang.Long getWfUserGrpId()
	{
		return this.wfUserGrpId;
	}

	/** Sets the value of the wfUserGrpId field */
	public BdeWfPosDO setWfUserGrpId(java.lang.Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WF_POS", "WF_USER_GRP_ID", 19, 0, false);
		this.wfUserGrpId = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		final BdeWfPosDO other = (BdeWfPosDO) aObject;

		// Equality uses only the key fields posNr and wfRefId, matching BdeWfPosDOBranchKey; all
		// other columns are ignored.
		if (this.posNr == null)
		{
			if (other.posNr != null)
				return false;
		}
		else if (!this.posNr.equals(other.posNr))
			return false;
		if (this.wfRefId == null)
		{
			if (other.wfRefId != null)
				return false;
		}
		else if (!this.wfRefId.equals(other.wfRefId))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// Throws for a record whose key is not yet set, so unsaved records without a key must not
		// be placed in hash collections.
		if (this.posNr == null)
			throw new IllegalStateException("Identifier posNr is null!");
		hashCode = PRIME * hashCode + this.posNr.hashCode();
		if (this.wfRefId == null)
			throw new IllegalStateException("Identifier wfRefId is null!");
		hashCode = PRIME * hashCode + this.wfRefId.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 *
	 * @param trace
	 * 			Trace flag passed on to DataObjectUtility.toString
	 * @return
	 * 			The string representation
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	public BdeWfUserGrpDO getUserGroup()
	{
		return userGroup;
	}

	public void setUserGroup(BdeWfUserGrpDO aUserGroup)
	{
		userGroup = aUserGroup;
	}
	
}
