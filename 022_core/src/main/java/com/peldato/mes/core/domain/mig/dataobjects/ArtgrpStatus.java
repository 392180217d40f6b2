/*
 * Defines integer status codes for article groups and turns a code into its display text through
 * ResourcePool.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.resource.ResourcePool;

/**
 * Title: ArtgrpStatus
 * Description:
 *      Statusobjekt
 */
public class ArtgrpStatus
{
  // Artikelstatus
  public static final int STATUS_AVAILABLE = 0;   // verfügbar
  public static final int STATUS_BLOCKED   = 10;  // Sperrbestand
  public static final int STATUS_DELETED   = 20;  // gelöscht

  public static final int SHOW_ALL         = -1;  // zeigen alle total

  public ArtgrpStatus() {
    super();
  }
  /**
   * Looks the text up again in ResourcePool on every call. Any code other than the four constants,
   * for example 5, falls through the switch and returns null, so callers must handle a null label.
   */
  public static String getBez( int status ) {
    String bez=null;
    switch ( status ) {
      case STATUS_BLOCKED:  // Sperrbestand
        bez=ResourcePool.getInstance().getString( 72996 );
        break;
      case STATUS_DELETED:  // gelöscht
        bez=ResourcePool.getInstance().getString( 72997 );
        break;
      case STATUS_AVAILABLE:   // verfügbar
        bez=ResourcePool.getInstance().getString( 72994 );
        break;
      case SHOW_ALL:
        bez=ResourcePool.getInstance().getString( 56876 );  // Anzeige alle
        break;
    } // switch
    return bez;
  }
}
