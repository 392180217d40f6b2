package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The branch key for the BdeArchivPolicyTrgParamDO class. 
 * <br>
 * <br>constructor: <b>public BdeArchivPolicyTrgParamDOBranchKey()</b>
 * <br>constructor: <b>public BdeArchivPolicyTrgParamDOBranchKey(Long aArchivPolicyId, String aParamName)</b>
 */
@Embeddable
public class BdeArchivPolicyTrgParamDOBranchKey implements Serializable {
	/**
	 * Changing this value breaks deserialization of keys serialized under the current value.
	 */
	@Transient
	private static final long serialVersionUID = -1159802653L;
	private Long archivPolicyId;
	private String paramName;

	/*
	* Constructor for JPA only
	* JPA will inject all fields.
	* field or constructor injection does not matter
	* both are injected after constructor!
	*/
	public BdeArchivPolicyTrgParamDOBranchKey() {
	}

	/**
	 * Both parts are checked by the same format rules as the entity setters, so invalid keys are
	 * rejected at construction.
	 */
	public BdeArchivPolicyTrgParamDOBranchKey(Long aArchivPolicyId, String aParamName) {
		super(); 
		DataObjectUtility.testFormat(aArchivPolicyId, false, "ARCHIV_POLICY_TRG_PARAM", "ARCHIV_POLICY_ID", 19, 0, false);
		this.archivPolicyId = aArchivPolicyId;
		DataObjectUtility.testFormat(aParamName, false, "ARCHIV_POLICY_TRG_PARAM", "PARAM_NAME", 40, 0, false);
		this.paramName = aParamName;
	}

/**
 * This method returns attribute for column archivPolicyId
 * @return Long
 */
	public Long getArchivPolicyId() {
		return archivPolicyId;
	}

	public BdeArchivPolicyTrgParamDOBranchKey setArchivPolicyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "ARCHIV_POLICY_ID", 19, 0, false);
		this.archivPolicyId = aValue;
		return this;
	}

/**
 * This method returns attribute for column paramName
 * @return String
 */
	public String getParamName() {
		return paramName;
	}

	public BdeArchivPolicyTrgParamDOBranchKey setParamName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "PARAM_NAME", 40, 0, false);
		this.paramName = aValue;
		return this;
	}

/**
 * Returns the hash code composed out of the primary key of this object.
 * @return the hash code composed out of the primary key of this object.
 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// As in the entity, a key missing either part cannot be hashed, but it can still be
		// compared with equals.
		if (this.archivPolicyId == null) {
			throw new IllegalStateException("Identifier archivPolicyId is null!");
		}
		hashCode = PRIME * hashCode + this.archivPolicyId.hashCode();
		if (this.paramName == null) {
			throw new IllegalStateException("Identifier paramName is null!");
		}
		hashCode = PRIME * hashCode + this.paramName.hashCode();
		return hashCode;
	}

/**
 * Compares two keys.
 * @return true if both keys are equal, otherwise false.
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
		final BdeArchivPolicyTrgParamDOBranchKey other = (BdeArchivPolicyTrgParamDOBranchKey)aObject;
		if (this.archivPolicyId == null) {
			if (other.archivPolicyId != null) {
				return false;
			}
		} else if (!this.archivPolicyId.equals(other.archivPolicyId)) {
			return false;
		}
		if (this.paramName == null) {
			if (other.paramName != null) {
				return false;
			}
		} else if (!this.paramName.equals(other.paramName)) {
			return false;
		}
		return true;
	}
/**
 * Returns a short description of this key. Can be used for logging.
 * @return a short description of this key.
 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
