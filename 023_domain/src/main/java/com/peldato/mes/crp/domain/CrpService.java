/*
 * Declares a query service which, given a session context and search criteria, returns lists of
 * routes, stop points, transport-order work-order links and transport orders.
 */
package com.peldato.mes.crp.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.MlTrpordWorkorderDO;
import com.peldato.mes.core.ml.domain.TransportOrderSearchObject;
import com.peldato.persistence.domain.search.SearchObject;

import java.util.List;

/**
 * The annotation exposes these queries under the /crp URL context with the /service name.
 */
@ServiceDescription(urlContext = "/crp", serviceName = "/service")
public interface CrpService {

    List<MlRouteDO> selectRoutes(ItacMesSessionContext context, SearchObject searchObject);

    List<MlStopPointDO> selectStopPoints(ItacMesSessionContext context, SearchObject searchObject);

    List<MlTrpordWorkorderDO> selectTransportOrderWorkorders(ItacMesSessionContext sessionContext, SearchObject searchObject);

    /**
     * Unlike the other three queries, this one takes the transport-order-specific search object
     * rather than the generic SearchObject.
     */
    List<MlTransportOrderDO> selectTransportOrders(ItacMesSessionContext sessionContext, TransportOrderSearchObject searchObject);


}
