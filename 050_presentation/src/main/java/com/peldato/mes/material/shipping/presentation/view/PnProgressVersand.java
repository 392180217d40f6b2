/*
 * A Swing panel showing a shipping lot's progress: a full-width status line on top, and below it
 * two caption/value pairs for lot quantity and serial-number quantity. Construction builds the
 * grid, loads captions from the resource pool, applies fonts and the quantity foreground color.
 * setShippingLotData then fills the values, extends the status text and picks status colors from
 * ShippingSetup by processing status. setupLanguage reloads only the captions, so it can be called
 * at any time after construction.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PnProgressVersand extends JPanel {

	protected final static ResourcePool resPool = ResourcePool.getInstance();

	private static final long serialVersionUID = -8914121621423848081L;
	final String MODUL_NAME = "PnProgressVersand";

	private GridBagLayout gblyThis = new GridBagLayout();
	private JLabel lbQtySnrBez = new JLabel();
	private JLabel lbQtySnr = new JLabel();
	private JLabel lbQtyLotBez = new JLabel();
	private JLabel lbQtyLot = new JLabel();
	private JLabel lbQtyActStatus = new JLabel();

	/**
	 * Any exception from jbInit is printed and not rethrown, so the constructor always returns a
	 * panel.
	 */
	public PnProgressVersand() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void jbInit() throws Exception {

		String FUNC_NAME = "jbInit";

		this.setName("PnProgressVersand");
		this.setBorder(BorderFactory.createLoweredBevelBorder());

		lbQtyLot.setHorizontalAlignment(SwingConstants.LEFT);
		lbQtyLot.setText("0");

		lbQtySnr.setText("0");

		lbQtyActStatus.setHorizontalAlignment(SwingConstants.CENTER);
		lbQtyActStatus.setOpaque(true);
		lbQtyActStatus.setBorder(BorderFactory.createLoweredBevelBorder());

		this.setLayout(gblyThis);
		
		// Row 0 holds the status label spanning all four columns and stretching horizontally
		// (weightx 1.0). Row 1 holds caption/value pairs in columns 0 to 3, with each caption
		// indented 10 pixels from the left.
		this.add(lbQtyActStatus, 			new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		this.add(lbQtyLotBez, 				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 1), 0, 0));
		this.add(lbQtyLot, 					new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
		this.add(lbQtySnrBez, 				new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 1), 0, 0));
		this.add(lbQtySnr, 					new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));

		this.initTexte();

		this.setIndividualFont();


		// The colors are looked up in their own try block, so a failure here is only logged and
		// leaves the finished layout and the default foreground in place.
		try {
			lbQtyLot.setForeground(ShippingSetup.getInstance().getQtyColors().getStatusForeGround());
			lbQtySnr.setForeground(ShippingSetup.getInstance().getQtyColors().getStatusForeGround());
		} catch (Exception ex) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
	}

	/**
	 * Only the two value labels and the status label get fonts; the captions keep the default
	 * font.
	 */
	public void setIndividualFont() {
		lbQtyLot.setFont(ShippingSetup.FONT_BIG_BIG_BOLD);
		lbQtySnr.setFont(ShippingSetup.FONT_BIG_BIG_BOLD);
		lbQtyActStatus.setFont(ShippingSetup.FONT_DEF_BOLD);
	}

	public void setupLanguage() {
		String FUNC_NAME = "setupLanguage";
		try {
			LogHandler.debug(MODUL_NAME + ".setupLanguage");
			initTexte();
			this.repaint();
		} catch (Exception ex) {
			LogHandler.error(MODUL_NAME + ".setupLanguage: " + ex.getMessage(), ex);
		}
	}

	private void initTexte() {
		String FUNC_NAME = "initTexte";
		try {
			// Each caption is set inside one try block, so a failing lookup skips the captions not
			// yet set.
			lbQtySnrBez.setText(resPool.getString(64991));
			lbQtyLotBez.setText(resPool.getString(64985));

		} catch (Exception ex) {
			LogHandler.error(MODUL_NAME + ".initTexte: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Example: meLotTotal 20, a non-empty packRule and meLotAct 7.9 give "7/20". Without a pack
	 * rule or a positive total, only "7" is shown. The int casts truncate rather than round.
	 */
	public void setShippingLotData(ShippingLot lot) {

		if (lot != null) {
			int meLotTotal = (int) lot.getChargeMatLot().getMeLotTotal();

			String packRule = lot.getChargeMatLot().getPackRule();

			if ((meLotTotal > 0) && (null != packRule) && (false == packRule.isEmpty())) {
				lbQtyLot.setText(String.valueOf((int) lot.getChargeMatLot().getMeLotAct()) + "/" + meLotTotal);
			} else {
				lbQtyLot.setText(String.valueOf((int) lot.getChargeMatLot().getMeLotAct()));
			}

			lbQtySnr.setText(String.valueOf((int) lot.getChargeMatLot().getMeSnrAct()));
			// A positive parent serial material id marks the status with an extra bracketed
			// resource text.
			if (lot.getChargeMatLot().getParentSnrMatId() > 0) {
				lbQtyActStatus.setText(lot.getChargeSnrMat().getBeaStatus().toString() + " ["
						+ resPool.getString(64975) + "]");
			} else {
				lbQtyActStatus.setText(lot.getChargeSnrMat().getBeaStatus().toString());
			}

			Date lieferDate = lot.getChargeMatLot().getLieferDate();
			Date komplettDate = lot.getChargeMatLot().getKomplettDate();

			// When the delivery date is later than the completion date, a bracketed resource text
			// and the delivery date's toString form are appended to the status text.
			if (lieferDate.after(komplettDate)) {
				String text = lbQtyActStatus.getText();
				text += " [" + resPool.getString(86035) + ": " + lieferDate + "]";
				lbQtyActStatus.setText(text);
			}

			// The status is compared by identity against four known values. Any other status falls
			// back to the default colors.
			if (lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE) {
				setProgressColors(ShippingSetup.getInstance().getProgColorsCompleted(this));
			} else if (lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED) {
				setProgressColors(ShippingSetup.getInstance().getProgColorsFinihsed(this));
			} else if (lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.NOT_INIT) {
				setProgressColors(ShippingSetup.getInstance().getProgColorsNotInit(this));
			} else if (lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.IN_PROCESS) {
				setProgressColors(ShippingSetup.getInstance().getProgColorsInProcess(this));
			} else {
				setProgressColors(ShippingSetup.getInstance().getProgColorsDefault(this));
			}
		} else {
			// A null lot resets the panel to "-" placeholders and a black status on the panel's
			// own background.
			lbQtyLot.setText("-");
			lbQtySnr.setText("-");
			lbQtyActStatus.setText(resPool.getString(64954));
			lbQtyActStatus.setForeground(Color.black);
			lbQtyActStatus.setBackground(this.getBackground());
		}
	}

	/**
	 * Only the status label is recolored; the value labels keep the foreground set in jbInit.
	 */
	private void setProgressColors(ProgressColors progressColors) {
		lbQtyActStatus.setForeground(progressColors.getStatusForeGround());
		lbQtyActStatus.setBackground(progressColors.getStatusBackground());
	}
}
