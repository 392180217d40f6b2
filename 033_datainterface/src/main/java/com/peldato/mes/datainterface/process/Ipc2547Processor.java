/*
 * Uploads a test unit's results through the IMS API. It first turns the unit's reference serial
 * number into the serial number at the unit's position, then reads two workorder attributes that
 * switch measurement and tester-failure uploads on, then books state, measurement data, failures
 * and tester failures in a fixed order. sendResultDataAndFailure is the dispatch entry; it sets
 * the two flag fields that immediateProcessing and commonProcessing read, so those two must only
 * run after it. The last lookup by reference serial number is kept in a field and reused for a
 * later unit whose serial number it contains. Each evaluate method maps an API return value to OK
 * or NOT_SENT and writes detail text into the ProcessResult.
 */
package com.peldato.mes.datainterface.process;

import static com.peldato.mes.datainterface.process.IProcessor.Code.NOT_SENT;
import static com.peldato.mes.datainterface.process.IProcessor.Code.OK;
import static com.peldato.util.constants.imsapi.ImsApiKey.WORKORDER_NUMBER;
import static com.peldato.util.logging.LogLevel.DEBUG;
import static com.peldato.util.logging.LogLevel.ERROR;
import static com.peldato.util.logging.LogLevel.INFO;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadFailureAndResultData;
import com.peldato.mes.datainterface.process.IProcessor.Code;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetWorkOrderForStation;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailureAndResultData;
import com.peldato.mes.imsapi.domain.container.Result_trUploadResultDataAndRecipe;
import com.peldato.mes.imsapi.domain.container.Result_trUploadState;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the processor type named ipc2547. The cached lookup and both flags are instance
 * fields, so successive units handled by one instance share them.
 */
@AInstantiationType(type = InstantiationType.PROCESSOR , name="ipc2547")
public class Ipc2547Processor extends DefaultProcessor {

    /** the processor result OK; the int AConfigurableHandler.OK would otherwise hide the static import */
    private static final Code OK = Code.OK;

    /**
     * Name of the parent configuration parameter; REQUIRE_REF_SNR is declared as its child.
     */
    private static final String PROCESSOR_IPC2547 = "processor.ipc2547";
    /**
     * Boolean parameter read through requireRefSnr: when true, evaluateSnrRef rejects a unit whose
     * scanned serial number is reported as not being a reference serial number.
     */
    private static final String REQUIRE_REF_SNR = "processor.ipc2547.requireReferenceSerialnumber";
    private static final String LOGGER = Ipc2547Processor.class.getSimpleName();

    /**
     * Last trGetSerialNumberBySerialNumberRef result. resolveSnrFromImageId reuses it while its
     * array still contains the next unit's serial number, and replaces it on every new query,
     * including failed ones.
     */
    private Result_trGetSerialNumberBySerialNumberRef lastGetSnrByRef = null;
    /**
     * Both flags are reset and refilled for each unit by sendResultDataAndFailure from workorder
     * attributes. They are true only for the values "1" or "1.0". Both processing methods read
     * these fields rather than their boolean parameters.
     */
    private boolean processMeasurementFlag;
    private boolean processFailuresFlag;

    @AParameter(name = PROCESSOR_IPC2547, description = "ipc2547", visibility = "Processor=com.peldato.mes.datainterface.process.Ipc2547Processor", dimPath = "{POOL,APPTYPE,APPID}", resource = 91069 )
    private Parameter paramSource;

    @AParameter(name = REQUIRE_REF_SNR, parent = PROCESSOR_IPC2547, description = "require to scan the reference serial number for uploading", type = Boolean.class, ordering = "010")
    private Parameter paramRequireRef;

    /**
     * Annotated default value of REQUIRE_REF_SNR.
     */
    @AParameterDefaultValue(name = REQUIRE_REF_SNR)
    private boolean defRequire;

    /**
     * Value of REQUIRE_REF_SNR bound by annotation; read only in evaluateSnrRef.
     */
    @AParamValue(REQUIRE_REF_SNR)
    private boolean requireRefSnr;

