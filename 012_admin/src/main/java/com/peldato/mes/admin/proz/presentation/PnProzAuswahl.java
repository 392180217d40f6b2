/*
 * Swing panel that searches product versions by article number and/or article description, lists
 * the server's matches in a table, and hands a chosen row's process data to the owning PnProzMain
 * for display. Search input goes from the text fields and checkbox through searchArtikel to
 * AdminService.getProzVerData. showData and getVector then turn each returned record into a row
 * vector indexed by the NUM_TXT_* constants. Opening a row, by Enter or by the popup menu, reads
 * those cells back in showAnzeige, fetches header and process data from AdminService and passes
 * them to PnProzMain. jbInit must run initTexte before initTable, because the column headers are
 * copied from the text fields when the model is built.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmSkslVerData;
import com.peldato.mes.admin.domain.mig.ProzData;
import com.peldato.mes.admin.domain.mig.ProzVerData;
import com.peldato.mes.admin.domain.mig.TableProzVerData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * enables table selection to display processes or print out documents
 * 
 * 
 */
public class PnProzAuswahl extends JPanel implements ActionListener,
    CoreElementProducer {

  /**
   * for generating a serial version number
   */
  private static final long serialVersionUID = -4935067313372256806L;

  /** the modul name */
  final static String MODUL_NAME = "PnProzAuswahl";

  /** Lokalisierung ResourcenPool */
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  /**
   * Default column header texts. initTexte overwrites each of them from the resource pool, and
   * because they are static the localized values hold for every instance of the panel.
   */
  static String TXT_STATUS = "Status";

  static String TXT_ARTIKEL = "Artikel";

  static String TXT_ART_BEZ = "Artikelbez.";

  static String TXT_OBJECT_ID = "ObjectId";

  static String TXT_STK_VERS = "Version";

  static String TXT_FART = "Fertigungsart";

  static String TXT_VALID_FROM = "gültig ab";

  static String TXT_VALID_TO = "gültig bis";

  static String TXT_FART_STG = "Stichtag";

  static String TXT_FART_PROZ = "Prozeß Fertigungsart";

  static String TXT_TEXT = "Anmerkung";

  static String TXT_CREATED = "angelegt am";

  static String TXT_USER_ID = "bearbeitet von";

  static String TXT_STAMP = "bearbeitet am";

  static String TXT_VALID = "gültig";

  /** error message */
  static String TXT_NO_SUITABLE_STK_HEADER_FOUND = "Keine gültige Stückliste für diese Processliste gefunden";

  private final String CONFIG_PRINT = "WP_Admin-Client_Product-Data_Placement_Choose";
  /** counter for table-columns */
  static int colCnt = 0;

  /* Nr of columns */
  static final int NUM_TXT_STATUS = colCnt++;
  static final int NUM_TXT_ARTIKEL = colCnt++;
  static final int NUM_TXT_ART_BEZ = colCnt++;
  static final int NUM_TXT_FART_STG = colCnt++;
  static final int NUM_TXT_STK_VERS = colCnt++;
  static final int NUM_TXT_FART = colCnt++;
  static final int NUM_TXT_VALID_FROM = colCnt++;
  static final int NUM_TXT_VALID_TO = colCnt++;
  static final int NUM_TXT_FART_PROZ = colCnt++;
  static final int NUM_TXT_TEXT = colCnt++;
  static final int NUM_TXT_OBJECT_ID = colCnt++;
  static final int NUM_TXT_CREATED = colCnt++;
  static final int NUM_TXT_USER_ID = colCnt++;
  static final int NUM_TXT_STAMP = colCnt++;
  static final int NUM_TXT_VALID = colCnt++;

  /* Bestueckort-Anzeige */
  static String TXT_TITEL = "Bestückortanzeige-Auswahl ";

  /**
   * Default panel and menu texts, also replaced by initTexte. TXT_MENU_SHOW doubles as the action
   * command that actionPerformed compares against.
   */
  static String TXT_SEARCH_INFO = "'*' für beliebiges Zeichen einsetzen";

  static String TXT_CK_SHOW_ONLY_ACTIVE_PROD = "nur aktuelle Produktstände anzeigen";

  static String TXT_LB_WORK_TYPE = "Verarbeitungsart:";

  static String TXT_MENU_SHOW = "Bestückorte anzeigen ";

  static String TXT_DRUCK_TITLE = "Bestueckorte-Auswahl";

  /**
   * Not localized; getSelectionTitel inserts it twice to space the article and description
   * criteria in the print header.
   */
  static String TXT_BLANK_SEPARATOR = "          ";

  static String TXT_COB_TYP_ALL_TYPES = "alle anzeigen";

  /** Separator */
  static String TXT_TRENN = " - ";

  /** Panel referenz */
  PnProzMain prozMain;

  /** initialisation-position */
  String sAktivity = "";

  BorderLayout borderLayout1 = new BorderLayout();

  /**
   * Built in jbInit on top of m_data, so m_data must already exist when the table is created.
   */
  EasyWorksDefaultTable tbTableSet;

  PnStatusInputBar pnStIn = new PnStatusInputBar();

  JScrollPane scrollPane = new JScrollPane();

  JLabel lbTitel = new JLabel();

  Vector<?> vTitel = new Vector<Object>();

  JPopupMenu pmPnTable = new JPopupMenu();

  JMenuItem mniTableShow = new JMenuItem();

  JMenuItem mniTablePrint = new JMenuItem();

  /**
   * Row model, created once by initTable from the column array; cleared and refilled on each
   * search.
   */
  TableProzAuswahlModel m_data;

  ColumnData[] columnData;

  // Search-Data
  TableProzVerData tProzVerData;

  // BestueckortTypDaten
  ProzData[] tProzData;

  // BestueckortCodes
  AdmCodeData[] tCodeData;

  String sObjectId = "";

  /**
   * Upper-cased search inputs, overwritten at the start of every search, even one rejected for
   * empty input. getSelectionTitel reads them for print and export headers. Before any search the
   * article shows as "-" and the description as empty.
   */
  String sArtikel = "-";

  String sArtBez = "";

  String sProzStg = "";

  /**
   * Set by initTable to two entries holding the article and description header texts.
   */
  private int iSearchColumnsCnt = 0;

  private String[] aSearchColumn = { "" };

  /**
   * Set by init and checked by this_componentShown, so the show handler does nothing until init
   * has run once.
   */
  private boolean isInit = false;

  /**
   * Guards initTable so the column array and model are built only once; set only after the model
   * is created successfully.
   */
  private boolean isInitTable = false;

  /**
   * While true, CheckPmPnTable suppresses the popup and actionPerformed only posts a status
   * message instead of acting.
   */
  public boolean isWorking = false;

  /** main-panel */
  JPanel pnTableSetMain = new JPanel();

  BorderLayout borderLayout2 = new BorderLayout();

  BorderLayout borderLayout3 = new BorderLayout();

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  JLabel lbSettingTitel = new JLabel();

  JPanel pnButton = new JPanel();

  JPanel pnTitel = new JPanel();

  GridBagLayout gridBagLayout2 = new GridBagLayout();

  JButton btnSave = new JButton();

  JPanel pnAuswahl = new JPanel();

  JPanel pnButton1 = new JPanel();

  JLabel lbTitelInfo = new JLabel();

  JLabel lbFill1 = new JLabel();

  JPanel pnArtikelAuswahl = new JPanel();

  JTextField edArtBez = new JTextField();

  GridBagLayout gridBagLayout3 = new GridBagLayout();

  JPanel pnTitelInfo = new JPanel();

  JLabel lbArtikel = new JLabel();

  JButton btnSearch = new JButton();

  JTextField edArtikel = new JTextField();

  JLabel lbArtBez = new JLabel();

  BorderLayout borderLayout4 = new BorderLayout();

  /**
   * Its state is sent to the server as the string "TRUE" or "FALSE" in searchArtikel.
   */
  JCheckBox ckOnlyMaxGueltigAb = new JCheckBox();

  GridLayout gridLayout1 = new GridLayout();

  GridBagLayout gridBagLayout4 = new GridBagLayout();

  JLabel lbFillButton = new JLabel();

  /**
   * standard-constructor
   * 
   * @param prozMain
   */
  public PnProzAuswahl(PnProzMain prozMain) {
    // The owner must be stored before jbInit runs, since later handlers such as showAnzeige and
    // this_componentShown call back into it.
    this.prozMain = prozMain;
    try {
      // Any exception from jbInit is only printed, so a failure leaves the panel partly built
      // rather than aborting construction.
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  // - - - ToolbarAction Listener - - -
  @MesToolBarListener(MesToolBarAction.Load)
  public void doRefresh() {
    // Clicking the button runs the same path as a manual search, through btnSearch_actionPerformed
    // to searchArtikel.
    btnSearch.doClick();
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void doPrint() {
    // Passes null as the application, which the print thread receives unchanged.
    this.doToolBarExtProgrammPressed(null);
  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void doToolBarExtProgrammPressed(String applikation) {
    // The print header has one line, built from the last search criteria.
    Vector text = new Vector();
    text.add(this.getSelectionTitel());
    // The job name combines a fixed prefix with the current person id, so it differs per user.
    PrintTableThread printThread = new PrintTableThread(this.tbTableSet,
        this.TXT_DRUCK_TITLE, text, "ProzSelection-"
            + MesContext.instance().getPersId(), applikation);
    // Printing runs on its own thread, so this method returns before the output is done.
    printThread.start();
  }

  /**
   * initialisation of components
   * 
   * @throws Exception
   */
  void jbInit() throws Exception {

    // The status bar is used for messages only, so its input field is hidden.
    this.pnStIn.hideInputField();
    this.pnStIn.setMinimumSize(new Dimension(100, 21));
    this.pnStIn.setPreferredSize(new Dimension(100, 21));
    this.pnStIn.setStatus("");

    // Order matters: initTexte fills the header texts, initTable builds the model from them, and
    // only then can the table be constructed on m_data.
    this.initTexte();
    this.initTable();
    this.tbTableSet = new EasyWorksDefaultTable(this.m_data, MesContext
        .instance().getPersId());

    // With this off, a standard JTable does not rebuild its columns from the model when the model
    // reports a structure change.
    this.tbTableSet.setAutoCreateColumnsFromModel(false);
    // Columns keep their widths instead of being squeezed into the view; the scroll pane scrolls
    // horizontally when the row is wider.
    this.tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    this.tbTableSet.setRowSelectionAllowed(true);
    // Several adjacent rows may be selected, but showAnzeige only acts on the one returned by
    // getSelectedRowSorted.
    this.tbTableSet.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    this.setLayout(this.borderLayout1);

    this.lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
    this.lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
    this.lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
    this.lbTitel.setIconTextGap(10);
    this.lbTitel.setVerticalAlignment(SwingConstants.TOP);
    this.lbTitel.setVerticalTextPosition(SwingConstants.TOP);

    this.scrollPane.setAutoscrolls(true);
    this.scrollPane.setPreferredSize(new Dimension(300, 400));
    this.pnTableSetMain.setLayout(this.borderLayout2);
    this.pnButton.setBorder(BorderFactory.createEtchedBorder());
    this.pnTitel.setLayout(this.gridBagLayout2);

    this.pnButton1.setBorder(BorderFactory.createEtchedBorder());
    this.pnButton1.setLayout(this.gridBagLayout4);
    this.lbFill1.setText("   ");

    this.pnArtikelAuswahl.setLayout(this.gridBagLayout3);
    this.edArtBez.setMinimumSize(new Dimension(150, 21));
    this.edArtBez.setPreferredSize(new Dimension(250, 21));
    // Enter in the description field moves focus to the checkbox; see edArtBez_keyPressed.
    this.edArtBez.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        edArtBez_keyPressed(e);
      }
    });
    this.pnTitelInfo.setBorder(BorderFactory.createEtchedBorder());
    this.pnTitelInfo.setMinimumSize(new Dimension(99, 25));
    this.pnTitelInfo.setPreferredSize(new Dimension(99, 25));
    this.pnTitelInfo.setLayout(this.gridLayout1);
    this.lbArtikel.setMinimumSize(new Dimension(60, 17));
    this.lbArtikel.setPreferredSize(new Dimension(60, 17));
    this.lbArtikel.setHorizontalAlignment(SwingConstants.RIGHT);
    // The search button is the single entry point for a search; doRefresh reaches it by clicking
    // it.
    this.btnSearch.addActionListener(e -> btnSearch_actionPerformed(e));
    this.edArtikel.setMinimumSize(new Dimension(100, 21));
    this.edArtikel.setPreferredSize(new Dimension(100, 21));
    this.edArtikel.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        edArtikel_keyPressed(e);
      }
    });
    this.lbArtBez.setMinimumSize(new Dimension(70, 17));
    this.lbArtBez.setPreferredSize(new Dimension(100, 17));
    this.lbArtBez.setHorizontalAlignment(SwingConstants.RIGHT);
    this.pnAuswahl.setLayout(this.borderLayout4);
    this.pnArtikelAuswahl.setMinimumSize(new Dimension(252, 50));
    this.pnArtikelAuswahl.setPreferredSize(new Dimension(459, 50));
    this.ckOnlyMaxGueltigAb.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        ckOnlyMaxGueltigAb_keyPressed(e);
      }
    });
    // Each time the panel becomes visible, this_componentShown runs, which reports to the owner
    // once init has been called.
    this.addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent e) {
        this_componentShown(e);
      }
    });
    // Enter on the table opens the selected row, the same as the popup's show item.
    this.tbTableSet.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        tbTableSet_keyPressed(e);
      }
    });
    this.lbFillButton.setText("    ");
    this.pnTableSetMain.add(this.pnAuswahl, BorderLayout.NORTH);

    this.pnAuswahl.add(this.pnButton1, BorderLayout.CENTER);
    this.pnButton1.add(this.ckOnlyMaxGueltigAb, new GridBagConstraints(0, 0, 1,
        1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(5, 5, 5, 0), 0, 0));
    this.pnButton1.add(this.btnSearch, new GridBagConstraints(1, 0, 1, 1, 0.0,
        0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5,
            5, 0), 0, 0));
    this.pnButton1.add(this.lbFillButton, new GridBagConstraints(2, 0, 1, 1,
        1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
    this.pnAuswahl.add(this.pnArtikelAuswahl, BorderLayout.NORTH);
    // Grid columns are 0 article label, 1 article field, 2 description label, 3 description field
    // and 5 filler; column 4 stays empty.
    this.pnArtikelAuswahl.add(this.lbArtikel, new GridBagConstraints(0, 0, 1,
        1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
    this.pnArtikelAuswahl.add(this.edArtikel, new GridBagConstraints(1, 0, 1,
        1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
    this.pnArtikelAuswahl.add(this.lbFill1, new GridBagConstraints(5, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
    this.pnArtikelAuswahl.add(this.edArtBez, new GridBagConstraints(3, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
    this.pnArtikelAuswahl.add(this.lbArtBez, new GridBagConstraints(2, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
    this.pnAuswahl.add(this.pnTitelInfo, BorderLayout.SOUTH);
    this.pnTitelInfo.add(this.lbTitelInfo, null);
    this.add(this.pnTitel, BorderLayout.NORTH);
    this.pnTitel.add(this.lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,
            0, 0, 0), 0, 0));

    // Both menu items share this panel's actionPerformed, which tells them apart by action command
    // text.
    this.mniTableShow.addActionListener(this);
    this.mniTablePrint.addActionListener(this);

    // The popup is owned by the table, so positions given to show are taken relative to the
    // clicked component.
    this.pmPnTable.setLightWeightPopupEnabled(true);
    this.pmPnTable.setInvoker(this.tbTableSet);
    this.pmPnTable.add(this.mniTablePrint);
    this.pmPnTable.addSeparator();
    this.pmPnTable.add(this.mniTableShow);
    this.pmPnTable.addSeparator();
    this.pmPnTable.addPopupMenuListener(new PnProzAuswahl_PopupMenuListener(
        this));
    this.tbTableSet.addMouseListener(new PnProzAuswahl_MouseListener(this));

    this.scrollPane.getViewport().add(this.pmPnTable);
    this.scrollPane.setViewportView(this.tbTableSet);
    this.scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());

    this.pnTableSetMain.add(this.scrollPane, BorderLayout.CENTER);

    this.add(this.pnStIn, BorderLayout.SOUTH);
    this.add(this.pnTableSetMain, BorderLayout.CENTER);
    // Icons are loaded by resource id; initTable later replaces the title icon.
    this.lbTitel.setIcon(this.resPool.getImageIcon(67277));
    this.btnSearch.setIcon(this.resPool.getImageIcon(67265));
    this.mniTableShow.setIcon(this.resPool.getImageIcon(67190));
    this.mniTablePrint.setIcon(this.resPool.getImageIcon(67286));
    // entry curser after calling PnProzMain
    this.edArtikel.requestFocus();
  }

  /**
   * set language
   */
  public void setupLanguage() {
    // Called on a language switch; texts are reloaded and the panel repainted, and any failure
    // only goes to the status bar.
    try {
      System.out.println("Init-Language:" + this.getClass().toString());
      // initializing of Textes & Buttons

      this.initTexte();
      this.repaint();
    } catch (Exception ex) {
      this.pnStIn.setError(MesAdminPanel.printOutError("PnKapKonfig."
          + "setupLanguage", ex.getMessage(), ex.getClass().toString()));
    }
  }

  /**
   * sets language specific strings for only used text
   */
  private void initTexte() {
    try {

      // Assigns static fields through this, so every open panel sees the new texts after any one
      // panel reloads them.
      this.TXT_STATUS = this.resPool.getString(56785);
      this.TXT_OBJECT_ID = this.resPool.getString(56417);
      this.TXT_ARTIKEL = this.resPool.getString(58393);
      this.TXT_ART_BEZ = this.resPool.getString(56858);
      this.TXT_STK_VERS = this.resPool.getString(57176);
      this.TXT_FART = this.resPool.getString(56465);
      this.TXT_VALID_FROM = this.resPool.getString(56665);
      this.TXT_VALID_TO = this.resPool.getString(57672);
      this.TXT_FART_STG = this.resPool.getString(72141);
      this.TXT_FART_PROZ = this.resPool.getString(56231);
      this.TXT_TEXT = this.resPool.getString(57876);
      this.TXT_CREATED = this.resPool.getString(69651);
      this.TXT_USER_ID = this.resPool.getString(57862);
      this.TXT_STAMP = this.resPool.getString(69652);
      this.TXT_VALID = this.resPool.getString(74757);

      this.TXT_TITEL = this.resPool.getString(57546);
      this.TXT_SEARCH_INFO = this.resPool.getString(57122);
      this.TXT_CK_SHOW_ONLY_ACTIVE_PROD = this.resPool.getString(57670);
      this.TXT_LB_WORK_TYPE = this.resPool.getString(57928);
      this.TXT_MENU_SHOW = this.resPool.getString(57084);
      this.TXT_DRUCK_TITLE = this.resPool.getString(57990);
      this.TXT_COB_TYP_ALL_TYPES = this.resPool.getString(56876);
      this.TXT_NO_SUITABLE_STK_HEADER_FOUND = this.resPool.getString(57440);
      // These three texts are needed only for the components set below, so they stay local.
      String TXT_MENUE_SEARCH = this.resPool.getString(56788);
      String TXT_MENUE_PRINT_TABLE = this.resPool.getString(56951);
      String TXT_TITEL_SETTINGS = this.resPool.getString(56811);

      this.ckOnlyMaxGueltigAb.setText(this.TXT_CK_SHOW_ONLY_ACTIVE_PROD);
      this.lbSettingTitel.setText(TXT_TITEL_SETTINGS);
      this.lbTitelInfo.setText(" " + this.TXT_SEARCH_INFO);
      this.lbArtikel.setText(PnProzMain.TXT_NAME_ARTIKEL);
      this.btnSearch.setText(TXT_MENUE_SEARCH);
      this.lbArtBez.setText(PnProzMain.TXT_NAME_ART_BEZ);
      // menu
      this.mniTableShow.setText(this.TXT_MENU_SHOW);
      // The action command equals the localized label, so actionPerformed must compare against the
      // same TXT_MENU_SHOW value; reloading texts changes both together.
      this.mniTableShow.setActionCommand(this.TXT_MENU_SHOW);
      this.mniTablePrint.setText(TXT_MENUE_PRINT_TABLE);
      // The print item's command is this localized text.
      this.mniTablePrint.setActionCommand(TXT_MENUE_PRINT_TABLE);

      this.lbTitel.setText(this.TXT_TITEL);
    } catch (Exception ex) {
      this.pnStIn.setError(MesAdminPanel.printOutError(
          "PnKapKonfig.initTexte", ex.getMessage(), ex.getClass().toString()));
    }
  }

  /**
   * prepare Panel for workflow
   */
  public void init() {

    // Safe to call repeatedly: the model is built at most once, and focus always returns to the
    // article field.
    if (!this.isInitTable) {
      this.initTable();
    } // if

    // From here on, this_componentShown calls the owner each time the panel is shown.
    if (!this.isInit) {
      this.isInit = true;
    }

    // entry curser
    this.edArtikel.requestFocus();
  }

  // **************************************************************
  // **************** Table with data

  /**
   * prepares a structure for the table
   */
  private void initTable() {
    try {
      if (!this.isInitTable) {
        this.sAktivity = "INIT_COLUM";
        // Sized by colCnt and filled at the NUM_TXT_* indices, so each column lands at the same
        // position getVector writes its value to, whatever order the assignments below use.
        ColumnData co[] = new ColumnData[colCnt];

        // Only the status and validity columns pass a fifth constructor argument.
        co[NUM_TXT_STATUS] = new ColumnData(this.TXT_STATUS, 25, JLabel.LEFT,
            false, 5);
        co[NUM_TXT_ARTIKEL] = new ColumnData(this.TXT_ARTIKEL, 80, JLabel.LEFT,
            false);
        co[NUM_TXT_ART_BEZ] = new ColumnData(this.TXT_ART_BEZ, 150,
            JLabel.LEFT, true);
        co[NUM_TXT_OBJECT_ID] = new ColumnData(this.TXT_OBJECT_ID, 50,
            JLabel.LEFT, false);
        co[NUM_TXT_VALID_FROM] = new ColumnData(this.TXT_VALID_FROM, 80,
            JLabel.LEFT, false);
        co[NUM_TXT_VALID_TO] = new ColumnData(this.TXT_VALID_TO, 80,
            JLabel.LEFT, false);
        co[NUM_TXT_FART_STG] = new ColumnData(this.TXT_FART_STG, 80,
            JLabel.LEFT, false);
        co[NUM_TXT_STK_VERS] = new ColumnData(this.TXT_STK_VERS, 80,
            JLabel.LEFT, false);
        co[NUM_TXT_FART] = new ColumnData(this.TXT_FART, 80, JLabel.LEFT,
            false);
        co[NUM_TXT_FART_PROZ] = new ColumnData(this.TXT_FART_PROZ, 80,
            JLabel.LEFT, false);
        co[NUM_TXT_STAMP] = new ColumnData(this.TXT_STAMP, 80, JLabel.LEFT,
            false);
        co[NUM_TXT_USER_ID] = new ColumnData(this.TXT_USER_ID, 50, JLabel.LEFT,
            false);
        co[NUM_TXT_CREATED] = new ColumnData(this.TXT_CREATED, 80, JLabel.LEFT,
            false);
        co[NUM_TXT_VALID] = new ColumnData(this.TXT_VALID, 80, JLabel.LEFT,
            false, 4);
        co[NUM_TXT_TEXT] = new ColumnData(this.TXT_TEXT, 40, JLabel.LEFT,
            false);

        // Suchspalten festlegen
        this.sAktivity = "INIT_SEARCHCOL";
        // The search columns are the article and description headers, matching the two input
        // fields.
        this.iSearchColumnsCnt = 2;
        this.aSearchColumn = new String[this.iSearchColumnsCnt];
        this.aSearchColumn[0] = this.TXT_ARTIKEL;
        this.aSearchColumn[1] = this.TXT_ART_BEZ;

        this.sAktivity = "CREATE_TABLE";
        // isInitTable is set after the model exists; if anything above throws, it stays false and
        // the next call tries again.
        this.m_data = new TableProzAuswahlModel(co);
        this.isInitTable = true;
      } // if

      // Runs on every call, even when the model already exists, so the title text and icon are
      // reset each time.
      this.lbTitel.setText(this.TXT_TITEL);
      this.lbTitel.setIcon(MesAdminPanel.newIcon);

    } catch (Exception ex) {
      this.pnStIn.setError(MesAdminPanel.printOutError(
          "PnProzAuswahl.initTable", ex.getMessage(), ex.getClass().toString()));
    }
  }

  /**
   * searches article from selection and ask to server for matching data. It is
   * shown in table.
   */
  public void searchArtikel() {
    // Sent to the server as the text "TRUE" or "FALSE" rather than as a boolean.
    String sOnlyMaxGueltigAb = "";
    String sWhereZusatz = "";

    try {
      // Restricts the query to the currently selected plant; the value is concatenated straight
      // into the condition string.
      sWhereZusatz = " a.werk_id = " + MesContext.instance().getWerkId() + " ";

      this.sAktivity = "START_SEARCH_ARTIKEL";
      // Inputs are upper-cased before sending, so "ab*" and "AB*" search the same.
      this.sArtikel = this.edArtikel.getText().toUpperCase();
      this.sArtBez = this.edArtBez.getText().toUpperCase();

      if (this.ckOnlyMaxGueltigAb.isSelected()) {
        sOnlyMaxGueltigAb = "TRUE";
      } else {
        sOnlyMaxGueltigAb = "FALSE";
      }
      // At least one field must be non-empty; with both empty a warning is shown and no server
      // call is made.
      if ((this.sArtikel.length() < 1) && (this.sArtBez.length() < 1)) {
        this.pnStIn.setWarning(this.resPool.getString(57656));
        this.edArtikel.requestFocus();
        return;
      } // if

      this.pnStIn.setInfo(this.resPool.getString(57075)
          + " [" + this.sArtikel + "], [" + this.sArtBez + "]");

      // The progress bar is set busy here, and every exit path below sets it idle again.
      MesSuite.instance().getProgressBar().setBusy();

      // fill struct from server
      this.sAktivity = "GET_SERVER_DATA";

      try {
        // If the server call throws, the table is cleared and the search ends here.
        this.tProzVerData = ServiceLocator
            .getService(AdminService.class).getProzVerData(MesContext
                .instance().getSessionContext(), this.sArtikel, this.sArtBez,
                sOnlyMaxGueltigAb, sWhereZusatz);
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        this.clearTableData();
        MesSuite.instance().getProgressBar().setIdle();
        return;
      }
      // The server reports its outcome in the error text: a "NO_DATA_FOUND" prefix clears the
      // table and shows a no-data message.
      if ((this.tProzVerData != null)
          && (this.tProzVerData.error.startsWith("NO_DATA_FOUND"))) {
        this.sAktivity = "DO_NO_DATA";
        this.clearTableData();
        this.pnStIn.setInfo(this.resPool.getString(57958) + " [" + this.sArtikel
            + "], [" + this.sArtBez + "]");
        this.edArtikel.requestFocus();
        MesSuite.instance().getProgressBar().setIdle();
        return;
      } // if

      else if ((this.tProzVerData != null)
          && (this.tProzVerData.error.startsWith("ERROR"))) {
        // An "ERROR" prefix clears the table and shows the server's error text.
        this.sAktivity = "ERROR";
        this.clearTableData();
        this.pnStIn.setInfo(this.resPool.getString(57478)
            + ": " + this.tProzVerData.error);
        this.edArtikel.requestFocus();
        MesSuite.instance().getProgressBar().setIdle();
        return;
      } // else
      else { // alles ok, Daten in Tabelle

        // Any other text, including a null result, reaches this branch. A null result makes
        // showData fail on the record array and return -1, which sends focus back to the article
        // field.
        this.sAktivity = "DO_INIT_TABLE";
        this.initTable();

        // A result of zero rows still counts as success, so focus moves to the table even when it
        // is empty.
        int iRet = this.showData();
        if (iRet >= 0) {
          // On success the error field carries extra server text, appended to the info message.
          this.pnStIn.setInfo(this.resPool.getString(56710) + ", "
              + this.tProzVerData.error);
          this.tbTableSet.requestFocus();
        } // if
        else {
          this.edArtikel.requestFocus();
        } // else
        MesSuite.instance().getProgressBar().setIdle();
      }
    } // try
    catch (Exception ex) {
      // Any other exception sets the progress bar idle, shows an info dialog and writes the
      // activity marker to the console, so the step that failed can be told from sAktivity.
      MesSuite.instance().getProgressBar().setIdle();
      System.out.println("Error while Loading ProzVer-Data, POS:["
          + this.sAktivity + "]");
      System.out.println("Corba Exception while loading ProzVerData:"
          + ex.getMessage());
      new InfoDialog(MesContext.instance().getFrame(), "Server-Warning", this.resPool.getString(
          57740), Color.black);

      this.pnStIn.setError(MesAdminPanel.printOutError(
          "PnProzAuswahl.initCode", ex.getMessage(), ex.getClass().toString()));
    } // catch
  }

  /**
   * werksauswahl changed, delete table data
   */
  public void doToolbarWerksauswahlChanged() {
    // A plant change clears the table, since its rows came from a query limited to the previous
    // plant.
    this.clearTableData();
  }

  /**
   * delete table data
   * 
   * @return [0] sucessfully, [-1] error
   */
  private int clearTableData() {
    try {
      // Returns 0 on success and -1 on failure, with the error shown in the status bar.
      this.m_data.clearData();

      if (this.m_data.getRowCount() > 0) {
        this.tbTableSet.setRowSelectionInterval(0, 0);
      }
      this.tbTableSet.validate();
      this.tbTableSet.repaint();
      return 0;
    } catch (Exception ex) {
      this.pnStIn.setError(MesAdminPanel.printOutError(
          "PnProzAuswahl.clearTableData", ex.getMessage(), ex.getClass()
              .toString()));
      return -1;
    }
  }

  /**
   * sets data into table
   * 
   * @return number of rows, [-1] error
   */
  private int showData() {
    // Declared outside the loop so that, after the loop, it holds the number of rows added, which
    // is both the status count and the return value.
    int i = 0;

    try {

      // Old rows are removed first, so a search replaces the table contents instead of appending
      // to them.
      this.m_data.clearData();

      for (i = 0; i < this.tProzVerData.prozVer.length; i++) {
        // A VALID of "-1" gets the new icon; every other value, such as "0" or "1", gets the
        // update icon.
        if (this.tProzVerData.prozVer[i].VALID.equals("-1")) {
          this.m_data.addData(this.getVector(new ImageIconData(
              MesAdminPanel.newIcon, ""), this.tProzVerData.prozVer[i]));
        } // if
        else {
          this.m_data.addData(this.getVector(new ImageIconData(
              MesAdminPanel.updIcon, ""), this.tProzVerData.prozVer[i]));
        } // else
      } // for i

      // Fired once after all rows are added, so the table repaints a single time for the whole
      // batch.
      this.m_data.fireTableDataChanged();
      // Selects the first row when there is one, so Enter on the table can open it at once.
      if (this.m_data.getRowCount() > 0) {
        this.tbTableSet.setRowSelectionInterval(0, 0);
      }
      this.tbTableSet.validate();
      this.tbTableSet.repaint();
      this.pnStIn.setStatus(i + " " + this.resPool.getString(56270));
      return i;
    } catch (Exception ex) {
      ex.printStackTrace();
      this.pnStIn.setError(MesAdminPanel.printOutError(
          "PnProzauswahl.showData", ex.getMessage(), ex.getClass().toString()));
      return -1;
    } // catch
  }

  /**
   * prepare data for table-format
   * 
   * @param ic
   * @param data
   * @return vector of TableSetElements
   */
  private Vector<Object> getVector(ImageIconData ic, ProzVerData data) {
    // setSize fills the vector with colCnt nulls, so setElementAt works at any column index in any
    // order.
    Vector<Object> v = new Vector<Object>();
    v.setSize(colCnt);

    v.setElementAt(ic, NUM_TXT_STATUS);
    v.setElementAt(new ArtikelCellMarker(data.ARTIKEL, MesContext.instance()
        .getWerkId()), NUM_TXT_ARTIKEL);
    // Translates the record before the description is read; the I18nText cell reads it through
    // getArtBez each time its text is needed.
    I18nTranslationCache.translate(data);
    v.setElementAt(new I18nText(data::getArtBez), NUM_TXT_ART_BEZ);
    v.setElementAt(data.OBJECT_ID, NUM_TXT_OBJECT_ID);
    v.setElementAt(Integer.valueOf(data.STK_VERS), NUM_TXT_STK_VERS);
    v.setElementAt(data.FART, NUM_TXT_FART);
    // The record's time values are wrapped as Date objects, which showAnzeige casts back from
    // these cells.
    v.setElementAt(new Date(data.VALID_FROM), NUM_TXT_VALID_FROM);
    v.setElementAt(new Date(data.VALID_TO), NUM_TXT_VALID_TO);
    v.setElementAt(new Date(data.FART_STG), NUM_TXT_FART_STG);

    // Fertigungsprozeß
    v.setElementAt(Integer.valueOf(data.FART_PROZ), NUM_TXT_FART_PROZ);
    v.setElementAt(data.TEXT, NUM_TXT_TEXT);
    v.setElementAt(new Date(data.CREATED), NUM_TXT_CREATED);
    v.setElementAt(data.USER_ID, NUM_TXT_USER_ID);
    v.setElementAt(new Date(data.STAMP), NUM_TXT_STAMP);

    boolean b = true;
    // Only the exact text "0" makes the cell false; any other text, including "-1", shows as
    // valid.
    if (data.VALID.equalsIgnoreCase("0")) {
      b = false;
    } // if
    v.setElementAt(b, NUM_TXT_VALID);

    return v;
  }

  // **************************************************************
  // **************** Table with data

  /**
   * show Bestueckort-types to selected Bestueckort
   * 
   * @param sTyp
   *          button MENU_SHOW
   */
  void showAnzeige(String sTyp) {
    // Reads the chosen row back out of the model; the casts below must match the types getVector
    // stored, and a mismatch throws, is caught by the outer Throwable handler and reported as a
    // client error.
    int pos = 0;

    try {
      // rowData
      pos = this.tbTableSet.getSelectedRowSorted();
      long lObjectId = ((Long) this.m_data.getValueAt(pos,
          NUM_TXT_OBJECT_ID)).longValue();
      String myArtikel = ((ArtikelCellMarker) this.m_data.getValueAt(pos,
          NUM_TXT_ARTIKEL)).getArtikelNr();
      String myArtBez = ((I18nText) this.m_data.getValueAt(pos,
          NUM_TXT_ART_BEZ)).getText(true);
      int stkVers = ((Integer) this.m_data.getValueAt(pos, NUM_TXT_STK_VERS))
          .intValue();
      // String.valueOf turns a null cell into the text "null" instead of failing.
      String sFartVers = String.valueOf(this.m_data.getValueAt(pos,
          NUM_TXT_FART));

      Date fartValidFrom = (Date) this.m_data.getValueAt(pos,
          NUM_TXT_VALID_FROM);
      Date fartValidTo = (Date) this.m_data.getValueAt(pos, NUM_TXT_VALID_TO);
      Date fartStg = (Date) this.m_data.getValueAt(pos, NUM_TXT_FART_STG);

      this.pnStIn.setInfo(this.resPool.getString(57058) + " [" + myArtikel
          + "]");

      MesSuite.instance().getProgressBar().setBusy();

      try {
        // Looks up header data for the row's object id and version; a null or empty answer stops
        // here with the no-header error.
        AdmSkslVerData[] hi = ServiceLocator
            .getService(AdminService.class).admGetSkslVerDataForObjectIdAndStkVers(
            MesContext.instance().getSessionContext(), lObjectId, stkVers);
        if (hi == null) {
          this.pnStIn.setError(this.TXT_NO_SUITABLE_STK_HEADER_FOUND);
          this.edArtikel.requestFocus();
          MesSuite.instance().getProgressBar().setIdle();
          return;
        } else if (hi.length <= 0) {
          this.pnStIn.setError(this.TXT_NO_SUITABLE_STK_HEADER_FOUND);
          this.edArtikel.requestFocus();
          MesSuite.instance().getProgressBar().setIdle();
          return;
        }

        // get prozData
        this.tProzData = ServiceLocator
            .getService(AdminService.class).getProzData(MesContext
                .instance().getSessionContext(), MesContext.instance()
                .getWerkId(), lObjectId, hi[0].SKSL_STG, fartStg.getTime(), "");

      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        this.sAktivity = "ERROR";
        this.pnStIn.setError(this.resPool.getString(57478)
            + ": " + th.getLocalizedMessage());
        this.edArtikel.requestFocus();
        MesSuite.instance().getProgressBar().setIdle();
        return;
      }
      // An empty array stops with a no-data warning. A null array passes this check and is handed
      // on as it is.
      if ((this.tProzData != null) && (this.tProzData.length <= 0)) {
        this.sAktivity = "DO_NO_DATA";
        this.pnStIn.setWarning(this.resPool.getString(57958) + " [" + myArtikel
            + "], [" + myArtBez + "]");
        this.edArtikel.requestFocus();
        MesSuite.instance().getProgressBar().setIdle();
        return;
      }
      MesSuite.instance().getProgressBar().setIdle();

      this.pnStIn.setInfo(this.resPool.getString(57504)
          + ": [" + myArtikel + "]");

      // Only the show command opens the display; any other command ends after the data fetch
      // without further action.
      if (sTyp.equals(this.TXT_MENU_SHOW)) {
        try {
          // The same row values and process data go to all three owner display methods, in this
          // order, before the tab switches to the owner's display panel.
          this.prozMain.showAnzeige(lObjectId, myArtikel, myArtBez, fartStg,
              fartValidFrom, fartValidTo, String.valueOf(stkVers), sFartVers,
              this.tProzData);
          this.prozMain.showAnzeigeGrp(lObjectId, myArtikel, myArtBez, fartStg,
              fartValidFrom, fartValidTo, String.valueOf(stkVers), sFartVers,
              this.tProzData);
          this.prozMain.showAnzeigePartGrp(lObjectId, myArtikel, myArtBez,
              fartStg, fartValidFrom, fartValidTo, String.valueOf(stkVers),
              sFartVers, this.tProzData);

          this.prozMain.tbPane1
              .setSelectedComponent(this.prozMain.getPnProzAnzeige());
        } catch (Exception e) {
          System.out.println("Error " + e.getMessage());
          this.pnStIn.setError(MesAdminPanel.printOutError(
              "PnProzAuswahl.showAnzeige", e.getMessage(), e.getClass().toString()));
        }
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      MesSuite.instance().getProgressBar().setIdle();
      return;
    }
    // Sets the progress bar idle on the normal path, including the case where no display was
    // opened.
    MesSuite.instance().getProgressBar().setIdle();
  }

  // **************************************************************
  // ****************************** PopUp

  /**
   * shows popupmenu
   * 
   * @param e
   */
  public void CheckPmPnTable(MouseEvent e) {

    // Nothing opens while the panel is busy; otherwise the menu appears only when the platform
    // reports the event as a popup trigger.
    if (this.isWorking) {
      return;
    }
    if (e.isPopupTrigger() && !this.isWorking) {
      this.pmPnTable.show(e.getComponent(), e.getX(), e.getY());
    }

  }

  /**
   * @return string with different selection
   */
  public String getSelectionTitel() {
    // Builds the header line for print and export from the last searched values; example: article
    // "AB*" and an empty description give "<article label>: [AB*]" and "<description label>: []"
    // separated by two blank runs.
    return PnProzMain.TXT_NAME_ARTIKEL + ": [" + this.sArtikel + "]"
        + this.TXT_BLANK_SEPARATOR + this.TXT_BLANK_SEPARATOR
        + PnProzMain.TXT_NAME_ART_BEZ + ": [" + this.sArtBez + "]";

  }

  /**
   * action listener
   * 
   * @param event
   */
  @Override
  public void actionPerformed(ActionEvent event) {

    // While busy, every menu action is refused and only a status message is shown.
    if (this.isWorking) {
      this.pnStIn.setStatus(this.resPool.getString(57238));
      return;
    }

    // The print branch compares the command with a text loaded fresh from the resource pool on
    // each event.
    if (event.getActionCommand().equals(this.resPool.getString(56562))) {
      try { // print from table
        String title = this.TXT_DRUCK_TITLE;

        // inclusive selection criteria
        Vector<String> text = new Vector<String>();
        text.addElement(this.getSelectionTitel());
        PrintTableThread printThread = new PrintTableThread(this.tbTableSet,
            title, text, "ProzSelection-"
                + MesContext.instance().getPersId());

        // The print thread gets an empty column list.
        Vector<?> columnVec = new Vector<Object>();
        printThread.setColumnVec(columnVec);

        // start print
        printThread.start();
      } catch (Exception e) {
        EwExceptionHandlerGUI.instance().consumeAll(e);
      }
    }

    // Separate if, not else: a command matching both texts would trigger both printing and
    // display.
    if (event.getActionCommand().equals(this.TXT_MENU_SHOW)) {
      this.showAnzeige(this.TXT_MENU_SHOW);
    }
  }

  /**
   * from CoreElementProducer
   */
  public CoreElement produceElement() {

    // Export uses the same title and header line as printing, so both outputs describe the same
    // selection.
    String title = this.TXT_DRUCK_TITLE;
    Vector<String> text = new Vector<String>();
    text.addElement(this.getSelectionTitel());

    return this.tbTableSet.produceTitledTextTable(null, title, text);

  }

  // *************************************************************
  // ******************** keylistener for tableevents

  void btnSearch_actionPerformed(ActionEvent e) {
    // The search button's only action.
    this.searchArtikel();
  }

  /**
   * Before init has run, showing the panel does nothing; afterwards it calls the owner's
   * showOnlyAuswahl with false.
   */
  void this_componentShown(ComponentEvent e) {
    if (this.isInit) {
      this.prozMain.showOnlyAuswahl(false);
    }
  }

  void tbTableSet_keyPressed(KeyEvent e) {
    // Enter opens the selected row and is consumed, so the table does not also move the selection
    // down.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.showAnzeige(this.TXT_MENU_SHOW);
      e.consume();
    }
  }

  /**
   * Enter steps through the inputs in order: article, description, checkbox, search button. Each
   * step consumes the key; the search itself still needs the button to be pressed.
   */
  void edArtikel_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.edArtBez.requestFocus();
      e.consume();
    }
  }

  void edArtBez_keyPressed(KeyEvent e) {
    // Moves focus from the description field to the checkbox.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.ckOnlyMaxGueltigAb.requestFocus();
      e.consume();
    }
  }

  void ckOnlyMaxGueltigAb_keyPressed(KeyEvent e) {
    // Moves focus to the search button, the last input in the chain.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.btnSearch.requestFocus();
      e.consume();
    }
  }
}
