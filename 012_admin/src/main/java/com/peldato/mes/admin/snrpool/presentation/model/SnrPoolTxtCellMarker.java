/*
 * Table-cell marker for a pool's info text. It shows one of two icons depending on whether a text
 * id greater than 0 is set, and it prints as a single space. On a double-click it fetches the text
 * lines from SnrPoolService and shows them in an InfoTxtPanel opened in view mode.
 */
package com.peldato.mes.admin.snrpool.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class SnrPoolTxtCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * The icons are static, so they are loaded once when the class is initialised and shared by
	 * all markers.
	 */
	private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon ( 67038 );
	private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon ( 67097 );

	private long snrPoolTxtId;
	/**
	 * This is the mode value passed to the InfoTxtPanel constructor.
	 */
	static final int MODE_VIEW = 2;

	public SnrPoolTxtCellMarker ( long aSnrPoolTxtId ) {

		snrPoolTxtId = aSnrPoolTxtId;
	}

	public ImageIcon getImageIcon () {

		if ( snrPoolTxtId > 0 ) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	public String getPrintOutput () {
		
		return toString ();
	}

	@Override
	public void onDoubleClick ( MouseEvent mouseEvent ) {
		// A text id of 0 or below makes a double-click do nothing.
		if ( snrPoolTxtId > 0 ) {
			InfoTxtPanel infoPanel = new InfoTxtPanel ( MODE_VIEW );
			List<String> ret = null;
			try {
				// If the service call fails, the handler reports the failure and ret stays null,
				// but the panel is still opened with that null text.
				ret = ServiceLocator.<SnrPoolService> getService ( SnrPoolService.class ).getSnrPoolTxt ( MesContext.instance().getSessionContext(), snrPoolTxtId );
			} catch ( Throwable th ) {
				MesExceptionHandler.processThrowable ( th, ExceptionSource.SERVER );
			}
			infoPanel.setInitialMessageText ( ret );
			infoPanel.setVisible ( true );
		}
	}

	@Override
	public String toString () {
		
		// getPrintOutput delegates here, so the printed form of the cell is always a single space.
		return " ";
	}
}
