/*
 * Bundles placement data per line, product and shift with placement performance per line as two
 * independent arrays; nothing here links an entry of one to an entry of the other.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrSetzleistung implements Serializable {
  private static final long serialVersionUID = 6597101505136285169L;

  /** Setzdaten pro Linie / Produkt / Schicht. */
  public TrSetzDatenStruct[] setzDaten = null;

  /** Setzleistungsdaten pro Linie. */
  public TrSetzleistungDatenStruct[] setzLeistungDaten = null;

  /** Konstruktor ohne anfängliche Feldwerte. */
  public TrSetzleistung() {
    super();
  }

  /**
   * Konstruktor mit anfänglichen Feldwerten.
   *
   * @param _setzDaten        Setzdaten pro Linie / Produkt / Schicht.
   * @param _setzLeistungDaten Setzleistungsdaten pro Linie.
   */
  public TrSetzleistung(TrSetzDatenStruct[] _setzDaten, TrSetzleistungDatenStruct[] _setzLeistungDaten) {
    // Both arrays are stored by reference, as given.
    super();
    setzDaten = _setzDaten;
    setzLeistungDaten = _setzLeistungDaten;
  }
}
