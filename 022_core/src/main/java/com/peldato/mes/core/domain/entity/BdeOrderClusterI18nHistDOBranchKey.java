package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
*     Key of the history table that captures the changes in the descriptions.
* 
*/
@Embeddable
public class BdeOrderClusterI18nHistDOBranchKey implements Serializable {

   /** explicitly set for Serializable */
   @Transient
   private static final long serialVersionUID = 1652373176L;
   
      private String i18nLocale;

      private Long id;

   /**
    * Marked as timestamp so the key part maps like the CHANGE_STAMP column of the entity.
    */
   @Temporal(TemporalType.TIMESTAMP)
      private Date changeStamp;

   
   /** For JPA2 */
   public BdeOrderClusterI18nHistDOBranchKey() {
      // empty c'tor
	}
   
   /**
    * All three parts are validated as non-null; the stamp is copied, so a null aChangeStamp fails
    * here if testFormat has not already rejected it.
    */
   public BdeOrderClusterI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
     // mandatory elements
      super();
      DataObjectUtility.testFormat(aI18nLocale, false, "ORDER_CLUSTER_I18N_HIST", "I18N_LOCALE", 10, 0, false);
      i18nLocale = aI18nLocale;
      DataObjectUtility.testFormat(aId, false, "ORDER_CLUSTER_I18N_HIST", "ID", 19, 0, false);
      id = aId;
      DataObjectUtility.testFormat(aChangeStamp, false, "ORDER_CLUSTER_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = new Date(aChangeStamp.getTime());
   }
   
   /** I18N Language code used for localization (ISO 639) with optional Country Code (ISO 3166),e.g de, fr, en, it, w.r.t all codes 639 and 3166-defined */
	public String getI18nLocale() {
		return i18nLocale;
	}


    public BdeOrderClusterI18nHistDOBranchKey setI18nLocale(String aI18nLocale) {
       DataObjectUtility.testFormat(aI18nLocale, false, "ORDER_CLUSTER_I18N_HIST", "I18N_LOCALE", 10, 0, false);
       this.i18nLocale = aI18nLocale;
       return this;
    }


	/** Internal key */
	public Long getId() {
		return id;
	}


    public BdeOrderClusterI18nHistDOBranchKey setId(Long aId) {
       DataObjectUtility.testFormat(aId, false, "ORDER_CLUSTER_I18N_HIST", "ID", 19, 0, false);
       this.id = aId;
       return this;
    }


	/** Date/time of the change */
	public Date getChangeStamp() {
		// Like the entity getter, a key built by the no-argument
		// constructor returns null here.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}


    public BdeOrderClusterI18nHistDOBranchKey setChangeStamp(Date aChangeStamp) {
       DataObjectUtility.testFormat(aChangeStamp, false, "ORDER_CLUSTER_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
       // Stored as a copy so the caller's Date can change without altering this key and its hash
       // code.
       this.changeStamp = new Date(aChangeStamp.getTime());
       return this;
    }

   /** Overridden hashCode() method; all identifiers must be set. */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      if (i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      hashCode = PRIME * hashCode + i18nLocale.hashCode();
      if (id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + id.hashCode();
      // Hashing needs all three parts, so an incomplete key cannot be used in hashed collections.
      if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

   /** Overridden equals method. */
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) return true;
      if (aObject == null) return false;
      if (getClass() != aObject.getClass()) return false;

      BdeOrderClusterI18nHistDOBranchKey other = (BdeOrderClusterI18nHistDOBranchKey)aObject;

      if (i18nLocale == null) {
         if (other.i18nLocale != null) return false;
      } else if (!i18nLocale.equals(other.i18nLocale)) {
         return false;
      }
      if (id == null) {
         if (other.id != null) return false;
      } else if (!id.equals(other.id)) {
         return false;
      }
      if (changeStamp == null) {
         if (other.changeStamp != null) return false;
      } else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }
      return true;
   }

	/** Readable toString() function. */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}


}
