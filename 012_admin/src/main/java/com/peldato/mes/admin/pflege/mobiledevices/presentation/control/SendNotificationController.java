/*
 * Handles the send action of the notification panel. The consignment is passed to
 * MobileDevicesAdminService with the current session context, the text the service returns is
 * shown to the user in an info dialog, and Submitted is reported back to the panel.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.SendNotificationPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.SendNotificationPanelDelegate;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.notification.domain.DeliveryState;
import com.peldato.mes.notification.domain.MobileDevicesAdminService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.NotificationConsignment;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceString;

public class SendNotificationController extends MobileDevicesMaintenanceController implements SendNotificationPanelDelegate {

	ExceptionProcessor	exceptionProcessor	=	new ExceptionProcessor(this, Module.ADM);

	/*****************************************************************************
	 * SendNotificationPanelDelegate implementation
	 ***************************************************************************** */

	@Override
  public DeliveryState sendNotification(SendNotificationPanel panelX, NotificationConsignment consignment) throws ItacMesException {

	  try {
      MobileDevicesAdminService	service					=	getMobileDevicesAdminService();
      ItacMesSessionContext sessionContext	=	getSessionContext();
			// The returned string is used directly as the text of the info dialog that follows.
			String msg	=	service.sendNotification(sessionContext, consignment);
			GuiOptionPane.showInfoDialog(panelX, 96798,
			                             new ResourceString(msg));
			// Submitted is returned whenever the service call and dialog complete without
			// throwing. This state does not come from the service's reply.
			return DeliveryState.Submitted;
    }
	  catch (LookupException lookupX) {
	    // Only a LookupException is wrapped here through exceptionProcessor. Other exceptions from
	    // the service or dialog leave the method unchanged.
	    throw exceptionProcessor.createException(-1, "sendNotification", lookupX, "Can't find service");
    }
  }


} /* end of class SendNotificationController */
