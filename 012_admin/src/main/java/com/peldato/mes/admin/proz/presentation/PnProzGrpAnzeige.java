/*
 * Shows the process rows of one part as a table in which each run of consecutive rows that share
 * machine group, location code and processing code becomes a single line with a quantity and a
 * joined list of component names. The constructor builds the layout, setupLanguage loads the
 * texts, and init stores the part's header data, defines the columns on its first call and then
 * runs getProzGrp. getProzGrp groups the rows, hands the result to showData, and showData fills
 * the inherited model row by row through getVector. The popup item and the toolbar hooks either
 * switch the owning PnProzMain to its single-row view with the same data or print and export the
 * table with the header lines.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.mig.ProzData;
import com.peldato.mes.admin.domain.mig.ProzGrpData;
import com.peldato.mes.admin.domain.mig.TableProzGrpData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.DefaultMiMoTablePanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.appletClient.tools.ColumnData;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;

/**
 * Fields such as pnStIn, tbTableSet, m_data, pmPnTable and resPool come from
 * DefaultMiMoTablePanel; the panel expects init to be called before any table action, because the
 * actions reuse the stored header data.
 */
public class PnProzGrpAnzeige extends DefaultMiMoTablePanel implements ActionListener, CoreElementProducer
{
   //******************************************
   // Texte, mehrsprachig
   //******************************************
    static String TXT_STATUS = "Status";
    /**
     * These texts are static, so initTexte replaces them for every instance at once; the assigned
     * values are used only until the language is set up.
     */
    static String TXT_MENGE = "Menge";
    static String TXT_VER_TEXT = "Verarbeitungsart";
    static String TXT_INHALT_KOMP_NAME = "enthaltene Kompname";
    static String TXT_OBJECT_ID = "ObjectId";
    static String TXT_MA_GRP_NR = "MaGrpNr";
    static String TXT_MA_GRP_BEZ = "MaGrpBez";

    static String TXT_LAGE_BG = "LageCode";
    static String TXT_LAGE_BG_BEZ = "Lage";

    //******************************************
    // Variablen, Objekte, Konstanten
    //******************************************
    private Map verArt = null;

    /**
     * Each constant takes the next value of colCnt in declaration order, so the columns are
     * numbered 0 to 7 and colCnt ends at 8; getVector and the ColumnData array in init both index
     * by these constants.
     */
    private static int colCnt = 0;
    static final int NUM_TXT_STATUS = colCnt++;
    static final int NUM_TXT_MA_GRP_NR = colCnt++;
    static final int NUM_TXT_MA_GRP_BEZ = colCnt++;
    static final int NUM_TXT_MENGE = colCnt++;
    static final int NUM_TXT_INHALT_KOMP_NAME = colCnt++;
    static final int NUM_TXT_LAGE_BG_BEZ = colCnt++;
    static final int NUM_TXT_VER_TEXT = colCnt++;
    static final int NUM_TXT_LAGE_BG = colCnt++;

    static String TXT_TITEL = "Maschinen-Bestückortanzeige ";
    static String TXT_MENU_SHOW = "Einzelansicht-Bestückorte anzeigen ";

    /**
     * Printed twice in a row between the parts of getSelectionTitel.
     */
    static String TXT_BLANK_SEPARATOR = "          ";

    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane scrollPane = new JScrollPane();
    JLabel lbTitel = new JLabel();
    Vector vTitel = new Vector();
    JMenuItem mniTableShow = new JMenuItem();

    PnProzHeader pnProzHeader;
    //******************************************
    // Übernahme-Daten
    //******************************************
    ProzData[] tProzData;
    /**
     * Built by getProzGrp from tProzData and read by showData.
     */
    TableProzGrpData tProzGrpData;
    /**
     * Kept so that the single-view menu action can pass the same part data back to
     * prozMain.showAnzeige.
     */
    long lObjectId = 0;
    String sArtikel = "";
    String sArtBez = "";
    Date  prozStg;
    Date  fartValidFrom;
    Date  fartValidTo;
    String stkVers;
    String fartVers;

    /**
     * Set after the first init, so the columns are defined only once per panel.
     */
    private boolean isInit = false;
    /**
     * While true, the popup menu is suppressed and actionPerformed only shows a status text.
     */
    public boolean isWorking = false;
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JPanel pnTitel = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JButton btnSave = new JButton();

    //******************************************
    // Referenz-Objekte
    //******************************************
    PnProzMain prozMain;

