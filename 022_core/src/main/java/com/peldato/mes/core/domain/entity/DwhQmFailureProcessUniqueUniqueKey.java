/*
 * Holds the four values that together identify one process-failure row (process-state id, failure
 * code, component id and component location) and compares them by value. The four-argument
 * constructor and each setter pass the value to DataObjectUtility.testFormat with its column name
 * and maximum length before storing it, always under the table name QM_FAILURE_PROCESS rather than
 * a per-period table. The no-argument constructor leaves all four fields null. hashCode and equals
 * use the same four fields in the same order, so equal keys always hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmFailureProcessUniqueUniqueKey implements UniqueKey, Serializable{
    
  @Transient
  private static final long serialVersionUID = -1084688444L; 

  /**
   * The lengths checked below match those in the period tables' COLUMN enums: 19 for both ids, 10
   * for the failure code and 85 for the location.
   */
  private Long					qmStateProcessId;		
  private Long					failureCode;		
  private Long					componentId;		
  private String				componentLocation;	
  
  /**
   * Leaves every field null; fill it through the chained setters, which validate each value.
   */
  public DwhQmFailureProcessUniqueUniqueKey()
  {
    
  }  
  
  public DwhQmFailureProcessUniqueUniqueKey(Long aQmStateProcessId, Long aFailureCode, Long aComponentId, String aComponentLocation)
  {
	    // Each value is checked before its field is assigned, so a failing check aborts
	    // construction and no partly built key is returned.
	    DataObjectUtility.testFormat(aQmStateProcessId ,false,"QM_FAILURE_PROCESS" ,"QM_STATE_PROCESS_ID" ,19 ,0, false);
	    qmStateProcessId = aQmStateProcessId;
	    DataObjectUtility.testFormat(aFailureCode ,false,"QM_FAILURE_PROCESS" ,"FAILURE_CODE" ,10 ,0, false);
	    failureCode = aFailureCode;
	    DataObjectUtility.testFormat(aComponentId ,false,"QM_FAILURE_PROCESS" ,"COMPONENT_ID" ,19 ,0, false);
	    componentId = aComponentId;
	    DataObjectUtility.testFormat(aComponentLocation ,false,"QM_FAILURE_PROCESS" ,"COMPONENT_LOCATION" ,85 ,0, false);
	    componentLocation = aComponentLocation;	  
  }
  
  public Long getQmStateProcessId()
  {
    return qmStateProcessId;
  }
  
  public DwhQmFailureProcessUniqueUniqueKey setQmStateProcessId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue ,false,"QM_FAILURE_PROCESS" ,"QM_STATE_PROCESS_ID" ,19 ,0, false);
    qmStateProcessId =  aValue;
    // Returns this, so a key can be built as new
    // DwhQmFailureProcessUniqueUniqueKey().setQmStateProcessId(1L).setFailureCode(2L) and so on.
    return this;
  }
  public Long getFailureCode()
  {
    return failureCode;
  }
  
  public DwhQmFailureProcessUniqueUniqueKey setFailureCode(Long aValue)
  {
    DataObjectUtility.testFormat(aValue ,false,"QM_FAILURE_PROCESS" ,"FAILURE_CODE" ,10 ,0, false);
    failureCode =  aValue;
    return this;
  }
  public Long getComponentId()
  {
    return componentId;
  }
  
  public DwhQmFailureProcessUniqueUniqueKey setComponentId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue ,false,"QM_FAILURE_PROCESS" ,"COMPONENT_ID" ,19 ,0, false);
    componentId =  aValue;
    return this;
  }
  public String getComponentLocation()
  {
    return componentLocation;
  }
  
  public DwhQmFailureProcessUniqueUniqueKey setComponentLocation(String aValue)
  {
    DataObjectUtility.testFormat(aValue ,false,"QM_FAILURE_PROCESS" ,"COMPONENT_LOCATION" ,85 ,0, false);
    componentLocation =  aValue;
    return this;
  }
  
  @Override 
  public int hashCode()
  {
    // Null fields add 0, so a key with all four fields null hashes to 7 * 37^4 = 13119127.
    int hash = 7;
    hash = 37 * hash + (this.qmStateProcessId != null ? this.qmStateProcessId.hashCode() : 0);
    hash = 37 * hash + (this.failureCode != null ? this.failureCode.hashCode() : 0);
    hash = 37 * hash + (this.componentId != null ? this.componentId.hashCode() : 0);
    hash = 37 * hash + (this.componentLocation != null ? this.componentLocation.hashCode() : 0);

	return hash;
  }		
  
  @Override 
  public boolean equals(Object aObject)
  {
    if (this == aObject) 
    {
      return true;
	}
    if (aObject == null)
	{
	  return false;
	}  
	if ( getClass() != aObject.getClass() )
	{
	  return false;
	}
	final DwhQmFailureProcessUniqueUniqueKey other = (DwhQmFailureProcessUniqueUniqueKey) aObject;
    // Objects.equals treats two nulls as equal, so partly filled keys match when the same fields
    // are null and the others agree, consistent with hashCode.
    if (!Objects.equals(this.qmStateProcessId, other.qmStateProcessId)) 
	{
	  return false;
	}
	if (!Objects.equals(this.failureCode, other.failureCode)) 
	{
	  return false;
	}
	if (!Objects.equals(this.componentId, other.componentId)) 
	{
	  return false;
	}
	if (!Objects.equals(this.componentLocation, other.componentLocation)) 
	{
	  return false;
	}

	return true;
  }
  
  @Override
  public String toString ()
  {
	// Always renders the traced form; this class has no toString(boolean) overload.
	return DataObjectUtility.toString(this,true);
  }
}
