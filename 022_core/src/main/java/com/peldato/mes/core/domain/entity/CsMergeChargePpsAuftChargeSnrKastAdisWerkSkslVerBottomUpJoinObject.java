/*
 * Holds one row of a join that starts at the CHARGE table and adds matching rows from CS_MERGE,
 * CHARGE_SNR, CHARGE_SNR_LOCK, KAST, WERK, ADIS, SKSL_VER and PPS_AUFT, as the @Join annotation on
 * the class describes. Each field has a @Column whose name is an alias prefixed with its table and
 * whose columnDefinition is the real column, so same-named columns such as STAMP or WERK_ID from
 * different tables stay apart. The nested COLUMN enum follows these aliases and passes type,
 * length, nullability and label lookups on to the column enums of the single-table classes. The
 * class declares no setters. Its getters return the values, copy dates, and turn coded flags into
 * enums or Booleans.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * The join works bottom-up from CHARGE. ADIS and SKSL_VER match on CHARGE.OBJECT_ID, CS_MERGE
 * matches on CHARGE_NR, CHARGE_SNR on CS_MERGE.SNR_ID, KAST on CS_MERGE.KAP_ID, WERK on
 * CHARGE_SNR.WERK_ID, and PPS_AUFT on both SKSL_VER.STK_VERS and CHARGE.WA_NR. Each condition
 * refers only to CHARGE or to a table listed above it, so keep that order when you insert entries.
 * CS_MERGE is matched by CHARGE_NR, so a charge with three merge rows gives three result rows, and
 * each of them carries the same CHARGE columns.
 */
@Join(
        baseTable = @JoinBaseTable(name = "CHARGE", schema = "BDE"),
        joinTables = {
                @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "CHARGE.OBJECT_ID = ADIS.OBJECT_ID"),
                @JoinTableInfo(name = "CS_MERGE", schema = "ML", condition = "CHARGE.CHARGE_NR = CS_MERGE.CHARGE_NR"),
                @JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "CHARGE_SNR.SNR_ID = CS_MERGE.SNR_ID"),
                @JoinTableInfo(joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, name = "CHARGE_SNR_LOCK", schema = "GLO", condition = "CHARGE_SNR.SNR_ID = CHARGE_SNR_LOCK.SNR_ID"),
                @JoinTableInfo(name = "KAST", schema = "BDE", condition = "CS_MERGE.KAP_ID = KAST.KAP_ID"),
                @JoinTableInfo(name = "WERK", schema = "BDE", condition = "CHARGE_SNR.WERK_ID = WERK.WERK_ID"),
                @JoinTableInfo(name = "SKSL_VER", schema = "GLO", condition = "SKSL_VER.OBJECT_ID = CHARGE.OBJECT_ID"),
                @JoinTableInfo(name = "PPS_AUFT", schema = "BDE", condition = "SKSL_VER.STK_VERS = PPS_AUFT.ART_STK_VERS AND CHARGE.WA_NR = PPS_AUFT.WA_NR")
        }
)
public class CsMergeChargePpsAuftChargeSnrKastAdisWerkSkslVerBottomUpJoinObject implements Serializable, DO {

    // Fixed serialization version. An instance serialized under this value deserializes only into
    // a class with the same value, so changing it breaks any stored or transmitted serialized
    // rows.
    private static final long serialVersionUID = 13641289L;

    // Every field below follows one pattern. The name attribute is the alias TABLE_COLUMN that
    // keeps the columns of the joined tables apart, table names the join participant, and
    // columnDefinition holds the real column name. Field names are the camel-cased alias. The
    // CHARGE block comes first because CHARGE is the base table, so these columns are filled for
    // every row the join returns.
    @Column(name = "CHARGE_AP_TYP", table = "CHARGE", columnDefinition = "AP_TYP")
    private String chargeApTyp;

    @Column(name = "CHARGE_ARCHIV_DONE_STAMP", table = "CHARGE", columnDefinition = "ARCHIV_DONE_STAMP")
    private Date chargeArchivDoneStamp;

    @Column(name = "CHARGE_ARCHIV_STAMP", table = "CHARGE", columnDefinition = "ARCHIV_STAMP")
    private Date chargeArchivStamp;

    @Column(name = "CHARGE_ARTIKEL", table = "CHARGE", columnDefinition = "ARTIKEL")
    private String chargeArtikel;

    // Kept as the raw code string. No getter returns it as it is: getChargeBeaStatus converts it
    // through BdeChargeDO.BEASTATUS.getForFlag on every call.
    @Column(name = "CHARGE_BEA_STATUS", table = "CHARGE", columnDefinition = "BEA_STATUS")
    private String chargeBeaStatus;

    @Column(name = "CHARGE_BEST", table = "CHARGE", columnDefinition = "BEST")
    private Double chargeBest;

    @Column(name = "CHARGE_CHARGE_BEZ", table = "CHARGE", columnDefinition = "CHARGE_BEZ")
    private String chargeChargeBez;

    @Column(name = "CHARGE_CHARGE_EXT", table = "CHARGE", columnDefinition = "CHARGE_EXT")
    private String chargeChargeExt;

    // This is the join key to CS_MERGE. Whenever a CS_MERGE row is matched, csMergeChargeNr holds
    // the same number, because equality of the two is the join condition.
    @Column(name = "CHARGE_CHARGE_NR", table = "CHARGE", columnDefinition = "CHARGE_NR")
    private Long chargeChargeNr;

    // Several joined tables bring their own CLIENT_ID and COMPANY_ID: CHARGE, KAST, PPS_AUFT,
    // WERK, ADIS, SKSL_VER, and CHARGE_SNR for the client. No join condition compares them, so
    // their values in one row are not guaranteed to agree.
    @Column(name = "CHARGE_CLIENT_ID", table = "CHARGE", columnDefinition = "CLIENT_ID")
    private Long chargeClientId;

    @Column(name = "CHARGE_COMPANY_ID", table = "CHARGE", columnDefinition = "COMPANY_ID")
    private Long chargeCompanyId;

    @Column(name = "CHARGE_CREATED", table = "CHARGE", columnDefinition = "CREATED")
    private Date chargeCreated;

    @Column(name = "CHARGE_DYNAMIC_WO_QTY", table = "CHARGE", columnDefinition = "DYNAMIC_WO_QTY")
    private Integer chargeDynamicWoQty;

    @Column(name = "CHARGE_END_DATE", table = "CHARGE", columnDefinition = "END_DATE")
    private Date chargeEndDate;

    @Column(name = "CHARGE_ERSTELLT", table = "CHARGE", columnDefinition = "ERSTELLT")
    private Date chargeErstellt;

    @Column(name = "CHARGE_FART", table = "CHARGE", columnDefinition = "FART")
    private String chargeFart;

    @Column(name = "CHARGE_HAS_SERVICE_MESSAGE", table = "CHARGE", columnDefinition = "HAS_SERVICE_MESSAGE")
    private Integer chargeHasServiceMessage;

    @Column(name = "CHARGE_LAST_AS_NR", table = "CHARGE", columnDefinition = "LAST_AS_NR")
    private Integer chargeLastAsNr;

    @Column(name = "CHARGE_LIEF_ID", table = "CHARGE", columnDefinition = "LIEF_ID")
    private Long chargeLiefId;

    @Column(name = "CHARGE_MAGDRUCK_DATE", table = "CHARGE", columnDefinition = "MAGDRUCK_DATE")
    private Date chargeMagdruckDate;

    @Column(name = "CHARGE_MAX_WO_QTY", table = "CHARGE", columnDefinition = "MAX_WO_QTY")
    private Long chargeMaxWoQty;

    @Column(name = "CHARGE_ME", table = "CHARGE", columnDefinition = "ME")
    private Long chargeMe;

    @Column(name = "CHARGE_ME_TE", table = "CHARGE", columnDefinition = "ME_TE")
    private Double chargeMeTe;

    @Column(name = "CHARGE_ME_VOR_BEG", table = "CHARGE", columnDefinition = "ME_VOR_BEG")
    private Long chargeMeVorBeg;

    @Column(name = "CHARGE_NUTZEN", table = "CHARGE", columnDefinition = "NUTZEN")
    private Integer chargeNutzen;

    @Column(name = "CHARGE_NUTZEN_FLG", table = "CHARGE", columnDefinition = "NUTZEN_FLG")
    private String chargeNutzenFlg;

    // Two joins share this key: ADIS.OBJECT_ID and SKSL_VER.OBJECT_ID are both matched against it.
    // So adisObjectId and skslVerObjectId equal this value in matched rows, and therefore equal
    // each other.
    @Column(name = "CHARGE_OBJECT_ID", table = "CHARGE", columnDefinition = "OBJECT_ID")
    private Long chargeObjectId;

    @Column(name = "CHARGE_PARENT_CHARGE_ID", table = "CHARGE", columnDefinition = "PARENT_CHARGE_ID")
    private Long chargeParentChargeId;

    @Column(name = "CHARGE_RES", table = "CHARGE", columnDefinition = "RES")
    private Double chargeRes;

    @Column(name = "CHARGE_SNRFREMD_BIS", table = "CHARGE", columnDefinition = "SNRFREMD_BIS")
    private String chargeSnrfremdBis;

    @Column(name = "CHARGE_SNRFREMD_VON", table = "CHARGE", columnDefinition = "SNRFREMD_VON")
    private String chargeSnrfremdVon;

    @Column(name = "CHARGE_SNR_BIS", table = "CHARGE", columnDefinition = "SNR_BIS")
    private String chargeSnrBis;

    @Column(name = "CHARGE_SNR_VERGABE", table = "CHARGE", columnDefinition = "SNR_VERGABE")
    private Integer chargeSnrVergabe;

    @Column(name = "CHARGE_SNR_VON", table = "CHARGE", columnDefinition = "SNR_VON")
    private String chargeSnrVon;

    // STAMP, CREATED, USER_ID and ARCHIV_STAMP appear in most of the joined tables. Only the alias
    // prefix in the name attribute tells them apart in the result, so a new field from another
    // table needs its own prefix.
    @Column(name = "CHARGE_STAMP", table = "CHARGE", columnDefinition = "STAMP")
    private Date chargeStamp;

    @Column(name = "CHARGE_STAND", table = "CHARGE", columnDefinition = "STAND")
    private String chargeStand;

    @Column(name = "CHARGE_START_DATE", table = "CHARGE", columnDefinition = "START_DATE")
    private Date chargeStartDate;

    @Column(name = "CHARGE_UPDATE_DATE", table = "CHARGE", columnDefinition = "UPDATE_DATE")
    private Date chargeUpdateDate;

    @Column(name = "CHARGE_USER_ID", table = "CHARGE", columnDefinition = "USER_ID")
    private String chargeUserId;

    // This is half of the PPS_AUFT join key. PPS_AUFT.WA_NR must equal this value, and
    // PPS_AUFT.ART_STK_VERS must also equal SKSL_VER.STK_VERS, so a PPS_AUFT row is selected only
    // when both match.
    @Column(name = "CHARGE_WA_NR", table = "CHARGE", columnDefinition = "WA_NR")
    private Long chargeWaNr;

    @Column(name = "CHARGE_WDUP_ID", table = "CHARGE", columnDefinition = "WDUP_ID")
    private Long chargeWdupId;

    // This value takes no part in any join condition. WERK is joined on CHARGE_SNR.WERK_ID, so
    // werkWerkId follows chargeSnrWerkId and may differ from this charge-level value.
    @Column(name = "CHARGE_WERK_ID", table = "CHARGE", columnDefinition = "WERK_ID")
    private Long chargeWerkId;

    @Column(name = "CHARGE_WP_CHANGE_STAMP", table = "CHARGE", columnDefinition = "WP_CHANGE_STAMP")
    private Date chargeWpChangeStamp;

    // The KAST columns start here. KAST is reached through CS_MERGE.KAP_ID and not from CHARGE
    // directly, so these fields describe the KAST row that the merge row references.
    @Column(name = "KAST_AKTIV", table = "KAST", columnDefinition = "AKTIV")
    private Long kastAktiv;

    @Column(name = "KAST_ANLAUF", table = "KAST", columnDefinition = "ANLAUF")
    private Date kastAnlauf;

    @Column(name = "KAST_ARCHIV_STAMP", table = "KAST", columnDefinition = "ARCHIV_STAMP")
    private Date kastArchivStamp;

    @Column(name = "KAST_AUFT_CODE", table = "KAST", columnDefinition = "AUFT_CODE")
    private Long kastAuftCode;

    @Column(name = "KAST_AUSLAUF", table = "KAST", columnDefinition = "AUSLAUF")
    private Date kastAuslauf;

    @Column(name = "KAST_BARCODE", table = "KAST", columnDefinition = "BARCODE")
    private Long kastBarcode;

    @Column(name = "KAST_BAUT_LOET", table = "KAST", columnDefinition = "BAUT_LOET")
    private String kastBautLoet;

    @Column(name = "KAST_BDE_KAP_TYP", table = "KAST", columnDefinition = "BDE_KAP_TYP")
    private String kastBdeKapTyp;

    @Column(name = "KAST_BT_LEIST_VISIBLE", table = "KAST", columnDefinition = "BT_LEIST_VISIBLE")
    private String kastBtLeistVisible;

    @Column(name = "KAST_BT_MIN_PROZ", table = "KAST", columnDefinition = "BT_MIN_PROZ")
    private Double kastBtMinProz;

    @Column(name = "KAST_BT_NOM_H", table = "KAST", columnDefinition = "BT_NOM_H")
    private Double kastBtNomH;

    @Column(name = "KAST_CLIENT_ID", table = "KAST", columnDefinition = "CLIENT_ID")
    private Long kastClientId;

    @Column(name = "KAST_COMPANY_ID", table = "KAST", columnDefinition = "COMPANY_ID")
    private Long kastCompanyId;

    @Column(name = "KAST_CREATED", table = "KAST", columnDefinition = "CREATED")
    private Date kastCreated;

    @Column(name = "KAST_ERZ_LEIST_VISIBLE", table = "KAST", columnDefinition = "ERZ_LEIST_VISIBLE")
    private String kastErzLeistVisible;

    @Column(name = "KAST_ERZ_MIN_PROZ", table = "KAST", columnDefinition = "ERZ_MIN_PROZ")
    private Double kastErzMinProz;

    @Column(name = "KAST_ERZ_NOM_H", table = "KAST", columnDefinition = "ERZ_NOM_H")
    private Double kastErzNomH;

    @Column(name = "KAST_E_VON_I", table = "KAST", columnDefinition = "E_VON_I")
    private Double kastEVonI;

    @Column(name = "KAST_FILE_ID_ESK", table = "KAST", columnDefinition = "FILE_ID_ESK")
    private Long kastFileIdEsk;

    @Column(name = "KAST_FILE_ID_KON", table = "KAST", columnDefinition = "FILE_ID_KON")
    private Long kastFileIdKon;

    @Column(name = "KAST_GAB_VISIBLE", table = "KAST", columnDefinition = "GAB_VISIBLE")
    private String kastGabVisible;

    @Column(name = "KAST_GESAMT_FEHLART_CODE", table = "KAST", columnDefinition = "GESAMT_FEHLART_CODE")
    private Long kastGesamtFehlartCode;

    @Column(name = "KAST_KAP_BEZ", table = "KAST", columnDefinition = "KAP_BEZ")
    private String kastKapBez;

    // Equals csMergeKapId in each matched row, because that equality is the KAST join condition.
    @Column(name = "KAST_KAP_ID", table = "KAST", columnDefinition = "KAP_ID")
    private Long kastKapId;

    @Column(name = "KAST_KAP_NR", table = "KAST", columnDefinition = "KAP_NR")
    private String kastKapNr;

    // Kept as the raw string code. getKastKapTyp maps it to BdeKastDO.KAPTYP on each call, and no
    // getter exposes the string itself. The neighbouring kastBdeKapTyp column, by contrast, is
    // returned unchanged.
    @Column(name = "KAST_KAP_TYP", table = "KAST", columnDefinition = "KAP_TYP")
    private String kastKapTyp;

    @Column(name = "KAST_KAP_USER_ID", table = "KAST", columnDefinition = "KAP_USER_ID")
    private Long kastKapUserId;

    @Column(name = "KAST_KST_ID", table = "KAST", columnDefinition = "KST_ID")
    private Long kastKstId;

    @Column(name = "KAST_MAX_SEQ", table = "KAST", columnDefinition = "MAX_SEQ")
    private Long kastMaxSeq;

    @Column(name = "KAST_MA_GRP_ID", table = "KAST", columnDefinition = "MA_GRP_ID")
    private Long kastMaGrpId;

    @Column(name = "KAST_MESSTOOPM", table = "KAST", columnDefinition = "MESSTOOPM")
    private Integer kastMesstoopm;

    @Column(name = "KAST_MESS_ANZ", table = "KAST", columnDefinition = "MESS_ANZ")
    private Integer kastMessAnz;

    @Column(name = "KAST_MESS_MAX_ERR", table = "KAST", columnDefinition = "MESS_MAX_ERR")
    private Integer kastMessMaxErr;

    @Column(name = "KAST_MESS_VISIBLE", table = "KAST", columnDefinition = "MESS_VISIBLE")
    private String kastMessVisible;

    @Column(name = "KAST_ON_LINE", table = "KAST", columnDefinition = "ON_LINE")
    private String kastOnLine;

    @Column(name = "KAST_OPM_LAST_LPID", table = "KAST", columnDefinition = "OPM_LAST_LPID")
    private Long kastOpmLastLpid;

    @Column(name = "KAST_OPM_STATUS", table = "KAST", columnDefinition = "OPM_STATUS")
    private Integer kastOpmStatus;

