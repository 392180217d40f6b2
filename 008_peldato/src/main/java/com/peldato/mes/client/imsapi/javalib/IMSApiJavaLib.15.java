package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_trActivateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_trActivateWorkstep;
import com.peldato.mes.imsapi.domain.container.Result_trAddExternalSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialnumberToOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_trChangePoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trChangeSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trCheckUserSkill;
import com.peldato.mes.imsapi.domain.container.Result_trCheckUserSkills;
import com.peldato.mes.imsapi.domain.container.Result_trGetCapturedRepairHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_trGetMergeHistory;
import com.peldato.mes.imsapi.domain.container.Result_trGetMultiStationSettings;
import com.peldato.mes.imsapi.domain.container.Result_trGetNextProductionStep;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberActivityUploadInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationResult;
import com.peldato.mes.imsapi.domain.container.Result_trGetTestplanData;
import com.peldato.mes.imsapi.domain.container.Result_trGetTopFailures;
import com.peldato.mes.imsapi.domain.container.Result_trSerialNumberPassing;
import com.peldato.mes.imsapi.domain.container.Result_trSimulateMerge;
import com.peldato.mes.imsapi.domain.container.Result_trSplitPanel;
import com.peldato.mes.imsapi.domain.container.Result_trUploadActivity;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailuresForMergedParts;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward calls to the IMS API service, check
 * initialization and null output holders, copy results back into those
 * holders, and map remote failures to error codes.
 */
public class IMSApiJavaLib {
    /**
     * Shared by every instance, so this one flag gates all wrappers at once. While it is false,
     * each method returns -10101 before touching the service or any output holder.
     */
    private static boolean	initialized	= false;
    /**
     * Every wrapper dereferences this field only inside its try block. A null service therefore
     * surfaces as -10105 rather than as an exception thrown to the caller.
     */
    private IMSApiService	service;


    /**
     * Wraps trChangeSerialNumberPool. It has no output holders, so the only possible results are
     * -10101, -10105 or the service's return_value.
     */
    public int trChangeSerialNumberPool( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberPoolName , KeyValue[] serialNumberPoolData ) {

        // The initialization check runs before any argument check. An uninitialized library
        // therefore reports -10101 even when output holders are also null.
        if ( !initialized ) return -10101;

        try {
            Result_trChangeSerialNumberPool ihapResult = this.service.trChangeSerialNumberPool(sessionContext, stationNumber, serialNumberPoolName, serialNumberPoolData);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            // Any exception from the remote call is logged and converted to -10105, including a
            // null result object dereferenced below. Callers therefore never see an exception,
            // only an int code.
            LogHandler.error( "Remote call failed", e );
            // -10105 means the call did not complete. Output holders are left exactly as the
            // caller passed them, so stale values from an earlier call may remain.
            return -10105;
        }
    }

