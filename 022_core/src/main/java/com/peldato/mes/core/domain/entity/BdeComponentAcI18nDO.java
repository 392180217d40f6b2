/*
 * Maps one locale-specific description row of BDE.COMPONENT_AC_I18N, keyed by the pair of locale
 * and id, and marks it through @I18nTranslatable as a translation of BdeComponentAttribCodeDO.
 * Each setter hands its value, with the column's nullability, length and precision, to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * nested COLUMN enum carries the same limits for code that works column by column.
 * getHistoryDataObjectClass names the history entity that mirrors these columns. equals and
 * hashCode use only the two key fields, which BdeComponentAcI18nDOBranchKey repeats as the id
 * class.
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
 * Table COMPONENT_AC_I18N
 */
@Entity
@Table(name = "COMPONENT_AC_I18N", schema = "BDE")
@IdClass(BdeComponentAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeComponentAttribCodeDO.class)
public class BdeComponentAcI18nDO implements Serializable, I18nDO {

    public static enum COLUMN implements ColumnInfo {

        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        I18N_LOCALE(0, false, 10, String.class),
        ID(0, false, 19, Long.class),
        DESCRIPTION(68162, true, 256, String.class);

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public String toString() {
            // A positive resource id yields the label from ResourcePool; I18N_LOCALE and ID have 0
            // and so print as their constant names.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
    }

    @Transient
    private static final long serialVersionUID = -199701365L;

    // Backing fields

    @Column(name = "USER_ID", precision = 0, length = 19, table = "COMPONENT_AC_I18N", nullable = false)
    private Long userId = 0L;
    /**
     * Like userId, which starts at 0, stamp and created are set to the time of construction, so a
     * new object already holds values for all three non-null audit columns before any setter runs.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "COMPONENT_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 11, table = "COMPONENT_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * I18N_LOCALE and ID together form the primary key; both must be set before the object is
     * hashed, because hashCode throws when either is null.
     */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "COMPONENT_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;
    @Column(name = "ID", precision = 0, length = 19, table = "COMPONENT_AC_I18N", nullable = false)
    @Id
    private Long id;
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "COMPONENT_AC_I18N", nullable = true)
    private String description;

    public BdeComponentAcI18nDO() {
        super();
    }

    /**
     * Links each translation row to the class used for its history rows, which carries these
     * columns plus the change fields.
     */
    public Class<BdeComponentAcI18nHistDO> getHistoryDataObjectClass() {
        return BdeComponentAcI18nHistDO.class;

    }

    public Long getUserId() {
        return userId;
    }

    public BdeComponentAcI18nDO setUserId(Long aValue) {
        // testFormat runs before the assignment, so if it throws, the field keeps its previous
        // value; every setter in this class keeps that order.
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so a caller that changes the returned Date cannot alter the stored
        // stamp; setStamp copies its argument for the same reason.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public BdeComponentAcI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "STAMP", 11, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public BdeComponentAcI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    @Override
    public BdeComponentAcI18nDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeComponentAcI18nDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Falls back to defaultValue for both null and empty text, e.g. a stored "" with default "n/a"
     * returns "n/a"; the no-argument getDescription returns the stored value as is.
     */
    public String getDescription(String defaultValue) {
        return (description != null && !description.isEmpty()) ? description : defaultValue;
    }

    public BdeComponentAcI18nDO setDescription(String aValue) {
        // Unlike the key and audit setters, DESCRIPTION is passed as nullable (true), with a limit
        // of 256.
        DataObjectUtility.testFormat(aValue, true, "COMPONENT_AC_I18N", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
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
        final BdeComponentAcI18nDO other = (BdeComponentAcI18nDO) aObject;
        // Only key fields are compared, so two rows with the same locale and id but different
        // descriptions are equal; a null key part matches only null.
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
    public int hashCode() {
        // The hash is 31 * (31 + locale hash) + id hash; for locale "de" (hash 3201) and id 5 this
        // gives 31 * 3232 + 5 = 100197.
        int hashCode = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            // Throws instead of hashing a partial key, so while equals lets two null key parts
            // match, hashCode needs both key fields set.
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
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // Formatting is left to DataObjectUtility; toString() passes trace as true.
        return DataObjectUtility.toString(this, trace);
    }

}