    @Column(name = "KAST_PASSWORD", table = "KAST", columnDefinition = "PASSWORD")
    private String kastPassword;

    @Column(name = "KAST_PPM_WERT", table = "KAST", columnDefinition = "PPM_WERT")
    private Long kastPpmWert;

    @Column(name = "KAST_QM", table = "KAST", columnDefinition = "QM")
    private String kastQm;

    @Column(name = "KAST_QZIEL_E_VON_I", table = "KAST", columnDefinition = "QZIEL_E_VON_I")
    private Double kastQzielEVonI;

    @Column(name = "KAST_QZIEL_FRY", table = "KAST", columnDefinition = "QZIEL_FRY")
    private Double kastQzielFry;

    @Column(name = "KAST_QZIEL_GAB", table = "KAST", columnDefinition = "QZIEL_GAB")
    private Double kastQzielGab;

    @Column(name = "KAST_Q_ZIEL", table = "KAST", columnDefinition = "Q_ZIEL")
    private Double kastQZiel;

    @Column(name = "KAST_REKURSION", table = "KAST", columnDefinition = "REKURSION")
    private String kastRekursion;

    @Column(name = "KAST_RM", table = "KAST", columnDefinition = "RM")
    private String kastRm;

    @Column(name = "KAST_RM_100", table = "KAST", columnDefinition = "RM_100")
    private String kastRm100;

    @Column(name = "KAST_SEQUENTIELL", table = "KAST", columnDefinition = "SEQUENTIELL")
    private String kastSequentiell;

    @Column(name = "KAST_STAMP", table = "KAST", columnDefinition = "STAMP")
    private Date kastStamp;

    @Column(name = "KAST_STATUS_RELEVANT", table = "KAST", columnDefinition = "STATUS_RELEVANT")
    private String kastStatusRelevant;

    @Column(name = "KAST_TR", table = "KAST", columnDefinition = "TR")
    private String kastTr;

    @Column(name = "KAST_UPLOAD_CHECK", table = "KAST", columnDefinition = "UPLOAD_CHECK")
    private Integer kastUploadCheck;

    @Column(name = "KAST_UPLOAD_SAG_ARTIKEL", table = "KAST", columnDefinition = "UPLOAD_SAG_ARTIKEL")
    private String kastUploadSagArtikel;

    @Column(name = "KAST_USER_ID", table = "KAST", columnDefinition = "USER_ID")
    private String kastUserId;

    @Column(name = "KAST_WERK_ID", table = "KAST", columnDefinition = "WERK_ID")
    private Long kastWerkId;

    @Column(name = "KAST_X_REF", table = "KAST", columnDefinition = "X_REF")
    private Double kastXRef;

    @Column(name = "KAST_Y_REF", table = "KAST", columnDefinition = "Y_REF")
    private Double kastYRef;

    // The PPS_AUFT columns start here. PPS_AUFT is the last join and depends on two earlier
    // participants: ART_STK_VERS must match SKSL_VER.STK_VERS and WA_NR must match CHARGE.WA_NR.
    // Those two tables must therefore stay in the join for these fields to be filled.
    @Column(name = "PPS_AUFT_AP_ALTERNATIVE", table = "PPS_AUFT", columnDefinition = "AP_ALTERNATIVE")
    private String ppsAuftApAlternative;

    @Column(name = "PPS_AUFT_AP_GUELTIG_AB", table = "PPS_AUFT", columnDefinition = "AP_GUELTIG_AB")
    private Date ppsAuftApGueltigAb;

    @Column(name = "PPS_AUFT_AP_GUELTIG_BIS", table = "PPS_AUFT", columnDefinition = "AP_GUELTIG_BIS")
    private Date ppsAuftApGueltigBis;

    // Raw code behind getPpsAuftApTyp, which converts it with BdeWdupRefDO.APTYP and not with an
    // enum of BdePpsAuftDO. The CHARGE column of the same name stays a plain String.
    @Column(name = "PPS_AUFT_AP_TYP", table = "PPS_AUFT", columnDefinition = "AP_TYP")
    private String ppsAuftApTyp;

    @Column(name = "PPS_AUFT_AP_WDUP_ID", table = "PPS_AUFT", columnDefinition = "AP_WDUP_ID")
    private Long ppsAuftApWdupId;

    @Column(name = "PPS_AUFT_ARTBEZ", table = "PPS_AUFT", columnDefinition = "ARTBEZ")
    private String ppsAuftArtbez;

    @Column(name = "PPS_AUFT_ARTIKEL", table = "PPS_AUFT", columnDefinition = "ARTIKEL")
    private String ppsAuftArtikel;

    @Column(name = "PPS_AUFT_ART_FART", table = "PPS_AUFT", columnDefinition = "ART_FART")
    private Long ppsAuftArtFart;

    // Join key. In each matched row it equals skslVerStkVers.
    @Column(name = "PPS_AUFT_ART_STK_VERS", table = "PPS_AUFT", columnDefinition = "ART_STK_VERS")
    private Long ppsAuftArtStkVers;

    @Column(name = "PPS_AUFT_BEDARF_ID", table = "PPS_AUFT", columnDefinition = "BEDARF_ID")
    private Long ppsAuftBedarfId;

    @Column(name = "PPS_AUFT_BEGL_NR", table = "PPS_AUFT", columnDefinition = "BEGL_NR")
    private String ppsAuftBeglNr;

    @Column(name = "PPS_AUFT_BELEG_ID", table = "PPS_AUFT", columnDefinition = "BELEG_ID")
    private Long ppsAuftBelegId;

    @Column(name = "PPS_AUFT_BEMERKUNG", table = "PPS_AUFT", columnDefinition = "BEMERKUNG")
    private String ppsAuftBemerkung;

    // This code is a Long, while most of the other coded fields here are Strings or Integers.
    // getPpsAuftBArt passes it as it is to BdePpsAuftDO.BART.getForFlag.
    @Column(name = "PPS_AUFT_B_ART", table = "PPS_AUFT", columnDefinition = "B_ART")
    private Long ppsAuftBArt;

    @Column(name = "PPS_AUFT_CHANGE_DATE", table = "PPS_AUFT", columnDefinition = "CHANGE_DATE")
    private Date ppsAuftChangeDate;

    @Column(name = "PPS_AUFT_CLIENT_ID", table = "PPS_AUFT", columnDefinition = "CLIENT_ID")
    private Long ppsAuftClientId;

    @Column(name = "PPS_AUFT_COMPANY_ID", table = "PPS_AUFT", columnDefinition = "COMPANY_ID")
    private Long ppsAuftCompanyId;

    @Column(name = "PPS_AUFT_CREATED", table = "PPS_AUFT", columnDefinition = "CREATED")
    private Date ppsAuftCreated;

    @Column(name = "PPS_AUFT_CUST_ID", table = "PPS_AUFT", columnDefinition = "CUST_ID")
    private Long ppsAuftCustId;

    @Column(name = "PPS_AUFT_EARLIEST_LTAG", table = "PPS_AUFT", columnDefinition = "EARLIEST_LTAG")
    private Date ppsAuftEarliestLtag;

    @Column(name = "PPS_AUFT_EARLIEST_STAG", table = "PPS_AUFT", columnDefinition = "EARLIEST_STAG")
    private Date ppsAuftEarliestStag;

    @Column(name = "PPS_AUFT_ERP_CHANGE_FLAG", table = "PPS_AUFT", columnDefinition = "ERP_CHANGE_FLAG")
    private Long ppsAuftErpChangeFlag;

    @Column(name = "PPS_AUFT_ERP_CHANGE_NO", table = "PPS_AUFT", columnDefinition = "ERP_CHANGE_NO")
    private String ppsAuftErpChangeNo;

    @Column(name = "PPS_AUFT_E_KOST", table = "PPS_AUFT", columnDefinition = "E_KOST")
    private String ppsAuftEKost;

    @Column(name = "PPS_AUFT_FART_ART_STG", table = "PPS_AUFT", columnDefinition = "FART_ART_STG")
    private Date ppsAuftFartArtStg;

    @Column(name = "PPS_AUFT_FART_ART_WAHL", table = "PPS_AUFT", columnDefinition = "FART_ART_WAHL")
    private Long ppsAuftFartArtWahl;

    @Column(name = "PPS_AUFT_FRTG_STEUER_ID", table = "PPS_AUFT", columnDefinition = "FRTG_STEUER_ID")
    private Long ppsAuftFrtgSteuerId;

    // Integer column read as a Boolean. isPpsAuftHasAuftragsnetz first renders the number as its
    // decimal string and then parses that string.
    @Column(name = "PPS_AUFT_HAS_AUFTRAGSNETZ", table = "PPS_AUFT", columnDefinition = "HAS_AUFTRAGSNETZ")
    private Integer ppsAuftHasAuftragsnetz;

    @Column(name = "PPS_AUFT_HOST_ART_ALT", table = "PPS_AUFT", columnDefinition = "HOST_ART_ALT")
    private Long ppsAuftHostArtAlt;

    @Column(name = "PPS_AUFT_HOST_ART_VER", table = "PPS_AUFT", columnDefinition = "HOST_ART_VER")
    private String ppsAuftHostArtVer;

    @Column(name = "PPS_AUFT_INDEX1", table = "PPS_AUFT", columnDefinition = "INDEX1")
    private String ppsAuftIndex1;

    @Column(name = "PPS_AUFT_INDEX2", table = "PPS_AUFT", columnDefinition = "INDEX2")
    private String ppsAuftIndex2;

    @Column(name = "PPS_AUFT_INDEX3", table = "PPS_AUFT", columnDefinition = "INDEX3")
    private String ppsAuftIndex3;

    @Column(name = "PPS_AUFT_INDEX4", table = "PPS_AUFT", columnDefinition = "INDEX4")
    private String ppsAuftIndex4;

    @Column(name = "PPS_AUFT_INDEX5", table = "PPS_AUFT", columnDefinition = "INDEX5")
    private String ppsAuftIndex5;

    @Column(name = "PPS_AUFT_KOST_1_AG", table = "PPS_AUFT", columnDefinition = "KOST_1_AG")
    private String ppsAuftKost1Ag;

    @Column(name = "PPS_AUFT_KOST_N_AG", table = "PPS_AUFT", columnDefinition = "KOST_N_AG")
    private String ppsAuftKostNAg;

    @Column(name = "PPS_AUFT_LAGER", table = "PPS_AUFT", columnDefinition = "LAGER")
    private String ppsAuftLager;

    @Column(name = "PPS_AUFT_LAST_MRP_RUN", table = "PPS_AUFT", columnDefinition = "LAST_MRP_RUN")
    private Date ppsAuftLastMrpRun;

    @Column(name = "PPS_AUFT_LP", table = "PPS_AUFT", columnDefinition = "LP")
    private String ppsAuftLp;

    @Column(name = "PPS_AUFT_LP_ID", table = "PPS_AUFT", columnDefinition = "LP_ID")
    private Long ppsAuftLpId;

    @Column(name = "PPS_AUFT_LTAG", table = "PPS_AUFT", columnDefinition = "LTAG")
    private Date ppsAuftLtag;

    @Column(name = "PPS_AUFT_L_KOST", table = "PPS_AUFT", columnDefinition = "L_KOST")
    private String ppsAuftLKost;

    @Column(name = "PPS_AUFT_MAX_WO_QTY", table = "PPS_AUFT", columnDefinition = "MAX_WO_QTY")
    private Long ppsAuftMaxWoQty;

    @Column(name = "PPS_AUFT_ME", table = "PPS_AUFT", columnDefinition = "ME")
    private Long ppsAuftMe;

    @Column(name = "PPS_AUFT_MEH", table = "PPS_AUFT", columnDefinition = "MEH")
    private Long ppsAuftMeh;

    @Column(name = "PPS_AUFT_ME_FAKTOR_PARENT", table = "PPS_AUFT", columnDefinition = "ME_FAKTOR_PARENT")
    private Double ppsAuftMeFaktorParent;

    @Column(name = "PPS_AUFT_MINCALCSTAG", table = "PPS_AUFT", columnDefinition = "MINCALCSTAG")
    private Date ppsAuftMincalcstag;

    @Column(name = "PPS_AUFT_MRPISVALID", table = "PPS_AUFT", columnDefinition = "MRPISVALID")
    private Integer ppsAuftMrpisvalid;

    @Column(name = "PPS_AUFT_MRP_MAT_RUEST", table = "PPS_AUFT", columnDefinition = "MRP_MAT_RUEST")
    private Integer ppsAuftMrpMatRuest;

    @Column(name = "PPS_AUFT_NATTRIB1", table = "PPS_AUFT", columnDefinition = "NATTRIB1")
    private Double ppsAuftNattrib1;

    @Column(name = "PPS_AUFT_NATTRIB2", table = "PPS_AUFT", columnDefinition = "NATTRIB2")
    private Double ppsAuftNattrib2;

    @Column(name = "PPS_AUFT_NATTRIB3", table = "PPS_AUFT", columnDefinition = "NATTRIB3")
    private Double ppsAuftNattrib3;

    @Column(name = "PPS_AUFT_NATTRIB4", table = "PPS_AUFT", columnDefinition = "NATTRIB4")
    private Double ppsAuftNattrib4;

    @Column(name = "PPS_AUFT_OBJECT_ID", table = "PPS_AUFT", columnDefinition = "OBJECT_ID")
    private Long ppsAuftObjectId;

    @Column(name = "PPS_AUFT_ORDER_TYPE_ID", table = "PPS_AUFT", columnDefinition = "ORDER_TYPE_ID")
    private String ppsAuftOrderTypeId;

    @Column(name = "PPS_AUFT_PARENT_WA_EXT", table = "PPS_AUFT", columnDefinition = "PARENT_WA_EXT")
    private String ppsAuftParentWaExt;

    @Column(name = "PPS_AUFT_PARENT_WA_NR", table = "PPS_AUFT", columnDefinition = "PARENT_WA_NR")
    private Long ppsAuftParentWaNr;

    @Column(name = "PPS_AUFT_PRG_POSITION", table = "PPS_AUFT", columnDefinition = "PRG_POSITION")
    private String ppsAuftPrgPosition;

    // String flag that is exposed only as a Boolean, through ValueParser in isPpsAuftRepro.
    @Column(name = "PPS_AUFT_REPRO", table = "PPS_AUFT", columnDefinition = "REPRO")
    private String ppsAuftRepro;

    @Column(name = "PPS_AUFT_REQNUM", table = "PPS_AUFT", columnDefinition = "REQNUM")
    private Long ppsAuftReqnum;

    // Integer code that its getter converts to BdePpsAuftDO.RETROGRAD. Compare adisRetrograd: it
    // holds a column of the same name, but its getter returns the Integer unchanged.
    @Column(name = "PPS_AUFT_RETROGRAD", table = "PPS_AUFT", columnDefinition = "RETROGRAD")
    private Integer ppsAuftRetrograd;

    @Column(name = "PPS_AUFT_SATTRIB1", table = "PPS_AUFT", columnDefinition = "SATTRIB1")
    private String ppsAuftSattrib1;

    @Column(name = "PPS_AUFT_SATTRIB2", table = "PPS_AUFT", columnDefinition = "SATTRIB2")
    private String ppsAuftSattrib2;

    @Column(name = "PPS_AUFT_SATTRIB3", table = "PPS_AUFT", columnDefinition = "SATTRIB3")
    private String ppsAuftSattrib3;

    @Column(name = "PPS_AUFT_SATTRIB4", table = "PPS_AUFT", columnDefinition = "SATTRIB4")
    private String ppsAuftSattrib4;

    @Column(name = "PPS_AUFT_SATTRIB5", table = "PPS_AUFT", columnDefinition = "SATTRIB5")
    private String ppsAuftSattrib5;

    @Column(name = "PPS_AUFT_SATTRIB6", table = "PPS_AUFT", columnDefinition = "SATTRIB6")
    private String ppsAuftSattrib6;

    @Column(name = "PPS_AUFT_SKSL_ART_FRT", table = "PPS_AUFT", columnDefinition = "SKSL_ART_FRT")
    private Date ppsAuftSkslArtFrt;

    @Column(name = "PPS_AUFT_SKSL_ART_REF", table = "PPS_AUFT", columnDefinition = "SKSL_ART_REF")
    private Date ppsAuftSkslArtRef;

    @Column(name = "PPS_AUFT_SKSL_ART_STG", table = "PPS_AUFT", columnDefinition = "SKSL_ART_STG")
    private Date ppsAuftSkslArtStg;

    @Column(name = "PPS_AUFT_SL_VERSION", table = "PPS_AUFT", columnDefinition = "SL_VERSION")
    private String ppsAuftSlVersion;

    @Column(name = "PPS_AUFT_STAG", table = "PPS_AUFT", columnDefinition = "STAG")
    private Date ppsAuftStag;

    @Column(name = "PPS_AUFT_STAG_SAP", table = "PPS_AUFT", columnDefinition = "STAG_SAP")
    private Date ppsAuftStagSap;

    @Column(name = "PPS_AUFT_STAMP", table = "PPS_AUFT", columnDefinition = "STAMP")
    private Date ppsAuftStamp;

    @Column(name = "PPS_AUFT_STATUS_A", table = "PPS_AUFT", columnDefinition = "STATUS_A")
    private String ppsAuftStatusA;

    @Column(name = "PPS_AUFT_STATUS_B", table = "PPS_AUFT", columnDefinition = "STATUS_B")
    private String ppsAuftStatusB;

