/*
 * Shows the ProzData records of one item as a table, with the item's header data above it and a
 * status bar below. init stores the header values and the record array, passes the header values
 * to PnProzHeader, then calls getProz. getProz wraps showData in status and progress-bar updates.
 * showData rebuilds the table model with one row per record, built by getVector, which swaps coded
 * numbers for short names from client cache maps loaded in jbInit. A popup menu on the table
 * offers HTML export and a switch to the group view of the owning PnProzMain; the popup and both
 * menu actions are blocked while isWorking is true.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.domain.mig.ProzData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 * <p>Beschreibung: Darstellung der Arbeitsgaenge eines ausgewaehlten Artikels.</p>
 *
 */
public class PnProzAnzeige extends JPanel implements ActionListener, CoreElementProducer
{
    /**
     * Shared by all instances; every label text, menu text and icon here is looked up in it by
     * numeric id.
     */
    protected final static ResourcePool resPool = ResourcePool.getInstance();

  BorderLayout borderLayout1 = new BorderLayout();
  EasyWorksDefaultTable tbTableSet;
  EasyWorksSumTablePanel tbPanel;
  /**
   * Its input field is hidden in jbInit, so it only shows info, status and error messages from
   * this panel.
   */
  PnStatusInputBar pnStIn = new PnStatusInputBar();//Versand , Eingabe und Statusleiste
  JLabel lbTitel = new JLabel();
  Vector vTitel = new Vector();
  //Popup
  JPopupMenu pmPnTable = new JPopupMenu();
  JMenuItem mniTablePrint = new JMenuItem();
  JMenuItem mniTableShow = new JMenuItem();
  /**
   * Created in jbInit with a reference back to this panel; showData clears and refills it on every
   * refresh.
   */
  TableProzAnzeigeModel m_data;
  ColumnData []columnData;
  /**
   * The array passed to init, kept as given and not copied; showData reads it and the show action
   * hands it on to prozMain.
   */
  ProzData []tProzData;
  /**
   * This and the following fields hold the last header values given to init, so that the show
   * action can pass them on unchanged.
   */
  long lObjectId=0;
  String sArtikel="";
  String sArtBez="";
  Date prozStg=null;
  Date fartValidFrom=null;
  Date fartValidTo=null;
  String stkVers;
  String fartVers;
  /**
   * While true, CheckPmPnTable opens no popup and actionPerformed only shows a status message.
   */
  public boolean isWorking = false;
  private JPanel pnTableSetMain = new JPanel();
  private BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Code lookup maps fetched from EwClientCache in jbInit; getVector uses kompArts and pruefArt to
   * replace a numeric key with the Code's short name.
   */
  private Map verArt = null;
  private Map kompArts = null;
  private Map pruefArt=null;
  private JPanel pnSetting = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel lbSettingTitel = new JLabel();
  private JPanel pnButton = new JPanel();
  private JPanel pnTitel = new JPanel();
  private GridBagLayout gridBagLayout2 = new GridBagLayout();
  private PnProzHeader pnProzHeader;
  JComboBox txtEditor;
  JTableSorter t1Sorter = null;
  PnProzMain prozMain;

