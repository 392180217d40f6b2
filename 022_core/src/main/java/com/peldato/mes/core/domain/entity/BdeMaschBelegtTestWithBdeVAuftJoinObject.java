/*
 * Maps one row of a join between the BDE.V_AUFT view and the BDE.MASCH_BELEGT_TEST table onto a
 * read-only Java object, one field per selected column. The class-level @Join annotation names
 * both sources and the CHARGE_NR condition. Each field's @Column annotation gives the source
 * table, the bare column name in columnDefinition and a table-prefixed alias in name. The nested
 * COLUMN enum repeats those aliases as constants and passes type, length, nullability and
 * resource-id questions on to the column enums of BdeVAuftDO and BdeMaschBelegtTestDO. The getters
 * only read: Date values come back as fresh copies, and one Integer is turned into a Boolean.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * V_AUFT is the base table, and MASCH_BELEGT_TEST is attached to it by equal CHARGE_NR values.
 * Where a row matches, the CHARGE_NR read from either side holds the same number. If the join
 * condition changes, the chargeNr and maschBelegtTestChargeNr fields may stop agreeing, and
 * callers that treat them as interchangeable would then be wrong.
 */
@Join(baseTable = 
		@JoinBaseTable(schema = "BDE", name = "V_AUFT"),
joinTables =
	@JoinTableInfo(schema = "BDE", name = "MASCH_BELEGT_TEST",
		condition="V_AUFT.CHARGE_NR = MASCH_BELEGT_TEST.CHARGE_NR") )
public class BdeMaschBelegtTestWithBdeVAuftJoinObject implements Serializable,DO {

    /**
     * The explicit serialVersionUID decides whether a stream holding an older serialized instance
     * still loads, instead of a value computed from the field list. Adding or removing fields
     * therefore does not by itself break deserialization. Change this number only when old
     * serialized forms should be rejected.
     */
    private static final long serialVersionUID = 1428265L;

