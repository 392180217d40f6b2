/*
 * Value object for a unique key on MATORDER_ATTRIB made of the attribute code id and the matorder
 * id, used through the UniqueKey interface. The attribute code id is checked as non-nullable and
 * the matorder id as nullable, and both hashCode and equals accept null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlMatorderAttribUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 950967614L;

	private Long attributeCodeId;
	private Long matorderId;

	public MlMatorderAttribUniqueUniqueKey() {
	}

	/**
	 * The argument order here is the attribute code id first, then the matorder id, which is the
	 * reverse of MlMatorderAttribDOBranchKey's constructor.
	 */
	public MlMatorderAttribUniqueUniqueKey(Long aAttributeCodeId, Long aMatorderId) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat(aMatorderId, true, "MATORDER_ATTRIB", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;
	}

	public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}

	public MlMatorderAttribUniqueUniqueKey setAttributeCodeId(Long aAttributeCodeId) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		return this;
	}

	public Long getMatorderId() {
		return this.matorderId;
	}

	public MlMatorderAttribUniqueUniqueKey setMatorderId(Long aMatorderId) {
		DataObjectUtility.testFormat(aMatorderId, true, "MATORDER_ATTRIB", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;
		return this;
	}

	/**
	 * Null fields count as 0 instead of throwing. Example: attributeCodeId 2 and matorderId null
	 * give 37*7+2=261, then 37*261+0=9657.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (this.attributeCodeId != null ? this.attributeCodeId.hashCode() : 0);
		hash = 37 * hash + (this.matorderId != null ? this.matorderId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		final MlMatorderAttribUniqueUniqueKey other = (MlMatorderAttribUniqueUniqueKey) obj;

		// Objects.equals treats two nulls as equal, which agrees with hashCode mapping null to 0.
		if (!Objects.equals(this.attributeCodeId, other.attributeCodeId))
			return false;
		if (!Objects.equals(this.matorderId, other.matorderId))
			return false;

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
