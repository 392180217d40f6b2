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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Row of GLO.SAMPLE_LOG. Identity is the generated ID alone, so an instance is only usable as a
 * hash key once ID has been assigned.
 */
@Entity
@Table(name = "SAMPLE_LOG", schema = "GLO")
public class GloSampleLogDO implements Serializable, DO {

	/**
	 * Columns for SAMPLE_LOG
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
		 * Column CHARGE_NR<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		CHARGE_NR(0, true, 19, Long.class),

		/**
		 * Column SNR_ID<br>
		 * 1 to 1 (master definition data @see GLO_SNR)<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		SNR_ID(0, true, 19, Long.class),

		/**
		 * Column WITH_RC_MEASUREMENTS<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 1 <br>
		 * Precision: 0
		 */
		WITH_RC_MEASUREMENTS(0, true, 1, Boolean.class),

		/**
		 * Column WITH_TPA_MEASUREMENTS<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 1 <br>
		 * Precision: 0
		 */
		WITH_TPA_MEASUREMENTS(0, true, 1, Boolean.class),

		/**
		 * Column FUNCTION_NAME<br>
		 * The Function name of the workstep<br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: true <br>
		 * Length: 80 <br>
		 * Precision: 0
		 */
		FUNCTION_NAME(0, true, 80, String.class),

		/**
		 * Column FUNCSTEP_NAME<br>
		 * Function step<br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: true <br>
		 * Length: 80 <br>
		 * Precision: 0
		 */
		FUNCSTEP_NAME(0, true, 80, String.class),

		/**
		 * Column TESTSTEP_NAME<br>
		 * Test step name<br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: true <br>
		 * Length: 80 <br>
		 * Precision: 0
		 */
		TESTSTEP_NAME(0, true, 80, String.class),

		/**
		 * Column WORKSTEP_MODE<br>
		 * Enumberation flag<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 9 <br>
		 * Precision: 0
		 */
		WORKSTEP_MODE(0, true, 9, Integer.class),

		/**
		 * Column FUNCMODE<br>
		 * The role of a step in a function.<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 9 <br>
		 * Precision: 0
		 */
		FUNCMODE(0, true, 9, Integer.class),

		/**
		 * Column TESTSTEP_TYPE<br>
		 * The role of a step in a function.<br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: true <br>
		 * Length: 1 <br>
		 * Precision: 0
		 */
		TESTSTEP_TYPE(0, true, 1, String.class),

		/**
		 * Column WORKSTEP_NO<br>
		 * Workstep number<br>
		 * Datatype: VARCHAR2 <br>
		 * Nullable: true <br>
		 * Length: 80 <br>
		 * Precision: 0
		 */
		WORKSTEP_NO(0, true, 80, String.class),

		/**
		 * Column KAP_ID<br>
		 * Datatype: INTEGER <br>
		 * Nullable: true <br>
		 * Length: 19 <br>
		 * Precision: 0
		 */
		KAP_ID(0, true, 19, Long.class),;

		/**
		 * Declared column length, not a runtime limit; the setters pass their own literal lengths
		 * to DataObjectUtility.testFormat, so change both together.
		 */
		private final int maxLen;
		private final boolean nullable;
		/**
		 * Every constant in this enum passes 0 here, so toString falls back to the column name for
		 * all of them.
		 */
		private final int resourceId;
		private final Class type;

