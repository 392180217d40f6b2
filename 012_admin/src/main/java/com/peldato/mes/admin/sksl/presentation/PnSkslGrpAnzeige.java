/*
 * Shows rows of AdmSkslData grouped by component article in a sum table. init stores the header
 * values and the raw rows. getSkslGrp then merges adjacent rows with equal ARTIKEL into
 * SkslGrpData groups, and showData turns each group into a row via getVector. A popup menu and
 * toolbar hooks print or export the table with the header lines from PnSkslHeader, or hand the raw
 * rows back to PnSkslMain for the single view. Captions live in static fields that initTexte
 * refills from the resource pool, so all instances share them.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.pool.MehPool;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumnModel;

public class PnSkslGrpAnzeige extends JPanel
    implements ActionListener,CoreElementProducer {

    protected static final ResourcePool resPool = ResourcePool.getInstance();


    //Texte
    private static final long serialVersionUID = -2093490393547117953L;
    /**
     * Captions are static, so all instances share them and a language switch in one panel relabels
     * the others; initTexte replaces these German defaults from the resource pool.
     */
    static String TXT_STATUS = "Status";
    static String TXT_KOMPONENTE_ID = "KomponeneteId";
    static String TXT_ARTIKEL = "Komponente";
    static String TXT_ARTBEZ = "Komponentebez";
    static String TXT_MENGE = "Menge";
    static String TXT_MEH = "Meh";
    static String TXT_COUNT = "Anzahl";
    static String TXT_INHALT_KOMP_NAME = "enthaltene Kompname";
    static String TXT_KOSTEN_PREIS = "Preis [Euro]";
    static String TXT_KOSTEN_BASIS = "Preisbasis";
    static String TXT_KOSTEN_GES = "Wert";
    /**
     * The initializers below read colCnt in declaration order, giving STATUS 0 through KOSTEN_GES
     * 9 and leaving colCnt at 10, which is the row size used by getVector; reordering these
     * declarations reorders the columns.
     */
    private static int colCnt = 0;

    //MAIN-Table
    static final int NUM_TXT_STATUS = colCnt ++;
    static final int NUM_TXT_ARTIKEL = colCnt ++;
    static final int NUM_TXT_ARTBEZ = colCnt ++;
    static final int NUM_TXT_MENGE = colCnt ++;
    static final int NUM_TXT_MEH = colCnt ++;
    static final int NUM_TXT_INHALT_KOMP_NAME = colCnt ++;
    static final int NUM_TXT_COUNT = colCnt ++;
    static final int NUM_TXT_KOSTEN_BASIS = colCnt ++;
    static final int NUM_TXT_KOSTEN_PREIS = colCnt ++;
    static final int NUM_TXT_KOSTEN_GES = colCnt ++;

    //Kopfzeile
    static String TXT_TITEL = "Dispo-Stücklistenanzeige ";
    /**
     * Serves as both text and action command of the show menu item.
     */
    static String TXT_MENU_SHOW = "Einzelansicht anzeigen ";
    static String TXT_DRUCK_TITLE = "Stuecklistenanzeige";

    /**
     * Read from the resource pool for each instance at construction, before jbInit uses it as the
     * print item's text.
     */
    String TXT_MENUE_PRINT_TABLE = resPool.getString(56562);


    /**
     * Shared by all instances; jbInit sets at least two fraction digits, so a price of 12.5 is
     * shown as 12.50 in the default locale's format.
     */
    static NumberFormat nf = NumberFormat.getNumberInstance();

    static String TXT_BLANK_SEPARATOR = "          ";
    BorderLayout borderLayout1 = new BorderLayout();
    EasyWorksSumTablePanel tbTablePanel;
    PnStatusInputBar pnStIn = new PnStatusInputBar();
    JLabel lbTitel = new JLabel();

    //PopUp-Men
    JPopupMenu pmPnTable = new JPopupMenu();
    JMenuItem mniTablePrint = new JMenuItem();
    JMenuItem mniTableShow = new JMenuItem();

    //Daten
    TableSkslGrpAnzeigeModel m_data;
    ColumnData[] columnData;
    /**
     * Raw rows passed to init; getSkslGrp merges only adjacent rows with equal ARTIKEL, and the
     * show action passes this array on unchanged.
     */
    AdmSkslData[] aSkslData;
    /**
     * One entry per group, built by getSkslGrp and read by showData.
     */
    SkslGrpData[] aSkslGrpData;

    /**
     * Values kept from init so that the show action can hand them back to PnSkslMain.
     */
    Long objectId = 0L;
    String sArtikel = "";
    String sArtBez = "";
    Date skslGrpStg = new Date();
    /**
     * While true, the table popup stays closed and menu actions only post a status text.
     */
    public boolean isWorking;

    private JPanel pnTableSetMain = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JPanel pnTitel = new JPanel();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private JLabel lbFill1 = new JLabel();
    private PnSkslHeader pnSkslHeader;

    //Komponenten
    JTableSorter t1Sorter;

    //weitere PNLs
    PnSkslMain pnSkslMain;

    /**
     * The header is created before jbInit, which adds it to the layout; a Throwable during setup
     * only goes to the exception handler, so the panel can be left partly built.
     */
    public PnSkslGrpAnzeige(PnSkslMain pnSkslMain) {
        this.pnSkslMain = pnSkslMain;
        pnSkslHeader = new PnSkslHeader();
        try {
            jbInit();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }
    
    /**
     * Clicks the print menu item, so toolbar printing runs through actionPerformed with the same
     * isWorking check.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint() {
    	mniTablePrint.doClick();
    }
    
    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarApplication(String applikation) {
		// Exports the table as HTML under the header lines and title, passing on the application
		// name the toolbar requested.
		Vector<String> text = getPnSkslHeader().getHtmlTitelVector();
		tbTablePanel.masterTable.exportToHtml(applikation, text,
				TXT_TITEL  ); 
    }

    /**
     * Builds the layout: title panel north, header and sum table in the center, status bar south.
     * initTexte runs once early, before the table exists, and again at the end so that the column
     * headers also get their captions.
     */
    void jbInit() {
        //Number-Format
        nf.setMinimumFractionDigits(2);

        //Sprachversion initialisieren
        initTexte();
        pnStIn.hideInputField();
        //Borderlayout starten
        this.setLayout(borderLayout1);
        //Titel - Label
        lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
        lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitel.setIconTextGap(10);
        lbTitel.setVerticalAlignment(SwingConstants.TOP);
        lbTitel.setVerticalTextPosition(SwingConstants.TOP);

        //Borderlayout
        pnTableSetMain.setLayout(borderLayout2);
        pnTitel.setLayout(gridBagLayout2);
        //Fuellbegriff 1
        lbFill1.setText("   ");

        pnTableSetMain.add(pnSkslHeader, BorderLayout.NORTH);
        
        add(pnTitel, BorderLayout.NORTH);

        //Einhaengend es Titels
        pnTitel.add(lbTitel,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        //MenuItems
        mniTablePrint.setText(TXT_MENUE_PRINT_TABLE);
        mniTablePrint.setActionCommand(TXT_MENUE_PRINT_TABLE);
        mniTablePrint.addActionListener(this);
        mniTableShow.setText(TXT_MENU_SHOW);
        mniTableShow.setActionCommand(TXT_MENU_SHOW);
        mniTableShow.addActionListener(this);


        //MasterTable
        m_data = new TableSkslGrpAnzeigeModel(this);
        // The model keeps a reference to this panel; tbTablePanel exists only from here on, which
        // is what the header block in initTexte checks.
        tbTablePanel = new EasyWorksSumTablePanel(m_data);

        //Popup-Men-Table
        pmPnTable.setLightWeightPopupEnabled(true);
        // The popup is tied to the master table and opened by CheckPmPnTable, which the table's
        // mouse listener calls.
        pmPnTable.setInvoker(tbTablePanel.masterTable);
        pmPnTable.add(mniTablePrint);
        pmPnTable.addSeparator();
        pmPnTable.add(mniTableShow);
        pmPnTable.addSeparator();
        pmPnTable.addPopupMenuListener(new PnSkslGrpAnzeige_PopupMenuListener(this));

       //Listener
        tbTablePanel.masterTable.addMouseListener(new PnSkslGrpAnzeige_MouseListener(this));
        
        //einhaengen table
        pnTableSetMain.add(tbTablePanel, BorderLayout.CENTER);
        add(pnStIn, BorderLayout.SOUTH);
        add(pnTableSetMain, BorderLayout.CENTER);
        
        
        //Sonstiges
        lbTitel.setText(TXT_TITEL);
        lbTitel.setIcon(MesAdminPanel.askIcon);
        mniTablePrint.setIcon(MesAdminPanel.printIcon);
        mniTableShow.setIcon(MesAdminPanel.selIcon);

        //Forcieren,Spracherweiterung
        initTexte();

    }

    /**
     * Loads new data: stores the values that the show action later passes back, fills the header
     * panel, resets title and icon, then builds the grouped table. aSkslData must be assigned
     * before getSkslGrp runs, because that method reads only the field.
     */
    public void init(Long ObjectId, String Artikel, String ArtBez, Date StkStg,
                     Date StkValidFrom, Date StkValidTo,
                     String StkVers, String StkInfo, String StkHost,
                     String StkAusg, AdmSkslData[] skslData, String sBomType) {

        objectId = ObjectId;
        sArtikel = Artikel;
        sArtBez= ArtBez;

        skslGrpStg = StkStg;
        aSkslData = skslData;
       
        pnSkslHeader.setHeaderData(ObjectId,
        		                   Artikel, ArtBez, StkStg,
                                   StkValidFrom, StkValidTo,
                                   StkVers, StkInfo, StkHost,
                                   StkAusg, sBomType);
        lbTitel.setText(TXT_TITEL);
        lbTitel.setIcon(MesAdminPanel.newIcon);

        getSkslGrp();

    }

    /**
     * Makes two passes over aSkslData. The first counts groups to size the array. The second
     * accumulates each run of equal ARTIKEL into one SkslGrpData with summed SOLL_ME, row count
     * and component names, storing it when the article changes. The result replaces aSkslGrpData
     * and is shown via showData; the progress bar stays busy throughout and is reset in finally,
     * even on error.
     */
    private void getSkslGrp() {
        // sPos names the current step and goes into the status-bar error text if anything throws.
        String sPos = "Start";
        try {
            // Starting value for the previous article; as long as no row's ARTIKEL equals it, row
            // 0 counts as a change in both passes.
            String sLastArtikel ="abczyx";
            Vector<String> vInhaltKomp = new Vector<String>();
            String sAtkl = "";
            String sArtbez = "";
            long lKompid = 0L;
            int meh = 0;

            // iAnz counts the rows in the open group and dMe sums their SOLL_ME; both restart from
            // the new row when a group is stored.
            int iAnz = 0;

            double dMe = 0.0;
            int i;
            int cnt = 0;
            int anz = 0;
            double calc_basis=0.0D;
            double calc_preis=0.0D;
            
            SkslGrpData[] inhalt = null;
           
            sPos = resPool.getString(57604) + " [" + sArtikel + "]";
            System.out.println( sPos);
            pnStIn.setInfo(sPos);
            MesSuite.instance().getProgressBar().setBusy();
            
            //Ermitteln Array-Capacity
            sPos = "Determining number of groups...";
            // Counts the positions where ARTIKEL differs from the previous row; for example, A, A,
            // B, A gives 3, because A returning after B opens a new group instead of joining the
            // first.
            for (i=0;i<aSkslData.length;i++) {
                if (!aSkslData[i].ARTIKEL.equals(sLastArtikel)) {
                    cnt++;
                    sLastArtikel = aSkslData[i].ARTIKEL;
                }
            }
            sPos = "Number of groups: " +String.valueOf(cnt);
            inhalt = new SkslGrpData[cnt];

            //Ermittel Daten
            anz = 0;
            sLastArtikel ="abczyx";
            sPos = "Determining data of groups...";
            for (i=0;i<aSkslData.length;i++){
            	// Once anz reaches cnt, every slot of inhalt is filled, so the scan stops before a
            	// store could write past the array.
            	if (anz >= cnt) {
            		System.out.println("Loading finished at step: " + String.valueOf(anz));                    
            		break;
            	}

                // Same article as the previous row: the row joins the open group and adds its
                // component name and SOLL_ME.
                if (aSkslData[i].ARTIKEL.equals(sLastArtikel)) {
                    sPos = "Determining data of group, run:" +String.valueOf(i);

                    // On a group's second row iAnz is 1, so article, description, component id,
                    // unit and prices are taken again from this row; later rows leave them as they
                    // are.
                    if (iAnz == 1){
                        sAtkl = aSkslData[i].ARTIKEL;
                        sArtbez = aSkslData[i].ARTBEZ;
                        lKompid = aSkslData[i].KOMPONENTE_ID;
                        meh = aSkslData[i].MEH;
                        calc_basis= aSkslData[i].calc_basis;
                        calc_preis= aSkslData[i].calc_preis;
                        
                    }
                    vInhaltKomp.addElement(aSkslData[i].KOMP_NAME);
                    iAnz++;
                    dMe +=  aSkslData[i].SOLL_ME;
                }  else {
                    sLastArtikel = aSkslData[i].ARTIKEL;

                    // Row 0 always differs from the starting value, so it opens the first group
                    // without storing anything.
                    if (i == 0){
                        vInhaltKomp.addElement(aSkslData[i].KOMP_NAME);
                        sAtkl = aSkslData[i].ARTIKEL;
                        sArtbez = aSkslData[i].ARTBEZ;
                        lKompid = aSkslData[i].KOMPONENTE_ID;
                        dMe +=  aSkslData[i].SOLL_ME;
                        meh = aSkslData[i].MEH;
                        calc_basis= aSkslData[i].calc_basis;
                        calc_preis= aSkslData[i].calc_preis;
                        iAnz++;
                    }  else {

                        //Inhalt-Vector hinzufuegen

                        sPos = "Setting data of group, data set: " +String.valueOf(anz);
                        // Article changed: the open group goes into slot anz with its totals and a
                        // copy of the collected names; the vector is then cleared and the current
                        // row opens the next group. For example, two rows of A with SOLL_ME 2 and
                        // 3 are stored as me 5, count 2.
                        inhalt[anz] = new SkslGrpData();
                            inhalt[anz].artikel = sAtkl;
                            inhalt[anz].artBez = sArtbez;
                            inhalt[anz].kompId = lKompid;
                            inhalt[anz].me = dMe;
                            inhalt[anz].count = iAnz;
                            inhalt[anz].meh = meh;
                            
                            inhalt[anz].  calc_basis =  calc_basis;
                            inhalt[anz].  calc_preis =  calc_preis;
                            
                            inhalt[anz].kompNames = new String[vInhaltKomp.size()];
                            for (int ic=0;ic<vInhaltKomp.size();ic++){
                                inhalt[anz].kompNames[ic] = vInhaltKomp.get(ic);
                            }
                            vInhaltKomp.removeAllElements();
                            //neuen Eintrag starten

                            vInhaltKomp.addElement(aSkslData[i].KOMP_NAME);
                            // Assigned rather than added, so the new group's sum starts from this
                            // row alone.
                            dMe =  aSkslData[i].SOLL_ME;
                            iAnz = 1;
                            sAtkl = aSkslData[i].ARTIKEL;
                            sArtbez = aSkslData[i].ARTBEZ;
                            lKompid = aSkslData[i].KOMPONENTE_ID;
                            meh = aSkslData[i].MEH;
                            
                            calc_basis= aSkslData[i].calc_basis;
                            calc_preis= aSkslData[i].calc_preis;

                            anz++;

                    }
                }               
            }
            
            sPos = "Setting final data of group, data set: " +String.valueOf(anz);
            // Stores the group still open when the scan ended. With rows A, A, B, A the loop
            // stored A and B, leaving anz at 2 of cnt 3, so the trailing A lands in inhalt[2].
            if (anz<cnt) {
	                inhalt[anz] = new SkslGrpData();
	                inhalt[anz].artikel = sAtkl;
	                inhalt[anz].artBez = sArtbez;
	                inhalt[anz].kompId = lKompid;
	                inhalt[anz].me = dMe;
	                inhalt[anz].count = iAnz;
	                inhalt[anz].meh= meh;
	
	                inhalt[anz].kompNames = new String[vInhaltKomp.size()];
	                inhalt[anz].calc_basis= calc_basis;
	                inhalt[anz].calc_preis= calc_preis;
	                
	                for (i=0;i<vInhaltKomp.size();i++){
	                    inhalt[anz].kompNames[i] = vInhaltKomp.get(i);
	                }            	
            } else {
            	// Reached when every slot is already filled, including empty input where cnt is 0;
            	// the open group is then only printed, not stored.
            	sPos="GroupCount "+String.valueOf(anz) +" greater than allocated Size:" +String.valueOf(cnt);
            	System.out.println(sPos);
            	System.out.println("Values:"+sAtkl +", " + sArtBez );
            }
            

            sPos = "Generating group-table...";

            aSkslGrpData= inhalt;

			sPos = "showData...";
			// A negative result from showData selects the failure status text instead of the
			// success one.
			int iRet = showData();
			if( iRet >= 0 ) {
				pnStIn.setInfo(resPool.getString(57504));
			} else {
				pnStIn.setInfo(resPool.getString(57478));
			}
        } catch (Throwable th) {
            pnStIn.setError(MesAdminPanel.printOutError("PnSkslGrpAnzeige.getSkslGrp\n"+sPos , th.getMessage(), th.getClass().toString()));
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }   finally {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    /**
     * Rebuilds the model from aSkslGrpData and returns the loop index, which after a full pass
     * equals the number of groups; any Throwable goes to the exception handler and yields -1.
     */
    private int showData() {
        int i = 0;
        try {
            m_data.clearData();

	        for (i = 0; i < aSkslGrpData.length; i++) {
	            // Articles starting with "000" get the cancel icon in the status column; all
	            // others get the new icon.
	            if( aSkslGrpData[i].artikel.startsWith("000") ) {
	                m_data.addData(getVector(new ImageIconData(MesAdminPanel.cancelIcon, ""), aSkslGrpData[i]));
	            } else {
	                m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""), aSkslGrpData[i]));
	            }
	        }
	        // A single change event after all rows are added refreshes the whole table; the first
	        // row is selected only when rows exist.
	        m_data.fireTableChanged(new TableModelEvent(m_data));
	        if( m_data.getRowCount() > 0 ) {
	            tbTablePanel.scrollMasterTable.setFirstRowSelectedLater();
	        }

            // The row count is put in front of the resource text, so three groups show "3"
            // followed by that text.
            pnStIn.setStatus(i+resPool.getString(57504));
            return i;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return -1;

        }
    }

    /**
     * Builds one table row for a group; each cell is placed at its NUM_ column index, so the order
     * of the puts does not matter.
     */
    private Vector<Object> getVector(ImageIconData ic, SkslGrpData data) {
        Vector<Object> v = new Vector<Object>();
        // setSize fills colCnt null slots, so setElementAt can address any column index; cells
        // left unset stay null.
        v.setSize(colCnt);
        v.setElementAt(ic, NUM_TXT_STATUS);
        v.setElementAt(new ArtikelCellMarker(data.artikel,MesContext.instance().getWerkId()), NUM_TXT_ARTIKEL);
        v.setElementAt(data.artBez, NUM_TXT_ARTBEZ);

        //Verkettung der Inhaltskomponenten
        String sKompList ="";
        // Joins the component names with a comma and a space, so {X, Y, Z} becomes "X, Y, Z"; an
        // empty array gives an empty string.
        for (int i=0;i<data.kompNames.length;i++){
            if (i>0) sKompList += ", ";
            sKompList += data.kompNames[i];
        }

        v.setElementAt(sKompList, NUM_TXT_INHALT_KOMP_NAME);


        v.setElementAt(data.me, NUM_TXT_MENGE);
        v.setElementAt(data.count, NUM_TXT_COUNT);
        // Without this permission the three cost cells get empty strings, so price data does not
        // reach the table. With it, the basis is stored as a number, while price and value are
        // formatted as text via nf.
        if( MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND)){
	        v.setElementAt(data.calc_basis, NUM_TXT_KOSTEN_BASIS);
	        v.setElementAt(nf.format(data. calc_preis), NUM_TXT_KOSTEN_PREIS);
	        double wert= 0.0D;
	        try {
	        	// Double arithmetic: a calc_basis of 0 would give Infinity or NaN, so the value stays 0.
	        	// For example, price 12.50 × quantity 4 / basis 100 = 0.50.
	        	if (data.calc_basis != 0) {
	        		wert = data.calc_preis*data.me/data.calc_basis;
	        	}
	        }catch(Exception e){
	        	e.printStackTrace();
	        }
	        v.setElementAt(nf.format(wert), NUM_TXT_KOSTEN_GES);
        }else{
        	v.setElementAt("", NUM_TXT_KOSTEN_BASIS);
        	v.setElementAt("", NUM_TXT_KOSTEN_PREIS);
        	v.setElementAt("", NUM_TXT_KOSTEN_GES);
        }
      
        //Suchen Mengeneinheit             
        AdmCodeData cd = MehPool.instance().getMehForCode(data.meh);
        // The unit code is resolved through MehPool; an unknown code yields an empty unit cell
        // rather than null.
        if( cd == null ) {
            v.setElementAt("", NUM_TXT_MEH);
        }else{
        	v.setElementAt(cd.KURZBEZ, NUM_TXT_MEH );
        }        

        return v;
    }

    //Local Listener

    public void CheckPmPnTable(MouseEvent e) {
        // Opens the table popup at the mouse position on a popup trigger, unless isWorking is set.
        if( isWorking ) {
            return;
        }
        if (e.isPopupTrigger()) {
            if( !isWorking ) {
                pmPnTable.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    //Aktionen
    public void actionPerformed(ActionEvent event) {
        // While isWorking is set, every menu action, including toolbar printing routed through
        // doClick, only posts a status text. Otherwise the source item decides: print exports the
        // table as HTML under the header lines and print title.
        if( isWorking ) {
            pnStIn.setStatus(resPool.getString(57238));
            return;
        }
        if ( event.getSource() == mniTablePrint ) {
            String title = TXT_DRUCK_TITLE ;

            Vector<String> text =pnSkslHeader.getHtmlTitelVector();

            tbTablePanel.masterTable.exportToHtml( "", text, title );
        }
        if( event.getSource() == mniTableShow ) {
            // Show hands the values stored by init, the header's current fields and the raw rows
            // to PnSkslMain for the single view.
            pnSkslMain.showAnzeige(objectId, sArtikel,sArtBez,skslGrpStg,   
        		                   pnSkslHeader.stkValidFrom,    pnSkslHeader.stkValidTo,    
        		                   pnSkslHeader.sStkVers,        pnSkslHeader.sStkInfo,      
        		                   pnSkslHeader.sStkHost,        pnSkslHeader.sStkAusg,      
        		                   aSkslData,                    pnSkslHeader.sBomType);
        }
    }

    public CoreElement produceElement() {
    	// Supplies the master table, with the print title and the header lines, as an exportable
    	// element.
    	return tbTablePanel.masterTable.produceTitledTextTable(
                null, TXT_DRUCK_TITLE , pnSkslHeader.getHtmlTitelVector()
               );
    }

    /*Sprachversion*/
    public void setupLanguage() {
        // Language switch: the header relabels itself first, then initTexte refreshes the shared
        // captions and column headers, and repaint shows the new texts.
        try {
            System.out.println("Init-Language:" + this.getClass().toString());
            pnSkslHeader.setupLanguage();
            initTexte();
            repaint();
        } catch (Throwable th) {
            pnStIn.setError(MesAdminPanel.printOutError("PnSkslGrpAnzeige.setupLanguage", th.getMessage(), th.getClass().toString()));
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    private void initTexte() {
        try {
            // Each lookup replaces a default; if one throws partway, earlier captions stay
            // updated, later ones keep their old text, and the error is shown in the status bar.
            TXT_STATUS = resPool.getString(56785);
            TXT_KOMPONENTE_ID= resPool.getString(57174);
            TXT_ARTIKEL= resPool.getString(58393);
            TXT_ARTBEZ= resPool.getString(57622);
            TXT_MENGE= resPool.getString(57753);
            TXT_MEH= resPool.getString(57519);
            TXT_COUNT= resPool.getString(56663);
            TXT_INHALT_KOMP_NAME= resPool.getString(57923);
            TXT_TITEL = resPool.getString(57185);
            TXT_MENU_SHOW = resPool.getString(57800);
            TXT_DRUCK_TITLE = resPool.getString(56659);
            TXT_KOSTEN_BASIS = resPool.getString(68176);
            TXT_KOSTEN_PREIS = resPool.getString(68171);
            TXT_KOSTEN_GES = resPool.getString(68174);


            //TableHeaderForTexte
            if (tbTablePanel != null) {
                // Header captions can only be set once the table panel exists; the first initTexte
                // call in jbInit runs before that and skips this block. Columns are addressed by
                // the same NUM_ indexes that getVector uses for the row values.
                TableColumnModel TCM = tbTablePanel.masterTable.getColumnModel();
                if (TCM.getColumnCount() >= 5) {
                    TCM.getColumn(NUM_TXT_STATUS).setHeaderValue(TXT_STATUS);
                    TCM.getColumn(NUM_TXT_ARTIKEL).setHeaderValue(TXT_ARTIKEL);
                    TCM.getColumn(NUM_TXT_ARTBEZ).setHeaderValue(TXT_ARTBEZ);
                    TCM.getColumn(NUM_TXT_MENGE).setHeaderValue(TXT_MENGE);
                    TCM.getColumn(NUM_TXT_COUNT).setHeaderValue(TXT_COUNT);
                    TCM.getColumn(NUM_TXT_MEH).setHeaderValue(TXT_MEH);
                    TCM.getColumn(NUM_TXT_INHALT_KOMP_NAME).setHeaderValue(TXT_INHALT_KOMP_NAME);

                    TCM.getColumn(NUM_TXT_KOSTEN_BASIS).setHeaderValue(TXT_KOSTEN_BASIS);
                    TCM.getColumn(NUM_TXT_KOSTEN_PREIS).setHeaderValue(TXT_KOSTEN_PREIS);
                    TCM.getColumn(NUM_TXT_KOSTEN_GES).setHeaderValue(TXT_KOSTEN_GES);

                }
            }

            //Kopfzeile
            this.lbTitel.setText(TXT_TITEL );

            //PopUp-Men
            mniTableShow.setText(TXT_MENU_SHOW);
            // The show item's action command follows its text, while the print item is refreshed
            // straight from the resource pool instead of via TXT_MENUE_PRINT_TABLE.
            mniTableShow.setActionCommand(TXT_MENU_SHOW);
            mniTablePrint.setText(  resPool.getString(56562));
            mniTablePrint.setActionCommand(  resPool.getString(56562));

            pnStIn.setInfo("");
        } catch (Throwable th) {
            pnStIn.setError(MesAdminPanel.printOutError("PnSkslGrpAnzeige.initTexte", th.getMessage(), th.getClass().toString()));
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }
    
    public PnSkslHeader getPnSkslHeader() {
    	return pnSkslHeader;
    }

}
