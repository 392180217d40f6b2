package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.AdviceArrayHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.MessageRecord;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

@SuppressWarnings("deprecation")
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

    private static class MyEventListener implements IMSApiJavaLibEventListener {
        public long sessionId;

        public MyEventListener(long sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public void onMessage(MessageRecord message) {
            System.out.println("Message received! sessionId=" + this.sessionId + ", msgId=" + message.msgId + ", topic=" + message.topic
                    + ", value=" + message.value);
        }
    }

    private static IMSApiJavaLib imsApiJavaLib;
    private static IMSApiSessionContextStruct currentSession = null;
    private static Map<Long, IMSApiSessionContextStruct> allSessions = new HashMap<Long, IMSApiSessionContextStruct>();
    private static Map<Long, MyEventListener> myEventListeners = new HashMap<Long, MyEventListener>();
    private static boolean initialized = false;

    public static void main(String[] args) {
        try {
            System.out.println();
            System.out.println("-----");

            Properties logProps = new Properties();
            Properties sysProps = System.getProperties();
            for (Object oKey : sysProps.keySet()) {
                String key = (String) oKey;
                if (key.startsWith("com.peldato.logger.") ||
                        key.endsWith(".level") ||
                        key.endsWith(".namedhandlers") ||
                        key.endsWith(".useparenthandlers")) {
                    logProps.setProperty(key, System.getProperty(key));
                }
            }
            LogHandler.init("IMSApiJavaLib", logProps);

            LogHandler.init("IMSApiJavaLib");
            imsApiJavaLib = IMSApiJavaLib.getInstance();

            System.out.println();
            System.out.println("-----");
            System.out.println("calling imsapiGetLibraryVersion()");
            test_imsapiGetLibraryVersion();
            
            System.out.println();
            System.out.println("-----");
            System.out.println("calling imsapiInit()");
            test_imsapiInit();
            if (!initialized) {
                System.out.println();
                System.out.println("IMSApiJavaLib error in initialization. Exit TestClient");
                System.exit(-1);
            }
            
            System.out.println();
            System.out.println("-----");
            System.out.println("calling regLogin()");
            test_regLogin();

            while (true) {
                System.out.println();
                System.out.println("-----");
                System.out.println("Enter function name for sessionId <" + (currentSession == null ? "none" : currentSession.sessionId) + "> (or \"quit\" or \"session\"):");
                String line = getInput();

                if (line.trim().equalsIgnoreCase("quit")) {
                    for (  ; allSessions.size() > 0; ) {
                        if ((currentSession != null) && myEventListeners.containsKey(currentSession.sessionId)) {
                            System.out.println();
                            System.out.println("-----");
                            System.out.println("calling msgUnsubscribe()");
                            test_msgUnsubscribe();
                        }
                        
                        System.out.println();
                        System.out.println("-----");
                        System.out.println("calling regLogout()");
                        test_regLogout();
                    }
                    
                    System.out.println();
                    System.out.println("-----");
                    System.out.println("calling imsapiShutdown()");
                    test_imsapiShutdown();
                    
                    System.exit(0);
                } else if (line.trim().equalsIgnoreCase("session")) {
                    System.out.println();
                    System.out.println("-----");
                    System.out.println("Choose one of the following available sessions:");
                    for (IMSApiSessionContextStruct element : allSessions.values()) {
                        System.out.println(element.sessionId);
                    }
                    System.out.println();
                    System.out.println("Enter the sessionId which should be the active one:");

                    // ask again until a known sessionId is entered
                    for (  ; allSessions.size() > 0; ) {
                        line = getInput();
                        try {
                            if (allSessions.containsKey(Long.parseLong(line))) {
                                currentSession = allSessions.get(Long.parseLong(line));
                                break;
                            }
                            System.out.println("Wrong sessionId. try again");
                        } catch (Exception e) {
                            System.out.println("Wrong sessionId. try again");
                        }
                    }
                }
                Method method = dectectMethod(IMSApiJavaLibTestClient.class, line);
                if (method == null) {
                    System.out.println("Invalid method.");
                } else {
                    if (method.getName().contains("msgSubscribe")) {
                        myEventListeners.put(currentSession.sessionId, new MyEventListener(currentSession.sessionId));
                    }

                    if (method.getName().contains("regLogout") &&
                            myEventListeners.containsKey(currentSession.sessionId)) {
                        System.out.println();
                        System.out.println("-----");
                        System.out.println("calling msgUnsubscribe()");
                        test_msgUnsubscribe();
                        
                        myEventListeners.remove(currentSession.sessionId);
                    }

                    System.out.println("Call function: " + method.getName().substring(5));
                    method.invoke(null);

                    if (method.getName().contains("msgUnsubscribe")) {
                        myEventListeners.remove(currentSession.sessionId);
                    }
                }
            }
        } catch (Throwable t) {
            System.out.println(t.getClass().getName() + ": " + t.getMessage());
            System.exit(0);
        }
    }

    // --------------------------------------------------------------------------------
    // ----- Lib Functions -------------------------------------------------------------
    // --------------------------------------------------------------------------------
    public static void test_imsapiInit() {
        int result = 0;
        try {
            result = imsApiJavaLib.imsapiInit();

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            if (result == 0) {
                initialized = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_imsapiShutdown() {
        int result = 0;
        try {
            result = imsApiJavaLib.imsapiShutdown();

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            initialized = false;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_imsapiGetLibraryVersion() {
        int result = 0;
        StringHolder versionString = new StringHolder();
        versionString.value = "unknown";
        try {
            result = imsApiJavaLib.imsapiGetLibraryVersion(versionString);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            System.out.println(fillWithSpace("version: ") + "<" + versionString.value + ">");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
  
    // --------------------------------------------------------------------------------
    // ----- Advices Functions ---------------------------------------------------------
    // --------------------------------------------------------------------------------
    public static void test_adviceGetAdvice() {
        int result = 0;
        String stationNumber = null;
        boolean ignoreStationNumber = false;
        boolean checkStationGroup = false;
        boolean checkPartGroup = false;
        KeyValue[] adviceFilters = new KeyValue[] {};
        AdviceArrayHolder adviceArray = new AdviceArrayHolder();
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("ignoreStationNumber (boolean): "));
            ignoreStationNumber = Boolean.valueOf(getInput()).booleanValue();

            System.out.print(fillWithSpace("checkStationGroup (boolean): "));
            checkStationGroup = Boolean.valueOf(getInput()).booleanValue();

            System.out.print(fillWithSpace("checkPartGroup (boolean): "));
            checkPartGroup = Boolean.valueOf(getInput()).booleanValue();

            {
                System.out.print(fillWithSpace("Enter size for adviceFilters: "));
                int adviceFiltersSize = Integer.parseInt(getInput());
                adviceFilters = new KeyValue[adviceFiltersSize];
                for (int i = 0; i < adviceFiltersSize; i++) {
                    adviceFilters[i] = new KeyValue();
                    System.out.print(fillWithSpace("adviceFilters[" + i + "] .key (String): "));
                    adviceFilters[i].key = getInput();
                    System.out.print(fillWithSpace("adviceFilters[" + i + "] .value (String): "));
                    adviceFilters[i].value = getInput();
                }
            }

            result = imsApiJavaLib.adviceGetAdvice(
                    currentSession,
                    stationNumber,
                    ignoreStationNumber,
                    checkStationGroup,
                    checkPartGroup,
                    adviceFilters,
                    adviceArray
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            for (int i = 0; (adviceArray.value != null) && (i < adviceArray.value.length); i++) {
                System.out.println(fillWithSpace("adviceArray.value[" + i + "].id: ") + "<" + adviceArray.value[i].id + ">");
                System.out.println(fillWithSpace("adviceArray.value[" + i + "].text: ") + "<" + adviceArray.value[i].text + ">");
                System.out.println(fillWithSpace("adviceArray.value[" + i + "].name: ") + "<" + adviceArray.value[i].name + ">");
                System.out.println(fillWithSpace("adviceArray.value[" + i + "].mdaRootKey: ") + "<" + adviceArray.value[i].mdaRootKey + ">");
                System.out.println(fillWithSpace("adviceArray.value[" + i + "].adviceType: ") + "<" + adviceArray.value[i].adviceType + ">");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    
    public static void test_adviceConfirmAdvice() {
        int result = 0;
        String stationNumber = null;
        String userName = null;
        String password = null;
        int adviceId = 0;
        int confirmationStatus = 0;
        String[] adviceEditTextArray = new String[] {};
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("userName (String): "));
            userName = getInput();

            System.out.print(fillWithSpace("password (String): "));
            password = getInputNoEcho();

            System.out.print(fillWithSpace("adviceId (int): "));
            adviceId = Integer.parseInt(getInput());
            
            System.out.print(fillWithSpace("confirmationStatus (int): "));
            confirmationStatus = Integer.parseInt(getInput());
            
            {
                System.out.print(fillWithSpace("Enter size for adviceEditTextArray: "));
                int adviceEditTextArraySize = Integer.parseInt(getInput());
                adviceEditTextArray = new String[adviceEditTextArraySize];
                for (int i = 0; i < adviceEditTextArraySize; i++) {
                    System.out.print(fillWithSpace("adviceEditTextArray[" + i + "] (String): "));
                    adviceEditTextArray[i] = getInput();
                }
            }

            result = imsApiJavaLib.adviceConfirmAdvice(
                    currentSession,
                    stationNumber,
                    userName,
                    password,
                    adviceId,
                    confirmationStatus,
                    adviceEditTextArray
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    
    // --------------------------------------------------------------------------------
    // ----- Attribute Functions -------------------------------------------------------
    // --------------------------------------------------------------------------------
    public static void test_attribCreateAttribute() {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String attributeCode = null;
        String attributeDesc = null;
        String uniquenessType = null;
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("attributeCode (String): "));
            attributeCode = getInput();

            System.out.print(fillWithSpace("attributeDesc (String): "));
            attributeDesc = getInput();

            System.out.print(fillWithSpace("uniquenessType (String): "));
            uniquenessType = getInput();

            result = imsApiJavaLib.attribCreateAttribute(
                    currentSession,
                    stationNumber,
                    objectType,
                    attributeCode,
                    attributeDesc,
                    uniquenessType
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_attribCheckAttributeValues() {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String objectNumber = null;
        String objectDetail = null;
        long bookDate = 0;
        int allowOverWrite = 0;
        String[] attributeUploadKeys = new String[] {};
        String[] attributeUploadValues = new String[] {};
        StringArrayHolder attributeResultValues = new StringArrayHolder();
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("objectNumber (String): "));
            objectNumber = getInput();

            System.out.print(fillWithSpace("objectDetail (String): "));
            objectDetail = getInput();

            System.out.print(fillWithSpace("bookDate (long): "));
            bookDate = Long.parseLong(getInput());

            System.out.print(fillWithSpace("allowOverWrite (int): "));
            allowOverWrite = Integer.parseInt(getInput());

            {
                System.out.print(fillWithSpace("Enter size for attributeUploadKeys: "));
                int attributeUploadKeysSize = Integer.parseInt(getInput());
                attributeUploadKeys = new String[attributeUploadKeysSize];
                for (int i = 0; i < attributeUploadKeysSize; i++) {
                    System.out.print(fillWithSpace("attributeUploadKeys[" + i + "] (String): "));
                    attributeUploadKeys[i] = getInput();
                }
            }

            {
                System.out.print(fillWithSpace("Enter size for attributeUploadValues: "));
                int attributeUploadValuesSize = Integer.parseInt(getInput());
                attributeUploadValues = new String[attributeUploadValuesSize];
                for (int i = 0; i < attributeUploadValuesSize; i++) {
                    System.out.print(fillWithSpace("attributeUploadValues[" + i + "] (String): "));
                    attributeUploadValues[i] = getInput();
                }
            }

            result = imsApiJavaLib.attribCheckAttributeValues(
                    currentSession,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    bookDate,
                    allowOverWrite,
                    attributeUploadKeys,
                    attributeUploadValues,
                    attributeResultValues
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            for (int i = 0; (attributeResultValues.value != null) && (i < attributeResultValues.value.length); i++) {
                System.out.println(fillWithSpace("attributeResultValues.value[" + i + "]: ") + "<" + attributeResultValues.value[i] + ">");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_attribAppendAttributeValues() {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String objectNumber = null;
        String objectDetail = null;
        long bookDate = 0;
        int allowOverWrite = 0;
        String[] attributeUploadKeys = new String[] {};
        String[] attributeUploadValues = new String[] {};
        StringArrayHolder attributeResultValues = new StringArrayHolder();
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("objectNumber (String): "));
            objectNumber = getInput();

            System.out.print(fillWithSpace("objectDetail (String): "));
            objectDetail = getInput();

            System.out.print(fillWithSpace("bookDate (long): "));
            bookDate = Long.parseLong(getInput());

            System.out.print(fillWithSpace("allowOverWrite (int): "));
            allowOverWrite = Integer.parseInt(getInput());

            {
                System.out.print(fillWithSpace("Enter size for attributeUploadKeys: "));
                int attributeUploadKeysSize = Integer.parseInt(getInput());
                attributeUploadKeys = new String[attributeUploadKeysSize];
                for (int i = 0; i < attributeUploadKeysSize; i++) {
                    System.out.print(fillWithSpace("attributeUploadKeys[" + i + "] (String): "));
                    attributeUploadKeys[i] = getInput();
                }
            }

            {
                System.out.print(fillWithSpace("Enter size for attributeUploadValues: "));
                int attributeUploadValuesSize = Integer.parseInt(getInput());
                attributeUploadValues = new String[attributeUploadValuesSize];
                for (int i = 0; i < attributeUploadValuesSize; i++) {
                    System.out.print(fillWithSpace("attributeUploadValues[" + i + "] (String): "));
                    attributeUploadValues[i] = getInput();
                }
            }

            result = imsApiJavaLib.attribAppendAttributeValues(
                    currentSession,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    bookDate,
                    allowOverWrite,
                    attributeUploadKeys,
                    attributeUploadValues,
                    attributeResultValues
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            for (int i = 0; (attributeResultValues.value != null) && (i < attributeResultValues.value.length); i++) {
                System.out.println(fillWithSpace("attributeResultValues.value[" + i + "]: ") + "<" + attributeResultValues.value[i] + ">");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_attribAppendAttributeValuesWriteDirect() {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String objectNumber = null;
        String objectDetail = null;
        String[] attributeUploadKeys = new String[] {};
        String[] attributeUploadValues = new String[] {};
        StringArrayHolder attributeResultValues = new StringArrayHolder();
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("objectNumber (String): "));
            objectNumber = getInput();

            System.out.print(fillWithSpace("objectDetail (String): "));
            objectDetail = getInput();

            {
                System.out.print(fillWithSpace("Enter size for attributeUploadKeys: "));
                int attributeUploadKeysSize = Integer.parseInt(getInput());
                attributeUploadKeys = new String[attributeUploadKeysSize];
                for (int i = 0; i < attributeUploadKeysSize; i++) {
                    System.out.print(fillWithSpace("attributeUploadKeys[" + i + "] (String): "));
                    attributeUploadKeys[i] = getInput();
                }
            }

            {
                System.out.print(fillWithSpace("Enter size for attributeUploadValues: "));
                int attributeUploadValuesSize = Integer.parseInt(getInput());
                attributeUploadValues = new String[attributeUploadValuesSize];
                for (int i = 0; i < attributeUploadValuesSize; i++) {
                    System.out.print(fillWithSpace("attributeUploadValues[" + i + "] (String): "));
                    attributeUploadValues[i] = getInput();
                }
            }

            result = imsApiJavaLib.attribAppendAttributeValuesWriteDirect(
                    currentSession,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    attributeUploadKeys,
                    attributeUploadValues,
                    attributeResultValues
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            for (int i = 0; (attributeResultValues.value != null) && (i < attributeResultValues.value.length); i++) {
                System.out.println(fillWithSpace("attributeResultValues.value[" + i + "]: ") + "<" + attributeResultValues.value[i] + ">");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_attribRemoveAttributeValue() {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String objectNumber = null;
        String objectDetail = null;
        String attributeCode = null;
        String attributeValueKey = null;
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("objectNumber (String): "));
            objectNumber = getInput();

            System.out.print(fillWithSpace("objectDetail (String): "));
            objectDetail = getInput();

            System.out.print(fillWithSpace("attributeCode (String): "));
            attributeCode = getInput();

            System.out.print(fillWithSpace("attributeValueKey (String): "));
            attributeValueKey = getInput();

            result = imsApiJavaLib.attribRemoveAttributeValue(
                    currentSession,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    attributeCode,
                    attributeValueKey
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    
    public static void test_attribGetAttributeValues() {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String objectNumber = null;
        String objectDetail = null;
        String[] attributeCodeArray = new String[] {};
        int allMergeLevel = 0;
        String[] attributeResultKeys = new String[] {};
        StringArrayHolder attributeResultValues = new StringArrayHolder();
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();

            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());

            System.out.print(fillWithSpace("objectNumber (String): "));
            objectNumber = getInput();

            System.out.print(fillWithSpace("objectDetail (String): "));
            objectDetail = getInput();

            {
                System.out.print(fillWithSpace("Enter size for attributeCodeArray: "));
                int attributeCodeArraySize = Integer.parseInt(getInput());
                attributeCodeArray = new String[attributeCodeArraySize];
                for (int i = 0; i < attributeCodeArraySize; i++) {
                    System.out.print(fillWithSpace("attributeCodeArray[" + i + "] (String): "));
                    attributeCodeArray[i] = getInput();
                }
            }

            System.out.print(fillWithSpace("allMergeLevel (int): "));
            allMergeLevel = Integer.parseInt(getInput());

            {
                System.out.print(fillWithSpace("Enter size for attributeResultKeys: "));
                int attributeResultKeysSize = Integer.parseInt(getInput());
                attributeResultKeys = new String[attributeResultKeysSize];
                for (int i = 0; i < attributeResultKeysSize; i++) {
                    System.out.print(fillWithSpace("attributeResultKeys[" + i + "] (String): "));
                    attributeResultKeys[i] = getInput();
                }
            }

            result = imsApiJavaLib.attribGetAttributeValues(
                    currentSession,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    attributeCodeArray,
                    allMergeLevel,
                    attributeResultKeys,
                    attributeResultValues
            );

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

            for (int i = 0; (attributeResultValues.value != null) && (i < attributeResultValues.value.length); i++) {
                System.out.println(fillWithSpace("attributeResultValues.value[" + i + "]: ") + "<" + attributeResultValues.value[i] + ">");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    
}
