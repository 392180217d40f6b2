/*
 * Takes each machine message, turns it into upload units through the parser, hands the properly
 * parsed units to the processor, and adjusts the acknowledgement from the process results before
 * sending it back to the same message source. setMessage is the single entry point: it routes
 * AUTOPGCHANGE and REMOTEBOARDSKIP replies to their continuation handlers and sends every other
 * type through parsing and post-processing. A PCBCHECKIN can be suspended while a program change
 * or board skip request is outstanding. The check-in message is then parked in the inherited
 * message buffer, and its upload unit in bufferedUploadUnits under the check-in's sequence id,
 * until the matching acknowledgement resumes it. Processing errors are reported back as text
 * messages whose wording comes from per-function-group formats, and a pause flag turns every
 * processed message into a negative answer.
 */
package com.peldato.mes.datainterface.fuji;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.FunctionGroup;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.SmtLogData;
import com.peldato.mes.datainterface.data.SmtRecipeData;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormat;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormats;
import com.peldato.mes.datainterface.data.fuji.FujiContainerCheckData;
import com.peldato.mes.datainterface.data.fuji.FujiContainerCheckUnit;
import com.peldato.mes.datainterface.data.fuji.FujiSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.fuji.FujiUploadUnit;
import com.peldato.mes.datainterface.data.fuji.MessageSource;
import com.peldato.mes.datainterface.data.fuji.message.AutoPgChangeMessage;
import com.peldato.mes.datainterface.data.fuji.message.BoardData;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeComponent;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompIVMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadComponent;
import com.peldato.mes.datainterface.data.fuji.message.LoadComponentIV;
import com.peldato.mes.datainterface.data.fuji.message.LoadKittingMessage;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageTextMessage;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckInMessage;
import com.peldato.mes.datainterface.data.fuji.message.RemoteBoardSkipMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.smt.BadmarkEvaluator;
import com.peldato.mes.datainterface.data.smt.BadmarkInfo;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.PanelState;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.parser.FujiParser;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.process.DefaultProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nothing in this class assigns the fields marked AAutoHandler or calls setParser; they are filled
 * by whatever handles those annotations, so the methods below need them set before the first
 * message arrives.
 */
@AInstantiationType(name = "fuji", type = InstantiationType.APPLICATION)
public class FujiApplication extends FujiMessageBuffer {

    /**
     * Log category for this class; monitor-style output goes to the separate HTML_MONITOR category
     * instead.
     */
    private static final String LOGGER = FujiApplication.class.getSimpleName();

    /**
     * Upload units of PCBCHECKIN messages that wait for an AUTOPGCHANGE or REMOTEBOARDSKIP
     * acknowledgement, keyed by the check-in's sequence id. A second put under the same id
     * replaces the first, which is how a unit stays parked when a program change is followed by a
     * board skip for the same check-in.
     */
    private Map<Integer,FujiUploadUnit> bufferedUploadUnits = new HashMap<Integer,FujiUploadUnit>();

    /**
     * Receives the BasicDataUnit in postProcessUploadUnits and fills its process result list; also
     * turns IMS API return values into log texts in checkAutoPgChange.
     */
    @AAutoHandler(InstantiationType.PROCESSOR)
    private DefaultProcessor processor;

    /**
     * Set through setParser; produces the upload units for setMessage and supplies the response
     * time copied into AUTOPGCHANGE requests.
     */
    private FujiParser parser;

    /**
     * Provides the locale time format for outgoing messages, the layer mapping used by getLayer,
     * and the text map used when a recipe name is generated.
     */
    @AAutoHandler(InstantiationType.TOOL)
    protected Toolbox toolbox;

    /**
     * Decides for a checked-in board whether it is accepted and which of its panels are to be
     * placed.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private BadmarkEvaluator badmarkEvaluator;

    /**
     * Builds the MessageTextMessage replies and the text form of the original message used in
     * formatted errors.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private FujiMessageTool fujiMessageTool;

    /**
     * Read only in setMessage; while true, parsed units are not processed, an unavailability text
     * is sent, and the acknowledgement always carries result "1".
     */
    private boolean isPaused;

    /**
     * May stay null until first read; getErrorMessageFormats then creates an empty container.
     */
    private ErrorMessageFormats errorMessageFormats;

    /**
     * Picks the error format group for a message type in sendError(ProcessResult); a type without
     * an entry gets no formatted error text at all, only a warning in the log.
     */
    private Map<MessageType, FunctionGroup> functionGroupMap;

    /**
     * Message types that are acknowledged with result "0" when the parser returns no upload units
     * at all.
     */
    private Set<MessageType> allowEmptyUploads;

    @AAutoHandler(InstantiationType.PARSER)
    private void setParser(FujiParser parser) {
        this.parser = parser;
    }

    @SuppressWarnings("unused")
    @AInit
    protected void initMaps() {

        functionGroupMap = new EnumMap<MessageType, FunctionGroup>(MessageType.class);
        functionGroupMap.put(MessageType.SETEV, FunctionGroup.COMMUNICATION);
        functionGroupMap.put(MessageType.STARTEV, FunctionGroup.COMMUNICATION);
        functionGroupMap.put(MessageType.KEEPALIVE, FunctionGroup.COMMUNICATION);
        functionGroupMap.put(MessageType.PCBCHECKIN, FunctionGroup.TRACEABILITY);
        functionGroupMap.put(MessageType.PCBCHECKOUT, FunctionGroup.TRACEABILITY);
        functionGroupMap.put(MessageType.PCBCHECKOUTII, FunctionGroup.TRACEABILITY);
        functionGroupMap.put(MessageType.PCBCHECKOUTV, FunctionGroup.TRACEABILITY);
        functionGroupMap.put(MessageType.LOADCOMP, FunctionGroup.MATERIALVERIFICATION);
        functionGroupMap.put(MessageType.UNLOADCOMP, FunctionGroup.MATERIALVERIFICATION);
        functionGroupMap.put(MessageType.CHANGECOMP, FunctionGroup.MATERIALVERIFICATION);
        functionGroupMap.put(MessageType.LOADKITTING, FunctionGroup.MATERIALVERIFICATION);
        functionGroupMap.put(MessageType.PGCHANGE, FunctionGroup.PROGRAMHANDLING);
        functionGroupMap.put(MessageType.BOMLIST, FunctionGroup.PROGRAMHANDLING);
        functionGroupMap.put(MessageType.PRODSTARTED, FunctionGroup.PROGRAMHANDLING);
        functionGroupMap.put(MessageType.PRODCOMPLETED, FunctionGroup.PROGRAMHANDLING);
        functionGroupMap.put(MessageType.MCSTATECHANGE, FunctionGroup.MACHINEDATA);
        functionGroupMap.put(MessageType.MCALARMON, FunctionGroup.MACHINEDATA);
        functionGroupMap.put(MessageType.MCALARMOFF, FunctionGroup.MACHINEDATA);
        functionGroupMap.put(MessageType.RECOVERYUP, FunctionGroup.MACHINEDATA);

        functionGroupMap.put(MessageType.AUTOPGCHANGE, FunctionGroup.PROGRAMHANDLING);
        functionGroupMap.put(MessageType.REMOTEBOARDSKIP, FunctionGroup.TRACEABILITY);
        functionGroupMap.put(MessageType.CHANGECOMPII, FunctionGroup.MATERIALVERIFICATION);
        functionGroupMap.put(MessageType.LOADCOMPIV, FunctionGroup.MATERIALVERIFICATION);
        functionGroupMap.put(MessageType.MESSAGETEXT, FunctionGroup.COMMUNICATION);

        allowEmptyUploads = new HashSet<MessageType>();
        allowEmptyUploads.add(MessageType.MCALARMON);
        allowEmptyUploads.add(MessageType.PGCHANGE);
        allowEmptyUploads.add(MessageType.UNLOADCOMP);
        allowEmptyUploads.add(MessageType.LOADKITTING);
        allowEmptyUploads.add(MessageType.RECOVERYUP);
        allowEmptyUploads.add(MessageType.PCBCHECKIN);
    }

