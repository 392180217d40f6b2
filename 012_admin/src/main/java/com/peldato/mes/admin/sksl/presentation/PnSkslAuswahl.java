/*
 * Builds a Swing panel that searches bill-of-materials versions by article number and/or article
 * description, lists the hits in a table, and passes the selected version's details to the owning
 * PnSkslMain. A search starts from the search button or the Load toolbar action. searchArtikel
 * fetches the records from AdminService into aSkslVerData, and showData turns each record into a
 * row through getVector. A right-click popup on the table offers print, show and MDA-chooser
 * actions, all routed through actionPerformed. For the show action, showAnzeige reads the selected
 * row back out of the table model by column title, loads the detail rows and calls skslMain. The
 * static TXT_ texts are shared by all instances and are relocalized by initTexte.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.AdmSkslVerData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PnSkslAuswahl
    extends JPanel
    implements ActionListener, CoreElementProducer, Resources

{

  /**
   * Shared resource pool; the numeric keys passed to getString resolve the localized texts used
   * throughout the panel.
   */
  static ResourcePool resPool = ResourcePool.getInstance();

  /**
   * Defaults that initTexte overwrites from the resource pool. showAnzeige passes several of these
   * as column keys to getValueAtColumn. Because they are static, relocalizing one instance changes
   * them for every instance.
   */
  static String TXT_STATUS = "Status";
  static String TXT_ARTIKEL = "Artikel";
  static String TXT_ART_BEZ = "Artikelbez.";
  static String TXT_BOM_TYPE = "Type";
  static String TXT_OBJECT_ID = "ObjectId";
  static String TXT_STK_VERS = "Version";
  static String TXT_STK_HOST = "Host-Version";
  static String TXT_VALID_FROM = "gültig ab";
  static String TXT_VALID_TO = "gültig bis";
  static String TXT_SKSL_STG = "Stichtag";
  static String TXT_STK_STATUS = "Status";
  static String TXT_ES = "Es";
  static String TXT_FS = "Fs";

  static String TXT_STK_AUSG = "Ausgabe";
  static String TXT_STK_INFO = "Info";

  static String TXT_CREATED = "angelegt am";
  static String TXT_USER_ID = "bearbeitet von";
  static String TXT_STAMP = "bearbeitet am";
  static String TXT_VALID = "gültig";
  static String TXT_MDA_ELEMENTS = "Elements";

  String sAktivity = "";
  BorderLayout borderLayout1 = new BorderLayout();

  PnStatusInputBar pnStIn = new PnStatusInputBar();

  JLabel lbTitel = new JLabel();

  JPopupMenu pmPnTable = new JPopupMenu();
  JMenuItem mniTableShow = new JMenuItem();
  JMenuItem mniTablePrint = new JMenuItem();

  JMenuItem mniMdaChooser = new JMenuItem();

  /**
   * Table model that receives the row vectors built by getVector; it is created in jbInit with
   * this panel passed to it.
   */
  TableSkslAuswahlModel m_data;
  ColumnData columnData[];

  /**
   * Result of the last successful search; written by searchArtikel and read by showData and the
   * MDA chooser action.
   */
  AdmSkslVerData aSkslVerData[];
  /**
   * Detail rows of the version last opened through showAnzeige; they are handed on to skslMain.
   */
  AdmSkslData aSkslData[];
  long lObjectId;

  /**
   * Inputs of the last search, used only to build the selection title for print and export; "-"
   * shows until the first search.
   */
  String sArtikel = "-";
  String sArtBez = "";
  long lSkslStg = -1;

  /**
   * Set by init. Once it is true, every componentShown event calls
   * skslMain.showOnlyAuswahl(false).
   */
  private boolean isInit;
  private boolean isInitTable;
  /**
   * While true, the popup menu is not shown and every popup action is refused with a status
   * message.
   */
  public boolean isWorking;
  JPanel pnTableSetMain = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JPanel pnTitel = new JPanel();
  JPanel pnAuswahl = new JPanel();
  JLabel lbFill1 = new JLabel();
  JTextField edArtBez = new JTextField();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JLabel lbArtikel = new JLabel();
  JButton btnSearch = new JButton();
  JTextField edArtikel = new JTextField();
  JLabel lbArtBez = new JLabel();
  BorderLayout borderLayout4 = new BorderLayout();
  JCheckBox ckOnlyMaxGueltigAb = new JCheckBox();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  protected JLabel lbTitelInfo = new JLabel();
  EasyWorksSumTablePanel tbTablePanel;

  PnSkslMain skslMain;

  /**
   * Each NUM_ constant takes the next counter value during static initialization, so they run 0 to
   * 19 in declaration order. For example, NUM_TXT_STATUS is 0, NUM_TXT_SKSL_STG is 4 and
   * NUM_MDA_ELEMENTS is 19. colCnt ends at 20 and becomes the row vector size. The slot order
   * follows these constants, not the order of the TXT_ fields above.
   */
  static int colCnt = 0;

  static final int NUM_TXT_STATUS = colCnt++;
  static final int NUM_TXT_ARTIKEL = colCnt++;
  static final int NUM_TXT_ART_BEZ = colCnt++;
  static final int NUM_TXT_BOM_TYPE = colCnt++;
  static final int NUM_TXT_SKSL_STG = colCnt++;
  static final int NUM_TXT_STK_VERS = colCnt++;
  static final int NUM_TXT_STK_HOST = colCnt++;
  static final int NUM_TXT_STK_AUSG = colCnt++;
  static final int NUM_TXT_STK_INFO = colCnt++;
  static final int NUM_TXT_VALID_FROM = colCnt++;
  static final int NUM_TXT_VALID_TO = colCnt++;
  static final int NUM_TXT_STK_STATUS = colCnt++;
  static final int NUM_TXT_ES = colCnt++;
  static final int NUM_TXT_FS = colCnt++;
  static final int NUM_TXT_OBJECT_ID = colCnt++;
  static final int NUM_TXT_CREATED = colCnt++;
  static final int NUM_TXT_USER_ID = colCnt++;
  static final int NUM_TXT_STAMP = colCnt++;
  static final int NUM_TXT_VALID = colCnt++;
  static final int NUM_MDA_ELEMENTS = colCnt++;

  /**
   * TXT_MENU_SHOW is both the label of the show item and the type token that showAnzeige compares
   * against.
   */
  static String TXT_TITEL = "Stücklistenauswahl ";
  static String TXT_MENU_SHOW = "Stückliste anzeigen ";

  static String TXT_SHOW_ONLY_AKTUELL = "only active BOM";

  static String TXT_BTN_SEARCH = "Search";
  static String TXT_DRUCK_TITLE = "Stuecklistenauswahl";
  static String TXT_BLANK_SEPARATOR = "          ";
  static String TXT_NAME_ARTIKEL = "Artikel";
  static String TXT_NAME_ART_BEZ = "Artikelbez.";
  static String TXT_NAME_STK_STG = "Stichtag";

  /**
   * Hint shown in the status bar at startup; it tells the user to load data through the right
   * mouse button.
   */
  static String TXT_ERROR_LOAD_DATA_WITH_RIGHT_MOUSE_BUTTON = "Daten laden mit Befehl über rechte Maustaste";

  private static final long serialVersionUID = -3896568362447746168L;

  /**
   * Any failure while building the layout goes to the exception handler and does not propagate, so
   * the panel may be left only partly built.
   */
  public PnSkslAuswahl(PnSkslMain _skslMain) {

    skslMain = _skslMain;

    try {
      jbInit();
    }
    catch (Throwable e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Clicking the button programmatically sends toolbar loads down the same searchArtikel path as a
   * manual click.
   */
  @MesToolBarListener(MesToolBarAction.Load)
  public void toolbarLoad()
  {
      btnSearch.doClick();
  }

  /**
   * Triggers the print menu item, so the export runs through actionPerformed and is refused while
   * isWorking is set.
   */
  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint()
  {
      mniTablePrint.doClick();
  }

  /**
   * Exports the table as HTML for the chosen application, with the selection title as the only
   * heading line.
   */
  @MesToolBarListener(MesToolBarAction.Applications)
  public void toolbarApplication(String applikation) {

      Vector<String> text = new Vector<>();
      text.add(getSelectionTitel());

      tbTablePanel.masterTable.exportToHtml(applikation, text,  "BomSelection");

  }

  /**
   * initTexte runs first, so the static texts are already localized when the table model is
   * constructed.
   */
  protected void jbInit() {

    initTexte();

    m_data = new TableSkslAuswahlModel(this); // erzeuge TableData
    tbTablePanel = new EasyWorksSumTablePanel(m_data);

    ckOnlyMaxGueltigAb.setHorizontalAlignment(SwingConstants.RIGHT);

    // The status bar is used for messages only; its input field is hidden.
    pnStIn.hideInputField();
    pnStIn.setStatus(   TXT_ERROR_LOAD_DATA_WITH_RIGHT_MOUSE_BUTTON );

    this.setLayout(borderLayout1);
    lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));

    lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());

    lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
    lbTitel.setIconTextGap(10);
    lbTitel.setVerticalAlignment(SwingConstants.TOP);
    lbTitel.setVerticalTextPosition(SwingConstants.TOP);

    pnTableSetMain.setLayout(borderLayout2);

    pnTitel.setLayout(borderLayout5);

    lbFill1.setText("   ");

    edArtBez.setMinimumSize(new Dimension(150, 21));
    edArtBez.setPreferredSize(new Dimension(150, 21));
    // Enter moves focus along a chain: article field, then description field, then checkbox, then
    // search button. Each keyPressed handler consumes the event.
    edArtBez.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        edArtBez_keyPressed(e);
      }
    });

    lbArtikel.setMinimumSize(new Dimension(60, 17));
    lbArtikel.setPreferredSize(new Dimension(60, 17));
    lbArtikel.setHorizontalAlignment(SwingConstants.RIGHT);

    btnSearch.addActionListener(e -> btnSearch_actionPerformed(e));

    edArtikel.setMinimumSize(new Dimension(100, 21));
    edArtikel.setPreferredSize(new Dimension(100, 21));
    edArtikel.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        edArtikel_keyPressed(e);
      }
    });

    lbArtBez.setMinimumSize(new Dimension(70, 17));
    lbArtBez.setPreferredSize(new Dimension(70, 17));
    lbArtBez.setHorizontalAlignment(SwingConstants.RIGHT);
    pnAuswahl.setLayout(new GridBagLayout());
    pnAuswahl.setBorder(BorderFactory.createEtchedBorder());
    ckOnlyMaxGueltigAb.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        ckOnlyMaxGueltigAb_keyPressed(e);
      }
    });
    this.addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent e) {
        this_componentShown(e);
      }
    });
    lbTitelInfo.setText(resPool.getString(57122));

    pnTableSetMain.add(pnAuswahl, BorderLayout.NORTH);

    // The selection strip is a grid. Row 0 holds the article label and field in columns 1–2, the
    // description label and field in columns 3–4, the checkbox and filler label in column 5, and
    // search in column 6. The info label spans columns 1–2 of row 1.
    pnAuswahl.add(lbTitelInfo,
                  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                                         , GridBagConstraints.EAST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));

    pnAuswahl.add(ckOnlyMaxGueltigAb,
                  new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    pnAuswahl.add(lbArtikel,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    pnAuswahl.add(edArtikel,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    pnAuswahl.add(lbFill1,
                  new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    pnAuswahl.add(edArtBez,
                  new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    pnAuswahl.add(lbArtBez,
                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    pnAuswahl.add(btnSearch,
                  new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST
                                         , GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));

    this.add(pnTitel, BorderLayout.NORTH);
    pnTitel.add(lbTitel, BorderLayout.NORTH);


    mniTableShow.setText(TXT_MENU_SHOW);
    mniTableShow.setActionCommand("tableShow");
    mniTableShow.addActionListener(this);

    mniTablePrint.setText(resPool.getString(56562));
    mniTablePrint.setActionCommand("tablePrint");
    mniTablePrint.addActionListener(this);

    // Edit permission takes precedence over view permission. Without either permission the item is
    // disabled and gets no chooser command.
    mniMdaChooser = new JMenuItem(resPool.getString(70786));
    if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT))
      mniMdaChooser.setActionCommand("mdaChooserEdit");
    else if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW))
      mniMdaChooser.setActionCommand("mdaChooserView");
    else
      mniMdaChooser.setEnabled(false);

    mniMdaChooser.addActionListener(this);

    // The popup belongs to the master table and is opened from CheckPmPnTable at the mouse
    // position.
    pmPnTable.setLightWeightPopupEnabled(true);
    pmPnTable.setInvoker(tbTablePanel.masterTable);
    pmPnTable.add(mniTablePrint);
    pmPnTable.addSeparator();
    pmPnTable.add(mniTableShow);
    pmPnTable.addSeparator();
    pmPnTable.add(mniMdaChooser);

    pmPnTable.addPopupMenuListener(new PnSkslAuswahl_PopupMenuListener(this));
    tbTablePanel.masterTable.addMouseListener(new PnSkslAuswahl_MouseListener(this));

    pnTableSetMain.add(tbTablePanel, BorderLayout.CENTER);

    this.add(pnStIn, BorderLayout.SOUTH);
    this.add(pnTableSetMain, BorderLayout.CENTER);

    lbTitel.setText(TXT_TITEL);
    lbTitel.setIcon(MesAdminPanel.askIcon);

    btnSearch.setIcon(MesAdminPanel.searchIcon);

    mniTableShow.setIcon(MesAdminPanel.okIcon);
    mniTablePrint.setIcon(MesAdminPanel.printIcon);

    edArtikel.requestFocus();

    // initTexte runs a second time after all components are placed, setting their labels and
    // clearing the status info line.
    initTexte();
  }

  /**
   * Resets the title and icon, then marks the panel as initialized so that later show events reach
   * skslMain.
   */
  public void init()
  {
    if (!isInitTable) {
      initTable();
    }

    if (!isInit) {
      isInit = true;
    }
    edArtikel.requestFocus();
  }

  /**
   * Results belong to the previously selected plant, so the table is emptied when the plant
   * changes.
   */
  public void doToolbarWerksauswahlChanged()
  {
    // table löschen
    clearTableData();
  }

  private void initTable()
  {
    lbTitel.setText(TXT_TITEL);
    lbTitel.setIcon(MesAdminPanel.newIcon);
  }

  /**
   * At least one of article or description must be non-empty; otherwise a warning is shown and the
   * search is skipped. The extra where clause is always empty here. If the service call fails, the
   * previous aSkslVerData stays in place and only an error status is set.
   */
  public void searchArtikel()
  {

    boolean bOnlyMaxGueltigAb = false;
    String sWhereZusatz = "";

    try {

      sArtikel = edArtikel.getText();
      sArtBez = edArtBez.getText();
      bOnlyMaxGueltigAb = ckOnlyMaxGueltigAb.isSelected();

      if (sArtikel.length() < 1 && sArtBez.length() < 1) {
        pnStIn.setWarning(resPool.getString(56364));
        edArtikel.requestFocus();
        return;
      }

      pnStIn.setInfo(resPool.getString(57653) + " [" + sArtikel + "], [" + sArtBez + "]");

      try {
        MesSuite.instance().getProgressBar().setBusy();

        aSkslVerData = ServiceLocator.getService(AdminService.class).admGetSkslVerData(
            MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), sArtikel, sArtBez, bOnlyMaxGueltigAb, sWhereZusatz);
      }
      catch (Throwable ex1) {
        MesExceptionHandler.processThrowable(ex1, ExceptionSource.SERVER);
        pnStIn.setError(resPool.getString(57478) + " [" + sArtikel + "], [" + sArtBez + "]");
        return;
      }
      finally {

        MesSuite.instance().getProgressBar().setIdle();
      }
      // An empty array clears the table. A null result skips this branch and reaches showData,
      // which then clears the table and reports zero rows.
      if (aSkslVerData != null) {
        if (aSkslVerData.length <= 0) {
          clearTableData();
          pnStIn.setInfo(resPool.getString(57958) + " [" + sArtikel + "], [" + sArtBez + "]");
          edArtikel.requestFocus();

          MesSuite.instance().getProgressBar().setIdle();

          return;
        }
      }

      initTable();
      int iRet = showData();

      // showData returns the number of rows added, or -1 only when it caught an exception.
      if (iRet >= 0) {
        pnStIn.setInfo(resPool.getString(57504));
        return;
      }
      pnStIn.setInfo(resPool.getString(57478));
      edArtikel.requestFocus();
    }
    catch (Throwable e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    finally {
      // The progress bar is reset here on every exit, including the early returns above.
      MesSuite.instance().getProgressBar().setIdle();
    }
  }

  /**
   * Empties the model and returns 0, or returns -1 after reporting an exception. The row-count
   * check guards the first-row selection when the model still holds rows.
   */
  private int clearTableData() {

    try {
      m_data.clearData();

      if (m_data.getRowCount() > 0) {
        tbTablePanel.scrollMasterTable.setFirstRowSelectedLater();
      }

      return 0;
    }
    catch (Throwable e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      return -1;
    }
  }

  /**
   * Rebuilds the whole table from aSkslVerData. Valid records get newIcon and the others updIcon.
   * The change event fires once, after all rows are added. For three records, i ends at 3 and the
   * status reads "3" followed by the resource text. A null array leaves i at 0.
   */
  private int showData() {

    int i = 0;

    try {
      m_data.clearData();

      if (aSkslVerData != null) {
        for (i = 0; i < aSkslVerData.length; i++) {

          if (aSkslVerData[i].VALID) {
            m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""), aSkslVerData[i]));
          }
          else {
            m_data.addData(getVector(new ImageIconData(MesAdminPanel.updIcon, ""), aSkslVerData[i]));
          }

        }
      }

      m_data.fireEventTableChanged();

      if (m_data.getRowCount() > 0) {
        tbTablePanel.scrollMasterTable.setFirstRowSelectedLater();
      }

      pnStIn.setStatus(i + resPool.getString(57504));
    }
    catch (Throwable e) {
      pnStIn.setError(MesAdminPanel.printOutError("PnSkslAuswahl.showData", e.getMessage(), e.getClass().toString()));
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      return -1;
    }

    return i;
  }

  /**
   * The vector is sized to colCnt (20) first, so setElementAt can fill any NUM_ slot in any order.
   * Dates are built from long millisecond values, and STK_HOST is stored as text.
   */
  private Vector<Object> getVector(ImageIconData ic, AdmSkslVerData data)
  {

    Vector<Object> v = new Vector<>();
    v.setSize(colCnt);

    v.setElementAt(ic, NUM_TXT_STATUS);


    v.setElementAt( new ArtikelCellMarker(data.ARTIKEL, MesContext.instance().getWerkId()), NUM_TXT_ARTIKEL);

    // The record is translated before the I18nText is built. The description is read later through
    // the getArtBez method reference, not copied here.
    I18nTranslationCache.translate(data);
  v.setElementAt( new I18nText( data::getArtBez ), NUM_TXT_ART_BEZ);
    v.setElementAt(data.bomType, NUM_TXT_BOM_TYPE);
    v.setElementAt(data.OBJECT_ID, NUM_TXT_OBJECT_ID);
    v.setElementAt(data.STK_VERS, NUM_TXT_STK_VERS);
    v.setElementAt(String.valueOf(data.STK_HOST), NUM_TXT_STK_HOST);
    v.setElementAt(new Date(data.VALID_FROM), NUM_TXT_VALID_FROM);
    v.setElementAt(new Date(data.VALID_TO), NUM_TXT_VALID_TO);
    v.setElementAt(new Date(data.SKSL_STG), NUM_TXT_SKSL_STG);
    v.setElementAt(data.STK_STATUS, NUM_TXT_STK_STATUS);
    v.setElementAt(data.ES, NUM_TXT_ES);
    v.setElementAt(data.FS, NUM_TXT_FS);
    v.setElementAt(data.STK_AUSG, NUM_TXT_STK_AUSG);
    v.setElementAt(data.STK_INFO, NUM_TXT_STK_INFO);
    v.setElementAt(new Date(data.CREATED), NUM_TXT_CREATED);
    v.setElementAt(data.USER_ID, NUM_TXT_USER_ID);
    v.setElementAt(new Date(data.STAMP), NUM_TXT_STAMP);
    v.setElementAt(data.VALID, NUM_TXT_VALID);
    // This cell shows the record's MDA element count and lets the user edit it by double click.
    v.setElementAt(new SkslMDACellMarker(data, data.MDA_ELEMENT_COUNT), NUM_MDA_ELEMENTS);

    return v;
  }

  /**
   * Reads the selected row back by column title. Each cast must match the type getVector stored:
   * Long object id, ArtikelCellMarker, I18nText, APTYP and Date. With no selection nothing
   * happens. The detail load uses the row's key date converted back to milliseconds.
   */
  void showAnzeige(String sTyp) {

    int pos = 0;

    try {
      pos = tbTablePanel.masterTable.getSelectedRowSorted();
      if (pos >= 0) {

        Long objectId = (Long) m_data.getValueAtColumn(pos, TXT_OBJECT_ID);
      String Artikel = ((ArtikelCellMarker)m_data.getValueAtColumn(pos, TXT_ARTIKEL)).getArtikelNr();
      String ArtBez = ((I18nText)m_data.getValueAtColumn(pos, TXT_ART_BEZ)).getText(true);
        BdeWdupRefDO.APTYP bomType = (BdeWdupRefDO.APTYP) m_data.getValueAtColumn(pos, TXT_BOM_TYPE);
        Date skslStg= (Date) m_data.getValueAtColumn(pos, TXT_SKSL_STG);
        Date stkValidFrom = (Date) m_data.getValueAtColumn(pos, TXT_VALID_FROM);
        Date stkValidTo = (Date) m_data.getValueAtColumn(pos, TXT_VALID_TO);

        // String.valueOf turns whatever the version and host cells hold into text without a cast.
        String sStkVers = String.valueOf( m_data.getValueAtColumn(pos, TXT_STK_VERS));
      String sStkInfo = (String) m_data.getValueAtColumn(pos, TXT_STK_INFO);
      String sStkHost = String.valueOf(m_data.getValueAtColumn(pos, TXT_STK_HOST));
      String sStkAusg = (String) m_data.getValueAtColumn(pos, TXT_STK_AUSG);

        pnStIn.setInfo(resPool.getString(57604) + " [" + Artikel + "]");

        try {

          MesSuite.instance().getProgressBar().setBusy();

          aSkslData = ServiceLocator.getService( AdminService.class).admGetSkslData(
              MesContext.instance().getSessionContext(), objectId, skslStg.getTime(), bomType, "");
        } catch( Throwable e ) {
          MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
          MesSuite.instance().getProgressBar().setIdle();
          pnStIn.setError(resPool.getString(57478) + " [" + Artikel + "], [" + ArtBez + "]");
          return;
        }

        MesSuite.instance().getProgressBar().setIdle();

        pnStIn.setInfo(resPool.getString(57504) + " [" + Artikel + "]");

        // Only the show type triggers the hand-over. The same arguments go to showAnzeigeOrt,
        // showAnzeige and showAnzeigeGrp, in that order.
        if (sTyp.equals(TXT_MENU_SHOW)) {

          skslMain.showAnzeigeOrt(objectId, Artikel, ArtBez, skslStg
          , stkValidFrom, stkValidTo, sStkVers, sStkInfo, sStkHost, sStkAusg, aSkslData, bomType.toString());
        skslMain.showAnzeige(objectId, Artikel, ArtBez, skslStg
          , stkValidFrom, stkValidTo, sStkVers, sStkInfo, sStkHost, sStkAusg, aSkslData, bomType.toString());
          skslMain.showAnzeigeGrp(objectId, Artikel, ArtBez, skslStg
            , stkValidFrom, stkValidTo, sStkVers, sStkInfo, sStkHost, sStkAusg, aSkslData, bomType.toString());
        }
      }

    }
    catch (Throwable e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      pnStIn.setError("Exception, Msg: " + e.getMessage());
    }
    finally {
      MesSuite.instance().getProgressBar().setIdle();
    }
  }

  /**
   * Opens the popup at the mouse position only when the event is the platform's popup trigger and
   * no work is in progress.
   */
  public void CheckPmPnTable(MouseEvent e) {

    if (isWorking){
      return;
    }

    if (e.isPopupTrigger()) {
      if (isWorking){
        return;
      }

      pmPnTable.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  /**
   * With the default texts, article 4711 and an empty description give "Artikel: [4711]", then
   * twenty spaces, then "Artikelbez.: []".
   */
  public String getSelectionTitel() {
    return TXT_NAME_ARTIKEL + ": [" + sArtikel + "]" + TXT_BLANK_SEPARATOR +
        TXT_BLANK_SEPARATOR +
        TXT_NAME_ART_BEZ + ": [" + sArtBez + "]";
  }

//*****************************************************************************
// Implementation Interface ActionListener
//*****************************************************************************

  public void actionPerformed(ActionEvent event) {

    String actionCommand;

    // While isWorking is set, print, show and chooser commands are all ignored with a status
    // message.
    if (isWorking){
      pnStIn.setStatus(resPool.getString(57238));
      return;
    }

    actionCommand = event.getActionCommand();

    if (actionCommand.equals("tablePrint")){
      String title = TXT_DRUCK_TITLE;
      Vector<String> text = new Vector<>();
      text.addElement(getSelectionTitel());

      tbTablePanel.masterTable.exportToHtml("", text, title);
    }
    else if (actionCommand.equals("tableShow")){
        showAnzeige(TXT_MENU_SHOW);
    }
    else if (actionCommand.equals("mdaChooserEdit") ||
             actionCommand.equals("mdaChooserView")  ){

      // The plant comes from getSelectedCompanies, which always returns the current plant. Nothing
      // happens when no row is selected.
      long werkId = getSelectedCompanies()[0];
      int pos = tbTablePanel.masterTable.getSelectedRowSorted();
      // keine Zeile ausgewählt
      if (pos < 0) {
        return;
      }
      // The selected row position is used directly as the index into aSkslVerData to build the MDA
      // root key. The command decides between edit and view mode.
      AdmSkslVerData data = aSkslVerData[pos];
      MDARootKeyInfo rki = new MDARootKeyInfo();
      rki.fromSkslVer( data.ARTIKEL, data.ARTBEZ, werkId, data.OBJECT_ID, data.STK_VERS);

      if (actionCommand.equals("mdaChooserEdit"))
        new MDAElementChooser( MesContext.instance().getWerkId(), 0, rki, MDAElementChooser.MODE_EDIT , null).setVisible(true);
      else
        new MDAElementChooser( MesContext.instance().getWerkId(), 0, rki, MDAElementChooser.MODE_VIEW , null).setVisible(true);


    }
  }

//*****************************************************************************
// Implementation Interface CoreElementProducer
//*****************************************************************************

  public CoreElement produceElement() {
     // Supplies the table with the selection title for the generic export machinery.
     return tbTablePanel.masterTable.produceTitledTable(null, getSelectionTitel());

  }

  void btnSearch_actionPerformed(ActionEvent e) {
    searchArtikel();
  }

  /**
   * Only after init has run does showing this panel call skslMain.showOnlyAuswahl(false).
   */
  void this_componentShown(ComponentEvent e) {
    if (isInit) {
      skslMain.showOnlyAuswahl(false);
    }
  }

  /**
   * Enter moves focus to the description field instead of reaching other key handlers.
   */
  void edArtikel_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      edArtBez.requestFocus();
      e.consume();
    }
  }

  /**
   * Enter moves focus on to the only-active checkbox.
   */
  void edArtBez_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.ckOnlyMaxGueltigAb.requestFocus();
      e.consume();
    }
  }

  /**
   * Enter moves focus to the search button; starting the search still needs a click.
   */
  void ckOnlyMaxGueltigAb_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      btnSearch.requestFocus();
      e.consume();
    }
  }

  /**
   * Set the program language for this page
   */
