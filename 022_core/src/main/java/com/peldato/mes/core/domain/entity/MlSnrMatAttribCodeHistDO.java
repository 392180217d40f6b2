/*
 * Holds one row of the SNR_MAT_ATTRIB_CODE_HIST table in schema ML, a history record keyed by the
 * pair id and changeStamp, with MlSnrMatAttribCodeHistDOBranchKey as the matching id class. Each
 * setter first passes its value to DataObjectUtility.testFormat with the column's nullability,
 * length and precision, then stores it, and returns this so calls can be chained. Flag columns are
 * kept as Integer 1/0/null and exposed as Boolean, enum-like columns are kept as flag strings, and
 * dates are copied on the way in and out. The nested COLUMN enum describes each column's type,
 * length, nullability and display label for generic code working through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * History table of SnrMatAttribCode
 */
@Entity
@Table(name="SNR_MAT_ATTRIB_CODE_HIST", schema="ML")
@IdClass(com.peldato.mes.core.domain.entity.MlSnrMatAttribCodeHistDOBranchKey.class)
public class MlSnrMatAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * Fixed serialization version number; changing it makes previously serialized instances
     * unreadable by this class.
     */
    @Transient
    private static final long serialVersionUID = 1630781894;

    /**
     * Mandatory code text of at most 100 characters; it is checked as non-nullable in setCode.
     */
    @Column(name = "A_CODE", precision = 0, length = 100, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    private java.lang.String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.String description;

    /**
     * Flag stored as a one-digit Integer (1, 0 or null); isUnique and setUnique convert between it
     * and Boolean, and every other Integer field in this class works the same way.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer unique;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    private java.lang.Long userId;

    /**
     * The Date fields are never handed out or taken in directly: getters and setters copy them, so
     * a caller changing its own Date does not change this entity.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    @Id
    private java.lang.Long id;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    private java.lang.Long plantId;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer erpTransfer;

    /**
     * Holds the flag string of an AttributeData.Typ (up to 10 characters), not the enum itself.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.String typ;

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer apsTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Long attributeCodeCatalogId;

    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer conditionGroupMember;

    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer attributeClassMember;
    
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer sctTransfer;

    /**
     * Holds the flag string of an AttributeEditableBy; the column is declared non-nullable.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    private java.lang.String editableBy;

    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.Integer pubSubMessageSender;

    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = false)
    private java.lang.Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    private java.lang.String changeComment;

    /**
     * Nullable timestamp, set through the overriding setDeletedStamp.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SNR_MAT_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    /**
     * Column metadata for generic handling: each constant carries a resource id, nullability,
     * maximum length and the Java type callers see, which for flag and flag-string columns is
     * Boolean or an enum rather than the stored Integer or String.
     */
    public static enum COLUMN implements ColumnInfo {





        /**
         * Arguments are resource id, nullable, maximum length and type, in that order; a resource
         * id of 0 means the constant has no localized label.
         */
        A_CODE(0, false, 100, String.class),

        DESCRIPTION(0, true, 256, String.class),

        /**
         * Reported as Boolean although the field holds an Integer; the accessor pair performs the
         * conversion.
         */
        A_UNIQUE(0, true, 1, Boolean.class),

        USER_ID(0, false, 19, Long.class),

        CREATED(0, false, 14, Date.class),

        STAMP(0, false, 14, Date.class),

        ID(0, false, 19, Long.class),

        PLANT_ID(0, false, 19, Long.class),

        ARCHIV_STAMP(0, true, 14, Date.class),

        ERP_TRANSFER(0, true, 1, Boolean.class),

        TYP(0, true, 10, AttributeData.Typ.class),

        APS_TRANSFER(0, true, 1, Boolean.class),

        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),

        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),

        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),

        SCT_TRANSFER(0, true, 1, Boolean.class),

        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),

        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),

        /**
         * The change columns are the only constants with nonzero resource ids, so only they get
         * labels from ResourcePool in toString.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),

        CHANGE_USER_ID(81537, false, 20, Long.class),

        CHANGE_COMMENT(93008, true, 80, String.class),

        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Parameter order differs from the field declaration order, so new constants must follow
         * this signature, not the field list.
         */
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
            // With a positive resource id the label comes from the shared ResourcePool, so
            // CHANGE_STAMP shows the pooled string for 93007 while A_CODE, with id 0, shows its
            // constant name "A_CODE".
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



    /**
     * Result: java.lang.String
     */
    public java.lang.String getCode() {
        return code;
    }

    public MlSnrMatAttribCodeHistDO setCode(java.lang.String aValue) {
        // The value is checked as non-nullable with length 100 and precision 0 before it is
        // stored, so a check that throws leaves the old code in place.
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * Result: java.lang.String
     */
    public java.lang.String getDescription() {
        return description;
    }

    public MlSnrMatAttribCodeHistDO setDescription(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Result: Boolean
     */
    public Boolean isUnique() {
        // The stored Integer is turned into text first ("1", "0", or "null" when unset) and
        // ValueParser parses that text into the Boolean result.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    public MlSnrMatAttribCodeHistDO setUnique(Boolean aValue) {
        // Null stays null; otherwise true becomes 1 and false becomes 0, and only that non-null
        // number is checked against the one-digit column.
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        unique = temp;
        return this;
    }

    /**
     * Result: java.lang.Long
     */
    public java.lang.Long getUserId() {
        return userId;
    }

    public MlSnrMatAttribCodeHistDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Result: java.util.Date
     */
    public Date getCreated() {
        // Returns a new Date with the same time, or null when unset.
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlSnrMatAttribCodeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "CREATED", 14, 3, false);
        // Stores a copy after the non-nullable check, so later changes to the caller's Date do not
        // reach this entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Result: java.util.Date
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlSnrMatAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Result: java.lang.Long
     */
    public java.lang.Long getId() {
        return id;
    }

    public MlSnrMatAttribCodeHistDO setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Result: java.lang.Long
     */
    public java.lang.Long getPlantId() {
        return plantId;
    }

    public MlSnrMatAttribCodeHistDO setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * Result: java.util.Date
     */
    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    public MlSnrMatAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 14, 3, false);
        archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Result: Boolean
     */
    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    public MlSnrMatAttribCodeHistDO setErpTransfer(Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    /**
     * Result: AttributeData.Typ
     */
    public AttributeData.Typ getTyp() {
        // Maps the stored flag string back to the enum through AttributeData.Typ.getForFlag.
        return AttributeData.Typ.getForFlag(typ);
    }

    public MlSnrMatAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        // Stores the enum's flag string, or null when null is passed.
        if (aValue != null) {
            typ = aValue.getFlag();
        } else {
            typ = null;
        }
        return this;
    }

    /**
     * Result: Boolean
     */
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    public MlSnrMatAttribCodeHistDO setApsTransfer(Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        apsTransfer = temp;
        return this;
    }

    /**
     * Result: java.lang.Long
     */
    public java.lang.Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    public MlSnrMatAttribCodeHistDO setAttributeCodeCatalogId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Result: Boolean
     */
    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    public MlSnrMatAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        conditionGroupMember = temp;
        return this;
    }

    /**
     * Result: Boolean
     */
    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    public MlSnrMatAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        attributeClassMember = temp;
        return this;
    }
    
    /**
     * Result: Boolean
     */
    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    public MlSnrMatAttribCodeHistDO setSctTransfer(Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        sctTransfer = temp;
        return this;
    }
    
    /**
     * Result: AttributeEditableBy
     */
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    public MlSnrMatAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        // Null clears the field; AttributeEditableBy.UNDEF leaves whatever value was there
        // unchanged; any other value stores its flag string.
        if (aValue == null) {
            editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * Result: Boolean
     */
    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    public MlSnrMatAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SNR_MAT_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        pubSubMessageSender = temp;
        return this;
    }

    /**
     * Result: java.util.Date
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MlSnrMatAttribCodeHistDO setChangeStamp(Date aValue) {
        // Part of the composite key, so it is checked as non-nullable with length 11 and precision
        // 3 and stored as a copy.
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Result: java.lang.Long
     */
    @Override
    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public MlSnrMatAttribCodeHistDO setChangeUserId(java.lang.Long aValue) {
        // The change user column has length 20, one more than the 19 used for userId.
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Result: java.lang.String
     */
    @Override
    public java.lang.String getChangeComment() {
        return changeComment;
    }

    @Override
    public MlSnrMatAttribCodeHistDO setChangeComment(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Result: java.util.Date
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public MlSnrMatAttribCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Equality depends only on the two key fields, id and changeStamp; the other columns are
        // ignored, and two objects whose keys are both null count as equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // The cast is safe here because the class check above has already required the exact same
        // runtime class.
        final MlSnrMatAttribCodeHistDO other = (MlSnrMatAttribCodeHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashCode needs both key fields set: an entity without id or changeStamp
        // throws IllegalStateException, for example when it is put in a HashSet before its key is
        // assigned.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // For id 5 the running value is 31 * 1 + 5 = 36, and the result is 31 * 36 +
        // changeStamp.hashCode(), that is 1116 plus the date's hash.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; the formatting itself is done by DataObjectUtility.
        return toString(true);
    }

    public String toString(boolean trace) {
        // Both overloads end here, so any change to the text form is made in DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }
}
