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
* Table for history entries of the table LAGERORT_I18N
*
* Contains the history information 'change stamp', 'change user id',
* 'change comment' and 'deleted stamp' in addition to the columns of the
* source table.
*
*/


@Entity
@Table(name = "LAGERORT_I18N_HIST", schema = "ML")
@IdClass(MlLagerortI18nHistDOBranchKey.class)
public class MlLagerortI18nHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -466455514;

    /**
     * Column metadata for the history table: the source columns followed by the four history
     * columns.
     */
    public enum COLUMN implements ColumnInfo {
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        I18N_LOCALE(0, false, 10, String.class),
        LAGER_ID(0, false, 19, Long.class),
        LAGER_BEZ(0, true, 40, String.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Uses the same label resource as USER_ID but allows 20 digits instead of 19.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        /**
         * Nullable: only set once the source row has been marked as deleted.
         */
        DELETED_STAMP(93009, true, 11, Date.class);

        private final Class type;

        private final int maxLen;

        private final int resourceId;

        private final boolean nullable;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
            final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * No defaults here, unlike the source entity; all values are copied from the source row or set
     * explicitly.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LAGERORT_I18N_HIST", nullable = false)
    private Long userId;

    @Column(name = "STAMP", precision = 3, length = 11, table = "LAGERORT_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 11, table = "LAGERORT_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LAGERORT_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * Plain id with no generator, because history rows reuse the lager id of the source row.
     */
    @Column(name = "LAGER_ID", precision = 0, length = 19, table = "LAGERORT_I18N_HIST", nullable = false)
    @Id
    private Long lagerId;

    @Column(name = "LAGER_BEZ", precision = 0, length = 40, table = "LAGERORT_I18N_HIST", nullable = true)
    private String lagerBez;

    /**
     * This field is part of the HistoryDataObject API.
     * Holds the stamp of a history entry.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LAGERORT_I18N_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * This field is part of the HistoryDataObject API.
     * Holds the user id for a history entry.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LAGERORT_I18N_HIST", nullable = false)
    private Long changeUserId;

    /**
     * This field is part of the HistoryDataObject API.
     * Holds the change comment for a history entry.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LAGERORT_I18N_HIST", nullable = true)
    private String changeComment;

    /**
     * This is the time stamp when the entry was marked as deleted in the source
     * table.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LAGERORT_I18N_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public MlLagerortI18nHistDO() {
        // Default constructor
    }

    /**
     * Returns the value of the <code>userId</code> property.
     *
     * @return Value of userId
     *
     * @hibernate.property column="USER_ID" not-null="true" length="19" type="long"
     * @persistence:column name="USER_ID"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table USER_ID
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the userId.
     *
     * @param aValue The new value for userId
     */
    public MlLagerortI18nHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>stamp</code> property.
     *
     * @return Value of stamp
     *
     * @hibernate.property column="STAMP" not-null="true" length="11"
     * @persistence:column name="STAMP"
     * @persistence:column precision="3"
     * @persistence:column nullable="false"
     * @see @vendor.table STAMP
     */
    public Date getStamp() {
        // Copies on read and write, as in the source entity, so stored timestamps cannot be
        // changed from outside.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the stamp.
     *
     * @param aValue The new value for stamp
     */
    public MlLagerortI18nHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the <code>created</code> property.
     *
     * @return Value of created
     *
     * @hibernate.property column="CREATED" not-null="true" length="11"
     * @persistence:column name="CREATED"
     * @persistence:column precision="3"
     * @persistence:column nullable="false"
     * @see @vendor.table CREATED
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the created.
     *
     * @param aValue The new value for created
     */
    public MlLagerortI18nHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the <code>i18nLocale</code> property.
     *
     * @return Value of i18nLocale
     *
     * @hibernate.property column="I18N_LOCALE" not-null="true" length="10"
     * @hibernate.id
     * @persistence:id
     * @persistence:column name="I18N_LOCALE"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table I18N_LOCALE
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the i18nLocale.
     *
     * @param aValue The new value for i18nLocale
     */
    public MlLagerortI18nHistDO setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>lagerId</code> property.
     *
     * @return Value of lagerId
     *
     * @hibernate.property column="LAGER_ID" not-null="true" length="19" type="long"
     * @hibernate.id
     * @persistence:id
     * @persistence:column name="LAGER_ID"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table LAGER_ID
     */
    public Long getLagerId() {
        return this.lagerId;
    }

    /**
     * Sets the lagerId.
     *
     * @param aValue The new value for lagerId
     */
    public MlLagerortI18nHistDO setLagerId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "LAGER_ID", 19, 0, false);
        this.lagerId = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>lagerBez</code> property.
     *
     * @return Value of lagerBez
     *
     * @hibernate.property column="LAGER_BEZ" length="40"
     * @persistence:column name="LAGER_BEZ"
     * @persistence:column precision="0"
     * @see @vendor.table LAGER_BEZ
     */
    public String getLagerBez() {
        return this.lagerBez;
    }

    /**
     * Sets the lagerBez.
     *
     * @param aValue The new value for lagerBez
     */
    public MlLagerortI18nHistDO setLagerBez(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGERORT_I18N_HIST", "LAGER_BEZ", 40, 0, false);
        this.lagerBez = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>changeStamp</code> property.
     *
     * @return Value of the change stamp field
     *
     * @hibernate.property column="CHANGE_STAMP" not-null="true" length="11"
     * @hibernate.id
     * @persistence:id
     * @persistence:column name="CHANGE_STAMP"
     * @persistence:column precision="3"
     * @persistence:column nullable="false"
     * @see @vendor.table CHANGE_STAMP
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
     */
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Sets the changeStamp.
     *
     * @param aValue The new value for changeStamp
     */
    public MlLagerortI18nHistDO setChangeStamp(final Date aValue) {
        // CHANGE_STAMP is part of the key, so it must not be null; changing it after persisting
        // would change the row identity.
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the <code>changeUserId</code> property.
     *
     * @return Value of the change user id
     *
     * @hibernate.property column="CHANGE_USER_ID" not-null="true" length="20" type="long"
     * @persistence:column name="CHANGE_USER_ID"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table CHANGE_USER_ID
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
     */
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Sets the changeUserId.
     *
     * @param aValue The new value for changeUserId
     */
    public MlLagerortI18nHistDO setChangeUserId(final Long aValue) {
        // Checked against 20 digits, one more than USER_ID.
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>changeComment</code> property.
     *
     * @return Value of changeComment
     *
     * @hibernate.property column="CHANGE_COMMENT" length="80"
     * @persistence:column name="CHANGE_COMMENT"
     * @persistence:column precision="0"
     * @persistence:column nullable="true"
     * @see @vendor.table CHANGE_COMMENT
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
     */
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Sets the changeComment.
     *
     * @param aValue The new value for changeComment
     */
    public MlLagerortI18nHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGERORT_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>deletedStamp</code> property.
     *
     * @return Value of deletedStamp
     *
     * @hibernate.property column="DELETED_STAMP" length="11"
     * @persistence:column name="DELETED_STAMP"
     * @persistence:column precision="3"
     * @persistence:column nullable="true"
     * @see @vendor.table DELETED_STAMP
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Sets the deletedStamp.
     *
     * @param aValue The new value for deletedStamp
     */
    public MlLagerortI18nHistDO setDeletedStamp(final Date aValue) {
        // The only timestamp that may be null, matching the nullable DELETED_STAMP column.
        DataObjectUtility.testFormat(aValue, true, "LAGERORT_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * <code>equals</code> method.
     * Compares this object with another one.
     *
     * @param aObject Object to compare with
     * @return <code>true</code> if an only if <code>aObject</code> is not <code>null</code>,
     * is of class MlLagerortI18nHistDO and has the same identifier values
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (super.getClass() != aObject.getClass()) {
            return false;
        }
        final MlLagerortI18nHistDO other = (MlLagerortI18nHistDO) aObject;
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.lagerId == null) {
            if (other.lagerId != null) {
                return false;
            }
        } else if (!this.lagerId.equals(other.lagerId)) {
            return false;
        }
        // Rows for the same locale and lager id differ only by change stamp, so it must take part
        // in equality.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * <code>hashCode</code> method.
     *
     * @return The instance's HashCode value
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.i18nLocale != null) {
            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        } else {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        if (this.lagerId != null) {
            hashCode = PRIME * hashCode + this.lagerId.hashCode();
        } else {
            throw new IllegalStateException("Identifier lagerId is null!");
        }
        // Any key part still null makes hashing fail rather than produce a hash for an incomplete
        // key.
        if (this.changeStamp != null) {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    /**
     * <code>toString</code> method.
     *
     * @return A string representation of the instance
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * <code>toString</code> method.
     *
     * @param trace If true, all field values will be written
     * @return A string representation of the instance
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
