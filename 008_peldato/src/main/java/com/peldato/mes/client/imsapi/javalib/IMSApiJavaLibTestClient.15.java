package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Interactive test routines that prompt the user for filter and key arrays, call the matching
 * IMS API operations, and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
	/**
	 * IMS API Java Library reference
	 */
	private static IMSApiJavaLib imsApiJavaLib;

	/**
	 * Current session context struct
	 */
	private static IMSApiSessionContextStruct currentSession = null;

	/* ==============================Main Data Operations================================== */

	public static void test_mdataGetWorkplanActivities() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] workplanFilter = new KeyValue[0];
		String[] workplanDataResultKeys = new String[0];
		StringArrayHolder workplanDataResultValues = new StringArrayHolder();
		String[] activitiesDataResultKeys = new String[0];
		StringArrayHolder activitiesDataResultValues = new StringArrayHolder();
		String[] activityParamResultKeys = new String[0];
		StringArrayHolder activityParamResultValues = new StringArrayHolder();
		String[] deviceDataResultKeys = new String[0];
		StringArrayHolder deviceDataResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for workplanFilter: "));
			int workplanFilterSize = Integer.parseInt(getInput());
			workplanFilter = new KeyValue[workplanFilterSize];
			for (int i = 0; i < workplanFilterSize; i++) {
				workplanFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("workplanFilter[" + i + "] .key (String): "));
				workplanFilter[i].key = getInput();
				System.out.print(fillWithSpace("workplanFilter[" + i + "] .value (String): "));
				workplanFilter[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for workplanDataResultKeys: "));
			int workplanDataResultKeysSize = Integer.parseInt(getInput());
			workplanDataResultKeys = new String[workplanDataResultKeysSize];
			for (int i = 0; i < workplanDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("workplanDataResultKeys[" + i + "] (String): "));
				workplanDataResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for activitiesDataResultKeys: "));
			int activitiesDataResultKeysSize = Integer.parseInt(getInput());
			activitiesDataResultKeys = new String[activitiesDataResultKeysSize];
			for (int i = 0; i < activitiesDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("activitiesDataResultKeys[" + i + "] (String): "));
				activitiesDataResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for activityParamResultKeys: "));
			int activityParamResultKeysSize = Integer.parseInt(getInput());
			activityParamResultKeys = new String[activityParamResultKeysSize];
			for (int i = 0; i < activityParamResultKeysSize; i++) {
				System.out.print(fillWithSpace("activityParamResultKeys[" + i + "] (String): "));
				activityParamResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for deviceDataResultKeys: "));
			int deviceDataResultKeysSize = Integer.parseInt(getInput());
			deviceDataResultKeys = new String[deviceDataResultKeysSize];
			for (int i = 0; i < deviceDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("deviceDataResultKeys[" + i + "] (String): "));
				deviceDataResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetWorkplanActivities(currentSession, stationNumber, workplanFilter, workplanDataResultKeys, workplanDataResultValues, activitiesDataResultKeys, activitiesDataResultValues, activityParamResultKeys, activityParamResultValues, deviceDataResultKeys, deviceDataResultValues);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (workplanDataResultValues.value != null) && (i < workplanDataResultValues.value.length); i++) {
				System.out.println(fillWithSpace("workplanDataResultValues.value[" + i + "]: ") + "<" + workplanDataResultValues.value[i] + ">");
			}
			for (int i = 0; (activitiesDataResultValues.value != null) && (i < activitiesDataResultValues.value.length); i++) {
				System.out.println(fillWithSpace("activitiesDataResultValues.value[" + i + "]: ") + "<" + activitiesDataResultValues.value[i] + ">");
			}
			for (int i = 0; (activityParamResultValues.value != null) && (i < activityParamResultValues.value.length); i++) {
				System.out.println(fillWithSpace("activityParamResultValues.value[" + i + "]: ") + "<" + activityParamResultValues.value[i] + ">");
			}
			for (int i = 0; (deviceDataResultValues.value != null) && (i < deviceDataResultValues.value.length); i++) {
				System.out.println(fillWithSpace("deviceDataResultValues.value[" + i + "]: ") + "<" + deviceDataResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetContactData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] contactFilter = new KeyValue[0];
		String[] contactResultKeys = new String[0];
		StringArrayHolder contactResultValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for contactFilter: "));
			int contactFilterSize = Integer.parseInt(getInput());
			contactFilter = new KeyValue[contactFilterSize];
			for (int i = 0; i < contactFilterSize; i++) {
				contactFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("contactFilter[" + i + "] .key (String): "));
				contactFilter[i].key = getInput();
				System.out.print(fillWithSpace("contactFilter[" + i + "] .value (String): "));
				contactFilter[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for contactResultKeys: "));
			int contactResultKeysSize = Integer.parseInt(getInput());
			contactResultKeys = new String[contactResultKeysSize];
			for (int i = 0; i < contactResultKeysSize; i++) {
				System.out.print(fillWithSpace("contactResultKeys[" + i + "] (String): "));
				contactResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetContactData(currentSession, stationNumber, contactFilter, contactResultKeys, contactResultValues, hasMore);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (contactResultValues.value != null) && (i < contactResultValues.value.length); i++) {
				System.out.println(fillWithSpace("contactResultValues.value[" + i + "]: ") + "<" + contactResultValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetStationConfiguration() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] stationConfigFilter = new KeyValue[0];
		String[] stationConfigCodeResultKeys = new String[0];
		StringArrayHolder stationConfigCodeResultValues = new StringArrayHolder();
		String[] stationParamResultKeys = new String[0];
		StringArrayHolder stationParamResultValues = new StringArrayHolder();
		String[] stationLicenseResultKeys = new String[0];
		StringArrayHolder stationLicenseResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for stationConfigFilter: "));
			int stationConfigFilterSize = Integer.parseInt(getInput());
			stationConfigFilter = new KeyValue[stationConfigFilterSize];
			for (int i = 0; i < stationConfigFilterSize; i++) {
				stationConfigFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("stationConfigFilter[" + i + "] .key (String): "));
				stationConfigFilter[i].key = getInput();
				System.out.print(fillWithSpace("stationConfigFilter[" + i + "] .value (String): "));
				stationConfigFilter[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for stationConfigCodeResultKeys: "));
			int stationConfigCodeResultKeysSize = Integer.parseInt(getInput());
			stationConfigCodeResultKeys = new String[stationConfigCodeResultKeysSize];
			for (int i = 0; i < stationConfigCodeResultKeysSize; i++) {
				System.out.print(fillWithSpace("stationConfigCodeResultKeys[" + i + "] (String): "));
				stationConfigCodeResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for stationParamResultKeys: "));
			int stationParamResultKeysSize = Integer.parseInt(getInput());
			stationParamResultKeys = new String[stationParamResultKeysSize];
			for (int i = 0; i < stationParamResultKeysSize; i++) {
				System.out.print(fillWithSpace("stationParamResultKeys[" + i + "] (String): "));
				stationParamResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for stationLicenseResultKeys: "));
			int stationLicenseResultKeysSize = Integer.parseInt(getInput());
			stationLicenseResultKeys = new String[stationLicenseResultKeysSize];
			for (int i = 0; i < stationLicenseResultKeysSize; i++) {
				System.out.print(fillWithSpace("stationLicenseResultKeys[" + i + "] (String): "));
				stationLicenseResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetStationConfiguration(currentSession, stationNumber, stationConfigFilter, stationConfigCodeResultKeys, stationConfigCodeResultValues, stationParamResultKeys, stationParamResultValues, stationLicenseResultKeys, stationLicenseResultValues);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (stationConfigCodeResultValues.value != null) && (i < stationConfigCodeResultValues.value.length); i++) {
				System.out.println(fillWithSpace("stationConfigCodeResultValues.value[" + i + "]: ") + "<" + stationConfigCodeResultValues.value[i] + ">");
			}
			for (int i = 0; (stationParamResultValues.value != null) && (i < stationParamResultValues.value.length); i++) {
				System.out.println(fillWithSpace("stationParamResultValues.value[" + i + "]: ") + "<" + stationParamResultValues.value[i] + ">");
			}
			for (int i = 0; (stationLicenseResultValues.value != null) && (i < stationLicenseResultValues.value.length); i++) {
				System.out.println(fillWithSpace("stationLicenseResultValues.value[" + i + "]: ") + "<" + stationLicenseResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetWorkorders() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] mdataGetWorkordersFilters = new KeyValue[0];
		String[] mdataGetWorkordersResultKeys = new String[0];
		StringArrayHolder mdataGetWorkordersResultValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mdataGetWorkordersFilters: "));
			int mdataGetWorkordersFiltersSize = Integer.parseInt(getInput());
			mdataGetWorkordersFilters = new KeyValue[mdataGetWorkordersFiltersSize];
			for (int i = 0; i < mdataGetWorkordersFiltersSize; i++) {
				mdataGetWorkordersFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("mdataGetWorkordersFilters[" + i + "] .key (String): "));
				mdataGetWorkordersFilters[i].key = getInput();
				System.out.print(fillWithSpace("mdataGetWorkordersFilters[" + i + "] .value (String): "));
				mdataGetWorkordersFilters[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for mdataGetWorkordersResultKeys: "));
			int mdataGetWorkordersResultKeysSize = Integer.parseInt(getInput());
			mdataGetWorkordersResultKeys = new String[mdataGetWorkordersResultKeysSize];
			for (int i = 0; i < mdataGetWorkordersResultKeysSize; i++) {
				System.out.print(fillWithSpace("mdataGetWorkordersResultKeys[" + i + "] (String): "));
				mdataGetWorkordersResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetWorkorders(currentSession, stationNumber, mdataGetWorkordersFilters, mdataGetWorkordersResultKeys, mdataGetWorkordersResultValues, hasMore);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (mdataGetWorkordersResultValues.value != null) && (i < mdataGetWorkordersResultValues.value.length); i++) {
				System.out.println(fillWithSpace("mdataGetWorkordersResultValues.value[" + i + "]: ") + "<" + mdataGetWorkordersResultValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetCostCenter() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] mdataGetCostCenterFilter = new KeyValue[0];
		String[] mdataGetCostCenterKeys = new String[0];
		StringArrayHolder mdataGetCostCenterValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mdataGetCostCenterFilter: "));
			int mdataGetCostCenterFilterSize = Integer.parseInt(getInput());
			mdataGetCostCenterFilter = new KeyValue[mdataGetCostCenterFilterSize];
			for (int i = 0; i < mdataGetCostCenterFilterSize; i++) {
				mdataGetCostCenterFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("mdataGetCostCenterFilter[" + i + "] .key (String): "));
				mdataGetCostCenterFilter[i].key = getInput();
				System.out.print(fillWithSpace("mdataGetCostCenterFilter[" + i + "] .value (String): "));
				mdataGetCostCenterFilter[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for mdataGetCostCenterKeys: "));
			int mdataGetCostCenterKeysSize = Integer.parseInt(getInput());
			mdataGetCostCenterKeys = new String[mdataGetCostCenterKeysSize];
			for (int i = 0; i < mdataGetCostCenterKeysSize; i++) {
				System.out.print(fillWithSpace("mdataGetCostCenterKeys[" + i + "] (String): "));
				mdataGetCostCenterKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetCostCenter(currentSession, stationNumber, mdataGetCostCenterFilter, mdataGetCostCenterKeys, mdataGetCostCenterValues, hasMore);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (mdataGetCostCenterValues.value != null) && (i < mdataGetCostCenterValues.value.length); i++) {
				System.out.println(fillWithSpace("mdataGetCostCenterValues.value[" + i + "]: ") + "<" + mdataGetCostCenterValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetWageType() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] mdataGetWageTypeFilter = new KeyValue[0];
		String[] mdataGetWageTypeKeys = new String[0];
		StringArrayHolder mdataGetWageTypeValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mdataGetWageTypeFilter: "));
			int mdataGetWageTypeFilterSize = Integer.parseInt(getInput());
			mdataGetWageTypeFilter = new KeyValue[mdataGetWageTypeFilterSize];
			for (int i = 0; i < mdataGetWageTypeFilterSize; i++) {
				mdataGetWageTypeFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("mdataGetWageTypeFilter[" + i + "] .key (String): "));
				mdataGetWageTypeFilter[i].key = getInput();
				System.out.print(fillWithSpace("mdataGetWageTypeFilter[" + i + "] .value (String): "));
				mdataGetWageTypeFilter[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for mdataGetWageTypeKeys: "));
			int mdataGetWageTypeKeysSize = Integer.parseInt(getInput());
			mdataGetWageTypeKeys = new String[mdataGetWageTypeKeysSize];
			for (int i = 0; i < mdataGetWageTypeKeysSize; i++) {
				System.out.print(fillWithSpace("mdataGetWageTypeKeys[" + i + "] (String): "));
				mdataGetWageTypeKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetWageType(currentSession, stationNumber, mdataGetWageTypeFilter, mdataGetWageTypeKeys, mdataGetWageTypeValues, hasMore);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (mdataGetWageTypeValues.value != null) && (i < mdataGetWageTypeValues.value.length); i++) {
				System.out.println(fillWithSpace("mdataGetWageTypeValues.value[" + i + "]: ") + "<" + mdataGetWageTypeValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetUserData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] mdataGetUserDataFilter = new KeyValue[0];
		String[] mdataGetUserDataKeys = new String[0];
		StringArrayHolder mdataGetUserDataValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mdataGetUserDataFilter: "));
			int mdataGetUserDataFilterSize = Integer.parseInt(getInput());
			mdataGetUserDataFilter = new KeyValue[mdataGetUserDataFilterSize];
			for (int i = 0; i < mdataGetUserDataFilterSize; i++) {
				mdataGetUserDataFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("mdataGetUserDataFilter[" + i + "] .key (String): "));
				mdataGetUserDataFilter[i].key = getInput();
				System.out.print(fillWithSpace("mdataGetUserDataFilter[" + i + "] .value (String): "));
				mdataGetUserDataFilter[i].value = getInput();
				
			}
			
			System.out.print(fillWithSpace("Enter size for mdataGetUserDataKeys: "));
			int mdataGetUserDataKeysSize = Integer.parseInt(getInput());
			mdataGetUserDataKeys = new String[mdataGetUserDataKeysSize];
			for (int i = 0; i < mdataGetUserDataKeysSize; i++) {
				System.out.print(fillWithSpace("mdataGetUserDataKeys[" + i + "] (String): "));
				mdataGetUserDataKeys[i] = getInput();
			}

			result = imsApiJavaLib.mdataGetUserData(currentSession, stationNumber, mdataGetUserDataFilter, mdataGetUserDataKeys, mdataGetUserDataValues, hasMore);
			System.out.println();

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (mdataGetUserDataValues.value != null) && (i < mdataGetUserDataValues.value.length); i++) {
				System.out.println(fillWithSpace("mdataGetUserDataValues.value[" + i + "]: ") + "<" + mdataGetUserDataValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

}
