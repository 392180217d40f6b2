/*
 * Flat record of one person with ids, name parts, stammTeam data, a numeric berechtigung value and
 * an error text. All fields are public and mutable; the no-argument constructor leaves numbers at
 * 0 and strings at null, so callers must fill them in.
 */
package com.peldato.mes.pm.domain.mig;

public final class PersStamm {
  public long persId = 0;
  public long teamId = 0;
  public String persNr = null;
  public String name = null;
  public String vorname = null;
  public String stammTeamNr = null;
  public String stammTeamBez = null;
  public String stammTeamKst = null;
  public long berechtigung = 0;
  public String errTxt = null;

  public PersStamm() {
  }

  public PersStamm(long _persId, long _teamId, String _persNr, String _name, String _vorname, String _stammTeamNr, String _stammTeamBez,
      String _stammTeamKst, long _berechtigung, String _errTxt) {
    persId = _persId;
    teamId = _teamId;
    persNr = _persNr;
    name = _name;
    vorname = _vorname;
    stammTeamNr = _stammTeamNr;
    stammTeamBez = _stammTeamBez;
    stammTeamKst = _stammTeamKst;
    berechtigung = _berechtigung;
    errTxt = _errTxt;
  }
}
