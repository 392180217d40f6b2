package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.ResultDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.Result_shipAddChildLotToParentLot;
import com.peldato.mes.imsapi.domain.container.Result_shipAddSnrsToLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCheckSerialNumberAddToShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCompleteLot;
import com.peldato.mes.imsapi.domain.container.Result_shipGetChildLotsForParentLot;
import com.peldato.mes.imsapi.domain.container.Result_shipGetLotFromSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_shipGetShippingLotInfo;
import com.peldato.mes.imsapi.domain.container.Result_shipGetShippingPrefs;
import com.peldato.mes.imsapi.domain.container.Result_shipMoveChildLots;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveChildLots;
import com.peldato.mes.imsapi.domain.container.Result_shipReuseCompletedShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipSendLot;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_smtConsumption;
import com.peldato.mes.imsapi.domain.container.Result_smtEventSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.imsapi.domain.container.Result_trUploadTestplanResult;
import com.peldato.mes.imsapi.domain.container.SmtEventArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtPlacementArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtSerialNoArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringStruct;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that call the remote IMS API and map the results back to the caller.
 */
public class IMSApiJavaLib {

    /**
     * Shared by every instance, and nothing shown here ever sets it. While it is false, every
     * method returns -10101 before it reads any holder or touches the service.
     */
    private static boolean initialized;

    /**
     * Nothing shown assigns this field. The initialized check is the only guard that runs before
     * the field is dereferenced.
     */
    private IMSApiService service;

    // *************************** Shipping methods ***************************

