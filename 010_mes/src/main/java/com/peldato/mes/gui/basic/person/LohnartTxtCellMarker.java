/*
 * Marks a table cell that refers to a wage type text: the icon shows whether a text id is set, the
 * printed value is the wage type number, and a double click reads the text rows from the
 * controlling service and shows them read-only in an InfoTxtPanel. Only a positive id counts as
 * having a text. Unlike the cost center marker, only a failed service lookup is caught here, and
 * it is logged rather than shown to the user.
 */
package com.peldato.mes.gui.basic.person;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Cell-Marker-Klasse fuer das Lohnart-Infotext-Icon
 * 
 * <p>Project:</p>
 * <ul>
 * <li>Mes
 * </ul>
 *
 * <p>File:</p>
 * <ul>
 * <li>LohnartTxtCellMarker.java
 * </ul>
 *
 */
public class LohnartTxtCellMarker implements EasyWorksDefaultCellMarker {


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

	/** id of the wage type text */
	private long lohnartTxtId;

	/** wage type number */
	private String lohnartNr;

	// ====================================================================
    // Konstruktoren
	// ====================================================================


	/**
	 * Public constructor.
	 */
	public LohnartTxtCellMarker(long aLohnartTxtId) {
		super();
		// Only the id is kept; lohnartNr stays null, so the cell prints as a single blank.
		this.lohnartTxtId = aLohnartTxtId;
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
	}

	/**
	 * Public constructor.
	 */
	public LohnartTxtCellMarker(long aLohnartTxtId, String aLohnartNr) {
		super();
		this.lohnartTxtId = aLohnartTxtId;
		this.lohnartNr = aLohnartNr;

		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
	}

	// ====================================================================
	// Methoden
	// ====================================================================

	/*
	 *  (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	 */
	public ImageIcon getImageIcon() {
		// Any id above zero selects the "on" icon; zero and negative ids show the "off" icon.
		if (lohnartTxtId > 0)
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
		if ( lohnartTxtId > 0L) {
			// MODE_VIEW equals InfoTxtPanel.MODE_VIEW, so the dialog offers no OK button and no
			// listener is needed.
			InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
			// get message text from DB
			List<String> ret = null;
			try {
				// Only LookupException is caught below; an unchecked exception from this call
				// leaves onDoubleClick before the panel is shown.
				List<BdeLohnartTxtDO> temp = controllingService().getBdeLohnartTxt(MesContext.instance().getSessionContext(), lohnartTxtId);
				if (temp!=null) {
					// A null service result leaves ret null; otherwise each row's text is copied
					// in service order.
					ret = new ArrayList<String>();
					for(BdeLohnartTxtDO txtDO :  temp) {
						ret.add(txtDO.getText());
					}
				}
			} catch (LookupException e1) {
				LogHandler.error("Error while getting InfoTxt object!", e1);
			}
			// After a failed lookup ret is still null, which setInitialMessageText treats like an
			// empty list, so an empty view dialog opens.
			infoPanel.setInitialMessageText(ret);
			infoPanel.setVisible(true);
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With no number given, a blank rather than an empty string is returned, so the cell still
		// has printable content.
		if (null != lohnartNr) {
			return lohnartNr;
		}
		return " ";
	}

}
