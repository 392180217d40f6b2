package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_customCreateCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customCreateCustomEntityType;
import com.peldato.mes.imsapi.domain.container.Result_customDeleteCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customDeleteCustomEntityType;
import com.peldato.mes.imsapi.domain.container.Result_customGetCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customGetCustomEntityTypes;
import com.peldato.mes.imsapi.domain.container.Result_customGetDbObjectData;
import com.peldato.mes.imsapi.domain.container.Result_customGetFunctionInfo;
import com.peldato.mes.imsapi.domain.container.Result_customGetFunctions;
import com.peldato.mes.imsapi.domain.container.Result_customModifyDbObjectData;
import com.peldato.mes.imsapi.domain.container.Result_customUpdateCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customUpdateCustomEntityType;
import com.peldato.mes.imsapi.domain.container.Result_edaAssignExternalData;
import com.peldato.mes.imsapi.domain.container.Result_edaGetExternalDataForObject;
import com.peldato.mes.imsapi.domain.container.Result_edaGetNextFreeExternalData;
import com.peldato.mes.imsapi.domain.container.Result_edaGetObjectsForExternalData;
import com.peldato.mes.imsapi.domain.container.Result_edaManageExternalData;
import com.peldato.mes.imsapi.domain.container.Result_equCheckEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equGetRequiredEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equGetRequiredEquipmentDetail;
import com.peldato.mes.imsapi.domain.container.Result_equGetSetupEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateEquipmentData;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward custom entity, EDA and equipment calls to the
 * remote service and copy the results back into holder arguments.
 * Returns -10101 when not initialized, -10103 for a missing holder and
 * -10105 when the remote call fails.
 */
public class IMSApiJavaLib {
    /**
     * Static, so one flag gates every instance. Each public method checks it before anything else
     * and returns -10101 while it is false, without touching the service.
     */
    private static boolean initialized;
    /**
     * Per-instance reference, unlike the static flag. Every wrapper calls through it only after
     * the initialized check has passed.
     */
    private IMSApiService service;

