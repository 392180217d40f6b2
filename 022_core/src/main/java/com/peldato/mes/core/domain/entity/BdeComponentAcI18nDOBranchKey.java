/*
 * Serves as the composite id class for BdeComponentAcI18nDO, holding the same two key fields,
 * locale and id, with the same column limits. The two-argument constructor and the setters pass
 * each value to DataObjectUtility.testFormat before storing it. equals and hashCode follow the
 * entity's rules, so a key and an entity with matching fields produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentAcI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -634167305L;

    // Backing fields
    private String i18nLocale;
    private Long id;

    // Default constructor

    public BdeComponentAcI18nDOBranchKey() {
        // Leaves both fields null; set them before hashing, since hashCode throws on a null part.
        super();
    }

    // Constructor with mandatory attributes

    public BdeComponentAcI18nDOBranchKey(String aI18nLocale, Long aId) {
        // Arguments go through the same checks as the entity's setters, including the entity's
        // table name COMPONENT_AC_I18N, so a value the entity rejects is rejected here too.
        DataObjectUtility.testFormat(aI18nLocale, false, "COMPONENT_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "COMPONENT_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeComponentAcI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeComponentAcI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same formula and order as the entity's hashCode, so for locale "de" and id 5
        // both return 100197.
        int hashCode = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
        } else {
            hashCode = PRIME * hashCode + i18nLocale.hashCode();
        }
        if (id == null) {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }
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
        // Exact class match: an entity instance with the same field values is never equal to this
        // key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeComponentAcI18nDOBranchKey other = (BdeComponentAcI18nDOBranchKey) aObject;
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
