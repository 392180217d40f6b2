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
 * 
 *  The persistent data object, owner of DB table "WDUP_REF_ATTRIB_CODE".
 *  <p>
 * <h3>BdeWdupRefAttribCode</h3> 
 *  <p>A WorkplanAttributeCode in the MES<p>
 * <h3>Database schema</h3>
 *  <table border="1">
 *  	<tr>
 *  		<th>Column name</th>
 *  		<th>Class member</th>
 *  		<th>Description</th>
 *  		<th>Access</th>
 *  	</tr>
 *  	<tr>
 * 	<td nowrap>ID</td>
 * 	<td nowrap>{@link #id}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>A_CODE</td>
 * 	<td nowrap>{@link #code}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>DESCRIPTION</td>
 * 	<td nowrap>{@link #description}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>A_UNIQUE</td>
 * 	<td nowrap>{@link #unique}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>USER_ID</td>
 * 	<td nowrap>{@link #userId}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>PLANT_ID</td>
 * 	<td nowrap>{@link #plantId}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>CREATED</td>
 * 	<td nowrap>{@link #created}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>STAMP</td>
 * 	<td nowrap>{@link #stamp}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>ARCHIV_STAMP</td>
 * 	<td nowrap>{@link #archivStamp}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>ERP_TRANSFER</td>
 * 	<td nowrap>{@link #erpTransfer}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>TYP</td>
 * 	<td nowrap>{@link #typ}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>APS_TRANSFER</td>
 * 	<td nowrap>{@link #apsTransfer}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>SCT_TRANSFER</td>
 * 	<td nowrap>{@link #sctTransfer}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>ATTRIBUTE_CODE_CATALOG_ID</td>
 * 	<td nowrap>{@link #attributeCodeCatalogId}</td>
 * 	<td nowrap>The id of an attribute code catalog referenced by this attribute code.</td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>ATTRIBUTE_CLASS_MEMBER</td>
 * 	<td nowrap>{@link #attributeClassMember}</td>
 * 	<td nowrap>If this attribute code is referenced by the given attribute class, this column is true. When attribute codes of an attribute set are not used directly but through the given attribute class.</td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>CONDITION_GROUP_MEMBER</td>
 * 	<td nowrap>{@link #conditionGroupMember}</td>
 * 	<td nowrap></td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>EDITABLE_BY</td>
 * 	<td nowrap>{@link #editableBy}</td>
 * 	<td nowrap>This field specifies the level, which can edit this attribute code.</td>
 * 	<td></td>
 * 	</tr>
 *  	<tr>
 * 	<td nowrap>PUB_SUB_MESSAGE_SENDER</td>
 * 	<td nowrap>{@link #pubSubMessageSender}</td>
 * 	<td nowrap>Defines if the value of the related attribute is sent with PubSub related mechanisms.</td>
 * 	<td></td>
 * 	</tr>
 *  </table>
 *  

 *  <p>
 * <h3>UK_BDE_WDUP_REF_ATTRIB_CODE unique keys</h3>
 * 
 * <table>
 * <tr><th>Name</th><th>Key columns</th></tr>
 * 	 <tr>
 *  	<td nowrap>UK_BDE_WDUP_REF_ATTRIB_CODE</td>
 *  	<td nowrap>A_CODE, PLANT_ID</td>
 * 	</tr>

 * </table>
 *  
 * 
 */
@I18nResource(name = "workplanAttributeCode", description = "A WorkplanAttributeCode in the MES", resource = 103434)
@UniqueKeys(value = BdeWdupRefAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "WDUP_REF_ATTRIB_CODE", schema = "BDE")
@AttributeFor(value = BdeWdupRefDO.class)
@AttributeConditionGroupClass(BdeWdupRefAttribCondGrpDO.class)
@I18nTranslatable(with = BdeWdupRefAcI18nDO.class)
public class BdeWdupRefAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeWdupRefAttribCodeDO> {

	/**
	 * The class is Serializable, and the cached translation in i18n is transient, so it is not
	 * carried over when the entity is serialized.
	 */
	@Transient
	@SuppressWarnings("unused")
	private static final long serialVersionUID = -1613940650L;
	
	@Column(	name = "ID", 
		precision = 0, 
		length = 19, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	@I18nColumn(name = "id", resource = 102838)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WDUP_REF_ATTRIB_CODE")
	private Long id;
	@Column(	name = "A_CODE", 
		precision = 0, 
		length = 100, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	@I18nColumn(name = "code", resource = 101452, isKey = true)
	private String code;
	@Column(	name = "DESCRIPTION", 
		precision = 0, 
		length = 256, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	@I18nColumn(name = "description", resource = 101451)
	private String description;
	@Column(	name = "A_UNIQUE", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	private Integer unique;
	@Column(	name = "USER_ID", 
		precision = 0, 
		length = 19, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	private Long userId;
	@Column(	name = "PLANT_ID", 
		precision = 0, 
		length = 19, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;
	@Column(	name = "CREATED", 
		precision = 3, 
		length = 11, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;
	@Column(	name = "STAMP", 
		precision = 3, 
		length = 11, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(	name = "ARCHIV_STAMP", 
		precision = 3, 
		length = 11, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date archivStamp;
	@Column(	name = "ERP_TRANSFER", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Integer erpTransfer;
	@Column(	name = "TYP", 
		precision = 0, 
		length = 10, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private String typ;
	@Column(	name = "APS_TRANSFER", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Integer apsTransfer;
	@Column(	name = "SCT_TRANSFER", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Integer sctTransfer;
	@Column(	name = "ATTRIBUTE_CODE_CATALOG_ID", 
		precision = 0, 
		length = 19, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Long attributeCodeCatalogId;
	@Column(	name = "ATTRIBUTE_CLASS_MEMBER", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Integer attributeClassMember;
	@Column(	name = "CONDITION_GROUP_MEMBER", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Integer conditionGroupMember;
	@Column(	name = "EDITABLE_BY", 
		precision = 0, 
		length = 10, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = false	)
	private String editableBy;
	@Column(	name = "PUB_SUB_MESSAGE_SENDER", 
		precision = 0, 
		length = 1, 
		table = "WDUP_REF_ATTRIB_CODE", 
		nullable = true	)
	private Integer pubSubMessageSender;
	/**
	 * This value is not persisted, and it is null until setAttributeConditions is called.
	 */
	@Transient
	private Collection<AttributeCondition> attributeConditions;
	
	//<editor-fold defaultstate="collapsed" desc="column name, length, nullable">

	/** All columns of DB table WDUP_REF_ATTRIB_CODE */ 
	public enum COLUMN implements ColumnInfo 
	{
		/**
		 * Each entry lists its resource id, whether it is nullable, its maximum length and its
		 * Java type. Boolean entries are stored as 1-digit integers, and Typ and EditableBy
		 * entries are stored as flag strings.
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
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

		//<editor-fold defaultstate="collapsed" desc="members">
		private final int maxLen, resourceId;
		private final boolean nullable;
		private final Class type;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		public Class getType() { return type; }
		public int getMaxLength() { return maxLen; }
		@Override
		public String toString() { return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : name(); }
		public boolean isNullable() { return nullable; }
		public int getResourceId() { return resourceId; }
		//</editor-fold>
	}
	
	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="members">
	/**
	 * The translated instance of this entity, null if not set
	 */
	@Transient
	private transient BdeWdupRefAcI18nDO i18n = null;

	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="constructors">
	
	public BdeWdupRefAttribCodeDO()
	{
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
	
	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="DataObject implementation">
	public Class<BdeWdupRefAttribCodeHistDO> getHistoryDataObjectClass() { 
		// History rows for this entity are kept in the history data object class named here.
		return BdeWdupRefAttribCodeHistDO.class; 
	}
	
	/**
	 * Sets an I18n DO, providing the translated instance of this entity.
	 * 
	 * @param i18n the translated instance
	 * @return this entity
	 */
	public BdeWdupRefAttribCodeDO setI18n(BdeWdupRefAcI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}
	
	/**
	 * @return the translated instance of this entity, 
	 * null if not initialized, see {@link #setI18n(com.peldato.mes.core.domain.entity.BdeWdupRefAcI18nDO) }
	 */
	public BdeWdupRefAcI18nDO getI18n() {
		return this.i18n;
	}
	
	public Long getId() { 
		return this.id;
	}

	public BdeWdupRefAttribCodeDO setId(Long aValue) {
		// Rejects a value that is null or longer than 19 digits before it is assigned, so a failed
		// check leaves the old id in place.
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "ID", 19, 0, false);
		this.id =  aValue;

		return this;
	}

	public String getCode() { 
		return this.code;
	}

	public BdeWdupRefAttribCodeDO setCode(String aValue) {
		// Code is part of the unique key together with plant id, and it is limited to 100
		// characters and may not be null.
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code =  aValue;

		return this;
	}

	public String getDescription() { 
		return this.description;
	}
	
	/**
	 * @param i18nTranslated if true and an instance of {@link #getI18n()} is set, the I18n translated value of this column will be returned,
	 * otherwise the original value
	 * @return the column value translated on demand
	 */
	public String getDescription(boolean i18nTranslated) {
		// Falls back to the stored description when no translation is set or when translation is
		// not requested. The stored value is passed to the translation as its default.
		return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
	}

	public BdeWdupRefAttribCodeDO setDescription(String aValue) {
		// Null is allowed here, and the limit is 256 characters.
		DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
		this.description =  aValue;

		return this;
	}

	public Boolean isUnique() { 
		// The column holds 1 or 0, and its text form is parsed back into a Boolean. A null column
		// is passed on as the text "null", and the result then depends on ValueParser.
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	public BdeWdupRefAttribCodeDO setUnique(Boolean aValue) {
        // A null argument stores null without a format check. Any non-null value is mapped to 1 or
        // 0 before the check, so only those two values reach the column.
        Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "WDUP_REF_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
		}
        unique =  temp;

		return this;
	}

	public Long getUserId() { 
		return this.userId;
	}

	public BdeWdupRefAttribCodeDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "USER_ID", 19, 0, false);
		this.userId =  aValue;

		return this;
	}

	public Long getPlantId() { 
		return this.plantId;
	}

	public BdeWdupRefAttribCodeDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId =  aValue;

		return this;
	}

	/**
	 * Returns a copy, so changing the returned Date does not change this entity.
	 */
	public Date getCreated() { 
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeWdupRefAttribCodeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "CREATED", 11, 3, false);
		// Stores a copy, so the caller's Date can change later without changing this entity.
		this.created =  aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Date getStamp() { 
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeWdupRefAttribCodeDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "STAMP", 11, 3, false);
		this.stamp =  aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Date getArchivStamp() { 
		return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
	}

	public BdeWdupRefAttribCodeDO setArchivStamp(Date aValue) {
		// Null is allowed and means the entity has no archive time.
		DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
		this.archivStamp =  aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Boolean isErpTransfer() { 
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	public BdeWdupRefAttribCodeDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
			// The check is given 0 in the precision slot, as for the other one-digit flag
			// columns.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
		}
        erpTransfer =  temp;

		return this;
	}

	 
    public AttributeData.Typ getTyp() {
        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * Only the type's flag string is stored, and this setter runs no length check. getTyp maps the
     * flag back through AttributeData.Typ.getForFlag.
     */
    public BdeWdupRefAttribCodeDO setTyp(AttributeData.Typ aValue) {
        if (aValue != null)
            this.typ =  aValue.getFlag();
        else
            this.typ =  null;
        return this;
    }

	public Boolean isApsTransfer() { 
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	public BdeWdupRefAttribCodeDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
		}
        apsTransfer =  temp;

		return this;
	}

	public Boolean isSctTransfer() { 
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	public BdeWdupRefAttribCodeDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
		}
        sctTransfer =  temp;

		return this;
	}

	public Long getAttributeCodeCatalogId() { 
		return this.attributeCodeCatalogId;
	}

	public BdeWdupRefAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		this.attributeCodeCatalogId =  aValue;

		return this;
	}

	public Boolean isAttributeClassMember() { 
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	public BdeWdupRefAttribCodeDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
        attributeClassMember =  temp;

		return this;
	}

	public Boolean isConditionGroupMember() { 
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	public BdeWdupRefAttribCodeDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
        conditionGroupMember =  temp;

		return this;
	}

	 
    /**
     * The stored flag is turned back into the level by AttributeEditableBy.getForFlag. The
     * constructor sets the flag to "ANY".
     */
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * Only the level's flag string is stored. A null argument stores null in a column mapped as
     * not nullable, and this setter runs no check against that.
     */
    public BdeWdupRefAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
        if (aValue == null)
            this.editableBy =  null;
        else if (aValue != AttributeEditableBy.UNDEF)
            this.editableBy =  aValue.getFlag();
        return this;
    }

	public Boolean isPubSubMessageSender() { 
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	public BdeWdupRefAttribCodeDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
        pubSubMessageSender =  temp;

		return this;
	}

	/**
	 * Stores the given collection itself, so later changes to it through the caller are seen here.
	 */
	public BdeWdupRefAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
        this.attributeConditions =  aAttributeConditions;

		return this;
	}

	
    public Collection<AttributeCondition> getAttributeConditions() {
        return attributeConditions;
    }
	 

	 
	
	/**
	 * Equality rests on id alone and ignores the other columns. Two instances that both have a
	 * null id therefore count as equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
		return true;
		if (aObject == null)
		return false;
		if (getClass() != aObject.getClass())
		return false;

		final BdeWdupRefAttribCodeDO other = (BdeWdupRefAttribCodeDO) aObject;

		if (this.id == null) {
			if (other.id != null)
				return false;
		}
		else if (!this.id.equals(other.id))
			return false;

		return true;
	}
	
	/**
	 * Throws IllegalStateException while id is null, so an instance must get its id before it is
	 * put into a hash-based set or map, and its id must not change while it is there.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		else
			hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	/**
	 * 
	 * @return {@link #toString(boolean)  }, with trace = true
	 */
	public String toString() { return toString(true); }
		
	/**
	 * 
	 * @param trace if true - identation and columns seperator, suiteable for for debugging
	 * @return the string representation on a all columns
	 */
	public String toString(boolean trace) {
		// Output covers all columns. With trace set to true it adds indentation and separators for
		// debugging.
		return DataObjectUtility.toString(this, trace);
	}
	
	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="AttributeCodeDataObject implementation">

	public int getMesAttributeTypFlag() {
		// Every code of this entity reports the workplan attribute type.
		return MesAttributeType.WORKPLAN.getFlag();
	}
	 

	 
	//</editor-fold>

}
