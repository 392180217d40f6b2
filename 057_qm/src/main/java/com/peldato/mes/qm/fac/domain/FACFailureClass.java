/*
 * Value type for one failure class, identified by failureClassId and shown by its name and
 * description, in the same form as FACFailure.
 */
package com.peldato.mes.qm.fac.domain;

public class FACFailureClass
  implements Comparable<FACFailureClass>
{
  private long failureClassId;
  private String failureClassName;
  private String failureClassDescription;
  
  public FACFailureClass(long failureClassId, String failureClassName, String failureClassDescription)
  {
    this.failureClassId = failureClassId;
    this.failureClassName = failureClassName;
    this.failureClassDescription = failureClassDescription;
  }
  
  public long getFailureClassId()
  {
    return this.failureClassId;
  }
  
  public String getFailureClassName()
  {
    return this.failureClassName;
  }
  
  public String getFailureClassDescription()
  {
    return this.failureClassDescription;
  }
  
  /**
   * Two classes are equal whenever their ids match; name and description are ignored.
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
    FACFailureClass other = (FACFailureClass)obj;
    if (this.failureClassId != other.failureClassId) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return (int)(this.failureClassId ^ (this.failureClassId >>> 32));
  }
  
  /**
   * Orders by failureClassName with String.compareTo, which is case sensitive, so "B" sorts before
   * "a"; a null name throws NullPointerException.
   */
  @Override
  public int compareTo(FACFailureClass o)
  {
    return this.failureClassName.compareTo(o.failureClassName);
  }
  
  /**
   * The text form is the bracketed name, a space, then the description; a null description prints
   * as "null".
   */
  @Override
  public String toString()
  {
    return "[" + this.failureClassName + "] " + this.failureClassDescription;
  }
}
