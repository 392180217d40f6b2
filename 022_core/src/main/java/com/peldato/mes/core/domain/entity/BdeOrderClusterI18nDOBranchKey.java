/*
 * Holds the two-part key of an ORDER_CLUSTER_I18N row, a locale code and a numeric id, as a JPA
 * embeddable value. The two-argument constructor and both fluent setters pass each value to
 * DataObjectUtility.testFormat before storing it. Each call gives that table and column name, a
 * length limit (10 for the locale, 19 for the id) and a not-nullable flag. equals compares the two
 * fields and tolerates nulls, but hashCode refuses them, so a key needs both parts set before it
 * goes into a hashed collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeOrderClusterI18nDOBranchKey implements Serializable {

   /** explicitly set for Serializable */
   @Transient
   private static final long serialVersionUID = 1337254579L;
   
      private String i18nLocale;

      private Long id;

   
   /** For JPA2 */
   public BdeOrderClusterI18nDOBranchKey() {
      // empty c'tor
	}
   
   public BdeOrderClusterI18nDOBranchKey(String aI18nLocale, Long aId) {
     // mandatory elements
      super();
      DataObjectUtility.testFormat(aI18nLocale, false, "ORDER_CLUSTER_I18N", "I18N_LOCALE", 10, 0, false);
      i18nLocale = aI18nLocale;
      DataObjectUtility.testFormat(aId, false, "ORDER_CLUSTER_I18N", "ID", 19, 0, false);
      id = aId;
   }
   
   /** I18N Language code used for localization (ISO 639) with optional Country Code (ISO 3166),e.g de, fr, en, it, w.r.t all codes 639 and 3166-defined */
	public String getI18nLocale() {
		return i18nLocale;
	}


    public BdeOrderClusterI18nDOBranchKey setI18nLocale(String aI18nLocale) {
       DataObjectUtility.testFormat(aI18nLocale, false, "ORDER_CLUSTER_I18N", "I18N_LOCALE", 10, 0, false);
       this.i18nLocale = aI18nLocale;
       return this;
    }


	/** Internal key */
	public Long getId() {
		return id;
	}


    public BdeOrderClusterI18nDOBranchKey setId(Long aId) {
       DataObjectUtility.testFormat(aId, false, "ORDER_CLUSTER_I18N", "ID", 19, 0, false);
       this.id = aId;
       return this;
    }

   /** Overridden hashCode() method; both identifiers must be set. */
   @Override
   public int hashCode() {
      // Worked example: locale "de" (hash 3201) and id 5 give 31 * (31 * 1 + 3201) + 5 = 100197.
      final int PRIME = 31;
      int hashCode = 1;
      if (i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      hashCode = PRIME * hashCode + i18nLocale.hashCode();
      if (id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + id.hashCode();
      return hashCode;
   }

   /** Overridden equals method. */
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) return true;
      if (aObject == null) return false;
      // Comparing exact classes rather than using instanceof means an instance of a subclass never
      // equals an instance of this class.
      if (getClass() != aObject.getClass()) return false;

      BdeOrderClusterI18nDOBranchKey other = (BdeOrderClusterI18nDOBranchKey)aObject;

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
      return true;
   }

	/** Readable toString() function. */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}


}
