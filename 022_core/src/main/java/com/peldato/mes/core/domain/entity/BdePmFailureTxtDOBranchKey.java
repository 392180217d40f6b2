/*
 * Holds the two-part primary key (ID, LINE_NO) of PM_FAILURE_TXT as an embeddable value that
 * BdePmFailureTxtDO names as its @IdClass. The constructor and setters run each value through
 * DataObjectUtility.testFormat with the same column settings the entity uses. equals and hashCode
 * follow the entity's rules, so a key and the entity with the same id and lineNo hash to the same
 * number.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable 
public class BdePmFailureTxtDOBranchKey implements Serializable
{

   @Transient
   private static final long serialVersionUID = 1448156383;   
   private Long id;

   private Long lineNo;


   public BdePmFailureTxtDOBranchKey()
   {}


   /**
    * Checks and assigns ID first, then LINE_NO; if the second check throws, the half-built object
    * is never returned to the caller.
    */
   public BdePmFailureTxtDOBranchKey(Long aId, Long aLineNo)
   {
   	DataObjectUtility.testFormat(aId, false, "PM_FAILURE_TXT", "ID", 19, 0, false);
      this.id = aId;
   	DataObjectUtility.testFormat(aLineNo, false, "PM_FAILURE_TXT", "LINE_NO", 19, 0, false);
      this.lineNo = aLineNo;
   }


   /**
    * GETTER FOR ID
    */
   public Long getId()
   {
      return this.id;
   }


   /**
    * SETTER FOR ID
    */
   public BdePmFailureTxtDOBranchKey setId(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }


   /**
    * GETTER FOR LINE_NO
    */
   public Long getLineNo()
   {
      return this.lineNo;
   }


   /**
    * SETTER FOR LINE_NO
    */
   public BdePmFailureTxtDOBranchKey setLineNo(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "LINE_NO", 19, 0, false);
      this.lineNo = aValue;
      return this;
   }


	/** {@inheritDoc} */
	@Override
	public int hashCode()
	{
		final int PRIME = 31; 
		int hashCode = 1;
		// A key left empty by the no-argument constructor throws IllegalStateException here, so
		// both parts must be set before hashing.
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
	   // Worked example: id 5 and lineNo 2 give 36, then 1118, the same as the matching entity.
	   hashCode = PRIME * hashCode + id.hashCode();
		if (lineNo == null)
		{
			throw new IllegalStateException("Identifier lineNo is null!");
		}
	   hashCode = PRIME * hashCode + lineNo.hashCode();
		return hashCode;
	}


	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		else if (aObject == null)
		{
			return false;
		}
		else if (getClass() != aObject.getClass())
		{
			return false;
		}
		
		final BdePmFailureTxtDOBranchKey other = (BdePmFailureTxtDOBranchKey) aObject;
		
		// A null compares equal only to a null, so two empty keys are equal even though neither
		// can be hashed.
		if (id == null)
		{
		   if (other.id != null)
		   {
		      return false;
		   }
		}
		else if (!id.equals(other.id))
		{
	      return false;
      }
		if (lineNo == null)
		{
		   if (other.lineNo != null)
		   {
		      return false;
		   }
		}
		else if (!lineNo.equals(other.lineNo))
		{
	      return false;
      }
		return true;
	}


	/** {@inheritDoc} */
   @Override
   public String toString()
   {
		return DataObjectUtility.toString(this, true);
   }

}
