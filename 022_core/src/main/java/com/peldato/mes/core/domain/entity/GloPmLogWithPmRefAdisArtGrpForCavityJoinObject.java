/*
 * Read-only row object for a join query that starts from PM_LOG entries and adds several related
 * records to each one. For each entry the query takes the PM reference named by the entry (alias
 * TOP), then the cavity assignment whose validity window contains the entry's AUSLAUF time, then
 * the cavity's own PM_REF row (alias CAV). From the cavity it reaches the ADIS article, that
 * article's ARTGRP group, the KAST record for the log's KAP_ID, and, through left outer joins,
 * storage location, storage group and storage cell. Each private field is bound by @Column to a
 * source table or alias; the nested COLUMN enum forwards column metadata to per-table DO
 * descriptors. Getters copy Date values and turn some flag columns into enums or Booleans.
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
 * PM log entries joined with the assigned cavity (PM reference), its article, article group,
 * capacity and storage location data
 */
@Join(baseTable = @JoinBaseTable(name = "PM_LOG", schema = "GLO"),
      joinTables = {@JoinTableInfo(name = "PM_REF",
                                   schema = "GLO",
                                   alias = "TOP",
                                   condition = "PM_LOG.PM_ID = TOP.PM_ID"),
                    @JoinTableInfo(name = "PM_CAVITY_ASSIGN",
                                   schema = "GLO",
                                   condition = "PM_CAVITY_ASSIGN.PM_ID = TOP.PM_ID AND PM_CAVITY_ASSIGN.DATE_FROM < PM_LOG.AUSLAUF AND PM_CAVITY_ASSIGN.DATE_TO > PM_LOG.AUSLAUF"),
                    @JoinTableInfo(name = "PM_REF",
                                   schema = "GLO",
                                   alias = "CAV",
                                   condition = "CAV.PM_ID = PM_CAVITY_ASSIGN.PM_ID_CAVITY"),
                    @JoinTableInfo(name = "ADIS",
                                   schema = "GLO",
                                   condition = "ADIS.OBJECT_ID = CAV.OBJECT_ID"),
                    @JoinTableInfo(name = "ARTGRP",
                                   schema = "GLO",
                                   condition = "ADIS.ARTGRP_ID = ARTGRP.ARTGRP_ID"),
                    @JoinTableInfo(name = "KAST",
                                   schema = "BDE",
                                   condition = "PM_LOG.KAP_ID = KAST.KAP_ID"),
                    @JoinTableInfo(name = "LAGERORT",
                                   schema = "ML",
                                   condition = "LAGERORT.LAGER_ID = CAV.LAGER_ID",
                                   joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
                    @JoinTableInfo(name = "LAGER_GRP",
                                   schema = "ML",
                                   condition = "LAGER_GRP.LAGER_GRP_ID = LAGERORT.LAGER_GRP_ID",
                                   joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
                    @JoinTableInfo(name = "STORAGE_CELL",
                                   schema = "ML",
                                   condition = "STORAGE_CELL.ID = LAGER_GRP.STORAGE_CELL_ID",
                                   joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN)})
public class GloPmLogWithPmRefAdisArtGrpForCavityJoinObject
        implements Serializable, DO
{

    // All fields follow one pattern: name is the column label in the joined result, table is the
    // source table or join alias, and columnDefinition is the real column name in that table. The
    // ABC status is kept as its raw string, and getAdisAbcStatus converts it on every call. The
    // class declares no setters, so inside this class the fields are only ever read.
    @Column(name = "ADIS_ABC_STATUS", table = "ADIS", columnDefinition = "ABC_STATUS")
    private String adisAbcStatus;

    // Date fields such as this one are only handed out as copies by their getters, so a caller
    // that changes a returned Date does not change this row.
    @Column(name = "ADIS_ARCHIV_STAMP", table = "ADIS", columnDefinition = "ARCHIV_STAMP")
    private Date adisArchivStamp;

    @Column(name = "ADIS_ARTBEZ", table = "ADIS", columnDefinition = "ARTBEZ")
    private String adisArtbez;

    // Article group key of the cavity's article. The ARTGRP join matches ARTGRP.ARTGRP_ID against
    // this value, so artgrpArtgrpId holds the same number in any row where both tables contribute.
    @Column(name = "ADIS_ARTGRP_ID", table = "ADIS", columnDefinition = "ARTGRP_ID")
    private Long adisArtgrpId;

    @Column(name = "ADIS_ARTIKEL", table = "ADIS", columnDefinition = "ARTIKEL")
    private String adisArtikel;

    // Stored as the raw Integer from the table, but exposed only as a GloAdisDO.ARTIKELSTATUS
    // value produced by getForFlag in the getter.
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

    // Raw Integer that the getter maps through GloAdisDO.BESCHAFFUNGSART.getForFlag; no getter
    // returns the number itself.
    @Column(name = "ADIS_BESCHAFFUNGSART", table = "ADIS", columnDefinition = "BESCHAFFUNGSART")
    private Integer adisBeschaffungsart;

    @Column(name = "ADIS_BOX_CHECK_MODE", table = "ADIS", columnDefinition = "BOX_CHECK_MODE")
    private Integer adisBoxCheckMode;

    // The label says BULK but the real column is BULK_GOOD. The string stored here is turned into
    // a Boolean by isAdisBulk through ValueParser.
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

    // The label is a shortened form of the real column DO_KUNDENBED_CONSUME_PLANBED. The matching
    // COLUMN constant keeps the short label but wraps GloAdisDO's descriptor for the full column
    // name.
    @Column(name = "ADIS_DO_KUNDENBED_CNSM_PLNBD", table = "ADIS", columnDefinition = "DO_KUNDENBED_CONSUME_PLANBED")
    private Integer adisDoKundenbedCnsmPlnbd;

    // Same shortening as the field above: the label differs from the real column
    // DO_SEK_BED_CONSUME_PLANBED named in columnDefinition.
    @Column(name = "ADIS_DO_SEK_BED_CNSM_PLNBD", table = "ADIS", columnDefinition = "DO_SEK_BED_CONSUME_PLANBED")
    private Integer adisDoSekBedCnsmPlnbd;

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

    // The string flag is parsed into a Boolean by isAdisErzeugnisFlag; callers never see the raw
    // text.
    @Column(name = "ADIS_ERZEUGNIS_FLAG", table = "ADIS", columnDefinition = "ERZEUGNIS_FLAG")
    private String adisErzeugnisFlag;

    @Column(name = "ADIS_EXPIRATION_LEVEL", table = "ADIS", columnDefinition = "EXPIRATION_LEVEL")
    private String adisExpirationLevel;

    @Column(name = "ADIS_FRTG_STEUER_ID", table = "ADIS", columnDefinition = "FRTG_STEUER_ID")
    private Long adisFrtgSteuerId;

    // Unlike the ERZEUGNIS_FLAG, NUTZEN_FLG and RUEST_FLAG columns, this flag is returned by its
    // getter as the raw string, with no Boolean parsing.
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

    @Column(name = "ADIS_NUTZEN_FLG", table = "ADIS", columnDefinition = "NUTZEN_FLG")
    private String adisNutzenFlg;

    // The article's object id. The ADIS join requires it to equal CAV.OBJECT_ID, so it identifies
    // the article of the cavity, not of the PM named by the log's PM_ID.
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

    // Raw Integer that getAdisSuborderGen maps to a GloAdisDO.SUBORDERGEN value.
    @Column(name = "ADIS_SUBORDER_GEN", table = "ADIS", columnDefinition = "SUBORDER_GEN")
    private Integer adisSuborderGen;

    @Column(name = "ADIS_TE_STAND", table = "ADIS", columnDefinition = "TE_STAND")
    private Long adisTeStand;

    @Column(name = "ADIS_TRANSFER_STATUS", table = "ADIS", columnDefinition = "TRANSFER_STATUS")
    private Integer adisTransferStatus;

    @Column(name = "ADIS_TR_STAND", table = "ADIS", columnDefinition = "TR_STAND")
    private Long adisTrStand;

    // ADIS USER_ID is held as a String here, while the PM_LOG and PM_REF USER_ID fields further
    // down are Long.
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

    // The ARTGRP columns come from the group row reached through ADIS.ARTGRP_ID, that is, the
    // group of the cavity's article.
    @Column(name = "ARTGRP_ARCHIV_STAMP", table = "ARTGRP", columnDefinition = "ARCHIV_STAMP")
    private Date artgrpArchivStamp;

    @Column(name = "ARTGRP_ARTGRP", table = "ARTGRP", columnDefinition = "ARTGRP")
    private String artgrpArtgrp;

    @Column(name = "ARTGRP_ARTGRP_ID", table = "ARTGRP", columnDefinition = "ARTGRP_ID")
    private Long artgrpArtgrpId;

    @Column(name = "ARTGRP_ARTGRP_STATUS", table = "ARTGRP", columnDefinition = "ARTGRP_STATUS")
    private Integer artgrpArtgrpStatus;

    @Column(name = "ARTGRP_ARTGRP_STATUS_COMMENT", table = "ARTGRP", columnDefinition = "ARTGRP_STATUS_COMMENT")
    private String artgrpArtgrpStatusComment;

    // ARTGRP_TYP is stored as a string and converted by getArtgrpArtgrpTyp through
    // GloArtgrpDO.ARTGRPTYP.getForFlag.
    @Column(name = "ARTGRP_ARTGRP_TYP", table = "ARTGRP", columnDefinition = "ARTGRP_TYP")
    private String artgrpArtgrpTyp;

    @Column(name = "ARTGRP_BEZEICHNUNG", table = "ARTGRP", columnDefinition = "BEZEICHNUNG")
    private String artgrpBezeichnung;

    @Column(name = "ARTGRP_CLIENT_ID", table = "ARTGRP", columnDefinition = "CLIENT_ID")
    private Long artgrpClientId;

    @Column(name = "ARTGRP_COMPANY_ID", table = "ARTGRP", columnDefinition = "COMPANY_ID")
    private Long artgrpCompanyId;

    @Column(name = "ARTGRP_DEFAULT_WDUP_ID", table = "ARTGRP", columnDefinition = "DEFAULT_WDUP_ID")
    private Long artgrpDefaultWdupId;

    @Column(name = "ARTGRP_DEF_ARTIKEL_TYP", table = "ARTGRP", columnDefinition = "DEF_ARTIKEL_TYP")
    private Long artgrpDefArtikelTyp;

    @Column(name = "ARTGRP_IS_DELETED", table = "ARTGRP", columnDefinition = "IS_DELETED")
    private Integer artgrpIsDeleted;

    @Column(name = "ARTGRP_KOSTEN", table = "ARTGRP", columnDefinition = "KOSTEN")
    private Long artgrpKosten;

    @Column(name = "ARTGRP_MULTIPLE_LOT_ACTIVATION", table = "ARTGRP", columnDefinition = "MULTIPLE_LOT_ACTIVATION")
    private Integer artgrpMultipleLotActivation;

    @Column(name = "ARTGRP_STAMP", table = "ARTGRP", columnDefinition = "STAMP")
    private Date artgrpStamp;

    @Column(name = "ARTGRP_WERK_ID", table = "ARTGRP", columnDefinition = "WERK_ID")
    private Long artgrpWerkId;

    // PM_LOG is the base table of the join. Every other table is attached to a PM_LOG row,
    // directly or through the TOP and CAV aliases.
    @Column(name = "PM_LOG_ANLAUF", table = "PM_LOG", columnDefinition = "ANLAUF")
    private Date pmLogAnlauf;

    // AUSLAUF drives the cavity lookup: a PM_CAVITY_ASSIGN row matches only if DATE_FROM < AUSLAUF
    // and DATE_TO > AUSLAUF, both strict. Example: an assignment from 08:00 to 16:00 matches a log
    // with AUSLAUF 12:00, but not one whose AUSLAUF is exactly 08:00 or 16:00. Under SQL rules a
    // null AUSLAUF makes both comparisons unknown, so no assignment matches it. If two assignments
    // both contain the time, ordinary join semantics give one result row for each.
    @Column(name = "PM_LOG_AUSLAUF", table = "PM_LOG", columnDefinition = "AUSLAUF")
    private Date pmLogAuslauf;

    // These four counters are the log entry's own values from PM_LOG, unlike the PM_REF_CNT_*
    // fields, which come from the cavity reference row.
    @Column(name = "PM_LOG_CNT_START_FAIL_SUM", table = "PM_LOG", columnDefinition = "CNT_START_FAIL_SUM")
    private Long pmLogCntStartFailSum;

    @Column(name = "PM_LOG_CNT_START_TOTAL_SUM", table = "PM_LOG", columnDefinition = "CNT_START_TOTAL_SUM")
    private Long pmLogCntStartTotalSum;

    @Column(name = "PM_LOG_CNT_USAGE_FAIL", table = "PM_LOG", columnDefinition = "CNT_USAGE_FAIL")
    private Long pmLogCntUsageFail;

    @Column(name = "PM_LOG_CNT_USAGE_TOTAL", table = "PM_LOG", columnDefinition = "CNT_USAGE_TOTAL")
    private Long pmLogCntUsageTotal;

    @Column(name = "PM_LOG_CREATED", table = "PM_LOG", columnDefinition = "CREATED")
    private Date pmLogCreated;

    // KAP_ID links the log entry to KAST in schema BDE, which supplies kastKapNr and kastKapBez.
    @Column(name = "PM_LOG_KAP_ID", table = "PM_LOG", columnDefinition = "KAP_ID")
    private Long pmLogKapId;

    // This PM_ID selects the TOP reference row and, through PM_CAVITY_ASSIGN.PM_ID, the cavity
    // assignments. It is not the cavity's own PM_ID, which is held in pmRefPmId.
    @Column(name = "PM_LOG_PM_ID", table = "PM_LOG", columnDefinition = "PM_ID")
    private Long pmLogPmId;

    @Column(name = "PM_LOG_STAMP", table = "PM_LOG", columnDefinition = "STAMP")
    private Date pmLogStamp;

    @Column(name = "PM_LOG_USED_STAMP", table = "PM_LOG", columnDefinition = "USED_STAMP")
    private Date pmLogUsedStamp;

    // Held as Long, unlike the String adisUserId.
    @Column(name = "PM_LOG_USER_ID", table = "PM_LOG", columnDefinition = "USER_ID")
    private Long pmLogUserId;

    @Column(name = "PM_LOG_SETUP_POSITION", table = "PM_LOG", columnDefinition = "SETUP_POSITION")
    private String pmLogSetupPosition;

    // Unlike the other PM_REF_* fields, ANLAUF and AUSLAUF are read from alias TOP. That is the PM
    // reference named in the log entry, not the cavity row CAV.
    @Column(name = "PM_REF_ANLAUF", table = "TOP", columnDefinition = "ANLAUF")
    private Date pmRefAnlauf;

    // From here on the PM_REF_* fields read alias CAV. That is the PM_REF row whose PM_ID equals
    // PM_CAVITY_ASSIGN.PM_ID_CAVITY of the matched assignment.
    @Column(name = "PM_REF_ARTGRP_ID", table = "CAV", columnDefinition = "ARTGRP_ID")
    private Long pmRefArtgrpId;

    // Read from TOP, the same as pmRefAnlauf, even though it sits among the cavity fields.
    @Column(name = "PM_REF_AUSLAUF", table = "TOP", columnDefinition = "AUSLAUF")
    private Date pmRefAuslauf;

    @Column(name = "PM_REF_A_SOURCE", table = "CAV", columnDefinition = "A_SOURCE")
    private Integer pmRefASource;

    @Column(name = "PM_REF_CAL_COMMENT", table = "CAV", columnDefinition = "CAL_COMMENT")
    private String pmRefCalComment;

    @Column(name = "PM_REF_CAL_DATE", table = "CAV", columnDefinition = "CAL_DATE")
    private Date pmRefCalDate;

    @Column(name = "PM_REF_CAL_INTERVAL", table = "CAV", columnDefinition = "CAL_INTERVAL")
    private Integer pmRefCalInterval;

    // The join reads the PM_REF row as it stands when the query runs. These cavity counters
    // therefore show the cavity's stored values at that moment, not a snapshot taken when the log
    // entry was written.
    @Column(name = "PM_REF_CNT_USAGE_FAIL", table = "CAV", columnDefinition = "CNT_USAGE_FAIL")
    private Long pmRefCntUsageFail;

    @Column(name = "PM_REF_CNT_USAGE_FAIL_SUM", table = "CAV", columnDefinition = "CNT_USAGE_FAIL_SUM")
    private Long pmRefCntUsageFailSum;

    @Column(name = "PM_REF_CNT_USAGE_TOTAL", table = "CAV", columnDefinition = "CNT_USAGE_TOTAL")
    private Long pmRefCntUsageTotal;

    @Column(name = "PM_REF_CNT_USAGE_TOTAL_SUM", table = "CAV", columnDefinition = "CNT_USAGE_TOTAL_SUM")
    private Long pmRefCntUsageTotalSum;

    @Column(name = "PM_REF_CREATED", table = "CAV", columnDefinition = "CREATED")
    private Date pmRefCreated;

    @Column(name = "PM_REF_EXPIRATION_DATE", table = "CAV", columnDefinition = "EXPIRATION_DATE")
    private Date pmRefExpirationDate;

    @Column(name = "PM_REF_EXPIRATION_DATE_FINAL", table = "CAV", columnDefinition = "EXPIRATION_DATE_FINAL")
    private Date pmRefExpirationDateFinal;

    @Column(name = "PM_REF_EXPIRE_AFTER_CNT_FAIL", table = "CAV", columnDefinition = "EXPIRE_AFTER_CNT_FAIL")
    private Long pmRefExpireAfterCntFail;

    @Column(name = "PM_REF_EXPIRE_AFTER_CNT_TOTAL", table = "CAV", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL")
    private Long pmRefExpireAfterCntTotal;

    // The label shortens the real column EXPIRE_AFTER_CNT_FAIL_FINAL. The COLUMN constant keeps
    // this short label and wraps the full-name descriptor.
    @Column(name = "PM_REF_EXPIRE_FTR_CNT_FAIL_FNL", table = "CAV", columnDefinition = "EXPIRE_AFTER_CNT_FAIL_FINAL")
    private Long pmRefExpireFtrCntFailFnl;

    // The label shortens the real column EXPIRE_AFTER_CNT_TOTAL_FINAL, in the same way as the
    // field above.
    @Column(name = "PM_REF_EXPIRE_FTR_CNT_TTL_FNL", table = "CAV", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL_FINAL")
    private Long pmRefExpireFtrCntTtlFnl;

    @Column(name = "PM_REF_FIRST_USAGE_DATE", table = "CAV", columnDefinition = "FIRST_USAGE_DATE")
    private Date pmRefFirstUsageDate;

    @Column(name = "PM_REF_IN_MAINT_SINCE", table = "CAV", columnDefinition = "IN_MAINT_SINCE")
    private Date pmRefInMaintSince;

    @Column(name = "PM_REF_LAST_USAGE_DATE", table = "CAV", columnDefinition = "LAST_USAGE_DATE")
    private Date pmRefLastUsageDate;

    // The cavity's OBJECT_ID. ADIS is joined on it, so it equals adisObjectId whenever the ADIS
    // part of the row is present.
    @Column(name = "PM_REF_OBJECT_ID", table = "CAV", columnDefinition = "OBJECT_ID")
    private Long pmRefObjectId;

    @Column(name = "PM_REF_PM_DESC", table = "CAV", columnDefinition = "PM_DESC")
    private String pmRefPmDesc;

    // The cavity's PM_ID, equal to PM_CAVITY_ASSIGN.PM_ID_CAVITY of the matched assignment. It is
    // a different column from pmLogPmId, which is the PM_ID of TOP.
    @Column(name = "PM_REF_PM_ID", table = "CAV", columnDefinition = "PM_ID")
    private Long pmRefPmId;

    @Column(name = "PM_REF_PM_ID_PREV", table = "CAV", columnDefinition = "PM_ID_PREV")
    private Long pmRefPmIdPrev;

    @Column(name = "PM_REF_PM_INDEX", table = "CAV", columnDefinition = "PM_INDEX")
    private String pmRefPmIndex;

    @Column(name = "PM_REF_PM_NR", table = "CAV", columnDefinition = "PM_NR")
    private String pmRefPmNr;

    @Column(name = "PM_REF_PM_NR_EXT", table = "CAV", columnDefinition = "PM_NR_EXT")
    private String pmRefPmNrExt;

    @Column(name = "PM_REF_PM_STATUS", table = "CAV", columnDefinition = "PM_STATUS")
    private Integer pmRefPmStatus;

    @Column(name = "PM_REF_STAMP", table = "CAV", columnDefinition = "STAMP")
    private Date pmRefStamp;

    @Column(name = "PM_REF_USER_ID", table = "CAV", columnDefinition = "USER_ID")
    private Long pmRefUserId;

    @Column(name = "PM_REF_WERK_ID", table = "CAV", columnDefinition = "WERK_ID")
    private Long pmRefWerkId;

    // Both threshold labels are shortened; columnDefinition holds the real names
    // EXPIRE_CNT_THRESHOLD_PERCENT and EXPIRE_TIME_THRESHOLD_HOUR.
    @Column(name = "PM_REF_XPR_CNT_THRSHLD_PRCNT", table = "CAV", columnDefinition = "EXPIRE_CNT_THRESHOLD_PERCENT")
    private Double pmRefXprCntThrshldPrcnt;

    @Column(name = "PM_REF_XPR_TIME_THRSHLD_HOUR", table = "CAV", columnDefinition = "EXPIRE_TIME_THRESHOLD_HOUR")
    private Long pmRefXprTimeThrshldHour;

    // The KAST columns describe the capacity record matched by pmLogKapId, not anything attached
    // to the cavity.
    @Column(name = "KAST_KAP_NR", table = "KAST", columnDefinition = "KAP_NR")
    private String kastKapNr;

    @Column(name = "KAST_KAP_BEZ", table = "KAST", columnDefinition = "KAP_BEZ")
    private String kastKapBez;

    // The field names leave out "Ref", but both MDA columns come from CAV like the other cavity
    // fields.
    @Column(name = "PM_REF_MDA_ELEMENT_COUNT", table = "CAV", columnDefinition = "MDA_ELEMENT_COUNT")
    private Integer pmMdaElementCount;

    @Column(name = "PM_REF_MDA_ELEMENT_CNT_INDEX", table = "CAV", columnDefinition = "MDA_ELEMENT_CNT_INDEX")
    private Integer pmMdaElementCountIndex;

    @Column(name = "PM_REF_PM_TYPE", table = "CAV", columnDefinition = "PM_TYPE")
    private String pmRefPmType;

    // PM_CLASS is stored as a string and converted by getPmRefPmClass through GloPmTypeDO.PMCLASS,
    // while PM_TYPE above stays a raw string.
    @Column(name = "PM_REF_PM_CLASS", table = "CAV", columnDefinition = "PM_CLASS")
    private String pmRefPmClass;

    // The storage columns come from three LEFT_OUTER_JOINs that start at CAV.LAGER_ID. A log row
    // is therefore kept even when the cavity has no storage location, and these fields are then
    // null. The location and group ids are Integer here, unlike the Long ids of the other tables.
    @Column(name = "LAGERORT_LAGER_ID", table = "LAGERORT", columnDefinition = "LAGER_ID")
    private Integer lagerId;

    @Column(name = "LAGERORT_LAGER_NR", table = "LAGERORT", columnDefinition = "LAGER_NR")
    private String lagerNr;

    @Column(name = "LAGERORT_LAGER_BEZ", table = "LAGERORT", columnDefinition = "LAGER_BEZ")
    private String lagerBez;

    // Reached through LAGERORT.LAGER_GRP_ID. Null when there is no location, or when the location
    // has no matching group.
    @Column(name = "LAGER_GRP_LAGER_GRP_ID", table = "LAGER_GRP", columnDefinition = "LAGER_GRP_ID")
    private Integer lagerGrpId;

    @Column(name = "LAGER_GRP_LAGER_GRP_NR", table = "LAGER_GRP", columnDefinition = "LAGER_GRP_NR")
    private String lagerGrpNr;

    @Column(name = "LAGER_GRP_LAGER_GRP_BEZ", table = "LAGER_GRP", columnDefinition = "LAGER_GRP_BEZ")
    private String lagerGrpBez;

    // Reached through LAGER_GRP.STORAGE_CELL_ID. Null whenever any link of the chain CAV,
    // LAGERORT, LAGER_GRP, STORAGE_CELL fails to match.
    @Column(name = "STORAGE_CELL_ID", table = "STORAGE_CELL", columnDefinition = "ID")
    private Integer storageCellId;

    // The label STORAGE_CELL_NR reads the real column CELL_NUMBER, and STORAGE_CELL_DESC below
    // reads DESCRIPTION.
    @Column(name = "STORAGE_CELL_NR", table = "STORAGE_CELL", columnDefinition = "CELL_NUMBER")
    private String storageCellNr;

    @Column(name = "STORAGE_CELL_DESC", table = "STORAGE_CELL", columnDefinition = "DESCRIPTION")
    private String storageCellDesc;


    /**
     * Columns with resource Ids
     */
    public enum COLUMN implements ColumnInfo
    {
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
         * ADIS_BULK wraps GloAdisDO's BULK_GOOD descriptor, which matches the real column of the
         * adisBulk field.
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
         * The constant keeps the shortened label, while its descriptor is the full-name column
         * DO_KUNDENBED_CONSUME_PLANBED.
         */
        ADIS_DO_KUNDENBED_CNSM_PLNBD(GloAdisDO.COLUMN.DO_KUNDENBED_CONSUME_PLANBED),
        ADIS_DO_SEK_BED_CNSM_PLNBD(GloAdisDO.COLUMN.DO_SEK_BED_CONSUME_PLANBED),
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
         * ARTGRP_* constants wrap GloArtgrpDO descriptors.
         */
        ARTGRP_ARCHIV_STAMP(GloArtgrpDO.COLUMN.ARCHIV_STAMP),
        ARTGRP_ARTGRP(GloArtgrpDO.COLUMN.ARTGRP),
        ARTGRP_ARTGRP_ID(GloArtgrpDO.COLUMN.ARTGRP_ID),
        ARTGRP_ARTGRP_STATUS(GloArtgrpDO.COLUMN.ARTGRP_STATUS),
        ARTGRP_ARTGRP_STATUS_COMMENT(GloArtgrpDO.COLUMN.ARTGRP_STATUS_COMMENT),
        ARTGRP_ARTGRP_TYP(GloArtgrpDO.COLUMN.ARTGRP_TYP),
        ARTGRP_BEZEICHNUNG(GloArtgrpDO.COLUMN.BEZEICHNUNG),
        ARTGRP_CLIENT_ID(GloArtgrpDO.COLUMN.CLIENT_ID),
        ARTGRP_COMPANY_ID(GloArtgrpDO.COLUMN.COMPANY_ID),
        ARTGRP_DEFAULT_WDUP_ID(GloArtgrpDO.COLUMN.DEFAULT_WDUP_ID),
        ARTGRP_DEF_ARTIKEL_TYP(GloArtgrpDO.COLUMN.DEF_ARTIKEL_TYP),
        ARTGRP_IS_DELETED(GloArtgrpDO.COLUMN.IS_DELETED),
        ARTGRP_KOSTEN(GloArtgrpDO.COLUMN.KOSTEN),
        ARTGRP_MULTIPLE_LOT_ACTIVATION(GloArtgrpDO.COLUMN.MULTIPLE_LOT_ACTIVATION),
        ARTGRP_STAMP(GloArtgrpDO.COLUMN.STAMP),
        ARTGRP_WERK_ID(GloArtgrpDO.COLUMN.WERK_ID),
        /**
         * PM_LOG_* constants wrap GloPmLogDO descriptors.
         */
        PM_LOG_ANLAUF(GloPmLogDO.COLUMN.ANLAUF),
        PM_LOG_AUSLAUF(GloPmLogDO.COLUMN.AUSLAUF),
        PM_LOG_CNT_START_FAIL_SUM(GloPmLogDO.COLUMN.CNT_START_FAIL_SUM),
        PM_LOG_CNT_START_TOTAL_SUM(GloPmLogDO.COLUMN.CNT_START_TOTAL_SUM),
        PM_LOG_CNT_USAGE_FAIL(GloPmLogDO.COLUMN.CNT_USAGE_FAIL),
        PM_LOG_CNT_USAGE_TOTAL(GloPmLogDO.COLUMN.CNT_USAGE_TOTAL),
        PM_LOG_CREATED(GloPmLogDO.COLUMN.CREATED),
        PM_LOG_KAP_ID(GloPmLogDO.COLUMN.KAP_ID),
        PM_LOG_PM_ID(GloPmLogDO.COLUMN.PM_ID),
        PM_LOG_STAMP(GloPmLogDO.COLUMN.STAMP),
        PM_LOG_USED_STAMP(GloPmLogDO.COLUMN.USED_STAMP),
        PM_LOG_USER_ID(GloPmLogDO.COLUMN.USER_ID),
        PM_LOG_SETUP_POSITION(GloPmLogDO.COLUMN.SETUP_POSITION),
        /**
         * All PM_REF_* constants wrap GloPmRefDO descriptors, whether the field reads alias TOP or
         * CAV, because both aliases are the same PM_REF table.
         */
        PM_REF_ANLAUF(GloPmRefDO.COLUMN.ANLAUF),
        PM_REF_ARTGRP_ID(GloPmRefDO.COLUMN.ARTGRP_ID),
        PM_REF_AUSLAUF(GloPmRefDO.COLUMN.AUSLAUF),
        PM_REF_A_SOURCE(GloPmRefDO.COLUMN.A_SOURCE),
        PM_REF_CAL_COMMENT(GloPmRefDO.COLUMN.CAL_COMMENT),
        PM_REF_CAL_DATE(GloPmRefDO.COLUMN.CAL_DATE),
        PM_REF_CAL_INTERVAL(GloPmRefDO.COLUMN.CAL_INTERVAL),
        PM_REF_CNT_USAGE_FAIL(GloPmRefDO.COLUMN.CNT_USAGE_FAIL),
        PM_REF_CNT_USAGE_FAIL_SUM(GloPmRefDO.COLUMN.CNT_USAGE_FAIL_SUM),
        PM_REF_CNT_USAGE_TOTAL(GloPmRefDO.COLUMN.CNT_USAGE_TOTAL),
        PM_REF_CNT_USAGE_TOTAL_SUM(GloPmRefDO.COLUMN.CNT_USAGE_TOTAL_SUM),
        PM_REF_CREATED(GloPmRefDO.COLUMN.CREATED),
        PM_REF_EXPIRATION_DATE(GloPmRefDO.COLUMN.EXPIRATION_DATE),
        PM_REF_EXPIRATION_DATE_FINAL(GloPmRefDO.COLUMN.EXPIRATION_DATE_FINAL),
        PM_REF_EXPIRE_AFTER_CNT_FAIL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL),
        PM_REF_EXPIRE_AFTER_CNT_TOTAL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL),
        /**
         * The shortened constant name is paired with the full-name descriptor
         * EXPIRE_AFTER_CNT_FAIL_FINAL.
         */
        PM_REF_EXPIRE_FTR_CNT_FAIL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL_FINAL),
        PM_REF_EXPIRE_FTR_CNT_TTL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL_FINAL),
        PM_REF_FIRST_USAGE_DATE(GloPmRefDO.COLUMN.FIRST_USAGE_DATE),
        PM_REF_IN_MAINT_SINCE(GloPmRefDO.COLUMN.IN_MAINT_SINCE),
        PM_REF_LAST_USAGE_DATE(GloPmRefDO.COLUMN.LAST_USAGE_DATE),
        PM_REF_OBJECT_ID(GloPmRefDO.COLUMN.OBJECT_ID),
        PM_REF_PM_DESC(GloPmRefDO.COLUMN.PM_DESC),
        PM_REF_PM_ID(GloPmRefDO.COLUMN.PM_ID),
        PM_REF_PM_ID_PREV(GloPmRefDO.COLUMN.PM_ID_PREV),
        PM_REF_PM_INDEX(GloPmRefDO.COLUMN.PM_INDEX),
        PM_REF_PM_NR(GloPmRefDO.COLUMN.PM_NR),
        PM_REF_PM_NR_EXT(GloPmRefDO.COLUMN.PM_NR_EXT),
        PM_REF_PM_STATUS(GloPmRefDO.COLUMN.PM_STATUS),
        PM_REF_STAMP(GloPmRefDO.COLUMN.STAMP),
        PM_REF_USER_ID(GloPmRefDO.COLUMN.USER_ID),
        PM_REF_WERK_ID(GloPmRefDO.COLUMN.WERK_ID),
        PM_REF_XPR_CNT_THRSHLD_PRCNT(GloPmRefDO.COLUMN.EXPIRE_CNT_THRESHOLD_PERCENT),
        PM_REF_XPR_TIME_THRSHLD_HOUR(GloPmRefDO.COLUMN.EXPIRE_TIME_THRESHOLD_HOUR),
        /**
         * The KAST constants wrap BdeKastDO descriptors, matching the BDE schema of the KAST join.
         */
        KAST_KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        KAST_KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        /**
         * These two are listed index first, then count, the reverse of the field order. Enum order
         * is declaration order, so it decides ordinal() and the sequence returned by values().
         */
        PM_REF_MDA_ELEMENT_CNT_INDEX(GloPmRefDO.COLUMN.MDA_ELEMENT_CNT_INDEX),
        PM_REF_MDA_ELEMENT_COUNT(GloPmRefDO.COLUMN.MDA_ELEMENT_COUNT),
        PM_REF_PM_TYPE(GloPmRefDO.COLUMN.PM_TYPE),
        PM_REF_PM_CLASS(GloPmRefDO.COLUMN.PM_CLASS),
        /**
         * The storage constants wrap MlLagerortDO, MlLagerGrpDO and MlStorageCellDO descriptors.
         * STORAGE_CELL_NR wraps CELL_NUMBER and STORAGE_CELL_DESC wraps DESCRIPTION.
         */
        LAGERORT_LAGER_ID(MlLagerortDO.COLUMN.LAGER_ID),
        LAGERORT_LAGER_NR(MlLagerortDO.COLUMN.LAGER_NR),
        LAGERORT_LAGER_BEZ(MlLagerortDO.COLUMN.LAGER_BEZ),
        LAGER_GRP_LAGER_GRP_ID(MlLagerGrpDO.COLUMN.LAGER_GRP_ID),
        LAGER_GRP_LAGER_GRP_NR(MlLagerGrpDO.COLUMN.LAGER_GRP_NR),
        LAGER_GRP_LAGER_GRP_BEZ(MlLagerGrpDO.COLUMN.LAGER_GRP_BEZ),
        STORAGE_CELL_ID(MlStorageCellDO.COLUMN.ID),
        STORAGE_CELL_NR(MlStorageCellDO.COLUMN.CELL_NUMBER),
        STORAGE_CELL_DESC(MlStorageCellDO.COLUMN.DESCRIPTION);

        /**
         * Descriptor of the underlying table column. Every ColumnInfo method below forwards to it,
         * and toString also relies on it through getResourceId.
         */
        ColumnInfo columnInfo;

        /**
         * Stores the per-table descriptor once, when the enum is initialised.
         */
        COLUMN(ColumnInfo info)
        {
            columnInfo = info;
        }

        /**
         * The Java type comes from the per-table descriptor, so a type change in that DO class
         * shows up here without any edit.
         */
        @Override
        public Class getType()
        {
            return columnInfo.getType();
        }

        /**
         * The maximum length is taken as it is from the per-table descriptor.
         */
        @Override
        public int getMaxLength()
        {
            return columnInfo.getMaxLength();
        }

        /**
         * Returns a display label. It is the resource text when the descriptor reports a positive
         * resource id, otherwise the constant name. Example: with resource id 0 or -1, ADIS_ARTBEZ
         * prints as "ADIS_ARTBEZ".
         */
        @Override
        public String toString()
        {
            if( getResourceId() > 0 )
            {
                // ResourcePool is asked for the text on every call; nothing is cached in the enum.
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }

        /**
         * Nullability is forwarded from the table's descriptor. It does not reflect the left outer
         * joins that can leave storage columns null in this result.
         */
        @Override
        public boolean isNullable()
        {
            return columnInfo.isNullable();
        }

        /**
         * The resource id is forwarded; toString uses it both to choose between localised text and
         * the constant name and to look up that text.
         */
        @Override
        public int getResourceId()
        {
            return columnInfo.getResourceId();
        }
    }


    // Converts on every call through GloAdisDO.ABCSTATUS.getForFlag. No getter in this class
    // returns the raw ABC string.
    public GloAdisDO.ABCSTATUS getAdisAbcStatus() {
        return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
    }

    // Returns a new Date with the same millisecond value, so changing the returned object leaves
    // this row unchanged, and a null field gives null. Every other Date getter below uses the same
    // copy pattern.
    public Date getAdisArchivStamp() {
        return adisArchivStamp != null ? new Date(adisArchivStamp.getTime()) : null;
    }

    public String getAdisArtbez() {
        return adisArtbez;
    }

    public Long getAdisArtgrpId() {
        return adisArtgrpId;
    }

    public String getAdisArtikel() {
        return adisArtikel;
    }

    // Maps the stored Integer through ARTIKELSTATUS.getForFlag instead of returning it directly.
    public GloAdisDO.ARTIKELSTATUS getAdisArtikelStatus() {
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
        return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
    }

    public Integer getAdisBoxCheckMode() {
        return adisBoxCheckMode;
    }

    // Parses the stored string with ValueParser.format into a Boolean. The outcome for any given
    // text follows ValueParser's own rules.
    public Boolean isAdisBulk() {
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

    public Integer getAdisDoKundenbedCnsmPlnbd() {
        return adisDoKundenbedCnsmPlnbd;
    }

    public Integer getAdisDoSekBedCnsmPlnbd() {
        return adisDoSekBedCnsmPlnbd;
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

    // Same ValueParser conversion as isAdisBulk, applied to the ERZEUGNIS_FLAG text.
    public Boolean isAdisErzeugnisFlag() {
        return ValueParser.format(Boolean.class, adisErzeugnisFlag);
    }

    public String getAdisExpirationLevel() {
        return adisExpirationLevel;
    }

    public Long getAdisFrtgSteuerId() {
        return adisFrtgSteuerId;
    }

    // Returns the HERST_FLG text unchanged, with no Boolean parsing.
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

    public Integer getAdisNutzen() {
        return adisNutzen;
    }

    // Same ValueParser conversion as the other Boolean getters, applied to the NUTZEN_FLG text.
    public Boolean isAdisNutzenFlg() {
        return ValueParser.format(Boolean.class, adisNutzenFlg);
    }

    // Equal to getPmRefObjectId() in rows where the ADIS join matched, because the join condition
    // compares these two columns.
    public Long getAdisObjectId() {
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
        return adisRetrograd;
    }

    public Integer getAdisRichtteil() {
        return adisRichtteil;
    }

    public Double getAdisRoundfaktor() {
        return adisRoundfaktor;
    }

    // Same ValueParser conversion as the other Boolean getters, applied to the RUEST_FLAG text.
    public Boolean isAdisRuestFlag() {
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

    // Maps the stored Integer through GloAdisDO.SUBORDERGEN.getForFlag.
    public GloAdisDO.SUBORDERGEN getAdisSuborderGen() {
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

    public Double getAdisWoOverbookPerc() {
        return adisWoOverbookPerc;
    }

    public Integer getAdisWoOverbookUnit() {
        return adisWoOverbookUnit;
    }

    public String getAdisZeichnr() {
        return adisZeichnr;
    }

    public Date getArtgrpArchivStamp() {
        return artgrpArchivStamp != null ? new Date(artgrpArchivStamp.getTime()) : null;
    }

    public String getArtgrpArtgrp() {
        return artgrpArtgrp;
    }

    // Equal to getAdisArtgrpId() in rows where the ARTGRP join matched, because ARTGRP is joined
    // on that value.
    public Long getArtgrpArtgrpId() {
        return artgrpArtgrpId;
    }

    // Returns the raw status number; unlike getAdisArtikelStatus, it is not mapped to an enum.
    public Integer getArtgrpArtgrpStatus() {
        return artgrpArtgrpStatus;
    }

    public String getArtgrpArtgrpStatusComment() {
        return artgrpArtgrpStatusComment;
    }

    // Converts the stored string through GloArtgrpDO.ARTGRPTYP.getForFlag on every call.
    public GloArtgrpDO.ARTGRPTYP getArtgrpArtgrpTyp() {
        return GloArtgrpDO.ARTGRPTYP.getForFlag(artgrpArtgrpTyp);
    }

    public String getArtgrpBezeichnung() {
        return artgrpBezeichnung;
    }

    public Long getArtgrpClientId() {
        return artgrpClientId;
    }

    public Long getArtgrpCompanyId() {
        return artgrpCompanyId;
    }

    public Long getArtgrpDefaultWdupId() {
        return artgrpDefaultWdupId;
    }

    public Long getArtgrpDefArtikelTyp() {
        return artgrpDefArtikelTyp;
    }

    public Integer getArtgrpIsDeleted() {
        return artgrpIsDeleted;
    }

    public Long getArtgrpKosten() {
        return artgrpKosten;
    }

    public Integer getArtgrpMultipleLotActivation() {
        return artgrpMultipleLotActivation;
    }

    public Date getArtgrpStamp() {
        return artgrpStamp != null ? new Date(artgrpStamp.getTime()) : null;
    }

    public Long getArtgrpWerkId() {
        return artgrpWerkId;
    }

    public Date getPmLogAnlauf() {
        return pmLogAnlauf != null ? new Date(pmLogAnlauf.getTime()) : null;
    }

    // This is the time that chose the cavity assignment: only assignments whose window strictly
    // contains it take part in the row.
    public Date getPmLogAuslauf() {
        return pmLogAuslauf != null ? new Date(pmLogAuslauf.getTime()) : null;
    }

    public Long getPmLogCntStartFailSum() {
        return pmLogCntStartFailSum;
    }

    public Long getPmLogCntStartTotalSum() {
        return pmLogCntStartTotalSum;
    }

    public Long getPmLogCntUsageFail() {
        return pmLogCntUsageFail;
    }

    public Long getPmLogCntUsageTotal() {
        return pmLogCntUsageTotal;
    }

    public Date getPmLogCreated() {
        return pmLogCreated != null ? new Date(pmLogCreated.getTime()) : null;
    }

    // The key that selected the KAST record whose number and description appear in getKastKapNr()
    // and getKastKapBez().
    public Long getPmLogKapId() {
        return pmLogKapId;
    }

    // PM_ID of the log entry and of TOP; the cavity's own id is returned by getPmRefPmId().
    public Long getPmLogPmId() {
        return pmLogPmId;
    }

    public Date getPmLogStamp() {
        return pmLogStamp != null ? new Date(pmLogStamp.getTime()) : null;
    }

    public Date getPmLogUsedStamp() {
        return pmLogUsedStamp != null ? new Date(pmLogUsedStamp.getTime()) : null;
    }

    public Long getPmLogUserId() {
        return pmLogUserId;
    }

    public String getPmLogSetupPosition() {
        return pmLogSetupPosition;
    }

    // Copied from TOP, the PM reference of the log entry, not from the cavity row.
    public Date getPmRefAnlauf() {
        return pmRefAnlauf != null ? new Date(pmRefAnlauf.getTime()) : null;
    }

    // The group id stored on the cavity PM reference. It comes from CAV.ARTGRP_ID, not from ADIS,
    // and no join condition ties it to getAdisArtgrpId().
    public Long getPmRefArtgrpId() {
        return pmRefArtgrpId;
    }

    // Copied from TOP, as with getPmRefAnlauf().
    public Date getPmRefAuslauf() {
        return pmRefAuslauf != null ? new Date(pmRefAuslauf.getTime()) : null;
    }

    public Integer getPmRefASource() {
        return pmRefASource;
    }

    public String getPmRefCalComment() {
        return pmRefCalComment;
    }

    public Date getPmRefCalDate() {
        return pmRefCalDate != null ? new Date(pmRefCalDate.getTime()) : null;
    }

    public Integer getPmRefCalInterval() {
        return pmRefCalInterval;
    }

    public Long getPmRefCntUsageFail() {
        return pmRefCntUsageFail;
    }

    public Long getPmRefCntUsageFailSum() {
        return pmRefCntUsageFailSum;
    }

    public Long getPmRefCntUsageTotal() {
        return pmRefCntUsageTotal;
    }

    // The cavity's stored total as read when the query ran, not the log entry's own counters from
    // getPmLogCntUsageTotal().
    public Long getPmRefCntUsageTotalSum() {
        return pmRefCntUsageTotalSum;
    }

    public Date getPmRefCreated() {
        return pmRefCreated != null ? new Date(pmRefCreated.getTime()) : null;
    }

    public Date getPmRefExpirationDate() {
        return pmRefExpirationDate != null ? new Date(pmRefExpirationDate.getTime()) : null;
    }

    public Date getPmRefExpirationDateFinal() {
        return pmRefExpirationDateFinal != null ? new Date(pmRefExpirationDateFinal.getTime()) : null;
    }

    public Long getPmRefExpireAfterCntFail() {
        return pmRefExpireAfterCntFail;
    }

    public Long getPmRefExpireAfterCntTotal() {
        return pmRefExpireAfterCntTotal;
    }

    public Long getPmRefExpireFtrCntFailFnl() {
        return pmRefExpireFtrCntFailFnl;
    }

    public Long getPmRefExpireFtrCntTtlFnl() {
        return pmRefExpireFtrCntTtlFnl;
    }

    public Date getPmRefFirstUsageDate() {
        return pmRefFirstUsageDate != null ? new Date(pmRefFirstUsageDate.getTime()) : null;
    }

    public Date getPmRefInMaintSince() {
        return pmRefInMaintSince != null ? new Date(pmRefInMaintSince.getTime()) : null;
    }

    public Date getPmRefLastUsageDate() {
        return pmRefLastUsageDate != null ? new Date(pmRefLastUsageDate.getTime()) : null;
    }

    public Long getPmRefObjectId() {
        return pmRefObjectId;
    }

    public String getPmRefPmDesc() {
        return pmRefPmDesc;
    }

    // The cavity's PM_ID, matching PM_ID_CAVITY of the assignment that contained the log's AUSLAUF
    // time.
    public Long getPmRefPmId() {
        return pmRefPmId;
    }

    public Long getPmRefPmIdPrev() {
        return pmRefPmIdPrev;
    }

    public String getPmRefPmIndex() {
        return pmRefPmIndex;
    }

    public String getPmRefPmNr() {
        return pmRefPmNr;
    }

    public String getPmRefPmNrExt() {
        return pmRefPmNrExt;
    }

    public Integer getPmRefPmStatus() {
        return pmRefPmStatus;
    }

    public Date getPmRefStamp() {
        return pmRefStamp != null ? new Date(pmRefStamp.getTime()) : null;
    }

    public Long getPmRefUserId() {
        return pmRefUserId;
    }

    public Long getPmRefWerkId() {
        return pmRefWerkId;
    }

    public Double getPmRefXprCntThrshldPrcnt() {
        return pmRefXprCntThrshldPrcnt;
    }

    public Long getPmRefXprTimeThrshldHour() {
        return pmRefXprTimeThrshldHour;
    }

    // Number of the capacity record joined on getPmLogKapId().
    public String getKastKapNr() {
        return kastKapNr;
    }

    public String getKastKapBez() {
        return kastKapBez;
    }

    // Both MDA getters read the cavity row, although their names leave out "Ref".
    public Integer getPmMdaElementCount() {
        return pmMdaElementCount;
    }

    public Integer getPmMdaElementCountIndex() {
        return pmMdaElementCountIndex;
    }

    // Returns PM_TYPE as a raw string, while PM_CLASS below is converted.
    public String getPmRefPmType() {
        return pmRefPmType;
    }

    // Converts through GloPmTypeDO.PMCLASS.getForFlag, an enum owned by GloPmTypeDO rather than
    // GloPmRefDO.
    public GloPmTypeDO.PMCLASS getPmRefPmClass() {
        return GloPmTypeDO.PMCLASS.getForFlag(pmRefPmClass);
    }

    // Null when the left outer join found no LAGERORT row for the cavity's LAGER_ID.
    public Integer getLagerId() {
        return lagerId;
    }

    public String getLagerNr() {
        return lagerNr;
    }

    public String getLagerBez() {
        return lagerBez;
    }

    // Null when no location was found, or when the location has no matching LAGER_GRP row.
    public Integer getLagerGrpId() {
        return lagerGrpId;
    }

    public String getLagerGrpNr() {
        return lagerGrpNr;
    }

    public String getLagerGrpBez() {
        return lagerGrpBez;
    }

    // Null when any step from the cavity to the storage cell found no matching row.
    public Integer getStorageCellId() {
        return storageCellId;
    }

    public String getStorageCellNr() {
        return storageCellNr;
    }

    // Read from STORAGE_CELL.DESCRIPTION. It is null at least whenever getStorageCellId() is null
    // because no cell row matched.
    public String getStorageCellDesc() {
        return storageCellDesc;
    }
}
