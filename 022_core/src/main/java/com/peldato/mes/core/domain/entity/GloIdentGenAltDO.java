package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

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

/**
 * The unique key class named here describes a second uniqueness rule besides the generated ID.
 */
@UniqueKeys(GloIdentGenAltUniqueUniqueKey.class)
@Entity
@Table(schema = "GLO", name = "IDENT_GEN_ALT")
public class GloIdentGenAltDO
	implements Serializable,
	HasHistory {

  @Transient
  private static final long serialVersionUID = 1933581337L;

  /**
   * Enthaelt die Spaltenbeschreibungen aller Spalten.
   *
   */
  public enum COLUMN
  	implements ColumnInfo {
    /**
     * Spalte 'ID'.
     */
    ID(0, false, 19, Long.class), 
    /**
     * Spalte 'STAMP'.
     */
    STAMP(0, false, 14, Date.class), 
    /**
     * Spalte 'CREATED'.
     */
    CREATED(0, false, 14, Date.class), 
    /**
     * Spalte 'USER_ID'.
     */
    USER_ID(0, false, 19, Long.class), 
    /**
     * Spalte 'NAME'.
     */
    NAME(0, false, 80, String.class), 
    /**
     * Spalte 'CODE'.
     */
    CODE(0, false, 1, String.class), 
    /**
     * Spalte 'IS_DEFAULT'.
     */
    IS_DEFAULT(0, false, 1, Boolean.class), 
    /**
     * Spalte 'RELEASED'.
     */
    RELEASED(0, false, 1, Boolean.class), 
    /**
     * Spalte 'RELEASE_USER'.
     */
    RELEASE_USER(0, true, 19, Long.class), 
    /**
     * Spalte 'RELEASE_DATE'.
     */
    RELEASE_DATE(0, true, 14, Date.class);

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
      // All constants use resourceId 0, so the column name such as "RELEASE_DATE" is returned.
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
   * ID der Tabelle.
   */
  @Id
  @Column(name = "ID", table = "IDENT_GEN_ALT", length = 19, precision = 0, nullable = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_IDENT_GEN_ALT")
  private Long id;
  /**
   * Datum der letzten Änderung.
   */
  @Column(name = "STAMP", table = "IDENT_GEN_ALT", length = 14, precision = 3, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  /**
   * Erstelldatum.
   */
  @Column(name = "CREATED", table = "IDENT_GEN_ALT", length = 14, precision = 3, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  /**
   * Benutzer ID.
   */
  @Column(name = "USER_ID", table = "IDENT_GEN_ALT", length = 19, precision = 0, nullable = false)
  private Long userId;
  /**
   * Name der alternativen Codierungsvorschrift.
   */
  @Column(name = "NAME", table = "IDENT_GEN_ALT", length = 80, precision = 0, nullable = false)
  private String name;
  /**
   * Code der alternativen Codierungsvorschrift.
   */
  @Column(name = "CODE", table = "IDENT_GEN_ALT", length = 1, precision = 0, nullable = false)
  private String code;
  /**
   * Gibt an, ob dies die Standardvorschrift ist.
   */
  @Column(name = "IS_DEFAULT", table = "IDENT_GEN_ALT", length = 1, precision = 0, nullable = false)
  private Integer isDefault = 0;
  /**
   * Gibt an, ob diese Vorschrift freigegeben wurde.
   */
  @Column(name = "RELEASED", table = "IDENT_GEN_ALT", length = 1, precision = 0, nullable = false)
  private Integer released = 0;
  /**
   * Benutzer der letzten Freigabe.
   */
  @Column(name = "RELEASE_USER", table = "IDENT_GEN_ALT", length = 19, precision = 0, nullable = true)
  private Long releaseUser;
  /**
   * Datum der letzten Freigabe.
   */
  @Column(name = "RELEASE_DATE", table = "IDENT_GEN_ALT", length = 14, precision = 3, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date releaseDate;

  /*
   * (non-Javadoc)
   *
   * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
   */
  public Class<GloIdentGenAltHistDO> getHistoryDataObjectClass() {
    // Names the entity class used for history records of this table.
    return GloIdentGenAltHistDO.class;
  }

  /**
   * Liest ID der Tabelle.<br/>
   *
   * @return  ID der Tabelle.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Setzt ID der Tabelle mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Liest Datum der letzten Änderung.<br/>
   *
   * @return  Datum der letzten Änderung.
   */
  public Date getStamp() {
    // Returns a copy so the caller cannot modify the stored Date; null stays null.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Setzt Datum der letzten Änderung mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "STAMP", 14, 3, false);
    // Stores a copy of the given Date; the column is not nullable, unlike the STAMP column of
    // GLO_INFO_TXT.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liest Erstelldatum.<br/>
   *
   * @return  Erstelldatum.
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Setzt Erstelldatum mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "CREATED", 14, 3, false);
    // Copies the Date on the way in, as in setStamp.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liest Benutzer ID.<br/>
   *
   * @return  Benutzer ID.
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Setzt Benutzer ID mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setUserId(Long aValue) {
    // Unlike GLO_INFO_TXT, USER_ID here has no default and is checked as not nullable.
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Liest Name der alternativen Codierungsvorschrift.<br/>
   *
   * @return  Name der alternativen Codierungsvorschrift.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Setzt Name der alternativen Codierungsvorschrift mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setName(String aValue) {
    // NAME is limited to 80 characters and may not be null.
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }

  /**
   * Liest Code der alternativen Codierungsvorschrift.<br/>
   *
   * @return  Code der alternativen Codierungsvorschrift.
   */
  public String getCode() {
    return this.code;
  }

  /**
   * Setzt Code der alternativen Codierungsvorschrift mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setCode(String aValue) {
    // CODE holds at most one character.
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "CODE", 1, 0, false);
    this.code = aValue;
    return this;
  }

  /**
   * Liest Gibt an, ob dies die Standardvorschrift ist.<br/>
   *
   * @return  Gibt an, ob dies die Standardvorschrift ist.
   */
  public Boolean isIsDefault() {
    // The stored 0 or 1 is turned into text and parsed back into a Boolean by ValueParser, so the
    // result depends on how that parser reads "0", "1" or "null".
    return ValueParser.format(Boolean.class, String.valueOf(this.isDefault));
  }

  /**
   * Setzt Gibt an, ob dies die Standardvorschrift ist mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setIsDefault(Boolean aValue) {
    // A null argument stores null and skips the format check, although the column is declared not
    // nullable.
    Integer temp = null;
    if (aValue != null) {
      // Booleans are kept as 1 or 0 in a one-digit numeric column; true becomes 1, false becomes
      // 0.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "IDENT_GEN_ALT", "IS_DEFAULT", 1, 0, false);
    }
    this.isDefault = temp;
    return this;
  }

  /**
   * Liest Gibt an, ob diese Vorschrift freigegeben wurde.<br/>
   *
   * @return  Gibt an, ob diese Vorschrift freigegeben wurde.
   */
  public Boolean isReleased() {
    return ValueParser.format(Boolean.class, String.valueOf(this.released));
  }

  /**
   * Setzt Gibt an, ob diese Vorschrift freigegeben wurde mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setReleased(Boolean aValue) {
    // A null argument stores null without the format check.
    Integer temp = null;
    if (aValue != null) {
      // Same 1 or 0 encoding as IS_DEFAULT.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "IDENT_GEN_ALT", "RELEASED", 1, 0, false);
    }
    this.released = temp;
    return this;
  }

  /**
   * Liest Benutzer der letzten Freigabe.<br/>
   *
   * @return  Benutzer der letzten Freigabe.
   */
  public Long getReleaseUser() {
    return this.releaseUser;
  }

  /**
   * Setzt Benutzer der letzten Freigabe mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setReleaseUser(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_ALT", "RELEASE_USER", 19, 0, false);
    this.releaseUser = aValue;
    return this;
  }

  /**
   * Liest Datum der letzten Freigabe.<br/>
   *
   * @return  Datum der letzten Freigabe.
   */
  public Date getReleaseDate() {
    // Copy on read; null when the rule was never released.
    return this.releaseDate != null ? new Date(this.releaseDate.getTime()) : null;
  }

  /**
   * Setzt Datum der letzten Freigabe mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloIdentGenAltDO setReleaseDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_ALT", "RELEASE_DATE", 14, 3, false);
    // Nullable column, so null is accepted and stored as null.
    this.releaseDate = aValue != null ? new Date(aValue.getTime()) : null;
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
    // Exact class comparison keeps equals symmetric against subclasses.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloIdentGenAltDO other = (GloIdentGenAltDO) aObject;
    // Equality uses only the generated id; two unsaved instances with null id are equal to each
    // other regardless of their other fields.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else {
      if (!this.id.equals(other.id)) {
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
    // Throws IllegalStateException until an id is assigned, so a new instance must not be hashed
    // before it gets its generated id.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
