/*
 * Tracks the edit state of one record as one of five ordered codes, starting at CHG_STATE_ORG
 * unless the constructor is given a value. Because setChangeState only ever raises the code, a
 * higher code takes priority over a lower one.
 */
package com.peldato.mes.gui.appletClient.tools;

public class ChangeState {

  public final static int CHG_STATE_ORG = 0;  // alles ok!
  public final static int CHG_STATE_INIT = 1; // wurde bearbeitet aber nix veraendert
  public final static int CHG_STATE_DELETE = 2; // wurde Geloescht!
  public final static int CHG_STATE_UPDATE = 3; // wurde Veraendert!
  public final static int CHG_STATE_INSERT = 4; // wurde Eingefuegt!

  private int chgState = CHG_STATE_ORG; // das heisst alles o.k.
  
  public ChangeState() {
  }
  
  /**
   * Takes the value as given, with no range or order check.
   */
  public ChangeState(int changeState) {
    chgState = changeState;
    
  }
  
  /**
   * Only a larger code replaces the current one. For example, after UPDATE (3), setting DELETE (2)
   * is ignored, while INSERT (4) replaces it. A DELETE (2) followed by UPDATE (3) ends as UPDATE.
   */
  public void setChangeState(int changeState) {
   if (changeState > chgState) chgState = changeState;
  }
  
  public int getChangeState() {
    return chgState; 
  }
  public boolean isInserted() {
    if (chgState == CHG_STATE_INSERT) return true;
    else return false;
  }
  public boolean isInit() {
    if (chgState == CHG_STATE_INIT) return true;
    else return false;
  }
  public boolean isDeleted() {
    if (chgState == CHG_STATE_DELETE) return true;
    else return false;
  }
  public boolean isUpdated() {
    if (chgState == CHG_STATE_UPDATE) return true;
    else return false;
  }
  /**
   * True for every code above ORG, including INIT.
   */
  public boolean hasChanged() {
    if (chgState > CHG_STATE_ORG ) return true;
    else return false;
  }
}
