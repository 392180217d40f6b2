/*
 * Draws the nodes of a lot tree with one JLabel, reused for every cell. Each value is cast to
 * MesTreeNodeAdapter, and its user object is formatted by type. A Boolean shows a resource string;
 * a ShippingLot shows material, part and serial details with one of four icons for completion and
 * lock state; a LotSnr shows its number with a lock-dependent icon; anything else shows its
 * toString. markLotId and markSnrId pick one lot or serial to draw in mark colors. paintComponent
 * then paints the background and selection border from the state left by the last
 * getTreeCellRendererComponent call.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.util.container.MesTreeNodeAdapter;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class LotTreeCellRenderer extends JLabel implements TreeCellRenderer {
	private static final long serialVersionUID = -9000864604174983640L;

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	protected Color m_textSelectionColor;
	protected Color m_textMarkColor;
	protected Color m_textNonSelectionColor;
	protected Color m_bkSelectionColor;
	protected Color m_bkNonSelectionColor;
	protected Color m_bkMarkColor;
	protected Color m_borderSelectionColor;

	protected ImageIcon icoOpenLot;
	protected ImageIcon icoClosedLot;
	protected ImageIcon icoSnr;

	protected ImageIcon icoOpenLotLocked;
	protected ImageIcon icoClosedLotLocked;
	protected ImageIcon icoSnrLocked;

	/**
	 * -1 means nothing is marked; only values above zero are compared with node ids.
	 */
	protected long markLotId = -1;
	protected long markSnrId = -1;

	/**
	 * Kept from the last render call so paintComponent knows whether to draw the selection border.
	 */
	protected boolean m_selected;

	public LotTreeCellRenderer() {
		super();

		m_textMarkColor = EWSwingComponentConstants.DARK_RED;
		m_bkMarkColor = EWSwingComponentConstants.NEON;
		m_textSelectionColor = UIManager.getColor("Tree.selectionForeground");
		m_textNonSelectionColor = UIManager.getColor("Tree.textForeground");
		m_bkSelectionColor = UIManager.getColor("Tree.selectionBackground");
		m_bkNonSelectionColor = UIManager.getColor("Tree.textBackground");
		m_borderSelectionColor = UIManager.getColor("Tree.selectionBorderColor");
		// Not opaque, so Swing does not fill the whole label; paintComponent fills only the area
		// right of the icon itself.
		setOpaque(false);

		icoOpenLot = resPool.getImageIcon(67102);
		icoClosedLot = resPool.getImageIcon(67103);
		icoSnr = resPool.getImageIcon(67104);

		icoOpenLotLocked = resPool.getImageIcon(91301);
		icoClosedLotLocked = resPool.getImageIcon(91300);
		icoSnrLocked = resPool.getImageIcon(91299);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		boolean markIt = false;
		// Values that are not MesTreeNodeAdapter nodes make this cast throw ClassCastException.
		final MesTreeNodeAdapter node = (MesTreeNodeAdapter) value;

		Object obj = node.getUserObject();
		// The label is reused for every row, so the icon is cleared first; otherwise Boolean or
		// plain nodes would keep the previous row's icon.
		setIcon(null);

		if (obj instanceof Boolean) {
			setText(resPool.getString(70316));
		}
		else if (obj instanceof ShippingLot) {
			ShippingLot sl = (ShippingLot) obj;
			setText("[" + sl.getChargeSnrMat().getSnrMatExt() + "]   " + sl.getAdis().getArtikel() + " - " + sl.getAdis().getArtBez(true) + " - Snr:" + sl.getChargeMatLot().getMeSnrAct()
					+ " - ChildLot:" + sl.getChargeMatLot().getMeLotAct());

			// LOT_COMPLETE and FINISHED count as closed. Example: status FINISHED with the locked
			// flag gives icoClosedLotLocked, and any other status without it gives icoOpenLot.
			if ((sl.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE || sl.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED)) {
				if (sl.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag()) {
					setIcon(icoClosedLotLocked);
				}
				else {
					setIcon(icoClosedLot);
				}
			}
			else {
				if (sl.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag()) {
					setIcon(icoOpenLotLocked);
				}
				else {
					setIcon(icoOpenLot);
				}
			}
			setToolTipText("[" + sl.getChargeSnrMat().getSnrMatExt() + "]   " + sl.getAdis().getArtikel() + " - " + sl.getAdis().getArtBez(true) + " - Snr:"
					+ sl.getChargeMatLot().getMeSnrAct() + " - ChildLot:" + sl.getChargeMatLot().getMeLotAct());

			// A lot is marked when its snrMatId equals markLotId.
			if (markLotId > 0) {
				if (sl.getChargeSnrMat().getSnrMatId() == markLotId) {
					markIt = true;
				}
			}
		}
		else if (obj instanceof LotSnr) {
			LotSnr ls = (LotSnr) obj;
			setText(ls.getNo() + " - " + ls.getChargeSnr().getSnrExt() + " - " + ls.getChargeSnr().getChargeNr());
			// Serial nodes read getLockState, while lot nodes read getGesperrt; both compare
			// against the same IS_LOCKED flag.
			if (ls.getChargeSnr().getLockState() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag()) {
				setIcon(icoSnrLocked);
			}
			else {
				setIcon(icoSnr);
			}

			if (markSnrId > 0) {
				if (ls.getChargeSnr().getSnrId() == markSnrId) {
					markIt = true;
				}
			}
		}
		else if (obj != null) {
			setText(obj.toString());
		}
		else {
			setText("");
		}

		setFont(tree.getFont());

		// A marked row always uses the mark text color, but gets the mark background only while
		// selected; unselected it keeps the normal background.
		if (markIt) {
			setForeground(m_textMarkColor);
			setBackground(sel ? m_bkMarkColor : m_bkNonSelectionColor);
		}
		else {
			setForeground(sel ? m_textSelectionColor : m_textNonSelectionColor);
			setBackground(sel ? m_bkSelectionColor : m_bkNonSelectionColor);
		}

		m_selected = sel;
		return this;
	}

	public void paintComponent(Graphics g) {
		Color bColor = getBackground();
		Icon icon = getIcon();

		g.setColor(bColor);
		// Example: a 16-pixel icon with a 4-pixel gap gives offset 20, so the fill and border
		// start at x=20 and leave the icon on the tree background.
		int offset = 0;
		if (icon != null && getText() != null)
			offset = (icon.getIconWidth() + getIconTextGap());

		g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);

		if (m_selected) {
			g.setColor(m_borderSelectionColor);
			g.drawRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
		}
		// Called last so the icon and text are drawn on top of the filled background.
		super.paintComponent(g);
	}

	/**
	 * Read on every render call, so it affects cells rendered after this call.
	 */
	public void markLotId(long lotId) {
		this.markLotId = lotId;
	}

	public void markSnrId(long snrId) {
		this.markSnrId = snrId;
	}
}