    @Override
    @AInit
    public void initProcessor() {
        super.initProcessor();
    }

//------------------------------------------------------------------------------------------------------------------
    /*
     * Einfache Dispatchmethoden, zusammengesetzte findet in Helferfunktion statt
     */
    @Dispatch(clazz = UploadFailureAndResultData.class)
    protected Code sendResultDataAndFailure(UploadFailureAndResultData uploadUnit, ProcessResult processResult) throws LookupException {
        Code code = NOT_SENT;
        try {
            //Referenz Snr für Prüfdaten ermitteln
            code = resolveSnrFromImageId(uploadUnit, processResult);

            // Collects the names of the workorder attributes to query, at most two. failureIndex
            // and measureIndex record where each answer will sit in the returned values, with -1
            // meaning the attribute was not requested.
            List<String> keyList = new ArrayList<String>();

            // Example: both attributes set gives keyList [keep, result], with failureIndex 0 and
            // measureIndex 1. Only the result attribute set gives measureIndex 0 and failureIndex
            // -1. Both "off" skips the query, so both flags stay false.
            int failureIndex = -1;
            int measureIndex = -1;
            // Reset before each unit so flags from the previous unit cannot carry over when no
            // attribute is queried.
            this.processMeasurementFlag = false;
            this.processFailuresFlag = false;

            if(!uploadUnit.getKeepFailureProcessingAttribute().equals("off")) {
                keyList.add(uploadUnit.getKeepFailureProcessingAttribute());
                failureIndex = 0;
            }

            if(!uploadUnit.getResultDataProcessingAttribute().equals("off")) {
                keyList.add(uploadUnit.getResultDataProcessingAttribute());
                measureIndex = 0;

                if(failureIndex == 0) {
                    measureIndex = 1;
                }
            }

            // workorder nach mess und failure keep attributes
            if (!keyList.isEmpty()) {
                // Asks for the workorder number of the reference serial number, using position
                // "-1".
                Result_trGetSerialNumberInfo snrInfoCode = services.getIMSApiService().trGetSerialNumberInfo(getImsSession(), uploadUnit.getStationNumber(), uploadUnit.getSerialNumberRef(), "-1", ImsApiTools.getKeys(new ImsApiKey[] {WORKORDER_NUMBER}));

                // Turns that workorder number into a key/value filter, so the next call returns
                // the attribute values of that workorder, one per requested key, in keyList order.
                KeyValue[] workorderFilter = ImsApiTools.getKeyValue(new ImsApiKey[] {WORKORDER_NUMBER}, snrInfoCode.serialNumberResultValues);

                Result_trGetWorkOrderForStation workorderCode = services.getIMSApiService()
                                                                        .trGetWorkOrderForStation(getImsSession(), uploadUnit.getStationNumber(), workorderFilter, keyList.toArray(new String[keyList.size()]));

                // Indexes the result values by the positions recorded above, so this relies on the
                // values coming back in the same order as keyList.
                if(measureIndex >= 0) {
                    this.processMeasurementFlag = getValue(workorderCode.workorderResultValues[measureIndex]);
                }

                if(failureIndex >= 0) {
                    this.processFailuresFlag = getValue(workorderCode.workorderResultValues[failureIndex]);
                }
            }

            LogHandler.log(LOGGER, DEBUG, "process failuredata=" + processFailuresFlag, new Object[0]);
            LogHandler.log(LOGGER, DEBUG, "process measurement=" + processMeasurementFlag, new Object[0]);

            // The workorder lookup above runs even when resolution failed; nothing is uploaded
            // unless the reference serial number resolved to OK.
            if (code == OK) {
                if (uploadUnit.isImmediateProcessing()) { // Vorlaeufige Buchungen des Prüfdatenetzes (immediate Processing)
                    code = immediateProcessing(uploadUnit, this.processMeasurementFlag, this.processFailuresFlag, processResult);
                } else { // Standard Verarbeitung baut auf immediate Daten auf und überschreibt ggf. diese
                    code = commonProcessing(uploadUnit, this.processMeasurementFlag, this.processFailuresFlag, processResult);
                }
            }
        } catch (Exception e) {
            // Any exception is recorded in processResult and the unit is returned as NOT_SENT.
            code = NOT_SENT;
            // Any exception, from the API calls or from array access, ends here: the unit is
            // reported NOT_SENT and the exception is recorded in processResult.
            handleException(e, getMethodDescription(), processResult);
        }

        return code;
    }

