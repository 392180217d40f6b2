package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.ByteArrayHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_lockGetLockGroups;
import com.peldato.mes.imsapi.domain.container.Result_lockUnlockObjects;
import com.peldato.mes.imsapi.domain.container.Result_mdaActivateDocument;
import com.peldato.mes.imsapi.domain.container.Result_mdaActivateRecipe;
import com.peldato.mes.imsapi.domain.container.Result_mdaCreateRecipe;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetDocumentContent;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetDocuments;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetRecipeData;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetRecipeHeaderAndVersion;
import com.peldato.mes.imsapi.domain.container.Result_mdaUploadCustomFunction;
import com.peldato.mes.imsapi.domain.container.Result_mdaUploadDocument;
import com.peldato.mes.imsapi.domain.container.Result_mdataBomVerify;
import com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkorderData;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateProductionLot;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateWorkorder;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetBomData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetCalendarData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDataForStation;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDefinition;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetPartData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetProductInfo;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetProductsForLineOrStation;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkplanData;
import com.peldato.mes.imsapi.domain.container.Result_mdataSetProductionCycleTime;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward calls to the remote IMS API service, map the
 * returned result values into the caller's holder objects, and turn failures
 * into error codes: -10101 when not initialized, -10103 when a result holder
 * is missing, -10105 when the remote call failed.
 */
public class IMSApiJavaLib
{
    /**
     * This flag is static, so one value gates every instance of this class at once. Every method
     * checks it before anything else.
     */
    private static boolean initialized;

    private IMSApiService
        service;

