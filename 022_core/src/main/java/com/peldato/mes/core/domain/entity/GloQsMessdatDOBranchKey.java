package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
*
*  This class is a primary key (verbose identifier) for the entity
*  {@link com.peldato.mes.core.domain.entity.GloQsMessdatDO}.
**/
@Embeddable
public class GloQsMessdatDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1117835380L;

	/**
    * primary key column
  */
	private Long	code;
	/**
    * primary key column
  */
	private Long	rcCatalogId;

    /**
    * Constructor of primary key.
    */
   public GloQsMessdatDOBranchKey()
   {
	   // Both key fields stay null until their setters are called.
	   super();
   }

	/**
    * Constructor of primary key.
    *
    * @param aCode
    * @param aRcCatalogId
    */
   public GloQsMessdatDOBranchKey(Long aCode, Long aRcCatalogId)
   {
		super();

		//
		// Testing and setting input parameter aCode
		//
		DataObjectUtility.testFormat(aCode, false, "QS_MESSDAT", "CODE", 19, 0, false);
		code = aCode;

		//
		// Testing and setting input parameter aRcCatalogId
		//
		DataObjectUtility.testFormat(aRcCatalogId, false, "QS_MESSDAT", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aRcCatalogId;
	}
	// end: constructors

	// begin: getter/setter - methods

	/**
	* @return the code
	*/
	public Long getCode()
	{
		return code;
	}
	/**
	* @param aValue the code to set
	*/
	public GloQsMessdatDOBranchKey setCode(Long aValue)
	{
		// The format check runs before the assignment, so a value it rejects never reaches the
		// field.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT", "CODE", 19, 0, false);
		code = aValue;
		return this;
	}
	/**
	* @return the rcCatalogId
	*/
	public Long getRcCatalogId()
	{
		return rcCatalogId;
	}
	/**
	* @param aValue the rcCatalogId to set
	*/
	public GloQsMessdatDOBranchKey setRcCatalogId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aValue;
		return this;
	}
	// end: getter/setter - methods

	// begin: identifier handling - methods

   /**
    * @see java.lang.Object#hashCode()
    */
   public int hashCode()
   {
		final int PRIME = 31;
		int hashCode = 1;

		// hashCode requires both key fields to be set. A key made with the no-argument constructor
		// throws IllegalStateException here until both setters have run, so it cannot be put into
		// a hash-based collection before then.
		if (code == null)
         throw new IllegalStateException("Identifier code is null!");
		// The order is fixed: code is mixed in first, then rcCatalogId, so swapping the two gives
		// different hash values. Example: code 2 and rcCatalogId 5 give 31 * (31 * 1 + 2) + 5 =
		// 1028.
		hashCode = PRIME * hashCode + code.hashCode();

		if (rcCatalogId == null)
         throw new IllegalStateException("Identifier rcCatalogId is null!");
		hashCode = PRIME * hashCode + rcCatalogId.hashCode();		
		
		return hashCode;
	}

   /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
   public boolean equals(Object aObject)
   {
		if (this == aObject)
         return true;

		if (aObject == null)
         return false;

		// The classes must match exactly, so an instance of a subclass never equals this key.
		if (getClass() != aObject.getClass())
         return false;

		final GloQsMessdatDOBranchKey other = (GloQsMessdatDOBranchKey) aObject;

		// Two null fields count as equal here, so equals never throws on an unset key the way
		// hashCode does.
		if (code == null)
		{
			if (other.code != null)
            return false;
		}
		else
		{
			if (!code.equals(other.code))
            return false;
		}

		if (rcCatalogId == null)
		{
			if (other.rcCatalogId != null)
            return false;
		}
		else
		{
			if (!rcCatalogId.equals(other.rcCatalogId))
            return false;
		}			

		return true;
   }

	// end: identifier handling - methods

	/**
	* @see java.lang.Object#toString()
	*/
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
