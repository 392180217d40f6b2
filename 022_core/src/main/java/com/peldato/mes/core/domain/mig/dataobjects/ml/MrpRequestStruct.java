/*
 * Serializable record of one component's material demand, used by MrpResultStruct,
 * MrpResultGrpStruct and MrpMatCheckResultGrpStruct, which each embed it. It holds the component
 * id and article texts, producer ids, need, stock, request and order quantities, scheduling and
 * lot parameters, cost figures and the werkId, companyId and clientId scope. The class only holds
 * data: it checks no value and derives no field from another. Whoever fills it keeps any relation
 * between the base and _ACT variants, or between the _MISSING, _GES and plain quantities. Both
 * constructors set every one of the sixty fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpRequestStruct implements Serializable {
  /**
   * Fixed stream id; adding, removing or retyping fields without adjusting it can break reading
   * instances written before the change.
   */
  private static final long serialVersionUID = 1577146621249092902L;
  public long KOMPONENTE_ID;
  public String ARTIKEL;
  public String ARTBEZ;
  /**
   * An array reference that the full constructor stores as given. A caller that later changes its
   * array also changes this request, so pass a fresh array when the request must stay independent.
   */
  public long[] HERST_IDS;
  public long CUST_ID;
  /**
   * Need quantities come in pairs, a base value and an _ACT value. This class keeps no rule
   * between them.
   */
  public double ME_NEED_STK;
  public double ME_NEED;
  public double ME_NEED_STK_ACT;
  public double ME_NEED_ACT;
  public long DATE_NEED;
  /**
   * Stock and QS stock quantities, again each as a base value and an _ACT value, all plain doubles
   * defaulting to 0.
   */
  public double ME_ON_STOCK;
  public double ME_ON_STOCK_ACT;
  public double ME_QS_ON_STOCK;
  public double ME_QS_ON_STOCK_ACT;
  /**
   * Request and order quantities in plain, _MISSING and _GES variants, plus the request-only
   * _NOCH_NICHT_BESTELLT value. Each is an independent double.
   */
  public double ME_ON_REQUEST;
  public double ME_ON_ORDER;
  public double ME_ON_REQUEST_MISSING;
  public double ME_ON_ORDER_MISSING;
  public double ME_ON_REQUEST_GES;
  public double ME_ON_ORDER_GES;
  public double ME_ON_REQUEST_NOCH_NICHT_BESTELLT;
  /**
   * MEH is an int code and LIEFERZEIT a long, next to DATE_NEED. The class converts none of them.
   */
  public int MEH;
  public long LIEFERZEIT;
  public int DISPOFENSTER;
  public double NUTZENFAKTOR;
  public double SICHBESTAND;
  public double MEHRVERBRAUCH_PERC;
  public double MEHRVERBRAUCH_UNIT;
  /**
   * Defaults to a space character, not '\0', so code that tests for an unset type must compare
   * against ' '.
   */
  public char MAT_TYP;
  public int BESTELL_STATUS;
  /**
   * These three scope fields repeat the werkId, companyId and clientId found in MrpRefStruct and
   * MrpResultStruct. Matching them across records is up to the caller.
   */
  public long werkId;
  public long companyId;
  public long clientId;
  public boolean erzeugnisflag;
  public int kompStkVers;
  public int kompFart;
  public double calcKosten;
  public double calcKostenBasis;
  public int artikelStatus;
  public long mInfo;
  public long vInfo;
  public double MIN_LOSGROESSE;
  public String sagArtikel;
  public int beschaffungsart;
  public int part_dispo_mode;
  public int bedarf_dispo_mode;
  public double roundFaktor;
  public String disponentInfo;
  public String purdeptInfo;
  public int konsiZeit;
  public int dispoDelayTime;
  public double minBestellmenge;
  public double meNeedOfAskOrder;
  public String artikelIndex;
  public double durchlaufZeit;
  public long frtgSteuerId;
  public long disponentId;
  public long purdeptId;
  public String abcStatus;
  public String frtgSteuerInfo;

  /**
   * Numbers become 0, booleans false and MAT_TYP a space. Every String and HERST_IDS stay null, so
   * text fields need null checks before use.
   */
  public MrpRequestStruct() {
    /* Default ctor... */
    KOMPONENTE_ID = 0;
    ARTIKEL = null;
    ARTBEZ = null;
    HERST_IDS = null;
    CUST_ID = 0;
    ME_NEED_STK = 0;
    ME_NEED = 0;
    ME_NEED_STK_ACT = 0;
    ME_NEED_ACT = 0;
    DATE_NEED = 0;
    ME_ON_STOCK = 0;
    ME_ON_STOCK_ACT = 0;
    ME_QS_ON_STOCK = 0;
    ME_QS_ON_STOCK_ACT = 0;
    ME_ON_REQUEST = 0;
    ME_ON_ORDER = 0;
    ME_ON_REQUEST_MISSING = 0;
    ME_ON_ORDER_MISSING = 0;
    ME_ON_REQUEST_GES = 0;
    ME_ON_ORDER_GES = 0;
    ME_ON_REQUEST_NOCH_NICHT_BESTELLT = 0;
    MEH = 0;
    LIEFERZEIT = 0;
    DISPOFENSTER = 0;
    NUTZENFAKTOR = 0;
    SICHBESTAND = 0;
    MEHRVERBRAUCH_PERC = 0;
    MEHRVERBRAUCH_UNIT = 0;
    MAT_TYP = ' ';
    BESTELL_STATUS = 0;
    werkId = 0;
    companyId = 0;
    clientId = 0;
    erzeugnisflag = false;
    kompStkVers = 0;
    kompFart = 0;
    calcKosten = 0;
    calcKostenBasis = 0;
    artikelStatus = 0;
    mInfo = 0;
    vInfo = 0;
    MIN_LOSGROESSE = 0;
    sagArtikel = null;
    beschaffungsart = 0;
    part_dispo_mode = 0;
    bedarf_dispo_mode = 0;
    roundFaktor = 0;
    disponentInfo = null;
    purdeptInfo = null;
    konsiZeit = 0;
    dispoDelayTime = 0;
    minBestellmenge = 0;
    meNeedOfAskOrder = 0;
    artikelIndex = null;
    durchlaufZeit = 0;
    frtgSteuerId = 0;
    disponentId = 0;
    purdeptId = 0;
    abcStatus = null;
    frtgSteuerInfo = null;
  }

  /**
   * Sixty positional arguments in exactly the field declaration order. Many neighbours share a
   * type, such as the runs of doubles, so a swapped argument still compiles and silently lands in
   * the wrong field.
   */
  public MrpRequestStruct(long _KOMPONENTE_ID, String _ARTIKEL, String _ARTBEZ, long[] _HERST_IDS, long _CUST_ID, double _ME_NEED_STK, double _ME_NEED, double _ME_NEED_STK_ACT, double _ME_NEED_ACT,
      long _DATE_NEED, double _ME_ON_STOCK, double _ME_ON_STOCK_ACT, double _ME_QS_ON_STOCK, double _ME_QS_ON_STOCK_ACT, double _ME_ON_REQUEST, double _ME_ON_ORDER,
      double _ME_ON_REQUEST_MISSING, double _ME_ON_ORDER_MISSING, double _ME_ON_REQUEST_GES, double _ME_ON_ORDER_GES, double _ME_ON_REQUEST_NOCH_NICHT_BESTELLT, int _MEH, long _LIEFERZEIT,
      int _DISPOFENSTER, double _NUTZENFAKTOR, double _SICHBESTAND, double _MEHRVERBRAUCH_PERC, double _MEHRVERBRAUCH_UNIT, char _MAT_TYP, int _BESTELL_STATUS, long _werkId, long _companyId,
      long _clientId, boolean _erzeugnisflag, int _kompStkVers, int _kompFart, double _calcKosten, double _calcKostenBasis, int _artikelStatus, long _mInfo, long _vInfo, double _MIN_LOSGROESSE,
      String _sagArtikel, int _beschaffungsart, int _part_dispo_mode, int _bedarf_dispo_mode, double _roundFaktor, String _disponentInfo, String _purdeptInfo, int _konsiZeit, int _dispoDelayTime,
      double _minBestellmenge, double _meNeedOfAskOrder, String _artikelIndex, double _durchlaufZeit, long _frtgSteuerId, long _disponentId, long _purdeptId, String _abcStatus, String _frtgSteuerInfo) {
    this.KOMPONENTE_ID = _KOMPONENTE_ID;
    this.ARTIKEL = _ARTIKEL;
    this.ARTBEZ = _ARTBEZ;
    this.HERST_IDS = _HERST_IDS;
    this.CUST_ID = _CUST_ID;
    this.ME_NEED_STK = _ME_NEED_STK;
    this.ME_NEED = _ME_NEED;
    this.ME_NEED_STK_ACT = _ME_NEED_STK_ACT;
    this.ME_NEED_ACT = _ME_NEED_ACT;
    this.DATE_NEED = _DATE_NEED;
    this.ME_ON_STOCK = _ME_ON_STOCK;
    this.ME_ON_STOCK_ACT = _ME_ON_STOCK_ACT;
    this.ME_QS_ON_STOCK = _ME_QS_ON_STOCK;
    this.ME_QS_ON_STOCK_ACT = _ME_QS_ON_STOCK_ACT;
    this.ME_ON_REQUEST = _ME_ON_REQUEST;
    this.ME_ON_ORDER = _ME_ON_ORDER;
    this.ME_ON_REQUEST_MISSING = _ME_ON_REQUEST_MISSING;
    this.ME_ON_ORDER_MISSING = _ME_ON_ORDER_MISSING;
    this.ME_ON_REQUEST_GES = _ME_ON_REQUEST_GES;
    this.ME_ON_ORDER_GES = _ME_ON_ORDER_GES;
    this.ME_ON_REQUEST_NOCH_NICHT_BESTELLT = _ME_ON_REQUEST_NOCH_NICHT_BESTELLT;
    this.MEH = _MEH;
    this.LIEFERZEIT = _LIEFERZEIT;
    this.DISPOFENSTER = _DISPOFENSTER;
    this.NUTZENFAKTOR = _NUTZENFAKTOR;
    this.SICHBESTAND = _SICHBESTAND;
    this.MEHRVERBRAUCH_PERC = _MEHRVERBRAUCH_PERC;
    this.MEHRVERBRAUCH_UNIT = _MEHRVERBRAUCH_UNIT;
    this.MAT_TYP = _MAT_TYP;
    this.BESTELL_STATUS = _BESTELL_STATUS;
    this.werkId = _werkId;
    this.companyId = _companyId;
    this.clientId = _clientId;
    this.erzeugnisflag = _erzeugnisflag;
    this.kompStkVers = _kompStkVers;
    this.kompFart = _kompFart;
    this.calcKosten = _calcKosten;
    this.calcKostenBasis = _calcKostenBasis;
    this.artikelStatus = _artikelStatus;
    this.mInfo = _mInfo;
    this.vInfo = _vInfo;
    this.MIN_LOSGROESSE = _MIN_LOSGROESSE;
    this.sagArtikel = _sagArtikel;
    this.beschaffungsart = _beschaffungsart;
    this.part_dispo_mode = _part_dispo_mode;
    this.bedarf_dispo_mode = _bedarf_dispo_mode;
    this.roundFaktor = _roundFaktor;
    this.disponentInfo = _disponentInfo;
    this.purdeptInfo = _purdeptInfo;
    this.konsiZeit = _konsiZeit;
    this.dispoDelayTime = _dispoDelayTime;
    this.minBestellmenge = _minBestellmenge;
    this.meNeedOfAskOrder = _meNeedOfAskOrder;
    this.artikelIndex = _artikelIndex;
    this.durchlaufZeit = _durchlaufZeit;
    this.frtgSteuerId = _frtgSteuerId;
    this.disponentId = _disponentId;
    this.purdeptId = _purdeptId;
    this.abcStatus = _abcStatus;
    this.frtgSteuerInfo = _frtgSteuerInfo;
  }

}
