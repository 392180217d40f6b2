/*
 * Holds the seven values that together identify one CS_LOG row, as an embeddable, serializable
 * key. Each argument to the full constructor and each setter goes through
 * DataObjectUtility.testFormat with the table name, column name and two size figures before it is
 * stored. Date values are copied on the way in and on the way out, so callers never share a
 * timestamp instance with the key. equals and hashCode both cover all seven fields. hashCode
 * requires every field to be set, so a key built with the no-arg constructor must be filled
 * completely before it is used in a hash-based collection.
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
public class MlCsLogDOBranchKey implements Serializable {
	@Transient private static final long serialVersionUID = -482322076L;
	/**
	 * Both timestamp fields are mapped with TIMESTAMP precision and hold only private copies,
	 * never the caller's Date instance.
	 */
	@Temporal(TemporalType.TIMESTAMP) private Date anlauf;
	private Integer asNr;
	@Temporal(TemporalType.TIMESTAMP) private Date auslauf;
	private Long chargeNr;
	private Long csKapStateId;
	private Long kapId;
	private String position;
	

	/// Dummy-Konstruktor
	public MlCsLogDOBranchKey() {
	}
	
	/**
	 * Konstruktor, setzt alle nicht-null Felder.
	 */
	public MlCsLogDOBranchKey(final Date aAnlauf, final Integer aAsNr, final Date aAuslauf, final Long aChargeNr, final Long aCsKapStateId, final Long aKapId, final String aPosition) {
		super();
		// The arguments repeat those in setAnlauf, so the constructor and the setters apply the
		// same check to each column.
		DataObjectUtility.testFormat(aAnlauf, false, "CS_LOG", "ANLAUF", 11, 3, false);
		// aAnlauf is dereferenced here, so a null argument that testFormat lets through ends in a
		// NullPointerException; the copy keeps later changes to the caller's Date out of this key.
		anlauf = new Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aAsNr, false, "CS_LOG", "AS_NR", 5, 0, false);
		asNr = aAsNr;
		DataObjectUtility.testFormat(aAuslauf, false, "CS_LOG", "AUSLAUF", 11, 3, false);
		// Same copy as for anlauf; a null aAuslauf fails here in the same way.
		auslauf = new Date(aAuslauf.getTime());
		DataObjectUtility.testFormat(aChargeNr, false, "CS_LOG", "CHARGE_NR", 19, 0, false);
		chargeNr = aChargeNr;
		DataObjectUtility.testFormat(aCsKapStateId, false, "CS_LOG", "CS_KAP_STATE_ID", 19, 0, false);
		csKapStateId = aCsKapStateId;
		DataObjectUtility.testFormat(aKapId, false, "CS_LOG", "KAP_ID", 19, 0, false);
		kapId = aKapId;
		DataObjectUtility.testFormat(aPosition, false, "CS_LOG", "POSITION", 80, 0, false);
		position = aPosition;
	}

	/// 
	/// Getter- und Setter-Methoden
	/// 
	public Date getAnlauf() {
		// This returns null on a key made by the no-arg
		// constructor until anlauf has been set.
		return anlauf == null ? null : new Date(anlauf.getTime());
	}
	
	public MlCsLogDOBranchKey setAnlauf(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "ANLAUF", 11, 3, false);
		// Setters return this so calls can be chained, e.g. new
		// MlCsLogDOBranchKey().setAnlauf(a).setAsNr(1); as in the constructor, a null value
		// reaches getTime() and throws NullPointerException.
		anlauf = new Date(aValue.getTime());
		return this;
	}
	
	public Integer getAsNr() {
		return asNr;
	}
	
	public MlCsLogDOBranchKey setAsNr(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "AS_NR", 5, 0, false);
		asNr = aValue;
		return this;
	}
	
	public Date getAuslauf() {
		// This returns null until auslauf has been set.
		return auslauf == null ? null : new Date(auslauf.getTime());
	}
	
	public MlCsLogDOBranchKey setAuslauf(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "AUSLAUF", 11, 3, false);
		auslauf = new Date(aValue.getTime());
		return this;
	}
	
	public Long getChargeNr() {
		return chargeNr;
	}
	
	public MlCsLogDOBranchKey setChargeNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}
	
	public Long getCsKapStateId() {
		return csKapStateId;
	}
	
	public MlCsLogDOBranchKey setCsKapStateId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "CS_KAP_STATE_ID", 19, 0, false);
		csKapStateId = aValue;
		return this;
	}
	
	public Long getKapId() {
		return kapId;
	}
	
	public MlCsLogDOBranchKey setKapId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}
	
	public String getPosition() {
		return position;
	}
	
	public MlCsLogDOBranchKey setPosition(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG", "POSITION", 80, 0, false);
		position = aValue;
		return this;
	}
	
	/**
	 * Berechnet einen Hashcode über die Keys. 
	 */
	@Override
	public int hashCode() {
		// Combines the fields in the fixed order anlauf, asNr, auslauf, chargeNr, csKapStateId,
		// kapId, position as result = 31 * result + fieldHash; changing that order changes every
		// hash value.
		final int PRIME = 31;
		int result = 1;
		// Unlike equals, which treats two nulls as a match, a missing field here throws
		// IllegalStateException, so a key that is not fully populated cannot be hashed.
		if (anlauf == null) {
			throw new IllegalStateException("Identifier anlauf is null!");
		} else {
			result = PRIME * result + anlauf.hashCode();
		}
		if (asNr == null) {
			throw new IllegalStateException("Identifier asNr is null!");
		} else {
			result = PRIME * result + asNr.hashCode();
		}
		if (auslauf == null) {
			throw new IllegalStateException("Identifier auslauf is null!");
		} else {
			result = PRIME * result + auslauf.hashCode();
		}
		if (chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		} else {
			result = PRIME * result + chargeNr.hashCode();
		}
		if (csKapStateId == null) {
			throw new IllegalStateException("Identifier csKapStateId is null!");
		} else {
			result = PRIME * result + csKapStateId.hashCode();
		}
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		} else {
			result = PRIME * result + kapId.hashCode();
		}
		if (position == null) {
			throw new IllegalStateException("Identifier position is null!");
		} else {
			result = PRIME * result + position.hashCode();
		}
		return result;
	}
	
	/**
	 * Vergleicht auf Identität der Keys. 
	 */
	@Override
	public boolean equals(final Object aObject) {
		// Two keys are equal only when they have the exact same class and all seven fields match;
		// a field that is null on both sides counts as equal.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Because getClass() is used rather than instanceof, an instance of a subclass is never
		// equal to a plain key.
		if (getClass() != aObject.getClass())
			return false;
		final MlCsLogDOBranchKey other = (MlCsLogDOBranchKey) aObject;
		if (anlauf == null) {
			if (other.anlauf != null)
				return false;
		} else if (!anlauf.equals(other.anlauf))
			return false;
		if (asNr == null) {
			if (other.asNr != null)
				return false;
		} else if (!asNr.equals(other.asNr))
			return false;
		if (auslauf == null) {
			if (other.auslauf != null)
				return false;
		} else if (!auslauf.equals(other.auslauf))
			return false;
		if (chargeNr == null) {
			if (other.chargeNr != null)
				return false;
		} else if (!chargeNr.equals(other.chargeNr))
			return false;
		if (csKapStateId == null) {
			if (other.csKapStateId != null)
				return false;
		} else if (!csKapStateId.equals(other.csKapStateId))
			return false;
		if (kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!kapId.equals(other.kapId))
			return false;
		if (position == null) {
			if (other.position != null)
				return false;
		} else if (!position.equals(other.position))
			return false;
		return true;
	}
	
	/**
	 * Erzeugt eine Textausgabe von Feldinhalten dieses D-Objektes. 
	 */
	@Override
	public String toString() {
		// Delegates the text to DataObjectUtility with detail set to true, the same output
		// MlCsLogKompDO.toString() produces by default.
		return DataObjectUtility.toString(this, true);
	}

}
