package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Provides support for the embedded key in a BdeLohnartValidityI18nDO.
 *
 */
@Embeddable
public class BdeLohnartValidityI18nDOBranchKey implements Serializable {
    
    @Transient
    private static final long serialVersionUID = 416402910L;
    
    private String            i18nLocale;
    private Long              laId;
    @Temporal( TemporalType.TIMESTAMP )
    private Date              anlauf;
    
    /**
     * Creates key for public constructor of a {@link BdeLohnartValidityI18nDO}.
     */
    public BdeLohnartValidityI18nDOBranchKey() {
    }
    
    /**
     * Constructs key for a new {@link BdeLohnartValidityI18nDO}.
     * 
     * @param aI18nLocale The annotated class 'TranslatableEntity.locale' Locale used as key of translation dictionary.
     * @param aLaId The annotated class 'LohnartValidity.laId' copy from  'Lohnart.id' to define a generated key and key sequence.
     * @param aAnlauf The annotated class 'LohnartValidity.anlauf' Anlaufdatum der Gültigkeit der Lohnart.
     */
    public BdeLohnartValidityI18nDOBranchKey( String aI18nLocale
                                            , Long aLaId
                                            , Date aAnlauf
                                            ) {
        // Each key part is checked against its column limits before it is stored; I18N_LOCALE
        // allows at most 10 characters.
        DataObjectUtility.testFormat(aI18nLocale, false, "LOHNART_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aLaId, false, "LOHNART_VALIDITY_I18N", "LA_ID", 19, 0, false);
        laId = aLaId;
        DataObjectUtility.testFormat(aAnlauf, false, "LOHNART_VALIDITY_I18N", "ANLAUF", 11, 3, false);
        // The date is copied so that later changes to the caller's Date do not change this key.
        anlauf = new Date(aAnlauf.getTime());
    }
    
    /**
     * The (annotated) class 'TranslatableEntity.locale' Locale used as key of translation dictionary.
     *
     * @return the function result, should never be null.
     */
    public String getI18nLocale() {
        return i18nLocale;
    }
    
    /**
     * The (annotated) class 'TranslatableEntity.locale' Locale used as key of translation dictionary.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDOBranchKey setI18nLocale( String aValue ) {
        DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }
    
    /**
     * The (annotated) class 'LohnartValidity.laId' copy from  'Lohnart.id' to define a generated key and key sequence.
     *
     * @return the function result, should never be null.
     */
    public Long getLaId() {
        return laId;
    }
    
    /**
     * The (annotated) class 'LohnartValidity.laId' copy from  'Lohnart.id' to define a generated key and key sequence.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDOBranchKey setLaId( Long aValue ) {
        DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY_I18N", "LA_ID", 19, 0, false);
        laId = aValue;
        return this;
    }
    
    /**
     * The (annotated) class 'LohnartValidity.anlauf' Anlaufdatum der Gültigkeit der Lohnart.
     *
     * @return the function result, should never be null.
     */
    public Date getAnlauf() {
        // This returns null if anlauf was never set, for example on a key built
        // with the no-arg constructor.
        return anlauf == null ? null : new Date( anlauf.getTime() );
    }
    
    /**
     * The (annotated) class 'LohnartValidity.anlauf' Anlaufdatum der Gültigkeit der Lohnart.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDOBranchKey setAnlauf( Date aValue ) {
        DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY_I18N", "ANLAUF", 11, 3, false);
        // The copy is taken without a null check, so a null that passes testFormat fails here with
        // NullPointerException.
        anlauf = new Date(aValue.getTime());
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode().
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // The fields are hashed in the order locale, laId, anlauf: h = 31*(31*(31*1 + locale) +
        // laId) + anlauf. Reordering changes the values but stays consistent with equals.
        if (i18nLocale == null) { throw new IllegalStateException("Identifier i18nLocale is null!"); }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (laId == null) { throw new IllegalStateException("Identifier laId is null!"); }
        hashCode = PRIME * hashCode + laId.hashCode();
        if (anlauf == null) { throw new IllegalStateException("Identifier anlauf is null!"); }
        hashCode = PRIME * hashCode + anlauf.hashCode();
        return hashCode;
    }

    /**
     * Compares to this object.
     * 
     * @param aObject the instance to compare to this persistency object.
     *                
     * @return {@code true}  if classes of both objects are the same and all natural keys of the local key instance match, if both values are empty or null,
     *         otherwise {@code false}.
     */
    @Override
    public boolean equals( Object aObject ) {
        // Null fields compare equal only to null fields, but hashCode rejects nulls, so such keys
        // can be compared yet not hashed.
        if (this == aObject) { return true; }
        if (aObject == null) { return false; }
        if (getClass() != aObject.getClass()) { return false; }

        final BdeLohnartValidityI18nDOBranchKey other = (BdeLohnartValidityI18nDOBranchKey)aObject;

        // Vergleiche auf natürliche Ids aus lokalem Schlüssel.
        // NULL-Werte erlaubt und ist nur passend wenn alle gemeinsam NULL sind.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else {
            if (!i18nLocale.equals(other.i18nLocale)) {
                return false;
            }
        }
        if (laId == null) {
            if (other.laId != null) {
                return false;
            }
        } else {
            if (!laId.equals(other.laId)) {
                return false;
            }
        }
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else {
            if (!anlauf.equals(other.anlauf)) {
                return false;
            }
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString().
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
