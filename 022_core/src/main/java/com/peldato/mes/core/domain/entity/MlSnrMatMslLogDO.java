/*
 * Maps one row of ML.SNR_MAT_MSL_LOG, a log entry identified by the pair snrMatId and seqNo, with
 * that pair declared through MlSnrMatMslLogDOBranchKey as the id class. Each numeric and date
 * setter first checks the value against its column's rules with DataObjectUtility.testFormat and
 * then stores it, returning this so calls can be chained. The three enum-valued columns (level,
 * state, event) hold only the enum's string flag, which the getters turn back into a constant
 * through getForFlag. Date fields are copied on the way in and on the way out, so a caller's Date
 * and the stored one are separate objects. The five-argument constructor builds a log entry from
 * the current values of an MlSnrMatMslDO, plus the event, bake temperature, user and booking date.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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
@Table(name = "SNR_MAT_MSL_LOG", schema = "ML")
@IdClass(MlSnrMatMslLogDOBranchKey.class)
public class MlSnrMatMslLogDO implements Serializable, DO
{

	/**
	 * Column metadata: the constructor arguments are, in order, a display resource id, whether the
	 * column accepts null, its maximum length and the Java type callers see.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		SNR_MAT_ID(0, false, 19, Long.class),
		MSL_DEFINITION_ID(0, true, 19, Long.class),
		/**
		 * MSL_LEVEL, MSL_STATE and MSL_EVENT report enum classes as their type, while the matching
		 * fields hold the String flags.
		 */
		MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class),
		SOAK_ID(0, false, 19, Long.class),
		FLOOR_LIFETIME_REMAIN(0, false, 9, Integer.class),
		DRYPACK_EXPIREDATE(0, false, 14, Date.class),
		DRYPACK_OPENDATE(0, true, 14, Date.class),
		SOAK_ENDDATE(0, true, 14, Date.class),
		LAGER_ID(0, true, 19, Long.class),
		MSL_STATE(0, false, 1, MlSnrMatMslDO.MSLSTATE.class),
		MAX_EXPIRE_DATE(0, true, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		MSL_EVENT(0, true, 10, MSLEVENT.class),
		BAKE_TEMP(0, true, 9, Integer.class),
		SEQ_NO(0, false, 9, Integer.class),
		FLOOR_LIFETIME_TOTAL(0, false, 9, Integer.class),
		DRY_STARTDATE(0, true, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return type;
		}

		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Each constant here passes a resource id of 0, so this falls through to name() and
			// returns, for example, "SNR_MAT_ID".
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = -985259616;

	/**
	 * First half of the composite key; equals and hashCode depend on it together with seqNo.
	 */
	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_LOG", nullable = false)
	@Id
	private Long snrMatId;

	@Column(name = "MSL_DEFINITION_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_LOG", nullable = true)
	private Long mslDefinitionId;

	@Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "SNR_MAT_MSL_LOG", nullable = false)
	private String mslLevel; // MlMslDefinitionDO.MSLLEVEL

	@Column(name = "SOAK_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_LOG", nullable = false)
	private Long soakId;

	@Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "SNR_MAT_MSL_LOG", nullable = false)
	private Integer floorLifetimeRemain;

	@Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date drypackExpiredate;

	@Column(name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date drypackOpendate;

	@Column(name = "SOAK_ENDDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date soakEnddate;

	@Column(name = "LAGER_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_LOG", nullable = true)
	private Long lagerId;

	@Column(name = "MSL_STATE", precision = 0, length = 1, table = "SNR_MAT_MSL_LOG", nullable = false)
	private String mslState; // MlSnrMatMslDO.MSLSTATE

	@Column(name = "MAX_EXPIRE_DATE", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date maxExpireDate;

	@Column(name = "CREATED", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_LOG", nullable = false)
	private Long userId;

	@Column(name = "MSL_EVENT", precision = 0, length = 10, table = "SNR_MAT_MSL_LOG", nullable = true)
	private String mslEvent;

	@Column(name = "BAKE_TEMP", precision = 0, length = 9, table = "SNR_MAT_MSL_LOG", nullable = true)
	private Integer bakeTemp;

	/**
	 * Second half of the composite key; one snrMatId can have many log rows told apart by this
	 * number.
	 */
	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "SNR_MAT_MSL_LOG", nullable = false)
	@Id
	private Integer seqNo;

	@Column(name = "FLOOR_LIFETIME_TOTAL", precision = 0, length = 9, table = "SNR_MAT_MSL_LOG", nullable = false)
	private Integer floorLifetimeTotal;

	@Column(name = "DRY_STARTDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_LOG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dryStartdate;

	/**
	 * Default constructor
	 */
	public MlSnrMatMslLogDO()
	{
		super();
	}

	public Long getSnrMatId()
	{
		return snrMatId;
	}

	public MlSnrMatMslLogDO setSnrMatId(final Long aValue)
	{
		// The check runs before the assignment, so if it throws, the field keeps its previous
		// value; here null is not accepted and the length is 19 with precision 0.
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	public Long getMslDefinitionId()
	{
		return mslDefinitionId;
	}

	public MlSnrMatMslLogDO setMslDefinitionId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "MSL_DEFINITION_ID", 19, 0, false);
		mslDefinitionId = aValue;
		return this;
	}

	public MlMslDefinitionDO.MSLLEVEL getMslLevel()
	{
		// The column holds a flag, so the constant is looked up each time it is read rather than
		// kept.
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
	}

	public MlSnrMatMslLogDO setMslLevel(final MlMslDefinitionDO.MSLLEVEL aValue)
	{
		// Null clears the flag, and UNDEF leaves the previous flag in place, so UNDEF can never be
		// written through this setter; no format check runs for this column.
		if (aValue == null)
		{
			mslLevel = null;
		}
		else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF)
		{
			mslLevel = aValue.getFlag();
		}
		return this;
	}

	public Long getSoakId()
	{
		return soakId;
	}

	public MlSnrMatMslLogDO setSoakId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "SOAK_ID", 19, 0, false);
		soakId = aValue;
		return this;
	}

	public Integer getFloorLifetimeRemain()
	{
		return floorLifetimeRemain;
	}

	public MlSnrMatMslLogDO setFloorLifetimeRemain(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "FLOOR_LIFETIME_REMAIN", 9, 0, false);
		floorLifetimeRemain = aValue;
		return this;
	}

	public Date getDrypackExpiredate()
	{
		// Hands out a copy, so changing the returned Date does not change the entity.
		return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()) : null;
	}

	public MlSnrMatMslLogDO setDrypackExpiredate(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "DRYPACK_EXPIREDATE", 14, 3, false);
		// Keeps its own copy, so a caller that later changes its Date does not alter the stored
		// value.
		drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getDrypackOpendate()
	{
		return drypackOpendate != null ? new Date(drypackOpendate.getTime()) : null;
	}

	public MlSnrMatMslLogDO setDrypackOpendate(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "DRYPACK_OPENDATE", 14, 3, false);
		drypackOpendate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getSoakEnddate()
	{
		return soakEnddate != null ? new Date(soakEnddate.getTime()) : null;
	}

	public MlSnrMatMslLogDO setSoakEnddate(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "SOAK_ENDDATE", 14, 3, false);
		soakEnddate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getLagerId()
	{
		return lagerId;
	}

	public MlSnrMatMslLogDO setLagerId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "LAGER_ID", 19, 0, false);
		lagerId = aValue;
		return this;
	}

	public MlSnrMatMslDO.MSLSTATE getMslState()
	{
		return MlSnrMatMslDO.MSLSTATE.getForFlag(mslState);
	}

	/**
	 * Same rules as setMslLevel: null clears the flag, and UNDEF is ignored.
	 */
	public MlSnrMatMslLogDO setMslState(final MlSnrMatMslDO.MSLSTATE aValue)
	{
		if (aValue == null)
		{
			mslState = null;
		}
		else if (aValue != MlSnrMatMslDO.MSLSTATE.UNDEF)
		{
			mslState = aValue.getFlag();
		}
		return this;
	}

	public Date getMaxExpireDate()
	{
		return maxExpireDate != null ? new Date(maxExpireDate.getTime()) : null;
	}

	public MlSnrMatMslLogDO setMaxExpireDate(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "MAX_EXPIRE_DATE", 14, 3, false);
		maxExpireDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlSnrMatMslLogDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public MlSnrMatMslLogDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public MlSnrMatMslLogDO setUserId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Each constant pairs the short flag written to MSL_EVENT with a resource id for its display
	 * text; the longest flag, C2O_SETUP, has 9 characters and fits the column length of 10.
	 */
	public static enum MSLEVENT implements FlaggedEnum<MSLEVENT, String>
	{
		BAKE2OPEN("B2O", 85160),
		BAKE2OPEN_FINISHED("B2O_F", 85158),
		BAKE2OPEN_INTERRUPT("B2O_I", 85159),
		CLOSE2BAKE("C2B", 85271),
		CLOSE2OPEN_API("C2O_API", 85161),
		CLOSE2OPEN_SETUP("C2O_SETUP", 85162),
		COMPONENT_CHANGE("CC", 85535),
		MERGE("MERGE", 85266),
		OPEN2BAKE("O2B", 85163),
		OPEN2CLOSE("O2C", 85191),
		UNMERGE("UNMERGE", 85464),
		UPLOAD("UPLOAD", 85265),
		USER_EDIT("UE", 85458),
		/**
		 * Fallback for flags that match no constant; its flag stays null.
		 */
		@Deprecated
		UNDEF(null, 75008) // Fallback element for unknown flags
		;

		private final String flag;
		private final Integer resourceId;

		private MSLEVENT(final String aFlag, final Integer aResourceId)
		{
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public String getFlag()
		{
			return flag;
		}

		@Override
		public String toString()
		{
			// Every constant, UNDEF included, has a non-null resource id, so this returns the text
			// from ResourcePool; name() is reached only if an id were null.
			if (resourceId != null)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		/**
		 * Never returns null for an unrecognised flag: it returns UNDEF.
		 */
		public static MSLEVENT getForFlag(final String aFlag)
		{
			return FlaggedEnumUtility.getForFlag(MSLEVENT.class, aFlag, UNDEF);
		}
	}

	/**
	 * A stored flag that matches no constant comes back as UNDEF, as getForFlag documents.
	 */
	public MSLEVENT getMslEvent()
	{
		return MSLEVENT.getForFlag(mslEvent);
	}

	/**
	 * Null clears the event and UNDEF is ignored, as in the other enum setters.
	 */
	public MlSnrMatMslLogDO setMslEvent(final MSLEVENT aValue)
	{
		if (aValue == null)
		{
			mslEvent = null;
		}
		else if (aValue != MSLEVENT.UNDEF)
		{
			mslEvent = aValue.getFlag();
		}
		return this;
	}

	public Integer getBakeTemp()
	{
		return bakeTemp;
	}

	public MlSnrMatMslLogDO setBakeTemp(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "BAKE_TEMP", 9, 0, false);
		bakeTemp = aValue;
		return this;
	}

	public Integer getSeqNo()
	{
		return seqNo;
	}

	public MlSnrMatMslLogDO setSeqNo(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	public Integer getFloorLifetimeTotal()
	{
		return floorLifetimeTotal;
	}

	public MlSnrMatMslLogDO setFloorLifetimeTotal(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "FLOOR_LIFETIME_TOTAL", 9, 0, false);
		floorLifetimeTotal = aValue;
		return this;
	}

	public Date getDryStartdate()
	{
		return dryStartdate != null ? new Date(dryStartdate.getTime()) : null;
	}

	public MlSnrMatMslLogDO setDryStartdate(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_LOG", "DRY_STARTDATE", 14, 3, false);
		dryStartdate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality uses only the two key fields, so two log entries with the same snrMatId and seqNo
	 * are equal however their other columns differ; two keys that are both null also count as
	 * equal.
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
		if (this.getClass() != aObject.getClass())
		{
			return false;
		}
		final MlSnrMatMslLogDO other = (MlSnrMatMslLogDO) aObject;
		if (snrMatId == null)
		{
			if (other.snrMatId != null)
			{
				return false;
			}
		}
		else if (!snrMatId.equals(other.snrMatId))
		{
			return false;
		}
		if (seqNo == null)
		{
			if (other.seqNo != null)
			{
				return false;
			}
		}
		else if (!seqNo.equals(other.seqNo))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Unlike equals, this throws when either key field is null, so both must be set before the
		// object goes into a HashSet or HashMap; with snrMatId 5 and seqNo 2 it gives 31 * (31 * 1
		// + 5) + 2 = 1118.
		int hashCode = 1;
		final int PRIME = 31;
		if (snrMatId == null)
		{
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		hashCode = PRIME * hashCode + (snrMatId.hashCode());
		if (seqNo == null)
		{
			throw new IllegalStateException("Identifier seqNo is null!");
		}
		hashCode = PRIME * hashCode + (seqNo.hashCode());
		return hashCode;
	}

	@Override
	public String toString()
	{
		// The plain toString always uses the trace form.
		return toString(true);
	}

	/**
	 * Generate string representation of object.
	 * 
	 * @param trace if <code> true </code> trace representation is used
	 * 
	 * @return string representation of object
	 */
	public String toString(final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Fields are assigned directly, so the setter checks and the UNDEF filtering do not run here;
	 * aSnrMatMsl and aMslEvent must be non-null, or a NullPointerException is thrown.
	 */
	public MlSnrMatMslLogDO(final MlSnrMatMslDO aSnrMatMsl, final MSLEVENT aMslEvent, final Integer aBakeTemp,
			final long aUserId, final Date aBookDate)
	{
		this();
		// A null booking date overwrites the default creation time with null.
		this.created = aBookDate != null ? new Date(aBookDate.getTime()) : null;
		// Passing UNDEF stores its null flag, which the column allows.
		this.mslEvent = aMslEvent.getFlag();
		this.userId = aUserId;
		this.seqNo = aSnrMatMsl.getSeqNo();
		this.drypackExpiredate = aSnrMatMsl.getDrypackExpiredate();
		this.drypackOpendate = aSnrMatMsl.getDrypackOpendate();
		this.floorLifetimeRemain = aSnrMatMsl.getFloorLifetimeRemain();
		this.floorLifetimeTotal = aSnrMatMsl.getFloorLifetimeTotal();
		this.lagerId = aSnrMatMsl.getLagerId();
		this.maxExpireDate = aSnrMatMsl.getMaxExpireDate();
		this.mslDefinitionId = aSnrMatMsl.getMslDefinitionId();
		// Calls getFlag on the returned level and state, so a null from either getter throws a
		// NullPointerException.
		this.mslLevel = aSnrMatMsl.getMslLevel().getFlag();
		this.mslState = aSnrMatMsl.getMslState().getFlag();
		this.snrMatId = aSnrMatMsl.getSnrMatId();
		this.soakEnddate = aSnrMatMsl.getSoakEnddate();
		this.soakId = aSnrMatMsl.getSoakId();
		this.bakeTemp = aBakeTemp;
		this.dryStartdate = aSnrMatMsl.getDryStartdate();
	}

}
