/*
 * Marks a table cell that refers to a cost center text: the icon shows whether a text id is set,
 * the printed value is the cost center number, and a double click loads the text rows through the
 * controlling service and shows them read-only in an InfoTxtPanel. The id passed at construction
 * decides both the icon and whether a double click does anything; zero or a negative id counts as
 * no text.
 */
package com.peldato.mes.gui.basic.person;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeKstTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Cell-Marker-Klasse fuer das KST-Infotext-Icon
 * 
 * <p>Projekt:</p>
 * <ul>
 * <li>Mes
 * </ul>
 *
 * <p>Datei:</p>
 * <ul>
 * <li>KstInfoTxtCellMarker.java
 * </ul>
 *
 */
public class KstInfoTxtCellMarker implements EasyWorksDefaultCellMarker {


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

	/** id of the cost center text */
	private long kstTxtId;

	/** cost center number */
	private String kstNr;

	// ====================================================================
    // Konstruktoren
	// ====================================================================


	/**
	 * Public constructor.
	 */
	public KstInfoTxtCellMarker(long aKstTxtId) {
		super();
		// Only the id is kept, so kstNr stays null and toString and the print output give a single
		// blank.
		this.kstTxtId = aKstTxtId;
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
	}

	/**
	 * Public constructor.
	 */
	public KstInfoTxtCellMarker(long aKstTxtId, String kstNr) {
		super();
		this.kstTxtId = aKstTxtId;
		this.kstNr = kstNr;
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
		if (kstTxtId > 0)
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
		// The service is looked up again on every double click; a failed lookup throws
		// LookupException, which onDoubleClick catches along with everything else as a Throwable.
		return ServiceLocator.getService(ControllingService.class);
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		if ( kstTxtId > 0) {
			// MODE_VIEW is 2, the same value as InfoTxtPanel.MODE_VIEW, so the text area is not
			// editable and only the cancel button is added.
			InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
			// get message text from DB
			List<String> ret = null;
			try {
				List<BdeKstTxtDO> temp = controllingService().getBdeKstTxtDO(
						MesContext.instance().getSessionContext(), kstTxtId);
				if (temp!=null) {
					// ret is created before the loop, so a failure partway through still passes
					// the rows read so far to the panel; a null service result leaves ret null.
					ret = new ArrayList<String>();
					for(BdeKstTxtDO txtDO :  temp) {
						ret.add(txtDO.getText());
					}
				}
			} catch (Throwable th) {
				// show exception
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			// The rows are joined with line breaks; a null or empty list leaves the text area
			// empty, so after a server error the dialog still opens, blank.
			infoPanel.setInitialMessageText(ret);
			infoPanel.setVisible(true);
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		if (null != kstNr) {
			return kstNr;
		}
		return " ";
	}

}