    public int shipCompleteLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, int allowLessQuantity, long bookDate) {

        // Returning a code instead of throwing keeps the int-result contract that all these
        // wrappers share. -10101 means the library was not initialized.
        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipCompleteLot ihapResult = service.shipCompleteLot(sessionContext, stationNumber, lotNumber, allowLessQuantity, bookDate);

            // The server's return_value is passed through unchanged. Only the local guards and the
            // catch block produce the -101xx codes.
            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipSendLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, long bookDate, KeyValue[] shippingLotSendValues) {

        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipSendLot ihapResult = service.shipSendLot(sessionContext, stationNumber, lotNumber, bookDate, shippingLotSendValues);

            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipReuseCompletedShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String lotNumber, String[] shippingLotResultKeys, StringArrayHolder shippingLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        // The result holder must exist before the remote call is made. A null holder returns
        // -10103, and the server is never contacted.
        if (shippingLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipReuseCompletedShippingLot ihapResult = service.shipReuseCompletedShippingLot(sessionContext, stationNumber, functionMode, lotNumber, shippingLotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            shippingLotResultValues.value = ihapResult.shippingLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipGetShippingLotInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilters, String[] shippingLotResultKeys, StringArrayHolder shippingLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (shippingLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetShippingLotInfo ihapResult = service.shipGetShippingLotInfo(sessionContext, stationNumber, shippingLotFilters, shippingLotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            shippingLotResultValues.value = ihapResult.shippingLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipCheckSerialNumberAddToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos) {

        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipCheckSerialNumberAddToShippingLot ihapResult = service.shipCheckSerialNumberAddToShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos);

            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipAddChildLotToParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberChild, String lotNumberParent, long bookDate) {

        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipAddChildLotToParentLot ihapResult = service.shipAddChildLotToParentLot(sessionContext, stationNumber, lotNumberChild, lotNumberParent, bookDate);

            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipRemoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] lotNumbersChild, long bookDate, ResultDataArrayHolder resultArray) {

        if (!initialized) {
            return -10101;
        }

        // The result holder is checked before the call, so a null holder never triggers the remote
        // removal.
        if (resultArray == null) {
            return -10103;
        }

        try {
            Result_shipRemoveChildLots ihapResult = service.shipRemoveChildLots(sessionContext, stationNumber, lotNumberParent, lotNumbersChild, bookDate);

            int result = ihapResult.return_value;

            // The per-child outcomes come back in resultArray. The overall return code alone does
            // not show which child lots failed.
            resultArray.value = ihapResult.resultArray;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipGetChildLotsForParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] childLotResultKeys, StringArrayHolder childLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (childLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetChildLotsForParentLot ihapResult = service.shipGetChildLotsForParentLot(sessionContext, stationNumber, lotNumberParent, childLotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            childLotResultValues.value = ihapResult.childLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipMoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, StringStruct[] childLotArray, String actualParentLot, String newParentLot, long bookDate, ResultDataArrayHolder resultDataArray) {

        if (!initialized) {
            return -10101;
        }

        // The holder is checked first, so the move is never sent when there is nowhere to put its
        // per-lot results.
        if (resultDataArray == null) {
            return -10103;
        }

        try {
            Result_shipMoveChildLots ihapResult = service.shipMoveChildLots(sessionContext, stationNumber, childLotArray, actualParentLot, newParentLot, bookDate);

            int result = ihapResult.return_value;

            // The per-lot outcomes come back here. The overall return code alone does not show
            // which child lots failed to move.
            resultDataArray.value = ihapResult.resultDataArray;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipGetLotFromSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] lotResultKeys, StringArrayHolder lotResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (lotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetLotFromSerialNumber ihapResult = service.shipGetLotFromSerialNumber(sessionContext, stationNumber, serialNumber, serialNumberPos, lotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            lotResultValues.value = ihapResult.lotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipGetShippingPrefs(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int withPackagingRule, String[] shippingPrefsResultKeys, StringArrayHolder shippingPrefsResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (shippingPrefsResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetShippingPrefs ihapResult = service.shipGetShippingPrefs(sessionContext, stationNumber, objectType, objectNumber, objectDetail, withPackagingRule, shippingPrefsResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            shippingPrefsResultValues.value = ihapResult.shippingPrefsResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int shipAddSnrsToLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] snrsLotKeys, String[] snrsLotValues, StringArrayHolder snrsLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        // The result holder is checked before the snrs key and value arrays are sent, so a null
        // holder means nothing is added to the lot.
        if (snrsLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipAddSnrsToLot ihapResult = service.shipAddSnrsToLot(sessionContext, stationNumber, snrsLotKeys, snrsLotValues);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            snrsLotResultValues.value = ihapResult.snrsLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    // *************************** SMT methods ***************************

    public int smtConsumption(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNoArrayHolder serialNumbers, SmtEventArrayHolder events, SmtPlacementArrayHolder placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime) {

        if (!initialized) {
            return -10101;
        }

        // Holders are checked in parameter order, and the first null one ends the call with
        // -10103. A null holder cannot be told apart from the others by the return code alone, and
        // no remote call is made in that case.
        if (serialNumbers == null) {
            return -10103;
        }
        if (events == null) {
            return -10103;
        }
        if (placements == null) {
            return -10103;
        }

        try {
            // The holders are both inputs and outputs. Their current .value arrays are sent to the
            // service and then replaced by the arrays it returns, so the caller must fill them
            // before the call and read them again afterwards.
            Result_smtConsumption ihapResult = service.smtConsumption(sessionContext, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers.value, events.value, placements.value, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);

            int result = ihapResult.return_value;

            // Every holder is overwritten from the result, even when return_value reports an
            // error. The caller's input arrays are lost after the call, so a caller that wants to
            // retry has to keep its own copy first.
            serialNumbers.value = ihapResult.serialNumbers;
            events.value = ihapResult.events;
            placements.value = ihapResult.placements;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int smtEventSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNoArrayHolder serialNumbers, SmtEventArrayHolder events, SmtPlacementArrayHolder placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime) {

        if (!initialized) {
            return -10101;
        }

        if (serialNumbers == null) {
            return -10103;
        }
        if (events == null) {
            return -10103;
        }
        if (placements == null) {
            return -10103;
        }

        try {
            // This uses the same in/out holder contract as smtConsumption. Each .value is sent to
            // the service and then replaced by the array it returns.
            Result_smtEventSetup ihapResult = service.smtEventSetup(sessionContext, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers.value, events.value, placements.value, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);

            int result = ihapResult.return_value;

            serialNumbers.value = ihapResult.serialNumbers;
            events.value = ihapResult.events;
            placements.value = ihapResult.placements;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int smtSerialNumberSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNoArrayHolder serialNumbers, SmtEventArrayHolder events, SmtPlacementArrayHolder placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime) {

        if (!initialized) {
            return -10101;
        }

        if (serialNumbers == null) {
            return -10103;
        }
        if (events == null) {
            return -10103;
        }
        if (placements == null) {
            return -10103;
        }

        try {
            // This uses the same in/out holder contract as smtConsumption. Each .value is sent to
            // the service and then replaced by the array it returns.
            Result_smtSerialNumberSetup ihapResult = service.smtSerialNumberSetup(sessionContext, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers.value, events.value, placements.value, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);

            int result = ihapResult.return_value;

            serialNumbers.value = ihapResult.serialNumbers;
            events.value = ihapResult.events;
            placements.value = ihapResult.placements;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int smtSetupData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] smtSetupHeaderKeys, String[] smtSetupHeaderValues, StringArrayHolder smtSetupHeaderResultValues, String[] smtSerialNumberKeys, String[] smtSerialNumberValues, StringArrayHolder smtSerialNumberResultValues, String[] smtEventKeys, String[] smtEventValues, StringArrayHolder smtEventResultValues, String[] smtPlacementKeys, String[] smtPlacementValues) {

        if (!initialized) {
            return -10101;
        }

        // The three result holders must all be non-null. The first null one returns -10103 before
        // the call is made.
        if (smtSetupHeaderResultValues == null) {
            return -10103;
        }
        if (smtSerialNumberResultValues == null) {
            return -10103;
        }
        if (smtEventResultValues == null) {
            return -10103;
        }

        try {
            // The placement keys and values are sent, but no placement results come back. That is
            // why only three result holders are checked and filled.
            Result_smtSetupData ihapResult = service.smtSetupData(sessionContext, stationNumber, functionMode, smtSetupHeaderKeys, smtSetupHeaderValues, smtSerialNumberKeys, smtSerialNumberValues, smtEventKeys, smtEventValues, smtPlacementKeys, smtPlacementValues);

            int result = ihapResult.return_value;

            smtSetupHeaderResultValues.value = ihapResult.smtSetupHeaderResultValues;
            smtSerialNumberResultValues.value = ihapResult.smtSerialNumberResultValues;
            smtEventResultValues.value = ihapResult.smtEventResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int smtCheckMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String[] materialBinUploadValues, StringArrayHolder materialBinResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (materialBinResultValues == null) {
            return -10103;
        }

        try {
            Result_smtCheckMaterialBin ihapResult = service.smtCheckMaterialBin(sessionContext, stationNumber, materialBinUploadKeys, materialBinUploadValues);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            materialBinResultValues.value = ihapResult.materialBinResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    public int smtSerialNumberCheckIn(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] serialNoCheckUploadKeys, String[] serialNoCheckUploadValues, StringArrayHolder serialNoCheckResultValues, String[] logInfoUploadKeys, String[] logInfoUploadValues, StringArrayHolder logInfoResultValues, String[] serialNumberStateResultKeys, StringArrayHolder serialNumberStateResultValues, String[] recipeResultKeys, StringArrayHolder recipeResultValues) {

        if (!initialized) {
            return -10101;
        }

        // All four result holders are checked in parameter order before the remote check-in is
        // sent.
        if (serialNoCheckResultValues == null) {
            return -10103;
        }
        if (logInfoResultValues == null) {
            return -10103;
        }
        if (serialNumberStateResultValues == null) {
            return -10103;
        }
        if (recipeResultValues == null) {
            return -10103;
        }

        try {
            // Only the upload arrays and the result key arrays are sent. The four result holders
            // are output only, and their incoming .value is ignored.
            Result_smtSerialNumberCheckIn ihapResult = service.smtSerialNumberCheckIn(sessionContext, stationNumber, serialNoCheckUploadKeys, serialNoCheckUploadValues, logInfoUploadKeys, logInfoUploadValues, serialNumberStateResultKeys, recipeResultKeys);

            int result = ihapResult.return_value;

            serialNoCheckResultValues.value = ihapResult.serialNoCheckResultValues;
            logInfoResultValues.value = ihapResult.logInfoResultValues;
            serialNumberStateResultValues.value = ihapResult.serialNumberStateResultValues;
            recipeResultValues.value = ihapResult.recipeResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    // *************************** Testing/repair methods ***************************

    /*
     * trUploadTestplanResult
     * Uploads the work step, variable and attribute results of a serial number
     * and returns the per-entry results in the given holders.
     */
    public int trUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, long bookDate, String[] workStepKeys, String[] workStepValues, StringArrayHolder workStepResults, String[] varUploadKeys, String[] varUploadValues, StringArrayHolder varUploadResults, String[] varFailUploadKeys, String[] varFailUploadValues, StringArrayHolder varFailUploadResults, String[] attribUploadKeys, String[] attribUploadValues, StringArrayHolder attribUploadResult, String[] attribFailUploadKeys, String[] attribFailUploadValues, StringArrayHolder attribFailUploadResults) {

        if (!initialized) {
            return -10101;
        }

        // All five result holders must be present before the upload is made. Otherwise nothing is
        // booked for the serial number.
        if (workStepResults == null) {
            return -10103;
        }
        if (varUploadResults == null) {
            return -10103;
        }
        if (varFailUploadResults == null) {
            return -10103;
        }
        if (attribUploadResult == null) {
            return -10103;
        }
        if (attribFailUploadResults == null) {
            return -10103;
        }

        try {
            // The work step, variable and attribute key/value pairs travel as parallel arrays in
            // the order the service signature expects. Swapping any two pairs would send keys
            // under the wrong section.
            Result_trUploadTestplanResult ihapResult = service.trUploadTestplanResult(sessionContext, stationNumber, serialNumber, serialNumberPos, bookDate, workStepKeys, workStepValues, varUploadKeys, varUploadValues, varFailUploadKeys, varFailUploadValues, attribUploadKeys, attribUploadValues, attribFailUploadKeys, attribFailUploadValues);

            int result = ihapResult.return_value;

            // All five result holders are replaced from the result, even when return_value reports
            // a failure.
            workStepResults.value = ihapResult.workStepResults;
            varUploadResults.value = ihapResult.varUploadResults;
            varFailUploadResults.value = ihapResult.varFailUploadResults;
            attribUploadResult.value = ihapResult.attribUploadResult;
            attribFailUploadResults.value = ihapResult.attribFailUploadResults;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }
}
