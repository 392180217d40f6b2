/*
 * Loads the Ruest list for an order number into a table and prints one label per row. Pressing
 * Enter in the order field runs initRuestData inside a progress-bar job, which passes the order
 * number and the chosen consolidation type to GetRuestListeThread, and the rows reach the table
 * through setRuestData. Printing reads the table model, fills a placeholder map for each row,
 * formats it with the selected layout and copy count, and sends all labels to the chosen port in a
 * single call. The auftragsnummer field keeps the last loaded order, and it is written back into
 * the text field whenever that field loses focus.
 */
package com.peldato.mes.material.lot.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.domain.mig.RuestData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.lot.presentation.control.PrintLabelRicht;
import com.peldato.mes.material.presentation.control.GetRuestListeThread;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.model.RuestTableColumnModel;
import com.peldato.mes.material.presentation.model.RuestTableModel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The panel listens to its own order field and print button for keys, actions and focus, so the
 * handlers below tell the components apart by event source.
 */
public class RuestlisteLabelPanel extends JPanel implements KeyListener, ActionListener, FocusListener {

    private String TXT_DEFAULT_PRINTER_PORT		= "LPT1";
    private String TXT_MSG_NO_DATA_FOUND			= "Keine Daten";
    private String TXT_RECLASSIFICATIONS			= "Konsolidierungsarten";
    /**
     * Order number of the last completed load. focusLost writes it back into the field, so text
     * typed without pressing Enter is dropped and the field stays in step with the table.
     */
    private String   auftragsnummer = "";
    /**
     * These codes are the values of the consolidation combo's KeyValue entries, and initRuestData
     * passes the selected one to GetRuestListeThread as konsi_art.
     */
    public static final int KONSI_NO_RECLASSIFICATIONS = 0;
    public static final int KONSI_KOMPONENTE_NAME = 1;
    public static final int KONSI_INFO_TXT = 2;
    public static final int KONSI_MASCH_GRP_NR = 3;
	
	/**
	 * Field initializers run in textual order, so resPool must be declared above the TXT fields
	 * that call it.
	 */
	private ResourcePool resPool = ResourcePool.getInstance();
    
    private String   TXT_NO_RECLASSIFICATIONS = resPool.getString(70756);
    private String   TXT_KOMPONENTE_NAME = resPool.getString(62818);
    private String   TXT_INFO_TXT = resPool.getString(62384);
    private String   TXT_MASCH_GRP_NR_INFO = resPool.getString(74776);

    private JScrollPane jScrollPane1 			= new JScrollPane( );
    private JPanel pnAuftrag 							= new JPanel( );
    private JPanel pnPrint 								= new JPanel( );
    private JPanel pnTable 							= new JPanel( );
    private GridBagLayout gblyAuftrag 		= new GridBagLayout( );
    private GridBagLayout gblyPrint 			= new GridBagLayout( );
    private GridBagLayout gblyTable 			= new GridBagLayout( );
    private BorderLayout borderLayout1 		= new BorderLayout( );

    private JLabel lbAuftragsNr 							= new JLabel( );
    private EWTextField edAuftragsNr 			= new EWTextField(true,String.class);
    private JLabel lbPorts 								= new JLabel( );
    private GuiComboBox cbPorts 					= new GuiComboBox( );
    private JButton btnPrint 							= new JButton( );
    private JLabel lbAnzPrintLabel 					= new JLabel( );
    private JTextField edAnzPrintLabel 		= new JTextField( );
    private JLabel lbDateiname 						= new JLabel( );
    private GuiComboBox cboDateiname 					= new GuiComboBox( );
    private RuestTableModel model;
    private EasyWorksDefaultTable table;
    /**
     * The label starts with the literal text above, and initTexte replaces it with the resource
     * text.
     */
    private JLabel lbl_reclassifications = new JLabel(TXT_RECLASSIFICATIONS);
    private EWComboBox cbo_reclassifications = new EWComboBox(false);
    protected LotCopyLabelPanel lotCopyLabelPanel;

    private String TXT_LAYER_BS =  ResourcePool.getInstance().getString(73929);
    private String TXT_LAYER_LS =  ResourcePool.getInstance().getString(73930);
    private String TXT_LAYER_BS_LS =  ResourcePool.getInstance().getString(73931);

    private static final long serialVersionUID = -2354209555699475407L;

