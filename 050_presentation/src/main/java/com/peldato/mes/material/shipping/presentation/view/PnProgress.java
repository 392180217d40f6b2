/*
 * Shows a shipping lot's progress as a current/target quantity, a progress bar and a status line
 * whose text and colors follow the lot's processing status. setShippingLotData is the only entry
 * point. It writes the quantities, builds the status text, then picks a color set from
 * ShippingSetup, checking quantity overrun first and the BEASTATUS second. setProgressColors
 * applies that set to both the bar and the status line. A null lot resets everything to dashes,
 * with black on the panel background.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.BEASTATUS;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class PnProgress extends JPanel {
	private static final long	serialVersionUID	= 3544958735857758517L;

	// Ressource-Pool
	protected final static ResourcePool	resPool			= ResourcePool.getInstance();

	final String						MODUL_NAME		= "PnProgress";

	private GridBagLayout				gblyThis		= new GridBagLayout();
	private JLabel						lbQtyBez		= new JLabel();
	private JLabel						lbStatusBez		= new JLabel();
	private JLabel						lbQtyTarget		= new JLabel();
	private JLabel						lbQtyTrenn		= new JLabel();
	private JLabel							lbQtyCurr		= new JLabel();
	/**
	 * Range 0..0 until setShippingLotData sets a real maximum.
	 */
	private JProgressBar					progressBar		= new JProgressBar( 0, 0);
	private JLabel						lbQtyActStatus	= new JLabel();
	
	/**
	 * Its value prefixes the status text when the quantity exceeds the target.
	 */
	private BEASTATUS beaStatusLot = BEASTATUS.UNDEF;
	
	
	public PnProgress() {
		try {
			jbInit();
		} catch ( Exception e ) {
			LogHandler.error( "PnProgress: " + e.getMessage(), e );
		}
	}

	void jbInit() throws Exception {
		final String FUNC_NAME = "jbInit";
		this.setName( "PnProgress" );
		// Placeholder quantities shown before any lot is set.
		lbQtyTarget.setText( "100" );
		lbQtyTrenn.setText( "/" );
		lbQtyCurr.setHorizontalAlignment( SwingConstants.RIGHT );
		lbQtyCurr.setText( "0" );
		lbQtyActStatus.setHorizontalAlignment( SwingConstants.CENTER );
		// Opaque so that the status background color set by setProgressColors is actually painted.
		lbQtyActStatus.setOpaque( true );
		progressBar.setOpaque( true );
		lbQtyActStatus.setBorder( BorderFactory.createLoweredBevelBorder() );
		this.setLayout( gblyThis );
		progressBar.setMinimumSize( new Dimension( 150, 24 ) );
		progressBar.setPreferredSize( new Dimension( 250, 30 ) );
		progressBar.setBorder( BorderFactory.createLoweredBevelBorder() );

		// The three quantity labels occupy columns 1 to 3 and span both rows. Column 4 holds the
		// bar in row 0 and the status line in row 1, and only column 4 grows horizontally.
		this.add( lbQtyCurr, new GridBagConstraints( 1, 0, 1, 2, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets( 1, 10,
		        1, 1 ), 0, 0 ) );
		this.add( lbQtyTrenn, new GridBagConstraints( 2, 0, 1, 2, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets( 1, 1,
		        1, 1 ), 0, 0 ) );
		this.add( lbQtyTarget, new GridBagConstraints( 3, 0, 1, 2, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets( 1, 1,
		        1, 1 ), 0, 0 ) );
		this.add( progressBar, new GridBagConstraints( 4, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
		        2, 10, 0, 10 ), 0, 0 ) );
		this.add( lbQtyActStatus, new GridBagConstraints( 4, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0,
		        10, 2, 10 ), 0, 0 ) );

		initTexte();
		setIndividualFont();
		progressBar.setOpaque(true);
		// The bar paints its percentage string on top of itself.
		progressBar.setStringPainted(true);
		
		// Color lookup failures are logged, so the panel still comes up with default label colors.
		try {
			lbQtyCurr.setForeground( ShippingSetup.getInstance().getQtyColors().getStatusForeGround() );
			lbQtyTarget.setForeground( ShippingSetup.getInstance().getQtyColors().getStatusForeGround() );			
			lbQtyTrenn.setForeground( ShippingSetup.getInstance().getQtyColors().getProgressForeGround() );

		} catch ( Exception ex ) {
			LogHandler.error( "PnProgress." + FUNC_NAME + ": " + ex.getMessage(), ex );
		}
	}

	public void setIndividualFont() {
		lbQtyCurr.setFont( ShippingSetup.FONT_BIG_BIG_BOLD );
		lbQtyTarget.setFont( ShippingSetup.FONT_BIG_BIG_BOLD );
		lbQtyTrenn.setFont( ShippingSetup.FONT_BIG_BIG );
		lbQtyActStatus.setFont( ShippingSetup.FONT_DEF_BOLD );
		progressBar.setFont( ShippingSetup.FONT_DEF_BOLD );
	}
	
	public void setupLanguage() {
		final String FUNC_NAME = "setupLanguage";
		try {
			LogHandler.debug( "PnProgress.setupLanguage");
			initTexte();
			this.repaint();
		} catch ( Exception ex ) {
			LogHandler.error( "PnProgress.setupLanguage: " + ex.getMessage(), ex );
		}
	}

	private void initTexte() {
		final String FUNC_NAME = "initTexte";

		try {
			lbQtyBez.setText( resPool.getString( 65001 ) );
			lbStatusBez.setText( resPool.getString( 65026 ) );
		} catch ( Exception ex ) {
			LogHandler.error( "PnProgress.initTexte: " + ex.getMessage(), ex );
		}
	}

	/**
	 * Returns the bar value, which is the current quantity as kept within the bar's range.
	 */
	public int getAktValue() {
		return progressBar.getValue();
	}

	public void setShippingLotData(ShippingLot lot) {
		if(lot != null) {
			
			// Quantities are truncated to int. The maximum is set before the value because
			// JProgressBar keeps the value within its current range. For example, total 120.0 and
			// actual 30.0 give "120", "30" and a bar at 25%; an actual above the total shows a
			// full bar.
			lbQtyTarget.setText( String.valueOf((int)lot.getChargeMatLot().getMeSnrTotal()));
			progressBar.setMaximum( (int)lot.getChargeMatLot().getMeSnrTotal());

			lbQtyCurr.setText( String.valueOf((int)lot.getChargeMatLot().getMeSnrAct()));
			progressBar.setValue( (int) lot.getChargeMatLot().getMeSnrAct());

			// A positive parent id appends a localized marker in brackets to the status text.
			if (lot.getChargeMatLot().getParentSnrMatId() > 0)
				lbQtyActStatus.setText( lot.getChargeSnrMat().getBeaStatus().toString() + " ["+ resPool.getString( 64975 ) + "]" );
			else			
				lbQtyActStatus.setText( lot.getChargeSnrMat().getBeaStatus().toString());
			
			// Lieferdatum nach dem Komplett-Datum: Lieferdatum an den Status anhängen
			Date lieferDate = lot.getChargeMatLot().getLieferDate();
			Date komplettDate = lot.getChargeMatLot().getKomplettDate();
			// The delivery date is compared to the completion date, so both must be non-null.
			if ( lieferDate.after(komplettDate))
			{
				String text = lbQtyActStatus.getText();
				text = text + " ["+ 							
					resPool.getString( 86035 ) + ": " + lieferDate+ "]";
				
				lbQtyActStatus.setText( text );
			}
			
			// Overrun only counts with a positive target: actual 130 of total 120 takes this
			// branch, while any actual against total 0 falls through to the status checks. The
			// overrun text replaces the whole status text built above. The method then returns
			// after repainting and skips the status branches.
			if ( (lot.getChargeMatLot().getMeSnrAct() > lot.getChargeMatLot().getMeSnrTotal()) 
				&& lot.getChargeMatLot().getMeSnrTotal() > 0
			)
			{
				beaStatusLot = lot.getChargeSnrMat().getBeaStatus();
				lbQtyActStatus.setText( beaStatusLot.toString() + " ->" + resPool.getString( 78664 ));
				progressBar.setToolTipText( lbQtyActStatus.getText() );
				setProgressColors( ShippingSetup.getInstance().getProgColorsQtyExceeded(this) );
				progressBar.repaint();
				return;
			}
			else if (lot.getChargeSnrMat().getBeaStatus() == BEASTATUS.LOT_COMPLETE) 
			{
				// Every status branch copies the status text into the bar's tooltip before
				// choosing the matching color set.
				progressBar.setToolTipText( lbQtyActStatus.getText() );
				setProgressColors( ShippingSetup.getInstance().getProgColorsCompleted(this) );
			}
			else if (lot.getChargeSnrMat().getBeaStatus() == BEASTATUS.FINISHED) 
			{
				progressBar.setToolTipText( lbQtyActStatus.getText() );
				setProgressColors( ShippingSetup.getInstance().getProgColorsFinihsed(this) );
			}
			else if (lot.getChargeSnrMat().getBeaStatus() == BEASTATUS.IN_PROCESS) 
			{				
				progressBar.setToolTipText( lbQtyActStatus.getText() );
				setProgressColors( ShippingSetup.getInstance().getProgColorsInProcess(this) );
			}
			else if ( lot.getChargeSnrMat().getBeaStatus() == BEASTATUS.NOT_INIT ) 
			{				
				progressBar.setToolTipText( lbQtyActStatus.getText() );
				setProgressColors( ShippingSetup.getInstance().getProgColorsNotInit(this) );
			}
			else 
			{
				progressBar.setToolTipText( lbQtyActStatus.getText() );
				setProgressColors( ShippingSetup.getInstance().getProgColorsDefault(this) );
			}
			progressBar.repaint();
		}
		else
		{
			// With no lot, both quantities show dashes, the bar is empty and the status line gets
			// a localized text.
			lbQtyTarget.setText( "-"); 
			progressBar.setMaximum( 0 ); 

			lbQtyCurr.setText("-");
			progressBar.setValue( 0);

			lbQtyActStatus.setText( resPool.getString( 64954 ));
			
			lbQtyActStatus.setForeground( Color.black );
			lbQtyActStatus.setBackground( getBackground() );
			progressBar.setForeground( Color.black );
			progressBar.setBackground( getBackground() );
			progressBar.repaint();
			
		}
	}
	
	/**
	 * All four colors come from one ProgressColors object, so the bar and the status line always
	 * change together.
	 */
	private void setProgressColors( ProgressColors progressColors) {
		progressBar.setForeground( progressColors.getProgressForeGround() );
		progressBar.setBackground( progressColors.getProgressBackground() );				
		lbQtyActStatus.setForeground( progressColors.getStatusForeGround() );
		lbQtyActStatus.setBackground( progressColors.getStatusBackground() );
	}	
}
