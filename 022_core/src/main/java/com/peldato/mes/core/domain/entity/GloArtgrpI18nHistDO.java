/*
 * Maps GLO.ARTGRP_I18N_HIST, which stores earlier states of part group translations. It repeats
 * every column of GloArtgrpI18nDO and adds CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and
 * DELETED_STAMP, the values used through the HistoryDataObject interface. The key, whose class is
 * GloArtgrpI18nHistDOBranchKey, extends the translation key with changeStamp, so one locale and
 * group can have many history rows, one per change time. Setters check each value with
 * DataObjectUtility.testFormat against this table's column limits and return this for chaining,
 * and Date values are copied on the way in and out.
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

@SuppressWarnings("all")
@Entity
@Table(name="ARTGRP_I18N_HIST", schema="GLO")
@IdClass(GloArtgrpI18nHistDOBranchKey.class)
public class GloArtgrpI18nHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -1123580075L;

  /**
   * Column metadata for the history table: the six columns of the translation table followed by
   * the four change columns.
   */
  @SuppressWarnings("hiding")
  public static enum COLUMN implements ColumnInfo {
    USER_ID(81537, false, 19, Long.class)
    ,  STAMP(79790, false, 11, Date.class)
    ,  CREATED(77851, false, 11, Date.class)
    ,  I18N_LOCALE(0, false, 10, String.class)
    ,  ARTGRP_ID(0, false, 10, Long.class)
    ,  BEZEICHNUNG(78189, true, 80, String.class)
    ,  CHANGE_STAMP(93007, false, 11, Date.class)
    ,  CHANGE_USER_ID(81537, false, 20, Long.class)
    ,  CHANGE_COMMENT(93008, true, 80, String.class)
    ,  DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    /** Konstruktor
    * @param aMaxLen Laenge des Attributs
    * @param isNullable need not be NOT NULL
    */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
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

  /**
   * Unlike the translation entity, no field has an initial value here. userId, stamp and created
   * stay null until they are set, usually copied from the translated row.
   */
  @Column(name="USER_ID", precision=0, length=19, table="ARTGRP_I18N_HIST", nullable=false)
  private Long userId;
  @Column(name="STAMP", precision=3, length=11, table="ARTGRP_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name="CREATED", precision=3, length=11, table="ARTGRP_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name="I18N_LOCALE", precision=0, length=10, table="ARTGRP_I18N_HIST", nullable=false)
  @Id
  private String i18nLocale;
  @Column(name="ARTGRP_ID", precision=0, length=10, table="ARTGRP_I18N_HIST", nullable=false)
  @Id
  private Long artgrpId;
  @Column(name="BEZEICHNUNG", precision=0, length=80, table="ARTGRP_I18N_HIST", nullable=true)
  private String bezeichnung;
  /**
   * Third key part. Together with i18nLocale and artgrpId it identifies one history entry. Two
   * changes of the same translation within one millisecond-precision timestamp would share a key.
   */
  @Column(name="CHANGE_STAMP", precision=3, length=11, table="ARTGRP_I18N_HIST", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
  /**
   * The length here, 20, differs from USER_ID's 19. The testFormat call in setChangeUserId uses 20
   * as well.
   */
  @Column(name="CHANGE_USER_ID", precision=0, length=20, table="ARTGRP_I18N_HIST", nullable=false)
  private Long changeUserId;
  @Column(name="CHANGE_COMMENT", precision=0, length=80, table="ARTGRP_I18N_HIST", nullable=true)
  private String changeComment;
  @Column(name="DELETED_STAMP", precision=3, length=11, table="ARTGRP_I18N_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public GloArtgrpI18nHistDO() {
    super();
  }

  public Long getUserId() {
    return userId;
  }

  /**
   * USER_ID:
   *    fuehrt die letzte Aenderung durch
   *
   */
  public GloArtgrpI18nHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
 }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * STAMP:
   *    Datum und Uhrzeit der letzten Aenderung
   *
   */
  public GloArtgrpI18nHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
 }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Created:
   *    Datum der Erstellung
   *
   */
  public GloArtgrpI18nHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
 }

  public String getI18nLocale() {
    return i18nLocale;
  }

  /**
   * I18N_LOCALE:
   *    Lokalisierung der Uebersetzung
   *
   */
  public GloArtgrpI18nHistDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
 }

  public Long getArtgrpId() {
    return artgrpId;
  }

  /**
   * ARTGRP_ID:
   *    Artikelgruppen ID
   *
   */
  public GloArtgrpI18nHistDO setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;
 }

  public String getBezeichnung() {
    return bezeichnung;
  }

  /**
   * BEZEICHNUNG:
   *    Bezeichnung
   *
   */
  public GloArtgrpI18nHistDO setBezeichnung(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_I18N_HIST", "BEZEICHNUNG", 80, 0, false);
    this.bezeichnung = aValue;
    return this;
 }

  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Changed Timestamp:
   * Timestamp of last change of this dataset
   *
   */
  @Override
  public GloArtgrpI18nHistDO setChangeStamp(Date aValue) {
    // Stores a copy so that later changes to the caller's Date cannot alter the key of this
    // entity.
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
 }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * Changed User:
   * BenutzerID that performed the change
   *
   */
  @Override
  public GloArtgrpI18nHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
 }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * Comment:
   * optionaler Kommentar zum Change
   *
   */
  @Override
  public GloArtgrpI18nHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
 }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Deleted Timestamp:
   * Zeitstempel der Loeschung
   *
   */
  @Override
  public GloArtgrpI18nHistDO setDeletedStamp(Date aValue) {
    // The only Date setter that allows null (nullable=true). A null deletedStamp is stored as null
    // and getDeletedStamp returns null.
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
 }

  /**
   * Equality covers the three key fields only, matching GloArtgrpI18nHistDOBranchKey. changeStamp
   * is compared with Date.equals, that is, by millisecond value.
   */
  @Override
  public  boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloArtgrpI18nHistDO other = (GloArtgrpI18nHistDO) aObject;
    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    } else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }

    if (artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
      }
    } else if (!artgrpId.equals(other.artgrpId)) {
      return false;
    }

    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  /**
   * All three key fields must be set, or an IllegalStateException is thrown. Example: locale "de"
   * (3201), artgrpId 5 and a changeStamp whose Date hash is h give 31*(31*(31+3201)+5)+h =
   * 3106107+h.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale == null) {
       throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();

    if (artgrpId == null) {
       throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();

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

  /**
   * Same pattern as the translation entity: toString() calls this with trace=true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
