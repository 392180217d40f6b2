package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * The persistent class for the IDENT_GEN_ALT_HIST database table.
 * 
 */
@Entity
@Table(name = "IDENT_GEN_ALT_HIST", schema = "GLO")
@IdClass(GloIdentGenAltHistDOBranchKey.class)
public class GloIdentGenAltHistDO implements Serializable, HistoryDataObject
{

    @Transient
    private static final long serialVersionUID = 1533610271L;

    /**
     * ID together with CHANGE_STAMP forms the composite primary key declared by the IdClass, so
     * one ID can have many history rows that differ only in CHANGE_STAMP.
     */
    @Column(table = "IDENT_GEN_ALT_HIST", name = "ID", nullable = false, length = 19, precision = 0)
    @Id
    private Long id;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "STAMP", nullable = false, length = 14, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "CREATED", nullable = false, length = 14, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "USER_ID", nullable = false, length = 19, precision = 0)
    private Long userId;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "NAME", nullable = false, length = 80, precision = 0)
    private String name;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "CODE", nullable = false, length = 1, precision = 0)
    private String code;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "IS_DEFAULT", nullable = false, length = 1, precision = 0)
    private Integer isDefault;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "RELEASED", nullable = false, length = 1, precision = 0)
    private Integer released;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "RELEASE_USER", nullable = true, length = 19, precision = 0)
    private Long releaseUser;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "RELEASE_DATE", nullable = true, length = 14, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date releaseDate;

    /**
     * Second half of the composite key. Its declared length of 11 differs from the 14 used by the
     * other timestamp columns, and the setter checks against 11.
     */
    @Column(table = "IDENT_GEN_ALT_HIST", name = "CHANGE_STAMP", nullable = false, length = 11, precision = 3)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "CHANGE_USER_ID", nullable = false, length = 20, precision = 0)
    private Long changeUserId;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "CHANGE_COMMENT", nullable = true, length = 80, precision = 0)
    private String changeComment;

    @Column(table = "IDENT_GEN_ALT_HIST", name = "DELETED_STAMP", nullable = true, length = 11, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * The default constructor.
     */
    public GloIdentGenAltHistDO()
    {

    }

    /**
     * Get the ID
     * 
     * @return The value of the column ID
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Set the ID
     * 
     * @param aValue
     *            The new value of the column ID
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get the STAMP
     * 
     * @return The value of the column STAMP
     */
    public Date getStamp()
    {
        // Returns a copy so that callers cannot change the stored timestamp through the returned
        // Date; the setters copy on the way in for the same reason.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set the STAMP
     * 
     * @param aValue
     *            The new value of the column STAMP
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setStamp(Date aValue)
    {
        // The false flag marks the column as not nullable for the format check, matching nullable
        // = false on the field; the nullable columns pass true instead.
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the CREATED
     * 
     * @return The value of the column CREATED
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set the CREATED
     * 
     * @param aValue
     *            The new value of the column CREATED
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the USER_ID
     * 
     * @return The value of the column USER_ID
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Set the USER_ID
     * 
     * @param aValue
     *            The new value of the column USER_ID
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Get the NAME
     * 
     * @return The value of the column NAME
     */
    public String getName()
    {
        return name;
    }

    /**
     * Set the NAME
     * 
     * @param aValue
     *            The new value of the column NAME
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Get the CODE
     * 
     * @return The value of the column CODE
     */
    public String getCode()
    {
        return code;
    }

    /**
     * Set the CODE
     * 
     * @param aValue
     *            The new value of the column CODE
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setCode(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "CODE", 1, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Get the IS_DEFAULT
     * 
     * @return The value of the column IS_DEFAULT
     */
    public Boolean isIsDefault()
    {
        // The stored Integer is turned into text and parsed as a Boolean. When the field is null,
        // String.valueOf gives "null", so what comes back depends on how ValueParser handles that
        // text.
        return ValueParser.format(Boolean.class, String.valueOf(isDefault));
    }

    /**
     * Set the IS_DEFAULT
     * 
     * @param aValue
     *            The new value of the column IS_DEFAULT
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setIsDefault(Boolean aValue)
    {
        // A null argument skips the format check and stores null, even though the column is not
        // nullable. Otherwise true is stored as 1 and false as 0, which fits the one-digit column.
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "IDENT_GEN_ALT_HIST", "IS_DEFAULT", 1, 0, false);
        }
        this.isDefault = temp;
        return this;
    }

    /**
     * Get the RELEASED
     * 
     * @return The value of the column RELEASED
     */
    public Boolean isReleased()
    {
        return ValueParser.format(Boolean.class, String.valueOf(released));
    }

    /**
     * Set the RELEASED
     * 
     * @param aValue
     *            The new value of the column RELEASED
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setReleased(Boolean aValue)
    {
        // Same mapping as setIsDefault: null stays null, true becomes 1 and false becomes 0.
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "IDENT_GEN_ALT_HIST", "RELEASED", 1, 0, false);
        }
        this.released = temp;
        return this;
    }

    /**
     * Get the RELEASE_USER
     * 
     * @return The value of the column RELEASE_USER
     */
    public Long getReleaseUser()
    {
        return releaseUser;
    }

    /**
     * Set the RELEASE_USER
     * 
     * @param aValue
     *            The new value of the column RELEASE_USER
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setReleaseUser(Long aValue)
    {
        // RELEASE_USER and RELEASE_DATE are the only nullable business columns. They pass true to
        // the format check so that null is accepted.
        DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_ALT_HIST", "RELEASE_USER", 19, 0, false);
        this.releaseUser = aValue;
        return this;
    }

    /**
     * Get the RELEASE_DATE
     * 
     * @return The value of the column RELEASE_DATE
     */
    public Date getReleaseDate()
    {
        return releaseDate != null ? new Date(releaseDate.getTime()) : null;
    }

    /**
     * Set the RELEASE_DATE
     * 
     * @param aValue
     *            The new value of the column RELEASE_DATE
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDO setReleaseDate(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_ALT_HIST", "RELEASE_DATE", 14, 3, false);
        this.releaseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the CHANGE_STAMP
     * 
     * @return The value of the column CHANGE_STAMP
     */
    @Override
    public Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Set the CHANGE_STAMP
     * 
     * @param aValue
     *            The new value of the column CHANGE_STAMP
     * @return this instance to support method chaining
     */
    @Override
    public GloIdentGenAltHistDO setChangeStamp(Date aValue)
    {
        // Part of the key. A change made after the entity is placed in a hash-based collection
        // changes its hashCode and can make it unreachable there.
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the CHANGE_USER_ID
     * 
     * @return The value of the column CHANGE_USER_ID
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * Set the CHANGE_USER_ID
     * 
     * @param aValue
     *            The new value of the column CHANGE_USER_ID
     * @return this instance to support method chaining
     */
    @Override
    public GloIdentGenAltHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Get the CHANGE_COMMENT
     * 
     * @return The value of the column CHANGE_COMMENT
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * Set the CHANGE_COMMENT
     * 
     * @param aValue
     *            The new value of the column CHANGE_COMMENT
     * @return this instance to support method chaining
     */
    @Override
    public GloIdentGenAltHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_ALT_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Get the DELETED_STAMP
     * 
     * @return The value of the column DELETED_STAMP
     */
    public Date getDeletedStamp()
    {
        // Unlike setDeletedStamp, this getter has no @Override, so only the setter is declared to
        // implement the HistoryDataObject contract.
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Set the DELETED_STAMP
     * 
     * @param aValue
     *            The new value of the column DELETED_STAMP
     * @return this instance to support method chaining
     */
    @Override
    public GloIdentGenAltHistDO setDeletedStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_ALT_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality check of GloIdentGenAltHistDO against another object
     * 
     * @param aObject
     *            The object to compare
     * @return true if OK
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject)
    {
        // Equality uses only the key fields, id and changeStamp, so two rows with the same key
        // compare equal even when other columns differ. Two null keys also compare equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        GloIdentGenAltHistDO other = (GloIdentGenAltHistDO) aObject;
        if (id == null)
        {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /**
     * Calculate a hash code for the primary key
     * 
     * @return The calculated hash code
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Unlike equals, this method does not accept null key fields: it throws
        // IllegalStateException when id or changeStamp is unset, so a new, unkeyed instance cannot
        // be hashed. For example, id 5 with a changeStamp hash of h gives (31 + 5) * 31 + h.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null)
            throw new java.lang.IllegalStateException("Identifier id is null!");

        hashCode = hashCode * PRIME + id.hashCode();
        if (changeStamp == null)
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");

        hashCode = hashCode * PRIME + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Get a string representation of this instance
     * 
     * @return The string representation
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Get a string representation of this instance
     * 
     * @param trace
     *            Trace flag passed on to the string conversion
     * @return The string representation
     */
    public String toString(boolean trace)
    {
        // The trace flag is passed through unchanged; the no-argument toString always uses true.
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Enumeration of columns of the GloIdentGenAltHistDO bean (table IDENT_GEN_ALT_HIST)
     * 
     */
    public static enum COLUMN implements ColumnInfo
    {
        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        NAME(0, false, 80, String.class),

        CODE(0, false, 1, String.class),

        IS_DEFAULT(0, false, 1, Boolean.class),

        RELEASED(0, false, 1, Boolean.class),

        RELEASE_USER(0, true, 19, Long.class),

        RELEASE_DATE(0, true, 14, Date.class),

        /**
         * Only the history bookkeeping columns carry a positive resource id, so only they get a
         * localized display name from toString. The others fall back to the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),

        CHANGE_USER_ID(81537, false, 20, Long.class),

        CHANGE_COMMENT(93008, true, 80, String.class),

        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor using parameters
         * 
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Return type of this item
         * 
         * @return The type class
         * 
         */
        @Override
        public Class getType()
        {
            return this.type;
        }

        /**
         * Return max length of this item
         * 
         * @return The max length
         * 
         */
        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /**
         * Return the display name for this item
         * 
         * @return The display name
         * 
         */
        @Override
        public String toString()
        {
            // A resource id of 0 or less means there is no resource, and the enum constant name is
            // used as the display name.
            if (this.resourceId > 0)
                return ResourcePool.getInstance().getString(this.resourceId);
            return name();
        }

        /**
         * Is this item nullable?
         * 
         * @return true, if it can be null
         * 
         */
        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        /**
         * Get the resource id of the ColumnInfo
         * 
         * @return The resource id, 0 or negative number, if none
         * 
         */
        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }

    }

}
