package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionCopyFromPrevious;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>
 * Technische Beschreibung des RC_DATA Objektes.
 * </p>
 */

// @formatter:off
@NamedNativeQueries(
    {
        // Selects the data rows valid for one revision. A row counts when the revision's version
        // is at least VERS_FROM and strictly below VERS_TO. For example, a row with VERS_FROM 3
        // and VERS_TO 5 belongs to revisions at versions 3 and 4, but not to version 5.
        @NamedNativeQuery(name = GloRcDataDO.FETCH_BY_RC_REV_ID, query = "SELECT d.* FROM glo.rc_data d JOIN glo.rc_revision r ON (r.rc_id = d.rc_id AND r.version >= d.vers_from and r.version < d.vers_to) WHERE r.rc_rev_id = ?") })
@VersionReceiver(versionProvidedBy = GloRcRevisionDO.class, isEditManaged = true)
@UniqueKeys({GloRcDataUnique2UniqueKey.class , GloRcDataUnique1UniqueKey.class })
@Entity
@Table(name = "RC_DATA",
       schema = "GLO")
@IdClass( GloRcDataDOBranchKey.class)
public class GloRcDataDO extends GloRcDataBaseDO implements Serializable, HasHistory {

  /**
   * serialVersionUID
   */
  @Transient
  private static final long                serialVersionUID        = -1670503473L;

  /** Query/NamedQuery fetching GloRcDataDOs by rc revision ID */
  @Transient
  public static final String               FETCH_BY_RC_REV_ID      = "com.peldato.mes.core.domain.entity.GloRcDataDO.FETCH_BY_RC_REV_ID";

  /**
   * Field-Definition für Attribut 'VERSFROM'.
   */
  @Column(name = "VERS_FROM",
          precision = 0,
          length = 9,
          table = "RC_DATA",
          nullable = false)
  @Id
  @VersionFrom
  private Integer                          versFrom;

  /**
   * Field-Definition für Attribut 'VERSTO'.
   */
  @Column(name = "VERS_TO",
          precision = 0,
          length = 9,
          table = "RC_DATA",
          nullable = false)
  @VersionTo
  private Integer                          versTo;

  /**
   * Field-Definition für Attribut 'RCCATALOGID'.
   * <ul>
   * <li>Column: RC_CATALOG_ID
   * <li>Derived Field: false
   * </ul>
   */
  @Column(name = "RC_CATALOG_ID",
          precision = 0,
          length = 19,
          table = "RC_DATA",
          nullable = false)
  @Id
  @VersionNotUpdatable
  private Long                             rcCatalogId;

  /**
   * Field-Definition für Attribut 'RCCATALOGVERSION'.
   * <ul>
   * <li>Column: RC_CATALOG_VERSION
   * <li>Derived Field: false
   * </ul>
   */
  @Column(name = "RC_CATALOG_VERSION",
          precision = 0,
          length = 9,
          table = "RC_DATA",
          nullable = false)
  private Integer                          rcCatalogVersion;

  /**
   * Rc Id.
   */
  @Column(name = "RC_ID",
          precision = 0,
          length = 19,
          table = "RC_DATA",
          nullable = false)
  @Id
  @VersionUnique
  @VersionNotUpdatable
  private Long                             rcId;

  /**
   * Field-Definition für Attribut 'RCFUNCSTEPID'.
   */
  @Column(name = "RC_FUNCSTEP_ID",
          precision = 0,
          length = 19,
          table = "RC_DATA",
          nullable = true)
  @VersionRelevant
  private Long                             rcFuncstepId;

  /**
   * Field-Definition für Attribut 'RCDATAID'.
   */
  @Column(name = "RC_DATA_ID",
          precision = 0,
          length = 19,
          table = "RC_DATA",
          nullable = false)
  @DaoGeneratedValue(strategy = GenerationType.AUTO,
                     generator = "SEQ_RC_DATA_EDIT")
  @VersionCopyFromPrevious(updateCondition = VersionCopyFromPrevious.UpdateCondition.MINOR_UPDATES)
  private Long                             rcDataId;

  /** Identifier für Attribut 'DEACTIVE'. */
  @Column(name = "DEACTIVE",
          precision = 0,
          length = 1,
          table = "RC_DATA",
          nullable = true)
  @VersionRelevant
  private Integer                          deactive;

