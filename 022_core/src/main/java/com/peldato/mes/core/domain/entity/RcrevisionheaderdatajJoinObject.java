/*
 * Read-only view of one row from joining RC_HEADER, RC_REVISION and RC_DATA. A data row joins a
 * revision when the revision's version lies in [vers_from, vers_to). For example, revision version
 * 3 matches a data row with vers_from 2 and vers_to 5, but not one with vers_to 3. The persistence
 * layer fills the fields from the @Column name and table pairs, and the class exposes only
 * getters. Some getters convert stored integers: two map flags to enums through getForFlag, and
 * two turn the disabled markers into Boolean through ValueParser.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Join object over RC header, RC revision and the RC data valid for that revision.
 */
@Join(baseTable = @JoinBaseTable(name = "RC_HEADER", schema = "GLO"), joinTables
        = {
            @JoinTableInfo(name = "RC_REVISION", schema = "GLO"
            , condition = "RC_HEADER.RC_ID = RC_REVISION.RC_ID"),
        @JoinTableInfo(name = "RC_DATA", schema = "GLO"
            , condition = "RC_DATA.RC_ID = RC_REVISION.RC_ID and rc_revision.version >= rc_data.vers_from and rc_revision.version < rc_data.vers_to")
       })

public class RcrevisionheaderdatajJoinObject implements Serializable, DO{
	private static final long serialVersionUID = 32359056L;

	// Each constant wraps the ColumnInfo constant of the table object that owns the column. Type,
	// maximum length, nullability and resource id are all read from that wrapped constant rather
	// than stored here.
	public static enum COLUMN implements ColumnInfo {

		CONFIDENCE_INTERVAL(GloRcDataDO.COLUMN.CONFIDENCE_INTERVAL)
		, CPK_GRUEN(GloRcDataDO.COLUMN.CPK_GRUEN)
		, CPK_ROT(GloRcDataDO.COLUMN.CPK_ROT)
		, CP_GRUEN(GloRcDataDO.COLUMN.CP_GRUEN)
		, CP_ROT(GloRcDataDO.COLUMN.CP_ROT)
		, DISTRIBUTION_TYPE(GloRcDataDO.COLUMN.DISTRIBUTION_TYPE)
		, MAX_VAL(GloRcDataDO.COLUMN.MAX_VAL)
		, MAX_VAL_EG_AUS(GloRcDataDO.COLUMN.MAX_VAL_EG_AUS)
		, MAX_VAL_EG_OK(GloRcDataDO.COLUMN.MAX_VAL_EG_OK)
		, MESSTYP(GloRcDataDO.COLUMN.MESSTYP)
		, TYP(GloRcDataDO.COLUMN.MESSTYP)
		, MIN_VAL(GloRcDataDO.COLUMN.MIN_VAL)
		, MIN_VAL_EG_AUS(GloRcDataDO.COLUMN.MIN_VAL_EG_AUS)
		, MIN_VAL_EG_OK(GloRcDataDO.COLUMN.MIN_VAL_EG_OK)
		, NAME(GloRcDataDO.COLUMN.NAME)
		, NOM_VAL(GloRcDataDO.COLUMN.NOM_VAL)
		, NR(GloRcDataDO.COLUMN.NR)
		, RC_CATALOG_ID(GloRcDataDO.COLUMN.RC_CATALOG_ID)
		, TOLERANZ(GloRcDataDO.COLUMN.TOLERANZ)
		, UNIT(GloRcDataDO.COLUMN.UNIT)
                , RC_TITLE(GloRcHeaderDO.COLUMN.RC_TITLE)
                , RC_REV(GloRcRevisionDO.COLUMN.RC_REV)
                , RC_ID(GloRcDataDO.COLUMN.RC_ID)
                , REMARK(GloRcDataDO.COLUMN.REMARK)
                , MIN_DISABLED(GloRcDataDO.COLUMN.MIN_DISABLED)
                , MAX_DISABLED(GloRcDataDO.COLUMN.MAX_DISABLED);

		/**
		 * Set once by the constructor. Every metadata method of this enum delegates to it.
		 */
		ColumnInfo ci;

		private COLUMN(ColumnInfo e) {
			ci = e;
		}

		/**
		 * @return the type
		 */
		public Class getType() {
			return ci.getType();
		}

		/**
		 * @return max length of value
		 */
		public int getMaxLength() {
			return ci.getMaxLength();
		}

        @Override
        public String toString() {
            // Uses the localized text when the wrapped column has a positive resource id, and
            // otherwise the constant's own name. For example, resource id 0 on NAME yields "NAME".
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }

        public boolean isNullable() {
            return ci.isNullable();
        }

	/**
	 * Reads the id from the wrapped column. toString uses it to decide between localized text and
	 * the plain constant name.
	 */
	public int getResourceId() {
	    return this.ci.getResourceId();
	}
	}
	