    public int customGetDbObjectData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] dbObjectSearchKeyValues,
            String[] dbColumnFilterKeys,
            String[] dbColumnFilterValues,
            String[] dbColumnOrderKeys,
            String[] dbColumnOrderValues,
            String[] dbColumnResultKeys,
            StringArrayHolder dbColumnResultValues) {

        Result_customGetDbObjectData txnresult;

        // The order of checks fixes the code a caller sees. Not initialized wins over a missing
        // holder, so a call with both problems returns -10101, not -10103.
        if (!initialized) {
            return -10101;
        } else if (dbColumnResultValues == null) {
            return -10103;
        }

        // Any Exception from the call or the copy-back is caught here, not just remote failures.
        // All of them are logged and reported as -10105.
        try {
            txnresult = service.customGetDbObjectData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    dbObjectSearchKeyValues,
                    dbColumnFilterKeys,
                    dbColumnFilterValues,
                    dbColumnOrderKeys,
                    dbColumnOrderValues,
                    dbColumnResultKeys);

            /* --- Return Parameter */
            dbColumnResultValues.value = txnresult.dbColumnResultValues;

            // The service's own return value is passed through unchanged. Its codes share the int
            // return with the local -10101, -10103 and -10105.
            return txnresult.return_value;
        } catch (Exception ex) {
            // An empty argument array is passed because the message has no placeholders. The
            // exception goes in as the cause.
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customModifyDbObjectData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] dbObjectModifyKeyValues,
            String[] dbColumnInsertKeys,
            String[] dbColumnInsertValues,
            String[] dbColumnInsertResultKeys,
            String[] dbColumnUpdateKeys,
            String[] dbColumnUpdateValues,
            String[] dbColumnUpdateResultKeys,
            String[] dbRowDeleteFilterKeys,
            String[] dbRowDeleteFilterValues,
            StringArrayHolder dbColumnInsertResultValues,
            StringArrayHolder dbColumnUpdateResultValues,
            StringArrayHolder dbColumnDeleteResultValues) {

        Result_customModifyDbObjectData txnresult;

        // The three holders are checked one by one, and the first null one returns -10103. The
        // code does not say which holder was missing, so callers must supply all three even if
        // they only need insert results.
        if (!initialized) {
            return -10101;
        } else if (dbColumnInsertResultValues == null) {
            return -10103;
        } else if (dbColumnUpdateResultValues == null) {
            return -10103;
        } else if (dbColumnDeleteResultValues == null) {
            return -10103;
        }

        // The remote call runs only when all three holders are present. It carries insert, update
        // and delete work together.
        try {
            txnresult = service.customModifyDbObjectData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    dbObjectModifyKeyValues,
                    dbColumnInsertKeys,
                    dbColumnInsertValues,
                    dbColumnInsertResultKeys,
                    dbColumnUpdateKeys,
                    dbColumnUpdateValues,
                    dbColumnUpdateResultKeys,
                    dbRowDeleteFilterKeys,
                    dbRowDeleteFilterValues);

            /* --- Return Parameter */
            dbColumnInsertResultValues.value = txnresult.dbColumnInsertResultValues;
            // The holders are filled in this order. If an exception stops the copy-back partway,
            // earlier holders may already hold new values while the method still returns -10105.
            dbColumnUpdateResultValues.value = txnresult.dbColumnUpdateResultValues;
            dbColumnDeleteResultValues.value = txnresult.dbColumnDeleteResultValues;

            // The return value comes from the service, so a non-zero code here can still arrive
            // with filled holders.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customGetFunctionInfo(
            IMSApiSessionContextStruct sessionContext,
            KeyValue[] functionInfoFilterKeyValues,
            String[] functionInfoResultKeys,
            StringArrayHolder functionInfoResultValues,
            String[] parameterInfoResultKeys,
            StringArrayHolder parameterInfoResultValues,
            String[] returnInfoResultKeys,
            StringArrayHolder returnInfoResultValues,
            String[] errorCodeResultKeys,
            StringArrayHolder errorCodeResultValues) {

        Result_customGetFunctionInfo txnresult;

        // Four holders are required. Each null check returns the same -10103, so the code cannot
        // tell which output was missing.
        if (!initialized) {
            return -10101;
        } else if (functionInfoResultValues == null) {
            return -10103;
        } else if (parameterInfoResultValues == null) {
            return -10103;
        } else if (returnInfoResultValues == null) {
            return -10103;
        } else if (errorCodeResultValues == null) {
            return -10103;
        }

        // Only the result-key arrays go to the service. The value holders stay local and are
        // filled from the result afterwards.
        try {
            txnresult = service.customGetFunctionInfo(

                    /* Service Parameter */
                    sessionContext,
                    functionInfoFilterKeyValues,
                    functionInfoResultKeys,
                    parameterInfoResultKeys,
                    returnInfoResultKeys,
                    errorCodeResultKeys);

            /* --- Return Parameter */
            functionInfoResultValues.value = txnresult.functionInfoResultValues;
            // The outputs are copied in parameter order. An exception between these lines leaves
            // some holders updated and others unchanged, and the method returns -10105.
            parameterInfoResultValues.value = txnresult.parameterInfoResultValues;
            returnInfoResultValues.value = txnresult.returnInfoResultValues;
            errorCodeResultValues.value = txnresult.errorCodeResultValues;

            // The service code is passed through as is, whether or not the holders got data.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customGetFunctions(
            IMSApiSessionContextStruct sessionContext,
            KeyValue[] functionFilterKeyValues,
            String[] functionInfoResultKeys,
            StringArrayHolder functionInfoResultValues) {

        Result_customGetFunctions txnresult;

        // This follows the same check order as the other single-holder wrappers: initialized
        // first, then the holder.
        if (!initialized) {
            return -10101;
        } else if (functionInfoResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.customGetFunctions(

                    /* Service Parameter */
                    sessionContext,
                    functionFilterKeyValues,
                    functionInfoResultKeys);

            /* --- Return Parameter */
            functionInfoResultValues.value = txnresult.functionInfoResultValues;

            // The service's code is returned unchanged. The local codes come only from the checks
            // above and the catch below.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customGetCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityFilterKeyValues,
            String[] entityResultKeys,
            StringArrayHolder entityResultValues) {

        Result_customGetCustomEntities txnresult;

        // Both checks come before the remote call, so a rejected call has no remote effect.
        if (!initialized) {
            return -10101;
        } else if (entityResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.customGetCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityFilterKeyValues,
                    entityResultKeys);

            /* --- Return Parameter */
            entityResultValues.value = txnresult.entityResultValues;

            // The service return value goes back to the caller unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customCreateCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityCreateKeyValues,
            String[] entityCreateKeys,
            String[] entityCreateValues,
            StringArrayHolder entityCreateResult) {

        Result_customCreateCustomEntities txnresult;

        // A missing result holder stops the create before it reaches the service, so no entities
        // are created.
        if (!initialized) {
            return -10101;
        } else if (entityCreateResult == null) {
            return -10103;
        }

        try {
            txnresult = service.customCreateCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityCreateKeyValues,
                    entityCreateKeys,
                    entityCreateValues);

            /* --- Return Parameter */
            entityCreateResult.value = txnresult.entityCreateResult;

            // The holder is set before this line, so a caller gets results only along with the
            // service's code.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customUpdateCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityUpdateKeyValues,
            String[] entityUpdateKeys,
            String[] entityUpdateValues,
            StringArrayHolder entityUpdateResult) {

        Result_customUpdateCustomEntities txnresult;

        // A missing holder blocks the update from reaching the service, which keeps inputs and
        // reported results consistent.
        if (!initialized) {
            return -10101;
        } else if (entityUpdateResult == null) {
            return -10103;
        }

        try {
            txnresult = service.customUpdateCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityUpdateKeyValues,
                    entityUpdateKeys,
                    entityUpdateValues);

            /* --- Return Parameter */
            entityUpdateResult.value = txnresult.entityUpdateResult;

            // The service code is passed through. The holder was filled just before.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customDeleteCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityDeleteKeyValues,
            String[] entityDeleteKeys,
            String[] entityDeleteValues,
            StringArrayHolder entityDeleteResult) {

        Result_customDeleteCustomEntities txnresult;

        // A missing holder blocks the delete from reaching the service, so nothing is removed
        // without a place to report the result.
        if (!initialized) {
            return -10101;
        } else if (entityDeleteResult == null) {
            return -10103;
        }

        try {
            txnresult = service.customDeleteCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityDeleteKeyValues,
                    entityDeleteKeys,
                    entityDeleteValues);

            /* --- Return Parameter */
            entityDeleteResult.value = txnresult.entityDeleteResult;

            // The service return value is passed through unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customGetCustomEntityTypes(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeFilterKeyValues,
            String[] entityTypeResultKeys,
            StringArrayHolder entityTypeResultValues) {

        Result_customGetCustomEntityTypes txnresult;

        // This uses the same ordered checks as the other query wrappers.
        if (!initialized) {
            return -10101;
        } else if (entityTypeResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.customGetCustomEntityTypes(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeFilterKeyValues,
                    entityTypeResultKeys);

            /* --- Return Parameter */
            entityTypeResultValues.value = txnresult.entityTypeResultValues;

            // The remote code is returned as is.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customCreateCustomEntityType(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeCreateKeyValues) {

        Result_customCreateCustomEntityType txnresult;

        // There is no output holder, so -10103 can never come from this method. Only -10101,
        // -10105 or the service's code are possible.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.customCreateCustomEntityType(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeCreateKeyValues);

            // The result carries no data for the caller, only the return code.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customUpdateCustomEntityType(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeUpdateKeyValues) {

        Result_customUpdateCustomEntityType txnresult;

        // There is no holder to check, so only the initialized gate comes before the remote call.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.customUpdateCustomEntityType(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeUpdateKeyValues);

            // Only the service's return code is forwarded. No other result fields are read.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int customDeleteCustomEntityType(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeDeleteKeyValues) {

        Result_customDeleteCustomEntityType txnresult;

        // There is no holder argument, so the delete goes out as soon as the library is
        // initialized.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.customDeleteCustomEntityType(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeDeleteKeyValues);

            // The service return code is passed through unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int edaGetNextFreeExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int objectType,
            String objectNumber,
            String objectDetail,
            int functionMode,
            String[] nextFreeExternalDataFilterKeys,
            String[] nextFreeExternalDataFilterValues,
            String[] nextFreeExternalDataResultKeys,
            StringArrayHolder nextFreeExternalDataResultValues) {

        Result_edaGetNextFreeExternalData txnresult;

        // The holder is checked before the call, so an invocation returning -10103 never reaches
        // the service.
        if (!initialized) {
            return -10101;
        } else if (nextFreeExternalDataResultValues == null) {
            return -10103;
        }

        // The int arguments objectType and functionMode are forwarded without any range check
        // here.
        try {
            txnresult = service.edaGetNextFreeExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    functionMode,
                    nextFreeExternalDataFilterKeys,
                    nextFreeExternalDataFilterValues,
                    nextFreeExternalDataResultKeys);

            /* --- Return Parameter */
            nextFreeExternalDataResultValues.value = txnresult.nextFreeExternalDataResultValues;

            // The service's code is returned. The holder was set just above.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int edaAssignExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int objectType,
            String objectNumber,
            String objectDetail,
            String[] assignExternalDataUploadKeys,
            String[] assignExternalDataUploadValues) {

        Result_edaAssignExternalData txnresult;

        // There is no output holder, so only the initialized gate applies before the upload.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.edaAssignExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    assignExternalDataUploadKeys,
                    assignExternalDataUploadValues);

            // Only the return code is taken from the result.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int edaGetObjectsForExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String[] objectExternalDataFilterKeys,
            String[] objectExternalDataFilterValues,
            String[] objectExternalDataResultKeys,
            StringArrayHolder objectExternalDataResultValues) {

        Result_edaGetObjectsForExternalData txnresult;

        // The initialized check is followed by the holder check, the same ordering as every other
        // wrapper.
        if (!initialized) {
            return -10101;
        } else if (objectExternalDataResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.edaGetObjectsForExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    objectExternalDataFilterKeys,
                    objectExternalDataFilterValues,
                    objectExternalDataResultKeys);

            /* --- Return Parameter */
            objectExternalDataResultValues.value = txnresult.objectExternalDataResultValues;

            // The remote code is forwarded unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int edaGetExternalDataForObject(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String[] externalDataFilterKeys,
            String[] externalDataFilterValues,
            String[] externalDataResultKeys,
            StringArrayHolder externalDataResultValues) {

        Result_edaGetExternalDataForObject txnresult;

        // A missing holder returns -10103 before any remote work.
        if (!initialized) {
            return -10101;
        } else if (externalDataResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.edaGetExternalDataForObject(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    externalDataFilterKeys,
                    externalDataFilterValues,
                    externalDataResultKeys);

            /* --- Return Parameter */
            externalDataResultValues.value = txnresult.externalDataResultValues;

            // The service code is returned after the holder has been filled.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int edaManageExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int functionMode,
            String[] partGroupArray,
            String[] partNumberArray,
            KeyValue[] manageExternalData,
            String[] externalDataValues) {

        Result_edaManageExternalData txnresult;

        // There is no holder, so -10103 cannot be returned from this method.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.edaManageExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    functionMode,
                    partGroupArray,
                    partNumberArray,
                    manageExternalData,
                    externalDataValues);

            // The result's return_value is the only field used.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int equCheckEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String workOrderNumber,
            String serialNumber,
            String partNumber,
            int processLayer,
            int returnFailuresOnly,
            String[] equipmentResultKeys,
            StringArrayHolder equipmentResultValues) {

        Result_equCheckEquipmentData txnresult;

        // The holder check precedes the call, so the equipment check is not run without a place
        // for its results.
        if (!initialized) {
            return -10101;
        } else if (equipmentResultValues == null) {
            return -10103;
        }

        // returnFailuresOnly is an int and is forwarded as given, with no local validation.
        try {
            txnresult = service.equCheckEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    workOrderNumber,
                    serialNumber,
                    partNumber,
                    processLayer,
                    returnFailuresOnly,
                    equipmentResultKeys);

            /* --- Return Parameter */
            equipmentResultValues.value = txnresult.equipmentResultValues;

            // The service code is passed through unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int equUpdateEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int setupFlag,
            String serialNumber,
            String workOrderNumber,
            int processLayer,
            String[] equipmentUploadKeys,
            String[] equipmentUploadValues,
            StringArrayHolder equipmentResultValues) {

        Result_equUpdateEquipmentData txnresult;

        // A missing holder prevents the update from reaching the service, so no equipment data is
        // changed.
        if (!initialized) {
            return -10101;
        } else if (equipmentResultValues == null) {
            return -10103;
        }

        // setupFlag and processLayer are forwarded unchecked. Any range rules for them are
        // enforced, if at all, by the service.
        try {
            txnresult = service.equUpdateEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    setupFlag,
                    serialNumber,
                    workOrderNumber,
                    processLayer,
                    equipmentUploadKeys,
                    equipmentUploadValues);

            /* --- Return Parameter */
            equipmentResultValues.value = txnresult.equipmentResultValues;

            // The return code comes from the service. The holder was filled just before.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int equGetSetupEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] equipmentSetupFilters,
            String[] equipmentSetupResultKeys,
            StringArrayHolder equipmentSetupResultValues) {

        Result_equGetSetupEquipmentData txnresult;

        // This uses the same two-step gate as the other single-holder wrappers.
        if (!initialized) {
            return -10101;
        } else if (equipmentSetupResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.equGetSetupEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    equipmentSetupFilters,
                    equipmentSetupResultKeys);

            /* --- Return Parameter */
            equipmentSetupResultValues.value = txnresult.equipmentSetupResultValues;

            // The remote return value is forwarded unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int equGetRequiredEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String workOrderNumber,
            String serialNumber,
            String partNumber,
            int processLayer,
            String pmGroup,
            String[] equipmentResultKeys,
            StringArrayHolder equipmentResultValues) {

        Result_equGetRequiredEquipmentData txnresult;

        // The initialized check comes first, then the holder. Either failure returns before any
        // remote call.
        if (!initialized) {
            return -10101;
        } else if (equipmentResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.equGetRequiredEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    workOrderNumber,
                    serialNumber,
                    partNumber,
                    processLayer,
                    pmGroup,
                    equipmentResultKeys);

            /* --- Return Parameter */
            equipmentResultValues.value = txnresult.equipmentResultValues;

            // The service code is passed through.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

    public int equGetRequiredEquipmentDetail(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] requiredEquipmentFilterKeys,
            String[] requiredEquipmentResultKeys,
            StringArrayHolder requiredEquipmentResultValues) {

        Result_equGetRequiredEquipmentDetail txnresult;

        // The method is rejected locally if the library is not initialized or the holder is
        // missing.
        if (!initialized) {
            return -10101;
        } else if (requiredEquipmentResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.equGetRequiredEquipmentDetail(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    requiredEquipmentFilterKeys,
                    requiredEquipmentResultKeys);

            /* --- Return Parameter */
            requiredEquipmentResultValues.value = txnresult.requiredEquipmentResultValues;

            // The service return value goes back to the caller unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }

}
