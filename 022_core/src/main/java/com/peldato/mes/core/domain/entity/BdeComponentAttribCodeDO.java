/*
 * Maps one row of the BDE.COMPONENT_ATTRIB_CODE table as a persistent attribute code that belongs
 * to components. Each column has a private field, a matching COLUMN constant that describes its
 * nullability, length, type and resource id, and a getter and setter pair. Setters check the value
 * through DataObjectUtility.testFormat, then store it and return the object so that calls can be
 * chained. Yes/no columns are kept as 0/1 integers and shown as Boolean, and the type and
 * editability columns are kept as string flags and shown as enums. Object identity rests only on
 * the database id.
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

@I18nResource(name = "resourceAttributeCode", description = "A ResourceAttributeCode in the MES", resource = 102899)
@UniqueKeys(BdeComponentAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "COMPONENT_ATTRIB_CODE", schema = "BDE")
@AttributeFor(BdeComponentDO.class)
@AttributeConditionGroupClass(BdeComponentAttribCondGrpDO.class)
@I18nTranslatable(with = BdeComponentAcI18nDO.class)
public class BdeComponentAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeComponentAttribCodeDO> {

	@Transient
	private static final long serialVersionUID = -131885334L;

	/**
	 * Each constant mirrors one mapped column. The type it reports is the one callers see, not the
	 * stored one: the flag columns report Boolean while their fields are Integer, and TYP and
	 * EDITABLE_BY report enum types while their fields are String.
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

		/**
		 * Arguments come in the order resource id, nullability, max length, type, which differs
		 * from the order of the fields above.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A positive resource id yields the translated label from ResourcePool; otherwise the
			// constant name is used, so APS_TRANSFER, with id 0, prints as "APS_TRANSFER".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}

			return this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/**
	 * Stays null on a new object until the generator assigns it or setId is called; equals and
	 * hashCode both depend on it.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE",  nullable = false)
	@I18nColumn(name = "id", resource = 102838)
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ_COMPONENT_ATTRIB_CODE")
	private Long id;
	
	/**
	 * The only column marked as key for i18n.
	 */
	@Column(name = "A_CODE", precision = 0, length = 100, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	@I18nColumn(name = "code", resource = 101452, isKey = true)
	private String code;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "COMPONENT_ATTRIB_CODE",  nullable = true)
	@I18nColumn(name = "description", resource = 101451)
	private String description;
	
	/**
	 * Holds 1 or 0, or null after setUnique(null); isUnique and setUnique convert to and from
	 * Boolean.
	 */
	@Column(name = "A_UNIQUE", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	private Integer unique;
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	private Long userId;
	
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name = "STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;
	
	@Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Integer erpTransfer;
	
	/**
	 * Holds the flag string of an AttributeData.Typ, not the enum itself; getTyp and setTyp
	 * convert.
	 */
	@Column(name = "TYP", precision = 0, length = 10, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private String typ;
	
	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Integer apsTransfer;
	
	@Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Integer sctTransfer;
	
	@Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Long attributeCodeCatalogId;
	
	@Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Integer attributeClassMember;
	
	@Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Integer conditionGroupMember;
	
	/**
	 * Holds the flag string of an AttributeEditableBy; the constructor starts it at "ANY".
	 */
	@Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "COMPONENT_ATTRIB_CODE", nullable = false)
	private String editableBy;
	
	@Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "COMPONENT_ATTRIB_CODE", nullable = true)
	private Integer pubSubMessageSender;
	
	/**
	 * Not persisted; it holds only what setAttributeConditions was given, and it is null until
	 * then.
	 */
	@Transient
    private Collection<AttributeCondition> attributeConditions;
	
	/**
	 * Sets defaults for every non-nullable column except id and code, so a new object only needs
	 * those two before it is stored. apsTransfer starts at 1 and the other flags at 0.
	 * description, typ, erpTransfer, archivStamp and the catalog id stay null.
	 */
	public BdeComponentAttribCodeDO() {
		this.unique  = 0;
		this.userId  = 0L;
		this.plantId  = 0L;
		this.created  = new Date();
		this.stamp  = new Date();
		this.apsTransfer  = 1;
		this.sctTransfer  = 0;
		this.attributeClassMember = 0;
		this.conditionGroupMember = 0;
		this.editableBy = "ANY";
		this.pubSubMessageSender = 0;
	}

	/**
	 * Names the entity class paired with this one for history records.
	 */
	public Class<BdeComponentAttribCodeHistDO> getHistoryDataObjectClass() {
		return BdeComponentAttribCodeHistDO.class;
	}
	
	/**
	 * Optional translation object. It is not persisted or serialized, so it must be attached again
	 * after loading or deserialization.
	 */
	@Transient
    private transient BdeComponentAcI18nDO i18n = null;
	
	public BdeComponentAttribCodeDO setI18n(BdeComponentAcI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}
	
	public BdeComponentAcI18nDO getI18n() {
		return this.i18n;
	}
	
	public Long getId() {
		return id;
	}

	@Override
	public BdeComponentAttribCodeDO setId(Long aValue) {
		// Every column setter follows this pattern. It passes the value, the column's nullability
		// (matching COLUMN), the table and column names, the length and the precision to
		// testFormat before assigning.
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_CODE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	
	@Override
	public String getCode() {
		return code;
	}

	@Override
	public BdeComponentAttribCodeDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_CODE", "A_CODE", 100, 0, false);
		code = aValue;
		return this;
	}
	
	@Override
	public String getDescription() {
		return description;
	}
	
	/**
	 * Goes to the translation object only when one is attached and translation is requested; it
	 * hands over the stored description. In every other case it returns the stored text unchanged.
	 */
	public String getDescription(boolean i18nTranslated) {
    	return i18nTranslated && i18n != null ? i18n.getDescription(this.description) : this.description;
    }


	@Override
	public BdeComponentAttribCodeDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}
	
	public  Boolean isUnique() {
		// String.valueOf turns the stored Integer into "1" or "0", or into "null" when unset, and
		// ValueParser converts that text to a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	@Override
	public BdeComponentAttribCodeDO setUnique(Boolean aValue) {
		// true becomes 1 and false becomes 0. null is stored as null and skips the format check.
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "COMPONENT_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
		}			
		unique = temp;
		return this;
	}
	
	public Long getUserId() {
		return userId;
	}

	@Override
	public BdeComponentAttribCodeDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_CODE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return plantId;
	}

	@Override
	public BdeComponentAttribCodeDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}
	
	public Date getCreated() {
		// Returns a copy, so a caller that changes the Date does not change this object; the date
		// setters copy their argument for the same reason.
		return created != null ? new Date(created.getTime()) : null;
	}

	@Override
	public BdeComponentAttribCodeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_CODE", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	@Override
	public BdeComponentAttribCodeDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_CODE", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getArchivStamp() {
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}

	@Override
	public BdeComponentAttribCodeDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
		archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public  Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	@Override
	public BdeComponentAttribCodeDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "COMPONENT_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
		}			
		erpTransfer = temp;
		return this;
	}
	
	@Override
	public AttributeData.Typ getTyp() {
		// Converts the stored flag string back through getForFlag.
		return AttributeData.Typ.getForFlag(this.typ);
	}

	@Override
	public BdeComponentAttribCodeDO setTyp(AttributeData.Typ aValue) {
		// A null type clears the column; otherwise only the enum's flag string is stored.
		if(aValue!=null) {
			this.typ = aValue.getFlag();
		} else {
			this.typ = null;
		}
		return this;
	}
	
	/**
	 * Starts as true, because the constructor sets apsTransfer to 1.
	 */
	public  Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	@Override
	public BdeComponentAttribCodeDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "COMPONENT_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
		}			
		apsTransfer = temp;
		return this;
	}
	
	public  Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	@Override
	public BdeComponentAttribCodeDO setSctTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "COMPONENT_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
		}			
		sctTransfer = temp;
		return this;
	}
	
	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	@Override
	public BdeComponentAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aValue;
		return this;
	}
	
	public  Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	@Override
	public BdeComponentAttribCodeDO setAttributeClassMember(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "COMPONENT_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}			
		attributeClassMember = temp;
		return this;
	}
	
	public  Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	@Override
	public BdeComponentAttribCodeDO setConditionGroupMember(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "COMPONENT_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}			
		conditionGroupMember = temp;
		return this;
	}
	
	/**
	 * Converts the stored flag back through getForFlag.
	 */
	@Override
	public AttributeEditableBy getEditableBy() {
		return AttributeEditableBy.getForFlag(this.editableBy);
	}

	@Override
	public BdeComponentAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
		// null clears the value. UNDEF is ignored and keeps the previous flag, so
		// setEditableBy(UNDEF) on a new object leaves "ANY". Any other value stores its flag.
		if(aValue==null) {
			this.editableBy = null;
		} else if(aValue!=AttributeEditableBy.UNDEF) {
			this.editableBy = aValue.getFlag();
		}
		return this;
	}
	
	public  Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	@Override
	public BdeComponentAttribCodeDO setPubSubMessageSender(Boolean aValue) {
		Integer temp = null;
		if(aValue!=null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "COMPONENT_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}			
		pubSubMessageSender = temp;
		return this;
	}
	
	@Override
	public BdeComponentAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
		this.attributeConditions = aAttributeConditions;
		return this;
	}
	
    public Collection<AttributeCondition> getAttributeConditions() {
        return this.attributeConditions;
    }
	
	/**
	 * Compares only the ids, so two unsaved objects whose ids are both null count as equal.
	 */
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
		
		final BdeComponentAttribCodeDO other = (BdeComponentAttribCodeDO) aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// Throws IllegalStateException while id is null, so an object can only go into a
		// hash-based collection after its id is set. Otherwise the result is 31 + id.hashCode();
		// for id 5 that gives 36.
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		// Uses the trace variant with tracing on.
		return toString(true);
	}

	
	/**
	 * The output is produced entirely by DataObjectUtility.toString.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
    /**
     * Returns the RESOURCE flag whatever the object's state is.
     */
    public int getMesAttributeTypFlag() {
        return MesAttributeType.RESOURCE.getFlag();
    }
}
