/*
 * Holds the three-part composite key (locale, id, change stamp) of a row in the KAST_AC_I18N_HIST
 * translation history table, embeddable in a JPA entity. The full constructor and each setter pass
 * the value to DataObjectUtility.testFormat, along with the table and column name, length and
 * precision, before storing it. Setters return this, so calls can be chained. Dates are copied on
 * the way in and on the way out, so callers never share the stored Date. Equality compares all
 * three parts, and hashing requires all three to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Branch key class for the 'Translation History' table.
 * History table for translations of kast_ac table.
 */
@Embeddable
public class BdeKastAcI18nHistDOBranchKey implements Serializable{
    @Transient
    private static final long serialVersionUID = -315919273L;

    private String i18nLocale;

    private Long id;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    public BdeKastAcI18nHistDOBranchKey() {
        super();
    }

    public BdeKastAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
        super();
        // The false second argument matches the NOT NULL column, and 10 and 0 are the column's
        // length and precision. The same pattern repeats for ID (19, 0) and CHANGE_STAMP (11, 3).
        DataObjectUtility.testFormat(aI18nLocale, false, "KAST_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "KAST_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "KAST_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied so later changes to the caller's Date do not alter the key. A null
        // stamp that reaches this line throws a NullPointerException from getTime.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeKastAcI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeKastAcI18nHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // The getter returns a copy. On an instance built with the no-arg constructor and no stamp
        // set, this returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeKastAcI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // The value is copied for the same reason as in the constructor. A null argument that gets
        // past the check fails here on getTime.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Incomplete keys cannot be hashed: each null part raises an IllegalStateException. A key
        // from the no-arg constructor can only enter a hash-based collection after all three
        // setters have run. The result is 29791 + 961·h(locale) + 31·h(id) + h(stamp) in wrapping
        // int arithmetic; for example, id 5L has Long.hashCode 5 and so adds 155.
        final int PRIME = 31;
        int hashCode = 1;
        if(this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if(this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if(this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
        final BdeKastAcI18nHistDOBranchKey other = (BdeKastAcI18nHistDOBranchKey) aObject;
        // Unlike hashCode, equals tolerates null parts: a part that is null on both sides counts
        // as a match. Date.equals compares getTime values, so two stamps with the same millisecond
        // are equal.
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        }
        else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