    /**
     * An exception from jbInit2 is only printed, so the panel may exist with an incomplete layout.
     */
    public PnProzGrpAnzeige(PnProzMain prozMain)
    {
        super();
        this.prozMain = prozMain;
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
     * Runs the inherited print menu item, so toolbar printing and menu printing take the same
     * path.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint(){
      mniTablePrint.doClick();
    };
    @MesToolBarListener(MesToolBarAction.Applications)
    public void doToolBarExtProgrammPressed(String applikation){
      Vector text = getPnProzHeader().getHtmlTitelVector();
      // The print message carries the current person id so that the external application gets a
      // user-specific name.
      setTxtDruckMessage("ProzGrpView-" + String.valueOf(MesContext.instance().getPersId()));
      callExtApplication(applikation, TXT_TITEL, text);

    }

//----------------------------------------------------
    // Initialize
    //----------------------------------------------------

    void jbInit2() throws Exception
    {
        // The cached entry is cast to HashMap; a different type here would throw into the
        // constructor's catch.
        verArt = (HashMap)EwClientCache.getInstance().getCacheData(5);

        pnStIn.hideInputField();
        pnProzHeader = new PnProzHeader();

        pnStIn.setStatus("");

        this.setLayout(borderLayout1);
        // Columns come from setColumnData in init and not from the model, so model changes do not
        // rebuild or reorder them.
        tbTableSet.setAutoCreateColumnsFromModel(false);
        tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbTableSet.setRowSelectionAllowed(true);

        lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 14));
        lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitel.setIconTextGap(10);
        lbTitel.setVerticalAlignment(SwingConstants.TOP);
        lbTitel.setVerticalTextPosition(SwingConstants.TOP);

        scrollPane.setAutoscrolls(true);
        scrollPane.setPreferredSize(new Dimension(300, 400));
        pnTitel.setLayout(gridBagLayout2);
        this.add(pnTitel, BorderLayout.NORTH);
        // The title label takes row 0 and the part header row 1 of the title panel at the top.
        pnTitel.add(lbTitel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints
                        .WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 0, 0), 0, 0));
        pnTitel.add(pnProzHeader,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 0, 0), 0, 0));
        pmPnTable.setLightWeightPopupEnabled(true);
        // The table is the popup's invoker, so checkMouseEventPopupTrigger can show it at the
        // mouse position on the table.
        pmPnTable.setInvoker(tbTableSet);

        pmPnTable.addSeparator();
        pmPnTable.add(mniTableShow);
        // The panel itself handles the single-view item; actionPerformed recognises it by its
        // command or source.
        mniTableShow.addActionListener(this);

        scrollPane.getViewport().add(pmPnTable);
        scrollPane.setViewportView(tbTableSet);
        scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());

        // The status/input bar sits at the bottom and the scrolling table fills the center.
        this.add(pnStIn, BorderLayout.SOUTH);
        this.add(scrollPane, BorderLayout.CENTER);
        lbTitel.setText(TXT_TITEL);
        lbTitel.setIcon(resPool.getImageIcon(67277));
        mniTableShow.setIcon(resPool.getImageIcon(67269));
    }

    /**
     * The header's texts are updated first and then this panel's own texts; any failure is shown
     * in the status bar and not thrown.
     */
    public void setupLanguage()
    {
        try
        {
            System.out.println(
                    "Init-Language:" + this.getClass().toString());
            pnProzHeader.setupLanguage();
            initTexte();
            repaint();
        }
        catch (Exception ex)
        {
            pnStIn.setError(
                    MesAdminPanel.printOutError("PnProzAnzeige.setupLanguage",
                            ex.getMessage(),
                            ex.getClass().toString()));
        }
    }

    /**
     * Each text is fetched from the resource pool by its numeric id; if one lookup fails, the ones
     * after it keep their previous value.
     */
    private void initTexte()
    {
        try
        {
            TXT_STATUS = resPool.getString(56785);
            TXT_OBJECT_ID = resPool.getString(56417);
            TXT_MA_GRP_NR = resPool.getString(56872);
            TXT_MA_GRP_BEZ = resPool.getString(57255);
            TXT_MENGE = resPool.getString(57753);
            TXT_LAGE_BG = resPool.getString(56434);
            TXT_LAGE_BG_BEZ = resPool.getString(56572);
            TXT_VER_TEXT = resPool.getString(57669);
            TXT_INHALT_KOMP_NAME = resPool.getString(57923);
            TXT_TITEL = resPool.getString(57982);
            TXT_MENU_SHOW = resPool.getString(56890);
            TXT_DRUCK_TITLE = resPool.getString(56326);

            lbTitel.setText(TXT_TITEL);
            mniTableShow.setText(TXT_MENU_SHOW);
            // actionPerformed compares the action command with TXT_MENU_SHOW, so the command has
            // to be set together with the text whenever the language changes.
            mniTableShow.setActionCommand(TXT_MENU_SHOW);
        }
        catch (Exception ex)
        {
            pnStIn.setError(
                    MesAdminPanel.printOutError("PnProzAnzeige.initTexte",
                            ex.getMessage(),
                            ex.getClass().toString()));
        }
    }

