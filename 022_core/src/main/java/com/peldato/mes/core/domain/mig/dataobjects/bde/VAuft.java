/*
 * Holds one work order, together with item and item-version data, as a flat mutable bean whose
 * setters store their argument as is and whose plain getters return the field as is. Many fields
 * carry a KeyParameter annotation that pairs them with an ImsApiKey constant. Primitive fields
 * start at 0, false or the NUL character and object fields at null, except bomVariant, which
 * starts as an empty string. The Obj getters box primitive fields, getChargeBez(boolean) may swap
 * in a translated text, clone(VAuft) copies most fields from another instance into this one, and
 * toString renders the fields as one text.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeChargeI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/** Auftragsdaten mit einigen Daten aus Artikel/Artikelversion */
public class VAuft implements DataObject, Cloneable, ImsApiKeyMapper {
  /**
   * Package-private constant holding the class's simple name as text, so code in the same package
   * can read it without an instance.
   */
  static final String MODUL_NAME = "VAuft";
  /**
   * Date one millisecond before the Java epoch, created once when the class loads. Date is
   * mutable, so every reader of this field gets the same single instance, and a setTime call
   * through any of them changes the value for all of them.
   */
  static final Date defDate = new Date(-1L);
  /**
   * Java serialization matches this exact name and type against the id stored in a serialized
   * stream. If instances are serialized and this number changes, streams written with the old
   * number no longer deserialize.
   */
  static final long serialVersionUID = 1527934026703937470L;
  
  /** Übersetzte Auftragsdaten (nur für POs) */
  @ I18nTranslatable transient BdeChargeI18nDO chargeI18n;

  // 0  auft.auft_id          number(10)
  @ I18nColumn(name="id")
  private long chargeNr;

  // 1  bez_ext               char(30)
  @ KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String chargeExt;

  /** Auftragsbezeichnung */
  @ KeyParameter(key = ImsApiKey.WORKORDER_DESC)
  private String chargeBez;

  // 2  auft_art              char(1)
  private char fart;

  /** Auftragstyp */
  @ KeyParameter(key = ImsApiKey.WORKORDER_TYPE)
  private String auftragsart;

  // 4  art_id                number(10)
  private long objectId;

  // 4  art_ext               char(20)
  @ KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String artikel;

  // 5  art_bez               char(40)
  /** Artikelbezeichnung */
  @ KeyParameter(key = ImsApiKey.PART_DESC)
  private String artikelBez;

  // 6  lpstufe_ext           char(20)
  private String lp;

  // 7  lpstufe_id            number(10)
  private long lpId;

  // 8  fertigungglied_id     number(10)
  private long wdupId;

  // 9  menge_planmenge       number(13,3)
  @ KeyParameter(key = ImsApiKey.QUANTITY, ignoreTypeCheckFailure = true)
  private long me;

  /** ob, bei dem artikel flag produkt_aus (ostat) gesetzt ist */
  // 10 art_produkt_ausgabe   char(1)
  private String artProduktAusgabe;

  // 11 art_stkvers           number(4)
  @ KeyParameter(key = ImsApiKey.BOM_VERSION)
  private int artStkVers;

  // 12 art_fart_vers         number(4)
  @ KeyParameter(key = ImsApiKey.PROCESS_VERSION)
  private int artFart;

  // 13 whstyp_id             number(10)
  /** artikellagerort-id vom endprodukt, lager, auf dem auch nach fertigung die charge zu finden ist */
  private long waTyp;
  
  // 14 BEG_ART_ID            number(10)
  private long bArt;

  // 15 art_me_basis_nutzen   number(7)
  private int nutzen;

  // 16 art_me_basis_nutzen_flg char(1)
  private char nutzenFlg;

  // 17 art_me_basis_te       number(11,5)
  /** Arbeitsplanmenge */
  private double meTe;

  // 18 art_me_basis_best     number(13,3)
  private double best;

  /** Stücklistendatum-Artikel/auft-art */
  // 19 art_stl_stand_date    date
  // 20 art_fart_stand_date   date
  private Date skslArtStg, fartArtStg;

  /** Fertigungslistendatum-Artikel/auft-art */
  // 21 art_frt_stand_date    date
  private Date skslArtFrt;

  // 22 art_ext               char(40)
  /** Host-Artikelversion (für übertragung) */
  @ KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
  private String hostArtVer;

  // 23 ARTSTK_REPRO          char(1)
  private char repro;

  // 23 beglNr                char(30)
  private String beglNr;

  // 24 NR(ORT)               char(5)
  private String lager;

  // 25 LOSL_STAT_ID          char(1)
  @ KeyParameter(key = ImsApiKey.WORKORDER_STATE)
  private char beaStatus;
  
  // 26 MIN(VON)              date
  @ KeyParameter(key = ImsApiKey.WORKORDER_START_DATE)
  private Date startDate;
  
  // 27 MAX(BIS)              date
  private Date endDate;
  
  // 28 MAGDRUCK              date
  private Date magdruckDate;
  
  // 29 SNR(VON)              
  private String snrVon;
  
  // 30 SNR(BIS)              
  private String snrBis;
  
  // 31 STAMP                 date
  private Date chargeCreated;
  
  // 32 WALAGORT_ID           number(10)
  private long waNr;
  
  // 33 WALAGORT_EXT     hier wird die pps_auftrag_ext_nr gespeichert         char(30)
  private String waExt;
  
  // 34 parentauftrag_id
  private long parentChargeId;
  
  // 35 besteller_ext_id
  private long custId;
  
  // 36 update_date
  private Date updateDate;
  
  // 37 seriennummernzahl
  private long snrAnz;
  
  // 38 stichtag_von          date
  @ KeyParameter(key = ImsApiKey.PLANNED_START_DATE)
  private Date stag;

  // 39 stichtag_bis          date
  @ KeyParameter(key = ImsApiKey.PLANNED_SHIP_DATE)
  private Date ltag;

  // 40 stamp                 date
  /** Datum, an dem die zeile in der tabelle update wurde */
  private Date chargeStamp;
  
  // 41 pps_auftrag_created   date
  private Date ppsAuftCreated;
  
  // 42 pps_auftrag_stamp     date
  /** für das pps_object, zu dem der charge gehört */
  private Date ppsAuftStamp;
  
  // 43 pps_auftrag_status_a  char(1)
  private char ppsAuftStatusA;
  
  // 44 pps_auftrag_status_b  char(1)
  private char ppsAuftStatusB;
  
  // 45 MEH_ID                number(10)
  /** Mengeneinheit-ID */
  private long meh;
  
  // 46 pps_auftrag_change_date           date
  private Date ppsAuftChangeDate;
  
  // 47 bedarf_id             number(10)
  private long bedarfId;
  
  // 48 mrp_mat_rueck                     char(1)
  private boolean mrpMatRuest;
  
  // 49 last_MRP_run          date
  private Date lastMrpRun;
  
  // 50 frueheststarttermin   date
  private Date mincalcstag;
  
  // 51 index1                char(10)
  private String index1;
  
  // 52 index2                char(10)
  private String index2;
  
  // 53 index3                char(10)
  private String index3;
  
  // 54 index4                char(10)
  private String index4;
  
  // 55 index5                char(10)
  private String index5;
  
  // 56 retrograd                 number(1)
  private int retrograd;
  
  // 57 werk_id               number(10)
  /** facility id */
  private long werkId;
  
  // 58 company_id            number(10)
  private long companyId;

  // 59 client_id             number(10)
  private long clientId;

  // 60 bemerkung          char(100)
  /** auftragskommentar */
  @ KeyParameter(key = ImsApiKey.WORKORDER_COMMENT)
  private String bemerkung;
  
  /** Stückliste prüfen */
  // 61 stuelistencheck          number(1)
  private int stkCheckFlag;
  
