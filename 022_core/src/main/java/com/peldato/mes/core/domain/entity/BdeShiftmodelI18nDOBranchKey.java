/*
 * Holds the two-part identifier of a SHIFTMODEL_I18N row, a locale string and a numeric id, as a
 * JPA embeddable value. The two-argument constructor and each setter pass the value through
 * DataObjectUtility.testFormat with that column's name, length and nullability before storing it.
 * Setters return this so calls can be chained. Equality and hashing both use exactly these two
 * fields, so instances can serve as map keys once both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeShiftmodelI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1126709619L;

    /*
     BranchKeyField
    */
    private String i18nLocale;

    /*
     BranchKeyField
    */
    private Long id;

    /**
     * Leaves both fields null, so hashCode throws until setI18nLocale and setId have both been
     * called.
     */
    public BdeShiftmodelI18nDOBranchKey() {
    }

    public BdeShiftmodelI18nDOBranchKey(String aI18nLocale, Long aId) {
        // Each field is assigned only after its testFormat call returns, so a call that throws
        // leaves that field unset.
        DataObjectUtility.testFormat(aI18nLocale, false, "SHIFTMODEL_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "SHIFTMODEL_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeShiftmodelI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeShiftmodelI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order. For example, locale "de" (hash 3201) and id 5
        // give 31 * (31 + 3201) + 5 = 100197.
        final int PRIME = 31;
        int result = 1;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + i18nLocale.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        return result;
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
        BdeShiftmodelI18nDOBranchKey other = (BdeShiftmodelI18nDOBranchKey) aObject;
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
