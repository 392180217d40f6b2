package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
*
*  This class is a primary key (verbose identifier) for the entity
*  {@link com.peldato.mes.core.domain.entity.GloQsMessdatFehlerDO}.
**/
@Embeddable
public class GloQsMessdatFehlerDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1817529478L;

	/**
    * primary key column
  */
	private Long	fehlerQsHauptId;
	/**
    * primary key column
  */
	private Integer	fehlerLfdNr;
	/**
    * primary key column
  */
	private Long	messdatCode;
	/**
    * primary key column
  */
	private Long	rcCatalogId;

    /**
    * Constructor of primary key.
    */
   public GloQsMessdatFehlerDOBranchKey()
   {
	   // All four key fields stay null until they are set.
	   super();
   }

	/**
    * Constructor of primary key.
    *
    * @param aFehlerQsHauptId
    * @param aFehlerLfdNr
    * @param aMessdatCode
    * @param aRcCatalogId
    */
   public GloQsMessdatFehlerDOBranchKey(Long aFehlerQsHauptId, Integer aFehlerLfdNr, Long aMessdatCode,
                                        Long aRcCatalogId)
   {
		// Each value is checked against the QS_MESSDAT_FEHLER column limits before it is stored,
		// so a value that fails the check leaves its field unassigned.
		super();

		//
		// Testing and setting input parameter aFehlerQsHauptId
		//
		DataObjectUtility.testFormat(aFehlerQsHauptId, false, "QS_MESSDAT_FEHLER", "FEHLER_QS_HAUPT_ID", 19, 0, false);
		fehlerQsHauptId = aFehlerQsHauptId;

		//
		// Testing and setting input parameter aFehlerLfdNr
		//
		DataObjectUtility.testFormat(aFehlerLfdNr, false, "QS_MESSDAT_FEHLER", "FEHLER_LFD_NR", 9, 0, false);
		fehlerLfdNr = aFehlerLfdNr;

		//
		// Testing and setting input parameter aMessdatCode
		//
		DataObjectUtility.testFormat(aMessdatCode, false, "QS_MESSDAT_FEHLER", "MESSDAT_CODE", 19, 0, false);
		messdatCode = aMessdatCode;

		//
		// Testing and setting input parameter aRcCatalogId
		//
		DataObjectUtility.testFormat(aRcCatalogId, false, "QS_MESSDAT_FEHLER", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aRcCatalogId;
	}
	// end: constructors

	// begin: getter/setter - methods

	/**
	* @return the fehlerQsHauptId
	*/
	public Long getFehlerQsHauptId()
	{
		return fehlerQsHauptId;
	}
	/**
	* @param aValue the fehlerQsHauptId to set
	*/
	public GloQsMessdatFehlerDOBranchKey setFehlerQsHauptId(Long aValue)
	{
		// The format check comes before the assignment, so a rejected value leaves the previous
		// value in place.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLER_QS_HAUPT_ID", 19, 0, false);
		fehlerQsHauptId = aValue;
		return this;
	}
	/**
	* @return the fehlerLfdNr
	*/
	public Integer getFehlerLfdNr()
	{
		return fehlerLfdNr;
	}
	/**
	* @param aValue the fehlerLfdNr to set
	*/
	public GloQsMessdatFehlerDOBranchKey setFehlerLfdNr(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLER_LFD_NR", 9, 0, false);
		fehlerLfdNr = aValue;
		return this;
	}
	/**
	* @return the messdatCode
	*/
	public Long getMessdatCode()
	{
		return messdatCode;
	}
	/**
	* @param aValue the messdatCode to set
	*/
	public GloQsMessdatFehlerDOBranchKey setMessdatCode(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "MESSDAT_CODE", 19, 0, false);
		messdatCode = aValue;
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
	public GloQsMessdatFehlerDOBranchKey setRcCatalogId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "RC_CATALOG_ID", 19, 0, false);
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

		// hashCode throws IllegalStateException if any of the four key fields is null, so a partly
		// filled key cannot be hashed.
		if (fehlerQsHauptId == null)
         throw new IllegalStateException("Identifier fehlerQsHauptId is null!");
		// The mixing order must match the entity's hashCode, so that a key and an entity with the
		// same values hash alike. Example: values 1, 1, 1, 1 give 954305.
		hashCode = PRIME * hashCode + fehlerQsHauptId.hashCode();

		if (fehlerLfdNr == null)
         throw new IllegalStateException("Identifier fehlerLfdNr is null!");
		hashCode = PRIME * hashCode + fehlerLfdNr.hashCode();

		if (messdatCode == null)
         throw new IllegalStateException("Identifier messdatCode is null!");
		hashCode = PRIME * hashCode + messdatCode.hashCode();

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

		// The classes must match exactly, so a key never equals an entity, even when all four
		// values match.
		if (getClass() != aObject.getClass())
         return false;

		final GloQsMessdatFehlerDOBranchKey other = (GloQsMessdatFehlerDOBranchKey) aObject;

		// Null fields on both sides count as equal, and equals never throws for an unset key.
		if (fehlerQsHauptId == null)
		{
			if (other.fehlerQsHauptId != null)
            return false;
		}
		else
		{
			if (!fehlerQsHauptId.equals(other.fehlerQsHauptId))
            return false;
		}			

		if (fehlerLfdNr == null)
		{
			if (other.fehlerLfdNr != null)
            return false;
		}
		else
		{
			if (!fehlerLfdNr.equals(other.fehlerLfdNr))
            return false;
		}			

		if (messdatCode == null)
		{
			if (other.messdatCode != null)
            return false;
		}
		else
		{
			if (!messdatCode.equals(other.messdatCode))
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
