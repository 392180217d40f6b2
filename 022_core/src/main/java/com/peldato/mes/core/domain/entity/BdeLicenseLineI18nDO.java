/*
 * Maps one row of LICENSE_LINE_I18N in schema BDE: a line description held per locale and id, plus
 * user and timestamp columns. The key is the pair i18nLocale and id, declared through
 * BdeLicenseLineI18nDOBranchKey, whose field names match the two @Id fields here. Each setter
 * calls DataObjectUtility.testFormat with the column's nullable flag, length and scale from its
 * @Column before assigning, and Date values are copied in and out. The nested COLUMN enum
 * describes the same columns for code working through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Business Object for Entity BdeLicenseLineI18nDO.
 */
@Entity
@Table(name = "LICENSE_LINE_I18N", schema="BDE")
@IdClass(BdeLicenseLineI18nDOBranchKey.class)
@I18nTranslatable(of=BdeLicenseLineDO.class)
public class BdeLicenseLineI18nDO implements Serializable, I18nDO {

    @Transient
    private static final long serialVersionUID = 1195141925L;
    
    /**
     * Starts at 0 rather than null, so a new object already satisfies the non-null USER_ID column.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LICENSE_LINE_I18N", nullable = false)
    private Long userId = 0L;
    
    /**
     * stamp and created both default to the time the object is constructed, so neither non-null
     * column is empty on a new object.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "LICENSE_LINE_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    
    @Column(name = "CREATED", precision = 3, length = 11, table = "LICENSE_LINE_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LICENSE_LINE_I18N", nullable = false)
    @Id
    private String i18nLocale;
    
    /**
     * Drawn from the SEQ_LICENSE_LINE generator; until a value is present, hashCode throws
     * IllegalStateException.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "LICENSE_LINE_I18N", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LICENSE_LINE")
    private Long id;
    
    @Column(name = "LINE_DESC", precision = 0, length = 250, table = "LICENSE_LINE_I18N", nullable = true)
    private String lineDesc;

    
    /**
     * Returns BdeLicenseLineI18nHistDO.class, the entity that maps these columns plus change
     * fields in LICENSE_LINE_I18N_HIST.
     */
    public Class<BdeLicenseLineI18nHistDO> getHistoryDataObjectClass() {
        return BdeLicenseLineI18nHistDO.class;
    }
    
    public Long getUserId() {
        return userId;
    }
    
    public BdeLicenseLineI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        return null != this.stamp ? new Date(this.stamp.getTime()) : null;
    }
    
    public BdeLicenseLineI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "STAMP", 11, 3, false);
        // Stores a copy of the caller's Date; the conditional keeps null as null instead of
        // calling getTime on it.
        this.stamp = null != aValue ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return null != this.created ? new Date(this.created.getTime()) : null;
    }
    
    public BdeLicenseLineI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "CREATED", 11, 3, false);
        this.created = null != aValue ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return i18nLocale;
    }
    
    @Override
    public BdeLicenseLineI18nDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }
    
    public BdeLicenseLineI18nDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public String getLineDesc() {
        return lineDesc;
    }
    
    /**
     * Falls back to defaultValue for null and for empty text: lineDesc "" with default "n/a"
     * returns "n/a", while " " is returned unchanged.
     */
    public String getLineDesc(final String defaultValue) {
        return null != this.lineDesc && !this.lineDesc.isEmpty() ? this.lineDesc : defaultValue;
    }
    
    public BdeLicenseLineI18nDO setLineDesc(String aValue) {
        // LINE_DESC is the only non-key column whose check passes true as the nullable flag,
        // matching nullable = true in its @Column.
        DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_I18N", "LINE_DESC", 250, 0, false);
        this.lineDesc = aValue;
        return this;
    }

    @Override
    public boolean equals(final Object aObject) {
        if(this == aObject) return true;
        if(aObject == null) return false;
        if(getClass() != aObject.getClass()) return false;
        final BdeLicenseLineI18nDO other = (BdeLicenseLineI18nDO) aObject;

        // Only the two key fields take part, so rows with the same locale and id are equal
        // whatever their description or audit values.
        if(i18nLocale == null) {
            if(other.i18nLocale != null) return false;
        } else if(!i18nLocale.equals(other.i18nLocale)) return false;

        if(id == null) {
            if(other.id != null) return false;
        } else if(!id.equals(other.id)) return false;

        return true;
    };

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        
        // Rejects null key fields, so locale and id must both be set before the object goes into a
        // HashSet or HashMap. Example: locale "de" hashes to 3201, giving 31+3201=3232; with id 7
        // the result is 3232*31+7=100199.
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
        
        return result;
    };

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag goes straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
    * Column definitions for Table LICENSE_LINE_I18N in Schema BDE
    */
    public enum COLUMN implements ColumnInfo {
    
        USER_ID(81537, false, 19, java.lang.Long.class),
        STAMP(79790, false, 11, java.util.Date.class),
        CREATED(77851, false, 11, java.util.Date.class),
        I18N_LOCALE(0, false, 10, java.lang.String.class),
        ID(0, false, 19, java.lang.Long.class),
        LINE_DESC(0, true, 250, java.lang.String.class);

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
            // USER_ID renders the ResourcePool string for 81537, while I18N_LOCALE, with 0,
            // renders "I18N_LOCALE".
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
