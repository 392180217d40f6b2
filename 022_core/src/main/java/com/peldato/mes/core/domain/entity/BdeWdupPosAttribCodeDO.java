/*
 * Maps one row of BDE.WDUP_POS_ATTRIB_CODE as a JPA entity and serves it through the
 * AttributeCodeDataObject and HasHistory contracts; the class annotations tie it to BdeWdupPosDO,
 * a condition-group class, a translation class and a unique-key class. Setters pass each value
 * with its table, column, length and scale to DataObjectUtility.testFormat before storing it, and
 * return this for chaining. Flag columns are kept as 0/1 integers behind Boolean accessors, while
 * typ and editableBy are kept as flag strings behind enum accessors. Dates are copied on the way
 * in and out, and equality and hashing rest on the generated id alone.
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
import com.peldato.util.persistence.HasHistory;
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

@AttributeFor(BdeWdupPosDO.class)
@AttributeConditionGroupClass(BdeWdupPosAttribCondGrpDO.class)
@I18nResource(name = "workstepAttributeCode", description = "A workstep AttributeCode in the MES", resource = 103444)
@UniqueKeys(BdeWdupPosAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "WDUP_POS_ATTRIB_CODE", schema = "BDE")
@I18nTranslatable(with = BdeWdupPosAcI18nDO.class)
public class BdeWdupPosAttribCodeDO implements Serializable, HasHistory, AttributeCodeDataObject<BdeWdupPosAttribCodeDO> {
    @javax.persistence.Transient
    private static final long serialVersionUID = 2007578707L;
	
	/**
	 * Static string constants whose values carry the BdeWdupPosDO class name as prefix; being
	 * static they take no part in the column mapping.
	 */
	@javax.persistence.Transient
	public static final String FETCH_ACTIVE_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEPS";
	@javax.persistence.Transient
	public static final String FETCH_ACTIVE_WORKSTEP_FOR_AVO = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEP_FOR_AVO";
	@javax.persistence.Transient
	public static final String FETCH_ACTIVE_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WO_WORKSTEPS";
	@javax.persistence.Transient
	public static final String FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS";
	@javax.persistence.Transient
	public static final String FETCH_BY_ACTIVE_AND_POS_ID_AND_ID = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByActiveAndPosIdAndId";
	@javax.persistence.Transient
	public static final String FETCH_BY_NUMBER = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByNumber";
	@javax.persistence.Transient
	public static final String FETCH_BY_ERP = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByERP";
	
	//   Allgemein   //
	@Column(
        name  = "A_CODE",
        precision = 0,
        length = 100,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    @I18nColumn(name = "code", resource = 101452, isKey = true)
    private String code;
        
    @Column(
        name  = "DESCRIPTION",
        precision = 0,
        length = 256,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    @I18nColumn(name = "description", resource = 101451)
    private String description;
        
    /**
     * Kept as 0 or 1 in a length-1 column and exposed as a Boolean through isUnique and setUnique;
     * the constructor starts it at 0.
     */
    @Column(
        name  = "A_UNIQUE",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer unique;
        
    @Column(
        name  = "USER_ID",
        precision = 0,
        length = 19,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    private Long userId;
        
    @Column(
        name  = "CREATED",
        precision = 3,
        length = 14,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
        
    @Column(
        name  = "STAMP",
        precision = 3,
        length = 14,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
        
    /**
     * Primary key filled by the persistence provider with generator SEQ_WDUP_POS_ATTRIB_CODE;
     * equals and hashCode depend on it alone, so it must be set before the entity goes into a
     * hash-based collection.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WDUP_POS_ATTRIB_CODE")
    @Column(
        name  = "ID",
        precision = 0,
        length = 19,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    @I18nColumn(name = "id", resource = 102838)
    private Long id;
        
    /**
     * Marked with isSiteId in its I18nColumn annotation, the only field here that carries that
     * flag.
     */
    @Column(
        name  = "PLANT_ID",
        precision = 0,
        length = 19,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long plantId;
        
    @Column(
        name  = "ARCHIV_STAMP",
        precision = 3,
        length = 14,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;
        
    @Column(
        name  = "ERP_TRANSFER",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer erpTransfer;
        
    /**
     * Holds the flag string of an AttributeData.Typ rather than the enum; getTyp and setTyp
     * convert in both directions.
     */
    @Column(
        name  = "TYP",
        precision = 0,
        length = 10,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private String typ;
        
    /**
     * Defaults to 1 in the constructor, unlike the other transfer flags, which start at 0.
     */
    @Column(
        name  = "APS_TRANSFER",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer apsTransfer;

    @Column(
        name  = "ATTRIBUTE_CODE_CATALOG_ID",
        precision = 0,
        length = 19,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Long attributeCodeCatalogId;	
	
    @Column(
        name  = "ATTRIBUTE_CLASS_MEMBER",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer attributeClassMember;
        
    @Column(
        name  = "CONDITION_GROUP_MEMBER",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer conditionGroupMember;
	
    @Column(
        name  = "SCT_TRANSFER",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer sctTransfer;
    
    /**
     * Not nullable as a column and set to "ANY" by the constructor, yet setEditableBy can still
     * clear it to null.
     */
    @Column(
        name  = "EDITABLE_BY",
        precision = 0,
        length = 10,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = false)
    private String editableBy;
    @Column(
        name  = "PUB_SUB_MESSAGE_SENDER",
        precision = 0,
        length = 1,
        table = "WDUP_POS_ATTRIB_CODE",
        nullable = true)
    private Integer pubSubMessageSender;

	public static enum COLUMN implements ColumnInfo {
        A_CODE  (0, false, 100, String.class),
        DESCRIPTION  (0, true, 256, String.class),
        A_UNIQUE  (0, true, 1, Boolean.class),
        USER_ID  (0, false, 19, Long.class),
        CREATED  (0, false, 14, Date.class),
        STAMP  (0, false, 14, Date.class),
        ID  (0, false, 19, Long.class),
        PLANT_ID  (0, false, 19, Long.class),
        ARCHIV_STAMP  (0, true, 14, Date.class),
        ERP_TRANSFER  (0, true, 1, Boolean.class),
        TYP  (0, true, 10, AttributeData.Typ.class),
        APS_TRANSFER  (0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID (0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER (0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER (0, true, 1, Boolean.class),
        SCT_TRANSFER  (0, true, 1, Boolean.class),
        EDITABLE_BY  (0, false, 10, com.peldato.util.persistence.AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER (0, true, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		/**
		 * Arguments arrive in the order resource id, nullable, max length, type, matching each
		 * constant above.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// Every constant passes 0 as resource id, so this branch is not taken for them and
			// toString returns the constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return super.toString();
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
     * Excluded from both persistence and Java serialization; stays null until setI18n is called,
     * and while null getDescription(true) returns the raw description.
     */
    @javax.persistence.Transient
	private transient BdeWdupPosAcI18nDO i18n = null;

	/**
	 * Not mapped to any column; it only holds what setAttributeConditions was given.
	 */
	@javax.persistence.Transient
	private Collection<AttributeCondition> attributeConditions;
	
	/**
	 * unique, erpTransfer, sctTransfer and pubSubMessageSender start at 0, apsTransfer at 1,
	 * editableBy at "ANY", and created and stamp at the current time; code, userId, id and plantId
	 * stay null although their columns are not nullable.
	 */
	public BdeWdupPosAttribCodeDO()  {        
            unique = 0;
            created = new Date();
            stamp = new Date();
            erpTransfer = 0;
            apsTransfer = 1;
            sctTransfer = 0;
			editableBy = "ANY";
			pubSubMessageSender = 0;
        }

    /**
     * Returns the class used for history rows of this entity.
     */
    public Class<BdeWdupPosAttribCodeHistDO> getHistoryDataObjectClass() {
        return BdeWdupPosAttribCodeHistDO.class;
    }

     	public BdeWdupPosAttribCodeDO setI18n(BdeWdupPosAcI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public BdeWdupPosAcI18nDO getI18n() {
		return i18n;
	}
	    @Override	public String getCode() {
        return this.code;
       	}

    /**
     * The false second argument matches the non-nullable column; the other setters follow the same
     * pattern, passing true for nullable columns.
     */
    @Override	public BdeWdupPosAttribCodeDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    	}

        public String getDescription() {
        return this.description;
    }

    /**
     * With true and an i18n object present, hands the stored description to it for translation;
     * otherwise returns the stored description unchanged.
     */
    public String getDescription(boolean i18nTranslated) {
        return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
    	}

    @Override    public BdeWdupPosAttribCodeDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    	}

        /**
         * Converts through the string form of the stored integer, so 1 is parsed from "1" and a
         * null field is passed as the text "null"; the other is-accessors work the same way.
         */
        public Boolean isUnique() {
        return ValueParser.format(Boolean.class, String.valueOf(this.unique));
       	}

    /**
     * true stores 1 and false stores 0, each checked against length 1; null is stored as null
     * without any check.
     */
    @Override    public BdeWdupPosAttribCodeDO setUnique(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
        }
        this.unique = temp;
        return this;
    	}

        public Long getUserId() {
        return this.userId;
       	}

    @Override	public BdeWdupPosAttribCodeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    	}

        /**
         * Returns a copy, so changing the returned Date leaves the entity untouched; the matching
         * setter copies its argument the same way.
         */
        public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
       	}

    @Override	public BdeWdupPosAttribCodeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    	}

        public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
       	}

    @Override	public BdeWdupPosAttribCodeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    	}

        public Long getId() {
        return this.id;
       	}

    @Override	public BdeWdupPosAttribCodeDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    	}

        public Long getPlantId() {
        return this.plantId;
       	}

    @Override	public BdeWdupPosAttribCodeDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    	}

        public Date getArchivStamp() {
        return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
       	}

    @Override	public BdeWdupPosAttribCodeDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE", "ARCHIV_STAMP", 14, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    	}

        public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
       	}

    @Override    public BdeWdupPosAttribCodeDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        return this;
    	}

        /**
         * Turns the stored flag string back into the enum through getForFlag.
         */
        public AttributeData.Typ getTyp() {
        return AttributeData.Typ.getForFlag(this.typ);
       	}

    /**
     * Unlike the other setters, makes no testFormat call; the enum's flag is stored as given.
     */
    @Override	public BdeWdupPosAttribCodeDO setTyp(AttributeData.Typ aValue) {
        if(aValue != null) {
            this.typ = aValue.getFlag();
             } else {
            this.typ = null;
        }
        return this;
    	}

        public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
       	}

    @Override    public BdeWdupPosAttribCodeDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        return this;
    	}

        public Long getAttributeCodeCatalogId() {
        return this.attributeCodeCatalogId;
       	}

    @Override	public BdeWdupPosAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    	}

        public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
       	}

    @Override    public BdeWdupPosAttribCodeDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        return this;
    	}
        public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
       	}

    @Override    public BdeWdupPosAttribCodeDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        return this;
    	}
	
        public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
       	}

    @Override    public BdeWdupPosAttribCodeDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        return this;
    	}

	@Override
	public AttributeEditableBy getEditableBy() {
		return AttributeEditableBy.getForFlag(this.editableBy);
	}

	/**
	 * null clears the field, UNDEF leaves the current value as it was, and any other value stores
	 * its flag; e.g. passing UNDEF to a new instance keeps "ANY".
	 */
	@Override
	public BdeWdupPosAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
		if(aValue == null) {
			this.editableBy = null;
        } else if(aValue != AttributeEditableBy.UNDEF) {
			this.editableBy = aValue.getFlag();
        }
		return this;
	}

        public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
       	}

    @Override    public BdeWdupPosAttribCodeDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        return this;
    	}
	/**
	 * Equal only to an object of the same runtime class with an equal id; two instances whose ids
	 * are both null count as equal.
	 */
	@Override    public boolean equals(Object aObject) {
		if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
		BdeWdupPosAttribCodeDO other = (BdeWdupPosAttribCodeDO) aObject;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
		return true;
	}
    /**
     * Throws IllegalStateException when id is null, so the id must be assigned before the entity
     * is hashed; with id 5 the result is 31*1+5=36.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if(this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        return hashCode;
	}
    public String toString() {
		return toString(true);
	}   
    /**
     * toString() delegates here with trace set to true.
     */
    public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@Override
	public BdeWdupPosAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
		this.attributeConditions = aAttributeConditions;
		return this;
	} 
	public Collection<AttributeCondition> getAttributeConditions() {
		return this.attributeConditions;
	}
	
	/**
	 * Always reports the WORKSTEP flag of MesAttributeType, whatever the row holds.
	 */
	public int getMesAttributeTypFlag() {
		return MesAttributeType.WORKSTEP.getFlag();
	}
}
