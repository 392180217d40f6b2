/*
 * Maps one row of the DWH.TRSETZDATEN table to a JPA entity whose identity is the four-column
 * composite key KAP_ID, OBJECT_ID, TAG_BIS and TAG_VON, declared through
 * DwhTrsetzdatenDOBranchKey. The nested COLUMN enum repeats each column's nullability, maximum
 * length and Java type, so generic code can work through ColumnInfo without reading annotations.
 * Every setter first hands the value and the column's limits to DataObjectUtility.testFormat, then
 * stores the value and returns this so calls can be chained. Date values are copied on the way in
 * and out, and equals and hashCode use only the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * A DO object represent a complete row of a database table. All fields and relationships of the database layer are
 * mapped as mandatory JPA annotations
 */
@Entity
@Table(name = "TRSETZDATEN", schema = "DWH")
@IdClass(DwhTrsetzdatenDOBranchKey.class)
public class DwhTrsetzdatenDO implements java.io.Serializable, DO {

  /**
   * Fixed stream version for java.io.Serializable; changing it makes instances serialized under
   * the old value fail to deserialize with InvalidClassException.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = 1374391634L;

  /**
   * Columns mapped by the object
   *
   */
  public enum COLUMN implements ColumnInfo {

    ANZBEFBG(0, true, 10, Long.class),
    ARTBEZ(0, true, 80, String.class),
    ARTIKEL(0, true, 80, String.class),
    BENUTZGRAD(0, true, 20, Double.class),
    BESETZLSTG(0, true, 20, Double.class),
    BESUMME(0, true, 10, Long.class),
    ERZNUTZGRAD(0, true, 20, Double.class),
    ERZNUTZGRADINT(0, true, 20, Double.class),
    FBGAUSSUMME(0, true, 10, Long.class),
    FBGGUTSUMME(0, true, 10, Long.class),
    FBGNASUMME(0, true, 10, Long.class),
    FBGSETZLSTG(0, true, 20, Double.class),
    FBGSETZLSTGINT(0, true, 20, Double.class),
    FBGSUMME(0, true, 10, Long.class),
    FPY(0, true, 20, Double.class),
    FRY(0, true, 20, Double.class),
    JAHR(0, true, 5, Integer.class),
    KAP_BEZ(0, true, 100, String.class),
    KAP_ID(0, false, 19, Long.class),
    KAP_NR(0, true, 100, String.class),
    KW(0, true, 5, Integer.class),
    LINEBEZ(0, true, 100, String.class),
    LINE_ID(0, true, 19, Long.class),
    LINE_NR(0, true, 50, String.class),
    MA_GRP_BEZ(0, true, 100, String.class),
    MA_GRP_ID(0, true, 19, Long.class),
    MA_GRP_NR(0, true, 100, String.class),
    MAXFBGSTD(0, true, 20, Double.class),
    MONAT(0, true, 5, Integer.class),
    OBJECT_ID(0, false, 19, Long.class),
    PRODBIS(0, true, 11, Date.class),
    PRODVON(0, true, 11, Date.class),
    PRODZEIT(0, true, 20, Double.class),
    SAGARTIKEL(0, true, 80, String.class),
    SCHICHTBEZ(0, true, 80, String.class),
    SCHICHT_ID(0, true, 19, Long.class),
    SETZBESUMME(0, true, 19, Long.class),
    SETZFBGAUSSUMME(0, true, 10, Long.class),
    SETZFBGGUTSUMME(0, true, 10, Long.class),
    SETZFBGNASUMME(0, true, 10, Long.class),
    SETZFBGSUMME(0, true, 10, Long.class),
    STAMP(0, true, 11, Date.class),
    TAG(0, true, 11, Date.class),
    TAG_BIS(0, false, 11, Date.class),
    TAG_VON(0, false, 11, Date.class),
    CREATED(0, true, 14, Date.class),
    /**
     * PRODZEIT_EFF follows CREATED rather than its alphabetical place, so its ordinal and its
     * position in values() is the last one.
     */
    PRODZEIT_EFF(0, true, 19, Double.class);

    private final int maxLen;
    /**
     * Zero for every constant here, so toString never reaches ResourcePool for these columns.
     */
    private final int resourceId;
    private final boolean nullable;
    private final Class type;