    /**
     * jbInit runs before lotCopyLabelPanel is assigned, so nothing reached from jbInit may use
     * that field.
     */
    public RuestlisteLabelPanel(LotCopyLabelPanel _lotCopyLabelPanel) {
        super();
        jbInit();
        lotCopyLabelPanel = _lotCopyLabelPanel;
    }

    @MesToolBarListener (MesToolBarAction.Print)
    public void toolbarPrint(){
        // The plain Print toolbar action passes an empty application name, which selects the
        // browser export below.
        toolbarPrint("");
    }

		@MesToolBarListener (MesToolBarAction.Applications)
    public void toolbarPrint(String extApp){
		// The template placeholders are filled from ers in order: {0} is the current date and
		// time, {1} is the session's person id, and {2} is the order field text.
		String PRN_TXT_LOT_RUESTLISTE_HEADER  = resPool.getString(62041, "<center><h2>Ruestteil-Liste vom {0}</h2> <b>Ausdruck von</b> {1}<br><b> Auftrag:</b> {2}<br></center>");

		Object[] ers = new Object[3];
	
		ers[0] = DateStringFormatter.globalDateTimeFormat.format(new java.util.Date(System.currentTimeMillis()));
		ers[1] = String.valueOf(MesContext.instance().getPersId());
		ers[2] = getTfAuftragsNr().getText();
		String titel = resPool.getString(62286);
		Vector<String>strVector = new Vector<String>();
		strVector.add(MessageFormat.format(PRN_TXT_LOT_RUESTLISTE_HEADER, ers));
		
		EasyWorksDefaultTable pTable = (EasyWorksDefaultTable)getTable();
		// A non-empty application name exports the table and its header to that application. Null
		// or "" shows it in the browser instead.
		if (extApp != null && !extApp.equals(""))
			pTable.getTransferData(titel, strVector).exportToApplication(extApp);
		else
			pTable.getTransferData(titel, strVector).exportToBrowser();

    }	
    void jbInit( ) {
		// initTexte must run first so the labels have their texts and the consolidation combo is
		// filled before the layout is built.
		initTexte();
        model = new RuestTableModel( );
        table = new com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable( new RuestTableColumnModel(), model, MesContext.instance().getPersId());
        jScrollPane1.setViewportView( table );

        setLayout( borderLayout1 );
        edAuftragsNr.addKeyListener( this );
        edAuftragsNr.addFocusListener(this);
        edAuftragsNr.setMinimumSize( new Dimension( 80, 21 ) );
        edAuftragsNr.setPreferredSize( new Dimension( 140, 21 ) );
        edAuftragsNr.setEditable(true);


        lbl_reclassifications.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
        cbo_reclassifications.setMinimumSize( new Dimension( 80, 21 ) );
        cbo_reclassifications.setPreferredSize( new Dimension( 140, 21 ) );

        lbAuftragsNr.setFont( new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12 ) );
        pnAuftrag.setLayout( gblyAuftrag );
        pnAuftrag.setBorder( BorderFactory.createEtchedBorder( ) );
        pnAuftrag.setMinimumSize( new Dimension( 100, 150 ) );
        pnAuftrag.setPreferredSize( new Dimension( 430, 50 ) );
        lbPorts.setHorizontalAlignment( SwingConstants.TRAILING );
        cbPorts.setMinimumSize( new Dimension( 20, 21 ) );
        cbPorts.setPreferredSize( new Dimension( 60, 21 ) );
        cbPorts.setNextFocusableComponent( edAuftragsNr );
        cboDateiname.setMinimumSize( new Dimension( 20, 21 ) );
        cboDateiname.setPreferredSize( new Dimension( 60, 21 ) );
        edAnzPrintLabel.setMinimumSize( new Dimension( 20, 21 ) );
        edAnzPrintLabel.setPreferredSize( new Dimension( 40, 21 ) );
        // The copy count starts at 1, and printLabel reads it again for every row.
        edAnzPrintLabel.setText( "1" );
        edAnzPrintLabel.setHorizontalAlignment( SwingConstants.RIGHT );
        edAnzPrintLabel.addKeyListener( this );
        pnPrint.setBorder( BorderFactory.createEtchedBorder( ) );
        pnPrint.setMinimumSize( new Dimension( 80, 33 ) );
        pnPrint.setPreferredSize( new Dimension( 100, 43 ) );
        pnPrint.setLayout( gblyPrint );
        pnTable.setLayout( gblyTable );

