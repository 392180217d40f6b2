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
 * BDE-KAST Kapazität/Fertigungsmittel
 *
 * Join KAST - MASCH_BELEGT_TEST right outer joined MASCH_BELEGT_STATION with BdeKastDO master and BdeMaschBelegtTestDO detail
 *
 */
@Join(
baseTable = @JoinBaseTable(name = "KAST", schema = "BDE"),
joinTables = {
    @JoinTableInfo(name = "MASCH_BELEGT_TEST", schema = "BDE",
    condition = "KAST.KAP_ID = MASCH_BELEGT_TEST.KAP_ID"),
    @JoinTableInfo(joinType = JoinTableInfo.JOIN_TYP.RIGHT_OUTER_JOIN, name = "MASCH_BELEGT_STATION", schema = "BDE",
    condition = "MASCH_BELEGT_TEST.KAP_ID = MASCH_BELEGT_STATION.KAP_ID_T and MASCH_BELEGT_TEST.CHARGE_NR = MASCH_BELEGT_STATION.CHARGE_NR and MASCH_BELEGT_TEST.AS_NR = MASCH_BELEGT_STATION.AS_NR and MASCH_BELEGT_TEST.WDUP_AG_NR = MASCH_BELEGT_STATION.WDUP_AG_NR")
})


public class BdeMaschBelegtTestWithBdeKastJoinObject implements Serializable, DO {

	// This row joins KAST to MASCH_BELEGT_TEST on KAP_ID, then right outer joins
	// MASCH_BELEGT_STATION on KAP_ID_T, CHARGE_NR, AS_NR and WDUP_AG_NR. A station row with no
	// matching test and KAST row still appears, with every KAST and MASCH_BELEGT_TEST field null,
	// including the ids. Callers must not assume any field here is set. Changing this value makes
	// instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1428264L;

	// In each mapping, name is the column alias in the joined result, prefixed with the table it
	// comes from. columnDefinition is the real column in that table. Both must stay in step with
	// the matching COLUMN constant below and with the entry in the source DO's own COLUMN enum.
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

	@Column(name = "KAST_KAP_ID", table = "KAST", columnDefinition = "KAP_ID")
	private Long kastKapId;

	@Column(name = "KAST_KAP_NR", table = "KAST", columnDefinition = "KAP_NR")
	private String kastKapNr;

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

	// The MASCH_BELEGT_TEST fields start here. Under the right outer join they are null whenever
	// the station row has no matching test row.
	@Column(name = "MASCH_BELEGT_TEST_ACTIVE", table = "MASCH_BELEGT_TEST", columnDefinition = "ACTIVE")
	private Long maschBelegtTestActive;

	@Column(name = "MASCH_BELEGT_TEST_AG_NR", table = "MASCH_BELEGT_TEST", columnDefinition = "AG_NR")
	private Integer maschBelegtTestAgNr;

	@Column(name = "MASCH_BELEGT_TEST_ANFANG", table = "MASCH_BELEGT_TEST", columnDefinition = "ANFANG")
	private Date maschBelegtTestAnfang;

	@Column(name = "MASCH_BELEGT_TEST_AS_DYNAMIC", table = "MASCH_BELEGT_TEST", columnDefinition = "AS_DYNAMIC")
	private Integer maschBelegtTestAsDynamic;

	@Column(name = "MASCH_BELEGT_TEST_AS_NR", table = "MASCH_BELEGT_TEST", columnDefinition = "AS_NR")
	private Integer maschBelegtTestAsNr;

	@Column(name = "MASCH_BELEGT_TEST_AUS", table = "MASCH_BELEGT_TEST", columnDefinition = "AUS")
	private Long maschBelegtTestAus;

	@Column(name = "MASCH_BELEGT_TEST_AVO", table = "MASCH_BELEGT_TEST", columnDefinition = "AVO")
	private Long maschBelegtTestAvo;

	@Column(name = "MASCH_BELEGT_TEST_BAUT_LOET", table = "MASCH_BELEGT_TEST", columnDefinition = "BAUT_LOET")
	private String maschBelegtTestBautLoet;

	@Column(name = "MASCH_BELEGT_TEST_BELEGNR", table = "MASCH_BELEGT_TEST", columnDefinition = "BELEGNR")
	private Long maschBelegtTestBelegnr;

	@Column(name = "MASCH_BELEGT_TEST_BLG_VARIANTE", table = "MASCH_BELEGT_TEST", columnDefinition = "BLG_VARIANTE")
	private String maschBelegtTestBlgVariante;

	@Column(name = "MASCH_BELEGT_TEST_CHARGE_NR", table = "MASCH_BELEGT_TEST", columnDefinition = "CHARGE_NR")
	private Long maschBelegtTestChargeNr;

	@Column(name = "MASCH_BELEGT_TEST_CREATED", table = "MASCH_BELEGT_TEST", columnDefinition = "CREATED")
	private Date maschBelegtTestCreated;

	@Column(name = "MASCH_BELEGT_TEST_ENDE", table = "MASCH_BELEGT_TEST", columnDefinition = "ENDE")
	private Date maschBelegtTestEnde;

	@Column(name = "MASCH_BELEGT_TEST_ERP_GRP_ID", table = "MASCH_BELEGT_TEST", columnDefinition = "ERP_GRP_ID")
	private Long maschBelegtTestErpGrpId;

	@Column(name = "MASCH_BELEGT_TEST_GUT", table = "MASCH_BELEGT_TEST", columnDefinition = "GUT")
	private Long maschBelegtTestGut;

	@Column(name = "MASCH_BELEGT_TEST_INFO_TXT", table = "MASCH_BELEGT_TEST", columnDefinition = "INFO_TXT")
	private String maschBelegtTestInfoTxt;

	@Column(name = "MASCH_BELEGT_TEST_KAP_ID", table = "MASCH_BELEGT_TEST", columnDefinition = "KAP_ID")
	private Long maschBelegtTestKapId;

