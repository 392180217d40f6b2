/*
 * Holds one row of a read-only join of the CHARGE table (schema BDE) with the CHARGE_SNR table
 * (schema GLO), matched on CHARGE_NR. The class-level @Join annotation describes the join. Each
 * field's @Column annotation gives a prefixed result name, the table the value comes from, and the
 * raw column name. The nested COLUMN enum exposes those result names as ColumnInfo constants and
 * borrows type, length, nullability and label metadata from the single-table BdeChargeDO and
 * GloChargeSnrDO column enums. The class has only getters: Date getters hand out copies, and the
 * processing-status getter turns the stored flag string into a BdeChargeDO.BEASTATUS value.
 */
package com.peldato.mes.core.domain.entity;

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
 * CHARGE is the base table and CHARGE_SNR is joined to it by equal CHARGE_NR. Under ordinary join
 * semantics, a charge with several CHARGE_SNR rows produces several objects that repeat the same
 * CHARGE values and differ only in the CHARGE_SNR fields.
 */
@Join(
    baseTable = @JoinBaseTable(name = "CHARGE", schema = "BDE"),
    joinTables = {
        @JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "CHARGE.CHARGE_NR = CHARGE_SNR.CHARGE_NR")
    }
)
public class GloChargeSnrWithBdeChargeJoinObject implements Serializable, DO {