//----------------------------------------------------
    // Inhalte
    //----------------------------------------------------
    public void init(long ObjectId,
            String Artikel,
            String ArtBez,
            Date FartStg,
            Date FartValidFrom,
            Date FartValidTo,
            String StkVers,
            String FartVers,
            ProzData[] prozData)
    {
        // The arguments are stored first because getProzGrp, the single-view action and
        // getSelectionTitel all read these fields later.
        lObjectId = ObjectId;
        sArtikel = Artikel;
        sArtBez = ArtBez;
        prozStg = FartStg;
        tProzData = prozData;
        fartValidFrom = FartValidFrom;
        fartValidTo = FartValidTo;
        stkVers = StkVers;
        fartVers = FartVers;
        pnProzHeader.setHeaderData(ObjectId, Artikel, ArtBez, FartStg, FartValidFrom, FartValidTo, StkVers, FartVers);
        // The same header lines are handed to the print support so that printed output carries the
        // part data.
        setVectorDruckTextHeader(pnProzHeader.getHtmlTitelVector());

        if (isInit == false)
        {
            // The column headings use the texts in effect at the first init; a later setupLanguage
            // call does not rebuild them.
            ColumnData co[] = new ColumnData[colCnt];
            co[NUM_TXT_STATUS] = new ColumnData(TXT_STATUS
                    , 25, 2, false, 5);
            co[NUM_TXT_VER_TEXT] = new ColumnData(TXT_VER_TEXT
                    , 80, 2, false, 0, true);
            co[NUM_TXT_MA_GRP_NR] = new ColumnData(TXT_MA_GRP_NR
                    , 80, 2, false, 0, true);
            co[NUM_TXT_MA_GRP_BEZ] = new ColumnData(TXT_MA_GRP_BEZ
                    , 150, 2, false, 0, true);
            co[NUM_TXT_LAGE_BG] = new ColumnData(TXT_LAGE_BG
                    , 80, 2, false, 0, false);
            co[NUM_TXT_LAGE_BG_BEZ] = new ColumnData(TXT_LAGE_BG_BEZ
                    , 80, 2, false, 0, false);

            co[NUM_TXT_MENGE] = new ColumnData(TXT_MENGE
                    , 50, 2, false, 0, false);
            co[NUM_TXT_INHALT_KOMP_NAME] = new ColumnData(TXT_INHALT_KOMP_NAME
                    , 300, 2, false, 0, true);
            setColumnData(co);
            isInit = true;
        }
        lbTitel.setText(TXT_TITEL);
        lbTitel.setIcon(MesAdminPanel.newIcon);
        // Every init regroups and redisplays the rows, including the first one.
        getProzGrp();
    }

    /**
     * Works in two passes over tProzData: the first counts the groups to size the result array,
     * and the second builds them. A group is a run of consecutive rows with equal MA_GRP_ID,
     * LAGE_BG and VER_CODE, so equal keys that are not adjacent give separate groups. Any
     * exception, including a null tProzData, is caught below and reported in the status bar.
     * Example: keys A, A, B with components K0, K1, K2 give two lines, "K0, K1" with quantity 2
     * and "K2" with quantity 1.
     */
    public void getProzGrp()
    {
        // sPos records the current step so that the catch block can print where the failure
        // happened.
        String sPos = "Start";
        try
        {
            long sLastMaGrpId = 0;
            String sLastLage = "";
            String sLastVerCode = "";
            String sInhaltKomp = "";
            long sMaGrpId = 0;
            String sMaGrpNr = "";
            String sMaGrpBez = "";
            String sVerText = "";
            String sLage = "";
            String sLagebez = "";
            int iMenge = 0;

            int cnt = 0;
            int anz = 0;
            ProzGrpData[] inhalt = null;
            pnStIn.setInfo("Loading Placement for Part: [" + sArtikel + "]");
            // The progress bar is set back to idle on both the success path and the exception
            // path.
            MesSuite.instance().getProgressBar().setBusy();
            sPos = "available Part-Groups";
// Anzahl der Gruppen ermitteln
            for (int i = 0; i < tProzData.length; i++)
            {
                // Starting from (0, "", ""), every change of the key triple counts as a new group.
                if ( (tProzData[i].MA_GRP_ID != sLastMaGrpId) ||
                        (!tProzData[i].LAGE_BG.equals(sLastLage)) ||
                        (!tProzData[i].VER_CODE.equals(sLastVerCode)))
                {
                    cnt++;
                    sLastMaGrpId = tProzData[i].MA_GRP_ID;
                    sLastLage = tProzData[i].LAGE_BG;
                    sLastVerCode = tProzData[i].VER_CODE;
                }
            }

            sPos = "Anzahl der Gruppen:" + String.valueOf(cnt);
            System.out.println(sPos);
            // With an empty tProzData, cnt is 0 and no group is stored, so the table is shown
            // empty.
            inhalt = new ProzGrpData[cnt];
            anz = 0;
            sLastMaGrpId = 0;
            sLastLage = "";
            sLastVerCode = "";
            sPos = "ermittle Daten der Gruppen";
            // Caches one Code text per distinct LAGE_BG so that each code is converted only once;
            // a null or non-numeric LAGE_BG makes Long.valueOf throw, which ends the whole
            // grouping with an error.
            HashMap codeMap = new HashMap();
            for (int i = 0; i < tProzData.length; i++)
            {
                if (!codeMap.containsKey(tProzData[i].LAGE_BG))
                {
                    codeMap.put(
                            tProzData[i].LAGE_BG, new Code(
                            Long.valueOf(tProzData[i].LAGE_BG).longValue())
                            .toString());
                }
                // Writes the description back into the caller's ProzData rows, so tProzData is
                // changed as a side effect before it is passed on to the single view.
                tProzData[i].LAGE_BG_BEZ = "" + codeMap.get(tProzData[i].LAGE_BG);

                // Stops the loop once as many groups have been stored as the first pass counted,
                // so that inhalt is not written past its end.
                if (anz >= cnt)
                {
                    System.out.println("Beende Generierung bei Step:" + String.valueOf(anz));
                    break;
                }
                // A row with the same key as the previous one extends the current group.
                if ( (tProzData[i].MA_GRP_ID == sLastMaGrpId) &&
                        (tProzData[i].LAGE_BG.equals(sLastLage)) &&
                        (tProzData[i].VER_CODE.equals(sLastVerCode)))
                {
                    sPos = "Groups found:" + String.valueOf(i);
                    // iMenge is still 1 on the second row of the first group, so the group fields
                    // are copied again from a row with the same keys; VER_TEXT is taken here,
                    // as in the other branches.
                    if (iMenge == 1)
                    {
                        sMaGrpBez = tProzData[i].MA_GRP_BEZ;
                        sMaGrpNr = tProzData[i].MA_GRP_NR;
                        sMaGrpId = tProzData[i].MA_GRP_ID;
                        sLage = tProzData[i].LAGE_BG;
                        sLagebez = tProzData[i].LAGE_BG_BEZ;
                        sVerText = tProzData[i].VER_TEXT;

                    }
                    // Names after the first are joined with ", "; the plain append applies only
                    // when index 0 arrives in this branch.
                    if (i >= 1)
                    {
                        sInhaltKomp = sInhaltKomp + ", " + tProzData[i].KOMP_NAME;
                    }
                    else
                    {
                        sInhaltKomp = sInhaltKomp + tProzData[i].KOMP_NAME;
                    }
                    iMenge++;
                }
                else
                {
                    // A key change makes this row the start of a new group.
                    sLastMaGrpId = tProzData[i].MA_GRP_ID;
                    sLastLage = tProzData[i].LAGE_BG;
                    sLastVerCode = tProzData[i].VER_CODE;

                    // At index 0 no group is open yet, so the row only starts the first group and
                    // stores nothing.
                    if (i == 0)
                    {
                        sInhaltKomp = sInhaltKomp + tProzData[i].KOMP_NAME;
                        sMaGrpBez = tProzData[i].MA_GRP_BEZ;
                        sMaGrpNr = tProzData[i].MA_GRP_NR;
                        sMaGrpId = tProzData[i].MA_GRP_ID;
                        sLage = tProzData[i].LAGE_BG;
                        sLagebez = tProzData[i].LAGE_BG_BEZ;
                        sVerText = tProzData[i].VER_TEXT;
                        iMenge++;
                    }
                    else
                    {
                        sPos = "Setze Daten der Gruppen, Satz:" + String.valueOf(anz);
                        // Stores the finished previous group before the current row becomes the
                        // start of the next one.
                        inhalt[anz] = new ProzGrpData();
                        inhalt[anz].MA_GRP_ID = sMaGrpId;
                        inhalt[anz].MA_GRP_BEZ = sMaGrpBez;
                        inhalt[anz].MA_GRP_NR = sMaGrpNr;
                        inhalt[anz].MENGE = String.valueOf(iMenge);
                        inhalt[anz].INHALT_KOMP_NAME = sInhaltKomp;
                        inhalt[anz].LAGE_BG = sLage;
                        inhalt[anz].LAGE_BG_BEZ = sLagebez;
                        inhalt[anz].VER_TEXT = sVerText;
                        // The new group already holds this row, so its quantity starts at 1.
                        iMenge = 1;

                        sInhaltKomp = tProzData[i].KOMP_NAME;
                        sMaGrpBez = tProzData[i].MA_GRP_BEZ;
                        sMaGrpNr = tProzData[i].MA_GRP_NR;
                        sMaGrpId = tProzData[i].MA_GRP_ID;
                        sLage = tProzData[i].LAGE_BG;
                        sLagebez = tProzData[i].LAGE_BG_BEZ;
                        sVerText = tProzData[i].VER_TEXT;
                        anz++;
                    }
                }
            }
            // The last group is never closed by a key change inside the loop, so it is stored
            // here; with cnt 0 nothing is stored.
            if (cnt > 0)
            {
                inhalt[anz] = new ProzGrpData();
                inhalt[anz].MA_GRP_BEZ = sMaGrpBez;
                inhalt[anz].MA_GRP_NR = sMaGrpNr;
                inhalt[anz].MA_GRP_ID = sMaGrpId;
                inhalt[anz].MENGE = String.valueOf(iMenge);
                inhalt[anz].INHALT_KOMP_NAME = sInhaltKomp;
                inhalt[anz].LAGE_BG = sLage;
                inhalt[anz].LAGE_BG_BEZ = sLagebez;
                inhalt[anz].VER_TEXT = sVerText;
            }
            sPos = "Count available Groups:" + String.valueOf(anz);
            System.out.println(sPos);

            sPos = "Creating GrpTable";
            // Wraps the grouped array so that showData can read it through prozGrp.
            tProzGrpData = new TableProzGrpData("", inhalt);
            sPos = "showData";
            // showData returns the number of rows shown, or -1 if building the model failed.
            int iRet = showData();
            if (iRet >= 0)
            {
                pnStIn.setInfo("Placement data created");
            }
            else
            {
                pnStIn.setInfo("Error showing Placement data");
            }
            MesSuite.instance().getProgressBar().setIdle();
        }
        catch (Exception e)
        {
            System.out.println("Error Creating Placement data : " + e.getMessage());
            System.out.println("Position:" + sPos);
            MesSuite.instance().getProgressBar().setIdle();
            pnStIn.setError("Error Creating Placement data");
        }
    }

    public PnProzHeader getPnProzHeader()
    {
        return pnProzHeader;
    }

    /**
     * Replaces the whole model content with one row per group, each marked with the new-row icon,
     * then sets the model on the table and shows the row count in the status line.
     */
    private int showData()
    {
        int i = 0;
        String sPos = "Start";
        try
        {
            sPos = "Start Clear data";
            // The old rows are cleared first so that repeated init calls do not stack the results.
            m_data.clearData();
            sPos = "Start set m_data";
            for (i = 0; i < tProzGrpData.prozGrp.length; i++)
            {
                sPos = "mdata.add:" + String.valueOf(i);
                m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""),
                        tProzGrpData.prozGrp[i]));
            }
            sPos = "mdata ready:" + String.valueOf(i);
            System.out.println(sPos);
            setTableModel(m_data);
            // i equals the number of groups here, because the loop has run to its end.
            pnStIn.setStatus(i + " " + resPool.getString(56270));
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
     * Builds one table row whose slots are placed by the NUM_ constants, so the order of the set
     * calls does not matter.
     */
    private Vector getVector(ImageIconData ic, ProzGrpData data)
    {
        Vector v = new Vector();
        // Sizing to colCnt first is required, since setElementAt only accepts indices below the
        // current size.
        v.setSize(colCnt);
        v.setElementAt(ic, NUM_TXT_STATUS);

        // Translation runs on the data object before the group name is wrapped, and the name is
        // read through its getter.
        I18nTranslationCache.translate(data);

        v.setElementAt( new I18nText(data::getMA_GRP_BEZ), NUM_TXT_MA_GRP_BEZ);
        v.setElementAt(data.MA_GRP_NR, NUM_TXT_MA_GRP_NR);
        v.setElementAt(data.INHALT_KOMP_NAME, NUM_TXT_INHALT_KOMP_NAME);
        // MENGE was stored as a string in getProzGrp and is parsed back to Integer here; a
        // non-numeric value would make showData return -1.
        v.setElementAt(Integer.valueOf(data.MENGE), NUM_TXT_MENGE);

        v.setElementAt(data.LAGE_BG, NUM_TXT_LAGE_BG);
        v.setElementAt(data.LAGE_BG_BEZ, NUM_TXT_LAGE_BG_BEZ);

        Object verObj = data.VER_TEXT;
        v.setElementAt(verObj, NUM_TXT_VER_TEXT);

        return v;
    }

    /**
     * The popup is shown only for a popup-trigger event and only while no work is running.
     */
    public void CheckPmPnTable(MouseEvent e)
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

