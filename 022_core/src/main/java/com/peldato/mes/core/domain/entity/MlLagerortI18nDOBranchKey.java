package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
* Key class for class MlLagerortI18nDO
*
*/
@Embeddable
public class MlLagerortI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 2037124194;

    private String i18nLocale;
    private Long lagerId;

    /**
     * Needed by the persistence provider, which fills the fields afterwards; such an instance has
     * null key parts until both are set.
     */
    public MlLagerortI18nDOBranchKey() {
        // Default public constructor
    }

    /**
     * @param aI18nLocale See the documentation of this class.
     * @param aLagerId See the documentation of this class.
     */
    public MlLagerortI18nDOBranchKey(final String aI18nLocale, final Long aLagerId) {

        // Each key part is validated as non-null with the same column limits as the entity, locale
        // up to 10 and lager id up to 19.
        DataObjectUtility.testFormat(aI18nLocale, false, "LAGERORT_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aLagerId, false, "LAGERORT_I18N", "LAGER_ID", 19, 0, false);
        this.lagerId = aLagerId;
    }

    /**
     * @return i18nLocale See the documentation of this class
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the value of property <code>i18nLocale</code>.
     *
     * @param aValue The i18nLocale
     */
        public MlLagerortI18nDOBranchKey setI18nLocale(final String aValue) {
            DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "I18N_LOCALE", 10, 0, false);
            this.i18nLocale = aValue;
            return this;
        }

    /**
     * @return lagerId See the documentation of this class
     */
    public Long getLagerId() {
        return this.lagerId;
    }

    /**
     * Sets the value of property <code>lagerId</code>.
     *
     * @param aValue The lagerId
     */
        public MlLagerortI18nDOBranchKey setLagerId(final Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "LAGER_ID", 19, 0, false);
            this.lagerId = aValue;
            return this;
        }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // Hashing requires both key parts; an instance made by the no-argument constructor throws
        // here until both setters have run.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + i18nLocale.hashCode();
        if (lagerId == null) {
            throw new IllegalStateException("Identifier lagerId is null!");
        }
        result = PRIME * result + lagerId.hashCode();
        return result;
    }

    /**
     * @param aObject Object to compare with
     * @return Are they equal?
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Exact class check keeps equals symmetric between this key and any subclass.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final MlLagerortI18nDOBranchKey other = (MlLagerortI18nDOBranchKey) aObject;

        // Null parts compare equal to null, although hashCode would throw for such keys.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) return false;
        } else {
            if (!i18nLocale.equals(other.i18nLocale)) return false;
        }
        if (lagerId == null) {
            if (other.lagerId != null) return false;
        } else {
            if (!lagerId.equals(other.lagerId)) return false;
        }
        return true;
    }

    /**
     * Returns the string representation of the object
     *
     * @return String representation of the object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
