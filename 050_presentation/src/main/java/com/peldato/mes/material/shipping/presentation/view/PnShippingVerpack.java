/*
 * Runs the packing station panel. It shows one active shipping lot as a grid of serial-number
 * cells and lets the operator add, check, remove or move serial numbers. It also takes the lot
 * through complete, reopen, re-init, cancel and send. Nearly every action reads the station and
 * option flags from the ShippingSetup singleton, calls a remote service through ServiceLocator,
 * reloads the lot by id and redraws it through showMergedInfo, which fills the grid model, header
 * and progress panels. The field aktShipLot is the state all handlers share, and setShippingMode
 * swaps the visible controls for view, edit, check and change-lot work. Input arrives from buttons
 * and menus, from child-panel and setup property events, from a refresh timer and from
 * lot-selection callbacks.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.easyworks.api.idl.StateData;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.core.ship.domain.SnoMatBinCheckMode;
import com.peldato.mes.core.tr.domain.mig.SerialNumberStateData;
import com.peldato.mes.core.workorder.domain.mig.PrChargeAsNr;
import com.peldato.mes.erp.domain.ErpService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.mes.gui.basic.lot.PrintLotAsXml;
import com.peldato.mes.gui.basic.lot.VersandInfoDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_customFunction;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_shipSendLot;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberInfo;
import com.peldato.mes.material.shipping.presentation.control.LotLabelFactory;
import com.peldato.mes.material.shipping.presentation.control.MaterialBinChecker;
import com.peldato.mes.material.shipping.presentation.control.RefreshTimer;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.LotSelectionMode;
import com.peldato.mes.material.shipping.presentation.model.LotSnrArrayTableModel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.UploadStateRetData;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourcePool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

/**
 * Listens to its own buttons and menu items, to lot selection and lot creation events, and to
 * property changes from child panels, the setup singleton, dialogs and the refresh timer. All of
 * them funnel into the same handlers that work on aktShipLot.
 */
