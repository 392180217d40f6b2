/*
 * Holds the three-part identity of BdeLineI18nHistDO (locale, line id and change stamp) as the key
 * class named in its @IdClass, with field names and types matching the entity's @Id fields. The
 * full constructor and the setters pass each value to DataObjectUtility.testFormat before storing
 * it, and the change stamp is stored as a new Date copied from the argument. equals and hashCode
 * combine the three fields the same way the entity does, so a key and a history row with equal
 * values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeLineI18nHistDOBranchKey  implements Serializable {
 @Transient
 private static final long serialVersionUID = -1214240770L;
 
 private String i18nLocale;

  private Long lineId;
  
 /**
  * Marked as a timestamp, as the entity's changeStamp field is.
  */
 @Temporal(TemporalType.TIMESTAMP)
 private Date changeStamp;
 
 /**
  * Leaves changeStamp null, so hashCode throws until a stamp is set.
  */
 public BdeLineI18nHistDOBranchKey(){
 }

  /**
   * Checks and stores the locale, then the line id, then the stamp, using the same table, column
   * and limits as the entity's setters.
   */
  public BdeLineI18nHistDOBranchKey(final String aI18nLocale,final Long aLineId,final Date aChangeStamp){
  DataObjectUtility.testFormat(aI18nLocale, false, "LINE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
  i18nLocale = aI18nLocale;
  DataObjectUtility.testFormat(aLineId, false, "LINE_I18N_HIST", "LINE_ID", 19, 0, false);
  lineId = aLineId;
  DataObjectUtility.testFormat(aChangeStamp, false, "LINE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
  changeStamp = new Date(aChangeStamp.getTime());
 }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public BdeLineI18nHistDOBranchKey setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getLineId() {
    return lineId;
  }

  public BdeLineI18nHistDOBranchKey setLineId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "LINE_ID", 19, 0, false);
    lineId = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // Like the entity getters, this returns null while the stamp is unset.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public BdeLineI18nHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date cannot alter this key's hash or
    // equality.
    changeStamp = new Date(aValue.getTime());
    return this;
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
    final BdeLineI18nHistDOBranchKey other = (BdeLineI18nHistDOBranchKey) aObject;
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
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