	@Column(name = "MASCH_BELEGT_TEST_KAP_ID_QM", table = "MASCH_BELEGT_TEST", columnDefinition = "KAP_ID_QM")
	private Long maschBelegtTestKapIdQm;

	@Column(name = "MASCH_BELEGT_TEST_LAGE_ZN_CHAR", table = "MASCH_BELEGT_TEST", columnDefinition = "LAGE_ZN_CHAR")
	private Integer maschBelegtTestLageZnChar;

	@Column(name = "MASCH_BELEGT_TEST_ME", table = "MASCH_BELEGT_TEST", columnDefinition = "ME")
	private Long maschBelegtTestMe;

	@Column(name = "MASCH_BELEGT_TEST_ME_AUS", table = "MASCH_BELEGT_TEST", columnDefinition = "ME_AUS")
	private Long maschBelegtTestMeAus;

	@Column(name = "MASCH_BELEGT_TEST_ME_OFFEN", table = "MASCH_BELEGT_TEST", columnDefinition = "ME_OFFEN")
	private Long maschBelegtTestMeOffen;

	@Column(name = "MASCH_BELEGT_TEST_NA", table = "MASCH_BELEGT_TEST", columnDefinition = "NA")
	private Long maschBelegtTestNa;

	@Column(name = "MASCH_BELEGT_TEST_NEXT_AS", table = "MASCH_BELEGT_TEST", columnDefinition = "NEXT_AS")
	private Integer maschBelegtTestNextAs;

	@Column(name = "MASCH_BELEGT_TEST_NEXT_AS_RM", table = "MASCH_BELEGT_TEST", columnDefinition = "NEXT_AS_RM")
	private Integer maschBelegtTestNextAsRm;

	@Column(name = "MASCH_BELEGT_TEST_NUTZEN", table = "MASCH_BELEGT_TEST", columnDefinition = "NUTZEN")
	private Integer maschBelegtTestNutzen;

	@Column(name = "MASCH_BELEGT_TEST_PREV_AS", table = "MASCH_BELEGT_TEST", columnDefinition = "PREV_AS")
	private Integer maschBelegtTestPrevAs;

	@Column(name = "MASCH_BELEGT_TEST_PREV_AS_RM", table = "MASCH_BELEGT_TEST", columnDefinition = "PREV_AS_RM")
	private Integer maschBelegtTestPrevAsRm;

	@Column(name = "MASCH_BELEGT_TEST_RM", table = "MASCH_BELEGT_TEST", columnDefinition = "RM")
	private String maschBelegtTestRm;

	@Column(name = "MASCH_BELEGT_TEST_RM_100", table = "MASCH_BELEGT_TEST", columnDefinition = "RM_100")
	private String maschBelegtTestRm100;

	@Column(name = "MASCH_BELEGT_TEST_RM_KEN", table = "MASCH_BELEGT_TEST", columnDefinition = "RM_KEN")
	private String maschBelegtTestRmKen;

	// This alias is shortened and does not repeat the real column name REQUIRED_EQUIPMENT. The
	// pairing is held only by columnDefinition and by the COLUMN constant that points at
	// REQUIRED_EQUIPMENT.
	@Column(name = "MASCH_BELEGT_TEST_RQRD_QPMNT", table = "MASCH_BELEGT_TEST", columnDefinition = "REQUIRED_EQUIPMENT")
	private Integer maschBelegtTestRqrdQpmnt;

	@Column(name = "MASCH_BELEGT_TEST_RUESTFLAG", table = "MASCH_BELEGT_TEST", columnDefinition = "RUESTFLAG")
	private String maschBelegtTestRuestflag;

	// These aliases are also shortened, while columnDefinition gives the full SCHED_RUN_END and
	// SCHED_RUN_START names.
	@Column(name = "MASCH_BELEGT_TEST_SCHD_RN_ND", table = "MASCH_BELEGT_TEST", columnDefinition = "SCHED_RUN_END")
	private Date maschBelegtTestSchdRnNd;

	@Column(name = "MASCH_BELEGT_TEST_SCHD_RN_STRT", table = "MASCH_BELEGT_TEST", columnDefinition = "SCHED_RUN_START")
	private Date maschBelegtTestSchdRnStrt;

	@Column(name = "MASCH_BELEGT_TEST_SCHEDULED", table = "MASCH_BELEGT_TEST", columnDefinition = "SCHEDULED")
	private String maschBelegtTestScheduled;

	@Column(name = "MASCH_BELEGT_TEST_STAMP", table = "MASCH_BELEGT_TEST", columnDefinition = "STAMP")
	private Date maschBelegtTestStamp;

	@Column(name = "MASCH_BELEGT_TEST_STRANG_NR", table = "MASCH_BELEGT_TEST", columnDefinition = "STRANG_NR")
	private Long maschBelegtTestStrangNr;

	@Column(name = "MASCH_BELEGT_TEST_TE_M", table = "MASCH_BELEGT_TEST", columnDefinition = "TE_M")
	private Long maschBelegtTestTeM;

	@Column(name = "MASCH_BELEGT_TEST_TE_P", table = "MASCH_BELEGT_TEST", columnDefinition = "TE_P")
	private Long maschBelegtTestTeP;

	@Column(name = "MASCH_BELEGT_TEST_TRENNFLAG", table = "MASCH_BELEGT_TEST", columnDefinition = "TRENNFLAG")
	private Integer maschBelegtTestTrennflag;

	@Column(name = "MASCH_BELEGT_TEST_TR_M", table = "MASCH_BELEGT_TEST", columnDefinition = "TR_M")
	private Long maschBelegtTestTrM;

	@Column(name = "MASCH_BELEGT_TEST_TR_P", table = "MASCH_BELEGT_TEST", columnDefinition = "TR_P")
	private Long maschBelegtTestTrP;

	@Column(name = "MASCH_BELEGT_TEST_USER_ID", table = "MASCH_BELEGT_TEST", columnDefinition = "USER_ID")
	private String maschBelegtTestUserId;

