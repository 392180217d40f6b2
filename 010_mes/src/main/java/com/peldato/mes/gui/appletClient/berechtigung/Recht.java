package com.peldato.mes.gui.appletClient.berechtigung;

/**
 * Holds the permission value of one named element as a single byte; the allow methods test it
 * against the RECHT_* constants with a bitwise AND.
 */
public class Recht {

 
 // die binären definitionen für die einzelnen Rechte
  // alle Rechte, welche auf den einzelnen Bäumen und deren MaskenElementen
  // vorhanden sind
  static final byte RECHT_VIEW_BIT = 0x00;
  static final byte RECHT_EDIT_BIT = 0x01;
  
  // vorhandene Rechte
  static final byte RECHT_NEW_BIT = 0x02;
  static final byte RECHT_DELETE_BIT = 0x03;


  /**
   *  gibt an welche Berechtigungen vorhanden sind
   */
  private byte recht;
  // name des Elementes
  private String name;
  // id des Objektes in der datenbank
  private int id;
  /**
   *  konstruktor mit dem elementen namen
   * @param sName
   */
  public Recht(String sName) {
    // am anfang sind keine rechte vorhanden
    recht = Recht.RECHT_VIEW_BIT; // 0x00;
    name = sName;
  }

  /**
   * Takes the permission byte as given, with no check against the RECHT_* constants.
   */
  public Recht(String sName, byte recht){
    this.recht = recht;
    name = sName;
  }

  /**
   *  eine abfrage, ob dieser Button engeschaltet werden darf
   * @return
   */
  public boolean allowView() {
    if ( (this.recht & Recht.RECHT_VIEW_BIT) > 0x00) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   *  eine abfrage, ob dieser Button engeschaltet werden darf
   * @return
   */
  public boolean allowEdit() {
    if ( (this.recht & Recht.RECHT_EDIT_BIT) > 0x00) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   *  eine abfrage, ob auf diesen Element der
   *  Button delete gedrrückt werden darf
   * @return boolean
   */
  public boolean allowDelete() {
    if ( (this.recht & Recht.RECHT_DELETE_BIT) > 0x00) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   *  eine abfrage, ob dieser Button engeschaltet werden darf
   * @return
   */
  public boolean allowNew() {
    if ( (this.recht & Recht.RECHT_NEW_BIT) > 0x00) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   *  setzt oder löscht RECHT_VIEW_BIT im Rechtewert,
   *  je nach bAllow
   * @param bAllow boolean
   */
  public void setAllowView(boolean bAllow) {
    if (bAllow) {
      this.recht |= Recht.RECHT_VIEW_BIT;
    }
    else {
      this.recht &= ~Recht.RECHT_VIEW_BIT;
    }
  }

  /**
   *  setzt oder löscht RECHT_EDIT_BIT im Rechtewert,
   *  je nach bAllow
   * @param bAllow boolean
   */
  public void setAllowEdit(boolean bAllow) {
    if (bAllow) {
      this.recht |= Recht.RECHT_EDIT_BIT;
    }
    else {
      this.recht &= ~Recht.RECHT_EDIT_BIT;
    }
  }

  /**
   *  setzt oder löscht RECHT_DELETE_BIT im Rechtewert,
   *  je nach bAllow
   * @param bAllow boolean
   */
  public void setAllowDelete(boolean bAllow) {
    if (bAllow) {
      this.recht |= Recht.RECHT_DELETE_BIT;
    }
    else {
      this.recht &= ~Recht.RECHT_DELETE_BIT;
    }
  }

  /**
   *  setzt oder löscht RECHT_NEW_BIT im Rechtewert,
   *  je nach bAllow
   * @param bAllow boolean
   */
  public void setAllowNew(boolean bAllow) {
    if (bAllow) {
      this.recht |= Recht.RECHT_NEW_BIT;
    }
    else {
      this.recht &= ~Recht.RECHT_NEW_BIT;
    }
  }

  /**
   *  setzt den Rechtewert direkt
   * @param recht der informationswert, welches recht gesetzt wurde
   */
  public void setAllowNew(byte recht) {
    this.recht = recht;
  }
}
