/*
 * Maps one row of GLO.SKSL_VER_ATTRIB: a data string of up to 1024 characters with its attribute
 * class id, validation failure, user and timestamps. The row is keyed by object id, STK_VERS,
 * attribute code id and attribute class name. Each setter that calls DataObjectUtility.testFormat
 * does so against its column's length, precision and nullable flag, and every setter returns this
 * for chaining; dates are copied both in and out. The validation failure is persisted as an
 * Integer flag and exposed as a ValidationFailure through getForFlag and getFlag. Two transient
 * fields carry a related GloSkslVerAttribCodeDO and GloAttributeClassDO; these are never persisted
 * and play no part in equality, which uses the four key fields only.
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
@Table(schema = "GLO", name = "SKSL_VER_ATTRIB")
@AttributeFor(GloSkslVerDO.class)
@IdClass(GloSkslVerAttribDOBranchKey.class)
public class GloSkslVerAttribDO implements Serializable,
        AttributeDataObject<GloSkslVerAttribCodeDO, GloSkslVerAttribDO, GloAttributeClassDO> {

    @Transient
    private static final long serialVersionUID = -1931410897;    // NO_UCD
    /**
     * This is the first of four key fields. objectId, stkVers and attributeCodeId stay null until
     * set, and hashCode throws while any of them is null.
     */
    @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "SKSL_VER_ATTRIB", nullable = false)
    @Id
    private Long              objectId;
    @Column(name = "STK_VERS", precision = 0, length = 10, table = "SKSL_VER_ATTRIB", nullable = false)
    @Id
    private Long              stkVers;
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB", nullable = false)
    @Id
    private Long              attributeCodeId;

    /**
     * Constants follow the constructor order: resource id, nullable flag, maximum length, Java
     * type. VALIDATION_FAILURE is described with the ValidationFailure type that the accessors
     * expose, while the field itself stores an Integer flag.
     */
    public static enum COLUMN implements ColumnInfo {
        OBJECT_ID(0, false, 10, Long.class), STK_VERS(0, false, 10, Long.class), ATTRIBUTE_CODE_ID(0, false, 19,
                Long.class),
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class), A_DATA(78119, true, 1024, String.class), ATTRIBUTE_CLASS_ID(
                0, true, 19, Long.class),
        VALIDATION_FAILURE(0, true, 9, ValidationFailure.class), USER_ID(81537, false, 19, Long.class), STAMP(79790,
                false, 11, Date.class),
        CREATED(77851, false, 11, Date.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // The label comes from ResourcePool when the id is positive and from the constant name
            // otherwise. So OBJECT_ID prints as "OBJECT_ID", while A_DATA prints its resource
            // text.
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

    /**
     * The fourth key field defaults to "-". A row whose class name is never set therefore still
     * has a non-null key part, and hashCode does not throw on it.
     */
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "SKSL_VER_ATTRIB", nullable = false)
    @Id
    private String  attributeClassName   = "-";
    /**
     * A_DATA and ATTRIBUTE_CLASS_ID are the two columns whose setters pass true as the nullable
     * flag to testFormat.
     */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "SKSL_VER_ATTRIB", nullable = true)
    private String  data;
    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB", nullable = true)
    private Long    attributeClassId;
    /**
     * This stores the flag of a ValidationFailure, not the enum itself. The two validation-failure
     * accessors translate between them.
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "SKSL_VER_ATTRIB", nullable = true)
    private Integer validationFailure;
    /**
     * This defaults to 0L, unlike the condition group entity's userId, which starts as null.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB", nullable = false)
    private Long    userId               = 0L;
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    stamp                = new Date();
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    created              = new Date();
    /**
     * This is transient: it is set only through setAttributeCodeDataObject, is never loaded or
     * saved with the row, and is null on a fresh object.
     */
    @I18nTranslatable
    @Transient
    private GloSkslVerAttribCodeDO attribCodeDataObject;
    /**
     * Like attribCodeDataObject, this is transient, is set only by its setter, and starts as null.
     */
    @Transient
    private GloAttributeClassDO    attribClass;

    public GloSkslVerAttribDO() {
        // NOP
    }

    /**
     * Returns a fixed class object regardless of the instance's fields.
     */
    public Class<GloSkslVerAttribHistDO> getHistoryDataObjectClass() {
        return GloSkslVerAttribHistDO.class;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloSkslVerAttribDO setObjectId(Long aValue) {
        // Object id allows length 10, shorter than the 19 used for attribute code id and user id.
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    }

    public Long getStkVers() {
        return stkVers;
    }

    public GloSkslVerAttribDO setStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "STK_VERS", 10, 0, false);
        stkVers = aValue;
        return this;
    }

    @Override
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    @Override
    public GloSkslVerAttribDO setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    }

    @Override
    public String getAttributeClassName() {
        return attributeClassName;
    }

    @Override
    public GloSkslVerAttribDO setAttributeClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
        return this;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public GloSkslVerAttribDO setData(String aValue) {
        // Passes true as the nullable flag, matching the nullable A_DATA column, and 1024 as the
        // length.
        DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB", "A_DATA", 1024, 0, false);
        data = aValue;
        return this;
    }

    public Long getAttributeClassId() {
        return attributeClassId;
    }

    @Override
    public GloSkslVerAttribDO setAttributeClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aValue;
        return this;
    }

    @Override
    public ValidationFailure getValidationFailure() {
        // Translates the stored Integer back through ValidationFailure.getForFlag, which decides
        // what a null flag maps to.
        return ValidationFailure.getForFlag(validationFailure);
    }

    @Override
    public GloSkslVerAttribDO setValidationFailure(ValidationFailure aValue) {
        // There is no testFormat call here. A null argument clears the stored flag to null, and
        // any other value is stored as its getFlag().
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
    public GloSkslVerAttribDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    @Override
    public Date getStamp() {
        // Returns a copy, so callers cannot change the stored stamp through the result.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @Override
    public GloSkslVerAttribDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @Override
    public GloSkslVerAttribDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public GloSkslVerAttribDO setAttributeCodeDataObject(GloSkslVerAttribCodeDO aAttributeCodeDataObject) {
        // Only the reference is kept; the object is neither copied nor checked.
        attribCodeDataObject = aAttributeCodeDataObject;
        return this;
    }

    @Override
    public GloSkslVerAttribCodeDO getAttributeCodeDataObject() {
        return attribCodeDataObject;
    }

    @Override
    public GloSkslVerAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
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
        // The class must match exactly, so a subclass instance never equals a plain one.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloSkslVerAttribDO other = (GloSkslVerAttribDO) aObject;
        // Only the four key fields are compared. Data, attribute class id, validation failure,
        // user, stamp, created and the two transient objects do not affect equality.
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        if (stkVers == null) {
            if (other.stkVers != null) {
                return false;
            }
        } else if (!stkVers.equals(other.stkVers)) {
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
        // Worked example: objectId 1, stkVers 2, attributeCodeId 3 and the default class name "-"
        // (hash 45) give 31+1=32, then 32*31+2=994, then 994*31+3=30817, then 30817*31+45=955372.
        int hashCode = 1;
        final int PRIME = 31;
        // This throws IllegalStateException for a null key field, where equals would still answer.
        // Set objectId, stkVers and attributeCodeId before putting the object in a HashSet or
        // HashMap.
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + objectId.hashCode();
        if (stkVers == null) {
            throw new IllegalStateException("Identifier stkVers is null!");
        }
        hashCode = PRIME * hashCode + stkVers.hashCode();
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
     * trace goes straight to DataObjectUtility.toString, and toString() passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
