/*
 * Holds one row of a join between the BDE.KAST and BDE.LINE_KAP tables, with every column of both
 * tables flattened into its own field prefixed by the table name. The nested COLUMN enum describes
 * those columns by wrapping the metadata constants of BdeKastDO and BdeLineKapDO, so type, length,
 * nullability and display label always match the single-table objects. Each field's @Column
 * annotation links the prefixed result name to its source column and table. The class declares
 * only getters, so values reach the private fields from outside the class only through reflection.
 */
package com.peldato.mes.core.machinery.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineKapDO;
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
 * KAST is the base table and LINE_KAP is joined on equal KAP_ID, so a KAST row that matches
 * several LINE_KAP rows yields one object per match. Where both KAP_ID fields are filled, they
 * hold the same value.
 */
@Join(baseTable = @JoinBaseTable(schema = "BDE", name = "KAST"), joinTables = {
        @JoinTableInfo(schema = "BDE", name = "LINE_KAP", condition = "KAST.KAP_ID = LINE_KAP.KAP_ID")
})
public class BdeLineKapWithKastJoinObject implements Serializable, DO {

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 31705789L;

    // Each constant delegates every ColumnInfo query to the constant of the source table it wraps.
    // The KAST_ and LINE_KAP_ prefixes keep the column names both tables share (CREATED, KAP_ID,
    // STAMP, USER_ID) apart. They also make each constant name equal the name attribute of the
    // matching field's @Column. There are 64 constants in all: 57 for KAST, then 7 for LINE_KAP.
    public static enum COLUMN implements ColumnInfo {