    // Serialized instances carry this value, and Java refuses to deserialize data written with a
    // different serialVersionUID, so changing it breaks data that was stored or sent earlier.
    private static final long serialVersionUID = 30802710L;
    // In each mapping, name is the table prefix plus the column, table picks the joined table, and
    // columnDefinition is the real column name. For example, ARCHIV_STAMP exists in both tables
    // and is told apart as CHARGE_ARCHIV_STAMP and CHARGE_SNR_ARCHIV_STAMP.
    @Column(name = "CHARGE_AP_TYP", table = "CHARGE", columnDefinition = "AP_TYP")
    private String chargeApTyp;
    @Column(name = "CHARGE_ARCHIV_DONE_STAMP", table = "CHARGE",  columnDefinition = "ARCHIV_DONE_STAMP" )
    private Date chargeArchivDoneStamp;
    @Column(name = "CHARGE_ARCHIV_STAMP", table = "CHARGE",  columnDefinition = "ARCHIV_STAMP" )
    private Date chargeArchivStamp;
    @Column(name = "CHARGE_ARTIKEL", table = "CHARGE",  columnDefinition = "ARTIKEL" )
    private String chargeArtikel;
    // Kept as the raw flag string rather than an enum; getChargeBeaStatus converts it on every
    // call, so the mapped column type stays a plain String.
    @Column(name = "CHARGE_BEA_STATUS", table = "CHARGE", columnDefinition = "BEA_STATUS")
    private String chargeBeaStatus;
    @Column(name = "CHARGE_BEST", table = "CHARGE",  columnDefinition = "BEST" )
    private Double chargeBest;
    @Column(name = "CHARGE_CHARGE_BEZ", table = "CHARGE",  columnDefinition = "CHARGE_BEZ" )
    private String chargeChargeBez;
    @Column(name = "CHARGE_CHARGE_EXT", table = "CHARGE",  columnDefinition = "CHARGE_EXT" )
    private String chargeChargeExt;
    // Join key on the CHARGE side; by the join condition it equals chargeSnrChargeNr in every
    // joined row.
    @Column(name = "CHARGE_CHARGE_NR", table = "CHARGE", columnDefinition = "CHARGE_NR")
    private Long chargeChargeNr;
    @Column(name = "CHARGE_CLIENT_ID", table = "CHARGE",  columnDefinition = "CLIENT_ID" )
    private Long chargeClientId;
    @Column(name = "CHARGE_COMPANY_ID", table = "CHARGE",  columnDefinition = "COMPANY_ID" )
    private Long chargeCompanyId;
    @Column(name = "CHARGE_CREATED", table = "CHARGE",  columnDefinition = "CREATED" )
    private Date chargeCreated;
    @Column(name = "CHARGE_DYNAMIC_WO_QTY", table = "CHARGE",  columnDefinition = "DYNAMIC_WO_QTY" )
    private Integer chargeDynamicWoQty;
    @Column(name = "CHARGE_END_DATE", table = "CHARGE",  columnDefinition = "END_DATE" )
    private Date chargeEndDate;
    @Column(name = "CHARGE_ERSTELLT", table = "CHARGE",  columnDefinition = "ERSTELLT" )
    private Date chargeErstellt;
    @Column(name = "CHARGE_FART", table = "CHARGE",  columnDefinition = "FART" )
    private String chargeFart;
    @Column(name = "CHARGE_HAS_SERVICE_MESSAGE", table = "CHARGE",  columnDefinition = "HAS_SERVICE_MESSAGE" )
    private Integer chargeHasServiceMessage;
    @Column(name = "CHARGE_LAST_AS_NR", table = "CHARGE",  columnDefinition = "LAST_AS_NR" )
    private Integer chargeLastAsNr;
    @Column(name = "CHARGE_LIEF_ID", table = "CHARGE",  columnDefinition = "LIEF_ID" )
    private Long chargeLiefId;
    @Column(name = "CHARGE_MAGDRUCK_DATE", table = "CHARGE",  columnDefinition = "MAGDRUCK_DATE" )
    private Date chargeMagdruckDate;
    @Column(name = "CHARGE_MAX_WO_QTY", table = "CHARGE",  columnDefinition = "MAX_WO_QTY" )
    private Long chargeMaxWoQty;
    @Column(name = "CHARGE_ME", table = "CHARGE",  columnDefinition = "ME" )
    private Long chargeMe;
    @Column(name = "CHARGE_ME_TE", table = "CHARGE",  columnDefinition = "ME_TE" )
    private Double chargeMeTe;
    @Column(name = "CHARGE_ME_VOR_BEG", table = "CHARGE",  columnDefinition = "ME_VOR_BEG" )
    private Long chargeMeVorBeg;
    @Column(name = "CHARGE_NUTZEN", table = "CHARGE", columnDefinition = "NUTZEN")
    private Integer chargeNutzen;
    @Column(name = "CHARGE_NUTZEN_FLG", table = "CHARGE", columnDefinition = "NUTZEN_FLG")
    private String chargeNutzenFlg;
    @Column(name = "CHARGE_OBJECT_ID", table = "CHARGE",  columnDefinition = "OBJECT_ID" )
    private Long chargeObjectId;
    @Column(name = "CHARGE_PARENT_CHARGE_ID", table = "CHARGE",  columnDefinition = "PARENT_CHARGE_ID" )
    private Long chargeParentChargeId;
    @Column(name = "CHARGE_RES", table = "CHARGE",  columnDefinition = "RES" )
    private Double chargeRes;
    @Column(name = "CHARGE_SNRFREMD_BIS", table = "CHARGE", columnDefinition = "SNRFREMD_BIS")
    private String chargeSnrfremdBis;
    @Column(name = "CHARGE_SNRFREMD_VON", table = "CHARGE", columnDefinition = "SNRFREMD_VON")
    private String chargeSnrfremdVon;
    @Column(name = "CHARGE_SNR_BIS", table = "CHARGE",  columnDefinition = "SNR_BIS" )
    private String chargeSnrBis;
    @Column(name = "CHARGE_SNR_VERGABE", table = "CHARGE",  columnDefinition = "SNR_VERGABE" )
    private Integer chargeSnrVergabe;
    @Column(name = "CHARGE_SNR_VON", table = "CHARGE",  columnDefinition = "SNR_VON" )
    private String chargeSnrVon;
    @Column(name = "CHARGE_STAMP", table = "CHARGE",  columnDefinition = "STAMP" )
    private Date chargeStamp;
    @Column(name = "CHARGE_STAND", table = "CHARGE",  columnDefinition = "STAND" )
    private String chargeStand;
    @Column(name = "CHARGE_START_DATE", table = "CHARGE",  columnDefinition = "START_DATE" )
    private Date chargeStartDate;
    @Column(name = "CHARGE_UPDATE_DATE", table = "CHARGE",  columnDefinition = "UPDATE_DATE" )
    private Date chargeUpdateDate;
    @Column(name = "CHARGE_USER_ID", table = "CHARGE",  columnDefinition = "USER_ID" )
    private String chargeUserId;
    @Column(name = "CHARGE_WA_NR", table = "CHARGE",  columnDefinition = "WA_NR" )
    private Long chargeWaNr;
    @Column(name = "CHARGE_WDUP_ID", table = "CHARGE",  columnDefinition = "WDUP_ID" )
    private Long chargeWdupId;
    @Column(name = "CHARGE_WERK_ID", table = "CHARGE",  columnDefinition = "WERK_ID" )
    private Long chargeWerkId;
    @Column(name = "CHARGE_WP_CHANGE_STAMP", table = "CHARGE", columnDefinition = "WP_CHANGE_STAMP")
    private Date chargeWpChangeStamp;
    // From here on the fields map CHARGE_SNR columns. The table attribute names only the table,
    // and the GLO schema comes from the @JoinTableInfo entry above.
    @Column(name = "CHARGE_SNR_AKTIV", table = "CHARGE_SNR",  columnDefinition = "AKTIV" )
    private String chargeSnrAktiv;
    @Column(name = "CHARGE_SNR_ARCHIV_STAMP", table = "CHARGE_SNR",  columnDefinition = "ARCHIV_STAMP" )
    private Date chargeSnrArchivStamp;
    // CHARGE_SNR side of the join key, so in a joined row it matches chargeChargeNr.
    @Column(name = "CHARGE_SNR_CHARGE_NR", table = "CHARGE_SNR",  columnDefinition = "CHARGE_NR" )
    private Long chargeSnrChargeNr;
    @Column(name = "CHARGE_SNR_CLIENT_ID", table = "CHARGE_SNR",  columnDefinition = "CLIENT_ID" )
    private Long chargeSnrClientId;
    @Column(name = "CHARGE_SNR_CREATED", table = "CHARGE_SNR",  columnDefinition = "CREATED" )
    private Date chargeSnrCreated;
    // Stored as an Integer with no conversion in its getter, unlike the string flag
    // chargeBeaStatus.
    @Column(name = "CHARGE_SNR_GESPERRT", table = "CHARGE_SNR", columnDefinition = "GESPERRT")
    private Integer chargeSnrGesperrt;
    @Column(name = "CHARGE_SNR_NUTZEN_BEZ", table = "CHARGE_SNR",  columnDefinition = "NUTZEN_BEZ" )
    private String chargeSnrNutzenBez;
    @Column(name = "CHARGE_SNR_NUTZEN_POS", table = "CHARGE_SNR",  columnDefinition = "NUTZEN_POS" )
    private Integer chargeSnrNutzenPos;
    @Column(name = "CHARGE_SNR_PACK_DATE", table = "CHARGE_SNR",  columnDefinition = "PACK_DATE" )
    private Date chargeSnrPackDate;
    @Column(name = "CHARGE_SNR_PACK_KAP_ID", table = "CHARGE_SNR",  columnDefinition = "PACK_KAP_ID" )
    private Long chargeSnrPackKapId;
    @Column(name = "CHARGE_SNR_REF_SNR_ID", table = "CHARGE_SNR",  columnDefinition = "REF_SNR_ID" )
    private Long chargeSnrRefSnrId;
    @Column(name = "CHARGE_SNR_REMOVE_STAMP", table = "CHARGE_SNR",  columnDefinition = "REMOVE_STAMP" )
    private Date chargeSnrRemoveStamp;
    @Column(name = "CHARGE_SNR_SNR_EXT", table = "CHARGE_SNR",  columnDefinition = "SNR_EXT" )
    private String chargeSnrSnrExt;
    @Column(name = "CHARGE_SNR_SNR_ID", table = "CHARGE_SNR", columnDefinition = "SNR_ID")
    private Long chargeSnrSnrId;
    @Column(name = "CHARGE_SNR_SNR_MAT_ID", table = "CHARGE_SNR",  columnDefinition = "SNR_MAT_ID" )
    private Long chargeSnrSnrMatId;
    @Column(name = "CHARGE_SNR_SNR_STATE", table = "CHARGE_SNR",  columnDefinition = "SNR_STATE" )
    private String chargeSnrSnrState;
    @Column(name = "CHARGE_SNR_SNR_TYPE", table = "CHARGE_SNR", columnDefinition = "SNR_TYPE")
    private String chargeSnrSnrType;
    @Column(name = "CHARGE_SNR_STAMP", table = "CHARGE_SNR",  columnDefinition = "STAMP" )
    private Date chargeSnrStamp;
    @Column(name = "CHARGE_SNR_USER_ID", table = "CHARGE_SNR",  columnDefinition = "USER_ID" )
    private String chargeSnrUserId;
    @Column(name = "CHARGE_SNR_WERK_ID", table = "CHARGE_SNR",  columnDefinition = "WERK_ID" )
    private Long chargeSnrWerkId;

