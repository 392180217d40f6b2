/*
 * Supplies data and actions to the effective and history tabs of the registration-request screen.
 * Gateway URIs, a person's requests and request histories are read from MobileDevicesAdminService
 * with the current session context, and revoking is delegated to the same service. Every service
 * call catches any Throwable, logs it and hands it to processServerException. If that returns, the
 * data methods give null. Edit dialogs and application views are opened through freshly created
 * controllers on each call.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.ApplicationCellMarker;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditPanelContent;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsEffectiveTabDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsEffectiveTabDelegate;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsHistTabDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsHistTabDelegate;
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

public class RegistrationRequestsTabController extends MobileDevicesMaintenanceController
implements RegistrationRequestsEffectiveTabDataSource, RegistrationRequestsEffectiveTabDelegate,
RegistrationRequestsHistTabDataSource, RegistrationRequestsHistTabDelegate {

	ExceptionProcessor						exceptionProcessor	=	new ExceptionProcessor(this, Module.ADM);

  /*****************************************************************************
	 * RegistrationRequestsEffectiveTabDataSource implementation
	 ***************************************************************************** */

	@Override
	public List<URI> getGatewayUris() {
	  try {
	    final MobileDevicesAdminService service = getMobileDevicesAdminService();
	    return service.getGatewayUris(getSessionContext());

	  }
	  catch(Throwable t) {
	    LogHandler.error("RegistrationRequestsTabController.getGatewayUris: Can't get "
	                     + MobileDevicesAdminService.class.getSimpleName() + ".", t);
	    processServerException(t);
	  }

	  // Reached only after a caught failure when processServerException returned normally, so
	  // callers must handle a null list.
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
	    // A null persStammDO causes a NullPointerException inside the try block. It is handled
	    // like a service failure and ends in a null result.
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

	  // No delegate is set on this controller, so a request created in the dialog triggers no
	  // callback into this class and nothing here refreshes the tab.
	  RegistrationRequestEditController	controller	=	new RegistrationRequestEditController();
	  controller.showDialog(panelContent, viewMode);
	}

	@Override
	public void revoke(BdeUserAppRegRequestDO requestDO, String changeComment) {
	  try {
      // Errors are logged and processed but not rethrown, and the void result gives the caller no
      // sign of whether the revoke went through.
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

    // Null is returned only if a failure was caught and processServerException did not throw.
    return null;
  }

	@Override
	public void showApplicationWithId(Long applicationId) throws ItacMesException {
	  // A new ApplicationEditController is created for each request to show an application.
	  ApplicationEditController	controller = new ApplicationEditController();
	  controller.showApplicationWithApplicationId(applicationId);
	}

	@Override
	public void showApplicationWithId(ApplicationCellMarker anchor, Long applicationId) {
	  // The anchor argument is not used, so this behaves exactly like the id-only overload.
	  ApplicationEditController	controller = new ApplicationEditController();
	  controller.showApplicationWithApplicationId(applicationId);
	}


}

/* end of class RegistrationRequestsTabController */
