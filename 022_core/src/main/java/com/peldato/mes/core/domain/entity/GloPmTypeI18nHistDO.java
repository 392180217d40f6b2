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
 * This class represents the database table GLO.PM_TYPE_I18N_HIST 
 */
@Entity()
@Table(name="PM_TYPE_I18N_HIST", schema = "GLO")
@IdClass(GloPmTypeI18nHistDOBranchKey.class)
public  class GloPmTypeI18nHistDO
        implements Serializable, HistoryDataObject {

    /** 
     * The serial number
     */

    @Transient()
    private static final long serialVersionUID = -1571425846L;

    /** 
    * SQL metadata. <br/>
    * Column name: USER_ID <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "USER_ID", precision = 0, length = 19, table="PM_TYPE_I18N_HIST", nullable =false)
    private Long userId;
    /** 
    * SQL metadata. <br/>
    * Column name: STAMP <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "STAMP", precision = 3, length = 11, table="PM_TYPE_I18N_HIST", nullable =false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;
    /** 
    * SQL metadata. <br/>
    * Column name: CREATED <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "CREATED", precision = 3, length = 11, table="PM_TYPE_I18N_HIST", nullable =false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;
    /** 
    * SQL metadata. <br/>
    * Column name: I18N_LOCALE <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    * Description: I18N locale <br/>
    */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table="PM_TYPE_I18N_HIST", nullable =false)
    @Id()
    private String i18nLocale;
    /** 
    * SQL metadata. <br/>
    * Column name: A_CODE <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "A_CODE", precision = 0, length = 10, table="PM_TYPE_I18N_HIST", nullable =false)
    @Id()
    private String code;
    /** 
    * SQL metadata. <br/>
    * Column name: PLANT_ID <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table="PM_TYPE_I18N_HIST", nullable =false)
    @Id()
    private Long plantId;
    /** 
    * SQL metadata. <br/>
    * Column name: A_DESC <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    * Description: short description of the object <br/>
    */
    @Column(name = "A_DESC", precision = 0, length = 120, table="PM_TYPE_I18N_HIST", nullable =true)
    private String desc;
    /** 
    * SQL metadata. <br/>
    * Column name: CHANGE_STAMP <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table="PM_TYPE_I18N_HIST", nullable =false)
    @Id()
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;
    /** 
    * SQL metadata. <br/>
    * Column name: CHANGE_USER_ID <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table="PM_TYPE_I18N_HIST", nullable =false)
    private Long changeUserId;
    /** 
    * SQL metadata. <br/>
    * Column name: CHANGE_COMMENT <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table="PM_TYPE_I18N_HIST", nullable =true)
    private String changeComment;
    /** 
    * SQL metadata. <br/>
    * Column name: DELETED_STAMP <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    * Description: date/time at which the object was logically deleted <br/>
    */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table="PM_TYPE_I18N_HIST", nullable =true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Enum which represents all attributes and its metadata of this data object
     */
    public enum COLUMN implements ColumnInfo {
        /**  maxLen: 19
          Attention, not nullable has to be checked by calling code.
         */
        USER_ID(81537, false, 19, java.lang.Long.class),
        /**   maxLen: 11
          Attention, not nullable has to be checked by calling code.
         */
        STAMP(79790, false, 11, java.util.Date.class),
        /**   maxLen: 11
          Attention, not nullable has to be checked by calling code.
         */
        CREATED(77851, false, 11, java.util.Date.class),
        /**  Description: I18N locale   maxLen: 10
          Attention, not nullable has to be checked by calling code.
         */
        I18N_LOCALE(0, false, 10, java.lang.String.class),
        /**   maxLen: 10
          Attention, not nullable has to be checked by calling code.
         */
        A_CODE(0, false, 10, java.lang.String.class),
        /**   maxLen: 19
          Attention, not nullable has to be checked by calling code.
         */
        PLANT_ID(0, false, 19, java.lang.Long.class),
        /**  Description: short description of the object   maxLen: 120
         */
        A_DESC(0, true, 120, java.lang.String.class),
        /**   maxLen: 11
          Attention, not nullable has to be checked by calling code.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        /**   maxLen: 20
          Attention, not nullable has to be checked by calling code.
         */
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        /**   maxLen: 80
         */
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        /**  Description: date/time at which the object was logically deleted   maxLen: 11
         */
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The nullable flag and max length are only metadata here. The setters repeat the same
         * limits in their own testFormat calls, so a changed limit has to be updated in both
         * places.
         */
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
            // A positive resource id gives the text from the resource pool. Zero gives the enum
            // constant name, so the key columns I18N_LOCALE, A_CODE and PLANT_ID show their raw
            // names.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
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
    public java.lang.Long getUserId() {
        return this.userId;
    }



    /**
     * The setter method for column attribute userId
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute userId
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }
    

    public java.util.Date getStamp() {
        // Only a copy of the stored Date is handed out, so a caller who changes the returned
        // object does not change this record.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }



    /**
     * The setter method for column attribute stamp
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute stamp
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "STAMP", 11, 3, false);
        // The Date is copied on the way in as well, so the caller keeps no reference to the stored
        // value. The null branch is needed because testFormat is told this column is not nullable.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    

    public java.util.Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }



    /**
     * The setter method for column attribute created
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute created
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    

    public java.lang.String getI18nLocale() {
        return this.i18nLocale;
    }



    /**
     * The setter method for column attribute i18nLocale
     *
     * @throws IllegalArgumentException
     *             if length of string is cut
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute i18nLocale
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setI18nLocale(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }
    

    public java.lang.String getCode() {
        return this.code;
    }



    /**
     * The setter method for column attribute code
     *
     * @throws IllegalArgumentException
     *             if length of string is cut
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute code
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setCode(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "A_CODE", 10, 0, false);
        this.code = aValue;
        return this;
    }
    

    public java.lang.Long getPlantId() {
        return this.plantId;
    }



    /**
     * The setter method for column attribute plantId
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute plantId
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }
    

    public java.lang.String getDesc() {
        return this.desc;
    }



    /**
     * The setter method for column attribute desc
     *
     * @throws IllegalArgumentException
     *             if length of string is cut
     * @param aValue
     *            value to be set for attribute desc
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDO setDesc(java.lang.String aValue) {
        // A description may be null, and it is capped at 120 characters.
        DataObjectUtility.testFormat(aValue, true, "PM_TYPE_I18N_HIST", "A_DESC", 120, 0, false);
        this.desc = aValue;
        return this;
    }
    

    @Override
    public java.util.Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }



    /**
     * The setter method for column attribute changeStamp
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute changeStamp
     * @return the reference to this object
     */
    @Override
    public GloPmTypeI18nHistDO setChangeStamp(java.util.Date aValue) {
        // The change stamp is part of the primary key together with locale, code and plant. It is
        // what tells apart several history rows for the same translation.
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    

    @Override
    public java.lang.Long getChangeUserId() {
        return this.changeUserId;
    }



    /**
     * The setter method for column attribute changeUserId
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute changeUserId
     * @return the reference to this object
     */
    @Override
    public GloPmTypeI18nHistDO setChangeUserId(java.lang.Long aValue) {
        // The change user id is checked against 20 digits here, while the user id is checked
        // against 19.
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }
    

    @Override
    public java.lang.String getChangeComment() {
        return this.changeComment;
    }



    /**
     * The setter method for column attribute changeComment
     *
     * @throws IllegalArgumentException
     *             if length of string is cut
     * @param aValue
     *            value to be set for attribute changeComment
     * @return the reference to this object
     */
    @Override
    public GloPmTypeI18nHistDO setChangeComment(java.lang.String aValue) {
        // The change comment may be null and is capped at 80 characters.
        DataObjectUtility.testFormat(aValue, true, "PM_TYPE_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }
    

    public java.util.Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }



    /**
     * The setter method for column attribute deletedStamp
     *
     * @param aValue
     *            value to be set for attribute deletedStamp
     * @return the reference to this object
     */
    @Override
    public GloPmTypeI18nHistDO setDeletedStamp(java.util.Date aValue) {
        // A null deleted stamp is allowed and is stored as null. The other date setters store a
        // copy whenever a value is given.
        DataObjectUtility.testFormat(aValue, true, "PM_TYPE_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    

    /**
     * (non-Javadoc)
     *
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
        // Only the four key fields are compared. Rows with the same key but a different
        // description, user or stamps are equal.
        GloPmTypeI18nHistDO other = (GloPmTypeI18nHistDO) aObject;

        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!code.equals(other.code)) {
            return false;
        }
        if (plantId == null) {
            if (other.plantId != null) {
                return false;
            }
        } else if (!plantId.equals(other.plantId)) {
            return false;
        }
        // Date.equals compares millisecond values, so two stamps that differ by even one
        // millisecond count as two distinct history rows.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;

        int hashCode = 1;

        // Hashing is based on the same four key fields that equals compares, and it throws if any
        // of them is null. Such a row cannot be put into a hash based collection until its key is
        // complete.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode
                + (i18nLocale.hashCode());
        if (code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode
                + (code.hashCode());
        if (plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        }
        hashCode = PRIME * hashCode
                + (plantId.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode
                + (changeStamp.hashCode());
        return hashCode;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed on to DataObjectUtility unchanged. The no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
