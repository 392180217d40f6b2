package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.NamedNativeQuery;

@javax.persistence.Entity
@javax.persistence.Table(name = "CONSECUTIVE_FAULT", schema = "BDE")
@javax.persistence.NamedNativeQueries( { @NamedNativeQuery(name = BdeConsecutiveFaultDO.FETCH_ALL_FOR_KAP_ID_T, query = "SELECT * FROM BDE.CONSECUTIVE_FAULT WHERE KAP_ID_T = ?"),
		@NamedNativeQuery(name = BdeConsecutiveFaultDO.FETCH_ACTIVE_FOR_KAP_ID_T, query = "SELECT * FROM BDE.CONSECUTIVE_FAULT WHERE KAP_ID_T = ? AND ACTIVE = 1"),
		@NamedNativeQuery(name = BdeConsecutiveFaultDO.FETCH_ACTIVE_FOR_KAP_ID_M, query = "SELECT * FROM BDE.CONSECUTIVE_FAULT WHERE KAP_ID_M = ? AND ACTIVE = 1") })
@com.peldato.util.annotation.UniqueKeys({ BdeConsecutiveFaultUniqueUniqueKey.class })
public class BdeConsecutiveFaultDO implements Serializable, HasHistory {

	@javax.persistence.Transient
	private static final long serialVersionUID = 1693432489L;
	
	@javax.persistence.Transient
	public static final String FETCH_ALL_FOR_KAP_ID_T = "com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO.FETCH_ALL_FOR_KAP_ID_T";
	
	@javax.persistence.Transient
	public static final String FETCH_ACTIVE_FOR_KAP_ID_T = "com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO.FETCH_ACTIVE_FOR_KAP_ID_T";
	
	@javax.persistence.Transient
	public static final String FETCH_ACTIVE_FOR_KAP_ID_M = "com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO.FETCH_ACTIVE_FOR_KAP_ID_M";
	
	/**
	 * Defines the information for all columns of the database table <code>CONSECUTIVE_FAULT</code>.
	 */
	public enum COLUMN implements ColumnInfo {
		
		ID (0, false, 19, Long.class),
		STAMP (79790, false, 14, Date.class),
		CREATED (77851, false, 14, Date.class),
		USER_ID (74892, false, 19, Long.class),
		KAP_ID_T (0, false, 19, Long.class),
		KAP_ID_M (0, false, 19, Long.class),
		/**
		 * For enum-backed columns the length is the flag width: MONITOR_TYP holds one character
		 * such as "C", and FAULT_TYP holds up to three characters such as "SAF".
		 */
		MONITOR_TYP (79886, false, 1, MONITORTYP.class),
		MDE_NOTIFICATION_ID (0, false, 19, Long.class),
		PRODUCT_RELEVANT (79885, false, 1, Boolean.class),
		MONITOR_TIME (79887, false, 19, Long.class),
		FOR_SHIFT (79889, false, 1, Boolean.class),
		FAILCODES (79891, true, 80, String.class),
		FAULT_TYP (79890, false, 3, FAULTTYP.class),
		ACTIVE (79884, false, 9, ACTIVE.class),
		MAX_FAULT_CNT (79888, false, 9, Integer.class);
		
		/** The maximum length of the column. */
		private final int maxLen;
		
		/** Determines if the column can be <code>null</code> */
		private final boolean nullable;
		
		/** the type of the column property. */
		private final Class type;
		
		/** the resource ID of the column. */
		private final int resourceId;
		
		/**
		 * Constructor of the class.
		 * @param aResourceId the resource ID of the field
		 * @param isNullable determines if the field can be <code>null</code>
		 * @param aMaxLen the maximum length of the field
		 * @param aType the type of the field
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @see ColumnInfo#getType()
		 */
		public Class getType() {
			return type;
		}

		/**
		 * @see ColumnInfo#getMaxLength()
		 */
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// A resource ID of 0 marks columns with no localized label; they show the enum name,
			// for example "ID" or "KAP_ID_T".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			
			return name();
		}
		
		/**
		 * @see ColumnInfo#isNullable()
		 */
		public boolean isNullable() {
			return nullable;
		}
		
