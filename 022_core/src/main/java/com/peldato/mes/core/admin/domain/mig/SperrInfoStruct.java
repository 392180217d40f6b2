/*
 * Serializable record of an isGesperrt flag, the long values anlauf and auslauf, a PersStammStruct
 * and a bemerkung string. The defaults are false, 0 and null.
 */
package com.peldato.mes.core.admin.domain.mig;

import java.io.Serializable;

public final class SperrInfoStruct implements Serializable {
  
  private static final long serialVersionUID = 8894696252382247232L;
  public boolean isGesperrt = false;
  public long anlauf = 0;
  public long auslauf = 0;
  /**
   * Holds whatever object reference the caller passed in, not a copy.
   */
  public PersStammStruct pers = null;
  public String bemerkung = null;

  public SperrInfoStruct()
    {}
  
  public SperrInfoStruct(boolean _isGesperrt, long _anlauf, long _auslauf, PersStammStruct _pers, String _bemerkung)
    {
    isGesperrt = _isGesperrt;
    anlauf = _anlauf;
    auslauf = _auslauf;
    pers = _pers;
    bemerkung = _bemerkung;
    }
}
