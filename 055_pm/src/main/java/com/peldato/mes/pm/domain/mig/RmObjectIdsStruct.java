/*
 * Wraps a long array of object ids, kept by reference; null when built empty.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmObjectIdsStruct {

  public long objectIds[] = null;

  public RmObjectIdsStruct() {
    return;
  }

  public RmObjectIdsStruct(long _objectIds[]) {
    this.objectIds = _objectIds;
  }
}
