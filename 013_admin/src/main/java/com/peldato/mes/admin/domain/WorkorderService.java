/*
 * Declares the admin contract for work orders. It covers searching production, repair and deleted
 * orders; moving orders through release, revert, finish, cancel and restart; and editing work
 * order meshes. It also covers cycle times, order types, positions, destinations, workplans and
 * splits. Every operation takes the caller's ItacMesSessionContext as its first argument. Most
 * state-changing calls also take a plant id, and many take a change reason or description. Reads
 * that can return many rows take a page index and page size and return a PagingList, and most
 * writes declare ItacMesException.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeEquipmentApsDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosHistDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.core.domain.entity.BdeWoPosHistDO;
import com.peldato.mes.core.domain.entity.BdeWorkerApsDO;
import com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenHistDO;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.core.domain.entity.MlDestinationHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.workorder.domain.CreateWorkorderFilter;
import com.peldato.mes.core.workorder.domain.CreateWorkorderResultData;
import com.peldato.mes.core.workorder.domain.PickingList;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.SetupList;
import com.peldato.mes.core.workorder.domain.TravellerData;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workorder.domain.WorkorderHistData;
import com.peldato.mes.core.workorder.domain.WorkorderReservation;
import com.peldato.mes.core.workorder.domain.WorkorderTree;
import com.peldato.mes.core.workorder.domain.mig.ChargeAttributeInfo;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;

/**
 * The URL context and service name given here are the values this interface's ServiceDescription
 * carries; WpaService uses the same "/admin" context with a different service name, so only the
 * service name tells the two apart.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/workorder/service")
public interface WorkorderService {

    /**
     * Broadest order search: dateFrom/dateTo plus the start, end and release pairs each give a
     * from/to range, joined by text filters for order, part, workplan and customer, a list of
     * plant ids, status and order type filters, part attributes and type, an APTYP value and
     * paging. completeWorkorderMesh, includeLowPriority, partSelectionProfileId and
     * excludeReservations are primitives, so every caller must supply them. Unlike
     * readWorkorderDataMultipleStates, this declares no checked exception.
     */
    PagingList<WorkorderData> readProductionWorkorder(ItacMesSessionContext sessionContext, Date dateFrom, Date dateTo, Date startDateFrom, Date startDateTo,
                                                      Date endDateFrom, Date endDateTo, Date releaseDateFrom, Date releaseDateTo, String workOrderNumber, String partNumber,
                                                      List<Long> plantIds, String workplanNumber, String customerName, List<BdeChargeDO.BEASTATUS> beaStatusesNotToFilter, String orderType,
                                                      List<Long> subOrdersOwnOrdersFlags, boolean completeWorkorderMesh, boolean includeLowPriority, long partSelectionProfileId,
                                                      int pageIndex, int pageSize, ChargeAttributeInfo[] partAttributes, BdePpsAuftDO.BART partType, boolean excludeReservations, BdeWdupRefDO.APTYP aptype);

    /**
     * Narrower search with one order number, part number, status list and order type, plus paging.
     * partSelectionProfileId is a boxed Long here, whereas readProductionWorkorder takes a
     * primitive long, so only this method admits null for it. This method also declares
     * ItacMesException.
     */
    PagingList<WorkorderData> readWorkorderDataMultipleStates(ItacMesSessionContext sessionContext, String orderNumber, String partNumber, List<BdeChargeDO.BEASTATUS> beaStatusesNotToFilter,
                                                              String orderType, boolean completeWorkorderMesh, Long partSelectionProfileId, int pageIndex, int pageSize)
            throws ItacMesException;

    /**
     * Looks orders up by a numeric order number (long) instead of the String used by the search
     * methods. It still returns a PagingList, so the type allows one number to yield several rows
     * across pages. completeWorkorderMesh is passed the same way as in the other readers.
     */
    PagingList<WorkorderData> readProductionWorkorderForWaNr(ItacMesSessionContext sessionContext, long workorderNumber, boolean completeWorkorderMesh, int pageIndex,
                                                             int pageSize);

    /**
     * Returns a single BdeVAuftDO rather than a page, keyed by a charge number, so callers get at
     * most one order object per call.
     */
    BdeVAuftDO readProductionWorkorderForChargeNr(ItacMesSessionContext sessionContext, long chargeNumber);

    /**
     * id is a boxed Long, so the language lets null through. The result is a plain List of
     * WorkorderHistData without paging, and failures are declared as ItacMesException.
     */
    List<WorkorderHistData> readWorkorderHistory(ItacMesSessionContext sessionContext, Long id) throws ItacMesException;


    /**
     * Loads a List of all workorders that contains the search parameter in one of its columns.
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param searchParameter search hit
     * @param plantId id of the affected plant
     * @param pageIndex the current page of the PagingList
     * @param pageSize the size of this pageIndex
     *
     * @return List of Workorders.
     */
    PagingList<WorkorderData> readProductionWorkorderForParam(ItacMesSessionContext sessionContext, SearchParameter searchParameter, Long plantId, int pageIndex, int pageSize);

    /**
     * Creates a repair workorder.
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id id of the workorder
     * @param changeReason reason for change
     * @param plantId id of the affected plant
     * @return repair workorder
     * @throws ItacMesException
     */
    BdeVAuftDO createRepairWorkorder(ItacMesSessionContext sessionContext, long id, String changeReason, long plantId) throws ItacMesException;

    /**
     * Creates a repair workorder.
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param workorderNumber number of the workorder
     * @param customer customer
     * @param changeReason reason for change
     * @param plantId id of the affected plant
     * @return repair workorder
     * @throws ItacMesException
     */
    BdeVAuftDO createRepairWorkorder(ItacMesSessionContext sessionContext, String workorderNumber, long customer, String changeReason, long plantId) throws ItacMesException;

    /**
     * partId and workorderNumber are both primitive longs, so neither can be left out. Returns a
     * plain List of BdeVAuftDO, the same type that createRepairWorkorder returns.
     */
    List<BdeVAuftDO> readActiveRepairOrders(ItacMesSessionContext sessionContext, long partId, long workorderNumber);

    /**
     * All text filters are Strings and plantId is a required long. subOrdersOwnOrdersFlags is a
     * List of BdeChargeDO.BEASTATUS values here, whereas the parameter of the same name in
     * readProductionWorkorder is a List<Long>, so one argument cannot serve both methods.
     */
    List<BdeVAuftDO> readRepairWorkorder(ItacMesSessionContext sessionContext, String workorderPosNumber, String plan, String customer, String customerNumber,
                                         String customerName, List<BdeChargeDO.BEASTATUS> subOrdersOwnOrdersFlags, long plantId);

    /**
     * Moves a production order to state finished
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id order id of the selected production workorder
     * @param plantId id of the affected plant
     *
     * @return {@code BdeChargeDO} changed charge
     *
     * @throws ItacMesException
     */
    BdeChargeDO setToFinished(ItacMesSessionContext sessionContext, long id, long plantId)  throws ItacMesException;

    /**
     *  Set one BOM and BOM Version for the production Workorder
     * @param sessionContext
     * @param workorderId
     * @param bomId
     * @param versionId
     * @param plantId
     * @return
     * @throws ItacMesException
     */
    BdePpsAuftDO setBomVersion(ItacMesSessionContext sessionContext, long workorderId, long bomId, long versionId, long plantId) throws ItacMesException;


    /**
     * Cancels a production workorder
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param workorderId id of the selected workorder
     * @param plantId id of the affected plant
     *
     * @throws ItacMesException
     */
    void cancel(ItacMesSessionContext sessionContext, Long workorderId, Long plantId) throws ItacMesException;

    /**
     * @param sessionContext
     * @param workorderId
     * @param plantId
     * @throws ItacMesException
     */
    void cancelWorkorderMesh(ItacMesSessionContext sessionContext, Long workorderId, Long plantId) throws ItacMesException;

    /**
     * This method cancels a workorder of a WorkorderMesh. A caller node will be removed from the mesh and will be deleted.
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id
     * @param callerWorkorderId identification number of the selected caller workorder
     *
     * @throws ItacMesException
     */
    void cancelWorkorderFromWorkorderNet(ItacMesSessionContext sessionContext, Long id, Long callerWorkorderId) throws ItacMesException;
    /**
     * Loads deleted workorders that contain the search parameter
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param searchParameter search hit
     * @param plantId id of the affected plant
     * @param pageIndex the current page of the PagingList
     * @param pageSize the size of this pageIndex
     *
     * @return List with all deleted {@code WorkorderHistData}.
     */
    PagingList<WorkorderHistData> readDeletedWorkorderForParam(ItacMesSessionContext sessionContext, SearchParameter searchParameter, Long plantId, int pageIndex, int pageSize);

    /**
     * Loads deleted workorders matching the given filter criteria
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     *
     * @return List with the deleted {@code WorkorderHistData}.
     */
    PagingList<WorkorderHistData> readDeletedWorkorder(ItacMesSessionContext sessionContext, Date dateFrom, Date dateTo, Date startDateFrom, Date startDateTo,
            Date endDateFrom, Date endDateTo, Date releaseDateFrom, Date releaseDateTo, String workOrderNumber, String partNumber,
            List<Long> plantIds, String workplanNumber, String customerName, String orderType, Long plantId, int pageIndex, int pageSize);

    /**
     * Set the 'checked' flag for BdePpsAuft
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id of the workorder id
     * @param checked is BdePpsAuftDO checked or not
     */
    void check(ItacMesSessionContext sessionContext, Long id, boolean checked) throws ItacMesException;

    /**
     * Loads the tree structure of a focused workorder
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param chargeId id of the charge
     *
     * @return Tree structure of the production workorder
     */
    @Deprecated
    WorkorderTree readTree(ItacMesSessionContext sessionContext, long chargeId);

    /**
     * This Method return the PickingList for a given workorder Id.
     *
     * @param  sessionContext current {@code ItacMesSessionContext}
     * @param id workorder id
     *
     * @return pickingList for a given workorder Id
     *
     */

    PickingList getPickingList(ItacMesSessionContext sessionContext, Long id) throws ItacMesException;

    /**
     * Return Setup List of an production order
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id workorder id of the production order
     *
     * @return {@code SetupList}
     *
     * @throws ItacMesException
     */
    SetupList getSetupList(ItacMesSessionContext sessionContext, Long id) throws ItacMesException;

    /**
     * This Method return the TravellerData for a given workorder Id.
     *
     * @param  sessionContext current {@code ItacMesSessionContext}
     * @param id workorder id
     *
     * @return travellerData for a given workorder Id
     *
     */
    TravellerData getTraveller(ItacMesSessionContext sessionContext, Long id) throws ItacMesException;

    /**
     * updates the lastPrintDate in BdeWdupRefDO
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id workplanid of the printed workorder
     */
    void updateTravellerDate(ItacMesSessionContext sessionContext, Long id);

    /**
     * add a node with the given parent to the workorder mesh
     * @param sessionContext current session
     * @param id id of the mesh
     * @param parent id of workorder parent
     * @param id2 id of the workorder
     * @throws ItacMesException
     */
    void addNodeToWorkorderMesh(ItacMesSessionContext sessionContext, Long id, Long parent, Long id2) throws ItacMesException;

    /**
     * removes the flow mesh and its underlying workorders
     * @param sessionContext current session
     * @throws ItacMesException
     */
    void dissolveWorkorderMesh(ItacMesSessionContext sessionContext, Long id, Long id2) throws ItacMesException;

    /**
     * extracts the submesh of the workorder with id
     * @param sessionContext current session
     * @param id id of the mesh
     * @param id2 id of the extract workorder node
     * @throws ItacMesException
     */
    void extractSubMesh(ItacMesSessionContext sessionContext, Long id, Long id2) throws ItacMesException;

    /**
     * Releases a production order
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id id of the production order which should be released
     * @param plantId id of the relevant plant
     *
     * @throws ItacMesException
     */
    void release(ItacMesSessionContext sessionContext, long id, long plantId) throws ItacMesException;

    /**
     * makes released or active production order to planned production order state.
     * @param sessionContext current session
     * @param id id of the production order
     * @param id2 id of the state
     * @throws ItacMesException
     */
    void revertRelease(ItacMesSessionContext sessionContext, Long id, Long id2) throws ItacMesException;

    /**
     * Creates a production workorder.
     *
     * @param sessionContext
     * @param ppsAuftDO
     * @param defaultSite
     * @throws ItacMesException
     */
    void create(ItacMesSessionContext sessionContext, BdePpsAuftDO ppsAuftDO, long defaultSite) throws ItacMesException;

    /**
     * Create a urgent workorder and marks the workorder as released.
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param ppsAuftDO workorder details
     * @param plantId id of the affected plant
     *
     * @return referring charge number
     *
     * @throws ItacMesException
     */
    long createAndRelease(ItacMesSessionContext sessionContext, BdePpsAuftDO ppsAuftDO, long plantId) throws ItacMesException;


    /**
     * Create a urgent workorder and marks the workorder as released.
     *
     * @param sessionContext  current {@code ItacMesSessionContext}
     * @param ppsAuftDO workorder details
     * @param customerId id of the customer
     * @param orderType type of order
     * @param plantId id of the affected plant
     *
     * @return referring charge number
     *
     * @throws ItacMesException
     */
    long createAndRelease(ItacMesSessionContext sessionContext, BdePpsAuftDO ppsAuftDO, String customerId, String orderType, long plantId)
            throws ItacMesException;

    /**
     * Takes both the BdePpsAuftDO and a BdeChargeDO in one call, together with a boxed plantId and
     * a description string, and declares ItacMesException.
     */
    void update(ItacMesSessionContext sessionContext, BdePpsAuftDO ppsAuftDO, BdeChargeDO chargeDO, Long plantId, String description) throws ItacMesException;

    /**
     * Re-starts an ended production order
     *
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param id order id of the selected production workorder
     * @param plantId id of the affected plant
     *
     * @throws ItacMesException
     */
    void restartEnded(ItacMesSessionContext sessionContext, Long id, long plantId) throws ItacMesException;


    /**
     * Sets the cycle time TR
     *
     * @param sessionContext  current {@code ItacMesSessionContext}
     * @param workOrderId order id of the selected production workorder
     * @param workstepId id of the workstep
     * @param operationId id of the operation
     * @param cycleTimeInMilliseconds cycle time in milliseconds
     * @param plantId id of the affected plant
     *
     * @throws ItacMesException
     */
    void setCycleTimeTR(ItacMesSessionContext sessionContext, Long workOrderId, Long workstepId, Long operationId, Integer cycleTimeInMilliseconds, Long plantId)
            throws ItacMesException;

    /**
     * this method returns the cycleTime for the given parameters
     * @param sessionContext current {@code ItacMesSessionContext}
     * @param workOrderId order id of the selected production workorder
     * @param workstepId
     * @param operationId
     * @param now
     * @return
     */
    Long getCycleTimeTR(ItacMesSessionContext sessionContext, Long workOrderId, Long workstepId, Integer operationId, Date now);

    /**
     * TE counterpart of setCycleTimeTR with an identical parameter list: workorder, workstep and
     * operation ids, the cycle time in milliseconds as an Integer, and the plant id. Arguments
     * built for one therefore fit the other.
     */
    void setCycleTimeTE(ItacMesSessionContext context, Long workOrderId, Long workstepId, Long operationId, Integer cycleTimeInMilliseconds, Long plantId) throws ItacMesException;

    /**
     * Parameter order differs from getCycleTimeTR. This method takes a cycleTimeId first, then
     * workOrderId, then the workstep id as an Integer, with no operation id. getCycleTimeTR takes
     * a Long workstep and an Integer operation id, so switching between the two needs the
     * arguments rearranged. The boxed Long result allows null.
     */
    Long getCycleTimeTE(ItacMesSessionContext sessionContext, Long cycleTimeId, Long workOrderId, Integer workstepId, Date now);

    /**
     * Returns ProductionTimeData for one workorder between fromDay and endDay as a plain List.
     * getPlannedProductionTimes has the same argument shape.
     */
    List<ProductionTimeData> getProductionTimes(ItacMesSessionContext context, Long workOrderId, Date fromDay, Date endDay);

    /**
     * Create takes only the GloErpAuftragsartenDO, while editErpAuftragsarten also requires a call
     * reason and the changing plant id.
     */
    void createErpAuftragsarten(ItacMesSessionContext sessionContext, GloErpAuftragsartenDO erpAuftragsarten) throws ItacMesException;

    /**
     * whyDoCall and changingPlantId are part of every edit call, next to the edited
     * GloErpAuftragsartenDO.
     */
    void editErpAuftragsarten(ItacMesSessionContext sessionContext, GloErpAuftragsartenDO erpAuftragsarten, String whyDoCall, long changingPlantId) throws ItacMesException;

    /**
     * Filters by erpAuftragsart text, change description, a BdeWdupRefDO.APTYP value and a
     * required plantId. The result is a plain List without paging.
     */
    List<GloErpAuftragsartenDO> getErpAuftragsarten(ItacMesSessionContext sessionContext, String erpAuftragsart, String changeDescription, BdeWdupRefDO.APTYP type,long plantId) throws ItacMesException;

    /**
     * History reader keyed only by erpAuftragsart and a required plantId.
     */
    List<GloErpAuftragsartenHistDO> getErpAuftragsartenHist(ItacMesSessionContext sessionContext, String erpAuftragsart, long plantId)
            throws ItacMesException;

    /**
     * Keyed by a single long objectId. Returns WorkorderReservation entries and declares no
     * checked exception.
     */
    List<WorkorderReservation> getWorkorderReserveForObjectId(ItacMesSessionContext sessionContext, long objectId);

    /* TestPlan Management */
    void assignTestplanToWorkorder(ItacMesSessionContext sessionContext, long testplanId, long workorderId, long plantId) throws ItacMesException;

    /**
     * Removes the testplan assignment from the {@code workOrderId}.
     *
     * @param context Normal Session Context of the current user
     * @param workOrderId Existing workorderId
     * @param plantId Desired plant of the mutation
     * @throws ItacMesException completely or partial not realized
     */
    void removeTestplanAssignementFromWorkorder(ItacMesSessionContext context, long workOrderId, long plantId) throws ItacMesException;

    /**
     * Start of the BdeWoPosDO and MlDestinationDO group. Reads take a single long key and declare
     * no checked exception. Creates take only the entity, while updates and deletes also require a
     * plantId and a reason string.
     */
    List<BdeWoPosDO> getWoPosForChargeNo(ItacMesSessionContext sessionContext, long chargeNo);

    /**
     * posId keys the history list here, as opposed to the chargeNo used by getWoPosForChargeNo.
     */
    List<BdeWoPosHistDO> getWoPosHistForId(ItacMesSessionContext sessionContext, long posId);

    /**
     * Returns a single MlDestinationDO although its parameter is named posId;
     * getDestinationHistForId takes a destinationId instead.
     */
    MlDestinationDO getDestinationForId(ItacMesSessionContext sessionContext, long posId);

    /**
     * History list for one destination, keyed by destinationId.
     */
    List<MlDestinationHistDO> getDestinationHistForId(ItacMesSessionContext sessionContext, long destinationId);

    /**
     * Looks up by a destination number string within one plant. The List return type allows
     * several rows for the same number.
     */
    List<MlDestinationDO> getDestinationForNoAndPlantId(ItacMesSessionContext sessionContext, String destinationNo, long plantId);

    /**
     * No plantId or reason here, unlike updateWoPos and deleteWoPos.
     */
    void createWoPos(ItacMesSessionContext sessionContext, BdeWoPosDO woPosDO) throws ItacMesException;

    /**
     * Requires the plant id and a reason string together with the changed BdeWoPosDO.
     */
    void updateWoPos(ItacMesSessionContext context, BdeWoPosDO wo, long plantId, String reason) throws ItacMesException;

    /**
     * Creation counterpart of updateDestination, taking only the entity.
     */
    void createDestination(ItacMesSessionContext sessionContext, MlDestinationDO destinationDO) throws ItacMesException;
    
    /**
     * Same plantId-and-reason shape as updateWoPos, applied to an MlDestinationDO.
     */
    void updateDestination(ItacMesSessionContext context, MlDestinationDO destination, long plantId, String reason) throws ItacMesException;

    /**
     * Returns every MlDestinationDO of the given plant as a plain List, without paging, so large
     * plants arrive in one result.
     */
    List<MlDestinationDO> getAllDestinationsForPlantId(ItacMesSessionContext sessionContext, long plantId);

    /**
     * Deletes by position id rather than by entity, yet still requires plantId and reason.
     */
    void deleteWoPos(ItacMesSessionContext sessionContext, long woPosId, long plantId, String reason) throws ItacMesException;

    /**
     * Planned counterpart of getProductionTimes with the same argument shape, except the workorder
     * id parameter is named id.
     */
    List<ProductionTimeData> getPlannedProductionTimes(ItacMesSessionContext context, Long id, Date fromDay, Date endDay);

    /**
     * Returns a boolean for a workorder id and the checkOpenInventory flag;
     * deleteWorkordeBasedSkslEntries takes exactly the same arguments.
     */
    boolean doesWorkorderBasedSkslExist(ItacMesSessionContext context, long id, boolean checkOpenInventory);

    /**
     * Returns nothing and declares no checked exception, so its signature reports no result to the
     * caller.
     */
    void deleteWorkordeBasedSkslEntries(ItacMesSessionContext context, long id, boolean checkOpenInventory);

    /**
     * The four APS readers each take one long key (chargeNumber, mitb, basa, abresNr) and return a
     * List of their own APS entity type.
     */
    List<BdeMaschBelegtApsDO> getMaschBelegtAps(ItacMesSessionContext context, long chargeNumber);

    /**
     * Reads BdeWorkerApsDO entries for one mitb value.
     */
    List<BdeWorkerApsDO> getWorkerAps(ItacMesSessionContext context, long mitb);

    /**
     * Reads BdeWorkerGroupApsDO entries for one basa value.
     */
    List<BdeWorkerGroupApsDO> getWorkerGroupAps(ItacMesSessionContext context, long basa);

    /**
     * Reads BdeEquipmentApsDO entries for one abresNr value.
     */
    List<BdeEquipmentApsDO> getEquipmentAps(ItacMesSessionContext context, long abresNr);

    /**
     * Sets the given BEASTATUS on the passed charge for a plant. considerLastStateFlag is a
     * required boolean, so every caller must decide it explicitly.
     */
    void updateBeaStatus(ItacMesSessionContext sessionContext, BdeChargeDO charge, BdeChargeDO.BEASTATUS beaStatus, long plantId, boolean considerLastStateFlag)
            throws ItacMesException;

    /**
     * Single-result overload: takes only a CreateWorkorderFilter and returns one
     * CreateWorkorderResultData. The overload below takes the source charge, another order number,
     * a part number, a split count, a page size and a plant, and returns a List.
     */
    CreateWorkorderResultData splitWorkorder(ItacMesSessionContext sessionContext, CreateWorkorderFilter filter) throws ItacMesException;
    
    /**
     * Creates a Splitworkorder. 
     * @param sessionContext
     * @param sourceChargeId : charge of the source workorder
     * @param filter
     * @param anyWorkorderNumber : User input. Any "other"-workorder in the same wo net.
     * @param partNo
     * @param newSplitCount
     * @param pageSize
     * @param plantId
     * @return List of SplitWorkorders
     * @throws ItacMesException
     */
    List<CreateWorkorderResultData> splitWorkorder(ItacMesSessionContext sessionContext, BdeChargeDO sourceChargeId, CreateWorkorderFilter filter, String anyWorkorderNumber, String partNo,
            int newSplitCount, int pageSize, long plantId) throws ItacMesException;

    /**
     * Takes a PpsAuft instead of a BdePpsAuftDO, plus a destination number string, a customer
     * string and the changing plant id.
     */
    void createMaintainanceWorkorder(ItacMesSessionContext sessionContext, PpsAuft ppsAuft, String destinationNumber, String newCustomer, long changingPlantId)
            throws ItacMesException;

    /**
     * Accepts a whole List of GloProzDO deltas in one call, with no plant id or reason.
     */
    void createUpdateProzDelta(ItacMesSessionContext sessionContext, List<GloProzDO> deltas) throws ItacMesException;

    /**
     * Reads GloProzDO rows for the given order, read date, machine, APTYP operation and plant. All
     * id parameters are boxed Longs, so the language admits null for each.
     */
    List<GloProzDO> getProzDOforWaNr(ItacMesSessionContext sessionContext, Long order, Date readFrom, Long machine, BdeWdupRefDO.APTYP operation, Long plantId)
            throws ItacMesException;

    /**
     * Returns highest booked Workstep for the given {@code workOrderId}
     * @param context is the session context to identify
     * @param workOrderId looking for the active step at this workorder
     * @return highest booked workstep
     */
    int getMaxBookedWorkstep(ItacMesSessionContext context, long workOrderId);
    
    /**
     * Read the BdeWdupRefDO.
     * @param sessionContext
     * @param ppsAuftId
     * @return {@link BdeWdupRefDO}
     * @throws ItacMesException
     */
    BdeWdupRefDO getWorkplan(ItacMesSessionContext sessionContext, long ppsAuftId) throws ItacMesException;
    
    /**
     * Copy the workplan originWoId to ppsAuft newIWoId and sets wdupId to workorder
     * @param sessionContext
     * @param originWoId
     * @param newIWoId
     * @param plantId
     * @return {@link BdeWdupRefDO}
     * @throws ItacMesException
     */
    BdeWdupRefDO copyWorkplanForWorkorder(ItacMesSessionContext sessionContext, long originWoId, String newIWoId, long plantId) throws ItacMesException;

    /**
     * Update workplan positions and add sortorderOffset to them (e.g. when adding position at beginning of workplan positions).
     * Also handles history generation
     * @param sessionContext
     * @param workplan
     * @param updatedPos
     * @param sortOrderOffset
     * @param plantId
     * @param reason
     * @throws ItacMesException
     */
    void updateWorkplanPositions(ItacMesSessionContext sessionContext, BdeWdupRefDO workplan, List<BdeWdupPosDO> updatedPos, int sortOrderOffset, long plantId, String reason) throws ItacMesException;

    /**
     * Takes a BdeWdupPosDO rather than an id and returns its BdeWdupPosHistDO list. Declares no
     * checked exception.
     */
    List<BdeWdupPosHistDO> getWorkorderRelatedWorkplanHistory(ItacMesSessionContext sessionContext, BdeWdupPosDO workplanPos);

    /**
     * Sets a bare board number on the workorder for a plant; all three ids are primitive longs and
     * must be given.
     */
    void updateWorkOrderBareBoard(ItacMesSessionContext sessionContext, long workorderId, long barebrettnumber, long plantId) throws ItacMesException;
    
    /**
     * prodvers is a boxed Long, so null can be passed, while ppsAuftId and plantId are required.
     * The description string is passed along with the change.
     */
    void setPpsAuftProductionVersionWithHist(ItacMesSessionContext sessionContext, long ppsAuftId, Long prodvers, String description, long plantId) throws ItacMesException;

    /**
     * Returns an int split number for a workorder id and an affwano string, and declares
     * ItacMesException.
     */
    int getNextSplitNumber(ItacMesSessionContext context, long woId, String affwano)throws ItacMesException;
}
