package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionHistDO;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * This service is for administrative use.
 */
@ServiceDescription( urlContext= "/admin", serviceName= "/authentication/service")
public interface AuthenticationService {
	
	/**
	 * Creates a new Authentication
	 * @param context
	 * @param organization the Authentication to create
	 */
	void createAuthentication(ItacMesSessionContext context, BdeAppDefinitionDO organization)
			throws ItacMesException;

	/**
	 * Deletes Authentication
	 * @param context
	 * @param organizationName
	 * @param changIdentifier
	 * @param currentUser
	 */
	void deleteAuthentication(ItacMesSessionContext context, String organizationName,
			long changIdentifier, String currentUser) throws ItacMesException;

	/**
	 * Updates Authentication
	 * @param context
	 * @param sot
	 * @param changIdentifier
	 * @param currentUser
	 */
	void editAuthentication(ItacMesSessionContext context, BdeAppDefinitionDO sot,
			long changIdentifier, String currentUser) throws ItacMesException;

	/**
	 * Lists existing Authentication
	 * @param context
	 */
	List<BdeAppDefinitionDO> getAuthenticationList(ItacMesSessionContext context) throws ItacMesException;

	/**
	 * @param context
	 * @param key
	 * @return
	 */
	List<BdeAppDefinitionHistDO> getAuthenticationHistForKey(
			ItacMesSessionContext context, String key) throws ItacMesException;

	/**
	 * @param context
	 * @return
	 */
	List<BdeAppDefinitionHistDO> getDeletedAuthenticationList(
			ItacMesSessionContext context) throws ItacMesException;

}