    // Each constant wraps the matching column constant of the single-table DO, so its type,
    // maximum length, nullability and resource id come from that DO, and a change there carries
    // over here. Constant names are the same strings as the @Column name values above and appear
    // in the same order, CHARGE columns first and CHARGE_SNR columns second; a field added to the
    // class needs a constant with the same name here.
    public enum COLUMN implements ColumnInfo {
        CHARGE_AP_TYP(BdeChargeDO.COLUMN.AP_TYP),
        CHARGE_ARCHIV_DONE_STAMP(BdeChargeDO.COLUMN.ARCHIV_DONE_STAMP),
        CHARGE_ARCHIV_STAMP(BdeChargeDO.COLUMN.ARCHIV_STAMP),
        CHARGE_ARTIKEL(BdeChargeDO.COLUMN.ARTIKEL),
        CHARGE_BEA_STATUS(BdeChargeDO.COLUMN.BEA_STATUS),
        CHARGE_BEST(BdeChargeDO.COLUMN.BEST),
        CHARGE_CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ),
        CHARGE_CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),
        CHARGE_CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR),
        CHARGE_CLIENT_ID(BdeChargeDO.COLUMN.CLIENT_ID),
        CHARGE_COMPANY_ID(BdeChargeDO.COLUMN.COMPANY_ID),
        CHARGE_CREATED(BdeChargeDO.COLUMN.CREATED),
        CHARGE_DYNAMIC_WO_QTY(BdeChargeDO.COLUMN.DYNAMIC_WO_QTY),
        CHARGE_END_DATE(BdeChargeDO.COLUMN.END_DATE),
        CHARGE_ERSTELLT(BdeChargeDO.COLUMN.ERSTELLT),
        CHARGE_FART(BdeChargeDO.COLUMN.FART),
        CHARGE_HAS_SERVICE_MESSAGE(BdeChargeDO.COLUMN.HAS_SERVICE_MESSAGE),
        CHARGE_LAST_AS_NR(BdeChargeDO.COLUMN.LAST_AS_NR),
        CHARGE_LIEF_ID(BdeChargeDO.COLUMN.LIEF_ID),
        CHARGE_MAGDRUCK_DATE(BdeChargeDO.COLUMN.MAGDRUCK_DATE),
        CHARGE_MAX_WO_QTY(BdeChargeDO.COLUMN.MAX_WO_QTY),
        CHARGE_ME(BdeChargeDO.COLUMN.ME),
        CHARGE_ME_TE(BdeChargeDO.COLUMN.ME_TE),
        CHARGE_ME_VOR_BEG(BdeChargeDO.COLUMN.ME_VOR_BEG),
        CHARGE_NUTZEN(BdeChargeDO.COLUMN.NUTZEN),
        CHARGE_NUTZEN_FLG(BdeChargeDO.COLUMN.NUTZEN_FLG),
        CHARGE_OBJECT_ID(BdeChargeDO.COLUMN.OBJECT_ID),
        CHARGE_PARENT_CHARGE_ID(BdeChargeDO.COLUMN.PARENT_CHARGE_ID),
        CHARGE_RES(BdeChargeDO.COLUMN.RES),
        CHARGE_SNRFREMD_BIS(BdeChargeDO.COLUMN.SNRFREMD_BIS),
        CHARGE_SNRFREMD_VON(BdeChargeDO.COLUMN.SNRFREMD_VON),
        CHARGE_SNR_BIS(BdeChargeDO.COLUMN.SNR_BIS),
        CHARGE_SNR_VERGABE(BdeChargeDO.COLUMN.SNR_VERGABE),
        CHARGE_SNR_VON(BdeChargeDO.COLUMN.SNR_VON),
        CHARGE_STAMP(BdeChargeDO.COLUMN.STAMP),
        CHARGE_STAND(BdeChargeDO.COLUMN.STAND),
        CHARGE_START_DATE(BdeChargeDO.COLUMN.START_DATE),
        CHARGE_UPDATE_DATE(BdeChargeDO.COLUMN.UPDATE_DATE),
        CHARGE_USER_ID(BdeChargeDO.COLUMN.USER_ID),
        CHARGE_WA_NR(BdeChargeDO.COLUMN.WA_NR),
        CHARGE_WDUP_ID(BdeChargeDO.COLUMN.WDUP_ID),
        CHARGE_WERK_ID(BdeChargeDO.COLUMN.WERK_ID),
        CHARGE_WP_CHANGE_STAMP(BdeChargeDO.COLUMN.WP_CHANGE_STAMP),
        CHARGE_SNR_AKTIV( GloChargeSnrDO.COLUMN.AKTIV),
        CHARGE_SNR_ARCHIV_STAMP( GloChargeSnrDO.COLUMN.ARCHIV_STAMP),
        CHARGE_SNR_CHARGE_NR( GloChargeSnrDO.COLUMN.CHARGE_NR),
        CHARGE_SNR_CLIENT_ID( GloChargeSnrDO.COLUMN.CLIENT_ID),
        CHARGE_SNR_CREATED( GloChargeSnrDO.COLUMN.CREATED),
        CHARGE_SNR_GESPERRT( GloChargeSnrDO.COLUMN.GESPERRT),
        CHARGE_SNR_NUTZEN_BEZ( GloChargeSnrDO.COLUMN.NUTZEN_BEZ),
        CHARGE_SNR_NUTZEN_POS( GloChargeSnrDO.COLUMN.NUTZEN_POS),
        CHARGE_SNR_PACK_DATE( GloChargeSnrDO.COLUMN.PACK_DATE),
        CHARGE_SNR_PACK_KAP_ID( GloChargeSnrDO.COLUMN.PACK_KAP_ID),
        CHARGE_SNR_REF_SNR_ID( GloChargeSnrDO.COLUMN.REF_SNR_ID),
        CHARGE_SNR_REMOVE_STAMP( GloChargeSnrDO.COLUMN.REMOVE_STAMP),
        CHARGE_SNR_SNR_EXT( GloChargeSnrDO.COLUMN.SNR_EXT),
        CHARGE_SNR_SNR_ID( GloChargeSnrDO.COLUMN.SNR_ID),
        CHARGE_SNR_SNR_MAT_ID( GloChargeSnrDO.COLUMN.SNR_MAT_ID),
        CHARGE_SNR_SNR_STATE( GloChargeSnrDO.COLUMN.SNR_STATE),
        CHARGE_SNR_SNR_TYPE( GloChargeSnrDO.COLUMN.SNR_TYPE),
        CHARGE_SNR_STAMP( GloChargeSnrDO.COLUMN.STAMP),
        CHARGE_SNR_USER_ID( GloChargeSnrDO.COLUMN.USER_ID),
        CHARGE_SNR_WERK_ID( GloChargeSnrDO.COLUMN.WERK_ID),

        /**
         * The lone semicolon ends the constant list; the comma after the last constant is allowed
         * by Java.
         */
        ;

        /**
         * Delegate set once by the constructor; every ColumnInfo method below forwards to it
         * except toString, which only reads its resource id.
         */
        ColumnInfo ci;

        COLUMN(ColumnInfo info) {
            this.ci = info;
        }
        @Override
        public Class getType() {
            // Returns the Java type declared by the wrapped single-table column, for example the
            // type declared for BdeChargeDO.COLUMN.BEST in the CHARGE_BEST constant.
            return ci.getType();
        }
        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }
        @Override
        public String toString() {
            // A positive resource id selects a localized label from ResourcePool. An id of zero or
            // below falls back to the constant name, so CHARGE_SNR_AKTIV with no resource id
            // prints as "CHARGE_SNR_AKTIV".
            if(getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            // Nullability is that of the source table column, not of the join: this constant adds
            // no rule of its own.
            return ci.isNullable();
        }

        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    // Plain getters return the stored reference or boxed value as is, so a column that was null
    // reads as null.
    public String getChargeApTyp() {
        return chargeApTyp;
    }

    // Date is mutable, so this getter and the other Date getters return a new Date with the same
    // millisecond value. A caller who changes the returned object leaves the field unchanged, and
    // a null field yields null instead of failing on getTime.
    public Date getChargeArchivDoneStamp() {
        return chargeArchivDoneStamp != null ? new Date(chargeArchivDoneStamp.getTime()) : null;
    }

    public Date getChargeArchivStamp() {
        return chargeArchivStamp != null ? new Date(chargeArchivStamp.getTime()) : null;
    }

    public String getChargeArtikel() {
        return chargeArtikel;
    }

    // Returns a BEASTATUS rather than the stored String. The conversion happens in
    // BdeChargeDO.BEASTATUS.getForFlag on each call, so two calls give whatever that method
    // returns for the same flag.
    public BdeChargeDO.BEASTATUS getChargeBeaStatus() {
        return BdeChargeDO.BEASTATUS.getForFlag(chargeBeaStatus);
    }

    public Double getChargeBest() {
        return chargeBest;
    }

    public String getChargeChargeBez() {
        return chargeChargeBez;
    }

    public String getChargeChargeExt() {
        return chargeChargeExt;
    }

    // Key of the CHARGE row; see getChargeSnrChargeNr for the same value read from the CHARGE_SNR
    // side.
    public Long getChargeChargeNr() {
        return chargeChargeNr;
    }

    public Long getChargeClientId() {
        return chargeClientId;
    }

    public Long getChargeCompanyId() {
        return chargeCompanyId;
    }

    public Date getChargeCreated() {
        return chargeCreated != null ? new Date(chargeCreated.getTime()) : null;
    }

    public Integer getChargeDynamicWoQty() {
        return chargeDynamicWoQty;
    }

    public Date getChargeEndDate() {
        return chargeEndDate != null ? new Date(chargeEndDate.getTime()) : null;
    }

    public Date getChargeErstellt() {
        return chargeErstellt != null ? new Date(chargeErstellt.getTime()) : null;
    }

    public String getChargeFart() {
        return chargeFart;
    }

    public Integer getChargeHasServiceMessage() {
        return chargeHasServiceMessage;
    }

    public Integer getChargeLastAsNr() {
        return chargeLastAsNr;
    }

    public Long getChargeLiefId() {
        return chargeLiefId;
    }

    public Date getChargeMagdruckDate() {
        return chargeMagdruckDate != null ? new Date(chargeMagdruckDate.getTime()) : null;
    }

    public Long getChargeMaxWoQty() {
        return chargeMaxWoQty;
    }

    public Long getChargeMe() {
        return chargeMe;
    }

    public Double getChargeMeTe() {
        return chargeMeTe;
    }

    public Long getChargeMeVorBeg() {
        return chargeMeVorBeg;
    }

    public Integer getChargeNutzen() {
        return chargeNutzen;
    }

    // Returned as the raw string, while the related chargeNutzen is an Integer; neither is
    // converted.
    public String getChargeNutzenFlg() {
        return chargeNutzenFlg;
    }

    public Long getChargeObjectId() {
        return chargeObjectId;
    }

    public Long getChargeParentChargeId() {
        return chargeParentChargeId;
    }

    public Double getChargeRes() {
        return chargeRes;
    }

    // The four serial-range values (SNRFREMD_VON/BIS and SNR_VON/BIS) are Strings and are returned
    // unparsed, so any ordering or range check is up to the caller.
    public String getChargeSnrfremdBis() {
        return chargeSnrfremdBis;
    }

    public String getChargeSnrfremdVon() {
        return chargeSnrfremdVon;
    }

    public String getChargeSnrBis() {
        return chargeSnrBis;
    }

    public Integer getChargeSnrVergabe() {
        return chargeSnrVergabe;
    }

    public String getChargeSnrVon() {
        return chargeSnrVon;
    }

    // The CHARGE table's STAMP; getChargeSnrStamp returns the STAMP column of CHARGE_SNR, which is
    // a different value.
    public Date getChargeStamp() {
        return chargeStamp != null ? new Date(chargeStamp.getTime()) : null;
    }

    public String getChargeStand() {
        return chargeStand;
    }

    public Date getChargeStartDate() {
        return chargeStartDate != null ? new Date(chargeStartDate.getTime()) : null;
    }

    public Date getChargeUpdateDate() {
        return chargeUpdateDate != null ? new Date(chargeUpdateDate.getTime()) : null;
    }

    public String getChargeUserId() {
        return chargeUserId;
    }

    public Long getChargeWaNr() {
        return chargeWaNr;
    }

    public Long getChargeWdupId() {
        return chargeWdupId;
    }

    // Plant id from CHARGE; the CHARGE_SNR row has its own WERK_ID, returned by
    // getChargeSnrWerkId, and this class does not require the two to match.
    public Long getChargeWerkId() {
        return chargeWerkId;
    }

    public Date getChargeWpChangeStamp() {
        return chargeWpChangeStamp != null ? new Date(chargeWpChangeStamp.getTime()) : null;
    }

    // First getter for the CHARGE_SNR half of the row; all getters from here on read CHARGE_SNR
    // columns.
    public String getChargeSnrAktiv() {
        return chargeSnrAktiv;
    }

    // Copy of the CHARGE_SNR ARCHIV_STAMP, separate from getChargeArchivStamp, which reads the
    // column of the same name in CHARGE.
    public Date getChargeSnrArchivStamp() {
        return chargeSnrArchivStamp != null ? new Date(chargeSnrArchivStamp.getTime()) : null;
    }

    // In rows built by the join condition this equals getChargeChargeNr, so either getter can
    // identify the charge.
    public Long getChargeSnrChargeNr() {
        return chargeSnrChargeNr;
    }

    public Long getChargeSnrClientId() {
        return chargeSnrClientId;
    }

    public Date getChargeSnrCreated() {
        return chargeSnrCreated != null ? new Date(chargeSnrCreated.getTime()) : null;
    }

    // Returned as the stored Integer without turning it into a boolean; null and each number reach
    // the caller unchanged.
    public Integer getChargeSnrGesperrt() {
        return chargeSnrGesperrt;
    }

    public String getChargeSnrNutzenBez() {
        return chargeSnrNutzenBez;
    }

    public Integer getChargeSnrNutzenPos() {
        return chargeSnrNutzenPos;
    }

    // Null stays null here as in the other Date getters, so callers must check before reading the
    // time.
    public Date getChargeSnrPackDate() {
        return chargeSnrPackDate != null ? new Date(chargeSnrPackDate.getTime()) : null;
    }

    public Long getChargeSnrPackKapId() {
        return chargeSnrPackKapId;
    }

    public Long getChargeSnrRefSnrId() {
        return chargeSnrRefSnrId;
    }

    // Copy of REMOVE_STAMP from CHARGE_SNR; like every Date getter it allocates a new object on
    // each call.
    public Date getChargeSnrRemoveStamp() {
        return chargeSnrRemoveStamp != null ? new Date(chargeSnrRemoveStamp.getTime()) : null;
    }

    public String getChargeSnrSnrExt() {
        return chargeSnrSnrExt;
    }

    public Long getChargeSnrSnrId() {
        return chargeSnrSnrId;
    }

    public Long getChargeSnrSnrMatId() {
        return chargeSnrSnrMatId;
    }

    // Returned as the raw String, unlike the status flag of the CHARGE side, which is converted to
    // an enum by getChargeBeaStatus.
    public String getChargeSnrSnrState() {
        return chargeSnrSnrState;
    }

    public String getChargeSnrSnrType() {
        return chargeSnrSnrType;
    }

    public Date getChargeSnrStamp() {
        return chargeSnrStamp != null ? new Date(chargeSnrStamp.getTime()) : null;
    }

    public String getChargeSnrUserId() {
        return chargeSnrUserId;
    }

    // Plant id of the CHARGE_SNR row, separate from getChargeWerkId; the join matches only
    // CHARGE_NR, so the two ids are not forced to agree.
    public Long getChargeSnrWerkId() {
        return chargeSnrWerkId;
    }
}
