/*
 * Holds the composite primary key of BdeChargeAttribCodeHistDO, named there by @IdClass, as the
 * pair id and changeStamp with the same field names and types. The full constructor and the
 * setters check values through DataObjectUtility.testFormat and copy dates. hashCode and equals
 * use the same two fields and the same formula as the entity, so a key and an entity with equal
 * values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeChargeAttribCodeHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1743383407L;

	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default constructor for entity ChargeAttribCodeHist.
	 */
	public BdeChargeAttribCodeHistDOBranchKey() {
	}

	/**
	 * Constructor with all identifiers for entity ChargeAttribCodeHist.
	 */
	public BdeChargeAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
		// Each argument is checked before it is stored, and changeStamp is copied so the caller's
		// Date stays separate from the key.
		DataObjectUtility.testFormat(aId, false, "CHARGE_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return this.id;
	}

	public BdeChargeAttribCodeHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns null while changeStamp is unset, for example after the
		// no-argument constructor.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public BdeChargeAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		// A copy is stored, so later changes to the caller's Date cannot move this key.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * This throws IllegalStateException while either field is null, for example right after the
	 * no-argument constructor. Set both fields before using the key in a hash-based collection.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = (PRIME * hashCode) + (this.id.hashCode());
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = (PRIME * hashCode) + (this.changeStamp.hashCode());
		return hashCode;
	}

	/**
	 * Compares id and then changeStamp null-safely, and requires the exact same class.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeChargeAttribCodeHistDOBranchKey other = (BdeChargeAttribCodeHistDOBranchKey) aObject;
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

	/**
	 * Always asks DataObjectUtility.toString for the traced form.
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
