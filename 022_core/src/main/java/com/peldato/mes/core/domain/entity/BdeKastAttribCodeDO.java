/*
 * Maps one attribute code row of BDE.KAST_ATTRIB_CODE as a JPA entity, registered as an attribute
 * of BdeKastDO with its condition groups, translations and unique key given by the class
 * annotations. Yes/no columns are stored as Integer 0/1 and exposed as Boolean, while the type and
 * editable-by columns are stored as flag strings and exposed as enums. Most setters run
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing,
 * and return this for chaining. The nested COLUMN enum describes each column's resource id,
 * nullability, maximum length and exposed Java type. The translation object and the attribute
 * conditions are held in fields that are not mapped to columns, and identity rests on the
 * generated id alone.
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
 * Domain Entity as Attribute Code of the KAST Entity.
 */
@I18nResource(name = "stationAttributeCode", description = "A StationAttributeCode in the MES", resource = 101450)
@UniqueKeys(BdeKastAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "KAST_ATTRIB_CODE", schema = "BDE")
@AttributeFor(BdeKastDO.class)
@AttributeConditionGroupClass(BdeKastAttribCondGrpDO.class)
@I18nTranslatable(with = BdeKastAcI18nDO.class)
public class BdeKastAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeKastAttribCodeDO> {
    @Transient
    private static final long serialVersionUID = 1569063267L;

    
    /**
     * Column metadata in table order. Each constant records a resource id for its display label (0
     * when there is none), whether the column may be null, its maximum length, and the type the
     * accessors expose. That type can differ from the stored field: A_UNIQUE is Boolean while the
     * field is an Integer, and TYP is AttributeData.Typ while the field is a String.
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
            // A positive resource id is resolved through ResourcePool to a display label.
            // Otherwise the constant's own name is returned, so ID and APS_TRANSFER print as "ID"
            // and "APS_TRANSFER".
            if(resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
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
     * The id is left null by the constructor and filled by the JPA provider from the
     * SEQ_KAST_ATTRIB_CODE generator.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "id", resource = 102838)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_KAST_ATTRIB_CODE")
    private Long id;

    @Column(name = "A_CODE", precision = 0, length = 100, table = "KAST_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "code", resource = 101452, isKey = true)
    private String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "KAST_ATTRIB_CODE", nullable = true)
    @I18nColumn(name = "description", resource = 101451)
    private String description;

    /**
     * Stores the Boolean exposed by isUnique/setUnique as 1 or 0, in line with the one-character
     * column. The other Integer flag fields below follow the same scheme.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = false)
    private Integer unique;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE", nullable = false)
    private Long userId;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long plantId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "KAST_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = true)
    private Integer erpTransfer;

    /**
     * Holds the flag string of an AttributeData.Typ, translated back and forth by getTyp and
     * setTyp.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "KAST_ATTRIB_CODE", nullable = true)
    private String typ;

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = true)
    private Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = true)
    private Integer sctTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE", nullable = true)
    private Long attributeCodeCatalogId;
    
    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = true)
    private Integer attributeClassMember;
    
    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = true)
    private Integer conditionGroupMember;
    
    /**
     * Holds the flag string of an AttributeEditableBy. The constructor sets it to "ANY".
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "KAST_ATTRIB_CODE", nullable = false)
    private String editableBy;
    
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE", nullable = true)
    private Integer pubSubMessageSender;
    
    
    /**
     * Not mapped to a column: the conditions are only carried in memory through
     * setAttributeConditions and getAttributeConditions.
     */
    @Transient
    private Collection<AttributeCondition> attributeConditions;
    
    /**
     * Creates a new instance with default values.
     */
    public BdeKastAttribCodeDO() {
        
        // Defaults fill every NOT NULL column except the generated id and the code. APS_TRANSFER
        // starts as 1, so isApsTransfer begins from the text "1". Description, archive stamp, ERP
        // transfer, type and catalog id stay null.
        this.unique = 0;
        this.userId = 0L;
        this.plantId = 0L;
        this.created = new java.util.Date();
        this.stamp = new java.util.Date();
        this.apsTransfer = 1;
        this.sctTransfer = 0;
        this.attributeClassMember = 0;
        this.conditionGroupMember = 0;
        this.editableBy = "ANY";
        this.pubSubMessageSender = 0;
    }

    public Class<BdeKastAttribCodeHistDO> getHistoryDataObjectClass() {
        return BdeKastAttribCodeHistDO.class;
    }

    @Transient
    private transient BdeKastAcI18nDO i18n = null;

    public BdeKastAttribCodeDO setI18n(BdeKastAcI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }
    
    public BdeKastAcI18nDO getI18n() {
        return i18n;
    }
    
    public Long getId() {
        return id;
    }

