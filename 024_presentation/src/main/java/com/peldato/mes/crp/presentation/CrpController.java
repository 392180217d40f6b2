/*
 * Gives the CRP screens plant-scoped searches for routes and stop points and an unfiltered
 * transport order search, each delegated to the injected CrpService along with the current session
 * context. Route and stop point searches narrow the caller's search object to one plant before
 * passing it on.
 */
package com.peldato.mes.crp.presentation;

import com.peldato.mes.client.MesClient;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.ml.domain.TransportOrderSearchObject;
import com.peldato.mes.crp.domain.CrpService;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class CrpController {
    
    /**
     * Resolved through get() on every call, so each service request receives whatever session
     * context the provider supplies at that moment.
     */
    @Inject
    @MesClient
    Provider<ItacMesSessionContext> ctx;
    
    @Inject
    @MesClient
    CrpService crpService;
    
    public CrpController() {
        super();
    }
    
    public List<MlRouteDO> searchRoutes(Long plantId, SearchObject searchObj) {
        // Adds a plant id equality condition to the passed object itself, so the caller's search
        // object still carries that condition afterwards.
        searchObj.addCondition(MlRouteDO.COLUMN.PLANT_ID, SearchCondition.Operator.EQUAL, new Serializable[]{plantId});
        return crpService.selectRoutes(ctx.get(), searchObj);
    }
    
    public List<MlStopPointDO> searchStopPoints(Long plantId, SearchObject searchObj) {
    	searchObj.addCondition(MlStopPointDO.COLUMN.PLANT_ID, SearchCondition.Operator.EQUAL, new Serializable[]{plantId});
        return crpService.selectStopPoints(ctx.get(), searchObj);
    }
    
    public List<MlTransportOrderDO> searchTransportOrders(TransportOrderSearchObject searchObj) {
        return crpService.selectTransportOrders(ctx.get(), searchObj);
    }
}
