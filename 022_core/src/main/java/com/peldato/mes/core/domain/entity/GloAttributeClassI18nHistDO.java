package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Data object representing a record in the 'ATTRIBUTE_CLASS_I18N_HIST' table.
 *
 * <p>
 * The table occurs in the database scheme '<em>GLO</em>'.
 */
@Entity
@Table(name = "ATTRIBUTE_CLASS_I18N_HIST", schema = "GLO")
@IdClass(value = GloAttributeClassI18nHistDOBranchKey.class)
public class GloAttributeClassI18nHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 965584401;


    /**
     * The enum containing meta information for the table 'ATTRIBUTE_CLASS_I18N_HIST'.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Constant containing meta information for the field 'USER_ID'.
         */
        USER_ID (81537, false, 19, Long.class),
        /**
         * Constant containing meta information for the field 'STAMP'.
         */
        STAMP (79790, false, 11, Date.class),
        /**
         * Constant containing meta information for the field 'CREATED'.
         */
        CREATED (77851, false, 11, Date.class),
        /**
         * Constant containing meta information for the field 'I18N_LOCALE'.
         */
        I18N_LOCALE (0, false, 10, String.class),
        /**
         * Constant containing meta information for the field 'ID'.
         */
        ID (0, false, 19, Long.class),
        /**
         * Constant containing meta information for the field 'DESCRIPTION'.
         */
        DESCRIPTION (0, true, 120, String.class),
        /**
         * Constant containing meta information for the field 'CHANGE_STAMP'.
         */
        CHANGE_STAMP (93007, false, 11, Date.class),
        /**
         * Constant containing meta information for the field 'CHANGE_USER_ID'.
         */
        CHANGE_USER_ID (81537, false, 20, Long.class),
        /**
         * Constant containing meta information for the field 'CHANGE_COMMENT'.
         */
        CHANGE_COMMENT (93008, true, 80, String.class),
        /**
         * Constant containing meta information for the field 'DELETED_STAMP'.
         */
        DELETED_STAMP (93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        /**
         * A value of 0 means no resource exists, and toString then falls back to the constant
         * name.
         */
        private final int resourceId;
        private final Class type;

        /**
         * Constructor.
         *
         * @param aResourceId the id of the resource providing the short description of the column if available, 0 if no 
         * resource id exists
         * @param isNullable TRUE if the column is nullable, FALSE otherwise
         * @param aMaxLen the maximum length of the column value
         * @param aType the datatype of the column 
         */
        private COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {

            return type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {

            return maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {

            // Only positive ids are looked up, so the constants declared with 0, such as
            // I18N_LOCALE, ID and DESCRIPTION, print as their names, for example "ID", without
            // touching the resource pool.
            if (resourceId > 0) {
                
                // The label comes from the resource pool at call time, so the same constant may
                // print differently depending on the pool's current contents.
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {

            return nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {

            return resourceId;
        }
    }


    /**
     * Member variable for the property 'userId'.
     */
    @Column (name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    private Long userId;

    /**
     * Member variable for the property 'stamp'.
     */
    @Column (name = "STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Member variable for the property 'created'.
     */
    @Column (name = "CREATED", precision = 3, length = 11, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Member variable for the property 'i18nLocale'.
     */
    @Column (name = "I18N_LOCALE", precision = 0, length = 10, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * Member variable for the property 'id'.
     */
    @Column (name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Member variable for the property 'description'.
     */
    @Column (name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = true)
    private String description;

    /**
     * Member variable for the property 'changeStamp'.
     */
    @Column (name = "CHANGE_STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    @Id
    @Temporal (TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Member variable for the property 'changeUserId'.
     */
    @Column (name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Member variable for the property 'changeComment'.
     */
    @Column (name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = true)
    private String changeComment;

    /**
     * Member variable for the property 'deletedStamp'.
     */
    @Column (name = "DELETED_STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CLASS_I18N_HIST", nullable = true)
    @Temporal (TemporalType.TIMESTAMP)
    private Date deletedStamp;


    /**
     * Returns the completely initialised field 'userId'.
     *
     * @return the userId, must not be null
     *
     * @see #setUserId(Long)
     */
    public Long getUserId() {

        return userId;
    }

    /**
     * Sets the field 'userId'.
     *
     * @param aValue the userId to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getUserId()
     */
    public GloAttributeClassI18nHistDO setUserId(Long aValue) {

        // The check runs before the assignment, so a value rejected by testFormat leaves the field
        // unchanged; the false flag marks the column as not nullable, and 19 with 0 gives the
        // length and precision from the @Column annotation.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "USER_ID", 19, 0, false);

        userId = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'stamp'.
     *
     * @return the stamp, must not be null
     *
     * @see #setStamp(Date)
     */
    public Date getStamp() {
        // clone date
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the field 'stamp'.
     *
     * @param aValue the stamp to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getStamp()
     */
    public GloAttributeClassI18nHistDO setStamp(Date aValue) {

        // Date columns pass precision 3, the same as the @Column annotation, along with length 11.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "STAMP", 11, 3, false);

        // clone date
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        // The field holds a private copy of the caller's Date, and the getter returns a new copy,
        // so mutating either object afterwards does not change the stored timestamp.
        return this;
    }

    /**
     * Returns the completely initialised field 'created'.
     *
     * @return the created, must not be null
     *
     * @see #setCreated(Date)
     */
    public Date getCreated() {
        // clone date
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the field 'created'.
     *
     * @param aValue the created to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getCreated()
     */
    public GloAttributeClassI18nHistDO setCreated(Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "CREATED", 11, 3, false);

        // clone date
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the completely initialised field 'i18nLocale'.
     *
     * @return the i18nLocale, must not be null
     *
     * @see #setI18nLocale(String)
     */
    public String getI18nLocale() {

        return i18nLocale;
    }

    /**
     * Sets the field 'i18nLocale'.
     *
     * @param aValue the i18nLocale to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getI18nLocale()
     */
    public GloAttributeClassI18nHistDO setI18nLocale(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "I18N_LOCALE", 10, 0, false);

        i18nLocale = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'id'.
     *
     * @return the id, must not be null
     *
     * @see #setId(Long)
     */
    public Long getId() {

        return id;
    }

    /**
     * Sets the field 'id'.
     *
     * @param aValue the id to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getId()
     */
    public GloAttributeClassI18nHistDO setId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "ID", 19, 0, false);

        id = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'description'.
     *
     * @return the description, may be null
     *
     * @see #setDescription(String)
     */
    public String getDescription() {

        return description;
    }

    /**
     * Sets the field 'description'.
     *
     * @param aValue the description to set, may be null
     *
     * @return this instance (for chaining),
     *
     * @see #getDescription()
     */
    public GloAttributeClassI18nHistDO setDescription(String aValue) {

        // The true flag allows null here because DESCRIPTION is a nullable column; the length
        // limit is 120.
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_I18N_HIST", "DESCRIPTION", 120, 0, false);

        description = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'changeStamp'.
     *
     * @return the changeStamp, must not be null
     *
     * @see #setChangeStamp(Date)
     */
    @Override
    public Date getChangeStamp() {
        // clone date
        return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Sets the field 'changeStamp'.
     *
     * @param aValue the changeStamp to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getChangeStamp()
     */
    @Override
    public GloAttributeClassI18nHistDO setChangeStamp(Date aValue) {

        // changeStamp is part of the identity, so changing it on an instance already held in a
        // hash-based collection leaves that instance in the wrong bucket.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

        // clone date
        changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the completely initialised field 'changeUserId'.
     *
     * @return the changeUserId, must not be null
     *
     * @see #setChangeUserId(Long)
     */
    @Override
    public Long getChangeUserId() {

        return changeUserId;
    }

    /**
     * Sets the field 'changeUserId'.
     *
     * @param aValue the changeUserId to set, must not be null
     *
     * @return this instance (for chaining),
     *
     * @see #getChangeUserId()
     */
    @Override
    public GloAttributeClassI18nHistDO setChangeUserId(Long aValue) {

        // CHANGE_USER_ID is checked against length 20, one more than USER_ID's 19, as in its
        // @Column annotation.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);

        changeUserId = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'changeComment'.
     *
     * @return the changeComment, may be null
     *
     * @see #setChangeComment(String)
     */
    @Override
    public String getChangeComment() {

        return changeComment;
    }

    /**
     * Sets the field 'changeComment'.
     *
     * @param aValue the changeComment to set, may be null
     *
     * @return this instance (for chaining),
     *
     * @see #getChangeComment()
     */
    @Override
    public GloAttributeClassI18nHistDO setChangeComment(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);

        changeComment = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'deletedStamp'.
     *
     * @return the deletedStamp, may be null
     *
     * @see #setDeletedStamp(Date)
     */
    public Date getDeletedStamp() {
        // clone date
        return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Sets the field 'deletedStamp'.
     *
     * @param aValue the deletedStamp to set, may be null
     *
     * @return this instance (for chaining),
     *
     * @see #getDeletedStamp()
     */
    @Override
    public GloAttributeClassI18nHistDO setDeletedStamp(Date aValue) {

        // deletedStamp may be null; a null argument is stored as null and is not copied.
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_I18N_HIST", "DELETED_STAMP", 11, 3, false);

        // clone date
        deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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

        // Only the three identifier fields are compared; two rows that differ only in description,
        // user, comment or timestamps outside the key are equal.
        GloAttributeClassI18nHistDO other = (GloAttributeClassI18nHistDO) aObject;

        // Null identifiers compare equal to each other here, although hashCode throws for the same
        // state, so an incomplete instance can be passed to equals but cannot be hashed.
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

        if (changeStamp == null) {

            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // Standard 31-based accumulation over the key fields in the order locale, id, changeStamp;
        // the order must stay the same as in the branch key to keep the two hash values alike.
        int hashCode = 1;
        final int PRIME = 31;

        if (i18nLocale != null) {
            hashCode = PRIME * hashCode + i18nLocale.hashCode();
        } else {
            // A partly filled instance cannot go into a HashSet or be used as a HashMap key; all
            // three identifiers must be set first.
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }

        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }

        if (changeStamp != null) {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // The parameterless form always passes true as the trace flag.
        return toString(true);
    }

    /**
     * Returns a neat string representation.
     *
     * @param trace the trace flag passed on to the string builder
     *
     * @return the neat string.
     */
    public String toString(boolean trace) {

        return DataObjectUtility.toString(this, trace);
    }
}