//----------------------------------------------------
    // Getter/Setter
    //----------------------------------------------------
    public String getSelectionTitel()
    {
        // Joins part number, description and date with two separators between each part; a date
        // that was never set is added as "null".
        return
                PnProzMain.TXT_NAME_ARTIKEL + ": [" + sArtikel + "]" +
                TXT_BLANK_SEPARATOR +
                TXT_BLANK_SEPARATOR +
                PnProzMain.TXT_NAME_ART_BEZ + ": [" + sArtBez + "]" +
                TXT_BLANK_SEPARATOR +
                TXT_BLANK_SEPARATOR +
                PnProzMain.TXT_NAME_STK_STG + ": [" + prozStg + "]";
    }

//----------------------------------------------------
    // ActionEvents
    //----------------------------------------------------
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // While work is running, every action is refused with a status message.
        if (isWorking)
        {
            pnStIn.setStatus(resPool.getString(57020));
            return;
        }
        // This command exports the table as HTML with the part header lines and the print title;
        // any error goes to the GUI exception handler.
        if (event.getActionCommand().equals(resPool.getString(56951)))
        {
            try
            {
                TXT_DRUCK_MESSAGE = "ProzGrpView-"+MesContext.instance().getPersId();
                String title = TXT_DRUCK_TITLE;
                Vector text = pnProzHeader.getHtmlTitelVector();
                tbTableSet.exportToHtml("", text, title);
            }
            catch (Exception e)
            {
                EwExceptionHandlerGUI.instance().consumeAll(e);
            }
            return;
        }
        // Either the command text or the menu item as source switches to the single view with the
        // unchanged header data and the rows as they are now.
        if ( (event.getActionCommand().equals(TXT_MENU_SHOW)) ||
                (event.getSource().equals(mniTableShow)))
        {
            prozMain.showAnzeige(lObjectId, sArtikel, sArtBez, prozStg, fartValidFrom, fartValidTo,
                    stkVers, fartVers, tProzData);
            return;
        }
        // Any other command is left to the inherited table panel.
        super.actionPerformed(event);
    }

    @Override
    public CoreElement produceElement()
    {
      // The exported element is the table with the print title and the part header lines, the same
      // content as the HTML export.
      return tbTableSet.produceTitledTextTable(null, TXT_DRUCK_TITLE, pnProzHeader.getHtmlTitelVector());
    }

    /**
     * Same rule as CheckPmPnTable: no popup while work is running.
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
     * The hooks below are overridden empty, so popup-menu events and single or double clicks
     * trigger nothing on this panel.
     */
    protected void checkPopupMenuEvent(PopupMenuEvent e)
    {
    }

    protected void checkMouseEventSingleKlick(MouseEvent e)
    {
    }

    protected void checkMouseEventDoubleKlick(MouseEvent e)
    {
    }
}