  // 62 fertigungslistencheck          number(1)
  private int wdupCheckFlag;
  
  /** Checkbox in der Auftragliste so als wär neben jedem eintrag eine Checkbox Stückliste prüfen aktiv (analog wdup check) */
  // 63 stuelistecheck                   char(1)
  private boolean stkMode;
  
  // 64 me_gut number(18,6)
  private long meGut;
  
  // 65 me_ausschuss number(18,6)
  private long meAus;

  // 66  reqnumber
  private long reqnum;
  
  // 67  pps_auftrag_parent_id
  private long parentWaNr;
  
  // 68  pps_auftrag_top_id
  private long topWaNr;
  
  // 69  HAS_AUFTRAGSNETZ
  private boolean hasAuftragsnetz;

  // 70  FAKTOR_AUFH_TO_AUF
  private double meFaktorParent;
  
  // 71	ART_SATTRIB_1                        char(100)
  @ KeyParameter(key = ImsApiKey.INFO_TXT_1)
  private String sattrib1;
  
  // 72	ART_SATTRIB_2                        char(100)
  @ KeyParameter(key = ImsApiKey.INFO_TXT_2)
  private String sattrib2;
  
  // 73	ART_SATTRIB_3                        char(100)
  @ KeyParameter(key = ImsApiKey.INFO_TXT_3)
  private String sattrib3;
  
  // 74	ART_NATTRIB_1                        number(18,6)
  @ KeyParameter(key = ImsApiKey.INFO_NUMBER_1)
  private double nattrib1;
  
  // 75	ART_NATTRIB_2                        number(18,6)
  @ KeyParameter(key = ImsApiKey.INFO_NUMBER_2)
  private double nattrib2;
  
  // 76	ART_NATTRIB_3                        number(18,6)
  @ KeyParameter(key = ImsApiKey.INFO_NUMBER_3)
  private double nattrib3;
  
  // 77	PARENT_PPS_AUFTRAG_EXT               char(32)
  private String parentWaExt;
  
  // 78	WO_TXT_CODE                          number(10)
  private long woTxtCode;
  
  // 79	WO_TXT_STAMP                         date
  private Date woTxtStamp;
  
  // 80	ART_SATTRIB_4                        char(100)
  @ KeyParameter(key = ImsApiKey.INFO_TXT_4)
  private String sattrib4;
  
  // 81	ART_SATTRIB_5                        char(100)
  @ KeyParameter(key = ImsApiKey.INFO_TXT_5)
  private String sattrib5;
  
  // 82	ART_SATTRIB_6                        char(100)
  @ KeyParameter(key = ImsApiKey.INFO_TXT_6)
  private String sattrib6;
  
  // 83	ART_NATTRIB_4           number(18,6)
  @ KeyParameter(key = ImsApiKey.INFO_NUMBER_4)
  private double nattrib4;
  
  // 84  earliest_start_date    date
  private Date earliestStag;
  
  // 85 earliest_finish_date           date
  private Date earliestLtag;

  /**
   * Menge des Planauftrags für dynamische Bewegungen (tab-pps_auftrag.menge_planauftrag).
   */
  // 86 menge_planauftrag          number(18,6)
  private long mePpsAuft;
  
  // 87 dynamic_wo_qty
  /** Dynamische Menge an dem PPS-Auftrag */
  private int dynamicWoQty;

  // 88
  private String erpChangeNo;

  // 89 fastrl_steuer_id         	  number(10)
  private long frtgSteuerId;

  // 89a fastrl_steuer_ext
  @ KeyParameter(key = ImsApiKey.PRODUCTION_CONTROLLER)
  private String frtgSteuerCode;
  
  // 89b fastrl_steuer_bez     
  @ KeyParameter(key = ImsApiKey.PRODUCTION_CONTROLLER_DESC)
  private String frtgSteuerBez;

  /**
   * 90       wdup_vers */
  @ KeyParameter(key = ImsApiKey.WORKPLAN_VERS)
  private int wdupVers;

  // 91  ORDER_TYP_ID 
  private long orderTypeId;
  
  // 92  MANUFACTURER_ID
  private long manufactorId;
  
  // 93  SUPPLIER_ID
  private long supplierId;

  // 94  parent_pps_auftrag_ext      PARNT_ATL           String
  @ KeyParameter(key = ImsApiKey.SPLIT_PARENT_WORKORDER)
  private String splitParentWorkorder;

  // 95 erp_split_rm
  private Long erpSplitRm;

  // 96 qty_split
  private Long qtySplit;

  // 97 erp_prio
  @ KeyParameter(key = ImsApiKey.PRIORITY_VALUE)
  private int priorityValue;

  // 98 erp_prio_code
  @ KeyParameter(key = ImsApiKey.PRIORITY_CODE)
  private String priorityCode;
  
  // 99 erp_prio_name
  @ KeyParameter(key = ImsApiKey.PRIORITY_NAME)
  private String priorityName;
  
  // 100 art_stk_info
  @ KeyParameter(key = ImsApiKey.BOM_INDEX)
  private String stkInfo;
  
  // 101 auftsrt_bez_ext
  @ KeyParameter(key = ImsApiKey.BOM_VARIANT)
  private String bomVariant = "";

  /**
   * Reservation number with no KeyParameter annotation, so it is not paired with any ImsApiKey. In
   * this class it is reached only through getReservNo, setReservNo and toString, and clone(VAuft)
   * neither reads nor writes it.
   */
  private String reservNo;

  // zugeordneter cluster
  @ KeyParameter(key = ImsApiKey.CLUSTER_NAME)
  private String clusterName;

  /**
   * An annotation placed between the modifier and the type is still a field annotation in Java, so
   * clusterDesc is paired with CLUSTER_DESC exactly like the fields annotated on the line above.
   */
  private @ KeyParameter(key = ImsApiKey.CLUSTER_DESC)
  String clusterDesc;

  // zugeordneter cluster
  @ KeyParameter(key = ImsApiKey.CLUSTER_TYPE)
  private String clusterType;

  // zugeordneter cluster
  @ KeyParameter(key = ImsApiKey.CLUSTER_ID)
  private Long clusterId;
  
  // workorder sequence
  @ KeyParameter(key = ImsApiKey.WORKORDER_SEQUENCE)
  private Long workorderSequence;
  
  // APS start date (earliest start / latest start)
  @ KeyParameter(key = ImsApiKey.APS_START_DATE)
  private Date apsStartDate;
  
  // APS end date  (earliest finish / latest finish)
  @ KeyParameter(key = ImsApiKey.APS_END_DATE)
  private Date apsEndDate;
  
  // Operationsnummer
  @ KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
  private Integer workStepNumber;
  
  // Operationsbeschreibung
  @ KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
  private String workStepDesc;
  
  // Vorgangsnummer
  @ KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
  private String workStepAvo;
  
  // Prozesslage
  @ KeyParameter(key = ImsApiKey.PROCESS_LAYER)
  private Integer processLayer;

  // Vorgangsstatus
  @ KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
  private String workStepState;
  
  // Vorgangsstatus Station
  @ KeyParameter(key = ImsApiKey.WORKSTEP_STATION_STATE)
  private String workStepStationState;
  
  // Auftragsfortschritt in Prozent
  @ KeyParameter(key = ImsApiKey.PROGRESS_PERCENT)
  private Double progressPercent;

  /**
   * Six earliest-start dates, one per EARLIEST_START key. Each stays null until its own setter
   * runs, clone(VAuft) copies all six by reference, and toString prints them in this order.
   */
  @ KeyParameter(key = ImsApiKey.EARLIEST_START_LAY)
  private Date earliestStartLay;
  @ KeyParameter(key = ImsApiKey.EARLIEST_START_PRODUCTION)
  private Date earliestStartProduction;
  @ KeyParameter(key = ImsApiKey.EARLIEST_START_SETUP)
  private Date earliestStartSetup;
  @ KeyParameter(key = ImsApiKey.EARLIEST_START_STRIPDOWN)
  private Date earliestStartStripdown;
  @ KeyParameter(key = ImsApiKey.EARLIEST_START_TRANSPORT)
  private Date earliestStartTransport;
  @ KeyParameter(key = ImsApiKey.EARLIEST_START_WAIT)
  private Date earliestStartWait;

