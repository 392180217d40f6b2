/*
 * A hash map key that combines a testplan id and a measurement catalog id, used to look up cached
 * testplan data in TransferDwhContext.
 */
package com.peldato.mes.qm.dwh.domain;

public class TestplanDataKey
{
  long testplanId;
  long rcCatalogId;
  
  public TestplanDataKey(long testplanId, long rcCatalogId)
  {
    this.testplanId = testplanId;
    this.rcCatalogId = rcCatalogId;
  }
  
  @Override
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (int)(this.testplanId ^ this.testplanId >>> 32);
    result = 31 * result + (int)(this.rcCatalogId ^ this.rcCatalogId >>> 32);
    return result;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TestplanDataKey other = (TestplanDataKey)obj;
    return this.testplanId == other.testplanId && this.rcCatalogId == other.rcCatalogId;
  }
}
