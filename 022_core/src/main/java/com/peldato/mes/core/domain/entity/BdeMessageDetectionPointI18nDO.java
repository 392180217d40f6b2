/*
 * Persistent entity holding one locale's translated description and remark for a detection point,
 * identified by locale plus detection point id through the BdeMessageDetectionPointI18nDOBranchKey
 * id class. Each setter passes its value to DataObjectUtility.testFormat with the column's limits
 * before storing it, and returns this so calls can be chained. The nested COLUMN enum describes
 * each column's length, nullability, Java type and display label. Dates are copied on every get
 * and set. equals and hashCode consider only the two id fields, so two rows for the same locale
 * and point compare equal whatever their texts or stamps.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DataObject corresponding to database table MESSAGE_DETECTION_POINT_I18N, 
 * using a composite primary key.
 */
@Entity
@Table(name = "MESSAGE_D7N_P3T_I18N", schema = "BDE")
@IdClass(BdeMessageDetectionPointI18nDOBranchKey.class)
@I18nTranslatable(of=BdeMessageDetectionPointDO.class)
public class BdeMessageDetectionPointI18nDO implements Serializable, I18nDO  {

    @Transient
    private static final long serialVersionUID = -856805300L;

    /**
     * Column metadata of DO. Contains {@link ColumnInfo}-definitions for 
     * all columns in the data object.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * USER_ID, STAMP and CREATED are the only constants with positive resource ids; the key
         * and text columns use 0.
         */
        USER_ID(81537, false, 19, java.lang.Long.class),
        STAMP(79790, false, 11, java.util.Date.class),
        CREATED(77851, false, 11, java.util.Date.class),
        I18N_LOCALE(0, false, 10, java.lang.String.class),
        DETECTION_POINT_ID(0, false, 19, java.lang.Long.class),
        DESCRIPTION(0, true, 250, java.lang.String.class),
        REMARK(0, true, 500, java.lang.String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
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
            // Only a positive id is looked up in ResourcePool, so USER_ID uses id 81537 while
            // I18N_LOCALE, with 0, is shown as "I18N_LOCALE".
            if (resourceId > 0){
                return ResourcePool.getInstance().getString(resourceId);
            }else{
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

    /**
     * userId starts at 0 and both timestamps at construction time, so the non-nullable audit
     * columns already hold values before any setter runs.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MESSAGE_D7N_P3T_I18N", nullable = false)
    private Long userId = 0L;

    @Column(name = "STAMP", precision = 3, length = 11, table = "MESSAGE_D7N_P3T_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    @Column(name = "CREATED", precision = 3, length = 11, table = "MESSAGE_D7N_P3T_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MESSAGE_D7N_P3T_I18N", nullable = false)
    @Id
    private String i18nLocale;

    @Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "MESSAGE_D7N_P3T_I18N", nullable = false)
    @Id
    private Long detectionPointId;

    @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "MESSAGE_D7N_P3T_I18N", nullable = true)
    private String description;

    @Column(name = "REMARK", precision = 0, length = 500, table = "MESSAGE_D7N_P3T_I18N", nullable = true)
    private String remark;

    /** Constructor */
    public BdeMessageDetectionPointI18nDO() {
        super();
    }

    /**
     * Names the entity class used for history rows of this table; no instance is created here.
     */
    public Class<BdeMessageDetectionPointI18nHistDO> getHistoryDataObjectClass() {
        return BdeMessageDetectionPointI18nHistDO.class;
    }

    //--- Getters / Setters for each field
    public Long getUserId() {
        return this.userId;
    }

    public BdeMessageDetectionPointI18nDO setUserId( Long aValue )
            throws IllegalArgumentException {
        DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? new java.util.Date(this.stamp.getTime()) : null;
    }

    public BdeMessageDetectionPointI18nDO setStamp( Date aValue )
            throws IllegalArgumentException {
        DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "STAMP", 11, 3, false);
        // The incoming Date is copied, so a caller who later changes its own Date does not alter
        // the entity's stamp.
        this.stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return (created != null) ? new java.util.Date(this.created.getTime()) : null;
    }

    public BdeMessageDetectionPointI18nDO setCreated( Date aValue )
            throws IllegalArgumentException {
        DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "CREATED", 11, 3, false);
        this.created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public String getI18nLocale() {
        return this.i18nLocale;
    }

    @Override
    public BdeMessageDetectionPointI18nDO setI18nLocale( String aValue )
            throws IllegalArgumentException {
        DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "I18N_LOCALE", 10, 0, false);
        // String is immutable, so the locale is kept exactly as given and "de" and "DE" would be
        // distinct keys.
        this.i18nLocale = aValue;
        return this;
    }

    public Long getDetectionPointId() {
        return this.detectionPointId;
    }

    public BdeMessageDetectionPointI18nDO setDetectionPointId( Long aValue )
            throws IllegalArgumentException {
        DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aValue;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescription(String defaultValue) {
        // Null and the empty string both yield the default, so getDescription("n/a") returns "n/a"
        // for a description of "", while any non-empty text, even whitespace, is returned as
        // stored.
        return (this.description == null || this.description.isEmpty()) ? defaultValue : description;
    }

    public BdeMessageDetectionPointI18nDO setDescription( String aValue )
            throws IllegalArgumentException {
        // The second argument matches the nullable flag of the COLUMN entry: true here, false for
        // key and audit columns.
        DataObjectUtility.testFormat(aValue, true, "MESSAGE_DETECTION_POINT_I18N", "DESCRIPTION", 250, 0, false);
        this.description = aValue;
        return this;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRemark(String defaultValue) {
        // Same fallback as getDescription(String): null or "" gives the default.
        return (this.remark == null || this.remark.isEmpty()) ? defaultValue : remark;
    }

    public BdeMessageDetectionPointI18nDO setRemark( String aValue )
            throws IllegalArgumentException {
        DataObjectUtility.testFormat(aValue, true, "MESSAGE_DETECTION_POINT_I18N", "REMARK", 500, 0, false);
        this.remark = aValue;
        return this;
    }


    //---------------------------------------------------------------------------
    // Override methods
    //---------------------------------------------------------------------------
    @Override
    public boolean equals( Object aObject ) {
        if ( this == aObject ) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Compares by exact class, so a subclass instance never equals a plain one.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMessageDetectionPointI18nDO other = (BdeMessageDetectionPointI18nDO) aObject;

        // Only the key fields are compared; description, remark, user and stamps are ignored.
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }

        if (this.detectionPointId == null) {
            if (other.detectionPointId != null) {
                return false;
            }
        } else if (!this.detectionPointId.equals(other.detectionPointId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * (31 + localeHash) + idHash, matching the fields equals checks; it throws
        // IllegalStateException if either key field is null, though equals accepts nulls.
        int hashCode = 1;
        final int PRIME = 31; // prime number
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

        if (this.detectionPointId == null) {
            throw new IllegalStateException("Identifier detectionPointId is null!");
        }
        hashCode = PRIME * hashCode + this.detectionPointId.hashCode();

        return hashCode;
    }    

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Passes trace through to DataObjectUtility.toString; the no-argument toString always passes
     * true.
     */
    public String toString( boolean trace ) {
        return DataObjectUtility.toString(this, trace);
    }
}