public class PnShippingVerpack extends PnShippingStation implements  
		ActionListener,ShippingLotSelectionListener,CreateLotBinListener ,PropertyChangeListener,PnShippingStationInterface {

  static final long serialVersionUID = 8313937530134170024L;
  /**
   *   Data
   */
  protected PnStatusInputBar  pnStIn = new PnStatusInputBar();
  String                      sPrintLayoutFile = "sh_layout.txt";
  
  /**
   *   Text
   */

  static String               TXT_CREATE_WO_LOT = "Create new Lot";
  static String               TXT_VIEW_LOT = "View Lot-Data";
  static String               TXT_CHANGE_LOT = "Change Lot";
  static String               TXT_EDIT_LOT = "Edit Lot";
  static String               TXT_CHECK_LOT = "Check Lot";
  static String               TXT_LOT_SELECTION="Lot Selection";
  static String               TXT_TITEL         = "Shipping Station ";
  static String               TXT_DRUCK_TITLE   = "Shipping Lot";
  static String               TXT_DRUCK_MESSAGE  = "Lot-Info-Drucken";

  static String               TXT_BLANK_SEPARATOR = "          ";
  
  
  /**
   * Mode saved by checkAktShippingLot just before it switches to check mode 4. The check-cancel
   * event restores it. The value stays -1 until a check has been started.
   */
  private int                 shippingModeBeforeCheck = -1;

  int                         CHECK_MODE_NOT_CHECK = 0;
  int                         CHECK_MODE_NOT_NULL  = 1;
  int                         CHECK_MODE_RECIPE_LIMITS  = 2;

  int                         checkmode = CHECK_MODE_NOT_CHECK;

  /**
  *   Member
  */

  private JLabel              lbTitel = new JLabel();
  private JLabel              lbTitelMode = new JLabel();
  private JButton             btnChange2Pack = new JButton();

  private JLabel              lbUser = new JLabel();

  /**
   * Set once by init. The lot entry points (editLotInfo, reopenLot, viewLotInfo, changeLot,
   * checkAktShippingLot) call init first while it is still false, so the lot header is initialised
   * before any lot is shown.
   */
  private boolean             isInit = false;
  /**
   * Guards initCode so its one-time cursor reset runs only once, no matter how often init is
   * called.
   */
  private boolean             isInitCode = false;

  /**
   * While true, actionPerformed rejects every button and menu action with a busy text in the
   * status line and a warning in the log.
   */
  private boolean             isWorking = false;

  private PnLotHeader         pnLotHeader;
  private PnProgress          pnProgress;
  private PnEnterSerialOrLotNumber pnEnterSerialNumber;

  private JPanel              pnTitel = new JPanel();
  private GridBagLayout       gblyPnTitel = new GridBagLayout();

  
  private JMenuItem           mniRemoveSnr = new JMenuItem();
  private JMenuItem           mniRemoveAllSnr = new JMenuItem();
  private JMenuItem           mniMoveParts = new JMenuItem();
  private JMenuItem           mniMoveAllParts = new JMenuItem();
  
  private JMenuItem           mniSetTableColumn = new JMenuItem();

  private JPanel              pnHeader = new JPanel();
  private GridBagLayout       bdlyPnHeader = new GridBagLayout();

  private JPanel              pnSnrData = new JPanel();
  private GridBagLayout       gblyPnSnrData = new GridBagLayout();

  private JPanel              pnInitCompletedLot = new JPanel();
  private GridBagLayout       gblypPInitCompletedLot = new GridBagLayout();
  private JButton             btnInitCompletedLot = new JButton(); 
  private JButton             btnReopenCompletedLot = new JButton(); 
  private JButton             btnSendLot = new JButton(); 
  private JButton             btnStornoLot = new JButton(); 


  /**
   * A single renderer instance is set on every grid column in jbInit and handed to
   * rebuildTableModel when the operator changes the column count, so all cells render the same way
   * after a rebuild.
   */
  final LotSnrRenderer csRenderer = new LotSnrRenderer();

  /**
   * The lot this station is working on. Almost every handler reads it, and most replace it after a
   * server call by reloading the lot by its id. Null means no lot is loaded; the menu and button
   * handlers test for null, or for missing material data, before they use it.
   */
  private ShippingLot         aktShipLot;
  /**
   * The last list handed to showLotSnr. getMergedParts pads the lot's entries with null up to the
   * lot size, so the size is the larger of unit count and lot size: an empty lot of size 10 gives
   * 10 entries, and 12 units in a lot of size 10 give 12.
   */
  private List                aktSnrList;
  /**
   * Only ever inserted into warning texts about serial numbers that are in no lot; nothing here
   * assigns it anything but the empty string.
   */
  private String              sLotSnr = "";
  
  /**
   * Grid model of the current lot. showLotSnrTableData replaces it with a new instance, and
   * installs that on the table, whenever the number of entries changes.
   */
  private LotSnrArrayTableModel  lotSnrArrayTableModel;

  /**
   * Created only in API-viewer and lot-changer run modes. Its refresh events arrive in
   * propertyChange as EVENT_TIMER_REFRESH_LOT_DATA.
   */
  private RefreshTimer           refreshTimer;
  /**
   * True while a timer-driven reloadStation runs, so a refresh event that arrives during that time
   * is dropped instead of starting a second reload.
   */
  private boolean                refreshTimerIsRunning;
  
  /**
   * Automatically store and pass the process layer of the last snr that was added, so this does not need to be
   * fetched for every api call. This is set to a value of -1 if its not set or needed by a process.
   */
  private int processLayerInProcess = -1;
  
  /**
   *   Constructor
   */
  public PnShippingVerpack (PnShipping pnShipping){
	super(pnShipping);

    // MODUL_NAME prefixes every log line of this class and is also used as the component name in
    // jbInit.
    MODUL_NAME = "PnShippingVerpack";
    // Registering with the setup singleton before the UI is built means run-mode changes and other
    // setup events reach propertyChange from the start.
    ShippingSetup.getInstance().addPropertyChangeListener(this);
    try {
      // Builds every component, localizes the texts and runs init; afterwards only the two polling
      // run modes get a timer.
      jbInit();
      // The API viewer and the lot changer poll the server for the active lot; shipping mode does
      // not start a timer and refreshes only after user actions.
      if(ShippingSetup.getInstance().isRunModeApiViewer())
        startRefreshTimer();
      else if(ShippingSetup.getInstance().isRunModeLotChanger())
        startRefreshTimer();

    } catch (Exception e) {
      // A failure while building is only printed, so the panel may be left partly built without
      // any dialog.
      e.printStackTrace();
    }
  }

/** Component initialization
 * @throws Exception */
  void jbInit() throws Exception{
    setName(MODUL_NAME);

    // The status bar is used for output only, so its input field is hidden.
    pnStIn.hideInputField();

    pnLotHeader = new PnLotHeader();
    // Lot header events, such as saving edited lot data, come back through propertyChange.
    pnLotHeader.addPropertyChangeListener(this);

    pnProgress = new PnProgress();
    pnProgress.setOpaque(true);
    
    pnEnterSerialNumber = new PnEnterSerialOrLotNumber();
    // The entry panel fires the serial-number and lot-number events (add, check, cancel,
    // change-lot) that propertyChange dispatches to addSnrToLot, checkSnrFromLot and the
    // change-lot handling.
    pnEnterSerialNumber.addPropertyChangeListener(this);
    pnEnterSerialNumber.setBorder(BorderFactory.createLoweredBevelBorder());

    pnStIn.setStatus("");

    pnHeader.setLayout(bdlyPnHeader);

    lbTitel.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
    lbTitel.setIconTextGap(10);
    lbTitel.setVerticalAlignment(SwingConstants.CENTER);
    lbTitel.setVerticalTextPosition(SwingConstants.CENTER);
    
    lbTitelMode.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    lbTitelMode.setHorizontalAlignment(SwingConstants.CENTER);
    lbTitelMode.setBorder(BorderFactory.createEtchedBorder());
    lbTitelMode.setText("START");

    pnTitel.setLayout(gblyPnTitel);
    pnTitel.setBorder(BorderFactory.createRaisedBevelBorder());
    // Title row: the station label stretches with weight 1.0 and the mode label with 0.5. The
    // optional switch button keeps its natural width at the right.
    pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    pnTitel.add(lbTitelMode, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    // The run-type switch button is added, and gets its listener, only when the setup allows
    // changing the run type; otherwise it is never shown and never fires.
    if ( ShippingSetup.getInstance().isAllowRunTypChange()) {
        btnChange2Pack.addActionListener(this);
        pnTitel.add(btnChange2Pack, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    }

    // The header stacks the title row, the lot header and the serial-number area in grid rows 0 to
    // 2.
    pnHeader.add(pnTitel,new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST
            , GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    pnHeader.add(pnLotHeader,new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST
            , GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    pnHeader.add(pnSnrData,new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST
            , GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    pnSnrData.setBorder(BorderFactory.createLoweredBevelBorder());
    pnSnrData.setLayout(gblyPnSnrData);
    
    // The serial-number area holds three parts side by side: the entry panel, the lot-level
    // buttons and the progress panel. The progress panel gets weight 2.0, so it takes twice the
    // spare width of the others.
    pnSnrData.add(pnEnterSerialNumber, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 0), 0, 0));
    
    pnSnrData.add(pnInitCompletedLot, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 0), 0, 0));

    pnSnrData.add(pnProgress, new GridBagConstraints(2, 0, 1, 1, 2.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 2), 0, 0));

    // In strict FIFO mode the serial-number area is visible from the start in add mode, so a
    // number can be scanned before any lot is active. addSnrToLot then looks up FIFO lots for that
    // number.
    if(ShippingSetup.getInstance().isStrictLotFIFO()) {
        pnSnrData.setVisible(true);
        pnEnterSerialNumber.setModeAddSerialNumber();
    }
    else
        pnSnrData.setVisible(false);
    
    //Buttons
    btnInitCompletedLot.setMinimumSize(new Dimension(100, 24));
    btnInitCompletedLot.setText("InitCompleted Lot");
    btnInitCompletedLot.addActionListener(this);
    // The re-init button exists in every setup but can be disabled by configuration;
    // setShippingMode decides separately whether it is visible.
    btnInitCompletedLot.setEnabled(!ShippingSetup.getInstance().isDisableReinitButton());
    
    btnReopenCompletedLot.setMinimumSize(new Dimension(100, 24));
    // This text is only a placeholder; initTexte replaces both button texts with their localized
    // strings.
    btnReopenCompletedLot.setText("InitCompleted Lot");
    btnReopenCompletedLot.addActionListener(this);

    btnStornoLot.setText("Storno");
    btnStornoLot.addActionListener(this);

    btnSendLot.setMinimumSize(new Dimension(100, 24));
    btnSendLot.setText(resPool.getString(86037));
    btnSendLot.addActionListener(this);

    pnInitCompletedLot.setLayout(gblypPInitCompletedLot);
    // The lot-level buttons are stacked vertically in rows 0 to 3: re-init, reopen, cancel and
    // send.
    pnInitCompletedLot.add(btnInitCompletedLot, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
    pnInitCompletedLot.add(btnReopenCompletedLot, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
    pnInitCompletedLot.add(btnStornoLot, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
    pnInitCompletedLot.add(btnSendLot, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
    // The button panel stays hidden until setShippingMode(0) decides which lot-level buttons apply
    // to the current lot.
    pnInitCompletedLot.setVisible(false);
    pnInitCompletedLot.setBorder(BorderFactory.createLoweredBevelBorder());
    

    // The constructor takes the column count, the number of entries and the header text. Both
    // dimensions start at the configured column count; showLotSnrTableData later rebuilds the
    // model to fit each lot.
    lotSnrArrayTableModel = new LotSnrArrayTableModel(ShippingSetup.getInstance().getLotTableColumnCount(), ShippingSetup.getInstance().getLotTableColumnCount(),resPool.getString(64944, "SNR"));
    createSumTable(lotSnrArrayTableModel);
    // Only single cells can be selected, so actionPerformed can map the selected row and column to
    // exactly one LotSnr.
    getTable().setColumnSelectionAllowed(true);
    getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    // Header sorting is switched off so that a cell position on screen keeps matching the same
    // position in lotSnrArrayTableModel when a selection is read.
    getTable().getHeaderListener().setSortable(false);

    setDoubleBuffered(true);
    getTable().setDoubleBuffered(true);

    // Every column gets the shared renderer, so each cell is drawn from its LotSnr or ColorValue
    // content the same way.
    TableColumnModel tcm = getTable().getColumnModel();
    for (int i = 0; i < tcm.getColumnCount(); i++) {
      tcm.getColumn(i).setCellRenderer(csRenderer);
    }

    // The popup handler only supplies the menu; its own actionPerformed is empty. The menu items
    // report to this panel, which is added as their listener below.
    EasyWorksDefaultPopupHandler myTablePopup = new EasyWorksDefaultPopupHandler()    {
      JPopupMenu pm = new JPopupMenu();
      @Override
      public JPopupMenu getPopupMenu() {
        return pm;
      }
      public void actionPerformed(ActionEvent e) {
      }
    };
    mniRemoveSnr.addActionListener(this);
    mniRemoveAllSnr.addActionListener(this);
    mniMoveParts.addActionListener(this);
    mniMoveAllParts.addActionListener(this);
    mniSetTableColumn.addActionListener(this);

    myTablePopup.getPopupMenu().add(mniRemoveSnr);
    myTablePopup.getPopupMenu().add(mniRemoveAllSnr);
    myTablePopup.getPopupMenu().addSeparator();
    myTablePopup.getPopupMenu().add(mniMoveParts);
    myTablePopup.getPopupMenu().add(mniMoveAllParts);

    myTablePopup.getPopupMenu().addSeparator();
    myTablePopup.getPopupMenu().add(mniSetTableColumn);
    getTable().setPopupHandler(myTablePopup);
    
    // Menu items start disabled. setShippingMode enables them in edit and change-lot modes, and
    // each item also needs its own setup switch.
    enableRemoveSnr(false);
    
    lbUser.setPreferredSize(new Dimension(150,20));
    lbUser.setBorder(BorderFactory.createEtchedBorder());
    lbUser.setHorizontalTextPosition(SwingConstants.RIGHT);

    addTop(pnHeader,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 0.5, GridBagConstraints.CENTER
            , GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	// Bottom row: status bar, the default-config label inherited from the base class, and the user
	// name label with a small right inset.
	addBottom(pnStIn, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
	    GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 0, 0, 0), 0, 0));
	addBottom(super.lblDefaultConfig, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, 
			GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 0, 0, 0), 0, 0));	
	addBottom(lbUser, new GridBagConstraints(2, 0, 1, 1, 0.0, 1.0, 
			GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 0, 0, 5), 0, 0));	

    
    // Icons
    mniRemoveSnr.setIcon(resPool.getImageIcon(69477));
    mniRemoveAllSnr.setIcon(resPool.getImageIcon(69477));
    mniSetTableColumn.setIcon(resPool.getImageIcon(67146));
    mniMoveParts.setIcon(resPool.getImageIcon(71771));
    mniMoveAllParts.setIcon(resPool.getImageIcon(71771));
    btnChange2Pack.setIcon(resPool.getImageIcon(67102));
    lbTitel.setIcon(resPool.getImageIcon(69464));
    lbTitel.setToolTipText("");
    // The title icon and tooltip reflect the lock handling configured for shipping mode; any other
    // value keeps the default icon and the empty tooltip set just above.
    Kapazitaet.LockHandlingForShippingMode lockMode = ShippingSetup.getInstance().getLockHandlingForShippingMode();
    if(lockMode == Kapazitaet.LockHandlingForShippingMode.FORBIDDEN) {
    	lbTitel.setIcon(resPool.getImageIcon(76624));
    	lbTitel.setToolTipText(resPool.getString(91303));
    }
    else if(lockMode == Kapazitaet.LockHandlingForShippingMode.LOCKED_ONLY) {
    	lbTitel.setIcon(resPool.getImageIcon(76618));
    	lbTitel.setToolTipText(resPool.getString(91302));
    }

    // Jetzt Texte per resPool auf Locale setzen
    initTexte();

    // Init ausführen
    init();
    
    // At start the entry panel is editable only in strict FIFO mode, matching its visibility set
    // earlier in jbInit.
    enableForEdit(ShippingSetup.getInstance().isStrictLotFIFO());
    pnLotHeader.requestFocus();
    // The table is asked for focus after the lot header, so the table is the one meant to hold it
    // when the panel opens.
    getTable().requestFocus();
    
    lbUser.setText(ShippingSetup.getInstance().getUsername());
  }

  /**
   *  Initialisierung
   */
  public void  init(){
	String FUNC_NAME = "init";
    try{
    	// A failure in the header init is shown in a dialog, but initCode still runs and isInit is
    	// still set. A failed header init is therefore not retried by later calls to init.
    	if(pnLotHeader != null)
    		pnLotHeader.init();
  } catch (Exception e) {
    LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e, new Object[0]);
      StandardDialog.showErrorDialog("Init-Exception",e.toString());
    }
    if (!isInitCode)
      initCode();
    if (!isInit)
      isInit = true;

  }
  /**
   *  Spache umgestellt
   */
  public void setupLanguage(){
	// Re-reads all localized texts after a language switch. The mode label keeps its old text
	// until the next setShippingMode. lbTitel falls back to the plain station text, without the
	// run-mode suffix that setTitel adds.
	String FUNC_NAME = "setupLanguage";
    try {
      LogHandler.debug(MODUL_NAME+"."+"setupLanguage",new Object[0]);
      initTexte();
      repaint();
    } catch (Exception ex) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                       ex.getMessage(), ex, new Object[0]);
    }
  }

  /**
   * Methode initTexte
   */
  private void initTexte(){
	String FUNC_NAME = "initTexte";
    try {
      // Title is the localized station label followed by the station text in brackets. setTitel
      // appends the run-mode label to this same prefix.
      lbTitel.setText(resPool.getString(64951, "Verpackstation ")+" ["+ShippingSetup.getInstance().getStationText()+"]");

      // Each lookup passes the current text as the fallback, so a missing resource keeps the
      // previous value instead of blanking the text.
      TXT_CREATE_WO_LOT = resPool.getString(65008, TXT_CREATE_WO_LOT);
      TXT_VIEW_LOT      = resPool.getString(64901, TXT_VIEW_LOT);
      TXT_CHANGE_LOT    = resPool.getString(64969, TXT_CHANGE_LOT);
      TXT_EDIT_LOT      = resPool.getString(64880, TXT_EDIT_LOT);
      TXT_CHECK_LOT     = resPool.getString(64979, TXT_CHECK_LOT);
      TXT_LOT_SELECTION    = resPool.getString(64957, TXT_LOT_SELECTION);

      mniRemoveSnr.setText      (resPool.getString(64898, "remove Serialnumber from Lot"));
      mniRemoveAllSnr.setText   (resPool.getString(64989, "remove all Serialnumber from Lot"));
      mniMoveParts.setText      (resPool.getString(75503, "Serienummer in anderes Lot umverpacken"));
      mniMoveAllParts.setText   (resPool.getString(75504, "Alle Serienummern in anderes Lot umverpacken"));
      mniSetTableColumn.setText (resPool.getString(64917, "Tabellenspalten Anzahl festlegen"));
      btnInitCompletedLot.setText(resPool.getString(64922, "Lot neu initialisieren"));
      btnReopenCompletedLot.setText(resPool.getString(65000, "Lot wieder öffnen"));
      btnSendLot.setText(resPool.getString(86037));
	  btnSendLot.setIcon(resPool.getImageIcon(76625));
      btnStornoLot.setText(resPool.getString(83608, "Stornieren"));
} catch (Exception ex) {
  LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                   ex.getMessage(), ex, new Object[0]);
    }
  }

  /**
   * Methode setTitel
   */
  public void setTitel(){

    // Rebuilds the title from the current run mode: API viewer, shipping or lot changer. In
    // shipping mode an active serial-number material-bin check mode is appended in parentheses.
    // When none of the three run modes is set, the title stays unchanged.
    if(ShippingSetup.getInstance().isRunModeApiViewer())
        lbTitel.setText(resPool.getString(64951, "Verpackstation ")
                        +" ["+ShippingSetup.getInstance().getStationText()+"]  "
                        +resPool.getString(65017,"API-Viewer "));
    else if(ShippingSetup.getInstance().isRunModeShipping()) {
    	SnoMatBinCheckMode snoCheckMode = ShippingSetup.getInstance().getSnoMatBinCheck();
    	if(null != snoCheckMode && snoCheckMode != SnoMatBinCheckMode.OFF)
    		lbTitel.setText(resPool.getString(64951, "Verpackstation ")
    				+" ["+ShippingSetup.getInstance().getStationText()+"]  "
    				+resPool.getString(65025,"Shipping")+" ("+snoCheckMode.toString()+")");
    	else
            lbTitel.setText(resPool.getString(64951, "Verpackstation ")
                            +" ["+ShippingSetup.getInstance().getStationText()+"]  "
                            +resPool.getString(65025,"Shipping"));
    }
    else if(ShippingSetup.getInstance().isRunModeLotChanger())
        lbTitel.setText(resPool.getString(64951, "Verpackstation ")
                        +" ["+ShippingSetup.getInstance().getStationText()+"]  "
                        +resPool.getString(64962,"Lot-Wechsler"));
  }

  /**
   * Resets the cursor once. The catch path reports a server warning in a dialog and in the status
   * line, then resets the cursor anyway.
   */
  private void  initCode(){
	String FUNC_NAME = "initCode";
    try{
      if (!isInitCode) {
        isInitCode = true;
        setCursor((Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)));
      }

    } catch (Exception ex) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                       ex.getMessage(), ex, new Object[0]);
      StandardDialog.showErrorDialog("Server-Warning", resPool.getString(57740));
      pnStIn.setError(resPool.getString(57740));
      setCursor((Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)));
    }
  }
  /**
   * Plain assignment. aktShipLot is also assigned directly in viewLotInfo and
   * showVersandInfoDialog, so this method is not the only place the current lot changes.
   */
  private void setActShipLot(ShippingLot shipLot) {
    aktShipLot = shipLot;
  }

  /**
   * Methode showLotSnr
   */
  public int showLotSnr(List snrList){
	// Stores the list before rendering, so aktSnrList matches the requested list even when
	// rendering fails. Mode 4 renders the cells in check mode. The method returns 0 when rendering
	// finishes and -1 when an exception escapes; the counter i is never changed.
	String FUNC_NAME = "showLotSnr";
    int         i=0;
    aktSnrList = snrList;
    try {
      // mode 4: check mode
      if (this.shippingMode == 4) {
        showLotSnrTableData(snrList,true);
      }else {
    	showLotSnrTableData(snrList,false);
      }
    } catch (Exception e) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                       e.getMessage(), e, new Object[0]);
      return(-1);
    }
    return(i);
  }

  /**
   * Methode actionPerformed
   *
   * @param event ActionEvent
   */
  @Override
  public void  actionPerformed (ActionEvent event) {
	String FUNC_NAME = "actionPerformed";
    LogHandler.debug(MODUL_NAME+"."+"actionPerformed"+": Action:"+event.getActionCommand(),new Object[0]);

    // Any action during a busy phase is dropped with a status text, so two server actions cannot
    // overlap through the UI.
    if (isWorking) {
      pnStIn.setStatus(resPool.getString(57238, "System is busy"));
      LogHandler.warn(MODUL_NAME + "." + FUNC_NAME + ": " + "System is busy", new Object[0]);
      return;
    }
    // The print command is matched by its action-command string. It does not return, so the source
    // checks below still run for the same event.
    if (event.getActionCommand().equals("TXT_MENUE_PRINT_TABLE")) {
      printShipLot(null);
    }
	  
    // With no cell selected, the remove dialog opens with an empty field. Otherwise the selected
    // cell pre-fills it: a cell holds a LotSnr or a ColorValue that wraps one. Padding cells give
    // null and also open an empty dialog.
    if (event.getSource().equals(mniRemoveSnr)) {
    	int row = getTable().getSelectedRowSorted();
		int col = getTable().getSelectedColumn();
    	if(row < 0) {
    		removeSnrFromLot();
            pnEnterSerialNumber.requestFocus();
            super.pnShipping.enableCloseLotButton();
            return;
    	}
    	LotSnr removeSnr = null;
    	Object value=lotSnrArrayTableModel.getValueAt(row, col);
    	
    	if(value instanceof ColorValue)
    		removeSnr = (LotSnr)((ColorValue)value).getValue();
    	else if(value instanceof LotSnr)
    		removeSnr = (LotSnr)value;    			
		else
			removeSnr=null;
    	if(removeSnr == null || removeSnr.getChargeSnr() == null)
    		removeSnrFromLot();
		else
			removeSnrFromLot(removeSnr.getChargeSnr().getSnrExt());
    	// The close-lot button depends on the unit count, so the parent panel is told to
    	// re-evaluate it after a removal.
    	super.pnShipping.enableCloseLotButton();
      return;
    }
    else if(event.getSource().equals(mniRemoveAllSnr)) {
      removeAllSnrFromLot();
      super.pnShipping.enableCloseLotButton();
      return;
    } else if(event.getSource().equals(mniMoveParts)) {
    	int row = getTable().getSelectedRowSorted();
		int col = getTable().getSelectedColumn();
    	if(row < 0) {
    		moveSnrFromLot();
            pnEnterSerialNumber.requestFocus();
            return;
    	}
    	LotSnr moveSnr = null;
    	Object value=lotSnrArrayTableModel.getValueAt(row, col);
    	
    	if(value instanceof ColorValue)
    		moveSnr = (LotSnr)((ColorValue)value).getValue();
    	else if(value instanceof LotSnr)
    		moveSnr = (LotSnr)value;    			
		else
			moveSnr=null;
    	if(moveSnr == null || moveSnr.getChargeSnr() == null)
    		
    		moveSnrFromLot();
		else
			moveSnrFromLot(moveSnr.getChargeSnr().getSnrExt());
        return;
    } else if(event.getSource().equals(mniMoveAllParts)) {
    	moveAllSnrFromLot();
        return;
    }

    // The remaining actions are matched by command or by source. Exactly one branch can match a
    // given event.
    if (event.getActionCommand().equals("TXT_MENUE_REMOVE_SERIAL_NUMBER")) {
      removeSnrFromLot();
      pnEnterSerialNumber.requestFocus();
    }else if (event.getSource().equals(btnInitCompletedLot)) {
        initCompletedLot();
        pnEnterSerialNumber.requestFocus();
    }else if (event.getSource().equals(btnReopenCompletedLot)) {
        // Reopen always targets the current lot; reopenLot checks its completeness itself.
        reopenLot(this.aktShipLot);
        pnEnterSerialNumber.requestFocus();
    }else if (event.getSource().equals(btnSendLot)) {
        sendLot(this.aktShipLot);
    }else if (event.getSource().equals(btnChange2Pack)) {
    	pnShipping.switchRunTyp();
    }else if (event.getSource().equals(mniSetTableColumn)) {
    	setTableColumnCount();
    	return;
    } else if (event.getSource().equals(btnStornoLot)) {
        // The cancel (storno) itself runs in the base class; reloading afterwards shows the lot's
        // new status and re-applies the mode.
        super.storno(aktShipLot);
    	reloadActLot();
    }
  }
  /**
   * Activates a ShippingLot at the station and opens it for editing
   */
  @Override
  public void editLotInfo(ShippingLot shipLot){
	String FUNC_NAME = "editLotInfo";
    LogHandler.debug(MODUL_NAME+"."+"editLotInfo",new Object[0]);
    try{
      if (!isInit) // wurde Init nicht gerufen zuerst erledigen
        init();

      // The lot is stored before the optional circulating-lot replacement. aktShipLot keeps the
      // passed lot, while the local shipLot may become the lot returned by
      // checkAndReplaceCirculatingShippingLot.
      setActShipLot(shipLot);
      // The circulating-lot check runs only when the station's run type is packing and automatic
      // re-init of circulating lots is switched on.
      if(ShippingSetup.getInstance().isRunTypVerpack() && ShippingSetup.getInstance().isAutoInitCircLot()) {
	      shipLot = ServiceLocator.getService(ShippingService.class)
	            .checkAndReplaceCirculatingShippingLot(MesContext.instance().getSessionContext(),
	                                                   shipLot,
	                                                   MesContext.instance().getPersId(),
	                                                   ShippingSetup.getInstance().getKast().getKapId(), 0L);
      }
	  // In shipping run mode a missing lot just shows the empty view. A lot that isLotComplete
	  // rates 2 (finished or completed) or 1 (filled to its size) opens in view mode, not edit
	  // mode. For 1 the remove and move menus are re-enabled after viewLotInfo disabled them, so
	  // units can still be taken out.
	  if(ShippingSetup.getInstance().isRunModeShipping()) {
	    if(aktShipLot == null) {
		    viewLotInfo(aktShipLot);
		    // Every exit resets the remembered process layer to -1, so getProcessLayer asks again
		    // for the next lot.
		    ShippingSetup.getInstance().setCurrentProcessLayer(-1);
		    return;
	    }
		int res = isLotComplete(aktShipLot);
	    if(res==2) {
	    	pnStIn.setWarning("Lot is complete, no more changes allowed");
		    viewLotInfo(shipLot);
		    ShippingSetup.getInstance().setCurrentProcessLayer(-1);
		    return;
	    }
	    if(res==1) {
	    	pnStIn.setWarning("LotQuantity is reached, no more changes allowed");
		    viewLotInfo(shipLot);
	    	enableRemoveSnr(true);
		    ShippingSetup.getInstance().setCurrentProcessLayer(-1);
		    return;
	    }
	  }
      // The API viewer only displays the lot; it never registers or activates it.
      if(ShippingSetup.getInstance().isRunModeApiViewer()) { 
        viewLotInfo(aktShipLot);
        ShippingSetup.getInstance().setCurrentProcessLayer(-1);
        return;
      }
      else if(ShippingSetup.getInstance().isRunModeLotChanger()) {
        // The lot changer hands over to changeLot, which activates the lot and switches to
        // change-lot mode 10.
        changeLot(aktShipLot);
        ShippingSetup.getInstance().setCurrentProcessLayer(-1);
        return;
      }
      else if(ShippingSetup.getInstance().isRunModeShipping()) {
    	// In shipping mode the material-bin container check runs first; a failure is reported and
    	// ends the method before any transaction is opened.
    	try {
    	  MaterialBinChecker checker = new MaterialBinChecker();
    	  checker.checkContainer(aktShipLot, ShippingSetup.getInstance().getLockHandlingForShippingMode());
    	} catch(ItacMesException ime) {
      		MesExceptionHandler.processThrowable(ime, ExceptionSource.SERVER);
      		return;
      	}

      	ShippingSetup.getInstance().getTransaction().startTransaction();
	    LogHandler.debug(MODUL_NAME+"."+"editLotInfo"+"Activating ShippingLot:"+aktShipLot.getChargeSnrMat().getSnrMatExt(),new Object[0]);
	    // call regCF on registering package (start edit)
	    if (!callRegCf(aktShipLot)) {
	    	return;
	    }
	    ServiceLocator.getService(ShippingService.class)
	                 .activateShippingLotAtKap(MesContext.instance().getSessionContext(),
	                                           aktShipLot.getChargeSnrMat().getSnrMatId(),
	  								         ShippingSetup.getInstance().getKast().getKapId());
	    ShippingSetup.getInstance().getTransaction().stopTransaction();
    }
  	  // This point is reached after activation in shipping mode, and in any run mode none of the
  	  // branches above handles. Edit mode 1 falls back to view mode when the user lacks packing
  	  // permission.
  	  ShippingSetup.getInstance().setCurrentProcessLayer(-1);
      setShippingMode(1);
      showMergedInfo();

    } catch (Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }


  /**
   * Switches the active ShippingLot into check mode
   */
  public void checkAktShippingLot(){
	String FUNC_NAME = "checkAktShippingLot";
    try{
      if (!isInit) // wurde Init nicht gerufen zuerst erledigen
        init();
      // The current mode is saved so the check-cancel event can return to it.
      shippingModeBeforeCheck=shippingMode;
      setShippingMode(4);
      showMergedInfo();

    } catch (Exception e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();

    LogHandler.error(MODUL_NAME+"."+FUNC_NAME+": "+e.getMessage(), e,new Object[0]);
    }
  }
  /**
   * Sends the ShippingLot via the IMS API
   */

  public void sendLot(ShippingLot shipLot){
	String FUNC_NAME = "sendLot";
	LogHandler.debug(MODUL_NAME+"."+"sendLot",new Object[0]);
	try {
		// Without a lot there is nothing to send, so the method returns without a message.
		if(shipLot == null)
			return;
		// 1. create session context
		IMSApiSessionContextStruct ctx = new IMSApiSessionContextStruct();
		ItacMesSessionContext sCtx = MesContext.instance().getSessionContext();
		if(sCtx == null) {
			String txt = "No valid SessioContext...unable to send lot!";
			LogHandler.error("PnShippingVerpack.sendLot: " + txt, new Object[0]);
			StandardDialog.showErrorDialog(resPool.getString(86036), txt);
			return;
		}
		ctx.locale = sCtx.getLocale().getLanguage() + "_" + sCtx.getLocale().getCountry();
		ctx.sessionId = sCtx.getSessionId();
		ctx.persId = sCtx.getPersId();
		
		// 2. building required parameters...
		String stationNumber = shipLot.getShipKast().getKapNr();
		String lotNumber = shipLot.getChargeSnrMat().getSnrMatExt();
		KeyValue[] shippingLotSendValues = new KeyValue[0];
		
		// With the delivery-note option, a canceled input dialog still sends, just with no
		// key-value pairs. An entered text is sent as the only pair, under the delivery-note key.
		if(ShippingSetup.getInstance().isEnterDeliveryNoteOnSend()) {
			String deliveryNote = JOptionPane.showInputDialog(ShippingSetup.getInstance().getFrame(), resPool.getString(86033, "Please enter delivery note"));
			if(null != deliveryNote) {
				shippingLotSendValues = new KeyValue[1];
				shippingLotSendValues[0] = new KeyValue(ImsApiKey.DELIVERY_NOTE.toString(), deliveryNote);
			}
		}
		Result_shipSendLot result = ServiceLocator.getService(IMSApiService.class).shipSendLot(ctx, stationNumber, lotNumber, -1L, shippingLotSendValues);
		// A non-zero return code is turned into readable text through imsapiGetErrorText and shown
		// in a dialog. The lot is reloaded whether the send succeeded or not.
		if(result.return_value != 0) {
			Result_imsapiGetErrorText errorResult = ServiceLocator.getService(IMSApiService.class).imsapiGetErrorText(ctx, result.return_value);
			StandardDialog.showErrorDialog(resPool.getString(86036), errorResult.errorString);
		}
		
		reloadActLot();
	} catch(Throwable e) {
    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
  }
}
  public void reopenLot(ShippingLot shipLot){
	String FUNC_NAME = "reopenLot";
    int         menge = 0;
    try{
      if (!isInit) // wurde Init nicht gerufen zuerst erledigen
        init();

      // The open-package custom function runs before the completeness test and can stop the
      // reopen.
      if(!callOpenLotCf(shipLot))
    	return;
        
      // Only lots that isLotComplete rates 1 or 2 are reopened; an open lot (0) makes the method
      // return without a message.
      int res = isLotComplete(shipLot);
      if(res<=0)
    	return;


      //für LOT_COMPLETE oder FINISHED
      double vorgabeQty = shipLot.getQtyAdisRef();
      if(vorgabeQty <= 0.0)
    	  vorgabeQty = shipLot.getChargeMatLot().getMeSnrTotal();
      
      // With the prompt option, the operator is asked for the new size until the parsed value is
      // at least the current lot size. For a size of 10, entering 8 asks again, while 10 or 12 is
      // accepted. The value is truncated to an int, and an empty or canceled entry aborts with a
      // status error.
      if(ShippingSetup.getInstance().askLotQtyOnReopen()) {
	      String sMenge = JOptionPane.showInputDialog(ShippingSetup.getInstance().getFrame(),
	                                                  resPool.getString(65013, "Enter new Lot Quantity")+"\n Setup: ["+String.valueOf(vorgabeQty)+"]",
	                                                  String.valueOf(vorgabeQty));
	      while (menge <= shipLot.getChargeMatLot().getMeSnrTotal()) {
	        if( (sMenge != null)&&(sMenge.length() != 0)) {
	          try {
	            menge = (int) ConvertToDecimal.DECIMAL_DE.convert(sMenge);
	          } catch (Exception e) {
	            sMenge = JOptionPane.showInputDialog(ShippingSetup.getInstance().getFrame(), resPool.getString(64890, "Enter a valid Entry for Lot-Quantity")+"\n Setup: ["+String.valueOf(vorgabeQty)+"]",
	                                           resPool.getString(64981, "Enter Lot Quantity") , JOptionPane.INFORMATION_MESSAGE);
	          }
	          if (menge < shipLot.getChargeMatLot().getMeSnrTotal()) {
	            sMenge = JOptionPane.showInputDialog(ShippingSetup.getInstance().getFrame(), resPool.getString(64885, "Enter a new Lot Quantity that is higher than the old Quantity:")+shipLot.getChargeMatLot().getMeSnrTotal(),
	                                                   resPool.getString(64981, "Enter Lot Quantity") , JOptionPane.INFORMATION_MESSAGE);
	          } else
	            break;
	        }else {
	          pnStIn.setError(resPool.getString(65010,"User aborted reopen Lot Function"));
	          return;
	        }
	      }
      } else {
    	// Without the prompt, the proposed size is used directly after truncation, so 12.0 becomes
    	// 12.
    	menge = (int)vorgabeQty;
    	LogHandler.debug("PnShippingVerpack.reopenLot: ConfigParamValue askLotQtyOnReopen is false -> use QtyAdisRef "+vorgabeQty+" as new LotQty.", new Object[0]);
      }
      ShippingSetup.getInstance().getTransaction().startTransaction();
	  
      boolean isTriggerErpOnLotCloseOrReopen = ShippingSetup.getInstance().isTriggerErpOnLotCloseOrReopen();
      
      // The inventory-move status handed to the server is one of two fixed values, chosen by the
      // ERP-trigger flag; completeLot uses the same pair.
      int invMoveStatus = (isTriggerErpOnLotCloseOrReopen ? -5 : -3);
 
      LogHandler.debug(MODUL_NAME+"."+"reopenLot"+": Reopen ShippingLot:"+shipLot.getChargeSnrMat().getSnrMatExt(),new Object[0]);
      ShippingLot reopenedLot = ServiceLocator.getService(ShippingService.class).reopenCompletedLot(MesContext.instance().getSessionContext(),
                                                                                                                      aktShipLot.getChargeSnrMat().getSnrMatId(),
                                                                                                                      menge,
                                                                                                                      MesContext.instance().getPersId(),
                                                                                                                      ShippingSetup.getInstance().getKast().getKapId(),
                                                                                                                      invMoveStatus);

      // On success the ERP trigger, if configured, runs inside the transaction; the transaction is
      // closed before the reload. The second info text replaces the first in the status line.
      if (reopenedLot != null) {
        String errMsg = resPool.getString(78666,"Lot wieder geöffnet");
        pnStIn.setInfo(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
        if(isTriggerErpOnLotCloseOrReopen) 
        	ServiceLocator.getService(ErpService.class).triggerErpOnLotCloseOrReopen(MesContext.instance().getSessionContext(), aktShipLot.getChargeSnrMat().getSnrMatId());
        ShippingSetup.getInstance().getTransaction().stopTransaction();
        reloadActLot();
        pnStIn.setInfo(resPool.getString(64936,"Lot is now open again ")+" ["+shipLot.getChargeSnrMat().getSnrMatExt()+"]");
      } else {
        // A null result from the service is reported both in the status line and in a dialog that
        // names the lot.
        String errMsg = resPool.getString(64872,"Lot öffnen fehlgeschlagen");
        pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
        StandardDialog.showErrorDialog(resPool.getString(64908,"Lot öffnen fehlerhaft"),
                                       errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                       " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");

      }
    } catch(Throwable e) {
    ShippingSetup.getInstance().getTransaction().stopTransaction();
    MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
  }
  }

  /**
   * Method to view the data of a ShippingLot completely
   */
  public void viewLotInfo(ShippingLot shipLot){
	String FUNC_NAME = "viewLotInfo";
    try {
      if (!isInit) // wurde Init nicht gerufen zuerst erledigen
        init();

      setActShipLot(shipLot);

      // A null lot clears the grid and the panels and returns without changing the mode.
      if (aktShipLot == null) {
        showMergedInfo();
        return;
      }

      // In shipping mode even viewing registers the lot at this station. The register custom
      // function may veto, then the lot is activated and reloaded by id so the view shows the
      // server's state.
      if(ShippingSetup.getInstance().isRunModeShipping()) {

    	  
        if (!callRegCf(aktShipLot)) {
        	return;
        }
        ShippingSetup.getInstance().getTransaction().startTransaction();
        LogHandler.debug(MODUL_NAME+"."+"viewLotInfo"+": Activating ShippingLot:"+shipLot.getChargeSnrMat().getSnrMatExt(),new Object[0]);
        ServiceLocator.getService(ShippingService.class)
                 .activateShippingLotAtKap(MesContext.instance().getSessionContext(),
                                           aktShipLot.getChargeSnrMat().getSnrMatId(),
  								         ShippingSetup.getInstance().getKast().getKapId());
        ShippingSetup.getInstance().getTransaction().stopTransaction();

        aktShipLot = loadLotForLotId(aktShipLot.getChargeSnrMat().getSnrMatId());
      }
	  ShippingSetup.getInstance().setCurrentProcessLayer(-1);
      // Every viewed lot ends in mode 0; setShippingMode then decides which lot-level buttons are
      // shown.
      setShippingMode(0);
      showMergedInfo();
    } catch (Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }
  /**
   * Method to change an existing Lot after viewing it
   */
  private void changeLot(ShippingLot shipLot){
	String FUNC_NAME = "changeLot";
    try{
      if (!isInit) // wurde Init nicht gerufen zuerst erledigen
        init();

      setActShipLot(shipLot);
      
      // The station check runs before any other step; anything it throws ends in the catch below.
      super.pnShipping.checkStationIsInit();

      if (aktShipLot == null) {
        showMergedInfo();
        return;
      }
      // In lot-changer mode the lot is activated and the mode is switched to change-lot 10. In
      // shipping mode the lot is activated without a mode change. In both cases the register
      // custom function may stop it first.
      if(ShippingSetup.getInstance().isRunModeLotChanger()) {
      	if (!callRegCf(aktShipLot)) {
        	return;
        }
        ShippingSetup.getInstance().getTransaction().startTransaction();
        LogHandler.debug(MODUL_NAME+"."+"changeLot"+": Deactivating ShippingLot:"+shipLot.getChargeSnrMat().getSnrMatExt(),new Object[0]);
        ServiceLocator.getService(ShippingService.class)
                 .activateShippingLotAtKap(MesContext.instance().getSessionContext(),
                                           aktShipLot.getChargeSnrMat().getSnrMatId(),
  								         ShippingSetup.getInstance().getKast().getKapId());
        ShippingSetup.getInstance().getTransaction().stopTransaction();
        setShippingMode(10);
      }
      else if(ShippingSetup.getInstance().isRunModeShipping()) {
        if (!callRegCf(aktShipLot)) {
        	return;
        }
        ShippingSetup.getInstance().getTransaction().startTransaction();
        LogHandler.debug(MODUL_NAME+"."+"changeLot"+": activating ShippingLot:"+shipLot.getChargeSnrMat().getSnrMatExt(),new Object[0]);
        ServiceLocator.getService(ShippingService.class)
                 .activateShippingLotAtKap(MesContext.instance().getSessionContext(),
                                           aktShipLot.getChargeSnrMat().getSnrMatId(),
  								         ShippingSetup.getInstance().getKast().getKapId());
        ShippingSetup.getInstance().getTransaction().stopTransaction();
      }

      showMergedInfo();

    } catch (Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }
  private void enableForEdit(boolean editable) {
    pnEnterSerialNumber.enableForEdit(editable);
  }

  /**
   * Each menu item needs both the caller's flag and its own setup switch. With enable set to true
   * and remove-all switched off in the setup, only that one item stays greyed out.
   */
  void enableRemoveSnr(boolean enable) {
    mniRemoveSnr.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuRemoveSnr());
    mniRemoveAllSnr.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuRemoveAllSnr()); 
    mniMoveParts.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuMoveSnr());
    mniMoveAllParts.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuMoveAllSnr());
  }

  /**
   * Pushes aktShipLot, which may be null, to the lot header and the progress panel.
   */
  private void updatePnProgressInfo(){
	  pnLotHeader.showLotInfo(aktShipLot);
	  pnProgress.setShippingLotData(aktShipLot);
  }

  /**
   * Returns the process layer used for the state check and the state upload of snrExt; -1 means no
   * data was found.
   */
  private int getProcessLayer(String snrExt) {
    final String FUNC_NAME = "getProcessLayer";
    LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": for " + snrExt, new Object[0]);

    boolean alwaysKeepLayer = ShippingSetup.getInstance().keepAlwaysLayerSelection();
    int currentLayer = ShippingSetup.getInstance().getCurrentProcessLayer();
    // When layers are kept and one is stored, it is reused with no lookup and no dialog.
    if(alwaysKeepLayer && currentLayer != -1) {
	    return currentLayer;
    }
    // The stored layer is cleared before the lookup, so a failed lookup leaves no stale layer
    // behind.
    ShippingSetup.getInstance().setCurrentProcessLayer(-1);

    // The default layer is 2. It is used only when a single entry carries a negative layer value.
    int layer = 2;
    PrChargeAsNr[] chargeAsArray = ShippingSetup.getInstance().getProcessLayerData(snrExt);

    // No process-layer data gives -1, which callers pass on to the server unchanged.
    if (chargeAsArray == null || chargeAsArray.length <= 0) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ":No charge found! ", new Object[0]);
      return -1;
    }

    // A single entry gives its layer directly. Several entries open LayerSelectionFrame so the
    // operator picks one; the frame's selected layer is returned.
    if (chargeAsArray.length == 1 && chargeAsArray[0] != null) {
      //lagecheck
      if (chargeAsArray[0].lage > -1)
        layer = chargeAsArray[0].lage;
      else
        LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": Invalid layer found! Layer is set to 2!", new Object[0]);
    }
    else {
      LayerSelectionFrame selFrame = new LayerSelectionFrame(ShippingSetup.getInstance());
      selFrame.setTableData(chargeAsArray);
      selFrame.setVisible(true);
      layer = selFrame.getSelectedLayer();

    }
    // With layer keeping on, the result is stored for the following scans. If the first scan picks
    // 3 in the dialog, later scans return 3 until a lot change resets the stored layer to -1.
    if(alwaysKeepLayer) {
      ShippingSetup.getInstance().setCurrentProcessLayer(layer);
    }
    return layer;

  }

  /**
   * Asks the user for the pack position of the serial number
   * @return the trimmed position or null if the user canceled
   */
  private String invokePosDialog() {
      com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame(),MesContext.instance().getPersId());
      dialog.setOkButtonText(ResourcePool.getInstance().getString(86037,"add Snr"));
      // The prompt and the title use the same resource text. The OK button is relabelled first so
      // the dialog reads as an add action.
      String pos = dialog.standardInputSet1(resPool.getString(110905, "Bitte geben Sie die Verpackposition ein:"),resPool.getString(110905, "Position eingeben: "));
      if(pos == null)
    	  return pos;
      else
    	  return pos.trim();
  }
  
  /**
   * Methode addSnrToLot
   * Put a serial number into an existing lot
   */
  void addSnrToLot(){
	String FUNC_NAME = "addSnrToLot";
    String sSnrExt="";
    String pos = "";
    try{
    	// Selects the text in the entry field, then reads the number after the configured filter.
    	pnEnterSerialNumber.selectNumber();
    	sSnrExt = pnEnterSerialNumber.getFilteredSerialNumber();
		// With position handling on, the pack position is asked before anything else; canceling
		// that dialog drops the scan without a message.
		Boolean insertPos = ShippingSetup.getInstance().getConfiguration().isEnableSnrPositionHandling();
		if(insertPos) {
			pos = invokePosDialog();
			if(pos == null)
				return;
		}
	  // Without an active lot, strict FIFO mode looks up the FIFO lots of the default shipping
	  // part for the scanned number. If any exist they are listed and the operator must load one.
	  // In every other case the no-lot warning is shown.
	  if ((aktShipLot == null) || (aktShipLot.getChargeSnrMat() == null) ) {
		if(ShippingSetup.getInstance().isStrictLotFIFO()) {
		    ShippingPart sp = getDefaultShippingPart();
		    if(sp != null) {
			    List<ShippingLot> fifoLots = ServiceLocator.getService(ShippingService.class)
			    	    .getFifoLotsForSnrExt(MesContext.instance().getSessionContext(),
			    		    			  	  sp.getAdis().getObjectId(),
			    		    			      sSnrExt,
			    		    			      sp.getAdis().getBoxCheckMode(),
			    		    			      ShippingSetup.getInstance().getKast().getWerkId());
			    if( ! fifoLots.isEmpty() ) {
			    	LogHandler.error(MODUL_NAME + "." + FUNC_NAME +": FIFO-Mode is active, one of following lots must be used: "+fifoLots.toArray(), new Object[0]);
			    	pnStIn.setError("FIFO-Mode is active, load a FIFO-Lot!");
			    	showFifoLots(fifoLots);
			    	return;
			    }
		    }
		    String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
		    pnStIn.setError(errMsg);
	    	StandardDialog.showWarningDialog("Error", errMsg);
	    	return;
		}

		String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
        pnStIn.setError(errMsg);
    	StandardDialog.showWarningDialog("Error", errMsg);
        return;
      }
      LogHandler.debug(MODUL_NAME + "." + FUNC_NAME +": Start add SnrToLot. SerialNo filtered:[" + sSnrExt + "] unfiltered:" + pnEnterSerialNumber.getUnfilteredText(), new Object[0]);
      // The after-scan and the before-add custom functions run in that order, and either one can
      // stop the add. The before-add function also gets the pack position.
      if(!callScanCf(aktShipLot, sSnrExt)) {
    	  return;
      }

      if(!callAddSnrCf(aktShipLot, sSnrExt, pos)) {
    	  return;
      }

      // The field is cleared only after both custom functions pass, so a vetoed number stays in
      // the field for correction.
      pnEnterSerialNumber.setNumber("");
      
      ShippingSetup.getInstance().getTransaction().startTransaction();

      // State checks run only when one of the two API options is set; the check by reference takes
      // precedence over the single-number check.
      if(ShippingSetup.getInstance().isAPICheckSerialNumberStateBeforeAddSnr()
              || ShippingSetup.getInstance().isAPICheckSerialNumberStateByRef()) {

        if(ShippingSetup.getInstance().isAPICheckSerialNumberStateByRef())
        {
          // The layer is stored in processLayerInProcess so uploadStateAfterAddSnr reuses it
          // instead of asking the operator again.
          int currentLayer = getProcessLayer(sSnrExt);
          this.processLayerInProcess = currentLayer;

          StateData[] stateData = ServiceLocator.getService(TrService.class)
                  .checkSerialNoStateBySnrRef(MesContext.instance().getSessionContext(), ShippingSetup.getInstance().getKast().getKapNr(), currentLayer, sSnrExt, 0);


          // Each entry returned for the reference is checked. State 2 or 3 ends the add after
          // closing the transaction. Any other non-zero state builds a message with the entry's
          // serial number, position and state, and shows it through handleAddCheckSnrErrorCodes.
          for(int i = 0; i < stateData.length; i++)
          {
            int ret = stateData[i].state;
              if(ret == 2 || ret == 3)
            {
                ShippingSetup.getInstance().getTransaction().stopTransaction();
                resPool.getString(64973, "Hinzufügen der Seriennummer fehlerhaft");
                resPool.getString(64892,"API-CheckSerialNumber failed.\n\rSeriennummer ist nicht am Vorgänger gebucht");
                return;
            }
            else if(ret != 0)
            {
              String title = resPool.getString(64973, "Hinzufügen der Seriennummer fehlerhaft");
              StringBuffer sbErrMsg = new StringBuffer(resPool.getString(78674, "API-CheckSerialNumber failed."));
              pnStIn.setError(" [" + sSnrExt + "] " + sbErrMsg.toString());


              sbErrMsg.append(" \n\r")
                      .append(resPool.getString(64958, "Seriennummer"))
                      .append(" [")
                      .append(sSnrExt)
                      .append("]")
                      .append("\n\r");

              int failed = 0;
            if(ret != 0 && failed != 2) {
                if(++failed == 1)
                    sbErrMsg.append("\n\r")
                            .append(resPool.getString(78675,"\n\rSeriennummern mit Nacharbeit:"));

                sbErrMsg.append("\n\r")
                .append("  ")
                .append(failed)
                .append(". ")
                .append(stateData[i].serialNumber)
                .append(" Pos:")
                .append(stateData[i].serialNumberPos)
                .append(" State:")
                .append(stateData[i].state);
            }

            if(failed > 0) {
                ShippingSetup.getInstance().getTransaction().stopTransaction();
              // Passing Integer.MAX_VALUE as the code makes handleAddCheckSnrErrorCodes always
              // show its dialog. The full message goes in the parameter that it names sSnrExt.
              this.handleAddCheckSnrErrorCodes(Integer.MAX_VALUE, title, sbErrMsg.toString(),1);
              return;

            }
          }
          }

        }
        else // one SNR-check
        {
          // State 2 and any other non-zero state both end the add with a dialog after closing the
          // transaction; they differ only in the message text. State 0 lets the add continue.
          int currentLayer = getProcessLayer(sSnrExt);
          this.processLayerInProcess = currentLayer;

          SerialNumberStateData ret = ServiceLocator.getService(TrService.class)
                  .checkSerialNumberState(MesContext.instance().getSessionContext(),
                                               ShippingSetup.getInstance().getKast().getKapNr(),
                                               currentLayer,
                                               sSnrExt,
                                               "-1",
                                               0);

          if(ret.getSerialNumberState() == 2) {
            String title = resPool.getString(64973,"Hinzufügen der Seriennummer fehlerhaft");
            String errMsg = resPool.getString(64892,"API-CheckSerialNumber failed.\n\rSeriennummer ist nicht am Vorgänger gebucht");
            ShippingSetup.getInstance().getTransaction().stopTransaction();
                    this.handleAddCheckSnrErrorCodes(Integer.MAX_VALUE, title,
                        errMsg + " \n\r" +
                        resPool.getString(64958, "Seriennummer") +
                        " [" + sSnrExt + "]\n\r",1);
                    return;
          }
          if(ret.getSerialNumberState() != 0) {
            String title = resPool.getString(64973,"Hinzufügen der Seriennummer fehlerhaft");
            String errMsg = resPool.getString(78674,"API-CheckSerialNumber failed.");
            ShippingSetup.getInstance().getTransaction().stopTransaction();
                    this.handleAddCheckSnrErrorCodes(Integer.MAX_VALUE, title,
                                                     errMsg + " \n\r" +
                                                     resPool.getString(64958, "Seriennummer") +
                                                     " [" + sSnrExt + "]\n\r",1);
        return;
      }
        }
      }

      try
      {
        // Material-bin check of the serial number. A returned text ends the add with an error
        // dialog, and an exception ends it with the server message in the status line.
        MaterialBinChecker checker = new MaterialBinChecker();
        String errorText = checker.checkSerialNumber(sSnrExt);
        if(null != errorText)
        {
          pnStIn.setError(ResourcePool.getInstance().getString(20030387));
          StandardDialog.showErrorDialog(ResourcePool.getInstance().getString(20030387), errorText);          
          return;
        }

      }
      catch(ItacMesException ime)
      {
        pnStIn.setError(" [" + sSnrExt + "] " +ime.getLocalizedMessage());
        MesExceptionHandler.processThrowable(ime, ExceptionSource.CLIENT);
        return;
      }


      /* check fifo-mode */
      if( ShippingSetup.getInstance().isStrictLotFIFO() && aktShipLot.getChargeMatLot().getMeSnrAct() == 0.0 ) {
    	List<ShippingLot> fifoLots = ServiceLocator.getService(ShippingService.class)
    	    .getFifoLotsForSnrExt(MesContext.instance().getSessionContext(),
    		    			  aktShipLot.getChargeSnrMat().getObjectId(),
    		    			  sSnrExt,
    		    			  aktShipLot.getAdis().getBoxCheckMode(),
    		    			  ShippingSetup.getInstance().getKast().getWerkId());
        if( ! fifoLots.isEmpty() ) {
    	  LogHandler.error(MODUL_NAME + "." + FUNC_NAME +": FIFO-Mode is active, one of following lots must be used: "+fifoLots.toArray(), new Object[0]);
    	  pnStIn.setError("FIFO-Mode is active, Lot is not a FIFO-Lot");
    	  showFifoLots(fifoLots);
    	  removeActLotFromStation();
          return;
        }
      }

      // In packaging-rule lot selection, the first number of an empty lot selects the pack rule.
      // The shipping preferences for the number are searched for the lot's part as master part,
      // the last match wins, and that rule is set on the lot. Because aktSnrList includes padding,
      // its size is 0 only for a lot without units and with a size below 1.
      if(ShippingSetup.getInstance().getLotSelectionMode() == LotSelectionMode.PACKAGING_RULE && aktSnrList.size() == 0) {

    	int objectType = 0;
    	String objectNumber = sSnrExt;
    	String objectDetail = "-1";
    	List<ShippingPref> listPrefs = ServiceLocator.getService(ShippingService.class)
                .getShippingPrefs(MesContext.instance().getSessionContext(), objectType, objectNumber, objectDetail,
                                  ShippingSetup.getInstance().getKast().getWerkId(), true);

    	ShippingPref shipPref = null;
    	if(null != listPrefs && listPrefs.size()>0) {
    		for(ShippingPref pref : listPrefs) {
    			if(pref.getMasterArtikel().equals(this.aktShipLot.getAdis().getArtikel())) {
		    		shipPref = pref;
    			}
    		}    		
    	}
    	if(null != shipPref) {    	
    		ServiceLocator.getService(ShippingService.class)
            .setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, shipPref,
                                       false, ShippingSetup.getInstance().getKast().getWerkId());
    		
    	}
      }
      // For the first unit (actual quantity 0) with the part-number check on, the number's part
      // number is fetched through the API. The operator must type a matching one; the comparison
      // ignores case, so ab-1 matches AB-1. Cancel or a mismatch ends the add.
      if(aktShipLot.getChargeMatLot().getMeSnrAct() == 0.0  && ShippingSetup.getInstance().isEnableCheckBoxPartNo()) {
    	// 1. create session context
			IMSApiSessionContextStruct ctx = new IMSApiSessionContextStruct();
			ItacMesSessionContext sCtx = MesContext.instance().getSessionContext();
			if(sCtx == null) {
				String txt = "No valid SessioContext...unable to add snr to lot!";
				LogHandler.error("PnShippingVerpack.addSnrToLot: " + txt, new Object[0]);
				StandardDialog.showErrorDialog(resPool.getString(64973), txt);
				return;
			}
			ctx.locale = sCtx.getLocale().getLanguage() + "_" + sCtx.getLocale().getCountry();
			ctx.sessionId = sCtx.getSessionId();
			ctx.persId = sCtx.getPersId();

			String stationNumber = ShippingSetup.getInstance().getKast().getKapNr();
			
			// get the part number of the first added serial number and compare it with the user's entry
			String[] serialNumberResultKeys = new String[] { ImsApiKey.PART_NUMBER.toString() };
			Result_trGetSerialNumberInfo resSnrInfo = ServiceLocator.getService(IMSApiService.class).trGetSerialNumberInfo(ctx, stationNumber, sSnrExt, "-1", serialNumberResultKeys);
			if(resSnrInfo.return_value != 0) {
				Result_imsapiGetErrorText errorResult = ServiceLocator.getService(IMSApiService.class).imsapiGetErrorText(ctx, resSnrInfo.return_value);
				StandardDialog.showErrorDialog(resPool.getString(64973), errorResult.errorString);
				return;
			}
			// The result array holds one value per requested key, in request order, so index 0 is
			// the part number.
			String partNo = resSnrInfo.serialNumberResultValues[0];
			EnterPartNumberDialog dlgPartNo = new EnterPartNumberDialog();
			String userPartNo = dlgPartNo.getPartNumber();
			if(userPartNo == null) 
				return;
			else if(!partNo.equalsIgnoreCase(userPartNo)) {
				String errTitle = resPool.getString(64973);
				String errMsg   = resPool.getString(92624);
				StandardDialog.showErrorDialog(errTitle, errMsg);
				return;
			}
      }
      
      ServiceLocator.getService(ShippingService.class)
              .addSnrExtToShippingLot(MesContext.instance().getSessionContext(),
                                      sSnrExt,
                                      aktShipLot.getChargeSnrMat().getSnrMatId(),
                                      ShippingSetup.getInstance().getKast().getWerkId(),
                                      MesContext.instance().getPersId(),
	  									ShippingSetup.getInstance().getKast().getKapId(),
                                      pos);

      // The lot is reloaded by id so counts and status come from the server; the new number is
      // then searched in the grid to highlight its cell.
      ShippingLot shipLot = loadLotForLotId(aktShipLot.getChargeSnrMat().getSnrMatId());
      setActShipLot(shipLot);
      pnStIn.setInfo(resPool.getString(64896,"Seriennummer added")+" ["+sSnrExt+"]");
      showMergedInfo(); // nochmal richtig setzen
      getTable().searchTable(sSnrExt);

      // The state upload runs after the add; it closes the transaction on all its paths and resets
      // processLayerInProcess.
      uploadStateAfterAddSnr(sSnrExt);
      // Auto-close fires once the lot is full (actual at least its size) and its status is not
      // INIT. A size of 10 with 10 units is completed, and a successful completion (0) prints the
      // label when auto-print is on.
      if(ShippingSetup.getInstance().isAutoCloseAfterLastSnr()
         && aktShipLot.getChargeMatLot().getMeSnrAct() >= aktShipLot.getChargeMatLot().getMeSnrTotal()
         && aktShipLot.getChargeSnrMat().getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.INIT){
    	  int result = completeLot();
    	  if(result == 0 && ShippingSetup.getInstance().isAutoPrintAfterClose())
    		  printShipLotLabel();
      }
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      // The changed flag is inherited state; isNumberOfSnrsInLotChanged exposes it to other
      // panels.
      numberOfSnrsInLotChanged = true;

    }catch (Throwable e)
    {
        aktShipLot.getChargeMatLot().setMeSnrAct(aktShipLot.getChargeMatLot()
                                                           .getMeSnrAct() + 1);
      // On failure the lot is reloaded from the server. If the shown list is then empty, the pack
      // rule is cleared, and errors from that call are ignored.
      reloadActLot();
      try
      {
        if(aktSnrList.size() == 0)
          ServiceLocator.getService(ShippingService.class)
                 .setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null,
                                            false, ShippingSetup.getInstance().getKast().getWerkId());
      }
      catch (Throwable e1)
      {
        // we don't really care (if this happens (MANY!) however, a check in the db might be required)
      }
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      numberOfSnrsInLotChanged = true;
      
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      // Errors with resource id 20020001 are re-raised with the serial number and -1 as message
      // parameters, so the shown text names the scanned number.
      if(e instanceof ItacMesException && ((ItacMesException)e).getResourceId() == 20020001)
      {
         ItacMesException ime = (ItacMesException)e;
         String[] params = {sSnrExt, "-1"};
         MesExceptionHandler.processThrowable(new ItacMesException(ime.getModule(), ime.getResourceId(), (Object[])params), ExceptionSource.SERVER);
      }
      else
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    }
    // The close-lot button is refreshed after success and after caught failures; the early returns
    // above skip it.
    super.pnShipping.enableCloseLotButton();
  }

  /**
   * Returns 0 when the upload is off or succeeds, the negative server code when the upload is
   * rejected, and -99 when an exception was caught. Every path closes the transaction and resets
   * processLayerInProcess to -1, so the next scan determines its layer afresh.
   */
  private int uploadStateAfterAddSnr(String sSnrExt) {
    String FUNC_NAME = "uploadStateAfterAddSnr";
    try {
      LogHandler.debug(MODUL_NAME+"."+"uploadStateAfterAddSnr"+": Called PnShippingVersand.uploadStateAfterAddSnr()::ConfiguredValue for isAPIUploadStateAfterAddSnr:"+ShippingSetup.getInstance().isAPIUploadStateAfterAddSnr(),new Object[0]);
      if(ShippingSetup.getInstance().isAPIUploadStateAfterAddSnr()) {
        int currentLayer = -1;
        // The layer found by the state check is reused, so if getProcessLayer gave 3 there, 3 is
        // uploaded here. Only when no check ran is the layer looked up now.
        if(this.processLayerInProcess == -1)
        {
          currentLayer = getProcessLayer(sSnrExt);
        }
        else currentLayer = this.processLayerInProcess;

        LogHandler.debug(MODUL_NAME+"."+"uploadStateAfterAddSnr"+": Start PnShippingVersand.uploadStateAfterAddSnr()::SnrExt:"+sSnrExt+", Layer:"+currentLayer ,new Object[0]);
        UploadStateRetData ret = ServiceLocator.getService(TrService.class)
                .ewUploadState(MesContext.instance().getSessionContext(),
                               ShippingSetup.getInstance().getKast().getKapNr(),
                               MesContext.instance().getPersId(),
                               currentLayer,
                               sSnrExt,
                               "-1",
                               0,
                               0,
                               0);
        LogHandler.debug(MODUL_NAME+"."+"uploadStateAfterAddSnr"+": End PnShippingVersand.uploadStateAfterAddSnr()::SnrExt:"+sSnrExt+", Layer:"+currentLayer+". Returns:"+ret,new Object[0]);
        // Only a negative return code counts as a failed upload; zero and positive codes fall
        // through to the success path.
        if(ret.getRetCode() < 0) {
          String title = resPool.getString(64973,"Hinzufügen der Seriennummer fehlerhaft");
          String errMsg = resPool.getString(64883,"API-CheckSerialNumber failed");
          pnStIn.setError(" [" + sSnrExt + "] " + errMsg);
          StandardDialog.showErrorDialog(title, errMsg + " \n" +
                                         resPool.getString(64958, "Seriennummer") +
                                         " [" + sSnrExt + "]\n\r");
          ShippingSetup.getInstance().getTransaction().stopTransaction();
          processLayerInProcess = -1;
          return ret.getRetCode();
        }
      }
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      processLayerInProcess = -1;
      return 0;
    }
    catch (Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
      processLayerInProcess = -1;
    }
    processLayerInProcess = -1;
    return -99;
  }

  private void handleAddCheckSnrErrorCodes(int ret, String msgDlgTitle, String sSnrExt,int mode) {
	  final String FUNC_NAME = "handleAddCheckSnrErrorCodes";
	  // Non-negative codes other than Integer.MAX_VALUE return without a message. Negative codes
	  // and MAX_VALUE are reported with a beep, a status error and a dialog.
	  if (ret >= 0 && ret != Integer.MAX_VALUE)
		  return;
	  
	  String errMsg     = sSnrExt;
	  String errMsgAdd  = "";

	  pnStIn.setError(" [" + sSnrExt + "] " + errMsg + " " + errMsgAdd);
	  java.awt.Toolkit.getDefaultToolkit().beep();
	  String snrText = "";
	  // The text is repeated under the serial-number label only when it is longer than one
	  // character.
	  if (sSnrExt != null && sSnrExt.length() > 1)
		  snrText = " \n\r" + resPool.getString(64958, "Seriennummer") + " [" +sSnrExt + "] ";

	  int retDlg = 1;
	  // With the confirm option and mode 1 the operator must answer yes. Answering no or closing
	  // the dialog shows it again, so the loop ends only on yes.
	  if (ShippingSetup.getInstance().isConfirmAddItemError()  && mode == 1) {
		  LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": Error (confirm) Adding Snr:" + errMsg, new Object[0]);
		  String stringYes = ResourcePool.getInstance(MesContext.instance().
	              getSessionContext().getLocale()).getMessage(
	        70543, new Object[0]);
		  String stringNo = ResourcePool.getInstance().getMessage(
			        70544, new Object[0]);
		  Object[] options = { stringYes, stringNo };

		  retDlg = 1;
		  // the dialog is shown again until the user confirms with yes
		  while (retDlg != JOptionPane.YES_OPTION) {
		      retDlg = JOptionPane.showOptionDialog(StandardDialog.getParentComponent(),
		    		  (errMsg + snrText + errMsgAdd) +
		              "\n\r" +
		              resPool.getString(71158, "Do you want to Continue ?"),
		              msgDlgTitle, JOptionPane.YES_NO_OPTION,
		              JOptionPane.ERROR_MESSAGE, null, options,
		              stringNo);
		  }
	  } else {
		  // Without confirmation a single modal error message is shown and the error is logged.
		  LogHandler.error(MODUL_NAME + "." + FUNC_NAME +
				  ":Error (none confirm) Adding Snr:" + errMsg, new Object[0]);
		  JOptionPane.showMessageDialog(ShippingSetup.getInstance().getFrame(),  errMsg + snrText + errMsgAdd,
				  msgDlgTitle,JOptionPane.ERROR_MESSAGE);
	  }
	  
  }

  /**
   * Looks lots up by number in the station's plant and takes the first match. No match gives null.
   * A material-bin container check failure is reported and also gives null.
   */
  private ShippingLot loadLotForLotNr(String lotNr) {
    try {

      List lCsm = ServiceLocator.getService(ShippingService.class)
                 .getShippingLotsForLotNo(MesContext.instance().getSessionContext(),
                                          lotNr,
                                          ShippingSetup.getInstance().getKast().getWerkId());

      if (lCsm == null || lCsm.size() <= 0)
        return null;

      ShippingLot lot = (ShippingLot)lCsm.get(0);
      new MaterialBinChecker().checkContainer(lot, ShippingSetup.getInstance().getLockHandlingForShippingMode());
      return(lot);
    } catch (Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
    return(null);
  }

  void checkSnrFromLot() {
    try {
        pnEnterSerialNumber.selectNumber();
      // Checking needs a loaded lot with material data; otherwise the no-lot warning is shown.
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
          String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return;
      }
      String sSnrExt = pnEnterSerialNumber.getFilteredSerialNumber();
      pnEnterSerialNumber.setNumber("");

      ShippingSetup.getInstance().getTransaction().startTransaction();

      // The cell to mark is taken from the displayed list before the server call, so the mark
      // matches what is on screen.
      LotSnr ls = getSnrFromAktSnrList(sSnrExt);

      ServiceLocator.getService(ShippingService.class)
              .checkSnrExtFromShippingLot(MesContext.instance().getSessionContext(),
                                          sSnrExt,
                                          aktShipLot.getChargeSnrMat().getSnrMatId(),
                                          ShippingSetup.getInstance().getKast().getWerkId(),
                                          ShippingSetup.getInstance().getKast().getKapId());


      ShippingSetup.getInstance().getTransaction().stopTransaction();
      // The server check runs even when the number is not in the grid. Only a found entry is
      // marked as checked and redrawn; otherwise a warning names the number.
      if (ls != null) {
        ls.checkSnr(sSnrExt);
        String errMsg = resPool.getString(78684,"Seriennummercheck erfolgreich");
        pnStIn.setStatus(" [" + sSnrExt + "] " + errMsg);
        fireLotSnrTableDataChanged();
      } else {
        pnStIn.setWarning(" SerialNumber:" +sSnrExt+ " not in Lottable");
      }

    } catch (Throwable e) {
      // The grid is redrawn on failure too, before the error is shown.
      fireLotSnrTableDataChanged();

      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }


  void showMergedInfo(){
	// A lot without material data is handled like no lot: the grid is emptied and the panels get
	// the current value.
	if(aktShipLot != null && aktShipLot.getChargeSnrMat() != null)
	  showMergedInfo(aktShipLot);
	else {
	  clearLotSnrTableData();
      updatePnProgressInfo();
	}
  }

  /**
   * Methode showShippingLotInfo
   *
   * @param shipLot ShippingLot
   */
  void showMergedInfo(ShippingLot shipLot){
	String FUNC_NAME = "showMergedInfo";
    LogHandler.debug(MODUL_NAME + "." + "showMergedInfo", new Object[0]);
    // Reads the lot's serial numbers from the server into the grid, then refreshes the header and
    // the progress panel.
    getMergedParts(shipLot);
    updatePnProgressInfo();
  }

  int initCompletedLot(){
	String FUNC_NAME = "initCompletedLot";
    LogHandler.debug(MODUL_NAME+"."+"initCompletedLot",new Object[0]);
    try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
        String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
        pnStIn.setError(errMsg);
    	StandardDialog.showWarningDialog("Error", errMsg);

        return(-1);
      }
      // Only a completed lot (LOT_COMPLETE) can be re-initialised; any other status gets an error
      // dialog and -1.
      if ( aktShipLot.getChargeSnrMat().getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE) {
        StandardDialog.showErrorDialog(resPool.getString(71418,"Lot kann nicht initialisiert werden"),
                                       resPool.getString(71419,"Lot ist nicht verschlossen"));
        return(-1);
      }

      // Every other status returned above, so this question is always asked before the
      // replacement.
      if(aktShipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE) {
          boolean bRet = StandardDialog.showQuestionDialogYesNo(resPool.getString(71416,"Lot neu initialisieren"),
                  resPool.getString(71415,  " Wollen Sie das Lot neu anlegen ?")+"\n"+
                  resPool.getString(64993, "LotNummer") +
                  " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] ");
            if (!bRet) {
              pnStIn.setWarning(resPool.getString(71417, "User-Abbruch von [Initalisiere Lot] "));
              return(-1);
            }
      }
        
      ShippingLot sl = null;

      // The service replaces the lot identified by number and plant. The new lot is reloaded by id
      // and opened through editLotInfo. The method returns 0 on success and -1 otherwise.
      sl = ServiceLocator.getService(ShippingService.class)
                 .replaceShippingLotForChargeNr(MesContext.instance().getSessionContext(),
                                           aktShipLot.getChargeSnrMat().getSnrMatExt(),
                                           aktShipLot.getChargeSnrMat().getWerkId(),
                                           MesContext.instance().getPersId(),
  								         ShippingSetup.getInstance().getKast().getKapId(), 0L);

            if (sl != null) {
                String errMsg = resPool.getString(64970,"Lot neu initalisiert");
                pnStIn.setInfo(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
                editLotInfo(loadLotForLotId(sl.getChargeSnrMat().getSnrMatId()));
                return(0);
            }else {
                String errMsg = resPool.getString(64970,"Lot neu initalisiert fehlgeschlagen");
                pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
                StandardDialog.showErrorDialog(resPool.getString(78685,"Lot initialisieren fehlerhaft"),
                                               errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                               " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
                return(-1);
           }
    } catch (Throwable e) {

      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
    return(-1);
  }

  int completeLot(){ // returns 0 if the lot was completed, otherwise -1
	String FUNC_NAME = "completeLot";
    LogHandler.debug(MODUL_NAME+"."+"completeLot",new Object[0]);
    try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
          String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return(-1);
      }

      // The before-close custom function can stop the completion before any question is asked.
      if (!callCloseLotCf(aktShipLot)) {
        return -1;
      }

      // An under-filled lot needs confirmation. For size 10 with 7 units the dialog shows [10 /
      // 7], and the lot is completed only after a yes. A full lot is completed without a question.
      if (aktShipLot.getChargeMatLot().getMeSnrAct() <
          aktShipLot.getChargeMatLot().getMeSnrTotal()) {
        boolean bRet = StandardDialog.
            showQuestionWarnDialogYesNo(resPool.getString(64926,
            "Complete Shipping-Lot"),
                                        resPool.getString(64955, "Different Quantity between Lot size and Qty actual assigned Parts") +
                                        "\n [" +
                                        aktShipLot.getChargeMatLot().
                                        getMeSnrTotal() + " / " +
                                        aktShipLot.getChargeMatLot().
                                        getMeSnrAct() + "]\n " +
                                        resPool.getString(65027,
            "Do you really want to complete this Lot ?") +
                                        "\n " +
                                        resPool.getString(65015,
            "No more Parts can be added after completing the Lot"));
          if (!bRet) {
            pnStIn.setWarning(resPool.getString(64914,
                                                "Operator canceled [complete Lot] - request"));
            return(-1);
          }
      }
      // Same choice of inventory-move status as in reopenLot.
      boolean isTriggerErpOnLotCloseOrReopen = ShippingSetup.getInstance().isTriggerErpOnLotCloseOrReopen();
      int invMoveStatus = (isTriggerErpOnLotCloseOrReopen ? -5 : -3);

      ServiceLocator.getService(ShippingService.class).completeLotForStation(MesContext.instance().getSessionContext(),
		                                                                                      aktShipLot.getChargeSnrMat().getSnrMatId(),
		                                                                                      true,
		                                                                                      MesContext.instance().getPersId(),
		                                                                                      ShippingSetup.getInstance().getKast().getKapId(),
		                                                                                      invMoveStatus);
      String errMsg = resPool.getString(72153,"Lot beendet");
      pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
      // The ERP trigger runs after the completion, then the lot is reloaded so view and buttons
      // follow the new status.
      if(isTriggerErpOnLotCloseOrReopen) 
          ServiceLocator.getService(ErpService.class).triggerErpOnLotCloseOrReopen(MesContext.instance().getSessionContext(), aktShipLot.getChargeSnrMat().getSnrMatId());
      reloadActLot();

      return(0);

    } catch (ItacMesException e) {
        // Server errors go to handleItacMesException, which maps known resource ids to
        // lot-specific dialogs.
        handleItacMesException(e);
    }
    catch (Throwable e) {

      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
    return(-1);
  }

  void reloadStation(){
	String FUNC_NAME = "reloadStation";
    LogHandler.debug(MODUL_NAME+"."+"reloadStation",new Object[0]);
    ShippingLot sl = null;
    try {

      // Without a configured station the view is emptied and nothing is loaded.
      if(ShippingSetup.getInstance().getKast() == null) {
    	  setActShipLot(null);
    	  this.viewLotInfo(aktShipLot);
    	  return;
      }
      
      super.pnShipping.checkStationIsInit();
      
      List lCsm = ServiceLocator.getService(ShippingService.class)
                 .getActiveShippingLotsAtStation(MesContext.instance().getSessionContext(),
                                           ShippingSetup.getInstance().getKast().getKapId());


      // The first active lot at the station is compared with aktShipLot on id, actual quantity,
      // size and status. If all of them match, only the display is refreshed; if one differs, the
      // lot is opened again through editLotInfo. When another client adds a unit, actual 5 against
      // 6 differs, so the lot is reloaded.
      if (lCsm != null && lCsm.size() > 0) {
        sl = (ShippingLot)lCsm.get(0);
        if(aktShipLot != null 
  			  		&& aktShipLot.getChargeSnrMat() != null
  	  			    && aktShipLot.getChargeMatLot() != null
  	  			    && aktShipLot.getChargeSnrMat().getSnrMatId() == sl.getChargeSnrMat().getSnrMatId() 
  	  			    && aktShipLot.getChargeMatLot().getMeSnrAct() == sl.getChargeMatLot().getMeSnrAct()
  	  			    && aktShipLot.getChargeMatLot().getMeSnrTotal() == sl.getChargeMatLot().getMeSnrTotal()
  	  			    && aktShipLot.getChargeSnrMat().getBeaStatus() == sl.getChargeSnrMat().getBeaStatus()) {
        	showMergedInfo();
        }
        else { 
            editLotInfo(sl);
        }
      }
      else{
    	
    	// No active lot at the station empties the view.
    	sl = null;
        viewLotInfo(sl);
      }
      
      // The transaction is closed on the normal path too, since the lot handlers called above may
      // have opened one.
      ShippingSetup.getInstance().getTransaction().stopTransaction();
    } catch(Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }

  private void reloadActLot(){
    // Reloads the lot by id and goes through editLotInfo again. That repeats the run-mode logic,
    // the custom functions and the activation, and it is what callers rely on after each server
    // change.
    if (aktShipLot == null)
      return;
    ShippingLot sl = loadLotForLotId(aktShipLot.getChargeSnrMat().getSnrMatId());
    
    editLotInfo(sl);
  }

  void getMergedParts(ShippingLot shipLot){
	String FUNC_NAME = "getMergedParts";
    LogHandler.debug(MODUL_NAME + "." + "getMergedParts", new Object[0]);
    List snrList = null;
    List lotSnrList = null;

    try {
      // A null lot empties the grid and returns without touching the panels.
      if (shipLot == null) {
        clearLotSnrTableData();
    	return;
      }

      snrList = ServiceLocator.getService(ShippingService.class)
                .getSnrDataForShippingLot(MesContext.instance().getSessionContext(),
                                          shipLot.getChargeSnrMat().getSnrMatId());

      lotSnrList = LotSnr.convertChargeSnrList2LotSnrList(snrList);
      // Pads the list with null up to the lot size so each open slot gets an empty cell. A size of
      // 10 with 7 units adds 3 nulls, for counts 8 to 10.
      for(int cnt=lotSnrList.size()+1; cnt <= shipLot.getChargeMatLot().getMeSnrTotal(); cnt++)
        lotSnrList.add(null);

    } catch (Throwable e) {
      // On a server error the list can be null or unpadded, and it is still handed to showLotSnr.
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
    showLotSnr(lotSnrList);
  }

  private void doRemoveSnrFromLot(String snrExtRemove){
	String FUNC_NAME = "removeSnrFromLot";
    LogHandler.debug(MODUL_NAME+"."+"removeSnrFromLot",new Object[0]);
    try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
          String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return;
      }

      // A number of one character or less counts as missing.
      if(snrExtRemove == null || snrExtRemove.length() <= 1) {
          String sMsg = resPool.getString(78690, "Keine Serienummer angegeben");
          pnStIn.setError(sMsg);
          StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + snrExtRemove + "] " +
                                           resPool.getString(78692, "not removed") +
                                           ":\n  - " +
                                      sMsg);
      	return;
      }
      
      // The number is filtered the same way as scanned input before it is used.
      snrExtRemove = ShippingSetup.getInstance().filterSerialNumber(snrExtRemove);

      // The before-remove custom function gets the lot, the number and the lot-in-lot flag, and
      // can stop the removal.
      if(!callRemoveSnrCf(aktShipLot, snrExtRemove)) {
        return;
      }

      // The number must map to exactly one active serial record in the plant; none or several
      // records stop with a warning.
      List lSnr = ServiceLocator.getService(BasicService.class).
          getActiveChargeSnrForSnrExt(MesContext.instance().getSessionContext(),
                                      snrExtRemove,
                                      ShippingSetup.getInstance().getKast().
                                      getWerkId());
      if (lSnr == null || lSnr.size() <= 0) {
          String sMsg = "["+snrExtRemove+"] "+resPool.getString(78693,"Serienummer nicht gefunden");
          pnStIn.setError(sMsg);
          StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + snrExtRemove + "] " +
                                           resPool.getString(78692, "not removed") +
                                           ":\n  - " +
                                      sMsg);
      	return;
      }
      if (lSnr.size() > 1) {
          String sMsg = "["+snrExtRemove+"] "+resPool.getString(78676,"Seriennummer nicht eindeutig");
          pnStIn.setError(sMsg);
          StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + snrExtRemove + "] " +
                                           resPool.getString(78692, "not removed") +
                                           ":\n  - " +
                                      sMsg);
        	return;
      }

      ChargeSnr removeSnr = (ChargeSnr) lSnr.get(0);

      // A record whose lot id is 0 or below is in no lot, so there is nothing to remove.
      if (removeSnr.getSnrMatId()<=0) {
        ShippingSetup.getInstance().getTransaction().stopTransaction();
        String sMsg = resPool.getString(72083, "SerialNumber") +
            "[" +
            removeSnr.getSnrExt() + "] " +
            resPool.getString(78695,
                              "wurde noch zu keinen Lot hinzugefügt[" +
                              sLotSnr + "]");
        pnStIn.setError(sMsg);
        LogHandler.warn(MODUL_NAME +
                        "." + FUNC_NAME + ": " +sMsg, new Object[0]);
        StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + removeSnr.getSnrExt() + "] " +
                                           resPool.getString(78692, "not removed") +
                                           ":\n  - " +
                                      sMsg);
        pnEnterSerialNumber.requestFocus();
        return;
      }
      // A record that belongs to a different lot is refused, and that lot's number is named. If
      // the other lot cannot be loaded, the removal is canceled with an error.
      if (removeSnr.getSnrMatId()>0 && removeSnr.getSnrMatId() != aktShipLot.getChargeSnrMat().getSnrMatId()) {
      
        List lCsm = ServiceLocator.getService(ShippingService.class)
                .getShippingLotForLotId(MesContext.instance().getSessionContext(),
                                        removeSnr.getSnrMatId());

	    if (lCsm != null && lCsm.size() > 0) {
	      ShippingLot csm = (ShippingLot)lCsm.get(0);
	      
      	  ShippingSetup.getInstance().getTransaction().stopTransaction();
          String sMsg = resPool.getString(72083, "SerialNumber") +
              "[" +
              removeSnr.getSnrExt() + "] " +
              resPool.getString(78694,
                                "wurde zu einem andern Lot hinzugefügt[" +
                                csm.getChargeSnrMat().getSnrMatExt() + "]");
          pnStIn.setError(sMsg);
          LogHandler.warn(MODUL_NAME +
                          "." + FUNC_NAME + ": " +sMsg, new Object[0]);
          StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + removeSnr.getSnrExt() + "] " +
                                           resPool.getString(78692, "not removed") +
                                           ":\n  - " +
                                      sMsg);
          pnEnterSerialNumber.requestFocus();
          return;
	    }else {
	    	 LogHandler.error(MODUL_NAME+"."+FUNC_NAME+
                	": Could not find a Shipping-Lot for merged SerialNr:"+removeSnr.getSnrExt()+", Cancelation!!", new Object[0]);
               pnStIn.setError("Could not find a Shipping-Lot for merged SerialNr:"+removeSnr.getSnrExt()+", Cancelation!!");
               pnEnterSerialNumber.requestFocus();
	            return;
	    }
      }

      ServiceLocator.getService(ShippingService.class).
          removeSnrFromShippingLot(MesContext.instance().getSessionContext(),
                                   aktShipLot.getChargeSnrMat().getSnrMatId(),
                                   removeSnr.getSnrId(),
                                   MesContext.instance().getPersId(),
                                   ShippingSetup.getInstance().getKast().getKapId());

      aktShipLot.getChargeMatLot().setMeLotAct
          (aktShipLot.getChargeMatLot().getMeSnrAct() - 1);

      pnStIn.setInfo("[" + removeSnr.getSnrExt() + "] "+
                     resPool.getString(64906,
                                       "Serialnumber removed "));

      // The lot is reloaded after the removal. If the shown list is empty afterwards, the pack
      // rule is cleared and the lot reloaded once more.
      reloadActLot();
      
      if(aktSnrList.size() == 0) {

        ServiceLocator.getService(ShippingService.class)
                 .setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null,
                                            false, ShippingSetup.getInstance().getKast().getWerkId());
        reloadActLot();
      }
      showMergedInfo();

      
    } catch (Throwable e) {

  	  ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }

  private void moveSnrFromLot(){
	  moveSnrFromLot("");
  }
  
  /**
   * Opens the dialog pre-filled with the given number; the no-argument form passes an empty text.
   * Cancel leaves a status error, otherwise doMoveSnrFromLot does the work. The close-lot button
   * is refreshed in both cases.
   */
  private void moveSnrFromLot(String sSnrForMove){
	String FUNC_NAME = "moveSnrFromLot";
	  LogHandler.debug(MODUL_NAME+"."+FUNC_NAME+": is started Snr:"+sSnrForMove ,new Object[0]);

	  String snrExtMove = null;

	try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
            String errMsg = resPool.getString(64963,
                                          "Kein aktuelles Lot ausgewählt");
        pnStIn.setError(errMsg);
    	StandardDialog.showWarningDialog("Error", errMsg);

        return;
      }
      if(sSnrForMove == null)
    	  sSnrForMove = "";
      com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(MesContext.instance()
    	.getFrame());
		snrExtMove = dialog.standardInputSet1(
		                                resPool.getString(64930,
		                                                  "Seriennummer aus Lot entfernen"
		                                                  ),
		                                
		                                resPool.getString(64932,
		                                                  "Bitte Seriennummer eingeben"),
		                                sSnrForMove);
	  if(snrExtMove == null) {
		pnStIn.setError(resPool.getString(64966,
                                          "Abbruch durch Anwender"));
		return;
      }
	  doMoveSnrFromLot(snrExtMove);
	} catch (Exception e) {
	  LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                       e.getMessage(), e, new Object[0]);
	    ShippingSetup.getInstance().getTransaction().stopTransaction();
	  }
    super.pnShipping.enableCloseLotButton();
  }

  private void doMoveSnrFromLot(String snrExtMove){
    String FUNC_NAME = "moveSnrFromLot";
    LogHandler.debug(MODUL_NAME+"."+"moveSnrFromLot",new Object[0]);
    try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
          String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return;
      }

      // The serial number goes through the same checks as in doRemoveSnrFromLot: length, filter,
      // one active record, and membership in the current lot.
      if(snrExtMove == null || snrExtMove.length() <= 1) {
          String sMsg = resPool.getString(78690, "Keine Serienummer angegeben");
          pnStIn.setError(sMsg);
          StandardDialog.showWarningDialog(resPool.getString(75532, "SerialNummer kann nicht umverpackt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + snrExtMove + "] " +
                                           resPool.getString(75524, "not moved") +
                                           ":\n  - " +
                                      sMsg);
      	return;
      }

      snrExtMove = ShippingSetup.getInstance().filterSerialNumber(snrExtMove);

      List lSnr = ServiceLocator.getService(BasicService.class).
          getActiveChargeSnrForSnrExt(MesContext.instance().getSessionContext(),
                                      snrExtMove,
                                      ShippingSetup.getInstance().getKast().
                                      getWerkId());
      if (lSnr == null || lSnr.size() <= 0) {
          String sMsg = "["+snrExtMove+"] "+resPool.getString(78693,"Serienummer nicht gefunden");
          pnStIn.setError(sMsg);
          StandardDialog.showWarningDialog(resPool.getString(75532, "SerialNummer kann nicht umverpackt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + snrExtMove + "] " +
                                           resPool.getString(75524, "not moved") +
                                           ":\n  - " +
                                      sMsg);
      	return;
      }
      if (lSnr.size() > 1) {
          String sMsg = "["+snrExtMove+"] "+resPool.getString(78676,"Seriennummer nicht eindeutig");
          pnStIn.setError(sMsg);
    	  StandardDialog.showWarningDialog(resPool.getString(75532, "SerialNummer kann nicht umverpackt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + snrExtMove + "] " +
                                           resPool.getString(75524, "not moved") +
                                           ":\n  - " +
                                      sMsg);
          return;
      }


      ChargeSnr moveSnr = (ChargeSnr) lSnr.get(0);

      if (moveSnr.getSnrMatId()<=0) {
        ShippingSetup.getInstance().getTransaction().stopTransaction();
        String sMsg = resPool.getString(72083, "SerialNumber") +
            "[" +
            moveSnr.getSnrExt() + "] " +
            resPool.getString(78695,
                              "wurde noch zu keinen Lot hinzugefügt[" +
                              sLotSnr + "]");
        pnStIn.setError(sMsg);
        LogHandler.warn(MODUL_NAME +
                        "." + FUNC_NAME + ": " +sMsg, new Object[0]);
    	StandardDialog.showWarningDialog(resPool.getString(75532, "SerialNummer kann nicht entfernt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + moveSnr.getSnrExt() + "] " +
                                           resPool.getString(75524, "not moved") +
                                           ":\n  - " +
                                      sMsg);
        pnEnterSerialNumber.requestFocus();
        return;
      }
      if (moveSnr.getSnrMatId()>0 && moveSnr.getSnrMatId() != aktShipLot.getChargeSnrMat().getSnrMatId()) {
      
        List lCsm = ServiceLocator.getService(ShippingService.class)
                .getShippingLotForLotId(MesContext.instance().getSessionContext(),
                                        moveSnr.getSnrMatId());

	    if (lCsm != null && lCsm.size() > 0) {
	      ShippingLot csm = (ShippingLot)lCsm.get(0);
	      
      	  ShippingSetup.getInstance().getTransaction().stopTransaction();
          String sMsg = resPool.getString(72083, "SerialNumber") +
              "[" +
              moveSnr.getSnrExt() + "] " +
              resPool.getString(78694,
                                "wurde zu einem andern Lot hinzugefügt[" +
                                csm.getChargeSnrMat().getSnrMatExt() + "]");
          pnStIn.setError(sMsg);
          LogHandler.warn(MODUL_NAME +
                          "." + FUNC_NAME + ": " +sMsg, new Object[0]);
          StandardDialog.showWarningDialog(resPool.getString(75532, "SerialNummer kann nicht umverpackt werden"),
                                           resPool.getString(72083, "SerialNumber") +
                                           " [" + moveSnr.getSnrExt() + "] " +
                                           resPool.getString(75524, "not moved") +
                                           ":\n  - " +
                                      sMsg);
          pnEnterSerialNumber.requestFocus();
          return;
	    }else {
	    	 LogHandler.error(MODUL_NAME+"."+FUNC_NAME+
                	": Could not find a Shipping-Lot for merged SerialNr:"+moveSnr.getSnrExt()+", Cancelation!!", new Object[0]);
               pnStIn.setError("Could not find a Shipping-Lot for merged SerialNr:"+moveSnr.getSnrExt()+", Cancelation!!");
               pnEnterSerialNumber.requestFocus();
	            return;
	    }
      }

      //ask which lot should be used
      com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(MesContext.instance()
    	        .getFrame());
      String sMoveToLotLast = "";
      
    		// The target lot is asked by its lot number. The field always starts empty, because
    		// sMoveToLotLast is never assigned another value.
    		String sMoveToLot = dialog.standardInputSet1(resPool.getString(78696,
			"Bitte LotNr des neues Lot eingeben.")+"\n"+
			resPool.getString(75527, "Seriennummern werden in dieses Lot umverpackt."),
			resPool.getString(75507, "Serienummer in anderes Lot umverpacken"),
			sMoveToLotLast);

      if(sMoveToLot == null) {
        pnStIn.setError(resPool.getString(75508,
                                          "Abbruch durch Anwender"));
        return;
      }

      List lMoveToLots = ServiceLocator.getService(ShippingService.class)
                                   .getShippingLotsForLotNo(MesContext.instance().getSessionContext(),
                                                            sMoveToLot,
                                                            ShippingSetup.getInstance().getKast().getWerkId());

      ShippingLot moveShipLot = null;
      
      // The target number must match exactly one lot in the plant; none or several stop with a
      // warning.
      if (lMoveToLots == null || lMoveToLots.size() <= 0) {
        String sMsg = "["+sMoveToLot+"] "+resPool.getString(72154,"Lot nicht gefunden");
        pnStIn.setError(sMsg);
    	StandardDialog.showWarningDialog(resPool.getString(75532, "Umverpacken der Seriennummer nicht möglich"),
                                         resPool.getString(78697, "LotNr") +
                                         " [" + sMoveToLot + "] " +
                                         resPool.getString(75536, "Lot can't be used to move Serialunits") +
                                         ":\n  - " +
                                    sMsg);
      	return;
      }

      if (lMoveToLots.size() > 1) {
        String sMsg = "["+sMoveToLot+"] "+resPool.getString(78698,"LotNo nicht eindeutig");
        pnStIn.setError(sMsg);
    	StandardDialog.showWarningDialog(resPool.getString(75523, "Umverpacken der Seriennummer nicht möglich"),
                                         resPool.getString(78697, "LotNr") +
                                         " [" + sMoveToLot + "] " +
                                         resPool.getString(75536, "Lot can't be used to move Serialunits") +
                                         ":\n  - " +
                                    sMsg);
    	return;
      }
      moveShipLot = (ShippingLot)lMoveToLots.get(0);

      // The target must not be the current lot, compared by id.
      if(moveShipLot.getChargeMatLot().getSnrMatId() == aktShipLot.getChargeMatLot().getSnrMatId()) {
        String sMsg = "["+sMoveToLot+"] "+resPool.getString(64933,"Serialnumber is already assigned to that Lot");
        pnStIn.setError(sMsg);
    	StandardDialog.showWarningDialog(resPool.getString(78699, "Umverpacken des Lot nicht möglich"),
                                         resPool.getString(78697, "LotNr") +
                                         " [" + sMoveToLot + "] " +
                                         resPool.getString(75536, "Lot can't be used to move Serialunits") +
                                         ":\n  - " +
                                    sMsg);
    	return;
      }
      ServiceLocator.getService(ShippingService.class)
                 .moveSerialUnitsToOtherLot(MesContext.instance().getSessionContext(),
                                            new long[] { moveSnr.getSnrId() },
                                            aktShipLot.getChargeSnrMat().getSnrMatId(),
                                            moveShipLot.getChargeSnrMat().getSnrMatId(),
                                            MesContext.instance().getPersId(),
                                            ShippingSetup.getInstance().getKast().getKapId());
      aktShipLot.getChargeMatLot().setMeLotAct
          (aktShipLot.getChargeMatLot().getMeSnrAct() - 1);

      pnStIn.setInfo("[" + moveSnr.getSnrExt() + "] "+
                     resPool.getString(64906,
                                       "Serialnumber removed "));

      // The lot is reloaded so the grid drops the moved unit.
      reloadActLot();

      showMergedInfo();

    } catch (Throwable e) {
	  
	  ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }
  
  /**
   * move all serial number to other lot
   */
  private void moveAllSnrFromLot() {
	String FUNC_NAME = "moveAllSnrFromLot";
	LogHandler.debug(MODUL_NAME+"."+FUNC_NAME,new Object[0]);

	try {
      // Asks for a target lot number and moves every unit of the current lot there in one service
      // call.
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
    	  String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return;
      }

      //ask which lot to move serial numbers to
      
      String sMoveToLotLast = "";
      com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
	  String sMoveToLot = dialog.standardInputSet1(resPool.getString(78696,
		                                                             "Bitte LotNr des neues Lot eingeben.")+"\n\r"+
		                                           resPool.getString(75506, "Alle Seriennummern werden in dieses Lot umverpackt."),
		                                           resPool.getString(75507,
		                                                             "Seriennummer in anderes Lot umverpacken"),
		                                           sMoveToLotLast);

	  if(sMoveToLot == null) {
		pnStIn.setError(resPool.getString(75508,
                                          "Abbruch durch Anwender"));
		return;
      }

	  List lMoveToLots = ServiceLocator.getService(ShippingService.class)
                 .getShippingLotsForLotNo(MesContext.instance().getSessionContext(),
                                          sMoveToLot,
                                          ShippingSetup.getInstance().getKast().getWerkId());

      if (lMoveToLots == null || lMoveToLots.size() <= 0) {
      	String sMsg = "["+sMoveToLot+"] "+resPool.getString(72154,"Lot nicht gefunden");
        pnStIn.setError(sMsg);
    	StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"),
                                         resPool.getString(78697, "LotNr") +
                                         					 " [" + sMoveToLot + "] " +
                                         resPool.getString(75536, "Lot can't be used to move Serialunits") +
                                         ":\n  - " +
                                    sMsg);
      	return;
      }

      if (lMoveToLots.size() > 1) {
      	String sMsg = "["+sMoveToLot+"] "+resPool.getString(78698,"LotNo nicht eindeutig");
        pnStIn.setError(sMsg);
    	StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"),
                                         resPool.getString(78697, "LotNr") +
                                         					 " [" + sMoveToLot + "] " +
                                         resPool.getString(75536, "Lot can't be used to move Serialunits") +
                                         ":\n  - " +
                                    sMsg);
      	return;
      }
      ShippingLot moveShipLot = (ShippingLot)lMoveToLots.get(0);
      // A target with a positive size must have room for all current units. A target of size 20
      // holding 15 has 5 free places, so moving 8 units is refused with both numbers shown. A
      // target with size 0 or below is not checked.
      if(moveShipLot.getChargeMatLot().getMeSnrTotal() > 0) {
        double meRestInOtherLot = moveShipLot.getChargeMatLot().getMeSnrTotal() - moveShipLot.getChargeMatLot().getMeSnrAct();
        if(meRestInOtherLot < aktShipLot.getChargeMatLot().getMeSnrAct()) {
          String sMsg = "["+sMoveToLot+"] "+resPool.getString(75533,"Quantity of the new lot is to low");
          sMsg = sMsg + "\n" + resPool.getString(75534,"Quantity Required")+aktShipLot.getChargeMatLot().getMeSnrAct();
          sMsg = sMsg + "\n" + resPool.getString(75535,"Quantity Available")+meRestInOtherLot;
          pnStIn.setError(sMsg);
    	  StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"),
                                         resPool.getString(78697, "LotNr") +
                                         					 " [" + sMoveToLot + "] " +
                                         resPool.getString(75536, "Lot can't be used to move Serialunits") +
                                         ":\n  - " +
                                    sMsg);
          return;
        }
      }

      ServiceLocator.getService(ShippingService.class)
		        .moveAllSerialUnitsToOtherLot(MesContext.instance().getSessionContext(),
		                                      aktShipLot.getChargeSnrMat().getSnrMatId(),
		                                      moveShipLot.getChargeSnrMat().getSnrMatId(),
		                                      MesContext.instance().getPersId(),
		                                      ShippingSetup.getInstance().getKast().getKapId());
      pnStIn.setInfo(resPool.getString(75509,
                                       "Alle Seriennummern umverpackt"));
      reloadActLot();
      
    } catch (Throwable e) {
  	  ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
    // The close-lot button is refreshed after both success and failure.
    super.pnShipping.enableCloseLotButton();
  }

  private void removeSnrFromLot(){
    removeSnrFromLot("");
  }

  /**
   * Asks for the number to remove, pre-filled with the given one. Cancel leaves a status error.
   * Otherwise doRemoveSnrFromLot runs and the changed flag is set, whatever that method decided.
   */
  private void removeSnrFromLot(String sSnrForRemove){
	  String FUNC_NAME = "removeSnrFromLot";
	  LogHandler.debug(MODUL_NAME+"."+FUNC_NAME+": is started Snr:"+sSnrForRemove ,new Object[0]);

	  String snrExtRemove = null;
    
	try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
    	  String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return;
      }
      if(sSnrForRemove == null)
    	  sSnrForRemove = "";
      com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(MesContext.instance()
    	.getFrame());
		snrExtRemove = dialog.standardInputSet1(
		                                resPool.getString(64930,
		                                                  "Seriennummer aus Lot entfernen"
		                                                  ),
		                                
		                                resPool.getString(64932,
		                                                  "Bitte Seriennummer eingeben"),
		                                sSnrForRemove);
	  if(snrExtRemove == null) {
		pnStIn.setError(resPool.getString(64966,
                                          "Abbruch durch Anwender"));
		return;
      }
	  doRemoveSnrFromLot(snrExtRemove);
	  numberOfSnrsInLotChanged = true;
	} catch (Exception e) {
	  LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                       e.getMessage(), e, new Object[0]);
	    ShippingSetup.getInstance().getTransaction().stopTransaction();
	  }
  }

  private void removeAllSnrFromLot(){
	String FUNC_NAME = "removeAllSnrFromLot";
	LogHandler.debug(MODUL_NAME+"."+FUNC_NAME,new Object[0]);

	try {
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
    	  String errMsg = resPool.getString(64963,"Kein aktuelles Lot ausgewählt");
          pnStIn.setError(errMsg);
      	  StandardDialog.showWarningDialog("Error", errMsg);

          return;
      }
      // Removal of all units needs a yes; no only logs the cancellation.
      boolean bRet = StandardDialog.showQuestionDialogYesNo(resPool.getString(64925,"Alle Seriennummern aus Los entfernen   ["+
                                    aktShipLot.getChargeSnrMat().getSnrMatExt()+"]"),
                                    resPool.getString(64905,
                                    "Wollen sie wirklich alle Seriennummern auds dem Los entfernen ?"));
      if(!bRet) {
		LogHandler.info(MODUL_NAME + "." + FUNC_NAME + ": User has canceled Operation: removing all SerialNumbers",new Object[0]);
        return;
      }
      
      ServiceLocator.getService(ShippingService.class)
		        .removeAllSnrFromShippingLot(MesContext.instance().getSessionContext(),
		                                     aktShipLot.getChargeSnrMat().getSnrMatId(),
		                                     MesContext.instance().getPersId(),
								             ShippingSetup.getInstance().getKast().getKapId());

      aktShipLot.getChargeMatLot().setMeLotAct
          (aktShipLot.getChargeMatLot().getMeSnrAct() - 1);

      pnStIn.setInfo(resPool.getString(64870,
                                       "All Serialnumber removed "));
      numberOfSnrsInLotChanged = true;
      
      ServiceLocator.getService(ShippingService.class)
      .setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null,
                                 false, ShippingSetup.getInstance().getKast().getWerkId());
      reloadActLot();
      showMergedInfo();

    } catch (Throwable e) {
  	  ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }

  PnLotHeader getPnLotHeader(){
    return pnLotHeader;
  }
  public void showShippingLotSelectionDlg(){
    lbTitelMode.setText(TXT_LOT_SELECTION);
    // The dialog is modal, so setVisible blocks. Selection events such as edit and view reach this
    // panel while the dialog is open, and the listener is removed once it closes.
    ShippingLotSelectionDialog dlg = new ShippingLotSelectionDialog(ShippingSetup.getInstance().getFrame());
    dlg.setModal(true);
    dlg.addShippingLotSelectionListener(this);
    dlg.setVisible(true);
    dlg.removeShippingLotSelectionListener(this);
  }

  protected void resetShippingMode(){
    // Re-applies the current mode, then reopens the current lot, which sets the mode again from
    // the run mode.
    setShippingMode(shippingMode);
    editLotInfo(aktShipLot);

  }

  /**
   * Modes: 0 = view, 1 = edit, 4 = check, 10 = change lot
   */
  private void setShippingMode(int mode){
	  String FUNC_NAME = "setShippingMode";
	// Edit mode falls back to view mode without packing permission, so mode 1 becomes 0 and the
	// view branch runs.
	if(mode == 1 && !ShippingSetup.getInstance().hasShippingVerpackPermission())
		mode = 0;
	  
    shippingMode = mode;
    if (mode == 1) {
      LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": PnShippingVerpack: setShippingMode: SHIPPING_MODE_EDIT", new Object[0]);
      pnSnrData.setVisible(true);
      pnInitCompletedLot.setVisible(false);
      enableRemoveSnr(true);
      // In edit mode without a lot, the entry field is hidden so nothing can be scanned.
      if (aktShipLot != null) {
        enableForEdit(true);
        lbTitelMode.setText(TXT_EDIT_LOT);
        pnEnterSerialNumber.setVisible(true);
        pnEnterSerialNumber.setModeAddSerialNumber();
        pnEnterSerialNumber.requestFocus();
      }else
          pnEnterSerialNumber.setVisible(false);
    } else if (mode == 0){
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setShippingMode: SHIPPING_MODE_VIEW", new Object[0]);
        pnSnrData.setVisible(true);
        pnEnterSerialNumber.setVisible(false);
        pnInitCompletedLot.setVisible(false);
        // The lot-level buttons appear in strict FIFO mode, or outside the API viewer when the lot
        // is completed. Each button then follows its own setup switch.
        if (ShippingSetup.getInstance().isStrictLotFIFO() ||
        		(!ShippingSetup.getInstance().isRunModeApiViewer() &&
        		(aktShipLot != null && aktShipLot.getChargeSnrMat() != null && aktShipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)) ){
          pnInitCompletedLot.setVisible(true);
          btnInitCompletedLot.setVisible(ShippingSetup.getInstance().isVisibleReInit());
          btnReopenCompletedLot.setVisible(ShippingSetup.getInstance().isVisibleOpen());
          btnSendLot.setVisible(ShippingSetup.getInstance().isEnableSendLot());
          // Send is disabled without a lot, when the delivery date is after the completion date,
          // or when the lot has a parent lot id above 0.
          if(aktShipLot == null)
          	btnSendLot.setEnabled(false);
          else {
            Date lieferDate = aktShipLot.getChargeMatLot().getLieferDate();
            Date komplettDate = aktShipLot.getChargeMatLot().getKomplettDate();
            if((lieferDate.after(komplettDate)) || (aktShipLot.getChargeSnrMat().getParentSnrMatId() > 0))
            	btnSendLot.setEnabled(false);
            else
            	btnSendLot.setEnabled(true);
          }
          btnStornoLot.setVisible(ShippingSetup.getInstance().isVisibleStorno());
          // The panel stays hidden when re-init, reopen and cancel are all invisible, even if send
          // is visible.
          pnInitCompletedLot.setVisible(btnInitCompletedLot.isVisible()||btnReopenCompletedLot.isVisible()||btnStornoLot.isVisible());
        }
        enableForEdit(false);
        enableRemoveSnr(false);
        lbTitelMode.setText(TXT_VIEW_LOT);
    }else if (mode == 10){
    
      LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setShippingMode: SHIPPING_MODE_CHANGE_LOT", new Object[0]);
     
      pnSnrData.setVisible(true);
      pnEnterSerialNumber.setVisible(true);
      pnInitCompletedLot.setVisible(false);

      enableForEdit(true);
      enableRemoveSnr(true);
      lbTitelMode.setText(TXT_CHANGE_LOT);
      pnEnterSerialNumber.setModeChangeLotNumber();
      pnEnterSerialNumber.requestFocus();

    }else if (mode == 4){
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setShippingMode: SHIPPING_MODE_CHECK", new Object[0]);
        pnSnrData.setVisible(true);
        pnEnterSerialNumber.setVisible(true);
        pnInitCompletedLot.setVisible(false);
        pnEnterSerialNumber.setModeCheckSerialNumber();
        enableRemoveSnr(false);
        lbTitelMode.setText(TXT_CHECK_LOT);
        pnEnterSerialNumber.requestFocus();
    }else {
    	LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setShippingMode: Unknown", new Object[0]);
        pnSnrData.setVisible(false);
        lbTitelMode.setText(" ");
    }
    // The parent panel enables its own buttons for the final mode and the lot's status, or for a
    // null status when there is no lot.
    if(aktShipLot != null && aktShipLot.getChargeSnrMat() != null) {
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setShippingMode: enableButtons for mode:"+mode+", BeaStatus:"+aktShipLot.getChargeSnrMat().getBeaStatus(), new Object[0]);
        pnShipping.enableButtons(mode,aktShipLot.getChargeSnrMat().getBeaStatus());
    }
    else 
    {
    	LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setShippingMode: enableButtons for mode:"+mode+", BeaStatus: 0", new Object[0]);
    	pnShipping.enableButtons(mode, null);
    }
  }
  
  /**
   * Returns 2 for finished or completed lots. Returns 1 when an open lot with a positive size is
   * full (actual at least its size) and its status is not INIT. Returns 0 otherwise, including for
   * null or partial data. Size 10 with 10 in an open status gives 1, size 10 with 7 gives 0, and
   * size 0 gives 0.
   */
  private int isLotComplete(ShippingLot shipLot) {
    if(shipLot == null)
      return 0;
    if(shipLot.getChargeSnrMat() == null)
      return 0;
    if(shipLot.getChargeMatLot() == null)
      return 0;
    if(shipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED
       || shipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
      return 2; // nur Anzeige keine änderungen
    if(shipLot.getChargeMatLot().getMeSnrTotal() > shipLot.getChargeMatLot().getMeSnrAct())
      return 0; // lot nicht komplett
    if(shipLot.getChargeMatLot().getMeSnrTotal() <= 0
         || shipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.INIT)
      return 0; // lot nicht komplett
    return 1; // Komplettes Lot
  }

  /**
   * Methode propertyChange
   *
   * @param event PropertyChangeEvent
   */
  @Override
  public void propertyChange(PropertyChangeEvent event){
	  String FUNC_NAME = "propertyChange";
    LogHandler.debug(MODUL_NAME+"."+FUNC_NAME+": ->Event"+event.getPropertyName(),new Object[0]);
    try {
        // Events are dispatched by name, ignoring case; unknown names do nothing.
        if(event.getPropertyName().equalsIgnoreCase("EVENT_SERIALNUMBER_ADD_ENTERED")) {
            // The filtered number read here is not used; addSnrToLot and checkSnrFromLot read it
            // again.
            pnEnterSerialNumber.getFilteredSerialNumber();
            this.addSnrToLot();
            pnEnterSerialNumber.requestFocus();
        }
        else if(event.getPropertyName().equalsIgnoreCase("EVENT_SERIALNUMBER_CHECK_ENTERED")) {
            pnEnterSerialNumber.getFilteredSerialNumber();
            this.checkSnrFromLot();
            pnEnterSerialNumber.requestFocus();
      	}else if(event.getPropertyName().equalsIgnoreCase("EVENT_SERIALNUMBER_ADD_CANCEL")) {
            // Cancel of add switches to view, then editLotInfo sets the mode again from the run
            // mode, so the current lot stays visible.
            pnEnterSerialNumber.setNumber("");
            setShippingMode(0);
            //wenn der Benutzer mit der Aktion nichtmehr zufrieden ist,
            //soll er das aktuelle Lot sehen können!!
            this.editLotInfo(aktShipLot);
        }else if(event.getPropertyName().equalsIgnoreCase("EVENT_SERIALNUMBER_CHECK_CANCELED")) {
            // Cancel of a check restores the mode saved before it and reloads the lot by its
            // number through the parent panel; this needs aktShipLot.
            setShippingMode(shippingModeBeforeCheck);
            this.pnShipping.loadLotForLotBinNr(aktShipLot.getChargeSnrMat().getSnrMatExt(), false);
      }else if(event.getPropertyName().equalsIgnoreCase("EVENT_SERIALNUMBER_REMOVE_CANCELED")) {
            this.pnShipping.loadLotForLotBinNr(aktShipLot.getChargeSnrMat().getSnrMatExt(), false);
        }
        else if(event.getPropertyName().equalsIgnoreCase("EVENT_LOTNUMBER_CHANGE_ENTERED")) {
          // A lot number entered in change-lot mode is loaded and opened for editing. An unknown
          // number shows an error dialog, and the field is cleared in both cases.
          String lotBinNr = pnEnterSerialNumber.getFilteredLotNumber();
          ShippingLot  sl = loadLotForLotNr(lotBinNr);
            if(sl!= null) {
                this.editLotInfo(sl);
            } else {
                StandardDialog.showErrorDialog(
                    resPool.getString(64886,
                                      "ShippingLot nicht vorhanden"),
                    resPool.getString(65021,
                                      "Es wurde kein ShippingLot gefunden.\nGebindeNr:")
                    +
                    "[" + lotBinNr + "]");
            }
            pnEnterSerialNumber.setNumber("");
            pnEnterSerialNumber.requestFocus();
      }else if(event.getPropertyName().equalsIgnoreCase("EVENT_LOTNUMBER_CHANGE_CANCELED")) {
          pnEnterSerialNumber.setNumber("");
          // Canceling the lot change switches the setup back to shipping run mode before the
          // current lot, or none, is reopened.
          ShippingSetup.getInstance().setRunModeShipping();    
          if (aktShipLot != null) {
              editLotInfo(aktShipLot);
          }
          else
          	  editLotInfo(null);
        }else if(event.getPropertyName().equalsIgnoreCase("EVENT_RUN_MODE_CHANGED")) {
            viewRunMode();
            
        }
        else if(event.getPropertyName().equalsIgnoreCase("PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA_PACK")) {
            // Lot shipping data can be edited only with both packing and admin permission;
            // otherwise the dialog is read-only.
            showVersandInfoDialog((ShippingSetup.getInstance().hasShippingVerpackPermission() &&  ShippingSetup.getInstance().hasShippingAdminPermission()));
        }
        else if(event.getPropertyName().equalsIgnoreCase("PROPERTY_CHANGE_EVENT_CONFIG")) {
            showDefaultLotConfigDialog();
        }
        else if(event.getPropertyName().equalsIgnoreCase("PROPERTY_EVENT_SAVE_SHIPPING_LOT_SETTINGS")) {
            saveShippingLotInfo((ShippingLot)event.getNewValue());
        }
        else if(event.getPropertyName().equalsIgnoreCase("EVENT_TIMER_REFRESH_LOT_DATA")) {
        // Timer refreshes are skipped without a station, or while a previous refresh is still
        // running. The flag is cleared after reloadStation, since exceptions from it are caught in
        // between.
        if(ShippingSetup.getInstance().getKast() == null){
          LogHandler.debug(MODUL_NAME+"."+FUNC_NAME+": refreshTimer: refresh not done Station not set",new Object[0]);
          return;
        }
        if (refreshTimerIsRunning) {
          LogHandler.debug(MODUL_NAME+"."+FUNC_NAME+":refreshTimerIsRunning = true, no additional refresh is done",new Object[0]);
        return;
      }
      refreshTimerIsRunning = true;
      
      try {
    	  reloadStation();
        String msg = resPool.getString(65007,"Refresh ausgeführt ")+"->"+new java.util.Date();
        pnStIn.setInfo(msg);
      } catch (Exception e) {
        e.printStackTrace();
      }
      refreshTimerIsRunning = false;
      }
    }catch (Exception e) {
    LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                     e.getMessage(), e, new Object[0]);
    }
  }

  private void saveShippingLotInfo(ShippingLot shipLot){
	String FUNC_NAME = "saveShippingLotInfo";
    LogHandler.debug(MODUL_NAME+"."+"saveShippingLotInfo",new Object[0]);
    try {
     
      // Lots without material or quantity data are ignored.
      if (shipLot == null || shipLot.getChargeSnrMat() == null || shipLot.getChargeMatLot() == null)
      {  
    	  return;
      }

      ShippingLot shipLotsaved = ServiceLocator.getService(ShippingService.class)
			  					.updateLotData(MesContext.instance().getSessionContext(),shipLot);
      
      // The service returns the saved lot or null. The saved copy becomes aktShipLot, and only the
      // header is refreshed, not the grid.
      if(shipLotsaved == null) {
          StandardDialog.showWarningDialog(resPool.getString(78702,
                  "Fehler beim Speichrn der Lot Daten"),
                  resPool.getString(78702,
                  "Fehler beim Speichrn der Lot Daten"));
          return;
      }
      
      setActShipLot(shipLotsaved);
      pnLotHeader.showLotInfo(shipLotsaved);

    } catch (Throwable e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
    }
  }

  public void showVersandInfoDialog(boolean isEditable){
	String FUNC_NAME = "showVersandInfoDialog";
    LogHandler.debug(MODUL_NAME+"."+"showVersandInfoDialog",new Object[0]);
    try {

      // Needs a loaded lot with material data; otherwise it returns without a dialog.
      if (aktShipLot == null || aktShipLot.getChargeSnrMat() == null) {
          return;
      }


      List<AdisShip> adisShipList = null;
      try
      {
        // Loads the shipping data for the lot's part, then reloads the lot by id and replaces
        // aktShipLot when found. Each load failure is reported, but the dialog still opens, with a
        // null list if the first load failed.
        adisShipList = 
            ServiceLocator.getService(ShippingService.class)
                             .getAdisShipListForObjectId(MesContext.instance().getSessionContext(),
                                                         aktShipLot.getAdis().getObjectId(),
                                                         aktShipLot.getAdis().getWerkId());
      }
      catch (Throwable e)
      {
        MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
      }
      try {
        List<ShippingLot> adisLotList = ServiceLocator.
                                        getService(ShippingService.class).
            getShippingLotForLotId(MesContext.instance().getSessionContext(),
                                   aktShipLot.getChargeMatLot().getSnrMatId());

        if (adisLotList != null && adisLotList.size() > 0) {
           aktShipLot = adisLotList.get(0);
        }
      } catch (Throwable e) {
        MesExceptionHandler.processThrowable(e,ExceptionSource.SERVER);
      }
      VersandInfoDialog dlg = new VersandInfoDialog(ShippingSetup.getInstance().getFrame());
      dlg.setModal(true);
      dlg.setEditable(isEditable);
      dlg.setAdisShipList(adisShipList);
      
      dlg.showShippingLot(aktShipLot);
      // While the modal dialog is open, its property events reach propertyChange; the listener is
      // removed once it closes.
      dlg.addPropertyChangeListener(this);
      dlg.setVisible(true);
      dlg.removePropertyChangeListener(this);
    } catch (Exception e) {
      ShippingSetup.getInstance().getTransaction().stopTransaction();
      LogHandler.error(MODUL_NAME+"."+FUNC_NAME+": "+e.getMessage(), e, new Object[0]);
    }
  }

  /**
   *
   * String fillString(String s,int len)
   *  ist für die Kolonnen Ausgaben
   *  gedacht, es wird ein String der Länge len
   *  zurückgeliefert!!
   * @param s String
   * @param len int
   * @return String
   */
  String fillString(String s,int len){
    // Pads s with spaces on the right up to len: "ab" with 4 gives "ab  ". A string already at
    // least len long is returned unchanged.
    if (s.length() >= len)
      return(s);
    int startLen = s.length();
    for (int i = startLen; i < len; i++)
      s += " ";
    return(s);
  }
  /**
   * Hilfsfunktion
   *
   * LotSnr getSnrFromAktSnrList(String snrExt)
   *
   * @param snrExt String
   * @return LotSnr
   */
  private LotSnr getSnrFromAktSnrList(String snrExt){
    // Linear search of the displayed list that skips padding nulls. Returns the first entry whose
    // serial number equals snrExt exactly, with case counted, or null.
    if (aktSnrList == null)
      return(null);

    Iterator iter = aktSnrList.iterator();
      LotSnr ls = null;

      while (iter.hasNext()) {
        ls = (LotSnr) iter.next();

     if (ls != null && ls.getChargeSnr() != null) {
       if (ls.getChargeSnr().getSnrExt().equals(snrExt)) {
         return(ls);

                }
              }
            }
            return(null);
  }