        /**
         * KAST columns, in alphabetical order of the source column, each wrapping the BdeKastDO
         * constant of the same column.
         */
        KAST_AKTIV(BdeKastDO.COLUMN.AKTIV),
        KAST_ANLAUF(BdeKastDO.COLUMN.ANLAUF),
        KAST_ARCHIV_STAMP(BdeKastDO.COLUMN.ARCHIV_STAMP),
        KAST_AUFT_CODE(BdeKastDO.COLUMN.AUFT_CODE),
        KAST_AUSLAUF(BdeKastDO.COLUMN.AUSLAUF),
        KAST_BARCODE(BdeKastDO.COLUMN.BARCODE),
        KAST_BAUT_LOET(BdeKastDO.COLUMN.BAUT_LOET),
        KAST_BDE_KAP_TYP(BdeKastDO.COLUMN.BDE_KAP_TYP),
        KAST_BT_LEIST_VISIBLE(BdeKastDO.COLUMN.BT_LEIST_VISIBLE),
        KAST_BT_MIN_PROZ(BdeKastDO.COLUMN.BT_MIN_PROZ),
        KAST_BT_NOM_H(BdeKastDO.COLUMN.BT_NOM_H),
        KAST_CLIENT_ID(BdeKastDO.COLUMN.CLIENT_ID),
        KAST_COMPANY_ID(BdeKastDO.COLUMN.COMPANY_ID),
        KAST_CREATED(BdeKastDO.COLUMN.CREATED),
        KAST_ERZ_LEIST_VISIBLE(BdeKastDO.COLUMN.ERZ_LEIST_VISIBLE),
        KAST_ERZ_MIN_PROZ(BdeKastDO.COLUMN.ERZ_MIN_PROZ),
        KAST_ERZ_NOM_H(BdeKastDO.COLUMN.ERZ_NOM_H),
        KAST_E_VON_I(BdeKastDO.COLUMN.E_VON_I),
        KAST_FILE_ID_ESK(BdeKastDO.COLUMN.FILE_ID_ESK),
        KAST_FILE_ID_KON(BdeKastDO.COLUMN.FILE_ID_KON),
        KAST_GAB_VISIBLE(BdeKastDO.COLUMN.GAB_VISIBLE),
        KAST_GESAMT_FEHLART_CODE(BdeKastDO.COLUMN.GESAMT_FEHLART_CODE),
        KAST_KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        KAST_KAP_ID(BdeKastDO.COLUMN.KAP_ID),
        KAST_KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        KAST_KAP_TYP(BdeKastDO.COLUMN.KAP_TYP),
        KAST_KAP_USER_ID(BdeKastDO.COLUMN.KAP_USER_ID),
        KAST_KST_ID(BdeKastDO.COLUMN.KST_ID),
        KAST_MAX_SEQ(BdeKastDO.COLUMN.MAX_SEQ),
        KAST_MA_GRP_ID(BdeKastDO.COLUMN.MA_GRP_ID),
        KAST_MESSTOOPM(BdeKastDO.COLUMN.MESSTOOPM),
        KAST_MESS_ANZ(BdeKastDO.COLUMN.MESS_ANZ),
        KAST_MESS_MAX_ERR(BdeKastDO.COLUMN.MESS_MAX_ERR),
        KAST_MESS_VISIBLE(BdeKastDO.COLUMN.MESS_VISIBLE),
        KAST_ON_LINE(BdeKastDO.COLUMN.ON_LINE),
        KAST_OPM_LAST_LPID(BdeKastDO.COLUMN.OPM_LAST_LPID),
        KAST_OPM_STATUS(BdeKastDO.COLUMN.OPM_STATUS),
        KAST_PASSWORD(BdeKastDO.COLUMN.PASSWORD),
        KAST_PPM_WERT(BdeKastDO.COLUMN.PPM_WERT),
        KAST_QM(BdeKastDO.COLUMN.QM),
        KAST_QZIEL_E_VON_I(BdeKastDO.COLUMN.QZIEL_E_VON_I),
        KAST_QZIEL_FRY(BdeKastDO.COLUMN.QZIEL_FRY),
        KAST_QZIEL_GAB(BdeKastDO.COLUMN.QZIEL_GAB),
        KAST_Q_ZIEL(BdeKastDO.COLUMN.Q_ZIEL),
        KAST_REKURSION(BdeKastDO.COLUMN.REKURSION),
        KAST_RM(BdeKastDO.COLUMN.RM),
        KAST_RM_100(BdeKastDO.COLUMN.RM_100),
        KAST_SEQUENTIELL(BdeKastDO.COLUMN.SEQUENTIELL),
        KAST_STAMP(BdeKastDO.COLUMN.STAMP),
        KAST_STATUS_RELEVANT(BdeKastDO.COLUMN.STATUS_RELEVANT),
        KAST_TR(BdeKastDO.COLUMN.TR),
        KAST_UPLOAD_CHECK(BdeKastDO.COLUMN.UPLOAD_CHECK),
        KAST_UPLOAD_SAG_ARTIKEL(BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL),
        KAST_USER_ID(BdeKastDO.COLUMN.USER_ID),
        KAST_WERK_ID(BdeKastDO.COLUMN.WERK_ID),
        KAST_X_REF(BdeKastDO.COLUMN.X_REF),
        KAST_Y_REF(BdeKastDO.COLUMN.Y_REF),
        /**
         * LINE_KAP columns, wrapping BdeLineKapDO constants. The table prefix is what separates,
         * for example, LINE_KAP_CREATED from KAST_CREATED.
         */
        LINE_KAP_CREATED(BdeLineKapDO.COLUMN.CREATED),
        LINE_KAP_KAP_ID(BdeLineKapDO.COLUMN.KAP_ID),
        LINE_KAP_LFD_NR(BdeLineKapDO.COLUMN.LFD_NR),
        LINE_KAP_LINE_ID(BdeLineKapDO.COLUMN.LINE_ID),
        LINE_KAP_MAGRP_KAP_TYP(BdeLineKapDO.COLUMN.MAGRP_KAP_TYP),
        LINE_KAP_STAMP(BdeLineKapDO.COLUMN.STAMP),
        LINE_KAP_USER_ID(BdeLineKapDO.COLUMN.USER_ID);

        /**
         * Source-table metadata that every override below forwards to. It is set once per constant
         * by the constructor and nothing here reassigns it.
         */
        ColumnInfo ci;

        COLUMN(ColumnInfo info) {
            this.ci = info;
        }

