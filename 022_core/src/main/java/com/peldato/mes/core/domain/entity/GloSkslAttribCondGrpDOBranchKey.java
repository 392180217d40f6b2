/*
 * Holds the three-part identity of a SKSL_ATTRIB_COND_GRP row (attribute code id, attribute
 * condition id and creation timestamp) and is the JPA id class named by GloSkslAttribCondGrpDO,
 * whose @Id fields carry the same names. The full constructor and each setter pass the value
 * through DataObjectUtility.testFormat with the column's table, name, length and precision before
 * storing it. The created date is copied on the way in and out, so no caller shares its Date
 * instance.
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
public class GloSkslAttribCondGrpDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 152031190L;

	private Long attributeCodeId;

 	private Long attributeConditionId;

 	@Temporal(TemporalType.TIMESTAMP)
 	private Date created;


     /**
   	 * For JPA
   	 */
   	public GloSkslAttribCondGrpDOBranchKey() {
   	}

    /**
	 * Create a new instance.
	 */
	public GloSkslAttribCondGrpDOBranchKey(Long aAttributeCodeId , Long aAttributeConditionId , Date aCreated ) {
    	// Arguments are checked and stored one at a time. If a later check throws, the earlier
    	// fields are already assigned.
    	DataObjectUtility.testFormat(aAttributeCodeId, false, "SKSL_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aAttributeCodeId;
       	DataObjectUtility.testFormat(aAttributeConditionId, false, "SKSL_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aAttributeConditionId;
       	DataObjectUtility.testFormat(aCreated, false, "SKSL_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// Copying keeps later changes to the caller's Date from altering this key's hash. A null
		// aCreated cannot be copied and fails at getTime().
		created = new Date(aCreated.getTime());
};

  	public Long getAttributeCodeId() {
   		return attributeCodeId;
   	}

   	public GloSkslAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)  {
  		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
 		return this;
	}


 	public Long getAttributeConditionId() {
   		return attributeConditionId;
   	}

   	public GloSkslAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)  {
  		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
 		return this;
	}


 	public Date getCreated() {
    	// Returns a copy, or null while created is unset.
    	return created == null ? null : new Date(created.getTime());
 	}

	public GloSkslAttribCondGrpDOBranchKey setCreated(Date aValue)  {
  		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
  		created = new Date(aValue.getTime());
 		return this;
	}


    @Override
 	public int hashCode() {
		final int PRIME = 31;

		int hashCode = 1;
 		// equals treats two null parts as equal, but hashCode throws IllegalStateException while
 		// any part is unset. A key made with the no-argument constructor therefore can't enter a
 		// hash-based collection until all three setters have run.
 		if (attributeCodeId == null)
 			throw new IllegalStateException("Identifier attributeCodeId is null!");
 		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
  		if (attributeConditionId == null)
 			throw new IllegalStateException("Identifier attributeConditionId is null!");
 		hashCode = PRIME * hashCode + attributeConditionId.hashCode();
  		if (created == null)
 			throw new IllegalStateException("Identifier created is null!");
 		// For attributeCodeId 1 and attributeConditionId 2: 31*1+1 = 32, then 32*31+2 = 994, and
 		// the result is 994*31 plus the hash of created.
 		hashCode = PRIME * hashCode + created.hashCode();
 		return hashCode;
 	}

   	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
 			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

 		// Compares the parts in the order the hash combines them. The getClass() check keeps
 		// subclass instances from ever comparing equal.
 		GloSkslAttribCondGrpDOBranchKey other = (GloSkslAttribCondGrpDOBranchKey) aObject;
 		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
			return false;
 		if (attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		} else if (!attributeConditionId.equals(other.attributeConditionId))
			return false;
 		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
			return false;
 		return true;
	}

	@Override
 	public String toString() {
   		return DataObjectUtility.toString(this,true);
 	}

}
