/*
 * A JPA entity for one row of GLO.PM_REF_ATTRIB_CODE, an attribute code that its annotations link
 * to GloPmRefDO and to a condition-group class. Every Boolean property is stored as an Integer 0/1
 * and every enum as its flag string; getters convert these back and setters convert them on the
 * way in. Most setters pass the value to DataObjectUtility.testFormat with the column's
 * nullability, length and precision before storing it, and every setter returns this so calls can
 * be chained. Dates are copied in both directions, and identity rests on the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeConditionGroupClass;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The annotations tie the entity to its unique-key class, its condition-group class and
 * GloPmRefAcI18nDO, which getDescription(boolean) uses for translated text; the class also serves
 * as the attribute-code type parameter of its own interface.
 */
@I18nResource(name = "equipmentAttributeCode", description = "An EquipmentAttributeCode in the MES", resource = 102931)
@UniqueKeys(GloPmRefAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "PM_REF_ATTRIB_CODE", schema = "GLO")
@AttributeFor(GloPmRefDO.class)
@AttributeConditionGroupClass(GloPmRefAttribCondGrpDO.class)
@I18nTranslatable(with = GloPmRefAcI18nDO.class)
public class GloPmRefAttribCodeDO implements Serializable, AttributeCodeDataObject<GloPmRefAttribCodeDO> {

    @Transient
    private static final long serialVersionUID = -1287935661L;

    // ----------------------------------------------------
    // --------------------- attributes -------------------
    // ----------------------------------------------------

    @Column(name = "ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "id", resource = 102838)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_REF_ATTRIB_CODE")
    private Long id;

