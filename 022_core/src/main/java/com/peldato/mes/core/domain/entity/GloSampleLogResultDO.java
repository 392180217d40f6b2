package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Row of GLO.SAMPLE_LOG_RESULT, linked to a sample log through SAMPLE_LOG_ID. Identity is the
 * generated ID alone.
 */
@Entity
@Table(name = "SAMPLE_LOG_RESULT", schema = "GLO")
public class GloSampleLogResultDO implements Serializable, DO {

	/**
	 * Columns for SAMPLE_LOG_RESULT
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Column ID<br>
		 * Unique Pk<br>
		 * Datatype: INTEGER <br>
		 * Nullable: false <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		ID(0, false, 19, Long.class),

		/**
		 * Column CREATED<br>
		 * Creation timestamp<br>
		 * Datatype: TIMESTAMP <br>
		 * Nullable: false <br>
		 * Length: 14 <br>
		 * Precision: 3
		 */
		CREATED(0, false, 14, Date.class),

		/**
		 * Column RC_DATA_ID<br>
		 * The datacolection for the RC measurements.<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		RC_DATA_ID(0, true, 19, Long.class),

		/**
		 * Column TPA_DATA_ID<br>
		 * The datacolection for the resilience periods.<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		TPA_DATA_ID(0, true, 19, Long.class),

		/**
		 * Column SAMPLE_MODE<br>
		 * Capabilitity or Configuration<br>
		 * Datatype: INTEGER <br>
		 * Nullable: false <br>
		 * Length: 9 <br>
		 * Precision: 0
		 */
		SAMPLE_MODE(0, false, 9, Integer.class),

		/**
		 * Column SAMPLE_TYPE<br>
		 * SAMT_NORMAL / SAMT_RC_TPA / SAMT_TPA<br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: false <br>
		 * Length: 1 <br>
		 * Precision: 0
		 */
		SAMPLE_TYPE(0, false, 1, GloSampleDefinitionEventDO.SAMPLETYPE.class),

		/**
		 * Column SAMPLE_REASON<br>
		 * SAMR_PERIODIC / SAMR_NO_CONTROLLABILITY/ SAMR_USER_DEFINED <br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: false <br>
		 * Length: 1 <br>
		 * Precision: 0
		 */
		SAMPLE_REASON(0, false, 1, String.class),

		/**
		 * Column SAMPLE_LOG_ID<br>
		 * 1 to 1<br>
		 * Datatype: INTEGER <br>
		 * Nullable: false <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		SAMPLE_LOG_ID(0, false, 19, Long.class),;

		/**
		 * Declared length only; the setters repeat these lengths as literals in their testFormat
		 * calls.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Parameter order is resource id, nullability, length, type; every constant here passes
		 * resource id 0.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * SAMPLE_TYPE reports the SAMPLETYPE enum class, while the mapped field holds its
		 * one-character flag string.
		 */
		public Class getType() {
			return this.type;
		}

