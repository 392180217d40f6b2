/*
 * Holds the composite id of BdeLohngruppeValidityI18nDO: locale, lohnId and anlauf, under the same
 * names and types as that entity's @Id fields, as JPA requires for an id class. A key is either
 * built in one call, which checks and stores all three parts, or created empty and filled by
 * chained setters. equals and hashCode then treat the three parts the same way the entity does.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Embeddable
public class BdeLohngruppeValidityI18nDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 175952768L;

    /**
     * JPA needs this public no-argument constructor; all three fields start null, so hashCode
     * throws until each is set.
     */
    public BdeLohngruppeValidityI18nDOBranchKey() {
    }

    public BdeLohngruppeValidityI18nDOBranchKey(final String aI18nLocale, final Long aLohnId, final Date aAnlauf) {
        super();
        // Follows key order, locale, then lohnId, then anlauf, and checks each part against its
        // column's nullable flag, length and precision before assigning it.
        DataObjectUtility.testFormat(aI18nLocale, false, "LOHNGRUPPE_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aLohnId, false, "LOHNGRUPPE_VALIDITY_I18N", "LOHN_ID", 10, 0, false);
        this.lohnId = aLohnId;
        DataObjectUtility.testFormat(aAnlauf, false, "LOHNGRUPPE_VALIDITY_I18N", "ANLAUF", 11, 3, false);
        // Copies the Date so the key cannot change through the caller's object; the getTime call
        // means a null anlauf is never stored here.
        this.anlauf = new Date(aAnlauf.getTime());
    }

    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[I18N_LOCALE]"
     */
    private String i18nLocale;
    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[LOHN_ID]"
     */
    private Long lohnId;
    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[ANLAUF]"
     */
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date anlauf;

    /*****************
     * Getter/Setter *
     *****************/
    /* Get I18N_LOCALE */ public String getI18nLocale() {
        return i18nLocale;
    }

    /* Set I18N_LOCALE */public BdeLohngruppeValidityI18nDOBranchKey setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);

        i18nLocale = aValue;
        return this;
    }

    /* Get LOHN_ID */ public Long getLohnId() {
        return lohnId;
    }

    /* Set LOHN_ID */public BdeLohngruppeValidityI18nDOBranchKey setLohnId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "LOHN_ID", 10, 0, false);

        lohnId = aValue;
        return this;
    }

    /* Get ANLAUF */ public Date getAnlauf() {
        // This returns null on a key made with the no-argument constructor
        // until anlauf is set.
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /* Set ANLAUF */public BdeLohngruppeValidityI18nDOBranchKey setAnlauf(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "ANLAUF", 11, 3, false);

        // Copies without a null branch, unlike the entity's setAnlauf, so this setter never leaves
        // anlauf null.
        anlauf = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Same order and multiplier as the entity, so a key and an entity with equal parts hash
        // alike: "de", 5 and new Date(0) give 3106107.
        final int PRIME = 31;
        int hashCode = 1;

        /* Process identifier i18nLocale */
        if (i18nLocale == null)
            throw new IllegalStateException("Identifier i18nLocale is null!");
        else hashCode = PRIME * hashCode + i18nLocale.hashCode();

        /* Process identifier lohnId */
        if (lohnId == null)
            throw new IllegalStateException("Identifier lohnId is null!");
        else hashCode = PRIME * hashCode + lohnId.hashCode();

        /* Process identifier anlauf */
        if (anlauf == null)
            throw new IllegalStateException("Identifier anlauf is null!");
        else hashCode = PRIME * hashCode + anlauf.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Because of the getClass comparison, a key never equals the entity object it identifies,
        // even when all parts are identical.
        if (getClass() != aObject.getClass())
            return false;

        final BdeLohngruppeValidityI18nDOBranchKey other = (BdeLohngruppeValidityI18nDOBranchKey) aObject;

        /* Get the identifier i18nLocale */
        if (i18nLocale == null) {
            if (other.i18nLocale != null)
                return false;
        } else if (!i18nLocale.equals(other.i18nLocale))
            return false;

        /* Get the identifier lohnId */
        if (lohnId == null) {
            if (other.lohnId != null)
                return false;
        } else if (!lohnId.equals(other.lohnId))
            return false;

        /* Get the identifier anlauf */
        if (anlauf == null) {
            if (other.anlauf != null)
                return false;
        } else if (!anlauf.equals(other.anlauf))
            return false;

        return true;
    }

    @Override
    public String toString() {
        // Always passes trace true to DataObjectUtility; this key has no toString(boolean)
        // variant.
        return DataObjectUtility.toString(this, true);
    }
}
