/*
 * JPA entity mapped to table TXT in schema GLO, keyed by the pair txtCode and txtLfd through the
 * GloTxtDOBranchKey id class. The COLUMN enum exposes each column's type, nullability and maximum
 * length to generic code through ColumnInfo. Every setter runs DataObjectUtility.testFormat with
 * figures that match the field's @Column annotation before assigning. Date fields are copied on
 * the way in and out. equals and hashCode look only at the two key fields, and the named native
 * query selects rows by txt_code.
 */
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The query takes one positional parameter, the txt_code value. It does not filter on txt_lfd, so
 * it can return several rows that share one code.
 */
@NamedNativeQueries({@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloTxtDO.FetchByTxtCode", query = "select * from glo.txt where txt_code = ?")})
@Entity
@Table(name = "TXT", schema = "GLO")
@IdClass(GloTxtDOBranchKey.class)
public class GloTxtDO implements Serializable, DO {

  // Each constant is built as (resourceId, nullable, maxLen, type). For example, TXT_TEXT(0, true,
  // 80, String.class) describes a nullable String of at most 80 characters.
  public enum COLUMN implements ColumnInfo {
    CREATED(0, true, 11, Date.class),
    STAMP(0, true, 11, Date.class),
    TXT_CODE(0, false, 10, Long.class),
    TXT_LFD(0, false, 10, Long.class),
    TXT_TEXT(0, true, 80, String.class),
    USER_ID(0, false, 12, String.class);

    private final int     maxLen;

    private final boolean nullable;

    private final Class   type;

    private final int     resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
      // Every constant here has resourceId 0, so this returns name(), for example "TXT_TEXT". A
      // positive id would instead return the text that ResourcePool holds for it.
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
   * serialVersionUID
   */
  @Transient
  private static final long       serialVersionUID = 1925830657L;

  // Holds the same string as the @NamedNativeQuery name so callers can look the query up by this
  // constant. The two must be changed together.
  @Transient
  public static final String      FETCH_BY_TXT_CODE = "com.peldato.mes.core.domain.entity.GloTxtDO.FetchByTxtCode";

  // Starts as the moment the object is constructed, so a new row carries a creation timestamp
  // unless setCreated replaces or clears it.
  @Column(name = "CREATED", precision = 3, length = 11, table = "TXT", nullable = true)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date                    created          = new Date();

  @Column(name = "STAMP", precision = 3, length = 11, table = "TXT", nullable = true)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date                    stamp;

  // Null until the persistence provider assigns it through generator SEQ_GLO_TXT. hashCode throws
  // while this is null, so a new, unsaved instance must not be put in a hash-based collection.
  @Column(name = "TXT_CODE", precision = 0, length = 10, table = "TXT", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_GLO_TXT")
  private Long                    txtCode;

  // Defaults to 0, so only txtCode still needs a value before hashCode can run.
  @Column(name = "TXT_LFD", precision = 0, length = 10, table = "TXT", nullable = false)
  @Id
  private Long                    txtLfd           = 0L;

  @Column(name = "TXT_TEXT", precision = 0, length = 80, table = "TXT", nullable = true)
  private String                  txtText;

  // Defaults to "0", so the non-nullable column has a value even if setUserId is never called.
  @Column(name = "USER_ID", precision = 0, length = 12, table = "TXT", nullable = false)
  private String                  userId           = "0";

  public GloTxtDO() {
    super();
  }

  /**
   * @return the created
   */
  public Date getCreated() {
    // Returns a copy, so changing the returned Date does not alter the stored timestamp.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * @param aValue the created to set
   */
  public GloTxtDO setCreated(final Date aValue) {
    // The check runs on the caller's value before the copy is made. A null passes as nullable and
    // is stored as null.
    DataObjectUtility.testFormat(aValue, true, "TXT", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the stamp
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * @param aValue the stamp to set
   */
  public GloTxtDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the txtCode
   */
  public Long getTxtCode() {
    return txtCode;
  }

  /**
   * @param aValue the txtCode to set
   */
  public GloTxtDO setTxtCode(final Long aValue) {
    // Uses the non-nullable, length 10, precision 0 figures of the TXT_CODE column annotation.
    DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_CODE", 10, 0, false);
    txtCode = aValue;
    return this;
  }

  /**
   * @return the txtLfd
   */
  public Long getTxtLfd() {
    return txtLfd;
  }

  /**
   * @param aValue the txtLfd to set
   */
  public GloTxtDO setTxtLfd(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_LFD", 10, 0, false);
    txtLfd = aValue;
    return this;
  }

  /**
   * @return the txtText
   */
  public String getTxtText() {
    return txtText;
  }

  /**
   * @param aValue the txtText to set
   */
  public GloTxtDO setTxtText(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT", "TXT_TEXT", 80, 0, false);
    txtText = aValue;
    return this;
  }

  /**
   * @return the userId
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param aValue the userId to set
   */
  public GloTxtDO setUserId(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT", "USER_ID", 12, 0, false);
    userId = aValue;
    return this;
  }

  // Identity is the key pair only: two instances with equal txtCode and txtLfd are equal even if
  // text, user or timestamps differ. Because of the exact class comparison, a subclass instance
  // never equals one of this class.
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final GloTxtDO other = ((GloTxtDO) aObject);
    if (txtCode == null) {
      if (other.txtCode != null) {
        return false;
      }
    }
    else if (!txtCode.equals(other.txtCode)) {
      return false;
    }
    if (txtLfd == null) {
      if (other.txtLfd != null) {
        return false;
      }
    }
    else if (!txtLfd.equals(other.txtLfd)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With txtCode 7 and the default txtLfd 0 the result is 31*(31*1+7)+0 = 1178. This matches
    // GloTxtDOBranchKey for the same pair.
    final int PRIME = 31;
    int hashCode = 1;
    if (txtCode == null) {
      throw new IllegalStateException("Identifier txtCode is null!");
    }
    hashCode = PRIME * hashCode + txtCode.hashCode();
    if (txtLfd == null) {
      throw new IllegalStateException("Identifier txtLfd is null!");
    }
    hashCode = PRIME * hashCode + txtLfd.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  // trace is passed straight to DataObjectUtility.toString; the no-argument toString always passes
  // true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
