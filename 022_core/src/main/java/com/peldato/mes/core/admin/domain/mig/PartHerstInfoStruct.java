/*
 * Serializable record tying a komponente_id to a herst_id, with the bestellnr, sachnr, bezeichnung
 * and bemerkung strings and a lock state. It nests AdressInfoStruct entries and a PersStammStruct,
 * both of which implement Serializable, so instances can be serialized whole.
 */
package com.peldato.mes.core.admin.domain.mig;

import java.io.Serializable;

public final class PartHerstInfoStruct implements Serializable  {
  
  private static final long serialVersionUID = 2994591324608160606L;
  public long komponente_id = 0;  
  public long herst_id = 0;
  /**
   * The constructor stores the caller's array reference, so later changes to that array show here.
   * It defaults to null.
   */
  public AdressInfoStruct[] addrInfoHerst = null;
  public String bestellnr = null;
  public String sachnr = null;
  public String bezeichnung = null;
  public boolean is_gesperrt = false;
  /**
   * Together with gesperrt_am, stays null and 0 until set, and stays that way while is_gesperrt is
   * false unless a caller sets them.
   */
  public PersStammStruct gesperrt_pers = null;
  public long gesperrt_am = 0;
  public String bemerkung = null;
  
  
  public PartHerstInfoStruct()
    {}
  
  public PartHerstInfoStruct(long _komponente_id, long _herst_id, AdressInfoStruct[] _addrInfoHerst, String _bestellnr, String _sachnr, String _bezeichnung, 
              boolean _is_gesperrt, PersStammStruct _gesperrt_pers, long _gesperrt_am, String _bemerkung)
    {
    komponente_id = _komponente_id;  
    herst_id  = _herst_id;
    addrInfoHerst = _addrInfoHerst;
    bestellnr = _bestellnr;
    sachnr = _sachnr;
    bezeichnung = _bezeichnung;
    is_gesperrt = _is_gesperrt;
    gesperrt_pers = _gesperrt_pers;
    gesperrt_am = _gesperrt_am;
    bemerkung = _bemerkung;
    }
}