  /**
   * Builds the whole UI through jbInit; an exception there is only printed, so the panel can be
   * left partly built.
   */
  public PnProzAnzeige(PnProzMain prozMain)
  {
    this.prozMain = prozMain;
      try
      {
          jbInit();
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

    //Aufbau Tabelle Hauptprozedur
    static int colCnt = 0;
    /**
     * The indices follow declaration order, 0 to 16, so after static initialisation colCnt holds
     * the column count 17, which getVector uses to size each row. Inserting a constant shifts
     * every later index.
     */
    final static int NUM_TXT_STATUS                 = colCnt++;       // 0
    final static int NUM_TXT_ARTIKEL                = colCnt++;
    final static int NUM_TXT_ARTBEZ                 = colCnt++;
    final static int NUM_TXT_KOMP_NAME              = colCnt++;
    final static int NUM_TXT_VER_TEXT               = colCnt++;
    final static int NUM_TXT_MA_GRP_NR              = colCnt++;
    final static int NUM_TXT_MA_GRP_BEZ             = colCnt++;
    final static int NUM_TXT_ANLAUF                 = colCnt++;
    final static int NUM_TXT_AUSLAUF                = colCnt++;
    final static int NUM_TXT_MANU_PRUEF             = colCnt++;
    final static int NUM_TXT_MANU_FLAG              = colCnt++;
    final static int NUM_TXT_MASCH_PRUEF            = colCnt++;
    final static int NUM_TXT_TXT                    = colCnt++;
    final static int NUM_TXT_KOMP_ART               = colCnt++;
    final static int NUM_TXT_VER_CODE               = colCnt++;
    final static int NUM_TXT_RUEST_FLAG             = colCnt++;
    final static int NUM_TXT_MA_GRP_ID              = colCnt++;
  //Texte
  static String TXT_STATUS                  = "Status";                   //56785
  /**
   * Defaults only: initTexte overwrites them from resPool with the ids in the trailing comments.
   * Because they are static, a language change in one instance changes them for every instance.
   */
  static String TXT_OBJECT_ID               = "ObjectId";                 //56417
  static String TXT_ARTIKEL                 = "Artikel";                  //58393
  static String TXT_ARTBEZ                  = "Artbez";                   //57622
  static String TXT_KOMP_NAME               = "Komp-Name";                //56255
  static String TXT_KOMP_ART                = "Kompart" ;                 //57364
  static String TXT_TXT                     = "Info-Text";                //57896
  static String TXT_CREATED                 = "angelegt am";              //69651
  static String TXT_USER_ID                 = "bearbeitet von";           //57862
  static String TXT_STAMP                   = "bearbeitet am";            //69652
  static String TXT_VALID                   = "gültig" ;                  //74757
  static String TXT_VER_CODE                = "Verarbeitungscode" ;       //57651
  static String TXT_VER_TEXT                = "Verarbeitung";             //57669
  static String TXT_MA_GRP_ID               = "MaGrpId";                  //56954
  static String TXT_MA_GRP_NR               = "MaGrpNr";                  //56872
  static String TXT_MA_GRP_BEZ              = "MaGrpBez";                 //57255
  static String TXT_ANLAUF                  = "gültig ab";                //57029
  static String TXT_AUSLAUF                 = "gültig bis";               //56739
  static String TXT_MANU_PRUEF              = "manuelle Prüfung";         //57094
  static String TXT_MANU_FLAG               = "manuelle Prüfflag";        //56746
  static String TXT_RUESR_FLAG              = "Ruest Flag";               //90451
  static String TXT_MASCH_PRUEF             = "masch. Prüfung";           //57397
  static String TXT_TITEL                   = "Bestückort-Anzeige ";      //57248
  static String TXT_MENU_SHOW               = "Maschinen-Bestückorte anzeigen " ;//56791
  static String TXT_DRUCK_TITLE             = "Bestueckorte anzeigen";    //57590
  static String TXT_BLANK_SEPARATOR         = "          ";

    /**
     * Clicks the popup's print item, so toolbar printing takes the same path as the menu,
     * including the isWorking check in actionPerformed.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint()
    {
      mniTablePrint.doClick();
    }

    /**
     * The export runs on its own PrintTableThread; the name combines a fixed prefix with the
     * current person id, e.g. id 42 gives "ProzView-42".
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void doToolBarExtProgrammPressed(String applikation)
    {
      Vector text = getPnProzHeader().getHtmlTitelVector();
      PrintTableThread printThread = new PrintTableThread(tbTableSet, TXT_TITEL, text,
              "ProzView-" + String.valueOf(MesContext.instance().getPersId()), applikation);
      printThread.start();
    }

      /**
       * The order matters: the code maps must exist before getVector runs, and initTexte must set
       * the menu action commands before actionPerformed can match them.
       */
      void jbInit() throws Exception
      {
      // Each map is cast to HashMap; if the cache returns null, the map stays null and getVector
      // keeps the raw values.
      kompArts = (HashMap) EwClientCache.getInstance().getCacheData(2);
      verArt = (HashMap) EwClientCache.getInstance().getCacheData(5);
      pruefArt = (HashMap) EwClientCache.getInstance().getCacheData(6);
      pnStIn.hideInputField();
      // Created here because init calls setHeaderData on it and the print paths read its title
      // data.
      pnProzHeader = new PnProzHeader();
      pnStIn.setStatus("");
      setLayout(borderLayout1);

      lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
      lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
      lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
      lbTitel.setIconTextGap(10);
      lbTitel.setVerticalAlignment(SwingConstants.TOP);
      lbTitel.setVerticalTextPosition(SwingConstants.TOP);
      pnTableSetMain.setLayout(borderLayout2);
      pnSetting.setLayout(gridBagLayout1);
      pnSetting.setBorder(BorderFactory.createEtchedBorder());
      pnSetting.setMinimumSize(new Dimension(488, 50));
      pnSetting.setPreferredSize(new Dimension(488, 50));
      pnButton.setBorder(BorderFactory.createEtchedBorder());
      pnTitel.setLayout(gridBagLayout2);
      lbSettingTitel.setText("  ");
      pnTableSetMain.add(pnProzHeader, BorderLayout.NORTH);
      this.add(pnTitel, BorderLayout.NORTH);

      pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0,
                                                  0.0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(0, 0, 0, 0), 0, 0));
      //Popup
      mniTablePrint.addActionListener(this);
      // Both items report to actionPerformed, which tells them apart only by the action command
      // text.
      mniTableShow.addActionListener(this);
      pmPnTable.setLightWeightPopupEnabled(true);
      pmPnTable.setInvoker(tbTableSet);
      pmPnTable.add(mniTablePrint);
      pmPnTable.addSeparator();
      pmPnTable.add(mniTableShow);
      pmPnTable.addSeparator();
      pmPnTable.addPopupMenuListener(new PnProzAnzeige_PopupMenuListener(this));
      add(pnStIn, BorderLayout.SOUTH);
      add(pnTableSetMain, BorderLayout.CENTER);
      lbTitel.setIcon(resPool.getImageIcon(67277));
      mniTablePrint.setIcon(resPool.getImageIcon(67286));
      mniTableShow.setIcon(resPool.getImageIcon(67269));
      // Sets the title, the menu texts and the action commands compared in actionPerformed.
      initTexte();
      //Tabelle
      m_data = new TableProzAnzeigeModel(this);
      tbPanel = new EasyWorksSumTablePanel(m_data);
      // The sum panel's master table is the one used for selection, the popup, HTML export and
      // produceElement.
      tbTableSet = tbPanel.masterTable;
      tbTableSet.addMouseListener(new PnProzAnzeige_MouseListener(this));

      pnTableSetMain.add(tbPanel, BorderLayout.CENTER);
      }

/**
 * On a language switch, reloads the header and local texts; the menu action commands are reset
 * too, so they stay equal to the strings actionPerformed compares against. Failures go to the
 * status bar.
 */
public void setupLanguage()
  {
    try
    {
      System.out.println("Init-Language:" + getClass().toString());
      pnProzHeader.setupLanguage();
      initTexte();
      repaint();
    }
    catch (Exception ex)
    {
      pnStIn.setError(MesAdminPanel.printOutError("PnProzAnzeige.setupLanguage",ex.getMessage(),ex.getClass().toString()));
    }
  }

