/*
 * Holds one row of BDE.KOMMUNIKATION_HIST: the contact columns of BdeKommunikationDO plus the
 * time, the user and an optional comment for a change, and an optional deletion time. The key is
 * the pair of id and changeStamp, declared through BdeKommunikationHistDOBranchKey as the id
 * class, so one id can own many rows told apart by their change time. The type column reuses
 * BdeKommunikationDO.TYPE for decoding, and the setters validate through
 * DataObjectUtility.testFormat before assigning, as the live entity's setters do. No field has a
 * starting value, so a fresh object holds nulls until it is filled.
 */
package com.peldato.mes.core.domain.entity;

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
@Table(name="KOMMUNIKATION_HIST",schema="BDE")
@IdClass(BdeKommunikationHistDOBranchKey.class)
public class BdeKommunikationHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -1171554861L;

  
  /**
   * Repeats the live entity's column list and adds the four change columns. Those four carry
   * positive resource ids, so their labels come from ResourcePool, while the others print their
   * constant names.
   */
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo  {


    A_DEFAULT(0,true,1,Boolean.class),
    A_TYPE(0,true,1,com.peldato.mes.core.domain.entity.BdeKommunikationDO.TYPE.class),
    EMAIL(0,true,150,String.class),
    FAX(0,true,150,String.class),
    ID(0,false,10,Long.class),
    MOBILE(0,true,150,String.class),
    PERS_ID(0,true,19,Long.class),
    TEL(0,true,150,String.class),
    STAMP(0,false,14,Date.class),
    CREATED(0,false,14,Date.class),
    USER_ID(0,false,19,Long.class),
    CHANGE_STAMP(93007,false,11,Date.class),
    CHANGE_USER_ID(81537,false,20,Long.class),
    CHANGE_COMMENT(93008,true,80,String.class),
    DELETED_STAMP(93009,true,11,Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;

    @SuppressWarnings("rawtypes")
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }


    @Override
    public @SuppressWarnings("rawtypes") Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      if (resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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

  /**
   * There is no initializer, so isDefault_ sees the text "null" on a new history row until
   * setDefault_ runs, unlike the live entity, which starts at 0.
   */
  @Column(name="A_DEFAULT", table="KOMMUNIKATION_HIST", precision=0, length = 1, nullable = true)
  private Integer default_;

    public Boolean isDefault_() {
      return com.peldato.util.tool.ValueParser.format(Boolean.class, String.valueOf(default_));
    }

    public BdeKommunikationHistDO setDefault_(Boolean aValue) {
      Integer temp = null;
      if(aValue!= null)
      {

        // true becomes 1 and false becomes 0; a null argument skips the check and stores null.
        temp = Boolean.valueOf(aValue) ? 1 : 0; 
        com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"KOMMUNIKATION_HIST","A_DEFAULT",1,0,false);
      }
      this.default_ = temp;
      return this;
    }

  /**
   * Holds the raw one-letter flag; decoding goes through the live entity's TYPE.getForFlag, so
   * both tables share one mapping.
   */
  @Column(name="A_TYPE", table="KOMMUNIKATION_HIST", precision=0, length = 1, nullable = true)
  private String type;

    public BdeKommunikationDO.TYPE getType() {
      return BdeKommunikationDO.TYPE.getForFlag(type);
    }

    public BdeKommunikationHistDO setType(BdeKommunikationDO.TYPE aValue) {
      // Same rules as the live setter: null clears, UNDEF keeps the current code, and any other
      // constant stores its flag. On a fresh object, UNDEF therefore leaves type null.
      if (aValue == null) {
        this.type = null;
      } else if (aValue != BdeKommunikationDO.TYPE.UNDEF) {
        this.type = aValue.getFlag();
      }
      return this;
    }

  @Column(name="EMAIL", table="KOMMUNIKATION_HIST", precision=0, length = 150, nullable = true)
  private String email;

    public String getEmail() {
      return email;
    }

    public BdeKommunikationHistDO setEmail(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","EMAIL",150,0,false);
      this.email = aValue;
      return this;
    }

  @Column(name="FAX", table="KOMMUNIKATION_HIST", precision=0, length = 150, nullable = true)
  private String fax;

    public String getFax() {
      return fax;
    }

    public BdeKommunikationHistDO setFax(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","FAX",150,0,false);
      this.fax = aValue;
      return this;
    }

  /**
   * First part of the composite key. There is no generator, so it must be set before persisting,
   * and it may repeat across rows that differ in changeStamp.
   */
  @Column(name="ID", table="KOMMUNIKATION_HIST", precision=0, length = 10, nullable = false)
  @Id
  private Long id;

    public Long getId() {
      return id;
    }

    public BdeKommunikationHistDO setId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","ID",10,0,false);
      this.id = aValue;
      return this;
    }

  @Column(name="MOBILE", table="KOMMUNIKATION_HIST", precision=0, length = 150, nullable = true)
  private String mobile;

    public String getMobile() {
      return mobile;
    }

    public BdeKommunikationHistDO setMobile(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","MOBILE",150,0,false);
      this.mobile = aValue;
      return this;
    }

  @Column(name="PERS_ID", table="KOMMUNIKATION_HIST", precision=0, length = 19, nullable = true)
  private Long persId;

    public Long getPersId() {
      return persId;
    }

    public BdeKommunikationHistDO setPersId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","PERS_ID",19,0,false);
      this.persId = aValue;
      return this;
    }

  @Column(name="TEL", table="KOMMUNIKATION_HIST", precision=0, length = 150, nullable = true)
  private String tel;

    public String getTel() {
      return tel;
    }

    public BdeKommunikationHistDO setTel(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","TEL",150,0,false);
      this.tel = aValue;
      return this;
    }

  /**
   * STAMP and CREATED are plain copied columns here, without the live entity's default of the
   * current time; getters and setters copy Date values.
   */
  @Column(name="STAMP", table="KOMMUNIKATION_HIST", precision=3, length = 14, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

    public Date getStamp() {
      return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeKommunikationHistDO setStamp(Date aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","STAMP",14,3,false);
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
    }

  @Column(name="CREATED", table="KOMMUNIKATION_HIST", precision=3, length = 14, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

    public Date getCreated() {
      return created != null ? new Date(created.getTime()) : null;
    }

    public BdeKommunikationHistDO setCreated(Date aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","CREATED",14,3,false);
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
    }

  @Column(name="USER_ID", table="KOMMUNIKATION_HIST", precision=0, length = 19, nullable = false)
  private Long userId;

    public Long getUserId() {
      return userId;
    }

    public BdeKommunikationHistDO setUserId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","USER_ID",19,0,false);
      this.userId = aValue;
      return this;
    }

  @Column(name="CHANGE_STAMP", table="KOMMUNIKATION_HIST", precision=3, length = 11, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @Id
  private Date changeStamp;

    @Override
    public Date getChangeStamp() {
      return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeKommunikationHistDO setChangeStamp(Date aValue) {
      // The format check gets length 11 and precision 3 for this column, unlike the length 14
      // passed for STAMP and CREATED.
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","CHANGE_STAMP",11,3,false);
      this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
    }

  /**
   * Required column for the user behind the change, held apart from the USER_ID column.
   */
  @Column(name="CHANGE_USER_ID", table="KOMMUNIKATION_HIST", precision=0, length = 20, nullable = false)
  private Long changeUserId;

    @Override
    public Long getChangeUserId() {
      return changeUserId;
    }

    @Override
    public BdeKommunikationHistDO setChangeUserId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","CHANGE_USER_ID",20,0,false);
      this.changeUserId = aValue;
      return this;
    }

  /**
   * Optional free text; the format check is told the column allows null and up to 80 characters.
   */
  @Column(name="CHANGE_COMMENT", table="KOMMUNIKATION_HIST", precision=0, length = 80, nullable = true)
  private String changeComment;

    @Override
    public String getChangeComment() {
      return changeComment;
    }

    @Override
    public BdeKommunikationHistDO setChangeComment(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","CHANGE_COMMENT",80,0,false);
      this.changeComment = aValue;
      return this;
    }

  /**
   * Nullable, so a row without a deletion time is allowed; the Date is copied in and out like the
   * other timestamps.
   */
  @Column(name="DELETED_STAMP", table="KOMMUNIKATION_HIST", precision=3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

    public Date getDeletedStamp() {
      return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeKommunikationHistDO setDeletedStamp(Date aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION_HIST","DELETED_STAMP",11,3,false);
      this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
    }

    @Override
    public boolean equals(Object aObject) {
      if (this == aObject)
        return true;
      if (aObject == null)
        return false;
      if (getClass() != aObject.getClass())
        return false;
      final BdeKommunikationHistDO other = (BdeKommunikationHistDO) aObject;
      if (this.id == null) {
        if (other.id != null)
          return false;
      } else if (!this.id.equals(other.id))
        return false;
      // Both key parts must match. Two rows with the same id differ once their change times differ
      // by even one millisecond, because Date.equals compares millisecond values.
      if (this.changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      } else if (!this.changeStamp.equals(other.changeStamp))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      // Both key parts are required. With id 5 and a changeStamp of 1000 ms after the epoch: 31 *
      // 1 + 5 = 36, then 31 * 36 + 1000 = 2116, since Date.hashCode of that small positive time is
      // the time itself.
      if (this.id == null) {
        throw new IllegalStateException("Identifier id is null!");
      } else {
        hashCode = PRIME * hashCode + this.id.hashCode();
      }
      if (this.changeStamp == null) {
        throw new IllegalStateException("Identifier changeStamp is null!");
      } else {
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      }
      return hashCode;
    }


    public String toString() {
      // Delegates to the trace form of DataObjectUtility.toString.
      return this.toString(true);
    }

    public String toString(boolean trace) {
      return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
