/*
 * Mutable record of one team id with arrays of parent ids, teamNr and kennz values plus a zaehler
 * count; the constructor stores the given arrays without copying them.
 */
package com.peldato.mes.pm.domain.mig;

public final class InhOrg {
  public long teamID = 0;
  public long[] teamParentID = null;
  public String[] teamNr = null;
  public String[] kennz = null;
  public int zaehler = 0;

  public InhOrg() {
  }

  public InhOrg(long _teamID, long[] _teamParentID, String[] _teamNr, String[] _kennz, int _zaehler) {
    teamID = _teamID;
    teamParentID = _teamParentID;
    teamNr = _teamNr;
    kennz = _kennz;
    zaehler = _zaehler;
  }
}
