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
 * Attribute codes for lines.
 * 
 * DataObject class for the history table 'BDE.LINE_ATTRIB_CODE_HIST'.
 *
 */
@Entity
@Table(name = "LINE_ATTRIB_CODE_HIST", schema = "BDE")
@IdClass(value = BdeLineAttribCodeHistDOBranchKey.class)
public class BdeLineAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * Transient has no effect on a static field; serialVersionUID only pins the serialized form of
     * this class.
     */
    @Transient
    private static final long serialVersionUID = 2111485986L;

    /** Id of dataobject */
    @Column(name = "ID", precision = 0, length = 19,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    @Id
    private Long id;

    /** Code is unique within its plant / line_id */
    @Column(name = "A_CODE", precision = 0, length = 100,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    private String code;

    /** Description of the attribute. */
    @Column(name = "DESCRIPTION", precision = 0, length = 256,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private String description;

    /** Is a attribute unique within line or plant? */
    @Column(name = "A_UNIQUE", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    private Integer unique;

    /** User who has modified the line attribut code. */
    @Column(name = "USER_ID", precision = 0, length = 19,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    private Long userId;

    /** Plant of the line attribut code. */
    @Column(name = "PLANT_ID", precision = 0, length = 19,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    private Long plantId;

    /** Time of creation of line attribut code. */
    @Column(name = "CREATED", precision = 3, length = 11,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /** Time of last modification of line attribut code. */
    @Column(name = "STAMP", precision = 3, length = 11,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /** Time of last archiv. */
    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    /** Flag indicates that transfer to ERP occurred. */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Integer erpTransfer;

    /** Attribute type, stored as its flag. */
    @Column(name = "TYP", precision = 0, length = 10,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private String typ;

    /** Flag indicates that transfer to APS occurred. */
    @Column(name = "APS_TRANSFER", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Integer apsTransfer;

    /** Flag indicates that transfer to SCT occurred. */
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Integer sctTransfer;

    /**
     * Optional reference to the ERP-Code, which corresponds to this mtf-code.
     */
    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Long attributeCodeCatalogId;

    /** Flag indicates that attribute code is part of a attribute class. */
    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Integer attributeClassMember;

    /**
     * Flag indicates that attribute code is part of a condition group. (Group
     * for Routing Step Group)
     */
    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Integer conditionGroupMember;

    /**
     * AttributeData object (e.g. dynamic routing step) who creates or updates
     * this attribute code.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    private String editableBy;

    /**
     * If set a message to the Pub-Sub-System is send, if this attribute code is
     * changed.
     */
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private Integer pubSubMessageSender;

    /** Timestamp. */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /** User ID. */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = false)
    private Long changeUserId;

    /** Change comment. */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    private String changeComment;

    /** Indicates that the data object has been logically deleted. */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11,
                table = "LINE_ATTRIB_CODE_HIST",
                nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /** Returns the id. Id of dataobject */
    public Long getId() {
        return this.id;
    }

    /** Sets the id. Id of dataobject */
    public BdeLineAttribCodeHistDO setId(final Long aValue) {
        // The value is checked before assignment, so a rejected value leaves the previous id in
        // place.
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns the code. Code is unique within its plant / line_id
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Sets the code. Code is unique within its plant / line_id
     */
    public BdeLineAttribCodeHistDO setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    /** Returns the description. Description of the attribute. */
    public String getDescription() {
        return this.description;
    }

    /** Sets the description. Description of the attribute. */
    public BdeLineAttribCodeHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE_HIST",
                "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Returns the is unique. Is a attribute unique within line or plant?
     */
    public Boolean isUnique() {
        // The stored integer is turned into text and parsed back, so a null column becomes the
        // string "null" before parsing; what that yields is up to ValueParser.
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.unique));
        return result;
    }

    /**
     * Sets the is unique. Is a attribute unique within line or plant?
     */
    public BdeLineAttribCodeHistDO setUnique(final Boolean aValue) {
        // Null stays null and skips the format check, so clearing the flag always succeeds; true
        // is stored as 1 and false as 0.
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            // The check runs on the converted integer, not on the Boolean, because the column
            // holds a one-digit number.
            DataObjectUtility.testFormat(temp, false, "LINE_ATTRIB_CODE_HIST",
                    "A_UNIQUE", 1, 0, false);
        }
        this.unique = temp;
        return this;
    }

    /** Returns the user id. User who has modified the line attribut code. */
    public Long getUserId() {
        return this.userId;
    }

    /** Sets the user id. User who has modified the line attribut code. */
    public BdeLineAttribCodeHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the plant id. Plant of the line attribut code.
     */
    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * Sets the plant id. Plant of the line attribut code.
     */
    public BdeLineAttribCodeHistDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Returns the created. Time of creation of line attribut code.
     */
    public Date getCreated() {
        // A copy is returned because Date is mutable; changing the returned value leaves this
        // object untouched.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the created. Time of creation of line attribut code.
     */
    public BdeLineAttribCodeHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "CREATED", 11, 3, false);
        // The argument is copied so that a caller changing its Date afterwards cannot alter the
        // stored time.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the stamp. Time of last modification of line attribut code.
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the stamp. Time of last modification of line attribut code.
     */
    public BdeLineAttribCodeHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Returns the archiv stamp. Time of last archiv. */
    public Date getArchivStamp() {
        return this.archivStamp != null ? new Date(this.archivStamp.getTime())
                                        : null;
    }

    /** Sets the archiv stamp. Time of last archiv. */
    public BdeLineAttribCodeHistDO setArchivStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE_HIST",
                "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the is erp transfer. Flag indicates that transfer to ERP
     * occurred.
     */
    public Boolean isErpTransfer() {
        // Same conversion as isUnique: the integer column is read back as text and parsed into a
        // Boolean.
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.erpTransfer));
        return result;
    }

    /**
     * Sets the is erp transfer. Flag indicates that transfer to ERP occurred.
     */
    public BdeLineAttribCodeHistDO setErpTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE_HIST",
                    "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        return this;
    }

    /**
     * Returns the typ. Attribute type.
     */
    public AttributeData.Typ getTyp() {
        // The stored flag string is mapped back to the enum; the result for an unknown or null
        // flag is decided by getForFlag.
        AttributeData.Typ result = AttributeData.Typ.getForFlag(this.typ);
        return result;
    }

    /**
     * Sets the typ. Attribute type.
     */
    public BdeLineAttribCodeHistDO setTyp(final AttributeData.Typ aValue) {
        // Only the enum flag is persisted, so renaming an enum constant is harmless while changing
        // its flag changes what is stored and read back.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    /**
     * Returns the is aps transfer. Flag indicates that transfer to APS
     * occurred.
     */
    public Boolean isApsTransfer() {
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.apsTransfer));
        return result;
    }

    /**
     * Sets the is aps transfer. Flag indicates that transfer to APS occurred.
     */
    public BdeLineAttribCodeHistDO setApsTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE_HIST",
                    "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        return this;
    }

    /**
     * Returns the is sct transfer. Flag indicates that transfer to SCT
     * occurred.
     */
    public Boolean isSctTransfer() {
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.sctTransfer));
        return result;
    }

    /**
     * Sets the is sct transfer. Flag indicates that transfer to SCT occurred.
     */
    public BdeLineAttribCodeHistDO setSctTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE_HIST",
                    "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        return this;
    }

    /**
     * Returns the attribute code catalog id. Optional reference to the
     * ERP-Code, which corresponds to this mtf-code.
     */
    public Long getAttributeCodeCatalogId() {
        return this.attributeCodeCatalogId;
    }

    /**
     * Sets the attribute code catalog id. Optional reference to the ERP-Code,
     * which corresponds to this mtf-code.
     */
    public BdeLineAttribCodeHistDO setAttributeCodeCatalogId(
                                    final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE_HIST",
                "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Returns the is attribute class member. Flag indicates that attribute code
     * is part of a attribute class.
     */
    public Boolean isAttributeClassMember() {
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.attributeClassMember));
        return result;
    }

    /**
     * Sets the is attribute class member. Flag indicates that attribute code is
     * part of a attribute class.
     */
    public BdeLineAttribCodeHistDO setAttributeClassMember(
                                    final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE_HIST",
                    "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        return this;
    }

    /**
     * Returns the is condition group member. Flag indicates that attribute code
     * is part of a condition group. (Group for Routing Step Group)
     */
    public Boolean isConditionGroupMember() {
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.conditionGroupMember));
        return result;
    }

    /**
     * Sets the is condition group member. Flag indicates that attribute code is
     * part of a condition group. (Group for Routing Step Group)
     */
    public BdeLineAttribCodeHistDO setConditionGroupMember(
                                    final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE_HIST",
                    "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        return this;
    }

    /**
     * Returns the editable by. AttributeData object (e.g. dynamic routing step)
     * who creates or updates this attribute code.
     */
    public AttributeEditableBy getEditableBy() {
        // The column is not nullable, yet the setter accepts null without a format check, so a
        // null only fails at the database.
        AttributeEditableBy result = AttributeEditableBy
                .getForFlag(this.editableBy);
        return result;
    }

    /**
     * Sets the editable by. AttributeData object (e.g. dynamic routing step)
     * who creates or updates this attribute code.
     */
    public BdeLineAttribCodeHistDO setEditableBy(
                                    final AttributeEditableBy aValue) {
        if (aValue == null) {
            this.editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * Returns the is pub sub message sender. If set a message to the Pub-Sub-
     * System is send, if this attribute code is changed.
     */
    public Boolean isPubSubMessageSender() {
        Boolean result = ValueParser.format(Boolean.class,
                String.valueOf(this.pubSubMessageSender));
        return result;
    }

    /**
     * Sets the is pub sub message sender. If set a message to the Pub-Sub-
     * System is send, if this attribute code is changed.
     */
    public BdeLineAttribCodeHistDO setPubSubMessageSender(
                                    final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE_HIST",
                    "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        return this;
    }

    /** Returns the change stamp. Timestamp. */
    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null
                        ? new Date(this.changeStamp.getTime())
                        : null;
    }

    /** Sets the change stamp. Timestamp. */
    @Override
    public BdeLineAttribCodeHistDO setChangeStamp(final Date aValue) {
        // Change stamp is part of the key; it is copied in and out so a caller cannot shift the
        // key of a stored row.
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Returns the change user id. User ID. */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /** Sets the change user id. User ID. */
    @Override
    public BdeLineAttribCodeHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /** Returns the change comment. Change comment. */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /** Sets the change comment. Change comment. */
    @Override
    public BdeLineAttribCodeHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE_HIST",
                "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns the deleted stamp. Indicates that the data object has been
     * logically deleted.
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime())
                                         : null;
    }

    /**
     * Sets the deleted stamp. Indicates that the data object has been logically
     * deleted.
     */
    @Override
    public BdeLineAttribCodeHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE_HIST",
                "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object aObject) {
        // Equality uses only the two key fields, id and changeStamp, matching the composite key in
        // the branch key class.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison means a subclass instance is never equal to this class, even with
        // the same key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeLineAttribCodeHistDO other = (BdeLineAttribCodeHistDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashing rejects a missing key part, while equals accepts nulls; an unsaved object with
        // null id cannot be put into a hash set or map.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: id 5 gives 31 * 1 + 5 = 36, then 36 * 31 plus the change stamp hash.
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The default form passes trace as true to DataObjectUtility.toString.
        return toString(true);
    }

    /**
     * Builds the String representation of this object.
     *
     * @param trace
     *                Passed on to DataObjectUtility.toString
     *
     * @return this object in String representation
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /** Column handling of the data object. */
    public enum COLUMN implements ColumnInfo {

        /** Column ID of table property 'ID'. */
        ID(0, false, 19, Long.class),

        /** Column ID of table property 'A_CODE'. */
        A_CODE(73525, false, 100, String.class),

        /** Column ID of table property 'DESCRIPTION'. */
        DESCRIPTION(68162, true,
                    256, String.class),

        /** Column ID of table property 'A_UNIQUE'. */
        A_UNIQUE(78187, false, 1,
                 Boolean.class),

        /** Column ID of table property 'USER_ID'. */
        USER_ID(81537, false, 19,
                Long.class),

        /** Column ID of table property 'PLANT_ID'. */
        PLANT_ID(77914, false, 19,
                 Long.class),

        /** Column ID of table property 'CREATED'. */
        CREATED(77851, false, 11,
                Date.class),

        /** Column ID of table property 'STAMP'. */
        STAMP(79790, false, 11,
              Date.class),

        /** Column ID of table property 'ARCHIV_STAMP'. */
        ARCHIV_STAMP(77850, true, 11,
                     Date.class),

        /** Column ID of table property 'ERP_TRANSFER'. */
        ERP_TRANSFER(74187, true, 1, Boolean.class),

        /** Column ID of table property 'TYP'. */
        TYP(93345, true, 10, AttributeData.Typ.class),

        /** Column ID of table property 'APS_TRANSFER'. */
        APS_TRANSFER(0, true, 1, Boolean.class),

        /** Column ID of table property 'SCT_TRANSFER'. */
        SCT_TRANSFER(0, true, 1, Boolean.class),

        /** Column ID of table property 'ATTRIBUTE_CODE_CATALOG_ID'. */
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),

        /** Column ID of table property 'ATTRIBUTE_CLASS_MEMBER'. */
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),

        /** Column ID of table property 'CONDITION_GROUP_MEMBER'. */
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),

        /** Column ID of table property 'EDITABLE_BY'. */
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),

        /** Column ID of table property 'PUB_SUB_MESSAGE_SENDER'. */
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),

        /** Column ID of table property 'CHANGE_STAMP'. */
        CHANGE_STAMP(93007, false, 11, Date.class),

        /** Column ID of table property 'CHANGE_USER_ID'. */
        CHANGE_USER_ID(81537, false, 20,
                       Long.class),

        /** Column ID of table property 'CHANGE_COMMENT'. */
        CHANGE_COMMENT(93008, true, 80, String.class),

        /** Column ID of table property 'DELETED_STAMP'. */
        DELETED_STAMP(93009, true, 11, Date.class);

        /** Max length of column. */
        private final int maxLen;

        /** True if value can be null. */
        private final boolean nullable;

        /** Resource ID for DataObject column specific exception messages. */
        private final int resourceId;

        /** Type of the column. */
        private final Class type;

        /**
         * Private constructor for the columns.
         *
         * @param aResourceId
         *                    Resource ID for DataObject columns specific
         *                    exception
         *                    messages
         * @param isNullable
         *                    True if value can be null
         * @param aMaxLen
         *                    Max length of column
         * @param aType
         *                    Types of the columns
         */
        private COLUMN(final int aResourceId, final boolean isNullable,
                final int aMaxLen, final Class aType) {
            // Stored as given; the enum does not check that the length matches the column
            // annotation.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Returns the type of the column.
         *
         * @return Type of the column
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /** Returns the full maximal length of column. */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Returns the resource text of the column, or the constant name if no
         * resource ID is set.
         */
        @Override
        public String toString() {
            // Zero or negative ids fall back to the constant name, so columns given 0 still print
            // readably.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return super.toString();
            }
        }

        /** Returns true, if a null value is allowed. */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /** Returns resource bundle ID for DataObject columns exception. */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }
}
