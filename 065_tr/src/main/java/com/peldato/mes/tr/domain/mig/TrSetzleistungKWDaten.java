/*
 * Pairs one line's TrSetzleistungDatenStruct with the shift it covers, given by shift name and
 * start and end timestamps, in the same shape as TrSetzKWDaten.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrSetzleistungKWDaten implements Serializable {
  private static final long serialVersionUID = -795245090271994540L;

  /** Setzleistungsdaten der aktuellen Schicht. */
  public TrSetzleistungDatenStruct setzleistung = null;

  /** Schichtname/bezeichnung */
  public String schichtBez = null;

  /** Timestamp des Schichtbeginns */
  public long tag = 0;

  /** Timestamp des Endes der Schicht */
  public long tagBis = 0;

  /** Konstruktor ohne anfängliche Feldwerte. */
  public TrSetzleistungKWDaten() {
    super();
  }

  /**
   * Konstruktor mit anfänglichen Feldwerten.
   *
   * @param _setzleistung Setzleistungsdaten der aktuellen Schicht.
   * @param _schichtBez   Schichtname/bezeichnung
   * @param _tag          Timestamp des Schichtbeginns
   * @param _tagBis       Timestamp des Endes der Schicht
   */
  public TrSetzleistungKWDaten(TrSetzleistungDatenStruct _setzleistung, String _schichtBez, long _tag, long _tagBis) {
    // Stores the performance struct by reference; the empty constructor leaves it null and both
    // timestamps 0.
    super();
    setzleistung = _setzleistung;
    schichtBez = _schichtBez;
    tag = _tag;
    tagBis = _tagBis;
  }
}
