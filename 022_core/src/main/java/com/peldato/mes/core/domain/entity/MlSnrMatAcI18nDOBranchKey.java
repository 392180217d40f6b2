/*
 * Composite identifier of a SNR_MAT_AC_I18N row that combines a locale code with the id of the
 * translated entry. MlSnrMatAcI18nDO names this class in its @IdClass annotation, matching its two
 * @Id fields i18nLocale and id. The constructor and setters check each value through
 * DataObjectUtility.testFormat before storing it, and setters return this. equals accepts null
 * fields but hashCode throws on them, so a key must be fully set before it goes into a hash-based
 * collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key branch class for mapping to embedded key.
 */
@Embeddable
public class MlSnrMatAcI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 112763149L;

    private String i18nLocale;
    private Long id;

    /**
     * Leaves both fields null, so both setters must be called before the key is hashed.
     */
    public MlSnrMatAcI18nDOBranchKey() {
    }

    public MlSnrMatAcI18nDOBranchKey(String aI18nLocale, Long aId) {

        DataObjectUtility.testFormat(aI18nLocale, false, "SNR_MAT_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "SNR_MAT_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    public String getI18nLocale() {
        return this.i18nLocale;
    }

    public MlSnrMatAcI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public MlSnrMatAcI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Example: locale "a" and id 4 give 31*1+97=128, since "a".hashCode() is 97, then
        // 31*128+4=3972.
        int hashCode = 1;
        final int PRIME = 31;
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

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final MlSnrMatAcI18nDOBranchKey other = (MlSnrMatAcI18nDOBranchKey) aObject;

        // Nulls match nulls here, unlike hashCode, which throws on them.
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

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
