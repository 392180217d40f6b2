package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

/**
 * Primary key branch of class GloCustomEntityAttribCodeHistDO for table CUSTOM_ENTITY_ATTRIB_CODE_HIST.
 *
 */

@javax.persistence.Embeddable
public class GloCustomEntityAttribCodeHistDOBranchKey implements Serializable {
    @javax.persistence.Transient
    private final static long   serialVersionUID = 885826767;

	private Long                id;

	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date                changeStamp;

	/**
     * Default constructor.
     */
	public GloCustomEntityAttribCodeHistDOBranchKey(){
	   // Default constructor
    }

    /**
    * Constructor for initializing all primary key parts.
    *
    * @param  aId Part of complex primary key.
    * @param  aChangeStamp Part of complex primary key.
    */
	public GloCustomEntityAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp){
	   // Validates both key parts before any assignment; the copy of the change stamp would throw
	   // a NullPointerException for a null argument if testFormat lets it through.
	   DataObjectUtility.testFormat(aId, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ID", 19, 0, false);
	   this.id = aId;
	   DataObjectUtility.testFormat(aChangeStamp, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
	   this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Getter for primary key part "id".
     * @return id
     */
	public Long getId() {
	   return id;
     }

     /**
      * Setter for primary key part "id".
      *
      * @param aValue the new id
      */
	public GloCustomEntityAttribCodeHistDOBranchKey setId(Long aValue){
	   DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "ID", 19, 0, false);
	   this.id = aValue;
	   return this;
	} 
	
     /**
      * Getter for primary key part "changeStamp".
      * @return changeStamp
      */
	public Date getChangeStamp() {
	   // Returns null while the key made by the default constructor still has no
	   // change stamp.
	   return changeStamp == null ? null : new Date(changeStamp.getTime());
     }

     /**
      * Setter for primary key part "changeStamp".
      *
      * @param aValue the new change stamp
      */
	public GloCustomEntityAttribCodeHistDOBranchKey setChangeStamp(Date aValue){
	   DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
	   this.changeStamp = new Date(aValue.getTime());
	   return this;
	} 

	/**
	 * Returns the hash-code
	 * of this primary key branch instance.
	 */
	@Override
	public int hashCode() {
	  // Uses the same formula as the entity, so a key and its entity hash to the same value.
	  int hashCode = 1;
	  final int PRIME = 31;
	  if (id == null)  {
	     throw new IllegalStateException("Identifier id is null!");
	  }
	  hashCode = PRIME * hashCode + (id.hashCode());
	  if (changeStamp == null)  {
	     throw new IllegalStateException("Identifier changeStamp is null!");
	  }
	  hashCode = PRIME * hashCode + (changeStamp.hashCode());
	  return hashCode;
	}

	/**
	 * Returns true if this is equals to object passed, otherwise false.
	 * @param aObject The object to be compared.
	 * @return true if this is equals to object passed.
	 */
	@Override
	public boolean equals(Object aObject) {
	   if (this == aObject)
	      return true;
	   if (aObject == null)
	      return false;
       if (getClass() != aObject.getClass())
          return false;
          GloCustomEntityAttribCodeHistDOBranchKey other = (GloCustomEntityAttribCodeHistDOBranchKey) aObject;
	   if (id == null) {
		  if (other.id != null)
                 return false;
       } 
	  else if (!id.equals(other.id))
                    return false;
	   if (changeStamp == null) {
		  if (other.changeStamp != null)
                 return false;
       } 
	  else if (!changeStamp.equals(other.changeStamp))
                    return false;
           return true;
	}
        

	@Override
	public String toString() {
  	  return DataObjectUtility.toString(this, true);
    }

}