private void showLotSnrTableData(List<Object> lotSnrList,boolean checkMode){
	String FUNC_NAME = "showLotSnrTableData";
    final int MODEL_CHANGE_NONE = 0;
    final int MODEL_CHANGE_DATA = 1;
    final int MODEL_REBUILD = 2;

    try {

      // Chooses how much to refresh. NONE when the list matches the shown one entry by entry,
      // compared by serial-number text. DATA when check mode toggled, or an entry differs while
      // the size is the same. REBUILD when the size differs or one side has no list.
      int rebuildModel = MODEL_CHANGE_NONE;
      if(lotSnrArrayTableModel != null && lotSnrArrayTableModel.isCheckMode() != checkMode)
        rebuildModel = MODEL_CHANGE_DATA;
        
      else if (lotSnrArrayTableModel != null && lotSnrList != null && lotSnrArrayTableModel.getDataList() != null) {
        List lAktLot = lotSnrArrayTableModel.getDataList();
        // Adding the 4th unit to a lot of size 10 replaces a null at index 3, which gives DATA.
        // Adding an 11th unit to a full lot of size 10 changes the size to 11, which gives
        // REBUILD.
        if(lAktLot.size() == lotSnrList.size()) {
          Iterator iter = lotSnrList.iterator();
          boolean bFound = false;
          int cnt=0;
          while(iter.hasNext()) {
            bFound = false;
            LotSnr ls1 = (LotSnr)iter.next();
            LotSnr ls2 = (LotSnr)lAktLot.get(cnt++);
            if(ls1 == null && ls2 == null)
                bFound = true;
            else {
              if(ls1 == null && ls2 == null)
                bFound = true;
              else
              if(ls1 == null && ls2 != null)
                bFound = false;
              else
                  if(ls1 != null && ls2 == null)
                  bFound = false;
                else
                if(ls1.getChargeSnr().getSnrExt().equals(ls2.getChargeSnr().getSnrExt()))
                  bFound = true;
              }

            if(!bFound)
            {
              rebuildModel = MODEL_CHANGE_DATA;
                    break;
                  }
          }
        }else {
            rebuildModel = MODEL_REBUILD;
          }
      }else if (lotSnrArrayTableModel != null && lotSnrList == null && lotSnrArrayTableModel.getDataList() != null)
        rebuildModel = MODEL_REBUILD;
      else if (lotSnrArrayTableModel != null && lotSnrList != null && lotSnrArrayTableModel.getDataList() == null)
        rebuildModel = MODEL_REBUILD;
      else if (lotSnrArrayTableModel == null)
        rebuildModel = MODEL_REBUILD;

      if (rebuildModel == MODEL_REBUILD || lotSnrArrayTableModel == null) {
          // A rebuild keeps the current column count, or the configured one without a model, and
          // sizes the new model to the entry count. The new model is then installed on the table.
          int colSize = ShippingSetup.getInstance().getLotTableColumnCount();
          if (lotSnrArrayTableModel != null)
        colSize = lotSnrArrayTableModel.getColumnCount();
        lotSnrArrayTableModel = new LotSnrArrayTableModel(colSize,lotSnrList.size(),resPool.getString(64944,"SNR"));
        getTable().setModel(lotSnrArrayTableModel);
      }
      // Both DATA and REBUILD set check mode and data; NONE leaves the model untouched and only
      // refreshes the panels.
      if (rebuildModel > 0) {
        lotSnrArrayTableModel.setCheckMode(checkMode);
        lotSnrArrayTableModel.setDataList(lotSnrList);
      }
      updatePnProgressInfo();
    } catch (Exception e) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +e.getMessage(), e, new Object[0]);
    }
  }
  
  public void clearLotSnrTableData() {
	String FUNC_NAME = "clearLotSnrTableData";
	try{
		if(lotSnrArrayTableModel == null)
			return;
		// Setting a null list empties the grid but keeps the model and its column layout.
		lotSnrArrayTableModel.setDataList(null);
	}catch (Exception e) {
		LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +e.getMessage(), e, new Object[0]);
	}
  }

  private void fireLotSnrTableDataChanged() {
      // Redraws the whole grid after a LotSnr was marked as checked in place.
      lotSnrArrayTableModel.fireTableChanged(null);
}
  private void startRefreshTimer(){
    LogHandler.debug(MODUL_NAME+".startRefreshTimer: Start RefreshTimer with Interval:"+ShippingSetup.getInstance().getRefreshTime(),new Object[0]);
    // The timer is created once with the interval from the setup; calls while it exists do
    // nothing.
    if(refreshTimer == null) {
      refreshTimer = new RefreshTimer(ShippingSetup.getInstance().getRefreshTime());
      refreshTimer.addPropertyChangeListener(this);
    }
  }

  private void stopRefreshTimer(){
    LogHandler.debug(MODUL_NAME+".stopRefreshTimer:Stop RefreshTimer ",new Object[0]);
    // Stops, detaches and drops the timer, so a later startRefreshTimer creates a fresh one.
    if(refreshTimer != null) {
      refreshTimer.stopTimer();
      refreshTimer.removePropertyChangeListener(this);
      refreshTimer = null;
    }
  }

  private void setTableColumnCount(){
     com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
     // The prompt is pre-filled with the current column count. Non-numeric input is ignored.
     String sColCnt = dialog.standardInputSet1(resPool.getString(78703, "Bitte Anzahl der Tabellenspalten eingeben:"),
    		                                   resPool.getString(78704, "Anzahl Tabellenspalten festlegen"),
    		                                   String.valueOf(getTable().getColumnCount()));
     if (sColCnt != null && sColCnt.length() > 0) {
       try {
         int colCnt = Integer.parseInt(sColCnt);
         // The model is rebuilt with the new column count and the shared renderer; the selection
         // settings from jbInit are then applied again.
         lotSnrArrayTableModel.rebuildTableModel(colCnt, csRenderer);
         getTable().setColumnSelectionAllowed(true);
         getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
       }catch (Exception e) {
         return;
       }
     }
  }

  private void viewRunMode(){
      // Sets the mode for the new run mode before reloadStation, which may call editLotInfo and
      // set the mode again from the lot. Shipping stops the timer, and the lot changer and API
      // viewer start it.
      if(ShippingSetup.getInstance().isRunModeShipping()) {
    	  if(ShippingSetup.getInstance().hasShippingVerpackPermission())
    		  setShippingMode(1);
    	  else
    		  setShippingMode(0);
    	  reloadStation();
    	  stopRefreshTimer();
      }
      else if(ShippingSetup.getInstance().isRunModeLotChanger()) {
        setShippingMode(10);
        reloadStation();
        startRefreshTimer();
      }
      else if(ShippingSetup.getInstance().isRunModeApiViewer()) {
        setShippingMode(0);
        reloadStation();
        startRefreshTimer();
      }
      // The title is refreshed for every run mode, including one none of the branches handles.
      setTitel();
  }

  public void setUserLabel(String userName){
      lbUser.setText(userName);
  }
  
