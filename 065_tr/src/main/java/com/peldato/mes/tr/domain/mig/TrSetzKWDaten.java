/*
 * Pairs one TrSetzDatenStruct with the shift it covers, given as shift name plus start and end
 * timestamps.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrSetzKWDaten implements Serializable {
  private static final long serialVersionUID = 3607760691568170806L;

  /** Setzdaten der aktuellen Schicht. */
  public TrSetzDatenStruct setzdaten = null;

  /** Schichtname/bezeichnung */
  public String schichtBez = null;

  /** Timestamp der Schichtbeginns */
  public long tag = 0;

  /** Timestamp des Endes der Schicht */
  public long tagBis = 0;

  /** Konstruktor ohne anfängliche Feldwerte. */
  public TrSetzKWDaten() {
    super();
  }

  /**
   * Konstruktor mit Feldwerten.
   *
   * @param _setzdaten  Setzdaten der aktuellen Schicht.
   * @param _schichtBez Schichtname/bezeichnung
   * @param _tag        Timestamp der Schichtbeginns
   * @param _tagBis     Timestamp des Endes der Schicht
   */
  public TrSetzKWDaten(TrSetzDatenStruct _setzdaten, String _schichtBez, long _tag, long _tagBis) {
    // Stores the given struct by reference, not as a copy, so changes made to it through the
    // caller stay visible here; the empty constructor leaves setzdaten null and both timestamps 0.
    super();
    setzdaten = _setzdaten;
    schichtBez = _schichtBez;
    tag = _tag;
    tagBis = _tagBis;
  }
}
