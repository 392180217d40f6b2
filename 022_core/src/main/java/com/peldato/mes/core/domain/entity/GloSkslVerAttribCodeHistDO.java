/*
 * Maps one row of GLO.SKSL_VER_ATTRIB_CODE_HIST to a JPA entity whose identity is the pair of id
 * and change stamp, so the same id can have several rows that differ in when they were changed.
 * The nested COLUMN enum holds each column's resource id, nullability, maximum length and Java
 * type behind the ColumnInfo interface. Each setter hands its value to
 * DataObjectUtility.testFormat with the column's table, name, length and precision, then stores it
 * and returns this so calls can be chained. Flags are kept as Integer 1/0 and enum values as flag
 * strings, and the getters convert them back. Dates are copied on the way in and out. Both equals
 * and hashCode use only the two key fields.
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
 * The primary key spans two columns, so lookups by key go through
 * GloSkslVerAttribCodeHistDOBranchKey, which carries the same id and changeStamp fields.
 */
@Entity
@Table(name = "SKSL_VER_ATTRIB_CODE_HIST", schema = "GLO")
@IdClass(GloSkslVerAttribCodeHistDOBranchKey.class)
public class GloSkslVerAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

	@Transient
	private static final long serialVersionUID = 605248706L;

	/**
	 * The constants are declared in the same order as the entity's fields. Constructor arguments
	 * are resource id, nullable, maximum length and Java type, in that order, so a new constant
	 * must keep that order.
	 */
	public enum COLUMN implements ColumnInfo {

		ID(0, false, 19, Long.class),
		A_CODE(73525, false, 100, java.lang.String.class),
		DESCRIPTION(68162, true, 256, java.lang.String.class),
		/**
		 * Boolean is the type the accessors expose; the backing field is an Integer of length 1
		 * holding 1, 0 or null.
		 */
		A_UNIQUE(78187, false, 1, java.lang.Boolean.class),
		USER_ID(81537, false, 19, java.lang.Long.class),
		PLANT_ID(77914, false, 19, java.lang.Long.class),
		CREATED(77851, false, 11, java.util.Date.class),
		STAMP(79790, false, 11, java.util.Date.class),
		ARCHIV_STAMP(77850, true, 11, java.util.Date.class),
		ERP_TRANSFER(74187, true, 1, java.lang.Boolean.class),
		/**
		 * TYP and EDITABLE_BY report enum types, while their fields store the enums' flag strings.
		 */
		TYP(93345, true, 10, com.peldato.util.persistence.AttributeData.Typ.class),
		APS_TRANSFER(0, true, 1, java.lang.Boolean.class),
		SCT_TRANSFER(0, true, 1, java.lang.Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, java.lang.Long.class),
		ATTRIBUTE_CLASS_MEMBER(0, true, 1, java.lang.Boolean.class),
		CONDITION_GROUP_MEMBER(0, true, 1, java.lang.Boolean.class),
		EDITABLE_BY(0, false, 10, com.peldato.util.persistence.AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0, true, 1, java.lang.Boolean.class),
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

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
			// Only positive resource ids are looked up in the shared ResourcePool. An id of 0, as
			// on ID, APS_TRANSFER and the other transfer and membership columns, falls back to the
			// constant's own name; for example, APS_TRANSFER.toString() returns "APS_TRANSFER".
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

	@Id
	@Column(name = "ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private Long id;
	@Column(name = "A_CODE", precision = 0, length = 100, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private String code;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private String description;
	/**
	 * Holds 1, 0 or null and is only reached through isUnique and setUnique, which convert it to
	 * and from Boolean.
	 */
	@Column(name = "A_UNIQUE", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private Integer unique;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private Long userId;
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private Long plantId;
	@Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date archivStamp;
	@Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Integer erpTransfer;
	/**
	 * Holds the flag string of an AttributeData.Typ, not the enum itself; getTyp maps it back with
	 * getForFlag.
	 */
	@Column(name = "TYP", precision = 0, length = 10, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private String typ;
	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Integer apsTransfer;
	@Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Integer sctTransfer;
	@Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Long attributeCodeCatalogId;
	@Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Integer attributeClassMember;
	@Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Integer conditionGroupMember;
	/**
	 * Holds the flag string of an AttributeEditableBy, converted in getEditableBy and
	 * setEditableBy.
	 */
	@Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private String editableBy;
	@Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private Integer pubSubMessageSender;
	/**
	 * Second half of the composite identity: two snapshots with the same id are separate rows only
	 * when their change stamps differ.
	 */
	@Id
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Long getId() {
		return id;
	}

	/**
	 * Each plain setter has this shape: check the value against the column's declared nullability,
	 * length and precision with testFormat, assign only after that call returns, then return this
	 * for chaining.
	 */
	public GloSkslVerAttribCodeHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getCode() {
		return code;
	}

	public GloSkslVerAttribCodeHistDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
		code = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public GloSkslVerAttribCodeHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * Converts through text. A stored 1 or 0 becomes "1" or "0", and a null field becomes the
	 * string "null", before ValueParser maps the text to a Boolean.
	 */
	public Boolean isUnique() {
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	/**
	 * A null argument clears the field with no testFormat call. true and false become 1 and 0 and
	 * are checked against the one-character A_UNIQUE column with the nullable flag false.
	 */
	public GloSkslVerAttribCodeHistDO setUnique(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SKSL_VER_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
		}
		unique = temp;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloSkslVerAttribCodeHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloSkslVerAttribCodeHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	/**
	 * Returns a copy, so callers cannot change the stored date through the returned object;
	 * setCreated copies on the way in for the same reason.
	 */
	public Date getCreated() {
		return ((created != null) ? new Date(created.getTime()) : null);
	}

	public GloSkslVerAttribCodeHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return ((stamp != null) ? new Date(stamp.getTime()) : null);
	}

	public GloSkslVerAttribCodeHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getArchivStamp() {
		return ((archivStamp != null) ? new Date(archivStamp.getTime()) : null);
	}

	public GloSkslVerAttribCodeHistDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
		archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	/**
	 * Same conversion as setUnique, but the check runs with the nullable flag true, matching the
	 * ERP_TRANSFER column; the other flag setters below follow this pattern.
	 */
	public GloSkslVerAttribCodeHistDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
		}
		erpTransfer = temp;
		return this;
	}

	public AttributeData.Typ getTyp() {
		return AttributeData.Typ.getForFlag(typ);
	}

	/**
	 * Stores the enum's flag string, and null clears it; unlike the other setters, no testFormat
	 * call is made here.
	 */
	public GloSkslVerAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
		if (aValue != null) {
			typ = aValue.getFlag();
		} else {
			typ = null;
		}
		return this;
	}

	public Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	public GloSkslVerAttribCodeHistDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
		}
		apsTransfer = temp;
		return this;
	}

	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	public GloSkslVerAttribCodeHistDO setSctTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
		}
		sctTransfer = temp;
		return this;
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	public GloSkslVerAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aValue;
		return this;
	}

	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	public GloSkslVerAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		attributeClassMember = temp;
		return this;
	}

	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	public GloSkslVerAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		conditionGroupMember = temp;
		return this;
	}

	public AttributeEditableBy getEditableBy() {
		return AttributeEditableBy.getForFlag(editableBy);
	}

	/**
	 * null clears the stored flag, and any value other than UNDEF stores its flag.
	 * AttributeEditableBy.UNDEF leaves the field untouched, so a later setEditableBy(UNDEF) keeps
	 * the flag stored by the previous call.
	 */
	public GloSkslVerAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
		if (aValue == null) {
			editableBy = null;
		} else if (aValue != AttributeEditableBy.UNDEF) {
			editableBy = aValue.getFlag();
		}
		return this;
	}

	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	public GloSkslVerAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
		pubSubMessageSender = temp;
		return this;
	}

	/**
	 * These change-tracking accessors are part of the AttributeCodeHistDataObject contract, and
	 * the setters return this concrete type through covariant return types.
	 */
	@Override
	public Date getChangeStamp() {
		return ((changeStamp != null) ? new Date(changeStamp.getTime()) : null);
	}

	@Override
	public GloSkslVerAttribCodeHistDO setChangeStamp(Date aValue) {
		// CHANGE_STAMP is part of the key used by equals and hashCode. Changing it after the
		// entity has been put in a HashSet or used as a HashMap key changes its hash, and the
		// entry can no longer be found there.
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloSkslVerAttribCodeHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloSkslVerAttribCodeHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return ((deletedStamp != null) ? new Date(deletedStamp.getTime()) : null);
	}

	@Override
	public GloSkslVerAttribCodeHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
		// Both the argument and the stored value are separate Date objects, so a caller that later
		// mutates aValue leaves deletedStamp unchanged.
		deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Only the (id, changeStamp) pair is compared, and a null field equals only a null field. The
	 * getClass comparison means a subclass instance never equals an instance of this class.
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
		GloSkslVerAttribCodeHistDO other = (GloSkslVerAttribCodeHistDO) aObject;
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
	 * Unlike equals, this rejects incomplete keys: it throws IllegalStateException if id or
	 * changeStamp is null, so both must be set before the entity goes into a hash-based
	 * collection. For id 5 the result is 31*(31*1+5) + changeStamp.hashCode() = 1116 +
	 * changeStamp.hashCode().
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		result = PRIME * result + changeStamp.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