		/**
		 * The argument order differs from the field order: resource id first, then nullability,
		 * length and type. Keep that in mind when adding a column.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Boolean.class for the WITH_* columns is the type callers see, while the mapped field is
		 * an Integer 0/1.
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
			// Only a positive resource id switches to the localized text; 0 and negative ids
			// return the enum name.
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

	@Transient
	private static final long serialVersionUID = -794465222L;

	/**
	 * Unique Pk<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: false
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_LOG", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_LOG")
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
	 * @see GloSampleLogDO#getId()
	 */
	public GloSampleLogDO setId(final Long aValue) {
		// Validated as non-nullable, with length 19 and precision 0, before the field is touched.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG", "ID", 19, 0, false);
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
	@Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_LOG", nullable = false)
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
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * @see GloSampleLogDO#getCreated()
	 */
	public GloSampleLogDO setCreated(final Date aValue) {
		// Checked as non-nullable before copying, so a null is handed to testFormat rather than
		// silently stored.
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_LOG", "CREATED", 14, 3, false);
		// Stores a copy for the same reason; the caller's Date can be changed afterwards without
		// affecting this row.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "SAMPLE_LOG", nullable = true)
	private Long chargeNr;

	/**
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * @see GloSampleLogDO#getChargeNr()
	 */
	public GloSampleLogDO setChargeNr(final Long aValue) {
		// Nullable column: the second argument is true, so null is passed through to testFormat as
		// allowed.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	/**
	 * 1 to 1 (master definition data @see GLO_SNR)<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "SNR_ID", precision = 0, length = 19, table = "SAMPLE_LOG", nullable = true)
	private Long snrId;

	/**
	 * 1 to 1 (master definition data @see GLO_SNR)<br>
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Long getSnrId() {
		return this.snrId;
	}

	/**
	 * @see GloSampleLogDO#getSnrId()
	 */
	public GloSampleLogDO setSnrId(final Long aValue) {
		// Same nullable check as CHARGE_NR; SNR_ID is a plain id value, and no referenced object
		// is loaded here.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;
	}

	/**
	 * Type: INTEGER<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "WITH_RC_MEASUREMENTS", precision = 0, length = 1, table = "SAMPLE_LOG", nullable = true)
	private Integer withRcMeasurements = 0;

	/**
	 * Type: INTEGER<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Boolean isWithRcMeasurements() {
		// The stored Integer is turned into text and parsed as a Boolean. A null field becomes the
		// text "null", which is what ValueParser then receives.
		return ValueParser.format(Boolean.class, "" + this.withRcMeasurements);
	}

	/**
	 * @see GloSampleLogDO#isWithRcMeasurements()
	 */
	public GloSampleLogDO setWithRcMeasurements(final Boolean aValue) {
		// Null stays null: the 0/1 mapping and the length check only run for a non-null Boolean.
		Integer temp = null;
		if (aValue != null) {
			// true maps to 1 and false to 0, which fits the declared length of 1.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SAMPLE_LOG", "WITH_RC_MEASUREMENTS", 1, 0, false);
		}
		// Overwrites the construction default of 0 even when aValue is null.
		this.withRcMeasurements = temp;
		return this;
	}

	/**
	 * Type: INTEGER<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "WITH_TPA_MEASUREMENTS", precision = 0, length = 1, table = "SAMPLE_LOG", nullable = true)
	private Integer withTpaMeasurements = 0;

	/**
	 * Type: INTEGER<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Boolean isWithTpaMeasurements() {
		// Same Integer-to-text-to-Boolean conversion as isWithRcMeasurements.
		return ValueParser.format(Boolean.class, "" + this.withTpaMeasurements);
	}

	/**
	 * @see GloSampleLogDO#isWithTpaMeasurements()
	 */
	public GloSampleLogDO setWithTpaMeasurements(final Boolean aValue) {
		// Mirrors setWithRcMeasurements: a null input skips the check and clears the field.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SAMPLE_LOG", "WITH_TPA_MEASUREMENTS", 1, 0, false);
		}
		// Overwrites the construction default of 0, so passing null leaves the column empty.
		this.withTpaMeasurements = temp;
		return this;
	}

	/**
	 * The Function name of the workstep<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "FUNCTION_NAME", precision = 0, length = 80, table = "SAMPLE_LOG", nullable = true)
	private String functionName;

	/**
	 * The Function name of the workstep<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public String getFunctionName() {
		return this.functionName;
	}

	/**
	 * @see GloSampleLogDO#getFunctionName()
	 */
	public GloSampleLogDO setFunctionName(final String aValue) {
		// Length limit 80 is checked before assignment, with null allowed.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "FUNCTION_NAME", 80, 0, false);
		this.functionName = aValue;
		return this;
	}

	/**
	 * Function step<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "FUNCSTEP_NAME", precision = 0, length = 80, table = "SAMPLE_LOG", nullable = true)
	private String funcstepName;

	/**
	 * Function step<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public String getFuncstepName() {
		return this.funcstepName;
	}

	/**
	 * @see GloSampleLogDO#getFuncstepName()
	 */
	public GloSampleLogDO setFuncstepName(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "FUNCSTEP_NAME", 80, 0, false);
		this.funcstepName = aValue;
		return this;
	}

