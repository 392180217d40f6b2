/*
 * Shows a sortable table of per-product limit settings for one capacity id, loaded from
 * AdminService, with an edit area of text fields and combo boxes below it. InitKapPpm4(long)
 * fetches the records. InitKapPpm4(array) turns each record into a row Vector through getVector
 * and selects the first row, and valueChanged then copies the selected row into the edit fields.
 * Saving hands this panel and the current capacity id to a worker thread; the fill button calls a
 * service method for the capacity and then reloads. The static NUM_ column indexes link getVector,
 * valueChanged and the ColumnData array, and isWorking blocks the menu actions and the popup while
 * a load runs.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKapPpm4Data;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.admin.tool.presentation.gui.StatusInputEvent;
import com.peldato.mes.admin.tool.presentation.gui.StatusInputListener;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.tools.ColorTableCellRenderer;
import com.peldato.mes.gui.appletClient.tools.ComboBoxCellEditor;
import com.peldato.mes.gui.appletClient.tools.ComboBoxCellRenderer;
import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Screen used to show the Ppm4 setting numbers to the different kaps concerned
 */
public class PnPpm4Setting extends JPanel
	implements	ActionListener,
				       StatusInputListener,
				       ListSelectionListener,
				       KeyListener
{ 
  //
  //!----------------------------------------------- Attributes
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  //
  // Tabellen-Spaltentitel
  static String TXT_STATUS = " ";
  /**
   * Column titles and UI texts start as built-in defaults that initTexte overwrites from the
   * resource pool. Because they are static, the language loaded last applies to every instance of
   * this panel.
   */
  static String TXT_KAP_ID = "KAP_ID";
  static String TXT_OBJECT_ID = "OBJECT_ID"; // alternative UUID
  static String TXT_PPM_WERT = "Ppm-Wert";
  static String TXT_E_VON_I = "E von I";
  static String TXT_INTERVAL = "Ereignisanzahl";
  static String TXT_QZIEL = "Q-Ziel";
  static String TXT_QZIEL_GAB = "GesamtAusbringung";
  static String TXT_QZIEL_FRY = "Q-Ziel FRY";
  static String TXT_QZIEL_E_VON_I = "Q-Ziel E von I";
  static String TXT_QZIEL_INTERVAL = "QZiel-Ereignisanzahl";
  static String TXT_ARTIKEL = "Artikel";
  static String TXT_ARTBEZ = "Artikelbez";
  static String TXT_FBG_KENN = "Kennlinie"; // Kennlinie
  static String TXT_BT_LEIST_VISIBLE = "zeige BT-Leistung"; // zeige leistung
  static String TXT_BT_MIN_PROZ = "min. BT %"; // Min Prozent
  static String TXT_BT_NOM_H = "nom. BT / h"; // nominale h
  static String TXT_ERZ_LEIST_VISIBLE = "zeige BG-Leistung"; // zeige leistung
  static String TXT_ERZ_MIN_PROZ = "min. BG %"; // Min Prozent
  static String TXT_ERZ_NOM_H = "nom. BG / h"; // nominale h
  
  static String TXT_COMBO_N_PSEUDO = "N - Kein Pseudofehler"; // Pseudofehler
  static String TXT_COMBO_J_PSEUDO = "J - Pseudofehler";
  /**
   * Caption of btnCallPPm4Abgleich; initTexte replaces it with resource 74278.
   */
  static String TXT_FILL_PRODUCT_SPECIFIC_DEFAULT_VALUES = "Produktspezifische Eingriffsgrenzen f\u00fcllen";
  
  /**
   * Running counter. Each NUM_ constant below takes its current value and then increments it, so
   * the indexes follow declaration order from 0 to 19 and colCnt ends at 20. That final value
   * sizes the ColumnData array in jbInit and each row Vector in getVector. Moving a declaration
   * reorders the table columns, and changing colCnt at runtime would break both sizes.
   */
  static int colCnt = 0;  // zaehlt die Anzahl der Tabellen Spalten
  /**
   * Model column indexes. getVector writes each row value at these positions and valueChanged
   * reads them back, so both must use the same constant for a field.
   */
  static final int NUM_TXT_STATUS = colCnt++; // 0
  static final int NUM_TXT_ARTIKEL = colCnt++; // 1
  static final int NUM_TXT_ARTBEZ = colCnt++;    // 2
  static final int NUM_TXT_FBG_KENN = colCnt++;    // 3
  static final int NUM_TXT_PPM_WERT= colCnt++;   // 4
  static final int NUM_TXT_INTERVAL= colCnt++;   // 5
  static final int NUM_TXT_E_VON_I= colCnt++;   // 6
  static final int NUM_TXT_QZIEL = colCnt++;   // 7
  static final int NUM_TXT_QZIEL_INTERVAL= colCnt++;   // 8
  static final int NUM_TXT_QZIEL_E_VON_I= colCnt++;   // 9
  static final int NUM_TXT_QZIEL_GAB= colCnt++;    // 10
  static final int NUM_TXT_QZIEL_FRY= colCnt++;    // 11
  static final int NUM_TXT_BT_LEIST_VISIBLE = colCnt++;  // 12
  static final int NUM_TXT_BT_MIN_PROZ = colCnt++;  // 13
  static final int NUM_TXT_BT_NOM_H = colCnt++;  // 14
  static final int NUM_TXT_ERZ_LEIST_VISIBLE  = colCnt++;  // 15
  static final int NUM_TXT_ERZ_MIN_PROZ  = colCnt++;  // 16
  static final int NUM_TXT_ERZ_NOM_H  = colCnt++;  // 17
  static final int NUM_TXT_KAP_ID= colCnt++;   // 18
  static final int NUM_TXT_OBJECT_ID= colCnt++;   // 19
  
  
  //
  //
  public static String TXT_TRENN_STRING = " - ";
  //
  static String TXT_MENUE_SAVE = "\u00c4nderung f\u00fcr markierte Produkte \u00fcbernehmen"; 
  static String TXT_MENUE_RELOAD = "Daten neu laden ";
  static String TXT_MENUE_FEHLERARTEN = "zugeh\u00f6rige Fehlerarten anzeigen";
  static String TXT_MENUE_SEARCH = "Suchen ";
  static String TXT_MENUE_SEARCH_NEXT = "Weitersuchen ";
  static String TXT_MENU_PRINT = "Tabelle drucken ";
  /**
   * Title and message passed to PrintTableThread when the table is printed from the popup menu.
   */
  static String TXT_DRUCK_TITLE = "Ppm4-Anzeige";
  static String TXT_DRUCK_MESSAGE = "ADM-Ppm4-Drucken";
  static String TXT_COB_BLANK = "     ";
  
  static String TXT_TITEL = "Prdoduktbezogene Vorgaben festlegen f\u00fcr ";
  static String TXT_LB_SETTING_TITEL = "Markierte Zeilen mit den Vorgabewerten aktualisieren";
  static String TXT_LB_TITEL_PPM4 = "Produktabh\u00e4ngige Eingriffsgrenzen";
  static String TXT_CK_REP_CHANGES_TO_KAP = "\u00c4nderungen auch auf zugeh\u00f6rigen Kapazit\u00e4ten replizieren";
  static String TXT_LB_KENNLINIE = "Kennlinie";
  
  
  //
  JTableSorter t1Sorter;
  /**
   * Layout of the panel itself: title on top, the table and edit area in the center, and pnStIn at
   * the bottom.
   */
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Table view; its model is always t1Sorter wrapped around m_data, so view row numbers differ
   * from model row numbers once the user sorts.
   */
  JTable tbKapPpm4;
  /**
   * Holds rows in the order they were added; any view row index must be mapped with
   * t1Sorter.getSortedRowIndex before it is used to read from this model.
   */
  TablePpm4SettingModel m_data;
  /**
   * Records from the last load, in the same order they were added to m_data; each
   * InitKapPpm4(array) call replaces the array.
   */
  public AdmKapPpm4Data tKapPpm4Data[];
  /**
   * Status bar that also serves as the search input line; this panel listens to it through
   * inputDone and inputCanceled.
   */
  PnStatusInputBar pnStIn = new PnStatusInputBar();
  //
  JScrollPane scrollPane = new JScrollPane();
  JLabel lbTitel = new JLabel();
  //
  JPopupMenu pmPnTable = new JPopupMenu();
  JMenuItem mniTableSearch= new JMenuItem();
  JMenuItem mniTableSearchNext= new JMenuItem();
  JMenuItem mniTableReload = new JMenuItem();
  JMenuItem mniTableFehlerarten = new JMenuItem();
  JMenuItem mniTableSave = new JMenuItem();
  JMenuItem mniTablePrint = new JMenuItem();
  
  /**
   * Search state: sSearchString is kept in upper case and is cleared on a failed search, so
   * search-next only works after a hit.
   */
  private boolean bSearchFound;
  private String sSearchString = "";
  /**
   * Number of search columns and their titles; searchTable looks up cell values by these title
   * strings.
   */
  private int iSearchColumnsCnt;
  private String[] aSearchColumn = {""};
  //
  private long kapId;
  /**
   * True while InitKapPpm4(long) runs its service call. actionPerformed and CheckPmPnTable ignore
   * user input while it is set. The field is public, so other code can also set it.
   */
  public boolean isWorking;  // mit isWorking koennte man die Benutzeroberflaeche sperren
  
  // Panels
  JPanel pnKapFehlMain = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel pnInfo = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel pnSetting = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lbPpm = new JLabel();

  JTextField edPpm = new JTextField();
  JLabel lbEVonI = new JLabel();
  JTextField edEvonI = new JTextField();
 
  JLabel lbQZiel = new JLabel();
  JLabel lbSettingTitel = new JLabel();
  JButton btnSave = new JButton();
  JButton btnCancel = new JButton();
  JButton btnCallPPm4Abgleich = new JButton();
  JCheckBox ckUseForAllKap = new JCheckBox();
  JPanel pnButton = new JPanel();
  JPanel pnTitel = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  
  JTextField edQZiel = new JTextField();
  JLabel lbQZielEvonI = new JLabel();
  JTextField edQZielEvonI = new JTextField();
  JLabel lbQzielGab = new JLabel();
  JTextField edQzielGab = new JTextField();


  JTextField edQzielFry = new JTextField();

  JLabel lbQzielFry = new JLabel();
  JLabel lbFbgKenn = new JLabel();
  JComboBox cbFbgKenn = new JComboBox();
 
  JLabel lbErzNomH = new JLabel();
  JLabel lbErzMinProz = new JLabel();
  JLabel lbErzVisible = new JLabel();
  JLabel lbBTNomH = new JLabel();
  JLabel lbBTMinProz = new JLabel();
  JLabel lbBtVisible = new JLabel();
  JTextField edErzNomH = new JTextField();
  JTextField edErzMinProz = new JTextField();

  JTextField edBtNomH = new JTextField();

  JTextField edBtMinProz = new JTextField();

  JComboBox cbErzLeistVisible = new JComboBox();
  JComboBox cbBtLeistVisible = new JComboBox();
  
  /**
   * Owner panel; the cancel button asks it to deactivate this panel.
   */
  PnKapMain kapMain;

  /**
   * Constructor
   */
  public PnPpm4Setting(PnKapMain p_kapMain)
  {
	// Kept before jbInit so the cancel handler can reach the owner. Any exception while building
	// the UI is only printed, so the panel may come up partly built.
	kapMain = p_kapMain;
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   *  Ini the Controller
   */
  private void jbInit() throws Exception
  {
	
	// Builds all components, the layout, the table columns, the popup menu and the listeners in
	// one pass. initTexte is called last because it sets header values on table columns and
	// rebuilds combo items, which must already exist.
	lbSettingTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
    // The input field stays hidden until a search is started from the popup menu.
    pnStIn.hideInputField();
    setLayout(borderLayout1);
    lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
    lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
    lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
    lbTitel.setIconTextGap(10);
    lbTitel.setText(TXT_LB_TITEL_PPM4);
    lbTitel.setVerticalAlignment(SwingConstants.TOP);
    lbTitel.setVerticalTextPosition(SwingConstants.TOP);
    scrollPane.setAutoscrolls(true);
    scrollPane.setPreferredSize(new Dimension(300, 300));
    pnKapFehlMain.setLayout(borderLayout2);
    pnInfo.setLayout(borderLayout3);
    pnSetting.setLayout(gridBagLayout1);
    pnSetting.setBorder(BorderFactory.createEtchedBorder());
    // Each button forwards to a package-private handler so the work is not done inside the
    // anonymous listener.
    btnSave.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnSave_actionPerformed();
      }
    });
    btnCallPPm4Abgleich.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnPPm4Abgleich_actionPerformed();
      }
    });
    btnCancel.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnCancel_actionPerformed();
      }
    });
    ckUseForAllKap.setText(TXT_CK_REP_CHANGES_TO_KAP);
    pnButton.setBorder(BorderFactory.createEtchedBorder());
    pnTitel.setLayout(gridBagLayout2);
    // Fixed 80-pixel sizes give the GridBag cells of pnSetting a usable width even while the
    // fields are empty.
    edPpm.setMinimumSize(new Dimension(80, 21));
    edPpm.setPreferredSize(new Dimension(80, 21));
    edEvonI.setMinimumSize(new Dimension(80, 21));
    edEvonI.setPreferredSize(new Dimension(80, 21));
    cbFbgKenn.setMinimumSize(new Dimension(80, 24));
    cbFbgKenn.setPreferredSize(new Dimension(80, 24));
    edQZiel.setMinimumSize(new Dimension(80, 21));
    edQZiel.setPreferredSize(new Dimension(80, 21));
    edQZielEvonI.setMinimumSize(new Dimension(80, 21));
    edQZielEvonI.setPreferredSize(new Dimension(80, 21));
    edQzielGab.setMinimumSize(new Dimension(80, 21));
    edQzielGab.setPreferredSize(new Dimension(80, 21));
    edQzielFry.setMinimumSize(new Dimension(80, 21));
    edQzielFry.setPreferredSize(new Dimension(80, 21));
    // Placeholder label texts; initTexte replaces every one of these labels with resource texts.
    lbErzNomH.setText("ErzNomH");
    lbErzMinProz.setText("ERzMinProz");
    lbErzVisible.setText("ErzVisible");
    lbBTNomH.setRequestFocusEnabled(false);
    lbBTNomH.setText("BtNomH");
    lbBTMinProz.setText("BTMinProz");
    lbBtVisible.setText("BtVisible");
    lbFbgKenn.setText("fbgKenn");
    // Enter in this field fires an action, which goes to an empty handler.
    edBtNomH.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        edBtNomH_actionPerformed();
      }
    });
    lbQzielGab.setText("QzielGab");
    lbEVonI.setText("EVonI");
    lbPpm.setText("Ppm");
    lbQZiel.setText("OZiel");
    lbQZielEvonI.setText("QzielEvonI");
    lbQzielFry.setText("QzielFry");
    cbErzLeistVisible.setMinimumSize(new Dimension(80, 21));
    cbErzLeistVisible.setPreferredSize(new Dimension(80, 21));
    cbBtLeistVisible.setMinimumSize(new Dimension(80, 21));
    cbBtLeistVisible.setPreferredSize(new Dimension(80, 21));
    // pnInfo stacks the section title above the settings grid and puts the button row at the
    // bottom.
    pnInfo.add(lbSettingTitel, BorderLayout.NORTH);
    pnInfo.add(pnButton, BorderLayout.SOUTH);
    pnButton.add(btnCallPPm4Abgleich, null);
    pnButton.add(btnSave, null);
    pnButton.add(btnCancel, null);
    pnInfo.add(pnSetting, BorderLayout.CENTER);
    //
    //
    pnSetting.add(edPpm, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(edEvonI, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(lbEVonI, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    pnSetting.add(lbPpm, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    pnSetting.add(lbQZiel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));    
    // Checkbox for replicating changes; InitKapPpm4(long) enables it only for capacity ids of
    // 1000000 and above.
    pnSetting.add(ckUseForAllKap, new GridBagConstraints(1, 5, 5, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    //
    //
    pnSetting.add(edQZiel, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(lbQZielEvonI, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    pnSetting.add(edQZielEvonI, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(lbQzielGab, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    pnSetting.add(edQzielGab, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(edQzielFry, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(lbQzielFry, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    pnSetting.add(lbFbgKenn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
    pnSetting.add(cbFbgKenn, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
    // This label spans two grid rows (rows 2 and 3); the other row 2 labels span one row.
    pnSetting.add(lbBtVisible, new GridBagConstraints(6, 2, 1, 2, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    pnSetting.add(lbBTMinProz, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    pnSetting.add(lbBTNomH, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 3), 0, 0));

    pnSetting.add(lbErzVisible, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    pnSetting.add(lbErzMinProz, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    pnSetting.add(lbErzNomH, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
    	    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    pnSetting.add(edErzNomH, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(edErzMinProz, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    //
    //
    
    
    
    pnSetting.add(edBtNomH, new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(edBtMinProz, new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetting.add(cbErzLeistVisible, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnSetting.add(cbBtLeistVisible, new GridBagConstraints(6, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    //
    add(pnTitel, BorderLayout.NORTH);
    pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    //
    // Erzeuge die Spaltentitel in der Tabelle
    ColumnData[] co = new ColumnData[colCnt];
    // Statischer Teil der Tabelle (Spaltentyp 5: Statusbild, 4: Checkbox)
    co[NUM_TXT_STATUS]         = new ColumnData(TXT_STATUS, 25, JLabel.LEFT, false, 5);
    co[NUM_TXT_KAP_ID]= new ColumnData(TXT_KAP_ID, 70, JLabel.LEFT, false);
    co[NUM_TXT_PPM_WERT]= new ColumnData(TXT_PPM_WERT, 60, JLabel.LEFT, false);
    co[NUM_TXT_E_VON_I]= new ColumnData(TXT_E_VON_I, 60, JLabel.LEFT, false);
    co[NUM_TXT_INTERVAL]= new ColumnData(TXT_INTERVAL, 70, JLabel.LEFT, false);
    co[NUM_TXT_QZIEL_E_VON_I]= new ColumnData(TXT_QZIEL_E_VON_I, 70, JLabel.LEFT, false);
    co[NUM_TXT_QZIEL_INTERVAL]= new ColumnData(TXT_QZIEL_INTERVAL, 70, JLabel.LEFT, false);
    co[NUM_TXT_QZIEL]= new ColumnData(TXT_QZIEL, 60, JLabel.LEFT, false);
    co[NUM_TXT_QZIEL_GAB]= new ColumnData(TXT_QZIEL_GAB, 70, JLabel.LEFT, false);
    co[NUM_TXT_QZIEL_FRY]= new ColumnData(TXT_QZIEL_FRY, 70, JLabel.LEFT, false);
    co[NUM_TXT_ARTIKEL]        = new ColumnData(TXT_ARTIKEL, 90, JLabel.LEFT, false);
    co[NUM_TXT_ARTBEZ]         = new ColumnData(TXT_ARTBEZ, 150, JLabel.LEFT, false);
    co[NUM_TXT_FBG_KENN]       = new ColumnData(TXT_FBG_KENN, 50, JLabel.LEFT, false);
    co[NUM_TXT_OBJECT_ID]      = new ColumnData(TXT_OBJECT_ID, 50, JLabel.LEFT, false);
    //
    co[NUM_TXT_ERZ_LEIST_VISIBLE]       = new ColumnData(TXT_ERZ_LEIST_VISIBLE, 50, JLabel.LEFT, false, 4);
    co[NUM_TXT_ERZ_MIN_PROZ]       = new ColumnData(TXT_ERZ_MIN_PROZ, 50, JLabel.LEFT, false);
    co[NUM_TXT_ERZ_NOM_H]       = new ColumnData(TXT_ERZ_NOM_H, 50, JLabel.LEFT, false);
    //
    co[NUM_TXT_BT_LEIST_VISIBLE]       = new ColumnData(TXT_BT_LEIST_VISIBLE, 50, JLabel.LEFT, false, 4);
    co[NUM_TXT_BT_MIN_PROZ]       = new ColumnData(TXT_BT_MIN_PROZ, 50, JLabel.LEFT, false);
    co[NUM_TXT_BT_NOM_H]       = new ColumnData(TXT_BT_NOM_H, 50, JLabel.LEFT, false);
    
    // Combobox des Settingfensters fuellen
    cbFbgKenn.addItem(TXT_COB_BLANK);
    cbFbgKenn.addItem("0");
    cbFbgKenn.addItem("1");
    cbFbgKenn.addItem("2");
    cbFbgKenn.addItem("3");
    cbFbgKenn.addItem("4");
    //
    //
    // Initialisiere die Such Modulhit
    iSearchColumnsCnt = 2;
    aSearchColumn = new String[iSearchColumnsCnt];
    aSearchColumn[0] = TXT_ARTBEZ;
    aSearchColumn[1] = TXT_ARTIKEL;
    //
    //
    m_data = new TablePpm4SettingModel(co, this);

    // Tabellen Model
    tbKapPpm4 = new JTable();
    // Columns are created by hand below. With automatic creation off, the later setModel calls in
    // InitKapPpm4 keep these columns and their renderers instead of rebuilding them from the
    // model.
    tbKapPpm4.setAutoCreateColumnsFromModel(false);
    //
    tbKapPpm4.getSelectionModel().addListSelectionListener(this);
    
    // NUTZT Man ein Sorter-Modul 
    if (t1Sorter == null)
    {
      // t1Sorter has no initializer, so at this point it is created here and wrapped around
      // m_data; the table is then shown through the sorter.
      t1Sorter = new JTableSorter(m_data);
      t1Sorter.addMouseListenerToHeaderInTable(tbKapPpm4);
    }
    else
    {
      tbKapPpm4.setModel(m_data);
    }
    tbKapPpm4.setModel(t1Sorter);
    

    TableCellRenderer icRenderer = null;
    ComboBoxCellRenderer renderer = null;    
    
    // Each TableColumn points at model index k with its configured width, so view and model column
    // order start out identical; initTexte relies on this when it sets header i from m_columns[i].
    for (int k = 0; k < m_data.m_columns.length; k++)
    {
      TableColumn column = new TableColumn(k, m_data.m_columns[k].m_width);
      
      // Spaltentyp 5: Statusbild
      if (m_data.m_columns[k].m_ColumnType == 5)
      {
        // One renderer instance is shared by all status columns and is also registered as the
        // default renderer for ImageIconData cells.
        if (icRenderer == null)
        {
          icRenderer = new ColorTableCellRenderer();
          tbKapPpm4.setDefaultRenderer(ImageIconData.class, icRenderer);
        }
        column.setCellRenderer(icRenderer);
      }
      // Spaltentyp 2: Combobox
      if (m_data.m_columns[k].m_ColumnType == 2)
      {
        // Type 2 columns share one combo renderer but each get their own combo editor.
        if (renderer == null)
        {
          renderer = new ComboBoxCellRenderer();
        }
        column.setCellRenderer(renderer);
        column.setCellEditor(new ComboBoxCellEditor());
      }
      tbKapPpm4.addColumn(column);
    }
 
    // With auto-resize off, the configured widths are kept and the scroll pane scrolls
    // horizontally when the 20 columns exceed the view.
    tbKapPpm4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    tbKapPpm4.setRowSelectionAllowed(true);
    // Several rows can be selected at once; the edit fields show only the first selected row,
    // because valueChanged uses getSelectedRow.
    tbKapPpm4.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    //
    // Mensues Action Command initialisieren
    mniTableFehlerarten.setActionCommand("TXT_MENUE_FEHLERARTEN");
    mniTableSearch.setActionCommand("TXT_MENUE_SEARCH");
    mniTableSearchNext.setActionCommand("TXT_MENUE_SEARCH_NEXT");
    mniTableReload.setActionCommand("TXT_MENUE_RELOAD");
    mniTableSave.setActionCommand("TXT_MENUE_SAVE");
    mniTablePrint.setActionCommand("TXT_MENU_PRINT");
    //
    // Mensues Action Verben setzen 
    mniTableSearch.addActionListener(this);
    mniTableSearchNext.addActionListener(this);
    mniTableReload.addActionListener(this);
    mniTableFehlerarten.addActionListener(this);
    mniTableSave.addActionListener(this);
    mniTablePrint.addActionListener(this);
    //
    // Popup-Menue der Tabelle aufbauen
    pmPnTable.setLightWeightPopupEnabled(true);
    pmPnTable.setInvoker(tbKapPpm4);
    pmPnTable.add(mniTablePrint);
    pmPnTable.addSeparator();
    pmPnTable.add(mniTableSave);
    pmPnTable.addSeparator();
    pmPnTable.add(mniTableFehlerarten);
    pmPnTable.addSeparator();
    pmPnTable.add(mniTableReload);
    pmPnTable.addSeparator();
    pmPnTable.add(mniTableSearch);
    //
    //
    pmPnTable.addPopupMenuListener(new PnPpm4SettingTable_PopupMenuListener(this));
    //
    //
    tbKapPpm4.addMouseListener(new PnPpm4SettingTable_MouseListener(this));
    // pnStIn reports finished or cancelled input to inputDone or inputCanceled.
    pnStIn.addStatusInputListener(this);   

    // setViewportView on the next line replaces whatever the viewport holds, so the table ends up
    // as the visible view.
    scrollPane.getViewport().add(pmPnTable);
    scrollPane.setViewportView(tbKapPpm4);
    scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());
    pnKapFehlMain.add(scrollPane, BorderLayout.CENTER);
    pnKapFehlMain.add(pnInfo, BorderLayout.SOUTH);

    add(pnStIn, BorderLayout.SOUTH);
    add(pnKapFehlMain, BorderLayout.CENTER);
    //
    // Buttons restlich initialisieren
    btnSave.setMargin(new Insets(0, 0, 0, 0));
    btnSave.setHorizontalAlignment(SwingConstants.LEADING);
    btnSave.setHorizontalTextPosition(SwingConstants.TRAILING);
    // Icons are resource-pool keys; the reload menu item uses the same icon as the fill button,
    // and the save menu item the same as the save button.
    btnSave.setIcon(resPool.getImageIcon(67190));
    btnCallPPm4Abgleich.setMargin(new Insets(0, 0, 0, 0));
    btnCallPPm4Abgleich.setHorizontalAlignment(SwingConstants.LEADING);
    btnCallPPm4Abgleich.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnCallPPm4Abgleich.setIcon(resPool.getImageIcon(67267));
    btnCancel.setMargin(new Insets(0, 0, 0, 0));
    btnCancel.setHorizontalAlignment(SwingConstants.LEADING);
    btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnCancel.setIcon(resPool.getImageIcon(67150));
    //
    //
    mniTableSave.setIcon(resPool.getImageIcon(67190));
    mniTableReload.setIcon(resPool.getImageIcon(67267));    
    mniTableSearch.setIcon(resPool.getImageIcon(67265));
    mniTableSearchNext.setIcon(resPool.getImageIcon(67266)); 
    mniTablePrint.setIcon(resPool.getImageIcon(67286));
    mniTableFehlerarten.setIcon(resPool.getImageIcon(67285));
    //
    //
    edEvonI.setDocument(new NumberPlanDocument());
    edPpm.setDocument(new NumberPlanDocument());
    edQZiel.setDocument(new NumberPlanDocument());
    edQZielEvonI.setDocument(new NumberPlanDocument());
    edQzielFry.setDocument(new NumberPlanDocument());
    edQzielGab.setDocument(new NumberPlanDocument());
    edBtMinProz.setDocument(new ProzPlanDocument(true));
    edErzMinProz.setDocument(new ProzPlanDocument(true));
    edBtNomH.setDocument(new FloatPlanDocument());
    edErzNomH.setDocument(new FloatPlanDocument());
    //
    //
    edEvonI.setDocument(new NumberPlanDocument());
    //
    //
    edPpm.addKeyListener(this);
    edQZiel.addKeyListener(this);
    edQZielEvonI.addKeyListener(this);
    edQzielFry.addKeyListener(this);
    edQzielGab.addKeyListener(this);
    edEvonI.addKeyListener(this);
    edBtMinProz.addKeyListener(this);
    edErzMinProz.addKeyListener(this);
    edBtNomH.addKeyListener(this);
    edErzNomH.addKeyListener(this);
    // Neither button can become the root pane's default button, so Enter in a field does not
    // trigger them through that route.
    btnSave.setDefaultCapable(false);
    //
    //
    btnCallPPm4Abgleich.setDefaultCapable(false);
    // Initialisere alle Texte der GUI
    initTexte();

  }

  /**
   * Name of function: setupLanguage
   */
  public void setupLanguage()
  {
    try
    {
      // The model is refreshed first because initTexte copies its column titles onto the table
      // headers. Errors go both to the status bar and to the central exception handler.
      if (m_data != null)
        m_data.setupLanguage();// neue Header in Tabelle anzeigen
      initTexte();
      this.repaint();
    }
    catch (Throwable th)
    {
      pnStIn.setError(MesAdminPanel.printOutError("PnKapKonfig.setupLanguage", th.getMessage(), th.getClass().toString()));
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
	 * Name of function	: initTexte
	 *
	 * Initialisiert alle GUI-Texte des Panels. Hier muessen alle Komponenten
	 * vorkommen, die in einem Panel, bzw. einem Frame oder ah. GuiWindow
	 * auftauchen, um somnit ein einfaches Umschalten der Sprache waehrend der
	 * Laufzeit zu gewaehren.
	 * - Tabellenueberschriften inkl. Dropdown-Optionen
	 * - Titelbezeichner
	 * - Buttonbeschreibungen
	 * - Meniunamen
	 */
  private void initTexte()
  {
    // Reloads the static texts from the resource pool, copies them onto labels, buttons and menu
    // items, then sets the headers and rebuilds the two visibility combos. Any failure is reported
    // and stops the remaining steps.
    try
    {
      // -------- Tabellenkopftitel ------------
      TXT_STATUS            = resPool.getString(56785);     //Status
      TXT_KAP_ID= resPool.getString(57244);   //KapId
      TXT_OBJECT_ID= resPool.getString(56417);   //alternative UUID
      TXT_PPM_WERT= resPool.getString(56745);
      TXT_E_VON_I= resPool.getString(57824);
      TXT_INTERVAL= resPool.getString(56958);
      TXT_QZIEL= resPool.getString(57702);
      TXT_QZIEL_GAB= resPool.getString(57092);
      TXT_QZIEL_FRY= resPool.getString(57328);
      TXT_QZIEL_E_VON_I= resPool.getString(56276);
      TXT_QZIEL_INTERVAL= resPool.getString(57224);
      TXT_ARTIKEL             = resPool.getString(58393);  // Artikel
      TXT_ARTBEZ              = resPool.getString(57622);  // Artikelbezeichnung
      TXT_FBG_KENN= resPool.getString(56861);
      TXT_COMBO_N_PSEUDO= resPool.getString(57570);
      TXT_COMBO_J_PSEUDO= resPool.getString(56388);
      //
      TXT_MENUE_SAVE= resPool.getString(56402);
      TXT_MENUE_FEHLERARTEN= resPool.getString(57410);
      TXT_DRUCK_TITLE= resPool.getString(57352);  //  Drucke die selektierte Tabelle
      TXT_DRUCK_MESSAGE= resPool.getString(56839);
      
      TXT_TITEL= resPool.getString(57936);
      TXT_LB_SETTING_TITEL= resPool.getString(57367);
      TXT_LB_TITEL_PPM4= resPool.getString(57404);     // Titel
      //
      TXT_CK_REP_CHANGES_TO_KAP= resPool.getString(56278);
      TXT_LB_KENNLINIE= resPool.getString(57547);
      
      TXT_BT_LEIST_VISIBLE= resPool.getString(56973);
      TXT_BT_MIN_PROZ= resPool.getString(57809);
      TXT_BT_NOM_H= resPool.getString(57272);
      
      TXT_ERZ_LEIST_VISIBLE= resPool.getString(57373);
      TXT_ERZ_MIN_PROZ= resPool.getString(57707);
      TXT_ERZ_NOM_H= resPool.getString(57353);
      TXT_FILL_PRODUCT_SPECIFIC_DEFAULT_VALUES = resPool.getString(74278);
      // De Texte in Gui verteilen
      lbPpm.setText(TXT_PPM_WERT);
      lbEVonI.setText(TXT_INTERVAL);
      lbQZiel.setText(TXT_QZIEL);
      btnSave.setText(resPool.getString(57075));
      btnCallPPm4Abgleich.setText(TXT_FILL_PRODUCT_SPECIFIC_DEFAULT_VALUES);
      lbQZielEvonI.setText(TXT_QZIEL_INTERVAL);
      lbQzielGab.setText(TXT_QZIEL_GAB);
      lbQzielFry.setText(TXT_QZIEL_FRY);
      lbSettingTitel.setText(TXT_LB_SETTING_TITEL);
      lbFbgKenn.setText(TXT_LB_KENNLINIE);
      
      lbBTMinProz.setText(TXT_BT_MIN_PROZ);
      lbBTNomH.setText(TXT_BT_NOM_H);
      lbBtVisible.setText(TXT_BT_LEIST_VISIBLE);
      
      lbErzVisible.setText(TXT_ERZ_LEIST_VISIBLE);
      lbErzMinProz.setText(TXT_ERZ_MIN_PROZ);
      lbErzNomH.setText(TXT_ERZ_NOM_H);
      
      btnCancel.setText(resPool.getString(56424));
      mniTableSearch.setText(resPool.getString(57603));
      mniTableSearchNext.setText(resPool.getString(57535));
      mniTableReload.setText(resPool.getString(57022));
      mniTableFehlerarten.setText(TXT_MENUE_FEHLERARTEN);
      mniTableSave.setText(TXT_MENUE_SAVE);
      mniTablePrint.setText(resPool.getString(56562));
      //
      // weise Tabellen-Kopftitel zu
      TableColumnModel columnModel = tbKapPpm4.getColumnModel();
      for (int i = 0; i < tbKapPpm4.getColumnCount(); i++)
      {
        TableColumn col1 = columnModel.getColumn(i);
        col1.setHeaderValue(m_data.m_columns[i].m_title);
      }
      //
      //
      //
      if (cbBtLeistVisible.getItemCount() > 0) cbBtLeistVisible.removeAllItems();
      cbBtLeistVisible.addItem(TXT_COB_BLANK);
      cbBtLeistVisible.addItem(resPool.getString(56795));
      cbBtLeistVisible.addItem(resPool.getString(57956));  
      //
      //
      if (cbErzLeistVisible.getItemCount() > 0) cbErzLeistVisible.removeAllItems();
      cbErzLeistVisible.addItem(TXT_COB_BLANK);
      cbErzLeistVisible.addItem(resPool.getString(56795));
      cbErzLeistVisible.addItem(resPool.getString(57956));  
    }
    catch (Throwable th)
    {
      pnStIn.setError(MesAdminPanel.printOutError("PnPpm4Setting.initTexte", th.getMessage(), th.getClass().toString()));
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Name of function: InitKapPpm4
   * @param long lKapId
   * @return int
   */
  public int InitKapPpm4(long lKapId)
  {
    try
    {
    	// Stored before loading, so reload, save and the fill button act on this capacity even
    	// when the load fails.
    	kapId=lKapId; // Merke in kap die Kapazität fuer die GUI

    	// Replication is offered only for ids of 1000000 and above. For example, 1000000 enables
    	// the checkbox, while 999999 disables it and also clears its tick so no hidden choice
    	// remains.
    	if (kapId >=1000000)
    	{
           ckUseForAllKap.setEnabled(true);
    	}
    	else
    	{
    	   ckUseForAllKap.setEnabled(false);	
    	   ckUseForAllKap.setSelected(false);
    	}
    	
    	lbTitel.setText(TXT_TITEL);
    	
    	// Clearing first means no stale values remain when the capacity has no rows; otherwise
    	// selecting row 0 refills the fields.
    	edEvonI.setText("");
        edPpm.setText("");
        cbFbgKenn.setSelectedItem(TXT_COB_BLANK);
        edQZiel.setText("");
        edQzielGab.setText("");
        edQZielEvonI.setText("");
        edQzielFry.setText("");
        edBtMinProz.setText("");
        edBtNomH.setText("");
        edErzMinProz.setText("");
        edErzNomH.setText("");
        cbBtLeistVisible.setSelectedItem(TXT_COB_BLANK);
        cbErzLeistVisible.setSelectedItem(TXT_COB_BLANK);
    	
        
      // Busy flag and progress bar cover the service call. isWorking is reset on success and on
      // any Throwable, and the progress bar returns to idle in the finally block.
      isWorking = true;
      MesSuite.instance().getProgressBar().setBusy();
      AdminService adminService;
      adminService = ServiceLocator.getService(AdminService.class);
      AdmKapPpm4Data kapPpm4Data[] = adminService.admGetKapPpm4Data(MesContext.instance().getSessionContext(),lKapId);
      // A null answer is treated as no rows, so the table is emptied and 0 is returned.
      if (kapPpm4Data == null)
      {
        kapPpm4Data = new AdmKapPpm4Data[0];
      }
      //
      // Repliziere die gelieferten Artikel
      int ret = InitKapPpm4(kapPpm4Data);
      isWorking = false;
      //
      return ret;
    }
    catch (Throwable th)
    {
      // On failure the previous table rows stay visible, while the edit fields have already been
      // cleared.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      isWorking = false;
      return -1;
    }
    finally
    {
      MesSuite.instance().getProgressBar().setIdle();
    }
    
  }

  /**
   * Name of function: getVector
   * @param ic Statusbild der Zeile
   * @param data Daten der Zeile
   * @return Vector, Ausgabepuffer fuer Zeilen in der Artikel-Tabelle
   */
  private Vector<Object> getVector(ImageIconData ic, AdmKapPpm4Data data)
  {
	
    // The Vector is sized to colCnt so every NUM_ index is a valid slot; all 20 slots are written
    // below.
    Vector<Object> v = new Vector<Object>();
    v.setSize(colCnt);
    //
    //
    v.setElementAt(ic, NUM_TXT_STATUS);
    v.setElementAt(data.ARTIKEL, NUM_TXT_ARTIKEL);
    v.setElementAt(data.ARTBEZ, NUM_TXT_ARTBEZ);
    v.setElementAt(data.OBJECT_ID, NUM_TXT_OBJECT_ID);
    v.setElementAt(data.KAP_ID, NUM_TXT_KAP_ID);
    
    //
    
    
    try
    {
      // Numeric values are written inside their own try blocks, each with a zero of a fitting type
      // as fallback, so the row is still built if one value cannot be set.
      v.setElementAt(data.PPM_WERT, NUM_TXT_PPM_WERT);
    }
    catch (Exception e)
    {
      v.setElementAt(0, NUM_TXT_PPM_WERT);
    }
    
    try
    {
      v.setElementAt((float)data.E_VON_I, NUM_TXT_E_VON_I);
    }
    catch (Exception e)
    {
      v.setElementAt(0f, NUM_TXT_E_VON_I);
    }
    
    try
    {
      v.setElementAt(data.FBG_KENN, NUM_TXT_FBG_KENN);
    }
    catch (Exception e)
    {
      v.setElementAt(0, NUM_TXT_FBG_KENN);
    }
    
    try
    {
      v.setElementAt(data.KAP_ID, NUM_TXT_KAP_ID);
    }
    catch (Exception e)
    {
      v.setElementAt(0l, NUM_TXT_KAP_ID);
    }
    
    try
    {
      v.setElementAt(data.QZIEL, NUM_TXT_QZIEL);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_QZIEL);
    }
    
    try
    {
      v.setElementAt(data.QZIEL_GAB, NUM_TXT_QZIEL_GAB);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_QZIEL_GAB);
    }
    try
    {
      v.setElementAt(data.QZIEL_FRY, NUM_TXT_QZIEL_FRY);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_QZIEL_FRY);
    }
    
    try
    {
      v.setElementAt(data.QZIEL_E_VON_I, NUM_TXT_QZIEL_E_VON_I);
    }
    catch (Exception e)
    {
      v.setElementAt(0f, NUM_TXT_QZIEL_E_VON_I);
    }
    
    
    try
    {
    	double d = PnKapMain.berechneIntervalbreite(data.E_VON_I, data.PPM_WERT);
      v.setElementAt(d, NUM_TXT_INTERVAL);
    }
    catch (Exception e)
    {
      v.setElementAt(0d, NUM_TXT_INTERVAL);
    }
    
    
    try
    {
    	double d = PnKapMain.berechneQzielIntervalbreite(data.QZIEL_E_VON_I, data.QZIEL);
      v.setElementAt(d, NUM_TXT_QZIEL_INTERVAL);
    }
    catch (Exception e)
    {
      v.setElementAt(0d, NUM_TXT_QZIEL_INTERVAL);
    }
    
    //
    //
      
    
    
    try
    {
      v.setElementAt(data.ERZ_MIN_PROZ, NUM_TXT_ERZ_MIN_PROZ);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_ERZ_MIN_PROZ);
    }
    //
    try
    {
      v.setElementAt(data.ERZ_NOM_H, NUM_TXT_ERZ_NOM_H);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_ERZ_NOM_H);
    }
    //
    v.setElementAt(data.ERZ_LEIST_VISIBLE, NUM_TXT_ERZ_LEIST_VISIBLE);
    //
    //
    try
    {
      v.setElementAt(data.BT_MIN_PROZ, NUM_TXT_BT_MIN_PROZ);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_BT_MIN_PROZ);
    }
    //
    try
    {
      v.setElementAt(data.BT_NOM_H, NUM_TXT_BT_NOM_H);
    }
    catch (Exception e)
    {
      v.setElementAt(0.0d, NUM_TXT_BT_NOM_H);
    }
    //
    //
    
    
    v.setElementAt(data.BT_LEIST_VISIBLE, NUM_TXT_BT_LEIST_VISIBLE);
    // The two visibility flags were stored without a fallback; valueChanged later unboxes them as
    // Boolean.
    return v;
  }

  /**
   * Name of function: InitKapPpm4(AdmKapPpm4Data[])
   * @param1 AdmKapPpm4Data[n]: kapPpm4Data
   */
  public int InitKapPpm4(AdmKapPpm4Data[] kapPpm4Data)
  {
    // i is declared outside the loop because the count of added rows is reported and returned
    // afterwards; for 3 records the status shows "3 " followed by the resource text, and 3 is
    // returned.
    int i=0;
    try
    {    
      // Keeps the records and empties the model before any row is added, so repeated loads never
      // mix old and new rows.
      tKapPpm4Data = kapPpm4Data;
      m_data.clearData();                  
      // ADD (1: StatusBild, 2: Objectdaten ) in den Tabellen-Puffer
      for (i = 0; i < tKapPpm4Data.length; i++)
      { 
    	  // Every row starts with the same new-status icon in column 0.
    	  m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""), tKapPpm4Data[i]));
      }
      // RELOAD der Tabellenvalues      
      if (t1Sorter == null)
      {
        t1Sorter = new JTableSorter(m_data);
        t1Sorter.addMouseListenerToHeaderInTable(tbKapPpm4);
      }
      else
      {
    	 // When the sorter already exists, the table briefly gets m_data and then the sorter
    	 // again; because automatic column creation is off, the hand-made columns survive both
    	 // calls.
    	 tbKapPpm4.setModel(m_data);  
      }
      tbKapPpm4.setModel(t1Sorter);
      m_data.fireEventTableChanged();  // Sorge dafuer, dass die Modifiezierungen auch uebertragen werden
      // Selecting row 0 triggers valueChanged, which fills the edit fields from that row; with no
      // rows the fields stay cleared.
      if (m_data.getRowCount() > 0)
      {
        // Erste Zeile der Tabelle selektieren
        tbKapPpm4.setRowSelectionInterval(0, 0);
      }
      tbKapPpm4.validate();
      tbKapPpm4.repaint();
      // Status Ausgabe aus der Resource nehmen
      pnStIn.setStatus((i) + " " + resPool.getString(57504));
      return (i);
    }
    catch (Exception ex)
    {
      // On an exception the rows added so far remain in the model and -1 is returned.
      pnStIn.setError(MesAdminPanel.printOutError("PnPpm4Setting.InitKapPpm4_2", ex.getMessage(), ex.getClass().toString()));
      return -1;
    }
  }

  /**
   * Name of function: CheckPmPnTable
   * @param MouseEvent e
   * Klappt das Menue auf
   */
  public void CheckPmPnTable(MouseEvent e)
  {
    // Does nothing during a load. isPopupTrigger is true on mouse press on some platforms and on
    // release on others, so the check is made for the event passed in.
    if (isWorking)
      return;
    if (e.isPopupTrigger() && !isWorking)
    {
      pmPnTable.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  //
  //!--------------------------- Event handling der Input DatenZeile
  //
  /** 
   * Name of function: inputDone
   * @param StatusInputEvent StatusInputEvent
   */
  public void inputDone(StatusInputEvent e)
  {
    // Eingabe ist fertig -> hole den Einagbestring in sSearchString
    sSearchString = pnStIn.getInputText();
    // Upper-cased because searchTable compares upper-cased cell text; this search always starts at
    // the first row.
    sSearchString = sSearchString.toUpperCase();
    //
    searchTable(false);
  }

  /**
   * Name of function: searchTable
   * @param boolean next: true - ab der Zeile nach der Selektion weitersuchen
   * @return int iFind
   */
  int searchTable(boolean next)
  {
    // Walks view rows from iStart and maps each to its model row through the sorter. For each row
    // it reads the search columns by title and takes the first row whose text contains the search
    // string. That view row is selected and scrolled into view. Returns the view row index or -1.
    int iStart = 0;
    int iFind = -1;
    // rufe die Kontext sensitive Benutzersuche auf!
    MesSuite.instance().getProgressBar().setBusy();
    try
    {
      // With no search columns, the method reports this in the status bar and returns -1.
      if (iSearchColumnsCnt == 0)
      {
        pnStIn.setStatus(resPool.getString(56407));
        return -1;
      }
      if (next)
      {
        // Continues below the selected row. It wraps to 0 only when the selection is the last row:
        // with 10 rows and row 9 selected, iStart becomes 10 and then 0. With no selection,
        // getSelectedRow gives -1 and the search starts at 0. Rows above the start are not
        // searched.
        iStart = tbKapPpm4.getSelectedRow() + 1;
        if (iStart >= m_data.getRowCount())
          iStart = 0;
      }

      //! Loope ueber alle Tabelleninhalte
      for (int j = iStart; j < m_data.getRowCount(); j++)
      {
        // Schlufe ueber alle Suchspalten
        for (int n = 0; n < aSearchColumn.length; n++)
        {
          // A null cell makes toUpperCase throw, and the catch then reports not found. An empty
          // search string matches the first row searched, because indexOf("") returns 0.
          String s = (String) m_data.getValueAtColumn(t1Sorter.getSortedRowIndex(j), aSearchColumn[n]); // Spaltenname ist ein Parameter der getValue
          s = s.toUpperCase(); // Grossbuchstaben
          if (s.indexOf(sSearchString) >= 0)
          { // Vergleiche: Tabellenstring mit Suchstring
            iFind = j;
            break;
          }
        }
        if (iFind >= 0)
          break;
      }
      if (iFind >= 0)
      {
        //
        // select row
        tbKapPpm4.setRowSelectionInterval(iFind, iFind);
        // Dieses gewaehrleistet, das Zeile tatsaechlich im Sichtfeld liegt
        Rectangle pos = tbKapPpm4.getCellRect(iFind, 0, true);
        tbKapPpm4.scrollRectToVisible(pos);
        //
        //
        tbKapPpm4.revalidate();
        tbKapPpm4.repaint();
        m_data.fireEventTableChanged();  // Sorge dafuer, dass die Modifiezierungen auch uebertragen werden
        setSearchFound();
      }
      else
      {
        setSearchNotFound();
      }
    }
    catch (Exception e)
    {
      // Any failure counts as not found: search-next is removed, the progress bar is reset and -1
      // is returned.
      System.err.println("Error in modul searchTable:" + e.getMessage());
      setSearchNotFound();
      MesSuite.instance().getProgressBar().setIdle();
      return -1;
    }
    MesSuite.instance().getProgressBar().setIdle();
    return iFind;
  }

  /**
   * Name of function: inputCanceled
   * @param StatusInputEvent StatusInputEvent
   */
  public void inputCanceled(StatusInputEvent e)
  {
    // Cancelling clears the search string and removes search-next, the same as a failed search.
    setSearchNotFound(); // Man hat einen abbruch
    System.out.println(resPool.getString(57500));
    pnStIn.setStatus(resPool.getString(57500));
  }
  
  /**
   * Name of function: setSearchNotFound
   */
  private void setSearchNotFound()
  {
    // Clears sSearchString after it has been shown, so search-next cannot resume a failed search;
    // the menu item is removed.
    pnStIn.setWarning(resPool.getString(56710) + " [" + sSearchString + "]");
    sSearchString = "";
    bSearchFound = false;
    pmPnTable.remove(mniTableSearchNext);
  }

  /**
   * Name of function: setSearchFound
   */
  private void setSearchFound()
  {
    // Keeps the string for search-next and puts it in the item's text. Adding a component that is
    // already in the popup moves it, so repeated hits do not duplicate the item.
    pnStIn.setWarning(resPool.getString(56710) + " [" + sSearchString + "]");
    bSearchFound = true;
    mniTableSearchNext.setText(resPool.getString(57535) + ": " + sSearchString);
    pmPnTable.add(mniTableSearchNext);
  }
  
  /**
   * Name of function: saveSelectedKapPpm4
   * @return int: 0 ok/ -1 Fehler
   */
  int saveSelectedKapPpm4()
  {
    // Returns 0 as soon as the worker thread has started; the method does not wait for the save to
    // finish.
    pnStIn.setStatus("Speichere ge\u00e4nderte Daten");
    // Speichern laeuft in einem eigenen Thread
    WorkerSavePpm4Setting thread = new WorkerSavePpm4Setting(this, kapId);
    
    thread.start();
    return 0;
  }


  /**
   * Name of function: actionPerformed
   * @param ActionEvent
   */
  public void actionPerformed(ActionEvent event)
  {
    // While a load runs, every menu action is refused with a status message. Otherwise each
    // command is compared on its own, and an event runs only the branch that matches its command.
    if (isWorking)
    {
      pnStIn.setStatus(resPool.getString(57238));      
      return;
    }
    //
    //
    // re-readmethode
    if (event.getActionCommand().equals("TXT_MENUE_RELOAD"))
    {
      InitKapPpm4(kapId);
    }    
    if (event.getActionCommand().equals("TXT_MENUE_SEARCH"))
    {
      pnStIn.setStatus(resPool.getString(57797));
      // The search input is preset with "0" before it is shown.
      pnStIn.setInputText("0");      
      //
      sSearchString = ""; // Initialisiert den Suchstring
      bSearchFound = false;
      pnStIn.showInputField();
    }
    if (event.getActionCommand().equals("TXT_MENUE_SEARCH_NEXT"))
    {
      pnStIn.setStatus(resPool.getString(57653) + ": " + sSearchString);
      // Search-next starts below the current selection and uses the string kept from the last hit.
      searchTable(true);
    }

    if (event.getActionCommand().equals("TXT_MENUE_SAVE"))
    {
      saveSelectedKapPpm4();
    }
    //
    if (event.getActionCommand().equals("TXT_MENU_PRINT"))
    {
      try
      {
        // Prints the table on its own thread with an empty text Vector and an empty column Vector.
        String title = TXT_DRUCK_TITLE;
        java.util.Vector<String> text = new java.util.Vector<String>();
        PrintTableThread t = new PrintTableThread(tbKapPpm4, title, text, TXT_DRUCK_MESSAGE);
        java.util.Vector<Integer> columnVec = new java.util.Vector<Integer>();
        t.setColumnVec(columnVec);
        t.start();
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
  }
  
  

  /**
   * Name of function: btnSave_actionPerformed
   */
  void btnSave_actionPerformed()
  {
        // Same save path as the popup menu item, but not blocked by isWorking.
        saveSelectedKapPpm4();
  }

  
  /**
   * btnPPm4Abgleich_actionPerformed
   */
  void btnPPm4Abgleich_actionPerformed()
  {

    try
    {
      // Calls the service for the current capacity and then reloads the table. Errors are reported
      // as server errors, and the progress bar is reset in the finally block.
      AdminService adminService;
      adminService = ServiceLocator.getService(AdminService.class);
      adminService.admCallAbgleichQsPpm4ForOneKap(MesContext.instance().getSessionContext(),kapId);
      InitKapPpm4(kapId);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    finally
    {
      MesSuite.instance().getProgressBar().setIdle();
    }

  }
  
  
  /**
   * Name of function: btnCancel_actionPerformed
   */
  void btnCancel_actionPerformed()
  {
	 // Closing is left to the owner panel.
	 kapMain.deactivatePnPpm4Setting();
  }
  
  /**
   * Name of function: edBtNomH_actionPerformed
   */
  void edBtNomH_actionPerformed()
  {
  }
  
  /**
   * Name of function: valueChanged
   * @param ListSelectionEvent event
   */
  public void valueChanged(ListSelectionEvent e) 
  {
    int tbrow;
    try 
    {
      // Guards against selection events that arrive before the table and model are built.
      if (tbKapPpm4 == null || m_data == null)
        return;
      // getSelectedRow gives the first selected view row, so with several rows selected the fields
      // show the topmost one.
      tbrow = tbKapPpm4.getSelectedRow();
      if (tbrow < 0)
        return;
      // Hole ueber t1Sorter den echten Modelindex
      int irow = t1Sorter.getSortedRowIndex(tbrow);
      //
      if (irow >= 0)
      {
        edPpm.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_PPM_WERT)));
        edEvonI.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_E_VON_I)));
        // Combobox
        try
        {
          // A failure here is reported but does not stop the other fields from being filled.
          cbFbgKenn.setSelectedItem(String.valueOf(m_data.getValueAt(irow, NUM_TXT_FBG_KENN)));
        }
        catch (Throwable th)
        {
          MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        edQZiel.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_QZIEL)));
        edQzielGab.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_QZIEL_GAB)));
        edQzielFry.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_QZIEL_FRY)));
        edQZielEvonI.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_QZIEL_E_VON_I)));
        
        edErzMinProz.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_ERZ_MIN_PROZ)));
        edErzNomH.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_ERZ_NOM_H)));
        
        // true selects index 1 and false index 2, matching the combo order built in initTexte. A
        // null flag throws on unboxing, and the outer catch then leaves the remaining fields
        // unchanged.
        boolean b=(Boolean)m_data.getValueAt(irow, NUM_TXT_ERZ_LEIST_VISIBLE);
        if (b) cbErzLeistVisible.setSelectedIndex(1);
        else cbErzLeistVisible.setSelectedIndex(2);

        
        edBtMinProz.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_BT_MIN_PROZ)));
        edBtNomH.setText(String.valueOf(m_data.getValueAt(irow, NUM_TXT_BT_NOM_H)));

        
         b=(Boolean)m_data.getValueAt(irow, NUM_TXT_BT_LEIST_VISIBLE);
        if (b) cbBtLeistVisible.setSelectedIndex(1);
        else cbBtLeistVisible.setSelectedIndex(2);

      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  //
  //! ************************************************************************
  public void keyTyped(KeyEvent e)
  {
  }

  //
  //! ****************************************************
  public void keyPressed(KeyEvent e)
  {
    // Enter wie Tab behandeln
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      // Changes the key code of this Enter event to Tab for every edit field registered in jbInit;
      // other keys pass unchanged.
      e.setKeyCode(KeyEvent.VK_TAB);
    }
  }

  //
  //! ****************************************************
  public void keyReleased(KeyEvent e)
  {
  }

}
