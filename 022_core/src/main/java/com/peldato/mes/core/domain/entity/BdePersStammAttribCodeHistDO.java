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
import javax.persistence.Transient;

/**
 * The BdePersStammAttribCodeHistDO data object class holds record data from
 * the table: BDE.PERS_STAMM_ATTRIB_CODE_HIST.
 *
 * The layout of table BDE.PERS_STAMM_ATTRIB_CODE_HIST:
 *
 *   Column name                TYPE             NUL
 *   -------------------------- ---------------- ---
 *   ID                         NUMBER           NO
 *   A_CODE                     VARCHAR2(100)    NO
 *   DESCRIPTION                VARCHAR2(256)    yes
 *   A_UNIQUE                   NUMBER(1)        NO
 *   USER_ID                    NUMBER           NO
 *   PLANT_ID                   NUMBER           NO
 *   CREATED                    DATE             NO
 *   STAMP                      DATE             NO
 *   ARCHIV_STAMP               DATE             yes
 *   ERP_TRANSFER               NUMBER(1)        yes
 *   TYP                        VARCHAR2(10)     yes
 *   APS_TRANSFER               NUMBER(1)        yes
 *   SCT_TRANSFER               NUMBER(1)        yes
 *   ATTRIBUTE_CODE_CATALOG_ID  NUMBER           yes
 *   ATTRIBUTE_CLASS_MEMBER     NUMBER(1)        yes
 *   CONDITION_GROUP_MEMBER     NUMBER(1)        yes
 *   EDITABLE_BY                VARCHAR2(10)     NO
 *   PUB_SUB_MESSAGE_SENDER     NUMBER(1)        yes
 *   CHANGE_STAMP               DATE             NO
 *   CHANGE_USER_ID             NUMBER(x,y)      NO
 *   CHANGE_COMMENT             VARCHAR2(80)     yes
 *   DELETED_STAMP              DATE             yes
 *
 * Primary key constraint name(s):
 *
 *   (CHANGE_STAMP,ID)
 *
 */
