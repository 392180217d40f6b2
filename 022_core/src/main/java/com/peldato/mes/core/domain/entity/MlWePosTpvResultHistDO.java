/*
 * Maps one row of ML.WE_POS_TPV_RESULT_HIST, a history snapshot of a MlWePosTpvResultDO row, which
 * names this class in getHistoryDataObjectClass. Next to the copied result columns, it holds a
 * change stamp, a change user, an optional comment and an optional deleted stamp. Setters check
 * the value through DataObjectUtility.testFormat, passing the column's nullability, name, length
 * and scale, then store it and return this for chaining. Date fields are copied both on the way in
 * and on the way out. The COLUMN enum repeats the column metadata for generic access through
 * ColumnInfo.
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

/**
 * Unlike the live entity, this class declares every column itself. Its identity is the triple of
 * test result id, seqNo and changeStamp, which MlWePosTpvResultHistDOBranchKey mirrors.
 */
@Entity
@Table(name = "WE_POS_TPV_RESULT_HIST", schema = "ML")
@IdClass(MlWePosTpvResultHistDOBranchKey.class)
public class MlWePosTpvResultHistDO implements Serializable, HistoryDataObject {
	/**
	 * ENUM mit Metainformationen zu den Attributen der Klasse und den Attributen vom ML.WE_POS_TPV_RESULT_HIST.
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Gibt das Attribut {@link MlWePosTpvResultHistDO#stamp} wieder
		 */
		STAMP(0, false, 14, Date.class),
		/**
		 * Gibt das Attribut {@link MlWePosTpvResultHistDO#created} wieder
		 */
		CREATED(0, false, 14, Date.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#userId} wieder
		 */
		USER_ID(0, false, 19, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#wePosTestResultId} wieder
		 */
		WE_POS_TEST_RESULT_ID(0, false, 19, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#seqNo} wieder
		 */
		SEQ_NO(0, false, 9, Integer.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#kapId} wieder
		 */
		KAP_ID(0, false, 19, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#pass} wieder
		 */
		PASS(0, false, 1, Boolean.class),

		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#value} wieder
		 */
		VALUE(0, false, 19, Double.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#changeStamp} wieder
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#changeUserId} wieder
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#changeComment} wieder
		 */
		CHANGE_COMMENT(93008, true, 80, String.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultHistDO#deletedStamp} wieder
		 */
		DELETED_STAMP(93009, true, 11, Date.class);


		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Konstruktor der internen Klasse mit den Metainformationen einer Spalte
		 */
		private COLUMN(final int aResourceId, final boolean isNullable,
				final int aMaxLen, final Class aType) {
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
			// Only the four change-related constants have a positive resource id, so those print a
			// text from ResourcePool. The others print their enum name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Ermittelt anhand des Attribut vom Typ {@link COLUMN} ob es auf Null gesetzt werden duerft.
		 * @return true es darf auf Null gesetzt werden; sonst false 
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = 663278167L;

	@Column (name = "STAMP",
			precision = 3,
			length = 14,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column (name = "CREATED",
			precision = 3,
			length = 14,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column (name = "USER_ID",
			precision = 0,
			length = 19,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	private Long userId;

	@Column (name = "WE_POS_TEST_RESULT_ID",
			precision = 0,
			length = 19,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	@Id
	private Long wePosTestResultId;

	@Column (name = "SEQ_NO",
			precision = 0,
			length = 9,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	@Id
	private Integer seqNo;

	@Column (name = "KAP_ID",
			precision = 0,
			length = 19,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	private Long kapId;

	/**
	 * Stored as the Integer 1 or 0, but seen as a Boolean through isPass and setPass, and
	 * COLUMN.PASS reports Boolean.class.
	 */
	@Column (name = "PASS",
			precision = 0,
			length = 1,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	private Integer pass;

	/**
	 * Precision 5 and length 19 match the scale and length that setValue passes to testFormat.
	 */
	@Column (name = "VALUE",
			precision = 5,
			length = 19,
			table = "WE_POS_TPV_RESULT_HIST",
			nullable = false)
	private Double value;

	/**
	 * Third key field. It separates several history rows that share the same test result id and
	 * seqNo.
	 */
	@Column (name = "CHANGE_STAMP",
		precision = 3,
		length = 11,
		table = "WE_POS_TPV_RESULT_HIST",
		nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column (name = "CHANGE_USER_ID",
		precision = 0,
		length = 20,
		table = "WE_POS_TPV_RESULT_HIST",
		nullable = false)
	private Long changeUserId;

	/**
	 * Together with deletedStamp, this is one of only two nullable columns. Its setter passes true
	 * as the nullable flag and 80 as the length.
	 */
	@Column (name = "CHANGE_COMMENT",
		precision = 0,
		length = 80,
		table = "WE_POS_TPV_RESULT_HIST",
		nullable = true)
	private String changeComment;

	@Column (name = "DELETED_STAMP",
		precision = 3,
		length = 11,
		table = "WE_POS_TPV_RESULT_HIST",
		nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/**
	 * Returns a new Date so callers cannot change the stored instant. A null field stays null.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Stores a copy, so a later change to the caller's Date does not reach this entity.
	 */
	public MlWePosTpvResultHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlWePosTpvResultHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MlWePosTpvResultHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getWePosTestResultId() {
		return wePosTestResultId;
	}

	public MlWePosTpvResultHistDO setWePosTestResultId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "WE_POS_TEST_RESULT_ID", 19, 0, false);
		wePosTestResultId = aValue;
		return this;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public MlWePosTpvResultHistDO setSeqNo(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	public Long getKapId() {
		return kapId;
	}

	public MlWePosTpvResultHistDO setKapId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/**
	 * The Integer is turned into text first. 1 becomes "1", and a null field becomes the string
	 * "null" before ValueParser sees it.
	 */
	public Boolean isPass() {
		return ValueParser.format(Boolean.class, String.valueOf(this.pass));
	}

	/**
	 * true maps to 1 and false to 0. A null argument skips testFormat and clears the field.
	 */
	public MlWePosTpvResultHistDO setPass(final Boolean aValue) {
		Integer temp = null;
		if (null != aValue) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "WE_POS_TPV_RESULT_HIST", "PASS", 1, 0, false);
		}
		pass = temp;
		return this;
	}

	public Double getValue() {
		return value;
	}

	public MlWePosTpvResultHistDO setValue(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "VALUE", 19, 5, false);
		value = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public MlWePosTpvResultHistDO setChangeStamp(final Date aValue) {
		// Uses length 11, not the 14 used for stamp and created, matching COLUMN.CHANGE_STAMP.
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public MlWePosTpvResultHistDO setChangeUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public MlWePosTpvResultHistDO setChangeComment(final String aValue) {
		// Passes true as the nullable flag, so a null comment is allowed here.
		DataObjectUtility.testFormat(aValue, true, "WE_POS_TPV_RESULT_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Copied on read like the other dates. It is null until setDeletedStamp stores a value.
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public MlWePosTpvResultHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_TPV_RESULT_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares only the three key fields, so two snapshots with the same key but different values
	 * are equal. Fields that are null on both sides count as equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		MlWePosTpvResultHistDO other = (MlWePosTpvResultHistDO) aObject;
		if (wePosTestResultId == null) {
			if (other.wePosTestResultId != null)
				return false;
		} else if (!wePosTestResultId.equals(other.wePosTestResultId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * Throws if any key field is null, so all three must be set before the entity goes into a
	 * hash-based collection. The result folds the three hashes as 31*h + next, starting from 1.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (wePosTestResultId == null) {
			throw new java.lang.IllegalStateException("Identifier wePosTestResultId is null!");
		} else {
			hashCode = PRIME * hashCode + wePosTestResultId.hashCode();
		}
		if (seqNo == null) {
			throw new java.lang.IllegalStateException("Identifier seqNo is null!");
		} else {
			hashCode = PRIME * hashCode + seqNo.hashCode();
		}
		if (changeStamp == null) {
			throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * toString() calls this with true, so the plain form also asks DataObjectUtility for the trace
	 * output.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
