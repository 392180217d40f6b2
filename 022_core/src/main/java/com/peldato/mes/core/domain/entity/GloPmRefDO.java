/*
 * Maps one row of the GLO.PM_REF table, an equipment record with validity dates, usage and failure
 * counters, expiry limits, calibration data and planning values, onto a JPA entity that also
 * carries transient related objects filled in by callers. Most column setters first pass the value
 * and its column rules to DataObjectUtility.testFormat, then store it and return this so calls can
 * be chained. Date columns are copied on the way in and out, the SOURCE and PMCLASS enums are kept
 * as their flags, and Boolean columns are kept as the integers 1 or 0. The nested COLUMN enum
 * lists per-column metadata, three named native queries fetch rows by number and site, by number,
 * index and site, or by part id, and equals and hashCode rest on pmId alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.OptimisticLockable;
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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Three native queries that select whole PM_REF rows through positional parameters, bound in the
 * order they appear: number then site id, number then index then site id, or the part id alone.
 * Each query's name comes from one of the constants below, so callers look a query up by that
 * constant rather than by a literal.
 */
@NamedNativeQueries({
    @NamedNativeQuery(name = GloPmRefDO.FETCH_BY_NUMBER_AND_SITEID,
                      query = "select * from GLO.PM_REF where PM_NR=? and WERK_ID=?"),
    @NamedNativeQuery(name = GloPmRefDO.FETCH_BY_NUMBER_INDEX_AND_SITEID,
                      query = "select * from GLO.PM_REF where PM_NR=? and PM_INDEX=? and WERK_ID=?"),
    @NamedNativeQuery(name = GloPmRefDO.FETCH_PM_REFS_FOR_OBJECTID,
                      query = "SELECT * FROM GLO.PM_REF WHERE OBJECT_ID=?"),
})
@I18nResource(name = "equipment", resource = 102928, description = "An Equipment in the MES")
@UniqueKeys(GloPmRefUk1UniqueKey.class)
@Entity
@Table(name = "PM_REF", schema = "GLO")
@AttributeClass(attributeClass = GloPmRefAttribDO.class, attributeCodeClass = GloPmRefAttribCodeDO.class)
@I18nTranslatable(with = GloPmRefI18nDO.class)
public class GloPmRefDO implements Serializable, HasAttributes<GloPmRefAttribDO, GloPmRefAttribCodeDO, GloPmRefDO>,
    DO, OptimisticLockable {

  /** Unique identifier of GloPmRefDO entity. */
  @Transient
  private static final long serialVersionUID = 894077646L;

  // Name of the lookup on PM_NR and WERK_ID. Because PM_INDEX is not part of its filter, it
  // returns more than one row when several rows share a number and site but differ in index.
  public static final String FETCH_BY_NUMBER_AND_SITEID = "GloPmRefDO.fetchByNumberAndSiteId"; //NOI18N

  // Name of the lookup that adds PM_INDEX to the filter. Its parameters bind as number, index,
  // site id.
  public static final String FETCH_BY_NUMBER_INDEX_AND_SITEID =
      "GloPmRefDO." + "fetchByNumberIndexAndSiteId"; //NOI18N
  // Name of the lookup that returns every row whose OBJECT_ID equals the one bound part id.
  public static final String FETCH_PM_REFS_FOR_OBJECTID =
      "GloPmRefDO.FETCH_PM_REFS_FOR_OBJECTID"; //NOI18N

  // Column metadata for PM_REF, with one constant per mapped column, exposed through ColumnInfo.
  // Each constant holds the Java type of a value, the maximum length, whether null is allowed and
  // a resource id for a display label. These values repeat the @Column annotations and the
  // arguments of the setters' testFormat calls. A change to a column therefore has to be made
  // consistently in all three places.
  public enum COLUMN implements ColumnInfo {

    /**
     * Constructor arguments are, in order: resource id, nullable flag, maximum length and Java
     * type. A resource id of 0 means the constant has no translated label, so toString falls back
     * to the constant's name.
     */
    ANLAUF(79787, false, 11, Date.class),
    ARTGRP_ID(0, false, 19, Long.class),
    /**
     * The declared type is the nested SOURCE enum, while the field holds that enum's Integer flag.
     * getSource and setSource convert between the two.
     */
    A_SOURCE(0, false, 1, GloPmRefDO.SOURCE.class),
    AUSLAUF(79788, false, 11, Date.class),
    CAL_COMMENT(0, true, 100, String.class),
    CAL_DATE(0, true, 11, Date.class),
    CAL_INTERVAL(0, true, 5, Integer.class),
    CNT_USAGE_FAIL(0, false, 19, Long.class),
    CNT_USAGE_FAIL_SUM(0, false, 19, Long.class),
    CNT_USAGE_TOTAL(0, false, 19, Long.class),
    CNT_USAGE_TOTAL_SUM(0, false, 19, Long.class),
    CREATED(77851, false, 11, Date.class),
    EXPIRATION_DATE(0, false, 11, Date.class),
    EXPIRATION_DATE_FINAL(0, false, 11, Date.class),
    EXPIRE_AFTER_CNT_FAIL(0, false, 19, Long.class),
    EXPIRE_AFTER_CNT_FAIL_FINAL(0, false, 19, Long.class),
    EXPIRE_AFTER_CNT_TOTAL(0, false, 19, Long.class),
    EXPIRE_AFTER_CNT_TOTAL_FINAL(0, false, 19, Long.class),
    EXPIRE_CNT_THRESHOLD_PERCENT(0, true, 5, Double.class),
    EXPIRE_TIME_THRESHOLD_HOUR(0, true, 10, Long.class),
    FIRST_USAGE_DATE(0, true, 11, Date.class),
    IN_MAINT_SINCE(0, true, 11, Date.class),
    LAST_USAGE_DATE(0, true, 11, Date.class),
    OBJECT_ID(0, false, 19, Long.class),
    PM_DESC(79784, false, 80, String.class),
    PM_ID(0, false, 19, Long.class),
    PM_ID_PREV(0, false, 19, Long.class),
    PM_INDEX(79786, false, 20, String.class),
    PM_NR(79782, false, 40, String.class),
    PM_NR_EXT(79783, false, 80, String.class),
    PM_STATUS(79785, false, 2, Integer.class),
    STAMP(79790, false, 11, Date.class),
    USER_ID(0, false, 19, Long.class),
    WERK_ID(0, false, 19, Long.class),
    MDA_ELEMENT_COUNT(0, true, 9, Integer.class),
    MDA_ELEMENT_CNT_INDEX(0, true, 9, Integer.class),
    ARCHIV_STAMP(0, true, 14, Date.class),
    PM_TYPE(81996, false, 10, String.class),
    EXPIRE_AFTER_TIME_USA(0, false, 19, Long.class),
    EXPIRE_AFTER_TIME_FIN(0, false, 19, Long.class),
    TIME_USAGE_SEC(0, false, 19, Long.class),
    TIME_USAGE_SEC_SUM(0, false, 19, Long.class),
    TXT_ID(0, false, 19, Long.class),
    HERST_ID(0, false, 19, Long.class),
    LAGER_ID(0, true, 19, Long.class),
    /**
     * Declared Boolean here, while the field is an Integer holding 1 or 0. The same applies to
     * AUTO_CREATE_MAINT_ORDER, CAVITY_ASSIGNED and HAS_ATTRIBUTES, whose accessors do the
     * translation.
     */
    HAS_EQU_GRP(0, true, 1, Boolean.class),
    FACTOR(0, false, 19, Double.class),
    DEFAULT_FACTOR(0, false, 19, Double.class),
    AUTO_CREATE_MAINT_ORDER(0, true, 1, Boolean.class),
    WDUP_ID(0, true, 19, Long.class),
    /**
     * Typed as GloPmTypeDO.PMCLASS, while the field stores that enum's String flag of at most 5
     * characters.
     */
    PM_CLASS(100012, false, 5, GloPmTypeDO.PMCLASS.class),
    CAVITY_ASSIGNED(0, false, 1, Boolean.class),
    OPERATION_TIME_SEC(0, false, 19, Long.class),
    OPERATION_TIME_SEC_SUM(0, false, 19, Long.class),
    PARENT_PM_ID(0, true, 19, Long.class),
    APS_ALLOCATION_MAX(0, true, 19, Double.class),
    APS_CAPACITY_TYPE(0, true, 9, Integer.class),
    APS_MAINT_INT_QTY_UNIT_ID(0, true, 50, String.class),
    APS_SETUP_TIME(0, true, 9, Integer.class),
    APS_FACTOR_PROCESSING_SPEED(0, true, 19, Double.class),
    APS_ALLOW_CHANGE_WORKCENTER(0, true, 9, Integer.class),
    APS_INFO1(0, true, 4000, String.class),
    APS_INFO2(0, true, 4000, String.class),
    APS_INFO3(0, true, 4000, String.class),
    HAS_ATTRIBUTES(0, true, 1, Boolean.class), ;

    /**
     * Assigned once by the constructor. The enum has no setters, so the metadata of every constant
     * is fixed for the life of the program.
     */
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
                   final Class aType) {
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
      // A constant with a positive resource id renders as the text ResourcePool returns for that
      // id. Every other constant renders as its column name, so CAL_COMMENT prints as
      // "CAL_COMMENT".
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

  /** Translation resource object containing text's for all text columns. */
  @Transient
  private transient GloPmRefI18nDO i18n = null;
  /** Valid from */
  @Column(name = "ANLAUF", nullable = false, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "dateFrom", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Date anlauf;
  /** Internal Id of the equipment-type (-> GloArtgrpDO). */
  @Column(name = "ARTGRP_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  private Long artgrpId;
  /** Source of equipment */
  @Column(name = "A_SOURCE", nullable = false, precision = 0, length = 1, table = "PM_REF")
  private Integer source;
  /** Valid to */
  @Column(name = "AUSLAUF", nullable = false, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "dateTo", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Date auslauf;
  /** Calibration comment */
  @Column(name = "CAL_COMMENT", nullable = true, precision = 0, length = 100, table = "PM_REF")
  @MappedField(name = "calibrationComment", since = "9.01.00")
  private String calComment;
  /** Calibration date for equipment */
  @Column(name = "CAL_DATE", nullable = true, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  private Date calDate;
  /** Calibration interval (days) */
  @Column(name = "CAL_INTERVAL", nullable = true, precision = 0, length = 5, table = "PM_REF")
  @MappedField(name = "calibrationInterval", description =
                                             "Time between calibrations in days (see " +
                                             "expirationDate)", since = "9.01.00")
  private Integer calInterval;
  /** Failed usage counter */
  @Column(name = "CNT_USAGE_FAIL", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "countUsageFail", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long cntUsageFail;
  /** Failed usage counter (sum) */
  @Column(name = "CNT_USAGE_FAIL_SUM", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "countUsageFailTotal", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long cntUsageFailSum;
  /** Total usage counter */
  @Column(name = "CNT_USAGE_TOTAL", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "countUsage", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long cntUsageTotal;
  /** Total usage counter (sum) */
  @Column(name = "CNT_USAGE_TOTAL_SUM", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "countUsageTotal", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long cntUsageTotalSum;
  /** Creation-date */
  @Column(name = "CREATED", nullable = false, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", description = "Creation-date of the Equipment", since =
               "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Date created;
  /** Expiration date: after this date the equipment shall be recalibrated */
  @Column(name = "EXPIRATION_DATE", nullable = false, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "expirationDate", since = "9.01.00")
  private Date expirationDate;
  /** Final expiration date */
  @Column(name = "EXPIRATION_DATE_FINAL", nullable = false, precision = 3, length = 11,
          table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "expirationDateFinal", since = "9.01.00")
  private Date expirationDateFinal;
  /** Recalibration after # failed units */
  @Column(name = "EXPIRE_AFTER_CNT_FAIL", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "expireAfterCountFail", description =
                                              "Max. failed usages before recalibration is " +
                                              "necessary", since = "9.01.00")
  private Long expireAfterCntFail;
  /** Set equipment to status 'finally expired' after # fails */
  @Column(name = "EXPIRE_AFTER_CNT_FAIL_FINAL", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "expireAfterCountFailFinal", description =
                                                   "Max. failed usages before equipments " +
                                                   "expires finaly", since = "9.01.00")
  private Long expireAfterCntFailFinal;
  /** Recalibration after # units */
  @Column(name = "EXPIRE_AFTER_CNT_TOTAL", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "expireAfterCountTotal", description =
                                               "Max. usages (regardless fail or not) before" +
                                               " recalibration is necessary", since = "9.01.00")
  private Long expireAfterCntTotal;
  /** Set equipment to status 'finally expired' after # units */
  @Column(name = "EXPIRE_AFTER_CNT_TOTAL_FINAL", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "expireAfterCountTotalFinal", description =
                                                    "Max. usages (regardless fail or not) " +
                                                    "before equipments expires finaly",
               since = "9.01.00")
  private Long expireAfterCntTotalFinal;
  /** Threshold (in %) to stop usage after expiration-count is reached (-1 to disable threshold) */
  @Column(name = "EXPIRE_CNT_THRESHOLD_PERCENT", nullable = true, precision = 2, length = 5,
          table = "PM_REF")
  @MappedField(name = "expireCountThresholdPercent", description =
                                                     "Max. count (in percent) usage may exceed " +
                                                     "excpiration before locking", since =
                                                     "9.01.00")
  private Double expireCntThresholdPercent;
  /** Threshold (in hours) to stop usage after expiration-time is reached (-1 to disable threshold)
   */
  @Column(name = "EXPIRE_TIME_THRESHOLD_HOUR", nullable = true, precision = 0, length = 10,
          table = "PM_REF")
  @MappedField(name = "expireTimeThresholdHour", description =
                                                 "Max. time (in hours) usage may exceed " +
                                                 "excpiration before locking", since = "9.01.00")
  private Long expireTimeThresholdHour;
  /** Start date of first usage */
  @Column(name = "FIRST_USAGE_DATE", nullable = true, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "firstUsageDate", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Date firstUsageDate;
  /** Date since in maintainance */
  @Column(name = "IN_MAINT_SINCE", nullable = true, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "inMaintainanceSince", since = "9.01.00")
  private Date inMaintSince;
  /** Date of last usage */
  @Column(name = "LAST_USAGE_DATE", nullable = true, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "lastUsageDate", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Date lastUsageDate;
  /** Internal Id of the equipment part (-> GloAdisDO) */
  @Column(name = "OBJECT_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "partId", description = "Unique internal Id of the  equipment's part",
               since = "9.01.00")
  @Null(groups = {PUT.class})
  @NotNull(groups = {POST.class})
  private Long objectId;
  /** Equipment-description */
  @Column(name = "PM_DESC", nullable = false, precision = 0, length = 80, table = "PM_REF")
  @I18nColumn(resource = 102922, name = "description")
  @MappedField(name = "description", description = "Description of the  equipment", since =
               "9.01.00")
  private String pmDesc;
  /** Unique internal Id of the equipment */
  @Column(name = "PM_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_REF")
  @MappedField(name = "id", description = "Unique internal Id of the  equipment", since =
               "9.01.00")
  @I18nColumn(name = "id")
  private Long pmId;
  /** Id of the previous version of this equipment */
  @Column(name = "PM_ID_PREV", nullable = false, precision = 0, length = 19, table = "PM_REF")
  private Long pmIdPrev;
  /** Equipments index */
  @Column(name = "PM_INDEX", nullable = false, precision = 0, length = 20, table = "PM_REF")
  @MappedField(name = "index", since = "9.01.00")
  @NotNull(groups = {POST.class})
  @Null(groups = {PUT.class})
  private String pmIndex;
  /** Equipments number */
  @Column(name = "PM_NR", nullable = false, precision = 0, length = 40, table = "PM_REF")
  @I18nColumn(resource = 102933, name = "number", isKey = true)
  @MappedField(name = "number", since = "9.01.00")
  @NotNull(groups = {POST.class})
  @Null(groups = {PUT.class})
  private String pmNr;
  /** Equipments external number */
  @Column(name = "PM_NR_EXT", nullable = false, precision = 0, length = 80, table = "PM_REF")
  @MappedField(name = "numberExternal", since = "9.01.00")
  @NotNull(groups = {POST.class})
  @Null(groups = {PUT.class})
  private String pmNrExt;
  /** Current status */
  @Column(name = "PM_STATUS", nullable = false, precision = 0, length = 2, table = "PM_REF")
  private Integer pmStatus;
  /** Last modification-date */
  @Column(name = "STAMP", nullable = false, precision = 3, length = 11, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  @Version
  @MappedField(name = "stamp", description = "Last change-stamp of the Equipment", since =
               "9.01.00")
  @Null(groups = {POST.class})
  @NotNull(groups = {PUT.class})
  private Date stamp;
  /** Internal Id of the user that created the equipment. */
  @Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "userId", description = "Internal Id of the user that created the " +
                                              " equipment", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long userId;
  /** Internal Id of the plant that created the equipment. */
  @Column(name = "WERK_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @I18nColumn(resource = 101409, name = "siteId", isSiteId = true)
  @MappedField(name = "siteId", description = "Unique internal Id of the  equipment's site", since
               = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long werkId;
  /** Count of mda-values */
  @Column(name = "MDA_ELEMENT_COUNT", nullable = true, precision = 0, length = 9, table = "PM_REF")
  private Integer mdaElementCount;
  /** Index of mda-values */
  @Column(name = "MDA_ELEMENT_CNT_INDEX", nullable = true, precision = 0, length = 9,
          table = "PM_REF")
  private Integer mdaElementCntIndex;
  /** Date of last archiving */
  @Column(name = "ARCHIV_STAMP", nullable = true, precision = 3, length = 14, table = "PM_REF")
  @Temporal(TemporalType.TIMESTAMP)
  private Date archivStamp;
  /** Type of equipment (identifier only!). (-> GloPmTypeDO) */
  @Column(name = "PM_TYPE", nullable = false, precision = 0, length = 10, table = "PM_REF")
  @MappedField(name = "type", since = "9.01.00")
  private String pmType;
  /** Time the equipment may be setup between to recalibrations (in hours). */
  @Column(name = "EXPIRE_AFTER_TIME_USA", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "expireAfterTimeUsage", description =
                                              "Max. time (in hours) the equipment may be setup" +
                                              " between to recalibrations.", since = "9.01.00")
  private Long expireAfterTimeUsa;
  /** Time the equipment may be setup overall (in hours). */
  @Column(name = "EXPIRE_AFTER_TIME_FIN", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "expireAfterTimeFinal", description =
                                              "Max. time (in hours) the equipment may be setup" +
                                              " in total.", since = "9.01.00")
  private Long expireAfterTimeFin;
  /** Time the equipment was setup (in seconds). */
  @Column(name = "TIME_USAGE_SEC", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "timeUsage", description = "Time (in seconds) the equipment was used since " +
                                                 "last recalibration.", since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long timeUsageSec;
  /** Time the equipment was setup overall (in seconds). */
  @Column(name = "TIME_USAGE_SEC_SUM", nullable = false, precision = 0, length = 19,
          table = "PM_REF")
  @MappedField(name = "timeUsageSum", description =
                                      "Time (in seconds) the equipment was used in total.",
               since = "9.01.00")
  @Null(groups = {PUT.class, POST.class})
  private Long timeUsageSecSum;
  /** Internal Id of PM_REF-text. */
  @Column(name = "TXT_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  private Long txtId;
  /** Internal Id of PM_REF-supplier (-> BdeKastDO). (Supplier, Business contact) */
  @Column(name = "HERST_ID", nullable = false, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "businessContactId", description =
                                           "Unique internal Id of the  equipment's supplier",
               since = "9.01.00")
  private Long herstId;
  /** Internal Id of PM_REF-storage (-> MlLagerortDO). */
  @Column(name = "LAGER_ID", nullable = true, precision = 0, length = 19, table = "PM_REF")
  @MappedField(name = "storageId", since = "9.01.00")
  private Long lagerId;
  /** Equipment has equipment-groups with elements */
  @Column(name = "HAS_EQU_GRP", nullable = true, precision = 0, length = 1, table = "PM_REF")
  private Integer hasEquGrp;
  /** Factor for quantity per usage. */
  @Column(name = "FACTOR", nullable = false, precision = 5, length = 19, table = "PM_REF")
  @MappedField(name = "factor", since = "9.01.00")
  private Double factor;
  /** Default factor for quantity per usage. */
  @Column(name = "DEFAULT_FACTOR", nullable = false, precision = 5, length = 19, table = "PM_REF")
  private Double defaultFactor;
  /** Auto create maint-oder when expired or exceeds threshold */
  @Column(name = "AUTO_CREATE_MAINT_ORDER", nullable = true, precision = 0, length = 1,
          table = "PM_REF")
  private Integer autoCreateMaintOrder;
  /** Id of the associated WDUP-document */
  @Column(name = "WDUP_ID", nullable = true, precision = 0, length = 19, table = "PM_REF")
  private Long wdupId;
  /** Classification of the equipment (-> GloPmTypeDO.PMCLASS) */
  @Column(name = "PM_CLASS", nullable = false, precision = 0, length = 5, table = "PM_REF")
  private String pmClass;
  /** Flag whether a cavity is assigned. */
  @Column(name = "CAVITY_ASSIGNED", nullable = false, precision = 0, length = 1, table = "PM_REF")
  private Integer cavityAssigned;
  /** Operation machine time in seconds */
  @Column(name = "OPERATION_TIME_SEC", nullable = false, precision = 0, length = 19, table =
                                                                                    "PM_REF")
  private Long operationTimeSec;
  /** Operation machine time sum in seconds */
  @Column(name = "OPERATION_TIME_SEC_SUM", nullable = false, precision = 0, length = 19, table =
                                                                                        "PM_REF")
  private Long operationTimeSecSum;
  /** Pm-Id of parent-PM that contains this PM */
  @Column(name = "PARENT_PM_ID", nullable = true, precision = 0, length = 19, table = "PM_REF")
  private Long parentPmId;
  /** Maximum allocation ratio */
  @Column(name = "APS_ALLOCATION_MAX", nullable = true, precision = 5, length = 19, table =
                                                                                    "PM_REF")
  private Double apsAllocationMax;
  /** Capacity type-ID */
  @Column(name = "APS_CAPACITY_TYPE", nullable = true, precision = 0, length = 9, table = "PM_REF")
  private Integer apsCapacityType;
  /** Unit ID for maintenance interval */
  @Column(name = "APS_MAINT_INT_QTY_UNIT_ID", nullable = true, precision = 0, length = 50, table =
                                                                                            "PM_REF")
  private String apsMaintIntQtyUnitId;
  /** Setup time of the tool */
  @Column(name = "APS_SETUP_TIME", nullable = true, precision = 0, length = 9, table = "PM_REF")
  private Integer apsSetupTime;
  /** Factor for processing speed.*/
  @Column(name = "APS_FACTOR_PROCESSING_SPEED", nullable = true, precision = 5, length = 19,
          table = "PM_REF")
  private Double apsFactorProcessingSpeed;
  /** Determines if tool is allowed to be switched between workcenters.*/
  @Column(name = "APS_ALLOW_CHANGE_WORKCENTER", nullable = true, precision = 0, length = 9,
          table = "PM_REF")
  private Integer apsAllowChangeWorkcenter;
  /** Extra information for APS */
  @Column(name = "APS_INFO1", nullable = true, precision = 0, length = 4000, table = "PM_REF")
  private String apsInfo1;
  /** Extra information for APS */
  @Column(name = "APS_INFO2", nullable = true, precision = 0, length = 4000, table = "PM_REF")
  private String apsInfo2;
  /** Extra information for APS */
  @Column(name = "APS_INFO3", nullable = true, precision = 0, length = 4000, table = "PM_REF")
  private String apsInfo3;
  /** Determines if PM has attributes.*/
  @Column(name = "HAS_ATTRIBUTES", nullable = true, precision = 0, length = 1, table = "PM_REF")
  private Integer hasAttributes;
  // Attribute values grouped first by attribute code, then by a String key. The map is not
  // persisted with the row, and here it is only replaced as a whole through setAttributes; it is
  // never built, merged or copied.
  @Transient
  private Map<GloPmRefAttribCodeDO, Map<String, GloPmRefAttribDO>> attributes;

  // Gives most columns a starting value by assigning the fields directly, without the testFormat
  // checks the setters run. pmId, pmNr, pmNrExt, pmDesc, pmType, calComment, calDate, the usage
  // dates, archivStamp, lagerId, wdupId, parentPmId, autoCreateMaintOrder and all APS columns are
  // left null until a setter or the persistence layer fills them.
  public GloPmRefDO() {
    // The validity start and end, the creation date and the version stamp all start at the moment
    // of construction. Each gets its own new Date, so the four are separate objects.
    anlauf = new Date();
    artgrpId = 0L;
    source = 1;
    auslauf = new Date();
    // Per the field comments, -1 marks a disabled limit for the two threshold columns. The count
    // limits, time limits and the calibration interval also start at -1, while every usage counter
    // starts at 0.
    calInterval = -1;
    cntUsageFail = 0L;
    cntUsageFailSum = 0L;
    cntUsageTotal = 0L;
    cntUsageTotalSum = 0L;
    created = new Date();
    // Both expiration dates start at time value 0, the epoch, so on a new object they lie before
    // any current time. getRemainingUsage on an unchanged object therefore yields a count below
    // zero.
    expirationDate = new Date(0L);
    expirationDateFinal = new Date(0L);
    expireAfterCntFail = -1L;
    expireAfterCntFailFinal = -1L;
    expireAfterCntTotal = -1L;
    expireAfterCntTotalFinal = -1L;
    expireCntThresholdPercent = -1.0;
    expireTimeThresholdHour = -1L;
    objectId = 0L;
    pmIdPrev = 0L;
    // The index starts as the text "0" rather than null. PM_INDEX is a String column of up to 20
    // characters and is one of the three keys of the number, index and site lookup.
    pmIndex = "0";
    pmStatus = 0;
    stamp = new Date();
    userId = 0L;
    // A fixed non-zero site id is written so that WERK_ID is never null on a new object. setWerkId
    // replaces it.
    werkId = 3000000L;
    mdaElementCount = 0;
    mdaElementCntIndex = 0;
    expireAfterTimeUsa = -1L;
    expireAfterTimeFin = -1L;
    timeUsageSec = 0L;
    timeUsageSecSum = 0L;
    txtId = 0L;
    // The supplier id starts at -1, whereas artgrpId, objectId, pmIdPrev, userId and txtId start
    // at 0.
    herstId = -1L;
    hasEquGrp = 0;
    factor = 1.0;
    defaultFactor = 1.0;
    // The class is stored as the raw flag text "E". getPmClass converts it back into a PMCLASS
    // constant.
    pmClass = "E";
    cavityAssigned = 0;
    operationTimeSec = 0L;
    operationTimeSecSum = 0L;
    hasAttributes = 0;
  }

  // Attaches the translation holder that getPmDesc(true) consults. The field starts as null and is
  // excluded both from persistence (@Transient) and from Java serialization (transient keyword).
  public GloPmRefDO setI18n(final GloPmRefI18nDO i18n) {
    this.i18n = i18n;
    return this;
  }

  public GloPmRefI18nDO getI18n() {
    return i18n;
  }

  // Returns a copy, so a caller who changes the returned Date cannot alter this entity. Null stays
  // null. Every other Date getter in this class follows the same pattern.
  public Date getAnlauf() {
    return anlauf != null ? new Date(anlauf.getTime()) : null;
  }

  // The testFormat arguments mirror the @Column values for ANLAUF: not nullable, length 11,
  // precision 3. The field receives a private copy of the argument only after the check returns,
  // so later changes to the caller's Date do not reach the entity.
  public GloPmRefDO setAnlauf(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "ANLAUF", 11, 3, false);
    anlauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getArtgrpId() {
    return artgrpId;
  }

  // The plain column setters all follow this order: check with testFormat, assign, then return
  // this so that several setters can be chained in one expression.
  public GloPmRefDO setArtgrpId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "ARTGRP_ID", 19, 0, false);
    artgrpId = aValue;
    return this;
  }

  /** Towhere the data of equipments arrived */
  public enum SOURCE implements FlaggedEnum<SOURCE, Integer> {
    /**
     * The flags are the Integer values stored in A_SOURCE: API is 2, CLIENT is 1, ERP is 0. The
     * constructor's default of 1 therefore reads back as CLIENT.
     */
    API(2, null),
    /** From the frontend-client (gui). */
    CLIENT(1, null),
    /** From the erp-system. */
    ERP(0, null),
    /** Undefined */
    @Deprecated
    UNDEF(null, 75008), ;

    /**
     * The flag is null only for UNDEF, so UNDEF can never be written into A_SOURCE (see
     * setSource).
     */
    private final Integer flag;
    private final Integer resourceId;

    private SOURCE(final Integer aFlag, final Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }

    @Override
    public Integer getFlag() {
      return flag;
    }

    /**
     * Only UNDEF has a resource id, so API, CLIENT and ERP print their constant names while UNDEF
     * prints the ResourcePool text.
     */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return name();
    }

    /**
     * Unknown or null flags fall back to UNDEF.
     */
    public static GloPmRefDO.SOURCE getForFlag(final Integer aFlag) {
      return FlaggedEnumUtility.getForFlag(GloPmRefDO.SOURCE.class, aFlag, UNDEF);
    }
  }

  // A stored value that matches no constant comes back as UNDEF.
  public GloPmRefDO.SOURCE getSource() {
    return GloPmRefDO.SOURCE.getForFlag(source);
  }

  // A null argument clears the column. UNDEF is ignored and the previous flag kept, since it has
  // no flag to store. No testFormat check runs here. Example: setSource(ERP) stores 0; a later
  // setSource(UNDEF) leaves 0 in place, and getSource still returns ERP.
  public GloPmRefDO setSource(final GloPmRefDO.SOURCE aValue) {

    if (aValue == null) {
      source = null;
    } else if (aValue != GloPmRefDO.SOURCE.UNDEF) {
      source = aValue.getFlag();
    }

    return this;
  }

  public Date getAuslauf() {
    return auslauf != null ? new Date(auslauf.getTime()) : null;
  }

  // AUSLAUF holds the end of validity. Like ANLAUF it is checked as not nullable and is stored as
  // a copy of the argument.
  public GloPmRefDO setAuslauf(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "AUSLAUF", 11, 3, false);
    auslauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getCalComment() {
    return calComment;
  }

  // CAL_COMMENT is nullable, so true is passed as the nullable argument, and the length limit
  // checked is 100 characters.
  public GloPmRefDO setCalComment(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "CAL_COMMENT", 100, 0, false);
    calComment = aValue;
    return this;
  }

  public Date getCalDate() {
    return calDate != null ? new Date(calDate.getTime()) : null;
  }

  public GloPmRefDO setCalDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "CAL_DATE", 11, 3, false);
    calDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Integer getCalInterval() {
    return calInterval;
  }

  // The interval counts days between calibrations, according to the field's mapping. It starts at
  // -1 from the constructor.
  public GloPmRefDO setCalInterval(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "CAL_INTERVAL", 5, 0, false);
    calInterval = aValue;
    return this;
  }

  public Long getCntUsageFail() {
    return cntUsageFail;
  }

  // The validation groups PUT and POST require both usage counters to be null in incoming data, so
  // clients cannot set them through those requests. Server code sets them through these setters
  // instead.
  public GloPmRefDO setCntUsageFail(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "CNT_USAGE_FAIL", 19, 0, false);
    cntUsageFail = aValue;
    return this;
  }

  public Long getCntUsageFailSum() {
    return cntUsageFailSum;
  }

  // Each counter and its _SUM partner are set independently. Nothing in this class keeps the
  // per-calibration value and the running total in step.
  public GloPmRefDO setCntUsageFailSum(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "CNT_USAGE_FAIL_SUM", 19, 0, false);
    cntUsageFailSum = aValue;
    return this;
  }

  public Long getCntUsageTotal() {
    return cntUsageTotal;
  }

  public GloPmRefDO setCntUsageTotal(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "CNT_USAGE_TOTAL", 19, 0, false);
    cntUsageTotal = aValue;
    return this;
  }

  public Long getCntUsageTotalSum() {
    return cntUsageTotalSum;
  }

  public GloPmRefDO setCntUsageTotalSum(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "CNT_USAGE_TOTAL_SUM", 19, 0, false);
    cntUsageTotalSum = aValue;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public GloPmRefDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getExpirationDate() {
    return expirationDate != null ? new Date(expirationDate.getTime()) : null;
  }

  // Per the field comment, recalibration is due after this date. getRemainingUsage measures from
  // the current time up to this date.
  public GloPmRefDO setExpirationDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRATION_DATE", 11, 3, false);
    expirationDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getExpirationDateFinal() {
    return expirationDateFinal != null ? new Date(expirationDateFinal.getTime()) : null;
  }

  public GloPmRefDO setExpirationDateFinal(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRATION_DATE_FINAL", 11, 3, false);
    expirationDateFinal = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getExpireAfterCntFail() {
    return expireAfterCntFail;
  }

  // Limit on failed usages before recalibration. The _FINAL variants below hold separate,
  // independent limits for the final-expiry status.
  public GloPmRefDO setExpireAfterCntFail(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRE_AFTER_CNT_FAIL", 19, 0, false);
    expireAfterCntFail = aValue;
    return this;
  }

  public Long getExpireAfterCntFailFinal() {
    return expireAfterCntFailFinal;
  }

  public GloPmRefDO setExpireAfterCntFailFinal(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRE_AFTER_CNT_FAIL_FINAL", 19, 0,
                                 false);
    expireAfterCntFailFinal = aValue;
    return this;
  }

  public Long getExpireAfterCntTotal() {
    return expireAfterCntTotal;
  }

  public GloPmRefDO setExpireAfterCntTotal(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRE_AFTER_CNT_TOTAL", 19, 0, false);
    expireAfterCntTotal = aValue;
    return this;
  }

  public Long getExpireAfterCntTotalFinal() {
    return expireAfterCntTotalFinal;
  }

  public GloPmRefDO setExpireAfterCntTotalFinal(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRE_AFTER_CNT_TOTAL_FINAL", 19, 0,
                                 false);
    expireAfterCntTotalFinal = aValue;
    return this;
  }

  public Double getExpireCntThresholdPercent() {
    return expireCntThresholdPercent;
  }

  // The threshold is checked with length 5 and precision 2. The constructor's -1.0 marks it as
  // disabled, according to the field comment.
  public GloPmRefDO setExpireCntThresholdPercent(final Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "EXPIRE_CNT_THRESHOLD_PERCENT", 5, 2,
                                 false);
    expireCntThresholdPercent = aValue;
    return this;
  }

  public Long getExpireTimeThresholdHour() {
    return expireTimeThresholdHour;
  }

  // Checked with length 10 instead of the 19 used by the other Long columns. The constructor's -1
  // marks this threshold as disabled.
  public GloPmRefDO setExpireTimeThresholdHour(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "EXPIRE_TIME_THRESHOLD_HOUR", 10, 0,
                                 false);
    expireTimeThresholdHour = aValue;
    return this;
  }

  public Date getFirstUsageDate() {
    return firstUsageDate != null ? new Date(firstUsageDate.getTime()) : null;
  }

  public GloPmRefDO setFirstUsageDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "FIRST_USAGE_DATE", 11, 3, false);
    firstUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getInMaintSince() {
    return inMaintSince != null ? new Date(inMaintSince.getTime()) : null;
  }

  public GloPmRefDO setInMaintSince(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "IN_MAINT_SINCE", 11, 3, false);
    inMaintSince = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getLastUsageDate() {
    return lastUsageDate != null ? new Date(lastUsageDate.getTime()) : null;
  }

  public GloPmRefDO setLastUsageDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "LAST_USAGE_DATE", 11, 3, false);
    lastUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getObjectId() {
    return objectId;
  }

  // OBJECT_ID links the equipment to its part row and is the filter of FETCH_PM_REFS_FOR_OBJECTID.
  // The transient part object set through setPart is separate and is not updated here.
  public GloPmRefDO setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "OBJECT_ID", 19, 0, false);
    objectId = aValue;
    return this;
  }

  public String getPmDesc() {
    return (pmDesc);
  }

  // Returns the translated text only when asked for it and when a GloPmRefI18nDO has been
  // attached. The raw PM_DESC value is handed to the holder's getPmDesc. In every other case the
  // raw value is returned.
  public String getPmDesc(final boolean i18nTranslated) {
    if (i18nTranslated && (i18n != null)) {
      return (i18n.getPmDesc(pmDesc));
    } else {
      return pmDesc;
    }
  }

  public GloPmRefDO setPmDesc(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_DESC", 80, 0, false);
    pmDesc = aValue;
    return this;
  }

  public Long getPmId() {
    return pmId;
  }

  // pmId is the primary key, generated through SEQ_PM_REF. equals and hashCode depend on it, so
  // changing it on an object already held in a hash-based collection breaks later lookups of that
  // object.
  public GloPmRefDO setPmId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_ID", 19, 0, false);
    pmId = aValue;
    return this;
  }

  public Long getPmIdPrev() {
    return pmIdPrev;
  }

  // Id of the previous version of this equipment. It is 0 from the constructor.
  public GloPmRefDO setPmIdPrev(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_ID_PREV", 19, 0, false);
    pmIdPrev = aValue;
    return this;
  }

  public String getPmIndex() {
    return pmIndex;
  }

  // Together with PM_NR and WERK_ID, PM_INDEX forms the filter of
  // FETCH_BY_NUMBER_INDEX_AND_SITEID.
  public GloPmRefDO setPmIndex(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_INDEX", 20, 0, false);
    pmIndex = aValue;
    return this;
  }

  public String getPmNr() {
    return pmNr;
  }

  // @I18nColumn marks PM_NR as the translation key. The validation groups require it on POST and
  // require it to be null on PUT.
  public GloPmRefDO setPmNr(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_NR", 40, 0, false);
    pmNr = aValue;
    return this;
  }

  public String getPmNrExt() {
    return pmNrExt;
  }

  public GloPmRefDO setPmNrExt(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_NR_EXT", 80, 0, false);
    pmNrExt = aValue;
    return this;
  }

  public Integer getPmStatus() {
    return pmStatus;
  }

  // Raw status code. setState writes the same field from an EquipmentStateEnum flag, and getState
  // reads it back through that enum, so the two views always agree.
  public GloPmRefDO setPmStatus(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_STATUS", 2, 0, false);
    pmStatus = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  // STAMP is the @Version column, so JPA compares it on update for optimistic locking. Setting it
  // by hand changes the version that the next update is checked against.
  public GloPmRefDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public GloPmRefDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public Long getWerkId() {
    return werkId;
  }

  // The site id is bound as the last parameter of both number lookups. The constructor gives it a
  // non-zero default.
  public GloPmRefDO setWerkId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  public Integer getMdaElementCount() {
    return mdaElementCount;
  }

  public GloPmRefDO setMdaElementCount(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "MDA_ELEMENT_COUNT", 9, 0, false);
    mdaElementCount = aValue;
    return this;
  }

  public Integer getMdaElementCntIndex() {
    return mdaElementCntIndex;
  }

  public GloPmRefDO setMdaElementCntIndex(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "MDA_ELEMENT_CNT_INDEX", 9, 0, false);
    mdaElementCntIndex = aValue;
    return this;
  }

  public Date getArchivStamp() {
    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
  }

  // ARCHIV_STAMP is the only Date checked with length 14 instead of 11. It is nullable and left
  // unset by the constructor.
  public GloPmRefDO setArchivStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "ARCHIV_STAMP", 14, 3, false);
    archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getPmType() {
    return pmType;
  }

  // Holds only the type identifier of up to 10 characters. No GloPmTypeDO object is kept in this
  // class.
  public GloPmRefDO setPmType(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_TYPE", 10, 0, false);
    pmType = aValue;
    return this;
  }

  public Long getExpireAfterTimeUsa() {
    return expireAfterTimeUsa;
  }

  // Hour limits for setup time between recalibrations and in total, both -1 by default. The usage
  // fields below count seconds, so any comparison has to convert first: a limit of 2 hours equals
  // 7200 seconds.
  public GloPmRefDO setExpireAfterTimeUsa(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRE_AFTER_TIME_USA", 19, 0, false);
    expireAfterTimeUsa = aValue;
    return this;
  }

  public Long getExpireAfterTimeFin() {
    return expireAfterTimeFin;
  }

  public GloPmRefDO setExpireAfterTimeFin(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "EXPIRE_AFTER_TIME_FIN", 19, 0, false);
    expireAfterTimeFin = aValue;
    return this;
  }

  public Long getTimeUsageSec() {
    return timeUsageSec;
  }

  // Seconds of use since the last recalibration, while timeUsageSecSum holds the total. The PUT
  // and POST validation groups require both to be null in incoming data.
  public GloPmRefDO setTimeUsageSec(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "TIME_USAGE_SEC", 19, 0, false);
    timeUsageSec = aValue;
    return this;
  }

  public Long getTimeUsageSecSum() {
    return timeUsageSecSum;
  }

  public GloPmRefDO setTimeUsageSecSum(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "TIME_USAGE_SEC_SUM", 19, 0, false);
    timeUsageSecSum = aValue;
    return this;
  }

  public Long getTxtId() {
    return txtId;
  }

  public GloPmRefDO setTxtId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "TXT_ID", 19, 0, false);
    txtId = aValue;
    return this;
  }

  public Long getHerstId() {
    return herstId;
  }

  // Supplier id. The transient kast object set through setKast is not kept in step with it.
  public GloPmRefDO setHerstId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "HERST_ID", 19, 0, false);
    herstId = aValue;
    return this;
  }

  public Long getLagerId() {
    return lagerId;
  }

  // Nullable storage id. setStorage sets only the transient location object and leaves this id
  // untouched.
  public GloPmRefDO setLagerId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "LAGER_ID", 19, 0, false);
    lagerId = aValue;
    return this;
  }

  // Turns the stored Integer into text by concatenation, so 1 becomes "1" and null becomes "null".
  // ValueParser.format then produces the Boolean, and what each text maps to is decided by
  // ValueParser.
  public Boolean isHasEquGrp() {
    return ValueParser.format(Boolean.class, hasEquGrp + "");
  }

  public GloPmRefDO setHasEquGrp(final Boolean aValue) {
    Integer temp = null;

    // true is stored as 1 and false as 0, and that number is then checked as a nullable one-digit
    // column. A null argument skips the check and clears the column.
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "PM_REF", "HAS_EQU_GRP", 1, 0, false);
    }

    hasEquGrp = temp;
    return this;
  }

  // Can return null. getFactorValue offers a primitive variant that substitutes 1.0 for null.
  public Double getFactor() {
    return factor;
  }

  /**
   * Set factor for quantity per usage.
   *
   * @param aValue  New value for factor for quantity per usage
   * @return this GloPmRefDO to enable chaining of method calls
   */
  public GloPmRefDO setFactor(final Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "FACTOR", 19, 5, false);
    factor = aValue;
    return this;
  }

  public Double getDefaultFactor() {
    return defaultFactor;
  }

  // Default factor, 1.0 from the constructor. getFactorValue does not consult it when factor is
  // null.
  public GloPmRefDO setDefaultFactor(final Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "DEFAULT_FACTOR", 19, 5, false);
    defaultFactor = aValue;
    return this;
  }

  public Boolean isAutoCreateMaintOrder() {
    return ValueParser.format(Boolean.class, autoCreateMaintOrder + "");
  }

  // Uses the same 1/0 encoding and the same null handling as setHasEquGrp, applied to
  // AUTO_CREATE_MAINT_ORDER.
  public GloPmRefDO setAutoCreateMaintOrder(final Boolean aValue) {
    Integer temp = null;

    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "PM_REF", "AUTO_CREATE_MAINT_ORDER", 1, 0, false);
    }

    autoCreateMaintOrder = temp;
    return this;
  }

  public Long getWdupId() {
    return wdupId;
  }

  public GloPmRefDO setWdupId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "WDUP_ID", 19, 0, false);
    wdupId = aValue;
    return this;
  }

  // Converts the stored String flag through PMCLASS.getForFlag on every call. No enum value is
  // cached.
  public GloPmTypeDO.PMCLASS getPmClass() {
    return GloPmTypeDO.PMCLASS.getForFlag(pmClass);
  }

  // Mirrors setSource: null clears the column, UNDEF keeps the old flag, and any other constant
  // stores its flag without a testFormat check.
  public GloPmRefDO setPmClass(final GloPmTypeDO.PMCLASS aValue) {

    if (aValue == null) {
      pmClass = null;
    } else if (aValue != GloPmTypeDO.PMCLASS.UNDEF) {
      pmClass = aValue.getFlag();
    }

    return this;
  }

  public Boolean isCavityAssigned() {
    return ValueParser.format(Boolean.class, cavityAssigned + "");
  }

  // A given value is checked as not nullable. A null argument never reaches the check, however, so
  // it is stored as null.
  public GloPmRefDO setCavityAssigned(final Boolean aValue) {
    Integer temp = null;

    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "PM_REF", "CAVITY_ASSIGNED", 1, 0, false);
    }

    cavityAssigned = temp;
    return this;
  }

  // Machine operation seconds. Both this field and its sum start at 0 and are set independently.
  public Long getOperationTimeSec() {
    return operationTimeSec;
  }

  public GloPmRefDO setOperationTimeSec(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "OPERATION_TIME_SEC", 19, 0, false);
    operationTimeSec = aValue;
    return this;
  }

  public Long getOperationTimeSecSum() {
    return operationTimeSecSum;
  }

  public GloPmRefDO setOperationTimeSecSum(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_REF", "OPERATION_TIME_SEC_SUM", 19, 0, false);
    operationTimeSecSum = aValue;
    return this;
  }

  public Long getParentPmId() {
    return parentPmId;
  }

  // Id of the containing equipment. It is null when there is no parent, which is the state after
  // construction.
  public GloPmRefDO setParentPmId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "PARENT_PM_ID", 19, 0, false);
    parentPmId = aValue;
    return this;
  }

  public Double getApsAllocationMax() {
    return apsAllocationMax;
  }

  // All APS planning columns are nullable and unset after construction, and each is checked
  // against its own length and precision.
  public GloPmRefDO setApsAllocationMax(final Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_ALLOCATION_MAX", 19, 5, false);
    apsAllocationMax = aValue;
    return this;
  }

  public Integer getApsCapacityType() {
    return apsCapacityType;
  }

  public GloPmRefDO setApsCapacityType(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_CAPACITY_TYPE", 9, 0, false);
    apsCapacityType = aValue;
    return this;
  }

  public String getApsMaintIntQtyUnitId() {
    return apsMaintIntQtyUnitId;
  }

  public GloPmRefDO setApsMaintIntQtyUnitId(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_MAINT_INT_QTY_UNIT_ID", 50, 0, false);
    apsMaintIntQtyUnitId = aValue;
    return this;
  }

  public Integer getApsSetupTime() {
    return apsSetupTime;
  }

  public GloPmRefDO setApsSetupTime(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_SETUP_TIME", 9, 0, false);
    apsSetupTime = aValue;
    return this;
  }

  public Double getApsFactorProcessingSpeed() {
    return apsFactorProcessingSpeed;
  }

  public GloPmRefDO setApsFactorProcessingSpeed(final Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_FACTOR_PROCESSING_SPEED", 19, 5,
                                 false);
    apsFactorProcessingSpeed = aValue;
    return this;
  }

  public Integer getApsAllowChangeWorkcenter() {
    return apsAllowChangeWorkcenter;
  }

  // Stored as an Integer of up to 9 digits, not with the 1/0 Boolean encoding used by the other
  // flag columns.
  public GloPmRefDO setApsAllowChangeWorkcenter(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_ALLOW_CHANGE_WORKCENTER", 9, 0,
                                 false);
    apsAllowChangeWorkcenter = aValue;
    return this;
  }

  public String getApsInfo1() {
    return apsInfo1;
  }

  // Each of the three APS_INFO columns accepts up to 4000 characters.
  public GloPmRefDO setApsInfo1(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_INFO1", 4000, 0, false);
    apsInfo1 = aValue;
    return this;
  }

  public String getApsInfo2() {
    return apsInfo2;
  }

  public GloPmRefDO setApsInfo2(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_INFO2", 4000, 0, false);
    apsInfo2 = aValue;
    return this;
  }

  public String getApsInfo3() {
    return apsInfo3;
  }

  public GloPmRefDO setApsInfo3(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_REF", "APS_INFO3", 4000, 0, false);
    apsInfo3 = aValue;
    return this;
  }

  // Decodes the stored flag the same way isHasEquGrp does.
  public Boolean isHasAttributes() {
    return ValueParser.format(Boolean.class, hasAttributes + "");
  }

  // Part of HasAttributes. Only the flag is stored here; the attribute map itself is set
  // separately through setAttributes, and the two are not kept in step.
  @Override
  public GloPmRefDO setHasAttributes(final Boolean aValue) {
    Integer temp = null;

    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "PM_REF", "HAS_ATTRIBUTES", 1, 0, false);
    }

    hasAttributes = temp;
    return this;
  }

  // Keeps the caller's map reference itself, so later changes the caller makes to that map are
  // visible through getAttributes.
  @Override
  public GloPmRefDO setAttributes(final Map<GloPmRefAttribCodeDO, Map<String,
                                                                                   GloPmRefAttribDO>> aAttributeMap) {
    attributes = aAttributeMap;
    return this;
  }

  // Returns the stored reference, or null if setAttributes was never called.
  public Map<GloPmRefAttribCodeDO, Map<String, GloPmRefAttribDO>> getAttributes() {
    return attributes;
  }

  /**
   * Compares two GloPmRefDO by identifying #pmId.
   *
   * @param aObject The reference object with which to compare.
   * @return true if this GloPmRefDO is the same as the object argument; otherwise, false.
   */
  @Override
  public boolean equals(final Object aObject) {
    // Equality rests on pmId alone, and the classes must match exactly, so an instance of a
    // subclass never equals an instance of this class.
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloPmRefDO other = (GloPmRefDO) aObject;

    // Example: two objects with pmId 7 are equal whatever their other fields hold, pmId 7 against
    // null is unequal, and two objects whose pmId is null count as equal.
    if (pmId == null) {
      if (other.pmId != null) {
        return false;
      }
    } else if (!pmId.equals(other.pmId)) {
      return false;
    }

    return true;
  }

  /**
   * Generate an hash value for this GloPmRefDO by using #pmId.
   *
   * @return A hash code value for this GloPmRefDO.
   */
  @Override
  public int hashCode() {
    // Unlike equals, which accepts null ids, hashCode rejects them. An entity must therefore have
    // its pmId before it is placed in a HashSet or used as a HashMap key.
    int hashCode = 1;
    final int PRIME = 31;

    if (pmId == null) {
      throw new IllegalStateException("Identifier pmId is null!");
    }

    // For pmId 5 the Long hash is 5, so the result is 31 * 1 + 5 = 36.
    hashCode = PRIME * hashCode + pmId.hashCode();
    return hashCode;
  }

  /**
   * Returns a string representation with attribute name / value of this GloPmRefDO. By default
   * includes trace-information.
   *
   * @return the string representation of this GloPmRefDO.
   */
  @Override
  public String toString() {
    // Includes trace information by default. Call toString(false) to leave it out; the rendering
    // itself is done by DataObjectUtility.toString.
    return toString(true);
  }

  /**
   * Returns a string representation of this GloPmRefDO.
   *
   * @param trace if true, also returns trace-information of this GloPmRefDO
   * @return the string representation of this GloPmRefDO.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  /** The part assigned to the equipment */
  @Transient
  private GloAdisDO part;

  // Transient part object filled by callers. It is not loaded from OBJECT_ID by this class.
  public GloAdisDO getPart() {
    return part;
  }

  // Returns void, unlike most setters here, so it cannot be chained.
  public void setPart(final GloAdisDO part) {
    this.part = part;
  }

  // Further transient values that callers attach: a setup position text, plus the related part
  // group, supplier, storage location, storage group and storage cell objects. None is persisted,
  // and none is kept in step with the matching id columns.
  @Transient
  private String wpPmGrpItemSetupPosition;
  /** Contains ArtgrpDO belonging to this item. */
  @Transient
  private GloArtgrpDO partGroup;
  /** BdeKastDO, contains the supplier. */
  @Transient
  private BdeKastDO kast;
  /** Storage location. */
  @Transient
  private MlLagerortDO storage;
  /** Storage group. */
  @Transient
  private MlLagerGrpDO storageGroup;
  /** Storage cell. */
  @Transient
  private MlStorageCellDO storageCell;
  /** Remaining days until the expiration date */
  @Transient
  @MappedField(name = "remainingUsage", description = "Remaining usage-time in milliseconds",
               since = "9.01.00")
  private int remainingUsage;

  // Primitive view of the factor that cannot fail on null: a null factor counts as 1.0, otherwise
  // the stored value is unboxed.
  public double getFactorValue() {
    if (factor == null) {
      return 1.0;
    }

    return factor;
  }

  public String getWpPmGrpItemSetupPosition() {
    return wpPmGrpItemSetupPosition;
  }

  public void setWpPmGrpItemSetupPosition(final String wpPmGrpItemSetupPosition) {
    this.wpPmGrpItemSetupPosition = wpPmGrpItemSetupPosition;
  }

  public GloArtgrpDO getPartGroup() {
    return partGroup;
  }

  // Sets only the transient part group. artgrpId is left as it is.
  public GloPmRefDO setPartGroup(final GloArtgrpDO partGroup) {
    this.partGroup = partGroup;
    return this;
  }

  public BdeKastDO getKast() {
    return kast;
  }

  // Sets only the transient supplier object. herstId keeps its value.
  public GloPmRefDO setKast(final BdeKastDO kast) {
    this.kast = kast;
    return this;
  }

  public MlLagerortDO getStorage() {
    return storage;
  }

  // Sets only the transient storage location. lagerId keeps its value.
  public GloPmRefDO setStorage(final MlLagerortDO storage) {
    this.storage = storage;
    return this;
  }

  public MlLagerGrpDO getStorageGroup() {
    return storageGroup;
  }

  public GloPmRefDO setStorageGroup(final MlLagerGrpDO storageGroup) {
    this.storageGroup = storageGroup;
    return this;
  }

  public MlStorageCellDO getStorageCell() {
    return storageCell;
  }

  public GloPmRefDO setStorageCell(final MlStorageCellDO storageCell) {
    this.storageCell = storageCell;
    return this;
  }

  // Recomputes the value on every call from the expiration date and the current time, and
  // overwrites the field. A value given to setRemainingUsage is therefore replaced on the next
  // read. A null expiration date cannot be handled here.
  public int getRemainingUsage() {
    // Long division truncates toward zero before the int cast. If Datum.getMillisForDays(1)
    // returns one day's milliseconds, an expiration 36 hours ahead yields 1 and one 12 hours past
    // yields 0.
    remainingUsage = (
                         int) ((getExpirationDate().getTime() - System.currentTimeMillis()) /
                               (Datum.getMillisForDays(1)));
    return remainingUsage;
  }

  // The stored value is overwritten by the next call to getRemainingUsage.
  public GloPmRefDO setRemainingUsage(final int aRemainingUsage) {
    this.remainingUsage = aRemainingUsage;
    return this;
  }

  // Cached state that is not persisted. pmStatus is the stored value it is derived from.
  @Transient
  @MappedField(name = "state", since = "9.01.00")
  private EquipmentStateEnum state;

  public EquipmentStateEnum getState() {
    // Derived from pmStatus through EquipmentStateEnum.getEnumForId on each call, so it reflects
    // any earlier setPmStatus.
    state = EquipmentStateEnum.getEnumForId(pmStatus);
    return state;
  }

  // Accepts any state except the two filter values, writes that state's flag into pmStatus and
  // caches the constant.
  public GloPmRefDO setState(final EquipmentStateEnum aState) {

    // ALL and ALL_NO_DELETED are filter values, not real states
    if ((aState == null) || !EnumSet.complementOf(EnumSet.of(EquipmentStateEnum.ALL,
                                                             EquipmentStateEnum.ALL_NO_DELETED))
        .contains(aState)) {
      // A null argument also ends up here, because the null test runs before the set lookup.
      throw new IllegalArgumentException("Invalid state " + aState);
    }

    // The flag goes straight into pmStatus without the testFormat call that setPmStatus makes.
    pmStatus = aState.getFlag();
    this.state = aState;
    return this;
  }

  // Transient error code that callers set and read back through getImsApiErrorCode. It is not
  // persisted.
  @Transient
  private Integer imsApierrorCode;

  public GloPmRefDO setImsApiErrorCode(final Integer aImsApiErrorCode) {
    imsApierrorCode = aImsApiErrorCode;
    return this;
  }

  public Integer getImsApiErrorCode() {
    return imsApierrorCode;
  }

}
