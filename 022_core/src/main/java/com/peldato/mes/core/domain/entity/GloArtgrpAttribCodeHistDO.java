/*
 * Maps one row of the GLO.ARTGRP_ATTRIB_CODE_HIST table through JPA, keyed jointly by id and
 * changeStamp via the branch key class named in @IdClass. Most setters first pass the value to
 * DataObjectUtility.testFormat with the same nullability, length and precision as the field's
 * @Column, then store it and return this so calls can be chained. Boolean flags are stored as
 * Integer 1 or 0, the two enum-valued columns as flag strings, and Date fields as copies on both
 * read and write. The COLUMN enum describes the same columns, with the types the getters return,
 * for code that works through ColumnInfo.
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

@Entity
@Table(name = "ARTGRP_ATTRIB_CODE_HIST", schema = "GLO")
@IdClass(value = GloArtgrpAttribCodeHistDOBranchKey.class)
public class GloArtgrpAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    @Transient
    private static final long serialVersionUID = 1675625903L;

    /**
     * Each constant carries a resource id, nullability, maximum length and the type callers see;
     * that type follows the getter, not the stored field, so A_UNIQUE reports Boolean though the
     * field is an Integer and TYP reports AttributeData.Typ though it is stored as a String.
     */
    public enum COLUMN implements ColumnInfo {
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
        /**
         * A resource id of 0, as on this constant and the next six, makes toString fall back to
         * the constant name.
         */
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

        private final int resourceId;
        private final boolean nullable;
        private final int maxLen;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Only positive ids are looked up in the ResourcePool singleton: DESCRIPTION takes its
            // text from resource 68162, while ID, with id 0, prints as "ID".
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

    @Column(name = "ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "A_CODE", precision = 0, length = 100, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    private String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private String description;

    /**
     * Stored as 1 or 0 rather than a Boolean; isUnique and setUnique convert in each direction.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    private Integer unique;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    private Long userId;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    private Long plantId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    /**
     * The precision here is 0 like the other flag columns; setErpTransfer passes the same value
     * to the format check.
     */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Integer erpTransfer;

    /**
     * Holds the flag string of an AttributeData.Typ; getTyp maps it back through getForFlag.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private String typ;

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Integer sctTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Long attributeCodeCatalogId;

    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Integer attributeClassMember;

    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Integer conditionGroupMember;

    /**
     * Holds the flag string of an AttributeEditableBy; see setEditableBy for how UNDEF is handled.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    private String editableBy;

    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private Integer pubSubMessageSender;

    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getId() {
        return id;
    }

    public GloArtgrpAttribCodeHistDO setId(Long aValue) {
        // Validation comes before assignment, so if testFormat throws, the earlier id stays in
        // place.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;

        return this;
    }

    public String getCode() {
        return code;
    }

    public GloArtgrpAttribCodeHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        this.code = aValue;

        return this;
    }

    public String getDescription() {
        return description;
    }

    public GloArtgrpAttribCodeHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        this.description = aValue;

        return this;
    }

    public Boolean isUnique() {
        // String.valueOf turns the Integer into "1", "0" or "null", and ValueParser parses that
        // text into the Boolean returned.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    public GloArtgrpAttribCodeHistDO setUnique(Boolean aValue) {
        // A null argument skips the check and clears the field; true becomes 1 and false 0, and
        // only that integer is checked against the one-digit column.
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARTGRP_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }

        this.unique = temp;

        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloArtgrpAttribCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;

        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public GloArtgrpAttribCodeHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;

        return this;
    }

    public Date getCreated() {
        // Returns a copy, so callers cannot change the stored timestamp through the Date they get
        // back.
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloArtgrpAttribCodeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        // Copies the argument, so later changes to the caller's Date do not reach this entity.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloArtgrpAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    public GloArtgrpAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    public GloArtgrpAttribCodeHistDO setErpTransfer(Boolean aValue) {
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }

        this.erpTransfer = temp;

        return this;
    }

    public AttributeData.Typ getTyp() {
        // How a null or unknown flag string is resolved is left to AttributeData.Typ.getForFlag.
        return AttributeData.Typ.getForFlag(typ);
    }

    public GloArtgrpAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        // No format check runs here; a non-null value stores the enum's flag string and null
        // clears the column.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        }
        else {
            typ = null;
        }

        return this;
    }

    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    public GloArtgrpAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }

        this.apsTransfer = temp;

        return this;
    }

    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    public GloArtgrpAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }

        this.sctTransfer = temp;

        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    public GloArtgrpAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;

        return this;
    }

    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    public GloArtgrpAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }

        this.attributeClassMember = temp;

        return this;
    }

    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    public GloArtgrpAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }

        this.conditionGroupMember = temp;

        return this;
    }

    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    public GloArtgrpAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        // Null clears the field, UNDEF leaves the current value untouched and any other constant
        // stores its flag; so calling this with UNDEF on a new entity keeps editableBy null.
        if (aValue == null) {
            this.editableBy = null;
        }
        else if (aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }

        return this;
    }

    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    public GloArtgrpAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;

        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }

        this.pubSubMessageSender = temp;

        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public GloArtgrpAttribCodeHistDO setChangeStamp(Date aValue) {
        // changeStamp is part of the key and of hashCode, so changing it on an entity already held
        // in a hash-based set or map leaves it filed under its old hash.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public GloArtgrpAttribCodeHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID is checked against length 20, one more than the 19 used for USER_ID.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;

        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public GloArtgrpAttribCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;

        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public GloArtgrpAttribCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final GloArtgrpAttribCodeHistDO other = (GloArtgrpAttribCodeHistDO) aObject;

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }

        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Throws IllegalStateException when either key field is null, so the entity can go into
        // hash-based collections only once both are set, even though equals accepts nulls.
        // Example: id 5 and a changeStamp at epoch millisecond 0 give 31 * (31 * 1 + 5) + 0 =
        // 1116.
        final int PRIME = 31;
        int hashCode = 1;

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

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Passes trace as true; what trace changes in the text is decided by
        // DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
