/*
 * Maps one row of the ML.TRPORD_WORKORDER_HIST table, a history record identified by transport
 * order id, charge number and change stamp, the same three fields MlTrpordWorkorderHistDOBranchKey
 * holds through @IdClass. Every setter hands its value to DataObjectUtility.testFormat with the
 * column's nullability, width and scale before storing it, and returns the entity so calls chain.
 * Date fields are copied on the way in and out, so callers of these accessors never share a Date
 * instance with the entity. The nested COLUMN enum gives per-column metadata through ColumnInfo,
 * and equals and hashCode use only the three identifying fields.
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

/**
 * <p>
 * DO-Objekt für History Relation TRPORD_WORKORDER_HIST
 * </p>
 * 
 */
@Entity
@Table(name = "TRPORD_WORKORDER_HIST", schema = "ML")
@IdClass(MlTrpordWorkorderHistDOBranchKey.class)
public class MlTrpordWorkorderHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1669189966L;

	@Column(name = "CREATED", precision = 3, length = 14, table = "TRPORD_WORKORDER_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "TRPORD_WORKORDER_HIST", nullable = false)
	private Long userId;

	@Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRPORD_WORKORDER_HIST", nullable = false)
	@Id
	private Long transportOrderId;

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "TRPORD_WORKORDER_HIST", nullable = false)
	@Id
	private Long chargeNr;

	/**
	 * Third part of the key: rows for the same transport order and charge are told apart by this
	 * timestamp, so two records with the same order, charge and change stamp are equal under
	 * equals.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TRPORD_WORKORDER_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TRPORD_WORKORDER_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TRPORD_WORKORDER_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TRPORD_WORKORDER_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * <p>
	 * Enumeratorliteral fuer die Felder der MlTrpordWorkorderHistDO Domainklasse.
	 * </p>
	 * 
	 * @see MlTrpordWorkorderHistDO
	 */
	public enum COLUMN implements ColumnInfo {

		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),

		TRANSPORT_ORDER_ID(0, false, 19, Long.class),

		CHARGE_NR(0, false, 19, Long.class),

		CHANGE_STAMP(93007, false, 11, Date.class),

		CHANGE_USER_ID(81537, false, 20, Long.class),

		CHANGE_COMMENT(93008, true, 80, String.class),

		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		/**
		 * Arguments run resource id, nullable, maximum length, type, so CHANGE_COMMENT(93008,
		 * true, 80, String.class) is nullable with maximum length 80 and resource id 93008.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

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
			// A positive resource id is looked up in the ResourcePool singleton for the display
			// text; the four columns built with 0 (CREATED, USER_ID, TRANSPORT_ORDER_ID,
			// CHARGE_NR) return their enum name instead.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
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
	 * <p>
	 * NOT NULL DATETIME.
	 * </p>
	 * 
	 */
	public Date getCreated() {

		// Returns a fresh Date so a caller changing the result leaves the stored timestamp
		// untouched; null stays null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * <p>
	 * NOT NULL DATETIME.
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "CREATED", 14, 3, false);
		// The value is copied after the check, so later changes to the caller's Date don't alter
		// this field.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * <p>
	 * Benutzer-ID<br>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * <p>
	 * Benutzer-ID<br>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;

		return this;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public Long getTransportOrderId() {
		return this.transportOrderId;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderHistDO setTransportOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
		this.transportOrderId = aValue;

		return this;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderHistDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;

		return this;
	}

	@Override
	public Date getChangeStamp() {

		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public MlTrpordWorkorderHistDO setChangeStamp(Date aValue) {
		// Passes false as nullable because the change stamp is part of the identifier that
		// hashCode requires.
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public MlTrpordWorkorderHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;

		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public MlTrpordWorkorderHistDO setChangeComment(String aValue) {
		// Nullable flag is true here and for DELETED_STAMP, matching their nullable = true
		// columns; the comment is limited to 80 in the column definition.
		DataObjectUtility.testFormat(aValue, true, "TRPORD_WORKORDER_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;

		return this;
	}

	public Date getDeletedStamp() {

		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public MlTrpordWorkorderHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRPORD_WORKORDER_HIST", "DELETED_STAMP", 11, 3, false);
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

		// Compares only transportOrderId, chargeNr and changeStamp; two records differing just in
		// user, comment or deleted stamp are equal.
		MlTrpordWorkorderHistDO other = (MlTrpordWorkorderHistDO) aObject;

		if (this.transportOrderId == null) {
			if (other.transportOrderId != null) {
				return false;
			}
		} else if (!this.transportOrderId.equals(other.transportOrderId)) {
			return false;
		}

		if (this.chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}

		// Date.equals compares the millisecond values, so a copied stamp still matches its source.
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

		// Builds the hash over the same three fields as equals, in the same order. Any null field
		// throws IllegalStateException, so an entity must have all identifying fields set before
		// it is put in a hash-based collection.
		if (this.transportOrderId == null) {
			throw new IllegalStateException("Identifier transportOrderId is null!");
		}
		hashCode = PRIME * hashCode + this.transportOrderId.hashCode();

		if (this.chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Date.hashCode folds the millisecond value into an int, so equal stamps always hash
		// alike.
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * trace is passed through to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
