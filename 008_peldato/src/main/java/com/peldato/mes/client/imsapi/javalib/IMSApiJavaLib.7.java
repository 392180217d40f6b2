package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkorderBomData;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataDeleteOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetContactData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetCostCenter;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDataForPart;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMachineAssetStructure;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageClass;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetShiftData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetStationConfiguration;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserGroupData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWageType;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkorders;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkplanActivities;
import com.peldato.mes.imsapi.domain.container.Result_mdataUpdateOrderCluster;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wraps the remote IMS API service: each method checks local preconditions, makes one remote call
 * and copies the result fields into the caller's holders. Every method returns an int result code
 * and never throws; failures are reported only through the code.
 */
public class IMSApiJavaLib {
    /**
     * Static, so one flag covers every instance of this class. Each method checks it before
     * anything else, so until it is true every call returns -10101, even when holders are null.
     */
    private static boolean initialized = false;
    // remote reference to the IMS API service
    private IMSApiService service;

    /**
	 * retrieve master data details for machines/assets
	 *
     * calls IHAP function MdataGetMachineAssetStructure
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param machineAssetStructureFilter filter criteria for requested data
	 * @param machineAssetStructureResultKeys requested data
     * @param machineAssetStructureValues result data
	 *
	 * @return result code
	 */
    public int mdataGetMachineAssetStructure(IMSApiSessionContextStruct sessionContext,
                                             String stationNumber,
                                             KeyValue[] machineAssetStructureFilter,
                                             String[] machineAssetStructureResultKeys,
                                             StringArrayHolder machineAssetStructureValues) {
        if(!initialized) {
            return -10101;
        }

        // A null holder could not receive the result, so the method rejects it before the remote
        // call and no server work is done. The same -10103 is returned for every missing holder,
        // so the code alone does not say which one was null.
        if(machineAssetStructureValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetMachineAssetStructure ihapResult = service.mdataGetMachineAssetStructure(sessionContext,
                    stationNumber, machineAssetStructureFilter, machineAssetStructureResultKeys);

            // The server's code is returned as is, and the holders below are filled no matter what
            // that code is. Callers must check the code before trusting holder contents.
            int result = ihapResult.return_value;
            machineAssetStructureValues.value = ihapResult.machineAssetStructureValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve activity details for a workstation
	 *
     * calls IHAP function MdataGetWorkplanActivities
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param workplanFilter filter criteria for requested data
	 * @param workplanDataResultKeys requested workplan data
     * @param workplanDataResultValues result workplan data
     * @param activitiesDataResultKeys requested activity data of the workplan data
     * @param activitiesDataResultValues result activity data of the workplan
     * @param activityParamResultKeys requested activity parameter data of the activity data
     * @param activityParamResultValues result activity parameter data of the activity data
     * @param deviceDataResultKeys requested device data of the activity data
     * @param deviceDataResultValues result device data of the activity data
	 *
	 * @return result code
	 */
    public int mdataGetWorkplanActivities(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                          KeyValue[] workplanFilter, String[] workplanDataResultKeys,
                                          StringArrayHolder workplanDataResultValues, String[] activitiesDataResultKeys,
                                          StringArrayHolder activitiesDataResultValues, String[] activityParamResultKeys,
                                          StringArrayHolder activityParamResultValues, String[] deviceDataResultKeys,
                                          StringArrayHolder deviceDataResultValues) {
        if(!initialized) {
            return -10101;
        }

        // The four holder checks run before the single remote call and stop at the first null. All
        // four must be non-null for the call to happen.
        if(workplanDataResultValues == null) {
            return -10103;
        }

        if(activitiesDataResultValues == null) {
            return -10103;
        }

        if(activityParamResultValues == null) {
            return -10103;
        }

        if(deviceDataResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetWorkplanActivities ihapResult = service.mdataGetWorkplanActivities(sessionContext,
                    stationNumber, workplanFilter, workplanDataResultKeys, activitiesDataResultKeys, activityParamResultKeys,
                    deviceDataResultKeys);

            int result = ihapResult.return_value;
            // The four result arrays are copied in the same order as the holders are declared.
            // Each holder gets the matching field from the one result object.
            workplanDataResultValues.value = ihapResult.workplanDataResultValues;
            activitiesDataResultValues.value = ihapResult.activitiesDataResultValues;
            activityParamResultValues.value = ihapResult.activityParamResultValues;
            deviceDataResultValues.value = ihapResult.deviceDataResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve contact data for the search criteria
	 *
     * calls IHAP function MdataGetContactData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param contactFilter filter criteria for requested contact data
	 * @param contactResultKeys requested data
     * @param contactResultValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetContactData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                   KeyValue[] contactFilter, String[] contactResultKeys,
                                   StringArrayHolder contactResultValues, BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        if(contactResultValues == null) {
            return -10103;
        }

        // hasMore is an output like the value holder, so it is also required to be non-null.
        // Otherwise the paging flag would have nowhere to go.
        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetContactData ihapResult = service.mdataGetContactData(sessionContext,
                    stationNumber, contactFilter, contactResultKeys);

            int result = ihapResult.return_value;
            contactResultValues.value = ihapResult.contactResultValues;
            // The paging flag is copied even when the result code is not success. Callers should
            // read it only after checking the code.
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve station configuration for a station
	 *
     * calls IHAP function MdataGetStationConfiguration
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param stationConfigFilter filter criteria for requested data
	 * @param stationConfigCodeResultKeys requested station config data
     * @param stationConfigCodeResultValues result station config data
     * @param stationParamResultKeys requested station config parameter data
     * @param stationParamResultValues result station config parameter data
     * @param stationLicenseResultKeys requested station config licence data
     * @param stationLicenseResultValues result station config licence data
	 *
	 * @return result code
	 */
    public int mdataGetStationConfiguration(IMSApiSessionContextStruct sessionContext,
                                            String stationNumber, KeyValue[] stationConfigFilter,
                                            String[] stationConfigCodeResultKeys,
                                            StringArrayHolder stationConfigCodeResultValues,
                                            String[] stationParamResultKeys,
                                            StringArrayHolder stationParamResultValues,
                                            String[] stationLicenseResultKeys,
                                            StringArrayHolder stationLicenseResultValues) {
        if(!initialized) {
            return -10101;
        }

        // The config code, parameter and license holders must all be present, even if the caller
        // only wants one of them. Any null among them returns -10103 with no remote call.
        if(stationConfigCodeResultValues == null) {
            return -10103;
        }

        if(stationParamResultValues == null) {
            return -10103;
        }

        if(stationLicenseResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetStationConfiguration ihapResult = service.mdataGetStationConfiguration(sessionContext,
                    stationNumber, stationConfigFilter, stationConfigCodeResultKeys,
                    stationParamResultKeys, stationLicenseResultKeys);

            int result = ihapResult.return_value;
            // Each key array passed in maps to one value holder here. Key order in the request
            // defines how the flat value array is laid out.
            stationConfigCodeResultValues.value = ihapResult.stationConfigCodeResultValues;
            stationParamResultValues.value = ihapResult.stationParamResultValues;
            stationLicenseResultValues.value = ihapResult.stationLicenseResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve data for work orders according to the filter criteria
	 *
     * calls IHAP function MdataGetWorkorders
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetWorkordersFilters filter criteria for requested data
	 * @param mdataGetWorkordersResultKeys requested data names
     * @param mdataGetWorkordersResultValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetWorkorders(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                  KeyValue[] mdataGetWorkordersFilters,
                                  String[] mdataGetWorkordersResultKeys,
                                  StringArrayHolder mdataGetWorkordersResultValues,
                                  BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // Same holder rules as the other paged queries: the values holder and hasMore must both be
        // non-null.
        if(mdataGetWorkordersResultValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetWorkorders ihapResult = service.mdataGetWorkorders(sessionContext,
                    stationNumber, mdataGetWorkordersFilters, mdataGetWorkordersResultKeys);

            int result = ihapResult.return_value;
            mdataGetWorkordersResultValues.value = ihapResult.mdataGetWorkordersResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve cost center data from the MES system
	 *
     * calls IHAP function MdataGetCostCenter
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetCostCenterFilter filter criteria for requested data
	 * @param mdataGetCostCenterKeys requested data names
     * @param mdataGetCostCenterValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetCostCenter(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                  KeyValue[] mdataGetCostCenterFilter, String[] mdataGetCostCenterKeys,
                                  StringArrayHolder mdataGetCostCenterValues,
                                  BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the cost center query is sent.
        if(mdataGetCostCenterValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetCostCenter ihapResult = service.mdataGetCostCenter(sessionContext,
                    stationNumber, mdataGetCostCenterFilter, mdataGetCostCenterKeys);

            int result = ihapResult.return_value;
            mdataGetCostCenterValues.value = ihapResult.mdataGetCostCenterValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve wage type data from the MES
	 *
     * calls IHAP function MdataGetWageType
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetWageTypeFilter filter criteria for requested data
	 * @param mdataGetWageTypeKeys requested data names
     * @param mdataGetWageTypeValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetWageType(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                KeyValue[] mdataGetWageTypeFilter, String[] mdataGetWageTypeKeys,
                                StringArrayHolder mdataGetWageTypeValues,
                                BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the wage type query is sent.
        if(mdataGetWageTypeValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetWageType ihapResult = service.mdataGetWageType(sessionContext,
                    stationNumber, mdataGetWageTypeFilter, mdataGetWageTypeKeys);

            int result = ihapResult.return_value;
            mdataGetWageTypeValues.value = ihapResult.mdataGetWageTypeValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve user data from the MES system
	 *
     * calls IHAP function MdataGetUserData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetUserDataFilter filter criteria for requested data
	 * @param mdataGetUserDataKeys requested user data names
     * @param mdataGetUserDataValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetUserData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                KeyValue[] mdataGetUserDataFilter, String[] mdataGetUserDataKeys,
                                StringArrayHolder mdataGetUserDataValues, BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the user data query is sent.
        if(mdataGetUserDataValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetUserData ihapResult = service.mdataGetUserData(sessionContext,
                    stationNumber, mdataGetUserDataFilter, mdataGetUserDataKeys);

            int result = ihapResult.return_value;
            mdataGetUserDataValues.value = ihapResult.mdataGetUserDataValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * set bom data for your workorder
	 *
     * calls IHAP function MdataChangeWorkorderBomData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param workorderNumber work order to change
	 * @param changeWorkorderBomUploadKeys uploaded data names
     * @param changeWorkorderBomUploadValues uploaded data values
     * @param changeWorkorderBomResultValues result data
	 *
	 * @return result code
	 */
    public int mdataChangeWorkorderBomData(IMSApiSessionContextStruct sessionContext,
                                           String stationNumber, String workorderNumber,
                                           String[] changeWorkorderBomUploadKeys,
                                           String[] changeWorkorderBomUploadValues,
                                           StringArrayHolder changeWorkorderBomResultValues) {
        // workorderNumber and the upload arrays are passed through unchecked. Only the result
        // holder is validated locally.
        if(!initialized) {
            return -10101;
        }

        if(changeWorkorderBomResultValues == null) {
            return -10103;
        }

        // Upload keys and values are sent as two separate arrays. Pairing them, and any mismatch
        // in their lengths, is left to the server.
        try {
            Result_mdataChangeWorkorderBomData ihapResult = service.mdataChangeWorkorderBomData(sessionContext,
                    stationNumber, workorderNumber, changeWorkorderBomUploadKeys,
                    changeWorkorderBomUploadValues);

            int result = ihapResult.return_value;
            changeWorkorderBomResultValues.value = ihapResult.changeWorkorderBomResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve order cluster data according to the search criteria
	 *
     * calls IHAP function MdataGetOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param orderClusterFilter filter criteria for requested order cluster data
	 * @param orderClusterHeadResultKeys requested order cluster data
     * @param orderClusterItemResultKeys requested order cluster item data
     * @param orderClusterHeadResultValues result cluster data
     * @param orderClusterItemResultValues result item data of the order cluster
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                    KeyValue[] orderClusterFilter, String[] orderClusterHeadResultKeys,
                                    String[] orderClusterItemResultKeys,
                                    StringArrayHolder orderClusterHeadResultValues,
                                    StringArrayHolder orderClusterItemResultValues,
                                    BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // Head values, item values and hasMore are three separate outputs, and all three must be
        // non-null. A null item holder blocks the call even if only head data is wanted.
        if(orderClusterHeadResultValues == null) {
            return -10103;
        }

        if(orderClusterItemResultValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetOrderCluster ihapResult = service.mdataGetOrderCluster(sessionContext,
                    stationNumber, orderClusterFilter, orderClusterHeadResultKeys,
                    orderClusterItemResultKeys);

            int result = ihapResult.return_value;
            // Head and item results arrive as separate flat arrays, each laid out by its own key
            // array in the request.
            orderClusterHeadResultValues.value = ihapResult.orderClusterHeadResultValues;
            orderClusterItemResultValues.value = ihapResult.orderClusterItemResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * delete an order cluster/article set
	 *
     * calls IHAP function MdataDeleteOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param orderClusterDeleteFilter filter criteria for requested order cluster delete data
	 *
     * @return result code
	 */
    public int mdataDeleteOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                       KeyValue[] orderClusterDeleteFilter) {
        // This method has no output holder, so initialization is the only local check. Null or
        // empty filters go straight to the server.
        if(!initialized) {
            return -10101;
        }

        try {
            Result_mdataDeleteOrderCluster ihapResult = service.mdataDeleteOrderCluster(sessionContext,
                    stationNumber, orderClusterDeleteFilter);

            // The server's code is the only outcome; nothing else from the result object is used.
            int result = ihapResult.return_value;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * create an order cluster/article set
	 *
     * calls IHAP function MdataCreateOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param createOrderClusterValues order cluster definition
	 * @param createOrderClusterItemUploadKeys page with data for order cluster items to upload
     * @param createOrderClusterItemUploadValues page with data for order cluster items to upload
     * @param createOrderClusterResultValues result data
     * @param createOrderClusterItemResultValues result item data of the order cluster
	 *
     * @return result code
	 */
    public int mdataCreateOrderCluster(IMSApiSessionContextStruct sessionContext,
                                       String stationNumber, KeyValue[] createOrderClusterValues,
                                       String[] createOrderClusterItemUploadKeys,
                                       String[] createOrderClusterItemUploadValues,
                                       StringArrayHolder createOrderClusterResultValues,
                                       StringArrayHolder createOrderClusterItemResultValues) {
        // Both result holders are required. Null checks run before the remote create, so a
        // rejected call changes nothing on the server.
        if(!initialized) {
            return -10101;
        }

        if(createOrderClusterResultValues == null) {
            return -10103;
        }

        if(createOrderClusterItemResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataCreateOrderCluster ihapResult = service.mdataCreateOrderCluster(sessionContext,
                    stationNumber, createOrderClusterValues, createOrderClusterItemUploadKeys,
                    createOrderClusterItemUploadValues);

            int result = ihapResult.return_value;
            // The cluster result and the item result are written only after the remote create
            // returns normally. On an exception neither holder is touched.
            createOrderClusterResultValues.value = ihapResult.createOrderClusterResultValues;
            createOrderClusterItemResultValues.value = ihapResult.createOrderClusterItemResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * update an order cluster/article set
	 *
     * calls IHAP function MdataUpdateOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param clusterName name of the order cluster to modify
	 * @param updateOrderClusterValues order cluster data to change
     * @param createOrderClusterItemUploadKeys page with data for order cluster items to create
     * @param createOrderClusterItemUploadValues page the data for order cluster items to create
     * @param updateOrderClusterItemUploadKeys page with data for order cluster items to update
     * @param updateOrderClusterItemUploadValues page the data for order cluster items to update
     * @param deleteOrderClusterItemUploadKeys page with data for order cluster items to delete
     * @param deleteOrderClusterItemUploadValues page the data for order cluster items to delete
     * @param createOrderClusterItemResultValues result data
     * @param updateOrderClusterItemResultValues result item data of the order cluster to update
     * @param deleteOrderClusterItemResultValues result item data of the order cluster to delete
	 *
     * @return result code
	 */
    public int mdataUpdateOrderCluster(IMSApiSessionContextStruct sessionContext,
                                       String stationNumber, String clusterName,
                                       KeyValue[] updateOrderClusterValues,
                                       String[] createOrderClusterItemUploadKeys,
                                       String[] createOrderClusterItemUploadValues,
                                       String[] updateOrderClusterItemUploadKeys,
                                       String[] updateOrderClusterItemUploadValues,
                                       String[] deleteOrderClusterItemUploadKeys,
                                       String[] deleteOrderClusterItemUploadValues,
                                       StringArrayHolder createOrderClusterItemResultValues,
                                       StringArrayHolder updateOrderClusterItemResultValues,
                                       StringArrayHolder deleteOrderClusterItemResultValues) {
        // The create, update and delete item result holders are all required, even when some of
        // the item arrays are empty. All three checks happen before anything is sent.
        if(!initialized) {
            return -10101;
        }

        if(createOrderClusterItemResultValues == null) {
            return -10103;
        }

        if(updateOrderClusterItemResultValues == null) {
            return -10103;
        }

        if(deleteOrderClusterItemResultValues == null) {
            return -10103;
        }

        try {
            // One remote call carries the create, update and delete item pages together. There is
            // no local step that applies them one by one.
            Result_mdataUpdateOrderCluster ihapResult = service.mdataUpdateOrderCluster(sessionContext,
                    stationNumber, clusterName, updateOrderClusterValues,
                    createOrderClusterItemUploadKeys, createOrderClusterItemUploadValues,
                    updateOrderClusterItemUploadKeys, updateOrderClusterItemUploadValues,
                    deleteOrderClusterItemUploadKeys, deleteOrderClusterItemUploadValues);

            int result = ihapResult.return_value;
            // The three result holders are filled in a fixed order, matching the create, update
            // and delete item pages of the request.
            createOrderClusterItemResultValues.value = ihapResult.createOrderClusterItemResultValues;
            updateOrderClusterItemResultValues.value = ihapResult.updateOrderClusterItemResultValues;
            deleteOrderClusterItemResultValues.value = ihapResult.deleteOrderClusterItemResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve user group data for the filter
	 *
     * calls IHAP function MdataGetUserGroupData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetUserGroupDataFilter filter criteria for requested data
	 * @param mdataGetUserGroupDataKeys requested user data names
     * @param mdataGetUserGroupDataValues result data
	 *
     * @return result code
	 */
    public int mdataGetUserGroupData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                     KeyValue[] mdataGetUserGroupDataFilter,
                                     String[] mdataGetUserGroupDataKeys,
                                     StringArrayHolder mdataGetUserGroupDataValues) {
        // This query returns no paging flag, so only the values holder is checked.
        if(!initialized) {
            return -10101;
        }

        if(mdataGetUserGroupDataValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetUserGroupData ihapResult = service.mdataGetUserGroupData(sessionContext,
                    stationNumber, mdataGetUserGroupDataFilter, mdataGetUserGroupDataKeys);

            int result = ihapResult.return_value;
            mdataGetUserGroupDataValues.value = ihapResult.mdataGetUserGroupDataValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve failure data and image data for a part
	 *
     * calls IHAP function MdataGetFailureDataForPart
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetFailureDataForPartFilter filter criteria for requested data
	 * @param failureDataKeys requested failure data
     * @param failureDataValues result failure data
     * @param imageDataKeys requested image data
     * @param imageDataValues result image data
	 *
     * @return result code
	 */
    public int mdataGetFailureDataForPart(IMSApiSessionContextStruct sessionContext,
                                          String stationNumber,
                                          KeyValue[] mdataGetFailureDataForPartFilter,
                                          String[] failureDataKeys,
                                          StringArrayHolder failureDataValues,
                                          String[] imageDataKeys,
                                          StringArrayHolder imageDataValues) {
        if(!initialized) {
            return -10101;
        }

        // The failure data holder and the image data holder are both required before the call.
        if(failureDataValues == null) {
            return -10103;
        }

        if(imageDataValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetFailureDataForPart ihapResult = service.mdataGetFailureDataForPart(sessionContext,
                    stationNumber, mdataGetFailureDataForPartFilter, failureDataKeys, imageDataKeys);

            int result = ihapResult.return_value;
            // Failure data and image data come back as two separate arrays, each laid out by its
            // own key array in the request.
            failureDataValues.value = ihapResult.failureDataValues;
            imageDataValues.value = ihapResult.imageDataValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * create a detection point in the MES system
	 *
     * calls IHAP function MdataCreateDetectionPoint
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param detectionPointName name of the new detection point
	 * @param detectionPointType type of the new detection point
     * @param detectionPointKeyValues fields of a detection point of the specified detection point type
     *
     * @return result code
	 */
    public int mdataCreateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                         String detectionPointName, int detectionPointType,
                                         KeyValue[] detectionPointKeyValues) {
        // There is no output holder here, so only the init check applies. The name, type and
        // fields go to the server unchecked.
        if(!initialized) {
            return -10101;
        }

        try {
            Result_mdataCreateDetectionPoint ihapResult = service.mdataCreateDetectionPoint(sessionContext,
                    stationNumber, detectionPointName, detectionPointType, detectionPointKeyValues);

            // The result code is the only feedback from the create; nothing else from the result
            // object is used.
            int result = ihapResult.return_value;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve data for a selected detection point type
	 *
     * calls IHAP function MdataGetDetectionPoint
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param detectionPointType type of the requested detection point
     * @param detectionPointFilter filter criteria for requested data
     * @param detectionPointKeys requested data
     * @param detectionPointValues result data
     * @param hasMore are there more entries for the search criteria
	 *
     * @return result code
	 */
    public int mdataGetDetectionPoint(IMSApiSessionContextStruct sessionContext,
                                      String stationNumber, int detectionPointType,
                                      KeyValue[] detectionPointFilter,
                                      String[] detectionPointKeys,
                                      StringArrayHolder detectionPointValues,
                                      BooleanHolder hasMore) {
        // The detection point type is an int passed through as is; no range is checked locally.
        // The values holder and hasMore must both be non-null.
        if(!initialized) {
            return -10101;
        }

        if(detectionPointValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetDetectionPoint ihapResult = service.mdataGetDetectionPoint(sessionContext,
                    stationNumber, detectionPointType, detectionPointFilter, detectionPointKeys);

            int result = ihapResult.return_value;
            // Values and the paging flag are copied from the same result object after the call
            // returns.
            detectionPointValues.value = ihapResult.detectionPointValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve shift data
	 *
     * calls IHAP function MdataGetShiftData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param shiftFilterKeys keys for filter criteria for requested data
	 * @param shiftFilterValues values for filter criteria for requested data
     * @param shiftResultKeys requested shift data
     * @param shiftResultValues result shift data
     *
     * @return result code
	 */
    public int mdataGetShiftData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                 String[] shiftFilterKeys, String[] shiftFilterValues,
                                 String[] shiftResultKeys, StringArrayHolder shiftResultValues) {
        // The shift filter uses parallel key and value arrays, not KeyValue pairs. Matching their
        // lengths is left to the server.
        if(!initialized) {
            return -10101;
        }

        if(shiftResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetShiftData ihapResult = service.mdataGetShiftData(sessionContext,
                    stationNumber, shiftFilterKeys, shiftFilterValues, shiftResultKeys);

            int result = ihapResult.return_value;
            // The shift result is copied whatever code the server returned.
            shiftResultValues.value = ihapResult.shiftResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

    /**
	 * retrieve master data details for the specified message class
	 *
     * calls IHAP function MdataGetMessageClass
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param messageClassFilter filter criteria for requested data
	 * @param messageClassKeys requested message class data
     * @param messageClassValues result data
     * @param hasMore are there more entries for the search criteria
	 *
     * @return result code
	 */
    public int mdataGetMessageClass(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                    KeyValue[] messageClassFilter,
                                    String[] messageClassKeys,
                                    StringArrayHolder messageClassValues,
                                    BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the message class query is sent.
        if(messageClassValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetMessageClass ihapResult = service.mdataGetMessageClass(sessionContext,
                    stationNumber, messageClassFilter, messageClassKeys);

            int result = ihapResult.return_value;
            // Values and hasMore come from the same result object and are written only when no
            // exception occurred.
            messageClassValues.value = ihapResult.messageClassValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }

}
