package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Adds loading of a person's registration requests to the base tab data source.
 */
public interface RegistrationRequestsEffectiveTabDataSource
	extends RegistrationRequestsTabDataSource {
	/**
	 * Gets the {@link BdeUserAppRegRequestDO}s for the supplied {@link BdePersStammDO}.
	 * 
	 * @param persStammDO
	 * 
	 * @return the {@link BdeUserAppRegRequestDO}s found.
	 */
	public List<BdeUserAppRegRequestDO> getUserAppRegRequestDOs(BdePersStammDO persStammDO) throws ItacMesException;
}
