/*
 * Maps measurement rows from GLO.QS_MESSDAT together with the serial, recipe revision, recipe
 * header and recipe limit data that belong to each measurement. Raw data, fail code, creation date
 * and catalog id come from QS_MESSDAT. Limits, nominal, unit, tolerance, name and the two
 * statistic flags come from RC_DATA. Serial id and external serial come from QS_MESSDAT_REF and
 * CHARGE_SNR, and title and revision come from the recipe tables. Limits stay as strings, and the
 * statistic flags stay as integers until their getters convert them to ConfidenceInterval and
 * DistributionType.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * The chain runs from QS_MESSDAT to QS_MESSDAT_REF by code, from the reference to CHARGE_SNR by
 * serial and to RC_REVISION by revision id, then from RC_REVISION to RC_HEADER by recipe id.
 * RC_DATA must share the measurement's catalog id and the revision's recipe id, and its version
 * range is half-open: with VERS_FROM 2 and VERS_TO 5, revision versions 2, 3 and 4 match, but
 * version 5 does not.
 */
@Join(baseTable = @JoinBaseTable(name = "QS_MESSDAT", schema = "GLO"), joinTables = { // @formatter:off
        @JoinTableInfo(name = "QS_MESSDAT_REF", schema = "GLO", condition = "QS_MESSDAT.CODE = QS_MESSDAT_REF.MESSDAT_CODE"),
        @JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "QS_MESSDAT_REF.SNR_ID = CHARGE_SNR.SNR_ID"),
        @JoinTableInfo(name = "RC_REVISION", schema = "GLO", condition = "rc_revision.rc_rev_id = qs_messdat_ref.rc_rev_id"),
        @JoinTableInfo(name = "RC_HEADER", schema = "GLO", condition = "rc_revision.rc_id = rc_header.rc_id"),
        @JoinTableInfo(name = "RC_DATA", schema = "GLO", condition = "RC_DATA.RC_CATALOG_ID = QS_MESSDAT.RC_CATALOG_ID and RC_DATA.RC_ID = RC_REVISION.RC_ID and rc_revision.version >= rc_data.vers_from and rc_revision.version < rc_data.vers_to") }) // @formatter:on
public class MachinecapabilityMeasurementJoinObject implements Serializable, DO {

    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 26317006L;

    @Column(name = "DATA", table = "QS_MESSDAT") // @formatter: off
    private String data;

    @Column(name = "RC_CATALOG_ID", table = "QS_MESSDAT")
    private Long rcCatalogId;

    // Kept as the stored string, so callers must parse it before comparing it with a measured
    // value; the same holds for minVal, nominal and toleranz.
    @Column(name = "MAX_VAL", table = "RC_DATA")
    private String maxVal;

    @Column(name = "MIN_VAL", table = "RC_DATA")
    private String minVal;

    @Column(name = "NAME", table = "RC_DATA")
    private String name;

    @Column(name = "TOLERANZ", table = "RC_DATA")
    private String toleranz;

    // Stored as the raw integer flag; getConfidenceInterval converts it on every call.
    @Column(name = "CONFIDENCE_INTERVAL", table = "RC_DATA")
    private Integer confidenceInterval;

    @Column(name = "DISTRIBUTION_TYPE", table = "RC_DATA")
    private Integer distributionType;

    @Column(name = "MESSTYP", table = "RC_DATA")
    private String messtyp;

    @Column(name = "CREATED", table = "QS_MESSDAT")
    private Date created;

    @Column(name = "NOM_VAL", table = "RC_DATA")
    private String nominal;

    @Column(name = "UNIT", table = "RC_DATA")
    private String unit;

    // Read from QS_MESSDAT, the measurement itself, not from the recipe data.
    @Column(name = "FAILCODE", table = "QS_MESSDAT")
    private Long failcode;

    @Column(name = "SNR_EXT", table = "CHARGE_SNR")
    private String snrExt;

    // Read from QS_MESSDAT_REF, the side that links to CHARGE_SNR, so it equals CHARGE_SNR.SNR_ID
    // of the joined serial.
    @Column(name = "SNR_ID", table = "QS_MESSDAT_REF")
    private Long snrId;

    @Column(name = "RC_TITLE", table = "RC_HEADER")
    private String recipeName;

    @Column(name = "RC_REV", table = "RC_REVISION") // @formatter: on
    private Double recipeVersion;

    /**
     * Enumeration for the columns
     */
    public static enum COLUMN implements ColumnInfo {
        DATA(GloQsMessdatDO.COLUMN.DATA),
        FAILCODE(GloQsMessdatDO.COLUMN.FAILCODE),
        CREATED(GloQsMessdatDO.COLUMN.CREATED),
        RC_CATALOG_ID(GloQsMessdatDO.COLUMN.RC_CATALOG_ID),

        MAX_VAL(GloRcDataDO.COLUMN.MAX_VAL),
        MIN_VAL(GloRcDataDO.COLUMN.MIN_VAL),
        NOM_VAL(GloRcDataDO.COLUMN.NOM_VAL),
        NAME(GloRcDataDO.COLUMN.NAME),
        UNIT(GloRcDataDO.COLUMN.UNIT),
        TOLERANZ(GloRcDataDO.COLUMN.TOLERANZ),
        CONFIDENCE_INTERVAL(GloRcDataDO.COLUMN.CONFIDENCE_INTERVAL),
        DISTRIBUTION_TYPE(GloRcDataDO.COLUMN.DISTRIBUTION_TYPE),
        MESSTYP(GloRcDataDO.COLUMN.MESSTYP), // @formatter:off

        SNR_ID(GloQsMessdatRefDO.COLUMN.SNR_ID),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),

        /**
         * These two constant names differ from the columns they describe, RC_TITLE and RC_REV, so
         * without a resource id toString returns RECIPE_NAME or RECIP_VERSION.
         */
        RECIPE_NAME(GloRcHeaderDO.COLUMN.RC_TITLE),
        RECIP_VERSION(GloRcRevisionDO.COLUMN.RC_REV); // @formatter:on

        ColumnInfo ci;

        private COLUMN(ColumnInfo e) {
            ci = e;
        }

        @Override
        public Class getType() {
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    /**
     * <FIELD defDesc="Roh-Daten zu Messdaten" desc="Roh-Daten zu Messdaten" tag="Data" columnName="DATA" columnType="STRING" fullyQualifiedFieldName="Data"/>
     *
     */
    public String getData() {
        return this.data;
    }

    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    public String getMaxVal() {
        return maxVal;
    }

    public String getMinVal() {
        return minVal;
    }

    public String getName() {
        return name;
    }

    public String getToleranz() {
        return toleranz;
    }

    // Converts the stored flag through ConfidenceInterval.getForFlag on each call; the result for
    // a null or unknown flag is whatever getForFlag returns.
    public ConfidenceInterval getConfidenceInterval() {
        return ConfidenceInterval.getForFlag(confidenceInterval);
    }

    // Uses the same conversion as getConfidenceInterval, through DistributionType.getForFlag, so
    // no converted value is cached.
    public DistributionType getDistributionType() {
        return DistributionType.getForFlag(distributionType);
    }

    public String getMesstyp() {
        return messtyp;
    }

    public Date getCreated() {
        return created;
    }

    public String getNominal() {
        return nominal;
    }

    public String getUnit() {
        return unit;
    }

    public Long getFailcode() {
        return failcode;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public Long getSnrId() {
        return snrId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public Double getRecipeVersion() {
        return recipeVersion;
    }

}
