package com.peldato.mes.core.serialunit.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.serialunit.domain.entity.SerialUnitLockJoinObject;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Remote service contract for reading serial unit history, locking and unlocking serial units and
 * reading merged serial units, published under the "/core" URL context as "/serialunit/service".
 */
@ServiceDescription(urlContext = "/core", serviceName = "/serialunit/service")
public interface SerialUnitService {

    /**
     * Read the serial unit history
     * @param itacMesSessionContext	the session context
     * @param snrId	the serial unit ID
     * @param workplanIds	the relevant workplan nodes
     * @param wsTyp	the type of search
     * @return	the full history for the serial unit
     * @throws ItacMesException
     */
    SerialUnit readSerialUnitHistory(ItacMesSessionContext itacMesSessionContext, long snrId, long[] workplanIds, int wsTyp)
        throws ItacMesException;

    /**
     * Read all previous and all current locks of the serial unit.
     *
     * @param itacMesSessionContext
     * @param snrExt  the external code of the serial unit
     * @param partId  the id of the part
     * @param errMode  the error mode
     * @param partExt  the external code of the part
     * @param partDesc  the description of the part
     * @param revision  the revision flag of the part
     * @param externalBatchId  the external code of the batch
     * @return List of SerialUnitLockJoinObject
     */
    List<SerialUnitLockJoinObject> getSerialUnitLockHistory(ItacMesSessionContext itacMesSessionContext, String snrExt, long partId, long errMode, String partExt, String partDesc, boolean revision, long externalBatchId) throws ItacMesException;

    /**
     * Lock serial units
     *
     * @param itacMesSessionContext
     * @param snrExts  the external codes of the serial units
     * @param lckTypeId  the lockTypeId of the serial units
     * @param minId  the failure code
     * @param minErrorMode  the error mode
     * @param comment  the free text explanation for the scrap lock
     * @param onlineLockDeviceId  the online lock device id
     * @param checkLockStep  if true - a step to lock the SNR do does not exist in the active worksteps will be ignored
     * @param bypassInputStock  the flag whether the input stock should be bypassed
     * @return WarnMessage[]
     */
    WarnMessage[] lockSerialNumbers(ItacMesSessionContext itacMesSessionContext, String[] snrExts, long lckTypeId, long minId, long minErrorMode, String comment, long onlineLockDeviceId, boolean checkLockStep, boolean bypassInputStock) throws ItacMesException;

    /**
     * Lock serial units
     *
     * @param itacMesSessionContext
     * @param snrIds  the ids of all critical serial units
     * @param lckTypeId  the lockTypeId of the serial units
     * @param minId  the failure code
     * @param minErrorMode  the error mode
     * @param comment  the free text explanation for the scrap lock
     * @param onlineLockDeviceId  the online lock device id
     * @param checkLockStep  the flag whether the step entry should be check or not
     * @param bypassInputStock  the flag whether the input stock should be bypassed
     * @return WarnMessage[]
     */
    WarnMessage[] lockSerialNumbers(ItacMesSessionContext itacMesSessionContext, long[] snrIds, long lckTypeId, long minId, long minErrorMode, String comment, long onlineLockDeviceId, boolean checkLockStep, boolean bypassInputStock) throws ItacMesException;

    /**
     * Unlock the serial units
     *
     * @param itacMesSessionContext
     * @param snrExts  the external codes of the serial units
     * @param unrLckTypeId  the lockTypeId of the serial units
     * @param resetQty
     * @param lckGrpIds
     * @param comment  the comment added by the user
     * @param unlockCriticalSnr
     * @param onlineLockDeviceId  if set. Only Snrs from this device are unlocked
     * @param checkUnlockStep  is set. Only Snrs that fits route are unlocked
     * @return List of Warnings
     */
    List<WarnMessage> unlockSerialNumbers(ItacMesSessionContext itacMesSessionContext, String[] snrExts, long unrLckTypeId, int resetQty, String lckGrpIds, String comment, boolean unlockCriticalSnr, long onlineLockDeviceId, boolean checkUnlockStep)
            throws ItacMesException;

    /**
     * Get all currently locked serial units.
     *
     * @param itacMesSessionContext
     * @param stepId  the step id of the current workstep
     * @param externalBatchId  the external code of the batch
     * @param partExt  the external code of the part
     * @param partDesc  the description of the part
     * @param onlineLockDeviceId  the online lock device id of the user
     * @return List of SerialUnitLockJoinObject
     */
    List<SerialUnitLockJoinObject> getLockedSerialNumbers(ItacMesSessionContext itacMesSessionContext, long stepId, long externalBatchId, String partExt, String partDesc, long onlineLockDeviceId);


    /**
     * Return all lock groups which are assigned to a specific batch id
     * @param itacMesSessionContext
     * @param lockGroupIds
     * @param batchId
     * @return
     */
    List<GloLockGrpDO> getLockGroups(ItacMesSessionContext itacMesSessionContext, String[] lockGroupIds, long batchId) throws ItacMesException;

    /**
     * Returns the list of all (!) merged serial units for the given id
     * @param snrId	the ID of one of the merged serial units
     * @return the list of all merged serial units
     */
    List<GloChargeSnrDO> readMergedSerialUnits(ItacMesSessionContext itacMesSessionContext, long snrId);

    /**
     * Returns the list of all (!) merged serial units for the given data
     * @param batchNo	the batch of an assigned serial number
     * @param serialNoData the serial number of one of the merged units
     * @return the list of all merged serial units
     */
    List<GloChargeSnrDO> readMergedSerialUnits(ItacMesSessionContext itacMesSessionContext, String serialNoData, long batchNo);
}
