package com.peldato.mes.gui.basic.service_message;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Table cell marker that shows one of two icons depending on the service message flag and, on
 * double click, lets the user pick and view the service messages of the charge.
 */
public class ServiceMessageCellMarker implements EasyWorksDefaultCellMarker {

	/** The icon to be shown when the charge has a service message. */
	private static ImageIcon iconOn;
	/** The icon to be shown when the charge has no service message. */
	private static ImageIcon iconOff;

	/** Variable to read images. */
	private ResourcePool resource = ResourcePool.getInstance();

	/** Service message single value (on or off). */
	private long hasSm;

	/** The charge id to work with (-1 no constructor parameter). */
	private long chargeNo = -1;

	/**
	 * Create instance of ServiceMessageCellMarker
	 * 
	 * @param hasSm  The service message flag (on = 1 or off = 0).
	 * @param chargeNo The charge number to work with.
	 */
	public ServiceMessageCellMarker(long hasSm, long chargeNo) {
		this.hasSm = hasSm;
		this.chargeNo = chargeNo;
		setIcons();
	}

	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * Sets the icons that has to be shown.
	 */
	private void setIcons() {
		// The icons are static and loaded only once, by the first instance created; later
		// instances reuse them.
		if ( iconOn == null )
			iconOn = resource.getImageIcon( 66451 );
		if ( iconOff == null )
			iconOff = resource.getImageIcon( 66452 );
	}

	/** {@inheritDoc} */
	public ImageIcon getImageIcon() {
		// Only the value 1 counts as on; any other flag value, including 0 or negative values,
		// shows the off icon.
		if ( hasSm == 1 )
			return iconOn;
		else
			return iconOff;
	}

	/** {@inheritDoc} */
	public String toString() {
		// A single blank keeps the cell free of text so that only the icon is visible; the print
		// output uses the same blank.
		return " ";
	}

	/** {@inheritDoc} */
	public String getPrintOutput() {
		return toString();
	}

	/**
	 * A list containing possible service messages is displayed to the user. On
	 * successful choice the user sees the content in a text field.
	 * 
	 * @param smData The possible service messages to choose from.
	 */
	private void showServiceMessageViewer(List<ServiceMessageData> smData) {
		LogHandler.debug("ServiceMessageCellMarker.showServiceMessageViewer()");
		ServiceMessageSelectPanel selPanel = new ServiceMessageSelectPanel(smData);
		// The dialog is modal, so this call blocks until it closes and the selection read next is
		// final.
		selPanel.setVisible(true);
		ServiceMessageData selSmData = selPanel.getSelectedValueObject();
		if ( selSmData != null ){
			new ServiceMessageViewer(selSmData);
		}
	}

	/**
	 * Get the data for a service message.
	 * 
	 * @return {@link ServiceMessageData}, possible service messages for the charge
	 * 
	 */
	private List<ServiceMessageData> getServiceMessageDataForChargeNo() {
		LogHandler.debug("ServiceMessageCellMarker.getServiceMessageDataForChargeNo() " + chargeNo);
		// Any failure of the service lookup or the read is reported to the user as a server error
		// and turns into a null return, so callers must check for null.
		try {
			List<ServiceMessageData> data = adminService().readServiceMessagesForChargeNr(
					MesContext.instance().getSessionContext(), chargeNo);
			return data;
		} catch (Throwable th) {
			LogHandler.error("ServiceMessageCellMarker.getServiceMessageDataForChargeNo() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}

	/** {@inheritDoc} */
	public void onDoubleClick(MouseEvent mouseEvent) {
		// The event is consumed before the flag check, so a double click never reaches other
		// listeners, even when there is no message to show.
		mouseEvent.consume();
		if ( hasSm == 1 ) {
			List<ServiceMessageData> dataList = getServiceMessageDataForChargeNo();
			// A null list means the read failed and has already been reported; an empty list still
			// opens the selection dialog.
			if ( dataList != null )
				showServiceMessageViewer(dataList);
			else
				LogHandler.error("Service message data is null!");
		}
	}

}
