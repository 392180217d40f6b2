/*
 * Maps one row of the GLO.ARTGRP_I18N table, which holds the text BEZEICHNUNG of a part group
 * (ARTGRP_ID) for one locale (I18N_LOCALE). The two @Id fields form a composite key whose class is
 * GloArtgrpI18nDOBranchKey, and getHistoryDataObjectClass names GloArtgrpI18nHistDO as the class
 * for its change records. Every setter hands the value, column name, nullability, length and
 * precision to DataObjectUtility.testFormat before storing it, and returns this so calls can be
 * chained. The nested COLUMN enum describes the same six columns for code that works from column
 * metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
@Table(name="ARTGRP_I18N", schema="GLO")
@IdClass(GloArtgrpI18nDOBranchKey.class)
@I18nTranslatable(
    of=com.peldato.mes.core.domain.entity.GloArtgrpDO.class
)
public class GloArtgrpI18nDO implements Serializable, I18nDO {

  @Transient
  private static final long serialVersionUID = 1971253627L;

  /**
   * Column metadata for ARTGRP_I18N. Each constant passes its arguments in the constructor's
   * order: resource id, nullable, maximum length, Java type.
   */
  @SuppressWarnings("hiding")
  public static enum COLUMN implements ColumnInfo {
    USER_ID(81537, false, 19, Long.class)
    ,  STAMP(79790, false, 11, Date.class)
    ,  CREATED(77851, false, 11, Date.class)
    ,  I18N_LOCALE(0, false, 10, String.class)
    ,  ARTGRP_ID(0, false, 10, Long.class)
    ,  BEZEICHNUNG(78189, true, 80, String.class);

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
      // A positive resource id is resolved to text through ResourcePool. With id 0, for example
      // I18N_LOCALE, the method returns the enum name "I18N_LOCALE".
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
   * userId, stamp and created get values when the object is built: 0, and the construction time
   * taken by two separate new Date() calls. A new row therefore already carries values for these
   * NOT NULL columns before any setter runs.
   */
  @Column(name="USER_ID", precision=0, length=19, table="ARTGRP_I18N", nullable=false)
  private Long userId = Long.valueOf(0);
  @Column(name="STAMP", precision=3, length=11, table="ARTGRP_I18N", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  @Column(name="CREATED", precision=3, length=11, table="ARTGRP_I18N", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  @Column(name="I18N_LOCALE", precision=0, length=10, table="ARTGRP_I18N", nullable=false)
  @Id
  private String i18nLocale;
  /**
   * ARTGRP_ID is part of the composite key and holds the id of the translated part group, set
   * through setArtgrpId.
   */
  @Column(name="ARTGRP_ID", precision=0, length=10, table="ARTGRP_I18N", nullable=false)
  @Id
  private Long artgrpId;
  @Column(name="BEZEICHNUNG", precision=0, length=80, table="ARTGRP_I18N", nullable=true)
  private String bezeichnung;

  public GloArtgrpI18nDO() {
    super();
  }

  /**
   * Links this entity to the class that stores its history rows.
   */
  public Class<GloArtgrpI18nHistDO> getHistoryDataObjectClass() {
    return GloArtgrpI18nHistDO.class;
  }

  public Long getUserId() {
    return userId;
  }

  /**
   * USER_ID:
   *    fuehrt die letzte Aenderung durch
   *
   */
  public GloArtgrpI18nDO setUserId(Long aValue) {
    // The arguments repeat the @Column settings (not nullable, length 19, precision 0). If the
    // column definition changes, this call and the COLUMN constant need the same change.
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
 }

  public Date getStamp() {
    // Getter and setter copy the Date, so a caller that changes the returned or passed object does
    // not change the stored timestamp.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * STAMP:
   *    Datum und Uhrzeit der letzten Aenderung
   *
   */
  public GloArtgrpI18nDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "STAMP", 11, 3, false);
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
  public GloArtgrpI18nDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "CREATED", 11, 3, false);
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
  @Override
  public GloArtgrpI18nDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "I18N_LOCALE", 10, 0, false);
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
  public GloArtgrpI18nDO setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;
 }

  public String getBezeichnung() {
    return bezeichnung;
  }

  /**
   * @return the attribute value, if it is not null or empty, otherwise returns the given default value
   */
  public String getBezeichnung(String defaultValue) {
    // Treats an empty string like null. For example, with bezeichnung "" and default "n/a" the
    // result is "n/a", and with "Bolts" the result is "Bolts".
    return bezeichnung != null && !bezeichnung.isEmpty() ? bezeichnung : defaultValue;
  }

  /**
   * BEZEICHNUNG:
   *    Bezeichnung
   *
   */
  public GloArtgrpI18nDO setBezeichnung(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_I18N", "BEZEICHNUNG", 80, 0, false);
    this.bezeichnung = aValue;
    return this;
 }

  /**
   * Only the key fields i18nLocale and artgrpId take part. Two rows of the same group and locale
   * with different texts or timestamps are equal. Two null key fields count as equal here.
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

    final GloArtgrpI18nDO other = (GloArtgrpI18nDO) aObject;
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

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Both key fields must be set before the object is hashed, so an entity with no key yet cannot
    // go into a HashSet or HashMap. Example: locale "de" (hash 3201) and artgrpId 5 give
    // 31*(31*1+3201)+5 = 100197.
    if (i18nLocale == null) {
       throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();

    if (artgrpId == null) {
       throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Formatting is left to DataObjectUtility. The no-argument toString passes trace=true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
