/*
 * Swing panel where a BelegNr is entered, values are typed into TFBuchGut, TFBuchNa, TFBuchAus and
 * a masked hours/minutes field, and the work-step entries are shown in a single-selection
 * MesTable. jbInit builds every component once and lays it out in a GridBagLayout. A controller
 * then attaches its own listeners through installButtonListener and installKeyListener, fills the
 * read-only fields with setVorgabeWerte, loads table rows with setListe and stores the step result
 * with setErgebnisBuGut. The table's selection listener checks each selected row against that
 * stored result, so setErgebnisBuGut has to run before the user picks a row. The hidden jBEnter
 * button runs a GetBuGutThread for this panel, and removePanel blanks the fields and the table for
 * the next entry.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.mig.RmBuGutInhalt;
import com.peldato.mes.core.domain.mig.RmBuGutTable;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.booking.presentation.control.GetBuGutThread;
import com.peldato.mes.pm.booking.presentation.model.BuGutTableModel;
import com.peldato.mes.pm.domain.mig.RmLager;
import com.peldato.mes.pm.domain.mig.RmMaGrpListe;
import com.peldato.mes.pm.presentation.view.UserPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.MaskFormatter;

/**
 * Implements UserPanel, but hideMessage, setMessageColor and setMessageText have empty bodies, so
 * messages sent to this panel are not shown anywhere.
 */
public class BuGutPanel extends JPanel implements UserPanel {


	private static final long serialVersionUID = 741589210581305381L;
	/**
	 * One shared ResourcePool; the instance fields below look up their texts and icons by numeric
	 * key once, when each panel is constructed.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance( );
	
	// Bildobjekte
	protected final ImageIcon INFO_DIALOG_ICON    =  resPool.getImageIcon (67111) ;
	/**
	 * The warning icon is used when a table row outside the reported work step is selected; the
	 * info icon is used in the listener's exception path.
	 */
	protected final ImageIcon WARNING_DIALOG_ICON =  resPool.getImageIcon (67112);

	// Konstante Beschriftungen
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
	/**
	 * TXT_MSG_ERROR_SERVER_WARNING and TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER are the title and
	 * body of the dialog shown when the table listener catches any exception.
	 */
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool
			.getString(59128);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool
			.getString(58970);
	protected final String TXT_MSG_ERROR_EINGABEFEHLER = resPool
			.getString(59602);
	/**
	 * Printed to the console and also shown as the dialog body whenever a row of another work step
	 * is selected.
	 */
	protected final String TXT_MSG_ERROR_ARBEITSGANG_ZURUECKMELDEN = resPool
			.getString(59193);

	protected final String TXT_MSG_SELEKTIERTE_AS_NR = resPool
			.getString(59889);
	protected final String TXT_MSG_NEUES_LAGER = resPool
			.getString(59001);
	
	protected final String TXT_BTN_OK = resPool
	.getString(64931);
	protected final String TXT_BTN_ABBRUCH = resPool
	.getString(59317);
	/**
	 * TXT_BTN_BERECHNEN is the visible text of ivjBAbbruch, while TXT_BTN_ABBRUCH is only that
	 * button's tooltip.
	 */
	protected final String TXT_BTN_BERECHNEN = resPool
	.getString(59113);

	//Labels
	protected final String TXT_LABEL_BELEGNR_MENGE = resPool.getString(59941);
	protected final String TXT_LABEL_BELEGNR = resPool.getString(59312);
	protected final String TXT_LABEL_AUSSCHUSS= resPool.getString(59449);
	protected final String TXT_LABEL_ME_AUS_VORGAENGER= resPool.getString(59260);
	protected final String TXT_LABEL_GUTMENGE= resPool.getString(59746);
	protected final String TXT_LABEL_RUECKMELDEN_KAP= resPool.getString(59983);
	protected final String TXT_LABEL_GEBRAUCHTE_ZEIT= resPool.getString(58802);
	protected final String TXT_LABEL_BISHER_VERBUCHT= resPool.getString(59215);
	protected final String TXT_LABEL_BUCHUNGSMENGE= resPool.getString(59205);
	protected final String TXT_LABEL_OFFENE_MENGE= resPool.getString(58898);
	protected final String TXT_LABEL_NACHARBEIT= resPool.getString(58801);
	protected final String TXT_LABEL_LAGERPLATZ= resPool.getString(58794);	
	protected final String TXT_LABEL_LAGER= resPool.getString(58860);	
	protected final String TXT_LABEL_FREIE_LAGERPLAETZE= resPool.getString(59167);	
	protected final String TXT_LABEL_LAGER_MENGE= resPool.getString(58882);	
	
	
	//aktuelles Ergebnis des Arbeitsgangs (Restarbeitsgänge, AeufsgTab etc.) 
	private RmBuGutTable ergebnisBuGut;
	
