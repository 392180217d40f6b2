/*
 * Holds the three-part identifier of a time-event i18n history row (locale, id and change stamp)
 * as an embeddable, serializable key. The constructor and every setter pass each value to
 * DataObjectUtility.testFormat with the TIME_EVENT_I18N_HIST column name and size limits before
 * storing it. The setters return the key, so calls can be chained. The change stamp is kept as a
 * private Date copy on the way in and on the way out. hashCode needs all three parts set, while
 * equals also accepts keys with missing parts.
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
public class BdeTimeEventI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1184487365L;

    // i18nLocale
    private String i18nLocale;

    // id
    private Long id;

    // changeStamp
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    // Default constructor

    public BdeTimeEventI18nHistDOBranchKey() {
    }

    // Constructor

    public BdeTimeEventI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {

        // i18nLocale

        DataObjectUtility.testFormat(aI18nLocale, false, "TIME_EVENT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;

        // id

        DataObjectUtility.testFormat(aId, false, "TIME_EVENT_I18N_HIST", "ID", 19, 0, false);
        id = aId;

        // changeStamp

        DataObjectUtility.testFormat(aChangeStamp, false, "TIME_EVENT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copying the date means later changes to the caller's Date object cannot alter this key
        // or its hash code.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    // Getter and setter methods

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeTimeEventI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeTimeEventI18nHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy so callers cannot mutate the key through the getter, or null if the stamp
        // was never set, as on a default-constructed key.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeTimeEventI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // This makes the same defensive copy as the constructor, so a key placed in a hash-based
        // collection keeps its stamp.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {

        // The parts are combined in a fixed order as ((31 + hash(locale)) * 31 + hash(id)) * 31 +
        // hash(stamp), and int overflow wraps silently. A missing part throws
        // IllegalStateException instead, so a default-constructed key needs all three setters
        // called before it is hashed.
        int hashCode = 1;
        int PRIME = 31;

        // i18nLocale
        if (i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
        hashCode = (PRIME * hashCode) + i18nLocale.hashCode();

        // id
        if (id == null) throw new IllegalStateException("Identifier id is null!");
        hashCode = (PRIME * hashCode) + id.hashCode();

        // changeStamp
        if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = (PRIME * hashCode) + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) return true;

        if (aObject == null) return false;

        // An exact class match is required, so a subclass instance never equals a plain key.
        if (getClass() != aObject.getClass()) return false;

        // Unlike hashCode, each part is compared null-safely, so two keys missing the same part
        // still match. The stamps compare by their millisecond time through Date.equals.
        final BdeTimeEventI18nHistDOBranchKey other = (BdeTimeEventI18nHistDOBranchKey) aObject;

        // i18nLocale
        if (i18nLocale == null) {

            if (other.i18nLocale != null) return false;

        } else if (!i18nLocale.equals(other.i18nLocale)) return false;

        // id
        if (id == null) {

            if (other.id != null) return false;

        } else if (!id.equals(other.id)) return false;

        // changeStamp
        if (changeStamp == null) {

            if (other.changeStamp != null) return false;

        } else if (!changeStamp.equals(other.changeStamp)) return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