    /**
     * Assigns the texts one after another; if a lookup throws, the rest keep their earlier values
     * and the error is shown in the status bar.
     */
    private void initTexte()
    {
      try
      {
          //Texte
          TXT_STATUS = resPool.getString(56785);
          TXT_OBJECT_ID = resPool.getString(56417);
          TXT_ARTBEZ = resPool.getString(57622);
          TXT_ARTIKEL = resPool.getString(58393);
          TXT_KOMP_NAME = resPool.getString(56255);
          TXT_KOMP_ART = resPool.getString(57364);
          TXT_TXT = resPool.getString(57896);
          TXT_CREATED = resPool.getString(69651);
          TXT_USER_ID = resPool.getString(57862);
          TXT_STAMP = resPool.getString(69652);
          TXT_VALID = resPool.getString(74757);
          TXT_VER_CODE = resPool.getString(57651);
          TXT_VER_TEXT = resPool.getString(57669);
          TXT_MA_GRP_ID = resPool.getString(56954);
          TXT_MA_GRP_NR = resPool.getString(56872);
          TXT_MA_GRP_BEZ = resPool.getString(57255);
          TXT_ANLAUF = resPool.getString(57029);
          TXT_AUSLAUF = resPool.getString(56739);
          TXT_MANU_PRUEF = resPool.getString(57094);
          TXT_MANU_FLAG = resPool.getString(56746);
          TXT_RUESR_FLAG = resPool.getString(90451);
          TXT_MASCH_PRUEF= resPool.getString(57397);
          TXT_TITEL = resPool.getString(57248);
          TXT_MENU_SHOW = resPool.getString(56791);
          TXT_DRUCK_TITLE = resPool.getString(57590);
          lbTitel.setText(TXT_TITEL);
          mniTablePrint.setText(resPool.getString(56562));
          // The print command is the localised text itself; actionPerformed looks up the same id,
          // so both sides must keep using the same number.
          mniTablePrint.setActionCommand(resPool.getString(56562));
          mniTableShow.setText(TXT_MENU_SHOW);
          mniTableShow.setActionCommand(TXT_MENU_SHOW);
      }
      catch (Exception ex)
      {
      pnStIn.setError(MesAdminPanel.printOutError("PnProzAnzeige.initTexte",ex.getMessage(),ex.getClass().toString()));
      }
      }

