package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Tabellenzellen-Marker für den Infotext eines Prozesses; per Doppelklick wird der Text angezeigt.<br/>
 */
public class ProzInfoTxtCellMarker implements EasyWorksDefaultCellMarker {

	/** Das Icon, wenn kein Infotext vorhanden ist */
	private ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);

	/** Das Icon, wenn ein Infotext vorhanden ist */
	private ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

	//das Datenobjekt
	private GloProzDO data;

	/** Konstante für den Modus Ansicht */
    static final int MODE_VIEW                  = 2;    // Modus: view

	/**
	 * Nimmt das Datenobjekt auf.
	 * @param data die Daten
	 */
	public ProzInfoTxtCellMarker(GloProzDO data) {
		this.data = data;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	 */
	public ImageIcon getImageIcon() {
		// The icon reflects the same delta-first text check used by the double-click handler.
		if (this.hasText()) {
			return this.iconOn;
		} else {
			return this.iconOff;
		}
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	 */
	public String getPrintOutput() {
		return this.toString();
	}

	/**
	 * The delta object, when present, wins even if its text code is null or 0; a null or 0 code
	 * counts as no text.
	 */
	private boolean hasText() {
		Long id = this.data.getTxtCode();
		if (this.data.getGloProzDeltaDO() != null) {
			id = this.data.getGloProzDeltaDO().getTxtCode();
		}
		return id != null && id.longValue() != 0;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		// Nothing opens when there is no text, so a double-click on an empty cell does nothing.
		if (this.hasText()) {
			InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
			// The shown text comes from the delta object when one exists, matching the code
			// checked in hasText.
			if (this.data.getGloProzDeltaDO() != null) {
				infoPanel.setInitialMessageText(this.data.getGloProzDeltaDO().getInfoTxt());
			} else {
				infoPanel.setInitialMessageText(this.data.getInfoTxt());
			}
			infoPanel.setVisible(true);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// A single blank, so the cell prints as empty rather than as the object's default string.
		return " ";
	}

}
