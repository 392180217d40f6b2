/*
 * Holds the two-part primary key, locale plus id, that BdePriorityAcI18nDO names as its @IdClass,
 * so one translation row is found by its locale and the id of the translated entity. The
 * constructor and both setters run each value through DataObjectUtility.testFormat with the
 * PRIORITY_AC_I18N column name, length and non-null flag before storing it. equals and hashCode
 * use the same two fields as the entity's own equals and hashCode.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch class for primary key columns for locale specific data object.
 *
 */
@Embeddable
public class BdePriorityAcI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1607299074L;
    private String i18nLocale;
    private Long id;

    /**
     * Leaves both parts null. Such a key can still be compared with equals, but hashCode throws
     * until both setters have run.
     */
    public BdePriorityAcI18nDOBranchKey() {
    }

    public BdePriorityAcI18nDOBranchKey(String aI18nLocale, Long aId) {

        DataObjectUtility.testFormat(aI18nLocale, false, "PRIORITY_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aId, false, "PRIORITY_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdePriorityAcI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdePriorityAcI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Throws rather than hashing a half-built key. For locale "de" and id 5, the first step gives
     * 31*1 + 3201 = 3232, and the second gives 31*3232 + 5 = 100197.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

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
        // Requires an exact class match, so an instance of a subclass never equals a plain key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdePriorityAcI18nDOBranchKey other = (BdePriorityAcI18nDOBranchKey) aObject;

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
