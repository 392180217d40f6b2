/*
 * Maps one row of BDE.TXT_KONFIG_HIST, a snapshot of a BDE.TXT_KONFIG row plus the change stamp,
 * changing user, comment and deleted stamp. It repeats the seven configuration columns of
 * BdeTxtKonfigDO and adds the change fields that HistoryDataObject declares, whose accessors carry
 * @Override. The key is the configuration key plus changeStamp, so one configuration row can own
 * many history rows, and equals and hashCode use those four fields. Setters pass each value to
 * DataObjectUtility.testFormat before storing it, and Date values are copied in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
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

@Entity
@Table(name = "TXT_KONFIG_HIST", schema = "BDE")
@IdClass(BdeTxtKonfigHistDOBranchKey.class)
public class BdeTxtKonfigHistDO implements Serializable, HistoryDataObject {
  
  @Transient
  private static final long serialVersionUID = -1176567372L;
  
  /**
   * The first seven constants match BdeTxtKonfigDO.COLUMN. Only the four change columns carry
   * positive resource ids, so only their toString returns text from ResourcePool; the others
   * return the constant name.
   */
  public enum COLUMN implements ColumnInfo {
  CODE (0,false,10,Long.class),
  CODE_BEZ (0,true,250,String.class),
  CODE_NR (0,false,10,StationConfigCodeEnum.class),
  CODE_WERT (0,false,80,String.class),
  CREATED (0,true,11,Date.class),
  STAMP (0,false,11,Date.class),
  USER_ID (0,false,19,Long.class),
  CHANGE_STAMP (93007,false,11,Date.class),
  /**
   * CHANGE_USER_ID allows 20 digits, one more than USER_ID.
   */
  CHANGE_USER_ID (81537,false,20,Long.class),
  CHANGE_COMMENT (93008,true,80,String.class),
  DELETED_STAMP (93009,true,11,Date.class);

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
    
    @Override
    public Class getType() {
      return this.type;
    }
    
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }
    
    @Override
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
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
  
  @Column(name="CODE", precision=0, length=10, table="TXT_KONFIG_HIST", nullable=false)
  @Id
  private Long code;

  @Column(name="CODE_BEZ", precision=0, length=250, table="TXT_KONFIG_HIST", nullable=true)
  private String codeBez;

  /**
   * Stores the StationConfigCodeEnum flag as a Long, converted only in getCodeNr and setCodeNr.
   */
  @Column(name="CODE_NR", precision=0, length=10, table="TXT_KONFIG_HIST", nullable=false)
  @Id
  private Long codeNr;

  @Column(name="CODE_WERT", precision=0, length=80, table="TXT_KONFIG_HIST", nullable=false)
  @Id
  private String codeWert;

  @Column(name="CREATED", precision=3, length=11, table="TXT_KONFIG_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name="STAMP", precision=3, length=11, table="TXT_KONFIG_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name="USER_ID", precision=0, length=19, table="TXT_KONFIG_HIST", nullable=false)
  private Long userId;

  /**
   * This is the fourth key part: history rows with the same code, codeNr and codeWert differ only
   * by this timestamp, so two changes with the same changeStamp would share one key.
   */
  @Column(name="CHANGE_STAMP", precision=3, length=11, table="TXT_KONFIG_HIST", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name="CHANGE_USER_ID", precision=0, length=20, table="TXT_KONFIG_HIST", nullable=false)
  private Long changeUserId;

  @Column(name="CHANGE_COMMENT", precision=0, length=80, table="TXT_KONFIG_HIST", nullable=true)
  private String changeComment;

  /**
   * Nullable, unlike changeStamp; setDeletedStamp passes true as the nullable flag to testFormat.
   */
  @Column(name="DELETED_STAMP", precision=3, length=11, table="TXT_KONFIG_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;
  
  public Long getCode() {
    return this.code;
  }

  public BdeTxtKonfigHistDO setCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "CODE", 10, 0, false);
    this.code = aValue;
    return this;
  }
    
  public String getCodeBez() {
    return this.codeBez;
  }

  public BdeTxtKonfigHistDO setCodeBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT_KONFIG_HIST", "CODE_BEZ", 250, 0, false);
    this.codeBez = aValue;
    return this;
  }
    
  public StationConfigCodeEnum getCodeNr() {
    // Translates the stored flag back to its enum constant on each call.
    return StationConfigCodeEnum.getForFlag(this.codeNr);
  }

  /**
   * A null enum clears the flag without any testFormat check.
   */
  public BdeTxtKonfigHistDO setCodeNr(StationConfigCodeEnum aValue) {
    if(aValue != null  ) {
      this.codeNr = aValue.getFlag();
    }else {
      this.codeNr = null;
    }
    return this;
  }
    
  public String getCodeWert() {
    return this.codeWert;
  }

  public BdeTxtKonfigHistDO setCodeWert(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "CODE_WERT", 80, 0, false);
    this.codeWert = aValue;
    return this;
  }
    
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeTxtKonfigHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT_KONFIG_HIST", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
    
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }


  public BdeTxtKonfigHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
    
  public Long getUserId() {
    return this.userId;
  }

  public BdeTxtKonfigHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
    
  @Override
  public Date getChangeStamp() {
    // Returns a copy, so changing the returned Date does not alter the recorded change time.
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }


  @Override
  public BdeTxtKonfigHistDO setChangeStamp(Date aValue) {
    // changeStamp is checked as not nullable, matching its place in the key.
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
    
  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  @Override
  public BdeTxtKonfigHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }
    
  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  @Override
  public BdeTxtKonfigHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT_KONFIG_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }
    
  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  @Override
  public BdeTxtKonfigHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT_KONFIG_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
    
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (this.getClass() != aObject.getClass())
      return false;

    // Compares the four key fields, with null equal to null. Snapshots of one configuration taken
    // at different change stamps are unequal, while description, users, comment and deleted stamp
    // are ignored.
    BdeTxtKonfigHistDO other = (BdeTxtKonfigHistDO) aObject;
    if (this.code == null) {
      if (other.code != null)
        return false;
    } else if (!this.code.equals(other.code))
      return false;

    if (this.codeNr == null) {
      if (other.codeNr != null)
        return false;
    } else if (!this.codeNr.equals(other.codeNr))
      return false;

    if (this.codeWert == null) {
      if (other.codeWert != null)
        return false;
    } else if (!this.codeWert.equals(other.codeWert))
      return false;

    if (this.changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!this.changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Extends the live entity's hash with changeStamp as a fourth step. For code 5, flag 2, "A"
    // and a change stamp of 1000 ms, the Date hashes to 1000, giving 31*34723+1000=1077413. Any
    // null key part throws IllegalStateException.
    int hashCode = 1;
    final int PRIME = 31;

    if (code != null) {
      hashCode = PRIME * hashCode + code.hashCode();
    } else {
      throw new IllegalStateException("Identifier code is null!");
    }
    if (codeNr != null) {
      hashCode = PRIME * hashCode + codeNr.hashCode();
    } else {
      throw new IllegalStateException("Identifier codeNr is null!");
    }
    if (codeWert != null) {
      hashCode = PRIME * hashCode + codeWert.hashCode();
    } else {
      throw new IllegalStateException("Identifier codeWert is null!");
    }
    if (changeStamp != null) {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    } else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    return hashCode;
  }
  
  @Override
  public String toString() {
    // Delegates to DataObjectUtility.toString with trace set to true.
    return this.toString(true);
  }
     
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

      
}
