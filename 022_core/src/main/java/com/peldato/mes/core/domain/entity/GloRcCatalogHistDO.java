/*
 * Maps one row of the GLO.RC_CATALOG_HIST table as a JPA entity carrying a catalog entry's min,
 * max and nominal values, capability thresholds, QS code and formula ids, major presets and flags,
 * plus the change stamp, change user, change comment and deleted stamp required by
 * HistoryDataObject. A row is identified by the composite key of id, version and change stamp, and
 * equals and hashCode look at those three fields alone. Plain setters hand each value, with its
 * column's nullability, length and precision, to DataObjectUtility.testFormat before storing it.
 * Enum-typed properties are stored as flags and turned back into constants on read, dates are
 * copied in and out, and the nested COLUMN enum describes every column for code that works through
 * ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "RC_CATALOG_HIST", schema = "GLO")
@IdClass(GloRcCatalogHistDOBranchKey.class)
public class GloRcCatalogHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1509542062L;

	/**
	 * Per-column metadata exposed through ColumnInfo, listed in the same order as the fields
	 * below; each constant carries a resource id, a nullable flag, a maximum length and the Java
	 * type that callers see, which for flag-backed columns is the enum type rather than the stored
	 * Integer or String.
	 */
	public enum COLUMN implements ColumnInfo {

  
		/**
		 * The first argument is the resource id; a value of zero makes toString fall back to the
		 * constant's own name, and every column above the four history columns uses zero.
		 */
		ID(0, false, 19, Long.class),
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
		TYP(0, false, 1, GloRcDataBaseDO.TYP.class),
		UNIT(0, true, 20, String.class),
		USER_ID(0, false, 19, Long.class),
		VISIBLE(0, true, 1, String.class),
		WEIGHTING(0, true, 1, Weighting.class),
		CLEANUP_MODE(0, false, 3, GloRcDataBaseDO.CLEANUPMODE.class),
		VERSION(0, false, 9, Integer.class),
		STATE(0, false, 1, GloRcCatalogDO.STATE.class),
		TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class),
		RC_CATALOG_GROUP_ID(0, true, 19, Long.class),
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
		CP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		CPK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		MAX_LIM_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		MIN_LIM_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		MAX_OK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		MIN_OK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		MAX_SCRP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		MIN_SCRP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
		FORMULA_ID(0, true, 19, Long.class),
		FORMULA_MAX_ID(0, true, 19, Long.class),
		FORMULA_MAX_OK_ID(0, true, 19, Long.class),
		FORMULA_MAX_SCRAP_ID(0, true, 19, Long.class),
		FORMULA_MIN_ID(0, true, 19, Long.class),
		FORMULA_MIN_OK_ID(0, true, 19, Long.class),
		FORMULA_MIN_SCRAP_ID(0, true, 19, Long.class),
		MIN_DISABLED(0, true, 1, Boolean.class),
		MAX_DISABLED(0, true, 1, Boolean.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		/**
		 * Raw Class, not Class<?>, since the constants mix wrapper types, Date and several enum
		 * types.
		 */
		private final Class type;

		 /**
		  * Arguments arrive as resource id, nullable, max length and type, while the fields are
		  * assigned in a different order; the order of assignment has no effect, but new constants
		  * must pass their values in the declared parameter order.
		  */
		 COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// A positive resource id selects a display name from the shared ResourcePool, so for
			// CHANGE_STAMP the string comes from the pool, while for NAME (id 0) it is simply
			// "NAME".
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
	 * First part of the composite key; it is not nullable, and hashCode throws if it is still
	 * null.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable = false)
		@Id
	private Long id;
	

	public Long getId() {
		return id;
	}

	/**
	 * Passes false for nullable, so a null id goes to testFormat as a non-nullable column value;
	 * if testFormat throws, the assignment below is skipped and the old id stays.
	 */
	public GloRcCatalogHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "ID", 19, 0, false);

		this.id = aValue;

		return this;
	}
	
	/**
	 * Stored as the Integer flag of a ConfidenceInterval, not the enum itself, so the database
	 * column holds a one-digit number.
	 */
	@Column(name = "CONFIDENCE_INTERVAL", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer confidenceInterval;
	
	/**
	 * Converts the stored flag back into a constant on each call; what comes back for a null flag
	 * is decided by ConfidenceInterval.getForFlag.
	 */
	public ConfidenceInterval getConfidenceInterval() {
		return ConfidenceInterval.getForFlag(confidenceInterval);
	}
	
	/**
	 * No testFormat check here: null clears the column and any other constant stores its flag
	 * unchanged.
	 */
	public GloRcCatalogHistDO setConfidenceInterval(ConfidenceInterval aValue) {
		if (aValue != null) {			
			this.confidenceInterval = aValue.getFlag();			
		} else {
			this.confidenceInterval = null;
		}
		
		return this;
	}
	
	/**
	 * Precision 2 with length 3, and the setter passes the same 3 and 2 to testFormat; the three
	 * other capability columns (CPK_GRUEN, CPK_ROT, CP_ROT) use identical settings.
	 */
	@Column(name = "CP_GRUEN", precision = 2, length = 3, table = "RC_CATALOG_HIST", nullable=true)
	private Double cpGruen;
	

	public Double getCpGruen() {
		return cpGruen;
	}

	/**
	 * Validation runs before assignment, so if testFormat throws, cpGruen keeps its previous value
	 * and the object is not left half updated.
	 */
	public GloRcCatalogHistDO setCpGruen(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CP_GRUEN", 3, 2, false);

		this.cpGruen = aValue;

		return this;
	}
	
	@Column(name = "CPK_GRUEN", precision = 2, length = 3, table = "RC_CATALOG_HIST", nullable=true)
	private Double cpkGruen;
	

	public Double getCpkGruen() {
		return cpkGruen;
	}

	public GloRcCatalogHistDO setCpkGruen(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CPK_GRUEN", 3, 2, false);

		this.cpkGruen = aValue;

		return this;
	}
	
	@Column(name = "CPK_ROT", precision = 2, length = 3, table = "RC_CATALOG_HIST", nullable=true)
	private Double cpkRot;
	

	public Double getCpkRot() {
		return cpkRot;
	}

	public GloRcCatalogHistDO setCpkRot(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CPK_ROT", 3, 2, false);

		this.cpkRot = aValue;

		return this;
	}
	
	@Column(name = "CP_ROT", precision = 2, length = 3, table = "RC_CATALOG_HIST", nullable=true)
	private Double cpRot;
	

	public Double getCpRot() {
		return cpRot;
	}

	public GloRcCatalogHistDO setCpRot(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CP_ROT", 3, 2, false);

		this.cpRot = aValue;

		return this;
	}
	
	/**
	 * Date columns are declared with length 11 and precision 3, and their setters pass 11 and 3 to
	 * testFormat in that order.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "RC_CATALOG_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	

	/**
	 * Returns a fresh Date built from the stored milliseconds, so callers who mutate the returned
	 * object cannot change the entity's state behind the setter.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * The value is tested first and then copied, so later changes to the caller's Date object do
	 * not reach the stored field.
	 */
	public GloRcCatalogHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CREATED", 11, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	
	/**
	 * Same flag storage as confidenceInterval: the column holds DistributionType's Integer flag.
	 */
	@Column(name = "DISTRIBUTION_TYPE", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer distributionType;
	
	public DistributionType getDistributionType() {
		return DistributionType.getForFlag(distributionType);
	}
	
	/**
	 * Like setConfidenceInterval there is no UNDEF guard here, so every non-null constant's flag
	 * is written.
	 */
	public GloRcCatalogHistDO setDistributionType(DistributionType aValue) {
		if (aValue != null) {			
			this.distributionType = aValue.getFlag();			
		} else {
			this.distributionType = null;
		}
		
		return this;
	}
	
	/**
	 * Stored as text up to 30 characters, not as a number; the other min and max value columns and
	 * TOLERANZ follow the same pattern, while NOM_VAL allows 50.
	 */
	@Column(name = "MAX_VAL", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String maxVal;
	

	public String getMaxVal() {
		return maxVal;
	}

	/**
	 * Forwards nullable true, length 30 and precision 0 to testFormat before storing the string.
	 */
	public GloRcCatalogHistDO setMaxVal(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MAX_VAL", 30, 0, false);

		this.maxVal = aValue;

		return this;
	}
	
	@Column(name = "MAX_VAL_EG_AUS", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String maxValEgAus;
	

	public String getMaxValEgAus() {
		return maxValEgAus;
	}

	public GloRcCatalogHistDO setMaxValEgAus(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MAX_VAL_EG_AUS", 30, 0, false);

		this.maxValEgAus = aValue;

		return this;
	}
	
	@Column(name = "MAX_VAL_EG_OK", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String maxValEgOk;
	

	public String getMaxValEgOk() {
		return maxValEgOk;
	}

	public GloRcCatalogHistDO setMaxValEgOk(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MAX_VAL_EG_OK", 30, 0, false);

		this.maxValEgOk = aValue;

		return this;
	}
	
	@Column(name = "MESSTYP", precision = 0, length = 20, table = "RC_CATALOG_HIST", nullable=true)
	private String messtyp;
	

	public String getMesstyp() {
		return messtyp;
	}

	public GloRcCatalogHistDO setMesstyp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MESSTYP", 20, 0, false);

		this.messtyp = aValue;

		return this;
	}
	
	@Column(name = "MIN_VAL", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String minVal;
	

	public String getMinVal() {
		return minVal;
	}

	public GloRcCatalogHistDO setMinVal(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MIN_VAL", 30, 0, false);

		this.minVal = aValue;

		return this;
	}
	
	@Column(name = "MIN_VAL_EG_AUS", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String minValEgAus;
	

	public String getMinValEgAus() {
		return minValEgAus;
	}

	public GloRcCatalogHistDO setMinValEgAus(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MIN_VAL_EG_AUS", 30, 0, false);

		this.minValEgAus = aValue;

		return this;
	}
	
	@Column(name = "MIN_VAL_EG_OK", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String minValEgOk;
	

	public String getMinValEgOk() {
		return minValEgOk;
	}

	public GloRcCatalogHistDO setMinValEgOk(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MIN_VAL_EG_OK", 30, 0, false);

		this.minValEgOk = aValue;

		return this;
	}
	
	/**
	 * Along with TYP, USER_ID, CLEANUP_MODE, STATE and the key columns, NAME is declared
	 * non-nullable, and its setter tells testFormat so.
	 */
	@Column(name = "NAME", precision = 0, length = 80, table = "RC_CATALOG_HIST", nullable=false)
	private String name;
	

	public String getName() {
		return name;
	}

	public GloRcCatalogHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "NAME", 80, 0, false);

		this.name = aValue;

		return this;
	}
	
	@Column(name = "NOM_VAL", precision = 0, length = 50, table = "RC_CATALOG_HIST", nullable=true)
	private String nomVal;
	

	public String getNomVal() {
		return nomVal;
	}

	public GloRcCatalogHistDO setNomVal(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "NOM_VAL", 50, 0, false);

		this.nomVal = aValue;

		return this;
	}
	
	/**
	 * Decimal column with length 14 and precision 4, the widest numeric setting in this entity;
	 * setNr passes 14 and 4 to testFormat.
	 */
	@Column(name = "NR", precision = 4, length = 14, table = "RC_CATALOG_HIST", nullable=true)
	private Double nr;
	

	public Double getNr() {
		return nr;
	}

	public GloRcCatalogHistDO setNr(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "NR", 14, 4, false);

		this.nr = aValue;

		return this;
	}
	
	@Column(name = "RAUSCHFAKTOR", precision = 2, length = 3, table = "RC_CATALOG_HIST", nullable=true)
	private Double rauschfaktor;
	

	public Double getRauschfaktor() {
		return rauschfaktor;
	}

	public GloRcCatalogHistDO setRauschfaktor(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "RAUSCHFAKTOR", 3, 2, false);

		this.rauschfaktor = aValue;

		return this;
	}
	
	@Column(name = "REMARK", precision = 0, length = 256, table = "RC_CATALOG_HIST", nullable=true)
	private String remark;
	

	public String getRemark() {
		return remark;
	}

	public GloRcCatalogHistDO setRemark(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "REMARK", 256, 0, false);

		this.remark = aValue;

		return this;
	}
	
	@Column(name = "STAMP", precision = 3, length = 11, table = "RC_CATALOG_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloRcCatalogHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "STAMP", 11, 3, false);

		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	
	@Column(name = "TOLERANZ", precision = 0, length = 30, table = "RC_CATALOG_HIST", nullable=true)
	private String toleranz;
	

	public String getToleranz() {
		return toleranz;
	}

	public GloRcCatalogHistDO setToleranz(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "TOLERANZ", 30, 0, false);

		this.toleranz = aValue;

		return this;
	}
	
	/**
	 * Holds the String flag of GloRcDataBaseDO.TYP; the column is non-nullable, but setTyp itself
	 * still stores null when given null.
	 */
	@Column(name = "TYP", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=false)
	private String typ;
	
	/**
	 * The enum constant is rebuilt from the stored String flag on every call through
	 * TYP.getForFlag.
	 */
	public GloRcDataBaseDO.TYP getTyp() {
		return GloRcDataBaseDO.TYP.getForFlag(typ);
	}
	
	/**
	 * Three cases: null clears the field, UNDEF is ignored and leaves the previous flag in place,
	 * and any other constant stores its flag; on a fresh object, setTyp(UNDEF) therefore leaves
	 * typ null.
	 */
	public GloRcCatalogHistDO setTyp(GloRcDataBaseDO.TYP aValue) {
		if (aValue == null) {			
			this.typ = null;			
		} else if (aValue != GloRcDataBaseDO.TYP.UNDEF) {
			this.typ = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "UNIT", precision = 0, length = 20, table = "RC_CATALOG_HIST", nullable=true)
	private String unit;
	

	public String getUnit() {
		return unit;
	}

	public GloRcCatalogHistDO setUnit(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "UNIT", 20, 0, false);

		this.unit = aValue;

		return this;
	}
	
	/**
	 * Ordinary non-nullable column, not part of the key; CHANGE_USER_ID further down is a separate
	 * field with its own length of 20.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=false)
	private Long userId;
	

	public Long getUserId() {
		return userId;
	}

	public GloRcCatalogHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "USER_ID", 19, 0, false);

		this.userId = aValue;

		return this;
	}
	
	/**
	 * Kept as a raw one-character String with no conversion, unlike MIN_DISABLED and MAX_DISABLED,
	 * which map Boolean to 1 or 0.
	 */
	@Column(name = "VISIBLE", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private String visible;
	

	public String getVisible() {
		return visible;
	}

	public GloRcCatalogHistDO setVisible(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "VISIBLE", 1, 0, false);

		this.visible = aValue;

		return this;
	}
	
	/**
	 * Integer flag of a Weighting constant, handled with the same null-or-flag pattern as
	 * confidenceInterval.
	 */
	@Column(name = "WEIGHTING", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer weighting;
	
	public Weighting getWeighting() {
		return Weighting.getForFlag(weighting);
	}
	
	public GloRcCatalogHistDO setWeighting(Weighting aValue) {
		if (aValue != null) {			
			this.weighting = aValue.getFlag();			
		} else {
			this.weighting = null;
		}
		
		return this;
	}
	
	/**
	 * Integer flag of GloRcDataBaseDO.CLEANUPMODE with up to three digits; non-nullable in the
	 * table.
	 */
	@Column(name = "CLEANUP_MODE", precision = 0, length = 3, table = "RC_CATALOG_HIST", nullable=false)
	private Integer cleanupMode;
	
	public GloRcDataBaseDO.CLEANUPMODE getCleanupMode() {
		return GloRcDataBaseDO.CLEANUPMODE.getForFlag(cleanupMode);
	}
	
	/**
	 * Same three-way rule as setTyp: null clears, UNDEF leaves the field as it was, and any other
	 * constant stores its flag.
	 */
	public GloRcCatalogHistDO setCleanupMode(GloRcDataBaseDO.CLEANUPMODE aValue) {
		if (aValue == null) {			
			this.cleanupMode = null;			
		} else if (aValue != GloRcDataBaseDO.CLEANUPMODE.UNDEF) {
			this.cleanupMode = aValue.getFlag();
		}
		
		return this;
	}
	
	/**
	 * Second part of the composite key; several history rows can share one id and differ in
	 * version and change stamp.
	 */
	@Column(name = "VERSION", precision = 0, length = 9, table = "RC_CATALOG_HIST", nullable=false)
		@Id
	private Integer version;
	

	public Integer getVersion() {
		return version;
	}

	/**
	 * Non-nullable key column checked with length 9; hashCode throws while this is still null.
	 */
	public GloRcCatalogHistDO setVersion(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "VERSION", 9, 0, false);

		this.version = aValue;

		return this;
	}
	
	/**
	 * String flag of GloRcCatalogDO.STATE, non-nullable in the table.
	 */
	@Column(name = "STATE", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=false)
	private String state;
	
	public GloRcCatalogDO.STATE getState() {
		return GloRcCatalogDO.STATE.getForFlag(state);
	}
	
	/**
	 * UNDEF is skipped, so it cannot overwrite a state already set; null still clears the field.
	 */
	public GloRcCatalogHistDO setState(GloRcCatalogDO.STATE aValue) {
		if (aValue == null) {			
			this.state = null;			
		} else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
			this.state = aValue.getFlag();
		}
		
		return this;
	}
	
	/**
	 * Two-character String flag of GloTpaParamDO.TPTYPE; unlike STATE and TYP this column may be
	 * null.
	 */
	@Column(name = "TP_TYPE", precision = 0, length = 2, table = "RC_CATALOG_HIST", nullable=true)
	private String tpType;
	
	public GloTpaParamDO.TPTYPE getTpType() {
		return GloTpaParamDO.TPTYPE.getForFlag(tpType);
	}
	
	/**
	 * Same null / UNDEF / flag handling as the other UNDEF-aware enum setters.
	 */
	public GloRcCatalogHistDO setTpType(GloTpaParamDO.TPTYPE aValue) {
		if (aValue == null) {			
			this.tpType = null;			
		} else if (aValue != GloTpaParamDO.TPTYPE.UNDEF) {
			this.tpType = aValue.getFlag();
		}
		
		return this;
	}
	
	/**
	 * Plain Long id column; the entity stores the number only and declares no JPA relationship for
	 * it.
	 */
	@Column(name = "RC_CATALOG_GROUP_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long rcCatalogGroupId;
	

	public Long getRcCatalogGroupId() {
		return rcCatalogGroupId;
	}

	public GloRcCatalogHistDO setRcCatalogGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "RC_CATALOG_GROUP_ID", 19, 0, false);

		this.rcCatalogGroupId = aValue;

		return this;
	}
	
	/**
	 * The eight *_QS_CODE columns that follow are all nullable Long ids of length 19 with
	 * identical getter and setter shape.
	 */
	@Column(name = "CPK_VIOLATION_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long cpkViolationQsCode;
	

	public Long getCpkViolationQsCode() {
		return cpkViolationQsCode;
	}

	public GloRcCatalogHistDO setCpkViolationQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CPK_VIOLATION_QS_CODE", 19, 0, false);

		this.cpkViolationQsCode = aValue;

		return this;
	}
	
	@Column(name = "CP_VIOLATION_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long cpViolationQsCode;
	

	public Long getCpViolationQsCode() {
		return cpViolationQsCode;
	}

	public GloRcCatalogHistDO setCpViolationQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CP_VIOLATION_QS_CODE", 19, 0, false);

		this.cpViolationQsCode = aValue;

		return this;
	}
	
	@Column(name = "MAX_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long maxLimitQsCode;
	

	public Long getMaxLimitQsCode() {
		return maxLimitQsCode;
	}

	public GloRcCatalogHistDO setMaxLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MAX_LIMIT_QS_CODE", 19, 0, false);

		this.maxLimitQsCode = aValue;

		return this;
	}
	
	@Column(name = "MAX_OK_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long maxOkLimitQsCode;
	

	public Long getMaxOkLimitQsCode() {
		return maxOkLimitQsCode;
	}

	public GloRcCatalogHistDO setMaxOkLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MAX_OK_LIMIT_QS_CODE", 19, 0, false);

		this.maxOkLimitQsCode = aValue;

		return this;
	}
	
	@Column(name = "MAX_SCRAP_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long maxScrapQsCode;
	

	public Long getMaxScrapQsCode() {
		return maxScrapQsCode;
	}

	public GloRcCatalogHistDO setMaxScrapQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MAX_SCRAP_QS_CODE", 19, 0, false);

		this.maxScrapQsCode = aValue;

		return this;
	}
	
	@Column(name = "MIN_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long minLimitQsCode;
	

	public Long getMinLimitQsCode() {
		return minLimitQsCode;
	}

	public GloRcCatalogHistDO setMinLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MIN_LIMIT_QS_CODE", 19, 0, false);

		this.minLimitQsCode = aValue;

		return this;
	}
	
	@Column(name = "MIN_OK_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long minOkLimitQsCode;
	

	public Long getMinOkLimitQsCode() {
		return minOkLimitQsCode;
	}

	public GloRcCatalogHistDO setMinOkLimitQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MIN_OK_LIMIT_QS_CODE", 19, 0, false);

		this.minOkLimitQsCode = aValue;

		return this;
	}
	
	@Column(name = "MIN_SCRAP_QS_CODE", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long minScrapQsCode;
	

	public Long getMinScrapQsCode() {
		return minScrapQsCode;
	}

	public GloRcCatalogHistDO setMinScrapQsCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MIN_SCRAP_QS_CODE", 19, 0, false);

		this.minScrapQsCode = aValue;

		return this;
	}
	
	/**
	 * Nullable Integer column, checked with length 9 in its setter.
	 */
	@Column(name = "MEASURE_SERIES", precision = 0, length = 9, table = "RC_CATALOG_HIST", nullable=true)
	private Integer measureSeries;
	

	public Integer getMeasureSeries() {
		return measureSeries;
	}

	public GloRcCatalogHistDO setMeasureSeries(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "MEASURE_SERIES", 9, 0, false);

		this.measureSeries = aValue;

		return this;
	}
	
	/**
	 * Nullable Long id column like the QS code columns, stored as a bare number.
	 */
	@Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long sampleDefinitionId;
	

	public Long getSampleDefinitionId() {
		return sampleDefinitionId;
	}

	public GloRcCatalogHistDO setSampleDefinitionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "SAMPLE_DEFINITION_ID", 19, 0, false);

		this.sampleDefinitionId = aValue;

		return this;
	}
	
	/**
	 * Integer flag of GloQsCodeDO.MAJORPRESET; the eight *_MAJOR_PRESET columns below all share
	 * this type and setter logic.
	 */
	@Column(name = "CP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer cpMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getCpMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(cpMajorPreset);
	}
	
	/**
	 * An UNDEF argument leaves cpMajorPreset unchanged rather than clearing it, and null clears
	 * it; no testFormat call is made for these flags.
	 */
	public GloRcCatalogHistDO setCpMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.cpMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.cpMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "CPK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer cpkMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getCpkMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(cpkMajorPreset);
	}
	
	public GloRcCatalogHistDO setCpkMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.cpkMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.cpkMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "MAX_LIM_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer maxLimMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getMaxLimMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(maxLimMajorPreset);
	}
	
	public GloRcCatalogHistDO setMaxLimMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.maxLimMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.maxLimMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "MIN_LIM_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer minLimMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getMinLimMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(minLimMajorPreset);
	}
	
	public GloRcCatalogHistDO setMinLimMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.minLimMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.minLimMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "MAX_OK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer maxOkMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getMaxOkMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(maxOkMajorPreset);
	}
	
	public GloRcCatalogHistDO setMaxOkMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.maxOkMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.maxOkMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "MIN_OK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer minOkMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getMinOkMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(minOkMajorPreset);
	}
	
	public GloRcCatalogHistDO setMinOkMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.minOkMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.minOkMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "MAX_SCRP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer maxScrpMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getMaxScrpMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(maxScrpMajorPreset);
	}
	
	public GloRcCatalogHistDO setMaxScrpMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.maxScrpMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.maxScrpMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	@Column(name = "MIN_SCRP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer minScrpMajorPreset;
	
	public GloQsCodeDO.MAJORPRESET getMinScrpMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(minScrpMajorPreset);
	}
	
	public GloRcCatalogHistDO setMinScrpMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
		if (aValue == null) {			
			this.minScrpMajorPreset = null;			
		} else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
			this.minScrpMajorPreset = aValue.getFlag();
		}
		
		return this;
	}
	
	/**
	 * The seven FORMULA_* columns that follow are nullable Long ids checked with length 19 and
	 * precision 0.
	 */
	@Column(name = "FORMULA_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaId;
	

	public Long getFormulaId() {
		return formulaId;
	}

	public GloRcCatalogHistDO setFormulaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_ID", 19, 0, false);

		this.formulaId = aValue;

		return this;
	}
	
	@Column(name = "FORMULA_MAX_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaMaxId;
	

	public Long getFormulaMaxId() {
		return formulaMaxId;
	}

	public GloRcCatalogHistDO setFormulaMaxId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_MAX_ID", 19, 0, false);

		this.formulaMaxId = aValue;

		return this;
	}
	
	@Column(name = "FORMULA_MAX_OK_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaMaxOkId;
	

	public Long getFormulaMaxOkId() {
		return formulaMaxOkId;
	}

	public GloRcCatalogHistDO setFormulaMaxOkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_MAX_OK_ID", 19, 0, false);

		this.formulaMaxOkId = aValue;

		return this;
	}
	
	@Column(name = "FORMULA_MAX_SCRAP_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaMaxScrapId;
	

	public Long getFormulaMaxScrapId() {
		return formulaMaxScrapId;
	}

	public GloRcCatalogHistDO setFormulaMaxScrapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_MAX_SCRAP_ID", 19, 0, false);

		this.formulaMaxScrapId = aValue;

		return this;
	}
	
	@Column(name = "FORMULA_MIN_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaMinId;
	

	public Long getFormulaMinId() {
		return formulaMinId;
	}

	public GloRcCatalogHistDO setFormulaMinId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_MIN_ID", 19, 0, false);

		this.formulaMinId = aValue;

		return this;
	}
	
	@Column(name = "FORMULA_MIN_OK_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaMinOkId;
	

	public Long getFormulaMinOkId() {
		return formulaMinOkId;
	}

	public GloRcCatalogHistDO setFormulaMinOkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_MIN_OK_ID", 19, 0, false);

		this.formulaMinOkId = aValue;

		return this;
	}
	
	@Column(name = "FORMULA_MIN_SCRAP_ID", precision = 0, length = 19, table = "RC_CATALOG_HIST", nullable=true)
	private Long formulaMinScrapId;
	

	public Long getFormulaMinScrapId() {
		return formulaMinScrapId;
	}

	public GloRcCatalogHistDO setFormulaMinScrapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "FORMULA_MIN_SCRAP_ID", 19, 0, false);

		this.formulaMinScrapId = aValue;

		return this;
	}
	
	/**
	 * Stores a Boolean as an Integer: 1 for true, 0 for false, null when unset.
	 */
	@Column(name = "MIN_DISABLED", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer minDisabled;
	

	/**
	 * String.valueOf turns the stored Integer into text such as "1", "0" or "null", and
	 * ValueParser.format then converts that text into the Boolean returned here.
	 */
	public Boolean isMinDisabled() {
		return ValueParser.format(java.lang.Boolean.class, String.valueOf(minDisabled));
	}

	/**
	 * Maps true to 1 and false to 0, checking the result with length 1; a null argument skips the
	 * check and clears the field.
	 */
	public GloRcCatalogHistDO setMinDisabled(Boolean aValue) {
		Integer temp = null; 
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;			
			DataObjectUtility.testFormat(temp, true, "RC_CATALOG_HIST", "MIN_DISABLED", 1, 0, false);
		}
		
		this.minDisabled = temp;

		return this;
	}
	
	/**
	 * Same Boolean-as-Integer storage as MIN_DISABLED.
	 */
	@Column(name = "MAX_DISABLED", precision = 0, length = 1, table = "RC_CATALOG_HIST", nullable=true)
	private Integer maxDisabled;
	

	public Boolean isMaxDisabled() {
		return ValueParser.format(java.lang.Boolean.class, String.valueOf(maxDisabled));
	}

	/**
	 * Mirrors setMinDisabled: setMaxDisabled(Boolean.TRUE) stores 1, Boolean.FALSE stores 0 and
	 * null stores null.
	 */
	public GloRcCatalogHistDO setMaxDisabled(Boolean aValue) {
		Integer temp = null; 
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;			
			DataObjectUtility.testFormat(temp, true, "RC_CATALOG_HIST", "MAX_DISABLED", 1, 0, false);
		}
		
		this.maxDisabled = temp;

		return this;
	}
	
	/**
	 * Third part of the composite key and also a timestamp, so equality and hashing depend on the
	 * exact millisecond value held here.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "RC_CATALOG_HIST", nullable=false)
		@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	

	/**
	 * Declared by HistoryDataObject; returns a copy like the other date getters.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Covariant override returning this class, so chained calls keep the concrete type; the
	 * non-nullable flag is passed to testFormat before the copy is stored.
	 */
	@Override
	public GloRcCatalogHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);

		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	
	/**
	 * Length 20 here, against 19 for the other Long id columns; both the annotation and the setter
	 * use 20.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "RC_CATALOG_HIST", nullable=false)
	private Long changeUserId;
	

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloRcCatalogHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "CHANGE_USER_ID", 20, 0, false);

		this.changeUserId = aValue;

		return this;
	}
	
	/**
	 * Optional free text of up to 80 characters, set through the HistoryDataObject setter.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "RC_CATALOG_HIST", nullable=true)
	private String changeComment;
	

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloRcCatalogHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "CHANGE_COMMENT", 80, 0, false);

		this.changeComment = aValue;

		return this;
	}
	
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "RC_CATALOG_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Implements the HistoryDataObject setter; null is allowed and clears the stored date.
	 */
	@Override
	public GloRcCatalogHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_HIST", "DELETED_STAMP", 11, 3, false);

		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	
	/**
	 * Compares only the three key fields, so two instances with the same id, version and change
	 * stamp are equal even if every other column differs.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Uses getClass instead of instanceof, so an instance of a subclass is never equal to a
		// plain GloRcCatalogHistDO.
		if (getClass() != aObject.getClass())
			return false;
		GloRcCatalogHistDO other = (GloRcCatalogHistDO) aObject;
		// Each key field is compared null-safely: both null counts as a match, one null as a
		// mismatch, and otherwise the values' own equals decides.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (version == null) {
			if (other.version != null)
				return false;
		} else if (!version.equals(other.version))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * Combines the three key fields with multiplier 31, starting from 1, and requires all of them
	 * to be set.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// Throws IllegalStateException instead of hashing a missing key, so an instance must have
		// id, version and change stamp assigned before it is put into a hash-based collection.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// With id 5 and version 2 the running value becomes 31*1+5 = 36, then 36*31+2 = 1118.
		hashCode = PRIME * hashCode + id.hashCode();
		if (version == null) {
			throw new IllegalStateException("Identifier version is null!");
		}
		hashCode = PRIME * hashCode + version.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Continuing the example, a change stamp at epoch millisecond 0 has Date hash 0, so the
		// result is 1118*31+0 = 34658.
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// The no-argument form always passes true for trace.
		return toString(true);
	}

	/**
	 * Formatting is delegated entirely to DataObjectUtility.toString, with the trace flag passed
	 * through unchanged.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


	
}
