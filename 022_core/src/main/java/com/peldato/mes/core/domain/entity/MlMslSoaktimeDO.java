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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistence class for database table MSL_SOAKTIME
 */
@Entity
@Table(name="MSL_SOAKTIME", schema="ML")
@IdClass(MlMslSoaktimeDOBranchKey.class)
public class MlMslSoaktimeDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1769710484L;

	/** Enumeration of COLUMNS. */
	public enum  COLUMN implements ColumnInfo {
		/** StampColumn. */
		STAMP (0, false, 14, Date.class),
		/** CreatedColumn. */
		CREATED (0, false, 14, Date.class),
		/** UserIdColumn. */
		USER_ID (0, false, 19, Long.class),
		/** SoakIdColumn. */
		SOAK_ID (0, false, 19, Long.class),
		/** BakeTempColumn. */
		BAKE_TEMP (0, false, 9, Integer.class),
		/** SoakTimeColumn. */
		SOAK_TIME (0, false, 9, Integer.class),
		/** SoakTimeShortColumn. */
		SOAK_TIME_SHORT (0, false, 9, Integer.class),
		/** SoakCntColumn. */
		SOAK_CNT (0, false, 9, Integer.class),
		/** UserEditedColumn. */
		USER_EDITED (0, false, 1, Boolean.class);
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
			// A positive resource id gives a localised label. Every column here uses 0, so name()
			// is what is returned.
			if (resourceId > 0) {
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

	/**
	 * Initialised to the construction time, so a new entity already satisfies the non-null
	 * constraint.
	 */
	@Column(name="STAMP", precision= 3, length=14, nullable=false, unique=false, table="MSL_SOAKTIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name="CREATED", precision= 3, length=14, nullable=false, unique=false, table="MSL_SOAKTIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="USER_ID", precision= 0, length=19, nullable=false, unique=false, table="MSL_SOAKTIME")
	private Long userId;
	
	/**
	 * Part of the composite key and filled from the SEQ_MSL_SOAKTIME generator. Leave it unset on
	 * new rows so the generator supplies it.
	 */
	@Column(name="SOAK_ID", precision= 0, length=19, nullable=false, unique=false, table="MSL_SOAKTIME")
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_MSL_SOAKTIME")
	private Long soakId;
	
	/**
	 * Second key field. Unlike soakId it is not generated, so it must be set before persisting.
	 */
	@Column(name="BAKE_TEMP", precision= 0, length=9, nullable=false, unique=false, table="MSL_SOAKTIME")
	@Id
	private Integer bakeTemp;
	
	@Column(name="SOAK_TIME", precision= 0, length=9, nullable=false, unique=false, table="MSL_SOAKTIME")
	private Integer soakTime;
	
	/**
	 * Defaults to 0 so new rows satisfy the non-null column without an explicit set.
	 */
	@Column(name="SOAK_TIME_SHORT", precision= 0, length=9, nullable=false, unique=false, table="MSL_SOAKTIME")
	private Integer soakTimeShort = 0;
	
	@Column(name="SOAK_CNT", precision= 0, length=9, nullable=false, unique=false, table="MSL_SOAKTIME")
	private Integer soakCnt;
	
	@Column(name="USER_EDITED", precision= 0, length=1, nullable=false, unique=false, table="MSL_SOAKTIME")
	private Integer userEdited = 0;
	

	/**
	 * Returns the 'STAMP' value.
	 * @return Value of column 'STAMP'
	 */
	public Date getStamp() {
		// Returns a copy, so callers changing the Date do not alter the entity's stamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets a new 'STAMP' value.
	 * @param aValue Value of the column 'STAMP' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setStamp(Date aValue) {
		// Checks the value against the column rules (non-nullable, length 14, precision 3) before
		// assigning. The field is left unchanged if the check rejects it.
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "STAMP", 14, 3, false);
		// Stores a copy of the argument so the caller's Date cannot change the entity later.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Returns the 'CREATED' value.
	 * @return Value of column 'CREATED'
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets a new 'CREATED' value.
	 * @param aValue Value of the column 'CREATED' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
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
	public MlMslSoaktimeDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	
	/**
	 * Returns the 'SOAK_ID' value.
	 * @return Value of column 'SOAK_ID'
	 */
	public Long getSoakId() {
		return soakId;
	}

	/**
	 * Sets a new 'SOAK_ID' value.
	 * @param aValue Value of the column 'SOAK_ID' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setSoakId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "SOAK_ID", 19, 0, false);
		soakId = aValue;
		return this;
	}

	
	/**
	 * Returns the 'BAKE_TEMP' value.
	 * @return Value of column 'BAKE_TEMP'
	 */
	public Integer getBakeTemp() {
		return bakeTemp;
	}

	/**
	 * Sets a new 'BAKE_TEMP' value.
	 * @param aValue Value of the column 'BAKE_TEMP' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setBakeTemp(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "BAKE_TEMP", 9, 0, false);
		bakeTemp = aValue;
		return this;
	}

	
	/**
	 * Returns the 'SOAK_TIME' value.
	 * @return Value of column 'SOAK_TIME'
	 */
	public Integer getSoakTime() {
		return soakTime;
	}

	/**
	 * Sets a new 'SOAK_TIME' value.
	 * @param aValue Value of the column 'SOAK_TIME' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setSoakTime(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "SOAK_TIME", 9, 0, false);
		soakTime = aValue;
		return this;
	}

	
	/**
	 * Returns the 'SOAK_TIME_SHORT' value.
	 * @return Value of column 'SOAK_TIME_SHORT'
	 */
	public Integer getSoakTimeShort() {
		return soakTimeShort;
	}

	/**
	 * Sets a new 'SOAK_TIME_SHORT' value.
	 * @param aValue Value of the column 'SOAK_TIME_SHORT' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setSoakTimeShort(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "SOAK_TIME_SHORT", 9, 0, false);
		soakTimeShort = aValue;
		return this;
	}

	
	/**
	 * Returns the 'SOAK_CNT' value.
	 * @return Value of column 'SOAK_CNT'
	 */
	public Integer getSoakCnt() {
		return soakCnt;
	}

	/**
	 * Sets a new 'SOAK_CNT' value.
	 * @param aValue Value of the column 'SOAK_CNT' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setSoakCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "SOAK_CNT", 9, 0, false);
		soakCnt = aValue;
		return this;
	}

	
	/**
	 * Returns the 'USER_EDITED' value.
	 * @return Value of column 'USER_EDITED'
	 */
	public Boolean isUserEdited() {
		// The stored integer is turned into text and parsed back to a Boolean, so the column keeps
		// its integer form in the entity.
		return ValueParser.format(Boolean.class, String.valueOf(userEdited));
	}

	/**
	 * Sets a new 'USER_EDITED' value.
	 * @param aValue Value of the column 'USER_EDITED' that will be set.
	 * @return Value of the object after the operation
	 */
	public MlMslSoaktimeDO setUserEdited(Boolean aValue) {
		// A null argument stores null without the format check. true is stored as 1 and false as 0
		// in the one-digit USER_EDITED column.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, false, "MSL_SOAKTIME", "USER_EDITED", 1, 0, false);
		}
		userEdited = temp;
		return this;
	}
	

	/**
	 * Identity is the composite key (soakId, bakeTemp) only. Two rows with the same key are equal
	 * even if soak times, counts or stamps differ.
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
		final MlMslSoaktimeDO other = (MlMslSoaktimeDO) aObject;
		if (soakId == null) {
			if (other.soakId != null) {
				return false;
			}
		}
		else if (!soakId.equals(other.soakId)) {
			return false;
		}
		if (bakeTemp == null) {
			if (other.bakeTemp != null) {
				return false;
			}
		}
		else if (!bakeTemp.equals(other.bakeTemp)) {
			return false;
		}
		return true;
	}

	/**
	 * Throws IllegalStateException while either key field is null. An entity therefore cannot go
	 * into a hash-based collection until soakId has been generated and bakeTemp set. equals, by
	 * contrast, accepts null keys.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (soakId == null) {
			throw new IllegalStateException("Identifier soakId is null!");
		}
		hashCode = PRIME * hashCode + soakId.hashCode();
		if (bakeTemp == null) {
			throw new IllegalStateException("Identifier bakeTemp is null!");
		}
		hashCode = PRIME * hashCode + bakeTemp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace enabled, so the default text includes reference traceability.
		return toString(true);
	}
	/**
	 * Returns a String description of the table MSL_SOAKTIME.
	 * @param trace If reference traceability should be added to the string.
	 * @return Returns the object as desired.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
