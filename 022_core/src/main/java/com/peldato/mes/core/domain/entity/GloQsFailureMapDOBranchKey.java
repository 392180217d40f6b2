/*
 * Holds the four-part composite key of a QS_FAILURE_MAP row and serves as the @IdClass of
 * GloQsFailureMapDO, whose @Id fields it mirrors by name and type. The no-argument constructor,
 * which JPA requires, leaves every part null. The four-argument constructor and each setter pass
 * their value through DataObjectUtility.testFormat with the column's name before assigning it.
 * equals and hashCode use all four parts in the same order as the entity, so a key and an entity
 * with the same ids produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsFailureMapDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1871164488L;

	private Long kapId;

	private Long fehlart;

	/**
	 * Unlike in the entity, fehlurs has no default here, so all four parts start null.
	 */
	private Long fehlurs;

	private Long failureClass;

	public GloQsFailureMapDOBranchKey() {
	}

	/**
	 * Arguments come in the order station, type, cause, class, matching KAP_ID, FEHLART, FEHLURS
	 * and FAILURE_CLASS, and each is checked just before it is assigned.
	 */
	public GloQsFailureMapDOBranchKey(Long aKapId, Long aFehlart, Long aFehlurs, Long aFailureClass) {
		DataObjectUtility.testFormat(aKapId, false, "QS_FAILURE_MAP", "KAP_ID", 19, 0, false);
		kapId = aKapId;
		DataObjectUtility.testFormat(aFehlart, false, "QS_FAILURE_MAP", "FEHLART", 19, 0, false);
		fehlart = aFehlart;
		DataObjectUtility.testFormat(aFehlurs, false, "QS_FAILURE_MAP", "FEHLURS", 19, 0, false);
		fehlurs = aFehlurs;
		DataObjectUtility.testFormat(aFailureClass, false, "QS_FAILURE_MAP", "FAILURE_CLASS", 19, 0, false);
		failureClass = aFailureClass;
	}

	public Long getKapId() {
		return kapId;
	}

	/**
	 * Setters return this, so a key can be built by chaining calls after the no-argument
	 * constructor.
	 */
	public GloQsFailureMapDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Long getFehlart() {
		return fehlart;
	}

	public GloQsFailureMapDOBranchKey setFehlart(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "FEHLART", 19, 0, false);
		fehlart = aValue;
		return this;
	}

	public Long getFehlurs() {
		return fehlurs;
	}

	public GloQsFailureMapDOBranchKey setFehlurs(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "FEHLURS", 19, 0, false);
		fehlurs = aValue;
		return this;
	}

	public Long getFailureClass() {
		return failureClass;
	}

	public GloQsFailureMapDOBranchKey setFailureClass(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "FAILURE_CLASS", 19, 0, false);
		failureClass = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException while any part is null, so a key made with the no-argument
	 * constructor needs all four setters called before it is hashed. For the same ids the result
	 * equals GloQsFailureMapDO.hashCode.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (kapId == null)
			throw new IllegalStateException("Identifier kapId is null!");
		hashCode = PRIME * hashCode + kapId.hashCode();
		if (fehlart == null)
			throw new IllegalStateException("Identifier fehlart is null!");
		hashCode = PRIME * hashCode + fehlart.hashCode();
		if (fehlurs == null)
			throw new IllegalStateException("Identifier fehlurs is null!");
		hashCode = PRIME * hashCode + fehlurs.hashCode();
		if (failureClass == null)
			throw new IllegalStateException("Identifier failureClass is null!");
		hashCode = PRIME * hashCode + failureClass.hashCode();
		return hashCode;
	}

	/**
	 * Null parts compare equal to null, and the getClass() check rejects subclasses.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final GloQsFailureMapDOBranchKey other = (GloQsFailureMapDOBranchKey) aObject;
		if (kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!kapId.equals(other.kapId))
			return false;
		if (fehlart == null) {
			if (other.fehlart != null)
				return false;
		} else if (!fehlart.equals(other.fehlart))
			return false;
		if (fehlurs == null) {
			if (other.fehlurs != null)
				return false;
		} else if (!fehlurs.equals(other.fehlurs))
			return false;
		if (failureClass == null) {
			if (other.failureClass != null)
				return false;
		} else if (!failureClass.equals(other.failureClass))
			return false;
		return true;
	}

	/**
	 * Always passes trace=true to DataObjectUtility.toString.
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
