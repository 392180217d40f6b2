/*
 * Renders table cells that hold LotSnr or ShippingLot values as a label showing an identifier and
 * a state icon. A value may also come wrapped in a ColorValue, which supplies the background and
 * foreground colors. getTableCellRendererComponent passes each value to setValue, which unwraps
 * any ColorValue and builds the text: plain with five leading spaces, or a bold identifier in HTML
 * when isHtml is set. setValue also picks one of the icons loaded once in the constructor. The
 * colors are then applied according to the selection state, and the same component instance is
 * returned for every cell.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.resource.ResourceDecoratedImage;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell Rendering for display LotSnr and ShippingLot objects. <br>
 * Optional inheritor for coloring and icon image color <br>
 * Optional can show html source in object in this case the object is show in formated as HTML
 * sourcecode - isHtml options
 */
public class LotSnrRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -8315549451254494797L;

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Filled by setValue when a cell value is a ColorValue; while it is null,
	 * getTableCellRendererComponent clears the colors so the defaults apply.
	 */
	protected ColorValue colorValue = null;

	/**
	 * Chooses between HTML output (identifier in bold inside a paragraph) and plain text with five
	 * leading spaces.
	 */
	private boolean isHtml = false;

	private ImageIcon icoOpenLot = null;
	private ImageIcon icoOpenLotLocked = null;
	private ImageIcon icoClosedLot = null;
	private ImageIcon icoClosedLotLocked = null;
	private ImageIcon icoSnr = null;
	private ImageIcon icoSnrLocked = null;

	private ImageIcon batchIcon;

	private ImageIcon lockedIcon;

	private ImageIcon lockedBatchIcon;

	/**
	 * Constructor.
	 */
	public LotSnrRenderer() {
		super();

		setFont(new Font("Dialog", Font.BOLD, 12));

		icoOpenLot = resPool.getImageIcon(67102);
		icoOpenLotLocked = resPool.getImageIcon(91301);
		icoClosedLot = resPool.getImageIcon(67103);
		icoClosedLotLocked = resPool.getImageIcon(91300);
		icoSnr = resPool.getImageIcon(67104);
		icoSnrLocked = resPool.getImageIcon(91299);

		batchIcon = ResourcePool.getInstance().getImageIcon(75093);
		lockedIcon = ResourcePool.getInstance().getImageIcon(76618);
		// Composite icon with lockedIcon drawn as a decorator over batchIcon at factor 0.75, used
		// for locked batch serial numbers.
		lockedBatchIcon = new ResourceDecoratedImage(batchIcon.getImage()).setDecorator(lockedIcon.getImage(), 0.75).getIcon();
	}

	@Override
	public Component getTableCellRendererComponent(final JTable table, Object value, final boolean isSelected, final boolean hasFocus, final int row, final int col) {

		// The superclass implementation is not called, so its own selection and focus styling is
		// not applied; colors come only from colorValue.
		setValue(value);

		if (colorValue != null) {
			if (isSelected) {
				setBackground(colorValue.getSelectionColor());
				setForeground(colorValue.getSelectionForeground());
			} else {
				setBackground(colorValue.getColor());
				setForeground(colorValue.getForeground());
			}
		} else {
			setBackground(null);
			setForeground(null);
		}

		return this;
	}

	@Override
	protected void setValue(Object value) {

		// Keeps the wrapper's colors for getTableCellRendererComponent and continues with the
		// wrapped object, so a wrapped LotSnr or ShippingLot renders like an unwrapped one.
		colorValue = null;
		if (value instanceof ColorValue) {

			colorValue = (ColorValue) value;
			value = ((ColorValue) value).getValue();
		}

		if (value instanceof LotSnr) {
			final LotSnr ls = (LotSnr) value;

			final StringBuffer sb = new StringBuffer();

			if (isHtml) {
				sb.append("<HTML><P>");
			}

			final ChargeSnr chargeSnr = ls.getChargeSnr();
			// Only a ChargeSnr with a positive id gets text and an icon; otherwise the text is
			// empty (or only the HTML wrapper) and the icon is cleared.
			if ((chargeSnr != null) && (chargeSnr.getSnrId() > 0)) {

				// Only a lock state equal to the IS_LOCKED flag counts as locked; every other
				// value selects an unlocked icon.
				final boolean isSerialNumberLocked = (chargeSnr.getLockState() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue()) ? true : false;

				if (isHtml) {
					sb.append("<b>");
				} else {
					sb.append("     ");
				}

				sb.append(chargeSnr.getSnrExt());

				if (isHtml) {
					sb.append("</b>");
				}

				GloChargeSnrDO.SNRTYPE snrtype = GloChargeSnrDO.SNRTYPE.getForFlag(chargeSnr.getSnrType());

				// Only batches show their quantity in parentheses: with snrExt "A1" and batch
				// quantity 5, plain mode gives "     A1 (5)".
				if (snrtype == GloChargeSnrDO.SNRTYPE.BATCH) { // just for batches!

					sb.append(" ").append("(" + chargeSnr.getBatchQty() + ")");

					this.setIcon(batchIcon);

					// Replaces the unlocked batch icon set just above, so a locked batch always
					// ends up with the decorated icon.
					if (isSerialNumberLocked) {
						this.setIcon(lockedBatchIcon);
					}

				} else {

					this.setIcon(icoSnr);

					if (isSerialNumberLocked) {
						this.setIcon(icoSnrLocked);
					}
				}

			} else {

				this.setIcon(null);
			}

			if (isHtml) {
				sb.append("</P></html>");
			}

			this.setText(sb.toString());
			this.setToolTipText(sb.toString());

			// Returning here skips super.setValue(""), which would otherwise overwrite the text
			// just built.
			return;

		} else if (value instanceof ShippingLot) {

			final ShippingLot ls = (ShippingLot) value;

			final StringBuffer sb = new StringBuffer();

			if (isHtml) {
				sb.append("<HTML><P>");
			}

			// A ShippingLot is shown through its ChargeSnrMat; text and icon are set only when
			// that object exists and its id is positive.
			if ((ls.getChargeSnrMat() != null) && (ls.getChargeSnrMat().getSnrMatId() > 0)) {

				if (isHtml) {
					sb.append("<b>");
				} else {
					sb.append("     ");
				}
				sb.append(ls.getChargeSnrMat().getSnrMatExt());
				if (isHtml) {
					sb.append("</b>");
				}

				// Status LOT_COMPLETE or FINISHED selects the closed-lot icons; any other status
				// selects the open-lot icons.
				if ((ls.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
						|| (ls.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED)) {

					if (ls.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue()) {
						this.setIcon(icoClosedLotLocked);
					} else {
						this.setIcon(icoClosedLot);
					}

				} else {

					if (ls.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue()) {
						this.setIcon(icoOpenLotLocked);
					} else {
						this.setIcon(icoOpenLot);
					}
				}
			} else {
				this.setIcon(null);
			}

			if (isHtml) {
				sb.append("</P></html>");
			}

			this.setText(sb.toString());
			this.setToolTipText(sb.toString());

			return;

		} else {
			this.setIcon(null);
		}

		// Any other value, including null, leaves the cell with empty text and no icon.
		super.setValue("");
	}
}
