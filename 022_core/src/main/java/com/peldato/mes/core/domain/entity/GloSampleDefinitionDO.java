package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowSynchronized;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(value = {GloSampleDefinitionUniqueUniqueKey.class, GloSampleDefinitionWfUkUniqueKey.class} )
@Entity
@Table(name = "SAMPLE_DEFINITION", schema = "GLO")
public class GloSampleDefinitionDO implements Serializable, HasReleaseWorkflow, DO {

	// Static fields are not persisted anyway; the annotation has no effect on the mapping.
	@Transient
	private static final long serialVersionUID = -1587810083L;
	// ----------------------------------------------
	// column identifiers
	// ----------------------------------------------
	/** the ORM column */
	@Column(name ="ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_DEFINITION")
	private Long id;
	/** the DAO column */
	public enum COLUMN implements ColumnInfo{
		/**
		 * Every column passes resource id 0, so display names come from the constant names; the
		 * order and the nullable flags follow the mapped fields below.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		VERSION(0, false, 9, Integer.class),
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * The state column reuses the flag enum of the RC catalog rather than an enum of its own.
		 */
		STATE(0, false, 1, GloRcCatalogDO.STATE.class),
		SAMPLE_TXT_ID(0, true, 19, Long.class),
		SAMPLE_INSP_ID_LOW(0, true, 19, Long.class),
		SAMPLE_INSP_ID_STD(0, true, 19, Long.class),
		SAMPLE_INSP_ID_HIGH(0, true, 19, Long.class),
		DESCRIPTION(0, true, 200, String.class),
		SWITCH_HIGH_STD_CNT(0, false, 9, Integer.class),
		SWITCH_LOW_STD_CNT(0, false, 9, Integer.class),
		SWITCH_STD_HIGH_CNT(0, false, 9, Integer.class),
		SWITCH_STD_LOW_CNT(0, false, 9, Integer.class),
		SWITCH_HIGH_STD_ACTIV(0, false, 1, Boolean.class),
		SWITCH_LOW_STD_ACTIV(0, false, 1, Boolean.class),
		SWITCH_STD_HIGH_ACTIV(0, false, 1, Boolean.class),
		SWITCH_STD_LOW_ACTIV(0, false, 1, Boolean.class),
		HAS_SAMPLE_RESET_EVNT(0, false, 1, Boolean.class),
		SWITCH_LOW_SKIP_ACTIV(0, false, 1, Boolean.class),
		SWITCH_LOW_SKIP_CNT(0, false, 9, Integer.class),
		SWITCH_SKIP_LOW_CNT(0, false, 9, Integer.class),
		AQL_HEAD_ID(0, true, 19, Long.class),
		TYP(0, false, 1, GloSampleDefinitionDO.TYP.class),
		SWITCH_SKIP_LOW_ACTIV(0, false, 1, Boolean.class),
		SAMPLE_DEF_GROUP_ID(0, true, 19, Long.class),
		RESET_SAMPLETYPE(0, true, 1, GloSampleDefinitionEventDO.SAMPLETYPE.class),
		SWITCH_HIGH_STD_SPAN(0, false, 9, Integer.class),
		SWITCH_LOW_SKIP_SPAN(0, false, 9, Integer.class),
		SWITCH_LOW_STD_SPAN(0, false, 9, Integer.class),
		SWITCH_SKIP_LOW_SPAN(0, false, 9, Integer.class),
		SWITCH_STD_HIGH_SPAN(0, false, 9, Integer.class),
		SWITCH_STD_LOW_SPAN(0, false, 9, Integer.class),
		WF_PROCESS_ID(0, true, 19, Long.class),
		WF_STATE(0, true, 5, State.class),
		/**
		 * The presentation length of 11 differs from the 14 used for STAMP and CREATED, though all
		 * three are timestamps.
		 */
		WF_RELEASED_DATE(0, true, 11, Date.class),
	;
		// -----------------------------------------------------
		// the ColumnInfo columns
		// -----------------------------------------------------

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Constructor overwriting the resource id.
		 * @param aResourceId the resource ID
		 * @param aType the value type
		 * @param isNullable indicator for allowing NULL values
		 * @param aMaxLen the presentation length
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Get the value type.
		 * @return the class of value
		 */
		@Override
		public Class getType(){
			return type;
		}

		/**
		 * Get the column length of database
		 * @return length
		 */
		@Override
		public int getMaxLength(){
			return maxLen;
		}

