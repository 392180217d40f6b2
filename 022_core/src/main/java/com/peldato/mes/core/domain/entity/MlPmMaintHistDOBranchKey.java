package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key (branch) of database ML.PM_MAINT_HIST
 */
@Embeddable
public class MlPmMaintHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -112929915L;

	private Date maintenanceDate;
	
	private String maintType;
	
	private Long snrMatId;
	

	/**
	 * Needed by the persistence provider. All fields stay null until set.
	 */
	public MlPmMaintHistDOBranchKey() {
		// Nothing happens here
	}

	/**
	 * A null date fails on getTime() even if the format check allows it. All three key parts must
	 * be non-null.
	 */
	public MlPmMaintHistDOBranchKey(final Date aMaintenanceDate, final String aMaintType, final Long aSnrMatId) {
		DataObjectUtility.testFormat(aMaintenanceDate, false, "PM_MAINT_HIST", "MAINTENANCE_DATE", 11, 3, false);
		// Copies the date so later changes to the caller's object cannot alter the key's hash.
		maintenanceDate = new Date(aMaintenanceDate.getTime());
		DataObjectUtility.testFormat(aMaintType, false, "PM_MAINT_HIST", "MAINT_TYPE", 1, 0, false);
		maintType = aMaintType;
		DataObjectUtility.testFormat(aSnrMatId, false, "PM_MAINT_HIST", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aSnrMatId;
	}
	
	/**
	 * Returns the 'MAINTENANCE_DATE' value.
	 * @return Value of column 'MAINTENANCE_DATE'
	 */
	public Date getMaintenanceDate() {
		// On a key made with the no-argument constructor this returns
		// null until the date is set.
		return maintenanceDate == null ? null : new Date(maintenanceDate.getTime());
	}

	/**
	 * Sets a new 'MAINTENANCE_DATE' value.
	 * @param aValue Value of the column 'MAINTENANCE_DATE' that will be set.
	 * @return Value of the key after the operation
	 */
	public MlPmMaintHistDOBranchKey setMaintenanceDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "MAINTENANCE_DATE", 11, 3, false);
		// Copies the argument; a null value fails here, since the key date is never stored as
		// null.
		maintenanceDate = new Date(aValue.getTime());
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
	 * @return Value of the key after the operation
	 */
	public MlPmMaintHistDOBranchKey setMaintType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "MAINT_TYPE", 1, 0, false);
		maintType = aValue;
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
	 * @return Value of the key after the operation
	 */
	public MlPmMaintHistDOBranchKey setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_MAINT_HIST", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException until all three parts are set, and combines them in the same
	 * order as the entity's hashCode.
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

	/**
	 * Compares the same three fields as the entity's equals, so a key and its entity identify the
	 * same row.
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
		final MlPmMaintHistDOBranchKey other = (MlPmMaintHistDOBranchKey) aObject;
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

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
