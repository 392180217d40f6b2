package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * EJB Entity QsTxtict Bean class for Table GLO.QS_TXTICT<br>
 * Kommentare<br>
 */
@NamedNativeQueries({
  // The single positional parameter binds a txt_code value. Because txt_code is only part of the
  // key, the query can return more than one row.
  @NamedNativeQuery(
    name = GloQsTxtictDO.FETCH_BY_TXT_CODE,
    query = "select * from glo.qs_txtict where txt_code = ?")
})
@Entity
@Table(name="QS_TXTICT", schema="GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloQsTxtictDOBranchKey.class)
public class GloQsTxtictDO implements java.io.Serializable, com.peldato.util.persistence.DO {

  @Transient
  private static final long serialVersionUID = 1108780017L;
  // The query name is a constant so that the annotation and callers refer to the same string.
  @Transient
  public static final String FETCH_BY_TXT_CODE = "com.peldato.mes.core.domain.entity.GloQsTxtictDO.FetchByTxtCode";

  /***
   * Bean columns
   */
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
    /**
     * Created ct<br>
     */
    CREATED(0, true, 11, java.util.Date.class),
    /**
     * Komp Name ct<br>
     * original Name der Komponente<br>
     */
    KOMP_NAME(0, true, 50, String.class),
    /**
     * Stamp ct<br>
     * Zeitstempel des aktuellen Objektes<br>
     */
    STAMP(0, true, 11, java.util.Date.class),
    /**
     * Test step id ct<br>
     * Verweis auf Objekt, an dem der Kommentar gesetzt ist<br>
     */
    TESTSTEP_ID(0, true, 19, Long.class),
    /**
     * Txt code ct<br>
     * Laufnummer / Key<br>
     * PK part<br>
     */
    TXT_CODE(0, false, 10, Long.class),
    /**
     * Txt lfd ct<br>
     * immer 0<br>
     * PK part<br>
     */
    TXT_LFD(0, false, 10, Long.class),
    /**
     * Txt text ct<br>
     * Kommentartext<br>
     */
    TXT_TEXT(0, true, 4000, String.class),
    /**
     * User id ct<br>
     */
    USER_ID(0, false, 12, String.class);

    private final int maxLen;
    private final Class type;
    private final int resourceId;
    private final boolean nullable;

    /**
     * Constructor for enum<br>
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen= aMaxLen;
      nullable= isNullable;
      type= aType;
      resourceId= aResourceId;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    @Override
    public Class getType() {
      return this.type;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // A positive resourceId makes the label come from ResourcePool. With the 0 used by every
      // constant, the label falls back to the enum name, e.g. "TXT_CODE".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Created ct<br>
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "QS_TXTICT", nullable = true)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date created = new java.util.Date();
  /**
   * Komp Name ct<br>
   * original Name der Komponente<br>
   */
  @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "QS_TXTICT", nullable = true)
  private String kompName;
  /**
   * Stamp ct<br>
   * Zeitstempel des aktuellen Objektes<br>
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "QS_TXTICT", nullable = true)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp = new java.util.Date();
  /**
   * Test step id ct<br>
   * Verweis auf Objekt, an dem der Kommentar gesetzt ist<br>
   */
  @Column(name = "TESTSTEP_ID", precision = 0, length = 19, table = "QS_TXTICT", nullable = true)
  private Long teststepId = 0L;
  /**
   * Txt code ct<br>
   * Laufnummer / Key<br>
   * PK part<br>
   */
  @Column(name = "TXT_CODE", precision = 0, length = 10, table = "QS_TXTICT", nullable = false)
  @Id
  @GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_QS_TXTICT")
  private Long txtCode;
  /**
   * Txt lfd ct<br>
   * immer 0<br>
   * PK part<br>
   */
  @Column(name = "TXT_LFD", precision = 0, length = 10, table = "QS_TXTICT", nullable = false)
  @Id
  private Long txtLfd = 0L;
  /**
   * Txt text ct<br>
   * Kommentartext<br>
   */
  @Column(name = "TXT_TEXT", precision = 0, length = 4000, table = "QS_TXTICT", nullable = true)
  private String txtText;
  /**
   * User id ct<br>
   */
  @Column(name = "USER_ID", precision = 0, length = 12, table = "QS_TXTICT", nullable = false)
  private String userId = "0";

  /**
   * Gets the Created of this table.
   *
   * @see GloQsTxtictDO.COLUMN#CREATED
   * @return Date
    */
  public Date getCreated() {
    // A copy is returned because Date is mutable; a caller changing the result leaves the stored
    // timestamp untouched.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Sets the Created of this table.
   *
   * @see GloQsTxtictDO.COLUMN#CREATED
   * @param Date aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setCreated(final Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "QS_TXTICT", "CREATED", 11, 3, false);
    // The setter keeps its own copy for the same reason, so later changes to the caller's Date do
    // not reach the entity. Null is accepted here because the column is nullable.
    this.created = aValue != null ?  new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets the KompName of this table.
   *
   * @see GloQsTxtictDO.COLUMN#KOMP_NAME
   * @return String
    */
  public String getKompName() {
    return this.kompName;
  }

  /**
   * Sets the KompName of this table.
   *
   * @see GloQsTxtictDO.COLUMN#KOMP_NAME
   * @param String aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setKompName(final String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "QS_TXTICT", "KOMP_NAME", 50, 0, false);
    this.kompName = aValue;
    return this;
  }

  /**
   * Gets the Stamp of this table.
   *
   * @see GloQsTxtictDO.COLUMN#STAMP
   * @return Date
    */
  public Date getStamp() {
    // A copy is returned here as well, so the stored stamp cannot be changed through the result.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets the Stamp of this table.
   *
   * @see GloQsTxtictDO.COLUMN#STAMP
   * @param Date aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setStamp(final Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "QS_TXTICT", "STAMP", 11, 3, false);
    // The value is copied on the way in so the caller cannot change it afterwards; null is passed
    // through.
    this.stamp = aValue != null ?  new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets the TeststepId of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TESTSTEP_ID
   * @return Long
    */
  public Long getTeststepId() {
    return this.teststepId;
  }

  /**
   * Sets the TeststepId of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TESTSTEP_ID
   * @param Long aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setTeststepId(final Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "QS_TXTICT", "TESTSTEP_ID", 19, 0, false);
    this.teststepId = aValue;
    return this;
  }

  /**
   * Gets the TxtCode of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TXT_CODE
   * @return Long
    */
  public Long getTxtCode() {
    return this.txtCode;
  }

  /**
   * Sets the TxtCode of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TXT_CODE
   * @param Long aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setTxtCode(final Long aValue) {
    // The second argument matches the column's nullable flag. TXT_CODE, TXT_LFD and USER_ID pass
    // false, unlike the other columns.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QS_TXTICT", "TXT_CODE", 10, 0, false);
    this.txtCode = aValue;
    return this;
  }

  /**
   * Gets the TxtLfd of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TXT_LFD
   * @return Long
    */
  public Long getTxtLfd() {
    return this.txtLfd;
  }

  /**
   * Sets the TxtLfd of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TXT_LFD
   * @param Long aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setTxtLfd(final Long aValue) {
    // The key part txtLfd starts at 0L, so a new instance hashes without error once txtCode is
    // set.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QS_TXTICT", "TXT_LFD", 10, 0, false);
    this.txtLfd = aValue;
    return this;
  }

  /**
   * Gets the TxtText of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TXT_TEXT
   * @return String
    */
  public String getTxtText() {
    return this.txtText;
  }

  /**
   * Sets the TxtText of this table.
   *
   * @see GloQsTxtictDO.COLUMN#TXT_TEXT
   * @param String aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setTxtText(final String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "QS_TXTICT", "TXT_TEXT", 4000, 0, false);
    this.txtText = aValue;
    return this;
  }

  /**
   * Gets the UserId of this table.
   *
   * @see GloQsTxtictDO.COLUMN#USER_ID
   * @return String
    */
  public String getUserId() {
    return this.userId;
  }

  /**
   * Sets the UserId of this table.
   *
   * @see GloQsTxtictDO.COLUMN#USER_ID
   * @param String aValue
   * @return Fluent interface
   */
  public GloQsTxtictDO setUserId(final String aValue) {
    // USER_ID is not nullable and starts as "0", so an instance created without a user still
    // satisfies the column.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QS_TXTICT", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloQsTxtictDO other = (GloQsTxtictDO) aObject;
    // Equality uses only the two key columns, so two instances with the same txtCode and txtLfd
    // are equal even when their text, stamps or user differ. Two instances with both keys null
    // also compare equal, even though hashCode rejects them.
    if (txtCode == null) {
      if (other.txtCode != null)
        return false;
    } else if (!txtCode.equals(other.txtCode))
      return false;
    if (txtLfd == null) {
      if (other.txtLfd != null)
        return false;
    } else if (!txtLfd.equals(other.txtLfd))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    // Hashing an entity whose generated txtCode is still unset throws instead of returning a
    // value, so a new instance must not go into a hash-based collection before the key is
    // assigned. If it did and the hash later changed, the entry could no longer be found.
    if (txtCode == null) {
      throw new IllegalStateException("Identifier txtCode is null!");
    } else {
      result = PRIME * result + txtCode.hashCode();
    }
    if (txtLfd == null) {
      throw new IllegalStateException("Identifier txtLfd is null!");
    } else {
      result = PRIME * result + txtLfd.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  // The flag is handed unchanged to DataObjectUtility.toString; the no-argument form always passes
  // true.
  public String toString(final boolean trace) {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
  }
}