  /**
   * The latest-start dates mirror the earliest group field for field. This class enforces no order
   * between an earliest date and its matching latest date, so a latest date before the earliest
   * one is stored unchanged.
   */
  @ KeyParameter(key = ImsApiKey.LATEST_START_LAY)
  private Date latestStartLay;
  @ KeyParameter(key = ImsApiKey.LATEST_START_PRODUCTION)
  private Date latestStartProduction;
  @ KeyParameter(key = ImsApiKey.LATEST_START_SETUP)
  private Date latestStartSetup;
  @ KeyParameter(key = ImsApiKey.LATEST_START_STRIPDOWN)
  private Date latestStartStripdown;
  @ KeyParameter(key = ImsApiKey.LATEST_START_TRANSPORT)
  private Date latestStartTransport;
  @ KeyParameter(key = ImsApiKey.LATEST_START_WAIT)
  private Date latestStartWait;
  
  // Produktionsversion-ID
  private Long productionVersionId;
  
  // Produktionsversion-Ext
  private String productionVersionNo;

  /**
   * Null until setReservNo runs. Because clone(VAuft) leaves this field alone, the receiver of a
   * clone keeps its own reservation number.
   */
  public String getReservNo() {
    return reservNo;
  }
  /**
   * Null until set; the value is copied by clone(VAuft) and is not tied to any ImsApiKey.
   */
  public String getErpChangeNo() {
    return erpChangeNo;
  }
  /**
   * A whole-number long that reads 0 on a fresh instance, so callers cannot tell a never-set
   * quantity from a stored 0.
   */
  public long getMePpsAuft() {
    return mePpsAuft;
  }
  /**
   * An int, so its range ends at Integer.MAX_VALUE, unlike the long quantity fields such as me and
   * mePpsAuft.
   */
  public int getDynamicWoQty() {
    return dynamicWoQty;
  }
  /**
   * Returns the unit id as a primitive; getMehObj returns the same value boxed, so both give 0
   * rather than null when no unit was set.
   */
  public long getMeh() {
    return meh;
  }
  /**
   * Returns the stored Date object itself, not a copy, so calling setTime on the result also
   * changes this instance. Every Date getter in this class behaves the same way.
   */
  public Date getPpsAuftChangeDate() {
    return ppsAuftChangeDate;
  }
  public long getBedarfId() {
    return bedarfId;
  }
  /**
   * Primitive boolean that reads false on a fresh instance; isMrpMatRuestObj boxes the same value.
   */
  public boolean isMrpMatRuest() {
    return mrpMatRuest;
  }
  public Date getLastMrpRun() {
    return lastMrpRun;
  }
  public Date getMincalcstag() {
    return mincalcstag;
  }
  /**
   * index1 to index5 are five independent strings with no link kept between them; each is null
   * until set, and clone(VAuft) copies all five.
   */
  public String getIndex1() {
    return index1;
  }
  public String getIndex2() {
    return index2;
  }
  public String getIndex3() {
    return index3;
  }
  public String getIndex4() {
    return index4;
  }
  public String getIndex5() {
    return index5;
  }
  public int getRetrograd() {
    return retrograd;
  }
  /**
   * werkId, companyId and clientId are independent primitive longs that read 0 when unset; each
   * has a boxed twin ending in Obj that also returns 0, never null.
   */
  public long getWerkId() {
    return werkId;
  }
  public long getCompanyId() {
    return companyId;
  }
  public long getClientId() {
    return clientId;
  }
  public String getBemerkung() {
    return bemerkung;
  }
  /**
   * Kept as an int rather than a boolean, so values other than 0 and 1 are stored and returned
   * unchanged. stkMode is a separate boolean that this class never derives from this flag.
   */
  public int getStkCheckFlag() {
    return stkCheckFlag;
  }
  public int getWdupCheckFlag() {
    return wdupCheckFlag;
  }
  public boolean isStkMode() {
    return stkMode;
  }
  /**
   * Good and scrap quantities are held apart and no total is computed here, so a caller wanting
   * the sum adds getMeGut and getMeAus itself, for example 95 good plus 5 scrap gives 100.
   */
  public long getMeGut() {
    return meGut;
  }
  public long getMeAus() {
    return meAus;
  }
  /**
   * chargeNr is the one field here annotated with I18nColumn, under the name id. It reads 0 on a
   * fresh instance.
   */
  public long getChargeNr() {
    return chargeNr;
  }
  public String getChargeExt() {
    return chargeExt;
  }
  /**
   * Always the untranslated text as last set, even when a translation object is present; the
   * boolean overload below is the one that can return a translation.
   */
  public String getChargeBez() {
    return chargeBez;
  }
  /**
   * Returns the raw chargeBez unless the flag is true and the transient chargeI18n is non-null;
   * only then it asks chargeI18n, passing the raw text as the argument. So (false) gives the raw
   * text, and (true) with chargeI18n null gives it too. Java serialization skips transient fields,
   * so a deserialized instance has chargeI18n null and this method returns the raw text.
   */
  public String getChargeBez(boolean i18nTranslated) {
    return i18nTranslated && chargeI18n != null ? chargeI18n.getChargeBez(chargeBez) : chargeBez;
  }
  public char getFart() {
    return fart;
  }
  public String getAuftragsart() {
    return auftragsart;
  }
  public long getObjectId() {
    return objectId;
  }
  public String getArtikel() {
    return artikel;
  }
  public String getArtikelBez() {
    return artikelBez;
  }
  public String getLp() {
    return lp;
  }
  public long getLpId() {
    return lpId;
  }
  public long getWdupId() {
    return wdupId;
  }
  /**
   * The planned quantity is a long, and its annotation is the only KeyParameter in this class that
   * sets ignoreTypeCheckFailure to true.
   */
  public long getMe() {
    return me;
  }
  public String getArtProduktAusgabe() {
    return artProduktAusgabe;
  }
  /**
   * Returns an int, while getArtStkVersObj widens it to a Long. A Long never equals an Integer
   * under equals, even for the same number, so don't compare the results of different getters with
   * equals.
   */
  public int getArtStkVers() {
    return artStkVers;
  }
  public int getArtFart() {
    return artFart;
  }
  public long getWaTyp() {
    return waTyp;
  }
  public long getBArt() {
    return bArt;
  }
  public int getNutzen() {
    return nutzen;
  }
  public char getNutzenFlg() {
    return nutzenFlg;
  }
  /**
   * A double, so decimal values such as 2.5 are kept, unlike in the long quantity fields. NaN and
   * infinities are stored without any check as well.
   */
  public double getMeTe() {
    return meTe;
  }
  public double getBest() {
    return best;
  }
  /**
   * skslArtStg and fartArtStg share one declaration but are independent references, so setting one
   * leaves the other unchanged.
   */
  public Date getSkslArtStg() {
    return skslArtStg;
  }
  public Date getFartArtStg() {
    return fartArtStg;
  }
  public Date getSkslArtFrt() {
    return skslArtFrt;
  }
  public String getHostArtVer() {
    return hostArtVer;
  }
  public char getRepro() {
    return repro;
  }
  public String getBeglNr() {
    return beglNr;
  }
  public String getLager() {
    return lager;
  }
  /**
   * The state is a single char. A fresh instance returns the NUL character, and getBeaStatusObj
   * boxes that character rather than turning it into null.
   */
  public char getBeaStatus() {
    return beaStatus;
  }
  public Date getStartDate() {
    return startDate;
  }
  public Date getEndDate() {
    return endDate;
  }
  public Date getMagdruckDate() {
    return magdruckDate;
  }
  /**
   * Serial number bounds are kept as strings, so leading zeros and any letters stay exactly as
   * given.
   */
  public String getSnrVon() {
    return snrVon;
  }
  public String getSnrBis() {
    return snrBis;
  }
  public Date getChargeCreated() {
    return chargeCreated;
  }
  public long getWaNr() {
    return waNr;
  }
  public String getWaExt() {
    return waExt;
  }
  public long getParentChargeId() {
    return parentChargeId;
  }
  public long getCustId() {
    return custId;
  }
  public Date getUpdateDate() {
    return updateDate;
  }
  /**
   * snrAnz is a long count kept apart from snrVon and snrBis; nothing in this class derives the
   * count from that range or checks that they agree.
   */
  public long getSnrAnz() {
    return snrAnz;
  }
  public Date getStag() {
    return stag;
  }
  public Date getLtag() {
    return ltag;
  }
  public Date getChargeStamp() {
    return chargeStamp;
  }
  public Date getPpsAuftCreated() {
    return ppsAuftCreated;
  }
  public Date getPpsAuftStamp() {
    return ppsAuftStamp;
  }
  public char getPpsAuftStatusA() {
    return ppsAuftStatusA;
  }
  public char getPpsAuftStatusB() {
    return ppsAuftStatusB;
  }
  public long getReqnum() {
    return reqnum;
  }
  /**
   * parentWaNr, topWaNr and parentChargeId are plain longs with no link kept between them, so
   * setting one never updates the others, and an unset one reads 0.
   */
  public long getParentWaNr() {
    return parentWaNr;
  }
  public long getTopWaNr() {
    return topWaNr;
  }
  public boolean isHasAuftragsnetz() {
    return hasAuftragsnetz;
  }
  /**
   * Kept as a double and returned as stored; no quantity in this class is computed from this
   * factor.
   */
  public double getMeFaktorParent() {
    return meFaktorParent;
  }
  /**
   * The six text attributes and four number attributes each map to their own INFO key. The number
   * attributes are primitive doubles, so unset ones read 0.0 rather than null.
   */
  public String getSattrib1() {
    return sattrib1;
  }
  public String getSattrib2() {
    return sattrib2;
  }
  public String getSattrib3() {
    return sattrib3;
  }
  public double getNattrib1() {
    return nattrib1;
  }
  public double getNattrib2() {
    return nattrib2;
  }
  public double getNattrib3() {
    return nattrib3;
  }
  public String getParentWaExt() {
    return parentWaExt;
  }
  public long getWoTxtCode() {
    return woTxtCode;
  }
  public Date getWoTxtStamp() {
    return woTxtStamp;
  }
  public String getSattrib4() {
    return sattrib4;
  }
  public String getSattrib5() {
    return sattrib5;
  }
  public String getSattrib6() {
    return sattrib6;
  }
  public double getNattrib4() {
    return nattrib4;
  }
  public Date getEarliestStag() {
    return earliestStag;
  }
  public Date getEarliestLtag() {
    return earliestLtag;
  }
  
