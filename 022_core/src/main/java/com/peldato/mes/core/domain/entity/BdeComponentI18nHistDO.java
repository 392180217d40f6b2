/*
 * JPA entity for one history row of COMPONENT_I18N_HIST, identified by locale, id and change stamp
 * through the BdeComponentI18nHistDOBranchKey id class. Besides the copied data columns (user,
 * stamps, description), it carries the HistoryDataObject fields change stamp, change user, change
 * comment and deleted stamp. Every setter validates its value with DataObjectUtility.testFormat,
 * using the column's length, scale and nullability, and returns this for chaining. Date fields are
 * copied on both read and write, so callers never share a Date instance with the entity. The
 * nested COLUMN enum describes each column's metadata for generic code working through ColumnInfo.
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
@IdClass(value = BdeComponentI18nHistDOBranchKey.class)
@Table(name = "COMPONENT_I18N_HIST", schema = "BDE")
public class BdeComponentI18nHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = 1344175329L;

    /**
     * <code>USER_ID</code>
     */
    @Column(precision = 0, length = 19, name = "USER_ID", table = "COMPONENT_I18N_HIST", nullable = false)
    private Long userId;

    /**
     * <code>STAMP</code>
     */
    @Column(precision = 3, length = 11, name = "STAMP", table = "COMPONENT_I18N_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * <code>CREATED</code>
     */
    @Column(precision = 3, length = 11, name = "CREATED", table = "COMPONENT_I18N_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    /**
     * <code>I18N_LOCALE</code>
     */
    @Column(precision = 0, length = 10, name = "I18N_LOCALE", table = "COMPONENT_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * <code>ID</code>
     */
    @Column(precision = 0, length = 19, name = "ID", table = "COMPONENT_I18N_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * <code>DESCRIPTION</code>
     */
    @Column(precision = 0, length = 150, name = "DESCRIPTION", table = "COMPONENT_I18N_HIST", nullable = true)
    private String description;

    /**
     * <code>CHANGE_STAMP</code>
     */
    @Column(precision = 3, length = 11, name = "CHANGE_STAMP", table = "COMPONENT_I18N_HIST", nullable = false)
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * <code>CHANGE_USER_ID</code>
     */
    @Column(precision = 0, length = 20, name = "CHANGE_USER_ID", table = "COMPONENT_I18N_HIST", nullable = false)
    private Long changeUserId;

    /**
     * <code>CHANGE_COMMENT</code>
     */
    @Column(precision = 0, length = 80, name = "CHANGE_COMMENT", table = "COMPONENT_I18N_HIST", nullable = true)
    private String changeComment;

    /**
     * <code>DELETED_STAMP</code>
     */
    @Column(precision = 3, length = 11, name = "DELETED_STAMP", table = "COMPONENT_I18N_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public static enum COLUMN implements ColumnInfo {
        USER_ID(81537, false, 19, Long.class), STAMP(79790, false, 11, Date.class), CREATED(77851, false, 11,
                Date.class), I18N_LOCALE(0, false, 10, String.class), ID(0, false, 19, Long.class), DESCRIPTION(99290,
                                                                                                                true,
                                                                                                                150,
                                                                                                                String.class),
        CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008,
                                                                                                                true,
                                                                                                                80,
                                                                                                                String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final Class type;
        private final int maxLen;
        private final int resourceId;
        private final boolean nullable;

        /**
         * The arguments arrive in the order resource id, nullable, length, type, which differs
         * from the field declaration order. New constants must follow this parameter order.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * include translation from <code>ResourcePool</code>
         */
        @Override
        public String toString() {
            // Only a positive resource id is looked up in the ResourcePool. I18N_LOCALE and ID
            // carry 0, so they print their enum names, while DESCRIPTION prints the pooled string
            // for 99290.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    public Long getUserId() {
        return userId;
    }

    public BdeComponentI18nHistDO setUserId(Long aValue) {
        // The false second argument marks USER_ID as not nullable. The same argument is true for
        // DESCRIPTION and CHANGE_COMMENT, matching their nullable columns.
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "USER_ID", 19, 0,
                                     false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh copy, so mutating the returned Date leaves the stored stamp unchanged.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeComponentI18nHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "STAMP", 11, 3,
                                     false);
        // Stores a copy of the caller's Date. The ternary keeps a null from causing a
        // NullPointerException here if testFormat lets it through.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeComponentI18nHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "CREATED", 11, 3,
                                     false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeComponentI18nHistDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "I18N_LOCALE", 10, 0,
                                     false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeComponentI18nHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "ID", 19, 0,
                                     false);
        this.id = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeComponentI18nHistDO setDescription(String aValue) {
        // Description is optional (true flag) and limited to length 150.
        DataObjectUtility.testFormat(aValue, true, "COMPONENT_I18N_HIST", "DESCRIPTION", 150,
                                     0, false);
        this.description = aValue;
        return this;
    }

    /**
     * The change stamp is the third key part, alongside locale and id, so changing it changes the
     * entity's identity for equals and hashCode.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeComponentI18nHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "CHANGE_STAMP", 11,
                                     3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeComponentI18nHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID is validated against length 20, as declared in its @Column and COLUMN
        // constant, while USER_ID uses 19.
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "CHANGE_USER_ID", 20,
                                     0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeComponentI18nHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "COMPONENT_I18N_HIST", "CHANGE_COMMENT", 80,
                                     0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeComponentI18nHistDO setDeletedStamp(Date aValue) {
        // The deleted stamp is nullable, so null is allowed here.
        DataObjectUtility.testFormat(aValue, true, "COMPONENT_I18N_HIST", "DELETED_STAMP", 11,
                                     3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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
        BdeComponentI18nHistDO other = (BdeComponentI18nHistDO) aObject;
        // Only the three @Id fields are compared. Two instances with the same locale, id and
        // change stamp are equal even when description, user or other columns differ.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds locale, id and change stamp with factor 31. All three must be set, because any
        // null throws IllegalStateException.
        final int PRIME = 31;
        int hashCode = 1;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace true; toString(boolean) passes the chosen flag on to
        // DataObjectUtility.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
} // BdeComponentI18nHistDO