        /**
         * Reports the type declared by the source DO, which can differ from what this class's
         * getter returns. For example, KAST_KAP_TYP is stored as a String field, but getKastKapTyp
         * hands out a BdeKastDO.KAPTYP.
         */
        @Override
        public Class getType() {
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Gives a label for display. A positive resource id is looked up in the shared
         * ResourcePool. A zero or negative id falls back to the constant name, so an unlabelled
         * column shows as, for example, "LINE_KAP_LFD_NR".
         */
        @Override
        public String toString() {
            // Only ids above zero count as real resources, so zero works as "no label".
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }

            return name();
        }

        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        /**
         * The resource id comes from the wrapped column, so a label defined on BdeKastDO or
         * BdeLineKapDO also applies to the joined column.
         */
        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    // In every field annotation, name is the prefixed column name in the joined result. Here
    // columnDefinition holds the bare column name in the source table and table names that source
    // table. Keep all three in line with the COLUMN constant and the @Join tables when adding or
    // renaming a column.
    @Column(name = "KAST_AKTIV", columnDefinition = "AKTIV", table = "KAST")
    private Long kastAktiv;

    @Column(name = "KAST_ANLAUF", columnDefinition = "ANLAUF", table = "KAST")
    private Date kastAnlauf;

    @Column(name = "KAST_ARCHIV_STAMP", columnDefinition = "ARCHIV_STAMP", table = "KAST")
    private Date kastArchivStamp;

    @Column(name = "KAST_AUFT_CODE", columnDefinition = "AUFT_CODE", table = "KAST")
    private Long kastAuftCode;

    @Column(name = "KAST_AUSLAUF", columnDefinition = "AUSLAUF", table = "KAST")
    private Date kastAuslauf;

    @Column(name = "KAST_BARCODE", columnDefinition = "BARCODE", table = "KAST")
    private Long kastBarcode;

    @Column(name = "KAST_BAUT_LOET", columnDefinition = "BAUT_LOET", table = "KAST")
    private String kastBautLoet;

    // BDE_KAP_TYP is a separate KAST column from KAP_TYP below; only KAP_TYP is converted to an
    // enum by its getter.
    @Column(name = "KAST_BDE_KAP_TYP", columnDefinition = "BDE_KAP_TYP", table = "KAST")
    private String kastBdeKapTyp;

    @Column(name = "KAST_BT_LEIST_VISIBLE", columnDefinition = "BT_LEIST_VISIBLE", table = "KAST")
    private String kastBtLeistVisible;

    @Column(name = "KAST_BT_MIN_PROZ", columnDefinition = "BT_MIN_PROZ", table = "KAST")
    private Double kastBtMinProz;

    @Column(name = "KAST_BT_NOM_H", columnDefinition = "BT_NOM_H", table = "KAST")
    private Double kastBtNomH;

    @Column(name = "KAST_CLIENT_ID", columnDefinition = "CLIENT_ID", table = "KAST")
    private Long kastClientId;

    @Column(name = "KAST_COMPANY_ID", columnDefinition = "COMPANY_ID", table = "KAST")
    private Long kastCompanyId;

    @Column(name = "KAST_CREATED", columnDefinition = "CREATED", table = "KAST")
    private Date kastCreated;

    @Column(name = "KAST_ERZ_LEIST_VISIBLE", columnDefinition = "ERZ_LEIST_VISIBLE", table = "KAST")
    private String kastErzLeistVisible;

    @Column(name = "KAST_ERZ_MIN_PROZ", columnDefinition = "ERZ_MIN_PROZ", table = "KAST")
    private Double kastErzMinProz;

    @Column(name = "KAST_ERZ_NOM_H", columnDefinition = "ERZ_NOM_H", table = "KAST")
    private Double kastErzNomH;

    @Column(name = "KAST_E_VON_I", columnDefinition = "E_VON_I", table = "KAST")
    private Double kastEVonI;

    @Column(name = "KAST_FILE_ID_ESK", columnDefinition = "FILE_ID_ESK", table = "KAST")
    private Long kastFileIdEsk;

    @Column(name = "KAST_FILE_ID_KON", columnDefinition = "FILE_ID_KON", table = "KAST")
    private Long kastFileIdKon;

    @Column(name = "KAST_GAB_VISIBLE", columnDefinition = "GAB_VISIBLE", table = "KAST")
    private String kastGabVisible;

    @Column(name = "KAST_GESAMT_FEHLART_CODE", columnDefinition = "GESAMT_FEHLART_CODE", table = "KAST")
    private Long kastGesamtFehlartCode;

    @Column(name = "KAST_KAP_BEZ", columnDefinition = "KAP_BEZ", table = "KAST")
    private String kastKapBez;

