/*
 * Maps one row of GLO.SKSL_ATTRIB_HIST as a JPA entity, with GloSkslAttribHistDOBranchKey named as
 * its id class. Its identity is the five SKSL_ATTRIB key values plus the change stamp. Besides the
 * copied attribute data (value text, attribute class id, validation failure flag, user and
 * timestamps), it carries the change user, change comment and deleted stamp, which together with
 * the change stamp make up the HistoryDataObject side of its setters. Each setter except
 * setValidationFailure checks its value through DataObjectUtility.testFormat with the figures from
 * its @Column before storing it, and returns this for chaining. The nested COLUMN enum repeats
 * those column limits for callers that work from column metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "SKSL_ATTRIB_HIST", schema = "GLO")
@IdClass(GloSkslAttribHistDOBranchKey.class)
public class GloSkslAttribHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1949578128L;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Id
	private Long objectId;
	@Column(name = "POSITION_NR", precision = 0, length = 10, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Id
	private Long positionNr;
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Id
	private Long werkId;
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Id
	private Long attributeCodeId;
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Id
	private String attributeClassName;
	/**
	 * equals and hashCode ignore the non-key columns from here on. Only data, attributeClassId,
	 * validationFailure, changeComment and deletedStamp may be null in the table.
	 */
	@Column(name = "A_DATA", precision = 0, length = 1024, table = "SKSL_ATTRIB_HIST", nullable = true)
	private String data;
	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_HIST", nullable = true)
	private Long attributeClassId;
	/**
	 * Stored as the integer flag of an AttributeDataObject.ValidationFailure, and the accessors
	 * convert between flag and enum, so the persisted column never holds the enum itself.
	 */
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "SKSL_ATTRIB_HIST", nullable = true)
	private Integer validationFailure;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_HIST", nullable = false)
	private Long userId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	/**
	 * Sixth key part, declared with precision 3. Rows that share all five attribute key values are
	 * told apart only by this timestamp.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SKSL_ATTRIB_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SKSL_ATTRIB_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SKSL_ATTRIB_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SKSL_ATTRIB_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/** @see ColumnInfo for documentation */
	public enum COLUMN implements ColumnInfo {
		OBJECT_ID(0, false, 19, Long.class), POSITION_NR(0, false, 10, Long.class), WERK_ID(0, false, 19,
				Long.class), ATTRIBUTE_CODE_ID(0, false, 19, Long.class), ATTRIBUTE_CLASS_NAME(0, false, 80,
						String.class), A_DATA(78119, true, 1024,
								String.class), ATTRIBUTE_CLASS_ID(0, true, 19, Long.class), VALIDATION_FAILURE(0,
										true, 9, AttributeDataObject.ValidationFailure.class), USER_ID(81537,
												false, 19, Long.class), STAMP(79790, false, 11,
														Date.class), CREATED(77851, false, 11, Date.class), CHANGE_STAMP(
																93007, false, 11, Date.class), CHANGE_USER_ID(
																		81537, false, 20, Long.class), CHANGE_COMMENT(
																				93008, true, 80,
																				String.class), DELETED_STAMP(93009,
																						true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Parameters arrive in the order resource id, nullable, length, type, which differs from
		 * the field order, so new constants must follow the parameter order.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/** @see com.peldato.util.persistence.ColumnInfo#getType() */
		@Override
		public Class getType() {
			return this.type;
		}

		/** @see com.peldato.util.persistence.ColumnInfo#getMaxLength() */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/** @see java.lang.Object#toString() */
		@Override
		public String toString() {
			// Looks up a display text through the shared ResourcePool for positive ids. OBJECT_ID,
			// for example, has id 0 and prints as OBJECT_ID.
			return (this.resourceId > 0) ? ResourcePool.getInstance().getString(this.resourceId) : name();
		}

		/** @see com.peldato.util.persistence.ColumnInfo#isNullable() */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/** @see com.peldato.util.persistence.ColumnInfo#getResourceId() */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/**
	 * Leaves every field null; equals works at once, but hashCode throws until all six key fields
	 * are set.
	 */
	public GloSkslAttribHistDO() {
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public GloSkslAttribHistDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getPositionNr() {
		return this.positionNr;
	}

	public GloSkslAttribHistDO setPositionNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "POSITION_NR", 10, 0, false);
		this.positionNr = aValue;
		return this;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	public GloSkslAttribHistDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}

	public GloSkslAttribHistDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return this.attributeClassName;
	}

	public GloSkslAttribHistDO setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
		return this;
	}

	public String getData() {
		return this.data;
	}

	public GloSkslAttribHistDO setData(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_HIST", "A_DATA", 1024, 0, false);
		this.data = aValue;
		return this;
	}

	public Long getAttributeClassId() {
		return this.attributeClassId;
	}

	public GloSkslAttribHistDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
		return this;
	}

	/**
	 * Turns the stored flag back into the enum through getForFlag, which also receives null when
	 * no flag is set.
	 */
	public AttributeDataObject.ValidationFailure getValidationFailure() {
		return AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure);
	}

	/**
	 * Stores the enum's flag, or null for null. This setter has no testFormat call, unlike the
	 * other setters.
	 */
	public GloSkslAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
		if (aValue != null) {
			this.validationFailure = aValue.getFlag();
		} else {
			this.validationFailure = null;
		}
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public GloSkslAttribHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns a fresh Date copy, and the setter also stores a copy, so a caller changing a Date it
	 * passed in or got back does not alter the entity. The same holds for created, changeStamp and
	 * deletedStamp.
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloSkslAttribHistDO setStamp(Date aValue) {
		// Uses length 11 and precision 3, the figures from the STAMP @Column, as do the other
		// timestamp setters.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloSkslAttribHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public GloSkslAttribHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public GloSkslAttribHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is checked with length 20, matching its @Column and its COLUMN entry,
		// while USER_ID uses 19.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public GloSkslAttribHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public GloSkslAttribHistDO setDeletedStamp(Date aValue) {
		// Passes true as the nullable flag because DELETED_STAMP is nullable in the table, so a
		// null is accepted and stored as null instead of being copied.
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @see java.lang.Object#equals(java.lang.Object) */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final GloSkslAttribHistDO other = (GloSkslAttribHistDO) aObject;
		if (this.objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!this.objectId.equals(other.objectId)) {
			return false;
		}
		if (this.positionNr == null) {
			if (other.positionNr != null) {
				return false;
			}
		} else if (!this.positionNr.equals(other.positionNr)) {
			return false;
		}
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!this.werkId.equals(other.werkId)) {
			return false;
		}
		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (this.attributeClassName == null) {
			if (other.attributeClassName != null) {
				return false;
			}
		} else if (!this.attributeClassName.equals(other.attributeClassName)) {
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
		int hashCode = 1;

		final int PRIME = 31;
		if (this.objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.positionNr == null) {
			throw new IllegalStateException("Identifier positionNr is null!");
		}
		hashCode = PRIME * hashCode + this.positionNr.hashCode();
		if (this.werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!");
		}
		hashCode = PRIME * hashCode + this.werkId.hashCode();
		if (this.attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (this.attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Passes the trace flag on to DataObjectUtility.toString; the no-argument toString always uses
	 * true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
