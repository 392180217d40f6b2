/*
 * Pairs an objectId with an stkVers value in a serializable holder; both fields are public and
 * stay zero when the no-argument constructor is used.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> TrStklVersData.java<br>
 */
public final class TrStklVersData implements Serializable {

  private static final long serialVersionUID = 7168396251167857077L;
  public long objectId = 0;
  public long stkVers = 0;

  public TrStklVersData() {
    super();
  }

  public TrStklVersData(long _objectId, long _stkVers) {
    super();
    this.objectId = _objectId;
    this.stkVers = _stkVers;
  }
}
