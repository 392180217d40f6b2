/*
 * Serializable key of object id, stkVers and fart, the same triple as OBJECT_ID_BEDARF, STK_VERS
 * and FART on MrpResultStruct. It defines toString but not equals or hashCode, so equal keys are
 * different objects in hashed collections.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class ProduktStandKey implements Serializable {
  public long objectId;
  public int stkVers;
  public int fart;

  public ProduktStandKey() {
    /* Default ctor... */
    objectId = 0;
    stkVers = 0;
    fart = 0;
  }

  public ProduktStandKey(long _objectId, int _stkVers, int _fart) {
    this.objectId = _objectId;
    this.stkVers = _stkVers;
    this.fart = _fart;
  }

  @Override
  public String toString() {
    // Builds "ProduktStand:" followed by the three values joined with "|". For example, objectId
    // 5, stkVers 2 and fart 1 give "ProduktStand:5|2|1".
    StringBuffer sb = new StringBuffer();
    sb.append("ProduktStand:");
    sb.append(objectId);
    sb.append("|");
    sb.append(stkVers);
    sb.append("|");
    sb.append(fart);
    return sb.toString();
  }

}
