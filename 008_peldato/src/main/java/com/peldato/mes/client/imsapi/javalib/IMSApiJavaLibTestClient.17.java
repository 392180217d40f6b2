package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Test methods that read arguments from the console, call the IMS API through a shared session,
 * and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib = null;
	
	private static IMSApiSessionContextStruct currentSession = null;

	public static void test_mdataGetFormulaCatalog() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] formulaFilter = new KeyValue[0];
		String[] formulaResultKeys = new String[0];
		String[] formulaParamResultKeys = new String[0];
		StringArrayHolder formulaResultValues = new StringArrayHolder();
		StringArrayHolder formulaParamResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for formulaFilter: "));
			int formulaFilterSize = Integer.parseInt(getInput());
			
			formulaFilter = new KeyValue[formulaFilterSize];
			for (int i = 0; i < formulaFilterSize; i++) {
				formulaFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("formulaFilter[" + i + "] .key (String): "));
				formulaFilter[i].key = getInput();
				System.out.print(fillWithSpace("formulaFilter[" + i + "] .value (String): "));
				formulaFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for formulaResultKeys: "));
			int formulaResultKeysSize = Integer.parseInt(getInput());
			
			formulaResultKeys = new String[formulaResultKeysSize];
			for (int i = 0; i < formulaResultKeysSize; i++) {
				System.out.print(fillWithSpace("formulaResultKeys[" + i + "] (String): "));
				formulaResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for formulaParamResultKeys: "));
			int formulaParamResultKeysSize = Integer.parseInt(getInput());
			
			formulaParamResultKeys = new String[formulaParamResultKeysSize];
			for (int i = 0; i < formulaParamResultKeysSize; i++) {
				System.out.print(fillWithSpace("formulaParamResultKeys[" + i + "] (String): "));
				formulaParamResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataGetFormulaCatalog(currentSession, stationNumber, formulaFilter,formulaResultKeys, formulaParamResultKeys, formulaResultValues, formulaParamResultValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; formulaResultValues.value != null && i < formulaResultValues.value.length; i++) {
				System.out.println(fillWithSpace("formulaResultValues.value[" + i + "]: ") + "<" + formulaResultValues.value[i] + ">");
			}

			for (int i = 0; formulaParamResultValues.value != null && i < formulaParamResultValues.value.length; i++) {
				System.out.println(fillWithSpace("formulaParamResultValues.value[" + i + "]: ") + "<" + formulaParamResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataUpdateDetectionPoint() {
		int result = 0;
		String stationNumber = null;
		String detectionPointName = null;
		KeyValue[] detectionPointKeyValues = new KeyValue[0];
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("detectionPointName (String): "));
			detectionPointName = getInput();
			
			System.out.print(fillWithSpace("Enter size for detectionPointKeyValues: "));
			int detectionPointKeyValuesSize = Integer.parseInt(getInput());
			
			detectionPointKeyValues = new KeyValue[detectionPointKeyValuesSize];
			for (int i = 0; i < detectionPointKeyValuesSize; i++) {
				detectionPointKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("detectionPointKeyValues[" + i + "] .key (String): "));
				detectionPointKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("detectionPointKeyValues[" + i + "] .value (String): "));
				detectionPointKeyValues[i].value = getInput();
			}
			result = imsApiJavaLib.mdataUpdateDetectionPoint(currentSession, stationNumber, detectionPointName, detectionPointKeyValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataDeleteDetectionPoint() {
		int result = 0;
		String stationNumber = null;
		String detectionPointName = null;
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("detectionPointName (String): "));
			detectionPointName = getInput();
			
			result = imsApiJavaLib.mdataDeleteDetectionPoint(currentSession, stationNumber, detectionPointName);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetTimeEvent() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] timeEventFilter = new KeyValue[0];
		String[] timeEventResultKeys = new String[0];
		StringArrayHolder timeEventResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for timeEventFilter: "));
			int timeEventFilterSize = Integer.parseInt(getInput());
			
			timeEventFilter = new KeyValue[timeEventFilterSize];
			for (int i = 0; i < timeEventFilterSize; i++) {
				timeEventFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("timeEventFilter[" + i + "] .key (String): "));
				timeEventFilter[i].key = getInput();
				System.out.print(fillWithSpace("timeEventFilter[" + i + "] .value (String): "));
				timeEventFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for timeEventResultKeys: "));
			int timeEventResultKeysSize = Integer.parseInt(getInput());
			
			timeEventResultKeys = new String[timeEventResultKeysSize];
			for (int i = 0; i < timeEventResultKeysSize; i++) {
				System.out.print(fillWithSpace("timeEventResultKeys[" + i + "] (String): "));
				timeEventResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataGetTimeEvent(currentSession, stationNumber, timeEventFilter, timeEventResultKeys, timeEventResultValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; timeEventResultValues.value != null && i < timeEventResultValues.value.length; i++) {
				System.out.println(fillWithSpace("timeEventResultValues.value[" + i + "]: ") + "<" + timeEventResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetWeekSchedule() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] weekScheduleFilter = new KeyValue[0];
		String[] weekScheduleHeadKeys = new String[0];
		String[] weekScheduleItemKeys = new String[0];
		StringArrayHolder weekScheduleHeadValues = new StringArrayHolder();
		StringArrayHolder weekScheduleItemValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for weekScheduleFilter: "));
			int weekScheduleFilterSize = Integer.parseInt(getInput());
			
			weekScheduleFilter = new KeyValue[weekScheduleFilterSize];
			for (int i = 0; i < weekScheduleFilterSize; i++) {
				weekScheduleFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("weekScheduleFilter[" + i + "] .key (String): "));
				weekScheduleFilter[i].key = getInput();
				System.out.print(fillWithSpace("weekScheduleFilter[" + i + "] .value (String): "));
				weekScheduleFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for weekScheduleHeadKeys: "));
			int weekScheduleHeadKeysSize = Integer.parseInt(getInput());
			
			weekScheduleHeadKeys = new String[weekScheduleHeadKeysSize];
			for (int i = 0; i < weekScheduleHeadKeysSize; i++) {
				System.out.print(fillWithSpace("weekScheduleHeadKeys[" + i + "] (String): "));
				weekScheduleHeadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for weekScheduleItemKeys: "));
			int weekScheduleItemKeysSize = Integer.parseInt(getInput());
			
			weekScheduleItemKeys = new String[weekScheduleItemKeysSize];
			for (int i = 0; i < weekScheduleItemKeysSize; i++) {
				System.out.print(fillWithSpace("weekScheduleItemKeys[" + i + "] (String): "));
				weekScheduleItemKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataGetWeekSchedule(currentSession, stationNumber, weekScheduleFilter, weekScheduleHeadKeys, weekScheduleItemKeys, weekScheduleHeadValues, weekScheduleItemValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; weekScheduleHeadValues.value != null && i < weekScheduleHeadValues.value.length; i++) {
				System.out.println(fillWithSpace("weekScheduleHeadValues.value[" + i + "]: ") + "<" + weekScheduleHeadValues.value[i] + ">");
			}

			for (int i = 0; weekScheduleItemValues.value != null && i < weekScheduleItemValues.value.length; i++) {
				System.out.println(fillWithSpace("weekScheduleItemValues.value[" + i + "]: ") + "<" + weekScheduleItemValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetShiftModel() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] shiftModelFilter = new KeyValue[0];
		String[] shiftModelHeadKeys = new String[0];
		String[] shiftModelItemKeys = new String[0];
		StringArrayHolder shiftModelHeadValues = new StringArrayHolder();
		StringArrayHolder shiftModelItemValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for shiftModelFilter: "));
			int shiftModelFilterSize = Integer.parseInt(getInput());
			
			shiftModelFilter = new KeyValue[shiftModelFilterSize];
			for (int i = 0; i < shiftModelFilterSize; i++) {
				shiftModelFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("shiftModelFilter[" + i + "] .key (String): "));
				shiftModelFilter[i].key = getInput();
				System.out.print(fillWithSpace("shiftModelFilter[" + i + "] .value (String): "));
				shiftModelFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for shiftModelHeadKeys: "));
			int shiftModelHeadKeysSize = Integer.parseInt(getInput());
			
			shiftModelHeadKeys = new String[shiftModelHeadKeysSize];
			for (int i = 0; i < shiftModelHeadKeysSize; i++) {
				System.out.print(fillWithSpace("shiftModelHeadKeys[" + i + "] (String): "));
				shiftModelHeadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for shiftModelItemKeys: "));
			int shiftModelItemKeysSize = Integer.parseInt(getInput());
			
			shiftModelItemKeys = new String[shiftModelItemKeysSize];
			for (int i = 0; i < shiftModelItemKeysSize; i++) {
				System.out.print(fillWithSpace("shiftModelItemKeys[" + i + "] (String): "));
				shiftModelItemKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataGetShiftModel(currentSession, stationNumber, shiftModelFilter, shiftModelHeadKeys, shiftModelItemKeys, shiftModelHeadValues, shiftModelItemValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; shiftModelHeadValues.value != null && i < shiftModelHeadValues.value.length; i++) {
				System.out.println(fillWithSpace("shiftModelHeadValues.value[" + i + "]: ") + "<" + shiftModelHeadValues.value[i] + ">");
			}

			for (int i = 0; shiftModelItemValues.value != null && i < shiftModelItemValues.value.length; i++) {
				System.out.println(fillWithSpace("shiftModelItemValues.value[" + i + "]: ") + "<" + shiftModelItemValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetAssignedShiftModel() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] assignedShiftModelFilter = new KeyValue[0];
		String[] assignedShiftModelKeys = new String[0];
		StringArrayHolder assignedShiftModelValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for assignedShiftModelFilter: "));
			int assignedShiftModelFilterSize = Integer.parseInt(getInput());
			
			assignedShiftModelFilter = new KeyValue[assignedShiftModelFilterSize];
			for (int i = 0; i < assignedShiftModelFilterSize; i++) {
				assignedShiftModelFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("assignedShiftModelFilter[" + i + "] .key (String): "));
				assignedShiftModelFilter[i].key = getInput();
				System.out.print(fillWithSpace("assignedShiftModelFilter[" + i + "] .value (String): "));
				assignedShiftModelFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for assignedShiftModelKeys: "));
			int assignedShiftModelKeysSize = Integer.parseInt(getInput());
			
			assignedShiftModelKeys = new String[assignedShiftModelKeysSize];
			for (int i = 0; i < assignedShiftModelKeysSize; i++) {
				System.out.print(fillWithSpace("assignedShiftModelKeys[" + i + "] (String): "));
				assignedShiftModelKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataGetAssignedShiftModel(currentSession, stationNumber, assignedShiftModelFilter, assignedShiftModelKeys, assignedShiftModelValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; assignedShiftModelValues.value != null && i < assignedShiftModelValues.value.length; i++) {
				System.out.println(fillWithSpace("assignedShiftModelValues.value[" + i + "]: ") + "<" + assignedShiftModelValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataGetAssignedSpecialTime() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] assignedSpecialTimeFilter = new KeyValue[0];
		String[] assignedSpecialTimeKeys = new String[0];
		StringArrayHolder assignedSpecialTimeValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for assignedSpecialTimeFilter: "));
			int assignedSpecialTimeFilterSize = Integer.parseInt(getInput());
			
			assignedSpecialTimeFilter = new KeyValue[assignedSpecialTimeFilterSize];
			for (int i = 0; i < assignedSpecialTimeFilterSize; i++) {
				assignedSpecialTimeFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("assignedSpecialTimeFilter[" + i + "] .key (String): "));
				assignedSpecialTimeFilter[i].key = getInput();
				System.out.print(fillWithSpace("assignedSpecialTimeFilter[" + i + "] .value (String): "));
				assignedSpecialTimeFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for assignedSpecialTimeKeys: "));
			int assignedSpecialTimeKeysSize = Integer.parseInt(getInput());
			
			assignedSpecialTimeKeys = new String[assignedSpecialTimeKeysSize];
			for (int i = 0; i < assignedSpecialTimeKeysSize; i++) {
				System.out.print(fillWithSpace("assignedSpecialTimeKeys[" + i + "] (String): "));
				assignedSpecialTimeKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataGetAssignedSpecialTime(currentSession, stationNumber, assignedSpecialTimeFilter, assignedSpecialTimeKeys, assignedSpecialTimeValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; assignedSpecialTimeValues.value != null && i < assignedSpecialTimeValues.value.length; i++) {
				System.out.println(fillWithSpace("assignedSpecialTimeValues.value[" + i + "]: ") + "<" + assignedSpecialTimeValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdataRequestWorkorder() {
		int result = 0;
		String stationNumber = null;
		String[] requestWorkorderKeys = new String[0];
		String[] requestWorkorderValues = new String[0];
		String[] requestWorkorderResultKeys = new String[0];
		StringArrayHolder requestWorkorderResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for requestWorkorderKeys: "));
			int requestWorkorderKeysSize = Integer.parseInt(getInput());
			
			requestWorkorderKeys = new String[requestWorkorderKeysSize];
			for (int i = 0; i < requestWorkorderKeysSize; i++) {
				System.out.print(fillWithSpace("requestWorkorderKeys[" + i + "] (String): "));
				requestWorkorderKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for requestWorkorderValues: "));
			int requestWorkorderValuesSize = Integer.parseInt(getInput());
			
			requestWorkorderValues = new String[requestWorkorderValuesSize];
			for (int i = 0; i < requestWorkorderValuesSize; i++) {
				System.out.print(fillWithSpace("requestWorkorderValues[" + i + "] (String): "));
				requestWorkorderValues[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for requestWorkorderResultKeys: "));
			int requestWorkorderResultKeysSize = Integer.parseInt(getInput());
			
			requestWorkorderResultKeys = new String[requestWorkorderResultKeysSize];
			for (int i = 0; i < requestWorkorderResultKeysSize; i++) {
				System.out.print(fillWithSpace("requestWorkorderResultKeys[" + i + "] (String): "));
				requestWorkorderResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.mdataRequestWorkorder(currentSession, stationNumber, requestWorkorderKeys, requestWorkorderValues, requestWorkorderResultKeys, requestWorkorderResultValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; requestWorkorderResultValues.value != null && i < requestWorkorderResultValues.value.length; i++) {
				System.out.println(fillWithSpace("requestWorkorderResultValues.value[" + i + "]: ") + "<" + requestWorkorderResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_mdcUploadStationCondition() {
		int result = 0;
		String stationNumber = null;
		String[] stationConditionUploadKeys = new String[0];
		String[] stationConditionUploadValues = new String[0];
		StringArrayHolder stationConditionResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			
			System.out.print(fillWithSpace("Enter size for stationConditionUploadKeys: "));

			int stationConditionUploadKeysSize = Integer.parseInt(getInput());
			
			stationConditionUploadKeys = new String[stationConditionUploadKeysSize];

			for (int i = 0; i < stationConditionUploadKeysSize; i++) {
				System.out.print(fillWithSpace("stationConditionUploadKeys[" + i + "] (String): "));
				stationConditionUploadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for stationConditionUploadValues: "));

			int stationConditionUploadValuesSize = Integer.parseInt(getInput());
			
			stationConditionUploadValues = new String[stationConditionUploadValuesSize];
			for (int i = 0; i < stationConditionUploadValuesSize; i++) {
				System.out.print(fillWithSpace("stationConditionUploadValues[" + i + "] (String): "));
				stationConditionUploadValues[i] = getInput();
			}
			result = imsApiJavaLib.mdcUploadStationCondition(currentSession, stationNumber, stationConditionUploadKeys, stationConditionUploadValues, stationConditionResultValues);
			
			System.out.println();
			
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; stationConditionResultValues.value != null && i < stationConditionResultValues.value.length; i++) {
				System.out.println(fillWithSpace("stationConditionResultValues.value[" + i + "]: ") + "<" + stationConditionResultValues.value[i] + ">");
			}
						
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
