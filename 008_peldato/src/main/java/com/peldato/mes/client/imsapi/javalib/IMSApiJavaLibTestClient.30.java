package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.SerialNumberArrayHolder;
import com.peldato.mes.imsapi.domain.container.SerialNumberStateDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberData;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberDataArrayHolder;

/**
 * Console test methods that read inputs, call the IMS API and print results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;

	private static IMSApiSessionContextStruct currentSession = null;

	public static void test_trVerifyMerge() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		String serialNumberSlave = null;
		String serialNumberSlavePos = null;
		String serialNumberMaster = null;
		String serialNumberMasterPos = null;
		int checkMultiBoard = 0;
		SerialNumberStateDataArrayHolder serialNumberStateDataArray = new SerialNumberStateDataArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberSlave (String): "));
			serialNumberSlave = getInput();
			System.out.print(fillWithSpace("serialNumberSlavePos (String): "));
			serialNumberSlavePos = getInput();
			System.out.print(fillWithSpace("serialNumberMaster (String): "));
			serialNumberMaster = getInput();
			System.out.print(fillWithSpace("serialNumberMasterPos (String): "));
			serialNumberMasterPos = getInput();
			System.out.print(fillWithSpace("checkMultiBoard (int): "));
			checkMultiBoard = Integer.parseInt(getInput());

			// method call
			result = imsApiJavaLib.trVerifyMerge(currentSession,
				stationNumber,
				serialNumberSlave,
				serialNumberSlavePos,
				serialNumberMaster,
				serialNumberMasterPos,
				checkMultiBoard,
				serialNumberStateDataArray);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (serialNumberStateDataArray.value != null) && (i < serialNumberStateDataArray.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberStateDataArray.value["+ i +"].serialNumberSlave: ") + "<" + serialNumberStateDataArray.value[i].serialNumberSlave + ">");
				System.out.println(fillWithSpace("serialNumberStateDataArray.value["+ i +"].serialNumberSlavePos: ") + "<" + serialNumberStateDataArray.value[i].serialNumberSlavePos + ">");
				System.out.println(fillWithSpace("serialNumberStateDataArray.value["+ i +"].state: ") + "<" + serialNumberStateDataArray.value[i].state + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trVerifyMergeProduct() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		String partNumber = null;
		int bomVersion = 0;
		String bomIndex = null;
		String serialNumberSlave = null;
		int level = 0;

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("partNumber (String): "));
			partNumber = getInput();
			System.out.print(fillWithSpace("bomVersion (int): "));
			bomVersion = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("bomIndex (String): "));
			bomIndex = getInput();
			System.out.print(fillWithSpace("serialNumberSlave (String): "));
			serialNumberSlave = getInput();
			System.out.print(fillWithSpace("level (int): "));
			level = Integer.parseInt(getInput());

			// method call
			result = imsApiJavaLib.trVerifyMergeProduct(currentSession,
				stationNumber,
				partNumber,
				bomVersion,
				bomIndex,
				serialNumberSlave,
				level);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trChangeWorkOrder() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		int lineFlag = 0;
		String[] workorderResultKeys = new String[0];
		StringArrayHolder workorderResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lineFlag (int): "));
			lineFlag = Integer.parseInt(getInput());
			int workorderResultKeysSize;
			System.out.print(fillWithSpace("Enter size for workorderResultKeys: "));
			workorderResultKeysSize = Integer.parseInt(getInput());
			workorderResultKeys = new String[workorderResultKeysSize];
			for (int i = 0; i < workorderResultKeysSize; i++) {
				System.out.print(fillWithSpace("workorderResultKeys[" + i + "] (String): "));
				workorderResultKeys[i] = getInput();
			}

			// method call
			result = imsApiJavaLib.trChangeWorkOrder(currentSession,
				stationNumber,
				lineFlag,
				workorderResultKeys,
				workorderResultValues);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (workorderResultValues.value != null) && (i < workorderResultValues.value.length); i++) {
				System.out.println(fillWithSpace("workorderResultValues.value["+ i +"]: ") + "<" + workorderResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trGetStationSetting() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		String[] stationSettingResultKeys = new String[0];
		StringArrayHolder stationSettingResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			int stationSettingResultKeysSize;
			System.out.print(fillWithSpace("Enter size for stationSettingResultKeys: "));
			stationSettingResultKeysSize = Integer.parseInt(getInput());
			stationSettingResultKeys = new String[stationSettingResultKeysSize];
			for (int i = 0; i < stationSettingResultKeysSize; i++) {
				System.out.print(fillWithSpace("stationSettingResultKeys[" + i + "] (String): "));
				stationSettingResultKeys[i] = getInput();
			}

			// method call
			result = imsApiJavaLib.trGetStationSetting(currentSession,
				stationNumber,
				stationSettingResultKeys,
				stationSettingResultValues);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (stationSettingResultValues.value != null) && (i < stationSettingResultValues.value.length); i++) {
				System.out.println(fillWithSpace("stationSettingResultValues.value["+ i +"]: ") + "<" + stationSettingResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trGetSerialNumberInfo() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String[] serialNumberResultKeys = new String[0];
		StringArrayHolder serialNumberResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			int serialNumberResultKeysSize;
			System.out.print(fillWithSpace("Enter size for serialNumberResultKeys: "));
			serialNumberResultKeysSize = Integer.parseInt(getInput());
			serialNumberResultKeys = new String[serialNumberResultKeysSize];
			for (int i = 0; i < serialNumberResultKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberResultKeys[" + i + "] (String): "));
				serialNumberResultKeys[i] = getInput();
			}

			// method call
			result = imsApiJavaLib.trGetSerialNumberInfo(currentSession,
				stationNumber,
				serialNumber,
				serialNumberPos,
				serialNumberResultKeys,
				serialNumberResultValues);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (serialNumberResultValues.value != null) && (i < serialNumberResultValues.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberResultValues.value["+ i +"]: ") + "<" + serialNumberResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trGetSerialNumberUploadInfo() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		int processLayer = 0;
		String serialNumber = null;
		String serialNumberPos = null;
		int checkProcessStep = 0;
		String[] uploadInfoResultKeys = new String[0];
		StringArrayHolder uploadInfoResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("checkProcessStep (int): "));
			checkProcessStep = Integer.parseInt(getInput());
			int uploadInfoResultKeysSize;
			System.out.print(fillWithSpace("Enter size for uploadInfoResultKeys: "));
			uploadInfoResultKeysSize = Integer.parseInt(getInput());
			uploadInfoResultKeys = new String[uploadInfoResultKeysSize];
			for (int i = 0; i < uploadInfoResultKeysSize; i++) {
				System.out.print(fillWithSpace("uploadInfoResultKeys[" + i + "] (String): "));
				uploadInfoResultKeys[i] = getInput();
			}

			// method call
			result = imsApiJavaLib.trGetSerialNumberUploadInfo(currentSession,
				stationNumber,
				processLayer,
				serialNumber,
				serialNumberPos,
				checkProcessStep,
				uploadInfoResultKeys,
				uploadInfoResultValues);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (uploadInfoResultValues.value != null) && (i < uploadInfoResultValues.value.length); i++) {
				System.out.println(fillWithSpace("uploadInfoResultValues.value["+ i +"]: ") + "<" + uploadInfoResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trMergeParts() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		int processLayer = 0;
		int duplicateSerialNumber = 0;
		String serialNumberMaster = null;
		String serialNumberMasterPos = null;
		String serialNumberSlave = null;
		String serialNumberSlavePos = null;

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("duplicateSerialNumber (int): "));
			duplicateSerialNumber = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("serialNumberMaster (String): "));
			serialNumberMaster = getInput();
			System.out.print(fillWithSpace("serialNumberMasterPos (String): "));
			serialNumberMasterPos = getInput();
			System.out.print(fillWithSpace("serialNumberSlave (String): "));
			serialNumberSlave = getInput();
			System.out.print(fillWithSpace("serialNumberSlavePos (String): "));
			serialNumberSlavePos = getInput();

			// method call
			result = imsApiJavaLib.trMergeParts(currentSession,
				stationNumber,
				processLayer,
				duplicateSerialNumber,
				serialNumberMaster,
				serialNumberMasterPos,
				serialNumberSlave,
				serialNumberSlavePos);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trRemoveMergeParts() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		int processLayer = 0;
		String serialNumberSlave = null;
		String serialNumberSlavePos = null;
		String textInfo = null;

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("serialNumberSlave (String): "));
			serialNumberSlave = getInput();
			System.out.print(fillWithSpace("serialNumberSlavePos (String): "));
			serialNumberSlavePos = getInput();
			System.out.print(fillWithSpace("textInfo (String): "));
			textInfo = getInput();

			// method call
			result = imsApiJavaLib.trRemoveMergeParts(currentSession,
				stationNumber,
				processLayer,
				serialNumberSlave,
				serialNumberSlavePos,
				textInfo);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trUnmergeParts() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		int duplicateSerialNumber = 0;
		String[] serialNumberUnmergeKeys = new String[0];
		String[] serialNumberUnmergeValues = new String[0];
		StringArrayHolder serialNumberUnmergeResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("duplicateSerialNumber (int): "));
			duplicateSerialNumber = Integer.parseInt(getInput());
			int serialNumberUnmergeKeysSize;
			System.out.print(fillWithSpace("Enter size for serialNumberUnmergeKeys: "));
			serialNumberUnmergeKeysSize = Integer.parseInt(getInput());
			serialNumberUnmergeKeys = new String[serialNumberUnmergeKeysSize];
			for (int i = 0; i < serialNumberUnmergeKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberUnmergeKeys[" + i + "] (String): "));
				serialNumberUnmergeKeys[i] = getInput();
			}
			int serialNumberUnmergeValuesSize;
			System.out.print(fillWithSpace("Enter size for serialNumberUnmergeValues: "));
			serialNumberUnmergeValuesSize = Integer.parseInt(getInput());
			serialNumberUnmergeValues = new String[serialNumberUnmergeValuesSize];
			for (int i = 0; i < serialNumberUnmergeValuesSize; i++) {
				System.out.print(fillWithSpace("serialNumberUnmergeValues[" + i + "] (String): "));
				serialNumberUnmergeValues[i] = getInput();
			}

			// method call
			result = imsApiJavaLib.trUnmergeParts(currentSession,
				stationNumber,
				duplicateSerialNumber,
				serialNumberUnmergeKeys,
				serialNumberUnmergeValues,
				serialNumberUnmergeResultValues);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (serialNumberUnmergeResultValues.value != null) && (i < serialNumberUnmergeResultValues.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberUnmergeResultValues.value["+ i +"]: ") + "<" + serialNumberUnmergeResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trGetSerialNumberBySerialNumberRef() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		String serialNumberRef = null;
		String serialNumberRefPos = null;
		SerialNumberArrayHolder serialNumberArray = new SerialNumberArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberRef (String): "));
			serialNumberRef = getInput();
			System.out.print(fillWithSpace("serialNumberRefPos (String): "));
			serialNumberRefPos = getInput();

			// method call
			result = imsApiJavaLib.trGetSerialNumberBySerialNumberRef(currentSession,
				stationNumber,
				serialNumberRef,
				serialNumberRefPos,
				serialNumberArray);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (serialNumberArray.value != null) && (i < serialNumberArray.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].serialNumber: ") + "<" + serialNumberArray.value[i].serialNumber + ">");
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].serialNumberPos: ") + "<" + serialNumberArray.value[i].serialNumberPos + ">");
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].serialNumberOld: ") + "<" + serialNumberArray.value[i].serialNumberOld + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

	public static void test_trSwitchSerialNumber() {
		// Method parameters
		int result = 0;
		String stationNumber = null;
		String serialNumberRef = null;
		String serialNumberRefPos = null;
		SwitchSerialNumberDataArrayHolder serialNumberArray = new SwitchSerialNumberDataArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberRef (String): "));
			serialNumberRef = getInput();
			System.out.print(fillWithSpace("serialNumberRefPos (String): "));
			serialNumberRefPos = getInput();
			int serialNumberArraySize;
			System.out.print(fillWithSpace("Enter size for serialNumberArray: "));
			serialNumberArraySize = Integer.parseInt(getInput());
			serialNumberArray.value = new SwitchSerialNumberData[serialNumberArraySize];
			for (int i = 0; i < serialNumberArraySize; i++) {
				serialNumberArray.value[i] = new SwitchSerialNumberData();
				System.out.print(fillWithSpace("serialNumberArray[" + i + "] .index (IntHolder): "));
				serialNumberArray.value[i].index = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberNew (StringHolder): "));
				serialNumberArray.value[i].serialNumberNew = getInput();
				System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberPos (StringHolder): "));
				serialNumberArray.value[i].serialNumberPos = getInput();
				System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberAct (StringHolder): "));
				serialNumberArray.value[i].serialNumberAct = getInput();
				System.out.print(fillWithSpace("serialNumberArray[" + i + "] .returnCode (IntHolder): "));
				serialNumberArray.value[i].returnCode = Integer.parseInt(getInput());
			}

			// method call
			result = imsApiJavaLib.trSwitchSerialNumber(currentSession,
				stationNumber,
				serialNumberRef,
				serialNumberRefPos,
				serialNumberArray);

			// output
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			// Holders...
			for (int i = 0; (serialNumberArray.value != null) && (i < serialNumberArray.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].index: ") + "<" + serialNumberArray.value[i].index + ">");
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].serialNumberNew: ") + "<" + serialNumberArray.value[i].serialNumberNew + ">");
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].serialNumberPos: ") + "<" + serialNumberArray.value[i].serialNumberPos + ">");
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].serialNumberAct: ") + "<" + serialNumberArray.value[i].serialNumberAct + ">");
				System.out.println(fillWithSpace("serialNumberArray.value["+ i +"].returnCode: ") + "<" + serialNumberArray.value[i].returnCode + ">");
			}
		} catch (Throwable th) {
			// Handle exception...
			th.printStackTrace();
		}
	}

}
