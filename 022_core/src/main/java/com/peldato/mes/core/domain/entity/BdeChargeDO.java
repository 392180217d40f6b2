/*
 * Maps one row of the BDE.CHARGE table to a JPA entity and carries the validation, REST mapping
 * and translation metadata that other layers read from its annotations. Each column field has a
 * chained setter that first hands the value, its nullability, table and column name, the maximum
 * length from the nested COLUMN enum and a precision to DataObjectUtility.testFormat, and only
 * then stores it; date values are copied on the way in and out. Flag columns are kept as short
 * strings and exposed through the nested BEASTATUS and the external APTYP enums. Transient fields
 * hold related objects, attribute maps, translations and change markers that are not written to
 * CHARGE. Identity rests on chargeNr alone, so hashCode needs it to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.ViewedBy;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The named native query takes two positional parameters in order: first a LIKE pattern compared
 * with charge_ext, whose wildcards the caller must include, then the site id compared with
 * werk_id. It selects every column of the matching CHARGE rows, and callers refer to it through
 * the FETCH_BY_CHARGE_EXT_LIKE_AND_WERK constant below.
 */
@NamedNativeQueries( { @NamedNativeQuery(
    name = BdeChargeDO.FETCH_BY_CHARGE_EXT_LIKE_AND_WERK,
    query = "SELECT * FROM BDE.CHARGE WHERE charge_ext like ? and werk_id = ?")
                     })
@AttributeClass(attributeClass = BdeChargeAttribDO.class, attributeCodeClass = BdeChargeAttribCodeDO.class, joinColumn = "ATTRIB_NR", dataColumn = "DATA")
@ViewedBy(BdeVAuftDO.class)
@I18nResource(name = "workorder", description = "A Workorder in the MES", resource = 103423)
@MappedClass(name = "Workorder", since = "9.10.00")
@UniqueKeys( { BdeChargeWaNrUniqueKey.class, BdeChargeChargeExtWerkIdUniqueKey.class })
@Entity
@Table(name = "CHARGE", schema = "BDE")
@I18nTranslatable(with = BdeChargeI18nDO.class)
public class BdeChargeDO implements Serializable, HasHistory, HasAttributes<BdeChargeAttribDO, BdeChargeAttribCodeDO, BdeChargeDO> {
  /**
   * The version of this class used for serialization.
   */
  @Transient
  private static final long serialVersionUID = -1099686861L;
  /**
   * Name of the named native query searching work orders by a pattern of the external number and a site.
   */
  @Transient
  public static final String FETCH_BY_CHARGE_EXT_LIKE_AND_WERK = "com.peldato.mes.core.domain.entity.BdeChargeDO.fetchByChargeExtLikeAndWerk";

