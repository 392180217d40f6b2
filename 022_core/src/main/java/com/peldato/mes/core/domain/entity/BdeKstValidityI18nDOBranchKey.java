/*
 * Holds the composite primary key of BdeKstValidityI18nDO, locale, KST_ID and ANLAUF, as an
 * embeddable value that JPA uses as that entity's @IdClass. The full constructor and the setters
 * pass each value to DataObjectUtility.testFormat with the same table, column, length and
 * precision as the entity's setters, and anlauf is stored and returned as a copy. equals and
 * hashCode use the same fields and formula as the entity, so a key and the entity it identifies
 * agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Embeddable
public class BdeKstValidityI18nDOBranchKey implements Serializable {
  
  @Transient
  private static final long serialVersionUID = -1431357548L;

  
  
  
  
  private String                      i18nLocale ;
  
  
  
  
  private Long                     kstId ;
  
  
  
  
  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                            anlauf ;
  
  

  /**
   * No-argument constructor for JPA; it leaves all fields null, so hashCode throws
   * until they are set.
   */
  public BdeKstValidityI18nDOBranchKey() {
  }

  /**
   * Values are tested and stored in the order locale, id, date; anlauf is copied so later changes
   * to the caller's Date do not move the key.
   */
  public BdeKstValidityI18nDOBranchKey(  String                  aI18nLocale
                          , Long                  aKstId
                          , Date                        aAnlauf
                          )
  {
    DataObjectUtility.testFormat(aI18nLocale, false , "KST_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;    DataObjectUtility.testFormat(aKstId, false , "KST_VALIDITY_I18N", "KST_ID", 10, 0, false);
    this.kstId = aKstId;    DataObjectUtility.testFormat(aAnlauf, false , "KST_VALIDITY_I18N", "ANLAUF", 11, 3, false);
    this.anlauf = new Date(aAnlauf.getTime());
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  
  public BdeKstValidityI18nDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getKstId() {
    return kstId;
  }

  
  public BdeKstValidityI18nDOBranchKey setKstId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "KST_ID", 10, 0, false);
    this.kstId = aValue;
    return this;
  }

  public Date getAnlauf() {
    // Like the entity's getter, this returns null when anlauf is unset.
    return anlauf == null ? null : new Date(anlauf.getTime());
  }

  
  public BdeKstValidityI18nDOBranchKey setAnlauf(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "ANLAUF", 11, 3, false);
    this.anlauf = new Date(aValue.getTime());
    return this;
  }

  /**
   * Same formula and field order as BdeKstValidityI18nDO.hashCode, with the same
   * IllegalStateException for a null field, which includes an instance from the no-argument
   * constructor not yet filled.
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

 
    return hashCode;
  }

  /**
   * Null-tolerant comparison of all three fields; because getClass must match exactly, a key
   * equals only another key with the same values, never the entity.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeKstValidityI18nDOBranchKey other = (BdeKstValidityI18nDOBranchKey)aObject;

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

    return true;
  }

  /**
   * Always uses trace mode true; there is no overload to turn it off.
   */
  @Override
  public String toString(){
    return DataObjectUtility.toString(this, true);
  }

}
