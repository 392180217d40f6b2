/*
 * Shows an array of AdmSkslData component rows as a table, with a header panel above the table and
 * a status panel below it, and can print, export or hand the same data to the main panel's group
 * view. The constructor builds the layout once through jbInit. Each init call then stores the data
 * and header values, creates the column layout on the first call only, and fills the table through
 * getSksl, showData and getVector. Column order comes from the static NUM_ indexes, and the header
 * and title texts are static strings that initTexte refills from resPool. The values that init
 * stores are read again later by the show action in actionPerformed.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.DefaultMiMoTablePanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.tools.ColumnData;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.pool.MehPool;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.table.TableColumnModel;

public class PnSkslAnzeige
    extends DefaultMiMoTablePanel
    implements ActionListener, CoreElementProducer
{
    // ---------------------------------------------------------------
    final String MODUL_NAME = "PnSkslAnzeige";

    // ---------------------------------------------------------------
    static String TXT_STATUS = "Status";
    static String TXT_OBJECT_ID = "ObjectId";
    static String TXT_POSITION_NR = "Position";
    static String TXT_KOMPONENTE_ID = "KomponeneteId";
    static String TXT_ARTIKEL = "Komponenete";
    static String TXT_ARTBEZ = "Komponenetebez";
    static String TXT_ANLAUF = "Anlauf";
    static String TXT_AUSLAUF = "Auslauf";
    static String TXT_KOMP_NAME = "Komp-Name";
    static String TXT_KOMP_ART = "Kompart";
    static String TXT_KOMP_ART_TEXT = "Kompartbez";
    static String TXT_KOMP_AUSG = "Ausgabe";
    static String TXT_PROZ_HINW = "Hinweis";
    static String TXT_TXT_CODE = "Txtcode";
    static String TXT_TXT = "Info-Text";
    static String TXT_KOMP_NAME_XY = "KompNameXY";
    static String TXT_VST_KENN = "VST-Kenn";
    static String TXT_SOLL_ME = "Sollmenge";
    static String TXT_MEH = "Meh";
    static String TXT_CREATED = "angelegt am";
    static String TXT_USER_ID = "bearbeitet von";
    static String TXT_STAMP = "bearbeitet am";
    static String TXT_VALID = "gültig";
    static String TXT_KALK_PFLICHT = "kalkulationspflichtig";
    static String TXT_KOMP_STK_VERS = "Version";
    static String TXT_KOSTEN_PREIS = "Preis [Euro]";
    static String TXT_KOSTEN_BASIS = "Preisbasis";
    static String TXT_KOSTEN_GES = "Wert";


    // ---------------------------------------------------------------
    private static int colCnt = 0;
    static final int NUM_TXT_STATUS = colCnt++;
    static final int NUM_TXT_ARTIKEL = colCnt++;
    static final int NUM_TXT_ARTBEZ = colCnt++;
    static final int NUM_TXT_KOMP_NAME = colCnt++;
    static final int NUM_TXT_KOMP_NAME_XY = colCnt++;
    static final int NUM_TXT_KOMP_ART_TEXT = colCnt++;
    static final int NUM_TXT_SOLL_ME = colCnt++;
    static final int NUM_TXT_MEH = colCnt++;
    static final int NUM_TXT_TXT = colCnt++;
    static final int NUM_TXT_KALK_PFLICHT = colCnt++;
    static final int NUM_TXT_KOMP_STK_VERS = colCnt++;
    static final int NUM_TXT_KOSTEN_BASIS = colCnt++;
    static final int NUM_TXT_KOSTEN_PREIS = colCnt++;
    static final int NUM_TXT_KOSTEN_GES = colCnt++;


    // ---------------------------------------------------------------
    static String TXT_TITEL_TEXT = "Stücklistenanzeige ";
    static String TXT_MENU_SHOW = "Dispo-Stückliste anzeigen ";

    // ---------------------------------------------------------------
    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane scrollPane = new JScrollPane();
    JLabel lbTitel = new JLabel();
    JMenuItem mniTableShow = new JMenuItem();
    /**
     * Set by init and reused by showData and by the show action; aSkslData stays null until the
     * first init call.
     */
    AdmSkslData[] aSkslData;
    Long objectId = 0L;
    String sArtikel = "";
    String sArtBez = "";
    Date skslStg = new Date();
    // ---------------------------------------------------------------
    // Ist Einstellung gueltig, TableHeader etc angelegt
    private boolean isInit;	
    private JPanel pnTableSetMain = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();

    private JLabel lbSettingTitel = new JLabel();
    private JPanel pnTitel = new JPanel();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();

    private JComboBox txtEditor;
    private PnSkslMain pnSkslMain;
    private PnSkslHeader pnSkslHeader;


    // ---------------------------------------------------------------
    public PnSkslAnzeige( PnSkslMain disMain )
    {
        pnSkslMain = disMain;
        pnSkslHeader = new PnSkslHeader();
        try
        {
            jbInit();
        }
        catch( Throwable th )
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT );
        }
    }


    // ---------------------------------------------------------------
    @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint()
    {
        // Fires the print menu item as if it had been clicked, so toolbar printing and menu
        // printing share one path.
        mniTablePrint.doClick();
    }
  
  
  @MesToolBarListener(MesToolBarAction.Applications)
  public void toolbarApplication( String applikation )
  {
    // The print message is set with the current person id before the title and the header's HTML
    // lines are passed to the external application call.
    Vector<String> text = getPnSkslHeader().getHtmlTitelVector();
    setTxtDruckMessage("BomView-" + MesContext.instance().getPersId() );
    callExtApplication(applikation, TXT_TITEL_TEXT, text);
  }

  
  // ---------------------------------------------------------------
    void jbInit()
    {
    	
        // Builds the layout: title bar north, header panel and scrollable table in the centre,
        // status and input panel south, with the input field hidden.
        pnStIn.hideInputField();
        this.setLayout( borderLayout1 );

        // ---------------------------
        tbTableSet.setAutoCreateColumnsFromModel( false );
        tbTableSet.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        tbTableSet.setRowSelectionAllowed( true );
        tbTableSet.setSelectionMode( ListSelectionModel.SINGLE_INTERVAL_SELECTION );

        // --------------------------
        lbTitel.setFont( new java.awt.Font( FontConstants.EW_FONT_PROP, Font.BOLD, 14 ) );
        lbTitel.setBorder( BorderFactory.createRaisedBevelBorder() );
        lbTitel.setHorizontalAlignment( SwingConstants.CENTER );
        lbTitel.setIconTextGap( 10 );
        lbTitel.setVerticalAlignment( SwingConstants.TOP );
        lbTitel.setVerticalTextPosition( SwingConstants.TOP );

        // --------------------------
        scrollPane.setAutoscrolls( true );
        scrollPane.setPreferredSize( new Dimension( 300, 400 ) );

        pnTableSetMain.setLayout( borderLayout2 );
        pnTitel.setLayout( gridBagLayout2 );
        lbSettingTitel.setText( "  " );

        // --------------------------
        tbTableSet.addKeyListener(
                new KeyAdapter()
                {
                    public void keyPressed( KeyEvent e )
                    {
                        // Key presses reach tbTableSet_keyPressed, which has an empty body, so the
                        // table has no key actions of its own.
                        tbTableSet_keyPressed( e );
                    }
                }
                );


        pnTableSetMain.add( pnSkslHeader, BorderLayout.NORTH );

        this.add( pnTitel, BorderLayout.NORTH );
        pnTitel.add( lbTitel, new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0
                                                      , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        // --------------------------
        mniTableShow.setText( TXT_MENU_SHOW );
        mniTableShow.setActionCommand( TXT_MENU_SHOW );
        // Menu clicks come back to this panel's actionPerformed.
        mniTableShow.addActionListener( this );

        pmPnTable.setLightWeightPopupEnabled( true );
        pmPnTable.setInvoker( tbTableSet );

        scrollPane.getViewport().add( pmPnTable );
        scrollPane.setViewportView( tbTableSet );
        scrollPane.setViewportBorder( BorderFactory.createLoweredBevelBorder() );

        pnTableSetMain.add( scrollPane, BorderLayout.CENTER );
        this.add( pnStIn, BorderLayout.SOUTH );

        this.add( pnTableSetMain, BorderLayout.CENTER );

        // ---------------------------
        lbTitel.setText( TXT_TITEL_TEXT );
        lbTitel.setIcon( MesAdminPanel.askIcon );
        mniTableShow.setIcon( MesAdminPanel.selIcon );

        // ---------------------------
        initTexte();
    }


    // ---------------------------------------------------------------
    public void init( Long ObjectId, String Artikel, String ArtBez, Date StkStg, Date StkValidFrom, Date StkValidTo, String StkVers, String StkInfo, String StkHost,
        String StkAusg, AdmSkslData[] data, String bomType )
    {
        // Stores the values for later actions and refreshes the header on every call, creates the
        // columns on the first call only, then loads the rows; errors are shown in the status line
        // and passed to the exception handler.
        final String FUNC_NAME = "init";

        objectId = ObjectId;
        sArtikel = Artikel;
        sArtBez = ArtBez;
        skslStg = StkStg;
        aSkslData = data;

        try
        {
            pnSkslHeader.setHeaderData( ObjectId, Artikel, ArtBez, StkStg, StkValidFrom, StkValidTo, StkVers, StkInfo, StkHost, StkAusg, bomType );

            if( isInit == false )
            {
                // The slots are addressed by the NUM_ constants, so the order of the lines below
                // does not matter, but each of the 14 slots is filled and a new column needs its
                // own slot here.
                ColumnData[] co = new ColumnData[colCnt];
                co[NUM_TXT_STATUS] = new ColumnData( TXT_STATUS, 25, 2, false, 5 );
                co[NUM_TXT_ARTIKEL] = new ColumnData( TXT_ARTIKEL, 80, 2, false, 0, true );
                co[NUM_TXT_ARTBEZ] = new ColumnData( TXT_ARTBEZ, 200, 2, false, 0, true );

                co[NUM_TXT_KOMP_NAME] = new ColumnData( TXT_KOMP_NAME, 120, 2, false, 0, true );

                co[NUM_TXT_KOMP_NAME_XY] = new ColumnData( TXT_KOMP_NAME_XY, 80, 2, false, 0, false );
                co[NUM_TXT_KOMP_ART_TEXT] = new ColumnData( TXT_KOMP_ART_TEXT, 150, 2, false, 0, false );

                co[NUM_TXT_TXT] = new ColumnData( TXT_TXT, 150, 2, false, 2, false );

                co[NUM_TXT_SOLL_ME] = new ColumnData( TXT_SOLL_ME, 80, 2, false, 0, false );
                co[NUM_TXT_MEH] = new ColumnData( TXT_MEH, 80, 2, false, 0, false );

                co[NUM_TXT_KALK_PFLICHT] = new ColumnData( TXT_KALK_PFLICHT, 80, 2, false, 4, false );

                co[NUM_TXT_KOMP_STK_VERS] = new ColumnData( TXT_KOMP_STK_VERS, 80, 2, false, 0, false );

                co[NUM_TXT_KOSTEN_BASIS] = new ColumnData( TXT_KOSTEN_BASIS, 50, 2, false );
                co[NUM_TXT_KOSTEN_PREIS] = new ColumnData( TXT_KOSTEN_PREIS, 50, 2, false );
                co[NUM_TXT_KOSTEN_GES] = new ColumnData( TXT_KOSTEN_GES, 50, 2, false );


                setColumnData( co );
                isInit = true;
            }

            lbTitel.setText( TXT_TITEL_TEXT );
            // The title icon changes from askIcon, set in jbInit, to newIcon once data has been
            // loaded.
            lbTitel.setIcon( MesAdminPanel.newIcon );

            // ---------
            getSksl();

        }
        catch( Throwable th )
        {
            pnStIn.setError( MesAdminPanel.printOutError( "PnSkslAnzeige.init", th.getMessage(), th.getClass().toString() ) );

            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT );
        }
    }


    // ---------------------------------------------------------------
    public void getSksl()
    {
        try
        {

            // The resource numbers are message keys in resPool; the article number is shown while
            // loading.
            pnStIn.setInfo( resPool.getString( 57058 ) + " [" + sArtikel + "]" );
            // The progress bar is set busy here, and the finally block resets it to idle on every
            // path, including the early return from the catch.
            MesSuite.instance().getProgressBar().setBusy();

            // -----------------
            int iRet = showData();
            // showData returns -1 only when it caught an error, so a result of 0 (no rows) still
            // counts as success.
            if( iRet >= 0 )
            {
                pnStIn.setInfo( resPool.getString( 56270 ) );

            }
            else
            {
                pnStIn.setInfo( resPool.getString( 56926 ) );

            }

        }
        catch( Throwable e )
        {
            pnStIn.setError( MesAdminPanel.printOutError( "PnSkslAnzeige.getSksl", e.getMessage(), e.getClass().toString() ) );

            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT );
            return;
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    // ---------------------------------------------------------------
    // Returns the number of rows shown, or -1 on error
    private int showData()
    {
        // i is declared outside the loop so that after the loop it equals the number of rows
        // added, which becomes both the status count and the return value.
        int i = 0;

        try
        {
            // The old rows are removed first; if an exception is thrown part-way, setTableModel is
            // skipped and -1 is returned.
            m_data.clearData();

            for( i = 0; i < aSkslData.length; i++ )
            {

                // The status icon is chosen in order: an article number starting with "000" always
                // gets cancelIcon, even when KOMP_ART is 10299. Otherwise KOMP_ART 10299 gets
                // refreshIcon and anything else gets newIcon. Example: "0004711" gives cancelIcon;
                // "4711" with KOMP_ART 10299 gives refreshIcon.
                if( aSkslData[i].ARTIKEL.startsWith( "000" ) )
                {
                    m_data.addData( getVector( new ImageIconData( MesAdminPanel.cancelIcon, "" ), aSkslData[i] ) );

                }
                else
                {
                    // ---------------------
                    int KOMP_ART = aSkslData[i].KOMP_ART;

                    if( KOMP_ART == 10299 )
                    {
                        m_data.addData( getVector( new ImageIconData( MesAdminPanel.refreshIcon, "" ), aSkslData[i] ) );

                    }

                    else
                    // ---------------------
                    {
                        m_data.addData( getVector( new ImageIconData( MesAdminPanel.newIcon, "" ), aSkslData[i] ) );
                    }
                }
            }

            // The filled model is handed to the table only after every row has been added.
            setTableModel( m_data );

            pnStIn.setStatus( i + " " + resPool.getString( 56270 ) );
            return i;
        }
        catch( Throwable th )
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT );

            return -1;
        }
    }

    // ---------------------------------------------------------------
    private Vector<Object> getVector( ImageIconData ic, AdmSkslData data )
    {
        // The vector is sized to colCnt so that setElementAt can fill slots by NUM_ index in any
        // order; slots that are never set stay null.
        Vector<Object> v = new Vector<Object>();
        v.setSize( colCnt );
        v.setElementAt( ic, NUM_TXT_STATUS );
        // The article cell carries the plant id of the current context along with the article
        // number.
        v.setElementAt( new ArtikelCellMarker( data.ARTIKEL, MesContext.instance().getWerkId() ), NUM_TXT_ARTIKEL );

        // The row is translated first; the description cell then holds a method reference rather
        // than a copied string, so the cell reads getARTBEZ whenever it asks for its value.
        I18nTranslationCache.translate(data);
        v.setElementAt( new I18nText(data::getARTBEZ), NUM_TXT_ARTBEZ );

        v.setElementAt( data.KOMP_NAME, NUM_TXT_KOMP_NAME );
        v.setElementAt( data.KOMP_NAME_XY, NUM_TXT_KOMP_NAME_XY );
        v.setElementAt( data.KOMP_ART_TEXT, NUM_TXT_KOMP_ART_TEXT );
        v.setElementAt( data.SOLL_ME, NUM_TXT_SOLL_ME );
        v.setElementAt( data.kalk_pflicht, NUM_TXT_KALK_PFLICHT );

        v.setElementAt( data.komp_stk_vers, NUM_TXT_KOMP_STK_VERS );

        // The unit code is looked up in MehPool; when no entry is found the cell is an empty
        // string instead of null.
        AdmCodeData cd = MehPool.instance().getMehForCode( data.MEH );
        if( cd == null )
            v.setElementAt( "", NUM_TXT_MEH );
        else
            v.setElementAt( cd.KURZBEZ, NUM_TXT_MEH );

        // Every TXT entry is copied into the combo list, and the first entry is the selected
        // value; for example, {"A","B"} selects "A" and offers A and B, while an empty array
        // selects "" from an empty list.
        List<String> txtList = new ArrayList<String>();

        for( int i = 0; i < data.TXT.length; i++ )
        {
            txtList.add( data.TXT[i] );
        }

        EasyWorksDefaultComboBoxData cbs;
        if( txtList.size() > 0 )
            cbs = new EasyWorksDefaultComboBoxData( txtList.get( 0 ), txtList );
        else
            cbs = new EasyWorksDefaultComboBoxData( "", txtList );

        v.setElementAt( cbs, NUM_TXT_TXT );

        // Cost values are filled only with this permission; without it the three cost cells are
        // empty strings, so the columns still exist but show nothing.
        if( MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND))
        {
           v.setElementAt( data.calc_basis, NUM_TXT_KOSTEN_BASIS );
           v.setElementAt( data.calc_preis, NUM_TXT_KOSTEN_PREIS );
           
           // Example: calc_preis 50.0 and calc_basis 100.0 give a value of 0.5.
           double wert = 0.0;
           
           try {
              // These are double values, so a zero calc_basis does not throw here. It would give
              // Infinity or NaN, so the division is skipped and the cost stays 0.0 in that case.
              if( data.calc_basis != 0 )
                 wert = data.calc_preis / data.calc_basis;
           }
           catch( Exception e )
           {
              e.printStackTrace();
           }

           v.setElementAt( wert, NUM_TXT_KOSTEN_GES );
        }
        else
        {
           v.setElementAt( "", NUM_TXT_KOSTEN_BASIS );
           v.setElementAt( "", NUM_TXT_KOSTEN_PREIS );
           v.setElementAt( "", NUM_TXT_KOSTEN_GES );
        }

        return v;
    }


    // ---------------------------------------------------------------
    protected void checkMouseEventPopupTrigger( MouseEvent e )
    {
        // While the panel is working, no popup menu opens; otherwise it opens at the mouse
        // position when the event is the platform's popup trigger.
        if( isWorking == true )
        {
            return;
        }

        if( e.isPopupTrigger() && !isWorking )
        {
            pmPnTable.show( e.getComponent(), e.getX(), e.getY() );
        }
    }


    // ---------------------------------------------------------------
    protected void checkMouseEventDoubleKlick( MouseEvent e )
    {
    }

    /**
     * Single clicks and popup menu notifications have empty bodies, so they cause no action in
     * this panel.
     */
    protected void checkMouseEventSingleKlick( MouseEvent e )
    {
    }

    protected void checkPopupMenuEvent( PopupMenuEvent e )
    {
    }


    // --------------------------------------------------------------
    @Override
    public void actionPerformed( ActionEvent event )
    {
        // While the panel is working, every action only shows a status message and is otherwise
        // dropped.
        if( isWorking == true )
        {
            pnStIn.setStatus( resPool.getString( 57020 ) );

            return;
        }

        // ---------------------------------------------
        if( event.getSource() == mniTablePrint )
        {
            // Print exports the table to HTML with the header's lines as a preamble and returns;
            // on an error the handler is called and the method ends without reaching the
            // superclass.
            try
            {
                TXT_DRUCK_MESSAGE = "BomView-" + MesContext.instance().getPersId();
                String title = TXT_DRUCK_TITLE;

                Vector<String> text = pnSkslHeader.getHtmlTitelVector();

                tbTableSet.exportToHtml( "", text, title );
                return;

            }
            catch( Throwable th )
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT );
            }
        }

        // ---------------------------------------------
        else if( event.getSource().equals( mniTableShow ) || event.getActionCommand().equals( TXT_MENU_SHOW ) )
        {

            // Hands everything stored by init, plus the header's validity, version, info, host,
            // output and type fields, to the main panel's group view. Matching on the source also
            // works when the menu text has changed.
            pnSkslMain.showAnzeigeGrp( objectId, sArtikel, sArtBez, skslStg, pnSkslHeader.stkValidFrom, pnSkslHeader.stkValidTo, pnSkslHeader.sStkVers, pnSkslHeader.sStkInfo,
                                       pnSkslHeader.sStkHost, pnSkslHeader.sStkAusg, aSkslData, pnSkslHeader.sBomType );
        }

        // ---------------------------------------------
        else
        {
            // Any other event, for example from the superclass's own menu items, is left to the
            // superclass.
            super.actionPerformed( event );
        }

    }

    /**
     * Builds the export element from the table with the print title and the header's HTML lines,
     * the same title and lines the print branch uses.
     */
    @Override
    public CoreElement produceElement()
    {
        return tbTableSet.produceTitledTextTable(null,TXT_DRUCK_TITLE,pnSkslHeader.getHtmlTitelVector());
    }

    // ---------------------------------------------------------------
    void tbTableSet_keyPressed( KeyEvent e )
    {
    }


    // -----------------------------------------------------------
    public void setupLanguage( )
    {
        // Reloads the header's texts and this panel's texts, then repaints so the new header
        // values appear; errors go to the status line and the exception handler.
        try
        {

            System.out.println( "Init-Language:" + this.getClass().toString() );
            pnSkslHeader.setupLanguage();
            initTexte();
            this.repaint();

        }
        catch( Throwable th )
        {
            pnStIn.setError( MesAdminPanel.printOutError( "PnSkslAnzeige.setupLanguage", th.getMessage(), th.getClass().toString() ) );

            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT );
        }
    }

    /**
     * Refills the static texts from resPool by numeric key, then copies them into the existing
     * column headers, the title and the menu item. The order matters, because the headers take the
     * strings just loaded.
     */
    private void initTexte()
    {
        try
        {
            TXT_STATUS = resPool.getString( 56785 );
            TXT_OBJECT_ID = resPool.getString( 56417 );
            TXT_POSITION_NR = resPool.getString( 57485 );
            TXT_KOMPONENTE_ID = resPool.getString( 57174 );
            TXT_ARTIKEL = resPool.getString( 58393 );
            TXT_ARTBEZ = resPool.getString( 57622 );
            TXT_ANLAUF = resPool.getString( 57029 );
            TXT_AUSLAUF = resPool.getString( 56739 );
            TXT_KOMP_NAME = resPool.getString( 56255 );
            TXT_KOMP_ART = resPool.getString( 57364 );
            TXT_KOMP_ART_TEXT = resPool.getString( 56724 );
            TXT_KOMP_AUSG = resPool.getString( 57679 );
            TXT_PROZ_HINW = resPool.getString( 56432 );
            TXT_TXT_CODE = resPool.getString( 56459 );
            TXT_TXT = resPool.getString( 57896 );
            TXT_KALK_PFLICHT = resPool.getString( 56834 );
            TXT_KOMP_NAME_XY = resPool.getString( 57209 );
            TXT_VST_KENN = resPool.getString( 57994 );
            TXT_SOLL_ME = resPool.getString( 56978 );
            TXT_MEH = resPool.getString( 56971 );
            TXT_CREATED = resPool.getString( 69651 );
            TXT_USER_ID = resPool.getString( 57862 );
            TXT_STAMP = resPool.getString( 69652 );
            TXT_VALID = resPool.getString( 74757 );
            TXT_TITEL_TEXT = resPool.getString( 57049 );
            TXT_MENU_SHOW = resPool.getString( 57748 );
            TXT_DRUCK_TITLE = resPool.getString( 57998 );

            TXT_KOSTEN_BASIS = resPool.getString( 68176 );
            TXT_KOSTEN_PREIS = resPool.getString( 68171 );
            TXT_KOSTEN_GES = resPool.getString( 68174 );

            // -----------------------------------
            TableColumnModel TCM = tbTableSet.getColumnModel();

            // The header update is skipped while the column model has fewer than 7 columns, which
            // is the case when jbInit calls this before init has created the columns.
            if( TCM.getColumnCount() >= 7 )
            {
                TCM.getColumn( NUM_TXT_STATUS ).setHeaderValue( TXT_STATUS );
                TCM.getColumn( NUM_TXT_ARTIKEL ).setHeaderValue( TXT_ARTIKEL );
                TCM.getColumn( NUM_TXT_ARTBEZ ).setHeaderValue( TXT_ARTBEZ );

                TCM.getColumn( NUM_TXT_KOMP_NAME ).setHeaderValue( TXT_KOMP_NAME );
                TCM.getColumn( NUM_TXT_KOMP_NAME_XY ).setHeaderValue( TXT_KOMP_NAME_XY );
                TCM.getColumn( NUM_TXT_KOMP_ART_TEXT ).setHeaderValue( TXT_KOMP_ART_TEXT );

                TCM.getColumn( NUM_TXT_TXT ).setHeaderValue( TXT_TXT );

                TCM.getColumn( NUM_TXT_SOLL_ME ).setHeaderValue( TXT_SOLL_ME );
                TCM.getColumn( NUM_TXT_MEH ).setHeaderValue( TXT_MEH );
                TCM.getColumn( NUM_TXT_KALK_PFLICHT ).setHeaderValue( TXT_KALK_PFLICHT );

                TCM.getColumn( NUM_TXT_KOSTEN_BASIS ).setHeaderValue( TXT_KOSTEN_BASIS );
                TCM.getColumn( NUM_TXT_KOSTEN_PREIS ).setHeaderValue( TXT_KOSTEN_PREIS );
                TCM.getColumn( NUM_TXT_KOSTEN_GES ).setHeaderValue( TXT_KOSTEN_GES );
            }

            // --------------
            lbTitel.setText( TXT_TITEL_TEXT );

            mniTableShow.setText( TXT_MENU_SHOW );

            // Clears the info line after the texts have been refreshed.
            pnStIn.setInfo( "" );
        }
        catch( Throwable th )
        {
            pnStIn.setError( MesAdminPanel.printOutError( "PnSkslAnzeige.initTexte", th.getMessage(), th.getClass().toString() ) );

            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT );
        }
    }


    /**
     * Gives toolbarApplication the header panel whose HTML lines go to the external application.
     */
    public PnSkslHeader getPnSkslHeader()
    {
        return pnSkslHeader;
    }
}
