/*
 * Maps one row of GLO.SAMPLE_TYPE_SWITCH to a JPA entity whose identity is the pair of Long ids
 * declared as @Id and mirrored by the @IdClass key type. Besides the ids, the row holds a creation
 * timestamp and a new sample type, stored as a one-character flag and exposed as the SAMPLETYPE
 * enum. Each setter passes the value to DataObjectUtility.testFormat together with the table name,
 * column name, length and precision, then assigns it and returns this, so calls can be chained.
 * equals and hashCode read only the two id fields. The nested COLUMN enum describes every mapped
 * column's nullability, maximum length and Java type.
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
@Table( name = "SAMPLE_TYPE_SWITCH", schema = "GLO")
@IdClass(GloSampleTypeSwitchDOBranchKey.class)
public class GloSampleTypeSwitchDO implements Serializable, DO {
	
	// - ATTRIBUTES ----------------------------------------------------------------------------------------------------
	
	@Transient
	private static final long serialVersionUID=-1481806556L;;

	/**
	 * Both ids start at 0L rather than null, so hashCode works on a freshly built instance before
	 * any setter has run.
	 */
	@Column(name = "TPA_DATA_ID", precision = 0, length = 19, table = "SAMPLE_TYPE_SWITCH", nullable = false)
	@Id
	private Long tpaDataId=0L;	
	@Column(name = "RC_DATA_ID", precision = 0, length = 19, table = "SAMPLE_TYPE_SWITCH", nullable = false)
	@Id
	private Long rcDataId=0L;	
	/**
	 * Defaults to the moment the object is constructed; setCreated overwrites it with a copy of
	 * the given date.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_TYPE_SWITCH", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created=new Date();
	/**
	 * Holds the raw flag, not the enum; getNewSampleType and setNewSampleType convert between the
	 * two.
	 */
	@Column(name = "NEW_SAMPLE_TYPE", precision = 0, length = 1, table = "SAMPLE_TYPE_SWITCH", nullable = false)
	private String newSampleType;
	
	// - METHODS -------------------------------------------------------------------------------------------------------

	// - GET / SET -------------------------------------------------------------------------------------------------
	
	public Long getTpaDataId() {
		return this.tpaDataId;
	}

	public GloSampleTypeSwitchDO setTpaDataId(Long aValue) {
		// The second argument is false here, matching nullable = false on the column; 19 and 0
		// repeat the column's length and precision.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId= aValue;
		return this;
	}

	public Long getRcDataId() {
		return this.rcDataId;
	}

	public GloSampleTypeSwitchDO setRcDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH", "RC_DATA_ID", 19, 0, false);
		this.rcDataId= aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a fresh Date, so a caller that mutates the result leaves the stored timestamp
		// unchanged; setCreated copies on the way in for the same reason.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloSampleTypeSwitchDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH", "CREATED", 14, 3, false);
		this.created= aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public SAMPLETYPE getNewSampleType() {
		// The enum is rebuilt from the stored flag on every call through SAMPLETYPE.getForFlag.
		return SAMPLETYPE.getForFlag(this.newSampleType);
	}

	public GloSampleTypeSwitchDO setNewSampleType(SAMPLETYPE aValue) {
		// A null argument clears the flag, but SAMPLETYPE.UNDEF matches neither branch and leaves
		// the previous flag in place.
		if( aValue == null ) {
			this.newSampleType = null;
		} else if( aValue != SAMPLETYPE.UNDEF ) {
			this.newSampleType = aValue.getFlag();
		}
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
		GloSampleTypeSwitchDO other = (GloSampleTypeSwitchDO) aObject;
		// Only the id pair decides equality; created and newSampleType are ignored, so two
		// instances with the same ids but different types are equal. A null id equals only another
		// null id.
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
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the ids as 31 * (31 + tpaDataId.hashCode()) + rcDataId.hashCode(); for ids 1
		// and 2 that is 31 * 32 + 2 = 994. Unlike equals, a null id throws IllegalStateException.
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
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * toString() calls this with true, so the trace variant is the default text form.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// - NESTED / INNER TYPES ----------------------------------------------------------------------------------------

	public enum COLUMN implements ColumnInfo {
		/**
		 * Constructor arguments run resource id, nullable, maximum length, type; every constant
		 * here passes resource id 0 and nullable false.
		 */
		TPA_DATA_ID(0, false, 19, Long.class),
		RC_DATA_ID(0, false, 19, Long.class),
		CREATED(0, false, 14, Date.class),
		NEW_SAMPLE_TYPE(0, false, 1, SAMPLETYPE.class),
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
		 * A positive resource id is resolved through ResourcePool; with 0, as in every constant
		 * above, the enum name is returned.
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
