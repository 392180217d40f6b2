/*
 * Maps one row of the GLO.ATTRIBUTE_CODE_CATALOG_HIST table, keyed jointly by ID and CHANGE_STAMP
 * through GloAttributeCodeCatalogHistDOBranchKey. Besides the catalog entry's own columns, it
 * records who changed the row, when, why and when it was deleted. Most setters first pass the
 * value to DataObjectUtility.testFormat with the same nullable flag, length and precision as the
 * field's @Column annotation, and every setter returns this so calls can be chained. Flags are
 * held as Integer 1 or 0, enum-typed columns as their flag strings, and dates are copied on the
 * way in and out. Equality and hashing use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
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

@Entity
@Table(name = "ATTRIBUTE_CODE_CATALOG_HIST", schema = "GLO")
@IdClass(GloAttributeCodeCatalogHistDOBranchKey.class)
public class GloAttributeCodeCatalogHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1199800483L;

	/**
	 * Describes each column for generic code: a resource id for its label, whether null is
	 * allowed, its maximum length and the Java type callers see. For TYP and EDITABLE_BY that type
	 * is the enum, although the fields below store flag strings.
	 */
	public enum COLUMN implements ColumnInfo {

		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 100, String.class),
		PLANT_ID(0, false, 19, Long.class),
		TYP(0, false, 10, AttributeData.Typ.class),
		DESCRIPTION(0, true, 120, String.class),
		APS_TRANSFER(0, false, 1, Boolean.class),
		ERP_TRANSFER(0, false, 1, Boolean.class),
		A_UNIQUE(0, false, 1, Boolean.class),
		SCT_TRANSFER(0, true, 1, Boolean.class),
		USED(0, false, 1, Boolean.class),
		EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
		/**
		 * Only the four change-tracking columns have a nonzero resource id. All other constants
		 * print as their plain names.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);


		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
															
			maxLen = aMaxLen;
			nullable = isNullable;															
			type = aType;
			resourceId = aResourceId;
		}

		private final int maxLen;

		private final boolean nullable;

		private final Class type;
		
		private final int resourceId;
	
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * A resource id of 0 falls back to the constant name. Example: ID has 0 and prints "ID",
		 * while CHANGE_STAMP has 93007 and prints whatever ResourcePool returns for that id.
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return name();
			}
		}

		public boolean isNullable() {
			return nullable;
		}
		
		public int getResourceId() {
			return resourceId;
		}
	}


	@Id
	@Column(name = "ID", nullable = false, length = 19, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Long id;
			
	@Column(name = "STAMP", nullable = false, length = 14, precision = 3, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
			
	@Column(name = "CREATED", nullable = false, length = 14, precision = 3, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
			
	@Column(name = "USER_ID", nullable = false, length = 19, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Long userId;
			
	@Column(name = "NAME", nullable = false, length = 100, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private String name;
			
	@Column(name = "PLANT_ID", nullable = false, length = 19, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Long plantId;
			
	/**
	 * Holds the flag string of an AttributeData.Typ. getTyp and setTyp convert between the flag
	 * and the enum.
	 */
	@Column(name = "TYP", nullable = false, length = 10, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private String typ;
			
	@Column(name = "DESCRIPTION", nullable = true, length = 120, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private String description;
			
	/**
	 * Boolean columns are kept as Integer 1, 0 or null, and the matching is/set pair converts
	 * them.
	 */
	@Column(name = "APS_TRANSFER", nullable = false, length = 1, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Integer apsTransfer;
			
	@Column(name = "ERP_TRANSFER", nullable = false, length = 1, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Integer erpTransfer;
			
	@Column(name = "A_UNIQUE", nullable = false, length = 1, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Integer unique;
			
	@Column(name = "SCT_TRANSFER", nullable = true, length = 1, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Integer sctTransfer;
			
	@Column(name = "USED", nullable = false, length = 1, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Integer used;
			
	/**
	 * Holds the flag string of an AttributeEditableBy rather than the enum itself.
	 */
	@Column(name = "EDITABLE_BY", nullable = false, length = 10, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private String editableBy;
			
	@Column(name = "PUB_SUB_MESSAGE_SENDER", nullable = true, length = 1, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Integer pubSubMessageSender;
			
	/**
	 * Second half of the composite key, paired with id. Both must be set before hashCode can be
	 * called.
	 */
	@Id
	@Column(name = "CHANGE_STAMP", nullable = false, length = 11, precision = 3, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
			
	@Column(name = "CHANGE_USER_ID", nullable = false, length = 20, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private Long changeUserId;
			
	@Column(name = "CHANGE_COMMENT", nullable = true, length = 80, precision = 0, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	private String changeComment;
			
	@Column(name = "DELETED_STAMP", nullable = true, length = 11, precision = 3, table = "ATTRIBUTE_CODE_CATALOG_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
			

	/**
	 * Leaves every field null, so hashCode throws until id and changeStamp are set.
	 */
	public GloAttributeCodeCatalogHistDO() {
	}

	public Long getId() {
		return id;
	}

	public GloAttributeCodeCatalogHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	
	public Date getStamp() {
		// Returns a copy, so changing the returned Date does not alter the stored timestamp.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public GloAttributeCodeCatalogHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "STAMP", 14, 3, false);
		// Stores a copy for the same reason. A null argument stays null after the check.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public GloAttributeCodeCatalogHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getUserId() {
		return userId;
	}

	public GloAttributeCodeCatalogHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	public String getName() {
		return name;
	}

	public GloAttributeCodeCatalogHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "NAME", 100, 0, false);
		name = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return plantId;
	}

	public GloAttributeCodeCatalogHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}
	
	public AttributeData.Typ getTyp() {
		// Converts the stored flag back with getForFlag. What a null or unrecognised flag yields
		// is up to that method.
		return AttributeData.Typ.getForFlag(typ);
	}

	/**
	 * Unlike most setters, this runs no testFormat check. Null clears the column.
	 */
	public GloAttributeCodeCatalogHistDO setTyp(AttributeData.Typ aValue) {
		if (aValue != null) {
			typ = aValue.getFlag();
		}
		else {
			typ = null;
		}
		return this;
	}
	
	public String getDescription() {
		return description;
	}

	public GloAttributeCodeCatalogHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_HIST", "DESCRIPTION", 120, 0, false);
		description = aValue;
		return this;
	}
	
	public Boolean isApsTransfer() {
		// String.valueOf turns the field into "1", "0" or, when the field is null, the text
		// "null". ValueParser then parses that text into a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	public GloAttributeCodeCatalogHistDO setApsTransfer(Boolean aValue) {
		// A null argument skips the check and clears the field. Otherwise true becomes 1 and false
		// becomes 0 before the length-1 check.
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CODE_CATALOG_HIST", "APS_TRANSFER", 1, 0, false);					
		}
		apsTransfer = temp;
		return this;
	}
	
	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	public GloAttributeCodeCatalogHistDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CODE_CATALOG_HIST", "ERP_TRANSFER", 1, 0, false);					
		}
		erpTransfer = temp;
		return this;
	}
	
	public Boolean isUnique() {
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	public GloAttributeCodeCatalogHistDO setUnique(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CODE_CATALOG_HIST", "A_UNIQUE", 1, 0, false);					
		}
		unique = temp;
		return this;
	}
	
	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	public GloAttributeCodeCatalogHistDO setSctTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			// Passes true as the nullable flag, matching this column's nullable = true.
			DataObjectUtility.testFormat(temp, true, "ATTRIBUTE_CODE_CATALOG_HIST", "SCT_TRANSFER", 1, 0, false);					
		}
		sctTransfer = temp;
		return this;
	}
	
	public Boolean isUsed() {
		return ValueParser.format(Boolean.class, String.valueOf(used));
	}

	public GloAttributeCodeCatalogHistDO setUsed(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CODE_CATALOG_HIST", "USED", 1, 0, false);					
		}
		used = temp;
		return this;
	}
	
	public AttributeEditableBy getEditableBy() {
		return AttributeEditableBy.getForFlag(editableBy);
	}

	public GloAttributeCodeCatalogHistDO setEditableBy(AttributeEditableBy aValue) {
		// Null clears the column, UNDEF leaves the current value untouched, and any other value
		// stores its flag. So on a new object, setting UNDEF keeps editableBy null.
		if (aValue == null) {
			editableBy = null;
		}
		else if (aValue != AttributeEditableBy.UNDEF) {
			editableBy = aValue.getFlag();
		}
		return this;
	}
	
	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	public GloAttributeCodeCatalogHistDO setPubSubMessageSender(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ATTRIBUTE_CODE_CATALOG_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);					
		}
		pubSubMessageSender = temp;
		return this;
	}
	
	public Date getChangeStamp() {
		return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}

	public GloAttributeCodeCatalogHistDO setChangeStamp(Date aValue) {
		// Length 11 and precision 3 follow this column's annotation, not the length 14 used for
		// STAMP and CREATED.
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getChangeUserId() {
		return changeUserId;
	}

	public GloAttributeCodeCatalogHistDO setChangeUserId(Long aValue) {
		// The length passed here is 20, one more than the 19 used for the other id columns,
		// matching the CHANGE_USER_ID annotation.
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}
	
	public String getChangeComment() {
		return changeComment;
	}

	public GloAttributeCodeCatalogHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	
	public Date getDeletedStamp() {
		return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}

	public GloAttributeCodeCatalogHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	

	/**
	 * Compares only id and changeStamp, treating two nulls as equal. Two history rows with the
	 * same key but different data therefore count as equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Uses a getClass comparison rather than instanceof, so an instance of a subclass never
		// equals a plain instance.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		GloAttributeCodeCatalogHistDO other = (GloAttributeCodeCatalogHistDO) aObject;

		if (id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!id.equals(other.id)) {
			return false;
		}
		
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		
		return true;
	}

	/**
	 * Throws IllegalStateException when either key field is null, so both must be set before the
	 * object goes into a HashSet or HashMap. Example: id 5 and a changeStamp at epoch millisecond
	 * 0 give 31 * (31 * 1 + 5) + 0 = 1116.
	 */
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

	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		// The text format comes from DataObjectUtility.toString, and the trace argument is passed
		// through unchanged.
		return DataObjectUtility.toString(this, trace);
	}
}
