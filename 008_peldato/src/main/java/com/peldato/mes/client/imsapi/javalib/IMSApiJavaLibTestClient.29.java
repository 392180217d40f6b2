package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;

	private static IMSApiSessionContextStruct currentSession = null;


	public static void test_smtSerialNumberCheckIn() {
		int result = 0;
		String stationNumber = null;

		String[] serialNoCheckUploadKeys = new String[0];


		String[] serialNoCheckUploadValues = new String[0];

		StringArrayHolder serialNoCheckResultValues = new StringArrayHolder();
		String[] logInfoUploadKeys = new String[0];

		String[] logInfoUploadValues = new String[0];

		StringArrayHolder logInfoResultValues = new StringArrayHolder();
		String[] serialNumberStateResultKeys = new String[0];

		StringArrayHolder serialNumberStateResultValues = new StringArrayHolder();
		String[] recipeResultKeys = new String[0];

		StringArrayHolder recipeResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for serialNoCheckUploadKeys: "));
			int serialNoCheckUploadKeysSize = Integer.parseInt(getInput());
			serialNoCheckUploadKeys = new String[serialNoCheckUploadKeysSize];
			for (int i = 0; i < serialNoCheckUploadKeysSize; i++) {
				System.out.print(fillWithSpace("serialNoCheckUploadKeys[" + i + "] (String): "));
				serialNoCheckUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for serialNoCheckUploadValues: "));
			int serialNoCheckUploadValuesSize = Integer.parseInt(getInput());
			serialNoCheckUploadValues = new String[serialNoCheckUploadValuesSize];
			for (int i = 0; i < serialNoCheckUploadValuesSize; i++) {
				System.out.print(fillWithSpace("serialNoCheckUploadValues[" + i + "] (String): "));
				serialNoCheckUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for logInfoUploadKeys: "));
			int logInfoUploadKeysSize = Integer.parseInt(getInput());
			logInfoUploadKeys = new String[logInfoUploadKeysSize];
			for (int i = 0; i < logInfoUploadKeysSize; i++) {
				System.out.print(fillWithSpace("logInfoUploadKeys[" + i + "] (String): "));
				logInfoUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for logInfoUploadValues: "));
			int logInfoUploadValuesSize = Integer.parseInt(getInput());
			logInfoUploadValues = new String[logInfoUploadValuesSize];
			for (int i = 0; i < logInfoUploadValuesSize; i++) {
				System.out.print(fillWithSpace("logInfoUploadValues[" + i + "] (String): "));
				logInfoUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for serialNumberStateResultKeys: "));
			int serialNumberStateResultKeysSize = Integer.parseInt(getInput());
			serialNumberStateResultKeys = new String[serialNumberStateResultKeysSize];
			for (int i = 0; i < serialNumberStateResultKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberStateResultKeys[" + i + "] (String): "));
				serialNumberStateResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for recipeResultKeys: "));
			int recipeResultKeysSize = Integer.parseInt(getInput());
			recipeResultKeys = new String[recipeResultKeysSize];
			for (int i = 0; i < recipeResultKeysSize; i++) {
				System.out.print(fillWithSpace("recipeResultKeys[" + i + "] (String): "));
				recipeResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.smtSerialNumberCheckIn(currentSession, stationNumber, serialNoCheckUploadKeys, serialNoCheckUploadValues, serialNoCheckResultValues, logInfoUploadKeys, logInfoUploadValues, logInfoResultValues, serialNumberStateResultKeys, serialNumberStateResultValues, recipeResultKeys, recipeResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; (serialNoCheckResultValues.value != null && i < serialNoCheckResultValues.value.length); i++)
				System.out.println(fillWithSpace("serialNoCheckResultValues.value[" + i + "]: ") + "<" + serialNoCheckResultValues.value[i] + ">");
			for (int i = 0; (logInfoResultValues.value != null && i < logInfoResultValues.value.length); i++)
				System.out.println(fillWithSpace("logInfoResultValues.value[" + i + "]: ") + "<" + logInfoResultValues.value[i] + ">");
			for (int i = 0; (serialNumberStateResultValues.value != null && i < serialNumberStateResultValues.value.length); i++)
				System.out.println(fillWithSpace("serialNumberStateResultValues.value[" + i + "]: ") + "<" + serialNumberStateResultValues.value[i] + ">");
			for (int i = 0; (recipeResultValues.value != null && i < recipeResultValues.value.length); i++)
				System.out.println(fillWithSpace("recipeResultValues.value[" + i + "]: ") + "<" + recipeResultValues.value[i] + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_trUploadTestplanResult() {
		int result = 0;

		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		long bookDate = 0;
		String[] workStepKeys = new String[0];

		String[] workStepValues = new String[0];

		StringArrayHolder workStepResults = new StringArrayHolder();

		String[] varUploadKeys = new String[0];

		String[] varUploadValues = new String[0];

		StringArrayHolder varUploadResults = new StringArrayHolder();

		String[] varFailUploadKeys = new String[0];

		String[] varFailUploadValues = new String[0];

		StringArrayHolder varFailUploadResults = new StringArrayHolder();

		String[] attribUploadKeys = new String[0];

		String[] attribUploadValues = new String[0];

		StringArrayHolder attribUploadResult = new StringArrayHolder();

		String[] attribFailUploadKeys = new String[0];

		String[] attribFailUploadValues = new String[0];

		StringArrayHolder attribFailUploadResults = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();

			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();

			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("Enter size for workStepKeys: "));
			int workStepKeysSize = Integer.parseInt(getInput());
			workStepKeys = new String[workStepKeysSize];
			for (int i = 0; i < workStepKeysSize; i++) {
				System.out.print(fillWithSpace("workStepKeys[" + i + "] (String): "));
				workStepKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for workStepValues: "));
			int workStepValuesSize = Integer.parseInt(getInput());
			workStepValues = new String[workStepValuesSize];
			for (int i = 0; i < workStepValuesSize; i++) {
				System.out.print(fillWithSpace("workStepValues[" + i + "] (String): "));
				workStepValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for varUploadKeys: "));
			int varUploadKeysSize = Integer.parseInt(getInput());
			varUploadKeys = new String[varUploadKeysSize];
			for (int i = 0; i < varUploadKeysSize; i++) {
				System.out.print(fillWithSpace("varUploadKeys[" + i + "] (String): "));
				varUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for varUploadValues: "));
			int varUploadValuesSize = Integer.parseInt(getInput());
			varUploadValues = new String[varUploadValuesSize];
			for (int i = 0; i < varUploadValuesSize; i++) {
				System.out.print(fillWithSpace("varUploadValues[" + i + "] (String): "));
				varUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for varFailUploadKeys: "));
			int varFailUploadKeysSize = Integer.parseInt(getInput());
			varFailUploadKeys = new String[varFailUploadKeysSize];
			for (int i = 0; i < varFailUploadKeysSize; i++) {
				System.out.print(fillWithSpace("varFailUploadKeys[" + i + "] (String): "));
				varFailUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for varFailUploadValues: "));
			int varFailUploadValuesSize = Integer.parseInt(getInput());
			varFailUploadValues = new String[varFailUploadValuesSize];
			for (int i = 0; i < varFailUploadValuesSize; i++) {
				System.out.print(fillWithSpace("varFailUploadValues[" + i + "] (String): "));
				varFailUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribUploadKeys: "));
			int attribUploadKeysSize = Integer.parseInt(getInput());
			attribUploadKeys = new String[attribUploadKeysSize];
			for (int i = 0; i < attribUploadKeysSize; i++) {
				System.out.print(fillWithSpace("attribUploadKeys[" + i + "] (String): "));
				attribUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribUploadValues: "));
			int attribUploadValuesSize = Integer.parseInt(getInput());
			attribUploadValues = new String[attribUploadValuesSize];
			for (int i = 0; i < attribUploadValuesSize; i++) {
				System.out.print(fillWithSpace("attribUploadValues[" + i + "] (String): "));
				attribUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribFailUploadKeys: "));
			int attribFailUploadKeysSize = Integer.parseInt(getInput());
			attribFailUploadKeys = new String[attribFailUploadKeysSize];
			for (int i = 0; i < attribFailUploadKeysSize; i++) {
				System.out.print(fillWithSpace("attribFailUploadKeys[" + i + "] (String): "));
				attribFailUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attribFailUploadValues: "));
			int attribFailUploadValuesSize = Integer.parseInt(getInput());
			attribFailUploadValues = new String[attribFailUploadValuesSize];
			for (int i = 0; i < attribFailUploadValuesSize; i++) {
				System.out.print(fillWithSpace("attribFailUploadValues[" + i + "] (String): "));
				attribFailUploadValues[i] = getInput();
			}

			result = imsApiJavaLib.trUploadTestplanResult(currentSession, stationNumber, serialNumber, serialNumberPos, bookDate, workStepKeys, workStepValues, workStepResults, varUploadKeys, varUploadValues, varUploadResults, varFailUploadKeys, varFailUploadValues, varFailUploadResults, attribUploadKeys, attribUploadValues, attribUploadResult, attribFailUploadKeys, attribFailUploadValues, attribFailUploadResults);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; (workStepResults.value != null && i < workStepResults.value.length); i++)
				System.out.println(fillWithSpace("workStepResults.value[" + i + "]: ") + "<" + workStepResults.value[i] + ">");
			for (int i = 0; (varUploadResults.value != null && i < varUploadResults.value.length); i++)
				System.out.println(fillWithSpace("varUploadResults.value[" + i + "]: ") + "<" + varUploadResults.value[i] + ">");
			for (int i = 0; (varFailUploadResults.value != null && i < varFailUploadResults.value.length); i++)
				System.out.println(fillWithSpace("varFailUploadResults.value[" + i + "]: ") + "<" + varFailUploadResults.value[i] + ">");
			for (int i = 0; (attribUploadResult.value != null && i < attribUploadResult.value.length); i++)
				System.out.println(fillWithSpace("attribUploadResult.value[" + i + "]: ") + "<" + attribUploadResult.value[i] + ">");
			for (int i = 0; (attribFailUploadResults.value != null && i < attribFailUploadResults.value.length); i++)
				System.out.println(fillWithSpace("attribFailUploadResults.value[" + i + "]: ") + "<" + attribFailUploadResults.value[i] + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_trCheckMergedPartsForSerialNumberComplete() {
		int result = 0;

		String stationNumber = null;
		String serialNumber = null;
		int serialNumberPos = 0;
		int allMergedPartsVisible = 0;
		int checkMultipleBoard = 0;
		String[] mergePartsResultKeys = new String[0];

		StringArrayHolder mergePartsResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();

			System.out.print(fillWithSpace("serialNumberPos (int): "));
			serialNumberPos = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("allMergedPartsVisible (int): "));
			allMergedPartsVisible = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("checkMultipleBoard (int): "));
			checkMultipleBoard = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for mergePartsResultKeys: "));
			int mergePartsResultKeysSize = Integer.parseInt(getInput());
			mergePartsResultKeys = new String[mergePartsResultKeysSize];
			for (int i = 0; i < mergePartsResultKeysSize; i++) {
				System.out.print(fillWithSpace("mergePartsResultKeys[" + i + "] (String): "));
				mergePartsResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trCheckMergedPartsForSerialNumberComplete(currentSession, stationNumber, serialNumber, serialNumberPos, allMergedPartsVisible, checkMultipleBoard, mergePartsResultKeys, mergePartsResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; (mergePartsResultValues.value != null && i < mergePartsResultValues.value.length); i++)
				System.out.println(fillWithSpace("mergePartsResultValues.value[" + i + "]: ") + "<" + mergePartsResultValues.value[i] + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_trCheckMergedPartsForSerialNumber() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] mergedPartsFilters = new KeyValue[0];

		String[] mergePartsResultKeys = new String[0];

		StringArrayHolder mergePartsResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mergedPartsFilters: "));
			int mergedPartsFiltersSize = Integer.parseInt(getInput());
			mergedPartsFilters = new KeyValue[mergedPartsFiltersSize];
			for (int i = 0; i < mergedPartsFiltersSize; i++) {
				mergedPartsFilters[i] = new KeyValue();

				System.out.print(fillWithSpace("mergedPartsFilters[" + i + "] .key (String): "));
				mergedPartsFilters[i].key = getInput();

				System.out.print(fillWithSpace("mergedPartsFilters[" + i + "] .value (String): "));
				mergedPartsFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for mergePartsResultKeys: "));
			int mergePartsResultKeysSize = Integer.parseInt(getInput());
			mergePartsResultKeys = new String[mergePartsResultKeysSize];
			for (int i = 0; i < mergePartsResultKeysSize; i++) {
				System.out.print(fillWithSpace("mergePartsResultKeys[" + i + "] (String): "));
				mergePartsResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trCheckMergedPartsForSerialNumber(currentSession, stationNumber, mergedPartsFilters, mergePartsResultKeys, mergePartsResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; (mergePartsResultValues.value != null && i < mergePartsResultValues.value.length); i++)
				System.out.println(fillWithSpace("mergePartsResultValues.value[" + i + "]: ") + "<" + mergePartsResultValues.value[i] + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_trGetMergeParts() {
		int result = 0;

		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		int resolveDirection = 0;
		int resolveLevel = 0;
		String[] mergePartsResultKeys = new String[0];

		StringArrayHolder mergePartsResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();

			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();

			System.out.print(fillWithSpace("resolveDirection (int): "));
			resolveDirection = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("resolveLevel (int): "));
			resolveLevel = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for mergePartsResultKeys: "));
			int mergePartsResultKeysSize = Integer.parseInt(getInput());
			mergePartsResultKeys = new String[mergePartsResultKeysSize];
			for (int i = 0; i < mergePartsResultKeysSize; i++) {
				System.out.print(fillWithSpace("mergePartsResultKeys[" + i + "] (String): "));
				mergePartsResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trGetMergeParts(currentSession, stationNumber, serialNumber, serialNumberPos, resolveDirection, resolveLevel, mergePartsResultKeys, mergePartsResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; (mergePartsResultValues.value != null && i < mergePartsResultValues.value.length); i++)
				System.out.println(fillWithSpace("mergePartsResultValues.value[" + i + "]: ") + "<" + mergePartsResultValues.value[i] + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_trCheckSerialNumberState() {
		int result = 0;

		String stationNumber = null;
		int processLayer = 0;
		int checkMultiBoard = 0;
		String serialNumber = null;
		String serialNumberPos = null;
		String[] serialNumberStateResultKeys = new String[0];

		StringArrayHolder serialNumberStateResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("checkMultiBoard (int): "));
			checkMultiBoard = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();

			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();

			System.out.print(fillWithSpace("Enter size for serialNumberStateResultKeys: "));
			int serialNumberStateResultKeysSize = Integer.parseInt(getInput());
			serialNumberStateResultKeys = new String[serialNumberStateResultKeysSize];
			for (int i = 0; i < serialNumberStateResultKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberStateResultKeys[" + i + "] (String): "));
				serialNumberStateResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.trCheckSerialNumberState(currentSession, stationNumber, processLayer, checkMultiBoard, serialNumber, serialNumberPos, serialNumberStateResultKeys, serialNumberStateResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; (serialNumberStateResultValues.value != null && i < serialNumberStateResultValues.value.length); i++)
				System.out.println(fillWithSpace("serialNumberStateResultValues.value[" + i + "]: ") + "<" + serialNumberStateResultValues.value[i] + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

}
