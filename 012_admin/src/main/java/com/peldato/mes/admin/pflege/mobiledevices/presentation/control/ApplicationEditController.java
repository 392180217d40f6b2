/*
 * Opens, edits and saves one mobile-device application record through a dialog. A caller either
 * passes an id to showApplicationWithApplicationId, which loads the record and shows it read-only,
 * or passes a loaded record and a view mode to showDialog. The dialog's panel uses this controller
 * as its data source, for addresses, states and person records, and as its delegate, for saving
 * and for ending the edit. Most service failures are wrapped by the shared exception processor and
 * thrown back to the panel. A failed initial load, or a failure to read the state list, is
 * reported here instead.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationEditDialog;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationEditPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationEditPanelDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationEditPanelDelegate;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppAddressDO;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

public class ApplicationEditController extends MobileDevicesMaintenanceController
		implements ApplicationEditPanelDataSource, ApplicationEditPanelDelegate {

	/**
	 * Replaced on every showDialog call, so closeDialog only disposes the dialog from the latest
	 * call.
	 */
	public ApplicationEditDialog dialog = null;
	public ApplicationEditPanel panel = null;
	
	public void showApplicationWithApplicationId(Long applicationId) {
		
		BdeUserApplicationDO app;
		try {
			app = getApplicationById(applicationId);
		} catch (ItacMesException e) {
			getExceptionProcessor().processServerException(e, "showApplicationWithApplicationId", 
					"Failed to load application with id " + applicationId);
			return;
		}
		showDialog(app, MobileDevicesMaintenanceEditPanel.ViewMode.View);
	}
	
public void showDialog(BdeUserApplicationDO appDO, MobileDevicesMaintenanceEditPanel.ViewMode viewMode) {
		dialog = new ApplicationEditDialog(appDO,viewMode);
		
		panel = dialog.getEditPanel();
		// Data source and delegate are set before completeInitialization so that both are in place
		// when it runs.
		panel.setDatasource( this );
		panel.setDelegate( this );
		panel.completeInitialization();
		
		dialog.setVisible( true );
	}
	
	private void closeDialog() {
		if( dialog != null ) {
			dialog.dispose();
		}
	}
		
	/**
	 * Only a failed service lookup is converted here; an ItacMesException raised by the service
	 * call itself passes through unchanged.
	 */
	private BdeUserApplicationDO getApplicationById(Long id) throws ItacMesException{
		try {
			return getMobileDevicesAdminService().getApplicationById(getSessionContext(), id);
		} catch(LookupException lookupException) {
			throw getExceptionProcessor().createException(
					22_24_06_27, "getApplicationById", 
					lookupException, 
					"Failure while loading application with id " + id);
		}
	}
		
	@Override
	public List<BdeUserAppAddressDO> getAddressesByPersId(Long persId) throws ItacMesException{
		// Any throwable, including errors, is wrapped and thrown as the declared exception.
		try {
			return getMobileDevicesAdminService().getAddressesByPersId(getSessionContext(), persId);
		} catch (Throwable th) {
			throw getExceptionProcessor().createException(
					22_25_06_27, "getAddressesByPersId", th, "");
		}
	}
	
	@Override 
	public List<BdeUserApplicationDO.STATE> getApplicationStates() {
		try {
			return BdeUserApplicationDO.getStates();
		} catch (Throwable th) {
			getExceptionProcessor().processServerException(th, "getApplicationStates",
				"Unexpected Exception. Tried to get States of BdeUserApplicationDO as List.");
			
			// Callers get null, not an empty list, once the failure has been reported.
			return null;
		}
	}

	@Override
	public BdePersStammDO getPersStammDOByPersId(Long persId) throws ItacMesException{
		try {
			return getPersonService().getBdePersStammForId(getSessionContext(), persId); 
		} catch (Throwable throwable) {
			throw getExceptionProcessor().createException(
					20_78_06_27, "getPersStammDOByUserId", throwable,
					"Failed to load PersStamm for userId " + persId);
		}
	};
	
	@Override
	public void editingDidEnd(MobileDevicesMaintenanceEditPanel panel) {
		closeDialog();
	}
	
	@Override
	public void updateApplicationDO(BdeUserApplicationDO applicationDO) throws ItacMesException{
		
		try {
			// Whatever the service throws is wrapped, so the panel only ever sees the exception
			// created by the processor.
			getMobileDevicesAdminService().updateApplication(getSessionContext(), applicationDO);
		} catch (Throwable th) {
			throw getExceptionProcessor().createException(
					22_24_02_00, "updateApplicationDO", th, "");			
		}
	}
	
}
