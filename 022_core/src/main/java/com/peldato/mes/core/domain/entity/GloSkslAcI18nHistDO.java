/*
 * Maps a row of GLO.SKSL_AC_I18N_HIST, which holds the columns of GloSkslAcI18nDO plus
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Rows are keyed by locale, id and
 * change stamp through GloSkslAcI18nHistDOBranchKey, so several rows can exist for one locale and
 * id, one per change stamp. Most change-column accessors implement HistoryDataObject methods, so
 * they can be called through that interface. As in the base entity, each setter passes its value
 * and column limits to DataObjectUtility.testFormat before storing it and returns this. Dates are
 * copied in and out, and the nested COLUMN enum mirrors each column's metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Entity
@javax.persistence.Table(name = "SKSL_AC_I18N_HIST", schema = "GLO")
@javax.persistence.IdClass(value = GloSkslAcI18nHistDOBranchKey.class)
public class GloSkslAcI18nHistDO implements java.io.Serializable, HistoryDataObject {
    /**
     * Same layout as the base entity's COLUMN, with four more constants for the change columns.
     * CHANGE_USER_ID reuses the resource id of USER_ID, so both display the same label.
     */
    public enum COLUMN implements ColumnInfo {

        USER_ID(81537, false, 19, Long.class),

        STAMP(79790, false, 11, java.util.Date.class),

        CREATED(77851, false, 11, java.util.Date.class),

        I18N_LOCALE(0, false, 10, String.class),

        ID(0, false, 19, Long.class),

        DESCRIPTION(68162, true, 256, String.class),

        CHANGE_STAMP(93007, false, 11, java.util.Date.class),

        CHANGE_USER_ID(81537, false, 20, Long.class),

        CHANGE_COMMENT(93008, true, 80, String.class),

        DELETED_STAMP(93009, true, 11, java.util.Date.class);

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
            // A positive resourceId gives a label from ResourcePool. I18N_LOCALE and ID have 0 and
            // print their constant names.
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
    private static final long serialVersionUID = -1125275112L;

    /**
     * Unlike the base entity, no field here has an initial value, so a new instance holds null in
     * every column, including the non-nullable ones, until set.
     */
    @javax.persistence.Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    private Long userId;

    /**
     * No construction-time default as in the base entity: stamp stays null until setStamp is
     * called.
     */
    @javax.persistence.Column(
        name = "STAMP",
        precision = 3,
        length = 11,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    /**
     * Likewise null until setCreated is called.
     */
    @javax.persistence.Column(
        name = "CREATED",
        precision = 3,
        length = 11,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;

    /**
     * First of three key parts. Its name and type must match the field in
     * GloSkslAcI18nHistDOBranchKey.
     */
    @javax.persistence.Column(
        name = "I18N_LOCALE",
        precision = 0,
        length = 10,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    @javax.persistence.Id
    private String i18nLocale;

    /**
     * Second key part, paired with i18nLocale exactly as in the base entity.
     */
    @javax.persistence.Column(
        name = "ID",
        precision = 0,
        length = 19,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    @javax.persistence.Id
    private Long id;

    @javax.persistence.Column(
        name = "DESCRIPTION",
        precision = 0,
        length = 256,
        table = "SKSL_AC_I18N_HIST",
        nullable = true)
    private String description;

    /**
     * Third key part, compared by millisecond value. Two history rows for the same locale and id
     * must therefore differ in this stamp by at least one millisecond to be distinct keys.
     */
    @javax.persistence.Column(
        name = "CHANGE_STAMP",
        precision = 3,
        length = 11,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    @javax.persistence.Id
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    @javax.persistence.Column(
        name = "CHANGE_USER_ID",
        precision = 0,
        length = 20,
        table = "SKSL_AC_I18N_HIST",
        nullable = false)
    private Long changeUserId;

    @javax.persistence.Column(
        name = "CHANGE_COMMENT",
        precision = 0,
        length = 80,
        table = "SKSL_AC_I18N_HIST",
        nullable = true)
    private String changeComment;

    /**
     * The only Date column here whose setter passes true as the nullable flag.
     */
    @javax.persistence.Column(
        name = "DELETED_STAMP",
        precision = 3,
        length = 11,
        table = "SKSL_AC_I18N_HIST",
        nullable = true)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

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
     * @return GloSkslAcI18nHistDO
     */
    public GloSkslAcI18nHistDO setUserId(final Long aValue) {
        // The check runs before the assignment, so if testFormat throws, the previous value stays
        // in place.
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Get STAMP
     *
     * @return java.util.Date
     */
    public java.util.Date getStamp() {
        // Returns a copy, or null if unset, so callers cannot change the stored Date through the
        // result.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Set STAMP
     *
     * @param aValue <code>java.util.Date</code>
     * @return GloSkslAcI18nHistDO
     */
    public GloSkslAcI18nHistDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "STAMP", 11, 3, false);
        // Stores a copy, so the caller's Date stays independent of this entity.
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
     * @return GloSkslAcI18nHistDO
     */
    public GloSkslAcI18nHistDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "CREATED", 11, 3, false);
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
     * @return GloSkslAcI18nHistDO
     */
    public GloSkslAcI18nHistDO setI18nLocale(final String aValue) {
        // Key field: changing it on an instance already in a hash-based collection changes its
        // hashCode, and the collection can no longer find it.
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
     * @return GloSkslAcI18nHistDO
     */
    public GloSkslAcI18nHistDO setId(final Long aValue) {
        // Second key field, with the same effect on hashing when it is changed.
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "ID", 19, 0, false);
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
     * Set DESCRIPTION
     *
     * @param aValue <code>String</code>
     * @return GloSkslAcI18nHistDO
     */
    public GloSkslAcI18nHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Get CHANGE_STAMP
     *
     * @return java.util.Date
     */
    @Override
    public java.util.Date getChangeStamp() {
        // Returns a copy, so mutating the result cannot silently change this entity's key and
        // hash.
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    /**
     * Set CHANGE_STAMP
     *
     * @param aValue <code>java.util.Date</code>
     * @return GloSkslAcI18nHistDO
     */
    @Override
    public GloSkslAcI18nHistDO setChangeStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Because changeStamp is part of the key, setting it on an instance held in a hash-based
        // collection changes its hash bucket.
        changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get CHANGE_USER_ID
     *
     * @return Long
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Set CHANGE_USER_ID
     *
     * @param aValue <code>Long</code>
     * @return GloSkslAcI18nHistDO
     */
    @Override
    public GloSkslAcI18nHistDO setChangeUserId(final Long aValue) {
        // Non-nullable, so false is passed as the nullable flag.
        DataObjectUtility.testFormat(aValue, false, "SKSL_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Get CHANGE_COMMENT
     *
     * @return String
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Set CHANGE_COMMENT
     *
     * @param aValue <code>String</code>
     * @return GloSkslAcI18nHistDO
     */
    @Override
    public GloSkslAcI18nHistDO setChangeComment(final String aValue) {
        // Passes true because CHANGE_COMMENT is nullable, with a length of 80.
        DataObjectUtility.testFormat(aValue, true, "SKSL_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Get DELETED_STAMP
     *
     * @return java.util.Date
     */
    public java.util.Date getDeletedStamp() {
        // Returns a copy of the Date, or null when no value is stored.
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    /**
     * Set DELETED_STAMP
     *
     * @param aValue <code>java.util.Date</code>
     * @return GloSkslAcI18nHistDO
     */
    @Override
    public GloSkslAcI18nHistDO setDeletedStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        // Null is accepted and stored as null, and any other value is copied.
        deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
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
        // getClass() rather than instanceof means an instance of any subclass is never equal to an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Identity is the three key fields only; descriptions, user ids and comments are not
        // compared.
        final GloSkslAcI18nHistDO other = (GloSkslAcI18nHistDO) aObject;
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
        // Date.equals compares millisecond values, so separate copies of one instant match.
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
     * Get hash code of this object
     *
     * @return <code>int</code>
     */
    @Override
    public int hashCode() {
        // Extends the base entity's hash with the change stamp. For locale "a", id 5L and a stamp
        // whose Date.hashCode is h, the result is 31 * 3973 + h. Any null part throws instead of
        // being hashed.
        int result = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + (i18nLocale.hashCode());
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + (id.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + (changeStamp.hashCode());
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
        // Formatting is left to DataObjectUtility, with the trace flag passed through.
        return DataObjectUtility.toString(this, trace);
    }
}
