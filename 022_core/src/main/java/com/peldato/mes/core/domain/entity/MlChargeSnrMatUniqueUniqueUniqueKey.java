package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique Key class for table '<code>CHARGE_SNR_MAT_UNIQUE</code>'.
 */
public class MlChargeSnrMatUniqueUniqueUniqueKey implements UniqueKey, Serializable {

	/**
	 * Excluded from persistence because it is a static serialization constant.
	 */
	@Transient
	private static final long serialVersionUID = 1212561255L;

	private String snrMatExt;
	private String snrMatTyp;
	private Long werkId;

	/**
	 * Creates a new instance with all columns set to null or primitive defaults.
	 */
	public MlChargeSnrMatUniqueUniqueUniqueKey() {
	}

	/**
	 * Creates an instance with all not-null-columns set to the provided values.
	 */
	public MlChargeSnrMatUniqueUniqueUniqueKey(String aSnrMatExt, String aSnrMatTyp, Long aWerkId) {
		// Each argument is checked against its column limits before assignment, so a too-long or
		// null value fails during construction.
		DataObjectUtility.testFormat(aSnrMatExt, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_EXT", 200, 0, false);
		snrMatExt = aSnrMatExt;

		DataObjectUtility.testFormat(aSnrMatTyp, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_TYP", 1, 0, false);
		snrMatTyp = aSnrMatTyp;

		DataObjectUtility.testFormat(aWerkId, false, "CHARGE_SNR_MAT_UNIQUE", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
	}

	/**
	 * Gets the value of snrMatExt.
	 * 
	 * @return the value
	 */
	public String getSnrMatExt() {
		return snrMatExt;
	}

	/**
	 * Sets the value of snrMatExt.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueUniqueUniqueKey setSnrMatExt(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_EXT", 200, 0, false);

		snrMatExt = aValue;
		return this;
	}

	/**
	 * Gets the value of snrMatTyp.
	 * 
	 * @return the value
	 */
	public String getSnrMatTyp() {
		return snrMatTyp;
	}

	/**
	 * Sets the value of snrMatTyp.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueUniqueUniqueKey setSnrMatTyp(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "SNR_MAT_TYP", 1, 0, false);

		snrMatTyp = aValue;
		return this;
	}

	/**
	 * Gets the value of werkId.
	 * 
	 * @return the value
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Sets the value of werkId.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlChargeSnrMatUniqueUniqueUniqueKey setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_UNIQUE", "WERK_ID", 19, 0, false);

		werkId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 7;

		// Null fields contribute 0, consistent with Objects.equals treating two nulls as equal.
		hash = 37 * hash + (snrMatExt != null ? snrMatExt.hashCode() : 0);
		hash = 37 * hash + (snrMatTyp != null ? snrMatTyp.hashCode() : 0);
		hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);

		return hash;
	}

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

		final MlChargeSnrMatUniqueUniqueUniqueKey other = (MlChargeSnrMatUniqueUniqueUniqueKey) aObject;

		// Objects.equals handles null on either side, so a key built with the no-argument
		// constructor equals another empty key.
		if (!Objects.equals(this.snrMatExt, other.snrMatExt)) {
			return false;
		}

		if (!Objects.equals(this.snrMatTyp, other.snrMatTyp)) {
			return false;
		}

		if (!Objects.equals(this.werkId, other.werkId)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
