package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/*
 * Static test routines that prompt the user for arguments, call the IMS API through imsApiJavaLib,
 * and print the returned values.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;

	private static IMSApiSessionContextStruct currentSession = null;

	public static void test_trGetTestplanData() {
		int result = 0;

		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		int processLayer = 0;
		String workorderNumber = null;
		KeyValue[] testplanFilters = new KeyValue[0];
		String[] varParamResultKeys = new String[0];
		StringArrayHolder varParamResultValues = new StringArrayHolder();
		String[] varFailCodeResultKeys = new String[0];
		StringArrayHolder varFailCodeResultValues = new StringArrayHolder();
		String[] attribParamResultKeys = new String[0];
		StringArrayHolder attribParamResultValues = new StringArrayHolder();
		String[] attribParamValueResultKeys = new String[0];
		StringArrayHolder attribParamValueResultValues = new StringArrayHolder();
		String[] attribFailCodeResultKeys = new String[0];
		StringArrayHolder attribFailCodeResultValues = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: serialNumber, 2: serialNumberPos, 3: processLayer,
			// 4: workorderNumber, 5: testplanFilters, 6: varParamResultKeys, 7: varFailCodeResultKeys,
			// 8: attribParamResultKeys, 9: attribParamValueResultKeys, 10: attribFailCodeResultKeys

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();

			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();

			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("workorderNumber (String): "));
			workorderNumber = getInput();

			System.out.print(fillWithSpace("Enter size for testplanFilters: "));
			int testplanFiltersSize = Integer.parseInt(getInput());
			testplanFilters = new KeyValue[testplanFiltersSize];
			for (int i = 0; i < testplanFiltersSize; i++) {
				testplanFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("testplanFilters[" + i + "] .key (String): "));
				testplanFilters[i].key = getInput();
				System.out.print(fillWithSpace("testplanFilters[" + i + "] .value (String): "));
				testplanFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for varParamResultKeys: "));
			int varParamResultKeysSize = Integer.parseInt(getInput());
			varParamResultKeys = new String[varParamResultKeysSize];
			for (int i = 0; i < varParamResultKeysSize; i++) {
				System.out.print(fillWithSpace("varParamResultKeys[" + i + "] (String): "));
				varParamResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for varFailCodeResultKeys: "));
			int varFailCodeResultKeysSize = Integer.parseInt(getInput());
			varFailCodeResultKeys = new String[varFailCodeResultKeysSize];
			for (int i = 0; i < varFailCodeResultKeysSize; i++) {
				System.out.print(fillWithSpace("varFailCodeResultKeys[" + i + "] (String): "));
				varFailCodeResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribParamResultKeys: "));
			int attribParamResultKeysSize = Integer.parseInt(getInput());
			attribParamResultKeys = new String[attribParamResultKeysSize];
			for (int i = 0; i < attribParamResultKeysSize; i++) {
				System.out.print(fillWithSpace("attribParamResultKeys[" + i + "] (String): "));
				attribParamResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribParamValueResultKeys: "));
			int attribParamValueResultKeysSize = Integer.parseInt(getInput());
			attribParamValueResultKeys = new String[attribParamValueResultKeysSize];
			for (int i = 0; i < attribParamValueResultKeysSize; i++) {
				System.out.print(fillWithSpace("attribParamValueResultKeys[" + i + "] (String): "));
				attribParamValueResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribFailCodeResultKeys: "));
			int attribFailCodeResultKeysSize = Integer.parseInt(getInput());
			attribFailCodeResultKeys = new String[attribFailCodeResultKeysSize];
			for (int i = 0; i < attribFailCodeResultKeysSize; i++) {
				System.out.print(fillWithSpace("attribFailCodeResultKeys[" + i + "] (String): "));
				attribFailCodeResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trGetTestplanData(currentSession, stationNumber, serialNumber, serialNumberPos, processLayer, workorderNumber, testplanFilters, varParamResultKeys, varParamResultValues, varFailCodeResultKeys, varFailCodeResultValues, attribParamResultKeys, attribParamResultValues, attribParamValueResultKeys, attribParamValueResultValues, attribFailCodeResultKeys, attribFailCodeResultValues);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; varParamResultValues.value != null && i < varParamResultValues.value.length; i++) {
				System.out.println(fillWithSpace("varParamResultValues.value[" + i + "]: ") + "<" + varParamResultValues.value[i] + ">");
			}
			for (int i = 0; varFailCodeResultValues.value != null && i < varFailCodeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("varFailCodeResultValues.value[" + i + "]: ") + "<" + varFailCodeResultValues.value[i] + ">");
			}
			for (int i = 0; attribParamResultValues.value != null && i < attribParamResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attribParamResultValues.value[" + i + "]: ") + "<" + attribParamResultValues.value[i] + ">");
			}
			for (int i = 0; attribParamValueResultValues.value != null && i < attribParamValueResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attribParamValueResultValues.value[" + i + "]: ") + "<" + attribParamValueResultValues.value[i] + ">");
			}
			for (int i = 0; attribFailCodeResultValues.value != null && i < attribFailCodeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attribFailCodeResultValues.value[" + i + "]: ") + "<" + attribFailCodeResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trGetNextProductionStep() {
		int result = 0;

		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		int functionMode = 0;
		int stateCheck = 0;
		int confirmFlag = 0;
		String[] productionStepResultKeys = new String[0];
		StringArrayHolder productionStepResultValues = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: serialNumber, 2: serialNumberPos, 3: functionMode,
			// 4: stateCheck, 5: confirmFlag, 6: productionStepResultKeys

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();

			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();

			System.out.print(fillWithSpace("functionMode (int): "));
			functionMode = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("stateCheck (int): "));
			stateCheck = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("confirmFlag (int): "));
			confirmFlag = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for productionStepResultKeys: "));
			int productionStepResultKeysSize = Integer.parseInt(getInput());
			productionStepResultKeys = new String[productionStepResultKeysSize];
			for (int i = 0; i < productionStepResultKeysSize; i++) {
				System.out.print(fillWithSpace("productionStepResultKeys[" + i + "] (String): "));
				productionStepResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trGetNextProductionStep(currentSession, stationNumber, serialNumber, serialNumberPos, functionMode, stateCheck, confirmFlag, productionStepResultKeys, productionStepResultValues);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; productionStepResultValues.value != null && i < productionStepResultValues.value.length; i++) {
				System.out.println(fillWithSpace("productionStepResultValues.value[" + i + "]: ") + "<" + productionStepResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trSimulateMerge() {
		int result = 0;

		String stationNumber = null;
		String serialNumberMaster = null;
		String serialNumberMasterPos = null;
		String workorderNumberMaster = null;
		String serialNumberSlave = null;
		String serialNumberSlavePos = null;
		String workorderNumberSlave = null;
		String[] simulateMergeResultKeys = new String[0];
		StringArrayHolder simulateMergeResultValues = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: serialNumberMaster, 2: serialNumberMasterPos, 3: workorderNumberMaster,
			// 4: serialNumberSlave, 5: serialNumberSlavePos, 6: workorderNumberSlave, 7: simulateMergeResultKeys

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumberMaster (String): "));
			serialNumberMaster = getInput();

			System.out.print(fillWithSpace("serialNumberMasterPos (String): "));
			serialNumberMasterPos = getInput();

			System.out.print(fillWithSpace("workorderNumberMaster (String): "));
			workorderNumberMaster = getInput();

			System.out.print(fillWithSpace("serialNumberSlave (String): "));
			serialNumberSlave = getInput();

			System.out.print(fillWithSpace("serialNumberSlavePos (String): "));
			serialNumberSlavePos = getInput();

			System.out.print(fillWithSpace("workorderNumberSlave (String): "));
			workorderNumberSlave = getInput();

			System.out.print(fillWithSpace("Enter size for simulateMergeResultKeys: "));
			int simulateMergeResultKeysSize = Integer.parseInt(getInput());
			simulateMergeResultKeys = new String[simulateMergeResultKeysSize];
			for (int i = 0; i < simulateMergeResultKeysSize; i++) {
				System.out.print(fillWithSpace("simulateMergeResultKeys[" + i + "] (String): "));
				simulateMergeResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trSimulateMerge(currentSession, stationNumber, serialNumberMaster, serialNumberMasterPos, workorderNumberMaster, serialNumberSlave, serialNumberSlavePos, workorderNumberSlave, simulateMergeResultKeys, simulateMergeResultValues);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; simulateMergeResultValues.value != null && i < simulateMergeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("simulateMergeResultValues.value[" + i + "]: ") + "<" + simulateMergeResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trGetStationResult() {
		int result = 0;

		String stationNumber = null;
		String workorderNumber = null;
		String partNumber = null;
		int bomVersion = 0;
		String bomIndex = null;
		String bomVersionErp = null;
		long fromDate = 0;
		long toDate = 0;
		String[] measurementNames = new String[0];
		int functionMode = 0;
		String[] stationResultKeys = new String[0];
		StringArrayHolder stationResultValues = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: workorderNumber, 2: partNumber, 3: bomVersion, 4: bomIndex,
			// 5: bomVersionErp, 6: fromDate, 7: toDate, 8: measurementNames, 9: functionMode,
			// 10: stationResultKeys

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("workorderNumber (String): "));
			workorderNumber = getInput();

			System.out.print(fillWithSpace("partNumber (String): "));
			partNumber = getInput();

			System.out.print(fillWithSpace("bomVersion (int): "));
			bomVersion = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("bomIndex (String): "));
			bomIndex = getInput();

			System.out.print(fillWithSpace("bomVersionErp (String): "));
			bomVersionErp = getInput();

			System.out.print(fillWithSpace("fromDate (long): "));
			fromDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("toDate (long): "));
			toDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("Enter size for measurementNames: "));
			int measurementNamesSize = Integer.parseInt(getInput());
			measurementNames = new String[measurementNamesSize];
			for (int i = 0; i < measurementNamesSize; i++) {
				System.out.print(fillWithSpace("measurementNames[" + i + "] (String): "));
				measurementNames[i] = getInput();
			}

			System.out.print(fillWithSpace("functionMode (int): "));
			functionMode = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for stationResultKeys: "));
			int stationResultKeysSize = Integer.parseInt(getInput());
			stationResultKeys = new String[stationResultKeysSize];
			for (int i = 0; i < stationResultKeysSize; i++) {
				System.out.print(fillWithSpace("stationResultKeys[" + i + "] (String): "));
				stationResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trGetStationResult(currentSession, stationNumber, workorderNumber, partNumber, bomVersion, bomIndex, bomVersionErp, fromDate, toDate, measurementNames, functionMode, stationResultKeys, stationResultValues);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationResultValues.value != null && i < stationResultValues.value.length; i++) {
				System.out.println(fillWithSpace("stationResultValues.value[" + i + "]: ") + "<" + stationResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trCheckUserSkill() {
		int result = 0;

		String stationNumber = null;
		int processLayer = 0;
		String userId = null;
		KeyValue[] checkUserSkillFilter = new KeyValue[0];

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: processLayer, 2: userId, 3: checkUserSkillFilter

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("userId (String): "));
			userId = getInput();

			System.out.print(fillWithSpace("Enter size for checkUserSkillFilter: "));
			int checkUserSkillFilterSize = Integer.parseInt(getInput());
			checkUserSkillFilter = new KeyValue[checkUserSkillFilterSize];
			for (int i = 0; i < checkUserSkillFilterSize; i++) {
				checkUserSkillFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("checkUserSkillFilter[" + i + "] .key (String): "));
				checkUserSkillFilter[i].key = getInput();
				System.out.print(fillWithSpace("checkUserSkillFilter[" + i + "] .value (String): "));
				checkUserSkillFilter[i].value = getInput();
			}

			result = imsApiJavaLib.trCheckUserSkill(currentSession, stationNumber, processLayer, userId, checkUserSkillFilter);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trUploadActivity() {
		int result = 0;

		String stationNumber = null;
		int processLayer = 0;
		String serialNumberRef = null;
		String serialNumberRefPos = null;
		int serialNumberState = 0;
		int duplicateSerialNumber = 0;
		long bookDate = 0;
		float cycleTime = 0;
		String[] activityDataKeys = new String[0];
		String[] activityDataValues = new String[0];
		StringArrayHolder activityDataResults = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: processLayer, 2: serialNumberRef, 3: serialNumberRefPos,
			// 4: serialNumberState, 5: duplicateSerialNumber, 6: bookDate, 7: cycleTime,
			// 8: activityDataKeys, 9: activityDataValues

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("serialNumberRef (String): "));
			serialNumberRef = getInput();

			System.out.print(fillWithSpace("serialNumberRefPos (String): "));
			serialNumberRefPos = getInput();

			System.out.print(fillWithSpace("serialNumberState (int): "));
			serialNumberState = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("duplicateSerialNumber (int): "));
			duplicateSerialNumber = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("cycleTime (float): "));
			cycleTime = Float.parseFloat(getInput());

			System.out.print(fillWithSpace("Enter size for activityDataKeys: "));
			int activityDataKeysSize = Integer.parseInt(getInput());
			activityDataKeys = new String[activityDataKeysSize];
			for (int i = 0; i < activityDataKeysSize; i++) {
				System.out.print(fillWithSpace("activityDataKeys[" + i + "] (String): "));
				activityDataKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for activityDataValues: "));
			int activityDataValuesSize = Integer.parseInt(getInput());
			activityDataValues = new String[activityDataValuesSize];
			for (int i = 0; i < activityDataValuesSize; i++) {
				System.out.print(fillWithSpace("activityDataValues[" + i + "] (String): "));
				activityDataValues[i] = getInput();
			}

			result = imsApiJavaLib.trUploadActivity(currentSession, stationNumber, processLayer, serialNumberRef, serialNumberRefPos, serialNumberState, duplicateSerialNumber, bookDate, cycleTime, activityDataKeys, activityDataValues, activityDataResults);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; activityDataResults.value != null && i < activityDataResults.value.length; i++) {
				System.out.println(fillWithSpace("activityDataResults.value[" + i + "]: ") + "<" + activityDataResults.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trGetSerialNumberActivityUploadInfo() {
		int result = 0;

		String stationNumber = null;
		String serialNumberRef = null;
		String serialNumberRefPos = null;
		KeyValue[] activityFilter = new KeyValue[0];
		String[] activityDataResultKeys = new String[0];
		StringArrayHolder activityDataResultValues = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: serialNumberRef, 2: serialNumberRefPos, 3: activityFilter,
			// 4: activityDataResultKeys

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumberRef (String): "));
			serialNumberRef = getInput();

			System.out.print(fillWithSpace("serialNumberRefPos (String): "));
			serialNumberRefPos = getInput();

			System.out.print(fillWithSpace("Enter size for activityFilter: "));
			int activityFilterSize = Integer.parseInt(getInput());
			activityFilter = new KeyValue[activityFilterSize];
			for (int i = 0; i < activityFilterSize; i++) {
				activityFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("activityFilter[" + i + "] .key (String): "));
				activityFilter[i].key = getInput();
				System.out.print(fillWithSpace("activityFilter[" + i + "] .value (String): "));
				activityFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for activityDataResultKeys: "));
			int activityDataResultKeysSize = Integer.parseInt(getInput());
			activityDataResultKeys = new String[activityDataResultKeysSize];
			for (int i = 0; i < activityDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("activityDataResultKeys[" + i + "] (String): "));
				activityDataResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trGetSerialNumberActivityUploadInfo(currentSession, stationNumber, serialNumberRef, serialNumberRefPos, activityFilter, activityDataResultKeys, activityDataResultValues);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; activityDataResultValues.value != null && i < activityDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("activityDataResultValues.value[" + i + "]: ") + "<" + activityDataResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	public static void test_trGetTopFailures() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] trGetTopFailuresFilter = new KeyValue[0];
		String[] topFailuresResultKeys = new String[0];
		StringArrayHolder topFailuresResultValues = new StringArrayHolder();

		try {
			// parameters of input structures are filled at runtime

			// 0: stationNumber, 1: trGetTopFailuresFilter, 2: topFailuresResultKeys

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for trGetTopFailuresFilter: "));
			int trGetTopFailuresFilterSize = Integer.parseInt(getInput());
			trGetTopFailuresFilter = new KeyValue[trGetTopFailuresFilterSize];
			for (int i = 0; i < trGetTopFailuresFilterSize; i++) {
				trGetTopFailuresFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("trGetTopFailuresFilter[" + i + "] .key (String): "));
				trGetTopFailuresFilter[i].key = getInput();
				System.out.print(fillWithSpace("trGetTopFailuresFilter[" + i + "] .value (String): "));
				trGetTopFailuresFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topFailuresResultKeys: "));
			int topFailuresResultKeysSize = Integer.parseInt(getInput());
			topFailuresResultKeys = new String[topFailuresResultKeysSize];
			for (int i = 0; i < topFailuresResultKeysSize; i++) {
				System.out.print(fillWithSpace("topFailuresResultKeys[" + i + "] (String): "));
				topFailuresResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trGetTopFailures(currentSession, stationNumber, trGetTopFailuresFilter, topFailuresResultKeys, topFailuresResultValues);

			System.out.println();

			// output parameters

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; topFailuresResultValues.value != null && i < topFailuresResultValues.value.length; i++) {
				System.out.println(fillWithSpace("topFailuresResultValues.value[" + i + "]: ") + "<" + topFailuresResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

}
