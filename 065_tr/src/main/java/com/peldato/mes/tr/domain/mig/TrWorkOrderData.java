/*
 * Holds one work order as public serializable fields: chargeNr, start, end and plan dates, status,
 * counts, a comment, a TrProduktDataStruct, six string and four numeric attributes, and
 * workorderSequence. The shorter constructor fills only the core fields, leaving the string
 * attributes null and the numeric ones at 0.0; the longer one also fills all ten attributes.
 * Neither constructor sets workorderSequence, so it stays null until assigned directly.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> TrWorkOrderData.java<br>
 */

public final class TrWorkOrderData implements Serializable {

  private static final long serialVersionUID = -6867474164144272937L;
  public long chargeNr = 0;
  public String chargeExt = null;
  public long startDate = 0;
  public String beaStatus = null;
  public long endDate = 0;
  public int anzSnr = 0;
  public int me = 0;
  public long planStartDate = 0;
  public String comment = null;
  @I18nTranslatable
  public TrProduktDataStruct produktData = null;
  public String sAttrib1;
  public String sAttrib2;
  public String sAttrib3;
  public String sAttrib4;
  public String sAttrib5;
  public String sAttrib6;
  /**
   * Primitive doubles, so an attribute that was never set reads 0.0 and cannot be told apart from
   * a real zero.
   */
  public double nAttrib1;
  public double nAttrib2;
  public double nAttrib3;
  public double nAttrib4;
  /**
   * A boxed Long, so null can stand apart from every number, unlike the primitive fields that
   * default to zero.
   */
  public Long workorderSequence;

  public TrWorkOrderData() {
    super();
  }

  public TrWorkOrderData(long chargeNr, String chrageExt, long startDate, String beaStatus, long endDate, int anzSnr, int me, long planStartDate, String comment,
      TrProduktDataStruct produktData) {
    super();
    this.chargeNr = chargeNr;
    this.chargeExt = chrageExt;
    this.startDate = startDate;
    this.beaStatus = beaStatus;
    this.endDate = endDate;
    this.anzSnr = anzSnr;
    this.me = me;
    this.planStartDate = planStartDate;
    this.comment = comment;
    this.produktData = produktData;
  }

  /**
   * Does what the shorter constructor does, then copies the ten attribute values in parameter
   * order.
   */
  public TrWorkOrderData(long chargeNr, String chrageExt, long startDate, String beaStatus, long endDate, int anzSnr, int me, long planStartDate, String comment, TrProduktDataStruct produktData,
      String _sAttrib1, String _sAttrib2, String _sAttrib3, String _sAttrib4, String _sAttrib5, String _sAttrib6, double _nAttrib1, double _nAttrib2, double _nAttrib3, double _nAttrib4) {
    super();
    this.chargeNr = chargeNr;
    this.chargeExt = chrageExt;
    this.startDate = startDate;
    this.beaStatus = beaStatus;
    this.endDate = endDate;
    this.anzSnr = anzSnr;
    this.me = me;
    this.planStartDate = planStartDate;
    this.comment = comment;
    this.produktData = produktData;
    this.sAttrib1 = _sAttrib1;
    this.sAttrib2 = _sAttrib2;
    this.sAttrib3 = _sAttrib3;
    this.sAttrib4 = _sAttrib4;
    this.sAttrib5 = _sAttrib5;
    this.sAttrib6 = _sAttrib6;
    this.nAttrib1 = _nAttrib1;
    this.nAttrib2 = _nAttrib2;
    this.nAttrib3 = _nAttrib3;
    this.nAttrib4 = _nAttrib4;
  }
}
