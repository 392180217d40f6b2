package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p>Title: Ref_Ac_I18n data object branch key implementation.</p>
 **/
@Embeddable
public class BdeWdupRefAcI18nDOBranchKey implements Serializable {

    /** The actual serial version UID for the DataObject class */
    @Transient
    private static final long serialVersionUID = 807040608;

    /** I18N_LOCALE */
    private String i18nLocale;

    /** ID */
    private java.lang.Long id;

    /** Standard constructor */
    public BdeWdupRefAcI18nDOBranchKey() {
    }

    /** Basic constructor
     * @param aI18nLocale I18N_LOCALE
     * @param aId ID
     */
    public BdeWdupRefAcI18nDOBranchKey(final String aI18nLocale, final java.lang.Long aId) {
        // Each key part is validated before it is stored, so a rejected locale leaves the key
        // unchanged and the id is never checked.
        DataObjectUtility.testFormat(aI18nLocale, false, "WDUP_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "WDUP_REF_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    /** outside mapped column I18N_LOCALE
     * @return the value as String
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /** outside mapped column I18N_LOCALE
     * @param aValue the value as String.
     * @return this object
     */
    public BdeWdupRefAcI18nDOBranchKey setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /** outside mapped column ID
     * @return the value as java.lang.Long
     */
    public java.lang.Long getId() {
        return this.id;
    }

    /** outside mapped column ID
     * @param aValue the value as java.lang.Long.
     * @return this object
     */
    public BdeWdupRefAcI18nDOBranchKey setId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Must stay identical to the hashCode of BdeWdupRefAcI18nDO, since this class is its
        // @IdClass and the persistence layer compares keys with it.
        final int PRIME = 31;
        int hashCode = 1;
        // Throws when a key part is null, so only fully populated keys may be hashed, while equals
        // accepts nulls.
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupRefAcI18nDOBranchKey other = (BdeWdupRefAcI18nDOBranchKey) aObject;
        // Compares locale then id; two keys with both parts null are equal.
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
