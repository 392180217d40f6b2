/*
 * Maps one row of BDE.CHARGE_AC_I18N_HIST: a history entry for a localized description of a
 * CHARGE_AC row, identified by locale, parent id and change stamp. Those three fields form the
 * composite key, declared through the IdClass BdeChargeAcI18nHistDOBranchKey. Each setter checks
 * its value against that column's length, precision and nullability with
 * DataObjectUtility.testFormat, stores it, and returns this so calls can be chained. Date fields
 * are copied on the way in and out, so a caller's Date object is never shared with the entity. The
 * nested COLUMN enum holds the same column metadata for code that needs it at runtime.
 */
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

@Entity
@Table(name = "CHARGE_AC_I18N_HIST",
        schema = "BDE")
@IdClass(BdeChargeAcI18nHistDOBranchKey.class)
public class BdeChargeAcI18nHistDO implements Serializable, HistoryDataObject
{
    /**
     * Serial version UID
     */
    @Transient
    private static final long serialVersionUID = -606238796L;

    public enum COLUMN implements ColumnInfo
    {
        USER_ID(81537, false, 19, Long.class), //
        STAMP(79790, false, 11, Date.class), //
        CREATED(77851, false, 11, Date.class), //
        /**
         * A resource id of 0 means there is no label, so toString falls back to the constant name;
         * for example ID.toString() yields "ID".
         */
        I18N_LOCALE(0, false, 10, String.class), //
        ID(0, false, 19, Long.class), //
        DESCRIPTION(0, true, 256, String.class), //
        CHANGE_STAMP(93007, false, 11, Date.class), //
        CHANGE_USER_ID(81537, false, 20, Long.class), //
        CHANGE_COMMENT(93008, true, 80, String.class), //
        DELETED_STAMP(93009, true, 11, Date.class) //
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        { return this.type; }

        @Override
        public int getMaxLength()
        { return this.maxLen; }

        @Override
        public String toString()
        {
            // Only a positive id is looked up in the ResourcePool singleton. USER_ID (81537)
            // returns the pooled string, while DESCRIPTION (0) skips the lookup and returns
            // "DESCRIPTION".
            if (this.resourceId > 0) { return ResourcePool.getInstance().getString(this.resourceId); }
            return super.toString();
        }

        @Override
        public boolean isNullable()
        { return this.nullable; }

        @Override
        public int getResourceId()
        { return this.resourceId; }
    }

