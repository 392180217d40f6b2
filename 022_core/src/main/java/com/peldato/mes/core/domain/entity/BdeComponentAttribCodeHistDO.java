package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Data object for table {@code COMPONENT_ATTRIB_CODE_HIST}.
 * Complex primary key formed by columns
 * <ol>
 * <li>{@code ID}</li>
 * <li>{@code CHANGE_STAMP}</li>
 * </ol>
 * Used as branch with {@code COMPONENT_ATTRIB_CODE} over column {@code ID}.
 */
@Entity
@Table(name = "COMPONENT_ATTRIB_CODE_HIST", schema = "BDE")
@IdClass(BdeComponentAttribCodeHistDOBranchKey.class)
public class BdeComponentAttribCodeHistDO implements Serializable, com.peldato.util.persistence.AttributeCodeHistDataObject {

   /**
    * Enumeration of Columns of table {@code COMPONENT_ATTRIB_CODE_HIST}.
    */
    public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * Arguments are, in order: localization resource id, nullable, maximum length, Java type.
         * A resource id of 0 means there is no localized label, so toString() falls back to the
         * constant name.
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
        TYP(93345, true, 10, com.peldato.util.persistence.AttributeData.Typ.class),
        APS_TRANSFER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, com.peldato.util.persistence.AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        /**
         * These four values are fixed per constant and are only read through the getters below.
         */
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Constructor for List of columns from table {@code COMPONENT_ATTRIB_CODE_HIST}
         *
         * @param aResourceId id for localization
         * @param isNullable allows column to be null
         * @param aMaxLen maximal length of value for column
         * @param aType quick reference for type
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // Assignment order does not matter here. The constructor arguments arrive in a
            // different order (resource id first) from the field declarations.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Only positive resource ids are looked up in the ResourcePool. Zero, used by several
            // columns here, yields the enum name instead, for example "APS_TRANSFER".
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            } else {
                // This is the fallback label when no localization exists for the column.
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    // CLASS
    @javax.persistence.Transient
    private static final long serialVersionUID = -275444326L;

    // PRIMARY KEY
    // Primary key
    @javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    @javax.persistence.Id
    private Long id;
    // Timestamp for change date
    @javax.persistence.Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    @javax.persistence.Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    // BRANCH-COLUMNS
    // CODE
    @javax.persistence.Column(name = "A_CODE", precision = 0, length = 100, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    private String code;
    // *****  User defined Name
    @javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 256, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private String description;
    // *****  User defined Code are unique
    @javax.persistence.Column(name = "A_UNIQUE", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    private Integer unique;
    // Identification of User
    @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    private Long userId;
    // foreign key:Plant
    @javax.persistence.Column(name = "PLANT_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    private Long plantId;
    // Timestamp of Creation
    @javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private Date created;
    // Timestamp of last change
    @javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    // Timestamp of last archiv
    @javax.persistence.Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;
    // Object must be sent to ERP system
    @javax.persistence.Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Integer erpTransfer;
    // TYP
    @javax.persistence.Column(name = "TYP", precision = 0, length = 10, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private String typ;
    // Object must be sent to APS
    @javax.persistence.Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Integer apsTransfer;
    // Object must be sent to SCT
    @javax.persistence.Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Integer sctTransfer;
    // foreign key:Code Catalog
    @javax.persistence.Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Long attributeCodeCatalogId;
    // flag if Attribute is member of a attribute class
    @javax.persistence.Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Integer attributeClassMember;
    // flag if Attribute is member of a condition group
    @javax.persistence.Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Integer conditionGroupMember;
    // Editable By
    @javax.persistence.Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    private String editableBy;
    // Flag Wenn angesetzt, werden Änderungsinformationen dieser Entität via Publish& Subscribe Message gesendet.
    @javax.persistence.Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private Integer pubSubMessageSender;
    // Identification of changing user
    @javax.persistence.Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = false)
    private Long changeUserId;
    // Comment of changing user
    @javax.persistence.Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    private String changeComment;
    // Timestamp for deletion date
    @javax.persistence.Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    //##########################################
    // METHODS
    //##########################################
    /**
     * get id
     * access: @return {@code java.lang.Long},
     * field length {@code 19}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    public java.lang.Long getId() {
        // This is the first half of the composite key. Together with changeStamp it identifies one
        // history row, so several rows may share the same id.
        return id;
    }

    /**
     * set id
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setId(java.lang.Long aValue) {
        // The id column is not nullable. The flag false and the length 19 mirror the column
        // annotation and the COLUMN entry.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * get code
     * access: @return {@code java.lang.String},
     * field length {@code 100}, precision {@code 0}
     * @return instance of {@code java.lang.String}; can be {@code null}
     */
    public java.lang.String getCode() {
        return code;
    }

    /**
     * set code
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setCode(java.lang.String aValue) {
        // A_CODE is limited to 100 characters and is not nullable, matching COLUMN.A_CODE.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * get description
     * access: @return {@code java.lang.String},
     * field length {@code 256}, precision {@code 0}
     * @return instance of {@code java.lang.String}; can be {@code null}
     */
    public java.lang.String getDescription() {
        return description;
    }

    /**
     * set description
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setDescription(java.lang.String aValue) {
        // DESCRIPTION is the nullable text column here (flag true), up to 256 characters.
        DataObjectUtility.testFormat(aValue,true, "COMPONENT_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * get unique
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isUnique() {
        // The flag is stored as Integer 1 or 0. It is turned into text with String.valueOf before
        // parsing, so an unset field is passed as the text "null".
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(unique));
    }

    /**
     * set unique
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setUnique(java.lang.Boolean aValue) {
        // Null stays null. A Boolean becomes 1 for true or 0 for false, for example Boolean.TRUE
        // becomes 1.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // The format check runs only for a non-null value. Passing null therefore clears the
            // field without any check, even though A_UNIQUE is declared not nullable.
            DataObjectUtility.testFormat(temp,false, "COMPONENT_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        // The field is assigned after the check, so a value that fails the check never reaches the
        // field.
        this.unique = temp;
        return this;
    }

    /**
     * get userId
     * access: @return {@code java.lang.Long},
     * field length {@code 19}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    public java.lang.Long getUserId() {
        return userId;
    }

    /**
     * set userId
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setUserId(java.lang.Long aValue) {
        // USER_ID is a non-nullable 19-digit Long column.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * get plantId
     * access: @return {@code java.lang.Long},
     * field length {@code 19}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    public java.lang.Long getPlantId() {
        return plantId;
    }

    /**
     * set plantId
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setPlantId(java.lang.Long aValue) {
        // PLANT_ID is a non-nullable 19-digit Long column. Together with A_CODE it forms the
        // unique key of COMPONENT_ATTRIB_CODE.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * get created
     * access: @return {@code java.util.Date},
     * field length {@code 11}, precision {@code 3}
     * @return instance of {@code java.util.Date}; can be {@code null}
     */
    public java.util.Date getCreated() {
        // This returns a copy. Changing the returned Date cannot alter the stored value.
        return (created != null ? new Date(created.getTime()) : null);
    }

    /**
     * set created
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setCreated(java.util.Date aValue) {
        // Timestamp columns use length 11 with precision 3, matching the column annotation.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        // The incoming Date is copied, so later changes by the caller do not leak into this
        // entity.
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * get stamp
     * access: @return {@code java.util.Date},
     * field length {@code 11}, precision {@code 3}
     * @return instance of {@code java.util.Date}; can be {@code null}
     */
    public java.util.Date getStamp() {
        // This returns a copy of the last-change timestamp, or null if it is unset.
        return (stamp != null ? new Date(stamp.getTime()) : null);
    }

    /**
     * set stamp
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setStamp(java.util.Date aValue) {
        // Same copy-on-set rule as for created.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * get archivStamp
     * access: @return {@code java.util.Date},
     * field length {@code 11}, precision {@code 3}
     * @return instance of {@code java.util.Date}; can be {@code null}
     */
    public java.util.Date getArchivStamp() {
        // This returns a copy, or null when the row was never archived.
        return (archivStamp!= null ? new Date(archivStamp.getTime()) : null);
    }

    /**
     * set archivStamp
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setArchivStamp(java.util.Date aValue) {
        // ARCHIV_STAMP is nullable, so null passes the check (flag true).
        DataObjectUtility.testFormat(aValue,true, "COMPONENT_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp= (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * get erpTransfer
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isErpTransfer() {
        // This uses the same Integer to Boolean conversion as isUnique.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(erpTransfer));
    }

    /**
     * set erpTransfer
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setErpTransfer(java.lang.Boolean aValue) {
        // Null stays null. Otherwise the value is stored as 1 or 0.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true, "COMPONENT_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        return this;
    }

    /**
     * get typ
     * access: @return {@code com.peldato.util.persistence.AttributeData.Typ},
     * field length {@code 10}, precision {@code 0}
     * @return instance of {@code com.peldato.util.persistence.AttributeData.Typ}; can be {@code null}
     */
    public com.peldato.util.persistence.AttributeData.Typ getTyp() {
        // The stored value is the flag text of the Typ. getForFlag maps it back to the enum
        // constant.
        return com.peldato.util.persistence.AttributeData.Typ.getForFlag(typ);
    }

    /**
     * set typ
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setTyp(com.peldato.util.persistence.AttributeData.Typ aValue) {
        // Only the flag text is persisted (column length 10). No format check runs on this path.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    /**
     * get apsTransfer
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isApsTransfer() {
        // This uses the same Integer to Boolean conversion as isUnique.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(apsTransfer));
    }

    /**
     * set apsTransfer
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setApsTransfer(java.lang.Boolean aValue) {
        // Null stays null. Otherwise the value is stored as 1 or 0 in the nullable APS_TRANSFER
        // column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true, "COMPONENT_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        return this;
    }

    /**
     * get sctTransfer
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isSctTransfer() {
        // This uses the same Integer to Boolean conversion as isUnique.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(sctTransfer));
    }

    /**
     * set sctTransfer
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setSctTransfer(java.lang.Boolean aValue) {
        // Null stays null. Otherwise the value is stored as 1 or 0 in the nullable SCT_TRANSFER
        // column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true, "COMPONENT_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        return this;
    }

    /**
     * get attributeCodeCatalogId
     * access: @return {@code java.lang.Long},
     * field length {@code 19}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    public java.lang.Long getAttributeCodeCatalogId() {
        // This is the catalog reference, and it may be null.
        return attributeCodeCatalogId;
    }

    /**
     * set attributeCodeCatalogId
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setAttributeCodeCatalogId(java.lang.Long aValue) {
        // ATTRIBUTE_CODE_CATALOG_ID is nullable, so null passes the check.
        DataObjectUtility.testFormat(aValue,true, "COMPONENT_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * get attributeClassMember
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isAttributeClassMember() {
        // This uses the same Integer to Boolean conversion as isUnique.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(attributeClassMember));
    }

    /**
     * set attributeClassMember
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setAttributeClassMember(java.lang.Boolean aValue) {
        // Null stays null. Otherwise the value is stored as 1 or 0.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true, "COMPONENT_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        return this;
    }

    /**
     * get conditionGroupMember
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isConditionGroupMember() {
        // This uses the same Integer to Boolean conversion as isUnique.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(conditionGroupMember));
    }

    /**
     * set conditionGroupMember
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setConditionGroupMember(java.lang.Boolean aValue) {
        // Null stays null. Otherwise the value is stored as 1 or 0.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true, "COMPONENT_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        return this;
    }

    /**
     * get editableBy
     * access: @return {@code com.peldato.util.persistence.AttributeEditableBy},
     * field length {@code 10}, precision {@code 0}
     * @return instance of {@code com.peldato.util.persistence.AttributeEditableBy}; can be {@code null}
     */
    public com.peldato.util.persistence.AttributeEditableBy getEditableBy() {
        // The stored text flag is mapped back to AttributeEditableBy.
        return com.peldato.util.persistence.AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * set editableBy
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setEditableBy(com.peldato.util.persistence.AttributeEditableBy aValue) {
        // EDITABLE_BY is declared not nullable, yet this setter accepts null and runs no format
        // check.
        if (aValue == null) {
            this.editableBy = null;
        } else if (aValue != com.peldato.util.persistence.AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * get pubSubMessageSender
     * access: @return {@code java.lang.Boolean},
     * field length {@code 1}, precision {@code 0}
     * @return instance of {@code java.lang.Boolean}; can be {@code null}
     */
    public java.lang.Boolean isPubSubMessageSender() {
        // This uses the same Integer to Boolean conversion as isUnique.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(pubSubMessageSender));
    }

    /**
     * set pubSubMessageSender
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    public BdeComponentAttribCodeHistDO setPubSubMessageSender(java.lang.Boolean aValue) {
        // Null stays null. Otherwise the value is stored as 1 or 0.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true, "COMPONENT_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        return this;
    }

    /**
     * get changeStamp
     * access: @return {@code java.util.Date},
     * field length {@code 11}, precision {@code 3}
     * @return instance of {@code java.util.Date}; can be {@code null}
     */
    @Override
    public java.util.Date getChangeStamp() {
        // This returns a copy of the second key field. Handing out the stored instance would let a
        // caller change the key and thus the hashCode.
        return (changeStamp != null ? new Date(changeStamp.getTime()) : null);
    }

    /**
     * set changeStamp
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    @Override
    public BdeComponentAttribCodeHistDO setChangeStamp(java.util.Date aValue) {
        // CHANGE_STAMP is part of the primary key and must not be null.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The value is copied on set for the same reason: a caller keeping the Date must not be
        // able to move this entity's key.
        this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * get changeUserId
     * access: @return {@code java.lang.Long},
     * field length {@code 20}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    @Override
    public java.lang.Long getChangeUserId() {
        // This identifies the user who made the change recorded by this history row.
        return changeUserId;
    }

    /**
     * set changeUserId
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    @Override
    public BdeComponentAttribCodeHistDO setChangeUserId(java.lang.Long aValue) {
        // CHANGE_USER_ID is checked with length 20, as in the column annotation and COLUMN entry,
        // not 19 like USER_ID.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * get changeComment
     * access: @return {@code java.lang.String},
     * field length {@code 80}, precision {@code 0}
     * @return instance of {@code java.lang.String}; can be {@code null}
     */
    @Override
    public java.lang.String getChangeComment() {
        // This is the optional free-text note of the change.
        return changeComment;
    }

    /**
     * set changeComment
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    @Override
    public BdeComponentAttribCodeHistDO setChangeComment(java.lang.String aValue) {
        // CHANGE_COMMENT is nullable and limited to 80 characters.
        DataObjectUtility.testFormat(aValue,true, "COMPONENT_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * get deletedStamp
     * access: @return {@code java.util.Date},
     * field length {@code 11}, precision {@code 3}
     * @return instance of {@code java.util.Date}; can be {@code null}
     */
    public java.util.Date getDeletedStamp() {
        // This returns a copy, or null if the record is not marked deleted.
        return (deletedStamp != null ? new Date(deletedStamp.getTime()) : null);
    }

    /**
     * set deletedStamp
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDO}
     */
    @Override
    public BdeComponentAttribCodeHistDO setDeletedStamp(java.util.Date aValue) {
        // DELETED_STAMP is nullable. Null means the record is not deleted.
        DataObjectUtility.testFormat(aValue,true, "COMPONENT_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    //##########################################
    // DEFAULT METHODS
    //##########################################
    // DISPLAYING
    @Override
    public String toString() {
        // The default display uses trace mode true.
        return toString(true);
    }

    /**
     * This delegates to DataObjectUtility, and trace selects that utility's output mode.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // EQUALITY

    @Override
    public boolean equals(Object aObject) {

        // Identity is a fast path.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // An exact class match is required, so a subclass instance never equals this one.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        BdeComponentAttribCodeHistDO other = (BdeComponentAttribCodeHistDO)aObject;

        // Equality uses only the two key fields, id and changeStamp. Two keys that are both null
        // count as equal here, although hashCode rejects null.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id)) {
            return false;
        }

        // Dates compare to the millisecond, so stamps that differ by 1 ms are different rows.
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, hashing requires both key fields to be set. Putting an entity without a
        // key into a HashSet or HashMap throws IllegalStateException.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: with id 5, this step gives 31 * 1 + 5 = 36. The next step gives 36 * 31 +
        // changeStamp.hashCode().
        hashCode = PRIME * hashCode + id.hashCode();

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }
}