@Entity
@Table(name="PERS_STAMM_ATTRIB_CODE_HIST", schema="BDE")
@IdClass(value=BdePersStammAttribCodeHistDOBranchKey.class)
public class BdePersStammAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * The version number identifies the serialized form. It must change if the set of persistent
     * fields changes in a way that breaks compatibility.
     */
    @Transient
    private static final long serialVersionUID = -1200591301L;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * ID               NUMBER    NO
     * Comment: Unique identifier
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="ID", nullable=false, precision=0, length=19)
    @Id
    private Long id;

    /**
     * Column name        Type            NUL
     * ------------------ --------------- ---
     * A_CODE             VARCHAR2(100)   NO
     * Comment: Code
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="A_CODE", nullable=false, precision=0, length=100)
    private String code;

    /**
     * Column name        Type            NUL
     * ------------------ --------------- ---
     * DESCRIPTION        VARCHAR2(256)   yes
     * Comment: Description
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="DESCRIPTION", nullable=true, precision=0, length=256)
    private String description;

    /**
     * Column name        Type            NUL
     * ------------------ --------------- ---
     * A_UNIQUE           NUMBER(1)       NO
     * Comment: Unique
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="A_UNIQUE", nullable=false, precision=0, length=1)
    private Integer unique;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * USER_ID          NUMBER    NO
     * Comment: ID user who inserted or modified record
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="USER_ID", nullable=false, precision=0, length=19)
    private Long userId;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * PLANT_ID         NUMBER    NO
     * Comment: ID
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="PLANT_ID", nullable=false, precision=0, length=19)
    private Long plantId;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * CREATED          DATE      NO
     * Comment: Creation time of this record
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="CREATED", nullable=false, precision=3, length=11)
    @Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * STAMP            DATE      NO
     * Comment: Last update time of this record
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="STAMP", nullable=false, precision=3, length=11)
    @Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * ARCHIV_STAMP     DATE      yes
     * Comment: Data of archive process
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="ARCHIV_STAMP", nullable=true, precision=3, length=11)
    @Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
    private Date archivStamp;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * ERP_TRANSFER     NUMBER(1) yes
     * Comment: ERP transfer flag
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="ERP_TRANSFER", nullable=true, precision=0, length=1)
    private Integer erpTransfer;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * TYP              VARCHAR2(10) yes
     * Comment: Type
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="TYP", nullable=true, precision=0, length=10)
    private String typ;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * APS_TRANSFER     NUMBER(1) yes
     * Comment: APS transfer flag
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="APS_TRANSFER", nullable=true, precision=0, length=1)
    private Integer apsTransfer;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * SCT_TRANSFER     NUMBER(1) yes
     * Comment: SCT transfer flag
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="SCT_TRANSFER", nullable=true, precision=0, length=1)
    private Integer sctTransfer;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * ATTRIBUTE_CODE_CATALOG_ID NUMBER yes
     * Comment: Reference to an attribute code catalog to which this attribute code entry may or must belong to
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="ATTRIBUTE_CODE_CATALOG_ID", nullable=true, precision=0, length=19)
    private Long attributeCodeCatalogId;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * ATTRIBUTE_CLASS_MEMBER NUMBER(1) yes
     * Comment: Flag indicates whether this attribute code entry may or must be part of an assigned set of entries in a referenced Attribute Code Catalog
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="ATTRIBUTE_CLASS_MEMBER", nullable=true, precision=0, length=1)
    private Integer attributeClassMember;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * CONDITION_GROUP_MEMBER NUMBER(1) yes
     * Comment: The attribute code belongs to a condition group that influences this attribute code entry in the Attribute Code Catalog
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="CONDITION_GROUP_MEMBER", nullable=true, precision=0, length=1)
    private Integer conditionGroupMember;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * EDITABLE_BY      VARCHAR2(10) NO
     * Comment: Flag that defines if and by who this attribute may be edited.
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="EDITABLE_BY", nullable=false, precision=0, length=10)
    private String editableBy;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * PUB_SUB_MESSAGE_SENDER NUMBER(1) yes
     * Comment: 0-Do not send messages 1-Send messages
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="PUB_SUB_MESSAGE_SENDER", nullable=true, precision=0, length=1)
    private Integer pubSubMessageSender;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * CHANGE_STAMP     DATE      NO
     * Comment: Last update time of row
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="CHANGE_STAMP", nullable=false, precision=3, length=11)
    @Id
    @Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * CHANGE_USER_ID   NUMBER(x,y) NO
     * Comment: ID of the user who changed the row
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="CHANGE_USER_ID", nullable=false, precision=0, length=20)
    private Long changeUserId;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * CHANGE_COMMENT   VARCHAR2(80) yes
     * Comment: Comment that could be used for a reason of history entry creation.
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="CHANGE_COMMENT", nullable=true, precision=0, length=80)
    private String changeComment;

    /**
     * Column name      Type      NUL
     * ---------------- --------- ---
     * DELETED_STAMP    DATE      yes
     * Comment: Stamp, if record was logical deleted
     */
    @Column(table="PERS_STAMM_ATTRIB_CODE_HIST", name="DELETED_STAMP", nullable=true, precision=3, length=11)
    @Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Possible column names of table PERS_STAMM_ATTRIB_CODE_HIST.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Each entry gives: the resource id of the label (0 means none), whether the column is
         * nullable, its maximum length, and the Java type exposed to callers. The flag columns are
         * listed as Boolean even though the fields hold 0/1 Integers.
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
        private final boolean nullable;
        private final int resourceId;
        private final Class  type;
        /**
         * Creates an enum member.
         *
         * @param resourceId The id (see ResourcePool) of the column name (NLS feature).
         * @param isNullable Value true indicates that the column is nullable.
         * @param maxLen The String length of the column members created from this name.
         * @param type The data type of the columns content
         *             (see class: AttributeData for additional attribute types).
         */
        COLUMN(int resourceId, boolean isNullable, int maxLen, Class type) {
            // The fields are final and set once, so each column's metadata is fixed for the
            // lifetime of the JVM.
            this.maxLen = maxLen;
            nullable = isNullable;
            this.type = type;
            this.resourceId = resourceId;
        }

        /**
         * Returns the type callers see through the accessors, which can differ from the stored
         * field type. For example, TYP is stored as a String but reported as AttributeData.Typ.
         */
        public Class getType() { return type; }
        public int getMaxLength() { return maxLen; }
        public boolean isNullable() { return nullable; }
        @Override
        public String toString() {
            // A positive resourceId means a translated column label comes from ResourcePool. A
            // zero id falls back to the constant name, for example APS_TRANSFER.
            if (resourceId > 0) { return ResourcePool.getInstance().getString(resourceId); }
            return name();
        }
        public int getResourceId() { return resourceId; }
    }

    /**
     * Default constructor.
     */
    public BdePersStammAttribCodeHistDO() {  }

    /**
     * Gets the id property.
     *
     * @return Unique identifier
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the id property.
     *
     * @param aValue Unique identifier
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setId(Long aValue) {
        // ID is half of the primary key. Changing it after the instance is placed in a hash-based
        // collection changes its hash.
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Gets the code property.
     *
     * @return Code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the code property.
     *
     * @param aValue Code
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * Gets the description property.
     *
     * @return Description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description property.
     *
     * @param aValue Description
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Gets the unique property.
     *
     * @return Unique
     */
    public Boolean isUnique() {
        // The stored 0/1 Integer goes through its text form, so null is turned into the text
        // "null" before parsing. The result for an unset column depends on how ValueParser treats
        // that text. Callers should not assume a non-null Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    /**
     * Sets the unique property.
     *
     * @param aValue Unique
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setUnique(Boolean aValue) {
        // A Boolean is stored as 1 for true and 0 for false, matching NUMBER(1). The format check
        // only runs for a non-null value, so passing null clears the field without any check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PERS_STAMM_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        unique = temp;
        return this;
    }

    /**
     * Gets the userId property.
     *
     * @return ID user who inserted or modified record
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets the userId property.
     *
     * @param aValue ID user who inserted or modified record
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Gets the plantId property.
     *
     * @return ID
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Sets the plantId property.
     *
     * @param aValue ID
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * Gets the created property.
     *
     * @return Creation time of this record
     */
    public Date getCreated() {
        // The getter returns a copy, so changing the returned Date cannot change this entity's
        // state. Every Date getter and setter in this class copies in the same way.
        return (created != null)? new Date(created.getTime()) : null;
    }

    /**
     * Sets the created property.
     *
     * @param aValue Creation time of this record
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        // The setter keeps its own copy, so the caller can reuse or change its Date afterwards
        // without affecting this entity.
        this.created = (aValue != null)? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the stamp property.
     *
     * @return Last update time of this record
     */
    public Date getStamp() {
        return (stamp != null)? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the stamp property.
     *
     * @param aValue Last update time of this record
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = (aValue != null)? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the archivStamp property.
     *
     * @return Data of archive process
     */
    public Date getArchivStamp() {
        return (archivStamp != null)? new Date(archivStamp.getTime()) : null;
    }

    /**
     * Sets the archivStamp property.
     *
     * @param aValue Data of archive process
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = (aValue != null)? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the erpTransfer property.
     *
     * @return ERP transfer flag
     */
    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    /**
     * Sets the erpTransfer property.
     *
     * @param aValue ERP transfer flag
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setErpTransfer(Boolean aValue) {
        // Same 1/0 mapping as the other flags. Null skips the check and clears the column, which
        // the table allows.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    /**
     * Gets the typ property.
     *
     * @return Type
     */
    public AttributeData.Typ getTyp() {
        // The column holds the short flag text of the type, not the enum name. Reading maps it
        // back through getForFlag, so an unknown or null flag gives whatever that lookup returns.
        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * Sets the typ property.
     *
     * @param aValue Type
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        // Only the enum's flag is stored, so its length has to fit the VARCHAR2(10) column. No
        // format check is done here.
        if (aValue != null) {
            typ = aValue.getFlag();
        } else {
            typ = null;
        }
        return this;
    }

    /**
     * Gets the apsTransfer property.
     *
     * @return APS transfer flag
     */
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    /**
     * Sets the apsTransfer property.
     *
     * @param aValue APS transfer flag
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        apsTransfer = temp;
        return this;
    }

    /**
     * Gets the sctTransfer property.
     *
     * @return SCT transfer flag
     */
    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    /**
     * Sets the sctTransfer property.
     *
     * @param aValue SCT transfer flag
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        sctTransfer = temp;
        return this;
    }

    /**
     * Gets the attributeCodeCatalogId property.
     *
     * @return Reference to an attribute code catalog to which this attribute code entry may or must belong to
     */
    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    /**
     * Sets the attributeCodeCatalogId property.
     *
     * @param aValue Reference to an attribute code catalog to which this attribute code entry may or must belong to
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Gets the attributeClassMember property.
     *
     * @return Flag indicates whether this attribute code entry may or must be part of an assigned set of entries in a referenced Attribute Code Catalog
     */
    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    /**
     * Sets the attributeClassMember property.
     *
     * @param aValue Flag indicates whether this attribute code entry may or must be part of an assigned set of entries in a referenced Attribute Code Catalog
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        attributeClassMember = temp;
        return this;
    }

    /**
     * Gets the conditionGroupMember property.
     *
     * @return The attribute code belongs to a condition group that influences this attribute code entry in the Attribute Code Catalog
     */
    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    /**
     * Sets the conditionGroupMember property.
     *
     * @param aValue The attribute code belongs to a condition group that influences this attribute code entry in the Attribute Code Catalog
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        conditionGroupMember = temp;
        return this;
    }

    /**
     * Gets the editableBy property.
     *
     * @return Flag that defines if and by who this attribute may be edited.
     */
    public AttributeEditableBy getEditableBy() {
        // EDITABLE_BY holds the enum's flag text. The value is converted back on every read, not
        // cached.
        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * Sets the editableBy property.
     *
     * @param aValue Flag that defines if and by who this attribute may be edited.
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        // The flag is stored without a format check. Null clears the field even though the column
        // is declared NOT NULL, so the failure would only show up when the row is written.
        if (aValue == null) {
            editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    /**
     * Gets the pubSubMessageSender property.
     *
     * @return 0-Do not send messages 1-Send messages
     */
    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    /**
     * Sets the pubSubMessageSender property.
     *
     * @param aValue 0-Do not send messages 1-Send messages
     * @return A reference to this object.
     */
    public BdePersStammAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        pubSubMessageSender = temp;
        return this;
    }

    /**
     * Gets the changeStamp property.
     *
     * @return Last update time of row
     */
    @Override
    public Date getChangeStamp() {
        // CHANGE_STAMP is part of the primary key. A copy is returned so the key, and any hash
        // already computed from it, cannot be changed from outside.
        return (changeStamp != null)? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Sets the changeStamp property.
     *
     * @param aValue Last update time of row
     */
    @Override
    public BdePersStammAttribCodeHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied on the way in because it is half of the identity used by equals and
        // hashCode. It should not change once the instance is in a hash-based collection.
        this.changeStamp = (aValue != null)? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the changeUserId property.
     *
     * @return ID of the user who changed the row
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Sets the changeUserId property.
     *
     * @param aValue ID of the user who changed the row
     */
    @Override
    public BdePersStammAttribCodeHistDO setChangeUserId(Long aValue) {
        // This check allows 20 digits, where ID and USER_ID allow 19, matching the enum's length
        // of 20 for CHANGE_USER_ID.
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Gets the changeComment property.
     *
     * @return Comment that could be used for a reason of history entry creation.
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Sets the changeComment property.
     *
     * @param aValue Comment that could be used for a reason of history entry creation.
     */
    @Override
    public BdePersStammAttribCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Gets the deletedStamp property.
     *
     * @return Stamp, if record was logical deleted
     */
    public Date getDeletedStamp() {
        return (deletedStamp != null)? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Sets the deletedStamp property.
     *
     * @param aValue Stamp, if record was logical deleted
     */
    @Override
    public BdePersStammAttribCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null)? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Two history rows are equal when both ID and CHANGE_STAMP match, which is the composite key
     * (CHANGE_STAMP, ID). Every other column is ignored. Two nulls in the same key field count as
     * equal, so unsaved instances can compare equal even though hashCode would throw for them.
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

        final BdePersStammAttribCodeHistDO other = (BdePersStammAttribCodeHistDO) aObject;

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
     * The hash uses only the two key columns, ID and CHANGE_STAMP, so it matches equals. It throws
     * IllegalStateException instead of hashing a null. An instance with no id or change stamp yet
     * must not be put in a hash-based set or map. Example: id 5 and a stamp with hash h give 31 *
     * (31 * 1 + 5) + h, which is 1116 + h.
     */
    @Override
    public int hashCode() {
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

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Passing trace selects the output mode of DataObjectUtility.toString. The plain toString
     * always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