		/**
		 * Maximum Length of the column<br>
		 * 
		 * @return Maximum Length of the column
		 */
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Do not prepend table name<br>
		 * 
		 * @return the resource text if a resource id is set, otherwise the column name
		 */
		@Override
		public String toString() {
			// All constants use resource id 0, so this always returns name().
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/**
	 * Fixed serialization id. Keep it unchanged for previously serialized instances to stay
	 * compatible.
	 */
	@Transient
	private static final long serialVersionUID = 1828266647L;

	/**
	 * Unique Pk<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_LOG_RESULT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_LOG_RESULT")
	private Long id;

	/**
	 * Unique Pk<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: false
	 * 
	 * @return Unique Pk
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * @see GloSampleLogResultDO#getId()
	 */
	public GloSampleLogResultDO setId(final Long aValue) {
		// Id is checked as non-nullable with length 19 before being set.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG_RESULT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Creation timestamp<br>
	 * Type: TIMESTAMP<br>
	 * Length: 14<br>
	 * Precision: 3<br>
	 * Nullable: false
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_LOG_RESULT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Creation timestamp<br>
	 * Type: TIMESTAMP<br>
	 * Length: 14<br>
	 * Precision: 3<br>
	 * Nullable: false
	 * 
	 * @return Creation timestamp
	 */
	public Date getCreated() {
		// Defensive copy on read, so the stored timestamp cannot be changed through the result.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * @see GloSampleLogResultDO#getCreated()
	 */
	public GloSampleLogResultDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG_RESULT", "CREATED", 14, 3, false);
		// Defensive copy on write, after the non-null check by testFormat.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * The datacolection for the RC measurements.<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "RC_DATA_ID", precision = 0, length = 19, table = "SAMPLE_LOG_RESULT", nullable = true)
	private Long rcDataId;

	/**
	 * The datacolection for the RC measurements.<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Long getRcDataId() {
		return this.rcDataId;
	}

	/**
	 * @see GloSampleLogResultDO#getRcDataId()
	 */
	public GloSampleLogResultDO setRcDataId(final Long aValue) {
		// Nullable reference id; null passes through to testFormat.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG_RESULT", "RC_DATA_ID", 19, 0, false);
		this.rcDataId = aValue;
		return this;
	}

	/**
	 * The datacolection for the resilience periods.<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "TPA_DATA_ID", precision = 0, length = 19, table = "SAMPLE_LOG_RESULT", nullable = true)
	private Long tpaDataId;

	/**
	 * The datacolection for the resilience periods.<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Long getTpaDataId() {
		return this.tpaDataId;
	}

	/**
	 * @see GloSampleLogResultDO#getTpaDataId()
	 */
	public GloSampleLogResultDO setTpaDataId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG_RESULT", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId = aValue;
		return this;
	}

	/**
	 * Capabilitity or Configuration<br>
	 * Type: INTEGER<br>
	 * Length: 9<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	@Column(name = "SAMPLE_MODE", precision = 0, length = 9, table = "SAMPLE_LOG_RESULT", nullable = false)
	private Integer sampleMode;

	/**
	 * Capabilitity or Configuration<br>
	 * Type: INTEGER<br>
	 * Length: 9<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	public Integer getSampleMode() {
		return this.sampleMode;
	}

	/**
	 * @see GloSampleLogResultDO#getSampleMode()
	 */
	public GloSampleLogResultDO setSampleMode(final Integer aValue) {
		// SAMPLE_MODE is non-nullable, so null is checked by testFormat here even though the field
		// itself starts as null.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG_RESULT", "SAMPLE_MODE", 9, 0, false);
		this.sampleMode = aValue;
		return this;
	}

	/**
	 * SAMT_NORMAL / SAMT_RC_TPA / SAMT_TPA<br>
	 * Type: VARCHAR2<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	@Column(name = "SAMPLE_TYPE", precision = 0, length = 1, table = "SAMPLE_LOG_RESULT", nullable = false)
	private String sampleType;

	/**
	 * SAMT_NORMAL / SAMT_RC_TPA / SAMT_TPA<br>
	 * Type: VARCHAR2<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	public GloSampleDefinitionEventDO.SAMPLETYPE getSampleType() {
		// The stored flag is converted back through SAMPLETYPE.getForFlag, including when
		// sampleType is still null.
		return GloSampleDefinitionEventDO.SAMPLETYPE.getForFlag(this.sampleType);
	}

	/**
	 * @see GloSampleLogResultDO#getSampleType()
	 */
	public GloSampleLogResultDO setSampleType(final GloSampleDefinitionEventDO.SAMPLETYPE aValue) {
		// Unlike the other setters, this one never calls testFormat. A null is stored as is,
		// despite the column being declared non-nullable, and the flag length is taken from the
		// enum unchecked.
		if (aValue == null) {
			this.sampleType = null;
		} else if (aValue != GloSampleDefinitionEventDO.SAMPLETYPE.UNDEF) {
			this.sampleType = aValue.getFlag();
		}
		return this;
	}

	/**
	 * SAMR_PERIODIC / SAMR_NO_CONTROLLABILITY/ SAMR_USER_DEFINED <br>
	 * Type: VARCHAR2<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	@Column(name = "SAMPLE_REASON", precision = 0, length = 1, table = "SAMPLE_LOG_RESULT", nullable = false)
	private String sampleReason;

	/**
	 * SAMR_PERIODIC / SAMR_NO_CONTROLLABILITY/ SAMR_USER_DEFINED <br>
	 * Type: VARCHAR2<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	public String getSampleReason() {
		return this.sampleReason;
	}

	/**
	 * @see GloSampleLogResultDO#getSampleReason()
	 */
	public GloSampleLogResultDO setSampleReason(final String aValue) {
		// Plain String with length 1; no mapping to the SAMR_ values listed above is done here.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG_RESULT", "SAMPLE_REASON", 1, 0, false);
		this.sampleReason = aValue;
		return this;
	}

	/**
	 * 1 to 1<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	@Column(name = "SAMPLE_LOG_ID", precision = 0, length = 19, table = "SAMPLE_LOG_RESULT", nullable = false)
	private Long sampleLogId;

	/**
	 * 1 to 1<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	public Long getSampleLogId() {
		return this.sampleLogId;
	}

	/**
	 * @see GloSampleLogResultDO#getSampleLogId()
	 */
	public GloSampleLogResultDO setSampleLogId(final Long aValue) {
		// Mandatory link to a sample log; null and overlong values are handed to testFormat before
		// assignment.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG_RESULT", "SAMPLE_LOG_ID", 19, 0, false);
		this.sampleLogId = aValue;
		return this;
	}

	/**
	 * Equality uses only the id, so two unsaved results with null ids compare equal.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final GloSampleLogResultDO other = (GloSampleLogResultDO) aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Matches equals by hashing only the id. Example: id 7 gives 31 * 1 + 7 = 38.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Fails fast before the id is generated, so unsaved results must not be used as hash keys.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Defaults to trace = true for the delegated formatting.
		return this.toString(true);
	}

	/**
	 * @param trace
	 *            trace flag passed on to DataObjectUtility.toString
	 * @return text representation of this object
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
