/*
 * Maps one row of the GLO.CUSTOM_ENTITY_ATTRIB_CODE_HIST table to a JPA entity whose identity is
 * the pair of ID and CHANGE_STAMP, declared through GloCustomEntityAttribCodeHistDOBranchKey. Most
 * setters first pass the value to DataObjectUtility.testFormat with the column's nullability,
 * length and precision, then store it and return this so calls can be chained. Boolean columns are
 * kept as Integer 1 or 0 and read back through ValueParser, and the two enum columns are kept as
 * flag strings and turned back into enums with getForFlag. Date values are copied on the way in
 * and out. The nested COLUMN enum carries per-column metadata for code that works through
 * ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * DataObject for table CUSTOM_ENTITY_ATTRIB_CODE_HIST
 *
 */
@Entity
@Table(name = "CUSTOM_ENTITY_ATTRIB_CODE_HIST", schema = "GLO")
@IdClass(GloCustomEntityAttribCodeHistDOBranchKey.class)
public class GloCustomEntityAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

   /**
    * Fixed serialization version; changing it makes instances serialized with the old value
    * unreadable.
    */
   @javax.persistence.Transient
   private final static long    serialVersionUID               = -437758967;

   /**
    * One constant per mapped column, in field order, giving its label resource id, nullability,
    * maximum length and the Java type the accessors expose. Columns stored as Integer 1/0 are
    * declared with Boolean here because their getters return Boolean, and TYP and EDITABLE_BY
    * carry their enum classes rather than String. A resource id of 0 means the column has no label
    * resource. CHANGE_USER_ID reuses resource id 81537 from USER_ID, so both columns show the same
    * label, and its maximum length is 20 where USER_ID has 19.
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

	private final int maxLen;
	private final boolean nullable;
	private final int resourceId;
	private final Class type;

	/**
	 * The argument order differs from the field order: resource id, nullable, max length, type.
	 * For example, DESCRIPTION(68162, true, 256, String.class) yields resourceId 68162, nullable
	 * true, maxLen 256.
	 */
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
	    // A positive resource id is resolved to a label through the ResourcePool singleton. Id 0,
	    // as on APS_TRANSFER, falls through to the constant name, so that column prints as
	    // "APS_TRANSFER".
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
	 * First half of the composite key; together with changeStamp it corresponds to the two fields
	 * of the IdClass.
	 */
	@javax.persistence.Column(name = "ID", nullable = false, length = 19, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	@javax.persistence.Id
	private Long               id;

	@javax.persistence.Column(name = "A_CODE", nullable = false, length = 100, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private String             code;

	@javax.persistence.Column(name = "DESCRIPTION", nullable = true, length = 256, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private String             description;

	/**
	 * Stored as Integer 1 or 0 in a length-1 column, while setUnique and isUnique work with
	 * Boolean.
	 */
	@javax.persistence.Column(name = "A_UNIQUE", nullable = false, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            unique;

	@javax.persistence.Column(name = "USER_ID", nullable = false, length = 19, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Long               userId;

	@javax.persistence.Column(name = "PLANT_ID", nullable = false, length = 19, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Long               plantId;

	@javax.persistence.Column(name = "CREATED", nullable = false, length = 11, precision = 3, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date               created;

	@javax.persistence.Column(name = "STAMP", nullable = false, length = 11, precision = 3, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date               stamp;

	@javax.persistence.Column(name = "ARCHIV_STAMP", nullable = true, length = 11, precision = 3, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date               archivStamp;

	@javax.persistence.Column(name = "ERP_TRANSFER", nullable = true, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            erpTransfer;

	/**
	 * Holds the flag string of an AttributeData.Typ value, not the enum itself; getTyp and setTyp
	 * convert between the two.
	 */
	@javax.persistence.Column(name = "TYP", nullable = true, length = 10, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private String             typ;

	@javax.persistence.Column(name = "APS_TRANSFER", nullable = true, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            apsTransfer;

	@javax.persistence.Column(name = "SCT_TRANSFER", nullable = true, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            sctTransfer;

	@javax.persistence.Column(name = "ATTRIBUTE_CODE_CATALOG_ID", nullable = true, length = 19, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Long               attributeCodeCatalogId;

	@javax.persistence.Column(name = "ATTRIBUTE_CLASS_MEMBER", nullable = true, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            attributeClassMember;

	@javax.persistence.Column(name = "CONDITION_GROUP_MEMBER", nullable = true, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            conditionGroupMember;

	/**
	 * Flag string of an AttributeEditableBy value; the column is declared not nullable.
	 */
	@javax.persistence.Column(name = "EDITABLE_BY", nullable = false, length = 10, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private String             editableBy;

	@javax.persistence.Column(name = "PUB_SUB_MESSAGE_SENDER", nullable = true, length = 1, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Integer            pubSubMessageSender;

	/**
	 * Second half of the composite key, so rows with the same ID are told apart by their change
	 * stamp.
	 */
	@javax.persistence.Column(name = "CHANGE_STAMP", nullable = false, length = 11, precision = 3, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	@javax.persistence.Id
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date               changeStamp;

	@javax.persistence.Column(name = "CHANGE_USER_ID", nullable = false, length = 20, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private Long               changeUserId;

	@javax.persistence.Column(name = "CHANGE_COMMENT", nullable = true, length = 80, precision = 0, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	private String             changeComment;

	@javax.persistence.Column(name = "DELETED_STAMP", nullable = true, length = 11, precision = 3, table = "CUSTOM_ENTITY_ATTRIB_CODE_HIST")
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date               deletedStamp;

	/**
	 * Default constructor.
	 */
	public GloCustomEntityAttribCodeHistDO() {

	}

	/**
	 * Attribute ID.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>ID</tt>
	 * <li>@max_len 19
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/** Setter for ID. */
	public GloCustomEntityAttribCodeHistDO setId(Long aValue) {
		// The value is checked against the column rules, here not nullable, length 19 and
		// precision 0, before it is assigned. Every setter in this class passes false as the last
		// argument.
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Attribute A_CODE.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>A_CODE</tt>
	 * <li>@max_len 100
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/** Setter for A_CODE. */
	public GloCustomEntityAttribCodeHistDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
		code = aValue;
		return this;
	}

	/**
	 * Attribute DESCRIPTION.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>DESCRIPTION</tt>
	 * <li>@max_len 256
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/** Setter for DESCRIPTION. */
	public GloCustomEntityAttribCodeHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * Attribute A_UNIQUE.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>A_UNIQUE</tt>
	 * <li>@max_len 1
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return unique
	 */
	public Boolean isUnique() {
		// String.valueOf turns the stored Integer into text, so 1 becomes "1", 0 becomes "0" and
		// null becomes "null". ValueParser then parses that text as a Boolean, and the result for
		// "null" is whatever ValueParser returns for it.
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	/** Setter for A_UNIQUE. */
	public GloCustomEntityAttribCodeHistDO setUnique(Boolean aValue) {
		// Starts as null, so a null argument clears the field without calling testFormat.
		Integer temp = null;
		if(aValue != null) {
	       // true maps to 1 and false maps to 0, so testFormat only ever sees one of those two
	       // digits.
	       temp = aValue ? 1:0;
	       DataObjectUtility.testFormat(temp, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
		}
		unique = temp;
		return this;
	}

	/**
	 * Attribute USER_ID.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>USER_ID</tt>
	 * <li>@max_len 19
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return userId
	 */
	public Long getUserId() {
		return userId;
	}

	/** Setter for USER_ID. */
	public GloCustomEntityAttribCodeHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Attribute PLANT_ID.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>PLANT_ID</tt>
	 * <li>@max_len 19
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return plantId
	 */
	public Long getPlantId() {
		return plantId;
	}

	/** Setter for PLANT_ID. */
	public GloCustomEntityAttribCodeHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	/**
	 * Attribute CREATED.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>CREATED</tt>
	 * <li>@max_len 11
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return created
	 */
	public Date getCreated() {
		// Returns a fresh copy, so a caller that changes the returned Date does not change the
		// stored timestamp.
		return created != null ? new Date(created.getTime()) : null;
	}

	/** Setter for CREATED. */
	public GloCustomEntityAttribCodeHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date object do not reach
		// this entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Attribute STAMP.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>STAMP</tt>
	 * <li>@max_len 11
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return stamp
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** Setter for STAMP. */
	public GloCustomEntityAttribCodeHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Attribute ARCHIV_STAMP.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>ARCHIV_STAMP</tt>
	 * <li>@max_len 11
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return archivStamp
	 */
	public Date getArchivStamp() {
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}

	/** Setter for ARCHIV_STAMP. */
	public GloCustomEntityAttribCodeHistDO setArchivStamp(Date aValue) {
		// Unlike CREATED and STAMP, this timestamp is validated as nullable, so null is passed to
		// testFormat with the nullable flag set to true.
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
		archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Attribute ERP_TRANSFER.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>ERP_TRANSFER</tt>
	 * <li>@max_len 1
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return erpTransfer
	 */
	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	/** Setter for ERP_TRANSFER. */
	public GloCustomEntityAttribCodeHistDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
	       temp = (aValue ? 1:0);
	       // Validated as nullable, unlike A_UNIQUE, but null still never reaches this call
	       // because it is handled by the branch above.
	       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
		 }
		erpTransfer = temp;
		return this;
	}

	/**
	 * Attribute TYP.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>TYP</tt>
	 * <li>@max_len 10
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return typ
	 */
	public com.peldato.util.persistence.AttributeData.Typ getTyp() {
		// The stored flag string is turned back into the enum through Typ.getForFlag. What comes
		// back for a null or unknown flag depends on that method.
		return com.peldato.util.persistence.AttributeData.Typ.getForFlag(typ);
	}

	/** Setter for TYP. */
	public GloCustomEntityAttribCodeHistDO setTyp(com.peldato.util.persistence.AttributeData.Typ aValue) {
	   // This setter calls no testFormat. The enum's flag is written as-is, and null clears the
	   // column.
	   if(aValue != null) {
	       typ = aValue.getFlag();
	    }
		else { 
	       typ = null;
	    }
		return this;
	}

	/**
	 * Attribute APS_TRANSFER.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>APS_TRANSFER</tt>
	 * <li>@max_len 1
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return apsTransfer
	 */
	public Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	/** Setter for APS_TRANSFER. */
	public GloCustomEntityAttribCodeHistDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
	       temp = aValue ? 1:0;
	       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
		}
		apsTransfer = temp;
		return this;
	}

	/**
	 * Attribute SCT_TRANSFER.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>SCT_TRANSFER</tt>
	 * <li>@max_len 1
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return sctTransfer
	 */
	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	/** Setter for SCT_TRANSFER. */
	public GloCustomEntityAttribCodeHistDO setSctTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
	       temp = aValue ? 1:0;
	       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
		}
		sctTransfer = temp;
		return this;
	}

	/**
	 * Attribute ATTRIBUTE_CODE_CATALOG_ID.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>ATTRIBUTE_CODE_CATALOG_ID</tt>
	 * <li>@max_len 19
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return attributeCodeCatalogId
	 */
	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	/** Setter for ATTRIBUTE_CODE_CATALOG_ID. */
	public GloCustomEntityAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aValue;
		return this;
	}

	/**
	 * Attribute ATTRIBUTE_CLASS_MEMBER.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>ATTRIBUTE_CLASS_MEMBER</tt>
	 * <li>@max_len 1
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return attributeClassMember
	 */
	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	/** Setter for ATTRIBUTE_CLASS_MEMBER. */
	public GloCustomEntityAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
	       temp = aValue ? 1:0;
	       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		attributeClassMember = temp;
		return this;
	}

	/**
	 * Attribute CONDITION_GROUP_MEMBER.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>CONDITION_GROUP_MEMBER</tt>
	 * <li>@max_len 1
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return conditionGroupMember
	 */
	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	/** Setter for CONDITION_GROUP_MEMBER. */
	public GloCustomEntityAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
	       temp = aValue ? 1:0;
	       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		conditionGroupMember = temp;
		return this;
	}

	/**
	 * Attribute EDITABLE_BY.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>EDITABLE_BY</tt>
	 * <li>@max_len 10
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return editableBy
	 */
	public com.peldato.util.persistence.AttributeEditableBy getEditableBy() {
		return com.peldato.util.persistence.AttributeEditableBy.getForFlag(editableBy);
	}

	/** Setter for EDITABLE_BY. */
	public GloCustomEntityAttribCodeHistDO setEditableBy(com.peldato.util.persistence.AttributeEditableBy aValue) {
	   // Null clears the stored flag. UNDEF matches neither branch and leaves the previous flag in
	   // place, so setting UNDEF over a stored flag keeps that flag. Every other value stores its
	   // flag.
	   if(aValue == null) {
	       editableBy = null;
	    }
		else if(aValue != com.peldato.util.persistence.AttributeEditableBy.UNDEF) { 
	       editableBy = aValue.getFlag();
	    }
		return this;
	}

	/**
	 * Attribute PUB_SUB_MESSAGE_SENDER.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>PUB_SUB_MESSAGE_SENDER</tt>
	 * <li>@max_len 1
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return pubSubMessageSender
	 */
	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	/** Setter for PUB_SUB_MESSAGE_SENDER. */
	public GloCustomEntityAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
	       temp = aValue ? 1:0;
	       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
		pubSubMessageSender = temp;
		return this;
	}

	/**
	 * Attribute CHANGE_STAMP.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>CHANGE_STAMP</tt>
	 * <li>@max_len 11
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return changeStamp
	 */
	@Override
	public Date getChangeStamp() {
		// Part of AttributeCodeHistDataObject, together with the change user, change comment and
		// deleted-stamp setter, so generic history code can read and write these fields without
		// knowing the concrete entity.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/** Setter for CHANGE_STAMP. */
	@Override
	public GloCustomEntityAttribCodeHistDO setChangeStamp(Date aValue) {
		// Key column: validated as not nullable with precision 3, the same precision used for
		// every timestamp column in this class.
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Attribute CHANGE_USER_ID.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>CHANGE_USER_ID</tt>
	 * <li>@max_len 20
	 * <li>@is_null false
	 * <p>
	 *
	 *
	 * @return changeUserId
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/** Setter for CHANGE_USER_ID. */
	@Override
	public GloCustomEntityAttribCodeHistDO setChangeUserId(Long aValue) {
		// Validated against length 20, one more than the other id columns, which matches the
		// COLUMN entry for CHANGE_USER_ID.
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Attribute CHANGE_COMMENT.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>CHANGE_COMMENT</tt>
	 * <li>@max_len 80
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return changeComment
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/** Setter for CHANGE_COMMENT. */
	@Override
	public GloCustomEntityAttribCodeHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Attribute DELETED_STAMP.
	 *
	 * <p>
	 *
	 * Table <tt>CUSTOM_ENTITY_ATTRIB_CODE_HIST</tt>
	 * <br>
	 * Column <tt>DELETED_STAMP</tt>
	 * <li>@max_len 11
	 * <li>@is_null true
	 * <p>
	 *
	 *
	 * @return deletedStamp
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/** Setter for DELETED_STAMP. */
	@Override
	public GloCustomEntityAttribCodeHistDO setDeletedStamp(Date aValue) {
		// Nullable timestamp, so null is passed to testFormat with the nullable flag set to true
		// and clears the field.
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality looks only at the two key parts, so two instances with the same id and changeStamp
	 * are equal even when every other column differs. The exact class comparison keeps subclass
	 * instances from ever being equal to this class.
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
		// The cast cannot fail because the class check above already rejected any other runtime
		// type.
		final GloCustomEntityAttribCodeHistDO other = (GloCustomEntityAttribCodeHistDO) aObject;
		if (id == null) {
			if (other.id != null){
			   return false;
			}
		}
		 else if (!id.equals(other.id)){
		    return false;
		 }

		// Date.equals compares millisecond values, so two distinct Date objects holding the same
		// instant are treated as the same key part.
		if (changeStamp == null) {
			if (other.changeStamp != null){
			   return false;
			}
		}
		 else if (!changeStamp.equals(other.changeStamp)){
		    return false;
		 }

		return true;
	}


	/**
	 * Unlike equals, which accepts null key parts, this throws IllegalStateException while either
	 * id or changeStamp is null. Both must be set before the entity is put into a hash-based
	 * collection. Example with id 5: 31 * 1 + 5 = 36, then 36 * 31 = 1116, plus the hash of
	 * changeStamp.
	 */
	@Override
	public int hashCode() {
	   int hashCode = 1;
	   final int PRIME = 31;
		if (id == null)  {
	       throw new IllegalStateException("Identifier id is null!");
	     }
	   hashCode = PRIME * hashCode + (id.hashCode());
		if (changeStamp == null)  {
	       throw new IllegalStateException("Identifier changeStamp is null!");
	     }
	   hashCode = PRIME * hashCode + (changeStamp.hashCode());
	   return hashCode;
	}

	/**
	 * Delegates with trace set to true, so plain string conversion always uses the traced form.
	 */
	@Override
	public String toString() {
	   return toString(true);
	}

	/**
	 * Passes the trace flag unchanged to DataObjectUtility.toString, which builds the text from
	 * this object.
	 */
	public String toString(boolean trace) {
	   return DataObjectUtility.toString(this, trace);
	}
    

}
