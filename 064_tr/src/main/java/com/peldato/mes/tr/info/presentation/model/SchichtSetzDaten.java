/*
 * Wraps a shift label and one TrSetzDatenStruct so a view can read per-shift production figures as
 * properties. Apart from getSchichtBez, each getter reads a field of the struct at the time of the
 * call. The struct must be set through the two-argument constructor or setSetzDaten before any of
 * those getters runs. Until then they throw a NullPointerException.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrSetzDatenStruct;

public class SchichtSetzDaten {

  private String schichtBez;
  /**
   * The struct reference is stored as passed, with no copy. Later changes to the struct's fields
   * therefore show up in the values these getters return.
   */
  private TrSetzDatenStruct setzDaten;

  /**
   * Leaves both fields null. Call setSetzDaten before any figure getter, and setSchichtBez before
   * getSchichtBez if a label is expected.
   */
  public SchichtSetzDaten() {

  }

  public SchichtSetzDaten(String schichtBez, TrSetzDatenStruct setzDaten) {
    this.schichtBez = schichtBez;
    this.setzDaten = setzDaten;
  }

  public void setSchichtBez(String schichtBez) {
    this.schichtBez = schichtBez;
  }

  public void setSetzDaten(TrSetzDatenStruct setz) {
    setzDaten = setz;
  }

  public String getSchichtBez() {
    return schichtBez;
  }

  public String getArtikel() {
    return setzDaten.artikel;
  }
  
  public String getSagArtikel(){
    return setzDaten.sagArtikel;
  }
  
  /**
   * Passes the flag through unchanged to the struct's own getArtBez, so the choice of text is made
   * there.
   */
  public String getArtBez(boolean i18nTranslated) {
    return setzDaten.getArtBez(i18nTranslated);
  }

  public String getLineBez() {
    return setzDaten.lineBez;
  }

  public int getAnzBeFbg() {
    return setzDaten.anzBeFbg;
  }

  public int getFbgGutSumme() {
    return setzDaten.fbgGutSumme;
  }

  public int getFbgNaSumme() {
    return setzDaten.fbgNaSumme;
  }

  public int getFbgAusSumme() {
    return setzDaten.fbgAusSumme;
  }

  public int getFbgSumme() {
    return setzDaten.fbgSumme;
  }

  public long getBeSumme() {
    return setzDaten.beSumme;
  }

  public double getFry() {
    return setzDaten.fry;
  }

  public double getFpy() {
    return setzDaten.fpy;
  }

  public int getSetzFbgGutSumme() {
    return setzDaten.setzFbgGutSumme;
  }

  public int getSetzFbgNaSumme() {
    return setzDaten.setzFbgNaSumme;
  }

  public int getSetzFbgAusSumme() {
    return setzDaten.setzFbgAusSumme;
  }

  public int getSetzFbgSumme() {
    return setzDaten.setzFbgSumme;
  }

  public long getSetzBeSumme() {
    return setzDaten.setzBeSumme;
  }

  public double getBeNutzgrad() {
    return setzDaten.beNutzgrad;
  }

  public double getBeSetzlstg() {
    return setzDaten.beSetzlstg;
  }

  public double getErzNutzgrad() {
    return setzDaten.erzNutzgrad;
  }

  public double getFbgSetzlstg() {
    return setzDaten.fbgSetzlstg;
  }
}
