/*
 * Declares the serial-number pool administration service. Pools are created, edited and deleted
 * with plant, user and reason data, and their texts travel as a list where index 0 is the
 * description and index 1 the remark. Serials or orders enter a pool by pool name through
 * addSnrToSnrPool, or by ids through addSnrsToSnrPool, which returns per-serial failure reasons.
 * They leave through removeSnrFromSnrPool and are browsed page by page through getPoolInfo.
 * restartPool, finishPool, identifyAndAssign and identifySerials drive a pool's processing, each
 * taking a history id.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.snrpool.domain.SnrPoolDetailsObject;
import com.peldato.mes.admin.snrpool.domain.SnrPoolDetailsSearchObject;
import com.peldato.mes.admin.snrpool.domain.SnrPoolSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolHistDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolItemDO;
import com.peldato.mes.core.snrpool.domain.AddSnrFailReason;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Same "/admin" url context as the other admin services, under the "/snrpool/service" name.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/snrpool/service")
public interface SnrPoolService {

    /**
     * creates a new Serial-Number Pool
     *
     * @param sc
     *            - SessionContext
     * @param gloSnrPoolDO
     *            - Pool which should be created
     * @param descAndRemark
     * @throws ItacMesException
     */
    void createSnrPool(ItacMesSessionContext sc, GloSnrPoolDO gloSnrPoolDO, List<String> descAndRemark)
            throws ItacMesException;

    /**
     * Takes one GloChargeSnrDO and returns nothing, so the outcome is signalled only by whether
     * ItacMesException is thrown.
     */
    void checkSnr(ItacMesSessionContext sc, GloChargeSnrDO snrDO) throws ItacMesException;

    /**
     * edit a Serial-Number Pool
     *
     * @param sc
     *            - SessionContext
     * @param gloSnrPoolDO
     *            - Pool which should be edited
     * @param descAndRemark
     *            Pool description
     * @param userId
     * @param reason
     * @throws ItacMesException
     */
    void editSnrPool(ItacMesSessionContext sc, GloSnrPoolDO gloSnrPoolDO, List<String> descAndRemark, long userId,
            String reason)
                    throws ItacMesException;

    /**
     * deletes a Pool
     *
     * @param sc
     *            - SessionContext (must not be null)
     * @param poolName
     *            - Pool which should be deleted (must not be null)
     * @param plantId
     *            - plant
     * @param userId
     * @param reason
     * @throws ItacMesException
     */
    void deleteSnrPool(ItacMesSessionContext sc, String poolName, long plantId, long userId, String reason)
            throws ItacMesException;

    /**
     * returns the filtered pool
     *
     * @param sc
     *            - SessionContext (must not be null)
     * @param searchObject
     *            - filter for serial-pool-search (must not be null)
     * @return - List of Pools, filtering based on the {@SnrPoolSearchObject}
     * @throws ItacMesException
     */
    List<GloSnrPoolDO> getPool(ItacMesSessionContext sc, SnrPoolSearchObject searchObject) throws ItacMesException;

    /**
     * returns the {GloSnrPoolHistDO}, which contain all values
     *
     * @param sc
     *            (must not be null)
     * @param id
     *            - id of Pool
     * @return -
     * @throws ItacMesException
     */
    List<GloSnrPoolHistDO> getSnrPoolHist(ItacMesSessionContext sc, long id) throws ItacMesException;

    /**
     * returns the texts (description and remark) of the pool
     *
     * @param sc
     * @param id
     * @return list of strings (indices of data: 0 - description, 1 - remark)
     * @throws ItacMesException
     */
    List<String> getSnrPoolTxt(ItacMesSessionContext sc, long id) throws ItacMesException;

    /**
     * adds an order or serial to the Pool
     *
     * @param sc
     *            - SessionContext (must not be null)
     * @param orderOrSnrNr
     *            - order or serial number (must not be null)
     * @param poolName
     *            - name of the defined Pool (must not be null)
     * @param plantId
     *            - plant
     * @param userId
     * @param descAndRemark
     * @return
     * @throws ItacMesException
     */
    SnrPoolDetailsObject addSnrToSnrPool(ItacMesSessionContext sc, String orderOrSnrNr, String poolName,
            long plantId, long userId,
            List<String> descAndRemark) throws ItacMesException;

    /**
     * adds n serial to snrPool
     *
     * @param sc
     *            (must not be null)
     * @param snrPoolId
     *            - snrPoolId in which the snr should be placed
     * @param snrId
     *            - List of serial number ids
     * @param userId
     *            - ID of user in Hist
     * @throws ItacMesException
     */
    List<AddSnrFailReason> addSnrsToSnrPool(ItacMesSessionContext sc, long snrPoolId, List<Long> snrId, long userId)
            throws ItacMesException;

    /**
     * returns the pool content
     *
     * @param sc
     *            - SessionContext (must not be null)
     * @param searchObject
     *            - filter for pool-search (must not be null)
     * @param sortField
     *            - sortBy-parameter (must not be null)
     * @param plantId
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws ItacMesException
     */
    PagingList<SnrPoolDetailsObject> getPoolInfo(ItacMesSessionContext sc, SnrPoolDetailsSearchObject searchObject,
            String sortField,
            long plantId, int pageIndex, int pageSize) throws ItacMesException;

    /**
     *
     * @param sc
     * @param id
     * @param snrPoolId
     * @param descAndRemark
     * @param histId
     * @throws ItacMesException
     */
    long createEditSnrPoolTxtInfo(ItacMesSessionContext sc, long id, long snrPoolId, List<String> descAndRemark,
            long histId)
                    throws ItacMesException;

    /**
     * removes a serial from pool
     *
     * @param sc
     *            SessionContext (must not be null)
     * @param serialNr
     *            - serial number of the order (must not be null)
     * @param poolName
     *            - name of the defined Pool (must not be null)
     * @param userId
     * @throws ItacMesException
     */
    void removeSnrFromSnrPool(ItacMesSessionContext sc, String serialNr, String poolName, long userId)
            throws ItacMesException;

    /**
     * returns the changeOrder for an orderNr
     *
     * @param sc
     * @param orderNr
     *            - orderNumber of which the changeOrder is searched
     * @param plantId
     *            - plant
     * @return
     * @throws ItacMesException
     */
    BdeVAuftDO getChangeOrder(ItacMesSessionContext sc, String orderNr, long plantId) throws ItacMesException;

    /**
     * returns the current valid change order for the given charge number
     *
     * @param sc
     * @param chrgNr
     * @return
     * @throws ItacMesException
     */
    BdeVAuftDO getChangeOrderForChargeNr(ItacMesSessionContext sc, long chrgNr) throws ItacMesException;

    /**
     * sets the processing-state of a list of given snr in the given pool
     *
     * @param sc
     * @param snrPoolId
     * @param snrIds
     * @param processingState
     * @throws ItacMesException
     */
    void setProcessingState(ItacMesSessionContext sc, long snrPoolId, List<Long> snrIds,
            GloSnrPoolItemDO.PROCESSINGSTATE processingState)
                    throws ItacMesException;

    /**
     * Single-serial counterpart of identifySerials. It takes the pool by name plus one serial
     * string and a userId, and returns nothing.
     */
    void identifySerial(ItacMesSessionContext sc, String poolName, String serial, long userId)
            throws ItacMesException;

    /**
     * restarts the pool
     *
     * @param sc
     *            (must not be null)
     * @param poolId
     * @param histId
     * @throws ItacMesException
     */
    void restartPool(final ItacMesSessionContext sc, final long poolId, final long histId)
            throws ItacMesException;

    /**
     * changes the state of the given pool to finish
     *
     * @param sc
     * @param poolId
     * @param histId
     * @throws ItacMesException
     */
    void finishPool(final ItacMesSessionContext sc, final long poolId, final long histId)
            throws ItacMesException;

    /**
     * Starts complete pool processing: It finds serial numbers and assign all to the pool (machines order etc.)
     *
     * @param sc
     * @param pool
     * @param histId
     * @throws ItacMesException
     */
    void identifyAndAssign(final ItacMesSessionContext sc, final GloSnrPoolDO pool, final long histId)
            throws ItacMesException;

    /**
     * Identify serial numbers for pool (or most of them)
     *
     * @param sc
     * @param poolName
     * @param histId
     * @throws ItacMesException
     */
    void identifySerials(final ItacMesSessionContext sc, final String poolName, final long histId)
            throws ItacMesException;

    /**
     * Takes a serial, a pool name and a userId and returns GloChargeSnrDO records. It declares no
     * checked exception, unlike readAllSnrsForMultiplePanel.
     */
    List<GloChargeSnrDO> getMultiPanelCompleteInPool(ItacMesSessionContext sc, String serialNr, String poolName,
            long userId);

    /**
     * Starts from a reference GloChargeSnrDO rather than a serial string, so callers need the
     * loaded record first, for example from readSerialunit.
     */
    List<GloChargeSnrDO> readAllSnrsForMultiplePanel(ItacMesSessionContext sc, final GloChargeSnrDO refChargeSnr)
            throws ItacMesException;

    /**
     *
     * @param sc
     * @param seedSnrIds
     * @return GloChargeSnrId to GloChargeSnr LUT
     * @throws ItacMesException
     */
    Map<Long, GloChargeSnrDO> findAllSerialunits(ItacMesSessionContext sc, Collection<Long> seedSnrIds)
            throws ItacMesException;

    /**
     * Looks up one serial record by serial string within a plant and declares no checked
     * exception. findAllSerialunits is the bulk form, taking ids and returning a map keyed by id.
     */
    GloChargeSnrDO readSerialunit(final ItacMesSessionContext sc, final String serialNr, final long plantId);
}
