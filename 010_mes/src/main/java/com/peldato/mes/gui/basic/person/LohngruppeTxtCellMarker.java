/*
 * Marks a table cell that refers to a wage group text: a positive text id switches the icon on and
 * enables a double click that reads the text rows through the controlling service and shows them
 * read-only in an InfoTxtPanel. No number is stored, so the cell's text and print output are
 * always a single blank. A failed service lookup is logged and the dialog opens empty.
 */
package com.peldato.mes.gui.basic.person;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohngruppeTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Cell-Marker-Klasse fuer das Work-Group-Infotext-Icon
 * 
 * <p>Projekt:</p>
 * <ul>
 * <li>Mes
 * </ul>
 *
 * <p>Datei:</p>
 * <ul>
 * <li>LohngruppeTxtCellMarker.java
 * </ul>
 *
 */
public class LohngruppeTxtCellMarker implements EasyWorksDefaultCellMarker {


	// ====================================================================
	// Konstanten
	// ====================================================================

    /** the input mode */
    static final int MODE_VIEW = 2;

	// ====================================================================
	// Instanzvariablen
	// ====================================================================

	/** icon shown if no text is present */
	private ImageIcon iconOff;

	/** icon shown if a text is present */
	private ImageIcon iconOn;

	/** id of the wage group text */
	private long lohngruppeTxtId;

	// ====================================================================
    // Konstruktoren
	// ====================================================================


	/**
	 * Public constructor.
	 */
	public LohngruppeTxtCellMarker(long aLohngruppeTxtId) {
		super();
		// This is the only constructor, so no display number can be set for this marker.
		this.lohngruppeTxtId = aLohngruppeTxtId;
		iconOff = ResourcePool.getInstance().getImageIcon(
				67038);
		iconOn = ResourcePool.getInstance().getImageIcon(
				67097);
	}

	// ====================================================================
	// Methoden
	// ====================================================================

	/*
	 *  (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	 */
	public ImageIcon getImageIcon() {
		// Zero and negative ids both mean no text and select the "off" icon.
		if (lohngruppeTxtId > 0L)
			return iconOn;
		return iconOff;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	 */
	public String getPrintOutput() {
		return toString();
	}

	/**
	 * @return ControllingService
	 */
	ControllingService controllingService() throws LookupException {
		return ServiceLocator.getService(ControllingService.class);
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		if ( lohngruppeTxtId > 0L) {
			// With MODE_VIEW the panel's text area is read-only and only cancel is offered, so
			// nothing is saved back.
			InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
			// get message text from DB
			List<String> ret = null;
			try {
				List<BdeLohngruppeTxtDO> temp = controllingService().getBdeLohngruppeTxt(
						MesContext.instance().getSessionContext(), lohngruppeTxtId);
				// A null result skips the loop and keeps ret null, which the panel shows as an
				// empty text.
				if (temp!=null) {
					ret = new ArrayList<String>();
					for(BdeLohngruppeTxtDO txtDO :  temp) {
						ret.add(txtDO.getText());
					}
				}
			} catch (LookupException e1) {
				LogHandler.error("Error while getting InfoTxt object!", e1);
			}
			// The rows are joined with line breaks; after a LookupException ret is null and the
			// dialog still opens, blank.
			infoPanel.setInitialMessageText(ret);
			infoPanel.setVisible(true);
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Always a blank, so getPrintOutput prints nothing visible for this column.
		return " ";
	}

}
