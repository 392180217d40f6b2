package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>Title: Ref_Ac_I18n_Hist data object implementation.</p>
 **/
@Entity
@Table(name = "WDUP_REF_AC_I18N_HIST", schema = "BDE")
@IdClass(BdeWdupRefAcI18nHistDOBranchKey.class)
public class BdeWdupRefAcI18nHistDO implements Serializable, HistoryDataObject {

    /** The actual serial version UID for the DataObject class */
    @Transient
    private static final long serialVersionUID = 597592072;

    /** Defines the column information for the attributes of the Ref_Ac_I18n_Hist class. */
    public enum COLUMN implements ColumnInfo {
        /** Column Information for the USER_ID attribute */
        USER_ID (81537, false, 19, Long.class),
        /** Column Information for the STAMP attribute */
        STAMP (79790, false, 11, java.util.Date.class),
        /** Column Information for the CREATED attribute */
        CREATED (77851, false, 11, java.util.Date.class),
        /** Column Information for the I18N_LOCALE attribute */
        I18N_LOCALE (0, false, 10, java.lang.String.class),
        /** Column Information for the ID attribute */
        ID (0, false, 19, Long.class),
        /** Column Information for the DESCRIPTION attribute */
        DESCRIPTION (68162, true, 256, java.lang.String.class),
        /** Column Information for the CHANGE_STAMP attribute */
        CHANGE_STAMP (93007, false, 11, java.util.Date.class),
        /** Column Information for the CHANGE_USER_ID attribute */
        CHANGE_USER_ID (81537, false, 20, Long.class),
        /** Column Information for the CHANGE_COMMENT attribute */
        CHANGE_COMMENT (93008, true, 80, java.lang.String.class),
        /** Column Information for the DELETED_STAMP attribute */
        DELETED_STAMP (93009, true, 11, java.util.Date.class);

        /**
         * Same layout as the enum in BdeWdupRefAcI18nDO; the first six constants repeat its values
         * and the last four describe the history-only columns.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        /**
         * Set up column information for one attribute
         * @param aResourceId The resource id
         * @param isNullable If the attribute is nullable
         * @param aMaxLen The max length for the attribute
         * @param aType The data type of the attribute
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        /** {@inheritDoc} */
        @Override public Class getType() {
            return this.type;
        }
        /** {@inheritDoc} */
        @Override public int getMaxLength() {
            return this.maxLen;
        }
        /** {@inheritDoc} */
        @Override public String toString() {
            // A resource id of zero falls back to the constant name; CHANGE_USER_ID reuses the
            // label id of USER_ID.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }
        /** {@inheritDoc} */
        @Override public boolean isNullable() {
            return this.nullable;
        }
        /** {@inheritDoc} */
        @Override public int getResourceId() {
            return this.resourceId;
        }
    }

    /** Full qualified name USER_ID (BDE.WDUP_REF_AC_I18N_HIST.USER_ID) */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    private java.lang.Long userId;

    /** Full qualified name STAMP (BDE.WDUP_REF_AC_I18N_HIST.STAMP) */
    @Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    /** Full qualified name CREATED (BDE.WDUP_REF_AC_I18N_HIST.CREATED) */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date created;

    /** Full qualified name I18N_LOCALE (BDE.WDUP_REF_AC_I18N_HIST.I18N_LOCALE) */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;

