/*
 * Builds a read-only header panel that shows the identifying data of the currently scanned
 * shipping lot and reports two button presses to its listeners. The constructor runs jbInit, which
 * creates the lot fields, lays everything out in a GridBag grid inside pnLotInfo, sets titles
 * through initTexte, makes every field non-editable and applies fonts. Callers push a lot in with
 * showLotInfo, which stores it in aktShipLot and fills or blanks each field, and getAktShippingLot
 * reads that same reference back. Button clicks leave through actionPerformed as property change
 * events, and setupLanguage re-reads the titles after a language switch.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.gui.util.swing.TitleTextField;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Diese Klasse ist die GUI des Panels, das die Informationen
 * des gerade eingescannten Lots beschreibt.<br>
 * Der Button "Erweitert" und der Button "Configuration" melden ihre Betaetigung
 * ueber ein PropertyChange-Event.
 */
public class PnLotHeader extends JPanel implements ActionListener{

    private static final long serialVersionUID = 3257005449537468721L;
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    final String MODUL_NAME = "PnLotHeader";
    static String TXT_DRUCK_TITLE = "Lot Header";
    static String TXT_DRUCK_MESSAGE = "Lot-Info-Drucken";
    
    /**
     * Fired when the lot info button is pressed; listeners added with addPropertyChangeListener
     * receive old value 0 and new value -1.
     */
    public static final String PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA_PACK = "PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA_PACK";
    /**
     * Fired the same way, with 0 and -1, when the config button is pressed.
     */
    public static final String PROPERTY_CHANGE_EVENT_CONFIG = "PROPERTY_CHANGE_EVENT_CONFIG";
    /**
     * Set on the first init call and never cleared, so the guarded block in init runs at most once
     * per instance.
     */
    private boolean isInit;
    GridBagLayout gblyThisPanel = new GridBagLayout();
    JPanel pnLotInfo = new JPanel();
    GridBagLayout gblyLotInfo = new GridBagLayout();
    JButton btnLotInfo = new JButton();
    JButton btnConfig = new JButton();
    /**
     * Lot passed to showLotInfo most recently; it is null before the first call and after
     * showLotInfo(null).
     */
    private ShippingLot aktShipLot;

    // ##### alle Textfelder, ...
    private TitleLotEwTextField edLotNr;
    /**
     * These three fields are created in jbInit, not here, so they stay null if jbInit throws
     * before reaching them.
     */
    private TitleLotDescEwTextField edLotDesc;
    private TitleArtikelEwTextField edLotPart;
    ShippingLot getAktShippingLot(){
    	return this.aktShipLot;
    }
    private TitleEwTextField edPartNr = new TitleEwTextField();
    /**
     * Unlike the other fields, the part description wraps a MesI18nTextField, so its text is set
     * through getTextField rather than getEWTextField.
     */
    private TitleTextField<MesI18nTextField> edPartDesc = new TitleTextField<>(new MesI18nTextField("description"));
    private TitleEwTextField edPartBom = new TitleEwTextField();
    private TitleEwTextField edPackNr = new TitleEwTextField();
    private TitleEwTextField edLieferscheinNr = new TitleEwTextField();
    
    private TitleEwTextField edCustPartNr = new TitleEwTextField();
    private TitleEwTextField edCustNr = new TitleEwTextField();

    
    /**
     * Any exception from building the panel is only logged, so the caller can get back a partly
     * built panel instead of an error.
     */
    public PnLotHeader() {
        try {
            jbInit();
        }
        catch (Exception e) {
            LogHandler.error("PnLotHeader: " + e.getMessage(), e);
        }
    }