    /**
     * Replaces the combo box items with the vector's elements in vector order; an empty vector
     * leaves the box empty.
     */
    void setTxtEditorCBData(Vector v)
    {
      if (txtEditor.getItemCount()>0)
      {
        txtEditor.removeAllItems();
      }
      for (int i=0;i<v.size();i++)
      {
        txtEditor.addItem(v.elementAt(i));
      }
    }

//      Zugriff auf unsere Daten
public void init(long ObjectId, String Artikel,String ArtBez,Date FartStg,
                 Date FartValidFrom,Date FartValidTo,String StkVers,String FartVers,ProzData [] data)
  {
    // The values are stored before getProz runs, because the show action later needs exactly these
    // header values.
    lObjectId      = ObjectId;
    sArtikel    = Artikel;
    sArtBez     = ArtBez;
    prozStg     = FartStg;
    tProzData    = data;
    fartValidFrom = FartValidFrom;
    fartValidTo   = FartValidTo;
    stkVers       = StkVers;
    fartVers      = FartVers;
    pnProzHeader.setHeaderData(ObjectId,Artikel,ArtBez,FartStg,FartValidFrom,FartValidTo,StkVers,FartVers);
    lbTitel.setText(TXT_TITEL );
    lbTitel.setIcon(MesAdminPanel.newIcon);
    getProz();
  }

  public PnProzHeader getPnProzHeader(){return pnProzHeader;}

  /**
   * Marks the progress bar busy around showData and sets it idle again on both the normal and the
   * exception path. A result of 5, for example, shows "5 " plus the count text; -1 shows the error
   * text.
   */
  public void getProz()
  {
    try
    {
        pnStIn.setInfo(resPool.getString(57604) + " [" + sArtikel + "]");
        MesSuite.instance().getProgressBar().setBusy();
        int iRet = this.showData();
        if (iRet>=0)
        {
          pnStIn.setInfo(iRet + " " + resPool.getString(57504));
        }
        else
        {
          pnStIn.setError(resPool.getString(57478));
        }
        MesSuite.instance().getProgressBar().setIdle();
     }
    catch (Exception ex)
      {
       MesSuite.instance().getProgressBar().setIdle();
       pnStIn.setError(MesAdminPanel.printOutError("PnProzAnzeige.getProz",ex.getMessage(),ex.getClass().toString()));
      }
   }

