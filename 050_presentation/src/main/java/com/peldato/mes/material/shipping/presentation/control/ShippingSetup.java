/*
 * Holds the settings and session state of the shipping client in one shared instance, which
 * initInstance creates and getInstance returns. initConfiguration reads the client configuration
 * into flags, print settings, run mode, run type and the serial and lot input extractors. The
 * getters then answer the UI's questions from those cached values. The current station comes from
 * setKast and the current user record from setUserPersstamm. The permission and button getters
 * combine those two with the configured login type. Run-mode setters notify registered listeners,
 * so initConfiguration must run before listeners are added or the mode is changed, because it
 * creates the change support.
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tools.Transaction;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionException;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.presentation.barcode.filter.ExtractObject;
import com.peldato.mes.core.ship.domain.SnoMatBinCheckMode;
import com.peldato.mes.core.ship.domain.StornoBookingMode;
import com.peldato.mes.core.ship.domain.StornoStartedBoxOnLoadMode;
import com.peldato.mes.core.workorder.domain.mig.PrChargeAsNr;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.config.LotHandlingMode;
import com.peldato.mes.material.shipping.presentation.model.LotSelectionMode;
import com.peldato.mes.material.shipping.presentation.view.ProgressColors;
import com.peldato.mes.material.shipping.presentation.view.ShippingClientFrame;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.PrChargeAuswahl;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.PrintDateFormatter;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.system.SysParameter;

import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Klasse mit globalen Variablen die Allgemein im Packager benutzt werden.
 */
public class ShippingSetup {
  private static final String MODUL_NAME = "ShippingSetup";
  /**
   * Shared resource pool; the dialogs in setKast take their titles and texts from it by numeric
   * key, some with an inline default text.
   */
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  /**
   * Created lazily by getTransaction; initConfiguration sets it back to null, so the next request
   * after a re-init gets a fresh Transaction.
   */
  private Transaction transaction;
  /**
   * The single instance: null until the first initInstance call, and returned as-is by
   * getInstance, which therefore yields null before initialization.
   */
  private static ShippingSetup ss = null;
  /**
   * Current station; assigned only by setKast after the online-address check succeeds, and cleared
   * by clearKast, by an empty station number or by a failed check. Station-dependent lookups read
   * it.
   */
  private BdeKastDO kast = null;
  /**
   * Created only in initConfiguration; addPropertyChangeListener and the run-mode setters
   * dereference it, so they depend on that call having happened.
   */
  private PropertyChangeSupport pcSupport = null;
  /**
   * Progress color sets are cached here on first request by their getters and never reset, so
   * later configuration changes do not reach them.
   */
  private ProgressColors progColorsFinihsed = null;
  private ProgressColors progColorsQtyExceeded = null;
  private ProgressColors progColorsCompleted = null;
  private ProgressColors progColorsNotInit = null;
  private ProgressColors progColorsInProcess = null;
  private ProgressColors progColorsDefault = null;
  private ProgressColors qtyColors = null;

  /**
   * Point sizes shared by the "Dialog" fonts below; each size gets a plain, bold and combined
   * style variant.
   */
  private static final int FONT_SIZE_SMALL = 12;
  private static final int FONT_SIZE_DEF = 14;
  private static final int FONT_SIZE_BIG = 18;
  private static final int FONT_SIZE_BIG_BIG = 44;

  public static final Font FONT_SMALL = new Font("Dialog", Font.PLAIN, FONT_SIZE_SMALL);
  public static final Font FONT_SMALL_BOLD = new Font("Dialog", Font.BOLD, FONT_SIZE_SMALL);
  public static final Font FONT_SMALL_ITALIC = new Font("Dialog", Font.ITALIC, FONT_SIZE_SMALL);
  public static final Font FONT_SMALL_BOLD_ITALIC = new Font("Dialog", Font.BOLD | Font.ITALIC, FONT_SIZE_SMALL);

  public static final Font FONT_DEF = new Font("Dialog", Font.PLAIN, FONT_SIZE_DEF);
  public static final Font FONT_DEF_BOLD = new Font("Dialog", Font.BOLD, FONT_SIZE_DEF);
  public static final Font FONT_DEF_ITALIC = new Font("Dialog", Font.ITALIC, FONT_SIZE_DEF);
  public static final Font FONT_DEF_BOLD_ITALIC = new Font("Dialog", Font.BOLD | Font.ITALIC, FONT_SIZE_DEF);

  public static final Font FONT_BIG = new Font("Dialog", Font.PLAIN, FONT_SIZE_BIG);
  public static final Font FONT_BIG_BOLD = new Font("Dialog", Font.BOLD, FONT_SIZE_BIG);
  public static final Font FONT_BIG_ITALIC = new Font("Dialog", Font.ITALIC, FONT_SIZE_BIG);
  public static final Font FONT_BIG_BOLD_ITALIC = new Font("Dialog", Font.BOLD | Font.ITALIC, FONT_SIZE_BIG);

  public static final Font FONT_BIG_BIG = new Font("Dialog", Font.PLAIN, FONT_SIZE_BIG_BIG);
  public static final Font FONT_BIG_BIG_BOLD = new Font("Dialog", Font.BOLD, FONT_SIZE_BIG_BIG);
  public static final Font FONT_BIG_BIG_ITALIC = new Font("Dialog", Font.ITALIC, FONT_SIZE_BIG_BIG);
  public static final Font FONT_BIG_BIG_BOLD_ITALIC = new Font("Dialog", Font.BOLD | Font.ITALIC, FONT_SIZE_BIG_BIG);

  /**
   * Package-visible static counter; nothing in this class reads or writes it.
   */
  static int colCnt = 0;

  public static final int RUN_MODE_NONE                 = 0;
  public static final int RUN_MODE_SHIPPING             = 1;
  public static final int RUN_MODE_API_VIEWER           = 3;
  public static final int RUN_MODE_LOT_CHANGER          = 5;
  /**
   * Current run mode, compared against the RUN_MODE constants above; it can change at runtime
   * through the setters, while initialRunMode keeps the value derived from the configuration.
   */
  private int runMode       = RUN_MODE_SHIPPING;
  private int initialRunMode= RUN_MODE_NONE;

  /**
   * Timer refresh interval in seconds from the configuration; it stays -1 when initConfiguration
   * was not called or failed before reading it.
   */
  private int refreshTime = -1;

  public static final int STARTUP_MODE_NONE             = 0;
  public static final int STARTUP_MODE_STANDALONE_APP   = 1;
  public static final int STARTUP_MODE_IN_WORKPLACE     = 3;

  /**
   * Set by the private constructor from whether a frame was passed, and by the two startup-mode
   * setters; the protected constructor leaves it at NONE.
   */
  private int startupMode = STARTUP_MODE_NONE;

  public static final int TYP_UNKNOWN                   = 0;
  public static final int TYP_VERPACK_STATION           = 1;
  public static final int TYP_VERSAND_STATION           = 2;
  /**
   * Chooses which counters the F9 close check compares (serial counts for box stations, lot counts
   * for pallet stations) and which run-type fallback the station permission checks use.
   */
  private int runTyp        = TYP_VERPACK_STATION;
  private boolean allowTypChange = false;

  // welche LoginTyp wurde in der Konfiguration angegeben
  public static final int LOGIN_TYP_USER                = 1;
  public static final int LOGIN_TYP_STATION             = 2;
  //  => wir gehen davon aus dass wir uns mit dem User einloggen
  protected int loginTyp = LOGIN_TYP_USER;



  // Events
  public static final String EVENT_RUN_MODE_CHANGED = "EVENT_RUN_MODE_CHANGED";

