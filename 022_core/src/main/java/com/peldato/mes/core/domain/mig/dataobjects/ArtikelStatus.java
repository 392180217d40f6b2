package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

/**
 * Title: Artikelstatus
 * Description:
 *      Statusobjekt für Artikel
 */
public class ArtikelStatus implements DataObject
{
  static final long serialVersionUID = 5646142095305297526L;

  // Artikelstatus
  public static final int EMPTY_ENTRY      = -1;  // Leer
  public static final int STATUS_AVAILABLE = 0;   // verfügbar
  public static final int STATUS_DISCHARGED= 1;   // entladen
  public static final int STATUS_BLOCKED   = 2;   // gesperrt
  public static final int STATUS_DELETED   = 3;   // gelöscht

  // verfügbar
  boolean available = false;
  // entladen
  boolean discharged = false;
  // gesperrt
  boolean blocked = false;
  // gelöscht
  boolean deleted = false;
  // Beschreibung
  String description = null;
  // Status
  int status = -1;


  /**
   * Konstruktor mit mitgegebenem Status (int)
   * @param status int
   */
  public ArtikelStatus(int status) {
    // The flags start false, and setStatus only ever sets one of them to true. Construction
    // therefore yields at most one flag set.
    super();
    // Status setzen
    setStatus(status);
  }

////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Accessoren Methoden
//
////////////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Accessor-Methode, return verfügbar
   * @return boolean
   */
  public boolean isAvailable() {
    return available;
  }

  /**
   * Accessor-Methode, setzen von verfügbar
   * @param status boolean
   */
  public void setAvailable(boolean status) {
    this.available = status;
  }

  /**
   * Accessor-Methode, return entladen
   * @return boolean
   */
  public boolean isDischarged() {
    return discharged;
  }

  /**
   * Accessor-Methode, setzen von entladen
   * @param status boolean
   */
  public void setDischarged(boolean status) {
    this.discharged = status;
  }

  /**
   * Accessor-Methode, return gesperrt
   * @return boolean
   */
  public boolean isBlocked() {
    return blocked;
  }

  /**
   * Accessor-Methode, setzen von gesperrt
   * @param status boolean
   */
  public void setBlocked(boolean status) {
    this.blocked = status;
  }

  /**
   * Accessor-Methode, return gelöscht
   * @return boolean
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * Accessor-Methode, setzen von gelöscht
   * @param status boolean
   */
  public void setDeleted(boolean status) {
    this.deleted = status;
  }

  /**
   * Accessor-Methode, return Beschreibung des Status
   * @return String
   */
  public String getDescription() {
    return description;
  }

  /**
   * Accessor-Methode, return Status (int)
   * @return int
   */
  public int getStatus() {
    return status;
  }

  /**
   * Accessor-Methode, setzen Status (int)
   * @param aStatus int
   */
  public void setStatus(int aStatus) {
    // Only sets flags to true and never clears the others, so calling it again on the same
    // instance can leave several flags true. For example, setStatus(0) then setStatus(2) makes
    // both available and blocked true. An unknown code keeps the previous description.
    status = aStatus;
    switch (aStatus) {
      case STATUS_AVAILABLE: // verfügbar!
          setAvailable(true);
          description = ResourcePool.getInstance().getString(58624);
        break;
      case STATUS_DISCHARGED: // entladen
          setDischarged(true);
          description = ResourcePool.getInstance().getString(58713);
        break;
      case STATUS_BLOCKED: // gesperrt
          setBlocked(true);
          description = ResourcePool.getInstance().getString(58428);
        break;
      case STATUS_DELETED: // gelöscht!
          setDeleted(true);
          description = ResourcePool.getInstance().getString(58724);
        break;
      case EMPTY_ENTRY: // leer
        // An empty entry gets an empty description, not null, so toString returns "".
        description = "";
        break;
      // Any other code records the number but leaves flags and description as they were. On a new
      // instance the description is then null.
      default:
        break;
    }
    return;
  }

////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Standard Methoden
//
////////////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Ausgabe des Status
   * @return String
   */
  public String toString() {
    // May return null, as described at setStatus.
    return getDescription();
  }
}
