/*
 * Serves as the composite-key class named by MlCsLogKompDO's @IdClass, holding kompIndex and
 * lfdNr, which identify one CS_LOG_KOMP row. Both fields are checked with
 * DataObjectUtility.testFormat as non-null columns in the constructor and in the setters. equals
 * and hashCode use the same fields in the same order as the entity, so a key and an entity with
 * equal values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlCsLogKompDOBranchKey implements Serializable {
	@Transient private static final long serialVersionUID = 349515862L;
	private Long kompIndex;
	private Long lfdNr;
	

	/// Dummy-Konstruktor
	public MlCsLogKompDOBranchKey() {
	}
	
	/**
	 * Konstruktor, setzt alle nicht-null Felder.
	 */
	public MlCsLogKompDOBranchKey(final Long aKompIndex, final Long aLfdNr) {
		super();
		DataObjectUtility.testFormat(aKompIndex, false, "CS_LOG_KOMP", "KOMP_INDEX", 19, 0, false);
		kompIndex = aKompIndex;
		DataObjectUtility.testFormat(aLfdNr, false, "CS_LOG_KOMP", "LFD_NR", 10, 0, false);
		lfdNr = aLfdNr;
	}

	/// 
	/// Getter- und Setter-Methoden
	/// 
	public Long getKompIndex() {
		return kompIndex;
	}
	
	public MlCsLogKompDOBranchKey setKompIndex(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "KOMP_INDEX", 19, 0, false);
		kompIndex = aValue;
		return this;
	}
	
	public Long getLfdNr() {
		return lfdNr;
	}
	
	public MlCsLogKompDOBranchKey setLfdNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "LFD_NR", 10, 0, false);
		lfdNr = aValue;
		return this;
	}
	
	/**
	 * Berechnet einen Hashcode über die Keys. 
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Throws IllegalStateException if either part is missing, so a key built with the no-arg
		// constructor needs both setters called before it is hashed; e.g. kompIndex 5 and lfdNr 2
		// hash to 1118, the same as the entity.
		if (kompIndex == null) {
			throw new IllegalStateException("Identifier kompIndex is null!");
		} else {
			result = PRIME * result + kompIndex.hashCode();
		}
		if (lfdNr == null) {
			throw new IllegalStateException("Identifier lfdNr is null!");
		} else {
			result = PRIME * result + lfdNr.hashCode();
		}
		return result;
	}
	
	/**
	 * Vergleicht auf Identität der Keys. 
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final MlCsLogKompDOBranchKey other = (MlCsLogKompDOBranchKey) aObject;
		// A null field on both sides counts as a match here, so two empty keys are equal even
		// though neither can be hashed.
		if (kompIndex == null) {
			if (other.kompIndex != null)
				return false;
		} else if (!kompIndex.equals(other.kompIndex))
			return false;
		if (lfdNr == null) {
			if (other.lfdNr != null)
				return false;
		} else if (!lfdNr.equals(other.lfdNr))
			return false;
		return true;
	}
	
	/**
	 * Erzeugt eine Textausgabe von Feldinhalten dieses D-Objektes. 
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
