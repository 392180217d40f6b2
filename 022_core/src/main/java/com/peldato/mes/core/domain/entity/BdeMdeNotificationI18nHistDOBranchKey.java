/*
 * Composite key for a row of the MDE_NOTIFICATION_I18N_HIST table, built from a locale, an id and
 * a change stamp. The constructor and the setters pass each value through
 * DataObjectUtility.testFormat, along with the table name, column name, length and scale, before
 * storing it. The change stamp is copied on the way in and on the way out, so callers never share
 * the stored Date. equals accepts null fields, but hashCode throws until all three fields are set.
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
public class BdeMdeNotificationI18nHistDOBranchKey implements Serializable{

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = -788758923L;

    /**
     * Key part checked against a length of 10 by the constructor and by setI18nLocale.
     */
    private String i18nLocale;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Leaves every field null, so hashCode throws IllegalStateException until all three setters
     * have been called.
     */
    public BdeMdeNotificationI18nHistDOBranchKey() {
        super();
    }

    public BdeMdeNotificationI18nHistDOBranchKey(final String aI18nLocale, final Long aId, final Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aI18nLocale, false, "MDE_NOTIFICATION_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MDE_NOTIFICATION_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not alter the key; a null stamp
        // that gets past testFormat throws NullPointerException here on getTime().
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * @param aValue i18nLocale to set
     */
    public BdeMdeNotificationI18nHistDOBranchKey setI18nLocale(final String aValue) {
        // The check runs before the assignment, so if testFormat throws, the old locale is kept.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * @param aValue id to set
     */
    public BdeMdeNotificationI18nHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy so callers cannot change the stored stamp, or null
        // when the stamp was never set, for example after the no-argument constructor.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * @param aValue changeStamp to set
     */
    public BdeMdeNotificationI18nHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the argument just as the constructor does; a null argument that gets past
        // testFormat fails on getTime().
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31 in the order locale, id, stamp; for example
        // locale "de" (hash 3201), id 5 and stamp time 0 (hash 0) give 31+3201=3232, then
        // 31*3232+5=100197, then 31*100197+0=3106107.
        final int PRIME = 31;
        int hashCode = 1;
        if (null == this.i18nLocale) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (null == this.id) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (null == this.changeStamp) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        // Compares all three fields, with null equal only to null; the getClass check means a
        // subclass instance never equals this key.
        if (this == aObject) {
            return true;
        }
        if (null == aObject) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMdeNotificationI18nHistDOBranchKey other = (BdeMdeNotificationI18nHistDOBranchKey) aObject;
        if (null == this.i18nLocale) {
            if (null != other.i18nLocale) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (null == this.id) {
            if (null != other.id) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (null == this.changeStamp) {
            if (null != other.changeStamp) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Delegates to DataObjectUtility with the flag set to true.
        return DataObjectUtility.toString(this, true);
    }
}
