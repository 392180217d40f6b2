/*
 * Holds the composite identity of BdeLineI18nDO, a locale string and a line id, as the key class
 * named in its @IdClass; the field names and types match the entity's two @Id fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeLineI18nDOBranchKey  implements Serializable {
 @Transient
 private static final long serialVersionUID = 291904389L;
 
 private String i18nLocale;
 
 private Long lineId;
 
  /**
   * Leaves both fields null; hashCode throws until both setters have run.
   */
  public BdeLineI18nDOBranchKey(){
  }
  
  /**
   * Stores the locale first and then the line id, each checked by testFormat with the same limits
   * as the entity's setters.
   */
  public BdeLineI18nDOBranchKey(final String aI18nLocale,final Long aLineId){
  DataObjectUtility.testFormat(aI18nLocale, false, "LINE_I18N", "I18N_LOCALE", 10, 0, false);
  i18nLocale = aI18nLocale;
  DataObjectUtility.testFormat(aLineId, false, "LINE_I18N", "LINE_ID", 19, 0, false);
  lineId = aLineId;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public BdeLineI18nDOBranchKey setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getLineId() {
    return lineId;
  }

  public BdeLineI18nDOBranchKey setLineId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "LINE_ID", 19, 0, false);
    lineId = aValue;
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
    final BdeLineI18nDOBranchKey other = (BdeLineI18nDOBranchKey) aObject;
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
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
