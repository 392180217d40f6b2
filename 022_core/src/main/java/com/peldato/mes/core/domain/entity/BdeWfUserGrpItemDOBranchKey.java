package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

@javax.persistence.Embeddable
public class BdeWfUserGrpItemDOBranchKey implements java.io.Serializable {

	@javax.persistence.Transient
	private static final long serialVersionUID = 123855869L;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: PERS_ID */
	private java.lang.Long persId;

	/** Table: BDE.WF_USER_GRP_ITEM, Columns: WF_USER_GRP_ID */
	private java.lang.Long wfUserGrpId;

	/**
	 * The no-argument constructor leaves both fields null and skips the format checks done by the
	 * other constructor.
	 */
	public BdeWfUserGrpItemDOBranchKey() {
		super();
	}

	public BdeWfUserGrpItemDOBranchKey(java.lang.Long aPersId, java.lang.Long aWfUserGrpId) {
		super();
		// Each key part is checked before it is stored; both are non-nullable with up to 19
		// digits.
		DataObjectUtility.testFormat(aPersId, false, "WF_USER_GRP_ITEM", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		DataObjectUtility.testFormat(aWfUserGrpId, false, "WF_USER_GRP_ITEM", "WF_USER_GRP_ID", 19, 0, false);
		this.wfUserGrpId = aWfUserGrpId;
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
	public BdeWfUserGrpItemDOBranchKey setPersId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "PERS_ID", 19, 0, false);
		this.persId = aValue;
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
	public BdeWfUserGrpItemDOBranchKey setWfUserGrpId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP_ITEM", "WF_USER_GRP_ID", 19, 0, false);
		this.wfUserGrpId = aValue;
		return this;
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
		// Same hash as BdeWfUserGrpItemDO for the same key values, and it throws while either part
		// is null.
		if (this.persId == null) {
			throw new java.lang.IllegalStateException("Identifier persId is null!");
		} else {
			result = PRIME * result + this.persId.hashCode();
		}
		if (this.wfUserGrpId == null) {
			throw new java.lang.IllegalStateException("Identifier wfUserGrpId is null!");
		} else {
			result = PRIME * result + this.wfUserGrpId.hashCode();
		}
		return result;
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
		com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDOBranchKey other = (com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDOBranchKey) aObject;
		// Compares both key parts; two keys with null in the same places are equal even though
		// hashCode throws for them.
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
	 * To-String:
	 * <p>
	 * Returns the string that represents this object.
	 * <p>
	 * 
	 * @return The string representing this object.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
