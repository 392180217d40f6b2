/*
 * Holds the three primary-key values of a CS_KAP_PLAN row (kapId, position and ruestName) and
 * serves as the id class named by MlCsKapPlanDO's @IdClass annotation. The constructor and setters
 * run the same DataObjectUtility.testFormat checks as the entity's key setters. Its equals and
 * hashCode follow the same rules as the entity's, so a key and an entity holding the same three
 * values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Die Key-Klasse unterstützt die verkettete Primärschlüssel-Erzeugung.
 *
 */
@Embeddable
public class MlCsKapPlanDOBranchKey
	implements Serializable
{
	@Transient
	private static final long serialVersionUID = 251912696L;
	private Long kapId;
	private String position;
	private String ruestName;

	/**
	 * NoArg Constructor
	 *
	 */
	public MlCsKapPlanDOBranchKey() {
	}
	
	/**
	 * MultiArgs Constructor
	 *
	 */
	public MlCsKapPlanDOBranchKey(
		Long aKapId,
		String aPosition,
		String aRuestName
		) {
		// Each argument is checked before its field is set, in key order; the no-arg constructor
		// skips these checks and leaves every field null.
		DataObjectUtility.testFormat(aKapId, false, "CS_KAP_PLAN", "KAP_ID", 19, 0, false);
		this.kapId = aKapId;
		DataObjectUtility.testFormat(aPosition, false, "CS_KAP_PLAN", "POSITION", 40, 0, false);
		this.position = aPosition;
		DataObjectUtility.testFormat(aRuestName, false, "CS_KAP_PLAN", "RUEST_NAME", 80, 0, false);
		this.ruestName = aRuestName;
	}

	/**
	 * Liefert Spalte KAP_ID
	 *
	 */
	public Long getKapId() {
		return this.kapId;
	}

	/**
	 * Setzt Spalte KAP_ID
	 *
	 */
	public MlCsKapPlanDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	/**
	 * Liefert Spalte POSITION
	 *
	 */
	public String getPosition() {
		return this.position;
	}

	/**
	 * Setzt Spalte POSITION
	 *
	 */
	public MlCsKapPlanDOBranchKey setPosition(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "POSITION", 40, 0, false);
		this.position = aValue;
		return this;
	}

	/**
	 * Liefert Spalte RUEST_NAME
	 *
	 */
	public String getRuestName() {
		return this.ruestName;
	}

	/**
	 * Setzt Spalte RUEST_NAME
	 *
	 */
	public MlCsKapPlanDOBranchKey setRuestName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "RUEST_NAME", 80, 0, false);
		this.ruestName = aValue;
		return this;
	}

	/**
	 * hashCode()
	 *
	 * @info Erzeugt einen Hashcode inklusive aller PK-Werte.
	 *
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// This throws IllegalStateException if any key part is null, which includes any key made
		// with the no-arg constructor and not yet filled in; otherwise the result equals the
		// entity's hashCode for the same three values.
		if (this.kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = (PRIME * hashCode) + (this.kapId.hashCode());

		if (this.position == null) {
			throw new IllegalStateException("Identifier position is null!");
		}
		hashCode = (PRIME * hashCode) + (this.position.hashCode());

		if (this.ruestName == null) {
			throw new IllegalStateException("Identifier ruestName is null!");
		}
		hashCode = (PRIME * hashCode) + (this.ruestName.hashCode());
		return hashCode;
	}

	/**
	 * equals( ... )
	 *
	 */
	public boolean equals(Object aObject) {
		// test Identity
		if(this == aObject) {
			return true;
		}

		// test empty
		if(aObject == null) {
			return false;
		}

		// test Type
		if(this.getClass() != aObject.getClass()) {
			return false;
		}

		// cast
		MlCsKapPlanDOBranchKey other = (MlCsKapPlanDOBranchKey) aObject;

		// check
		if(this.kapId == null) {
			if(other.kapId != null) {
				return false;
			}
		}
		else if(!this.kapId.equals(other.kapId)) {
			return false;
		}
		// Null-safe comparison as for kapId above: both null is a match, exactly one null is not.
		if(this.position == null) {
			if(other.position != null) {
				return false;
			}
		}
		else if(!this.position.equals(other.position)) {
			return false;
		}
		if(this.ruestName == null) {
			if(other.ruestName != null) {
				return false;
			}
		}
		else if(!this.ruestName.equals(other.ruestName)) {
			return false;
		}

		return true;
	}

	/**
	 * Liefert toString( true ).
	 *
	 */
	public String toString() {
		// Always requests the traced description from DataObjectUtility.
		return DataObjectUtility.toString(this, true);
	}
}
