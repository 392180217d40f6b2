/*
 * Composite identifier for a COMPONENT_I18N row, made of a locale string and a numeric id. The
 * two-argument constructor and both setters pass each value to DataObjectUtility.testFormat,
 * together with the table, the column, the length and the scale, before storing it. The setters
 * return this, so calls can be chained. The no-argument constructor leaves both parts null. That
 * state is fine for equals, but hashCode throws until both parts have been set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentI18nDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -12340755L;

    /**
     * <code>I18N_LOCALE</code>
     */
    private String i18nLocale;

    /**
     * <code>ID</code>
     */
    private Long id;

    public BdeComponentI18nDOBranchKey() {}

    public BdeComponentI18nDOBranchKey(String aI18nLocale, Long aId) {
        // Each argument is checked right before its own assignment, so a value that testFormat
        // rejects is never stored. The locale is checked against length 10 and the id against 19
        // digits.
        DataObjectUtility.testFormat(aI18nLocale, false, "COMPONENT_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "COMPONENT_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeComponentI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "I18N_LOCALE", 10, 0,
                                     false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeComponentI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold over locale then id. For example, locale "de" (hash 100*31+101 =
        // 3201) with id 5 gives 31*(31*1+3201)+5 = 100197.
        final int PRIME = 31;
        int hashCode = 1;
        // A null part throws IllegalStateException instead of hashing, so a half-filled key cannot
        // be put into a hash-based collection.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (id == null) {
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeComponentI18nDOBranchKey other = (BdeComponentI18nDOBranchKey) aObject;
        // Unlike hashCode, equals is null-safe: two keys whose parts are both null compare equal.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (id == null) {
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

} // BdeComponentI18nDOBranchKey
