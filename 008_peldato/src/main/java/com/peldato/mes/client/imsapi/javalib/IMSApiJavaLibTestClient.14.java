package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

// Test routines that read values from the console, call the IMS API data operations through imsApiJavaLib,
// and print the results.
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;
	
	public static void test_mdataGetBomData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] bomDataFilter = new KeyValue[0];
		String[] bomDataResultKeys = new String[0];
		StringArrayHolder bomDataResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for bomDataFilter: "));
			int bomDataFilterSize = Integer.parseInt(getInput());
			bomDataFilter = new KeyValue[bomDataFilterSize];
			for (int i = 0; i < bomDataFilterSize; i++) {
				bomDataFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("bomDataFilter[" + i + "] .key (String): "));
				bomDataFilter[i].key = getInput();
				System.out.print(fillWithSpace("bomDataFilter[" + i + "] .value (String): "));
				bomDataFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for bomDataResultKeys: "));
			int bomDataResultKeysSize = Integer.parseInt(getInput());
			bomDataResultKeys = new String[bomDataResultKeysSize];
			for (int i = 0; i < bomDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("bomDataResultKeys[" + i + "] (String): "));
				bomDataResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataGetBomData(currentSession, stationNumber, bomDataFilter, bomDataResultKeys, bomDataResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; bomDataResultValues.value != null && i < bomDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("bomDataResultValues.value[" + i + "]: ") + "<" + bomDataResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataGetCalendarData() {
		int result = 0;
		String stationNumber = null;
		String[] calendarDataResultKeys = new String[0];
		StringArrayHolder calendarDataResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for calendarDataResultKeys: "));
			int calendarDataResultKeysSize = Integer.parseInt(getInput());
			calendarDataResultKeys = new String[calendarDataResultKeysSize];
			for (int i = 0; i < calendarDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("calendarDataResultKeys[" + i + "] (String): "));
				calendarDataResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataGetCalendarData(currentSession, stationNumber, calendarDataResultKeys, calendarDataResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; calendarDataResultValues.value != null && i < calendarDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("calendarDataResultValues.value[" + i + "]: ") + "<" + calendarDataResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataGetWorkplanData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] workplanFilter = new KeyValue[0];
		String[] workplanDataResultKeys = new String[0];
		StringArrayHolder workplanDataResultValues = new StringArrayHolder();
		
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
			
			result = imsApiJavaLib.mdataGetWorkplanData(currentSession, stationNumber, workplanFilter, workplanDataResultKeys, workplanDataResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; workplanDataResultValues.value != null && i < workplanDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("workplanDataResultValues.value[" + i + "]: ") + "<" + workplanDataResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataGetFailureDataForStation() {
		int result = 0;
		String stationNumber = null;
		int functionMode = 0;
		String[] failureDataResultKeys = new String[0];
		StringArrayHolder failureDataResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("functionMode (int): "));
			functionMode = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("Enter size for failureDataResultKeys: "));
			int failureDataResultKeysSize = Integer.parseInt(getInput());
			failureDataResultKeys = new String[failureDataResultKeysSize];
			for (int i = 0; i < failureDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("failureDataResultKeys[" + i + "] (String): "));
				failureDataResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataGetFailureDataForStation(currentSession, stationNumber, functionMode, failureDataResultKeys, failureDataResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; failureDataResultValues.value != null && i < failureDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") + "<" + failureDataResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataGetFailureDefinition() {
		int result = 0;
		String stationNumber = null;
		int stationMode = 0;
		int functionMode = 0;
		KeyValue[] failureDataFilter = new KeyValue[0];
		String[] failureDataResultKeys = new String[0];
		StringArrayHolder failureDataResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("stationMode (int): "));
			stationMode = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("functionMode (int): "));
			functionMode = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("Enter size for failureDataFilter: "));
			int failureDataFilterSize = Integer.parseInt(getInput());
			failureDataFilter = new KeyValue[failureDataFilterSize];
			for (int i = 0; i < failureDataFilterSize; i++) {
				failureDataFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("failureDataFilter[" + i + "] .key (String): "));
				failureDataFilter[i].key = getInput();
				System.out.print(fillWithSpace("failureDataFilter[" + i + "] .value (String): "));
				failureDataFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for failureDataResultKeys: "));
			int failureDataResultKeysSize = Integer.parseInt(getInput());
			failureDataResultKeys = new String[failureDataResultKeysSize];
			for (int i = 0; i < failureDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("failureDataResultKeys[" + i + "] (String): "));
				failureDataResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataGetFailureDefinition(currentSession, stationNumber, stationMode, functionMode, failureDataFilter, failureDataResultKeys, failureDataResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; failureDataResultValues.value != null && i < failureDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") + "<" + failureDataResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataSetProductionCycleTime() {
		int result = 0;
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String workOrderNumber = null;
		int processLayer = 0;
		double setupCycleTime = 0;
		double prodCycleTime = 0;
		String processType = null;
		int cycleTimeForMultipleBoard = 0;
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("setupCycleTime (double): "));
			setupCycleTime = Double.parseDouble(getInput());
			System.out.print(fillWithSpace("prodCycleTime (double): "));
			prodCycleTime = Double.parseDouble(getInput());
			System.out.print(fillWithSpace("processType (String): "));
			processType = getInput();
			System.out.print(fillWithSpace("cycleTimeForMultipleBoard (int): "));
			cycleTimeForMultipleBoard = Integer.parseInt(getInput());
			
			result = imsApiJavaLib.mdataSetProductionCycleTime(currentSession, stationNumber, serialNumber, serialNumberPos, workOrderNumber, processLayer, setupCycleTime, prodCycleTime, processType, cycleTimeForMultipleBoard);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataCreateWorkorder() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] workorderUploadKeyValues = new KeyValue[0];
		String[] workorderResultKeys = new String[0];
		StringArrayHolder workorderResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for workorderUploadKeyValues: "));
			int workorderUploadKeyValuesSize = Integer.parseInt(getInput());
			workorderUploadKeyValues = new KeyValue[workorderUploadKeyValuesSize];
			for (int i = 0; i < workorderUploadKeyValuesSize; i++) {
				workorderUploadKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("workorderUploadKeyValues[" + i + "] .key (String): "));
				workorderUploadKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("workorderUploadKeyValues[" + i + "] .value (String): "));
				workorderUploadKeyValues[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for workorderResultKeys: "));
			int workorderResultKeysSize = Integer.parseInt(getInput());
			workorderResultKeys = new String[workorderResultKeysSize];
			for (int i = 0; i < workorderResultKeysSize; i++) {
				System.out.print(fillWithSpace("workorderResultKeys[" + i + "] (String): "));
				workorderResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataCreateWorkorder(currentSession, stationNumber, workorderUploadKeyValues, workorderResultKeys, workorderResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; workorderResultValues.value != null && i < workorderResultValues.value.length; i++) {
				System.out.println(fillWithSpace("workorderResultValues.value[" + i + "]: ") + "<" + workorderResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataCreateProductionLot() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] parentWorkorderValue = new KeyValue[0];
		String[] productionLotUploadKeys = new String[0];
		String[] productionLotUploadValues = new String[0];
		String[] productionLotResultKeys = new String[0];
		StringArrayHolder productionLotResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for parentWorkorderValue: "));
			int parentWorkorderValueSize = Integer.parseInt(getInput());
			parentWorkorderValue = new KeyValue[parentWorkorderValueSize];
			for (int i = 0; i < parentWorkorderValueSize; i++) {
				parentWorkorderValue[i] = new KeyValue();
				System.out.print(fillWithSpace("parentWorkorderValue[" + i + "] .key (String): "));
				parentWorkorderValue[i].key = getInput();
				System.out.print(fillWithSpace("parentWorkorderValue[" + i + "] .value (String): "));
				parentWorkorderValue[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for productionLotUploadKeys: "));
			int productionLotUploadKeysSize = Integer.parseInt(getInput());
			productionLotUploadKeys = new String[productionLotUploadKeysSize];
			for (int i = 0; i < productionLotUploadKeysSize; i++) {
				System.out.print(fillWithSpace("productionLotUploadKeys[" + i + "] (String): "));
				productionLotUploadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for productionLotUploadValues: "));
			int productionLotUploadValuesSize = Integer.parseInt(getInput());
			productionLotUploadValues = new String[productionLotUploadValuesSize];
			for (int i = 0; i < productionLotUploadValuesSize; i++) {
				System.out.print(fillWithSpace("productionLotUploadValues[" + i + "] (String): "));
				productionLotUploadValues[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for productionLotResultKeys: "));
			int productionLotResultKeysSize = Integer.parseInt(getInput());
			productionLotResultKeys = new String[productionLotResultKeysSize];
			for (int i = 0; i < productionLotResultKeysSize; i++) {
				System.out.print(fillWithSpace("productionLotResultKeys[" + i + "] (String): "));
				productionLotResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataCreateProductionLot(currentSession, stationNumber, parentWorkorderValue, productionLotUploadKeys, productionLotUploadValues, productionLotResultKeys, productionLotResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; productionLotResultValues.value != null && i < productionLotResultValues.value.length; i++) {
				System.out.println(fillWithSpace("productionLotResultValues.value[" + i + "]: ") + "<" + productionLotResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataChangeWorkorderData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] workorderChangeData = new KeyValue[0];
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for workorderChangeData: "));
			int workorderChangeDataSize = Integer.parseInt(getInput());
			workorderChangeData = new KeyValue[workorderChangeDataSize];
			for (int i = 0; i < workorderChangeDataSize; i++) {
				workorderChangeData[i] = new KeyValue();
				System.out.print(fillWithSpace("workorderChangeData[" + i + "] .key (String): "));
				workorderChangeData[i].key = getInput();
				System.out.print(fillWithSpace("workorderChangeData[" + i + "] .value (String): "));
				workorderChangeData[i].value = getInput();
			}
			
			result = imsApiJavaLib.mdataChangeWorkorderData(currentSession, stationNumber, workorderChangeData);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataGetProductsForLineOrStation() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] productForLineOrStationFilter = new KeyValue[0];
		String[] bomResultKeys = new String[0];
		StringArrayHolder bomResultValues = new StringArrayHolder();
		String[] workplanResultKeys = new String[0];
		StringArrayHolder workplanResultValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for productForLineOrStationFilter: "));
			int productForLineOrStationFilterSize = Integer.parseInt(getInput());
			productForLineOrStationFilter = new KeyValue[productForLineOrStationFilterSize];
			for (int i = 0; i < productForLineOrStationFilterSize; i++) {
				productForLineOrStationFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("productForLineOrStationFilter[" + i + "] .key (String): "));
				productForLineOrStationFilter[i].key = getInput();
				System.out.print(fillWithSpace("productForLineOrStationFilter[" + i + "] .value (String): "));
				productForLineOrStationFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for bomResultKeys: "));
			int bomResultKeysSize = Integer.parseInt(getInput());
			bomResultKeys = new String[bomResultKeysSize];
			for (int i = 0; i < bomResultKeysSize; i++) {
				System.out.print(fillWithSpace("bomResultKeys[" + i + "] (String): "));
				bomResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for workplanResultKeys: "));
			int workplanResultKeysSize = Integer.parseInt(getInput());
			workplanResultKeys = new String[workplanResultKeysSize];
			for (int i = 0; i < workplanResultKeysSize; i++) {
				System.out.print(fillWithSpace("workplanResultKeys[" + i + "] (String): "));
				workplanResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataGetProductsForLineOrStation(currentSession, stationNumber, productForLineOrStationFilter, bomResultKeys, bomResultValues, workplanResultKeys, workplanResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; bomResultValues.value != null && i < bomResultValues.value.length; i++) {
				System.out.println(fillWithSpace("bomResultValues.value[" + i + "]: ") + "<" + bomResultValues.value[i] + ">");
			}
			for (int i = 0; workplanResultValues.value != null && i < workplanResultValues.value.length; i++) {
				System.out.println(fillWithSpace("workplanResultValues.value[" + i + "]: ") + "<" + workplanResultValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
	public static void test_mdataGetMachineAssetStructure() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] machineAssetStructureFilter = new KeyValue[0];
		String[] machineAssetStructureResultKeys = new String[0];
		StringArrayHolder machineAssetStructureValues = new StringArrayHolder();
		
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for machineAssetStructureFilter: "));
			int machineAssetStructureFilterSize = Integer.parseInt(getInput());
			machineAssetStructureFilter = new KeyValue[machineAssetStructureFilterSize];
			for (int i = 0; i < machineAssetStructureFilterSize; i++) {
				machineAssetStructureFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("machineAssetStructureFilter[" + i + "] .key (String): "));
				machineAssetStructureFilter[i].key = getInput();
				System.out.print(fillWithSpace("machineAssetStructureFilter[" + i + "] .value (String): "));
				machineAssetStructureFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for machineAssetStructureResultKeys: "));
			int machineAssetStructureResultKeysSize = Integer.parseInt(getInput());
			machineAssetStructureResultKeys = new String[machineAssetStructureResultKeysSize];
			for (int i = 0; i < machineAssetStructureResultKeysSize; i++) {
				System.out.print(fillWithSpace("machineAssetStructureResultKeys[" + i + "] (String): "));
				machineAssetStructureResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.mdataGetMachineAssetStructure(currentSession, stationNumber, machineAssetStructureFilter, machineAssetStructureResultKeys, machineAssetStructureValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; machineAssetStructureValues.value != null && i < machineAssetStructureValues.value.length; i++) {
				System.out.println(fillWithSpace("machineAssetStructureValues.value[" + i + "]: ") + "<" + machineAssetStructureValues.value[i] + ">");
			}
		}
		catch(Throwable th) {
			th.printStackTrace();
		}
	}
	
}
