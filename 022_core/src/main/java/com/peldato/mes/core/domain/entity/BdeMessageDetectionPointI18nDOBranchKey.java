/*
 * Id class for the translation entity, holding the same two fields, locale and detection point id,
 * that the entity marks with @Id, so JPA can look rows up by this pair. The constructor and the
 * setters pass each value to DataObjectUtility.testFormat before storing it, and the setters
 * return this for chaining. equals and hashCode use both fields in the same order and with the
 * same formula as the entity, so a key and a loaded row with the same pair hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
/**
 * Primary-Key-Class (for complex primary keys) of entity BdeMessageDetectionPointI18nDO
 * (Branch Keys)
 */
public class BdeMessageDetectionPointI18nDOBranchKey implements Serializable {

	@Transient
    private static final long serialVersionUID = 55465446L;

    private String i18nLocale;

    private Long detectionPointId;

     /**
      * The no-argument constructor leaves both fields null; hashCode throws until both are set.
      */
     public BdeMessageDetectionPointI18nDOBranchKey() {
          super();
     }

     public BdeMessageDetectionPointI18nDOBranchKey(String aI18nLocale, Long aDetectionPointId) {
          super();
    	  // Locale is checked with length 10 and the id with length 19, the same limits the
    	  // entity's COLUMN entries give.
    	  DataObjectUtility.testFormat(aI18nLocale, false, "MESSAGE_DETECTION_POINT_I18N", "I18N_LOCALE", 10, 0, false);
    	  this.i18nLocale = aI18nLocale;
    	  DataObjectUtility.testFormat(aDetectionPointId, false, "MESSAGE_DETECTION_POINT_I18N", "DETECTION_POINT_ID", 19, 0, false);
    	  this.detectionPointId = aDetectionPointId;
     }


     //--- Getters / Setters for each field
     
    public String getI18nLocale() {
         return this.i18nLocale;
     }

    public BdeMessageDetectionPointI18nDOBranchKey setI18nLocale( String aValue ) {
    	DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "I18N_LOCALE", 10, 0, false);
    	this.i18nLocale = aValue;
    	 return this;
    }

    public Long getDetectionPointId() {
         return this.detectionPointId;
     }

    public BdeMessageDetectionPointI18nDOBranchKey setDetectionPointId( Long aValue ) {
    	DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "DETECTION_POINT_ID", 19, 0, false);
    	this.detectionPointId = aValue;
    	return this;
     }

//---------------------------------------------------------------------------
//Override methods
//---------------------------------------------------------------------------
@Override
public int hashCode()
{
    // For locale "de" and id 7: 31 * 1 + "de".hashCode() = 31 + 3201 = 3232, then 3232 * 31 + 7 =
    // 100199.
    int hashCode = 1;
    final int PRIME = 31; // prime number
    if (this.i18nLocale == null) {
    	  throw new IllegalStateException("Identifier i18nLocale is null!"); 
      }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.detectionPointId == null) {
    	  throw new IllegalStateException("Identifier detectionPointId is null!"); 
      }
    hashCode = PRIME * hashCode + this.detectionPointId.hashCode();
     
    return hashCode;
}

@Override
public boolean equals(Object aObject)
{
       if (this == aObject) {
           return true;
       }
       if (aObject == null) {
           return false;
       }
       // Exact class check: a subclass key never equals this one.
       if (getClass() != aObject.getClass()) {
           return false;
       }
       final BdeMessageDetectionPointI18nDOBranchKey other = (BdeMessageDetectionPointI18nDOBranchKey) aObject;
       
       if (this.i18nLocale == null) {
           if (other.i18nLocale != null) {
               return false;
           }
       } else if (!this.i18nLocale.equals(other.i18nLocale)) {
           return false;
       }
       
       // Null parts count as equal only when both are null, a state that hashCode does not allow.
       if (this.detectionPointId == null) {
           if (other.detectionPointId != null) {
               return false;
           }
       } else if (!this.detectionPointId.equals(other.detectionPointId)) {
           return false;
       }
     
       return true;
}

@Override
public String toString()
{
       return DataObjectUtility.toString(this, true);
}

}
