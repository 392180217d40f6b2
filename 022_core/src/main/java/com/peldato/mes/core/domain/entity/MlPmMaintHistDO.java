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
 * Persistence class for database table PM_MAINT_HIST
 */
@Entity
@Table(name="PM_MAINT_HIST", schema="ML")
@IdClass(MlPmMaintHistDOBranchKey.class)
public class MlPmMaintHistDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1796629800L;

	/** Enumeration of COLUMNS. */
	public enum  COLUMN implements ColumnInfo {
		/** InfoColumn. */
		INFO (0, true, 255, String.class),
		/** MaintenanceDateColumn. */
		MAINTENANCE_DATE (0, false, 11, Date.class),
		/** MaintTypeColumn. */
		MAINT_TYPE (0, false, 1, String.class),
		/** MisspicksMaintColumn. */
		MISSPICKS_MAINT (0, false, 10, Long.class),
		/** MisspicksTotalColumn. */
		MISSPICKS_TOTAL (0, false, 10, Long.class),
		/** PicksMaintColumn. */
		PICKS_MAINT (0, false, 10, Long.class),
		/** PicksTotalColumn. */
		PICKS_TOTAL (0, false, 10, Long.class),
		/** SnrMatIdColumn. */
		SNR_MAT_ID (0, false, 19, Long.class),
		/** StampColumn. */
		STAMP (0, true, 11, Date.class),
		/** UserIdColumn. */
		USER_ID (0, true, 19, Long.class);
		/** Corresponding class type. */
		private final Class type;
		/** Maximum length. */
		private final int maxLen;
		/** If this column is nullable. */
		private final boolean nullable;
		/** Resource id. */
		private final int resourceId;

		/** @param aResourceId Identifies the resource id for internationalization. */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			if (resourceId > 0) {
	            // A positive resource id gives a localised label. Every column here uses 0, so
	            // name() is returned.
	            return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}		
	}

	@Column(name="INFO", precision= 0, length=255, nullable=true, unique=false, table="PM_MAINT_HIST")
	private String info;
	
	/**
	 * Key field defaulting to construction time. Two entries for the same material and type
	 * created in the same millisecond would collide on the key.
	 */
	@Column(name="MAINTENANCE_DATE", precision= 3, length=11, nullable=false, unique=false, table="PM_MAINT_HIST")
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date maintenanceDate = new Date();
	
	/**
	 * Key field defaulting to "M", the only value visible here. The column allows one character.
	 */
	@Column(name="MAINT_TYPE", precision= 0, length=1, nullable=false, unique=false, table="PM_MAINT_HIST")
	@Id
	private String maintType = "M";
	
	/**
	 * Pick counters default to 0 so new rows satisfy the non-null columns.
	 */
	@Column(name="MISSPICKS_MAINT", precision= 0, length=10, nullable=false, unique=false, table="PM_MAINT_HIST")
	private Long misspicksMaint = 0L;
	
	@Column(name="MISSPICKS_TOTAL", precision= 0, length=10, nullable=false, unique=false, table="PM_MAINT_HIST")
	private Long misspicksTotal = 0L;
	
	@Column(name="PICKS_MAINT", precision= 0, length=10, nullable=false, unique=false, table="PM_MAINT_HIST")
	private Long picksMaint = 0L;
	
	@Column(name="PICKS_TOTAL", precision= 0, length=10, nullable=false, unique=false, table="PM_MAINT_HIST")
	private Long picksTotal = 0L;
	
	@Column(name="SNR_MAT_ID", precision= 0, length=19, nullable=false, unique=false, table="PM_MAINT_HIST")
	@Id
	private Long snrMatId;
	
	/**
	 * Nullable, unlike MAINTENANCE_DATE, so setStamp(null) is accepted and stored.
	 */
	@Column(name="STAMP", precision= 3, length=11, nullable=true, unique=false, table="PM_MAINT_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name="USER_ID", precision= 0, length=19, nullable=true, unique=false, table="PM_MAINT_HIST")
	private Long userId;
	

	/**
	 * Returns the 'INFO' value.
	 * @return Value of column 'INFO'
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * Sets a new 'INFO' value.
	 * @param aValue Value of the column 'INFO' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setInfo(String aValue) {
		// The second argument true marks INFO as nullable, so null passes. Strings are checked
		// against the 255 limit.
		DataObjectUtility.testFormat(aValue, true, "PM_MAINT_HIST", "INFO", 255, 0, false);
		info = aValue;
		return this;
	}

	
	/**
	 * Returns the 'MAINTENANCE_DATE' value.
	 * @return Value of column 'MAINTENANCE_DATE'
	 */
	public Date getMaintenanceDate() {
		// Returns a copy so callers cannot change the key field through the returned Date.
		return maintenanceDate != null ? new Date(maintenanceDate.getTime()) : null;
	}

	/**
	 * Sets a new 'MAINTENANCE_DATE' value.
	 * @param aValue Value of the column 'MAINTENANCE_DATE' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setMaintenanceDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "MAINTENANCE_DATE", 11, 3, false);
		// Stores a copy, because the date is part of the key and changing it in place would break
		// equals and hashCode.
		maintenanceDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Returns the 'MAINT_TYPE' value.
	 * @return Value of column 'MAINT_TYPE'
	 */
	public String getMaintType() {
		return maintType;
	}

	/**
	 * Sets a new 'MAINT_TYPE' value.
	 * @param aValue Value of the column 'MAINT_TYPE' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setMaintType(String aValue) {
		// MAINT_TYPE has length 1, so a longer string is checked against that limit before it is
		// stored.
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "MAINT_TYPE", 1, 0, false);
		maintType = aValue;
		return this;
	}

	
	/**
	 * Returns the 'MISSPICKS_MAINT' value.
	 * @return Value of column 'MISSPICKS_MAINT'
	 */
	public Long getMisspicksMaint() {
		return misspicksMaint;
	}

	/**
	 * Sets a new 'MISSPICKS_MAINT' value.
	 * @param aValue Value of the column 'MISSPICKS_MAINT' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setMisspicksMaint(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "MISSPICKS_MAINT", 10, 0, false);
		misspicksMaint = aValue;
		return this;
	}

	
	/**
	 * Returns the 'MISSPICKS_TOTAL' value.
	 * @return Value of column 'MISSPICKS_TOTAL'
	 */
	public Long getMisspicksTotal() {
		return misspicksTotal;
	}

	/**
	 * Sets a new 'MISSPICKS_TOTAL' value.
	 * @param aValue Value of the column 'MISSPICKS_TOTAL' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setMisspicksTotal(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "MISSPICKS_TOTAL", 10, 0, false);
		misspicksTotal = aValue;
		return this;
	}

	
	/**
	 * Returns the 'PICKS_MAINT' value.
	 * @return Value of column 'PICKS_MAINT'
	 */
	public Long getPicksMaint() {
		return picksMaint;
	}

	/**
	 * Sets a new 'PICKS_MAINT' value.
	 * @param aValue Value of the column 'PICKS_MAINT' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setPicksMaint(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "PICKS_MAINT", 10, 0, false);
		picksMaint = aValue;
		return this;
	}

	
	/**
	 * Returns the 'PICKS_TOTAL' value.
	 * @return Value of column 'PICKS_TOTAL'
	 */
	public Long getPicksTotal() {
		return picksTotal;
	}

	/**
	 * Sets a new 'PICKS_TOTAL' value.
	 * @param aValue Value of the column 'PICKS_TOTAL' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setPicksTotal(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "PICKS_TOTAL", 10, 0, false);
		picksTotal = aValue;
		return this;
	}

	
	/**
	 * Returns the 'SNR_MAT_ID' value.
	 * @return Value of column 'SNR_MAT_ID'
	 */
	public Long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * Sets a new 'SNR_MAT_ID' value.
	 * @param aValue Value of the column 'SNR_MAT_ID' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	
	/**
	 * Returns the 'STAMP' value.
	 * @return Value of column 'STAMP'
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets a new 'STAMP' value.
	 * @param aValue Value of the column 'STAMP' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_MAINT_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Returns the 'USER_ID' value.
	 * @return Value of column 'USER_ID'
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets a new 'USER_ID' value.
	 * @param aValue Value of the column 'USER_ID' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlPmMaintHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_MAINT_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	

	/**
	 * Identity is (maintenanceDate, maintType, snrMatId). Counts, info and stamp are ignored. Date
	 * equality is to the millisecond, so entries differing only in milliseconds are distinct.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final MlPmMaintHistDO other = (MlPmMaintHistDO) aObject;
		if (maintenanceDate == null) {
			if (other.maintenanceDate != null) {
				return false;
			}
		}
		else if (!maintenanceDate.equals(other.maintenanceDate)) {
			return false;
		}
		if (maintType == null) {
			if (other.maintType != null) {
				return false;
			}
		}
		else if (!maintType.equals(other.maintType)) {
			return false;
		}
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		}
		else if (!snrMatId.equals(other.snrMatId)) {
			return false;
		}
		return true;
	}

	/**
	 * Throws IllegalStateException while any of the three key fields is null. With the defaults,
	 * only snrMatId must still be set before hashing.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (maintenanceDate == null) {
			throw new IllegalStateException("Identifier maintenanceDate is null!");
		}
		hashCode = PRIME * hashCode + maintenanceDate.hashCode();
		if (maintType == null) {
			throw new IllegalStateException("Identifier maintType is null!");
		}
		hashCode = PRIME * hashCode + maintType.hashCode();
		if (snrMatId == null) {
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		hashCode = PRIME * hashCode + snrMatId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace enabled.
		return toString(true);
	}
	/**
	 * Returns a String description of the table PM_MAINT_HIST.
	 * @param trace If reference traceability should be added to the string.
	 * @return Returns the object as desired.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