		/**
		 * @see ColumnInfo#getResourceId()
		 */
		public int getResourceId() {
			return resourceId;
		}
	}
	
	// The value comes from the SEQ_CONSECUTIVE_FAULT generator on persist; until then the id is
	// null and hashCode throws.
	@javax.persistence.Id
	@javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_CONSECUTIVE_FAULT")
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "CONSECUTIVE_FAULT", nullable = false)
	private Long id;

	// Both timestamps default to construction time, so a new entity already meets the not-null
	// constraint unless it is explicitly cleared.
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "CONSECUTIVE_FAULT", nullable = false)
	private Date stamp = new Date();

	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "CONSECUTIVE_FAULT", nullable = false)
	private Date created = new Date();

	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "CONSECUTIVE_FAULT", nullable = false)
	private Long userId;

	@javax.persistence.Column(name = "KAP_ID_T", precision = 0, length = 19, table = "CONSECUTIVE_FAULT", nullable = false)
	private Long kapIdT;

	@javax.persistence.Column(name = "KAP_ID_M", precision = 0, length = 19, table = "CONSECUTIVE_FAULT", nullable = false)
	private Long kapIdM;

	@javax.persistence.Column(name = "MONITOR_TYP", precision = 0, length = 1, table = "CONSECUTIVE_FAULT", nullable = false)
	private String monitorTyp;

	@javax.persistence.Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "CONSECUTIVE_FAULT", nullable = false)
	private Long mdeNotificationId;

	// Defaults to 0, which reads as false, so the not-null column is filled even if the setter is
	// never called.
	@javax.persistence.Column(name = "PRODUCT_RELEVANT", precision = 0, length = 1, table = "CONSECUTIVE_FAULT", nullable = false)
	private Integer productRelevant = 0;

	@javax.persistence.Column(name = "MONITOR_TIME", precision = 0, length = 19, table = "CONSECUTIVE_FAULT", nullable = false)
	private Long monitorTime;

	@javax.persistence.Column(name = "FOR_SHIFT", precision = 0, length = 1, table = "CONSECUTIVE_FAULT", nullable = false)
	private Integer forShift = 0;

	@javax.persistence.Column(name = "FAILCODES", precision = 0, length = 80, table = "CONSECUTIVE_FAULT", nullable = true)
	private String failcodes;

	@javax.persistence.Column(name = "FAULT_TYP", precision = 0, length = 3, table = "CONSECUTIVE_FAULT", nullable = false)
	private String faultTyp;

	@javax.persistence.Column(name = "ACTIVE", precision = 0, length = 9, table = "CONSECUTIVE_FAULT", nullable = false)
	private Integer active;

	@javax.persistence.Column(name = "MAX_FAULT_CNT", precision = 0, length = 9, table = "CONSECUTIVE_FAULT", nullable = false)
	private Integer maxFaultCnt;

	// Links this entity to its history counterpart through the HasHistory contract.
	public Class<BdeConsecutiveFaultHistDO> getHistoryDataObjectClass() {
		return BdeConsecutiveFaultHistDO.class;
	}
	
	public Long getId() {
		return id;
	}

	public BdeConsecutiveFaultDO setId(final Long aValue) {
		// Validates against the column definition of 19 digits, scale 0, not null, before the
		// value is stored.
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		id = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeConsecutiveFaultDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "STAMP", 14, 3, false); //$NON-NLS-1$ //$NON-NLS-2$
		// The argument is copied, so later changes to the caller's Date do not affect this entity.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeConsecutiveFaultDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "CREATED", 14, 3, false); //$NON-NLS-1$ //$NON-NLS-2$
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeConsecutiveFaultDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "USER_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		userId = aValue;
		return this;
	}

	public Long getKapIdT() {
		return kapIdT;
	}

	public BdeConsecutiveFaultDO setKapIdT(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "KAP_ID_T", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		kapIdT = aValue;
		return this;
	}

	public Long getKapIdM() {
		return kapIdM;
	}

	public BdeConsecutiveFaultDO setKapIdM(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "KAP_ID_M", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		kapIdM = aValue;
		return this;
	}

	/**
	 * Defines all possible constants used for the MONITOR_TYP column of the table <code>CONSECUTIVE_FAULT</code>.
	 */
	public enum MONITORTYP implements FlaggedEnum<MONITORTYP, String> {
		/**
		 * The <code>CONSECUTIVE_FAULT</code> constant.
		 */
		CONSECUTIVE_FAULT("C", 79916),
		/**
		 * The <code>FAULT_IN_TIMESPAN</code> constant.
		 */
		FAULT_IN_TIMESPAN("T", 79917),
		/**
		 * The <code>UNDEF</code> constant.
		 */
		@Deprecated
		UNDEF(null, 75008);

		/** the unique flag of the enum entry. */
		private final String flag;
		/** the resource ID of the enum entry. */
		private final Integer resourceId;

		/**
		 * Constructor of the class. Builds an enum entry from a specified flag and a corresponding resource ID.
		 * @param aFlag the flag of the enum entry
		 * @param aResourceId the resource ID of the enum entry
		 */
		private MONITORTYP(final String aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}
		
		/**
		 * @see FlaggedEnum#getFlag() 
		 */
		public String getFlag() {
			return flag;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			
			return name();
		}
		
		/**
		 * Returns the entry for the given flag; unknown flags yield <code>UNDEF</code>.
		 */
		public static MONITORTYP getForFlag(final String aFlag) {
			return FlaggedEnumUtility.getForFlag(MONITORTYP.class, aFlag, UNDEF);
		}
	}

	public MONITORTYP getMonitorTyp() {
		// The field keeps the raw flag string; an unknown or null flag comes back as UNDEF instead
		// of throwing.
		return MONITORTYP.getForFlag(monitorTyp);
	}

	public BdeConsecutiveFaultDO setMonitorTyp(final MONITORTYP aValue) {
		// Unlike the other setters, there is no testFormat check here, so passing null stores a
		// null in a not-null column unchecked; UNDEF keeps the flag already stored.
		if (aValue == null) {
			monitorTyp = null;
		} else if (aValue != MONITORTYP.UNDEF) {
			monitorTyp = aValue.getFlag();
		}
		return this;
	}

	public Long getMdeNotificationId() {
		return mdeNotificationId;
	}

	public BdeConsecutiveFaultDO setMdeNotificationId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "MDE_NOTIFICATION_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		mdeNotificationId = aValue;
		return this;
	}

	public Boolean isProductRelevant() {
		// The stored 0/1 is turned into text and parsed back; a null column gives the text "null",
		// and the result then depends on how ValueParser reads that string.
		return ValueParser.format(Boolean.class, String.valueOf(productRelevant));
	}

	public BdeConsecutiveFaultDO setProductRelevant(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			// True is stored as 1 and false as 0 to fit the one-digit numeric column; null skips
			// the format check and clears the field, although the column is declared not nullable.
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "CONSECUTIVE_FAULT", "PRODUCT_RELEVANT", 1, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		productRelevant = temp;
		return this;
	}

	public Long getMonitorTime() {
		return monitorTime;
	}

	public BdeConsecutiveFaultDO setMonitorTime(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "MONITOR_TIME", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		monitorTime = aValue;
		return this;
	}

	public Boolean isForShift() {
		// Same 0/1 round trip as isProductRelevant; a null field is passed to the parser as the
		// text "null".
		return ValueParser.format(Boolean.class, String.valueOf(forShift));
	}

	public BdeConsecutiveFaultDO setForShift(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			// The same 0/1 encoding as PRODUCT_RELEVANT; a null argument skips validation and
			// stores null.
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "CONSECUTIVE_FAULT", "FOR_SHIFT", 1, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		forShift = temp;
		return this;
	}

	public String getFailcodes() {
		return failcodes;
	}

	public BdeConsecutiveFaultDO setFailcodes(final String aValue) {
		// FAILCODES is the only nullable column; values longer than 80 characters are rejected
		// here.
		DataObjectUtility.testFormat(aValue, true, "CONSECUTIVE_FAULT", "FAILCODES", 80, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		failcodes = aValue;
		return this;
	}

	/**
	 * Defines all possible constants used for the FAULT_TYP column of the table <code>CONSECUTIVE_FAULT</code>.
	 */
	public enum FAULTTYP implements FlaggedEnum<FAULTTYP, String> {
		/**
		 * The <code>ARBITRARY_ATTR_FAIL</code> constant.
		 */
		ARBITRARY_ATTR_FAIL("AAF", 79921),
		/**
		 * The <code>ARBITRARY_FAILCODE</code> constant.
		 */
		ARBITRARY_FAILCODE("AFC", 79923),
		/**
		 * The <code>ARBITRARY_MACHINE_CON</code> constant.
		 */
		ARBITRARY_MACHINE_CON("AMC", 79925),
		/**
		 * The <code>FAIL</code> constant.
		 */
		FAIL("F", 79918),
		/**
		 * The <code>SAME_ATTR_FAIL</code> constant.
		 */
		SAME_ATTR_FAIL("SAF", 79920),
		/**
		 * The <code>SAME_FAILCODE</code> constant.
		 */
		SAME_FAILCODE("SFC", 79922),
		/**
		 * The <code>SAME_MACHINE_CON</code> constant.
		 */
		SAME_MACHINE_CON("SMC", 79924),
		/**
		 * The <code>SCRAP</code> constant.
		 */
		SCRAP("S", 79919),
		/**
		 * The <code>UNDEF</code> constant.
		 */
		@Deprecated
		UNDEF(null, 75008);

		/** the unique flag of the enum entry. */
		private final String flag;
		/** the resource ID of the enum entry. */
		private final Integer resourceId;

		/**
		 * Constructor of the class. Builds an enum entry from a specified flag and a corresponding resource ID.
		 * @param aFlag the flag of the enum entry
		 * @param aResourceId the resource ID of the enum entry
		 */
		private FAULTTYP(final String aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}
		
		/**
		 * @see FlaggedEnum#getFlag() 
		 */
		public String getFlag() {
			return flag;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			
			return name();
		}
		
		/**
		 * Returns the entry for the given flag; unknown flags yield <code>UNDEF</code>.
		 */
		public static FAULTTYP getForFlag(final String aFlag) {
			return FlaggedEnumUtility.getForFlag(FAULTTYP.class, aFlag, UNDEF);
		}
	}

	public FAULTTYP getFaultTyp() {
		// A flag with no matching constant, for example one written by other code, is mapped to
		// UNDEF and is not rejected.
		return FAULTTYP.getForFlag(faultTyp);
	}

	public BdeConsecutiveFaultDO setFaultTyp(final FAULTTYP aValue) {
		if (aValue == null) {
			faultTyp = null;
		} else if (aValue != FAULTTYP.UNDEF) {
			faultTyp = aValue.getFlag();
		}
		return this;
	}
	
	/**
	 * Defines all possible constants used for the ACTIVE column of the table <code>CONSECUTIVE_FAULT</code>.
	 */
	public enum ACTIVE implements FlaggedEnum<ACTIVE, Integer> {
		/**
		 * The <code>ACTIVE</code> constant.
		 */
		ACTIVE(1, 77191),
		/**
		 * The <code>INACTIVE</code> constant.
		 */
		INACTIVE(0, 77192),
		/**
		 * The <code>UNDEF</code> constant.
		 */
		@Deprecated
		UNDEF(null, 75008);

		/** the unique flag of the enum entry. */
		private final Integer flag;
		/** the resource ID of the enum entry. */
		private final Integer resourceId;

		/**
		 * Constructor of the class. Builds an enum entry from a specified flag and a corresponding resource ID.
		 * @param aFlag the flag of the enum entry
		 * @param aResourceId the resource ID of the enum entry
		 */
		private ACTIVE(final Integer aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}
		
		/**
		 * @see FlaggedEnum#getFlag() 
		 */
		public Integer getFlag() {
			return flag;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			
			return name();
		}
		
		/**
		 * Returns the entry for the given flag; unknown flags yield <code>UNDEF</code>.
		 */
		public static ACTIVE getForFlag(final Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(ACTIVE.class, aFlag, UNDEF);
		}
	}

	public ACTIVE getActive() {
		// The column stores 1 or 0; any other value, including null, maps to UNDEF.
		return ACTIVE.getForFlag(active);
	}

	public BdeConsecutiveFaultDO setActive(final ACTIVE aValue) {
		// No format check: the integer flag is copied as is, and UNDEF keeps the flag already
		// stored.
		if (aValue == null) {
			active = null;
		} else if (aValue != ACTIVE.UNDEF) {
			active = aValue.getFlag();
		}
		return this;
	}

	public Integer getMaxFaultCnt() {
		return maxFaultCnt;
	}

	public BdeConsecutiveFaultDO setMaxFaultCnt(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "MAX_FAULT_CNT", 9, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		maxFaultCnt = aValue;
		return this;
	}

	/**
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		}
		
		if (getClass() != aObject.getClass()) {
			return false;
		}
		
		BdeConsecutiveFaultDO other = (BdeConsecutiveFaultDO) aObject;
		
		// Identity rests on the id alone, so two unsaved instances with null ids count as equal
		// even if every other column differs.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// Hashing an unsaved entity fails on purpose, while equals treats two null ids as equal;
		// such objects cannot be put into hash-based collections until the id is assigned.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
		}
		
		hashCode = hashCode * PRIME + id.hashCode();
		return hashCode;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Defaults to the traced form; the output format is left to DataObjectUtility.
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
