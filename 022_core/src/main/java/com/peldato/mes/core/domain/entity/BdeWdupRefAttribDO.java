package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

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
 * 
 * Entity Class for BdeWdupRefAttribDO
 * 
 */
@Entity
@Table(name = "WDUP_REF_ATTRIB", schema = "BDE")
@AttributeFor(BdeWdupRefDO.class)
@IdClass(value = BdeWdupRefAttribDOBranchKey.class)
public class BdeWdupRefAttribDO implements Serializable, AttributeDataObject<BdeWdupRefAttribCodeDO, BdeWdupRefAttribDO, GloAttributeClassDO> {
    /**
     * Attribute row for a BdeWdupRefDO, keyed by wdupId, attributeCodeId and attributeClassName,
     * which must match BdeWdupRefAttribDOBranchKey.
     */
    @Transient
    private static final long serialVersionUID = -439921922L;

    /**
     * This enum provides information about the columns.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * WDUP_ID allows 10 digits against 19 for the other id columns, and testFormat in
         * setWdupId checks against that narrower length.
         */
        WDUP_ID(0, false, 10, Long.class), 
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class), 
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class), 
        A_DATA(78119, true, 1024, String.class), 
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class), 
        /**
         * VALIDATION_FAILURE is declared with the enum type here, although the entity stores its
         * Integer flag.
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class), 
        USER_ID(81537, false, 19, Long.class), 
        STAMP(79790, false, 11, Date.class), 
        CREATED(77851, false, 11, Date.class);

        /**
         * Maximum allowed string length.
         */
        private final int maxLen;

        /**
         * If true, column is allowed to contain a null value.
         */
        private final boolean nullable;

        private final Class type;

        private final int resourceId;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }// end of enum COLUMN
    /**
     * @return the class of the matching history data object
     */
    public Class<BdeWdupRefAttribHistDO> getHistoryDataObjectClass() {
        // Names the class that the matching history rows of this attribute are stored as.
        return BdeWdupRefAttribHistDO.class;
    }

    /**
     * This field represents the database column BdeWdupRefAttribDO.WDUP_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "WDUP_ID", precision = 0, length = 10, table = "WDUP_REF_ATTRIB", nullable = false)
    @Id
    private Long wdupId;

    /**
     * @return the wdupId
     */
    public Long getWdupId() {
        return wdupId;
    }

    /**
     * @param aValue the wdupId to set
     * @return this object as result from super.
     */
    public BdeWdupRefAttribDO setWdupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "WDUP_ID", 10, 0, false);
        wdupId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.ATTRIBUTE_CODE_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB", nullable = false)
    @Id
    private Long attributeCodeId;

    /**
     * @return the attributeCodeId
     */
    @Override
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    /**
     * @param aValue the attributeCodeId to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.ATTRIBUTE_CLASS_NAME
     *
     * String, last loaded value.
     *
     */
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "WDUP_REF_ATTRIB", nullable = false)
    @Id
    private String attributeClassName = "-";

    /**
     * @return the attributeClassName
     */
    @Override
    public String getAttributeClassName() {
        return attributeClassName;
    }

    /**
     * @param aValue the attributeClassName to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setAttributeClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.A_DATA
     *
     * String, last loaded value.
     *
     */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "WDUP_REF_ATTRIB", nullable = true)
    private String data;

    /**
     * @return the attributeData
     */
    @Override
    public String getData() {
        return data;
    }

    /**
     * @param aValue the attributeData to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setData(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB", "A_DATA", 1024, 0, false);
        data = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.ATTRIBUTE_CLASS_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB", nullable = true)
    private Long attributeClassId;

    /**
     * @return the attributeClassId
     */
    public Long getAttributeClassId() {
        return attributeClassId;
    }

    /**
     * @param aValue the attributeClassId to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setAttributeClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.VALIDATION_FAILURE
     *
     * Integer, last loaded value.
     *
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "WDUP_REF_ATTRIB", nullable = true)
    private Integer validationFailure;

    /**
     * @return the validationFailure
     */
    @Override
    public ValidationFailure getValidationFailure() {
        // Only the integer flag is persisted; the enum is rebuilt from it on every read, with a
        // null flag passed through to getForFlag.
        return ValidationFailure.getForFlag(validationFailure);
    }

    /**
     * @param aValue the validationFailure to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setValidationFailure(ValidationFailure aValue) {
        // A null argument clears the column, which is nullable; otherwise the enum's flag is the
        // value stored.
        if (aValue != null) { 
            this.validationFailure = aValue.getFlag();
        }else{
            this.validationFailure = null;
        }
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.USER_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB", nullable = false)
    private Long userId = 0L;

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * @param aValue the userId to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.STAMP
     *
     * Date, last loaded value.
     *
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_REF_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date(); // Set default value to today's date.

    /**
     * @return the stamp
     */
    @Override
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * @param aValue the stamp to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribDO.CREATED
     *
     * Date, last loaded value.
     *
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_REF_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date(); // Set default value to today's date.

    /**
     * @return the created
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * @param aValue the created to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    /**
     * The code object is transient and never persisted; it is held only in memory alongside the
     * row and marked for translation.
     */
    @Transient
    @I18nTranslatable
    private BdeWdupRefAttribCodeDO attribCodeDataObject;

    /**
     * {@inheritDoc}
     * 
     * @see com.peldato.util.persistence.AttributeDataObject#setAttributeCodeDataObject
     */
    @Override
    public BdeWdupRefAttribDO setAttributeCodeDataObject(BdeWdupRefAttribCodeDO aAttributeCodeDataObject){
        attribCodeDataObject = aAttributeCodeDataObject;
        return this;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.peldato.util.persistence.AttributeDataObject#getAttributeCodeDataObject()
     */
    @Override
    public BdeWdupRefAttribCodeDO getAttributeCodeDataObject() {
        return attribCodeDataObject;
    }
    
    /**
     * The class object is transient as well; only attributeClassId and attributeClassName are
     * stored.
     */
    @Transient
    private GloAttributeClassDO attribClass;
    
    /**
     * {@inheritDoc}
     * 
     * @see com.peldato.util.persistence.AttributeDataObject#setAttributeClass(com.peldato.util.persistence.DataObject)
     */
    @Override
    public BdeWdupRefAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
        attribClass = aAttributeClass;
        return this;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.peldato.util.persistence.AttributeDataObject#getAttributeClass()
     */
    @Override
    public GloAttributeClassDO getAttributeClass() {
        return attribClass;
    }

    /**
     * Equality is limited to the three key fields; data, class id, failure flag, user and
     * timestamps do not take part.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupRefAttribDO other = (BdeWdupRefAttribDO) aObject;
        if (this.wdupId == null) {
            if (other.wdupId != null) {
                return false;
            }
        } else if (!this.wdupId.equals(other.wdupId)) {
            return false;
        }
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.attributeClassName == null) {
            if (other.attributeClassName != null) {
                return false;
            }
        } else if (!this.attributeClassName.equals(other.attributeClassName)) {
            return false;
        }
        return true;
    }

    /**
     * Throws if any key field is null, so wdupId and attributeCodeId must be set before hashing;
     * attributeClassName is covered by its "-" default unless set to null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.wdupId == null) {
            throw new IllegalStateException("Identifier wdupId is null!");
        } else {
            hashCode = PRIME * hashCode + this.wdupId.hashCode();
        }
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        } else {
            hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        }
        if (this.attributeClassName == null) {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        } else {
            hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
