/*
 * Adds to the gateway lookups a query for a person's registration request history, which feeds the
 * history tab's table and may throw ItacMesException.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

public interface RegistrationRequestsHistTabDataSource extends RegistrationRequestsTabDataSource {
	List<BdeUserAppRegRequestHistDO> getUserAppRegRequestHistDOs(BdePersStammDO persStamm) throws ItacMesException;
}
