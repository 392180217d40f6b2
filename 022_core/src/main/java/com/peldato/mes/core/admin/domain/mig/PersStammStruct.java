/*
 * Serializable personnel record holding string identifiers, names and team fields, an array of
 * longs in berechtigungen, an error text, a permission group id, a bdeUserId and a werkId.
 * PartHerstInfoStruct and SperrInfoStruct embed it as a field.
 */
package com.peldato.mes.core.admin.domain.mig;

import java.io.Serializable;

public final class PersStammStruct  implements Serializable {
  
  private static final long serialVersionUID = -697879598356336910L;
  public String persId = null;
  public String teamId = null;
  public String persNr = null;
  public String name = null;
  public String vorname = null;
  public String stammTeamNr = null;
  public String stammTeamBez = null;
  public String stammTeamKst = null;
  /**
   * Declared in C style, which is the same as long[]. The constructor stores the passed array
   * itself, so the caller and this object share one array.
   */
  public long berechtigungen[] = null;
  public String errTxt = null;
  /**
   * Primitive, so it is 0 until set, like werkId, while the string fields start as null.
   */
  public long permissionGroupId = 0;
  public String bdeUserId = null;
  public long werkId = 0;
  
  public PersStammStruct()
    {}
  
  public PersStammStruct(String _persId, String _teamId, String _persNr, String _name, String _vorname, 
           String _stammTeamNr, String _stammTeamBez, String _stammTeamKst, 
           long _berechtigungen[],  String _errTxt, long _permissionGroupId, String _bdeUserId, long _werkId)
    {
    persId = _persId;
    teamId = _teamId;
    persNr = _persNr;
    name = _name;
    vorname = _vorname;
    stammTeamNr = _stammTeamNr;
    stammTeamBez = _stammTeamBez;
    stammTeamKst = _stammTeamKst;    
    berechtigungen = _berechtigungen;  
    errTxt = _errTxt;
    permissionGroupId = _permissionGroupId;
    bdeUserId = _bdeUserId;
    werkId = _werkId;
    }
}