  /**
   * Configured from the serial-input settings in initConfiguration, with delimiters, positions,
   * case conversion and barcode-filter flag; filterSerialNumber applies it.
   */
  private ExtractObject snrExtractor = new ExtractObject("Serialnumber");
  /**
   * Configured from the lot-input settings in initConfiguration; filterLotNumber applies it.
   */
  private ExtractObject lotExtractor = new ExtractObject("Lotnumber");

  private boolean bAllowChangeLotBez = false;

  /**
   * Stays false when the configuration returns null for the confirm-add-item entry.
   */
  private boolean bConfirmAddItemError = false;
  private boolean bAllowCreateNoneExistingLotNr = false;
  private boolean bCheckForOpenLots = false;
  private boolean bEnableCreateLot = false;
  private boolean bEnableSendLot = false;
  private boolean bEnterDeliveryNoteOnSend = false;

  private boolean bAPICheckSerialNumberStateBeforeAddSnr =false;
  private boolean bAPICheckSerialNumberStateByRef = false;
  // If true then the state is uploaded after a serial number was added
  private boolean bAPIUploadStateAfterAddSnr =false;

  private boolean bShowBtnCreateLot4DefaultPart = false;

  /**
   * Static, so every instance, including one built by a subclass, shares the last value read by
   * initConfiguration.
   */
  private static String sXslFileAsRefForXMLPrintout = "";

  public static final int PRINT_LAYOUT_MODE_FIXED = 1;
  public static final int PRINT_LAYOUT_MODE_PARTNO_PALLET = 2;
  public static final int PRINT_LAYOUT_MODE_PARTNO_BOX = 3;
  public static final int PRINT_LAYOUT_MODE_CUSTOMER_PARTNO = 4;
  public static final int PRINT_LAYOUT_MODE_CUSTOMER = 5;

  /**
   * Falls back to FIXED whenever the configured layout mode is missing, shorter than two
   * characters, unknown or unreadable.
   */
  private int printLayoutMode = PRINT_LAYOUT_MODE_FIXED;

  public static final int PRINT_OUTPUT_MODE_FIXED = 11;
  public static final int PRINT_OUTPUT_MODE_LOTNO = 12;
  /**
   * Output mode for print files; like the layout mode it defaults to FIXED for missing, short or
   * unknown values.
   */
  private int printOutputMode = PRINT_OUTPUT_MODE_FIXED;

  /**
   * Built-in file-name defaults; initConfiguration overwrites them with configuration values, and
   * the getters below supply their own fallbacks if those values are null.
   */
  private String sPrintLayoutFileFixed = "layout.txt";
  private String sPrintLayoutPath = "";
  private String sPrintOutPath = "";

  private String sPrintOutFileNameFixed = "ship.txt";
  private String sPrintOutSecondFileNameFixed = "ship2.txt";
  private String sPrintOutSecondFileExt = "label2";
  private String sPrintOutSecondFilePostfix = "-2";
  private String sPrintOutFileExt = "txt";



  private boolean checkMixedPallet = true;


  // set the fixed date format for all printouts
  private PrintDateFormatter printDateFormatter = new PrintDateFormatter();


  // Prozess Layer für die Kapa 
  private int processLayer = -1;


  // lot handling and lot selection mode
  private LotHandlingMode createOrRetrieveLot = LotHandlingMode.CREATE;
  private LotSelectionMode lotSelectionMode = LotSelectionMode.DEFAULT;

  // Client ID
  private String defaultClientId;

  // LogProperties 
  private Properties logProperties = null;

  // forbid re-init button
  private boolean disableReinitButton = false;

  // trigger erp on lot reopen or close
  private boolean triggerErpOnLotCloseOrReopen = false;


  // Userdaten
  BdePersStammDO userPersStamm = null;


  private boolean strictLotFIFO;

  // Print dialog F8
  private boolean multiplePrint;
  private boolean enableButtonF7Label;
  private boolean enableButtonF8Print;

  /**
   * Close button (F9) enabled by configuration.
   */
  protected boolean enableButtonF9Close;

  /**
   * Cancellation booking mode and station, read from configuration and returned unchanged by their
   * getters.
   */
  private StornoBookingMode stornoFailbooking;
  private String stornoFailbookingStation;
  private StornoStartedBoxOnLoadMode stornoStartedBoxOnLoad;

  private boolean autoCloseAfterLastSnr;
  private boolean autoPrintAfterClose;
  // always ask lot qty on reopen
  private boolean askLotQtyOnReopen;
  private boolean registerHUEnabled;
  private boolean enableCheckBoxPartNo = false;
  private ShippingClientConfiguration configuration;
  private SnoMatBinCheckMode snoMatBinCheckMode;
  /**
   * Sorted, duplicate-free set of bin states built by setMaterialBinBadStates from a
   * comma-separated configuration value.
   */
  private Set<String> materialBinBadStates;
  private boolean autoInitCircLot;

  /**
   * Leaves configuration null, so getConfiguration creates one lazily; the startup mode stays NONE
   * and no change support exists until initConfiguration runs.
   */
  protected ShippingSetup() {
  }

  /**
   * Privater Konstruktor (Singleton).
   */
  private ShippingSetup(ShippingClientConfiguration configuration, ShippingClientFrame shipClientFrm) {

    // Only stores the configuration; none of its values are read until initConfiguration is called
    // separately.
    this.configuration = configuration;

    // No frame means the client runs embedded in the workplace; a frame means it runs as a
    // standalone application.
    if (shipClientFrm == null) {
      startupMode =  STARTUP_MODE_IN_WORKPLACE;
    } else {
      startupMode = STARTUP_MODE_STANDALONE_APP;
    }
  }

