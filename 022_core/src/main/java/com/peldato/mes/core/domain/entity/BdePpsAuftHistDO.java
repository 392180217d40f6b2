package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Returns every history row of one order, newest STAMP first. It sorts on STAMP, not on the
 * CHANGE_STAMP key column, so rows sharing a STAMP come back in no fixed order among themselves.
 */
@NamedNativeQueries({@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdePpsAuftHistDO.FETCH_BY_WA_NR", query = "select * from bde.pps_auft_hist where wa_nr = ? order by stamp desc")})
@Entity
@IdClass(value = BdePpsAuftHistDOBranchKey.class)
@Table(name = "PPS_AUFT_HIST", schema = "BDE")
public class BdePpsAuftHistDO
implements Serializable, HistoryDataObject {

  /**
   * Column info
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * A resource id of 0 means the column has no localized label, and toString then falls back to
     * the constant name.
     */
    AP_ALTERNATIVE(0,true,3,String.class),
    AP_GUELTIG_AB(0,true,11,Date.class),
    AP_GUELTIG_BIS(0,true,11,Date.class),
    AP_TYP(74801,true,1,BdeWdupRefDO.APTYP.class),
    AP_WDUP_ID(74837,true,10,Long.class),
    ARTBEZ(0,true,80,String.class),
    ART_FART(74843,false,10,Long.class),
    ARTIKEL(74802,false,80,String.class),
    ART_STK_VERS(74836,true,10,Long.class),
    B_ART(74828,true,10,BdePpsAuftDO.BART.class),
    BEDARF_ID(0,true,19,Long.class),
    BEGL_NR(0,true,40,String.class),
    BELEG_ID(0,true,19,Long.class),
    BEMERKUNG(74838,true,120,String.class),
    CHANGE_DATE(74844,true,11,Date.class),
    /**
     * Two constants share this line. COMPANY_ID has resource id 0 and is not nullable, like
     * CLIENT_ID.
     */
    CLIENT_ID(75167,false,19,Long.class),    COMPANY_ID(0,false,19,Long.class),
    CREATED(74817,true,11,Date.class),
    CUST_ID(0,true,19,Long.class),
    EARLIEST_LTAG(74833,true,11,Date.class),
    EARLIEST_STAG(74834,true,11,Date.class),
    E_KOST(0,true,5,String.class),
    ERP_CHANGE_FLAG(0,true,10,Long.class),
    ERP_CHANGE_NO(74839,true,30,String.class),
    FART_ART_STG(0,true,11,Date.class),
    FART_ART_WAHL(0,true,10,Long.class),
    FRTG_STEUER_ID(74826,true,19,Long.class),
    HAS_AUFTRAGSNETZ(0,true,1,Boolean.class),
    HOST_ART_ALT(74842,true,10,Long.class),
    HOST_ART_VER(74841,true,30,String.class),
    INDEX1(74850,true,512,String.class),
    INDEX2(74851,true,512,String.class),
    INDEX3(74852,true,512,String.class),
    INDEX4(74853,true,512,String.class),
    INDEX5(74854,true,512,String.class),
    KOST_N_AG(0,true,5,String.class),
    KOST_1_AG(0,true,5,String.class),
    LAGER(0,true,10,String.class),
    LAST_MRP_RUN(0,true,11,Date.class),
    L_KOST(0,true,5,String.class),
    LP(74835,true,80,String.class),
    LP_ID(0,true,10,Long.class),
    LTAG(74832,false,11,Date.class),
    ME(74808,false,10,Long.class),
    ME_FAKTOR_PARENT(0,true,10,Double.class),
    MEH(74846,true,10,Long.class),
    MINCALCSTAG(0,true,11,Date.class),
    MRPISVALID(0,true,1,Integer.class),
    MRP_MAT_RUEST(0,true,1,Integer.class),
    NATTRIB1(74855,true,15,Double.class),
    NATTRIB2(74856,true,15,Double.class),
    NATTRIB3(74857,true,15,Double.class),
    NATTRIB4(74858,true,15,Double.class),
    OBJECT_ID(0,true,10,Long.class),
    ORDER_TYPE_ID(74840,true,20,String.class),
    PARENT_WA_EXT(74848,true,50,String.class),
    PARENT_WA_NR(74847,true,19,Long.class),
    PRG_POSITION(0,true,5,String.class),
    REPRO(0,true,1,Boolean.class),
    REQNUM(0,true,19,Long.class),
    RETROGRAD(74830,true,1,BdePpsAuftDO.RETROGRAD.class),
    SATTRIB1(74859,true,512,String.class),
    SATTRIB2(74860,true,512,String.class),
    SATTRIB3(74861,true,512,String.class),
    SATTRIB4(74862,true,512,String.class),
    SATTRIB5(74863,true,512,String.class),
    SATTRIB6(74864,true,512,String.class),
    SKSL_ART_FRT(0,true,11,Date.class),
    SKSL_ART_REF(0,true,11,Date.class),
    SKSL_ART_STG(0,true,11,Date.class),
    SL_VERSION(0,true,4,String.class),
    STAG(74831,true,11,Date.class),
    STAG_SAP(0,true,11,Date.class),
    STAMP(74823,false,11,Date.class),
    STATUS_A(0,true,1,String.class),
    STATUS_B(0,true,1,String.class),
    STK_CHECK_FLAG(74845,true,2,ErpBedarfErpDO.STKCHECKFLAG.class),
    STK_MODE(0,true,1,Integer.class),
    TOP_WA_NR(74849,true,19,Long.class),
    UKN(74825,true,3,String.class),
    /**
     * USED is declared not nullable here and on its column, but setUsed still accepts null. Only
     * the database rejects such a row on write.
     */
    USED(0,false,1,BdePpsAuftDO.USED.class),
    USER_ID(75003,false,19,Long.class),
    WA_EXT(74824,true,80,String.class),
    WA_NR(0,false,19,Long.class),
    WA_TYP(74829,true,10,BdePpsAuftDO.WATYP.class),
    WDUP_CHECK_FLAG(0,true,2,Integer.class),
    WDUP_VERS(0,true,5,Integer.class),
    WERK_ID(0,false,19,Long.class),
    WO_TXT_CODE(0,true,19,Long.class),
    WO_TXT_STAMP(0,true,11,Date.class),
    MAX_WO_QTY(0,false,19,Long.class),
    MANUFACTOR_ID(0,true,19,Long.class),
    SUPPLIER_ID(0,true,19,Long.class),
    APS_PLANNING_RESULT(0,true,9,Integer.class),
    APS_PLANNING_STATE(0,true,9,Integer.class),
    APS_PLANNING_START_DATE(0,true,14,Date.class),
    APS_PLANNING_END_DATE(0,true,14,Date.class),
    APS_PLANNING_STAMP(0,true,14,Date.class),
    PRIORITY_CODE(0,true,50,String.class),
    APS_ORDER_FIXATION(0,true,1,BdePpsAuftDO.APSORDERFIXATION.class),
    APS_ROUTING_ID(0,true,150,String.class),
    APS_BOM_ID(0,true,150,String.class),
    RESERV_NO(0,true,20,String.class),
    APS_PRODUCTIONORDER_ID(0,true,80,String.class),
    ORDER_CLUSTER_MEMBER(0,true,1,Boolean.class),
    PHANTOM_WA_NR(0,true,19,Long.class),
    PRODUCTION_VERSION_ID(0,true,19,Long.class),
    PRODUCTION_VERSION_NO(0,true,20,String.class),
    /**
     * CHANGE_STAMP and CHANGE_USER_ID are the history bookkeeping columns required by
     * HistoryDataObject. Both must be set before the row is stored.
     */
    CHANGE_STAMP(93007,false,11,Date.class),
    CHANGE_USER_ID(81537,false,20,Long.class),
    CHANGE_COMMENT(93008,true,80,String.class),
    DELETED_STAMP(93009,true,11,Date.class);


    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Prefers the localized label so the column can be shown in the UI, and keeps the enum name
      // as a stable fallback when no resource exists.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  @Transient
  private static final long serialVersionUID = 982046313;

/** Statement fetching all history objects for a given order */
  @Transient
  public static final String FETCH_BY_WA_NR = "com.peldato.mes.core.domain.entity.BdePpsAuftHistDO.FETCH_BY_WA_NR";

  @Column(name = "AP_ALTERNATIVE", precision = 0, length = 3, table = "PPS_AUFT_HIST", nullable = true)
  private String apAlternative;

  @Column(name = "AP_GUELTIG_AB", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apGueltigAb;

  @Column(name = "AP_GUELTIG_BIS", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apGueltigBis;

  @Column(name = "AP_TYP", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private String apTyp;

  @Column(name = "AP_WDUP_ID", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long apWdupId;

  @Column(name = "ARTBEZ", precision = 0, length = 80, table = "PPS_AUFT_HIST", nullable = true)
  private String artbez;

  @Column(name = "ART_FART", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = false)
  private Long artFart;

  @Column(name = "ARTIKEL", precision = 0, length = 80, table = "PPS_AUFT_HIST", nullable = false)
  private String artikel;

  @Column(name = "ART_STK_VERS", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long artStkVers;

  @Column(name = "B_ART", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long bArt;

  @Column(name = "BEDARF_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long bedarfId;

  @Column(name = "BEGL_NR", precision = 0, length = 40, table = "PPS_AUFT_HIST", nullable = true)
  private String beglNr;

  @Column(name = "BELEG_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long belegId;

  @Column(name = "BEMERKUNG", precision = 0, length = 120, table = "PPS_AUFT_HIST", nullable = true)
  private String bemerkung;

  @Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeDate;

  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = false)
  private Long clientId;

  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = false)
  private Long companyId;

  @Column(name = "CREATED", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "CUST_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long custId;

  @Column(name = "EARLIEST_LTAG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date earliestLtag;

  @Column(name = "EARLIEST_STAG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date earliestStag;

  @Column(name = "E_KOST", precision = 0, length = 5, table = "PPS_AUFT_HIST", nullable = true)
  private String eKost;

  @Column(name = "ERP_CHANGE_FLAG", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long erpChangeFlag;

  @Column(name = "ERP_CHANGE_NO", precision = 0, length = 30, table = "PPS_AUFT_HIST", nullable = true)
  private String erpChangeNo;

  @Column(name = "FART_ART_STG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date fartArtStg;

  @Column(name = "FART_ART_WAHL", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long fartArtWahl;

  @Column(name = "FRTG_STEUER_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long frtgSteuerId;

  // Holds 1, 0 or null, written by setHasAuftragsnetz. isHasAuftragsnetz converts it back through
  // its string form.
  @Column(name = "HAS_AUFTRAGSNETZ", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer hasAuftragsnetz;

  @Column(name = "HOST_ART_ALT", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long hostArtAlt;

  @Column(name = "HOST_ART_VER", precision = 0, length = 30, table = "PPS_AUFT_HIST", nullable = true)
  private String hostArtVer;

  @Column(name = "INDEX1", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String index1;

  @Column(name = "INDEX2", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String index2;

  @Column(name = "INDEX3", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String index3;

  @Column(name = "INDEX4", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String index4;

  @Column(name = "INDEX5", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String index5;

  @Column(name = "KOST_N_AG", precision = 0, length = 5, table = "PPS_AUFT_HIST", nullable = true)
  private String kostNAg;

  @Column(name = "KOST_1_AG", precision = 0, length = 5, table = "PPS_AUFT_HIST", nullable = true)
  private String kost1Ag;

  @Column(name = "LAGER", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private String lager;

  @Column(name = "LAST_MRP_RUN", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastMrpRun;

  @Column(name = "L_KOST", precision = 0, length = 5, table = "PPS_AUFT_HIST", nullable = true)
  private String lKost;

  @Column(name = "LP", precision = 0, length = 80, table = "PPS_AUFT_HIST", nullable = true)
  private String lp;

  @Column(name = "LP_ID", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long lpId;

  @Column(name = "LTAG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date ltag;

  @Column(name = "ME", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = false)
  private Long me;

  @Column(name = "ME_FAKTOR_PARENT", precision = 3, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Double meFaktorParent;

  @Column(name = "MEH", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long meh;

  @Column(name = "MINCALCSTAG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date mincalcstag;

  @Column(name = "MRPISVALID", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer mrpisvalid;

  @Column(name = "MRP_MAT_RUEST", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer mrpMatRuest;

  @Column(name = "NATTRIB1", precision = 3, length = 15, table = "PPS_AUFT_HIST", nullable = true)
  private Double nattrib1;

  @Column(name = "NATTRIB2", precision = 3, length = 15, table = "PPS_AUFT_HIST", nullable = true)
  private Double nattrib2;

  @Column(name = "NATTRIB3", precision = 3, length = 15, table = "PPS_AUFT_HIST", nullable = true)
  private Double nattrib3;

  @Column(name = "NATTRIB4", precision = 3, length = 15, table = "PPS_AUFT_HIST", nullable = true)
  private Double nattrib4;

  @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long objectId;

  @Column(name = "ORDER_TYPE_ID", precision = 0, length = 20, table = "PPS_AUFT_HIST", nullable = true)
  private String orderTypeId;

  @Column(name = "PARENT_WA_EXT", precision = 0, length = 50, table = "PPS_AUFT_HIST", nullable = true)
  private String parentWaExt;

  @Column(name = "PARENT_WA_NR", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long parentWaNr;

  @Column(name = "PRG_POSITION", precision = 0, length = 5, table = "PPS_AUFT_HIST", nullable = true)
  private String prgPosition;

  // Holds "J" or "N" (or null), written only by setRepro, even though the COLUMN entry declares
  // Boolean.
  @Column(name = "REPRO", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private String repro;

  @Column(name = "REQNUM", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long reqnum;

  // Holds the flag of BdePpsAuftDO.RETROGRAD, not the enum itself. The accessors translate in both
  // directions.
  @Column(name = "RETROGRAD", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer retrograd;

  @Column(name = "SATTRIB1", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String sattrib1;

  @Column(name = "SATTRIB2", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String sattrib2;

  @Column(name = "SATTRIB3", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String sattrib3;

  @Column(name = "SATTRIB4", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String sattrib4;

  @Column(name = "SATTRIB5", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String sattrib5;

  @Column(name = "SATTRIB6", precision = 0, length = 512, table = "PPS_AUFT_HIST", nullable = true)
  private String sattrib6;

  @Column(name = "SKSL_ART_FRT", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date skslArtFrt;

  @Column(name = "SKSL_ART_REF", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date skslArtRef;

  @Column(name = "SKSL_ART_STG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date skslArtStg;

  @Column(name = "SL_VERSION", precision = 0, length = 4, table = "PPS_AUFT_HIST", nullable = true)
  private String slVersion;

  @Column(name = "STAG", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stag;

  @Column(name = "STAG_SAP", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stagSap;

  @Column(name = "STAMP", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "STATUS_A", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private String statusA;

  @Column(name = "STATUS_B", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private String statusB;

  @Column(name = "STK_CHECK_FLAG", precision = 0, length = 2, table = "PPS_AUFT_HIST", nullable = true)
  private Integer stkCheckFlag;

  @Column(name = "STK_MODE", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer stkMode;

  @Column(name = "TOP_WA_NR", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long topWaNr;

  @Column(name = "UKN", precision = 0, length = 3, table = "PPS_AUFT_HIST", nullable = true)
  private String ukn;

  @Column(name = "USED", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = false)
  private String used;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = false)
  private Long userId;

  @Column(name = "WA_EXT", precision = 0, length = 80, table = "PPS_AUFT_HIST", nullable = true)
  private String waExt;

  // First part of the composite key. It must match the waNr property of BdePpsAuftHistDOBranchKey
  // in name and type.
  @Column(name = "WA_NR", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = false)
  @Id
  private Long waNr;

  @Column(name = "WA_TYP", precision = 0, length = 10, table = "PPS_AUFT_HIST", nullable = true)
  private Long waTyp;

  @Column(name = "WDUP_CHECK_FLAG", precision = 0, length = 2, table = "PPS_AUFT_HIST", nullable = true)
  private Integer wdupCheckFlag;

  @Column(name = "WDUP_VERS", precision = 0, length = 5, table = "PPS_AUFT_HIST", nullable = true)
  private Integer wdupVers;

  @Column(name = "WERK_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = false)
  private Long werkId;

  @Column(name = "WO_TXT_CODE", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long woTxtCode;

  @Column(name = "WO_TXT_STAMP", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date woTxtStamp;

  @Column(name = "MAX_WO_QTY", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = false)
  private Long maxWoQty;

  @Column(name = "MANUFACTOR_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long manufactorId;

  @Column(name = "SUPPLIER_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long supplierId;

  @Column(name = "APS_PLANNING_RESULT", precision = 0, length = 9, table = "PPS_AUFT_HIST", nullable = true)
  private Integer apsPlanningResult;

  @Column(name = "APS_PLANNING_STATE", precision = 0, length = 9, table = "PPS_AUFT_HIST", nullable = true)
  private Integer apsPlanningState;

  @Column(name = "APS_PLANNING_START_DATE", precision = 3, length = 14, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsPlanningStartDate;

  @Column(name = "APS_PLANNING_END_DATE", precision = 3, length = 14, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsPlanningEndDate;

  @Column(name = "APS_PLANNING_STAMP", precision = 3, length = 14, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsPlanningStamp;

  @Column(name = "PRIORITY_CODE", precision = 0, length = 50, table = "PPS_AUFT_HIST", nullable = true)
  private String priorityCode;

  @Column(name = "APS_ORDER_FIXATION", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer apsOrderFixation;

  @Column(name = "APS_ROUTING_ID", precision = 0, length = 150, table = "PPS_AUFT_HIST", nullable = true)
  private String apsRoutingId;

  @Column(name = "APS_BOM_ID", precision = 0, length = 150, table = "PPS_AUFT_HIST", nullable = true)
  private String apsBomId;

  @Column(name = "RESERV_NO", precision = 0, length = 20, table = "PPS_AUFT_HIST", nullable = true)
  private String reservNo;

  @Column(name = "APS_PRODUCTIONORDER_ID", precision = 0, length = 80, table = "PPS_AUFT_HIST", nullable = true)
  private String apsProductionorderId;

  @Column(name = "ORDER_CLUSTER_MEMBER", precision = 0, length = 1, table = "PPS_AUFT_HIST", nullable = true)
  private Integer orderClusterMember;

  @Column(name = "PHANTOM_WA_NR", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long phantomWaNr;

  @Column(name = "PRODUCTION_VERSION_ID", precision = 0, length = 19, table = "PPS_AUFT_HIST", nullable = true)
  private Long productionVersionId;

  @Column(name = "PRODUCTION_VERSION_NO", precision = 0, length = 20, table = "PPS_AUFT_HIST", nullable = true)
  private String productionVersionNo;

  // Second part of the composite key. Two changes to the same order need distinct stamps, or the
  // second row collides with the first.
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PPS_AUFT_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PPS_AUFT_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PPS_AUFT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;


  /**
   * Get property apAlternative from BdePpsAuftHist.
   *
   * @return value of property apAlternative
   */
  public String getApAlternative() {
    return apAlternative;
  }

  /**
   * Sets new value to property apAlternative in BdePpsAuftHist.
   *
   * @param aValue the new value of property apAlternative
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApAlternative(String aValue) {
    // The format check runs before the assignment. If it throws, the field keeps its previous
    // value.
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","AP_ALTERNATIVE",3,0,false);
    apAlternative = aValue;
    return this;
  }

  /**
   * Get property apGueltigAb from BdePpsAuftHist.
   *
   * @return value of property apGueltigAb
   */
  public Date getApGueltigAb() {
    // Returns a copy, so a caller that changes the returned Date leaves this object unchanged.
    return apGueltigAb != null ? new Date(apGueltigAb.getTime()) : null;
  }

  /**
   * Sets new value to property apGueltigAb in BdePpsAuftHist.
   *
   * @param aValue the new value of property apGueltigAb
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApGueltigAb(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","AP_GUELTIG_AB",11,3,false);
    // Stores a copy, so later changes to the caller's Date do not alter the recorded history
    // value. Null is kept as null.
    apGueltigAb = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property apGueltigBis from BdePpsAuftHist.
   *
   * @return value of property apGueltigBis
   */
  public Date getApGueltigBis() {
    return apGueltigBis != null ? new Date(apGueltigBis.getTime()) : null;
  }

  /**
   * Sets new value to property apGueltigBis in BdePpsAuftHist.
   *
   * @param aValue the new value of property apGueltigBis
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApGueltigBis(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","AP_GUELTIG_BIS",11,3,false);
    apGueltigBis = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property apTyp from BdePpsAuftHist.
   *
   * @return value of property apTyp
   */
  public BdeWdupRefDO.APTYP getApTyp() {
    // The stored String flag is mapped back to the enum by getForFlag. What a flag with no
    // matching constant yields is decided there.
    return BdeWdupRefDO.APTYP.getForFlag(apTyp);
  }

  /**
   * Sets new value to property apTyp in BdePpsAuftHist.
   *
   * @param aValue the new value of property apTyp
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApTyp(BdeWdupRefDO.APTYP aValue) {
    // Enum setters skip testFormat because the flag comes from a known constant. Passing null
    // clears the column.
    if(aValue==null) {
      apTyp = null;
    }
    else if(aValue!=BdeWdupRefDO.APTYP.UNDEF) {
      apTyp = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property apWdupId from BdePpsAuftHist.
   *
   * @return value of property apWdupId
   */
  public Long getApWdupId() {
    return apWdupId;
  }

  /**
   * Sets new value to property apWdupId in BdePpsAuftHist.
   *
   * @param aValue the new value of property apWdupId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApWdupId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","AP_WDUP_ID",10,0,false);
    apWdupId = aValue;
    return this;
  }

  /**
   * Get property artbez from BdePpsAuftHist.
   *
   * @return value of property artbez
   */
  public String getArtbez() {
    return artbez;
  }

  /**
   * Sets new value to property artbez in BdePpsAuftHist.
   *
   * @param aValue the new value of property artbez
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setArtbez(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","ARTBEZ",80,0,false);
    artbez = aValue;
    return this;
  }

  /**
   * Get property artFart from BdePpsAuftHist.
   *
   * @return value of property artFart
   */
  public Long getArtFart() {
    return artFart;
  }

  /**
   * Sets new value to property artFart in BdePpsAuftHist.
   *
   * @param aValue the new value of property artFart
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setArtFart(Long aValue) {
    // The second argument false marks this column as not nullable, so the check is expected to
    // refuse null here.
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","ART_FART",10,0,false);
    artFart = aValue;
    return this;
  }

  /**
   * Get property artikel from BdePpsAuftHist.
   *
   * @return value of property artikel
   */
  public String getArtikel() {
    return artikel;
  }

  /**
   * Sets new value to property artikel in BdePpsAuftHist.
   *
   * @param aValue the new value of property artikel
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setArtikel(String aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","ARTIKEL",80,0,false);
    artikel = aValue;
    return this;
  }

  /**
   * Get property artStkVers from BdePpsAuftHist.
   *
   * @return value of property artStkVers
   */
  public Long getArtStkVers() {
    return artStkVers;
  }

  /**
   * Sets new value to property artStkVers in BdePpsAuftHist.
   *
   * @param aValue the new value of property artStkVers
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setArtStkVers(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","ART_STK_VERS",10,0,false);
    artStkVers = aValue;
    return this;
  }

  /**
   * Get property bArt from BdePpsAuftHist.
   *
   * @return value of property bArt
   */
  public BdePpsAuftDO.BART getBArt() {
    // bArt is stored as a Long flag and converted on each read.
    return BdePpsAuftDO.BART.getForFlag(bArt);
  }

  /**
   * Sets new value to property bArt in BdePpsAuftHist.
   *
   * @param aValue the new value of property bArt
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setBArt(BdePpsAuftDO.BART aValue) {
    if(aValue==null) {
      bArt = null;
    }
    else if(aValue!=BdePpsAuftDO.BART.UNDEF) {
      bArt = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property bedarfId from BdePpsAuftHist.
   *
   * @return value of property bedarfId
   */
  public Long getBedarfId() {
    return bedarfId;
  }

  /**
   * Sets new value to property bedarfId in BdePpsAuftHist.
   *
   * @param aValue the new value of property bedarfId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setBedarfId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","BEDARF_ID",19,0,false);
    bedarfId = aValue;
    return this;
  }

  /**
   * Get property beglNr from BdePpsAuftHist.
   *
   * @return value of property beglNr
   */
  public String getBeglNr() {
    return beglNr;
  }

  /**
   * Sets new value to property beglNr in BdePpsAuftHist.
   *
   * @param aValue the new value of property beglNr
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setBeglNr(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","BEGL_NR",40,0,false);
    beglNr = aValue;
    return this;
  }

  /**
   * Get property belegId from BdePpsAuftHist.
   *
   * @return value of property belegId
   */
  public Long getBelegId() {
    return belegId;
  }

  /**
   * Sets new value to property belegId in BdePpsAuftHist.
   *
   * @param aValue the new value of property belegId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setBelegId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","BELEG_ID",19,0,false);
    belegId = aValue;
    return this;
  }

  /**
   * Get property bemerkung from BdePpsAuftHist.
   *
   * @return value of property bemerkung
   */
  public String getBemerkung() {
    return bemerkung;
  }

  /**
   * Sets new value to property bemerkung in BdePpsAuftHist.
   *
   * @param aValue the new value of property bemerkung
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setBemerkung(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","BEMERKUNG",120,0,false);
    bemerkung = aValue;
    return this;
  }

  /**
   * Get property changeDate from BdePpsAuftHist.
   *
   * @return value of property changeDate
   */
  public Date getChangeDate() {
    return changeDate != null ? new Date(changeDate.getTime()) : null;
  }

  /**
   * Sets new value to property changeDate in BdePpsAuftHist.
   *
   * @param aValue the new value of property changeDate
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setChangeDate(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","CHANGE_DATE",11,3,false);
    changeDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property clientId from BdePpsAuftHist.
   *
   * @return value of property clientId
   */
  public Long getClientId() {
    return clientId;
  }

  /**
   * Sets new value to property clientId in BdePpsAuftHist.
   *
   * @param aValue the new value of property clientId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setClientId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","CLIENT_ID",19,0,false);
    clientId = aValue;
    return this;
  }

  /**
   * Get property companyId from BdePpsAuftHist.
   *
   * @return value of property companyId
   */
  public Long getCompanyId() {
    return companyId;
  }

  /**
   * Sets new value to property companyId in BdePpsAuftHist.
   *
   * @param aValue the new value of property companyId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setCompanyId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","COMPANY_ID",19,0,false);
    companyId = aValue;
    return this;
  }

  /**
   * Get property created from BdePpsAuftHist.
   *
   * @return value of property created
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Sets new value to property created in BdePpsAuftHist.
   *
   * @param aValue the new value of property created
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","CREATED",11,3,false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property custId from BdePpsAuftHist.
   *
   * @return value of property custId
   */
  public Long getCustId() {
    return custId;
  }

  /**
   * Sets new value to property custId in BdePpsAuftHist.
   *
   * @param aValue the new value of property custId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setCustId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","CUST_ID",19,0,false);
    custId = aValue;
    return this;
  }

  /**
   * Get property earliestLtag from BdePpsAuftHist.
   *
   * @return value of property earliestLtag
   */
  public Date getEarliestLtag() {
    return earliestLtag != null ? new Date(earliestLtag.getTime()) : null;
  }

  /**
   * Sets new value to property earliestLtag in BdePpsAuftHist.
   *
   * @param aValue the new value of property earliestLtag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setEarliestLtag(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","EARLIEST_LTAG",11,3,false);
    earliestLtag = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property earliestStag from BdePpsAuftHist.
   *
   * @return value of property earliestStag
   */
  public Date getEarliestStag() {
    return earliestStag != null ? new Date(earliestStag.getTime()) : null;
  }

  /**
   * Sets new value to property earliestStag in BdePpsAuftHist.
   *
   * @param aValue the new value of property earliestStag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setEarliestStag(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","EARLIEST_STAG",11,3,false);
    earliestStag = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property eKost from BdePpsAuftHist.
   *
   * @return value of property eKost
   */
  public String getEKost() {
    return eKost;
  }

  /**
   * Sets new value to property eKost in BdePpsAuftHist.
   *
   * @param aValue the new value of property eKost
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setEKost(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","E_KOST",5,0,false);
    eKost = aValue;
    return this;
  }

  /**
   * Get property erpChangeFlag from BdePpsAuftHist.
   *
   * @return value of property erpChangeFlag
   */
  public Long getErpChangeFlag() {
    return erpChangeFlag;
  }

  /**
   * Sets new value to property erpChangeFlag in BdePpsAuftHist.
   *
   * @param aValue the new value of property erpChangeFlag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setErpChangeFlag(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","ERP_CHANGE_FLAG",10,0,false);
    erpChangeFlag = aValue;
    return this;
  }

  /**
   * Get property erpChangeNo from BdePpsAuftHist.
   *
   * @return value of property erpChangeNo
   */
  public String getErpChangeNo() {
    return erpChangeNo;
  }

  /**
   * Sets new value to property erpChangeNo in BdePpsAuftHist.
   *
   * @param aValue the new value of property erpChangeNo
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setErpChangeNo(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","ERP_CHANGE_NO",30,0,false);
    erpChangeNo = aValue;
    return this;
  }

  /**
   * Get property fartArtStg from BdePpsAuftHist.
   *
   * @return value of property fartArtStg
   */
  public Date getFartArtStg() {
    return fartArtStg != null ? new Date(fartArtStg.getTime()) : null;
  }

  /**
   * Sets new value to property fartArtStg in BdePpsAuftHist.
   *
   * @param aValue the new value of property fartArtStg
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setFartArtStg(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","FART_ART_STG",11,3,false);
    fartArtStg = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property fartArtWahl from BdePpsAuftHist.
   *
   * @return value of property fartArtWahl
   */
  public Long getFartArtWahl() {
    return fartArtWahl;
  }

  /**
   * Sets new value to property fartArtWahl in BdePpsAuftHist.
   *
   * @param aValue the new value of property fartArtWahl
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setFartArtWahl(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","FART_ART_WAHL",10,0,false);
    fartArtWahl = aValue;
    return this;
  }

  /**
   * Get property frtgSteuerId from BdePpsAuftHist.
   *
   * @return value of property frtgSteuerId
   */
  public Long getFrtgSteuerId() {
    return frtgSteuerId;
  }

  /**
   * Sets new value to property frtgSteuerId in BdePpsAuftHist.
   *
   * @param aValue the new value of property frtgSteuerId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setFrtgSteuerId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","FRTG_STEUER_ID",19,0,false);
    frtgSteuerId = aValue;
    return this;
  }

  /**
   * Get property hasAuftragsnetz from BdePpsAuftHist.
   *
   * @return value of property hasAuftragsnetz
   */
  public Boolean isHasAuftragsnetz() {
     // String.valueOf turns a null field into the text "null". The result for an unset column then
     // depends on how ValueParser handles that text.
     return ValueParser.format(Boolean.class,String.valueOf(hasAuftragsnetz));
  }

  /**
   * Sets new value to property hasAuftragsnetz in BdePpsAuftHist.
   *
   * @param aValue the new value of property hasAuftragsnetz
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setHasAuftragsnetz(Boolean aValue) {
    // Stays null when the argument is null, which clears the column without a format check.
    Integer temp = null;
    if (aValue != null) {
       // True is stored as 1 and false as 0, which fits the column length of 1.
       temp = aValue.booleanValue() ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "PPS_AUFT_HIST","HAS_AUFTRAGSNETZ",1,0,false);
    }
    hasAuftragsnetz = temp;
    return this;
  }

  /**
   * Get property hostArtAlt from BdePpsAuftHist.
   *
   * @return value of property hostArtAlt
   */
  public Long getHostArtAlt() {
    return hostArtAlt;
  }

  /**
   * Sets new value to property hostArtAlt in BdePpsAuftHist.
   *
   * @param aValue the new value of property hostArtAlt
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setHostArtAlt(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","HOST_ART_ALT",10,0,false);
    hostArtAlt = aValue;
    return this;
  }

  /**
   * Get property hostArtVer from BdePpsAuftHist.
   *
   * @return value of property hostArtVer
   */
  public String getHostArtVer() {
    return hostArtVer;
  }

  /**
   * Sets new value to property hostArtVer in BdePpsAuftHist.
   *
   * @param aValue the new value of property hostArtVer
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setHostArtVer(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","HOST_ART_VER",30,0,false);
    hostArtVer = aValue;
    return this;
  }

  /**
   * Get property index1 from BdePpsAuftHist.
   *
   * @return value of property index1
   */
  public String getIndex1() {
    return index1;
  }

  /**
   * Sets new value to property index1 in BdePpsAuftHist.
   *
   * @param aValue the new value of property index1
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setIndex1(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","INDEX1",512,0,false);
    index1 = aValue;
    return this;
  }

  /**
   * Get property index2 from BdePpsAuftHist.
   *
   * @return value of property index2
   */
  public String getIndex2() {
    return index2;
  }

  /**
   * Sets new value to property index2 in BdePpsAuftHist.
   *
   * @param aValue the new value of property index2
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setIndex2(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","INDEX2",512,0,false);
    index2 = aValue;
    return this;
  }

  /**
   * Get property index3 from BdePpsAuftHist.
   *
   * @return value of property index3
   */
  public String getIndex3() {
    return index3;
  }

  /**
   * Sets new value to property index3 in BdePpsAuftHist.
   *
   * @param aValue the new value of property index3
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setIndex3(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","INDEX3",512,0,false);
    index3 = aValue;
    return this;
  }

  /**
   * Get property index4 from BdePpsAuftHist.
   *
   * @return value of property index4
   */
  public String getIndex4() {
    return index4;
  }

  /**
   * Sets new value to property index4 in BdePpsAuftHist.
   *
   * @param aValue the new value of property index4
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setIndex4(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","INDEX4",512,0,false);
    index4 = aValue;
    return this;
  }

  /**
   * Get property index5 from BdePpsAuftHist.
   *
   * @return value of property index5
   */
  public String getIndex5() {
    return index5;
  }

  /**
   * Sets new value to property index5 in BdePpsAuftHist.
   *
   * @param aValue the new value of property index5
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setIndex5(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","INDEX5",512,0,false);
    index5 = aValue;
    return this;
  }

  /**
   * Get property kostNAg from BdePpsAuftHist.
   *
   * @return value of property kostNAg
   */
  public String getKostNAg() {
    return kostNAg;
  }

  /**
   * Sets new value to property kostNAg in BdePpsAuftHist.
   *
   * @param aValue the new value of property kostNAg
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setKostNAg(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","KOST_N_AG",5,0,false);
    kostNAg = aValue;
    return this;
  }

  /**
   * Get property kost1Ag from BdePpsAuftHist.
   *
   * @return value of property kost1Ag
   */
  public String getKost1Ag() {
    return kost1Ag;
  }

  /**
   * Sets new value to property kost1Ag in BdePpsAuftHist.
   *
   * @param aValue the new value of property kost1Ag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setKost1Ag(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","KOST_1_AG",5,0,false);
    kost1Ag = aValue;
    return this;
  }

  /**
   * Get property lager from BdePpsAuftHist.
   *
   * @return value of property lager
   */
  public String getLager() {
    return lager;
  }

  /**
   * Sets new value to property lager in BdePpsAuftHist.
   *
   * @param aValue the new value of property lager
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setLager(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","LAGER",10,0,false);
    lager = aValue;
    return this;
  }

  /**
   * Get property lastMrpRun from BdePpsAuftHist.
   *
   * @return value of property lastMrpRun
   */
  public Date getLastMrpRun() {
    return lastMrpRun != null ? new Date(lastMrpRun.getTime()) : null;
  }

  /**
   * Sets new value to property lastMrpRun in BdePpsAuftHist.
   *
   * @param aValue the new value of property lastMrpRun
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setLastMrpRun(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","LAST_MRP_RUN",11,3,false);
    lastMrpRun = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property lKost from BdePpsAuftHist.
   *
   * @return value of property lKost
   */
  public String getLKost() {
    return lKost;
  }

  /**
   * Sets new value to property lKost in BdePpsAuftHist.
   *
   * @param aValue the new value of property lKost
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setLKost(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","L_KOST",5,0,false);
    lKost = aValue;
    return this;
  }

  /**
   * Get property lp from BdePpsAuftHist.
   *
   * @return value of property lp
   */
  public String getLp() {
    return lp;
  }

  /**
   * Sets new value to property lp in BdePpsAuftHist.
   *
   * @param aValue the new value of property lp
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setLp(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","LP",80,0,false);
    lp = aValue;
    return this;
  }

  /**
   * Get property lpId from BdePpsAuftHist.
   *
   * @return value of property lpId
   */
  public Long getLpId() {
    return lpId;
  }

  /**
   * Sets new value to property lpId in BdePpsAuftHist.
   *
   * @param aValue the new value of property lpId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setLpId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","LP_ID",10,0,false);
    lpId = aValue;
    return this;
  }

  /**
   * Get property ltag from BdePpsAuftHist.
   *
   * @return value of property ltag
   */
  public Date getLtag() {
    return ltag != null ? new Date(ltag.getTime()) : null;
  }

  /**
   * Sets new value to property ltag in BdePpsAuftHist.
   *
   * @param aValue the new value of property ltag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setLtag(Date aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","LTAG",11,3,false);
    ltag = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property me from BdePpsAuftHist.
   *
   * @return value of property me
   */
  public Long getMe() {
    return me;
  }

  /**
   * Sets new value to property me in BdePpsAuftHist.
   *
   * @param aValue the new value of property me
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMe(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","ME",10,0,false);
    me = aValue;
    return this;
  }

  /**
   * Get property meFaktorParent from BdePpsAuftHist.
   *
   * @return value of property meFaktorParent
   */
  public Double getMeFaktorParent() {
    return meFaktorParent;
  }

  /**
   * Sets new value to property meFaktorParent in BdePpsAuftHist.
   *
   * @param aValue the new value of property meFaktorParent
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMeFaktorParent(Double aValue) {
    // Precision 3 is passed for this double, matching the @Column precision on the field.
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","ME_FAKTOR_PARENT",10,3,false);
    meFaktorParent = aValue;
    return this;
  }

  /**
   * Get property meh from BdePpsAuftHist.
   *
   * @return value of property meh
   */
  public Long getMeh() {
    return meh;
  }

  /**
   * Sets new value to property meh in BdePpsAuftHist.
   *
   * @param aValue the new value of property meh
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMeh(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","MEH",10,0,false);
    meh = aValue;
    return this;
  }

  /**
   * Get property mincalcstag from BdePpsAuftHist.
   *
   * @return value of property mincalcstag
   */
  public Date getMincalcstag() {
    return mincalcstag != null ? new Date(mincalcstag.getTime()) : null;
  }

  /**
   * Sets new value to property mincalcstag in BdePpsAuftHist.
   *
   * @param aValue the new value of property mincalcstag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMincalcstag(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","MINCALCSTAG",11,3,false);
    mincalcstag = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property mrpisvalid from BdePpsAuftHist.
   *
   * @return value of property mrpisvalid
   */
  public Integer getMrpisvalid() {
    return mrpisvalid;
  }

  /**
   * Sets new value to property mrpisvalid in BdePpsAuftHist.
   *
   * @param aValue the new value of property mrpisvalid
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMrpisvalid(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","MRPISVALID",1,0,false);
    mrpisvalid = aValue;
    return this;
  }

  /**
   * Get property mrpMatRuest from BdePpsAuftHist.
   *
   * @return value of property mrpMatRuest
   */
  public Integer getMrpMatRuest() {
    return mrpMatRuest;
  }

  /**
   * Sets new value to property mrpMatRuest in BdePpsAuftHist.
   *
   * @param aValue the new value of property mrpMatRuest
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMrpMatRuest(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","MRP_MAT_RUEST",1,0,false);
    mrpMatRuest = aValue;
    return this;
  }

  /**
   * Get property nattrib1 from BdePpsAuftHist.
   *
   * @return value of property nattrib1
   */
  public Double getNattrib1() {
    return nattrib1;
  }

  /**
   * Sets new value to property nattrib1 in BdePpsAuftHist.
   *
   * @param aValue the new value of property nattrib1
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setNattrib1(Double aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","NATTRIB1",15,3,false);
    nattrib1 = aValue;
    return this;
  }

  /**
   * Get property nattrib2 from BdePpsAuftHist.
   *
   * @return value of property nattrib2
   */
  public Double getNattrib2() {
    return nattrib2;
  }

  /**
   * Sets new value to property nattrib2 in BdePpsAuftHist.
   *
   * @param aValue the new value of property nattrib2
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setNattrib2(Double aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","NATTRIB2",15,3,false);
    nattrib2 = aValue;
    return this;
  }

  /**
   * Get property nattrib3 from BdePpsAuftHist.
   *
   * @return value of property nattrib3
   */
  public Double getNattrib3() {
    return nattrib3;
  }

  /**
   * Sets new value to property nattrib3 in BdePpsAuftHist.
   *
   * @param aValue the new value of property nattrib3
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setNattrib3(Double aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","NATTRIB3",15,3,false);
    nattrib3 = aValue;
    return this;
  }

  /**
   * Get property nattrib4 from BdePpsAuftHist.
   *
   * @return value of property nattrib4
   */
  public Double getNattrib4() {
    return nattrib4;
  }

  /**
   * Sets new value to property nattrib4 in BdePpsAuftHist.
   *
   * @param aValue the new value of property nattrib4
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setNattrib4(Double aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","NATTRIB4",15,3,false);
    nattrib4 = aValue;
    return this;
  }

  /**
   * Get property objectId from BdePpsAuftHist.
   *
   * @return value of property objectId
   */
  public Long getObjectId() {
    return objectId;
  }

  /**
   * Sets new value to property objectId in BdePpsAuftHist.
   *
   * @param aValue the new value of property objectId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","OBJECT_ID",10,0,false);
    objectId = aValue;
    return this;
  }

  /**
   * Get property orderTypeId from BdePpsAuftHist.
   *
   * @return value of property orderTypeId
   */
  public String getOrderTypeId() {
    return orderTypeId;
  }

  /**
   * Sets new value to property orderTypeId in BdePpsAuftHist.
   *
   * @param aValue the new value of property orderTypeId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setOrderTypeId(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","ORDER_TYPE_ID",20,0,false);
    orderTypeId = aValue;
    return this;
  }

  /**
   * Get property parentWaExt from BdePpsAuftHist.
   *
   * @return value of property parentWaExt
   */
  public String getParentWaExt() {
    return parentWaExt;
  }

  /**
   * Sets new value to property parentWaExt in BdePpsAuftHist.
   *
   * @param aValue the new value of property parentWaExt
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setParentWaExt(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PARENT_WA_EXT",50,0,false);
    parentWaExt = aValue;
    return this;
  }

  /**
   * Get property parentWaNr from BdePpsAuftHist.
   *
   * @return value of property parentWaNr
   */
  public Long getParentWaNr() {
    return parentWaNr;
  }

  /**
   * Sets new value to property parentWaNr in BdePpsAuftHist.
   *
   * @param aValue the new value of property parentWaNr
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setParentWaNr(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PARENT_WA_NR",19,0,false);
    parentWaNr = aValue;
    return this;
  }

  /**
   * Get property prgPosition from BdePpsAuftHist.
   *
   * @return value of property prgPosition
   */
  public String getPrgPosition() {
    return prgPosition;
  }

  /**
   * Sets new value to property prgPosition in BdePpsAuftHist.
   *
   * @param aValue the new value of property prgPosition
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setPrgPosition(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PRG_POSITION",5,0,false);
    prgPosition = aValue;
    return this;
  }

  /**
   * Get property repro from BdePpsAuftHist.
   *
   * @return value of property repro
   */
  public Boolean isRepro() {
     // The "J"/"N" text is converted back to Boolean by ValueParser. An unset field reaches it as
     // the text "null".
     return ValueParser.format(Boolean.class,String.valueOf(repro));
  }

  /**
   * Sets new value to property repro in BdePpsAuftHist.
   *
   * @param aValue the new value of property repro
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setRepro(Boolean aValue) {
    String temp = null;
    if (aValue != null) {
       // REPRO uses "J" for true and "N" for false, unlike HAS_AUFTRAGSNETZ and
       // ORDER_CLUSTER_MEMBER, which use 1 and 0.
       temp = aValue.booleanValue() ? "J" : "N";
       DataObjectUtility.testFormat(temp, true, "PPS_AUFT_HIST","REPRO",1,0,false);
    }
    repro = temp;
    return this;
  }

  /**
   * Get property reqnum from BdePpsAuftHist.
   *
   * @return value of property reqnum
   */
  public Long getReqnum() {
    return reqnum;
  }

  /**
   * Sets new value to property reqnum in BdePpsAuftHist.
   *
   * @param aValue the new value of property reqnum
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setReqnum(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","REQNUM",19,0,false);
    reqnum = aValue;
    return this;
  }

  /**
   * Get property retrograd from BdePpsAuftHist.
   *
   * @return value of property retrograd
   */
  public BdePpsAuftDO.RETROGRAD getRetrograd() {
    return BdePpsAuftDO.RETROGRAD.getForFlag(retrograd);
  }
  /**
   * Sets new value to property retrograd in BdePpsAuftHist.
   *
   * @param aValue the new value of property retrograd
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setRetrograd(BdePpsAuftDO.RETROGRAD aValue) {
    if(aValue==null) {
      retrograd = null;
    }
    else if(aValue!=BdePpsAuftDO.RETROGRAD.UNDEF) {
      retrograd = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property sattrib1 from BdePpsAuftHist.
   *
   * @return value of property sattrib1
   */
  public String getSattrib1() {
    return sattrib1;
  }

  /**
   * Sets new value to property sattrib1 in BdePpsAuftHist.
   *
   * @param aValue the new value of property sattrib1
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSattrib1(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SATTRIB1",512,0,false);
    sattrib1 = aValue;
    return this;
  }

  /**
   * Get property sattrib2 from BdePpsAuftHist.
   *
   * @return value of property sattrib2
   */
  public String getSattrib2() {
    return sattrib2;
  }

  /**
   * Sets new value to property sattrib2 in BdePpsAuftHist.
   *
   * @param aValue the new value of property sattrib2
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSattrib2(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SATTRIB2",512,0,false);
    sattrib2 = aValue;
    return this;
  }

  /**
   * Get property sattrib3 from BdePpsAuftHist.
   *
   * @return value of property sattrib3
   */
  public String getSattrib3() {
    return sattrib3;
  }

  /**
   * Sets new value to property sattrib3 in BdePpsAuftHist.
   *
   * @param aValue the new value of property sattrib3
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSattrib3(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SATTRIB3",512,0,false);
    sattrib3 = aValue;
    return this;
  }

  /**
   * Get property sattrib4 from BdePpsAuftHist.
   *
   * @return value of property sattrib4
   */
  public String getSattrib4() {
    return sattrib4;
  }

  /**
   * Sets new value to property sattrib4 in BdePpsAuftHist.
   *
   * @param aValue the new value of property sattrib4
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSattrib4(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SATTRIB4",512,0,false);
    sattrib4 = aValue;
    return this;
  }

  /**
   * Get property sattrib5 from BdePpsAuftHist.
   *
   * @return value of property sattrib5
   */
  public String getSattrib5() {
    return sattrib5;
  }

  /**
   * Sets new value to property sattrib5 in BdePpsAuftHist.
   *
   * @param aValue the new value of property sattrib5
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSattrib5(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SATTRIB5",512,0,false);
    sattrib5 = aValue;
    return this;
  }

  /**
   * Get property sattrib6 from BdePpsAuftHist.
   *
   * @return value of property sattrib6
   */
  public String getSattrib6() {
    return sattrib6;
  }

  /**
   * Sets new value to property sattrib6 in BdePpsAuftHist.
   *
   * @param aValue the new value of property sattrib6
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSattrib6(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SATTRIB6",512,0,false);
    sattrib6 = aValue;
    return this;
  }

  /**
   * Get property skslArtFrt from BdePpsAuftHist.
   *
   * @return value of property skslArtFrt
   */
  public Date getSkslArtFrt() {
    return skslArtFrt != null ? new Date(skslArtFrt.getTime()) : null;
  }

  /**
   * Sets new value to property skslArtFrt in BdePpsAuftHist.
   *
   * @param aValue the new value of property skslArtFrt
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSkslArtFrt(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SKSL_ART_FRT",11,3,false);
    skslArtFrt = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property skslArtRef from BdePpsAuftHist.
   *
   * @return value of property skslArtRef
   */
  public Date getSkslArtRef() {
    return skslArtRef != null ? new Date(skslArtRef.getTime()) : null;
  }

  /**
   * Sets new value to property skslArtRef in BdePpsAuftHist.
   *
   * @param aValue the new value of property skslArtRef
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSkslArtRef(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SKSL_ART_REF",11,3,false);
    skslArtRef = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property skslArtStg from BdePpsAuftHist.
   *
   * @return value of property skslArtStg
   */
  public Date getSkslArtStg() {
    return skslArtStg != null ? new Date(skslArtStg.getTime()) : null;
  }

  /**
   * Sets new value to property skslArtStg in BdePpsAuftHist.
   *
   * @param aValue the new value of property skslArtStg
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSkslArtStg(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SKSL_ART_STG",11,3,false);
    skslArtStg = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property slVersion from BdePpsAuftHist.
   *
   * @return value of property slVersion
   */
  public String getSlVersion() {
    return slVersion;
  }

  /**
   * Sets new value to property slVersion in BdePpsAuftHist.
   *
   * @param aValue the new value of property slVersion
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSlVersion(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SL_VERSION",4,0,false);
    slVersion = aValue;
    return this;
  }

  /**
   * Get property stag from BdePpsAuftHist.
   *
   * @return value of property stag
   */
  public Date getStag() {
    return stag != null ? new Date(stag.getTime()) : null;
  }

  /**
   * Sets new value to property stag in BdePpsAuftHist.
   *
   * @param aValue the new value of property stag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setStag(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","STAG",11,3,false);
    stag = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property stagSap from BdePpsAuftHist.
   *
   * @return value of property stagSap
   */
  public Date getStagSap() {
    return stagSap != null ? new Date(stagSap.getTime()) : null;
  }

  /**
   * Sets new value to property stagSap in BdePpsAuftHist.
   *
   * @param aValue the new value of property stagSap
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setStagSap(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","STAG_SAP",11,3,false);
    stagSap = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property stamp from BdePpsAuftHist.
   *
   * @return value of property stamp
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets new value to property stamp in BdePpsAuftHist.
   *
   * @param aValue the new value of property stamp
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setStamp(Date aValue) {
    // STAMP is not nullable, and its value is the sort key of FETCH_BY_WA_NR.
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","STAMP",11,3,false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property stkCheckFlag from BdePpsAuftHist.
   *
   * @return value of property stkCheckFlag
   */
  public ErpBedarfErpDO.STKCHECKFLAG getStkCheckFlag() {
    return ErpBedarfErpDO.STKCHECKFLAG.getForFlag(stkCheckFlag);
  }

  /**
   * Sets new value to property stkCheckFlag in BdePpsAuftHist.
   *
   * @param aValue the new value of property stkCheckFlag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setStkCheckFlag(ErpBedarfErpDO.STKCHECKFLAG aValue) {
    if(aValue==null) {
      stkCheckFlag = null;
    }
    else if(aValue!=ErpBedarfErpDO.STKCHECKFLAG.UNDEF) {
      stkCheckFlag = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property stkMode from BdePpsAuftHist.
   *
   * @return value of property stkMode
   */
  public Integer getStkMode() {
    return stkMode;
  }

  /**
   * Sets new value to property stkMode in BdePpsAuftHist.
   *
   * @param aValue the new value of property stkMode
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setStkMode(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","STK_MODE",1,0,false);
    stkMode = aValue;
    return this;
  }

  /**
   * Get property topWaNr from BdePpsAuftHist.
   *
   * @return value of property topWaNr
   */
  public Long getTopWaNr() {
    return topWaNr;
  }

  /**
   * Sets new value to property topWaNr in BdePpsAuftHist.
   *
   * @param aValue the new value of property topWaNr
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setTopWaNr(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","TOP_WA_NR",19,0,false);
    topWaNr = aValue;
    return this;
  }

  /**
   * Get property ukn from BdePpsAuftHist.
   *
   * @return value of property ukn
   */
  public String getUkn() {
    return ukn;
  }

  /**
   * Sets new value to property ukn in BdePpsAuftHist.
   *
   * @param aValue the new value of property ukn
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setUkn(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","UKN",3,0,false);
    ukn = aValue;
    return this;
  }

  /**
   * Get property used from BdePpsAuftHist.
   *
   * @return value of property used
   */
  public BdePpsAuftDO.USED getUsed() {
    return BdePpsAuftDO.USED.getForFlag(used);
  }
  /**
   * Sets new value to property used in BdePpsAuftHist.
   *
   * @param aValue the new value of property used
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setUsed(BdePpsAuftDO.USED aValue) {
    // USED accepts null here, although its column is declared not nullable.
    if(aValue==null) {
      used = null;
    }
    else if(aValue!=BdePpsAuftDO.USED.UNDEF) {
      used = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property userId from BdePpsAuftHist.
   *
   * @return value of property userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets new value to property userId in BdePpsAuftHist.
   *
   * @param aValue the new value of property userId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","USER_ID",19,0,false);
    userId = aValue;
    return this;
  }

  /**
   * Get property waExt from BdePpsAuftHist.
   *
   * @return value of property waExt
   */
  public String getWaExt() {
    return waExt;
  }

  /**
   * Sets new value to property waExt in BdePpsAuftHist.
   *
   * @param aValue the new value of property waExt
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWaExt(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","WA_EXT",80,0,false);
    waExt = aValue;
    return this;
  }

  /**
   * Get property waNr from BdePpsAuftHist.
   *
   * @return value of property waNr
   */
  public Long getWaNr() {
    return waNr;
  }

  /**
   * Sets new value to property waNr in BdePpsAuftHist.
   *
   * @param aValue the new value of property waNr
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWaNr(Long aValue) {
    // Changing the key on an object that is already in a hash-based collection changes its hash
    // code and makes it unreachable there.
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","WA_NR",19,0,false);
    waNr = aValue;
    return this;
  }

  /**
   * Get property waTyp from BdePpsAuftHist.
   *
   * @return value of property waTyp
   */
  public BdePpsAuftDO.WATYP getWaTyp() {
    return BdePpsAuftDO.WATYP.getForFlag(waTyp);
  }

  /**
   * Sets new value to property waTyp in BdePpsAuftHist.
   *
   * @param aValue the new value of property waTyp
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWaTyp(BdePpsAuftDO.WATYP aValue) {
    if(aValue==null) {
      waTyp = null;
    }
    else if(aValue!=BdePpsAuftDO.WATYP.UNDEF) {
      waTyp = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property wdupCheckFlag from BdePpsAuftHist.
   *
   * @return value of property wdupCheckFlag
   */
  public Integer getWdupCheckFlag() {
    return wdupCheckFlag;
  }

  /**
   * Sets new value to property wdupCheckFlag in BdePpsAuftHist.
   *
   * @param aValue the new value of property wdupCheckFlag
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWdupCheckFlag(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","WDUP_CHECK_FLAG",2,0,false);
    wdupCheckFlag = aValue;
    return this;
  }

  /**
   * Get property wdupVers from BdePpsAuftHist.
   *
   * @return value of property wdupVers
   */
  public Integer getWdupVers() {
    return wdupVers;
  }

  /**
   * Sets new value to property wdupVers in BdePpsAuftHist.
   *
   * @param aValue the new value of property wdupVers
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWdupVers(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","WDUP_VERS",5,0,false);
    wdupVers = aValue;
    return this;
  }

  /**
   * Get property werkId from BdePpsAuftHist.
   *
   * @return value of property werkId
   */
  public Long getWerkId() {
    return werkId;
  }

  /**
   * Sets new value to property werkId in BdePpsAuftHist.
   *
   * @param aValue the new value of property werkId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","WERK_ID",19,0,false);
    werkId = aValue;
    return this;
  }

  /**
   * Get property woTxtCode from BdePpsAuftHist.
   *
   * @return value of property woTxtCode
   */
  public Long getWoTxtCode() {
    return woTxtCode;
  }

  /**
   * Sets new value to property woTxtCode in BdePpsAuftHist.
   *
   * @param aValue the new value of property woTxtCode
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWoTxtCode(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","WO_TXT_CODE",19,0,false);
    woTxtCode = aValue;
    return this;
  }

  /**
   * Get property woTxtStamp from BdePpsAuftHist.
   *
   * @return value of property woTxtStamp
   */
  public Date getWoTxtStamp() {
    return woTxtStamp != null ? new Date(woTxtStamp.getTime()) : null;
  }

  /**
   * Sets new value to property woTxtStamp in BdePpsAuftHist.
   *
   * @param aValue the new value of property woTxtStamp
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setWoTxtStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","WO_TXT_STAMP",11,3,false);
    woTxtStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property maxWoQty from BdePpsAuftHist.
   *
   * @return value of property maxWoQty
   */
  public Long getMaxWoQty() {
    return maxWoQty;
  }

  /**
   * Sets new value to property maxWoQty in BdePpsAuftHist.
   *
   * @param aValue the new value of property maxWoQty
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setMaxWoQty(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","MAX_WO_QTY",19,0,false);
    maxWoQty = aValue;
    return this;
  }

  /**
   * Get property manufactorId from BdePpsAuftHist.
   *
   * @return value of property manufactorId
   */
  public Long getManufactorId() {
    return manufactorId;
  }

  /**
   * Sets new value to property manufactorId in BdePpsAuftHist.
   *
   * @param aValue the new value of property manufactorId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setManufactorId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","MANUFACTOR_ID",19,0,false);
    manufactorId = aValue;
    return this;
  }

  /**
   * Get property supplierId from BdePpsAuftHist.
   *
   * @return value of property supplierId
   */
  public Long getSupplierId() {
    return supplierId;
  }

  /**
   * Sets new value to property supplierId in BdePpsAuftHist.
   *
   * @param aValue the new value of property supplierId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setSupplierId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","SUPPLIER_ID",19,0,false);
    supplierId = aValue;
    return this;
  }

  /**
   * Get property apsPlanningResult from BdePpsAuftHist.
   *
   * @return value of property apsPlanningResult
   */
  public Integer getApsPlanningResult() {
    return apsPlanningResult;
  }

  /**
   * Sets new value to property apsPlanningResult in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsPlanningResult
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsPlanningResult(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_PLANNING_RESULT",9,0,false);
    apsPlanningResult = aValue;
    return this;
  }

  /**
   * Get property apsPlanningState from BdePpsAuftHist.
   *
   * @return value of property apsPlanningState
   */
  public Integer getApsPlanningState() {
    return apsPlanningState;
  }

  /**
   * Sets new value to property apsPlanningState in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsPlanningState
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsPlanningState(Integer aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_PLANNING_STATE",9,0,false);
    apsPlanningState = aValue;
    return this;
  }

  /**
   * Get property apsPlanningStartDate from BdePpsAuftHist.
   *
   * @return value of property apsPlanningStartDate
   */
  public Date getApsPlanningStartDate() {
    return apsPlanningStartDate != null ? new Date(apsPlanningStartDate.getTime()) : null;
  }

  /**
   * Sets new value to property apsPlanningStartDate in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsPlanningStartDate
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsPlanningStartDate(Date aValue) {
    // The APS planning dates are checked against length 14 rather than the 11 used by the other
    // date columns.
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_PLANNING_START_DATE",14,3,false);
    apsPlanningStartDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property apsPlanningEndDate from BdePpsAuftHist.
   *
   * @return value of property apsPlanningEndDate
   */
  public Date getApsPlanningEndDate() {
    return apsPlanningEndDate != null ? new Date(apsPlanningEndDate.getTime()) : null;
  }

  /**
   * Sets new value to property apsPlanningEndDate in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsPlanningEndDate
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsPlanningEndDate(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_PLANNING_END_DATE",14,3,false);
    apsPlanningEndDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property apsPlanningStamp from BdePpsAuftHist.
   *
   * @return value of property apsPlanningStamp
   */
  public Date getApsPlanningStamp() {
    return apsPlanningStamp != null ? new Date(apsPlanningStamp.getTime()) : null;
  }

  /**
   * Sets new value to property apsPlanningStamp in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsPlanningStamp
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsPlanningStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_PLANNING_STAMP",14,3,false);
    apsPlanningStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property priorityCode from BdePpsAuftHist.
   *
   * @return value of property priorityCode
   */
  public String getPriorityCode() {
    return priorityCode;
  }

  /**
   * Sets new value to property priorityCode in BdePpsAuftHist.
   *
   * @param aValue the new value of property priorityCode
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setPriorityCode(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PRIORITY_CODE",50,0,false);
    priorityCode = aValue;
    return this;
  }

  /**
   * Get property apsOrderFixation from BdePpsAuftHist.
   *
   * @return value of property apsOrderFixation
   */
  public BdePpsAuftDO.APSORDERFIXATION getApsOrderFixation() {
    return BdePpsAuftDO.APSORDERFIXATION.getForFlag(apsOrderFixation);
  }
  /**
   * Sets new value to property apsOrderFixation in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsOrderFixation
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsOrderFixation(BdePpsAuftDO.APSORDERFIXATION aValue) {
    if(aValue==null) {
      apsOrderFixation = null;
    }
    else if(aValue!=BdePpsAuftDO.APSORDERFIXATION.UNDEF) {
      apsOrderFixation = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get property apsRoutingId from BdePpsAuftHist.
   *
   * @return value of property apsRoutingId
   */
  public String getApsRoutingId() {
    return apsRoutingId;
  }

  /**
   * Sets new value to property apsRoutingId in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsRoutingId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsRoutingId(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_ROUTING_ID",150,0,false);
    apsRoutingId = aValue;
    return this;
  }

  /**
   * Get property apsBomId from BdePpsAuftHist.
   *
   * @return value of property apsBomId
   */
  public String getApsBomId() {
    return apsBomId;
  }

  /**
   * Sets new value to property apsBomId in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsBomId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsBomId(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_BOM_ID",150,0,false);
    apsBomId = aValue;
    return this;
  }

  /**
   * Get property reservNo from BdePpsAuftHist.
   *
   * @return value of property reservNo
   */
  public String getReservNo() {
    return reservNo;
  }

  /**
   * Sets new value to property reservNo in BdePpsAuftHist.
   *
   * @param aValue the new value of property reservNo
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setReservNo(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","RESERV_NO",20,0,false);
    reservNo = aValue;
    return this;
  }

  /**
   * Get property apsProductionorderId from BdePpsAuftHist.
   *
   * @return value of property apsProductionorderId
   */
  public String getApsProductionorderId() {
    return apsProductionorderId;
  }

  /**
   * Sets new value to property apsProductionorderId in BdePpsAuftHist.
   *
   * @param aValue the new value of property apsProductionorderId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setApsProductionorderId(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","APS_PRODUCTIONORDER_ID",80,0,false);
    apsProductionorderId = aValue;
    return this;
  }

  /**
   * Get property orderClusterMember from BdePpsAuftHist.
   *
   * @return value of property orderClusterMember
   */
  public Boolean isOrderClusterMember() {
     return ValueParser.format(Boolean.class,String.valueOf(orderClusterMember));
  }

  /**
   * Sets new value to property orderClusterMember in BdePpsAuftHist.
   *
   * @param aValue the new value of property orderClusterMember
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setOrderClusterMember(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
       // Stored as 1 or 0, like HAS_AUFTRAGSNETZ.
       temp = aValue.booleanValue() ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "PPS_AUFT_HIST","ORDER_CLUSTER_MEMBER",1,0,false);
    }
    orderClusterMember = temp;
    return this;
  }

  /**
   * Get property phantomWaNr from BdePpsAuftHist.
   *
   * @return value of property phantomWaNr
   */
  public Long getPhantomWaNr() {
    return phantomWaNr;
  }

  /**
   * Sets new value to property phantomWaNr in BdePpsAuftHist.
   *
   * @param aValue the new value of property phantomWaNr
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setPhantomWaNr(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PHANTOM_WA_NR",19,0,false);
    phantomWaNr = aValue;
    return this;
  }

  /**
   * Get property productionVersionId from BdePpsAuftHist.
   *
   * @return value of property productionVersionId
   */
  public Long getProductionVersionId() {
    return productionVersionId;
  }

  /**
   * Sets new value to property productionVersionId in BdePpsAuftHist.
   *
   * @param aValue the new value of property productionVersionId
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setProductionVersionId(Long aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PRODUCTION_VERSION_ID",19,0,false);
    productionVersionId = aValue;
    return this;
  }

  /**
   * Get property productionVersionNo from BdePpsAuftHist.
   *
   * @return value of property productionVersionNo
   */
  public String getProductionVersionNo() {
    return productionVersionNo;
  }

  /**
   * Sets new value to property productionVersionNo in BdePpsAuftHist.
   *
   * @param aValue the new value of property productionVersionNo
   *
   * @return Reference to new current object
   */
  public BdePpsAuftHistDO setProductionVersionNo(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","PRODUCTION_VERSION_NO",20,0,false);
    productionVersionNo = aValue;
    return this;
  }

  /**
   * Get property changeStamp from BdePpsAuftHist.
   *
   * @return value of property changeStamp
   */
  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Sets new value to property changeStamp in BdePpsAuftHist.
   *
   * @param aValue the new value of property changeStamp
   *
   * @return Reference to new current object
   */
  @Override
  public BdePpsAuftHistDO setChangeStamp(Date aValue) {
    // Key column, so null is not allowed. The same hash-collection caution as for setWaNr applies.
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","CHANGE_STAMP",11,3,false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get property changeUserId from BdePpsAuftHist.
   *
   * @return value of property changeUserId
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * Sets new value to property changeUserId in BdePpsAuftHist.
   *
   * @param aValue the new value of property changeUserId
   *
   * @return Reference to new current object
   */
  @Override
  public BdePpsAuftHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID is checked against length 20, while USER_ID is checked against 19.
    DataObjectUtility.testFormat(aValue,false,"PPS_AUFT_HIST","CHANGE_USER_ID",20,0,false);
    changeUserId = aValue;
    return this;
  }

  /**
   * Get property changeComment from BdePpsAuftHist.
   *
   * @return value of property changeComment
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * Sets new value to property changeComment in BdePpsAuftHist.
   *
   * @param aValue the new value of property changeComment
   *
   * @return Reference to new current object
   */
  @Override
  public BdePpsAuftHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","CHANGE_COMMENT",80,0,false);
    changeComment = aValue;
    return this;
  }

  /**
   * Get property deletedStamp from BdePpsAuftHist.
   *
   * @return value of property deletedStamp
   */
  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Sets new value to property deletedStamp in BdePpsAuftHist.
   *
   * @param aValue the new value of property deletedStamp
   *
   * @return Reference to new current object
   */
  @Override
  public BdePpsAuftHistDO setDeletedStamp(Date aValue) {
    // DELETED_STAMP may be null. The getter returns a copy, as the other date getters do.
    DataObjectUtility.testFormat(aValue,true,"PPS_AUFT_HIST","DELETED_STAMP",11,3,false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  // Equality rests on the two key fields only, so two snapshots with the same order number and
  // change stamp are equal even if every other column differs.
  @Override
  public boolean equals(Object aObject) {
    if(this == aObject)
      return true;
    if(aObject == null)
      return false;
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class.
    if(getClass() != aObject.getClass())
      return false;
    BdePpsAuftHistDO other = (BdePpsAuftHistDO)aObject;
    // A null key field equals only another null key field. This lets unsaved objects be compared,
    // although hashCode refuses them.
    if(waNr == null) {
      if(other.waNr != null) {
        return false;
      }
    }
    else if(!waNr.equals(other.waNr)) {
      return false;
    }
    if(changeStamp == null) {
      if(other.changeStamp != null) {
        return false;
      }
    }
    else if(!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  // Combines the two key fields in the usual 31-based way. Example: for waNr 5 the result is 31 *
  // (31 * 1 + 5) + changeStamp.hashCode(), which is 1116 + changeStamp.hashCode().
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws instead of hashing a null key. An object without waNr or changeStamp therefore cannot
    // be put into a HashSet or used as a HashMap key until both are set.
    if (waNr == null) {
      throw new IllegalStateException("Identifier waNr is null!");
    }
    hashCode = PRIME * hashCode + waNr.hashCode();
    // The same rule applies to the change stamp. Set it before the object enters any hash-based
    // collection.
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  // With trace true, the output produced by DataObjectUtility may be more detailed. The
  // no-argument toString always passes true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this,trace);
  }

}
