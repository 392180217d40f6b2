/*
 * Maps one row of BDE.KST_VALIDITY_I18N_HIST, which carries the seven columns of KST_VALIDITY_I18N
 * plus CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP; BdeKstValidityI18nDO names
 * this class in getHistoryDataObjectClass. It implements HistoryDataObject, whose change and
 * deletion accessors are marked @Override below. The key adds changeStamp to locale, KST_ID and
 * ANLAUF, so one translated row can have many history rows, one per change time. As in the live
 * entity, a COLUMN enum describes each column, setters hand the column limits to
 * DataObjectUtility.testFormat and return this, Date values are copied, and equals and hashCode
 * use only the key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(
	name = "KST_VALIDITY_I18N_HIST"	
, schema   = "BDE"	
)
@IdClass(BdeKstValidityI18nHistDOBranchKey.class)
public class BdeKstValidityI18nHistDO implements Serializable
                                , HistoryDataObject {

  
  @Transient
  private static final long serialVersionUID = 1369047132L;  

  /**
   * Repeats the live entity's seven column descriptions with the same resource ids and limits,
   * then adds four history columns; USER_ID and CHANGE_USER_ID share resource id 81537 and so show
   * the same label, while their maximum lengths differ, 19 against 20.
   */
  public enum COLUMN implements ColumnInfo {
  



USER_ID( 81537, /* nullable= */false , /*max len=*/19 /* DB=19 */, Long.class)
,

STAMP( 79790, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

CREATED( 77851, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

I18N_LOCALE( 0, /* nullable= */false , /*max len=*/10 /* DB=10 */, String.class)
,

KST_ID( 0, /* nullable= */false , /*max len=*/10 /* DB=10 */, Long.class)
,

ANLAUF( 0, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

KST_BEZ( 0, /* nullable= */true , /*max len=*/40 /* DB=40 */, String.class)
,

CHANGE_STAMP( 93007, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

CHANGE_USER_ID( 81537, /* nullable= */false , /*max len=*/20 /* DB=20 */, Long.class)
,

CHANGE_COMMENT( 93008, /* nullable= */true , /*max len=*/80 /* DB=80 */, String.class)
,

DELETED_STAMP( 93009, /* nullable= */true , /*max len=*/11 /* DB=11 */, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
    public String toString(){
      // A positive resource id gives the label from ResourcePool; the key columns and KST_BEZ have
      // 0 and show their enum names.
      if( resourceId > 0 ){
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable(){
      return nullable;
    }

    @Override
    public int getResourceId(){
      return resourceId;
    }
  }


  
  /**
   * Unlike the live entity, userId, stamp and created have no default, so a history row starts
   * with them null although the columns are declared NOT NULL.
   */
  @Column(
	name="USER_ID"
,	  precision=0
,	  length=19
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )
  
  private Long                  userId;
  
  
  
  @Column(
	name="STAMP"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )

  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  stamp;
  
  
  
  @Column(
	name="CREATED"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )

  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  created;
  
  
  
  @Column(
	name="I18N_LOCALE"
,	  precision=0
,	  length=10
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )

  
  @javax.persistence.Id  private String                i18nLocale;
  
  
  
  @Column(
	name="KST_ID"
,	  precision=0
,	  length=10
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )

  
  @javax.persistence.Id  private Long                  kstId;
  
  
  
  @Column(
	name="ANLAUF"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )

  
  @javax.persistence.Id  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  anlauf;
  
  
  
  @Column(
	name="KST_BEZ"
,	  precision=0
,	  length=40
, table="KST_VALIDITY_I18N_HIST"
, nullable=true
  )
  
  private String                kstBez;
  
  
  
  @Column(
	name="CHANGE_STAMP"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )
  @javax.persistence.Id  
  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  changeStamp;
  
  
  
  @Column(
	name="CHANGE_USER_ID"
,	  precision=0
,	  length=20
, table="KST_VALIDITY_I18N_HIST"
, nullable=false
  )
  
  private Long                  changeUserId;
  
  
  
  @Column(
	name="CHANGE_COMMENT"
,	  precision=0
,	  length=80
, table="KST_VALIDITY_I18N_HIST"
, nullable=true
  )
  
  private String                changeComment;
  
  
  
  /**
   * The only nullable date column here, so setDeletedStamp passes true as the nullable flag.
   */
  @Column(
	name="DELETED_STAMP"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N_HIST"
, nullable=true
  )
  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  deletedStamp;

  public Long getUserId() {
    return userId;
  }

  
  public BdeKstValidityI18nHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Date getStamp() {
    return (stamp != null)
          ? new Date(stamp.getTime())
          : null;
  }

  
  /**
   * A non-null argument is stored as a copy; null is stored as null once testFormat has returned.
   */
  public BdeKstValidityI18nHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "STAMP", 11, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return (created != null)
          ? new Date(created.getTime())
          : null;
  }

  
  public BdeKstValidityI18nHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "CREATED", 11, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  
  public BdeKstValidityI18nHistDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getKstId() {
    return kstId;
  }

  
  public BdeKstValidityI18nHistDO setKstId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "KST_ID", 10, 0, false);
    this.kstId = aValue;
    return this;
  }

  public Date getAnlauf() {
    return (anlauf != null)
          ? new Date(anlauf.getTime())
          : null;
  }

  
  public BdeKstValidityI18nHistDO setAnlauf(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "ANLAUF", 11, 3, false);
    this.anlauf = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getKstBez() {
    return kstBez;
  }

  
  public BdeKstValidityI18nHistDO setKstBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true ,"KST_VALIDITY_I18N_HIST", "KST_BEZ", 40, 0, false);
    this.kstBez = aValue;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    return (changeStamp != null)
          ? new Date(changeStamp.getTime())
          : null;
  }

  
  /**
   * The value is copied, so later changes to the caller's Date cannot shift this key field after
   * it is set.
   */
  @Override
  public BdeKstValidityI18nHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  
  @Override
  public BdeKstValidityI18nHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  
  /**
   * Nullable text of up to 80 characters, so testFormat gets true as its nullable flag.
   */
  @Override
  public BdeKstValidityI18nHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true ,"KST_VALIDITY_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return (deletedStamp != null)
          ? new Date(deletedStamp.getTime())
          : null;
  }

  
  @Override
  public BdeKstValidityI18nHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true ,"KST_VALIDITY_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Null-tolerant comparison of the four key fields; history rows for the same locale, KST_ID and
   * ANLAUF differ only if their change stamps differ, and all other columns are ignored.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeKstValidityI18nHistDO other = (BdeKstValidityI18nHistDO)aObject;

      if (i18nLocale == null) {
        if (other.i18nLocale != null)
          return false;
      } else if (!i18nLocale.equals(other.i18nLocale))
        return false;
      if (kstId == null) {
        if (other.kstId != null)
          return false;
      } else if (!kstId.equals(other.kstId))
        return false;
      if (anlauf == null) {
        if (other.anlauf != null)
          return false;
      } else if (!anlauf.equals(other.anlauf))
        return false;
      if (changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      } else if (!changeStamp.equals(other.changeStamp))
        return false;

    return true;
  }

  /**
   * Extends the live entity's hash with a fourth step, 31*previous + changeStamp.hashCode(), and
   * like it throws IllegalStateException for a null key field. With the first three steps giving
   * 1000 and changeStamp at epoch millisecond 7, the result is 31*1000+7 = 31007.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if(i18nLocale == null ) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();

    if(kstId == null ) {
      throw new IllegalStateException("Identifier kstId is null!");
    }
    hashCode = PRIME * hashCode + kstId.hashCode();

    if(anlauf == null ) {
      throw new IllegalStateException("Identifier anlauf is null!");
    }
    hashCode = PRIME * hashCode + anlauf.hashCode();

    if(changeStamp == null ) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();

 
    return hashCode;
  }

  @Override
  public String toString(){
    return toString(true);
  }

  /**
   * The no-argument toString calls this with trace true.
   */
  public String toString(boolean trace){
    return DataObjectUtility.toString(this, trace);
  }
}
