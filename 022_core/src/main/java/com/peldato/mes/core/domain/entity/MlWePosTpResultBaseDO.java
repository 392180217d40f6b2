/*
 * Maps the WE_POS_TP_RESULT_BASE table as an abstract JPA entity, with one table per concrete
 * subclass and a two-part key of wePosTestResultId and seqNo mirrored by
 * MlWePosTpResultBaseDOBranchKey. Each setter first runs DataObjectUtility.testFormat with the
 * column's length and precision, then stores the value and returns this so calls can be chained.
 * The COLUMN enum gives generic code each column's Java type, maximum length and nullability. PASS
 * is kept as an Integer but read and written as a Boolean. Change tracking works through
 * setChanged, isChanged and isNew: an object counts as new while seqNo is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Abstract base data object of the WE_POS_TP_RESULT_BASE table.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@IdClass(MlWePosTpResultBaseDOBranchKey.class)
public abstract class MlWePosTpResultBaseDO implements Serializable, DO
{

  @Transient private static final long serialVersionUID = 902200537L;
  
  
  /**
   * Information about each single column of {@link MlWePosTpResultBaseDO}.
   * Each enum value represents a column of the DB table (also all relevant informations about that single column)
   */
  public enum COLUMN implements ColumnInfo
  {
    
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    WE_POS_TEST_RESULT_ID(0, false, 19, Long.class),
    SEQ_NO(0, false, 9, Integer.class),
    KAP_ID(0, false, 19, Long.class),
    PASS(0, false, 1, Boolean.class);
        
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    
    /**
     * Arguments come in the order resource id, nullable, maximum length, type, which differs from
     * the order the fields are declared in.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    
    public Class getType() { return type; }
    public int getMaxLength() { return maxLen; }
    
    @Override
    public String toString()
    {
      // A positive id means the label comes from ResourcePool; with 0 the constant name is
      // returned, for example "SEQ_NO".
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }      
      return this.name();
    }

    public boolean isNullable() { return nullable; }

    public int getResourceId() { return resourceId; }
    
    }
  

  /**
   * Timestamp of the last change.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date stamp = new Date();

  /**
   * Creation timestamp.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  Long userId;

  @Column(name = "WE_POS_TEST_RESULT_ID", precision = 0, length = 19, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  @Id
  Long wePosTestResultId;

  @Column(name = "SEQ_NO", precision = 0, length = 9, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  @Id
  Integer seqNo;

  @Column(name = "KAP_ID", precision = 0, length = 19, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  Long kapId;

  /**
   * Stored as 1 (true) or 0 (false).
   */
  @Column(name = "PASS", precision = 0, length = 1, table = "WE_POS_TP_RESULT_BASE", nullable = false)
  Integer pass = 1;

  /**
   * Set by {@link #setChanged()}; only reported for objects that are not new.
   */
  @Transient private boolean changed;

  public Date getStamp()
  {
    // Returns a copy, so changing the returned Date does not alter the entity.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  public MlWePosTpResultBaseDO setStamp(Date aValue)
  {
    // The value is checked against length 14 and precision 3, and a copy is stored, so the
    // caller's Date can change later without affecting this entity.
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "STAMP", 14, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null ;
    return this;
  }

  public Date getCreated()
  {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  public MlWePosTpResultBaseDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "CREATED", 14, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null ;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }

  public MlWePosTpResultBaseDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getWePosTestResultId()
  {
    return wePosTestResultId;
  }

  public MlWePosTpResultBaseDO setWePosTestResultId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "WE_POS_TEST_RESULT_ID", 19, 0, false);
    this.wePosTestResultId = aValue;
    return this;
  }

  public Integer getSeqNo()
  {
    return seqNo;
  }

  public MlWePosTpResultBaseDO setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "SEQ_NO", 9, 0, false);
    this.seqNo = aValue;
    return this;
  }

  public Long getKapId()
  {
    return kapId;
  }

  public MlWePosTpResultBaseDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  public Boolean isPass()
  {
    // The Integer goes through String.valueOf before parsing, so 1 becomes "1", and a null pass
    // becomes the text "null".
    return ValueParser.format(Boolean.class, String.valueOf(pass));
  }

  public MlWePosTpResultBaseDO setPass(Boolean aValue)
  {
    // A null argument stores null and skips the format check; true becomes 1 and false becomes 0,
    // and only that number is checked against length 1.
    Integer temp = null;
    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "WE_POS_TP_RESULT_BASE", "PASS", 1, 0, false);
    }
    this.pass = temp;
    return this;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;    
    // A null key part throws IllegalStateException, so a new object with no seqNo cannot be hashed
    // or put in a hash-based collection until its key is set.
    if (wePosTestResultId == null)
    {
      throw new IllegalStateException("Identifier wePosTestResultId is null!");      
    }
    hashCode = PRIME * hashCode + wePosTestResultId.hashCode();
    if (seqNo == null)
    {
      throw new IllegalStateException("Identifier seqNo is null!");      
    }
    hashCode = PRIME * hashCode + seqNo.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    // Compares concrete classes, so instances of two different subclasses are never equal, even
    // with the same key values.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final MlWePosTpResultBaseDO other = (MlWePosTpResultBaseDO) aObject;
    // Unlike hashCode, equals does not throw on a null key part: two nulls count as a match.
    if (wePosTestResultId == null)
    {
      if (other.wePosTestResultId != null)
      {
        return false;
      }
    }
    else if (!wePosTestResultId.equals(other.wePosTestResultId))
    {
      return false;
    }
    if (seqNo == null)
    {
      if (other.seqNo != null)
      {
        return false;
      }
    }
    else if (!seqNo.equals(other.seqNo))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * The flag is handed on to DataObjectUtility.toString; the no-argument form always passes true.
   */
  public String toString(boolean aStackTrace)
  {
    return DataObjectUtility.toString(this, aStackTrace);
  }
  
  public boolean isChanged()
  {
    // The flag only counts once seqNo is set, so a new object never reports a change.
    return this.changed && !isNew();
  }

  public boolean isNew()
  {
    // Only seqNo decides newness; a set wePosTestResultId alone still leaves the object new.
    return seqNo == null;
  }

  void setChanged()
  {
    this.changed = true;
    // Each call resets stamp to the current time, so marking a change also records the time of the
    // last change; created stays as it is.
    stamp = new Date();
  }

}
