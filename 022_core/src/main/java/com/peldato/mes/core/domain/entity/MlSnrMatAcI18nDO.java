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
 * Pojo class for mapping to table 'SNR_MAT_AC_I18N'.
 */
@Entity
@Table(name = "SNR_MAT_AC_I18N", schema = "ML")
@IdClass(MlSnrMatAcI18nDOBranchKey.class)
@I18nTranslatable(of = MlSnrMatAttribCodeDO.class)
public class MlSnrMatAcI18nDO implements Serializable, I18nDO {
    /**
     * Column enumeration for SNR_MAT_AC_I18N
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Arguments are resource id, nullable, max length and Java type. Resource id 0 means the
         * enum name is used as the display label.
         */
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        I18N_LOCALE(0, false, 10, String.class),
        ID(0, false, 19, Long.class),
        /**
         * DESCRIPTION is the only nullable column.
         */
        DESCRIPTION(0, true, 256, String.class),;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() { //NOSONAR
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Shows the localized label from ResourcePool when a resource id exists. Otherwise falls
         * back to the constant name, for example "I18N_LOCALE".
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }


    /**
     * Fixed serialized form version. Keep it stable across changes to the class.
     */
    @Transient
    private static final long serialVersionUID = 1673354525L;

    /**
     * the user ID of the user
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_AC_I18N", nullable = false)
    private Long userId = 0L;

    /**
     * the timestamp of the last change
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "SNR_MAT_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * the timestamp when the entry was created
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SNR_MAT_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * the locale identifier
     */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "SNR_MAT_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * the identifier of the external entity
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SNR_MAT_AC_I18N", nullable = false)
    @Id
    private Long id;

    /**
     * The local description or translation.
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SNR_MAT_AC_I18N", nullable = true)
    private String description;

    /**
     * A new instance starts with userId 0 and both stamp and created set to the time of
     * construction. The key fields stay null.
     */
    public MlSnrMatAcI18nDO() {
        //Support default ctor
    }

    /**
     * Names the history entity class used for this translation table.
     */
    public Class<MlSnrMatAcI18nHistDO> getHistoryDataObjectClass() {
        return MlSnrMatAcI18nHistDO.class;
    }

    /**
     * Get user_id
     *
     * @return Long
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set user_id
     *
     * @param aValue
     */
    public MlSnrMatAcI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Get stamp
     *
     * @return Date
     */
    public Date getStamp() {
        // Copy on read, so callers cannot change the stored stamp. Null passes through unchanged.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Set stamp
     *
     * @param aValue
     */
    public MlSnrMatAcI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "STAMP", 11, 3, false);
        // Stores a copy so later changes to the argument do not leak in.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get created
     *
     * @return Date
     */
    public Date getCreated() {
        // Copy on read, so callers cannot change the stored creation time.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Set created
     *
     * @param aValue
     */
    public MlSnrMatAcI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "CREATED", 11, 3, false);
        // Stores a copy so later changes to the argument do not leak in.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the locale identifier
     *
     * @return String
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Set the locale identifier
     *
     * @param aValue
     */
    @Override
    public MlSnrMatAcI18nDO setI18nLocale(String aValue) {
        // The locale is part of the primary key and is limited to 10 characters.
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Get the identifier of the external entity
     *
     * @return Long
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the identifier of the external entity
     *
     * @param aValue
     */
    public MlSnrMatAcI18nDO setId(Long aValue) {
        // The id is part of the primary key.
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get the local description or translation.
     *
     * @return String
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Get the local description or translation. Use default if description is null or empty
     *
     * @return String
     */
    public String getDescription(String defaultValue) {
        // An empty string is treated like null and yields defaultValue. Whitespace-only text is
        // returned as it is.
        return this.description != null && !this.description.isEmpty() ? this.description : defaultValue;
    }

    /**
     * Set the local description or translation.
     *
     * @param aValue
     */
    public MlSnrMatAcI18nDO setDescription(String aValue) {
        // This is the only setter checked as nullable.
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_AC_I18N", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Return true if the following attributes are equal:
     * <ul>
     * <li>{@link #i18nLocale}</li>
     * <li>{@link #id}</li>
     * </ul>
     *
     * @param aObject
     */
    @Override
    public boolean equals(Object aObject) {
        // Identity uses only the key fields i18nLocale and id. Two rows with different
        // descriptions or stamps can still compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final MlSnrMatAcI18nDO other = (MlSnrMatAcI18nDO) aObject;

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
     * Hashcode implementation combining the hash codes of the following attributes:
     * <ul>
     * <li>{@link #i18nLocale}</li>
     * <li>{@link #id}</li>
     * </ul>
     * These fields must not be null.
     *
     * @see #equals(java.lang.Object)
     */
    @Override
    public int hashCode() {
        // Throws IllegalStateException while id is null. Before the id is assigned, the
        // entity cannot be hashed even though equals works.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed through to DataObjectUtility. The no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
