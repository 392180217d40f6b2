package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key of GloAttributeClassTypeDO
 */
@SuppressWarnings("JpaAttributeMemberSignatureInspection")
@Embeddable
public class GloAttributeClassTypeDOBranchKey implements Serializable {

	/**
	 * The serial UID must stay fixed while instances are serialized, or previously written keys
	 * can no longer be read back.
	 */
	@Transient
	@SuppressWarnings("unused")
	private final static long serialVersionUID = -1032154622L;


	//
	// attributes
	//

	/**
	 * Member variable attributeClassId
	 */
	private Long attributeClassId;

	/**
	 * Member variable typ
	 */
	private Integer typ;

	//
	// Constructors
	//

	/**
	 * Default JPA Constructor
	 */
	public GloAttributeClassTypeDOBranchKey() {
	}

	/**
	 * Constructor allowing to define all attributes
	 */
	public GloAttributeClassTypeDOBranchKey(Long aAttributeClassId, MesAttributeType aTyp) {
		// The class id is checked against the ATTRIBUTE_CLASS_TYPE column rules before it is
		// stored.
		DataObjectUtility.testFormat(aAttributeClassId, false, "ATTRIBUTE_CLASS_TYPE", "ATTRIBUTE_CLASS_ID",
						19, 0, false);
		attributeClassId = aAttributeClassId;
		// A null type leaves the flag null, and hashCode will then throw until a type is set.
		if (aTyp != null) {
			typ = aTyp.getFlag();
		} else {
			typ = null;
		}
	}

	//
	// methods for attribute attributeClassId
	//

	/**
	 * attributeClassId
	 *
	 * @return
	 */
	public Long getAttributeClassId() {
		return attributeClassId;
	}

	/**
	 * set attributeClassId
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassTypeDOBranchKey setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_TYPE", "ATTRIBUTE_CLASS_ID",
				19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	//
	// methods for attribute typ
	//

	/**
	 * typ
	 *
	 * @return
	 */
	public MesAttributeType getTyp() {
		return MesAttributeType.getForFlag(typ);
	}

	/**
	 * set typ
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassTypeDOBranchKey setTyp(MesAttributeType aValue) {
		if (aValue != null) {
			typ = aValue.getFlag();
		} else {
			typ = null;
		}
		return this;
	}

	/**
	 * Get hashCode, must fullfill equals
	 *
	 * @return hashcode
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;

		final int PRIME = 31;
		// Both key parts must be non-null; the field order matches the entity's hashCode, so
		// matching values hash the same.
		if (attributeClassId == null) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		} else {
			hashCode = PRIME * hashCode + (attributeClassId.hashCode());
		}
		if (typ == null) {
			throw new IllegalStateException("Identifier typ is null!");
		} else {
			hashCode = PRIME * hashCode + (typ.hashCode());
		}

		return hashCode;
	}

	/**
	 * Compare this object with another one, must fullfill hash
	 *
	 * @param aObject Object to compare
	 * @return <b>true</b> if equal
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class comparison means a key never equals a GloAttributeClassTypeDO, even when the
		// values match.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAttributeClassTypeDOBranchKey other = (GloAttributeClassTypeDOBranchKey)aObject; // type checked above
		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}
		if (typ == null) {
			if (other.typ != null) {
				return false;
			}
		} else if (!typ.equals(other.typ)) {
			return false;
		}
		return true;
	}

	/**
	 * Get string representation of object
	 *
	 * @return string representation
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
