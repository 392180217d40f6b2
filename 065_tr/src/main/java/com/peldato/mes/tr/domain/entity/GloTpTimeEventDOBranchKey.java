/*
 * Primary-key class that GloTpTimeEventDO names as its IdClass, holding the id and the type flag.
 * The type enum is stored as its flag string and converted back on read. The id goes through
 * DataObjectUtility.testFormat in both the constructor and the setter. equals accepts null parts,
 * but hashCode throws while either part is missing.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpTimeEventDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 835460005L;
	
	private Long id;
	private String typ;

	/**
	 * Default c'tor
	 * 
	 */
	public GloTpTimeEventDOBranchKey() {
	}

	/**
	 * Default c'tor using data values
	 * 
	 * @param aId
	 * @param aTyp
	 */
	public GloTpTimeEventDOBranchKey(final Long aId, final GloTpInitialSampleDO.TYP aTyp) {
		// The id is checked against the TP_TIME_EVENT ID column, 19 digits with scale 0.
		DataObjectUtility.testFormat(aId, false, "TP_TIME_EVENT", "ID", 19, 0, false);
		id = aId;
		if (aTyp != null) {
			// A null type is stored as null; the key then cannot be hashed until setTyp is given a
			// value.
			typ = aTyp.getFlag();
		} else {
			typ = null;
		}
	}

	/**
	 * Getter of id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter of id
	 */
	public GloTpTimeEventDOBranchKey setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_TIME_EVENT", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Getter of typ
	 */
	public GloTpInitialSampleDO.TYP getTyp() {
		// Returns whatever getForFlag gives for the stored flag.
		return GloTpInitialSampleDO.TYP.getForFlag(typ);
	}

	/**
	 * Setter of typ
	 */
	public GloTpTimeEventDOBranchKey setTyp(GloTpInitialSampleDO.TYP aValue) {
		if (aValue == null) {
			typ = null;
		} else if (aValue != GloTpInitialSampleDO.TYP.UNDEF) {
			typ = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Calculate the hashCode of embedded data object <br>
	 * attension: must not be changed if an identifer is modified
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Both parts are required. For example, new GloTpTimeEventDOBranchKey().hashCode() throws
		// IllegalStateException.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + id.hashCode();
		if (typ == null) {
			throw new IllegalStateException("Identifier typ is null!");
		}
		result = PRIME * result + typ.hashCode();
		return result;
	}

	/**
	 * Calculate the equals of embedded data object
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Exact class match, so subclasses never compare equal.
		if (getClass() != aObject.getClass())
			return false;
		final GloTpTimeEventDOBranchKey other = (GloTpTimeEventDOBranchKey) aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (typ == null) {
			if (other.typ != null)
				return false;
		} else if (!typ.equals(other.typ)) {
			return false;
		}
		return true;
	}

	/**
	 * changes this in string format - use with care and only for tests
	 */
	@Override
	public String toString() {

		return DataObjectUtility.toString(this, true);
	}
}
