/*
 * Embeddable composite key pairing a numeric id with a change timestamp, matching the ID and
 * CHANGE_STAMP columns of STORAGE_CELL_HIST. The parameterised constructor and both setters pass
 * each value to DataObjectUtility.testFormat with the column's table, name, length and precision
 * before storing it. The timestamp is copied on the way in and out, so outside code cannot change
 * the stored instant. equals, hashCode and toString all work from the same two fields, and
 * hashCode requires both to be set.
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
public class MlStorageCellHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1982721433L;

	/* Attributes */
	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/* Default Constructor */
	public MlStorageCellHistDOBranchKey() {
		/* must be present! */
	}

	/* Constructor with Parameters (all fields, nullable or not, must be set). */
	public MlStorageCellHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "STORAGE_CELL_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "STORAGE_CELL_HIST", "CHANGE_STAMP", 11, 3, false);
		// The Date is copied rather than kept, so later changes to the caller's object leave the
		// key unchanged; a null stamp throws here on getTime() unless testFormat has already
		// rejected it.
		this.changeStamp = new Date(aChangeStamp.getTime());

	}

	/* Getter and Setter (all of them). */
	public Long getId() {
		return id;
	}

	public MlStorageCellHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns a copy; with no stamp set, as after the default constructor, this returns
		// null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public MlStorageCellHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {

		final int PRIME = 31;
		int hashCode = 1;

		// A key made with the default constructor and not yet filled cannot go into a hash-based
		// collection. Example: id 5 and a stamp of 1000 ms give 31*1+5 = 36, then 31*36+1000 =
		// 2116, since Date hashes a small millisecond value to itself.
		if (this.id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) return true;
		if (aObject == null) return false;
		if (this.getClass() != aObject.getClass()) return false;
		MlStorageCellHistDOBranchKey other = (MlStorageCellHistDOBranchKey) aObject;

		// Unlike hashCode, equals tolerates nulls: two keys whose ids are both null are treated as
		// equal on that field.
		if (this.id == null) {
			if (other.id != null) return false;
		}
		else if (!this.id.equals(other.id)) return false;

		if (this.changeStamp == null) {
			if (other.changeStamp != null) return false;
		}
		else if (!this.changeStamp.equals(other.changeStamp)) return false;

		return true;
	}

	@Override
	public String toString() {

		return DataObjectUtility.toString(this, true);
	}

}
