/*
 * Holds one zyklusZeit entry for an artikel, together with nutzen, lage, timeStamp, userId and
 * lineNr, as public serializable fields.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> TrZyklusZeitDaten.java<br>
 */
public final class TrZyklusZeitDaten implements Serializable {

  private static final long serialVersionUID = 4393286591149198660L;
  public String artikel = null;
  public int nutzen = 0;
  public int lage = 0;
  public int zyklusZeit = 0;
  public long timeStamp = 0;
  public long userId = 0;
  public String lineNr = null;

  public TrZyklusZeitDaten() {
    super();
  }

  /**
   * Copies the seven arguments one to one; the no-argument constructor instead leaves the strings
   * null and the numbers zero.
   */
  public TrZyklusZeitDaten(String _artikel, int _nutzen, int _lage, int _zyklusZeit, long _timeStamp, long _userId, String _lineNr) {
    super();
    this.artikel = _artikel;
    this.nutzen = _nutzen;
    this.lage = _lage;
    this.zyklusZeit = _zyklusZeit;
    this.timeStamp = _timeStamp;
    this.userId = _userId;
    this.lineNr = _lineNr;
  }
}