    /**
     * Marked as the i18n key column; setCode checks values against the same 100-character limit
     * declared here.
     */
    @Column(name = "A_CODE", precision = 0, length = 100, table = "PM_REF_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "code", resource = 101452, isKey = true)
    private String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PM_REF_ATTRIB_CODE", nullable = true)
    @I18nColumn(name = "description", resource = 101451)
    private String description;

    /**
     * Holds 0 or 1 in place of a Boolean; isUnique turns its string form back into a Boolean and
     * setUnique writes it.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = false)
    private Integer unique; // Boolean

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_CODE", nullable = false)
    private Long userId;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long plantId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "PM_REF_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "PM_REF_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "PM_REF_ATTRIB_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Integer erpTransfer; // Boolean

    /**
     * Stores the flag string of an AttributeData.Typ; getTyp maps it back with getForFlag, so only
     * flags that enum knows round-trip.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private String typ; // enum - using flags

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Integer apsTransfer; // Boolean

    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Integer sctTransfer; // Boolean

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Long attributeCodeCatalogId;

    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Integer attributeClassMember; // Boolean

    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Integer conditionGroupMember; // Boolean

    /**
     * Stores the flag string of an AttributeEditableBy; the constructor sets "ANY" so the
     * non-nullable column has a value from the start.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "PM_REF_ATTRIB_CODE", nullable = false)
    private String editableBy; // enum - using flags

    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "PM_REF_ATTRIB_CODE", nullable = true)
    private Integer pubSubMessageSender; // Boolean

    /**
     * Not mapped to a column; it holds only whatever setAttributeConditions last received.
     */
    @Transient
    private Collection<AttributeCondition> attributeConditions;

    /**
     * Per-column metadata: label resource id, nullability, maximum length and the Java type the
     * accessors expose. For the Integer flag columns that type is Boolean, and for TYP and
     * EDITABLE_BY it is the enum, not the stored String.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Arguments are (resource id, nullable, max length, type); for example DESCRIPTION(68162,
         * true, 256, String.class) describes a nullable 256-character text column.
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
        /**
         * A resource id of 0 means toString has no localized label and prints the constant name,
         * here "APS_TRANSFER".
         */
        APS_TRANSFER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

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
            // Only positive ids are looked up in ResourcePool; for example, A_CODE prints the
            // string for 73525, while ID, whose id is 0, prints "ID".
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
     * Transient for both JPA and Java serialization, so it stays null after loading or
     * deserializing until setI18n is called.
     */
    @Transient
    private transient GloPmRefAcI18nDO i18n = null;

    /**
     * Gives non-null starting values to the non-nullable columns except A_CODE and ID, which stay
     * null until setCode is called or the id is generated. APS_TRANSFER starts at 1, while the
     * other flags set here start at 0. ERP_TRANSFER, TYP, ARCHIV_STAMP, DESCRIPTION and the
     * catalog id start as null.
     */
    public GloPmRefAttribCodeDO() {

        unique = 0;

        userId = 0L;

        plantId = 0L;

        created = new Date();

        stamp = new Date();

        apsTransfer = 1;

        sctTransfer = 0;

        attributeClassMember = 0;

        conditionGroupMember = 0;

        editableBy = "ANY";

        pubSubMessageSender = 0;

    }

    /**
     * Names the class used for this entity's history rows.
     */
    public Class<GloPmRefAttribCodeHistDO> getHistoryDataObjectClass() {
        return GloPmRefAttribCodeHistDO.class;
    }

    /**
     * Returns this so the translation can be attached inline, for example while building a result
     * list.
     */
    public GloPmRefAttribCodeDO setI18n(GloPmRefAcI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public GloPmRefAcI18nDO getI18n() {
        return this.i18n;
    }

    // ----------------------------------------------------
    // ----------------- primary key getter ---------------
    // ----------------------------------------------------

    public Long getId() {
        return id;
    }

    @Override
    public GloPmRefAttribCodeDO setId(Long aValue) {

        // The value is checked before it is stored. The second argument false marks ID as
        // non-nullable, matching the mapping; 19 and 0 are its length and precision.
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "ID", 19, 0, false);

        id = aValue;

        return this;
    }

    // ----------------------------------------------------
    // ---------------------- getters ---------------------
    // ----------------------------------------------------

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public GloPmRefAttribCodeDO setCode(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);

        code = aValue;

        return this;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Translation is used only when both the flag is true and an i18n object is attached. The
     * stored description is handed to i18n.getDescription, and in every other case the raw
     * description is returned.
     */
    public String getDescription(final boolean i18nTranslated) {
        return i18nTranslated && this.i18n != null
               ? this.i18n.getDescription(this.description)
               : this.description;
    }

 @Override
 public GloPmRefAttribCodeDO setDescription(String aValue) {

   // Passes true for nullability, so a null description goes through the same check as any string
   // up to 256 characters.
   DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE", "DESCRIPTION", 256, 0,  false);

   description = aValue;
   
   return this;
 }

    public Boolean isUnique() {
        // String.valueOf yields "1" or "0", or "null" when the field is null; ValueParser decides
        // the Boolean from that text.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    @Override
    public GloPmRefAttribCodeDO setUnique(Boolean aValue) {
        // true becomes 1 and false becomes 0. Only a non-null argument goes through testFormat; a
        // null argument sets the field to null without a check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            DataObjectUtility.testFormat(temp, false, "PM_REF_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
        }

        unique = temp;

        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public GloPmRefAttribCodeDO setUserId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "USER_ID", 19, 0, false);

        userId = aValue;

        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    @Override
    public GloPmRefAttribCodeDO setPlantId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);

        plantId = aValue;

