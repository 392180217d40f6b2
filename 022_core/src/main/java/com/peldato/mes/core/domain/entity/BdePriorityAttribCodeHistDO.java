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
 * The domain data object BdePriorityAttribCodeHist stands for the data
 * object PRIORITY_ATTRIB_CODE_HIST. This class is a JPA-Entity in the BDE-Schema.
 */
@Entity
@Table(name = "PRIORITY_ATTRIB_CODE_HIST", schema = "BDE")
@IdClass(BdePriorityAttribCodeHistDOBranchKey.class)
public class BdePriorityAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * The serial version value has to stay fixed while serialized instances of this class are
     * still read back.
     */
    @Transient
    private static final long serialVersionUID = -816925438;

    /**
     * ID is one half of the composite key. It is not unique here, because several history rows
     * share it and are told apart by CHANGE_STAMP.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "A_CODE", precision = 0, length = 100, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    private String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private String description;

    /**
     * Boolean flags are stored as Integer 1 or 0 in one-character columns. The accessors convert
     * them to and from Boolean.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    private Integer unique;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    private Long userId;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    private Long plantId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Integer erpTransfer;

    /**
     * This holds the flag string of AttributeData.Typ rather than the enum itself. getTyp and
     * setTyp translate between the two.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private String typ;

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Integer sctTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Long attributeCodeCatalogId;

    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Integer attributeClassMember;

    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Integer conditionGroupMember;

    /**
     * This holds the flag string of AttributeEditableBy. getEditableBy and setEditableBy translate
     * between the two.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    private String editableBy;

    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private Integer pubSubMessageSender;

    /**
     * CHANGE_STAMP is the second key column. Together with ID it identifies one history row, and
     * its field name must match the one in BdePriorityAttribCodeHistDOBranchKey for the IdClass
     * mapping.
     */
    @Id
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PRIORITY_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Creates a new and empty BdePriorityAttribCodeHistDO.
     */
    public BdePriorityAttribCodeHistDO() {
    }

    /**
     * Enum class for fields with ColumnInfo-interface
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Each constant carries a resource id for its display label (0 means none), the nullable
         * flag, the maximum length and the Java type callers see. Boolean and enum types here
         * differ from the stored Integer or String column types.
         */
        ID(0, false, 19, Long.class),
        A_CODE(73525, false, 100, String.class),
        DESCRIPTION(68162, true, 256, String.class),
        A_UNIQUE(78187, false, 1, Boolean.class),
        USER_ID(81537, false, 19, Long.class),
        PLANT_ID(77914, false, 19, Long.class),
        CREATED(77851, false, 11, Date.class),
        STAMP(79790, false, 11, Date.class),
        ARCHIV_STAMP(77850, true, 11, Date.class),
        ERP_TRANSFER(74187, true, 1, Boolean.class),
        TYP(93345, true, 10, AttributeData.Typ.class),
        APS_TRANSFER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final int resourceId;
        private final boolean nullable;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public String toString() {
            // A positive resource id yields the localized label from ResourcePool. Otherwise the
            // constant name, such as APS_TRANSFER, is shown.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * Get the value of the field ID.
     * @return - value
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the internal identifier.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setId(Long aValue) {
        // testFormat checks the value against the column rules: not nullable, at most 19 digits,
        // scale 0.
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get the value of the field CODE.
     * @return - value
     */
    public String getCode() {
        return code;
    }

    /**
     * Set the code of the attribute code.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Get the value of the field DESCRIPTION.
     * @return - value
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the description of the attribute code.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Get the value of the field UNIQUE.
     * @return - value
     */
    public Boolean isUnique() {
        // The stored Integer is turned into text and parsed back to Boolean. A null field reaches
        // the parser as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    /**
     * Set the unique flag of the attribute code.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setUnique(Boolean aValue) {
        // A null argument skips the format check and stores null. Only 1 or 0 is ever validated.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PRIORITY_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        this.unique = temp;
        return this;
    }

    /**
     * Get the value of the field USER_ID.
     * @return - value
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set the user identifier.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Get the value of the field PLANT_ID.
     * @return - value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set the plant identifier.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Get the value of the field CREATED.
     * @return - value
     */
    public Date getCreated() {
        // Dates are copied on the way in and out. A caller mutating the returned or passed Date
        // cannot change this entity's state behind the persistence layer.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the timestamp when the data object was created.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setCreated(Date aValue) {
        // The check runs before the copy, so a rejected value never replaces the current one.
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of the field STAMP.
     * @return - value
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set the timestamp for last database change.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of the field ARCHIV_STAMP.
     * @return - value
     */
    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    /**
     * Sets the timestamp of the last archive incident.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of the field ERP_TRANSFER.
     * @return - value
     */
    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    /**
     * Sets if this data object should be transferred to ERP or not.
     * @param aValue - The value of the field
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setErpTransfer(Boolean aValue) {
        // This follows the same 1/0 mapping as setUnique; null clears the field.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        return this;
    }

    /**
     * Get the value of the field TYP.
     * @return - value
     */
    public AttributeData.Typ getTyp() {
        // An unknown or null flag is resolved by AttributeData.Typ.getForFlag.
        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * Sets the attribute type.
     * @param aValue - The new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        // Only the enum's flag string is stored, and no length check is made here. The flag must
        // fit the ten-character TYP column.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    /**
     * Get the value of the field APS_TRANSFER.
     * @return - value
     */
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    /**
     * Sets if the data object should be transferred to APS.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        return this;
    }

    /**
     * Get the value of the field SCT_TRANSFER.
     * @return - value
     */
    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    /**
     * Sets if the data object should be transferred to SCT.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        return this;
    }

    /**
     * Get the value of the field ATTRIBUTE_CODE_CATALOG_ID.
     * @return - value
     */
    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    /**
     * Sets the id of the attribute code catalog.
     *
     * @param aValue - The id of the new catalog
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Get the value of the field ATTRIBUTE_CLASS_MEMBER.
     * @return - value
     */
    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    /**
     * Sets if the domain data object represents an attribute code used for an
     * attribute class.
     * @param aValue - The value of attributeClassMember
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        return this;
    }

    /**
     * Get the value of the field CONDITION_GROUP_MEMBER.
     * @return - value
     */
    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    /**
     * Sets if the domain data object represents an attribute code used for a
     * condition group.
     * @param aValue - The value of conditionGroupMember
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        return this;
    }

    /**
     * Get the value of the field EDITABLE_BY.
     * @return - value
     */
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * Sets who is allowed to change the attribute values.
     * @param aValue - The new value of editableBy
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        // Only the flag string is stored, and no format check is made here. Passing null clears
        // the field.
        if (aValue == null) {
            this.editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * Get the value of the field PUB_SUB_MESSAGE_SENDER.
     * @return - value
     */
    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    /**
     * Sets the flag if messages for this attribute should be sent.
     * @param aValue - The new value of pubSubMessageSender
     * @return this instance
     */
    public BdePriorityAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        return this;
    }

    /**
     * getChangeStamp and the setters below belong to AttributeCodeHistDataObject and are shared by
     * all attribute code history entities.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdePriorityAttribCodeHistDO setChangeStamp(Date aValue) {
        // The stamp is a key column. Changing it on a managed or hashed instance gives the row a
        // different identity.
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdePriorityAttribCodeHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID allows 20 digits, while USER_ID allows 19.
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdePriorityAttribCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Get the value of the field DELETED_STAMP.
     * @return - value
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdePriorityAttribCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality uses only the composite key (id, changeStamp). Two history rows with equal keys are
     * equal even if every other column differs.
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
        BdePriorityAttribCodeHistDO other = (BdePriorityAttribCodeHistDO) aObject;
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

    /**
     * hashCode throws IllegalStateException while either key part is null. An entity must have
     * both id and changeStamp set before it goes into a hash-based collection. For example, with
     * id 5 the result is 31 * (31 * 1 + 5) + changeStamp.hashCode() = 1116 +
     * changeStamp.hashCode().
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns content of the data object as a single String
     * @return - content of the data object
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns content of the data object as a single String with details. The
     * amount of details it depends on the <code>trace</code> flag.
     *
     * @param trace - if detailed information is required this flag must be set
     * to <code>true</code>
     * @return - content of the data object
     */
    public String toString(boolean trace) {
        // The trace flag is passed through to DataObjectUtility.toString, which decides how much
        // detail is printed.
        return DataObjectUtility.toString(this, trace);
    }

}
