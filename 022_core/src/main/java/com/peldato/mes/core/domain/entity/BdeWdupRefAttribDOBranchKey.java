/*
 * Composite key for WDUP_REF_ATTRIB, marked @Embeddable, made of a Long wdupId, a Long
 * attributeCodeId and a String attributeClassName. The three-argument constructor and each fluent
 * setter run DataObjectUtility.testFormat on a value, with the table, column name and length,
 * before storing it. The empty constructor leaves all three parts null. equals and hashCode both
 * use all three parts, but hashCode insists that each part is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupRefAttribDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 1693432578L;	
	private Long wdupId;	
	private Long attributeCodeId;	
	private String attributeClassName;

	public BdeWdupRefAttribDOBranchKey() {
	}

	public BdeWdupRefAttribDOBranchKey(Long aWdupId, Long aAttributeCodeId, String aAttributeClassName) {
		
		// Each part is checked right before its own assignment, in field order, so a field is
		// written only after testFormat has returned for that value.
		DataObjectUtility.testFormat(aWdupId, false, "WDUP_REF_ATTRIB", "WDUP_ID",		10,0, false);
		wdupId=aWdupId;
		DataObjectUtility.testFormat(aAttributeCodeId, false, "WDUP_REF_ATTRIB", "ATTRIBUTE_CODE_ID",		19,0, false);
		attributeCodeId=aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeClassName, false, "WDUP_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME",		80,0, false);
		attributeClassName=aAttributeClassName;
	}

		public Long getWdupId() {
		return wdupId;
	}
	/**
	 * Returns this so calls can be chained, as in new
	 * BdeWdupRefAttribDOBranchKey().setWdupId(a).setAttributeCodeId(b).
	 */
	public BdeWdupRefAttribDOBranchKey setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "WDUP_ID", 10, 0, false);
		wdupId = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	public BdeWdupRefAttribDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return attributeClassName;
	}
	public BdeWdupRefAttribDOBranchKey setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// The parts are folded in base 31. With wdupId 5, attributeCodeId 7 and class name "A"
		// (hash 65): 31*1+5=36, then 36*31+7=1123, then 1123*31+65=34878. A null part throws
		// IllegalStateException, so a key from the empty constructor cannot be hashed until all
		// three setters have run.
		int result = 1;
		final int PRIME = 31;
		if (wdupId != null) 
			result = PRIME * result + wdupId.hashCode();
		else
			throw new IllegalStateException("Identifier wdupId is null!");  
		if (attributeCodeId != null) 
			result = PRIME * result + attributeCodeId.hashCode();
		else
			throw new IllegalStateException("Identifier attributeCodeId is null!");  
		if (attributeClassName != null) 
			result = PRIME * result + attributeClassName.hashCode();
		else
			throw new IllegalStateException("Identifier attributeClassName is null!");  
		return result;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Compares exact runtime classes, so an instance of a subclass never equals a plain key.
		// Below, a null part matches only another null part, whereas hashCode rejects nulls
		// outright.
		if (getClass() != aObject.getClass())
			return false;
		final BdeWdupRefAttribDOBranchKey other = (BdeWdupRefAttribDOBranchKey) aObject;
		if (wdupId == null) {
			if (other.wdupId != null)
				return false;
		} else if (!wdupId.equals(other.wdupId))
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
		return DataObjectUtility.toString(this, true);
	}

}
