/*
 * Maps one row of ML.SNR_MAT_LOCK to a JPA entity with a single generated id and paired columns
 * recording the lock and the unlock: kap id, text code, user id, timestamp, status and serial
 * number. Four named native queries filter on SNR_MAT_ID, LOCK_GRP_ID, IS_LOCKED and a STAMP_LOCK
 * range in different combinations, and the public constants hold their names for lookup. IS_LOCKED
 * is stored as an Integer 0 or 1 while the accessors expose a Boolean. Setters pass values to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * and return this for chaining (setIsLocked only for non-null values); dates are copied in both
 * directions.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@NamedNativeQueries(
{
	// Parameters are positional and bound in the order of the question marks; for this first query
	// that is SNR_MAT_ID, LOCK_GRP_ID, IS_LOCKED, then the lower and upper STAMP_LOCK bounds, and
	// SQL BETWEEN includes both ends. IS_LOCKED holds the 0 or 1 written by setIsLocked.
	@NamedNativeQuery(name = MlSnrMatLockDO.WHERE_CONTAINER_ID_LOCKGRP_AND_LOCKED_BETWEEN, query = "SELECT * FROM ML.SNR_MAT_LOCK WHERE SNR_MAT_ID = ? AND LOCK_GRP_ID = ? AND IS_LOCKED = ? AND STAMP_LOCK BETWEEN ? AND ?"),
	@NamedNativeQuery(name = MlSnrMatLockDO.WHERE_LOCKGRP_AND_LOCKED_BETWEEN, query = "SELECT * FROM ML.SNR_MAT_LOCK WHERE LOCK_GRP_ID = ? AND IS_LOCKED = ? AND STAMP_LOCK BETWEEN ? AND ?"),
	@NamedNativeQuery(name = MlSnrMatLockDO.WHERE_CONTAINER_ID_AND_LOCKED, query = "SELECT * FROM ML.SNR_MAT_LOCK WHERE SNR_MAT_ID = ? AND IS_LOCKED = ?"),
	@NamedNativeQuery(name = MlSnrMatLockDO.WHERE_CONTAINER_ID, query = "SELECT * FROM ML.SNR_MAT_LOCK WHERE SNR_MAT_ID = ?")
}
)
@Entity
@Table(name = "SNR_MAT_LOCK", schema = "ML")
public class MlSnrMatLockDO implements Serializable, DO
{
	@Transient
    private final static long serialVersionUID = -1604854620L;

	// Named-query names share one namespace across the persistence unit; the fully qualified
	// prefix keeps these apart from queries of other entities, and the annotations above use these
	// same constants.
	@Transient
	public final static String WHERE_CONTAINER_ID_LOCKGRP_AND_LOCKED_BETWEEN = "com.peldato.mes.core.domain.entity.MlSnrMatLockDO.WHERE_CONTAINER_ID_LOCKGRP_AND_LOCKED_BETWEEN";
	@Transient
	public final static String WHERE_LOCKGRP_AND_LOCKED_BETWEEN = "com.peldato.mes.core.domain.entity.MlSnrMatLockDO.WHERE_LOCKGRP_AND_LOCKED_BETWEEN";
	@Transient
	public final static String WHERE_CONTAINER_ID_AND_LOCKED = "com.peldato.mes.core.domain.entity.MlSnrMatLockDO.WHERE_CONTAINER_ID_AND_LOCKED";
	@Transient
	public final static String WHERE_CONTAINER_ID = "com.peldato.mes.core.domain.entity.MlSnrMatLockDO.WHERE_CONTAINER_ID";
	
	// IS_LOCKED is listed with type Boolean to match its accessors, although the field holds an
	// Integer. The last four constants are the only nullable columns of this table.
	public enum COLUMN implements ColumnInfo
	{
		ID (0, false, 19, Long.class),
		IS_LOCKED (0, false, 1, Boolean.class),
		KAP_ID_LOCK (0, false, 19, Long.class),
		KAP_ID_UNLOCK (0, false, 19, Long.class),
		LOCK_GRP_ID (0, false, 19, Long.class),
		SNR_MAT_ID (0, false, 19, Long.class),
		STAMP_LOCK (0, false, 14, Date.class),
		STAMP_UNLOCK (0, false, 14, Date.class),
		TXT_CODE_LOCK (0, false, 19, Long.class),
		TXT_CODE_UNLOCK (0, false, 19, Long.class),
		USER_ID_LOCK (0, false, 19, Long.class),
		USER_ID_UNLOCK (0, false, 19, Long.class)
		,BEA_STATUS_LOCK(0, true, 1, String.class)
		,BEA_STATUS_UNLOCK(0, true, 1, String.class)
		,SERIALNO_LOCKED(0, true, 9, Integer.class)
		,SERIALNO_UNLOCKED(0, true, 9, Integer.class)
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

		/**
		 * A positive resourceId would make this return a text from ResourcePool; every constant
		 * here uses 0, so STAMP_LOCK.toString() returns "STAMP_LOCK".
		 */
		public String toString()
		{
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
	
    // id stays null until the persistence provider assigns it through the SEQ_SNR_MAT_LOCK
    // generator, and hashCode throws while it is null.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SNR_MAT_LOCK")
	
    @Column(name = "ID", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long id;

	// Holds 0 or 1 behind the Boolean accessors and starts at 0.
	@Column(name = "IS_LOCKED", precision = 0, length = 1, table = "SNR_MAT_LOCK", nullable = false)
	private Integer isLocked = 0;

	// The lock and unlock kap ids, text codes and user ids all default to 0L, so a row written
	// without them still has a value in each non-nullable column.
	@Column(name = "KAP_ID_LOCK", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long kapIdLock = 0L;

	@Column(name = "KAP_ID_UNLOCK", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long kapIdUnlock = 0L;

	// Unlike the id and code columns, lockGrpId, snrMatId and both stamps start null although
	// their columns are declared non-nullable, so callers have to set them before the row is
	// written.
	@Column(name = "LOCK_GRP_ID", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long lockGrpId;

	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long snrMatId;

	@Column(name = "STAMP_LOCK", precision = 3, length = 14, table = "SNR_MAT_LOCK", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stampLock;

	@Column(name = "STAMP_UNLOCK", precision = 3, length = 14, table = "SNR_MAT_LOCK", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stampUnlock;

	@Column(name = "TXT_CODE_LOCK", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long txtCodeLock = 0L;

	@Column(name = "TXT_CODE_UNLOCK", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long txtCodeUnlock = 0L;

	@Column(name = "USER_ID_LOCK", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long userIdLock = 0L;

	@Column(name = "USER_ID_UNLOCK", precision = 0, length = 19, table = "SNR_MAT_LOCK", nullable = false)
	private Long userIdUnlock = 0L;
	
	// The status and serial-number fields have no default and stay null unless set.
	@Column(name = "BEA_STATUS_LOCK", precision = 0, length = 1, table = "SNR_MAT_LOCK", nullable = true)
	private String beaStatusLock;
	
	@Column(name = "BEA_STATUS_UNLOCK", precision = 0, length = 1, table = "SNR_MAT_LOCK", nullable = true)
	private String beaStatusUnlock;

	@Column(name = "SERIALNO_LOCKED", precision = 0, length = 9, table = "SNR_MAT_LOCK", nullable = true)
	private Integer serialnoLocked;

	@Column(name = "SERIALNO_UNLOCKED", precision = 0, length = 9, table = "SNR_MAT_LOCK", nullable = true)
	private Integer serialnoUnlocked;
	
	public Long getId()
	{
		return id;
	}

	public MlSnrMatLockDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "ID", 19, 0, false);
		id = aValue;
		return this;
	}	

	public Boolean isIsLocked()
	{
		// String.valueOf turns the Integer into "1", "0" or, for a null field, "null", and
		// ValueParser converts that text into the Boolean returned.
		return ValueParser.format(Boolean.class, String.valueOf(isLocked));
	}

	public MlSnrMatLockDO setIsLocked(Boolean aValue)
	{
		// true is stored as 1 and false as 0; null skips testFormat and clears the field.
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SNR_MAT_LOCK", "IS_LOCKED", 1, 0, false);
		}
		isLocked = temp;
		return this;
	}	

	public Long getKapIdLock()
	{
		return kapIdLock;
	}

	public MlSnrMatLockDO setKapIdLock(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "KAP_ID_LOCK", 19, 0, false);
		kapIdLock = aValue;
		return this;
	}	

	public Long getKapIdUnlock()
	{
		return kapIdUnlock;
	}

	public MlSnrMatLockDO setKapIdUnlock(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "KAP_ID_UNLOCK", 19, 0, false);
		kapIdUnlock = aValue;
		return this;
	}	

	public Long getLockGrpId()
	{
		return lockGrpId;
	}

	public MlSnrMatLockDO setLockGrpId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "LOCK_GRP_ID", 19, 0, false);
		lockGrpId = aValue;
		return this;
	}	

	public Long getSnrMatId()
	{
		return snrMatId;
	}

	public MlSnrMatLockDO setSnrMatId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}	

	public Date getStampLock()
	{
		return (stampLock != null) ? (new Date(stampLock.getTime())) : null;
	}

	public MlSnrMatLockDO setStampLock(Date aValue)
	{
		// Length 14 and precision 3 match this table's @Column for the stamps, not the 11 used by
		// the expiration-history timestamps.
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "STAMP_LOCK", 14, 3, false);
		stampLock = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}	

	public Date getStampUnlock()
	{
		return (stampUnlock != null) ? (new Date(stampUnlock.getTime())) : null;
	}

	public MlSnrMatLockDO setStampUnlock(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "STAMP_UNLOCK", 14, 3, false);
		stampUnlock = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}	

	public Long getTxtCodeLock()
	{
		return txtCodeLock;
	}

	public MlSnrMatLockDO setTxtCodeLock(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "TXT_CODE_LOCK", 19, 0, false);
		txtCodeLock = aValue;
		return this;
	}	

	public Long getTxtCodeUnlock()
	{
		return txtCodeUnlock;
	}

	public MlSnrMatLockDO setTxtCodeUnlock(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "TXT_CODE_UNLOCK", 19, 0, false);
		txtCodeUnlock = aValue;
		return this;
	}	

	public Long getUserIdLock()
	{
		return userIdLock;
	}

	public MlSnrMatLockDO setUserIdLock(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "USER_ID_LOCK", 19, 0, false);
		userIdLock = aValue;
		return this;
	}	

	public Long getUserIdUnlock()
	{
		return userIdUnlock;
	}

	public MlSnrMatLockDO setUserIdUnlock(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_LOCK", "USER_ID_UNLOCK", 19, 0, false);
		userIdUnlock = aValue;
		return this;
	}	
	
	public String getBeaStatusLock()
	{
		return beaStatusLock;
	}

	public MlSnrMatLockDO setBeaStatusLock(String aValue)
	{
		// The true flag and length 1 match the nullable, one-character @Column of BEA_STATUS_LOCK,
		// so null is passed as an allowed value.
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_LOCK", "BEA_STATUS_LOCK", 1, 0, false);
		beaStatusLock = aValue;
		return this;
	}	
	
	public String getBeaStatusUnlock()
	{
		return beaStatusUnlock;
	}

	public MlSnrMatLockDO setBeaStatusUnlock(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_LOCK", "BEA_STATUS_UNLOCK", 1, 0, false);
		beaStatusUnlock = aValue;
		return this;
	}	

	public Integer getSerialnoLocked()
	{
		return serialnoLocked;
	}

	public MlSnrMatLockDO setSerialnoLocked(Integer aValue)
	{
		// Serial numbers go in with length 9 as nullable columns, the same as in COLUMN.
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_LOCK", "SERIALNO_LOCKED", 9, 0, false);
		serialnoLocked = aValue;
		return this;
	}	

	public Integer getSerialnoUnlocked()
	{
		return serialnoUnlocked;
	}

	public MlSnrMatLockDO setSerialnoUnlocked(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_LOCK", "SERIALNO_UNLOCKED", 9, 0, false);
		serialnoUnlocked = aValue;
		return this;
	}	
	
	@Override
	public boolean equals(Object aObject)
	{
		// Identity rests on the generated id alone: two rows with the same id but different lock
		// data compare equal, and so do two unsaved locks that both have a null id.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final MlSnrMatLockDO other = (MlSnrMatLockDO) aObject;
		if (id == null)
		{
			if (other.id != null) return false;
		}
		else
		{
			if (!id.equals(other.id)) return false;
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
		// Throws on a null id, so a lock cannot go into a HashSet or HashMap before its id is
		// assigned; with id 5 the result is 31*1+5 = 36.
		if (id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	// trace is handed to DataObjectUtility.toString unchanged; toString() without arguments passes
	// true.
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