public void setupLanguage() {
    // Reloads all texts from the resource pool and repaints. Failures are shown in the status bar
    // and reported, not thrown.
    try {
      System.out.println("Init-Language:" + this.getClass().toString());
      initTexte();
      repaint();
    }
    catch (Throwable e) {
      pnStIn.setError(MesAdminPanel.printOutError("PnSkslAuswahl.setupLanguage", e.getMessage(), e.getClass().toString()));
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
}
}

  /**
   * Get the program language and store them in the global varibles of this page
   */
  private void initTexte() {
    // Assigns every static text from its resource key and updates the visible labels. If one
    // lookup fails, the texts assigned before it keep their new values. The method ends by
    // clearing the status info line.
    try {
      TXT_STATUS = resPool.getString(56785);
      TXT_ARTIKEL = resPool.getString(58393);
      TXT_ART_BEZ = resPool.getString(56858);
      TXT_BOM_TYPE = resPool.getString(94893);
      TXT_OBJECT_ID = resPool.getString(56417);
      TXT_STK_VERS = resPool.getString(57176);
      TXT_STK_HOST = resPool.getString(72743);
      TXT_VALID_FROM = resPool.getString(56665);
      TXT_VALID_TO = resPool.getString(57672);
      TXT_SKSL_STG = resPool.getString(57017);
      TXT_STK_STATUS  = resPool.getString(57502);
      TXT_ES = resPool.getString(56381);
      TXT_FS = resPool.getString(56356);
      TXT_STK_AUSG = resPool.getString(56686);
      TXT_STK_INFO = resPool.getString(57942);

      TXT_CREATED = resPool.getString(69651);
      TXT_USER_ID = resPool.getString(57862);
      TXT_STAMP = resPool.getString(69652);
      TXT_VALID = resPool.getString(74757);

      TXT_TITEL = resPool.getString(57848);
      TXT_MENU_SHOW = resPool.getString(56257);

      TXT_DRUCK_TITLE = resPool.getString(56647);
      TXT_NAME_ARTIKEL = resPool.getString(56327);
      TXT_NAME_ART_BEZ = resPool.getString(57048);
      TXT_NAME_STK_STG = resPool.getString(57153);

      TXT_SHOW_ONLY_AKTUELL = resPool.getString(70629);
      TXT_MDA_ELEMENTS = resPool.getString(70423);

      TXT_BTN_SEARCH = resPool.getString(57603);

      TXT_ERROR_LOAD_DATA_WITH_RIGHT_MOUSE_BUTTON = resPool.getString(70558);

      lbTitelInfo.setText(resPool.getString(57122));
      lbTitel.setText(TXT_TITEL);

      lbArtBez.setText(TXT_ART_BEZ);
      lbArtikel.setText(TXT_ARTIKEL);


      btnSearch.setText(TXT_BTN_SEARCH);

      ckOnlyMaxGueltigAb.setText(TXT_SHOW_ONLY_AKTUELL);

      pnStIn.setInfo("");
    }
    catch (Throwable e) {

      pnStIn.setError(MesAdminPanel.printOutError("PnSkslAuswahl.initTexte", e.getMessage(), e.getClass().toString()));

      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Always a one-element array holding the current plant id.
   */
  public long[] getSelectedCompanies()
  {
   long[] al = new long[1];
   al[0]=MesContext.instance().getWerkId();
   return al;
  }

  /**
   * Table cell for the MDA element count; it is always created in edit mode.
   */
  class SkslMDACellMarker extends MDACellMarker
  {
    AdmSkslVerData sksl;

    /**
     * count is the MDA element count taken from the record when the row is built.
     */
    SkslMDACellMarker(AdmSkslVerData sksl, int count)
    {
      super(MDAElementChooser.MODE_EDIT, count);
      this.sksl = sksl;
    }

    public long getWerkId()
    {
      return MesContext.instance().getWerkId();
    }

    /**
     * After the inherited double-click handling, the possibly changed count is written back into
     * the record. The table is then told its data changed, and a later rebuild from aSkslVerData
     * shows the same count.
     */
    public void onDoubleClick( MouseEvent mouseEvent )
    {
      super.onDoubleClick(mouseEvent);
      sksl.MDA_ELEMENT_COUNT = count;
      m_data.fireTableDataChanged();
    }

    /**
     * Builds the root key from the record and the current plant, the same way as the chooser
     * action in actionPerformed.
     */
    public MDARootKeyInfo getRootKeyInfo()
    {
      MDARootKeyInfo rki = new MDARootKeyInfo();
      long werkId = getSelectedCompanies()[0];
      rki.fromSkslVer(sksl.ARTIKEL, sksl.ARTBEZ, werkId, sksl.OBJECT_ID, sksl.STK_VERS);
      return rki;
    }
  }

} // PnSkslAuswahl
