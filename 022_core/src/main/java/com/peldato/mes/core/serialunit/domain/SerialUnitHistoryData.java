/*
 * Holds one result row of a query based on QS_HAUPT, joined to the serial-number row in
 * CHARGE_SNR, an optional referenced CHARGE_SNR row, two KAST station rows, the CHARGE order row,
 * CHARGE_SNR_MAT, a WDUP_POS row and an optional MASCH_BELEGT_STATION row. The class-level @Join
 * declares those tables and their SQL conditions, each @Column field names the alias and column it
 * is read from, and @KeyParameter ties a field to an ImsApiKey. The nested COLUMN enum forwards
 * type, length, nullability and resource id to the column enums of the source tables. Several
 * getters turn null or UNDEF raw values into defaults, some fields have no @Column and are filled
 * only through setters, and equals, hashCode and compareTo work on the raw fields rather than on
 * the getters.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.KeyParameterMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.util.Date;

import javax.persistence.Column;

/**
 * QS_HAUPT is the base table, and each entry adds one table with its join condition. CHARGE_SNR is
 * joined twice: by SNR_ID, and by CHARGE_SNR.REF_SNR_ID under the alias CHARGE_SNR_REF as a left
 * outer join, so a serial row with no match there still yields a row whose REF_ fields are null.
 * KAST is also joined twice, by KAP_ID and under the alias KAST_DIAG by KAP_ID_DIAG. The MBS
 * condition reads WDUP_POS.AG_NR, and WDUP_POS is listed before it, just as CHARGE_SNR is listed
 * before CHARGE_SNR_REF.
 */
@Join(baseTable = @JoinBaseTable(name = "QS_HAUPT", schema = "GLO"),
        joinTables = {
            @JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "QS_HAUPT.SNR_ID = CHARGE_SNR.SNR_ID"),
            @JoinTableInfo(name = "CHARGE_SNR", alias = "CHARGE_SNR_REF", schema = "GLO", condition = "CHARGE_SNR.REF_SNR_ID = CHARGE_SNR_REF.SNR_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
            @JoinTableInfo(name = "KAST", schema = "BDE", condition = "QS_HAUPT.KAP_ID = KAST.KAP_ID"),
            @JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "QS_HAUPT.CHARGE_NR = CHARGE.CHARGE_NR"),
            @JoinTableInfo(name = "KAST", alias = "KAST_DIAG", schema = "BDE", condition = "QS_HAUPT.KAP_ID_DIAG = KAST_DIAG.KAP_ID"),
            @JoinTableInfo(name = "CHARGE_SNR_MAT", schema = "ML", condition = "CHARGE_SNR.SNR_MAT_ID = CHARGE_SNR_MAT.SNR_MAT_ID"),
            @JoinTableInfo(name = "WDUP_POS", schema = "BDE", condition = "CHARGE.WDUP_ID = WDUP_POS.WDUP_ID AND QS_HAUPT.AS_NR = WDUP_POS.AS_NR AND CHARGE.CREATED BETWEEN WDUP_POS.ANLAUF AND WDUP_POS.AUSLAUF AND WDUP_POS.CHARGE_NR IN(0,QS_HAUPT.CHARGE_NR)"),
            @JoinTableInfo(name = "MASCH_BELEGT_STATION", alias = "MBS", schema = "BDE", condition = "QS_HAUPT.KAP_ID = MBS.KAP_ID_T and QS_HAUPT.CHARGE_NR = MBS.CHARGE_NR and QS_HAUPT.AS_NR = MBS.AS_NR and WDUP_POS.AG_NR = MBS.WDUP_AG_NR", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN)
        })
