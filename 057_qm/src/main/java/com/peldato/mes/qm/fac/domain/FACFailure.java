/*
 * Value type for one failure, identified by its id and shown by its name and description.
 */
package com.peldato.mes.qm.fac.domain;

public class FACFailure
  implements Comparable<FACFailure>
{
  private long failureId;
  private String failureName;
  private String failureDescription;
  
  public FACFailure(long failureId, String failureName, String failureDescription)
  {
    this.failureId = failureId;
    this.failureName = failureName;
    this.failureDescription = failureDescription;
  }
  
  public long getFailureId()
  {
    return this.failureId;
  }
  
  public String getFailureName()
  {
    return this.failureName;
  }
  
  public String getFailureDescription()
  {
    return this.failureDescription;
  }
  
  /**
   * Equality uses failureId only, so two failures with the same id but different names are equal;
   * a null argument gives false.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FACFailure other = (FACFailure)obj;
    if (this.failureId != other.failureId) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return (int)(this.failureId ^ (this.failureId >>> 32));
  }
  
  /**
   * Sorting is by failureName, not by id, so the order can disagree with equals, and a null
   * failureName throws NullPointerException.
   */
  @Override
  public int compareTo(FACFailure o)
  {
    return this.failureName.compareTo(o.failureName);
  }
  
  /**
   * Gives "[name] description", for example "[A1] short" for the name A1 and the description
   * short.
   */
  @Override
  public String toString()
  {
    return "[" + this.failureName + "] " + this.failureDescription;
  }
}
