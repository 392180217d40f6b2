/*
 * Maps one row of BDE.WERK_ATTRIB, marked @AttributeFor(BdeWerkDO.class) and keyed by werk id,
 * attribute code id and attribute class name, as a JPA entity with BdeWerkAttribDOBranchKey as its
 * key class. Setters check each value through DataObjectUtility.testFormat before storing it and
 * return this for chaining, and Date fields are copied in and out. The entity also carries two
 * @Transient references, to the attribute code object and to the attribute class object, which are
 * never persisted. A validation failure is stored as an integer flag. equals and hashCode use only
 * the three key fields.
 */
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

@Entity
@Table(name = "WERK_ATTRIB", schema = "BDE")
@AttributeFor(BdeWerkDO.class)
@IdClass(BdeWerkAttribDOBranchKey.class)
public class BdeWerkAttribDO implements Serializable, AttributeDataObject<BdeWerkAttribCodeDO, BdeWerkAttribDO, GloAttributeClassDO> {

    /**
     * Names BdeWerkAttribHistDO as the history class tied to this entity; the method only returns
     * the class literal.
     */
    public Class<BdeWerkAttribHistDO> getHistoryDataObjectClass() {
        return BdeWerkAttribHistDO.class;
    }

    @Transient
    private static final long serialVersionUID = -2073700581;


    /**
     * Column metadata, with constructor arguments in the order resource id, nullability, maximum
     * length and Java type; constants with resource id 0, such as WERK_ID or VALIDATION_FAILURE,
     * print their constant name from toString.
     */
    public enum COLUMN implements ColumnInfo {
        WERK_ID(0, false, 10, Long.class),
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
        A_DATA(78119, true, 1024, String.class),
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
        /**
         * Declared with the ValidationFailure enum as its type, while the mapped field holds the
         * Integer flag that the getter and setter convert.
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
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
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    @Column(name = "WERK_ID", precision = 0, length = 10, table = "WERK_ATTRIB", nullable = false)
    @Id
    private Long werkId;
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WERK_ATTRIB", nullable = false)
    @Id
    private Long attributeCodeId;
    /**
     * Defaults to "-", so a new object already has a non-null value in this key column and
     * hashCode does not throw on it.
     */
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "WERK_ATTRIB", nullable = false)
    @Id
    private String attributeClassName = "-";
    /**
     * The only String column that may be null; its length is 1024, and setData passes that limit
     * with nullable true to testFormat.
     */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "WERK_ATTRIB", nullable = true)
    private String data;
    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "WERK_ATTRIB", nullable = true)
    private Long attributeClassId;
    /**
     * Holds ValidationFailure.getFlag() rather than the enum, so the column holds an integer; it
     * is null after setValidationFailure(null).
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "WERK_ATTRIB", nullable = true)
    private Integer validationFailure;
    /**
     * Defaults to 0L, so the non-null column is filled without a call to setUserId.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WERK_ATTRIB", nullable = false)
    private Long userId = 0L;
    @Column(name = "STAMP", precision = 3, length = 11, table = "WERK_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 11, table = "WERK_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Transient
    @I18nTranslatable
    private BdeWerkAttribCodeDO attribCodeDataObject;
    @Transient
    private GloAttributeClassDO attribClass;


    public BdeWerkAttribDO() {
    }

    public Long getWerkId() {
        return werkId;
    }


    /**
     * WERK_ID has length 10 rather than the 19 used by the other id columns, and testFormat
     * receives that limit.
     */
    public BdeWerkAttribDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB", "WERK_ID", 10, 0, false);

        werkId = aValue;
        return this;
    }

    @Override
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    @Override
    public BdeWerkAttribDO setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);

        attributeCodeId = aValue;
        return this;
    }

    @Override
    public String getAttributeClassName() {
        return attributeClassName;
    }

    @Override
    public BdeWerkAttribDO setAttributeClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

        attributeClassName = aValue;
        return this;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public BdeWerkAttribDO setData(String aValue) {
        // Passes nullable true, as setAttributeClassId also does, so null can reach the field
        // here.
        DataObjectUtility.testFormat(aValue, true, "WERK_ATTRIB", "A_DATA", 1024, 0, false);

        data = aValue;
        return this;
    }

    public Long getAttributeClassId() {
        return attributeClassId;
    }

    @Override
    public BdeWerkAttribDO setAttributeClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);

        attributeClassId = aValue;
        return this;
    }

    @Override
    public AttributeDataObject.ValidationFailure getValidationFailure() {
        // The stored Integer may be null and is handed to ValidationFailure.getForFlag as is.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    @Override
    public BdeWerkAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
        // Stores the enum's flag, or null for a null argument; unlike the other setters, this one
        // makes no testFormat check.
        if (aValue != null) {
            validationFailure = aValue.getFlag();
        } else {
            validationFailure = null;
        }
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public BdeWerkAttribDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB", "USER_ID", 19, 0, false);

        userId = aValue;
        return this;
    }

    @Override
    public Date getStamp() {
        // Returns a copy, so callers cannot change the stored stamp.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @Override
    public BdeWerkAttribDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB", "STAMP", 11, 3, false);

        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @Override
    public BdeWerkAttribDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB", "CREATED", 11, 3, false);

        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public BdeWerkAttribDO setAttributeCodeDataObject(BdeWerkAttribCodeDO aAttributeCodeDataObject) {
        attribCodeDataObject = aAttributeCodeDataObject;
        return this;
    }

    @Override
    public BdeWerkAttribCodeDO getAttributeCodeDataObject() {
        return attribCodeDataObject;
    }

    @Override
    public BdeWerkAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
        attribClass = aAttributeClass;
        return this;
    }

    @Override
    public GloAttributeClassDO getAttributeClass() {
        return attribClass;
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

        BdeWerkAttribDO other = (BdeWerkAttribDO) aObject;

        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
            return false;
        }

        if (attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }

        if (attributeClassName == null) {
            if (other.attributeClassName != null) {
                return false;
            }
        } else if (!attributeClassName.equals(other.attributeClassName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();

        if (attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();

        if (attributeClassName == null) {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + attributeClassName.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