	@Column(name = "MASCH_BELEGT_TEST_WDUP_AG_NR", table = "MASCH_BELEGT_TEST", columnDefinition = "WDUP_AG_NR")
	private Integer maschBelegtTestWdupAgNr;

	@Column(name = "MASCH_BELEGT_TEST_WDUP_ID", table = "MASCH_BELEGT_TEST", columnDefinition = "WDUP_ID")
	private Long maschBelegtTestWdupId;

	@Column(name = "MASCH_BELEGT_TEST_WDUP_POS_ID", table = "MASCH_BELEGT_TEST", columnDefinition = "WDUP_POS_ID")
	private Long maschBelegtTestWdupPosId;

	// This field belongs to MASCH_BELEGT_TEST even though its alias uses the TST prefix. Its
	// COLUMN constant maps to SCHED_SETUP_START.
	@Column(name = "MASCH_BELEGT_TST_SCHD_STP_STRT", table = "MASCH_BELEGT_TEST", columnDefinition = "SCHED_SETUP_START")
	private Date maschBelegtTstSchdStpStrt;

	// These two fields come from MASCH_BELEGT_STATION, the right side of the outer join. They are
	// the only columns filled for a station row that has no test partner.
	@Column(name = "MASCH_BELEGT_T_ACIVATE_DATE", table = "MASCH_BELEGT_STATION", columnDefinition = "START_DATE")
	private Date maschBelegtStationActivateDate;

	@Column(name = "MASCH_BELEGT_T_WORKSTEP_STATE", table = "MASCH_BELEGT_STATION", columnDefinition = "WORKSTEP_STATE")
	private String maschBelegtStationWorkstepState;

	/**
	 * Enum with all column names and types of the attributes defined in the class.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Each constant wraps the ColumnInfo of the same column in the source DO (BdeKastDO,
		 * BdeMaschBelegtTestDO or BdeMaschBelegtStationDO). Type, maximum length, nullability and
		 * resource id therefore follow the source definition. A change there carries over here
		 * without editing this enum.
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
		 * The MASCH_BELEGT_TEST constants start here and delegate to BdeMaschBelegtTestDO.COLUMN.
		 */
		MASCH_BELEGT_TEST_ACTIVE(BdeMaschBelegtTestDO.COLUMN.ACTIVE),
		MASCH_BELEGT_TEST_AG_NR(BdeMaschBelegtTestDO.COLUMN.AG_NR),
		MASCH_BELEGT_TEST_ANFANG(BdeMaschBelegtTestDO.COLUMN.ANFANG),
		MASCH_BELEGT_TEST_AS_DYNAMIC(BdeMaschBelegtTestDO.COLUMN.AS_DYNAMIC),
		MASCH_BELEGT_TEST_AS_NR(BdeMaschBelegtTestDO.COLUMN.AS_NR),
		MASCH_BELEGT_TEST_AUS(BdeMaschBelegtTestDO.COLUMN.AUS),
		MASCH_BELEGT_TEST_AVO(BdeMaschBelegtTestDO.COLUMN.AVO),
		MASCH_BELEGT_TEST_BAUT_LOET(BdeMaschBelegtTestDO.COLUMN.BAUT_LOET),
		MASCH_BELEGT_TEST_BELEGNR(BdeMaschBelegtTestDO.COLUMN.BELEGNR),
		MASCH_BELEGT_TEST_BLG_VARIANTE(BdeMaschBelegtTestDO.COLUMN.BLG_VARIANTE),
		MASCH_BELEGT_TEST_CHARGE_NR(BdeMaschBelegtTestDO.COLUMN.CHARGE_NR),
		MASCH_BELEGT_TEST_CREATED(BdeMaschBelegtTestDO.COLUMN.CREATED),
		MASCH_BELEGT_TEST_ENDE(BdeMaschBelegtTestDO.COLUMN.ENDE),
		MASCH_BELEGT_TEST_ERP_GRP_ID(BdeMaschBelegtTestDO.COLUMN.ERP_GRP_ID),
		MASCH_BELEGT_TEST_GUT(BdeMaschBelegtTestDO.COLUMN.GUT),
		MASCH_BELEGT_TEST_INFO_TXT(BdeMaschBelegtTestDO.COLUMN.INFO_TXT),
		MASCH_BELEGT_TEST_KAP_ID(BdeMaschBelegtTestDO.COLUMN.KAP_ID),
		MASCH_BELEGT_TEST_KAP_ID_QM(BdeMaschBelegtTestDO.COLUMN.KAP_ID_QM),
		MASCH_BELEGT_TEST_LAGE_ZN_CHAR(BdeMaschBelegtTestDO.COLUMN.LAGE_ZN_CHAR),
		MASCH_BELEGT_TEST_ME(BdeMaschBelegtTestDO.COLUMN.ME),
		MASCH_BELEGT_TEST_ME_AUS(BdeMaschBelegtTestDO.COLUMN.ME_AUS),
		MASCH_BELEGT_TEST_ME_OFFEN(BdeMaschBelegtTestDO.COLUMN.ME_OFFEN),
		MASCH_BELEGT_TEST_NA(BdeMaschBelegtTestDO.COLUMN.NA),
		MASCH_BELEGT_TEST_NEXT_AS(BdeMaschBelegtTestDO.COLUMN.NEXT_AS),
		MASCH_BELEGT_TEST_NEXT_AS_RM(BdeMaschBelegtTestDO.COLUMN.NEXT_AS_RM),
		MASCH_BELEGT_TEST_NUTZEN(BdeMaschBelegtTestDO.COLUMN.NUTZEN),
		MASCH_BELEGT_TEST_PREV_AS(BdeMaschBelegtTestDO.COLUMN.PREV_AS),
		MASCH_BELEGT_TEST_PREV_AS_RM(BdeMaschBelegtTestDO.COLUMN.PREV_AS_RM),
		MASCH_BELEGT_TEST_RM(BdeMaschBelegtTestDO.COLUMN.RM),
		MASCH_BELEGT_TEST_RM_100(BdeMaschBelegtTestDO.COLUMN.RM_100),
		MASCH_BELEGT_TEST_RM_KEN(BdeMaschBelegtTestDO.COLUMN.RM_KEN),
		MASCH_BELEGT_TEST_RQRD_QPMNT(BdeMaschBelegtTestDO.COLUMN.REQUIRED_EQUIPMENT),
		MASCH_BELEGT_TEST_RUESTFLAG(BdeMaschBelegtTestDO.COLUMN.RUESTFLAG),
		MASCH_BELEGT_TEST_SCHD_RN_ND(BdeMaschBelegtTestDO.COLUMN.SCHED_RUN_END),
		MASCH_BELEGT_TEST_SCHD_RN_STRT(BdeMaschBelegtTestDO.COLUMN.SCHED_RUN_START),
		MASCH_BELEGT_TEST_SCHEDULED(BdeMaschBelegtTestDO.COLUMN.SCHEDULED),
		MASCH_BELEGT_TEST_STAMP(BdeMaschBelegtTestDO.COLUMN.STAMP),
		MASCH_BELEGT_TEST_STRANG_NR(BdeMaschBelegtTestDO.COLUMN.STRANG_NR),
		MASCH_BELEGT_TEST_TE_M(BdeMaschBelegtTestDO.COLUMN.TE_M),
		MASCH_BELEGT_TEST_TE_P(BdeMaschBelegtTestDO.COLUMN.TE_P),
		MASCH_BELEGT_TEST_TRENNFLAG(BdeMaschBelegtTestDO.COLUMN.TRENNFLAG),
		MASCH_BELEGT_TEST_TR_M(BdeMaschBelegtTestDO.COLUMN.TR_M),
		MASCH_BELEGT_TEST_TR_P(BdeMaschBelegtTestDO.COLUMN.TR_P),
		MASCH_BELEGT_TEST_USER_ID(BdeMaschBelegtTestDO.COLUMN.USER_ID),
		MASCH_BELEGT_TEST_WDUP_AG_NR(BdeMaschBelegtTestDO.COLUMN.WDUP_AG_NR),
		MASCH_BELEGT_TEST_WDUP_ID(BdeMaschBelegtTestDO.COLUMN.WDUP_ID),
		MASCH_BELEGT_TEST_WDUP_POS_ID(BdeMaschBelegtTestDO.COLUMN.WDUP_POS_ID),
		MASCH_BELEGT_TST_SCHD_STP_STRT(BdeMaschBelegtTestDO.COLUMN.SCHED_SETUP_START),
		/**
		 * These last two constants delegate to BdeMaschBelegtStationDO.COLUMN, the outer-joined
		 * table.
		 */
		MASCH_BELEGT_ST_ACIVATE_DATE(BdeMaschBelegtStationDO.COLUMN.START_DATE),
		MASCH_BELEGT_ST_WORKSTEP_STATE(BdeMaschBelegtStationDO.COLUMN.WORKSTEP_STATE);

