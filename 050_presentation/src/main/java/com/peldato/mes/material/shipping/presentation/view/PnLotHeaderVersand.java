/*
 * Shows the header data of one shipping lot in read-only title fields, and offers two buttons
 * whose clicks are passed on as property change events instead of being handled here. The
 * constructor creates the fields, then jbInit lays them out, adding an extra HU number field only
 * when ShippingSetup enables HU registration. A caller pushes a lot in through showLotInfo, which
 * fills every field and enables the lot info button. A null lot shows placeholders instead. The
 * owner subscribes by the public property names and reacts to the button presses.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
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

public class PnLotHeaderVersand extends JPanel implements ActionListener {

	private static final long		serialVersionUID			= 3792989139485855745L;

	// Ressource-Pool
	protected final static ResourcePool	resPool						= ResourcePool.getInstance();
	
	
	final String						MODUL_NAME					= "PnLotHeaderVersand"; 
	
	static String						TXT_DRUCK_TITLE				= 
			"Lot Header";
	static String						TXT_DRUCK_MESSAGE			= 
			"Lot-Info-Drucken";
			
	
	
	/**
	 * Property names passed to firePropertyChange; listeners registered for these names are how
	 * the panel's owner learns of button presses.
	 */
	final public static String		PROPERTY_CHANGE_EVENT_RENAME_LOT_DESC	=	"PROPERTY_CHANGE_EVENT_RENAME_LOT_DESC";
	final public static String		PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA	=	"PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA";
	final public static String		PROPERTY_CHANGE_EVENT_CONFIG_VERSAND	=	"PROPERTY_CHANGE_EVENT_CONFIG_VERSAND";
	
	/**
	 * Set once by init, so its guarded block runs a single time per panel.
	 */
	private boolean					isInit 		= false;
	
	GridBagLayout gblyThisPanel = new GridBagLayout();
	JPanel pnLotInfo = new JPanel();
	GridBagLayout gblyLotInfo = new GridBagLayout();

	JButton btnLotInfo = new JButton();
	JButton btnConfig = new JButton();
	
	/**
	 * The last lot handed to showLotInfo; null until then or after a null call.
	 */
	private ShippingLot aktShipLot = null;
	
	/**
	 * Created in the constructor inside its try block, so a failure there leaves it null and is
	 * only logged.
	 */
	private TitleLotEwTextField edLotNr = null;
	private TitleEwTextField edHuNr  = new TitleEwTextField();
	private TitleLotDescEwTextField	edLotDesc	= new TitleLotDescEwTextField();
	private TitleArtikelEwTextField edLotPart = null;
	private TitleEwTextField	edLieferscheinNr	= new TitleEwTextField();
	private TitleEwTextField	edPackNr	= new TitleEwTextField();
	private TitleEwTextField	edCustNr	= new TitleEwTextField();
	
	
	public PnLotHeaderVersand() {
		// Creating the two custom fields and running jbInit under one catch keeps a construction
		// failure from propagating; the error is logged and the panel may stay partly built.
		try {
			edLotNr = new TitleLotEwTextField();
			edLotPart = new TitleArtikelEwTextField();
			
			jbInit();
		} catch ( Exception e ) {
			LogHandler.error( "PnLotHeaderVersand", e );
		}
	}

	void jbInit() throws Exception {
		this.setName( "PnLotHeaderVersand" );
		this.setLayout( gblyThisPanel );

		// Both buttons report to actionPerformed, which tells them apart by event source.
		btnLotInfo.addActionListener(this);
		btnConfig.addActionListener(this);
		
        btnLotInfo.setHorizontalAlignment( SwingConstants.LEADING );
        btnConfig.setHorizontalAlignment( SwingConstants.LEADING );
        
        // Two rows and one column, with the configuration button above the lot info button.
        JPanel btnPanel = new JPanel( new GridLayout(2,1));
        btnPanel.add(btnConfig);
        btnPanel.add(btnLotInfo);
		
		pnLotInfo.setLayout( gblyLotInfo );
		
		// With HU registration enabled the grid gains a column. Row 0 holds lot number, part (two
		// columns) and description (two columns); row 1 holds HU, pack, delivery note, customer
		// number, and the buttons in column 4. Without it edHuNr is never added, everything shifts
		// one column left and the buttons land in column 3; showLotInfo still writes to edHuNr,
		// but the field is not shown.
		if (ShippingSetup.getInstance().isRegisterHUNumberEnabled())
		{
			pnLotInfo.add( edLotNr, new GridBagConstraints( 0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edLotPart, new GridBagConstraints( 1, 0, 2, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edLotDesc, new GridBagConstraints( 3, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edHuNr, new GridBagConstraints( 0, 1, 1, 1, 0.5, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edPackNr, new GridBagConstraints( 1, 1, 1, 1, 0.5, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edLieferscheinNr, new GridBagConstraints( 2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edCustNr, new GridBagConstraints( 3, 1, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( btnPanel, new GridBagConstraints( 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets( 0, 2, 0, 0 ), 0, 0 ) );
		}
		else
		{
			pnLotInfo.add( edLotNr, new GridBagConstraints( 0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edLotPart, new GridBagConstraints( 1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edLotDesc, new GridBagConstraints( 2, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edPackNr, new GridBagConstraints( 0, 1, 1, 1, 0.5, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edLieferscheinNr, new GridBagConstraints( 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( edCustNr, new GridBagConstraints( 2, 1, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			pnLotInfo.add( btnPanel, new GridBagConstraints( 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets( 0, 2, 0, 0 ), 0, 0 ) );
		}
		
		// Text lengths are set on the inner EW text fields, not on the titled wrappers.
		edLotDesc.getEWTextField().setTextLength(80);
		edLotDesc.getEWTextField().setHorizontalAlignment( SwingConstants.LEFT  );
		edLotPart.getEWTextField().setTextLength(40);
		edPackNr.getEWTextField().setTextLength(80);
		edLieferscheinNr.getEWTextField().setTextLength(10);

		this.add( pnLotInfo, new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ),
				0, 0 ) );
		// Titles are assigned before the fields are first shown; init afterwards only marks the
		// panel as initialized.
		initTexte();
		init();
		
		edLotPart.setEditable(false);
		edLotNr.setEditable(false);
		edLotDesc.setEditable(false);
		edPackNr.setEditable(false);
		edHuNr.setEditable(false);
		edCustNr.setEditable(false);
		edLieferscheinNr.setEditable(false);
		
		// The lot info button starts disabled and is enabled only by showLotInfo with a non-null
		// lot; the configuration button is never disabled here.
		enableForEdit(false);
		
		setIndividualFont();
	}

	/**
	 * Titles get the small italic font and values get the bold default font, both from
	 * ShippingSetup; edHuNr only receives the title font.
	 */
	public void setIndividualFont() {
		Font textFont = ShippingSetup.FONT_DEF_BOLD;
		Font titleFont = ShippingSetup.FONT_SMALL_ITALIC;
		
		edPackNr.setTitleFont(titleFont);
		edHuNr.setTitleFont(titleFont);
		edCustNr.setTitleFont(titleFont);
		edLieferscheinNr.setTitleFont(titleFont);
		edLotPart.setTitleFont(titleFont);
		edLotNr.setTitleFont(titleFont);
		edLotDesc.setTitleFont(titleFont);

		edPackNr.getEWTextField().setFont(textFont);
		edCustNr.getEWTextField().setFont(textFont);
		edLieferscheinNr.getEWTextField().setFont(textFont);
		edLotPart.getEWTextField().setFont(textFont);
		edLotNr.getEWTextField().setFont(textFont);
		edLotDesc.getEWTextField().setFont(textFont);
		
	}
	
	public void init() {
		final String FUNC_NAME = "init";

		if ( !isInit ) {

			isInit = true;
		}
	}

	/**
	 * Reapplies all localized titles and button texts, for use after the language changes, then
	 * repaints.
	 */
	public void setupLanguage() {
		final String FUNC_NAME = "setupLanguage";
		try {
			LogHandler.error( "PnLotHeaderVersand.setupLanguage");
			initTexte();
			this.repaint();
		} catch ( Exception ex ) {
			LogHandler.error( "PnLotHeaderVersand.setupLanguage: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Each text comes from the resource pool by id, with the given literal as fallback. Button
	 * labels are wrapped in HTML with a left-aligned DIV and prefixed with their key hint. An
	 * exception is logged and stops the remaining assignments, so later titles keep their previous
	 * text.
	 */
	private void initTexte() {
		final String FUNC_NAME = "initTexte";

		try {
			edLieferscheinNr.setTitle( resPool.getString(64876,
                "Lieferschein-Nr" ));
			
			edPackNr.setTitle( resPool.getString(64992,
                    "Packst\u00fcck-Nr" ));
			
			edHuNr.setTitle( resPool.getString(87622,
                    "HU Nummer" ));
			
			edLotNr.setTitle( resPool.getString( 64988,	"Lot Nr" ) );
			edLotDesc.setTitle( resPool.getString( 64875,	"Lot Bezeichnung" ) );
			edLotPart.setTitle( resPool.getString( 64982,	"Lot Artikel" ) );
			btnLotInfo.setText( "<html><DIV ALIGN=left>[F12] "+resPool.getString( 64881,
			    "Erweitert" )+ "</DIV></html>");
			btnConfig.setText( "<html><DIV ALIGN=left>[F11] "+ResourcePool.getInstance().getString( 79748,	"Configuration" )+ "</DIV></html>");
			
			edCustNr.setTitle(resPool.getString(64950,	"CustNo"));
			
		} catch ( Exception ex ) {
			LogHandler.error( "PnLotHeaderVersand.initTexte: " + ex.getMessage(), ex );
		}
	}

	@Override
	public void actionPerformed( ActionEvent event ) {
		final String FUNC_NAME = "actionPerformed";

		LogHandler.debug( "PnLotHeaderVersand.actionPerformed: Action:" + event.getActionCommand());
		
		// The old value 0 and the new value -1 always differ, so firePropertyChange notifies
		// listeners on every click; the event carries no data beyond its name.
		if ( event.getSource().equals( btnLotInfo )) {
			this.firePropertyChange(PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA, 0, -1);
			return;
		}else if ( event.getSource().equals( btnConfig )) {
			this.firePropertyChange(PROPERTY_CHANGE_EVENT_CONFIG_VERSAND, 0, -1);
			return;
		}
	}

	/**
	 * Only the lot info button depends on a lot being shown.
	 */
	void enableForEdit(boolean b)
	{
		btnLotInfo.setEnabled(b);
	}
	
	/**
	 * edHuNr is reset first so that it shows the placeholder on the null path; on the non-null
	 * path it is overwritten with the lot's SnrMatExt2 value. For a non-null lot, getAdis,
	 * getChargeMatLot and getChargeSnrMat are used without null checks, so all three must be set.
	 * The customer number falls back to " - " when there is no AdisShip or no CustHerstData. A
	 * null lot blanks the fields and disables the lot info button.
	 */
	public void showLotInfo(ShippingLot shipLot) {
		
		aktShipLot = shipLot;
		final String empty = " - ";

		edHuNr.setText(empty);
		if(aktShipLot != null)
		{
			edLotPart.setArtikel( aktShipLot.getAdis().getArtikel() , aktShipLot.getAdis().getWerkId());			
			edLotNr.setShippingLot(aktShipLot);
			
			edLotDesc.setText( aktShipLot.getChargeMatLot().getLotBez() );
	
			String packRule = aktShipLot.getChargeMatLot().getPackRule();
			edLotDesc.setPackRule( packRule );
			edLotDesc.setShippingLot( aktShipLot );
	
			edPackNr.setText( aktShipLot.getChargeMatLot().getPackNr() );
			
			edLieferscheinNr.setText( aktShipLot.getChargeMatLot().getLieferscheinNr() );
			
			if (aktShipLot.getAdisShip() != null) {
				if (aktShipLot.getAdisShip().getCustHerstData() != null) {
					edCustNr.setText( aktShipLot.getAdisShip().getCustHerstData().getCustHerstNr() );
				}
				else 
					edCustNr.setText( empty );
			}
			else 
				edCustNr.setText( empty );
			
			edHuNr.setText(aktShipLot.getChargeSnrMat().getSnrMatExt2());
			
			enableForEdit(true);
		}else{
			edLotPart.setText( empty );
			edLotNr.setText( empty );
			edLotDesc.setText( empty );
			edPackNr.setText( empty );
			edLieferscheinNr.setText( empty );
			edCustNr.setText( empty );
			enableForEdit(false);
		}
	}

	/**
	 * Opens the panel on its own in a dialog, without any lot loaded.
	 */
	public static void main( String[] args ) {
		PnLotHeaderVersand pa = new PnLotHeaderVersand();
		JDialog dia = new JDialog();
		dia.getContentPane().add( pa );
		dia.pack();
		dia.setVisible( true );
	}
	
	@Override
	public void requestFocus() {
		// Focus requests for the panel go to the lot number field.
		edLotNr.requestFocus();
	}
	
	@Override
	public void finalize() {
		remove(pnLotInfo);
	}
}
