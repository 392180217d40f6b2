/*
 * Maps one row of BDE.SHIFTMODEL_I18N_HIST, a history record of a localized shift-model
 * description. Its identity is the locale, id and change stamp, which match the three fields of
 * BdeShiftmodelI18nHistDOBranchKey named in @IdClass. Setters validate through
 * DataObjectUtility.testFormat using the same length, precision and nullability as the field's
 * @Column, then store the value and return this for chaining. Date fields are copied on the way in
 * and out, so a caller's Date can change afterwards without touching the entity. The nested COLUMN
 * enum describes each column for code that works through the ColumnInfo interface.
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
@Table(name = "SHIFTMODEL_I18N_HIST", schema = "BDE")
@IdClass(BdeShiftmodelI18nHistDOBranchKey.class)
public class BdeShiftmodelI18nHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 1979318070L;

    /*
      AttributField
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    private Long userId;

    /*
      AttributField
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /*
      AttributField
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /*
      KeyField
     */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;

    /*
      KeyField
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    @Id
    private Long id;

    /*
      AttributField
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "SHIFTMODEL_I18N_HIST", nullable = true)
    private String description;

    /*
      KeyField
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /*
      AttributField
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SHIFTMODEL_I18N_HIST", nullable = false)
    private Long changeUserId;

    /*
      AttributField
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SHIFTMODEL_I18N_HIST", nullable = true)
    private String changeComment;

    /*
      AttributField
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SHIFTMODEL_I18N_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public enum COLUMN implements ColumnInfo {

        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        /**
         * Resource id 0 marks columns without a label resource, and toString then falls back to
         * the constant name, so I18N_LOCALE prints as "I18N_LOCALE".
         */
        I18N_LOCALE(0, false, 10, String.class),
        ID(0, false, 19, Long.class),
        DESCRIPTION(0, true, 255, String.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Shares resource id 81537 with USER_ID, so both columns show the same label. Its maximum
         * length of 20 follows the column length, not the 19 used for USER_ID.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen, resourceId;
        private final boolean nullable;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        @Override
        public String toString() {
            // Only positive ids are looked up in the ResourcePool singleton; zero or negative ids
            // skip the lookup entirely.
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

    public BdeShiftmodelI18nHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh Date built from the stored milliseconds, so changing the result does not
        // change the entity; null stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeShiftmodelI18nHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "STAMP", 11, 3, false);
        // Copies the argument before storing it. The null check guards only the copy, since
        // testFormat receives the original value first with nullable set to false.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeShiftmodelI18nHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeShiftmodelI18nHistDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeShiftmodelI18nHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeShiftmodelI18nHistDO setDescription(String aValue) {
        // Passes true as the nullable flag, matching nullable = true on DESCRIPTION's @Column;
        // CHANGE_COMMENT and DELETED_STAMP are the other two columns set up this way.
        DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL_I18N_HIST", "DESCRIPTION", 255, 0, false);
        description = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeShiftmodelI18nHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeShiftmodelI18nHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeShiftmodelI18nHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeShiftmodelI18nHistDO setDeletedStamp(Date aValue) {
        // Accepts null, so the deletion stamp can be cleared; a non-null value is stored as a
        // copy.
        DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        BdeShiftmodelI18nHistDO other = (BdeShiftmodelI18nHistDO) aObject;
        if (i18nLocale == null) {
            if (other.i18nLocale != null) return false;
        } else if (!i18nLocale.equals(other.i18nLocale)) return false;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // Unlike equals, which treats two nulls as a match, hashCode throws IllegalStateException
        // when any key field is null. An entity must therefore have all three keys set before it
        // is put into a hash-based collection.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + this.id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Date.hashCode depends only on the millisecond value, so a stamp copied by the setter
        // hashes the same as the caller's original.
        result = PRIME * result + changeStamp.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; callers who want the other form of
        // DataObjectUtility.toString call toString(false).
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