   /**
    * Returns the number of rows added, or -1 after reporting any exception. Every row gets the
    * same newIcon as its status cell.
    */
   private int showData()
   {
     int i=0;
     try
     {
       // The model is emptied first, so each call shows only the current tProzData.
       m_data.clearData();
       for (i=0;i<tProzData.length;i++)
       {
         m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""), tProzData[i]));
       }
       m_data.fireEventTableChanged();
       // Selects the first row only when rows exist, because setRowSelectionInterval(0,0) on an
       // empty table would throw.
       if (m_data.getRowCount()>0) tbTableSet.setRowSelectionInterval(0,0);
       tbTableSet.validate();
       tbTableSet.repaint();
       tbTableSet.requestFocus();
       // After the loop, i equals tProzData.length, so the status shows the record count.
       pnStIn.setStatus(i + " " + resPool.getString(57504));
       return i;
     }
     catch (Exception ex)
      {
      pnStIn.setError(MesAdminPanel.printOutError("PnProzAnzeige.showData",ex.getMessage(),ex.getClass().toString()));
      return -1;
      }
     }

  /**
   * Erzeuge einen Vector fuer eine Zeile in der Tabelle
   */
  private Vector getVector(ImageIconData ic, ProzData data)
  {
    // setSize fills all 17 slots with null, so the setElementAt calls below can fill the columns
    // in any order; without it, each call would throw for an index beyond the size.
    Vector v = new Vector();
    v.setSize(colCnt);

    v.setElementAt(ic, NUM_TXT_STATUS);
    v.setElementAt(data.KOMP_NAME, NUM_TXT_KOMP_NAME);
	// Runs before the I18nText cells below are built, which read ARTBEZ and MA_GRP_BEZ through
	// getters of this same record.
	I18nTranslationCache.translate(data);
    v.setElementAt(new I18nText(data::getARTBEZ), NUM_TXT_ARTBEZ);
    v.setElementAt(new ArtikelCellMarker(data.ARTIKEL, MesContext.instance().getWerkId()), NUM_TXT_ARTIKEL);

    Object verObj = null;
    // Falls back to the raw KOMP_ART value. If kompArts holds a Code under the same Long key, its
    // short name is shown instead.
    verObj = data.KOMP_ART;
    if (kompArts != null)
    {
      if (kompArts.containsKey(Long.valueOf(data.KOMP_ART)))
      {
        verObj  = ((Code) kompArts.get(Long.valueOf(data.KOMP_ART))).getKurzbez();
      }
    }
    v.setElementAt(verObj, NUM_TXT_KOMP_ART);

    v.setElementAt(data.VER_TEXT, NUM_TXT_VER_TEXT);
    v.setElementAt(data.MA_GRP_NR, NUM_TXT_MA_GRP_NR);
    v.setElementAt(new I18nText(data::getMA_GRP_BEZ), NUM_TXT_MA_GRP_BEZ);

    // ANLAUF and AUSLAUF are treated as epoch milliseconds by the Date(long) constructor.
    v.setElementAt(new java.util.Date(data.ANLAUF), NUM_TXT_ANLAUF);
    v.setElementAt(new java.util.Date(data.AUSLAUF), NUM_TXT_AUSLAUF);

    // Pruefflag false/true, rest ist in manuPruef / maschPruef
	boolean manuFlag = false;
	// "J" or "Y" in any case gives true; null or any other text gives false, e.g. "j" is true and
	// "N" is false.
	if (data.MANU_FLAG != null) {
		manuFlag = data.MANU_FLAG.equalsIgnoreCase("J") || data.MANU_FLAG.equalsIgnoreCase("Y");
	}
	v.setElementAt(manuFlag, NUM_TXT_MANU_FLAG);

	verObj = data.MANU_PRUEF;
    if (pruefArt!= null)
    {
      // The value is turned into text and parsed as Long to match the map's Long keys, e.g. 4
      // becomes "4" and then 4L. Text that is not a whole number throws NumberFormatException,
      // which showData reports as -1.
      if (pruefArt.containsKey(Long.valueOf("" + verObj)))
      {
        verObj = ((Code) pruefArt.get(Long.valueOf("" + verObj))).getKurzbez();
      }
    }
    v.setElementAt(verObj, NUM_TXT_MANU_PRUEF);

    // Same lookup rule as for MANU_PRUEF, using the same pruefArt map.
    verObj = data.MASCH_PRUEF;
    if (pruefArt!= null)
    {
      if (pruefArt.containsKey(Long.valueOf("" + verObj)))
      {
        verObj = ((Code) pruefArt.get(Long.valueOf("" + verObj))).getKurzbez();
      }
    }
    v.setElementAt(verObj, NUM_TXT_MASCH_PRUEF);

    v.setElementAt(data.VER_CODE, NUM_TXT_VER_CODE);
    
    // Same J/Y rule as for MANU_FLAG.
    boolean ruestFlag = false;
    if (data.RUEST_FLAG != null) {
    	ruestFlag = data.RUEST_FLAG.equalsIgnoreCase("J") || data.RUEST_FLAG.equalsIgnoreCase("Y");
    }
    v.setElementAt(ruestFlag, NUM_TXT_RUEST_FLAG);
    
    v.setElementAt(data.MA_GRP_ID, NUM_TXT_MA_GRP_ID);
    List<String> vTxt = new ArrayList<>();
    // The texts are copied unless the array holds exactly one non-null entry that is blank, e.g.
    // {"  "} gives an empty list and {"a", ""} keeps both entries.
    if (data.TXT.length != 1 || data.TXT[0] == null || data.TXT[0].trim().length() != 0) {
      vTxt.addAll(Arrays.asList(data.TXT));
    }
    v.setElementAt(new InfoTextCellMarker(vTxt), NUM_TXT_TXT);

    return v;
  }

