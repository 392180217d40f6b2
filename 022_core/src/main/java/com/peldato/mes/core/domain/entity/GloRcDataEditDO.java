/*
 * Maps one row of GLO.RC_DATA_EDIT, the editable copy of a request catalogue data entry, onto a
 * Java object whose value fields (limits, Cp/Cpk thresholds, QS codes, formulas and presets) come
 * from GloRcDataBaseDO, while the keys and a few flags are declared here. Data enters through
 * three constructors: the default one sets defaults, one copies a mig RcData, and one copies a
 * released GloRcCatalogDO. Data leaves through toGloRcData and toRcData. Setters pass each value
 * to DataObjectUtility.testFormat before storing it, and Boolean flags are kept as Integer 1/0 and
 * parsed back through ValueParser. Equality and hashing use only rcDataId, so that key must be set
 * before the object is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcData;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * The request catalogue data edit object;
 * contains the request catalogue data to be edited.
 */
@UniqueKeys(value={GloRcDataEditUnique2UniqueKey.class,GloRcDataEditUnique1UniqueKey.class})
@Entity
@Table(schema="GLO", name="RC_DATA_EDIT")
public class GloRcDataEditDO
	extends GloRcDataBaseDO
	implements Serializable, DO
{
	/*--------------------------------------------------------------------*\
	 * Description of persistent
	\*--------------------------------------------------------------------*/

	static public enum COLUMN
	implements ColumnInfo
	{
		/**
		 * Each constant gives, in order, a resource id, whether the column is nullable, its
		 * maximum length and the Java type of its values; every constant here uses resource id 0.
		 */
		CONFIDENCE_INTERVAL(0, true,  1, ConfidenceInterval.class),
		CP_GRUEN           (0, true,  3, Double.class),
		CPK_GRUEN          (0, true,  3, Double.class),
		CPK_ROT            (0, true,  3, Double.class),
		CP_ROT             (0, true,  3, Double.class),
		CREATED            (0, true, 11, Date.class),
		DISTRIBUTION_TYPE  (0, true,  1, DistributionType.class),
		MAX_VAL            (0, true, 30, String.class),
		MAX_VAL_EG_AUS     (0, true, 30, String.class),
		MAX_VAL_EG_OK      (0, true, 30, String.class),
		MESSTYP            (0, true, 20, String.class),
		MIN_VAL            (0, true, 30, String.class),
		MIN_VAL_EG_AUS     (0, true, 30, String.class),
		MIN_VAL_EG_OK      (0, true, 30, String.class),
		NAME               (0,false, 80, String.class),
		NOM_VAL            (0, true, 50, String.class),
		NR                 (0, true, 14, Double.class),
		RAUSCHFAKTOR       (0, true,  3, Double.class),
		REMARK             (0, true,256, String.class),
		STAMP              (0, true, 11, Date.class),
		TOLERANZ           (0, true, 30, String.class),
		TYP                (0,false,  1, TYP.class),
		UNIT               (0, true, 20, String.class),
		USER_ID            (0,false, 19, Long.class),
		VISIBLE            (0, true,  1, String.class),
		WEIGHTING          (0, true,  1, Weighting.class),
		CLEANUP_MODE       (0,false,  3, CLEANUPMODE.class),

		RC_REV_ID          (0,false,19, Long.class),
		RC_CATALOG_ID      (0,false,19, Long.class),
		RC_CATALOG_VERSION (0,false, 9, Integer.class),
		RC_ID              (0,false,19, Long.class),
		TP_TYPE            (0, true, 2, GloTpaParamDO.TPTYPE.class),

		CPK_VIOLATION_QS_CODE      (0,true,19, Long.class),
		CP_VIOLATION_QS_CODE       (0,true,19, Long.class),

		MAX_LIMIT_QS_CODE      (0,true,19, Long.class),
		MAX_OK_LIMIT_QS_CODE   (0,true,19, Long.class),
		MAX_SCRAP_QS_CODE      (0,true,19, Long.class),
		MIN_LIMIT_QS_CODE      (0,true,19, Long.class),
		MIN_OK_LIMIT_QS_CODE   (0,true,19, Long.class),
		MIN_SCRAP_QS_CODE      (0,true,19, Long.class),
		MEASURE_SERIES         (0, true,  9, Integer.class),

		RC_FUNCSTEP_ID  (0,true,19, Long.class),
		RC_DATA_ID      (0,false,19, Long.class),
		DEACTIVE        (0, true, 1, Boolean.class),
		SAMPLE_DEFINITION_ID         (0, true, 19, Long.class),

			CP_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			CPK_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			MAX_LIM_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			MIN_LIM_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			MAX_OK_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			MIN_OK_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			MAX_SCRP_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			MIN_SCRP_MAJOR_PRESET(0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class),
			TP_DEPENDENCY_ID(0,true,19, Long.class),
			DEPENDANT(0,true,1, Boolean.class),
			TP_CRITERION_GROUP_ID(0,true,19, Long.class),

		FORMULA_ID          (0,true,19, Long.class),
		FORMULA_MAX_ID      (0,true,19, Long.class),
		FORMULA_MAX_OK_ID   (0,true,19, Long.class),
		FORMULA_MAX_SCRAP_ID(0,true,19, Long.class),
		FORMULA_MIN_ID      (0,true,19, Long.class),
		FORMULA_MIN_OK_ID   (0,true,19, Long.class),
		FORMULA_MIN_SCRAP_ID(0,true,19, Long.class)

		,MDA_ELEMENT_ATTACHED(0,true,14,Date.class)
		,HAS_DETECTIONPOINT(0,false,1,Boolean.class)

		,MIN_DISABLED       (0,true,  1,Integer.class)
		,MAX_DISABLED       (0,true,  1,Integer.class)

		;

		/**
		 * These are filled once by the constructor from the constant's arguments and read by the
		 * accessors below, which implement ColumnInfo.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(
			int aResourceId,
			boolean isNullable,
			int aMaxLen,
			Class aType
		){
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		} // Constructor
	
		/**
		* Gets the type of the column.
		*/
		public Class getType()
		{
			return type;
		} // getType
		
		/**
		* Gets the maximum length of the column value.
		*/
		public int getMaxLength()
		{
			return maxLen;
		} // getMaxLength

		/**
		 * A positive resource id is looked up in ResourcePool as a display string; with 0, the
		 * value every constant here uses, the enum name is returned, so NR.toString() yields "NR".
		 */
		public String toString()
		{
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
		} // toString

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	} // COLUMN


	// Marked @Transient so the persistence mapping does not treat the serialization constant as a
	// column.
	@Transient
	static private final long serialVersionUID = -976622870l;
	
	/*--------------------------------------------------------------------*\
	 * Related request catalogue.
	\*--------------------------------------------------------------------*/

	@Column(name="RC_REV_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=false)
	private Long rcRevId;
	
	// The catalogue id, version and RC id are non-nullable columns; their setters call testFormat
	// with nullable set to false.
	@Column(name="RC_CATALOG_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=false)
	private Long rcCatalogId;
	
	@Column(name="RC_CATALOG_VERSION",table="RC_DATA_EDIT",
	        precision=0,length=9,nullable=false)
	private Integer rcCatalogVersion;
	
	@Column(name="RC_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=false)
	private Long rcId;
	
	@Column(name="RC_FUNCSTEP_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=true)
	private Long rcFuncstepId;
	
	// The primary key is generated by the persistence layer through the generator
	// SEQ_RC_DATA_EDIT, so a freshly constructed object has it null until saved or set explicitly;
	// equals and hashCode depend on it.
	@Column(name="RC_DATA_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=false)
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_RC_DATA_EDIT")
	private Long rcDataId;

	// Stored as Integer 1, 0 or null behind the Boolean accessors isDeactive and setDeactive.
	@Column(name="DEACTIVE",table="RC_DATA_EDIT",
	        precision=0,length=1,nullable=true)
	private Integer deactive;

	
	/*--------------------------------------------------------------------*\
	 * Passive Dependence between RC_DATA
	\*--------------------------------------------------------------------*/
	@Column(name="TP_DEPENDENCY_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=true)
	private Long tpDependencyId;
	
	// Stored as Integer 1/0 like deactive; the default constructor sets 0.
	@Column(name="DEPENDANT",table="RC_DATA_EDIT",
	        precision=0,length=1,nullable=true)
	private Integer dependant;

	/*--------------------------------------------------------------------*\
	 * Criterion Group
	\*--------------------------------------------------------------------*/
	@Column(name="TP_CRITERION_GROUP_ID",table="RC_DATA_EDIT",
	        precision=0,length=19,nullable=true)
	private Long tpCriterionGroupId;

	/*--------------------------------------------------------------------*\
	 * Measurement Data Acquisition
	\*--------------------------------------------------------------------*/
	@Column(name="MDA_ELEMENT_ATTACHED",table="RC_DATA_EDIT",
			precision=3,length=14,nullable=true)
	@Temporal(
		value = TemporalType.TIMESTAMP
	)
	private Date mdaElementAttached;

	// The column is not nullable, which is why the default constructor sets 0 instead of leaving
	// it null.
	@Column(name="HAS_DETECTIONPOINT",table="RC_DATA_EDIT",
			precision=0,length=1,nullable=false)
	private Integer hasDetectionpoint;

	/*--------------------------------------------------------------------*\
	 * Related failure catalogue.
	\*--------------------------------------------------------------------*/

	@Transient
	private List<GloRcDataFailureEditDO> failures;

	/*--------------------------------------------------------------------*\
	 * Constructors.
	\*--------------------------------------------------------------------*/

	public GloRcDataEditDO()
	{
		// Defaults for a new edit row: the confidence interval and other enum-backed values are
		// stored as raw flags, and created and stamp both take the current time at construction.
		confidenceInterval = 2;
		cpGruen = 0.0;
		cpkGruen = 0.0;
		cpkRot = 0.0;
		cpRot = 0.0;
		created = new Date();
		distributionType = 0;
		messtyp = "B";
		nr = 0.0;
		rauschfaktor = 0.0;
		stamp = new Date();
		userId = 0l;
		weighting = 0;
		cleanupMode         = 0;

		// All eight preset flags start at 0 so none is left null before a constructor copies real
		// values.
		cpMajorPreset = 0;
		cpkMajorPreset = 0;
				maxLimMajorPreset = 0;
				minLimMajorPreset = 0;
				maxOkMajorPreset = 0;
				minOkMajorPreset = 0;
				maxScrpMajorPreset = 0;
				minScrpMajorPreset = 0;

		/* Passive Dependence between RC_DATA */
		dependant = 0;
		
		// Without this, isHasDetectionpoint would parse the string "null" instead of "0".
		hasDetectionpoint = 0;
	} // Constructor

	/*--------------------------------------------------------------------*\
	 * Properties
	\*--------------------------------------------------------------------*/
	/**
	 * Returns the Revision-ID of the data.
	 * 
	 * @return rcRevID
	 */
	public Long getRcRevId()
	{
		return rcRevId;
	} // getRcRevId

	/**
	 * Sets the Revision-ID of the data.
	 * 
	 * @param aValue the new revision ID.
	 * @return this
	 */
	public GloRcDataEditDO setRcRevId(Long aValue)
	{
		// testFormat runs before the assignment with the table and column name, nullable false,
		// length 19 and precision 0; if it throws, the field keeps its old value. The method
		// returns this so setter calls can be chained.
		DataObjectUtility.testFormat(
			aValue,false,"RC_DATA_EDIT","RC_REV_ID",19,0,false
		);
		rcRevId = aValue;
		return this;
	} // setRcRevId

	/**
	 * Returns the Catalogue-ID of the data.
	 * 
	 * @return rcCatalogId
	 */
	public Long getRcCatalogId()
	{
		return rcCatalogId;
	} // getRcCatalogId

	/**
	 * Sets the Catalogue-ID of the data.
	 * 
	 * @param aValue the new catalogue ID.
	 * @return this
	 */
	public GloRcDataEditDO setRcCatalogId(Long aValue)
	{
		// Same check as the revision id: non-nullable, up to 19 digits, scale 0.
		DataObjectUtility.testFormat(
			aValue,false,"RC_DATA_EDIT","RC_CATALOG_ID",19,0,false
		);
		rcCatalogId = aValue;
		return this;
	} // setRcCatalogId

	/**
	 * Returns the version of the data.
	 * 
	 * @return rcCatalogVersion
	 */
	public Integer getRcCatalogVersion()
	{
		return rcCatalogVersion;
	} //getRcCatalogVersion

	/**
	 * Sets the version of the data.
	 * 
	 * @param aValue the new version.
	 * @return this
	 */
	public GloRcDataEditDO setRcCatalogVersion(Integer aValue)
	{
		// The version column allows up to 9 digits, matching its COLUMN length of 9.
		DataObjectUtility.testFormat(
			aValue,false,"RC_DATA_EDIT","RC_CATALOG_VERSION",9,0,false
		);
		rcCatalogVersion = aValue;
		return this;
	} // setRcCatalogVersion

	/**
	 * Returns the ID of the data.
	 * 
	 * @return rcID
	 */
	public Long getRcId()
	{
		return rcId;
	} // getRcId

	/**
	 * Sets the ID of the data.
	 * 
	 * @param aValue the new (request catalog-) ID.
	 * @return this
	 */
	public GloRcDataEditDO setRcId(Long aValue)
	{
		// Non-nullable like the other key references.
		DataObjectUtility.testFormat(
			aValue,false,"RC_DATA_EDIT","RC_ID",19,0,false    
		);
		rcId = aValue;
		return this;
	} // setRcId

	/**
	 * Returns the functional step of the data.
	 * 
	 * @return rcFuncstepId
	 */
	public Long getRcFuncstepId()
	{
		return rcFuncstepId;
	} // getRcFuncstepId

	/**
	 * Sets the functional step of the data.
	 * 
	 * @param aValue the new functional step.
	 * @return this
	 */
	public GloRcDataEditDO setRcFuncstepId(Long aValue)
	{
		// Unlike the other id setters this one passes nullable true, so a null functional step is
		// accepted.
		DataObjectUtility.testFormat(
			aValue,true,"RC_DATA_EDIT","RC_FUNCSTEP_ID",19,0,false
		);
		rcFuncstepId = aValue;
		return this;
	} // setRcFuncstepId

	/**
	 * Returns the ID of the data.
	 * 
	 * @return rcDataId
	 */
	public Long getRcDataId()
	{
		return rcDataId;
	} // getRcDataId

	/**
	 * Sets the ID of the data.
	 * 
	 * @param aValue the new ID.
	 * @return this
	 */
	public GloRcDataEditDO setRcDataId(Long aValue)
	{
		// Setting the key by hand changes what equals and hashCode compare, so it must not change
		// while the object sits in a hash-based collection.
		DataObjectUtility.testFormat(
			aValue,false,"RC_DATA_EDIT","RC_DATA_ID",19,0,false
		);
		rcDataId = aValue;
		return this;
	} // setRcDataId

    public Boolean isDeactive() {
        // String.valueOf turns the Integer into "1", "0" or, when unset, "null", and ValueParser
        // converts that text into a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(deactive));
    }

    public GloRcDataEditDO setDeactive(Boolean aValue) {
        // A null argument skips the check and clears the column; true maps to 1 and false to 0
        // before the length-1 check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "RC_DATA_EDIT", "DEACTIVE", 1, 0, false);
        }

        deactive = temp;
        return this;
    }

	public Long getTpDependencyId() {
		return tpDependencyId;
	}

	public GloRcDataEditDO setTpDependencyId(Long aValue) {
		// Nullable reference checked for 19 digits before assignment.
		DataObjectUtility.testFormat(aValue,true,"RC_DATA_EDIT","TP_DEPENDENCY_ID",19,0,false);
		tpDependencyId = aValue;
		return this;
	}

        public Boolean isDependant()
        {
            // Parses the stored Integer flag through its string form, e.g. 1 gives "1".
            return ValueParser.format(Boolean.class, String.valueOf(dependant));
        }

	public GloRcDataEditDO setDependant(Boolean aValue) {

		// Same 1/0/null mapping as setDeactive; only a non-null value is checked.
		Integer temp = null;
		if(aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,"RC_DATA_EDIT","DEPENDANT",1,0,false);
		} // if

		dependant = temp;
		return this;
	}

	public Long getTpCriterionGroupId() {
		return tpCriterionGroupId;
	}

	public GloRcDataEditDO setTpCriterionGroupId(Long aValue) {
		// Nullable, 19 digits, scale 0.
		DataObjectUtility.testFormat(
			aValue,
			true,
			"RC_DATA_EDIT",
			"TP_CRITERION_GROUP_ID",
			19,
			0,
			false
		);
		tpCriterionGroupId = aValue;
		return this;
	}

	/**
	 * Gets the MDA_ELEMENT_ATTACHED timestamp.
	 * @return a copy of the timestamp, or null.
	 */
	public Date getMdaElementAttached() {
		// A new Date is returned, so callers cannot change the stored timestamp through the
		// result.
		return mdaElementAttached != null ? new Date(mdaElementAttached.getTime()) : null;
	} // getMdaElementAttached

	/**
	 * Sets the MDA_ELEMENT_ATTACHED timestamp.
	 * @param aValue the new time stamp.
	 * @return this
	 */
	public GloRcDataEditDO setMdaElementAttached(Date aValue)
	{
		// The check uses length 14 and precision 3, matching the COLUMN entry; the stored Date is
		// a fresh copy of the argument, so later changes to the caller's Date do not reach this
		// object.
		DataObjectUtility.testFormat(
			aValue,true,"RC_DATA_EDIT","MDA_ELEMENT_ATTACHED",14,3,false
		);
		mdaElementAttached = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} // setMdaElementAttached


	/**
	 * Gets the HAS_DETECTIONPOINT flag.
	 * @return a boolean representing the flag.
	 */
	public Boolean isHasDetectionpoint() {
		// Reads the 1/0 flag through its string form; after the default constructor this parses
		// "0".
		return ValueParser.format(Boolean.class, String.valueOf(hasDetectionpoint));
	} // isHasDetectionpoint

	/**
	 * Sets the HAS_DETECTIONPOINT flag.
	 * @param aValue the new HAS_DETECTIONPOINT flag (a boolean).
	 * @return this
	 */
	public GloRcDataEditDO setHasDetectionpoint(Boolean aValue) {
		// Only a non-null value is converted and checked with nullable false; a null argument
		// bypasses the check and stores null.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "RC_DATA_EDIT", "HAS_DETECTIONPOINT", 1, 0, false);
		} // if

		hasDetectionpoint = temp;
		return this;
	} // setHasDetectionpoint

	/**
	 * Provides equality check for datasets.
	 * 
	 * @param aObject the object to check.
	 * @return if equality is given, <code>true</code> will be returned.
	 */
	public boolean equals(Object aObject)
	{
		// Identity and null are handled first; the getClass comparison means a subclass instance
		// never equals a GloRcDataEditDO.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final GloRcDataEditDO other = (GloRcDataEditDO) aObject;
		
		// Only the generated key is compared, so two rows with different content but the same
		// rcDataId are equal, and two unsaved rows with null keys are also equal.
		if (rcDataId == null) {
			if (other.rcDataId != null) return false;
		} else if (!rcDataId.equals(other.rcDataId)) return false;
		return true;
	} // equals

	/**
	 * Creates a hash over the identifier. 
	 * 
	 * @return the newly created hash.
	 */
	public int hashCode()
	{
		// The hash is 31 * 1 + rcDataId.hashCode(); for rcDataId 5L, Long's hash is 5, giving 36.
		final int PRIME = 31;
		int hashCode = 1;
		
		// ensure that object is in a correct state
		if (rcDataId == null) {
			// A null key throws instead of hashing, so an unsaved object cannot be put into a
			// HashSet or used as a HashMap key.
			throw new IllegalStateException("Identifier rcDataId is null!"); 
		}
		hashCode = PRIME * hashCode + rcDataId.hashCode();
		return hashCode;
	} // hashCode
	
	/**
	 * Creates a simple string representing the object.
	 * 
	 * @return the newly created string.
	 */
	public String toString()
	{
		// Delegates with the identifier included.
		return toString(true);	
	} // toString

	/**
	 * Creates a simple string representing the object.
	 * @param withIdentifier passed on to the string creation utility.
	 * @return the newly created string.
	 */
	public String toString(boolean withIdentifier)
	{
		// The formatting itself is done by DataObjectUtility, which receives this object and the
		// flag.
		return DataObjectUtility.toString(this,withIdentifier);
	} // toString

	/**
	 * Converts this edit request catalogue data object into an online request
	 * catalogue data object.
	 * @return a new object containing the same data as this object.
	 */
	public GloRcDataDO toGloRcData()
	{
		// Builds a GloRcDataDO field by field; enum-backed values go through the getters, which
		// convert the stored flags, while plain fields are passed as stored. rcRevId, rcDataId,
		// tpType and the failures list are not carried over.
		GloRcDataDO data = new GloRcDataDO();

		data.setConfidenceInterval(getConfidenceInterval());

		data.setCpGruen(cpGruen);
		data.setCpkGruen(cpkGruen);
		data.setCpkRot(cpkRot);
		data.setCpRot(cpRot);

		data.setCreated(created);
		// The stored Integer flag is converted to a Boolean through isDeactive before being handed
		// over.
		data.setDeactive(isDeactive());
		data.setDistributionType(getDistributionType());

		data.setMaxVal(maxVal);
		data.setMaxValEgAus(maxValEgAus);
		data.setMaxValEgOk(maxValEgOk);

		data.setMesstyp(messtyp);

		data.setMinVal(minVal);
		data.setMinValEgAus(minValEgAus);
		data.setMinValEgOk(minValEgOk);

		data.setName(name);
		data.setNomVal(nomVal);
		data.setNr(nr);
		data.setRauschfaktor(rauschfaktor);
		data.setRcCatalogId(rcCatalogId);
		data.setRcFuncstepId(rcFuncstepId);
		data.setRemark(remark);
		data.setStamp(stamp);
		data.setToleranz(toleranz);
		data.setTyp(getTyp());
		data.setUnit(unit);
		data.setUserId(userId);
		data.setVisible(visible);
		data.setWeighting(getWeighting());
		data.setCleanupMode(getCleanupMode());

		data.setRcId(rcId);
		data.setRcCatalogVersion(rcCatalogVersion);

		data.setSampleDefinitionId(sampleDefinitionId);

		data.setMaxLimitQsCode(maxLimitQsCode);
		data.setMinLimitQsCode(minLimitQsCode);
		data.setCpViolationQsCode(cpViolationQsCode);
		data.setCpkViolationQsCode(cpkViolationQsCode);
		data.setMaxOkLimitQsCode(maxOkLimitQsCode);
		data.setMinOkLimitQsCode(minOkLimitQsCode);
		data.setMaxScrapQsCode(maxScrapQsCode);
		data.setMinScrapQsCode(minScrapQsCode);

		data.setCpMajorPreset(getCpMajorPreset());
		data.setCpkMajorPreset(getCpkMajorPreset());
		data.setMinLimMajorPreset(getMinLimMajorPreset());
		data.setMinOkMajorPreset(getMinOkMajorPreset());
		data.setMinScrpMajorPreset(getMinScrpMajorPreset());
		data.setMaxLimMajorPreset(getMaxLimMajorPreset());
		data.setMaxOkMajorPreset(getMaxOkMajorPreset());
		data.setMaxScrpMajorPreset(getMaxScrpMajorPreset());

          // Dependency id and dependant flag travel together; dependant is passed as the Boolean
          // parsed from its 1/0 flag.
          data.setTpDependencyId(getTpDependencyId());
          data.setDependant(isDependant());

          data.setFormulaId(formulaId);
          data.setFormulaMaxId(formulaMaxId);
          data.setFormulaMaxOkId(formulaMaxOkId);
          data.setFormulaMaxScrapId(formulaMaxScrapId);
          data.setFormulaMinId(formulaMinId);
          data.setFormulaMinOkId(formulaMinOkId);
          data.setFormulaMinScrapId(formulaMinScrapId);

          data.setTpCriterionGroupId(tpCriterionGroupId);

          // The stored Date itself is passed here, not the copy that getMdaElementAttached would
          // return.
          data.setMdaElementAttached(mdaElementAttached);

		// The two disabled flags and the detection-point flag are passed as Booleans read through
		// their is-accessors.
		data.setHasDetectionpoint(isHasDetectionpoint());

		data.setMinDisabled(isMinDisabled());
		data.setMaxDisabled(isMaxDisabled());

		return data;
	} // toGloRcData

	/**
	 * Converts this edit request catalogue data object into a mig request
	 * catalogue data object. Missing values are replaced by defaults.
	 * @return a new object containing the same data as this object.
	 */
	public RcData toRcData()
	{
		// Builds a mig RcData and substitutes a default for each null: SIGMA_3 for the confidence
		// interval, 0f for Cp/Cpk values, NORMAL_DISTRIBUTION, 'B' for messtyp, 0.0 for nr and 0f
		// for rauschfaktor.
		RcData data = new RcData();

		data.setConfidenceInterval(
				confidenceInterval != null
						? getConfidenceInterval()
						: com.peldato.mes.util.statistic.spc.ConfidenceInterval.SIGMA_3
		);

		// Double values are narrowed to float, so 1.33 becomes the nearest float, 1.33f.
		data.setCpGruen(cpGruen != null ? cpGruen.floatValue() : 0f);
		data.setCpkGruen(cpkGruen != null ? cpkGruen.floatValue() : 0f);
		data.setCpkRot(cpkRot != null ? cpkRot.floatValue() : 0f);
		data.setCpRot(cpRot != null  ? cpRot.floatValue() : 0f);

		data.setCreated(created);
		data.setDistributionType(
			distributionType != null
		    ? getDistributionType()
		    : com.peldato.mes.util.statistic.spc.DistributionType.NORMAL_DISTRIBUTION
		);

		data.setMaxVal(maxVal);
		data.setMaxValEgAus(maxValEgAus);
		data.setMaxValEgOk(maxValEgOk);

		// Only the first character of messtyp is kept; an empty string would make charAt(0) throw
		// StringIndexOutOfBoundsException.
		data.setMesstyp(messtyp != null  ? messtyp.charAt(0) : 'B');

		data.setMinVal(minVal);
		data.setMinValEgAus(minValEgAus);
		data.setMinValEgOk(minValEgOk);

		data.setName(name);
		data.setNomVal(nomVal);

		// nr stays a double and is replaced by 0.0 when unset.
		if(nr != null) data.setNr(nr);
		else           data.setNr(0.0);

		if(rauschfaktor != null) data.setRauschfaktor(rauschfaktor.floatValue());
		else                     data.setRauschfaktor(0f);

		data.setRcCatalogId(rcCatalogId);
		// When rcFuncstepId is null the setter is skipped, and RcData keeps whatever value it was
		// created with.
		if(rcFuncstepId != null ) data.setRcFuncstepId(rcFuncstepId);

		data.setRemark(remark);
		data.setStamp(stamp);
		data.setToleranz(toleranz);
		// typ has no null guard, so it must be set before this call or charAt throws
		// NullPointerException.
		data.setTyp(typ.charAt(0));
		data.setUnit(unit);
		data.setUserId(userId);

		// visible is copied as its first character only when present; otherwise RcData keeps its
		// own initial value.
		if(visible != null ) data.setVisible(visible.charAt(0));

		data.setWeighting(getWeighting());
		// The stored cleanup flag is turned back into the enum by CLEANUPMODE.getForFlag.
		data.setCleanupMode(GloRcDataBaseDO.CLEANUPMODE.getForFlag(cleanupMode));

		data.setRcId(rcId);
		data.setRcCatalogVersion(rcCatalogVersion);

		/* Copy QS-CODE relations. */
		data.setMaxLimitQsCode(maxLimitQsCode);
		// The QS code ids are copied unchanged, nulls included.
		data.setMinLimitQsCode(minLimitQsCode);
		data.setCpViolationQsCode(cpViolationQsCode);
		data.setCpkViolationQsCode(cpkViolationQsCode);
		data.setMaxOkLimitQsCode(maxOkLimitQsCode);
		data.setMinOkLimitQsCode(minOkLimitQsCode);
		data.setMaxScrapQsCode(maxScrapQsCode);
		data.setMinScrapQsCode(minScrapQsCode);

		/* Sampling and Inspection Plan. */
		data.setSampleDefinitionId(sampleDefinitionId);

		/* QS-Code counteract. */
		data.setCpMajorPreset(getCpMajorPreset());
		// Preset names differ between the two types, e.g. MinLim here maps to MinLimit in RcData.
		data.setCpkMajorPreset(getCpkMajorPreset());
		data.setMinLimitMajorPreset(getMinLimMajorPreset());
		data.setMinOkLimitMajorPreset(getMinOkMajorPreset());
		data.setMinScrapMajorPreset(getMinScrpMajorPreset());
		data.setMaxLimitMajorPreset(getMaxLimMajorPreset());
		data.setMaxOkLimitMajorPreset (getMaxOkMajorPreset ());
		data.setMaxScrapMajorPreset(getMaxScrpMajorPreset());


		/* Passive Dependence between RC_DATA. */
	    data.setDependant(isDependant());
	    // The dependency id is passed as stored; dependant is parsed to a Boolean first.
	    data.setTpDependencyId(tpDependencyId);

	    /* Formula application */
		data.setFormulaId(getFormulaId());
		// Each formula id is read through its getter and passed on unchanged.
		data.setFormulaMinId(getFormulaMinId());
		data.setFormulaMaxId(getFormulaMaxId());
		data.setFormulaMinOkId(getFormulaMinOkId());
		data.setFormulaMaxOkId(getFormulaMaxOkId());
		data.setFormulaMinScrapId(getFormulaMinScrapId());
		data.setFormulaMaxScrapId(getFormulaMaxScrapId());

		/* Criterion Group */
		data.setTpCriterionGroupId(getTpCriterionGroupId());

		// RcData takes the disabled flags as ints, so true becomes 1 and false 0.
		data.setMinValDisabled(isMinDisabled() ? 1 : 0);
		data.setMaxValDisabled(isMaxDisabled() ? 1 : 0);

		return data;
	} // toRcData

	/**
	 * Creates a new edit version of a request catalogue data object from the
	 * given mig object.
	 * 
	 * @param data the source data the information has to be copied from.
	 */
	public GloRcDataEditDO(RcData data) {
		// this() runs first so every field has its default, then the copied values overwrite them;
		// rcRevId and rcDataId are not taken from data and stay null, so hashCode throws until a
		// key is assigned.
		this();
		// The confidence interval, distribution type, weighting and cleanup mode are dereferenced
		// to read their flags, so each must be non-null in data.
		this.confidenceInterval = data.getConfidenceInterval().getFlag();
		// Floats are widened to double without rounding, so 1.33f arrives as 1.3300000428... and
		// not 1.33.
		this.cpGruen            = (double)data.getCpGruen();
		this.cpkGruen           = (double) data.getCpkGruen();
		this.cpkRot             = (double) data.getCpkRot();
		this.cpRot              = (double) data.getCpRot();
		this.created            = data.getCreated();
		this.distributionType   = data.getDistributionType().getFlag();
		this.maxVal             = data.getMaxVal();
		this.maxValEgAus        = data.getMaxValEgAus();
		this.maxValEgOk         = data.getMaxValEgOk();
		// Character fields become one-character strings, e.g. 'B' becomes "B"; visible is handled
		// the same way.
		this.messtyp            = String.valueOf(data.getMesstyp());
		this.minVal             = data.getMinVal();
		this.minValEgAus        = data.getMinValEgAus();
		this.minValEgOk         = data.getMinValEgOk();
		this.name               = data.getName();
		this.nomVal             = data.getNomVal();
		this.nr                 = data.getNr();
		this.rauschfaktor       = (double) data.getRauschfaktor();
		this.rcCatalogId        = data.getRcCatalogId();
		this.rcFuncstepId       = data.getRcFuncstepId();
		this.remark             = data.getRemark();
		this.stamp              = data.getStamp();
		this.toleranz           = data.getToleranz();
		this.typ = String.valueOf(data.getTyp());
		this.unit               = data.getUnit();
		this.userId             = data.getUserId();
		this.visible 			= String.valueOf(data.getVisible());
		this.weighting          = data.getWeighting().getFlag();

		this.cleanupMode 		= data.getCleanupMode().getFlag();

		this.rcId               = data.getRcId();
		this.rcCatalogVersion   = data.getRcCatalogVersion();

		this.sampleDefinitionId 	= data.getSampleDefinitionId();

		// Presets go through their setters and so are checked, while most other fields are
		// assigned directly.
		setCpMajorPreset(data.getCpMajorPreset());
		setCpkMajorPreset(data.getCpkMajorPreset());
		setMinLimMajorPreset(data.getMinLimitMajorPreset());
		setMinOkMajorPreset(data.getMinOkLimitMajorPreset());
		setMinScrpMajorPreset(data.getMinScrapMajorPreset());
		setMaxLimMajorPreset(data.getMaxLimitMajorPreset());
		setMaxOkMajorPreset(data.getMaxOkLimitMajorPreset());
		setMaxScrpMajorPreset(data.getMaxScrapMajorPreset());

		tpDependencyId = data.getTpDependencyId();
		// Goes through setDependant, which maps the Boolean to 1, 0 or null.
		setDependant(data.getDependant());

		/* Formula application */
		formulaId 			= data.getFormulaId(); 				 
		// Formula ids are assigned directly, without testFormat.
		formulaMinId 		= data.getFormulaMinId(); 			 
		formulaMaxId 		= data.getFormulaMaxId(); 			 
		formulaMinOkId 		= data.getFormulaMinOkId();            
		formulaMaxOkId 		= data.getFormulaMaxOkId(); 			  
		formulaMinScrapId 	= data.getFormulaMinScrapId();          
		formulaMaxScrapId 	= data.getFormulaMaxScrapId(); 			 

	    tpCriterionGroupId = data.getTpCriterionGroupId();

	     // The disabled values are copied as RcData returns them, without conversion.
	     this.minDisabled     = data.getMinValDisabled();
	     this.maxDisabled     = data.getMaxValDisabled();
	} // Constructor
	
	/**
	 * Creates a new edit version of a request catalogue data object. Note:
	 * The information is copied from the given catalogue. If the catalogue
	 * is not released an exception will be thrown.
	 * 
	 * @throws IllegalArgumentException if the given catalogue is not released.
	 */
	public GloRcDataEditDO(
		GloRcCatalogDO aRcCatalogDO,
		long           aRcId,
		long           aRcRevId,
		long           aUserId
	){
		// this() sets the defaults first, and the RELEASED check runs before anything is copied,
		// so a rejected catalogue never yields a partly filled object.
		this();
		if(
			aRcCatalogDO.getState() == null ||
			!aRcCatalogDO.getState().equals(GloRcCatalogDO.STATE.RELEASED)
		){
			// The log names the catalogue's id and version before the exception is thrown.
			LogHandler.error(
				"Catalog (id = " + aRcCatalogDO.getId() +
				", version = " + aRcCatalogDO.getVersion() +
				")is not released! May not be used as RC_DATA-pattern!"
			);
			throw new IllegalArgumentException("Catalog is not released!");
		} // if

		// Every value goes through its setter, so each passes testFormat; a failing check aborts
		// construction partway.
		setCleanupMode(aRcCatalogDO.getCleanupMode());
		setConfidenceInterval(aRcCatalogDO.getConfidenceInterval());
		setCpGruen(aRcCatalogDO.getCpGruen());
		setCpRot(aRcCatalogDO.getCpRot());
		setCpkGruen(aRcCatalogDO.getCpkGruen());
		setCpkRot(aRcCatalogDO.getCpkRot());
		setDistributionType(aRcCatalogDO.getDistributionType());
		setMaxVal(aRcCatalogDO.getMaxVal());
		setMaxValEgAus(aRcCatalogDO.getMaxValEgAus());
		setMaxValEgOk(aRcCatalogDO.getMaxValEgOk());
		setMesstyp(aRcCatalogDO.getMesstyp());
		setMinVal(aRcCatalogDO.getMinVal());
		setMinValEgAus(aRcCatalogDO.getMinValEgAus());
		setMinValEgOk(aRcCatalogDO.getMinValEgOk());
		setName(aRcCatalogDO.getName());
		setNomVal(aRcCatalogDO.getNomVal());
		// A null catalogue number becomes 0.0; otherwise it is converted to double.
		setNr(aRcCatalogDO.getNr() == null
			  ? 0.0 : aRcCatalogDO.getNr().doubleValue()
		);
		setRauschfaktor(aRcCatalogDO.getRauschfaktor());
		setRcCatalogId(aRcCatalogDO.getId());
		setRcCatalogVersion(aRcCatalogDO.getVersion());
		setRemark(aRcCatalogDO.getRemark());
		setToleranz(aRcCatalogDO.getToleranz());
		setTyp(aRcCatalogDO.getTyp());
		setUnit(aRcCatalogDO.getUnit());
		setVisible(aRcCatalogDO.getVisible());
		setWeighting(aRcCatalogDO.getWeighting());

		// userId comes from the parameter, not the catalogue, and created and stamp keep the
		// construction time set by this().
		setUserId(aUserId);
		// The test parameter type is copied here but not passed on by toGloRcData or toRcData.
		setTpType(aRcCatalogDO.getTpType());

		setMaxLimitQsCode(aRcCatalogDO.getMaxLimitQsCode());
		setMaxOkLimitQsCode(aRcCatalogDO.getMaxOkLimitQsCode());
		setMaxScrapQsCode(aRcCatalogDO.getMaxScrapQsCode());

		setMinLimitQsCode(aRcCatalogDO.getMinLimitQsCode());
		setMinOkLimitQsCode(aRcCatalogDO.getMinOkLimitQsCode());
		setMinScrapQsCode(aRcCatalogDO.getMinScrapQsCode());

		setCpViolationQsCode(aRcCatalogDO.getCpViolationQsCode());
		setCpkViolationQsCode(aRcCatalogDO.getCpkViolationQsCode());

		/* Sampling and Inspection Plan */
		setSampleDefinitionId(aRcCatalogDO.getSampleDefinitionId());

		/* QS-Code counteract */
		setCpMajorPreset(aRcCatalogDO.getCpMajorPreset());
		// Each of the eight preset flags is copied from the preset with the same name in the
		// catalogue.
		setCpkMajorPreset(aRcCatalogDO.getCpkMajorPreset());
		setMinLimMajorPreset(aRcCatalogDO.getMinLimMajorPreset());
		setMinOkMajorPreset(aRcCatalogDO.getMinOkMajorPreset());
		setMinScrpMajorPreset(aRcCatalogDO.getMinScrpMajorPreset());
		setMaxLimMajorPreset(aRcCatalogDO.getMaxLimMajorPreset());
		setMaxOkMajorPreset(aRcCatalogDO.getMaxOkMajorPreset());
		setMaxScrpMajorPreset(aRcCatalogDO.getMaxScrpMajorPreset());

		// Formula application
		setFormulaId       (aRcCatalogDO.getFormulaId());
		// All seven formula references are copied, one per limit.
		setFormulaMaxId    (aRcCatalogDO.getFormulaMaxId());
		setFormulaMaxOkId  (aRcCatalogDO.getFormulaMaxOkId());
		setFormulaMaxScrapId(aRcCatalogDO.getFormulaMaxScrapId());
		setFormulaMinId    (aRcCatalogDO.getFormulaMinId());
		setFormulaMinOkId  (aRcCatalogDO.getFormulaMinOkId());
		setFormulaMinScrapId(aRcCatalogDO.getFormulaMinScrapId());

		// The disabled flags are read from the catalogue as Booleans.
		setMinDisabled(aRcCatalogDO.isMinDisabled());
		setMaxDisabled(aRcCatalogDO.isMaxDisabled());

		// The request catalogue and revision ids come from the caller and are set last, each
		// through its non-nullable check.
		setRcId(aRcId);
		setRcRevId(aRcRevId);
	} // Constructor

	/*--------------------------------------------------------------------*\
	 * Methods concerning failure(s) (transient!).
	\*--------------------------------------------------------------------*/
	/**
	 * Gets the failures currently attached to the object.
	 * The list may be null, depending on how the data object was created.
	 * 
	 * @return the list of attached failures.
	 */
	public List<GloRcDataFailureEditDO> getFailures()
	{
		// Returns the stored reference itself, which is null unless setFailures or addFailures has
		// been called.
		return failures;
	} // getFailures
	
	/**
	 * Sets the list of attached failures.
	 * 
	 * @param aFailures the new list of failures.
	 */
	public void setFailures(List<GloRcDataFailureEditDO> aFailures)
	{
		// Stores the caller's list reference, so later changes to that list are visible here.
		failures = aFailures;
	} // setFailures
	
	/**
	 * Adds the given list of failures.
	 * 
	 * @param aFailures the list of failures to add.
	 */
	public void addFailures(List<GloRcDataFailureEditDO> aFailures)
	{
		// The list is created on first use; passing a null list makes ArrayList.addAll throw
		// NullPointerException.
		if(failures == null) failures = new ArrayList<GloRcDataFailureEditDO>();
		// Entries are appended in the argument's order, and duplicates are kept.
		failures.addAll(aFailures);
	} // addFailures

} // class GloRcDataEditDO
