/*
 * Holds the three-part key of GloSkslAcI18nHistDO, made of locale, id and change stamp, as the
 * class named in that entity's @IdClass. Field names and types here must match the entity's @Id
 * fields. Each part goes through DataObjectUtility.testFormat with the history table's column
 * limits before it is stored, both in the constructor and in the chained setters. The change stamp
 * is copied on the way in and out, so no caller shares the stored Date. equals and hashCode use
 * all three parts with the same null rules as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Embeddable
public class GloSkslAcI18nHistDOBranchKey implements java.io.Serializable {
    @Transient
    private static final long serialVersionUID = 225126401L;

    private String i18nLocale;

    private Long id;

    /**
     * Marked TIMESTAMP like the entity's changeStamp, so the key part maps to the same temporal
     * type.
     */
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * No-argument constructor for JPA. All three parts stay null, so hashCode throws until every
     * one is set.
     */
    public GloSkslAcI18nHistDOBranchKey() {
        super();
    }

    public GloSkslAcI18nHistDOBranchKey(final String aI18nLocale, final Long aId,
            final java.util.Date aChangeStamp) {
        super();
        // Same table, column, length and precision arguments as the entity's setters, so keys
        // built here are held to identical limits.
        DataObjectUtility.testFormat(aI18nLocale, false, "SKSL_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "SKSL_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "SKSL_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the Date, so later changes to the caller's object do not alter this
        // key's hash.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    /**
     * Get I18N_LOCALE
     *
     * @return String
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Set I18N_LOCALE
     *
     * @param aValue <code>String</code>
     * @return GloSkslAcI18nHistDOBranchKey
     */
    public GloSkslAcI18nHistDOBranchKey setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Get ID
     *
     * @return Long
     */
    public Long getId() {
        return id;
    }

    /**
     * Set ID
     *
     * @param aValue <code>Long</code>
     * @return GloSkslAcI18nHistDOBranchKey
     */
    public GloSkslAcI18nHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get CHANGE_STAMP
     *
     * @return java.util.Date
     */
    public java.util.Date getChangeStamp() {
        // Returns a copy, or null when unset, so the stored stamp cannot be changed through the
        // result.
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    /**
     * Set CHANGE_STAMP
     *
     * @param aValue <code>java.util.Date</code>
     * @return GloSkslAcI18nHistDOBranchKey
     */
    public GloSkslAcI18nHistDOBranchKey setChangeStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so the caller's Date stays independent of the key.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * Get hash code of this object
     *
     * @return <code>int</code>
     */
    @Override
    public int hashCode() {
        int result = 1;
        final int PRIME = 31;
        // Any missing part throws rather than being hashed. A complete key hashes exactly as the
        // entity does: for "a", 5L and a stamp with Date.hashCode h, the result is 31 * 3973 + h.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + (i18nLocale.hashCode());
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + (id.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + (changeStamp.hashCode());
        return result;
    }

    /**
     * Test for equality with other object
     *
     * @param aObject <code>Object</code>
     * @return <code>boolean</code>
     */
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
        final GloSkslAcI18nHistDOBranchKey other = (GloSkslAcI18nHistDOBranchKey) aObject;
        // A null part matches only null, so two keys from the no-argument constructor are equal.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Date.equals compares millisecond values, so a key rebuilt from a copied stamp still
        // equals the original.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Get string representation via {@link DataObjectUtility}
     *
     * @return <code>String</code>
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