    /**
     * The parameter order (resource id, nullable, length, type) differs from the field declaration
     * order, so read the constants positionally against this signature.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * Returns the raw Class given at construction, one of Long, Double, Integer, String or Date
     * for the constants above.
     */
    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * Gives a resource text only when the resource id is positive; with the 0 used by every
     * constant here it falls back to name(), e.g. KAP_BEZ.toString() returns "KAP_BEZ".
     */
    @Override
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return name();
      }
    }

    /**
     * False only for KAP_ID, OBJECT_ID, TAG_BIS and TAG_VON, the key columns whose setters also
     * pass false as the nullable argument to testFormat.
     */
    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    /**
     * Reports 0 for every constant declared above.
     */
    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Every mapped field names its table explicitly and repeats length and nullability; precision is
   * 0 for Long, Integer and String columns, 5 for Double columns and 3 for Date columns, and each
   * setter passes the same length and precision pair to testFormat.
   */
  @Column(name = "ANZBEFBG", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long anzbefbg;
  @Column(name = "ARTBEZ", table = "TRSETZDATEN", length = 80, precision = 0, nullable = true)
  private String artbez;
  @Column(name = "ARTIKEL", table = "TRSETZDATEN", length = 80, precision = 0, nullable = true)
  private String artikel;
  @Column(name = "BENUTZGRAD", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double benutzgrad;
  @Column(name = "BESETZLSTG", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double besetzlstg;
  @Column(name = "BESUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long besumme;
  @Column(name = "ERZNUTZGRAD", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double erznutzgrad;
  @Column(name = "ERZNUTZGRADINT", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double erznutzgradint;
  @Column(name = "FBGAUSSUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long fbgaussumme;
  @Column(name = "FBGGUTSUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long fbggutsumme;
  @Column(name = "FBGNASUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long fbgnasumme;
  @Column(name = "FBGSETZLSTG", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double fbgsetzlstg;
  @Column(name = "FBGSETZLSTGINT", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double fbgsetzlstgint;
  @Column(name = "FBGSUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long fbgsumme;
  @Column(name = "FPY", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double fpy;
  @Column(name = "FRY", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double fry;
  @Column(name = "JAHR", table = "TRSETZDATEN", length = 5, precision = 0, nullable = true)
  private Integer jahr;
  @Column(name = "KAP_BEZ", table = "TRSETZDATEN", length = 100, precision = 0, nullable = true)
  private String kapBez;
  @Column(name = "KAP_ID", table = "TRSETZDATEN", length = 19, precision = 0, nullable = false)
  @Id
  private Long kapId;
  @Column(name = "KAP_NR", table = "TRSETZDATEN", length = 100, precision = 0, nullable = true)
  private String kapNr;
  @Column(name = "KW", table = "TRSETZDATEN", length = 5, precision = 0, nullable = true)
  private Integer kw;
  @Column(name = "LINEBEZ", table = "TRSETZDATEN", length = 100, precision = 0, nullable = true)
  private String linebez;
  @Column(name = "LINE_ID", table = "TRSETZDATEN", length = 19, precision = 0, nullable = true)
  private Long lineId;
  @Column(name = "LINE_NR", table = "TRSETZDATEN", length = 50, precision = 0, nullable = true)
  private String lineNr;
  @Column(name = "MA_GRP_BEZ", table = "TRSETZDATEN", length = 100, precision = 0, nullable = true)
  private String maGrpBez;
  @Column(name = "MA_GRP_ID", table = "TRSETZDATEN", length = 19, precision = 0, nullable = true)
  private Long maGrpId;
  @Column(name = "MA_GRP_NR", table = "TRSETZDATEN", length = 100, precision = 0, nullable = true)
  private String maGrpNr;
  @Column(name = "MAXFBGSTD", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double maxfbgstd;
  @Column(name = "MONAT", table = "TRSETZDATEN", length = 5, precision = 0, nullable = true)
  private Integer monat;
  /**
   * Second key field; equals compares it and hashCode throws while it is null.
   */
  @Column(name = "OBJECT_ID", table = "TRSETZDATEN", length = 19, precision = 0, nullable = false)
  @Id
  private Long objectId;
  /**
   * Date columns are mapped as TIMESTAMP, so the time of day is kept along with the date.
   */
  @Column(name = "PRODBIS", table = "TRSETZDATEN", length = 11, precision = 3, nullable = true)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date prodbis;
  @Column(name = "PRODVON", table = "TRSETZDATEN", length = 11, precision = 3, nullable = true)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date prodvon;
  @Column(name = "PRODZEIT", table = "TRSETZDATEN", length = 20, precision = 5, nullable = true)
  private Double prodzeit;
  @Column(name = "SAGARTIKEL", table = "TRSETZDATEN", length = 80, precision = 0, nullable = true)
  private String sagartikel;
  @Column(name = "SCHICHTBEZ", table = "TRSETZDATEN", length = 80, precision = 0, nullable = true)
  private String schichtbez;
  @Column(name = "SCHICHT_ID", table = "TRSETZDATEN", length = 19, precision = 0, nullable = true)
  private Long schichtId;
  @Column(name = "SETZBESUMME", table = "TRSETZDATEN", length = 19, precision = 0, nullable = true)
  private Long setzbesumme;
  @Column(name = "SETZFBGAUSSUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long setzfbgaussumme;
  @Column(name = "SETZFBGGUTSUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long setzfbggutsumme;
  @Column(name = "SETZFBGNASUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long setzfbgnasumme;
  @Column(name = "SETZFBGSUMME", table = "TRSETZDATEN", length = 10, precision = 0, nullable = true)
  private Long setzfbgsumme;
  @Column(name = "STAMP", table = "TRSETZDATEN", length = 11, precision = 3, nullable = true)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "TAG", table = "TRSETZDATEN", length = 11, precision = 3, nullable = true)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date tag;
  /**
   * TAG_BIS and TAG_VON both belong to the key, so two rows may share KAP_ID and OBJECT_ID as long
   * as the pair of dates differs.
   */
  @Column(name = "TAG_BIS", table = "TRSETZDATEN", length = 11, precision = 3, nullable = false)
  @Id
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date tagBis;
  @Column(name = "TAG_VON", table = "TRSETZDATEN", length = 11, precision = 3, nullable = false)
  @Id
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date tagVon;
  /**
   * Initialized with the instance creation time, so a new object carries a non-null CREATED value
   * unless setCreated(null) clears it or the provider writes a loaded value over it.
   */
  @Column(name = "CREATED", table = "TRSETZDATEN", length = 14, precision = 3, nullable = true)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date created = new Date();
  @Column(name = "PRODZEIT_EFF", table = "TRSETZDATEN", length = 19, precision = 5, nullable = true)
  private Double prodzeitEff;

  /**
   * Plain accessor; boxed numbers are immutable, so unlike the Date getters no copy is needed.
   */
  public Long getAnzbefbg() {
    return this.anzbefbg;
  }

  /**
   * Validates before assigning, so if testFormat throws, the assignment is skipped and the old
   * value remains; returns this so calls can be chained, e.g. new
   * DwhTrsetzdatenDO().setKapId(1L).setObjectId(2L).
   */
  public DwhTrsetzdatenDO setAnzbefbg(Long aValue) {
    // Arguments are value, nullable, table, column, length, precision and a trailing false;
    // nullable is true here as in every non-key setter.
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "ANZBEFBG", 10, 0, false);
    this.anzbefbg = aValue;
    return this;
  }

  public String getArtbez() {
    return this.artbez;
  }

  public DwhTrsetzdatenDO setArtbez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "ARTBEZ", 80, 0, false);
    this.artbez = aValue;
    return this;
  }

  public String getArtikel() {
    return this.artikel;
  }

  public DwhTrsetzdatenDO setArtikel(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "ARTIKEL", 80, 0, false);
    this.artikel = aValue;
    return this;
  }

  public Double getBenutzgrad() {
    return this.benutzgrad;
  }

  public DwhTrsetzdatenDO setBenutzgrad(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "BENUTZGRAD", 20, 5, false);
    this.benutzgrad = aValue;
    return this;
  }

  public Double getBesetzlstg() {
    return this.besetzlstg;
  }

  public DwhTrsetzdatenDO setBesetzlstg(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "BESETZLSTG", 20, 5, false);
    this.besetzlstg = aValue;
    return this;
  }

  public Long getBesumme() {
    return this.besumme;
  }

  public DwhTrsetzdatenDO setBesumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "BESUMME", 10, 0, false);
    this.besumme = aValue;
    return this;
  }

  public Double getErznutzgrad() {
    return this.erznutzgrad;
  }

  public DwhTrsetzdatenDO setErznutzgrad(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "ERZNUTZGRAD", 20, 5, false);
    this.erznutzgrad = aValue;
    return this;
  }

  public Double getErznutzgradint() {
    return this.erznutzgradint;
  }

  public DwhTrsetzdatenDO setErznutzgradint(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "ERZNUTZGRADINT", 20, 5, false);
    this.erznutzgradint = aValue;
    return this;
  }

  public Long getFbgaussumme() {
    return this.fbgaussumme;
  }

  public DwhTrsetzdatenDO setFbgaussumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FBGAUSSUMME", 10, 0, false);
    this.fbgaussumme = aValue;
    return this;
  }

  public Long getFbggutsumme() {
    return this.fbggutsumme;
  }

  public DwhTrsetzdatenDO setFbggutsumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FBGGUTSUMME", 10, 0, false);
    this.fbggutsumme = aValue;
    return this;
  }

  public Long getFbgnasumme() {
    return this.fbgnasumme;
  }

  public DwhTrsetzdatenDO setFbgnasumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FBGNASUMME", 10, 0, false);
    this.fbgnasumme = aValue;
    return this;
  }

  public Double getFbgsetzlstg() {
    return this.fbgsetzlstg;
  }

  public DwhTrsetzdatenDO setFbgsetzlstg(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FBGSETZLSTG", 20, 5, false);
    this.fbgsetzlstg = aValue;
    return this;
  }

  public Double getFbgsetzlstgint() {
    return this.fbgsetzlstgint;
  }

  public DwhTrsetzdatenDO setFbgsetzlstgint(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FBGSETZLSTGINT", 20, 5, false);
    this.fbgsetzlstgint = aValue;
    return this;
  }

  public Long getFbgsumme() {
    return this.fbgsumme;
  }

  public DwhTrsetzdatenDO setFbgsumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FBGSUMME", 10, 0, false);
    this.fbgsumme = aValue;
    return this;
  }

  public Double getFpy() {
    return this.fpy;
  }

  public DwhTrsetzdatenDO setFpy(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FPY", 20, 5, false);
    this.fpy = aValue;
    return this;
  }

  public Double getFry() {
    return this.fry;
  }

  public DwhTrsetzdatenDO setFry(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "FRY", 20, 5, false);
    this.fry = aValue;
    return this;
  }

  public Integer getJahr() {
    return this.jahr;
  }

  public DwhTrsetzdatenDO setJahr(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "JAHR", 5, 0, false);
    this.jahr = aValue;
    return this;
  }

  public String getKapBez() {
    return this.kapBez;
  }

  public DwhTrsetzdatenDO setKapBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "KAP_BEZ", 100, 0, false);
    this.kapBez = aValue;
    return this;
  }

  public Long getKapId() {
    return this.kapId;
  }

  public DwhTrsetzdatenDO setKapId(Long aValue) {
    // Key setter: passes false as the nullable argument, unlike the non-key setters, because
    // KAP_ID is part of the composite key.
    DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  public String getKapNr() {
    return this.kapNr;
  }

  public DwhTrsetzdatenDO setKapNr(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "KAP_NR", 100, 0, false);
    this.kapNr = aValue;
    return this;
  }

  public Integer getKw() {
    return this.kw;
  }

  public DwhTrsetzdatenDO setKw(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "KW", 5, 0, false);
    this.kw = aValue;
    return this;
  }

  public String getLinebez() {
    return this.linebez;
  }

  public DwhTrsetzdatenDO setLinebez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "LINEBEZ", 100, 0, false);
    this.linebez = aValue;
    return this;
  }

  public Long getLineId() {
    return this.lineId;
  }

  public DwhTrsetzdatenDO setLineId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "LINE_ID", 19, 0, false);
    this.lineId = aValue;
    return this;
  }

  public String getLineNr() {
    return this.lineNr;
  }

  public DwhTrsetzdatenDO setLineNr(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "LINE_NR", 50, 0, false);
    this.lineNr = aValue;
    return this;
  }

  public String getMaGrpBez() {
    return this.maGrpBez;
  }

  public DwhTrsetzdatenDO setMaGrpBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "MA_GRP_BEZ", 100, 0, false);
    this.maGrpBez = aValue;
    return this;
  }

  public Long getMaGrpId() {
    return this.maGrpId;
  }

  public DwhTrsetzdatenDO setMaGrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "MA_GRP_ID", 19, 0, false);
    this.maGrpId = aValue;
    return this;
  }

  public String getMaGrpNr() {
    return this.maGrpNr;
  }

  public DwhTrsetzdatenDO setMaGrpNr(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "MA_GRP_NR", 100, 0, false);
    this.maGrpNr = aValue;
    return this;
  }

  public Double getMaxfbgstd() {
    return this.maxfbgstd;
  }

  public DwhTrsetzdatenDO setMaxfbgstd(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "MAXFBGSTD", 20, 5, false);
    this.maxfbgstd = aValue;
    return this;
  }

  public Integer getMonat() {
    return this.monat;
  }

  public DwhTrsetzdatenDO setMonat(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "MONAT", 5, 0, false);
    this.monat = aValue;
    return this;
  }

  public Long getObjectId() {
    return this.objectId;
  }

  public DwhTrsetzdatenDO setObjectId(Long aValue) {
    // Also passes false as the nullable argument, since OBJECT_ID is the second key column.
    DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public Date getProdbis() {
    // Returns a copy, so a caller mutating the result, e.g. with setTime, cannot change the stored
    // value; a null field yields null.
    return this.prodbis != null ? new Date(this.prodbis.getTime()) : null;
  }

  public DwhTrsetzdatenDO setProdbis(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "PRODBIS", 11, 3, false);
    // Stores a copy of the argument for the same reason; the copy is made only after testFormat
    // has checked the original.
    this.prodbis = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getProdvon() {
    return this.prodvon != null ? new Date(this.prodvon.getTime()) : null;
  }

  public DwhTrsetzdatenDO setProdvon(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "PRODVON", 11, 3, false);
    this.prodvon = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Double getProdzeit() {
    return this.prodzeit;
  }

  public DwhTrsetzdatenDO setProdzeit(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "PRODZEIT", 20, 5, false);
    this.prodzeit = aValue;
    return this;
  }

  public String getSagartikel() {
    return this.sagartikel;
  }

  public DwhTrsetzdatenDO setSagartikel(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SAGARTIKEL", 80, 0, false);
    this.sagartikel = aValue;
    return this;
  }

  public String getSchichtbez() {
    return this.schichtbez;
  }

  public DwhTrsetzdatenDO setSchichtbez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SCHICHTBEZ", 80, 0, false);
    this.schichtbez = aValue;
    return this;
  }

  public Long getSchichtId() {
    return this.schichtId;
  }

  public DwhTrsetzdatenDO setSchichtId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SCHICHT_ID", 19, 0, false);
    this.schichtId = aValue;
    return this;
  }

  public Long getSetzbesumme() {
    return this.setzbesumme;
  }

  public DwhTrsetzdatenDO setSetzbesumme(Long aValue) {
    // SETZBESUMME is the only sum column validated with length 19 instead of 10, matching its
    // COLUMN constant and @Column.
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SETZBESUMME", 19, 0, false);
    this.setzbesumme = aValue;
    return this;
  }

  public Long getSetzfbgaussumme() {
    return this.setzfbgaussumme;
  }

  public DwhTrsetzdatenDO setSetzfbgaussumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SETZFBGAUSSUMME", 10, 0, false);
    this.setzfbgaussumme = aValue;
    return this;
  }

  public Long getSetzfbggutsumme() {
    return this.setzfbggutsumme;
  }

  public DwhTrsetzdatenDO setSetzfbggutsumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SETZFBGGUTSUMME", 10, 0, false);
    this.setzfbggutsumme = aValue;
    return this;
  }

  public Long getSetzfbgnasumme() {
    return this.setzfbgnasumme;
  }

  public DwhTrsetzdatenDO setSetzfbgnasumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SETZFBGNASUMME", 10, 0, false);
    this.setzfbgnasumme = aValue;
    return this;
  }

  public Long getSetzfbgsumme() {
    return this.setzfbgsumme;
  }

  public DwhTrsetzdatenDO setSetzfbgsumme(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "SETZFBGSUMME", 10, 0, false);
    this.setzfbgsumme = aValue;
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public DwhTrsetzdatenDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "STAMP", 11, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getTag() {
    return this.tag != null ? new Date(this.tag.getTime()) : null;
  }

  public DwhTrsetzdatenDO setTag(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "TAG", 11, 3, false);
    this.tag = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getTagBis() {
    return this.tagBis != null ? new Date(this.tagBis.getTime()) : null;
  }

  public DwhTrsetzdatenDO setTagBis(Date aValue) {
    // Nullable argument false: TAG_BIS is part of the key, and hashCode throws while it is null.
    DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "TAG_BIS", 11, 3, false);
    this.tagBis = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getTagVon() {
    return this.tagVon != null ? new Date(this.tagVon.getTime()) : null;
  }

  public DwhTrsetzdatenDO setTagVon(Date aValue) {
    // Same key rule as TAG_BIS; equals and hashCode both read this field last.
    DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "TAG_VON", 11, 3, false);
    this.tagVon = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    // Returns a copy like the other Date getters; on a new instance it holds the construction time
    // until changed.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public DwhTrsetzdatenDO setCreated(Date aValue) {
    // Validated with length 14 and precision 3, unlike the other Date columns, which use 11 and 3.
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "CREATED", 14, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Double getProdzeitEff() {
    return this.prodzeitEff;
  }

  public DwhTrsetzdatenDO setProdzeitEff(Double aValue) {
    // Length 19 with precision 5, whereas PRODZEIT uses 20 with precision 5.
    DataObjectUtility.testFormat(aValue, true, "TRSETZDATEN", "PRODZEIT_EFF", 19, 5, false);
    this.prodzeitEff = aValue;
    return this;
  }

  /**
   * Equality is primary depending on the object branch key
   * {@link com.peldato.mes.core.domain.entity.DwhTrsetzdatenDOBranchKey}.
   * <p>
   * This method is symmetric, reflexive and transitive.
   */
  @Override
  public boolean equals(Object aObject) {
    // The same reference short-circuits before any field comparison.
    if (this == aObject) {
      return true;
    }
    // A non-null instance never equals null, as Object.equals requires.
    if (aObject == null) {
      return false;
    }
    // Exact class comparison instead of instanceof, so an instance of any subclass never equals a
    // plain DwhTrsetzdatenDO, even with identical keys.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhTrsetzdatenDO other = (DwhTrsetzdatenDO) aObject;
    // Each key field is compared null-safely, with two nulls counting as equal, so two fresh
    // objects with no keys set are equal to each other even though hashCode throws for both.
    if (this.kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    } else if (!this.kapId.equals(other.kapId)) {
      return false;
    }
    if (this.objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else if (!this.objectId.equals(other.objectId)) {
      return false;
    }
    // Date.equals compares millisecond values, so two distinct Date objects for the same instant
    // match.
    if (this.tagBis == null) {
      if (other.tagBis != null) {
        return false;
      }
    } else if (!this.tagBis.equals(other.tagBis)) {
      return false;
    }
    if (this.tagVon == null) {
      if (other.tagVon != null) {
        return false;
      }
    } else if (!this.tagVon.equals(other.tagVon)) {
      return false;
    }
    // Non-key columns such as ARTIKEL or PRODZEIT play no part, so two objects with equal keys are
    // equal whatever their other values.
    return true;

  }

  /**
   * Hash is computed from the object branch key
   * {@link com.peldato.mes.core.domain.entity.DwhTrsetzdatenDOBranchKey}. Throws an IllegalStateException if an
   * identifier is null.
   */
  @Override
  public int hashCode() {
    // Combines the four key hashes in the same order equals checks them, starting from 1 and
    // multiplying by 31 at each step; int overflow wraps silently.
    int hashCode = 1;
    final int PRIME = 31;
    // Throws instead of hashing a null key, so all four key setters must be called before the
    // object goes into a HashSet or serves as a HashMap key.
    if (this.kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    // Worked example: kapId 5 and objectId 7 give 31*1+5 = 36, then 36*31+7 = 1123, before the two
    // Date hashes are folded in the same way.
    hashCode = PRIME * hashCode + this.kapId.hashCode();
    if (this.objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + this.objectId.hashCode();
    if (this.tagBis == null) {
      throw new IllegalStateException("Identifier tagBis is null!");
    }
    // Date.hashCode depends only on the millisecond value, which keeps it consistent with the
    // Date.equals comparison above.
    hashCode = PRIME * hashCode + this.tagBis.hashCode();
    if (this.tagVon == null) {
      throw new IllegalStateException("Identifier tagVon is null!");
    }
    hashCode = PRIME * hashCode + this.tagVon.hashCode();
    return hashCode;
  }

  /**
   * Returns a textual description of the object content.
   */
  @Override
  public String toString() {
    // Delegates with trace set to true; call toString(false) to pass false instead.
    return toString(true);
  }

  /**
   * Returns a textual description of the object content.
   *
   * @param trace flag forwarded to {@link DataObjectUtility#toString}
   */
  public String toString(boolean trace) {
    // DataObjectUtility.toString builds the whole text from this instance; no field is listed
    // here.
    return DataObjectUtility.toString(this, trace);
  }

}