    /**
     * User changing this entry
     * 
     */
    @Column(name = "USER_ID",
            precision = 0,
            length = 19,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    private Long userId;

    /**
     * Parent data timestamp
     * 
     */
    @Column(name = "STAMP",
            precision = 3,
            length = 11,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Creation date of record
     * 
     */
    @Column(name = "CREATED",
            precision = 3,
            length = 11,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Language-Locale, e.g. 'en' or 'de-ch' of localized text
     * 
     */
    @Column(name = "I18N_LOCALE",
            precision = 0,
            length = 10,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    @Id
    private String i18nLocale;

    /**
     * Foreign key to parent data (BDE.CHARGE_AC).ID
     * 
     */
    @Column(name = "ID",
            precision = 0,
            length = 19,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    @Id
    private Long id;

    /**
     * Localized content
     * 
     */
    @Column(name = "DESCRIPTION",
            precision = 0,
            length = 256,
            table = "CHARGE_AC_I18N_HIST",
            nullable = true)
    private String description;

    /**
     * Timestamp of change
     * 
     */
    @Column(name = "CHANGE_STAMP",
            precision = 3,
            length = 11,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * User who changed data
     * 
     */
    @Column(name = "CHANGE_USER_ID",
            precision = 0,
            length = 20,
            table = "CHARGE_AC_I18N_HIST",
            nullable = false)
    private Long changeUserId;

    /**
     * Comment
     * 
     */
    @Column(name = "CHANGE_COMMENT",
            precision = 0,
            length = 80,
            table = "CHARGE_AC_I18N_HIST",
            nullable = true)
    private String changeComment;

    /**
     * Timestamp of deletion
     * 
     */
    @Column(name = "DELETED_STAMP",
            precision = 3,
            length = 11,
            table = "CHARGE_AC_I18N_HIST",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /*
     * Getters/Setters
     */
    public Long getUserId()
    { return this.userId; }

    /**
     * @param aValue The userId to set.
     */
    public BdeChargeAcI18nHistDO setUserId(final Long aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "USER_ID", 19, 0, false);

        // The format check runs before the assignment, so if it throws, the previous value stays
        // in place.
        this.userId = aValue;

        // Returning this allows chained calls such as new
        // BdeChargeAcI18nHistDO().setId(1L).setI18nLocale("en").
        return this;
    }

    /**
     * @return stamp
     */
    public Date getStamp()
    { return (this.stamp != null ? new Date(( this.stamp ).getTime()) : null); }

    /**
     * @param aValue The stamp to set.
     */
    public BdeChargeAcI18nHistDO setStamp(final Date aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "STAMP", 11, 3, false);

        // The incoming Date is copied, so later changes to the caller's object do not move the
        // stored stamp. A null is stored as null without a copy.
        this.stamp = ( aValue != null ? new Date(( aValue ).getTime()) : null);

        return this;
    }

    /**
     * @return created
     */
    public Date getCreated()
    { return (this.created != null ? new Date(( this.created ).getTime()) : null); }

    /**
     * @param aValue The created to set.
     */
    public BdeChargeAcI18nHistDO setCreated(final Date aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "CREATED", 11, 3, false);

        this.created = ( aValue != null ? new Date(( aValue ).getTime()) : null);

        return this;
    }

    /**
     * @return i18nLocale
     */
    public String getI18nLocale()
    { return this.i18nLocale; }

    /**
     * @param aValue The i18nLocale to set.
     */
    public BdeChargeAcI18nHistDO setI18nLocale(final String aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);

        // i18nLocale is one of the three key fields that feed equals and hashCode. Do not change
        // it while the entity sits in a hash-based collection, or it can no longer be found there.
        this.i18nLocale = aValue;

        return this;
    }

    /**
     * @return id
     */
    public Long getId()
    { return this.id; }

    /**
     * @param aValue The id to set.
     */
    public BdeChargeAcI18nHistDO setId(final Long aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "ID", 19, 0, false);

        this.id = aValue;

        return this;
    }

    /**
     * @return description
     */
    public String getDescription()
    { return this.description; }

    /**
     * @param aValue The description to set.
     */
    public BdeChargeAcI18nHistDO setDescription(final String aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, true, "CHARGE_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);

        // The nullable flag passed to the check is true, matching DESCRIPTION's nullable = true
        // column, whereas the key setters pass false.
        this.description = aValue;

        return this;
    }

    /**
     * @return changeStamp
     */
    @Override
    public Date getChangeStamp()
    { return (this.changeStamp != null ? new Date(( this.changeStamp ).getTime()) : null); }

    /**
     * @param aValue The changeStamp to set.
     */
    @Override
    public BdeChargeAcI18nHistDO setChangeStamp(final Date aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

        // changeStamp is part of the key, so it is both copied and subject to the same
        // hash-collection rule as i18nLocale and id.
        this.changeStamp = ( aValue != null ? new Date(( aValue ).getTime()) : null);

        return this;
    }

    /**
     * @return changeUserId
     */
    @Override
    public Long getChangeUserId()
    { return this.changeUserId; }

    /**
     * @param aValue The changeUserId to set.
     */
    @Override
    public BdeChargeAcI18nHistDO setChangeUserId(final Long aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);

        // CHANGE_USER_ID is checked against length 20, while USER_ID uses 19, as declared in their
        // @Column annotations.
        this.changeUserId = aValue;

        return this;
    }

    /**
     * @return changeComment
     */
    @Override
    public String getChangeComment()
    { return this.changeComment; }

    /**
     * @param aValue The changeComment to set.
     */
    @Override
    public BdeChargeAcI18nHistDO setChangeComment(final String aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, true, "CHARGE_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);

        this.changeComment = aValue;

        return this;
    }

    /**
     * @return deletedStamp
     */
    public Date getDeletedStamp()
    { return (this.deletedStamp != null ? new Date(( this.deletedStamp ).getTime()) : null); }

    /**
     * @param aValue The deletedStamp to set.
     */
    @Override
    public BdeChargeAcI18nHistDO setDeletedStamp(final Date aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, true, "CHARGE_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);

        // deletedStamp uses nullable = true in its check, so null is a legal value here, unlike
        // stamp, created and changeStamp.
        this.deletedStamp = ( aValue != null ? new Date(( aValue ).getTime()) : null);

        return this;
    }

    /*
     * Mandatory additional methods
     */
    @Override
    public boolean equals(final Object aObject)
    {
        // Equality depends only on the three key fields, so two history rows with the same locale,
        // id and change stamp but different descriptions are equal.
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // The check compares exact classes rather than using instanceof, so an instance of a
        // subclass never equals an instance of this class.
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeChargeAcI18nHistDO other = (BdeChargeAcI18nHistDO) aObject;

        // Each key field is compared null-tolerantly: two nulls count as equal, and a null never
        // equals a non-null value.
        if (this.i18nLocale == null)
        {
            if (other.i18nLocale != null)
            {
                return false;
            }
        }
        else if ( !this.i18nLocale.equals(other.i18nLocale))
        {
            return false;
        }
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if ( !this.id.equals(other.id))
        {
            return false;
        }
        // Date.equals compares millisecond times, so stamps 1 ms apart make two otherwise
        // identical rows unequal.
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if ( !this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The hash is built as ((31 + h(locale)) * 31 + h(id)) * 31 + h(stamp), which expands to
        // 29791 + 961·h(locale) + 31·h(id) + h(stamp). Overflow wraps silently in int arithmetic.
        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, which accepts null keys, hashCode throws IllegalStateException when any
        // key field is null. All three key setters must therefore be called before the entity is
        // added to a HashSet or used as a HashMap key.
        if (this.i18nLocale == null)
        {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = ( PRIME * hashCode ) + this.i18nLocale.hashCode();

        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Long.hashCode folds the high and low 32 bits together, so ids beyond the int range still
        // spread across buckets.
        hashCode = ( PRIME * hashCode ) + this.id.hashCode();

        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Date.hashCode is derived from the millisecond time, consistent with the Date.equals
        // comparison above.
        hashCode = ( PRIME * hashCode ) + this.changeStamp.hashCode();

        return hashCode;
    }

    /**
     * This delegates with trace set to true, so the plain toString always produces the traced form
     * built by DataObjectUtility.
     */
    @Override
    public String toString()
    { return this.toString(true); }

    /**
     * Get string representation of the entity.
     * 
     * @param trace Trace flag passed on to {@link DataObjectUtility#toString}.
     * @return The string representation of this entity.
     */
    public String toString(boolean trace)
    { return DataObjectUtility.toString(this, trace); }
}
