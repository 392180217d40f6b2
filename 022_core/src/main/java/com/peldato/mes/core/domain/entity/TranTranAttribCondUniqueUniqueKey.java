/*
 * Holds the two values, IDOC_ID and COND_NAME, that together form the TRAN_ATTRIB_COND_UNIQUE key
 * of the TRAN_ATTRIB_COND table. Both are checked with the same testFormat arguments as the
 * matching entity setters, and equality and hashing cover both fields and tolerate nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Helper class for unique key 'TRAN_ATTRIB_COND_UNIQUE'.
 */
public class TranTranAttribCondUniqueUniqueKey implements UniqueKey, Serializable
{
	@Transient
	private static final long serialVersionUID = -1774552012;

	private Long idocId;

	private String condName;

	/**
	 * Leaves both fields null; they can be filled later through the chaining setters.
	 */
	public TranTranAttribCondUniqueUniqueKey()
	{
	}

	/**
	 * Both parts are checked against the TRAN_ATTRIB_COND column rules as non-nullable: maximum
	 * length 19 for IDOC_ID and 80 for COND_NAME.
	 */
	public TranTranAttribCondUniqueUniqueKey(Long aIdocId, String aCondName)
	{

		DataObjectUtility.testFormat(aIdocId, false, "TRAN_ATTRIB_COND", "IDOC_ID", 19, 0, false); 
		idocId = aIdocId;

		DataObjectUtility.testFormat(aCondName, false, "TRAN_ATTRIB_COND", "COND_NAME", 80, 0, false); 
		condName = aCondName;


	}

	public Long getIdocId()
	{
		return idocId;
	}

	public TranTranAttribCondUniqueUniqueKey setIdocId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "IDOC_ID", 19, 0, false); 
		idocId = aValue;
		return this;
	}


	public String getCondName()
	{
		return condName;
	}

	public TranTranAttribCondUniqueUniqueKey setCondName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "COND_NAME", 80, 0, false); 
		condName = aValue;
		return this;
	}


	@Override
	public int hashCode() 
	{
		// Seeds with 7 and folds in each part with multiplier 37, using 0 for a null part. With
		// both parts null, the result is 37 * (37 * 7) = 9583.
		int hash = 7;
		hash = 37 * hash + (idocId != null ? idocId.hashCode() : 0);
		hash = 37 * hash + (condName != null ? condName.hashCode() : 0);
		return hash; 
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		TranTranAttribCondUniqueUniqueKey other = (TranTranAttribCondUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal, so two keys built with the no-argument
		// constructor compare equal.
		if (!Objects.equals(idocId, other.idocId)) return false;
		if (!Objects.equals(condName, other.condName)) return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
