package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

/**
 * Entity for BDE.WF_USER_GRP_ITEM with a composite key of PERS_ID and WF_USER_GRP_ID, mirrored by
 * BdeWfUserGrpItemDOBranchKey; both classes must keep the same two key fields.
 */
@javax.persistence.Entity
@javax.persistence.Table(name = "WF_USER_GRP_ITEM", schema = "BDE")
@javax.persistence.IdClass(com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDOBranchKey.class)
public class BdeWfUserGrpItemDO implements java.io.Serializable, DO {

	@javax.persistence.Transient
	private static final long serialVersionUID = -114743536L;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: CREATED */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "WF_USER_GRP_ITEM", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: LFD_NR */
	@javax.persistence.Column(name = "LFD_NR", precision = 0, length = 10, table = "WF_USER_GRP_ITEM", nullable = false)
	private java.lang.Long lfdNr;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: PERS_ID */
	@javax.persistence.Column(name = "PERS_ID", precision = 0, length = 19, table = "WF_USER_GRP_ITEM", nullable = false)
	@javax.persistence.Id
	private java.lang.Long persId;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: STAMP */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "WF_USER_GRP_ITEM", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: USER_ID */
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "WF_USER_GRP_ITEM", nullable = false)
	private java.lang.Long userId;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: WF_USER_GRP_ID */
	@javax.persistence.Column(name = "WF_USER_GRP_ID", precision = 0, length = 19, table = "WF_USER_GRP_ITEM", nullable = false)
	@javax.persistence.Id
	private java.lang.Long wfUserGrpId;

	/**
	 * Column metadata in alphabetical order; LFD_NR is the only column limited to 10 digits.
	 */
	public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

		CREATED(0, false, 11, java.util.Date.class), LFD_NR(0, false, 10, java.lang.Long.class), PERS_ID(0, false, 19,
				java.lang.Long.class), STAMP(0, false, 11, java.util.Date.class), USER_ID(0, false, 19,
				java.lang.Long.class), WF_USER_GRP_ID(0, false, 19, java.lang.Long.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final java.lang.Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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

	/**
	 * Only the timestamps get defaults; both key fields, LFD_NR and USER_ID start null and must be
	 * set before persisting or hashing.
	 */
	public BdeWfUserGrpItemDO() {
		super();
		created = new java.util.Date();
		stamp = new java.util.Date();
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: CREATED
	 */
	public java.util.Date getCreated() {
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: CREATED
	 */
	public BdeWfUserGrpItemDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "CREATED", 11, 3, false);
		// Copies the Date on the way in, and the getter copies on the way out, so the stored value
		// cannot be changed from outside.
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: LFD_NR
	 */
	public java.lang.Long getLfdNr() {
		return lfdNr;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: LFD_NR
	 */
	public BdeWfUserGrpItemDO setLfdNr(java.lang.Long aValue) {
		// LFD_NR is checked against 10 digits, not the 19 used for the id columns.
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "LFD_NR", 10, 0, false);
		this.lfdNr = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: PERS_ID
	 */
	public java.lang.Long getPersId() {
		return persId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: PERS_ID
	 */
	public BdeWfUserGrpItemDO setPersId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: STAMP
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: STAMP
	 */
	public BdeWfUserGrpItemDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: USER_ID
	 */
	public java.lang.Long getUserId() {
		return userId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: USER_ID
	 */
	public BdeWfUserGrpItemDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: WF_USER_GRP_ID
	 */
	public java.lang.Long getWfUserGrpId() {
		return wfUserGrpId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP_ITEM, Columns: WF_USER_GRP_ID
	 */
	public BdeWfUserGrpItemDO setWfUserGrpId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "WF_USER_GRP_ID", 19, 0, false);
		this.wfUserGrpId = aValue;
		return this;
	}

	/**
	 * Equality:
	 * <p>
	 * Checks of this object is the same as given object.
	 * <p>
	 * 
	 * @param aObject
	 *            The object that must be checked.
	 * @return true if the given objects is the same as this otherwise false.
	 */
	@Override
	public boolean equals(java.lang.Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDO other = (com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDO) aObject;
		// Equality compares the two key columns only; a null key field equals only another null.
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}
		if (this.wfUserGrpId == null) {
			if (other.wfUserGrpId != null) {
				return false;
			}
		} else if (!this.wfUserGrpId.equals(other.wfUserGrpId)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashing:
	 * <p>
	 * Returns the hash number of this object.
	 * 
	 * @return The hash number of this object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Both key fields must be set before hashing; a missing one throws instead of yielding a
		// hash.
		if (this.persId == null) {
			throw new java.lang.IllegalStateException("Identifier persId is null!");
		} else {
			result = PRIME * result + this.persId.hashCode();
		}
		if (this.wfUserGrpId == null) {
			throw new java.lang.IllegalStateException("Identifier wfUserGrpId is null!");
		} else {
			// For persId 2 and wfUserGrpId 3 this gives 31 * (31 + 2) + 3 = 1026.
			result = PRIME * result + this.wfUserGrpId.hashCode();
		}
		return result;
	}

	/**
	 * Short-cut: By default tracing is ON.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * To-String:
	 * <p>
	 * Returns the string that represents this object.
	 * <p>
	 * 
	 * @param trace
	 *            The tracing flag passed on to DataObjectUtility.
	 * @return The string representing this object.
	 */
	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not mapped to a column; the linked person record is attached by callers and can be null.
	 */
	@javax.persistence.Transient
	private BdePersStammDO persstamm;

	/**
	 * Getter<br>
	 *
	 * @return value of persstamm
	 */
	public BdePersStammDO getPersStamm() {
		return persstamm;
	}

	/**
	 * Setter<br>
	 * Property of persstamm
	 *
	 * @param aPersstamm
	 */
	public void setPersStamm(BdePersStammDO aPersstamm) {
		this.persstamm = aPersstamm;
	}
}
