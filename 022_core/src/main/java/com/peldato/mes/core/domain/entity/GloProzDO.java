/*
 * Maps one row of table PROZ in schema GLO to a JPA entity whose identity is the seven @Id fields
 * mirrored by GloProzDOBranchKey. Most column setters first pass the value, the column's
 * nullability, its length and its precision to DataObjectUtility.testFormat, then store it and
 * return this, so calls can be chained. Dates are copied on the way in and out. The J/N flag
 * strings and the BOM_TYPE flag are exposed as Boolean and APTYP, and the COLUMN enum reports
 * those getter-facing types. Transient fields carry machine group text, info lines, a delta object
 * and an edit STATE that are neither persisted nor compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;


@Entity
@Table(name = "PROZ", schema = "GLO")
@IdClass(GloProzDOBranchKey.class)
public class GloProzDO implements Serializable, HasHistory
{

	@Transient
	private static final long serialVersionUID = 369068493L;

	/**
	 * The key dates start as null. Together with kompArt, kompName and verCode, they must be set
	 * before hashCode is called, because hashCode throws on any null key field.
	 */
	@Id
	@Column(name = "ANLAUF", table = "PROZ", length = 11, precision = 3, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date anlauf;

	@Column(name = "AS_NR", table = "PROZ", length = 10, precision = 0, nullable = true)
	private Long asNr = 0L;

	@Id
	@Column(name = "AUSLAUF", table = "PROZ", length = 11, precision = 3, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date auslauf;

	@Column(name = "CLIENT_ID", table = "PROZ", length = 19, precision = 0, nullable = false)
	private Long clientId = 1L;

	@Column(name = "COMPANY_ID", table = "PROZ", length = 19, precision = 0, nullable = false)
	private Long companyId = 0L;

	/**
	 * created and stamp receive the time at which this object is constructed, not the time at
	 * which it is saved.
	 */
	@Column(name = "CREATED", table = "PROZ", length = 11, precision = 3, nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new Date();

	@Id
	@Column(name = "KOMP_ART", table = "PROZ", length = 10, precision = 0, nullable = false)
	private Long kompArt;

	@Id
	@Column(name = "KOMP_NAME", table = "PROZ", length = 50, precision = 0, nullable = false)
	private String kompName;

	/**
	 * LAGE_BG is declared not nullable but has no initial value, unlike most other non-null
	 * columns here.
	 */
	@Column(name = "LAGE_BG", table = "PROZ", length = 10, precision = 0, nullable = false)
	private Long lageBg;

	@Id
	@Column(name = "MA_GRP_ID", table = "PROZ", length = 10, precision = 0, nullable = false)
	private Long maGrpId = 0L;

	/**
	 * The flags are stored as one-character strings. setManuFlag writes J or N, and the initial
	 * value is N.
	 */
	@Column(name = "MANU_FLAG", table = "PROZ", length = 1, precision = 0, nullable = true)
	private String manuFlag = "N";

	@Column(name = "MANU_PRUEF", table = "PROZ", length = 10, precision = 0, nullable = true)
	private Long manuPruef = 0L;

	@Column(name = "MASCH_PRUEF", table = "PROZ", length = 10, precision = 0, nullable = true)
	private Long maschPruef = 0L;

	@Id
	@Column(name = "OBJECT_ID", table = "PROZ", length = 10, precision = 0, nullable = false)
	private Long objectId = 0L;

	@Column(name = "RUEST_FLAG", table = "PROZ", length = 1, precision = 0, nullable = true)
	private String ruestFlag = "Y";

	@Column(name = "STAMP", table = "PROZ", length = 11, precision = 3, nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new Date();

	@Column(name = "TXT_CODE", table = "PROZ", length = 10, precision = 0, nullable = true)
	private Long txtCode = 0L;

	@Column(name = "USER_ID", table = "PROZ", length = 12, precision = 0, nullable = true)
	private String userId;

	@Id
	@Column(name = "VER_CODE", table = "PROZ", length = 10, precision = 0, nullable = false)
	private Long verCode;

	@Column(name = "WERK_ID", table = "PROZ", length = 19, precision = 0, nullable = false)
	private Long werkId = 3000000L;

	/**
	 * Holds the flag string of a BdeWdupRefDO.APTYP. getBomType and setBomType convert between the
	 * flag and the enum.
	 */
	@Column(name = "BOM_TYPE", table = "PROZ", length = 1, precision = 0, nullable = true)
	private String bomType;

	@Column(name = "SETUP_POSITION", table = "PROZ", length = 80, precision = 0, nullable = true)
	private String setupPosition;

	@Transient
	private GloProzDeltaDO prozDeltaDO;

	/**
	 * Describes each PROZ column to generic code through ColumnInfo: resource id, nullability,
	 * maximum length and the Java type callers see. MANU_FLAG and RUEST_FLAG report Boolean and
	 * BOM_TYPE reports APTYP, which matches the getters rather than the String fields behind them.
	 */
	public enum COLUMN implements ColumnInfo
	{
		ANLAUF(0, false, 11, Date.class),

		AS_NR(0, true, 10, Long.class),

		AUSLAUF(0, false, 11, Date.class),

		CLIENT_ID(0, false, 19, Long.class),

		COMPANY_ID(0, false, 19, Long.class),

		CREATED(0, true, 11, Date.class),

		KOMP_ART(0, false, 10, Long.class),

		KOMP_NAME(0, false, 50, String.class),

		LAGE_BG(0, false, 10, Long.class),

		MA_GRP_ID(0, false, 10, Long.class),

		MANU_FLAG(0, true, 1, Boolean.class),

		MANU_PRUEF(0, true, 10, Long.class),

		MASCH_PRUEF(0, true, 10, Long.class),

		OBJECT_ID(0, false, 10, Long.class),

		RUEST_FLAG(0, true, 1, Boolean.class),

		STAMP(0, true, 11, Date.class),

		TXT_CODE(0, true, 10, Long.class),

		USER_ID(0, true, 12, String.class),

		VER_CODE(0, false, 10, Long.class),

		WERK_ID(0, false, 19, Long.class),

		BOM_TYPE(0, true, 1, BdeWdupRefDO.APTYP.class),

		SETUP_POSITION(0, true, 80, String.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * The arguments come in the order resource id, nullable, max length, type. For example,
		 * KOMP_NAME(0, false, 50, String.class) is a non-null column of up to 50 characters.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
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

			// Every constant in this enum has resource id 0, so the pool lookup is skipped and the
			// constant name, such as KOMP_NAME, is returned.
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}

			return name();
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

	public GloProzDO()
	{
		super();
	}

	/**
	 * Supplies GloProzHistDO as the history class that HasHistory asks for.
	 */
	@Override
	public Class<GloProzHistDO> getHistoryDataObjectClass()
	{

		return GloProzHistDO.class;
	}

	public Date getAnlauf()
	{

		// Returns a copy, so a caller cannot change the stored timestamp through the returned
		// Date. A null field stays null.
		return this.anlauf != null ? new Date(this.anlauf.getTime()) : null;
	}

	public GloProzDO setAnlauf(final Date aValue)
	{
		// The format check runs before the field is assigned, so if testFormat throws, the old
		// value stays. The same pattern applies to every checked setter below.
		DataObjectUtility.testFormat(aValue, false, "PROZ", "ANLAUF", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach this entity.
		this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getAsNr()
	{

		return this.asNr;
	}

	public GloProzDO setAsNr(final Long aValue)
	{
		// AS_NR passes true for nullability, so null is allowed here, unlike for the key columns.
		DataObjectUtility.testFormat(aValue, true, "PROZ", "AS_NR", 10, 0, false);
		this.asNr = aValue;
		return this;
	}

	public Date getAuslauf()
	{

		return this.auslauf != null ? new Date(this.auslauf.getTime()) : null;
	}

	public GloProzDO setAuslauf(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "AUSLAUF", 11, 3, false);
		this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getClientId()
	{

		return this.clientId;
	}

	public GloProzDO setClientId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	public Long getCompanyId()
	{

		return this.companyId;
	}

	public GloProzDO setCompanyId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	public Date getCreated()
	{

		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloProzDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getKompArt()
	{

		return this.kompArt;
	}

	public GloProzDO setKompArt(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "KOMP_ART", 10, 0, false);
		this.kompArt = aValue;
		return this;
	}

	public String getKompName()
	{

		return this.kompName;
	}

	public GloProzDO setKompName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}

	public Long getLageBg()
	{

		return this.lageBg;
	}

	public GloProzDO setLageBg(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "LAGE_BG", 10, 0, false);
		this.lageBg = aValue;
		return this;
	}

	public Long getMaGrpId()
	{

		return this.maGrpId;
	}

	public GloProzDO setMaGrpId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
		return this;
	}

	public Boolean isManuFlag()
	{

		// String.valueOf turns a null field into the text null before parsing, so ValueParser
		// decides how a cleared flag reads.
		return ValueParser.format(Boolean.class, String.valueOf(this.manuFlag));
	}

	public GloProzDO setManuFlag(final Boolean aValue)
	{
		// A null argument clears the column and skips the format check. true becomes J and false
		// becomes N.
		String temp = null;

		if (aValue != null)
		{
			temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "PROZ", "MANU_FLAG", 1, 0, false);
		}

		this.manuFlag = temp;
		return this;
	}

	public Long getManuPruef()
	{

		return this.manuPruef;
	}

	public GloProzDO setManuPruef(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "MANU_PRUEF", 10, 0, false);
		this.manuPruef = aValue;
		return this;
	}

	public Long getMaschPruef()
	{

		return this.maschPruef;
	}

	public GloProzDO setMaschPruef(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "MASCH_PRUEF", 10, 0, false);
		this.maschPruef = aValue;
		return this;
	}

	public Long getObjectId()
	{

		return this.objectId;
	}

	public GloProzDO setObjectId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Boolean isRuestFlag()
	{

		return ValueParser.format(Boolean.class, String.valueOf(this.ruestFlag));
	}

	public GloProzDO setRuestFlag(final Boolean aValue)
	{
		// Same conversion as setManuFlag: null clears the column without a check, and true or
		// false become J or N.
		String temp = null;

		if (aValue != null)
		{
			temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "PROZ", "RUEST_FLAG", 1, 0, false);
		}

		this.ruestFlag = temp;
		return this;
	}

	public Date getStamp()
	{

		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloProzDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getTxtCode()
	{

		return this.txtCode;
	}

	public GloProzDO setTxtCode(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;
		return this;
	}

	public String getUserId()
	{

		return this.userId;
	}

	public GloProzDO setUserId(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getVerCode()
	{

		return this.verCode;
	}

	public GloProzDO setVerCode(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "VER_CODE", 10, 0, false);
		this.verCode = aValue;
		return this;
	}

	public Long getWerkId()
	{

		return this.werkId;
	}

	public GloProzDO setWerkId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	public BdeWdupRefDO.APTYP getBomType()
	{

		// Converts the stored flag back through APTYP.getForFlag. What a null or unknown flag
		// yields is decided by that method.
		return BdeWdupRefDO.APTYP.getForFlag(this.bomType);
	}

	public GloProzDO setBomType(final BdeWdupRefDO.APTYP aValue)
	{

		// null clears the column, UNDEF leaves the current value unchanged, and any other constant
		// stores its flag. This setter makes no testFormat call.
		if (aValue == null)
		{
			this.bomType = null;
		} else if (aValue != BdeWdupRefDO.APTYP.UNDEF)
		{
			this.bomType = aValue.getFlag();
		}

		return this;
	}

	public String getSetupPosition()
	{

		return this.setupPosition;
	}

	public GloProzDO setSetupPosition(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PROZ", "SETUP_POSITION", 80, 0, false);
		this.setupPosition = aValue;
		return this;
	}

	/**
	 * Compares only the seven key fields, each in a null-safe way. Two objects with the same key
	 * but different data columns, state or delta are therefore equal.
	 */
	@Override
	public boolean equals(final Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}

		if (aObject == null)
		{
			return false;
		}

		// The exact-class check means an instance of a subclass is never equal to a plain
		// GloProzDO.
		if (this.getClass() != aObject.getClass())
		{
			return false;
		}

		final GloProzDO other = (GloProzDO) aObject;

		if (this.anlauf == null)
		{

			if (other.anlauf != null)
			{
				return false;
			}
		} else if (!this.anlauf.equals(other.anlauf))
		{
			return false;
		}

		if (this.auslauf == null)
		{

			if (other.auslauf != null)
			{
				return false;
			}
		} else if (!this.auslauf.equals(other.auslauf))
		{
			return false;
		}

		if (this.kompArt == null)
		{

			if (other.kompArt != null)
			{
				return false;
			}
		} else if (!this.kompArt.equals(other.kompArt))
		{
			return false;
		}

		if (this.kompName == null)
		{

			if (other.kompName != null)
			{
				return false;
			}
		} else if (!this.kompName.equals(other.kompName))
		{
			return false;
		}

		if (this.maGrpId == null)
		{

			if (other.maGrpId != null)
			{
				return false;
			}
		} else if (!this.maGrpId.equals(other.maGrpId))
		{
			return false;
		}

		if (this.objectId == null)
		{

			if (other.objectId != null)
			{
				return false;
			}
		} else if (!this.objectId.equals(other.objectId))
		{
			return false;
		}

		if (this.verCode == null)
		{

			if (other.verCode != null)
			{
				return false;
			}
		} else if (!this.verCode.equals(other.verCode))
		{
			return false;
		}

		return true;
	}

	/**
	 * Combines the key fields in the same order as GloProzDOBranchKey, starting at 1 and
	 * multiplying by 31 before each field is added. An entity and a key holding equal values
	 * therefore hash alike. Unlike equals, this method throws IllegalStateException on any null
	 * key field, so a freshly built object cannot go into a hash set or map until anlauf, auslauf,
	 * kompArt, kompName and verCode are set.
	 */
	@Override
	public int hashCode()
	{

		int hashCode = 1;
		final int PRIME = 31;

		if (this.anlauf == null)
		{
			throw new IllegalStateException("Identifier anlauf is null!");
		}

		// After this step the hash is 31 + anlauf.hashCode(), and each later field repeats the
		// same multiply-and-add step.
		hashCode = PRIME * hashCode + this.anlauf.hashCode();

		if (this.auslauf == null)
		{
			throw new IllegalStateException("Identifier auslauf is null!");
		}

		hashCode = PRIME * hashCode + this.auslauf.hashCode();

		if (this.kompArt == null)
		{
			throw new IllegalStateException("Identifier kompArt is null!");
		}

		hashCode = PRIME * hashCode + this.kompArt.hashCode();

		if (this.kompName == null)
		{
			throw new IllegalStateException("Identifier kompName is null!");
		}

		hashCode = PRIME * hashCode + this.kompName.hashCode();

		if (this.maGrpId == null)
		{
			throw new IllegalStateException("Identifier maGrpId is null!");
		}

		hashCode = PRIME * hashCode + this.maGrpId.hashCode();

		if (this.objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		}

		hashCode = PRIME * hashCode + this.objectId.hashCode();

		if (this.verCode == null)
		{
			throw new IllegalStateException("Identifier verCode is null!");
		}

		hashCode = PRIME * hashCode + this.verCode.hashCode();

		return hashCode;
	}

	@Override
	public String toString()
	{

		// Uses the traced form of the text.
		return this.toString(true);
	}

	public String toString(final boolean trace)
	{

		// DataObjectUtility.toString builds the text, and trace is passed through unchanged.
		return DataObjectUtility.toString(this, trace);
	}

	@Transient
	String maGrpNr;
	@Transient
	String maGrpBez;

	public String getMaGrpNr()
	{
		return this.maGrpNr;
	}

	public void setMaGrpNr(String maGrpNr)
	{
		this.maGrpNr = maGrpNr;
	}

	public String getMaGrpBez()
	{
		return this.maGrpBez;
	}

	public void setMaGrpBez(String maGrpBez)
	{
		this.maGrpBez = maGrpBez;
	}

	/**
	 * The getter and setter hand over the same list instance, without copying it.
	 */
	@Transient
	List<String> infoTxt;

	public List<String> getInfoTxt()
	{
		return this.infoTxt;
	}

	public void setInfoTxt(List<String> infoTxt)
	{
		this.infoTxt = infoTxt;
	}

	public void setGloProzDeltaDO(GloProzDeltaDO prozDeltaDO)
	{

		this.prozDeltaDO = prozDeltaDO;
	}

	public GloProzDeltaDO getGloProzDeltaDO()
	{

		return this.prozDeltaDO;
	}

	/**
	 * States for this row held in memory only. Nothing in this class changes the state apart from
	 * setState.
	 */
	public enum STATE
	{
		ORIGINAL, INSERT, INSERT_DELTA, UPDATE_DELTA, DELETE_DELTA
	}

	/**
	 * Starts at ORIGINAL for every newly constructed object, because the field initializer runs in
	 * the no-argument constructor.
	 */
	@Transient
	private STATE state = STATE.ORIGINAL;

	public STATE getState()
	{
		return this.state;
	}

	public void setState(STATE state)
	{
		this.state = state;
	}


}
