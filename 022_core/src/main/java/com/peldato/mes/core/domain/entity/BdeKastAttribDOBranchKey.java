/*
 * Holds the three-part identifier of a KAST_ATTRIB row (kapId, attributeCodeId and
 * attributeClassName) as an embeddable JPA key object. The constructor and each setter pass the
 * value to DataObjectUtility.testFormat, together with the table name, column name, length and
 * precision, before storing it. Setters return this so calls can be chained. equals and hashCode
 * walk the same three fields in the same order, but only hashCode insists that all three are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeKastAttribDOBranchKey implements Serializable 
{ 
	// Class members
	@Transient
	private static final long  serialVersionUID = 160107733L;

	// Member variables
	private Long kapId;

	private Long attributeCodeId;

	private String attributeClassName;

	// Constructors
	public BdeKastAttribDOBranchKey()
	{   
	}

	/**
	 * The lengths handed to the checks are 19 for both numeric ids and 80 for the class name, the
	 * same sizes the history entity's COLUMN enum lists for these columns.
	 */
	public BdeKastAttribDOBranchKey(
		Long aKapId,
		Long aAttributeCodeId,
		String aAttributeClassName
	)   
	{
		DataObjectUtility.testFormat(aKapId, false, "KAST_ATTRIB", "KAP_ID", 19, 0, false);
		kapId = aKapId;

		DataObjectUtility.testFormat(aAttributeCodeId, false, "KAST_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat(aAttributeClassName, false, "KAST_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aAttributeClassName;
	}

	/*** getter and setter methods
	 *** 
	 **/
	public Long getKapId()
	{
		return kapId;
	}

	/**
	 * The check runs before the assignment, so a value that makes testFormat throw leaves the
	 * previous kapId in place.
	 */
	public BdeKastAttribDOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	public BdeKastAttribDOBranchKey setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName()
	{
		return attributeClassName;
	}

	public BdeKastAttribDOBranchKey setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}


	/*** hashCode method
	 *** 
	 **/
    public int hashCode() 
	{
		// Folds the three ids with multiplier 31 in field order; for example 1L, 2L and "A" give
		// 31*1+1=32, then 31*32+2=994, then 31*994+65=30879.
		final int PRIME = 31;
		int hashCode = 1;

		// Member field kapId is of type Long
		if (kapId == null) {
			// A key built with the no-arg constructor and not yet filled throws here, so it cannot
			// serve as a HashMap key or HashSet member until all three ids are set.
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();

		// Member field attributeCodeId is of type Long
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		// Member field attributeClassName is of type String
		if (attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = PRIME * hashCode + attributeClassName.hashCode();

		return hashCode;
	}

	/*** equals method
	 *** 
	 **/
	public boolean equals(Object aObject) 
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Comparing exact classes rather than using instanceof means an instance of a subclass
		// never equals a plain key.
		if (getClass() != aObject.getClass()) return false;

		final BdeKastAttribDOBranchKey other = (BdeKastAttribDOBranchKey)aObject;

		// kapId is of type Long
		if (kapId == null) {
			// Two null kapIds count as equal here, whereas hashCode throws on a null kapId.
			if (other.kapId != null) return false;
		} 
		else if (!kapId.equals(other.kapId)) return false;

		// attributeCodeId is of type Long
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) return false;
		} 
		else if (!attributeCodeId.equals(other.attributeCodeId)) return false;

		// attributeClassName is of type String
		if (attributeClassName == null) {
			if (other.attributeClassName != null) return false;
		} 
		else if (!attributeClassName.equals(other.attributeClassName)) return false;

		return true;
	}

	public String toString()
	{
		// Passes true as the second argument, the same flag the history entity's no-argument
		// toString uses.
		return DataObjectUtility.toString(this, true);
	}
}
