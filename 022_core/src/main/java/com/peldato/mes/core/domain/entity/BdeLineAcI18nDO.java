/*
 * Maps one LINE_AC_I18N row: a locale-specific description keyed by the pair (i18nLocale, id),
 * plus a user id and created and stamp timestamps. The COLUMN enum exposes per-column metadata
 * (label resource, nullability, length, type) through ColumnInfo. Each setter checks its value
 * with DataObjectUtility.testFormat before storing it. Dates are copied on the way in and on the
 * way out. Identity, both in equals and in hashCode, rests only on the two @Id fields, which
 * BdeLineAcI18nDOBranchKey mirrors as the @IdClass.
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

/**
 * Data object for table LINE_AC_I18N.
 */
@Entity
@Table(name = "LINE_AC_I18N", schema = "BDE")
@IdClass(BdeLineAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeLineAttribCodeDO.class)
public class BdeLineAcI18nDO implements Serializable, I18nDO {

    @Transient
    private static final long serialVersionUID = -668488385L;

    /**
     * One constant per column, carrying a resource id for its display label, whether it may be
     * null, its maximum length and its Java type.
     */
    public static enum COLUMN implements ColumnInfo {
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        I18N_LOCALE(0, false, 10, String.class),
        ID(0, false, 19, Long.class),
        DESCRIPTION(68162, true, 256, String.class);
        private final int maxLen;
        private final  boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // A positive resource id yields the label from ResourcePool. I18N_LOCALE and ID carry
            // 0 and so fall back to the constant name, for example "I18N_LOCALE".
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
     * The audit fields start filled: userId at 0 and both timestamps at the moment the object is
     * constructed. A new row therefore has values for these non-null columns before any setter
     * runs.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_AC_I18N", nullable = false)
    private Long userId = 0L;

    @Column(name = "STAMP", precision = 3, length = 11, table = "LINE_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 11, table = "LINE_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LINE_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;

    @Column(name = "ID", precision = 0, length = 19, table = "LINE_AC_I18N", nullable = false)
    @Id
    private Long id;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "LINE_AC_I18N", nullable = true)
    private String description;

    public Class<BdeLineAcI18nHistDO> getHistoryDataObjectClass() {
        return BdeLineAcI18nHistDO.class;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeLineAcI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Date getStamp() {
        // The Date getters and setters copy in both directions, so callers never share the mutable
        // Date held by the entity; null passes through as null.
        return (stamp != null ? new Date(stamp.getTime()) : null);
    }

    public BdeLineAcI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "STAMP", 11, 3, false);
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return (created != null ? new Date(created.getTime()) : null);
    }

    public BdeLineAcI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "CREATED", 11, 3, false);
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    @Override
    public BdeLineAcI18nDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeLineAcI18nDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription(String defaultValue) {
        // Treats both null and "" as missing: getDescription("n/a") returns "n/a" for either, and
        // otherwise returns the stored text.
        return (description == null || description.isEmpty()) ? defaultValue : description;
    }

    public BdeLineAcI18nDO setDescription(String aValue) {
        // DESCRIPTION is the only column validated with true as the second argument, matching its
        // nullable flag in COLUMN and in the @Column mapping.
        DataObjectUtility.testFormat(aValue, true, "LINE_AC_I18N", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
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
        BdeLineAcI18nDO other = BdeLineAcI18nDO.class.cast(aObject);
        // Only the two key fields are compared. userId, the timestamps and the description are
        // ignored, so two copies of the same row stay equal after one is edited.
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

    /**
     * Hashing a row before its id is set throws, so new entities must not go into hash sets
     * or maps until then.
     */
    @Override
    public int hashCode() {
        // For example, locale "de" (String hash 100 * 31 + 101 = 3201) and id 5 give 31 * 1 + 3201
        // = 3232, then 31 * 3232 + 5 = 100197.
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
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    @SuppressWarnings("Standard")
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