    /**
     * Standard path, chosen when the unit is not flagged for immediate processing. It may skip the
     * unit entirely, book the state, then upload measurements, failures and tester failures. It
     * stops uploading at the first step whose evaluation is not OK.
     */
    private Code commonProcessing(UploadFailureAndResultData uploadUnit, boolean measurementFlag, boolean failuresFlag, ProcessResult processResult) throws LookupException {
        Code code = OK;
        // Duplicate count passed only to trUploadState; the data uploads use the unit's own
        // duplicate serial number.
        int duplicate = 0;

        LogHandler.log(LOGGER, DEBUG, "common processing", new Object[0]);
        LogHandler.log(LOGGER, DEBUG, "processing tester with applied repair file", new Object[0]);
        // Per the log texts, state 1 is fail and 0 is pass. The local copy is set to -1 once some
        // call has booked the state.
        int state = uploadUnit.getSerialNumberState();

        // A fail without a repair file is not booked here; OK is returned so the unit counts as
        // handled and waits for the repair data.
        if (state == 1 && !uploadUnit.isRepairApplied()) {
            LogHandler.log(LOGGER, DEBUG, "status is fail, process with diagnosis file later", new Object[0]);
            return OK;
        }
        // A repaired unit that passes and whose status did not change was already booked pass, so
        // nothing is uploaded.
        if (state == 0 && !uploadUnit.isStatusChanged() && uploadUnit.isRepairApplied()) {
            LogHandler.log(LOGGER, DEBUG, "status is pass and was booked pass before", new Object[0]);
            return OK;
        }
        // Without a repair this is reached only for states other than 1. Examples: state 0 with no
        // repair is booked as 0 here; state 0 with a repair and a changed status is booked too.
        // State 1 with a repair is not booked here; it goes with the next upload.
        if ((uploadUnit.isRepairApplied() == false) || (state == 0 && uploadUnit.isRepairApplied())) {//without booking immediate NIO we need to book state prior failure data
            Result_trUploadState bookFail = services.getIMSApiService()
                    .trUploadState(getImsSession(), uploadUnit.getStationNumber(),
                            uploadUnit.getProcessLayer(), uploadUnit.getSerialNumberRef(),
                            uploadUnit.getSerialNumberRefPos(), uploadUnit.getSerialNumberState(), duplicate,
                            uploadUnit.getBookDate(), 0f, new String[]{}, new String[]{});
            code = evaluateUploadStateCode(bookFail.return_value, processResult);
            state = -1;
        }

        if (code == OK && this.processMeasurementFlag) {
            // Java precedence reads this as (not repaired and unit state 0) or repaired. It tests
            // the unit's original state, not the local state variable.
            if (uploadUnit.isRepairApplied() == false && uploadUnit.getSerialNumberState() == 0 || uploadUnit.isRepairApplied()) {
                String[] uploadValues = uploadUnit.getResultUploadValues();
                // An empty value array skips the call, so state stays unchanged for the next
                // upload.
                if (uploadValues.length > 0) {
                    Result_trUploadResultDataAndRecipe uploadCode = services.getIMSApiService()
                            .trUploadResultDataAndRecipe(getImsSession(), uploadUnit.getStationNumber(),
                                    uploadUnit.getProcessLayer(), uploadUnit.getRecipeVersionId(),
                                    uploadUnit.getSerialNumberRef(), uploadUnit.getSerialNumberRefPos(),
                                    state, uploadUnit.getDuplicateSerialNumber(), uploadUnit.getBookDate(),
                                    uploadUnit.getCycleTime(), uploadUnit.getRecipeVersionMode(), uploadUnit.getResultUploadKeys(),
                                    uploadUnit.getResultUploadValues());
                    state = -1;//das bedeutet, dass man hier bereits den state (pass oder fail) gebucht hat
                    code = evaluateUploadResultCode(uploadCode.return_value, processResult);
                } else {
                    LogHandler.log(LOGGER, DEBUG, "skip booking of measurements because unit does not have measurements", new Object[0]);
                }
            } else {
                LogHandler.log(LOGGER, DEBUG, "measurement processing switched off by flag {0} from workorder", new Object[] {uploadUnit.getResultDataProcessingAttribute()});
            }
        }
        // The failure values are uploaded whenever the earlier steps succeeded; they are not gated
        // by processFailuresFlag.
        if (code == OK) {
            String[] uploadValues = uploadUnit.getFailureUploadValues();
            if (uploadValues.length > 0) {
                Result_trUploadFailureAndResultData uploadFailureCode = services.getIMSApiService()
                        .trUploadFailureAndResultData(getImsSession(), uploadUnit.getStationNumber(),
                                uploadUnit.getProcessLayer(), uploadUnit.getSerialNumberRef(),
                                uploadUnit.getSerialNumberRefPos(), state, uploadUnit.getDuplicateSerialNumber(),
                                uploadUnit.getCycleTime(), uploadUnit.getBookDate(), new String[]{}, new String[]{}, uploadUnit.getFailureUploadKeys(),
                                uploadValues, new String[]{}, new String[]{});
                state = -1;//das bedeutet, dass man hier bereits den state (pass oder fail) gebucht hat
                code = evaluateFailureResult(uploadFailureCode.return_value, processResult);
            } else {
                LogHandler.log(LOGGER, DEBUG, "skip booking of failures because unit does not have failures", new Object[0]);
            }
        }

        // Tester failures always pass -1 as state, whichever of the steps above booked it.
        if (code == OK && this.processFailuresFlag) {
            String[] uploadValues = uploadUnit.getTesterFailureUploadValues();
            if (uploadValues.length > 0) {
                Result_trUploadFailureAndResultData uploadFailureCode = services.getIMSApiService()
                        .trUploadFailureAndResultData(getImsSession(), uploadUnit.getStationNumber(),
                                uploadUnit.getProcessLayer(), uploadUnit.getSerialNumberRef(),
                                uploadUnit.getSerialNumberRefPos(), -1, uploadUnit.getDuplicateSerialNumber(),
                                uploadUnit.getCycleTime(), uploadUnit.getBookDate(), new String[]{}, new String[]{}, uploadUnit.getFailureUploadKeys(),
                                uploadValues, new String[]{}, new String[]{});
                code = evaluateFailureResult(uploadFailureCode.return_value, processResult);
            } else {
                LogHandler.log(LOGGER, DEBUG, "skip booking of failures because unit does not have failures", new Object[0]);
            }
        } else {
            LogHandler.log(LOGGER, DEBUG, "tester failure processing switched off by flag {0} from workorder", new Object[] {uploadUnit.getKeepFailureProcessingAttribute()});
        }
        // The result is OK, or NOT_SENT from the first failing evaluation, with processResult
        // carrying that call's details.
        return code;
    }

