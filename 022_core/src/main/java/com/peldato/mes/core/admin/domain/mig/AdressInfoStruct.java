/*
 * Serializable, mutable record of one address entry: a numeric id plus code, name, ort, land,
 * strasse and plz strings, all public fields.
 */
package com.peldato.mes.core.admin.domain.mig;

import java.io.Serializable;

public final class AdressInfoStruct implements Serializable  {
  
  /**
   * Pins the serialization version, so any change to the fields needs this value reviewed for
   * instances already stored or sent.
   */
  private static final long serialVersionUID = 3217807536221587306L;
  public long id = 0;
  public String code = null;
  public String name = null;
  public String ort = null;
  public String land = null;
  public String strasse = null;
  public String plz = null;
  
  public AdressInfoStruct()
    {}
  
  public AdressInfoStruct(long _id, String _code, String _name, String _ort, String _land, String _strasse, String _plz)
    {
    id = _id;
    code = _code;
    name = _name;
    ort = _ort;
    land = _land;
    strasse = _strasse;
    plz = _plz;
    }  
}