        return this;
    }

    public Date getCreated() {
        // Returns a new Date so a caller who changes the result cannot change the entity's
        // timestamp.
        return created != null
               ? new Date(created.getTime())
               : null;
    }

    @Override
    public GloPmRefAttribCodeDO setCreated(Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "CREATED", 11, 3, false);

        // Copies the argument so later changes to the caller's Date object do not reach this
        // entity.
        created = (aValue != null)
                  ? new Date(aValue.getTime())
                  : null;

        return this;
    }

    public Date getStamp() {
        return stamp != null
               ? new Date(stamp.getTime())
               : null;
    }

    @Override
    public GloPmRefAttribCodeDO setStamp(Date aValue) {

        // Length 11 and precision 3 repeat the STAMP column mapping, as in setCreated.
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "STAMP", 11, 3, false);

        stamp = (aValue != null)
                ? new Date(aValue.getTime())
                : null;

        return this;
    }

    public Date getArchivStamp() {
        return archivStamp != null
               ? new Date(archivStamp.getTime())
               : null;
    }

    @Override
    public GloPmRefAttribCodeDO setArchivStamp(Date aValue) {

        // The only date setter that passes true for nullability, matching the nullable
        // ARCHIV_STAMP column.
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);

        archivStamp = (aValue != null)
                      ? new Date(aValue.getTime())
                      : null;

        return this;
    }

    public Boolean isErpTransfer() {
        // erpTransfer has no constructor default, so on a new instance ValueParser receives "null"
        // here.
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    @Override
    public GloPmRefAttribCodeDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        }

        erpTransfer = temp;

        return this;
    }

    @Override
    public AttributeData.Typ getTyp() {
        // Converts the stored flag string back to the enum each time it is read.
        return AttributeData.Typ.getForFlag(typ);
    }

    @Override
    public GloPmRefAttribCodeDO setTyp(AttributeData.Typ aValue) {
        // Unlike the other setters there is no testFormat call; a null argument clears the column,
        // otherwise the enum's flag string is stored.
        if (aValue != null) {
            typ = aValue.getFlag();
        } else {
            typ = null;
        }
        return this;
    }

    public Boolean isApsTransfer() {
        // Reads the flag that the constructor sets to 1, unlike the other transfer flags.
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    @Override
    public GloPmRefAttribCodeDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        }

        apsTransfer = temp;

        return this;
    }

    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    @Override
    public GloPmRefAttribCodeDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        }

        sctTransfer = temp;

        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    @Override
    public GloPmRefAttribCodeDO setAttributeCodeCatalogId(Long aValue) {

        // The catalog id is optional, so true is passed for nullability and a null argument is
        // checked like any other value.
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0,  false);

        attributeCodeCatalogId = aValue;

        return this;
    }

    public Boolean isAttributeClassMember() {
        // Follows the same Integer-to-Boolean conversion as isUnique; the field starts at 0 on a
        // new instance.
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    @Override
    public GloPmRefAttribCodeDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }

        attributeClassMember = temp;

        return this;
    }

    public Boolean isConditionGroupMember() {
        // Same conversion as isUnique; the constructor sets 0.
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    @Override
    public GloPmRefAttribCodeDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }

        conditionGroupMember = temp;

        return this;
    }

    @Override
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    @Override
    public GloPmRefAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
        // null clears the field, and UNDEF is ignored, so the previous flag stays. For example,
        // after the constructor stored "ANY", setEditableBy(UNDEF) leaves "ANY" in place. Any
        // other value stores its flag.
        if (aValue == null) {
            editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    public Boolean isPubSubMessageSender() {
        // Same conversion as isUnique; the constructor sets 0, so a new instance reads the Boolean
        // parsed from "0".
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    @Override
    public GloPmRefAttribCodeDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue()
                    ? 1
                    : 0;

            // Passes true for nullability, matching the nullable PUB_SUB_MESSAGE_SENDER column.
            DataObjectUtility.testFormat(temp, true, "PM_REF_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }

        pubSubMessageSender = temp;

        return this;
    }

    @Override
    public GloPmRefAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
        // Keeps the collection reference it was given; changes the caller makes to that collection
        // are seen through getAttributeConditions.
        this.attributeConditions = aAttributeConditions;
        return this;
    }

    public Collection<AttributeCondition> getAttributeConditions() {
        return attributeConditions;
    }

    // ----------------------------------------------------
    // important baseclass methods
    // ----------------------------------------------------
    @Override
    public boolean equals(Object aObject) {
        // Requires the exact same runtime class, so a subclass instance is never equal. Only id is
        // compared, so two unsaved entities with null ids are equal whatever their other fields
        // hold.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloPmRefAttribCodeDO other = (GloPmRefAttribCodeDO) aObject;

        // primary key check
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Built from id only, to stay consistent with equals.
        int hashCode = 1;
        final int PRIME = 31;

        // primary key hashCode
        if (id == null) {
            // A null id contributes 0, matching equals, which treats two null ids as equal; the
            // hash changes once an id is assigned.
            hashCode = PRIME * hashCode;
        } else {
            // For example, id 5L has Long hash 5, giving 31 * 1 + 5 = 36.
            hashCode = PRIME * hashCode + id.hashCode();
        }

        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }

    public String toString(boolean trace) {
        // Formatting is done by DataObjectUtility, which receives this entity and the trace flag.
        return DataObjectUtility.toString(this, trace);
    }

    public int getMesAttributeTypFlag() {
        // The result is fixed for the class and does not depend on any field of the instance.
        return MesAttributeType.EQUIPMENT.getFlag();
    }
}
