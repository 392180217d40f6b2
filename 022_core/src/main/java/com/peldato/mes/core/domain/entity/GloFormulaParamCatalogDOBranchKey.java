package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key for new identifier in data object base to use the FormulaParamCatalog
 * class
 */
@Embeddable
public class GloFormulaParamCatalogDOBranchKey implements Serializable {

	/**
	 * Unique serial version UID for java serialization
	 */
	@Transient
	private static final long serialVersionUID = 869176551L;

	/**
	 * This class mirrors the base key's fields so the identifier fields inherited from
	 * GloFormulaParamBaseDO map through this IdClass.
	 */
	private Long formulaId;

	private String key;

	/**
	 * Constructor
	 */
	public GloFormulaParamCatalogDOBranchKey() {
	}

	/**
	 * Branch key constructor
	 *
	 * @param aFormulaId
	 *            to set
	 * @param aKey
	 *            to set
	 */
	public GloFormulaParamCatalogDOBranchKey(Long aFormulaId, String aKey) {
		// Validation here names FORMULA_PARAM_CATALOG, unlike the base key, which names
		// FORMULA_PARAM_BASE. The length limits of 19 and 20 are the same.
		DataObjectUtility.testFormat(aFormulaId, false, "FORMULA_PARAM_CATALOG", "FORMULA_ID", 19, 0, false);
		this.formulaId = aFormulaId;
		DataObjectUtility.testFormat(aKey, false, "FORMULA_PARAM_CATALOG", "A_KEY", 20, 0, false);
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
	 * @return GloFormulaParamCatalogDOBranchKey to fill setter chain
	 */
	public GloFormulaParamCatalogDOBranchKey setFormulaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_CATALOG", "FORMULA_ID", 19, 0, false);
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
	 * @return GloFormulaParamCatalogDOBranchKey to fill setter chain
	 */
	public GloFormulaParamCatalogDOBranchKey setKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_CATALOG", "A_KEY", 20, 0, false);
		this.key = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException while either identifier part is null. Only fully set keys can
	 * be used in hash-based lookups.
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
	 * Null parts compare equal to null parts here, even though hashCode rejects them.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloFormulaParamCatalogDOBranchKey other = (GloFormulaParamCatalogDOBranchKey) aObject;
		if (formulaId == null) {
			if (other.formulaId != null) {
				return false;
			}
		} else if (!formulaId.equals(other.formulaId)) {
			return false;
		}
		if (key == null) {
			if (other.key != null) {
				return false;
			}
		} else if (!key.equals(other.key)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
