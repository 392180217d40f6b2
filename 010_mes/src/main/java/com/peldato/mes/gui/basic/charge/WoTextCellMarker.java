/*
 * Table cell marker for a work order's info text. The cell value is always a single blank, and the
 * icon shows whether a text code greater than zero is set. A double-click opens WoInfoTxtDialog
 * for the work order number and text code. If the marker was built from a BdePpsAuftDO, a changed
 * text code is also written back into that object. Both icons are static and shared by all
 * instances; each is loaded by the first constructor call that finds it unset.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.dialog.WoInfoTxtDialog;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WoTextCellMarker implements EasyWorksDefaultCellMarker {
	private long waNr = -1;
	private long txtCode;
	private boolean editable;
	private static ImageIcon iconEnabled;
	private static ImageIcon iconDisabled;
	private BdePpsAuftDO ppsAuftDO;
	
	public WoTextCellMarker(BdePpsAuftDO ppsAuftDO, boolean editable) {
		super();
		if (iconEnabled == null) {
			iconEnabled = ResourcePool.getInstance().getImageIcon(66451);
		}
		if (iconDisabled == null) {
			iconDisabled = ResourcePool.getInstance().getImageIcon(66452);
		}
		this.ppsAuftDO = ppsAuftDO;
		// With a null data object, waNr stays -1, txtCode stays 0 and editable stays false, so the
		// cell shows the disabled icon and the dialog opens read-only.
		if (ppsAuftDO != null) {
			if (ppsAuftDO.getWaNr() != null) {
				waNr = ppsAuftDO.getWaNr();
			}
			this.editable = editable;
			if (ppsAuftDO.getWoTxtCode() != null) {
				txtCode = ppsAuftDO.getWoTxtCode();
			}
		}
	}
	public WoTextCellMarker(long waNr, long txtCode, boolean editable) {
		super();
		if (iconEnabled == null) {
			iconEnabled = ResourcePool.getInstance().getImageIcon(66451);
		}
		if (iconDisabled == null) {
			iconDisabled = ResourcePool.getInstance().getImageIcon(66452);
		}
		this.waNr = waNr;
		this.editable = editable;
		this.txtCode = txtCode;
	}
	/**
	 * Retornt das Icon, das an den Rand der aktiven Zelle gesetzt wird
	 */
	public ImageIcon getImageIcon() {
		// Zero, the default when the object has no code, and negative codes both fall into the
		// disabled branch.
		if (txtCode > 0) {
			return iconEnabled;
		} else {
			return iconDisabled;
		}
	}
	/**
	 * Retornt die Darstellung des Wertes, der in die Tabelle gesetzt werden soll
	 */
	public String toString() {
		return " ";
	}
	
	public long getTxtCode() {
		return txtCode;
	}
	/**
	 * Retornt die Darstellung des Wertes, der in Druckausgaben erscheintn soll
	 */
	public String getPrintOutput() {
		return toString();
	}
	/**
	 * Führt die Dublick Operation durch
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		// The icon is checked only for null, so the dialog opens whether or not a text code
		// exists.
		if (getImageIcon() != null) {
			WoInfoTxtDialog dialog = new WoInfoTxtDialog(MesContext.instance().getFrame(), waNr, txtCode, editable);
			dialog.setVisible(true);
			// The text code and the data object are updated only when the dialog reports a change;
			// cancelling leaves both untouched.
			if (dialog.hasWoTxtCodeChanged()) {
				txtCode = dialog.getWoTxtCode();
				if (ppsAuftDO != null) {
					ppsAuftDO.setWoTxtCode(txtCode);
				}
			}
		}
	}
	
}
