/*
 * Maps one row of BDE.WEEK_SCHEDULE_I18N, which holds a description for one locale, keyed by
 * locale and ID; @I18nTranslatable links it to BdeWeekScheduleDO, and getHistoryDataObjectClass
 * returns BdeWeekScheduleI18nHistDO.class. As in the history entity, setters call testFormat with
 * the column's table, name, length and precision, then return this, and Date values are copied in
 * and out. equals and hashCode use just the two key fields, locale first. A new instance starts
 * with userId 0, and stamp and created hold the time it was constructed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@IdClass(BdeWeekScheduleI18nDOBranchKey.class)
@Table(name = "WEEK_SCHEDULE_I18N", schema = "BDE")
@I18nTranslatable( of = BdeWeekScheduleDO.class )
public class BdeWeekScheduleI18nDO implements Serializable, I18nDO {
    @Transient
    private static final long serialVersionUID = -117892097L;

    /**
     * Here only the first three constants, USER_ID, STAMP and CREATED, have resource ids, so
     * toString shows the bare names I18N_LOCALE, ID and DESCRIPTION.
     */
    public static enum COLUMN implements ColumnInfo {

        USER_ID(81537, 19, Long.class),
        STAMP(79790, 11, Date.class),
        CREATED(77851, 11, Date.class),
        I18N_LOCALE(0, 10, String.class),
        ID(0, 19, Long.class),
        DESCRIPTION(0, true, 255, String.class),
        ;

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        private COLUMN(int aResourceId, int aMaxLen, Class aType) {
            this(aResourceId, false, aMaxLen, aType);
        }

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * The default of 0 gives this non-nullable column a value even if setUserId is never called.
     */
    @Column(name = "USER_ID", length = 19, table = "WEEK_SCHEDULE_I18N", nullable = false, precision = 0)
    private Long userId = 0L;

    /**
     * Both stamp and created default to the moment the object is built, so each new instance gets
     * its own current time.
     */
    @Column(name = "STAMP", length = 11, table = "WEEK_SCHEDULE_I18N", nullable = false, precision = 3)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", length = 11, table = "WEEK_SCHEDULE_I18N", nullable = false, precision = 3)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * The locale string is limited to 10 characters by the length passed to testFormat in
     * setI18nLocale.
     */
    @Column(name = "I18N_LOCALE", length = 10, table = "WEEK_SCHEDULE_I18N", nullable = false, precision = 0)
    @Id()
    private String i18nLocale;

    /**
     * ID takes the schedule's ID, so one translation per locale shares the
     * schedule's ID.
     */
    @Column(name = "ID", length = 19, table = "WEEK_SCHEDULE_I18N", nullable = false, precision = 0)
    @Id()
    private Long id;

    @Column(name = "DESCRIPTION", length = 255, table = "WEEK_SCHEDULE_I18N", nullable = true, precision = 0)
    private String description;

    public Class<BdeWeekScheduleI18nHistDO> getHistoryDataObjectClass() {
        return BdeWeekScheduleI18nHistDO.class;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWeekScheduleI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWeekScheduleI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWeekScheduleI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    @Override
    public BdeWeekScheduleI18nDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeWeekScheduleI18nDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Falls back to defaultValue on null and on the empty string alike. isEmpty checks length
     * only, so a single space " " is returned as is, while "" returns defaultValue.
     */
    public String getDescription(String defaultValue) {
        return description != null && !description.isEmpty() ? description : defaultValue;
    }

    /**
     * The true flag passed to testFormat matches the nullable DESCRIPTION column, so null is a
     * permitted value here.
     */
    public BdeWeekScheduleI18nDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_I18N", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Compares locale, then id, with null equal to null; the description and audit fields play no
     * part.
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
        final BdeWeekScheduleI18nDO other = (BdeWeekScheduleI18nDO) aObject;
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
     * Throws IllegalStateException if either key part is null. Example: locale "de" hashes to
     * 100*31+101 = 3201, then 31*1+3201 = 3232, and 3232*31+7 = 100199 for id 7.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * The plain toString is toString(true).
     */
    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