  /**
   * Autoboxes the primitive field, so it never returns null: meh 0 yields a Long holding 0. The
   * same holds for every getter ending in Obj in this class.
   */
  public Long getMehObj() {
    return meh;
  }
  public Long getBedarfIdObj() {
    return bedarfId;
  }
  /**
   * Boxing a boolean goes through Boolean.valueOf, so the result is always one of the two shared
   * Boolean constants.
   */
  public Boolean isMrpMatRuestObj() {
    return mrpMatRuest;
  }
  public Integer getRetrogradObj() {
    return retrograd;
  }
  public Long getWerkIdObj() {
    return werkId;
  }
  public Long getCompanyIdObj() {
    return companyId;
  }
  public Long getClientIdObj() {
    return clientId;
  }
  public Integer getStkCheckFlagObj() {
    return stkCheckFlag;
  }
  public Integer getWdupCheckFlagObj() {
    return wdupCheckFlag;
  }
  public Boolean isStkModeObj() {
    return stkMode;
  }
  public Long getMeGutObj() {
    return meGut;
  }
  public Long getMeAusObj() {
    return meAus;
  }
  public Long getChargeNrObj() {
    return chargeNr;
  }
  /**
   * Boxes the char, so a fresh instance yields a Character holding the NUL character, not null.
   */
  public Character getFartObj() {
    return fart;
  }
  public Long getObjectIdObj() {
    return objectId;
  }
  public Long getLpIdObj() {
    return lpId;
  }
  public Long getWdupIdObj() {
    return wdupId;
  }
  public Long getMeObj() {
    return me;
  }
  /**
   * Casts the int to long before boxing, so the result is a Long: artStkVers 3 gives 3L, and -1
   * gives -1L because widening keeps the sign.
   */
  public Long getArtStkVersObj() {
    return (long) artStkVers;
  }
  /**
   * Same widening as getArtStkVersObj: the int field comes back as a Long, never as an Integer.
   */
  public Long getArtFartObj() {
    return (long) artFart;
  }
  public Long getWaTypObj() {
    return waTyp;
  }
  public Long getBArtObj() {
    return bArt;
  }
  public Integer getNutzenObj() {
    return nutzen;
  }
  public Character getNutzenFlgObj() {
    return nutzenFlg;
  }
  public Double getMeTeObj() {
    return meTe;
  }
  public Double getBestObj() {
    return best;
  }
  public Character getReproObj() {
    return repro;
  }
  public Character getBeaStatusObj() {
    return beaStatus;
  }
  public Long getWaNrObj() {
    return waNr;
  }
  public Long getParentChargeIdObj() {
    return parentChargeId;
  }
  public Long getCustIdObj() {
    return custId;
  }
  public Long getSnrAnzObj() {
    return snrAnz;
  }
  public Character getPpsAuftStatusAObj() {
    return ppsAuftStatusA;
  }
  public Character getPpsAuftStatusBObj() {
    return ppsAuftStatusB;
  }
  
