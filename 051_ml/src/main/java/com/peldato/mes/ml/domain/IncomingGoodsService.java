/*
 * Declares the remote operations of the incoming-goods area: reading and creating incoming-goods
 * headers and their positions, creating containers, and running test plans and test results. It
 * runs two parallel flows, one for incoming-goods positions addressed by an incoming-goods id plus
 * a position number and one for material tests addressed by a mattestid. Every operation takes an
 * ItacMesSessionContext as its first argument. All of them report failures through
 * ItacMesException except createIncomingGood.
 */
package com.peldato.mes.ml.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The service is registered under the url context "/ml" and the service name "/ig/service";
 * changing either value changes how clients address it.
 */
@ServiceDescription(urlContext = "/ml", serviceName = "/ig/service")
public interface IncomingGoodsService {

    /**
     * supplierId is a boxed Long, so null can be passed through the signature.
     */
    public List<MlWareneingangDO> getIncomingGoods( ItacMesSessionContext sessionContext, String businessObject, Long supplierId)
        throws ItacMesException;


    /**
     * Declares the broad Exception rather than ItacMesException, so callers must handle any
     * checked exception here.
     */
    public MlWareneingangDO createIncomingGood( ItacMesSessionContext sessionContext, MlWareneingangDO inGood)
        throws Exception;
    
    public MlWePosDO createOrUpdateIncomingGoodPosition(ItacMesSessionContext sessionContext ,MlWePosDO weposDO ,long articleId) throws ItacMesException;

    /**
     * Takes a quantity as a double, the date split into separate year, month, day and week longs,
     * and separate Date values for expiry and production; storageId is the only boxed id, so it
     * alone can be passed as null.
     */
    public void createContainer( ItacMesSessionContext sessionContext, long werkId, long articleId, long supplierId,
    		long manufacturerId, long unitId, long containerTypeId, String lotNumber,
    		long weId, int position,
    		double quantity, boolean splitContainer,
    		long serialNumber, long year, long month, long day, long week, long userId,
    		String remark, Long storageId, Date expireDate, Date productionDate,
    		String deliverySlipNr, boolean supplyKz)
    		throws ItacMesException;

    /**
     * Filters by the criteria in an IncomingGoodsSearchObject instead of individual parameters.
     */
    public List<IncomingGoodPosJoin> getIncomingGoodPositions( ItacMesSessionContext sessionContext,IncomingGoodsSearchObject searchObject) throws ItacMesException;

    public List<BdeWdupRefDO> getIncomingGoodWorkplans( ItacMesSessionContext sessionContext, long werkId, boolean includeDetailData, Long articleId)
        throws ItacMesException;


    /**
     * Start of the position test flow, in which a position is always addressed by an
     * incoming-goods id together with a position number; the following methods read the test plan,
     * upload results and finalize them.
     */
    public void createIncomingGoodTest( ItacMesSessionContext sessionContext, long werkId, int position,
        long incomingGoodId, long incomingGoodPos, long workflowId) throws ItacMesException;

    public List<MlWePosTestResultDO> getIncomingGoodTestplan( ItacMesSessionContext sessionContext, long incomingGoodId,
        int startLockCount, boolean useExceptionList) throws ItacMesException;

    /**
     * completeLockTest and openWorkflow are passed with the results; the updated position is
     * returned as an MlWePosDO.
     */
    public MlWePosDO uploadIncomingGoodTestResult( ItacMesSessionContext sessionContext, List<MlWePosTestResultDO> weposTestResultDO,
        boolean completeLockTest, long weId, long position, boolean openWorkflow) throws ItacMesException ;

	public MlWePosDO finalizeIncomingGoodsTestResult(ItacMesSessionContext sessionContext ,long mlweid ,int position ,long weTestId ,long werkId) throws ItacMesException;
	
	public void adjustContainerQuantity(ItacMesSessionContext sessionContext, long serialNumber, double quantity, long articleId)throws ItacMesException;
	
    /**
     * The state argument uses the same MlWePosDO.QSSTATE type that the search objects filter on.
     */
    public void setIncomingGoodPositionState( ItacMesSessionContext sessionContext, long iGoodsId, int incgootPos,
        MlWePosDO.QSSTATE state, long articleId) throws ItacMesException;
    
    public MlWePosDO setDeliveryStateComplete( ItacMesSessionContext sessionContext, long weId,
        int position, double bookedQuantity) throws ItacMesException;
    
    public void deleteIncomingGoodPosition (ItacMesSessionContext sessionContext, long weid, int position) throws ItacMesException;
    
    public void removeTestplanFromWePos(ItacMesSessionContext sessionContext , long weid, int position) throws ItacMesException;
    
    /**
     * Start of the material-test counterpart of the position flow, keyed by mattestid instead of
     * an incoming-goods id and position.
     */
    public List<MlWePosTestResultDO> getMatTestTestplan(ItacMesSessionContext sessionContext, long mattestid,
        boolean useExceptionList) throws ItacMesException;
    
    public List<MlMatTestDO> getMaterialTests(ItacMesSessionContext sessionContext, MaterialTestSearchObject searchObject) throws ItacMesException;
    
    public MlMatTestDO createMatTest(ItacMesSessionContext sessionContext, long articleId, String nr, String name,
        long matTestType, long userId) throws ItacMesException;

    public List<CsChargeSnrMatJoinObject> getContainer( ItacMesSessionContext sessionContext, long mattestid)
        throws ItacMesException;

    public void udpateMatTestDecription( ItacMesSessionContext sessionContext, long mattestid, String description) throws ItacMesException;
    
    public void deleteMatTest(ItacMesSessionContext sessionContext, long mattestid) throws ItacMesException;

    /**
     * Container ids are passed as a Collection of Long, so several containers are assigned or
     * removed in one call.
     */
    public void assignContainer(ItacMesSessionContext sessionContext, long matTestId, Collection<Long> container, long articleId)throws ItacMesException;

    public void removeAssignedContainer( ItacMesSessionContext sessionContext, long mattestid, Collection<Long> container)
        throws ItacMesException;

    public List<BdeWdupRefDO> getMaterialTestWorkplans(ItacMesSessionContext sessionContext, long mattestid, boolean useDetailData) throws ItacMesException;

    public void assignTestplan( ItacMesSessionContext sessionContext, long mattestid, long articleId,
        long supplierId, long manufacturerId) throws ItacMesException;

    public MlMatTestDO uploadMatTestResult( ItacMesSessionContext sessionContext, List<MlWePosTestResultDO> weposTestResultDO,
        boolean completeLockTest, long werkId, long articleId, boolean openWorkflow) throws ItacMesException;

    /**
     * Unlike finalizeIncomingGoodsTestResult, no identifier appears among its parameters, only the
     * passed and failed amounts.
     */
    public MlMatTestDO finalizeGoodsTestResult(ItacMesSessionContext sessionContext, long passedAmount, long failedAmount)throws ItacMesException;

    public void setMatTestState( ItacMesSessionContext sessionContext, long mattestid, MlWePosDO.QSSTATE state, long passedAmount)
        throws ItacMesException;

  
    public void removeTestplanFromMatTest (ItacMesSessionContext sessionContext, long mattestid ) throws ItacMesException;
    
}
