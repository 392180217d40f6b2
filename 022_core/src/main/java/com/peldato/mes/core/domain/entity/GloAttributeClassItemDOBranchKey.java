package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key of GloAttributeClassItemDO
 */
@SuppressWarnings("JpaAttributeMemberSignatureInspection")
@Embeddable
public class GloAttributeClassItemDOBranchKey implements Serializable {

	/**
	 * The serial UID must stay fixed while instances are serialized, or previously written keys
	 * can no longer be read back.
	 */
	@Transient
	@SuppressWarnings("unused")
	private final static long serialVersionUID = -1775937649L;


	//
	// attributes
	//

	/**
	 * Member variable attributeClassId
	 */
	private Long attributeClassId;

	/**
	 * Member variable attributeCodeId
	 */
	private Long attributeCodeId;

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
	public GloAttributeClassItemDOBranchKey() {
	}

	/**
	 * Constructor allowing to define all attributes
	 */
	public GloAttributeClassItemDOBranchKey(Long aAttributeClassId, Long aAttributeCodeId, MesAttributeType aTyp) {
		// Each key part is checked against the same column rules as the entity before it is
		// stored, so an invalid id fails here rather than at the query.
		DataObjectUtility.testFormat(aAttributeClassId, false, "ATTRIBUTE_CLASS_ITEM", "ATTRIBUTE_CLASS_ID",
						19, 0, false);
		attributeClassId = aAttributeClassId;
		DataObjectUtility.testFormat(aAttributeCodeId, false, "ATTRIBUTE_CLASS_ITEM", "ATTRIBUTE_CODE_ID",
						19, 0, false);
		attributeCodeId = aAttributeCodeId;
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
	public GloAttributeClassItemDOBranchKey setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "ATTRIBUTE_CLASS_ID",
				19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	//
	// methods for attribute attributeCodeId
	//

	/**
	 * attributeCodeId
	 *
	 * @return
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * set attributeCodeId
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "ATTRIBUTE_CODE_ID",
				19, 0, false);
		attributeCodeId = aValue;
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
		// Converts the stored integer flag back to the enum type.
		return MesAttributeType.getForFlag(typ);
	}

	/**
	 * set typ
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDOBranchKey setTyp(MesAttributeType aValue) {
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
		// The hash is built in the same field order as the entity's hashCode, so a key and an
		// entity with equal parts produce equal hashes.
		int hashCode = 1;

		final int PRIME = 31;
		// Any null key part throws IllegalStateException instead of hashing, so an incomplete key
		// cannot be used in a hash-based collection.
		if (attributeClassId == null) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		} else {
			hashCode = PRIME * hashCode + (attributeClassId.hashCode());
		}
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		} else {
			hashCode = PRIME * hashCode + (attributeCodeId.hashCode());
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
		// Exact class comparison means a key never equals an entity, even when the key values
		// match.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAttributeClassItemDOBranchKey other = (GloAttributeClassItemDOBranchKey)aObject; // type checked above
		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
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
