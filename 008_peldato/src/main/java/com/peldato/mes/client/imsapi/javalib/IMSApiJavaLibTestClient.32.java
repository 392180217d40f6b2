package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

// Interactive console test client: each test method reads its arguments from the console,
// calls the matching IMS API operation and prints the results.
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
    private static IMSApiJavaLib imsApiJavaLib;

    private static IMSApiSessionContextStruct currentSession = null;

    public static void test_trUploadResultDataAndRecipe() {
        int result = 0;
        String stationNumber = null;
        int processLayer = 0;
        int recipeVersionId = 0;
        String serialNumberRef = null;
        String serialNumberRefPos = null;
        int serialNumberState = 0;
        int duplicateSerialNumber = 0;
        long bookDate = 0;
        float cycleTime = 0;
        int recipeVersionMode = 0;

        String[] resultUploadKeys = new String[0];
        String[] resultUploadValues = new String[0];

        StringArrayHolder resultValues = new StringArrayHolder();

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("recipeVersionId (int): "));
            recipeVersionId = Integer.parseInt(getInput());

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

            System.out.print(fillWithSpace("recipeVersionMode (int): "));
            recipeVersionMode = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("Enter size for resultUploadKeys: "));
            int resultUploadKeysSize = Integer.parseInt(getInput());
            resultUploadKeys = new String[resultUploadKeysSize];
            for (int i = 0; i < resultUploadKeysSize; i++) {
                System.out.print(fillWithSpace("resultUploadKeys[" + i + "] (String): "));
                resultUploadKeys[i] = getInput();
            }

            System.out.print(fillWithSpace("Enter size for resultUploadValues: "));
            int resultUploadValuesSize = Integer.parseInt(getInput());
            resultUploadValues = new String[resultUploadValuesSize];
            for (int i = 0; i < resultUploadValuesSize; i++) {
                System.out.print(fillWithSpace("resultUploadValues[" + i + "] (String): "));
                resultUploadValues[i] = getInput();
            }

            // Funktionsaufruf
            result = imsApiJavaLib.trUploadResultDataAndRecipe(currentSession, stationNumber,
                processLayer, recipeVersionId, serialNumberRef, serialNumberRefPos,
                serialNumberState, duplicateSerialNumber, bookDate, cycleTime, recipeVersionMode,
                resultUploadKeys, resultUploadValues, resultValues);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; resultValues.value != null && i < resultValues.value.length; i++) {
                System.out.println(fillWithSpace("resultValues.value[" + i + "]: ") + "<" + resultValues.value[i] + ">");
            }
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trUploadStationResult() {
        int result = 0;
        String stationNumber = null;
        String partNumber = null;
        int bomVersion = 0;
        String bomIndex = null;
        String bomVersionErp = null;
        String workOrderNumber = null;
        long bookDate = 0;
        int serialUnitTrace = 0;

        String[] stationResultUploadKeys = new String[0];
        String[] stationResultUploadValues = new String[0];

        StringArrayHolder stationResultValues = new StringArrayHolder();

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("partNumber (String): "));
            partNumber = getInput();

            System.out.print(fillWithSpace("bomVersion (int): "));
            bomVersion = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("bomIndex (String): "));
            bomIndex = getInput();

            System.out.print(fillWithSpace("bomVersionErp (String): "));
            bomVersionErp = getInput();

            System.out.print(fillWithSpace("workOrderNumber (String): "));
            workOrderNumber = getInput();

            System.out.print(fillWithSpace("bookDate (long): "));
            bookDate = Long.parseLong(getInput());

            System.out.print(fillWithSpace("serialUnitTrace (int): "));
            serialUnitTrace = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("Enter size for stationResultUploadKeys: "));
            int stationResultUploadKeysSize = Integer.parseInt(getInput());
            stationResultUploadKeys = new String[stationResultUploadKeysSize];
            for (int i = 0; i < stationResultUploadKeysSize; i++) {
                System.out.print(fillWithSpace("stationResultUploadKeys[" + i + "] (String): "));
                stationResultUploadKeys[i] = getInput();
            }

            System.out.print(fillWithSpace("Enter size for stationResultUploadValues: "));
            int stationResultUploadValuesSize = Integer.parseInt(getInput());
            stationResultUploadValues = new String[stationResultUploadValuesSize];
            for (int i = 0; i < stationResultUploadValuesSize; i++) {
                System.out.print(fillWithSpace("stationResultUploadValues[" + i + "] (String): "));
                stationResultUploadValues[i] = getInput();
            }

            // Funktionsaufruf
            result = imsApiJavaLib.trUploadStationResult(currentSession, stationNumber, partNumber,
                bomVersion, bomIndex, bomVersionErp, workOrderNumber, bookDate, serialUnitTrace,
                stationResultUploadKeys, stationResultUploadValues, stationResultValues);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; stationResultValues.value != null && i < stationResultValues.value.length; i++) {
                System.out.println(fillWithSpace("stationResultValues.value[" + i + "]: ") + "<" + stationResultValues.value[i] + ">");
            }
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trAssignSerialNumberMergeAndUploadState() {
        int result = 0;
        String stationNumber = null;
        int processLayer = 0;
        String serialNumberRef = null;
        String serialNumberRefPos = null;
        SerialNumberData[] serialNumberArray = new SerialNumberData[0];
        String serialNumberSlave = null;
        int doUploadState = 0;
        int serialNumberState = 0;
        int multiplePanel = 0;

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("serialNumberRef (String): "));
            serialNumberRef = getInput();

            System.out.print(fillWithSpace("serialNumberRefPos (String): "));
            serialNumberRefPos = getInput();

            System.out.print(fillWithSpace("Enter size for serialNumberArray: "));
            int serialNumberArraySize = Integer.parseInt(getInput());
            serialNumberArray = new SerialNumberData[serialNumberArraySize];
            for (int i = 0; i < serialNumberArraySize; i++) {
                serialNumberArray[i] = new SerialNumberData();
                System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumber (String): "));
                serialNumberArray[i].serialNumber = getInput();
                System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberPos (String): "));
                serialNumberArray[i].serialNumberPos = getInput();
                System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberOld (String): "));
                serialNumberArray[i].serialNumberOld = getInput();
            }

            System.out.print(fillWithSpace("serialNumberSlave (String): "));
            serialNumberSlave = getInput();

            System.out.print(fillWithSpace("doUploadState (int): "));
            doUploadState = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("serialNumberState (int): "));
            serialNumberState = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("multiplePanel (int): "));
            multiplePanel = Integer.parseInt(getInput());

            // Funktionsaufruf
            result = imsApiJavaLib.trAssignSerialNumberMergeAndUploadState(currentSession, stationNumber,
                processLayer, serialNumberRef, serialNumberRefPos, serialNumberArray,
                serialNumberSlave, doUploadState, serialNumberState, multiplePanel);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trAssignSerialNumberForProductOrWorkOrder() {
        int result = 0;
        String stationNumber = null;
        String workOrderNumber = null;
        String partNumber = null;
        String bomVersion = null;
        String serialNumberRef = null;
        String serialNumberRefPos = null;
        int processLayer = 0;
        SerialNumberData[] serialNumberArray = new SerialNumberData[0];
        int activateWorkOrder = 0;

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("workOrderNumber (String): "));
            workOrderNumber = getInput();

            System.out.print(fillWithSpace("partNumber (String): "));
            partNumber = getInput();

            System.out.print(fillWithSpace("bomVersion (String): "));
            bomVersion = getInput();

            System.out.print(fillWithSpace("serialNumberRef (String): "));
            serialNumberRef = getInput();

            System.out.print(fillWithSpace("serialNumberRefPos (String): "));
            serialNumberRefPos = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("Enter size for serialNumberArray: "));
            int serialNumberArraySize = Integer.parseInt(getInput());
            serialNumberArray = new SerialNumberData[serialNumberArraySize];
            for (int i = 0; i < serialNumberArraySize; i++) {
                serialNumberArray[i] = new SerialNumberData();
                System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumber (String): "));
                serialNumberArray[i].serialNumber = getInput();
                System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberPos (String): "));
                serialNumberArray[i].serialNumberPos = getInput();
                System.out.print(fillWithSpace("serialNumberArray[" + i + "] .serialNumberOld (String): "));
                serialNumberArray[i].serialNumberOld = getInput();
            }

            System.out.print(fillWithSpace("activateWorkOrder (int): "));
            activateWorkOrder = Integer.parseInt(getInput());

            // Funktionsaufruf
            result = imsApiJavaLib.trAssignSerialNumberForProductOrWorkOrder(currentSession,
                stationNumber, workOrderNumber, partNumber, bomVersion, serialNumberRef,
                serialNumberRefPos, processLayer, serialNumberArray, activateWorkOrder);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trActivateWorkOrder() {
        int result = 0;
        String stationNumber = null;
        String workOrderNumber = null;
        String serialNumber = null;
        String serialNumberPos = null;
        int processLayer = 0;
        int flag = 0;

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("workOrderNumber (String): "));
            workOrderNumber = getInput();

            System.out.print(fillWithSpace("serialNumber (String): "));
            serialNumber = getInput();

            System.out.print(fillWithSpace("serialNumberPos (String): "));
            serialNumberPos = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("flag (int): "));
            flag = Integer.parseInt(getInput());

            // Funktionsaufruf
            result = imsApiJavaLib.trActivateWorkOrder(currentSession, stationNumber,
                workOrderNumber, serialNumber, serialNumberPos, processLayer, flag);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trTestPaa() {
        int result = 0;
        String stationNumber = null;
        String serialNumber = null;
        int processLayer = 0;
        int model = 0;

        IntHolder resultPaa = new IntHolder();
        StringHolder infoText = new StringHolder();

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("serialNumber (String): "));
            serialNumber = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("model (int): "));
            model = Integer.parseInt(getInput());

            // Funktionsaufruf
            result = imsApiJavaLib.trTestPaa(currentSession, stationNumber, serialNumber,
                processLayer, model, resultPaa, infoText);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            System.out.println(fillWithSpace("resultPaa.value: ") + "<" + resultPaa.value + ">");
            System.out.println(fillWithSpace("infoText.value: ") + "<" + infoText.value + ">");
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trTestSpa() {
        int result = 0;
        String stationNumber = null;
        String serialNumber = null;
        int processLayer = 0;
        int model = 0;

        IntHolder resultCp = new IntHolder();
        IntHolder resultCpk = new IntHolder();
        StringHolder infoText = new StringHolder();

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("serialNumber (String): "));
            serialNumber = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("model (int): "));
            model = Integer.parseInt(getInput());

            // Funktionsaufruf
            result = imsApiJavaLib.trTestSpa(currentSession, stationNumber, serialNumber,
                processLayer, model, resultCp, resultCpk, infoText);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            System.out.println(fillWithSpace("resultCp.value: ") + "<" + resultCp.value + ">");
            System.out.println(fillWithSpace("resultCpk.value: ") + "<" + resultCpk.value + ">");
            System.out.println(fillWithSpace("infoText.value: ") + "<" + infoText.value + ">");
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trGetWorkOrderForStation() {
        int result = 0;
        String stationNumber = null;

        KeyValue[] workorderFilter = new KeyValue[0];
        String[] workorderResultKeys = new String[0];

        StringArrayHolder workorderResultValues = new StringArrayHolder();

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("Enter size for workorderFilter: "));
            int workorderFilterSize = Integer.parseInt(getInput());
            workorderFilter = new KeyValue[workorderFilterSize];
            for (int i = 0; i < workorderFilterSize; i++) {
                workorderFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("workorderFilter[" + i + "] .key (String): "));
                workorderFilter[i].key = getInput();
                System.out.print(fillWithSpace("workorderFilter[" + i + "] .value (String): "));
                workorderFilter[i].value = getInput();
            }

            System.out.print(fillWithSpace("Enter size for workorderResultKeys: "));
            int workorderResultKeysSize = Integer.parseInt(getInput());
            workorderResultKeys = new String[workorderResultKeysSize];
            for (int i = 0; i < workorderResultKeysSize; i++) {
                System.out.print(fillWithSpace("workorderResultKeys[" + i + "] (String): "));
                workorderResultKeys[i] = getInput();
            }

            // Funktionsaufruf
            result = imsApiJavaLib.trGetWorkOrderForStation(currentSession, stationNumber,
                workorderFilter, workorderResultKeys, workorderResultValues);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; workorderResultValues.value != null && i < workorderResultValues.value.length; i++) {
                System.out.println(fillWithSpace("workorderResultValues.value[" + i + "]: ") + "<" + workorderResultValues.value[i] + ">");
            }
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }

    public static void test_trGetResultDataForSerialNumber() {
        int result = 0;
        String stationNumber = null;
        int processLayer = 0;
        String serialNumber = null;
        int serialNumberPos = 0;
        String type = null;
        String name = null;
        int allProductEntries = 0;
        int onlyLastEntry = 0;

        KeyValue[] resultDataFilters = new KeyValue[0];
        String[] resultDataKeys = new String[0];

        StringArrayHolder resultDataValues = new StringArrayHolder();

        try {
            // Parameter einlesen

            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("serialNumber (String): "));
            serialNumber = getInput();

            System.out.print(fillWithSpace("serialNumberPos (int): "));
            serialNumberPos = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("type (String): "));
            type = getInput();

            System.out.print(fillWithSpace("name (String): "));
            name = getInput();

            System.out.print(fillWithSpace("allProductEntries (int): "));
            allProductEntries = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("onlyLastEntry (int): "));
            onlyLastEntry = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("Enter size for resultDataFilters: "));
            int resultDataFiltersSize = Integer.parseInt(getInput());
            resultDataFilters = new KeyValue[resultDataFiltersSize];
            for (int i = 0; i < resultDataFiltersSize; i++) {
                resultDataFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("resultDataFilters[" + i + "] .key (String): "));
                resultDataFilters[i].key = getInput();
                System.out.print(fillWithSpace("resultDataFilters[" + i + "] .value (String): "));
                resultDataFilters[i].value = getInput();
            }

            System.out.print(fillWithSpace("Enter size for resultDataKeys: "));
            int resultDataKeysSize = Integer.parseInt(getInput());
            resultDataKeys = new String[resultDataKeysSize];
            for (int i = 0; i < resultDataKeysSize; i++) {
                System.out.print(fillWithSpace("resultDataKeys[" + i + "] (String): "));
                resultDataKeys[i] = getInput();
            }

            // Funktionsaufruf
            result = imsApiJavaLib.trGetResultDataForSerialNumber(currentSession, stationNumber,
                processLayer, serialNumber, serialNumberPos, type, name, allProductEntries,
                onlyLastEntry, resultDataFilters, resultDataKeys, resultDataValues);

            // Ausgabe
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; resultDataValues.value != null && i < resultDataValues.value.length; i++) {
                System.out.println(fillWithSpace("resultDataValues.value[" + i + "]: ") + "<" + resultDataValues.value[i] + ">");
            }
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
        }
    }
}