	//Lagerplätze für Materialbewegung
	private RmLager[] lager;
	
	
	//Mitarbeitergrupe, mit der angemeldet wurde
	private RmMaGrpListe maGrp;
	
    // View Components
    private JButton ivjBAbbruch;
    private JButton ivjBOK;
    private JLabel ivjLabel1;
    private JLabel ivjLabel10;
    private JLabel ivjLabel11;
    private JLabel ivjLabel2;
    private JLabel ivjLabel3;
    private JLabel ivjLabel5;
    private JLabel ivjLabel6;
    private JLabel ivjLabel7;
    private JLabel ivjLabel8;
    private JLabel ivjLabel9;
    private JLabel ivjLabel20;
    private JList ivjList;
    private JTextField ivjTFAus;
    private GuiTextField ivjTFBelegNr;
    private JTextField ivjTFBuchAus;
    private JTextField ivjTFBuchGut;
    private JTextField ivjTFBuchNa;
    private JTextField ivjTFGesamt;
    private JTextField ivjTFGut;
    private JTextField ivjTFNa;
    private JTextField ivjTFLagerMenge;
    private JTextField ivjTFOffen;
    
    //Bereich der bisherigen Verbrauchsbuchungen
    private MesTable bgTable = new MesTable();
    /**
     * Created in jbInit and set as the model of bgTable there, so it is null until the constructor
     * has run jbInit.
     */
    private BuGutTableModel bgTableModel;
    /**
     * Holds text in the form "## h: ## min"; getGebrZeit splits that text on spaces, so the mask's
     * layout and the tokenizer have to match.
     */
    private JFormattedTextField ivjMTFBuchZeit;
    
    // listener auf BuGut-Tabelle
    private BuGutTableListener bgTableListener;
    
    //Inhalt des physischen Reszkomponentenbestandes
    private RmBuGutInhalt[] buGutInhalt;
    
    
    //für die Bündelung von Key and ButtonEvents
    JButton jBEnter = new JButton();
    
    //BuGutContainerPanel
	BuGutContPanel buGutContPanel;
    
    /**
     * Constructor
     */
    public BuGutPanel(BuGutContPanel buGutContPanel) {
    	// Stored before jbInit so the reference is set even if building the components fails.
    	this.buGutContPanel = buGutContPanel;
        
        // Any exception from jbInit is only printed, which leaves the panel partly built;
        // components created after the failing step stay null, and their getters return null.
        try {
            jbInit( );
	         
        }
        catch (Exception e) {
            e.printStackTrace( );
        }
    }
    
    public BuGutContPanel getBuGutContPanel(){
    	return this.buGutContPanel;
    }

    /**
     * returns the Abort Textbutton
     * @return JButton AbortButton
     */
    private JButton getBAbbruch( ) {
        return ivjBAbbruch;
    }

    /**
     * returns the BelegNr of selection
     * @return String
     */
    public String getBelegNr( ) {
        // Reads the text of the GuiTextField directly; it is not trimmed and is empty after
        // removePanel.
        return getTFBelegNr().getText( );
    }
    
    /**
     * Returns the BOK.
     * @return JButton
     */
    private JButton getBOK( ) {
        return ivjBOK;
    }
    
    
    /**
     * tfBuchAus
     * @return String
     */
    public String getBuchAus( ) {
        return getTFBuchAus( ).getText( ); 
    }
           
    /**
     * tfBuchGut
     * @return String
     */
    public String getBuchGut( ) {
        return getTFBuchGut( ).getText( );
    }
    
    /**
     * tfBuchNa
     * @return String
     */    
    public String getBuchNa( ) {
        return getTFBuchNa( ).getText( );
    }
    
    
    /**
     * returns the buttonOK
     * @return JButton
     */
    public JButton getButtonOK( ) {
        // Public access to the OK button, which otherwise is only reachable through the private
        // getBOK.
        return getBOK( );
    } 
      
    
    /**
     * returns the result table for splitting 
     */
    public RmBuGutTable getErgebnisBuGut() {
    	return ergebnisBuGut;
    }
           
