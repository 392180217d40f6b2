/*
 * Holds the two-part key, locale and id, that @IdClass assigns to BdeWeekScheduleI18nDO, with the
 * same field names and types as that entity's @Id fields. The two-argument constructor and the
 * setters check values with testFormat, using the entity's column sizes, before storing them.
 * equals and hashCode take the locale first and then the id, as the entity does, so equal parts
 * give equal hashes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWeekScheduleI18nDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 705244731L;

    private String i18nLocale;

    private Long id;

    /**
     * Leaves both parts null; such a key works with equals but throws from hashCode until both
     * parts are set.
     */
    public BdeWeekScheduleI18nDOBranchKey() {
        super();
    }

    /**
     * Checks and stores the locale before the id, so if the locale check throws, the id is never
     * examined.
     */
    public BdeWeekScheduleI18nDOBranchKey(String aI18nLocale, Long aId) {
        super();
        DataObjectUtility.testFormat(aI18nLocale, false, "WEEK_SCHEDULE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "WEEK_SCHEDULE_I18N", "ID", 19, 0, false);
        this.id = aId;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeWeekScheduleI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeWeekScheduleI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Each part is checked for null just before it is hashed, so a null locale is reported even
     * when the id is also null. For locale "de" and id 7 the result is 100199, the same as the
     * entity's hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier " + "i18nLocale" + " is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWeekScheduleI18nDOBranchKey other = (BdeWeekScheduleI18nDOBranchKey) aObject;
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Always traces, as the entity's plain toString does.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
