/*
 * Composite key for a material-order attribute row in table MATORDER_ATTRIB, made of the matorder
 * id, the attribute code id and the attribute class name. Being @Embeddable, it lets the
 * persistence layer treat the three values as one identifier. The constructor and each setter pass
 * the value to DataObjectUtility.testFormat before storing it, and setters return this so calls
 * can be chained. hashCode and equals use all three fields, and hashCode requires each of them to
 * be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMatorderAttribDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 105233236L;

	private Long matorderId;
	private Long attributeCodeId;
	private String attributeClassName;

	public MlMatorderAttribDOBranchKey() {
	}

	/**
	 * Each argument goes to testFormat with nullable=false and the column's length (19 digits for
	 * the ids, 80 characters for the class name) before it is assigned, in the same way the
	 * setters below do.
	 */
	public MlMatorderAttribDOBranchKey(Long aMatorderId, Long aAttributeCodeId, String aAttributeClassName) {
		DataObjectUtility.testFormat(aMatorderId, false, "MATORDER_ATTRIB", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;

		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat(aAttributeClassName, false, "MATORDER_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
	}

	public Long getMatorderId() {
		return this.matorderId;
	}

	/**
	 * Returns this, so a key can be built as new
	 * MlMatorderAttribDOBranchKey().setMatorderId(a).setAttributeCodeId(b).setAttributeClassName(c).
	 */
	public MlMatorderAttribDOBranchKey setMatorderId(Long aMatorderId) {
		DataObjectUtility.testFormat(aMatorderId, false, "MATORDER_ATTRIB", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;
		return this;
	}

	public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}

	public MlMatorderAttribDOBranchKey setAttributeCodeId(Long aAttributeCodeId) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		return this;
	}

	public String getAttributeClassName() {
		return this.attributeClassName;
	}

	public MlMatorderAttribDOBranchKey setAttributeClassName(String aAttributeClassName) {
		DataObjectUtility.testFormat(aAttributeClassName, false, "MATORDER_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
		return this;
	}

	/**
	 * Throws IllegalStateException as soon as any key field is null, so all three setters (or the
	 * three-argument constructor) must run before the key is hashed or put in a HashMap or
	 * HashSet.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (matorderId == null)
			throw new IllegalStateException("Identifier matorderId is null!");
		// Worked example: matorderId 1 (hash 1), attributeCodeId 2 (hash 2) and class name "A"
		// (hash 65) give 31*1+1=32, then 31*32+2=994, then 31*994+65=30879.
		result = PRIME * result + matorderId.hashCode();
		if (attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		result = PRIME * result + attributeCodeId.hashCode();
		if (attributeClassName == null)
			throw new IllegalStateException("Identifier attributeClassName is null!");
		result = PRIME * result + attributeClassName.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		final MlMatorderAttribDOBranchKey other = (MlMatorderAttribDOBranchKey) aObject;

		// Unlike hashCode, equals accepts null fields: a null only matches a null in the same
		// field of the other key.
		if (matorderId == null) {
			if (other.matorderId != null)
				return false;
		} else if (!matorderId.equals(other.matorderId))
			return false;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
			return false;
		if (attributeClassName == null) {
			if (other.attributeClassName != null)
				return false;
		} else if (!attributeClassName.equals(other.attributeClassName))
			return false;

		return true;
	}

	@Override
	public String toString() {
		// Text is built by DataObjectUtility with its flag set to true; the key adds no formatting
		// of its own.
		return DataObjectUtility.toString(this, true);
	}

}
