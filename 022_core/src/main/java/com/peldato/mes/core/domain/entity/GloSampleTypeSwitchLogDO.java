/*
 * Maps one row of GLO.SAMPLE_TYPE_SWITCH_LOG to a JPA entity keyed by two Long ids plus a STAMP
 * timestamp, all three declared @Id and mirrored by the @IdClass key type. A row records the old
 * and new sample type as one-character flags, a sample definition id, PASSED and FAILED integers,
 * and VALID_FROM and CACHE_START_DATE timestamps. Setters run DataObjectUtility.testFormat with
 * each column's nullability, length and precision before assigning and return this for chaining.
 * Date values are copied in both directions. equals and hashCode use exactly the three key fields,
 * and hashCode throws if any of them is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO.SAMPLETYPE;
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

@Entity
@Table( name = "SAMPLE_TYPE_SWITCH_LOG", schema = "GLO")
@IdClass(GloSampleTypeSwitchLogDOBranchKey.class)
public class GloSampleTypeSwitchLogDO implements Serializable, DO {
	
	// - ATTRIBUTES ----------------------------------------------------------------------------------------------------
	
	@Transient
	private static final long serialVersionUID=937175404L;;

	/**
	 * Defaults to 0L, as does rcDataId, so both are non-null from construction on.
	 */
	@Column(name = "TPA_DATA_ID", precision = 0, length = 19, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	@Id
	private Long tpaDataId=0L;	
	@Column(name = "RC_DATA_ID", precision = 0, length = 19, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	@Id
	private Long rcDataId=0L;	
	/**
	 * PASSED and VALID_FROM are the only columns declared nullable; their setters pass true as the
	 * second testFormat argument.
	 */
	@Column(name = "PASSED", precision = 0, length = 9, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = true)
	private Integer passed;
	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom;
	/**
	 * Starts null and is assigned only through setCacheStartDate; the same holds for both sample
	 * type flags, sampleDefinitionId and failed.
	 */
	@Column(name = "CACHE_START_DATE", precision = 3, length = 14, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date cacheStartDate;
	@Column(name = "NEW_SAMPLE_TYPE", precision = 0, length = 1, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	private String newSampleType;
	@Column(name = "OLD_SAMPLE_TYPE", precision = 0, length = 1, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	private String oldSampleType;
	@Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	private Long sampleDefinitionId;
	/**
	 * Third part of the key, defaulting to construction time. Date keeps milliseconds and the
	 * column declares precision 3, so two log objects for the same id pair differ in key when they
	 * are created in different milliseconds.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp=new Date();
	@Column(name = "FAILED", precision = 0, length = 9, table = "SAMPLE_TYPE_SWITCH_LOG", nullable = false)
	private Integer failed;
	
	// - METHODS -------------------------------------------------------------------------------------------------------

	// - GET / SET -------------------------------------------------------------------------------------------------
	
	public Long getTpaDataId() {
		return this.tpaDataId;
	}

	public GloSampleTypeSwitchLogDO setTpaDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId= aValue;
		return this;
	}

	public Long getRcDataId() {
		return this.rcDataId;
	}

	public GloSampleTypeSwitchLogDO setRcDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "RC_DATA_ID", 19, 0, false);
		this.rcDataId= aValue;
		return this;
	}

	public Integer getPassed() {
		return this.passed;
	}

	public GloSampleTypeSwitchLogDO setPassed(Integer aValue) {
		// true marks the value as nullable, matching the column, so a null count is passed through
		// to the check instead of being treated as a non-null column.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_TYPE_SWITCH_LOG", "PASSED", 9, 0, false);
		this.passed= aValue;
		return this;
	}

	public Date getValidFrom() {
		// Returns a copy or null; setValidFrom likewise stores a copy, so outside changes to a
		// passed Date do not reach the entity.
		return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
	}

	public GloSampleTypeSwitchLogDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_TYPE_SWITCH_LOG", "VALID_FROM", 14, 3, false);
		this.validFrom= aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCacheStartDate() {
		return this.cacheStartDate != null ? new Date(this.cacheStartDate.getTime()) : null;
	}

	public GloSampleTypeSwitchLogDO setCacheStartDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "CACHE_START_DATE", 14, 3, false);
		this.cacheStartDate= aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public SAMPLETYPE getNewSampleType() {
		// Converts the stored flag on each call; getOldSampleType does the same for the old flag.
		return SAMPLETYPE.getForFlag(this.newSampleType);
	}

	/**
	 * null clears the flag, while SAMPLETYPE.UNDEF is ignored and keeps whatever flag was there;
	 * setOldSampleType follows the same rule.
	 */
	public GloSampleTypeSwitchLogDO setNewSampleType(SAMPLETYPE aValue) {
		if( aValue == null ) {
			this.newSampleType = null;
		} else if( aValue != SAMPLETYPE.UNDEF ) {
			this.newSampleType = aValue.getFlag();
		}
		return this;
	}

	public SAMPLETYPE getOldSampleType() {
		return SAMPLETYPE.getForFlag(this.oldSampleType);
	}

	public GloSampleTypeSwitchLogDO setOldSampleType(SAMPLETYPE aValue) {
		if( aValue == null ) {
			this.oldSampleType = null;
		} else if( aValue != SAMPLETYPE.UNDEF ) {
			this.oldSampleType = aValue.getFlag();
		}
		return this;
	}

	public Long getSampleDefinitionId() {
		return this.sampleDefinitionId;
	}

	public GloSampleTypeSwitchLogDO setSampleDefinitionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "SAMPLE_DEFINITION_ID", 19, 0, false);
		this.sampleDefinitionId= aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloSampleTypeSwitchLogDO setStamp(Date aValue) {
		// Unlike the key class setter, this one assigns null when given null after the check,
		// because of the null test in the copy.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "STAMP", 14, 3, false);
		this.stamp= aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Integer getFailed() {
		return this.failed;
	}

	public GloSampleTypeSwitchLogDO setFailed(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "FAILED", 9, 0, false);
		this.failed= aValue;
		return this;
	}

	// - EQUALS/HC/TOSTRING ----------------------------------------------------------------------------------------

	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		if(getClass() != aObject.getClass()) {
			return false;
		}
		GloSampleTypeSwitchLogDO other = (GloSampleTypeSwitchLogDO) aObject;
		if(tpaDataId == null) {
			if(other.tpaDataId != null) {
				return false;
			}
		} else if(!tpaDataId.equals(other.tpaDataId)) {
			return false;
		}
		if(rcDataId == null) {
			if(other.rcDataId != null) {
				return false;
			}
		} else if(!rcDataId.equals(other.rcDataId)) {
			return false;
		}
		// Dates are compared with Date.equals, so stamps must match to the millisecond; passed,
		// failed, the dates and the types play no part.
		if(stamp == null) {
			if(other.stamp != null) {
				return false;
			}
		} else if(!stamp.equals(other.stamp)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Extends the two-id formula with the stamp: ids 1 and 2 give 994, and a stamp at epoch
		// time 0 has Date hash 0, so the result is 994 * 31 + 0 = 30814.
		final int PRIME= 31;
		int hashCode= 1;
		if(tpaDataId == null) {
			throw new IllegalStateException("Identifier tpaDataId is null!");
		}
		hashCode= PRIME * hashCode + tpaDataId.hashCode();
		if(rcDataId == null) {
			throw new IllegalStateException("Identifier rcDataId is null!");
		}
		hashCode= PRIME * hashCode + rcDataId.hashCode();
		if(stamp == null) {
			throw new IllegalStateException("Identifier stamp is null!");
		}
		hashCode= PRIME * hashCode + stamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// - NESTED / INNER TYPES ----------------------------------------------------------------------------------------

	public enum COLUMN implements ColumnInfo {
		TPA_DATA_ID(0, false, 19, Long.class),
		RC_DATA_ID(0, false, 19, Long.class),
		PASSED(0, true, 9, Integer.class),
		VALID_FROM(0, true, 14, Date.class),
		CACHE_START_DATE(0, false, 14, Date.class),
		NEW_SAMPLE_TYPE(0, false, 1, SAMPLETYPE.class),
		OLD_SAMPLE_TYPE(0, false, 1, SAMPLETYPE.class),
		SAMPLE_DEFINITION_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		FAILED(0, false, 9, Integer.class),
		;
		private final int maxLen;


		private final int resourceId;

		private final boolean nullable;

		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen=aMaxLen;
			this.nullable=isNullable;
			this.type=aType;
			this.resourceId=aResourceId;
		}

		public Class getType() {
			return this.type;
		}

		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Falls back to name() whenever the resource id is not positive.
		 */
		public String toString() {
			if(this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return this.resourceId;
		}
	}
}