    // Converted through ErpBedarfErpDO.STKCHECKFLAG, an enum that belongs to another entity class
    // and not to BdePpsAuftDO.
    @Column(name = "PPS_AUFT_STK_CHECK_FLAG", table = "PPS_AUFT", columnDefinition = "STK_CHECK_FLAG")
    private Integer ppsAuftStkCheckFlag;

    @Column(name = "PPS_AUFT_STK_MODE", table = "PPS_AUFT", columnDefinition = "STK_MODE")
    private Integer ppsAuftStkMode;

    @Column(name = "PPS_AUFT_TOP_WA_NR", table = "PPS_AUFT", columnDefinition = "TOP_WA_NR")
    private Long ppsAuftTopWaNr;

    @Column(name = "PPS_AUFT_UKN", table = "PPS_AUFT", columnDefinition = "UKN")
    private String ppsAuftUkn;

    // String flag that is exposed only as a Boolean, through isPpsAuftUsed.
    @Column(name = "PPS_AUFT_USED", table = "PPS_AUFT", columnDefinition = "USED")
    private String ppsAuftUsed;

    @Column(name = "PPS_AUFT_USER_ID", table = "PPS_AUFT", columnDefinition = "USER_ID")
    private String ppsAuftUserId;

    @Column(name = "PPS_AUFT_WA_EXT", table = "PPS_AUFT", columnDefinition = "WA_EXT")
    private String ppsAuftWaExt;

    // Join key. In each matched row it equals chargeWaNr.
    @Column(name = "PPS_AUFT_WA_NR", table = "PPS_AUFT", columnDefinition = "WA_NR")
    private Long ppsAuftWaNr;

    // Long code that getPpsAuftWaTyp converts to BdePpsAuftDO.WATYP on each call.
    @Column(name = "PPS_AUFT_WA_TYP", table = "PPS_AUFT", columnDefinition = "WA_TYP")
    private Long ppsAuftWaTyp;

    @Column(name = "PPS_AUFT_WDUP_CHECK_FLAG", table = "PPS_AUFT", columnDefinition = "WDUP_CHECK_FLAG")
    private Integer ppsAuftWdupCheckFlag;

    @Column(name = "PPS_AUFT_WDUP_VERS", table = "PPS_AUFT", columnDefinition = "WDUP_VERS")
    private Integer ppsAuftWdupVers;

    @Column(name = "PPS_AUFT_WERK_ID", table = "PPS_AUFT", columnDefinition = "WERK_ID")
    private Long ppsAuftWerkId;

    @Column(name = "PPS_AUFT_WO_TXT_CODE", table = "PPS_AUFT", columnDefinition = "WO_TXT_CODE")
    private Long ppsAuftWoTxtCode;

    @Column(name = "PPS_AUFT_WO_TXT_STAMP", table = "PPS_AUFT", columnDefinition = "WO_TXT_STAMP")
    private Date ppsAuftWoTxtStamp;

    @Column(name = "PPS_AUFT_MANUFACTOR_ID", table = "PPS_AUFT", columnDefinition = "MANUFACTOR_ID")
    private Long ppsAuftManufactorId;

    @Column(name = "PPS_AUFT_SUPPLIER_ID", table = "PPS_AUFT", columnDefinition = "SUPPLIER_ID")
    private Long ppsAuftSupplierId;

    // The WERK columns start here. WERK is joined on CHARGE_SNR.WERK_ID, so this WERK row belongs
    // to the serial-number row. It is not necessarily the one named by the charge or by the KAST
    // row, and both of those carry their own WERK_ID fields.
    @Column(name = "WERK_ARCHIV_PLANT_ID", table = "WERK", columnDefinition = "ARCHIV_PLANT_ID")
    private Long werkArchivPlantId;

    @Column(name = "WERK_ARCHIV_STAMP", table = "WERK", columnDefinition = "ARCHIV_STAMP")
    private Date werkArchivStamp;

    @Column(name = "WERK_CLIENT_ID", table = "WERK", columnDefinition = "CLIENT_ID")
    private Long werkClientId;

    @Column(name = "WERK_COMPANY_ID", table = "WERK", columnDefinition = "COMPANY_ID")
    private Long werkCompanyId;

    @Column(name = "WERK_CREATED", table = "WERK", columnDefinition = "CREATED")
    private Date werkCreated;

    @Column(name = "WERK_CUST_HERST_ID", table = "WERK", columnDefinition = "CUST_HERST_ID")
    private Long werkCustHerstId;

    @Column(name = "WERK_DEFAULT_LAGER_ID", table = "WERK", columnDefinition = "DEFAULT_LAGER_ID")
    private Long werkDefaultLagerId;

    @Column(name = "WERK_EXT_WERK_NR", table = "WERK", columnDefinition = "EXT_WERK_NR")
    private String werkExtWerkNr;

    @Column(name = "WERK_STAMP", table = "WERK", columnDefinition = "STAMP")
    private Date werkStamp;

    @Column(name = "WERK_USER_ID", table = "WERK", columnDefinition = "USER_ID")
    private String werkUserId;

    @Column(name = "WERK_WERK_BEZ", table = "WERK", columnDefinition = "WERK_BEZ")
    private String werkWerkBez;

    // Equals chargeSnrWerkId in every matched row, because that is the WERK join condition.
    @Column(name = "WERK_WERK_ID", table = "WERK", columnDefinition = "WERK_ID")
    private Long werkWerkId;

    @Column(name = "WERK_WERK_NR", table = "WERK", columnDefinition = "WERK_NR")
    private String werkWerkNr;

    // The ADIS columns start here. ADIS is joined on CHARGE.OBJECT_ID, so adisObjectId repeats
    // chargeObjectId. The ABC status is stored as the raw code, and its getter returns it as
    // GloAdisDO.ABCSTATUS.
    @Column(name = "ADIS_ABC_STATUS", table = "ADIS", columnDefinition = "ABC_STATUS")
    private String adisAbcStatus;

    @Column(name = "ADIS_ARCHIV_STAMP", table = "ADIS", columnDefinition = "ARCHIV_STAMP")
    private Date adisArchivStamp;

    @Column(name = "ADIS_ARTBEZ", table = "ADIS", columnDefinition = "ARTBEZ")
    private String adisArtbez;

    @Column(name = "ADIS_ARTGRP_ID", table = "ADIS", columnDefinition = "ARTGRP_ID")
    private Long adisArtgrpId;

    @Column(name = "ADIS_ARTIKEL", table = "ADIS", columnDefinition = "ARTIKEL")
    private String adisArtikel;

    // Integer code that getAdisArtikelStatus returns as GloAdisDO.ARTIKELSTATUS.
    @Column(name = "ADIS_ARTIKEL_STATUS", table = "ADIS", columnDefinition = "ARTIKEL_STATUS")
    private Integer adisArtikelStatus;

    @Column(name = "ADIS_ARTIKEL_STATUS_COMMENT", table = "ADIS", columnDefinition = "ARTIKEL_STATUS_COMMENT")
    private String adisArtikelStatusComment;

    @Column(name = "ADIS_ARTIKEL_TYP", table = "ADIS", columnDefinition = "ARTIKEL_TYP")
    private Long adisArtikelTyp;

    @Column(name = "ADIS_ATTRIB1", table = "ADIS", columnDefinition = "ATTRIB1")
    private String adisAttrib1;

    @Column(name = "ADIS_ATTRIB2", table = "ADIS", columnDefinition = "ATTRIB2")
    private String adisAttrib2;

    @Column(name = "ADIS_ATTRIB3", table = "ADIS", columnDefinition = "ATTRIB3")
    private String adisAttrib3;

    // Integer code that getAdisBeschaffungsart returns as GloAdisDO.BESCHAFFUNGSART.
    @Column(name = "ADIS_BESCHAFFUNGSART", table = "ADIS", columnDefinition = "BESCHAFFUNGSART")
    private Integer adisBeschaffungsart;

    @Column(name = "ADIS_BOX_CHECK_MODE", table = "ADIS", columnDefinition = "BOX_CHECK_MODE")
    private Integer adisBoxCheckMode;

    // Here the alias and the column name differ: the alias is ADIS_BULK, the real column is
    // BULK_GOOD. The COLUMN constant ADIS_BULK accordingly wraps GloAdisDO.COLUMN.BULK_GOOD. The
    // value is read as a String and exposed as a Boolean through isAdisBulk.
    @Column(name = "ADIS_BULK", table = "ADIS", columnDefinition = "BULK_GOOD")
    private String adisBulk;

    @Column(name = "ADIS_CALC_KOSTEN", table = "ADIS", columnDefinition = "CALC_KOSTEN")
    private Double adisCalcKosten;

    @Column(name = "ADIS_CALC_KOSTEN_BASIS", table = "ADIS", columnDefinition = "CALC_KOSTEN_BASIS")
    private Long adisCalcKostenBasis;

    @Column(name = "ADIS_CLIENT_ID", table = "ADIS", columnDefinition = "CLIENT_ID")
    private Long adisClientId;

    @Column(name = "ADIS_COMPANY_ID", table = "ADIS", columnDefinition = "COMPANY_ID")
    private Long adisCompanyId;

    @Column(name = "ADIS_CREATED", table = "ADIS", columnDefinition = "CREATED")
    private Date adisCreated;

    @Column(name = "ADIS_CUST_ID", table = "ADIS", columnDefinition = "CUST_ID")
    private Long adisCustId;

    @Column(name = "ADIS_DEFAULT_LAGER_ID", table = "ADIS", columnDefinition = "DEFAULT_LAGER_ID")
    private Long adisDefaultLagerId;

    @Column(name = "ADIS_DEFAULT_MAGRP_ID", table = "ADIS", columnDefinition = "DEFAULT_MAGRP_ID")
    private Long adisDefaultMagrpId;

    @Column(name = "ADIS_DISPOFENSTER", table = "ADIS", columnDefinition = "DISPOFENSTER")
    private Long adisDispofenster;

    @Column(name = "ADIS_DISPONENT_ID", table = "ADIS", columnDefinition = "DISPONENT_ID")
    private Long adisDisponentId;

    @Column(name = "ADIS_DISPO_DELAY_TIME", table = "ADIS", columnDefinition = "DISPO_DELAY_TIME")
    private Integer adisDispoDelayTime;

    @Column(name = "ADIS_DISPO_MODE", table = "ADIS", columnDefinition = "DISPO_MODE")
    private Integer adisDispoMode;

    @Column(name = "ADIS_DISPO_REL", table = "ADIS", columnDefinition = "DISPO_REL")
    private Integer adisDispoRel;

    // Shortened alias. ADIS_DO_KUNDENBED_C_P names the longer column given in columnDefinition.
    // The COLUMN constant keeps the short form but wraps the full-named GloAdisDO constant. The
    // next field follows the same pattern.
    @Column(name = "ADIS_DO_KUNDENBED_C_P", table = "ADIS", columnDefinition = "DO_KUNDENBED_CONSUME_PLANBED")
    private Integer adisDoKundenbedCP;

    @Column(name = "ADIS_DO_SEK_BED_C_P", table = "ADIS", columnDefinition = "DO_SEK_BED_CONSUME_PLANBED")
    private Integer adisDoSekBedCP;

    @Column(name = "ADIS_DURCHLAUFZEIT", table = "ADIS", columnDefinition = "DURCHLAUFZEIT")
    private Double adisDurchlaufzeit;

    @Column(name = "ADIS_DYNAMIC_WO_QTY", table = "ADIS", columnDefinition = "DYNAMIC_WO_QTY")
    private Integer adisDynamicWoQty;

    @Column(name = "ADIS_EDIT_USER_DATE", table = "ADIS", columnDefinition = "EDIT_USER_DATE")
    private Date adisEditUserDate;

    @Column(name = "ADIS_EDIT_USER_ID", table = "ADIS", columnDefinition = "EDIT_USER_ID")
    private Long adisEditUserId;

    @Column(name = "ADIS_ELEK_BEZ", table = "ADIS", columnDefinition = "ELEK_BEZ")
    private Long adisElekBez;

    // String flag that can be read only as a Boolean, through isAdisErzeugnisFlag.
    @Column(name = "ADIS_ERZEUGNIS_FLAG", table = "ADIS", columnDefinition = "ERZEUGNIS_FLAG")
    private String adisErzeugnisFlag;

    @Column(name = "ADIS_EXPIRATION_LEVEL", table = "ADIS", columnDefinition = "EXPIRATION_LEVEL")
    private String adisExpirationLevel;

    @Column(name = "ADIS_FRTG_STEUER_ID", table = "ADIS", columnDefinition = "FRTG_STEUER_ID")
    private Long adisFrtgSteuerId;

    @Column(name = "ADIS_HERST_FLG", table = "ADIS", columnDefinition = "HERST_FLG")
    private String adisHerstFlg;

    @Column(name = "ADIS_INFO", table = "ADIS", columnDefinition = "INFO")
    private String adisInfo;

    @Column(name = "ADIS_INV_COMMENT", table = "ADIS", columnDefinition = "INV_COMMENT")
    private String adisInvComment;

    @Column(name = "ADIS_INV_DATE", table = "ADIS", columnDefinition = "INV_DATE")
    private Date adisInvDate;

    @Column(name = "ADIS_INV_START_DATE", table = "ADIS", columnDefinition = "INV_START_DATE")
    private Date adisInvStartDate;

    @Column(name = "ADIS_IS_VARIANT", table = "ADIS", columnDefinition = "IS_VARIANT")
    private Integer adisIsVariant;

    @Column(name = "ADIS_KONSI_ZEITRAUM", table = "ADIS", columnDefinition = "KONSI_ZEITRAUM")
    private Integer adisKonsiZeitraum;

    @Column(name = "ADIS_LAST_PROCESS_ID", table = "ADIS", columnDefinition = "LAST_PROCESS_ID")
    private Long adisLastProcessId;

    @Column(name = "ADIS_LIEFERZEIT", table = "ADIS", columnDefinition = "LIEFERZEIT")
    private Long adisLieferzeit;

    @Column(name = "ADIS_MATERIALART_CODE", table = "ADIS", columnDefinition = "MATERIALART_CODE")
    private Long adisMaterialartCode;

    @Column(name = "ADIS_MAT_ARTGRP_ID", table = "ADIS", columnDefinition = "MAT_ARTGRP_ID")
    private Long adisMatArtgrpId;

    @Column(name = "ADIS_MEH", table = "ADIS", columnDefinition = "MEH")
    private Long adisMeh;

    @Column(name = "ADIS_MEHRVERBRAUCH", table = "ADIS", columnDefinition = "MEHRVERBRAUCH")
    private Double adisMehrverbrauch;

    @Column(name = "ADIS_MEHRVERBRAUCH_UNIT", table = "ADIS", columnDefinition = "MEHRVERBRAUCH_UNIT")
    private Double adisMehrverbrauchUnit;

    @Column(name = "ADIS_ME_TE", table = "ADIS", columnDefinition = "ME_TE")
    private Double adisMeTe;

    @Column(name = "ADIS_MIN_BESTELLMENGE", table = "ADIS", columnDefinition = "MIN_BESTELLMENGE")
    private Double adisMinBestellmenge;

    @Column(name = "ADIS_MIN_LOSGROESSE", table = "ADIS", columnDefinition = "MIN_LOSGROESSE")
    private Double adisMinLosgroesse;

    @Column(name = "ADIS_M_INDEX", table = "ADIS", columnDefinition = "M_INDEX")
    private String adisMIndex;

    @Column(name = "ADIS_NUTZEN", table = "ADIS", columnDefinition = "NUTZEN")
    private Integer adisNutzen;

    // Same column name as chargeNutzenFlg but handled differently. This one is exposed as a
    // Boolean by isAdisNutzenFlg, while the CHARGE copy is returned as the raw String.
    @Column(name = "ADIS_NUTZEN_FLG", table = "ADIS", columnDefinition = "NUTZEN_FLG")
    private String adisNutzenFlg;

    // Join key. It equals chargeObjectId in matched rows, and so also equals skslVerObjectId.
    @Column(name = "ADIS_OBJECT_ID", table = "ADIS", columnDefinition = "OBJECT_ID")
    private Long adisObjectId;

    @Column(name = "ADIS_OBJECT_ID_MASTER", table = "ADIS", columnDefinition = "OBJECT_ID_MASTER")
    private Long adisObjectIdMaster;

    @Column(name = "ADIS_ORDERBOM_CHANGE_MODE", table = "ADIS", columnDefinition = "ORDERBOM_CHANGE_MODE")
    private Integer adisOrderbomChangeMode;

    @Column(name = "ADIS_PARTFORM_ID", table = "ADIS", columnDefinition = "PARTFORM_ID")
    private Integer adisPartformId;

    @Column(name = "ADIS_PURDEPT_ID", table = "ADIS", columnDefinition = "PURDEPT_ID")
    private Long adisPurdeptId;

    @Column(name = "ADIS_QS_PRUEFUNG", table = "ADIS", columnDefinition = "QS_PRUEFUNG")
    private Integer adisQsPruefung;

    @Column(name = "ADIS_QS_PRUEFUNG_TXT_CODE", table = "ADIS", columnDefinition = "QS_PRUEFUNG_TXT_CODE")
    private Long adisQsPruefungTxtCode;

    @Column(name = "ADIS_RETROGRAD", table = "ADIS", columnDefinition = "RETROGRAD")
    private Integer adisRetrograd;

    @Column(name = "ADIS_RICHTTEIL", table = "ADIS", columnDefinition = "RICHTTEIL")
    private Integer adisRichtteil;

    @Column(name = "ADIS_ROUNDFAKTOR", table = "ADIS", columnDefinition = "ROUNDFAKTOR")
    private Double adisRoundfaktor;