    /** Full qualified name ID (BDE.WDUP_REF_AC_I18N_HIST.ID) */
    @Column(name = "ID", precision = 0, length = 19, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    @Id
    private java.lang.Long id;

    /** Full qualified name DESCRIPTION (BDE.WDUP_REF_AC_I18N_HIST.DESCRIPTION) */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WDUP_REF_AC_I18N_HIST", nullable = true)
    private String description;

    /** Full qualified name CHANGE_STAMP (BDE.WDUP_REF_AC_I18N_HIST.CHANGE_STAMP) */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /** Full qualified name CHANGE_USER_ID (BDE.WDUP_REF_AC_I18N_HIST.CHANGE_USER_ID) */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WDUP_REF_AC_I18N_HIST", nullable = false)
    private java.lang.Long changeUserId;

    /** Full qualified name CHANGE_COMMENT (BDE.WDUP_REF_AC_I18N_HIST.CHANGE_COMMENT) */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WDUP_REF_AC_I18N_HIST", nullable = true)
    private String changeComment;

    /** Full qualified name DELETED_STAMP (BDE.WDUP_REF_AC_I18N_HIST.DELETED_STAMP) */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WDUP_REF_AC_I18N_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /** outside mapped column USER_ID
     * @return the value as java.lang.Long
     */
    public java.lang.Long getUserId() {
        // Unlike the live entity, no field here has a default value, so every not-null column must
        // be set explicitly before the row is written.
        return this.userId;
    }

    /** outside mapped column USER_ID
     * @param aValue the value as java.lang.Long.
     * @return this object
      */
    public BdeWdupRefAcI18nHistDO setUserId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /** outside mapped column STAMP
     * @return the value as java.util.Date
     */
    public java.util.Date getStamp() {
        return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    /** outside mapped column STAMP
     * @param aValue the value as java.util.Date.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /** outside mapped column CREATED
     * @return the value as java.util.Date
     */
    public java.util.Date getCreated() {
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    /** outside mapped column CREATED
     * @param aValue the value as java.util.Date.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /** outside mapped column I18N_LOCALE
     * @return the value as java.lang.String
     */
    public java.lang.String getI18nLocale() {
        return this.i18nLocale;
    }

    /** outside mapped column I18N_LOCALE
     * @param aValue the value as java.lang.String.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDO setI18nLocale(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /** outside mapped column ID
     * @return the value as java.lang.Long
     */
    public java.lang.Long getId() {
        return this.id;
    }

    /** outside mapped column ID
     * @param aValue the value as java.lang.Long.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDO setId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** outside mapped column DESCRIPTION
     * @return the value as String
     */
    public String getDescription() {
        return this.description;
    }

    /** outside mapped column DESCRIPTION
     * @param aValue the value as String.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /** outside mapped column CHANGE_STAMP
     * @return the value as java.util.Date
     */
    @Override
    public java.util.Date getChangeStamp() {
        return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
    }

    /** outside mapped column CHANGE_STAMP
     * @param aValue the value as java.util.Date.
     * @return this object
     */
    @Override
    public BdeWdupRefAcI18nHistDO setChangeStamp(final java.util.Date aValue) {
        // CHANGE_STAMP is part of the key, so every version of one translation row is told apart
        // by this timestamp; two changes in the same millisecond would collide.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /** outside mapped column CHANGE_USER_ID
     * @return the value as java.lang.Long
     */
    @Override
    public java.lang.Long getChangeUserId() {
        return this.changeUserId;
    }

    /** outside mapped column CHANGE_USER_ID
     * @param aValue the value as java.lang.Long.
     * @return this object
     */
    @Override
    public BdeWdupRefAcI18nHistDO setChangeUserId(final java.lang.Long aValue) {
        // CHANGE_USER_ID allows 20 digits while USER_ID allows 19.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /** outside mapped column CHANGE_COMMENT
     * @return the value as String
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /** outside mapped column CHANGE_COMMENT
     * @param aValue the value as String.
     * @return this object
     */
    @Override
    public BdeWdupRefAcI18nHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /** outside mapped column DELETED_STAMP
     * @return the value as java.util.Date
     */
    public java.util.Date getDeletedStamp() {
        // DELETED_STAMP is nullable, so null is returned as null rather than copied.
        return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
    }

    /** outside mapped column DELETED_STAMP
     * @param aValue the value as java.util.Date.
     * @return this object
     */
    @Override
    public BdeWdupRefAcI18nHistDO setDeletedStamp(final java.util.Date aValue) {
        // The only nullable timestamp; the second argument true lets null pass validation.
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupRefAcI18nHistDO other = (BdeWdupRefAcI18nHistDO) aObject;
        // Equality uses the three key fields I18N_LOCALE, ID and CHANGE_STAMP, matching
        // BdeWdupRefAcI18nHistDOBranchKey.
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
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() {
        // Same hash scheme as the live entity with CHANGE_STAMP added as a third term; it throws
        // if any key part is still null.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return toString(true);
    }

    /** Returns a string representation of this data object.
     * @param trace whether to include trace information
     * @return the string representation
     */
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

}
