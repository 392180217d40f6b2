/*
 * JPA entity for ML.STORAGE_PART_ASSIGNMENT_HIST, one row per recorded state of a storage part
 * assignment. It repeats every column of MlStoragePartAssignmentDO and adds CHANGE_STAMP,
 * CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP, whose accessors implement HistoryDataObject.
 * The row key is the pair of id and changeStamp, declared through @IdClass, so many rows can share
 * one id as long as their change stamps differ. Setters validate through
 * DataObjectUtility.testFormat with this table's column sizes, copy Dates and return this for
 * chaining; equals and hashCode both work on the id and changeStamp pair.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
@Table(schema = "ML", name = "STORAGE_PART_ASSIGNMENT_HIST")
@IdClass(MlStoragePartAssignmentHistDOBranchKey.class)
public class MlStoragePartAssignmentHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1341550438L;

	/**
	 * Same layout as the main entity's COLUMN enum plus the four history columns; only those four
	 * carry positive resource ids, so their toString reads a label from ResourcePool while the
	 * copied columns, with id 0, print their constant names.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		LAGERORT_ID(0, false, 19, Long.class),
		OBJECT_ID(0, true, 19, Long.class),
		ARTGRP_ID(0, true, 19, Long.class),
		QUANTITY_MAX(0, true, 19, Double.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType(){
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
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
	 * First half of the composite key; no generator is declared here, so the value has to be
	 * supplied through setId.
	 */
	@Column(
		name = "ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	@Id
	private Long id;

	/**
	 * Unlike the main entity, stamp and created have no default and stay null until set.
	 */
	@Column(
		name = "STAMP",
		precision = 3,
		length = 14,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(
		name = "CREATED",
		precision = 3,
		length = 14,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	private Long userId;

	@Column(
		name = "LAGERORT_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	private Long lagerortId;

	@Column(
		name = "OBJECT_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = true)
	private Long objectId;

	@Column(
		name = "ARTGRP_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = true)
	private Long artgrpId;

	@Column(
		name = "QUANTITY_MAX",
		precision = 5,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = true)
	private Double quantityMax;

	@Column(
		name = "CHANGE_STAMP",
		precision = 3,
		length = 11,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * The only column with length 20; setChangeUserId checks against the same 20 and the COLUMN
	 * enum records it too.
	 */
	@Column(
		name = "CHANGE_USER_ID",
		precision = 0,
		length = 20,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = false)
	private Long changeUserId;

	@Column(
		name = "CHANGE_COMMENT",
		precision = 0,
		length = 80,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = true)
	private String changeComment;

	/**
	 * Nullable column; setDeletedStamp passes nullable true to testFormat and stores null as null.
	 */
	@Column(
		name = "DELETED_STAMP",
		precision = 3,
		length = 11,
		table = "STORAGE_PART_ASSIGNMENT_HIST",
		nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	public Long getId() {
		return this.id;
	}

	public MlStoragePartAssignmentHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlStoragePartAssignmentHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlStoragePartAssignmentHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MlStoragePartAssignmentHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getLagerortId() {
		return this.lagerortId;
	}

	public MlStoragePartAssignmentHistDO setLagerortId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "LAGERORT_ID", 19, 0, false);
		this.lagerortId = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public MlStoragePartAssignmentHistDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT_HIST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getArtgrpId() {
		return this.artgrpId;
	}

	public MlStoragePartAssignmentHistDO setArtgrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT_HIST", "ARTGRP_ID", 19, 0, false);
		this.artgrpId = aValue;
		return this;
	}

	public Double getQuantityMax() {
		return this.quantityMax;
	}

	public MlStoragePartAssignmentHistDO setQuantityMax(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT_HIST", "QUANTITY_MAX", 19, 5, false);
		this.quantityMax = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		// Returns a copy so callers cannot alter the stored stamp, which is part of the row key.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public MlStoragePartAssignmentHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public MlStoragePartAssignmentHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public MlStoragePartAssignmentHistDO setChangeComment(String aValue) {
		// The comment is checked against its 80-character column and may be null.
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public MlStoragePartAssignmentHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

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
		MlStoragePartAssignmentHistDO other = (MlStoragePartAssignmentHistDO) aObject;

		// Both key parts are compared with null-tolerant logic: rows with id 7 but different
		// change stamps are different rows, and no non-key field is compared.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!this.id.equals(other.id)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Throws when either key part is missing. Example: id 7 and a stamp of 2000 ms give 31*1+7
		// = 38, then 31*38+2000 = 3178.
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

	@Override
	public String toString() {
		// toString() delegates with trace true; toString(false) selects the other mode of
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
