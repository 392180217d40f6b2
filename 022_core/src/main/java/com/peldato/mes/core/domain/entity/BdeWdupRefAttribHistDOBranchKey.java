/*
 * Composite key for WDUP_REF_ATTRIB_HIST, marked @Embeddable and used as the IdClass of
 * BdeWdupRefAttribHistDO. Its four parts are wdupId, attributeCodeId, attributeClassName and
 * changeStamp. The full constructor and the fluent setters run DataObjectUtility.testFormat with
 * table, column, length and precision before assigning, while the empty constructor leaves all
 * parts null. Once set, changeStamp is held as a private copy. equals and hashCode use all four
 * parts, and hashCode throws on any null.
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
public class BdeWdupRefAttribHistDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 771436573L;	
	private Long wdupId;	
	private Long attributeCodeId;	
	private String attributeClassName;	
	/**
	 * TIMESTAMP matches the entity's changeStamp mapping, so the key and the entity agree on the
	 * type of this id part.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public BdeWdupRefAttribHistDOBranchKey() {
	}

	public BdeWdupRefAttribHistDOBranchKey(Long aWdupId, Long aAttributeCodeId, String aAttributeClassName, Date aChangeStamp) {
		
		DataObjectUtility.testFormat(aWdupId, false, "WDUP_REF_ATTRIB_HIST", "WDUP_ID",		10,0, false);
		wdupId=aWdupId;
		DataObjectUtility.testFormat(aAttributeCodeId, false, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID",		19,0, false);
		attributeCodeId=aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeClassName, false, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME",		80,0, false);
		attributeClassName=aAttributeClassName;
		DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_REF_ATTRIB_HIST", "CHANGE_STAMP",		11,3, false);
		// The copy calls getTime() with no null guard, so this constructor and setChangeStamp both
		// need a non-null stamp. Copying keeps later changes to the caller's Date from altering
		// the key.
		changeStamp= new Date(aChangeStamp.getTime());
	}

		public Long getWdupId() {
		return wdupId;
	}
	public BdeWdupRefAttribHistDOBranchKey setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "WDUP_ID", 10, 0, false);
		wdupId = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	public BdeWdupRefAttribHistDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return attributeClassName;
	}
	public BdeWdupRefAttribHistDOBranchKey setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Like the entity getter, this returns null while changeStamp is
		// unset, for example after the empty constructor.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	public BdeWdupRefAttribHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// With wdupId 5, attributeCodeId 7, class name "A" (hash 65) and a stamp of 1000 ms (Date
		// hash 1000): 31+5=36, 36*31+7=1123, 1123*31+65=34878, 34878*31+1000=1082218. A null part
		// throws instead of being hashed.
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
		if (changeStamp != null) 
			result = PRIME * result + changeStamp.hashCode();
		else
			throw new IllegalStateException("Identifier changeStamp is null!");  
		return result;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Exact class match is required. changeStamp is compared with Date.equals, which compares
		// millisecond values, so two separate copies of the same instant are equal.
		if (getClass() != aObject.getClass())
			return false;
		final BdeWdupRefAttribHistDOBranchKey other = (BdeWdupRefAttribHistDOBranchKey) aObject;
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