    // The fields use wrapper types, so a NULL column stays null instead of turning into 0 or
    // false. There are no setters, so only the persistence layer writes these values.
    @Column(name = "CONFIDENCE_INTERVAL", table = "RC_DATA")
    private Integer confidenceInterval;

	
    @Column(name = "CPK_GRUEN", table = "RC_DATA")
    private Double cpkGruen;

	
    @Column(name = "CPK_ROT", table = "RC_DATA")
    private Double cpkRot;

	
    @Column(name = "CP_GRUEN", table = "RC_DATA")
    private Double cpGruen;

	
    @Column(name = "CP_ROT", table = "RC_DATA")
    private Double cpRot;

	
    @Column(name = "DISTRIBUTION_TYPE", table = "RC_DATA")
    private Integer distributionType;

	
    @Column(name = "MAX_VAL", table = "RC_DATA")
    private String maxVal;

	
    @Column(name = "MAX_VAL_EG_AUS", table = "RC_DATA")
    private String maxValEgAus;

	
    @Column(name = "MAX_VAL_EG_OK", table = "RC_DATA")
    private String maxValEgOk;

	
    @Column(name = "TYP", table = "RC_DATA")
    private String typ;

	
    @Column(name = "MESSTYP", table = "RC_DATA")
    private String messtyp;

	
    @Column(name = "MIN_VAL", table = "RC_DATA")
    private String minVal;

	
    @Column(name = "MIN_VAL_EG_AUS", table = "RC_DATA")
    private String minValEgAus;

	
    @Column(name = "MIN_VAL_EG_OK", table = "RC_DATA")
    private String minValEgOk;

	
    @Column(name = "NAME", table = "RC_DATA")
    private String name;

	
    @Column(name = "NOM_VAL", table = "RC_DATA")
    private String nomVal;

	
    @Column(name = "NR", table = "RC_DATA")
    private Double nr;

	
    @Column(name = "RC_CATALOG_ID", table = "RC_DATA")
    private Long rcCatalogId;

	
    @Column(name = "TOLERANZ", table = "RC_DATA")
    private String toleranz;

	
    @Column(name = "UNIT", table = "RC_DATA")
    private String unit;

	
    @Column(name = "RC_TITLE", table = "RC_HEADER")
    private String rcTitle;

	
    // The only RC_REVISION column in the view. It is the revision number paired with the data row
    // found through the version range.
    @Column(name = "RC_REV", table = "RC_REVISION")
    private Double rcRev;

	
    // Read from RC_DATA, but the join condition equates it with RC_REVISION.RC_ID, so both tables
    // give the same value for a joined row.
    @Column(name = "RC_ID", table = "RC_DATA")
    private Long rcId;

	
    @Column(name = "REMARK", table = "RC_DATA")
    private String remark;

	
    @Column(name = "MIN_DISABLED", table = "RC_DATA")
    private Integer minDisabled;

	
    @Column(name = "MAX_DISABLED", table = "RC_DATA")
    private Integer maxDisabled;

	public ConfidenceInterval getConfidenceInterval() {
		// Passes the raw Integer, which may be null, to getForFlag. What a missing flag becomes is
		// decided there.
		return ConfidenceInterval.getForFlag(confidenceInterval);
	}

	public Double getCpkGruen() {
		return cpkGruen;
	}

	public Double getCpkRot() {
		return cpkRot;
	}

	public Double getCpGruen() {
		return cpGruen;
	}

	public Double getCpRot() {
		return cpRot;
	}

	public DistributionType getDistributionType() {
		// Like getConfidenceInterval, this hands the stored Integer flag to the enum's getForFlag
		// lookup.
		return DistributionType.getForFlag(distributionType);
	}

	public String getMaxVal() {
		return maxVal;
	}

	public String getMaxValEgAus() {
		return maxValEgAus;
	}

	public String getMaxValEgOk() {
		return maxValEgOk;
	}

	public String getTyp() {
		return typ;
	}

	public String getMesstyp() {
		return messtyp;
	}

	public String getMinVal() {
		return minVal;
	}

	public String getMinValEgAus() {
		return minValEgAus;
	}

	public String getMinValEgOk() {
		return minValEgOk;
	}

	public String getName() {
		return name;
	}

	public String getNomVal() {
		return nomVal;
	}

	public Double getNr() {
		return nr;
	}

	public Long getRcCatalogId() {
		return rcCatalogId;
	}

	public String getToleranz() {
		return toleranz;
	}

	public String getUnit() {
		return unit;
	}

	public String getRcTitle() {
		return rcTitle;
	}

	public Double getRcRev() {
		return rcRev;
	}

	public Long getRcId() {
		return rcId;
	}

	public String getRemark() {
		return remark;
	}

	public Boolean isMinDisabled() {
		// String.valueOf turns a null Integer into the text "null" before parsing. The result for
		// a missing value therefore depends on how ValueParser treats that string.
		return ValueParser.format(Boolean.class, String.valueOf(minDisabled));
	}

	public Boolean isMaxDisabled() {
		// Converts the stored Integer the same way as isMinDisabled, including the "null" text for
		// a NULL column.
		return ValueParser.format(Boolean.class, String.valueOf(maxDisabled));
	}

}
