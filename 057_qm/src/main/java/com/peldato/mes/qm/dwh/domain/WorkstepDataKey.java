/*
 * A hash map key that combines two long ids, used to look up cached worksteps in
 * TransferDwhContext.
 */
package com.peldato.mes.qm.dwh.domain;

public class WorkstepDataKey
{
  long wdupId;
  long workstepId;
  
  /**
   * The first argument, named workplanId, is stored in wdupId.
   */
  public WorkstepDataKey(long workplanId, long workstepId)
  {
    this.wdupId = workplanId;
    this.workstepId = workstepId;
  }
  
  @Override
  public int hashCode()
  {
    int PRIME = 31;
    int result = 1;
    // Each long is folded to an int by XORing its high and low halves, then mixed with the usual
    // 31 multiplier, matching equals, which compares both ids.
    result = 31 * result + (int)(this.wdupId ^ this.wdupId >>> 32);
    result = 31 * result + (int)(this.workstepId ^ this.workstepId >>> 32);
    return result;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    WorkstepDataKey other = (WorkstepDataKey)obj;
    if (this.wdupId != other.wdupId) {
      return false;
    }
    if (this.workstepId != other.workstepId) {
      return false;
    }
    return true;
  }
}