//Popup
public void CheckPmPnTable(MouseEvent e)
  {
    // Shows the popup at the mouse position only for popup-trigger events and only while the panel
    // is idle.
    if (isWorking)  {return;}
    if (e.isPopupTrigger() && !isWorking){pmPnTable.show(e.getComponent(), e.getX(), e.getY());}
   }

/**
 * Both command checks run independently, not as else-if, and each compares against a localised
 * string set by initTexte.
 */
public void actionPerformed(ActionEvent event)
  {
      if (isWorking)
      {
        pnStIn.setStatus(resPool.getString(57238));
        return;
      }
      //Html Ausgabe
      if (event.getActionCommand().equals(resPool.getString(56562)))
      {
        try
        {
          String title = TXT_DRUCK_TITLE;
          Vector text = new Vector();
          text.addElement(pnProzHeader.getSelectionTitel());
          // Exports the table as HTML, with the header's selection title as the only line of text
          // above the table.
          tbTableSet.exportToHtml("",text,title);
        }
        catch(Exception e)
        {
          EwExceptionHandlerGUI.instance().consumeAll(e);
        }
      }
    //Maschinenbestückorte anzeigen
    if (event.getActionCommand().equals(TXT_MENU_SHOW))
    {
      // Hands every value stored by init, including the record array, to prozMain for the group
      // view.
      prozMain.showAnzeigeGrp(lObjectId,sArtikel,sArtBez,prozStg,fartValidFrom,fartValidTo,stkVers,fartVers,tProzData);
    }
}

    /**
     * Uses the same title and header line as the HTML export, so both exports carry the same
     * caption.
     */
    @Override
    public CoreElement produceElement() {
        String title = TXT_DRUCK_TITLE;
        Vector text = new Vector();
        text.addElement(pnProzHeader.getSelectionTitel());
        return tbTableSet.produceTitledTextTable(null, title, text);
    }
}
