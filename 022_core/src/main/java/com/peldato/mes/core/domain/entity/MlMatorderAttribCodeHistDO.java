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
 * History row of a material-order attribute code, identified by the pair (id, changeStamp), so one
 * code id can hold many rows, one per change.
 */
@Entity
@IdClass(value=MlMatorderAttribCodeHistDOBranchKey.class)
@Table(name="MATORDER_ATTRIB_CODE_HIST", schema="ML")
public class MlMatorderAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * Column metadata used for validation and display; each entry gives resource id, nullable
     * flag, maximum length and the Java type the getters expose.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * A resource id of 0 means the column has no localized label, and toString then falls back
         * to the constant name.
         */
        ID(0, false, 19, Long.class),
        A_CODE(73525, false, 100, String.class),
        DESCRIPTION(68162, true, 256, String.class),
        /**
         * Boolean columns are declared as Boolean here but are stored as Integer 1 or 0 with
         * length 1.
         */
        A_UNIQUE(78187, false, 1, Boolean.class),
        USER_ID(81537, false, 19, Long.class),
        PLANT_ID(77914, false, 19, Long.class),
        CREATED(77851, false, 11, Date.class),
        STAMP(79790, false, 11, Date.class),
        ARCHIV_STAMP(77850, true, 11, Date.class),
        ERP_TRANSFER(74187, true, 1, Boolean.class),
        /**
         * TYP and EDITABLE_BY are stored as their flag strings of at most 10 characters and
         * exposed as enums.
         */
        TYP(93345, true, 10, AttributeData.Typ.class),
        APS_TRANSFER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * CHANGE_USER_ID reuses the USER_ID resource id 81537 and so shows the same label, but
         * allows length 20 where USER_ID allows 19.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // A positive id is looked up in the ResourcePool on every call, so the text follows
            // the current resource set.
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
     * Part one of the composite key; it must match the id field in
     * MlMatorderAttribCodeHistDOBranchKey.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    @Id
    private Long id;
    @Column(name = "A_CODE", precision = 0, length = 100, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    private String code;
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private String description;
    /**
     * Holds 1, 0 or null and is read back through isUnique, which turns it into a Boolean.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    private Integer unique;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    private Long userId;
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    private Long plantId;
    @Column(name = "CREATED", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "STAMP", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;
    /**
     * precision 0 matches the other one-digit flag columns and is also passed to testFormat in
     * setErpTransfer, so both must change together.
     */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Integer erpTransfer;
    @Column(name = "TYP", precision = 0, length = 10, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private String typ;
    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Integer apsTransfer;
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Integer sctTransfer;
    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Long attributeCodeCatalogId;
    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Integer attributeClassMember;
    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Integer conditionGroupMember;
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    private String editableBy;
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private Integer pubSubMessageSender;
    /**
     * Part two of the composite key; changeStamp keeps rows with the same id apart, so two changes
     * of one id need different stamps.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MATORDER_ATTRIB_CODE_HIST", nullable = false)    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE_HIST", nullable = true)    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    @Transient
    private static final long serialVersionUID = -413583425;

    /**
     * The getter for id.
     * @return field id
     */
    public Long getId() {
        return id;
    }

    /**
     * The setter for id.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * The getter for code.
     * @return field code
     */
    public String getCode() {
        return code;
    }

    /**
     * The setter for code.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * The getter for description.
     * @return field description
     */
    public String getDescription() {
        return description;
    }

    /**
     * The setter for description.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * The getter for unique.
     * @return field unique
     */
    public Boolean isUnique() {
        // String.valueOf on a null Integer gives the text "null", so how a null field comes back
        // depends on ValueParser.format.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    /**
     * The setter for unique.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setUnique(final Boolean aValue) {
        // null stays null; true becomes 1 and false becomes 0, and only a non-null value is
        // checked against the one-digit column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MATORDER_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        unique = temp;
        return this;
    }

    /**
     * The getter for userId.
     * @return field user
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * The setter for userId.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * The getter for plantId.
     * @return field plant
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * The setter for plantId.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * The getter for created.
     * @return field Created
     */
    public Date getCreated() {
        // Dates are copied on the way in and out, so a caller who changes a returned Date does not
        // change this row.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * The setter for created.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * The getter for stamp.
     * @return field Stamp
     */
    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * The setter for stamp.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * The getter for archivStamp.
     * @return field Archiv _stamp
     */
    public Date getArchivStamp() {
        return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
    }

    /**
     * The setter for archivStamp.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setArchivStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * The getter for erpTransfer.
     * @return field ErpTransfer
     */
    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    /**
     * The setter for erpTransfer.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setErpTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    /**
     * The getter for typ.
     * @return field typ
     */
    public AttributeData.Typ getTyp() {
        // The stored flag is turned back into an enum by getForFlag; the result for an unknown or
        // null flag depends on that method.
        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * The setter for typ.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setTyp(final AttributeData.Typ aValue) {
        // No testFormat check here; a null enum clears the column even though EDITABLE_BY is
        // declared not nullable.
        if (aValue != null) {
            typ = aValue.getFlag();
        } else {
            typ = null;
        }
        return this;
    }

    /**
     * The getter for apsTransfer.
     * @return field ApsTransfer
     */
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    /**
     * The setter for apsTransfer.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setApsTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        apsTransfer = temp;
        return this;
    }

    /**
     * The getter for sctTransfer.
     * @return field SctTransfer
     */
    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    /**
     * The setter for sctTransfer.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setSctTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        sctTransfer = temp;
        return this;
    }

    /**
     * The getter for attributeCodeCatalogId.
     * @return field AttributeCodeCatalog
     */
    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    /**
     * The setter for attributeCodeCatalogId.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setAttributeCodeCatalogId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * The getter for attributeClassMember.
     * @return field AttributeClassMember
     */
    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    /**
     * The setter for attributeClassMember.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setAttributeClassMember(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        attributeClassMember = temp;
        return this;
    }

    /**
     * The getter for conditionGroupMember.
     * @return field ConditionGroupMember
     */
    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    /**
     * The setter for conditionGroupMember.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setConditionGroupMember(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        conditionGroupMember = temp;
        return this;
    }

    /**
     * The getter for editableBy.
     * @return field editableBy
     */
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * The setter for editableBy.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setEditableBy(final AttributeEditableBy aValue) {
        if (aValue == null) {
            editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * The getter for pubSubMessageSender.
     * @return field PubSubMessageSender
     */
    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    /**
     * The setter for pubSubMessageSender.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDO setPubSubMessageSender(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        pubSubMessageSender = temp;
        return this;
    }

    /**
     * The getter for changeStamp.
     * @return field changeStamp
     */
    @Override
    public Date getChangeStamp() {
        return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * The setter for changeStamp.
     * @param aValue
     * @return this DTO for fluent call.
     */
    @Override
    public MlMatorderAttribCodeHistDO setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * The getter for changeUserId.
     * @return field changeUserId
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * The setter for changeUserId.
     * @param aValue
     * @return this DTO for fluent call.
     */
    @Override
    public MlMatorderAttribCodeHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * The getter for changeComment.
     * @return field changeComment
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * The setter for changeComment.
     * @param aValue
     * @return this DTO for fluent call.
     */
    @Override
    public MlMatorderAttribCodeHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * The getter for deletedStamp.
     * @return field Deleted _stamp
     */
    public Date getDeletedStamp() {
        return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * The setter for deletedStamp.
     * @param aValue
     * @return this DTO for fluent call.
     */
    @Override
    public MlMatorderAttribCodeHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares this object with another object for equality.
     * @return true: Objects are equal.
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
        final MlMatorderAttribCodeHistDO other = (MlMatorderAttribCodeHistDO) aObject;
        // Two null ids count as equal here, while hashCode throws on them; such objects cannot go
        // into hash collections.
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

    /**
     * Calculates the "hash-code" for this object.
     * @return number, that identifies this object
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: id 5 and stamp hash h give 31*(31*1+5)+h = 1116+h.
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns a readable string showing all DTO values.
     * @return readable string
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a readable string showing all values.
     * @param trace flag passed on to DataObjectUtility.toString
     * @return readable string
     */
    public String toString(boolean trace) {
        // trace is passed through unchanged; what it adds to the output is decided by
        // DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }

}
