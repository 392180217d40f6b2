/*
 * Maps one row of the BDE.REMOTE_TARGET_HIST history table as a JPA entity whose identity is the
 * pair of id and change stamp, declared through BdeRemoteTargetHistDOBranchKey. Each setter checks
 * its value with DataObjectUtility.testFormat against the column's nullability, length and
 * precision before storing it, and returns this so calls can be chained. Date fields are copied on
 * the way in and on the way out, so a caller never shares a mutable Date with the entity. The type
 * and the active flag are kept in their stored forms, a one-character flag string and a 1/0
 * integer, and are converted in their accessors.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
@Table(name = "REMOTE_TARGET_HIST", schema = "BDE")
@IdClass(value = BdeRemoteTargetHistDOBranchKey.class)
public class BdeRemoteTargetHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 2050830052L;

	/**
	 * Column metadata for generic code that works through ColumnInfo: each constant carries a
	 * resource id, nullability, maximum length and value type. TYP is typed as the enum
	 * BdeRemoteTargetDO.TYP even though the mapped field holds its flag string, and ACTIVE is
	 * typed as Boolean over an integer field.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, java.util.Date.class),
		CREATED(0, false, 14, java.util.Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		TYP(0, false, 1, BdeRemoteTargetDO.TYP.class),
		PROTOCOL_VERSION(0, true, 80, String.class),
		ACTIVE(0, false, 1, Boolean.class),
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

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

		/**
		 * A positive resource id yields the text looked up in ResourcePool. Constants built with
		 * 0, here the first eight, fall back to the enum name, so NAME prints as NAME.
		 */
		@Override
		public final String toString() {

			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);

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
	 * First half of the composite key, with changeStamp as the second half, so one target id can
	 * have many history rows, one per change stamp.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "REMOTE_TARGET_HIST", nullable = false)
	@Id
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "REMOTE_TARGET_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "REMOTE_TARGET_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "REMOTE_TARGET_HIST", nullable = false)
	private Long userId;

	@Column(name = "NAME", precision = 0, length = 80, table = "REMOTE_TARGET_HIST", nullable = false)
	private String name;

	@Column(name = "TYP", precision = 0, length = 1, table = "REMOTE_TARGET_HIST", nullable = false)
	private String typ;

	@Column(name = "PROTOCOL_VERSION", precision = 0, length = 80, table = "REMOTE_TARGET_HIST", nullable = true)
	private String protocolVersion;

	@Column(name = "ACTIVE", precision = 0, length = 1, table = "REMOTE_TARGET_HIST", nullable = false)
	private Integer active;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "REMOTE_TARGET_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "REMOTE_TARGET_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "REMOTE_TARGET_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "REMOTE_TARGET_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public BdeRemoteTargetHistDO() {
		// default
	}

	public Long getId() {
		return id;
	}

	public BdeRemoteTargetHistDO setId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "ID", 19, 0, false);
		id = aValue;

		return this;
	}

	/**
	 * Returns a fresh copy, so changing the returned Date leaves the stored stamp untouched, and a
	 * null field is returned as null.
	 */
	public java.util.Date getStamp() {
		return (stamp != null ? new java.util.Date(stamp.getTime()) : null);
	}

	public BdeRemoteTargetHistDO setStamp(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "STAMP", 14, 3, false);
		stamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);

		return this;
	}

	public java.util.Date getCreated() {
		return (created != null ? new java.util.Date(created.getTime()) : null);
	}

	public BdeRemoteTargetHistDO setCreated(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "CREATED", 14, 3, false);
		created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);

		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeRemoteTargetHistDO setUserId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "USER_ID", 19, 0, false);
		userId = aValue;

		return this;
	}

	public String getName() {
		return name;
	}

	public BdeRemoteTargetHistDO setName(final String aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "NAME", 80, 0, false);
		name = aValue;

		return this;
	}

	/**
	 * Translates the stored flag back to the enum through TYP.getForFlag, which decides what a
	 * null or unknown flag maps to.
	 */
	public BdeRemoteTargetDO.TYP getTyp() {
		return BdeRemoteTargetDO.TYP.getForFlag(typ);
	}

	/**
	 * Null clears the flag and any other constant stores its flag. UNDEF is ignored and leaves
	 * whatever flag was already set. No testFormat check runs here.
	 */
	public BdeRemoteTargetHistDO setTyp(final BdeRemoteTargetDO.TYP aValue) {

		if (aValue == null)
			typ = null;
		else if (aValue != BdeRemoteTargetDO.TYP.UNDEF)
			typ = aValue.getFlag();

		return this;
	}

	/**
	 * Protocol version.
	 */
	public String getProtocolVersion() {
		return protocolVersion;
	}

	public BdeRemoteTargetHistDO setProtocolVersion(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "REMOTE_TARGET_HIST", "PROTOCOL_VERSION", 80, 0, false);
		protocolVersion = aValue;

		return this;
	}

	/**
	 * The integer is first turned into text, giving "1", "0" or "null", and ValueParser converts
	 * that text to a Boolean.
	 */
	public Boolean isActive() {
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/**
	 * True stores 1 and false stores 0, checked against the one-digit ACTIVE column. Null skips
	 * the check and clears the field.
	 */
	public BdeRemoteTargetHistDO setActive(final Boolean aValue) {

		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "REMOTE_TARGET_HIST", "ACTIVE", 1, 0, false);
		}
		active = temp;

		return this;
	}

	@Override
	public java.util.Date getChangeStamp() {
		return (changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null);
	}

	@Override
	public BdeRemoteTargetHistDO setChangeStamp(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);

		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public BdeRemoteTargetHistDO setChangeUserId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;

		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeRemoteTargetHistDO setChangeComment(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "REMOTE_TARGET_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;

		return this;
	}

	public java.util.Date getDeletedStamp() {
		return (deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null);
	}

	@Override
	public BdeRemoteTargetHistDO setDeletedStamp(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, true, "REMOTE_TARGET_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);

		return this;
	}

	/**
	 * Equality uses only the key fields id and changeStamp, matching hashCode, so two rows with
	 * the same key but different names or comments are equal. A null key field is equal only to
	 * null.
	 */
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
		final BdeRemoteTargetHistDO other = (BdeRemoteTargetHistDO) aObject;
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
	 * Throws IllegalStateException while either key field is null, so both must be set before the
	 * entity goes into a hash-based collection. Example: id 5 and a stamp at epoch 0 (Date hash 0)
	 * give 31*1+5 = 36, then 31*36+0 = 1116.
	 */
	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;

		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		else
			hashCode = PRIME * hashCode + id.hashCode();

		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		else
			hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag is passed straight to DataObjectUtility.toString, and the no-argument
	 * toString always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
