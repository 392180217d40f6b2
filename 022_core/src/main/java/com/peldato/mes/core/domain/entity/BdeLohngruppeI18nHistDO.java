/*
 * Maps one row of BDE.LOHNGRUPPE_I18N_HIST, the history of locale-specific LOHN_BEZ texts, as a
 * JPA entity. The row's identity is the triple of locale, lohnId and changeStamp.
 * BdeLohngruppeI18nHistDOBranchKey mirrors that triple field by field, so several snapshots of one
 * locale and lohnId can coexist and differ only by changeStamp. Every setter passes its value to
 * DataObjectUtility.testFormat with the nullability, length and precision from that column's
 * @Column annotation, then stores it and returns this so calls can be chained. The nested COLUMN
 * enum repeats the column metadata for code that handles columns generically through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Diese Tabelle dient zur Historisierung der Uebersetzungen fuer die LOHN_BEZ in Abhaengigkeit der Sprache
 * 
 * 
 * Table LOHNGRUPPE_I18N_HIST
 * 
 */
@SuppressWarnings("all")
@Entity
@Table(name = "LOHNGRUPPE_I18N_HIST", schema = "BDE")
@IdClass(BdeLohngruppeI18nHistDOBranchKey.class)
public class BdeLohngruppeI18nHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = 1749543096L;

  /**
   * There is one constant per table column, built from resource id, nullable flag, maximum length
   * and Java type. Nullability and length agree with the field annotations, but the precision of
   * the date columns is not kept here. A resource id of 0 marks a column without a pooled label.
   */
  public static enum COLUMN implements ColumnInfo {
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    I18N_LOCALE(0, false, 10, String.class),
    LOHN_ID(0, false, 10, Long.class),
    LOHN_BEZ(0, true, 80, String.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // A positive id is looked up in ResourcePool, so USER_ID and CHANGE_USER_ID show the same
      // label because both use 81537. A column with id 0, such as LOHN_ID, falls back to its
      // constant name "LOHN_ID".
      if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
      else return this.name();
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  @Column(name = "USER_ID", precision = 0, length = 19, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  private Long userId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  /**
   * Datum und Uhrzeit der Erstellung des Datensatzes
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  @Id
  private String i18nLocale;
  /**
   * Schlüssel der Lohngruppe
   */
  @Column(name = "LOHN_ID", precision = 0, length = 10, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  @Id
  private Long lohnId;
  /**
   * LOHN_BEZ is one of three nullable columns, with CHANGE_COMMENT and DELETED_STAMP, so its
   * setter passes true as the nullable flag.
   */
  @Column(name = "LOHN_BEZ", precision = 0, length = 80, table = "LOHNGRUPPE_I18N_HIST", nullable = true)
  private String lohnBez;
  /**
   * Datum und Uhrzeit der Aenderung des Datensatzes
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LOHNGRUPPE_I18N_HIST", nullable = false)
  private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LOHNGRUPPE_I18N_HIST", nullable = true)
  private String changeComment;
  /**
   * Null is allowed here, and setDeletedStamp stores null as null instead of copying it.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LOHNGRUPPE_I18N_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getUserId() {
    return userId;
  }

  public BdeLohngruppeI18nHistDO setUserId(Long aValue) {
    // testFormat gets the table and column names, nullable false, length 19 and precision 0,
    // matching the USER_ID annotation. The field is assigned only after that call returns.
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","USER_ID",19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Date getStamp() {
    // The getter returns a new Date with the same millisecond value, so a caller who changes the
    // returned object leaves the stored stamp untouched. Null stays null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeLohngruppeI18nHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","STAMP",11, 3, false);
    // The setter stores a copy for the same reason: later changes to the caller's Date must not
    // alter this entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeLohngruppeI18nHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","CREATED",11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public BdeLohngruppeI18nHistDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","I18N_LOCALE",10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getLohnId() {
    return lohnId;
  }

  public BdeLohngruppeI18nHistDO setLohnId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","LOHN_ID",10, 0, false);
    this.lohnId = aValue;
    return this;
  }

  public String getLohnBez() {
    return lohnBez;
  }

  public BdeLohngruppeI18nHistDO setLohnBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_I18N_HIST","LOHN_BEZ",80, 0, false);
    this.lohnBez = aValue;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeLohngruppeI18nHistDO setChangeStamp(Date aValue) {
    // changeStamp is part of the key, so changing it gives the object a different identity in
    // equals and a different hashCode.
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","CHANGE_STAMP",11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdeLohngruppeI18nHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","CHANGE_USER_ID",20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdeLohngruppeI18nHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_I18N_HIST","CHANGE_COMMENT",80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeLohngruppeI18nHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_I18N_HIST","DELETED_STAMP",11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeLohngruppeI18nHistDO other = (BdeLohngruppeI18nHistDO) aObject;
    if (i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    }
    else if (!i18nLocale.equals(other.i18nLocale)) return false;
    if (lohnId == null) {
      if (other.lohnId != null) return false;
    }
    else if (!lohnId.equals(other.lohnId)) return false;
    if (changeStamp == null) {
      if (other.changeStamp != null) return false;
    }
    else if (!changeStamp.equals(other.changeStamp)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale != null) hashCode = PRIME * hashCode + i18nLocale.hashCode();
    else {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    if (lohnId != null) hashCode = PRIME * hashCode + lohnId.hashCode();
    else {
      throw new IllegalStateException("Identifier lohnId is null!");
    }
    if (changeStamp != null) hashCode = PRIME * hashCode + changeStamp.hashCode();
    else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return hashCode;
  }

  /**
   * This is the same as toString(true); DataObjectUtility builds the text.
   */
  public String toString(){
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
