/*
 * Maps one row of ML.WE_POS_ATTRIB_CODE_HIST, a history entry of a position attribute code,
 * identified by the pair id and changeStamp declared through MlWePosAttribCodeHistDOBranchKey.
 * Most setters pass the value with table, column, length, precision and nullable flag to
 * DataObjectUtility.testFormat before storing it, and every setter returns this so calls can be
 * chained. Yes/no columns are held as Integer 1 or 0 and turned back into Boolean through
 * ValueParser, while TYP and EDITABLE_BY hold the flag string of their enum. Date fields are
 * copied on the way in and out. equals and hashCode use only the two key fields, and hashCode
 * needs both to be set.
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

/**
 * Position attribute codes history data object.
 * 
 */
@Entity
@Table(name = "WE_POS_ATTRIB_CODE_HIST", schema = "ML")
@IdClass(MlWePosAttribCodeHistDOBranchKey.class)
public class MlWePosAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

	/** Serializable object. */
	@Transient
    private static final long serialVersionUID = 1846619808;

	/**
	 * Column metadata for this table: each entry carries a resource id for its display label,
	 * whether the column may be null, its maximum length, and the Java type the accessors offer,
	 * which is Boolean for the 1/0 columns and the enum type for TYP and EDITABLE_BY even though
	 * those fields store Integer and String.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Entries with resource id 0 have no label resource, so toString falls back to the
		 * constant name, e.g. ID prints as "ID".
		 */
		ID(0,false,19,Long.class),
		A_CODE(73525,false,100,String.class),
		DESCRIPTION(68162,true,256,String.class),
		A_UNIQUE(78187,false,1,Boolean.class),
		USER_ID(81537,false,19,Long.class),
		PLANT_ID(77914,false,19,Long.class),
		CREATED(77851,false,11,Date.class),
		STAMP(79790,false,11,Date.class),
		ARCHIV_STAMP(77850,true,11,Date.class),
		ERP_TRANSFER(74187,true,1,Boolean.class),
		TYP(93345,true,10,AttributeData.Typ.class),
		APS_TRANSFER(0,true,1,Boolean.class),
		SCT_TRANSFER(0,true,1,Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID(0,true,19,Long.class),
		ATTRIBUTE_CLASS_MEMBER(0,true,1,Boolean.class),
		CONDITION_GROUP_MEMBER(0,true,1,Boolean.class),
		EDITABLE_BY(0,false,10,AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0,true,1,Boolean.class),
		CHANGE_STAMP(93007,false,11,Date.class),
		/**
		 * Shares resource id 81537 with USER_ID, so both columns show the same label; its length
		 * 20 matches the check in setChangeUserId.
		 */
		CHANGE_USER_ID(81537,false,20,Long.class),
		CHANGE_COMMENT(93008,true,80,String.class),
		DELETED_STAMP(93009,true,11,Date.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Argument order is resource id, nullable, max length, type, which differs from the order
		 * of the fields above, so new entries must follow the constructor.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString(){
			// Only positive ids are looked up in ResourcePool; zero means there is no label
			// resource and the enum name is returned instead.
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
	 * Together with changeStamp this forms the composite primary key of the IdClass, so its name
	 * and type must stay in step with the id field of MlWePosAttribCodeHistDOBranchKey.
	 */
	@Column(name="ID", nullable=false, precision=0, length=19, table="WE_POS_ATTRIB_CODE_HIST")
	@Id
    private Long id;

	@Column(name="A_CODE", nullable=false, precision=0, length=100, table="WE_POS_ATTRIB_CODE_HIST")
    private String code;

	/**
	 * Attribute description.
	 */
	@Column(name="DESCRIPTION", nullable=true, precision=0, length=256, table="WE_POS_ATTRIB_CODE_HIST")
    private String description;

	/**
	 * - A_UNIQUE -
	 * Attributwert-Eigenschaft der Akzeptanzzahl. Ist der Indikator=1, so ist der Wert eines
	 * Merkmals nicht für zwei Objekte gleich.
	 * - A_UNIQUE -
	 */
	@Column(name="A_UNIQUE", nullable=false, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer unique;

	/**
	 * User ID with which the unitLoad or other object were created.
	 */
	@Column(name="USER_ID", nullable=false, precision=0, length=19, table="WE_POS_ATTRIB_CODE_HIST")
    private Long userId;

	/**
	 * Plant for which this object is present.
	 */
	@Column(name="PLANT_ID", nullable=false, precision=0, length=19, table="WE_POS_ATTRIB_CODE_HIST")
    private Long plantId;

	/**
	 * Date of creation
	 */
	@Column(name="CREATED", nullable=false, precision=3, length=11, table="WE_POS_ATTRIB_CODE_HIST")
	@Temporal(value=TemporalType.TIMESTAMP)
    private Date created;

	/**
	 * Since when is this entry valid? Or what is the time where the entry was changed
	 * the last time.
	 */
	@Column(name="STAMP", nullable=false, precision=3, length=11, table="WE_POS_ATTRIB_CODE_HIST")
	@Temporal(value=TemporalType.TIMESTAMP)
    private Date stamp;

	/**
	 * It is the last value of the STAMP from the deleted object
	 */
	@Column(name="ARCHIV_STAMP", nullable=true, precision=3, length=11, table="WE_POS_ATTRIB_CODE_HIST")
	@Temporal(value=TemporalType.TIMESTAMP)
    private Date archivStamp;

	/**
	 * Defines if this attribute is transferred to the erp host.
	 */
	@Column(name="ERP_TRANSFER", nullable=true, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer erpTransfer;
	
	/**
	 * Data Type of this attribute.
	 */
	@Column(name="TYP", nullable=true, precision=0, length=10, table="WE_POS_ATTRIB_CODE_HIST")
    private String typ;

	/**
	 * Defines if this attribute must be transferred to the APS system.
	 */
	@Column(name="APS_TRANSFER", nullable=true, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer apsTransfer;

	/**
	 * Defines if this attribute must be transferred to the SCT system.
	 */
	@Column(name="SCT_TRANSFER", nullable=true, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer sctTransfer;

	/**
	 * foreign key to parent attribute, if this is a custom attribute.
	 *
	 */
	@Column(name="ATTRIBUTE_CODE_CATALOG_ID", nullable=true, precision=0, length=19, table="WE_POS_ATTRIB_CODE_HIST")
    private Long attributeCodeCatalogId;

	/**
	 * Yes/no flag stored as 1 or 0 like the other Integer flag columns; it is nullable, so an
	 * unset flag stays null.
	 */
	@Column(name="ATTRIBUTE_CLASS_MEMBER", nullable=true, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer attributeClassMember;

	/**
	 * Defines if this attribute code is a member of a condition group.
	 */
	@Column(name="CONDITION_GROUP_MEMBER", nullable=true, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer conditionGroupMember;

	/**
	 * Defines if the attribute is editable from user or automation.
	 */
	@Column(name="EDITABLE_BY", nullable=false, precision=0, length=10, table="WE_POS_ATTRIB_CODE_HIST")
    private String editableBy;

	/**
	 * Defines if this attribute code's value is published by the pubSub message framework.
	 */
	@Column(name="PUB_SUB_MESSAGE_SENDER", nullable=true, precision=0, length=1, table="WE_POS_ATTRIB_CODE_HIST")
    private Integer pubSubMessageSender;

	/**
	 * Date of change
	 */
	@Column(name="CHANGE_STAMP", nullable=false, precision=3, length=11, table="WE_POS_ATTRIB_CODE_HIST")
	@Id
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * DBUser id that changes this entry
	 */
	@Column(name="CHANGE_USER_ID", nullable=false, precision=0, length=20, table="WE_POS_ATTRIB_CODE_HIST")
	private Long changeUserId;

	/**
	 * Can be used to describe the change
	 */
	@Column(name="CHANGE_COMMENT", nullable=true, precision=0, length=80, table="WE_POS_ATTRIB_CODE_HIST")
	private String changeComment;

	/**
	 * Date of deletion
	 */
	@Column(name="DELETED_STAMP", nullable=true, precision=3, length=11, table="WE_POS_ATTRIB_CODE_HIST")
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Long getId() {
		return this.id;
	}

	/**
	 * The format check runs before the assignment, so if testFormat throws, the field keeps its
	 * previous value; false marks ID as a column that may not be null.
	 */
	public MlWePosAttribCodeHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getCode() {
		return this.code;
	}

	public MlWePosAttribCodeHistDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public MlWePosAttribCodeHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * String.valueOf receives the Integer as an Object, so a null field becomes the text "null"
	 * and 1 or 0 become "1" or "0"; ValueParser turns that text into the returned Boolean.
	 */
	public Boolean isUnique() {
		return ValueParser.format(Boolean.class, String.valueOf(this.unique));
	}

	/**
	 * true is stored as 1 and false as 0; a null argument skips the format check and sets the
	 * field to null.
	 */
	public MlWePosAttribCodeHistDO setUnique(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "WE_POS_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
		}
		this.unique = temp;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MlWePosAttribCodeHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public MlWePosAttribCodeHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Returns a copy, so callers cannot change the stored timestamp through the returned Date.
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlWePosAttribCodeHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlWePosAttribCodeHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getArchivStamp() {
		return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
	}

	public MlWePosAttribCodeHistDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Same 1/0 conversion as isUnique; this column is nullable, so a null field is a normal state
	 * here.
	 */
	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
	}

	/**
	 * Passes true as the nullable flag to testFormat, unlike setUnique, because ERP_TRANSFER may
	 * be null.
	 */
	public MlWePosAttribCodeHistDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WE_POS_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
		}
		this.erpTransfer = temp;
		return this;
	}

	/**
	 * Converts the stored flag string back to an AttributeData.Typ through getForFlag.
	 */
	public AttributeData.Typ getTyp(){
		return AttributeData.Typ.getForFlag(this.typ);
	}

	/**
	 * Stores the enum's flag string, which is what getTyp decodes; null clears the stored flag.
	 */
	public MlWePosAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
		if(aValue != null){
			this.typ = aValue.getFlag();
		}
    else {
			this.typ = null;
    }
		return this;
	}

	public Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
	}

	public MlWePosAttribCodeHistDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WE_POS_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
		}
		this.apsTransfer = temp;
		return this;
	}

	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
	}

	public MlWePosAttribCodeHistDO setSctTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WE_POS_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
		}
		this.sctTransfer = temp;
		return this;
	}

	public Long getAttributeCodeCatalogId() {
		return this.attributeCodeCatalogId;
	}

	public MlWePosAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		this.attributeCodeCatalogId = aValue;
		return this;
	}

	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
	}

	public MlWePosAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WE_POS_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		this.attributeClassMember = temp;
		return this;
	}

	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
	}

	public MlWePosAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WE_POS_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		this.conditionGroupMember = temp;
		return this;
	}

	public AttributeEditableBy getEditableBy(){
		return AttributeEditableBy.getForFlag(this.editableBy);
	}

	/**
	 * null clears the field and any value other than UNDEF stores its flag, but UNDEF leaves the
	 * current flag unchanged, so it cannot be used to reset the column.
	 */
	public MlWePosAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
		if(aValue == null){
			this.editableBy = null;
		}
    else if(aValue != AttributeEditableBy.UNDEF) {
			this.editableBy = aValue.getFlag();
    }
		return this;
	}

	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
	}

	public MlWePosAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WE_POS_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
		this.pubSubMessageSender = temp;
		return this;
	}

	/**
	 * The returned Date is a copy, so changing it does not alter the key of this object.
	 */
	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * Changing this value changes the object's identity and with it equals and hashCode, so do not
	 * change it while the object sits in a hash-based collection.
	 */
	@Override
	public MlWePosAttribCodeHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public MlWePosAttribCodeHistDO setChangeUserId(Long aValue) {
		// Checked with length 20, one more than the 19 used for USER_ID, as declared on the
		// column.
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public MlWePosAttribCodeHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public MlWePosAttribCodeHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Identity is the composite key only: two objects with the same id and changeStamp are equal
	 * whatever their other fields hold, and the getClass check makes a subclass instance unequal
	 * to this class.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		MlWePosAttribCodeHistDO other = (MlWePosAttribCodeHistDO) aObject;

		// Two null ids count as equal here, whereas hashCode throws when id is null.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	/**
	 * Combines the key fields as 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); for
	 * example id 5 and a stamp with getTime() 1000 give 31 * 36 + 1000 = 2116.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;

		final int PRIME = 31;

		// Throws IllegalStateException instead of hashing a null key, so both key fields must be
		// set before the object is put into a HashSet or used as a HashMap key.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
        hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * Create a string representation of this data object.
	 */
	@Override
	public String toString() {
		// Delegates with trace set to true.
		return this.toString(true);
	}

    /**
	 * Create a string representation of this data object.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
