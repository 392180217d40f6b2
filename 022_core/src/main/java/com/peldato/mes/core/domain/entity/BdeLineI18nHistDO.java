/*
 * Maps one row of BDE.LINE_I18N_HIST as a JPA entity holding the six LINE_I18N columns plus
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Its identity is locale, line id
 * and change stamp, mirrored by BdeLineI18nHistDOBranchKey, so one locale and line id can have
 * many rows as long as their change stamps differ. Setters pass each value with its column limits
 * to DataObjectUtility.testFormat, then store it and return this for chaining. The change
 * accessors and setDeletedStamp override HistoryDataObject methods.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "LINE_I18N_HIST", schema = "BDE")
@IdClass(BdeLineI18nHistDOBranchKey.class)
public class BdeLineI18nHistDO  implements Serializable, HistoryDataObject {
   
  @Transient
  private static final long serialVersionUID = 8509099L;
  
  /**
   * The first six constants carry exactly the values of the entity's COLUMN enum, and the four
   * change columns are added after them.
   */
  public static enum COLUMN implements ColumnInfo {

    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    I18N_LOCALE(0, false, 10, String.class),
    LINE_ID(0, false, 19, Long.class),
    LINE_BEZ(77639, true, 50, String.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    /**
     * Shares its resource id with USER_ID, so toString gives both constants the same label.
     */
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings("rawtypes")
    private final Class type;
    private final int resourceId;

    @SuppressWarnings("rawtypes")
    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
       maxLen = aMaxLen;
       nullable = isNullable;
       type = aType;
       resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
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
       // I18N_LOCALE and LINE_ID have id 0 and print as their constant names; the others are
       // looked up in ResourcePool.
       if (resourceId > 0) {
          return ResourcePool.getInstance().getString(resourceId);
       } else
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
   * Unlike the entity, no field here has a default value, so every column starts null until it is
   * set.
   */
  @Column(name = "USER_ID" , precision = 0, length = 19, table = "LINE_I18N_HIST" , nullable = false)
 private Long userId;

  @Column(name = "STAMP" , precision = 3, length = 11, table = "LINE_I18N_HIST" , nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
 private Date stamp;

  @Column(name = "CREATED" , precision = 3, length = 11, table = "LINE_I18N_HIST" , nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
 private Date created;

  @Id
  @Column(name = "I18N_LOCALE" , precision = 0, length = 10, table = "LINE_I18N_HIST" , nullable = false)
 private String i18nLocale;
  
  @Id
 @Column(name = "LINE_ID" , precision = 0, length = 19, table = "LINE_I18N_HIST" , nullable = false)
 private Long lineId;
 
 @Column(name = "LINE_BEZ" , precision = 0, length = 50, table = "LINE_I18N_HIST" , nullable = true)
private String lineBez;
  
  /**
   * Part of the key, so each recorded change needs its own stamp: two rows with the same locale,
   * line id and change stamp would have the same identity.
   */
  @Id
  @Column(name = "CHANGE_STAMP" , precision = 3, length = 11, table = "LINE_I18N_HIST" , nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
 private Date changeStamp;

 @Column(name = "CHANGE_USER_ID" , precision = 0, length = 20, table = "LINE_I18N_HIST" , nullable = false)
private Long changeUserId;

 @Column(name = "CHANGE_COMMENT" , precision = 0, length = 80, table = "LINE_I18N_HIST" , nullable = true)
private String changeComment;

 /**
  * Nullable, unlike the other stamps; setDeletedStamp passes true as the nullable flag to
  * testFormat.
  */
 @Column(name = "DELETED_STAMP" , precision = 3, length = 11, table = "LINE_I18N_HIST" , nullable = true)
 @Temporal(TemporalType.TIMESTAMP)
private Date deletedStamp;

  
  public Long getUserId() {
    return userId;
  }

  public BdeLineI18nHistDO setUserId(final Long aValue) {
    // testFormat runs before the assignment, so a value it rejects by throwing leaves the field
    // unchanged.
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public Date getStamp() {
    // Dates are copied on the way in and out, so changes to an outside Date object never reach
    // this row; null stays null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeLineI18nHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeLineI18nHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public BdeLineI18nHistDO setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getLineId() {
    return lineId;
  }

  public BdeLineI18nHistDO setLineId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "LINE_ID", 19, 0, false);
    lineId = aValue;
    return this;
  }

  public String getLineBez() {
    return lineBez;
  }

  public BdeLineI18nHistDO setLineBez(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LINE_I18N_HIST", "LINE_BEZ", 50, 0, false);
    lineBez = aValue;
    return this;
  }
  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeLineI18nHistDO setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdeLineI18nHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdeLineI18nHistDO setChangeComment(final String aValue) {
    // Passes nullable true and length 80, as the CHANGE_COMMENT constant and the @Column
    // annotation do.
    DataObjectUtility.testFormat(aValue, true, "LINE_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeLineI18nHistDO setDeletedStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "LINE_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if(this == aObject){
      return true;
    }
    if(aObject == null){
      return false; 
    }
    if(getClass() != aObject.getClass()){
      return false;  
    }
    final BdeLineI18nHistDO other = (BdeLineI18nHistDO) aObject;
	   if(i18nLocale == null){
	      if(other.i18nLocale != null){
		return false;
	      }
	   }else if(!i18nLocale.equals(other.i18nLocale)){
	      return false;
	   }
	   if(lineId == null){
	      if(other.lineId != null){
		return false;
	      }
	   }else if(!lineId.equals(other.lineId)){
	      return false;
	   }
	   if(changeStamp == null){
	      if(other.changeStamp != null){
		return false;
	      }
	   }else if(!changeStamp.equals(other.changeStamp)){
	      return false;
	   }
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
   
       if(i18nLocale == null){
         throw new IllegalStateException("Identifier i18nLocale is null!");
       }
        result = PRIME * result + i18nLocale.hashCode();
       if(lineId == null){
         throw new IllegalStateException("Identifier lineId is null!");
       }
        result = PRIME * result + lineId.hashCode();
       if(changeStamp == null){
         throw new IllegalStateException("Identifier changeStamp is null!");
       }
        result = PRIME * result + changeStamp.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace is forwarded to DataObjectUtility.toString, and the no-argument toString passes true.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
