/*
 * Maps one row of BDE.STK_STEUER, identified by STEUER_ID, which the persistence provider fills
 * from the SEQ_STK_STEUER generator. The columns cover ARTGRP_ID, ARTIKEL, ARTIKELTYP, ARTBEZ, LP
 * values and the master AP ids, plus USER_ID and the CREATED and STAMP times; nullable columns
 * pass true to DataObjectUtility.testFormat and required ones pass false, and the column setters
 * return this for chaining. Through HasHistory the class names BdeStkSteuerHistDO as its history
 * counterpart. Four transient fields at the end hold related data objects that are not persisted
 * and are attached through their plain setters.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "STK_STEUER", schema = "BDE")
public class BdeStkSteuerDO implements Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = 1537920656L;

  /**
   * COLUMN definitions
   */
  public enum COLUMN implements ColumnInfo {

    ARTBEZ(0, true,   40, java.lang.String.class),
    ARTGRP_ID(0, false,   10, java.lang.Long.class),
    ARTIKEL(0, true,   80, java.lang.String.class),
    ARTIKELTYP(0, true,    8, java.lang.String.class),
    /**
     * The date columns use length 11 here; their setters pass the same 11 to testFormat together
     * with 3 as the precision.
     */
    CREATED(0, false,   11, Date.class),
    LP(0, true,   80, java.lang.String.class),
    LP_ZUORDNUNG(0, false,    1, java.lang.String.class),
    MASTER_AP_ALT_ID(0, true,   10, java.lang.Long.class),
    MASTER_AP_ART_ID(0, false,   10, java.lang.Long.class),
    SAG_ARTIKEL(0, true,   80, java.lang.String.class),
    STAMP(0, false,   11, Date.class),
    STEUER_ID(0, false,   10, java.lang.Long.class),
    USER_ID(0, false,   19, java.lang.Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
      // A resource id of 0, used by every constant here, yields the plain name such as
      // LP_ZUORDNUNG.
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

  @Column(name = "ARTBEZ", precision = 0, length = 40, table = "STK_STEUER", nullable = true)
  private String artbez;

  @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "STK_STEUER", nullable = false)
  private Long artgrpId = 0L;

  @Column(name = "ARTIKEL", precision = 0, length = 80, table = "STK_STEUER", nullable = true)
  private String artikel;

  @Column(name = "ARTIKELTYP", precision = 0, length = 8, table = "STK_STEUER", nullable = true)
  private String artikeltyp;

  @Column(name = "CREATED", precision = 3, length = 11, table = "STK_STEUER", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "LP", precision = 0, length = 80, table = "STK_STEUER", nullable = true)
  private String lp;

  @Column(name = "LP_ZUORDNUNG", precision = 0, length = 1, table = "STK_STEUER", nullable = false)
  private String lpZuordnung = "N";

  @Column(name = "MASTER_AP_ALT_ID", precision = 0, length = 10, table = "STK_STEUER", nullable = true)
  private Long masterApAltId;

  /**
   * Required column that starts at -1 instead of null.
   */
  @Column(name = "MASTER_AP_ART_ID", precision = 0, length = 10, table = "STK_STEUER", nullable = false)
  private Long masterApArtId = -1L;

  @Column(name = "SAG_ARTIKEL", precision = 0, length = 80, table = "STK_STEUER", nullable = true)
  private String sagArtikel;

  @Column(name = "STAMP", precision = 3, length = 11, table = "STK_STEUER", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Left null until set by the caller or by the generator when the row is persisted; hashCode
   * cannot be used until then.
   */
  @Column(name = "STEUER_ID", precision = 0, length = 10, table = "STK_STEUER", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STK_STEUER")
  private Long steuerId;

  /**
   * Defaults to 0 like artgrpId.
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "STK_STEUER", nullable = false)
  private Long userId = 0L;

  public String getArtbez() {
    return this.artbez;
  }

  /**
   * Answers HasHistory with BdeStkSteuerHistDO as the class paired with this entity for history.
   */
  public Class<BdeStkSteuerHistDO> getHistoryDataObjectClass() {
    return BdeStkSteuerHistDO.class;
  }

  public BdeStkSteuerDO setArtbez(final String aValue) {
    // Passes true as the second argument, matching the nullable ARTBEZ column; the setters of
    // required columns pass false.
    DataObjectUtility.testFormat(aValue, true, "STK_STEUER", "ARTBEZ", 40, 0, false);
    this.artbez = aValue;
    return this;
  }

  public Long getArtgrpId() {
    return this.artgrpId;
  }

  public BdeStkSteuerDO setArtgrpId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;
  }

  public String getArtikel() {
    return this.artikel;
  }

  public BdeStkSteuerDO setArtikel(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "STK_STEUER", "ARTIKEL", 80, 0, false);
    this.artikel = aValue;
    return this;
  }

  public String getArtikeltyp() {
    return this.artikeltyp;
  }

  public BdeStkSteuerDO setArtikeltyp(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "STK_STEUER", "ARTIKELTYP", 8, 0, false);
    this.artikeltyp = aValue;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeStkSteuerDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "CREATED", 11, 3, false);
    // Copies the date in and keeps null as null; testFormat is called first with nullable false.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getLp() {
    return this.lp;
  }

  public BdeStkSteuerDO setLp(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "STK_STEUER", "LP", 80, 0, false);
    this.lp = aValue;
    return this;
  }

  public String getLpZuordnung() {
    return this.lpZuordnung;
  }

  public BdeStkSteuerDO setLpZuordnung(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "LP_ZUORDNUNG", 1, 0, false);
    this.lpZuordnung = aValue;
    return this;
  }

  public Long getMasterApAltId() {
    return this.masterApAltId;
  }

  public BdeStkSteuerDO setMasterApAltId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "STK_STEUER", "MASTER_AP_ALT_ID", 10, 0, false);
    this.masterApAltId = aValue;
    return this;
  }

  public Long getMasterApArtId() {
    return this.masterApArtId;
  }

  public BdeStkSteuerDO setMasterApArtId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "MASTER_AP_ART_ID", 10, 0, false);
    this.masterApArtId = aValue;
    return this;
  }

  public String getSagArtikel() {
    return this.sagArtikel;
  }

  public BdeStkSteuerDO setSagArtikel(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "STK_STEUER", "SAG_ARTIKEL", 80, 0, false);
    this.sagArtikel = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeStkSteuerDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getSteuerId() {
    return steuerId;
  }

  /**
   * Setting the id by hand is possible alongside the generator; the value is checked like the
   * other columns, with length 10.
   */
  public BdeStkSteuerDO setSteuerId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "STEUER_ID", 10, 0, false);
    this.steuerId = aValue;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public BdeStkSteuerDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "STK_STEUER", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (this.getClass() != aObject.getClass())
      return false;
    BdeStkSteuerDO other = (BdeStkSteuerDO) aObject;
    // Two unsaved objects with null steuerId compare equal, even if all their other columns
    // differ, because only the id is compared.
    if (this.steuerId == null) {
      if (other.steuerId != null)
        return false;
    } else if (!this.steuerId.equals(other.steuerId))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.steuerId == null) {
      // A null steuerId throws, so a new object must be persisted or given an id before it goes
      // into a hash-based collection.
      throw new IllegalStateException("Identifier steuerId is null!");
    } else
      hashCode = (PRIME * hashCode) + this.steuerId.hashCode();
    // For steuerId 10 the result is 31 * 1 + 10 = 41.
    return hashCode;
  }

  @Override
  public String toString() {
    return this.toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Keeps the field defaults above: ARTGRP_ID 0, LP_ZUORDNUNG N, MASTER_AP_ART_ID -1, USER_ID 0,
   * and CREATED and STAMP set to the current time.
   */
  public BdeStkSteuerDO() {
    super();
  }

  /**
   * The transient fields are left out of the JPA mapping and start as null; they take no part in
   * equals, hashCode or the column checks.
   */
  @Transient
  private GloArtgrpDO artGrp = null;
  @Transient
  private GloAdisDO masterApArt = null;
  @Transient
  private GloAdisDO masterApAltArt = null;
  @Transient
  private GloAdisTypDO artikelTypDo = null;

  public GloArtgrpDO getArtGrp() {
    return artGrp;
  }

  /**
   * Unlike the column setters these return void and store the reference as given, with no
   * testFormat check and no copy; setting it does not change artgrpId.
   */
  public void setArtGrp(GloArtgrpDO artGrp) {
    this.artGrp = artGrp;
  }

  public GloAdisDO getMasterApArt() {
    return masterApArt;
  }

  public void setMasterApArt(GloAdisDO masterApArt) {
    this.masterApArt = masterApArt;
  }

  public GloAdisDO getMasterApAltArt() {
    return masterApAltArt;
  }

  public void setMasterApAltArt(GloAdisDO masterApAltArt) {
    this.masterApAltArt = masterApAltArt;
  }

  public GloAdisTypDO getArtikelTypDo() {
    return artikelTypDo;
  }

  public void setArtikelTypDo(GloAdisTypDO artikelTypDo) {
    this.artikelTypDo = artikelTypDo;
  }
}
