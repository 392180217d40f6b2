/*
 * Maps one row of the BDE.WERK_ATTRIB_CODE table as a JPA entity: an attribute code that belongs
 * to a plant, with its code, description, owning user and plant, timestamps and several yes/no
 * flags. Each setter that writes a column first passes the value to DataObjectUtility.testFormat
 * along with the table name, column name, maximum length and precision. The boolean flags are kept
 * as Integer 1, 0 or null, and the two enum-valued columns are kept as flag strings, so getters
 * convert back to Boolean or to the enum on every read. The nested COLUMN enum gives the same
 * columns as metadata for generic code. The translation object and the attribute conditions are
 * transient and never written to the table. Equality and hashing use only the generated id.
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

@I18nResource(name="siteAttributeCode",description="A SiteAttributeCode in the MES",resource=101449)
@UniqueKeys(value={BdeWerkAttribCodeUkUniqueKey.class})
@Entity
@Table( name = "WERK_ATTRIB_CODE", schema="BDE"  )
@AttributeFor(BdeWerkDO.class)
@AttributeConditionGroupClass(BdeWerkAttribCondGrpDO.class)
@I18nTranslatable(with=BdeWerkAcI18nDO.class)
public class BdeWerkAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeWerkAttribCodeDO> {
   
   	@Transient
   	private static final long serialVersionUID = 1538653380L;
   	
   	// Generated from the SEQ_WERK_ATTRIB_CODE generator, so it stays null until the persistence
   	// layer assigns it; equals and hashCode depend on it.
   	@Column(name="ID", precision=0, length=19, table="WERK_ATTRIB_CODE", nullable=false)
   	@I18nColumn(name="id", resource= 102838)
   	@Id
   	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_WERK_ATTRIB_CODE")
   	private Long id;
   	
   	@Column(name="A_CODE", precision=0, length=100, table="WERK_ATTRIB_CODE", nullable=false)
   	@I18nColumn(name="code", resource= 101452,isKey=true)
   	private String code;
   	
   	@Column(name="DESCRIPTION", precision=0, length=256, table="WERK_ATTRIB_CODE", nullable=true)
   	@I18nColumn(name="description", resource= 101451)
   	private String description;
   	
   	// Stored as 1 or 0 rather than as a boolean column; isUnique and setUnique convert between the
   	// two forms.
   	@Column(name="A_UNIQUE", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=false)
   	private Integer unique;
   	
   	@Column(name="USER_ID", precision=0, length=19, table="WERK_ATTRIB_CODE", nullable=false)
   	private Long userId;
   	
   	@Column(name="PLANT_ID", precision=0, length=19, table="WERK_ATTRIB_CODE", nullable=false)
   	@I18nColumn(name="siteId", resource= 101409,isSiteId=true)
   	private Long plantId;
   	
   	@Column(name="CREATED", precision=3, length=11, table="WERK_ATTRIB_CODE", nullable=false)
   	@Temporal(TemporalType.TIMESTAMP)
   	private Date created;
   	
   	@Column(name="STAMP", precision=3, length=11, table="WERK_ATTRIB_CODE", nullable=false)
   	@Temporal(TemporalType.TIMESTAMP)
   	private Date stamp;
   	
   	@Column(name="ARCHIV_STAMP", precision=3, length=11, table="WERK_ATTRIB_CODE", nullable=true)
   	@Temporal(TemporalType.TIMESTAMP)
   	private Date archivStamp;
   	
   	@Column(name="ERP_TRANSFER", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=true)
   	private Integer erpTransfer;
   	
   	// Holds the flag string of an AttributeData.Typ, not the enum itself, so the length of 10
   	// applies to the flag.
   	@Column(name="TYP", precision=0, length=10, table="WERK_ATTRIB_CODE", nullable=true)
   	private String typ;
   	
   	@Column(name="APS_TRANSFER", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=true)
   	private Integer apsTransfer;
   	
   	@Column(name="SCT_TRANSFER", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=true)
   	private Integer sctTransfer;
   	
   	@Column(name="ATTRIBUTE_CODE_CATALOG_ID", precision=0, length=19, table="WERK_ATTRIB_CODE", nullable=true)
   	private Long attributeCodeCatalogId;
   	
   	@Column(name="ATTRIBUTE_CLASS_MEMBER", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=true)
   	private Integer attributeClassMember;
   	
   	@Column(name="CONDITION_GROUP_MEMBER", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=true)
   	private Integer conditionGroupMember;
   	
   	// Holds the flag string of an AttributeEditableBy value; the constructor starts it as "ANY".
   	@Column(name="EDITABLE_BY", precision=0, length=10, table="WERK_ATTRIB_CODE", nullable=false)
   	private String editableBy;
   	
   	@Column(name="PUB_SUB_MESSAGE_SENDER", precision=0, length=1, table="WERK_ATTRIB_CODE", nullable=true)
   	private Integer pubSubMessageSender;
   	
   	// Not persisted, so it is only filled by whoever calls setAttributeConditions, and it is null
   	// otherwise.
   	@Transient
   	private Collection<AttributeCondition> attributeConditions;

   	// Column metadata in table order. Each entry gives an I18n resource id, nullability, maximum
   	// length and the Java type a caller sees through the getters. That is why flag columns report
   	// Boolean and TYP and EDITABLE_BY report their enum types, even though the fields are Integer
   	// and String.
   	public enum COLUMN implements ColumnInfo{
   		ID( 0, false, 19, Long.class ),
   		A_CODE( 73525, false, 100, String.class ),
   		DESCRIPTION( 68162, true, 256, String.class ),
   		A_UNIQUE( 78187, false, 1, Boolean.class ),
   		USER_ID( 81537, false, 19, Long.class ),
   		PLANT_ID( 77914, false, 19, Long.class ),
   		CREATED( 77851, false, 11, Date.class ),
   		STAMP( 79790, false, 11, Date.class ),
   		ARCHIV_STAMP( 77850, true, 11, Date.class ),
   		ERP_TRANSFER( 74187, true, 1, Boolean.class ),
   		TYP( 93345, true, 10, AttributeData.Typ.class ),
   		APS_TRANSFER( 0, true, 1, Boolean.class ),
   		SCT_TRANSFER( 0, true, 1, Boolean.class ),
   		ATTRIBUTE_CODE_CATALOG_ID( 0, true, 19, Long.class ),
   		ATTRIBUTE_CLASS_MEMBER( 0, true, 1, Boolean.class ),
   		CONDITION_GROUP_MEMBER( 0, true, 1, Boolean.class ),
   		EDITABLE_BY( 0, false, 10, AttributeEditableBy.class ),
   		PUB_SUB_MESSAGE_SENDER( 0, true, 1, Boolean.class );


   		private final int maxLen;
   		private final boolean nullable;
   		private final int resourceId;
   		private final Class type;

   		/**
   		 * The parameters come in a different order from the field declarations: resource id first,
   		 * then nullability, length and type. New entries must follow the constructor order.
   		 */
   		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
   			maxLen = aMaxLen;
   			nullable = isNullable;
   			type = aType;
   			resourceId = aResourceId;
   		}

   		public Class getType(){
   			return type;
   		}

   		public int getMaxLength(){
   			return maxLen;
   		}

   		/**
   		 * A positive resource id is looked up in ResourcePool for a display label. A zero id falls
   		 * back to the constant name, so ID( 0, ... ) prints "ID", while A_CODE prints whatever
   		 * string resource 73525 holds.
   		 */
   		public String toString(){
   			if(resourceId > 0){
   				return ResourcePool.getInstance().getString( resourceId );
   			}
   			return name();
   		}

   		public boolean isNullable(){
   			return nullable;
   		}
   		
   		public int getResourceId() {
   			return resourceId;
   		}

   	}
	
	@Transient
	private transient BdeWerkAcI18nDO i18n = null;
	
	// Fills every non-nullable column except id and code with a default, so a new instance only
	// needs a code before it can be stored. created and stamp take the construction time.
	// apsTransfer starts at 1 while the other flags start at 0. The nullable description,
	// erpTransfer, typ, archivStamp and catalog id stay null.
	public BdeWerkAttribCodeDO() {
		this.unique = 0;
		this.userId = 0l;
		this.plantId = 0l;
		this.created = new Date();
		this.stamp = new Date();
		this.apsTransfer = 1;
		this.sctTransfer = 0;
		this.attributeClassMember = 0;
		this.conditionGroupMember = 0;
		this.editableBy = "ANY";
		this.pubSubMessageSender = 0;
	}
	
	
	// Names the companion history entity class for this table, so generic code can find where
	// history rows for this code belong.
	public Class<BdeWerkAttribCodeHistDO> getHistoryDataObjectClass(){
		return BdeWerkAttribCodeHistDO.class;
	}
	
	public BdeWerkAttribCodeDO setI18n(BdeWerkAcI18nDO i18n){
		this.i18n = i18n;
		return this;
	}
	
	public BdeWerkAcI18nDO getI18n() {
		return i18n;
	}
	   
   	public Long getId() {
		return id;
	}

   	public BdeWerkAttribCodeDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_CODE", "ID", 19, 0, false);
		this.id = aValue;
		
		return this;
	}

	public String getCode() {
		return code;
	}

	public BdeWerkAttribCodeDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aValue;
		
		return this;
	}

	public String getDescription() {
		return description;
	}
	
	// Returns the translation only when it is asked for and an i18n object has been attached. The
	// stored description is handed to the i18n object, and in every other case the raw column
	// value comes back unchanged.
	public String getDescription(boolean i18nTranslated){
		return i18nTranslated && i18n != null ? i18n.getDescription(this.description) : description;
	}

	public BdeWerkAttribCodeDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		
		return this;
	}

	// Builds the Boolean from the string form of the stored Integer, so 1 becomes "1" and a null
	// field becomes the text "null" before ValueParser parses it.
	public Boolean isUnique() {
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	// A null argument skips the format check and clears the field. Otherwise true is stored as 1
	// and false as 0 after the check.
	public BdeWerkAttribCodeDO setUnique(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "WERK_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
		}
		this.unique = temp;
		
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeWerkAttribCodeDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_CODE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public BdeWerkAttribCodeDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		
		return this;
	}

	public Date getCreated() {
		// Returns a copy so callers cannot change the stored timestamp by mutating the returned
		// Date.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public BdeWerkAttribCodeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_CODE", "CREATED", 11, 3, false);
		// Copies the argument for the same reason: later changes to the caller's Date object must
		// not reach this entity.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		
		return this;
	}

	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public BdeWerkAttribCodeDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_CODE", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		
		return this;
	}

	public Date getArchivStamp() {
		return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
	}

	public BdeWerkAttribCodeDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
		this.archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		
		return this;
	}

	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	// This stores 1, 0 or null like the other flag setters.
	public BdeWerkAttribCodeDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
		}
		this.erpTransfer = temp;
		
		return this;
	}

	// Translates the stored flag string back into the enum through getForFlag. Whatever that
	// method returns for a null or unknown flag is what the caller gets.
	public AttributeData.Typ getTyp() {
		return AttributeData.Typ.getForFlag(typ);
	}

	// Stores only the enum's flag string, which is the value the TYP column holds.
	public BdeWerkAttribCodeDO setTyp(AttributeData.Typ aValue) {
		if (aValue != null) {
			this.typ = aValue.getFlag();
		} else {
			this.typ = null;
		}
		return this;
	}

	public Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	// Unlike the other flags, this column defaults to 1 in the constructor, so a new code reports
	// true here until it is explicitly set.
	public BdeWerkAttribCodeDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
		}
		this.apsTransfer = temp;
		
		return this;
	}

	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	public BdeWerkAttribCodeDO setSctTransfer(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
		}
		this.sctTransfer = temp;
		
		return this;
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	public BdeWerkAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		this.attributeCodeCatalogId = aValue;
		
		return this;
	}

	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	public BdeWerkAttribCodeDO setAttributeClassMember(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		this.attributeClassMember = temp;
		
		return this;
	}

	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	public BdeWerkAttribCodeDO setConditionGroupMember(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		this.conditionGroupMember = temp;
		
		return this;
	}

	public AttributeEditableBy getEditableBy() {
		return AttributeEditableBy.getForFlag(editableBy);
	}

	// Three cases: null clears the column, UNDEF leaves the current flag unchanged, and any other
	// value stores its flag string. So setEditableBy(UNDEF) on a new instance keeps "ANY".
	public BdeWerkAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
		if (aValue == null) {
			this.editableBy = null;
		} else if (aValue != AttributeEditableBy.UNDEF) {
			this.editableBy = aValue.getFlag();
		}
		return this;
	}

	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	public BdeWerkAttribCodeDO setPubSubMessageSender(Boolean aValue) {
		Integer temp = null;
		if( aValue != null){
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
		this.pubSubMessageSender = temp;
		
		return this;
	}
	
	// Keeps the caller's collection reference as given. Later changes to that collection are seen
	// through getAttributeConditions.
	public BdeWerkAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions){
	    this.attributeConditions = aAttributeConditions;
	    
	    return this;
	}
	
	public Collection<AttributeCondition> getAttributeConditions() {
		return this.attributeConditions;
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

		BdeWerkAttribCodeDO other = (BdeWerkAttribCodeDO) aObject;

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
		int hashCode = 1;
		final int PRIME = 31;

		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}
	
	@Override
	public String toString() {
		return toString(true);
	}
	
	// Delegates to DataObjectUtility; the no-argument toString passes true for trace.
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	// Returns the PLANT type flag for every instance, which ties these codes to plant-level
	// attributes regardless of field values.
	public int getMesAttributeTypFlag() {
		return MesAttributeType.PLANT.getFlag();
	}

}
