/*
 * JPA entity for one row of ML.STORAGE_PART_ASSIGNMENT, holding an id, creation and change
 * timestamps, a user id, a LAGERORT_ID, optional OBJECT_ID and ARTGRP_ID references and an
 * optional maximum quantity. Each column setter first passes the value to
 * DataObjectUtility.testFormat with that column's name, length, precision and a nullable flag that
 * matches its @Column annotation, then stores it and returns this so calls can be chained.
 * Identity rests only on id, and getHistoryDataObjectClass ties the entity to
 * MlStoragePartAssignmentHistDO, which repeats these columns for history rows. Two transient
 * fields let callers attach part and part-group objects without persisting them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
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

@UniqueKeys(MlStoragePartAssignmentUniqueUniqueKey.class)
@Entity
@Table(schema = "ML", name = "STORAGE_PART_ASSIGNMENT")
public class MlStoragePartAssignmentDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 652249016L;

	/**
	 * Column metadata exposed through ColumnInfo: each constant records a resource id for its
	 * label, whether null is allowed, a maximum length and the Java type. Every constant here has
	 * resource id 0, so toString falls back to the constant name.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		LAGERORT_ID(0, false, 19, Long.class),
		OBJECT_ID(0, true, 19, Long.class),
		ARTGRP_ID(0, true, 19, Long.class),
		QUANTITY_MAX(0, true, 19, Double.class);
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
			// Only a positive resource id is looked up in ResourcePool; zero or a negative id
			// yields the enum name, so LAGERORT_ID.toString() returns "LAGERORT_ID".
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
	 * The field has no initializer and is filled by the persistence provider through the named
	 * generator, so on a new object it stays null until it is persisted or set by hand.
	 */
	@Column(
		name = "ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STORAGE_PART_ASSIGNMENT")
	private Long id;

	/**
	 * stamp and created default to the moment the object is constructed, so a fresh entity already
	 * has values for both non-null columns.
	 */
	@Column(
		name = "STAMP",
		precision = 3,
		length = 14,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(
		name = "CREATED",
		precision = 3,
		length = 14,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = false)
	private Long userId;

	@Column(
		name = "LAGERORT_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = false)
	private Long lagerortId;

	@Column(
		name = "OBJECT_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = true)
	private Long objectId;

	@Column(
		name = "ARTGRP_ID",
		precision = 0,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = true)
	private Long artgrpId;

	/**
	 * Precision 5 here matches the value passed by setQuantityMax; the COLUMN enum records only
	 * the length 19.
	 */
	@Column(
		name = "QUANTITY_MAX",
		precision = 5,
		length = 19,
		table = "STORAGE_PART_ASSIGNMENT",
		nullable = true)
	private Double quantityMax;
	/**
	 * Not mapped to any column: part and partGroup are filled only through their setters and play
	 * no part in equals or hashCode.
	 */
	@javax.persistence.Transient
	private GloAdisDO part;
	@javax.persistence.Transient
	private GloArtgrpDO partGroup;


	public Class<MlStoragePartAssignmentHistDO> getHistoryDataObjectClass() {
		return MlStoragePartAssignmentHistDO.class;
	}

	public Long getId() {
		return this.id;
	}

	public MlStoragePartAssignmentDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		// Copies in both directions, so the caller never holds the stored Date; a null field is
		// returned as null.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlStoragePartAssignmentDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlStoragePartAssignmentDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MlStoragePartAssignmentDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getLagerortId() {
		return this.lagerortId;
	}

	public MlStoragePartAssignmentDO setLagerortId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT", "LAGERORT_ID", 19, 0, false);
		this.lagerortId = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public MlStoragePartAssignmentDO setObjectId(Long aValue) {
		// OBJECT_ID and ARTGRP_ID are passed to testFormat with nullable true, matching their
		// nullable columns, so either may be set to null.
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getArtgrpId() {
		return this.artgrpId;
	}

	public MlStoragePartAssignmentDO setArtgrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT", "ARTGRP_ID", 19, 0, false);
		this.artgrpId = aValue;
		return this;
	}

	public Double getQuantityMax() {
		return this.quantityMax;
	}

	public MlStoragePartAssignmentDO setQuantityMax(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT", "QUANTITY_MAX", 19, 5, false);
		this.quantityMax = aValue;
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
		MlStoragePartAssignmentDO other = (MlStoragePartAssignmentDO) aObject;

		// Only id is compared: two objects with null ids count as equal, and two objects with the
		// same id are equal whatever their other fields hold.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!this.id.equals(other.id)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// An id is required, so the entity must be persisted or given an id before it is used as a
		// HashSet element or HashMap key; id 42 hashes to 31*1+42 = 73.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// toString() delegates with trace true; toString(false) lets a caller choose the other
		// mode of DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public GloAdisDO getPart() {
		return part;
	}

	public MlStoragePartAssignmentDO setPart(GloAdisDO aPart) {
		this.part = aPart;
		return this;
	}

	public GloArtgrpDO getPartGroup() {
		return partGroup;
	}

	public MlStoragePartAssignmentDO setPartGroup(GloArtgrpDO aPartGroup) {
		this.partGroup = aPartGroup;
		return this;
	}
}
