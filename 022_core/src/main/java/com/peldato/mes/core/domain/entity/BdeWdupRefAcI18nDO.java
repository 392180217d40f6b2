package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
 * <p>Title: Ref_Ac_I18n data object implementation.</p>
 **/
@Entity
@Table(name = "WDUP_REF_AC_I18N", schema = "BDE")
@IdClass(BdeWdupRefAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeWdupRefAttribCodeDO.class)
public class BdeWdupRefAcI18nDO implements Serializable, I18nDO {

    /** The actual serial version UID for the DataObject class */
    @Transient
    private static final long serialVersionUID = 1166813879;

    /** Defines the column information for the attributes of the Ref_Ac_I18n class. */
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
        DESCRIPTION (68162, true, 256, java.lang.String.class);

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
            // A resource id of zero, as for I18N_LOCALE and ID, means no localized label exists,
            // so the constant name itself is shown instead.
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

    /** Full qualified name USER_ID (BDE.WDUP_REF_AC_I18N.USER_ID) */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_REF_AC_I18N", nullable = false)
    private java.lang.Long userId = 0L;

    /** Full qualified name STAMP (BDE.WDUP_REF_AC_I18N.STAMP) */
    @Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_REF_AC_I18N", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /** Full qualified name CREATED (BDE.WDUP_REF_AC_I18N.CREATED) */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_REF_AC_I18N", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    /** Full qualified name I18N_LOCALE (BDE.WDUP_REF_AC_I18N.I18N_LOCALE) */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WDUP_REF_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;

    /** Full qualified name ID (BDE.WDUP_REF_AC_I18N.ID) */
    @Column(name = "ID", precision = 0, length = 19, table = "WDUP_REF_AC_I18N", nullable = false)
    @Id
    private java.lang.Long id;

    /** Full qualified name DESCRIPTION (BDE.WDUP_REF_AC_I18N.DESCRIPTION) */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WDUP_REF_AC_I18N", nullable = true)
    private String description;

    /** Returns the history data object class belonging to this data object.
     * @return the history data object class
     */
    public Class<BdeWdupRefAcI18nHistDO> getHistoryDataObjectClass() {
        // Ties this entity to its history table; the history class repeats every column here and
        // adds the change columns, so a new column must be added to both.
        return BdeWdupRefAcI18nHistDO.class;
    }

    /** outside mapped column USER_ID
     * @return the value as java.lang.Long
     */
    public java.lang.Long getUserId() {
        return this.userId;
    }

    /** outside mapped column USER_ID
     * @param aValue the value as java.lang.Long.
     * @return this object
      */
    public BdeWdupRefAcI18nDO setUserId(final java.lang.Long aValue) {
        // Each setter validates before assigning, so an invalid value leaves the previous field
        // value untouched; the second argument is the nullable flag and matches the @Column
        // definition.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /** outside mapped column STAMP
     * @return the value as java.util.Date
     */
    public java.util.Date getStamp() {
        // Date is mutable, so both getter and setter copy it; callers can never change the stored
        // timestamp through a returned or passed-in reference.
        return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    /** outside mapped column STAMP
     * @param aValue the value as java.util.Date.
     * @return this object
     */
    public BdeWdupRefAcI18nDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "STAMP", 11, 3, false);
        // The copy is null-guarded here, although testFormat is called with nullable false for
        // this column.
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
    public BdeWdupRefAcI18nDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "CREATED", 11, 3, false);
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
    @Override
    public BdeWdupRefAcI18nDO setI18nLocale(final java.lang.String aValue) {
        // I18N_LOCALE is half of the composite key, so changing it on a managed instance changes
        // its identity as seen by equals and hashCode.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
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
    public BdeWdupRefAcI18nDO setId(final java.lang.Long aValue) {
        // ID is the id of the translated parent, so a row here shares its id with the parent
        // record.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** outside mapped column DESCRIPTION
     * @return the value as String
     */
    public String getDescription() {
        return this.description;
    }
    /**
    * Gets the value of DESCRIPTION.
    * returns defaultValue if the given attribute is null or empty
    * @param defaultValue a possible default value for the attribute.
    * @return the current value of attribute.
    */
    public String getDescription(String defaultValue) {
         // Both null and the empty string fall back to the default, e.g. "" with default "n/a"
         // returns "n/a".
         return this.description == null || this.description.isEmpty() ? defaultValue : this.description;
    }

    /** outside mapped column DESCRIPTION
     * @param aValue the value as String.
     * @return this object
     */
    public BdeWdupRefAcI18nDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_AC_I18N", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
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
        final BdeWdupRefAcI18nDO other = (BdeWdupRefAcI18nDO) aObject;
        // Equality uses only the key fields I18N_LOCALE and ID, matching
        // BdeWdupRefAcI18nDOBranchKey, so two objects with different descriptions but the same key
        // are equal.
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

    /** {@inheritDoc} */
    @Override public int hashCode() {
        // Standard 31-based hash over the key fields in the same order as equals; for locale "de"
        // and id 5 it is 31 * (31 + "de".hashCode()) + 5.
        final int PRIME = 31;
        int hashCode = 1;
        // Unlike equals, which tolerates null keys, hashCode throws while a key is unset, so a new
        // object must not be put in a hash set or map before its locale and id are assigned.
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

    /** {@inheritDoc} */
    @Override public String toString() {
        return toString(true);
    }

    /** Returns a string representation of this data object.
     * @param trace whether to include trace information
     * @return the string representation
     */
    public String toString(boolean trace) {
        // The single-argument form always passes trace true.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

}
