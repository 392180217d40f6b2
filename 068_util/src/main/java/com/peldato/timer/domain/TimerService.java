package com.peldato.timer.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.timer.domain.entity.BdeTimerStatusDO;
import com.peldato.timer.domain.entity.BdeTimerStatusHistDO;

import java.util.List;

/**
 * Service for the timers (scheduled jobs) of the application servers.
 */
@ServiceDescription(urlContext = "/core", serviceName = "/timer/service")
public interface TimerService {

	/** The current status of every timer identity. */
	List<BdeTimerStatusDO> getTimerStati(ItacMesSessionContext sessionContext);

	/** The last runs of a timer identity, newest first, at most maxResults of them. */
	List<BdeTimerStatusHistDO> getTimerStatusHistory(ItacMesSessionContext sessionContext, String identity, int maxResults);
}
