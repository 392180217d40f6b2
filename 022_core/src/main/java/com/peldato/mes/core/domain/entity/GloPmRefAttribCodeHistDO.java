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

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(GloPmRefAttribCodeHistDOBranchKey.class)
@Table(schema = "GLO", name = "PM_REF_ATTRIB_CODE_HIST")
public class GloPmRefAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    @javax.persistence.Transient
    private static final long serialVersionUID = -575739078; 

    /**
     * First half of the composite key; equals and hashCode read only this and changeStamp.
     */
    @javax.persistence.Id
    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "ID", precision = 0, length = 19, nullable = false)
    private Long id;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "A_CODE", precision = 0, length = 100, nullable = false)
    private String code;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "DESCRIPTION", precision = 0, length = 256, nullable = true)
    private String description;

    /**
     * Stored as 1 or 0 and read back through ValueParser as a Boolean; the same applies to the
     * other length-1 Integer flag columns below.
     */
    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "A_UNIQUE", precision = 0, length = 1, nullable = false)
    private Integer unique;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "USER_ID", precision = 0, length = 19, nullable = false)
    private Long userId;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "PLANT_ID", precision = 0, length = 19, nullable = false)
    private Long plantId;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "CREATED", precision = 3, length = 11, nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "STAMP", precision = 3, length = 11, nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "ARCHIV_STAMP", precision = 3, length = 11, nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date archivStamp;

    /**
     * The precision value here is 0 like the other flag columns, and setErpTransfer passes the
     * same value to the format check; keep the two in step if one changes.
     */
    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "ERP_TRANSFER", precision = 0, length = 1, nullable = true)
    private Integer erpTransfer;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "TYP", precision = 0, length = 10, nullable = true)
    private String typ;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "APS_TRANSFER", precision = 0, length = 1, nullable = true)
    private Integer apsTransfer;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "SCT_TRANSFER", precision = 0, length = 1, nullable = true)
    private Integer sctTransfer;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, nullable = true)
    private Long attributeCodeCatalogId;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, nullable = true)
    private Integer attributeClassMember;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, nullable = true)
    private Integer conditionGroupMember;

    /**
     * Declared not null, yet setEditableBy accepts null without a format check, so a null here
     * reaches the database unvalidated.
     */
    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "EDITABLE_BY", precision = 0, length = 10, nullable = false)
    private String editableBy;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, nullable = true)
    private Integer pubSubMessageSender;

    /**
     * Second half of the composite key; two history rows with the same id differ only by this
     * timestamp at millisecond precision.
     */
    @javax.persistence.Id
    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Length 20 here, unlike the 19 of the other Long id columns; setChangeUserId checks against
     * 20.
     */
    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "CHANGE_USER_ID", precision = 0, length = 20, nullable = false)
    private Long changeUserId;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "CHANGE_COMMENT", precision = 0, length = 80, nullable = true)
    private String changeComment;

    @javax.persistence.Column(table = "PM_REF_ATTRIB_CODE_HIST", name = "DELETED_STAMP", precision = 3, length = 11, nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Returns the 'Id'.
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the 'Id'.
     * @param aValue New data value for 'id'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setId(Long aValue) {
        // Every setter checks the value against the column before assigning, so a rejected value
        // leaves the field unchanged; the boolean argument tells whether null is allowed.
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Returns the 'Code'.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the 'Code'.
     * @param aValue New data value for 'code'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * Returns the 'Description'.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the 'Description'.
     * @param aValue New data value for 'description'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Returns the 'Unique'.
     */
    public Boolean isUnique() {
        // A null field becomes the text "null" before parsing, so what this returns for an unset
        // flag depends on how ValueParser treats that text.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    /**
     * Sets the 'Unique'.
     * @param aValue New data value for 'unique'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setUnique(Boolean aValue) {
        // Null passes straight through as null and skips the format check, even though A_UNIQUE is
        // declared not null.
        Integer temp = null;
        if (aValue != null) {
            // True maps to 1 and false to 0, which fits the length-1 column.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PM_REF_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        unique = temp;
        return this;
    }

    /**
     * Returns the 'User Id'.
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets the 'User Id'.
     * @param aValue New data value for 'userId'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Returns the 'Plant Id'.
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Sets the 'Plant Id'.
     * @param aValue New data value for 'plantId'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * Returns the 'Created'.
     */
    public Date getCreated() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // every Date getter and setter here copies the same way.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the 'Created'.
     * @param aValue New data value for 'created'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        // Copies the argument so later changes to the caller's Date do not alter this object.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the 'Stamp'.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the 'Stamp'.
     * @param aValue New data value for 'stamp'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the 'Archiv Stamp'.
     */
    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    /**
     * Sets the 'Archiv Stamp'.
     * @param aValue New data value for 'archivStamp'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the 'Erp Transfer'.
     */
    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    /**
     * Sets the 'Erp Transfer'.
     * @param aValue New data value for 'erpTransfer'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    /**
     * Returns the 'Typ'.
     */
    public AttributeData.Typ getTyp() {
        // Stored as the enum's flag text of at most 10 characters and mapped back through
        // getForFlag on each read.
        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * Sets the 'Typ'.
     * @param aValue New data value for 'typ'.
     * @return Reference to the changed data object.
     */
    public GloPmRefAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        // Unlike the other setters there is no column format check; the flag text is stored as
        // given.
        if (aValue != null)
            typ = aValue.getFlag();
        else
            typ = null;
        return this;
    }

    /**
     * Returns the 'Aps Transfer'.
     */
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    /**
     * Sets the 'Aps Transfer'.
     * @param aValue New data value for 'apsTransfer'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        apsTransfer = temp;
        return this;
    }

    /**
     * Returns the 'Sct Transfer'.
     */
    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    /**
     * Sets the 'Sct Transfer'.
     * @param aValue New data value for 'sctTransfer'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        sctTransfer = temp;
        return this;
    }

    /**
     * Returns the 'Catalog'.
     */
    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    /**
     * Sets the 'Catalog'.
     * @param aValue New data value for 'attributeCodeCatalogId'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Returns the 'Attribute Class Member'.
     */
    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    /**
     * Sets the 'Attribute Class Member'.
     * @param aValue New data value for 'attributeClassMember'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        attributeClassMember = temp;
        return this;
    }

    /**
     * Returns the 'Condition Group Member'.
     */
    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    /**
     * Sets the 'Condition Group Member'.
     * @param aValue New data value for 'conditionGroupMember'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        conditionGroupMember = temp;
        return this;
    }

    /**
     * Returns the 'Editable By'.
     */
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * Sets the 'Editable By'.
     * @param aValue New data value for 'editableBy'.
     * @return Reference to the changed data object.
     */
    public GloPmRefAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        // Not null in the column, but a null enum stores null here without any check.
        if (aValue == null)
            editableBy = null;
        else if (aValue != AttributeEditableBy.UNDEF)
            editableBy = aValue.getFlag();
        return this;
    }

    /**
     * Returns the 'Pub Sub Message Sender'.
     */
    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    /**
     * Sets the 'Pub Sub Message Sender'.
     * @param aValue New data value for 'pubSubMessageSender'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        pubSubMessageSender = temp;
        return this;
    }

    /**
     * Returns the 'Change Stamp'.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Sets the 'Change Stamp'.
     * @param aValue New data value for 'changeStamp'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    @Override
    public GloPmRefAttribCodeHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the 'Change User Id'.
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Sets the 'Change User Id'.
     * @param aValue New data value for 'changeUserId'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    @Override
    public GloPmRefAttribCodeHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Returns the 'Change Comment'.
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Sets the 'Change Comment'.
     * @param aValue New data value for 'changeComment'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    @Override
    public GloPmRefAttribCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Returns the 'Deleted Stamp'.
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Sets the 'Deleted Stamp'.
     * @param aValue New data value for 'deletedStamp'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    @Override
    public GloPmRefAttribCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares this object to another object. If the other object is of the same
     * type, and all attributes of primary key have equal values, <tt>true</tt>
     * is returned. Otherwise <tt>false</tt> is returned.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final GloPmRefAttribCodeHistDO other = (GloPmRefAttribCodeHistDO)aObject;
        // Equality uses only the key fields id and changeStamp; two rows with the same key but
        // different codes or descriptions are equal.
        if (id == null) {
            if (other.id != null) return false;
        }
        else if (!id.equals(other.id)) return false;
        // Date.equals compares milliseconds, so stamps differing by one millisecond make distinct
        // keys.
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        }
        else if (!changeStamp.equals(other.changeStamp)) return false;
        return true;
    }

    /**
     * Calculates the hash code of this object. The primary key attributes must
     * be set, else an exception will be thrown.
     */
    @Override
    public int hashCode() {
        // Standard 31-based combination of the two key fields: with id 5 and a stamp hash h the
        // result is 31 * (31 + 5) + h, that is 1116 + h.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws instead of hashing null, so an object with no key set must not be put into a
        // hash-based collection, even though equals accepts null keys.
        if (id == null) throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns a readable string representation of this object.
     */
    @Override
    public String toString() {
        // Always uses the traced form.
        return toString(true);
    }

    /**
     * Returns a string representation of this object.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Define the columns of the data object.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Arguments are resource id, nullable, maximum length and Java type; the order of
         * constants follows the field order of the entity.
         */
        ID (0, false, 19, Long.class),
        A_CODE (73525, false, 100, String.class),
        DESCRIPTION (68162, true, 256, String.class),
        /**
         * Listed as Boolean although the field holds an Integer; the Boolean type matches the
         * getter and setter.
         */
        A_UNIQUE (78187, false, 1, Boolean.class),
        USER_ID (81537, false, 19, Long.class),
        PLANT_ID (77914, false, 19, Long.class),
        CREATED (77851, false, 11, Date.class),
        STAMP (79790, false, 11, Date.class),
        ARCHIV_STAMP (77850, true, 11, Date.class),
        ERP_TRANSFER (74187, true, 1, Boolean.class),
        TYP (93345, true, 10, AttributeData.Typ.class),
        /**
         * Columns with resource id 0 have no text resource and show their constant name instead.
         */
        APS_TRANSFER (0, true, 1, Boolean.class),
        SCT_TRANSFER (0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID (0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER (0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER (0, true, 1, Boolean.class),
        EDITABLE_BY (0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER (0, true, 1, Boolean.class),
        /**
         * Shares resource id with USER_ID in CHANGE_USER_ID below only by number; the display text
         * comes from the pool.
         */
        CHANGE_STAMP (93007, false, 11, Date.class),
        CHANGE_USER_ID (81537, false, 20, Long.class),
        CHANGE_COMMENT (93008, true, 80, String.class),
        DELETED_STAMP (93009, true, 11, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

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
            // Only positive ids are looked up in ResourcePool; 0 or less falls back to the enum
            // constant's name.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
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
}
