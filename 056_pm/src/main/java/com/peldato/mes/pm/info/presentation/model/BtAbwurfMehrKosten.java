/*
 * Totals the additional scrap costs per component for one line and ranks the components by that
 * total. getAlleBauteile adds up the cost of each occurrence of an article across the line's cost
 * entries, sorts the totals in descending order, keeps the result in bauTeile and returns the
 * article names in the same order, so getBtMehrkosten(pos) gives the total for the name at pos.
 * getAlleBauteile must therefore be called first, and each call replaces the previous result.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.mes.tr.domain.mig.AbwurfMehrkosten;
import com.peldato.mes.tr.domain.mig.BauteilAbwurfData;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class BtAbwurfMehrKosten {

  Object[] sourceData; // Array mit LinienMehrkosten;

  BauteilData[] bauTeile;

  private class BauteilData {
    String artikel = "";
    float mehrKosten;

    public BauteilData(String artikel, float mehrKosten) {
      this.artikel = artikel;
      this.mehrKosten = mehrKosten;
    }
  }

  public BtAbwurfMehrKosten() {
  }

  public BtAbwurfMehrKosten(Object[] souceData) {
    this.sourceData = souceData;
  }

  public Object[] getSourceData() {
    return sourceData;
  }

  public RmLinienMehrkosten getLinienMKosten(int pos) {

    // Returns null when the array's runtime type isn't RmLinienMehrkosten[] or when pos is past
    // the end.
    if (sourceData instanceof RmLinienMehrkosten[] && pos < sourceData.length) {
      return ( (RmLinienMehrkosten[]) sourceData)[pos];
    }
    return null;
  }

  public Vector getAlleBauteile(int pos) {

    if (pos >= sourceData.length) {
      return null;
    }
    RmLinienMehrkosten linienMKosten = getLinienMKosten(pos);
    AbwurfMehrkosten[] abwurfMKosten = linienMKosten.MehrKostenArray;
    Vector aBauTeile = new Vector();
    Vector retList = new Vector();

    // alle bauteile erfassen
    for (int n = 0; n < abwurfMKosten.length; n++) {
      BauteilAbwurfData[] btAbwurfData = abwurfMKosten[n].BauteilAbwurfArray;
      for (int m = 0; m < btAbwurfData.length; m++) {
        String bt = btAbwurfData[m].artikel;
        // Here retList serves as an index parallel to aBauTeile: a name's position in it is the
        // position of its totals. Example: A 2.0, B 5.0, A 4.0 gives A 6.0 and B 5.0.
        if (!retList.contains(bt)) {
          retList.addElement(bt);
          aBauTeile.addElement(new BauteilData(bt,
                                               btAbwurfData[m].mehrKosten));
        }
        // Bauteil bereits vorhanden, Mehrkosten addieren:
        else {
          BauteilData btData = (BauteilData) aBauTeile.elementAt(retList.
              indexOf(bt));
          btData.mehrKosten += btAbwurfData[m].
              mehrKosten;
        }
      }
    }
    BauteilData[] btArray = new BauteilData[aBauTeile.size()];
    btArray = (BauteilData[]) aBauTeile.toArray(btArray);
    // Largest total first; ties keep first-seen order, since Arrays.sort on objects is stable.
    Arrays.sort(btArray, new BauteilSorter());
    // Rebuilt from the sorted array so that the returned names line up index by index with
    // bauTeile.
    retList = new Vector();
    for (int n = 0; n < aBauTeile.size(); n++) {
      retList.addElement(btArray[n].artikel);
    }

    bauTeile = btArray;
    return retList;
  }

  public float getBtMehrkosten(int pos) {
    return bauTeile[pos].mehrKosten;
  }

  public class BauteilSorter implements Comparator {
    public int compare(Object a, Object b) { /*  Vorsicht umgekehrte Sortierung  */
      BauteilData bta = (BauteilData) a;
      BauteilData btb = (BauteilData) b;
      if (bta.mehrKosten < btb.mehrKosten) {
        return 1;
      }
      else if (bta.mehrKosten > btb.mehrKosten) {
        return -1;
      }
      else {
        return 0;
      }
    }
  }
}
