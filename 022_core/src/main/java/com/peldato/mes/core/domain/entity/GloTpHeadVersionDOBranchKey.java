package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class of {@link GloTpHeadVersionDO} for database table TP_HEAD_VERSION.
 */
@Embeddable
public class GloTpHeadVersionDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 484254773L;

	/** Default constructor */
	public GloTpHeadVersionDOBranchKey() {}

	/**
	 * Constructor with parameters
	 * @param aId value for ID
	 * @param aTpVersion value for TP_VERSION
	 */
	public GloTpHeadVersionDOBranchKey (Long aId, Integer aTpVersion) {
		// Both key parts are checked as non-null, so an object built through this constructor can
		// always be hashed.
		DataObjectUtility.testFormat(aId, false, "TP_HEAD_VERSION", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aTpVersion, false, "TP_HEAD_VERSION", "TP_VERSION", 9, 0, false);
		tpVersion = aTpVersion;
	}

	/**
	 * Mandatory/Primary-Key-Field for attribute ID
	 * @return returns attribute value
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Set-Method with format check for attribute ID.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/** Primary-Key-Field for attribute ID */
	private Long id;

	/**
	 * Mandatory/Primary-Key-Field for attribute TP_VERSION
	 * @return returns attribute value
	 */
	public Integer getTpVersion() {
		return tpVersion;
	}

	/**
	 * Set-Method with format check for attribute TP_VERSION.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDOBranchKey setTpVersion(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "TP_VERSION", 9, 0, false);
		tpVersion = aValue;
		return this;
	}

	/** Primary-Key-Field for attribute TP_VERSION */
	private Integer tpVersion;

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// The default constructor leaves both fields null, so hashCode throws until both setters
		// have been called. For id 5 and tpVersion 2 the result is 1118, the same as for the
		// entity.
		if(id == null){
			throw new IllegalStateException("Identifier id is null!");
		}		hashCode = hashCode * PRIME + id.hashCode();
		if(tpVersion == null){
			throw new IllegalStateException("Identifier tpVersion is null!");
		}		hashCode = hashCode * PRIME + tpVersion.hashCode();
		return hashCode;
	}

	/**
	 * Check for equality
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		GloTpHeadVersionDOBranchKey other = (GloTpHeadVersionDOBranchKey) aObject;
		// Uses the same rule as the entity's equals. Two empty keys are equal even though neither
		// can be hashed.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (tpVersion == null) {
			if (other.tpVersion != null)
				return false;
		} else if (!tpVersion.equals(other.tpVersion))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