		/**
		 * Java serializes enum constants by name and ignores an explicit serialVersionUID on an
		 * enum type. Renaming a constant is what breaks compatibility, not this value.
		 */
		private static final long serialVersionUID = -6674623077825837063L;
		/**
		 * This is set once by the constructor to the wrapped source column, and every accessor
		 * below delegates to it.
		 */
		ColumnInfo ci;

		COLUMN(ColumnInfo e) {
		    this.ci = e;
		}

		@Override
		public Class getType() {return ci.getType();}

		@Override
		public int getMaxLength() {
		    return ci.getMaxLength();
		}

		/**
		 * A resource id greater than zero yields the localized label from ResourcePool. An id of
		 * zero or below falls back to the constant's own name, for example "KAST_KAP_ID".
		 */
		public @Override
		String toString() {
		    if (ci.getResourceId() > 0) {
		        return ResourcePool.getInstance().getString(ci.getResourceId());
		    }
		    return super.toString();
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
	 * Access method for the Aktiv attribute.
	 *
	 * @return Aktiv
	 */
	public Long getKastAktiv() {
		return this.kastAktiv;
	}

	/**
	 * Access method for the Anlaufdatum attribute.
	 *
	 * @return Anlaufdatum
	 */
	public Date getKastAnlauf() {
		// Date getters return a new Date copied from the stored millis, so a caller changing the
		// result does not alter this object. A null column stays null.
		return this.kastAnlauf != null ? new Date(this.kastAnlauf.getTime()) : null;
	}

	/**
	 * Access method for the ArchivStamp attribute.
	 *
	 * @return ArchivStamp
	 */
	public Date getKastArchivStamp() {
		return this.kastArchivStamp != null ? new Date(this.kastArchivStamp.getTime()) : null;
	}

	/**
	 * Access method for the Auftragscode attribute.
	 *
	 * @return Auftragscode
	 */
	public Long getKastAuftCode() {
		return this.kastAuftCode;
	}

	/**
	 * Access method for the Auslaufdatum attribute.
	 *
	 * @return Auslaufdatum
	 */
	public Date getKastAuslauf() {
		return this.kastAuslauf != null ? new Date(this.kastAuslauf.getTime()) : null;
	}

	/**
	 * Access method for the Barcode attribute.
	 *
	 * @return Barcode
	 */
	public Long getKastBarcode() {
		return this.kastBarcode;
	}

	/**
	 * Access method for the Bauteillöten attribute.
	 *
	 * @return Bauteillöten
	 */
	public String getKastBautLoet() {
		return this.kastBautLoet;
	}

	/**
	 * Access method for the Kapazitätstyp attribute.
	 *
	 * @return Kapazitätstyp
	 */
	public String getKastBdeKapTyp() {
		return this.kastBdeKapTyp;
	}

	/**
	 * Access method for the Sichtbare Leistungen Bautelötzeit attribute.
	 *
	 * @return Sichtbare Leistungen Bautelötzeit
	 */
	public String getKastBtLeistVisible() {
		return this.kastBtLeistVisible;
	}

	/**
	 * Access method for the Minimum Leistungsgrad Bautelötzeit(%) attribute.
	 *
	 * @return Minimum Leistungsgrad Bautelötzeit(%)
	 */
	public Double getKastBtMinProz() {
		return this.kastBtMinProz;
	}

	/**
	 * Access method for the Nominalwert Bautelötzeit(%) attribute.
	 *
	 * @return Nominalwert Bautelötzeit(%)
	 */
	public Double getKastBtNomH() {
		return this.kastBtNomH;
	}

	/**
	 * Access method for the Mandant-ID attribute.
	 *
	 * @return Mandant-ID
	 */
	public Long getKastClientId() {
		return this.kastClientId;
	}

	/**
	 * Access method for the Site-ID attribute.
	 *
	 * @return Site-ID
	 */
	public Long getKastCompanyId() {
		return this.kastCompanyId;
	}

	/**
	 * Access method for the Erzeugungszeitstempel attribute.
	 *
	 * @return Erzeugungszeitstempel
	 */
	public Date getKastCreated() {
		return this.kastCreated != null ? new Date(this.kastCreated.getTime()) : null;
	}

	/**
	 * Access method for the Sichtbare Leistungen Erziehungszeit attribute.
	 *
	 * @return Sichtbare Leistungen Erziehungszeit
	 */
	public String getKastErzLeistVisible() {
		return this.kastErzLeistVisible;
	}

	/**
	 * Access method for the Minimum Leistungsgrad Erziehungszeit(%) attribute.
	 *
	 * @return Minimum Leistungsgrad Erziehungszeit(%)
	 */
	public Double getKastErzMinProz() {
		return this.kastErzMinProz;
	}

	/**
	 * Access method for the Nominalwert Erziehungszeit(%) attribute.
	 *
	 * @return Nominalwert Erziehungszeit(%)
	 */
	public Double getKastErzNomH() {
		return this.kastErzNomH;
	}

	/**
	 * Access method for the E_VON_I attribute.
	 *
	 * @return E_VON_I
	 */
	public Double getKastEVonI() {
		return this.kastEVonI;
	}

	/**
	 * Access method for the Verfahrensanweisung Einstellkontrolle attribute.
	 *
	 * @return Verfahrensanweisung Einstellkontrolle
	 */
	public Long getKastFileIdEsk() {
		return this.kastFileIdEsk;
	}

	/**
	 * Access method for the Verfahrensanweisung Bedienerkontrolle attribute.
	 *
	 * @return Verfahrensanweisung Bedienerkontrolle
	 */
	public Long getKastFileIdKon() {
		return this.kastFileIdKon;
	}

	/**
	 * Access method for the Sichtbare Leistungen im Vermeidbar Kalkulatorisch attribute.
	 *
	 * @return Sichtbare Leistungen im Vermeidbar Kalkulatorisch
	 */
	public String getKastGabVisible() {
		return this.kastGabVisible;
	}

	/**
	 * Access method for the Maximaler zu verwendender Fehlerartencode für AP-Messages attribute.
	 *
	 * @return Maximaler zu verwendender Fehlerartencode für AP-Messages
	 */
	public Long getKastGesamtFehlartCode() {
		return this.kastGesamtFehlartCode;
	}

	/**
	 * Access method for the Kapazität Bezeichnung attribute.
	 *
	 * @return Kapazität Bezeichnung
	 */
	public String getKastKapBez() {
		return this.kastKapBez;
	}

	/**
	 * Access method for the Kapazität-Id attribute.
	 *
	 * @return Kapazität-Id
	 */
	public Long getKastKapId() {
		return this.kastKapId;
	}

	/**
	 * Access method for the Kapazitätsnummer attribute.
	 *
	 * @return Kapazitätsnummer
	 */
	public String getKastKapNr() {
		return this.kastKapNr;
	}

	/**
	 * Entity Method to read the "Kapazität/Fertigungsmittel" enum value
	 * corresponding to the value of "getKapTyp".
	 * Kapazitäts-Typ.
	 *
	 * @return Kapazitätstyp
	 */
	public BdeKastDO.KAPTYP getKastKapTyp() {
		// The stored KAP_TYP flag string is converted through BdeKastDO.KAPTYP.getForFlag rather
		// than returned as is. The result for a flag with no matching constant, or for a null flag
		// on an outer-joined row, depends on getForFlag.
		return BdeKastDO.KAPTYP.getForFlag(this.kastKapTyp);
	}

	/**
	 * Access method for the Benutzer attribute.
	 *
	 * @return Benutzer
	 */
	public Long getKastKapUserId() {
		return this.kastKapUserId;
	}

	/**
	 * Access method for the Kostenstelle attribute.
	 *
	 * @return Kostenstelle
	 */
	public Long getKastKstId() {
		return this.kastKstId;
	}

	/**
	 * Access method for the Max. Sequenzen attribute.
	 *
	 * @return Max. Sequenzen
	 */
	public Long getKastMaxSeq() {
		return this.kastMaxSeq;
	}

	/**
	 * Access method for the Maschinengruppe attribute.
	 *
	 * @return Maschinengruppe
	 */
	public Long getKastMaGrpId() {
		return this.kastMaGrpId;
	}

	/**
	 * Access method for the Messtool OPM attribute.
	 *
	 * @return Messtool OPM
	 */
	public Integer getKastMesstoopm() {
		return this.kastMesstoopm;
	}

	/**
	 * Access method for the Anzahl für Messzyklus attribute.
	 *
	 * @return Anzahl für Messzyklus
	 */
	public Integer getKastMessAnz() {
		return this.kastMessAnz;
	}

	/**
	 * Access method for the Maximale Messfehleranzahl attribute.
	 *
	 * @return Maximale Messfehleranzahl
	 */
	public Integer getKastMessMaxErr() {
		return this.kastMessMaxErr;
	}

	/**
	 * Access method for the Sichtbare Leistungen Messungen attribute.
	 *
	 * @return Sichtbare Leistungen Messungen
	 */
	public String getKastMessVisible() {
		return this.kastMessVisible;
	}

	/**
	 * Access method for the Online attribute.
	 *
	 * @return Online
	 */
	public String getKastOnLine() {
		return this.kastOnLine;
	}

	/**
	 * Access method for the System Time von letzem ping von OPM attribute.
	 *
	 * @return System Time von letzem ping von OPM
	 */
	public Long getKastOpmLastLpid() {
		return this.kastOpmLastLpid;
	}

	/**
	 * Access method for the OPM Status attribute.
	 *
	 * @return OPM Status
	 */
	public Integer getKastOpmStatus() {
		return this.kastOpmStatus;
	}

	/**
	 * Access method for the Passwort attribute.
	 *
	 * @return Passwort
	 */
	public String getKastPassword() {
		return this.kastPassword;
	}

	/**
	 * Access method for the PPM Wert attribute.
	 *
	 * @return PPM Wert
	 */
	public Long getKastPpmWert() {
		return this.kastPpmWert;
	}

	/**
	 * Access method for the Qualitätsstamm beachten attribute.
	 *
	 * @return Qualitätsstamm beachten
	 */
	public String getKastQm() {
		return this.kastQm;
	}

	/**
	 * Access method for the Qziel E von I in % attribute.
	 *
	 * @return Qziel E von I in %
	 */
	public Double getKastQzielEVonI() {
		return this.kastQzielEVonI;
	}

	/**
	 * Access method for the Fehlerrate (FRy) attribute.
	 *
	 * @return Fehlerrate (FRy)
	 */
	public Double getKastQzielFry() {
		return this.kastQzielFry;
	}

	/**
	 * Access method for the GAB oder andere nicht MA-beeinflusbare Qualitätskosten attribute.
	 *
	 * @return GAB oder andere nicht MA-beeinflusbare Qualitätskosten
	 */
	public Double getKastQzielGab() {
		return this.kastQzielGab;
	}

	/**
	 * Access method for the Qualitäts-Zielwert attribute.
	 *
	 * @return Qualitäts-Zielwert
	 */
	public Double getKastQZiel() {
		return this.kastQZiel;
	}

	/**
	 * Access method for the Gleichartige Rekursion attribute.
	 *
	 * @return Gleichartige Rekursion
	 */
	public String getKastRekursion() {
		return this.kastRekursion;
	}

	/**
	 * Access method for the Rüsten möglich attribute.
	 *
	 * @return Rüsten möglich
	 */
	public String getKastRm() {
		return this.kastRm;
	}

	/**
	 * Access method for the Rüsten 100 % attribute.
	 *
	 * @return Rüsten 100 %
	 */
	public String getKastRm100() {
		return this.kastRm100;
	}

	/**
	 * Access method for the Abhängig Sequentiell attribute.
	 *
	 * @return Abhängig Sequentiell
	 */
	public String getKastSequentiell() {
		return this.kastSequentiell;
	}

	/**
	 * Access method for the Änderungszeitstempel attribute.
	 *
	 * @return Änderungszeitstempel
	 */
	public Date getKastStamp() {
		return this.kastStamp != null ? new Date(this.kastStamp.getTime()) : null;
	}

	/**
	 * Access method for the Kapazität EB-Status relevant attribute.
	 *
	 * @return Kapazität EB-Status relevant
	 */
	public String getKastStatusRelevant() {
		return this.kastStatusRelevant;
	}

	/**
	 * Access method for the Therm. Restmenge attribute.
	 *
	 * @return Therm. Restmenge
	 */
	public String getKastTr() {
		return this.kastTr;
	}

	/**
	 * Access method for the Rückstandsmeldungen prüfen attribute.
	 *
	 * @return Rückstandsmeldungen prüfen
	 */
	public Integer getKastUploadCheck() {
		return this.kastUploadCheck;
	}

	/**
	 * Access method for the SAG-Artikel prüfen attribute.
	 *
	 * @return SAG-Artikel prüfen
	 */
	public String getKastUploadSagArtikel() {
		return this.kastUploadSagArtikel;
	}

	/**
	 * Access method for the Benutzer attribute.
	 *
	 * @return Benutzer
	 */
	public String getKastUserId() {
		return this.kastUserId;
	}

	/**
	 * Access method for the Werk-ID attribute.
	 *
	 * @return Werk-ID
	 */
	public Long getKastWerkId() {
		return this.kastWerkId;
	}

	/**
	 * Access method for the x-Position attribute.
	 *
	 * @return x-Position
	 */
	public Double getKastXRef() {
		return this.kastXRef;
	}

	/**
	 * Access method for the y-Position attribute.
	 *
	 * @return y-Position
	 */
	public Double getKastYRef() {
		return this.kastYRef;
	}

	/**
	 * Access method for the ACTIVE attribute.
	 *
	 * @return ACTIVE
	 */
	public Long getMaschBelegtTestActive() {
		// From here on the getters read MASCH_BELEGT_TEST columns, which are all null for a
		// station row without a matching test row.
		return this.maschBelegtTestActive;
	}

	/**
	 * Access method for the Arbeitsgang-Nummer attribute.
	 *
	 * @return Arbeitsgang-Nummer
	 */
	public Integer getMaschBelegtTestAgNr() {
		return this.maschBelegtTestAgNr;
	}

	/**
	 * Access method for the TSJ-Anfangszeit der Belegung attribute.
	 *
	 * @return TSJ-Anfangszeit der Belegung
	 */
	public Date getMaschBelegtTestAnfang() {
		return this.maschBelegtTestAnfang != null ? new Date(this.maschBelegtTestAnfang.getTime()) : null;
	}

	/**
	 * Access method for the Dynamischer Arbeitsschritt attribute.
	 *
	 * @return Dynamischer Arbeitsschritt
	 */
	public Integer getMaschBelegtTestAsDynamic() {
		return this.maschBelegtTestAsDynamic;
	}

	/**
	 * Access method for the Arbeitsschritt-Nummer attribute.
	 *
	 * @return Arbeitsschritt-Nummer
	 */
	public Integer getMaschBelegtTestAsNr() {
		return this.maschBelegtTestAsNr;
	}

	/**
	 * Access method for the Auskoppelportsequenznr attribute.
	 *
	 * @return Auskoppelportsequenznr
	 */
	public Long getMaschBelegtTestAus() {
		return this.maschBelegtTestAus;
	}

	/**
	 * Access method for the Aktuelle Vorgabezeit / Restzeit attribute.
	 *
	 * @return Aktuelle Vorgabezeit / Restzeit
	 */
	public Long getMaschBelegtTestAvo() {
		return this.maschBelegtTestAvo;
	}

	/**
	 * Access method for the BAUT_LOET attribute.
	 *
	 * @return BAUT_LOET
	 */
	public String getMaschBelegtTestBautLoet() {
		return this.maschBelegtTestBautLoet;
	}

	/**
	 * Access method for the BELEGNR attribute.
	 *
	 * @return BELEGNR
	 */
	public Long getMaschBelegtTestBelegnr() {
		return this.maschBelegtTestBelegnr;
	}

	/**
	 * Access method for the Belegungsvariante attribute.
	 *
	 * @return Belegungsvariante
	 */
	public String getMaschBelegtTestBlgVariante() {
		return this.maschBelegtTestBlgVariante;
	}

	/**
	 * Access method for the Fertigungssteuerungs-Id / Charge-Nr attribute.
	 *
	 * @return Fertigungssteuerungs-Id / Charge-Nr
	 */
	public Long getMaschBelegtTestChargeNr() {
		return this.maschBelegtTestChargeNr;
	}

	/**
	 * Access method for the Zeitstempel attribute.
	 *
	 * @return Zeitstempel
	 */
	public Date getMaschBelegtTestCreated() {
		return this.maschBelegtTestCreated != null ? new Date(this.maschBelegtTestCreated.getTime()) : null;
	}

	/**
	 * Access method for the TSJ-Endzeit der Belegung attribute.
	 *
	 * @return TSJ-Endzeit der Belegung
	 */
	public Date getMaschBelegtTestEnde() {
		return this.maschBelegtTestEnde != null ? new Date(this.maschBelegtTestEnde.getTime()) : null;
	}

	/**
	 * Access method for the ERP_GRP_Id attribute.
	 *
	 * @return ERP_GRP_Id
	 */
	public Long getMaschBelegtTestErpGrpId() {
		return this.maschBelegtTestErpGrpId;
	}

	/**
	 * Access method for the Gute Mengeneinheiten attribute.
	 *
	 * @return Gute Mengeneinheiten
	 */
	public Long getMaschBelegtTestGut() {
		return this.maschBelegtTestGut;
	}

	/**
	 * Access method for the MaschBelegtInfoTxt attribute.
	 *
	 * @return MaschBelegtInfoTxt
	 */
	public String getMaschBelegtTestInfoTxt() {
		return this.maschBelegtTestInfoTxt;
	}

	/**
	 * Access method for the KAP_ID attribute.
	 *
	 * @return KAP_ID
	 */
	public Long getMaschBelegtTestKapId() {
		return this.maschBelegtTestKapId;
	}

	/**
	 * Access method for the KAP_ID_QM attribute.
	 *
	 * @return KAP_ID_QM
	 */
	public Long getMaschBelegtTestKapIdQm() {
		return this.maschBelegtTestKapIdQm;
	}

	/**
	 * Access method for the Zahl der Stellen nach dem Komma bei Mengenangaben attribute.
	 *
	 * @return Zahl der Stellen nach dem Komma bei Mengenangaben
	 */
	public Integer getMaschBelegtTestLageZnChar() {
		return this.maschBelegtTestLageZnChar;
	}

	/**
	 * Access method for the Mengeneinheit ME attribute.
	 *
	 * @return Mengeneinheit ME
	 */
	public Long getMaschBelegtTestMe() {
		return this.maschBelegtTestMe;
	}

	/**
	 * Access method for the Mengeneinheiten, die an das Auskoppelspeicher übergeben wurden attribute.
	 *
	 * @return Mengeneinheiten, die an das Auskoppelspeicher übergeben wurden
	 */
	public Long getMaschBelegtTestMeAus() {
		return this.maschBelegtTestMeAus;
	}

	/**
	 * Access method for the Vorgabe-Mengeneinheiten attribute.
	 *
	 * @return Vorgabe-Mengeneinheiten
	 */
	public Long getMaschBelegtTestMeOffen() {
		return this.maschBelegtTestMeOffen;
	}

	/**
	 * Access method for the NA attribute.
	 *
	 * @return NA
	 */
	public Long getMaschBelegtTestNa() {
		return this.maschBelegtTestNa;
	}

	/**
	 * Access method for the Nachfolgender Arbeitsschritt attribute.
	 *
	 * @return Nachfolgender Arbeitsschritt
	 */
	public Integer getMaschBelegtTestNextAs() {
		return this.maschBelegtTestNextAs;
	}

	/**
	 * Access method for the Nachfolgender Arbeitsschritt rüsten möglich attribute.
	 *
	 * @return Nachfolgender Arbeitsschritt rüsten möglich
	 */
	public Integer getMaschBelegtTestNextAsRm() {
		return this.maschBelegtTestNextAsRm;
	}

	/**
	 * Access method for the Nutzen attribute.
	 *
	 * @return Nutzen
	 */
	public Integer getMaschBelegtTestNutzen() {
		return this.maschBelegtTestNutzen;
	}

	/**
	 * Access method for the Vorhergehender Arbeitsschritt attribute.
	 *
	 * @return Vorhergehender Arbeitsschritt
	 */
	public Integer getMaschBelegtTestPrevAs() {
		return this.maschBelegtTestPrevAs;
	}

	/**
	 * Access method for the Vorhergehender Arbeitsschritt rüsten möglich attribute.
	 *
	 * @return Vorhergehender Arbeitsschritt rüsten möglich
	 */
	public Integer getMaschBelegtTestPrevAsRm() {
		return this.maschBelegtTestPrevAsRm;
	}

	/**
	 * Access method for the Rüsten möglich attribute.
	 *
	 * @return Rüsten möglich
	 */
	public String getMaschBelegtTestRm() {
		return this.maschBelegtTestRm;
	}

	/**
	 * Access method for the RM_100 (nur für DB2 notwendig) attribute.
	 *
	 * @return RM_100 (nur für DB2 notwendig)
	 */
	public String getMaschBelegtTestRm100() {
		return this.maschBelegtTestRm100;
	}

	/**
	 * Access method for the RM_KEN attribute.
	 *
	 * @return RM_KEN
	 */
	public String getMaschBelegtTestRmKen() {
		return this.maschBelegtTestRmKen;
	}

	/**
	 * Access method for the Erforderlichdes Rüstmittel attribute.
	 *
	 * @return Erforderlichdes Rüstmittel
	 */
	public Integer getMaschBelegtTestRqrdQpmnt() {
		return this.maschBelegtTestRqrdQpmnt;
	}

	/**
	 * Access method for the Rüstflag attribute.
	 *
	 * @return Rüstflag
	 */
	public String getMaschBelegtTestRuestflag() {
		return this.maschBelegtTestRuestflag;
	}

	/**
	 * Access method for the Operation geplant End time attribute.
	 *
	 * @return Operation geplant End time
	 */
	public Date getMaschBelegtTestSchdRnNd() {
		return this.maschBelegtTestSchdRnNd != null ? new Date(this.maschBelegtTestSchdRnNd.getTime()) : null;
	}

	/**
	 * Access method for the Operation geplant Anfangszeit attribute.
	 *
	 * @return Operation geplant Anfangszeit
	 */
	public Date getMaschBelegtTestSchdRnStrt() {
		return this.maschBelegtTestSchdRnStrt != null ? new Date(this.maschBelegtTestSchdRnStrt.getTime()) : null;
	}

	/**
	 * Access method for the Geplantes Flag attribute.
	 *
	 * @return Geplantes Flag
	 */
	public String getMaschBelegtTestScheduled() {
		return this.maschBelegtTestScheduled;
	}

	/**
	 * Access method for the Änderungszeitstempel attribute.
	 *
	 * @return Änderungszeitstempel
	 */
	public Date getMaschBelegtTestStamp() {
		return this.maschBelegtTestStamp != null ? new Date(this.maschBelegtTestStamp.getTime()) : null;
	}

	/**
	 * Access method for the Strangnummer attribute.
	 *
	 * @return Strangnummer
	 */
	public Long getMaschBelegtTestStrangNr() {
		return this.maschBelegtTestStrangNr;
	}

	/**
	 * Access method for the TE_M attribute.
	 *
	 * @return TE_M
	 */
	public Long getMaschBelegtTestTeM() {
		return this.maschBelegtTestTeM;
	}

	/**
	 * Access method for the TE_P attribute.
	 *
	 * @return TE_P
	 */
	public Long getMaschBelegtTestTeP() {
		return this.maschBelegtTestTeP;
	}

	/**
	 * Access method for the Trennlogikflag attribute.
	 *
	 * @return Trennlogikflag
	 */
	public Integer getMaschBelegtTestTrennflag() {
		return this.maschBelegtTestTrennflag;
	}

	/**
	 * Access method for the TR_M attribute.
	 *
	 * @return TR_M
	 */
	public Long getMaschBelegtTestTrM() {
		return this.maschBelegtTestTrM;
	}

	/**
	 * Access method for the TR_P attribute.
	 *
	 * @return TR_P
	 */
	public Long getMaschBelegtTestTrP() {
		return this.maschBelegtTestTrP;
	}

	/**
	 * Access method for the MaschBelegtUserId attribute.
	 *
	 * @return MaschBelegtUserId
	 */
	public String getMaschBelegtTestUserId() {
		return this.maschBelegtTestUserId;
	}

	/**
	 * Access method for the Arbeitsgang-Nummer attribute.
	 *
	 * @return Arbeitsgang-Nummer
	 */
	public Integer getMaschBelegtTestWdupAgNr() {
		return this.maschBelegtTestWdupAgNr;
	}

	/**
	 * Access method for the WDUP_ID attribute.
	 *
	 * @return WDUP_ID
	 */
	public Long getMaschBelegtTestWdupId() {
		return this.maschBelegtTestWdupId;
	}

	/**
	 * Access method for the WDUP_POS_ID attribute.
	 *
	 * @return WDUP_POS_ID
	 */
	public Long getMaschBelegtTestWdupPosId() {
		return this.maschBelegtTestWdupPosId;
	}

	/**
	 * Access method for the Rüsten geplant Anfangszeit attribute.
	 *
	 * @return Rüsten geplant Anfangszeit
	 */
	public Date getMaschBelegtTstSchdStpStrt() {
		return this.maschBelegtTstSchdStpStrt != null ? new Date(this.maschBelegtTstSchdStpStrt.getTime()) : null;
	}

	/**
	 * Access method for the Aktivierungsdatum des Fertigauftrags attribute.
	 *
	 * @return Aktivierungsdatum des Fertigauftrags
	 */
	public Date getMaschBelegtStationActivateDate() {
		// This is copied like the other dates. It is taken from MASCH_BELEGT_STATION START_DATE,
		// so it can be set even when every test and KAST value is null.
		return this.maschBelegtStationActivateDate != null ? new Date(this.maschBelegtStationActivateDate.getTime()) : null;
	}

	/**
	 * Access method for the WORKSTEP_STATE attribute.
	 *
	 * @return WORKSTEP_STATE
	 */
	public String getMaschBelegtStationWorkstepState() {
		return this.maschBelegtStationWorkstepState;
	}


}
