/*
 * Holds placement performance for one line. It covers part totals from finished production
 * tickets, machine operating seconds and placement rates. It also holds nominal capacity and
 * availability in hours and percent, utilisation, and first-pass yield against its target.
 * Downtime is split into external, internal, setup, technical, organisational and system time,
 * each with an occurrence count, plus production time. All values arrive precomputed; the class
 * does no arithmetic.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrSetzleistungDatenStruct implements Serializable {
  /**
   * Serialization id; changing it breaks reading of instances written with the old value.
   */
  private static final long serialVersionUID = 952593634176674603L;

  /** ID der Linie (Station), auf der Setzdaten erfasst wurden. */
  public String lineBez = null;

  /** Summe aller Teile der beendeten Fertigungsbegleitscheine. */
  public int fbgSumme = 0;

  /** Summe der Nacharbeitsteile der beendeten Fertigungsbegleitscheine. */
  public int fbgNaSumme = 0;

  /** Summe der Ausschußteile der beendeten Fertigungsbegleitscheine. */
  public int fbgAusSumme = 0;

  /** Summe der Einsatzmittel-Betriebsstundendaten, deren letzte zugehörige Prozessdaten in einem der beendeten Fertigungsbegleitscheinen
   * liegen, auf denen Setzdaten erfaßt wurden. Meßeinheit: Sekunden */
  public long beSumme = 0;

  /** Setzleistung aus den Fertigungsbegleitscheindaten */
  public double fbgSetzlstg = 0;

  /** Setzleistung aus den Fertigungsbegleitscheindaten / anzBeFbg */
  public double fbgSetzlstgInt = 0;

  /** Setzleistung aus den Einsatzmittel-Betriebsstundendaten */
  public double beSetzlstg = 0;

  /** Stunden */
  public double stunden = 0;

  /** Nominale (maximale) (Setz-)Kapazität errechnet aus den FbgSummen */
  public double nomErzStd = 0;

  /** Nominale (maximale) (Setz-)Kapazität errechnet aus den FbgSummen in % */
  public double nomErzProz = 0;

  /** Nominale (maximale) Maschinenverfügbarkeit errechnet aus den FbgSummen */
  public double nomBeStd = 0;

  /** Nominale (max.) Maschinenverfügbarkeit in % */
  public double nomBeProz = 0;

  /** Nutzgrad */
  public double beNutzgrad = 0;

  /** Setzlstg. (Nutzgrad) ausgerechnet beSetzLstg*anzBeFbg */
  public double erzNutzgrad = 0;

  /** erzNutzgrad / anzBeFbg */
  public double erzNutzgradInt = 0;

  /** First-Pass-Yield */
  public double fpy = 0;

  /** Statische First-Pass-Yield aus Steuerparametern */
  public double sollFPY = 0;

  /** Ausfallzeit extern */
  public double ausfallZeitExt = 0;

  /** Anzahl extern */
  public int ausfallZeitExtAnz = 0;

  /** Ausfallzeit intern */
  public double ausfallZeitInt = 0;

  /** Anzahl intern */
  public int ausfallZeitIntAnz = 0;

  /** Rüstzeit */
  public double ausfallZeitRuest = 0;

  /** Anzahl Rüstzeit */
  public int ausfallZeitRuestAnz = 0;

  /** Technische Ausfallzeit */
  public double ausfallZeitTech = 0;

  /** Anzahl technischer Ausfallzeiten */
  public int ausfallZeitTechAnz = 0;

  /** Organisatorische Ausfallzeit */
  public double ausfallZeitOrg = 0;

  /** Anzahl organisatorischer Ausfallzeiten */
  public int ausfallZeitOrgAnz = 0;

  /** Systemzeit */
  public double ausfallZeitSystem = 0;

  /** Systemzeit Anzahl */
  public int ausfallZeitSystemAnz = 0;

  /** Produktionszeit */
  public double prodZeit = 0;

  /** Konstruktor ohne anfänglichen Feldwert. */
  public TrSetzleistungDatenStruct() {
    // Leaves every number at 0 and lineBez null.
    super();
  }

  /**
   * Konstruktor mit anfänglichen Feldwerten.
   *
   * @param _lineBez
   * @param _fbgSumme
   * @param _fbgNaSumme
   * @param _fbgAusSumme
   * @param _beSumme
   * @param _fbgSetzlstg
   * @param _fbgSetzlstgInt
   * @param _beSetzlstg
   * @param _stunden
   * @param _nomErzStd
   * @param _nomErzProz
   * @param _nomBeStd
   * @param _nomBeProz
   * @param _beNutzgrad
   * @param _erzNutzgrad
   * @param _erzNutzgradInt
   * @param _fpy
   * @param _sollFPY
   * @param _ausfallZeitExt
   * @param _ausfallZeitExtAnz
   * @param _ausfallZeitInt
   * @param _ausfallZeitIntAnz
   * @param _ausfallZeitRuest
   * @param _ausfallZeitRuestAnz
   * @param _ausfallZeitTech
   * @param _ausfallZeitTechAnz
   * @param _ausfallZeitOrg
   * @param _ausfallZeitOrgAnz
   * @param _prodZeit
   * @param _ausfallZeitSystem
   * @param _ausfallZeitSystemAnz
   */
  public TrSetzleistungDatenStruct(String _lineBez, int _fbgSumme, int _fbgNaSumme, int _fbgAusSumme, long _beSumme,
    double _fbgSetzlstg, double _fbgSetzlstgInt, double _beSetzlstg, double _stunden, double _nomErzStd, double _nomErzProz,
    double _nomBeStd, double _nomBeProz, double _beNutzgrad, double _erzNutzgrad, double _erzNutzgradInt, double _fpy,
    double _sollFPY, double _ausfallZeitExt, int _ausfallZeitExtAnz, double _ausfallZeitInt, int _ausfallZeitIntAnz,
    double _ausfallZeitRuest, int _ausfallZeitRuestAnz, double _ausfallZeitTech, int _ausfallZeitTechAnz, double _ausfallZeitOrg,
    int _ausfallZeitOrgAnz, double _prodZeit, double _ausfallZeitSystem, int _ausfallZeitSystemAnz) {
    // The constructor takes 31 positional arguments, most of them double, so swapping two of them
    // still compiles. Check the call order against the signature, not against the field list.
    super();
    lineBez = _lineBez;
    // fbgSumme is passed in, not derived here from fbgNaSumme and fbgAusSumme.
    fbgSumme = _fbgSumme;
    fbgNaSumme = _fbgNaSumme;
    fbgAusSumme = _fbgAusSumme;
    // beSumme is the only long among the measures and the only one documented in seconds.
    beSumme = _beSumme;
    fbgSetzlstg = _fbgSetzlstg;
    fbgSetzlstgInt = _fbgSetzlstgInt;
    beSetzlstg = _beSetzlstg;
    stunden = _stunden;
    nomErzStd = _nomErzStd;
    nomErzProz = _nomErzProz;
    nomBeStd = _nomBeStd;
    nomBeProz = _nomBeProz;
    beNutzgrad = _beNutzgrad;
    erzNutzgrad = _erzNutzgrad;
    erzNutzgradInt = _erzNutzgradInt;
    fpy = _fpy;
    sollFPY = _sollFPY;
    // Each downtime value is followed by its int count. For example, ausfallZeitTech 1.5 with
    // ausfallZeitTechAnz 3 records three technical downtimes totalling 1.5 in whatever unit the
    // caller uses.
    ausfallZeitExt = _ausfallZeitExt;
    ausfallZeitExtAnz = _ausfallZeitExtAnz;
    ausfallZeitInt = _ausfallZeitInt;
    ausfallZeitIntAnz = _ausfallZeitIntAnz;
    ausfallZeitRuest = _ausfallZeitRuest;
    ausfallZeitRuestAnz = _ausfallZeitRuestAnz;
    ausfallZeitTech = _ausfallZeitTech;
    ausfallZeitTechAnz = _ausfallZeitTechAnz;
    ausfallZeitOrg = _ausfallZeitOrg;
    ausfallZeitOrgAnz = _ausfallZeitOrgAnz;
    // The parameter list places _prodZeit before _ausfallZeitSystem and _ausfallZeitSystemAnz,
    // while the assignments and field declarations put prodZeit last. Each value still lands in
    // the field of the same name, so only call sites must follow the signature's order.
    ausfallZeitSystem = _ausfallZeitSystem;
    ausfallZeitSystemAnz = _ausfallZeitSystemAnz;
    prodZeit = _prodZeit;
  }
}
