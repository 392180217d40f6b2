/*
 * Supplies the rows and cell values for a Swing table of storage records (Lagerplatz), including
 * status icons, status colors and a popup menu for the expiration-date history. Data enters
 * through the update overloads, which sort the records, keep them in the stores array and pass
 * them to the inherited setValues. getValueAt then turns each record field into a ColorValue whose
 * colors depend on the material status and on whether a customer or owner is set. The column order
 * built in createColumnModel must match the case numbers in getValueAt, and the shared static
 * color values must exist, via createColorValues, before getColorValue is called. The targeted
 * update methods change one record in place and then fire a table-data event.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.BEASTATUS;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoMatStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrMatLockHistoryCellMarker;
import com.peldato.mes.material.presentation.view.ExpirationHistDialog;
import com.peldato.mes.material.presentation.view.MaterialAvailableCellRenderer;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.mig.MlCode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * 
 * <b>LagerMaterialTableModel</b><br>
 * Tabellen-Model zur Anzeige der Daten im Panel {@link MesMlPanel}.
 *
 * @see MesMlPanel
 */
public class LagerMaterialTableModel extends EasyWorksDefaultTableModel<Lagerplatz>
                                     implements Resources.Images,
                                                Resources.ML
{

  private static final long serialVersionUID = 105708076443364855L;

  /** name of this class */
  private final String NAME = "LagerMaterialTableModel";

  /** show expired materials last */
  private boolean expiredLast;

  /** table column colChangeDate */
  private EasyWorksDefaultTableColumnInterface colChangeDate;
  /** table column colAvailability */
  private EasyWorksDefaultTableColumnInterface colAvailability;
  /** table column colContainer */
  private EasyWorksDefaultTableColumnInterface colContainer;
  /** table column colBeaStatus */
  private EasyWorksDefaultTableColumnInterface colBeaStatus;
  /** table column colBeaStatusIcon */
  private EasyWorksDefaultTableColumnInterface colBeaStatusIcon;
  /** table column colLosNr */
  private EasyWorksDefaultTableColumnInterface colLosNr;
  /** table column colDateCode */
  private EasyWorksDefaultTableColumnInterface colDateCode;

  /** table column colCreationDate */
  private EasyWorksDefaultTableColumnInterface colCreationDate;
  /** table column colMagrBez */
  private EasyWorksDefaultTableColumnInterface colMagrBez;
  /** table column colAuftrag */
  private EasyWorksDefaultTableColumnInterface colAuftrag;
  /** table column colAsNr */
  private EasyWorksDefaultTableColumnInterface colAsNr;
  /** table column colMdaElemente */
  private EasyWorksDefaultTableColumnInterface colMdaElemente;

  /** table column colApsTransfer */
  private EasyWorksDefaultTableColumnInterface colApsTransfer;

  /** all visible materials */
  private Lagerplatz[] stores;

  /** menu item - move to expiration date history */
  private JMenuItem mnToExpirationHist;

  /** popup menu */
  private JPopupMenu pmStoreTable;

  /** besondere Materialzustände */
  private MlCode[] beaArray;

  /** color value */
  private static ColorValue colorValue;
  
  /** color value for default */
  private static ColorValue cvDefault;

  /** color value for expired materials */
  private static ColorValue cvExpired;

  /** color value for locked materials */
  private static ColorValue cvLocked;

  /** color value for materials to be scrapped */
  private static ColorValue cvScrap;

  /** color value for standard materials */
  private static ColorValue cvStandard;

  /**
   * color value for materials assigned to a customer<br>
   * customer <> null<br>
   */
  private static ColorValue cvCustomer;

  // Textfarben für Texte auf Farbhintergrund
  /** red */
  public static final Color RED = new Color(255, 183, 183);

  /**
   * Darker partner of RED; createColorValues passes the two together to the ColorValue used for
   * expired rows.
   */
  public static final Color RED_S = new Color(192, 0, 0);

  /** brown */
  public static final Color BROWN = new Color(255, 192, 153);

  /**
   * Darker partner of BROWN; createColorValues pairs the two for the ColorValue shared by the
   * LOCKED, QS_LOCKED and DISPO_LOCKED states.
   */
  public static final Color BROWN_S = new Color(172, 66, 0);

  /** green */
  public static final Color GREEN = new Color(210, 255, 210);

  /**
   * Darker partner of GREEN; the pair is used only when the local coloredRows flag in
   * createColorValues is true, and that flag is always false there, so standard rows get the
   * default ColorValue.
   */
  public static final Color GREEN_S = new Color(0, 110, 0);

  /** violet */
  public static final Color VIO = new Color(230, 175, 230);

  /**
   * Darker partner of VIO; createColorValues pairs the two for rows that have a customer or an
   * owner set.
   */
  public static final Color VIO_S = new Color(230, 100, 230);

  /** Code für Bea-Status Expired */
  public static final char BEA_STATUS_EXPIRED = 'X';

  /** Text expired */
  private final String TXT_EXPIRED = "EXPIRED";

  /** Text empty Container */
  private final String TXT_CONTAINER_EMPTY = "EMPTY_CONTAINER";

  private final String TXT_LOCKED = "LOCKED";

  private final String TXT_COMPLETE = "COMPLETE";

  private final String TXT_FINISHED = "FINISHED";

  private final String TXT_INIT = "INIT";

  private final String TXT_MRP_LOCKED = "MRP LOCKED";

  private final String TXT_QS_LOCKED = "QS LOCKED";

  private final String TXT_READY = "READY";

  private final String TXT_IN_PROCESS = "IN PROCESS";

  /**
   * Status icons loaded from the resource pool in the constructor; getValueAt and
   * getExpiredColorValue pick one of them for the status column according to the BEA status.
   */
  private ImageIcon READY_ICON;
  private ImageIcon EXPIRED_ICON;
  private ImageIcon NOTINIT_ICON;
  private ImageIcon WAITING_ICON;
  private ImageIcon FINISHED_ICON;
  private ImageIcon LOCKED_ICON;
  private ImageIcon DELIVERY_ICON;
  private ImageIcon EMPTY_CONTAINER_ICON;
  private ImageIcon QSLOCKED_ICON;
  private ImageIcon DISPOLOCKED_ICON;
  private ImageIcon PREPARED_ICON;

  /**
   * Defaults to true and is read each time getHasAttrib builds a new AttributeCellMarker, so a
   * change affects only markers created afterwards.
   */
  private boolean attrEditEnabled = true;

  /**
   * Konstruktor
   * 
   * @param sTableKey
   */
  public LagerMaterialTableModel( String sTableKey ) {
    super( sTableKey );
    // Hands this instance to MesMlPanel before any data is loaded.
    MesMlPanel.addStoreTableModelInstance( this );
    // Status codes with their descriptions; getTxtForState searches this array to turn a status
    // flag into display text.
    beaArray = MesMlPanel.getBeaStatusAsArray();
    // Starts as an empty array so the row getters, getRowsOfSerialNr and removeRecord work before
    // the first update.
    stores = new Lagerplatz[0];
    // Read once from the configuration and defaulting to TRUE when unset; every
    // AvailabilityComparator built by the update methods receives this value, so a configuration
    // change is not seen by an existing model.
    expiredLast =
        MesMlPanel.getConfiguration().getValue( MLConfiguration.Keys.storageExpiredLast, Boolean.TRUE );
    // Built in the constructor, so getPopupMenu and getExpirationHistMenuItem return a menu and an
    // item from the start.
    createPopupMenu();
    // Icons are fetched from the inherited resource pool by numeric key and kept for the lifetime
    // of the model.
    READY_ICON = resPool.getImageIcon( 67082 );
    EXPIRED_ICON = resPool.getImageIcon( 67081 );
    NOTINIT_ICON = resPool.getImageIcon( 67085 );
    WAITING_ICON = resPool.getImageIcon( 67083 );
    LOCKED_ICON = resPool.getImageIcon( 67079 );
    FINISHED_ICON = resPool.getImageIcon( 67087 );
    QSLOCKED_ICON = resPool.getImageIcon( 67088 );
    DELIVERY_ICON = resPool.getImageIcon( 67091 );
    EMPTY_CONTAINER_ICON = resPool.getImageIcon( 75166 );
    DISPOLOCKED_ICON = resPool.getImageIcon( 67089 );
    PREPARED_ICON = resPool.getImageIcon( 67090 );
  }

  /**
   * Konstruktor
   * 
   * @param sTableKey
   * @param hasReel
   */
  public LagerMaterialTableModel( String sTableKey, boolean hasReel ) {
    this( sTableKey );
    // The optional column is appended at index getColumnCount(), that is after every column that
    // already exists at this point.
    if ( hasReel ) {
      addColumn( "component", resPool.getString( 62793 ), getColumnCount(), 100 );
    }
  }

  /**
   * Führt die Aktion eines Menüpunktes aus dem Popup-Menü aus.</br>
   * Vom ActionListener wird ein ActionCommand gesetzt, mit dem wir den Menüpunkt identifizieren und entsprechend
   * handeln.
   * 
   * @param actionCmd ActionCommand des Menüpunktes
   * @param selectedRow Nummer der Zeile, auf die geklickt wurde
   * @return true, wenn die Aktion ausgeführt wurde
   */
  public boolean callActionHandler( String actionCmd, int selectedRow ) {
    boolean canExecute = false;

    // Only the expiration-history command is handled, and only for a row inside
    // 0..getRowCount()-1; any other command or row leaves canExecute false.
    if ( actionCmd.equals( "mnToExpirationHist" ) && selectedRow > -1
         && selectedRow < getRowCount() ) {
      canExecute = true;

      // The id is the row's own snrMatId, while the SNR text comes from getSnrMatExt, which
      // prefers the master's SNR; a merged row therefore passes its own id together with its
      // master's SNR.
      long snrMatId = getSnrMatId( selectedRow );
      String snrMatExt = getSnrMatExt( selectedRow );

      // Constructing the dialog is the whole action; the reference is not kept after this method.
      @SuppressWarnings("unused")
      ExpirationHistDialog expirationHistDialog =
          new ExpirationHistDialog( snrMatId, snrMatExt );
    }
    return canExecute;
  }

  /**
   * Ändere die Sichtbarkeit der Spalten im Column-Model je nach Wert von hasReel.
   * 
   * @param hasReel wenn true, dann werden die Columns eingeblendet, sonst ausgeblendet.
   */
  public void changeColumnVisible( boolean hasReel, EwTableColumnModelInterface realColumnModel ) {

    // Each column is looked up by key only while its field is still null and then cached, so later
    // calls reuse the cached columns and ignore the columns of a different model passed in; the
    // keys must match those given in createColumnModel.
    if ( colBeaStatus == null ) {
      colBeaStatus = realColumnModel.getEwColumn( "ml_status" );
    }

    if ( colAvailability == null ) {
      colAvailability = realColumnModel.getEwColumn( "availability" );
    }
    if ( colContainer == null ) {
      colContainer = realColumnModel.getEwColumn( "container" );
    }
    if ( colBeaStatusIcon == null ) {
      colBeaStatusIcon = realColumnModel.getEwColumn( "icon_status" );
    }
    if ( colLosNr == null ) {
      colLosNr = realColumnModel.getEwColumn( "chargeExt" );
    }
    if ( colDateCode == null ) {
      colDateCode = realColumnModel.getEwColumn( "dateCode" );
    }
    if ( colCreationDate == null ) {
      colCreationDate = realColumnModel.getEwColumn( "created" );
    }
    {
      if ( colMagrBez == null ) {
        colMagrBez = realColumnModel.getEwColumn( "maGrpBez" );
      }
      if ( colAuftrag == null ) {
        colAuftrag = realColumnModel.getEwColumn( "auftrag" );
      }
      if ( colAsNr == null ) {
        colAsNr = realColumnModel.getEwColumn( "asNr" );
      }
      if ( colMdaElemente == null ) {
        colMdaElemente = realColumnModel.getEwColumn( "mdaElemente" );
      }
    }
    if ( colChangeDate == null ) {
      colChangeDate = realColumnModel.getEwColumn( "changeDate" );
    }

    if ( colApsTransfer == null ) {
      colApsTransfer = realColumnModel.getEwColumn( "apsTransfer" );
    }

    {
      // All cached columns take the same visibility as hasReel; columns not cached here, such as
      // store, supplier, quantity or customer, keep whatever visibility they already have.
      colMdaElemente.setVisible( hasReel );
      colMagrBez.setVisible( hasReel );
      colAuftrag.setVisible( hasReel );
      colAsNr.setVisible( hasReel );
    }
    colBeaStatusIcon.setVisible( hasReel );
    colLosNr.setVisible( hasReel );
    colDateCode.setVisible( hasReel );
    colCreationDate.setVisible( hasReel );

    colBeaStatus.setVisible( hasReel );
    colAvailability.setVisible( hasReel );
    colContainer.setVisible( hasReel );

    colChangeDate.setVisible( hasReel );
    colApsTransfer.setVisible( hasReel );
  }

  /**
   * Fills the shared static ColorValues once; the null check on cvDefault makes every later call
   * return at once.
   */
  public static void createColorValues() {
    if ( LagerMaterialTableModel.cvDefault != null ) {
      return;
    }
    // Both flags are fixed locals, so the first branch always runs and standard rows share
    // cvDefault, while expired, locked, scrap and customer rows get their own color pair and a
    // legend text from the resource pool.
    boolean coloredTable = true;
    boolean coloredRows = false;

    LagerMaterialTableModel.cvDefault = new ColorValue();
    if ( coloredTable ) {
      LagerMaterialTableModel.cvStandard =
          coloredRows ? new ColorValue( LagerMaterialTableModel.GREEN,
                                        LagerMaterialTableModel.GREEN_S ) : LagerMaterialTableModel.cvDefault;
      LagerMaterialTableModel.cvExpired =
          new ColorValue( LagerMaterialTableModel.RED, LagerMaterialTableModel.RED_S,
                          ResourcePool.getInstance().getString( 62702 ) );
      LagerMaterialTableModel.cvLocked =
          new ColorValue( LagerMaterialTableModel.BROWN, LagerMaterialTableModel.BROWN_S,
                          ResourcePool.getInstance().getString( 62769 ) );
      LagerMaterialTableModel.cvScrap =
          new ColorValue( Color.lightGray, Color.black,
                          ResourcePool.getInstance().getString( 62155 ) );
      // The customer legend joins two resource strings with '/', because the same color covers
      // rows that have a customer and rows that have an owner.
      LagerMaterialTableModel.cvCustomer =
          new ColorValue( LagerMaterialTableModel.VIO, LagerMaterialTableModel.VIO_S,
                          ResourcePool.getInstance().getString( 62208 ) + '/'
                                                                     + ResourcePool.getInstance().getString( 62766 ) );
    }
    else {
      LagerMaterialTableModel.cvStandard = LagerMaterialTableModel.cvDefault;
      LagerMaterialTableModel.cvExpired = LagerMaterialTableModel.cvDefault;
      LagerMaterialTableModel.cvLocked = LagerMaterialTableModel.cvDefault;
      LagerMaterialTableModel.cvScrap = LagerMaterialTableModel.cvDefault;
      LagerMaterialTableModel.cvCustomer = LagerMaterialTableModel.cvDefault;
    }
  }

  /**
   * Tabellenspalten und die dazugehörigen dynamischen i18n-Texte für die Tabelle anlegen.
   */
  @Override
  protected void createColumnModel() {
    // ergänzen des Standardmodels um neue Spalten
    super.createColumnModel();

    // The color values are created here, so getColorValue finds them set before the table asks for
    // its first cell.
    LagerMaterialTableModel.createColorValues();

    // col counts up from 0, and each column's position equals its case number in getValueAt:
    // "availability" is 0 and case 0, "apsTransfer" is 28 and case 28; inserting or moving a
    // column here shifts the meaning of every later case.
    int col = 0;
    addColumn( "availability", resPool.getString( 75155 ),
               col++, 60, MaterialAvailableCellRenderer.getRenderer( resPool ) );
    addColumn( "icon_status", resPool.getString( 75156 ),
               col++, 60 );
    addColumn( "ml_status", resPool.getString( 75157 ), col++,
               150 );
    addColumn( "store", resPool.getString( 62031 ), col++, 220 );
    addColumn( "container", resPool.getString( 62584 ), col++, 100 );
    addColumn( "hasAttrib", resPool.getString( 75492 ), col++, 60 );
    addColumn( "supplier", resPool.getString( 62583 ), col++, 100 );
    addColumn( "quantity", resPool.getString( 62385 ), col++, 50 );
    addColumn( "unit", resPool.getString( 62547 ), col++, 70 );
    addColumn( "customer", resPool.getString( 62766 ), col++, 125 );
    addColumn( "partnr", resPool.getString( 62699 ), col++, 60 );
    addColumn( "part", resPool.getString( 62543 ), col++, 140 );
    addColumn( "lastdate", resPool.getString( 62640 ), col++, 100 );
    addColumn( "owner", resPool.getString( 62208 ), col++, 100 );
    addColumn( "maGrpBez", resPool.getString( 62214 ), col++, 200 );
    addColumn( "auftrag", resPool.getString( 62169 ), col++, 80 );
    addColumn( "asNr", resPool.getString( 62492 ), col++, 100 );
    addColumn( "chargeExt", resPool.getString( 62724 ), col++, 100 );
    addColumn( "dateCode", resPool.getString( 62709 ), col++, 100 );
    addColumn( "classification", resPool.getString( 71732 ),
               col++, 100 );
    addColumn( "created", resPool.getString( 62481 ), col++, 100 );
    addColumn( "expirationdate", resPool.getString( 62779 ), col++, 90 );
    addColumn( "expirationdatefinal", resPool.getString( 99517 ),
               col++, 90 );
    // The "lockhistory" and "lockInfo" columns take the same resource text as their heading.
    addColumn( "lockhistory", resPool.getString( 67500 ), col++, 90 );
    addColumn( "lagerort", resPool.getString( 77630 ), col++,
               100 );
    addColumn( "mdaElemente", resPool.getString( 70423 ),
               col++, 100 );
    addColumn( "changeDate", resPool.getString( 80630 ), col++,
               100 );
    addColumn( "lockInfo", resPool.getString( 67500 ), col++, 80 );

    addColumn( "apsTransfer", resPool.getString( 96459 ), col++, 50 );
  }

  /**
   * Menü mit 'Verlauf Verfall/Ablauf-Datum' erzeugen.
   */
  private void createPopupMenu() {
    pmStoreTable = new JPopupMenu();

    mnToExpirationHist = new JMenuItem( resPool.getString( 62823 ) );
    // callActionHandler compares against this exact command string, so the two must stay equal.
    mnToExpirationHist.setActionCommand( "mnToExpirationHist" );
    pmStoreTable.add( mnToExpirationHist );
  }

  /**
   * Diese public-Methode gibt dem aufrufenden Object dieses Model's Menu-Item fuer die Verlaufsanzeige zurück.
   * 
   * @return das Menu-Item
   */
  public JMenuItem getExpirationHistMenuItem() {
    return mnToExpirationHist;
  }

  /**
   * Ermittle Verfügbare-Spalte
   * 
   * @param row
   * @return Code für die Verfügbarkeit
   */
  public int getAvailabilityCode( int row ) {
    // Reads the code straight from stores, so a row outside the array throws
    // ArrayIndexOutOfBoundsException; the merging update treats codes 2 and 0 specially,
    // updateForSetupPrepared sets 3 and updateAfterDisassembling sets 0.
    return stores[row].available;
  }

  /**
   * @return Barcode
   */
  public String getBarcode( int row ) {
    return stores[row].barcode;
  }

  /**
   * @return BEA-Status (Ready, locked etc.)
   */
  public BEASTATUS getBeaStatus( int row ) {
    return stores[row].status;
  }

  /**
   * @return Anzahl gute Materialien
   */
  public double getCntAcceptableParts( int row ) {
    return stores[row].gut;
  }

  /**
   * @return Anzahl Nacharbeit-Mat.
   */
  public double getCntReworking( int row ) {
    return stores[row].nacharbeit;
  }

  /**
   * @return Anzahl Ausschuss
   */
  public double getCntWasteParts( int row ) {
    return stores[row].ausschuss;
  }

  /**
   * Ermittle Farbe der Zelle basierend auf dem Status der Zelle.
   * 
   * @param value Objekt
   * @param beaStatus
   * @param bCustOrOwner ist ein Kunde oder ein Eigner gesetzt?
   * @return ColorValue'
   */
  public static ColorValue getColorValue( Object value,
                                          BEASTATUS beaStatus,
                                          boolean bCustOrOwner ) {
    // Customer or owner takes priority over any status and always yields cvCustomer; otherwise a
    // null status gives cvStandard, FINISHED gives cvScrap, the three lock states give cvLocked,
    // and every other status gives cvStandard.
    if ( !bCustOrOwner && beaStatus == null ) {
      colorValue = LagerMaterialTableModel.cvStandard;
    }
    else if ( !bCustOrOwner ) {
      switch ( beaStatus ) {
        case FINISHED:
          colorValue = LagerMaterialTableModel.cvScrap;
          break;
        case LOCKED:
          colorValue = LagerMaterialTableModel.cvLocked;
          break;
        case QS_LOCKED:
          colorValue = LagerMaterialTableModel.cvLocked;
          break;
        case DISPO_LOCKED:
          colorValue = LagerMaterialTableModel.cvLocked;
          break;
        default:
          colorValue = LagerMaterialTableModel.cvStandard;
      }
    }
    else {
      colorValue = LagerMaterialTableModel.cvCustomer;
    }
    // The returned object is one of the shared static instances, and its value is replaced by the
    // next call, so a caller must use the result before asking for another cell; two READY rows in
    // a row both receive cvDefault, holding the second value.
    colorValue.setValue( value );
    return colorValue;
  }

  /**
   * Ermittle ColorValue, wenn Material abgelaufen.
   * 
   * @param value
   * @param status
   * @return ColorValue
   */
  private ColorValue getExpiredColorValue( Object value, BEASTATUS status ) {
    // getValueAt calls this only when checkHigherState is false, so in that path the default
    // branch runs and the result is cvExpired with EXPIRED_ICON and the text "EXPIRED"; the value
    // argument is not used, because a new ImageIconData replaces it.
    String s = "";
    ImageIcon icon = null;
    switch ( status ) {
      case FINISHED:
        colorValue = LagerMaterialTableModel.cvScrap;
        icon = FINISHED_ICON;
        break;
      case LOCKED:
        colorValue = LagerMaterialTableModel.cvLocked;
        icon = LOCKED_ICON;
        break;
      case QS_LOCKED:
        colorValue = LagerMaterialTableModel.cvLocked;
        icon = FINISHED_ICON;
        break;
      default:
        colorValue = LagerMaterialTableModel.cvExpired;
        icon = EXPIRED_ICON;
        status = BEASTATUS.UNDEF;
        s = TXT_EXPIRED;
    }
    // The named cases leave s empty, so their text comes from the status description through
    // getTxtForState.
    if ( s.length() == 0 ) {
      s = getTxtForState( status );
    }
    colorValue.setValue( new ImageIconData( icon, "", s ) );
    return colorValue;
  }

  /**
   * Diese private-Methode liefert einen Text für den BEA-Status (Wert) des Materials zurück.
   * 
   * @param status
   * @return Text zum Status
   */
  private String getTxtForState( BEASTATUS status ) {
    // A null status yields an empty string without touching beaArray.
    String s = "";
    if ( null == status ) {
      return s;
    }
    // Compares only the first character of the status flag with the first character of each code's
    // sValue; the first matching entry's description wins, and without any match the enum's
    // toString is returned.
    for ( int i = 0; i < beaArray.length; i++ ) {
      if ( status.getFlag().charAt( 0 ) == beaArray[i].sValue.charAt( 0 ) ) {
        return beaArray[i].sDescription;
      }
    }
    return status.toString();
  }

  /**
   * @return wem gehört ein Reel?
   */
  public CustHerstData getCustomerData( int row ) {
    return stores[row].customer;
  }

  /**
   * Gibt Kunden-daten zurück als Text (Kundennr + " / " + Kundenname).
   * 
   * @param custInfo
   * @return Text
   */
  private String getCustomerText( CustHerstData custInfo ) {
    // A missing record or id 0 shows "-"; otherwise code and name are joined, so code "C7" with
    // name "North" shows "C7 / North".
    return ( custInfo == null || custInfo.id == 0 ) ? "-" : custInfo.code + " / " + custInfo.name;
  }

  /**
   * Ermittle Ablaufzeitpunkt
   * 
   * @return expiration Time.
   */
  public long getExpirationTime( int row ) {
    return stores[row].expirationDate;
  }

  /**
   * @param row
   * @return Artikelnr. des Masters, falls vorhanden, sonst des Materials
   */
  public String getFeederName( int row ) {
    // Uses the master's part number when the master info exists and its part_nr is non-empty;
    // otherwise the material's own part number.
    PartInfoMatStruct masterPartInfo = stores[row].masterPartInfo;
    return masterPartInfo != null
                                 && masterPartInfo.part_nr != null
                                 && masterPartInfo.part_nr.length() > 0 ? masterPartInfo.part_nr
                                                                         : stores[row].partInfo.part_nr;
  }

  /**
   * @param row
   * @return Bezeichnung des Masters, falls vorhanden, sonst des Materials
   */
  public String getFeederType( int row ) {
    PartInfoMatStruct masterPartInfo = stores[row].masterPartInfo;
    // Both part infos are passed to the translation cache before getArtBez(true) is read, the same
    // order getComponentType and column 11 of getValueAt use.
    I18nTranslationCache.translate( masterPartInfo );
    I18nTranslationCache.translate( stores[row].partInfo );
    return masterPartInfo != null
                                 && masterPartInfo.part_bez != null
                                 && masterPartInfo.part_bez.length() > 0 ? masterPartInfo.getArtBez( true )
                                                                          : stores[row].partInfo.getArtBez( true );
  }

  /**
   * @param row
   * @return Barcode IdentNr.
   */
  public String getIdentNr( int row ) {
    return stores[row].identNr;
  }

  /**
   * @return letztes Verwendungsdatum
   */
  public long getLastDate( int row ) {
    return stores[row].lastDate;
  }

  /**
   * @return ML Maschine
   */
  public String getMachineGroup( int row ) {
    return stores[row].maGrpBez;
  }

  /**
   * @return Status des Masters, falls vorhanden, sonst der eigene Status
   */
  public BEASTATUS getMasterBeaStatus( int row ) {
    // Falls back to the row's own status only when masterStatus is null.
    return stores[row].masterStatus != null ? stores[row].masterStatus : getBeaStatus( row );
  }

  /**
   * @param row
   * @return ident_nr des masters
   */
  public String getMasterIdentNr( int row ) {
    return stores[row].masterIdentNr;
  }

  /**
   * @param row
   * @return object_id des masters
   */
  public long getMasterObjectId( int row ) {
    // Unlike getFeederName, this reads masterPartInfo without a null check, so it needs a row that
    // has master part info.
    return stores[row].masterPartInfo.object_id;
  }

  /**
   * @return Master-Part-Info
   */
  public PartInfoMatStruct getMasterPartInfo( int row ) {
    return stores[row].masterPartInfo;
  }

  /**
   * @param row
   * @return snr_mat_id des masters
   */
  public long getMasterSnrMatId( int row ) {
    return stores[row].masterSnrMatId;
  }

  /**
   * @param row
   * @return object_id
   */
  public long getObjectId( int row ) {
    return getPartInfo( row ).object_id;
  }

  /**
   * @return Auftragsnr
   */
  public String getOrderNr( int row ) {
    return stores[row].auftragNr;
  }

  /**
   * @return wem gehört die Lieferung (=Einlagerung)?
   */
  public CustHerstData getOwnerData( int row ) {
    return stores[row].eigner;
  }

  /**
   * @param row
   * @return Artikelnummer des Materials.
   */
  public String getComponent( int row ) {
    return getPartInfo( row ).part_nr;
  }

  /**
   * @return Part-Info des Materials
   */
  public PartInfoMatStruct getPartInfo( int row ) {
    return stores[row].partInfo;
  }

  /**
   * @param row
   * @return Bezeichnung des Artikels.
   */
  public String getComponentType( int row ) {
    I18nTranslationCache.translate( getPartInfo( row ) );
    return getPartInfo( row ).getArtBez( true );
  }

  /**
   * Diese public-Methode liefert das PopupMenu fuer den Verlauf, und registriert den übergebenen Action-Listener.
   * 
   * @param listener
   * @return das Popup-Menu.
   */
  public JPopupMenu getPopupMenu( ActionListener listener ) {
    // Every call adds the listener again, so calling it twice with the same listener makes that
    // listener receive each menu action twice.
    mnToExpirationHist.addActionListener( listener );
    return pmStoreTable;
  }

  /**
   * Ermittle Reihennr.
   * 
   * @param snrMatExt Lagerplatz Artikel-Barcode
   * @return Reihennr.
   */
  public int[] getRowsOfSerialNr( String snrMatExt ) {
    // A null SNR yields an empty array rather than null.
    if ( snrMatExt == null ) {
      return new int[0];
    }
    // One trailing '*' is removed before trimming, so "abc *" becomes "abc " and then "abc".
    if ( snrMatExt.endsWith( "*" ) ) {
      snrMatExt = snrMatExt.substring( 0, snrMatExt.length() - 1 );
    }
    snrMatExt = snrMatExt.trim().toLowerCase();
    List<Integer> rows = new ArrayList<Integer>();
    for ( int i = 0; i < getRowCount(); i++ ) {
      // A case-insensitive prefix match on the own identNr: "ABC*" matches "abc123" and "Abc9" but
      // not "xabc"; an empty search string matches every row.
      if ( stores[i].identNr.toLowerCase().startsWith( snrMatExt ) ) {
        rows.add( i );
      }
    }
    int[] filteredRows = new int[rows.size()];
    for ( int i = 0; filteredRows.length > i; i++ ) {
      filteredRows[i] = rows.get( i ).intValue();
    }
    return filteredRows;
  }

  /**
   * @param row
   * @return SNR des Masters, falls vorhanden, sonst die eigene SNR.
   */
  public String getSnrMatExt( int row ) {
    // The master's SNR when it is non-empty, otherwise the own identNr; removeRecord,
    // callActionHandler and columns 4 and 23 rely on this choice.
    return ( stores[row].masterIdentNr != null && stores[row].masterIdentNr.length() != 0 ) ? stores[row].masterIdentNr
                                                                                            : stores[row].identNr;
  }

  /**
   * @param row
   * @return Zellen-Marker für die Attribute des Materials.
   */
  public EasyWorksDefaultCellMarker getHasAttrib( int row ) {
    // A new marker for each call, tied to the CONTAINER attribute type and to the row's own
    // snrMatId and identNr, not to the master's.
    AttributeCellMarker attrcm =
        new AttributeCellMarker( MesAttributeType.CONTAINER,
                                 stores[row].snrMatId,
                                 stores[row].identNr,
                                 stores[row].hasAttrib );
    attrcm.setEditable( isAttrEditEnabled() );
    return attrcm;
  }

  /**
   * @param row Record lesen.
   * @return Für diesen Index die SNR-ID.
   */
  public long getSnrMatId( int row ) {
    return stores[row].snrMatId;
  }

  /**
   * Ermittle Arbeitsschritt
   * 
   * @param row
   * @return Arbeitsschritt
   */
  public String getStepNr( int row ) {
    return stores[row].arbeitsschrittNr;
  }

  /**
   * @param row
   * @return Lagereintrag
   */
  public Lagerplatz getStore( int row ) {
    return stores[row];
  }

  /**
   * Get working reference
   * 
   * @return stores
   */
  public Lagerplatz[] getStores() {
    // Returns the model's own array, not a copy, so writes through it change the records that
    // getValueAt reads.
    return stores;
  }

  /**
   * @return ID der Lagergruppe
   */
  public long getStoreGroupId( int row ) {
    return stores[row].lagerGrpId;
  }

  /**
   * @return ID des Lagerplatzes
   */
  public long getStoreId( int row ) {
    return stores[row].lagerId;
  }

  /**
   * @return Lagerplatzbezeichnung
   */
  public String getStoreName( int row ) {
    return stores[row].lagerBez;

  }

  /**
   * Ermittle Lagerplatzbez.
   * 
   * @param snrMatExt
   * @return Lagerplatzbez.
   */
  public String getStoreName( String snrMatExt ) {
    if ( snrMatExt == null ) {
      return null;
    }

    // An exact, case-sensitive match on the own identNr, unlike the prefix search in
    // getRowsOfSerialNr; the first matching record wins, and null means no match.
    for ( int i = 0; i < stores.length; i++ ) {
      Lagerplatz store = stores[i];
      if ( store.identNr.equals( snrMatExt ) ) {
        return store.lagerBez;
      }
    }

    return null;
  }

  /**
   * @return Lieferant, herstellerdaten
   */
  public CustHerstData getSupplier( int row ) {
    return stores[row].supplier;
  }

  /**
   * Ermittle ME.
   */
  public String getUnit( int row ) {
    return stores[row].meh;
  }

  /**
   * Ermittle Indikator, ob die Daten schon nach aps transferiert wurden
   */
  public boolean getApsTransfer( int row ) {
    return stores[row].isApsTransfer();
  }

  /**
   * Wert einer Zelle liefern.
   * 
   * @param row
   * @param col
   * @return Wert der Zelle
   * @see javax.swing.table.TableModel#getValueAt(int, int)
   */
  @Override
  public Object getValueAt( int row, int col ) {
    // The record comes from the inherited getRecord, not from the stores array directly.
    Lagerplatz chargeSnrMatCont = getRecord( row );
    BEASTATUS beaStatus = chargeSnrMatCont.status;
    // A row counts as expired when its expiration time lies strictly before now; an expirationDate
    // of 0 therefore always counts as expired.
    boolean expired = chargeSnrMatCont.expirationDate < System.currentTimeMillis();

    // customer and eigner must both be non-null; a non-zero id in either one colors every wrapped
    // column of the row with cvCustomer.
    boolean hasCustOrOwner = chargeSnrMatCont.customer.id != 0 || chargeSnrMatCont.eigner.id != 0;
    switch ( col ) {
      case 0:
        // Verfügbarkeit
        return getColorValue( Integer.valueOf( chargeSnrMatCont.available ),
                              beaStatus,
                              hasCustOrOwner );
      case 1:
        // Mat. Status
        String status = "";
        // A null status returns an icon-less "--" cell here, before checkHigherState and the
        // status switch, which both need a non-null status.
        if ( beaStatus == null ) {
          return getColorValue( new ImageIconData( null, "--", status ),
                                beaStatus,
                                hasCustOrOwner );
        }
        status = getTxtForState( beaStatus );
        // Expiry is checked first and the empty container (gut <= 0) only for rows not expired;
        // both checks are skipped for the four states accepted by checkHigherState. READY with
        // yesterday's date shows "EXPIRED", READY with a future date and gut 0 shows the
        // empty-container icon, and an expired LOCKED row still shows the lock icon.
        if ( expired && !checkHigherState( beaStatus ) ) {
          return getExpiredColorValue( new ImageIconData( EXPIRED_ICON, "",
                                                          TXT_EXPIRED ),
                                       beaStatus );
        }
        else
          if ( !expired && chargeSnrMatCont.gut <= 0 && !checkHigherState( beaStatus ) ) {
            return getColorValue( new ImageIconData( EMPTY_CONTAINER_ICON,
                                                     "",
                                                     TXT_CONTAINER_EMPTY ),
                                  beaStatus,
                                  hasCustOrOwner );
          }
        // READY, INIT, IN_PROCESS and LOT_COMPLETE share READY_ICON, and FINISHED and CONSUMED
        // share FINISHED_ICON; statuses not listed get plain description text without an icon.
        switch ( beaStatus ) {
          case FINISHED:
          case CONSUMED:
            return getColorValue( new ImageIconData( FINISHED_ICON, "",
                                                     status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case LOCKED:
            return getColorValue( new ImageIconData( LOCKED_ICON, "",
                                                     status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case QS_LOCKED:
            return getColorValue( new ImageIconData( QSLOCKED_ICON, "",
                                                     status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case DISPO_LOCKED:
            return getColorValue( new ImageIconData( DISPOLOCKED_ICON, "",
                                                     status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case IN_PROCESS:
            return getColorValue( new ImageIconData( READY_ICON, "", status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case INIT:
            return getColorValue( new ImageIconData( READY_ICON, "", status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case NOT_INIT:
            return getColorValue( new ImageIconData( NOTINIT_ICON, "",
                                                     status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case READY:
            return getColorValue( new ImageIconData( READY_ICON, "", status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case PREPARED:
            return getColorValue( new ImageIconData( PREPARED_ICON,
                                                     "",
                                                     status ),
                                  beaStatus,
                                  hasCustOrOwner );
          case LOT_COMPLETE:
            return getColorValue( new ImageIconData( READY_ICON, "", status ),
                                  beaStatus,
                                  hasCustOrOwner );
          default:
            return getColorValue( getTxtForState( beaStatus ), beaStatus, hasCustOrOwner );
        }
      case 2:
        // Text zum Mat. Status
        return getColorValue( getTxtForState( beaStatus ),
                              beaStatus,
                              hasCustOrOwner );
      // The "store" column at index 3 shows lagerOrtNr, while the lagerBez name appears in column
      // 24.
      case 3:
        return getColorValue( chargeSnrMatCont.lagerOrtNr, beaStatus, hasCustOrOwner );
      case 4:
        // Shows the master's SNR for merged rows, through getSnrMatExt.
        return getColorValue( getSnrMatExt( row ), beaStatus, hasCustOrOwner );
      case 5:
        return getColorValue( getHasAttrib( row ), beaStatus, hasCustOrOwner );
      case 6:
        return getColorValue( getCustomerText( chargeSnrMatCont.supplier ),
                              beaStatus,
                              hasCustOrOwner );
      case 7:
        // The quantity column shows only the good count gut, not rework or waste.
        return getColorValue( new Double( chargeSnrMatCont.gut ), beaStatus, hasCustOrOwner );
      case 8:
        return getColorValue( chargeSnrMatCont.meh, beaStatus, hasCustOrOwner );
      case 9:
        return getColorValue( getCustomerText( chargeSnrMatCont.customer ),
                              beaStatus,
                              hasCustOrOwner );
      case 10:
        // The part number marker is bound to the plant id from MesContext, not to the record's
        // werkId.
        return getColorValue( new ArtikelCellMarker( chargeSnrMatCont.partInfo.part_nr,
                                                     MesContext.instance().getWerkId() ),
                              beaStatus,
                              hasCustOrOwner );
      case 11:
        I18nTranslationCache.translate( chargeSnrMatCont.partInfo );
        // Passes a supplier of getArtBez rather than a finished string, after the part info has
        // gone through the translation cache.
        return getColorValue( new I18nText( chargeSnrMatCont.partInfo::getArtBez ),
                              beaStatus,
                              hasCustOrOwner );
      case 12:
        if ( chargeSnrMatCont.lastDate <= 0 ) {
          return getColorValue( "", beaStatus, hasCustOrOwner );
        } // bei 0 würde "01.01.1970" angezeigt, daher leer
        return getColorValue( new Date( chargeSnrMatCont.lastDate ), beaStatus, hasCustOrOwner );
      case 13:
        return getColorValue( getCustomerText( chargeSnrMatCont.eigner ),
                              beaStatus,
                              hasCustOrOwner );
      case 14:
        return getColorValue( chargeSnrMatCont.maGrpBez, beaStatus, hasCustOrOwner );
      case 15:
        return getColorValue( chargeSnrMatCont.auftragNr, beaStatus, hasCustOrOwner );
      case 16:
        return getColorValue( chargeSnrMatCont.arbeitsschrittNr, beaStatus, hasCustOrOwner );
      case 17:
        return getColorValue( chargeSnrMatCont.charge_nr_ext, beaStatus, hasCustOrOwner );
      case 18:
        return getColorValue( chargeSnrMatCont.datecode, beaStatus, hasCustOrOwner );
      case 19:
        return getColorValue( chargeSnrMatCont.classification, beaStatus, hasCustOrOwner );
      case 20:
        return getColorValue( new Date( chargeSnrMatCont.created ), beaStatus, hasCustOrOwner );
      case 21:
        return getColorValue( new Date( chargeSnrMatCont.expirationDate ), beaStatus, hasCustOrOwner );
      case 22:
        return getColorValue( chargeSnrMatCont.getExpirationDateFinal(), beaStatus, hasCustOrOwner );
      case 23:
        return getColorValue( new SnrMatLockHistoryCellMarker( chargeSnrMatCont.gesperrt,
                                                               chargeSnrMatCont.snrMatId,
                                                               getSnrMatExt( row ) ),
                              beaStatus,
                              hasCustOrOwner );
      case 24:
        // Shows a fixed resource text when the availability code is 0, and the storage name
        // otherwise.
        return getColorValue( chargeSnrMatCont.available == 0 ? resPool.getString( 62535 )
                                                               : chargeSnrMatCont.lagerBez,
                              beaStatus,
                              hasCustOrOwner );
      case 25:
        // A new marker for each call, bound to this record, so an edit by double-click writes the
        // new count back into it.
        return getColorValue( new ChargeSnrMatMDACellMarker( chargeSnrMatCont ),
                              beaStatus,
                              hasCustOrOwner );
      case 26:
        return getColorValue( new Date( chargeSnrMatCont.changeDate ), beaStatus, hasCustOrOwner );
      case 27:
        // The only column returned without a ColorValue, so it carries no status or customer
        // color.
        return new ContainerLockCellMarker( chargeSnrMatCont.gesperrt,
                                            chargeSnrMatCont.snrMatId,
                                            chargeSnrMatCont.identNr,
                                            ObjectType.CONTAINER );

      case 28:
        return getColorValue( chargeSnrMatCont.isApsTransfer(), beaStatus, hasCustOrOwner );

      default:
        // Any index not listed above yields a colored cell whose value is null.
        return getColorValue( null, beaStatus, hasCustOrOwner );
    }
  }

  /**
   * @param beaStatus
   * @return boolean true if internal BEA-Status higher = no empty_container and no expired
   */
  private boolean checkHigherState( BEASTATUS beaStatus ) {
    // Switching on a null status throws NullPointerException; getValueAt returns early for null
    // before calling this.
    switch ( beaStatus ) {
      case FINISHED:
        return true;
      case LOCKED:
        return true;
      case QS_LOCKED:
        return true;
      case DISPO_LOCKED:
        return true;
    }
    return false;
  }

  /**
   * Diese public-Methode liefert den Vector mit allen angezeigten Lagerplaetzen zurück
   * 
   * @return ALLE Lagerplaetze.
   */
  public Vector<Lagerplatz> getVisibleRows() {
    // The Vector holds the same record objects in a new list: adding or removing elements leaves
    // stores alone, but changing a record's fields changes the table data.
    return new Vector<>( Arrays.asList( stores ) );
  }

  /**
   * Sage, ob das Material einem anderen Master zugeordnet ist.
   * 
   * @return ob das Material einem anderen Master zugeordnet ist.
   */
  public boolean isMerged( int row ) {
    // True only when a non-empty master SNR differs from the own identNr: master "M1" with own
    // "A1" is merged, while a record whose master SNR equals its own is not.
    return stores[row].masterIdentNr != null && stores[row].masterIdentNr.length() > 0
           && stores[row].identNr != null && !stores[row].masterIdentNr.equals( stores[row].identNr );
  }

  /**
   * Gibt zurück, ob das Material zusammengeführt und selbst Master ist.
   * 
   * @param row
   * @return boolean ob zusammengeführt und Master.
   */
  public boolean isMergedAndMaster( int row ) {
    return stores[row].isMergedAndMaster;
  }

  /**
   * Diese Methode löscht ein Material aus der Tabelle
   * 
   * @param snrMatExt SNR
   * @return Record
   */
  public Lagerplatz removeRecord( String snrMatExt ) {
    // Matches through getSnrMatExt, so a merged row is found by its master's SNR, and only the
    // first match is removed; an empty table or a null SNR returns null.
    int cntRecords = stores.length;
    if ( cntRecords == 0 || snrMatExt == null ) {
      return null;
    }
    Lagerplatz[] storesNew = new Lagerplatz[cntRecords - 1];
    for ( int i = 0; i < cntRecords; i++ ) {
      if ( getSnrMatExt( i ).equals( snrMatExt ) ) {
        Lagerplatz storeRemoved = stores[i];
        // With four records and a match at index 2, indices 0 and 1 are copied to the front and
        // index 3 follows, giving an array of three.
        if ( i > 0 ) {
          System.arraycopy( stores, 0, storesNew, 0, i );
        }
        if ( i < cntRecords ) {
          System.arraycopy( stores, i + 1, storesNew, i, cntRecords - i - 1 );
        }
        this.stores = storesNew;
        // The shorter array is passed to setValues without the sorting that update applies.
        setValues( this.stores );
        return storeRemoved; // method ends
      }
      else {
        // Fills the new array during the scan; if nothing matches, the new array is dropped and
        // stores stays unchanged.
        if ( i < cntRecords - 1 ) {
          storesNew[i] = stores[i];
        }
      }
    }
    // Record not found!
    return null;
  }

  /**
   * Tabelle für neue Materialien zurückzsetzen
   */
  public void reset() {
    // Goes through update, so the empty array also reaches setValues.
    update( new Lagerplatz[0] );
  }

  /**
   * Zu neuen Daten wechseln
   * 
   * @param storesNew neue Liste mit Lagerplätzen übergeben
   */
  public void update( List<Lagerplatz> storesNew ) {
    // A null list is treated like an empty one.
    if ( storesNew == null ) {
      update( new Lagerplatz[0] );
      return;
    }
    update( storesNew.toArray( new Lagerplatz[storesNew.size()] ) );
  }

  /**
   * Zu neuen Daten wechseln
   * 
   * @param storesNew neues Array mit Lagerplätzen
   */
  public void update( Lagerplatz[] storesNew ) {
    if ( storesNew == null ) {
      storesNew = new Lagerplatz[0];
    }
    // Sorts the caller's array in place before keeping it as stores, so the caller sees the new
    // order.
    Arrays.sort( storesNew, new AvailabilityComparator( true, expiredLast ) );
    this.stores = storesNew;
    setValues( this.stores );
  }

  /**
   * Diese public-Methode mischt zwei Lagerplatz-Listen: zuerst die mit Verfügbarkeitscode 2, dann die mit
   * Verfügbarkeitscode 0, dann die restlichen.
   * 
   * @param allLagerplaetze0 array der 1. Liste
   * @param allLagerplaetze1 array der 2. Liste
   */
  public void update( Lagerplatz[] allLagerplaetze0, Lagerplatz[] allLagerplaetze1 ) {
    // When either list is null or empty, the other goes through the single-array update and the
    // merge below is skipped.
    if ( allLagerplaetze0 == null || allLagerplaetze0.length == 0 ) {
      update( allLagerplaetze1 );
      return;
    }
    if ( allLagerplaetze1 == null || allLagerplaetze1.length == 0 ) {
      update( allLagerplaetze0 );
      return;
    }
    // Each list is sorted on its own; the loops below expect every code-2 entry at the front and
    // the code-0 entries right after, and each loop stops at the first entry that breaks its run.
    Arrays.sort( allLagerplaetze0, new AvailabilityComparator( true, expiredLast ) );
    Arrays.sort( allLagerplaetze1, new AvailabilityComparator( true, expiredLast ) );
    // stores1 + stores2
    // erst alle, die den Verfügbarkeitscode 2 haben
    // dann die mit Verfügbarkeitscode 0
    List<Lagerplatz> neueAllLagerplaetze = new ArrayList<Lagerplatz>( allLagerplaetze0.length + allLagerplaetze1.length );
    // iL0 and iL1 carry their positions from loop to loop, so each entry is added exactly once.
    // Codes [2,2,0,1] and [2,0,0,3] give 2,2 from the first list, 2 from the second, 0 from the
    // first, 0,0 from the second, then 1 and 3.
    int iL0, iL1;
    for ( iL0 = 0; iL0 < allLagerplaetze0.length; iL0++ ) {
      if ( allLagerplaetze0[iL0].available != 2 ) {
        break;
      }
      neueAllLagerplaetze.add( allLagerplaetze0[iL0] );
    }
    for ( iL1 = 0; iL1 < allLagerplaetze1.length; iL1++ ) {
      if ( allLagerplaetze1[iL1].available != 2 ) {
        break;
      }
      neueAllLagerplaetze.add( allLagerplaetze1[iL1] );
    }
    for ( iL0 = iL0; iL0 < allLagerplaetze0.length; iL0++ ) {
      if ( allLagerplaetze0[iL0].available != 0 ) {
        break;
      }
      neueAllLagerplaetze.add( allLagerplaetze0[iL0] );
    }
    for ( iL1 = iL1; iL1 < allLagerplaetze1.length; iL1++ ) {
      if ( allLagerplaetze1[iL1].available != 0 ) {
        break;
      }
      neueAllLagerplaetze.add( allLagerplaetze1[iL1] );
    }
    // dann die restlichen hinten dran
    for ( iL0 = iL0; iL0 < allLagerplaetze0.length; iL0++ ) {
      neueAllLagerplaetze.add( allLagerplaetze0[iL0] );
    }
    for ( iL1 = iL1; iL1 < allLagerplaetze1.length; iL1++ ) {
      neueAllLagerplaetze.add( allLagerplaetze1[iL1] );
    }
    // stores receives the merged array, while setValues receives the list with the same order.
    this.stores = neueAllLagerplaetze.toArray( new Lagerplatz[neueAllLagerplaetze.size()] );
    setValues( neueAllLagerplaetze );
  }

  /**
   * Aktualisiert das Material mit der angegebenen SNR je nach Methodennummer (0 = Merge, 1 = Disassemble).
   * 
   * @param values must not be null but can have no element.
   */
  public void update( final String snrMatExt, int methodId, Object[] values ) {
    // Matches the own identNr exactly and handles only the first match; without a match nothing
    // changes and no event is fired.
    for ( int index = 0; index < stores.length; index++ ) {
      Lagerplatz store = stores[index];
      if ( store.identNr.equals( snrMatExt ) ) {
        switch ( methodId ) {
          case 0:
            if ( values.length > 0 ) {
              // values[0] must be an Integer availability code, otherwise the cast throws
              // ClassCastException.
              updateAfterMerge( index, (Integer) values[0] );
            }
            break;
          case 1:
            updateAfterDisassembling( index );
            break;
          default:
            // nothing
        }
        // Fired for every matched record, even for an unknown methodId that changed nothing.
        fireTableDataChanged();
        return; // method ends
      }
    }
  }

  /**
   * Aktualisiert das Material mit der angegebenen SNR-ID je nach Methodennummer (0 = Ablaufdatum, 1 = Setup
   * vorbereiten, 2 = Setup-Vorbereitung entfernen, 3 = Freigeben, 4 = Entsorgen, 5 = Sperren).
   */
  public void update( final long snrMatId, int methodId, Object[] values ) {
    for ( int index = 0; index < stores.length; index++ ) {
      Lagerplatz store = stores[index];
      // Matches on snrMatId and handles only the first match; values must not be null for method
      // ids 0 and 2.
      if ( store.snrMatId == snrMatId ) {
        switch ( methodId ) {
          case 0:
            if ( values.length > 0 ) {
              // A null expiration value is logged and the method returns without firing any table
              // event.
              if ( values[0] == null ) {
                LogHandler.error( NAME + ".update - " + "method "
                                                                 + methodId
                                                                 + " failed: Values invalid",
                                                                                             this );
                return; // breaks out of for-loop!
              }
              // values[0] must be a Long time in milliseconds, the same unit getValueAt compares
              // with System.currentTimeMillis().
              updateExpirationDate( index, (Long) values[0] );
            }
            break;
          case 1:
            updateForSetupPrepared( index );
            break;
          case 2:
            // Needs an Integer availability code in values[0] and a status flag String in
            // values[1]; with fewer than two values nothing changes, but the event is still fired.
            if ( values.length > 1 ) {
              int available = (Integer) values[0];
              BEASTATUS beaStatus = BEASTATUS.getForFlag( (String) values[1] );
              updateAfterRemoveSetupPrepared( index, available, beaStatus );
            }
            break;
          case 3:
            updateAfterMaintenance( index );
            break;
          case 4:
            updateAfterScrap( index );
            break;
          case 5:
            updateAfterLock( index );
            break;
          default:
            // nothing
        }
        fireTableDataChanged();
        return; // method ends
      }
    }
  }

  /**
   * Material sperren, Update der Tabelle
   * 
   * @param index Reihe
   */
  private void updateAfterLock( int index ) {
    stores[index].status = BEASTATUS.LOCKED;
  }

  /**
   * Disassemble, Update der Tabelle
   * 
   * @param index Reihe
   */
  private void updateAfterDisassembling( int index ) {
    stores[index].available = 0;
  }

  /**
   * Freigeben, Update der Tabelle
   * 
   * @param index Reihe
   */
  private void updateAfterMaintenance( int index ) {
    stores[index].status = BEASTATUS.INIT;
  }

  /**
   * Merge, Update der Tabelle
   * 
   * @param index Reihe
   * @param available Code, ob Materialien verfügbar
   */
  private void updateAfterMerge( int index, int available ) {
    stores[index].available = available;
  }

  /**
   * SetUpPrepared entfernen, Update der Tabelle
   * 
   * @param index Reihe
   * @param available Code, ob Materialien verfügbar
   */
  private void updateAfterRemoveSetupPrepared( int index, int available,
                                               BEASTATUS beaStatus ) {
    stores[index].available = available;
    stores[index].status = beaStatus;
  }

  /**
   * Entsorgen, Update der Tabelle
   * 
   * @param index Reihe
   */
  private void updateAfterScrap( int index ) {
    stores[index].status = BEASTATUS.FINISHED;
  }

  /**
   * Update der Ablaufdatum nach Änderungen
   * 
   * @param index Reihe
   * @param expirationTime Zeitpunkt Ablauf
   */
  private void updateExpirationDate( int index, long expirationTime ) {
    stores[index].expirationDate = expirationTime;
  }

  /**
   * Setup vorbereiten, Update der Tabelle
   * 
   * @param index Reihe
   */
  private void updateForSetupPrepared( int index ) {
    // Setup preparation sets availability code 3 and the PREPARED status together.
    stores[index].available = 3;
    stores[index].status = BEASTATUS.PREPARED;
  }

  /**
   * Sage ob Attributen vorhanden sind.
   * 
   * @return ob Attributen vorhanden sind.
   */
  public boolean hasAttribs( int row ) {
    return stores[row].hasAttrib;
  }

  /**
   * Lese, ob ein AttrCellMarker editierbar ist.
   * 
   * @return true, wenn editierbar; false wenn nicht; Default: true
   */
  public boolean isAttrEditEnabled() {
    return attrEditEnabled;
  }

  /**
   * Lege fest, ob ein AttrCellMarker editierbar ist.
   * 
   * @param attrEditEnabled true, wenn editierbar; false wenn nicht; Default: true
   */
  public void setAttrEditEnabled( boolean attrEditEnabled ) {
    this.attrEditEnabled = attrEditEnabled;
  }

  /**
   * Zellen-Marker für die MDA-Elemente eines Materials.
   * 
   */
  class ChargeSnrMatMDACellMarker extends MDACellMarker {

    /**
     * The record this marker edits; onDoubleClick writes the new element count back into it.
     */
    Lagerplatz charge_snr_mat;

    ChargeSnrMatMDACellMarker( Lagerplatz charge_snr_mat ) {
      // Opens in edit mode and starts from the record's current MDA element count.
      super( MDAElementChooser.MODE_EDIT, charge_snr_mat.mdaElementCount );
      this.charge_snr_mat = charge_snr_mat;
    }

    /**
     * @return the werk_id
     */
    public long getWerkId() {
      // Takes the plant id from MesContext, while getRootKeyInfo uses the record's own werkId.
      return MesContext.instance().getWerkId();
    }

    @Override
    public void onDoubleClick( MouseEvent mouseEvent ) {
      super.onDoubleClick( mouseEvent );
      // count holds the value left by the inherited double-click handling; copying it into the
      // record and firing the event on the outer model refreshes column 25.
      charge_snr_mat.mdaElementCount = count; // Anzeige in MesMlPanel's Tabelle
      LagerMaterialTableModel.this.fireTableDataChanged();
    }

    public MDARootKeyInfo getRootKeyInfo() {
      // The key is built from the record's own identNr, werkId and snrMatId, never from the
      // master's values.
      MDARootKeyInfo rki = new MDARootKeyInfo();
      rki.setSnrMatExt( charge_snr_mat.identNr );
      rki.fromChargeSnrMat( charge_snr_mat.werkId, charge_snr_mat.snrMatId );
      return rki;
    }
  }

};
