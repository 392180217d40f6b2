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
 *
 *     Entity class for table WDUP_POS_ATTRIB_CODE_HIST
 *
 */
@Entity
@Table(
        name = "WDUP_POS_ATTRIB_CODE_HIST",
        schema = "BDE"
)
@IdClass(BdeWdupPosAttribCodeHistDOBranchKey.class)
public class BdeWdupPosAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * Serialization id is fixed so stored or remoted instances stay readable; change it only when
     * the serialized field layout changes incompatibly.
     */
    @Transient
    private static final long serialVersionUID = 508500500L;
    /**
     * Column META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    public enum COLUMN implements ColumnInfo {
        A_CODE(                             0,     false,  100, String.class),
        DESCRIPTION(                        0,      true,  256, String.class),
        A_UNIQUE(                           0,      true,    1, Boolean.class),
        USER_ID(                            0,     false,   19, Long.class),
        CREATED(                            0,     false,   14, Date.class),
        STAMP(                              0,     false,   14, Date.class),
        ID(                                 0,     false,   19, Long.class),
        PLANT_ID(                           0,     false,   19, Long.class),
        ARCHIV_STAMP(                       0,      true,   14, Date.class),
        ERP_TRANSFER(                       0,      true,    1, Boolean.class),
        TYP(                                0,      true,   10, AttributeData.Typ.class),
        APS_TRANSFER(                       0,      true,    1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(          0,      true,   19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(             0,      true,    1, Boolean.class),
        CONDITION_GROUP_MEMBER(             0,      true,    1, Boolean.class),
        SCT_TRANSFER(                       0,      true,    1, Boolean.class),
        EDITABLE_BY(                        0,     false,   10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(             0,      true,    1, Boolean.class),
        /**
         * Only the change-tracking columns carry a nonzero resource id, so only they get a
         * localized label from toString; the rest fall back to the enum name.
         */
        CHANGE_STAMP(                   93007,     false,   11, Date.class),
        CHANGE_USER_ID(                 81537,     false,   20, Long.class),
        CHANGE_COMMENT(                 93008,      true,   80, String.class),
        DELETED_STAMP(                  93009,      true,   11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Argument order is resource id, nullable, length, type, which differs from the order in
         * ColumnInfo getters; keep new entries in this order.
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
            // A resource id of 0 means no localized label exists, so the constant name is used as
            // display text.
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
     * Attribute a_code META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "A_CODE", precision = 0, length = 100, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    private String code;

    /**
     * Attribute description META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private String description;

    /**
     * Attribute a_unique META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer unique;

    /**
     * Attribute user_id META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    private Long userId;

    /**
     * Attribute created META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Attribute stamp META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Attribute id META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Attribute plant_id META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    private Long plantId;

    /**
     * Attribute archiv_stamp META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    /**
     * Attribute erp_transfer META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer erpTransfer;

    /**
     * Attribute typ META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private String typ;

    /**
     * Attribute aps_transfer META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer apsTransfer;

    /**
     * Attribute attribute_code_catalog_id META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Long attributeCodeCatalogId;

    /**
     * Attribute attribute_class_member META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer attributeClassMember;

    /**
     * Attribute condition_group_member META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer conditionGroupMember;

    /**
     * Attribute sct_transfer META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer sctTransfer;

    /**
     * Attribute editable_by META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    private String editableBy;

    /**
     * Attribute pub_sub_message_sender META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private Integer pubSubMessageSender;

    /**
     * Attribute changeStamp META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Attribute changeUserId META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Attribute changeComment META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    private String changeComment;

    /**
     * Attribute deletedStamp META_DATA for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WDUP_POS_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Default constructor for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    public BdeWdupPosAttribCodeHistDO() {
    }

    /**
     * Get the value of code
     *
     * @return the value of code
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Set the value of code
     *
     * @param aValue new value for code
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setCode(String aValue) {
        // Rejects null and values longer than 100 characters before the field changes, so a failed
        // check leaves the old value in place.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);

        code = aValue;
        return this;
    }

    /**
     * Get the value of description
     *
     * @return the value of description
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the value of description
     *
     * @param aValue new value for description
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);

        description = aValue;
        return this;
    }

    /**
     * Gets the value of unique
     *
     * @return the value of unique
     *
     */
    public Boolean isUnique() {
        // The column holds 1, 0 or null; String.valueOf turns null into the text "null", so the
        // result depends on how ValueParser reads that text.
        return ValueParser.format( Boolean.class, String.valueOf(unique) );
    }

    /**
     * Sets the value of unique for chaining
     *
     * @param aValue new value for unique
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setUnique(Boolean aValue) {
        // Null stays null in the column; true is stored as 1 and false as 0, and only a non-null
        // value is checked against the one-digit limit.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        unique = temp;
        return this;
    }

    /**
     * Get the value of userId
     *
     * @return the value of userId
     *
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set the value of userId
     *
     * @param aValue new value for userId
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);

        userId = aValue;
        return this;
    }

    /**
     * Get the value of created
     *
     * @return the value of created
     *
     */
    public Date getCreated() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set the value of created
     *
     * @param aValue new value for created
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setCreated(Date aValue) {
        // Validates before copying; precision 3 keeps milliseconds, and null is rejected because
        // CREATED is not nullable.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "CREATED", 14, 3, false);

        // Stores a copy so later changes to the caller's Date do not alter this entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of stamp
     *
     * @return the value of stamp
     *
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set the value of stamp
     *
     * @param aValue new value for stamp
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "STAMP", 14, 3, false);

        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of id
     *
     * @return the value of id
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the value of id
     *
     * @param aValue new value for id
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setId(Long aValue) {
        // ID is half of the composite key together with CHANGE_STAMP, so it must not be null;
        // hashCode throws if it is.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "ID", 19, 0, false);

        id = aValue;
        return this;
    }

    /**
     * Get the value of plantId
     *
     * @return the value of plantId
     *
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set the value of plantId
     *
     * @param aValue new value for plantId
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);

        plantId = aValue;
        return this;
    }

    /**
     * Get the value of archiv stamp
     *
     * @return the value of archiv stamp
     *
     */
    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    /**
     * Set the value of archiv stamp
     *
     * @param aValue new value for archiv stamp
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 14, 3, false);

        archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the value of erpTransfer
     *
     * @return the value of erpTransfer
     *
     */
    public Boolean isErpTransfer() {
        return ValueParser.format( Boolean.class, String.valueOf(erpTransfer) );
    }

    /**
     * Sets the value of erpTransfer for chaining
     *
     * @param aValue new value for erpTransfer
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    /**
     * Gets the value of typ
     *
     * @return the value of typ
     *
     */
    public AttributeData.Typ getTyp() {
        // Stored as a flag string of up to 10 characters; the enum value is rebuilt from that flag
        // on every read.
        return AttributeData.Typ.getForFlag( typ );
    }

    /**
     * Set the value of typ
     *
     * @param aValue new value for typ
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        // No testFormat call here, so the flag's length is not checked on set; a null value clears
        // the column.
        if (aValue != null) {
            typ = aValue.getFlag();
        } else {
            typ = null;
        }
        return this;
    }

    /**
     * Gets the value of apsTransfer
     *
     * @return the value of apsTransfer
     *
     */
    public Boolean isApsTransfer() {
        return ValueParser.format( Boolean.class, String.valueOf(apsTransfer) );
    }

    /**
     * Sets the value of apsTransfer for chaining
     *
     * @param aValue new value for apsTransfer
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        apsTransfer = temp;
        return this;
    }

    /**
     * Get the value of attributeCodeCatalogId
     *
     * @return the value of attributeCodeCatalogId
     *
     */
    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    /**
     * Set the value of attributeCodeCatalogId
     *
     * @param aValue new value for attributeCodeCatalogId
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);

        attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Gets the value of attributeClassMember
     *
     * @return the value of attributeClassMember
     *
     */
    public Boolean isAttributeClassMember() {
        return ValueParser.format( Boolean.class, String.valueOf(attributeClassMember) );
    }

    /**
     * Sets the value of attributeClassMember for chaining
     *
     * @param aValue new value for attributeClassMember
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        attributeClassMember = temp;
        return this;
    }

    /**
     * Gets the value of conditionGroupMember
     *
     * @return the value of conditionGroupMember
     *
     */
    public Boolean isConditionGroupMember() {
        return ValueParser.format( Boolean.class, String.valueOf(conditionGroupMember) );
    }

    /**
     * Sets the value of conditionGroupMember for chaining
     *
     * @param aValue new value for conditionGroupMember
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        conditionGroupMember = temp;
        return this;
    }

    /**
     * Gets the value of sctTransfer
     *
     * @return the value of sctTransfer
     *
     */
    public Boolean isSctTransfer() {
        return ValueParser.format( Boolean.class, String.valueOf(sctTransfer) );
    }

    /**
     * Sets the value of sctTransfer for chaining
     *
     * @param aValue new value for sctTransfer
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        sctTransfer = temp;
        return this;
    }

    /**
     * Gets the value of editableBy
     *
     * @return the value of editableBy
     *
     */
    public AttributeEditableBy getEditableBy() {
        // EDITABLE_BY is declared not nullable, yet setEditableBy(null) still stores null; the
        // constraint is only met at write time.
        return AttributeEditableBy.getForFlag( editableBy );
    }

    /**
     * Set the value of editableBy
     *
     * @param aValue new value for editableBy
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        if (aValue == null) {
            editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * Gets the value of pubSubMessageSender
     *
     * @return the value of pubSubMessageSender
     *
     */
    public Boolean isPubSubMessageSender() {
        return ValueParser.format( Boolean.class, String.valueOf(pubSubMessageSender) );
    }

    /**
     * Sets the value of pubSubMessageSender for chaining
     *
     * @param aValue new value for pubSubMessageSender
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        pubSubMessageSender = temp;
        return this;
    }

    /**
     * Get the value of changeStamp
     *
     * @return the value of changeStamp
     *
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Set the value of changeStamp
     *
     * @param aValue new value for changeStamp
     *
     * @return this for chaining
     *
     */
    @Override
    public BdeWdupPosAttribCodeHistDO setChangeStamp(Date aValue) {
        // Length 11 here versus 14 for the other stamps follows the column definitions; it must
        // stay equal to the key class check.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);

        // CHANGE_STAMP is part of the identity; changing it after the object is placed in a
        // hash-based collection leaves it unreachable there.
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of changeUserId
     *
     * @return the value of changeUserId
     *
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Set the value of changeUserId
     *
     * @param aValue new value for changeUserId
     *
     * @return this for chaining
     *
     */
    @Override
    public BdeWdupPosAttribCodeHistDO setChangeUserId(Long aValue) {
        // Length 20 differs from the 19 used for USER_ID; keep it in step with the CHANGE_USER_ID
        // enum entry.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);

        changeUserId = aValue;
        return this;
    }

    /**
     * Get the value of changeComment
     *
     * @return the value of changeComment
     *
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Set the value of changeComment
     *
     * @param aValue new value for changeComment
     *
     * @return this for chaining
     *
     */
    @Override
    public BdeWdupPosAttribCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);

        changeComment = aValue;
        return this;
    }

    /**
     * Get the value of deletedStamp
     *
     * @return the value of deletedStamp
     *
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Set the value of deletedStamp
     *
     * @param aValue new value for deletedStamp
     *
     * @return this for chaining
     *
     */
    @Override
    public BdeWdupPosAttribCodeHistDO setDeletedStamp(Date aValue) {
        // Null is allowed; a non-null value marks the history row as recording a deletion.
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);

        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Identity is the pair id and changeStamp only; two rows with the same pair are equal even
        // if all other columns differ.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance is never equal to an instance of this
        // class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeWdupPosAttribCodeHistDO other = (BdeWdupPosAttribCodeHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Two null changeStamps compare equal here, while hashCode throws for the same state.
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
        // Throws instead of hashing null so an entity without a full key cannot silently enter a
        // hash collection.
        if (id == null) {    throw new IllegalStateException("Identifier id is null!"); }
        // Standard 31-based combination; for example id 5 gives 31*1+5 = 36 before changeStamp is
        // mixed in.
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {    throw new IllegalStateException("Identifier changeStamp is null!"); }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * When trace is true, DataObjectUtility chooses the detailed form; toString() always asks for
     * it.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
