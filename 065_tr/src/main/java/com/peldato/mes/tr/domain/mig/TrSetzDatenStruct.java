/*
 * Holds placement figures for one line and product over a period: counts of good, rework and scrap
 * parts from finished production tickets, machine operating seconds, yields, placement rates,
 * utilisation ratios and production times. The class only stores values. Sums and ratios that the
 * field comments define in terms of other fields are computed by whoever fills it. A private state
 * code lets client and server code mark the processing state.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * Nothing here enforces the documented sums. fbgSumme is expected to equal good plus rework plus
 * scrap, for example 90 + 6 + 4 = 100, and setzFbgSumme follows the same rule for its counts.
 * Changing one count therefore needs the matching total updated by the code that fills the struct.
 */
public final class TrSetzDatenStruct implements Serializable {
  private static final long serialVersionUID = -3415339109328304242L;
  
  /** ID der Linie (Station), auf der Setzdaten erfasst wurden. */
  public String lineBez = null;

  /**
   * Translation source for artBez. It is transient and therefore null after deserialization, in
   * which case getArtBez falls back to artBez.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  public String getArtBez(boolean i18nTranslated) {
    return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(artBez) : artBez;
  }

  /** Objekt-ID */
  @I18nColumn(name = "id")
  public long objectId = 0;

  /** Artikel */
  public String artikel = null;

  /** Kunden-Artikelnr */
  public String sagArtikel = null;

  /** Artikelbezeichnung */
  public String artBez = null;

  /** Anzahl der beendeten Fertigungsbegleitscheine, auf denen Setzdaten in der Linie erfaßt wurden. */
  public int anzBeFbg = 0;

  /** Summe der Gutteile der beendeten Fertigungsbegleitscheine. */
  public int fbgGutSumme = 0;

  /** Summe der Nacharbeitsteile der beendeten Fertigungsbegleitscheine. */
  public int fbgNaSumme = 0;

  /** Summe der Ausschußteile der beendeten Fertigungsbegleitscheine. */
  public int fbgAusSumme = 0;

  /** fbgGutSumme + fbgNaSumme + fbgAusSumme */
  public int fbgSumme = 0;

  /** Summe der Einsatzmittel-Betriebsstundendaten, deren letzte zugehörige Prozessdaten in einem der beendeten Fertigungsbegleitscheinen
   * liegen, auf denen Setzdaten erfaßt wurden. Meßeinheit: Sekunden */
  public long beSumme = 0;

  /** First-Run-Yield */
  public double fry = 0;

  /** First-Pass-Yield */
  public double fpy = 0;

  /** Summe der Gutteile, die aus zuvor erfaßten Setzdaten stammen. */
  public int setzFbgGutSumme = 0;

  /** Summe der Nacharbeitsteile, die aus zuvor erfaßten Setzdaten stammen. */
  public int setzFbgNaSumme = 0;

  /** Summe der Ausschußteile, die aus zuvor erfaßten Setzdaten stammen. */
  public int setzFbgAusSumme = 0;

  /** setzFbgGutSumme + setzFbgNaSumme + setzFbgAusSumme */
  public int setzFbgSumme = 0;

  /** Setzdaten: Summe der Einsatzmittel-Betriebsstundendaten. Meßeinheit: Sekunden */
  public long setzBeSumme = 0;

  /** Setzleistung aus den Fertigungsbegleitscheindaten */
  public double fbgSetzlstg = 0;

  /** Setzleistung aus den Fertigungsbegleitscheindaten / anzBeFbg */
  public double fbgSetzlstgInt = 0;

  /** Setzleistung aus den Einsatzmittel-Betriebsstundendaten */
  public double beSetzlstg = 0;

  /** Nutzgrad aus den Einsatzmittel-Betriebsstundendaten (beNutzgrad = beSumme/prodZeitEffektiv). */
  public double beNutzgrad = 0;

  /** Setzlstg. (Nutzgrad) ausgerechnet beSetzLstg*anzBeFbg */
  public double erzNutzgrad = 0;

  /** erzNutzgrad / anzBeFbg */
  public double erzNutzgradInt = 0;

  /** Maximale Fertigungsbegleitscheine pro Stunde */
  public double maxFbgStd = 0;

  /** Produktionszeit */
  public double prodZeit = 0;

  /** Effektive Produktionszeit (nach Abzug der Ausfallzeit) */
  public Double prodZeitEffektiv = null;

  /** Beginnzeit Prod. */
  public long prodVon = 0;

  /** Endzeit Prod. */
  public long prodBis = 0;

  /** State of the data between client and server-code. */
  private int state = -1;

  /**
   * Returns the state code, which is -1 until setState is called; -1 is the only value this class
   * assigns itself.
   */
  public int getState() {
    return state;
  }

  /**
   * Accepts any int; no range is checked.
   */
  public void setState(int state) {
    this.state = state;
  }
}
