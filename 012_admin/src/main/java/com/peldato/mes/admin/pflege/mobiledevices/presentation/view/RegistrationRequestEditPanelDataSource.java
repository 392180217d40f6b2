package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.RegistrationRequest;

import java.util.List;

/**
 * Data access for the registration request edit panel. Every method except getRegistrationRequest
 * signals failures with ItacMesException.
 */
public interface RegistrationRequestEditPanelDataSource
extends MobileDevicesMaintenanceEditPanelDataSource {
	/**
	 * Loads a {@link RegistrationRequestEditPanelContent} item by a known BdeAppId
	 * 
	 * @param lBdeAppId the BdeAppId of the request to load
	 * 
	 * @return the corresponding {@link RegistrationRequestEditPanelContent}
	 * 
	 * @throws ItacMesException if the {@link BdeUserAppRegRequestDO} could not be retrieved
	 */
	public RegistrationRequestEditPanelContent loadContentByApplicationID(Long lBdeAppId) throws ItacMesException;
	
	/**
	 * Get a completed {@link BdePersStammDO} of the BdePersStammDO passed as argument.
	 * 
	 * @param persStammDO the bdePersId was used to identify the original BdePersStammDO
	 * 
	 * @return a completed BdePersStammDO
	 * 
	 * @throws ItacMesException if the BdePersStammDO cannot be completed
	 */
	public BdePersStammDO complete(BdePersStammDO persStammDO) throws ItacMesException;
	
	/**
	 * Retrieves the {@link BdePersStammDO} related to the supplied Id.
	 * 
	 * @param bdePersId the Id to identify the {@link BdePersStammDO}
	 * 
	 * @return the corresponding {@link BdePersStammDO}
	 * 
	 * @throws ItacMesException  
	 */
	public BdePersStammDO getPersStammById(Long bdePersId) throws ItacMesException;
	
	/**
	 * Creates a new {@link BdeUserAppRegRequestDO} with values prefilled from the supplied {@link BdePersStammDO}
	 * 
	 * @param persStammDO the source for prefilling
	 * 
	 * @return the newly created {@link BdeUserAppRegRequestDO} with prefilled values
	 */
	public BdeUserAppRegRequestDO createUserAppRegRequestDoTemplate(BdePersStammDO persStammDO) throws ItacMesException;
	
	/**
	 * Creates a new {@link BdeUserAppRegRequestDO} from the values possibly supplied or altered by the user
	 * 
	 * @param requestDO the request holding the values entered by the user
	 * 
	 * @return the newly created {@link BdeUserAppRegRequestDO} persisted to the DB
	 * 
	 * @throws ItacMesException if the new {@link BdeUserAppRegRequestDO} has not been created
	 */
	public BdeUserAppRegRequestDO createNewRequest(BdeUserAppRegRequestDO requestDO) throws ItacMesException;

	/**
	 * Retrieves the types of application for which to register
	 * 
	 * @return
	 * 
	 * @throws ItacMesException
	 */
	public List<String> getAppTypes() throws ItacMesException;

	/**
	 * Retrieves a {@link RegistrationRequest request} from the supplied {@link BdeUserAppRegRequestDO}
	 * 
	 * @param requestDO the source of the {@link RegistrationRequest}
	 * 
	 * @return the new {@link RegistrationRequest request}
	 * 
	 * @throws Exception if the request could not be created
	 */
	public RegistrationRequest getRegistrationRequest(BdeUserAppRegRequestDO requestDO) throws Exception;
}