	/**
	 * Test step name<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "TESTSTEP_NAME", precision = 0, length = 80, table = "SAMPLE_LOG", nullable = true)
	private String teststepName;

	/**
	 * Test step name<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public String getTeststepName() {
		return this.teststepName;
	}

	/**
	 * @see GloSampleLogDO#getTeststepName()
	 */
	public GloSampleLogDO setTeststepName(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "TESTSTEP_NAME", 80, 0, false);
		this.teststepName = aValue;
		return this;
	}

	/**
	 * Enumberation flag<br>
	 * Type: INTEGER<br>
	 * Length: 9<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "WORKSTEP_MODE", precision = 0, length = 9, table = "SAMPLE_LOG", nullable = true)
	private Integer workstepMode;

	/**
	 * Enumberation flag<br>
	 * Type: INTEGER<br>
	 * Length: 9<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Integer getWorkstepMode() {
		return this.workstepMode;
	}

	/**
	 * @see GloSampleLogDO#getWorkstepMode()
	 */
	public GloSampleLogDO setWorkstepMode(final Integer aValue) {
		// Stored as a raw Integer with no mapping to any enumeration here; only the length of 9 is
		// checked.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "WORKSTEP_MODE", 9, 0, false);
		this.workstepMode = aValue;
		return this;
	}

	/**
	 * The role of a step in a function.<br>
	 * Type: INTEGER<br>
	 * Length: 9<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "FUNCMODE", precision = 0, length = 9, table = "SAMPLE_LOG", nullable = true)
	private Integer funcmode;

	/**
	 * The role of a step in a function.<br>
	 * Type: INTEGER<br>
	 * Length: 9<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Integer getFuncmode() {
		return this.funcmode;
	}

	/**
	 * @see GloSampleLogDO#getFuncmode()
	 */
	public GloSampleLogDO setFuncmode(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "FUNCMODE", 9, 0, false);
		this.funcmode = aValue;
		return this;
	}

	/**
	 * The role of a step in a function.<br>
	 * Type: VARCHAR2<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "TESTSTEP_TYPE", precision = 0, length = 1, table = "SAMPLE_LOG", nullable = true)
	private String teststepType;

	/**
	 * The role of a step in a function.<br>
	 * Type: VARCHAR2<br>
	 * Length: 1<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public String getTeststepType() {
		return this.teststepType;
	}

	/**
	 * @see GloSampleLogDO#getTeststepType()
	 */
	public GloSampleLogDO setTeststepType(final String aValue) {
		// Length 1 means exactly one character at most; any longer flag text is handed to
		// testFormat and never truncated here.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "TESTSTEP_TYPE", 1, 0, false);
		this.teststepType = aValue;
		return this;
	}

	/**
	 * Workstep number<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "WORKSTEP_NO", precision = 0, length = 80, table = "SAMPLE_LOG", nullable = true)
	private String workstepNo;

	/**
	 * Workstep number<br>
	 * Type: VARCHAR2<br>
	 * Length: 80<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public String getWorkstepNo() {
		return this.workstepNo;
	}

	/**
	 * @see GloSampleLogDO#getWorkstepNo()
	 */
	public GloSampleLogDO setWorkstepNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "WORKSTEP_NO", 80, 0, false);
		this.workstepNo = aValue;
		return this;
	}

	/**
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "SAMPLE_LOG", nullable = true)
	private Long kapId;

	/**
	 * Type: INTEGER<br>
	 * Length: 19<br>
	 * Precision: 0<br>
	 * Nullable: true
	 */
	public Long getKapId() {
		return this.kapId;
	}

	/**
	 * @see GloSampleLogDO#getKapId()
	 */
	public GloSampleLogDO setKapId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_LOG", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	/**
	 * Compares only the id. Two unsaved instances, both with a null id, are therefore equal
	 * regardless of their other fields.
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
		final GloSampleLogDO other = (GloSampleLogDO) aObject;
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
	 * Consistent with equals, because it uses only id. Example: id 5 gives 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Throws for an unsaved row. Do not put instances in a HashSet or HashMap before the id is
		// generated, even though equals accepts a null id.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Plain toString always passes trace = true.
		return this.toString(true);
	}

	/**
	 * @param trace
	 *            trace flag passed on to DataObjectUtility.toString
	 * @return text representation of this object
	 */
	public String toString(final boolean trace) {
		// The formatting is delegated entirely to DataObjectUtility; this class adds no fields of
		// its own to the text.
		return DataObjectUtility.toString(this, trace);
	}
}