@SuppressWarnings("serial")
public class SerialUnitHistoryData implements ImsApiKeyMapper, DO, Comparable<SerialUnitHistoryData> {
    private final static long serialVersionUID = 10017277L;
    // Only getKapBez(boolean) reads this field. No setter or @Column for it is declared in this
    // class, and it is transient, so Java serialization skips it.
    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;
    // compareTo orders by this value whenever either seqNr is null. It is also exported under the
    // WORKORDER_NUMBER key.
    @Column(name = "CHARGE_EXT", table = "CHARGE")
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String chargeExt;
    // Read from CHARGE. The join condition QS_HAUPT.CHARGE_NR = CHARGE.CHARGE_NR makes it equal to
    // the booking's own CHARGE_NR on every row the query yields.
    @Column(name = "CHARGE_NR", table = "CHARGE")
    @KeyParameter(key = ImsApiKey.WORKORDER_ID)
    private Long chargeNr;
    @Column(name = "SUPPLIER_ID", table = "CHARGE")
    private Long supplierId;
    @Column(name = "MANUFACTOR_ID", table = "CHARGE")
    private Long manufactorId;
    // Station id from the KAST row joined by QS_HAUPT.KAP_ID. It is marked with @I18nColumn named
    // "id", next to the transient i18nKast field that supplies translated descriptions.
    @I18nColumn(name = "id")
    @Column(name = "KAP_ID", table = "KAST")
    private Long kapId;
    @Column(name = "KAP_BEZ", table = "KAST")
    @KeyParameter(key = ImsApiKey.STATION_DESC)
    private String kapBez;
    @Column(name = "KAP_NR", table = "KAST")
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String kapNr;
    // The name attribute differs from the column given in columnDefinition. The same KAST columns
    // are read a second time through the KAST_DIAG alias, so these fields need names apart from
    // KAP_BEZ, KAP_NR and KAP_ID of the main KAST join.
    @Column(name = "KAP_BEZ_DIAG", table = "KAST_DIAG", columnDefinition = "KAP_BEZ")
    @KeyParameter(key = ImsApiKey.STATION_DIAG_DESC)
    private String kapBezDiag;
    @Column(name = "KAP_ID_DIAG", table = "KAST_DIAG", columnDefinition = "KAP_ID")
    private Long kapIdDiag;
    @Column(name = "KAP_NR_DIAG", table = "KAST_DIAG", columnDefinition = "KAP_NR")
    @KeyParameter(key = ImsApiKey.STATION_DIAG_NUMBER)
    private String kapNrDiag;
    @Column(name = "GESPERRT", table = "CHARGE_SNR")
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_LOCK_STATE)
    private Integer gesperrt;
    @Column(name = "NUTZEN_BEZ", table = "CHARGE_SNR")
    private String nutzenBez;
    @Column(name = "NUTZEN_POS", table = "CHARGE_SNR")
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private Integer nutzenPos;
    @Column(name = "SNR_EXT", table = "CHARGE_SNR")
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    private String snrExt;
    // The field name differs from its WERK_ID column. plantId is left out of both equals and
    // hashCode.
    @Column(name = "WERK_ID", table = "CHARGE_SNR")
    private Long plantId;
    @Column(name = "SNR_TYPE", table = "CHARGE_SNR")
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_TYPE)
    private String snrType;
    @Column(name = "ANOMALIE", table = "QS_HAUPT")
    private Integer anomalie;
    @Column(name = "AS_NR", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer asNr;
    @Column(name = "CPK_VERLETZUNG", table = "QS_HAUPT")
    private Integer cpkVerletzung;
    @Column(name = "CP_VERLETZUNG", table = "QS_HAUPT")
    private Integer cpVerletzung;
    // This is the QS_HAUPT creation time. The WDUP_POS window test uses CHARGE.CREATED instead, so
    // the two dates can differ.
    @Column(name = "CREATED", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private Date created;
    @Column(name = "CYCLETIME", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.CYCLE_TIME)
    private Double cycletime;
    // The annotation pairs the given values 10001 through 10005 with the mapsTo values 0 through
    // 4, so each mapped value is the given value minus 10001. For example, 10003 becomes 2. Values
    // outside that range have no pair here.
    @Column(name = "GUT_NA", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.BOOK_STATE, mappings = {
        @KeyParameterMapping(given = "10001", mapsTo = "0"),
        @KeyParameterMapping(given = "10002", mapsTo = "1"),
        @KeyParameterMapping(given = "10003", mapsTo = "2"),
        @KeyParameterMapping(given = "10004", mapsTo = "3"),
        @KeyParameterMapping(given = "10005", mapsTo = "4")
    })
    private Integer gutNa;
    @Column(name = "LAGE_ZN_CHAR", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private Integer lageZnChar;
    @Column(name = "QS_HAUPT_ID", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.BOOK_REFERENCE)
    private Long qsHauptId;
    // This is the primary sort key in compareTo.
    @Column(name = "SEQ_NR", table = "QS_HAUPT")
    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
    private Integer seqNr;
    @Column(name = "SNR_ID", table = "QS_HAUPT")
    private Long snrId;
    // Read from WDUP_POS. Its join condition CHARGE.WDUP_ID = WDUP_POS.WDUP_ID makes this equal to
    // the order's WDUP_ID on every joined row.
    @Column(name = "WDUP_ID", table = "WDUP_POS")
    private Long wdupId;
    @Column(name = "STAMP", table = "QS_HAUPT")
    private Date stamp;
    @Column(name = "USER_ID", table = "QS_HAUPT")
    private String userId;
    @Column(name = "SNR_MAT_EXT", table = "CHARGE_SNR_MAT")
    private String snrMatExt;
    @Column(name = "SNR_MAT_ID", table = "CHARGE_SNR_MAT")
    private Long snrMatId;
    // name and vorname have no @Column and are set only through setName and setVorname near the
    // end of the class. Both still take part in equals and hashCode.
    private String name;
    private String vorname;
    @Column(name = "RM_ERP", table = "WDUP_POS")
    private String rmErp;
    @Column(name = "RUESTFLAG", table = "WDUP_POS")
    private String ruestflag;
    @Column(name = "STEUER_KEY", table = "WDUP_POS")
    private String steuerKey;
    @Column(name = "AVO", table = "WDUP_POS")
    @KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
    private Long avo;
    @Column(name = "AG_BESCHR", table = "WDUP_POS")
    @KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
    private String agBeschr;
    // Set only through its setter. It is left out of equals and hashCode, so two rows that differ
    // only here are equal.
    private String switchSnrExt;

    // Each constant wraps the ColumnInfo of a source table's column and passes every metadata
    // query on to it. Constants for aliased columns reuse the metadata of the real column, so
    // KAP_BEZ_DIAG reports the same type and length as KAP_BEZ.
    public enum COLUMN implements ColumnInfo {

        CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),
        CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR),
        SUPPLIER_ID(BdeChargeDO.COLUMN.SUPPLIER_ID),
        MANUFACTOR_ID(BdeChargeDO.COLUMN.MANUFACTOR_ID),
        KAP_ID(BdeKastDO.COLUMN.KAP_ID),
        KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        KAP_BEZ_DIAG(BdeKastDO.COLUMN.KAP_BEZ),
        KAP_NR_DIAG(BdeKastDO.COLUMN.KAP_NR),
        KAP_ID_DIAG(BdeKastDO.COLUMN.KAP_ID),
        GESPERRT(GloChargeSnrDO.COLUMN.GESPERRT),
        NUTZEN_BEZ(GloChargeSnrDO.COLUMN.NUTZEN_BEZ),
        NUTZEN_POS(GloChargeSnrDO.COLUMN.NUTZEN_POS),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE),
        WERK_ID(GloChargeSnrDO.COLUMN.WERK_ID),
        ANOMALIE(GloQsHauptDO.COLUMN.ANOMALIE),
        AS_NR(GloQsHauptDO.COLUMN.AS_NR),
        CPK_VERLETZUNG(GloQsHauptDO.COLUMN.CPK_VERLETZUNG),
        CP_VERLETZUNG(GloQsHauptDO.COLUMN.CP_VERLETZUNG),
        CREATED(GloQsHauptDO.COLUMN.CREATED),
        CYCLETIME(GloQsHauptDO.COLUMN.CYCLETIME),
        GUT_NA(GloQsHauptDO.COLUMN.GUT_NA),
        LAGE_ZN_CHAR(GloQsHauptDO.COLUMN.LAGE_ZN_CHAR),
        QS_HAUPT_ID(GloQsHauptDO.COLUMN.QS_HAUPT_ID),
        SEQ_NR(GloQsHauptDO.COLUMN.SEQ_NR),
        SNR_ID(GloQsHauptDO.COLUMN.SNR_ID),
        STAMP(GloQsHauptDO.COLUMN.STAMP),
        USER_ID(GloQsHauptDO.COLUMN.USER_ID),
        SNR_MAT_EXT(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT),
        SNR_MAT_ID(MlChargeSnrMatDO.COLUMN.SNR_MAT_ID),
        AVO(BdeWdupPosDO.COLUMN.AVO),
        AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),
        STEUER_KEY(BdeWdupPosDO.COLUMN.STEUER_KEY),
        RM_ERP(BdeWdupPosDO.COLUMN.RM_ERP),
        RUESTFLAG(BdeWdupPosDO.COLUMN.RUESTFLAG),
        WDUP_ID(BdeWdupPosDO.COLUMN.WDUP_ID),
        SNR_STATE(GloChargeSnrDO.COLUMN.SNR_STATE),
        AP_TYP(GloChargeSnrDO.COLUMN.AP_TYP),
        MDA_ELEMENT_CNT(GloChargeSnrDO.COLUMN.MDA_ELEMENT_CNT),
        /**
         * CHARGE_SNR_REF is an alias of CHARGE_SNR, so the REF_ constants reuse the SNR_EXT and
         * SNR_TYPE metadata of that table.
         */
        REF_SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        REF_SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE),
        SCT_STATE(GloChargeSnrDO.COLUMN.SCT_STATE),
        SCT_CUSTOMER_ID(GloChargeSnrDO.COLUMN.SCT_CUSTOMER_ID),
        ARCHIV_STAMP(GloChargeSnrDO.COLUMN.ARCHIV_STAMP),
        MULTIPANEL(GloChargeSnrDO.COLUMN.MULTIPANEL),
        /**
         * Wraps the START_DATE column of MASCH_BELEGT_STATION. The start_Date field read from that
         * column is exported under the ACTIVATE_DATE key.
         */
        ACTIVATE_DATE(BdeMaschBelegtStationDO.COLUMN.START_DATE),
        WORKSTEP_STATE(BdeMaschBelegtStationDO.COLUMN.WORKSTEP_STATE),
        ORDER_CLUSTER_ID(GloQsHauptDO.COLUMN.ORDER_CLUSTER_ID),
        POS(GloQsHauptDO.COLUMN.POS),
        INVALID(GloQsHauptDO.COLUMN.INVALID),
        PM_ID_TOP(GloQsHauptDO.COLUMN.PM_ID_TOP),
        PACK_POSITION(GloChargeSnrDO.COLUMN.PACK_POSITION),
        PACK_DATE(GloChargeSnrDO.COLUMN.PACK_DATE);

        /**
         * Set once by the constructor and read by every overridden method below.
         */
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
            // A positive resource id returns the localized text from ResourcePool. Otherwise the
            // constant's own name is returned, for example "KAP_BEZ_DIAG" rather than the wrapped
            // "KAP_BEZ". Because getResourceId is delegated, KAP_BEZ_DIAG and KAP_BEZ return the
            // same localized text whenever that id is positive.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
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

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public void setChargeNr(Long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long aSupplierId) {
        this.supplierId = aSupplierId;
    }

    public Long getManufactorId() {
        return manufactorId;
    }

    public void setManufactorId(Long aManufactorId) {
        this.manufactorId = aManufactorId;
    }

    public Long getKapId() {
        return kapId;
    }

    public void setKapId(Long kapId) {
        this.kapId = kapId;
    }

    public String getKapBez() {
        return kapBez;
    }

    // The translated text is returned only when the caller asks for it and i18nKast is set, and
    // the untranslated kapBez is passed along to i18nKast. With false or a null i18nKast, the raw
    // field comes back, exactly as from getKapBez().
    public String getKapBez(boolean i18nTranslated) {
        if (i18nTranslated && i18nKast != null) {
            return i18nKast.getKapBez(kapBez);
        } else {
            return kapBez;
        }
    }

    public void setKapBez(String kapBez) {
        this.kapBez = kapBez;
    }

    public String getKapNr() {
        return kapNr;
    }

    public void setKapNr(String kapNr) {
        this.kapNr = kapNr;
    }

    public String getKapBezDiag() {
        return kapBezDiag;
    }

    public Long getKapIdDiag() {
        return kapIdDiag;
    }

    // The trimmed text replaces the stored field. After the first call, equals and hashCode
    // therefore see the trimmed value, so " 12 " and "12" differ before the call and match after
    // it.
    public String getKapNrDiag() {
        if (kapNrDiag != null) {
            kapNrDiag = kapNrDiag.trim();
        }
        return kapNrDiag;
    }

    public Integer getGesperrt() {
        return gesperrt;
    }

    public void setGesperrt(Integer gesperrt) {
        this.gesperrt = gesperrt;
    }

    public String getNutzenBez() {
        return nutzenBez;
    }

    public Integer getNutzenPos() {
        return nutzenPos;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    public Long getPlantId() {
        return plantId;
    }

    public void setPlantId(Long plantId) {
        this.plantId = plantId;
    }

    // A null type is replaced by "S" and stored back in the field. As a result, a row whose
    // snrType is null stops being unequal to a row holding "S" once this getter has run on it.
    public String getSnrType() {
        if (this.snrType == null) {
            this.snrType = "S";
        }
        return snrType;
    }

    public void setSnrType(String snrType) {
        this.snrType = snrType;
    }

    public Integer getAnomalie() {
        return anomalie;
    }

    public Integer getAsNr() {
        return asNr;
    }

    public void setAsNr(Integer asNr) {
        this.asNr = asNr;
    }

    public Integer getCpkVerletzung() {
        return cpkVerletzung;
    }

    public Integer getCpVerletzung() {
        return cpVerletzung;
    }

    public Date getCreated() {
        return created;
    }

    public Double getCycletime() {
        return cycletime;
    }

    // A null raw value stays null. Any other value is widened to long and looked up with
    // GUTNA.getForFlag.
    public GloQsHauptDO.GUTNA getGutNa() {
        if (gutNa == null) {
            return null;
        }
        return GloQsHauptDO.GUTNA.getForFlag(gutNa.longValue());
    }

    public Integer getLageZnChar() {
        return lageZnChar;
    }

    public void setLageZnChar(Integer lage) {
        this.lageZnChar = lage;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public Integer getSeqNr() {
        return seqNr;
    }

    public Long getSnrId() {
        return snrId;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public void setSnrId(Long snrId) {
        this.snrId = snrId;
    }

    public Date getStamp() {
        return stamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getSnrMatExt() {
        return snrMatExt;
    }

    public Long getSnrMatId() {
        return snrMatId;
    }

    public String getName() {
        return name;
    }

    public String getVorname() {
        return vorname;
    }

    public String getRmErp() {
        return rmErp;
    }

    public String getRuestflag() {
        return ruestflag;
    }

    public String getSteuerKey() {
        return steuerKey;
    }

    public Long getAvo() {
        return avo;
    }

    public String getAgBeschr() {
        return agBeschr;
    }

    public void setRmErp(String rmErp) {
        this.rmErp = rmErp;
    }

    public void setRuestflag(String ruestflag) {
        this.ruestflag = ruestflag;
    }

    public void setSteuerKey(String steuerKey) {
        this.steuerKey = steuerKey;
    }

    public void setAvo(Long avo) {
        this.avo = avo;
    }

    public void setAgBeschr(String agBeschr) {
        this.agBeschr = agBeschr;
    }

    public String getSwitchSnrExt() {
        return switchSnrExt;
    }

    public void setSwitchSnrExt(String switchSnrExt) {
        this.switchSnrExt = switchSnrExt;
    }
    // Defaults to false and changes only through setIsRepOrDiagStation. Neither it nor bautLoet is
    // part of equals or hashCode.
    private boolean isRepOrDiagStation = false;
    private String bautLoet;

    public void setIsRepOrDiagStation(boolean flag) {
        this.isRepOrDiagStation = flag;
    }

    public boolean isRepOrDiagStation() {
        return this.isRepOrDiagStation;
    }

    public String getBautLoet() {
        return bautLoet;
    }

    public void setBautLoet(String bautLoet) {
        this.bautLoet = bautLoet;
    }

    // When both seqNr values are present, the order is ascending by seqNr. For example, this = 5
    // and o = 3 gives 1; this = 3 and o = 5 gives -1; 4 and 4 gives 0. If either seqNr is null,
    // chargeExt decides, and this.chargeExt must then be non-null.
    @Override
    public int compareTo(SerialUnitHistoryData o) {
        if (o.seqNr != null && this.seqNr != null) {
            return this.seqNr.compareTo(o.seqNr);
        } else {
            // The argument's chargeExt must also be non-null here, because String.compareTo throws
            // NullPointerException on a null argument. Two rows with the same seqNr compare as 0
            // even when equals returns false, so a sorted set ordered this way keeps only one of
            // them.
            return this.chargeExt.compareTo(o.chargeExt);
        }
    }
    @Column(name = "SNR_STATE", table = "CHARGE_SNR")
    private String snrState;

    public String getSnrState() {
        return snrState;
    }

    public void setSnrState(String aSnrState) {
        this.snrState = aSnrState;
    }
    @Column(name = "AP_TYP", table = "CHARGE_SNR")
    private String apTyp;

    // If the raw flag has no match or maps to UNDEF, PRODUCTION is returned, so callers never get
    // null or UNDEF. equals and hashCode still compare the raw string, so null and an explicit
    // production flag differ there.
    public BdeWdupRefDO.APTYP getApTyp() {
        BdeWdupRefDO.APTYP a = BdeWdupRefDO.APTYP.getForFlag(apTyp);
        if (a != null && !a.equals(BdeWdupRefDO.APTYP.UNDEF)) {
            return a;
        } else {
            return BdeWdupRefDO.APTYP.PRODUCTION;
        }
    }

    public void setApTyp(String aApTyp) {
        this.apTyp = aApTyp;
    }
    @Column(name = "MDA_ELEMENT_CNT", table = "CHARGE_SNR")
    private Integer mdaElementCnt;

    public void setMdaElementCnt(Integer count) {
        this.mdaElementCnt = count;
    }

    public Integer getMdaElementCnt() {
        return mdaElementCnt;
    }

    // The value comes from the left outer join to CHARGE_SNR_REF, so it is null when the serial
    // row has no matching referenced row.
    public String getRefSnrExt() {
        return refSnrExt;
    }

    public void setRefSnrExt(String aRefSnrExt) {
        this.refSnrExt = aRefSnrExt;
    }
    // Same alias pattern as the KAST_DIAG fields: REF_SNR_EXT is the field's name, and SNR_EXT is
    // the column read from CHARGE_SNR_REF.
    @Column(name = "REF_SNR_EXT", table = "CHARGE_SNR_REF", columnDefinition = "SNR_EXT")
    private String refSnrExt;

    public void setRefSnrType(String aRefSnrType) {
        this.refSnrType = aRefSnrType;
    }

    // Uses the same "S" default as getSnrType. A row with no referenced serial therefore still
    // reports "S", and the default is stored back in the field.
    public String getRefSnrType() {
        if (this.refSnrType == null) {
            this.refSnrType = "S";
        }
        return refSnrType;
    }
    @Column(name = "REF_SNR_TYPE", table = "CHARGE_SNR_REF", columnDefinition = "SNR_TYPE")
    private String refSnrType;
    @Column(name = "SCT_STATE", table = "CHARGE_SNR")
    private String sctState;

    // A null lookup result becomes UNDEF, so callers always get a constant and never null.
    public GloChargeSnrDO.SCTSTATE getSctState() {
        GloChargeSnrDO.SCTSTATE a = GloChargeSnrDO.SCTSTATE.getForFlag(sctState);
        if (a != null && !a.equals(GloChargeSnrDO.SCTSTATE.UNDEF)) {
            return a;
        } else {
            return GloChargeSnrDO.SCTSTATE.UNDEF;
        }
    }
    @Column(name = "SCT_CUSTOMER_ID", table = "CHARGE_SNR")
    private Long sctCustomerId;

    public Long getSctCustomerId() {
        return sctCustomerId;
    }

    public void setSctCustomerId(Long sctCustomerId) {
        this.sctCustomerId = sctCustomerId;
    }
    @Column(name = "MULTIPANEL", table = "CHARGE_SNR")
    private Integer multipanel;

    // A raw value with no match, or one that maps to UNDEF, is reported as NO. For example, a null
    // column gives NO.
    public GloChargeSnrDO.MULTIPANEL getMultipanel() {
        GloChargeSnrDO.MULTIPANEL a = GloChargeSnrDO.MULTIPANEL.getForFlag(multipanel);
        if (a != null && !a.equals(GloChargeSnrDO.MULTIPANEL.UNDEF)) {
            return a;
        } else {
            return GloChargeSnrDO.MULTIPANEL.NO;
        }
    }

    // Like start_Date and workstepState, archiveStamp is exported under a key but left out of
    // equals and hashCode.
    public Date getArchiveStamp() {
        return archiveStamp;
    }

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_ARCHIV_STAMP)
    @Column(name = "ARCHIV_STAMP", table = "CHARGE_SNR")
    private Date archiveStamp;

    public Date getStartDate() {
        return start_Date;
    }

    public void setStartDate(Date date) {
        this.start_Date = date;
    }
    @KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
    @Column(name = "START_DATE", table = "MBS")
    private Date start_Date;

    public String getWorkstepState() {
        return workstepState;
    }

    public void setWorkstepState(String workstepState) {
        this.workstepState = workstepState;
    }
    @KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
    @Column(name = "WORKSTEP_STATE", table = "MBS")
    private String workstepState;

    public void setSctState(String aSctState) {
        this.sctState = aSctState;
    }
    // These four fields carry export keys but no @Column, so only their setters fill them. Unlike
    // stateValid and valid, they take part in equals and hashCode.
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_SUPPLIER_CODE)
    private String sctSupplierCode;
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_SUPPLIER_NAME)
    private String sctSupplierName;
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_MANUFACTURER_CODE)
    private String sctManufactorCode;
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_MANUFACTURER_NAME)
    private String sctManufactorName;

    public String getSctSupplierCode() {
        return sctSupplierCode;
    }

    public void setSctSupplierCode(String aSctSupplierCode) {
        this.sctSupplierCode = aSctSupplierCode;
    }

    public String getSctSupplierName() {
        return sctSupplierName;
    }

    public void setSctSupplierName(String aSctSupplierName) {
        this.sctSupplierName = aSctSupplierName;
    }

    public String getSctManufactorCode() {
        return sctManufactorCode;
    }

    public void setSctManufactorCode(String aSctManufactorCode) {
        this.sctManufactorCode = aSctManufactorCode;
    }

    public String getSctManufactorName() {
        return sctManufactorName;
    }

    public void setSctManufactorName(String aSctManufactorName) {
        this.sctManufactorName = aSctManufactorName;
    }

    public Integer getStateValid() {
        return stateValid;
    }

    public void setStateValid(Integer stateValid) {
        this.stateValid = stateValid;
    }
    // No @Column. It is filled only through setStateValid and is not part of equals or hashCode.
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE_VALID)
    private Integer stateValid;
    @Column(name = "ORDER_CLUSTER_ID", table = "QS_HAUPT")
    private Long orderClusterId;
    @Column(name = "POS", table = "QS_HAUPT")
    private Long pos;
    @Column(name = "INVALID", table = "QS_HAUPT")
    private Boolean invalid;
    // No @Column. It is derived by setValid from a flag and is left out of equals and hashCode,
    // while the raw invalid column is included.
    @KeyParameter(key = ImsApiKey.BOOKING_VALID)
    private Boolean valid;
    @Column(name = "PM_ID_TOP", table = "QS_HAUPT")
    private Long pmIdTop;

    public Long getOrderClusterId() {
        return orderClusterId;
    }

    public void setOrderClusterId(Long orderClusterId) {
        this.orderClusterId = orderClusterId;
    }

    public Long getPos() {
        return pos;
    }

    public void setPos(Long pos) {
        this.pos = pos;
    }

    // Returns the raw INVALID column, which may be null. getValid, by contrast, never returns
    // null.
    public Boolean getInValid() {
        return invalid;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    // A valid that was never set reports true. For example, a fresh object gives true until
    // setValid(Boolean.TRUE) makes it false.
    public Boolean getValid() {
        if (valid == null) {
            return true;
        }
        return valid;
    }

    /**
     * Stores the negation of the given flag; null counts as valid.
     */
    public void setValid(Boolean invalid) {
        // A caller passing getInValid() gets the opposite value in valid. For example, TRUE stores
        // false, FALSE stores true, and null stores true.
        if (invalid == null) {
            this.valid = true;
        } else {
            this.valid = !invalid;
        }
    }

    public Long getPmIdTop() {
        return pmIdTop;
    }

    public void setPmIdTop(Long pmIdTop) {
        this.pmIdTop = pmIdTop;
    }
    @Column(name = "PACK_POSITION", table = "CHARGE_SNR")
    private String packPosition;
    @Column(name = "PACK_DATE", table = "CHARGE_SNR")
    private Date packDate;

    public String getPackPosition() {
        return packPosition;
    }

    public void setPackPosition(String packPosition) {
        this.packPosition = packPosition;
    }

    public Date getPackDate() {
        return packDate;
    }

    public void setPackDate(Date packDate) {
        this.packDate = packDate;
    }

    // Each step multiplies by 29 and adds a field's hash, or 0 for null. For example, a null
    // chargeExt turns the seed 3 into 87, and int overflow simply wraps. The fields are the same
    // set that equals compares, so equal objects get the same hash. A field added to one method
    // must be added to the other to keep that true.
    @Override
    public int hashCode() {
        int hash = 3;
        // The raw fields are read, not the getters, so defaults such as snrType "S" affect the
        // hash only after the getter has stored them.
        hash = 29 * hash + (this.chargeExt != null ? this.chargeExt.hashCode() : 0);
        hash = 29 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 29 * hash + (this.supplierId != null ? this.supplierId.hashCode() : 0);
        hash = 29 * hash + (this.manufactorId != null ? this.manufactorId.hashCode() : 0);
        hash = 29 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 29 * hash + (this.kapBez != null ? this.kapBez.hashCode() : 0);
        hash = 29 * hash + (this.kapNr != null ? this.kapNr.hashCode() : 0);
        hash = 29 * hash + (this.kapBezDiag != null ? this.kapBezDiag.hashCode() : 0);
        hash = 29 * hash + (this.kapNrDiag != null ? this.kapNrDiag.hashCode() : 0);
        hash = 29 * hash + (this.kapIdDiag != null ? this.kapIdDiag.hashCode() : 0);
        hash = 29 * hash + (this.gesperrt != null ? this.gesperrt.hashCode() : 0);
        hash = 29 * hash + (this.nutzenBez != null ? this.nutzenBez.hashCode() : 0);
        hash = 29 * hash + (this.nutzenPos != null ? this.nutzenPos.hashCode() : 0);
        hash = 29 * hash + (this.snrExt != null ? this.snrExt.hashCode() : 0);
        hash = 29 * hash + (this.snrType != null ? this.snrType.hashCode() : 0);
        hash = 29 * hash + (this.anomalie != null ? this.anomalie.hashCode() : 0);
        hash = 29 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        hash = 29 * hash + (this.cpkVerletzung != null ? this.cpkVerletzung.hashCode() : 0);
        hash = 29 * hash + (this.cpVerletzung != null ? this.cpVerletzung.hashCode() : 0);
        hash = 29 * hash + (this.created != null ? this.created.hashCode() : 0);
        hash = 29 * hash + (this.cycletime != null ? this.cycletime.hashCode() : 0);
        hash = 29 * hash + (this.gutNa != null ? this.gutNa.hashCode() : 0);
        hash = 29 * hash + (this.lageZnChar != null ? this.lageZnChar.hashCode() : 0);
        hash = 29 * hash + (this.qsHauptId != null ? this.qsHauptId.hashCode() : 0);
        hash = 29 * hash + (this.seqNr != null ? this.seqNr.hashCode() : 0);
        hash = 29 * hash + (this.snrId != null ? this.snrId.hashCode() : 0);
        hash = 29 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
        hash = 29 * hash + (this.stamp != null ? this.stamp.hashCode() : 0);
        hash = 29 * hash + (this.userId != null ? this.userId.hashCode() : 0);
        hash = 29 * hash + (this.snrMatExt != null ? this.snrMatExt.hashCode() : 0);
        hash = 29 * hash + (this.snrMatId != null ? this.snrMatId.hashCode() : 0);
        hash = 29 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 29 * hash + (this.vorname != null ? this.vorname.hashCode() : 0);
        hash = 29 * hash + (this.rmErp != null ? this.rmErp.hashCode() : 0);
        hash = 29 * hash + (this.ruestflag != null ? this.ruestflag.hashCode() : 0);
        hash = 29 * hash + (this.steuerKey != null ? this.steuerKey.hashCode() : 0);
        hash = 29 * hash + (this.avo != null ? this.avo.hashCode() : 0);
        hash = 29 * hash + (this.agBeschr != null ? this.agBeschr.hashCode() : 0);
        hash = 29 * hash + (this.snrState != null ? this.snrState.hashCode() : 0);
        hash = 29 * hash + (this.apTyp != null ? this.apTyp.hashCode() : 0);
        hash = 29 * hash + (this.mdaElementCnt != null ? this.mdaElementCnt.hashCode() : 0);
        hash = 29 * hash + (this.refSnrExt != null ? this.refSnrExt.hashCode() : 0);
        hash = 29 * hash + (this.refSnrType != null ? this.refSnrType.hashCode() : 0);
        hash = 29 * hash + (this.sctState != null ? this.sctState.hashCode() : 0);
        hash = 29 * hash + (this.sctCustomerId != null ? this.sctCustomerId.hashCode() : 0);
        hash = 29 * hash + (this.sctSupplierCode != null ? this.sctSupplierCode.hashCode() : 0);
        hash = 29 * hash + (this.sctSupplierName != null ? this.sctSupplierName.hashCode() : 0);
        hash = 29 * hash + (this.sctManufactorCode != null ? this.sctManufactorCode.hashCode() : 0);
        hash = 29 * hash + (this.sctManufactorName != null ? this.sctManufactorName.hashCode() : 0);
        hash = 29 * hash + (this.multipanel != null ? this.multipanel.hashCode() : 0);
        hash = 29 * hash + (this.orderClusterId != null ? this.orderClusterId.hashCode() : 0);
        hash = 29 * hash + (this.pos != null ? this.pos.hashCode() : 0);
        hash = 29 * hash + (this.invalid != null ? this.invalid.hashCode() : 0);
        hash = 29 * hash + (this.pmIdTop != null ? this.pmIdTop.hashCode() : 0);
        hash = 29 * hash + (this.packPosition != null ? this.packPosition.hashCode() : 0);
        hash = 29 * hash + (this.packDate != null ? this.packDate.hashCode() : 0);
        return hash;
    }

    // There is no identity shortcut: every field is checked in turn, and the method returns false
    // at the first mismatch.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing getClass() means an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SerialUnitHistoryData other = (SerialUnitHistoryData) obj;
        if ((this.chargeExt == null) ? (other.chargeExt != null) : !this.chargeExt.equals(other.chargeExt)) {
            return false;
        }
        // The != test on boxed values compares only references. When they differ, equals decides,
        // so two separate Long objects holding the same number still match, and two nulls match
        // through the reference test.
        if (this.chargeNr != other.chargeNr && (this.chargeNr == null || !this.chargeNr.equals(other.chargeNr))) {
            return false;
        }
        if (this.supplierId != other.supplierId && (this.supplierId == null || !this.supplierId.equals(other.supplierId))) {
            return false;
        }
        if (this.manufactorId != other.manufactorId && (this.manufactorId == null || !this.manufactorId.equals(other.manufactorId))) {
            return false;
        }
        if (this.kapId == null ? other.kapId != null : !this.kapId.equals(other.kapId)) {
            return false;
        }
        if ((this.kapBez == null) ? (other.kapBez != null) : !this.kapBez.equals(other.kapBez)) {
            return false;
        }
        if ((this.kapNr == null) ? (other.kapNr != null) : !this.kapNr.equals(other.kapNr)) {
            return false;
        }
        if ((this.kapBezDiag == null) ? (other.kapBezDiag != null) : !this.kapBezDiag.equals(other.kapBezDiag)) {
            return false;
        }
        if (this.kapIdDiag == null ? other.kapIdDiag != null : !this.kapIdDiag.equals(other.kapIdDiag)) {
            return false;
        }
        if ((this.kapNrDiag == null) ? (other.kapNrDiag != null) : !this.kapNrDiag.equals(other.kapNrDiag)) {
            return false;
        }
        if (this.gesperrt != other.gesperrt && (this.gesperrt == null || !this.gesperrt.equals(other.gesperrt))) {
            return false;
        }
        if ((this.nutzenBez == null) ? (other.nutzenBez != null) : !this.nutzenBez.equals(other.nutzenBez)) {
            return false;
        }
        if (this.nutzenPos != other.nutzenPos && (this.nutzenPos == null || !this.nutzenPos.equals(other.nutzenPos))) {
            return false;
        }
        if ((this.snrExt == null) ? (other.snrExt != null) : !this.snrExt.equals(other.snrExt)) {
            return false;
        }
        if ((this.snrType == null) ? (other.snrType != null) : !this.snrType.equals(other.snrType)) {
            return false;
        }
        if (this.anomalie != other.anomalie && (this.anomalie == null || !this.anomalie.equals(other.anomalie))) {
            return false;
        }
        if (this.asNr != other.asNr && (this.asNr == null || !this.asNr.equals(other.asNr))) {
            return false;
        }
        if (this.cpkVerletzung != other.cpkVerletzung && (this.cpkVerletzung == null || !this.cpkVerletzung.equals(other.cpkVerletzung))) {
            return false;
        }
        if (this.cpVerletzung != other.cpVerletzung && (this.cpVerletzung == null || !this.cpVerletzung.equals(other.cpVerletzung))) {
            return false;
        }
        // Dates go through the same reference-then-equals test, and Date.equals compares their
        // millisecond values.
        if (this.created != other.created && (this.created == null || !this.created.equals(other.created))) {
            return false;
        }
        if (this.cycletime != other.cycletime && (this.cycletime == null || !this.cycletime.equals(other.cycletime))) {
            return false;
        }
        if (this.gutNa != other.gutNa && (this.gutNa == null || !this.gutNa.equals(other.gutNa))) {
            return false;
        }
        if (this.lageZnChar != other.lageZnChar && (this.lageZnChar == null || !this.lageZnChar.equals(other.lageZnChar))) {
            return false;
        }
        if (this.qsHauptId != other.qsHauptId && (this.qsHauptId == null || !this.qsHauptId.equals(other.qsHauptId))) {
            return false;
        }
        if (this.seqNr != other.seqNr && (this.seqNr == null || !this.seqNr.equals(other.seqNr))) {
            return false;
        }
        if (this.snrId != other.snrId && (this.snrId == null || !this.snrId.equals(other.snrId))) {
            return false;
        }
        if (this.wdupId != other.wdupId && (this.wdupId == null || !this.wdupId.equals(other.wdupId))) {
            return false;
        }
        if (this.stamp != other.stamp && (this.stamp == null || !this.stamp.equals(other.stamp))) {
            return false;
        }
        if ((this.userId == null) ? (other.userId != null) : !this.userId.equals(other.userId)) {
            return false;
        }
        if ((this.snrMatExt == null) ? (other.snrMatExt != null) : !this.snrMatExt.equals(other.snrMatExt)) {
            return false;
        }
        if (this.snrMatId != other.snrMatId && (this.snrMatId == null || !this.snrMatId.equals(other.snrMatId))) {
            return false;
        }
        if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
            return false;
        }
        if ((this.vorname == null) ? (other.vorname != null) : !this.vorname.equals(other.vorname)) {
            return false;
        }
        if ((this.rmErp == null) ? (other.rmErp != null) : !this.rmErp.equals(other.rmErp)) {
            return false;
        }
        if ((this.ruestflag == null) ? (other.ruestflag != null) : !this.ruestflag.equals(other.ruestflag)) {
            return false;
        }
        if ((this.steuerKey == null) ? (other.steuerKey != null) : !this.steuerKey.equals(other.steuerKey)) {
            return false;
        }
        if (this.avo != other.avo && (this.avo == null || !this.avo.equals(other.avo))) {
            return false;
        }
        if ((this.agBeschr == null) ? (other.agBeschr != null) : !this.agBeschr.equals(other.agBeschr)) {
            return false;
        }
        if ((this.snrState == null) ? (other.snrState != null) : !this.snrState.equals(other.snrState)) {
            return false;
        }
        if ((this.apTyp == null) ? (other.apTyp != null) : !this.apTyp.equals(other.apTyp)) {
            return false;
        }
        if (this.mdaElementCnt != other.mdaElementCnt && (this.mdaElementCnt == null || !this.mdaElementCnt.equals(other.mdaElementCnt))) {
            return false;
        }
        if ((this.refSnrExt == null) ? (other.refSnrExt != null) : !this.refSnrExt.equals(other.refSnrExt)) {
            return false;
        }
        if ((this.refSnrType == null) ? (other.refSnrType != null) : !this.refSnrType.equals(other.refSnrType)) {
            return false;
        }
        if ((this.sctState == null) ? (other.sctState != null) : !this.sctState.equals(other.sctState)) {
            return false;
        }
        if (this.sctCustomerId == null ? other.sctCustomerId != null : !this.sctCustomerId.equals(other.sctCustomerId)) {
            return false;
        }
        if ((this.sctSupplierCode == null) ? (other.sctSupplierCode != null) : !this.sctSupplierCode.equals(other.sctSupplierCode)) {
            return false;
        }
        if ((this.sctSupplierName == null) ? (other.sctSupplierName != null) : !this.sctSupplierName.equals(other.sctSupplierName)) {
            return false;
        }
        if ((this.sctManufactorCode == null) ? (other.sctManufactorCode != null) : !this.sctManufactorCode.equals(other.sctManufactorCode)) {
            return false;
        }
        if ((this.sctManufactorName == null) ? (other.sctManufactorName != null) : !this.sctManufactorName.equals(other.sctManufactorName)) {
            return false;
        }
        if (this.multipanel == null ? other.multipanel != null : !this.multipanel.equals(other.multipanel)) {
            return false;
        }
        if (this.orderClusterId == null ? other.orderClusterId != null : !this.orderClusterId.equals(other.orderClusterId)) {
            return false;
        }
        if (this.pos == null ? other.pos != null : !this.pos.equals(other.pos)) {
            return false;
        }
        if (this.invalid == null ? other.invalid != null : !this.invalid.equals(other.invalid)) {
            return false;
        }
        if (this.pmIdTop == null ? other.pmIdTop != null : !this.pmIdTop.equals(other.pmIdTop)) {
            return false;
        }
        if (this.packPosition == null ? other.packPosition != null : !this.packPosition.equals(other.packPosition)) {
            return false;
        }
        if (this.packDate == null ? other.packDate != null : !this.packDate.equals(other.packDate)) {
            return false;
        }
        // Reached only when all compared fields match, or are null on both sides.
        return true;
    }

    public void setName(String aName) {
        this.name = aName;
    }

    public void setVorname(String aVorname) {
        this.vorname = aVorname;
    }
    // Filled only through setSctCustomer and left out of equals and hashCode. It is separate from
    // the sctCustomerId column field, which both methods do compare.
    private String sctCustomer;

    public void setSctCustomer(String sctCustomer) {
        this.sctCustomer = sctCustomer;
    }

    public String getSctCustomer() {
        return this.sctCustomer;
    }
}
