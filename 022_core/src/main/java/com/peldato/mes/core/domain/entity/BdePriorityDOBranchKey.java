package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class for BdePriorityDO class, identifiers: 
 * code, plantId
 * 
 */
@Embeddable
public class BdePriorityDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -644841512L;

	// Primary key property fields ...
	private String code;

	private Long plantId;

	// Constructors ...

	/**
	 * Default Constructor for identifier class
	 */
	public BdePriorityDOBranchKey() {
	}

	/**
	 * Full Constructor for identifier class
	 * 
	 * @param aCode
	 * @param aPlantId
	 */
	public BdePriorityDOBranchKey(String aCode, Long aPlantId) {
		// Both key parts are checked as non-null with the column lengths of the entity (50 for
		// code, 19 digits for plantId) before they are stored.
		DataObjectUtility.testFormat(aCode, false, "PRIORITY", "CODE", 50, 0, false);
		this.code = aCode; 
		DataObjectUtility.testFormat(aPlantId, false, "PRIORITY", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId; 
	}

	// Getter and Setter Methods

	/**
	 * Unique code (per plant)
	 * 
	 * @return String
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Unique code (per plant)
	 * 
	 * @param aValue
	 *      code 
	 * 
	 * @return BdePriorityDOBranchKey 
	 */
	public BdePriorityDOBranchKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "CODE", 50, 0, false);
		this.code = aValue;
		return this;
	}

	/**
	 * Plant id
	 * 
	 * @return Long
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Plant id
	 * 
	 * @param aValue
	 *      plantId 
	 * 
	 * @return BdePriorityDOBranchKey 
	 */
	public BdePriorityDOBranchKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

   /*
    * object methods
    */

   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
		// Like the entity, the key throws when either part is null instead of hashing null, so an
		// instance made with the default constructor cannot be hashed until both setters have run.
		if (code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		if (plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + plantId.hashCode();
      return hashCode;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      BdePriorityDOBranchKey other = (BdePriorityDOBranchKey) aObject;
      // Compares the same two fields as the entity's equals; a null field only equals another null
      // field.
      if (code == null) {
         if (other.code != null)
            return false;
      } else if (!code.equals(other.code))
         return false;
      if (plantId == null) {
         if (other.plantId != null)
            return false;
      } else if (!plantId.equals(other.plantId))
         return false;
      return true;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
   	return DataObjectUtility.toString(this, true);
   }
   
}