    // String flag that isAdisRuestFlag parses to a Boolean.
    @Column(name = "ADIS_RUEST_FLAG", table = "ADIS", columnDefinition = "RUEST_FLAG")
    private String adisRuestFlag;

    @Column(name = "ADIS_SAG_ARTIKEL", table = "ADIS", columnDefinition = "SAG_ARTIKEL")
    private String adisSagArtikel;

    @Column(name = "ADIS_SICH_BESTAND", table = "ADIS", columnDefinition = "SICH_BESTAND")
    private Double adisSichBestand;

    @Column(name = "ADIS_SOAKTIME", table = "ADIS", columnDefinition = "SOAKTIME")
    private Long adisSoaktime;

    @Column(name = "ADIS_STAMP", table = "ADIS", columnDefinition = "STAMP")
    private Date adisStamp;

    @Column(name = "ADIS_STK_LEVEL", table = "ADIS", columnDefinition = "STK_LEVEL")
    private Integer adisStkLevel;

    // Integer code that its getter converts to GloAdisDO.SUBORDERGEN.
    @Column(name = "ADIS_SUBORDER_GEN", table = "ADIS", columnDefinition = "SUBORDER_GEN")
    private Integer adisSuborderGen;

    @Column(name = "ADIS_TE_STAND", table = "ADIS", columnDefinition = "TE_STAND")
    private Long adisTeStand;

    @Column(name = "ADIS_TRANSFER_STATUS", table = "ADIS", columnDefinition = "TRANSFER_STATUS")
    private Integer adisTransferStatus;

    @Column(name = "ADIS_TR_STAND", table = "ADIS", columnDefinition = "TR_STAND")
    private Long adisTrStand;

    @Column(name = "ADIS_USER_ID", table = "ADIS", columnDefinition = "USER_ID")
    private String adisUserId;

    @Column(name = "ADIS_USE_PLAN", table = "ADIS", columnDefinition = "USE_PLAN")
    private Integer adisUsePlan;

    @Column(name = "ADIS_USE_PLAN_FUTURE_DAYS", table = "ADIS", columnDefinition = "USE_PLAN_FUTURE_DAYS")
    private Integer adisUsePlanFutureDays;

    @Column(name = "ADIS_USE_PLAN_PAST_DAYS", table = "ADIS", columnDefinition = "USE_PLAN_PAST_DAYS")
    private Integer adisUsePlanPastDays;

    @Column(name = "ADIS_VERFALLZEIT", table = "ADIS", columnDefinition = "VERFALLZEIT")
    private Long adisVerfallzeit;

    @Column(name = "ADIS_VERGL_TYP", table = "ADIS", columnDefinition = "VERGL_TYP")
    private Long adisVerglTyp;

    @Column(name = "ADIS_WEIGHT", table = "ADIS", columnDefinition = "WEIGHT")
    private Double adisWeight;

    @Column(name = "ADIS_WERK_ID", table = "ADIS", columnDefinition = "WERK_ID")
    private Long adisWerkId;

    @Column(name = "ADIS_WF_PROCESS_ID", table = "ADIS", columnDefinition = "WF_PROCESS_ID")
    private Long adisWfProcessId;

    @Column(name = "ADIS_WF_RELEASED_DATE", table = "ADIS", columnDefinition = "WF_RELEASED_DATE")
    private Date adisWfReleasedDate;

    @Column(name = "ADIS_WF_STATE", table = "ADIS", columnDefinition = "WF_STATE")
    private Integer adisWfState;

    @Column(name = "ADIS_WO_OVERBOOK_PERC", table = "ADIS", columnDefinition = "WO_OVERBOOK_PERC")
    private Double adisWoOverbookPerc;

    @Column(name = "ADIS_WO_OVERBOOK_UNIT", table = "ADIS", columnDefinition = "WO_OVERBOOK_UNIT")
    private Integer adisWoOverbookUnit;

    @Column(name = "ADIS_ZEICHNR", table = "ADIS", columnDefinition = "ZEICHNR")
    private String adisZeichnr;

    // The CHARGE_SNR columns start here. This row is found through CS_MERGE.SNR_ID and not through
    // a charge number, so no join condition ties chargeSnrChargeNr to chargeChargeNr.
    @Column(name = "CHARGE_SNR_AKTIV", table = "CHARGE_SNR", columnDefinition = "AKTIV")
    private String chargeSnrAktiv;

    @Column(name = "CHARGE_SNR_ARCHIV_STAMP", table = "CHARGE_SNR", columnDefinition = "ARCHIV_STAMP")
    private Date chargeSnrArchivStamp;

    @Column(name = "CHARGE_SNR_CHARGE_NR", table = "CHARGE_SNR", columnDefinition = "CHARGE_NR")
    private Long chargeSnrChargeNr;

    @Column(name = "CHARGE_SNR_CLIENT_ID", table = "CHARGE_SNR", columnDefinition = "CLIENT_ID")
    private Long chargeSnrClientId;

    @Column(name = "CHARGE_SNR_CREATED", table = "CHARGE_SNR", columnDefinition = "CREATED")
    private Date chargeSnrCreated;

    @Column(name = "CHARGE_SNR_GESPERRT", table = "CHARGE_SNR", columnDefinition = "GESPERRT")
    private Integer chargeSnrGesperrt;

    @Column(name = "CHARGE_SNR_NUTZEN_BEZ", table = "CHARGE_SNR", columnDefinition = "NUTZEN_BEZ")
    private String chargeSnrNutzenBez;

    @Column(name = "CHARGE_SNR_NUTZEN_POS", table = "CHARGE_SNR", columnDefinition = "NUTZEN_POS")
    private Integer chargeSnrNutzenPos;

    @Column(name = "CHARGE_SNR_PACK_DATE", table = "CHARGE_SNR", columnDefinition = "PACK_DATE")
    private Date chargeSnrPackDate;

    @Column(name = "CHARGE_SNR_PACK_KAP_ID", table = "CHARGE_SNR", columnDefinition = "PACK_KAP_ID")
    private Long chargeSnrPackKapId;

    @Column(name = "CHARGE_SNR_REF_SNR_ID", table = "CHARGE_SNR", columnDefinition = "REF_SNR_ID")
    private Long chargeSnrRefSnrId;

    @Column(name = "CHARGE_SNR_REMOVE_STAMP", table = "CHARGE_SNR", columnDefinition = "REMOVE_STAMP")
    private Date chargeSnrRemoveStamp;

    @Column(name = "CHARGE_SNR_SNR_EXT", table = "CHARGE_SNR", columnDefinition = "SNR_EXT")
    private String chargeSnrSnrExt;

    // This key connects several joins. It equals csMergeSnrId in matched rows, and the
    // CHARGE_SNR_LOCK join matches against it, so lockGrpId belongs to this serial number.
    @Column(name = "CHARGE_SNR_SNR_ID", table = "CHARGE_SNR", columnDefinition = "SNR_ID")
    private Long chargeSnrSnrId;

    @Column(name = "CHARGE_SNR_SNR_MAT_ID", table = "CHARGE_SNR", columnDefinition = "SNR_MAT_ID")
    private Long chargeSnrSnrMatId;

    @Column(name = "CHARGE_SNR_SNR_STATE", table = "CHARGE_SNR", columnDefinition = "SNR_STATE")
    private String chargeSnrSnrState;

    @Column(name = "CHARGE_SNR_SNR_TYPE", table = "CHARGE_SNR", columnDefinition = "SNR_TYPE")
    private String chargeSnrSnrType;

    @Column(name = "CHARGE_SNR_STAMP", table = "CHARGE_SNR", columnDefinition = "STAMP")
    private Date chargeSnrStamp;

    @Column(name = "CHARGE_SNR_USER_ID", table = "CHARGE_SNR", columnDefinition = "USER_ID")
    private String chargeSnrUserId;

    // Key for the WERK join. Whenever a WERK row is matched, werkWerkId equals it.
    @Column(name = "CHARGE_SNR_WERK_ID", table = "CHARGE_SNR", columnDefinition = "WERK_ID")
    private Long chargeSnrWerkId;

    @Column(name = "CHARGE_SNR_SCT_STATE", table = "CHARGE_SNR", columnDefinition = "SCT_STATE")
    private String chargeSnrSctState;

    // The SKSL_VER columns start here. SKSL_VER matches on CHARGE.OBJECT_ID and then supplies
    // STK_VERS to the PPS_AUFT join, so PPS_AUFT depends on this table being present.
    @Column(name = "SKSL_VER_ARCHIV_STAMP", table = "SKSL_VER", columnDefinition = "ARCHIV_STAMP")
    private Date skslVerArchivStamp;

    @Column(name = "SKSL_VER_CHANGE_NOTE", table = "SKSL_VER", columnDefinition = "CHANGE_NOTE")
    private String skslVerChangeNote;

    @Column(name = "SKSL_VER_CLIENT_ID", table = "SKSL_VER", columnDefinition = "CLIENT_ID")
    private Long skslVerClientId;

    @Column(name = "SKSL_VER_COMPANY_ID", table = "SKSL_VER", columnDefinition = "COMPANY_ID")
    private Long skslVerCompanyId;

    @Column(name = "SKSL_VER_CREATED", table = "SKSL_VER", columnDefinition = "CREATED")
    private Date skslVerCreated;

    @Column(name = "SKSL_VER_EDIT_DATE", table = "SKSL_VER", columnDefinition = "EDIT_DATE")
    private Date skslVerEditDate;

    @Column(name = "SKSL_VER_EDIT_USER_ID", table = "SKSL_VER", columnDefinition = "EDIT_USER_ID")
    private Long skslVerEditUserId;

    @Column(name = "SKSL_VER_ES", table = "SKSL_VER", columnDefinition = "ES")
    private String skslVerEs;

    @Column(name = "SKSL_VER_FS", table = "SKSL_VER", columnDefinition = "FS")
    private String skslVerFs;

    // Shortened alias SKSL_VER_LAST_WF_V_PID for the longer column in columnDefinition. The field
    // and the COLUMN constant keep the short form. The aliases of skslVerWfValidRelDate and its
    // neighbours below are shortened in the same way.
    @Column(name = "SKSL_VER_LAST_WF_V_PID", table = "SKSL_VER", columnDefinition = "LAST_WF_VALID_PROCESS_ID")
    private Long skslVerLastWfVPid;

    @Column(name = "SKSL_VER_LP_ID", table = "SKSL_VER", columnDefinition = "LP_ID")
    private Long skslVerLpId;

    @Column(name = "SKSL_VER_OBJECT_ID", table = "SKSL_VER", columnDefinition = "OBJECT_ID")
    private Long skslVerObjectId;

    // Integer column read as a Boolean. isSkslVerReleased turns the number into its decimal string
    // before passing it to ValueParser.
    @Column(name = "SKSL_VER_RELEASED", table = "SKSL_VER", columnDefinition = "RELEASED")
    private Integer skslVerReleased;

    @Column(name = "SKSL_VER_SKSL_STG", table = "SKSL_VER", columnDefinition = "SKSL_STG")
    private Date skslVerSkslStg;

    @Column(name = "SKSL_VER_STAMP", table = "SKSL_VER", columnDefinition = "STAMP")
    private Date skslVerStamp;

    @Column(name = "SKSL_VER_STK_AUSG", table = "SKSL_VER", columnDefinition = "STK_AUSG")
    private String skslVerStkAusg;

    @Column(name = "SKSL_VER_STK_HOST", table = "SKSL_VER", columnDefinition = "STK_HOST")
    private String skslVerStkHost;

    @Column(name = "SKSL_VER_STK_INFO", table = "SKSL_VER", columnDefinition = "STK_INFO")
    private String skslVerStkInfo;

    @Column(name = "SKSL_VER_BOM_TYPE", table = "SKSL_VER", columnDefinition = "BOM_TYPE")
    private String skslVerBomType;

    @Column(name = "SKSL_VER_STK_STATUS", table = "SKSL_VER", columnDefinition = "STK_STATUS")
    private String skslVerStkStatus;

    // Join key. PPS_AUFT.ART_STK_VERS must equal it, so ppsAuftArtStkVers repeats this value in
    // matched rows.
    @Column(name = "SKSL_VER_STK_VERS", table = "SKSL_VER", columnDefinition = "STK_VERS")
    private Long skslVerStkVers;

    @Column(name = "SKSL_VER_USER_ID", table = "SKSL_VER", columnDefinition = "USER_ID")
    private String skslVerUserId;

    @Column(name = "SKSL_VER_VALID_FROM", table = "SKSL_VER", columnDefinition = "VALID_FROM")
    private Date skslVerValidFrom;

    @Column(name = "SKSL_VER_VALID_TO", table = "SKSL_VER", columnDefinition = "VALID_TO")
    private Date skslVerValidTo;

    @Column(name = "SKSL_VER_WERK_ID", table = "SKSL_VER", columnDefinition = "WERK_ID")
    private Long skslVerWerkId;

    @Column(name = "SKSL_VER_WF_PROCESS_ID", table = "SKSL_VER", columnDefinition = "WF_PROCESS_ID")
    private Long skslVerWfProcessId;

    @Column(name = "SKSL_VER_WF_RELEASED_DATE", table = "SKSL_VER", columnDefinition = "WF_RELEASED_DATE")
    private Date skslVerWfReleasedDate;

    @Column(name = "SKSL_VER_WF_STATE", table = "SKSL_VER", columnDefinition = "WF_STATE")
    private Integer skslVerWfState;

    @Column(name = "SKSL_VER_WF_VALID_PROCESS_ID", table = "SKSL_VER", columnDefinition = "WF_VALID_PROCESS_ID")
    private Long skslVerWfValidProcessId;

    @Column(name = "SKSL_VER_WF_VALID_REL_DATE", table = "SKSL_VER", columnDefinition = "WF_VALID_RELEASED_DATE")
    private Date skslVerWfValidRelDate;

    @Column(name = "SKSL_VER_WF_VALID_STATE", table = "SKSL_VER", columnDefinition = "WF_VALID_STATE")
    private Integer skslVerWfValidState;

    // The CS_MERGE columns start here. CS_MERGE sits between CHARGE and the tables reached through
    // it: CHARGE_NR ties it to the charge, SNR_ID leads to CHARGE_SNR, and KAP_ID leads to KAST.
    @Column(name = "CS_MERGE_AS_NR", table = "CS_MERGE", columnDefinition = "AS_NR")
    private Long csMergeAsNr;

    @Column(name = "CS_MERGE_CHARGE_NR", table = "CS_MERGE", columnDefinition = "CHARGE_NR")
    private Long csMergeChargeNr;

    // Not a join key. Of the CS_MERGE columns, only CHARGE_NR, SNR_ID and KAP_ID take part in join
    // conditions, so this merge-side charge number is carried as data and its charge is not
    // loaded.
    @Column(name = "CS_MERGE_CHARGE_NR_MERGE", table = "CS_MERGE", columnDefinition = "CHARGE_NR_MERGE")
    private Long csMergeChargeNrMerge;

    @Column(name = "CS_MERGE_CREATED", table = "CS_MERGE", columnDefinition = "CREATED")
    private Date csMergeCreated;

    @Column(name = "CS_MERGE_INFO", table = "CS_MERGE", columnDefinition = "INFO")
    private String csMergeInfo;

    @Column(name = "CS_MERGE_KAP_ID", table = "CS_MERGE", columnDefinition = "KAP_ID")
    private Long csMergeKapId;

    @Column(name = "CS_MERGE_KOMP_ART", table = "CS_MERGE", columnDefinition = "KOMP_ART")
    private Long csMergeKompArt;

    @Column(name = "CS_MERGE_KOMP_NAME", table = "CS_MERGE", columnDefinition = "KOMP_NAME")
    private String csMergeKompName;

    @Column(name = "CS_MERGE_POS", table = "CS_MERGE", columnDefinition = "POS")
    private Long csMergePos;

    @Column(name = "CS_MERGE_QS_HAUPT_ID_MERGE", table = "CS_MERGE", columnDefinition = "QS_HAUPT_ID_MERGE")
    private Long csMergeQsHauptIdMerge;

    @Column(name = "CS_MERGE_SNR_ID", table = "CS_MERGE", columnDefinition = "SNR_ID")
    private Long csMergeSnrId;

    // Carried as data like csMergeChargeNrMerge. No join follows it, so the serial number it names
    // has no CHARGE_SNR columns in this row.
    @Column(name = "CS_MERGE_SNR_ID_MERGE", table = "CS_MERGE", columnDefinition = "SNR_ID_MERGE")
    private Long csMergeSnrIdMerge;

    @Column(name = "CS_MERGE_STAMP", table = "CS_MERGE", columnDefinition = "STAMP")
    private Date csMergeStamp;

    @Column(name = "CS_MERGE_STK_POS", table = "CS_MERGE", columnDefinition = "STK_POS")
    private Long csMergeStkPos;

    @Column(name = "CS_MERGE_TRANS_STATUS", table = "CS_MERGE", columnDefinition = "TRANS_STATUS")
    private Integer csMergeTransStatus;

    @Column(name = "CS_MERGE_TXT_CODE", table = "CS_MERGE", columnDefinition = "TXT_CODE")
    private Long csMergeTxtCode;

    @Column(name = "CS_MERGE_USER_ID", table = "CS_MERGE", columnDefinition = "USER_ID")
    private String csMergeUserId;

    // The only column taken from CHARGE_SNR_LOCK, which is the one left outer join. When no lock
    // row matches the serial number, the row is still returned and this field is null. If several
    // lock rows share one SNR_ID, each of them gives its own result row. The alias differs from
    // the real column LOCK_GRP_ID, and the field name drops the table prefix.
    @Column(name = "CHARGE_SNR_LOCK_GRP", table = "CHARGE_SNR_LOCK", columnDefinition = "LOCK_GRP_ID")
    private Long lockGrpId;