    /**
     * Preliminary path for units flagged for immediate processing. A tester file (no repair)
     * uploads state, measurements and tester failures; a repair file uploads state and failure
     * values. Each step runs only if the previous ones returned OK.
     */
    private Code immediateProcessing(UploadFailureAndResultData uploadUnit, boolean measurementFlag, boolean failuresFlag, ProcessResult processResult) throws LookupException {
        Code code = OK;
        int duplicate = 0;

        LogHandler.log(LOGGER, DEBUG, "immediate processing", new Object[0]);

        if (uploadUnit.isRepairApplied() == false) {
            LogHandler.log(LOGGER, DEBUG, "processing tester file", new Object[0]);
        } else {
            LogHandler.log(LOGGER, DEBUG, "processing repair file", new Object[0]);
        }
        // As in commonProcessing, state is set to -1 after the first call that books it.
        int state = uploadUnit.getSerialNumberState();

        // The condition is equivalent to "not (state 0 and repaired)". Example: state 1 with a
        // repair is booked; state 0 with a repair is not, and no later call here books it, because
        // its measurements and tester failures are skipped.
        if (state != 0 || (state == 0 && uploadUnit.isRepairApplied() == false)) {//without booking immediate NIO we need to book state prior failure data
            Result_trUploadState bookFail = services.getIMSApiService()
                    .trUploadState(getImsSession(), uploadUnit.getStationNumber(),
                            uploadUnit.getProcessLayer(), uploadUnit.getSerialNumberRef(),
                            uploadUnit.getSerialNumberRefPos(), uploadUnit.getSerialNumberState(), duplicate,
                            uploadUnit.getBookDate(), 0f, new String[]{}, new String[]{});
            code = evaluateUploadStateCode(bookFail.return_value, processResult);
            state = -1;
        }

        if (code == OK) {
            // Measurements come only from the tester file; a repair file skips them even when the
            // workorder flag is on.
            if (this.processMeasurementFlag && (!uploadUnit.isRepairApplied())) {
                String[] uploadValues = uploadUnit.getResultUploadValues();
                if (uploadValues.length > 0) {
                    Result_trUploadResultDataAndRecipe uploadCode = services.getIMSApiService()
                            .trUploadResultDataAndRecipe(getImsSession(), uploadUnit.getStationNumber(),
                                    uploadUnit.getProcessLayer(), uploadUnit.getRecipeVersionId(),
                                    uploadUnit.getSerialNumberRef(), uploadUnit.getSerialNumberRefPos(),
                                    state, uploadUnit.getDuplicateSerialNumber(), uploadUnit.getBookDate(),
                                    uploadUnit.getCycleTime(), uploadUnit.getRecipeVersionMode(), uploadUnit.getResultUploadKeys(),
                                    uploadUnit.getResultUploadValues());
                    state = -1;//das bedeutet, dass man hier bereits den state (pass oder fail) gebucht hat
                    code = evaluateUploadResultCode(uploadCode.return_value, processResult);
                } else {
                    LogHandler.log(LOGGER, DEBUG, "skip booking of measurement data because they were booked with tester file before", new Object[0]);
                }
            } else {
                // Reached when the flag is off or the unit carries a repair file.
                LogHandler.log(LOGGER, DEBUG, "skip booking of measurements because unit does not have measurements", new Object[0]);
            }
        } else {
            LogHandler.log(LOGGER, DEBUG, "measurement processing switched off by flag {0} from workorder", new Object[] {uploadUnit.getResultDataProcessingAttribute()});
        }
        if (code == OK) {
            String[] uploadValues = uploadUnit.getFailureUploadValues();
            if (uploadValues.length > 0) {
                // Failure values are sent only for a repaired unit; for a tester file they are
                // dropped without a log entry.
                if ((uploadUnit.isRepairApplied())) {//only transfer if unit was repaired
                    Result_trUploadFailureAndResultData uploadFailureCode = services.getIMSApiService()
                            .trUploadFailureAndResultData(getImsSession(), uploadUnit.getStationNumber(),
                                    uploadUnit.getProcessLayer(), uploadUnit.getSerialNumberRef(),
                                    uploadUnit.getSerialNumberRefPos(), state, uploadUnit.getDuplicateSerialNumber(),
                                    uploadUnit.getCycleTime(), uploadUnit.getBookDate(), new String[]{}, new String[]{}, uploadUnit.getFailureUploadKeys(),
                                    uploadValues, new String[]{}, new String[]{});
                    state = -1;//das bedeutet, dass man hier bereits den state (pass oder fail) gebucht hat
                    code = evaluateFailureResult(uploadFailureCode.return_value, processResult);
                }
            } else {
                LogHandler.log(LOGGER, DEBUG, "skip booking of failures because unit does not have failures", new Object[0]);
            }

        }

        if (code == OK) {
            // Tester failures come only from the tester file and only when the workorder attribute
            // enabled them. Here they use the local state, which is -1 if the state was booked
            // earlier.
            if (this.processFailuresFlag && (!uploadUnit.isRepairApplied())) {
                String[] uploadValues = uploadUnit.getTesterFailureUploadValues();
                if (uploadValues.length > 0) {
                    Result_trUploadFailureAndResultData uploadFailureCode = services.getIMSApiService()
                            .trUploadFailureAndResultData(getImsSession(), uploadUnit.getStationNumber(),
                                    uploadUnit.getProcessLayer(), uploadUnit.getSerialNumberRef(),
                                    uploadUnit.getSerialNumberRefPos(), state, uploadUnit.getDuplicateSerialNumber(),
                                    uploadUnit.getCycleTime(), uploadUnit.getBookDate(), new String[]{}, new String[]{}, uploadUnit.getFailureUploadKeys(),
                                    uploadValues, new String[]{}, new String[]{});
                    code = evaluateFailureResult(uploadFailureCode.return_value, processResult);
                } else {
                    LogHandler.log(LOGGER, DEBUG, "skip booking of failures because unit does not have failures", new Object[0]);
                }
            } else {
                LogHandler.log(LOGGER, DEBUG, "tester failure processing switched off by flag {0} from workorder", new Object[] {uploadUnit.getKeepFailureProcessingAttribute()});
            }

        }
        // Same convention as commonProcessing: the first non-OK evaluation decides the result.
        return code;
    }