  // Bean Validation groups reuse the JAX-RS POST and PUT annotation types as markers: @Null in
  // both groups means apTyp must be absent when the object is validated for create or for update.
  // The field stores the flag string of a BdeWdupRefDO.APTYP, and the default constructor starts
  // it at "F".
  @Column(name = "AP_TYP", precision = 0, length = 1, table = "CHARGE", nullable = false)
  @MappedField(name = "type", description = "Typ of the workorder", since = "9.10.00", type = BdeWdupRefDO.APTYP.class)
  @Null(groups = { POST.class, PUT.class })
  private String apTyp;
  // The column is not nullable, yet the default constructor leaves artikel null; the second
  // constructor copies it from aPpsAuft.getArtikel(), and setArtikel checks it against the
  // 80-character limit from COLUMN.ARTIKEL.
  @Column(name = "ARTIKEL", precision = 0, length = 80, table = "CHARGE", nullable = false)
  @MappedField(name = "PartNumber", description = "Name of the part of the workorder", since = "9.10.00")
  @Null(groups = { POST.class, PUT.class })
  private String artikel;
  // Holds a single BEASTATUS flag letter rather than the enum itself, so getBeaStatus converts it
  // on every call. The default constructor leaves it null, while the second constructor stores the
  // CREATED flag "F".
  @Column(name = "BEA_STATUS", precision = 0, length = 1, table = "CHARGE", nullable = false)
  @MappedField(name = "state", description = "state of the workorder", since = "9.10.00", type = BEASTATUS.class)
  private String beaStatus;
  // Precision and length are both 126 here, and setBest passes 126 as the precision argument to
  // testFormat, as setRes does for the RES column.
  @Column(name = "BEST", precision = 126, length = 126, table = "CHARGE", nullable = false)
  private Double best;
  // Required when validated for create and forbidden for update, with @Size and COLUMN.CHARGE_BEZ
  // both limiting it to 80 characters. The @I18nColumn marks it as the translatable description
  // that getChargeBez(true) resolves through the attached i18n object.
  @Column(name = "CHARGE_BEZ", precision = 0, length = 80, table = "CHARGE", nullable = false)
  @I18nColumn(name = "description", resource = 103519)
  @MappedField(name = "description", description = "Description of the Workorder", since = "9.10.00")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  @Size(max = 80)
  private String chargeBez;
  // isKey = true marks this column as the key of the translation records. It is required on
  // create, forbidden on update and limited to 80 characters, and the named native query searches
  // it with LIKE together with werk_id.
  @Column(name = "CHARGE_EXT", precision = 0, length = 80, table = "CHARGE", nullable = false)
  @I18nColumn(name = "number", resource = 103424, isKey = true)
  @MappedField(name = "Number", description = "Name of the Workorder", since = "9.10.00")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  @Size(max = 80)
  private String chargeExt;
  // The primary key is generated by the persistence provider with strategy AUTO through the
  // generator named SEQ_CHARGE; neither constructor sets it, so it is null until assigned. equals
  // and hashCode use only this field.
  @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "CHARGE", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHARGE")
  @I18nColumn(name = "id")
  @MappedField(name = "Id", description = "Unique internal ID of the Workorder", since = "9.10.00")
  private Long chargeNr;
  // The default constructor starts clientId at 1 and companyId at 0; the second constructor
  // replaces both with the values from aPpsAuft.
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CHARGE", nullable = false)
  private Long clientId;
  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "CHARGE", nullable = false)
  private Long companyId;
  // The default constructor sets created to the construction time, and the second constructor
  // copies that same instant into erstellt, so both fields start equal on that path. Clients may
  // not send it on create or update.
  @Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", description = "Creation-date of the Workorder", since = "9.10.00")
  @Null(groups = { POST.class, PUT.class })
  private Date created;
  // The second constructor copies this value from aAdis and, when it is 1 or more and aAdis
  // reports a positive getMehrverbrauchUnit, adds that unit to me.
  @Column(name = "DYNAMIC_WO_QTY", precision = 0, length = 1, table = "CHARGE", nullable = true)
  private Integer dynamicWoQty;
  @Column(name = "END_DATE", precision = 3, length = 11, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "endDate", since = "9.10.00")
  @Null(groups = { POST.class, PUT.class })
  private Date endDate;
  // Defaults to new Date(0), the epoch, rather than null; the second constructor overwrites it
  // with a copy of created.
  @Column(name = "ERSTELLT", precision = 3, length = 11, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date erstellt;
  // Neither constructor gives fart a default, so it stays null unless the second constructor finds
  // a non-empty aPpsAuft.getUkn() or setFart is called, even though the column is declared not
  // nullable.
  @Column(name = "FART", precision = 0, length = 3, table = "CHARGE", nullable = false)
  private String fart;
  @Column(name = "HAS_SERVICE_MESSAGE", precision = 0, length = 1, table = "CHARGE", nullable = true)
  private Integer hasServiceMessage;
  // The default constructor starts lastAsNr at -1, not at 0.
  @Column(name = "LAST_AS_NR", precision = 0, length = 5, table = "CHARGE", nullable = false)
  private Integer lastAsNr;
  @Column(name = "LIEF_ID", precision = 0, length = 10, table = "CHARGE", nullable = false)
  private Long liefId;
  @Column(name = "MAGDRUCK_DATE", precision = 3, length = 11, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date magdruckDate;
  // Exposed to REST as "quantity". It defaults to 0, and the second constructor may set it above
  // aPpsAuft.getMe(). Changing it through setMe does not touch the separate meChanged marker.
  @Column(name = "ME", precision = 0, length = 10, table = "CHARGE", nullable = false)
  @MappedField(name = "quantity", description = "number of items to be produced totaly with the workorder", since = "9.10.00")
  private Long me;
  // Defaults to 1 and is checked with precision 3 in setMeTe; the second constructor takes it from
  // aAdis.getMeTe().
  @Column(name = "ME_TE", precision = 3, length = 15, table = "CHARGE", nullable = false)
  private Double meTe;
  @Column(name = "ME_VOR_BEG", precision = 0, length = 10, table = "CHARGE", nullable = false)
  private Long meVorBeg;
  @Column(name = "NUTZEN", precision = 0, length = 5, table = "CHARGE", nullable = false)
  private Integer nutzen;
  // Stored as the text "J" or "N". It is read and written only through getNutzenFlagBoolean and
  // setNutzenFlag, because the class has no String setter for it.
  @Column(name = "NUTZEN_FLG", precision = 0, length = 1, table = "CHARGE", nullable = false)
  private String nutzenFlg;
  // Required when validated for create and forbidden for update; the default constructor starts it
  // at 0, and the second constructor takes it from aPpsAuft.getObjectId().
  @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "CHARGE", nullable = false)
  @MappedField(name = "PartId", description = "id of the part of the workorder", since = "9.10.00")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  private Long objectId;
  // The column is nullable, but the default constructor sets 0 rather than null, so a freshly
  // built object reports parentChargeId 0.
  @Column(name = "PARENT_CHARGE_ID", precision = 0, length = 10, table = "CHARGE", nullable = true)
  @MappedField(name = "ParentWorkorderId", description = "Unique internal ID of the parent workorder (Order-Net)", since = "9.10.00")
  private Long parentChargeId;
  @Column(name = "RES", precision = 126, length = 126, table = "CHARGE", nullable = false)
  private Double res;
  // The default constructor sets both snrBis and snrVon to the text "-1". The two SNRFREMD fields
  // stay null there, while the second constructor sets them to empty strings.
  @Column(name = "SNR_BIS", precision = 0, length = 40, table = "CHARGE", nullable = true)
  private String snrBis;
  @Column(name = "SNRFREMD_BIS", precision = 0, length = 30, table = "CHARGE", nullable = true)
  private String snrfremdBis;
  @Column(name = "SNRFREMD_VON", precision = 0, length = 30, table = "CHARGE", nullable = true)
  private String snrfremdVon;
  @Column(name = "SNR_VON", precision = 0, length = 40, table = "CHARGE", nullable = true)
  private String snrVon;
  // Clients may not send stamp on create or update. The default constructor sets it to the
  // construction time with its own new Date() call.
  @Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "stamp", description = "Last change-stamp of the Workorder", since = "9.10.00")
  @Null(groups = { POST.class, PUT.class })
  private Date stamp;
  // Null by default; the second constructor sets stand to "X".
  @Column(name = "STAND", precision = 0, length = 14, table = "CHARGE", nullable = true)
  private String stand;
  @Column(name = "START_DATE", precision = 3, length = 11, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "startDate", since = "9.10.00")
  @Null(groups = { POST.class, PUT.class })
  private Date startDate;
  @Column(name = "UPDATE_DATE", precision = 3, length = 11, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date updateDate;
  // Kept as text of at most 12 characters. The second constructor turns its long argument into
  // text with String.valueOf, so 4711 is stored as "4711", while the default is "0".
  @Column(name = "USER_ID", precision = 0, length = 12, table = "CHARGE", nullable = false)
  @MappedField(name = "userId", description = "Internal Id of the user that created the Workorder", since = "9.10.00")
  @Null(groups = { POST.class, PUT.class })
  private String userId;
  // Required when validated for create and forbidden for update. The default constructor leaves it
  // null, and the second constructor copies it from aPpsAuft.getWaNr().
  @Column(name = "WA_NR", precision = 0, length = 19, table = "CHARGE", nullable = false)
  @MappedField(name = "PlanningWorkorderId", description = "Unique internal ID of the planning workorder", since = "9.10.00")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  private Long waNr;
  // The column is nullable, yet validation for create requires a value; the default constructor
  // sets 0, and the second constructor uses aPpsAuft.getApWdupId().
  @Column(name = "WDUP_ID", precision = 0, length = 10, table = "CHARGE", nullable = true)
  @MappedField(name = "workplanId", since = "9.10.00")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  private Long wdupId;
  // isSiteId marks this column as the site of the translation records. The default constructor
  // assigns the fixed value 3000000, which the second constructor replaces with
  // aPpsAuft.getWerkId().
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "CHARGE", nullable = false)
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
  @MappedField(name = "siteId", description = "Unique internal Id of the workorder's site", since = "9.10.00")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  private Long werkId;
  @Column(name = "WP_CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date wpChangeStamp;
  // Not nullable; both constructors set snrVergabe to 0.
  @Column(name = "SNR_VERGABE", precision = 0, length = 9, table = "CHARGE", nullable = false)
  private Integer snrVergabe;
  // Defaults to 0; the second constructor copies it from aPpsAuft.getMaxWoQty().
  @Column(name = "MAX_WO_QTY", precision = 0, length = 19, table = "CHARGE", nullable = false)
  private Long maxWoQty;
  @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date archivStamp;
  @Column(name = "ARCHIV_DONE_STAMP", precision = 3, length = 14, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date archivDoneStamp;
  @Column(name = "TP_HEAD_ID", precision = 0, length = 19, table = "CHARGE", nullable = true)
  private Long tpHeadId;
  @Column(name = "MANUFACTOR_ID", precision = 0, length = 19, table = "CHARGE", nullable = true)
  private Long manufactorId;
  @Column(name = "SUPPLIER_ID", precision = 0, length = 19, table = "CHARGE", nullable = true)
  private Long supplierId;
  // Stored as the Integer 1, 0 or null, while isHasAttributes and setHasAttributes work with
  // Boolean; COLUMN.HAS_ATTRIBUTES declares Boolean as its type, matching those accessors rather
  // than this field.
  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "CHARGE", nullable = true)
  private Integer hasAttributes;
  @Column(name = "ERP_SPLIT_RM", precision = 0, length = 1, table = "CHARGE", nullable = true)
  private Integer erpSplitRm;
  @Column(name = "SPLIT_PARENT_WORKORDER_ID", precision = 0, length = 19, table = "CHARGE", nullable = true)
  private Long splitParentWorkorderId;
  @Column(name = "QTY_SPLIT", precision = 0, length = 10, table = "CHARGE", nullable = true)
  private Long qtySplit;
  @Column(name = "SNR_MAT_ID_STOCK", precision = 0, length = 19, table = "CHARGE", nullable = true)
  private Long snrMatIdStock;
  @Column(name = "WORKORDER_SEQUENCE", precision = 0, length = 19, table = "CHARGE", nullable = true)
  private Long workorderSequence;
  @Column(name = "APS_START_DATE", precision = 3, length = 14, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsStartDate;
  @Column(name = "APS_END_DATE", precision = 3, length = 14, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date apsEndDate;
  @Column(name = "MB_CLEANUP_STAMP", precision = 3, length = 14, table = "CHARGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date mbCleanupStamp;

  /**
   * Sprachabhängige Bezeichnungen des Objektes.
   */
  @Transient
  private transient BdeChargeI18nDO i18n = null;
  // The outer key is an attribute code and the inner key a String. setAttributes and getAttributes
  // hand over this very map instance without copying it, and it is null until set.
  @Transient
  private Map<BdeChargeAttribCodeDO, Map<String, BdeChargeAttribDO>> attributeMap;
  /**
   * Part of the work order.
   */
  @Transient
  private GloAdisDO part;

  // Related objects kept only in memory; @Transient keeps them out of the CHARGE row, and
  // setPpsAuft and setSkslVer store them as given.
  @Transient
  private BdePpsAuftDO ppsAuft;

  @Transient
  private GloSkslVerDO skslVer;

  // Each constant lists, in constructor order, a resource id for its translated label (0 when
  // there is none), whether the column is nullable, its maximum length and its Java type. The
  // setters read getMaxLength from here, and these lengths repeat the @Column lengths, for example
  // 80 for CHARGE_BEZ and 14 for ARCHIV_STAMP.
  public static enum COLUMN implements ColumnInfo {

    AP_TYP(74801, false, 1, BdeWdupRefDO.APTYP.class), //
    ARTIKEL(74802, false, 80, String.class), //
    BEA_STATUS(74803, false, 1, BEASTATUS.class), //
    BEST(0, false, 126, Double.class), //
    CHARGE_BEZ(74804, false, 80, String.class), //
    CHARGE_EXT(74805, false, 80, String.class), //
    CHARGE_NR(0, false, 10, Long.class), //
    CLIENT_ID(0, false, 19, Long.class), //
    COMPANY_ID(0, false, 19, Long.class), //
    CREATED(74817, false, 11, Date.class), //
                      DYNAMIC_WO_QTY(74814, true, 1, Integer.class), //
    END_DATE(74820, true, 11, Date.class), //
                      ERSTELLT(0, true, 11, Date.class), //
                      FART(74843, false, 3, String.class), //
                      HAS_SERVICE_MESSAGE(74822, true, 1, Integer.class), //
                      LAST_AS_NR(0, false, 5, Integer.class), //
                      LIEF_ID(0, false, 10, Long.class), //
                      MAGDRUCK_DATE(74821, true, 11, Date.class), //
                      ME(74808, false, 10, Long.class), //
                      ME_TE(74812, false, 15, Double.class), //
                      ME_VOR_BEG(0, false, 10, Long.class), //
                      NUTZEN(74815, false, 5, Integer.class), //
    NUTZEN_FLG(74816, false, 1, String.class), //
                      OBJECT_ID(0, false, 10, Long.class), //
                      PARENT_CHARGE_ID(0, true, 10, Long.class), //
                      RES(0, false, 126, Double.class), //
    SNR_BIS(74807, true, 40, String.class), //
                      SNRFREMD_BIS(0, true, 30, String.class), //
                      SNRFREMD_VON(0, true, 30, String.class), //
                      SNR_VON(74806, true, 40, String.class), //
    STAMP(74823, false, 11, Date.class), //
                      STAND(0, true, 14, String.class), //
                      START_DATE(74819, true, 11, Date.class), //
                      UPDATE_DATE(0, true, 11, Date.class), //
                      USER_ID(74892, false, 12, String.class), //
                      WA_NR(0, false, 19, Long.class), //
    WDUP_ID(0, true, 10, Long.class), //
                      WERK_ID(0, false, 19, Long.class), //
                      WP_CHANGE_STAMP(0, true, 11, Date.class), //
                      SNR_VERGABE(0, false, 9, Integer.class), //
                      MAX_WO_QTY(0, false, 19, Long.class), //
                      ARCHIV_STAMP(0, true, 14, Date.class), //
                      ARCHIV_DONE_STAMP(0, true, 14, Date.class), //
                      TP_HEAD_ID(0, true, 19, Long.class), //
                      MANUFACTOR_ID(0, true, 19, Long.class), //
                      SUPPLIER_ID(0, true, 19, Long.class), //
    /**
     * The declared type is Boolean, although the hasAttributes field holds an Integer.
     */
    HAS_ATTRIBUTES(0, true, 1, Boolean.class), //
                      ERP_SPLIT_RM(0, true, 1, Integer.class), //
                      SPLIT_PARENT_WORKORDER_ID(0, true, 19, Long.class), //
                      QTY_SPLIT(0, true, 10, Long.class), //
                      SNR_MAT_ID_STOCK(0, true, 19, Long.class), //
                      WORKORDER_SEQUENCE(0, true, 19, Long.class), //
    APS_START_DATE(0, true, 14, Date.class), //
                      APS_END_DATE(0, true, 14, Date.class), //
                      MB_CLEANUP_STAMP(0, true, 14, Date.class);//

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The constructor arguments arrive in the order resource id, nullable, length, type, and each
     * one is stored in its own final field.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    @Override
    public Class getType() {
      return type;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#toString()
     */
    @Override
    public String toString() {
      // Only a positive resource id is looked up in ResourcePool. A constant with 0 falls through
      // to name(), so CHARGE_NR prints as "CHARGE_NR", while CHARGE_BEZ prints the text stored
      // under 74804.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return name();
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  // Order quantity data attached at runtime only; it has no column in CHARGE and is not set by
  // either constructor.
  @Transient
  private BdeOrderQtyDO orderQtyDO;

  // This field is public and can also be set through setMeChanged; none of the column setters,
  // setMe included, change it.
  @Transient
  public boolean meChanged;

  // A marker set only through setWorkorderSequenceChanged; setWorkorderSequence leaves it
  // unchanged.
  @Transient
  private boolean workorderSequenceChanged;

  @Transient
  private BdeWdupRefDO wdupRefDO;

  /**
   * default constructor
   */
  public BdeChargeDO() {
    // Gives most non-nullable columns a starting value, but artikel, beaStatus, chargeBez,
    // chargeExt, fart and waNr stay null, and chargeNr waits for generation. The second
    // constructor calls this one first and then overwrites most of these values.
    apTyp = "F";
    best = 0.0;
    clientId = 1L;
    companyId = 0L;
    // created, stamp, updateDate and wpChangeStamp each come from their own new Date() call, so
    // they can differ by a millisecond.
    created = new Date();
    dynamicWoQty = 0;
    erstellt = new Date(0);
    hasServiceMessage = 0;
    lastAsNr = -1;
    liefId = 0L;
    me = 0L;
    meTe = 1D;
    meVorBeg = 0L;
    nutzen = 1;
    nutzenFlg = "N";
    objectId = 0L;
    parentChargeId = 0L;
    res = 0.0;
    snrBis = "-1";
    snrVon = "-1";
    stamp = new Date();
    updateDate = new Date();
    userId = "0";
    wdupId = 0L;
    werkId = 3000000L;
    wpChangeStamp = new Date();
    snrVergabe = 0;
    maxWoQty = 0L;
    hasAttributes = 0;
    // meChanged is also false by Java's default field value, so every new instance starts without
    // a change marker.
    meChanged = false;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
   */
  @Override
  public Class<BdeChargeHistDO> getHistoryDataObjectClass() {
    // Names the class used for history records of this entity, as required by HasHistory.
    return BdeChargeHistDO.class;
  }

  /**
   * Setzt {@link BdeChargeI18nDO}.
   * 
   * @param aI18n
   *          {@link BdeChargeI18nDO}.
   * @return this.
   */
  public BdeChargeDO setI18n(final BdeChargeI18nDO aI18n) {
    // The translation object is stored without validation and returned by getI18n. Because the
    // field is Java transient, it is dropped when the object is serialized.
    i18n = aI18n;
    return this;
  }

  /**
   * Gibt {@link BdeChargeI18nDO} zurück (kann <code>null</code> sein).
   * 
   * @return {@link BdeChargeI18nDO}.
   */
  public BdeChargeI18nDO getI18n() {
    return i18n;
  }

  /**
   * The database column <code/>CHARGE.AP_TYP</code> is represented in the MES as a <code>APTYP</code>.
   *
   * @return {@link BdeWdupRefDO.APTYP}
   */
  public BdeWdupRefDO.APTYP getApTyp() {
    // Converts the stored flag on every call; what a null or unknown flag yields is decided by
    // BdeWdupRefDO.APTYP.getForFlag.
    return BdeWdupRefDO.APTYP.getForFlag(apTyp);
  }

  /**
   * Setzt {@link BdeWdupRefDO.APTYP}.
   * 
   * @param aValue
   *          {@link BdeWdupRefDO.APTYP}.
   * @return this.
   */
  public BdeChargeDO setApTyp(final BdeWdupRefDO.APTYP aValue) {
    // Follows the same three cases as setBeaStatus: null clears the flag, UNDEF leaves the stored
    // flag unchanged, and any other constant stores its flag. Unlike the column setters, it makes
    // no testFormat call.
    if (aValue == null) {
      apTyp = null;
    } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
      apTyp = aValue.getFlag();
    }
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ARTIKEL</code>.
   * 
   * @return
   */
  public String getArtikel() {
    return artikel;
  }

  /**
   * Setzt Column <code>CHARGE.ARTIKEL</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setArtikel(final String aValue) {
    // The check runs before the assignment, so if testFormat throws, artikel keeps its previous
    // value. The arguments are the value, nullable false, the table, the column name, the
    // 80-character limit from COLUMN.ARTIKEL, precision 0 for text, and false.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.ARTIKEL.name(), COLUMN.ARTIKEL.getMaxLength(), 0, false);
    artikel = aValue;
    return this;
  }

  /**
   *
   * <pre>
   * Die Datenbankspalte <code/>CHARGE.BEA_STATUS</code> kann folgende Flags annehmen:
   * <code>F</code> - Established, <i>(Resource-ID: 70699)</i>
   * <code>E</code> - Completed, <i>(Resource-ID: 70703)</i>
   * <code>N</code> - Not released, <i>(Resource-ID: 92642)</i>
   * <code>A</code> - Planned, <i>(Resource-ID: 75103)</i>
   * <code>S</code> - Started, <i>(Resource-ID: 70701)</i>
   * <code>P</code> - Stopped, <i>(Resource-ID: 75109)</i>
   * <br/>
   * und wird in der MES als ein <code>BEASTATUS</code> repräsentiert.
   * </pre>
   * 
   * @return {@link BEASTATUS}
   */
  public BEASTATUS getBeaStatus() {
    return BEASTATUS.getForFlag(beaStatus);
  }

  /**
   * Setzt {@link BEASTATUS}.
   * 
   * @param aValue
   *          {@link BEASTATUS}.
   * @return this.
   */
  public BdeChargeDO setBeaStatus(final BEASTATUS aValue) {
    // Null stores a null flag. Passing UNDEF keeps the flag already stored.
    if (aValue == null) {
      beaStatus = null;
    } else if (aValue != BEASTATUS.UNDEF) {
      beaStatus = aValue.getFlag();
    }
    return this;
  }

  /**
   * Holt Column <code>CHARGE.BEST</code>.
   * 
   * @return
   */
  public Double getBest() {
    return best;
  }

  /**
   * Setzt Column <code>CHARGE.BEST</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setBest(final Double aValue) {
    // Passes 126 as the precision argument, while the date setters pass 3 and the integer and text
    // setters pass 0.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.BEST.name(), COLUMN.BEST.getMaxLength(), 126, false);
    best = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.CHARGE_BEZ</code>.
   * 
   * @return
   */
  public String getChargeBez() {
    return chargeBez;
  }

  public String getChargeBez(final boolean i18nTranslated) {
    // Returns the stored chargeBez when translation is not requested or no i18n object is
    // attached; otherwise it hands the stored text to i18n.getChargeBez and returns that result.
    return i18nTranslated && i18n != null ? i18n.getChargeBez(chargeBez) : chargeBez;
  }

  /**
   * Setzt Column <code>CHARGE.CHARGE_BEZ</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setChargeBez(final String aValue) {
    // Checked against the same 80-character limit that @Size declares on the field.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.CHARGE_BEZ.name(), COLUMN.CHARGE_BEZ.getMaxLength(), 0, false);
    chargeBez = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.CHARGE_EXT</code>.
   * 
   * @return
   */
  public String getChargeExt() {
    return chargeExt;
  }

  /**
   * Setzt Column <code>CHARGE.CHARGE_EXT</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setChargeExt(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.CHARGE_EXT.name(), COLUMN.CHARGE_EXT.getMaxLength(), 0, false);
    chargeExt = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.CHARGE_NR</code>.
   * 
   * @return
   */
  public Long getChargeNr() {
    return chargeNr;
  }

  /**
   * Setzt Column <code>CHARGE.CHARGE_NR</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setChargeNr(final Long aValue) {
    // equals and hashCode depend only on chargeNr, so giving a new id to an instance already held
    // in a hash-based collection changes its hash while it sits there.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.CHARGE_NR.name(), COLUMN.CHARGE_NR.getMaxLength(), 0, false);
    chargeNr = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.CLIENT_ID</code>.
   * 
   * @return
   */
  public Long getClientId() {
    return clientId;
  }

  /**
   * Setzt Column <code>CHARGE.CLIENT_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setClientId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.CLIENT_ID.name(), COLUMN.CLIENT_ID.getMaxLength(), 0, false);
    clientId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.COMPANY_ID</code>.
   * 
   * @return
   */
  public Long getCompanyId() {
    return companyId;
  }

  /**
   * Setzt Column <code>CHARGE.COMPANY_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setCompanyId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.COMPANY_ID.name(), COLUMN.COMPANY_ID.getMaxLength(), 0, false);
    companyId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.CREATED</code>.
   * 
   * @return
   */
  public Date getCreated() {
    // Returns a fresh copy, so a caller that changes the returned Date does not change this
    // object; null stays null.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.CREATED</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.CREATED.name(), COLUMN.CREATED.getMaxLength(), 3, false);
    // Copies the incoming Date after the check, so later changes to the caller's Date do not reach
    // this object.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.DYNAMIC_WO_QTY</code>.
   * 
   * @return
   */
  public Integer getDynamicWoQty() {
    return dynamicWoQty;
  }

  /**
   * Setzt Column <code>CHARGE.DYNAMIC_WO_QTY</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setDynamicWoQty(final Integer aValue) {
    // Passes nullable true, matching COLUMN.DYNAMIC_WO_QTY, so null is accepted as a value for
    // this column.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.DYNAMIC_WO_QTY.name(), COLUMN.DYNAMIC_WO_QTY.getMaxLength(), 0, false);
    dynamicWoQty = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.END_DATE</code>.
   * 
   * @return
   */
  public Date getEndDate() {
    return endDate != null ? new Date(endDate.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.END_DATE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setEndDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.END_DATE.name(), COLUMN.END_DATE.getMaxLength(), 3, false);
    endDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ERSTELLT</code>.
   * 
   * @return
   */
  public Date getErstellt() {
    return erstellt != null ? new Date(erstellt.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.ERSTELLT</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setErstellt(final Date aValue) {
    // Nullable like its column; a null stores null rather than the epoch that the default
    // constructor gives.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.ERSTELLT.name(), COLUMN.ERSTELLT.getMaxLength(), 3, false);
    erstellt = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.FART</code>.
   * 
   * @return
   */
  public String getFart() {
    return fart;
  }

  /**
   * Setzt Column <code>CHARGE.FART</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setFart(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.FART.name(), COLUMN.FART.getMaxLength(), 0, false);
    fart = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.HAS_SERVICE_MESSAGE</code>.
   * 
   * @return
   */
  public Integer getHasServiceMessage() {
    return hasServiceMessage;
  }

  /**
   * Setzt Column <code>CHARGE.HAS_SERVICE_MESSAGE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setHasServiceMessage(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.HAS_SERVICE_MESSAGE.name(), COLUMN.HAS_SERVICE_MESSAGE.getMaxLength(), 0,
        false);
    hasServiceMessage = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.LAST_AS_NR</code>.
   * 
   * @return
   */
  public Integer getLastAsNr() {
    return lastAsNr;
  }

  /**
   * Setzt Column <code>CHARGE.LAST_AS_NR</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setLastAsNr(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.LAST_AS_NR.name(), COLUMN.LAST_AS_NR.getMaxLength(), 0, false);
    lastAsNr = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.LIEF_ID</code>.
   * 
   * @return
   */
  public Long getLiefId() {
    return liefId;
  }

  /**
   * Setzt Column <code>CHARGE.LIEF_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setLiefId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.LIEF_ID.name(), COLUMN.LIEF_ID.getMaxLength(), 0, false);
    liefId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.MAGDRUCK_DATE</code>.
   * 
   * @return
   */
  public Date getMagdruckDate() {
    return magdruckDate != null ? new Date(magdruckDate.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.MAGDRUCK_DATE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setMagdruckDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.MAGDRUCK_DATE.name(), COLUMN.MAGDRUCK_DATE.getMaxLength(), 3, false);
    magdruckDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ME</code>.
   * 
   * @return
   */
  public Long getMe() {
    return me;
  }

  /**
   * Setzt Column <code>CHARGE.ME</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setMe(final Long aValue) {
    // Only stores the value; callers that track quantity changes must call setMeChanged
    // themselves.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.ME.name(), COLUMN.ME.getMaxLength(), 0, false);
    me = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ME_TE</code>.
   * 
   * @return
   */
  public Double getMeTe() {
    return meTe;
  }

  /**
   * Setzt Column <code>CHARGE.ME_TE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setMeTe(final Double aValue) {
    // The check uses precision 3 together with the length 15 from COLUMN.ME_TE.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.ME_TE.name(), COLUMN.ME_TE.getMaxLength(), 3, false);
    meTe = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ME_VOR_BEG</code>.
   * 
   * @return
   */
  public Long getMeVorBeg() {
    return meVorBeg;
  }

  /**
   * Setzt Column <code>CHARGE.ME_VOR_BEG</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setMeVorBeg(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.ME_VOR_BEG.name(), COLUMN.ME_VOR_BEG.getMaxLength(), 0, false);
    meVorBeg = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.NUTZEN</code>.
   * 
   * @return
   */
  public Integer getNutzen() {
    return nutzen;
  }

  /**
   * Setzt Column <code>CHARGE.NUTZEN</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setNutzen(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.NUTZEN.name(), COLUMN.NUTZEN.getMaxLength(), 0, false);
    nutzen = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.OBJECT_ID</code>.
   * 
   * @return
   */
  public Long getObjectId() {
    return objectId;
  }

  /**
   * Setzt Column <code>CHARGE.OBJECT_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.OBJECT_ID.name(), COLUMN.OBJECT_ID.getMaxLength(), 0, false);
    objectId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.PARENT_CHARGE_ID</code>.
   * 
   * @return
   */
  public Long getParentChargeId() {
    return parentChargeId;
  }

  /**
   * Setzt Column <code>CHARGE.PARENT_CHARGE_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setParentChargeId(final Long aValue) {
    // Passes nullable true, so null may replace the 0 that the default constructor stores.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.PARENT_CHARGE_ID.name(), COLUMN.PARENT_CHARGE_ID.getMaxLength(), 0,
        false);
    parentChargeId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.RES</code>.
   * 
   * @return
   */
  public Double getRes() {
    return res;
  }

  /**
   * Setzt Column <code>CHARGE.RES</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setRes(final Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.RES.name(), COLUMN.RES.getMaxLength(), 126, false);
    res = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SNR_BIS</code>.
   * 
   * @return
   */
  public String getSnrBis() {
    return snrBis;
  }

  /**
   * Setzt Column <code>CHARGE.SNR_BIS</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSnrBis(final String aValue) {
    // Nullable like SNR_VON, with a limit of 40 characters, while the SNRFREMD columns allow 30.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SNR_BIS.name(), COLUMN.SNR_BIS.getMaxLength(), 0, false);
    snrBis = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SNRFREMD_BIS</code>.
   * 
   * @return
   */
  public String getSnrfremdBis() {
    return snrfremdBis;
  }

  /**
   * Setzt Column <code>CHARGE.SNRFREMD_BIS</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSnrfremdBis(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SNRFREMD_BIS.name(), COLUMN.SNRFREMD_BIS.getMaxLength(), 0, false);
    snrfremdBis = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SNRFREMD_VON</code>.
   * 
   * @return
   */
  public String getSnrfremdVon() {
    return snrfremdVon;
  }

  /**
   * Setzt Column <code>CHARGE.SNRFREMD_VON</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSnrfremdVon(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SNRFREMD_VON.name(), COLUMN.SNRFREMD_VON.getMaxLength(), 0, false);
    snrfremdVon = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SNR_VON</code>.
   * 
   * @return
   */
  public String getSnrVon() {
    return snrVon;
  }

  /**
   * Setzt Column <code>CHARGE.SNR_VON</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSnrVon(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SNR_VON.name(), COLUMN.SNR_VON.getMaxLength(), 0, false);
    snrVon = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.STAMP</code>.
   * 
   * @return
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.STAMP</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.STAMP.name(), COLUMN.STAMP.getMaxLength(), 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.STAND</code>.
   * 
   * @return
   */
  public String getStand() {
    return stand;
  }

  /**
   * Setzt Column <code>CHARGE.STAND</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setStand(final String aValue) {
    // Limited to 14 characters and nullable.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.STAND.name(), COLUMN.STAND.getMaxLength(), 0, false);
    stand = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.START_DATE</code>.
   * 
   * @return
   */
  public Date getStartDate() {
    return startDate != null ? new Date(startDate.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.START_DATE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setStartDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.START_DATE.name(), COLUMN.START_DATE.getMaxLength(), 3, false);
    startDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.UPDATE_DATE</code>.
   * 
   * @return
   */
  public Date getUpdateDate() {
    return updateDate != null ? new Date(updateDate.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.UPDATE_DATE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setUpdateDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.UPDATE_DATE.name(), COLUMN.UPDATE_DATE.getMaxLength(), 3, false);
    updateDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.USER_ID</code>.
   * 
   * @return
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Setzt Column <code>CHARGE.USER_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setUserId(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.USER_ID.name(), COLUMN.USER_ID.getMaxLength(), 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.WA_NR</code>.
   * 
   * @return
   */
  public Long getWaNr() {
    return waNr;
  }

  /**
   * Setzt Column <code>CHARGE.WA_NR</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setWaNr(final Long aValue) {
    // Passes nullable false, although validation for update requires waNr to be absent from a
    // request.
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.WA_NR.name(), COLUMN.WA_NR.getMaxLength(), 0, false);
    waNr = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.WDUP_ID</code>.
   * 
   * @return
   */
  public Long getWdupId() {
    return wdupId;
  }

  /**
   * Setzt Column <code>CHARGE.WDUP_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setWdupId(final Long aValue) {
    // Passes nullable true, in line with the column, although validation for create requires a
    // value.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.WDUP_ID.name(), COLUMN.WDUP_ID.getMaxLength(), 0, false);
    wdupId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.WERK_ID</code>.
   * 
   * @return
   */
  public Long getWerkId() {
    return werkId;
  }

  /**
   * Setzt Column <code>CHARGE.WERK_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setWerkId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.WERK_ID.name(), COLUMN.WERK_ID.getMaxLength(), 0, false);
    werkId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.WP_CHANGE_STAMP</code>.
   * 
   * @return
   */
  public Date getWpChangeStamp() {
    return wpChangeStamp != null ? new Date(wpChangeStamp.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.WP_CHANGE_STAMP</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setWpChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.WP_CHANGE_STAMP.name(), COLUMN.WP_CHANGE_STAMP.getMaxLength(), 3, false);
    wpChangeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SNR_VERGABE</code>.
   * 
   * @return
   */
  public Integer getSnrVergabe() {
    return snrVergabe;
  }

  /**
   * Setzt Column <code>CHARGE.SNR_VERGABE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSnrVergabe(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.SNR_VERGABE.name(), COLUMN.SNR_VERGABE.getMaxLength(), 0, false);
    snrVergabe = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.MAX_WO_QTY</code>.
   * 
   * @return
   */
  public Long getMaxWoQty() {
    return maxWoQty;
  }

  /**
   * Setzt Column <code>CHARGE.MAX_WO_QTY</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setMaxWoQty(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE", COLUMN.MAX_WO_QTY.name(), COLUMN.MAX_WO_QTY.getMaxLength(), 0, false);
    maxWoQty = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ARCHIV_STAMP</code>.
   * 
   * @return
   */
  public Date getArchivStamp() {
    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.ARCHIV_STAMP</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setArchivStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.ARCHIV_STAMP.name(), COLUMN.ARCHIV_STAMP.getMaxLength(), 3, false);
    archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ARCHIV_DONE_STAMP</code>.
   * 
   * @return
   */
  public Date getArchivDoneStamp() {
    return archivDoneStamp != null ? new Date(archivDoneStamp.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.ARCHIV_DONE_STAMP</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setArchivDoneStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.ARCHIV_DONE_STAMP.name(), COLUMN.ARCHIV_DONE_STAMP.getMaxLength(), 3, false);
    archivDoneStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.TP_HEAD_ID</code>.
   * 
   * @return
   */
  public Long getTpHeadId() {
    return tpHeadId;
  }

  /**
   * Setzt Column <code>CHARGE.TP_HEAD_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setTpHeadId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.TP_HEAD_ID.name(), COLUMN.TP_HEAD_ID.getMaxLength(), 0, false);
    tpHeadId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.MANUFACTOR_ID</code>.
   * 
   * @return
   */
  public Long getManufactorId() {
    return manufactorId;
  }

  /**
   * Setzt Column <code>CHARGE.MANUFACTOR_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setManufactorId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.MANUFACTOR_ID.name(), COLUMN.MANUFACTOR_ID.getMaxLength(), 0, false);
    manufactorId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SUPPLIER_ID</code>.
   * 
   * @return
   */
  public Long getSupplierId() {
    return supplierId;
  }

  /**
   * Setzt Column <code>CHARGE.SUPPLIER_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSupplierId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SUPPLIER_ID.name(), COLUMN.SUPPLIER_ID.getMaxLength(), 0, false);
    supplierId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.HAS_ATTRIBUTES</code>.
   * 
   * @return
   */
  public Boolean isHasAttributes() {
    // String.valueOf turns the Integer into "1", "0" or, for a null field, the text "null", and
    // ValueParser.format parses that text into a Boolean; what each of these texts becomes is
    // decided by ValueParser.
    return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
  }

  /**
   * Setzt Column <code>CHARGE.HAS_ATTRIBUTES</code>.
   * 
   * @param aValue
   * @return this
   */
  @Override
  public BdeChargeDO setHasAttributes(final Boolean aValue) {
    // A null skips the check and clears the column; true becomes 1 and false 0 before testFormat
    // checks the Integer against the one-character limit.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE", COLUMN.HAS_ATTRIBUTES.name(), COLUMN.HAS_ATTRIBUTES.getMaxLength(), 0, false);
    }
    this.hasAttributes = temp;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.ERP_SPLIT_RM</code>.
   * 
   * @return
   */
  public Integer getErpSplitRm() {
    return erpSplitRm;
  }

  /**
   * Setzt Column <code>CHARGE.ERP_SPLIT_RM</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setErpSplitRm(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.ERP_SPLIT_RM.name(), COLUMN.ERP_SPLIT_RM.getMaxLength(), 0, false);
    erpSplitRm = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SPLIT_PARENT_WORKORDER_ID</code>.
   * 
   * @return
   */
  public Long getSplitParentWorkorderId() {
    return splitParentWorkorderId;
  }

  /**
   * Setzt Column <code>CHARGE.SPLIT_PARENT_WORKORDER_ID</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSplitParentWorkorderId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SPLIT_PARENT_WORKORDER_ID.name(),
        COLUMN.SPLIT_PARENT_WORKORDER_ID.getMaxLength(), 0, false);
    splitParentWorkorderId = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.QTY_SPLIT</code>.
   * 
   * @return
   */
  public Long getQtySplit() {
    return qtySplit;
  }

  /**
   * Setzt Column <code>CHARGE.QTY_SPLIT</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setQtySplit(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.QTY_SPLIT.name(), COLUMN.QTY_SPLIT.getMaxLength(), 0, false);
    qtySplit = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.SNR_MAT_ID_STOCK</code>.
   * 
   * @return
   */
  public Long getSnrMatIdStock() {
    return snrMatIdStock;
  }

  /**
   * Setzt Column <code>CHARGE.SNR_MAT_ID_STOCK</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setSnrMatIdStock(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.SNR_MAT_ID_STOCK.name(), COLUMN.SNR_MAT_ID_STOCK.getMaxLength(), 0, false);
    snrMatIdStock = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.WORKORDER_SEQUENCE</code>.
   * 
   * @return
   */
  public Long getWorkorderSequence() {
    return workorderSequence;
  }

  /**
   * Setzt Column <code>CHARGE.WORKORDER_SEQUENCE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setWorkorderSequence(final Long aValue) {
    // Only stores the value; the workorderSequenceChanged marker must be set separately through
    // its own setter.
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.WORKORDER_SEQUENCE.name(), COLUMN.WORKORDER_SEQUENCE.getMaxLength(), 0,
        false);
    workorderSequence = aValue;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.APS_START_DATE</code>.
   * 
   * @return
   */
  public Date getApsStartDate() {
    return apsStartDate != null ? new Date(apsStartDate.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.APS_START_DATE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setApsStartDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.APS_START_DATE.name(), COLUMN.APS_START_DATE.getMaxLength(), 3, false);
    apsStartDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.APS_END_DATE</code>.
   * 
   * @return
   */
  public Date getApsEndDate() {
    return apsEndDate != null ? new Date(apsEndDate.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.APS_END_DATE</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setApsEndDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.APS_END_DATE.name(), COLUMN.APS_END_DATE.getMaxLength(), 3, false);
    apsEndDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Holt Column <code>CHARGE.MB_CLEANUP_STAMP</code>.
   * 
   * @return
   */
  public Date getMbCleanupStamp() {
    return mbCleanupStamp != null ? new Date(mbCleanupStamp.getTime()) : null;
  }

  /**
   * Setzt Column <code>CHARGE.MB_CLEANUP_STAMP</code>.
   * 
   * @param aValue
   * @return this
   */
  public BdeChargeDO setMbCleanupStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE", COLUMN.MB_CLEANUP_STAMP.name(), COLUMN.MB_CLEANUP_STAMP.getMaxLength(), 3, false);
    mbCleanupStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object aObject) {
    // Two references to the same object are equal without comparing any fields.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals a BdeChargeDO,
    // even with the same chargeNr.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeChargeDO other = (BdeChargeDO) aObject;
    // Two instances whose chargeNr is null compare equal, and no other field takes part in the
    // comparison.
    if (chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    } else if (!chargeNr.equals(other.chargeNr)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // chargeNr must be set before the object is hashed, for example before it is put into a
    // HashSet or used as a HashMap key.
    int hashCode = 1;
    final int PRIME = 31;
    // Throws instead of hashing a missing id, although equals does accept a null chargeNr.
    if (chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    // With chargeNr 5 this gives 31 * 1 + 5 = 36, because Long.hashCode of a small positive value
    // is the value itself.
    hashCode = PRIME * hashCode + chargeNr.hashCode();
    return hashCode;
  }

  /**
   * @return the toString with trace mode on.
   */
  @Override
  public String toString() {
    // The no-argument form always asks DataObjectUtility for the trace variant.
    return toString(true);
  }

  /**
   * @param trace
   *          enable/disable trace in toString().
   * @return the toString.
   */
  public String toString(final boolean trace) {
    // Builds the text from this object through DataObjectUtility, passing the trace switch along
    // unchanged.
    return DataObjectUtility.toString(this, trace);
  }


  // Each constant pairs the single-letter flag stored in BEA_STATUS with a resource id for its
  // display text, and the mapped names appear to REST clients under the class name WorkorderState.
  @MappedClass(name = "WorkorderState", since = "9.10.00")
  public enum BEASTATUS implements FlaggedEnum<BdeChargeDO.BEASTATUS, String> {

    @MappedEnumConstant(name = "CREATED", since = "9.10.00")
    CREATED("F", 70699), @MappedEnumConstant(name = "ENDED", since = "9.10.00")
    ENDED("E", 70703), @MappedEnumConstant(name = "NOT_RELEASED", since = "9.10.00")
    NOT_RELEASED("N", 92642), @MappedEnumConstant(name = "PLANNED", since = "9.10.00")
    PLANNED("A", 75103), @MappedEnumConstant(name = "STARTED", since = "9.10.00")
    STARTED("S", 70701), @MappedEnumConstant(name = "STOPPED", since = "9.10.00")
    STOPPED("P", 75109),
    /**
     * <code>UNDEF</code> defines the undefined element with flag <code>null</code>.<br/>
     */
    @Deprecated
    UNDEF(null, 75008);

    /**
     * <code>flag</code> defines the flag.<br/>
     */
    private final String flag;
    /**
     * <code>resourceId</code> defines the resource ID of the enum value for translation.<br/>
     */
    private final Integer resourceId;

    /**
     * <code>BEASTATUS</code> constructs a new object.<br/>
     *
     * @param aFlag
     * @param aResourceId
     */
    private BEASTATUS(final String aFlag, final Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
     */
    @Override
    public String getFlag() {
      return flag;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // Every constant, UNDEF included, declares a resource id, so each one is rendered through
      // ResourcePool rather than by its enum name.
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId.intValue());
      }
      return name();
    }

    /**
     * <code>getForFlag</code> returns the enum instance for the given flag.<br/>
     *
     * @param aFlag the given flag
     * @return the enum instance for the given flag or UNDEF if none found
     */
    public static BEASTATUS getForFlag(final String aFlag) {
      // An unknown flag falls back to UNDEF. setBeaStatus keeps the stored flag when handed it,
      // instead of writing null.
      return FlaggedEnumUtility.getForFlag(BEASTATUS.class, aFlag, UNDEF);
    }
  }

  // Compares case-insensitively, so "J" and "j" both give true; "N", any other text and null all
  // give false. The local res only hides the res field inside this method.
  public boolean getNutzenFlagBoolean() {
    boolean res = "J".equalsIgnoreCase(nutzenFlg);
    return res;
  };

  public void setNutzenFlag(final Boolean aFlag) {
    // Only Boolean.TRUE stores "J"; both null and false store "N", so this setter never clears the
    // column.
    if (aFlag != null && aFlag) {
      nutzenFlg = "J";
    } else {
      nutzenFlg = "N";
    }
  };

  @Override
  public BdeChargeDO setAttributes(final Map<BdeChargeAttribCodeDO, Map<String, BdeChargeAttribDO>> aAttributeMap) {
    // Required by HasAttributes; the map is kept as the same instance the caller passed, and null
    // is accepted.
    attributeMap = aAttributeMap;
    return this;
  };

  @Override
  public Map<BdeChargeAttribCodeDO, Map<String, BdeChargeAttribDO>> getAttributes() {
    return attributeMap;
  }

  // The part linked to this work order, held in memory and not filled by the second constructor
  // even though it reads from aAdis.
  public GloAdisDO getPart() {
    return part;
  }

  public void setPart(final GloAdisDO aPart) {
    part = aPart;
  }

  public BdePpsAuftDO getPpsAuft() {
    return ppsAuft;
  }

  public void setPpsAuft(final BdePpsAuftDO ppsAuft) {
    this.ppsAuft = ppsAuft;
  }

  public void setSkslVer(final GloSkslVerDO skslVer) {
    this.skslVer = skslVer;
  }

  public GloSkslVerDO getSkslVer() {
    return skslVer;
  }

  public boolean isOrderClusterAddable() {
    // Returns false only for NOT_RELEASED and ENDED; every other status, including UNDEF for a
    // null or unknown flag, returns true. The EnumSet is built anew on each call.
    return !EnumSet.of(BEASTATUS.NOT_RELEASED, BEASTATUS.ENDED).contains(getBeaStatus());
  }

  public Date getStartDateD() {
    // Unlike getStartDate, it also returns null for a start date at time 0, the epoch, and
    // otherwise returns a copy.
    return startDate != null && startDate.getTime() != 0 ? new Date(startDate.getTime()) : null;
  }

  // aPpsAuft and aAdis must both be non-null, since their getters are called directly. This() runs
  // first, so every field not set below keeps the default constructor's value, and the assignments
  // bypass the setters and their testFormat checks.
  public BdeChargeDO(final BdePpsAuftDO aPpsAuft, final GloAdisDO aAdis, final String aChargeExt, final String aChargeBez, final long aUserId) {
    this();
    this.dynamicWoQty = aAdis.getDynamicWoQty();
    this.chargeExt = aChargeExt;
    // Takes the given description only if it is non-null and not empty; otherwise it falls back to
    // aPpsAuft.getArtbez().
    if (aChargeBez != null && !aChargeBez.isEmpty()) {
      this.chargeBez = aChargeBez;
    } else {
      this.chargeBez = aPpsAuft.getArtbez();
    }
    this.objectId = aPpsAuft.getObjectId();
    this.artikel = aPpsAuft.getArtikel();
    // fart is written only for a non-empty value; otherwise it stays null, because the default
    // constructor gives it no value.
    if (aPpsAuft.getUkn() != null && !aPpsAuft.getUkn().isEmpty()) {
      this.fart = aPpsAuft.getUkn();
    }
    this.waNr = aPpsAuft.getWaNr();
    // The extra amount is added only when dynamicWoQty is 1 or more and the unit is positive, and
    // the cast to long drops any fraction, so a quantity of 100 plus a unit of 2.5 gives 102.
    if (aAdis.getDynamicWoQty() >= 1 && aAdis.getMehrverbrauchUnit() > 0.) {
      this.me = (long) (aPpsAuft.getMe() + aAdis.getMehrverbrauchUnit());
    } else {
      this.me = aPpsAuft.getMe();
    }
    this.meTe = aAdis.getMeTe();
    this.nutzen = aAdis.getNutzen();
    // Runs through setNutzenFlag, so a null from aAdis.isNutzenFlg() stores "N".
    this.setNutzenFlag(aAdis.isNutzenFlg());
    this.userId = String.valueOf(aUserId);
    this.wdupId = aPpsAuft.getApWdupId();
    this.clientId = aPpsAuft.getClientId();
    this.companyId = aPpsAuft.getCompanyId();
    this.werkId = aPpsAuft.getWerkId();
    // Writes the flag directly, so the UNDEF rule of setApTyp does not apply here, and
    // aPpsAuft.getApTyp() must not return null.
    this.apTyp = aPpsAuft.getApTyp().getFlag();
    this.maxWoQty = aPpsAuft.getMaxWoQty();
    // Copies created, which the default constructor has just set, so erstellt and created hold the
    // same instant.
    this.erstellt = new Date(this.created.getTime());
    this.beaStatus = BEASTATUS.CREATED.getFlag();
    // Stored as Datum.getFirstDate() returns it, without the copy that setStartDate makes.
    this.startDate = Datum.getFirstDate();

    // Empty strings replace the nulls that the default constructor leaves in both SNRFREMD fields;
    // snrVergabe repeats the default 0, and stand gets "X".
    this.snrfremdVon = "";
    this.snrfremdBis = "";
    this.snrVergabe = 0;
    this.stand = "X";

  }

  // Returns the attached order quantity object, which is null until setOrderQtyDO is called.
  public BdeOrderQtyDO getOrderQtyDO() {
    return orderQtyDO;
  }

  public BdeChargeDO setOrderQtyDO(final BdeOrderQtyDO orderQtyDO) {
    this.orderQtyDO = orderQtyDO;
    return this;
  }

  // Reads the public meChanged field, which outside code may also set directly.
  public boolean hasMeChanged() {
    return meChanged;
  }

  public BdeChargeDO setMeChanged(final boolean changed) {
    this.meChanged = changed;
    return this;
  }

  public boolean isWorkorderSequenceChanged() {
    return workorderSequenceChanged;
  }

  // Chains like the column setters and only stores the marker, without touching workorderSequence.
  public BdeChargeDO setWorkorderSequenceChanged(final boolean workorderSequenceChanged) {
    this.workorderSequenceChanged = workorderSequenceChanged;
    return this;
  }

  public BdeWdupRefDO getWdupRefDO() {
    return wdupRefDO;
  }

  // Stores the related BdeWdupRefDO as given; unlike most setters here it returns void, so it
  // cannot be chained.
  public void setWdupRefDO(final BdeWdupRefDO wdupRefDO) {
    this.wdupRefDO = wdupRefDO;
  }

}