    // The KAST side of the join key; see lineKapKapId for the LINE_KAP side.
    @Column(name = "KAST_KAP_ID", columnDefinition = "KAP_ID", table = "KAST")
    private Long kastKapId;

    @Column(name = "KAST_KAP_NR", columnDefinition = "KAP_NR", table = "KAST")
    private String kastKapNr;

    // Raw flag text; it is only handed out after conversion in getKastKapTyp.
    @Column(name = "KAST_KAP_TYP", columnDefinition = "KAP_TYP", table = "KAST")
    private String kastKapTyp;

    // Numeric, unlike the USER_ID columns of both tables, which are held as String.
    @Column(name = "KAST_KAP_USER_ID", columnDefinition = "KAP_USER_ID", table = "KAST")
    private Long kastKapUserId;

    @Column(name = "KAST_KST_ID", columnDefinition = "KST_ID", table = "KAST")
    private Long kastKstId;

    @Column(name = "KAST_MAX_SEQ", columnDefinition = "MAX_SEQ", table = "KAST")
    private Long kastMaxSeq;

    @Column(name = "KAST_MA_GRP_ID", columnDefinition = "MA_GRP_ID", table = "KAST")
    private Long kastMaGrpId;

    @Column(name = "KAST_MESSTOOPM", columnDefinition = "MESSTOOPM", table = "KAST")
    private Integer kastMesstoopm;

    @Column(name = "KAST_MESS_ANZ", columnDefinition = "MESS_ANZ", table = "KAST")
    private Integer kastMessAnz;

    @Column(name = "KAST_MESS_MAX_ERR", columnDefinition = "MESS_MAX_ERR", table = "KAST")
    private Integer kastMessMaxErr;

    @Column(name = "KAST_MESS_VISIBLE", columnDefinition = "MESS_VISIBLE", table = "KAST")
    private String kastMessVisible;

    @Column(name = "KAST_ON_LINE", columnDefinition = "ON_LINE", table = "KAST")
    private String kastOnLine;

    @Column(name = "KAST_OPM_LAST_LPID", columnDefinition = "OPM_LAST_LPID", table = "KAST")
    private Long kastOpmLastLpid;

    @Column(name = "KAST_OPM_STATUS", columnDefinition = "OPM_STATUS", table = "KAST")
    private Integer kastOpmStatus;

    @Column(name = "KAST_PASSWORD", columnDefinition = "PASSWORD", table = "KAST")
    private String kastPassword;

    @Column(name = "KAST_PPM_WERT", columnDefinition = "PPM_WERT", table = "KAST")
    private Long kastPpmWert;

    @Column(name = "KAST_QM", columnDefinition = "QM", table = "KAST")
    private String kastQm;

    @Column(name = "KAST_QZIEL_E_VON_I", columnDefinition = "QZIEL_E_VON_I", table = "KAST")
    private Double kastQzielEVonI;

    @Column(name = "KAST_QZIEL_FRY", columnDefinition = "QZIEL_FRY", table = "KAST")
    private Double kastQzielFry;

    @Column(name = "KAST_QZIEL_GAB", columnDefinition = "QZIEL_GAB", table = "KAST")
    private Double kastQzielGab;

    @Column(name = "KAST_Q_ZIEL", columnDefinition = "Q_ZIEL", table = "KAST")
    private Double kastQZiel;

    @Column(name = "KAST_REKURSION", columnDefinition = "REKURSION", table = "KAST")
    private String kastRekursion;

    @Column(name = "KAST_RM", columnDefinition = "RM", table = "KAST")
    private String kastRm;

    @Column(name = "KAST_RM_100", columnDefinition = "RM_100", table = "KAST")
    private String kastRm100;

    @Column(name = "KAST_SEQUENTIELL", columnDefinition = "SEQUENTIELL", table = "KAST")
    private String kastSequentiell;

    @Column(name = "KAST_STAMP", columnDefinition = "STAMP", table = "KAST")
    private Date kastStamp;

    @Column(name = "KAST_STATUS_RELEVANT", columnDefinition = "STATUS_RELEVANT", table = "KAST")
    private String kastStatusRelevant;

    @Column(name = "KAST_TR", columnDefinition = "TR", table = "KAST")
    private String kastTr;

