/*
 * Serves as the @IdClass of BdeLineAcI18nDO, an embeddable pair of locale and id with the same
 * field names and types as that entity's @Id fields. The two-argument constructor and the setters
 * pass each value to DataObjectUtility.testFormat with the LINE_AC_I18N column data before storing
 * it. equals accepts null parts, but hashCode throws IllegalStateException when either part is
 * null. hashCode combines the parts in the same order and with the same factor as
 * BdeLineAcI18nDO.hashCode, so a key and its entity hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeLineAcI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -16895717L;

    private String i18nLocale;

    private Long id;

    /**
     * Leaves both parts null; hashing before both setters have run throws.
     */
    public BdeLineAcI18nDOBranchKey() {
    }

    public BdeLineAcI18nDOBranchKey(String aI18nLocale, Long aId) {
        DataObjectUtility.testFormat(aI18nLocale, false, "LINE_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "LINE_AC_I18N", "ID", 19, 0, false);
        id = aId;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeLineAcI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeLineAcI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // For example, locale "en" (String hash 101 * 31 + 110 = 3241) and id 1 give 31 * 1 + 3241
        // = 3272, then 31 * 3272 + 1 = 101433.
        final int PRIME = 31;
        int hashCode = 1;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        } else {
            hashCode = PRIME * hashCode + i18nLocale.hashCode();
        }
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        return hashCode;
    }

    @Override
    @SuppressWarnings({"NPathComplexity", "NestedIfDepth"})
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeLineAcI18nDOBranchKey other = BdeLineAcI18nDOBranchKey.class.cast(aObject);
        // A null part matches only another null, so two empty keys are equal even though hashing
        // either one throws.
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

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
