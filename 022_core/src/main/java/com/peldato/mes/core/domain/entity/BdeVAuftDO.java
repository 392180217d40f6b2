/*
 * Maps one row of the BDE.V_AUFT view onto a Java object, and describes each view column through
 * the nested COLUMN enum. Each COLUMN constant carries a text resource id, a nullability flag, a
 * maximum length and the type shown to callers. Every @Column mapping is marked non-insertable and
 * non-updatable, so this mapping can read a row but cannot write it back. Two named native queries
 * select rows either by external order reference plus plant id, or by parent order number. Getters
 * return copies of stored dates and turn raw flag values into enum or Boolean values on every
 * call. equals and hashCode walk the mapped fields one by one, while a JPA-transient counter and
 * three setters change only this object's in-memory state.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Schwarm View für den Auftragspool.
 */
@NamedNativeQueries({
    // Both queries use positional parameters. The first expects the external order reference first
    // and the plant id second, matching the order of the conditions in its WHERE clause. The
    // second expects a single parent order number. Each selects every column of the view. Because
    // both filter by plain equality, a null argument matches no row under SQL comparison rules.
    @NamedNativeQuery(name = BdeVAuftDO.FETCH_BY_WA_EXT_AND_WERK_ID, query = "SELECT * FROM BDE.V_AUFT WHERE wa_ext = ? and werk_id = ?"),
    @NamedNativeQuery(name = BdeVAuftDO.FETCH_BY_PARENT_WA_NR, query = "SELECT * FROM BDE.V_AUFT WHERE parent_wa_nr = ?")})
@UniqueKeys({BdeVAuftChargeNrUniqueKey.class, BdeVAuftWaNrUniqueKey.class, BdeVAuftChargeExtWerkIdUniqueKey.class})
@View(name = "V_AUFT", schema = "BDE")
public class BdeVAuftDO implements Serializable, DO {
  // The value identifies the serialized form of this class for Java serialization. Changing it
  // makes instances serialized under the old value unreadable.
  @Transient
  private static final long serialVersionUID = 1280578481L;

  // Column catalogue of the view. Each constant holds a resource id (0 when it has none), whether
  // the column may be null, its maximum length, and the Java type callers see. For flag columns
  // that type is the enum or Boolean returned by the matching getter, not the raw field type. The
  // constant names are the same column names that the @Column mappings below use.
  public enum COLUMN implements ColumnInfo {

    /**
     * With resource id 0, toString falls back to the constant name, so this entry is shown as the
     * text CHARGE_NR.
     */
    CHARGE_NR(0, false, 10, Long.class),
    CHARGE_EXT(74805, false, 40, String.class),
    CHARGE_BEZ(74804, false, 80, String.class),
    /**
     * FART and ART_FART pass the same resource id, so toString gives both the same label. They
     * still differ: FART is a required three-character String, while ART_FART is a nullable Long.
     */
    FART(74843, false, 3, String.class),
    AUFTRAGSART(0, true, 3, String.class),
    OBJECT_ID(0, true, 10, Long.class),

    ARTIKEL(74802, false, 80, String.class),
    LP(74835, true, 80, String.class),
    LP_ID(0, true, 10, Long.class),
    ME(74808, false, 10, Long.class),
    ART_PRODUKT_AUSGABE(0, true, 20, String.class),
    ART_STK_VERS(74836, true, 10, Long.class),
    ART_FART(74843, true, 10, Long.class),

    /**
     * Presented as BdePpsAuftDO.BART although the field bArt holds a Long; getBArt does the
     * conversion. BEA_STATUS, RETROGRAD, STK_CHECK_FLAG, AP_TYP, WA_TYP and APS_ORDER_FIXATION use
     * the same split between a presented enum type and a raw stored value.
     */
    B_ART(74828, true, 10, BdePpsAuftDO.BART.class),
    NUTZEN(74815, false, 5, Integer.class),
    NUTZEN_FLG(74816, false, 1, String.class),
    ME_TE(74812, false, 15, Double.class),
    /**
     * The maximum length 126 equals both the length and the precision of the best field's mapping,
     * so getMaxLength reports 126 for this entry.
     */
    BEST(0, false, 126, Double.class),
    SKSL_ART_STG(0, true, 11, Date.class),
    FART_ART_STG(0, true, 11, Date.class),
    SKSL_ART_FRT(0, true, 11, Date.class),
    HOST_ART_VER(74841, true, 30, String.class),
    /**
     * Presented as Boolean while the field repro stores a String, which isRepro parses.
     * HAS_AUFTRAGSNETZ and ORDER_CLUSTER_MEMBER are presented the same way over Integer fields.
     */
    REPRO(0, true, 1, Boolean.class),
    BEGL_NR(0, true, 40, String.class),
    LAGER(0, true, 10, String.class),

    BEA_STATUS(74803, false, 1, BdeChargeDO.BEASTATUS.class),
    START_DATE(74819, true, 11, Date.class),
    END_DATE(74820, true, 11, Date.class),
    MAGDRUCK_DATE(74821, true, 11, Date.class),
    SNR_VON(74806, true, 40, String.class),
    SNR_BIS(74807, true, 40, String.class),

    CHARGE_CREATED(0, false, 11, Date.class),
    PARENT_CHARGE_ID(0, true, 10, Long.class),
    CUST_ID(0, true, 19, Long.class),
    SNR_ANZ(0, false, 10, Long.class),
    STAG(74831, true, 11, Date.class),
    LTAG(74832, false, 11, Date.class),
    CHARGE_STAMP(0, false, 11, Date.class),
    PPS_AUFT_CREATED(0, true, 11, Date.class),
    PPS_AUFT_STAMP(0, false, 11, Date.class),
    PPS_AUFT_STATUS_A(0, true, 1, String.class),
    PPS_AUFT_STATUS_B(0, true, 1, String.class),
    MEH(74846, true, 10, Long.class),
    PPS_AUFT_CHANGE_DATE(0, true, 11, Date.class),
    BEDARF_ID(0, true, 19, Long.class),
    MRP_MAT_RUEST(0, true, 1, Integer.class),
    LAST_MRP_RUN(0, true, 11, Date.class),
    MINCALCSTAG(0, true, 11, Date.class),

    INDEX1(74850, true, 512, String.class),
    INDEX2(74851, true, 512, String.class),
    INDEX3(74852, true, 512, String.class),
    INDEX4(74853, true, 512, String.class),
    INDEX5(74854, true, 512, String.class),
    RETROGRAD(74830, true, 1, BdePpsAuftDO.RETROGRAD.class),
    COMPANY_ID(0, false, 19, Long.class),
    /**
     * CLIENT_ID has a resource id while COMPANY_ID has 0. COMPANY_ID therefore prints as its
     * constant name, and CLIENT_ID prints whatever text the resource pool returns for its id.
     */
    CLIENT_ID(75167, false, 19, Long.class),
    BEMERKUNG(74838, true, 120, String.class),
    STK_CHECK_FLAG(74845, true, 2, ErpBedarfErpDO.STKCHECKFLAG.class),
    STK_MODE(0, true, 1, Integer.class),
    ME_GUT(0, false, 10, Long.class),
    ME_AUS(0, false, 10, Long.class),
    REQNUM(0, true, 19, Long.class),
    PARENT_WA_NR(74847, true, 19, Long.class),
    TOP_WA_NR(74849, true, 19, Long.class),
    HAS_AUFTRAGSNETZ(0, true, 1, Boolean.class),
    ME_FAKTOR_PARENT(0, true, 10, Double.class),

    SATTRIB1(74859, true, 512, String.class),
    SATTRIB2(74860, true, 512, String.class),
    SATTRIB3(74861, true, 512, String.class),

    NATTRIB1(74855, true, 15, Double.class),
    NATTRIB2(74856, true, 15, Double.class),
    NATTRIB3(74857, true, 15, Double.class),

    PARENT_WA_EXT(74848, true, 50, String.class),
    SATTRIB4(74862, true, 512, String.class),
    SATTRIB5(74863, true, 512, String.class),
    SATTRIB6(74864, true, 512, String.class),
    NATTRIB4(74858, true, 15, Double.class),
    EARLIEST_STAG(74834, true, 11, Date.class),
    EARLIEST_LTAG(74833, true, 11, Date.class),

    PPS_AUFT_ME(0, false, 10, Long.class),
    DYNAMIC_WO_QTY(74814, true, 1, Integer.class),
    ERP_CHANGE_NO(74839, true, 20, String.class),
    FRTG_STEUER_ID(74826, true, 19, Long.class),
    ERP_CHANGE_FLAG(0, true, 10, Long.class),
    ORDER_TYPE_ID(74840, true, 20, String.class),
    HAS_SERVICE_MESSAGE(74822, true, 1, Integer.class),
    AP_TYP(74801, true, 1, BdeWdupRefDO.APTYP.class),
    SNR_VERGABE(0, false, 9, Integer.class),
    WDUP_ID(0, true, 10, Long.class),
    WA_TYP(74829, true, 10, BdePpsAuftDO.WATYP.class),
    WA_NR(0, false, 19, Long.class),
    /**
     * Nullable, up to 50 characters. FETCH_BY_WA_EXT_AND_WERK_ID filters on this column with its
     * first parameter.
     */
    WA_EXT(74824, true, 50, String.class),

