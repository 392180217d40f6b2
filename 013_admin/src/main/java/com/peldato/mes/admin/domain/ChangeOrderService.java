/*
 * Declares the change-order administration contract, grouped by its step comments. The steps are
 * selecting a workorder or an order cluster, reading process state and SNR data for chosen charge
 * numbers, adding or removing SNRs and SNR pools, and multi-panel checks. Reads that can return
 * many rows take an offset and size and return a PagingList. The bulk add and remove calls return
 * a list of AddSnrFailReason values. Every method takes the session context first and declares
 * ItacMesException, and the writing methods also take the change-order workstep number and a
 * userId.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderProcessData;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData;
import com.peldato.mes.admin.changeorder.domain.ChargeNoWorkstepNoData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.snrpool.domain.AddSnrFailReason;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.List;

/**
 * The urlContext and serviceName values together name this service as /admin plus
 * /changeorder/service, so callers addressing it by those strings depend on both staying as they
 * are.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/changeorder/service")
public interface ChangeOrderService {


    /*
     * #######################################################
     * ###########Step 1 - Select Change Order (Oder)#########
     * #######################################################
     */
    PagingList<WorkorderData> readChangeOrderData(ItacMesSessionContext sessionContext, String snrPart,
                                                  String articleNo, String workorderNo,
                                                  int offset, int size, long changeOrderWorkstepNo) throws ItacMesException;

    /*
     * #######################################################
     * ###########Step 1 - SNR-Cluster #######################
     * #######################################################
     */
    PagingList<BdeVAuftDO> readOrderDataForChargeExtPartAndSnr(ItacMesSessionContext sessionContext, String articleName, String articleNo, String orderNo,
                                                                int offset, int size) throws ItacMesException;


    /*
     * #######################################################
     * ###########Step 2 - Choose order#######################
     * #######################################################
     */
    List<ChangeOrderProcessData> readProcessStateForChargeNoList(ItacMesSessionContext sessionContext, List<Long> chargeNoList) throws ItacMesException;

    /*
     * Reads all SNRs for Charge No. and AsNo.
     */
    PagingList<ChangeOrderSnrData> readSnrDataForChargeNoAndAsNo(ItacMesSessionContext sessionContext, List<ChargeNoWorkstepNoData> chargeNoAsNoData, boolean activeSnrs, boolean deferredSnrs, int offset, int size) throws ItacMesException;

    /*
     * #######################################################
     * ###########Step n - Several Steps for Modules##########
     * #######################################################
     */

    List<AddSnrFailReason> addSnrListToChangeOrder(ItacMesSessionContext sessionContext, long changeOrderWorkstepNo, List<Long> snrsToAdd, long userId) throws ItacMesException;

    /*
     * Returns a List of GloChargeSnrDO for the provided ID
     */
    List<GloChargeSnrDO> getChargeSnrForIdList(ItacMesSessionContext sessionContext, List<Long> snrIds) throws ItacMesException;

    /*
     * Returns the GloSnrPoolDO that belongs to the Charge no.
     */
    GloSnrPoolDO getSnrPoolForChargeNo(ItacMesSessionContext sessionContext, long chargeNo) throws ItacMesException;

    /*
     * Assigns the provided snr pool to the Change Order
     */
    public void assignPoolToChangeOrder(ItacMesSessionContext sessionContext, long changeOrderWorkstepNo, long snrPoolId, long userId) throws ItacMesException;

    /*
     * Removes the provided snr pool from the Change Order
     */
    public void removePoolFromChangeOrder(ItacMesSessionContext sessionContext, long changeOrderWorkstepNo, long snrPoolId, long userId) throws ItacMesException;

    /*
     * Removes several SNRs from the Change Order
     */
    List<AddSnrFailReason> removeSnrListFromChangeOrder(ItacMesSessionContext sessionContext, long changeOrderWorkstepNo, List<Long> snrIds, long userId) throws ItacMesException;


    // Step 3a Add:
    void assignSnrToChangeOrder(ItacMesSessionContext sessionContext, long workstepNo, String articleNo, long changeOrder, long userId) throws ItacMesException;

    /*
     * #######################################################
     * ###########Step 3b - Multi Panel Feature###############
     * #######################################################
     */
    public List<GloChargeSnrDO> checkSnrMultiPanel(ItacMesSessionContext sessionContext, long snrId) throws ItacMesException;

    /**
     * List counterpart of checkSnrMultiPanel: it takes many SNR ids but yields a single boolean
     * instead of GloChargeSnrDO rows, so the answer covers the whole list and does not say which
     * id produced it.
     */
    public boolean checkSnrsMultiPanel(ItacMesSessionContext sessionContext, List<Long> snrIdList) throws ItacMesException;

    /**
     * Variant of checkSnrMultiPanel that takes an snrExt string in addition to the SNR id and
     * returns GloChargeSnrDO rows, so a caller must supply both values.
     */
    public List<GloChargeSnrDO> checkSnrMultiPanelSnrExt(ItacMesSessionContext sessionContext, String snrExt, long snrId) throws ItacMesException;


}
