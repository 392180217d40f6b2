/*
 * Composite key class for translation rows, made of a locale plus the wage group id. It matches
 * the two @Id fields of BdeLohngruppeI18nDO, which names it through @IdClass. The two-argument
 * constructor and both setters pass each value to DataObjectUtility.testFormat as non-nullable
 * with length 10 before storing it. equals and hashCode use both fields in the same order as the
 * entity. The no-arg constructor leaves both fields null, so hashCode throws until both setters
 * have run.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Zusammengesetzter Schlüssel der Tabelle.
 * 
 * DO mapping table LOHNGRUPPE_I18N
 */
@Embeddable
public class BdeLohngruppeI18nDOBranchKey implements Serializable {

    /**
     * {@code serialVersionUID} Eindeutige Versions-Id
     */
    @Transient
    private static final long serialVersionUID = -351658768L;

    // ----------------------
    // Object Members
    // ----------------------
    private String            i18nLocale;
    private Long              lohnId;

    /**
     * Konstruktor
     */
    public BdeLohngruppeI18nDOBranchKey() {}

    /**
     * Branchkey-Konstruktor
     */
    public BdeLohngruppeI18nDOBranchKey(String aI18nLocale, Long aLohnId) {
        // Each argument is checked by testFormat before it is assigned, locale first and id
        // second.
        super();

        DataObjectUtility.testFormat(aI18nLocale, false, "LOHNGRUPPE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aLohnId, false, "LOHNGRUPPE_I18N", "LOHN_ID", 10, 0, false);
        this.lohnId = aLohnId;
    }

    /**
     * @return the i18nLocale.
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * @param aValue
     *            the i18nLocale to set.
     */
    public BdeLohngruppeI18nDOBranchKey setI18nLocale(String aValue) {
        // Returns this so the key can be built by chaining calls from the no-arg constructor.
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * @return the lohnId.
     */
    public Long getLohnId() {
        return lohnId;
    }

    /**
     * @param aValue
     *            the lohnId to set.
     */
    public BdeLohngruppeI18nDOBranchKey setLohnId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "LOHN_ID", 10, 0, false);
        this.lohnId = aValue;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Example: locale "de" with lohnId 7 gives 31 * 1 + 3201 = 3232, then 31 * 3232 + 7 =
        // 100199.
        int hashCode = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        // Locale is checked first, so a key with both fields null reports i18nLocale in the
        // exception.
        if (lohnId == null) {
            throw new IllegalStateException("Identifier lohnId is null!");
        }
        hashCode = PRIME * hashCode + lohnId.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses an exact class match, so an instance of a subclass never equals this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLohngruppeI18nDOBranchKey other = (BdeLohngruppeI18nDOBranchKey)aObject;
        // A null field equals only a null field. Two empty keys therefore compare equal even
        // though hashing them throws.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        }
        else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (lohnId == null) {
            if (other.lohnId != null) {
                return false;
            }
        }
        else if (!lohnId.equals(other.lohnId)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Always passes trace true to DataObjectUtility.toString.
        return DataObjectUtility.toString(this, true);
    }
}
