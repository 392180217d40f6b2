/*
 * Maps one row of BDE.REMOTE_URI, a URI listed under a remote target, as a JPA entity keyed by the
 * pair of remote target id and sequence number through BdeRemoteUriDOBranchKey. It implements
 * HasHistory and names BdeRemoteUriHistDO as its history class. A new instance starts with
 * sequence number 1, enabled, and with created and stamp set to the construction time, so only the
 * target id, URI and user id need to be supplied. Setters validate with
 * DataObjectUtility.testFormat and return this for chaining, and date fields are copied on the way
 * in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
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
 * URI for remote target.
 */
@Entity
@Table(name = "REMOTE_URI", schema = "BDE")
@IdClass(value = BdeRemoteUriDOBranchKey.class)
public class BdeRemoteUriDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -1396105806L;

	/**
	 * Column metadata for generic ColumnInfo code. Every constant has resource id 0, so toString
	 * always prints the enum name.
	 */
	public enum COLUMN implements ColumnInfo {
		REMOTE_TARGET_ID(0, false, 19, Long.class), SEQ_NO(0, false, 9, Integer.class), URI(0, false, 200, String.class), ENABLED(0, false, 1, Boolean.class), CREATED(0, false, 14, java.util.Date.class), STAMP(0, false, 14, java.util.Date.class), USER_ID(0, false, 19, Long.class);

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

	@Column(name = "REMOTE_TARGET_ID", precision = 0, length = 19, table = "REMOTE_URI", nullable = false)
	@Id
	private Long remoteTargetId;

	/**
	 * Defaults to 1, so the first URI added for a target needs no explicit number. A second URI
	 * for the same target needs a different value because the pair forms the key.
	 */
	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "REMOTE_URI", nullable = false)
	@Id
	private Integer seqNo = 1;

	@Column(name = "URI", precision = 0, length = 200, table = "REMOTE_URI", nullable = false)
	private String uri;

	/**
	 * Stored as 1 or 0 and read back as a Boolean, and new rows start enabled.
	 */
	@Column(name = "ENABLED", precision = 0, length = 1, table = "REMOTE_URI", nullable = false)
	private Integer enabled = 1;

	/**
	 * Both timestamps default to the instant the object is constructed, not the instant it is
	 * saved.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "REMOTE_URI", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "REMOTE_URI", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "REMOTE_URI", nullable = false)
	private Long userId;

	public BdeRemoteUriDO() {
		// default
	}

	/**
	 * Tells history-aware code which entity class holds past versions of this row.
	 */
	public Class<BdeRemoteUriHistDO> getHistoryDataObjectClass() {
		return BdeRemoteUriHistDO.class;
	}

	/**
	 * Remote target id.
	 */
	public Long getRemoteTargetId() {
		return remoteTargetId;
	}

	public BdeRemoteUriDO setRemoteTargetId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "REMOTE_TARGET_ID", 19, 0, false);
		remoteTargetId = aValue;

		return this;
	}

	/**
	 * Sequence number.
	 */
	public Integer getSeqNo() {
		return seqNo;
	}

	public BdeRemoteUriDO setSeqNo(final Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "SEQ_NO", 9, 0, false);
		seqNo = aValue;

		return this;
	}

	/**
	 * URI of remote target.
	 */
	public String getUri() {
		return uri;
	}

	public BdeRemoteUriDO setUri(final String aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "URI", 200, 0, false);
		uri = aValue;

		return this;
	}

	/**
	 * URI is enabled.
	 */
	public Boolean isEnabled() {
		// String.valueOf turns the integer into "1", "0" or "null" before ValueParser converts it.
		return ValueParser.format(Boolean.class, String.valueOf(enabled));
	}

	/**
	 * True stores 1 and false stores 0 after a check against the one-digit column. Null bypasses
	 * the check and clears the field.
	 */
	public BdeRemoteUriDO setEnabled(final Boolean aValue) {

		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "REMOTE_URI", "ENABLED", 1, 0, false);
		}
		enabled = temp;

		return this;
	}

	public java.util.Date getCreated() {
		return (created != null ? new java.util.Date(created.getTime()) : null);
	}

	public BdeRemoteUriDO setCreated(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "CREATED", 14, 3, false);
		created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);

		return this;
	}

	public java.util.Date getStamp() {
		return (stamp != null ? new java.util.Date(stamp.getTime()) : null);
	}

	public BdeRemoteUriDO setStamp(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "STAMP", 14, 3, false);
		stamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);

		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeRemoteUriDO setUserId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "USER_ID", 19, 0, false);
		userId = aValue;

		return this;
	}

	/**
	 * Equality looks only at the key fields remoteTargetId and seqNo, so two rows with the same
	 * key but different URIs are equal.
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
		final BdeRemoteUriDO other = (BdeRemoteUriDO) aObject;
		if (remoteTargetId == null) {

			if (other.remoteTargetId != null) {
				return false;
			}
		}
		else if (!remoteTargetId.equals(other.remoteTargetId)) {
			return false;
		}

		if (seqNo == null) {

			if (other.seqNo != null) {
				return false;
			}
		}
		else if (!seqNo.equals(other.seqNo)) {
			return false;
		}

		return true;
	}

	/**
	 * Throws IllegalStateException when either key field is null. Example: target id 5 and the
	 * default seqNo 1 give 31*1+5 = 36, then 31*36+1 = 1117.
	 */
	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;

		if (remoteTargetId == null)
			throw new IllegalStateException("Identifier remoteTargetId is null!");
		else
			hashCode = PRIME * hashCode + remoteTargetId.hashCode();

		if (seqNo == null)
			throw new IllegalStateException("Identifier seqNo is null!");
		else
			hashCode = PRIME * hashCode + seqNo.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag goes straight to DataObjectUtility.toString, and the no-argument toString
	 * always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
