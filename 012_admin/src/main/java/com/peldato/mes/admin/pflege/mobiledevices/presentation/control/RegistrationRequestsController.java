/*
 * Backs the effective and history tabs of the mobile-app registration-request screen. It fetches
 * gateway URIs, a person's requests and that person's request histories from
 * MobileDevicesAdminService using the current session context. It also revokes requests and opens
 * edit or application dialogs when the tabs ask. Each service call catches any Throwable, logs it
 * and passes it to processServerException. If that call returns normally, the data methods return
 * null. The panel given through setPanel is refreshed when an edit dialog opened here reports a
 * newly created request.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.ApplicationCellMarker;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditPanelContent;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsEffectiveTabDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsEffectiveTabDelegate;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsHistTabDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsHistTabDelegate;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsPanel;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.MobileDevicesAdminService;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.net.URI;
import java.util.List;

public class RegistrationRequestsController extends MobileDevicesMaintenanceController
				implements RegistrationRequestsEffectiveTabDataSource, RegistrationRequestsEffectiveTabDelegate, RegistrationRequestEditControllerDelegate,
												RegistrationRequestsHistTabDataSource, RegistrationRequestsHistTabDelegate {

	ExceptionProcessor						exceptionProcessor	=	new ExceptionProcessor(this, Module.ADM);

	/**
	 * Stays null until setPanel is called. didCreateRequest checks for null, so no refresh happens
	 * before the panel is wired in.
	 */
	RegistrationRequestsPanel				panel							=	null;

	public void setPanel(RegistrationRequestsPanel panel) {
	  this.panel = panel;
	}

	/*****************************************************************************
	 * RegistrationRequestsEffectiveTabDataSource implementation
	 ***************************************************************************** */

	@Override
	public List<URI> getGatewayUris() {
	  try {
	    final MobileDevicesAdminService service = getMobileDevicesAdminService();
	    // The session context is fetched again on every call rather than cached, so each request
	    // uses whatever context is current at that moment.
	    return service.getGatewayUris(getSessionContext());

	  }
	  catch(Throwable t) {
	    LogHandler.error("RegistrationRequestsTabController.getGatewayUris: Can't get "
	                     + MobileDevicesAdminService.class.getSimpleName() + ".", t);
	    processServerException(t);
	  }

	  // Reached only after a caught failure when processServerException returned normally, so
	  // table code calling this must cope with a null list rather than an empty one.
	  return null;
	}

	@Override
	public List<URI> getLocalGatewayUris() {
	  try {
	    final MobileDevicesAdminService service = getMobileDevicesAdminService();
	    return service.getLocalGatewayUris(getSessionContext());
	  }
	  catch(Throwable t) {
	    LogHandler.error("RegistrationRequestsTabController.getLocalGatewayUris: Can't get "
	                     + MobileDevicesAdminService.class.getSimpleName() + ".", t);
	    processServerException(t);
	  }

	  return null;
	}

	@Override
	public List<BdeUserAppRegRequestDO> getUserAppRegRequestDOs(BdePersStammDO persStammDO) {
	  try {
	    final MobileDevicesAdminService service = getMobileDevicesAdminService();
	    // A null persStammDO throws NullPointerException inside the try block. It is caught,
	    // logged and processed exactly like a service failure, and the method then returns null.
	    return service.getRequestsByPersId(getSessionContext(), persStammDO.getPersId());
	  }
	  catch(Throwable t) {
	    LogHandler.error("RegistrationRequestsTabController.getUserAppRegRequestDOs: Can't get "
	                     + MobileDevicesAdminService.class.getSimpleName() + ".", t);
	    processServerException(t);
	  }

	  return null;
	}

	@Override
	public void showEditDialog(RegistrationRequestEditPanelContent panelContent,
										                  MobileDevicesMaintenanceEditPanel.ViewMode				viewMode) throws ItacMesException {

	  // A new edit controller is made for every dialog, and nothing from an earlier dialog is
	  // kept.
	  RegistrationRequestEditController	controller	=	new RegistrationRequestEditController();
	  // The delegate must be set before showDialog, otherwise a request created in the dialog
	  // would never reach didCreateRequest and the panel would not refresh.
	  controller.setDelegate(this);
	  controller.showDialog(panelContent, viewMode);
	}

	@Override
	public void revoke(BdeUserAppRegRequestDO requestDO, String changeComment) {
	  try {
      // Failures are swallowed after logging and processing and the method returns void, so the
      // caller cannot tell from the result whether the revoke succeeded.
      MobileDevicesAdminService	service					=	getMobileDevicesAdminService();
      ItacMesSessionContext sessionContext	=	getSessionContext();
			service.revokeRegistrationRequest(sessionContext, requestDO, changeComment);
    }
    catch(Throwable t) {
      LogHandler.error("RegistrationRequestsTabController.revoke: "
                        + MobileDevicesAdminService.class.getSimpleName() + ".", t);
      processServerException(t);
    }
	}

	/*****************************************************************************
	 * RegistrationRequestEditControllerDelegate implementation
	 ***************************************************************************** */

  @Override
  public void didCreateRequest(RegistrationRequestEditController controller, BdeUserAppRegRequestDO requestDO) {
    // Only the panel refresh happens here. The controller and the created request passed in are
    // not used, so the panel has to reload its data itself.
    if (panel != null) panel.requestsDidChange();
  }


	/*****************************************************************************
	 * RegistrationRequestsHistTabDataSource implementation
	 ***************************************************************************** */

	@Override
  public List<BdeUserAppRegRequestHistDO> getUserAppRegRequestHistDOs(BdePersStammDO persStammDO)
      throws
        ItacMesException {
    try {
      final MobileDevicesAdminService service = getMobileDevicesAdminService();
      return service.getRequestHistsByPersId(getSessionContext(), persStammDO.getPersId());
    }
    catch(Throwable t) {
      LogHandler.error("RegistrationRequestsTabController.getUserAppRegRequestHistDOs: Can't get "
                       + MobileDevicesAdminService.class.getSimpleName(), t);
      processServerException(t);
    }

    // As in the other data-source methods, null comes back only when a failure was caught and
    // processServerException did not throw.
    return null;
  }

	@Override
	public void showApplicationWithId(Long applicationId) throws ItacMesException {
	  // Each call opens a separate ApplicationEditController for the given id.
	  ApplicationEditController	controller = new ApplicationEditController();
	  controller.showApplicationWithApplicationId(applicationId);
	}

	@Override
	public void showApplicationWithId(ApplicationCellMarker anchor, Long applicationId) {
	  // The anchor cell is ignored, so this overload behaves the same as the one taking only the
	  // id.
	  ApplicationEditController	controller = new ApplicationEditController();
	  controller.showApplicationWithApplicationId(applicationId);
	}


}

/* end of class RegistrationRequestsController */