    @Column(name = "KAST_UPLOAD_CHECK", columnDefinition = "UPLOAD_CHECK", table = "KAST")
    private Integer kastUploadCheck;

    @Column(name = "KAST_UPLOAD_SAG_ARTIKEL", columnDefinition = "UPLOAD_SAG_ARTIKEL", table = "KAST")
    private String kastUploadSagArtikel;

    // USER_ID of KAST is mapped as text, while KAP_USER_ID above is a Long. The field types follow
    // the source columns and are not uniform across the user columns.
    @Column(name = "KAST_USER_ID", columnDefinition = "USER_ID", table = "KAST")
    private String kastUserId;

    @Column(name = "KAST_WERK_ID", columnDefinition = "WERK_ID", table = "KAST")
    private Long kastWerkId;

    @Column(name = "KAST_X_REF", columnDefinition = "X_REF", table = "KAST")
    private Double kastXRef;

    @Column(name = "KAST_Y_REF", columnDefinition = "Y_REF", table = "KAST")
    private Double kastYRef;

    // LINE_KAP columns follow. CREATED, STAMP and USER_ID repeat KAST column names and are told
    // apart only by the table attribute and the LINE_KAP_ prefix.
    @Column(name = "LINE_KAP_CREATED", columnDefinition = "CREATED", table = "LINE_KAP")
    private Date lineKapCreated;

    // Join key on the LINE_KAP side. The @Join condition compares it with KAST.KAP_ID.
    @Column(name = "LINE_KAP_KAP_ID", columnDefinition = "KAP_ID", table = "LINE_KAP")
    private Long lineKapKapId;

    // Mapped as a Long, like the other numeric id and number columns of LINE_KAP.
    @Column(name = "LINE_KAP_LFD_NR", columnDefinition = "LFD_NR", table = "LINE_KAP")
    private Long lineKapLfdNr;

    @Column(name = "LINE_KAP_LINE_ID", columnDefinition = "LINE_ID", table = "LINE_KAP")
    private Long lineKapLineId;

    @Column(name = "LINE_KAP_MAGRP_KAP_TYP", columnDefinition = "MAGRP_KAP_TYP", table = "LINE_KAP")
    private String lineKapMagrpKapTyp;

    @Column(name = "LINE_KAP_STAMP", columnDefinition = "STAMP", table = "LINE_KAP")
    private Date lineKapStamp;

    @Column(name = "LINE_KAP_USER_ID", columnDefinition = "USER_ID", table = "LINE_KAP")
    private String lineKapUserId;

    // The getters return the stored objects unchanged and perform no conversion or defaulting, so
    // a column left unset reads as null. The one exception is getKastKapTyp.
    public Long getKastAktiv() {
        return kastAktiv;
    }

    public Date getKastAnlauf() {
        return kastAnlauf;
    }

    public Date getKastArchivStamp() {
        return kastArchivStamp;
    }

    public Long getKastAuftCode() {
        return kastAuftCode;
    }

    public Date getKastAuslauf() {
        return kastAuslauf;
    }

    public Long getKastBarcode() {
        return kastBarcode;
    }

    public String getKastBautLoet() {
        return kastBautLoet;
    }

    public String getKastBdeKapTyp() {
        return kastBdeKapTyp;
    }

    public String getKastBtLeistVisible() {
        return kastBtLeistVisible;
    }

    public Double getKastBtMinProz() {
        return kastBtMinProz;
    }

    public Double getKastBtNomH() {
        return kastBtNomH;
    }

    public Long getKastClientId() {
        return kastClientId;
    }

    public Long getKastCompanyId() {
        return kastCompanyId;
    }

    // Creation time of the KAST row. getLineKapCreated returns the separate creation time of the
    // LINE_KAP row.
    public Date getKastCreated() {
        return kastCreated;
    }

    public String getKastErzLeistVisible() {
        return kastErzLeistVisible;
    }

    public Double getKastErzMinProz() {
        return kastErzMinProz;
    }

    public Double getKastErzNomH() {
        return kastErzNomH;
    }

    public Double getKastEVonI() {
        return kastEVonI;
    }

    public Long getKastFileIdEsk() {
        return kastFileIdEsk;
    }

    public Long getKastFileIdKon() {
        return kastFileIdKon;
    }

    public String getKastGabVisible() {
        return kastGabVisible;
    }

