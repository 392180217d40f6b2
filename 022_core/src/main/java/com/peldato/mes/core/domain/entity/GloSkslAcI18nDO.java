/*
 * Maps one row of GLO.SKSL_AC_I18N to a JPA entity. The row holds a DESCRIPTION keyed by the pair
 * I18N_LOCALE and ID, and its identity is declared through GloSkslAcI18nDOBranchKey. Each setter
 * hands its value to DataObjectUtility.testFormat before storing it, together with the same
 * nullability, length and precision written in that field's @Column annotation, and returns this
 * so calls can be chained. The nested COLUMN enum repeats that per-column metadata for code that
 * works on columns generically. getHistoryDataObjectClass points to GloSkslAcI18nHistDO, and
 * equality and hashing read only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Entity
@javax.persistence.Table(name = "SKSL_AC_I18N", schema = "GLO")
@javax.persistence.IdClass(value = GloSkslAcI18nDOBranchKey.class)
@I18nTranslatable(of=GloSkslAttribCodeDO.class)
public class GloSkslAcI18nDO implements java.io.Serializable, I18nDO {
    public enum COLUMN implements ColumnInfo {

        USER_ID(81537, false, 19, Long.class),

        STAMP(79790, false, 11, java.util.Date.class),

        CREATED(77851, false, 11, java.util.Date.class),

        I18N_LOCALE(0, false, 10, String.class),

        ID(0, false, 19, Long.class),

        DESCRIPTION(68162, true, 256, String.class);

         private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override public String toString() {
            // A positive resourceId is looked up in ResourcePool to get a display label.
            // I18N_LOCALE and ID have 0, so their toString falls back to the constant name, for
            // example "I18N_LOCALE".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * @return the nullable
         */
        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = 2071148702L;

    /**
     * Starts at 0L rather than null, so a new instance already holds a value for this non-nullable
     * column.
     */
    @javax.persistence.Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "SKSL_AC_I18N",
        nullable = false)
    private Long userId = 0L;

    /**
     * Defaults to the construction time. The setter and getter copy the Date, so no caller shares
     * this instance's mutable object.
     */
    @javax.persistence.Column(
        name = "STAMP",
        precision = 3,
        length = 11,
        table = "SKSL_AC_I18N",
        nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /**
     * Also defaults to the construction time, but from its own new Date() call, so it can differ
     * slightly from stamp.
     */
    @javax.persistence.Column(
        name = "CREATED",
        precision = 3,
        length = 11,
        table = "SKSL_AC_I18N",
        nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @javax.persistence.Column(
        name = "I18N_LOCALE",
        precision = 0,
        length = 10,
        table = "SKSL_AC_I18N",
        nullable = false)
    @javax.persistence.Id
    private String i18nLocale;

    /**
     * Second key part. It and i18nLocale are the only fields that equals and hashCode read.
     */
    @javax.persistence.Column(
        name = "ID",
        precision = 0,
        length = 19,
        table = "SKSL_AC_I18N",
        nullable = false)
    @javax.persistence.Id
    private Long id;

    /**
     * The only column here declared nullable, with length 256.
     */
    @javax.persistence.Column(
        name = "DESCRIPTION",
        precision = 0,
        length = 256,
        table = "SKSL_AC_I18N",
        nullable = true)
    private String description;

    /**
     *
     * @return Class<GloSkslAcI18nHistDO>
     */
    public Class<GloSkslAcI18nHistDO> getHistoryDataObjectClass() {
        // Links this entity to its history counterpart, which maps SKSL_AC_I18N_HIST with these
        // columns plus four change columns.
        return GloSkslAcI18nHistDO.class;
    }

    /**
     * Get USER_ID
     *
     * @return Long
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set USER_ID
     *
     * @param aValue <code>Long</code>
     * @return GloSkslAcI18nDO
     */
    public GloSkslAcI18nDO setUserId(final Long aValue) {
        // testFormat runs before the assignment, so if it throws, the field keeps its previous
        // value. The false flag matches the column's nullable = false.
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Get STAMP
     *
     * @return java.util.Date
     */
    public java.util.Date getStamp() {
        // Returns a copy, so a caller that mutates the returned Date does not change the stored
        // stamp. Null stays null.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Set STAMP
     *
     * @param aValue <code>java.util.Date</code>
     * @return GloSkslAcI18nDO
     */
    public GloSkslAcI18nDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "STAMP", 11, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date do not reach this
        // entity.
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get CREATED
     *
     * @return java.util.Date
     */
    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Set CREATED
     *
     * @param aValue <code>java.util.Date</code>
     * @return GloSkslAcI18nDO
     */
    public GloSkslAcI18nDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "CREATED", 11, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get I18N_LOCALE
     *
     * @return String
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Set I18N_LOCALE
     *
     * @param aValue <code>String</code>
     * @return GloSkslAcI18nDO
     */
    public GloSkslAcI18nDO setI18nLocale(final String aValue) {
        // Key field: changing it on an instance already held in a HashSet or as a HashMap key
        // changes its hashCode, and the collection can no longer find it.
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    /**
     * Get ID
     *
     * @return Long
     */
    public Long getId() {
        return id;
    }

    /**
     * Set ID
     *
     * @param aValue <code>Long</code>
     * @return GloSkslAcI18nDO
     */
    public GloSkslAcI18nDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Get DESCRIPTION
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get non-empty description or default value
     *
     * @return <code>String</code>
     */
    public String getDescription(final String defaultValue) {
        // Falls back to defaultValue for null and for the empty string. A blank value such as " "
        // is not empty and is returned as is.
        return (description != null && !description.isEmpty()) ? description : defaultValue;
    }

    /**
     * Set DESCRIPTION
     *
     * @param aValue <code>String</code>
     * @return GloSkslAcI18nDO
     */
    public GloSkslAcI18nDO setDescription(final String aValue) {
        // Passes true as the nullable flag, unlike the other setters, because DESCRIPTION is the
        // nullable column.
        DataObjectUtility.testFormat(aValue, true, "SKSL_AC_I18N", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Test for equality with other object
     *
     * @param aObject <code>Object</code>
     * @return <code>boolean</code>
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass() rather than instanceof means an instance of any subclass never equals an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Only the key fields are compared from here on, so two instances with the same locale and
        // id but different descriptions or stamps are equal.
        final GloSkslAcI18nDO other = (GloSkslAcI18nDO) aObject;
        // A null locale matches only another null locale, and the same rule applies to id below.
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
     * Get hash code of this object
     *
     * @return <code>int</code>
     */
    @Override
    public int hashCode() {
        // Throws instead of hashing a null key, so an unsaved entity whose id is not yet set
        // cannot be put into a HashSet or used as a HashMap key.
        int result = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        // Worked example: locale "a" (hash 97) and id 5L (hash 5) give 31 * (31 * 1 + 97) + 5 =
        // 3973.
        result = PRIME * result + (i18nLocale.hashCode());
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + (id.hashCode());
        return result;
    }

    /**
     * Get string representation via {@link DataObjectUtility}
     *
     * @return <code>String</code>
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Get string representation via {@link DataObjectUtility}
     *
     * @param trace <code>boolean</code>
     * @return <code>String</code>
     */
    public String toString(final boolean trace) {
        // Formatting is left entirely to DataObjectUtility, and the trace flag is passed through
        // unchanged.
        return DataObjectUtility.toString(this, trace);
    }
}
