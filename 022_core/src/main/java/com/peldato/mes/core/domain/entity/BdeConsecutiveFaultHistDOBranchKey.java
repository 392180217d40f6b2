/*
 * Holds the composite identity of a CONSECUTIVE_FAULT_HIST row, the id and changeStamp pair, used
 * as the entity's IdClass. Both setters and the two-argument constructor validate through
 * testFormat, and changeStamp is always copied rather than shared. equals and hashCode use both
 * fields; hashCode throws while either is still null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;

/**
 * DO Class key for the table 'CONSECUTIVE_FAULT_HIST'.
 */
@Embeddable()
public class BdeConsecutiveFaultHistDOBranchKey implements java.io.Serializable
{

  @javax.persistence.Transient
  private static final long serialVersionUID = 1683021836L;
  
    private java.lang.Long id;
    private java.util.Date changeStamp;
    /**
     * Leaves both fields null, so hashCode throws until setId and setChangeStamp have been called.
     */
    public BdeConsecutiveFaultHistDOBranchKey() 
    { 
    } 

    public BdeConsecutiveFaultHistDOBranchKey(final java.lang.Long aId, final java.util.Date aChangeStamp) 
    { 
        DataObjectUtility.testFormat(aId, false, "CONSECUTIVE_FAULT_HIST", "ID", 19, 0, false);
       this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "CONSECUTIVE_FAULT_HIST", "CHANGE_STAMP", 11, 3, false);
       // Copies the Date so later changes to the caller's object cannot alter the key.
       this.changeStamp = new java.util.Date(aChangeStamp.getTime());

    } 
    
    public java.lang.Long getId() 
    { 
        return this.id;
    } 

    public BdeConsecutiveFaultHistDOBranchKey setId(final java.lang.Long aValue)
       {
      DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "ID", 19, 0, false);
      this.id = aValue; 
      return this;
    } 

    public java.util.Date getChangeStamp() 
    { 
        // The getter returns null on a key made with the no-argument constructor
        // before setChangeStamp is called. Otherwise it returns a copy.
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    } 

    public BdeConsecutiveFaultHistDOBranchKey setChangeStamp(final java.util.Date aValue)
       {
      DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "CHANGE_STAMP", 11, 3, false);
      // Copies the incoming Date in the same way as the constructor.
      this.changeStamp = new java.util.Date(aValue.getTime()); 
      return this;
    } 

    @Override
    public int hashCode() 
    { 
      int hashCode = 1;
      final int PRIME = 31;
      // Same rule as the entity: a key without id or changeStamp cannot be hashed, which keeps its
      // hash consistent with the entity's.
      if(this.id == null) 
      {
            throw new java.lang.IllegalStateException("Identifier id is null!"); 
      }
      hashCode = PRIME * hashCode + this.id.hashCode();

      if(this.changeStamp == null) 
      {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!"); 
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();

      return hashCode; 
    } 

    @Override
    public boolean equals(Object aObject) 
    { 
      if(this == aObject) 
      { 
        return true; 
      } 
      if(aObject == null) 
      { 
        return false; 
      } 
      if(getClass() != aObject.getClass()) 
      { 
        return false; 
      } 
      final BdeConsecutiveFaultHistDOBranchKey other = (BdeConsecutiveFaultHistDOBranchKey) aObject;
    
      // Null-safe field comparison, so two keys that are both still empty compare equal.
      if(this.id == null) 
      { 
        if(other.id != null) 
        { 
          return false; 
        }
      } 
      else if(!this.id.equals(other.id)) 
      { 
        return false; 
      } 

      if(this.changeStamp == null) 
      { 
        if(other.changeStamp != null) 
        { 
          return false; 
        }
      } 
      else if(!this.changeStamp.equals(other.changeStamp)) 
      { 
        return false; 
      } 

      return true; 
    } 

    @Override
    public java.lang.String toString() 
    { 
        return DataObjectUtility.toString(this, true);
    } 
}