    /**
     * used time in seconds; empty if incomplete, null if the minutes exceed 59
     * @return String
     */    
    public String getGebrZeit( ) {
        // Converts the masked field to seconds. Example "01 h: 30 min" gives the tokens "01",
        // "h:", "30", "min", so std = 1, the "h:" token is skipped, min = 30, and the result is
        // 1*3600 + 30*60 = "5400".
        String time = getMTFBuchZeit( ).getText( );
        StringTokenizer st = new StringTokenizer( time, " " );
	    // With the default blank placeholder, fewer than three tokens happens only when both the
	    // hour and minute digits are blank ("h:" and "min" are left), and then the result is "".
	    if ( st.countTokens( ) < 3 ) return "";			
		String stunden = st.nextToken( );
		int std = 0;
		int min = 0;
		if ( stunden.length( ) > 0 )
			try {
				// If the hours token does not parse, for example when the hours are blank and the
				// first token is "h:", the "h:" token is not consumed. The minutes are then read
				// from the next token, so "   h: 15 min" yields std = 0, min = 15, result "900".
				std = Integer.parseInt( stunden );
				st.nextToken( );
			} catch ( NumberFormatException e ) {
				std = 0;
			}
		// With blank minutes, as in "02 h:    min", this token is "min". It fails to parse, so min
		// stays 0 and the result is "7200".
		String minuten = st.nextToken( );
		if ( minuten.length( ) > 0 ) {
			try {
				min = Integer.parseInt( minuten );
			} catch ( NumberFormatException e ) {
				min = 0;
			}
		}

		// Callers must tell the two special results apart: "" means no time was entered, null
		// means the minutes were out of range (for example "00 h: 75 min"). The largest accepted
		// value is 99*3600 + 59*60 = 359940 seconds.
		if ( min > 59 ) return null;

		return Integer.toString( std * 3600 + min * 60 );

    } 	
    /**
     * mtfgebrzeit
     * @return JFormattedTextField
     */    
    private JFormattedTextField getMTFBuchZeit( ) {
        return ivjMTFBuchZeit;
    } 	
         
    /**
     * Returns the BuGutModel.
     * @return BuGutModel
     */
    public BuGutTableModel getBuGutTableModel( ) {
        return bgTableModel;
    }

    /**
     * Returns the bugut.
     * @return MesTable
     */
    public MesTable getBuGutTable( ) {
        return bgTable;
    } 

    /**
     * Returns the lagerplätze.
     * @return RmLager[]
     */
    public RmLager[] getLagerplatz() {
    	return lager;
    }

    /**
     * Returns the maArbeitsGruppe.
     * @return maGrp
     */
    public RmMaGrpListe getMaGrpListe() {
    	return maGrp;
    }
    
    
    /**
     * Returns the TFAus.
     * @return JTextField
     */
    private JTextField getTFAus( ) {
        return ivjTFAus;
    }
    
    
    /**
     * tfbelegnummer
     * @return GuiTextField
     */
    private GuiTextField getTFBelegNr( ) {
        return this.ivjTFBelegNr;
    }
    
    
    /**
     * tfBuchAus
     * @return JTextField
     */
    private JTextField getTFBuchAus( ) {
        return this.ivjTFBuchAus;
    }
              
    /**
     * tfBuchGut
     * @return JTextField
     */
    private JTextField getTFBuchGut( ) {
        return this.ivjTFBuchGut;
    }
    
    /**
     * tfBuchNa
     * @return JTextField
     */    
    private JTextField getTFBuchNa( ) {
        return this.ivjTFBuchNa;
    }
                                  
    /**
     * field of the used time
     * @return JFormattedTextField
     */
    public JFormattedTextField getTFGebrZeit( ) {
        // Public alias of the private getMTFBuchZeit, used for example by setPermission to enable
        // the time field.
        return getMTFBuchZeit( );
    }
           
    /**
     * Returns the TFGesamt.
     * @return JTextField
     */
    private JTextField getTFGesamt( ) {
        return ivjTFGesamt;
    }
    
    /**
     * Returns the TFGut.
     * @return JTextField
     */
    private JTextField getTFGut( ) {
        return ivjTFGut;
    }
    
    /**
     * tfbelegnummer
     * @return GuiTextField
     */
    public GuiTextField getTFieldBelegNr( ) {
        // Returns the GuiTextField itself, not its wrapped component; installKeyListener goes
        // through getWrappedComponent because key events reach the inner component.
        return this.getTFBelegNr( );
    }
    
    
    /**
     * tfBuchAus
     * @return JTextField
     */
    public JTextField getTFieldBuchAus( ) {
        return this.getTFBuchAus( );
    }
              
    /**
     * tfBuchGut
     * @return JTextField
     */
    public JTextField getTFieldBuchGut( ) {
        return this.getTFBuchGut( );
    }

    /**
     * tfBuchNa
     * @return JTextField
     */    
    public JTextField getTFieldBuchNa( ) {
        return this.getTFBuchNa( );
    }
    
    /**
     * Returns the TFNa.
     * @return JTextField
     */
    private JTextField getTFNa( ) {
        return ivjTFNa;
    }
    
    
    /**
     * Returns the TFLager.
     * @return JTextField
     */
    private JTextField getTFLagerMenge( ) {
        return ivjTFLagerMenge;
    }
    
    
    /**
     * Returns the TFOffen.
     * @return JTextField
     */
    private JTextField getTFOffen( ) {
        return ivjTFOffen;
    }
    
