/*
 * Holds the KAP_ID and LINE_ID pair that identifies a BdeLineKapDO row, as the id class named in
 * that entity's @IdClass, so its two fields mirror the entity's two @Id fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
/**
 * This class represents Bean BdeLineKapDOBranchKey.
 *
 */
public class BdeLineKapDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1240107031L;

	/**
	 * Field Id - Table: LINE_KAP.
	 */
	private Long kapId;
	/**
	 * Field Id - Table: LINE_KAP.
	 */
	private Long lineId;


	/**
	 * No-argument constructor.
	 */
	public BdeLineKapDOBranchKey() {
		super();
	}



	/**
	 * Passes each id to DataObjectUtility.testFormat with the same arguments the setters use,
	 * KAP_ID first and then LINE_ID.
	 */
	public BdeLineKapDOBranchKey(Long aKapId, Long aLineId) {

		DataObjectUtility.testFormat(aKapId, false, "LINE_KAP", "KAP_ID", 22, 0, false);
		this.kapId = aKapId;

		DataObjectUtility.testFormat(aLineId, false, "LINE_KAP", "LINE_ID", 22, 0, false);
		this.lineId = aLineId;
	}


	public Long getKapId() {
		return this.kapId;
	}


	public BdeLineKapDOBranchKey setKapId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "KAP_ID", 22, 0, false);
		this.kapId = aValue;
		return this;
	}


	public Long getLineId() {
		return this.lineId;
	}


	public BdeLineKapDOBranchKey setLineId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "LINE_ID", 22, 0, false);
		this.lineId = aValue;
		return this;
	}




	@Override
	public int hashCode() {

		// As in the entity, hashing needs both ids and throws IllegalStateException on a null one,
		// while equals treats two nulls as equal. A key built with the no-argument constructor
		// must have both ids set before it is hashed.
		final int PRIME = 31;
		int hashCode = 1;

		if (this.kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + this.kapId.hashCode();

		if (this.lineId == null) {
			throw new IllegalStateException("Identifier lineId is null!");
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();
		return hashCode;
	}




	@Override
	public boolean equals(Object aObject) {

		// Matches only another BdeLineKapDOBranchKey with the same two ids; because getClass is
		// compared, an instance of a subclass never matches.
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (this.getClass() != aObject.getClass()) { return false; }

		BdeLineKapDOBranchKey other = (BdeLineKapDOBranchKey) aObject;
		if (this.kapId == null ) {
			if (other.kapId != null) { return false; }
		} else if (!this.kapId.equals(other.kapId)) { return false; }
		if (this.lineId == null ) {
			if (other.lineId != null) { return false; }
		} else if (!this.lineId.equals(other.lineId)) { return false; }
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
