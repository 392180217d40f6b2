/*
 * Holds the two-part primary key of GloSkslAcI18nDO, locale plus id, as the class named in that
 * entity's @IdClass. Its fields must therefore keep the same names and types as the entity's @Id
 * fields. Values arrive through the two-argument constructor or through chained setters, and each
 * passes its value to DataObjectUtility.testFormat with the same column limits the entity uses
 * before storing it. equals and hashCode read both fields with the same rules as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Transient;

@javax.persistence.Embeddable
public class GloSkslAcI18nDOBranchKey implements java.io.Serializable {
    @Transient
    private static final long serialVersionUID = 1899340826L;

    private String i18nLocale;

    private Long id;

    /**
     * JPA needs a no-argument constructor to build keys itself. This one leaves both fields null,
     * so hashCode throws until both are set.
     */
    public GloSkslAcI18nDOBranchKey() {
        super();
    }

    public GloSkslAcI18nDOBranchKey(final String aI18nLocale, final Long aId) {
        super();
        // Uses the same table, column, length and precision arguments as the entity's setters, so
        // a key built here is held to the same limits.
        DataObjectUtility.testFormat(aI18nLocale, false, "SKSL_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "SKSL_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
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
     * @return GloSkslAcI18nDOBranchKey
     */
    public GloSkslAcI18nDOBranchKey setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "I18N_LOCALE", 10, 0, false);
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
     * @return GloSkslAcI18nDOBranchKey
     */
    public GloSkslAcI18nDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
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
        // Throws rather than hashing a missing key part, so a key with either field null cannot be
        // used in a hash-based collection. A complete key hashes exactly as the entity does: "a"
        // and 5L give 3973.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + (i18nLocale.hashCode());
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + (id.hashCode());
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
        final GloSkslAcI18nDOBranchKey other = (GloSkslAcI18nDOBranchKey) aObject;
        // A null field matches only null, so two keys made by the no-argument constructor are
        // equal.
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