    /**
     * Only the strings "1" and "1.0" count as true; any other attribute value, including "0" or
     * "true", gives false.
     */
    private boolean getValue(String value) {
        return value.equals("1") || value.equals("1.0");
    }

    /**
     * Replaces the unit's reference serial number with the serial number at the unit's position
     * and returns OK, or returns NOT_SENT when that fails. It tries the cached array first and
     * queries the API only when the cache is missing, failed or unusable.
     */
    protected Code resolveSnrFromImageId(UploadFailureAndResultData uploadUnit, ProcessResult processResult) throws LookupException {
        Code code = NOT_SENT;

        String snrPos = "-1";

        // The cache is used only if it exists, has an array and its return value is at least the
        // success code.
        if(getLastGetSnrByRef()!= null && getLastGetSnrByRef().serialNumberArray!=null && getLastGetSnrByRef().return_value >= ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
            code = getSnrFromPos(uploadUnit, getLastGetSnrByRef().serialNumberArray);
            if(code == OK) {
                // getSnrFromPos may already have replaced the reference serial number here. A
                // position of "-1" still forces the fresh query below.
                snrPos = uploadUnit.getSerialNumberRefPos();
            }
        }
        if("-1".equals(snrPos)){
            // Queries with position "-1" and stores the result in the cache before evaluating it,
            // so a failed query also replaces the previous cache.
            setLastGetSnrByRef(services.getIMSApiService().trGetSerialNumberBySerialNumberRef(getImsSession(), uploadUnit.getStationNumber(), uploadUnit.getSerialNumberRef(), snrPos));

            code = evaluateSnrRef(getLastGetSnrByRef().return_value, processResult);

            if(code == OK) {
                code = getSnrFromPos(uploadUnit, getLastGetSnrByRef().serialNumberArray);
            }
        }
        return code;
    }

