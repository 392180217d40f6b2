package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Infotexte zu objektbezogenen Texten.<br/>
 * N:M-Tabelle mit GLO-Infosatz und Text-Satz
 * 
 */
@Entity
@Table(schema = "GLO", name = "GLO_INFO_TXT")
@IdClass(GloGloInfoTxtDOBranchKey.class)
public class GloGloInfoTxtDO
	implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 1290320230L;

  /**
   * Enthaelt die Spaltenbeschreibungen aller Spalten.
   *
   */
  public enum COLUMN
  	implements ColumnInfo {
    /**
     * Spalte 'CREATED'.
     */
    CREATED(0, true, 11, Date.class), 
    /**
     * Spalte 'STAMP'.
     */
    STAMP(0, true, 11, Date.class), 
    /**
     * Spalte 'TXT_CODE'.
     */
    TXT_CODE(0, false, 19, Long.class), 
    /**
     * Spalte 'TXT_LFD'.
     */
    TXT_LFD(0, false, 5, Integer.class), 
    /**
     * Spalte 'TXT_TEXT'.
     */
    TXT_TEXT(0, true, 80, String.class), 
    /**
     * Spalte 'USER_ID'.
     */
    USER_ID(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * @param aResourceId   ResourceId für diese Spalte
     * @param isNullable    true, wenn das Attribut nullable sein darf
     * @param aMaxLen       die maximale Länge des Attributs
     * @param aType         Der Datentyp
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      // Values mirror the @Column attributes of the matching field; keep both in step when a
      // column changes.
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    public Class getType() {
      return type;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * @see java.lang.Enum#toString()
     */
    public String toString() {
      // Every constant here is built with resourceId 0, so this returns name(), for example
      // "TXT_TEXT"; only a positive id is looked up in the ResourcePool.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    /**
     * @return true, wenn die Spalte NULL werden darf
     */
    public boolean isNullable() {
      return nullable;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    public int getResourceId() {
      return resourceId;
    }
  }
  /**
   * Erstellt.
   */
  @Column(name = "CREATED", table = "GLO_INFO_TXT", nullable = true, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  /**
   * Letze Änderung.
   */
  @Column(name = "STAMP", table = "GLO_INFO_TXT", nullable = true, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  /**
   * Code des Textes.
   */
  @Id
  @Column(name = "TXT_CODE", table = "GLO_INFO_TXT", nullable = false, length = 19, precision = 0)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_GLO_INFO_TXT")
  private Long txtCode;
  /**
   * Lfd. Nummer innerhalb des Textes.
   */
  @Id
  @Column(name = "TXT_LFD", table = "GLO_INFO_TXT", nullable = false, length = 5, precision = 0)
  private Integer txtLfd;
  /**
   * Text.
   */
  @Column(name = "TXT_TEXT", table = "GLO_INFO_TXT", nullable = true, length = 80, precision = 0)
  private String txtText;
  /**
   * Benutzer Id.
   */
  @Column(name = "USER_ID", table = "GLO_INFO_TXT", nullable = true, length = 19, precision = 0)
  private Long userId = 0L;

  /**
   * Liest Erstellt.<br/>
   *
   * @return  Erstellt.
   */
  public Date getCreated() {
    // Returns a copy so callers cannot change the stored timestamp through the returned Date; null
    // stays null.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Setzt Erstellt mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDO setCreated(Date aValue) {
    // The format check runs before the assignment, so the field is assigned only after testFormat
    // returns.
    DataObjectUtility.testFormat(aValue, true, "GLO_INFO_TXT", "CREATED",
        11, 3, false);
    // Stores a copy so later changes to the caller's Date do not alter this entity.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liest Letze Änderung.<br/>
   *
   * @return  Letze Änderung.
   */
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Setzt Letze Änderung mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "GLO_INFO_TXT", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liest Code des Textes.<br/>
   *
   * @return  Code des Textes.
   */
  public Long getTxtCode() {
    return this.txtCode;
  }

  /**
   * Setzt Code des Textes mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDO setTxtCode(Long aValue) {
    // Part of the composite key declared in GloGloInfoTxtDOBranchKey; null is passed as not
    // allowed here.
    DataObjectUtility.testFormat(aValue, false, "GLO_INFO_TXT", "TXT_CODE", 19, 0, false);
    this.txtCode = aValue;
    return this;
  }

  /**
   * Liest Lfd. Nummer innerhalb des Textes.<br/>
   *
   * @return  Lfd. Nummer innerhalb des Textes.
   */
  public Integer getTxtLfd() {
    return this.txtLfd;
  }

  /**
   * Setzt Lfd. Nummer innerhalb des Textes mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDO setTxtLfd(Integer aValue) {
    // Second key part, the running number within one text; its column length is 5.
    DataObjectUtility.testFormat(aValue, false, "GLO_INFO_TXT", "TXT_LFD", 5, 0, false);
    this.txtLfd = aValue;
    return this;
  }

  /**
   * Liest Text.<br/>
   *
   * @return  Text.
   */
  public String getTxtText() {
    return this.txtText;
  }

  /**
   * Setzt Text mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDO setTxtText(String aValue) {
    // Text column allows null and at most 80 characters.
    DataObjectUtility.testFormat(aValue, true, "GLO_INFO_TXT", "TXT_TEXT", 80, 0, false);
    this.txtText = aValue;
    return this;
  }

  /**
   * Liest Benutzer Id.<br/>
   *
   * @return  Benutzer Id.
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Setzt Benutzer Id mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDO setUserId(Long aValue) {
    // Nullable column; the field starts at 0 rather than null for new instances.
    DataObjectUtility.testFormat(aValue, true, "GLO_INFO_TXT", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class comparison instead of instanceof keeps equals symmetric if a subclass or proxy
    // class is compared.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloGloInfoTxtDO other = (GloGloInfoTxtDO) aObject;
    // Equality uses only the composite key txtCode plus txtLfd; text, user and timestamps are
    // ignored, so two rows with the same key but different text are equal.
    if (this.txtCode == null) {
      if (other.txtCode != null) {
        return false;
      }
    } else {
      if (!this.txtCode.equals(other.txtCode)) {
        return false;
      }
    }
    if (this.txtLfd == null) {
      if (other.txtLfd != null) {
        return false;
      }
    } else {
      if (!this.txtLfd.equals(other.txtLfd)) {
        return false;
      }
    }
    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Hash over txtCode and then txtLfd, the same two fields equals compares, so equal objects
    // hash alike.
    if (this.txtCode == null) {
      // Throws IllegalStateException, not returning a placeholder, when the key is incomplete, so
      // an instance without txtCode and txtLfd must not be put into a HashSet or used as a HashMap
      // key before both are set.
      throw new IllegalStateException("Identifier txtCode is null!");
    }
    hashCode = PRIME * hashCode + this.txtCode.hashCode();
    if (this.txtLfd == null) {
      throw new IllegalStateException("Identifier txtLfd is null!");
    }
    hashCode = PRIME * hashCode + this.txtLfd.hashCode();
    return hashCode;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Delegates with trace set to true.
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
