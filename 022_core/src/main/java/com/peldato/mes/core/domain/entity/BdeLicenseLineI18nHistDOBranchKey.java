/*
 * Holds the three-part identifier of a LICENSE_LINE_I18N_HIST row (locale, id and change
 * timestamp) as an embeddable, serializable key. The full constructor and each setter pass the
 * value to DataObjectUtility.testFormat, with the table and column name, length and precision,
 * before storing it. The timestamp is always kept as a private Date copy. Equality compares all
 * three parts and accepts nulls, but hashCode refuses to run until every part is set, so a key
 * must be completely filled before it goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeLicenseLineI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1343586419L;

    private String i18nLocale;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor, required for JPA embeddables; it leaves every part null, so
     * hashCode throws until all three setters have run.
     */
    public BdeLicenseLineI18nHistDOBranchKey() {
    }

    public BdeLicenseLineI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aI18nLocale, false, "LICENSE_LINE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "LICENSE_LINE_I18N_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "LICENSE_LINE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the caller's Date so later changes to that object cannot alter this key's
        // identity or its hash.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeLicenseLineI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeLicenseLineI18nHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy for the same reason; like the entity getters this returns
        // null when no stamp has been set yet.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeLicenseLineI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stored as a copy for the same reason as in the constructor; the caller keeps ownership
        // of the Date it passed in.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Folds the parts in the order locale, id, changeStamp, each step computing 31 * hash +
        // part. A null part throws IllegalStateException instead of hashing with a placeholder
        // value.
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
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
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
        BdeLicenseLineI18nHistDOBranchKey other = BdeLicenseLineI18nHistDOBranchKey.class.cast(aObject);
        // A null part equals only another null, so two empty keys are equal even though neither
        // can be hashed.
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
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