  /**
   * Stores the reference as given, including null; no trimming or length check happens here.
   */
  public void setReservNo(String reservNo) {
    this.reservNo = reservNo;
  }
  public void setErpChangeNo(String erpChangeNo) {
    this.erpChangeNo = erpChangeNo;
  }
  public void setMePpsAuft(long mePpsAuft) {
    this.mePpsAuft = mePpsAuft;
  }
  public void setDynamicWoQty(int dynamicWoQty) {
    this.dynamicWoQty = dynamicWoQty;
  }
  public void setMeh(long meh) {
    this.meh = meh;
  }
  /**
   * Keeps the caller's Date object rather than a copy, so later setTime calls on that object
   * change this instance. Every Date setter in this class behaves the same way.
   */
  public void setPpsAuftChangeDate(Date ppsAuftChangeDate) {
    this.ppsAuftChangeDate = ppsAuftChangeDate;
  }
  public void setBedarfId(long bedarfId) {
    this.bedarfId = bedarfId;
  }
  public void setMrpMatRuest(boolean mrpMatRuest) {
    this.mrpMatRuest = mrpMatRuest;
  }
  public void setLastMrpRun(Date lastMrpRun) {
    this.lastMrpRun = lastMrpRun;
  }
  public void setMincalcstag(Date mincalcstag) {
    this.mincalcstag = mincalcstag;
  }
  public void setIndex1(String index1) {
    this.index1 = index1;
  }
  public void setIndex2(String index2) {
    this.index2 = index2;
  }
  public void setIndex3(String index3) {
    this.index3 = index3;
  }
  public void setIndex4(String index4) {
    this.index4 = index4;
  }
  public void setIndex5(String index5) {
    this.index5 = index5;
  }
  public void setRetrograd(int retrograd) {
    this.retrograd = retrograd;
  }
  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }
  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }
  public void setClientId(long clientId) {
    this.clientId = clientId;
  }
  public void setBemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
  }
  public void setStkCheckFlag(int stkCheckFlag) {
    this.stkCheckFlag = stkCheckFlag;
  }
  public void setWdupCheckFlag(int wdupCheckFlag) {
    this.wdupCheckFlag = wdupCheckFlag;
  }
  public void setStkMode(boolean stkMode) {
    this.stkMode = stkMode;
  }
  public void setMeGut(long meGut) {
    this.meGut = meGut;
  }
  public void setMeAus(long meAus) {
    this.meAus = meAus;
  }
  /**
   * Any long is accepted, including 0 and negative values, and nothing here checks whether another
   * instance holds the same number.
   */
  public void setChargeNr(long chargeNr) {
    this.chargeNr = chargeNr;
  }
  public void setChargeExt(String chargeExt) {
    this.chargeExt = chargeExt;
  }
  /**
   * Changes only the raw text; getChargeBez(true) then hands this new text to chargeI18n when that
   * object is present.
   */
  public void setChargeBez(String chargeBez) {
    this.chargeBez = chargeBez;
  }
  public void setFart(char fart) {
    this.fart = fart;
  }
  public void setAuftragsart(String auftragsart) {
    this.auftragsart = auftragsart;
  }
  public void setObjectId(long objectId) {
    this.objectId = objectId;
  }
  public void setArtikel(String artikel) {
    this.artikel = artikel;
  }
  public void setArtikelBez(String artikelBez) {
    this.artikelBez = artikelBez;
  }
  public void setLp(String lp) {
    this.lp = lp;
  }
  public void setLpId(long lpId) {
    this.lpId = lpId;
  }
  public void setWdupId(long wdupId) {
    this.wdupId = wdupId;
  }
  /**
   * The parameter is a long, so any rounding of a fractional quantity has to happen in the caller
   * before this call.
   */
  public void setMe(long me) {
    this.me = me;
  }
  public void setArtProduktAusgabe(String artProduktAusgabe) {
    this.artProduktAusgabe = artProduktAusgabe;
  }
  public void setArtStkVers(int artStkVers) {
    this.artStkVers = artStkVers;
  }
  public void setArtFart(int artFart) {
    this.artFart = artFart;
  }
  public void setWaTyp(long waTyp) {
    this.waTyp = waTyp;
  }
  public void setBArt(long bArt) {
    this.bArt = bArt;
  }
  public void setNutzen(int nutzen) {
    this.nutzen = nutzen;
  }
  public void setNutzenFlg(char nutzenFlg) {
    this.nutzenFlg = nutzenFlg;
  }
  public void setMeTe(double meTe) {
    this.meTe = meTe;
  }
  public void setBest(double best) {
    this.best = best;
  }
  public void setSkslArtStg(Date skslArtStg) {
    this.skslArtStg = skslArtStg;
  }
  public void setFartArtStg(Date fartArtStg) {
    this.fartArtStg = fartArtStg;
  }
  public void setSkslArtFrt(Date skslArtFrt) {
    this.skslArtFrt = skslArtFrt;
  }
  public void setHostArtVer(String hostArtVer) {
    this.hostArtVer = hostArtVer;
  }
  public void setRepro(char repro) {
    this.repro = repro;
  }
  public void setBeglNr(String beglNr) {
    this.beglNr = beglNr;
  }
  public void setLager(String lager) {
    this.lager = lager;
  }
  /**
   * Any char is stored. This class holds no list of valid states and no transition rules, so any
   * state may follow any other.
   */
  public void setBeaStatus(char beaStatus) {
    this.beaStatus = beaStatus;
  }
  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }
  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }
  public void setMagdruckDate(Date magdruckDate) {
    this.magdruckDate = magdruckDate;
  }
  public void setSnrVon(String snrVon) {
    this.snrVon = snrVon;
  }
  public void setSnrBis(String snrBis) {
    this.snrBis = snrBis;
  }
  public void setChargeCreated(Date chargeCreated) {
    this.chargeCreated = chargeCreated;
  }
  public void setWaNr(long waNr) {
    this.waNr = waNr;
  }
  public void setWaExt(String waExt) {
    this.waExt = waExt;
  }
  public void setParentChargeId(long parentChargeId) {
    this.parentChargeId = parentChargeId;
  }
  public void setCustId(long custId) {
    this.custId = custId;
  }
  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }
  public void setSnrAnz(long snrAnz) {
    this.snrAnz = snrAnz;
  }
  /**
   * Stores the date without comparing it to ltag, so a planned start later than the planned ship
   * date is kept as given.
   */
  public void setStag(Date stag) {
    this.stag = stag;
  }
  public void setLtag(Date ltag) {
    this.ltag = ltag;
  }
  public void setChargeStamp(Date chargeStamp) {
    this.chargeStamp = chargeStamp;
  }
  public void setPpsAuftCreated(Date ppsAuftCreated) {
    this.ppsAuftCreated = ppsAuftCreated;
  }
  public void setPpsAuftStamp(Date ppsAuftStamp) {
    this.ppsAuftStamp = ppsAuftStamp;
  }
  public void setPpsAuftStatusA(char ppsAuftStatusA) {
    this.ppsAuftStatusA = ppsAuftStatusA;
  }
  public void setPpsAuftStatusB(char ppsAuftStatusB) {
    this.ppsAuftStatusB = ppsAuftStatusB;
  }
  public void setReqnum(long reqnum) {
    this.reqnum = reqnum;
  }
  public void setParentWaNr(long parentWaNr) {
    this.parentWaNr = parentWaNr;
  }
  public void setTopWaNr(long topWaNr) {
    this.topWaNr = topWaNr;
  }
  /**
   * Only stores the flag. Apart from its getter, clone(VAuft) and toString, nothing in this class
   * reads it.
   */
  public void setHasAuftragsnetz(boolean hasAuftragsnetz) {
    this.hasAuftragsnetz = hasAuftragsnetz;
  }
  public void setMeFaktorParent(double meFaktorParent) {
    this.meFaktorParent = meFaktorParent;
  }
  public void setSattrib1(String sattrib1) {
    this.sattrib1 = sattrib1;
  }
  public void setSattrib2(String sattrib2) {
    this.sattrib2 = sattrib2;
  }
  public void setSattrib3(String sattrib3) {
    this.sattrib3 = sattrib3;
  }
  public void setNattrib1(double nattrib1) {
    this.nattrib1 = nattrib1;
  }
  public void setNattrib2(double nattrib2) {
    this.nattrib2 = nattrib2;
  }
  public void setNattrib3(double nattrib3) {
    this.nattrib3 = nattrib3;
  }
  public void setParentWaExt(String parentWaExt) {
    this.parentWaExt = parentWaExt;
  }
  public void setWoTxtCode(long woTxtCode) {
    this.woTxtCode = woTxtCode;
  }
  public void setWoTxtStamp(Date woTxtStamp) {
    this.woTxtStamp = woTxtStamp;
  }
  public void setSattrib4(String sattrib4) {
    this.sattrib4 = sattrib4;
  }
  public void setSattrib5(String sattrib5) {
    this.sattrib5 = sattrib5;
  }
  public void setSattrib6(String sattrib6) {
    this.sattrib6 = sattrib6;
  }
  public void setNattrib4(double nattrib4) {
    this.nattrib4 = nattrib4;
  }
  public void setEarliestStag(Date earliestStag) {
    this.earliestStag = earliestStag;
  }
  public void setEarliestLtag(Date earliestLtag) {
    this.earliestLtag = earliestLtag;
  }

  /**
   * The controller id, code and description are three separate fields with their own setters.
   * Setting the id does not update the code or the description, so callers set all three together
   * to keep them consistent.
   */
  public long getFrtgSteuerId() {
    return frtgSteuerId;
  }
  public void setFrtgSteuerId(long frtgSteuerId) {
    this.frtgSteuerId = frtgSteuerId;
  }
  public String getFrtgSteuerCode() {
    return frtgSteuerCode;
  }
  public void setFrtgSteuerCode(String frtgSteuerCode) {
    this.frtgSteuerCode = frtgSteuerCode;
  }
  public String getFrtgSteuerBez() {
    return frtgSteuerBez;
  }
  public void setFrtgSteuerBez(String frtgSteuerBez) {
    this.frtgSteuerBez = frtgSteuerBez;
  }
  public int getWdupVers() {
    return wdupVers;
  }
  public void setWdupVers(int wdupVers) {
    this.wdupVers = wdupVers;
  }
  /**
   * Like getArtStkVersObj, widens the int to a Long, so wdupVers 2 comes back as 2L.
   */
  public Long getWdupVersObj() {
    return (long) wdupVers;
  }
  public long getOrderTypeId() {
    return orderTypeId;
  }
  public void setOrderTypeId(long orderTypeId) {
    this.orderTypeId = orderTypeId;
  }
  public long getManufactorId() {
    return manufactorId;
  }
  public void setManufactorId(long manufactorId) {
    this.manufactorId = manufactorId;
  }
  public long getSupplierId() {
    return supplierId;
  }
  public void setSupplierId(long supplierId) {
    this.supplierId = supplierId;
  }

  /**
   * PARNT_ATL      	String
   * the parent workorder or null, if this workorder is not part of a splitting */
  public String getSplitParentWorkorder() {
    return splitParentWorkorder;
  }
  public void setSplitParentWorkorder(String splitParentWorkorder) {
    this.splitParentWorkorder = splitParentWorkorder;
  }
  /**
   * A boxed Long that is null until set, and unboxing a null result into a long throws
   * NullPointerException, so check for null first. The same applies to qtySplit, clusterId,
   * workorderSequence, workStepNumber, processLayer, progressPercent and productionVersionId.
   */
  public Long getErpSplitRm() {
    return erpSplitRm;
  }
  public void setErpSplitRm(Long erpSplitRm) {
    this.erpSplitRm = erpSplitRm;
  }
  public Long getQtySplit() {
    return qtySplit;
  }
  public void setQtySplit(Long qtySplit) {
    this.qtySplit = qtySplit;
  }
  /**
   * A primitive int, so an unset priority reads 0 and cannot be told apart from a real priority 0;
   * priorityCode and priorityName stay null until set.
   */
  public int getPriorityValue() {
    return priorityValue;
  }
  public void setPriorityValue(int priorityValue) {
    this.priorityValue = priorityValue;
  }
  public String getPriorityCode() {
    return priorityCode;
  }
  public void setPriorityCode(String priorityCode) {
    this.priorityCode = priorityCode;
  }
  public String getPriorityName() {
    return priorityName;
  }
  public void setPriorityName(String priorityName) {
    this.priorityName = priorityName;
  }
  public String getStkInfo() {
    return stkInfo;
  }
  public void setStkInfo(String stkInfo) {
    this.stkInfo = stkInfo;
  }
  /**
   * Returns an empty string on a fresh instance, as bomVariant is the one instance field with a
   * non-null initial value. After setBomVariant(null) it returns null.
   */
  public String getBomVariant() {
    return bomVariant;
  }
  /**
   * clone(VAuft) does not copy this field, so the receiver of a clone keeps its own variant, which
   * is an empty string if it was never set.
   */
  public void setBomVariant(String bomVariant) {
    this.bomVariant = bomVariant;
  }
    
  public String getClusterName() {
    return this.clusterName;
  }
  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }
  public String getClusterDesc() {
    return this.clusterDesc;
  }
  public void setClusterDesc(String clusterDesc) {
    this.clusterDesc = clusterDesc;
  }
  public String getClusterType() {
    return this.clusterType;
  }
  public void setClusterType(String clusterType) {
    this.clusterType = clusterType;
  }

  /**
   * Unlike the primitive ids, a missing cluster shows as null here rather than 0, so callers can
   * tell "no cluster" from cluster 0.
   */
  public Long getClusterId() {
    return this.clusterId;
  }
  public void setClusterId(Long clusterId) {
    this.clusterId = clusterId;
  }

  /**
   * Null until set; clone(VAuft) leaves it untouched on the receiver.
   */
  public Long getWorkorderSequence() {
    return workorderSequence;
  }
  public void setWorkorderSequence(Long workorderSequence) {
    this.workorderSequence = workorderSequence;
  }
  
  public Date getApsStartDate() {
    return this.apsStartDate;
  }
  /**
   * Stores the reference as given; no check keeps the APS start before apsEndDate.
   */
  public void setApsStartDate(Date aApsStartDate) {
    this.apsStartDate = aApsStartDate;
  }
  public Date getApsEndDate() {
    return this.apsEndDate;
  }
  public void setApsEndDate(Date aApsEndDate) {
    this.apsEndDate = aApsEndDate;
  }
  /**
   * A boxed Integer that is null when no work step is set; auto-unboxing it into an int then
   * throws NullPointerException.
   */
  public Integer getWorkStepNumber() {
    return this.workStepNumber;
  }
  public void setWorkStepNumber(Integer workStepNumber) {
    this.workStepNumber = workStepNumber;
  }
  public String getWorkStepDesc() {
    return this.workStepDesc;
  }
  public void setWorkStepDesc(String workStepDesc) {
    this.workStepDesc = workStepDesc;
  }
  public String getWorkStepAvo() {
    return this.workStepAvo;
  }
  public void setWorkStepAvo(String workStepAvo) {
    this.workStepAvo = workStepAvo;
  }
  public Integer getProcessLayer() {
    return this.processLayer;
  }
  public void setProcessLayer(Integer processLayer) {
    this.processLayer = processLayer;
  }
  public String getWorkStepState() {
    return this.workStepState;
  }
  public void setWorkStepState(String workStepState) {
    this.workStepState = workStepState;
  }
  public String getWorkStepStationState() {
    return this.workStepStationState;
  }
  public void setWorkStepStationState(String workStepStationState) {
    this.workStepStationState = workStepStationState;
  }
  /**
   * No range is enforced, so values below 0 or above 100, and NaN, are returned as they were set;
   * the field is null until set.
   */
  public Double getProgressPercent() {
    return this.progressPercent;
  }
  public void setProgressPercent(Double progressPercent) {
    this.progressPercent = progressPercent;
  }
  public Date getEarliestStartLay() {
    return this.earliestStartLay;
  }
  public Date getEarliestStartProduction() {
    return this.earliestStartProduction;
  }
  public Date getEarliestStartSetup() {
    return this.earliestStartSetup;
  }
  public Date getEarliestStartStripdown() {
    return this.earliestStartStripdown;
  }
  public Date getEarliestStartTransport() {
    return this.earliestStartTransport;
  }
  public Date getEarliestStartWait() {
    return this.earliestStartWait;
  }
  public Date getLatestStartLay() {
    return this.latestStartLay;
  }
  public Date getLatestStartProduction() {
    return this.latestStartProduction;
  }
  public Date getLatestStartSetup() {
    return this.latestStartSetup;
  }
  public Date getLatestStartStripdown() {
    return this.latestStartStripdown;
  }
  public Date getLatestStartTransport() {
    return this.latestStartTransport;
  }
  public Date getLatestStartWait() {
    return this.latestStartWait;
  }
  /**
   * Each earliest-start setter stores its date on its own; none of them touches the matching
   * latest-start field.
   */
  public void setEarliestStartLay(Date earliestStartLay) {
    this.earliestStartLay = earliestStartLay;
  }
  public void setEarliestStartProduction(Date earliestStartProduction) {
    this.earliestStartProduction = earliestStartProduction;
  }
  public void setEarliestStartSetup(Date earliestStartSetup) {
    this.earliestStartSetup = earliestStartSetup;
  }
  public void setEarliestStartStripdown(Date earliestStartStripdown) {
    this.earliestStartStripdown = earliestStartStripdown;
  }
  public void setEarliestStartTransport(Date earliestStartTransport) {
    this.earliestStartTransport = earliestStartTransport;
  }
  public void setEarliestStartWait(Date earliestStartWait) {
    this.earliestStartWait = earliestStartWait;
  }
  public void setLatestStartLay(Date latestStartLay) {
    this.latestStartLay = latestStartLay;
  }
  public void setLatestStartProduction(Date latestStartProduction) {
    this.latestStartProduction = latestStartProduction;
  }
  public void setLatestStartSetup(Date latestStartSetup) {
    this.latestStartSetup = latestStartSetup;
  }
  public void setLatestStartStripdown(Date latestStartStripdown) {
    this.latestStartStripdown = latestStartStripdown;
  }
  public void setLatestStartTransport(Date latestStartTransport) {
    this.latestStartTransport = latestStartTransport;
  }
  public void setLatestStartWait(Date latestStartWait) {
    this.latestStartWait = latestStartWait;
  }

  /**
   * Null until set. The id and the number are separate fields, and setting one leaves the other as
   * it was.
   */
  public Long getProductionVersionId() {
    return productionVersionId;
  }
  public String getProductionVersionNo() {
    return productionVersionNo;
  }
  public void setProductionVersionId(Long productionVersionId) {
    this.productionVersionId = productionVersionId;
  }
  public void setProductionVersionNo(String productionVersionNo) {
    this.productionVersionNo = productionVersionNo;
  }
  
  /**
   * Overwrites this instance with field values read from the argument, so the receiver becomes the
   * copy and no new object is created or returned. Primitives are copied by value, and String,
   * Date and boxed fields by reference, so both instances then share the same Date objects. Fields
   * not assigned below keep what the receiver held: reservNo, splitParentWorkorder, erpSplitRm,
   * qtySplit, the priority fields, stkInfo, bomVariant, the cluster fields, workorderSequence and
   * chargeI18n.
   */
  public void clone(VAuft clone) throws CloneNotSupportedException {
    // A null source leaves the receiver unchanged and raises no error.
    if (clone == null) return;
    // The declared CloneNotSupportedException comes from this call; Object.clone throws it only
    // for classes that do not implement Cloneable.
    super.clone();
    // Fields are read directly here and through getters further down. Both ways give the same
    // value, because those getters return the field unchanged.
    this.frtgSteuerId = clone.frtgSteuerId;
    this.frtgSteuerBez = clone.frtgSteuerBez;
    this.frtgSteuerCode = clone.frtgSteuerCode;
    this.erpChangeNo=clone.getErpChangeNo();
    this.mePpsAuft=clone.mePpsAuft;
    this.dynamicWoQty=clone.dynamicWoQty;
    this.meh=clone.getMeh();
    this.ppsAuftChangeDate=clone.getPpsAuftChangeDate();
    this.bedarfId=clone.getBedarfId();
    this.mrpMatRuest=clone.isMrpMatRuest();
    this.lastMrpRun=clone.getLastMrpRun();
    this.mincalcstag=clone.getMincalcstag();
    this.index1=clone.getIndex1();
    this.index2=clone.getIndex2();
    this.index3=clone.getIndex3();
    this.index4=clone.getIndex4();
    this.index5=clone.getIndex5();
    this.retrograd=clone.getRetrograd();
    this.werkId=clone.getWerkId();
    this.companyId=clone.getCompanyId();
    this.clientId=clone.getClientId();
    this.bemerkung=clone.getBemerkung();
    this.stkCheckFlag=clone.getStkCheckFlag();
    this.wdupCheckFlag=clone.getWdupCheckFlag();
    this.stkMode=clone.isStkMode();
    this.meGut=clone.getMeGut();
    this.meAus=clone.getMeAus();
    // chargeNr is copied as well, so after the call both instances report the same id.
    this.chargeNr=clone.getChargeNr();
    this.chargeExt=clone.getChargeExt();
    this.chargeBez=clone.getChargeBez();
    this.fart=clone.getFart();
    this.auftragsart=clone.getAuftragsart();
    this.objectId=clone.getObjectId();
    this.artikel=clone.getArtikel();
    this.artikelBez=clone.getArtikelBez();
    this.lp=clone.getLp();
    this.lpId=clone.getLpId();
    this.wdupId=clone.getWdupId();
    this.me=clone.getMe();
    this.artProduktAusgabe=clone.getArtProduktAusgabe();
    this.artStkVers=clone.getArtStkVers();
    this.artFart=clone.getArtFart();
    this.waTyp=clone.getWaTyp();
    this.bArt=clone.getBArt();
    this.nutzen=clone.getNutzen();
    this.nutzenFlg=clone.getNutzenFlg();
    this.meTe=clone.getMeTe();
    this.best=clone.getBest();
    this.skslArtStg=clone.getSkslArtStg();
    this.fartArtStg=clone.getFartArtStg();
    this.skslArtFrt=clone.getSkslArtFrt();
    this.hostArtVer=clone.getHostArtVer();
    this.repro=clone.getRepro();
    this.beglNr=clone.getBeglNr();
    this.lager=clone.getLager();
    this.beaStatus=clone.getBeaStatus();
    // startDate, endDate and the other Date fields are shared references from here on, so a
    // setTime call on either instance's date changes both.
    this.startDate=clone.getStartDate();
    this.endDate=clone.getEndDate();
    this.magdruckDate=clone.getMagdruckDate();
    this.snrVon=clone.getSnrVon();
    this.snrBis=clone.getSnrBis();
    this.chargeCreated=clone.getChargeCreated();
    this.waNr=clone.getWaNr();
    this.waExt=clone.getWaExt();
    this.parentChargeId=clone.getParentChargeId();
    this.custId=clone.getCustId();
    this.updateDate=clone.getUpdateDate();
    this.snrAnz=clone.getSnrAnz();
    this.stag=clone.getStag();
    this.ltag=clone.getLtag();
    this.chargeStamp=clone.getChargeStamp();
    this.ppsAuftCreated=clone.getPpsAuftCreated();
    this.ppsAuftStamp=clone.getPpsAuftStamp();
    this.ppsAuftStatusA=clone.getPpsAuftStatusA();
    this.ppsAuftStatusB=clone.getPpsAuftStatusB();
    this.reqnum=clone.getReqnum();
    this.parentWaNr=clone.getParentWaNr();
    this.topWaNr=clone.getTopWaNr();
    this.hasAuftragsnetz=clone.isHasAuftragsnetz();
    this.meFaktorParent=clone.getMeFaktorParent();
    this.sattrib1=clone.getSattrib1();
    this.sattrib2=clone.getSattrib2();
    this.sattrib3=clone.getSattrib3();
    this.nattrib1=clone.getNattrib1();
    this.nattrib2=clone.getNattrib2();
    this.nattrib3=clone.getNattrib3();
    this.parentWaExt=clone.getParentWaExt();
    this.woTxtCode=clone.getWoTxtCode();
    this.woTxtStamp=clone.getWoTxtStamp();
    this.sattrib4=clone.getSattrib4();
    this.sattrib5=clone.getSattrib5();
    this.sattrib6=clone.getSattrib6();
    this.nattrib4=clone.getNattrib4();
    this.earliestStag=clone.getEarliestStag();
    this.earliestLtag=clone.getEarliestLtag();
    // wdupVers down to the latest-start dates follow the same rule: primitives are copied by
    // value, and Strings, Dates and boxed numbers are shared by reference.
    this.wdupVers = clone.getWdupVers();
    this.orderTypeId = clone.getOrderTypeId();
    this.manufactorId = clone.getManufactorId();
    this.supplierId = clone.getSupplierId();
    this.apsStartDate = clone.getApsStartDate();
    this.apsEndDate = clone.getApsEndDate();
    this.workStepNumber = clone.getWorkStepNumber();
    this.workStepDesc = clone.getWorkStepDesc();
    this.workStepAvo = clone.getWorkStepAvo();
    this.processLayer = clone.getProcessLayer();
    this.workStepState = clone.getWorkStepState();
    this.workStepStationState = clone.getWorkStepStationState();
    this.progressPercent = clone.getProgressPercent();
    this.earliestStartLay = clone.getEarliestStartLay();
    this.earliestStartProduction = clone.getEarliestStartProduction();
    this.earliestStartSetup = clone.getEarliestStartSetup();
    this.earliestStartStripdown = clone.getEarliestStartStripdown();
    this.earliestStartTransport = clone.getEarliestStartTransport();
    this.earliestStartWait = clone.getEarliestStartWait();
    this.latestStartLay = clone.getLatestStartLay();
    this.latestStartProduction = clone.getLatestStartProduction();
    this.latestStartSetup = clone.getLatestStartSetup();
    this.latestStartStripdown = clone.getLatestStartStripdown();
    this.latestStartTransport = clone.getLatestStartTransport();
    this.latestStartWait = clone.getLatestStartWait();
    // The production version id and number are the last fields assigned here. A field added to the
    // class is copied only once an assignment for it is added to this method.
    this.productionVersionId = clone.getProductionVersionId();
    this.productionVersionNo = clone.getProductionVersionNo();
  }

  /**
   * Concatenates the class name and each instance field except chargeI18n as name=value pairs
   * inside braces. Null fields print as the word null, so unset data never makes it throw.
   */
  @ Override public String toString() {
    // A fresh instance starts as VAuft{chargeNr=0, chargeExt=null, chargeBez=null, with unset char
    // fields printing the NUL character and bomVariant printing nothing after its equals sign.
    // Dates go through Date.toString and so use the JVM default time zone. workStepStationState is
    // printed before workStepState, the reverse of their declaration order.
    return "VAuft{" + "chargeNr=" + chargeNr + ", chargeExt=" + chargeExt + ", chargeBez=" + chargeBez + ", fart=" + fart + ", auftragsart=" + auftragsart + ", objectId=" + objectId + ", artikel=" + artikel + ", artikelBez=" + artikelBez + ", lp=" + lp + ", lpId=" + lpId + ", wdupId=" + wdupId + ", me=" + me + ", artProduktAusgabe=" + artProduktAusgabe + ", artStkVers=" + artStkVers + ", artFart=" + artFart + ", waTyp=" + waTyp + ", bArt=" + bArt + ", nutzen=" + nutzen + ", nutzenFlg=" + nutzenFlg + ", meTe=" + meTe + ", best=" + best + ", skslArtStg=" + skslArtStg + ", fartArtStg=" + fartArtStg + ", skslArtFrt=" + skslArtFrt + ", hostArtVer=" + hostArtVer + ", repro=" + repro + ", beglNr=" + beglNr + ", lager=" + lager + ", beaStatus=" + beaStatus + ", startDate=" + startDate + ", endDate=" + endDate + ", magdruckDate=" + magdruckDate + ", snrVon=" + snrVon + ", snrBis=" + snrBis + ", chargeCreated=" + chargeCreated + ", waNr=" + waNr + ", waExt=" + waExt + ", parentChargeId=" + parentChargeId + ", custId=" + custId + ", updateDate=" + updateDate + ", snrAnz=" + snrAnz + ", stag=" + stag + ", ltag=" + ltag + ", chargeStamp=" + chargeStamp + ", ppsAuftCreated=" + ppsAuftCreated + ", ppsAuftStamp=" + ppsAuftStamp + ", ppsAuftStatusA=" + ppsAuftStatusA + ", ppsAuftStatusB=" + ppsAuftStatusB + ", meh=" + meh + ", ppsAuftChangeDate=" + ppsAuftChangeDate + ", bedarfId=" + bedarfId + ", mrpMatRuest=" + mrpMatRuest + ", lastMrpRun=" + lastMrpRun + ", mincalcstag=" + mincalcstag + ", index1=" + index1 + ", index2=" + index2 + ", index3=" + index3 + ", index4=" + index4 + ", index5=" + index5 + ", retrograd=" + retrograd + ", werkId=" + werkId + ", companyId=" + companyId + ", clientId=" + clientId + ", bemerkung=" + bemerkung + ", stkCheckFlag=" + stkCheckFlag + ", wdupCheckFlag=" + wdupCheckFlag + ", stkMode=" + stkMode + ", meGut=" + meGut + ", meAus=" + meAus + ", reqnum=" + reqnum + ", parentWaNr=" + parentWaNr + ", topWaNr=" + topWaNr + ", hasAuftragsnetz=" + hasAuftragsnetz + ", meFaktorParent=" + meFaktorParent + ", sattrib1=" + sattrib1 + ", sattrib2=" + sattrib2 + ", sattrib3=" + sattrib3 + ", nattrib1=" + nattrib1 + ", nattrib2=" + nattrib2 + ", nattrib3=" + nattrib3 + ", parentWaExt=" + parentWaExt + ", woTxtCode=" + woTxtCode + ", woTxtStamp=" + woTxtStamp + ", sattrib4=" + sattrib4 + ", sattrib5=" + sattrib5 + ", sattrib6=" + sattrib6 + ", nattrib4=" + nattrib4 + ", earliestStag=" + earliestStag + ", earliestLtag=" + earliestLtag + ", mePpsAuft=" + mePpsAuft + ", dynamicWoQty=" + dynamicWoQty + ", erpChangeNo=" + erpChangeNo + ", frtgSteuerId=" + frtgSteuerId + ", frtgSteuerCode=" + frtgSteuerCode + ", frtgSteuerBez=" + frtgSteuerBez + ", wdupVers=" + wdupVers + ", orderTypeId=" + orderTypeId + ", manufactorId=" + manufactorId + ", supplierId=" + supplierId + ", splitParentWorkorder=" + splitParentWorkorder + ", erpSplitRm=" + erpSplitRm + ", qtySplit=" + qtySplit + ", priorityValue=" + priorityValue + ", priorityCode=" + priorityCode + ", priorityName=" + priorityName + ", stkInfo=" + stkInfo + ", bomVariant=" + bomVariant + ", reservNo=" + reservNo + ", clusterName=" + clusterName + ", clusterDesc=" + clusterDesc + ", clusterType=" + clusterType + ", clusterId=" + clusterId + ", workorderSequence=" + workorderSequence + ", apsStartDate=" + apsStartDate + ", apsEndDate=" + apsEndDate + ", workStepNumber=" + workStepNumber + ", workStepDesc=" + workStepDesc + ", workStepAvo=" + workStepAvo + ", processLayer=" + processLayer + ", workStepStationState=" + workStepStationState + ", workStepState=" + workStepState + ", progressPercent=" + progressPercent + ", earliestStartLay=" + earliestStartLay + ", earliestStartProduction=" + earliestStartProduction + ", earliestStartSetup=" + earliestStartSetup + ", earliestStartStripdown=" + earliestStartStripdown + ", earliestStartTransport=" + earliestStartTransport + ", earliestStartWait=" + earliestStartWait + ", latestStartLay=" + latestStartLay + ", latestStartProduction=" + latestStartProduction + ", latestStartSetup=" + latestStartSetup + ", latestStartStripdown=" + latestStartStripdown + ", latestStartTransport=" + latestStartTransport + ", latestStartWait=" + latestStartWait + ", productionVersionId=" + productionVersionId + ", productionVersionNo=" + productionVersionNo + '}';
  }
}
