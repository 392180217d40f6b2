/*
 * Declares a service that returns every recorded rule call of one named rule set for a session,
 * published under URL context "/irule" and service name "/service".
 */
package com.peldato.mes.irule.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.irule.domain.entity.BdeRuleCallDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

@ServiceDescription(urlContext = "/irule", serviceName = "/service")
public interface IRuleService {

	/**
	 * Get all rule calls of that rule set.
	 */
	List<BdeRuleCallDO> getRuleCalls(ItacMesSessionContext aContext, String aRuleSetName) throws ItacMesException;

}