  /**
   * Reads every configuration-driven setting into fields and may be called again to re-initialize.
   * The order matters only in that the change support and transaction are reset before anything is
   * read.
   */
  public void initConfiguration(ShippingClientConfiguration configuration) {
    this.configuration = configuration;

    transaction = null;

    // A new change support has no listeners, so listeners registered before a re-init stop
    // receiving run-mode events.
    pcSupport = new PropertyChangeSupport(this);
    // One try covers all reads: the first exception skips every later assignment, and those fields
    // keep their previous or default values.
    try {

      refreshTime = getConfiguration().getTimerRefreshInSec();
      // welcher LoginTyp benutzt wird
      String sLogin = getConfiguration().getLoginTyp();
      // Any other login value, including USER, leaves loginTyp as it was, so a re-init never
      // switches from STATION back to USER here.
      if (sLogin.equalsIgnoreCase("STATION")) {
        loginTyp = LOGIN_TYP_STATION;
      }

      bAPICheckSerialNumberStateBeforeAddSnr = getConfiguration().isAPICheckSerialNumberStateBeforeAddSnr();
      bAPIUploadStateAfterAddSnr = getConfiguration().isAPIUploadStateAfterAddSnr();


      // RunMode aus der Konfiguration
      String sRefreshMode = getConfiguration().getRunMode();
      // Mapping is case-insensitive; any unrecognized text puts the client in RUN_MODE_NONE rather
      // than keeping the previous mode.
      if (sRefreshMode.equalsIgnoreCase("APIVIEWER")) {
        LogHandler.debug(MODUL_NAME + ": Set runMode:RUN_MODE_API_VIEWER");
        runMode    = RUN_MODE_API_VIEWER;
      } else if (sRefreshMode.equalsIgnoreCase("SHIPPING")) {
        LogHandler.debug(MODUL_NAME + ": Set runMode:RUN_MODE_SHIPPING");
        runMode    = RUN_MODE_SHIPPING;
      }else if (sRefreshMode.equalsIgnoreCase("LOTCHANGER")) {
        LogHandler.debug(MODUL_NAME + ": Set runMode:RUN_MODE_LOT_CHANGER");
        runMode    = RUN_MODE_LOT_CHANGER;
      } else {
        LogHandler.debug(MODUL_NAME + ": Set runMode:RUN_MODE_NONE");
        runMode    = RUN_MODE_NONE;
      }
      // Captured once per configuration read, so isInitialRunModeLotChanger still reports the
      // configured mode after runtime switches.
      initialRunMode = runMode;

      // es braucht den neuen RunTyp "BOX" neben dem alten "VERPACK"
      String sTyp = getConfiguration().getRunType();
      // Two independent checks; a value that matches neither leaves runTyp unchanged, which is
      // VERPACK on a fresh instance.
      if (sTyp.equalsIgnoreCase("VERPACK") || sTyp.equalsIgnoreCase("BOX")) {
        runTyp = TYP_VERPACK_STATION;
      }
      // es braucht den neuen RunTyp "PALLET" neben dem alten "VERSAND"
      if (sTyp.equalsIgnoreCase("VERSAND") || sTyp.equalsIgnoreCase("PALLET")) {
        runTyp = TYP_VERSAND_STATION;
      }

      // darf der RunTyp geändert werden
      allowTypChange = getConfiguration().isAllowTypChange();

      snrExtractor.setIncludedStartDelimiter(getConfiguration().isSerialInputIncludeStartDelimiter());
      snrExtractor.setIncludedEndDelimiter(getConfiguration().isSerialInputIncludeEndDelimiter());
      snrExtractor.setStartDelimiter(getConfiguration().getSerialInputStartDelimiter());
      snrExtractor.setEndDelimiter(getConfiguration().getSerialInputEndDelimiter());
      // LOWER sets conversion 2 and UPPER sets 1; any other value leaves the extractor's previous
      // conversion setting untouched.
      String toLowUp = getConfiguration().getSerialInputToUpperLower();
      if (toLowUp.equalsIgnoreCase("LOWER")) {
        snrExtractor.setConvertUpperLower(2);
      }
      if (toLowUp.equalsIgnoreCase("UPPER")) {
        snrExtractor.setConvertUpperLower(1);
      }
      snrExtractor.setStartPosition(getConfiguration().getSerialInputStartPosition());
      snrExtractor.setEndPosition(getConfiguration().getSerialInputEndPosition());
      // filterSerialNumber reads this flag: 1 routes input through the barcode filter, 0 through
      // plain extraction.
      if (getConfiguration().isSerialInputUseBarcodeFilter()) {
        snrExtractor.setExternalBarcodeFilter(1);
      } else {
        snrExtractor.setExternalBarcodeFilter(0);
      }

      // The lot extractor gets no include-delimiter settings, unlike the serial extractor above.
      lotExtractor.setStartDelimiter(getConfiguration().getLotInputStartDelimiter());
      lotExtractor.setEndDelimiter(getConfiguration().getLotInputEndDelimiter());
      toLowUp = getConfiguration().getLotInputToUpperLower();
      if (toLowUp.equalsIgnoreCase("LOWER")) {
        lotExtractor.setConvertUpperLower(2);
      }
      if (toLowUp.equalsIgnoreCase("UPPER")) {
        lotExtractor.setConvertUpperLower(1);
      }
      lotExtractor.setStartPosition(getConfiguration().getLotInputStartPosition());
      lotExtractor.setEndPosition(getConfiguration().getLotInputEndPosition());
      if (getConfiguration().isLotInputUseBarcodeFilter()) {
        lotExtractor.setExternalBarcodeFilter(1);
      } else {
        lotExtractor.setExternalBarcodeFilter(0);
      }

      bAllowChangeLotBez = getConfiguration().isAllowChangeLotBez();

      bConfirmAddItemError = false;
      // The entry is a Boolean that may be null; the guard keeps the false default instead of
      // failing on unboxing.
      if (getConfiguration().isConfirmAddItemEntry() != null) {
        bConfirmAddItemError = getConfiguration().isConfirmAddItemEntry().booleanValue();
      }
      bAllowCreateNoneExistingLotNr = getConfiguration().isAllowCreateNoneExistingLotNr();
      bCheckForOpenLots = getConfiguration().isCheckForOpenLots();
      bEnableCreateLot = getConfiguration().isEnableCreateLot();
      bEnableSendLot = getConfiguration().isEnableSendLot();
      bEnterDeliveryNoteOnSend = getConfiguration().isEnterDeliveryNoteOnSend();
      bShowBtnCreateLot4DefaultPart = getConfiguration().isShowBtnCreateLotForDefaultPart();

      sXslFileAsRefForXMLPrintout = getConfiguration().getPrintXslReference();


      sPrintLayoutPath = getConfiguration().getPrintLayoutPath();
      String sPrintLayoutMode = getConfiguration().getPrintLayoutMode();
      // Has its own catch, so a failure while reading the layout mode falls back to FIXED without
      // aborting the rest of initConfiguration.
      try {
        // A value needs at least two characters to count as specified; for example "X" is treated
        // as unspecified and yields FIXED.
        if (sPrintLayoutMode != null && sPrintLayoutMode.length() > 1) {
          if (sPrintLayoutMode.equalsIgnoreCase("FIXED")) { 
            printLayoutMode = PRINT_LAYOUT_MODE_FIXED;
            LogHandler.debug(MODUL_NAME + ": Set PrintLayoutMode: PARTNOFIXED");
          } else if (sPrintLayoutMode.equalsIgnoreCase("PARTNOBOX")) { 
            printLayoutMode = PRINT_LAYOUT_MODE_PARTNO_BOX;
            LogHandler.debug(MODUL_NAME + ": Set PrintLayoutMode: PARTNOBOX");
          } else if (sPrintLayoutMode.equalsIgnoreCase("PARTNOPALLET")) { 
            printLayoutMode = PRINT_LAYOUT_MODE_PARTNO_PALLET;
            LogHandler.debug(MODUL_NAME + ": Set PrintLayoutMode: PARTNOPALLET");
          } else if (sPrintLayoutMode.equalsIgnoreCase("CUSTOMER")) { 
            printLayoutMode = PRINT_LAYOUT_MODE_CUSTOMER;
            LogHandler.debug(MODUL_NAME + ": Set PrintLayoutMode: CUSTOMER");
          } else if (sPrintLayoutMode.equalsIgnoreCase("CUSTOMER_PARTNO")) { 
            printLayoutMode = PRINT_LAYOUT_MODE_CUSTOMER_PARTNO;
            LogHandler.debug(MODUL_NAME + ": Set PrintLayoutMode: CUSTOMER_PARTNO");
          } else {
            printLayoutMode = PRINT_LAYOUT_MODE_FIXED;
            LogHandler.debug(MODUL_NAME + ": Unknown PrintLayoutMode:[" + sPrintLayoutMode + "] , Set PrintLayoutMode: PARTNOFIXED");
          }
        } else {
          printLayoutMode = PRINT_LAYOUT_MODE_FIXED;
          LogHandler.debug(MODUL_NAME + ": PrintLayoutMode not specified , set to: PARTNO_FIXED");
        }
      } catch (Throwable te) {
        printLayoutMode = PRINT_LAYOUT_MODE_FIXED;
        LogHandler.error(MODUL_NAME + ": Error getting PrintLayoutMode, set to: PARTNO_FIXED. Exception:" + te.getMessage(),te);
      }                    
      // Read after the mode block, so it is still assigned even when the layout mode fell back.
      sPrintLayoutFileFixed = getConfiguration().getPrintLayoutFile();


      String sPrintOutputMode = getConfiguration().getPrintOutMode();
      try {
        // Same two-character rule as the layout mode: only FIXED and LOTNO are recognized, and
        // everything else yields FIXED.
        if (sPrintOutputMode != null && sPrintOutputMode.length() > 1) {
          if (sPrintOutputMode.equalsIgnoreCase("FIXED")) { 
            printOutputMode = PRINT_OUTPUT_MODE_FIXED;
            LogHandler.debug(MODUL_NAME + ": Set PrintOutMode: PARTNOFIXED");
          } else if (sPrintOutputMode.equalsIgnoreCase("LOTNO")) { 
            printOutputMode = PRINT_OUTPUT_MODE_LOTNO;
            LogHandler.debug(MODUL_NAME + ": Set PrintOutMode: LotNo");
          } else {
            printOutputMode = PRINT_OUTPUT_MODE_FIXED;
            LogHandler.debug(MODUL_NAME + ": Unknown PrintOutMode:[" + sPrintOutputMode + "] , Set PrintOutMode: FIXED");
          }
        } else {
          printOutputMode = PRINT_OUTPUT_MODE_FIXED;
          LogHandler.debug(MODUL_NAME + ": PrintOutMode not specified , set to: OUTPUT_MODE_FIXED");
        }
      } catch (Throwable te) {
        printLayoutMode = PRINT_LAYOUT_MODE_FIXED;
        LogHandler.error(MODUL_NAME + ": Error getting PrintLayoutMode, set to: PARTNO_FIXED. Exception:" + te.getMessage(),te);
      }                    

      sPrintOutPath = getConfiguration().getPrintOutPath();
      sPrintOutFileNameFixed = getConfiguration().getPrintOutFileName();
      sPrintOutFileExt = getConfiguration().getPrintOutFileExt();

      // These formats are used by getPrintDateString, getPrintDateTimeString and
      // getPrintUserDateString.
      printDateFormatter.setPrintDateFormat(getConfiguration().getPrintDateFormat());
      printDateFormatter.setPrintDateTimeFormat(getConfiguration().getPrintDateTimeFormat());
      printDateFormatter.setPrintUserDateFormat(getConfiguration().getPrintUserDateFormat());


      checkMixedPallet = getConfiguration().isPrintCheckMixedPallet();
      sPrintOutSecondFileNameFixed = getConfiguration().getSecondPrintOutFileName();
      sPrintOutSecondFileExt = getConfiguration().getSecondPrintOutFileExt();
      sPrintOutSecondFilePostfix = getConfiguration().getSecondPrintOutFilePostfix();


      // get lot handling
      createOrRetrieveLot = getConfiguration().getLotHandlingMode();

      // LogProperties
      logProperties = getConfiguration().getLogProperties();

      // re-init from gui enabled?
      disableReinitButton = getConfiguration().isDisableReinitButton();
      autoInitCircLot = getConfiguration().isAutoInitCircLot();

      // trigger erp on lot close or reopen?
      triggerErpOnLotCloseOrReopen = getConfiguration().isTriggerErpOnLotCloseOrReopen();

      strictLotFIFO = getConfiguration().isStrictLotFIFO();

      // Print dialog F8
      multiplePrint = getConfiguration().isPrintMultiplePrint();
      enableButtonF7Label = getConfiguration().isPrintEnableLabelButton();
      enableButtonF8Print = getConfiguration().isPrintEnablePrintButton();
      enableButtonF9Close = getConfiguration().isEnableCloseButton();

      stornoFailbooking = getConfiguration().getStornoFailBooking();
      stornoFailbookingStation = getConfiguration().getStornoFailBookingStation();
      stornoStartedBoxOnLoad = getConfiguration().getStornoStartedBoxOnLoad();

      autoCloseAfterLastSnr = getConfiguration().isAutoCloseAfterLastSnr();
      autoPrintAfterClose = getConfiguration().isAutoPrintAfterClose();
      askLotQtyOnReopen = getConfiguration().isAskLotQtyOnReopen();
      snoMatBinCheckMode = getConfiguration().getSnoMatBinCheckMode();

      // A missing check mode is replaced with OFF, so getSnoMatBinCheck does not return null after
      // a successful read.
      if(snoMatBinCheckMode == null){
        snoMatBinCheckMode = SnoMatBinCheckMode.OFF;
      }
      // A null bad-state string fails inside split; the outer catch then logs it and skips the
      // remaining settings below.
      String badStates = getConfiguration().getMatBinBadStates();
      setMaterialBinBadStates(badStates);

      lotSelectionMode = getConfiguration().getLotSelectionMode();

      defaultClientId = getConfiguration().getDefaultClientId();

      // HU
      registerHUEnabled = getConfiguration().isEnableHUNumberUsage();
      enableCheckBoxPartNo = getConfiguration().isEnableCheckBoxPartNo();

    } catch (Throwable e) {
      // Errors are only logged, not rethrown, so callers always get a usable instance holding
      // whatever was read before the failure.
      LogHandler.error(MODUL_NAME + ": " + e.getMessage(),e);
    }    

  }

