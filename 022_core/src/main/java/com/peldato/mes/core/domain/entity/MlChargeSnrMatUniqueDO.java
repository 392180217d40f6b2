/*
 * Maps one row of ML.CHARGE_SNR_MAT_UNIQUE as a persistence entity, and the nested COLUMN enum
 * describes each column's Java type, maximum length, nullability and label resource through
 * ColumnInfo. Each setter first runs DataObjectUtility.testFormat with that column's limits and
 * only then stores the value, returning this so calls can be chained. Date values are copied on
 * the way in and out. The class declares no @Id, so equals and hashCode are built from all five
 * mapped fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity class for table '<code>CHARGE_SNR_MAT_UNIQUE</code>'.
 */
@UniqueKeys(MlChargeSnrMatUniqueUniqueUniqueKey.class)
@Entity
@Table(name = "CHARGE_SNR_MAT_UNIQUE", schema = "ML")
public class MlChargeSnrMatUniqueDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1281808644L;

	/**
	 * The column types for table <code>CHARGE_SNR_MAT_UNIQUE</code>.
	 * 
	 */
	public enum COLUMN implements ColumnInfo {

		SNR_MAT_EXT(0, false, 200, String.class),
		CREATED(0, false, 14, Date.class),
		SNR_MAT_TYP(0, false, 1, String.class),
		WERK_ID(0, false, 19, Long.class),
		SNR_MAT_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// Only a resource id above zero triggers a ResourcePool lookup; every constant here
			// uses 0, so the label is the constant name, e.g. "WERK_ID".
			return (resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name());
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

	@Column(name = "SNR_MAT_EXT", precision = 0, length = 200, table = "CHARGE_SNR_MAT_UNIQUE", nullable = false)
	private String snrMatExt;

	/**
	 * Precision 3 here is the value setCreated passes as the precision argument to testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "CHARGE_SNR_MAT_UNIQUE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "SNR_MAT_TYP", precision = 0, length = 1, table = "CHARGE_SNR_MAT_UNIQUE", nullable = false)
	private String snrMatTyp = "K";

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_UNIQUE", nullable = false)
	private Long werkId = 3000000L;

	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_UNIQUE", nullable = false)
	private Long snrMatId;

	/**
	 * Gets the value of snrMatExt.
	 * 
	 * @return the value
	 */
	public String getSnrMatExt() {
		return snrMatExt;
	}

	/**
	 * Sets the value of snrMatExt.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueDO setSnrMatExt(String aValue) {
		// Arguments are value, nullable flag, table, column, maximum length, precision and a final
		// flag; every setter repeats this pattern with its own column's limits, and the field is
		// assigned only after the check returns.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_EXT", 200, 0, false);

		snrMatExt = aValue;
		return this;
	}

	/**
	 * Gets the value of created.
	 * 
	 * @return the value
	 */
	public Date getCreated() {
		// Returns a copy because Date is mutable, so a caller changing the result cannot alter the
		// stored value or this object's hashCode.
		return (created != null ? new Date(created.getTime()) : null);
	}

	/**
	 * Sets the value of created.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "CREATED", 14, 3, false);

		// Copies the argument so that later changes made by the caller through their own Date
		// reference do not reach the entity.
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Gets the value of snrMatTyp.
	 * 
	 * @return the value
	 */
	public String getSnrMatTyp() {
		return snrMatTyp;
	}

	/**
	 * Sets the value of snrMatTyp.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueDO setSnrMatTyp(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_TYP", 1, 0, false);

		snrMatTyp = aValue;
		return this;
	}

	/**
	 * Gets the value of werkId.
	 * 
	 * @return the value
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Sets the value of werkId.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "WERK_ID", 19, 0, false);

		werkId = aValue;
		return this;
	}

	/**
	 * Gets the value of snrMatId.
	 * 
	 * @return the value
	 */
	public Long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * Sets the value of snrMatId.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_ID", 19, 0, false);

		snrMatId = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		// Two instances are equal only if all five fields match, with null equal only to null; the
		// getClass comparison means an instance of a subclass is never equal to an instance of
		// this class.
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final MlChargeSnrMatUniqueDO other = (MlChargeSnrMatUniqueDO) aObject;

		if (snrMatExt == null) {
			if (other.snrMatExt != null) {
				return false;
			}
		} else if (!snrMatExt.equals(other.snrMatExt)) {
			return false;
		}

		if (created == null) {
			if (other.created != null) {
				return false;
			}
		} else if (!created.equals(other.created)) {
			return false;
		}

		if (snrMatTyp == null) {
			if (other.snrMatTyp != null) {
				return false;
			}
		} else if (!snrMatTyp.equals(other.snrMatTyp)) {
			return false;
		}

		if (werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!werkId.equals(other.werkId)) {
			return false;
		}

		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		} else if (!snrMatId.equals(other.snrMatId)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Null fields are skipped rather than mixed in as 0; e.g. with only snrMatExt = "A" and
		// all others set to null, the result is 31 * 1 + 65 = 96. Because every field is settable,
		// changing one after storing the object in a hash-based collection changes its hash.
		int hashCode = 1;
		int PRIME = 31;

		if (snrMatExt != null) {
			hashCode = PRIME * hashCode + snrMatExt.hashCode();
		}

		if (created != null) {
			hashCode = PRIME * hashCode + created.hashCode();
		}

		if (snrMatTyp != null) {
			hashCode = PRIME * hashCode + snrMatTyp.hashCode();
		}

		if (werkId != null) {
			hashCode = PRIME * hashCode + werkId.hashCode();
		}

		if (snrMatId != null) {
			hashCode = PRIME * hashCode + snrMatId.hashCode();
		}

		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true; the overload below passes its flag straight to
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