    /** This service unlocks objects. */
    public int lockUnlockObjects(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int objectType
    , String lockGroupName
    , String unlockInformation
    , int unlockCompleteGroup
    , long unlockDate
    , int lockDependencies
    , String[] objectUploadKeys
    , String[] objectUploadValues
    , StringArrayHolder objectResultValues
    )
    {
        // This check comes before the holder check, so an uninitialized library returns -10101
        // even when the result holder is also null.
        if (!initialized)
            return -10101;

        // The holder is checked before the remote call. A missing holder therefore returns -10103
        // without contacting the service, so the unlock has no remote side effects.
        if (objectResultValues == null)
            return -10103;

        // Any exception in this block becomes -10105. That includes a null service or a null
        // result object, which fails on the return_value read after the remote call has already
        // run. In that case the server may have acted even though the caller sees a failure code.
        try
        {
            Result_lockUnlockObjects ihapResult;
            ihapResult = service.lockUnlockObjects
                ( sessionContext
                , stationNumber
                , objectType
                , lockGroupName
                , unlockInformation
                , unlockCompleteGroup
                , unlockDate
                , lockDependencies
                , objectUploadKeys
                , objectUploadValues
                );

            // The server's return value is passed through unchanged. Callers tell local failures
            // from server codes only by the three fixed values -10101, -10103 and -10105.
            int result = ihapResult.return_value;

            // The holder is filled whatever the server returned, so a nonzero result may still
            // carry result values. If the block throws before this line, the holder keeps whatever
            // it held before.
            objectResultValues.value = ihapResult.objectResultValues;

            return result;
        }
        catch ( Exception e )
        {
            // The exception is logged and swallowed. Callers only see -10105 and must check the
            // log for the cause.
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns lock groups with their lock classes and lock-outs. */
    public int lockGetLockGroups(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] lockGroupFilter
    , String[] lockGroupResultKeys
    , String[] lockClassResultKeys
    , String[] lockOutResultKeys
    , StringArrayHolder lockGroupResultValues
    , StringArrayHolder lockClassResultValues
    , StringArrayHolder lockOutResultValues
    )
    {
        if (!initialized)
            return -10101;

        // All three holders are checked before the call, so a null in any of them returns -10103
        // without a partial request. The caller cannot tell from the code which holder was
        // missing.
        if (lockGroupResultValues == null)
            return -10103;

        if (lockClassResultValues == null)
            return -10103;

        if (lockOutResultValues == null)
            return -10103;

        try
        {
            Result_lockGetLockGroups ihapResult;
            ihapResult = service.lockGetLockGroups
                ( sessionContext
                , stationNumber
                , lockGroupFilter
                , lockGroupResultKeys
                , lockClassResultKeys
                , lockOutResultKeys
                );

            // If the result object is null, this read throws before any holder is written. The
            // three holders are then left as they were, never partly updated.
            int result = ihapResult.return_value;

            // The three holders are filled in a fixed order from one result object. No step
            // between them can throw once return_value has been read.
            lockGroupResultValues.value = ihapResult.lockGroupResultValues;
            lockClassResultValues.value = ihapResult.lockClassResultValues;
            lockOutResultValues.value = ihapResult.lockOutResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service provides access to recipe data. */
    public int mdaGetRecipeData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int recipeVersionId
    , String function
    , String functionStep
    , String measurementName
    , double sequentialNumber
    , String type
    , String measurementType
    , int objectType
    , KeyValue[] recipeFilters
    , String[] recipeResultKeys
    , StringArrayHolder recipeResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (recipeResultValues == null)
            return -10103;

        try
        {
            Result_mdaGetRecipeData ihapResult;
            ihapResult = service.mdaGetRecipeData
                ( sessionContext
                , stationNumber
                , recipeVersionId
                , function
                , functionStep
                , measurementName
                , sequentialNumber
                , type
                , measurementType
                , objectType
                , recipeFilters
                , recipeResultKeys
                );

            int result = ihapResult.return_value;

            recipeResultValues.value = ihapResult.recipeResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service activates a recipe version. */
    public int mdaActivateRecipe(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int functionMode
    , int recipeId
    , int recipeVersionId
    )
    {
        // This method fills no holder, so only the initialization check applies and -10103 cannot
        // occur here.
        if (!initialized)
            return -10101;

        // The activation happens on the server. If the result is lost after the call, -10105 is
        // returned even though the recipe version may already be active.
        try
        {
            Result_mdaActivateRecipe ihapResult;
            ihapResult = service.mdaActivateRecipe
                ( sessionContext
                , stationNumber
                , functionMode
                , recipeId
                , recipeVersionId
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service creates a recipe version, optionally activating it. */
    public int mdaCreateRecipe(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String versionName
    , String versionDesc
    , int majorVersionChange
    , boolean activate
    , long creationDate
    , int objectType
    , KeyValue[] recipeFilters
    , String[] recipeUploadKeys
    , String[] recipeUploadValues
    , StringArrayHolder recipeResultValues
    )
    {
        if (!initialized)
            return -10101;

        // This check comes before the remote call, so with a null holder no recipe version is
        // created and nothing is activated.
        if (recipeResultValues == null)
            return -10103;

        try
        {
            Result_mdaCreateRecipe ihapResult;
            ihapResult = service.mdaCreateRecipe
                ( sessionContext
                , stationNumber
                , versionName
                , versionDesc
                , majorVersionChange
                , activate
                , creationDate
                , objectType
                , recipeFilters
                , recipeUploadKeys
                , recipeUploadValues
                );

            int result = ihapResult.return_value;

            // The values are read from the created recipe's result and stored even when the return
            // code reports an error.
            recipeResultValues.value = ihapResult.recipeResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service offers the ability to download documents from the document management. */
    public int mdaGetDocuments(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] attributeFilters
    , KeyValue[] dataTypeFilters
    , String[] mdaResultKeys
    , StringArrayHolder mdaResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (mdaResultValues == null)
            return -10103;

        try
        {
            Result_mdaGetDocuments ihapResult;
            ihapResult = service.mdaGetDocuments
                ( sessionContext
                , stationNumber
                , attributeFilters
                , dataTypeFilters
                , mdaResultKeys
                );

            int result = ihapResult.return_value;

            mdaResultValues.value = ihapResult.mdaResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service uploads a document to the document management. */
    public int mdaUploadDocument(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int targetType
    , KeyValue[] attributeValues
    , KeyValue[] mdaValues
    , byte[] content
    )
    {
        // Upload methods take no result holder, so their only local failure codes are -10101 and
        // -10105.
        if (!initialized)
            return -10101;

        // The content array is handed to the service as given. A null or empty array is not
        // checked here and is left to the remote side.
        try
        {
            Result_mdaUploadDocument ihapResult;
            ihapResult = service.mdaUploadDocument
                ( sessionContext
                , stationNumber
                , targetType
                , attributeValues
                , mdaValues
                , content
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service downloads the content of a document from the document management. */
    public int mdaGetDocumentContent(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , long documentId
    , ByteArrayHolder content
    )
    {
        if (!initialized)
            return -10101;

        // The byte holder is checked like the string array holders, before the document is
        // requested.
        if (content == null)
            return -10103;

        try
        {
            Result_mdaGetDocumentContent ihapResult;
            ihapResult = service.mdaGetDocumentContent
                ( sessionContext
                , stationNumber
                , documentId
                );

            int result = ihapResult.return_value;

            // The holder receives the downloaded bytes from the result. If the call throws, the
            // holder's previous content stays in place.
            content.value = ihapResult.content;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns recipe headers and versions. */
    public int mdaGetRecipeHeaderAndVersion(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int objectType
    , KeyValue[] recipeHeaderFilter
    , String[] recipeHeaderResultKeys
    , StringArrayHolder recipeHeaderResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (recipeHeaderResultValues == null)
            return -10103;

        try
        {
            Result_mdaGetRecipeHeaderAndVersion ihapResult;
            ihapResult = service.mdaGetRecipeHeaderAndVersion
                ( sessionContext
                , stationNumber
                , objectType
                , recipeHeaderFilter
                , recipeHeaderResultKeys
                );

            int result = ihapResult.return_value;

            recipeHeaderResultValues.value = ihapResult.recipeHeaderResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service activates a document. */
    public int mdaActivateDocument(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String[] mdaActivateDocumentKeys
    , String[] mdaActivateDocumentValues
    , StringArrayHolder mdaActivateDocumentResult
    )
    {
        if (!initialized)
            return -10101;

        // This check comes before the remote call, so with a null holder the document is never
        // activated.
        if (mdaActivateDocumentResult == null)
            return -10103;

        try
        {
            Result_mdaActivateDocument ihapResult;
            ihapResult = service.mdaActivateDocument
                ( sessionContext
                , stationNumber
                , mdaActivateDocumentKeys
                , mdaActivateDocumentValues
                );

            int result = ihapResult.return_value;

            mdaActivateDocumentResult.value = ihapResult.mdaActivateDocumentResult;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service uploads a custom function. */
    public int mdaUploadCustomFunction(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] mdaValues
    , byte[] content
    )
    {
        if (!initialized)
            return -10101;

        // The custom function upload, like the document upload, returns only the server code or
        // -10105.
        try
        {
            Result_mdaUploadCustomFunction ihapResult;
            ihapResult = service.mdaUploadCustomFunction
                ( sessionContext
                , stationNumber
                , mdaValues
                , content
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns part data. */
    public int mdataGetPartData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] partFilter
    , String[] partDataResultKeys
    , StringArrayHolder partDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (partDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetPartData ihapResult;
            ihapResult = service.mdataGetPartData
                ( sessionContext
                , stationNumber
                , partFilter
                , partDataResultKeys
                );

            int result = ihapResult.return_value;

            partDataResultValues.value = ihapResult.partDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns product information for a part number. */
    public int mdataGetProductInfo(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String partNumber
    , int bomVersion
    , String bomIndex
    , int processVersion
    , int desolvingFlag
    , int onlyReleased
    , int onlyValid
    , String[] productInfoResultKeys
    , StringArrayHolder productInfoResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (productInfoResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetProductInfo ihapResult;
            ihapResult = service.mdataGetProductInfo
                ( sessionContext
                , stationNumber
                , partNumber
                , bomVersion
                , bomIndex
                , processVersion
                , desolvingFlag
                , onlyReleased
                , onlyValid
                , productInfoResultKeys
                );

            int result = ihapResult.return_value;

            productInfoResultValues.value = ihapResult.productInfoResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service verifies a BOM, optionally creating a new one. */
    public int mdataBomVerify(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int processLayer
    , String workOrderNumber
    , String productNumber
    , String bareBoardNumber
    , String bomIndex
    , String bomInfo
    , int bomValidFrom
    , String bomVersionERP
    , int verifyCompNameBased
    , int createNewBom
    , String[] bomUploadKeys
    , String[] bomUploadValues
    , StringArrayHolder bomResultValues
    )
    {
        if (!initialized)
            return -10101;

        // Checking the holder first means that with a null holder no new BOM is created, even when
        // createNewBom asks for one.
        if (bomResultValues == null)
            return -10103;

        try
        {
            Result_mdataBomVerify ihapResult;
            ihapResult = service.mdataBomVerify
                ( sessionContext
                , stationNumber
                , processLayer
                , workOrderNumber
                , productNumber
                , bareBoardNumber
                , bomIndex
                , bomInfo
                , bomValidFrom
                , bomVersionERP
                , verifyCompNameBased
                , createNewBom
                , bomUploadKeys
                , bomUploadValues
                );

            int result = ihapResult.return_value;

            // The BOM result values are stored whatever the verify outcome, so callers should
            // check the returned code before trusting them.
            bomResultValues.value = ihapResult.bomResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns BOM data. */
    public int mdataGetBomData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] bomDataFilter
    , String[] bomDataResultKeys
    , StringArrayHolder bomDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (bomDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetBomData ihapResult;
            ihapResult = service.mdataGetBomData
                ( sessionContext
                , stationNumber
                , bomDataFilter
                , bomDataResultKeys
                );

            int result = ihapResult.return_value;

            bomDataResultValues.value = ihapResult.bomDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service reads calendar data. */
    public int mdataGetCalendarData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String[] calendarDataResultKeys
    , StringArrayHolder calendarDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (calendarDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetCalendarData ihapResult;
            ihapResult = service.mdataGetCalendarData
                ( sessionContext
                , stationNumber
                , calendarDataResultKeys
                );

            int result = ihapResult.return_value;

            calendarDataResultValues.value = ihapResult.calendarDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns workplan data. */
    public int mdataGetWorkplanData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] workplanFilter
    , String[] workplanDataResultKeys
    , StringArrayHolder workplanDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (workplanDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetWorkplanData ihapResult;
            ihapResult = service.mdataGetWorkplanData
                ( sessionContext
                , stationNumber
                , workplanFilter
                , workplanDataResultKeys
                );

            int result = ihapResult.return_value;

            workplanDataResultValues.value = ihapResult.workplanDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns failure data for a station. */
    public int mdataGetFailureDataForStation(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int functionMode
    , String[] failureDataResultKeys
    , StringArrayHolder failureDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (failureDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetFailureDataForStation ihapResult;
            ihapResult = service.mdataGetFailureDataForStation
                ( sessionContext
                , stationNumber
                , functionMode
                , failureDataResultKeys
                );

            int result = ihapResult.return_value;

            failureDataResultValues.value = ihapResult.failureDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns failure definitions. */
    public int mdataGetFailureDefinition(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int stationMode
    , int functionMode
    , KeyValue[] failureDataFilter
    , String[] failureDataResultKeys
    , StringArrayHolder failureDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (failureDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetFailureDefinition ihapResult;
            ihapResult = service.mdataGetFailureDefinition
                ( sessionContext
                , stationNumber
                , stationMode
                , functionMode
                , failureDataFilter
                , failureDataResultKeys
                );

            int result = ihapResult.return_value;

            failureDataResultValues.value = ihapResult.failureDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service sets production cycle times. */
    public int mdataSetProductionCycleTime(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String serialNumber
    , String serialNumberPos
    , String workOrderNumber
    , int processLayer
    , double setupCycleTime
    , double prodCycleTime
    , String processType
    , int cycleTimeForMultipleBoard
    )
    {
        if (!initialized)
            return -10101;

        // The cycle times are passed through without any range check. Zero or negative values
        // reach the service as given.
        try
        {
            Result_mdataSetProductionCycleTime ihapResult;
            ihapResult = service.mdataSetProductionCycleTime
                ( sessionContext
                , stationNumber
                , serialNumber
                , serialNumberPos
                , workOrderNumber
                , processLayer
                , setupCycleTime
                , prodCycleTime
                , processType
                , cycleTimeForMultipleBoard
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service creates a workorder. */
    public int mdataCreateWorkorder(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] workorderUploadKeyValues
    , String[] workorderResultKeys
    , StringArrayHolder workorderResultValues
    )
    {
        if (!initialized)
            return -10101;

        // This check comes before the remote call, so with a null holder no workorder is created.
        if (workorderResultValues == null)
            return -10103;

        try
        {
            Result_mdataCreateWorkorder ihapResult;
            ihapResult = service.mdataCreateWorkorder
                ( sessionContext
                , stationNumber
                , workorderUploadKeyValues
                , workorderResultKeys
                );

            int result = ihapResult.return_value;

            // The result values for the created workorder are copied even when the server reports
            // an error code.
            workorderResultValues.value = ihapResult.workorderResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service creates a production lot for an existing workorder. */
    public int mdataCreateProductionLot(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] parentWorkorderValue
    , String[] productionLotUploadKeys
    , String[] productionLotUploadValues
    , String[] productionLotResultKeys
    , StringArrayHolder productionLotResultValues
    )
    {
        if (!initialized)
            return -10101;

        // A null holder stops the call before the production lot is created on the server.
        if (productionLotResultValues == null)
            return -10103;

        try
        {
            Result_mdataCreateProductionLot ihapResult;
            ihapResult = service.mdataCreateProductionLot
                ( sessionContext
                , stationNumber
                , parentWorkorderValue
                , productionLotUploadKeys
                , productionLotUploadValues
                , productionLotResultKeys
                );

            int result = ihapResult.return_value;

            productionLotResultValues.value = ihapResult.productionLotResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service changes the data of a workorder. */
    public int mdataChangeWorkorderData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] workorderChangeData
    )
    {
        if (!initialized)
            return -10101;

        // A change request with a null or empty change array is forwarded without any local check.
        try
        {
            Result_mdataChangeWorkorderData ihapResult;
            ihapResult = service.mdataChangeWorkorderData
                ( sessionContext
                , stationNumber
                , workorderChangeData
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

    /** This service returns the products for a line or station with their BOM and workplan data. */
    public int mdataGetProductsForLineOrStation(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] productForLineOrStationFilter
    , String[] bomResultKeys
    , StringArrayHolder bomResultValues
    , String[] workplanResultKeys
    , StringArrayHolder workplanResultValues
    )
    {
        if (!initialized)
            return -10101;

        // Both holders must be present before the service is called. A null in either returns
        // -10103.
        if (bomResultValues == null)
            return -10103;

        if (workplanResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetProductsForLineOrStation ihapResult;
            ihapResult = service.mdataGetProductsForLineOrStation
                ( sessionContext
                , stationNumber
                , productForLineOrStationFilter
                , bomResultKeys
                , workplanResultKeys
                );

            // If the result object is null, neither holder is written. Otherwise both are written
            // together from the same result.
            int result = ihapResult.return_value;

            bomResultValues.value = ihapResult.bomResultValues;
            workplanResultValues.value = ihapResult.workplanResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }

}
