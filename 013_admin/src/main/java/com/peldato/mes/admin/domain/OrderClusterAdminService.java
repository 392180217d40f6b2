/*
 * Declares order cluster administration under /admin/ordercluster/service. It creates, updates,
 * stops and deletes BdeOrderClusterDO clusters, adds and removes BdeOrderClusterItemDO items, and
 * reads clusters and item history. Items are addressed by the cluster id plus an int seqNo, and
 * writes carry a changeId, some also an operation string.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.workorder.domain.OrderClusterSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemHistDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.List;

@ServiceDescription(urlContext = "/admin", serviceName = "/ordercluster/service")
public interface OrderClusterAdminService
{
    BdeOrderClusterDO createOrderCluster(ItacMesSessionContext ctx, BdeOrderClusterDO cluster) throws ItacMesException;

    void updateOrderCluster(ItacMesSessionContext ctx, BdeOrderClusterDO cluster, long changeId, String operation) throws ItacMesException;

    void deleteOrderCluster(ItacMesSessionContext ctx, long clusterId, long changeId, String operation) throws ItacMesException;

    void stopOrderCluster(ItacMesSessionContext ctx, BdeOrderClusterDO cluster, long changeId) throws ItacMesException;

    /**
     * Paged search in which start and limit are boxed Integers, so null can be passed. This and
     * the other read methods declare no ItacMesException.
     */
    PagingList<BdeOrderClusterDO> getOrderCluster(ItacMesSessionContext ctx, OrderClusterSearchObject filters, Integer start, Integer limit);

    BdeOrderClusterDO getOrderCluster(ItacMesSessionContext ctx, long clusterId);

    /**
     * Returns a list, so one waNr can match several clusters.
     */
    List<BdeOrderClusterDO> getOrderClusterByWaNr(ItacMesSessionContext ctx, long waNr);

    /**
     * workstep, batchNo and priority are nullable Integers, while ignoreMsl and reserv are
     * primitive booleans, and the item state comes from BdeOrderClusterItemDO.STATE.
     */
    BdeOrderClusterItemDO addItemToOrderCluster(ItacMesSessionContext ctx, long orderNo, Integer workstep, Integer batchNo, long clusterId, BdeOrderClusterItemDO.STATE state, Integer priority, boolean ignoreMsl, long changeId, boolean reserv) throws ItacMesException;

    void removeItemFromOrderCluster(ItacMesSessionContext ctx, long clusterId, int seqNo, long changeId, String operation) throws ItacMesException;

    /**
     * Changes one item, chosen by clusterId and seqNo, to a new BdeOrderClusterItemDO.STATE.
     */
    void updateOrderClusterItemState(ItacMesSessionContext ctx, long clusterId, int seqNo, BdeOrderClusterItemDO.STATE state, long changeId, String operation) throws ItacMesException;

    /**
     * Item history is fetched by the cluster primary key.
     */
    List<BdeOrderClusterItemHistDO> getOrderClusterItemHistory(ItacMesSessionContext sessionContext, long orderClusterPk);
}
