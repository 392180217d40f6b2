/*
 * Drives the registration-request dialog: it either loads an application's request history and
 * shows it read-only, or shows given content in a chosen mode. The panel calls back into this
 * controller to build a request template, fill in incomplete person records, list app types,
 * create the request on the server, and turn a stored request into a RegistrationRequest for
 * interchange. Service failures are wrapped by the shared exception processor and thrown to the
 * caller; a failure while initializing or completing person data also closes the dialog first.
 * After a successful create, the optional delegate is told about the new request.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditDialog;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditPanelContent;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditPanelDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestEditPanelDelegate;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.MobileDevicesAdminService;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.RegistrationRequest;

import java.util.Date;
import java.util.List;

public class RegistrationRequestEditController extends MobileDevicesMaintenanceController
		implements RegistrationRequestEditPanelDataSource, RegistrationRequestEditPanelDelegate {

	RegistrationRequestEditDialog dialog = null;
	RegistrationRequestEditPanel panel = null;
	/**
	 * Optional; while it is null, creating a request notifies nobody.
	 */
	RegistrationRequestEditControllerDelegate delegate = null;
	
	
	public void showRegistrationRequestForApplicationId(Long applicationId) throws ItacMesException{
		// Loading happens before the dialog is built, so a failed history or person load throws
		// before any window exists.
		showDialog(loadContentByApplicationID(applicationId), MobileDevicesMaintenanceEditPanel.ViewMode.View);
	}
	
	public void showDialog(RegistrationRequestEditPanelContent content,
			MobileDevicesMaintenanceEditPanel.ViewMode viewMode) throws ItacMesException {
		dialog = new RegistrationRequestEditDialog(content, viewMode);
		
		panel = dialog.getEditPanel();
		panel.setDatasource( this );
		panel.setDelegate( this );
		
		try {
			panel.completeInitialization();
			dialog.setVisible( true );
		} catch(Throwable t) {
			closeDialog();
			throw t;
		}
	}
	
	/** 
	 * @return Template for RegistrationRequest with Data according to {@link BdePersStammDO}
	 */
	@Override
	public BdeUserAppRegRequestDO createUserAppRegRequestDoTemplate(BdePersStammDO persStammDO) {
		BdeUserAppRegRequestDO template = new BdeUserAppRegRequestDO();
		template.setValidFrom(new Date());
		// validTo is derived from the stored validFrom rather than from a second clock read, so if
		// validFrom is t milliseconds, validTo is exactly t + 300000.
		template.setValidTo(new Date(template.getValidFrom().getTime() + 5*60*1000)); // 5 Minutes
		template.setAppType("iTacObserve");
		// A null persStammDO throws NullPointerException here, after the dates and app type have
		// already been set on a template that is then lost.
		template.setPersId(persStammDO.getPersId());
		
		return template;
	}
	
	/** 
	 * Closes the dialog
	 */
	private void closeDialog() {
		if( dialog != null ) {
			dialog.dispose();
		}
	}
	
	public void setDelegate(RegistrationRequestEditControllerDelegate delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Reloads the record only if it has an id but lacks the user id, first name or last name;
	 * otherwise the same object is returned. If loading fails, the dialog, if any, is closed.
	 */
	@Override
	public BdePersStammDO complete(BdePersStammDO persStammDO)
					throws ItacMesException {
		try {
			// Example: a record with id 7 but no first name is replaced by the freshly loaded
			// record, while null or a record without an id comes back as passed.
			if (persStammDO!=null && persStammDO.getPersId()!=null 
					&& (persStammDO.getBdeUserid()==null || persStammDO.getVorname()==null || persStammDO.getName()==null)) {
				persStammDO = 
					getPersonService().getBdePersStammForId( getSessionContext(), persStammDO.getPersId() );
			}
		} catch (Throwable th) {
			closeDialog();
			throw getExceptionProcessor().createException(
					20_78_06_27, "complete", th,
					"RegistrationRequestEditDialog.completeInitialization: Failed to load missing data.");
		}
		return persStammDO;
	}
	
	@Override
	public BdePersStammDO getPersStammById(Long id) throws ItacMesException{
		try {
			return getPersonService().getBdePersStammForId(getSessionContext(),id);
		} catch (Throwable th) {
			throw getExceptionProcessor().createException(
					20_78_06_27, "getPersStammById:", 
					th, "PersStamm can not be loaded");
		}
	}

	@Override
	public List<String> getAppTypes() throws ItacMesException {
		// Each call returns the same static list object.
		return BdeUserApplicationDO.APP_TYPES;
	}
	
	@Override
	public RegistrationRequest getRegistrationRequest(BdeUserAppRegRequestDO requestDO) throws Exception{				
		try {
			// The username comes from the person's user id, so the person is loaded by the
			// request's person id; any failure here, including a null request, is wrapped.
			BdePersStammDO persStammDO = getPersonService().getBdePersStammForId(
					getSessionContext(), requestDO.getPersId()); 
			RegistrationRequest request = new RegistrationRequest();
			request.setUsername( persStammDO.getBdeUserid() );
			request.setAppType( requestDO.getAppType() );
			request.setTan( requestDO.getTan() );
			request.setGatewayUrl("");
			return request;
		} catch(Throwable th) {
			throw getExceptionProcessor().createException(-1, "getRegistrationRequest(BdeUserAppRegRequestDO)",
				th, "Unable to create presentation of RegistrationRequestget for interchange. PersStamm can not be loaded.");
		}
	}
	
	@Override
	public BdeUserAppRegRequestDO createNewRequest(BdeUserAppRegRequestDO requestDO)
					throws ItacMesException {
		try {
			MobileDevicesAdminService service = getMobileDevicesAdminService();
			ItacMesSessionContext context = getSessionContext();
			service.createRegistrationRequest(context, requestDO);
			// The delegate is told only after the service call returns; an exception from the
			// delegate is wrapped like a service failure, even though the request already exists
			// by then.
			if(delegate!=null) {
				delegate.didCreateRequest(this, requestDO);
			}
		} catch(Throwable th) {
			throw getExceptionProcessor().createException(
					22_15_01_66, "createNewRequest", th, "Request could not be created");				
		}
		// The object passed in is returned, carrying whatever the service set on it.
		return requestDO;
	}
	
	@Override
	public RegistrationRequestEditPanelContent loadContentByApplicationID(Long applicationId)  throws ItacMesException{
		// Two loads run in sequence: the history record supplies the person id for the second.
		BdeUserAppRegRequestHistDO requestHistDO = getRequestHistDOByApplicationId(applicationId);
		BdePersStammDO persStammDO = getPersStammById(requestHistDO.getPersId());

		RegistrationRequestEditPanelContent content = new RegistrationRequestEditPanelContent(requestHistDO, persStammDO);
		return content;
	}
	
	/**
	 * The caught throwable is passed to createException as the cause of the created exception.
	 */
	private BdeUserAppRegRequestHistDO getRequestHistDOByApplicationId(Long applicationId) throws ItacMesException{
		try {
			return getMobileDevicesAdminService().getRequestHistByApplicationId(getSessionContext(), applicationId);	
		} catch (Throwable th) {
			throw getExceptionProcessor().createException(
					22_15_06_27, "getRequestHistDOByApplicationId", 
					th, "");
		}	
	}
	
	@Override
	public void editingDidEnd(MobileDevicesMaintenanceEditPanel panel) {
		// The panel argument is ignored; the dialog held by this controller is the one closed.
		closeDialog();
	}
}