    /**
     * Reads the return value from the cached result rather than from returnCode, so it must run
     * after setLastGetSnrByRef.
     */
    protected Code evaluateSnrRef(int returnCode, ProcessResult processResult) {
        if(isIn(getLastGetSnrByRef().return_value, new ItacMesErrorCodeIMSApi[]{ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED,
                                                                                ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_NO_MULTIBOARD_MEMBER,
                                                                                ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_IS_NO_SERIALNUMBER_REF})){
            // With the parameter on, the "no serial number reference" answer, otherwise accepted,
            // becomes NOT_SENT.
            if(requireRefSnr && getLastGetSnrByRef().return_value == ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_IS_NO_SERIALNUMBER_REF.getReturnValue()) {
                String errorMsg = getImsApiErrorMessage(getLastGetSnrByRef().return_value);
                processResult.setDetailText("trGetSerialNumberBySerialNumberRef failed: " + errorMsg);
                return NOT_SENT;
            }

            // Success clears any detail text left over from an earlier step or unit.
            processResult.setDetailText("");
            return OK;
        }

        String errorMsg = getImsApiErrorMessage(getLastGetSnrByRef().return_value);
        processResult.setDetailText("trGetSerialNumberBySerialNumberRef failed: " + errorMsg);
        LogHandler.log(LOGGER, ERROR, "trGetSerialNumberBySerialNumberRef failed with code " + getLastGetSnrByRef().return_value + " :\n" + errorMsg, new Object[0]);
        return NOT_SENT;
    }

