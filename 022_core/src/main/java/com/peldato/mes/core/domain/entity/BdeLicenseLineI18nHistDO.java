/*
 * Maps a row of LICENSE_LINE_I18N_HIST in schema BDE: the columns of BdeLicenseLineI18nDO plus
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. The key is locale, id and
 * changeStamp, declared through BdeLicenseLineI18nHistDOBranchKey, so the key admits several rows
 * for one locale and id as long as their change stamps differ. The change and deletion setters and
 * most change getters implement HistoryDataObject. Each setter runs DataObjectUtility.testFormat
 * with the column's nullable flag, length and scale. No field has a default, so each non-null
 * column must be set before the row is stored.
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

/**
 * History Object for Entity BdeLicenseLineI18nDO.
 */
@Entity
@Table(name = "LICENSE_LINE_I18N_HIST", schema ="BDE")
@IdClass(BdeLicenseLineI18nHistDOBranchKey.class)
public class BdeLicenseLineI18nHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 391566231L;
    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    private Long userId;
    
    @Column(name = "STAMP", precision = 3, length = 11, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    
    @Column(name = "CREATED", precision = 3, length = 11, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;
    
    @Column(name = "ID", precision = 0, length = 19, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    @Id
    private Long id;
    
    @Column(name = "LINE_DESC", precision = 0, length = 250, table = "LICENSE_LINE_I18N_HIST", nullable = true)
    private String lineDesc;
    
    /**
     * Third key column; it separates successive history rows with the same locale and id, and
     * equals and hashCode include it.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     * Declared with length 20, one more than USER_ID, and setChangeUserId checks against 20 to
     * match.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LICENSE_LINE_I18N_HIST", nullable = false)
    private Long changeUserId;
    
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LICENSE_LINE_I18N_HIST", nullable = true)
    private String changeComment;
    
    /**
     * The only nullable timestamp; setDeletedStamp passes true to testFormat and keeps a null
     * value as null.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LICENSE_LINE_I18N_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    
    public Long getUserId() {
        return userId;
    }
    
    public BdeLicenseLineI18nHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        // Every timestamp getter and setter here copies the Date, so callers never share the
        // stored object.
        return null != this.stamp ? new Date(this.stamp.getTime()) : null;
    }
    
    public BdeLicenseLineI18nHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "STAMP", 11, 3, false);
        this.stamp = null != aValue ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return null != this.created ? new Date(this.created.getTime()) : null;
    }
    
    public BdeLicenseLineI18nHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "CREATED", 11, 3, false);
        this.created = null != aValue ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }
    
    public BdeLicenseLineI18nHistDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }
    
    public BdeLicenseLineI18nHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public String getLineDesc() {
        return lineDesc;
    }
    
    public BdeLicenseLineI18nHistDO setLineDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_I18N_HIST", "LINE_DESC", 250, 0, false);
        this.lineDesc = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return null != this.changeStamp ? new Date(this.changeStamp.getTime()) : null;
    }
    
    @Override
    public BdeLicenseLineI18nHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // changeStamp is part of the key, so an object already held in a hashed collection must be
        // removed before this call and added again after.
        this.changeStamp = null != aValue ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }
    
    @Override
    public BdeLicenseLineI18nHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }
    
    @Override
    public BdeLicenseLineI18nHistDO setChangeComment(String aValue) {
        // CHANGE_COMMENT is nullable and limited to 80 characters, matching its @Column.
        DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return null != this.deletedStamp ? new Date(this.deletedStamp.getTime()) : null;
    }
    
    @Override
    public BdeLicenseLineI18nHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = null != aValue ? new Date(aValue.getTime()) : null;
        return this;
    }


    @Override
    public boolean equals(final Object aObject) {
        if(this == aObject) return true;
        if(aObject == null) return false;
        if(getClass() != aObject.getClass()) return false;
        final BdeLicenseLineI18nHistDO other = (BdeLicenseLineI18nHistDO) aObject;

        // Two rows for the same locale and id but different change stamps are not equal.
        if(i18nLocale == null) {
            if(other.i18nLocale != null) return false;
        } else if(!i18nLocale.equals(other.i18nLocale)) return false;

        if(id == null) {
            if(other.id != null) return false;
        } else if(!id.equals(other.id)) return false;

        if(changeStamp == null) {
            if(other.changeStamp != null) return false;
        } else if(!changeStamp.equals(other.changeStamp)) return false;

        return true;
    };

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        
        if(null != i18nLocale) {
            result = PRIME * result + i18nLocale.hashCode();
        } else {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        } 
        
        if(null != id) {
            result = PRIME * result + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        } 
        
        // A history row can be hashed only once all three key parts are set. Example: locale "de"
        // and id 7 give 100199 as in the live entity, and a change stamp whose getTime() is 1000
        // then gives 100199*31+1000=3107169.
        if(null != changeStamp) {
            result = PRIME * result + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } 
        
        return result;
    };

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
    * Column definitions for Table LICENSE_LINE_I18N_HIST in Schema BDE
    */
    public enum COLUMN implements ColumnInfo {
    
        /**
         * Same first six columns and resource ids as the live entity's COLUMN, followed by the
         * four change columns; CHANGE_USER_ID reuses USER_ID's resource id 81537, so both render
         * the same label.
         */
        USER_ID(81537, false, 19, java.lang.Long.class),
        STAMP(79790, false, 11, java.util.Date.class),
        CREATED(77851, false, 11, java.util.Date.class),
        I18N_LOCALE(0, false, 10, java.lang.String.class),
        ID(0, false, 19, java.lang.Long.class),
        LINE_DESC(0, true, 250, java.lang.String.class),
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;


        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Each change column has a positive resource id and so renders ResourcePool text,
            // while I18N_LOCALE, ID and LINE_DESC, with 0, render their constant names.
            if(resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    }
    
}
