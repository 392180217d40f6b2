package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeProductionAreaI18nHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -304164234L;


  public BdeProductionAreaI18nHistDOBranchKey() {
    super();
  }


  /**
   * Each argument is checked before assignment, so a failing check leaves later fields unset. The
   * change stamp is stored as a copy and must not be null, or getTime throws NullPointerException.
   */
  public BdeProductionAreaI18nHistDOBranchKey(final String aI18nLocale, final Long aId, final Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aI18nLocale, false, "PRODUCTION_AREA_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "PRODUCTION_AREA_I18N_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "PRODUCTION_AREA_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }


  private String i18nLocale;
  private Long id;
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date changeStamp;



   /**
    * access for I18N_LOCALE: I18N_LOCALE <br>
    * precision: 0
    */
   public String getI18nLocale() {
      return i18nLocale;
   }

   /**
    * Set the field value.
    */
   public BdeProductionAreaI18nHistDOBranchKey setI18nLocale( final String aValue ) {
      DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aValue;
      return this;
   }



   /**
    * access for ID: ID <br>
    * precision: 0
    */
   public Long getId() {
      return id;
   }

   /**
    * Set the field value.
    */
   public BdeProductionAreaI18nHistDOBranchKey setId( final Long aValue ) {
      DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }



   /**
    * access for CHANGE_STAMP: CHANGE_STAMP <br>
    * precision: 3
    */
   public Date getChangeStamp() {
      // Like the entity getter, calling this on a key
      // built with the no-argument constructor before setChangeStamp returns null.
      return changeStamp == null ? null : new Date(changeStamp.getTime());
   }

   /**
    * Set the field value.
    */
   public BdeProductionAreaI18nHistDOBranchKey setChangeStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      // Stores a copy so later changes to the caller's Date do not alter this key.
      this.changeStamp = new Date(aValue.getTime());
    return this;
   }



  @Override
  public int hashCode() {
  
    final int PRIME = 31;
    int hashCode = 1;
    
      // Any null key field makes hashCode throw IllegalStateException; a key made with the
      // no-argument constructor must have all three fields set before hashing.
      if (this.i18nLocale == null) {
        throw new IllegalStateException("Identifier i18nLocale is null!");
      }
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();    
      if (this.id == null) {
        throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + this.id.hashCode();    
      if (this.changeStamp == null) {
        throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();    

    return hashCode;
  }

  /**
   * Should ALWAYS be compatible with {@link #hashCode()}.<br>
   * This method checks for equality with all key fields.
   *
   * @param aObject
   *          the object to be compared with this
   * @return true if all key fields of this object equal <code>aObject</code>, false otherwise
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeProductionAreaI18nHistDOBranchKey other = (BdeProductionAreaI18nHistDOBranchKey) aObject;
      // Nulls are compared as equal here even though hashCode rejects them.
      if (i18nLocale == null) {
        if (other.i18nLocale != null)
          return false;
      }
      else
        if (!i18nLocale.equals(other.i18nLocale))
          return false;
      if (id == null) {
        if (other.id != null)
          return false;
      }
      else
        if (!id.equals(other.id))
          return false;
      if (changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      }
      else
        if (!changeStamp.equals(other.changeStamp))
          return false;
    return true;
  }
  
  
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
  
}