    /**
     * Diese Methode erzeugt das Kopf Panel im Warenausgang. Die
     * TextFelder werden mit Titel und i18n ergaenzt.
     * 
     */
    void jbInit() throws Exception {

        this.setName("PnLotHeader");
        this.btnLotInfo.setHorizontalAlignment(SwingConstants.LEADING);
        this.btnConfig.setHorizontalAlignment(SwingConstants.LEADING);
        // The two buttons stack in a 2x1 grid, config above lot info, and this small panel takes
        // the fourth column of row 0.
        JPanel btnPanel = new JPanel(new GridLayout(2,1));
        btnPanel.add(this.btnConfig);
        btnPanel.add(this.btnLotInfo);
        this.edLotNr = new TitleLotEwTextField();
        this.edLotPart = new TitleArtikelEwTextField();
        this.edLotDesc = new TitleLotDescEwTextField();
        
        
        
        this.setLayout(this.gblyThisPanel);
        this.btnLotInfo.addActionListener(this);
        this.btnConfig.addActionListener(this);
        this.pnLotInfo.setLayout(this.gblyLotInfo);
        this.edLotDesc.getEWTextField().setHorizontalAlignment(SwingConstants.LEFT);
        // Row 0 holds lot number, lot part and lot description. The description's weightx of 2.0
        // against 0.5 for the other two splits spare width 4:1:1, so with 300 spare pixels it gets
        // 200 and the others 50 each.
        this.pnLotInfo.add(this.edLotNr, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.pnLotInfo.add(this.edLotPart, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.pnLotInfo.add(this.edLotDesc, new GridBagConstraints(2, 0, 1, 1, 2.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Weight 0 and fill NONE keep the button panel at its preferred size, anchored bottom
        // right in its cell with a 2 pixel gap on the left.
        this.pnLotInfo.add(btnPanel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0),
                0, 0));
        
        this.edPartNr.getEWTextField().setTextLength(20);
        this.edPartDesc.getTextField().setMaxLength(80);
        this.edPartBom.getEWTextField().setTextLength(10);
        // Row 1 repeats the column pattern: part number, then the BOM version with weight 0 so it
        // gets no spare width, then the part description at 2.0, then the customer number in the
        // button column.
        this.pnLotInfo.add(this.edPartNr, new GridBagConstraints(0, 1, 1, 1, 0.5, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
                0));
        this.pnLotInfo.add(this.edPartBom, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
                0));
        this.pnLotInfo.add(this.edPartDesc, new GridBagConstraints(2, 1, 1, 1, 2.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
                0));
        this.edCustPartNr.getEWTextField().setTextLength(20);
        this.edLieferscheinNr.getEWTextField().setTextLength(80);
        this.edPackNr.getEWTextField().setTextLength(10);
        this.pnLotInfo.add(this.edCustNr, new GridBagConstraints(3, 1, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        // pnLotInfo is the only child added to this panel and takes all of its space in both
        // directions.
        this.add(this.pnLotInfo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                0, 0));

        // initTexte runs here once and again from setupLanguage; init only marks the panel as
        // initialised.
        this.initTexte();
        this.init();
        // Every field is made read-only, so the header's contents come only from showLotInfo.
        this.edLotPart.setEditable(false);
        this.edLotNr.setEditable(false);
        this.edLotDesc.setEditable(false);
        this.edLieferscheinNr.setEditable(false);
        this.edPackNr.setEditable(false);
        this.edCustPartNr.setEditable(false);
        this.edCustNr.setEditable(false);
        
        this.edPartDesc.getTextField().setEditable(false);
        this.edPartNr.setEditable(false);
        this.edPartBom.setEditable(false);
        
        this.setIndividualFont();
    }

    
    /**
	 * Diese Methode setzt die jeweiligen Schriften in den Textfeldern dieses Panels.
	 * 
	 */
    public void setIndividualFont(){
    	// Both fonts come from ShippingSetup constants, so changing those constants restyles every
    	// title and value in this header.
    	final Font textFont = ShippingSetup.FONT_DEF_BOLD;
    	final Font titleFont = ShippingSetup.FONT_SMALL_ITALIC;
    	
    	this.edCustPartNr.setTitleFont(titleFont);
    	this.edCustNr.setTitleFont(titleFont);
    	this.edLieferscheinNr.setTitleFont(titleFont);
    	this.edPackNr.setTitleFont(titleFont);
    	this.edPartBom.setTitleFont(titleFont);
    	this.edPartNr.setTitleFont(titleFont);
    	this.edPartDesc.setTitleFont(titleFont);
    	this.edLotPart.setTitleFont(titleFont);
    	this.edLotNr.setTitleFont(titleFont);
    	this.edLotDesc.setTitleFont(titleFont);
    	
    	this.edCustPartNr.getEWTextField().setFont(textFont);
    	this.edCustNr.getEWTextField().setFont(textFont);
    	this.edLieferscheinNr.getEWTextField().setFont(textFont);
    	this.edPackNr.getEWTextField().setFont(textFont);
    	this.edPartBom.getEWTextField().setFont(textFont);
    	this.edPartNr.getEWTextField().setFont(textFont);
    	this.edPartDesc.getTextField().setFont(textFont);
    	this.edLotPart.getEWTextField().setFont(textFont);
    	this.edLotNr.getEWTextField().setFont(textFont);
    	this.edLotDesc.getEWTextField().setFont(textFont);
    	this.edCustPartNr.getEWTextField().setFont(textFont);
    	this.edCustNr.getEWTextField().setFont(textFont);
    	
    	
    }
    
    /**
     * Initialisierung des Panels, des Fensters und seiner Bestandteile bei erstmaligem Aufruf.
     *
     */
    public void init() {
        final String FUNC_NAME = "init";
        if (!this.isInit) {
            this.isInit = true;
        }
    }

    /**
     * Bei auswahl einer anderen Sprache muss auch der Text des Panels UND der Zusatztexte
     * auch angepasst werden. 
     *
     */
    public void setupLanguage() {
        final String FUNC_NAME = "setupLanguage";
        // Failures are logged and swallowed, so a language switch never passes an exception to its
        // caller.
        try {
            LogHandler.error("PnLotHeader.setupLanguage");
            // Only titles and button labels are re-read; values written by showLotInfo stay as
            // they are.
            this.initTexte();
            this.repaint();

        }
        catch (Exception ex) {
            LogHandler.error("PnLotHeader.setupLanguage: " + ex.getMessage(), ex);
        }
    }

    /**
     * init der Beschriftungstexte
     *
     */
    private void initTexte() {
        final String FUNC_NAME = "initTexte";
        // All lookups share one try block, so an exception in one of them skips every title after
        // it. Each lookup passes a resource id together with a fallback text.
        try {
            this.edLieferscheinNr.setTitle(resPool.getString(64876, "Lieferschein-Nr"));
            this.edPackNr.setTitle(resPool.getString(64992, "Packstück-Nr"));
            this.edLotNr.setTitle(resPool.getString(64988, "Lot Nr"));
            this.edLotDesc.setTitle(resPool.getString(64875, "Lot Bezeichnung"));
            this.edLotPart.setTitle(resPool.getString(64982, "Lot Artikel"));
            this.edPartNr.setTitle(resPool.getString(64910, "Artikel Nr"));
            this.edPartDesc.setTitle(resPool.getString(64980, "Artikel Bezeichnung"));
            this.edPartBom.setTitle(resPool.getString(64913, "Stücklistenversion"));
            // Wrapping the label in HTML makes Swing render it left-aligned with the key hint
            // [F12] or [F11] in front; this class binds no keys itself.
            this.btnLotInfo.setText("<html><DIV ALIGN=" + "left" + ">" + "[F12] " + resPool.getString(64881, "Erweitert") + "</DIV></html>");
            this.btnConfig.setText("<html><DIV ALIGN=" + "left" + ">" + "[F11] " + ResourcePool.getInstance().getString(79748, "Configuration") + "</DIV></html>");
            this.edCustPartNr.setTitle(resPool.getString(73074, "CustPartNo"));
            this.edCustNr.setTitle(resPool.getString(64950, "CustNo"));

            
        }
        catch (Exception ex) {
            LogHandler.error("PnLotHeader.initTexte: " + ex.getMessage(), ex);
        }
    }
    @Override
    public void actionPerformed(ActionEvent event) {
        final String FUNC_NAME = "actionPerformed";
        LogHandler.debug("PnLotHeader.actionPerformed: " + "Action:" + event.getActionCommand());
        
        // The source is compared against the two buttons and any other source is ignored. Old
        // value 0 and new value -1 always differ, so firePropertyChange always delivers the event.
        if (event.getSource().equals(this.btnLotInfo)) {
            this.firePropertyChange(PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA_PACK, 0, -1);
            return;
        }else if(event.getSource().equals(this.btnConfig)) {
        	this.firePropertyChange(PROPERTY_CHANGE_EVENT_CONFIG, 0, -1);
        	return;
        }
    }

    /**
	 * Diese Methode zeigt die relevanten IdentInfos des aktuellen Lots im Kopfbereich an
	 * @param shipLot das aktuelle Lot
	 * 
	 */
    public void showLotInfo(final ShippingLot shipLot) {
    	// Placeholder text shown in any field that has no value.
    	final String empty = " - ";
    	this.aktShipLot = shipLot;
    	// edLotNr receives the lot before the null check, so it is updated on every call, even
    	// with null.
    	this.edLotNr.setShippingLot(this.aktShipLot);
    	if(this.aktShipLot != null){
            // getAdis and getChargeMatLot are dereferenced without a null check, so a non-null lot
            // must provide both.
            this.edLotPart.setArtikel(this.aktShipLot.getAdis().getArtikel(), this.aktShipLot.getAdis().getWerkId());
            this.edLotDesc.setText(this.aktShipLot.getChargeMatLot().getLotBez());
            String packRule = this.aktShipLot.getChargeMatLot().getPackRule();
            this.edLotDesc.setPackRule(packRule);
            this.edLotDesc.setShippingLot(this.aktShipLot);
            this.edPackNr.setText(this.aktShipLot.getChargeMatLot().getPackNr());
            this.edLieferscheinNr.setText(this.aktShipLot.getChargeMatLot().getLieferscheinNr());
            // The customer part number needs getAdisShip, and the customer number also needs
            // getCustHerstData; each missing level falls back to the placeholder.
            if(this.aktShipLot.getAdisShip() != null){
            	this.edCustPartNr.setText(this.aktShipLot.getAdisShip().getCustPartNo());
            	if(this.aktShipLot.getAdisShip().getCustHerstData() != null){
            		this.edCustNr.setText(this.aktShipLot.getAdisShip().getCustHerstData().getCustHerstNr());
            	}else{
            		this.edCustNr.setText(empty);
            	}
            }else{
            	this.edCustPartNr.setText(empty);
            	this.edCustNr.setText(empty);
            }
    	}else{
            // The part field is cleared with a null article and plant id -1 before it gets the
            // placeholder. Pack number and delivery note number are not touched in this branch and
            // keep their previous text.
            this.edLotPart.setArtikel(null, -1L);
            this.edLotPart.setText(empty);
            this.edLotNr.setText(empty);
            this.edLotDesc.setText(empty);
            this.edLotDesc.setIcon(null);
            this.edCustPartNr.setText(empty);
            this.edCustNr.setText(empty);
    	}
    	
    	// The part row depends only on getSkslVer and is filled apart from the lot block, so a lot
    	// without one shows its lot data next to a blank part row.
    	if(this.aktShipLot != null && this.aktShipLot.getSkslVer() != null){
    		this.edPartNr.setText(this.aktShipLot.getSkslVer().getAdis().getArtikel());
    		// The description field gets the Adis object together with a reference to its
    		// getArtBez getter instead of plain text.
    		this.edPartDesc.getTextField().setText(this.aktShipLot.getSkslVer().getAdis(), this.aktShipLot.getSkslVer().getAdis()::getArtBez);
    		// String.valueOf turns the BOM version into its decimal text, so version 3 is shown as
    		// "3".
    		this.edPartBom.setText(String.valueOf(this.aktShipLot.getSkslVer().getSkslVer().getStkVers()));
    	}else{
    		this.edPartNr.setText(empty);
    		this.edPartDesc.getTextField().setText(empty);
    		this.edPartBom.setText(empty);
    	}

    }

    /**
     * Fuer Debugzwecke.
     * @param args
     */
    public static void main(String[] args) {
        // Shows the panel alone in a dialog without any lot, so no showLotInfo call has filled the
        // fields.
        PnLotHeader pa = new PnLotHeader();
        JDialog dia = new JDialog();
        dia.getContentPane().add(pa);
        dia.pack();
        dia.setVisible(true);
    }

    /**
	 * 
	 * Nach dem Fokus beim Start oder nach Wechsel zum Fenster soll im Textfeld {@link PnLotHeader#edLotNr}
	 * der Focus landen.  
	 */
    @Override
    public void requestFocus(){
    	// Any focus request on this panel goes to the lot number field instead.
    	this.edLotNr.requestFocus();
    }

    /**
	 * 
	 * Das vorgegebene Panel aus dem GridBag wird entfernt. 
	 */
    @Override
    public void finalize(){
    	// When the garbage collector finalizes this panel, pnLotInfo is detached from it.
    	this.remove(this.pnLotInfo);
    }
}
