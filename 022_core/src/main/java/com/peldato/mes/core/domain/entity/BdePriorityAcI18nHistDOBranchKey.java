/*
 * Holds the three-part primary key of a history row, which BdePriorityAcI18nHistDO names as its
 * @IdClass: the locale, the translated entity's id and the change time. Because changeStamp is
 * part of the key, one translation can keep many history rows that differ only in that time. Each
 * value is checked by DataObjectUtility.testFormat against the PRIORITY_AC_I18N_HIST column rules
 * before it is stored. The mutable Date is copied on the way in and on the way out. equals and
 * hashCode use all three parts, as the history entity does.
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
 * Branch class for primary key columns for the history data object.
 *
 */
@Embeddable
public class BdePriorityAcI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1211569107L;
    private String i18nLocale;
    private Long id;
    /**
     * Mapped as a full timestamp rather than a date only, so the time of day takes part in key
     * equality.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Persistence needs a no-argument constructor. After it, all three parts are null, and
     * hashCode() fails until the setters are called.
     */
    public BdePriorityAcI18nHistDOBranchKey() {

    }

    public BdePriorityAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aI18nLocale, false, "PRIORITY_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "PRIORITY_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PRIORITY_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date so that a caller who later changes its own object cannot shift this
        // key's hash while the key sits in a hash-based collection.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdePriorityAcI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdePriorityAcI18nHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Calling this before a change stamp is set returns null.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdePriorityAcI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Makes the same copy as the constructor. Together with the copying getter, this means the
        // stored Date is never shared with callers.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * For locale "de", id 5 and a change stamp whose Date.hashCode is h, the result is
     * 31*(31*(31+3201)+5) + h = 3106107 + h.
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

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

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

        final BdePriorityAcI18nHistDOBranchKey other = (BdePriorityAcI18nHistDOBranchKey) aObject;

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

        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match here.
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
     * Passes trace as true to DataObjectUtility every time. The entity classes instead offer a
     * toString(boolean) overload that lets callers choose.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
