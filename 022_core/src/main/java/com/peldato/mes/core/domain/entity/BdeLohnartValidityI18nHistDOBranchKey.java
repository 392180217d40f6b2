package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Der Geschäftsschlüssel der Entity BdeLohnartValidityI18nHistDO besteht aus der
 * Sprache und aus dem Stempel der Änderung
 *
 * @see BdeLohnartValidityI18nHistDO
 */
@Embeddable
public class BdeLohnartValidityI18nHistDOBranchKey implements Serializable {

    /**
     * The marker has no effect on a static field; the constant is kept to pin the serial form of
     * this key.
     */
    @Transient
    private static final long serialVersionUID = -1386080945L;

    private String i18nLocale;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    public BdeLohnartValidityI18nHistDOBranchKey() {
    }

    /**
     * Both parts are validated before assignment, so a key built here never holds a value that
     * fails the column format check.
     */
    public BdeLohnartValidityI18nHistDOBranchKey(String aI18nLocale, Date aChangeStamp) {
        DataObjectUtility.testFormat(aI18nLocale, false, "LOHNART_VALIDITY_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aChangeStamp, false, "LOHNART_VALIDITY_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the stamp so later changes to the caller's Date cannot alter the key's hash or
        // equality.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Liefert die Sprache.
     *
     * @return Sprache
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Setzt die Sprache.
     *
     * @param aValue Sprache
     * @return Der Schlüssel selbst
     */
    public BdeLohnartValidityI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    /**
     * Liefert eine Kopie des Änderungsstempels.
     *
     * @return Änderungsstempel
     */
    public Date getChangeStamp() {
        // Returns a copy; mutating the result must not change the key. Returns null if the stamp
        // was never set, as after the no-arg constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Setzt den Änderungsstempel.
     *
     * @param aValue Änderungsstempel
     * @return Der Schlüssel selbst
     */
    public BdeLohnartValidityI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy for the same reason as the constructor.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Hashing a partly filled key fails fast instead of producing a hash that would differ
        // once the field is set.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = 31 * hashCode + i18nLocale.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = 31 * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * @see Object#equals(Object)
     */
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
        final BdeLohnartValidityI18nHistDOBranchKey other = (BdeLohnartValidityI18nHistDOBranchKey) aObject;
        // Unlike hashCode, equality tolerates null parts, so two empty keys compare equal without
        // throwing.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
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

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