protected void printShipLot(ExternalApplication application) {
    final String FUNC_NAME = "printShipLot";
    try
    {

      if (aktShipLot == null) {
        return;
      }

      // Builds an XML document: declaration, style-sheet line from the setup, a ShippingLot
      // element with the lot's XML lines, and a Content element with one block per LotSnr. Padding
      // nulls are skipped. With units a and b, the order is lot lines, then a's lines, then b's
      // lines inside Content.
      String lf = System.getProperty("line.separator");

      StringBuffer sb = new StringBuffer("<?xml version='1.0' encoding=\"ISO-8859-1\" standalone=\"yes\"?>");
      sb.append(lf);
      sb.append(ShippingSetup.getInstance().getXslhRefLineForXMLFile());
      sb.append(lf);
      String tag = "ShippingLot";
      sb.append("<").append(tag).append(">").append(lf);
      if(aktShipLot != null) {
        Iterator<String> iter = aktShipLot.toXMLList().iterator();
        while(iter.hasNext())
          sb.append("  ").append(iter.next().toString());
      }
      if(aktSnrList != null) {
        tag = "Content";
        sb.append("  <").append(tag).append(">").append(lf);
        for(int i=0; i < aktSnrList.size(); i++) {
            Object o = aktSnrList.get(i);
            if(o instanceof LotSnr) {
                Iterator<String> iter  = ((LotSnr)o).toXMLList().iterator();
                while(iter.hasNext())
                    sb.append("  ").append(iter.next().toString());
            }
        }
        tag = "Content";
        sb.append("  </").append(tag).append(">").append(lf);
      }
      tag = "ShippingLot";
      sb.append("</").append(tag).append(">").append(lf);
      String title = TXT_DRUCK_TITLE;
      PrintLotAsXml pr = new PrintLotAsXml();
      // The document goes to PrintLotAsXml under the lot number, with the given application, which
      // may be null.
      pr.exportToApplication(application, aktShipLot.getChargeSnrMat().getSnrMatExt(), title, sb.toString());

    } catch (Exception e) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e, new Object[0]);
      StandardDialog.showErrorDialog("Layout-Exception", e.toString());
    }
  }

  /**
   * Bound to the toolbar print action. The print custom function can stop it; then the lot label
   * is printed, and a detail label too when the lot's shipping data ask for it.
   */
  @MesToolBarListener(MesToolBarAction.Print)