    /**
     * Wraps trGetTestplanData. It returns -10101 when uninitialized, -10103 if any of the five
     * value holders is null, and -10105 on remote failure. Otherwise it returns the service's
     * return_value and fills the five holders.
     */
    public int trGetTestplanData( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumber , String serialNumberPos , int processLayer ,
            String workorderNumber , KeyValue[] testplanFilters , String[] varParamResultKeys , StringArrayHolder varParamResultValues , String[] varFailCodeResultKeys ,
            StringArrayHolder varFailCodeResultValues , String[] attribParamResultKeys , StringArrayHolder attribParamResultValues , String[] attribParamValueResultKeys ,
            StringArrayHolder attribParamValueResultValues , String[] attribFailCodeResultKeys , StringArrayHolder attribFailCodeResultValues ) {

        // This check comes before the holder checks below. When both conditions fail, the caller
        // gets -10101, not -10103.
        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( varParamResultValues == null ) return -10103;
		// Each output holder is checked before the remote call. A null one yields -10103 and
		// nothing is sent to the service. The checks stop at the first null, so the code does not
		// say which holder was missing.
		if ( varFailCodeResultValues == null ) return -10103;
		if ( attribParamResultValues == null ) return -10103;
		if ( attribParamValueResultValues == null ) return -10103;
		if ( attribFailCodeResultValues == null ) return -10103;
        
        // Only the key arrays go to the service. The holders stay local and are filled from the
        // result object after the call returns.
        try {
            Result_trGetTestplanData ihapResult = this.service.trGetTestplanData(sessionContext, stationNumber, serialNumber, serialNumberPos, processLayer,
                    workorderNumber, testplanFilters, varParamResultKeys, varFailCodeResultKeys, attribParamResultKeys, attribParamValueResultKeys,
                    attribFailCodeResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            // The holders are written only after the call succeeds. Each receives the array
            // reference from the result, not a copy made here.
            varParamResultValues.value = ihapResult.varParamResultValues;
            varFailCodeResultValues.value = ihapResult.varFailCodeResultValues;
            attribParamResultValues.value = ihapResult.attribParamResultValues;
            attribParamValueResultValues.value = ihapResult.attribParamValueResultValues;
            // All five holders are assigned whenever the call returns, whatever the return code.
            // Callers should check the returned int before trusting the values.
            attribFailCodeResultValues.value = ihapResult.attribFailCodeResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetNextProductionStep. It returns -10101 when uninitialized, -10103 for a null
     * productionStepResultValues, and -10105 on remote failure. Otherwise it returns the service's
     * code and fills the holder.
     */
    public int trGetNextProductionStep( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumber , String serialNumberPos , int functionMode ,
            int stateCheck , int confirmFlag , String[] productionStepResultKeys , StringArrayHolder productionStepResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( productionStepResultValues == null ) return -10103;
        
        try {
            Result_trGetNextProductionStep ihapResult = this.service.trGetNextProductionStep(sessionContext, stationNumber, serialNumber, serialNumberPos, functionMode,
                    stateCheck, confirmFlag, productionStepResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            // This is assigned regardless of the returned code. A nonzero result may still leave
            // whatever array the service put in the result.
            productionStepResultValues.value = ihapResult.productionStepResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trSimulateMerge with the same code scheme. The holder receives
     * simulateMergeResultValues from the result.
     */
    public int trSimulateMerge( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberMaster , String serialNumberMasterPos ,
            String workorderNumberMaster , String serialNumberSlave , String serialNumberSlavePos , String workorderNumberSlave ,
            String[] simulateMergeResultKeys , StringArrayHolder simulateMergeResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( simulateMergeResultValues == null ) return -10103;
        
        try {
            Result_trSimulateMerge ihapResult = this.service.trSimulateMerge(sessionContext, stationNumber, serialNumberMaster, serialNumberMasterPos,
                    workorderNumberMaster, serialNumberSlave, serialNumberSlavePos, workorderNumberSlave, simulateMergeResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            simulateMergeResultValues.value = ihapResult.simulateMergeResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetStationResult. fromDate and toDate are passed through as longs without any range
     * or ordering check here.
     */
    public int trGetStationResult( IMSApiSessionContextStruct sessionContext , String stationNumber , String workorderNumber , String partNumber , int bomVersion ,
            String bomIndex , String bomVersionErp , long fromDate , long toDate , String[] measurementNames , int functionMode , String[] stationResultKeys ,
            StringArrayHolder stationResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( stationResultValues == null ) return -10103;
        
        try {
            Result_trGetStationResult ihapResult = this.service.trGetStationResult(sessionContext, stationNumber, workorderNumber, partNumber, bomVersion, bomIndex,
                    bomVersionErp, fromDate, toDate, measurementNames, functionMode, stationResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            stationResultValues.value = ihapResult.stationResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trCheckUserSkill. It has no output holder, so success or failure is carried only by
     * the returned int.
     */
    public int trCheckUserSkill( IMSApiSessionContextStruct sessionContext , String stationNumber , int processLayer , String userId , KeyValue[] checkUserSkillFilter ) {

        if ( !initialized ) return -10101;

        try {
            Result_trCheckUserSkill ihapResult = this.service.trCheckUserSkill(sessionContext, stationNumber, processLayer, userId, checkUserSkillFilter);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trUploadActivity. The key and value arrays are forwarded unchecked, so any mismatch in
     * their lengths is left to the service to report.
     */
    public int trUploadActivity( IMSApiSessionContextStruct sessionContext , String stationNumber , int processLayer , String serialNumberRef , String serialNumberRefPos ,
            int serialNumberState , int duplicateSerialNumber , long bookDate , float cycleTime , String[] activityDataKeys , String[] activityDataValues ,
            StringArrayHolder activityDataResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( activityDataResults == null ) return -10103;
        
        try {
            Result_trUploadActivity ihapResult = this.service.trUploadActivity(sessionContext, stationNumber, processLayer, serialNumberRef, serialNumberRefPos,
                    serialNumberState, duplicateSerialNumber, bookDate, cycleTime, activityDataKeys, activityDataValues);

            // copy result data
            int result = ihapResult.return_value;
            activityDataResults.value = ihapResult.activityDataResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetSerialNumberActivityUploadInfo. activityDataResultValues must be non-null or the
     * call returns -10103.
     */
    public int trGetSerialNumberActivityUploadInfo( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberRef , String serialNumberRefPos ,
            KeyValue[] activityFilter , String[] activityDataResultKeys , StringArrayHolder activityDataResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( activityDataResultValues == null ) return -10103;
        
        try {
            Result_trGetSerialNumberActivityUploadInfo ihapResult = this.service.trGetSerialNumberActivityUploadInfo(sessionContext, stationNumber, serialNumberRef,
                    serialNumberRefPos, activityFilter, activityDataResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            activityDataResultValues.value = ihapResult.activityDataResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetTopFailures. topFailuresResultValues must be non-null or the call returns -10103.
     */
    public int trGetTopFailures( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] trGetTopFailuresFilter , String[] topFailuresResultKeys ,
            StringArrayHolder topFailuresResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( topFailuresResultValues == null ) return -10103;
        
        try {
            Result_trGetTopFailures ihapResult = this.service.trGetTopFailures(sessionContext, stationNumber, trGetTopFailuresFilter, topFailuresResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            topFailuresResultValues.value = ihapResult.topFailuresResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetCapturedRepairHistoryData. Both result holders are required. Either one being
     * null gives -10103 before any remote call.
     */
    public int trGetCapturedRepairHistoryData( IMSApiSessionContextStruct sessionContext , String stationNumber , int processLayer , KeyValue[] repairHistoryFilter ,
            String[] failureDataResultKey , String[] failureSlipDataResultKey , StringArrayHolder failureDataResultValues , StringArrayHolder failureSlipDataResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( failureDataResultValues == null ) return -10103;
		if ( failureSlipDataResultValues == null ) return -10103;
        
        try {
            Result_trGetCapturedRepairHistoryData ihapResult = this.service.trGetCapturedRepairHistoryData(sessionContext, stationNumber, processLayer,
                    repairHistoryFilter, failureDataResultKey, failureSlipDataResultKey);

            // copy result data
            int result = ihapResult.return_value;
            // Both holders are filled together from the same result object. They are assigned only
            // after the remote call returns.
            failureDataResultValues.value = ihapResult.failureDataResultValues;
            failureSlipDataResultValues.value = ihapResult.failureSlipDataResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetMergeHistory. mergedHistoryResultValues must be non-null or the call returns
     * -10103.
     */
    public int trGetMergeHistory( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] mergedHistoryFilters , String[] mergedHistoryResultKeys ,
            StringArrayHolder mergedHistoryResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( mergedHistoryResultValues == null ) return -10103;
        
        try {
            Result_trGetMergeHistory ihapResult = this.service.trGetMergeHistory(sessionContext, stationNumber, mergedHistoryFilters, mergedHistoryResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            mergedHistoryResultValues.value = ihapResult.mergedHistoryResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trUploadFailuresForMergedParts. Both result holders are required, and either being
     * null gives -10103.
     */
    public int trUploadFailuresForMergedParts( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] uploadMasterSerialNumberKeys ,
            String[] uploadSlaveSerialNumberKeys , String[] uploadSlaveSerialNumberValues , StringArrayHolder uploadSlaveSerialNumberResults ,
            String[] uploadFailuresForSlaveSerialNumberKeys , String[] uploadFailuresForSlaveSerialNumberValues , StringArrayHolder uploadFailuresForSlaveSerialNumberResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( uploadSlaveSerialNumberResults == null ) return -10103;
		if ( uploadFailuresForSlaveSerialNumberResults == null ) return -10103;
        
        try {
            Result_trUploadFailuresForMergedParts ihapResult = this.service.trUploadFailuresForMergedParts(sessionContext, stationNumber, uploadMasterSerialNumberKeys,
                    uploadSlaveSerialNumberKeys, uploadSlaveSerialNumberValues, uploadFailuresForSlaveSerialNumberKeys, uploadFailuresForSlaveSerialNumberValues);

            // copy result data
            int result = ihapResult.return_value;
            // Both result arrays are written only after the remote call returns. On -10105 neither
            // holder changes.
            uploadSlaveSerialNumberResults.value = ihapResult.uploadSlaveSerialNumberResults;
            uploadFailuresForSlaveSerialNumberResults.value = ihapResult.uploadFailuresForSlaveSerialNumberResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trChangePoolSerialNumber. poolSerialNumberResults must be non-null or the call returns
     * -10103.
     */
    public int trChangePoolSerialNumber( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberPoolName , String[] poolSerialNumberKeys ,
            String[] poolSerialNumberValues , StringArrayHolder poolSerialNumberResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( poolSerialNumberResults == null ) return -10103;
        
        try {
            Result_trChangePoolSerialNumber ihapResult = this.service.trChangePoolSerialNumber(sessionContext, stationNumber, serialNumberPoolName, poolSerialNumberKeys,
                    poolSerialNumberValues);

            // copy result data
            int result = ihapResult.return_value;
            poolSerialNumberResults.value = ihapResult.poolSerialNumberResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trSplitPanel. functionMode is forwarded unchecked, so its meaning is decided by the
     * service.
     */
    public int trSplitPanel( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberRef , String serialNumberRefPos , int functionMode ,
            String[] splitPanelKeys , String[] splitPanelValues , StringArrayHolder splitPanelResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( splitPanelResults == null ) return -10103;
        
        try {
            Result_trSplitPanel ihapResult = this.service.trSplitPanel(sessionContext, stationNumber, serialNumberRef, serialNumberRefPos, functionMode, splitPanelKeys,
                    splitPanelValues);

            // copy result data
            int result = ihapResult.return_value;
            splitPanelResults.value = ihapResult.splitPanelResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trAddExternalSerialNumber. Both workOrderResultValues and serialNumberResultValues are
     * required, and either being null gives -10103.
     */
    public int trAddExternalSerialNumber( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberRef , String serialNumberRefPos ,
            int serialNumberState , long bookDate , float cycleTime , KeyValue[] workOrderUploadData , String[] workOrderResultKeys , StringArrayHolder workOrderResultValues ,
            String[] serialNumberUploadKeys , String[] serialNumberUploadValues , StringArrayHolder serialNumberResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( workOrderResultValues == null ) return -10103;
		if ( serialNumberResultValues == null ) return -10103;
        
        try {
            Result_trAddExternalSerialNumber ihapResult = this.service.trAddExternalSerialNumber(sessionContext, stationNumber, serialNumberRef, serialNumberRefPos,
                    serialNumberState, bookDate, cycleTime, workOrderUploadData, workOrderResultKeys, serialNumberUploadKeys, serialNumberUploadValues);

            // copy result data
            int result = ihapResult.return_value;
            // Both holders are filled from the same result whatever the returned code.
            workOrderResultValues.value = ihapResult.workOrderResultValues;
            serialNumberResultValues.value = ihapResult.serialNumberResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trAssignSerialnumberToOrderCluster. The result holder must be non-null or the call
     * returns -10103.
     */
    public int trAssignSerialnumberToOrderCluster( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] orderClusterSerialnumberHeader ,
            String[] orderClusterSerialnumberAssignKeys , String[] orderClusterSerialnumberAssignValues , StringArrayHolder orderClusterSerialnumberAssignResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( orderClusterSerialnumberAssignResultValues == null ) return -10103;
        
        try {
            Result_trAssignSerialnumberToOrderCluster ihapResult = this.service.trAssignSerialnumberToOrderCluster(sessionContext, stationNumber,
                    orderClusterSerialnumberHeader, orderClusterSerialnumberAssignKeys, orderClusterSerialnumberAssignValues);

            // copy result data
            int result = ihapResult.return_value;
            orderClusterSerialnumberAssignResultValues.value = ihapResult.orderClusterSerialnumberAssignResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trActivateOrderCluster. It has no output holder, so only the returned code reports the
     * outcome.
     */
    public int trActivateOrderCluster( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] orderClusterActivateData ) {

        if ( !initialized ) return -10101;

        try {
            Result_trActivateOrderCluster ihapResult = this.service.trActivateOrderCluster(sessionContext, stationNumber, orderClusterActivateData);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trGetMultiStationSettings. The result holder must be non-null or the call returns
     * -10103.
     */
    public int trGetMultiStationSettings( IMSApiSessionContextStruct sessionContext , String stationNumber , String[] stationMultiSettingsResultKeys , StringArrayHolder stationMultiSettingsResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( stationMultiSettingsResultValues == null ) return -10103;
        
        try {
            Result_trGetMultiStationSettings ihapResult = this.service.trGetMultiStationSettings(sessionContext, stationNumber, stationMultiSettingsResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            stationMultiSettingsResultValues.value = ihapResult.stationMultiSettingsResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trActivateWorkstep. It has no output holder, so only the returned code reports the
     * outcome.
     */
    public int trActivateWorkstep( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] activateWorkstepKeys ) {

        if ( !initialized ) return -10101;

        try {
            Result_trActivateWorkstep ihapResult = this.service.trActivateWorkstep(sessionContext, stationNumber, activateWorkstepKeys);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trSerialNumberPassing. The result holder must be non-null or the call returns -10103.
     */
    public int trSerialNumberPassing( IMSApiSessionContextStruct sessionContext , String stationNumber , String[] serialNumberPassingKeys ,
            String[] serialNumberPassingValues , String[] serialNumberPassingResultKeys , StringArrayHolder serialNumberPassingResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( serialNumberPassingResultValues == null ) return -10103;
        
        try {
            Result_trSerialNumberPassing ihapResult = this.service.trSerialNumberPassing(sessionContext, stationNumber, serialNumberPassingKeys, serialNumberPassingValues,
                    serialNumberPassingResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            serialNumberPassingResultValues.value = ihapResult.serialNumberPassingResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }

    /**
     * Wraps trCheckUserSkills, the multi-result form of trCheckUserSkill. Its values come back
     * through checkUserSkillsResultValues, which must be non-null.
     */
    public int trCheckUserSkills( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] checkUserSkillsFilter , String[] checkUserSkillsResultKeys ,
            StringArrayHolder checkUserSkillsResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( checkUserSkillsResultValues == null ) return -10103;
        
        try {
            Result_trCheckUserSkills ihapResult = this.service.trCheckUserSkills(sessionContext, stationNumber, checkUserSkillsFilter, checkUserSkillsResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            checkUserSkillsResultValues.value = ihapResult.checkUserSkillsResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }
}
