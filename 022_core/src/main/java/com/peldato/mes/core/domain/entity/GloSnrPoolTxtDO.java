/*
 * Maps one line of text in GLO.SNR_POOL_TXT, keyed by the pair id and lineNo through
 * GloSnrPoolTxtDOBranchKey. The id is filled in by JPA from a named generator, and lineNo is set
 * by the caller. Setters pass values through testFormat, with A_TEXT as the only column passed as
 * nullable, and they return this for chaining. The created and stamp fields are set to the
 * construction time by default, and Dates are copied in and out. GloSnrPoolItemDO refers to this
 * table through its snrPoolTxtId.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Domain object class. It represents the database table 'SNR_POOL_TXT'.
 * 
 * 
 */
@Entity
@Table(name="SNR_POOL_TXT",schema="GLO")
@IdClass(GloSnrPoolTxtDOBranchKey.class)
public class GloSnrPoolTxtDO
  implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 802514538L;

  /**
   * Each constant passes resource id 0, so toString yields the constant name. A_TEXT is the only
   * column marked nullable, with a limit of 80.
   */
  public static enum COLUMN implements ColumnInfo
  {
    ID(0, false, 19, Long.class), 
    LINE_NO(0, false, 19, Long.class), 
    A_TEXT(0, true, 80, String.class), 
    CREATED(0, false, 14, java.util.Date.class), 
    USER_ID(0, false, 19, Long.class), 
    STAMP(0, false, 14, java.util.Date.class); 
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
      return this.type;
    }
    public int getMaxLength() {
      return this.maxLen;
    }

    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }

      return name();
    }

    public boolean isNullable() {
      return this.nullable;
    }

    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  /**
   * With GenerationType.AUTO, the provider chooses the strategy and uses the generator named
   * SEQ_SNR_POOL_TXT_TXT. This value is usually left null before persisting, and hashCode throws
   * while it is null.
   */
  @Column(name="ID", precision = 0, length = 19, table = "SNR_POOL_TXT", nullable = false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_SNR_POOL_TXT_TXT")
  private Long id;

  /**
   * Together with id, this forms the key, so one id can have several numbered lines.
   */
  @Column(name="LINE_NO", precision = 0, length = 19, table = "SNR_POOL_TXT", nullable = false)
  @Id
  private Long lineNo;

  @Column(name="A_TEXT", precision = 0, length = 80, table = "SNR_POOL_TXT", nullable = true)
  private String text;

  /**
   * Both created and stamp start at the time the object is constructed. Callers may overwrite them
   * through the setters.
   */
  @Column(name="CREATED", precision = 3, length = 14, table = "SNR_POOL_TXT", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name="USER_ID", precision = 0, length = 19, table = "SNR_POOL_TXT", nullable = false)
  private Long userId;

  @Column(name="STAMP", precision = 3, length = 14, table = "SNR_POOL_TXT", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  public Long getId() {
    return this.id;
  }

  public GloSnrPoolTxtDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Long getLineNo() {
    return this.lineNo;
  }

  public GloSnrPoolTxtDO setLineNo(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "LINE_NO", 19, 0, false);
    this.lineNo = aValue;
    return this;
  }

  public String getText() {
    return this.text;
  }

  public GloSnrPoolTxtDO setText(String aValue) {
    // true is passed as the second argument only here, which matches the nullable A_TEXT column.
    // The other setters pass false.
    DataObjectUtility.testFormat(aValue, true, "SNR_POOL_TXT", "A_TEXT", 80, 0, false);
    this.text = aValue;
    return this;
  }

  public Date getCreated() {
    // Returns a copy, or null if the field was set to null, so callers cannot change the stored
    // timestamp through the returned Date.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public GloSnrPoolTxtDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public GloSnrPoolTxtDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public GloSnrPoolTxtDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloSnrPoolTxtDO other = (GloSnrPoolTxtDO)aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }

    if (this.lineNo == null) {
      if (other.lineNo != null) {
        return false;
      }
    }
    else if (!this.lineNo.equals(other.lineNo)) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    int hashCode = 1;

    int PRIME = 31;

    // Both key parts must be set before hashing. For id 4 and lineNo 1, the result is 31*1+4=35
    // and then 31*35+1=1086. An entity that has not been persisted yet, with id null, throws here.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    else {
      hashCode = 31 * hashCode + this.id.hashCode();
    }

    if (this.lineNo == null) {
      throw new IllegalStateException("Identifier lineNo is null!");
    }
    else {
      hashCode = 31 * hashCode + this.lineNo.hashCode();
    }

    return hashCode;
  }

  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