  /**
   * Creates the singleton ShippingSetup if not yet created.
   * @param shipconfig
   * @return ShippingSetup
   */
  public static ShippingSetup initInstance(ShippingClientConfiguration shipconfig) {
    // Passes no frame, so an instance created through this overload starts in workplace mode.
    return initInstance(shipconfig,null);
  }

  /**
   * Creates the singleton ShippingSetup if not yet created.
   * @param shipconfig
   * @param shipClientFrm
   * @return ShippingSetup
   */
  public static ShippingSetup initInstance(ShippingClientConfiguration shipconfig, ShippingClientFrame shipClientFrm) {
    // Only the first call creates the instance; later calls ignore both arguments and return the
    // existing one.
    if (ss == null) {
      LogHandler.debug(MODUL_NAME+".initInstance");
      ss = new ShippingSetup(shipconfig, shipClientFrm);
    }
    return ss;
  }
  
  /**
   * Instance getter of Singleton ShippingSetup
   * NOTE: be aware, the instance is available after initInstance
   * @return ShippingSetup
   */
  public static ShippingSetup getInstance() {
    return ss;
  }

  /**
   * Drops the station without any server call; getStationNr and getStationText then return empty
   * strings.
   */
  public void clearKast() {
    kast = null;
  }

  /**
   * Set the station to the instance.
   * @return true if a station was set
   */
  public boolean setKast() {
    // An empty number makes setKast clear the current station and prompt the user for one.
    boolean b = false;
    b = setKast("", false);
    return b;
  }