    // Column descriptors for this join. Each constant carries the ColumnInfo of the matching
    // column in a single-table class and answers type, length, nullability and resource-id
    // questions by forwarding to it, so the metadata is defined once per table. The constant names
    // follow the @Column aliases of the fields.
    public static enum COLUMN implements ColumnInfo {

        /**
         * The CHARGE constants delegate to BdeChargeDO.COLUMN. The constant adds the CHARGE_
         * prefix, while the wrapped constant keeps the bare column name.
         */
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
         * The PPS_AUFT constants delegate to BdePpsAuftDO.COLUMN.
         */
        PPS_AUFT_AP_ALTERNATIVE(BdePpsAuftDO.COLUMN.AP_ALTERNATIVE),
        PPS_AUFT_AP_GUELTIG_AB(BdePpsAuftDO.COLUMN.AP_GUELTIG_AB),
        PPS_AUFT_AP_GUELTIG_BIS(BdePpsAuftDO.COLUMN.AP_GUELTIG_BIS),
        PPS_AUFT_AP_TYP(BdePpsAuftDO.COLUMN.AP_TYP),
        PPS_AUFT_AP_WDUP_ID(BdePpsAuftDO.COLUMN.AP_WDUP_ID),
        PPS_AUFT_ARTBEZ(BdePpsAuftDO.COLUMN.ARTBEZ),
        PPS_AUFT_ARTIKEL(BdePpsAuftDO.COLUMN.ARTIKEL),
        PPS_AUFT_ART_FART(BdePpsAuftDO.COLUMN.ART_FART),
        PPS_AUFT_ART_STK_VERS(BdePpsAuftDO.COLUMN.ART_STK_VERS),
        PPS_AUFT_BEDARF_ID(BdePpsAuftDO.COLUMN.BEDARF_ID),
        PPS_AUFT_BEGL_NR(BdePpsAuftDO.COLUMN.BEGL_NR),
        PPS_AUFT_BELEG_ID(BdePpsAuftDO.COLUMN.BELEG_ID),
        PPS_AUFT_BEMERKUNG(BdePpsAuftDO.COLUMN.BEMERKUNG),
        PPS_AUFT_B_ART(BdePpsAuftDO.COLUMN.B_ART),
        PPS_AUFT_CHANGE_DATE(BdePpsAuftDO.COLUMN.CHANGE_DATE),
        PPS_AUFT_CLIENT_ID(BdePpsAuftDO.COLUMN.CLIENT_ID),
        PPS_AUFT_COMPANY_ID(BdePpsAuftDO.COLUMN.COMPANY_ID),
        PPS_AUFT_CREATED(BdePpsAuftDO.COLUMN.CREATED),
        PPS_AUFT_CUST_ID(BdePpsAuftDO.COLUMN.CUST_ID),
        PPS_AUFT_EARLIEST_LTAG(BdePpsAuftDO.COLUMN.EARLIEST_LTAG),
        PPS_AUFT_EARLIEST_STAG(BdePpsAuftDO.COLUMN.EARLIEST_STAG),
        PPS_AUFT_ERP_CHANGE_FLAG(BdePpsAuftDO.COLUMN.ERP_CHANGE_FLAG),
        PPS_AUFT_ERP_CHANGE_NO(BdePpsAuftDO.COLUMN.ERP_CHANGE_NO),
        PPS_AUFT_E_KOST(BdePpsAuftDO.COLUMN.E_KOST),
        PPS_AUFT_FART_ART_STG(BdePpsAuftDO.COLUMN.FART_ART_STG),
        PPS_AUFT_FART_ART_WAHL(BdePpsAuftDO.COLUMN.FART_ART_WAHL),
        PPS_AUFT_FRTG_STEUER_ID(BdePpsAuftDO.COLUMN.FRTG_STEUER_ID),
        PPS_AUFT_HAS_AUFTRAGSNETZ(BdePpsAuftDO.COLUMN.HAS_AUFTRAGSNETZ),
        PPS_AUFT_HOST_ART_ALT(BdePpsAuftDO.COLUMN.HOST_ART_ALT),
        PPS_AUFT_HOST_ART_VER(BdePpsAuftDO.COLUMN.HOST_ART_VER),
        PPS_AUFT_INDEX1(BdePpsAuftDO.COLUMN.INDEX1),
        PPS_AUFT_INDEX2(BdePpsAuftDO.COLUMN.INDEX2),
        PPS_AUFT_INDEX3(BdePpsAuftDO.COLUMN.INDEX3),
        PPS_AUFT_INDEX4(BdePpsAuftDO.COLUMN.INDEX4),
        PPS_AUFT_INDEX5(BdePpsAuftDO.COLUMN.INDEX5),
        PPS_AUFT_KOST_1_AG(BdePpsAuftDO.COLUMN.KOST_1_AG),
        PPS_AUFT_KOST_N_AG(BdePpsAuftDO.COLUMN.KOST_N_AG),
        PPS_AUFT_LAGER(BdePpsAuftDO.COLUMN.LAGER),
        PPS_AUFT_LAST_MRP_RUN(BdePpsAuftDO.COLUMN.LAST_MRP_RUN),
        PPS_AUFT_LP(BdePpsAuftDO.COLUMN.LP),
        PPS_AUFT_LP_ID(BdePpsAuftDO.COLUMN.LP_ID),
        PPS_AUFT_LTAG(BdePpsAuftDO.COLUMN.LTAG),
        PPS_AUFT_L_KOST(BdePpsAuftDO.COLUMN.L_KOST),
        PPS_AUFT_MAX_WO_QTY(BdePpsAuftDO.COLUMN.MAX_WO_QTY),
        PPS_AUFT_ME(BdePpsAuftDO.COLUMN.ME),
        PPS_AUFT_MEH(BdePpsAuftDO.COLUMN.MEH),
        PPS_AUFT_ME_FAKTOR_PARENT(BdePpsAuftDO.COLUMN.ME_FAKTOR_PARENT),
        PPS_AUFT_MINCALCSTAG(BdePpsAuftDO.COLUMN.MINCALCSTAG),
        PPS_AUFT_MRPISVALID(BdePpsAuftDO.COLUMN.MRPISVALID),
        PPS_AUFT_MRP_MAT_RUEST(BdePpsAuftDO.COLUMN.MRP_MAT_RUEST),
        PPS_AUFT_NATTRIB1(BdePpsAuftDO.COLUMN.NATTRIB1),
        PPS_AUFT_NATTRIB2(BdePpsAuftDO.COLUMN.NATTRIB2),
        PPS_AUFT_NATTRIB3(BdePpsAuftDO.COLUMN.NATTRIB3),
        PPS_AUFT_NATTRIB4(BdePpsAuftDO.COLUMN.NATTRIB4),
        PPS_AUFT_OBJECT_ID(BdePpsAuftDO.COLUMN.OBJECT_ID),
        PPS_AUFT_ORDER_TYPE_ID(BdePpsAuftDO.COLUMN.ORDER_TYPE_ID),
        PPS_AUFT_PARENT_WA_EXT(BdePpsAuftDO.COLUMN.PARENT_WA_EXT),
        PPS_AUFT_PARENT_WA_NR(BdePpsAuftDO.COLUMN.PARENT_WA_NR),
        PPS_AUFT_PRG_POSITION(BdePpsAuftDO.COLUMN.PRG_POSITION),
        PPS_AUFT_REPRO(BdePpsAuftDO.COLUMN.REPRO),
        PPS_AUFT_REQNUM(BdePpsAuftDO.COLUMN.REQNUM),
        PPS_AUFT_RETROGRAD(BdePpsAuftDO.COLUMN.RETROGRAD),
        PPS_AUFT_SATTRIB1(BdePpsAuftDO.COLUMN.SATTRIB1),
        PPS_AUFT_SATTRIB2(BdePpsAuftDO.COLUMN.SATTRIB2),
        PPS_AUFT_SATTRIB3(BdePpsAuftDO.COLUMN.SATTRIB3),
        PPS_AUFT_SATTRIB4(BdePpsAuftDO.COLUMN.SATTRIB4),
        PPS_AUFT_SATTRIB5(BdePpsAuftDO.COLUMN.SATTRIB5),
        PPS_AUFT_SATTRIB6(BdePpsAuftDO.COLUMN.SATTRIB6),
        PPS_AUFT_SKSL_ART_FRT(BdePpsAuftDO.COLUMN.SKSL_ART_FRT),
        PPS_AUFT_SKSL_ART_REF(BdePpsAuftDO.COLUMN.SKSL_ART_REF),
        PPS_AUFT_SKSL_ART_STG(BdePpsAuftDO.COLUMN.SKSL_ART_STG),
        PPS_AUFT_SL_VERSION(BdePpsAuftDO.COLUMN.SL_VERSION),
        PPS_AUFT_STAG(BdePpsAuftDO.COLUMN.STAG),
        PPS_AUFT_STAG_SAP(BdePpsAuftDO.COLUMN.STAG_SAP),
        PPS_AUFT_STAMP(BdePpsAuftDO.COLUMN.STAMP),
        PPS_AUFT_STATUS_A(BdePpsAuftDO.COLUMN.STATUS_A),
        PPS_AUFT_STATUS_B(BdePpsAuftDO.COLUMN.STATUS_B),
        PPS_AUFT_STK_CHECK_FLAG(BdePpsAuftDO.COLUMN.STK_CHECK_FLAG),
        PPS_AUFT_STK_MODE(BdePpsAuftDO.COLUMN.STK_MODE),
        PPS_AUFT_TOP_WA_NR(BdePpsAuftDO.COLUMN.TOP_WA_NR),
        PPS_AUFT_UKN(BdePpsAuftDO.COLUMN.UKN),
        PPS_AUFT_USED(BdePpsAuftDO.COLUMN.USED),
        PPS_AUFT_USER_ID(BdePpsAuftDO.COLUMN.USER_ID),
        PPS_AUFT_WA_EXT(BdePpsAuftDO.COLUMN.WA_EXT),
        PPS_AUFT_WA_NR(BdePpsAuftDO.COLUMN.WA_NR),
        PPS_AUFT_WA_TYP(BdePpsAuftDO.COLUMN.WA_TYP),
        PPS_AUFT_WDUP_CHECK_FLAG(BdePpsAuftDO.COLUMN.WDUP_CHECK_FLAG),
        PPS_AUFT_WDUP_VERS(BdePpsAuftDO.COLUMN.WDUP_VERS),
        PPS_AUFT_WERK_ID(BdePpsAuftDO.COLUMN.WERK_ID),
        PPS_AUFT_WO_TXT_CODE(BdePpsAuftDO.COLUMN.WO_TXT_CODE),
        PPS_AUFT_WO_TXT_STAMP(BdePpsAuftDO.COLUMN.WO_TXT_STAMP),
        PPS_AUFT_MANUFACTOR_ID(BdePpsAuftDO.COLUMN.MANUFACTOR_ID),
        PPS_AUFT_SUPPLIER_ID(BdePpsAuftDO.COLUMN.SUPPLIER_ID),
        
        /**
         * The WERK constants delegate to BdeWerkDO.COLUMN.
         */
        WERK_ARCHIV_PLANT_ID(BdeWerkDO.COLUMN.ARCHIV_PLANT_ID),
        WERK_ARCHIV_STAMP(BdeWerkDO.COLUMN.ARCHIV_STAMP),
        WERK_CLIENT_ID(BdeWerkDO.COLUMN.CLIENT_ID),
        WERK_COMPANY_ID(BdeWerkDO.COLUMN.COMPANY_ID),
        WERK_CREATED(BdeWerkDO.COLUMN.CREATED),
        WERK_CUST_HERST_ID(BdeWerkDO.COLUMN.CUST_HERST_ID),
        WERK_DEFAULT_LAGER_ID(BdeWerkDO.COLUMN.DEFAULT_LAGER_ID),
        WERK_EXT_WERK_NR(BdeWerkDO.COLUMN.EXT_WERK_NR),
        WERK_STAMP(BdeWerkDO.COLUMN.STAMP),
        WERK_USER_ID(BdeWerkDO.COLUMN.USER_ID),
        WERK_WERK_BEZ(BdeWerkDO.COLUMN.WERK_BEZ),
        WERK_WERK_ID(BdeWerkDO.COLUMN.WERK_ID),
        WERK_WERK_NR(BdeWerkDO.COLUMN.WERK_NR),
        
        ADIS_ABC_STATUS(GloAdisDO.COLUMN.ABC_STATUS),
        ADIS_ARCHIV_STAMP(GloAdisDO.COLUMN.ARCHIV_STAMP),
        ADIS_ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
        ADIS_ARTGRP_ID(GloAdisDO.COLUMN.ARTGRP_ID),
        ADIS_ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
        ADIS_ARTIKEL_STATUS(GloAdisDO.COLUMN.ARTIKEL_STATUS),
        ADIS_ARTIKEL_STATUS_COMMENT(GloAdisDO.COLUMN.ARTIKEL_STATUS_COMMENT),
        ADIS_ARTIKEL_TYP(GloAdisDO.COLUMN.ARTIKEL_TYP),
        ADIS_ATTRIB1(GloAdisDO.COLUMN.ATTRIB1),
        ADIS_ATTRIB2(GloAdisDO.COLUMN.ATTRIB2),
        ADIS_ATTRIB3(GloAdisDO.COLUMN.ATTRIB3),
        ADIS_BESCHAFFUNGSART(GloAdisDO.COLUMN.BESCHAFFUNGSART),
        ADIS_BOX_CHECK_MODE(GloAdisDO.COLUMN.BOX_CHECK_MODE),
        /**
         * Here the names do not match. ADIS_BULK wraps BULK_GOOD, just as the adisBulk field uses
         * the alias ADIS_BULK for the column BULK_GOOD.
         */
        ADIS_BULK(GloAdisDO.COLUMN.BULK_GOOD),
        ADIS_CALC_KOSTEN(GloAdisDO.COLUMN.CALC_KOSTEN),
        ADIS_CALC_KOSTEN_BASIS(GloAdisDO.COLUMN.CALC_KOSTEN_BASIS),
        ADIS_CLIENT_ID(GloAdisDO.COLUMN.CLIENT_ID),
        ADIS_COMPANY_ID(GloAdisDO.COLUMN.COMPANY_ID),
        ADIS_CREATED(GloAdisDO.COLUMN.CREATED),
        ADIS_CUST_ID(GloAdisDO.COLUMN.CUST_ID),
        ADIS_DEFAULT_LAGER_ID(GloAdisDO.COLUMN.DEFAULT_LAGER_ID),
        ADIS_DEFAULT_MAGRP_ID(GloAdisDO.COLUMN.DEFAULT_MAGRP_ID),
        ADIS_DISPOFENSTER(GloAdisDO.COLUMN.DISPOFENSTER),
        ADIS_DISPONENT_ID(GloAdisDO.COLUMN.DISPONENT_ID),
        ADIS_DISPO_DELAY_TIME(GloAdisDO.COLUMN.DISPO_DELAY_TIME),
        ADIS_DISPO_MODE(GloAdisDO.COLUMN.DISPO_MODE),
        ADIS_DISPO_REL(GloAdisDO.COLUMN.DISPO_REL),
        /**
         * The short constant names ending in C_P wrap GloAdisDO constants with the full column
         * names.
         */
        ADIS_DO_KUNDENBED_C_P(GloAdisDO.COLUMN.DO_KUNDENBED_CONSUME_PLANBED),
        ADIS_DO_SEK_BED_C_P(GloAdisDO.COLUMN.DO_SEK_BED_CONSUME_PLANBED),
        ADIS_DURCHLAUFZEIT(GloAdisDO.COLUMN.DURCHLAUFZEIT),
        ADIS_DYNAMIC_WO_QTY(GloAdisDO.COLUMN.DYNAMIC_WO_QTY),
        ADIS_EDIT_USER_DATE(GloAdisDO.COLUMN.EDIT_USER_DATE),
        ADIS_EDIT_USER_ID(GloAdisDO.COLUMN.EDIT_USER_ID),
        ADIS_ELEK_BEZ(GloAdisDO.COLUMN.ELEK_BEZ),
        ADIS_ERZEUGNIS_FLAG(GloAdisDO.COLUMN.ERZEUGNIS_FLAG),
        ADIS_EXPIRATION_LEVEL(GloAdisDO.COLUMN.EXPIRATION_LEVEL),
        ADIS_FRTG_STEUER_ID(GloAdisDO.COLUMN.FRTG_STEUER_ID),
        ADIS_HERST_FLG(GloAdisDO.COLUMN.HERST_FLG),
        ADIS_INFO(GloAdisDO.COLUMN.INFO),
        ADIS_INV_COMMENT(GloAdisDO.COLUMN.INV_COMMENT),
        ADIS_INV_DATE(GloAdisDO.COLUMN.INV_DATE),
        ADIS_INV_START_DATE(GloAdisDO.COLUMN.INV_START_DATE),
        ADIS_IS_VARIANT(GloAdisDO.COLUMN.IS_VARIANT),
        ADIS_KONSI_ZEITRAUM(GloAdisDO.COLUMN.KONSI_ZEITRAUM),
        ADIS_LAST_PROCESS_ID(GloAdisDO.COLUMN.LAST_PROCESS_ID),
        ADIS_LIEFERZEIT(GloAdisDO.COLUMN.LIEFERZEIT),
        ADIS_MATERIALART_CODE(GloAdisDO.COLUMN.MATERIALART_CODE),
        ADIS_MAT_ARTGRP_ID(GloAdisDO.COLUMN.MAT_ARTGRP_ID),
        ADIS_MEH(GloAdisDO.COLUMN.MEH),
        ADIS_MEHRVERBRAUCH(GloAdisDO.COLUMN.MEHRVERBRAUCH),
        ADIS_MEHRVERBRAUCH_UNIT(GloAdisDO.COLUMN.MEHRVERBRAUCH_UNIT),
        ADIS_ME_TE(GloAdisDO.COLUMN.ME_TE),
        ADIS_MIN_BESTELLMENGE(GloAdisDO.COLUMN.MIN_BESTELLMENGE),
        ADIS_MIN_LOSGROESSE(GloAdisDO.COLUMN.MIN_LOSGROESSE),
        ADIS_M_INDEX(GloAdisDO.COLUMN.M_INDEX),
        ADIS_NUTZEN(GloAdisDO.COLUMN.NUTZEN),
        ADIS_NUTZEN_FLG(GloAdisDO.COLUMN.NUTZEN_FLG),
        ADIS_OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
        ADIS_OBJECT_ID_MASTER(GloAdisDO.COLUMN.OBJECT_ID_MASTER),
        ADIS_ORDERBOM_CHANGE_MODE(GloAdisDO.COLUMN.ORDERBOM_CHANGE_MODE),
        ADIS_PARTFORM_ID(GloAdisDO.COLUMN.PARTFORM_ID),
        ADIS_PURDEPT_ID(GloAdisDO.COLUMN.PURDEPT_ID),
        ADIS_QS_PRUEFUNG(GloAdisDO.COLUMN.QS_PRUEFUNG),
        ADIS_QS_PRUEFUNG_TXT_CODE(GloAdisDO.COLUMN.QS_PRUEFUNG_TXT_CODE),
        ADIS_RETROGRAD(GloAdisDO.COLUMN.RETROGRAD),
        ADIS_RICHTTEIL(GloAdisDO.COLUMN.RICHTTEIL),
        ADIS_ROUNDFAKTOR(GloAdisDO.COLUMN.ROUNDFAKTOR),
        ADIS_RUEST_FLAG(GloAdisDO.COLUMN.RUEST_FLAG),
        ADIS_SAG_ARTIKEL(GloAdisDO.COLUMN.SAG_ARTIKEL),
        ADIS_SICH_BESTAND(GloAdisDO.COLUMN.SICH_BESTAND),
        ADIS_SOAKTIME(GloAdisDO.COLUMN.SOAKTIME),
        ADIS_STAMP(GloAdisDO.COLUMN.STAMP),
        ADIS_STK_LEVEL(GloAdisDO.COLUMN.STK_LEVEL),
        ADIS_SUBORDER_GEN(GloAdisDO.COLUMN.SUBORDER_GEN),
        ADIS_TE_STAND(GloAdisDO.COLUMN.TE_STAND),
        ADIS_TRANSFER_STATUS(GloAdisDO.COLUMN.TRANSFER_STATUS),
        ADIS_TR_STAND(GloAdisDO.COLUMN.TR_STAND),
        ADIS_USER_ID(GloAdisDO.COLUMN.USER_ID),
        ADIS_USE_PLAN(GloAdisDO.COLUMN.USE_PLAN),
        ADIS_USE_PLAN_FUTURE_DAYS(GloAdisDO.COLUMN.USE_PLAN_FUTURE_DAYS),
        ADIS_USE_PLAN_PAST_DAYS(GloAdisDO.COLUMN.USE_PLAN_PAST_DAYS),
        ADIS_VERFALLZEIT(GloAdisDO.COLUMN.VERFALLZEIT),
        ADIS_VERGL_TYP(GloAdisDO.COLUMN.VERGL_TYP),
        ADIS_WEIGHT(GloAdisDO.COLUMN.WEIGHT),
        ADIS_WERK_ID(GloAdisDO.COLUMN.WERK_ID),
        ADIS_WF_PROCESS_ID(GloAdisDO.COLUMN.WF_PROCESS_ID),
        ADIS_WF_RELEASED_DATE(GloAdisDO.COLUMN.WF_RELEASED_DATE),
        ADIS_WF_STATE(GloAdisDO.COLUMN.WF_STATE),
        ADIS_WO_OVERBOOK_PERC(GloAdisDO.COLUMN.WO_OVERBOOK_PERC),
        ADIS_WO_OVERBOOK_UNIT(GloAdisDO.COLUMN.WO_OVERBOOK_UNIT),
        ADIS_ZEICHNR(GloAdisDO.COLUMN.ZEICHNR),
        