	/**
	 * In this mapping, columnDefinition carries the physical column name and name carries the
	 * alias, which is always the table name, an underscore and the column name. chargeNr is the
	 * V_AUFT side of the join key. Its alias V_AUFT_CHARGE_NR stays distinct from
	 * MASCH_BELEGT_TEST_CHARGE_NR even though both tables name the column CHARGE_NR.
	 */
	@Column(table = "V_AUFT", columnDefinition = "CHARGE_NR", name="V_AUFT_CHARGE_NR" )
	private Long chargeNr;
	@Column(table = "V_AUFT", columnDefinition = "CHARGE_EXT", name = "V_AUFT_CHARGE_EXT")
	private String chargeExt;
	@Column(table = "V_AUFT", columnDefinition = "CHARGE_BEZ", name = "V_AUFT_CHARGE_BEZ")
	private String chargeBez;
	@Column(table = "V_AUFT", columnDefinition = "FART", name = "V_AUFT_FART")
	private String fart;
	@Column(table = "V_AUFT", columnDefinition = "AUFTRAGSART", name = "V_AUFT_AUFTRAGSART")
	private String auftragsart;
	@Column(table = "V_AUFT", columnDefinition = "OBJECT_ID", name = "V_AUFT_OBJECT_ID")
	private Long objectId;
	@Column(table = "V_AUFT", columnDefinition = "ARTIKEL", name = "V_AUFT_ARTIKEL")
	private String artikel;
	@Column(table = "V_AUFT", columnDefinition = "LP", name = "V_AUFT_LP")
	private String lp;
	@Column(table = "V_AUFT", columnDefinition = "LP_ID", name = "V_AUFT_LP_ID")
	private Long lpId;
	@Column(table = "V_AUFT", columnDefinition = "WDUP_ID", name = "V_AUFT_WDUP_ID")
	private Long wdupId;
	/**
	 * ME exists in both joined tables. Only the V_AUFT_ and MASCH_BELEGT_TEST_ alias prefixes keep
	 * this field apart from maschBelegtTestMe. The same holds for NUTZEN, ME_AUS and WDUP_ID, so
	 * any new field for a column name shared by both tables needs its own prefixed alias.
	 */
	@Column(table = "V_AUFT", columnDefinition = "ME", name = "V_AUFT_ME")
	private Long me;
	@Column(table = "V_AUFT", columnDefinition = "ART_PRODUKT_AUSGABE", name = "V_AUFT_ART_PRODUKT_AUSGABE")
	private String artProduktAusgabe;
	@Column(table = "V_AUFT", columnDefinition = "ART_STK_VERS", name = "V_AUFT_ART_STK_VERS")
	private Long artStkVers;
	@Column(table = "V_AUFT", columnDefinition = "ART_FART", name = "V_AUFT_ART_FART")
	private Long artFart;
	@Column(table = "V_AUFT", columnDefinition = "WA_TYP", name = "V_AUFT_WA_TYP")
	private Long waTyp;
	@Column(table = "V_AUFT", columnDefinition = "B_ART", name = "V_AUFT_B_ART")
	private Long bArt;
	/**
	 * Integer here, and also Integer in maschBelegtTestNutzen, which reads the NUTZEN column of
	 * the other table. Keep the types in step with BdeVAuftDO.COLUMN.NUTZEN, whose getType the
	 * enum below reports for this alias.
	 */
	@Column(table = "V_AUFT", columnDefinition = "NUTZEN", name = "V_AUFT_NUTZEN")
	private Integer nutzen;
	@Column(table = "V_AUFT", columnDefinition = "NUTZEN_FLG", name = "V_AUFT_NUTZEN_FLG")
	private String nutzenFlg;
	@Column(table = "V_AUFT", columnDefinition = "ME_TE", name = "V_AUFT_ME_TE")
	private Double meTe;
	@Column(table = "V_AUFT", columnDefinition = "BEST", name = "V_AUFT_BEST")
	private Double best;
	/**
	 * TemporalType.TIMESTAMP asks for date and time of day to be kept together, so two values on
	 * the same calendar day still compare by their time.
	 */
	@Column(table = "V_AUFT", columnDefinition = "SKSL_ART_STG", name = "V_AUFT_SKSL_ART_STG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date skslArtStg;
	@Column(table = "V_AUFT", columnDefinition = "FART_ART_STG", name = "V_AUFT_FART_ART_STG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fartArtStg;
	@Column(table = "V_AUFT", columnDefinition = "SKSL_ART_FRT", name = "V_AUFT_SKSL_ART_FRT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date skslArtFrt;
	@Column(table = "V_AUFT", columnDefinition = "HOST_ART_VER", name = "V_AUFT_HOST_ART_VER")
	private String hostArtVer;
	@Column(table = "V_AUFT", columnDefinition = "REPRO", name = "V_AUFT_REPRO")
	private String repro;
	@Column(table = "V_AUFT", columnDefinition = "BEGL_NR", name = "V_AUFT_BEGL_NR")
	private String beglNr;
	@Column(table = "V_AUFT", columnDefinition = "LAGER", name = "V_AUFT_LAGER")
	private String lager;
	@Column(table = "V_AUFT", columnDefinition = "BEA_STATUS", name = "V_AUFT_BEA_STATUS")
	private String beaStatus;
	@Column(table = "V_AUFT", columnDefinition = "START_DATE", name = "V_AUFT_START_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date startDate;
	@Column(table = "V_AUFT", columnDefinition = "END_DATE", name = "V_AUFT_END_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date endDate;
	@Column(table = "V_AUFT", columnDefinition = "MAGDRUCK_DATE", name = "V_AUFT_MAGDRUCK_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date magdruckDate;
	@Column(table = "V_AUFT", columnDefinition = "SNR_VON", name = "V_AUFT_SNR_VON")
	private String snrVon;
	@Column(table = "V_AUFT", columnDefinition = "SNR_BIS", name = "V_AUFT_SNR_BIS")
	private String snrBis;
	@Column(table = "V_AUFT", columnDefinition = "CHARGE_CREATED", name = "V_AUFT_CHARGE_CREATED")
	@Temporal(TemporalType.TIMESTAMP)
	private Date chargeCreated;
	@Column(table = "V_AUFT", columnDefinition = "WA_NR", name = "V_AUFT_WA_NR")
	private Long waNr;
	@Column(table = "V_AUFT", columnDefinition = "WA_EXT", name = "V_AUFT_WA_EXT")
	private String waExt;
	@Column(table = "V_AUFT", columnDefinition = "PARENT_CHARGE_ID", name = "V_AUFT_PARENT_CHARGE_ID")
	private Long parentChargeId;
	@Column(table = "V_AUFT", columnDefinition = "CUST_ID", name = "V_AUFT_CUST_ID")
	private Long custId;
	@Column(table = "V_AUFT", columnDefinition = "UPDATE_DATE", name = "V_AUFT_UPDATE_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateDate;
	@Column(table = "V_AUFT", columnDefinition = "SNR_ANZ", name = "V_AUFT_SNR_ANZ")
	private Long snrAnz;
	@Column(table = "V_AUFT", columnDefinition = "STAG", name = "V_AUFT_STAG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stag;
	@Column(table = "V_AUFT", columnDefinition = "LTAG", name = "V_AUFT_LTAG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ltag;
	@Column(table = "V_AUFT", columnDefinition = "CHARGE_STAMP", name = "V_AUFT_CHARGE_STAMP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date chargeStamp;
	@Column(table = "V_AUFT", columnDefinition = "PPS_AUFT_CREATED", name = "V_AUFT_PPS_AUFT_CREATED")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ppsAuftCreated;
	@Column(table = "V_AUFT", columnDefinition = "PPS_AUFT_STAMP", name = "V_AUFT_PPS_AUFT_STAMP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ppsAuftStamp;
	@Column(table = "V_AUFT", columnDefinition = "PPS_AUFT_STATUS_A", name = "V_AUFT_PPS_AUFT_STATUS_A")
	private String ppsAuftStatusA;
	@Column(table = "V_AUFT", columnDefinition = "PPS_AUFT_STATUS_B", name = "V_AUFT_PPS_AUFT_STATUS_B")
	private String ppsAuftStatusB;
	@Column(table = "V_AUFT", columnDefinition = "MEH", name = "V_AUFT_MEH")
	private Long meh;
	@Column(table = "V_AUFT", columnDefinition = "PPS_AUFT_CHANGE_DATE", name = "V_AUFT_PPS_AUFT_CHANGE_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ppsAuftChangeDate;
	@Column(table = "V_AUFT", columnDefinition = "BEDARF_ID", name = "V_AUFT_BEDARF_ID")
	private Long bedarfId;
	@Column(table = "V_AUFT", columnDefinition = "MRP_MAT_RUEST", name = "V_AUFT_MRP_MAT_RUEST")
	private Integer mrpMatRuest;
	@Column(table = "V_AUFT", columnDefinition = "LAST_MRP_RUN", name = "V_AUFT_LAST_MRP_RUN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastMrpRun;
	@Column(table = "V_AUFT", columnDefinition = "MINCALCSTAG", name = "V_AUFT_MINCALCSTAG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date mincalcstag;
	@Column(table = "V_AUFT", columnDefinition = "INDEX1", name = "V_AUFT_INDEX1")
	private String index1;
	@Column(table = "V_AUFT", columnDefinition = "INDEX2", name = "V_AUFT_INDEX2")
	private String index2;
	@Column(table = "V_AUFT", columnDefinition = "INDEX3", name = "V_AUFT_INDEX3")
	private String index3;
	@Column(table = "V_AUFT", columnDefinition = "INDEX4", name = "V_AUFT_INDEX4")
	private String index4;
	@Column(table = "V_AUFT", columnDefinition = "INDEX5", name = "V_AUFT_INDEX5")
	private String index5;
	@Column(table = "V_AUFT", columnDefinition = "RETROGRAD", name = "V_AUFT_RETROGRAD")
	private Integer retrograd;
	@Column(table = "V_AUFT", columnDefinition = "WERK_ID", name = "V_AUFT_WERK_ID")
	private Long werkId;
	@Column(table = "V_AUFT", columnDefinition = "COMPANY_ID", name = "V_AUFT_COMPANY_ID")
	private Long companyId;
	@Column(table = "V_AUFT", columnDefinition = "CLIENT_ID", name = "V_AUFT_CLIENT_ID")
	private Long clientId;
	@Column(table = "V_AUFT", columnDefinition = "BEMERKUNG", name = "V_AUFT_BEMERKUNG")
	private String bemerkung;
	@Column(table = "V_AUFT", columnDefinition = "STK_CHECK_FLAG", name = "V_AUFT_STK_CHECK_FLAG")
	private Integer stkCheckFlag;
	@Column(table = "V_AUFT", columnDefinition = "WDUP_CHECK_FLAG", name = "V_AUFT_WDUP_CHECK_FLAG")
	private Integer wdupCheckFlag;
	@Column(table = "V_AUFT", columnDefinition = "STK_MODE", name = "V_AUFT_STK_MODE")
	private Integer stkMode;
	@Column(table = "V_AUFT", columnDefinition = "ME_GUT", name = "V_AUFT_ME_GUT")
	private Long meGut;
	@Column(table = "V_AUFT", columnDefinition = "ME_AUS", name = "V_AUFT_ME_AUS")
	private Long meAus;
	@Column(table = "V_AUFT", columnDefinition = "REQNUM", name = "V_AUFT_REQNUM")
	private Long reqnum;
	@Column(table = "V_AUFT", columnDefinition = "PARENT_WA_NR", name = "V_AUFT_PARENT_WA_NR")
	private Long parentWaNr;
	@Column(table = "V_AUFT", columnDefinition = "TOP_WA_NR", name = "V_AUFT_TOP_WA_NR")
	private Long topWaNr;
	/**
	 * Held as the raw Integer, but no getVAuft getter returns it. Callers see it only as a Boolean
	 * through isHasAuftragsnetz, so code that needs the stored number must add its own accessor.
	 */
	@Column(table = "V_AUFT", columnDefinition = "HAS_AUFTRAGSNETZ", name = "V_AUFT_HAS_AUFTRAGSNETZ")
	private Integer hasAuftragsnetz;
	@Column(table = "V_AUFT", columnDefinition = "ME_FAKTOR_PARENT", name = "V_AUFT_ME_FAKTOR_PARENT")
	private Double meFaktorParent;
	@Column(table = "V_AUFT", columnDefinition = "SATTRIB1", name = "V_AUFT_SATTRIB1")
	private String sattrib1;
	@Column(table = "V_AUFT", columnDefinition = "SATTRIB2", name = "V_AUFT_SATTRIB2")
	private String sattrib2;
	@Column(table = "V_AUFT", columnDefinition = "SATTRIB3", name = "V_AUFT_SATTRIB3")
	private String sattrib3;
	@Column(table = "V_AUFT", columnDefinition = "NATTRIB1", name = "V_AUFT_NATTRIB1")
	private Double nattrib1;
	@Column(table = "V_AUFT", columnDefinition = "NATTRIB2", name = "V_AUFT_NATTRIB2")
	private Double nattrib2;
	@Column(table = "V_AUFT", columnDefinition = "NATTRIB3", name = "V_AUFT_NATTRIB3")
	private Double nattrib3;
	@Column(table = "V_AUFT", columnDefinition = "PARENT_WA_EXT", name = "V_AUFT_PARENT_WA_EXT")
	private String parentWaExt;
	@Column(table = "V_AUFT", columnDefinition = "WO_TXT_CODE", name = "V_AUFT_WO_TXT_CODE")
	private Long woTxtCode;
	@Column(table = "V_AUFT", columnDefinition = "WO_TXT_STAMP", name = "V_AUFT_WO_TXT_STAMP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date woTxtStamp;
	@Column(table = "V_AUFT", columnDefinition = "SATTRIB4", name = "V_AUFT_SATTRIB4")
	private String sattrib4;
	@Column(table = "V_AUFT", columnDefinition = "SATTRIB5", name = "V_AUFT_SATTRIB5")
	private String sattrib5;
	@Column(table = "V_AUFT", columnDefinition = "SATTRIB6", name = "V_AUFT_SATTRIB6")
	private String sattrib6;
	@Column(table = "V_AUFT", columnDefinition = "NATTRIB4", name = "V_AUFT_NATTRIB4")
	private Double nattrib4;
	@Column(table = "V_AUFT", columnDefinition = "EARLIEST_STAG", name = "V_AUFT_EARLIEST_STAG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date earliestStag;
	@Column(table = "V_AUFT", columnDefinition = "EARLIEST_LTAG", name = "V_AUFT_EARLIEST_LTAG")
	@Temporal(TemporalType.TIMESTAMP)
	private Date earliestLtag;
	@Column(table = "V_AUFT", columnDefinition = "PPS_AUFT_ME", name = "V_AUFT_PPS_AUFT_ME")
	private Long ppsAuftMe;
	@Column(table = "V_AUFT", columnDefinition = "DYNAMIC_WO_QTY", name = "V_AUFT_DYNAMIC_WO_QTY")
	private Integer dynamicWoQty;
	@Column(table = "V_AUFT", columnDefinition = "ERP_CHANGE_NO", name = "V_AUFT_ERP_CHANGE_NO")
	private String erpChangeNo;
	@Column(table = "V_AUFT", columnDefinition = "FRTG_STEUER_ID", name = "V_AUFT_FRTG_STEUER_ID")
	private Long frtgSteuerId;
	@Column(table = "V_AUFT", columnDefinition = "WDUP_VERS", name = "V_AUFT_WDUP_VERS")
	private Integer wdupVers;
	@Column(table = "V_AUFT", columnDefinition = "ERP_CHANGE_FLAG", name = "V_AUFT_ERP_CHANGE_FLAG")
	private Long erpChangeFlag;
	@Column(table = "V_AUFT", columnDefinition = "ORDER_TYPE_ID", name = "V_AUFT_ORDER_TYPE_ID")
	private String orderTypeId;
	@Column(table = "V_AUFT", columnDefinition = "HAS_SERVICE_MESSAGE", name = "V_AUFT_HAS_SERVICE_MESSAGE")
	private Integer hasServiceMessage;
	@Column(table = "V_AUFT", columnDefinition = "AP_TYP", name = "V_AUFT_AP_TYP")
	private String apTyp;
	@Column(table = "V_AUFT", columnDefinition = "SNR_VERGABE", name = "V_AUFT_SNR_VERGABE")
	private Integer snrVergabe;
	
	/**
	 * From here on the fields come from MASCH_BELEGT_TEST and carry the MASCH_BELEGT_TEST_ alias
	 * prefix. The name attribute is listed first in these annotations, but the meaning is the same
	 * as in the V_AUFT block above.
	 */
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
	/**
	 * The MASCH_BELEGT_TEST side of the join key. For matched rows it equals chargeNr, since the
	 * join condition compares exactly these two columns.
	 */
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
	/**
	 * The alias does not repeat the column name: the physical column is REQUIRED_EQUIPMENT, while
	 * the alias and the enum constant use the shortened MASCH_BELEGT_TEST_RQRD_QPMNT. A search for
	 * the column name will not find this alias, so both spellings must be changed together.
	 */
	@Column(name = "MASCH_BELEGT_TEST_RQRD_QPMNT", table = "MASCH_BELEGT_TEST", columnDefinition = "REQUIRED_EQUIPMENT")
	private Integer maschBelegtTestRqrdQpmnt;
	@Column(name = "MASCH_BELEGT_TEST_RUESTFLAG", table = "MASCH_BELEGT_TEST", columnDefinition = "RUESTFLAG")
	private String maschBelegtTestRuestflag;
	/**
	 * Shortened alias for the SCHED_RUN_END column. The enum constant MASCH_BELEGT_TEST_SCHD_RN_ND
	 * uses the same shortened spelling, and the two must stay identical.
	 */
	@Column(name = "MASCH_BELEGT_TEST_SCHD_RN_ND", table = "MASCH_BELEGT_TEST", columnDefinition = "SCHED_RUN_END")
	private Date maschBelegtTestSchdRnNd;
	/**
	 * Shortened alias for SCHED_RUN_START, which pairs with maschBelegtTestSchdRnNd above as the
	 * scheduled run's start and end columns.
	 */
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
	/**
	 * Both the alias and the field name shorten TEST to TST, and the column is SCHED_SETUP_START.
	 * The getter getMaschBelegtTstSchdStpStrt and the enum constant MASCH_BELEGT_TST_SCHD_STP_STRT
	 * keep this spelling, so renaming one without the others breaks the match by name.
	 */
	@Column(name = "MASCH_BELEGT_TST_SCHD_STP_STRT", table = "MASCH_BELEGT_TEST", columnDefinition = "SCHED_SETUP_START")
	private Date maschBelegtTstSchdStpStrt;

	/**
	 * Column descriptors for the joined row. Each constant is named after a field's alias and
	 * wraps the matching constant of BdeVAuftDO.COLUMN or BdeMaschBelegtTestDO.COLUMN, so type,
	 * maximum length, nullability and resource id are defined once in the single-table enums. The
	 * V_AUFT constants come first, then the MASCH_BELEGT_TEST ones. Their order here differs from
	 * the field order, so code that relies on values() or ordinal() gets this order.
	 */
	public enum COLUMN implements ColumnInfo	{

		// COLUMNS FROM V_AUFT

		V_AUFT_AP_TYP(BdeVAuftDO.COLUMN.AP_TYP),
		V_AUFT_ART_FART(BdeVAuftDO.COLUMN.ART_FART),
		V_AUFT_ARTIKEL(BdeVAuftDO.COLUMN.ARTIKEL),
		V_AUFT_ART_PRODUKT_AUSGABE(BdeVAuftDO.COLUMN.ART_PRODUKT_AUSGABE),
		V_AUFT_ART_STK_VERS(BdeVAuftDO.COLUMN.ART_STK_VERS),
		V_AUFT_AUFTRAGSART(BdeVAuftDO.COLUMN.AUFTRAGSART),
		V_AUFT_B_ART(BdeVAuftDO.COLUMN.B_ART),
		V_AUFT_BEA_STATUS(BdeVAuftDO.COLUMN.BEA_STATUS),
		V_AUFT_BEDARF_ID(BdeVAuftDO.COLUMN.BEDARF_ID),
		V_AUFT_BEGL_NR(BdeVAuftDO.COLUMN.BEGL_NR),
		V_AUFT_BEMERKUNG(BdeVAuftDO.COLUMN.BEMERKUNG),
		V_AUFT_BEST(BdeVAuftDO.COLUMN.BEST),
		V_AUFT_CHARGE_BEZ(BdeVAuftDO.COLUMN.CHARGE_BEZ),
		V_AUFT_CHARGE_CREATED(BdeVAuftDO.COLUMN.CHARGE_CREATED),
		V_AUFT_CHARGE_EXT(BdeVAuftDO.COLUMN.CHARGE_EXT),
		V_AUFT_CHARGE_NR(BdeVAuftDO.COLUMN.CHARGE_NR),
		V_AUFT_CHARGE_STAMP(BdeVAuftDO.COLUMN.CHARGE_STAMP),
		V_AUFT_CLIENT_ID(BdeVAuftDO.COLUMN.CLIENT_ID),
		V_AUFT_COMPANY_ID(BdeVAuftDO.COLUMN.COMPANY_ID),
		V_AUFT_CUST_ID(BdeVAuftDO.COLUMN.CUST_ID),
		V_AUFT_DYNAMIC_WO_QTY(BdeVAuftDO.COLUMN.DYNAMIC_WO_QTY),
		V_AUFT_EARLIEST_LTAG(BdeVAuftDO.COLUMN.EARLIEST_LTAG),
		V_AUFT_EARLIEST_STAG(BdeVAuftDO.COLUMN.EARLIEST_STAG),
		V_AUFT_END_DATE(BdeVAuftDO.COLUMN.END_DATE),
		V_AUFT_ERP_CHANGE_FLAG(BdeVAuftDO.COLUMN.ERP_CHANGE_FLAG),
		V_AUFT_ERP_CHANGE_NO(BdeVAuftDO.COLUMN.ERP_CHANGE_NO),
		V_AUFT_FART(BdeVAuftDO.COLUMN.FART),
		V_AUFT_FART_ART_STG(BdeVAuftDO.COLUMN.FART_ART_STG),
		V_AUFT_FRTG_STEUER_ID(BdeVAuftDO.COLUMN.FRTG_STEUER_ID),
		V_AUFT_HAS_AUFTRAGSNETZ(BdeVAuftDO.COLUMN.HAS_AUFTRAGSNETZ),
		V_AUFT_HAS_SERVICE_MESSAGE(BdeVAuftDO.COLUMN.HAS_SERVICE_MESSAGE),
		V_AUFT_HOST_ART_VER(BdeVAuftDO.COLUMN.HOST_ART_VER),
		V_AUFT_INDEX1(BdeVAuftDO.COLUMN.INDEX1),
		V_AUFT_INDEX2(BdeVAuftDO.COLUMN.INDEX2),
		V_AUFT_INDEX3(BdeVAuftDO.COLUMN.INDEX3),
		V_AUFT_INDEX4(BdeVAuftDO.COLUMN.INDEX4),
		V_AUFT_INDEX5(BdeVAuftDO.COLUMN.INDEX5),
		V_AUFT_LAGER(BdeVAuftDO.COLUMN.LAGER),
		V_AUFT_LAST_MRP_RUN(BdeVAuftDO.COLUMN.LAST_MRP_RUN),
		V_AUFT_LP(BdeVAuftDO.COLUMN.LP),
		V_AUFT_LP_ID(BdeVAuftDO.COLUMN.LP_ID),
		V_AUFT_LTAG(BdeVAuftDO.COLUMN.LTAG),
		V_AUFT_MAGDRUCK_DATE(BdeVAuftDO.COLUMN.MAGDRUCK_DATE),
		V_AUFT_ME(BdeVAuftDO.COLUMN.ME),
		V_AUFT_ME_AUS(BdeVAuftDO.COLUMN.ME_AUS),
		V_AUFT_ME_FAKTOR_PARENT(BdeVAuftDO.COLUMN.ME_FAKTOR_PARENT),
		V_AUFT_ME_GUT(BdeVAuftDO.COLUMN.ME_GUT),
		V_AUFT_MEH(BdeVAuftDO.COLUMN.MEH),
		V_AUFT_ME_TE(BdeVAuftDO.COLUMN.ME_TE),
		V_AUFT_MINCALCSTAG(BdeVAuftDO.COLUMN.MINCALCSTAG),
		V_AUFT_MRP_MAT_RUEST(BdeVAuftDO.COLUMN.MRP_MAT_RUEST),
		V_AUFT_NATTRIB1(BdeVAuftDO.COLUMN.NATTRIB1),
		V_AUFT_NATTRIB2(BdeVAuftDO.COLUMN.NATTRIB2),
		V_AUFT_NATTRIB3(BdeVAuftDO.COLUMN.NATTRIB3),
		V_AUFT_NATTRIB4(BdeVAuftDO.COLUMN.NATTRIB4),
		V_AUFT_NUTZEN(BdeVAuftDO.COLUMN.NUTZEN),
		V_AUFT_NUTZEN_FLG(BdeVAuftDO.COLUMN.NUTZEN_FLG),
		V_AUFT_OBJECT_ID(BdeVAuftDO.COLUMN.OBJECT_ID),
		V_AUFT_ORDER_TYPE_ID(BdeVAuftDO.COLUMN.ORDER_TYPE_ID),
		V_AUFT_PARENT_CHARGE_ID(BdeVAuftDO.COLUMN.PARENT_CHARGE_ID),
		V_AUFT_PARENT_WA_EXT(BdeVAuftDO.COLUMN.PARENT_WA_EXT),
		V_AUFT_PARENT_WA_NR(BdeVAuftDO.COLUMN.PARENT_WA_NR),
		V_AUFT_PPS_AUFT_CHANGE_DATE(BdeVAuftDO.COLUMN.PPS_AUFT_CHANGE_DATE),
		V_AUFT_PPS_AUFT_CREATED(BdeVAuftDO.COLUMN.PPS_AUFT_CREATED),
		V_AUFT_PPS_AUFT_ME(BdeVAuftDO.COLUMN.PPS_AUFT_ME),
		V_AUFT_PPS_AUFT_STAMP(BdeVAuftDO.COLUMN.PPS_AUFT_STAMP),
		V_AUFT_PPS_AUFT_STATUS_A(BdeVAuftDO.COLUMN.PPS_AUFT_STATUS_A),
		V_AUFT_PPS_AUFT_STATUS_B(BdeVAuftDO.COLUMN.PPS_AUFT_STATUS_B),
		V_AUFT_REPRO(BdeVAuftDO.COLUMN.REPRO),
		V_AUFT_REQNUM(BdeVAuftDO.COLUMN.REQNUM),
		V_AUFT_RETROGRAD(BdeVAuftDO.COLUMN.RETROGRAD),
		V_AUFT_SATTRIB1(BdeVAuftDO.COLUMN.SATTRIB1),
		V_AUFT_SATTRIB2(BdeVAuftDO.COLUMN.SATTRIB2),
		V_AUFT_SATTRIB3(BdeVAuftDO.COLUMN.SATTRIB3),
		V_AUFT_SATTRIB4(BdeVAuftDO.COLUMN.SATTRIB4),
		V_AUFT_SATTRIB5(BdeVAuftDO.COLUMN.SATTRIB5),
		V_AUFT_SATTRIB6(BdeVAuftDO.COLUMN.SATTRIB6),
		V_AUFT_SKSL_ART_FRT(BdeVAuftDO.COLUMN.SKSL_ART_FRT),
		V_AUFT_SKSL_ART_STG(BdeVAuftDO.COLUMN.SKSL_ART_STG),
		V_AUFT_SNR_ANZ(BdeVAuftDO.COLUMN.SNR_ANZ),
		V_AUFT_SNR_BIS(BdeVAuftDO.COLUMN.SNR_BIS),
		V_AUFT_SNR_VERGABE(BdeVAuftDO.COLUMN.SNR_VERGABE),
		V_AUFT_SNR_VON(BdeVAuftDO.COLUMN.SNR_VON),
		V_AUFT_STAG(BdeVAuftDO.COLUMN.STAG),
		V_AUFT_START_DATE(BdeVAuftDO.COLUMN.START_DATE),
		V_AUFT_STK_CHECK_FLAG(BdeVAuftDO.COLUMN.STK_CHECK_FLAG),
		V_AUFT_STK_MODE(BdeVAuftDO.COLUMN.STK_MODE),
		V_AUFT_TOP_WA_NR(BdeVAuftDO.COLUMN.TOP_WA_NR),
		V_AUFT_UPDATE_DATE(BdeVAuftDO.COLUMN.UPDATE_DATE),
		V_AUFT_WA_EXT(BdeVAuftDO.COLUMN.WA_EXT),
		V_AUFT_WA_NR(BdeVAuftDO.COLUMN.WA_NR),
		V_AUFT_WA_TYP(BdeVAuftDO.COLUMN.WA_TYP),
		V_AUFT_WDUP_CHECK_FLAG(BdeVAuftDO.COLUMN.WDUP_CHECK_FLAG),
		V_AUFT_WDUP_ID(BdeVAuftDO.COLUMN.WDUP_ID),
		V_AUFT_WDUP_VERS(BdeVAuftDO.COLUMN.WDUP_VERS),
		V_AUFT_WERK_ID(BdeVAuftDO.COLUMN.WERK_ID),
		V_AUFT_WO_TXT_CODE(BdeVAuftDO.COLUMN.WO_TXT_CODE),
		V_AUFT_WO_TXT_STAMP(BdeVAuftDO.COLUMN.WO_TXT_STAMP),
		

		// COLUMNS FROM MASCH_BELEGT_TEST
		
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
		/**
		 * The constant keeps the shortened alias, but it wraps REQUIRED_EQUIPMENT of the
		 * single-table enum. When no resource text applies, toString returns the shortened name.
		 */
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
		/**
		 * The last constant ends with the semicolon that closes the constant list. New constants
		 * go before it, and each needs a ColumnInfo from one of the two single-table enums,
		 * because the only constructor requires one.
		 */
		MASCH_BELEGT_TST_SCHD_STP_STRT(BdeMaschBelegtTestDO.COLUMN.SCHED_SETUP_START);
		
        private static final long serialVersionUID = -7133471376044932227L;
        /**
         * The wrapped single-table descriptor. It is set once by the constructor, and every
         * ColumnInfo method except toString reads from it. A constant that passed null would fail
         * at the first delegated call.
         */
        ColumnInfo ci;

        /**
         * Enum constructors run once per constant when the enum class is initialized, so each ci
         * is fixed before any constant can be used.
         */
        COLUMN(ColumnInfo e) {
            ci=e;
        }
		
        /**
         * Delegates, so the reported Java type is whatever the single-table enum declares, not the
         * type of the field in this class.
         */
        @Override
        public Class getType() {
            return ci.getType();
        }

        /**
         * Maximum length comes from the wrapped descriptor unchanged, so the limits for a V_AUFT
         * or MASCH_BELEGT_TEST column are the same in the joined view.
         */
        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Gives display text. If the wrapped descriptor has a positive resource id, the text comes
         * from the shared ResourcePool instance. Otherwise the constant's own name is returned.
         * For example, a descriptor whose id is 0 makes V_AUFT_AP_TYP print as "V_AUFT_AP_TYP".
         */
        @Override
        public String toString() {
            // Only ids greater than zero count as set. Zero and negative ids skip the lookup and
            // fall back to name(), which never returns null.
            if ( getResourceId() > 0 )  {
                return ResourcePool.getInstance().getString( getResourceId() );
            }
            return name();
        }

        /**
         * Nullability is reported from the single-table definition.
         */
        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        /**
         * Delegated like the rest, and also used by toString above. Changing the id in the
         * single-table enum therefore changes this enum's display text as well.
         */
        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }


	}

	/**
	 * Getters for V_AUFT columns are prefixed getVAuft, so the names do not collide with the
	 * MASCH_BELEGT_TEST getters for columns both tables share. Long, String, Integer and Double
	 * are immutable, so these getters return the stored reference, and a null column comes back as
	 * null.
	 */
	public Long getVAuftChargeNr() {
		return chargeNr;
	}

	public String getVAuftChargeExt() {
		return chargeExt;
	}

	public String getVAuftChargeBez() {
		return chargeBez;
	}

	public String getVAuftFart() {
		return fart;
	}

	public String getVAuftAuftragsart() {
		return auftragsart;
	}

	public Long getVAuftObjectId() {
		return objectId;
	}

	public String getVAuftArtikel() {
		return artikel;
	}

	public String getVAuftLp() {
		return lp;
	}

	public Long getVAuftLpId() {
		return lpId;
	}

	/**
	 * Reads the V_AUFT copy of WDUP_ID. getMaschBelegtTestWdupId reads the column of the same name
	 * from the other table, and the two are not tied by the join condition.
	 */
	public Long getVAuftWdupId() {
		return wdupId;
	}

	/**
	 * Quantity from V_AUFT. getMaschBelegtTestMe returns the ME column of MASCH_BELEGT_TEST, which
	 * is a separate value despite the same column name.
	 */
	public Long getVAuftMe() {
		return me;
	}

	public String getVAuftArtProduktAusgabe() {
		return artProduktAusgabe;
	}

	public Long getVAuftArtStkVers() {
		return artStkVers;
	}

	public Long getVAuftArtFart() {
		return artFart;
	}

	public Long getVAuftWaTyp() {
		return waTyp;
	}

	public Long getVAuftBArt() {
		return bArt;
	}

	public Integer getVAuftNutzen() {
		return nutzen;
	}

	public String getVAuftNutzenFlg() {
		return nutzenFlg;
	}

	public Double getVAuftMeTe() {
		return meTe;
	}

	public Double getVAuftBest() {
		return best;
	}

	/**
	 * Date is mutable, so a new Date with the same millisecond value is returned. A caller that
	 * calls setTime on the result does not change this object. A null field returns null and does
	 * not throw.
	 */
	public Date getVAuftSkslArtStg() {
		return (skslArtStg!=null)?new Date(skslArtStg.getTime()):null;
	}

	public Date getVAuftFartArtStg() {
		return (fartArtStg!=null)?new Date(fartArtStg.getTime()):null;
	}

	public Date getVAuftSkslArtFrt() {
		return (skslArtFrt!=null)?new Date(skslArtFrt.getTime()):null;
	}

	public String getVAuftHostArtVer() {
		return hostArtVer;
	}

	public String getVAuftRepro() {
		return repro;
	}

	public String getVAuftBeglNr() {
		return beglNr;
	}

	public String getVAuftLager() {
		return lager;
	}

	public String getVAuftBeaStatus() {
		return beaStatus;
	}

	/**
	 * Returns a copy, like every Date getter in this class. Two calls return equal but distinct
	 * objects, so compare the results with equals or getTime, not with ==.
	 */
	public Date getVAuftStartDate() {
		return (startDate!=null)?new Date(startDate.getTime()):null;
	}

	public Date getVAuftEndDate() {
		return (endDate!=null)?new Date(endDate.getTime()):null;
	}

	public Date getVAuftMagdruckDate() {
		return (magdruckDate!=null)?new Date(magdruckDate.getTime()):null;
	}

	public String getVAuftSnrVon() {
		return snrVon;
	}

	public String getVAuftSnrBis() {
		return snrBis;
	}

	public Date getVAuftChargeCreated() {
		return (chargeCreated!=null)?new Date(chargeCreated.getTime()):null;
	}

	public Long getVAuftWaNr() {
		return waNr;
	}

	public String getVAuftWaExt() {
		return waExt;
	}

	public Long getVAuftParentChargeId() {
		return parentChargeId;
	}

	public Long getVAuftCustId() {
		return custId;
	}

	public Date getVAuftUpdateDate() {
		return (updateDate!=null)?new Date(updateDate.getTime()):null;
	}

	public Long getVAuftSnrAnz() {
		return snrAnz;
	}

	/**
	 * Copy of the stag value. If a caller compares it with getVAuftLtag, the comparison runs on
	 * the copies' millisecond values, and changing one copy has no effect on later calls.
	 */
	public Date getVAuftStag() {
		return (stag!=null)?new Date(stag.getTime()):null;
	}

	public Date getVAuftLtag() {
		return (ltag!=null)?new Date(ltag.getTime()):null;
	}

	public Date getVAuftChargeStamp() {
		return (chargeStamp!=null)?new Date(chargeStamp.getTime()):null;
	}

	public Date getVAuftPpsAuftCreated() {
		return (ppsAuftCreated!=null)?new Date(ppsAuftCreated.getTime()):null;
	}

	public Date getVAuftPpsAuftStamp() {
		return (ppsAuftStamp!=null)?new Date(ppsAuftStamp.getTime()):null;
	}

	public String getVAuftPpsAuftStatusA() {
		return ppsAuftStatusA;
	}

	public String getVAuftPpsAuftStatusB() {
		return ppsAuftStatusB;
	}

	public Long getVAuftMeh() {
		return meh;
	}

	public Date getVAuftPpsAuftChangeDate() {
		return (ppsAuftChangeDate!=null)?new Date(ppsAuftChangeDate.getTime()):null;
	}

	public Long getVAuftBedarfId() {
		return bedarfId;
	}

	public Integer getVAuftMrpMatRuest() {
		return mrpMatRuest;
	}

	public Date getVAuftLastMrpRun() {
		return (lastMrpRun!=null)?new Date(lastMrpRun.getTime()):null;
	}

	public Date getVAuftMincalcstag() {
		return (mincalcstag!=null)?new Date(mincalcstag.getTime()):null;
	}

	public String getVAuftIndex1() {
		return index1;
	}

	public String getVAuftIndex2() {
		return index2;
	}

	public String getVAuftIndex3() {
		return index3;
	}

	public String getVAuftIndex4() {
		return index4;
	}

	public String getVAuftIndex5() {
		return index5;
	}

	public Integer getVAuftRetrograd() {
		return retrograd;
	}

	public Long getVAuftWerkId() {
		return werkId;
	}

	public Long getVAuftCompanyId() {
		return companyId;
	}

	public Long getVAuftClientId() {
		return clientId;
	}

	public String getVAuftBemerkung() {
		return bemerkung;
	}

	public Integer getVAuftStkCheckFlag() {
		return stkCheckFlag;
	}

	public Integer getVAuftWdupCheckFlag() {
		return wdupCheckFlag;
	}

	public Integer getVAuftStkMode() {
		return stkMode;
	}

	/**
	 * Read from the V_AUFT ME_GUT column. It is not combined with maschBelegtTestGut or any other
	 * quantity, and no getter here adds or subtracts quantities.
	 */
	public Long getVAuftMeGut() {
		return meGut;
	}

	public Long getVAuftMeAus() {
		return meAus;
	}

	public Long getVAuftReqnum() {
		return reqnum;
	}

	public Long getVAuftParentWaNr() {
		return parentWaNr;
	}

	public Long getVAuftTopWaNr() {
		return topWaNr;
	}

	/**
	 * The only getter that changes a value's type, and the only V_AUFT getter without the getVAuft
	 * prefix. The stored Integer is turned into its decimal text and passed to ValueParser.format,
	 * and its result is returned.
	 */
	public Boolean isHasAuftragsnetz() {
		// Starts as null, so a null column passes null to ValueParser rather than the text "null".
		String temp=null;
		if(null!=hasAuftragsnetz){
			// Integer.toString gives plain decimal digits, e.g. a stored 1 becomes "1" and a
			// stored 0 becomes "0". The Boolean then depends on how ValueParser reads that text.
			temp=hasAuftragsnetz.toString();
		}
		// Relies on ValueParser returning a Boolean, or null, when asked for Boolean.class.
		return ValueParser.format(Boolean.class, temp);
	}

	public Double getVAuftMeFaktorParent() {
		return meFaktorParent;
	}

	public String getVAuftSattrib1() {
		return sattrib1;
	}

	public String getVAuftSattrib2() {
		return sattrib2;
	}

	public String getVAuftSattrib3() {
		return sattrib3;
	}

	public Double getVAuftNattrib1() {
		return nattrib1;
	}

	public Double getVAuftNattrib2() {
		return nattrib2;
	}

	public Double getVAuftNattrib3() {
		return nattrib3;
	}

	public String getVAuftParentWaExt() {
		return parentWaExt;
	}

	public Long getVAuftWoTxtCode() {
		return woTxtCode;
	}

	public Date getVAuftWoTxtStamp() {
		return (woTxtStamp!=null)?new Date(woTxtStamp.getTime()):null;
	}

	public String getVAuftSattrib4() {
		return sattrib4;
	}

	public String getVAuftSattrib5() {
		return sattrib5;
	}

	public String getVAuftSattrib6() {
		return sattrib6;
	}

	public Double getVAuftNattrib4() {
		return nattrib4;
	}

	public Date getVAuftEarliestStag() {
		return (earliestStag!=null)?new Date(earliestStag.getTime()):null;
	}

	public Date getVAuftEarliestLtag() {
		return (earliestLtag!=null)?new Date(earliestLtag.getTime()):null;
	}

	public Long getVAuftPpsAuftMe() {
		return ppsAuftMe;
	}

	public Integer getVAuftDynamicWoQty() {
		return dynamicWoQty;
	}

	public String getVAuftErpChangeNo() {
		return erpChangeNo;
	}

	public Long getVAuftFrtgSteuerId() {
		return frtgSteuerId;
	}

	public Integer getVAuftWdupVers() {
		return wdupVers;
	}

	public Long getVAuftErpChangeFlag() {
		return erpChangeFlag;
	}

	public String getVAuftOrderTypeId() {
		return orderTypeId;
	}

	/**
	 * Unlike hasAuftragsnetz, this flag-like column is returned as the raw Integer without
	 * conversion, so callers must interpret its numbers themselves.
	 */
	public Integer getVAuftHasServiceMessage() {
		return hasServiceMessage;
	}

	public String getVAuftApTyp() {
		return apTyp;
	}

	public Integer getVAuftSnrVergabe() {
		return snrVergabe;
	}

	/**
	 * MASCH_BELEGT_TEST getters keep the MaschBelegtTest prefix of their fields. They follow the
	 * same rules: immutable wrappers are returned directly, Dates are copied, and nulls pass
	 * through.
	 */
	public Long getMaschBelegtTestActive() {
		return maschBelegtTestActive;
	}

	public Integer getMaschBelegtTestAgNr() {
		return maschBelegtTestAgNr;
	}

	/**
	 * Copies the start time, so a caller can adjust the returned Date without changing what later
	 * calls return.
	 */
	public Date getMaschBelegtTestAnfang() {
		return (maschBelegtTestAnfang!=null)?new Date(maschBelegtTestAnfang.getTime()):null;
	}

	public Integer getMaschBelegtTestAsDynamic() {
		return maschBelegtTestAsDynamic;
	}

	public Integer getMaschBelegtTestAsNr() {
		return maschBelegtTestAsNr;
	}

	public Long getMaschBelegtTestAus() {
		return maschBelegtTestAus;
	}

	public Long getMaschBelegtTestAvo() {
		return maschBelegtTestAvo;
	}

	public String getMaschBelegtTestBautLoet() {
		return maschBelegtTestBautLoet;
	}

	public Long getMaschBelegtTestBelegnr() {
		return maschBelegtTestBelegnr;
	}

	public String getMaschBelegtTestBlgVariante() {
		return maschBelegtTestBlgVariante;
	}

	/**
	 * Equal to getVAuftChargeNr for rows matched by the CHARGE_NR join condition, since that
	 * condition compares these two columns.
	 */
	public Long getMaschBelegtTestChargeNr() {
		return maschBelegtTestChargeNr;
	}

	public Date getMaschBelegtTestCreated() {
		return (maschBelegtTestCreated!=null)?new Date(maschBelegtTestCreated.getTime()):null;
	}

	/**
	 * Copies the end time, the partner of getMaschBelegtTestAnfang. Each call creates a new
	 * object, so repeated calls in a loop each allocate one.
	 */
	public Date getMaschBelegtTestEnde() {
		return (maschBelegtTestEnde!=null)?new Date(maschBelegtTestEnde.getTime()):null;
	}

	public Long getMaschBelegtTestErpGrpId() {
		return maschBelegtTestErpGrpId;
	}

	public Long getMaschBelegtTestGut() {
		return maschBelegtTestGut;
	}

	public String getMaschBelegtTestInfoTxt() {
		return maschBelegtTestInfoTxt;
	}

	public Long getMaschBelegtTestKapId() {
		return maschBelegtTestKapId;
	}

	public Long getMaschBelegtTestKapIdQm() {
		return maschBelegtTestKapIdQm;
	}

	public Integer getMaschBelegtTestLageZnChar() {
		return maschBelegtTestLageZnChar;
	}

	/**
	 * The ME column of MASCH_BELEGT_TEST, separate from getVAuftMe, which reads V_AUFT.ME. Pick
	 * the getter by the table the quantity is needed from.
	 */
	public Long getMaschBelegtTestMe() {
		return maschBelegtTestMe;
	}

	public Long getMaschBelegtTestMeAus() {
		return maschBelegtTestMeAus;
	}

	public Long getMaschBelegtTestMeOffen() {
		return maschBelegtTestMeOffen;
	}

	public Long getMaschBelegtTestNa() {
		return maschBelegtTestNa;
	}

	public Integer getMaschBelegtTestNextAs() {
		return maschBelegtTestNextAs;
	}

	public Integer getMaschBelegtTestNextAsRm() {
		return maschBelegtTestNextAsRm;
	}

	/**
	 * Reads MASCH_BELEGT_TEST.NUTZEN, which need not equal getVAuftNutzen because only CHARGE_NR
	 * is compared in the join.
	 */
	public Integer getMaschBelegtTestNutzen() {
		return maschBelegtTestNutzen;
	}

	public Integer getMaschBelegtTestPrevAs() {
		return maschBelegtTestPrevAs;
	}

	public Integer getMaschBelegtTestPrevAsRm() {
		return maschBelegtTestPrevAsRm;
	}

	public String getMaschBelegtTestRm() {
		return maschBelegtTestRm;
	}

	public String getMaschBelegtTestRm100() {
		return maschBelegtTestRm100;
	}

	public String getMaschBelegtTestRmKen() {
		return maschBelegtTestRmKen;
	}

	/**
	 * Returns the value of the REQUIRED_EQUIPMENT column, reached through the shortened alias
	 * MASCH_BELEGT_TEST_RQRD_QPMNT.
	 */
	public Integer getMaschBelegtTestRqrdQpmnt() {
		return maschBelegtTestRqrdQpmnt;
	}

	public String getMaschBelegtTestRuestflag() {
		return maschBelegtTestRuestflag;
	}

	/**
	 * Copy of SCHED_RUN_END. The matching start value comes from getMaschBelegtTestSchdRnStrt,
	 * which reads the SCHED_RUN_START column.
	 */
	public Date getMaschBelegtTestSchdRnNd() {
		return (maschBelegtTestSchdRnNd!=null)?new Date(maschBelegtTestSchdRnNd.getTime()):null;
	}

	public Date getMaschBelegtTestSchdRnStrt() {
		return (maschBelegtTestSchdRnStrt!=null)?new Date(maschBelegtTestSchdRnStrt.getTime()):null;
	}

	public String getMaschBelegtTestScheduled() {
		return maschBelegtTestScheduled;
	}

	/**
	 * Copy of the STAMP column of MASCH_BELEGT_TEST. It is unrelated to getVAuftChargeStamp and
	 * getVAuftPpsAuftStamp, which read V_AUFT columns.
	 */
	public Date getMaschBelegtTestStamp() {
		return (maschBelegtTestStamp!=null)?new Date(maschBelegtTestStamp.getTime()):null;
	}

	public Long getMaschBelegtTestStrangNr() {
		return maschBelegtTestStrangNr;
	}

	public Long getMaschBelegtTestTeM() {
		return maschBelegtTestTeM;
	}

	public Long getMaschBelegtTestTeP() {
		return maschBelegtTestTeP;
	}

	public Integer getMaschBelegtTestTrennflag() {
		return maschBelegtTestTrennflag;
	}

	public Long getMaschBelegtTestTrM() {
		return maschBelegtTestTrM;
	}

	public Long getMaschBelegtTestTrP() {
		return maschBelegtTestTrP;
	}

	public String getMaschBelegtTestUserId() {
		return maschBelegtTestUserId;
	}

	public Integer getMaschBelegtTestWdupAgNr() {
		return maschBelegtTestWdupAgNr;
	}

	public Long getMaschBelegtTestWdupId() {
		return maschBelegtTestWdupId;
	}

	public Long getMaschBelegtTestWdupPosId() {
		return maschBelegtTestWdupPosId;
	}

	/**
	 * Copy of SCHED_SETUP_START. The method name keeps the Tst spelling used by its field and enum
	 * constant, so search for that spelling when tracing uses.
	 */
	public Date getMaschBelegtTstSchdStpStrt() {
		return (maschBelegtTstSchdStpStrt!=null)?new Date(maschBelegtTstSchdStpStrt.getTime()):null;
	}
	
}
