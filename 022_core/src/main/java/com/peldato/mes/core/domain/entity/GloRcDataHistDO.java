package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * History-Eintrag der Messwert-Katalogdaten (Tabelle RC_DATA_HIST). Mit diesem Objekt werden Änderungen mitgeloggt.
 * Der Änderungs-Grund-Text ist beschreibbar.
 */
@Entity
@Table(name = "RC_DATA_HIST", schema = "GLO")
@IdClass(GloRcDataHistDOBranchKey.class)
public class GloRcDataHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -1948222104L;

  @Column(name = "CONFIDENCE_INTERVAL", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer confidenceInterval;

  @Column(name = "CP_GRUEN", precision = 2, length = 3, table = "RC_DATA_HIST", nullable = true)
  private Double cpGruen;

  @Column(name = "CPK_GRUEN", precision = 2, length = 3, table = "RC_DATA_HIST", nullable = true)
  private Double cpkGruen;

  @Column(name = "CPK_ROT", precision = 2, length = 3, table = "RC_DATA_HIST", nullable = true)
  private Double cpkRot;

  @Column(name = "CP_ROT", precision = 2, length = 3, table = "RC_DATA_HIST", nullable = true)
  private Double cpRot;

  @Column(name = "CREATED", precision = 3, length = 11, table = "RC_DATA_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "DISTRIBUTION_TYPE", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer distributionType;

  @Column(name = "MAX_VAL", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String maxVal;

  @Column(name = "MAX_VAL_EG_AUS", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String maxValEgAus;

  @Column(name = "MAX_VAL_EG_OK", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String maxValEgOk;

  @Column(name = "MESSTYP", precision = 0, length = 20, table = "RC_DATA_HIST", nullable = true)
  private String messtyp;

  @Column(name = "MIN_VAL", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String minVal;

  @Column(name = "MIN_VAL_EG_AUS", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String minValEgAus;

  @Column(name = "MIN_VAL_EG_OK", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String minValEgOk;

  @Column(name = "NAME", precision = 0, length = 80, table = "RC_DATA_HIST", nullable = false)
  private String name;

  @Column(name = "NOM_VAL", precision = 0, length = 50, table = "RC_DATA_HIST", nullable = true)
  private String nomVal;

  @Column(name = "NR", precision = 4, length = 14, table = "RC_DATA_HIST", nullable = true)
  private Double nr;

  @Column(name = "RAUSCHFAKTOR", precision = 2, length = 3, table = "RC_DATA_HIST", nullable = true)
  private Double rauschfaktor;

  @Column(name = "REMARK", precision = 0, length = 256, table = "RC_DATA_HIST", nullable = true)
  private String remark;

  @Column(name = "STAMP", precision = 3, length = 11, table = "RC_DATA_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "TOLERANZ", precision = 0, length = 30, table = "RC_DATA_HIST", nullable = true)
  private String toleranz;

  @Column(name = "TYP", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = false)
  private String typ;

  @Column(name = "UNIT", precision = 0, length = 20, table = "RC_DATA_HIST", nullable = true)
  private String unit;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = false)
  private Long userId;

  @Column(name = "VISIBLE", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private String visible;

  @Column(name = "WEIGHTING", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer weighting;

  @Column(name = "CLEANUP_MODE", precision = 0, length = 3, table = "RC_DATA_HIST", nullable = false)
  private Integer cleanupMode;

  @Column(name = "VERS_FROM", precision = 0, length = 9, table = "RC_DATA_HIST", nullable = false)
  @Id
  private Integer versFrom;

  @Column(name = "VERS_TO", precision = 0, length = 9, table = "RC_DATA_HIST", nullable = false)
  private Integer versTo;

  @Column(name = "RC_CATALOG_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = false)
  @Id
  private Long rcCatalogId;

  @Column(name = "RC_CATALOG_VERSION", precision = 0, length = 9, table = "RC_DATA_HIST", nullable = false)
  private Integer rcCatalogVersion;

  @Column(name = "RC_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = false)
  @Id
  private Long rcId;

  @Column(name = "TP_TYPE", precision = 0, length = 2, table = "RC_DATA_HIST", nullable = true)
  private String tpType;

  @Column(name = "CPK_VIOLATION_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long cpkViolationQsCode;

  @Column(name = "CP_VIOLATION_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long cpViolationQsCode;

  @Column(name = "MAX_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long maxLimitQsCode;

  @Column(name = "MAX_OK_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long maxOkLimitQsCode;

  @Column(name = "MAX_SCRAP_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long maxScrapQsCode;

  @Column(name = "MIN_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long minLimitQsCode;

  @Column(name = "MIN_OK_LIMIT_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long minOkLimitQsCode;

  @Column(name = "MIN_SCRAP_QS_CODE", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long minScrapQsCode;

  @Column(name = "MEASURE_SERIES", precision = 0, length = 9, table = "RC_DATA_HIST", nullable = true)
  private Integer measureSeries;

  @Column(name = "RC_FUNCSTEP_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long rcFuncstepId;

  @Column(name = "RC_DATA_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = false)
  private Long rcDataId;

  @Column(name = "DEACTIVE", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer deactive;

  @Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long sampleDefinitionId;

  @Column(name = "CP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer cpMajorPreset;

  @Column(name = "CPK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer cpkMajorPreset;

  @Column(name = "MAX_LIM_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer maxLimMajorPreset;

  @Column(name = "MIN_LIM_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer minLimMajorPreset;

  @Column(name = "MAX_OK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer maxOkMajorPreset;

  @Column(name = "MIN_OK_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer minOkMajorPreset;

  @Column(name = "MAX_SCRP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer maxScrpMajorPreset;

  @Column(name = "MIN_SCRP_MAJOR_PRESET", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer minScrpMajorPreset;

  @Column(name = "TP_DEPENDENCY_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long tpDependencyId;

  @Column(name = "DEPENDANT", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer dependant;

  @Column(name = "TP_CRITERION_GROUP_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long tpCriterionGroupId;

  @Column(name = "FORMULA_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaId;

  @Column(name = "FORMULA_MAX_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaMaxId;

  @Column(name = "FORMULA_MAX_OK_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaMaxOkId;

  @Column(name = "FORMULA_MAX_SCRAP_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaMaxScrapId;

  @Column(name = "FORMULA_MIN_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaMinId;

  @Column(name = "FORMULA_MIN_OK_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaMinOkId;

  @Column(name = "FORMULA_MIN_SCRAP_ID", precision = 0, length = 19, table = "RC_DATA_HIST", nullable = true)
  private Long formulaMinScrapId;

  @Column(name = "MDA_ELEMENT_ATTACHED", precision = 3, length = 14, table = "RC_DATA_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date mdaElementAttached;

  @Column(name = "HAS_DETECTIONPOINT", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = false)
  private Integer hasDetectionpoint;

  @Column(name = "MIN_DISABLED", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer minDisabled;

  @Column(name = "MAX_DISABLED", precision = 0, length = 1, table = "RC_DATA_HIST", nullable = true)
  private Integer maxDisabled;

  /**
   * The change timestamp is part of the key, so two changes to the same catalog entry need
   * distinct stamps.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "RC_DATA_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "RC_DATA_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "RC_DATA_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "RC_DATA_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public static enum COLUMN implements ColumnInfo {
    /**
     * Enum-backed columns declare their enum type here, while the entity field holds the raw
     * Integer or String flag.
     */
    CONFIDENCE_INTERVAL(0, true, 1, ConfidenceInterval.class), //
    CP_GRUEN(0, true, 3, Double.class), //
    CPK_GRUEN(0, true, 3, Double.class), //
    CPK_ROT(0, true, 3, Double.class), //
    CP_ROT(0, true, 3, Double.class), //
    CREATED(0, true, 11, Date.class), //
    DISTRIBUTION_TYPE(0, true, 1, DistributionType.class), //
    MAX_VAL(0, true, 30, String.class), //
    MAX_VAL_EG_AUS(0, true, 30, String.class), //
    MAX_VAL_EG_OK(0, true, 30, String.class), //
    MESSTYP(0, true, 20, String.class), //
    MIN_VAL(0, true, 30, String.class), //
    MIN_VAL_EG_AUS(0, true, 30, String.class), //
    MIN_VAL_EG_OK(0, true, 30, String.class), //
    NAME(0, false, 80, String.class), //
    NOM_VAL(0, true, 50, String.class), //
    NR(0, true, 14, Double.class), //
    RAUSCHFAKTOR(0, true, 3, Double.class), //
    REMARK(0, true, 256, String.class), //
    STAMP(0, true, 11, Date.class), //
    TOLERANZ(0, true, 30, String.class), //
    TYP(0, false, 1, GloRcDataBaseDO.TYP.class), //
    UNIT(0, true, 20, String.class), //
    USER_ID(0, false, 19, Long.class), //
    VISIBLE(0, true, 1, String.class), //
    WEIGHTING(0, true, 1, Weighting.class), //
    CLEANUP_MODE(0, false, 3, GloRcDataBaseDO.CLEANUPMODE.class), //
    VERS_FROM(0, false, 9, Integer.class), //
    VERS_TO(0, false, 9, Integer.class), //
    RC_CATALOG_ID(0, false, 19, Long.class), //
    RC_CATALOG_VERSION(0, false, 9, Integer.class), //
    RC_ID(0, false, 19, Long.class), //
    TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class), //
    CPK_VIOLATION_QS_CODE(0, true, 19, Long.class), //
    CP_VIOLATION_QS_CODE(0, true, 19, Long.class), //
    MAX_LIMIT_QS_CODE(0, true, 19, Long.class), //
    MAX_OK_LIMIT_QS_CODE(0, true, 19, Long.class), //
    MAX_SCRAP_QS_CODE(0, true, 19, Long.class), //
    MIN_LIMIT_QS_CODE(0, true, 19, Long.class), //
    MIN_OK_LIMIT_QS_CODE(0, true, 19, Long.class), //
    MIN_SCRAP_QS_CODE(0, true, 19, Long.class), //
    MEASURE_SERIES(0, true, 9, Integer.class), //
    RC_FUNCSTEP_ID(0, true, 19, Long.class), //
    RC_DATA_ID(0, false, 19, Long.class), //
    /**
     * Boolean-typed constants correspond to Integer fields that hold 1 or 0.
     */
    DEACTIVE(0, true, 1, Boolean.class), //
    SAMPLE_DEFINITION_ID(0, true, 19, Long.class), //
    CP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    CPK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    MAX_LIM_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    MIN_LIM_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    MAX_OK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    MIN_OK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    MAX_SCRP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    MIN_SCRP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class), //
    TP_DEPENDENCY_ID(0, true, 19, Long.class), //
    DEPENDANT(0, true, 1, Boolean.class), //
    TP_CRITERION_GROUP_ID(0, true, 19, Long.class), //
    FORMULA_ID(0, true, 19, Long.class), //
    FORMULA_MAX_ID(0, true, 19, Long.class), //
    FORMULA_MAX_OK_ID(0, true, 19, Long.class), //
    FORMULA_MAX_SCRAP_ID(0, true, 19, Long.class), //
    FORMULA_MIN_ID(0, true, 19, Long.class), //
    FORMULA_MIN_OK_ID(0, true, 19, Long.class), //
    FORMULA_MIN_SCRAP_ID(0, true, 19, Long.class), //
    MDA_ELEMENT_ATTACHED(0, true, 14, Date.class), //
    HAS_DETECTIONPOINT(0, false, 1, Boolean.class), //
    MIN_DISABLED(0, true, 1, Boolean.class), //
    MAX_DISABLED(0, true, 1, Boolean.class), //
    /**
     * Only these four history columns carry a resource ID. Every other constant uses 0, and
     * toString then falls back to the constant name.
     */
    CHANGE_STAMP(93007, false, 11, Date.class), //
    CHANGE_USER_ID(81537, false, 20, Long.class), //
    CHANGE_COMMENT(93008, true, 80, String.class), //
    DELETED_STAMP(93009, true, 11, Date.class);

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

    /**
     * Gibt den Typ der Spalte zurück.
     * 
     * @return Spaltentyp
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     * Gibt die maximale Länge der Spalte zurück.
     * 
     * @return maximale Länge
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Gibt den Namen der Spalte zurück. Wurde eine Übersetzungskonstante angegeben wird der mit dieser Konstante in
     * Beziehung stehende Text geliefert. Andernfalls der Name der Spalte.
     * 
     * @return name der Spalte
     */
    @Override
    public String toString() {
      // A resource ID of 0 or below means no translation is available, so the enum constant name
      // is shown instead.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /**
     * Zeigt an ob ein Feld NULL als Inhalt haben darf.
     * 
     * @return Nullable-Status
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * Gibt die Ressourcen-Konstante zurück die für das Übersetzten der Spalte verwendet wird.
     * 
     * @return die Resource-ID
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Liefert das Konfidenzintervall des Messwerts.
   * 
   * @return Konfidenzintervall
   */
  public ConfidenceInterval getConfidenceInterval() {
    return ConfidenceInterval.getForFlag(confidenceInterval);
  }

  /**
   * Setzt das Konfidenzintervall des Messwerts
   * 
   * @param aValue
   *          Konfidenzintervall
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setConfidenceInterval(ConfidenceInterval aValue) {
    // Only the enum's flag is persisted. A null argument clears the column, and no format check
    // runs.
    if (aValue != null) {
      confidenceInterval = aValue.getFlag();
    }
    else {
      confidenceInterval = null;
    }
    return this;
  }

  /**
   * Liefert den CP-Wert des Messwerts der als Grün angezeigt wird.
   * 
   * @return CP-Wert Grün
   */
  public Double getCpGruen() {
    return cpGruen;
  }

  /**
   * Setzt den CP-Wert des Messwerts der als Grün angezeigt wird.
   * 
   * @param aValue
   *          CP-Wert Grün
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpGruen(Double aValue) {
    // The arguments are the nullable flag, the table, the column, the length and the precision,
    // matching the @Column annotation (length 3, precision 2). The assignment happens only after
    // the check returns.
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CP_GRUEN", 3, 2, false);
    cpGruen = aValue;
    return this;
  }

  /**
   * Liefert den CPK-Wert des Messwerts der als Grün angezeigt wird.
   * 
   * @return CPK-Wert Grün
   */
  public Double getCpkGruen() {
    return cpkGruen;
  }

  /**
   * Setzt den CPK-Wert des Messwerts der als Grün angezeigt wird.
   * 
   * @param aValue
   *          CPK-Wert Grün
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpkGruen(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CPK_GRUEN", 3, 2, false);
    cpkGruen = aValue;
    return this;
  }

  /**
   * Liefert den CPK-Wert des Messwerts der als Rot angezeigt wird.
   * 
   * @return CPK-Wert Rot
   */
  public Double getCpkRot() {
    return cpkRot;
  }

  /**
   * Setzt den CPK-Wert des Messwerts der als Rot angezeigt wird.
   * 
   * @param aValue
   *          CPK-Wert Rot
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpkRot(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CPK_ROT", 3, 2, false);
    cpkRot = aValue;
    return this;
  }

  /**
   * Liefert den CP-Wert des Messwerts der als Rot angezeigt wird.
   * 
   * @return CP-Wert Rot
   */
  public Double getCpRot() {
    return cpRot;
  }

  /**
   * Setzt den CP-Wert des Messwerts der als Rot angezeigt wird.
   * 
   * @param aValue
   *          CP-Wert Rot
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpRot(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CP_ROT", 3, 2, false);
    cpRot = aValue;
    return this;
  }

  /**
   * Liefert den Erzeugungszeitpunkt.
   * 
   * @return Erzeugungszeitpunkt
   */
  public Date getCreated() {
    // A copy is returned so callers cannot change the stored java.util.Date in place.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Setzt den Erzeugungszeitpunkt.
   * 
   * @param aValue
   *          Erzeugungszeitpunkt
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CREATED", 11, 3, false);
    // The incoming Date is copied, so later changes by the caller do not alter this row.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert die Art der Verteilung.
   * 
   * @return Art der Verteilung
   */
  public DistributionType getDistributionType() {
    return DistributionType.getForFlag(distributionType);
  }

  /**
   * Setzt die Art der Verteilung.
   * 
   * @param aValue
   *          Art der Verteilung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setDistributionType(DistributionType aValue) {
    // Only the flag is stored, and a null argument clears the column.
    if (aValue != null) {
      distributionType = aValue.getFlag();
    }
    else {
      distributionType = null;
    }
    return this;
  }

  /**
   * Liefert die globale Obergrenze die ein Messwert haben kann.
   * 
   * @return globale Obergrenze die ein Messwert haben kann.
   */
  public String getMaxVal() {
    return maxVal;
  }

  /**
   * Setzt die globale Obergrenze die ein Messwert haben kann.
   * 
   * @param aValue
   *          globale Obergrenze die ein Messwert haben kann.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxVal(String aValue) {
    // Limit values are kept as text up to 30 characters long, with precision 0.
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MAX_VAL", 30, 0, false);
    maxVal = aValue;
    return this;
  }

  /**
   * Liefert die obere Ausschuss-Grenze.
   * 
   * @return obere Ausschuss-Grenze
   */
  public String getMaxValEgAus() {
    return maxValEgAus;
  }

  /**
   * Setzt die obere Ausschuss-Grenze.
   * 
   * @param aValue
   *          obere Ausschuss-Grenze
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxValEgAus(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MAX_VAL_EG_AUS", 30, 0, false);
    maxValEgAus = aValue;
    return this;
  }

  /**
   * Liefert die obere OK-Grenze.
   * 
   * @return obere OK-Grenze
   */
  public String getMaxValEgOk() {
    return maxValEgOk;
  }

  /**
   * Setzt die obere OK-Grenze.
   * 
   * @param aValue
   *          obere OK-Grenze
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxValEgOk(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MAX_VAL_EG_OK", 30, 0, false);
    maxValEgOk = aValue;
    return this;
  }

  /**
   * Liefert den Messtyp.
   * 
   * @return Messtyp-Textangabe
   */
  public String getMesstyp() {
    return messtyp;
  }

  /**
   * Setzt den Messtyp.
   * 
   * @param aValue
   *          Messtyp-Textangabe
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMesstyp(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MESSTYP", 20, 0, false);
    messtyp = aValue;
    return this;
  }

  /**
   * Liefert die globale Untergrenze die ein Messwert haben kann.
   * 
   * @return globale Untergrenze die ein Messwert haben kann.
   */
  public String getMinVal() {
    return minVal;
  }

  /**
   * Setzt die globale Untergrenze die ein Messwert haben kann.
   * 
   * @param aValue
   *          globale Untergrenze die ein Messwert haben kann.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinVal(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MIN_VAL", 30, 0, false);
    minVal = aValue;
    return this;
  }

  /**
   * Liefert die untere Ausschuss-Grenze.
   * 
   * @return untere Ausschuss-Grenze
   */
  public String getMinValEgAus() {
    return minValEgAus;
  }

  /**
   * Setzt die untere Ausschuss-Grenze.
   * 
   * @param aValue
   *          untere Ausschuss-Grenze
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinValEgAus(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MIN_VAL_EG_AUS", 30, 0, false);
    minValEgAus = aValue;
    return this;
  }

  /**
   * Liefert die untere OK-Grenze.
   * 
   * @return untere OK-Grenze
   */
  public String getMinValEgOk() {
    return minValEgOk;
  }

  /**
   * Setzt die untere OK-Grenze.
   * 
   * @param aValue
   *          untere OK-Grenze
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinValEgOk(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MIN_VAL_EG_OK", 30, 0, false);
    minValEgOk = aValue;
    return this;
  }

  /**
   * Liefert den Namen des Messwerts.
   * 
   * @return Name
   */
  public String getName() {
    return name;
  }

  /**
   * Setzt den Namen des Messwerts.
   * 
   * @param aValue
   *          Name
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setName(String aValue) {
    // NAME is checked as not nullable, with at most 80 characters.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "NAME", 80, 0, false);
    name = aValue;
    return this;
  }

  /**
   * Liefert den erwarteten/gewünschten Nominal-Wert.
   * 
   * @return Nominal-Wert
   */
  public String getNomVal() {
    return nomVal;
  }

  /**
   * Setzt den erwarteten/gewünschten Nominal-Wert.
   * 
   * @param aValue
   *          Nominal-Wert
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setNomVal(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "NOM_VAL", 50, 0, false);
    nomVal = aValue;
    return this;
  }

  /**
   * Liefert den Wert der Spalte NR.
   * 
   * @return NR-Wert
   */
  public Double getNr() {
    return nr;
  }

  /**
   * Setzt den Wert der Spalte NR.
   * 
   * @param aValue
   *          NR-Wert
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setNr(Double aValue) {
    // NR is checked with length 14 and precision 4, as declared on the column.
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "NR", 14, 4, false);
    nr = aValue;
    return this;
  }

  /**
   * Liefert den Rauschfaktor des Messwerts
   * 
   * @return Rauschfaktor des Messwerts
   */
  public Double getRauschfaktor() {
    return rauschfaktor;
  }

  /**
   * Setzt den Rauschfaktor des Messwerts
   * 
   * @param aValue
   *          Rauschfaktor des Messwerts
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRauschfaktor(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "RAUSCHFAKTOR", 3, 2, false);
    rauschfaktor = aValue;
    return this;
  }

  /**
   * Liefert einen Kommentar.
   * 
   * @return Kommentar
   */
  public String getRemark() {
    return remark;
  }

  /**
   * Setzt einen Kommentar.
   * 
   * @param aValue
   *          Kommentar
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRemark(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "REMARK", 256, 0, false);
    remark = aValue;
    return this;
  }

  /**
   * Liefert das Datum der letzten Änderung eines Datensatzes.
   * 
   * @return neuester Änderungsstempel des Datensatzes
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setzt das Datum der letzten Änderung eines Datensatzes.
   * 
   * @param aValue
   *          neuester Änderungsstempel des Datensatzes
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "STAMP", 11, 3, false);
    // The value is stored as a copy so the caller's Date stays independent of this object.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert die Toleranzangabe.
   * 
   * @return Toleranzangabe
   */
  public String getToleranz() {
    return toleranz;
  }

  /**
   * Setzt die Toleranzangabe.
   * 
   * @param aValue
   *          Toleranzangabe
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setToleranz(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "TOLERANZ", 30, 0, false);
    toleranz = aValue;
    return this;
  }

  /**
   * Liefert den Typ des Messwerts.
   * 
   * @return Typ
   */
  public GloRcDataBaseDO.TYP getTyp() {
    // The enum is rebuilt from the stored flag on every call. getForFlag decides what an unknown
    // or null flag yields.
    return GloRcDataBaseDO.TYP.getForFlag(typ);
  }

  /**
   * Setzt den Typ des Messwerts.
   * 
   * @param aValue
   *          Typ
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setTyp(GloRcDataBaseDO.TYP aValue) {
    // Enum-backed setters store only the flag and run no format check. Null is written through
    // even though TYP is declared not nullable, so a missing type shows up only on persist.
    if (aValue == null) {
      typ = null;
    }
    else if (aValue != GloRcDataBaseDO.TYP.UNDEF) {
      typ = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Einheit der Messdaten.
   * 
   * @return Einheitsbezeichner
   */
  public String getUnit() {
    return unit;
  }

  /**
   * Setzt die Einheit der Messdaten.
   * 
   * @param aValue
   *          Einheitsbezeichner
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setUnit(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "UNIT", 20, 0, false);
    unit = aValue;
    return this;
  }

  /**
   * Liefert die User-ID.
   * 
   * @return User-ID
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Setzt die User-ID.
   * 
   * @param aValue
   *          User-ID
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setUserId(Long aValue) {
    // USER_ID is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Liefert das Sichtbarkeitsflag des Messwerts.
   * 
   * @return Sichtbarkeitsflag
   */
  public String getVisible() {
    return visible;
  }

  /**
   * Setzt das Sichtbarkeitsflag des Messwerts.
   * 
   * @param aValue
   *          Sichtbarkeitsflag
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setVisible(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "VISIBLE", 1, 0, false);
    visible = aValue;
    return this;
  }

  /**
   * Liefert die Art der Gewichtung.
   * 
   * @return Art der Gewichtung.
   */
  public Weighting getWeighting() {
    return Weighting.getForFlag(weighting);
  }

  /**
   * Setzt die Art der Gewichtung.
   * 
   * @param aValue
   *          Art der Gewichtung.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setWeighting(Weighting aValue) {
    // Only the flag is stored, and a null argument clears the column.
    if (aValue != null) {
      weighting = aValue.getFlag();
    }
    else {
      weighting = null;
    }
    return this;
  }

  /**
   * Liefert den Cleanup-Modus.
   * 
   * @return cleanup Modus.
   */
  public GloRcDataBaseDO.CLEANUPMODE getCleanupMode() {
    return GloRcDataBaseDO.CLEANUPMODE.getForFlag(cleanupMode);
  }

  /**
   * Setzt den Cleanup-Modus.
   * 
   * @param aValue
   *          cleanup Modus.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCleanupMode(GloRcDataBaseDO.CLEANUPMODE aValue) {
    // Null is stored without any check even though CLEANUP_MODE is declared not nullable.
    if (aValue == null) {
      cleanupMode = null;
    }
    else if (aValue != GloRcDataBaseDO.CLEANUPMODE.UNDEF) {
      cleanupMode = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert den Gültigkeitsbeginn des Datensatzes.
   * 
   * @return Gültigkeitsbeginn des Datensatzes
   */
  public Integer getVersFrom() {
    return versFrom;
  }

  /**
   * Setzt den Gültigkeitsbeginn des Datensatzes.
   * 
   * @param aValue
   *          Gültigkeitsbeginn des Datensatzes
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setVersFrom(Integer aValue) {
    // VERS_FROM is part of the key and is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "VERS_FROM", 9, 0, false);
    versFrom = aValue;
    return this;
  }

  /**
   * Liefert bis wann die Daten des Datensatzes gültig sind.
   * 
   * @return Gültigkeitsende des Datensatzes
   */
  public Integer getVersTo() {
    return versTo;
  }

  /**
   * Setzt bis wann die Daten des Datensatzes gültig sind.
   * 
   * @param aValue
   *          Gültigkeitsende des Datensatzes
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setVersTo(Integer aValue) {
    // VERS_TO is checked as not nullable, although it is not a key field.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "VERS_TO", 9, 0, false);
    versTo = aValue;
    return this;
  }

  /**
   * Liefert den Katalogkopfdatensatz zu dem dieser Datensatz gehört.
   * 
   * @return ID des Kopfsatzes.
   */
  public Long getRcCatalogId() {
    return rcCatalogId;
  }

  /**
   * Setzt den Katalogkopfdatensatz zu dem dieser Datensatz gehört.
   * 
   * @param aValue
   *          ID des Kopfsatzes.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRcCatalogId(Long aValue) {
    // RC_CATALOG_ID is a key field and is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "RC_CATALOG_ID", 19, 0, false);
    rcCatalogId = aValue;
    return this;
  }

  /**
   * Liefert die Version des Katalogkopfsatzes.
   * 
   * @return Versionsnummer des Kopfsatzes
   */
  public Integer getRcCatalogVersion() {
    return rcCatalogVersion;
  }

  /**
   * Setzt die Version des Katalogkopfsatzes.
   * 
   * @param aValue
   *          Versionsnummer des Kopfsatzes
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRcCatalogVersion(Integer aValue) {
    // RC_CATALOG_VERSION is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "RC_CATALOG_VERSION", 9, 0, false);
    rcCatalogVersion = aValue;
    return this;
  }

  /**
   * Liefert die ID, für die dieser History-Eintrag gilt.
   * 
   * @return ID der Messtelle
   */
  public Long getRcId() {
    return rcId;
  }

  /**
   * Setzt die ID, für die dieser History-Eintrag gilt.
   * 
   * @param aValue
   *          ID der Messtelle
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRcId(Long aValue) {
    // RC_ID is a key field and is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "RC_ID", 19, 0, false);
    rcId = aValue;
    return this;
  }

  /**
   * Liefert den TP-Typ.
   * 
   * @return TP-Typ
   */
  public GloTpaParamDO.TPTYPE getTpType() {
    return GloTpaParamDO.TPTYPE.getForFlag(tpType);
  }

  /**
   * Setzt den TP-Typ.
   * 
   * @param aValue
   *          TP-Typ
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setTpType(GloTpaParamDO.TPTYPE aValue) {
    // The TP type is kept as its flag string in a column two characters wide. A null argument
    // clears it.
    if (aValue == null) {
      tpType = null;
    }
    else if (aValue != GloTpaParamDO.TPTYPE.UNDEF) {
      tpType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert Referenz auf den QS_CODE für eine Verletzung des CPK-Werts.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getCpkViolationQsCode() {
    return cpkViolationQsCode;
  }

  /**
   * Setzt Referenz auf den QS_CODE für eine Verletzung des CPK-Werts.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpkViolationQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CPK_VIOLATION_QS_CODE", 19, 0, false);
    cpkViolationQsCode = aValue;
    return this;
  }

  /**
   * Liefert Referenz auf den QS_CODE für eine Verletzung des CP-Werts.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getCpViolationQsCode() {
    return cpViolationQsCode;
  }

  /**
   * Setzt Referenz auf den QS_CODE für eine Verletzung des CP-Werts.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpViolationQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CP_VIOLATION_QS_CODE", 19, 0, false);
    cpViolationQsCode = aValue;
    return this;
  }

  /**
   * Liefert Verweis auf einen QS_CODE Eintrag, der eine Maximum-Grenzband-Verletzung darstellt.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getMaxLimitQsCode() {
    return maxLimitQsCode;
  }

  /**
   * Setzt Verweis auf einen QS_CODE Eintrag, der eine Maximum-Grenzband-Verletzung darstellt.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxLimitQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MAX_LIMIT_QS_CODE", 19, 0, false);
    maxLimitQsCode = aValue;
    return this;
  }

  /**
   * Liefert Verweis auf einen QS_CODE Eintrag, der eine Verletzung der oberen OK-Grenze darstellt.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getMaxOkLimitQsCode() {
    return maxOkLimitQsCode;
  }

  /**
   * Setzt Verweis auf einen QS_CODE Eintrag, der eine Verletzung der oberen OK-Grenze darstellt.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxOkLimitQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MAX_OK_LIMIT_QS_CODE", 19, 0, false);
    maxOkLimitQsCode = aValue;
    return this;
  }

  /**
   * Liefert Verweis auf einen QS_CODE Eintrag, der eine Maximum-Ausschuß-Band-Verletzung darstellt.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getMaxScrapQsCode() {
    return maxScrapQsCode;
  }

  /**
   * Setzt Verweis auf einen QS_CODE Eintrag, der eine Maximum-Ausschuß-Band-Verletzung darstellt.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxScrapQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MAX_SCRAP_QS_CODE", 19, 0, false);
    maxScrapQsCode = aValue;
    return this;
  }

  /**
   * Liefert Verweis auf einen QS_CODE Eintrag, der eine Minimum-Grenzband-Verletzung darstellt.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getMinLimitQsCode() {
    return minLimitQsCode;
  }

  /**
   * Setzt Verweis auf einen QS_CODE Eintrag, der eine Minimum-Grenzband-Verletzung darstellt.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinLimitQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MIN_LIMIT_QS_CODE", 19, 0, false);
    minLimitQsCode = aValue;
    return this;
  }

  /**
   * Liefert Verweis auf einen QS_CODE Eintrag, der eine Verletzung der unteren OK-Grenze darstellt.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getMinOkLimitQsCode() {
    return minOkLimitQsCode;
  }

  /**
   * Setzt Verweis auf einen QS_CODE Eintrag, der eine Verletzung der unteren OK-Grenze darstellt.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinOkLimitQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MIN_OK_LIMIT_QS_CODE", 19, 0, false);
    minOkLimitQsCode = aValue;
    return this;
  }

  /**
   * Liefert Verweis auf einen QS_CODE Eintrag, der eine Minimum-Ausschuß-Band-Verletzung darstellt.
   * 
   * @return QS_CODE Verweis.
   */
  public Long getMinScrapQsCode() {
    return minScrapQsCode;
  }

  /**
   * Setzt Verweis auf einen QS_CODE Eintrag, der eine Minimum-Ausschuß-Band-Verletzung darstellt.
   * 
   * @param aValue
   *          QS_CODE Verweis.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinScrapQsCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MIN_SCRAP_QS_CODE", 19, 0, false);
    minScrapQsCode = aValue;
    return this;
  }

  /**
   * Liefert die Messreihe.
   * 
   * @return Messreihe
   */
  public Integer getMeasureSeries() {
    return measureSeries;
  }

  /**
   * Setzt die Messreihe.
   * 
   * @param aValue
   *          Messreihe
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMeasureSeries(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MEASURE_SERIES", 9, 0, false);
    measureSeries = aValue;
    return this;
  }

  /**
   * Liefert den Verweis auf den zugeordneten Funktionsschritt.
   * 
   * @return Verweis auf den Funktionsschritt.
   */
  public Long getRcFuncstepId() {
    return rcFuncstepId;
  }

  /**
   * Setzt den Verweis auf den zugeordneten Funktionsschritt.
   * 
   * @param aValue
   *          Verweis auf den Funktionsschritt.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRcFuncstepId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "RC_FUNCSTEP_ID", 19, 0, false);
    rcFuncstepId = aValue;
    return this;
  }

  /**
   * Liefert Referenz auf den entsprechenden Datensatz in der RC_DATA Tabelle.
   * 
   * @return Verweis auf den RC_DATA Datensatz.
   */
  public Long getRcDataId() {
    return rcDataId;
  }

  /**
   * Setzt Referenz auf den entsprechenden Datensatz in der RC_DATA Tabelle.
   * 
   * @param aValue
   *          Verweis auf den RC_DATA Datensatz.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setRcDataId(Long aValue) {
    // RC_DATA_ID is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "RC_DATA_ID", 19, 0, false);
    rcDataId = aValue;
    return this;
  }

  /**
   * Liefert, ob der Messwert deaktiviert ist.
   * 
   * @return Deaktivierungsflag
   */
  public Boolean isDeactive() {
    // A null column value reaches ValueParser as the text "null", because String.valueOf on a null
    // Integer yields that string. The result then depends on how ValueParser treats that text.
    // Stored values are 1, 0 or null.
    return ValueParser.format(Boolean.class, String.valueOf(deactive));
  }

  /**
   * Setzt, ob der Messwert deaktiviert ist.
   * 
   * @param aValue
   *          Deaktivierungsflag
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setDeactive(Boolean aValue) {
    // The flag is stored as 1 for true and 0 for false. A null argument skips the format check and
    // clears the column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "RC_DATA_HIST", "DEACTIVE", 1, 0, false);
    }

    deactive = temp;
    return this;
  }

  /**
   * Liefert einen Verweis auf die Stichproben-Definition.
   * 
   * @return Referenz auf eine Stichproben-Definition.
   */
  public Long getSampleDefinitionId() {
    return sampleDefinitionId;
  }

  /**
   * Setzt einen Verweis auf die Stichproben-Definition.
   * 
   * @param aValue
   *          Referenz auf eine Stichproben-Definition.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setSampleDefinitionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "SAMPLE_DEFINITION_ID", 19, 0, false);
    sampleDefinitionId = aValue;
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für CP.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getCpMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(cpMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für CP.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    // Only the flag is stored, and a null argument clears the column. The other major-preset
    // setters follow the same rule.
    if (aValue == null) {
      cpMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      cpMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für CPK.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getCpkMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(cpkMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für CPK.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setCpkMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      cpkMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      cpkMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für das Maximum-Grenzband.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getMaxLimMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(maxLimMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für das Maximum-Grenzband.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxLimMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      maxLimMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      maxLimMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für das Minimum-Grenzband.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getMinLimMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(minLimMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für das Minimum-Grenzband.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinLimMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      minLimMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      minLimMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für das Maximum-OK-Band.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getMaxOkMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(maxOkMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für das Maximum-OK-Band.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxOkMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      maxOkMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      maxOkMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für das Minimum-OK-Band.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getMinOkMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(minOkMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für das Minimum-OK-Band.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinOkMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      minOkMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      minOkMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für das Maximum-Ausschuß-Band.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getMaxScrpMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(maxScrpMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für das Maximum-Ausschuß-Band.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxScrpMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      maxScrpMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      maxScrpMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert die Major-Voreinstellung für das Minimum-Ausschuß-Band.
   * 
   * @return Voreinstellung
   */
  public GloQsCodeDO.MAJORPRESET getMinScrpMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(minScrpMajorPreset);
  }

  /**
   * Setzt die Major-Voreinstellung für das Minimum-Ausschuß-Band.
   * 
   * @param aValue
   *          Voreinstellung
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinScrpMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      minScrpMajorPreset = null;
    }
    else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      minScrpMajorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert eine Referenz auf einen Abhängigkeits-Eintrag.
   * 
   * @return Referenz auf einen Abhängigkeitssatz.
   */
  public Long getTpDependencyId() {
    return tpDependencyId;
  }

  /**
   * Setzt eine Referenz auf einen Abhängigkeits-Eintrag.
   * 
   * @param aValue
   *          Referenz auf einen Abhängigkeitssatz.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setTpDependencyId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "TP_DEPENDENCY_ID", 19, 0, false);
    tpDependencyId = aValue;
    return this;
  }

  /**
   * Liefert, ob der Messwert abhängig ist.
   * 
   * @return Abhängigkeitsflag
   */
  public Boolean isDependant() {
    // A null field reaches ValueParser as the text "null", and the outcome depends on ValueParser.
    return ValueParser.format(Boolean.class, String.valueOf(dependant));
  }

  /**
   * Setzt, ob der Messwert abhängig ist.
   * 
   * @param aValue
   *          Abhängigkeitsflag
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setDependant(Boolean aValue) {
    // true maps to 1 and false to 0. null bypasses the check and clears the column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "RC_DATA_HIST", "DEPENDANT", 1, 0, false);
    }

    dependant = temp;
    return this;
  }

  /**
   * Liefert die Referenz auf die Merkmalgruppe.
   * 
   * @return Merkmalgruppen Referenz
   */
  public Long getTpCriterionGroupId() {
    return tpCriterionGroupId;
  }

  /**
   * Setzt die Referenz auf die Merkmalgruppe.
   * 
   * @param aValue
   *          Merkmalgruppen Referenz
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setTpCriterionGroupId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "TP_CRITERION_GROUP_ID", 19, 0, false);
    tpCriterionGroupId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für den Messwert.
   * 
   * @return Formel/Berechnung für Messwert.
   */
  public Long getFormulaId() {
    return formulaId;
  }

  /**
   * Setzt eine Referenz auf die Formel für den Messwert.
   * 
   * @param aValue
   *          Formel/Berechnung für Messwert.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_ID", 19, 0, false);
    formulaId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für das Maximum-Grenzband.
   * 
   * @return Formel/Berechnung für Maximum-Grenzband.
   */
  public Long getFormulaMaxId() {
    return formulaMaxId;
  }

  /**
   * Setzt eine Referenz auf die Formel für das Maximum-Grenzband.
   * 
   * @param aValue
   *          Formel/Berechnung für Maximum-Grenzband.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaMaxId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_MAX_ID", 19, 0, false);
    formulaMaxId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für das Maximum-OK-Band.
   * 
   * @return Formel/Berechnung für Maximum-OK-Band.
   */
  public Long getFormulaMaxOkId() {
    return formulaMaxOkId;
  }

  /**
   * Setzt eine Referenz auf die Formel für das Maximum-OK-Band.
   * 
   * @param aValue
   *          Formel/Berechnung für Maximum-OK-Band.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaMaxOkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_MAX_OK_ID", 19, 0, false);
    formulaMaxOkId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für das Maximum-Ausschuß-Band.
   * 
   * @return Formel/Berechnung für Maximum-Ausschuß-Band.
   */
  public Long getFormulaMaxScrapId() {
    return formulaMaxScrapId;
  }

  /**
   * Setzt eine Referenz auf die Formel für das Maximum-Ausschuß-Band.
   * 
   * @param aValue
   *          Formel/Berechnung für Maximum-Ausschuß-Band.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaMaxScrapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_MAX_SCRAP_ID", 19, 0, false);
    formulaMaxScrapId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für das Minimum-Grenzband.
   * 
   * @return Formel/Berechnung für Minimum-Grenzband.
   */
  public Long getFormulaMinId() {
    return formulaMinId;
  }

  /**
   * Setzt eine Referenz auf die Formel für das Minimum-Grenzband.
   * 
   * @param aValue
   *          Formel/Berechnung für Minimum-Grenzband.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaMinId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_MIN_ID", 19, 0, false);
    formulaMinId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für das Minimum-OK-Band.
   * 
   * @return Formel/Berechnung für Minimum-OK-Band.
   */
  public Long getFormulaMinOkId() {
    return formulaMinOkId;
  }

  /**
   * Setzt eine Referenz auf die Formel für das Minimum-OK-Band.
   * 
   * @param aValue
   *          Formel/Berechnung für Minimum-OK-Band.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaMinOkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_MIN_OK_ID", 19, 0, false);
    formulaMinOkId = aValue;
    return this;
  }

  /**
   * Liefert eine Referenz auf die Formel für das Minimum-Ausschuß-Band.
   * 
   * @return Formel/Berechnung für Minimum-Ausschuß-Band.
   */
  public Long getFormulaMinScrapId() {
    return formulaMinScrapId;
  }

  /**
   * Setzt eine Referenz auf die Formel für das Minimum-Ausschuß-Band.
   * 
   * @param aValue
   *          Formel/Berechnung für Minimum-Ausschuß-Band.
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setFormulaMinScrapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "FORMULA_MIN_SCRAP_ID", 19, 0, false);
    formulaMinScrapId = aValue;
    return this;
  }

  /**
   * Liefert den Zeitpunkt, zu dem das MDA-Element angehängt wurde.
   * 
   * @return Zeitpunkt des Anhängens des MDA-Elements
   */
  public Date getMdaElementAttached() {
    return mdaElementAttached != null ? new Date(mdaElementAttached.getTime()) : null;
  }

  /**
   * Setzt den Zeitpunkt, zu dem das MDA-Element angehängt wurde.
   * 
   * @param aValue
   *          Zeitpunkt des Anhängens des MDA-Elements
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMdaElementAttached(Date aValue) {
    // This timestamp uses length 14 with precision 3, unlike the other date columns, which use
    // length 11.
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "MDA_ELEMENT_ATTACHED", 14, 3, false);
    // The value is stored as a copy, which keeps the field isolated from the caller's Date.
    mdaElementAttached = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert, ob ein Erfassungspunkt vorhanden ist.
   * 
   * @return Erfassungspunkt-Flag
   */
  public Boolean isHasDetectionpoint() {
    // A null field reaches ValueParser as the text "null". Only values written through the setter
    // are limited to 1 and 0.
    return ValueParser.format(Boolean.class, String.valueOf(hasDetectionpoint));
  }

  /**
   * Setzt, ob ein Erfassungspunkt vorhanden ist.
   * 
   * @param aValue
   *          Erfassungspunkt-Flag
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setHasDetectionpoint(Boolean aValue) {
    // The non-nullable format check runs only for a non-null argument. Passing null therefore
    // stores null even though HAS_DETECTIONPOINT is declared not nullable, and that surfaces only
    // when the row is persisted.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "RC_DATA_HIST", "HAS_DETECTIONPOINT", 1, 0, false);
    }

    hasDetectionpoint = temp;
    return this;
  }

  /**
   * Liefert, ob die Untergrenze deaktiviert ist.
   * 
   * @return Sperrflag
   */
  public Boolean isMinDisabled() {
    // A null field reaches ValueParser as the text "null".
    return ValueParser.format(Boolean.class, String.valueOf(minDisabled));
  }

  /**
   * Setzt, ob die Untergrenze deaktiviert ist.
   * 
   * @param aValue
   *          Sperrflag
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMinDisabled(Boolean aValue) {
    // true maps to 1 and false to 0. null bypasses the check and clears the column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "RC_DATA_HIST", "MIN_DISABLED", 1, 0, false);
    }

    minDisabled = temp;
    return this;
  }

  /**
   * Liefert, ob die Obergrenze deaktiviert ist.
   * 
   * @return Sperrflag
   */
  public Boolean isMaxDisabled() {
    // A null field reaches ValueParser as the text "null".
    return ValueParser.format(Boolean.class, String.valueOf(maxDisabled));
  }

  /**
   * Setzt, ob die Obergrenze deaktiviert ist.
   * 
   * @param aValue
   *          Sperrflag
   * @return Bean mit Setter-Injection
   */
  public GloRcDataHistDO setMaxDisabled(Boolean aValue) {
    // true maps to 1 and false to 0. null bypasses the check and clears the column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "RC_DATA_HIST", "MAX_DISABLED", 1, 0, false);
    }

    maxDisabled = temp;
    return this;
  }

  /**
   * Liefert den Erzeugungszeitstempel der Zeile/Änderung.
   * 
   * @return Änderungszeitstempel
   */
  @Override
  public Date getChangeStamp() {
    // A copy is returned because changeStamp is part of the key. Mutating it in place would change
    // hashCode while the object sits in a hash collection.
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Setzt den Erzeugungszeitstempel der Zeile/Änderung.
   * 
   * @param aValue
   *          Änderungszeitstempel
   * @return Bean mit Setter-Injection
   */
  @Override
  public GloRcDataHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
    // The value is copied for the same key-stability reason. The non-nullable check runs first, so
    // null is passed to testFormat with nullable=false.
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert die User-ID unter dessen Kontext die Zeile/Änderung entstanden ist.
   * 
   * @return User-ID .
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * Setzt die User-ID unter dessen Kontext die Zeile/Änderung entstanden ist.
   * 
   * @param aValue
   *          User-ID .
   * @return Bean mit Setter-Injection
   */
  @Override
  public GloRcDataHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID is checked against length 20, one more than USER_ID allows.
    DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  /**
   * Begründung oder ähnliches die zur Änderung der Elemente geführt hat.
   * 
   * @return Änderungsbegründung
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * Setzt die Begründung oder ähnliches die zur Änderung der Elemente geführt hat.
   * 
   * @param aValue
   *          Änderungsbegründung
   * @return Bean mit Setter-Injection
   */
  @Override
  public GloRcDataHistDO setChangeComment(String aValue) {
    // The change comment is optional and limited to 80 characters.
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  /**
   * Liefert das Löschdatum der Zeile.
   * 
   * @return Löschdatum
   */
  public Date getDeletedStamp() {
    // A copy is returned, or null when no deletion stamp is set.
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Setzt das Löschdatum der Zeile.
   * 
   * @param aValue
   *          Löschdatum
   * @return Bean mit Setter-Injection
   */
  @Override
  public GloRcDataHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_DATA_HIST", "DELETED_STAMP", 11, 3, false);
    // The value is stored as a copy after the nullable format check.
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Vergleicht die Elemente des Objektes, die den Identifizierungsschlüssel bilden, ob sie auf beiden vorliegenen Daten
   * äquivalent vorliegen
   * 
   * @param aObject
   *          zum Vergleich heranzuziehendes Objekt
   * @return Identitätsstatus,<em><b>true</b> </em>Objekte sind identisch<br>
   *         <em><b>false</b> </em>Objekte sind nicht identisch
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    // The check uses getClass rather than instanceof, so a subclass instance never equals a
    // GloRcDataHistDO, even when the keys match.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    GloRcDataHistDO other = (GloRcDataHistDO) aObject;

    // Identity covers only the key fields versFrom, rcCatalogId, rcId and changeStamp, the same
    // fields marked @Id. Two history rows that differ only in data columns compare as equal.
    if (versFrom == null) {
      if (other.versFrom != null) {
        return false;
      }
    }
    else if (!versFrom.equals(other.versFrom)) {
      return false;
    }

    if (rcCatalogId == null) {
      if (other.rcCatalogId != null) {
        return false;
      }
    }
    else if (!rcCatalogId.equals(other.rcCatalogId)) {
      return false;
    }

    if (rcId == null) {
      if (other.rcId != null) {
        return false;
      }
    }
    else if (!rcId.equals(other.rcId)) {
      return false;
    }

    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  /**
   * Liefert einen Hashwert für Schlüsselelemente. Jeder Schlüssel wird nacheinander mit der Primzahl 31 verrechnet:
   * <code>hashCode = 31 * hashCode + identifier.hashCode()</code>
   * 
   * @return Hashcode-Wert
   */
  @Override
  public int hashCode() {

    // The hash is built from the four @Id fields in declaration order. Example: versFrom=1,
    // rcCatalogId=2L, rcId=3L and a changeStamp at epoch 0 (hash 0) give 31*1+1=32, then
    // 31*32+2=994, then 31*994+3=30817, then 31*30817+0=955327. Reordering the steps changes every
    // stored hash value.
    int hashCode = 1;
    final int PRIME = 31;

    // hashCode throws IllegalStateException as soon as any key field is null, so a new row must
    // have all four keys set before it goes into a HashSet or HashMap. equals, by contrast,
    // accepts null keys and treats two nulls as equal.
    if (versFrom == null) {
      throw new IllegalStateException("Identifier versFrom is null!");
    }
    hashCode = PRIME * hashCode + versFrom.hashCode();

    if (rcCatalogId == null) {
      throw new IllegalStateException("Identifier rcCatalogId is null!");
    }
    hashCode = PRIME * hashCode + rcCatalogId.hashCode();

    if (rcId == null) {
      throw new IllegalStateException("Identifier rcId is null!");
    }
    hashCode = PRIME * hashCode + rcId.hashCode();

    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Erzeugt einen Abbildstring mit den Feldern dieses Objektes.
   * 
   * @return ausgegebenes Objekt
   */
  @Override
  public String toString() {
    // The plain toString delegates with trace set to true, which the parameter documents as
    // including null values.
    return toString(true);
  }

  /**
   * Erzeugt einen Abbildstring mit den Feldern dieses Objektes.
   * 
   * @param trace
   *          Null-Werte in die Ausgabe mit einbeziehen
   * @return ausgegebenes Objekt
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