    UPDATE_DATE(0, true, 11, Date.class),
    WERK_ID(0, false, 19, Long.class),
    WDUP_CHECK_FLAG(0, true, 2, Integer.class),
    WO_TXT_CODE(0, true, 19, Long.class),
    WO_TXT_STAMP(0, true, 11, Date.class),
    WDUP_VERS(0, true, 5, Integer.class),
    APS_PLANNING_STATE(0, true, 9, Integer.class),
    APS_PLANNING_RESULT(0, true, 9, Integer.class),
    APS_PLANNING_START_DATE(0, true, 14, Date.class),
    APS_PLANNING_END_DATE(0, true, 14, Date.class),
    MANUFACTOR_ID(0, true, 19, Long.class),
    SUPPLIER_ID(0, true, 19, Long.class),
    TP_HEAD_ID(0, true, 19, Long.class),
    AP_ALTERNATIVE(0, true, 3, String.class),
    APS_PLANNING_STAMP(0, true, 14, Date.class),
    PRIORITY_CODE(0, true, 50, String.class),
    SPLIT_PARENT_WORKORDER_ID(0, true, 19, Long.class),
    QTY_SPLIT(0, true, 10, Long.class),
    ERP_SPLIT_RM(0, true, 1, Integer.class),
    APS_ORDER_FIXATION(0, true, 1, BdePpsAuftDO.APSORDERFIXATION.class),
    APS_BOM_ID(0, true, 150, String.class),
    APS_ROUTING_ID(0, true, 150, String.class),
    RESERV_NO(0, true, 20, String.class),
    APS_PRODUCTIONORDER_ID(0, true, 40, String.class),
    ORDER_CLUSTER_MEMBER(0, true, 1, Boolean.class),
    PHANTOM_WA_NR(0, true, 19, Long.class),
    WORKORDER_SEQUENCE(0, true, 19, Long.class),
    APS_START_DATE(0, true, 14, Date.class),
    APS_END_DATE(0, true, 14, Date.class),
    PRODUCTION_VERSION_ID(0, true, 19, Long.class),
    /**
     * A new view column has to be added by hand in several places, because each lists the columns
     * itself: a constant here, a mapped field, a getter, and matching blocks in equals and
     * hashCode.
     */
    PRODUCTION_VERSION_NO(0, true, 20, String.class);

    /**
     * All four values are final and set once by the constructor, so a constant's metadata is the
     * same for every caller and every call.
     */
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The parameters come in the order resource id, nullability, maximum length, type, which is
     * the order every constant above uses. Swapping the two ints would silently mix up label
     * lookup and length.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      // Returns the raw Class given to the constant. For flag columns this is the presented enum
      // or Boolean type, not the type of the backing field.
      return type;
    }

    @Override
    public int getMaxLength() {
      // For example, CHARGE_EXT returns 40, the same length its field mapping declares.
      return maxLen;
    }

    @Override
    public String toString() {
      // Only a positive resource id is looked up in the ResourcePool singleton, so the label can
      // change with the pool's contents. Code that needs a stable key should use name() rather
      // than toString.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      // Reached for resource id 0, which most entries use. For example, OBJECT_ID prints as
      // OBJECT_ID.
      return this.name();
    }

