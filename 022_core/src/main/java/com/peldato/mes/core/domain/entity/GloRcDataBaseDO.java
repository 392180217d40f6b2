/*
 * Maps the columns of RC_DATA_BASE onto an abstract JPA entity whose concrete subclasses supply
 * the tables under TABLE_PER_CLASS. Enum-valued columns are held as raw flag codes (Integer or
 * short String), and the flagged enums decode or encode them on each getter and setter call. Plain
 * columns pass DataObjectUtility.testFormat before a setter stores them. Transient fields carry
 * display labels and a cached decimal converter, which equals and hashCode ignore. The limit
 * helpers at the end parse the stored limit strings through a converter chosen from messtyp, and
 * derive OK and scrap bounds as percentages of the distance from nominal.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET;
import com.peldato.mes.core.domain.entity.GloTpaParamDO.TPTYPE;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.version.VersionMergeAllways;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Being abstract, only subclasses are instantiated, and the inheritance strategy gives each
 * concrete subclass its own table holding all the columns declared here. Every persistent-column
 * setter returns this, so those calls can be chained.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class GloRcDataBaseDO implements Serializable, DO {

	/**
	 * Fixed stream id for Java serialization; changing it makes instances serialized with the old
	 * value fail to deserialize. Being static, it is never a persisted column regardless of the
	 * annotation.
	 */
	@Transient
	private static final long serialVersionUID = 2049377094L;

	/**
	 * Column metadata exposed through ColumnInfo: nullability, maximum length and the Java type
	 * callers see. For enum-backed columns that type is the enum class, such as ConfidenceInterval
	 * or TYP, although the entity field underneath is the Integer or String flag. Constructor
	 * arguments come in the order resource id, nullable, max length, type, and every constant
	 * passes resource id 0.
	 */
	public enum COLUMN implements ColumnInfo {
		CONFIDENCE_INTERVAL(0, true, 1, ConfidenceInterval.class),
		CP_GRUEN(0, true, 3, Double.class),
		CPK_GRUEN(0, true, 3, Double.class),
		CPK_ROT(0, true, 3, Double.class),
		CP_ROT(0, true, 3, Double.class),
		CREATED(0, true, 11, Date.class),
		DISTRIBUTION_TYPE(0, true, 1, DistributionType.class),
		MAX_VAL(0, true, 30, String.class),
		MAX_VAL_EG_AUS(0, true, 30, String.class),
		MAX_VAL_EG_OK(0, true, 30, String.class),
		MESSTYP(0, true, 20, String.class),
		MIN_VAL(0, true, 30, String.class),
		MIN_VAL_EG_AUS(0, true, 30, String.class),
		MIN_VAL_EG_OK(0, true, 30, String.class),
		NAME(0, false, 80, String.class),
		NOM_VAL(0, true, 50, String.class),
		NR(0, true, 14, Double.class),
		RAUSCHFAKTOR(0, true, 3, Double.class),
		REMARK(0, true, 256, String.class),
		STAMP(0, true, 11, Date.class),
		TOLERANZ(0, true, 30, String.class),
		/**
		 * TYP.class here is the nested enum declared further down. Only four constants are marked
		 * non-nullable: NAME, TYP, USER_ID and CLEANUP_MODE, matching the NOT NULL notes on their
		 * fields.
		 */
		TYP(0, false, 1, TYP.class),
		UNIT(0, true, 20, String.class),
		USER_ID(0, false, 19, Long.class),
		VISIBLE(0, true, 1, String.class),
		WEIGHTING(0, true, 1, Weighting.class),
		CLEANUP_MODE(0, false, 3, CLEANUPMODE.class),
		TP_TYPE(0, true, 2, TPTYPE.class),
		CPK_VIOLATION_QS_CODE(0, true, 19, Long.class),
		CP_VIOLATION_QS_CODE(0, true, 19, Long.class),
		MAX_LIMIT_QS_CODE(0, true, 19, Long.class),
		MAX_OK_LIMIT_QS_CODE(0, true, 19, Long.class),
		MAX_SCRAP_QS_CODE(0, true, 19, Long.class),
		MIN_LIMIT_QS_CODE(0, true, 19, Long.class),
		MIN_OK_LIMIT_QS_CODE(0, true, 19, Long.class),
		MIN_SCRAP_QS_CODE(0, true, 19, Long.class),
		MEASURE_SERIES(0, true, 9, Integer.class),
		SAMPLE_DEFINITION_ID(0, true, 19, Long.class),
		CP_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		CPK_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		MAX_LIM_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		MIN_LIM_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		MAX_OK_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		MIN_OK_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		MAX_SCRP_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		MIN_SCRP_MAJOR_PRESET(0, true, 1, MAJORPRESET.class),
		FORMULA_ID(0, true, 19, Long.class),
		FORMULA_MAX_ID(0, true, 19, Long.class),
		FORMULA_MAX_OK_ID(0, true, 19, Long.class),
		FORMULA_MAX_SCRAP_ID(0, true, 19, Long.class),
		FORMULA_MIN_ID(0, true, 19, Long.class),
		FORMULA_MIN_OK_ID(0, true, 19, Long.class),
		FORMULA_MIN_SCRAP_ID(0, true, 19, Long.class);
		/**
		 * Key into ResourcePool for a display label; toString decides how a value of 0 is handled.
		 */
		private final int resourceId;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;

		/**
		 * Fields are assigned in a different order than the parameters arrive. NAME(0, false, 80,
		 * String.class) yields resourceId 0, nullable false, maxLen 80, type String.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// Every constant here was built with resourceId 0, so this branch is skipped and
			// toString returns the constant name, e.g. CP_GRUEN. Giving a constant a positive id
			// would switch its toString to localized text from ResourcePool.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return super.toString();
		}

		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/** CONFIDENCE_INTERVAL INTEGER(1,0) default 2 */
	@Column(name = "CONFIDENCE_INTERVAL", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	Integer confidenceInterval;
	/** CP_GRUEN NUMBER(3,2) default 0 */
	@Column(name = "CP_GRUEN", precision = 2, length = 3, table = "RC_DATA_BASE", nullable = true)
	Double cpGruen;
	/** CPK_GRUEN NUMBER(3,2) default 0 */
	@Column(name = "CPK_GRUEN", precision = 2, length = 3, table = "RC_DATA_BASE", nullable = true)
	Double cpkGruen;
	/** CPK_ROT NUMBER(3,2) default 0 */
	@Column(name = "CPK_ROT", precision = 2, length = 3, table = "RC_DATA_BASE", nullable = true)
	Double cpkRot;
	/** CP_ROT NUMBER(3,2) default 0 */
	@Column(name = "CP_ROT", precision = 2, length = 3, table = "RC_DATA_BASE", nullable = true)
	Double cpRot;
	/** CREATED TIMESTAMP(11,3) */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 11, table = "RC_DATA_BASE", nullable = true)
	Date created;
	/** DISTRIBUTION_TYPE INTEGER(1,0) default 0 */
	@Column(name = "DISTRIBUTION_TYPE", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	Integer distributionType;

	/** MAX_VAL VARCHAR2(30,0) */
	@Column(name = "MAX_VAL", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String maxVal;
	/** MAX_VAL_EG_AUS VARCHAR2(30,0) */
	@Column(name = "MAX_VAL_EG_AUS", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String maxValEgAus;
	/** MAX_VAL_EG_OK VARCHAR2(30,0) */
	@Column(name = "MAX_VAL_EG_OK", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String maxValEgOk;
	/** MESSTYP VARCHAR2(20,0) default B */
	@Column(name = "MESSTYP", precision = 0, length = 20, table = "RC_DATA_BASE", nullable = true)
	String messtyp;
	/** MIN_VAL VARCHAR2(30,0) */
	@Column(name = "MIN_VAL", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String minVal;
	/** MIN_VAL_EG_AUS VARCHAR2(30,0) */
	@Column(name = "MIN_VAL_EG_AUS", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String minValEgAus;
	/** MIN_VAL_EG_OK VARCHAR2(30,0) */
	@Column(name = "MIN_VAL_EG_OK", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String minValEgOk;
	/** NAME VARCHAR2(80,0) NOT NULL */
	@Column(name = "NAME", precision = 0, length = 80, table = "RC_DATA_BASE", nullable = false)
	String name;
	/** NOM_VAL VARCHAR2(50,0) */
	@Column(name = "NOM_VAL", precision = 0, length = 50, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String nomVal;
	/** NR NUMBER(14,4) default 0 */
	@Column(name = "NR", precision = 4, length = 14, table = "RC_DATA_BASE", nullable = true)
	Double nr;
	/** RAUSCHFAKTOR NUMBER(3,2) default 0 */
	@Column(name = "RAUSCHFAKTOR", precision = 2, length = 3, table = "RC_DATA_BASE", nullable = true)
	Double rauschfaktor;
	/** REMARK VARCHAR2(256,0) */
	@Column(name = "REMARK", precision = 0, length = 256, table = "RC_DATA_BASE", nullable = true)
	String remark;
	/** STAMP TIMESTAMP(11,3) */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 11, table = "RC_DATA_BASE", nullable = true)
	Date stamp;
	/** TOLERANZ VARCHAR2(30,0) */
	@Column(name = "TOLERANZ", precision = 0, length = 30, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	String toleranz;
	/** TYP VARCHAR2(1,0) NOT NULL */
	@Column(name = "TYP", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = false)
	@VersionMergeAllways
	String typ;
	/** UNIT VARCHAR2(20,0) */
	@Column(name = "UNIT", precision = 0, length = 20, table = "RC_DATA_BASE", nullable = true)
	String unit;
	/** USER_ID NUMBER(19,0) NOT NULL */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = false)
	Long userId;
	/** VISIBLE VARCHAR2(1,0) */
	@Column(name = "VISIBLE", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	String visible;
	/** WEIGHTING INTEGER(1,0) default 0 */
	@Column(name = "WEIGHTING", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	Integer weighting;
	/** CLEANUP_MODE INTEGER(3,0) NOT NULL default 0 */
	@Column(name = "CLEANUP_MODE", precision = 0, length = 3, table = "RC_DATA_BASE", nullable = false)
	Integer cleanupMode;
	/**
	 * Holds the flag string of a TPTYPE constant from GloTpaParamDO, at most two characters. It
	 * has no constructor default and starts null.
	 */
	@Column(name = "TP_TYPE", precision = 0, length = 2, table = "RC_DATA_BASE", nullable = true)
	String tpType;
	/**
	 * Id of a QS code, checked by testFormat with length 19 in its setter. The matching
	 * cpkViolationQsCodeNr and cpkViolationQsCodeKurzBez transient strings are separate and are
	 * not updated when this id changes.
	 */
	@Column(name = "CPK_VIOLATION_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long cpkViolationQsCode;
	@Column(name = "CP_VIOLATION_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long cpViolationQsCode;
	
	/**
	 * The six limit QS code ids come in two groups, max and min, each with limit, OK limit and
	 * scrap variants. All are nullable and start null.
	 */
	@Column(name = "MAX_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long maxLimitQsCode;
	@Column(name = "MAX_OK_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long maxOkLimitQsCode;
	@Column(name = "MAX_SCRAP_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long maxScrapQsCode;
	@Column(name = "MIN_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long minLimitQsCode;
	@Column(name = "MIN_OK_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long minOkLimitQsCode;
	@Column(name = "MIN_SCRAP_QS_CODE", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long minScrapQsCode;
	
	/**
	 * Nullable Integer column of length 9 with no constructor default.
	 */
	@Column(name = "MEASURE_SERIES", precision = 0, length = 9, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer measureSeries;
	
	/**
	 * Nullable id column of length 19 with no constructor default; nothing in this class resolves
	 * it.
	 */
	@Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Long sampleDefinitionId;
	
	/**
	 * The eight preset columns hold MAJORPRESET flag integers and are set to 0 by the constructor.
	 * Their getters decode them with MAJORPRESET.getForFlag, so 0 reads back as whichever
	 * MAJORPRESET constant has that flag.
	 */
	@Column(name = "CP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer cpMajorPreset;
	@Column(name = "CPK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer cpkMajorPreset;
	@Column(name = "MAX_LIM_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer maxLimMajorPreset;
	@Column(name = "MIN_LIM_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer minLimMajorPreset;
	@Column(name = "MAX_OK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer maxOkMajorPreset;
	@Column(name = "MIN_OK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer minOkMajorPreset;
	@Column(name = "MAX_SCRP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer maxScrpMajorPreset;
	@Column(name = "MIN_SCRP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	@VersionRelevant
	Integer minScrpMajorPreset;
	@Column(name = "FORMULA_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaId;
	@Column(name = "FORMULA_MAX_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaMaxId;
	@Column(name = "FORMULA_MAX_OK_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaMaxOkId;
	@Column(name = "FORMULA_MAX_SCRAP_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaMaxScrapId;
	@Column(name = "FORMULA_MIN_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaMinId;
	@Column(name = "FORMULA_MIN_OK_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaMinOkId;
	@Column(name = "FORMULA_MIN_SCRAP_ID", precision = 0, length = 19, table = "RC_DATA_BASE", nullable = true)
	Long formulaMinScrapId;
	
	
	/**
	 * Boolean flags kept as 1, 0 or null; isMinDisabled and isMaxDisabled parse them back through
	 * ValueParser. They take part in equals and hashCode like the other persisted fields.
	 */
	@Column(name = "MIN_DISABLED", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	Integer minDisabled;
	@Column(name = "MAX_DISABLED", precision = 0, length = 1, table = "RC_DATA_BASE", nullable = true)
	Integer maxDisabled;
	
	/**
	 * Display text for the QS code ids, not persisted. Only their own setters write them, and
	 * equals and hashCode ignore them, so two objects with different labels can still be equal.
	 */
	@Transient
	String cpkViolationQsCodeNr;
	@Transient
	String cpkViolationQsCodeKurzBez;
	@Transient
	String cpViolationQsCodeNr;
	@Transient
	String cpViolationQsCodeKurzBez;
	
	@Transient
	String maxLimitQsCodeNr;
	@Transient
	String maxLimitQsCodeKurzBez;
	@Transient
	String maxOkLimitQsCodeNr;
	@Transient
	String maxOkLimitQsCodeKurzBez;
	@Transient
	String maxScrapLimitQsCodeNr;
	@Transient
	String maxScrapLimiQsCodeKurzBez;
	@Transient
	String minLimitQsCodeNr;
	@Transient
	String minLimitQsCodeKurzBez;
	@Transient
	String minOkLimitQsCodeNr;
	@Transient
	String minOkLimitQsCodeKurzBez;
	@Transient
	String minScrapLimitQsCodeNr;
	@Transient
	String minScrapLimiQsCodeKurzBez;
	
	/**
	 * Further transient labels, each with a plain void setter; nothing in this class reads them.
	 */
	@Transient
	String pvoName;
	@Transient
	String groupName;
	@Transient
	String groupStepName;

	/**
	 * Applies the defaults from the column notes: confidenceInterval 2 and messtyp B. The Cp and
	 * Cpk thresholds, nr and rauschfaktor get 0.0, while distributionType, weighting, cleanupMode
	 * and all eight presets get 0. Fields are assigned directly, so testFormat does not run on
	 * these defaults. name, typ, tpType, the limit strings and the QS code and formula ids stay
	 * null.
	 */
	public GloRcDataBaseDO() {
		confidenceInterval = 2;
		cpGruen = 0.0;
		cpkGruen = 0.0;
		cpkRot = 0.0;
		cpRot = 0.0;
		// created and stamp get separate Date objects taken one after the other, so they may
		// differ by a millisecond.
		created = new Date();
		distributionType = 0;
		// This default feeds getConvertToDecimalMesstyp, which looks up the converter for B on
		// first use.
		messtyp = "B";
		nr = 0.0;
		rauschfaktor = 0.0;
		stamp = new Date();
		// userId starts at 0L rather than null, so the NOT NULL column holds a value even if
		// setUserId is never called.
		userId = 0L;
		weighting = 0;
		cleanupMode = 0;
		cpMajorPreset = 0;
		cpkMajorPreset = 0;
		maxLimMajorPreset = 0;
		minLimMajorPreset = 0;
		maxOkMajorPreset = 0;
		minOkMajorPreset = 0;
		maxScrpMajorPreset = 0;
		minScrpMajorPreset = 0;
	}

	/** CONFIDENCE_INTERVAL INTEGER(1,0) default 2 */
	public ConfidenceInterval getConfidenceInterval() {
		// Decodes the stored integer on every call. setConfidenceInterval stores only the flag, so
		// getter and setter meet through getFlag and getForFlag.
		return ConfidenceInterval.getForFlag(confidenceInterval);
	}

	/** CONFIDENCE_INTERVAL INTEGER(1,0) default 2 */
	public GloRcDataBaseDO setConfidenceInterval(ConfidenceInterval aValue) {
		// Null clears the column and any other constant has its flag stored. Unlike setTyp, no
		// constant is skipped here and no testFormat call runs.
		if (aValue != null) {
			confidenceInterval = aValue.getFlag();
		} else {
			confidenceInterval = null;
		}
		return this;
	}

	/** CP_GRUEN NUMBER(3,2) default 0 */
	public Double getCpGruen() {
		return cpGruen;
	}

	/** CP_GRUEN NUMBER(3,2) default 0 */
	public GloRcDataBaseDO setCpGruen(Double aValue) {
		// Checks the value against the column shape before storing: nullable, length 3 and scale 2
		// as in NUMBER(3,2). The field is assigned only after testFormat returns, so a throwing
		// check leaves the old value in place.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CP_GRUEN", 3, 2, true);
		cpGruen = aValue;
		return this;
	}

	/** CPK_GRUEN NUMBER(3,2) default 0 */
	public Double getCpkGruen() {
		return cpkGruen;
	}

	/** CPK_GRUEN NUMBER(3,2) default 0 */
	public GloRcDataBaseDO setCpkGruen(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CPK_GRUEN", 3, 2, true);
		cpkGruen = aValue;
		return this;
	}

	/** CPK_ROT NUMBER(3,2) default 0 */
	public Double getCpkRot() {
		return cpkRot;
	}

	/** CPK_ROT NUMBER(3,2) default 0 */
	public GloRcDataBaseDO setCpkRot(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CPK_ROT", 3, 2, true);
		cpkRot = aValue;
		return this;
	}

	/** CP_ROT NUMBER(3,2) default 0 */
	public Double getCpRot() {
		return cpRot;
	}

	/** CP_ROT NUMBER(3,2) default 0 */
	public GloRcDataBaseDO setCpRot(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CP_ROT", 3, 2, true);
		cpRot = aValue;
		return this;
	}

	/** CREATED TIMESTAMP(11,3) */
	public Date getCreated() {
		// Hands out a copy, so changing the returned Date does not change this entity; null stays
		// null.
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	/** CREATED TIMESTAMP(11,3) */
	public GloRcDataBaseDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CREATED", 11, 3, true);
		// Stores a copy of the argument for the same reason, after testFormat has seen the
		// original.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** DISTRIBUTION_TYPE INTEGER(1,0) default 0 */
	public DistributionType getDistributionType() {
		// Same decode pattern as getConfidenceInterval, backed by the distributionType integer.
		return DistributionType.getForFlag(distributionType);
	}

	/** DISTRIBUTION_TYPE INTEGER(1,0) default 0 */
	public GloRcDataBaseDO setDistributionType(DistributionType aValue) {
		if (aValue != null) {
			distributionType = aValue.getFlag();
		} else {
			distributionType = null;
		}
		return this;
	}

	/** MAX_VAL VARCHAR2(30,0) */
	public String getMaxVal() {
		return maxVal;
	}

	/** MAX_VAL VARCHAR2(30,0) */
	public GloRcDataBaseDO setMaxVal(String aValue) {
		// Stores the limit as text of up to 30 characters. getMax and the EgOk and EgAus helpers
		// parse it later with the messtyp converter, so text accepted here can still be rejected
		// there.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MAX_VAL", 30, 0, true);
		maxVal = aValue;
		return this;
	}

	/** MAX_VAL_EG_AUS VARCHAR2(30,0) */
	public String getMaxValEgAus() {
		return maxValEgAus;
	}

	/** MAX_VAL_EG_AUS VARCHAR2(30,0) */
	public GloRcDataBaseDO setMaxValEgAus(String aValue) {
		// Holds a percentage, not an absolute limit. getMaxEgAus parses it with ValueParser as a
		// Double and applies it to the distance from nominal to maxVal.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MAX_VAL_EG_AUS", 30, 0, true);
		maxValEgAus = aValue;
		return this;
	}

	/** MAX_VAL_EG_OK VARCHAR2(30,0) */
	public String getMaxValEgOk() {
		return maxValEgOk;
	}

	/** MAX_VAL_EG_OK VARCHAR2(30,0) */
	public GloRcDataBaseDO setMaxValEgOk(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MAX_VAL_EG_OK", 30, 0, true);
		// Percentage that getMaxEgOk uses in the same way; null there means the OK bound equals
		// the plain max.
		maxValEgOk = aValue;
		return this;
	}

	/** MESSTYP VARCHAR2(20,0) default B */
	public String getMesstyp() {
		return messtyp;
	}

	/** MESSTYP VARCHAR2(20,0) default B */
	public GloRcDataBaseDO setMesstyp(String aValue) {
		// A new messtyp takes effect lazily: the cached converter is replaced on the next
		// getConvertToDecimalMesstyp call because its flag no longer matches.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MESSTYP", 20, 0, true);
		messtyp = aValue;
		return this;
	}

	/** MIN_VAL VARCHAR2(30,0) */
	public String getMinVal() {
		return minVal;
	}

	/** MIN_VAL VARCHAR2(30,0) */
	public GloRcDataBaseDO setMinVal(String aValue) {
		// Lower limit text, parsed by getMin with the same converter as maxVal.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MIN_VAL", 30, 0, true);
		minVal = aValue;
		return this;
	}

	/** MIN_VAL_EG_AUS VARCHAR2(30,0) */
	public String getMinValEgAus() {
		return minValEgAus;
	}

	/** MIN_VAL_EG_AUS VARCHAR2(30,0) */
	public GloRcDataBaseDO setMinValEgAus(String aValue) {
		// Percentage for getMinEgAus, applied to the distance from nominal down to minVal.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MIN_VAL_EG_AUS", 30, 0, true);
		minValEgAus = aValue;
		return this;
	}

	/** MIN_VAL_EG_OK VARCHAR2(30,0) */
	public String getMinValEgOk() {
		return minValEgOk;
	}

	/** MIN_VAL_EG_OK VARCHAR2(30,0) */
	public GloRcDataBaseDO setMinValEgOk(String aValue) {
		// Percentage for getMinEgOk; null makes the OK lower bound equal to the plain min.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MIN_VAL_EG_OK", 30, 0, true);
		minValEgOk = aValue;
		return this;
	}

	/** NAME VARCHAR2(80,0) NOT NULL */
	public String getName() {
		return name;
	}

	/** NAME VARCHAR2(80,0) NOT NULL */
	public GloRcDataBaseDO setName(String aValue) {
		// The only String setter that passes false as the second testFormat argument, in line with
		// NAME being NOT NULL. The constructor leaves name null.
		DataObjectUtility.testFormat(aValue, false, "RC_DATA_BASE", "NAME", 80, 0, true);
		name = aValue;
		return this;
	}

	/** NOM_VAL VARCHAR2(50,0) */
	public String getNomVal() {
		return nomVal;
	}

	/** NOM_VAL VARCHAR2(50,0) */
	public GloRcDataBaseDO setNomVal(String aValue) {
		// Nominal value of up to 50 characters, where the limits allow 30. getNom parses it with
		// the messtyp converter, and the EgOk and EgAus helpers measure their distances from it.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "NOM_VAL", 50, 0, true);
		nomVal = aValue;
		return this;
	}

	/** NR NUMBER(14,4) default 0 */
	public Double getNr() {
		return nr;
	}

	/** NR NUMBER(14,4) default 0 */
	public GloRcDataBaseDO setNr(Double aValue) {
		// Checked with length 14 and scale 4, as in NUMBER(14,4).
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "NR", 14, 4, true);
		nr = aValue;
		return this;
	}

	/** RAUSCHFAKTOR NUMBER(3,2) default 0 */
	public Double getRauschfaktor() {
		return rauschfaktor;
	}

	/** RAUSCHFAKTOR NUMBER(3,2) default 0 */
	public GloRcDataBaseDO setRauschfaktor(Double aValue) {
		// Same NUMBER(3,2) shape as the Cp and Cpk thresholds.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "RAUSCHFAKTOR", 3, 2, true);
		rauschfaktor = aValue;
		return this;
	}

	/** REMARK VARCHAR2(256,0) */
	public String getRemark() {
		return remark;
	}

	/** REMARK VARCHAR2(256,0) */
	public GloRcDataBaseDO setRemark(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "REMARK", 256, 0, true);
		remark = aValue;
		return this;
	}

	/** STAMP TIMESTAMP(11,3) */
	public Date getStamp() {
		// Returns a copy, as getCreated does.
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	/** STAMP TIMESTAMP(11,3) */
	public GloRcDataBaseDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "STAMP", 11, 3, true);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** TOLERANZ VARCHAR2(30,0) */
	public String getToleranz() {
		return toleranz;
	}

	/** TOLERANZ VARCHAR2(30,0) */
	public GloRcDataBaseDO setToleranz(String aValue) {
		// Kept as text only; none of the limit helpers below read toleranz.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "TOLERANZ", 30, 0, true);
		toleranz = aValue;
		return this;
	}

	/**
	 * Each constant maps to a one-letter TYP code. UNDEF has a null code.
	 */
	@MappedClass(name = "RecipeDataType", description = "Recipe data type of the testplan data", since = "9.50.00")
	public static enum TYP implements FlaggedEnum<TYP, String> {
		/**
		 * CONFIG stores the letter V. Java code refers to the formula parameter constant as
		 * FOMULA_PARAMETER, while its MappedEnumConstant name is FORMULA_PARAMETER.
		 */
		@MappedEnumConstant(name = "CONFIG", since = "9.50.00")CONFIG("V", 79632),
		/**
		 * Object is dynamic configuration set element
		 */
		@MappedEnumConstant(name = "DYNAMIC", since = "9.50.00")DYNAMIC("D", 79634),
		/**
		 * Object is formula parameter element
		 */
		@MappedEnumConstant(name = "FORMULA_PARAMETER", since = "9.50.00")FOMULA_PARAMETER("P", 83009),
		/**
		 * Object is formula result element
		 */
		@MappedEnumConstant(name = "FORMULA_RESULT", since = "9.50.00")FORMULA_RESULT("F", 83010),
		/**
		 * 	Object is result set element
		 */
		@MappedEnumConstant(name = "RESULT", since = "9.50.00")RESULT("R", 79631),
		/**
		 * Object is configuration set element
		 */
		@MappedEnumConstant(name = "RESULT_CONFIG", since = "9.50.00")RESULT_CONFIG("B", 79633),
		/**
		 * undefined flag
		 */
		@Deprecated UNDEF(null, 75008);
		
		/**
		 * The one-letter code written to the typ field, e.g. R for RESULT; only UNDEF has null.
		 */
		private final String flag;
		/**
		 * ResourcePool key used by toString; every constant supplies one.
		 */
		private final Integer resourceId;

		private TYP(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Tests for null rather than for a positive id as COLUMN does. Every constant passes
			// an id, so toString returns the ResourcePool text, e.g. for key 79631 on RESULT.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return super.toString();
		}

		/**
		 * An unknown flag, including null, resolves to the UNDEF constant. setTyp with that UNDEF
		 * keeps the stored code.
		 */
		public static TYP getForFlag(String aFlag) {
			return FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
		}
	}

	/** TYP VARCHAR2(1,0) NOT NULL */
	public TYP getTyp() {
		// Decodes the stored letter on each call. The constructor leaves typ null, and that null
		// is handed to getForFlag unchanged.
		return TYP.getForFlag(this.typ);
	}

	/** TYP VARCHAR2(1,0) NOT NULL */
	public GloRcDataBaseDO setTyp(TYP aValue) {
		// Three cases: null clears the code, UNDEF leaves the previous code untouched, and any
		// other constant stores its letter, e.g. setTyp(TYP.RESULT_CONFIG) stores B. No testFormat
		// call runs for this column.
		if (aValue == null) {
			typ = null;
		} else if (aValue != TYP.UNDEF) {
			typ = aValue.getFlag();
		}
		return this;
	}

	/** UNIT VARCHAR2(20,0) */
	public String getUnit() {
		return unit;
	}

	/** UNIT VARCHAR2(20,0) */
	public GloRcDataBaseDO setUnit(String aValue) {
		// Unit text, checked with length 20.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "UNIT", 20, 0, true);
		unit = aValue;
		return this;
	}

	/** USER_ID NUMBER(19,0) NOT NULL */
	public Long getUserId() {
		return userId;
	}

	/** USER_ID NUMBER(19,0) NOT NULL */
	public GloRcDataBaseDO setUserId(Long aValue) {
		// The only numeric setter that passes false as testFormat's nullability argument, matching
		// USER_ID being NOT NULL.
		DataObjectUtility.testFormat(aValue, false, "RC_DATA_BASE", "USER_ID", 19, 0, true);
		userId = aValue;
		return this;
	}

	/** VISIBLE VARCHAR2(1,0) */
	public String getVisible() {
		return visible;
	}

	/** VISIBLE VARCHAR2(1,0) */
	public GloRcDataBaseDO setVisible(String aValue) {
		// A single character checked with length 1; nothing in this class interprets its value.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "VISIBLE", 1, 0, true);
		visible = aValue;
		return this;
	}

	/** WEIGHTING INTEGER(1,0) default 0 */
	public Weighting getWeighting() {
		// Decodes the weighting integer, which the constructor sets to 0.
		return Weighting.getForFlag(weighting);
	}

	/** WEIGHTING INTEGER(1,0) default 0 */
	public GloRcDataBaseDO setWeighting(Weighting aValue) {
		if (aValue != null) {
			weighting = aValue.getFlag();
		} else {
			weighting = null;
		}
		return this;
	}

	/**
	 * Integer-flagged modes for CLEANUP_MODE. DO_NOT_REMOVE has flag 0, the constructor default,
	 * REMOVE_AFTER_TIME has 1, and UNDEF has no flag.
	 */
	public enum CLEANUPMODE implements FlaggedEnum<CLEANUPMODE, Integer> {
		DO_NOT_REMOVE(0, 77666),
		REMOVE_AFTER_TIME(1, 77667),
		@Deprecated UNDEF(null, 75008);
		/**
		 * Stored in cleanupMode by setCleanupMode; null only for UNDEF.
		 */
		private final Integer flag;
		private final Integer resourceId;

		private CLEANUPMODE(Integer aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		public Integer getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Same null test as TYP.toString, and all three constants supply a resource id, so the
			// ResourcePool text is returned. UNDEF here uses key 75008, the same key as TYP.UNDEF.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return super.toString();
		}

		/**
		 * Same lookup rule as TYP.getForFlag. An unknown or null integer maps to the shared UNDEF
		 * constant.
		 */
		public static CLEANUPMODE getForFlag(Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(CLEANUPMODE.class, aFlag, UNDEF);
		}
	}

	/** CLEANUP_MODE INTEGER(3,0) NOT NULL default 0 */
	public CLEANUPMODE getCleanupMode() {
		// The constructor stores 0, the flag of DO_NOT_REMOVE; a null field is handed to
		// getForFlag as is.
		return CLEANUPMODE.getForFlag(cleanupMode);
	}

	/** CLEANUP_MODE INTEGER(3,0) NOT NULL default 0 */
	public GloRcDataBaseDO setCleanupMode(CLEANUPMODE aValue) {
		// Same rule as setTyp: null clears, UNDEF is skipped and keeps the old mode, and any other
		// constant stores its integer, e.g. REMOVE_AFTER_TIME stores 1.
		if (aValue == null) {
			cleanupMode = null;
		} else if (aValue != CLEANUPMODE.UNDEF) {
			cleanupMode = aValue.getFlag();
		}
		return this;
	}

	/**
	 * TPTYPE is declared in GloTpaParamDO; its flag strings are stored here and decoded on each
	 * call.
	 */
	public TPTYPE getTpType() {
		return TPTYPE.getForFlag(this.tpType);
	}

	/**
	 * Follows the same null, UNDEF and store rule as setTyp, again without a testFormat call.
	 */
	public GloRcDataBaseDO setTpType(TPTYPE aValue) {
		if (aValue == null) {
			this.tpType = null;
		} else if (aValue != TPTYPE.UNDEF) {
			this.tpType = aValue.getFlag();
		}
		return this;
	}

	public Long getCpkViolationQsCode() {
		return cpkViolationQsCode;
	}

	public GloRcDataBaseDO setCpkViolationQsCode(Long aValue) {
		// testFormat checks the id as a nullable length-19 value. The cpk label fields are not
		// touched, so after the id changes they keep whatever text was set before.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CPK_VIOLATION_QS_CODE", 19, 0, true);
		cpkViolationQsCode = aValue;
		return this;
	}

	public Long getCpViolationQsCode() {
		return cpViolationQsCode;
	}

	public GloRcDataBaseDO setCpViolationQsCode(Long aValue) {
		// Same pattern for the Cp id and its two label fields.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "CP_VIOLATION_QS_CODE", 19, 0, true);
		cpViolationQsCode = aValue;
		return this;
	}


	public Long getMaxLimitQsCode() {
		return maxLimitQsCode;
	}

	public GloRcDataBaseDO setMaxLimitQsCode(Long aValue) {
		// The six limit QS code setters below share this shape: nullable, length 19, labels left
		// unchanged.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MAX_LIMIT_QS_CODE", 19, 0, true);
		this.maxLimitQsCode = aValue;
		return this;
	}


	public Long getMaxOkLimitQsCode() {
		return maxOkLimitQsCode;
	}

	public GloRcDataBaseDO setMaxOkLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MAX_OK_LIMIT_QS_CODE", 19, 0, true);
		this.maxOkLimitQsCode = aValue;
		return this;
	}


	public Long getMaxScrapQsCode() {
		return maxScrapQsCode;
	}

	public GloRcDataBaseDO setMaxScrapQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MAX_SCRAP_QS_CODE", 19, 0, true);
		this.maxScrapQsCode = aValue;
		return this;
	}

	public Long getMinLimitQsCode() {
		return minLimitQsCode;
	}

	public GloRcDataBaseDO setMinLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MIN_LIMIT_QS_CODE", 19, 0, true);
		this.minLimitQsCode = aValue;
		return this;
	}


	public Long getMinOkLimitQsCode() {
		return minOkLimitQsCode;
	}

	public GloRcDataBaseDO setMinOkLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MIN_OK_LIMIT_QS_CODE", 19, 0, true);
		this.minOkLimitQsCode = aValue;
		return this;
	}


	public Long getMinScrapQsCode() {
		return minScrapQsCode;
	}

	public GloRcDataBaseDO setMinScrapQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MIN_SCRAP_QS_CODE", 19, 0, true);
		this.minScrapQsCode = aValue;
		return this;
	}

	public Integer getMeasureSeries() {
		return measureSeries;
	}

	public GloRcDataBaseDO setMeasureSeries(Integer aValue) {
		// Checked as a nullable Integer of length 9.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "MEASURE_SERIES", 9, 0, true);
		this.measureSeries = aValue;
		return this;
	}

	public Long getSampleDefinitionId() {
		return sampleDefinitionId;
	}

	public GloRcDataBaseDO setSampleDefinitionId(Long aValue) {
		// Checked as a nullable Long of length 19; no label or lookup is tied to it here.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "SAMPLE_DEFINITION_ID", 19, 0, true);
		this.sampleDefinitionId = aValue;
		return this;
	}


	public MAJORPRESET getCpMajorPreset() {
		// MAJORPRESET comes from GloQsCodeDO and is decoded from the stored integer on every call.
		return MAJORPRESET.getForFlag(cpMajorPreset);
	}
	public GloRcDataBaseDO setCpMajorPreset(MAJORPRESET aValue) {
		// Null clears, UNDEF is ignored and keeps the previous preset, and any other constant
		// stores its flag. The seven other preset setters below repeat this rule for their own
		// fields.
		if (aValue == null) {
			cpMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			cpMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getCpkMajorPreset() {
		return MAJORPRESET.getForFlag(cpkMajorPreset);
	}
	public GloRcDataBaseDO setCpkMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			cpkMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			cpkMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getMaxLimMajorPreset() {
		return MAJORPRESET.getForFlag(maxLimMajorPreset);
	}
	public GloRcDataBaseDO setMaxLimMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			maxLimMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			maxLimMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getMinLimMajorPreset() {
		return MAJORPRESET.getForFlag(minLimMajorPreset);
	}
	public GloRcDataBaseDO setMinLimMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			minLimMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			minLimMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getMaxOkMajorPreset() {
		return MAJORPRESET.getForFlag(maxOkMajorPreset);
	}
	public GloRcDataBaseDO setMaxOkMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			maxOkMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			maxOkMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getMinOkMajorPreset() {
		return MAJORPRESET.getForFlag(minOkMajorPreset);
	}
	public GloRcDataBaseDO setMinOkMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			minOkMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			minOkMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getMaxScrpMajorPreset() {
		return MAJORPRESET.getForFlag(maxScrpMajorPreset);
	}
	public GloRcDataBaseDO setMaxScrpMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			maxScrpMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			maxScrpMajorPreset = aValue.getFlag();
		}
		return this;
	}
	
	public MAJORPRESET getMinScrpMajorPreset() {
		return MAJORPRESET.getForFlag(minScrpMajorPreset);
	}
	public GloRcDataBaseDO setMinScrpMajorPreset(MAJORPRESET aValue) {
		if (aValue == null) {
			minScrpMajorPreset = null;
		} else if (aValue != MAJORPRESET.UNDEF) {
			minScrpMajorPreset = aValue.getFlag();
		}
		return this;
	}

	public Long getFormulaId() {
		return formulaId;
	}
	public GloRcDataBaseDO setFormulaId(Long aValue) {
		// The seven formula id setters check a nullable length-19 Long and store it; no other
		// field changes with them.
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_ID", 19, 0, true);
		this.formulaId = aValue;
		return this;
	}

	public Long getFormulaMaxId() {
		return formulaMaxId;
	}
	public GloRcDataBaseDO setFormulaMaxId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_MAX_ID", 19, 0, true);
		this.formulaMaxId = aValue;
		return this;
	}

	public Long getFormulaMaxOkId() {
		return formulaMaxOkId;
	}
	public GloRcDataBaseDO setFormulaMaxOkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_MAX_OK_ID", 19, 0, true);
		this.formulaMaxOkId = aValue;
		return this;
	}

	public Long getFormulaMaxScrapId() {
		return formulaMaxScrapId;
	}
	public GloRcDataBaseDO setFormulaMaxScrapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_MAX_SCRAP_ID", 19, 0, true);
		this.formulaMaxScrapId = aValue;
		return this;
	}

	public Long getFormulaMinId() {
		return formulaMinId;
	}
	public GloRcDataBaseDO setFormulaMinId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_MIN_ID", 19, 0, true);
		this.formulaMinId = aValue;
		return this;
	}

	public Long getFormulaMinOkId() {
		return formulaMinOkId;
	}
	public GloRcDataBaseDO setFormulaMinOkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_MIN_OK_ID", 19, 0, true);
		this.formulaMinOkId = aValue;
		return this;
	}

	public Long getFormulaMinScrapId() {
		return formulaMinScrapId;
	}
	public GloRcDataBaseDO setFormulaMinScrapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_DATA_BASE", "FORMULA_MIN_SCRAP_ID", 19, 0, true);
		this.formulaMinScrapId = aValue;
		return this;
	}
	
	/**
	 * Turns the integer into text and parses that as a Boolean. 1 and 0 go in as the strings 1 and
	 * 0, while a null field goes in as the four-letter string null because of String.valueOf. The
	 * result in each case depends on ValueParser.format.
	 */
	public Boolean isMinDisabled() {
		return ValueParser.format(Boolean.class, String.valueOf(minDisabled));
	}
	public GloRcDataBaseDO setMinDisabled(Boolean aValue) {
		// true becomes 1 and false becomes 0, and only then does testFormat run with length 1.
		// Null skips the check and clears the column.
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "RC_DATA_BASE", "MIN_DISABLED", 1, 0, true);
		}
		this.minDisabled = temp;
		return this;
	}	
	
	/**
	 * Reads maxDisabled the same way as isMinDisabled.
	 */
	public Boolean isMaxDisabled() {
		return ValueParser.format(Boolean.class, String.valueOf(maxDisabled));
	}
	/**
	 * Same encoding as setMinDisabled: true is stored as 1, false as 0, and null stays null.
	 */
	public GloRcDataBaseDO setMaxDisabled(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "RC_DATA_BASE", "MAX_DISABLED", 1, 0, true);
		}
		this.maxDisabled = temp;
		return this;
	}
	
	/**
	 * Compares all persisted column fields, each null-safe, and ignores the transient labels and
	 * the cached converter. Enum columns compare by their stored flag and Date fields by
	 * milliseconds. Double fields compare by Double.equals, under which 0.0 and -0.0 differ and
	 * NaN equals NaN.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Requires the exact runtime class, so instances of two different subclasses are never
		// equal, even with identical column values.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		// Each block below has the same shape: both null passes, exactly one null fails, otherwise
		// the field's equals decides. The first mismatch returns false.
		final GloRcDataBaseDO other = (GloRcDataBaseDO) aObject;
		if (this.confidenceInterval == null) {
			if (other.confidenceInterval != null) {
				return false;
			}
		} else if (!confidenceInterval.equals(other.confidenceInterval)) {
			return false;
		}
		if (this.cpGruen == null) {
			if (other.cpGruen != null) {
				return false;
			}
		} else if (!cpGruen.equals(other.cpGruen)) {
			return false;
		}
		if (this.cpkGruen == null) {
			if (other.cpkGruen != null) {
				return false;
			}
		} else if (!cpkGruen.equals(other.cpkGruen)) {
			return false;
		}
		if (this.cpkRot == null) {
			if (other.cpkRot != null) {
				return false;
			}
		} else if (!cpkRot.equals(other.cpkRot)) {
			return false;
		}
		if (this.cpRot == null) {
			if (other.cpRot != null) {
				return false;
			}
		} else if (!cpRot.equals(other.cpRot)) {
			return false;
		}
		// The constructor sets created and stamp to the current time. Two freshly built objects
		// are therefore equal only if both were built within the same millisecond or their dates
		// were later set to match.
		if (this.created == null) {
			if (other.created != null) {
				return false;
			}
		} else if (!created.equals(other.created)) {
			return false;
		}
		if (this.distributionType == null) {
			if (other.distributionType != null) {
				return false;
			}
		} else if (!distributionType.equals(other.distributionType)) {
			return false;
		}
		if (this.maxVal == null) {
			if (other.maxVal != null) {
				return false;
			}
		} else if (!maxVal.equals(other.maxVal)) {
			return false;
		}
		if (this.maxValEgAus == null) {
			if (other.maxValEgAus != null) {
				return false;
			}
		} else if (!maxValEgAus.equals(other.maxValEgAus)) {
			return false;
		}
		if (this.maxValEgOk == null) {
			if (other.maxValEgOk != null) {
				return false;
			}
		} else if (!maxValEgOk.equals(other.maxValEgOk)) {
			return false;
		}
		if (this.messtyp == null) {
			if (other.messtyp != null) {
				return false;
			}
		} else if (!messtyp.equals(other.messtyp)) {
			return false;
		}
		if (this.minVal == null) {
			if (other.minVal != null) {
				return false;
			}
		} else if (!minVal.equals(other.minVal)) {
			return false;
		}
		if (this.minValEgAus == null) {
			if (other.minValEgAus != null) {
				return false;
			}
		} else if (!minValEgAus.equals(other.minValEgAus)) {
			return false;
		}
		if (this.minValEgOk == null) {
			if (other.minValEgOk != null) {
				return false;
			}
		} else if (!minValEgOk.equals(other.minValEgOk)) {
			return false;
		}
		if (this.name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (this.nomVal == null) {
			if (other.nomVal != null) {
				return false;
			}
		} else if (!nomVal.equals(other.nomVal)) {
			return false;
		}
		// nr is a Double, so 0.0 and -0.0 count as different values here.
		if (this.nr == null) {
			if (other.nr != null) {
				return false;
			}
		} else if (!nr.equals(other.nr)) {
			return false;
		}
		if (this.rauschfaktor == null) {
			if (other.rauschfaktor != null) {
				return false;
			}
		} else if (!rauschfaktor.equals(other.rauschfaktor)) {
			return false;
		}
		if (this.remark == null) {
			if (other.remark != null) {
				return false;
			}
		} else if (!remark.equals(other.remark)) {
			return false;
		}
		if (this.stamp == null) {
			if (other.stamp != null) {
				return false;
			}
		} else if (!stamp.equals(other.stamp)) {
			return false;
		}
		if (this.toleranz == null) {
			if (other.toleranz != null) {
				return false;
			}
		} else if (!toleranz.equals(other.toleranz)) {
			return false;
		}
		// typ is compared as the stored letter, not as the decoded TYP constant.
		if (this.typ == null) {
			if (other.typ != null) {
				return false;
			}
		} else if (!typ.equals(other.typ)) {
			return false;
		}
		if (this.unit == null) {
			if (other.unit != null) {
				return false;
			}
		} else if (!unit.equals(other.unit)) {
			return false;
		}
		if (this.userId == null) {
			if (other.userId != null) {
				return false;
			}
		} else if (!userId.equals(other.userId)) {
			return false;
		}
		if (this.visible == null) {
			if (other.visible != null) {
				return false;
			}
		} else if (!visible.equals(other.visible)) {
			return false;
		}
		if (this.weighting == null) {
			if (other.weighting != null) {
				return false;
			}
		} else if (!weighting.equals(other.weighting)) {
			return false;
		}
		if (this.cleanupMode == null) {
			if (other.cleanupMode != null) {
				return false;
			}
		} else if (!cleanupMode.equals(other.cleanupMode)) {
			return false;
		}
		if (this.tpType == null) {
			if (other.tpType != null) {
				return false;
			}
		} else if (!tpType.equals(other.tpType)) {
			return false;
		}
		if (this.cpkViolationQsCode == null) {
			if (other.cpkViolationQsCode != null) {
				return false;
			}
		} else if (!cpkViolationQsCode.equals(other.cpkViolationQsCode)) {
			return false;
		}
		if (this.cpViolationQsCode == null) {
			if (other.cpViolationQsCode != null) {
				return false;
			}
		} else if (!cpViolationQsCode.equals(other.cpViolationQsCode)) {
			return false;
		}
		
		if (this.maxLimitQsCode == null) {
			if (other.maxLimitQsCode != null) {
				return false;
			}
		} else if (!maxLimitQsCode.equals(other.maxLimitQsCode)) {
			return false;
		}
		if (this.maxOkLimitQsCode == null) {
			if (other.maxOkLimitQsCode != null) {
				return false;
			}
		} else if (!maxOkLimitQsCode.equals(other.maxOkLimitQsCode)) {
			return false;
		}
		if (this.maxScrapQsCode == null) {
			if (other.maxScrapQsCode != null) {
				return false;
			}
		} else if (!maxScrapQsCode.equals(other.maxScrapQsCode)) {
			return false;
		}
		if (this.minLimitQsCode == null) {
			if (other.minLimitQsCode != null) {
				return false;
			}
		} else if (!minLimitQsCode.equals(other.minLimitQsCode)) {
			return false;
		}
		if (this.minOkLimitQsCode == null) {
			if (other.minOkLimitQsCode != null) {
				return false;
			}
		} else if (!minOkLimitQsCode.equals(other.minOkLimitQsCode)) {
			return false;
		}
		if (this.minScrapQsCode == null) {
			if (other.minScrapQsCode != null) {
				return false;
			}
		} else if (!minScrapQsCode.equals(other.minScrapQsCode)) {
			return false;
		}
		if (this.measureSeries == null) {
			if (other.measureSeries != null) {
				return false;
			}
		} else if (!measureSeries.equals(other.measureSeries)) {
			return false;
		}
		if (this.sampleDefinitionId == null) {
			if (other.sampleDefinitionId != null) {
				return false;
			}
		} else if (!sampleDefinitionId.equals(other.sampleDefinitionId)) {
			return false;
		}
		if (this.cpMajorPreset == null) {
			if (other.cpMajorPreset != null) {
				return false;
			}
		} else if (!cpMajorPreset.equals(other.cpMajorPreset)) {
			return false;
		}
		if (this.cpkMajorPreset == null) {
			if (other.cpkMajorPreset != null) {
				return false;
			}
		} else if (!cpkMajorPreset.equals(other.cpkMajorPreset)) {
			return false;
		}
		if (this.maxLimMajorPreset == null) {
			if (other.maxLimMajorPreset != null) {
				return false;
			}
		} else if (!maxLimMajorPreset.equals(other.maxLimMajorPreset)) {
			return false;
		}
		if (this.minLimMajorPreset == null) {
			if (other.minLimMajorPreset != null) {
				return false;
			}
		} else if (!minLimMajorPreset.equals(other.minLimMajorPreset)) {
			return false;
		}
		if (this.maxOkMajorPreset == null) {
			if (other.maxOkMajorPreset != null) {
				return false;
			}
		} else if (!maxOkMajorPreset.equals(other.maxOkMajorPreset)) {
			return false;
		}
		if (this.minOkMajorPreset == null) {
			if (other.minOkMajorPreset != null) {
				return false;
			}
		} else if (!minOkMajorPreset.equals(other.minOkMajorPreset)) {
			return false;
		}
		if (this.maxScrpMajorPreset == null) {
			if (other.maxScrpMajorPreset != null) {
				return false;
			}
		} else if (!maxScrpMajorPreset.equals(other.maxScrpMajorPreset)) {
			return false;
		}
		if (this.minScrpMajorPreset == null) {
			if (other.minScrpMajorPreset != null) {
				return false;
			}
		} else if (!minScrpMajorPreset.equals(other.minScrpMajorPreset)) {
			return false;
		}
		if (this.formulaId == null) {
			if (other.formulaId != null) {
				return false;
			}
		} else if (!formulaId.equals(other.formulaId)) {
			return false;
		}
		if (this.formulaMaxId == null) {
			if (other.formulaMaxId != null) {
				return false;
			}
		} else if (!formulaMaxId.equals(other.formulaMaxId)) {
			return false;
		}
		if (this.formulaMaxOkId == null) {
			if (other.formulaMaxOkId != null) {
				return false;
			}
		} else if (!formulaMaxOkId.equals(other.formulaMaxOkId)) {
			return false;
		}
		if (this.formulaMaxScrapId == null) {
			if (other.formulaMaxScrapId != null) {
				return false;
			}
		} else if (!formulaMaxScrapId.equals(other.formulaMaxScrapId)) {
			return false;
		}
		if (this.formulaMinId == null) {
			if (other.formulaMinId != null) {
				return false;
			}
		} else if (!formulaMinId.equals(other.formulaMinId)) {
			return false;
		}
		if (this.formulaMinOkId == null) {
			if (other.formulaMinOkId != null) {
				return false;
			}
		} else if (!formulaMinOkId.equals(other.formulaMinOkId)) {
			return false;
		}
		if (this.formulaMinScrapId == null) {
			if (other.formulaMinScrapId != null) {
				return false;
			}
		} else if (!formulaMinScrapId.equals(other.formulaMinScrapId)) {
			return false;
		}
		
		// The disabled flags compare as stored integers, so 1, 0 and null are three distinct
		// states.
		if (this.minDisabled == null) {
			if (other.minDisabled != null) {
				return false;
			}
		} else if (!minDisabled.equals(other.minDisabled)) {
			return false;
		}
		if (this.maxDisabled == null) {
			if (other.maxDisabled != null) {
				return false;
			}
		} else if (!maxDisabled.equals(other.maxDisabled)) {
			return false;
		}
		
		return true;
	}

	/**
	 * Folds each non-null field into the result with multiplier 31, in the same order equals
	 * checks them; null fields are skipped, not mixed in as 0. If only confidenceInterval held 2,
	 * the result would be 31 * 1 + 2 = 33. Every persisted field counts, so changing any of them
	 * changes the hash, and an entity must not be modified while it sits in a hash-based
	 * collection.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.confidenceInterval != null) {
			hashCode = PRIME * hashCode + confidenceInterval.hashCode();
		}
		if (this.cpGruen != null) {
			hashCode = PRIME * hashCode + cpGruen.hashCode();
		}
		if (this.cpkGruen != null) {
			hashCode = PRIME * hashCode + cpkGruen.hashCode();
		}
		if (this.cpkRot != null) {
			hashCode = PRIME * hashCode + cpkRot.hashCode();
		}
		if (this.cpRot != null) {
			hashCode = PRIME * hashCode + cpRot.hashCode();
		}
		// Date.hashCode derives from the millisecond time, so created and stamp also make the
		// hashes of otherwise identical new objects differ.
		if (this.created != null) {
			hashCode = PRIME * hashCode + created.hashCode();
		}
		if (this.distributionType != null) {
			hashCode = PRIME * hashCode + distributionType.hashCode();
		}
		if (this.maxVal != null) {
			hashCode = PRIME * hashCode + maxVal.hashCode();
		}
		if (this.maxValEgAus != null) {
			hashCode = PRIME * hashCode + maxValEgAus.hashCode();
		}
		if (this.maxValEgOk != null) {
			hashCode = PRIME * hashCode + maxValEgOk.hashCode();
		}
		if (this.messtyp != null) {
			hashCode = PRIME * hashCode + messtyp.hashCode();
		}
		if (this.minVal != null) {
			hashCode = PRIME * hashCode + minVal.hashCode();
		}
		if (this.minValEgAus != null) {
			hashCode = PRIME * hashCode + minValEgAus.hashCode();
		}
		if (this.minValEgOk != null) {
			hashCode = PRIME * hashCode + minValEgOk.hashCode();
		}
		if (this.name != null) {
			hashCode = PRIME * hashCode + name.hashCode();
		}
		if (this.nomVal != null) {
			hashCode = PRIME * hashCode + nomVal.hashCode();
		}
		if (this.nr != null) {
			hashCode = PRIME * hashCode + nr.hashCode();
		}
		if (this.rauschfaktor != null) {
			hashCode = PRIME * hashCode + rauschfaktor.hashCode();
		}
		if (this.remark != null) {
			hashCode = PRIME * hashCode + remark.hashCode();
		}
		if (this.stamp != null) {
			hashCode = PRIME * hashCode + stamp.hashCode();
		}
		if (this.toleranz != null) {
			hashCode = PRIME * hashCode + toleranz.hashCode();
		}
		if (this.typ != null) {
			hashCode = PRIME * hashCode + typ.hashCode();
		}
		if (this.unit != null) {
			hashCode = PRIME * hashCode + unit.hashCode();
		}
		if (this.userId != null) {
			hashCode = PRIME * hashCode + userId.hashCode();
		}
		if (this.visible != null) {
			hashCode = PRIME * hashCode + visible.hashCode();
		}
		if (this.weighting != null) {
			hashCode = PRIME * hashCode + weighting.hashCode();
		}
		if (this.cleanupMode != null) {
			hashCode = PRIME * hashCode + cleanupMode.hashCode();
		}
		if (this.tpType != null) {
			hashCode = PRIME * hashCode + tpType.hashCode();
		}
		if (this.cpkViolationQsCode != null) {
			hashCode = PRIME * hashCode + cpkViolationQsCode.hashCode();
		}
		if (this.cpViolationQsCode != null) {
			hashCode = PRIME * hashCode + cpViolationQsCode.hashCode();
		}
		
		if (this.maxLimitQsCode != null) {
			hashCode = PRIME * hashCode + maxLimitQsCode.hashCode();
		}
		if (this.maxOkLimitQsCode != null) {
			hashCode = PRIME * hashCode + maxOkLimitQsCode.hashCode();
		}
		if (this.maxScrapQsCode != null) {
			hashCode = PRIME * hashCode + maxScrapQsCode.hashCode();
		}
		if (this.minLimitQsCode != null) {
			hashCode = PRIME * hashCode + minLimitQsCode.hashCode();
		}
		if (this.minOkLimitQsCode != null) {
			hashCode = PRIME * hashCode + minOkLimitQsCode.hashCode();
		}
		if (this.minScrapQsCode != null) {
			hashCode = PRIME * hashCode + minScrapQsCode.hashCode();
		}
		if (this.measureSeries != null) {
			hashCode = PRIME * hashCode + measureSeries.hashCode();
		}
		if (this.sampleDefinitionId != null) {
			hashCode = PRIME * hashCode + sampleDefinitionId.hashCode();
		}
		if (this.cpMajorPreset != null) {
			hashCode = PRIME * hashCode + cpMajorPreset.hashCode();
		}
		if (this.cpkMajorPreset != null) {
			hashCode = PRIME * hashCode + cpkMajorPreset.hashCode();
		}
		if (this.maxLimMajorPreset != null) {
			hashCode = PRIME * hashCode + maxLimMajorPreset.hashCode();
		}
		if (this.minLimMajorPreset != null) {
			hashCode = PRIME * hashCode + minLimMajorPreset.hashCode();
		}
		if (this.maxOkMajorPreset != null) {
			hashCode = PRIME * hashCode + maxOkMajorPreset.hashCode();
		}
		if (this.minOkMajorPreset != null) {
			hashCode = PRIME * hashCode + minOkMajorPreset.hashCode();
		}
		if (this.maxScrpMajorPreset != null) {
			hashCode = PRIME * hashCode + maxScrpMajorPreset.hashCode();
		}
		if (this.minScrpMajorPreset != null) {
			hashCode = PRIME * hashCode + minScrpMajorPreset.hashCode();
		}
		if (this.formulaId != null) {
			hashCode = PRIME * hashCode + formulaId.hashCode();
		}
		if (this.formulaMaxId != null) {
			hashCode = PRIME * hashCode + formulaMaxId.hashCode();
		}
		if (this.formulaMaxOkId != null) {
			hashCode = PRIME * hashCode + formulaMaxOkId.hashCode();
		}
		if (this.formulaMaxScrapId != null) {
			hashCode = PRIME * hashCode + formulaMaxScrapId.hashCode();
		}
		if (this.formulaMinId != null) {
			hashCode = PRIME * hashCode + formulaMinId.hashCode();
		}
		if (this.formulaMinOkId != null) {
			hashCode = PRIME * hashCode + formulaMinOkId.hashCode();
		}
		if (this.formulaMinScrapId != null) {
			hashCode = PRIME * hashCode + formulaMinScrapId.hashCode();
		}
		if (this.minDisabled != null) {
			hashCode = PRIME * hashCode + minDisabled.hashCode();
		}
		if (this.maxDisabled != null) {
			hashCode = PRIME * hashCode + maxDisabled.hashCode();
		}
		
		
		// Overflow in the multiplications wraps around as Java int arithmetic defines, so the
		// value stays deterministic.
		return hashCode;
	}

	@Override
	public String toString() {
		// The default string form passes true for trace to the overload below.
		return toString(true);
	}

	public String toString(boolean trace) {
		// Formatting is delegated to DataObjectUtility, with the trace flag passed through
		// unchanged.
		return DataObjectUtility.toString(this, trace);
	}

	public String getCpViolationQsCodeKurzBez() {
		return cpViolationQsCodeKurzBez;
	}

	/**
	 * The label setters return void, unlike the persistent-column setters that return this, so
	 * they cannot be chained.
	 */
	public void setCpViolationQsCodeKurzBez(String cpViolationQsCodeKurzBez) {
		this.cpViolationQsCodeKurzBez = cpViolationQsCodeKurzBez;
	}

	public String getCpViolationQsCodeNr() {
		return cpViolationQsCodeNr;
	}

	public void setCpViolationQsCodeNr(String cpViolationQsCodeNr) {
		this.cpViolationQsCodeNr = cpViolationQsCodeNr;
	}

	public String getCpkViolationQsCodeKurzBez() {
		return cpkViolationQsCodeKurzBez;
	}

	public void setCpkViolationQsCodeKurzBez(String cpkViolationQsCodeKurzBez) {
		this.cpkViolationQsCodeKurzBez = cpkViolationQsCodeKurzBez;
	}

	public String getCpkViolationQsCodeNr() {
		return cpkViolationQsCodeNr;
	}

	public void setCpkViolationQsCodeNr(String cpkViolationQsCodeNr) {
		this.cpkViolationQsCodeNr = cpkViolationQsCodeNr;
	}

	public String getMaxLimitQsCodeKurzBez() {
		return maxLimitQsCodeKurzBez;
	}

	public void setMaxLimitQsCodeKurzBez(String maxLimitQsCodeKurzBez) {
		this.maxLimitQsCodeKurzBez = maxLimitQsCodeKurzBez;
	}

	public String getMaxLimitQsCodeNr() {
		return maxLimitQsCodeNr;
	}

	public void setMaxLimitQsCodeNr(String maxLimitQsCodeNr) {
		this.maxLimitQsCodeNr = maxLimitQsCodeNr;
	}

	public String getMaxOkLimitQsCodeKurzBez() {
		return maxOkLimitQsCodeKurzBez;
	}

	public void setMaxOkLimitQsCodeKurzBez(String maxOkLimitQsCodeKurzBez) {
		this.maxOkLimitQsCodeKurzBez = maxOkLimitQsCodeKurzBez;
	}

	public String getMaxOkLimitQsCodeNr() {
		return maxOkLimitQsCodeNr;
	}

	public void setMaxOkLimitQsCodeNr(String maxOkLimitQsCodeNr) {
		this.maxOkLimitQsCodeNr = maxOkLimitQsCodeNr;
	}

	public String getMaxScrapLimiQsCodeKurzBez() {
		return maxScrapLimiQsCodeKurzBez;
	}

	public void setMaxScrapLimiQsCodeKurzBez(String maxScrapLimiQsCodeKurzBez) {
		this.maxScrapLimiQsCodeKurzBez = maxScrapLimiQsCodeKurzBez;
	}

	public String getMaxScrapLimitQsCodeNr() {
		return maxScrapLimitQsCodeNr;
	}

	public void setMaxScrapLimitQsCodeNr(String maxScrapLimitQsCodeNr) {
		this.maxScrapLimitQsCodeNr = maxScrapLimitQsCodeNr;
	}

	public String getMinLimitQsCodeKurzBez() {
		return minLimitQsCodeKurzBez;
	}

	public void setMinLimitQsCodeKurzBez(String minLimitQsCodeKurzBez) {
		this.minLimitQsCodeKurzBez = minLimitQsCodeKurzBez;
	}

	public String getMinLimitQsCodeNr() {
		return minLimitQsCodeNr;
	}

	public void setMinLimitQsCodeNr(String minLimitQsCodeNr) {
		this.minLimitQsCodeNr = minLimitQsCodeNr;
	}

	public String getMinOkLimitQsCodeKurzBez() {
		return minOkLimitQsCodeKurzBez;
	}

	public void setMinOkLimitQsCodeKurzBez(String minOkLimitQsCodeKurzBez) {
		this.minOkLimitQsCodeKurzBez = minOkLimitQsCodeKurzBez;
	}

	public String getMinOkLimitQsCodeNr() {
		return minOkLimitQsCodeNr;
	}

	public void setMinOkLimitQsCodeNr(String minOkLimitQsCodeNr) {
		this.minOkLimitQsCodeNr = minOkLimitQsCodeNr;
	}

	public String getMinScrapLimiQsCodeKurzBez() {
		return minScrapLimiQsCodeKurzBez;
	}

	public void setMinScrapLimiQsCodeKurzBez(String minScrapLimiQsCodeKurzBez) {
		this.minScrapLimiQsCodeKurzBez = minScrapLimiQsCodeKurzBez;
	}

	public String getMinScrapLimitQsCodeNr() {
		return minScrapLimitQsCodeNr;
	}

	public void setMinScrapLimitQsCodeNr(String minScrapLimitQsCodeNr) {
		this.minScrapLimitQsCodeNr = minScrapLimitQsCodeNr;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupStepName() {
		return groupStepName;
	}

	public void setGroupStepName(String groupStepName) {
		this.groupStepName = groupStepName;
	}
	
	public String getPvoName() {
		return pvoName;
	}

	public void setPvoName(String pvoName) {
		this.pvoName = pvoName;
	}
	
	/**
	 * Caches the converter for getConvertToDecimalMesstyp. It is transient, starts null and is
	 * left out of equals and hashCode.
	 */
	@Transient
	ConvertToDecimal convertToDecimal = null;
	
	/**
	 * Reuses the cached converter while the string form of its flag equals messtyp, and rebuilds
	 * it otherwise. A null or empty messtyp gets DECIMAL_EN; any other value gets the converter
	 * for that flag, which is replaced by DECIMAL_EN and logged when not numeric. With a null
	 * messtyp the equals test never passes, so every call rebuilds. After a fallback, the test
	 * passes only if messtyp equals DECIMAL_EN's flag, so an unknown messtyp is looked up and
	 * logged again on each call.
	 */
	public ConvertToDecimal getConvertToDecimalMesstyp() {
		if(convertToDecimal == null || !String.valueOf(convertToDecimal.getFlag()).equals(messtyp)) { // String comparison is necessary for NULL values!
			convertToDecimal = ConvertToDecimal.DECIMAL_EN;
			if(messtyp != null && !messtyp.isEmpty()) {
				convertToDecimal = ConvertToDecimal.getForFlag(messtyp);						
				// isNumeric decides whether the looked-up converter is kept. A non-numeric one is
				// swapped for DECIMAL_EN before the error line is written, so the log names the
				// fallback.
				if(!convertToDecimal.isNumeric()) {
					convertToDecimal = ConvertToDecimal.DECIMAL_EN;
					LogHandler.error("GloRcDataBaseDO.getConvertToDecimalMesstyp: Unknown Messtyp " + messtyp + ". Using " + convertToDecimal);
				}
			}			
		}
		return convertToDecimal;
	}    
    
	/**
	 * Parses minVal with the converter picked from messtyp. IllegalArgumentException is declared
	 * for text the converter rejects, and how a null minVal converts is up to ConvertToDecimal.
	 */
	public double getMin() throws IllegalArgumentException {		
		return getConvertToDecimalMesstyp().convert(minVal);
	}
	 
	/**
	 * Same as getMin, for maxVal.
	 */
	public double getMax() throws IllegalArgumentException {		
		return getConvertToDecimalMesstyp().convert(maxVal);
	}
	
	/**
	 * Same, for nomVal; the EgOk and EgAus helpers call it only when their percentage is set.
	 */
	public double getNom() throws IllegalArgumentException {		
		return getConvertToDecimalMesstyp().convert(nomVal);
	}
	
	/**
	 * Returns min unchanged when there is no MIN_VAL_EG_OK percentage; otherwise it scales the
	 * distance from nominal down to min. With nom 10, min 8 and percentage 50, the result is 10 -
	 * (10 - 8) * 50 / 100 = 9. A percentage under 100 moves the bound toward nominal, and one
	 * above 100 moves it beyond min.
	 */
	public double getMinEgOk() {
		double min = getMin();
		double minOk = min;
		if(getMinValEgOk() != null) {
			double nom = getNom();
			// The percentage is parsed by ValueParser as a plain Double, independent of messtyp,
			// while min and nom go through the messtyp converter.
			minOk = nom - (nom - min) * ValueParser.format(Double.class, getMinValEgOk()) / 100.0;
		}
		return minOk;
	}
		
	/**
	 * Same scaling with MIN_VAL_EG_AUS: nom 10, min 8 and percentage 150 give 10 - 2 * 1.5 = 7.
	 * getMin runs first whether or not the percentage is set, so an unparseable minVal fails here
	 * too.
	 */
	public double getMinEgAus() {
		double min = getMin();
		double minAus = min;
		if(getMinValEgAus() != null) {
			double nom = getNom();
			minAus = nom - (nom - min) * ValueParser.format(Double.class, getMinValEgAus()) / 100.0;
		}
		return minAus;
	}
	
	/**
	 * Mirror image for the upper side, adding to nominal: nom 10, max 13 and percentage 80 give 10
	 * + (13 - 10) * 80 / 100 = 12.4. Without MAX_VAL_EG_OK the result is just max.
	 */
	public double getMaxEgOk() {			
		double max = getMax();
		double maxOk = max;
		if(getMaxValEgOk() != null) {
			double nom = getNom();
			maxOk = nom + (max - nom) * ValueParser.format(Double.class, getMaxValEgOk()) / 100.0;
		}
		return maxOk;
	}
	
	/**
	 * Same with MAX_VAL_EG_AUS: nom 10, max 13 and percentage 120 give 10 + 3 * 1.2 = 13.6.
	 */
	public double getMaxEgAus() {
		double max = getMax();
		double maxAus = max;
		if(getMaxValEgAus() != null) {
			double nom = getNom();
			maxAus = nom + (max - nom) * ValueParser.format(Double.class, getMaxValEgAus()) / 100.0;
		}
		return maxAus;
	}
	

	
}
