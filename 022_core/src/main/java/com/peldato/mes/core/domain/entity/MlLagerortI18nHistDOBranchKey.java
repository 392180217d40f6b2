package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
* Key class for class MlLagerortI18nHistDO
*
*/
@Embeddable
public class MlLagerortI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1755465893;

    private String i18nLocale;
    private Long lagerId;
    /**
     * Marked TIMESTAMP so the key keeps the milliseconds, matching the entity's CHANGE_STAMP
     * column of precision 3.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    public MlLagerortI18nHistDOBranchKey() {
        // Default public constructor
    }

    /**
     * @param aI18nLocale See the documentation of this class.
     * @param aLagerId See the documentation of this class.
     * @param aChangeStamp See the documentation of this class.
     */
    public MlLagerortI18nHistDOBranchKey(final String aI18nLocale, final Long aLagerId,
            final Date aChangeStamp) {

        DataObjectUtility.testFormat(aI18nLocale, false, "LAGERORT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aLagerId, false, "LAGERORT_I18N_HIST", "LAGER_ID", 19, 0, false);
        this.lagerId = aLagerId;

        DataObjectUtility.testFormat(aChangeStamp, false, "LAGERORT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date; this copy is made without a null check, so it relies on testFormat
        // having rejected null.
        this.changeStamp = new Date(aChangeStamp.getTime());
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
        public MlLagerortI18nHistDOBranchKey setI18nLocale(final String aValue) {
            DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
        public MlLagerortI18nHistDOBranchKey setLagerId(final Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "LAGER_ID", 19, 0, false);
            this.lagerId = aValue;
            return this;
        }

    /**
     * @return changeStamp See the documentation of this class
     */
    public Date getChangeStamp() {
        // Like the entity getters, calling this before a change stamp is set
        // returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Sets the value of property <code>changeStamp</code>.
     *
     * @param aValue The changeStamp
     */
        public MlLagerortI18nHistDOBranchKey setChangeStamp(final Date aValue) {
            DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
            // The key keeps its own Date, so changes to the caller's object do not alter this
            // key's equality or hash.
            this.changeStamp = new Date(aValue.getTime());
            return this;
        }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + i18nLocale.hashCode();
        if (lagerId == null) {
            throw new IllegalStateException("Identifier lagerId is null!");
        }
        result = PRIME * result + lagerId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Date.hashCode uses the millisecond value, so two stamps that differ by one millisecond
        // usually hash differently and are never equal.
        result = PRIME * result + changeStamp.hashCode();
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

        // Exact class check; null key parts compare equal to null here, while hashCode throws for
        // them.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final MlLagerortI18nHistDOBranchKey other = (MlLagerortI18nHistDOBranchKey) aObject;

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
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else {
            if (!changeStamp.equals(other.changeStamp)) return false;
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