        pnTable.setMinimumSize( new Dimension( 200, 200 ) );
        pnTable.setPreferredSize( new Dimension( 200, 200 ) );
        btnPrint.addActionListener( this );


        add( pnAuftrag, BorderLayout.NORTH );
        add( pnTable, BorderLayout.CENTER );
        add( pnPrint, BorderLayout.SOUTH );
        pnAuftrag.add( lbAuftragsNr, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnAuftrag.add( edAuftragsNr, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnAuftrag.add( lbl_reclassifications, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnAuftrag.add( cbo_reclassifications, new GridBagConstraints( 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets( 5, 5, 5, 5 ), 0, 0 ) );

        pnTable.add( jScrollPane1, new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPrint.add( btnPrint, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnPrint.add( lbAnzPrintLabel, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnPrint.add( edAnzPrintLabel, new GridBagConstraints( 3, 0, 1, 1, 0.25, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnPrint.add( lbPorts, new GridBagConstraints( 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnPrint.add( cbPorts, new GridBagConstraints( 5, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnPrint.add( lbDateiname, new GridBagConstraints( 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        pnPrint.add( cboDateiname, new GridBagConstraints( 7, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );

        edAuftragsNr.requestFocus();
    }

    public void initTexte() {
        String TXT_LB_AUFTRAGS_NR = resPool.getString( 62759 );
        String TXT_BTN_PRINT = resPool.getString( 62678 );
        String TXT_LB_ANZ_PRINT_LABEL = resPool.getString( 62644 );
        String TXT_LB_PORT = resPool.getString( 62025 );
        String TXT_LB_LABEL_NAME = resPool.getString( 62426 );
        // The configured printer port list overrides the "LPT1" initializer, and the configuration
        // lookup is given "FILE:" as its default.
        TXT_DEFAULT_PRINTER_PORT = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerPortSetupList, "FILE:");
        TXT_MSG_NO_DATA_FOUND = resPool.getString(62540);
        TXT_RECLASSIFICATIONS = resPool.getString(73491);
        TXT_NO_RECLASSIFICATIONS = resPool.getString(70756);
        TXT_KOMPONENTE_NAME = resPool.getString(62818);
        TXT_INFO_TXT = resPool.getString(62384);
        TXT_MASCH_GRP_NR_INFO = resPool.getString(74776);

        lbl_reclassifications.setText(TXT_RECLASSIFICATIONS);
        lbAuftragsNr.setText( TXT_LB_AUFTRAGS_NR );
        btnPrint.setText( TXT_BTN_PRINT );
        lbAnzPrintLabel.setText( TXT_LB_ANZ_PRINT_LABEL );
        lbPorts.setText( TXT_LB_PORT );
        lbDateiname.setText( TXT_LB_LABEL_NAME );

        // Each call to initTexte appends these four entries again, so a second call would show
        // duplicates in the combo. The displayed text comes from KeyValue.toString, which returns
        // the key.
        cbo_reclassifications.addItem(new KeyValue(TXT_NO_RECLASSIFICATIONS, RuestlisteLabelPanel.KONSI_NO_RECLASSIFICATIONS));
        cbo_reclassifications.addItem(new KeyValue(TXT_KOMPONENTE_NAME, RuestlisteLabelPanel.KONSI_KOMPONENTE_NAME));
        cbo_reclassifications.addItem(new KeyValue(TXT_INFO_TXT, RuestlisteLabelPanel.KONSI_INFO_TXT));
        cbo_reclassifications.addItem(new KeyValue(TXT_MASCH_GRP_NR_INFO, RuestlisteLabelPanel.KONSI_MASCH_GRP_NR));
        edAuftragsNr.requestFocus();
    }



    public void actionPerformed( ActionEvent e ) {

        if ( (e.getSource()).equals( btnPrint ) ) {
            printLabel( );
            // Focus returns to the order field with its text selected, so the next order number
            // overwrites it.
            edAuftragsNr.requestFocus( );
            edAuftragsNr.selectAll( );
        }
    }

    public void keyReleased( KeyEvent e ) {
    }

    public void keyTyped( KeyEvent e ) {
    }

    public void keyPressed( KeyEvent e ) {
        if ( (e.getSource()).equals( edAuftragsNr ) && e.getKeyCode( ) == KeyEvent.VK_ENTER ) {
            // The focus listener is removed while the job runs, so requesting focus on btnPrint
            // neither restores the old number through focusLost nor clears the table through
            // focusGained.
            edAuftragsNr.removeFocusListener(this);

            new MesProgressBarThread(62286) {
                protected void runJob() {
                    // Runs inside the progress-bar job. The fetch itself finishes before
                    // auftragsnummer is updated, because initRuestData calls run directly.
                    initRuestData();
                    auftragsnummer = edAuftragsNr.getText();
                    btnPrint.requestFocus( );
                    // Re-attached only after auftragsnummer holds the new number, so the coming
                    // focusLost keeps the loaded text.
                    edAuftragsNr.addFocusListener(RuestlisteLabelPanel.this);
                }
            }.start();

            // Consuming the Enter key keeps it from reaching other key handlers.
            e.consume();
            return;
        }

        if ( (e.getSource()).equals( btnPrint ) && e.getKeyCode( ) == KeyEvent.VK_ENTER ) {
            printLabel( );
            edAuftragsNr.requestFocus( );
            edAuftragsNr.selectAll( );
            e.consume();
            return;
        }
    }


    /**
     * Fills the layout combo and the port combo from the shared configuration. printLabel depends
     * on both combos holding values.
     */
    void fillFromConfiguration() {
        MesMlPanel.getConfiguration()
        .fillLayouts( cboDateiname )
        .fillPrinterPorts( cbPorts );

    }

    /**
     * Every row of the model becomes one formatted label, and all of them are gathered in result.
     * The copy count goes to formatLabel, so the final print call always passes 1. It always
     * returns false.
     */
    boolean printLabel( ) {
        StringBuffer result = new StringBuffer();
        RuestData[] ruest_Daten = model.getData( );
        try {
            for ( int i = 0; i < ruest_Daten.length; i++ ) {
                RuestData daten = ruest_Daten[i];
                HashMap<String, String> hMap = new HashMap<String, String>( );
                // The copies text is parsed as an Integer, with Integer 1 given to ValueParser as
                // the default.
                int copies = ValueParser.format(Integer.class, edAnzPrintLabel.getText(), Integer.valueOf(1)).intValue();
                String port = (String)cbPorts.getSelectedValue();
                // Only a port string longer than two characters changes PrintLabelRicht's port.
                // Otherwise the port set before is used, for example the configured one.
                if ( port != null && port.length( ) > 2 ) {
                    PrintLabelRicht.setPrinterPort( port );
                }

                String procText = "";
                // The first entry of TXT becomes PROZ_TEXT, and an empty array leaves it "".
                if(daten.TXT.length > 0){
                    procText = daten.TXT[0];
                }
                String skslText = "";
                try {
                    // Looks up the global texts for SKSL_TXT_CODE. The result is used only when
                    // the list is non-empty and the code is not 0, and only the first entry's text
                    // is taken. Any failure is logged and leaves SKSL_INFO empty.
                    List txtCodeData = ServiceLocator.getService(BasicService.class).getGloTxtDataAll(MesContext.instance().getSessionContext(), daten.SKSL_TXT_CODE);
                    if(txtCodeData != null && txtCodeData.size() != 0 && daten.SKSL_TXT_CODE != 0L){
                            Iterator iter = txtCodeData.iterator();
                            if(iter.hasNext()){
                                    GloTxt glotxt = (GloTxt)iter.next();
                                    skslText = glotxt.getTxtText();
                            }
                    }
                }
                catch(Throwable e){
                LogHandler.error(e.getLocalizedMessage(),new Object[0]);
                }
                hMap.put( "DEF_LAGER_NR", daten.DEF_LAGER_NR );
                hMap.put( "DEF_LAGER_GRP", daten.DEF_LAGER_GRP );
                hMap.put( "DEF_LAGER_CELL", daten.DEF_LAGER_CELL );
                hMap.put( "ADIS_INFO", daten.ADIS_INFO );
                hMap.put( "ARTIKEL", daten.ARTIKEL );
                hMap.put( "ARTBEZ", daten.getArtBez( true ) );
                hMap.put( "KOMP_NAME", daten.KOMP_NAME );
                hMap.put( "VER_TEXT", daten.VER_TEXT );
                hMap.put( "MA_GRP_NR", daten.MA_GRP_NR );
                hMap.put( "MA_GRP_BEZ", daten.getArtGrpBez( true ) );
                hMap.put( "PROZ_TEXT", procText );
                // Codes 10100, 10101 and 10102 map to the three layer texts. Any other code leaves
                // LAGE_BG_BEZ out of the map.
                if( daten.LAGE_BG_KZB.intValue() ==  10100 ){
                    hMap.put( "LAGE_BG_BEZ", TXT_LAYER_BS );
                }
                if( daten.LAGE_BG_KZB.intValue() ==  10101 ){
                    hMap.put( "LAGE_BG_BEZ", TXT_LAYER_LS );
                }
                if( daten.LAGE_BG_KZB.intValue() ==  10102 ){
                    hMap.put( "LAGE_BG_BEZ", TXT_LAYER_BS_LS );
                }
                hMap.put( "SKSL_INFO", skslText );
                hMap.put( "MENGE", "" + daten.MENGE );
                hMap.put( "MEH", daten.MEH_KZB);
                hMap.put( "ZEICHNUNGS_NR", daten.ZEICHNUNGS_NR );
                hMap.put( "M_INDEX", daten.M_INDEX );
                hMap.put( "AUFTRAG_NR", edAuftragsNr.getText() );
                // CR supplies a CRLF line break that layouts can use as a placeholder.
                hMap.put( "CR", "\r\n" );
                // The selected layout value is cast to StringBuilder, and its text is the label
                // template.
                StringBuilder layout = (StringBuilder)cboDateiname.getSelectedValue( );
                result.append(PrintLabelRicht.formatLabel( layout.toString( ), hMap, copies ));
            }
        } catch ( Exception e ) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        
        // Runs even when the model is empty or an exception occurred, and then sends an empty or
        // partial string to the port.
        PrintLabelRicht.printString(PrintLabelRicht.getPrinterPort( ), result.toString( ), 1);
        return false;
    }


    /**
     * A non-empty array is shown as is. An empty array shows the no-data message and empties the
     * table. Null empties the table without a message, as focusGained relies on.
     */
    public void setRuestData( com.peldato.mes.admin.domain.mig.RuestData[] daten ) {
    	if(daten != null && daten.length <= 0){
            showError(TXT_MSG_NO_DATA_FOUND);
        }	
        if ( daten == null ) {
            daten = new com.peldato.mes.admin.domain.mig.RuestData[0];
        }
        model.setData( daten );
    }


    public void initRuestData( ) {

        String auftragsNr = edAuftragsNr.getText( );

        int konsi_art = -1;
        // The selected item is always one of the KeyValue entries added in initTexte, and its
        // value is one of the KONSI codes.
        konsi_art = ((Integer)((KeyValue)cbo_reclassifications.getSelectedItem()).getValue()).intValue();
        GetRuestListeThread thread = new GetRuestListeThread( this, auftragsNr, konsi_art);
        // run is called directly, so the list is fetched on the calling thread, which is the
        // progress-bar job when the call comes from keyPressed.
        thread.run();
    }

    public JTable getTable( ) {
        return table;
    }

    public JTextField getTfAuftragsNr( ) {
        return edAuftragsNr;
    }

    
    private void showError(String err){
    	JOptionPane.showMessageDialog(MesContext.instance().getFrame(),err,err,JOptionPane.ERROR_MESSAGE);
	}


	/**
	 * Entering the order field selects its text and clears the table through setRuestData(null),
	 * so any rows shown always belong to the last completed load.
	 */
	public void focusGained(FocusEvent e) {
		if(e.getSource() == edAuftragsNr){
			edAuftragsNr.selectAll( );
			setRuestData(null);
		}
	}
	/**
	 * Restores the last loaded order number. While a load is running this listener is detached,
	 * see keyPressed.
	 */
	public void focusLost(FocusEvent e) {
	    if((e.getSource()).equals(edAuftragsNr)){
	        edAuftragsNr.setText(auftragsnummer);
	    }
		
	}
	
	/**
	 * Pairs a display key with a value. toString returns the key's text, so the combo shows the
	 * key, and it throws if the key is null.
	 */
	public class KeyValue{
		Object key   = null;
		Object value = null;
	
		public KeyValue(Object key_n,Object value_n){
			this.value = value_n;
			this.key   = key_n;
		}
		
		public Object getKey(){return this.key;}
		public Object getValue(){return this.value;}
		public String toString(){return key.toString();}
	}
    
}
