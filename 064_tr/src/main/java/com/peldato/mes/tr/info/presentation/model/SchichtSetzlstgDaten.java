/*
 * Pairs a shift label with one TrSetzleistungDatenStruct and exposes the struct's line, sum,
 * hours, nominal and utilisation fields as getters. Each getter except getSchichtBez dereferences
 * setzDaten on every call. An instance built with the no-arg constructor therefore needs
 * setSetzDaten before those getters are used.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrSetzleistungDatenStruct;

public class SchichtSetzlstgDaten {

  private String schichtBez;
  /**
   * Held by reference as given, so every getter reflects the struct's current field values.
   */
  private TrSetzleistungDatenStruct setzDaten;

  /**
   * Both fields start null. setSetzDaten must run before any getter other than getSchichtBez.
   */
  public SchichtSetzlstgDaten() {
  }

  public SchichtSetzlstgDaten(String schicht, TrSetzleistungDatenStruct setzDaten) {
    this.schichtBez = schicht;
    this.setzDaten = setzDaten;
  }

  public void setSchichtBez(String schichtBez) {
    this.schichtBez = schichtBez;
  }

  public void setSetzDaten(TrSetzleistungDatenStruct setz) {
    setzDaten = setz;
  }

  public String getSchichtBez() {
    return schichtBez;
  }

  public String getLineBez() {
    return setzDaten.lineBez;
  }

  public int getFbgSumme() {
    return setzDaten.fbgSumme;
  }

  public long getBeSumme() {
    return setzDaten.beSumme;
  }

  public double getFbgSetzlstg() {
    return setzDaten.fbgSetzlstg;
  }

  public double getBeSetzlstg() {
    return setzDaten.beSetzlstg;
  }

  public double getStunden() {
    return setzDaten.stunden;
  }

  public double getNomBeStd() {
    return setzDaten.nomBeStd;
  }

  public double getNomBeProz() {
    return setzDaten.nomBeProz;
  }

  public double getNomErzStd() {
    return setzDaten.nomErzStd;
  }

  public double getNomErzProz() {
    return setzDaten.nomErzProz;
  }

  public double getBeNutzgrad() {
    return setzDaten.beNutzgrad;
  }

  public double getErzNutzgrad() {
    return setzDaten.erzNutzgrad;
  }
}