    /**
     * button Enter
     * @return JButton
     */   
    
    public JButton getButtonEnter( ) {
        // The hidden Enter button; its action listener is attached in jbInit, so clicking it from
        // code starts the GetBuGutThread search.
        return jBEnter;
    }

    /**
    * Method hideMessage
    */
    public void hideMessage( ) {
		//No Error Message available
    }  
    
 	/**
 	* Initialize the class.
 	*/
 	private void jbInit( ) throws Exception {
 	    
        // Hidden, but it is still added to the layout in the last grid cell; its only job is to
        // carry the action that jBEnter_actionPerformed handles.
        jBEnter.setVisible( false );
 	    
        // Must exist before bgTable.setModel further down, which installs it as the table's model.
        bgTableModel = new BuGutTableModel( );
        
        ivjBAbbruch = new JButton( );
        ivjBAbbruch.setName( "BAbbruch" );
        // Both buttons get the same listener from installButtonListener, so the action command
        // strings are what tell them apart in ActionEvent.getActionCommand; renaming either one
        // changes what that listener receives.
        ivjBAbbruch.setActionCommand( "GutZeit berechnen" );
        ivjBAbbruch.setToolTipText(TXT_BTN_ABBRUCH);
        // This button shows the TXT_BTN_BERECHNEN text and sends the "GutZeit berechnen" action
        // command; only its tooltip uses the TXT_BTN_ABBRUCH text.
        ivjBAbbruch.setText( TXT_BTN_BERECHNEN );
        
        ivjBOK = new JButton( );
        ivjBOK.setName( "BOK" );
        ivjBOK.setActionCommand( "GutMengen verbuchen" );
        ivjBOK.setText( TXT_BTN_OK );
        
        ivjLabel1 = new JLabel( );
        ivjLabel1.setName( "Label1" );
        ivjLabel1.setText( TXT_LABEL_BELEGNR );
        ivjLabel1.setForeground( Color.black );
        
       
        ivjLabel10 = new JLabel( );
        ivjLabel10.setName( "Label10" );
        ivjLabel10.setText( TXT_LABEL_AUSSCHUSS );
        ivjLabel10.setForeground( Color.black );
        ivjLabel10.setHorizontalAlignment( SwingConstants.LEFT );
        
        ivjLabel11 = new JLabel( );
        ivjLabel11.setName( "Label11" );
        ivjLabel11.setHorizontalAlignment( SwingConstants.LEFT );        
        ivjLabel11.setText( TXT_LABEL_ME_AUS_VORGAENGER );
        
        ivjLabel2 = new JLabel( );
        ivjLabel2.setName( "Label2" );
        ivjLabel2.setText(TXT_LABEL_GUTMENGE);
        ivjLabel2.setForeground( Color.black );
 		ivjLabel2.setHorizontalAlignment(SwingConstants.LEFT);

        
        ivjLabel3 = new JLabel( );
        ivjLabel3.setName( "Label3" );
        ivjLabel3.setText(TXT_LABEL_RUECKMELDEN_KAP);
        
        ivjLabel5 = new JLabel( );
        ivjLabel5.setName( "Label5" );
 		ivjLabel5.setHorizontalAlignment(SwingConstants.LEFT);   
        ivjLabel5.setText(TXT_LABEL_GEBRAUCHTE_ZEIT);
        
        ivjLabel6 = new JLabel( );
        ivjLabel6.setName( "Label6" );
 		ivjLabel6.setHorizontalAlignment(SwingConstants.LEFT);         
        ivjLabel6.setText(TXT_LABEL_BISHER_VERBUCHT);
        
        ivjLabel7 = new JLabel( );
        ivjLabel7.setName( "Label7" );
 		ivjLabel7.setHorizontalAlignment(SwingConstants.LEFT);   
        ivjLabel7.setText(TXT_LABEL_BUCHUNGSMENGE);
        
        ivjLabel8 = new JLabel( );
        ivjLabel8.setName( "Label8" );
 		ivjLabel8.setHorizontalAlignment(SwingConstants.LEFT);           
        ivjLabel8.setText(TXT_LABEL_OFFENE_MENGE);
        
        ivjLabel20 = new JLabel( );
        ivjLabel20.setName( "Label20" );
 		ivjLabel20.setHorizontalAlignment(SwingConstants.LEFT);           
        ivjLabel20.setText(TXT_LABEL_LAGER_MENGE);
        
        ivjLabel9 = new JLabel( );
        ivjLabel9.setName( "Label9" );
        ivjLabel9.setText(TXT_LABEL_NACHARBEIT);
        ivjLabel9.setForeground( Color.black );
        ivjLabel9.setHorizontalAlignment( SwingConstants.LEFT );
       
        
        ivjList = new JList<Object>( );
        ivjList.setName( "List" );
        ivjList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        
        ivjTFAus = new JTextField( );
        ivjTFAus.setName( "TFAus" );
        ivjTFAus.setEditable( false );
 		ivjTFAus.setColumns(6);		
        
        ivjTFBelegNr = new GuiTextField( );
        ivjTFBelegNr.setName( "TFBelegNr" );
  ivjTFBelegNr.setMinimumSize(new Dimension(120, 21)); 
  ivjTFBelegNr.setPreferredSize(new Dimension(120, 21));
 		
        ivjTFBelegNr.setText( "" );
        // Marked mandatory and held at 120x21 so the GridBag cell spanning columns 1 and 2 does
        // not shrink it.
        ivjTFBelegNr.setMandatory(true);
                 
        ivjTFBuchAus = new JTextField( );
        ivjTFBuchAus.setName( "TFBuchAus" );
        // The three TF-Buch fields are the only editable quantity fields and get a white
        // background; the other quantity text fields are set non-editable.
        ivjTFBuchAus.setBackground( Color.white );
 		ivjTFBuchAus.setColumns(6);		
        
        ivjTFBuchGut = new JTextField( );
        ivjTFBuchGut.setMinimumSize(new Dimension(60, 21)); 
        ivjTFBuchGut.setPreferredSize(new Dimension(60, 21));
        ivjTFBuchGut.setName( "TFBuchGut" );
        ivjTFBuchGut.setBackground( Color.white );
 		ivjTFBuchGut.setColumns(6);		
        
        ivjTFBuchNa = new JTextField( );
        ivjTFBuchNa.setName( "TFBuchNa" );
        ivjTFBuchNa.setBackground( Color.white );
 		ivjTFBuchNa.setColumns(6);		
        
        ivjTFGesamt = new JTextField( );
        ivjTFGesamt.setName( "TFGesamt" );
        ivjTFGesamt.setEditable( false );
  		ivjTFGesamt.setColumns(6);
                
        ivjTFGut = new JTextField( );
        ivjTFGut.setName( "TFGut" );
        ivjTFGut.setEditable( false );
       	ivjTFGut.setColumns(7);
                
        ivjTFNa = new JTextField( );
        ivjTFNa.setName( "TFNa" );
        ivjTFNa.setEditable( false );
 		ivjTFNa.setColumns(6);		
                
        ivjTFLagerMenge = new JTextField( );
        ivjTFLagerMenge.setName( "TFLagerMenge" );
        ivjTFLagerMenge.setEditable( false );
 		ivjTFLagerMenge.setColumns(5);		

        ivjTFOffen = new JTextField( );
        ivjTFOffen.setName( "TFOffen" );
        ivjTFOffen.setEditable( false );
 		ivjTFOffen.setColumns(5);		

 		// Single selection on the table's own selection model means the listener only ever has one
 		// row to check.
 		bgTable.setModel( bgTableModel );
 		bgTable.getSelectionModel( ).setSelectionMode(
 				ListSelectionModel.SINGLE_SELECTION );
 		// The listener instance is kept in a field so that setListe can remove and re-add this
 		// exact object.
 		bgTableListener = new BuGutTableListener( );
 		getBuGutTable( ).getSelectionModel( ).addListSelectionListener(
 				bgTableListener );
 		
 		this.setName( "BuGutPanel" );
        this.setFont( new Font( FontConstants.EW_FONT_PROP, Font.PLAIN, 12 ) );
        this.setLayout( new GridBagLayout( ) ); 
   
        // The pattern is a fixed literal; if it ever failed to parse, formatter would stay null
        // and the field would accept free text, which getGebrZeit would then tokenize as typed.
        MaskFormatter formatter = null; 
        try {                  
            formatter = new MaskFormatter("## h: ## min");
        }        
        catch(ParseException e){
        }
        
        ivjMTFBuchZeit = new JFormattedTextField( formatter );
        ivjMTFBuchZeit.setMinimumSize(new Dimension(80, 21));            
 		ivjMTFBuchZeit.setName( "MTFBuchZeit" );
        ivjMTFBuchZeit.setBackground( Color.lightGray );
        // With COMMIT, a valid edit is committed when focus is lost and invalid text is kept as
        // typed; getGebrZeit reads getText, not the committed value, so it sees the text either
        // way.
        ivjMTFBuchZeit.setFocusLostBehavior(JFormattedTextField.COMMIT);
     
        // Routes the hidden button's action to jBEnter_actionPerformed, which runs the search.
        jBEnter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBEnter_actionPerformed(e);
            }
        });
        
        // Grid rows: 1 holds the BelegNr label and field, 2 a caption, 5 to 7 the table, 8 the
        // column headings, 10 the current values, 12 the editable fields, 14 the buttons and the
        // time field.
        this.add(ivjLabel1, 	  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(5, 10, 5, 0), 0, 0));
        this.add(ivjTFBelegNr, 	  new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
        		, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
        		, new Insets(5, 0, 5, 0), 0, 0));
        this.add(ivjTFNa,  		  new GridBagConstraints(2, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 10, 0), 0, 0));
        this.add(ivjLabel3, 	  new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 0, 0), 0, 0));
        // The only component with non-zero weights (1.0, 1.0) and fill BOTH, so extra panel space
        // all goes to the table across its 8 columns and 3 rows.
        this.add(bgTable, 		  new GridBagConstraints(0, 5, 8, 3, 1.0, 1.0
        		, GridBagConstraints.CENTER, GridBagConstraints.BOTH
        		, new Insets(0, 10, 0, 10), 0, 0));
        this.add(ivjTFBuchGut,  new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjTFBuchNa, 	  new GridBagConstraints(2, 12, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjTFBuchAus, 	  new GridBagConstraints(3, 12, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 0, 0), 0, 0));
        // The headings in row 8 line up by column with the values in row 10: Label2/TFGut in
        // column 1, Label9/TFNa in 2, Label10/TFAus in 3, Label8/TFOffen in 4 and Label11/TFGesamt
        // in 6.
        this.add(ivjLabel8, 	  new GridBagConstraints(4, 8, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjBOK, 	  	  new GridBagConstraints(0, 14, 1, 1, 0.0, 0.0
        		, GridBagConstraints.EAST, GridBagConstraints.NONE
        		, new Insets(20, 10, 10, 0), 0, 0));
        this.add(ivjBAbbruch,     new GridBagConstraints(1, 14, 3, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(20, 10, 10, 0), 0, 0));
        this.add(ivjTFAus, 		  new GridBagConstraints(3, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 10, 0), 0, 0));
        this.add(ivjTFOffen, 	  new GridBagConstraints(4, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 10, 0), 0, 0));
        this.add(ivjLabel2, 	  new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjLabel9, 	  new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjLabel10, 	  new GridBagConstraints(3, 8, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjTFGut, 		  new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 10, 0), 0, 0));
        // Label5 sits in column 4 of row 14 and the time field in column 6 of the same row, so the
        // label is two columns to the left of its field.
        this.add(ivjLabel5, 	  new GridBagConstraints(4, 14, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjLabel6, 	  new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 20, 0), 0, 0));
        // Caption for row 12, whose TFBuchGut, TFBuchNa and TFBuchAus sit in columns 1 to 3, the
        // same columns as TFGut, TFNa and TFAus in row 10.
        this.add(ivjLabel7, 	  new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 10, 0), 0, 0));
        this.add(ivjTFGesamt, 	  new GridBagConstraints(6, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
        		, new Insets(0, 10, 10, 10), 0, 0));
        this.add(ivjLabel11, 	  new GridBagConstraints(6, 8, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(ivjMTFBuchZeit, 	  new GridBagConstraints(6, 14, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE
        		, new Insets(0, 10, 0, 0), 0, 0));
        this.add(jBEnter, 	  new GridBagConstraints(7, 10, 1, 1, 0.0, 0.0
        		, GridBagConstraints.CENTER, GridBagConstraints.NONE
        		, new Insets(0, 0, 0, 0), 0, 0));

        // Called while the panel is still being built and not yet shown, so setFocus asks for the
        // BelegNr focus again later.
        getTFBelegNr( ).requestFocus( );
 	}
    
     
    /**
     * The same listener goes on both buttons, so it has to read the action command to tell OK from
     * the other button.
     */
    public void installButtonListener(ActionListener listener) {
         this.getBOK( ).addActionListener( listener );
         this.getBAbbruch( ).addActionListener( listener );
    } 
 
    
    /**
     * @see java.awt.event.KeyListener
     */
    public void installKeyListener(KeyListener listener) {
        // The key listener goes on the GuiTextField's wrapped component and the three TF-Buch
        // fields, but not on the time field, so keys typed there do not reach it.
        this.getTFBelegNr( ).getWrappedComponent( ).addKeyListener( listener );
        this.getTFBuchGut( ).addKeyListener( listener );
        this.getTFBuchAus( ).addKeyListener( listener );
        this.getTFBuchNa( ).addKeyListener( listener );
    }
   
    /**
     * BuGutTableListener 
     */
    private class BuGutTableListener implements ListSelectionListener {
        public BuGutTableListener() {
            super();
        } //constructor

 		/**
 		 * Ignores intermediate events while the selection is still changing, so each final
 		 * selection is checked only once.
 		 */
 		public void valueChanged(ListSelectionEvent lse) {
            if (lse.getValueIsAdjusting()) return;

            try {
                //nur der zurückzumeldende Arbeitsgang darf selektiert werden
                int pos = getBuGutTable( ).getSelectedRow( ); // siehe SelectionModel -> Einfachauswahl
				if (pos >= 0) {
					int select = getBuGutTable( ).getSelectedRowSorted( );
					
		            long asNr = getBuGutTableModel( ).getData( )[select].asNr;					
					// Only rows whose asNr equals the first rckmldInhalt entry of ergebnisBuGut
					// may stay selected. The clearSelection below fires one more event with row
					// -1, which fails the pos >= 0 check and does nothing.
					if (asNr != getErgebnisBuGut().rckmldInhalt[0].asNr) {
						System.out.println(TXT_MSG_ERROR_ARBEITSGANG_ZURUECKMELDEN);
						getBuGutTable( ).clearSelection( );

						String errTxt = TXT_MSG_ERROR_ARBEITSGANG_ZURUECKMELDEN;
						new InfoDialog(MesContext.instance()
									.getFrame(),
									TXT_MSG_ERROR_EINGABEFEHLER, errTxt,
									Color.black, WARNING_DIALOG_ICON
											.getImage());
					}					
				}                
            } catch (Exception except) {
				// Any exception in the check lands here. That includes a null ergebnisBuGut or an
				// empty rckmldInhalt, which this path reports as a server warning. The progress
				// bar is set idle first and the dialog is disposed once its constructor returns.
				MesSuite.instance( ).getProgressBar( ).setIdle( );
                //bei CORBA-Exception
				System.out.println( TXT_MSG_ERROR_CORBA_EXCEPTION );
				InfoDialog info = new InfoDialog(MesContext.instance()
						.getFrame( ), TXT_MSG_ERROR_SERVER_WARNING,
						TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER,
						Color.black, INFO_DIALOG_ICON.getImage( ) );
				info.dispose( );
            }        
        }
    }//BuGutTableListener

    /**
     * Method removePanel
     */
    public void removePanel( ) {
		// Blanks every text field except TFLagerMenge, empties the table model and refocuses
		// BelegNr. ergebnisBuGut and buGutInhalt keep their old values until the setters replace
		// them.
		setBelegNr("");
		setGut("");
		setGesamt("");
		setNa("");
		setAus("");
		setOffen("");
		setBuchGut("");
		setBuchNa("");
		setBuchAus("");
		setGebrZeit("");
		// Passing an empty array rather than null keeps the model usable, and the explicit
		// fireTableDataChanged makes the table repaint with no rows.
		getBuGutTableModel( ).setValues( new RmBuGutInhalt[0] );
		getBuGutTableModel( ).fireTableDataChanged( );
		setFocus( );
	}
    
    /**
     * Current state of AUS
     * @param text 
     */
    public void setAus(String text) {
        getTFAus( ).setText( text );
    } 
    
    /**
     * BELEGNR 
     * @param text 
     */
    public void setBelegNr(String text) {
        getTFBelegNr( ).setText( text );
    } 
    
    
    /**
     * BuchungsmengeAusschuss
     * @param text 
     */
    public void setBuchAus(String text) {
        getTFBuchAus( ).setText( text );
    } 

    
    /**
     * BuchungsmengeGut
     * @param text 
     */
    public void setBuchGut(String text) {
        getTFBuchGut( ).setText( text );
    } 

    
   /**
     * BuchengsmengeNachArbeit
     * @param text 
     */
   public void setBuchNa(String text) {
        getTFBuchNa( ).setText( text );
   } 
       
           
   /**
     * buchZeit
     * @param text 
     */
   public void setGebrZeit(String text) {
        getMTFBuchZeit( ).setText( text );
   } 

   
   /**
	 * sets a complete result table for a Work step to report
	 * 
	 * @param hilfeTable
	 */
	public void setErgebnisBuGut( RmBuGutTable hilfeTable ) {
		ergebnisBuGut = hilfeTable;
	} 
	
   /**
    * sets the good time of the given entry and replaces its table row
    */
   public void setFkSumme(int pos, double fkSumme, RmBuGutInhalt[] inhalt, int i) {
   		// Writes into the caller's array entry itself. The row is then replaced at the model index
   		// found from view row pos, so inhalt[i] has to be the entry shown at that view row.
   		inhalt[i].gutZeit = fkSumme;
   		bgTableModel.replaceRow(inhalt[i], getBuGutTable().getRowSorted(pos));   			
   } 
        
	/**
	 * Method setFocus.
	 */
	public void setFocus( ) {
		getTFBelegNr( ).requestFocus( );
	}
	/**
	 * Method setFocusBuchGut.
	 */
	public void setFocusBuchGut( ) {
		getTFBuchGut( ).requestFocus( );
	}  
    /**
     * Gesamtmenge
     * @param text 
     */
    public void setGesamt(String text) {
        getTFGesamt( ).setText( text );
    }      
    
    
    /**
    * Gutmenge
    * @param text 
    */
    public void setGut(String text) {
        getTFGut( ).setText( text );
    }    
    
    /**
     * Returns the buGutInhalt.
     * @return RmBuGutInhalt[]
     */
    public RmBuGutInhalt[] getBuGutInhalt() {
    	return buGutInhalt;
    }
    
    /**
     * Sets the BuGut-Inhalt.
     * @param inhalt The buGutInhalt to set
     */
    public void setListe(RmBuGutInhalt[] inhalt){
    	// Keeps the caller's array reference, so later changes through setFkSumme on the same
    	// array are also seen through getBuGutInhalt.
    	this.buGutInhalt = inhalt;
    	getBuGutTableModel( ).removeAllRows( );
 		getBuGutTableModel( ).setValues( inhalt );
 		// Clears any old selection while the listener is still attached; the resulting event has
 		// no selected row, so the listener's check does not run.
 		getBuGutTable( ).getWrappedComponent( ).clearSelection( );
 		// Removing and then re-adding the same listener leaves exactly one registration, however
 		// often setListe is called.
 		getBuGutTable( ).getSelectionModel( ).removeListSelectionListener(
 				bgTableListener );
 		getBuGutTable( ).getSelectionModel( ).addListSelectionListener(
 				bgTableListener );

    }
        
    /**
     * Method setMessageColor.
     * @param color
     */
    public void setMessageColor( Color color ) {
		// No Message available	
	}  
	
	/**
	 * Method setMessageText.
	 * @param msg
	 */
	public void setMessageText( String msg ) {
	//No Message available		
    }  
    

    /**
     * nachArbeit
     * @param text 
     */
    public void setNa(String text) {
        getTFNa( ).setText( text );
    }    
      

    /**
     * Lagermaenge
     * @param text 
     */
    public void setLagerMenge(String text) {
        getTFLagerMenge( ).setText( text );
    }   
    
    
    /**
     * offeneMenge
     * @param text 
     */
    public void setOffen(String text) {
        getTFOffen( ).setText( text );
    }   
    
    public void setPermission( UserPermission perm ) {
 		// All three controls are enabled whatever perm contains; the argument is not read.
 		getBOK( ).setEnabled( true );
 		getBAbbruch( ).setEnabled( true );
 		getTFGebrZeit( ).setEnabled( true );
    }
    
    /**
     * initialize the quantity fields
     */
    public void setVorgabeWerte(  long gut, long na, long aus, long offen, long gesamt, long meAus
    		, long lagerMenge, long lagerMengeNa) {
    	
		// Example: gut 10, na 2, aus 3, offen 50, meAus 60, lagerMenge 5, lagerMengeNa 1 give
		// TFGut "10", TFNa "2", TFAus "3", TFLagerMenge "5 / 1" and TFGesamt "50 / 57".
		setGut( String.valueOf( gut ));
		setNa( String.valueOf( na ) );
		setAus( String.valueOf( aus ) );
		setLagerMenge( String.valueOf( lagerMenge )+" / "+ String.valueOf( lagerMengeNa ) );
		setGesamt( String.valueOf( offen )+" / "+ String.valueOf( meAus - aus ) );
		// TFBuchGut is pre-filled with the same remainder shown in TFOffen; with the numbers above
		// that is 50 - 10 - 2 - 3 - 5 = "30". The remainder can be negative, because nothing here
		// clamps it.
		setBuchGut( String.valueOf( offen - gut - na - aus - lagerMenge ) );
		setOffen( String.valueOf( offen - gut - na - aus - lagerMenge ) );
    }    
    

   /**
     * truncates the value to two decimal places
     * @param te
     * @return String
     */
    public String zeitInString( double te ) {
            // Shifts the decimal point two places through a BigDecimal built from the double's
            // string, so 1.23789 becomes 123.789 rather than a binary approximation. longValue
            // then drops the fraction toward zero (123; -123.9 gives -123), and dividing by 100
            // returns "1.23". Trailing zeros are not kept, so 1.5 returns "1.5".
            te = new BigDecimal( String.valueOf( te ) ).movePointRight( 2 ).doubleValue( );
            Double ted = new Double( te );
            long tel = ted.longValue( );
            String tes = String.valueOf( tel );
            te = Double.valueOf( tes ).doubleValue( );
            return String.valueOf( te / 100 );
    }    
              
     /**
      * Methode initLager
      */
     public void initLager() {
     }
        
// Für die Bündelung von Key- und Button-Events

        void jBEnter_actionPerformed(ActionEvent e) {
        //Suche

 		GetBuGutThread bugut = new GetBuGutThread(this);
 		// run() is called directly, not through a new thread, so the search executes on the thread
 		// delivering the action event, and this handler returns only after it finishes.
 		bugut.run();
            
        }  
}