  /** Identifier für Attribut 'TPDEPENDENCYID'. */
  @Column(name = "TP_DEPENDENCY_ID",
          precision = 0,
          length = 19,
          table = "RC_DATA",
          nullable = true)
  @VersionRelevant
  private Long                             tpDependencyId;

  /**
   * Flag to indicate whether this RC can be depended upon.
   */
  @Column(name = "DEPENDANT",
          precision = 0,
          length = 1,
          table = "RC_DATA",
          nullable = true)
  @VersionRelevant
  private Integer                          dependant;

  /**
   * Id of criterion group that this RC belongs to.
   */
  @Column(name = "TP_CRITERION_GROUP_ID",
          precision = 0,
          length = 19,
          table = "RC_DATA",
          nullable = true)
  @VersionRelevant
  private Long                             tpCriterionGroupId;

  /**
   * Timestamp of MDA element attachment.
   */
  @Column(name = "MDA_ELEMENT_ATTACHED",
          precision = 3,
          length = 14,
          table = "RC_DATA",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @VersionRelevant
  private Date                             mdaElementAttached;

  /**
   * Flag that indicates whether this RC uses a detection point.
   */
  @Column(name = "HAS_DETECTIONPOINT",
          precision = 0,
          length = 1,
          table = "RC_DATA",
          nullable = false)
  private Integer                          hasDetectionpoint;

  /** Additional attributes */

  @Transient
  private List<GloRcDataFailureDO>         failures;

  // Transient display values that are not persisted. They remain null unless a caller fills them
  // in.
  @Transient
  private String                           rcFuncstep;
  @Transient
  private String                           rcFuncstepDesc;
  @Transient
  private String                           rcFunction;
  @Transient
  private String                           rcFunctionDesc;

  /**
   * <p>
   * Definition der Spalten von RC_DATA mit Nullbarkeit, maximaler Länge und Typ.
   * </p>
   */
  public enum COLUMN implements ColumnInfo
  {
     /*@formatter:off */
             CONFIDENCE_INTERVAL (0, true, 1,  ConfidenceInterval.class), 
         /**
          * Constructor arguments are resource id, nullable, maximum length and Java type. Every
          * entry uses resource id 0, so toString falls back to the constant name.
          */
         CP_GRUEN (0, true, 3,  Double.class), 
         CPK_GRUEN (0, true, 3,  Double.class), 
         CPK_ROT (0, true, 3,  Double.class), 
         CP_ROT (0, true, 3,  Double.class), 
         CREATED (0, true, 11,  Date.class), 
         DISTRIBUTION_TYPE (0, true, 1,  DistributionType.class), 
     MAX_VAL (0, true, 30,  String.class), 
     MAX_VAL_EG_AUS (0, true, 30,  String.class), 
     MAX_VAL_EG_OK (0, true, 30,  String.class), 
         MESSTYP (0, true, 20,  String.class), 
     MIN_VAL (0, true, 30,  String.class), 
     MIN_VAL_EG_AUS (0, true, 30,  String.class), 
     MIN_VAL_EG_OK (0, true, 30,  String.class), 
         NAME (0, false, 80,  String.class), 
     NOM_VAL (0, true, 50,  String.class), 
     NR (0, true, 14,  Double.class), 
         RAUSCHFAKTOR (0, true, 3,  Double.class), 
         REMARK (0, true, 256,  String.class), 
     STAMP (0, true, 11,  Date.class), 
     TOLERANZ (0, true, 30,  String.class), 
         TYP (0, false, 1,  GloRcDataBaseDO.TYP.class), 
         UNIT (0, true, 20,  String.class), 
         USER_ID (0, false, 19,  Long.class), 
         VISIBLE (0, true, 1,  String.class), 
         WEIGHTING (0, true, 1,  Weighting.class), 
         CLEANUP_MODE (0, false, 3,  GloRcDataBaseDO.CLEANUPMODE.class),  
         VERS_FROM (0, false, 9,  Integer.class),      
         VERS_TO (0, false, 9,  Integer.class),      
         RC_CATALOG_ID (0, false, 19,  Long.class),      
         RC_CATALOG_VERSION (0, false, 9,  Integer.class),      
         RC_ID (0, false, 19,  Long.class),      
         TP_TYPE (0, true, 2,  GloTpaParamDO.TPTYPE.class),      
         CPK_VIOLATION_QS_CODE (0, true, 19,  Long.class),      
         CP_VIOLATION_QS_CODE (0, true, 19,  Long.class), 
         MAX_LIMIT_QS_CODE (0, true, 19,  Long.class),      
         MAX_OK_LIMIT_QS_CODE (0, true, 19,  Long.class),      
         MAX_SCRAP_QS_CODE (0, true, 19,  Long.class), 
         MIN_LIMIT_QS_CODE (0, true, 19,  Long.class),      
         MIN_OK_LIMIT_QS_CODE (0, true, 19,  Long.class),      
         MIN_SCRAP_QS_CODE (0, true, 19,  Long.class), 
         MEASURE_SERIES (0, true, 9,  Integer.class),      
         RC_FUNCSTEP_ID (0, true, 19,  Long.class), 
         RC_DATA_ID (0, false, 19,  Long.class),
         /**
          * The Java type here is Boolean, while the entity field holds the 1/0 Integer. Conversion
          * happens in the getters and setters.
          */
         DEACTIVE (0, true, 1,  Boolean.class),
         SAMPLE_DEFINITION_ID (0, true, 19,  Long.class),
         CP_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         CPK_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         MAX_LIM_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         MIN_LIM_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         MAX_OK_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         MIN_OK_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         MAX_SCRP_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         MIN_SCRP_MAJOR_PRESET (0, true, 1,  GloQsCodeDO.MAJORPRESET.class),
         TP_DEPENDENCY_ID (0, true, 19,  Long.class),
         DEPENDANT (0, true, 1,  Boolean.class),
         TP_CRITERION_GROUP_ID (0, true, 19,  Long.class),
         FORMULA_ID ( 0, true, 19, Long.class),
         FORMULA_MAX_ID ( 0, true, 19, Long.class),
         FORMULA_MAX_OK_ID ( 0, true, 19, Long.class),
         FORMULA_MAX_SCRAP_ID ( 0, true, 19, Long.class),
         FORMULA_MIN_ID ( 0, true, 19, Long.class),
         FORMULA_MIN_OK_ID ( 0, true, 19, Long.class),
         FORMULA_MIN_SCRAP_ID ( 0, true, 19, Long.class),
         MDA_ELEMENT_ATTACHED ( 0, true, 14, Date.class),
         HAS_DETECTIONPOINT (0, false, 1,  Boolean.class),
         MIN_DISABLED ( 0, true, 1, Boolean.class),
         MAX_DISABLED ( 0, true, 1, Boolean.class);
    /*@formatter:on */

    private final int     maxLen;
    private final boolean nullable;
    private final int     resourceId;
    private final Class   type;

    /**
     * The parameter order differs from the field order, so resourceId comes first when adding a
     * constant.
     */
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /** {@inheritDoc} */
    @Override
    public Class getType()
    {
      return type;
    }

    /** {@inheritDoc} */
    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    /**
     * {@inheritDoc}
     * <p>
     * On not defined {@code resources} the {@code name()} is used.
     * </p>
     */
    @Override
    public String toString()
    {
      // Only a positive resource id is looked up in the ResourcePool. With 0 the constant name is
      // returned.
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      } else
      {
        return this.name();
      }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    /** {@inheritDoc} */
    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  /**
   * Constructor.
   */
  public GloRcDataDO()
  {
    super();
    // Defaults for a new row. Integer codes such as confidenceInterval, distributionType and the
    // presets hold enum flags, and created and stamp are set to the construction time.
    this.confidenceInterval = 2;
    this.cpGruen = 0.0;
    this.cpkGruen = 0.0;
    this.cpkRot = 0.0;
    this.cpRot = 0.0;
    this.created = new Date();
    this.distributionType = 0;
    this.messtyp = "B";
    this.nr = 0.0;
    this.rauschfaktor = 0.0;
    this.stamp = new Date();
    this.userId = 0L;
    this.weighting = 0;
    this.cleanupMode = 0;
    this.versFrom = 1;
    // Together with versFrom = 1, this gives a new row an open-ended validity range: with the
    // exclusive upper bound in FETCH_BY_RC_REV_ID it matches versions 1 to 999998. The value still
    // fits the nine-digit VERS_TO column.
    this.versTo = 999999;
    this.rcCatalogVersion = 1;
    this.cpMajorPreset = 0;
    this.cpkMajorPreset = 0;
    this.maxLimMajorPreset = 0;
    this.minLimMajorPreset = 0;
    this.maxOkMajorPreset = 0;
    this.minOkMajorPreset = 0;
    this.maxScrpMajorPreset = 0;
    this.minScrpMajorPreset = 0;
    this.dependant = 0;
    this.hasDetectionpoint = 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("rawtypes")
  public Class<GloRcDataHistDO> getHistoryDataObjectClass()
  {
    // History rows for this entity use GloRcDataHistDO.
    return GloRcDataHistDO.class;
  }

  /**
   * Getter für Attribut 'VERSFROM'.
   *
   * @return value für Attribut 'VERSFROM'.
   */
  public Integer getVersFrom()
  {
    return versFrom;
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'VERSFROM'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setVersFrom(final Integer aValue)
  {
    // The arguments give the nullable flag, table, column, maximum length and precision. For
    // example, a value longer than nine digits fails the check for VERS_FROM.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA", "VERS_FROM", 9, 0, false);
    this.versFrom = aValue;
    return this;
  }

  /**
   * Getter für Attribut 'VERSTO'.
   *
   * @return value für Attribut 'VERSTO'.
   */
  public Integer getVersTo()
  {
    return versTo;
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'VERSTO'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setVersTo(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_DATA", "VERS_TO", 9, 0, false);
    this.versTo = aValue;
    return this;
  }

  /**
   * Getter für Attribut 'RCCATALOGID'.
   *
   * @return value für Attribut 'RCCATALOGID'.
   */
  public Long getRcCatalogId()
  {
    return rcCatalogId;
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'RCCATALOGID'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setRcCatalogId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_CATALOG_ID", 19, 0, false);
    this.rcCatalogId = aValue;
    return this;
  }

  /**
   * Getter für Attribut 'RCCATALOGVERSION'.
   *
   * @return value für Attribut 'RCCATALOGVERSION'.
   */
  public Integer getRcCatalogVersion()
  {
    return rcCatalogVersion;
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'RCCATALOGVERSION'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setRcCatalogVersion(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_CATALOG_VERSION", 9, 0, false);
    this.rcCatalogVersion = aValue;
    return this;
  }

  /**
   * Getter for Attribute 'RCID'.
   *
   * @return value for attribute 'RCID'.
   */
  public Long getRcId()
  {
    return rcId;
  }

  /**
   * Set new value for attribute 'RCID'.
   *
   * @param aValue
   *          value to be set
   */
  public GloRcDataDO setRcId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_ID", 19, 0, false);
    this.rcId = aValue;
    return this;
  }

  /**
   * Getter für Attribut 'RCFUNCSTEPID'.
   *
   * @return value für Attribut 'RCFUNCSTEPID'.
   */
  public Long getRcFuncstepId()
  {
    return rcFuncstepId;
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'RCFUNCSTEPID'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setRcFuncstepId(final Long aValue)
  {
    // RC_FUNCSTEP_ID is nullable, so null passes the check here, unlike the key setters.
    DataObjectUtility.testFormat(aValue, true, "RC_DATA", "RC_FUNCSTEP_ID", 19, 0, false);
    this.rcFuncstepId = aValue;
    return this;
  }

  /**
   * Getter für Attribut 'RCDATAID'.
   *
   * @return value für Attribut 'RCDATAID'.
   */
  public Long getRcDataId()
  {
    return rcDataId;
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'RCDATAID'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setRcDataId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_DATA_ID", 19, 0, false);
    this.rcDataId = aValue;
    return this;
  }

  /**
   * Getter für Attribut 'DEACTIVE'.
   *
   * @return value for Attribut 'DEACTIVE'
   */
  public Boolean isDeactive()
  {
    // The flag is stored as an Integer and converted through its string form. A null field reaches
    // the parser as the text "null", not as a null reference.
    return ValueParser.format(Boolean.class, String.valueOf(deactive));
  }

  /**
   * Setzen eines neuen Wertes für Attribut 'DEACTIVE'.
   *
   * @param aValue
   *          Wert der gesetzt werden soll.
   */
  public GloRcDataDO setDeactive(final Boolean aValue)
  {
    // A null Boolean stores null without a format check. true is stored as 1 and false as 0, so
    // the column only ever holds 0, 1 or null.
    Integer temp = null;
    if (aValue != null)
    {
      temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "RC_DATA", "DEACTIVE", 1, 0, false);
    }
    this.deactive = temp;
    return this;
  }

  /**
   * Getter for attribute 'TP_DEPENDENCY_ID'.
   *
   * @return value for attribute 'TP_DEPENDENCY_ID'
   */
  public Long getTpDependencyId()
  {
    return tpDependencyId;
  }

  /**
   * Setter for attribute 'TP_DEPENDENCY_ID'.
   *
   * @param aValue
   *          value for attribute 'TP_DEPENDENCY_ID' to set
   */
  public GloRcDataDO setTpDependencyId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA", "TP_DEPENDENCY_ID", 19, 0, false);
    this.tpDependencyId = aValue;
    return this;
  }

  /**
   * Getter for attribute 'DEPENDANT'.
   *
   * @return value for attribute 'DEPENDANT'
   */
  public Boolean isDependant()
  {
    return ValueParser.format(Boolean.class, String.valueOf(dependant));
  }

  /**
   * Setter for attribute 'DEPENDANT'.
   *
   * @param aValue
   *          value for attribute 'DEPENDANT' to set
   */
  public GloRcDataDO setDependant(final Boolean aValue)
  {
    // Same 1/0 encoding as DEACTIVE. null is stored as null unchecked.
    Integer temp = null;
    if (aValue != null)
    {
      temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "RC_DATA", "DEPENDANT", 1, 0, false);
    }
    this.dependant = temp;
    return this;
  }

  /**
   * Getter for attribute 'TP_CRITERION_GROUP_ID'.
   *
   * @return value for attribute 'TP_CRITERION_GROUP_ID'
   */
  public Long getTpCriterionGroupId()
  {
    return tpCriterionGroupId;
  }

  /**
   * Setter for attribute 'TP_CRITERION_GROUP_ID'.
   *
   * @param aValue
   *          value for attribute 'TP_CRITERION_GROUP_ID' to set
   */
  public GloRcDataDO setTpCriterionGroupId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aValue;
    return this;
  }

  /**
   * Getter for attribute 'MDA_ELEMENT_ATTACHED'.
   *
   * @return value for attribute 'MDA_ELEMENT_ATTACHED'
   */
  public Date getMdaElementAttached()
  {
    // Returns a copy because Date is mutable. Changing the returned value must not change the
    // entity state.
    return mdaElementAttached != null ? new Date(mdaElementAttached.getTime()) : null;
  }

  /**
   * Setter for attribute 'MDA_ELEMENT_ATTACHED'.
   *
   * @param aValue
   *          value for attribute 'MDA_ELEMENT_ATTACHED' to set
   */
  public GloRcDataDO setMdaElementAttached(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA", "MDA_ELEMENT_ATTACHED", 14, 3, false);
    // Stores a copy so that later changes to the caller's Date do not reach this entity. Precision
    // 3 passed to the check matches the column definition.
    this.mdaElementAttached = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Getter for attribute 'HAS_DETECTIONPOINT'.
   * 
   * @return value for attribute 'HAS_DETECTIONPOINT'
   */
  public Boolean isHasDetectionpoint()
  {
    return ValueParser.format(Boolean.class, String.valueOf(hasDetectionpoint));
  }

  /**
   * Setter for attribute 'HAS_DETECTIONPOINT'.
   * 
   * @param aValue
   *          value for attribute 'HAS_DETECTIONPOINT' to set
   */
  public GloRcDataDO setHasDetectionpoint(final Boolean aValue)
  {
    // Same 1/0 encoding as DEACTIVE. The format check here is called with nullable false, but it
    // runs only for non-null input.
    Integer temp = null;
    if (aValue != null)
    {
      temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "RC_DATA", "HAS_DETECTIONPOINT", 1, 0, false);
    }
    this.hasDetectionpoint = temp;
    return this;
  }

  /**
   * Performs equals with current object against given {@code Object}.
   *
   * @param aObject
   *          the object to performs equals with
   */
  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    // Equality uses only versFrom, rcCatalogId and rcId, the fields marked @Id. Two rows that
    // differ only in versTo or in any data column compare equal.
    final GloRcDataDO other = (GloRcDataDO) aObject;

    /** {@code Identifier} is required and cant be {@code null}. Compare versFrom. */
    if (versFrom == null)
    {
      if (other.versFrom != null)
      {
        return false;
      }
    } else if (!versFrom.equals(other.versFrom))
    {
      return false;
    }
    /** {@code Identifier} is required and cant be {@code null}. Compare rcCatalogId. */
    if (rcCatalogId == null)
    {
      if (other.rcCatalogId != null)
      {
        return false;
      }
    } else if (!rcCatalogId.equals(other.rcCatalogId))
    {
      return false;
    }
    /** {@code Identifier} is required and cant be {@code null}. Compare rcId. */
    if (rcId == null)
    {
      if (other.rcId != null)
      {
        return false;
      }
    } else if (!rcId.equals(other.rcId))
    {
      return false;
    }
    return true;
  }

  /** Generate newly HashCode */
  @Override
  public int hashCode()
  {
    // Standard 31-based combination in the order versFrom, rcCatalogId, rcId. If that order
    // changes, the hash values change too, but equality stays correct.
    int hashCode = 1;
    final int PRIME = 31;

    /** {@code Identifier} is required and cant be {@code null}. Calculate versFrom. */
    if (versFrom == null)
    {
      // hashCode requires all three key fields, while equals accepts nulls. An object whose rcId
      // is not set yet, such as one built from a catalog, throws here if it is placed in a
      // hash-based collection.
      throw new IllegalStateException("Identifier versFrom is null!");
    }
    hashCode = PRIME * hashCode + versFrom.hashCode();
    /** {@code Identifier} is required and cant be {@code null}. Calculate rcCatalogId. */
    if (rcCatalogId == null)
    {
      throw new IllegalStateException("Identifier rcCatalogId is null!");
    }
    hashCode = PRIME * hashCode + rcCatalogId.hashCode();
    /** {@code Identifier} is required and cant be {@code null}. Calculate rcId. */
    if (rcId == null)
    {
      throw new IllegalStateException("Identifier rcId is null!");
    }
    hashCode = PRIME * hashCode + rcId.hashCode();

    return hashCode;
  }

  /**
   * <p>
   * Generate representative String from current object (by: this.toString(true)).
   * </p>
   *
   * @return generated it representative String
   */
  @Override
  public String toString()
  {
    // Delegates with trace enabled. The output is produced by DataObjectUtility.
    return toString(true);
  }

  /**
   * Generate representative String from current object.
   *
   * @param trace
   *          trace flag passed to {@code DataObjectUtility}
   * @return the generated representative string
   */
  @Override
  public String toString(final boolean trace)
  {

    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Generate {@code aGloRcDataEdit} object from current one.
   *
   * @return generated {@code aGloRcDataEdit} object
   */
  public GloRcDataEditDO toGloRcDataEdit()
  {

    // Copies the data columns into a new edit object. versFrom, versTo and rcDataId are not
    // copied, so the edit object keeps its own values for these.
    final GloRcDataEditDO edit = new GloRcDataEditDO();

    edit.setConfidenceInterval(this.getConfidenceInterval());
    edit.setCpGruen(this.cpGruen);

    edit.setCpkGruen(this.cpkGruen);
    edit.setCpkRot(this.cpkRot);
    edit.setCpRot(this.cpRot);
    edit.setCreated(this.created);
    // The entity stores DEACTIVE as 1/0 in an Integer. The Boolean getter is passed on because the
    // edit setter takes a Boolean.
    edit.setDeactive(this.isDeactive());

    edit.setDistributionType(this.getDistributionType());
    edit.setMaxVal(this.maxVal);
    edit.setMaxValEgAus(this.maxValEgAus);
    edit.setMaxValEgOk(this.maxValEgOk);
    edit.setMesstyp(this.messtyp);
    edit.setMinVal(this.minVal);
    edit.setMinValEgAus(this.minValEgAus);
    edit.setMinValEgOk(this.minValEgOk);

    edit.setName(this.name);
    edit.setNomVal(this.nomVal);
    edit.setNr(this.nr);
    edit.setRauschfaktor(this.rauschfaktor);
    edit.setRcCatalogId(this.rcCatalogId);
    edit.setRcFuncstepId(this.rcFuncstepId);
    edit.setRemark(this.remark);
    edit.setStamp(this.stamp);

    edit.setToleranz(this.toleranz);
    edit.setTyp(this.getTyp());
    edit.setUnit(this.unit);
    edit.setUserId(this.userId);
    edit.setVisible(this.visible);
    edit.setWeighting(this.getWeighting());
    edit.setCleanupMode(this.getCleanupMode());

    edit.setRcId(this.rcId);
    edit.setRcCatalogVersion(this.rcCatalogVersion);

    edit.setTpType(this.getTpType());
    edit.setMaxLimitQsCode(this.maxLimitQsCode);
    edit.setMinLimitQsCode(this.minLimitQsCode);
    edit.setCpViolationQsCode(this.cpViolationQsCode);
    edit.setCpkViolationQsCode(this.cpkViolationQsCode);
    edit.setMaxOkLimitQsCode(this.maxOkLimitQsCode);
    edit.setMinOkLimitQsCode(this.minOkLimitQsCode);
    edit.setMaxScrapQsCode(this.maxScrapQsCode);
    edit.setMinScrapQsCode(this.minScrapQsCode);

    edit.setTpDependencyId(this.tpDependencyId);
    edit.setDependant(this.isDependant());

    edit.setFormulaId(this.formulaId);
    edit.setFormulaMaxId(this.formulaMaxId);
    edit.setFormulaMaxOkId(this.formulaMaxOkId);
    edit.setFormulaMaxScrapId(this.formulaMaxScrapId);
    edit.setFormulaMinId(this.formulaMinId);
    edit.setFormulaMinOkId(this.formulaMinOkId);
    edit.setFormulaMinScrapId(this.formulaMinScrapId);

    edit.setSampleDefinitionId(this.sampleDefinitionId);

    edit.setTpCriterionGroupId(this.tpCriterionGroupId);
    // The raw field is handed over. The edit setter is expected to take its own copy, as this
    // class's setter does.
    edit.setMdaElementAttached(this.mdaElementAttached);

    edit.setMinDisabled( this.isMinDisabled());
    edit.setMaxDisabled( this.isMaxDisabled());

    return edit;

  }

  /** Getter for additional attribute. */
  public List<GloRcDataFailureDO> getFailures()
  {
    return failures;
  }

  /**
   * Add Failure objects to failures
   *
   * @param aFailures
   *          objects to add
   */
  public void addFailures(final List<GloRcDataFailureDO> aFailures)
  {
    // The list is created lazily on the first add. A null argument fails in addAll, and the
    // entries are appended without duplicate checks.
    if (failures == null)
    {
      failures = new ArrayList<>();
    }
    failures.addAll(aFailures);
  }

  /** Setter for additional attribute. */
  public void setFailures(final List<GloRcDataFailureDO> aFailures)
  {
    // Keeps the caller's list reference, and null is accepted. getFailures can therefore return
    // null, and later addFailures calls modify the caller's list.
    failures = aFailures;
  }

  /** Getter for additional attribute. */
  public String getRcFuncstep()
  {
    return rcFuncstep;
  }

  /** Setter for additional attribute. */
  public void setRcFuncstep(final String aRcFuncstep)
  {
    rcFuncstep = aRcFuncstep;
  }

  /** Getter for additional attribute. */
  public String getRcFuncstepDesc()
  {
    return rcFuncstepDesc;
  }

  /** Setter for additional attribute. */
  public void setRcFuncstepDesc(final String aRcFuncstepDesc)
  {
    rcFuncstepDesc = aRcFuncstepDesc;
  }

  /**
   * Getter for additional attribute.
   *
   * @return additional attribute value
   */
  public String getRcFunctionDesc()
  {
    return rcFunctionDesc;
  }

  /**
   * Setter for additional attribute.
   *
   * @param aRcFunctionDesc
   *          value for rcFunctionDesc-attribute to set
   */
  public void setRcFunctionDesc(final String aRcFunctionDesc)
  {
    rcFunctionDesc = aRcFunctionDesc;
  }

  /** Getter for additional attribute. */
  public String getRcFunction()
  {
    return rcFunction;
  }

  /** Setter for additional attribute. */
  public void setRcFunction(final String aRcFunction)
  {
    rcFunction = aRcFunction;
  }

  /** Checks whether any formula id is set (greater than 0). */
  public boolean hasFormula()
  {
    // An id counts as a formula only when non-null and greater than 0. A stored 0 or a negative
    // value therefore means no formula for that limit.
    return ((formulaId != null) && (formulaId > 0L)) || ((formulaMaxId != null) && (formulaMaxId > 0L))
        || ((formulaMinId != null) && (formulaMinId > 0L)) || ((formulaMaxOkId != null) && (formulaMaxOkId > 0L))
        || ((formulaMinOkId != null) && (formulaMinOkId > 0L)) || ((formulaMaxScrapId != null) && (formulaMaxScrapId > 0L))
        || ((formulaMinScrapId != null) && (formulaMinScrapId > 0L));
  }

  /**
   * Additional Constructor.
   *
   * @param aCatalog
   *          catalog object to initialize with
   */
  public GloRcDataDO(final GloRcCatalogDO aCatalog)
  {
    // The default constructor runs first so every default is in place. The catalog then overwrites
    // them. Values the catalog leaves null in the guarded branches below keep those defaults.
    this();

    // rcId, versFrom-range fields and rcDataId are not taken from the catalog. rcId stays null
    // until set, so hashCode throws before then.
    rcCatalogId = aCatalog.getId();
    // getConfidenceInterval, getDistributionType, getTyp, getWeighting and getCleanupMode are
    // dereferenced without a null check, so the catalog must supply all of them. Only tpType and
    // the major presets are guarded.
    confidenceInterval = aCatalog.getConfidenceInterval().getFlag();
    cpGruen = aCatalog.getCpGruen();
    cpkGruen = aCatalog.getCpkGruen();
    cpkRot = aCatalog.getCpkRot();
    cpRot = aCatalog.getCpRot();
    distributionType = aCatalog.getDistributionType().getFlag();
    maxVal = aCatalog.getMaxVal();
    maxValEgAus = aCatalog.getMaxValEgAus();
    maxValEgOk = aCatalog.getMaxValEgOk();
    messtyp = aCatalog.getMesstyp();
    minVal = aCatalog.getMinVal();
    minValEgAus = aCatalog.getMinValEgAus();

    minValEgOk = aCatalog.getMinValEgOk();
    name = aCatalog.getName();
    nomVal = aCatalog.getNomVal();
    nr = aCatalog.getNr();
    rauschfaktor = aCatalog.getRauschfaktor();
    remark = aCatalog.getRemark();

    toleranz = aCatalog.getToleranz();
    typ = aCatalog.getTyp().getFlag();
    unit = aCatalog.getUnit();
    userId = aCatalog.getUserId();
    visible = aCatalog.getVisible();
    weighting = aCatalog.getWeighting().getFlag();
    cleanupMode = aCatalog.getCleanupMode().getFlag();

    // A missing catalog tpType leaves tpType as the superclass initialised it, instead of failing.
    if (aCatalog.getTpType() != null)
    {
      this.tpType = aCatalog.getTpType().getFlag();
    }
    cpkViolationQsCode = aCatalog.getCpkViolationQsCode();
    cpViolationQsCode = aCatalog.getCpViolationQsCode();
    maxLimitQsCode = aCatalog.getMaxLimitQsCode();
    maxOkLimitQsCode = aCatalog.getMaxOkLimitQsCode();
    maxScrapQsCode = aCatalog.getMaxScrapQsCode();
    minLimitQsCode = aCatalog.getMinLimitQsCode();
    minOkLimitQsCode = aCatalog.getMinOkLimitQsCode();
    minScrapQsCode = aCatalog.getMinScrapQsCode();
    measureSeries = aCatalog.getMeasureSeries();
    sampleDefinitionId = aCatalog.getSampleDefinitionId();

    /** Set preset majors. */
    if (aCatalog.getCpMajorPreset() != null)
    {
      this.cpMajorPreset = aCatalog.getCpMajorPreset().getFlag();
    }
    if (aCatalog.getCpkMajorPreset() != null)
    {
      this.cpkMajorPreset = aCatalog.getCpkMajorPreset().getFlag();
    }
    if (aCatalog.getMaxLimMajorPreset() != null)
    {
      this.maxLimMajorPreset = aCatalog.getMaxLimMajorPreset().getFlag();
    }
    if (aCatalog.getMinLimMajorPreset() != null)
    {
      this.minLimMajorPreset = aCatalog.getMinLimMajorPreset().getFlag();
    }
    if (aCatalog.getMaxOkMajorPreset() != null)
    {
      this.maxOkMajorPreset = aCatalog.getMaxOkMajorPreset().getFlag();
    }
    if (aCatalog.getMinOkMajorPreset() != null)
    {
      this.minOkMajorPreset = aCatalog.getMinOkMajorPreset().getFlag();
    }
    if (aCatalog.getMaxScrpMajorPreset() != null)
    {
      this.maxScrpMajorPreset = aCatalog.getMaxScrpMajorPreset().getFlag();
    }
    if (aCatalog.getMinScrpMajorPreset() != null)
    {
      this.minScrpMajorPreset = aCatalog.getMinScrpMajorPreset().getFlag();
    }
  }
}
