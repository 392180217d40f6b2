package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key for new identifier in data object base to use the FormulaParamBase
 * class
 */
@Embeddable
public class GloFormulaParamBaseDOBranchKey implements Serializable {

	/**
	 * Unique serial version UID for java serialization
	 */
	@Transient
	private static final long serialVersionUID = -1145684839L;

	private Long formulaId;

	private String key;

	/**
	 * Constructor
	 */
	public GloFormulaParamBaseDOBranchKey() {
	}

	/**
	 * Branch key constructor
	 *
	 * @param aFormulaId
	 *            to set
	 * @param aKey
	 *            to set
	 */
	public GloFormulaParamBaseDOBranchKey(Long aFormulaId, String aKey) {
		// Each part is validated before it is assigned. If the key check fails, formulaId has
		// already been set on the object under construction.
		DataObjectUtility.testFormat(aFormulaId, false, "FORMULA_PARAM_BASE", "FORMULA_ID", 19, 0, false);
		this.formulaId = aFormulaId;
		DataObjectUtility.testFormat(aKey, false, "FORMULA_PARAM_BASE", "A_KEY", 20, 0, false);
		this.key = aKey;
	}

	/**
	 * Gets the "formulaId" property
	 *
	 * @return Long held by formulaId property
	 */
	public Long getFormulaId() {
		return formulaId;
	}

	/**
	 * Sets the "formulaId" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDOBranchKey to fill setter chain
	 */
	public GloFormulaParamBaseDOBranchKey setFormulaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "FORMULA_ID", 19, 0, false);
		this.formulaId = aValue;
		return this;
	}

	/**
	 * Gets the "key" property
	 *
	 * @return String held by key property
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the "key" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDOBranchKey to fill setter chain
	 */
	public GloFormulaParamBaseDOBranchKey setKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "A_KEY", 20, 0, false);
		this.key = aValue;
		return this;
	}

	/**
	 * Hashing throws until both parts are set, so a key made with the no-argument constructor
	 * cannot be hashed yet. Equals allows null parts.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (formulaId == null) {
			throw new IllegalStateException("Identifier formulaId is null!");
		}
		hashCode = PRIME * hashCode + formulaId.hashCode();
		if (key == null) {
			throw new IllegalStateException("Identifier key is null!");
		}
		hashCode = PRIME * hashCode + key.hashCode();

		return hashCode;
	}

	/**
	 * Exact class comparison keeps this key from equalling keys of other entity classes that have
	 * the same fields.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		GloFormulaParamBaseDOBranchKey other = (GloFormulaParamBaseDOBranchKey) aObject;
		if (formulaId == null) {
			if (other.formulaId != null)
				return false;
		} else if (!formulaId.equals(other.formulaId))
			return false;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