    /**
     * Buffers the FujiUploadUnit - this is needed in case of an AutoPgChange or RemoteBoardSkip that has to be
     * acknowledged first before we can proceed with the {@link PcbCheckInMessage}
     */
    protected void bufferUploadUnit(final Message message, final FujiUploadUnit checkInUploadUnit) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "buffer uploadUnit of type {0} with seqId {1}", new Object[] {
                message.getMessageType(), message.getSeqId() });
        // Keyed by the sequence id of the passed message, which callers give as the check-in
        // message, so the lookup and removal methods must also be called with that check-in, not
        // with the reply that resumes it.
        this.bufferedUploadUnits.put(message.getSeqId(), checkInUploadUnit);
    }

    protected void removeBufferedUploadUnit(final Message message) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "remove buffered uploadUnit of type {0} with seqId {1}", new Object[] {
                message.getMessageType(), message.getSeqId() });
        // Removing an absent key does nothing, so the direct check-in path in continuePcbCheckIn
        // can call this even when no unit was ever parked.
        this.bufferedUploadUnits.remove(message.getSeqId());
    }

    protected FujiUploadUnit getBufferedUploadUnit(
            final Message message) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "get the buffered uploadUnit for type {0} with seqId {1}", new Object[] {
                message.getMessageType(), message.getSeqId() });
        // Returns null when nothing is parked under this sequence id; doPcbCheckIn treats that as
        // nothing to continue.
        return this.bufferedUploadUnits.get(message.getSeqId());
    }

    /**
     * This is part of the {@link PcbCheckInMessage} evaluation and decides, whether or not an
     * {@link AutoPgChangeMessage} has to be send.<br>
     * This happens if a different PlacementRecipe has to be used for this module. In this case, the
     * PcbCheckIn must wait until the AutoPgChange has been confirmed with an AutoPgChange_ACK message.<br>
     * If no AutoPgChange is required, we can continue with the PcbCheckIn and directly call the
     * {@link #continuePcbCheckIn(MessageSource, FujiSmtSerialNumberCheckInUnit, PcbCheckInMessage, AutoPgChangeMessage)}
     *
     * @param source of message
     * @param chkInMsg the PcbCheckInMessage message
     * @param processResult the ProcessResult
     * @return true, if AutoPgChange is required and has to be send, else false
     * @throws UnknownMessageTypeException thrown during message creation
     */
    protected boolean checkAutoPgChange(final MessageSource source, final PcbCheckInMessage chkInMsg,
            final ProcessResult processResult) throws UnknownMessageTypeException {
        // Both casts assume the process result belongs to a PCBCHECKIN; this method is only
        // reached from postProcessPcbCheckin, which is chosen by that message type.
        FujiSmtSerialNumberCheckInUnit uploadUnitRef =
                (FujiSmtSerialNumberCheckInUnit) (processResult.getUploadUnitReference());
        Result_smtSerialNumberCheckIn checkinResult =
                (Result_smtSerialNumberCheckIn) (processResult.getResultObject());
        // Stores the check-in result on the unit so that it travels with the unit if the unit is
        // parked and resumed later.
        uploadUnitRef.setCheckInResult(checkinResult);
        LogHandler.log(LOGGER, LogLevel.DEBUG, uploadUnitRef.toString());
        // response was no success, stop only if the upload values result is below success
        if (checkinResult.return_value != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    processor.getImsApiErrorMessage(checkinResult.return_value));
            // A non-empty ERROR_CODE from the upload values replaces the API return value in the
            // decision. If ERROR_CODE is empty, the failing return value itself is compared. If it
            // holds a number at or above the success value, the check carries on despite the
            // failed call. A non-numeric ERROR_CODE makes parseInt throw, which escapes to
            // setMessage and produces a negative acknowledgement.
            String errorCode = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE);
            int uploadValuesResult = checkinResult.return_value;
            if (!errorCode.isEmpty()) {
                uploadValuesResult = Integer.parseInt(errorCode);
            }
            LogHandler.log(LOGGER, LogLevel.ERROR, processor.getImsApiErrorMessage(uploadValuesResult));
            // Returning false here still lets postProcessPcbCheckin run continuePcbCheckIn.
            // Nothing there resets the "1", so the pre-check and badmark steps run, but the answer
            // stays negative.
            if (uploadValuesResult < ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
                LogHandler.log(LOGGER, LogLevel.WARN, "-->NEG_ACK due to uploadValuesResult");
                chkInMsg.setResult("1");
                return false;
            }
        }
        // The mode comes from the unit's placement recipe check settings, so each serial number
        // can be checked differently.
        PlacementRecipeMode recipeCheckMode = uploadUnitRef.getPlacementRecipeCheck().getPlacementRecipeCheckMode();
        LogHandler.log(LOGGER, LogLevel.DEBUG, "Current PlacementRecipeCheckMode is " + recipeCheckMode);
        String currentPlacementRecipeName = chkInMsg.getProgramName();
        LogHandler.log(LOGGER, LogLevel.DEBUG, "Current PlacementRecipe is '{0}'", currentPlacementRecipeName);
        // Only the two PROVIDE modes can return true and park the check-in. The CHECK modes only
        // mark the answer negative, and OFF leaves it untouched.
        switch (recipeCheckMode) {
            case OFF:
                LogHandler.log(LOGGER, LogLevel.INFO, "No check of PlacementRecipe due to recipeCheckMode!");
                break;
            case CHECK_BY_RECIPE:
                // When the recipe data holds no matching layer, this name is empty, so it differs
                // from any non-empty current program and the check-in is answered negatively.
                String requiredCheckPlacementRecipeName =
                        getPlacementRecipeNameFromRecipe(checkinResult, uploadUnitRef);
                if (!requiredCheckPlacementRecipeName.equals(currentPlacementRecipeName)) {
                    // there is a mismatch, so return Nack
                    LogHandler.log(LOGGER, LogLevel.WARN, "Required PlacementRecipe is '{0}'!",
                            requiredCheckPlacementRecipeName);
                    chkInMsg.setResult("1");
                }
                break;
            case CHECK_BY_PATTERN:
                checkPlacementRecipePatternList(uploadUnitRef, chkInMsg, currentPlacementRecipeName);
                break;
            case PROVIDE_BY_RECIPE:
                String requiredPlacementRecipeName =
                        getPlacementRecipeNameFromRecipe(checkinResult, uploadUnitRef);
                if (!currentPlacementRecipeName.equals(requiredPlacementRecipeName)) {
                    // send change PlacementRecipe
                    startAutoPgChange(source, chkInMsg, uploadUnitRef, requiredPlacementRecipeName);
                    // true tells postProcessPcbCheckin not to continue now; the check-in resumes
                    // in setAutoPgChangeMessage once the AUTOPGCHANGE acknowledgement arrives.
                    return true;
                }
                break;
            case PROVIDE_BY_PATTERN:
                // The name is generated from the upload values of the check-in, not looked up in
                // the recipe data.
                String calculatedPlacementRecipeName = calculatePlacementRecipeName(uploadUnitRef);
                if (!currentPlacementRecipeName.equals(calculatedPlacementRecipeName)) {
                    startAutoPgChange(source, chkInMsg, uploadUnitRef, calculatedPlacementRecipeName);
                    return true;
                }
                break;
            default:
                // An unexpected mode is only logged; the result stays as it was and the check-in
                // continues.
                LogHandler.log(LOGGER, LogLevel.ERROR, "Unknown mode!");
        }
        return false;
    }

    /**
     * Each pattern first receives the current program name because applyPattern derives its
     * expected value from it. The loop does not stop at the first mismatch, so every failing
     * pattern is logged, and any single failure makes the answer negative.
     */
    private void checkPlacementRecipePatternList(final FujiSmtSerialNumberCheckInUnit uploadUnitRef,
            final PcbCheckInMessage chkInMsg, String currentPlacementRecipeName) {
        // we will only check the PlacementRecipePatternList
        for (PlacementRecipePattern item : uploadUnitRef.getPlacementRecipeCheck().getPlacementRecipePatternList()) {
            item.setPlacementRecipeName(currentPlacementRecipeName);
            if (!checkValue(uploadUnitRef, item)) {
                // there is a mismatch, so return Nack
                LogHandler.log(LOGGER, LogLevel.WARN, "-->NEG_ACK due to pattern check mismatch");
                chkInMsg.setResult("1");
            }
        }
    }

    /**
     * Compares one pattern's expected value with the matching upload value from the check-in
     * result, choosing the comparison by pattern type.
     */
    protected boolean checkValue(final FujiSmtSerialNumberCheckInUnit uploadUnitRef,
            final PlacementRecipePattern placementRecipePatternItem) {
        boolean result = false;
        ImsApiKey imsApiKey = placementRecipePatternItem.getPlacementRecipePatternType().getImsApiKey();
        String uploadValue = uploadUnitRef.getSerialNoCheckUploadResultValue(imsApiKey);
        // Depends on the placement recipe name set on the pattern just before by
        // checkPlacementRecipePatternList.
        String appliedValue = placementRecipePatternItem.applyPattern();
        switch (placementRecipePatternItem.getPlacementRecipePatternType()) {
            // The plain text types fall through to one exact, case-sensitive string comparison of
            // upload value and pattern value.
            case PRODUCT:
                // no break
            case PROCESS_VERSION:
                // no break
            case WORKORDER_NUMBER:
                // no break
            case CUSTOMER_PART_NUMBER:
                // no break
            case EXTERN_BOM_VERSION:
                // no break
            case INTERN_BOM_VERSION:
                result = uploadValue.equals(appliedValue);
                break;
            // The pattern value is mapped to a layer number and compared with the numeric
            // PROCESS_LAYER from the upload values. If getLayer maps the pattern value to 1 and
            // the API layer is "1", the result is true. An empty or non-numeric API layer throws
            // NumberFormatException and gives false.
            case PROCESS_LAYER:
                try {
                    String sApiLayer = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);
                    int iMappedLayerFromRecipe = toolbox.getLayer(appliedValue);
                    result = (iMappedLayerFromRecipe == Integer.parseInt(sApiLayer));
                    LogHandler.log(LOGGER, LogLevel.DEBUG, "compare {0}: {1} ? {2}(from {3})",
                            placementRecipePatternItem.getPlacementRecipePatternType(), sApiLayer,
                            iMappedLayerFromRecipe, appliedValue);
                } catch (NumberFormatException nfe) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "failed to compare layer values", nfe);
                    result = false;
                }
                break;
            // Same comparison as PROCESS_LAYER, but any exception, not only a number format error,
            // turns into false.
            case MAPPED_LAYER:
                try {
                    int imsApiLayer = Integer.parseInt(uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER));
                    int ixMappedLayerFromRecipe = toolbox.getLayer(appliedValue);
                    result = (ixMappedLayerFromRecipe == imsApiLayer);
                } catch (Exception e) {
                    LogHandler
                            .log(LOGGER, LogLevel.WARN, "unable to compare layer info from imsapi, continue with false");
                    result = false;
                }
                break;
            // Any pattern type not listed above keeps result false and so always counts as a
            // mismatch.
            default:
                break;
        }
        // log if there is a mismatch
        if (!result) {
            LogHandler.log(LOGGER, LogLevel.WARN, "pattern check for {0} failed: {1} != {2}", imsApiKey.toString(),
                    uploadValue, appliedValue);
        }
        return result;
    }

    /**
     * send AutoPgChangeMessage because current loaded PlacementRecipe is different to required PlacementRecipe
     *
     * @param source of message
     * @param chkInMsg the PcbCheckInMessage message
     * @param uploadUnitRef the FujiUploadUnit
     * @param newProgramName the new PlacementRecipe name
     * @throws UnknownMessageTypeException thrown during message creation
     */
    protected void startAutoPgChange(final MessageSource source, final PcbCheckInMessage chkInMsg,
            final FujiSmtSerialNumberCheckInUnit uploadUnitRef, final String newProgramName)
            throws UnknownMessageTypeException {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "New PlacementRecipe is '{0}'!",
                newProgramName);
        LogHandler.log(LOGGER, LogLevel.INFO, "Change of PlacementRecipe required!");
        // Message.create may return null; in that case nothing is sent and nothing is buffered.
        AutoPgChangeMessage pgChangeMessage =
                (AutoPgChangeMessage) Message.create(MessageType.AUTOPGCHANGE, false);
        if (pgChangeMessage != null) {
            // set Data
            pgChangeMessage.setLaneNo(chkInMsg.getLaneNo());
            // Lane, line and machine are copied from the check-in so the request addresses the
            // same station; the module number is always "1".
            pgChangeMessage.setLineName(chkInMsg.getLineName());
            pgChangeMessage.setMachineName(chkInMsg.getMachineName());
            pgChangeMessage.setTime(toolbox.formatDateLocale(new Date()));
            pgChangeMessage.setModuleNo("1");
            pgChangeMessage.setMachineComServerName(uploadUnitRef.getFlexaMachine());
            pgChangeMessage.setProgramName(newProgramName);
            // The response time configured in the parser is passed to the machine as text.
            pgChangeMessage.setResponseTime(String.valueOf(parser.getFlexaResponsetime()));
            source.send(pgChangeMessage);
            // continue PcbCheckIn after AutoPgChangeMsg_ACK
            LogHandler.log("HTML_MONITOR", LogLevel.INFO,
                    "process AutoPgChangeMessage now, continue PcbCheckin after AutoPgChangeMsg_ACK");
            // Pairs the outgoing request with the check-in in the inherited buffer so
            // setAutoPgChangeMessage can fetch the check-in again with getBufferedMessage; the
            // upload unit is parked under the check-in's sequence id.
            bufferMessage(pgChangeMessage, chkInMsg);
            bufferUploadUnit(chkInMsg, uploadUnitRef);
        }
    }

    /**
     * Collects one upload value per PlacementRecipePatternType, in the enum's declaration order,
     * and feeds the list to the configured generate pattern to get the required program name.
     */
    private String calculatePlacementRecipeName(final FujiSmtSerialNumberCheckInUnit uploadUnitRef) {
        List<String> valueList = new ArrayList<String>();
        for (PlacementRecipePatternType item : PlacementRecipePatternType.values()) {
            String sKeyValue = uploadUnitRef.getSerialNoCheckUploadResultValue(item.getImsApiKey());
            // The WORKSTEP_AVO slot is filled with the layer value instead. If the toolbox text
            // map has an entry for that layer string, for example "2", the mapped text is used;
            // otherwise the raw layer stays.
            if (item.getImsApiKey() == ImsApiKey.WORKSTEP_AVO) {
                sKeyValue = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);
                if (toolbox.getTextMap().containsKey(sKeyValue)) {
                    sKeyValue = toolbox.getTextMap().get(sKeyValue);
                }
            }
            LogHandler.log(LOGGER, LogLevel.INFO, item.getImsApiKey() + ":" + sKeyValue);
            valueList.add(sKeyValue);
        }
        // The generate pattern receives the values by position, so reordering or adding
        // PlacementRecipePatternType constants shifts which value lands in which position.
        return uploadUnitRef.getPlacementRecipeCheck().getPlacementRecipeGeneratePattern()
                .get(valueList.toArray());
    }

    /**
     * search for the required PlacementRecipeName depending on the layer of the circuit and using the
     * {@link FujiSmtSerialNumberCheckInUnit#getRecipeData()} - if no PlacementRecipe is found, an empty String
     * is returned
     *
     * @return PlacementRecipe name because of position check or empty String
     */
    protected String getPlacementRecipeNameFromRecipe(final Result_smtSerialNumberCheckIn checkInResult,
            final FujiSmtSerialNumberCheckInUnit uploadUnitRef) {
        // Entries are searched in array order and the first hit wins.
        SmtRecipeData[] x = uploadUnitRef.getRecipeData();
        String requiredLayer = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);
        for (SmtRecipeData item : x) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, ":{0}", item.toString());

            // if Nominal is -1 we dont evaluate the layer and just take the measureName
            if (item.getNominal().equalsIgnoreCase("-1")) {
                return item.getMeasureName();
            }
            // getNominal should contain a mappedLayer or the unmapped apiLayer value
            String definedLayer = item.getNominal();
            // A nominal that getLayer maps to a number, say 2, is compared as "2". A negative
            // mapping result keeps the raw nominal text for the comparison.
            int iMappedLayerValue = toolbox.getLayer(definedLayer);
            if (iMappedLayerValue >= 0) {
                definedLayer = iMappedLayerValue + "";
            }
            // The comparison ignores case and is made against the PROCESS_LAYER upload value of
            // the check-in, so a nominal "1" matches a required layer "1".
            if (definedLayer.equalsIgnoreCase(requiredLayer)) {
                // if found then return the measureName
                LogHandler
                        .log(LOGGER, LogLevel.WARN,
                                "found placementRecipeName {2} for SN {0} and layer {1} in recipe",
                                uploadUnitRef.getSerialNumber(), requiredLayer, item.getMeasureName());
                return item.getMeasureName();
            }
        }
        // an empty name causes a mismatch with the current PlacementRecipe
        LogHandler.log(LOGGER, LogLevel.WARN,
                "unable to find a placementRecipeName for SN {0} and layer {1}", uploadUnitRef.getSerialNumber(),
                requiredLayer);
        return "";
    }

    /**
     * if the AutoPgChange is acknowledged, the buffered {@link PcbCheckInMessage} is processed and sent
     *
     * @param messageSource messageSource
     * @param autoPgChangeMessage autoPgChangeMessage
     */
    protected void setAutoPgChangeMessage(final MessageSource messageSource,
            final AutoPgChangeMessage autoPgChangeMessage) {
        // Only an acknowledgement resumes the parked check-in; a null or non-acknowledging
        // AUTOPGCHANGE is dropped here without any reply.
        if (autoPgChangeMessage == null) {
            return;
        }
        if (!autoPgChangeMessage.isAcknowledge()) {
            return;
        }
        try {
            // If getBufferedMessage throws FujiApplicationException, nothing is sent and both
            // buffers are left as they are; the exception is only logged.
            Message bufferedMsg = getBufferedMessage(autoPgChangeMessage, MessageType.PCBCHECKIN);
            // check the SN
            doPcbCheckIn(messageSource, (PcbCheckInMessage) bufferedMsg, autoPgChangeMessage);
            bufferedMsg.setAcknowledge(true);
            messageSource.send(bufferedMsg);
            // The buffered pair is removed only after the check-in has been sent.
            removeBufferedMessage(autoPgChangeMessage);
        } catch (FujiApplicationException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage());
        }
    }

    /**
     * Fetches the parked unit by the check-in's sequence id. If it is missing or not a check-in
     * unit, it returns and leaves the result unchanged, and the caller still sends the check-in.
     * Any exception from the continuation turns into result "1".
     */
    private void doPcbCheckIn(final MessageSource source, final PcbCheckInMessage checkInMessage,
            final AutoPgChangeMessage autoPgChangeMessage) {
        try {
            FujiUploadUnit uploadUnit = getBufferedUploadUnit(checkInMessage);
            if (uploadUnit == null) {
                LogHandler.log(LOGGER, LogLevel.INFO, "no buffered uploadUnit found for seq Id {0}",
                        checkInMessage.getSeqId());
                return;
            }
            if (!(uploadUnit instanceof FujiSmtSerialNumberCheckInUnit)) {
                LogHandler.log(LOGGER, LogLevel.INFO,
                        "found buffered uploadUnit of wrong message type ({0} instead of pcbcheckin)",
                        checkInMessage.getMessageType());
                return;
            }
            FujiSmtSerialNumberCheckInUnit checkInUploadUnit = (FujiSmtSerialNumberCheckInUnit) uploadUnit;
            continuePcbCheckIn(source, checkInUploadUnit, checkInMessage, autoPgChangeMessage);
        } catch (Exception t) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "Problem found on evaluating PcbCheckinmessage in FujiApplication!!", t);
            // on error always set negative ack
            checkInMessage.setResult("1");
        }
    }

    /**
     * Shared by the direct path, where autoPgChangeMessage is null, and the resumed path after a
     * program change; it finishes the check-in answer or hands it over to a board skip.
     */
    protected void continuePcbCheckIn(final MessageSource source,
            final FujiSmtSerialNumberCheckInUnit checkInUploadUnit, final PcbCheckInMessage checkInMessage,
            final AutoPgChangeMessage autoPgChangeMessage) {
        try {
            // negative ack if the autoPgChange failed
            if ((autoPgChangeMessage != null)
                    && (autoPgChangeMessage.getResult().equals("1") || autoPgChangeMessage
                            .getErrorCode().length() > 2)) {
                // An error code longer than two characters counts as a failed change; for example
                // "0" or "00" pass, while "101" fails.
                LogHandler.log(LOGGER, LogLevel.INFO, "-->NEG_ACK due to autoPgChangeMessage");
                checkInMessage.setResult("1");
            }
            // No step returns early on a negative result: the pre-check, the badmark evaluation
            // and the board-skip decision all still run, and none of them sets the result back to
            // "0".
            setupPreCheck(checkInUploadUnit, checkInMessage, autoPgChangeMessage);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "evaluate badmarks now");
            // No prior badmark information is passed; the evaluator receives null together with
            // the upload unit.
            BadmarkInfo badmarkInfoInput = null;
            BadmarkInfo checkResult = badmarkEvaluator.serialNumberStateCheck(badmarkInfoInput, checkInUploadUnit);
            if (!checkResult.isAcceptBoard()) {
                LogHandler.log(LOGGER, LogLevel.INFO, "-->NEG_ACK due to serialNumberStateCheck");
                checkInMessage.setResult("1");
            }
            // When no skip is needed, the parked unit is dropped and the check-in is complete.
            // Otherwise startRemoteBoardSkip parks it again until the REMOTEBOARDSKIP
            // acknowledgement arrives.
            if (!checkRemoteBoardSkip(source, checkInUploadUnit, checkInMessage, checkResult)) {
                // no remote board skip required, the pcbCheckIn is complete
                removeBufferedUploadUnit(checkInMessage);
            } else {
                startRemoteBoardSkip(source, checkInMessage, checkInUploadUnit, checkResult);
            }
        } catch (Exception t) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "Problem found on evaluating PcbCheckInMessage in FujiApplication!!", t);
            // on error always set negative ack
            checkInMessage.setResult("1");
        }
    }

    /**
     * True only when badmark resolving is on for the unit, the board is accepted, and at least one
     * panel is not to be placed. Panel states place, place, skip give true; an empty panel array
     * leaves placeAllBoard true and gives false.
     */
    protected boolean checkRemoteBoardSkip(final MessageSource source,
            final FujiSmtSerialNumberCheckInUnit checkInUploadUnit, final PcbCheckInMessage checkInMessage,
            final BadmarkInfo checkResult) {
        if (!checkInUploadUnit.isResolveBadmarks()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "badmark resolving is off for serialNumber {0}",
                    checkInUploadUnit.getSerialNumber());
            return false;
        }
        if (!checkResult.isAcceptBoard()) {
            LogHandler.log(LOGGER, LogLevel.INFO,
                    "badmark resolving not required because board {0} should be blocked, reason {1}",
                    checkInUploadUnit.getSerialNumber(), checkResult.getReason());
            return false;
        }
        boolean placeAllBoard = true;
        for (PanelState panelState : checkResult.getPanelStates()) {
            if (!panelState.isPlace()) {
                placeAllBoard = false;
                break;
            }
        }
        if (placeAllBoard) {
            LogHandler.log(LOGGER, LogLevel.INFO,
                    "badmark resolving not required because all circuits of board {0} should be placed",
                    checkInUploadUnit.getSerialNumber());
            return false;
        }
        return true;
    }

    /**
     * Builds a board skip request for the not-placed panels and parks the check-in until the
     * REMOTEBOARDSKIP acknowledgement arrives.
     */
    protected void startRemoteBoardSkip(final MessageSource source, final PcbCheckInMessage chkInMsg,
            final FujiSmtSerialNumberCheckInUnit checkInUploadUnit, final BadmarkInfo checkResult)
            throws UnknownMessageTypeException {
        RemoteBoardSkipMessage remoteBoardSkipMessage =
                (RemoteBoardSkipMessage) Message.create(MessageType.REMOTEBOARDSKIP, false);
        if (remoteBoardSkipMessage != null) {
            // set Data
            remoteBoardSkipMessage.setLaneNo(chkInMsg.getLaneNo());
            remoteBoardSkipMessage.setLineName(chkInMsg.getLineName());
            remoteBoardSkipMessage.setMachineName(chkInMsg.getMachineName());
            remoteBoardSkipMessage.setTime(toolbox.formatDateLocale(new Date()));
            remoteBoardSkipMessage.setModuleNo("1");
            remoteBoardSkipMessage.setMachineComServerName(checkInUploadUnit.getFlexaMachine());
            remoteBoardSkipMessage.setSkipBoardPanelNo(checkInUploadUnit.getSerialNumber());
            remoteBoardSkipMessage.setApiName("");
            remoteBoardSkipMessage.setErrorCode("0");
            // BoardQty counts all panels, while the loop below adds a BoardData only for panels
            // not to be placed. With four panels where positions 2 and 4 are skipped, BoardQty is
            // "4" and two BoardData entries are added.
            remoteBoardSkipMessage.setBoardQty(String.valueOf(checkResult.getPanelStates().length));
            for (PanelState panelState : checkResult.getPanelStates()) {
                if (!panelState.isPlace()) {
                    remoteBoardSkipMessage.getBoardDatas().add(new BoardData(panelState.getPosition()));
                }
            }
            source.send(remoteBoardSkipMessage);
            // buffer and wait for remoteBoardSkipACK
            LogHandler.log("HTML_MONITOR", LogLevel.INFO,
                    "process RemoteBoardSkip now, complete PcbCheckin after receiving REMOTEBOARDSKIP_ACK");
            // The same parking as for a program change; buffering the unit again under the
            // check-in's sequence id replaces any entry left from an earlier program change.
            bufferMessage(remoteBoardSkipMessage, chkInMsg);
            bufferUploadUnit(chkInMsg, checkInUploadUnit);
        }
    }

    /**
     * Checks the logbook entries of the unit for the program that will run, and marks the check-in
     * negative when that program has no entry or an entry with an error text.
     */
    protected void setupPreCheck(final FujiSmtSerialNumberCheckInUnit checkInUploadUnit,
            final PcbCheckInMessage checkInMessage, final AutoPgChangeMessage autoPgChangeMessage) {
        if (checkInMessage == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "PcbCheckIn message is null");
            return;
        }
        if (!checkInUploadUnit.isPreBomCheck()) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "no setupPreCheck for serialNumber {0}",
                    checkInUploadUnit.getSerialNumber());
            return;
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "start setupPreCheck");
        // After a program change, the name from the acknowledgement replaces the program name in
        // both the unit and the check-in, so the check-in answer reports the new program.
        String placementProgramToTest = checkInUploadUnit.getProgramName();

        if (autoPgChangeMessage != null) {
            placementProgramToTest = autoPgChangeMessage.getProgramName();
            checkInUploadUnit.setProgramName(placementProgramToTest);
            checkInMessage.setProgramName(placementProgramToTest);
        }
        boolean found = false;
        SmtLogData[] smtLogData = checkInUploadUnit.getSmtLogData();
        // With no logbook data at all, nothing is checked and the result is left untouched.
        if (smtLogData != null) {
            for (SmtLogData logData : smtLogData) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "check LogBook for placement recipe '"
                        + logData.getSubject() + "' for program '" + placementProgramToTest + "'");
                // Subjects are compared ignoring case. An empty text or exactly
                // "PlacementRecipeCheck: OK" passes and ends the search. Any other text marks the
                // answer negative but keeps scanning, and a later OK entry for the same program
                // ends the loop without undoing the "1".
                if (logData.getSubject().equalsIgnoreCase(placementProgramToTest)) {
                    found = true;
                    if (logData.getText().isEmpty()
                            || logData.getText().equals("PlacementRecipeCheck: OK")) {
                        // check ok with no errors
                        break;
                    }
                    LogHandler.log(LOGGER, LogLevel.ERROR, "-->NEG_ACK due to placement program check");
                    checkInMessage.setResult("1");
                }
            }
            // Reached when logbook data exists but no entry names this program.
            if (!found) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "this placement program is not valid, "
                        + "because no valid logBook for programName '" + placementProgramToTest + "' found!!");
                checkInMessage.setResult("1");
            }
        }
    }

    /**
     * if the REMOTEBOARDSKIP acknowledge is negative, the buffered PcbCheckIn is answered with a negative
     * acknowledge
     *
     * @param remoteBoardSkipMessage remoteBoardSkipMessage
     */
    protected void setRemoteBoardSkipMessage(final MessageSource source,
            final RemoteBoardSkipMessage remoteBoardSkipMessage) {
        if (remoteBoardSkipMessage == null) {
            return;
        }
        // Only the acknowledgement completes the parked check-in; a null or non-acknowledging
        // REMOTEBOARDSKIP is ignored here.
        if (!remoteBoardSkipMessage.isAcknowledge()) {
            return;
        }
        try {
            Message bufferedMsg = getBufferedMessage(remoteBoardSkipMessage, MessageType.PCBCHECKIN);
            // A negative answer from the machine makes the check-in negative; otherwise the
            // check-in keeps the result set earlier in continuePcbCheckIn.
            if (remoteBoardSkipMessage.getResult().equals("1")) {
                LogHandler
                        .log(LOGGER, LogLevel.DEBUG,
                                "REMOTEBAORDSKIP was confirmed negative by Fuji, set PCBCHECKIN result NEG_ACK now");
                bufferedMsg.setResult("1");
            }
            // The check-in is sent first; then the buffered message pair and the parked unit,
            // keyed by the check-in's sequence id, are cleared.
            bufferedMsg.setAcknowledge(true);
            source.send(bufferedMsg);
            removeBufferedMessage(remoteBoardSkipMessage);
            removeBufferedUploadUnit(bufferedMsg);
        } catch (FujiApplicationException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage());
        }
    }


    /**
     * Handles one incoming message completely and always ends by sending an acknowledgement,
     * except for the two reply types that resume parked check-ins. Any Throwable along the way is
     * turned into a negative acknowledgement followed by an error text.
     */
    public void setMessage(final MessageSource source, final Message message)
            throws UnknownMessageTypeException {
        try {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "dispatching message type {0}", message.getMessageType());

            // message specific preprocessing
            MessageType type = message.getMessageType();
            // BOMLIST falls through on purpose: an error clear text is sent first, and the message
            // is then processed like every other type.
            switch (type) {
                case REMOTEBOARDSKIP:
                    setRemoteBoardSkipMessage(source, (RemoteBoardSkipMessage) message);
                    return;
                case AUTOPGCHANGE:
                    setAutoPgChangeMessage(source, (AutoPgChangeMessage) message);
                    return;
                case BOMLIST:
                    clearError(source, message);
                default:
                    // just continue for all the others
                    break;
            }

            // mark this as processed negatively as default
            message.setResult("1");

            // finally try to parse the message
            StringBuilder resultTxt = new StringBuilder();
            // Each returned unit carries its own parse code; only units with code OK are processed
            // further.
            List<BasicUploadUnit> uploadUnits = parser.setMessage(source, message, resultTxt);

            // empty uploads are accepted for some message types
            if ((uploadUnits == null || uploadUnits.isEmpty())
                    && allowEmptyUploads.contains(message.getMessageType())) {
                // The empty test looks at the raw parser list, before filtering by parse code. A
                // PCBCHECKIN whose parser returns no units gets "0", while one that returns a
                // single unit with a failing parse code keeps "1".
                message.setResult("0");
            }

            // Never null; empty when the parser returned nothing usable, in which case no
            // processing and no error text happen.
            ArrayList<BasicUploadUnit> uploadUnitList = getProperlyParsedUnits(uploadUnits);

            if (!uploadUnitList.isEmpty()) {
                // While paused, the parsed units are not sent to the processor; an unavailability
                // text is sent instead.
                if (this.isPaused) {
                    // when paused, do not process and report the unavailability
                    sendError(source, "iTAC.MES.Suite is temporarily not available",
                            "iTAC.MES.Suite is temporarily not available", message);
                } else {
                    postProcessUploadUnits(uploadUnitList, source, message);
                }
            }

            // finally send the acknowledge message
            message.setAcknowledge(true);
            // Pausing forces "1" even if post-processing changed the result.
            if (this.isPaused) {
                message.setResult("1");
            }
            source.send(message);

        } catch (Throwable t) {
            // The negative acknowledgement is sent before the error text with code "-1". If
            // sending that text throws, the exception leaves setMessage through its declared
            // UnknownMessageTypeException.
            LogHandler.log(LOGGER, LogLevel.ERROR, t.getMessage(), t);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "send negative acknowledge");
            message.setAcknowledge(true);
            message.setResult("1");
            source.send(message);
            LogHandler.log("HTML_MONITOR", LogLevel.INFO, DateFormat.getDateTimeInstance()
                    .format(new Date()));
            LogHandler.log("HTML_MONITOR", LogLevel.ERROR, t.getMessage());
            sendError(source, "-1", t.getMessage(), message);
        }
    }

    /**
     * Keeps only units whose parse code is OK; a null or empty list gives a new empty list.
     */
    private ArrayList<BasicUploadUnit> getProperlyParsedUnits(List<BasicUploadUnit> uploadUnits) {
        ArrayList<BasicUploadUnit> uploadUnitList = new ArrayList<BasicUploadUnit>();
        if (uploadUnits != null && !uploadUnits.isEmpty()) {
            for (BasicUploadUnit uploadUnit : uploadUnits) {
                if (uploadUnit.getParseCode() == IParser.Code.OK) {
                    uploadUnitList.add(uploadUnit);
                }
            }
        }
        return uploadUnitList;
    }

    /**
     * Runs the processor on all units of one message at once, then post-processes each result
     * according to the type of the triggering message.
     */
    private void postProcessUploadUnits(ArrayList<BasicUploadUnit> uploadUnitList, MessageSource source,
            Message message) throws UnknownMessageTypeException {
        try {
            BasicDataUnit dataUnit = new BasicDataUnit();
            dataUnit.uploadUnitList = uploadUnitList;
            // The processor fills processResultList on the same data unit, which is read right
            // after the call.
            processor.send(dataUnit);
            List<ProcessResult> sendResultList = dataUnit.processResultList;

            for (ProcessResult processResult : sendResultList) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "DetailResult: " + processResult.getDetailText());

                BasicUploadUnit uploadUnit = processResult.getUploadUnitReference();
                // All units come from one message, so the branch depends on the message type, not
                // on the unit.
                switch (message.getMessageType()) {
                    case PCBCHECKIN:
                        postProcessPcbCheckin(source, message, processResult);
                        break;
                    case LOADCOMP:
                        postProcessLoadComp(uploadUnit);
                        break;
                    case LOADCOMPIV:
                        postProcessLoadCompIV(uploadUnit);
                        break;
                    case LOADKITTING:
                        postProcessLoadKitting(uploadUnit);
                        break;
                    case CHANGECOMP:
                        postProcessChangeComp(uploadUnit);
                        break;
                    default:
                        // nothing any special here
                }
                // a detail code other than 0 and 21730494 is forwarded as a custom error message
                // to the fuji machine (depending on the configured error message formats)
                if (processResult.getDetailCode() != 0 && processResult.getDetailCode() != 21730494) {
                    // A time-stamp line followed by the detail text goes to the monitor log before
                    // the error reply is sent.
                    LogHandler.log("HTML_MONITOR", LogLevel.INFO, DateFormat.getDateTimeInstance()
                            .format(new Date()));
                    LogHandler.log("HTML_MONITOR", LogLevel.ERROR, processResult.getDetailText());
                    sendError(source, processResult, message);
                }
            }
        } catch (ProcessorException e) {
            // A processor failure is only logged; setMessage then still acknowledges the message
            // with the result as it stands.
            LogHandler.log(LOGGER, LogLevel.ERROR, "Processor Exception: \n" + e.getMessage());
        }
    }

    /**
     * Pairs each returned container with the change component at the same index of the message, so
     * both lists must share order and length. Only the remaining time is written, and only for
     * containers whose expiration date has already passed.
     */
    private void postProcessChangeComp(BasicUploadUnit uploadUnit) {
        if (!(uploadUnit instanceof FujiContainerCheckUnit)) {
            return;
        }
        FujiContainerCheckUnit checkUploadUnit = (FujiContainerCheckUnit) uploadUnit;
        FujiContainerCheckData[] returnValues = checkUploadUnit.getResultContainerData();
        for (int i = 0; i < returnValues.length; i++) {
            FujiContainerCheckData returnValue = returnValues[i];
            if (checkUploadUnit.isCheckExpiration()) {
                if (returnValue.getExpirationDate().before(new Date())) {
                    // The same calculation and cap as getRemainingTime, written out inline.
                    int remainingTime = DateConvert.convertLongDateToInt(
                            returnValue.getExpirationDate().getTime() - (new Date()).getTime()) / 60;
                    if (remainingTime > 999999) {
                        remainingTime = 999999;
                    }
                    ((ChangeCompMessage) checkUploadUnit.getMessage()).getChangeComponents().get(i)
                            .setRemainingTime(String.valueOf(remainingTime));
                }
            }
        }
    }

    /**
     * Rewrites each load component of the message from the container data at the same index in the
     * call list and the result array.
     */
    private void postProcessLoadCompIV(BasicUploadUnit uploadUnit) {
        if (!(uploadUnit instanceof FujiContainerCheckUnit)) {
            return;
        }
        FujiContainerCheckUnit checkUploadUnit = (FujiContainerCheckUnit) uploadUnit;
        List<FujiContainerCheckData> callValues = checkUploadUnit.getSmtCheckContainerData();
        FujiContainerCheckData[] returnValues = checkUploadUnit.getResultContainerData();
        for (int i = 0; i < callValues.size(); i++) {
            FujiContainerCheckData callValue = callValues.get(i);
            FujiContainerCheckData returnValue = returnValues[i];
            LoadComponentIV loadComponent =
                    ((LoadCompIVMessage) checkUploadUnit.getMessage()).getLoadComponents().get(i);
            // Cleared first, so a quantity is sent only when the mode is
            // MES_SET_UP_AND_CONSUMPTIONS and the MES quantity is lower than the one sent in the
            // call.
            loadComponent.setQuantity("");
            if (checkUploadUnit.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SET_UP_AND_CONSUMPTIONS) {
                if (callValue.getActualQty() > returnValue.getActualQty()) {
                    // Rounded to the nearest whole number; a call quantity of 1000 and a returned
                    // 950.6 give "951".
                    loadComponent.setQuantity(String.valueOf(Math.round(returnValue.getActualQty())));
                }
            }
            // The lighting class is always taken from the returned classification.
            loadComponent.setLightingClass(returnValue.getClassification());
            // Unlike LOADCOMP and LOADKITTING, the remaining time is set whenever the expiration
            // check is on, not only for expired containers.
            if (checkUploadUnit.isCheckExpiration()) {
                loadComponent.setRemainingTime(getRemainingTime(returnValue.getExpirationDate()));
            }

        }
    }

    /**
     * The message has a single quantity and remaining time field, so each returned container
     * overwrites them and the last one decides. An empty result array leaves the message
     * untouched.
     */
    private void postProcessLoadKitting(BasicUploadUnit uploadUnit) {
        if (!(uploadUnit instanceof FujiContainerCheckUnit)) {
            return;
        }
        FujiContainerCheckUnit checkUploadUnit = (FujiContainerCheckUnit) uploadUnit;
        FujiContainerCheckData[] returnValues = checkUploadUnit.getResultContainerData();
        for (FujiContainerCheckData returnValue : returnValues) {
            if (checkUploadUnit.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER) {
                returnValue.setActualQty(returnValue.getActualQty());
                ((LoadKittingMessage) checkUploadUnit.getMessage()).setQuantity(String.valueOf(Math
                        .round(returnValue.getActualQty())));
            } else {
                ((LoadKittingMessage) checkUploadUnit.getMessage()).setQuantity("");
            }
            // The remaining time is only written for containers whose expiration date has already
            // passed.
            if (checkUploadUnit.isCheckExpiration()) {
                if (returnValue.getExpirationDate().before(new Date())) {
                    ((LoadKittingMessage) checkUploadUnit.getMessage()).setRemainingTime(getRemainingTime(
                            returnValue.getExpirationDate()));
                }
            }
        }
    }

    /**
     * Either parks the check-in behind a program change or finishes it immediately with no program
     * change message.
     */
    private void postProcessPcbCheckin(MessageSource source, Message message, ProcessResult processResult)
            throws UnknownMessageTypeException {
        PcbCheckInMessage checkInMessage = (PcbCheckInMessage) message;
        FujiSmtSerialNumberCheckInUnit checkinUploadUnit =
                (FujiSmtSerialNumberCheckInUnit) (processResult.getUploadUnitReference());
        if (!checkAutoPgChange(source, checkInMessage, processResult)) {
            continuePcbCheckIn(source, checkinUploadUnit,
                    checkInMessage, null);
        }
    }

    /**
     * Pairs call data, result data and load components by index. In MES_SUITE_MASTER mode, a call
     * quantity of 500 and a returned 480.4 send "480", while a call quantity of 480 and a returned
     * 500 send an empty quantity.
     */
    private void postProcessLoadComp(BasicUploadUnit uploadUnit) {
        if (!(uploadUnit instanceof FujiContainerCheckUnit)) {
            return;
        }
        FujiContainerCheckUnit checkUploadUnit = (FujiContainerCheckUnit) uploadUnit;
        List<FujiContainerCheckData> callValues = checkUploadUnit.getSmtCheckContainerData();
        FujiContainerCheckData[] returnValues = checkUploadUnit.getResultContainerData();
        for (int i = 0; i < callValues.size(); i++) {
            FujiContainerCheckData callValue = callValues.get(i);
            FujiContainerCheckData returnValue = returnValues[i];

            LoadComponent loadComponent =
                    ((LoadCompMessage) checkUploadUnit.getMessage()).getLoadComponents().get(i);

            if (checkUploadUnit.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER) {
                // callValue.getActualQty() == stock Quantity
                if (callValue.getActualQty() > returnValue.getActualQty()) {
                    loadComponent.setQuantity(String.valueOf(Math.round(returnValue.getActualQty())));
                } else {
                    loadComponent.setQuantity("");
                }
            } else {
                loadComponent.setQuantity("");
            }
            if (checkUploadUnit.isCheckExpiration()) {
                // The remaining time is only written for containers whose expiration date has
                // already passed.
                if (returnValue.getExpirationDate().before(new Date())) {
                    loadComponent.setRemainingTime(getRemainingTime(returnValue.getExpirationDate()));
                }
            }
        }
    }

    /**
     * Takes the difference between expiration and now, converts it with DateConvert and divides by
     * 60 with truncation toward zero. Only the upper end is capped at 999999, so past dates yield
     * zero or a negative number.
     */
    protected String getRemainingTime(final Date expirationDate) {
        int remainingTime = DateConvert.convertLongDateToInt(expirationDate.getTime() - (new Date()).getTime()) / 60;
        if (remainingTime > 999999) {
            remainingTime = 999999;
        }
        return String.valueOf(remainingTime);
    }

    /**
     * Each missing piece ends the chain silently: no result, no function group for the message
     * type, or no format for the group. Then no error text is sent.
     */
    protected void sendError(MessageSource source, ProcessResult processResult, Message message)
            throws UnknownMessageTypeException {
        if (processResult == null) {
            return;
        }
        FunctionGroup functionGroup = functionGroupMap.get(message.getMessageType());
        if (functionGroup == null) {
            LogHandler.log(LOGGER, LogLevel.WARN, "no function group defined for message type {0}", message.getMessageType());
            return;
        }
        LogHandler.log(LOGGER, LogLevel.WARN, "function group {1} defined for message type {0}", message.getMessageType(), functionGroup);
        ErrorMessageFormat p = getErrorMessageFormats().get(functionGroup);
        if (p == null) {
            LogHandler.log(LOGGER, LogLevel.WARN, "no error message pattern defined for function group {0}", functionGroup);
            return;
        }
        String messageFormat = fujiMessageTool.formatMessageErrorText(message);
        // The format receives, by position, the detail code, the detail text, the current date and
        // the text form of the original message.
        String res = p.format(new Object[] { processResult.getDetailCode(), processResult.getDetailText(), new Date(),
                messageFormat });
        sendError(source, String.valueOf(processResult.getDetailCode()), res, message);
    }

    /**
     * Builds the reply from the original message with text type "3" and the original sequence id
     * as transaction id, sends it, and also writes the text to the inherited message log.
     */
    protected void sendError(MessageSource source, String code, String message, Message originalmessage)
            throws UnknownMessageTypeException {
        MessageTextMessage msg = fujiMessageTool.getMessageTextMessage(originalmessage);
        msg.setMessageCode(code);
        msg.setMessage(message);
        msg.setMessageTextType("3");
        msg.setTime(toolbox.formatDateLocale(new Date()));
        msg.setTransactionId(String.valueOf(originalmessage.getSeqId()));
        source.send(msg);
        writeMessage(LogLevel.ERROR, message);
    }

    /**
     * Sends text type "-1" with code "NULL" and text "clear", built from the original message like
     * an error text but not logged.
     */
    protected void clearError(MessageSource source, Message originalmessage)
            throws UnknownMessageTypeException {
        MessageTextMessage msg = fujiMessageTool.getMessageTextMessage(originalmessage);
        msg.setMessageCode("NULL");
        msg.setMessage("clear");
        msg.setMessageTextType("-1");
        msg.setTime(toolbox.formatDateLocale(new Date()));
        msg.setTransactionId(String.valueOf(originalmessage.getSeqId()));
        source.send(msg);
    }


    /**
     * Takes effect from the next setMessage call; messages already being processed are not
     * affected until their final result check.
     */
    public void startPause() {
        this.isPaused = true;
    }

    /**
     * Lifts the pause, so later messages are processed and acknowledged normally again.
     */
    public void endPause() {
        this.isPaused = false;
    }

    public void setErrorMessageFormats(ErrorMessageFormats errorMessageFormats) {
        this.errorMessageFormats = errorMessageFormats;
    }

    /**
     * Never returns null; a missing container is replaced by an empty one, which then gives no
     * formats for any function group.
     */
    public ErrorMessageFormats getErrorMessageFormats() {
        if (this.errorMessageFormats == null) {
            this.errorMessageFormats = new ErrorMessageFormats();
        }
        return this.errorMessageFormats;
    }
}
