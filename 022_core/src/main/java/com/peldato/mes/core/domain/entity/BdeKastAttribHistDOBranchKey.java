/*
 * Serves as the composite key for KAST_ATTRIB_HIST rows: the three KAST_ATTRIB key fields plus
 * changeStamp, matching the four @Id fields of BdeKastAttribHistDO, which names this class in
 * @IdClass. Each value goes through DataObjectUtility.testFormat before it is stored, and the
 * stamp is kept as a private Date copy. equals treats null fields as comparable, while hashCode
 * requires all four to be set.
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
public class BdeKastAttribHistDOBranchKey implements Serializable 
{ 
	// Class members
	@Transient
	private static final long  serialVersionUID = 1398028717L;

	// Member variables
	private Long kapId;

	private Long attributeCodeId;

	private String attributeClassName;

	/**
	 * Mapped as a full timestamp, like the entity's CHANGE_STAMP column, which is declared with
	 * precision 3.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	// Constructors
	public BdeKastAttribHistDOBranchKey()
	{   
	}

	/**
	 * The arguments follow the order of the entity's key columns: kapId, attributeCodeId,
	 * attributeClassName, changeStamp.
	 */
	public BdeKastAttribHistDOBranchKey(
		Long aKapId,
		Long aAttributeCodeId,
		String aAttributeClassName,
		Date aChangeStamp
	)   
	{
		DataObjectUtility.testFormat(aKapId, false, "KAST_ATTRIB_HIST", "KAP_ID", 19, 0, false);
		kapId = aKapId;

		DataObjectUtility.testFormat(aAttributeCodeId, false, "KAST_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat(aAttributeClassName, false, "KAST_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aAttributeClassName;

		DataObjectUtility.testFormat(aChangeStamp, false, "KAST_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy of the instant rather than the caller's Date, so later changes to that
		// Date do not alter this key.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/*** getter and setter methods
	 *** 
	 **/
	public Long getKapId()
	{
		return kapId;
	}

	public BdeKastAttribHistDOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	public BdeKastAttribHistDOBranchKey setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName()
	{
		return attributeClassName;
	}

	public BdeKastAttribHistDOBranchKey setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	public Date getChangeStamp()
	{
		// Like the entity's getter, this one returns null on a key built with
		// the no-arg constructor until the stamp is set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeKastAttribHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		// Also stores a copy, so the key's equality and hash change only through its own setters.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}


	/*** hashCode method
	 *** 
	 **/
    public int hashCode() 
	{
		// Example: kapId 1L, attributeCodeId 2L, name "A" and a stamp whose getTime() is 0 give
		// 30879 after three steps, then 31*30879+0=957249.
		final int PRIME = 31;
		int hashCode = 1;

		// Member field kapId is of type Long
		if (kapId == null) {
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

		// Member field changeStamp is of type Date
		if (changeStamp == null) {
			// A key with an unset stamp throws here even when the other three ids are filled in.
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/*** equals method
	 *** 
	 **/
	public boolean equals(Object aObject) 
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Because classes must match exactly, a BdeKastAttribDOBranchKey holding the same three
		// values never equals this key.
		if (getClass() != aObject.getClass()) return false;

		final BdeKastAttribHistDOBranchKey other = (BdeKastAttribHistDOBranchKey)aObject;

		// kapId is of type Long
		if (kapId == null) {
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

		// changeStamp is of type Date
		if (changeStamp == null) {
			// Date.equals compares getTime(), so two separate copies of the same instant match.
			if (other.changeStamp != null) return false;
		} 
		else if (!changeStamp.equals(other.changeStamp)) return false;

		return true;
	}

	public String toString()
	{
		// Uses the same trace flag of true as the other key classes.
		return DataObjectUtility.toString(this, true);
	}
}
