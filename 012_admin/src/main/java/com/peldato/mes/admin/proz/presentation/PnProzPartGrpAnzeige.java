/*
 * Shows a list of process rows collapsed into groups: consecutive ProzData rows that share
 * MA_GRP_ID, ARTIKEL, LAGE_BG and VER_CODE become one table row, with a count and a comma-joined
 * list of component names. Callers construct the panel, call setupLanguage to load the texts and
 * the menu command, and then call init with the header values and the rows. init stores these
 * values, builds the column layout once and runs getProzGrp. getProzGrp groups the rows into a
 * TableProzPartGrpData and hands it to showData, which turns each group into a row vector through
 * getVector. The popup item passes the stored values back to PnProzMain.showAnzeige, and the
 * print, export and external-program actions reuse the header's HTML title lines.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.mig.ProzData;
import com.peldato.mes.admin.domain.mig.ProzPartGrpData;
import com.peldato.mes.admin.domain.mig.TableProzPartGrpData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.DefaultMiMoTablePanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.appletClient.tools.ColumnData;
import com.peldato.mes.gui.appletClient.tools.DefaultMiMoTableCompEvent;
import com.peldato.mes.gui.appletClient.tools.DefaultMiMoTableCompListener;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;

/**
 * Acts as its own ActionListener for the popup item and the print command. jbInit2 registers it as
 * the table component listener, and produceElement supplies the printable element.
 */
