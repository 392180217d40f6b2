/*
 * Maps one row of the GLO.ADIS_ATTRIB_CODE_HIST table to a JPA entity whose primary key is the
 * pair of id and changeStamp, declared through GloAdisAttribCodeHistDOBranchKey as its IdClass.
 * Each setter first hands the value, its nullability and its column limits to
 * DataObjectUtility.testFormat, then stores the value and returns the entity so calls can be
 * chained. Flag columns are kept as Integer 0/1 but are read and written as Boolean, and the TYP
 * and EDITABLE_BY columns hold flag strings that are turned back into enums on every read. Date
 * fields are copied on the way in and out, and the nested COLUMN enum describes each column for
 * code that works generically through ColumnInfo.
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

@Entity
@Table( name = "ADIS_ATTRIB_CODE_HIST", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloAdisAttribCodeHistDOBranchKey.class)
public class GloAdisAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

	@Transient
	private final static long serialVersionUID = -800755016L;
	/**
	 * First half of the composite key; equals compares it, and hashCode refuses to run while it is
	 * null.
	 */
	@Column(name = "ID", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 19)
	@Id
	private Long id;
	@Column(name = "A_CODE", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 100)
	private String code;
	@Column(name = "DESCRIPTION", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 256)
	private String description;
	/**
	 * Stored as 0 or 1 and exposed only as Boolean through isUnique and setUnique; the other
	 * Integer flag fields below follow the same scheme.
	 */
	@Column(name = "A_UNIQUE", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 1)
	private Integer unique;
	@Column(name = "USER_ID", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 19)
	private Long userId;
	@Column(name = "PLANT_ID", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 19)
	private Long plantId;
	@Column(name = "CREATED", table = "ADIS_ATTRIB_CODE_HIST", precision = 3, nullable = false, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "STAMP", table = "ADIS_ATTRIB_CODE_HIST", precision = 3, nullable = false, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "ARCHIV_STAMP", table = "ADIS_ATTRIB_CODE_HIST", precision = 3, nullable = true, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;
	@Column(name = "ERP_TRANSFER", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 1)
	private Integer erpTransfer;
	/**
	 * Holds the flag string of an AttributeData.Typ rather than the enum itself; getTyp converts
	 * it back on each call.
	 */
	@Column(name = "TYP", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 10)
	private String typ;
	@Column(name = "APS_TRANSFER", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 1)
	private Integer apsTransfer;
	@Column(name = "SCT_TRANSFER", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 1)
	private Integer sctTransfer;
	@Column(name = "ATTRIBUTE_CODE_CATALOG_ID", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 19)
	private Long attributeCodeCatalogId;
	@Column(name = "ATTRIBUTE_CLASS_MEMBER", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 1)
	private Integer attributeClassMember;
	@Column(name = "CONDITION_GROUP_MEMBER", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 1)
	private Integer conditionGroupMember;
	/**
	 * Flag string of an AttributeEditableBy, converted by getEditableBy on each read.
	 */
	@Column(name = "EDITABLE_BY", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 10)
	private String editableBy;
	@Column(name = "PUB_SUB_MESSAGE_SENDER", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 1)
	private Integer pubSubMessageSender;
	/**
	 * Second half of the composite key, so two history rows with the same id are told apart by
	 * this timestamp.
	 */
	@Column(name = "CHANGE_STAMP", table = "ADIS_ATTRIB_CODE_HIST", precision = 3, nullable = false, length = 11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = false, length = 20)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", table = "ADIS_ATTRIB_CODE_HIST", precision = 0, nullable = true, length = 80)
	private String changeComment;
	@Column(name = "DELETED_STAMP", table = "ADIS_ATTRIB_CODE_HIST", precision = 3, nullable = true, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Column metadata exposed through ColumnInfo: each constant carries a resource id for its
	 * display label, whether the column may be null, its maximum length and the Java type callers
	 * see. The type is the accessor's type, not the field's: A_UNIQUE reports Boolean although the
	 * field is an Integer, and TYP reports AttributeData.Typ although a String is stored.
	 */
	public enum COLUMN
			implements
			ColumnInfo {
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
		/**
		 * A resource id of 0 marks a column with no label resource; toString then returns the
		 * constant's name.
		 */
		APS_TRANSFER(0, true, 1, Boolean.class),
		SCT_TRANSFER(0, true, 1, Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
		ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
		CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
		EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		 * Shares its resource id with USER_ID, so both columns show the same label.
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;

		@SuppressWarnings("rawtypes")
		private COLUMN(final int aResourceId, final boolean isNullable,
				final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
			// Only positive ids are looked up, so for A_CODE the label comes from ResourcePool,
			// while APS_TRANSFER, whose id is 0, returns the text "APS_TRANSFER".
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
	 * JPA needs this no-argument constructor to create instances when loading rows; every field
	 * starts out null.
	 */
	public GloAdisAttribCodeHistDO() {
		super();
	}

	/**
	 * Identity.
	 *
	 */
	public Long getId() {
		return this.id;
	}

	public GloAdisAttribCodeHistDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Attribute code.
	 *
	 */
	public String getCode() {
		return this.code;
	}

	public GloAdisAttribCodeHistDO setCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	/**
	 * Description for the code.
	 *
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * DESCRIPTION is nullable, so true is passed as the second argument; the same flag is passed
	 * for every column the table declares nullable.
	 */
	public GloAdisAttribCodeHistDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true,
				"ADIS_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Uniqueness for the code description. 0 = no 1 = yes
	 *
	 */
	public Boolean isUnique() {
		// String.valueOf on the Integer yields "1" or "0", which ValueParser turns into a Boolean;
		// when the field is null, the text "null" is parsed instead, and what that yields is up to
		// ValueParser.
		final String value = String.valueOf(this.unique);
		return ValueParser.format(Boolean.class, value);
	}

	/**
	 * true becomes 1 and false becomes 0 before the check; null skips the check entirely and
	 * clears the field.
	 */
	public GloAdisAttribCodeHistDO setUnique(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false,
					"ADIS_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
		}
		this.unique = temp;
		return this;
	}

	/**
	 * Modification person.
	 *
	 */
	public Long getUserId() {
		return this.userId;
	}

	public GloAdisAttribCodeHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Affiliation to a plant.
	 *
	 */
	public Long getPlantId() {
		return this.plantId;
	}

	public GloAdisAttribCodeHistDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Creation time stamp.
	 *
	 */
	public Date getCreated() {
		// Returns a copy so that a caller changing the returned Date cannot alter the stored
		// timestamp.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloAdisAttribCodeHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
		// Copies the argument for the same reason: later changes to the caller's Date do not reach
		// the entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Modification time stamp.
	 *
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloAdisAttribCodeHistDO setStamp(final Date aValue) {
		// Timestamp columns pass length 11 and precision 3, matching their @Column declarations.
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Archive time stamp.
	 *
	 */
	public Date getArchivStamp() {
		return this.archivStamp != null ? new Date(
				this.archivStamp.getTime()) : null;
	}

	public GloAdisAttribCodeHistDO setArchivStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true,
				"ADIS_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Export of change or creation to ERP 0 = no 1 = yes
	 *
	 */
	public Boolean isErpTransfer() {
		final String value = String.valueOf(this.erpTransfer);
		return ValueParser.format(Boolean.class, value);
	}

	/**
	 * ERP_TRANSFER is nullable, so true is passed as the second argument; otherwise this behaves
	 * like setUnique.
	 */
	public GloAdisAttribCodeHistDO setErpTransfer(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,
					"ADIS_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
		}
		this.erpTransfer = temp;
		return this;
	}

	/**
	 * Data type of the value.
	 *
	 */
	public AttributeData.Typ getTyp() {
		// Converts the stored flag with AttributeData.Typ.getForFlag; a null field is handed over
		// as null.
		return AttributeData.Typ.getForFlag(this.typ);
	}

	/**
	 * Unlike most setters, this one makes no testFormat call; it stores the enum's flag, or clears
	 * the field for null.
	 */
	public GloAdisAttribCodeHistDO setTyp(final AttributeData.Typ aValue) {
		if (aValue != null) {
			this.typ = aValue.getFlag();
		} else {
			this.typ = null;
		}
		return this;
	}

	/**
	 * Export of change or creation to APS 0 = no 1 = yes
	 *
	 */
	public Boolean isApsTransfer() {
		final String value = String.valueOf(this.apsTransfer);
		return ValueParser.format(Boolean.class, value);
	}

	public GloAdisAttribCodeHistDO setApsTransfer(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,
					"ADIS_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
		}
		this.apsTransfer = temp;
		return this;
	}

	/**
	 * Export of change or creation to SCT 0 = no 1 = yes
	 *
	 */
	public Boolean isSctTransfer() {
		final String value = String.valueOf(this.sctTransfer);
		return ValueParser.format(Boolean.class, value);
	}

	public GloAdisAttribCodeHistDO setSctTransfer(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,
					"ADIS_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
		}
		this.sctTransfer = temp;
		return this;
	}

	/**
	 * Identity of the central attribute code catalog table.
	 *
	 */
	public Long getAttributeCodeCatalogId() {
		return this.attributeCodeCatalogId;
	}

	public GloAdisAttribCodeHistDO setAttributeCodeCatalogId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true,
				"ADIS_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0,
				false);
		this.attributeCodeCatalogId = aValue;
		return this;
	}

	/**
	 * Flag shows whether this attribute is part of an attribute class
	 * classification or not. 0 = no 1 = yes
	 *
	 */
	public Boolean isAttributeClassMember() {
		final String value = String.valueOf(this.attributeClassMember);
		return ValueParser.format(Boolean.class, value);
	}

	public GloAdisAttribCodeHistDO setAttributeClassMember(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,
					"ADIS_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0,
					false);
		}
		this.attributeClassMember = temp;
		return this;
	}

	/**
	 * Flag shows whether this attribute is part of an condition group
	 * classification or not. 0 = no 1 = yes
	 *
	 */
	public Boolean isConditionGroupMember() {
		final String value = String.valueOf(this.conditionGroupMember);
		return ValueParser.format(Boolean.class, value);
	}

	public GloAdisAttribCodeHistDO setConditionGroupMember(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,
					"ADIS_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0,
					false);
		}
		this.conditionGroupMember = temp;
		return this;
	}

	/**
	 * Descriptor which role can edit the value.
	 *
	 */
	public AttributeEditableBy getEditableBy() {
		// Converts the stored flag string with AttributeEditableBy.getForFlag each time it is
		// read.
		return AttributeEditableBy.getForFlag(this.editableBy);
	}

	/**
	 * Three cases: null clears the field, UNDEF leaves whatever was stored untouched, and any
	 * other value stores its flag. So setEditableBy(UNDEF) on a fresh entity keeps the field null.
	 */
	public GloAdisAttribCodeHistDO setEditableBy(final AttributeEditableBy aValue) {
		if (aValue == null) {
			this.editableBy = null;
		} else if (aValue != AttributeEditableBy.UNDEF) {
			this.editableBy = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Export of change or creation to a Publish Subscribe messaging system 0 =
	 * no 1 = yes
	 *
	 */
	public Boolean isPubSubMessageSender() {
		final String value = String.valueOf(this.pubSubMessageSender);
		return ValueParser.format(Boolean.class, value);
	}

	public GloAdisAttribCodeHistDO setPubSubMessageSender(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true,
					"ADIS_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0,
					false);
		}
		this.pubSubMessageSender = temp;
		return this;
	}

	/**
	 * Change time stamp.
	 *
	 */
	@Override
	public Date getChangeStamp() {
		// Declared by AttributeCodeHistDataObject, as are the change user, change comment and
		// setDeletedStamp, which the @Override marks show; returns a copy like the other date
		// getters.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime())
				: null;
	}

	@Override
	public GloAdisAttribCodeHistDO setChangeStamp(final Date aValue) {
		// Because changeStamp is part of the key, setting it changes the entity's identity, and
		// with it the results of equals and hashCode.
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Person who changed.
	 *
	 */
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public GloAdisAttribCodeHistDO setChangeUserId(final Long aValue) {
		// CHANGE_USER_ID is checked against length 20, one more than the 19 used for the other id
		// columns, matching its @Column.
		DataObjectUtility.testFormat(aValue, false,
				"ADIS_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Comment for the change.
	 *
	 */
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public GloAdisAttribCodeHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true,
				"ADIS_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Delete time stamp.
	 *
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(
				this.deletedStamp.getTime()) : null;
	}

	@Override
	public GloAdisAttribCodeHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true,
				"ADIS_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {
		// Equality depends only on the two key fields, id and changeStamp, and every other column
		// is ignored; two entities with both keys null count as equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final GloAdisAttribCodeHistDO other = (GloAdisAttribCodeHistDO) aObject;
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

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Throws IllegalStateException when either key field is null, so an entity must have both
		// set before it goes into a HashSet or serves as a HashMap key, even though equals accepts
		// nulls.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// Starting from 1, the result is 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(),
		// the same formula the branch key uses, so an entity and a key with equal fields hash
		// alike.
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException(
					"Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true; toString(false) gives the other variant, and the text
		// format is left to DataObjectUtility.
		return this.toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