        /**
         * The CHARGE_SNR constants delegate to GloChargeSnrDO.COLUMN.
         */
        CHARGE_SNR_AKTIV(GloChargeSnrDO.COLUMN.AKTIV),
        CHARGE_SNR_ARCHIV_STAMP(GloChargeSnrDO.COLUMN.ARCHIV_STAMP),
        CHARGE_SNR_CHARGE_NR(GloChargeSnrDO.COLUMN.CHARGE_NR),
        CHARGE_SNR_CLIENT_ID(GloChargeSnrDO.COLUMN.CLIENT_ID),
        CHARGE_SNR_CREATED(GloChargeSnrDO.COLUMN.CREATED),
        CHARGE_SNR_GESPERRT(GloChargeSnrDO.COLUMN.GESPERRT),
        CHARGE_SNR_NUTZEN_BEZ(GloChargeSnrDO.COLUMN.NUTZEN_BEZ),
        CHARGE_SNR_NUTZEN_POS(GloChargeSnrDO.COLUMN.NUTZEN_POS),
        CHARGE_SNR_PACK_DATE(GloChargeSnrDO.COLUMN.PACK_DATE),
        CHARGE_SNR_PACK_KAP_ID(GloChargeSnrDO.COLUMN.PACK_KAP_ID),
        CHARGE_SNR_REF_SNR_ID(GloChargeSnrDO.COLUMN.REF_SNR_ID),
        CHARGE_SNR_REMOVE_STAMP(GloChargeSnrDO.COLUMN.REMOVE_STAMP),
        CHARGE_SNR_SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        CHARGE_SNR_SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID),
        CHARGE_SNR_SNR_MAT_ID(GloChargeSnrDO.COLUMN.SNR_MAT_ID),
        CHARGE_SNR_SNR_STATE(GloChargeSnrDO.COLUMN.SNR_STATE),
        CHARGE_SNR_SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE),
        CHARGE_SNR_STAMP(GloChargeSnrDO.COLUMN.STAMP),
        CHARGE_SNR_USER_ID(GloChargeSnrDO.COLUMN.USER_ID),
        CHARGE_SNR_WERK_ID(GloChargeSnrDO.COLUMN.WERK_ID),
        CHARGE_SNR_SCT_STATE(GloChargeSnrDO.COLUMN.SCT_STATE),
        
        /**
         * The single lock constant is listed between CHARGE_SNR and SKSL_VER, while its field is
         * declared last. It wraps GloChargeSnrLockDO.COLUMN.LOCK_GRP_ID.
         */
        CHARGE_SNR_LOCK_GRP(GloChargeSnrLockDO.COLUMN.LOCK_GRP_ID),
        
        /**
         * The SKSL_VER constants. BOM_TYPE comes second here, but its field sits between STK_INFO
         * and STK_STATUS, so the enum order is not the field order. Anything that uses ordinal()
         * or values() sees the enum order.
         */
        SKSL_VER_ARCHIV_STAMP(GloSkslVerDO.COLUMN.ARCHIV_STAMP),
        SKSL_VER_BOM_TYPE(GloSkslVerDO.COLUMN.BOM_TYPE),
        SKSL_VER_CHANGE_NOTE(GloSkslVerDO.COLUMN.CHANGE_NOTE),
        SKSL_VER_CLIENT_ID(GloSkslVerDO.COLUMN.CLIENT_ID),
        SKSL_VER_COMPANY_ID(GloSkslVerDO.COLUMN.COMPANY_ID),
        SKSL_VER_CREATED(GloSkslVerDO.COLUMN.CREATED),
        SKSL_VER_EDIT_DATE(GloSkslVerDO.COLUMN.EDIT_DATE),
        SKSL_VER_EDIT_USER_ID(GloSkslVerDO.COLUMN.EDIT_USER_ID),
        SKSL_VER_ES(GloSkslVerDO.COLUMN.ES),
        SKSL_VER_FS(GloSkslVerDO.COLUMN.FS),
        SKSL_VER_LAST_WF_V_PID(GloSkslVerDO.COLUMN.LAST_WF_VALID_PROCESS_ID),
        SKSL_VER_LP_ID(GloSkslVerDO.COLUMN.LP_ID),
        SKSL_VER_OBJECT_ID(GloSkslVerDO.COLUMN.OBJECT_ID),
        SKSL_VER_RELEASED(GloSkslVerDO.COLUMN.RELEASED),
        SKSL_VER_SKSL_STG(GloSkslVerDO.COLUMN.SKSL_STG),
        SKSL_VER_STAMP(GloSkslVerDO.COLUMN.STAMP),
        SKSL_VER_STK_AUSG(GloSkslVerDO.COLUMN.STK_AUSG),
        SKSL_VER_STK_HOST(GloSkslVerDO.COLUMN.STK_HOST),
        SKSL_VER_STK_INFO(GloSkslVerDO.COLUMN.STK_INFO),
        SKSL_VER_STK_STATUS(GloSkslVerDO.COLUMN.STK_STATUS),
        SKSL_VER_STK_VERS(GloSkslVerDO.COLUMN.STK_VERS),
        SKSL_VER_USER_ID(GloSkslVerDO.COLUMN.USER_ID),
        SKSL_VER_VALID_FROM(GloSkslVerDO.COLUMN.VALID_FROM),
        SKSL_VER_VALID_TO(GloSkslVerDO.COLUMN.VALID_TO),
        SKSL_VER_WERK_ID(GloSkslVerDO.COLUMN.WERK_ID),
        SKSL_VER_WF_PROCESS_ID(GloSkslVerDO.COLUMN.WF_PROCESS_ID),
        SKSL_VER_WF_RELEASED_DATE(GloSkslVerDO.COLUMN.WF_RELEASED_DATE),
        SKSL_VER_WF_STATE(GloSkslVerDO.COLUMN.WF_STATE),
        SKSL_VER_WF_VALID_PROCESS_ID(GloSkslVerDO.COLUMN.WF_VALID_PROCESS_ID),
        SKSL_VER_WF_VALID_REL_DATE(GloSkslVerDO.COLUMN.WF_VALID_RELEASED_DATE),
        SKSL_VER_WF_VALID_STATE(GloSkslVerDO.COLUMN.WF_VALID_STATE),
        
        /**
         * The CS_MERGE constants delegate to MlCsMergeDO.COLUMN, in line with the ML schema of
         * CS_MERGE.
         */
        CS_MERGE_AS_NR(MlCsMergeDO.COLUMN.AS_NR),
        CS_MERGE_CHARGE_NR(MlCsMergeDO.COLUMN.CHARGE_NR),
        CS_MERGE_CHARGE_NR_MERGE(MlCsMergeDO.COLUMN.CHARGE_NR_MERGE),
        CS_MERGE_CREATED(MlCsMergeDO.COLUMN.CREATED),
        CS_MERGE_INFO(MlCsMergeDO.COLUMN.INFO),
        CS_MERGE_KAP_ID(MlCsMergeDO.COLUMN.KAP_ID),
        CS_MERGE_KOMP_ART(MlCsMergeDO.COLUMN.KOMP_ART),
        CS_MERGE_KOMP_NAME(MlCsMergeDO.COLUMN.KOMP_NAME),
        CS_MERGE_POS(MlCsMergeDO.COLUMN.POS),
        CS_MERGE_QS_HAUPT_ID_MERGE(MlCsMergeDO.COLUMN.QS_HAUPT_ID_MERGE),
        CS_MERGE_SNR_ID(MlCsMergeDO.COLUMN.SNR_ID),
        CS_MERGE_SNR_ID_MERGE(MlCsMergeDO.COLUMN.SNR_ID_MERGE),
        CS_MERGE_STAMP(MlCsMergeDO.COLUMN.STAMP),
        CS_MERGE_STK_POS(MlCsMergeDO.COLUMN.STK_POS),
        CS_MERGE_TRANS_STATUS(MlCsMergeDO.COLUMN.TRANS_STATUS),
        CS_MERGE_TXT_CODE(MlCsMergeDO.COLUMN.TXT_CODE),
        /**
         * The comma before the semicolon is legal Java. New constants go before the semicolon and
         * follow the TABLE_COLUMN alias pattern.
         */
        CS_MERGE_USER_ID(MlCsMergeDO.COLUMN.USER_ID),;

        /**
         * Delegate supplied by the constructor. Every ColumnInfo method here reads through it, so
         * a constant's type, length, nullability and resource id are exactly those of its
         * table-level counterpart.
         */
        ColumnInfo ci;

        /**
         * Enum constructors are implicitly private. This one only stores the table-level
         * ColumnInfo passed in by each constant declaration.
         */
        private COLUMN(ColumnInfo e) {
            this.ci = e;
        }

        /**
         * Returns the Java type declared for the underlying table column, as a raw Class. For
         * CHARGE_BEA_STATUS this is whatever BdeChargeDO.COLUMN.BEA_STATUS reports, even though
         * this class's getter returns an enum for that column.
         */
        @Override
        public Class getType() {
            return ci.getType();
        }

        /**
         * The maximum length comes straight from the table-level definition; this class adds no
         * limit of its own.
         */
        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Gives the display label. The positive-id check decides between a ResourcePool lookup and
         * the enum name. Both ids come from the delegate, so a resource id added in the
         * single-table enum changes the text here too.
         */
        @Override
        public String toString() {
            if (this.getResourceId() > 0) {
                // Looked up through the ResourcePool singleton each time toString is called;
                // nothing is cached in the constant.
                return ResourcePool.getInstance()
                        .getString(getResourceId());
            }
            // Fallback for ids of zero or below: the enum name. A constant without a resource
            // entry therefore prints as, for example, KAST_KAP_NR.
            return this.name();
        }

        /**
         * Nullability of the underlying column. Even a column marked not nullable can read as null
         * here when its table sits on the outer side of the lock join.
         */
        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        /**
         * Forwards to the delegate. toString above relies on it to decide whether a resource
         * lookup happens.
         */
        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    // Unless a conversion is shown, getters return the stored value unchanged. String, Long,
    // Integer and Double are immutable, so callers cannot alter the row through what they get
    // back.
    public String getChargeApTyp() {
        return chargeApTyp;
    }

    // Date getters return copies: a new Date with the same millisecond value, so a caller who
    // changes the result does not touch this row. A null column stays null. The other Date getters
    // below use the same copy.
    public Date getChargeArchivDoneStamp() {
        return chargeArchivDoneStamp != null ? new Date(chargeArchivDoneStamp.getTime()) : null;
    }

    public Date getChargeArchivStamp() {
        return chargeArchivStamp != null ? new Date(chargeArchivStamp.getTime()) : null;
    }

    public String getChargeArtikel() {
        return chargeArtikel;
    }

    // Converts the stored code with BdeChargeDO.BEASTATUS.getForFlag on each call. The raw string
    // is not available through any getter, so a caller who needs the code itself must get it from
    // the enum.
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

    // This is also the value CS_MERGE.CHARGE_NR was matched against, so it equals
    // getCsMergeChargeNr whenever a merge row is joined.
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

    /**
     * Nutzenstelle
     * 
     * @return
     */
    public Integer getChargeNutzen() {
        // Returns the Integer read from CHARGE.NUTZEN. The ADIS.NUTZEN value of the same row comes
        // from getAdisNutzen, and no join ties the two together.
        return chargeNutzen;
    }

    /**
     * Nutzenflag
     * 
     * @return
     */
    public String getChargeNutzenFlg() {
        // Returned as the raw String, unlike isAdisNutzenFlg, which parses the ADIS column of the
        // same name into a Boolean.
        return chargeNutzenFlg;
    }

    // Key for both the ADIS and the SKSL_VER join, so it equals getAdisObjectId and
    // getSkslVerObjectId in matched rows.
    public Long getChargeObjectId() {
        return chargeObjectId;
    }

    public Long getChargeParentChargeId() {
        return chargeParentChargeId;
    }

    public Double getChargeRes() {
        return chargeRes;
    }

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

    // One half of the PPS_AUFT join key. getPpsAuftWaNr returns the same number in matched rows.
    public Long getChargeWaNr() {
        return chargeWaNr;
    }

    /**
     * Rüstschein
     * 
     * @return
     */
    public Long getChargeWdupId() {
        // Returns the raw Long. PPS_AUFT.AP_WDUP_ID is a separate column, and no join condition
        // ties the two together.
        return chargeWdupId;
    }

    // Charge-level WERK_ID. The WERK row in this object is selected through getChargeSnrWerkId
    // instead, so getWerkWerkId can differ from this value.
    public Long getChargeWerkId() {
        return chargeWerkId;
    }

    public Date getChargeWpChangeStamp() {
        return chargeWpChangeStamp != null ? new Date(chargeWpChangeStamp.getTime()) : null;
    }

    /**
     * Kasten_Aktiv
     * 
     * @return
     */
    public Long getKastAktiv() {
        // Returns the Long as read, with no conversion to Boolean, unlike the Integer and String
        // flags that have is-getters.
        return kastAktiv;
    }

    /**
     * Anlaufdatum
     * 
     * @return
     */
    public Date getKastAnlauf() {
        return kastAnlauf != null ? new Date(kastAnlauf.getTime()) : null;
    }

    public Date getKastArchivStamp() {
        return kastArchivStamp != null ? new Date(kastArchivStamp.getTime()) : null;
    }

    public Long getKastAuftCode() {
        return kastAuftCode;
    }

    /**
     * Auslaufdatum
     * 
     * @return
     */
    public Date getKastAuslauf() {
        return kastAuslauf != null ? new Date(kastAuslauf.getTime()) : null;
    }

    public Long getKastBarcode() {
        return kastBarcode;
    }

    /**
     * Baut Loet
     * 
     * @return
     */
    public String getKastBautLoet() {
        return kastBautLoet;
    }

    /**
     * Bdekastentyp
     * 
     * @return
     */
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

    public Date getKastCreated() {
        return kastCreated != null ? new Date(kastCreated.getTime()) : null;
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

    /**
     * Gesamtfehlartcode
     * 
     * @return
     */
    public Long getKastGesamtFehlartCode() {
        return kastGesamtFehlartCode;
    }

    public String getKastKapBez() {
        return kastKapBez;
    }

    // Equals getCsMergeKapId in matched rows, because KAST is joined on that value.
    public Long getKastKapId() {
        return kastKapId;
    }

    /**
     * Kapnummer
     * 
     * @return
     */
    public String getKastKapNr() {
        return kastKapNr;
    }

    /**
     * Kap-Typ
     * 
     * @return
     */
    public BdeKastDO.KAPTYP getKastKapTyp() {
        // Maps the raw string through BdeKastDO.KAPTYP.getForFlag on each call. The separate
        // BDE_KAP_TYP column is returned as a plain String by getKastBdeKapTyp.
        return BdeKastDO.KAPTYP.getForFlag(kastKapTyp);
    }

    /**
     * Verantwortlicher Mitarbeiter
     * 
     * @return
     */
    public Long getKastKapUserId() {
        return kastKapUserId;
    }

    public Long getKastKstId() {
        return kastKstId;
    }

    public Long getKastMaxSeq() {
        return kastMaxSeq;
    }

    /**
     * MaGrpId
     * 
     * @return
     */
    public Long getKastMaGrpId() {
        return kastMaGrpId;
    }

    public Integer getKastMesstoopm() {
        return kastMesstoopm;
    }

    /**
     * MessAnz
     * 
     * @return
     */
    public Integer getKastMessAnz() {
        return kastMessAnz;
    }

    /**
     * Max. Prob. Messfehler
     * 
     * @return
     */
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

    /**
     * Passwort
     * 
     * @return
     */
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

    /**
     * Q_Ziel
     * 
     * @return
     */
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

    public Date getKastStamp() {
        return kastStamp != null ? new Date(kastStamp.getTime()) : null;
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

    /**
     * Änderungsuser
     * 
     * @return
     */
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

    /**
     * Alternative AP
     * 
     * @return
     */
    public String getPpsAuftApAlternative() {
        return ppsAuftApAlternative;
    }

    public Date getPpsAuftApGueltigAb() {
        return ppsAuftApGueltigAb != null ? new Date(ppsAuftApGueltigAb.getTime()) : null;
    }

    public Date getPpsAuftApGueltigBis() {
        return ppsAuftApGueltigBis != null ? new Date(ppsAuftApGueltigBis.getTime()) : null;
    }

    public BdeWdupRefDO.APTYP getPpsAuftApTyp() {
        // Converts PPS_AUFT.AP_TYP with the enum of BdeWdupRefDO, while getChargeApTyp returns
        // CHARGE.AP_TYP as a plain String.
        return BdeWdupRefDO.APTYP.getForFlag(ppsAuftApTyp);
    }

    /**
     * Zugeordnete Rüstschein-ID
     * 
     * @return
     */
    public Long getPpsAuftApWdupId() {
        return ppsAuftApWdupId;
    }

    /**
     * Artikelbezeichnung
     * 
     * @return
     */
    public String getPpsAuftArtbez() {
        return ppsAuftArtbez;
    }

    public String getPpsAuftArtikel() {
        return ppsAuftArtikel;
    }

    /**
     * Fertigungsart
     * 
     * @return
     */
    public Long getPpsAuftArtFart() {
        return ppsAuftArtFart;
    }

    public Long getPpsAuftArtStkVers() {
        // Equals getSkslVerStkVers in matched rows, because that equality is part of the PPS_AUFT
        // join.
        return ppsAuftArtStkVers;
    }

    /**
     * Bedarfs-ID
     * 
     * @return
     */
    public Long getPpsAuftBedarfId() {
        return ppsAuftBedarfId;
    }

    public String getPpsAuftBeglNr() {
        return ppsAuftBeglNr;
    }

    public Long getPpsAuftBelegId() {
        return ppsAuftBelegId;
    }

    public String getPpsAuftBemerkung() {
        return ppsAuftBemerkung;
    }

    public BdePpsAuftDO.BART getPpsAuftBArt() {
        // Here BdePpsAuftDO.BART.getForFlag receives a Long, while the other getForFlag calls in
        // this class receive a String or an Integer.
        return BdePpsAuftDO.BART.getForFlag(ppsAuftBArt);
    }

    public Date getPpsAuftChangeDate() {
        return ppsAuftChangeDate != null ? new Date(ppsAuftChangeDate.getTime()) : null;
    }

    public Long getPpsAuftClientId() {
        return ppsAuftClientId;
    }

    /**
     * Company ID
     * 
     * @return
     */
    public Long getPpsAuftCompanyId() {
        return ppsAuftCompanyId;
    }

    public Date getPpsAuftCreated() {
        return ppsAuftCreated != null ? new Date(ppsAuftCreated.getTime()) : null;
    }

    /**
     * KundenID
     * 
     * @return
     */
    public Long getPpsAuftCustId() {
        return ppsAuftCustId;
    }

    public Date getPpsAuftEarliestLtag() {
        return ppsAuftEarliestLtag != null ? new Date(ppsAuftEarliestLtag.getTime()) : null;
    }

    /**
     * Earliest Start Date
     * 
     * @return
     */
    public Date getPpsAuftEarliestStag() {
        return ppsAuftEarliestStag != null ? new Date(ppsAuftEarliestStag.getTime()) : null;
    }

    public Long getPpsAuftErpChangeFlag() {
        return ppsAuftErpChangeFlag;
    }

    public String getPpsAuftErpChangeNo() {
        return ppsAuftErpChangeNo;
    }

    /**
     * Endkostenträger
     * 
     * @return
     */
    public String getPpsAuftEKost() {
        return ppsAuftEKost;
    }

    public Date getPpsAuftFartArtStg() {
        return ppsAuftFartArtStg != null ? new Date(ppsAuftFartArtStg.getTime()) : null;
    }

    public Long getPpsAuftFartArtWahl() {
        return ppsAuftFartArtWahl;
    }

    public Long getPpsAuftFrtgSteuerId() {
        return ppsAuftFrtgSteuerId;
    }

    // Integer flag exposed as a Boolean. The number is first rendered as a decimal string, so a
    // stored 1 reaches ValueParser.format as "1" and a stored 0 as "0". The result for each case
    // is whatever ValueParser yields for that text.
    public Boolean isPpsAuftHasAuftragsnetz() {
        // Starts as null so that a missing column reaches the parser as null and not as the
        // four-letter text that String.valueOf would produce for a null Integer.
        String temp = null;
        if (ppsAuftHasAuftragsnetz != null) {
            temp = ppsAuftHasAuftragsnetz.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    public Long getPpsAuftHostArtAlt() {
        return ppsAuftHostArtAlt;
    }

    public String getPpsAuftHostArtVer() {
        return ppsAuftHostArtVer;
    }

    public String getPpsAuftIndex1() {
        return ppsAuftIndex1;
    }

    public String getPpsAuftIndex2() {
        return ppsAuftIndex2;
    }

    public String getPpsAuftIndex3() {
        return ppsAuftIndex3;
    }

    public String getPpsAuftIndex4() {
        return ppsAuftIndex4;
    }

    public String getPpsAuftIndex5() {
        return ppsAuftIndex5;
    }

    /**
     * Allgemeiner Kostenträger 1
     * 
     * @return
     */
    public String getPpsAuftKost1Ag() {
        return ppsAuftKost1Ag;
    }

    /**
     * Allgemeiner Kostenträger N
     * 
     * @return
     */
    public String getPpsAuftKostNAg() {
        return ppsAuftKostNAg;
    }

    public String getPpsAuftLager() {
        return ppsAuftLager;
    }

    public Date getPpsAuftLastMrpRun() {
        return ppsAuftLastMrpRun != null ? new Date(ppsAuftLastMrpRun.getTime()) : null;
    }

    public String getPpsAuftLp() {
        return ppsAuftLp;
    }

    public Long getPpsAuftLpId() {
        return ppsAuftLpId;
    }

    public Date getPpsAuftLtag() {
        return ppsAuftLtag != null ? new Date(ppsAuftLtag.getTime()) : null;
    }

    public String getPpsAuftLKost() {
        return ppsAuftLKost;
    }

    public Long getPpsAuftMaxWoQty() {
        return ppsAuftMaxWoQty;
    }

    public Long getPpsAuftMe() {
        return ppsAuftMe;
    }

    public Long getPpsAuftMeh() {
        return ppsAuftMeh;
    }

    public Double getPpsAuftMeFaktorParent() {
        return ppsAuftMeFaktorParent;
    }

    /**
     * Frühestmöglicher Starttermin (für den Auftrag selbst)
     * 
     * @return
     */
    public Date getPpsAuftMincalcstag() {
        return ppsAuftMincalcstag != null ? new Date(ppsAuftMincalcstag.getTime()) : null;
    }

    public Integer getPpsAuftMrpisvalid() {
        return ppsAuftMrpisvalid;
    }

    public Integer getPpsAuftMrpMatRuest() {
        return ppsAuftMrpMatRuest;
    }

    public Double getPpsAuftNattrib1() {
        return ppsAuftNattrib1;
    }

    public Double getPpsAuftNattrib2() {
        return ppsAuftNattrib2;
    }

    public Double getPpsAuftNattrib3() {
        return ppsAuftNattrib3;
    }

    public Double getPpsAuftNattrib4() {
        return ppsAuftNattrib4;
    }

    public Long getPpsAuftObjectId() {
        return ppsAuftObjectId;
    }

    public String getPpsAuftOrderTypeId() {
        return ppsAuftOrderTypeId;
    }

    public String getPpsAuftParentWaExt() {
        return ppsAuftParentWaExt;
    }

    public Long getPpsAuftParentWaNr() {
        return ppsAuftParentWaNr;
    }

    /**
     * Programmposition
     * 
     * @return
     */
    public String getPpsAuftPrgPosition() {
        return ppsAuftPrgPosition;
    }

    public Boolean isPpsAuftRepro() {
        // The String column goes to ValueParser directly, without a null check, because no
        // conversion from another type is needed first.
        return ValueParser.format(Boolean.class, ppsAuftRepro);
    }

    public Long getPpsAuftReqnum() {
        return ppsAuftReqnum;
    }

    public BdePpsAuftDO.RETROGRAD getPpsAuftRetrograd() {
        // Converts PPS_AUFT.RETROGRAD to BdePpsAuftDO.RETROGRAD, while getAdisRetrograd returns
        // its Integer untouched.
        return BdePpsAuftDO.RETROGRAD.getForFlag(ppsAuftRetrograd);
    }

    public String getPpsAuftSattrib1() {
        return ppsAuftSattrib1;
    }

    public String getPpsAuftSattrib2() {
        return ppsAuftSattrib2;
    }

    public String getPpsAuftSattrib3() {
        return ppsAuftSattrib3;
    }

    public String getPpsAuftSattrib4() {
        return ppsAuftSattrib4;
    }

    public String getPpsAuftSattrib5() {
        return ppsAuftSattrib5;
    }

    public String getPpsAuftSattrib6() {
        return ppsAuftSattrib6;
    }

    public Date getPpsAuftSkslArtFrt() {
        return ppsAuftSkslArtFrt != null ? new Date(ppsAuftSkslArtFrt.getTime()) : null;
    }

    public Date getPpsAuftSkslArtRef() {
        return ppsAuftSkslArtRef != null ? new Date(ppsAuftSkslArtRef.getTime()) : null;
    }

    public Date getPpsAuftSkslArtStg() {
        return ppsAuftSkslArtStg != null ? new Date(ppsAuftSkslArtStg.getTime()) : null;
    }

    public String getPpsAuftSlVersion() {
        return ppsAuftSlVersion;
    }

    public Date getPpsAuftStag() {
        return ppsAuftStag != null ? new Date(ppsAuftStag.getTime()) : null;
    }

    public Date getPpsAuftStagSap() {
        return ppsAuftStagSap != null ? new Date(ppsAuftStagSap.getTime()) : null;
    }

    public Date getPpsAuftStamp() {
        return ppsAuftStamp != null ? new Date(ppsAuftStamp.getTime()) : null;
    }

    public String getPpsAuftStatusA() {
        return ppsAuftStatusA;
    }

    public String getPpsAuftStatusB() {
        return ppsAuftStatusB;
    }

    public ErpBedarfErpDO.STKCHECKFLAG getPpsAuftStkCheckFlag() {
        // Uses the STKCHECKFLAG enum of ErpBedarfErpDO for this PPS_AUFT Integer column.
        return ErpBedarfErpDO.STKCHECKFLAG.getForFlag(ppsAuftStkCheckFlag);
    }

    public Integer getPpsAuftStkMode() {
        return ppsAuftStkMode;
    }

    public Long getPpsAuftTopWaNr() {
        return ppsAuftTopWaNr;
    }

    public String getPpsAuftUkn() {
        return ppsAuftUkn;
    }

    public Boolean isPpsAuftUsed() {
        // String flag parsed to a Boolean on each call, handled the same way as isPpsAuftRepro.
        return ValueParser.format(Boolean.class, ppsAuftUsed);
    }

    public String getPpsAuftUserId() {
        return ppsAuftUserId;
    }

    public String getPpsAuftWaExt() {
        return ppsAuftWaExt;
    }

    public Long getPpsAuftWaNr() {
        // Equals getChargeWaNr in matched rows, because PPS_AUFT is joined on WA_NR.
        return ppsAuftWaNr;
    }

    public BdePpsAuftDO.WATYP getPpsAuftWaTyp() {
        // Long code converted to BdePpsAuftDO.WATYP on each call.
        return BdePpsAuftDO.WATYP.getForFlag(ppsAuftWaTyp);
    }

    public Integer getPpsAuftWdupCheckFlag() {
        return ppsAuftWdupCheckFlag;
    }

    public Integer getPpsAuftWdupVers() {
        return ppsAuftWdupVers;
    }

    public Long getPpsAuftWerkId() {
        return ppsAuftWerkId;
    }

    public Long getPpsAuftWoTxtCode() {
        return ppsAuftWoTxtCode;
    }

    public Date getPpsAuftWoTxtStamp() {
        return ppsAuftWoTxtStamp != null ? new Date(ppsAuftWoTxtStamp.getTime()) : null;
    }

    public Long getPpsAuftManufactorId() {
        return ppsAuftManufactorId;
    }

    public Long getPpsAuftSupplierId() {
        return ppsAuftSupplierId;
    }

    public Long getWerkArchivPlantId() {
        return werkArchivPlantId;
    }

    public Date getWerkArchivStamp() {
        return werkArchivStamp != null ? new Date(werkArchivStamp.getTime()) : null;
    }

    public Long getWerkClientId() {
        return werkClientId;
    }

    public Long getWerkCompanyId() {
        return werkCompanyId;
    }

    public Date getWerkCreated() {
        return werkCreated != null ? new Date(werkCreated.getTime()) : null;
    }

    public Long getWerkCustHerstId() {
        return werkCustHerstId;
    }

    public Long getWerkDefaultLagerId() {
        return werkDefaultLagerId;
    }

    public String getWerkExtWerkNr() {
        return werkExtWerkNr;
    }

    public Date getWerkStamp() {
        return werkStamp != null ? new Date(werkStamp.getTime()) : null;
    }

    /**
     * Userkennung des Benutzers, der die Zeile geändert hat
     * 
     * @return
     */
    public String getWerkUserId() {
        return werkUserId;
    }

    /**
     * Werkbezeichnung
     * 
     * @return
     */
    public String getWerkWerkBez() {
        return werkWerkBez;
    }

    /**
     * Eindeutige Werksidentifikation
     * 
     * @return
     */
    public Long getWerkWerkId() {
        // Equals getChargeSnrWerkId in matched rows. getChargeWerkId, getKastWerkId,
        // getPpsAuftWerkId and getAdisWerkId are separate columns that the join does not compare
        // with it.
        return werkWerkId;
    }

    public String getWerkWerkNr() {
        return werkWerkNr;
    }

    /**
     * ABC-Status
     * 
     * @return
     */
    public GloAdisDO.ABCSTATUS getAdisAbcStatus() {
        // Converts the stored code with GloAdisDO.ABCSTATUS.getForFlag each time it is called; no
        // converted value is kept.
        return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
    }

    public Date getAdisArchivStamp() {
        return adisArchivStamp != null ? new Date(adisArchivStamp.getTime()) : null;
    }

    /**
     * Artikelbezeichnung
     * 
     * @return
     */
    public String getAdisArtbez() {
        return adisArtbez;
    }

    /**
     * Eindeutige Identifikation der Artikelgruppe im System
     * 
     * @return
     */
    public Long getAdisArtgrpId() {
        return adisArtgrpId;
    }

    /**
     * Lager - bzw. Sachnummer
     * 
     * @return
     */
    public String getAdisArtikel() {
        return adisArtikel;
    }

    public GloAdisDO.ARTIKELSTATUS getAdisArtikelStatus() {
        // Integer ARTIKEL_STATUS mapped to GloAdisDO.ARTIKELSTATUS on each call.
        return GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus);
    }

    public String getAdisArtikelStatusComment() {
        return adisArtikelStatusComment;
    }

    public Long getAdisArtikelTyp() {
        return adisArtikelTyp;
    }

    public String getAdisAttrib1() {
        return adisAttrib1;
    }

    public String getAdisAttrib2() {
        return adisAttrib2;
    }

    public String getAdisAttrib3() {
        return adisAttrib3;
    }

    public GloAdisDO.BESCHAFFUNGSART getAdisBeschaffungsart() {
        // Integer code mapped to GloAdisDO.BESCHAFFUNGSART on each call.
        return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
    }

    public Integer getAdisBoxCheckMode() {
        return adisBoxCheckMode;
    }

    public Boolean isAdisBulk() {
        // Parses the BULK_GOOD column, kept under the alias ADIS_BULK, into a Boolean.
        return ValueParser.format(Boolean.class, adisBulk);
    }

    public Double getAdisCalcKosten() {
        return adisCalcKosten;
    }

    public Long getAdisCalcKostenBasis() {
        return adisCalcKostenBasis;
    }

    public Long getAdisClientId() {
        return adisClientId;
    }

    public Long getAdisCompanyId() {
        return adisCompanyId;
    }

    public Date getAdisCreated() {
        return adisCreated != null ? new Date(adisCreated.getTime()) : null;
    }

    public Long getAdisCustId() {
        return adisCustId;
    }

    public Long getAdisDefaultLagerId() {
        return adisDefaultLagerId;
    }

    public Long getAdisDefaultMagrpId() {
        return adisDefaultMagrpId;
    }

    public Long getAdisDispofenster() {
        return adisDispofenster;
    }

    public Long getAdisDisponentId() {
        return adisDisponentId;
    }

    public Integer getAdisDispoDelayTime() {
        return adisDispoDelayTime;
    }

    public Integer getAdisDispoMode() {
        return adisDispoMode;
    }

    public Integer getAdisDispoRel() {
        return adisDispoRel;
    }

    public Integer getAdisDoKundenbedCP() {
        return adisDoKundenbedCP;
    }

    public Integer getAdisDoSekBedCP() {
        return adisDoSekBedCP;
    }

    public Double getAdisDurchlaufzeit() {
        return adisDurchlaufzeit;
    }

    public Integer getAdisDynamicWoQty() {
        return adisDynamicWoQty;
    }

    public Date getAdisEditUserDate() {
        return adisEditUserDate != null ? new Date(adisEditUserDate.getTime()) : null;
    }

    public Long getAdisEditUserId() {
        return adisEditUserId;
    }

    public Long getAdisElekBez() {
        return adisElekBez;
    }

    public Boolean isAdisErzeugnisFlag() {
        // Parses the String flag into a Boolean per call; the raw text is not exposed.
        return ValueParser.format(Boolean.class, adisErzeugnisFlag);
    }

    public String getAdisExpirationLevel() {
        return adisExpirationLevel;
    }

    public Long getAdisFrtgSteuerId() {
        return adisFrtgSteuerId;
    }

    public String getAdisHerstFlg() {
        return adisHerstFlg;
    }

    public String getAdisInfo() {
        return adisInfo;
    }

    public String getAdisInvComment() {
        return adisInvComment;
    }

    public Date getAdisInvDate() {
        return adisInvDate != null ? new Date(adisInvDate.getTime()) : null;
    }

    public Date getAdisInvStartDate() {
        return adisInvStartDate != null ? new Date(adisInvStartDate.getTime()) : null;
    }

    public Integer getAdisIsVariant() {
        return adisIsVariant;
    }

    public Integer getAdisKonsiZeitraum() {
        return adisKonsiZeitraum;
    }

    public Long getAdisLastProcessId() {
        return adisLastProcessId;
    }

    public Long getAdisLieferzeit() {
        return adisLieferzeit;
    }

    public Long getAdisMaterialartCode() {
        return adisMaterialartCode;
    }

    /**
     * Artikelgruppen ID
     * 
     * @return
     */
    public Long getAdisMatArtgrpId() {
        return adisMatArtgrpId;
    }

    public Long getAdisMeh() {
        return adisMeh;
    }

    public Double getAdisMehrverbrauch() {
        return adisMehrverbrauch;
    }

    public Double getAdisMehrverbrauchUnit() {
        return adisMehrverbrauchUnit;
    }

    public Double getAdisMeTe() {
        return adisMeTe;
    }

    public Double getAdisMinBestellmenge() {
        return adisMinBestellmenge;
    }

    public Double getAdisMinLosgroesse() {
        return adisMinLosgroesse;
    }

    public String getAdisMIndex() {
        return adisMIndex;
    }

    /**
     * Nutzenstelle
     * 
     * @return
     */
    public Integer getAdisNutzen() {
        return adisNutzen;
    }

    /**
     * Nutzenflag
     * 
     * @return
     */
    public Boolean isAdisNutzenFlg() {
        // Parses ADIS.NUTZEN_FLG into a Boolean, while getChargeNutzenFlg leaves the CHARGE column
        // as text.
        return ValueParser.format(Boolean.class, adisNutzenFlg);
    }

    public Long getAdisObjectId() {
        // Equals getChargeObjectId in matched rows, because ADIS is joined on CHARGE.OBJECT_ID.
        return adisObjectId;
    }

    public Long getAdisObjectIdMaster() {
        return adisObjectIdMaster;
    }

    public Integer getAdisOrderbomChangeMode() {
        return adisOrderbomChangeMode;
    }

    public Integer getAdisPartformId() {
        return adisPartformId;
    }

    public Long getAdisPurdeptId() {
        return adisPurdeptId;
    }

    public Integer getAdisQsPruefung() {
        return adisQsPruefung;
    }

    public Long getAdisQsPruefungTxtCode() {
        return adisQsPruefungTxtCode;
    }

    public Integer getAdisRetrograd() {
        // Returned unchanged as an Integer, unlike getPpsAuftRetrograd, which maps its column to
        // an enum.
        return adisRetrograd;
    }

    public Integer getAdisRichtteil() {
        return adisRichtteil;
    }

    public Double getAdisRoundfaktor() {
        return adisRoundfaktor;
    }

    public Boolean isAdisRuestFlag() {
        // Parses RUEST_FLAG into a Boolean per call.
        return ValueParser.format(Boolean.class, adisRuestFlag);
    }

    public String getAdisSagArtikel() {
        return adisSagArtikel;
    }

    public Double getAdisSichBestand() {
        return adisSichBestand;
    }

    public Long getAdisSoaktime() {
        return adisSoaktime;
    }

    public Date getAdisStamp() {
        return adisStamp != null ? new Date(adisStamp.getTime()) : null;
    }

    public Integer getAdisStkLevel() {
        return adisStkLevel;
    }

    public GloAdisDO.SUBORDERGEN getAdisSuborderGen() {
        // Integer code mapped to GloAdisDO.SUBORDERGEN on each call.
        return GloAdisDO.SUBORDERGEN.getForFlag(adisSuborderGen);
    }

    public Long getAdisTeStand() {
        return adisTeStand;
    }

    public Integer getAdisTransferStatus() {
        return adisTransferStatus;
    }

    public Long getAdisTrStand() {
        return adisTrStand;
    }

    public String getAdisUserId() {
        return adisUserId;
    }

    public Integer getAdisUsePlan() {
        return adisUsePlan;
    }

    public Integer getAdisUsePlanFutureDays() {
        return adisUsePlanFutureDays;
    }

    public Integer getAdisUsePlanPastDays() {
        return adisUsePlanPastDays;
    }

    public Long getAdisVerfallzeit() {
        return adisVerfallzeit;
    }

    /**
     * Vergleichstyp
     * 
     * @return
     */
    public Long getAdisVerglTyp() {
        return adisVerglTyp;
    }

    public Double getAdisWeight() {
        return adisWeight;
    }

    public Long getAdisWerkId() {
        return adisWerkId;
    }

    public Long getAdisWfProcessId() {
        return adisWfProcessId;
    }

    public Date getAdisWfReleasedDate() {
        return adisWfReleasedDate != null ? new Date(adisWfReleasedDate.getTime()) : null;
    }

    public Integer getAdisWfState() {
        return adisWfState;
    }

    /**
     * Wie viel Überlast zu buchen ist in Prozent
     * 
     * @return
     */
    public Double getAdisWoOverbookPerc() {
        return adisWoOverbookPerc;
    }

    public Integer getAdisWoOverbookUnit() {
        return adisWoOverbookUnit;
    }

    public String getAdisZeichnr() {
        return adisZeichnr;
    }

    public String getChargeSnrAktiv() {
        // Returned as the raw String, while KAST's AKTIV column is a Long.
        return chargeSnrAktiv;
    }

    public Date getChargeSnrArchivStamp() {
        return chargeSnrArchivStamp != null ? new Date(chargeSnrArchivStamp.getTime()) : null;
    }

    public Long getChargeSnrChargeNr() {
        // Not a join key. CHARGE_SNR is reached through CS_MERGE.SNR_ID, so this value need not
        // equal getChargeChargeNr.
        return chargeSnrChargeNr;
    }

    public Long getChargeSnrClientId() {
        return chargeSnrClientId;
    }

    public Date getChargeSnrCreated() {
        return chargeSnrCreated != null ? new Date(chargeSnrCreated.getTime()) : null;
    }

    public Integer getChargeSnrGesperrt() {
        return chargeSnrGesperrt;
    }

    public String getChargeSnrNutzenBez() {
        return chargeSnrNutzenBez;
    }

    public Integer getChargeSnrNutzenPos() {
        return chargeSnrNutzenPos;
    }

    public Date getChargeSnrPackDate() {
        return chargeSnrPackDate != null ? new Date(chargeSnrPackDate.getTime()) : null;
    }

    public Long getChargeSnrPackKapId() {
        return chargeSnrPackKapId;
    }

    public Long getChargeSnrRefSnrId() {
        return chargeSnrRefSnrId;
    }

    public Date getChargeSnrRemoveStamp() {
        return chargeSnrRemoveStamp != null ? new Date(chargeSnrRemoveStamp.getTime()) : null;
    }

    public String getChargeSnrSnrExt() {
        return chargeSnrSnrExt;
    }

    public Long getChargeSnrSnrId() {
        // Equals getCsMergeSnrId in matched rows. The lock join also matches against this value,
        // so getLockGrpId refers to this serial number.
        return chargeSnrSnrId;
    }

    /**
     * ID für ChargenMaterial bezogene Infos für eine Seriennr
     * 
     * @return
     */
    public Long getChargeSnrSnrMatId() {
        return chargeSnrSnrMatId;
    }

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

    public Long getChargeSnrWerkId() {
        // Selects the WERK row: getWerkWerkId returns the same value whenever WERK is matched.
        return chargeSnrWerkId;
    }

    public String getChargeSnrSctState() {
        return chargeSnrSctState;
    }

    public Date getSkslVerArchivStamp() {
        return skslVerArchivStamp != null ? new Date(skslVerArchivStamp.getTime()) : null;
    }

    public String getSkslVerChangeNote() {
        return skslVerChangeNote;
    }

    public Long getSkslVerClientId() {
        return skslVerClientId;
    }

    public Long getSkslVerCompanyId() {
        return skslVerCompanyId;
    }

    public Date getSkslVerCreated() {
        return skslVerCreated != null ? new Date(skslVerCreated.getTime()) : null;
    }

    public Date getSkslVerEditDate() {
        return skslVerEditDate != null ? new Date(skslVerEditDate.getTime()) : null;
    }

    public Long getSkslVerEditUserId() {
        return skslVerEditUserId;
    }

    public String getSkslVerEs() {
        return skslVerEs;
    }

    public String getSkslVerFs() {
        return skslVerFs;
    }

    public Long getSkslVerLastWfVPid() {
        return skslVerLastWfVPid;
    }

    /**
     * LP_ID
     * 
     * @return
     */
    public Long getSkslVerLpId() {
        return skslVerLpId;
    }

    public Long getSkslVerObjectId() {
        // Equals getChargeObjectId and getAdisObjectId in matched rows, because SKSL_VER and ADIS
        // both join on CHARGE.OBJECT_ID.
        return skslVerObjectId;
    }

    /**
     * Freigabestatus
     * 
     * @return
     */
    public Boolean isSkslVerReleased() {
        // Integer RELEASED column exposed as a Boolean through its decimal string, with the same
        // steps as isPpsAuftHasAuftragsnetz: a stored 1 goes to the parser as "1", and a null
        // column stays null.
        String temp = null;
        if (skslVerReleased != null) {
            temp = skslVerReleased.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    public Date getSkslVerSkslStg() {
        return skslVerSkslStg != null ? new Date(skslVerSkslStg.getTime()) : null;
    }

    public Date getSkslVerStamp() {
        return skslVerStamp != null ? new Date(skslVerStamp.getTime()) : null;
    }

    public String getSkslVerStkAusg() {
        return skslVerStkAusg;
    }

    /**
     * Übergeordne Stückliste (bei Unterbaugruppen)
     * 
     * @return
     */
    public String getSkslVerStkHost() {
        return skslVerStkHost;
    }

    /**
     * Zusatzinfo zur Version
     * 
     * @return
     */
    public String getSkslVerStkInfo() {
        return skslVerStkInfo;
    }

    public String getSkslVerBomType() {
        return skslVerBomType;
    }

    public String getSkslVerStkStatus() {
        return skslVerStkStatus;
    }

    public Long getSkslVerStkVers() {
        // This is the version the PPS_AUFT join matches, so getPpsAuftArtStkVers equals it in
        // matched rows.
        return skslVerStkVers;
    }

    public String getSkslVerUserId() {
        return skslVerUserId;
    }

    public Date getSkslVerValidFrom() {
        return skslVerValidFrom != null ? new Date(skslVerValidFrom.getTime()) : null;
    }

    public Date getSkslVerValidTo() {
        return skslVerValidTo != null ? new Date(skslVerValidTo.getTime()) : null;
    }

    public Long getSkslVerWerkId() {
        return skslVerWerkId;
    }

    public Long getSkslVerWfProcessId() {
        return skslVerWfProcessId;
    }

    public Date getSkslVerWfReleasedDate() {
        return skslVerWfReleasedDate != null ? new Date(skslVerWfReleasedDate.getTime()) : null;
    }

    public Integer getSkslVerWfState() {
        return skslVerWfState;
    }

    public Long getSkslVerWfValidProcessId() {
        return skslVerWfValidProcessId;
    }

    public Date getSkslVerWfValidRelDate() {
        return skslVerWfValidRelDate != null ? new Date(skslVerWfValidRelDate.getTime()) : null;
    }

    public Integer getSkslVerWfValidState() {
        return skslVerWfValidState;
    }

    public Long getCsMergeAsNr() {
        return csMergeAsNr;
    }

    /**
     * Ref auf aktuelle Charge
     * 
     * @return
     */
    public Long getCsMergeChargeNr() {
        // Equals getChargeChargeNr in matched rows, because CS_MERGE is joined on CHARGE_NR. The
        // merge-side number is in getCsMergeChargeNrMerge and takes no part in the join.
        return csMergeChargeNr;
    }

    /**
     * Ref auf abgesetzte /abgehängte EIN/AUS ChargenNr
     * 
     * @return
     */
    public Long getCsMergeChargeNrMerge() {
        // Carried as data only. No join condition uses CHARGE_NR_MERGE, so the charge it refers to
        // is not loaded into this object.
        return csMergeChargeNrMerge;
    }

    public Date getCsMergeCreated() {
        return csMergeCreated != null ? new Date(csMergeCreated.getTime()) : null;
    }

    /**
     * Info / z.B. Fehlercode
     * 
     * @return
     */
    public String getCsMergeInfo() {
        return csMergeInfo;
    }

    public Long getCsMergeKapId() {
        // Key for the KAST join; getKastKapId repeats it in matched rows.
        return csMergeKapId;
    }

    public Long getCsMergeKompArt() {
        return csMergeKompArt;
    }

    public String getCsMergeKompName() {
        return csMergeKompName;
    }

    public Long getCsMergePos() {
        return csMergePos;
    }

    public Long getCsMergeQsHauptIdMerge() {
        return csMergeQsHauptIdMerge;
    }

    /**
     * Ref auf aktuelle SnrId
     * 
     * @return
     */
    public Long getCsMergeSnrId() {
        // Key for the CHARGE_SNR join; getChargeSnrSnrId repeats it in matched rows.
        return csMergeSnrId;
    }

    /**
     * Ref auf abgesetzte /abgehängte EIN/AUS SnrId
     * 
     * @return
     */
    public Long getCsMergeSnrIdMerge() {
        // Like CHARGE_NR_MERGE, no join uses it, so the serial number it names is not part of this
        // row.
        return csMergeSnrIdMerge;
    }

    public Date getCsMergeStamp() {
        return csMergeStamp != null ? new Date(csMergeStamp.getTime()) : null;
    }

    public Long getCsMergeStkPos() {
        return csMergeStkPos;
    }

    public Integer getCsMergeTransStatus() {
        return csMergeTransStatus;
    }

    /**
     * Erklärende Freitexte je Zeile
     * 
     * @return
     */
    public Long getCsMergeTxtCode() {
        return csMergeTxtCode;
    }

    public String getCsMergeUserId() {
        return csMergeUserId;
    }

    public Long getLockGrpId() {
        // Null when no CHARGE_SNR_LOCK row matches, because that table is the only left outer
        // join. Unlike the other getters, the name carries no table prefix.
        return lockGrpId;
    }
}