protected void printShipLotLabel() {
    final String FUNC_NAME = "printShipLotLabel";
    try {

      if (aktShipLot == null) {
        return;
      }
      
      if(!callPrintLabelCf(aktShipLot)) {
          return;
      }

      String fileName = LotLabelFactory.getInstance().printLot(null, aktShipLot);
      // Only a returned file name longer than one character is reported in the status line.
      if(fileName != null && fileName.length()>1)
          pnStIn.setInfo(resPool.getString(78705,"Print Label done:"+fileName));
      if(aktShipLot.getAdisShip() != null && aktShipLot.getAdisShip().isDetailLabelPrint()) {
          String fileNameDetail = LotLabelFactory.getInstance().printDetailLot(null, aktShipLot);
          if(fileNameDetail != null && fileNameDetail.length()>1)
              pnStIn.setInfo(resPool.getString(78705,"Print Label done:"+fileName+" -"+fileNameDetail));
      }
      
    } catch (Exception e) {
      LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e, new Object[0]);
      StandardDialog.showErrorDialog("Layout-Exception", e.toString());
    }
  }

  /* (non-Javadoc)
 * @see com.peldato.mes.material.shipping.presentation.view.PnShippingStationInterface#getActivShippingLot()
 */
@Override
public ShippingLot getActivShippingLot() {
      return aktShipLot;
  }

    @Override
    public void finalize() {
        pnLotHeader.removePropertyChangeListener(this);
        pnEnterSerialNumber.removePropertyChangeListener(this);
        refreshTimer.removePropertyChangeListener(this);
        ShippingSetup.getInstance().removePropertyChangeListener(this);
    }
    @Override
    public void doShippingLotSelectionCancel(ShippingLotSelectionEvent se){
    }
    @Override
    public void doShippingLotSelectionChanged(ShippingLotSelectionEvent se){
    }
    @Override
    public void doShippingLotSelectionHasData(ShippingLotSelectionEvent se){
    }
    @Override
    public void doShippingLotSelectionHasNoData(ShippingLotSelectionEvent se){
    }
    @Override
    public void doShippingLotSelectionEdit(ShippingLotSelectionEvent se){
            LogHandler.debug(MODUL_NAME+".doShippingLotSelectionEdit: Event:doShippingLotSelectionEdit",new Object[0]);
            // The current lot is removed from the station before the selected one is loaded.
            ShippingLot lot = se.getSelectedShippingLotData();
            removeActLotFromStation();
    		// When the base-class cancel handling on load applies, the selected lot is dropped. A
    		// null or FINISHED lot is only viewed, and any other lot is opened for editing.
    		if(handleStornoBoxOnLoadIfNotComplete(lot))
    			lot = null;
    		if(lot == null || lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED )
    			viewLotInfo(lot);
    		else      
            editLotInfo(lot);
    }

    @Override
    public void doShippingLotSelectionView(ShippingLotSelectionEvent se){
            LogHandler.debug(MODUL_NAME+".doShippingLotSelectionView:Event:doShippingLotSelectionView",new Object[0]);
            // Viewing a selected lot goes through viewLotInfo, which in shipping mode still
            // activates it at this station.
            setActShipLot(se.getSelectedShippingLotData());
      viewLotInfo(aktShipLot);
    }
    @Override
    public void doCreateLotCanceled(CreateLotBinEvent se){
      LogHandler.debug(MODUL_NAME+"Event:cancelCreateLot",new Object[0]);
    }
    @Override
    public void doCreateLotDone(CreateLotBinEvent se){
        String FUNC_NAME = "doCreateLotDone";
        try {
            // A newly created lot is opened for editing and its number reported; the transaction
            // is closed on both paths.
            setActShipLot(se.getShippingLotData());
            editLotInfo(aktShipLot);
            if (aktShipLot != null)
                pnStIn.setError("Lot [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] created");

            ShippingSetup.getInstance().getTransaction().stopTransaction();

        } catch (Exception ex) {
            ShippingSetup.getInstance().getTransaction().stopTransaction();
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                    ex.getMessage(), ex, new Object[0]);
            pnStIn.setError("Error while creating Lot:"+ex.getMessage());
        }
   }
    @Override
    public void removeActLotFromStation() {
        String FUNC_NAME = "removeActLotFromStation";
    	// Without a lot there is nothing to unregister.
    	if(aktShipLot == null)
    		return;
        try {
            // The unregister custom function can stop the removal; in that case everything,
            // including the view, stays as it was.
            if (!callUnregisterLotCf(aktShipLot)) {
                    return;
            }
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":Action: Remove Lot [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] from Station:"+ShippingSetup.getInstance().getStationNr(), new Object[0]);
        (
                ServiceLocator.getService(ShippingService.
                class))
                .deactivateShippingLotAtKap(MesContext.instance().
                                            getSessionContext(),
                                            aktShipLot.getChargeSnrMat().
                                            getSnrMatId(),
                                            ShippingSetup.getInstance().
                                            getKast().getKapId());

                    // After deactivation the station is reloaded. A failure is reported, and the
                    // code still continues to empty the view.
                    reloadStation();

                } catch (Throwable e) {
                    MesExceptionHandler.processThrowable(e,
                            ExceptionSource.SERVER);
                }
        // The view is emptied and the lot buttons hidden. The entry field stays visible and
        // editable only in strict FIFO mode, where a scan can start without a lot.
        viewLotInfo(null);
        pnInitCompletedLot.setVisible(false);
    pnEnterSerialNumber.setVisible(ShippingSetup.getInstance().isStrictLotFIFO());
    this.enableForEdit(ShippingSetup.getInstance().isStrictLotFIFO());
  }
  
  @Override
  public int getStationTyp() {
	  return 1;
  }
  
  public boolean isNumberOfSnrsInLotChanged()
  {
    return numberOfSnrsInLotChanged;
  }
  
  public boolean isLotEmpty()
  {
    // No lot, or a lot without quantity data, counts as empty; otherwise the lot is empty when its
    // actual quantity is 0.
    boolean isEmpty = true;
    if(aktShipLot != null && aktShipLot.getChargeMatLot() != null)
    {
      isEmpty = aktShipLot.getChargeMatLot().getMeSnrAct() == 0;
    }
    return isEmpty;
  }
  
  /**
   * A blank or unset function name means no custom function, and the action proceeds. Otherwise
   * the configured keys are turned into values for this lot, and customFunction's result decides.
   * The same pattern is repeated for each event below.
   */
  private boolean callRegCf(ShippingLot shipLot) {
    String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameOnRegisterPackage();
    if (customFunction == null || customFunction.trim().isEmpty()) {
        return true;
 	}
 	List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersOnRegisterPackage();
 	List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", "", false);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * Open-package hook, used by reopenLot before the completeness test.
   */
  private boolean callOpenLotCf(ShippingLot shipLot) {
	String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameOnOpenPackage();
  	if (customFunction == null || customFunction.trim().isEmpty()) {
    	return true;
	}
    List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersOnOpenPackage();
    List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", "", false);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * Unregister hook, used by removeActLotFromStation before deactivation.
   */
  private boolean callUnregisterLotCf(ShippingLot shipLot) {
	String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeUnregisterPackage();
  	if (customFunction == null || customFunction.trim().isEmpty()) {
    	return true;
	}
    List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeUnregisterPackage();
    List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", "", false);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * Before-close hook, used by completeLot before the under-fill question.
   */
  private boolean callCloseLotCf(ShippingLot shipLot) {
    String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeClosePackage();
    if (customFunction == null || customFunction.trim().isEmpty()) {
        return true;
    }
    List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeClosePackage();  
    List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", "", false);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * Before-print hook, used by printShipLotLabel.
   */
  private boolean callPrintLabelCf(ShippingLot shipLot) {
    String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforePrintLabel();
    if (customFunction == null || customFunction.trim().isEmpty()) {
        return true;
 	}
 	List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforePrintLabel();
 	List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", "", false);
	return customFunction(customFunction, parameterValueList);
  }

  /**
   * Before-add hook; besides the lot it receives the serial number and the pack position.
   */
  private boolean callAddSnrCf(ShippingLot shipLot, String snr, String pos) {
	String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeAddSerialnumber();
         if (customFunction == null || customFunction.trim().isEmpty()) {
             return true;
	}
	List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeAddSerialnumber();
	List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, snr, pos, false);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * Before-remove hook; it receives the serial number and sets the lot-in-lot flag to true.
   */
  private boolean callRemoveSnrCf(ShippingLot shipLot, String snr) {
	String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeRemoveSerialnumber();
	if (customFunction == null || customFunction.trim().isEmpty()) {
		return true;
	}
	List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeRemoveSerialnumber();
	List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, snr, "", true);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * After-scan hook; it receives the serial number without a position.
   */
  private boolean callScanCf(ShippingLot shipLot, String snr) {
	String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameAfterScanSerialnumber();
	if (customFunction == null || customFunction.trim().isEmpty()) {
		return true;
	}
	List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersAfterScanSerialnumber();
	List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, snr, "", false);
	return customFunction(customFunction, parameterValueList);
  }
  
  /**
   * Custom function parameters carry booleans as the text TRUE or FALSE.
   */
  private String getBoolAsString(boolean bool) {
	  if (bool) {
		  return "TRUE";
	  }
	  return "FALSE";
  }
  
  /**
   * Maps each configured key to a value in list order. The keys cover station number (from the
   * lot's shipping station), lot number, lot part, product part, serial number, pack position,
   * actual and total quantity as text, and the created flag. Null, blank and unrecognised keys add
   * nothing, so the value list can be shorter than the key list.
   */
  private List<String> getCustomFunctionParameterValues(List<String> parameterKeyList, ShippingLot shipLot, String Serialnumber, String packPosition, final boolean lotInlot) {
	  List<String> result = new ArrayList<String>();
	  if (Objects.nonNull(parameterKeyList)) {
		  for (String parameterKey : parameterKeyList) {
			  if (Objects.nonNull(parameterKey) && !parameterKey.trim().isEmpty()) {
				  if (parameterKey.equals(ImsApiKey.STATION_NUMBER.name())) {
					  String stationNumber = shipLot.getShipKast().getKapNr();
					  result.add(stationNumber);
					  continue;
				  }	else if (parameterKey.equals(ImsApiKey.SHIPPING_LOT_NUMBER.name())) {
					  String lotNumber = shipLot.getChargeSnrMat().getSnrMatExt();
					  result.add(lotNumber);
					  continue;
				  } else if (parameterKey.equals(ImsApiKey.SHIPPING_LOT_PART_NUMBER.name())) {
					  String part = shipLot.getAdis().getArtikel();
					  result.add(part);
					  continue;
				  } else if (parameterKey.equals(ImsApiKey.PART_NUMBER.name())) {
					  String part = shipLot.getAdisProd().getArtikel();
					  result.add(part);
					  continue;
				  } else if (parameterKey.equals(ImsApiKey.SERIAL_NUMBER.name())) {
					  result.add(Serialnumber);
					  continue;
				  } else if (parameterKey.equals(ImsApiKey.PACK_POSITION.name())) {
					  result.add(packPosition);
					  continue;
				  }else if (parameterKey.equals("SHIPPING_LOT_QTY_ACTUAL")) {
					  String part = String.valueOf(shipLot.getChargeMatLot().getMeSnrAct());
					  result.add(part);
					  continue;
				  } else if (parameterKey.equals("SHIPPING_LOT_QTY_TOTAL")) {
					  String part = String.valueOf(shipLot.getChargeMatLot().getMeSnrTotal());
					  result.add(part);
					  continue;
				  } else if (parameterKey.equals("CREATE")) {
					  boolean create = shipLot.getCreated();
					  result.add(getBoolAsString(create));
					  continue;
				  }else if (parameterKey.equals("LOT_IN_LOT")) {
					  result.add(getBoolAsString(lotInlot));
				      LogHandler.info("Parameter key " + parameterKey + " not supported as variable, will be added as contant",  new Object[0]);
					  result.add(parameterKey);
				  } 
			  }
		  }	  
	  }
	  return result;
  }
  
  public boolean customFunction(String customFunctionName, List<String> parameterList) {
	  try {	  
		  
		  // Runs the named custom function through IMSApiService with the values as a string
		  // array. A missing client session refuses the call with a dialog and returns false.
		  String[] parameters = parameterList.toArray(new String[parameterList.size()]); 
		  // 1. create session context
			IMSApiSessionContextStruct ctx = new IMSApiSessionContextStruct();
			ItacMesSessionContext sCtx = MesContext.instance().getSessionContext();
			if(sCtx == null) {
				String txt = "No valid SessioContext...unable to send lot!";
				LogHandler.error("PnShippingVersand.sendLot: " + txt, new Object[0]);
				StandardDialog.showErrorDialog(resPool.getString(86036), txt);
				return false;
			}
			ctx.locale 	   = sCtx.getLocale().getLanguage() + "_" + sCtx.getLocale().getCountry();
			ctx.sessionId  = sCtx.getSessionId();
			ctx.persId	   = sCtx.getPersId();
			Result_customFunction res = ServiceLocator.getService(IMSApiService.class).customFunction(ctx, customFunctionName, parameters);
			// Return code 0 means pass. Any other code shows Error plus the code, and the custom
			// text in parentheses when present: code 5 with text x shows Error5 (x). The method
			// then returns false, so the calling action stops.
			if(res.return_value == 0) {
	      		return true;
	      	} else {
	      		String errorText = "Error";
	      		errorText += String.valueOf(res.return_value);
	      		if (res.customErrorString != null) {
	      			errorText += " (" + res.customErrorString + ")";
	      		}
	      		StandardDialog.showErrorDialog("Error CF", errorText);
	      		return false;
	      	}	  
	  }
	  catch (Throwable th) {
		  // Any exception also gives false, so a failing custom function blocks the action instead
		  // of letting it continue.
		  LogHandler.error("An exception occured in customFunction call", th, new Object[0]);
          StandardDialog.showErrorDialog("Error", "An exception occured in customFunction call: " + th.getMessage());
          return false;
      }
  } 
  private void handleItacMesException(ItacMesException e)
  {
      String errMsg = "";
      // Maps the resource ids of completion errors to a status message and a dialog that both name
      // the lot; unknown ids show the id in brackets. This needs aktShipLot, which completeLot has
      // already checked.
      int ret = e.getResourceId();
      
      if(ret == 20060001) {
          errMsg = resPool.getString(72154,"Lot nicht bekannt");
          pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
          StandardDialog.showErrorDialog(resPool.getString(72155,"Lot beenden fehlerhaft"),
                                         errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                         " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
      }
      else if(ret == 20060383) {
          errMsg = resPool.getString(72156,"Lot ist nicht komplett befüllt");
          pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
          StandardDialog.showErrorDialog(resPool.getString(72155,"Lot beenden fehlerhaft"),
                                         errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                         " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
      }
      else if(ret == 20060257) {
          errMsg = resPool.getString(72158,"Lot ist bereits beendet");
          pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
          StandardDialog.showErrorDialog(resPool.getString(72155,"Lot beenden fehlerhaft"),
                                         errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                         " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
      }
      else if(ret == 20060382) {
          errMsg = resPool.getString(75539,"Lot ist bereits beendet");
          pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
          StandardDialog.showErrorDialog(resPool.getString(72155,"Lot beenden fehlerhaft"),
                                         errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                         " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
      }
      else if(ret == 20060384) {
          errMsg = resPool.getString(72159,"Lot ist nicht vom Typ Shipping");
          pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
          StandardDialog.showErrorDialog(resPool.getString(72155,"Lot beenden fehlerhaft"),
                                         errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                         " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
      }
      else {
          errMsg = resPool.getString(72161, "Unbekannter ReturnCode vom Server")+" ["+ret+"]";
          pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] " + errMsg);
          StandardDialog.showErrorDialog(resPool.getString(72155,"Lot beenden fehlerhaft"),
                                         errMsg + " \n" + resPool.getString(64993, "LotNr") +
                                         " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "]");
      }
  }

}
