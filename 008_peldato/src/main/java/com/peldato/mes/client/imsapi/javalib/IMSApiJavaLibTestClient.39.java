package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Console test routines that read arguments from the user and call the APS, CRP and
 * route-related API methods.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
    private static IMSApiJavaLib imsApiJavaLib = null;

    private static IMSApiSessionContextStruct currentSession = null;

    /**
     * method apsGetWorkergroups
     */
    public static void test_apsGetWorkergroups() {
        int result = 0;
        String stationNumber = null;
        KeyValue[] apsGetWorkergroupsFilters = new KeyValue[0];
        String[] apsGetWorkergroupsResultKeys = new String[0];
        StringArrayHolder apsGetWorkergroupsResultValues = new StringArrayHolder();
        BooleanHolder hasMore = new BooleanHolder();
        try {
            // read argument from user: stationNumber
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            // read argument from user: apsGetWorkergroupsFilters
            System.out.print(fillWithSpace("Enter size for apsGetWorkergroupsFilters: "));
            int apsGetWorkergroupsFiltersSize = Integer.parseInt(getInput());
            apsGetWorkergroupsFilters = new KeyValue[apsGetWorkergroupsFiltersSize];
            for (int i = 0; i < apsGetWorkergroupsFiltersSize; i++) {
                apsGetWorkergroupsFilters[i] = new KeyValue();

                System.out.print(fillWithSpace("apsGetWorkergroupsFilters[" + i + "] .key (String): "));
                apsGetWorkergroupsFilters[i].key = getInput();

                System.out.print(fillWithSpace("apsGetWorkergroupsFilters[" + i + "] .value (String): "));
                apsGetWorkergroupsFilters[i].value = getInput();
            }

            // read argument from user: apsGetWorkergroupsResultKeys
            System.out.print(fillWithSpace("Enter size for apsGetWorkergroupsResultKeys: "));
            int apsGetWorkergroupsResultKeysSize = Integer.parseInt(getInput());
            apsGetWorkergroupsResultKeys = new String[apsGetWorkergroupsResultKeysSize];
            for (int i = 0; i < apsGetWorkergroupsResultKeysSize; i++) {
                System.out.print(fillWithSpace("apsGetWorkergroupsResultKeys[" + i + "] (String): "));
                apsGetWorkergroupsResultKeys[i] = getInput();
            }

            // call function
            result = imsApiJavaLib.apsGetWorkergroups(currentSession, stationNumber, apsGetWorkergroupsFilters, apsGetWorkergroupsResultKeys, apsGetWorkergroupsResultValues, hasMore);

            // show output data
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for(int i = 0; (apsGetWorkergroupsResultValues.value != null) &&  i < apsGetWorkergroupsResultValues.value.length; i++) {
                System.out.println(fillWithSpace("apsGetWorkergroupsResultValues.value[" + i + "]: ") + "<" + apsGetWorkergroupsResultValues.value[i] + ">");
            }
            System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
        }
        catch(Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * method apsGetEquipments
     */
    public static void test_apsGetEquipments() {
        int result = 0;
        String stationNumber = null;
        KeyValue[] apsGetEquipmentsFilters = new KeyValue[0];
        String[] apsGetEquipmentsResultKeys = new String[0];
        StringArrayHolder apsGetEquipmentsResultValues = new StringArrayHolder();
        BooleanHolder hasMore = new BooleanHolder();
        try {
            // read argument from user: stationNumber
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            // read argument from user: apsGetEquipmentsFilters
            System.out.print(fillWithSpace("Enter size for apsGetEquipmentsFilters: "));
            int apsGetEquipmentsFiltersSize = Integer.parseInt(getInput());
            apsGetEquipmentsFilters = new KeyValue[apsGetEquipmentsFiltersSize];
            for (int i = 0; i < apsGetEquipmentsFiltersSize; i++) {
                apsGetEquipmentsFilters[i] = new KeyValue();

                System.out.print(fillWithSpace("apsGetEquipmentsFilters[" + i + "] .key (String): "));
                apsGetEquipmentsFilters[i].key = getInput();

                System.out.print(fillWithSpace("apsGetEquipmentsFilters[" + i + "] .value (String): "));
                apsGetEquipmentsFilters[i].value = getInput();
            }

            // read argument from user: apsGetEquipmentsResultKeys
            System.out.print(fillWithSpace("Enter size for apsGetEquipmentsResultKeys: "));
            int apsGetEquipmentsResultKeysSize = Integer.parseInt(getInput());
            apsGetEquipmentsResultKeys = new String[apsGetEquipmentsResultKeysSize];
            for (int i = 0; i < apsGetEquipmentsResultKeysSize; i++) {
                System.out.print(fillWithSpace("apsGetEquipmentsResultKeys[" + i + "] (String): "));
                apsGetEquipmentsResultKeys[i] = getInput();
            }

            // call function
            result = imsApiJavaLib.apsGetEquipments(currentSession, stationNumber, apsGetEquipmentsFilters, apsGetEquipmentsResultKeys, apsGetEquipmentsResultValues, hasMore);

            // show output data
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for(int i = 0; (apsGetEquipmentsResultValues.value != null) && i < apsGetEquipmentsResultValues.value.length; i++) {
                System.out.println(fillWithSpace("apsGetEquipmentsResultValues.value[" + i + "]: ") + "<" + apsGetEquipmentsResultValues.value[i] + ">");
            }
            System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
        }
        catch(Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * method crpManageRoute
     */
    public static void test_crpManageRoute() {
        int result = 0;
        String stationNumber = null;
        KeyValue[] routeUploadKeyValues = new KeyValue[0];
        String[] routeSegmentUploadKeys = new String[0];
        String[] routeSegmentUploadValues = new String[0];
        StringArrayHolder routeSegmentUploadResult = new StringArrayHolder();
        String[] routeSegmentTransportOrderUploadKeys = new String[0];
        String[] routeSegmentTransportOrderUploadValues = new String[0];
        StringArrayHolder routeSegmentTransportOrderUploadResult = new StringArrayHolder();
        try {
            // read argument from user: stationNumber
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            // read argument from user: routeUploadKeyValues
            System.out.print(fillWithSpace("Enter size for routeUploadKeyValues: "));
            int routeUploadKeyValuesSize = Integer.parseInt(getInput());
            routeUploadKeyValues = new KeyValue[routeUploadKeyValuesSize];
            for (int i = 0; i < routeUploadKeyValuesSize; i++) {
                routeUploadKeyValues[i] = new KeyValue();

                System.out.print(fillWithSpace("routeUploadKeyValues[" + i + "] .key (String): "));
                routeUploadKeyValues[i].key = getInput();

                System.out.print(fillWithSpace("routeUploadKeyValues[" + i + "] .value (String): "));
                routeUploadKeyValues[i].value = getInput();
            }

            // read argument from user: routeSegmentUploadKeys
            System.out.print(fillWithSpace("Enter size for routeSegmentUploadKeys: "));
            int routeSegmentUploadKeysSize = Integer.parseInt(getInput());
            routeSegmentUploadKeys = new String[routeSegmentUploadKeysSize];
            for (int i = 0; i < routeSegmentUploadKeysSize; i++) {
                System.out.print(fillWithSpace("routeSegmentUploadKeys[" + i + "] (String): "));
                routeSegmentUploadKeys[i] = getInput();
            }

            // read argument from user: routeSegmentUploadValues
            System.out.print(fillWithSpace("Enter size for routeSegmentUploadValues: "));
            int routeSegmentUploadValuesSize = Integer.parseInt(getInput());
            routeSegmentUploadValues = new String[routeSegmentUploadValuesSize];
            for (int i = 0; i < routeSegmentUploadValuesSize; i++) {
                System.out.print(fillWithSpace("routeSegmentUploadValues[" + i + "] (String): "));
                routeSegmentUploadValues[i] = getInput();
            }

            // read argument from user: routeSegmentTransportOrderUploadKeys
            System.out.print(fillWithSpace("Enter size for routeSegmentTransportOrderUploadKeys: "));
            int routeSegmentTransportOrderUploadKeysSize = Integer.parseInt(getInput());
            routeSegmentTransportOrderUploadKeys = new String[routeSegmentTransportOrderUploadKeysSize];
            for (int i = 0; i < routeSegmentTransportOrderUploadKeysSize; i++) {
                System.out.print(fillWithSpace("routeSegmentTransportOrderUploadKeys[" + i + "] (String): "));
                routeSegmentTransportOrderUploadKeys[i] = getInput();
            }

            // read argument from user: routeSegmentTransportOrderUploadValues
            System.out.print(fillWithSpace("Enter size for routeSegmentTransportOrderUploadValues: "));
            int routeSegmentTransportOrderUploadValuesSize = Integer.parseInt(getInput());
            routeSegmentTransportOrderUploadValues = new String[routeSegmentTransportOrderUploadValuesSize];
            for (int i = 0; i < routeSegmentTransportOrderUploadValuesSize; i++) {
                System.out.print(fillWithSpace("routeSegmentTransportOrderUploadValues[" + i + "] (String): "));
                routeSegmentTransportOrderUploadValues[i] = getInput();
            }

            // call function
            result = imsApiJavaLib.crpManageRoute(currentSession, stationNumber, routeUploadKeyValues, routeSegmentUploadKeys, routeSegmentUploadValues, routeSegmentUploadResult, routeSegmentTransportOrderUploadKeys, routeSegmentTransportOrderUploadValues, routeSegmentTransportOrderUploadResult);

            // show output data
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for(int i = 0; (routeSegmentUploadResult.value != null) &&  i < routeSegmentUploadResult.value.length; i++) {
                System.out.println(fillWithSpace("routeSegmentUploadResult.value[" + i + "]: ") + "<" + routeSegmentUploadResult.value[i] + ">");
            }
            for(int i = 0; (routeSegmentTransportOrderUploadResult.value != null) &&  i < routeSegmentTransportOrderUploadResult.value.length; i++) {
                System.out.println(fillWithSpace("routeSegmentTransportOrderUploadResult.value[" + i + "]: ") + "<" + routeSegmentTransportOrderUploadResult.value[i] + ">");
            }
        }
        catch(Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * method crpGetRoute
     */
    public static void test_crpGetRoute() {
        int result = 0;
        String stationNumber = null;
        KeyValue[] routeFilter = new KeyValue[0];
        String[] routeResultKeys = new String[0];
        StringArrayHolder routeResultValues = new StringArrayHolder();
        String[] routeSegmentResultKeys = new String[0];
        StringArrayHolder routeSegmentResultValues = new StringArrayHolder();
        String[] routeSegmentTransportOrderResultKeys = new String[0];
        StringArrayHolder routeSegmentTransportOrderResultValues = new StringArrayHolder();
        try {
            // read argument from user: stationNumber
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            // read argument from user: routeFilter
            System.out.print(fillWithSpace("Enter size for routeFilter: "));
            int routeFilterSize = Integer.parseInt(getInput());
            routeFilter = new KeyValue[routeFilterSize];
            for (int i = 0; i < routeFilterSize; i++) {
                routeFilter[i] = new KeyValue();

                System.out.print(fillWithSpace("routeFilter[" + i + "] .key (String): "));
                routeFilter[i].key = getInput();

                System.out.print(fillWithSpace("routeFilter[" + i + "] .value (String): "));
                routeFilter[i].value = getInput();
            }

            // read argument from user: routeResultKeys
            System.out.print(fillWithSpace("Enter size for routeResultKeys: "));
            int routeResultKeysSize = Integer.parseInt(getInput());
            routeResultKeys = new String[routeResultKeysSize];
            for (int i = 0; i < routeResultKeysSize; i++) {
                System.out.print(fillWithSpace("routeResultKeys[" + i + "] (String): "));
                routeResultKeys[i] = getInput();
            }

            // read argument from user: routeSegmentResultKeys
            System.out.print(fillWithSpace("Enter size for routeSegmentResultKeys: "));
            int routeSegmentResultKeysSize = Integer.parseInt(getInput());
            routeSegmentResultKeys = new String[routeSegmentResultKeysSize];
            for (int i = 0; i < routeSegmentResultKeysSize; i++) {
                System.out.print(fillWithSpace("routeSegmentResultKeys[" + i + "] (String): "));
                routeSegmentResultKeys[i] = getInput();
            }

            // read argument from user: routeSegmentTransportOrderResultKeys
            System.out.print(fillWithSpace("Enter size for routeSegmentTransportOrderResultKeys: "));
            int routeSegmentTransportOrderResultKeysSize = Integer.parseInt(getInput());
            routeSegmentTransportOrderResultKeys = new String[routeSegmentTransportOrderResultKeysSize];
            for (int i = 0; i < routeSegmentTransportOrderResultKeysSize; i++) {
                System.out.print(fillWithSpace("routeSegmentTransportOrderResultKeys[" + i + "] (String): "));
                routeSegmentTransportOrderResultKeys[i] = getInput();
            }

            // call function
            result = imsApiJavaLib.crpGetRoute(currentSession, stationNumber, routeFilter, routeResultKeys, routeResultValues, routeSegmentResultKeys, routeSegmentResultValues, routeSegmentTransportOrderResultKeys, routeSegmentTransportOrderResultValues);

            // show output data
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for(int i = 0; (routeResultValues.value != null) && i < routeResultValues.value.length; i++) {
                System.out.println(fillWithSpace("routeResultValues.value[" + i + "]: ") + "<" + routeResultValues.value[i] + ">");
            }
            for(int i = 0; (routeSegmentResultValues.value != null) && i < routeSegmentResultValues.value.length; i++) {
                System.out.println(fillWithSpace("routeSegmentResultValues.value[" + i + "]: ") + "<" + routeSegmentResultValues.value[i] + ">");
            }
            for(int i = 0; (routeSegmentTransportOrderResultValues.value != null) && i < routeSegmentTransportOrderResultValues.value.length; i++) {
                System.out.println(fillWithSpace("routeSegmentTransportOrderResultValues.value[" + i + "]: ") + "<" + routeSegmentTransportOrderResultValues.value[i] + ">");
            }
        }
        catch(Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * method crpCreateTransportOrder
     */
    public static void test_crpCreateTransportOrder() {
        int result = 0;
        String stationNumber = null;
        KeyValue[] transportOrderUploadKeyValues = new KeyValue[0];
        String[] productionOrderUploadKeys = new String[0];
        String[] productionOrderUploadValues = new String[0];
        String[] pickingItemUploadKeys = new String[0];
        String[] pickingItemUploadValues = new String[0];
        String[] commissionItemUploadKeys = new String[0];
        String[] commissionItemUploadValues = new String[0];
        try {
            // read argument from user: stationNumber
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            // read argument from user: transportOrderUploadKeyValues
            System.out.print(fillWithSpace("Enter size for transportOrderUploadKeyValues: "));
            int transportOrderUploadKeyValuesSize = Integer.parseInt(getInput());
            transportOrderUploadKeyValues = new KeyValue[transportOrderUploadKeyValuesSize];
            for (int i = 0; i < transportOrderUploadKeyValuesSize; i++) {
                transportOrderUploadKeyValues[i] = new KeyValue();

                System.out.print(fillWithSpace("transportOrderUploadKeyValues[" + i + "] .key (String): "));
                transportOrderUploadKeyValues[i].key = getInput();

                System.out.print(fillWithSpace("transportOrderUploadKeyValues[" + i + "] .value (String): "));
                transportOrderUploadKeyValues[i].value = getInput();
            }

            // read argument from user: productionOrderUploadKeys
            System.out.print(fillWithSpace("Enter size for productionOrderUploadKeys: "));
            int productionOrderUploadKeysSize = Integer.parseInt(getInput());
            productionOrderUploadKeys = new String[productionOrderUploadKeysSize];
            for (int i = 0; i < productionOrderUploadKeysSize; i++) {
                System.out.print(fillWithSpace("productionOrderUploadKeys[" + i + "] (String): "));
                productionOrderUploadKeys[i] = getInput();
            }

            // read argument from user: productionOrderUploadValues
            System.out.print(fillWithSpace("Enter size for productionOrderUploadValues: "));
            int productionOrderUploadValuesSize = Integer.parseInt(getInput());
            productionOrderUploadValues = new String[productionOrderUploadValuesSize];
            for (int i = 0; i < productionOrderUploadValuesSize; i++) {
                System.out.print(fillWithSpace("productionOrderUploadValues[" + i + "] (String): "));
                productionOrderUploadValues[i] = getInput();
            }

            // read argument from user: pickingItemUploadKeys
            System.out.print(fillWithSpace("Enter size for pickingItemUploadKeys: "));
            int pickingItemUploadKeysSize = Integer.parseInt(getInput());
            pickingItemUploadKeys = new String[pickingItemUploadKeysSize];
            for (int i = 0; i < pickingItemUploadKeysSize; i++) {
                System.out.print(fillWithSpace("pickingItemUploadKeys[" + i + "] (String): "));
                pickingItemUploadKeys[i] = getInput();
            }

            // read argument from user: pickingItemUploadValues
            System.out.print(fillWithSpace("Enter size for pickingItemUploadValues: "));
            int pickingItemUploadValuesSize = Integer.parseInt(getInput());
            pickingItemUploadValues = new String[pickingItemUploadValuesSize];
            for (int i = 0; i < pickingItemUploadValuesSize; i++) {
                System.out.print(fillWithSpace("pickingItemUploadValues[" + i + "] (String): "));
                pickingItemUploadValues[i] = getInput();
            }

            // read argument from user: commissionItemUploadKeys
            System.out.print(fillWithSpace("Enter size for commissionItemUploadKeys: "));
            int commissionItemUploadKeysSize = Integer.parseInt(getInput());
            commissionItemUploadKeys = new String[commissionItemUploadKeysSize];
            for (int i = 0; i < commissionItemUploadKeysSize; i++) {
                System.out.print(fillWithSpace("commissionItemUploadKeys[" + i + "] (String): "));
                commissionItemUploadKeys[i] = getInput();
            }

            // read argument from user: commissionItemUploadValues
            System.out.print(fillWithSpace("Enter size for commissionItemUploadValues: "));
            int commissionItemUploadValuesSize = Integer.parseInt(getInput());
            commissionItemUploadValues = new String[commissionItemUploadValuesSize];
            for (int i = 0; i < commissionItemUploadValuesSize; i++) {
                System.out.print(fillWithSpace("commissionItemUploadValues[" + i + "] (String): "));
                commissionItemUploadValues[i] = getInput();
            }

            // call function
            result = imsApiJavaLib.crpCreateTransportOrder(currentSession, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, pickingItemUploadKeys, pickingItemUploadValues, commissionItemUploadKeys, commissionItemUploadValues);

            // show output data
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        }
        catch(Throwable th) {
            th.printStackTrace();
        }
    }


}