    public Long getKastGesamtFehlartCode() {
        return kastGesamtFehlartCode;
    }

    public String getKastKapBez() {
        return kastKapBez;
    }

    // Returns the KAST join key. In a matched row it equals getLineKapKapId whenever both are set.
    public Long getKastKapId() {
        return kastKapId;
    }

    public String getKastKapNr() {
        return kastKapNr;
    }

    // Converts the stored flag text on each call through BdeKastDO.KAPTYP.getForFlag. What comes
    // back for a null or unmatched flag is decided by getForFlag. Code that needs the raw text has
    // no getter for it and must use the field value as loaded.
    public BdeKastDO.KAPTYP getKastKapTyp() {
        return BdeKastDO.KAPTYP.getForFlag(kastKapTyp);
    }

    public Long getKastKapUserId() {
        return kastKapUserId;
    }

    public Long getKastKstId() {
        return kastKstId;
    }

    public Long getKastMaxSeq() {
        return kastMaxSeq;
    }

    public Long getKastMaGrpId() {
        return kastMaGrpId;
    }

    public Integer getKastMesstoopm() {
        return kastMesstoopm;
    }

    public Integer getKastMessAnz() {
        return kastMessAnz;
    }

    public Integer getKastMessMaxErr() {
        return kastMessMaxErr;
    }

    public String getKastMessVisible() {
        return kastMessVisible;
    }

    public String getKastOnLine() {
        return kastOnLine;
    }

    public Long getKastOpmLastLpid() {
        return kastOpmLastLpid;
    }

    public Integer getKastOpmStatus() {
        return kastOpmStatus;
    }

    // Returns the column value exactly as loaded from KAST.PASSWORD, with no transformation in
    // this class.
    public String getKastPassword() {
        return kastPassword;
    }

    public Long getKastPpmWert() {
        return kastPpmWert;
    }

    public String getKastQm() {
        return kastQm;
    }

    public Double getKastQzielEVonI() {
        return kastQzielEVonI;
    }

    public Double getKastQzielFry() {
        return kastQzielFry;
    }

    public Double getKastQzielGab() {
        return kastQzielGab;
    }

    public Double getKastQZiel() {
        return kastQZiel;
    }

    public String getKastRekursion() {
        return kastRekursion;
    }

    public String getKastRm() {
        return kastRm;
    }

    public String getKastRm100() {
        return kastRm100;
    }

    public String getKastSequentiell() {
        return kastSequentiell;
    }

    // Stamp of the KAST row. getLineKapStamp returns the stamp of the LINE_KAP row, and the two
    // can differ.
    public Date getKastStamp() {
        return kastStamp;
    }

    public String getKastStatusRelevant() {
        return kastStatusRelevant;
    }

    public String getKastTr() {
        return kastTr;
    }

    public Integer getKastUploadCheck() {
        return kastUploadCheck;
    }

    public String getKastUploadSagArtikel() {
        return kastUploadSagArtikel;
    }

    // Returns the KAST USER_ID as text; compare getKastKapUserId, which returns a Long.
    public String getKastUserId() {
        return kastUserId;
    }

    public Long getKastWerkId() {
        return kastWerkId;
    }

    public Double getKastXRef() {
        return kastXRef;
    }

    public Double getKastYRef() {
        return kastYRef;
    }

    // The remaining getters expose the LINE_KAP side of the joined row.
    public Date getLineKapCreated() {
        return lineKapCreated;
    }

    // LINE_KAP side of the join key, the counterpart of getKastKapId.
    public Long getLineKapKapId() {
        return lineKapKapId;
    }

    public Long getLineKapLfdNr() {
        return lineKapLfdNr;
    }

    public Long getLineKapLineId() {
        return lineKapLineId;
    }

    // Returned as plain text, unlike KAST's KAP_TYP, which this class converts to an enum.
    public String getLineKapMagrpKapTyp() {
        return lineKapMagrpKapTyp;
    }

    public Date getLineKapStamp() {
        return lineKapStamp;
    }

    // Last of the seven LINE_KAP getters, one for each LINE_KAP field and COLUMN constant. A new
    // LINE_KAP column needs a constant, a field and a getter added together.
    public String getLineKapUserId() {
        return lineKapUserId;
    }
}
