/*
 * Collects a week of per-shift results as two arrays: set data per line, product and shift, and
 * performance per line and shift.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrSetzleistungWeek implements Serializable {
  private static final long serialVersionUID = 6534873858122635884L;

  /** Setzdaten pro Linie / Produkt / Schicht / Woche. */
  public TrSetzKWDaten[] setzDaten = null;

  /** Setzleistungsdaten pro Linie / Schicht / Woche. */
  public TrSetzleistungKWDaten[] setzLeistungDaten = null;

  /** Konstruktor ohne anfängliche Feldwerte. */
  public TrSetzleistungWeek() {
    super();
  }

  /**
   * Konstruktor mit anfänglichen Feldwerten.
   *
   * @param _setzDaten        Setzdaten pro Linie / Produkt / Schicht / Woche.
   * @param _setzLeistungDaten Setzleistungsdaten pro Linie / Schicht / Woche.
   */
  public TrSetzleistungWeek(TrSetzKWDaten[] _setzDaten, TrSetzleistungKWDaten[] _setzLeistungDaten) {
    // Both arrays are kept as given, so null or empty arrays pass through unchanged.
    super();
    setzDaten = _setzDaten;
    setzLeistungDaten = _setzLeistungDaten;
  }
}