  /**
   * Set the station to the instance.
   * @param kapNr
   * @param isConfigKapNr
   * @return true if a station was set
   */
  public boolean setKast(String kapNr, boolean isConfigKapNr){
    // Resolves a station number to a station record, prompting for up to five attempts, and
    // accepts it only if it is not already online at another address. isConfigKapNr selects the
    // wording of the error messages for configured numbers. Returns true only when kast was
    // assigned.
    String FUNC_NAME = "setKast";
    try {
      // Clearing first means an empty request never hits the mismatch check below and always leads
      // to a prompt.
      if (kapNr == null || kapNr.length() < 1) {
        kast = null;
      }
      // Refuses to switch from an already set station to a different number; the same number
      // passes and is looked up again.
      if (kast != null && !kast.getKapNr().equals(kapNr)) {
        StandardDialog.showErrorDialog(resPool.getString(73160), resPool.getString(73161) + "[" + kast.getKapNr() + "]");
        return false;
      }
      // bis zu 5 Versuche, eine Stationsnummer einzugeben
      int logonCnt = 0;
      // Trace: a configured number that is not found shows an error and clears kapNr, so attempt
      // two prompts with "#2". After five failures the loop ends and false is returned.
      while (logonCnt < 5) {
        logonCnt++;
        if (kapNr == null || kapNr.length() < 1) {
          kapNr = JOptionPane.showInputDialog(getInstance().getFrame(), resPool.getString(64891), resPool.getString(64964)+ "   #" + logonCnt, JOptionPane.INFORMATION_MESSAGE);
        }
        // Cancelling the prompt returns null, and an empty entry is treated the same: both stop at
        // once without further attempts.
        if (kapNr == null || kapNr.length() <= 0) {
          return false;
        }
        BdeKastDO k = ServiceLocator.getService(BasicService.class).getKastForKapNrAndKapTyp(MesContext.instance().getSessionContext(),  kapNr, BdeKastDO.KAPTYP.T);
        if (k != null) {
          SysParameter sysParameter = new SysParameter();
          String host = sysParameter.getJavaHostName();
          String ip = sysParameter.getJavaIPAddress();
          LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": ip" + ip + ",Host" + host + ", online:" + k.getOnLine());
          // The station is accepted when its online address starts with "0.0" or equals this
          // machine's Java IP address; host name is only logged.
          if (k.getOnLine().startsWith("0.0") || k.getOnLine().equals(ip)) {
            kast = k;
            return true;
          } else {
            if(isConfigKapNr){
              StandardDialog.showErrorDialog(resPool.getString(78756), resPool.getString(78757) + "[" + kapNr + "]\n" + resPool.getString(73163,"Station ist angemeldet an Adresse") + " [" + k.getOnLine() + "]");
            }else{
              StandardDialog.showErrorDialog(resPool.getString(78756), resPool.getString(73162) + "[" + kapNr + "]\n" + resPool.getString(73163,"Station ist angemeldet an Adresse") + " [" + k.getOnLine() + "]"); 
            }
            // Clearing kapNr forces the next loop pass to prompt for another number.
            kast = null;
            kapNr="";
          }
        } else {
          if(isConfigKapNr){
            StandardDialog.showErrorDialog(resPool.getString(64923), resPool.getString(64965,"Die konfigurierte Stationsnummer wurde nicht gefunden")+" [" + kapNr + "]");
          }else{
            StandardDialog.showErrorDialog(resPool.getString(64923), resPool.getString(73164)+" [" + kapNr + "]");
          }
          kapNr="";
        }
      }
      return false;

    } catch (Throwable e) {
      // Any failure, including service lookup errors, goes to the MES exception handler and ends
      // with false.
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }

