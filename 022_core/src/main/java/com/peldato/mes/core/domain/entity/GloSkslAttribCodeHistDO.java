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

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** table to store old values of attribute symbolic codes<br>
 */
@Entity
@Table(schema = "GLO", name = "SKSL_ATTRIB_CODE_HIST")
@IdClass(GloSkslAttribCodeHistDOBranchKey.class)
public class GloSkslAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject
{
	/**
	 * Serialized form version; changing it makes previously serialized instances unreadable.
	 */
	@javax.persistence.Transient private static final long serialVersionUID = -285881515L;

	/** all columns of GloSkslAttribCodeHistDO*/
	public enum COLUMN implements ColumnInfo
	{
		/** id*/ ID(0, false, 19, Long.class)
		,
		/** code*/A_CODE(73525, false, 100, String.class)
		,
		/** description*/DESCRIPTION(68162, true, 256, String.class)
		,
		/** is the code unique for a the Attribute Class*/A_UNIQUE(78187, false, 1, Boolean.class)
		,
		/** user currently owning the symbolic code*/USER_ID(81537, false, 19, Long.class)
		,
		/** plant currently owning the symbolic code*/PLANT_ID(77914, false, 19, Long.class)
		,
		/** time of creation*/CREATED(77851, false, 11, Date.class)
		,
		/** time of last update*/STAMP(79790, false, 11, Date.class)
		,
		/** last time the object was exported to archivation*/ARCHIV_STAMP(77850, true, 11, Date.class)
		,
		/** flag if the object was transfered to an ERP system */ERP_TRANSFER(74187, true, 1, Boolean.class)
		,
		/** 'L' = a symbolic code with count independant for measurements, logger only, 'S' = relevant in SCT, 'N' = discrete counter, like Centigarde*/TYP(93345, true, 10, AttributeData.Typ.class)
		,
		/** Flag if this object is relevant for APS systems*/APS_TRANSFER(0, true, 1, Boolean.class)
		,
		/** Flag if this object is relevant for SCT and has to be pushed*/SCT_TRANSFER(0, true, 1, Boolean.class)
		,
		/** ATTRIBUTE_CODE_CATALOG_ID*/ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class)
		,
		/** Is the ATTRIBUTE CODE member of an attribute class member only*/ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class)
		,
		/** Is the ATTRIBUTE CODE member of a condition group*/CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class)
		,
		/** Giving the editing rights to PLaSKS or to the parent*/EDITABLE_BY(0, false, 10, AttributeEditableBy.class)
		,
		/** Push updates for this attribute via JMS*/PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class)
		,
		/** CHANGE_STAMP*/CHANGE_STAMP(93007, false, 11, Date.class)
		,
		/** CHANGE_USER_ID*/CHANGE_USER_ID(81537, false, 20, Long.class)
		,
		/** CHANGE_COMMENT*/CHANGE_COMMENT(93008, true, 80, String.class)
		,
		/** DELETED_STAMP*/DELETED_STAMP(93009, true, 11, Date.class)
		;

		/**
		 * Per-column metadata; the int passed in first is a resource id, where 0 means no
		 * localized label exists.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final Class     type;
		private final int resourceId;
		/**
		 * Argument order is resource id, nullable, max length, java type; every constant above
		 * follows this order.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen     = aMaxLen;
			nullable   = isNullable;
			type       = aType;
			resourceId = aResourceId;
		}


		/**
		 * returns the java class for this column
		 *
		 * @return the java class for this column
		 */
		@Override
		public Class getType()
		{
			return type;
		}


		/**
		 * returns the maxLength
		 * @return the maxLength of this column
		 */
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Columns with resource id 0 fall back to the enum constant name, so APS_TRANSFER
			// shows as "APS_TRANSFER" rather than a localized label.
			if(resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}

	}

	/**
	 * First half of the composite key declared by GloSkslAttribCodeHistDOBranchKey; together with
	 * changeStamp it identifies one history row, so one id can appear once per change time.
	 */
	@javax.persistence.Column(name = "ID", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 19, precision = 0, nullable = false)
    @Id
	private Long id;
	@javax.persistence.Column(name = "A_CODE", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 100, precision = 0, nullable = false)
	private String code;
	@javax.persistence.Column(name = "DESCRIPTION", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 256, precision = 0, nullable = true)
	private String description;
	/**
	 * Boolean columns are stored as Integer 1 or 0 and converted in the accessors, not mapped as
	 * Boolean.
	 */
	@javax.persistence.Column(name = "A_UNIQUE", table = "SKSL_ATTRIB_CODE_HIST"
  , length = 1, precision = 0, nullable = false)
  private Integer unique;
	@javax.persistence.Column(name = "USER_ID", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 19, precision = 0, nullable = false)
	private Long userId;
	@javax.persistence.Column(name = "PLANT_ID", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 19, precision = 0, nullable = false)
	private Long plantId;
	@javax.persistence.Column(name = "CREATED", table = "SKSL_ATTRIB_CODE_HIST"
   , length = 11, precision = 3, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@javax.persistence.Column(name = "STAMP", table = "SKSL_ATTRIB_CODE_HIST"
   , length = 11, precision = 3, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@javax.persistence.Column(name = "ARCHIV_STAMP", table = "SKSL_ATTRIB_CODE_HIST"
   , length = 11, precision = 3, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;
	/**
	 * This precision value is 0 like the other flag columns; setErpTransfer passes the same
	 * value to testFormat.
	 */
	@javax.persistence.Column(name = "ERP_TRANSFER", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 1, precision = 0, nullable = true)
	private Integer erpTransfer;
	/**
	 * Holds the flag string of AttributeData.Typ; the enum is converted in getTyp and setTyp.
	 */
	@javax.persistence.Column(name = "TYP", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 10, precision = 0, nullable = true)
	private String typ;
	@javax.persistence.Column(name = "APS_TRANSFER", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 1, precision = 0, nullable = true)
	private Integer apsTransfer;
	@javax.persistence.Column(name = "SCT_TRANSFER", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 1, precision = 0, nullable = true)
	private Integer sctTransfer;
	@javax.persistence.Column(name = "ATTRIBUTE_CODE_CATALOG_ID", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 19, precision = 0, nullable = true)
	private Long attributeCodeCatalogId;
	@javax.persistence.Column(name = "ATTRIBUTE_CLASS_MEMBER", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 1, precision = 0, nullable = true)
	private Integer attributeClassMember;
	@javax.persistence.Column(name = "CONDITION_GROUP_MEMBER", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 1, precision = 0, nullable = true)
	private Integer conditionGroupMember;
	/**
	 * Holds the flag string of AttributeEditableBy; declared not nullable, yet setEditableBy
	 * stores null when given null.
	 */
	@javax.persistence.Column(name = "EDITABLE_BY", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 10, precision = 0, nullable = false)
	private String editableBy;
	@javax.persistence.Column(name = "PUB_SUB_MESSAGE_SENDER", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 1, precision = 0, nullable = true)
	private Integer pubSubMessageSender;
	/**
	 * Second half of the composite key; hashCode throws while it is null, so set it before placing
	 * the object in hashed collections.
	 */
	@javax.persistence.Column(name = "CHANGE_STAMP", table = "SKSL_ATTRIB_CODE_HIST"
   , length = 11, precision = 3, nullable = false)
 		@Id
  @Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@javax.persistence.Column(name = "CHANGE_USER_ID", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 20, precision = 0, nullable = false)
	private Long changeUserId;
	@javax.persistence.Column(name = "CHANGE_COMMENT", table = "SKSL_ATTRIB_CODE_HIST"
    , length = 80, precision = 0, nullable = true)
	private String changeComment;
	@javax.persistence.Column(name = "DELETED_STAMP", table = "SKSL_ATTRIB_CODE_HIST"
   , length = 11, precision = 3, nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/** Getter for id.
	 * @return id.*/
	public Long getId()
	{
		return id;
	}
	/** Setter for id.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setId(Long aValue)
	{
		// Validates null rules and length against the column before assigning; the arguments name
		// the table and column, then max length and precision.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	/** Getter for code.
	 * @return code.*/
	public String getCode()
	{
		return code;
	}
	/** Setter for code.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setCode(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
		code = aValue;
		return this;
	}
	/** Getter for description.
	 * @return description.*/
	public String getDescription()
	{
		return description;
	}
	/** Setter for description.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}
	/** Getter for unique.
	 * @return unique.*/
	public Boolean isUnique()
	{
    // String.valueOf turns a null field into the text "null", so the result for an unset column
    // depends on how ValueParser parses that text.
    return ValueParser.format(Boolean.class, String.valueOf(unique));
	}
	/** Setter for unique.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setUnique(Boolean aValue)
	{
		// Null stays null and skips validation; true and false become 1 and 0, which always fit
		// the length of 1.
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SKSL_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
		}
		unique = temp;
		return this;
	}
	/** Getter for userId.
	 * @return userId.*/
	public Long getUserId()
	{
		return userId;
	}
	/** Setter for userId.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	/** Getter for plantId.
	 * @return plantId.*/
	public Long getPlantId()
	{
		return plantId;
	}
	/** Setter for plantId.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}
	/** Getter for created.
	 * @return created.*/
	public Date getCreated()
	{
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return created != null ? new Date(created.getTime()) : null;
	}
	/** Setter for created.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setCreated(Date aValue)
	{
		// Validation runs before the copy, so a rejected value leaves the previous stamp in place.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
		// Stores a copy so later changes to the caller's Date do not alter this entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/** Getter for stamp.
	 * @return stamp.*/
	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/** Setter for stamp.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/** Getter for archivStamp.
	 * @return archivStamp.*/
	public Date getArchivStamp()
	{
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}
	/** Setter for archivStamp.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setArchivStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
		archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/** Getter for erpTransfer.
	 * @return erpTransfer.*/
	public Boolean isErpTransfer()
	{
    return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}
	/** Setter for erpTransfer.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setErpTransfer(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
		}
		erpTransfer = temp;
		return this;
	}
	/** Getter for typ.
	 * @return typ.*/
	public AttributeData.Typ getTyp()
	{
		// Converts the stored flag back to the enum; what a null or unknown flag yields depends on
		// getForFlag.
		return AttributeData.Typ.getForFlag(typ);
	}
	/** Setter for typ.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setTyp(AttributeData.Typ aValue)
	{
		// Stores only the enum's flag string, with no testFormat length check against the 10
		// character column.
		if (aValue != null)
			typ = aValue.getFlag();
		else
			typ = null;
		return this;
	}
	/** Getter for apsTransfer.
	 * @return apsTransfer.*/
	public Boolean isApsTransfer()
	{
    return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}
	/** Setter for apsTransfer.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setApsTransfer(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
		}
		apsTransfer = temp;
		return this;
	}
	/** Getter for sctTransfer.
	 * @return sctTransfer.*/
	public Boolean isSctTransfer()
	{
    return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}
	/** Setter for sctTransfer.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setSctTransfer(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
		}
		sctTransfer = temp;
		return this;
	}
	/** Getter for attributeCodeCatalogId.
	 * @return attributeCodeCatalogId.*/
	public Long getAttributeCodeCatalogId()
	{
		return attributeCodeCatalogId;
	}
	/** Setter for attributeCodeCatalogId.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setAttributeCodeCatalogId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aValue;
		return this;
	}
	/** Getter for attributeClassMember.
	 * @return attributeClassMember.*/
	public Boolean isAttributeClassMember()
	{
    return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}
	/** Setter for attributeClassMember.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setAttributeClassMember(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		attributeClassMember = temp;
		return this;
	}
	/** Getter for conditionGroupMember.
	 * @return conditionGroupMember.*/
	public Boolean isConditionGroupMember()
	{
    return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}
	/** Setter for conditionGroupMember.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setConditionGroupMember(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		conditionGroupMember = temp;
		return this;
	}
	/** Getter for editableBy.
	 * @return editableBy.*/
	public AttributeEditableBy getEditableBy()
	{
		return AttributeEditableBy.getForFlag(editableBy);
	}
	/** Setter for editableBy.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setEditableBy(AttributeEditableBy aValue)
	{
		if (aValue == null)
			editableBy = null;
		else if (aValue != AttributeEditableBy.UNDEF)
			editableBy = aValue.getFlag();
		return this;
	}
	/** Getter for pubSubMessageSender.
	 * @return pubSubMessageSender.*/
	public Boolean isPubSubMessageSender()
	{
    return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}
	/** Setter for pubSubMessageSender.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	public GloSkslAttribCodeHistDO setPubSubMessageSender(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
		pubSubMessageSender = temp;
		return this;
	}
	/** Getter for changeStamp.
	 * @return changeStamp.*/
	@Override
	public Date getChangeStamp()
	{
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}
	/** Setter for changeStamp.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	@Override
	public GloSkslAttribCodeHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/** Getter for changeUserId.
	 * @return changeUserId.*/
	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}
	/** Setter for changeUserId.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	@Override
	public GloSkslAttribCodeHistDO setChangeUserId(Long aValue)
	{
		// Change user id is validated with length 20, while USER_ID uses 19.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}
	/** Getter for changeComment.
	 * @return changeComment.*/
	@Override
	public String getChangeComment()
	{
		return changeComment;
	}
	/** Setter for changeComment.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	@Override
	public GloSkslAttribCodeHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	/** Getter for deletedStamp.
	 * @return deletedStamp.*/
	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}
	/** Setter for deletedStamp.
	 * @param aValue attribute value to be set
	 * @return this for fluent style */
	@Override
	public GloSkslAttribCodeHistDO setDeletedStamp(Date aValue)
	{
		// Nullable; a null deletedStamp means no deletion time is recorded for this history entry.
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	* checks if the branch identifier is equal to aObject
	*
	* @param aObject instance to compare
	* @return true if equal, else false
	*/
	@Override
	public boolean equals(Object aObject)
	{
		// Equality uses only the composite key id and changeStamp; every other column is ignored.
		boolean result = true;

		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		GloSkslAttribCodeHistDO other = (GloSkslAttribCodeHistDO)aObject;

		if (this.id == null)
		{
		 	// Two objects that both have null key parts count as equal, while hashCode throws for
		 	// them.
		 	result &= other.id == null;
		}
		else
		{
			result &= this.id.equals(other.id);
		}

		if (this.changeStamp == null)
		{
		 	result &= other.changeStamp == null;
		}
		else
		{
			result &= this.changeStamp.equals(other.changeStamp);
		}

		return result;

	}

	/**
	 * sets hash for the branch identifier and returns it
	 *
	 * @return the hash
	 */
	@Override
	public int hashCode()
	{
		// Combines both key parts the same way as the branch key class: 31 * (31 + id hash) +
		// changeStamp hash.
		int hashCode = 1;
		final int PRIME = 31;

		// Fails fast instead of hashing an incomplete key, so an unsaved object without
		// identifiers cannot go into a HashSet or HashMap.
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}



	/**
	 * returns a string representation of the non transient attributes
	 *
	 * @return a string representation of the the non transient attributes.
	 */
	@Override
	public String toString()
	{
		// Delegates with trace set to true; toString(false) is the variant without trace.
		return toString(true);
	}

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}


}