    @Override
    public boolean isNullable() {
      // Reports the flag given to the constant. For example, ME returns false and LP returns true,
      // matching the nullable attribute of the corresponding field mappings.
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      // Returns the raw id, 0 included, so callers can tell whether toString will hit the resource
      // pool or fall back to the name.
      return resourceId;
    }
  }

  // Both names are the fully qualified class name plus a query suffix. The same constant feeds the
  // @NamedNativeQuery annotation and any caller that looks the query up, so changing the string
  // keeps both sides in step only if callers use the constant.
  public final static String FETCH_BY_WA_EXT_AND_WERK_ID = "com.peldato.mes.core.domain.entity.BdeVAuftDO.fetchByWaExtAndWerkId";
  public final static String FETCH_BY_PARENT_WA_NR = "com.peldato.mes.core.domain.entity.BdeVAuftDO.fetchByParentWaNr";

  /**
   * ID.
   */
  @Column(name = "CHARGE_NR", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 10)
  private Long chargeNr;
  /**
   * Schwarmnummer.
   */
  @Column(name = "CHARGE_EXT", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 40)
  private String chargeExt;
  /**
   * Bezeichnung.
   */
  @Column(name = "CHARGE_BEZ", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 80)
  private String chargeBez;
  /**
   * Fertigungsart.
   */
  @Column(name = "FART", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 3)
  private String fart;
  /**
   * Auftragsart.
   */
  @Column(name = "AUFTRAGSART", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 3)
  private String auftragsart;

  // Like the other unannotated fields below, this column has no special handling: its getter
  // returns the stored value, and equals and hashCode include it.
  @Column(name = "OBJECT_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long objectId;

  // A required text of up to 80 characters; COLUMN.ARTIKEL declares the same length and
  // nullability.
  @Column(name = "ARTIKEL", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 80)
  private String artikel;
  /**
   * Lagerplatz.
   */
  @Column(name = "LP", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 80)
  private String lp;

  @Column(name = "LP_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long lpId;
  /**
   * Schwarmgröße.
   */
  @Column(name = "ME", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 10)
  private Long me;
  @Column(name = "ART_PRODUKT_AUSGABE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 20)
  private String artProduktAusgabe;
  /**
   * Art / Stücklisten Version.
   */
  @Column(name = "ART_STK_VERS", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long artStkVers;
  /**
   * Art / Fertigungsart.
   */
  @Column(name = "ART_FART", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long artFart;
  /**
   * B-Art.
   */
  @Column(name = "B_ART", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long bArt;
  /**
   * Nutzen.
   */
  @Column(name = "NUTZEN", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 5)
  private Integer nutzen;
  /**
   * Nutzen Flag.
   */
  @Column(name = "NUTZEN_FLG", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 1)
  private String nutzenFlg;
  /**
   * Tageskapazitätsbedarf
   */
  @Column(name = "ME_TE", table = "V_AUFT", nullable = false, insertable = false, updatable = false, precision = 3, length = 15)
  private Double meTe;
  /**
   * Bestätigt
   */
  @Column(name = "BEST", table = "V_AUFT", nullable = false, insertable = false, updatable = false, precision = 126, length = 126)
  private Double best;
  /**
   * Art / Selektionsliste Start
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "SKSL_ART_STG", table = "V_AUFT", nullable = true, insertable = false, length = 11, updatable = false, precision = 3)
  private Date skslArtStg;

  // TemporalType.TIMESTAMP keeps the time of day as well as the date. The getter hands out a copy,
  // so callers cannot alter this field through the returned Date.
  @Column(name = "FART_ART_STG", table = "V_AUFT", nullable = true, insertable = false, length = 11, updatable = false, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date fartArtStg;
  @Column(name = "SKSL_ART_FRT", table = "V_AUFT", nullable = true, insertable = false, length = 11, updatable = false, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date skslArtFrt;

  @Column(name = "HOST_ART_VER", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 30)
  private String hostArtVer;

  /**
   * Wiederholfertigungsschwarm.
   */
  @Column(name = "REPRO", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private String repro;
  @Column(name = "BEGL_NR", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 40)
  private String beglNr;
  /**
   * Lagername.
   */
  @Column(name = "LAGER", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private String lager;
  /**
   * Status von Arbeiten am Schwarm
   */
  @Column(name = "BEA_STATUS", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 1)
  private String beaStatus;
  /**
   * Starttag.
   */
  @Column(name = "START_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date startDate;
  /**
   * Endtag.
   */
  @Column(name = "END_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date endDate;
  /**
   * Magdrucktag
   */
  @Column(name = "MAGDRUCK_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date magdruckDate;
  /**
   * Seriennummer von
   */
  @Column(name = "SNR_VON", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 40)
  private String snrVon;
  /**
   * Seriennummer bis
   */
  @Column(name = "SNR_BIS", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 40)
  private String snrBis;
  /**
   * Erstellungsdatum
   */
  @Column(name = "CHARGE_CREATED", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date chargeCreated;
  /**
   * Element aus dem eine Charge erzeugt wurde.
   */
  @Column(name = "PARENT_CHARGE_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long parentChargeId;
  // Length 19 leaves room for the full range of a Java long.
  @Column(name = "CUST_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long custId;
  /**
   * Anzahl Seriennummer.
   */
  @Column(name = "SNR_ANZ", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 10)
  private Long snrAnz;
  /**
   * Starttag
   */
  @Column(name = "STAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stag;
  /**
   * Endtag
   */
  @Column(name = "LTAG", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date ltag;
  /**
   * Erstellungsdatum
   */
  @Column(name = "CHARGE_STAMP", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date chargeStamp;
  /**
   * Erstellungsdatum des Auftrages.
   */
  @Column(name = "PPS_AUFT_CREATED", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date ppsAuftCreated;
  /**
   * Erzeugezeit des Auftrages.
   */
  @Column(name = "PPS_AUFT_STAMP", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date ppsAuftStamp;
  /**
   * Status.
   */
  @Column(name = "PPS_AUFT_STATUS_A", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private String ppsAuftStatusA;
  /**
   * Status B.
   */
  @Column(name = "PPS_AUFT_STATUS_B", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private String ppsAuftStatusB;
  /**
   * Mengeneinheit.
   */
  @Column(name = "MEH", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long meh;
  // Stored as a timestamp and exposed only as a copy, following the same pattern as the other Date
  // fields.
  @Column(name = "PPS_AUFT_CHANGE_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date ppsAuftChangeDate;
  /**
   * Referenzid zum Rohmaterial Bedarf.
   */
  @Column(name = "BEDARF_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long bedarfId;
  /**
   * Material Ruest.
   */
  @Column(name = "MRP_MAT_RUEST", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer mrpMatRuest;
  // Nullable timestamp. Like every Date field it takes part in equals and hashCode through Date's
  // millisecond value.
  @Column(name = "LAST_MRP_RUN", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastMrpRun;
  @Column(name = "MINCALCSTAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date mincalcstag;
  // INDEX1 to INDEX5 are five nullable 512-character text columns, handled identically: a plain
  // getter plus their blocks in equals and hashCode.
  @Column(name = "INDEX1", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String index1;
  @Column(name = "INDEX2", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String index2;
  @Column(name = "INDEX3", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String index3;
  @Column(name = "INDEX4", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String index4;
  @Column(name = "INDEX5", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String index5;
  // Holds the raw flag as an Integer. getRetrograd converts it to BdePpsAuftDO.RETROGRAD on every
  // call, and equals compares this raw value, not the converted enum.
  @Column(name = "RETROGRAD", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer retrograd;
  @Column(name = "COMPANY_ID", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 19)
  private Long companyId;
  // Required, like companyId. These two ids are compared field by field in equals, not treated as
  // a key.
  @Column(name = "CLIENT_ID", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 19)
  private Long clientId;
  @Column(name = "BEMERKUNG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 120)
  private String bemerkung;
  // The raw Integer flag. getStkCheckFlag returns it converted to ErpBedarfErpDO.STKCHECKFLAG.
  @Column(name = "STK_CHECK_FLAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 2)
  private Integer stkCheckFlag;
  @Column(name = "STK_MODE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer stkMode;
  @Column(name = "ME_GUT", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 10)
  private Long meGut;
  @Column(name = "ME_AUS", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 10)
  private Long meAus;
  @Column(name = "REQNUM", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long reqnum;
  // FETCH_BY_PARENT_WA_NR filters on this column, so every row that query returns has this field
  // equal to the bound argument.
  @Column(name = "PARENT_WA_NR", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long parentWaNr;
  @Column(name = "TOP_WA_NR", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long topWaNr;
  // Stored as an Integer but exposed as a Boolean through isHasAuftragsnetz, which first turns the
  // number into text.
  @Column(name = "HAS_AUFTRAGSNETZ", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer hasAuftragsnetz;
  // Declared with precision 3 and held as a Double, so it carries binary floating-point values,
  // not exact decimals.
  @Column(name = "ME_FAKTOR_PARENT", table = "V_AUFT", nullable = true, insertable = false, updatable = false, precision = 3, length = 10)
  private Double meFaktorParent;
  @Column(name = "SATTRIB1", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String sattrib1;
  @Column(name = "SATTRIB2", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String sattrib2;
  @Column(name = "SATTRIB3", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String sattrib3;
  // NATTRIB1 to NATTRIB4 share the same mapping: nullable Double, precision 3, length 15.
  @Column(name = "NATTRIB1", table = "V_AUFT", nullable = true, insertable = false, updatable = false, precision = 3, length = 15)
  private Double nattrib1;
  @Column(name = "NATTRIB2", table = "V_AUFT", nullable = true, insertable = false, updatable = false, precision = 3, length = 15)
  private Double nattrib2;
  @Column(name = "NATTRIB3", table = "V_AUFT", nullable = true, insertable = false, updatable = false, precision = 3, length = 15)
  private Double nattrib3;
  @Column(name = "PARENT_WA_EXT", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 50)
  private String parentWaExt;
  @Column(name = "SATTRIB4", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String sattrib4;
  @Column(name = "SATTRIB5", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String sattrib5;
  @Column(name = "SATTRIB6", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 512)
  private String sattrib6;
  @Column(name = "NATTRIB4", table = "V_AUFT", nullable = true, insertable = false, updatable = false, precision = 3, length = 15)
  private Double nattrib4;
  // Nullable timestamp. Its getter returns a copy, and a null stays null.
  @Column(name = "EARLIEST_STAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date earliestStag;
  @Column(name = "EARLIEST_LTAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date earliestLtag;
  /**
   * Menge.
   */
  @Column(name = "PPS_AUFT_ME", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 10)
  private Long ppsAuftMe;
  // One of three mapped fields with a setter in this class. setDynamicWoQty takes a primitive int,
  // so it can never put null back into this field.
  @Column(name = "DYNAMIC_WO_QTY", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer dynamicWoQty;
  @Column(name = "ERP_CHANGE_NO", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 20)
  private String erpChangeNo;
  @Column(name = "FRTG_STEUER_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long frtgSteuerId;
  @Column(name = "ERP_CHANGE_FLAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long erpChangeFlag;
  @Column(name = "ORDER_TYPE_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 20)
  private String orderTypeId;
  // Returned as a raw Integer, unlike hasAuftragsnetz, which is converted to Boolean.
  @Column(name = "HAS_SERVICE_MESSAGE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer hasServiceMessage;
  // The raw String flag. getApTyp converts it to BdeWdupRefDO.APTYP.
  @Column(name = "AP_TYP", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private String apTyp;
  @Column(name = "SNR_VERGABE", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 9)
  private Integer snrVergabe;
  @Column(name = "WDUP_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long wdupId;
  // The raw Long flag. getWaTyp converts it to BdePpsAuftDO.WATYP.
  @Column(name = "WA_TYP", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long waTyp;
  /**
   * Auftragsnummer.
   */
  @Column(name = "WA_NR", table = "V_AUFT",nullable = false, updatable = false, insertable = false, length = 19)
  private Long waNr;
  /**
   * External order reference.
   */
  @Column(name = "WA_EXT", table = "V_AUFT", nullable = true, updatable = false, insertable = false, length = 50)
  private String waExt;
  /**
   * Update Date.
   */
  @Column(name = "UPDATE_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date updateDate;
  // Required. FETCH_BY_WA_EXT_AND_WERK_ID filters on this column with its second parameter.
  @Column(name = "WERK_ID", table = "V_AUFT", nullable = false, insertable = false, updatable = false, length = 19)
  private Long werkId;
  @Column(name = "WDUP_CHECK_FLAG", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 2)
  private Integer wdupCheckFlag;
  @Column(name = "WO_TXT_CODE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long woTxtCode;
  @Column(name = "WO_TXT_STAMP", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date woTxtStamp;
  // isWorkorderRelated is true only when this value is exactly -1.
  @Column(name = "WDUP_VERS", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 5)
  private Integer wdupVers;
  @Column(name = "APS_PLANNING_STATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 9)
  private Integer apsPlanningState;
  @Column(name = "APS_PLANNING_RESULT", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 9)
  private Integer apsPlanningResult;
  // The APS date columns declare length 14, unlike the length 11 used by the other dates in this
  // class.
  @Column(name = "APS_PLANNING_START_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 14, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsPlanningStartDate;
  /**
   * Ende des geplanten Zeitraums.
   */
  @Column(name = "APS_PLANNING_END_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 14, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsPlanningEndDate;
  @Column(name = "MANUFACTOR_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long manufactorId;
  @Column(name = "SUPPLIER_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long supplierId;
  @Column(name = "TP_HEAD_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long tpHeadId;
  @Column(name = "AP_ALTERNATIVE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 3)
  private String apAlternative;
  @Column(name = "APS_PLANNING_STAMP", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 14, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsPlanningStamp;
  @Column(name = "PRIORITY_CODE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 50)
  private String priorityCode;
  @Column(name = "SPLIT_PARENT_WORKORDER_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long splitParentWorkorderId;
  @Column(name = "QTY_SPLIT", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 10)
  private Long qtySplit;
  @Column(name = "ERP_SPLIT_RM", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer erpSplitRm;
  
  // The raw Integer flag behind getApsOrderFixation, which converts it to
  // BdePpsAuftDO.APSORDERFIXATION.
  @Column(name = "APS_ORDER_FIXATION", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer apsOrderFixation;
  @Column(name = "APS_BOM_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 150)
  private String apsBomId;
  @Column(name = "APS_ROUTING_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 150)
  private String apsRoutingId;
  @Column(name = "RESERV_NO", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 20)
  private String reservNo;
  
  @Column(name = "APS_PRODUCTIONORDER_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 40)
  private String apsProductionorderId;
  
  // Integer storage behind isOrderClusterMember, which converts it to a Boolean.
  @Column(name = "ORDER_CLUSTER_MEMBER", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 1)
  private Integer orderClusterMember;
  // isPhantomOrder reports true only when this value is present and greater than zero.
  @Column(name = "PHANTOM_WA_NR", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long phantomWaNr;
  @Column(name = "WORKORDER_SEQUENCE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long workorderSequence;
  
  @Column(name = "APS_START_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 14, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsStartDate;
  @Column(name = "APS_END_DATE", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 14, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsEndDate;
  @Column(name = "PRODUCTION_VERSION_ID", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 19)
  private Long productionVersionId;
  
  // The last mapped field; equals and hashCode end with it as well.
  @Column(name = "PRODUCTION_VERSION_NO", table = "V_AUFT", nullable = true, insertable = false, updatable = false, length = 20)
  private String productionVersionNo;

  /**
   * @return ID
   */
  public Long getChargeNr() {
    // Long is immutable, so the stored object is returned directly. Only Date getters make copies.
    return chargeNr;
  }

  /**
   * @return Schwarmnummer
   */
  public String getChargeExt() {
    return chargeExt;
  }

  /**
   * @return Bezeichnung
   */
  public String getChargeBez() {
    return chargeBez;
  }

  /**
   * @return Fertigungsart
   */
  public String getFart() {
    return fart;
  }

  /**
   * @return Auftragsart
   */
  public String getAuftragsart() {
    return auftragsart;
  }

  public Long getObjectId() {
    return objectId;
  }

  /**
   * @return Artikel
   */
  public String getArtikel() {
    return artikel;
  }

  /**
   * @return Lagerplatz
   */
  public String getLp() {
    return lp;
  }

  public Long getLpId() {
    return lpId;
  }

  /**
   * @return Schwarmgroesse
   */
  public Long getMe() {
    return me;
  }

  public String getArtProduktAusgabe() {
    return artProduktAusgabe;
  }

  /**
   * @return Art Stueckliste Version
   */
  public Long getArtStkVers() {
    return artStkVers;
  }

  /**
   * @return Art / Fertigungsart
   */
  public Long getArtFart() {
    return artFart;
  }

  /**
   * @return B-Art
   */
  public BdePpsAuftDO.BART getBArt() {
    // The conversion runs on every call; the stored Long is never replaced. What comes back for
    // null or an unlisted flag is decided by BART.getForFlag.
    return BdePpsAuftDO.BART.getForFlag(bArt);
  }

  /**
   * @return Nutzen
   */
  public Integer getNutzen() {
    return nutzen;
  }

  /**
   * @return Nutzen Flag
   */
  public String getNutzenFlg() {
    return nutzenFlg;
  }

  /**
   * @return Tageskapazitaetsbedarf
   */
  public Double getMeTe() {
    return this.meTe;
  }

  public Double getBest() {
    return this.best;
  }

  /**
   * Art / Selektionsliste Start
   *
   * @return skslArtStg
   */
  public Date getSkslArtStg() {
    // A new Date with the same millisecond value keeps callers from changing the stored date
    // through the result. A null field yields null.
    return skslArtStg != null ? new Date(skslArtStg.getTime()) : null;
  }

  public Date getFartArtStg() {
    return fartArtStg != null ? new Date(fartArtStg.getTime()) : null;
  }

  public Date getSkslArtFrt() {
    return skslArtFrt != null ? new Date(skslArtFrt.getTime()) : null;
  }

  /**
   * @return hostArtVer
   */
  public String getHostArtVer() {
    return hostArtVer;
  }

  public Boolean isRepro() {
    // String.valueOf turns a null field into the four-letter text null, so ValueParser.format
    // receives that text, not a null reference. The Boolean returned for it, or for any other
    // text, follows that parser's rules.
    return ValueParser.format(Boolean.class, String.valueOf(repro));
  }

  public String getBeglNr() {
    return beglNr;
  }

  public String getLager() {
    return lager;
  }

  /**
   * Schwarm Status
   */
  public BdeChargeDO.BEASTATUS getBeaStatus() {
    // Converts the raw one-character status text through BEASTATUS.getForFlag on each call.
    return BdeChargeDO.BEASTATUS.getForFlag(beaStatus);
  }

  /**
   * Starttag.
   *
   * @return startDate
   */
  public Date getStartDate() {
    return startDate != null ? new Date(startDate.getTime()) : null;
  }

  /**
   * Endtag
   *
   * @return endDate
   */
  public Date getEndDate() {
    return endDate != null ? new Date(endDate.getTime()) : null;
  }

  public Date getMagdruckDate() {
    return magdruckDate != null ? new Date(magdruckDate.getTime()) : null;
  }

  public String getSnrVon() {
    return snrVon;
  }

  public String getSnrBis() {
    return snrBis;
  }

  /**
   * Erstellungsdatum.
   *
   * @return chargeCreated
   */
  public Date getChargeCreated() {
    return chargeCreated != null ? new Date(chargeCreated.getTime()) : null;
  }

  /**
   * @return parentChargeId
   */
  public Long getParentChargeId() {
    return parentChargeId;
  }

  public Long getCustId() {
   return custId;
  }

  /**
   * Anzahl Seriennummer.
   *
   * @return snrAnz
   */
  public Long getSnrAnz() {
    return snrAnz;
  }

  /**
   * Starttag.
   */
  public Date getStag() {
    return stag != null ? new Date(stag.getTime()) : null;
  }

  /**
   * Endtag.
   */
  public Date getLtag() {
    return ltag != null ? new Date(ltag.getTime()) : null;
  }

  /**
   * Charge Erzeugungsdatum.
   */
  public Date getChargeStamp() {
    return chargeStamp != null ? new Date(chargeStamp.getTime()) : null;
  }

  /**
   * Produktionsauftrag Erzeugungsdatum
   */
  public Date getPpsAuftCreated() {
    return ppsAuftCreated != null ? new Date(ppsAuftCreated.getTime()) : null;
  }

  /**
   * Erzeugezeit des Auftrages.
   */
  public Date getPpsAuftStamp() {
    return ppsAuftStamp != null ? new Date(ppsAuftStamp.getTime()) : null;
  }

  /**
   * Status A.
   */
  public String getPpsAuftStatusA() {
    return ppsAuftStatusA;
  }

  public String getPpsAuftStatusB() {
    return ppsAuftStatusB;
  }

  public Long getMeh() {
    return meh;
  }

  public Date getPpsAuftChangeDate() {
    return ppsAuftChangeDate != null ? new Date(ppsAuftChangeDate.getTime()) : null;
  }

  /**
   * Referenz auf einen Bedarf einer Charge.
   */
  public Long getBedarfId() {
    return bedarfId;
  }

  /**
   * Material Ruest.
   */
  public Integer getMrpMatRuest() {
    return mrpMatRuest;
  }

  /**
   * Last Mrp Run.
   */
  public Date getLastMrpRun() {
    return lastMrpRun != null ? new Date(lastMrpRun.getTime()) : null;
  }
  
  public Date getMincalcstag() {
    return mincalcstag != null ? new Date(mincalcstag.getTime()) : null;
  }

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

  public BdePpsAuftDO.RETROGRAD getRetrograd() {
    // Converted on each call from the raw Integer; the stored flag stays unchanged.
    return BdePpsAuftDO.RETROGRAD.getForFlag(this.retrograd);
  }

  public Long getCompanyId() {
    return companyId;
  }

  public Long getClientId() {
    return clientId;
  }

  public String getBemerkung() {
    return bemerkung;
  }

  public ErpBedarfErpDO.STKCHECKFLAG getStkCheckFlag() {
    // Converted on each call from the raw Integer through STKCHECKFLAG.getForFlag.
    return ErpBedarfErpDO.STKCHECKFLAG.getForFlag(this.stkCheckFlag);
  }

  public Integer getStkMode() {
    return stkMode;
  }

  /**
   * Gutmenge.
   */
  public Long getMeGut() {
    return meGut;
  }

  /**
   * Ausschussmenge.
   */
  public Long getMeAus() {
    return meAus;
  }

  /**
   * ID eines Eintrages in ERPREQ.
   */
  public Long getReqnum() {
    return reqnum;
  }

  /**
   * Uebergeordneter Auftrag eines Auftrages.
   */
  public Long getParentWaNr() {
    return parentWaNr;
  }

  /**
   * Oberster uebergeordneter Auftrag eines Auftrages.
   */
  public Long getTopWaNr() {
    return topWaNr;
  }

  /**
   * Pruefung ob ein Auftrag Auftragsnachfolger hat.
   */
  public Boolean isHasAuftragsnetz() {
    // The Integer is turned into text first, for example 1 becomes the text 1 and null becomes the
    // text null, and ValueParser.format then decides the Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(hasAuftragsnetz));
  }

  /**
   * Mengenfaktor bezogen auf den uebergeordneten Auftrag.
   */
  public Double getMeFaktorParent() {
    return meFaktorParent;
  }

  public String getSattrib1() {
    return sattrib1;
  }

  public String getSattrib2() {
    return sattrib2;
  }

  public String getSattrib3() {
    return sattrib3;
  }

  public Double getNattrib1() {
    return nattrib1;
  }

  public Double getNattrib2() {
    return nattrib2;
  }

  public Double getNattrib3() {
    return nattrib3;
  }

  /**
   * ID des parent Produktionsauftrag.
   */
  public String getParentWaExt() {
    return parentWaExt;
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

  public Double getNattrib4() {
    return nattrib4;
  }

  /**
   * Fruehestes mögliches Startdatum des Schwarms (abgeleitet aus den
   * Bedarfen).
   */
  public Date getEarliestStag() {
    return earliestStag != null ? new Date(earliestStag.getTime()) : null;
  }

  /**
   * Frühestmögliches Enddatum des Schwarms (abgeleitet aus den Bedarfen).
   */
  public Date getEarliestLtag() {
    return earliestLtag != null ? new Date(earliestLtag.getTime()) : null;
  }

  /**
   * Menge.
   */
  public Long getPpsAuftMe() {
    return ppsAuftMe;
  }

  /**
   * Dynamische Aenderung der Menge durch Repetierfertigung ermoeglichen.
   */
  public Integer getDynamicWoQty() {
    return dynamicWoQty;
  }

  /**
   * Darstellung Change No. einer Charge
   */
  public String getErpChangeNo() {
    return erpChangeNo;
  }

  /**
   * Eindeutige Kennung der Fertigungssteuerung eines Schwarms.
   */
  public Long getFrtgSteuerId() {
    return frtgSteuerId;
  }

  /**
   * Prüfung ob der Schwarm erstellt wurde ursprünglich von ERP
   */
  public Long getErpChangeFlag() {
    return erpChangeFlag;
  }

  /**
   * Auftragstyp-ID.
   */
  public String getOrderTypeId() {
    return orderTypeId;
  }

  /**
   * Tag fuer die Markierung ob ein Order Service Meldung hat.
   */
  public Integer getHasServiceMessage() {
    return hasServiceMessage;
  }

  /**
   * Anweisungstyp.
   */
  public BdeWdupRefDO.APTYP getApTyp() {
    // Converts the raw String flag through APTYP.getForFlag on each call.
    return BdeWdupRefDO.APTYP.getForFlag(apTyp);
  }

  /**
   * Laufnummer fuer SNR Vergabe.
   */
  public Integer getSnrVergabe() {
    return snrVergabe;
  }

  /**
   * ID eines Wdups aus dem der Schwarm erzeugt wurde.
   */
  public Long getWdupId() {
    return wdupId;
  }

  /**
   * Auftragstyp
   */
  public BdePpsAuftDO.WATYP getWaTyp() {
    // Converts the raw Long flag through WATYP.getForFlag on each call.
    return BdePpsAuftDO.WATYP.getForFlag(waTyp);
  }

  public Long getWaNr() {
    return this.waNr;
  }

  /**
   * Erweiterter Auftragsbezug.
   */
  public String getWaExt() {
    return this.waExt;
  }

  /**
   * Update Date.
   */
  public Date getUpdateDate() {
    return updateDate != null ? new Date(updateDate.getTime()) : null;
  }

  /**
   * ID des Werkes, zu dem der Schwarm gehört.
   */
  public Long getWerkId() {
    return werkId;
  }

  public Integer getWdupCheckFlag() {
    return wdupCheckFlag;
  }

  /**
   * Txt wo code.
   */
  public Long getWoTxtCode() {
    return woTxtCode;
  }

  /**
   * Datum
   */
  public Date getWoTxtStamp() {
    return woTxtStamp != null ? new Date(woTxtStamp.getTime()) : null;
  }

  /**
   * Version.
   */
  public Integer getWdupVers() {
    return wdupVers;
  }
  
  /**
   * Status der APS Planung
   */
  public Integer getApsPlanningState(){
    return apsPlanningState;
  }
  
  /**
   * Ergebnis der APS Planung
   */
  public Integer getApsPlanningResult(){
    return apsPlanningResult;
  }
  
  /**
   * Start des geplanten Zeitraums
   */
  public Date getApsPlanningStartDate(){
    return apsPlanningStartDate != null ? new Date(apsPlanningStartDate.getTime()) : null;
  }
  
  
  /**
   * Ende des geplanten Zeitraums
   */
  public Date getApsPlanningEndDate(){
    return apsPlanningEndDate != null ? new Date(apsPlanningEndDate.getTime()) : null;
  }
  
  public Long getManufactorId() {
    return manufactorId;
  }

  public Long getSupplierId() {
    return supplierId;
  }

  public Long getTpHeadId() {
    return tpHeadId;
  }

  public String getApAlternative() {
    return apAlternative;
  }

  public Date getApsPlanningStamp() {
    return apsPlanningStamp != null ? new Date(apsPlanningStamp.getTime()) : null;
  }
  
  public String getPriorityCode() {
    return priorityCode;
  }

  public Long getSplitParentWorkorderId() {
    return splitParentWorkorderId;
  }

  public Long getQtySplit() {
    return qtySplit;
  }

  public Integer getErpSplitRm() {
    return erpSplitRm;
  }

  public BdePpsAuftDO.APSORDERFIXATION getApsOrderFixation() {
    // Converts the raw Integer flag through APSORDERFIXATION.getForFlag on each call.
    return BdePpsAuftDO.APSORDERFIXATION.getForFlag(apsOrderFixation);
  }

  public String getApsBomId() {
    return apsBomId;
  }

  public String getApsRoutingId() {
    return apsRoutingId;
  }

  public String getReservNo() {
    return reservNo;
  }
  
  public String getApsProductionorderId() {
    return apsProductionorderId;
  }

  /**
   * Auftrag gehört zu einem Auftragsstrang.
   */
  public Boolean isOrderClusterMember() {
    // Same text-then-parse route as isHasAuftragsnetz, so a null field reaches the parser as the
    // text null.
    return ValueParser.format(Boolean.class, String.valueOf(orderClusterMember));
  }
  
  public Long getPhantomWaNr() {
    return phantomWaNr;
  }
  
  public Long getWorkorderSequence() {
    return workorderSequence;
  }
  
  
  public Date getApsStartDate(){
    // Copies the date as the other Date getters do; a null field yields null.
    return this.apsStartDate != null ? new Date(apsStartDate.getTime()):null;
  }
  
  public Date getApsEndDate(){
    return this.apsEndDate != null ? new Date(apsEndDate.getTime()):null;
  }
  
  public Long getProductionVersionId() {
    return productionVersionId;
  }
  
    public String getProductionVersionNo() {
    return productionVersionNo;
  }
  // Two instances are equal only when every compared field matches, with null matching only null.
  // Each block returns false at the first mismatch, so the order of the blocks affects speed only,
  // not the result. The transient counter is not compared.
  @Override
  public boolean equals(Object aObject) {

    // Identity shortcut: an object is always equal to itself without walking the fields.
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Uses exact class comparison, not instanceof, so an instance of a subclass never equals a
    // BdeVAuftDO, and equality stays symmetric.
    if (this.getClass() != aObject.getClass()) return false;
    final BdeVAuftDO other = (BdeVAuftDO) aObject;
    // Every block follows the same rule: if this field is null, the other must be null too;
    // otherwise the field's own equals decides.
    if(chargeNr == null) {
      if(other.chargeNr != null) return false;
    } else if(!chargeNr.equals(other.chargeNr)) return false;

    if(chargeExt == null) {
      if(other.chargeExt != null) return false;
    } else if(!chargeExt.equals(other.chargeExt)) return false;

    if(chargeBez == null) {
      if(other.chargeBez != null) return false;
    } else if(!chargeBez.equals(other.chargeBez)) return false;

    if(fart == null) {
      if(other.fart != null) return false;
    } else if(!fart.equals(other.fart)) return false;

    if(auftragsart == null) {
      if(other.auftragsart != null) return false;
    } else if(!auftragsart.equals(other.auftragsart)) return false;

    if(objectId == null) {
      if(other.objectId != null) return false;
    } else if(!objectId.equals(other.objectId)) return false;

    if(artikel == null) {
      if(other.artikel != null) return false;
    } else if(!artikel.equals(other.artikel)) return false;

    if(lp == null) {
      if(other.lp != null) return false;
    } else if(!lp.equals(other.lp)) return false;

    if(lpId == null) {
      if(other.lpId != null) return false;
    } else if(!lpId.equals(other.lpId)) return false;

    if(me == null) {
      if(other.me != null) return false;
    } else if(!me.equals(other.me)) return false;

    if(artProduktAusgabe == null) {
      if(other.artProduktAusgabe != null) return false;
    } else if(!artProduktAusgabe.equals(other.artProduktAusgabe)) return false;

    if(artStkVers == null) {
      if(other.artStkVers != null) return false;
    } else if(!artStkVers.equals(other.artStkVers)) return false;

    if(artFart == null) {
      if(other.artFart != null) return false;
    } else if(!artFart.equals(other.artFart)) return false;

    // Compares the raw Long, not the converted BART. Two rows whose different raw flags map to the
    // same enum are therefore unequal.
    if(bArt == null) {
      if(other.bArt != null) return false;
    } else if(!bArt.equals(other.bArt)) return false;

    if(nutzen == null) {
      if(other.nutzen != null) return false;
    } else if(!nutzen.equals(other.nutzen)) return false;

    if(nutzenFlg == null) {
      if(other.nutzenFlg != null) return false;
    } else if(!nutzenFlg.equals(other.nutzenFlg)) return false;

    // Double.equals compares bit patterns. NaN equals NaN, while 0.0 and -0.0 count as different,
    // unlike the == operator.
    if(meTe == null) {
      if(other.meTe != null) return false;
    } else if(!meTe.equals(other.meTe)) return false;

    if(best == null) {
      if(other.best != null) return false;
    } else if(!best.equals(other.best)) return false;

    // Date.equals compares millisecond values, so two separate Date objects for the same instant
    // match.
    if(skslArtStg == null) {
      if(other.skslArtStg != null) return false;
    } else if(!skslArtStg.equals(other.skslArtStg)) return false;

    if(fartArtStg == null) {
      if(other.fartArtStg != null) return false;
    } else if(!fartArtStg.equals(other.fartArtStg)) return false;

    if(skslArtFrt == null) {
      if(other.skslArtFrt != null) return false;
    } else if(!skslArtFrt.equals(other.skslArtFrt)) return false;

    if(hostArtVer == null) {
      if(other.hostArtVer != null) return false;
    } else if(!hostArtVer.equals(other.hostArtVer)) return false;

    // The raw String is compared here, not the Boolean that isRepro would return.
    if(repro == null) {
      if(other.repro != null) return false;
    } else if(!repro.equals(other.repro)) return false;

    if(beglNr == null) {
      if(other.beglNr != null) return false;
    } else if(!beglNr.equals(other.beglNr)) return false;

    if(lager == null) {
      if(other.lager != null) return false;
    } else if(!lager.equals(other.lager)) return false;

    if(beaStatus == null) {
      if(other.beaStatus != null) return false;
    } else if(!beaStatus.equals(other.beaStatus)) return false;

    if(startDate == null) {
      if(other.startDate != null) return false;
    } else if(!startDate.equals(other.startDate)) return false;

    if(endDate == null) {
      if(other.endDate != null) return false;
    } else if(!endDate.equals(other.endDate)) return false;

    if(magdruckDate == null) {
      if(other.magdruckDate != null) return false;
    } else if(!magdruckDate.equals(other.magdruckDate)) return false;

    if(snrVon == null) {
      if(other.snrVon != null) return false;
    } else if(!snrVon.equals(other.snrVon)) return false;

    if(snrBis == null) {
      if(other.snrBis != null) return false;
    } else if(!snrBis.equals(other.snrBis)) return false;

    if(chargeCreated == null) {
      if(other.chargeCreated != null) return false;
    } else if(!chargeCreated.equals(other.chargeCreated)) return false;

    if(parentChargeId == null) {
      if(other.parentChargeId != null) return false;
    } else if(!parentChargeId.equals(other.parentChargeId)) return false;

    if(custId == null) {
      if(other.custId != null) return false;
    } else if(!custId.equals(other.custId)) return false;

    if(snrAnz == null) {
      if(other.snrAnz != null) return false;
    } else if(!snrAnz.equals(other.snrAnz)) return false;

    if(stag == null) {
      if(other.stag != null) return false;
    } else if(!stag.equals(other.stag)) return false;

    if(ltag == null) {
      if(other.ltag != null) return false;
    } else if(!ltag.equals(other.ltag)) return false;

    if(chargeStamp == null) {
      if(other.chargeStamp != null) return false;
    } else if(!chargeStamp.equals(other.chargeStamp)) return false;

    if(ppsAuftCreated == null) {
      if(other.ppsAuftCreated != null) return false;
    } else if(!ppsAuftCreated.equals(other.ppsAuftCreated)) return false;

    if(ppsAuftStamp == null) {
      if(other.ppsAuftStamp != null) return false;
    } else if(!ppsAuftStamp.equals(other.ppsAuftStamp)) return false;

    if(ppsAuftStatusA == null) {
      if(other.ppsAuftStatusA != null) return false;
    } else if(!ppsAuftStatusA.equals(other.ppsAuftStatusA)) return false;

    if(ppsAuftStatusB == null) {
      if(other.ppsAuftStatusB != null) return false;
    } else if(!ppsAuftStatusB.equals(other.ppsAuftStatusB)) return false;

    if(meh == null) {
      if(other.meh != null) return false;
    } else if(!meh.equals(other.meh)) return false;

    if(ppsAuftChangeDate == null) {
      if(other.ppsAuftChangeDate != null) return false;
    } else if(!ppsAuftChangeDate.equals(other.ppsAuftChangeDate)) return false;

    if(bedarfId == null) {
      if(other.bedarfId != null) return false;
    } else if(!bedarfId.equals(other.bedarfId)) return false;

    if(mrpMatRuest == null) {
      if(other.mrpMatRuest != null) return false;
    } else if(!mrpMatRuest.equals(other.mrpMatRuest)) return false;

    if(lastMrpRun == null) {
      if(other.lastMrpRun != null) return false;
    } else if(!lastMrpRun.equals(other.lastMrpRun)) return false;

    if(mincalcstag == null) {
      if(other.mincalcstag != null) return false;
    } else if(!mincalcstag.equals(other.mincalcstag)) return false;


    if(index1 == null) {
      if(other.index1 != null) return false;
    } else if(!index1.equals(other.index1)) return false;

    if(index2 == null) {
      if(other.index2 != null) return false;
    } else if(!index2.equals(other.index2)) return false;

    if(index3 == null) {
      if(other.index3 != null) return false;
    } else if(!index3.equals(other.index3)) return false;

    if(index4 == null) {
      if(other.index4 != null) return false;
    } else if(!index4.equals(other.index4)) return false;

    if(index5 == null) {
      if(other.index5 != null) return false;
    } else if(!index5.equals(other.index5)) return false;

    if(retrograd == null) {
      if(other.retrograd != null) return false;
    } else if(!retrograd.equals(other.retrograd)) return false;

    if(companyId == null) {
      if(other.companyId != null) return false;
    } else if(!companyId.equals(other.companyId)) return false;

    if(clientId == null) {
      if(other.clientId != null) return false;
    } else if(!clientId.equals(other.clientId)) return false;

    if(bemerkung == null) {
      if(other.bemerkung != null) return false;
    } else if(!bemerkung.equals(other.bemerkung)) return false;

    if(stkCheckFlag == null) {
      if(other.stkCheckFlag != null) return false;
    } else if(!stkCheckFlag.equals(other.stkCheckFlag)) return false;

    if(stkMode == null) {
      if(other.stkMode != null) return false;
    } else if(!stkMode.equals(other.stkMode)) return false;

    if(meGut == null) {
      if(other.meGut != null) return false;
    } else if(!meGut.equals(other.meGut)) return false;

    if(meAus == null) {
      if(other.meAus != null) return false;
    } else if(!meAus.equals(other.meAus)) return false;

    if(reqnum == null) {
      if(other.reqnum != null) return false;
    } else if(!reqnum.equals(other.reqnum)) return false;

    if(parentWaNr == null) {
      if(other.parentWaNr != null) return false;
    } else if(!parentWaNr.equals(other.parentWaNr)) return false;

    if(topWaNr == null) {
      if(other.topWaNr != null) return false;
    } else if(!topWaNr.equals(other.topWaNr)) return false;

    if(hasAuftragsnetz == null) {
      if(other.hasAuftragsnetz != null) return false;
    } else if(!hasAuftragsnetz.equals(other.hasAuftragsnetz)) return false;

    if(meFaktorParent == null) {
      if(other.meFaktorParent != null) return false;
    } else if(!meFaktorParent.equals(other.meFaktorParent)) return false;

    if(sattrib1 == null) {
      if(other.sattrib1 != null) return false;
    } else if(!sattrib1.equals(other.sattrib1)) return false;

    if(sattrib2 == null) {
      if(other.sattrib2 != null) return false;
    } else if(!sattrib2.equals(other.sattrib2)) return false;

    if(sattrib3 == null) {
      if(other.sattrib3 != null) return false;
    } else if(!sattrib3.equals(other.sattrib3)) return false;

    if(nattrib1 == null) {
      if(other.nattrib1 != null) return false;
    } else if(!nattrib1.equals(other.nattrib1)) return false;

    if(nattrib2 == null) {
      if(other.nattrib2 != null) return false;
    } else if(!nattrib2.equals(other.nattrib2)) return false;

    if(nattrib3 == null) {
      if(other.nattrib3 != null) return false;
    } else if(!nattrib3.equals(other.nattrib3)) return false;

    if(parentWaExt == null) {
      if(other.parentWaExt != null) return false;
    } else if(!parentWaExt.equals(other.parentWaExt)) return false;

    if(sattrib4 == null) {
      if(other.sattrib4 != null) return false;
    } else if(!sattrib4.equals(other.sattrib4)) return false;

    if(sattrib5 == null) {
      if(other.sattrib5 != null) return false;
    } else if(!sattrib5.equals(other.sattrib5)) return false;

    if(sattrib6 == null) {
      if(other.sattrib6 != null) return false;
    } else if(!sattrib6.equals(other.sattrib6)) return false;

    if(nattrib4 == null) {
      if(other.nattrib4 != null) return false;
    } else if(!nattrib4.equals(other.nattrib4)) return false;

    if(earliestStag == null) {
      if(other.earliestStag != null) return false;
    } else if(!earliestStag.equals(other.earliestStag)) return false;

    if(earliestLtag == null) {
      if(other.earliestLtag != null) return false;
    } else if(!earliestLtag.equals(other.earliestLtag)) return false;

    if(ppsAuftMe == null) {
      if(other.ppsAuftMe != null) return false;
    } else if(!ppsAuftMe.equals(other.ppsAuftMe)) return false;

    if(dynamicWoQty == null) {
      if(other.dynamicWoQty != null) return false;
    } else if(!dynamicWoQty.equals(other.dynamicWoQty)) return false;

    if(erpChangeNo == null) {
      if(other.erpChangeNo != null) return false;
    } else if(!erpChangeNo.equals(other.erpChangeNo)) return false;

    if(frtgSteuerId == null) {
      if(other.frtgSteuerId != null) return false;
    } else if(!frtgSteuerId.equals(other.frtgSteuerId)) return false;

    if(erpChangeFlag == null) {
      if(other.erpChangeFlag != null) return false;
    } else if(!erpChangeFlag.equals(other.erpChangeFlag)) return false;

    if(orderTypeId == null) {
      if(other.orderTypeId != null) return false;
    } else if(!orderTypeId.equals(other.orderTypeId)) return false;

    if(hasServiceMessage == null) {
      if(other.hasServiceMessage != null) return false;
    } else if(!hasServiceMessage.equals(other.hasServiceMessage)) return false;

    if(apTyp == null) {
      if(other.apTyp != null) return false;
    } else if(!apTyp.equals(other.apTyp)) return false;

    if(snrVergabe == null) {
      if(other.snrVergabe != null) return false;
    } else if(!snrVergabe.equals(other.snrVergabe)) return false;

    if(wdupId == null) {
      if(other.wdupId != null) return false;
    } else if(!wdupId.equals(other.wdupId)) return false;

    if(waTyp == null) {
      if(other.waTyp != null) return false;
    } else if(!waTyp.equals(other.waTyp)) return false;

    // The order number gets no shortcut: instances with the same waNr but any other differing
    // field are still unequal.
    if(waNr == null) {
      if(other.waNr != null) return false;
    } else if(!waNr.equals(other.waNr)) return false;

    if(waExt == null) {
      if (other.waExt != null) return false;
    } else if (!waExt.equals(other.waExt)) return false;

    if(updateDate == null) {
      if(other.updateDate != null) return false;
    } else if(!updateDate.equals(other.updateDate)) return false;

    if(werkId == null) {
      if(other.werkId != null) return false;
    } else if(!werkId.equals(other.werkId)) return false;

    if(wdupCheckFlag == null) {
      if(other.wdupCheckFlag != null) return false;
    } else if(!wdupCheckFlag.equals(other.wdupCheckFlag)) return false;

    if(woTxtCode == null) {
      if(other.woTxtCode != null) return false;
    } else if(!woTxtCode.equals(other.woTxtCode)) return false;

    if(woTxtStamp == null) {
      if(other.woTxtStamp != null) return false;
    } else if(!woTxtStamp.equals(other.woTxtStamp)) return false;

    if(wdupVers == null) {
      if(other.wdupVers != null) return false;
    } else if(!wdupVers.equals(other.wdupVers)) return false;
    
    // The this prefix changes nothing; these blocks follow the same null-aware rule as the ones
    // above.
    if(this.apsPlanningState == null){
      if(other.apsPlanningState != null) return false;
    }else if(!apsPlanningState.equals(other.apsPlanningState)) return false;
    
    if(this.apsPlanningResult == null){
      if(other.apsPlanningResult != null) return false;
    }else if(!apsPlanningResult.equals(other.apsPlanningResult)) return false;
    
    if(this.apsPlanningStartDate == null){
      if(other.apsPlanningStartDate != null) return false;
    }else if(!apsPlanningStartDate.equals(other.apsPlanningStartDate)) return false;
    
     if(this.apsPlanningEndDate == null){
      if(other.apsPlanningEndDate != null) return false;
    }else if(!apsPlanningEndDate.equals(other.apsPlanningEndDate)) return false;
    
    if(this.manufactorId == null){
      if(other.manufactorId != null) return false;
    }else if(!manufactorId.equals(other.manufactorId)) return false;
    
    if(this.supplierId == null){
      if(other.supplierId != null) return false;
    }else if(!supplierId.equals(other.supplierId)) return false;
    
    if(this.tpHeadId == null){
      if(other.tpHeadId != null) return false;
    }else if(!tpHeadId.equals(other.tpHeadId)) return false;
    
    if(this.apAlternative == null){
      if(other.apAlternative != null) return false;
    }else if(!apAlternative.equals(other.apAlternative)) return false;
    
    if(this.apsPlanningStamp == null){
      if(other.apsPlanningStamp != null) return false;
    }else if(!apsPlanningStamp.equals(other.apsPlanningStamp)) return false;
    
    if(this.priorityCode == null){
      if(other.priorityCode != null) return false;
    }else if(!priorityCode.equals(other.priorityCode)) return false;
    
    if(this.splitParentWorkorderId == null){
      if(other.splitParentWorkorderId != null) return false;
    }else if(!splitParentWorkorderId.equals(other.splitParentWorkorderId)) return false;
    
    if(this.qtySplit == null){
      if(other.qtySplit != null) return false;
    }else if(!qtySplit.equals(other.qtySplit)) return false;
    
    if(this.erpSplitRm == null){
      if(other.erpSplitRm != null) return false;
    }else if(!erpSplitRm.equals(other.erpSplitRm)) return false;
    
    
    if(this.apsOrderFixation == null){
      if(other.apsOrderFixation != null) return false;
    }else if(!apsOrderFixation.equals(other.apsOrderFixation)) return false;
    
     if(this.apsBomId == null){
      if(other.apsBomId != null) return false;
    }else if(!apsBomId.equals(other.apsBomId)) return false;
    
    if(this.apsRoutingId == null){
      if(other.apsRoutingId != null) return false;
    }else if(!apsRoutingId.equals(other.apsRoutingId)) return false;
    
     if(this.reservNo == null){
      if(other.reservNo != null) return false;
    }else if(!reservNo.equals(other.reservNo)) return false;
      if(this.apsProductionorderId == null){
      if(other.apsProductionorderId != null) return false;
    }else if(!apsProductionorderId.equals(other.apsProductionorderId)) return false;
    
    
    if(this.orderClusterMember == null){
      if(other.orderClusterMember != null) return false;
    }else if(!orderClusterMember.equals(other.orderClusterMember)) return false;
    
    if(this.phantomWaNr == null){
      if(other.phantomWaNr != null) return false;
    }else if(!phantomWaNr.equals(other.phantomWaNr)) return false;
    
    if(this.workorderSequence == null){
      if(other.workorderSequence != null) return false;
    }else if(!workorderSequence.equals(other.workorderSequence)) return false;
    
    if(this.apsStartDate == null){
      if(other.apsStartDate != null) return false;
    }else if(!apsStartDate.equals(other.apsStartDate)) return false;
    
    if(this.apsEndDate == null){
      if(other.apsEndDate != null) return false;
    }else if(!apsEndDate.equals(other.apsEndDate)) return false;
    
    if(this.productionVersionId == null){
      if(other.productionVersionId != null) return false;
    }else if(!productionVersionId.equals(other.productionVersionId)) return false;

    if(this.productionVersionNo == null){
      if(other.productionVersionNo != null) return false;
    }else if(!productionVersionNo.equals(other.productionVersionNo)) return false;

    // Reached only after every block has passed. Two instances that differ only in incrementWoQty
    // are equal.
    return true;
  }

  // Folds the same fields that equals compares into one int. The hash is multiplied by 31 before
  // adding each non-null field's hash, and null fields are skipped. Example: with only chargeNr
  // set to 5, the result is 31 × 1 + 5 = 36; adding chargeExt A (hash 65) gives 31 × 36 + 65 =
  // 1181.
  @Override
  public int hashCode() {

    // Starting from 1 rather than 0 keeps the leading multiplications from cancelling out.
    int hashCode = 1;
    final int PRIME = 31;
    // A null field leaves the running value untouched instead of folding in a zero. Only chargeExt
    // A and only chargeBez A both hash to 31 × 1 + 65 = 96, a collision equals then tells apart.
    if(chargeNr != null) {
      hashCode = PRIME * hashCode + chargeNr.hashCode();
    }
    if(chargeExt != null) {
      hashCode = PRIME * hashCode + chargeExt.hashCode();
    }
    if(chargeBez != null) {
      hashCode = PRIME * hashCode + chargeBez.hashCode();
    }
    if(fart != null) {
      hashCode = PRIME * hashCode + fart.hashCode();
    }
    if(auftragsart != null) {
      hashCode = PRIME * hashCode + auftragsart.hashCode();
    }
    if(objectId != null) {
      hashCode = PRIME * hashCode + objectId.hashCode();
    }
    if(artikel != null) {
      hashCode = PRIME * hashCode + artikel.hashCode();
    }
    if(lp != null) {
      hashCode = PRIME * hashCode + lp.hashCode();
    }
    if(lpId != null) {
      hashCode = PRIME * hashCode + lpId.hashCode();
    }
    if(me != null) {
      hashCode = PRIME * hashCode + me.hashCode();
    }
    if(artProduktAusgabe != null) {
      hashCode = PRIME * hashCode + artProduktAusgabe.hashCode();
    }
    if(artStkVers != null) {
      hashCode = PRIME * hashCode + artStkVers.hashCode();
    }
    if(artFart != null) {
      hashCode = PRIME * hashCode + artFart.hashCode();
    }
    if(bArt != null) {
      hashCode = PRIME * hashCode + bArt.hashCode();
    }
    if(nutzen != null) {
      hashCode = PRIME * hashCode + nutzen.hashCode();
    }
    if(nutzenFlg != null) {
      hashCode = PRIME * hashCode + nutzenFlg.hashCode();
    }
    // Double.hashCode works from the same bits that Double.equals compares, so equal values always
    // give equal hashes.
    if(meTe != null) {
      hashCode = PRIME * hashCode + meTe.hashCode();
    }
    if(best != null) {
      hashCode = PRIME * hashCode + best.hashCode();
    }
    // Date.hashCode works from the millisecond value, consistent with Date.equals used above.
    if(skslArtStg != null) {
      hashCode = PRIME * hashCode + skslArtStg.hashCode();
    }
    if(fartArtStg != null) {
      hashCode = PRIME * hashCode + fartArtStg.hashCode();
    }
    if(skslArtFrt != null) {
      hashCode = PRIME * hashCode + skslArtFrt.hashCode();
    }
    if(hostArtVer != null) {
      hashCode = PRIME * hashCode + hostArtVer.hashCode();
    }
    if(repro != null) {
      hashCode = PRIME * hashCode + repro.hashCode();
    }
    if(beglNr != null) {
      hashCode = PRIME * hashCode + beglNr.hashCode();
    }
    if(lager != null) {
      hashCode = PRIME * hashCode + lager.hashCode();
    }
    if(beaStatus != null) {
      hashCode = PRIME * hashCode + beaStatus.hashCode();
    }
    if(startDate != null) {
      hashCode = PRIME * hashCode + startDate.hashCode();
    }
    if(endDate != null) {
      hashCode = PRIME * hashCode + endDate.hashCode();
    }
    if(magdruckDate != null) {
      hashCode = PRIME * hashCode + magdruckDate.hashCode();
    }
    if(snrVon != null) {
      hashCode = PRIME * hashCode + snrVon.hashCode();
    }
    if(snrBis != null) {
      hashCode = PRIME * hashCode + snrBis.hashCode();
    }
    if(chargeCreated != null) {
      hashCode = PRIME * hashCode + chargeCreated.hashCode();
    }
    if(parentChargeId != null) {
      hashCode = PRIME * hashCode + parentChargeId.hashCode();
    }
    if(custId != null) {
      hashCode = PRIME * hashCode + custId.hashCode();
    }
    if(snrAnz != null) {
      hashCode = PRIME * hashCode + snrAnz.hashCode();
    }
    if(stag != null) {
      hashCode = PRIME * hashCode + stag.hashCode();
    }
    if(ltag != null) {
      hashCode = PRIME * hashCode + ltag.hashCode();
    }
    if(chargeStamp != null) {
      hashCode = PRIME * hashCode + chargeStamp.hashCode();
    }
    if(ppsAuftCreated != null) {
      hashCode = PRIME * hashCode + ppsAuftCreated.hashCode();
    }
    if(ppsAuftStamp != null) {
      hashCode = PRIME * hashCode + ppsAuftStamp.hashCode();
    }
    if(ppsAuftStatusA != null) {
      hashCode = PRIME * hashCode + ppsAuftStatusA.hashCode();
    }
    if(ppsAuftStatusB != null) {
      hashCode = PRIME * hashCode + ppsAuftStatusB.hashCode();
    }
    if(meh != null) {
      hashCode = PRIME * hashCode + meh.hashCode();
    }
    if(ppsAuftChangeDate != null) {
      hashCode = PRIME * hashCode + ppsAuftChangeDate.hashCode();
    }
    if(bedarfId != null) {
      hashCode = PRIME * hashCode + bedarfId.hashCode();
    }
    if(mrpMatRuest != null) {
      hashCode = PRIME * hashCode + mrpMatRuest.hashCode();
    }
    if(lastMrpRun != null) {
      hashCode = PRIME * hashCode + lastMrpRun.hashCode();
    }
    if(mincalcstag != null) {
      hashCode = PRIME * hashCode + mincalcstag.hashCode();
    }

    if(index1 != null) {
      hashCode = PRIME * hashCode + index1.hashCode();
    }
    if(index2 != null) {
      hashCode = PRIME * hashCode + index2.hashCode();
    }
    if(index3 != null) {
      hashCode = PRIME * hashCode + index3.hashCode();
    }
    if(index4 != null) {
      hashCode = PRIME * hashCode + index4.hashCode();
    }
    if(index5 != null) {
      hashCode = PRIME * hashCode + index5.hashCode();
    }
    if(retrograd != null) {
      hashCode = PRIME * hashCode + retrograd.hashCode();
    }
    if(companyId != null) {
      hashCode = PRIME * hashCode + companyId.hashCode();
    }
    if(clientId != null) {
      hashCode = PRIME * hashCode + clientId.hashCode();
    }
    if(bemerkung != null) {
      hashCode = PRIME * hashCode + bemerkung.hashCode();
    }
    if(stkCheckFlag != null) {
      hashCode = PRIME * hashCode + stkCheckFlag.hashCode();
    }
    if(stkMode != null) {
      hashCode = PRIME * hashCode + stkMode.hashCode();
    }
    if(meGut != null) {
      hashCode = PRIME * hashCode + meGut.hashCode();
    }
    if(meAus != null) {
      hashCode = PRIME * hashCode + meAus.hashCode();
    }
    if(reqnum != null) {
      hashCode = PRIME * hashCode + reqnum.hashCode();
    }
    if(parentWaNr != null) {
      hashCode = PRIME * hashCode + parentWaNr.hashCode();
    }
    if(topWaNr != null) {
      hashCode = PRIME * hashCode + topWaNr.hashCode();
    }
    if(hasAuftragsnetz != null) {
      hashCode = PRIME * hashCode + hasAuftragsnetz.hashCode();
    }
    if(meFaktorParent != null) {
      hashCode = PRIME * hashCode + meFaktorParent.hashCode();
    }
    if(sattrib1 != null) {
      hashCode = PRIME * hashCode + sattrib1.hashCode();
    }
    if(sattrib2 != null) {
      hashCode = PRIME * hashCode + sattrib2.hashCode();
    }
    if(sattrib3 != null) {
      hashCode = PRIME * hashCode + sattrib3.hashCode();
    }
    if(nattrib1 != null) {
      hashCode = PRIME * hashCode + nattrib1.hashCode();
    }
    if(nattrib2 != null) {
      hashCode = PRIME * hashCode + nattrib2.hashCode();
    }
    if(nattrib3 != null) {
      hashCode = PRIME * hashCode + nattrib3.hashCode();
    }
    if(parentWaExt != null) {
      hashCode = PRIME * hashCode + parentWaExt.hashCode();
    }
    if(sattrib4 != null) {
      hashCode = PRIME * hashCode + sattrib4.hashCode();
    }
    if(sattrib5 != null) {
      hashCode = PRIME * hashCode + sattrib5.hashCode();
    }
    if(sattrib6 != null) {
      hashCode = PRIME * hashCode + sattrib6.hashCode();
    }
    if(nattrib4 != null) {
      hashCode = PRIME * hashCode + nattrib4.hashCode();
    }
    if(earliestStag != null) {
      hashCode = PRIME * hashCode + earliestStag.hashCode();
    }
    if(earliestLtag != null) {
      hashCode = PRIME * hashCode + earliestLtag.hashCode();
    }
    if(ppsAuftMe != null) {
      hashCode = PRIME * hashCode + ppsAuftMe.hashCode();
    }
    if(dynamicWoQty != null) {
      hashCode = PRIME * hashCode + dynamicWoQty.hashCode();
    }
    if(erpChangeNo != null) {
      hashCode = PRIME * hashCode + erpChangeNo.hashCode();
    }
    if(frtgSteuerId != null) {
      hashCode = PRIME * hashCode + frtgSteuerId.hashCode();
    }
    if(erpChangeFlag != null) {
      hashCode = PRIME * hashCode + erpChangeFlag.hashCode();
    }
    if(orderTypeId != null) {
      hashCode = PRIME * hashCode + orderTypeId.hashCode();
    }
    if(hasServiceMessage != null) {
      hashCode = PRIME * hashCode + hasServiceMessage.hashCode();
    }
    if(apTyp != null) {
      hashCode = PRIME * hashCode + apTyp.hashCode();
    }
    if(snrVergabe != null) {
      hashCode = PRIME * hashCode + snrVergabe.hashCode();
    }
    if(wdupId != null) {
      hashCode = PRIME * hashCode + wdupId.hashCode();
    }
    if(waTyp != null) {
      hashCode = PRIME * hashCode + waTyp.hashCode();
    }
    if(waNr != null) {
      hashCode = PRIME * hashCode + waNr.hashCode();
    }
    if(waExt != null) {
      hashCode = PRIME * hashCode + waExt.hashCode();
    }
    if(updateDate != null) {
      hashCode = PRIME * hashCode + updateDate.hashCode();
    }
    if(werkId != null) {
      hashCode = PRIME * hashCode + werkId.hashCode();
    }
    if(wdupCheckFlag != null) {
      hashCode = PRIME * hashCode + wdupCheckFlag.hashCode();
    }
    if(woTxtCode != null) {
      hashCode = PRIME * hashCode + woTxtCode.hashCode();
    }
    if(woTxtStamp != null) {
      hashCode = PRIME * hashCode + woTxtStamp.hashCode();
    }
    if(wdupVers != null) {
      hashCode = PRIME * hashCode + wdupVers.hashCode();
    }
     if(apsPlanningState != null) {
      hashCode = PRIME * hashCode + apsPlanningState.hashCode();
    }
     if(apsPlanningResult != null) {
      hashCode = PRIME * hashCode + apsPlanningResult.hashCode();
    }
     if(apsPlanningStartDate != null) {
      hashCode = PRIME * hashCode + apsPlanningStartDate.hashCode();
    }
     if(apsPlanningEndDate != null) {
      hashCode = PRIME * hashCode + apsPlanningEndDate.hashCode();
    }
     if(manufactorId != null) {
      hashCode = PRIME * hashCode + manufactorId.hashCode();
    }
     if(supplierId != null) {
      hashCode = PRIME * hashCode + supplierId.hashCode();
    }
     if(tpHeadId != null) {
      hashCode = PRIME * hashCode + tpHeadId.hashCode();
    }
     if(apAlternative != null) {
      hashCode = PRIME * hashCode + apAlternative.hashCode();
    }
     if(apsPlanningStamp != null) {
      hashCode = PRIME * hashCode + apsPlanningStamp.hashCode();
    }
     if(priorityCode != null) {
      hashCode = PRIME * hashCode + priorityCode.hashCode();
    }
     if(splitParentWorkorderId != null) {
      hashCode = PRIME * hashCode + splitParentWorkorderId.hashCode();
    }
     if(qtySplit != null) {
      hashCode = PRIME * hashCode + qtySplit.hashCode();
    }
     if(erpSplitRm != null) {
      hashCode = PRIME * hashCode + erpSplitRm.hashCode();
    }
    
     if(apsOrderFixation != null) {
      hashCode = PRIME * hashCode + apsOrderFixation.hashCode();
    }
     if(apsBomId != null) {
      hashCode = PRIME * hashCode + apsBomId.hashCode();
    }
     if(apsRoutingId != null) {
      hashCode = PRIME * hashCode + apsRoutingId.hashCode();
    }
     if(reservNo != null) {
      hashCode = PRIME * hashCode + reservNo.hashCode();
    }
     if(apsProductionorderId != null) {
      hashCode = PRIME * hashCode + apsProductionorderId.hashCode();
    }
     if(orderClusterMember != null) {
      hashCode = PRIME * hashCode + orderClusterMember.hashCode();
    }
     if(phantomWaNr != null) {
      hashCode = PRIME * hashCode + phantomWaNr.hashCode();
    }
     if(workorderSequence != null) {
      hashCode = PRIME * hashCode + workorderSequence.hashCode();
    }
     if(apsStartDate != null) {
      hashCode = PRIME * hashCode + apsStartDate.hashCode();
    }
     if(apsEndDate != null) {
      hashCode = PRIME * hashCode + apsEndDate.hashCode();
    }
     if(productionVersionId != null) {
      hashCode = PRIME * hashCode + productionVersionId.hashCode();
    }
     if(productionVersionNo != null) {
      hashCode = PRIME * hashCode + productionVersionNo.hashCode();
    }
    // int overflow in the repeated multiplication wraps around silently, which is fine for a hash.
    // incrementWoQty is left out here just as in equals, keeping the two methods consistent.
    return hashCode;
  }

  // Delegates with trace set to true, so plain string conversion always uses that mode.
  @Override
  public String toString() {

    return this.toString(true);
  }

  public String toString(final boolean trace) {

    // The layout of the text comes entirely from DataObjectUtility; this class only passes itself
    // and the flag.
    return DataObjectUtility.toString(this, trace);
  }
  // The primitive parameter is autoboxed, so this setter cannot clear the field to null. The
  // mapping marks ME as non-updatable, so the change lives only in this object. It also changes
  // hashCode, so an instance already stored in a hash-based collection can no longer be found
  // after the call.
  public void setMe(long aMe){
    this.me = aMe;
  }
  // Works like setMe: autoboxed, never null, and it changes both equality and hash of this
  // instance.
  public void setSnrAnz(long aSnrAnz){
    this.snrAnz = aSnrAnz;
  }

  /**
   * @return méthode permettant de tester si un ordre de travail est un ordre phantome.
   */
  public boolean isPhantomOrder() {
    // The null check must come first, because comparing with zero unboxes the Long. Examples: null
    // and 0 give false, -3 gives false, 17 gives true.
    return phantomWaNr != null && phantomWaNr > 0;
  }
  
  public boolean isWorkorderRelated() {
    // Objects.equals makes a null wdupVers simply false instead of throwing. Only the exact value
    // -1 gives true; for example 0 or 1 gives false.
    return Objects.equals(Integer.valueOf(-1), wdupVers);
  }
  
  // Per-instance counter starting at 0. javax.persistence.Transient keeps it out of the JPA
  // mapping, but without the Java transient keyword it is still written by Java serialization.
  @Transient
  private int incrementWoQty = 0;
  
  public void addIncrementWoQty(int qty) {
    // Adds to the running total. Negative amounts lower it, and a total past Integer.MAX_VALUE
    // wraps to a negative number. Example: adding 5 and then 3 leaves 8.
    incrementWoQty += qty;
  }
  
  public int getIncrementWoQty() {
    // Returns the sum of all increments applied to this instance since it was created.
    return incrementWoQty;
  }
  
  public void setDynamicWoQty(int dynamicWoQty) {
    // The int is autoboxed into the mapped Integer field, so this setter cannot set null. The
    // value is part of equals and hashCode, so calling it changes both.
    this.dynamicWoQty = dynamicWoQty;
  }
  
  
}