    return false;
  }

  /**
   * @return Kapazitaet.LockHandlingForShippingMode
   */
  public Kapazitaet.LockHandlingForShippingMode getLockHandlingForShippingMode() {
    try {
      // Without a station there is nothing to look up, so the mode is IGNORE.
      if (kast == null)
        return Kapazitaet.LockHandlingForShippingMode.IGNORE;
      String configValue = ServiceLocator.getService(BasicService.class).getTxtKonfigForKapIdAndCodeNr(MesContext.instance().getSessionContext(), kast.getKapId(), StationConfigCodeEnum.SHIPPING_LOCK_HANDLING);
      if (configValue == null || configValue.isEmpty())
        return Kapazitaet.LockHandlingForShippingMode.IGNORE;
      // Matches the station's text configuration case-insensitively against the mode flags; any
      // other non-empty text also ends at IGNORE.
      if (configValue.equalsIgnoreCase(Kapazitaet.LockHandlingForShippingMode.FORBIDDEN.getFlag()))
        return Kapazitaet.LockHandlingForShippingMode.FORBIDDEN;
      else if (configValue.equalsIgnoreCase(Kapazitaet.LockHandlingForShippingMode.LOCKED_ONLY.getFlag()))
        return Kapazitaet.LockHandlingForShippingMode.LOCKED_ONLY;
    } catch (LookupException e) {
      LogHandler.log(LogLevel.ERROR, "Failed getting lock handling mode", e);
      return Kapazitaet.LockHandlingForShippingMode.IGNORE;
    } catch (ItacMesSessionException sessionException) {
      LogHandler.log(LogLevel.ERROR, "Failed getting lock handling mode, session exception!", sessionException);
      return Kapazitaet.LockHandlingForShippingMode.IGNORE;
    }
    return Kapazitaet.LockHandlingForShippingMode.IGNORE;
  }

  public void setPlantForMesContext() {
    // Copies client, company and plant IDs from the station into a new plant object for the MES
    // context; without a station the context is left unchanged.
    if (kast != null) {
      BdeWerkDO werkDO = new BdeWerkDO();
      werkDO.setClientId(kast.getClientId());
      werkDO.setCompanyId(kast.getCompanyId());
      werkDO.setWerkId_2(kast.getWerkId());
      MesContext.instance().setWerk(werkDO);
    }
  }

  /**
   * Liest die Prozess Layer zur Seriennummer für die aktuelle Station.
   * @param snrExt Als String das Seriennummer Objekt
   * @return PrChargeAsNr[] Die Prozess Layer im Array, oder null
   */
  public PrChargeAsNr[] getProcessLayerData(String snrExt) {
    // Finds the lot for the serial number at the current station, then loads that lot's process
    // layers; returns null without a station, without a lot, or on any error.
    LogHandler.debug(MODUL_NAME + ".getProcessLayerData()");
    
    if(getKast() != null) {            
      try{
        // suche die Charge zur Seriennummer
        PrChargeAuswahl charge[] = ServiceLocator.getService(TrService.class).prGetCharge(MesContext.instance().getSessionContext(), getKast().getKapId(), snrExt);
        // Only the first returned lot is used; an empty array fails on the index and ends in the
        // exception handler with null.
        if(charge == null || charge[0] == null)return null;

        // suche die Prozess Layer der Charge
        PrChargeAsNr asArray[] = ServiceLocator.getService(TrService.class).getAsAndLayer(MesContext.instance().getSessionContext(), getKast().getKapId(), charge[0].chargeExt);
        if(asArray == null)return null;

        return asArray;
      }catch(Throwable e){
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    }
    return null;
  }


  public boolean keepAlwaysLayerSelection(){
    LogHandler.debug(MODUL_NAME + ".isAlwaysLayerSelection()");
    StationConfigCodeEnum code = StationConfigCodeEnum.SHIP_KEEP_SELECTED_LAYER;
    try {
      // Reads the station's keep-selected-layer flag; a missing station or a failed lookup ends in
      // the exception handler and yields false.
      String codeValue = ServiceLocator.getService(BasicService.class).getTxtKonfigForKapIdAndCodeNr(MesContext.instance().getSessionContext(), getKast().getKapId(),code);

      if(codeValue == null || codeValue.equals("")){
        LogHandler.debug("Code value for "+ code + " is not set ["+codeValue+"]! Process layer has to be selected everytime a serial number is typed in!");
        return false;   
      }else{
        LogHandler.debug("Code value for "+ code + " is "+ codeValue);
        // Accepts Y, J, 1 or TRUE, case-insensitive except for the digit; every other non-empty
        // value means false.
        if(codeValue.equalsIgnoreCase("Y") || codeValue.equalsIgnoreCase("J") 
            || codeValue.equals("1") || codeValue.equalsIgnoreCase("TRUE") ){
          return true;
        }else {
          return false;
        }
      }
    } catch (Throwable e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }  
    return false;
  }

  
  public void setCurrentProcessLayer(int layer) { 
    LogHandler.error("ShippingSetup.setCurrentProcessLayer() to " + layer);
    // Stores the layer without range checks; -1 stays the marker for no layer chosen.
    processLayer = layer;
  }
  
  public int getCurrentProcessLayer() { 
    LogHandler.error("ShippingSetup.getCurrentProcessLayer() " + processLayer);
    return processLayer;
  }

  
  public BdeKastDO getKast() {
    return kast;
  }

  public String getStationNr() {
    if (kast == null) {
      return "";

    }
    return kast.getKapNr();
  }

  public String getStationText() {
    if (kast == null) {
      return "";

    }
    // Formats as station number, " - ", then the station description from getKapBez(true).
    return kast.getKapNr() + " - " + kast.getKapBez(true);
  }


  public Transaction getTransaction() {

    // Lazily creates a transaction with a null argument; setTransaction(null) makes the next call
    // create a fresh one.
    if (transaction == null) {
      transaction = new Transaction(null);
    }
    return transaction;
  }

  public void setTransaction(Transaction trans) {
    transaction = trans;
  }

  public int getLotTableColumnCount() {
    try {
      // Any failure reading the column count falls back to 6 columns.
      return getConfiguration().getLotTableColumnCount();
    } catch (Throwable e) {
      LogHandler.error(MODUL_NAME + ".getLotTableColumnCount: " + e.getMessage(),e);
    }
    return 6;
  }

  public JFrame getFrame() {
    // setKast uses this frame as the owner of its station-number prompt.
    return MesContext.instance().getFrame();
  }

  public void setStartupModeStandaloneApp(ShippingClientFrame shippingClientfrm) {
    // The frame argument is not stored; only the mode flag changes.
    startupMode = STARTUP_MODE_STANDALONE_APP;    
  }
  public void setStartupModeInWorkplace() {
    startupMode = STARTUP_MODE_IN_WORKPLACE;    
  }
  
  public boolean isStartupModeStandaloneApp() {
    if (startupMode == STARTUP_MODE_STANDALONE_APP) {
      return true;
    }
    return false;    
  }
  
  public boolean isStartupModeInWorkplace() {
    if (startupMode == STARTUP_MODE_IN_WORKPLACE) {
      return true;
    }
    return false;    
  }


  public boolean isRunModeApiViewer() {
    if (runMode == RUN_MODE_API_VIEWER) {
      return true;
    }
    return false;
  }

  public void setRunModeApiViewer() {
    // PropertyChangeSupport fires only when old and new differ, so calling this while already in
    // API viewer mode notifies nobody.
    int oldRunMode = runMode;
    runMode = RUN_MODE_API_VIEWER;
    pcSupport.firePropertyChange(EVENT_RUN_MODE_CHANGED, oldRunMode, runMode);
  }

  public boolean isShowBtnCreateLot4DefaultPart() {
    return bShowBtnCreateLot4DefaultPart;
  }


  public boolean isRunModeShipping() {
    if (runMode == RUN_MODE_SHIPPING) {
      return true;
    }
    return false;
  }

  public boolean isRunTypVersand() {
    if (runTyp == TYP_VERSAND_STATION) {
      return true;
    }
    return false;
  }

  public boolean isRunTypVerpack() {
    if (runTyp == TYP_VERPACK_STATION) {
      return true;
    }
    return false;
  }

  public boolean isAllowRunTypChange() {
    if (allowTypChange) {
      return true;
    }
    return false;
  }
  
  public boolean doCheckMixedPallet() {
    return checkMixedPallet;
  }
  
  // set immer!!! auf Versand
  public void setRunTypVersand() {
    runTyp = TYP_VERSAND_STATION;
  }
  public void setRunTypVerpack() {
    runTyp = TYP_VERPACK_STATION;
  }
  
  public void setRunModeShipping() {
    // Like setRunModeApiViewer, no event is fired if the mode was already SHIPPING.
    int oldRunMode = runMode;
    runMode = RUN_MODE_SHIPPING;    
    pcSupport.firePropertyChange(EVENT_RUN_MODE_CHANGED, oldRunMode, runMode);
  }

  public boolean isRunModeLotChanger(){
    if (runMode == RUN_MODE_LOT_CHANGER) {      
      return true;
    }
    return false;
  }

  public boolean isInitialRunModeLotChanger() {
    // Reads the configured mode, so it stays true after a switch to shipping if the configuration
    // said LOTCHANGER.
    if(initialRunMode == RUN_MODE_LOT_CHANGER) {
      return true;
    }
    return false;
  }

  /**
   * Set the GUI to Lot Changer mode
   */  
  public void setRunModeLotChanger() {
    // Passing -1 as the old value guarantees the event fires even when the mode already was
    // LOT_CHANGER.
    int oldRunMode = -1;
    runMode = RUN_MODE_LOT_CHANGER;

    pcSupport.firePropertyChange(EVENT_RUN_MODE_CHANGED, oldRunMode, runMode);
  }

  public ShippingClientConfiguration getConfiguration() {
    // Created on first use when no configuration was supplied; if creation throws, null is
    // returned and the next call tries again.
    if (configuration == null) {
      try {
        configuration = new ShippingClientConfiguration(new ConfigFrameworkClient());
      } catch (ItacConfigException e) {
        // doNothing
      }
    }
    return configuration;
  }

  public String getPrintDateTimeString(Date d) {
    // Formats with the patterns set in initConfiguration; before that, the formatter's own
    // defaults apply.
    return printDateFormatter.toDateTimeString(d);
  }

  public String getPrintDateString(Date d) {
    return printDateFormatter.toDateString(d);
  }
  public String getPrintUserDateString(Date d) {
    return printDateFormatter.toUserDateString(d);
  }
  
  
  public int getRefreshTime() {
    return refreshTime;
  }

  public void addPropertyChangeListener(PropertyChangeListener pcl) {
    // Requires pcSupport from initConfiguration; a re-init replaces it, and listeners added
    // earlier are dropped.
    pcSupport.addPropertyChangeListener(pcl);
  }

  public void removePropertyChangeListener(PropertyChangeListener pcl) {
    pcSupport.removePropertyChangeListener(pcl);
  }

  //  SnrExtractor
  public String filterSerialNumber(String sSnrOrg) {
    // Flag 1 from the configuration selects the barcode filter; otherwise plain start/end
    // extraction is used. Any exception returns the raw input unchanged.
    String FUNC_NAME = "filterSerialNumber";
    try {
      if(snrExtractor.getExternalBarcodeFilter()>0) {
        return snrExtractor.filterInputString(sSnrOrg);
      }
      return snrExtractor.extractInputString(sSnrOrg);
    } catch (Exception e) {
      LogHandler.error(MODUL_NAME + ".filterSerialNumber: " + e.getMessage(),e);    
    }  
    return sSnrOrg;
  }


  //  LotExtractor
  public String filterLotNumber(String sLotOrg) {
    String FUNC_NAME = "filterLotNumber";
    try {
      // Always uses plain extraction; on any exception the raw lot input is returned unchanged.
      return lotExtractor.extractInputString(sLotOrg);
    } catch (Exception e) {
      LogHandler.error(MODUL_NAME + ".filterLotNumber: " + e.getMessage(),e);    
    }  
    return sLotOrg;
  }


  public String getUsername() {
    if (userPersStamm != null) {
      // Formatted as last name, comma, first name; an empty string when no user record is set.
      return userPersStamm.getName()+", "+userPersStamm.getVorname();
    }
    return "";
  }

  public String getPrintLayoutFileFixed() {
    // Layout file and path count as unset when null or only one character long; callers then
    // receive null, not an empty string.
    if( sPrintLayoutFileFixed != null &&  sPrintLayoutFileFixed.length()>1) {
      return sPrintLayoutFileFixed;
    }
    return null;
  }

  public String getPrintLayoutPath() {
    if( sPrintLayoutPath != null &&  sPrintLayoutPath.length()>1) {
      return sPrintLayoutPath;
    }
    return null;    
  }

  public int getPrintLayoutMode() {                                     
    return printLayoutMode;
  }

  public int getPrintOutputMode() {                                     
    return printOutputMode;
  }

  public String getPrintOutPath() {
    // Output getters replace only null with a fallback; an empty configured value is returned
    // as-is.
    if( sPrintOutPath == null ) {
      return "";
    }
    return sPrintOutPath;
  }

  public String getPrintOutFileName() {
    if( sPrintOutFileNameFixed == null ) {
      return "shipPrintDef.txt";
    }
    return sPrintOutFileNameFixed;
  }

  public String getPrintOutSecondFileName() {
    if( sPrintOutSecondFileNameFixed == null ) {
      return "shipPrint2.txt";
    }
    return sPrintOutSecondFileNameFixed;
  }

  public String getPrintOutSecondFileNamePostfix() {
    if( sPrintOutSecondFilePostfix == null ) {
      return "2";
    }
    return sPrintOutSecondFilePostfix;
  }

  public String getPrintOutSecondFileExt() {
    if( sPrintOutSecondFileExt == null ) {
      return "label2";
    }
    return sPrintOutSecondFileExt;
  }

  public String getPrintOutFileExt() {
    if( sPrintOutFileExt == null ) {
      return "txt";
    }
    return sPrintOutFileExt;
  }

  public boolean isLoginTypUser() {
    // Fall es durch unbekannten Typ NULL  wird wird als User benutzty
    if (loginTyp == LOGIN_TYP_USER) {
      return true;
    }
    return false;
  }
  public boolean isLoginTypStation() {
    if (loginTyp == LOGIN_TYP_STATION) {
      return true;
    }
    return false;
  }

  public boolean isAllowChangeLotBez() {
    return bAllowChangeLotBez;
  }

  public boolean isConfirmAddItemError() {
    return bConfirmAddItemError;
  }

  public boolean isAllowCreateNoneExistingLotNr() {
    return bAllowCreateNoneExistingLotNr;
  }

  public boolean isCheckForOpenLots() {
    return bCheckForOpenLots;
  }

  public boolean isEnableCreateLot() {
    return bEnableCreateLot;
  }

  public boolean isEnableSendLot() {
    return bEnableSendLot;
  }

  public boolean isEnterDeliveryNoteOnSend(){
    return bEnterDeliveryNoteOnSend;
  }

  public boolean isAPICheckSerialNumberStateBeforeAddSnr()
  {
    return bAPICheckSerialNumberStateBeforeAddSnr;
  }

  public boolean isAPICheckSerialNumberStateByRef(){
    return bAPICheckSerialNumberStateByRef;

  }

  public boolean isAPIUploadStateAfterAddSnr()
  {
    return bAPIUploadStateAfterAddSnr;
  }

  public String getXslFileAsRefForXMLPrintout() {
    return sXslFileAsRefForXMLPrintout;
  }
  public String getXslhRefLineForXMLFile() {
    // xml-stylesheet Processing Instruction mit der konfigurierten xsl Datei
    if ( sXslFileAsRefForXMLPrintout != null && sXslFileAsRefForXMLPrintout.length()>=3 ) {
      return "<?xml-stylesheet  href=\"" + sXslFileAsRefForXMLPrintout + "\"  type=\"text/xsl\"?>";
    } else {
      return "";
    }
  }

  /**
   * Get Progress colors Completed
   * @return ProgressColors
   */
  
  public ProgressColors getProgColorsCompleted(Component comp) {
    // Cached on first call; the component argument only affects that first lookup, later calls
    // return the cached colors whatever component is passed.
    if (progColorsCompleted == null) {
      LogHandler.debug(MODUL_NAME + ".getProgColorsCompleted: Set colorValues for progColorsCompleted");
      progColorsCompleted = getConfiguration().getProgressColorsStatusCompleted(comp);
    }
    return progColorsCompleted;
  }

  /**
   * Get Progress colors Finished
   * @return ProgressColors
   */
  public ProgressColors getProgColorsFinihsed(Component comp) {
    if (progColorsFinihsed == null) {
      LogHandler.debug(MODUL_NAME + ".getProgColorsFinished: Set colorValues for progColorsFinished");
      progColorsFinihsed = getConfiguration().getProgressColorsStatusFinished(comp);
    }
    return progColorsFinihsed;
  }

  /**
   * Get Progress colors InProcess
   * @return ProgressColors
   */
  public ProgressColors getProgColorsInProcess(Component comp) {
    if (progColorsInProcess == null) {
      LogHandler.debug(MODUL_NAME + ".getProgColorsInProcess: Set colorValues for progColorsInProcess");
      progColorsInProcess = getConfiguration().getProgressColorsStatusInProcess(comp);
    }
    return progColorsInProcess;
  }

  /**
   * Get Progress colors Init
   * @return ProgressColors
   */
  public ProgressColors getProgColorsNotInit(Component comp) {
    if (progColorsNotInit == null) {
      LogHandler.debug(MODUL_NAME + ".getProgColorsNotInit: Set colorValues for progColorsNotinit");
      progColorsNotInit = getConfiguration().getProgressColorsStatusInit(comp);
    }
    return progColorsNotInit;
  }

  /**
   * Get Progress colors QuantityExceeded
   * @return ProgressColors
   */
  public ProgressColors getProgColorsQtyExceeded(Component comp) {
    if (progColorsQtyExceeded == null) {
      LogHandler.debug(MODUL_NAME + ".getProgColorsQtyExceeded: Set colorValues for progColorsQtyExceeded");
      progColorsQtyExceeded = getConfiguration().getProgressColorsStatusQtyExceeded(comp);
    }
    return progColorsQtyExceeded;
  }

  /**
   * Get Progress colors Default
   * @return ProgressColors
   */
  public ProgressColors getProgColorsDefault(Component comp) {
    if (progColorsDefault == null) {
      LogHandler.debug(MODUL_NAME + ".getProgColorsDefault: Set colorValues for progColorsDefault");
      progColorsDefault = getConfiguration().getProgressColorsStatusDefault(comp);
    }
    return progColorsDefault;
  }

  public ProgressColors getQtyColors() {
    // Built once from the configured quantity foreground and separator foreground colors, then
    // reused.
    if (qtyColors == null) {
      LogHandler.debug(MODUL_NAME + ".getQtyColors: Set colorValues for QtyColors");
      qtyColors = new ProgressColors();
      qtyColors.setStatusForeGround(getConfiguration().getQtyColorsQtyForeground());
      qtyColors.setProgressForeGround(getConfiguration().getQtyColorsSeparatorForeground());
    }
    return qtyColors;
  }

  public boolean hasShippingStationPermission() {
    // With user login and a known user, the permission bit decides; otherwise access follows the
    // run mode alone.
    if (isLoginTypUser() && userPersStamm != null) {
      return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_STATION); 
    }
    return isRunModeShipping();
  }

  public boolean hasShippingVerpackPermission() {
    if (isLoginTypUser() && userPersStamm != null) {
      return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_VERPACK); 
    }
    // Without a user check, box permission requires shipping mode and the box run type together.
    return isRunModeShipping()&&isRunTypVerpack();
  }

  public boolean hasShippingVersandPermission() {
    if (isLoginTypUser() && userPersStamm != null) {
      return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_VERSAND); 
    }
    return isRunModeShipping()&&isRunTypVersand();
  }
  
  public void setUserPersstamm(BdePersStammDO userPersStamm ) {
    this.userPersStamm = userPersStamm;
  }


  public boolean hasShippingAdminPermission() {
    // Any set user record decides through the admin permission, regardless of login type; without
    // one, the lot-description change flag stands in.
    if (userPersStamm != null) {
      return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN); 
    }
    return isAllowChangeLotBez();
  }

  public PrintDateFormatter getPrintDateFormatter(){
    return printDateFormatter;
  }

  public LotHandlingMode getLotHandlingMode() {
    return createOrRetrieveLot;
  }

  public LotSelectionMode getLotSelectionMode() {
    return lotSelectionMode;
  }
  public String getDefaultClientId() {
    return defaultClientId;
  }


  public Properties getLogProperties(){
    return logProperties;
  }

  public boolean isDisableReinitButton(){
    return disableReinitButton;
  }

  public boolean isTriggerErpOnLotCloseOrReopen() {
    return triggerErpOnLotCloseOrReopen;
  }  

  public boolean isEnableCheckBoxPartNo() {
    return enableCheckBoxPartNo;
  }

  public boolean isStrictLotFIFO() {
    return strictLotFIFO;
  }    
  
  public boolean isRegisterHUNumberEnabled() {
    return registerHUEnabled;
  } 

  // Print dialog buttons F8
  public boolean isMultiplePrint() {
    return multiplePrint;
  }

  public boolean isEnableButtonF7Label() {

    // Station login: the configuration flag alone decides. User login: it also needs a user record
    // plus the F7 or admin permission.
    boolean may = enableButtonF7Label;

    if (isLoginTypUser()) {
      may = enableButtonF7Label &&
          userPersStamm != null && (
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F7_LABEL) || 
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN));
    }
    return may;
  }

  public boolean isEnableButtonF8Print() {

    // Same rule as F7, using the F8 print permission.
    boolean may = enableButtonF8Print;
    if (isLoginTypUser()) {
      may = enableButtonF8Print &&
          userPersStamm != null && (
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F8_PRINT) ||
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN));
    }
    return may;
  }

  /**
   * Close button (F9): enabled if configured, the lot is not empty and the user may close it.
   */
  public boolean isEnableButtonF9Close(ShippingLot aCurrentLot) {

    // Trace for a box station with 8 of 10 serials: act is 8 and total is 10, so the lot is not
    // empty. Without the close-not-full permission, mayCloseNotFull becomes false and F9 stays
    // disabled. With no lot, act stays 0 and F9 is disabled too.
    boolean mayCloseNotFull = true;
    double total = 0, act = 0;
    if(aCurrentLot != null && aCurrentLot.getChargeMatLot() != null) {
      if(isRunTypVerpack()) {
        act = aCurrentLot.getChargeMatLot().getMeSnrAct();
        total = aCurrentLot.getChargeMatLot().getMeSnrTotal();
      } else {
        act = aCurrentLot.getChargeMatLot().getMeLotAct();
        total = aCurrentLot.getChargeMatLot().getMeLotTotal();
      }        
    } 
    boolean isNotEmpty = act>0;
    boolean userMayClose = true;
    if (isLoginTypUser() && userPersStamm != null) {
      if(!MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ALLOW_CLOSE_NOT_FULL)) {
        // Compares the double counters for exact equality; only a completely filled lot passes
        // without the close-not-full permission.
        mayCloseNotFull = (act == total); 
      }
      userMayClose  = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F9_CLOSE) ||
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return enableButtonF9Close &&
        isNotEmpty &&
        mayCloseNotFull && 
        userMayClose;
  }

  public boolean isEnabledButtonStorno() {
    boolean may = true;
    if (isLoginTypUser()) {
      // Because && binds tighter than ||, the admin permission alone enables the button even when
      // no user record is set.
      may = userPersStamm != null &&
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_STORNO) ||
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may;
  }

  public boolean isEnabledButtonRemove() {
    boolean may = true;
    if (isLoginTypUser()) {
      may = userPersStamm != null &&
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE) ||
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may;
  }

  /**
   * Action key: cancel entering a serial or lot number.
   */
  public boolean isEnabledButtonCancelEnterSnrOrLot() {
    boolean may = true;
    if (isLoginTypUser()) {
      may = userPersStamm != null &&
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_CANCEL_ENTER_SNR_OR_LOT) ||
          MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may;
  }

  public StornoBookingMode getStornoFailbookingMode() {
    return stornoFailbooking;
  }

  public String getStornoFailbookingStation() {
    return stornoFailbookingStation;
  }

  public boolean isVisibleReInit(){
    // Hidden whenever the configuration disables re-init; under user login it also needs a user
    // record and the re-init or admin permission.
    boolean may = !disableReinitButton;
    if (isLoginTypUser()) {
      may = !disableReinitButton && 
          userPersStamm != null && 
          (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_RE_INIT) || 
              MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN));
    }
    return may; 
  }

  public boolean isVisibleOpen(){
    boolean may = true;
    if (isLoginTypUser()) {
      // As with the storno button, the admin permission alone makes this visible, even without a
      // user record.
      may= userPersStamm != null && MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_OPEN)
          || MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may; 
  }

  public boolean isVisibleStorno(){
    boolean may = true;
    if (isLoginTypUser()) {
      may= userPersStamm != null && MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_STORNO)
          || MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may; 
  }

  public boolean isEnabledMenuRemoveSnr(){
    boolean may = true;
    if (isLoginTypUser()) {
      // The same precedence applies to all menu checks: a user with the specific permission, or
      // the admin permission on its own.
      may= userPersStamm != null && MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE_SNR)
          || MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may; 
  }

  public boolean isEnabledMenuRemoveAllSnr(){
    boolean may = true;
    if (isLoginTypUser()) {
      may= userPersStamm != null && MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE_ALL_SNR)
          || MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may; 
  }

  public boolean isEnabledMenuMoveSnr(){
    boolean may = true;
    if (isLoginTypUser()) {
      may= userPersStamm != null && MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_MOVE_SNR)
          || MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may; 
  }

  public boolean isEnabledMenuMoveAllSnr(){
    boolean may = true;
    if (isLoginTypUser()) {
      may= userPersStamm != null && MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_MOVE_ALL_SNR)
          || MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN);
    }
    return may; 
  }   


  public StornoStartedBoxOnLoadMode getStornoStartedBoxOnLoad() {
    return stornoStartedBoxOnLoad;
  }

  public boolean isAutoCloseAfterLastSnr() {
    return autoCloseAfterLastSnr;
  }

  public boolean isAutoPrintAfterClose() {
    return autoPrintAfterClose;
  }

  public boolean askLotQtyOnReopen() {
    return askLotQtyOnReopen;
  }

  public SnoMatBinCheckMode getSnoMatBinCheck() {
    return snoMatBinCheckMode;
  }

  /**
   * Return a set of bad bin states, hence, a set of states that is not allowed to book a sno on or off.
   * @return Set<String> of bad states
   */
  public Set<String> getBadMatBinStates() {
    return materialBinBadStates;
  }

  protected void setMaterialBinBadStates(String badStates){
    // Splits on commas without trimming, so "A, B" yields "A" and " B"; the TreeSet sorts the
    // entries and removes duplicates. A null argument throws.
    materialBinBadStates = new TreeSet<String>(Arrays.asList(badStates.split(",")));
  }
  public boolean isAutoInitCircLot() {
    return autoInitCircLot;
  }
}