    /**
     * Only the success code is accepted. Unlike the other evaluators it sets no detail code and
     * does not clear the detail text on success.
     */
    protected Code evaluateUploadStateCode(int returnCode, ProcessResult processResult) {
        if(!isIn(returnCode, new ItacMesErrorCodeIMSApi[]{ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED})){

            String errorMsg = getImsApiErrorMessage(returnCode);
            processResult.setDetailText("trUploadState failed: " + errorMsg);
            LogHandler.log(LOGGER, ERROR, "trUploadState failed with code " + returnCode + " :\n" + errorMsg, new Object[0]);
            return NOT_SENT;

        }
        return OK;
    }

    /**
     * The detail code is recorded whether or not the upload succeeded.
     */
    protected Code evaluateFailureResult(int returnCode, ProcessResult processResult) {
        processResult.setDetailCode(returnCode);

        if(returnCode == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
                processResult.setDetailText("");
                return OK;
        }

        String errorMsg = getImsApiErrorMessage(returnCode);
        processResult.setDetailText("trUploadFailureAndResultData failed: " + errorMsg);
        LogHandler.log(LOGGER, ERROR, "trUploadFailureAndResultData failed with code " + returnCode + " :\n" + errorMsg, new Object[0]);
        return NOT_SENT;
    }

    /**
     * Same handling as evaluateFailureResult, with the message naming trUploadResultDataAndRecipe.
     */
    protected Code evaluateUploadResultCode(int returnCode, ProcessResult processResult) {
        processResult.setDetailCode(returnCode);

        if(returnCode == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
            processResult.setDetailText("");
            return OK;
        }

        String errorMsg = getImsApiErrorMessage(returnCode);
        processResult.setDetailText("trUploadResultDataAndRecipe failed: " + errorMsg);
        LogHandler.log(LOGGER, ERROR, "trUploadResultDataAndRecipe failed with code " + returnCode + " :\n" + errorMsg, new Object[0]);
        return NOT_SENT;
    }

    /**
     * Works in two passes. The first checks that the unit's reference serial number appears
     * anywhere in the array. The second takes the first entry whose position equals the unit's
     * position and writes that entry's serial number into the unit. Example: array
     * [{A,"1"},{B,"2"}], unit reference A at position "2" becomes B and returns OK; reference C
     * returns NOT_SENT.
     */
    protected Code getSnrFromPos(UploadFailureAndResultData uploadUnit, SerialNumberData[] serialNumberArray) {
        boolean snrFound = false;
        for(SerialNumberData snrData : serialNumberArray) {
            // Does not break, so each matching entry is logged.
            if(snrData.serialNumber.equals(uploadUnit.getSerialNumberRef())) {
                LogHandler.log(LOGGER, INFO, "serialNumber {0} found in resultArray with position {1}", new Object[] {uploadUnit.getSerialNumberRef(), snrData.serialNumberPos});
                snrFound = true;
            }
        }

        if(!snrFound) {
            return NOT_SENT;
        }

        for(SerialNumberData snrData : serialNumberArray) {
            if(snrData.serialNumberPos.equals(uploadUnit.getSerialNumberRefPos())) {
                // Changes the unit itself, so the serial number used by every later upload and
                // workorder query for this unit is the one found here.
                uploadUnit.setSerialNumberRef(snrData.serialNumber);
                LogHandler.log(LOGGER, INFO, "serialNumber {0} found in resultArray with position {1}", new Object[] {uploadUnit.getSerialNumberRef(), uploadUnit.getSerialNumberRefPos()});
                return OK;
            }
        }

        return NOT_SENT;
    }

    /**
     * Setting the cache to null makes resolveSnrFromImageId query the API again for the next unit.
     */
    public Result_trGetSerialNumberBySerialNumberRef getLastGetSnrByRef() {
        return lastGetSnrByRef;
    }

    public void setLastGetSnrByRef(Result_trGetSerialNumberBySerialNumberRef lastGetSnrByRef) {
        this.lastGetSnrByRef = lastGetSnrByRef;
    }
}
