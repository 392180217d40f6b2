package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.AbwurfMehrkosten;
import com.peldato.mes.tr.domain.mig.BauteilAbwurfData;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * Totals the extra costs per component for one entry of the source data and keeps the result
 * sorted for later lookups.
 */
public class BtAbwurfMehrKosten {

  Object[] sourceData;
  BauteilData[] bauTeile;

  /**
   * Constructs a new <code>BtAbwurfMehrKosten</code> instance.
   */
  public BtAbwurfMehrKosten() {

  }

  public BtAbwurfMehrKosten(Object[] souceData) {
    this.sourceData = souceData;
  }

  /**
   * Returns complete Data.
   * 
   * @return RmLinienMehrkosten[] sourceData.
   */
  public Object[] getSourceData() {
    return sourceData;
  }

  public RmLinienMehrkosten getLinienMKosten(int pos) {
    // Any other array type, or a position past the end, yields null instead of a cast exception.
    if ((sourceData instanceof RmLinienMehrkosten[])
        && (pos < sourceData.length)) {
      return (RmLinienMehrkosten) sourceData[pos];
    } else {
      return null;
    }
  }

  /**
   * Returns list of all "Bauteile" including sum of all
   * "Mehrkosten" of each "Bauteil".
   * 
   * @param pos Die Position (in sourceData) der zu liefernden
   *        LinienMehrkosten.
   * @return Vektor aller "Bauteile".
   */
  public Vector getAlleBauteile(int pos) {
    String bt;
    BauteilData btData;
    BauteilAbwurfData[] btAbwurfData;
    AbwurfMehrkosten[] abwurfMKosten;
    RmLinienMehrkosten linienMKosten;

    // Only the upper bound is checked; the instanceof test in getLinienMKosten can still return
    // null, which the next dereference does not guard.
    if (pos >= sourceData.length) {
      return null;
    }

    linienMKosten = getLinienMKosten(pos);
    abwurfMKosten = linienMKosten.MehrKostenArray;
    Vector<BauteilData> bauTeilListe = new Vector<BauteilData>();
    Vector<String> retList = new Vector<String>();

    // Listen erstellen
    for (int n = 0; n < abwurfMKosten.length; n++) {
      btAbwurfData = abwurfMKosten[n].BauteilAbwurfArray;
      for (int m = 0; m < btAbwurfData.length; m++) {
        bt = btAbwurfData[m].artikel;
        if (!retList.contains(bt)) {
          retList.addElement(bt);
          // bt-Daten
          bauTeilListe.addElement(new BauteilData(bt, btAbwurfData[m].mehrKosten));
        } else {
          // gleiches bt -> nur Mehrkosten addieren
          btData = bauTeilListe.elementAt(retList.indexOf(bt));
          btData.mehrKosten = btData.mehrKosten + btAbwurfData[m].mehrKosten;
        }
      }
    }

    BauteilData[] btArray = new BauteilData[bauTeilListe.size()];

    btArray = bauTeilListe.toArray(btArray);
    // After sorting, retList is rebuilt so its order matches bauTeile, which getBtMehrkosten
    // relies on.
    Arrays.sort(btArray, new BauteilSorter());

    retList = new Vector<String>();

    for (int n = 0; n < bauTeilListe.size(); n++) {
      retList.addElement(btArray[n].artikel);
    }

    // Replaced on each call; getBtMehrkosten reads the result of the latest getAlleBauteile call
    // only.
    this.bauTeile = btArray;

    return retList;
  }

  /**
   * Temporäre Klasse für "Bauteil"-Daten
   */
  private class BauteilData {
    String artikel = ""; //$NON-NLS-1$
    float mehrKosten = 0F;

    public BauteilData(String artikel, float mehrKosten) {
      this.artikel = artikel;
      this.mehrKosten = mehrKosten;
    }
  }

  /**
   * Sortiert Bauteile absteigend nach Mehrkosten
   */
  public class BauteilSorter implements Comparator {
    @Override
    public int compare(Object a, Object b) {
      BauteilData bta = (BauteilData) a;
      BauteilData btb = (BauteilData) b;

      // The arguments are swapped to give descending order; Float.compare also orders NaN
      // consistently.
      return Float.compare(btb.mehrKosten, bta.mehrKosten);
    }
  }

  /**
   * Holt Mehrkosten eines Bauteils (posiziert durch pos)
   * 
   * @param pos Position im restr. Array (extra Methode wg
   *        Komprimierung durch vorherige Berechnung alle Bauteile)
   * @return float Mehrkosten
   */
  public float getBtMehrkosten(int pos) {
    // Valid only after getAlleBauteile has run; pos indexes the sorted list it returned.
    return bauTeile[pos].mehrKosten;
  }
}
