/*
 * Holds the two-part primary key of TRANPUINIT rows, idocId plus messageid; TranTranpuinitDO names
 * this class as its @IdClass, so the field names and types must stay equal to that entity's @Id
 * fields. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat with nullable false before storing it. equals and hashCode use both
 * fields, the same way as in the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranpuinitDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1835501268L;

	private Long idocId;

	private Long messageid;

	/**
	 * Leaves both fields null; JPA needs this constructor, and both setters must be called before
	 * the key is hashed.
	 */
	public TranTranpuinitDOBranchKey() {
	}

	/**
	 * Checks and assigns idocId first, then messageid, so a rejected messageid can leave idocId
	 * already set on the object being built.
	 */
	public TranTranpuinitDOBranchKey(Long aIdocId, Long aMessageid) {
		DataObjectUtility.testFormat(aIdocId, false, "TRANPUINIT", "IDOC_ID", 19, 0, false);
		this.idocId = aIdocId;

		DataObjectUtility.testFormat(aMessageid, false, "TRANPUINIT", "MESSAGEID", 19, 0, false);
		this.messageid = aMessageid;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranpuinitDOBranchKey setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRANPUINIT", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Long getMessageid() {
		return messageid;
	}

	public TranTranpuinitDOBranchKey setMessageid(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRANPUINIT", "MESSAGEID", 19, 0, false);
		this.messageid = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException if either part is null; for 5 and 7 the result is 1123, the
	 * same as an entity with those ids.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (idocId == null)
			throw new IllegalStateException("Identifier idocId is null!");
		hashCode = PRIME * hashCode + idocId.hashCode();

		if (messageid == null)
			throw new IllegalStateException("Identifier messageid is null!");
		hashCode = PRIME * hashCode + messageid.hashCode();

		return hashCode;
	}

	/**
	 * Compares both parts with null equal to null; the getClass check excludes subclasses.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		TranTranpuinitDOBranchKey other = (TranTranpuinitDOBranchKey) aObject;
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (messageid == null) {
			if (other.messageid != null)
				return false;
		} else if (!messageid.equals(other.messageid))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