		/**
		 * If a resource id should be set, use the resource ID else us the name.
		 * @return the resource or name as string
		 */
		@Override
		public String toString(){
			// All columns here pass resource id 0, so toString always falls back to the constant
			// name.
			if(this.resourceId>0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Is NULL allowed.
		 * @return TRUE if NULL is allowed
		 */
		@Override
		public boolean isNullable(){
			return nullable;
		}

		/**
		 * Get the resource id.
		 * @return the resource ID
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}
	/** the creation date and time of the tuple */
	@Column(name ="STAMP", precision = 3, length = 14, table = "SAMPLE_DEFINITION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/** the creation date of the tuple */
	@Column(name ="CREATED", precision = 3, length = 14, table = "SAMPLE_DEFINITION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	/** The modifying user. */
	@Column(name ="USER_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = false)
	private Long userId;
	@Column(name ="NAME", precision = 0, length = 80, table = "SAMPLE_DEFINITION", nullable = false)
	private String name;
	@Column(name ="VERSION", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer version;
	/** the corresponding plant model */
	@Column(name ="PLANT_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = false)
	private Long plantId;
	// The release workflow writes "R" into this column when it finishes and "L" when it is
	// cancelled.
	@Column(name ="STATE", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	@ReleaseWorkflowSynchronized(onFinishReleaseWorkflow = "R", onCancelReleaseWorkflow = "L")
	private String state = "I";
	/** the reference to a text (sample text) object */
	@Column(name ="SAMPLE_TXT_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	@TextReference(table = GloSampleTxtDO.class)
	private Long sampleTxtId;
	/** the reference for a low switch inspection plan for this definition */
	@Column(name ="SAMPLE_INSP_ID_LOW", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	private Long sampleInspIdLow;
	/** the reference for a standard inspection plan for this definition */
	@Column(name ="SAMPLE_INSP_ID_STD", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	private Long sampleInspIdStd;
	/** the reference for a high inspection plan for this definition */
	@Column(name ="SAMPLE_INSP_ID_HIGH", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	private Long sampleInspIdHigh;
	/** the descrption of the sampling plan */
	@Column(name ="DESCRIPTION", precision = 0, length = 200, table = "SAMPLE_DEFINITION", nullable = true)
	private String description;
	@Column(name ="SWITCH_HIGH_STD_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchHighStdCnt = 0;
	@Column(name ="SWITCH_LOW_STD_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchLowStdCnt = 0;
	@Column(name ="SWITCH_STD_HIGH_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchStdHighCnt = 0;
	@Column(name ="SWITCH_STD_LOW_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchStdLowCnt = 0;
	@Column(name ="SWITCH_HIGH_STD_ACTIV", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchHighStdActiv = 0;
	@Column(name ="SWITCH_LOW_STD_ACTIV", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchLowStdActiv = 0;
	@Column(name ="SWITCH_STD_HIGH_ACTIV", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchStdHighActiv = 0;
	@Column(name ="SWITCH_STD_LOW_ACTIV", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchStdLowActiv = 0;
	@Column(name ="HAS_SAMPLE_RESET_EVNT", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer hasSampleResetEvnt = 0;
	@Column(name ="SWITCH_LOW_SKIP_ACTIV", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchLowSkipActiv = 0;
	@Column(name ="SWITCH_LOW_SKIP_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchLowSkipCnt = 0;
	@Column(name ="SWITCH_SKIP_LOW_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchSkipLowCnt = 0;
	@Column(name ="AQL_HEAD_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	private Long aqlHeadId;
	// Read back through TYP.getForFlag, so a flag that matches no constant turns into UNDEF
	// instead of failing.
	@Column(name ="TYP", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private String typ;
	/** Indicates whether low switch for skip lot is active or not. active=1 */
	@Column(name ="SWITCH_SKIP_LOW_ACTIV", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchSkipLowActiv = 0;
	/**
	 * Creates the binding between several sample definitions.
	 */
	@Column(name ="SAMPLE_DEF_GROUP_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	private Long sampleDefGroupId;
	@Column(name ="RESET_SAMPLETYPE", precision = 0, length = 1, table = "SAMPLE_DEFINITION", nullable = true)
	private String resetSampletype;
	/** needed of inspection */
	@Column(name ="SWITCH_HIGH_STD_SPAN", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchHighStdSpan = 0;
	/** needed of inspection */
	@Column(name ="SWITCH_LOW_SKIP_SPAN", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchLowSkipSpan = 0;
	/** needed of inspection */
	@Column(name ="SWITCH_LOW_STD_SPAN", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchLowStdSpan = 0;
	/** needed of inspection */
	@Column(name ="SWITCH_SKIP_LOW_SPAN", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchSkipLowSpan = 0;
	/** needed of inspection */
	@Column(name ="SWITCH_STD_HIGH_SPAN", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchStdHighSpan = 0;
	/** needed of inspection */
	@Column(name ="SWITCH_STD_LOW_SPAN", precision = 0, length = 9, table = "SAMPLE_DEFINITION", nullable = false)
	private Integer switchStdLowSpan = 0;
	/** The workflow process id. */
	@Column(name ="WF_PROCESS_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION", nullable = true)
	private Long wfProcessId;
	/** the state of wf-process */
	@Column(name ="WF_STATE", precision = 0, length = 5, table = "SAMPLE_DEFINITION", nullable = true)
	private Integer wfState;
	/** the date of released wf-process */
	@Column(name ="WF_RELEASED_DATE", precision = 3, length = 11, table = "SAMPLE_DEFINITION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date wfReleasedDate;
	// ----------------------------------------------
	// the <getters> and <setters> of all columns
	// ----------------------------------------------
	/**
	 * Get the identifier
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Set the identifier
	 * @param aValue the ID to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Get the value of the Stamp
	 * @return stamp
	 */
	public Date getStamp() {
		// Dates are copied on the way in and out so callers cannot change the stored timestamp
		// through a shared Date instance.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set the value of the Stamp
	 * @param aValue the stamp to set
	 * @return the data object
	 */
	@Override
	public GloSampleDefinitionDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "STAMP", 14, 3, false);

		// A null argument is stored as null after the format check, because the copy is only taken
		// for a non-null value.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the creation date.
	 * @return creation date
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Set the creation date.
	 * @param aValue the creation date to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "CREATED", 14, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get ID of user/tenant who creates / modifies this entry.
	 * @return id of user
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Set ID of user/tenant who creates / modifies this entry.
	 * @param aValue the user to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Get the name of the sample definition
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the name of the sample definition
	 * @param aValue the text to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Get the semantic version.
	 * @return version
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * Set the semantic version.
	 * @param aValue the version to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setVersion(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "VERSION", 9, 0, false);
		this.version = aValue;
		return this;
	}

	/**
	 * Get the reference to a plant object.
	 * @return id of plant
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Set the reference to a plant object.
	 * @param aValue the plant ID to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * RC-catalog - freigegeben, auf Löschen gelegt, freigeben nicht möglich
	 * @return the enumerator presentation
	 */
	public GloRcCatalogDO.STATE getState() {
		// The column stores a one-letter flag and is mapped back to the enum on every read; the
		// default "I" applies until a state is set.
		return GloRcCatalogDO.STATE.getForFlag(state);
	}

	/**
	 * RC-catalog - freigegeben, auf Löschen gelegt, freigeben nicht möglich
	 * @param aValue the <FlaggedEnum> value to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setState(GloRcCatalogDO.STATE aValue) {
		// Passing null clears the flag; the column is declared not nullable, so a null state is
		// only caught on persist.
		if(aValue==null){
			this.state = null;
		}else if(aValue!=GloRcCatalogDO.STATE.UNDEF){
			this.state = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get the text id (for sample definition)
	 * @return the sampleTxt
	 */
	public Long getSampleTxtId() {
		return sampleTxtId;
	}

	/**
	 * Set the text id (for sample definition)
	 * @param aValue the sampleTxtId to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSampleTxtId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "SAMPLE_TXT_ID", 19, 0, false);
		this.sampleTxtId = aValue;
		return this;
	}

	/**
	 * Get the Id of low switch sample plan info.
	 * @return id
	 */
	public Long getSampleInspIdLow() {
		return sampleInspIdLow;
	}

	/**
	 * Set the Id of low switch sample plan info.
	 * @param aValue the ID to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSampleInspIdLow(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "SAMPLE_INSP_ID_LOW", 19, 0, false);
		this.sampleInspIdLow = aValue;
		return this;
	}

	/**
	 * Get the id of standard sample plan info.
	 * @return id
	 */
	public Long getSampleInspIdStd() {
		return sampleInspIdStd;
	}

	/**
	 * Set the id of standard sample plan info.
	 * @param aValue the ID to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSampleInspIdStd(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "SAMPLE_INSP_ID_STD", 19, 0, false);
		this.sampleInspIdStd = aValue;
		return this;
	}

	/**
	 * Get the id of high switch sample plan info.
	 * @return id
	 */
	public Long getSampleInspIdHigh() {
		return sampleInspIdHigh;
	}

	/**
	 * Set the id of high switch sample plan info.
	 * @param aValue the ID to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSampleInspIdHigh(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "SAMPLE_INSP_ID_HIGH", 19, 0, false);
		this.sampleInspIdHigh = aValue;
		return this;
	}

	/**
	 * Get a descriptive text.
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set adescriptive text.
	 * @param aValue the description to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Get the number of lots high to standard.
	 * @return cnt
	 */
	public Integer getSwitchHighStdCnt() {
		return switchHighStdCnt;
	}

	/**
	 * Set the number of lots high to standard.
	 * @param aValue the cnt to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchHighStdCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_HIGH_STD_CNT", 9, 0, false);
		this.switchHighStdCnt = aValue;
		return this;
	}

	/**
	 * Get the number of lots for switch from low to standard.
	 * @return cnt
	 */
	public Integer getSwitchLowStdCnt() {
		return switchLowStdCnt;
	}

	/**
	 * Set the number of lots for switch from low to standard.
	 * @param aValue the cnt to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchLowStdCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_LOW_STD_CNT", 9, 0, false);
		this.switchLowStdCnt = aValue;
		return this;
	}

	/**
	 * Get the number of lots for switch from standard to high.
	 * @return cnt
	 */
	public Integer getSwitchStdHighCnt() {
		return switchStdHighCnt;
	}

	/**
	 * Set the number of lots for switch from standard to high.
	 * @param aValue the cnt to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchStdHighCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_STD_HIGH_CNT", 9, 0, false);
		this.switchStdHighCnt = aValue;
		return this;
	}

	/**
	 * Get the number of lots for switch from standard to low.
	 * @return cnt
	 */
	public Integer getSwitchStdLowCnt() {
		return switchStdLowCnt;
	}

	/**
	 * Set the number of lots for switch from standard to low.
	 * @param aValue the cnt to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchStdLowCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_STD_LOW_CNT", 9, 0, false);
		this.switchStdLowCnt = aValue;
		return this;
	}

	/**
	 * Is switch from high to standard active?
	 * @return active
	 */
	public Boolean isSwitchHighStdActiv() {
		// The column holds 1 or 0, and the value is turned into text before parsing; a null column
		// becomes the text "null" here rather than a null reference.
		return ValueParser.format(Boolean.class, String.valueOf(switchHighStdActiv));
	}

	/**
	 * Set whether switch from high to standard is active.
	 * @param aValue the saved value
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchHighStdActiv(Boolean aValue) {

		// A null argument stores null in a column declared not nullable; the format check runs
		// only for non-null values, so the null is not rejected here.
		Integer temp = null;
		if(aValue!=null){
			// Booleans are stored as the integers 1 and 0 to fit the one-digit column.
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "SWITCH_HIGH_STD_ACTIV", 1, 0, false);
		}
		this.switchHighStdActiv = temp;
		return this;
	}

	/**
	 * Is switch from low to standard active?
	 * @return active
	 */
	public Boolean isSwitchLowStdActiv() {
		return ValueParser.format(Boolean.class, String.valueOf(switchLowStdActiv));
	}

	/**
	 * Set whether switch from low to standard is active.
	 * @param aValue the saved value
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchLowStdActiv(Boolean aValue) {

		Integer temp = null;
		if(aValue!=null){
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "SWITCH_LOW_STD_ACTIV", 1, 0, false);
		}
		this.switchLowStdActiv = temp;
		return this;
	}

	/**
	 * Is switch from standard to high active?
	 * @return active
	 */
	public Boolean isSwitchStdHighActiv() {
		return ValueParser.format(Boolean.class, String.valueOf(switchStdHighActiv));
	}

	/**
	 * Set whether switch from standard to high is active.
	 * @param aValue the saved value
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchStdHighActiv(Boolean aValue) {

		Integer temp = null;
		if(aValue!=null){
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "SWITCH_STD_HIGH_ACTIV", 1, 0, false);
		}
		this.switchStdHighActiv = temp;
		return this;
	}

	/**
	 * Is switch from standard to low active?
	 * @return active
	 */
	public Boolean isSwitchStdLowActiv() {
		return ValueParser.format(Boolean.class, String.valueOf(switchStdLowActiv));
	}

	/**
	 * Set whether switch from standard to low is active.
	 * @param aValue the saved value
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchStdLowActiv(Boolean aValue) {

		Integer temp = null;
		if(aValue!=null){
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "SWITCH_STD_LOW_ACTIV", 1, 0, false);
		}
		this.switchStdLowActiv = temp;
		return this;
	}

	/**
	 * Gibt an ob die Sample Reseta event durchgefuehrt werden.
	 * @return true, wenn Sample Reset Events ausgefuehrte werden.
	 */
	public Boolean isHasSampleResetEvnt() {
		return ValueParser.format(Boolean.class, String.valueOf(hasSampleResetEvnt));
	}

	/**
	 * Setzt den Wert fuer Sample Reset Evetns
	 * @param aValue true, wenn reset-events verwendet werden
	 * @return the data object
	 */
	public GloSampleDefinitionDO setHasSampleResetEvnt(Boolean aValue) {


		Integer temp = null;
		if(aValue!=null){
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "HAS_SAMPLE_RESET_EVNT", 1, 0, false);
		}

		this.hasSampleResetEvnt = temp;
		return this;
	}

	public Boolean isSwitchLowSkipActiv() {
		return ValueParser.format(Boolean.class, String.valueOf(switchLowSkipActiv));
	}

	public GloSampleDefinitionDO setSwitchLowSkipActiv(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null){
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "SWITCH_LOW_SKIP_ACTIV", 1, 0, false);
		}
		this.switchLowSkipActiv = temp;
		return this;
	}

	public Integer getSwitchLowSkipCnt() {
		return switchLowSkipCnt;
	}

	public GloSampleDefinitionDO setSwitchLowSkipCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_LOW_SKIP_CNT", 9, 0, false);
		this.switchLowSkipCnt = aValue;
		return this;
	}

	public Integer getSwitchSkipLowCnt() {
		return switchSkipLowCnt;
	}

	public GloSampleDefinitionDO setSwitchSkipLowCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_SKIP_LOW_CNT", 9, 0, false);
		this.switchSkipLowCnt = aValue;
		return this;
	}

	/**
	 * Get the Id of the AQL head-structure for AQL-based definitions.
	 * @return id
	 */
	public Long getAqlHeadId() {
		return aqlHeadId;
	}

	/**
	 * Set theId of the AQL head-structure for AQL-based definitions.
	 * @param aValue the ID to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setAqlHeadId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "AQL_HEAD_ID", 19, 0, false);
		this.aqlHeadId = aValue;
		return this;
	}

	/**
	 * Type of sample definition.
	 */
	public enum TYP implements FlaggedEnum<TYP, String> {
		AQL_BASED("A", 83309),
		EVENT_BASED("E", 83308),
		QUANTITY_BASED("Q", 83306),
		TIME_BASED("T", 83307),
		/**
		 * UNDEF has no flag of its own and serves only as the fallback for unknown or null flags
		 * in getForFlag.
		 */
		@Deprecated UNDEF(null, 75008)
		;

		private final String flag;
		private final Integer resourceId;

		private TYP(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Every constant here carries a resource id, so the localized text is used; the enum
			// name is shown only if the id is null.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Gets the instance for the given flag.
		 * @param aFlag the flag for which to look
		 * @return the {@link TYP} instance
		 */
		public static TYP getForFlag(String aFlag) {
			// A flag with no matching constant falls back to UNDEF.
			return FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
		}
	}

	/**
	 * Get the typ of sample definition (aql header, event)
	 * @return the enumerator presentation
	 */
	public GloSampleDefinitionDO.TYP getTyp() {
		return TYP.getForFlag(typ);
	}

	/**
	 * Set the typ of sample definition (aql header, event)
	 * @param aValue the enumerator value to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setTyp(GloSampleDefinitionDO.TYP aValue) {
		if(aValue==null){
			this.typ = null;
		}else if(aValue!=GloSampleDefinitionDO.TYP.UNDEF){
			// Stores the enum's flag; setting UNDEF keeps the flag already stored.
			this.typ = aValue.getFlag();
		}
		return this;
	}

	public Boolean isSwitchSkipLowActiv() {
		return ValueParser.format(Boolean.class, String.valueOf(switchSkipLowActiv));
	}

	public GloSampleDefinitionDO setSwitchSkipLowActiv(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null){
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION", "SWITCH_SKIP_LOW_ACTIV", 1, 0, false);
		}
		this.switchSkipLowActiv = temp;
		return this;
	}

	/**
	 * Get id of sample definition group.
	 * @return the sampleDefGroupId
	 */
	public Long getSampleDefGroupId() {
		return sampleDefGroupId;
	}

	/**
	 * Sets the sample definition group id.
	 * @param aValue the sampleDefGroupId to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSampleDefGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "SAMPLE_DEF_GROUP_ID", 19, 0, false);
		this.sampleDefGroupId = aValue;
		return this;
	}

	/**
	 * Get the reseting sampletype for sample-definition.
	 * @return the enumerator presentation
	 */
	public GloSampleDefinitionEventDO.SAMPLETYPE getResetSampletype() {
		return GloSampleDefinitionEventDO.SAMPLETYPE.getForFlag(resetSampletype);
	}

	/**
	 * Set the the reseting sampletype for sample-definition.
	 * @param aValue the enumerator value to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setResetSampletype(GloSampleDefinitionEventDO.SAMPLETYPE aValue) {
		if(aValue==null){
			this.resetSampletype = null;
		}else if(aValue!=GloSampleDefinitionEventDO.SAMPLETYPE.UNDEF){
			this.resetSampletype = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get needed span of units for using the switching rule
	 * @return the span
	 */
	public Integer getSwitchHighStdSpan() {
		return switchHighStdSpan;
	}

	/**
	 * Set needed span of units for using the switching rule
	 * @param aValue the span to set
	 * @return the data object
	 */
	public GloSampleDefinitionDO setSwitchHighStdSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_HIGH_STD_SPAN", 9, 0, false);
		this.switchHighStdSpan = aValue;
		return this;
	}

	public Integer getSwitchLowSkipSpan() {
		return switchLowSkipSpan;
	}

	public GloSampleDefinitionDO setSwitchLowSkipSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_LOW_SKIP_SPAN", 9, 0, false);
		this.switchLowSkipSpan = aValue;
		return this;
	}

	public Integer getSwitchLowStdSpan() {
		return switchLowStdSpan;
	}

	public GloSampleDefinitionDO setSwitchLowStdSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_LOW_STD_SPAN", 9, 0, false);
		this.switchLowStdSpan = aValue;
		return this;
	}

	public Integer getSwitchSkipLowSpan() {
		return switchSkipLowSpan;
	}

	public GloSampleDefinitionDO setSwitchSkipLowSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_SKIP_LOW_SPAN", 9, 0, false);
		this.switchSkipLowSpan = aValue;
		return this;
	}

	public Integer getSwitchStdHighSpan() {
		return switchStdHighSpan;
	}

	public GloSampleDefinitionDO setSwitchStdHighSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_STD_HIGH_SPAN", 9, 0, false);
		this.switchStdHighSpan = aValue;
		return this;
	}

	public Integer getSwitchStdLowSpan() {
		return switchStdLowSpan;
	}

	public GloSampleDefinitionDO setSwitchStdLowSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "SWITCH_STD_LOW_SPAN", 9, 0, false);
		this.switchStdLowSpan = aValue;
		return this;
	}

	/**
	 * Get the parent process id of a workflow id.
	 * @return process id
	 */
	public Long getWfProcessId() {
		return wfProcessId;
	}

	/**
	 * Set the parent process id of a workflow id.
	 * @param aValue the ID to set
	 * @return the data object
	 */
	@Override
	public GloSampleDefinitionDO setWfProcessId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "WF_PROCESS_ID", 19, 0, false);
		this.wfProcessId = aValue;
		return this;
	}

	/**
	 * Get the state of wf-process (locked, planed, released, hold, withdrawn)
	 * @return the enumerator presentation
	 */
	public State getWfState() {
		return State.getForFlag(wfState);
	}

	/**
	 * Set the state of wf-process (locked, planed, released, hold, withdrawn)
	 * @param aValue the enumerator value to set
	 * @return the data object
	 */
	@Override
	public GloSampleDefinitionDO setWfState(State aValue) {
		if(aValue==null){
			this.wfState = null;
		}else if(aValue!=State.UNDEF){
			// The workflow state is stored as the integer flag of State, in a five-digit column.
			this.wfState = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get the last wf released date.
	 * @return released date
	 */
	public Date getWfReleasedDate() {
		return wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null;
	}

	/**
	 * Set the last wf released date.
	 * @param aValue the date to set
	 * @return the data object
	 */
	@Override
	public GloSampleDefinitionDO setWfReleasedDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "WF_RELEASED_DATE", 11, 3, false);
		// Same defensive copy as the other dates; this column may hold null.
		this.wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	// ----------------------------------------------
	// the system member functions
	// ----------------------------------------------
	/**
	 * equals the tuples of the table
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		GloSampleDefinitionDO other = (GloSampleDefinitionDO) aObject;
		// Equality rests on the id alone; two unsaved instances with null ids compare equal
		// regardless of their other columns.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashing only by id means an entity without an id cannot be put in a HashSet or used as a
		// HashMap key; doing so throws IllegalStateException, while equals still treats two
		// id-less instances as equal.
		int hashCode = 1;
		final int PRIME = 31;
		if(id==null){
			throw new IllegalStateException("Identifier id is null!");
		}else{
			hashCode = PRIME * hashCode + id.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

/* ----------------------- BENUTZER EINSTIEG: BEGIN ------------------------ */

	@Transient
	private GloSampleInspectionDO standardInspection;
	@Transient
	private GloSampleInspectionDO highInspection;
	@Transient
	private GloSampleInspectionDO lowInspection;

	// The event maps, inspections, texts, AQL head and group are transient: they are not persisted
	// with this row and are empty after loading until filled.
	@Transient
	private Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> standardSampleDefinitionEvents;

	@Transient
	private Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> lowSampleDefinitionEvents;

	@Transient
	private Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> highSampleDefinitionEvents;
	@Transient
	private List<String> sampleTxt;
	@Transient
	private GloAqlHeadDO aqlHead;
	@Transient
	private GloSampleDefinitionGroupDO group;

	/**
	 * @return the highInspection
	 */
	public GloSampleInspectionDO getHighInspection() {
		return highInspection;
	}

	/**
	 * @param aHighInspection the highInspection to set
	 */
	public void setHighInspection(GloSampleInspectionDO aHighInspection) {
		// Keeps the foreign key column in step with the transient object; the id is copied now, so
		// an inspection saved afterwards and given its id later leaves this column stale until it
		// is set again.
		this.highInspection = aHighInspection;
		//Use geter to copy value for sample inspection id.
		if(aHighInspection!=null){
			// Assigned directly to the field, so the format check of setSampleInspIdHigh is not
			// applied to this id.
			this.sampleInspIdHigh = aHighInspection.getId();
		}else{
			this.sampleInspIdHigh = null;
		}
	}

	/**
	 * @return the lowInspection
	 */
	public GloSampleInspectionDO getLowInspection() {
		return lowInspection;
	}

	/**
	 * @param aLowInspection the lowInspection to set
	 */
	public void setLowInspection(GloSampleInspectionDO aLowInspection) {
		this.lowInspection = aLowInspection;
		//Use geter to copy value for sample inspection id.
		if(aLowInspection!=null){
			// Same rule as for the high inspection: the id is copied at call time, and clearing
			// the object clears the key.
			this.sampleInspIdLow = aLowInspection.getId();
		}else{
			this.sampleInspIdLow = null;
		}
	}

	/**
	 * @return the standardInspection
	 */
	public GloSampleInspectionDO getStandardInspection() {
		return standardInspection;
	}

	/**
	 * @param aStandardInspection the standardInspection to set
	 */
	public void setStandardInspection(GloSampleInspectionDO aStandardInspection) {
		this.standardInspection = aStandardInspection;
		//Use geter to copy value for sample inspection id.
		if(aStandardInspection!=null){
			// Same rule as for the high inspection: the id is copied at call time, and clearing
			// the object clears the key.
			this.sampleInspIdStd = aStandardInspection.getId();
		}else{
			this.sampleInspIdStd = null;
		}
	}

	/**
	 * Get the event definitions for the standard sample inspection switches.
	 * @return the standardSampleSwitches
	 */
	public Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> getStandardSampleDefinitionEvents() {
		return standardSampleDefinitionEvents;
	}

	/**
	 * Get the event definitions for the low sample inspection switches.
	 * @return the lowSampleSwitches
	 */
	public Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> getLowSampleDefinitionEvents() {
		return lowSampleDefinitionEvents;
	}

	/**
	 * Get the event definitions for the high sample inspection switches.
	 * @return the highSampleSwitches
	 */
	public Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> getHighSampleDefinitionEvents() {
		return highSampleDefinitionEvents;
	}

	/**
	 * Add a sample definition event to be still included.
	 * @param aSampleDefinitionEvent the aSampleDefinitionEvent to add
	 */
	public void addSampleDefinitionEvent(GloSampleDefinitionEventDO aSampleDefinitionEvent){
		// The three maps are created lazily on the first add; before any add the getters for them
		// return null, not an empty map.
		if(lowSampleDefinitionEvents==null){
			this.lowSampleDefinitionEvents = new HashMap<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO>();
		}
		if(standardSampleDefinitionEvents==null){
			this.standardSampleDefinitionEvents = new HashMap<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO>();
		}
		if(highSampleDefinitionEvents==null){
			this.highSampleDefinitionEvents = new HashMap<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO>();
		}

		// Throws NullPointerException if the event is null, and also if its sample type is null,
		// because a switch over an enum dereferences the value; the three maps are created before
		// this point either way.
		switch (aSampleDefinitionEvent.getSampleType()) {
		case LOW:
			// Keyed by sample event, so a second event with the same key for the same sample type
			// replaces the first rather than adding to it.
			lowSampleDefinitionEvents.put(aSampleDefinitionEvent.getSampleEvent(), aSampleDefinitionEvent);
			break;
		case STANDARD:
			standardSampleDefinitionEvents.put(aSampleDefinitionEvent.getSampleEvent(), aSampleDefinitionEvent);
			break;
		case HIGH:
			highSampleDefinitionEvents.put(aSampleDefinitionEvent.getSampleEvent(), aSampleDefinitionEvent);
			break;
		// Any sample type other than LOW, STANDARD or HIGH is filed under the standard map, so
		// unknown types are never dropped.
		default:
			standardSampleDefinitionEvents.put(aSampleDefinitionEvent.getSampleEvent(), aSampleDefinitionEvent);
		}

		// hasSampleEvents
		setHasSampleResetEvnt(Boolean.valueOf(!highSampleDefinitionEvents.isEmpty() || !standardSampleDefinitionEvents.isEmpty() || !lowSampleDefinitionEvents.isEmpty()));
	}

	/**
	 * Remove a sample definition event to be still excluded.
	 * @param aSampleDefinitionEvent the aSampleDefinitionEvent to remove
	 */
	public void removeSampleDefinitionEvent(GloSampleDefinitionEventDO aSampleDefinitionEvent){
		Map<GloSampleDefinitionEventDO.SAMPLEEVENT, GloSampleDefinitionEventDO> events =
				GloSampleDefinitionEventDO.SAMPLETYPE.LOW.equals(aSampleDefinitionEvent.getSampleType()) ? lowSampleDefinitionEvents
				: GloSampleDefinitionEventDO.SAMPLETYPE.HIGH.equals(aSampleDefinitionEvent.getSampleType()) ? highSampleDefinitionEvents
				: standardSampleDefinitionEvents;
		if(events!=null){
			events.remove(aSampleDefinitionEvent.getSampleEvent());
		}
		// Reads all three maps, so events still held in any of them keep the reset flag set.
		setHasSampleResetEvnt((highSampleDefinitionEvents!=null && !highSampleDefinitionEvents.isEmpty())
				|| (standardSampleDefinitionEvents!=null && !standardSampleDefinitionEvents.isEmpty())
				|| (lowSampleDefinitionEvents!=null && !lowSampleDefinitionEvents.isEmpty()));

	}

	/**
	 * Get the internationalized texts for the sample definition.
	 * @return the sampleTxt
	 */
	public List<String> getSampleTxt() {
		return sampleTxt;
	}

	/**
	 * Set the internationalized texts for the sample definition.
	 * @param aSampleTxt the sampleTxt to set
	 */
	public void setSampleTxt(List<String> aSampleTxt) {
		this.sampleTxt = aSampleTxt;
	}

	/**
	 * Get the corresponding AQL head.
	 * @return the aqlHead
	 */
	public GloAqlHeadDO getAqlHead() {
		return aqlHead;
	}

	/**
	 * Set the corresponding AQL head.
	 * @param aAqlHead the aqlHead to set
	 */
	public void setAqlHead(GloAqlHeadDO aAqlHead) {
		//Copy the id of the AQL head into the foreign key column
		if(aAqlHead == null){
			// The foreign key is written before the object, and null clears both, so the column
			// never points at a head that differs from the one held here.
			this.aqlHeadId = null;
		}else{
			this.aqlHeadId = aAqlHead.getId();
		}
		this.aqlHead = aAqlHead;
	}

	/**
	 * Get group.
	 * @return the group
	 */
	public GloSampleDefinitionGroupDO getGroup() {
		return group;
	}

	/**
	 * Set group.
	 * @param aValue the group to set
	 */
	public void setGroup(GloSampleDefinitionGroupDO aValue) {
		// Unlike the other object setters, this does not touch sampleDefGroupId; the group id
		// column has to be set separately.
		this.group = aValue;
	}

	/**
	 * Get the maximum span for all active switches.
	 * @return the maximal span.
	 */
	public int getMaximalActiveSpan(){
		// Only active switches count; with every switch inactive the result is 0. Example:
		// high-to-standard active with span 5 and standard-to-low active with span 12 gives 12.
		int maxSpan = 0;
		// The activity getters return Boolean and the span getters return Integer, so both are
		// auto-unboxed here; a null flag or null span stored through the setters would throw
		// NullPointerException.
		if(isSwitchHighStdActiv()){
			maxSpan = Math.max(maxSpan, getSwitchHighStdSpan());
		}
		if(isSwitchLowSkipActiv()){
			maxSpan = Math.max(maxSpan, getSwitchLowSkipSpan());
		}
		if(isSwitchLowStdActiv()){
			maxSpan = Math.max(maxSpan, getSwitchLowStdSpan());
		}
		if(isSwitchSkipLowActiv()){
			maxSpan = Math.max(maxSpan, getSwitchSkipLowSpan());
		}
		if(isSwitchStdHighActiv()){
			maxSpan = Math.max(maxSpan, getSwitchStdHighSpan());
		}
		if(isSwitchStdLowActiv()){
			maxSpan = Math.max(maxSpan, getSwitchStdLowSpan());
		}

		return maxSpan;
	}

/* ----------------------- BENUTZER EINSTIEG: E N D -------------------- */

}