public class PnProzPartGrpAnzeige extends DefaultMiMoTablePanel implements
        ActionListener, DefaultMiMoTableCompListener, CoreElementProducer
{

    /**
     * The header and menu texts are static and initTexte overwrites them, so every instance shares
     * the texts loaded last; these literals are only defaults until then.
     */
    static String TXT_STATUS = "Status";
    static String TXT_MENGE = "Menge";
    static String TXT_PART_NR = "Part Nr";
    static String TXT_PART_BEZ = "Part Bez";
    static String TXT_VER_TEXT = "Verarbeitungsart";
    static String TXT_INHALT_KOMP_NAME = "enthaltene Kompname";
    static String TXT_OBJECT_ID = "ObjectId";
    static String TXT_MA_GRP_NR = "MaGrpNr";
    static String TXT_MA_GRP_BEZ = "MaGrpBez";
    static String TXT_LAGE_BG = "LageCode";
    static String TXT_LAGE_BG_BEZ = "Lage";
    /**
     * Column indices follow the declaration order below: STATUS 0, PART_NR 1, PART_BEZ 2,
     * MA_GRP_NR 3, MA_GRP_BEZ 4, MENGE 5, INHALT_KOMP_NAME 6, LAGE_BG_BEZ 7, VER_TEXT 8, LAGE_BG
     * 9. This leaves colCnt at 10, the size of the column array and of every row vector. colCnt
     * must stay declared above them so that it is 0 when their initializers run.
     */
    private static int colCnt = 0;
    final static int NUM_TXT_STATUS = colCnt++;
    final static int NUM_TXT_PART_NR = colCnt++;
    final static int NUM_TXT_PART_BEZ = colCnt++;
    final static int NUM_TXT_MA_GRP_NR = colCnt++;
    final static int NUM_TXT_MA_GRP_BEZ = colCnt++;
    final static int NUM_TXT_MENGE = colCnt++;
    final static int NUM_TXT_INHALT_KOMP_NAME = colCnt++;
    final static int NUM_TXT_LAGE_BG_BEZ = colCnt++;
    final static int NUM_TXT_VER_TEXT = colCnt++;
    final static int NUM_TXT_LAGE_BG = colCnt++;
    static String TXT_TITEL = "Artikel-Bestückortanzeige ";
    static String TXT_MENU_SHOW = "Einzelansicht-Bestückorte anzeigen ";
    static String TXT_BLANK_SEPARATOR = "          ";
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel lbTitel = new JLabel();
    JScrollPane scrollPane = new JScrollPane();
    Vector vTitel = new Vector();
    JMenuItem mniTableShow = new JMenuItem();
    /**
     * Holds the rows given to init. getProzGrp writes LAGE_BG_BEZ into these rows, and the show
     * menu item hands the same array back to PnProzMain.
     */
    ProzData[] tProzData;
    /**
     * Holds the grouped result built by getProzGrp; showData reads it to fill the table model.
     */
    TableProzPartGrpData tProzPartGrpData;
    /**
     * These values from init are kept so that the show menu item can pass them back unchanged.
     */
    long lObjectId = 0;
    String sArtikel = "";
    String sArtBez = "";
    Date prozStg;
    Date fartValidFrom;
    Date fartValidTo;
    String stkVers;
    String fartVers;
    /**
     * Guards the column setup in init so that it runs on the first call only.
     */
    private boolean isInit = false;
    /**
     * While this is set, popup menus stay hidden and actionPerformed only reports a status text.
     */
    public boolean isWorking = false;
    private JPanel pnTableSetMain = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JPanel pnTitel = new JPanel();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();

    // Links in PnProzHeader
    private PnProzHeader pnProzHeader;

    // Link in PnMain
    PnProzMain prozMain;

    /**
     * Builds the UI at once. An exception during setup is printed to the console and not rethrown.
     */
    public PnProzPartGrpAnzeige(PnProzMain _prozMain)
    {
        this.prozMain = _prozMain;

        try
        {
            jbInit2();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The toolbar print button fires the same action as choosing the inherited print menu item.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint()
    {
        mniTablePrint.doClick();
    }

    /**
     * Sets the print message to a string that contains the current person id. It then passes the
     * fixed title and the header's HTML lines to the named external application.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void doToolBarExtProgrammPressed(String applikation)
    {
        Vector text = getPnProzHeader().getHtmlTitelVector();
        setTxtDruckMessage("ProzPartGrpView-" +
                MesContext.instance().getPersId());
        callExtApplication(applikation, TXT_TITEL, text);
    }

    //Component initialization
    void jbInit2() throws Exception
    {
        // Places the title on top, the header above the scrolling table in the centre and the
        // status panel below; the input field of the status panel is hidden.
        this.pnStIn.hideInputField();
        pnProzHeader = new PnProzHeader();
        this.pnStIn.setStatus("");
        this.setLayout(borderLayout1);
        this.addDefaultMiMoTableCompListener(this);
        // Columns are not derived from the model but come from the ColumnData array set in init.
        // With auto-resize off, the columns keep their given widths inside the scroll pane.
        this.tbTableSet.setAutoCreateColumnsFromModel(false);
        this.tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.tbTableSet.setRowSelectionAllowed(true);
        this.tbTableSet.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 14));
        lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitel.setIconTextGap(10);
        lbTitel.setVerticalAlignment(SwingConstants.TOP);
        lbTitel.setVerticalTextPosition(SwingConstants.TOP);

        scrollPane.setAutoscrolls(true);
        scrollPane.setPreferredSize(new Dimension(300, 400));
        pnTableSetMain.setLayout(borderLayout2);
        pnTitel.setLayout(gridBagLayout2);
        pnTableSetMain.add(pnProzHeader, BorderLayout.NORTH);
        this.add(pnTitel, BorderLayout.NORTH);
        pnTitel.add(lbTitel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // The show item reports to this panel's actionPerformed. Its text and action command are
        // only set later, in initTexte.
        mniTableShow.addActionListener(this);
        pmPnTable.setLightWeightPopupEnabled(true);
        pmPnTable.setInvoker(tbTableSet);
        pmPnTable.addSeparator();
        pmPnTable.add(mniTableShow);
        scrollPane.getViewport().add(pmPnTable);

        // Setting the table as the viewport view replaces what the viewport held, so the scroll
        // pane shows the table.
        scrollPane.setViewportView(tbTableSet);
        scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        pnTableSetMain.add(scrollPane, BorderLayout.CENTER);

        this.add(pnStIn, BorderLayout.SOUTH);
        this.add(pnTableSetMain, BorderLayout.CENTER);
        lbTitel.setText(TXT_TITEL);
        lbTitel.setIcon(resPool.getImageIcon(67277));
        mniTableShow.setIcon(resPool.getImageIcon(67269));
    }

    /**
     * Loads the header's texts first and then this panel's. An error is written to the status bar
     * instead of being thrown.
     */
    public void setupLanguage()
    {
        try
        {
            System.out.println("Init-Language:" + this.getClass().toString());
            this.pnProzHeader.setupLanguage();
            this.initTexte();
            this.repaint();
        }
        catch (Exception ex)
        {
            pnStIn.setError(MesAdminPanel.printOutError("PnProzAnzeige.setupLanguage",
                    ex.getMessage(), ex.getClass().toString()));
        }
    }

    private void initTexte()
    {
        try
        {
            // Replaces the static defaults with resource texts. TXT_DRUCK_TITLE is inherited, and
            // printing and produceElement use it.
            TXT_STATUS = resPool.getString(56785);
            TXT_OBJECT_ID = resPool.getString(56417);
            TXT_PART_NR = resPool.getString(64910);
            TXT_PART_BEZ = resPool.getString(58013);
            TXT_MA_GRP_NR = resPool.getString(56872);
            TXT_MA_GRP_BEZ = resPool.getString(57255);
            TXT_MENGE = resPool.getString(57753);
            TXT_LAGE_BG = resPool.getString(56434);
            TXT_LAGE_BG_BEZ = resPool.getString(56572);
            TXT_VER_TEXT = resPool.getString(57669);
            TXT_INHALT_KOMP_NAME = resPool.getString(57923);
            TXT_TITEL = resPool.getString(57389);
            TXT_MENU_SHOW = resPool.getString(58014);
            TXT_DRUCK_TITLE = resPool.getString(57995);

            lbTitel.setText(TXT_TITEL);
            mniTableShow.setText(TXT_MENU_SHOW);
            // actionPerformed compares the incoming command with TXT_MENU_SHOW, so the item's
            // command is kept equal to the text loaded here. Until setupLanguage has run, the show
            // branch cannot match.
            mniTableShow.setActionCommand(TXT_MENU_SHOW);
        }
        catch (Exception ex)
        {
            pnStIn.setError(MesAdminPanel.printOutError("PnProzAnzeige.initTexte",
                    ex.getMessage(), ex.getClass().toString()));
        }
    }

    /**
     * Stores the header values and rows, fills the header panel, builds the columns on the first
     * call only and then regroups the rows. The column headers therefore keep the texts that were
     * current at the first call.
     */
    public void init(long ObjectId, String Artikel, String ArtBez, Date FartStg,
                     Date FartValidFrom, Date FartValidTo, String StkVers, String FartVers, ProzData[] prozdata)
    {
        this.lObjectId = ObjectId;
        this.sArtikel = Artikel;
        this.sArtBez = ArtBez;
        this.prozStg = FartStg;

        this.tProzData = prozdata;
        this.fartValidFrom = FartValidFrom;
        this.fartValidTo = FartValidTo;
        this.stkVers = StkVers;
        this.fartVers = FartVers;
        pnProzHeader.setHeaderData(ObjectId, Artikel, ArtBez, FartStg, FartValidFrom, FartValidTo, StkVers, FartVers);
        try
        {
            if (!isInit)
            {
                // Each slot is filled by its NUM_ index, so the array matches the row vectors from
                // getVector whatever order these statements run in.
                ColumnData[] co = new ColumnData[colCnt];
                co[NUM_TXT_STATUS] = new ColumnData(TXT_STATUS, 25, JLabel.LEFT,
                        false, 5);
                co[NUM_TXT_VER_TEXT] = new ColumnData(TXT_VER_TEXT, 80, JLabel.LEFT,
                        false, 0, false);
                co[NUM_TXT_PART_NR] = new ColumnData(TXT_PART_NR, 80, JLabel.LEFT, false,
                        0, false);
                co[NUM_TXT_PART_BEZ] = new ColumnData(TXT_PART_BEZ, 150, JLabel.LEFT,
                        false, 0, true);
                co[NUM_TXT_MA_GRP_NR] = new ColumnData(TXT_MA_GRP_NR, 80, JLabel.LEFT,
                        false, 0, true);
                co[NUM_TXT_MA_GRP_BEZ] = new ColumnData(TXT_MA_GRP_BEZ, 150, JLabel.LEFT,
                        false, 0, true);
                co[NUM_TXT_LAGE_BG] = new ColumnData(TXT_LAGE_BG, 80, JLabel.LEFT, false,
                        0, false);
                co[NUM_TXT_LAGE_BG_BEZ] = new ColumnData(TXT_LAGE_BG_BEZ, 80,
                        JLabel.LEFT, false, 0, false);
                co[NUM_TXT_MENGE] = new ColumnData(TXT_MENGE, 50, JLabel.LEFT, false, 0,
                        false);
                co[NUM_TXT_INHALT_KOMP_NAME] = new ColumnData(TXT_INHALT_KOMP_NAME, 300,
                        JLabel.LEFT, false, 0, false);
                this.setColumnData(co);
                isInit = true;
            }
            lbTitel.setText(TXT_TITEL);
            lbTitel.setIcon(MesAdminPanel.newIcon);
        }
        catch (Exception ex)
        {
            pnStIn.setError(MesAdminPanel.printOutError("PnProzPartGrpAnzeige.init",
                    ex.getMessage(), ex.getClass().toString()));
        }
        // Runs even when the column setup failed, because this call sits outside the try.
        this.getProzGrp();
    }

    /**
     * Collapses runs of consecutive rows with equal MA_GRP_ID, ARTIKEL, LAGE_BG and VER_CODE into
     * one group each, in two passes over tProzData. The first pass counts the groups to size the
     * array, and the second fills it. Only adjacent rows merge, so equal keys that are separated
     * by other keys give separate groups. Any exception ends in the status bar, and sPos is
     * printed to show the step that failed.
     */
    public void getProzGrp()
    {
        String sPos = "Start";
        try
        {
            // The previous-key trackers start at 0 and empty strings. A first row with exactly
            // these keys therefore opens no new group in either pass.
            long sLastMaGrpId = 0;
            String sLastLage = "";
            String sLastVerCode = "";
            String sLastArtikel = "";
            String sInhaltKomp = "";
            long sMaGrpId = 0;
            String sMaGrpNr = "";
            String sMaGrpBez = "";
            String sPartNr = "";
            String sPartBez = "";
            String sVerText = "";
            String sLage = "";
            String sLagebez = "";
            int iMenge = 0;

            int cnt = 0;
            int anz = 0;
            ProzPartGrpData[] inhalt = null;
            pnStIn.setInfo("Generiere Bestückorte für Artikel: [" + sArtikel + "]");
            MesSuite.instance().getProgressBar().setBusy();

            // 1.: ermittel Anzahl der reelen Komponentengruppen
            sPos = "ermittle Anzahl der Gruppen";
            // A row starts a new group when any of the four keys differs from the last group's
            // keys. For example, keys A, A, B, A give cnt 3.
            for (int i = 0; i < tProzData.length; i++)
            {
                if (tProzData[i].MA_GRP_ID != sLastMaGrpId ||
                        !tProzData[i].ARTIKEL.equals(sLastArtikel) ||
                        !tProzData[i].LAGE_BG.equals(sLastLage) ||
                        !tProzData[i].VER_CODE.equals(sLastVerCode)
                )
                {

                    cnt++;
                    sLastMaGrpId = tProzData[i].MA_GRP_ID;
                    sLastLage = tProzData[i].LAGE_BG;
                    sLastVerCode = tProzData[i].VER_CODE;
                    sLastArtikel = tProzData[i].ARTIKEL;
                }
            }
            sPos = "Anzahl der Gruppen:" + String.valueOf(cnt);
            System.out.println(sPos);
            inhalt = new ProzPartGrpData[cnt];
            //Setze reelle Gruppe
            anz = 0;
            // The trackers are reset so that the second pass sees the same sequence of key changes
            // as the counting pass and produces cnt groups.
            sLastMaGrpId = 0;
            sLastLage = "";
            sLastVerCode = "";
            sLastArtikel = "";

            sPos = "ermittle Daten der Gruppen";
            // Caches the Code text per LAGE_BG string, so each distinct code is converted once.
            // Long.valueOf throws for a code that is not a number, which ends the grouping through
            // the catch below.
            HashMap codeMap = new java.util.HashMap();
            for (int i = 0; i < tProzData.length; i++)
            {
                if (!codeMap.containsKey(tProzData[i].LAGE_BG))
                {
                    codeMap.put(tProzData[i].LAGE_BG,
                            new Code(Long.valueOf(tProzData[i].LAGE_BG).longValue()).toString());
                }
                // The description is written into the input row itself, before the group check.
                // Every row therefore carries it, including the array that the show item passes
                // back.
                tProzData[i].LAGE_BG_BEZ = "" + codeMap.get(tProzData[i].LAGE_BG);

                // Stops the pass before a write could go past the array, in case more key changes
                // occur than were counted.
                if (anz >= cnt)
                {
                    System.out.println("Beende Generierung bei Step:" + String.valueOf(anz));
                    break;
                }
                // A row whose four keys all equal the trackers continues the current group.
                if (tProzData[i].MA_GRP_ID == sLastMaGrpId &&
                        tProzData[i].LAGE_BG.equals(sLastLage) &&
                        tProzData[i].ARTIKEL.equals(sLastArtikel) &&
                        tProzData[i].VER_CODE.equals(sLastVerCode)
                )
                {
                    sPos = "Ermittle Daten der Gruppen, Lauf:" + String.valueOf(i);
                    // iMenge is 1 while the group holds only its opening row. At the second row
                    // the descriptive fields are therefore taken again, from that row, and later
                    // rows leave them as they are.
                    if (iMenge == 1)
                    {// erster Satz der Komponente
                        sMaGrpBez = tProzData[i].MA_GRP_BEZ;
                        sMaGrpNr = tProzData[i].MA_GRP_NR;
                        sMaGrpId = tProzData[i].MA_GRP_ID;
                        sPartBez = tProzData[i].ARTBEZ;
                        sPartNr = tProzData[i].ARTIKEL;
                        sLage = tProzData[i].LAGE_BG;
                        sLagebez = tProzData[i].LAGE_BG_BEZ;
                        sVerText = tProzData[i].VER_TEXT;
                    }
                    // Names are joined with commas. Only a row at index 0 is added without a
                    // leading separator, so rows k0 and k1 give "k0, k1".
                    if (i >= 1)
                    {
                        sInhaltKomp = sInhaltKomp + ", " + tProzData[i].KOMP_NAME;
                    }
                    else
                    {
                        sInhaltKomp = sInhaltKomp + tProzData[i].KOMP_NAME;
                    }
                    iMenge = iMenge + 1;
                }
                else
                {
                    sLastMaGrpId = tProzData[i].MA_GRP_ID;
                    sLastLage = tProzData[i].LAGE_BG;
                    sLastVerCode = tProzData[i].VER_CODE;
                    sLastArtikel = tProzData[i].ARTIKEL;
                    // The first row opens the first group without writing anything, since nothing
                    // has been collected yet.
                    if (i == 0)
                    {
                        sInhaltKomp = sInhaltKomp + tProzData[i].KOMP_NAME;
                        sMaGrpBez = tProzData[i].MA_GRP_BEZ;
                        sMaGrpNr = tProzData[i].MA_GRP_NR;
                        sMaGrpId = tProzData[i].MA_GRP_ID;
                        sPartBez = tProzData[i].ARTBEZ;
                        sPartNr = tProzData[i].ARTIKEL;
                        sLage = tProzData[i].LAGE_BG;
                        sLagebez = tProzData[i].LAGE_BG_BEZ;
                        sVerText = tProzData[i].VER_TEXT;
                        iMenge = iMenge + 1;
                    }
                    else
                    {
                        // A key change writes the collected group into inhalt[anz]. The
                        // accumulators then restart from this row with a count of 1.
                        sPos = "Setze Daten der Gruppen, Satz:" + String.valueOf(anz);
                        inhalt[anz] = new ProzPartGrpData();
                        inhalt[anz].MA_GRP_BEZ = sMaGrpBez;
                        inhalt[anz].MA_GRP_ID = sMaGrpId;
                        inhalt[anz].MA_GRP_NR = sMaGrpNr;
                        inhalt[anz].PART_BEZ = sPartBez;
                        inhalt[anz].PART_NR = sPartNr;
                        inhalt[anz].MENGE = String.valueOf(iMenge);
                        inhalt[anz].INHALT_KOMP_NAME = sInhaltKomp;
                        inhalt[anz].LAGE_BG = sLage;
                        inhalt[anz].LAGE_BG_BEZ = sLagebez;
                        inhalt[anz].VER_TEXT = sVerText;

                        iMenge = 1;
                        sInhaltKomp = tProzData[i].KOMP_NAME;
                        sMaGrpBez = tProzData[i].MA_GRP_BEZ;
                        sMaGrpNr = tProzData[i].MA_GRP_NR;
                        sMaGrpId = tProzData[i].MA_GRP_ID;
                        sPartBez = tProzData[i].ARTBEZ;
                        sPartNr = tProzData[i].ARTIKEL;
                        sLage = tProzData[i].LAGE_BG;
                        sLagebez = tProzData[i].LAGE_BG_BEZ;
                        sVerText = tProzData[i].VER_TEXT;
                        anz++;
                    }
                }
            }
            // wg. Schleife immer um einen Satz im Vorlauf
            if (cnt > 0)
            {
                // The loop writes a group only when the next one begins, so the final group is
                // written here; with no rows, cnt is 0 and nothing is written. Trace for keys A,
                // A, B: i0 opens A, i1 makes the count 2 with names "k0, k1", i2 writes inhalt[0]
                // and opens B, and here inhalt[1] gets a count of 1.
                inhalt[anz] = new ProzPartGrpData();
                inhalt[anz].MA_GRP_BEZ = sMaGrpBez;
                inhalt[anz].MA_GRP_ID = sMaGrpId;
                inhalt[anz].MA_GRP_NR = sMaGrpNr;
                inhalt[anz].PART_BEZ = sPartBez;
                inhalt[anz].PART_NR = sPartNr;
                inhalt[anz].MENGE = String.valueOf(iMenge);
                inhalt[anz].INHALT_KOMP_NAME = sInhaltKomp;
                inhalt[anz].LAGE_BG = sLage;
                inhalt[anz].LAGE_BG_BEZ = sLagebez;
                inhalt[anz].VER_TEXT = sVerText;
            }


            // anz holds the index of the last group here, which is one less than the number of
            // groups.
            sPos = "Group Count:" + String.valueOf(anz);
            System.out.println(sPos);

            sPos = "Erzeuge GrpTabelle";
            tProzPartGrpData = new TableProzPartGrpData("", inhalt);
            sPos = "showData";
            // showData returns the number of rows shown, or -1 on failure. The progress bar is set
            // idle on both the success path and the error path.
            int iRet = showData();
            if (iRet >= 0)
            {
                pnStIn.setInfo(resPool.getString(57504));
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
            pnStIn.setError(MesAdminPanel.printOutError("PnProzPartGrpanzeige.getProzGrp",
                    ex.getMessage(), ex.getClass().toString()));
            System.out.println(" - Position:" + sPos);
        }
    }

    public PnProzHeader getPnProzHeader()
    {
        return pnProzHeader;
    }

    /**
     * Rebuilds the inherited table model from tProzPartGrpData, one row per group, with the
     * new-icon marker in the status column. An exception is printed together with the last step
     * reached and returned as -1.
     */
    private int showData()
    {
        int i = 0;
        String sPos = "Start";
        try
        {
            sPos = "Start Clear data";
            m_data.clearData();
            sPos = "Start set m_data";
            for (i = 0; i < this.tProzPartGrpData.prozGrp.length; i++)
            {
                sPos = "mdata.add:" + String.valueOf(i);
                m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""),
                        this.tProzPartGrpData.prozGrp[i]));
            }
            sPos = "mdata ready:" + String.valueOf(i);
            System.out.println(sPos);
            setTableModel(m_data);
            this.tbTableSet.requestFocus();
            // The status line shows the row count followed by a resource text. An empty group
            // array gives 0.
            this.pnStIn.setStatus(i + " " + resPool.getString(57504));
            return i;
        }
        catch (Exception e)
        {
            System.out.println(
                    "Fehler beim Anzeigen der ProzGrp_REF-Daten " + e.getMessage());
            System.out.println("Position:" + sPos);
            return -1;
        }
    }

    /**
     * Builds a vector of colCnt slots, each addressed by its NUM_ index. The data is passed to
     * I18nTranslationCache.translate before its descriptions are wrapped as I18nText.
     */
    private Vector getVector(ImageIconData ic, ProzPartGrpData data)
    {
        final Vector v = new Vector();
        v.setSize(colCnt);

        v.setElementAt(ic, NUM_TXT_STATUS);
        I18nTranslationCache.translate(data);

        v.setElementAt(new I18nText(data::getMA_GRP_BEZ), NUM_TXT_MA_GRP_BEZ);
        v.setElementAt(data.MA_GRP_NR, NUM_TXT_MA_GRP_NR);
        v.setElementAt(new I18nText(data::getPartBez), NUM_TXT_PART_BEZ);
        // The article number is wrapped in an ArtikelCellMarker together with MesContext's
        // getWerkId value.
        v.setElementAt(new ArtikelCellMarker(data.PART_NR, MesContext.instance().getWerkId()),
                NUM_TXT_PART_NR);
        v.setElementAt(data.INHALT_KOMP_NAME, NUM_TXT_INHALT_KOMP_NAME);
        // MENGE holds the group count as a string, so Integer.valueOf turns it back into a number
        // for the column.
        v.setElementAt(Integer.valueOf(data.MENGE), NUM_TXT_MENGE);
        v.setElementAt(data.LAGE_BG, NUM_TXT_LAGE_BG);
        v.setElementAt(data.LAGE_BG_BEZ, NUM_TXT_LAGE_BG_BEZ);
        v.setElementAt(data.VER_TEXT, NUM_TXT_VER_TEXT);
        return v;
    }

    /**
     * Shows the popup at the mouse position on a popup trigger. While isWorking is set, nothing is
     * shown.
     */
    public void CheckPmPnTable(MouseEvent e)
    {
        if (isWorking)
        {
            // Wenn in Bearbeitung neustart nicht erlaubt
            return;
        }
        if (e.isPopupTrigger() && !isWorking)
        {
            pmPnTable.show(e.getComponent(), e.getX(), e.getY());
        }
    }


    /**
     * While isWorking is set, every action is refused with a status text.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        if (isWorking)
        {
            pnStIn.setStatus(resPool.getString(57238));
            return;
        }
        // The command that matches resource text 56562 exports the table as HTML with the header
        // lines and the print title, and failures go to the GUI exception handler. The show item's
        // command hands the stored init values and rows back to PnProzMain.showAnzeige.
        if (event.getActionCommand().equals(resPool.getString(56562)))
        {
            try
            {
                TXT_DRUCK_MESSAGE = "ProzPartGrpView-" + MesContext.instance().getPersId();
                String title = TXT_DRUCK_TITLE;
                java.util.Vector text = pnProzHeader.getHtmlTitelVector();

                this.tbTableSet.exportToHtml("", text, title);
            }
            catch (Exception e)
            {
                com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI.instance().consumeAll(e);
            }
            return;
        }
        else if (event.getActionCommand().equals(TXT_MENU_SHOW))
        {
            // Ruecksprung
            prozMain.showAnzeige(this.lObjectId, this.sArtikel, this.sArtBez, prozStg, fartValidFrom, fartValidTo, stkVers, fartVers, tProzData);
            return;
        }
        // Commands not handled above go to the inherited handler.
        super.actionPerformed(event);
    }

    /**
     * Builds an exportable element from the table, using the print title and the header's HTML
     * lines.
     */
    public CoreElement produceElement()
    {
        return tbTableSet.produceTitledTextTable(null, TXT_DRUCK_TITLE, pnProzHeader.getHtmlTitelVector());
    }

    /**
     * Uses the same popup handling as CheckPmPnTable, for the inherited mouse hook.
     */
    protected void checkMouseEventPopupTrigger(MouseEvent e)
    {
        if (isWorking)
        {
            return;
        }
        if (e.isPopupTrigger() && !isWorking)
        {
            pmPnTable.show(e.getComponent(), e.getX(), e.getY());
        }
    }


    /**
     * Left empty: clicks and popup-menu events trigger no action in this view.
     */
    protected void checkMouseEventDoubleKlick(MouseEvent event)
    {
    }

    protected void checkMouseEventSingleKlick(MouseEvent e)
    {
    }

    protected void checkPopupMenuEvent(PopupMenuEvent e)
    {
    }

    /**
     * These are the component listener callbacks registered in jbInit2; none of them does anything
     * here.
     */
    public void checkCompMouseDoubleClickEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompMouseSingleClickEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompMousePopupTriggerEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompPopupMenuEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompTableSearchFoundEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompTableSearchNotFoundEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompTableSelectionEvent(DefaultMiMoTableCompEvent e)
    {
    }

    public void checkCompActionEvent(DefaultMiMoTableCompEvent e)
    {
    }

}
