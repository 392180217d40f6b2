/*
 * Maps the ML.MAT_REQUEST_HERST_LIST table as a JPA entity whose identity is the pair herstId and
 * reqnum, declared through MlMatRequestHerstListDOBranchKey. The COLUMN enum gives generic code
 * each column's nullability, maximum length and Java type. Every setter first passes the column's
 * nullability, length and precision to DataObjectUtility.testFormat, then assigns the value and
 * returns this so that calls can be chained. Date values are copied on the way in and on the way
 * out. equals and hashCode look only at the two key fields.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * MAT_REQUEST_HERST_LIST
 */
@Entity
@Table(name="MAT_REQUEST_HERST_LIST", schema="ML")
@IdClass(MlMatRequestHerstListDOBranchKey.class)
public class MlMatRequestHerstListDO implements java.io.Serializable, DO {
	@Transient
  private static final long serialVersionUID = -1284444393L;

  /**
   * The constructor takes its arguments in the order resource id, nullable, max length, type.
   * Every constant here passes 0 as its resource id.
   */
  public enum COLUMN implements ColumnInfo
  {
    ARTIKEL(0, true, 80, java.lang.String.class)
    , CREATED(0, true, 11, java.util.Date.class)
    , HERST_ID(0, false, 19, java.lang.Long.class)
    , LFD_NR(0, false, 10, java.lang.Long.class)
    , REQNUM(0, false, 19, java.lang.Long.class)
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public java.lang.Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Returns the name of the column dependent of the current locale.
     * 
     * @return the name of the column dependent of the current locale.
     */
    @Override
    public String toString() {
      // A resource id of 0 or less skips the ResourcePool lookup. Since every constant passes 0,
      // toString returns the raw constant name, for example "LFD_NR".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }
  
  /**
   * Defaults to the moment the object is built. Unlike most other columns this one is nullable, so
   * setCreated(null) is declared allowed.
   */
  @Column(name="CREATED", precision=3, length=11, table="MAT_REQUEST_HERST_LIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  /**
   * The 0L default keeps hashCode from throwing on a freshly built instance. hashCode throws only
   * once this key field has been set to null.
   */
  @Column(name="HERST_ID", precision=0, length=19, table="MAT_REQUEST_HERST_LIST", nullable=false)
  @Id
  private java.lang.Long herstId = 0L;
  /**
   * Not part of the key, so two rows that differ only here are equal.
   */
  @Column(name="LFD_NR", precision=0, length=10, table="MAT_REQUEST_HERST_LIST", nullable=false)
  private java.lang.Long lfdNr = 0L;
  @Column(name="REQNUM", precision=0, length=19, table="MAT_REQUEST_HERST_LIST", nullable=false)
  @Id
  private java.lang.Long reqnum;

  
  /**
   * Carries no default and is nullable, so it stays null until it is set.
   */
  @Column(name="ARTIKEL", precision=0, length=80, table="MAT_REQUEST_HERST_LIST", nullable=true)
  private java.lang.String artikel;
  
  /**
   * Returns the value of field 'artikel'.
   * 
   * @return Value of property artikel.
   */
  public java.lang.String getArtikel() {
    return artikel;
  }
  
  /**
   * @param aValue
   *          Value for property artikel
   */
  public MlMatRequestHerstListDO setArtikel(java.lang.String aValue) {
    // The arguments give the value, whether null is allowed, the table and column names, the max
    // length and the precision. The last flag is passed through unchanged.
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HERST_LIST", "ARTIKEL", 80, 0, false);
    this.artikel = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'created'.
   * 
   * @return Value of property created.
   */
  public java.util.Date getCreated() {
    // Returns a copy, so a caller who mutates the returned Date cannot change the entity's stored
    // timestamp.
    return created != null ? new java.util.Date(created.getTime()) : null;
  }
  
  /**
   * @param aValue
   *          Value for property created
   */
  public MlMatRequestHerstListDO setCreated(java.util.Date aValue) {
    // Passes precision 3 for this timestamp column and true for nullable, which matches the
    // @Column annotation above.
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HERST_LIST", "CREATED", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date object do not leak into the entity.
    this.created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
    return this;
  }
  
  /**
   * Returns the value of field 'herstId'.
   * 
   * @return Value of property herstId.
   */
  public java.lang.Long getHerstId() {
    return herstId;
  }
  
  /**
   * @param aValue
   *          Value for property herstId
   */
  public MlMatRequestHerstListDO setHerstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HERST_LIST", "HERST_ID", 19, 0, false);
    this.herstId = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'lfdNr'.
   * 
   * @return Value of property lfdNr.
   */
  public java.lang.Long getLfdNr() {
    return lfdNr;
  }
  
  /**
   * @param aValue
   *          Value for property lfdNr
   */
  public MlMatRequestHerstListDO setLfdNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HERST_LIST", "LFD_NR", 10, 0, false);
    this.lfdNr = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'reqnum'.
   * 
   * @return Value of property reqnum.
   */
  public java.lang.Long getReqnum() {
    return reqnum;
  }
  
  /**
   * @param aValue
   *          Value for property reqnum
   */
  public MlMatRequestHerstListDO setReqnum(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HERST_LIST", "REQNUM", 19, 0, false);
    this.reqnum = aValue;
    return this;
  }
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      return false;
    }
    MlMatRequestHerstListDO other = (MlMatRequestHerstListDO) aObject;
    //id compare
    if (this.herstId == null) {
      if (other.herstId != null) {
        return false;
      }
    } else if (!this.herstId.equals(other.herstId)) {
      return false;
    }
    if (this.reqnum == null) {
      if (other.reqnum != null) {
        return false;
      }
    } else if (!this.reqnum.equals(other.reqnum)) {
      return false;
    }

    return true;
  }
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    //id hash
    if (herstId != null) {
      // Worked example: with herstId 0 the hash becomes 31*1+0 = 31. With reqnum 5 it then becomes
      // 31*31+5 = 966.
      hashCode = PRIME * hashCode + herstId.hashCode();
    } else {
      // A null herstId makes hashCode throw, so such an instance cannot be placed in a HashSet or
      // used as a HashMap key.
      throw new IllegalStateException("Identifier herstId is null!");
    }
    if (reqnum != null) {
      hashCode = PRIME * hashCode + reqnum.hashCode();
    } else {
      // A null reqnum is tolerated and contributes only the multiplication. For herstId 0 this
      // gives 31*31 = 961.
      hashCode = PRIME * hashCode;
    }

    return hashCode;
  }
  /** {@inheritDoc} */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The trace flag is handed straight to DataObjectUtility.toString. The no-argument toString
   * always passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
}