    @Override
    public BdeKastAttribCodeDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }
    
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public BdeKastAttribCodeDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public String getDescription(boolean i18nTranslated) {
        // Only when a translation is requested and attached does the translation object get asked,
        // with the stored description passed in. In every other case, including a null i18n, the
        // stored description is returned unchanged.
        return i18nTranslated && (i18n != null) ? i18n.getDescription(description) : description;
    }
    
    @Override
    public BdeKastAttribCodeDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }
    
    public Boolean isUnique() {
        // The stored Integer is turned into text, such as "1", and parsed by ValueParser. A null
        // field becomes the text "null" before parsing, because String.valueOf takes the Object
        // overload. The other is... getters below work the same way.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    @Override
    public BdeKastAttribCodeDO setUnique(Boolean aValue) {
        
        Integer temp = null;

        // A null argument skips the format check and stores null. Otherwise true is stored as 1
        // and false as 0, and the check runs with nullable false as for the other NOT NULL
        // columns.
        if(aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "KAST_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
        }

        this.unique = temp;
        return this;
    }
    
    public Long getUserId() {
        return userId;
    }

    @Override
    public BdeKastAttribCodeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }
    
    public Long getPlantId() {
        return plantId;
    }

    @Override
    public BdeKastAttribCodeDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }
    
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @Override
    public BdeKastAttribCodeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @Override
    public BdeKastAttribCodeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    @Override
    public BdeKastAttribCodeDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    @Override
    public BdeKastAttribCodeDO setErpTransfer(Boolean aValue) {
        
        Integer temp = null;

        if(aValue != null){
            temp = aValue ? 1 : 0;
            // Here the check passes true because ERP_TRANSFER is a nullable column. The APS, SCT,
            // class-member, condition-group and pub/sub setters below do the same.
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        }

        this.erpTransfer = temp;
        return this;
    }
    
    @Override
    public AttributeData.Typ getTyp() {
        // The stored flag string is mapped back to its enum by AttributeData.Typ.getForFlag, which
        // also receives null when no type is set.
        return AttributeData.Typ.getForFlag(typ);
    }

    @Override
    public BdeKastAttribCodeDO setTyp(AttributeData.Typ aValue) {
        // No format check runs for the type. The enum's flag string, or null, is stored directly.
        if(aValue != null){
            this.typ = aValue.getFlag();
        }
        else{
            this.typ = null;
        }
        return this;
    }
    
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    @Override
    public BdeKastAttribCodeDO setApsTransfer(Boolean aValue) {
        
        Integer temp = null;

        if(aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        }

        this.apsTransfer = temp;
        return this;
    }
    
    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    @Override
    public BdeKastAttribCodeDO setSctTransfer(Boolean aValue) {
        
        Integer temp = null;

        if(aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        }

        this.sctTransfer = temp;
        return this;
    }
    
    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    @Override
    public BdeKastAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }
    
    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    @Override
    public BdeKastAttribCodeDO setAttributeClassMember(Boolean aValue) {
        
        Integer temp = null;

        if(aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }

        this.attributeClassMember = temp;
        return this;
    }

    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    @Override
    public BdeKastAttribCodeDO setConditionGroupMember(Boolean aValue) {
        
        Integer temp = null;

        if(aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }

        this.conditionGroupMember = temp;
        return this;
    }
    
    @Override
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }
    
    @Override
    public BdeKastAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
        // Null clears the column. UNDEF is ignored and leaves the previous value in place: on a
        // fresh instance, setEditableBy(UNDEF) keeps "ANY". Any other value stores its flag.
        if(aValue == null){
            this.editableBy = null;
        }
        else if(aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }
    
    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    @Override
    public BdeKastAttribCodeDO setPubSubMessageSender(Boolean aValue) {
        
        Integer temp = null;

        if(aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }

        this.pubSubMessageSender = temp;
        return this;
    }
    
    @Override
    public BdeKastAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
        // The collection is stored by reference, so later changes the caller makes to it are
        // visible through getAttributeConditions.
        this.attributeConditions = aAttributeConditions;
        return this;
    }

    public Collection<AttributeCondition> getAttributeConditions() {
        return attributeConditions;
    }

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
        final BdeKastAttribCodeDO other = (BdeKastAttribCodeDO) aObject;
        // Two instances are equal when their ids match. Two unsaved instances, both with a null
        // id, therefore compare as equal, even though hashCode refuses to hash either of them.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // An instance without an id throws an IllegalStateException here, so it cannot be placed
        // in a HashSet or used as a HashMap key before the id is assigned. With an id, the result
        // is 31 + id.hashCode(); id 7L, for example, gives 38.
        if(this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form always delegates with trace set to true. The trace flag is passed
        // on unchanged to DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public int getMesAttributeTypFlag() {
        // Every instance of this class reports the STATION attribute type flag, regardless of its
        // field values.
        return MesAttributeType.STATION.getFlag();
    }

}
