/*
 * Embeddable key class named by MlMatorderAttribHistDO's @IdClass. It holds the same three
 * attribute key fields plus the change stamp that separates history rows. The constructor and
 * setters run each value through DataObjectUtility.testFormat before storing it, and the stamp is
 * copied on the way in and on the way out. hashCode needs all four fields set, while equals
 * tolerates nulls.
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
public class MlMatorderAttribHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -74194454L;

	private Long matorderId;
	private Long attributeCodeId;
	private String attributeClassName;
	/**
	 * The TIMESTAMP mapping matches the changeStamp field of the entity, so the key's stamp keeps
	 * its time part.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public MlMatorderAttribHistDOBranchKey() {
	}

	/**
	 * Arguments follow the field order of the entity's key: matorder id, attribute code id, class
	 * name, change stamp. Each is checked with nullable=false.
	 */
	public MlMatorderAttribHistDOBranchKey(Long aMatorderId, Long aAttributeCodeId, String aAttributeClassName, Date aChangeStamp) {
		DataObjectUtility.testFormat(aMatorderId, false, "MATORDER_ATTRIB_HIST", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;

		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat(aAttributeClassName, false, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;

		DataObjectUtility.testFormat(aChangeStamp, false, "MATORDER_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stored as a copy, so changing the caller's Date later does not change this key's
		// equality or hash.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getMatorderId() {
		return this.matorderId;
	}

	public MlMatorderAttribHistDOBranchKey setMatorderId(Long aMatorderId) {
		DataObjectUtility.testFormat(aMatorderId, false, "MATORDER_ATTRIB_HIST", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;
		return this;
	}

	public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}

	public MlMatorderAttribHistDOBranchKey setAttributeCodeId(Long aAttributeCodeId) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		return this;
	}

	public String getAttributeClassName() {
		return this.attributeClassName;
	}

	public MlMatorderAttribHistDOBranchKey setAttributeClassName(String aAttributeClassName) {
		DataObjectUtility.testFormat(aAttributeClassName, false, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
		return this;
	}

	/**
	 * Returns a copy so the key cannot be changed through the returned Date, or
	 * null while the stamp is unset.
	 */
	public Date getChangeStamp() {
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * The argument is copied in the same way as in the constructor, which keeps the key separate
	 * from the caller's Date object.
	 */
	public MlMatorderAttribHistDOBranchKey setChangeStamp(Date aChangeStamp) {
		DataObjectUtility.testFormat(aChangeStamp, false, "MATORDER_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
		return this;
	}

	/**
	 * This follows the same 31-based scheme as the entity's hashCode, so for the same key values
	 * both produce the same number.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (matorderId == null)
			throw new IllegalStateException("Identifier matorderId is null!");
		result = PRIME * result + matorderId.hashCode();
		if (attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		result = PRIME * result + attributeCodeId.hashCode();
		if (attributeClassName == null)
			throw new IllegalStateException("Identifier attributeClassName is null!");
		result = PRIME * result + attributeClassName.hashCode();
		// Date.hashCode folds the 64-bit millisecond value into an int. A stamp at time 0 adds 0,
		// so the result is 31 times the hash over the first three fields.
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		result = PRIME * result + changeStamp.hashCode();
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

		final MlMatorderAttribHistDOBranchKey other = (MlMatorderAttribHistDOBranchKey) aObject;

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
		// Keys are equal only when their stamps match to the millisecond, because Date.equals
		// compares getTime values.
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
