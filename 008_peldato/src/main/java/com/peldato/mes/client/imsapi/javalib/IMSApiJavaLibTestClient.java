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
import com.peldato.mes.imsapi.domain.container.ImsApiKeyStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStructHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStructHolder;
import com.peldato.mes.imsapi.domain.container.ByteArrayHolder;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.LongHolder;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStructHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.CheckSetupDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.ResultDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtEvent;
import com.peldato.mes.imsapi.domain.container.SmtEventArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtPlacement;
import com.peldato.mes.imsapi.domain.container.SmtPlacementArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtSerialNo;
import com.peldato.mes.imsapi.domain.container.SmtSerialNoArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringStruct;
import com.peldato.mes.imsapi.domain.container.SerialNumberArrayHolder;
import com.peldato.mes.imsapi.domain.container.SerialNumberStateDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberData;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;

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



  /**
   * [attribGetObjectsForAttributeValues] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribGetObjectsForAttributeValues () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    int _objectType = 0;
    String _attributeCode = null;
    String _attributeValue = null;
    int _maxRows = 0;
    KeyValue[] _attributeFilters = new KeyValue[0];
    String[] _objectResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _objectResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read objectType parameter from console
      System.out.print(fillWithSpace("objectType (int): "));
      _objectType = Integer.parseInt(getInput());

      // read attributeCode parameter from console
      System.out.print(fillWithSpace("attributeCode (String): "));
      _attributeCode = getInput();

      // read attributeValue parameter from console
      System.out.print(fillWithSpace("attributeValue (String): "));
      _attributeValue = getInput();

      // read maxRows parameter from console
      System.out.print(fillWithSpace("maxRows (int): "));
      _maxRows = Integer.parseInt(getInput());

      // read attributeFilters parameter from console
      System.out.print(fillWithSpace("Enter size for attributeFilters: "));
      int _attributeFiltersSize =Integer.parseInt(getInput());
      _attributeFilters = new KeyValue[_attributeFiltersSize];
      for (int i = 0; i < _attributeFiltersSize; i++) {
        _attributeFilters[i] = new KeyValue();
          // read attributeFilters[i].key parameter from console
        System.out.print(fillWithSpace("attributeFilters[" + i + "] .key (String): "));
        _attributeFilters[i].key = getInput();

      // read attributeFilters[i].value parameter from console
        System.out.print(fillWithSpace("attributeFilters[" + i + "] .value (String): "));
        _attributeFilters[i].value = getInput();

      }

      // read objectResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for objectResultKeys: "));
      int _objectResultKeysSize =Integer.parseInt(getInput());
      _objectResultKeys = new String [_objectResultKeysSize];

      for (int i = 0; i < _objectResultKeysSize; i++) {
        System.out.print(fillWithSpace("objectResultKeys[" + i + "] (String): "));
        _objectResultKeys[i] = getInput();
      }

      // call method attribGetObjectsForAttributeValues
      _result = imsApiJavaLib . attribGetObjectsForAttributeValues(
          currentSession,
          _stationNumber,
          _objectType,
          _attributeCode,
          _attributeValue,
          _maxRows,
          _attributeFilters,
          _objectResultKeys,
          _objectResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _objectResultValues.value != null && i < _objectResultValues.value.length; i++) {
        System.out.println(fillWithSpace("objectResultValues.value[" + i + "]: ") + "<" + _objectResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribGetAttributeClass] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribGetAttributeClass () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassFilter = new KeyValue[0];
    String[] _classResultKeys = new String[0];
    String[] _classTypeResultKeys = new String[0];
    String[] _classItemResultKeys = new String[0];
    String[] _classItemConditionResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _classResultValues = new StringArrayHolder();
    StringArrayHolder _classTypeResultValues = new StringArrayHolder();
    StringArrayHolder _classItemResultValues = new StringArrayHolder();
    StringArrayHolder _classItemConditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassFilter: "));
      int _attributeClassFilterSize =Integer.parseInt(getInput());
      _attributeClassFilter = new KeyValue[_attributeClassFilterSize];
      for (int i = 0; i < _attributeClassFilterSize; i++) {
        _attributeClassFilter[i] = new KeyValue();
          // read attributeClassFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassFilter[" + i + "] .key (String): "));
        _attributeClassFilter[i].key = getInput();

      // read attributeClassFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassFilter[" + i + "] .value (String): "));
        _attributeClassFilter[i].value = getInput();

      }

      // read classResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classResultKeys: "));
      int _classResultKeysSize =Integer.parseInt(getInput());
      _classResultKeys = new String [_classResultKeysSize];

      for (int i = 0; i < _classResultKeysSize; i++) {
        System.out.print(fillWithSpace("classResultKeys[" + i + "] (String): "));
        _classResultKeys[i] = getInput();
      }

      // read classTypeResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classTypeResultKeys: "));
      int _classTypeResultKeysSize =Integer.parseInt(getInput());
      _classTypeResultKeys = new String [_classTypeResultKeysSize];

      for (int i = 0; i < _classTypeResultKeysSize; i++) {
        System.out.print(fillWithSpace("classTypeResultKeys[" + i + "] (String): "));
        _classTypeResultKeys[i] = getInput();
      }

      // read classItemResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classItemResultKeys: "));
      int _classItemResultKeysSize =Integer.parseInt(getInput());
      _classItemResultKeys = new String [_classItemResultKeysSize];

      for (int i = 0; i < _classItemResultKeysSize; i++) {
        System.out.print(fillWithSpace("classItemResultKeys[" + i + "] (String): "));
        _classItemResultKeys[i] = getInput();
      }

      // read classItemConditionResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classItemConditionResultKeys: "));
      int _classItemConditionResultKeysSize =Integer.parseInt(getInput());
      _classItemConditionResultKeys = new String [_classItemConditionResultKeysSize];

      for (int i = 0; i < _classItemConditionResultKeysSize; i++) {
        System.out.print(fillWithSpace("classItemConditionResultKeys[" + i + "] (String): "));
        _classItemConditionResultKeys[i] = getInput();
      }

      // call method attribGetAttributeClass
      _result = imsApiJavaLib . attribGetAttributeClass(
          currentSession,
          _stationNumber,
          _attributeClassFilter,
          _classResultKeys,
          _classResultValues,
          _classTypeResultKeys,
          _classTypeResultValues,
          _classItemResultKeys,
          _classItemResultValues,
          _classItemConditionResultKeys,
          _classItemConditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _classResultValues.value != null && i < _classResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classResultValues.value[" + i + "]: ") + "<" + _classResultValues.value[i] + ">");
      }
      for (int i = 0; _classTypeResultValues.value != null && i < _classTypeResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classTypeResultValues.value[" + i + "]: ") + "<" + _classTypeResultValues.value[i] + ">");
      }
      for (int i = 0; _classItemResultValues.value != null && i < _classItemResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classItemResultValues.value[" + i + "]: ") + "<" + _classItemResultValues.value[i] + ">");
      }
      for (int i = 0; _classItemConditionResultValues.value != null && i < _classItemConditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classItemConditionResultValues.value[" + i + "]: ") + "<" + _classItemConditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribGetAttributeCondition] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribGetAttributeCondition () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeConditionFilter = new KeyValue[0];
    String[] _conditionResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _conditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeConditionFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeConditionFilter: "));
      int _attributeConditionFilterSize =Integer.parseInt(getInput());
      _attributeConditionFilter = new KeyValue[_attributeConditionFilterSize];
      for (int i = 0; i < _attributeConditionFilterSize; i++) {
        _attributeConditionFilter[i] = new KeyValue();
          // read attributeConditionFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeConditionFilter[" + i + "] .key (String): "));
        _attributeConditionFilter[i].key = getInput();

      // read attributeConditionFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeConditionFilter[" + i + "] .value (String): "));
        _attributeConditionFilter[i].value = getInput();

      }

      // read conditionResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for conditionResultKeys: "));
      int _conditionResultKeysSize =Integer.parseInt(getInput());
      _conditionResultKeys = new String [_conditionResultKeysSize];

      for (int i = 0; i < _conditionResultKeysSize; i++) {
        System.out.print(fillWithSpace("conditionResultKeys[" + i + "] (String): "));
        _conditionResultKeys[i] = getInput();
      }

      // call method attribGetAttributeCondition
      _result = imsApiJavaLib . attribGetAttributeCondition(
          currentSession,
          _stationNumber,
          _attributeConditionFilter,
          _conditionResultKeys,
          _conditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _conditionResultValues.value != null && i < _conditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<" + _conditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribCreateAttributeCondition] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribCreateAttributeCondition () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    String[] _conditionKeys = new String[0];
    String[] _conditionValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _conditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read conditionKeys parameter from console
      System.out.print(fillWithSpace("Enter size for conditionKeys: "));
      int _conditionKeysSize =Integer.parseInt(getInput());
      _conditionKeys = new String [_conditionKeysSize];

      for (int i = 0; i < _conditionKeysSize; i++) {
        System.out.print(fillWithSpace("conditionKeys[" + i + "] (String): "));
        _conditionKeys[i] = getInput();
      }

      // read conditionValues parameter from console
      System.out.print(fillWithSpace("Enter size for conditionValues: "));
      int _conditionValuesSize =Integer.parseInt(getInput());
      _conditionValues = new String [_conditionValuesSize];

      for (int i = 0; i < _conditionValuesSize; i++) {
        System.out.print(fillWithSpace("conditionValues[" + i + "] (String): "));
        _conditionValues[i] = getInput();
      }

      // call method attribCreateAttributeCondition
      _result = imsApiJavaLib . attribCreateAttributeCondition(
          currentSession,
          _stationNumber,
          _conditionKeys,
          _conditionValues,
          _conditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _conditionResultValues.value != null && i < _conditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<" + _conditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribManageAttributeCondition] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribManageAttributeCondition () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeCodeFilter = new KeyValue[0];
    String[] _conditionKeys = new String[0];
    String[] _conditionValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _conditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeCodeFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeCodeFilter: "));
      int _attributeCodeFilterSize =Integer.parseInt(getInput());
      _attributeCodeFilter = new KeyValue[_attributeCodeFilterSize];
      for (int i = 0; i < _attributeCodeFilterSize; i++) {
        _attributeCodeFilter[i] = new KeyValue();
          // read attributeCodeFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .key (String): "));
        _attributeCodeFilter[i].key = getInput();

      // read attributeCodeFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .value (String): "));
        _attributeCodeFilter[i].value = getInput();

      }

      // read conditionKeys parameter from console
      System.out.print(fillWithSpace("Enter size for conditionKeys: "));
      int _conditionKeysSize =Integer.parseInt(getInput());
      _conditionKeys = new String [_conditionKeysSize];

      for (int i = 0; i < _conditionKeysSize; i++) {
        System.out.print(fillWithSpace("conditionKeys[" + i + "] (String): "));
        _conditionKeys[i] = getInput();
      }

      // read conditionValues parameter from console
      System.out.print(fillWithSpace("Enter size for conditionValues: "));
      int _conditionValuesSize =Integer.parseInt(getInput());
      _conditionValues = new String [_conditionValuesSize];

      for (int i = 0; i < _conditionValuesSize; i++) {
        System.out.print(fillWithSpace("conditionValues[" + i + "] (String): "));
        _conditionValues[i] = getInput();
      }

      // call method attribManageAttributeCondition
      _result = imsApiJavaLib . attribManageAttributeCondition(
          currentSession,
          _stationNumber,
          _attributeCodeFilter,
          _conditionKeys,
          _conditionValues,
          _conditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _conditionResultValues.value != null && i < _conditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<" + _conditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribRemoveAttributeClassValue] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribRemoveAttributeClassValue () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    String[] _attributeRemoveKeys = new String[0];
    String[] _attributeRemoveValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _attributeRemoveResult = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeRemoveKeys parameter from console
      System.out.print(fillWithSpace("Enter size for attributeRemoveKeys: "));
      int _attributeRemoveKeysSize =Integer.parseInt(getInput());
      _attributeRemoveKeys = new String [_attributeRemoveKeysSize];

      for (int i = 0; i < _attributeRemoveKeysSize; i++) {
        System.out.print(fillWithSpace("attributeRemoveKeys[" + i + "] (String): "));
        _attributeRemoveKeys[i] = getInput();
      }

      // read attributeRemoveValues parameter from console
      System.out.print(fillWithSpace("Enter size for attributeRemoveValues: "));
      int _attributeRemoveValuesSize =Integer.parseInt(getInput());
      _attributeRemoveValues = new String [_attributeRemoveValuesSize];

      for (int i = 0; i < _attributeRemoveValuesSize; i++) {
        System.out.print(fillWithSpace("attributeRemoveValues[" + i + "] (String): "));
        _attributeRemoveValues[i] = getInput();
      }

      // call method attribRemoveAttributeClassValue
      _result = imsApiJavaLib . attribRemoveAttributeClassValue(
          currentSession,
          _stationNumber,
          _attributeRemoveKeys,
          _attributeRemoveValues,
          _attributeRemoveResult
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _attributeRemoveResult.value != null && i < _attributeRemoveResult.value.length; i++) {
        System.out.println(fillWithSpace("attributeRemoveResult.value[" + i + "]: ") + "<" + _attributeRemoveResult.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribEditAttributeClassState] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribEditAttributeClassState () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassData = new KeyValue[0];

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassData parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassData: "));
      int _attributeClassDataSize =Integer.parseInt(getInput());
      _attributeClassData = new KeyValue[_attributeClassDataSize];
      for (int i = 0; i < _attributeClassDataSize; i++) {
        _attributeClassData[i] = new KeyValue();
          // read attributeClassData[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassData[" + i + "] .key (String): "));
        _attributeClassData[i].key = getInput();

      // read attributeClassData[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassData[" + i + "] .value (String): "));
        _attributeClassData[i].value = getInput();

      }

      // call method attribEditAttributeClassState
      _result = imsApiJavaLib . attribEditAttributeClassState(
          currentSession,
          _stationNumber,
          _attributeClassData
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribCreateAttributeClass] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribCreateAttributeClass () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassCreateFilter = new KeyValue[0];
    String[] _classCreateKeys = new String[0];
    String[] _classCreateValues = new String[0];
    String[] _classCreateResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _classCreateResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassCreateFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassCreateFilter: "));
      int _attributeClassCreateFilterSize =Integer.parseInt(getInput());
      _attributeClassCreateFilter = new KeyValue[_attributeClassCreateFilterSize];
      for (int i = 0; i < _attributeClassCreateFilterSize; i++) {
        _attributeClassCreateFilter[i] = new KeyValue();
          // read attributeClassCreateFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassCreateFilter[" + i + "] .key (String): "));
        _attributeClassCreateFilter[i].key = getInput();

      // read attributeClassCreateFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassCreateFilter[" + i + "] .value (String): "));
        _attributeClassCreateFilter[i].value = getInput();

      }

      // read classCreateKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classCreateKeys: "));
      int _classCreateKeysSize =Integer.parseInt(getInput());
      _classCreateKeys = new String [_classCreateKeysSize];

      for (int i = 0; i < _classCreateKeysSize; i++) {
        System.out.print(fillWithSpace("classCreateKeys[" + i + "] (String): "));
        _classCreateKeys[i] = getInput();
      }

      // read classCreateValues parameter from console
      System.out.print(fillWithSpace("Enter size for classCreateValues: "));
      int _classCreateValuesSize =Integer.parseInt(getInput());
      _classCreateValues = new String [_classCreateValuesSize];

      for (int i = 0; i < _classCreateValuesSize; i++) {
        System.out.print(fillWithSpace("classCreateValues[" + i + "] (String): "));
        _classCreateValues[i] = getInput();
      }

      // read classCreateResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classCreateResultKeys: "));
      int _classCreateResultKeysSize =Integer.parseInt(getInput());
      _classCreateResultKeys = new String [_classCreateResultKeysSize];

      for (int i = 0; i < _classCreateResultKeysSize; i++) {
        System.out.print(fillWithSpace("classCreateResultKeys[" + i + "] (String): "));
        _classCreateResultKeys[i] = getInput();
      }

      // call method attribCreateAttributeClass
      _result = imsApiJavaLib . attribCreateAttributeClass(
          currentSession,
          _stationNumber,
          _attributeClassCreateFilter,
          _classCreateKeys,
          _classCreateValues,
          _classCreateResultKeys,
          _classCreateResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _classCreateResultValues.value != null && i < _classCreateResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classCreateResultValues.value[" + i + "]: ") + "<" + _classCreateResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }



  /**
   * [attribManageAttributeClassAttribute] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribManageAttributeClassAttribute () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassManageAttributeFilter = new KeyValue[0];
    String[] _classAttributeKeys = new String[0];
    String[] _classAttributeValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _classAttributeResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassManageAttributeFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassManageAttributeFilter: "));
      int _attributeClassManageAttributeFilterSize =Integer.parseInt(getInput());
      _attributeClassManageAttributeFilter = new KeyValue[_attributeClassManageAttributeFilterSize];
      for (int i = 0; i < _attributeClassManageAttributeFilterSize; i++) {
        _attributeClassManageAttributeFilter[i] = new KeyValue();
          // read attributeClassManageAttributeFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassManageAttributeFilter[" + i + "] .key (String): "));
        _attributeClassManageAttributeFilter[i].key = getInput();

      // read attributeClassManageAttributeFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassManageAttributeFilter[" + i + "] .value (String): "));
        _attributeClassManageAttributeFilter[i].value = getInput();

      }

      // read classAttributeKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classAttributeKeys: "));
      int _classAttributeKeysSize =Integer.parseInt(getInput());
      _classAttributeKeys = new String [_classAttributeKeysSize];

      for (int i = 0; i < _classAttributeKeysSize; i++) {
        System.out.print(fillWithSpace("classAttributeKeys[" + i + "] (String): "));
        _classAttributeKeys[i] = getInput();
      }

      // read classAttributeValues parameter from console
      System.out.print(fillWithSpace("Enter size for classAttributeValues: "));
      int _classAttributeValuesSize =Integer.parseInt(getInput());
      _classAttributeValues = new String [_classAttributeValuesSize];

      for (int i = 0; i < _classAttributeValuesSize; i++) {
        System.out.print(fillWithSpace("classAttributeValues[" + i + "] (String): "));
        _classAttributeValues[i] = getInput();
      }

      // call method attribManageAttributeClassAttribute
      _result = imsApiJavaLib . attribManageAttributeClassAttribute(
          currentSession,
          _stationNumber,
          _attributeClassManageAttributeFilter,
          _classAttributeKeys,
          _classAttributeValues,
          _classAttributeResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _classAttributeResultValues.value != null && i < _classAttributeResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classAttributeResultValues.value[" + i + "]: ") + "<" + _classAttributeResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

// current session


	/**
	 * Query the attribute value for attribute class.
	 */
	public static void test_attribManageAttributeClassCondition() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		com.peldato.mes.imsapi.domain.container.KeyValue attributeClassManageAttributeFilter[] = new com.peldato.mes.imsapi.domain.container.KeyValue[0];

		java.lang.String classConditionKeys[] = new java.lang.String[0];

		java.lang.String classConditionValues[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder classConditionResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for attributeClassManageAttributeFilter: "));
			int attributeClassManageAttributeFilterSize = Integer.parseInt(getInput());
			attributeClassManageAttributeFilter = new com.peldato.mes.imsapi.domain.container.KeyValue[attributeClassManageAttributeFilterSize];
			for (int i = 0; i < attributeClassManageAttributeFilterSize; i++) {
				attributeClassManageAttributeFilter[i] = new com.peldato.mes.imsapi.domain.container.KeyValue();
				System.out
						.print(fillWithSpace("attributeClassManageAttributeFilter[" + i + "] .key (String): "));
				attributeClassManageAttributeFilter[i].key = getInput();
				System.out.print(
						fillWithSpace("attributeClassManageAttributeFilter[" + i + "] .value (String): "));
				attributeClassManageAttributeFilter[i].value = getInput();

			}

			System.out.print(fillWithSpace("Enter size for classConditionKeys: "));
			int classConditionKeysSize = Integer.parseInt(getInput());
			classConditionKeys = new java.lang.String[classConditionKeysSize];
			for (int i = 0; i < classConditionKeysSize; i++) {
				System.out.print(fillWithSpace("classConditionKeys[" + i + "] (String): "));
				classConditionKeys[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for classConditionValues: "));
			int classConditionValuesSize = Integer.parseInt(getInput());
			classConditionValues = new java.lang.String[classConditionValuesSize];
			for (int i = 0; i < classConditionValuesSize; i++) {
				System.out.print(fillWithSpace("classConditionValues[" + i + "] (String): "));
				classConditionValues[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribManageAttributeClassCondition(currentSession, stationNumber,
					attributeClassManageAttributeFilter, classConditionKeys, classConditionValues,
					classConditionResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; classConditionResultValues.value != null
					&& i < classConditionResultValues.value.length; i++) {
				System.out.println(fillWithSpace("classConditionResultValues.value[" + i + "]: ") + "<"
						+ classConditionResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Create an attribute value(catalog) for attribute code.
	 */
	public static void test_attribCreateAttributeCode() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		java.lang.String codeKeys[] = new java.lang.String[0];

		java.lang.String codeValues[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder codeResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for codeKeys: "));
			int codeKeysSize = Integer.parseInt(getInput());
			codeKeys = new java.lang.String[codeKeysSize];
			for (int i = 0; i < codeKeysSize; i++) {
				System.out.print(fillWithSpace("codeKeys[" + i + "] (String): "));
				codeKeys[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for codeValues: "));
			int codeValuesSize = Integer.parseInt(getInput());
			codeValues = new java.lang.String[codeValuesSize];
			for (int i = 0; i < codeValuesSize; i++) {
				System.out.print(fillWithSpace("codeValues[" + i + "] (String): "));
				codeValues[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribCreateAttributeCode(currentSession, stationNumber, codeKeys, codeValues,
					codeResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; codeResultValues.value != null && i < codeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("codeResultValues.value[" + i + "]: ") + "<"
						+ codeResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Update an attribute value(catalog) for attribute code.
	 */
	public static void test_attribUpdateAttributeCode() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		java.lang.String codeKeys[] = new java.lang.String[0];

		java.lang.String codeValues[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder codeResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for codeKeys: "));
			int codeKeysSize = Integer.parseInt(getInput());
			codeKeys = new java.lang.String[codeKeysSize];
			for (int i = 0; i < codeKeysSize; i++) {
				System.out.print(fillWithSpace("codeKeys[" + i + "] (String): "));
				codeKeys[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for codeValues: "));
			int codeValuesSize = Integer.parseInt(getInput());
			codeValues = new java.lang.String[codeValuesSize];
			for (int i = 0; i < codeValuesSize; i++) {
				System.out.print(fillWithSpace("codeValues[" + i + "] (String): "));
				codeValues[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribUpdateAttributeCode(currentSession, stationNumber, codeKeys, codeValues,
					codeResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; codeResultValues.value != null && i < codeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("codeResultValues.value[" + i + "]: ") + "<"
						+ codeResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Query the attribute value(catalog) for attribute code.
	 */
	public static void test_attribGetAttributeCode() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		com.peldato.mes.imsapi.domain.container.KeyValue attributeCodeFilter[] = new com.peldato.mes.imsapi.domain.container.KeyValue[0];

		java.lang.String codeResultKeys[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder codeResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		java.lang.String conditionResultKeys[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for attributeCodeFilter: "));
			int attributeCodeFilterSize = Integer.parseInt(getInput());
			attributeCodeFilter = new com.peldato.mes.imsapi.domain.container.KeyValue[attributeCodeFilterSize];
			for (int i = 0; i < attributeCodeFilterSize; i++) {
				attributeCodeFilter[i] = new com.peldato.mes.imsapi.domain.container.KeyValue();
				System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .key (String): "));
				attributeCodeFilter[i].key = getInput();
				System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .value (String): "));
				attributeCodeFilter[i].value = getInput();

			}

			System.out.print(fillWithSpace("Enter size for codeResultKeys: "));
			int codeResultKeysSize = Integer.parseInt(getInput());
			codeResultKeys = new java.lang.String[codeResultKeysSize];
			for (int i = 0; i < codeResultKeysSize; i++) {
				System.out.print(fillWithSpace("codeResultKeys[" + i + "] (String): "));
				codeResultKeys[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for conditionResultKeys: "));
			int conditionResultKeysSize = Integer.parseInt(getInput());
			conditionResultKeys = new java.lang.String[conditionResultKeysSize];
			for (int i = 0; i < conditionResultKeysSize; i++) {
				System.out.print(fillWithSpace("conditionResultKeys[" + i + "] (String): "));
				conditionResultKeys[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribGetAttributeCode(currentSession, stationNumber, attributeCodeFilter,
					codeResultKeys, codeResultValues, conditionResultKeys, conditionResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; codeResultValues.value != null && i < codeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("codeResultValues.value[" + i + "]: ") + "<"
						+ codeResultValues.value[i] + ">");
			}

			for (int i = 0; conditionResultValues.value != null
					&& i < conditionResultValues.value.length; i++) {
				System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<"
						+ conditionResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Create the attribute value(catalog) using attribute code catalog.
	 */
	public static void test_attribCreateAttributeCodeByCatalog() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		com.peldato.mes.imsapi.domain.container.KeyValue attributeCodeFilter[] = new com.peldato.mes.imsapi.domain.container.KeyValue[0];

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for attributeCodeFilter: "));
			int attributeCodeFilterSize = Integer.parseInt(getInput());
			attributeCodeFilter = new com.peldato.mes.imsapi.domain.container.KeyValue[attributeCodeFilterSize];
			for (int i = 0; i < attributeCodeFilterSize; i++) {
				attributeCodeFilter[i] = new com.peldato.mes.imsapi.domain.container.KeyValue();
				System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .key (String): "));
				attributeCodeFilter[i].key = getInput();
				System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .value (String): "));
				attributeCodeFilter[i].value = getInput();

			}

			// calling
			result = imsApiJavaLib.attribCreateAttributeCodeByCatalog(currentSession, stationNumber,
					attributeCodeFilter);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Query all value of attribute.
	 */
	public static void test_attribGetAllAttributeValue() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		com.peldato.mes.imsapi.domain.container.KeyValue attributeValueSearchFilter[] = new com.peldato.mes.imsapi.domain.container.KeyValue[0];

		java.lang.String attributeValueSearchKeys[] = new java.lang.String[0];

		java.lang.String attributeValueSearchValues[] = new java.lang.String[0];

		java.lang.String attributeValueResultKeys[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder attributeValueSearchResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for attributeValueSearchFilter: "));
			int attributeValueSearchFilterSize = Integer.parseInt(getInput());
			attributeValueSearchFilter = new com.peldato.mes.imsapi.domain.container.KeyValue[attributeValueSearchFilterSize];
			for (int i = 0; i < attributeValueSearchFilterSize; i++) {
				attributeValueSearchFilter[i] = new com.peldato.mes.imsapi.domain.container.KeyValue();
				System.out.print(fillWithSpace("attributeValueSearchFilter[" + i + "] .key (String): "));
				attributeValueSearchFilter[i].key = getInput();
				System.out.print(fillWithSpace("attributeValueSearchFilter[" + i + "] .value (String): "));
				attributeValueSearchFilter[i].value = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeValueSearchKeys: "));
			int attributeValueSearchKeysSize = Integer.parseInt(getInput());
			attributeValueSearchKeys = new java.lang.String[attributeValueSearchKeysSize];
			for (int i = 0; i < attributeValueSearchKeysSize; i++) {
				System.out.print(fillWithSpace("attributeValueSearchKeys[" + i + "] (String): "));
				attributeValueSearchKeys[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeValueSearchValues: "));
			int attributeValueSearchValuesSize = Integer.parseInt(getInput());
			attributeValueSearchValues = new java.lang.String[attributeValueSearchValuesSize];
			for (int i = 0; i < attributeValueSearchValuesSize; i++) {
				System.out.print(fillWithSpace("attributeValueSearchValues[" + i + "] (String): "));
				attributeValueSearchValues[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeValueResultKeys: "));
			int attributeValueResultKeysSize = Integer.parseInt(getInput());
			attributeValueResultKeys = new java.lang.String[attributeValueResultKeysSize];
			for (int i = 0; i < attributeValueResultKeysSize; i++) {
				System.out.print(fillWithSpace("attributeValueResultKeys[" + i + "] (String): "));
				attributeValueResultKeys[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribGetAllAttributeValue(currentSession, stationNumber,
					attributeValueSearchFilter, attributeValueSearchKeys, attributeValueSearchValues,
					attributeValueResultKeys, attributeValueSearchResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; attributeValueSearchResultValues.value != null
					&& i < attributeValueSearchResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attributeValueSearchResultValues.value[" + i + "]: ") + "<"
						+ attributeValueSearchResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Query the attribute values for specific object type and other condition.
	 */
	public static void test_attribGetAttributeValuesForObjectType() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		com.peldato.mes.imsapi.domain.container.KeyValue attributeFilterKeys[] = new com.peldato.mes.imsapi.domain.container.KeyValue[0];

		java.lang.String attributeFilterArrayKeys[] = new java.lang.String[0];

		java.lang.String attributeFilterArrayValues[] = new java.lang.String[0];

		java.lang.String attributeResultKeys[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder attributeResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for attributeFilterKeys: "));
			int attributeFilterKeysSize = Integer.parseInt(getInput());
			attributeFilterKeys = new com.peldato.mes.imsapi.domain.container.KeyValue[attributeFilterKeysSize];
			for (int i = 0; i < attributeFilterKeysSize; i++) {
				attributeFilterKeys[i] = new com.peldato.mes.imsapi.domain.container.KeyValue();
				System.out.print(fillWithSpace("attributeFilterKeys[" + i + "] .key (String): "));
				attributeFilterKeys[i].key = getInput();
				System.out.print(fillWithSpace("attributeFilterKeys[" + i + "] .value (String): "));
				attributeFilterKeys[i].value = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeFilterArrayKeys: "));
			int attributeFilterArrayKeysSize = Integer.parseInt(getInput());
			attributeFilterArrayKeys = new java.lang.String[attributeFilterArrayKeysSize];
			for (int i = 0; i < attributeFilterArrayKeysSize; i++) {
				System.out.print(fillWithSpace("attributeFilterArrayKeys[" + i + "] (String): "));
				attributeFilterArrayKeys[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeFilterArrayValues: "));
			int attributeFilterArrayValuesSize = Integer.parseInt(getInput());
			attributeFilterArrayValues = new java.lang.String[attributeFilterArrayValuesSize];
			for (int i = 0; i < attributeFilterArrayValuesSize; i++) {
				System.out.print(fillWithSpace("attributeFilterArrayValues[" + i + "] (String): "));
				attributeFilterArrayValues[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeResultKeys: "));
			int attributeResultKeysSize = Integer.parseInt(getInput());
			attributeResultKeys = new java.lang.String[attributeResultKeysSize];
			for (int i = 0; i < attributeResultKeysSize; i++) {
				System.out.print(fillWithSpace("attributeResultKeys[" + i + "] (String): "));
				attributeResultKeys[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribGetAttributeValuesForObjectType(currentSession, stationNumber,
					attributeFilterKeys, attributeFilterArrayKeys, attributeFilterArrayValues, attributeResultKeys,
					attributeResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; attributeResultValues.value != null
					&& i < attributeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attributeResultValues.value[" + i + "]: ") + "<"
						+ attributeResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Query attribute modification history for specific object.
	 */
	public static void test_attribGetAttributeHistory() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		int objectType = 0;

		java.lang.String objectNumber = null;

		java.lang.String objectDetail = null;

		java.lang.String attributeCodeArray[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.KeyValue attributeHistoryFilter[] = new com.peldato.mes.imsapi.domain.container.KeyValue[0];

		java.lang.String attributeHistoryResultKeys[] = new java.lang.String[0];

		com.peldato.mes.imsapi.domain.container.StringArrayHolder attributeHistoryResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("objectNumber (String): "));
			objectNumber = getInput();

			System.out.print(fillWithSpace("objectDetail (String): "));
			objectDetail = getInput();

			System.out.print(fillWithSpace("Enter size for attributeCodeArray: "));
			int attributeCodeArraySize = Integer.parseInt(getInput());
			attributeCodeArray = new java.lang.String[attributeCodeArraySize];
			for (int i = 0; i < attributeCodeArraySize; i++) {
				System.out.print(fillWithSpace("attributeCodeArray[" + i + "] (String): "));
				attributeCodeArray[i] = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeHistoryFilter: "));
			int attributeHistoryFilterSize = Integer.parseInt(getInput());
			attributeHistoryFilter = new com.peldato.mes.imsapi.domain.container.KeyValue[attributeHistoryFilterSize];
			for (int i = 0; i < attributeHistoryFilterSize; i++) {
				attributeHistoryFilter[i] = new com.peldato.mes.imsapi.domain.container.KeyValue();
				System.out.print(fillWithSpace("attributeHistoryFilter[" + i + "] .key (String): "));
				attributeHistoryFilter[i].key = getInput();
				System.out.print(fillWithSpace("attributeHistoryFilter[" + i + "] .value (String): "));
				attributeHistoryFilter[i].value = getInput();

			}

			System.out.print(fillWithSpace("Enter size for attributeHistoryResultKeys: "));
			int attributeHistoryResultKeysSize = Integer.parseInt(getInput());
			attributeHistoryResultKeys = new java.lang.String[attributeHistoryResultKeysSize];
			for (int i = 0; i < attributeHistoryResultKeysSize; i++) {
				System.out.print(fillWithSpace("attributeHistoryResultKeys[" + i + "] (String): "));
				attributeHistoryResultKeys[i] = getInput();

			}

			// calling
			result = imsApiJavaLib.attribGetAttributeHistory(currentSession, stationNumber, objectType, objectNumber,
					objectDetail, attributeCodeArray, attributeHistoryFilter, attributeHistoryResultKeys,
					attributeHistoryResultValues);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; attributeHistoryResultValues.value != null
					&& i < attributeHistoryResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attributeHistoryResultValues.value[" + i + "]: ") + "<"
						+ attributeHistoryResultValues.value[i] + ">");
			}

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Upload the given attribute cache data.
	 */
	public static void test_attribUploadAttributeCacheData() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		int objectType = 0;

		java.lang.String objectNumber = null;

		java.lang.String objectDetail = null;

		java.lang.String attributeCacheData = null;

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("objectNumber (String): "));
			objectNumber = getInput();

			System.out.print(fillWithSpace("objectDetail (String): "));
			objectDetail = getInput();

			System.out.print(fillWithSpace("attributeCacheData (String): "));
			attributeCacheData = getInput();

			// calling
			result = imsApiJavaLib.attribUploadAttributeCacheData(currentSession, stationNumber, objectType,
					objectNumber, objectDetail, attributeCacheData);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}


	/**
	 * Assign the batch number to the work order.
	 */
	public static void test_batchAssignBatchNumberToWorkOrder() {

		int result = 0;

		// arguments
		java.lang.String stationNumber = null;

		java.lang.String workOrderNumber = null;

		java.lang.String partNumber = null;

		java.lang.String bomVersion = null;

		java.lang.String bomIndex = null;

		java.lang.String bomVersionErp = null;

		int processLayer = 0;

		java.lang.String batchNumber = null;

		double quantity = 0;

		int activateWorkOrder = 0;

		try {
			// arguments inputing

			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();

			System.out.print(fillWithSpace("partNumber (String): "));
			partNumber = getInput();

			System.out.print(fillWithSpace("bomVersion (String): "));
			bomVersion = getInput();

			System.out.print(fillWithSpace("bomIndex (String): "));
			bomIndex = getInput();

			System.out.print(fillWithSpace("bomVersionErp (String): "));
			bomVersionErp = getInput();

			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("batchNumber (String): "));
			batchNumber = getInput();

			System.out.print(fillWithSpace("quantity (double): "));
			quantity = Double.parseDouble(getInput());

			System.out.print(fillWithSpace("activateWorkOrder (int): "));
			activateWorkOrder = Integer.parseInt(getInput());

			// calling
			result = imsApiJavaLib.batchAssignBatchNumberToWorkOrder(currentSession, stationNumber, workOrderNumber,
					partNumber, bomVersion, bomIndex, bomVersionErp, processLayer, batchNumber, quantity,
					activateWorkOrder);
			System.out.println();

			// result printing

			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		} catch (java.lang.Throwable th) {
			th.printStackTrace();
		}

	}




	public static void test_batchRegisterBatch() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		 String batchNumber = null;
		 int processLayer = 0;
		 int ignoreBatchComplete = 0;
		 long registerDate = 0L;




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();


				System.out.print(fillWithSpace("batchNumber (String): "));
				batchNumber  = getInput();


				System.out.print(fillWithSpace("processLayer (int): "));
				processLayer   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("ignoreBatchComplete (int): "));
				ignoreBatchComplete   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("registerDate (long): "));
				registerDate   = Long.parseLong( getInput());





				result = imsApiJavaLib.batchRegisterBatch ( currentSession, stationNumber ,  batchNumber ,  processLayer ,  ignoreBatchComplete ,  registerDate);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");



		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchUnregisterBatch() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		 String batchNumber = null;
		 int processLayer = 0;
		 double batchTotalQuantity = 0.0;
		 int batchComplete = 0;
		 long unregisterDate = 0L;




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();


				System.out.print(fillWithSpace("batchNumber (String): "));
				batchNumber  = getInput();


				System.out.print(fillWithSpace("processLayer (int): "));
				processLayer   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("batchTotalQuantity (double): "));
				batchTotalQuantity   = Double.parseDouble( getInput());


				System.out.print(fillWithSpace("batchComplete (int): "));
				batchComplete   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("unregisterDate (long): "));
				unregisterDate   = Long.parseLong( getInput());





				result = imsApiJavaLib.batchUnregisterBatch ( currentSession, stationNumber ,  batchNumber ,  processLayer ,  batchTotalQuantity ,  batchComplete ,  unregisterDate);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");



		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchSplitBatchNumberToSerialNumber() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		 StringHolder serialNumberRef = new StringHolder();
		 StringHolder serialNumberPos = new StringHolder();
		 String batchNumber = null;
		 int processLayer = 0;
		 double usedBatchQuantity = 0.0;
		 int duplicateSerialNumber = 0;
		 int ignoreBatchComplete = 0;




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();


				System.out.print(fillWithSpace("serialNumberRef (StringHolder): "));
				serialNumberRef.value  = getInput();


				System.out.print(fillWithSpace("serialNumberPos (StringHolder): "));
				serialNumberPos.value  = getInput();


				System.out.print(fillWithSpace("batchNumber (String): "));
				batchNumber  = getInput();


				System.out.print(fillWithSpace("processLayer (int): "));
				processLayer   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("usedBatchQuantity (double): "));
				usedBatchQuantity   = Double.parseDouble( getInput());


				System.out.print(fillWithSpace("duplicateSerialNumber (int): "));
				duplicateSerialNumber   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("ignoreBatchComplete (int): "));
				ignoreBatchComplete   = Integer.parseInt( getInput());





				result = imsApiJavaLib.batchSplitBatchNumberToSerialNumber ( currentSession, stationNumber ,  serialNumberRef ,  serialNumberPos ,  batchNumber ,  processLayer ,  usedBatchQuantity ,  duplicateSerialNumber ,  ignoreBatchComplete);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

				System.out.println(fillWithSpace("serialNumberRef.value: ") + "<" + serialNumberRef.value + ">");

				System.out.println(fillWithSpace("serialNumberPos.value: ") + "<" + serialNumberPos.value + ">");



		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchMergeBatch() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		 String serialNumberRef = null;
		 String serialNumberPos = null;
		 String batchNumber = null;
		 int processLayer = 0;
		 double usedBatchQuantity = 0.0;
		 int duplicateSerialNumber = 0;
		 int ignoreBatchComplete = 0;




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();


				System.out.print(fillWithSpace("serialNumberRef (String): "));
				serialNumberRef  = getInput();


				System.out.print(fillWithSpace("serialNumberPos (String): "));
				serialNumberPos  = getInput();


				System.out.print(fillWithSpace("batchNumber (String): "));
				batchNumber  = getInput();


				System.out.print(fillWithSpace("processLayer (int): "));
				processLayer   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("usedBatchQuantity (double): "));
				usedBatchQuantity   = Double.parseDouble( getInput());


				System.out.print(fillWithSpace("duplicateSerialNumber (int): "));
				duplicateSerialNumber   = Integer.parseInt( getInput());


				System.out.print(fillWithSpace("ignoreBatchComplete (int): "));
				ignoreBatchComplete   = Integer.parseInt( getInput());





				result = imsApiJavaLib.batchMergeBatch ( currentSession, stationNumber ,  serialNumberRef ,  serialNumberPos ,  batchNumber ,  processLayer ,  usedBatchQuantity ,  duplicateSerialNumber ,  ignoreBatchComplete);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");



		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchGetRegisteredBatch() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		 int processLayer = 0;
		String[] batchResultKeys;
		batchResultKeys = new String[0];
		 StringArrayHolder batchResultValues = new StringArrayHolder();




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();


				System.out.print(fillWithSpace("processLayer (int): "));
				processLayer   = Integer.parseInt( getInput());



		int batchResultKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for batchResultKeys: "));
		batchResultKeys_size = Integer.parseInt(getInput());

		batchResultKeys = new String[batchResultKeys_size];
		for (int i = 0; i < batchResultKeys_size; i++) {


				System.out.print(fillWithSpace("batchResultKeys[" + i + "] (String): "));
				batchResultKeys[i]  = getInput();

		}




				result = imsApiJavaLib.batchGetRegisteredBatch ( currentSession, stationNumber ,  processLayer ,  batchResultKeys ,  batchResultValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for (int i = 0; (batchResultValues.value != null) && (i < batchResultValues.value.length); i++) {

				System.out.println(fillWithSpace("batchResultValues.value[" + i + "]: ") + "<" + batchResultValues.value[i] + ">");

			}




		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchGetBatchInfo() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		KeyValue[] batchInfoFilter;
		batchInfoFilter = new KeyValue[0];
		String[] batchInfoResultKeys;
		batchInfoResultKeys = new String[0];
		 StringArrayHolder batchInfoResultValues = new StringArrayHolder();




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();



		int batchInfoFilter_size = 0;
		System.out.print(fillWithSpace("Enter size for batchInfoFilter: "));
		batchInfoFilter_size = Integer.parseInt(getInput());

		batchInfoFilter = new KeyValue[batchInfoFilter_size];
		for (int i = 0; i < batchInfoFilter_size; i++) {


				batchInfoFilter[i] = new  KeyValue();


				System.out.print(fillWithSpace("batchInfoFilter[" + i + "] .key (String): "));
				batchInfoFilter[i].key  = getInput();


				System.out.print(fillWithSpace("batchInfoFilter[" + i + "] .value (String): "));
				batchInfoFilter[i].value  = getInput();

		}



		int batchInfoResultKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for batchInfoResultKeys: "));
		batchInfoResultKeys_size = Integer.parseInt(getInput());

		batchInfoResultKeys = new String[batchInfoResultKeys_size];
		for (int i = 0; i < batchInfoResultKeys_size; i++) {


				System.out.print(fillWithSpace("batchInfoResultKeys[" + i + "] (String): "));
				batchInfoResultKeys[i]  = getInput();

		}




				result = imsApiJavaLib.batchGetBatchInfo ( currentSession, stationNumber ,  batchInfoFilter ,  batchInfoResultKeys ,  batchInfoResultValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for (int i = 0; (batchInfoResultValues.value != null) && (i < batchInfoResultValues.value.length); i++) {

				System.out.println(fillWithSpace("batchInfoResultValues.value[" + i + "]: ") + "<" + batchInfoResultValues.value[i] + ">");

			}




		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchUnregBatch() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		KeyValue[] batchUploadKeyValues;
		batchUploadKeyValues = new KeyValue[0];




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();



		int batchUploadKeyValues_size = 0;
		System.out.print(fillWithSpace("Enter size for batchUploadKeyValues: "));
		batchUploadKeyValues_size = Integer.parseInt(getInput());

		batchUploadKeyValues = new KeyValue[batchUploadKeyValues_size];
		for (int i = 0; i < batchUploadKeyValues_size; i++) {


				batchUploadKeyValues[i] = new  KeyValue();


				System.out.print(fillWithSpace("batchUploadKeyValues[" + i + "] .key (String): "));
				batchUploadKeyValues[i].key  = getInput();


				System.out.print(fillWithSpace("batchUploadKeyValues[" + i + "] .value (String): "));
				batchUploadKeyValues[i].value  = getInput();

		}




				result = imsApiJavaLib.batchUnregBatch ( currentSession, stationNumber ,  batchUploadKeyValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");



		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchCompleteBatch() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		KeyValue[] batchCompleteKeyValues;
		batchCompleteKeyValues = new KeyValue[0];
		String[] batchFailUploadKeys;
		batchFailUploadKeys = new String[0];
		String[] batchFailUploadValues;
		batchFailUploadValues = new String[0];
		 StringArrayHolder batchFailResultValues = new StringArrayHolder();




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();



		int batchCompleteKeyValues_size = 0;
		System.out.print(fillWithSpace("Enter size for batchCompleteKeyValues: "));
		batchCompleteKeyValues_size = Integer.parseInt(getInput());

		batchCompleteKeyValues = new KeyValue[batchCompleteKeyValues_size];
		for (int i = 0; i < batchCompleteKeyValues_size; i++) {


				batchCompleteKeyValues[i] = new  KeyValue();


				System.out.print(fillWithSpace("batchCompleteKeyValues[" + i + "] .key (String): "));
				batchCompleteKeyValues[i].key  = getInput();


				System.out.print(fillWithSpace("batchCompleteKeyValues[" + i + "] .value (String): "));
				batchCompleteKeyValues[i].value  = getInput();

		}



		int batchFailUploadKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for batchFailUploadKeys: "));
		batchFailUploadKeys_size = Integer.parseInt(getInput());

		batchFailUploadKeys = new String[batchFailUploadKeys_size];
		for (int i = 0; i < batchFailUploadKeys_size; i++) {


				System.out.print(fillWithSpace("batchFailUploadKeys[" + i + "] (String): "));
				batchFailUploadKeys[i]  = getInput();

		}




		int batchFailUploadValues_size = 0;
		System.out.print(fillWithSpace("Enter size for batchFailUploadValues: "));
		batchFailUploadValues_size = Integer.parseInt(getInput());

		batchFailUploadValues = new String[batchFailUploadValues_size];
		for (int i = 0; i < batchFailUploadValues_size; i++) {


				System.out.print(fillWithSpace("batchFailUploadValues[" + i + "] (String): "));
				batchFailUploadValues[i]  = getInput();

		}




				result = imsApiJavaLib.batchCompleteBatch ( currentSession, stationNumber ,  batchCompleteKeyValues ,  batchFailUploadKeys ,  batchFailUploadValues ,  batchFailResultValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for (int i = 0; (batchFailResultValues.value != null) && (i < batchFailResultValues.value.length); i++) {

				System.out.println(fillWithSpace("batchFailResultValues.value[" + i + "]: ") + "<" + batchFailResultValues.value[i] + ">");

			}




		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_batchSplitBatchNumber() {



		// return value
		int result = 0;



		// input parameters
		 String stationNumber    = null;
		 String batchNumber = null;
		 int processLayer = 0;
		String[] splitBatchNumberKeys;
		splitBatchNumberKeys = new String[0];
		String[] splitBatchNumberUploadValues;
		splitBatchNumberUploadValues = new String[0];
		 StringArrayHolder splitBatchNumberResultValues = new StringArrayHolder();




		try {

				System.out.print(fillWithSpace("stationNumber (String): "));
				stationNumber  = getInput();


				System.out.print(fillWithSpace("batchNumber (String): "));
				batchNumber  = getInput();


				System.out.print(fillWithSpace("processLayer (int): "));
				processLayer   = Integer.parseInt( getInput());



		int splitBatchNumberKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for splitBatchNumberKeys: "));
		splitBatchNumberKeys_size = Integer.parseInt(getInput());

		splitBatchNumberKeys = new String[splitBatchNumberKeys_size];
		for (int i = 0; i < splitBatchNumberKeys_size; i++) {


				System.out.print(fillWithSpace("splitBatchNumberKeys[" + i + "] (String): "));
				splitBatchNumberKeys[i]  = getInput();

		}




		int splitBatchNumberUploadValues_size = 0;
		System.out.print(fillWithSpace("Enter size for splitBatchNumberUploadValues: "));
		splitBatchNumberUploadValues_size = Integer.parseInt(getInput());

		splitBatchNumberUploadValues = new String[splitBatchNumberUploadValues_size];
		for (int i = 0; i < splitBatchNumberUploadValues_size; i++) {


				System.out.print(fillWithSpace("splitBatchNumberUploadValues[" + i + "] (String): "));
				splitBatchNumberUploadValues[i]  = getInput();

		}




				result = imsApiJavaLib.batchSplitBatchNumber ( currentSession, stationNumber ,  batchNumber ,  processLayer ,  splitBatchNumberKeys ,  splitBatchNumberUploadValues ,  splitBatchNumberResultValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for (int i = 0; (splitBatchNumberResultValues.value != null) && (i < splitBatchNumberResultValues.value.length); i++) {

				System.out.println(fillWithSpace("splitBatchNumberResultValues.value[" + i + "]: ") + "<" + splitBatchNumberResultValues.value[i] + ">");

			}




		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_configCreateParameters() {



		// return value
		int result = 0;



		// input parameters
		KeyValue[] options;
		options = new KeyValue[0];
		String[] parameterUploadKeys;
		parameterUploadKeys = new String[0];
		String[] parameterUploadValues;
		parameterUploadValues = new String[0];
		String[] parameterResultKeys;
		parameterResultKeys = new String[0];
		 StringArrayHolder parameterResultValues = new StringArrayHolder();




		try {


		int options_size = 0;
		System.out.print(fillWithSpace("Enter size for options: "));
		options_size = Integer.parseInt(getInput());

		options = new KeyValue[options_size];
		for (int i = 0; i < options_size; i++) {


				options[i] = new  KeyValue();


				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key  = getInput();


				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value  = getInput();

		}



		int parameterUploadKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for parameterUploadKeys: "));
		parameterUploadKeys_size = Integer.parseInt(getInput());

		parameterUploadKeys = new String[parameterUploadKeys_size];
		for (int i = 0; i < parameterUploadKeys_size; i++) {


				System.out.print(fillWithSpace("parameterUploadKeys[" + i + "] (String): "));
				parameterUploadKeys[i]  = getInput();

		}




		int parameterUploadValues_size = 0;
		System.out.print(fillWithSpace("Enter size for parameterUploadValues: "));
		parameterUploadValues_size = Integer.parseInt(getInput());

		parameterUploadValues = new String[parameterUploadValues_size];
		for (int i = 0; i < parameterUploadValues_size; i++) {


				System.out.print(fillWithSpace("parameterUploadValues[" + i + "] (String): "));
				parameterUploadValues[i]  = getInput();

		}




		int parameterResultKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for parameterResultKeys: "));
		parameterResultKeys_size = Integer.parseInt(getInput());

		parameterResultKeys = new String[parameterResultKeys_size];
		for (int i = 0; i < parameterResultKeys_size; i++) {


				System.out.print(fillWithSpace("parameterResultKeys[" + i + "] (String): "));
				parameterResultKeys[i]  = getInput();

		}




				result = imsApiJavaLib.configCreateParameters ( currentSession, options ,  parameterUploadKeys ,  parameterUploadValues ,  parameterResultKeys ,  parameterResultValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for (int i = 0; (parameterResultValues.value != null) && (i < parameterResultValues.value.length); i++) {

				System.out.println(fillWithSpace("parameterResultValues.value[" + i + "]: ") + "<" + parameterResultValues.value[i] + ">");

			}




		} catch (Throwable th) {
			th.printStackTrace();
		}



	}





	public static void test_configUpdateParameters() {



		// return value
		int result = 0;



		// input parameters
		KeyValue[] options;
		options = new KeyValue[0];
		String[] parameterUploadKeys;
		parameterUploadKeys = new String[0];
		String[] parameterUploadValues;
		parameterUploadValues = new String[0];
		String[] parameterResultKeys;
		parameterResultKeys = new String[0];
		 StringArrayHolder parameterResultValues = new StringArrayHolder();




		try {


		int options_size = 0;
		System.out.print(fillWithSpace("Enter size for options: "));
		options_size = Integer.parseInt(getInput());

		options = new KeyValue[options_size];
		for (int i = 0; i < options_size; i++) {


				options[i] = new  KeyValue();


				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key  = getInput();


				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value  = getInput();

		}



		int parameterUploadKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for parameterUploadKeys: "));
		parameterUploadKeys_size = Integer.parseInt(getInput());

		parameterUploadKeys = new String[parameterUploadKeys_size];
		for (int i = 0; i < parameterUploadKeys_size; i++) {


				System.out.print(fillWithSpace("parameterUploadKeys[" + i + "] (String): "));
				parameterUploadKeys[i]  = getInput();

		}




		int parameterUploadValues_size = 0;
		System.out.print(fillWithSpace("Enter size for parameterUploadValues: "));
		parameterUploadValues_size = Integer.parseInt(getInput());

		parameterUploadValues = new String[parameterUploadValues_size];
		for (int i = 0; i < parameterUploadValues_size; i++) {


				System.out.print(fillWithSpace("parameterUploadValues[" + i + "] (String): "));
				parameterUploadValues[i]  = getInput();

		}




		int parameterResultKeys_size = 0;
		System.out.print(fillWithSpace("Enter size for parameterResultKeys: "));
		parameterResultKeys_size = Integer.parseInt(getInput());

		parameterResultKeys = new String[parameterResultKeys_size];
		for (int i = 0; i < parameterResultKeys_size; i++) {


				System.out.print(fillWithSpace("parameterResultKeys[" + i + "] (String): "));
				parameterResultKeys[i]  = getInput();

		}




				result = imsApiJavaLib.configUpdateParameters ( currentSession, options ,  parameterUploadKeys ,  parameterUploadValues ,  parameterResultKeys ,  parameterResultValues);




				System.out.println();

				System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for (int i = 0; (parameterResultValues.value != null) && (i < parameterResultValues.value.length); i++) {

				System.out.println(fillWithSpace("parameterResultValues.value[" + i + "]: ") + "<" + parameterResultValues.value[i] + ">");

			}




		} catch (Throwable th) {
			th.printStackTrace();
		}



	}


	public static void test_configGetParameters() {
		int result = 0;
		KeyValue options[] = new KeyValue[0];
		KeyValue parameterFilter[] = new KeyValue[0];
		String parameterResultKeys[] = new String[0];
		StringArrayHolder parameterResultValues = new StringArrayHolder();

		try {
			// get values for variable options
			System.out.print(fillWithSpace("Enter size for options: "));
			int optionsSize = Integer.parseInt(getInput());
			options = new KeyValue[optionsSize];
			for (int i = 0; i < optionsSize; i++) {
				options[i] = new KeyValue();
				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key = getInput();
				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value = getInput();
			}

			// get values for variable parameterFilter
			System.out.print(fillWithSpace("Enter size for parameterFilter: "));
			int parameterFilterSize = Integer.parseInt(getInput());
			parameterFilter = new KeyValue[parameterFilterSize];
			for (int i = 0; i < parameterFilterSize; i++) {
				parameterFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("parameterFilter[" + i + "] .key (String): "));
				parameterFilter[i].key = getInput();
				System.out.print(fillWithSpace("parameterFilter[" + i + "] .value (String): "));
				parameterFilter[i].value = getInput();
			}

			// get values for variable parameterResultKeys
			System.out.print(fillWithSpace("Enter size for parameterResultKeys: "));
			int parameterResultKeysSize = Integer.parseInt(getInput());
			parameterResultKeys = new String[parameterResultKeysSize];
			for (int i = 0; i < parameterResultKeysSize; i++) {
				System.out.print(fillWithSpace("parameterResultKeys[" + i + "] (String): "));
				parameterResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.configGetParameters(currentSession, options, parameterFilter, parameterResultKeys,
					parameterResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((parameterResultValues.value != null) && (i < parameterResultValues.value.length)); i++) {
				System.out.println(
						fillWithSpace("parameterResultValues.value[" + i + "]: ") + "<" + parameterResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_configDeleteParameters() {
		int result = 0;
		KeyValue options[] = new KeyValue[0];
		KeyValue parameterFilter[] = new KeyValue[0];
		String parameterResultKeys[] = new String[0];
		StringArrayHolder parameterResultValues = new StringArrayHolder();

		try {
			// get values for variable options
			System.out.print(fillWithSpace("Enter size for options: "));
			int optionsSize = Integer.parseInt(getInput());
			options = new KeyValue[optionsSize];
			for (int i = 0; i < optionsSize; i++) {
				options[i] = new KeyValue();
				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key = getInput();
				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value = getInput();
			}

			// get values for variable parameterFilter
			System.out.print(fillWithSpace("Enter size for parameterFilter: "));
			int parameterFilterSize = Integer.parseInt(getInput());
			parameterFilter = new KeyValue[parameterFilterSize];
			for (int i = 0; i < parameterFilterSize; i++) {
				parameterFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("parameterFilter[" + i + "] .key (String): "));
				parameterFilter[i].key = getInput();
				System.out.print(fillWithSpace("parameterFilter[" + i + "] .value (String): "));
				parameterFilter[i].value = getInput();
			}

			// get values for variable parameterResultKeys
			System.out.print(fillWithSpace("Enter size for parameterResultKeys: "));
			int parameterResultKeysSize = Integer.parseInt(getInput());
			parameterResultKeys = new String[parameterResultKeysSize];
			for (int i = 0; i < parameterResultKeysSize; i++) {
				System.out.print(fillWithSpace("parameterResultKeys[" + i + "] (String): "));
				parameterResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.configDeleteParameters(currentSession, options, parameterFilter, parameterResultKeys,
					parameterResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((parameterResultValues.value != null) && (i < parameterResultValues.value.length)); i++) {
				System.out.println(
						fillWithSpace("parameterResultValues.value[" + i + "]: ") + "<" + parameterResultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_configGetValues() {
		int result = 0;
		KeyValue options[] = new KeyValue[0];
		KeyValue configContext[] = new KeyValue[0];
		KeyValue parameterFilter[] = new KeyValue[0];
		String parameterResultKeys[] = new String[0];
		StringArrayHolder parameterResultValues = new StringArrayHolder();
		String resultKeys[] = new String[0];
		StringArrayHolder resultValues = new StringArrayHolder();

		try {
			// get values for variable options
			System.out.print(fillWithSpace("Enter size for options: "));
			int optionsSize = Integer.parseInt(getInput());
			options = new KeyValue[optionsSize];
			for (int i = 0; i < optionsSize; i++) {
				options[i] = new KeyValue();
				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key = getInput();
				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value = getInput();
			}

			// get values for variable configContext
			System.out.print(fillWithSpace("Enter size for configContext: "));
			int configContextSize = Integer.parseInt(getInput());
			configContext = new KeyValue[configContextSize];
			for (int i = 0; i < configContextSize; i++) {
				configContext[i] = new KeyValue();
				System.out.print(fillWithSpace("configContext[" + i + "] .key (String): "));
				configContext[i].key = getInput();
				System.out.print(fillWithSpace("configContext[" + i + "] .value (String): "));
				configContext[i].value = getInput();
			}

			// get values for variable parameterFilter
			System.out.print(fillWithSpace("Enter size for parameterFilter: "));
			int parameterFilterSize = Integer.parseInt(getInput());
			parameterFilter = new KeyValue[parameterFilterSize];
			for (int i = 0; i < parameterFilterSize; i++) {
				parameterFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("parameterFilter[" + i + "] .key (String): "));
				parameterFilter[i].key = getInput();
				System.out.print(fillWithSpace("parameterFilter[" + i + "] .value (String): "));
				parameterFilter[i].value = getInput();
			}

			// get values for variable parameterResultKeys
			System.out.print(fillWithSpace("Enter size for parameterResultKeys: "));
			int parameterResultKeysSize = Integer.parseInt(getInput());
			parameterResultKeys = new String[parameterResultKeysSize];
			for (int i = 0; i < parameterResultKeysSize; i++) {
				System.out.print(fillWithSpace("parameterResultKeys[" + i + "] (String): "));
				parameterResultKeys[i] = getInput();
			}

			// get values for variable resultKeys
			System.out.print(fillWithSpace("Enter size for resultKeys: "));
			int resultKeysSize = Integer.parseInt(getInput());
			resultKeys = new String[resultKeysSize];
			for (int i = 0; i < resultKeysSize; i++) {
				System.out.print(fillWithSpace("resultKeys[" + i + "] (String): "));
				resultKeys[i] = getInput();
			}

			result = imsApiJavaLib.configGetValues(currentSession, options, configContext, parameterFilter,
					parameterResultKeys, parameterResultValues, resultKeys, resultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((parameterResultValues.value != null) && (i < parameterResultValues.value.length)); i++) {
				System.out.println(
						fillWithSpace("parameterResultValues.value[" + i + "]: ") + "<" + parameterResultValues.value[i] + ">");
			}

			for (int i = 0; ((resultValues.value != null) && (i < resultValues.value.length)); i++) {
				System.out.println(fillWithSpace("resultValues.value[" + i + "]: ") + "<" + resultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_configUpdateValues() {
		int result = 0;
		KeyValue options[] = new KeyValue[0];
		KeyValue configContext[] = new KeyValue[0];
		String uploadKeys[] = new String[0];
		String uploadValues[] = new String[0];
		String resultKeys[] = new String[0];
		StringArrayHolder resultValues = new StringArrayHolder();

		try {
			// get values for variable options
			System.out.print(fillWithSpace("Enter size for options: "));
			int optionsSize = Integer.parseInt(getInput());
			options = new KeyValue[optionsSize];
			for (int i = 0; i < optionsSize; i++) {
				options[i] = new KeyValue();
				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key = getInput();
				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value = getInput();
			}

			// get values for variable configContext
			System.out.print(fillWithSpace("Enter size for configContext: "));
			int configContextSize = Integer.parseInt(getInput());
			configContext = new KeyValue[configContextSize];
			for (int i = 0; i < configContextSize; i++) {
				configContext[i] = new KeyValue();
				System.out.print(fillWithSpace("configContext[" + i + "] .key (String): "));
				configContext[i].key = getInput();
				System.out.print(fillWithSpace("configContext[" + i + "] .value (String): "));
				configContext[i].value = getInput();
			}

			// get values for variable uploadKeys
			System.out.print(fillWithSpace("Enter size for uploadKeys: "));
			int uploadKeysSize = Integer.parseInt(getInput());
			uploadKeys = new String[uploadKeysSize];
			for (int i = 0; i < uploadKeysSize; i++) {
				System.out.print(fillWithSpace("uploadKeys[" + i + "] (String): "));
				uploadKeys[i] = getInput();
			}

			// get values for variable uploadValues
			System.out.print(fillWithSpace("Enter size for uploadValues: "));
			int uploadValuesSize = Integer.parseInt(getInput());
			uploadValues = new String[uploadValuesSize];
			for (int i = 0; i < uploadValuesSize; i++) {
				System.out.print(fillWithSpace("uploadValues[" + i + "] (String): "));
				uploadValues[i] = getInput();
			}

			// get values for variable resultKeys
			System.out.print(fillWithSpace("Enter size for resultKeys: "));
			int resultKeysSize = Integer.parseInt(getInput());
			resultKeys = new String[resultKeysSize];
			for (int i = 0; i < resultKeysSize; i++) {
				System.out.print(fillWithSpace("resultKeys[" + i + "] (String): "));
				resultKeys[i] = getInput();
			}

			result = imsApiJavaLib.configUpdateValues(currentSession, options, configContext, uploadKeys, uploadValues,
					resultKeys, resultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((resultValues.value != null) && (i < resultValues.value.length)); i++) {
				System.out.println(fillWithSpace("resultValues.value[" + i + "]: ") + "<" + resultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_configDeleteValues() {
		int result = 0;
		KeyValue options[] = new KeyValue[0];
		KeyValue configContext[] = new KeyValue[0];
		String uploadKeys[] = new String[0];
		String uploadValues[] = new String[0];
		String resultKeys[] = new String[0];
		StringArrayHolder resultValues = new StringArrayHolder();

		try {
			// get values for variable options
			System.out.print(fillWithSpace("Enter size for options: "));
			int optionsSize = Integer.parseInt(getInput());
			options = new KeyValue[optionsSize];
			for (int i = 0; i < optionsSize; i++) {
				options[i] = new KeyValue();
				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key = getInput();
				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value = getInput();
			}

			// get values for variable configContext
			System.out.print(fillWithSpace("Enter size for configContext: "));
			int configContextSize = Integer.parseInt(getInput());
			configContext = new KeyValue[configContextSize];
			for (int i = 0; i < configContextSize; i++) {
				configContext[i] = new KeyValue();
				System.out.print(fillWithSpace("configContext[" + i + "] .key (String): "));
				configContext[i].key = getInput();
				System.out.print(fillWithSpace("configContext[" + i + "] .value (String): "));
				configContext[i].value = getInput();
			}

			// get values for variable uploadKeys
			System.out.print(fillWithSpace("Enter size for uploadKeys: "));
			int uploadKeysSize = Integer.parseInt(getInput());
			uploadKeys = new String[uploadKeysSize];
			for (int i = 0; i < uploadKeysSize; i++) {
				System.out.print(fillWithSpace("uploadKeys[" + i + "] (String): "));
				uploadKeys[i] = getInput();
			}

			// get values for variable uploadValues
			System.out.print(fillWithSpace("Enter size for uploadValues: "));
			int uploadValuesSize = Integer.parseInt(getInput());
			uploadValues = new String[uploadValuesSize];
			for (int i = 0; i < uploadValuesSize; i++) {
				System.out.print(fillWithSpace("uploadValues[" + i + "] (String): "));
				uploadValues[i] = getInput();
			}

			// get values for variable resultKeys
			System.out.print(fillWithSpace("Enter size for resultKeys: "));
			int resultKeysSize = Integer.parseInt(getInput());
			resultKeys = new String[resultKeysSize];
			for (int i = 0; i < resultKeysSize; i++) {
				System.out.print(fillWithSpace("resultKeys[" + i + "] (String): "));
				resultKeys[i] = getInput();
			}

			result = imsApiJavaLib.configDeleteValues(currentSession, options, configContext, uploadKeys, uploadValues,
					resultKeys, resultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((resultValues.value != null) && (i < resultValues.value.length)); i++) {
				System.out.println(fillWithSpace("resultValues.value[" + i + "]: ") + "<" + resultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_configGetDimensionValues() {
		int result = 0;
		KeyValue options[] = new KeyValue[0];
		KeyValue dimensionFilter[] = new KeyValue[0];
		StringArrayHolder resultValues = new StringArrayHolder();

		try {
			// get values for variable options
			System.out.print(fillWithSpace("Enter size for options: "));
			int optionsSize = Integer.parseInt(getInput());
			options = new KeyValue[optionsSize];
			for (int i = 0; i < optionsSize; i++) {
				options[i] = new KeyValue();
				System.out.print(fillWithSpace("options[" + i + "] .key (String): "));
				options[i].key = getInput();
				System.out.print(fillWithSpace("options[" + i + "] .value (String): "));
				options[i].value = getInput();
			}

			// get values for variable dimensionFilter
			System.out.print(fillWithSpace("Enter size for dimensionFilter: "));
			int dimensionFilterSize = Integer.parseInt(getInput());
			dimensionFilter = new KeyValue[dimensionFilterSize];
			for (int i = 0; i < dimensionFilterSize; i++) {
				dimensionFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("dimensionFilter[" + i + "] .key (String): "));
				dimensionFilter[i].key = getInput();
				System.out.print(fillWithSpace("dimensionFilter[" + i + "] .value (String): "));
				dimensionFilter[i].value = getInput();
			}

			result = imsApiJavaLib.configGetDimensionValues(currentSession, options, dimensionFilter, resultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((resultValues.value != null) && (i < resultValues.value.length)); i++) {
				System.out.println(fillWithSpace("resultValues.value[" + i + "]: ") + "<" + resultValues.value[i] + ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_customFunction() {
		int result = 0;
		String methodName = null;

		String inArgs[] = new String[0];
		StringArrayHolder outArgs = new StringArrayHolder();
		StringHolder customErrorString = new StringHolder();

		try {
			// get values for variable methodName
			System.out.print(fillWithSpace("methodName (String): "));
			methodName = getInput();

			// get values for variable inArgs
			System.out.print(fillWithSpace("Enter size for inArgs: "));
			int inArgsSize = Integer.parseInt(getInput());
			inArgs = new String[inArgsSize];
			for (int i = 0; i < inArgsSize; i++) {
				System.out.print(fillWithSpace("inArgs[" + i + "] (String): "));
				inArgs[i] = getInput();
			}

			result = imsApiJavaLib.customFunction(currentSession, methodName, inArgs, outArgs, customErrorString);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((outArgs.value != null) && (i < outArgs.value.length)); i++) {
				System.out.println(fillWithSpace("outArgs.value[" + i + "]: ") + "<" + outArgs.value[i] + ">");
			}

			System.out.println(fillWithSpace("customErrorString.value: ") + "<" + customErrorString.value + ">");

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}


	public static void test_customGetDbObjectMetaData() {
		int result = 0;
		String stationNumber = null;

		KeyValue dbObjectFilterKeyValues[] = new KeyValue[0];
		String dbColumnMetaDataResultKeys[] = new String[0];
		StringArrayHolder dbColumnMetaDataResultValues = new StringArrayHolder();

		try {
			// get values for variable stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// get values for variable dbObjectFilterKeyValues
			System.out.print(fillWithSpace("Enter size for dbObjectFilterKeyValues: "));
			int dbObjectFilterKeyValuesSize = Integer.parseInt(getInput());
			dbObjectFilterKeyValues = new KeyValue[dbObjectFilterKeyValuesSize];
			for (int i = 0; i < dbObjectFilterKeyValuesSize; i++) {
				dbObjectFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("dbObjectFilterKeyValues[" + i + "] .key (String): "));
				dbObjectFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("dbObjectFilterKeyValues[" + i + "] .value (String): "));
				dbObjectFilterKeyValues[i].value = getInput();
			}

			// get values for variable dbColumnMetaDataResultKeys
			System.out.print(fillWithSpace("Enter size for dbColumnMetaDataResultKeys: "));
			int dbColumnMetaDataResultKeysSize = Integer.parseInt(getInput());
			dbColumnMetaDataResultKeys = new String[dbColumnMetaDataResultKeysSize];
			for (int i = 0; i < dbColumnMetaDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("dbColumnMetaDataResultKeys[" + i + "] (String): "));
				dbColumnMetaDataResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.customGetDbObjectMetaData(currentSession, stationNumber, dbObjectFilterKeyValues,
					dbColumnMetaDataResultKeys, dbColumnMetaDataResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; ((dbColumnMetaDataResultValues.value != null) && (i < dbColumnMetaDataResultValues.value.length)); i++) {
				System.out.println(
						fillWithSpace("dbColumnMetaDataResultValues.value[" + i + "]: ") + "<" + dbColumnMetaDataResultValues.value[i]
								+ ">");
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	/**
     * Custom-Function - customGetDbObjectData
     */
    public static void test_customGetDbObjectData() {
    	int result = 0;
		//Input Parameter
		String stationNumber = null;
		KeyValue[] dbObjectSearchKeyValues = new KeyValue[0];
		String[] dbColumnFilterKeys = new String[0];
		String[] dbColumnFilterValues = new String[0];
		String[] dbColumnOrderKeys = new String[0];
		String[] dbColumnOrderValues = new String[0];
		String[] dbColumnResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder dbColumnResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for dbObjectSearchKeyValues: "));
			int dbObjectSearchKeyValuesSize = Integer.parseInt(getInput());
			dbObjectSearchKeyValues = new KeyValue[dbObjectSearchKeyValuesSize];
			for(int i=0; i < dbObjectSearchKeyValuesSize; i++){
				dbObjectSearchKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("dbObjectSearchKeyValues["+i+"] .key (String): "));
				dbObjectSearchKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("dbObjectSearchKeyValues["+i+"] .value (String): "));
				dbObjectSearchKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnFilterKeys: "));
			int dbColumnFilterKeysSize = Integer.parseInt(getInput());
			dbColumnFilterKeys = new String[dbColumnFilterKeysSize];
			for(int i=0; i < dbColumnFilterKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnFilterKeys["+i+"] (String): "));
				dbColumnFilterKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnFilterValues: "));
			int dbColumnFilterValuesSize = Integer.parseInt(getInput());
			dbColumnFilterValues = new String[dbColumnFilterValuesSize];
			for(int i=0; i < dbColumnFilterValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnFilterValues["+i+"] (String): "));
				dbColumnFilterValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnOrderKeys: "));
			int dbColumnOrderKeysSize = Integer.parseInt(getInput());
			dbColumnOrderKeys = new String[dbColumnOrderKeysSize];
			for(int i=0; i < dbColumnOrderKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnOrderKeys["+i+"] (String): "));
				dbColumnOrderKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnOrderValues: "));
			int dbColumnOrderValuesSize = Integer.parseInt(getInput());
			dbColumnOrderValues = new String[dbColumnOrderValuesSize];
			for(int i=0; i < dbColumnOrderValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnOrderValues["+i+"] (String): "));
				dbColumnOrderValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnResultKeys: "));
			int dbColumnResultKeysSize = Integer.parseInt(getInput());
			dbColumnResultKeys = new String[dbColumnResultKeysSize];
			for(int i=0; i < dbColumnResultKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnResultKeys["+i+"] (String): "));
				dbColumnResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetDbObjectData(
					currentSession, stationNumber, dbObjectSearchKeyValues, dbColumnFilterKeys, dbColumnFilterValues, 
					dbColumnOrderKeys, dbColumnOrderValues, dbColumnResultKeys, dbColumnResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; dbColumnResultValues.value != null && i<dbColumnResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnResultValues.value["+i+"]: ") + '<' + dbColumnResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }

    
	/**
     * Custom-Function - customModifyDbObjectData
     */
    public static void test_customModifyDbObjectData() {
    	int result = 0;
		//Input Parameter
		String stationNumber = null;
		KeyValue[] dbObjectModifyKeyValues = new KeyValue[0];
		String[] dbColumnInsertKeys = new String[0];
		String[] dbColumnInsertValues = new String[0];
		String[] dbColumnInsertResultKeys = new String[0];
		String[] dbColumnUpdateKeys = new String[0];
		String[] dbColumnUpdateValues = new String[0];
		String[] dbColumnUpdateResultKeys = new String[0];
		String[] dbRowDeleteFilterKeys = new String[0];
		String[] dbRowDeleteFilterValues = new String[0];
		//Output Parameter
		StringArrayHolder dbColumnInsertResultValues  = new StringArrayHolder();
		StringArrayHolder dbColumnUpdateResultValues  = new StringArrayHolder();
		StringArrayHolder dbColumnDeleteResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for dbObjectModifyKeyValues: "));
			int dbObjectModifyKeyValuesSize = Integer.parseInt(getInput());
			dbObjectModifyKeyValues = new KeyValue[dbObjectModifyKeyValuesSize];
			for(int i=0; i < dbObjectModifyKeyValuesSize; i++){
				dbObjectModifyKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("dbObjectModifyKeyValues["+i+"] .key (String): "));
				dbObjectModifyKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("dbObjectModifyKeyValues["+i+"] .value (String): "));
				dbObjectModifyKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnInsertKeys: "));
			int dbColumnInsertKeysSize = Integer.parseInt(getInput());
			dbColumnInsertKeys = new String[dbColumnInsertKeysSize];
			for(int i=0; i < dbColumnInsertKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnInsertKeys["+i+"] (String): "));
				dbColumnInsertKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnInsertValues: "));
			int dbColumnInsertValuesSize = Integer.parseInt(getInput());
			dbColumnInsertValues = new String[dbColumnInsertValuesSize];
			for(int i=0; i < dbColumnInsertValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnInsertValues["+i+"] (String): "));
				dbColumnInsertValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnInsertResultKeys: "));
			int dbColumnInsertResultKeysSize = Integer.parseInt(getInput());
			dbColumnInsertResultKeys = new String[dbColumnInsertResultKeysSize];
			for(int i=0; i < dbColumnInsertResultKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnInsertResultKeys["+i+"] (String): "));
				dbColumnInsertResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnUpdateKeys: "));
			int dbColumnUpdateKeysSize = Integer.parseInt(getInput());
			dbColumnUpdateKeys = new String[dbColumnUpdateKeysSize];
			for(int i=0; i < dbColumnUpdateKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnUpdateKeys["+i+"] (String): "));
				dbColumnUpdateKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnUpdateValues: "));
			int dbColumnUpdateValuesSize = Integer.parseInt(getInput());
			dbColumnUpdateValues = new String[dbColumnUpdateValuesSize];
			for(int i=0; i < dbColumnUpdateValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnUpdateValues["+i+"] (String): "));
				dbColumnUpdateValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnUpdateResultKeys: "));
			int dbColumnUpdateResultKeysSize = Integer.parseInt(getInput());
			dbColumnUpdateResultKeys = new String[dbColumnUpdateResultKeysSize];
			for(int i=0; i < dbColumnUpdateResultKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnUpdateResultKeys["+i+"] (String): "));
				dbColumnUpdateResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbRowDeleteFilterKeys: "));
			int dbRowDeleteFilterKeysSize = Integer.parseInt(getInput());
			dbRowDeleteFilterKeys = new String[dbRowDeleteFilterKeysSize];
			for(int i=0; i < dbRowDeleteFilterKeysSize; i++){
				System.out.print(fillWithSpace("dbRowDeleteFilterKeys["+i+"] (String): "));
				dbRowDeleteFilterKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbRowDeleteFilterValues: "));
			int dbRowDeleteFilterValuesSize = Integer.parseInt(getInput());
			dbRowDeleteFilterValues = new String[dbRowDeleteFilterValuesSize];
			for(int i=0; i < dbRowDeleteFilterValuesSize; i++){
				System.out.print(fillWithSpace("dbRowDeleteFilterValues["+i+"] (String): "));
				dbRowDeleteFilterValues[i] = getInput();
			}		
			result = imsApiJavaLib.customModifyDbObjectData(
					currentSession, stationNumber, dbObjectModifyKeyValues, dbColumnInsertKeys, 
					dbColumnInsertValues, dbColumnInsertResultKeys, dbColumnUpdateKeys, dbColumnUpdateValues, 
					dbColumnUpdateResultKeys, dbRowDeleteFilterKeys, dbRowDeleteFilterValues, 
					dbColumnInsertResultValues, dbColumnUpdateResultValues, dbColumnDeleteResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; dbColumnInsertResultValues.value != null && i<dbColumnInsertResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnInsertResultValues.value["+i+"]: ") + '<' + dbColumnInsertResultValues.value[i] + '>');	
			}
			for(int i=0; dbColumnUpdateResultValues.value != null && i<dbColumnUpdateResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnUpdateResultValues.value["+i+"]: ") + '<' + dbColumnUpdateResultValues.value[i] + '>');	
			}
			for(int i=0; dbColumnDeleteResultValues.value != null && i<dbColumnDeleteResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnDeleteResultValues.value["+i+"]: ") + '<' + dbColumnDeleteResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }

    
	/**
     * Custom-Function - customGetFunctionInfo
     */
    public static void test_customGetFunctionInfo() {
    	int result = 0;
		//Input Parameter
		KeyValue[] functionInfoFilterKeyValues = new KeyValue[0];
		String[] functionInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder functionInfoResultValues  = new StringArrayHolder();
		//Input Parameter
		String[] parameterInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder parameterInfoResultValues  = new StringArrayHolder();
		//Input Parameter
		String[] returnInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder returnInfoResultValues  = new StringArrayHolder();
		//Input Parameter
		String[] errorCodeResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder errorCodeResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("Enter size for functionInfoFilterKeyValues: "));
			int functionInfoFilterKeyValuesSize = Integer.parseInt(getInput());
			functionInfoFilterKeyValues = new KeyValue[functionInfoFilterKeyValuesSize];
			for(int i=0; i < functionInfoFilterKeyValuesSize; i++){
				functionInfoFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("functionInfoFilterKeyValues["+i+"] .key (String): "));
				functionInfoFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("functionInfoFilterKeyValues["+i+"] .value (String): "));
				functionInfoFilterKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for functionInfoResultKeys: "));
			int functionInfoResultKeysSize = Integer.parseInt(getInput());
			functionInfoResultKeys = new String[functionInfoResultKeysSize];
			for(int i=0; i < functionInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("functionInfoResultKeys["+i+"] (String): "));
				functionInfoResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for parameterInfoResultKeys: "));
			int parameterInfoResultKeysSize = Integer.parseInt(getInput());
			parameterInfoResultKeys = new String[parameterInfoResultKeysSize];
			for(int i=0; i < parameterInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("parameterInfoResultKeys["+i+"] (String): "));
				parameterInfoResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for returnInfoResultKeys: "));
			int returnInfoResultKeysSize = Integer.parseInt(getInput());
			returnInfoResultKeys = new String[returnInfoResultKeysSize];
			for(int i=0; i < returnInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("returnInfoResultKeys["+i+"] (String): "));
				returnInfoResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for errorCodeResultKeys: "));
			int errorCodeResultKeysSize = Integer.parseInt(getInput());
			errorCodeResultKeys = new String[errorCodeResultKeysSize];
			for(int i=0; i < errorCodeResultKeysSize; i++){
				System.out.print(fillWithSpace("errorCodeResultKeys["+i+"] (String): "));
				errorCodeResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetFunctionInfo(
					currentSession, functionInfoFilterKeyValues, functionInfoResultKeys, functionInfoResultValues, 
					parameterInfoResultKeys, parameterInfoResultValues, returnInfoResultKeys, returnInfoResultValues, 
					errorCodeResultKeys, errorCodeResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; functionInfoResultValues.value != null && i<functionInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("functionInfoResultValues.value["+i+"]: ") + '<' + functionInfoResultValues.value[i] + '>');	
			}
			for(int i=0; parameterInfoResultValues.value != null && i<parameterInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("parameterInfoResultValues.value["+i+"]: ") + '<' + parameterInfoResultValues.value[i] + '>');	
			}
			for(int i=0; returnInfoResultValues.value != null && i<returnInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("returnInfoResultValues.value["+i+"]: ") + '<' + returnInfoResultValues.value[i] + '>');	
			}
			for(int i=0; errorCodeResultValues.value != null && i<errorCodeResultValues.value.length; i++){
				System.out.println(fillWithSpace("errorCodeResultValues.value["+i+"]: ") + '<' + errorCodeResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }

    
	/**
     * Custom-Function - customGetFunctions
     */
    public static void test_customGetFunctions() {
    	int result = 0;
		//Input Parameter
		KeyValue[] functionFilterKeyValues = new KeyValue[0];
		String[] functionInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder functionInfoResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("Enter size for functionFilterKeyValues: "));
			int functionFilterKeyValuesSize = Integer.parseInt(getInput());
			functionFilterKeyValues = new KeyValue[functionFilterKeyValuesSize];
			for(int i=0; i < functionFilterKeyValuesSize; i++){
				functionFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("functionFilterKeyValues["+i+"] .key (String): "));
				functionFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("functionFilterKeyValues["+i+"] .value (String): "));
				functionFilterKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for functionInfoResultKeys: "));
			int functionInfoResultKeysSize = Integer.parseInt(getInput());
			functionInfoResultKeys = new String[functionInfoResultKeysSize];
			for(int i=0; i < functionInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("functionInfoResultKeys["+i+"] (String): "));
				functionInfoResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetFunctions(
					currentSession, functionFilterKeyValues, functionInfoResultKeys, functionInfoResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; functionInfoResultValues.value != null && i<functionInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("functionInfoResultValues.value["+i+"]: ") + '<' + functionInfoResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }

    
	/**
     * Custom-Function - customGetCustomEntities
     */
    public static void test_customGetCustomEntities() {
    	int result = 0;
		//Input Parameter
		String stationNumber = null;
		KeyValue[] entityFilterKeyValues = new KeyValue[0];
		String[] entityResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder entityResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityFilterKeyValues: "));
			int entityFilterKeyValuesSize = Integer.parseInt(getInput());
			entityFilterKeyValues = new KeyValue[entityFilterKeyValuesSize];
			for(int i=0; i < entityFilterKeyValuesSize; i++){
				entityFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityFilterKeyValues["+i+"] .key (String): "));
				entityFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityFilterKeyValues["+i+"] .value (String): "));
				entityFilterKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for entityResultKeys: "));
			int entityResultKeysSize = Integer.parseInt(getInput());
			entityResultKeys = new String[entityResultKeysSize];
			for(int i=0; i < entityResultKeysSize; i++){
				System.out.print(fillWithSpace("entityResultKeys["+i+"] (String): "));
				entityResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetCustomEntities(
					currentSession, stationNumber, entityFilterKeyValues, entityResultKeys, entityResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; entityResultValues.value != null && i<entityResultValues.value.length; i++){
				System.out.println(fillWithSpace("entityResultValues.value["+i+"]: ") + '<' + entityResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }


	// -----------------------------------------------------------------------
	// CUSTOM ENTITIES
	// -----------------------------------------------------------------------
	public static void test_customCreateCustomEntities() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityCreateKeyValues = new KeyValue[0];
		String[] entityCreateKeys = new String[0];
		String[] entityCreateValues = new String[0];
		com.peldato.mes.imsapi.domain.container.StringArrayHolder entityCreateResult = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityCreateKeyValues: "));
			int entityCreateKeyValuesSize = Integer.parseInt(getInput());
			entityCreateKeyValues = new KeyValue[entityCreateKeyValuesSize];
			for (int i = 0; i < entityCreateKeyValuesSize; i++) {
				entityCreateKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityCreateKeyValues[" + i + "] .key (String): "));
				entityCreateKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityCreateKeyValues[" + i + "] .value (String): "));
				entityCreateKeyValues[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityCreateKeys: "));
			int entityCreateKeysSize = Integer.parseInt(getInput());
			entityCreateKeys = new String[entityCreateKeysSize];
			for (int i = 0; i < entityCreateKeysSize; i++) {
				System.out.print(fillWithSpace("entityCreateKeys[" + i + "] (String): "));
				entityCreateKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityCreateValues: "));
			int entityCreateValuesSize = Integer.parseInt(getInput());
			entityCreateValues = new String[entityCreateValuesSize];
			for (int i = 0; i < entityCreateValuesSize; i++) {
				System.out.print(fillWithSpace("entityCreateValues[" + i + "] (String): "));
				entityCreateValues[i] = getInput();
			}
			result = imsApiJavaLib.customCreateCustomEntities(currentSession, stationNumber,
					entityCreateKeyValues, entityCreateKeys, entityCreateValues, entityCreateResult);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; entityCreateResult.value != null && i < entityCreateResult.value.length; i++) {
				System.out.println(fillWithSpace("entityCreateResult.value[" + i + "]: ") + "<" + entityCreateResult.value[i]
						+ ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_customUpdateCustomEntities() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityUpdateKeyValues = new KeyValue[0];
		String[] entityUpdateKeys = new String[0];
		String[] entityUpdateValues = new String[0];
		com.peldato.mes.imsapi.domain.container.StringArrayHolder entityUpdateResult = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityUpdateKeyValues: "));
			int entityUpdateKeyValuesSize = Integer.parseInt(getInput());
			entityUpdateKeyValues = new KeyValue[entityUpdateKeyValuesSize];
			for (int i = 0; i < entityUpdateKeyValuesSize; i++) {
				entityUpdateKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityUpdateKeyValues[" + i + "] .key (String): "));
				entityUpdateKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityUpdateKeyValues[" + i + "] .value (String): "));
				entityUpdateKeyValues[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityUpdateKeys: "));
			int entityUpdateKeysSize = Integer.parseInt(getInput());
			entityUpdateKeys = new String[entityUpdateKeysSize];
			for (int i = 0; i < entityUpdateKeysSize; i++) {
				System.out.print(fillWithSpace("entityUpdateKeys[" + i + "] (String): "));
				entityUpdateKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityUpdateValues: "));
			int entityUpdateValuesSize = Integer.parseInt(getInput());
			entityUpdateValues = new String[entityUpdateValuesSize];
			for (int i = 0; i < entityUpdateValuesSize; i++) {
				System.out.print(fillWithSpace("entityUpdateValues[" + i + "] (String): "));
				entityUpdateValues[i] = getInput();
			}
			result = imsApiJavaLib.customUpdateCustomEntities(currentSession, stationNumber, entityUpdateKeyValues,
					entityUpdateKeys, entityUpdateValues, entityUpdateResult);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; entityUpdateResult.value != null && i < entityUpdateResult.value.length; i++) {
				System.out.println(fillWithSpace("entityUpdateResult.value[" + i + "]: ") + "<" + entityUpdateResult.value[i]
						+ ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_customDeleteCustomEntities() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityDeleteKeyValues = new KeyValue[0];
		String[] entityDeleteKeys = new String[0];
		String[] entityDeleteValues = new String[0];
		com.peldato.mes.imsapi.domain.container.StringArrayHolder entityDeleteResult = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityDeleteKeyValues: "));
			int entityDeleteKeyValuesSize = Integer.parseInt(getInput());
			entityDeleteKeyValues = new KeyValue[entityDeleteKeyValuesSize];
			for (int i = 0; i < entityDeleteKeyValuesSize; i++) {
				entityDeleteKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityDeleteKeyValues[" + i + "] .key (String): "));
				entityDeleteKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityDeleteKeyValues[" + i + "] .value (String): "));
				entityDeleteKeyValues[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityDeleteKeys: "));
			int entityDeleteKeysSize = Integer.parseInt(getInput());
			entityDeleteKeys = new String[entityDeleteKeysSize];
			for (int i = 0; i < entityDeleteKeysSize; i++) {
				System.out.print(fillWithSpace("entityDeleteKeys[" + i + "] (String): "));
				entityDeleteKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityDeleteValues: "));
			int entityDeleteValuesSize = Integer.parseInt(getInput());
			entityDeleteValues = new String[entityDeleteValuesSize];
			for (int i = 0; i < entityDeleteValuesSize; i++) {
				System.out.print(fillWithSpace("entityDeleteValues[" + i + "] (String): "));
				entityDeleteValues[i] = getInput();
			}
			result = imsApiJavaLib.customDeleteCustomEntities(currentSession, stationNumber, entityDeleteKeyValues,
					entityDeleteKeys, entityDeleteValues, entityDeleteResult);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; entityDeleteResult.value != null && i < entityDeleteResult.value.length; i++) {
				System.out.println(fillWithSpace("entityDeleteResult.value[" + i + "]: ") + "<" + entityDeleteResult.value[i]
						+ ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_customGetCustomEntityTypes() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityTypeFilterKeyValues = new KeyValue[0];
		String[] entityTypeResultKeys = new String[0];
		com.peldato.mes.imsapi.domain.container.StringArrayHolder entityTypeResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityTypeFilterKeyValues: "));
			int entityTypeFilterKeyValuesSize = Integer.parseInt(getInput());
			entityTypeFilterKeyValues = new KeyValue[entityTypeFilterKeyValuesSize];
			for (int i = 0; i < entityTypeFilterKeyValuesSize; i++) {
				entityTypeFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityTypeFilterKeyValues[" + i + "] .key (String): "));
				entityTypeFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityTypeFilterKeyValues[" + i + "] .value (String): "));
				entityTypeFilterKeyValues[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for entityTypeResultKeys: "));
			int entityTypeResultKeysSize = Integer.parseInt(getInput());
			entityTypeResultKeys = new String[entityTypeResultKeysSize];
			for (int i = 0; i < entityTypeResultKeysSize; i++) {
				System.out.print(fillWithSpace("entityTypeResultKeys[" + i + "] (String): "));
				entityTypeResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.customGetCustomEntityTypes(currentSession, stationNumber, entityTypeFilterKeyValues,
					entityTypeResultKeys, entityTypeResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; entityTypeResultValues.value != null && i < entityTypeResultValues.value.length; i++) {
				System.out.println(
						fillWithSpace("entityTypeResultValues.value[" + i + "]: ") + "<" + entityTypeResultValues.value[i]
								+ ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_customCreateCustomEntityType() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityTypeCreateKeyValues = new KeyValue[0];
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityTypeCreateKeyValues: "));
			int entityTypeCreateKeyValuesSize = Integer.parseInt(getInput());
			entityTypeCreateKeyValues = new KeyValue[entityTypeCreateKeyValuesSize];
			for (int i = 0; i < entityTypeCreateKeyValuesSize; i++) {
				entityTypeCreateKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityTypeCreateKeyValues[" + i + "] .key (String): "));
				entityTypeCreateKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityTypeCreateKeyValues[" + i + "] .value (String): "));
				entityTypeCreateKeyValues[i].value = getInput();
			}
			result = imsApiJavaLib.customCreateCustomEntityType(currentSession, stationNumber,
					entityTypeCreateKeyValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_customUpdateCustomEntityType() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityTypeUpdateKeyValues = new KeyValue[0];
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityTypeUpdateKeyValues: "));
			int entityTypeUpdateKeyValuesSize = Integer.parseInt(getInput());
			entityTypeUpdateKeyValues = new KeyValue[entityTypeUpdateKeyValuesSize];
			for (int i = 0; i < entityTypeUpdateKeyValuesSize; i++) {
				entityTypeUpdateKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityTypeUpdateKeyValues[" + i + "] .key (String): "));
				entityTypeUpdateKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityTypeUpdateKeyValues[" + i + "] .value (String): "));
				entityTypeUpdateKeyValues[i].value = getInput();
			}
			result = imsApiJavaLib.customUpdateCustomEntityType(currentSession, stationNumber,
					entityTypeUpdateKeyValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_customDeleteCustomEntityType() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] entityTypeDeleteKeyValues = new KeyValue[0];
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityTypeDeleteKeyValues: "));
			int entityTypeDeleteKeyValuesSize = Integer.parseInt(getInput());
			entityTypeDeleteKeyValues = new KeyValue[entityTypeDeleteKeyValuesSize];
			for (int i = 0; i < entityTypeDeleteKeyValuesSize; i++) {
				entityTypeDeleteKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityTypeDeleteKeyValues[" + i + "] .key (String): "));
				entityTypeDeleteKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityTypeDeleteKeyValues[" + i + "] .value (String): "));
				entityTypeDeleteKeyValues[i].value = getInput();
			}
			result = imsApiJavaLib.customDeleteCustomEntityType(currentSession, stationNumber,
					entityTypeDeleteKeyValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// -----------------------------------------------------------------------
	// EXTERNAL DATA (EDA)
	// -----------------------------------------------------------------------
	public static void test_edaGetNextFreeExternalData() {
		int result = 0;
		String stationNumber = null;
		int objectType = 0;
		String objectNumber = null;
		String objectDetail = null;
		int functionMode = 0;
		String[] nextFreeExternalDataFilterKeys = new String[0];
		String[] nextFreeExternalDataFilterValues = new String[0];
		String[] nextFreeExternalDataResultKeys = new String[0];
		com.peldato.mes.imsapi.domain.container.StringArrayHolder nextFreeExternalDataResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("objectNumber (String): "));
			objectNumber = getInput();
			System.out.print(fillWithSpace("objectDetail (String): "));
			objectDetail = getInput();
			System.out.print(fillWithSpace("functionMode (int): "));
			functionMode = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("Enter size for nextFreeExternalDataFilterKeys: "));
			int nextFreeExternalDataFilterKeysSize = Integer.parseInt(getInput());
			nextFreeExternalDataFilterKeys = new String[nextFreeExternalDataFilterKeysSize];
			for (int i = 0; i < nextFreeExternalDataFilterKeysSize; i++) {
				System.out.print(fillWithSpace("nextFreeExternalDataFilterKeys[" + i + "] (String): "));
				nextFreeExternalDataFilterKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for nextFreeExternalDataFilterValues: "));
			int nextFreeExternalDataFilterValuesSize = Integer.parseInt(getInput());
			nextFreeExternalDataFilterValues = new String[nextFreeExternalDataFilterValuesSize];
			for (int i = 0; i < nextFreeExternalDataFilterValuesSize; i++) {
				System.out.print(fillWithSpace("nextFreeExternalDataFilterValues[" + i + "] (String): "));
				nextFreeExternalDataFilterValues[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for nextFreeExternalDataResultKeys: "));
			int nextFreeExternalDataResultKeysSize = Integer.parseInt(getInput());
			nextFreeExternalDataResultKeys = new String[nextFreeExternalDataResultKeysSize];
			for (int i = 0; i < nextFreeExternalDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("nextFreeExternalDataResultKeys[" + i + "] (String): "));
				nextFreeExternalDataResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.edaGetNextFreeExternalData(currentSession, stationNumber, objectType, objectNumber,
					objectDetail, functionMode, nextFreeExternalDataFilterKeys, nextFreeExternalDataFilterValues,
					nextFreeExternalDataResultKeys, nextFreeExternalDataResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; nextFreeExternalDataResultValues.value != null
					&& i < nextFreeExternalDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("nextFreeExternalDataResultValues.value[" + i + "]: ") + "<"
						+ nextFreeExternalDataResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_edaAssignExternalData() {
		int result = 0;
		String stationNumber = null;
		int objectType = 0;
		String objectNumber = null;
		String objectDetail = null;
		String[] assignExternalDataUploadKeys = new String[0];
		String[] assignExternalDataUploadValues = new String[0];
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("objectNumber (String): "));
			objectNumber = getInput();
			System.out.print(fillWithSpace("objectDetail (String): "));
			objectDetail = getInput();
			System.out.print(fillWithSpace("Enter size for assignExternalDataUploadKeys: "));
			int assignExternalDataUploadKeysSize = Integer.parseInt(getInput());
			assignExternalDataUploadKeys = new String[assignExternalDataUploadKeysSize];
			for (int i = 0; i < assignExternalDataUploadKeysSize; i++) {
				System.out.print(fillWithSpace("assignExternalDataUploadKeys[" + i + "] (String): "));
				assignExternalDataUploadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for assignExternalDataUploadValues: "));
			int assignExternalDataUploadValuesSize = Integer.parseInt(getInput());
			assignExternalDataUploadValues = new String[assignExternalDataUploadValuesSize];
			for (int i = 0; i < assignExternalDataUploadValuesSize; i++) {
				System.out.print(fillWithSpace("assignExternalDataUploadValues[" + i + "] (String): "));
				assignExternalDataUploadValues[i] = getInput();
			}
			result = imsApiJavaLib.edaAssignExternalData(currentSession, stationNumber, objectType, objectNumber,
					objectDetail, assignExternalDataUploadKeys, assignExternalDataUploadValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_edaGetObjectsForExternalData() {
		int result = 0;
		String stationNumber = null;
		String[] objectExternalDataFilterKeys = new String[0];
		String[] objectExternalDataFilterValues = new String[0];
		String[] objectExternalDataResultKeys = new String[0];
		com.peldato.mes.imsapi.domain.container.StringArrayHolder objectExternalDataResultValues = new com.peldato.mes.imsapi.domain.container.StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for objectExternalDataFilterKeys: "));
			int objectExternalDataFilterKeysSize = Integer.parseInt(getInput());
			objectExternalDataFilterKeys = new String[objectExternalDataFilterKeysSize];
			for (int i = 0; i < objectExternalDataFilterKeysSize; i++) {
				System.out.print(fillWithSpace("objectExternalDataFilterKeys[" + i + "] (String): "));
				objectExternalDataFilterKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for objectExternalDataFilterValues: "));
			int objectExternalDataFilterValuesSize = Integer.parseInt(getInput());
			objectExternalDataFilterValues = new String[objectExternalDataFilterValuesSize];
			for (int i = 0; i < objectExternalDataFilterValuesSize; i++) {
				System.out.print(fillWithSpace("objectExternalDataFilterValues[" + i + "] (String): "));
				objectExternalDataFilterValues[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for objectExternalDataResultKeys: "));
			int objectExternalDataResultKeysSize = Integer.parseInt(getInput());
			objectExternalDataResultKeys = new String[objectExternalDataResultKeysSize];
			for (int i = 0; i < objectExternalDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("objectExternalDataResultKeys[" + i + "] (String): "));
				objectExternalDataResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.edaGetObjectsForExternalData(currentSession, stationNumber,
					objectExternalDataFilterKeys, objectExternalDataFilterValues, objectExternalDataResultKeys,
					objectExternalDataResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; objectExternalDataResultValues.value != null
					&& i < objectExternalDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("objectExternalDataResultValues.value[" + i + "]: ") + "<"
						+ objectExternalDataResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


  // ------------------------------------------------------------------------------------------
  // Methods for the service edaGetExternalDataForObject
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service edaGetExternalDataForObject.
   */
  public static void test_edaGetExternalDataForObject()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String[] externalDataFilterKeys = new String[0];
    String[] externalDataFilterValues = new String[0];
    String[] externalDataResultKeys = new String[0];
    StringArrayHolder externalDataResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for externalDataFilterKeys: " ) );
      int externalDataFilterKeysSize = Integer.parseInt( getInput() );
      externalDataFilterKeys = new String[externalDataFilterKeysSize];
      for( int i = 0; i < externalDataFilterKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataFilterKeys[" + i + "] (String): " ) );
        externalDataFilterKeys[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for externalDataFilterValues: " ) );
      int externalDataFilterValuesSize = Integer.parseInt( getInput() );
      externalDataFilterValues = new String[externalDataFilterValuesSize];
      for( int i = 0; i < externalDataFilterValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataFilterValues[" + i + "] (String): " ) );
        externalDataFilterValues[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for externalDataResultKeys: " ) );
      int externalDataResultKeysSize = Integer.parseInt( getInput() );
      externalDataResultKeys = new String[externalDataResultKeysSize];
      for( int i = 0; i < externalDataResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataResultKeys[" + i + "] (String): " ) );
        externalDataResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.edaGetExternalDataForObject(
                                 currentSession,
                                 stationNumber,
                                 externalDataFilterKeys,
                                 externalDataFilterValues,
                                 externalDataResultKeys,
                                 externalDataResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( externalDataResultValues.value != null ) &&
                      ( i < externalDataResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "externalDataResultValues.value[" + i + "]: " ) +
                              "<" + externalDataResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_edaGetExternalDataForObject"

  // ------------------------------------------------------------------------------------------
  // Methods for the service edaManageExternalData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service edaManageExternalData.
   */
  public static void test_edaManageExternalData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    int functionMode = 0;
    String[] partGroupArray = new String[0];
    String[] partNumberArray = new String[0];
    KeyValue[] manageExternalData = new KeyValue[0];
    String[] externalDataValues = new String[0];
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "functionMode (int): " ) );
      functionMode = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "Enter size for partGroupArray: " ) );
      int partGroupArraySize = Integer.parseInt( getInput() );
      partGroupArray = new String[partGroupArraySize];
      for( int i = 0; i < partGroupArraySize; i++ )
      {
        System.out.print( fillWithSpace( "partGroupArray[" + i + "] (String): " ) );
        partGroupArray[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for partNumberArray: " ) );
      int partNumberArraySize = Integer.parseInt( getInput() );
      partNumberArray = new String[partNumberArraySize];
      for( int i = 0; i < partNumberArraySize; i++ )
      {
        System.out.print( fillWithSpace( "partNumberArray[" + i + "] (String): " ) );
        partNumberArray[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for manageExternalData: " ) );
      int manageExternalDataSize = Integer.parseInt( getInput() );
      manageExternalData = new KeyValue[manageExternalDataSize];
      for( int i = 0; i < manageExternalDataSize; i++ )
      {
        manageExternalData[i] = new KeyValue();
        System.out.print( fillWithSpace( "manageExternalData[" + i + "] .key (String): " ) );
        manageExternalData[i].key = getInput();
        System.out.print( fillWithSpace( "manageExternalData[" + i + "] .value (String): " ) );
        manageExternalData[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for externalDataValues: " ) );
      int externalDataValuesSize = Integer.parseInt( getInput() );
      externalDataValues = new String[externalDataValuesSize];
      for( int i = 0; i < externalDataValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataValues[" + i + "] (String): " ) );
        externalDataValues[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.edaManageExternalData(
                                 currentSession,
                                 stationNumber,
                                 functionMode,
                                 partGroupArray,
                                 partNumberArray,
                                 manageExternalData,
                                 externalDataValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_edaManageExternalData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equCheckEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equCheckEquipmentData.
   */
  public static void test_equCheckEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String workOrderNumber = null;
    String serialNumber = null;
    String partNumber = null;
    int processLayer = 0;
    int returnFailuresOnly = 0;
    String[] equipmentResultKeys = new String[0];
    StringArrayHolder equipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "partNumber (String): " ) );
      partNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "returnFailuresOnly (int): " ) );
      returnFailuresOnly = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "Enter size for equipmentResultKeys: " ) );
      int equipmentResultKeysSize = Integer.parseInt( getInput() );
      equipmentResultKeys = new String[equipmentResultKeysSize];
      for( int i = 0; i < equipmentResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentResultKeys[" + i + "] (String): " ) );
        equipmentResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equCheckEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 workOrderNumber,
                                 serialNumber,
                                 partNumber,
                                 processLayer,
                                 returnFailuresOnly,
                                 equipmentResultKeys,
                                 equipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentResultValues.value != null ) &&
                      ( i < equipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentResultValues.value[" + i + "]: " ) +
                              "<" + equipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equCheckEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equUpdateEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equUpdateEquipmentData.
   */
  public static void test_equUpdateEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    int setupFlag = 0;
    String serialNumber = null;
    String workOrderNumber = null;
    int processLayer = 0;
    String[] equipmentUploadKeys = new String[0];
    String[] equipmentUploadValues = new String[0];
    StringArrayHolder equipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "setupFlag (int): " ) );
      setupFlag = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "Enter size for equipmentUploadKeys: " ) );
      int equipmentUploadKeysSize = Integer.parseInt( getInput() );
      equipmentUploadKeys = new String[equipmentUploadKeysSize];
      for( int i = 0; i < equipmentUploadKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUploadKeys[" + i + "] (String): " ) );
        equipmentUploadKeys[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentUploadValues: " ) );
      int equipmentUploadValuesSize = Integer.parseInt( getInput() );
      equipmentUploadValues = new String[equipmentUploadValuesSize];
      for( int i = 0; i < equipmentUploadValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUploadValues[" + i + "] (String): " ) );
        equipmentUploadValues[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equUpdateEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 setupFlag,
                                 serialNumber,
                                 workOrderNumber,
                                 processLayer,
                                 equipmentUploadKeys,
                                 equipmentUploadValues,
                                 equipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentResultValues.value != null ) &&
                      ( i < equipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentResultValues.value[" + i + "]: " ) +
                              "<" + equipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equUpdateEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetSetupEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetSetupEquipmentData.
   */
  public static void test_equGetSetupEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    KeyValue[] equipmentSetupFilters = new KeyValue[0];
    String[] equipmentSetupResultKeys = new String[0];
    StringArrayHolder equipmentSetupResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentSetupFilters: " ) );
      int equipmentSetupFiltersSize = Integer.parseInt( getInput() );
      equipmentSetupFilters = new KeyValue[equipmentSetupFiltersSize];
      for( int i = 0; i < equipmentSetupFiltersSize; i++ )
      {
        equipmentSetupFilters[i] = new KeyValue();
        System.out.print( fillWithSpace( "equipmentSetupFilters[" + i + "] .key (String): " ) );
        equipmentSetupFilters[i].key = getInput();
        System.out.print( fillWithSpace( "equipmentSetupFilters[" + i + "] .value (String): " ) );
        equipmentSetupFilters[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentSetupResultKeys: " ) );
      int equipmentSetupResultKeysSize = Integer.parseInt( getInput() );
      equipmentSetupResultKeys = new String[equipmentSetupResultKeysSize];
      for( int i = 0; i < equipmentSetupResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentSetupResultKeys[" + i + "] (String): " ) );
        equipmentSetupResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetSetupEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 equipmentSetupFilters,
                                 equipmentSetupResultKeys,
                                 equipmentSetupResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentSetupResultValues.value != null ) &&
                      ( i < equipmentSetupResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentSetupResultValues.value[" + i + "]: " ) +
                              "<" + equipmentSetupResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equGetSetupEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetRequiredEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetRequiredEquipmentData.
   */
  public static void test_equGetRequiredEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String workOrderNumber = null;
    String serialNumber = null;
    String partNumber = null;
    int processLayer = 0;
    String pmGroup = null;
    String[] equipmentResultKeys = new String[0];
    StringArrayHolder equipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "partNumber (String): " ) );
      partNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "pmGroup (String): " ) );
      pmGroup = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentResultKeys: " ) );
      int equipmentResultKeysSize = Integer.parseInt( getInput() );
      equipmentResultKeys = new String[equipmentResultKeysSize];
      for( int i = 0; i < equipmentResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentResultKeys[" + i + "] (String): " ) );
        equipmentResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetRequiredEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 workOrderNumber,
                                 serialNumber,
                                 partNumber,
                                 processLayer,
                                 pmGroup,
                                 equipmentResultKeys,
                                 equipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentResultValues.value != null ) &&
                      ( i < equipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentResultValues.value[" + i + "]: " ) +
                              "<" + equipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equGetRequiredEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetRequiredEquipmentDetail
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetRequiredEquipmentDetail.
   */
  public static void test_equGetRequiredEquipmentDetail()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    KeyValue[] requiredEquipmentFilterKeys = new KeyValue[0];
    String[] requiredEquipmentResultKeys = new String[0];
    StringArrayHolder requiredEquipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for requiredEquipmentFilterKeys: " ) );
      int requiredEquipmentFilterKeysSize = Integer.parseInt( getInput() );
      requiredEquipmentFilterKeys = new KeyValue[requiredEquipmentFilterKeysSize];
      for( int i = 0; i < requiredEquipmentFilterKeysSize; i++ )
      {
        requiredEquipmentFilterKeys[i] = new KeyValue();
        System.out.print( fillWithSpace( "requiredEquipmentFilterKeys[" + i + "] .key (String): " ) );
        requiredEquipmentFilterKeys[i].key = getInput();
        System.out.print( fillWithSpace( "requiredEquipmentFilterKeys[" + i + "] .value (String): " ) );
        requiredEquipmentFilterKeys[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for requiredEquipmentResultKeys: " ) );
      int requiredEquipmentResultKeysSize = Integer.parseInt( getInput() );
      requiredEquipmentResultKeys = new String[requiredEquipmentResultKeysSize];
      for( int i = 0; i < requiredEquipmentResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "requiredEquipmentResultKeys[" + i + "] (String): " ) );
        requiredEquipmentResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetRequiredEquipmentDetail(
                                 currentSession,
                                 stationNumber,
                                 requiredEquipmentFilterKeys,
                                 requiredEquipmentResultKeys,
                                 requiredEquipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( requiredEquipmentResultValues.value != null ) &&
                      ( i < requiredEquipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "requiredEquipmentResultValues.value[" + i + "]: " ) +
                              "<" + requiredEquipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equGetRequiredEquipmentDetail"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equRemoveEquipment
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equRemoveEquipment.
   */
  public static void test_equRemoveEquipment()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String workOrderNumber = null;
    String serialNumber = null;
    int processLayer = 0;
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      // Invoke service
      result = imsApiJavaLib.equRemoveEquipment(
                                 currentSession,
                                 stationNumber,
                                 workOrderNumber,
                                 serialNumber,
                                 processLayer );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equRemoveEquipment"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equSetLocation
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equSetLocation.
   */
  public static void test_equSetLocation()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String equipmentNo = null;
    String equipmentIndex = null;
    String location = null;
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "equipmentNo (String): " ) );
      equipmentNo = getInput();
      System.out.print( fillWithSpace( "equipmentIndex (String): " ) );
      equipmentIndex = getInput();
      System.out.print( fillWithSpace( "location (String): " ) );
      location = getInput();
      // Invoke service
      result = imsApiJavaLib.equSetLocation(
                                 currentSession,
                                 stationNumber,
                                 equipmentNo,
                                 equipmentIndex,
                                 location );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equSetLocation"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetEquipment
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetEquipment.
   */
  public static void test_equGetEquipment()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    KeyValue[] equipmentGetFilters = new KeyValue[0];
    String[] equipmentGetResultKeys = new String[0];
    StringArrayHolder equipmentGetResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentGetFilters: " ) );
      int equipmentGetFiltersSize = Integer.parseInt( getInput() );
      equipmentGetFilters = new KeyValue[equipmentGetFiltersSize];
      for( int i = 0; i < equipmentGetFiltersSize; i++ )
      {
        equipmentGetFilters[i] = new KeyValue();
        System.out.print( fillWithSpace( "equipmentGetFilters[" + i + "] .key (String): " ) );
        equipmentGetFilters[i].key = getInput();
        System.out.print( fillWithSpace( "equipmentGetFilters[" + i + "] .value (String): " ) );
        equipmentGetFilters[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentGetResultKeys: " ) );
      int equipmentGetResultKeysSize = Integer.parseInt( getInput() );
      equipmentGetResultKeys = new String[equipmentGetResultKeysSize];
      for( int i = 0; i < equipmentGetResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentGetResultKeys[" + i + "] (String): " ) );
        equipmentGetResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetEquipment(
                                 currentSession,
                                 stationNumber,
                                 equipmentGetFilters,
                                 equipmentGetResultKeys,
                                 equipmentGetResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentGetResultValues.value != null ) &&
                      ( i < equipmentGetResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentGetResultValues.value[" + i + "]: " ) +
                              "<" + equipmentGetResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }

 // End of "test_equGetEquipment"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equUpdateEquipment
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equUpdateEquipment.
   */
  public static void test_equUpdateEquipment()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String[] equipmentUpdateKeys = new String[0];
    String[] equipmentUpdateValues = new String[0];
    StringArrayHolder equipmentUpdateResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentUpdateKeys: " ) );
      int equipmentUpdateKeysSize = Integer.parseInt( getInput() );
      equipmentUpdateKeys = new String[equipmentUpdateKeysSize];
      for( int i = 0; i < equipmentUpdateKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUpdateKeys[" + i + "] (String): " ) );
        equipmentUpdateKeys[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentUpdateValues: " ) );
      int equipmentUpdateValuesSize = Integer.parseInt( getInput() );
      equipmentUpdateValues = new String[equipmentUpdateValuesSize];
      for( int i = 0; i < equipmentUpdateValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUpdateValues[" + i + "] (String): " ) );
        equipmentUpdateValues[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equUpdateEquipment(
                                 currentSession,
                                 stationNumber,
                                 equipmentUpdateKeys,
                                 equipmentUpdateValues,
                                 equipmentUpdateResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentUpdateResultValues.value != null ) &&
                      ( i < equipmentUpdateResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentUpdateResultValues.value[" + i + "]: " ) +
                              "<" + equipmentUpdateResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  }


	/** 
	 * main test functions, allow testing all IMSApi functions
	 */                                                                       
	
	public static void test_equReportQuantity() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		String[]      			_equReportQuantityKeys		= new String[0];                                        // 1
		String[]      			_equReportQuantityValues	= new String[0];                                        // 2
		StringArrayHolder		_equReportQuantityResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for equReportQuantityKeys: "));
			int equReportQuantityKeysSize = Integer.parseInt(getInput());
			_equReportQuantityKeys = new String[equReportQuantityKeysSize];
			for(int i=0; i < equReportQuantityKeysSize; i++){
				System.out.print(fillWithSpace("equReportQuantityKeys["+i+"] (String): "));
				_equReportQuantityKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for equReportQuantityValues: "));
			int equReportQuantityValuesSize = Integer.parseInt(getInput());
			_equReportQuantityValues = new String[equReportQuantityValuesSize];
			for(int i=0; i < equReportQuantityValuesSize; i++){
				System.out.print(fillWithSpace("equReportQuantityValues["+i+"] (String): "));
				_equReportQuantityValues[i] = getInput();
			}
			_result = imsApiJavaLib.equReportQuantity(currentSession,_stationNumber,_equReportQuantityKeys,_equReportQuantityValues,_equReportQuantityResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_equReportQuantityResultValues.value!=null) && (i < _equReportQuantityResultValues.value.length); i++){
				System.out.println(fillWithSpace("equReportQuantityResultValues.value["+i+"]: ") + "<" + _equReportQuantityResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	public static void test_equCreateEquipment() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		String[]      			_equipmentUploadKeys		= new String[0];                                        // 1
		String[]      			_equipmentUploadValues		= new String[0];                                        // 2
		StringArrayHolder		_equipmentUploadResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for equipmentUploadKeys: "));
			int equipmentUploadKeysSize = Integer.parseInt(getInput());
			_equipmentUploadKeys = new String[equipmentUploadKeysSize];
			for(int i=0; i < equipmentUploadKeysSize; i++){
				System.out.print(fillWithSpace("equipmentUploadKeys["+i+"] (String): "));
				_equipmentUploadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for equipmentUploadValues: "));
			int equipmentUploadValuesSize = Integer.parseInt(getInput());
			_equipmentUploadValues = new String[equipmentUploadValuesSize];
			for(int i=0; i < equipmentUploadValuesSize; i++){
				System.out.print(fillWithSpace("equipmentUploadValues["+i+"] (String): "));
				_equipmentUploadValues[i] = getInput();
			}
			_result = imsApiJavaLib.equCreateEquipment(currentSession,_stationNumber,_equipmentUploadKeys,_equipmentUploadValues,_equipmentUploadResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_equipmentUploadResultValues.value!=null) && (i < _equipmentUploadResultValues.value.length); i++){
				System.out.println(fillWithSpace("equipmentUploadResultValues.value["+i+"]: ") + "<" + _equipmentUploadResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	public static void test_equGetCarrierAssignRule() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierGetFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierGetMainResultKeys		= new String[0];                                        // 2
		String[]      			_carrierGetSerialNoAssignRuleResultKeys		= new String[0];                                        // 3
		String[]      			_carrierGetCarrierAssignRuleResultKeys		= new String[0];                                        // 4
		StringArrayHolder		_carrierGetMainResultValues	= new StringArrayHolder();                                  // 5
		StringArrayHolder		_carrierGetSerialNoAssignRuleResultValues	= new StringArrayHolder();                                  // 6
		StringArrayHolder		_carrierGetCarrierAssignRuleResultValues	= new StringArrayHolder();                                  // 7

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierGetFilters: "));
			int carrierGetFiltersSize = Integer.parseInt(getInput());
			_carrierGetFilters = new KeyValue[carrierGetFiltersSize];
			for(int i=0; i < carrierGetFiltersSize; i++){
				_carrierGetFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .key (String): "));
				_carrierGetFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .value (String): "));
				_carrierGetFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierGetMainResultKeys: "));
			int carrierGetMainResultKeysSize = Integer.parseInt(getInput());
			_carrierGetMainResultKeys = new String[carrierGetMainResultKeysSize];
			for(int i=0; i < carrierGetMainResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierGetMainResultKeys["+i+"] (String): "));
				_carrierGetMainResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierGetSerialNoAssignRuleResultKeys: "));
			int carrierGetSerialNoAssignRuleResultKeysSize = Integer.parseInt(getInput());
			_carrierGetSerialNoAssignRuleResultKeys = new String[carrierGetSerialNoAssignRuleResultKeysSize];
			for(int i=0; i < carrierGetSerialNoAssignRuleResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierGetSerialNoAssignRuleResultKeys["+i+"] (String): "));
				_carrierGetSerialNoAssignRuleResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierGetCarrierAssignRuleResultKeys: "));
			int carrierGetCarrierAssignRuleResultKeysSize = Integer.parseInt(getInput());
			_carrierGetCarrierAssignRuleResultKeys = new String[carrierGetCarrierAssignRuleResultKeysSize];
			for(int i=0; i < carrierGetCarrierAssignRuleResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierGetCarrierAssignRuleResultKeys["+i+"] (String): "));
				_carrierGetCarrierAssignRuleResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierAssignRule(currentSession,_stationNumber,_carrierGetFilters,_carrierGetMainResultKeys,_carrierGetSerialNoAssignRuleResultKeys,_carrierGetCarrierAssignRuleResultKeys,_carrierGetMainResultValues,_carrierGetSerialNoAssignRuleResultValues,_carrierGetCarrierAssignRuleResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierGetMainResultValues.value!=null) && (i < _carrierGetMainResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierGetMainResultValues.value["+i+"]: ") + "<" + _carrierGetMainResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierGetSerialNoAssignRuleResultValues.value!=null) && (i < _carrierGetSerialNoAssignRuleResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierGetSerialNoAssignRuleResultValues.value["+i+"]: ") + "<" + _carrierGetSerialNoAssignRuleResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierGetCarrierAssignRuleResultValues.value!=null) && (i < _carrierGetCarrierAssignRuleResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierGetCarrierAssignRuleResultValues.value["+i+"]: ") + "<" + _carrierGetCarrierAssignRuleResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	public static void test_equGetCarrierAssigned() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierGetFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierMainResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierMainResultValues	= new StringArrayHolder();                                  // 3
		String[]      			_carrierSerialNoAssignedResultKeys		= new String[0];                                        // 4
		StringArrayHolder		_carrierSerialNoAssignedResultValues	= new StringArrayHolder();                                  // 5
		String[]      			_carrierCarrierAssignedResultKeys		= new String[0];                                        // 6
		StringArrayHolder		_carrierCarrierAssignedResultValues	= new StringArrayHolder();                                  // 7

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierGetFilters: "));
			int carrierGetFiltersSize = Integer.parseInt(getInput());
			_carrierGetFilters = new KeyValue[carrierGetFiltersSize];
			for(int i=0; i < carrierGetFiltersSize; i++){
				_carrierGetFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .key (String): "));
				_carrierGetFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .value (String): "));
				_carrierGetFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierMainResultKeys: "));
			int carrierMainResultKeysSize = Integer.parseInt(getInput());
			_carrierMainResultKeys = new String[carrierMainResultKeysSize];
			for(int i=0; i < carrierMainResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierMainResultKeys["+i+"] (String): "));
				_carrierMainResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierSerialNoAssignedResultKeys: "));
			int carrierSerialNoAssignedResultKeysSize = Integer.parseInt(getInput());
			_carrierSerialNoAssignedResultKeys = new String[carrierSerialNoAssignedResultKeysSize];
			for(int i=0; i < carrierSerialNoAssignedResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierSerialNoAssignedResultKeys["+i+"] (String): "));
				_carrierSerialNoAssignedResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierCarrierAssignedResultKeys: "));
			int carrierCarrierAssignedResultKeysSize = Integer.parseInt(getInput());
			_carrierCarrierAssignedResultKeys = new String[carrierCarrierAssignedResultKeysSize];
			for(int i=0; i < carrierCarrierAssignedResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierCarrierAssignedResultKeys["+i+"] (String): "));
				_carrierCarrierAssignedResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierAssigned(currentSession,_stationNumber,_carrierGetFilters,_carrierMainResultKeys,_carrierMainResultValues,_carrierSerialNoAssignedResultKeys,_carrierSerialNoAssignedResultValues,_carrierCarrierAssignedResultKeys,_carrierCarrierAssignedResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierMainResultValues.value!=null) && (i < _carrierMainResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierMainResultValues.value["+i+"]: ") + "<" + _carrierMainResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierSerialNoAssignedResultValues.value!=null) && (i < _carrierSerialNoAssignedResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierSerialNoAssignedResultValues.value["+i+"]: ") + "<" + _carrierSerialNoAssignedResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierCarrierAssignedResultValues.value!=null) && (i < _carrierCarrierAssignedResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierCarrierAssignedResultValues.value["+i+"]: ") + "<" + _carrierCarrierAssignedResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	public static void test_equGetCarrierAssignmentHistoryData() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierGetFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierSerialNumberAssignedHistoryResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierSerialNumberAssignedHistoryResultValues	= new StringArrayHolder();                                  // 3
		String[]      			_carrierCarrierAssignedHistoryResultKeys		= new String[0];                                        // 4
		StringArrayHolder		_carrierCarrierAssignedHistoryResultValues	= new StringArrayHolder();                                  // 5

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierGetFilters: "));
			int carrierGetFiltersSize = Integer.parseInt(getInput());
			_carrierGetFilters = new KeyValue[carrierGetFiltersSize];
			for(int i=0; i < carrierGetFiltersSize; i++){
				_carrierGetFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .key (String): "));
				_carrierGetFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .value (String): "));
				_carrierGetFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierSerialNumberAssignedHistoryResultKeys: "));
			int carrierSerialNumberAssignedHistoryResultKeysSize = Integer.parseInt(getInput());
			_carrierSerialNumberAssignedHistoryResultKeys = new String[carrierSerialNumberAssignedHistoryResultKeysSize];
			for(int i=0; i < carrierSerialNumberAssignedHistoryResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierSerialNumberAssignedHistoryResultKeys["+i+"] (String): "));
				_carrierSerialNumberAssignedHistoryResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierCarrierAssignedHistoryResultKeys: "));
			int carrierCarrierAssignedHistoryResultKeysSize = Integer.parseInt(getInput());
			_carrierCarrierAssignedHistoryResultKeys = new String[carrierCarrierAssignedHistoryResultKeysSize];
			for(int i=0; i < carrierCarrierAssignedHistoryResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierCarrierAssignedHistoryResultKeys["+i+"] (String): "));
				_carrierCarrierAssignedHistoryResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierAssignmentHistoryData(currentSession,_stationNumber,_carrierGetFilters,_carrierSerialNumberAssignedHistoryResultKeys,_carrierSerialNumberAssignedHistoryResultValues,_carrierCarrierAssignedHistoryResultKeys,_carrierCarrierAssignedHistoryResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierSerialNumberAssignedHistoryResultValues.value!=null) && (i < _carrierSerialNumberAssignedHistoryResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierSerialNumberAssignedHistoryResultValues.value["+i+"]: ") + "<" + _carrierSerialNumberAssignedHistoryResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierCarrierAssignedHistoryResultValues.value!=null) && (i < _carrierCarrierAssignedHistoryResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierCarrierAssignedHistoryResultValues.value["+i+"]: ") + "<" + _carrierCarrierAssignedHistoryResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	public static void test_equGetCarrierToSerialNumber() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierToSerialNumberFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierToSerialNumberResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierToSerialNumberResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierToSerialNumberFilters: "));
			int carrierToSerialNumberFiltersSize = Integer.parseInt(getInput());
			_carrierToSerialNumberFilters = new KeyValue[carrierToSerialNumberFiltersSize];
			for(int i=0; i < carrierToSerialNumberFiltersSize; i++){
				_carrierToSerialNumberFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierToSerialNumberFilters["+i+"] .key (String): "));
				_carrierToSerialNumberFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierToSerialNumberFilters["+i+"] .value (String): "));
				_carrierToSerialNumberFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierToSerialNumberResultKeys: "));
			int carrierToSerialNumberResultKeysSize = Integer.parseInt(getInput());
			_carrierToSerialNumberResultKeys = new String[carrierToSerialNumberResultKeysSize];
			for(int i=0; i < carrierToSerialNumberResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierToSerialNumberResultKeys["+i+"] (String): "));
				_carrierToSerialNumberResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierToSerialNumber(currentSession,_stationNumber,_carrierToSerialNumberFilters,_carrierToSerialNumberResultKeys,_carrierToSerialNumberResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierToSerialNumberResultValues.value!=null) && (i < _carrierToSerialNumberResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierToSerialNumberResultValues.value["+i+"]: ") + "<" + _carrierToSerialNumberResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	public static void test_equGetCarrierToCarrier() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierToCarrierFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierToCarrierResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierToCarrierResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierToCarrierFilters: "));
			int carrierToCarrierFiltersSize = Integer.parseInt(getInput());
			_carrierToCarrierFilters = new KeyValue[carrierToCarrierFiltersSize];
			for(int i=0; i < carrierToCarrierFiltersSize; i++){
				_carrierToCarrierFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierToCarrierFilters["+i+"] .key (String): "));
				_carrierToCarrierFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierToCarrierFilters["+i+"] .value (String): "));
				_carrierToCarrierFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierToCarrierResultKeys: "));
			int carrierToCarrierResultKeysSize = Integer.parseInt(getInput());
			_carrierToCarrierResultKeys = new String[carrierToCarrierResultKeysSize];
			for(int i=0; i < carrierToCarrierResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierToCarrierResultKeys["+i+"] (String): "));
				_carrierToCarrierResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierToCarrier(currentSession,_stationNumber,_carrierToCarrierFilters,_carrierToCarrierResultKeys,_carrierToCarrierResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierToCarrierResultValues.value!=null) && (i < _carrierToCarrierResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierToCarrierResultValues.value["+i+"]: ") + "<" + _carrierToCarrierResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


    public static void test_equAssignSerialNumberToCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        int                       setState = 0;
        String[]                  assignSerialNumberToCarrierKeys = new String[0];
        String[]                  assignSerialNumberToCarrierValues = new String[0];
        StringArrayHolder         assignSerialNumberToCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("setState (int): "));
            setState = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for assignSerialNumberToCarrierKeys: "));
            int assignSerialNumberToCarrierKeysSize = Integer.parseInt(getInput());
            assignSerialNumberToCarrierKeys = new String[assignSerialNumberToCarrierKeysSize];
            for (int i = 0; i < assignSerialNumberToCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("assignSerialNumberToCarrierKeys[" + i + "] (String): "));
                assignSerialNumberToCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for assignSerialNumberToCarrierValues: "));
            int assignSerialNumberToCarrierValuesSize = Integer.parseInt(getInput());
            assignSerialNumberToCarrierValues = new String[assignSerialNumberToCarrierValuesSize];
            for (int i = 0; i < assignSerialNumberToCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("assignSerialNumberToCarrierValues[" + i + "] (String): "));
                assignSerialNumberToCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equAssignSerialNumberToCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, setState, assignSerialNumberToCarrierKeys, assignSerialNumberToCarrierValues, assignSerialNumberToCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (assignSerialNumberToCarrierResultValues.value != null) && (i < assignSerialNumberToCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("assignSerialNumberToCarrierResultValues.value[" + i + "]: ") + "<" + assignSerialNumberToCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equRemoveSerialNumberFromCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        String[]                  removeSerialNumberFromCarrierKeys = new String[0];
        String[]                  removeSerialNumberFromCarrierValues = new String[0];
        StringArrayHolder         removeSerialNumberFromCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("Enter size for removeSerialNumberFromCarrierKeys: "));
            int removeSerialNumberFromCarrierKeysSize = Integer.parseInt(getInput());
            removeSerialNumberFromCarrierKeys = new String[removeSerialNumberFromCarrierKeysSize];
            for (int i = 0; i < removeSerialNumberFromCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("removeSerialNumberFromCarrierKeys[" + i + "] (String): "));
                removeSerialNumberFromCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for removeSerialNumberFromCarrierValues: "));
            int removeSerialNumberFromCarrierValuesSize = Integer.parseInt(getInput());
            removeSerialNumberFromCarrierValues = new String[removeSerialNumberFromCarrierValuesSize];
            for (int i = 0; i < removeSerialNumberFromCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("removeSerialNumberFromCarrierValues[" + i + "] (String): "));
                removeSerialNumberFromCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equRemoveSerialNumberFromCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, removeSerialNumberFromCarrierKeys, removeSerialNumberFromCarrierValues, removeSerialNumberFromCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (removeSerialNumberFromCarrierResultValues.value != null) && (i < removeSerialNumberFromCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("removeSerialNumberFromCarrierResultValues.value[" + i + "]: ") + "<" + removeSerialNumberFromCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equAssignCarrierToCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        String[]                  assignCarrierToCarrierKeys = new String[0];
        String[]                  assignCarrierToCarrierValues = new String[0];
        StringArrayHolder         assignCarrierToCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("Enter size for assignCarrierToCarrierKeys: "));
            int assignCarrierToCarrierKeysSize = Integer.parseInt(getInput());
            assignCarrierToCarrierKeys = new String[assignCarrierToCarrierKeysSize];
            for (int i = 0; i < assignCarrierToCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("assignCarrierToCarrierKeys[" + i + "] (String): "));
                assignCarrierToCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for assignCarrierToCarrierValues: "));
            int assignCarrierToCarrierValuesSize = Integer.parseInt(getInput());
            assignCarrierToCarrierValues = new String[assignCarrierToCarrierValuesSize];
            for (int i = 0; i < assignCarrierToCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("assignCarrierToCarrierValues[" + i + "] (String): "));
                assignCarrierToCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equAssignCarrierToCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, assignCarrierToCarrierKeys, assignCarrierToCarrierValues, assignCarrierToCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (assignCarrierToCarrierResultValues.value != null) && (i < assignCarrierToCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("assignCarrierToCarrierResultValues.value[" + i + "]: ") + "<" + assignCarrierToCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equRemoveCarrierFromCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        String[]                  removeCarrierFromCarrierKeys = new String[0];
        String[]                  removeCarrierFromCarrierValues = new String[0];
        StringArrayHolder         removeCarrierFromCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("Enter size for removeCarrierFromCarrierKeys: "));
            int removeCarrierFromCarrierKeysSize = Integer.parseInt(getInput());
            removeCarrierFromCarrierKeys = new String[removeCarrierFromCarrierKeysSize];
            for (int i = 0; i < removeCarrierFromCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("removeCarrierFromCarrierKeys[" + i + "] (String): "));
                removeCarrierFromCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for removeCarrierFromCarrierValues: "));
            int removeCarrierFromCarrierValuesSize = Integer.parseInt(getInput());
            removeCarrierFromCarrierValues = new String[removeCarrierFromCarrierValuesSize];
            for (int i = 0; i < removeCarrierFromCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("removeCarrierFromCarrierValues[" + i + "] (String): "));
                removeCarrierFromCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equRemoveCarrierFromCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, removeCarrierFromCarrierKeys, removeCarrierFromCarrierValues, removeCarrierFromCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (removeCarrierFromCarrierResultValues.value != null) && (i < removeCarrierFromCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("removeCarrierFromCarrierResultValues.value[" + i + "]: ") + "<" + removeCarrierFromCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equSetEquipmentLocation() {
        int                       result = 0;
        String                    stationNumber = null;
        String[]                  equipmentLocationKeys = new String[0];
        String[]                  equipmentLocationValues = new String[0];
        StringArrayHolder         equipmentLocationResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for equipmentLocationKeys: "));
            int equipmentLocationKeysSize = Integer.parseInt(getInput());
            equipmentLocationKeys = new String[equipmentLocationKeysSize];
            for (int i = 0; i < equipmentLocationKeysSize; i++) {
                System.out.print(fillWithSpace("equipmentLocationKeys[" + i + "] (String): "));
                equipmentLocationKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for equipmentLocationValues: "));
            int equipmentLocationValuesSize = Integer.parseInt(getInput());
            equipmentLocationValues = new String[equipmentLocationValuesSize];
            for (int i = 0; i < equipmentLocationValuesSize; i++) {
                System.out.print(fillWithSpace("equipmentLocationValues[" + i + "] (String): "));
                equipmentLocationValues[i] = getInput();
            }

            result = imsApiJavaLib.equSetEquipmentLocation(currentSession, stationNumber, equipmentLocationKeys, equipmentLocationValues, equipmentLocationResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (equipmentLocationResultValues.value != null) && (i < equipmentLocationResultValues.value.length); i++) {
                System.out.println(fillWithSpace("equipmentLocationResultValues.value[" + i + "]: ") + "<" + equipmentLocationResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equGetCarrierLocation() {
        int                       result = 0;
        String                    stationNumber = null;
        KeyValue[]                carrierLocationFilters = new KeyValue[0];
        String[]                  carrierLocationResultKeys = new String[0];
        StringArrayHolder         carrierLocationResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for carrierLocationFilters: "));
            int carrierLocationFiltersSize = Integer.parseInt(getInput());
            carrierLocationFilters = new KeyValue[carrierLocationFiltersSize];
            for (int i = 0; i < carrierLocationFiltersSize; i++) {
                carrierLocationFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("carrierLocationFilters[" + i + "] .key (String): "));
                carrierLocationFilters[i].key = getInput();
                System.out.print(fillWithSpace("carrierLocationFilters[" + i + "] .value (String): "));
                carrierLocationFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for carrierLocationResultKeys: "));
            int carrierLocationResultKeysSize = Integer.parseInt(getInput());
            carrierLocationResultKeys = new String[carrierLocationResultKeysSize];
            for (int i = 0; i < carrierLocationResultKeysSize; i++) {
                System.out.print(fillWithSpace("carrierLocationResultKeys[" + i + "] (String): "));
                carrierLocationResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equGetCarrierLocation(currentSession, stationNumber, carrierLocationFilters, carrierLocationResultKeys, carrierLocationResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (carrierLocationResultValues.value != null) && (i < carrierLocationResultValues.value.length); i++) {
                System.out.println(fillWithSpace("carrierLocationResultValues.value[" + i + "]: ") + "<" + carrierLocationResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equGetEquipmentLocationHist() {
        int                       result = 0;
        String                    stationNumber = null;
        KeyValue[]                equipmentLocationFilters = new KeyValue[0];
        String[]                  equipmentLocationResultKeys = new String[0];
        StringArrayHolder         equipmentLocationResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for equipmentLocationFilters: "));
            int equipmentLocationFiltersSize = Integer.parseInt(getInput());
            equipmentLocationFilters = new KeyValue[equipmentLocationFiltersSize];
            for (int i = 0; i < equipmentLocationFiltersSize; i++) {
                equipmentLocationFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("equipmentLocationFilters[" + i + "] .key (String): "));
                equipmentLocationFilters[i].key = getInput();
                System.out.print(fillWithSpace("equipmentLocationFilters[" + i + "] .value (String): "));
                equipmentLocationFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for equipmentLocationResultKeys: "));
            int equipmentLocationResultKeysSize = Integer.parseInt(getInput());
            equipmentLocationResultKeys = new String[equipmentLocationResultKeysSize];
            for (int i = 0; i < equipmentLocationResultKeysSize; i++) {
                System.out.print(fillWithSpace("equipmentLocationResultKeys[" + i + "] (String): "));
                equipmentLocationResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equGetEquipmentLocationHist(currentSession, stationNumber, equipmentLocationFilters, equipmentLocationResultKeys, equipmentLocationResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (equipmentLocationResultValues.value != null) && (i < equipmentLocationResultValues.value.length); i++) {
                System.out.println(fillWithSpace("equipmentLocationResultValues.value[" + i + "]: ") + "<" + equipmentLocationResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equSetupAssetEquipment() {
        int                       result = 0;
        String                    stationNumber = null;
        String[]                  setupAssetEquipmentUploadKeys = new String[0];
        String[]                  setupAssetEquipmentUploadValues = new String[0];
        String[]                  setupAssetEquipmentResultKeys = new String[0];
        StringArrayHolder         setupAssetEquipmentResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for setupAssetEquipmentUploadKeys: "));
            int setupAssetEquipmentUploadKeysSize = Integer.parseInt(getInput());
            setupAssetEquipmentUploadKeys = new String[setupAssetEquipmentUploadKeysSize];
            for (int i = 0; i < setupAssetEquipmentUploadKeysSize; i++) {
                System.out.print(fillWithSpace("setupAssetEquipmentUploadKeys[" + i + "] (String): "));
                setupAssetEquipmentUploadKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for setupAssetEquipmentUploadValues: "));
            int setupAssetEquipmentUploadValuesSize = Integer.parseInt(getInput());
            setupAssetEquipmentUploadValues = new String[setupAssetEquipmentUploadValuesSize];
            for (int i = 0; i < setupAssetEquipmentUploadValuesSize; i++) {
                System.out.print(fillWithSpace("setupAssetEquipmentUploadValues[" + i + "] (String): "));
                setupAssetEquipmentUploadValues[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for setupAssetEquipmentResultKeys: "));
            int setupAssetEquipmentResultKeysSize = Integer.parseInt(getInput());
            setupAssetEquipmentResultKeys = new String[setupAssetEquipmentResultKeysSize];
            for (int i = 0; i < setupAssetEquipmentResultKeysSize; i++) {
                System.out.print(fillWithSpace("setupAssetEquipmentResultKeys[" + i + "] (String): "));
                setupAssetEquipmentResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equSetupAssetEquipment(currentSession, stationNumber, setupAssetEquipmentUploadKeys, setupAssetEquipmentUploadValues, setupAssetEquipmentResultKeys, setupAssetEquipmentResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (setupAssetEquipmentResultValues.value != null) && (i < setupAssetEquipmentResultValues.value.length); i++) {
                System.out.println(fillWithSpace("setupAssetEquipmentResultValues.value[" + i + "]: ") + "<" + setupAssetEquipmentResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    public static void test_equGetAssetEquipmentSetup() {
        int                       result = 0;
        String                    stationNumber = null;
        KeyValue[]                getAssetEquipmentSetupFilters = new KeyValue[0];
        String[]                  getAssetEquipmentSetupResultKeys = new String[0];
        StringArrayHolder         getAssetEquipmentSetupResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for getAssetEquipmentSetupFilters: "));
            int getAssetEquipmentSetupFiltersSize = Integer.parseInt(getInput());
            getAssetEquipmentSetupFilters = new KeyValue[getAssetEquipmentSetupFiltersSize];
            for (int i = 0; i < getAssetEquipmentSetupFiltersSize; i++) {
                getAssetEquipmentSetupFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("getAssetEquipmentSetupFilters[" + i + "] .key (String): "));
                getAssetEquipmentSetupFilters[i].key = getInput();
                System.out.print(fillWithSpace("getAssetEquipmentSetupFilters[" + i + "] .value (String): "));
                getAssetEquipmentSetupFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for getAssetEquipmentSetupResultKeys: "));
            int getAssetEquipmentSetupResultKeysSize = Integer.parseInt(getInput());
            getAssetEquipmentSetupResultKeys = new String[getAssetEquipmentSetupResultKeysSize];
            for (int i = 0; i < getAssetEquipmentSetupResultKeysSize; i++) {
                System.out.print(fillWithSpace("getAssetEquipmentSetupResultKeys[" + i + "] (String): "));
                getAssetEquipmentSetupResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equGetAssetEquipmentSetup(currentSession, stationNumber, getAssetEquipmentSetupFilters, getAssetEquipmentSetupResultKeys, getAssetEquipmentSetupResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (getAssetEquipmentSetupResultValues.value != null) && (i < getAssetEquipmentSetupResultValues.value.length); i++) {
                System.out.println(fillWithSpace("getAssetEquipmentSetupResultValues.value[" + i + "]: ") + "<" + getAssetEquipmentSetupResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


	// test function, equGetAssignedCavity
	public static void test_equGetAssignedCavity() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] cavityGetAssignedCavityFilters = new KeyValue[0];
		String[] cavityGetAssignedCavityResultKeys = new String[0];
		final StringArrayHolder cavityGetAssignedCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read cavityGetAssignedCavityFilters

			System.out.print(fillWithSpace("Enter size for cavityGetAssignedCavityFilters: "));
			final int cavityGetAssignedCavityFiltersSize = Integer.parseInt( getInput() );
			cavityGetAssignedCavityFilters = new KeyValue[cavityGetAssignedCavityFiltersSize];
			for(int i = 0; i < cavityGetAssignedCavityFiltersSize; ++i) {
				cavityGetAssignedCavityFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("cavityGetAssignedCavityFilters[" + i + "] .key (String): "));
				cavityGetAssignedCavityFilters[i].key = getInput();
				System.out.print(fillWithSpace("cavityGetAssignedCavityFilters[" + i + "] .value (String): "));
				cavityGetAssignedCavityFilters[i].value = getInput();
			}

			// read cavityGetAssignedCavityResultKeys

			System.out.print(fillWithSpace("Enter size for cavityGetAssignedCavityResultKeys: "));
			final int cavityGetAssignedCavityResultKeysSize = Integer.parseInt( getInput() );
			cavityGetAssignedCavityResultKeys = new String[cavityGetAssignedCavityResultKeysSize];
			for(int i = 0; i < cavityGetAssignedCavityResultKeysSize; ++i) {
				System.out.print(fillWithSpace("cavityGetAssignedCavityResultKeys[" + i + "] (String): "));
				cavityGetAssignedCavityResultKeys[i] = getInput();
			}

			// call function equGetAssignedCavity

			result = imsApiJavaLib.equGetAssignedCavity(
					currentSession,
					stationNumber,
					cavityGetAssignedCavityFilters,
					cavityGetAssignedCavityResultKeys,
					cavityGetAssignedCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; cavityGetAssignedCavityResultValues.value != null && i < cavityGetAssignedCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("cavityGetAssignedCavityResultValues.value[" + i + "]: ") + "<" + cavityGetAssignedCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equManagePartCavityRule
	public static void test_equManagePartCavityRule() {
		int result = 0;

		String stationNumber = null;
		String cavityPartNumber = null;
		String[] managePartCavityRuleKeys = new String[0];
		String[] managePartCavityRuleValues = new String[0];
		final StringArrayHolder managePartCavityRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read cavityPartNumber
			System.out.print(fillWithSpace("cavityPartNumber (String): "));
			cavityPartNumber = getInput();

			// read managePartCavityRuleKeys

			System.out.print(fillWithSpace("Enter size for managePartCavityRuleKeys: "));
			final int managePartCavityRuleKeysSize = Integer.parseInt( getInput() );
			managePartCavityRuleKeys = new String[managePartCavityRuleKeysSize];
			for(int i = 0; i < managePartCavityRuleKeysSize; ++i) {
				System.out.print(fillWithSpace("managePartCavityRuleKeys[" + i + "] (String): "));
				managePartCavityRuleKeys[i] = getInput();
			}

			// read managePartCavityRuleValues

			System.out.print(fillWithSpace("Enter size for managePartCavityRuleValues: "));
			final int managePartCavityRuleValuesSize = Integer.parseInt( getInput() );
			managePartCavityRuleValues = new String[managePartCavityRuleValuesSize];
			for(int i = 0; i < managePartCavityRuleValuesSize; ++i) {
				System.out.print(fillWithSpace("managePartCavityRuleValues[" + i + "] (String): "));
				managePartCavityRuleValues[i] = getInput();
			}

			// call function equManagePartCavityRule

			result = imsApiJavaLib.equManagePartCavityRule(
					currentSession,
					stationNumber,
					cavityPartNumber,
					managePartCavityRuleKeys,
					managePartCavityRuleValues,
					managePartCavityRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; managePartCavityRuleResultValues.value != null && i < managePartCavityRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("managePartCavityRuleResultValues.value[" + i + "]: ") + "<" + managePartCavityRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equManageCavityEquipmentRule
	public static void test_equManageCavityEquipmentRule() {
		int result = 0;

		String stationNumber = null;
		String equipmentPartNumber = null;
		String[] manageCavityEquipmentRuleKeys = new String[0];
		String[] manageCavityEquipmentRuleValues = new String[0];
		final StringArrayHolder manageCavityEquipmentRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read equipmentPartNumber
			System.out.print(fillWithSpace("equipmentPartNumber (String): "));
			equipmentPartNumber = getInput();

			// read manageCavityEquipmentRuleKeys

			System.out.print(fillWithSpace("Enter size for manageCavityEquipmentRuleKeys: "));
			final int manageCavityEquipmentRuleKeysSize = Integer.parseInt( getInput() );
			manageCavityEquipmentRuleKeys = new String[manageCavityEquipmentRuleKeysSize];
			for(int i = 0; i < manageCavityEquipmentRuleKeysSize; ++i) {
				System.out.print(fillWithSpace("manageCavityEquipmentRuleKeys[" + i + "] (String): "));
				manageCavityEquipmentRuleKeys[i] = getInput();
			}

			// read manageCavityEquipmentRuleValues

			System.out.print(fillWithSpace("Enter size for manageCavityEquipmentRuleValues: "));
			final int manageCavityEquipmentRuleValuesSize = Integer.parseInt( getInput() );
			manageCavityEquipmentRuleValues = new String[manageCavityEquipmentRuleValuesSize];
			for(int i = 0; i < manageCavityEquipmentRuleValuesSize; ++i) {
				System.out.print(fillWithSpace("manageCavityEquipmentRuleValues[" + i + "] (String): "));
				manageCavityEquipmentRuleValues[i] = getInput();
			}

			// call function equManageCavityEquipmentRule

			result = imsApiJavaLib.equManageCavityEquipmentRule(
					currentSession,
					stationNumber,
					equipmentPartNumber,
					manageCavityEquipmentRuleKeys,
					manageCavityEquipmentRuleValues,
					manageCavityEquipmentRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; manageCavityEquipmentRuleResultValues.value != null && i < manageCavityEquipmentRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("manageCavityEquipmentRuleResultValues.value[" + i + "]: ") + "<" + manageCavityEquipmentRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equAssignCavityToEquipment
	public static void test_equAssignCavityToEquipment() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] assignEquipmentKeys = new KeyValue[0];
		String[] assignCavityKeys = new String[0];
		String[] assignCavityValues = new String[0];
		final StringArrayHolder assignCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read assignEquipmentKeys

			System.out.print(fillWithSpace("Enter size for assignEquipmentKeys: "));
			final int assignEquipmentKeysSize = Integer.parseInt( getInput() );
			assignEquipmentKeys = new KeyValue[assignEquipmentKeysSize];
			for(int i = 0; i < assignEquipmentKeysSize; ++i) {
				assignEquipmentKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("assignEquipmentKeys[" + i + "] .key (String): "));
				assignEquipmentKeys[i].key = getInput();
				System.out.print(fillWithSpace("assignEquipmentKeys[" + i + "] .value (String): "));
				assignEquipmentKeys[i].value = getInput();
			}

			// read assignCavityKeys

			System.out.print(fillWithSpace("Enter size for assignCavityKeys: "));
			final int assignCavityKeysSize = Integer.parseInt( getInput() );
			assignCavityKeys = new String[assignCavityKeysSize];
			for(int i = 0; i < assignCavityKeysSize; ++i) {
				System.out.print(fillWithSpace("assignCavityKeys[" + i + "] (String): "));
				assignCavityKeys[i] = getInput();
			}

			// read assignCavityValues

			System.out.print(fillWithSpace("Enter size for assignCavityValues: "));
			final int assignCavityValuesSize = Integer.parseInt( getInput() );
			assignCavityValues = new String[assignCavityValuesSize];
			for(int i = 0; i < assignCavityValuesSize; ++i) {
				System.out.print(fillWithSpace("assignCavityValues[" + i + "] (String): "));
				assignCavityValues[i] = getInput();
			}

			// call function equAssignCavityToEquipment

			result = imsApiJavaLib.equAssignCavityToEquipment(
					currentSession,
					stationNumber,
					assignEquipmentKeys,
					assignCavityKeys,
					assignCavityValues,
					assignCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; assignCavityResultValues.value != null && i < assignCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("assignCavityResultValues.value[" + i + "]: ") + "<" + assignCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equRemoveCavityFromEquipment
	public static void test_equRemoveCavityFromEquipment() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] removeEquipmentKeys = new KeyValue[0];
		String[] removeCavityKeys = new String[0];
		String[] removeCavityValues = new String[0];
		final StringArrayHolder removeCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read removeEquipmentKeys

			System.out.print(fillWithSpace("Enter size for removeEquipmentKeys: "));
			final int removeEquipmentKeysSize = Integer.parseInt( getInput() );
			removeEquipmentKeys = new KeyValue[removeEquipmentKeysSize];
			for(int i = 0; i < removeEquipmentKeysSize; ++i) {
				removeEquipmentKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("removeEquipmentKeys[" + i + "] .key (String): "));
				removeEquipmentKeys[i].key = getInput();
				System.out.print(fillWithSpace("removeEquipmentKeys[" + i + "] .value (String): "));
				removeEquipmentKeys[i].value = getInput();
			}

			// read removeCavityKeys

			System.out.print(fillWithSpace("Enter size for removeCavityKeys: "));
			final int removeCavityKeysSize = Integer.parseInt( getInput() );
			removeCavityKeys = new String[removeCavityKeysSize];
			for(int i = 0; i < removeCavityKeysSize; ++i) {
				System.out.print(fillWithSpace("removeCavityKeys[" + i + "] (String): "));
				removeCavityKeys[i] = getInput();
			}

			// read removeCavityValues

			System.out.print(fillWithSpace("Enter size for removeCavityValues: "));
			final int removeCavityValuesSize = Integer.parseInt( getInput() );
			removeCavityValues = new String[removeCavityValuesSize];
			for(int i = 0; i < removeCavityValuesSize; ++i) {
				System.out.print(fillWithSpace("removeCavityValues[" + i + "] (String): "));
				removeCavityValues[i] = getInput();
			}

			// call function equRemoveCavityFromEquipment

			result = imsApiJavaLib.equRemoveCavityFromEquipment(
					currentSession,
					stationNumber,
					removeEquipmentKeys,
					removeCavityKeys,
					removeCavityValues,
					removeCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; removeCavityResultValues.value != null && i < removeCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("removeCavityResultValues.value[" + i + "]: ") + "<" + removeCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equUpdateAssignedCavity
	public static void test_equUpdateAssignedCavity() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] updateEquipmentKeys = new KeyValue[0];
		String[] updateAssignedCavityKeys = new String[0];
		String[] updateAssignedCavityValues = new String[0];
		final StringArrayHolder updateAssignedCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read updateEquipmentKeys

			System.out.print(fillWithSpace("Enter size for updateEquipmentKeys: "));
			final int updateEquipmentKeysSize = Integer.parseInt( getInput() );
			updateEquipmentKeys = new KeyValue[updateEquipmentKeysSize];
			for(int i = 0; i < updateEquipmentKeysSize; ++i) {
				updateEquipmentKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("updateEquipmentKeys[" + i + "] .key (String): "));
				updateEquipmentKeys[i].key = getInput();
				System.out.print(fillWithSpace("updateEquipmentKeys[" + i + "] .value (String): "));
				updateEquipmentKeys[i].value = getInput();
			}

			// read updateAssignedCavityKeys

			System.out.print(fillWithSpace("Enter size for updateAssignedCavityKeys: "));
			final int updateAssignedCavityKeysSize = Integer.parseInt( getInput() );
			updateAssignedCavityKeys = new String[updateAssignedCavityKeysSize];
			for(int i = 0; i < updateAssignedCavityKeysSize; ++i) {
				System.out.print(fillWithSpace("updateAssignedCavityKeys[" + i + "] (String): "));
				updateAssignedCavityKeys[i] = getInput();
			}

			// read updateAssignedCavityValues

			System.out.print(fillWithSpace("Enter size for updateAssignedCavityValues: "));
			final int updateAssignedCavityValuesSize = Integer.parseInt( getInput() );
			updateAssignedCavityValues = new String[updateAssignedCavityValuesSize];
			for(int i = 0; i < updateAssignedCavityValuesSize; ++i) {
				System.out.print(fillWithSpace("updateAssignedCavityValues[" + i + "] (String): "));
				updateAssignedCavityValues[i] = getInput();
			}

			// call function equUpdateAssignedCavity

			result = imsApiJavaLib.equUpdateAssignedCavity(
					currentSession,
					stationNumber,
					updateEquipmentKeys,
					updateAssignedCavityKeys,
					updateAssignedCavityValues,
					updateAssignedCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; updateAssignedCavityResultValues.value != null && i < updateAssignedCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("updateAssignedCavityResultValues.value[" + i + "]: ") + "<" + updateAssignedCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equGetPartCavityAssignRule
	public static void test_equGetPartCavityAssignRule() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] partCavityAssignRuleFilters = new KeyValue[0];
		String[] partCavityAssignRuleResultKeys = new String[0];
		final StringArrayHolder partCavityAssignRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read partCavityAssignRuleFilters

			System.out.print(fillWithSpace("Enter size for partCavityAssignRuleFilters: "));
			final int partCavityAssignRuleFiltersSize = Integer.parseInt( getInput() );
			partCavityAssignRuleFilters = new KeyValue[partCavityAssignRuleFiltersSize];
			for(int i = 0; i < partCavityAssignRuleFiltersSize; ++i) {
				partCavityAssignRuleFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("partCavityAssignRuleFilters[" + i + "] .key (String): "));
				partCavityAssignRuleFilters[i].key = getInput();
				System.out.print(fillWithSpace("partCavityAssignRuleFilters[" + i + "] .value (String): "));
				partCavityAssignRuleFilters[i].value = getInput();
			}

			// read partCavityAssignRuleResultKeys

			System.out.print(fillWithSpace("Enter size for partCavityAssignRuleResultKeys: "));
			final int partCavityAssignRuleResultKeysSize = Integer.parseInt( getInput() );
			partCavityAssignRuleResultKeys = new String[partCavityAssignRuleResultKeysSize];
			for(int i = 0; i < partCavityAssignRuleResultKeysSize; ++i) {
				System.out.print(fillWithSpace("partCavityAssignRuleResultKeys[" + i + "] (String): "));
				partCavityAssignRuleResultKeys[i] = getInput();
			}

			// call function equGetPartCavityAssignRule

			result = imsApiJavaLib.equGetPartCavityAssignRule(
					currentSession,
					stationNumber,
					partCavityAssignRuleFilters,
					partCavityAssignRuleResultKeys,
					partCavityAssignRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; partCavityAssignRuleResultValues.value != null && i < partCavityAssignRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("partCavityAssignRuleResultValues.value[" + i + "]: ") + "<" + partCavityAssignRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	// test function, equGetCavityEquipmentAssignRule
	public static void test_equGetCavityEquipmentAssignRule() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] cavityEquipmentAssignRuleFilters = new KeyValue[0];
		String[] cavityEquipmentAssignRuleResultKeys = new String[0];
		final StringArrayHolder cavityEquipmentAssignRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read cavityEquipmentAssignRuleFilters

			System.out.print(fillWithSpace("Enter size for cavityEquipmentAssignRuleFilters: "));
			final int cavityEquipmentAssignRuleFiltersSize = Integer.parseInt( getInput() );
			cavityEquipmentAssignRuleFilters = new KeyValue[cavityEquipmentAssignRuleFiltersSize];
			for(int i = 0; i < cavityEquipmentAssignRuleFiltersSize; ++i) {
				cavityEquipmentAssignRuleFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("cavityEquipmentAssignRuleFilters[" + i + "] .key (String): "));
				cavityEquipmentAssignRuleFilters[i].key = getInput();
				System.out.print(fillWithSpace("cavityEquipmentAssignRuleFilters[" + i + "] .value (String): "));
				cavityEquipmentAssignRuleFilters[i].value = getInput();
			}

			// read cavityEquipmentAssignRuleResultKeys

			System.out.print(fillWithSpace("Enter size for cavityEquipmentAssignRuleResultKeys: "));
			final int cavityEquipmentAssignRuleResultKeysSize = Integer.parseInt( getInput() );
			cavityEquipmentAssignRuleResultKeys = new String[cavityEquipmentAssignRuleResultKeysSize];
			for(int i = 0; i < cavityEquipmentAssignRuleResultKeysSize; ++i) {
				System.out.print(fillWithSpace("cavityEquipmentAssignRuleResultKeys[" + i + "] (String): "));
				cavityEquipmentAssignRuleResultKeys[i] = getInput();
			}

			// call function equGetCavityEquipmentAssignRule

			result = imsApiJavaLib.equGetCavityEquipmentAssignRule(
					currentSession,
					stationNumber,
					cavityEquipmentAssignRuleFilters,
					cavityEquipmentAssignRuleResultKeys,
					cavityEquipmentAssignRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; cavityEquipmentAssignRuleResultValues.value != null && i < cavityEquipmentAssignRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("cavityEquipmentAssignRuleResultValues.value[" + i + "]: ") + "<" + cavityEquipmentAssignRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

    
    
    
    /**
     *  ----------------- test imsapi methods ---------------
     */
    public static void test_imsapiGetParameterInfo()
    {
        int result = 0;
        String functionName = null;
        String parameterName = null;
        String conditionValue = null;
        ImsApiParameterStructHolder parameter = new ImsApiParameterStructHolder();
        ImsApiParamConditionStructHolder condition = new ImsApiParamConditionStructHolder();
        ImsApiKeyStructArrayHolder keys = new ImsApiKeyStructArrayHolder();
        
        try {
            System.out.print(fillWithSpace("functionName (String): "));
            functionName = getInput();
            System.out.print(fillWithSpace("parameterName (String): "));
            parameterName = getInput();
            System.out.print(fillWithSpace("conditionValue (String): "));
            conditionValue = getInput();
            
            result = imsApiJavaLib.imsapiGetParameterInfo(currentSession,
                                                          functionName,
                                                          parameterName,
                                                          conditionValue,
                                                          parameter,
                                                          condition,
                                                          keys);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            System.out.println(fillWithSpace("parameter.value.paramName: ") + "<" + parameter.value.paramName + ">");
            System.out.println(fillWithSpace("parameter.value.paramDescr: ") + "<" + parameter.value.paramDescr + ">");
            System.out.println(fillWithSpace("parameter.value.dataType: ") + "<" + parameter.value.dataType + ">");
            System.out.println(fillWithSpace("parameter.value.conditionParamName: ") + "<" + parameter.value.conditionParamName + ">");
            System.out.println(fillWithSpace("parameter.value.hasKeys: ") + "<" + parameter.value.hasKeys + ">");
            System.out.println(fillWithSpace("parameter.value.keyParamName: ") + "<" + parameter.value.keyParamName + ">");
            System.out.println(fillWithSpace("parameter.value.direction: ") + "<" + parameter.value.direction + ">");
            System.out.println(fillWithSpace("condition.value.conditionValue: ") + "<" + condition.value.conditionValue + ">");
            System.out.println(fillWithSpace("condition.value.conditionDescr: ") + "<" + condition.value.conditionDescr + ">");
            System.out.println(fillWithSpace("condition.value.sinceVersion: ") + "<" + condition.value.sinceVersion + ">");
            for (int i = 0; (keys.value != null) && (i < keys.value.length); i++) {
                System.out.println(fillWithSpace("keys.value[" + i + "].keyName: ") + "<" + keys.value[i].keyName + ">");
                System.out.println(fillWithSpace("keys.value[" + i + "].keyDescr: ") + "<" + keys.value[i].keyDescr + ">");
                System.out.println(fillWithSpace("keys.value[" + i + "].dataType: ") + "<" + keys.value[i].dataType + ">");
                System.out.println(fillWithSpace("keys.value[" + i + "].sinceVersion: ") + "<" + keys.value[i].sinceVersion + ">");
                System.out.println(fillWithSpace("keys.value[" + i + "].isRequired: ") + "<" + keys.value[i].isRequired + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    public static void test_imsapiGetSystemInfos()
    {
        int result = 0;
        String[] systemInfoResultKeys = new String[]{};
        StringArrayHolder systemInfoResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("Enter size for systemInfoResultKeys: "));
            int systemInfoResultKeysSize = Integer.parseInt(getInput());
            systemInfoResultKeys = new String[systemInfoResultKeysSize];
            for (int i = 0; i < systemInfoResultKeysSize; i++) {
                System.out.print(fillWithSpace("systemInfoResultKeys[" + i + "] (String): "));
                systemInfoResultKeys[i] = getInput();
            }
            
            result = imsApiJavaLib.imsapiGetSystemInfos(currentSession,
                                                        systemInfoResultKeys,
                                                        systemInfoResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (systemInfoResultValues.value != null) && (i < systemInfoResultValues.value.length); i++) {
                System.out.println(fillWithSpace("systemInfoResultValues.value[" + i + "]: ") + "<" + systemInfoResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    public static void test_imsapiGetErrorList()
    {
        int result = 0;
        String[] localeArray = new String[]{};
        String[] groupNameArray = new String[]{};
        String[] functionNameArray = new String[]{};
        int[] errorCodes = new int[]{};
        String[] errorCodeResultKeys = new String[]{};
        StringArrayHolder errorCodeResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("Enter size for localeArray: "));
            int localeArraySize = Integer.parseInt(getInput());
            localeArray = new String[localeArraySize];
            for (int i = 0; i < localeArraySize; i++) {
                System.out.print(fillWithSpace("localeArray[" + i + "] (String): "));
                localeArray[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for groupNameArray: "));
            int groupNameArraySize = Integer.parseInt(getInput());
            groupNameArray = new String[groupNameArraySize];
            for (int i = 0; i < groupNameArraySize; i++) {
                System.out.print(fillWithSpace("groupNameArray[" + i + "] (String): "));
                groupNameArray[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for functionNameArray: "));
            int functionNameArraySize = Integer.parseInt(getInput());
            functionNameArray = new String[functionNameArraySize];
            for (int i = 0; i < functionNameArraySize; i++) {
                System.out.print(fillWithSpace("functionNameArray[" + i + "] (String): "));
                functionNameArray[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for errorCodes: "));
            int errorCodesSize = Integer.parseInt(getInput());
            errorCodes = new int[errorCodesSize];
            for (int i = 0; i < errorCodesSize; i++) {
                System.out.print(fillWithSpace("errorCodes[" + i + "] (int): "));
                errorCodes[i] = Integer.parseInt(getInput());
            }
            System.out.print(fillWithSpace("Enter size for errorCodeResultKeys: "));
            int errorCodeResultKeysSize = Integer.parseInt(getInput());
            errorCodeResultKeys = new String[errorCodeResultKeysSize];
            for (int i = 0; i < errorCodeResultKeysSize; i++) {
                System.out.print(fillWithSpace("errorCodeResultKeys[" + i + "] (String): "));
                errorCodeResultKeys[i] = getInput();
            }
            
            result = imsApiJavaLib.imsapiGetErrorList(currentSession,
                                                      localeArray,
                                                      groupNameArray,
                                                      functionNameArray,
                                                      errorCodes,
                                                      errorCodeResultKeys,
                                                      errorCodeResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (errorCodeResultValues.value != null) && (i < errorCodeResultValues.value.length); i++) {
                System.out.println(fillWithSpace("errorCodeResultValues.value[" + i + "]: ") + "<" + errorCodeResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    /**
     *  ----------------- test lock methods -----------------
     */
    public static void test_lockGetLockedObjects()
    {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String objectNumber = null;
        String objectDetail = null;
        String lockGroupName = null;
        long lockDateFrom = 0L;
        long lockDateTo = 0L;
        int lockState = 0;
        int maxRows = 0;
        String[] objectResultKeys = new String[]{};
        StringArrayHolder objectResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("objectNumber (String): "));
            objectNumber = getInput();
            System.out.print(fillWithSpace("objectDetail (String): "));
            objectDetail = getInput();
            System.out.print(fillWithSpace("lockGroupName (String): "));
            lockGroupName = getInput();
            System.out.print(fillWithSpace("lockDateFrom (long): "));
            lockDateFrom = Long.parseLong(getInput());
            System.out.print(fillWithSpace("lockDateTo (long): "));
            lockDateTo = Long.parseLong(getInput());
            System.out.print(fillWithSpace("lockState (int): "));
            lockState = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("maxRows (int): "));
            maxRows = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for objectResultKeys: "));
            int objectResultKeysSize = Integer.parseInt(getInput());
            objectResultKeys = new String[objectResultKeysSize];
            for (int i = 0; i < objectResultKeysSize; i++) {
                System.out.print(fillWithSpace("objectResultKeys[" + i + "] (String): "));
                objectResultKeys[i] = getInput();
            }
        
            result = imsApiJavaLib.lockGetLockedObjects(currentSession,
                                                        stationNumber,
                                                        objectType,
                                                        objectNumber,
                                                        objectDetail,
                                                        lockGroupName,
                                                        lockDateFrom,
                                                        lockDateTo,
                                                        lockState,
                                                        maxRows,
                                                        objectResultKeys,
                                                        objectResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (objectResultValues.value != null) && (i < objectResultValues.value.length); i++) {
                System.out.println(fillWithSpace("objectResultValues.value[" + i + "]: ") + "<" + objectResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    public static void test_lockObjects()
    {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String lockGroupName = null;
        String lockInformation = null;
        long lockDate = 0L;
        int lockDependencies = 0;
        String[] objectUploadKeys = new String[]{};
        String[] objectUploadValues = new String[]{};
        StringArrayHolder objectResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("lockGroupName (String): "));
            lockGroupName = getInput();
            System.out.print(fillWithSpace("lockInformation (String): "));
            lockInformation = getInput();
            System.out.print(fillWithSpace("lockDate (long): "));
            lockDate = Long.parseLong(getInput());
            System.out.print(fillWithSpace("lockDependencies (int): "));
            lockDependencies = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for objectUploadKeys: "));
            int objectUploadKeysSize = Integer.parseInt(getInput());
            objectUploadKeys = new String[objectUploadKeysSize];
            for (int i = 0; i < objectUploadKeysSize; i++) {
                System.out.print(fillWithSpace("objectUploadKeys[" + i + "] (String): "));
                objectUploadKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for objectUploadValues: "));
            int objectUploadValuesSize = Integer.parseInt(getInput());
            objectUploadValues = new String[objectUploadValuesSize];
            for (int i = 0; i < objectUploadValuesSize; i++) {
                System.out.print(fillWithSpace("objectUploadValues[" + i + "] (String): "));
                objectUploadValues[i] = getInput();
            }
        
            result = imsApiJavaLib.lockObjects(currentSession,
                                               stationNumber,
                                               objectType,
                                               lockGroupName,
                                               lockInformation,
                                               lockDate,
                                               lockDependencies,
                                               objectUploadKeys,
                                               objectUploadValues,
                                               objectResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (objectResultValues.value != null) && (i < objectResultValues.value.length); i++) {
                System.out.println(fillWithSpace("objectResultValues.value[" + i + "]: ") + "<" + objectResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    public static void test_lockUnlockObjects()
    {
        int result = 0;
        String stationNumber = null;
        int objectType = 0;
        String lockGroupName = null;
        String unlockInformation = null;
        int unlockCompleteGroup = 0;
        long unlockDate = 0L;
        int lockDependencies = 0;
        String[] objectUploadKeys = new String[]{};
        String[] objectUploadValues = new String[]{};
        StringArrayHolder objectResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("lockGroupName (String): "));
            lockGroupName = getInput();
            System.out.print(fillWithSpace("unlockInformation (String): "));
            unlockInformation = getInput();
            System.out.print(fillWithSpace("unlockCompleteGroup (int): "));
            unlockCompleteGroup = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("unlockDate (long): "));
            unlockDate = Long.parseLong(getInput());
            System.out.print(fillWithSpace("lockDependencies (int): "));
            lockDependencies = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for objectUploadKeys: "));
            int objectUploadKeysSize = Integer.parseInt(getInput());
            objectUploadKeys = new String[objectUploadKeysSize];
            for (int i = 0; i < objectUploadKeysSize; i++) {
                System.out.print(fillWithSpace("objectUploadKeys[" + i + "] (String): "));
                objectUploadKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for objectUploadValues: "));
            int objectUploadValuesSize = Integer.parseInt(getInput());
            objectUploadValues = new String[objectUploadValuesSize];
            for (int i = 0; i < objectUploadValuesSize; i++) {
                System.out.print(fillWithSpace("objectUploadValues[" + i + "] (String): "));
                objectUploadValues[i] = getInput();
            }
        
            result = imsApiJavaLib.lockUnlockObjects(currentSession,
                                                     stationNumber,
                                                     objectType,
                                                     lockGroupName,
                                                     unlockInformation,
                                                     unlockCompleteGroup,
                                                     unlockDate,
                                                     lockDependencies,
                                                     objectUploadKeys,
                                                     objectUploadValues,
                                                     objectResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (objectResultValues.value != null) && (i < objectResultValues.value.length); i++) {
                System.out.println(fillWithSpace("objectResultValues.value[" + i + "]: ") + "<" + objectResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    public static void test_lockGetLockGroups()
    {
        int result = 0;
        String stationNumber = null;
        KeyValue[] lockGroupFilter = new KeyValue[]{};
        String[] lockGroupResultKeys = new String[]{};
        String[] lockClassResultKeys = new String[]{};
        String[] lockOutResultKeys = new String[]{};
        StringArrayHolder lockGroupResultValues = new StringArrayHolder();
        StringArrayHolder lockClassResultValues = new StringArrayHolder();
        StringArrayHolder lockOutResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for lockGroupFilter: "));
            int lockGroupFilterSize = Integer.parseInt(getInput());
            lockGroupFilter = new KeyValue[lockGroupFilterSize];
            for (int i = 0; i < lockGroupFilterSize; i++) {
                lockGroupFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("lockGroupFilter[" + i + "] .key (String): "));
                lockGroupFilter[i].key = getInput();
                System.out.print(fillWithSpace("lockGroupFilter[" + i + "] .value (String): "));
                lockGroupFilter[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for lockGroupResultKeys: "));
            int lockGroupResultKeysSize = Integer.parseInt(getInput());
            lockGroupResultKeys = new String[lockGroupResultKeysSize];
            for (int i = 0; i < lockGroupResultKeysSize; i++) {
                System.out.print(fillWithSpace("lockGroupResultKeys[" + i + "] (String): "));
                lockGroupResultKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for lockClassResultKeys: "));
            int lockClassResultKeysSize = Integer.parseInt(getInput());
            lockClassResultKeys = new String[lockClassResultKeysSize];
            for (int i = 0; i < lockClassResultKeysSize; i++) {
                System.out.print(fillWithSpace("lockClassResultKeys[" + i + "] (String): "));
                lockClassResultKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for lockOutResultKeys: "));
            int lockOutResultKeysSize = Integer.parseInt(getInput());
            lockOutResultKeys = new String[lockOutResultKeysSize];
            for (int i = 0; i < lockOutResultKeysSize; i++) {
                System.out.print(fillWithSpace("lockOutResultKeys[" + i + "] (String): "));
                lockOutResultKeys[i] = getInput();
            }
        
            result = imsApiJavaLib.lockGetLockGroups(currentSession,
                                                     stationNumber,
                                                     lockGroupFilter,
                                                     lockGroupResultKeys,
                                                     lockClassResultKeys,
                                                     lockOutResultKeys,
                                                     lockGroupResultValues,
                                                     lockClassResultValues,
                                                     lockOutResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (lockGroupResultValues.value != null) && (i < lockGroupResultValues.value.length); i++) {
                System.out.println(fillWithSpace("lockGroupResultValues.value[" + i + "]: ") + "<" + lockGroupResultValues.value[i] + ">");
            }
            for (int i = 0; (lockClassResultValues.value != null) && (i < lockClassResultValues.value.length); i++) {
                System.out.println(fillWithSpace("lockClassResultValues.value[" + i + "]: ") + "<" + lockClassResultValues.value[i] + ">");
            }
            for (int i = 0; (lockOutResultValues.value != null) && (i < lockOutResultValues.value.length); i++) {
                System.out.println(fillWithSpace("lockOutResultValues.value[" + i + "]: ") + "<" + lockOutResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    /**
     *  ----------------- test mda methods ------------------
     */
    public static void test_mdaGetRecipeData()
    {
        int result = 0;
        String stationNumber = null;
        int recipeVersionId = 0;
        String function = null;
        String functionStep = null;
        String measurementName = null;
        double sequentialNumber = 0.0;
        String type = null;
        String measurementType = null;
        int objectType = 0;
        KeyValue[] recipeFilters = new KeyValue[]{};
        String[] recipeResultKeys = new String[]{};
        StringArrayHolder recipeResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("recipeVersionId (int): "));
            recipeVersionId = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("function (String): "));
            function = getInput();
            System.out.print(fillWithSpace("functionStep (String): "));
            functionStep = getInput();
            System.out.print(fillWithSpace("measurementName (String): "));
            measurementName = getInput();
            System.out.print(fillWithSpace("sequentialNumber (double): "));
            sequentialNumber = Double.parseDouble(getInput());
            System.out.print(fillWithSpace("type (String): "));
            type = getInput();
            System.out.print(fillWithSpace("measurementType (String): "));
            measurementType = getInput();
            System.out.print(fillWithSpace("objectType (int): "));
            objectType = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for recipeFilters: "));
            int recipeFiltersSize = Integer.parseInt(getInput());
            recipeFilters = new KeyValue[recipeFiltersSize];
            for (int i = 0; i < recipeFiltersSize; i++) {
                recipeFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("recipeFilters[" + i + "] .key (String): "));
                recipeFilters[i].key = getInput();
                System.out.print(fillWithSpace("recipeFilters[" + i + "] .value (String): "));
                recipeFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for recipeResultKeys: "));
            int recipeResultKeysSize = Integer.parseInt(getInput());
            recipeResultKeys = new String[recipeResultKeysSize];
            for (int i = 0; i < recipeResultKeysSize; i++) {
                System.out.print(fillWithSpace("recipeResultKeys[" + i + "] (String): "));
                recipeResultKeys[i] = getInput();
            }
        
            result = imsApiJavaLib.mdaGetRecipeData(currentSession,
                                                    stationNumber,
                                                    recipeVersionId,
                                                    function,
                                                    functionStep,
                                                    measurementName,
                                                    sequentialNumber,
                                                    type,
                                                    measurementType,
                                                    objectType,
                                                    recipeFilters,
                                                    recipeResultKeys,
                                                    recipeResultValues);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (recipeResultValues.value != null) && (i < recipeResultValues.value.length); i++) {
                System.out.println(fillWithSpace("recipeResultValues.value[" + i + "]: ") + "<" + recipeResultValues.value[i] + ">");
            }
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }

    
    public static void test_mdaActivateRecipe()
    {
        int result = 0;
        String stationNumber = null;
        int functionMode = 0;
        int recipeId = 0;
        int recipeVersionId = 0;
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("functionMode (int): "));
            functionMode = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("recipeId (int): "));
            recipeId = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("recipeVersionId (int): "));
            recipeVersionId = Integer.parseInt(getInput());
        
            result = imsApiJavaLib.mdaActivateRecipe(currentSession,
                                                     stationNumber,
                                                     functionMode,
                                                     recipeId,
                                                     recipeVersionId);
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
        } catch ( Throwable th ) {
            th.printStackTrace();
        }
    }


	public static void test_mdaCreateRecipe() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		String versionName = null;
		String versionDesc = null;
		int majorVersionChange = 0;
		boolean activate = false;
		long creationDate = 0;
		int objectType = 0;
		KeyValue[] recipeFilters = new KeyValue[0];
		String[] recipeUploadKeys = new String[0];
		String[] recipeUploadValues = new String[0];

		// out function parameters
		StringArrayHolder recipeResultValues = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("versionName (String): "));
			versionName = getInput();

			System.out.print(fillWithSpace("versionDesc (String): "));
			versionDesc = getInput();

			System.out.print(fillWithSpace("majorVersionChange (int): "));
			majorVersionChange = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("activate (boolean): "));
			activate = Boolean.valueOf(getInput());

			System.out.print(fillWithSpace("creationDate (long): "));
			creationDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for recipeFilters: "));
			int recipeFiltersSize = Integer.parseInt(getInput());
			recipeFilters = new KeyValue[recipeFiltersSize];
			for(int i = 0; i < recipeFiltersSize; i++) {
				recipeFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("recipeFilters[" + i + "] .key (String): "));
				recipeFilters[i].key = getInput();
				System.out.print(fillWithSpace("recipeFilters[" + i + "] .value (String): "));
				recipeFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for recipeUploadKeys: "));
			int recipeUploadKeysSize = Integer.parseInt(getInput());
			recipeUploadKeys = new String[recipeUploadKeysSize];
			for(int i = 0; i < recipeUploadKeysSize; i++) {
				System.out.print(fillWithSpace("recipeUploadKeys[" + i + "] (String): "));
				recipeUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for recipeUploadValues: "));
			int recipeUploadValuesSize = Integer.parseInt(getInput());
			recipeUploadValues = new String[recipeUploadValuesSize];
			for(int i = 0; i < recipeUploadValuesSize; i++) {
				System.out.print(fillWithSpace("recipeUploadValues[" + i + "] (String): "));
				recipeUploadValues[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdaCreateRecipe(currentSession, stationNumber, versionName, versionDesc, majorVersionChange,
					activate, creationDate, objectType, recipeFilters, recipeUploadKeys, recipeUploadValues,
					recipeResultValues);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; recipeResultValues.value != null && i < recipeResultValues.value.length; i++) {
				System.out.println(fillWithSpace("recipeResultValues.value[" + i + "]: ") + "<" + recipeResultValues.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdaGetDocuments() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		KeyValue[] attributeFilters = new KeyValue[0];
		KeyValue[] dataTypeFilters = new KeyValue[0];
		String[] mdaResultKeys = new String[0];

		// out function parameters
		StringArrayHolder mdaResultValues = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for attributeFilters: "));
			int attributeFiltersSize = Integer.parseInt(getInput());
			attributeFilters = new KeyValue[attributeFiltersSize];
			for(int i = 0; i < attributeFiltersSize; i++) {
				attributeFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("attributeFilters[" + i + "] .key (String): "));
				attributeFilters[i].key = getInput();
				System.out.print(fillWithSpace("attributeFilters[" + i + "] .value (String): "));
				attributeFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for dataTypeFilters: "));
			int dataTypeFiltersSize = Integer.parseInt(getInput());
			dataTypeFilters = new KeyValue[dataTypeFiltersSize];
			for(int i = 0; i < dataTypeFiltersSize; i++) {
				dataTypeFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("dataTypeFilters[" + i + "] .key (String): "));
				dataTypeFilters[i].key = getInput();
				System.out.print(fillWithSpace("dataTypeFilters[" + i + "] .value (String): "));
				dataTypeFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for mdaResultKeys: "));
			int mdaResultKeysSize = Integer.parseInt(getInput());
			mdaResultKeys = new String[mdaResultKeysSize];
			for(int i = 0; i < mdaResultKeysSize; i++) {
				System.out.print(fillWithSpace("mdaResultKeys[" + i + "] (String): "));
				mdaResultKeys[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdaGetDocuments(currentSession, stationNumber, attributeFilters, dataTypeFilters,
					mdaResultKeys, mdaResultValues);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; mdaResultValues.value != null && i < mdaResultValues.value.length; i++) {
				System.out.println(fillWithSpace("mdaResultValues.value[" + i + "]: ") + "<" + mdaResultValues.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdaUploadDocument() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		int targetType = 0;
		KeyValue[] attributeValues = new KeyValue[0];
		KeyValue[] mdaValues = new KeyValue[0];
		byte[] content = new byte[0];

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("targetType (int): "));
			targetType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for attributeValues: "));
			int attributeValuesSize = Integer.parseInt(getInput());
			attributeValues = new KeyValue[attributeValuesSize];
			for(int i = 0; i < attributeValuesSize; i++) {
				attributeValues[i] = new KeyValue();
				System.out.print(fillWithSpace("attributeValues[" + i + "] .key (String): "));
				attributeValues[i].key = getInput();
				System.out.print(fillWithSpace("attributeValues[" + i + "] .value (String): "));
				attributeValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for mdaValues: "));
			int mdaValuesSize = Integer.parseInt(getInput());
			mdaValues = new KeyValue[mdaValuesSize];
			for(int i = 0; i < mdaValuesSize; i++) {
				mdaValues[i] = new KeyValue();
				System.out.print(fillWithSpace("mdaValues[" + i + "] .key (String): "));
				mdaValues[i].key = getInput();
				System.out.print(fillWithSpace("mdaValues[" + i + "] .value (String): "));
				mdaValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for content: "));
			int contentSize = Integer.parseInt(getInput());
			content = new byte[contentSize];
			for(int i = 0; i < contentSize; i++) {
				System.out.print(fillWithSpace("content[" + i + "] (byte): "));
				content[i] = Byte.parseByte(getInput());
			}

			// call the function
			result = imsApiJavaLib.mdaUploadDocument(currentSession, stationNumber, targetType, attributeValues, mdaValues,
					content);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdaGetDocumentContent() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		long documentId = 0;

		// out function parameters
		ByteArrayHolder content = new ByteArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("documentId (long): "));
			documentId = Long.parseLong(getInput());

			// call the function
			result = imsApiJavaLib.mdaGetDocumentContent(currentSession, stationNumber, documentId, content);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; content.value != null && i < content.value.length; i++) {
				System.out.println(fillWithSpace("content.value[" + i + "]: ") + "<" + content.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdaGetRecipeHeaderAndVersion() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		int objectType = 0;
		KeyValue[] recipeHeaderFilter = new KeyValue[0];
		String[] recipeHeaderResultKeys = new String[0];

		// out function parameters
		StringArrayHolder recipeHeaderResultValues = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for recipeHeaderFilter: "));
			int recipeHeaderFilterSize = Integer.parseInt(getInput());
			recipeHeaderFilter = new KeyValue[recipeHeaderFilterSize];
			for(int i = 0; i < recipeHeaderFilterSize; i++) {
				recipeHeaderFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("recipeHeaderFilter[" + i + "] .key (String): "));
				recipeHeaderFilter[i].key = getInput();
				System.out.print(fillWithSpace("recipeHeaderFilter[" + i + "] .value (String): "));
				recipeHeaderFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for recipeHeaderResultKeys: "));
			int recipeHeaderResultKeysSize = Integer.parseInt(getInput());
			recipeHeaderResultKeys = new String[recipeHeaderResultKeysSize];
			for(int i = 0; i < recipeHeaderResultKeysSize; i++) {
				System.out.print(fillWithSpace("recipeHeaderResultKeys[" + i + "] (String): "));
				recipeHeaderResultKeys[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdaGetRecipeHeaderAndVersion(currentSession, stationNumber, objectType, recipeHeaderFilter,
					recipeHeaderResultKeys, recipeHeaderResultValues);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; recipeHeaderResultValues.value != null && i < recipeHeaderResultValues.value.length; i++) {
				System.out.println(fillWithSpace("recipeHeaderResultValues.value[" + i + "]: ") + "<" + recipeHeaderResultValues.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdaActivateDocument() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		String[] mdaActivateDocumentKeys = new String[0];
		String[] mdaActivateDocumentValues = new String[0];

		// out function parameters
		StringArrayHolder mdaActivateDocumentResult = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mdaActivateDocumentKeys: "));
			int mdaActivateDocumentKeysSize = Integer.parseInt(getInput());
			mdaActivateDocumentKeys = new String[mdaActivateDocumentKeysSize];
			for(int i = 0; i < mdaActivateDocumentKeysSize; i++) {
				System.out.print(fillWithSpace("mdaActivateDocumentKeys[" + i + "] (String): "));
				mdaActivateDocumentKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for mdaActivateDocumentValues: "));
			int mdaActivateDocumentValuesSize = Integer.parseInt(getInput());
			mdaActivateDocumentValues = new String[mdaActivateDocumentValuesSize];
			for(int i = 0; i < mdaActivateDocumentValuesSize; i++) {
				System.out.print(fillWithSpace("mdaActivateDocumentValues[" + i + "] (String): "));
				mdaActivateDocumentValues[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdaActivateDocument(currentSession, stationNumber, mdaActivateDocumentKeys,
					mdaActivateDocumentValues, mdaActivateDocumentResult);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; mdaActivateDocumentResult.value != null && i < mdaActivateDocumentResult.value.length; i++) {
				System.out.println(fillWithSpace("mdaActivateDocumentResult.value[" + i + "]: ") + "<" + mdaActivateDocumentResult.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdaUploadCustomFunction() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		KeyValue[] mdaValues = new KeyValue[0];
		byte[] content = new byte[0];

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for mdaValues: "));
			int mdaValuesSize = Integer.parseInt(getInput());
			mdaValues = new KeyValue[mdaValuesSize];
			for(int i = 0; i < mdaValuesSize; i++) {
				mdaValues[i] = new KeyValue();
				System.out.print(fillWithSpace("mdaValues[" + i + "] .key (String): "));
				mdaValues[i].key = getInput();
				System.out.print(fillWithSpace("mdaValues[" + i + "] .value (String): "));
				mdaValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for content: "));
			int contentSize = Integer.parseInt(getInput());
			content = new byte[contentSize];
			for(int i = 0; i < contentSize; i++) {
				System.out.print(fillWithSpace("content[" + i + "] (byte): "));
				content[i] = Byte.parseByte(getInput());
			}

			// call the function
			result = imsApiJavaLib.mdaUploadCustomFunction(currentSession, stationNumber, mdaValues, content);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdataGetPartData() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		KeyValue[] partFilter = new KeyValue[0];
		String[] partDataResultKeys = new String[0];

		// out function parameters
		StringArrayHolder partDataResultValues = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for partFilter: "));
			int partFilterSize = Integer.parseInt(getInput());
			partFilter = new KeyValue[partFilterSize];
			for(int i = 0; i < partFilterSize; i++) {
				partFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("partFilter[" + i + "] .key (String): "));
				partFilter[i].key = getInput();
				System.out.print(fillWithSpace("partFilter[" + i + "] .value (String): "));
				partFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for partDataResultKeys: "));
			int partDataResultKeysSize = Integer.parseInt(getInput());
			partDataResultKeys = new String[partDataResultKeysSize];
			for(int i = 0; i < partDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("partDataResultKeys[" + i + "] (String): "));
				partDataResultKeys[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdataGetPartData(currentSession, stationNumber, partFilter, partDataResultKeys,
					partDataResultValues);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; partDataResultValues.value != null && i < partDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("partDataResultValues.value[" + i + "]: ") + "<" + partDataResultValues.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdataGetProductInfo() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		String partNumber = null;
		int bomVersion = 0;
		String bomIndex = null;
		int processVersion = 0;
		int desolvingFlag = 0;
		int onlyReleased = 0;
		int onlyValid = 0;
		String[] productInfoResultKeys = new String[0];

		// out function parameters
		StringArrayHolder productInfoResultValues = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("partNumber (String): "));
			partNumber = getInput();

			System.out.print(fillWithSpace("bomVersion (int): "));
			bomVersion = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("bomIndex (String): "));
			bomIndex = getInput();

			System.out.print(fillWithSpace("processVersion (int): "));
			processVersion = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("desolvingFlag (int): "));
			desolvingFlag = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("onlyReleased (int): "));
			onlyReleased = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("onlyValid (int): "));
			onlyValid = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for productInfoResultKeys: "));
			int productInfoResultKeysSize = Integer.parseInt(getInput());
			productInfoResultKeys = new String[productInfoResultKeysSize];
			for(int i = 0; i < productInfoResultKeysSize; i++) {
				System.out.print(fillWithSpace("productInfoResultKeys[" + i + "] (String): "));
				productInfoResultKeys[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdataGetProductInfo(currentSession, stationNumber, partNumber, bomVersion, bomIndex,
					processVersion, desolvingFlag, onlyReleased, onlyValid, productInfoResultKeys, productInfoResultValues);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; productInfoResultValues.value != null && i < productInfoResultValues.value.length; i++) {
				System.out.println(fillWithSpace("productInfoResultValues.value[" + i + "]: ") + "<" + productInfoResultValues.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mdataBomVerify() {

		// out function parameters
		int result = 0;

		// in function parameters
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		String productNumber = null;
		String bareBoardNumber = null;
		String bomIndex = null;
		String bomInfo = null;
		int bomValidFrom = 0;
		String bomVersionERP = null;
		int verifyCompNameBased = 0;
		int createNewBom = 0;
		String[] bomUploadKeys = new String[0];
		String[] bomUploadValues = new String[0];

		// out function parameters
		StringArrayHolder bomResultValues = new StringArrayHolder();

		try {
			// getting input parameters
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();

			System.out.print(fillWithSpace("productNumber (String): "));
			productNumber = getInput();

			System.out.print(fillWithSpace("bareBoardNumber (String): "));
			bareBoardNumber = getInput();

			System.out.print(fillWithSpace("bomIndex (String): "));
			bomIndex = getInput();

			System.out.print(fillWithSpace("bomInfo (String): "));
			bomInfo = getInput();

			System.out.print(fillWithSpace("bomValidFrom (int): "));
			bomValidFrom = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("bomVersionERP (String): "));
			bomVersionERP = getInput();

			System.out.print(fillWithSpace("verifyCompNameBased (int): "));
			verifyCompNameBased = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("createNewBom (int): "));
			createNewBom = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("Enter size for bomUploadKeys: "));
			int bomUploadKeysSize = Integer.parseInt(getInput());
			bomUploadKeys = new String[bomUploadKeysSize];
			for(int i = 0; i < bomUploadKeysSize; i++) {
				System.out.print(fillWithSpace("bomUploadKeys[" + i + "] (String): "));
				bomUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for bomUploadValues: "));
			int bomUploadValuesSize = Integer.parseInt(getInput());
			bomUploadValues = new String[bomUploadValuesSize];
			for(int i = 0; i < bomUploadValuesSize; i++) {
				System.out.print(fillWithSpace("bomUploadValues[" + i + "] (String): "));
				bomUploadValues[i] = getInput();
			}

			// call the function
			result = imsApiJavaLib.mdataBomVerify(currentSession, stationNumber, processLayer, workOrderNumber,
					productNumber, bareBoardNumber, bomIndex, bomInfo, bomValidFrom, bomVersionERP, verifyCompNameBased,
					createNewBom, bomUploadKeys, bomUploadValues, bomResultValues);

			System.out.println();

			// output function return parameters
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; bomResultValues.value != null && i < bomResultValues.value.length; i++) {
				System.out.println(fillWithSpace("bomResultValues.value[" + i + "]: ") + "<" + bomResultValues.value[i] + ">");
			}
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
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


  public static void test_mdataCreateDetectionPoint() {
  int result = 0;
  String stationNumber = null;
  String detectionPointName = null;
  int detectionPointType = 0;
  KeyValue[] detectionPointKeyValues = new KeyValue[0];
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("detectionPointName (String): "));
    detectionPointName = getInput();

    System.out.print(fillWithSpace("detectionPointType (int): "));
    detectionPointType = Integer.parseInt(getInput());

    System.out.print(fillWithSpace("Enter size for detectionPointKeyValues: "));
    int detectionPointKeyValuesSize = Integer.parseInt(getInput());
    detectionPointKeyValues = new KeyValue[detectionPointKeyValuesSize];
    for (int i = 0; i < detectionPointKeyValuesSize; i++) {
      detectionPointKeyValues[i] = new KeyValue();
      System.out.print(
          fillWithSpace("detectionPointKeyValues[" + i + "] .key (String): "));
      detectionPointKeyValues[i].key = getInput();
      System.out.print(
          fillWithSpace("detectionPointKeyValues[" + i + "] .value (String): "));
      detectionPointKeyValues[i].value = getInput();
    }

    result = imsApiJavaLib.mdataCreateDetectionPoint(currentSession, stationNumber,
        detectionPointName, detectionPointType, detectionPointKeyValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetDetectionPoint() {
  int result = 0;
  String stationNumber = null;
  int detectionPointType = 0;
  KeyValue[] detectionPointFilter = new KeyValue[0];
  String[] detectionPointKeys = new String[0];
  StringArrayHolder detectionPointValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("detectionPointType (int): "));
    detectionPointType = Integer.parseInt(getInput());

    System.out.print(fillWithSpace("Enter size for detectionPointFilter: "));
    int detectionPointFilterSize = Integer.parseInt(getInput());
    detectionPointFilter = new KeyValue[detectionPointFilterSize];
    for (int i = 0; i < detectionPointFilterSize; i++) {
      detectionPointFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("detectionPointFilter[" + i + "] .key (String): "));
      detectionPointFilter[i].key = getInput();
      System.out.print(fillWithSpace("detectionPointFilter[" + i + "] .value (String): "));
      detectionPointFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for detectionPointKeys: "));
    int detectionPointKeysSize = Integer.parseInt(getInput());
    detectionPointKeys = new String[detectionPointKeysSize];
    for (int i = 0; i < detectionPointKeysSize; i++) {
      System.out.print(fillWithSpace("detectionPointKeys[" + i + "] (String): "));
      detectionPointKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetDetectionPoint(currentSession, stationNumber,
        detectionPointType, detectionPointFilter, detectionPointKeys, detectionPointValues,
        hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; detectionPointValues.value != null && i < detectionPointValues.value.length; i++) {
      System.out.println(
          fillWithSpace("detectionPointValues.value[" + i + "]: ") + "<" + detectionPointValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetShiftData() {
  int result = 0;
  String stationNumber = null;
  String[] shiftFilterKeys = new String[0];
  String[] shiftFilterValues = new String[0];
  String[] shiftResultKeys = new String[0];
  StringArrayHolder shiftResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for shiftFilterKeys: "));
    int shiftFilterKeysSize = Integer.parseInt(getInput());
    shiftFilterKeys = new String[shiftFilterKeysSize];
    for (int i = 0; i < shiftFilterKeysSize; i++) {
      System.out.print(fillWithSpace("shiftFilterKeys[" + i + "] (String): "));
      shiftFilterKeys[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for shiftFilterValues: "));
    int shiftFilterValuesSize = Integer.parseInt(getInput());
    shiftFilterValues = new String[shiftFilterValuesSize];
    for (int i = 0; i < shiftFilterValuesSize; i++) {
      System.out.print(fillWithSpace("shiftFilterValues[" + i + "] (String): "));
      shiftFilterValues[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for shiftResultKeys: "));
    int shiftResultKeysSize = Integer.parseInt(getInput());
    shiftResultKeys = new String[shiftResultKeysSize];
    for (int i = 0; i < shiftResultKeysSize; i++) {
      System.out.print(fillWithSpace("shiftResultKeys[" + i + "] (String): "));
      shiftResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetShiftData(currentSession, stationNumber, shiftFilterKeys,
        shiftFilterValues, shiftResultKeys, shiftResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; shiftResultValues.value != null && i < shiftResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("shiftResultValues.value[" + i + "]: ") + "<" + shiftResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetMessageClass() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] messageClassFilter = new KeyValue[0];
  String[] messageClassKeys = new String[0];
  StringArrayHolder messageClassValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for messageClassFilter: "));
    int messageClassFilterSize = Integer.parseInt(getInput());
    messageClassFilter = new KeyValue[messageClassFilterSize];
    for (int i = 0; i < messageClassFilterSize; i++) {
      messageClassFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("messageClassFilter[" + i + "] .key (String): "));
      messageClassFilter[i].key = getInput();
      System.out.print(fillWithSpace("messageClassFilter[" + i + "] .value (String): "));
      messageClassFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for messageClassKeys: "));
    int messageClassKeysSize = Integer.parseInt(getInput());
    messageClassKeys = new String[messageClassKeysSize];
    for (int i = 0; i < messageClassKeysSize; i++) {
      System.out.print(fillWithSpace("messageClassKeys[" + i + "] (String): "));
      messageClassKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetMessageClass(currentSession, stationNumber, messageClassFilter,
        messageClassKeys, messageClassValues, hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; messageClassValues.value != null && i < messageClassValues.value.length; i++) {
      System.out.println(
          fillWithSpace("messageClassValues.value[" + i + "]: ") + "<" + messageClassValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetMessageCause() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] messageCauseFilter = new KeyValue[0];
  String[] messageCauseKeys = new String[0];
  StringArrayHolder messageCauseValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for messageCauseFilter: "));
    int messageCauseFilterSize = Integer.parseInt(getInput());
    messageCauseFilter = new KeyValue[messageCauseFilterSize];
    for (int i = 0; i < messageCauseFilterSize; i++) {
      messageCauseFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("messageCauseFilter[" + i + "] .key (String): "));
      messageCauseFilter[i].key = getInput();
      System.out.print(fillWithSpace("messageCauseFilter[" + i + "] .value (String): "));
      messageCauseFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for messageCauseKeys: "));
    int messageCauseKeysSize = Integer.parseInt(getInput());
    messageCauseKeys = new String[messageCauseKeysSize];
    for (int i = 0; i < messageCauseKeysSize; i++) {
      System.out.print(fillWithSpace("messageCauseKeys[" + i + "] (String): "));
      messageCauseKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetMessageCause(currentSession, stationNumber, messageCauseFilter,
        messageCauseKeys, messageCauseValues, hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; messageCauseValues.value != null && i < messageCauseValues.value.length; i++) {
      System.out.println(
          fillWithSpace("messageCauseValues.value[" + i + "]: ") + "<" + messageCauseValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetMessageEffect() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] messageEffectFilter = new KeyValue[0];
  String[] messageEffectKeys = new String[0];
  StringArrayHolder messageEffectValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for messageEffectFilter: "));
    int messageEffectFilterSize = Integer.parseInt(getInput());
    messageEffectFilter = new KeyValue[messageEffectFilterSize];
    for (int i = 0; i < messageEffectFilterSize; i++) {
      messageEffectFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("messageEffectFilter[" + i + "] .key (String): "));
      messageEffectFilter[i].key = getInput();
      System.out.print(fillWithSpace("messageEffectFilter[" + i + "] .value (String): "));
      messageEffectFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for messageEffectKeys: "));
    int messageEffectKeysSize = Integer.parseInt(getInput());
    messageEffectKeys = new String[messageEffectKeysSize];
    for (int i = 0; i < messageEffectKeysSize; i++) {
      System.out.print(fillWithSpace("messageEffectKeys[" + i + "] (String): "));
      messageEffectKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetMessageEffect(currentSession, stationNumber, messageEffectFilter,
        messageEffectKeys, messageEffectValues, hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; messageEffectValues.value != null && i < messageEffectValues.value.length; i++) {
      System.out.println(
          fillWithSpace("messageEffectValues.value[" + i + "]: ") + "<" + messageEffectValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataCreateSpecialTime() {
  int result = 0;
  String stationNumber = null;
  int entityType = 0;
  String entityKey = null;
  String timeEventName = null;
  long dateFrom = 0;
  long dateTo = 0;
  LongHolder specialTimeId = new LongHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("entityType (int): "));
    entityType = Integer.parseInt(getInput());

    System.out.print(fillWithSpace("entityKey (String): "));
    entityKey = getInput();

    System.out.print(fillWithSpace("timeEventName (String): "));
    timeEventName = getInput();

    System.out.print(fillWithSpace("dateFrom (long): "));
    dateFrom = Long.parseLong(getInput());

    System.out.print(fillWithSpace("dateTo (long): "));
    dateTo = Long.parseLong(getInput());

    result = imsApiJavaLib.mdataCreateSpecialTime(currentSession, stationNumber, entityType,
        entityKey, timeEventName, dateFrom, dateTo, specialTimeId);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    System.out.println(fillWithSpace("specialTimeId.value: ") + "<" + specialTimeId.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataChangeWorkOrderWorkStepState() {
  int result = 0;
  String stationNumber = null;
  String[] workstepChangeKeys = new String[0];
  String[] workstepChangeValues = new String[0];
  String[] workstepResultKeys = new String[0];
  StringArrayHolder workstepResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for workstepChangeKeys: "));
    int workstepChangeKeysSize = Integer.parseInt(getInput());
    workstepChangeKeys = new String[workstepChangeKeysSize];
    for (int i = 0; i < workstepChangeKeysSize; i++) {
      System.out.print(fillWithSpace("workstepChangeKeys[" + i + "] (String): "));
      workstepChangeKeys[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for workstepChangeValues: "));
    int workstepChangeValuesSize = Integer.parseInt(getInput());
    workstepChangeValues = new String[workstepChangeValuesSize];
    for (int i = 0; i < workstepChangeValuesSize; i++) {
      System.out.print(fillWithSpace("workstepChangeValues[" + i + "] (String): "));
      workstepChangeValues[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for workstepResultKeys: "));
    int workstepResultKeysSize = Integer.parseInt(getInput());
    workstepResultKeys = new String[workstepResultKeysSize];
    for (int i = 0; i < workstepResultKeysSize; i++) {
      System.out.print(fillWithSpace("workstepResultKeys[" + i + "] (String): "));
      workstepResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataChangeWorkOrderWorkStepState(currentSession, stationNumber,
        workstepChangeKeys, workstepChangeValues, workstepResultKeys, workstepResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; workstepResultValues.value != null && i < workstepResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("workstepResultValues.value[" + i + "]: ") + "<" + workstepResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetUserSkill() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] userSkillFilter = new KeyValue[0];
  String[] userSkillResultKeys = new String[0];
  StringArrayHolder userSkillResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for userSkillFilter: "));
    int userSkillFilterSize = Integer.parseInt(getInput());
    userSkillFilter = new KeyValue[userSkillFilterSize];
    for (int i = 0; i < userSkillFilterSize; i++) {
      userSkillFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("userSkillFilter[" + i + "] .key (String): "));
      userSkillFilter[i].key = getInput();
      System.out.print(fillWithSpace("userSkillFilter[" + i + "] .value (String): "));
      userSkillFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for userSkillResultKeys: "));
    int userSkillResultKeysSize = Integer.parseInt(getInput());
    userSkillResultKeys = new String[userSkillResultKeysSize];
    for (int i = 0; i < userSkillResultKeysSize; i++) {
      System.out.print(fillWithSpace("userSkillResultKeys[" + i + "] (String): "));
      userSkillResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetUserSkill(currentSession, stationNumber, userSkillFilter,
        userSkillResultKeys, userSkillResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; userSkillResultValues.value != null && i < userSkillResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("userSkillResultValues.value[" + i + "]: ") + "<" + userSkillResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}



public static void test_mdataGetWorkstepSkill() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] workstepSkillFilter = new KeyValue[0];
  String[] workstepSkillResultKeys = new String[0];
  StringArrayHolder workstepSkillResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for workstepSkillFilter: "));
    int workstepSkillFilterSize = Integer.parseInt(getInput());
    workstepSkillFilter = new KeyValue[workstepSkillFilterSize];
    for (int i = 0; i < workstepSkillFilterSize; i++) {
      workstepSkillFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("workstepSkillFilter[" + i + "] .key (String): "));
      workstepSkillFilter[i].key = getInput();
      System.out.print(fillWithSpace("workstepSkillFilter[" + i + "] .value (String): "));
      workstepSkillFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for workstepSkillResultKeys: "));
    int workstepSkillResultKeysSize = Integer.parseInt(getInput());
    workstepSkillResultKeys = new String[workstepSkillResultKeysSize];
    for (int i = 0; i < workstepSkillResultKeysSize; i++) {
      System.out.print(fillWithSpace("workstepSkillResultKeys[" + i + "] (String): "));
      workstepSkillResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetWorkstepSkill(currentSession, stationNumber, workstepSkillFilter,
        workstepSkillResultKeys, workstepSkillResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; workstepSkillResultValues.value != null && i < workstepSkillResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("workstepSkillResultValues.value[" + i + "]: ") + "<" + workstepSkillResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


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


	/*** STATION CONDITION INTERFACE METHODS *******************************************************************************/

	public static void test_mdcUpdateStationCondition()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		int objectType = 0;
		long conditionId = 0;
		KeyValue[] stationConditionUpdateKeys = new KeyValue[0];

		/* OUT Parameters */
		StringArrayHolder stationConditionResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("conditionId (long): "));
			conditionId = Long.parseLong(getInput());

			{
				System.out.print(fillWithSpace("Enter size for stationConditionUpdateKeys: "));
				int stationConditionUpdateKeysSize = Integer.parseInt(getInput());
				stationConditionUpdateKeys = new KeyValue[stationConditionUpdateKeysSize];
				for (int i = 0; i < stationConditionUpdateKeysSize; i++)
				{
					stationConditionUpdateKeys[i] = new KeyValue();
					System.out.print(fillWithSpace("stationConditionUpdateKeys[" + i + "] .key (String): "));
					stationConditionUpdateKeys[i].key = getInput();
					System.out.print(fillWithSpace("stationConditionUpdateKeys[" + i + "] .value (String): "));
					stationConditionUpdateKeys[i].value = getInput();
				}
			}


			result = imsApiJavaLib.mdcUpdateStationCondition(
					currentSession,
					stationNumber,
					objectType,
					conditionId,
					stationConditionUpdateKeys,
					stationConditionResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationConditionResultValues.value != null && i < stationConditionResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationConditionResultValues.value[" + i + "]: ") + "<" + stationConditionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_mdcCreateLogData()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String subject = null;
		int forLine = 0;
		String[] stationLogKeys = new String[0];
		String[] stationLogValues = new String[0];

		/* OUT Parameters */
		StringArrayHolder stationLogResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("subject (String): "));
			subject = getInput();

			System.out.print(fillWithSpace("forLine (int): "));
			forLine = Integer.parseInt(getInput());

			{
				System.out.print(fillWithSpace("Enter size for stationLogKeys: "));
				int stationLogKeysSize = Integer.parseInt(getInput());
				stationLogKeys = new String[stationLogKeysSize];
				for (int i = 0; i < stationLogKeysSize; i++)
				{
					System.out.print(fillWithSpace("stationLogKeys[" + i + "] (String): "));
					stationLogKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationLogValues: "));
				int stationLogValuesSize = Integer.parseInt(getInput());
				stationLogValues = new String[stationLogValuesSize];
				for (int i = 0; i < stationLogValuesSize; i++)
				{
					System.out.print(fillWithSpace("stationLogValues[" + i + "] (String): "));
					stationLogValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcCreateLogData(
					currentSession,
					stationNumber,
					subject,
					forLine,
					stationLogKeys,
					stationLogValues,
					stationLogResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationLogResultValues.value != null && i < stationLogResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationLogResultValues.value[" + i + "]: ") + "<" + stationLogResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_mdcGetLogData()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String[] stationNumbers = new String[0];
		String[] subjects = new String[0];
		String[] detectionPoints = new String[0];
		KeyValue[] stationLogFilter = new KeyValue[0];
		String[] stationLogResultKeys = new String[0];

		/* OUT Parameters */
		StringArrayHolder stationLogResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			{
				System.out.print(fillWithSpace("Enter size for stationNumbers: "));
				int stationNumbersSize = Integer.parseInt(getInput());
				stationNumbers = new String[stationNumbersSize];
				for (int i = 0; i < stationNumbersSize; i++)
				{
					System.out.print(fillWithSpace("stationNumbers[" + i + "] (String): "));
					stationNumbers[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for subjects: "));
				int subjectsSize = Integer.parseInt(getInput());
				subjects = new String[subjectsSize];
				for (int i = 0; i < subjectsSize; i++)
				{
					System.out.print(fillWithSpace("subjects[" + i + "] (String): "));
					subjects[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for detectionPoints: "));
				int detectionPointsSize = Integer.parseInt(getInput());
				detectionPoints = new String[detectionPointsSize];
				for (int i = 0; i < detectionPointsSize; i++)
				{
					System.out.print(fillWithSpace("detectionPoints[" + i + "] (String): "));
					detectionPoints[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationLogFilter: "));
				int stationLogFilterSize = Integer.parseInt(getInput());
				stationLogFilter = new KeyValue[stationLogFilterSize];
				for (int i = 0; i < stationLogFilterSize; i++)
				{
					stationLogFilter[i] = new KeyValue();
					System.out.print(fillWithSpace("stationLogFilter[" + i + "] .key (String): "));
					stationLogFilter[i].key = getInput();
					System.out.print(fillWithSpace("stationLogFilter[" + i + "] .value (String): "));
					stationLogFilter[i].value = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationLogResultKeys: "));
				int stationLogResultKeysSize = Integer.parseInt(getInput());
				stationLogResultKeys = new String[stationLogResultKeysSize];
				for (int i = 0; i < stationLogResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("stationLogResultKeys[" + i + "] (String): "));
					stationLogResultKeys[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcGetLogData(
					currentSession,
					stationNumber,
					stationNumbers,
					subjects,
					detectionPoints,
					stationLogFilter,
					stationLogResultKeys,
					stationLogResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationLogResultValues.value != null && i < stationLogResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationLogResultValues.value[" + i + "]: ") + "<" + stationLogResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_mdcAcknowledgeStationConditions()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String userAcknowledge = null;
		long dateAcknowledge = 0;
		String txtAcknowledge = null;
		int selectionType = 0;
		String[] stationConditionAcknowledgeKeys = new String[0];
		String[] stationConditionAcknowledgeValues = new String[0];

		/* OUT Parameters */
		StringArrayHolder stationConditionResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("userAcknowledge (String): "));
			userAcknowledge = getInput();

			System.out.print(fillWithSpace("dateAcknowledge (long): "));
			dateAcknowledge = Long.parseLong(getInput());

			System.out.print(fillWithSpace("txtAcknowledge (String): "));
			txtAcknowledge = getInput();

			System.out.print(fillWithSpace("selectionType (int): "));
			selectionType = Integer.parseInt(getInput());

			{
				System.out.print(fillWithSpace("Enter size for stationConditionAcknowledgeKeys: "));
				int stationConditionAcknowledgeKeysSize = Integer.parseInt(getInput());
				stationConditionAcknowledgeKeys = new String[stationConditionAcknowledgeKeysSize];
				for (int i = 0; i < stationConditionAcknowledgeKeysSize; i++)
				{
					System.out.print(fillWithSpace("stationConditionAcknowledgeKeys[" + i + "] (String): "));
					stationConditionAcknowledgeKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationConditionAcknowledgeValues: "));
				int stationConditionAcknowledgeValuesSize = Integer.parseInt(getInput());
				stationConditionAcknowledgeValues = new String[stationConditionAcknowledgeValuesSize];
				for (int i = 0; i < stationConditionAcknowledgeValuesSize; i++)
				{
					System.out.print(fillWithSpace("stationConditionAcknowledgeValues[" + i + "] (String): "));
					stationConditionAcknowledgeValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcAcknowledgeStationConditions(
					currentSession,
					stationNumber,
					userAcknowledge,
					dateAcknowledge,
					txtAcknowledge,
					selectionType,
					stationConditionAcknowledgeKeys,
					stationConditionAcknowledgeValues,
					stationConditionResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationConditionResultValues.value != null && i < stationConditionResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationConditionResultValues.value[" + i + "]: ") + "<" + stationConditionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_mdcManageConditionCode()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String[] manageConditionCodeUploadKeys = new String[0];
		String[] manageConditionCodeUploadValues = new String[0];

		/* OUT Parameters */
		StringArrayHolder manageConditionCodeResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			{
				System.out.print(fillWithSpace("Enter size for manageConditionCodeUploadKeys: "));
				int manageConditionCodeUploadKeysSize = Integer.parseInt(getInput());
				manageConditionCodeUploadKeys = new String[manageConditionCodeUploadKeysSize];
				for (int i = 0; i < manageConditionCodeUploadKeysSize; i++)
				{
					System.out.print(fillWithSpace("manageConditionCodeUploadKeys[" + i + "] (String): "));
					manageConditionCodeUploadKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for manageConditionCodeUploadValues: "));
				int manageConditionCodeUploadValuesSize = Integer.parseInt(getInput());
				manageConditionCodeUploadValues = new String[manageConditionCodeUploadValuesSize];
				for (int i = 0; i < manageConditionCodeUploadValuesSize; i++)
				{
					System.out.print(fillWithSpace("manageConditionCodeUploadValues[" + i + "] (String): "));
					manageConditionCodeUploadValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcManageConditionCode(
					currentSession,
					stationNumber,
					manageConditionCodeUploadKeys,
					manageConditionCodeUploadValues,
					manageConditionCodeResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; manageConditionCodeResultValues.value != null && i < manageConditionCodeResultValues.value.length; i++)
				System.out.println(fillWithSpace("manageConditionCodeResultValues.value[" + i + "]: ") + "<" + manageConditionCodeResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_mdcGetKeyPerformanceIndicators()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		long fromDate = 0;
		long toDate = 0;
		String[] performanceIndicatorResultKeys = new String[0];
		String[] mdeAmountResultKeys = new String[0];
		String[] mdePlannedCycleTimeResultKeys = new String[0];
		String[] mdeShiftTimeResultKeys = new String[0];
		String[] mdeConditionTimeResultKeys = new String[0];
		String[] mdePerformanceResultKeys = new String[0];

		/* OUT Parameters */
		StringArrayHolder performanceIndicatorResultValues = new StringArrayHolder();
		StringArrayHolder mdeAmountResultValues = new StringArrayHolder();
		StringArrayHolder mdePlannedCycleTimeResultValues = new StringArrayHolder();
		StringArrayHolder mdeShiftTimeResultValues = new StringArrayHolder();
		StringArrayHolder mdeConditionTimeResultValues = new StringArrayHolder();
		StringArrayHolder mdePerformanceResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("fromDate (long): "));
			fromDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("toDate (long): "));
			toDate = Long.parseLong(getInput());

			{
				System.out.print(fillWithSpace("Enter size for performanceIndicatorResultKeys: "));
				int performanceIndicatorResultKeysSize = Integer.parseInt(getInput());
				performanceIndicatorResultKeys = new String[performanceIndicatorResultKeysSize];
				for (int i = 0; i < performanceIndicatorResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("performanceIndicatorResultKeys[" + i + "] (String): "));
					performanceIndicatorResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdeAmountResultKeys: "));
				int mdeAmountResultKeysSize = Integer.parseInt(getInput());
				mdeAmountResultKeys = new String[mdeAmountResultKeysSize];
				for (int i = 0; i < mdeAmountResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdeAmountResultKeys[" + i + "] (String): "));
					mdeAmountResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdePlannedCycleTimeResultKeys: "));
				int mdePlannedCycleTimeResultKeysSize = Integer.parseInt(getInput());
				mdePlannedCycleTimeResultKeys = new String[mdePlannedCycleTimeResultKeysSize];
				for (int i = 0; i < mdePlannedCycleTimeResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdePlannedCycleTimeResultKeys[" + i + "] (String): "));
					mdePlannedCycleTimeResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdeShiftTimeResultKeys: "));
				int mdeShiftTimeResultKeysSize = Integer.parseInt(getInput());
				mdeShiftTimeResultKeys = new String[mdeShiftTimeResultKeysSize];
				for (int i = 0; i < mdeShiftTimeResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdeShiftTimeResultKeys[" + i + "] (String): "));
					mdeShiftTimeResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdeConditionTimeResultKeys: "));
				int mdeConditionTimeResultKeysSize = Integer.parseInt(getInput());
				mdeConditionTimeResultKeys = new String[mdeConditionTimeResultKeysSize];
				for (int i = 0; i < mdeConditionTimeResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdeConditionTimeResultKeys[" + i + "] (String): "));
					mdeConditionTimeResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdePerformanceResultKeys: "));
				int mdePerformanceResultKeysSize = Integer.parseInt(getInput());
				mdePerformanceResultKeys = new String[mdePerformanceResultKeysSize];
				for (int i = 0; i < mdePerformanceResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdePerformanceResultKeys[" + i + "] (String): "));
					mdePerformanceResultKeys[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcGetKeyPerformanceIndicators(
					currentSession,
					stationNumber,
					fromDate,
					toDate,
					performanceIndicatorResultKeys,
					performanceIndicatorResultValues,
					mdeAmountResultKeys,
					mdeAmountResultValues,
					mdePlannedCycleTimeResultKeys,
					mdePlannedCycleTimeResultValues,
					mdeShiftTimeResultKeys,
					mdeShiftTimeResultValues,
					mdeConditionTimeResultKeys,
					mdeConditionTimeResultValues,
					mdePerformanceResultKeys,
					mdePerformanceResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; performanceIndicatorResultValues.value != null && i < performanceIndicatorResultValues.value.length; i++)
				System.out.println(fillWithSpace("performanceIndicatorResultValues.value[" + i + "]: ") + "<" + performanceIndicatorResultValues.value[i] + ">");
			for (int i = 0; mdeAmountResultValues.value != null && i < mdeAmountResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdeAmountResultValues.value[" + i + "]: ") + "<" + mdeAmountResultValues.value[i] + ">");
			for (int i = 0; mdePlannedCycleTimeResultValues.value != null && i < mdePlannedCycleTimeResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdePlannedCycleTimeResultValues.value[" + i + "]: ") + "<" + mdePlannedCycleTimeResultValues.value[i] + ">");
			for (int i = 0; mdeShiftTimeResultValues.value != null && i < mdeShiftTimeResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdeShiftTimeResultValues.value[" + i + "]: ") + "<" + mdeShiftTimeResultValues.value[i] + ">");
			for (int i = 0; mdeConditionTimeResultValues.value != null && i < mdeConditionTimeResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdeConditionTimeResultValues.value[" + i + "]: ") + "<" + mdeConditionTimeResultValues.value[i] + ">");
			for (int i = 0; mdePerformanceResultValues.value != null && i < mdePerformanceResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdePerformanceResultValues.value[" + i + "]: ") + "<" + mdePerformanceResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_mdcCloseStationMessage()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		KeyValue[] closeStationMessageUploadKeys = new KeyValue[0];
		KeyValue[] closeStationMessageFilter = new KeyValue[0];
		String[] dataBlockValues = new String[0];
		String[] controlValues = new String[0];
		String[] variableValues = new String[0];

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			{
				System.out.print(fillWithSpace("Enter size for closeStationMessageUploadKeys: "));
				int closeStationMessageUploadKeysSize = Integer.parseInt(getInput());
				closeStationMessageUploadKeys = new KeyValue[closeStationMessageUploadKeysSize];
				for (int i = 0; i < closeStationMessageUploadKeysSize; i++)
				{
					closeStationMessageUploadKeys[i] = new KeyValue();
					System.out.print(fillWithSpace("closeStationMessageUploadKeys[" + i + "] .key (String): "));
					closeStationMessageUploadKeys[i].key = getInput();
					System.out.print(fillWithSpace("closeStationMessageUploadKeys[" + i + "] .value (String): "));
					closeStationMessageUploadKeys[i].value = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for closeStationMessageFilter: "));
				int closeStationMessageFilterSize = Integer.parseInt(getInput());
				closeStationMessageFilter = new KeyValue[closeStationMessageFilterSize];
				for (int i = 0; i < closeStationMessageFilterSize; i++)
				{
					closeStationMessageFilter[i] = new KeyValue();
					System.out.print(fillWithSpace("closeStationMessageFilter[" + i + "] .key (String): "));
					closeStationMessageFilter[i].key = getInput();
					System.out.print(fillWithSpace("closeStationMessageFilter[" + i + "] .value (String): "));
					closeStationMessageFilter[i].value = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for dataBlockValues: "));
				int dataBlockValuesSize = Integer.parseInt(getInput());
				dataBlockValues = new String[dataBlockValuesSize];
				for (int i = 0; i < dataBlockValuesSize; i++)
				{
					System.out.print(fillWithSpace("dataBlockValues[" + i + "] (String): "));
					dataBlockValues[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for controlValues: "));
				int controlValuesSize = Integer.parseInt(getInput());
				controlValues = new String[controlValuesSize];
				for (int i = 0; i < controlValuesSize; i++)
				{
					System.out.print(fillWithSpace("controlValues[" + i + "] (String): "));
					controlValues[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for variableValues: "));
				int variableValuesSize = Integer.parseInt(getInput());
				variableValues = new String[variableValuesSize];
				for (int i = 0; i < variableValuesSize; i++)
				{
					System.out.print(fillWithSpace("variableValues[" + i + "] (String): "));
					variableValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcCloseStationMessage(
					currentSession,
					stationNumber,
					closeStationMessageUploadKeys,
					closeStationMessageFilter,
					dataBlockValues,
					controlValues,
					variableValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}



	public static void test_mlCreateNewMaterialBin() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String[] materialBinUploadKeys = new String[0];
		String[] materialBinUploadValues = new String[0];

		// Presetting output parameter
		StringArrayHolder materialBinResultValues = new StringArrayHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for materialBinUploadKeys: "));
			int materialBinUploadKeysSize = Integer.parseInt(getInput());
			materialBinUploadKeys = new String[materialBinUploadKeysSize];
			for(int i = 0; i < materialBinUploadKeysSize; i++) {
				System.out.print(fillWithSpace("materialBinUploadKeys[" + i + "] (String): "));
				materialBinUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for materialBinUploadValues: "));
			int materialBinUploadValuesSize = Integer.parseInt(getInput());
			materialBinUploadValues = new String[materialBinUploadValuesSize];
			for(int i = 0; i < materialBinUploadValuesSize; i++) {
				System.out.print(fillWithSpace("materialBinUploadValues[" + i + "] (String): "));
				materialBinUploadValues[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlCreateNewMaterialBin(
				currentSession,
				stationNumber,
				materialBinUploadKeys,
				materialBinUploadValues,
				materialBinResultValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; materialBinResultValues.value != null && i < materialBinResultValues.value.length; i++) {
				System.out.println(fillWithSpace("materialBinResultValues.value[" + i + "]: ") + "<" + materialBinResultValues.value[i] + ">");
			}

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlSetMaterialBinLocation() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String materialBinNumber = null;
		long bookDate = 0L;
		String binLocation = null;
		String binLocationBarcode = null;
		int transactionType = 0;

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("materialBinNumber (String): "));
			materialBinNumber = getInput();

			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("binLocation (String): "));
			binLocation = getInput();

			System.out.print(fillWithSpace("binLocationBarcode (String): "));
			binLocationBarcode = getInput();

			System.out.print(fillWithSpace("transactionType (int): "));
			transactionType = Integer.parseInt(getInput());


			// Calling the library function
			result = imsApiJavaLib.mlSetMaterialBinLocation(
				currentSession,
				stationNumber,
				materialBinNumber,
				bookDate,
				binLocation,
				binLocationBarcode,
				transactionType
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlUpdateMaterialBinLocationData() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String[] materialBinLocationDataUpdateKeys = new String[0];
		String[] materialBinLocationDataUpdateValues = new String[0];

		// Presetting output parameter
		StringArrayHolder materialBinLocationDataUpdateResultValues = new StringArrayHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for materialBinLocationDataUpdateKeys: "));
			int materialBinLocationDataUpdateKeysSize = Integer.parseInt(getInput());
			materialBinLocationDataUpdateKeys = new String[materialBinLocationDataUpdateKeysSize];
			for(int i = 0; i < materialBinLocationDataUpdateKeysSize; i++) {
				System.out.print(fillWithSpace("materialBinLocationDataUpdateKeys[" + i + "] (String): "));
				materialBinLocationDataUpdateKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for materialBinLocationDataUpdateValues: "));
			int materialBinLocationDataUpdateValuesSize = Integer.parseInt(getInput());
			materialBinLocationDataUpdateValues = new String[materialBinLocationDataUpdateValuesSize];
			for(int i = 0; i < materialBinLocationDataUpdateValuesSize; i++) {
				System.out.print(fillWithSpace("materialBinLocationDataUpdateValues[" + i + "] (String): "));
				materialBinLocationDataUpdateValues[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlUpdateMaterialBinLocationData(
				currentSession,
				stationNumber,
				materialBinLocationDataUpdateKeys,
				materialBinLocationDataUpdateValues,
				materialBinLocationDataUpdateResultValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; materialBinLocationDataUpdateResultValues.value != null && i < materialBinLocationDataUpdateResultValues.value.length; i++) {
				System.out.println(fillWithSpace("materialBinLocationDataUpdateResultValues.value[" + i + "]: ") + "<" + materialBinLocationDataUpdateResultValues.value[i] + ">");
			}

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlChangeMaterialBinData() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String materialBinNumber = null;
		KeyValue[] materialBinDataUploadValues = new KeyValue[0];

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("materialBinNumber (String): "));
			materialBinNumber = getInput();

			System.out.print(fillWithSpace("Enter size for materialBinDataUploadValues: "));
			int materialBinDataUploadValuesSize = Integer.parseInt(getInput());
			materialBinDataUploadValues = new KeyValue[materialBinDataUploadValuesSize];
			for(int i = 0; i < materialBinDataUploadValuesSize; i++) {
				materialBinDataUploadValues[i] = new KeyValue();
				System.out.print(fillWithSpace("materialBinDataUploadValues[" + i + "] .key (String): "));
				materialBinDataUploadValues[i].key = getInput();
				System.out.print(fillWithSpace("materialBinDataUploadValues[" + i + "] .value (String): "));
				materialBinDataUploadValues[i].value = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlChangeMaterialBinData(
				currentSession,
				stationNumber,
				materialBinNumber,
				materialBinDataUploadValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlGetNextMaterialBinNumber() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String partNumber = null;

		// Presetting output parameter
		StringHolder materialBinNumber = new StringHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("partNumber (String): "));
			partNumber = getInput();


			// Calling the library function
			result = imsApiJavaLib.mlGetNextMaterialBinNumber(
				currentSession,
				stationNumber,
				partNumber,
				materialBinNumber
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			// Out the output parameter value(s)
			System.out.println(fillWithSpace("materialBinNumber.value: ") + "<" + materialBinNumber.value + ">");

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlGetMaterialBinData() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		KeyValue[] materialBinFilters = new KeyValue[0];
		AttributeInfo[] attributes = new AttributeInfo[0];
		String[] materialBinResultKeys = new String[0];

		// Presetting output parameter
		StringArrayHolder materialBinResultValues = new StringArrayHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for materialBinFilters: "));
			int materialBinFiltersSize = Integer.parseInt(getInput());
			materialBinFilters = new KeyValue[materialBinFiltersSize];
			for(int i = 0; i < materialBinFiltersSize; i++) {
				materialBinFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("materialBinFilters[" + i + "] .key (String): "));
				materialBinFilters[i].key = getInput();
				System.out.print(fillWithSpace("materialBinFilters[" + i + "] .value (String): "));
				materialBinFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for attributes: "));
			int attributesSize = Integer.parseInt(getInput());
			attributes = new AttributeInfo[attributesSize];
			for(int i = 0; i < attributesSize; i++) {
				attributes[i] = new AttributeInfo();
				System.out.print(fillWithSpace("attributes[" + i + "] .attributeCode (String): "));
				attributes[i].attributeCode = getInput();
				System.out.print(fillWithSpace("attributes[" + i + "] .attributeValue (String): "));
				attributes[i].attributeValue = getInput();
			}

			System.out.print(fillWithSpace("Enter size for materialBinResultKeys: "));
			int materialBinResultKeysSize = Integer.parseInt(getInput());
			materialBinResultKeys = new String[materialBinResultKeysSize];
			for(int i = 0; i < materialBinResultKeysSize; i++) {
				System.out.print(fillWithSpace("materialBinResultKeys[" + i + "] (String): "));
				materialBinResultKeys[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlGetMaterialBinData(
				currentSession,
				stationNumber,
				materialBinFilters,
				attributes,
				materialBinResultKeys,
				materialBinResultValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; materialBinResultValues.value != null && i < materialBinResultValues.value.length; i++) {
				System.out.println(fillWithSpace("materialBinResultValues.value[" + i + "]: ") + "<" + materialBinResultValues.value[i] + ">");
			}

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlGetStorage() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String storageCellNumber = null;
		String storageGroupNumber = null;
		String storageNumber = null;
		String[] storageResultKeys = new String[0];

		// Presetting output parameter
		StringArrayHolder storageResultValues = new StringArrayHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("storageCellNumber (String): "));
			storageCellNumber = getInput();

			System.out.print(fillWithSpace("storageGroupNumber (String): "));
			storageGroupNumber = getInput();

			System.out.print(fillWithSpace("storageNumber (String): "));
			storageNumber = getInput();

			System.out.print(fillWithSpace("Enter size for storageResultKeys: "));
			int storageResultKeysSize = Integer.parseInt(getInput());
			storageResultKeys = new String[storageResultKeysSize];
			for(int i = 0; i < storageResultKeysSize; i++) {
				System.out.print(fillWithSpace("storageResultKeys[" + i + "] (String): "));
				storageResultKeys[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlGetStorage(
				currentSession,
				stationNumber,
				storageCellNumber,
				storageGroupNumber,
				storageNumber,
				storageResultKeys,
				storageResultValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; storageResultValues.value != null && i < storageResultValues.value.length; i++) {
				System.out.println(fillWithSpace("storageResultValues.value[" + i + "]: ") + "<" + storageResultValues.value[i] + ">");
			}

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlUploadMaterialBinBooking() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String[] materialBinBookingUploadKeys = new String[0];
		String[] materialBinBookingUploadValues = new String[0];

		// Presetting output parameter
		StringArrayHolder materialBinBookingResultValues = new StringArrayHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for materialBinBookingUploadKeys: "));
			int materialBinBookingUploadKeysSize = Integer.parseInt(getInput());
			materialBinBookingUploadKeys = new String[materialBinBookingUploadKeysSize];
			for(int i = 0; i < materialBinBookingUploadKeysSize; i++) {
				System.out.print(fillWithSpace("materialBinBookingUploadKeys[" + i + "] (String): "));
				materialBinBookingUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for materialBinBookingUploadValues: "));
			int materialBinBookingUploadValuesSize = Integer.parseInt(getInput());
			materialBinBookingUploadValues = new String[materialBinBookingUploadValuesSize];
			for(int i = 0; i < materialBinBookingUploadValuesSize; i++) {
				System.out.print(fillWithSpace("materialBinBookingUploadValues[" + i + "] (String): "));
				materialBinBookingUploadValues[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlUploadMaterialBinBooking(
				currentSession,
				stationNumber,
				materialBinBookingUploadKeys,
				materialBinBookingUploadValues,
				materialBinBookingResultValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; materialBinBookingResultValues.value != null && i < materialBinBookingResultValues.value.length; i++) {
				System.out.println(fillWithSpace("materialBinBookingResultValues.value[" + i + "]: ") + "<" + materialBinBookingResultValues.value[i] + ">");
			}

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlSplitMaterialBin() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		String materialBinNumber = null;
		String[] splitMaterialBinKeys = new String[0];
		String[] splitMaterialBinUploadValues = new String[0];
		String[] splitMaterialBinResultKeys = new String[0];

		// Presetting output parameter
		StringArrayHolder splitMaterialBinResultValues = new StringArrayHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("materialBinNumber (String): "));
			materialBinNumber = getInput();

			System.out.print(fillWithSpace("Enter size for splitMaterialBinKeys: "));
			int splitMaterialBinKeysSize = Integer.parseInt(getInput());
			splitMaterialBinKeys = new String[splitMaterialBinKeysSize];
			for(int i = 0; i < splitMaterialBinKeysSize; i++) {
				System.out.print(fillWithSpace("splitMaterialBinKeys[" + i + "] (String): "));
				splitMaterialBinKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for splitMaterialBinUploadValues: "));
			int splitMaterialBinUploadValuesSize = Integer.parseInt(getInput());
			splitMaterialBinUploadValues = new String[splitMaterialBinUploadValuesSize];
			for(int i = 0; i < splitMaterialBinUploadValuesSize; i++) {
				System.out.print(fillWithSpace("splitMaterialBinUploadValues[" + i + "] (String): "));
				splitMaterialBinUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for splitMaterialBinResultKeys: "));
			int splitMaterialBinResultKeysSize = Integer.parseInt(getInput());
			splitMaterialBinResultKeys = new String[splitMaterialBinResultKeysSize];
			for(int i = 0; i < splitMaterialBinResultKeysSize; i++) {
				System.out.print(fillWithSpace("splitMaterialBinResultKeys[" + i + "] (String): "));
				splitMaterialBinResultKeys[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlSplitMaterialBin(
				currentSession,
				stationNumber,
				materialBinNumber,
				splitMaterialBinKeys,
				splitMaterialBinUploadValues,
				splitMaterialBinResultKeys,
				splitMaterialBinResultValues
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; splitMaterialBinResultValues.value != null && i < splitMaterialBinResultValues.value.length; i++) {
				System.out.println(fillWithSpace("splitMaterialBinResultValues.value[" + i + "]: ") + "<" + splitMaterialBinResultValues.value[i] + ">");
			}

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}



	public static void test_mlGetPurchaseOrderData() {

		// Presetting the default return value
		int result = 0;

		// Presetting input parameter value
		String stationNumber = null;
		KeyValue[] purchaseDataFilters = new KeyValue[0];
		String[] purchaseDataResultKeys = new String[0];

		// Presetting output parameter
		StringArrayHolder purchaseDataResultValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();

		try {

			// Preparing the input parameter values
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for purchaseDataFilters: "));
			int purchaseDataFiltersSize = Integer.parseInt(getInput());
			purchaseDataFilters = new KeyValue[purchaseDataFiltersSize];
			for(int i = 0; i < purchaseDataFiltersSize; i++) {
				purchaseDataFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("purchaseDataFilters[" + i + "] .key (String): "));
				purchaseDataFilters[i].key = getInput();
				System.out.print(fillWithSpace("purchaseDataFilters[" + i + "] .value (String): "));
				purchaseDataFilters[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for purchaseDataResultKeys: "));
			int purchaseDataResultKeysSize = Integer.parseInt(getInput());
			purchaseDataResultKeys = new String[purchaseDataResultKeysSize];
			for(int i = 0; i < purchaseDataResultKeysSize; i++) {
				System.out.print(fillWithSpace("purchaseDataResultKeys[" + i + "] (String): "));
				purchaseDataResultKeys[i] = getInput();
			}


			// Calling the library function
			result = imsApiJavaLib.mlGetPurchaseOrderData(
				currentSession,
				stationNumber,
				purchaseDataFilters,
				purchaseDataResultKeys,
				purchaseDataResultValues,
				hasMore
			);


			// Out the result value(s)
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");


			for(int i = 0; purchaseDataResultValues.value != null && i < purchaseDataResultValues.value.length; i++) {
				System.out.println(fillWithSpace("purchaseDataResultValues.value[" + i + "]: ") + "<" + purchaseDataResultValues.value[i] + ">");
			}


			// Out the output parameter value(s)
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

		} catch(Throwable th) {
			th.printStackTrace();
		}
	}

  
  public static void test_mlGetIncomingGoods() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] incomingGoodsFilters = new KeyValue[0];
    String[] incomingGoodsHeadResultKeys = new String[0];
    String[] incomingGoodsItemResultKeys = new String[0];
    StringArrayHolder incomingGoodsHeadResultValues = new StringArrayHolder();
    StringArrayHolder incomingGoodsItemResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for incomingGoodsFilters: "));
      int incomingGoodsFiltersSize = Integer.parseInt(getInput());
      incomingGoodsFilters = new KeyValue[incomingGoodsFiltersSize];
      for(int i = 0; i < incomingGoodsFiltersSize; i++) {
        incomingGoodsFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("incomingGoodsFilters[" + i + "] .key (String): "));
        incomingGoodsFilters[i].key = getInput();
        System.out.print(fillWithSpace("incomingGoodsFilters[" + i + "] .value (String): "));
        incomingGoodsFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for incomingGoodsHeadResultKeys: "));
      int incomingGoodsHeadResultKeysSize = Integer.parseInt(getInput());
      incomingGoodsHeadResultKeys = new String[incomingGoodsHeadResultKeysSize];
      for(int i = 0; i < incomingGoodsHeadResultKeysSize; i++) {
        System.out.print(fillWithSpace("incomingGoodsHeadResultKeys[" + i + "] (String): "));
        incomingGoodsHeadResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for incomingGoodsItemResultKeys: "));
      int incomingGoodsItemResultKeysSize = Integer.parseInt(getInput());
      incomingGoodsItemResultKeys = new String[incomingGoodsItemResultKeysSize];
      for(int i = 0; i < incomingGoodsItemResultKeysSize; i++) {
        System.out.print(fillWithSpace("incomingGoodsItemResultKeys[" + i + "] (String): "));
        incomingGoodsItemResultKeys[i] = getInput();
      }
      result = imsApiJavaLib.mlGetIncomingGoods(currentSession, stationNumber, incomingGoodsFilters, incomingGoodsHeadResultKeys, incomingGoodsItemResultKeys, incomingGoodsHeadResultValues, incomingGoodsItemResultValues, hasMore);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; incomingGoodsHeadResultValues.value != null && i < incomingGoodsHeadResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("incomingGoodsHeadResultValues.value[" + i + "]: ") + "<" + incomingGoodsHeadResultValues.value[i] + ">");
      }
      for(int i = 0; incomingGoodsItemResultValues.value != null && i < incomingGoodsItemResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("incomingGoodsItemResultValues.value[" + i + "]: ") + "<" + incomingGoodsItemResultValues.value[i] + ">");
      }
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  
  public static void test_mlUpdateStorageCell() {
    int result = 0;
    String stationNumber = null;
    String[] storageUpdateKeys = new String[0];
    String[] storageUpdateValues = new String[0];
    StringArrayHolder storageUpdateResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageUpdateKeys: "));
      int storageUpdateKeysSize = Integer.parseInt(getInput());
      storageUpdateKeys = new String[storageUpdateKeysSize];
      for(int i = 0; i < storageUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storageUpdateKeys[" + i + "] (String): "));
        storageUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageUpdateValues: "));
      int storageUpdateValuesSize = Integer.parseInt(getInput());
      storageUpdateValues = new String[storageUpdateValuesSize];
      for(int i = 0; i < storageUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storageUpdateValues[" + i + "] (String): "));
        storageUpdateValues[i] = getInput();
      }
      result = imsApiJavaLib.mlUpdateStorageCell(currentSession, stationNumber, storageUpdateKeys, storageUpdateValues, storageUpdateResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageUpdateResultValues.value != null && i < storageUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageUpdateResultValues.value[" + i + "]: ") + "<" + storageUpdateResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  
  public static void test_mlUpdateStorageGroup() {
    int result = 0;
    String stationNumber = null;
    String[] storageGroupUpdateKeys = new String[0];
    String[] storageGroupUpdateValues = new String[0];
    StringArrayHolder storageGroupUpdateResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageGroupUpdateKeys: "));
      int storageGroupUpdateKeysSize = Integer.parseInt(getInput());
      storageGroupUpdateKeys = new String[storageGroupUpdateKeysSize];
      for(int i = 0; i < storageGroupUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storageGroupUpdateKeys[" + i + "] (String): "));
        storageGroupUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageGroupUpdateValues: "));
      int storageGroupUpdateValuesSize = Integer.parseInt(getInput());
      storageGroupUpdateValues = new String[storageGroupUpdateValuesSize];
      for(int i = 0; i < storageGroupUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storageGroupUpdateValues[" + i + "] (String): "));
        storageGroupUpdateValues[i] = getInput();
      }
      result = imsApiJavaLib.mlUpdateStorageGroup(currentSession, stationNumber, storageGroupUpdateKeys, storageGroupUpdateValues, storageGroupUpdateResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageGroupUpdateResultValues.value != null && i < storageGroupUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageGroupUpdateResultValues.value[" + i + "]: ") + "<" + storageGroupUpdateResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  
  public static void test_mlUpdateStorage() {
    int result = 0;
    String stationNumber = null;
    String[] storageUpdateKeys = new String[0];
    String[] storageUpdateValues = new String[0];
    String[] storagePartAssignmentUpdateKeys = new String[0];
    String[] storagePartAssignmentUpdateValues = new String[0];
    StringArrayHolder storageUpdateResultValues = new StringArrayHolder();
    StringArrayHolder storagePartAssignmentUpdateResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageUpdateKeys: "));
      int storageUpdateKeysSize = Integer.parseInt(getInput());
      storageUpdateKeys = new String[storageUpdateKeysSize];
      for(int i = 0; i < storageUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storageUpdateKeys[" + i + "] (String): "));
        storageUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageUpdateValues: "));
      int storageUpdateValuesSize = Integer.parseInt(getInput());
      storageUpdateValues = new String[storageUpdateValuesSize];
      for(int i = 0; i < storageUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storageUpdateValues[" + i + "] (String): "));
        storageUpdateValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storagePartAssignmentUpdateKeys: "));
      int storagePartAssignmentUpdateKeysSize = Integer.parseInt(getInput());
      storagePartAssignmentUpdateKeys = new String[storagePartAssignmentUpdateKeysSize];
      for(int i = 0; i < storagePartAssignmentUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storagePartAssignmentUpdateKeys[" + i + "] (String): "));
        storagePartAssignmentUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storagePartAssignmentUpdateValues: "));
      int storagePartAssignmentUpdateValuesSize = Integer.parseInt(getInput());
      storagePartAssignmentUpdateValues = new String[storagePartAssignmentUpdateValuesSize];
      for(int i = 0; i < storagePartAssignmentUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storagePartAssignmentUpdateValues[" + i + "] (String): "));
        storagePartAssignmentUpdateValues[i] = getInput();
      }
      result = imsApiJavaLib.mlUpdateStorage(currentSession, stationNumber, storageUpdateKeys, storageUpdateValues, storagePartAssignmentUpdateKeys, storagePartAssignmentUpdateValues, storageUpdateResultValues, storagePartAssignmentUpdateResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageUpdateResultValues.value != null && i < storageUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageUpdateResultValues.value[" + i + "]: ") + "<" + storageUpdateResultValues.value[i] + ">");
      }
      for(int i = 0; storagePartAssignmentUpdateResultValues.value != null && i < storagePartAssignmentUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storagePartAssignmentUpdateResultValues.value[" + i + "]: ") + "<" + storagePartAssignmentUpdateResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  
  public static void test_mlGetStorageData() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] storageDataFilter = new KeyValue[0];
    String[] storageCellResultKeys = new String[0];
    String[] storageGroupResultKeys = new String[0];
    String[] storageResultKeys = new String[0];
    String[] storagePartAssignmentResultKeys = new String[0];
    StringArrayHolder storageCellResultValues = new StringArrayHolder();
    StringArrayHolder storageGroupResultValues = new StringArrayHolder();
    StringArrayHolder storageResultValues = new StringArrayHolder();
    StringArrayHolder storagePartAssignmentResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageDataFilter: "));
      int storageDataFilterSize = Integer.parseInt(getInput());
      storageDataFilter = new KeyValue[storageDataFilterSize];
      for(int i = 0; i < storageDataFilterSize; i++) {
        storageDataFilter[i] = new KeyValue();
        System.out.print(fillWithSpace("storageDataFilter[" + i + "] .key (String): "));
        storageDataFilter[i].key = getInput();
        System.out.print(fillWithSpace("storageDataFilter[" + i + "] .value (String): "));
        storageDataFilter[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageCellResultKeys: "));
      int storageCellResultKeysSize = Integer.parseInt(getInput());
      storageCellResultKeys = new String[storageCellResultKeysSize];
      for(int i = 0; i < storageCellResultKeysSize; i++) {
        System.out.print(fillWithSpace("storageCellResultKeys[" + i + "] (String): "));
        storageCellResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageGroupResultKeys: "));
      int storageGroupResultKeysSize = Integer.parseInt(getInput());
      storageGroupResultKeys = new String[storageGroupResultKeysSize];
      for(int i = 0; i < storageGroupResultKeysSize; i++) {
        System.out.print(fillWithSpace("storageGroupResultKeys[" + i + "] (String): "));
        storageGroupResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageResultKeys: "));
      int storageResultKeysSize = Integer.parseInt(getInput());
      storageResultKeys = new String[storageResultKeysSize];
      for(int i = 0; i < storageResultKeysSize; i++) {
        System.out.print(fillWithSpace("storageResultKeys[" + i + "] (String): "));
        storageResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storagePartAssignmentResultKeys: "));
      int storagePartAssignmentResultKeysSize = Integer.parseInt(getInput());
      storagePartAssignmentResultKeys = new String[storagePartAssignmentResultKeysSize];
      for(int i = 0; i < storagePartAssignmentResultKeysSize; i++) {
        System.out.print(fillWithSpace("storagePartAssignmentResultKeys[" + i + "] (String): "));
        storagePartAssignmentResultKeys[i] = getInput();
      }
      result = imsApiJavaLib.mlGetStorageData(currentSession, stationNumber, storageDataFilter, storageCellResultKeys, storageGroupResultKeys, storageResultKeys, storagePartAssignmentResultKeys, storageCellResultValues, storageGroupResultValues, storageResultValues, storagePartAssignmentResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageCellResultValues.value != null && i < storageCellResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageCellResultValues.value[" + i + "]: ") + "<" + storageCellResultValues.value[i] + ">");
      }
      for(int i = 0; storageGroupResultValues.value != null && i < storageGroupResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageGroupResultValues.value[" + i + "]: ") + "<" + storageGroupResultValues.value[i] + ">");
      }
      for(int i = 0; storageResultValues.value != null && i < storageResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageResultValues.value[" + i + "]: ") + "<" + storageResultValues.value[i] + ">");
      }
      for(int i = 0; storagePartAssignmentResultValues.value != null && i < storagePartAssignmentResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storagePartAssignmentResultValues.value[" + i + "]: ") + "<" + storagePartAssignmentResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  
  public static void test_mlGetMaterialTransactions() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] materialTransactionsFilters = new KeyValue[0];
    String[] materialTransactionsResultKeys = new String[0];
    StringArrayHolder materialTransactionsResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for materialTransactionsFilters: "));
      int materialTransactionsFiltersSize = Integer.parseInt(getInput());
      materialTransactionsFilters = new KeyValue[materialTransactionsFiltersSize];
      for(int i = 0; i < materialTransactionsFiltersSize; i++) {
        materialTransactionsFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("materialTransactionsFilters[" + i + "] .key (String): "));
        materialTransactionsFilters[i].key = getInput();
        System.out.print(fillWithSpace("materialTransactionsFilters[" + i + "] .value (String): "));
        materialTransactionsFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for materialTransactionsResultKeys: "));
      int materialTransactionsResultKeysSize = Integer.parseInt(getInput());
      materialTransactionsResultKeys = new String[materialTransactionsResultKeysSize];
      for(int i = 0; i < materialTransactionsResultKeysSize; i++) {
        System.out.print(fillWithSpace("materialTransactionsResultKeys[" + i + "] (String): "));
        materialTransactionsResultKeys[i] = getInput();
      }
      result = imsApiJavaLib.mlGetMaterialTransactions(currentSession, stationNumber, materialTransactionsFilters, materialTransactionsResultKeys, materialTransactionsResultValues, hasMore);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; materialTransactionsResultValues.value != null && i < materialTransactionsResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("materialTransactionsResultValues.value[" + i + "]: ") + "<" + materialTransactionsResultValues.value[i] + ">");
      }
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }



	public static void test_mlGetTestplanData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] materialTestFilters = new KeyValue[0];
		String[] testResulttKeys = new String[0];
		StringArrayHolder testResultValues = new StringArrayHolder();
		String[] varParamResultKeys = new String[0];
		StringArrayHolder varParamResultValues = new StringArrayHolder();
		String[] attribParamResultKeys = new String[0];
		StringArrayHolder attribParamResultValues = new StringArrayHolder();
		String[] attribParamValueResultKeys = new String[0];
		StringArrayHolder attribParamValueResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for materialTestFilters: "));
			int materialTestFiltersSize = Integer.parseInt(getInput());
			materialTestFilters = new KeyValue[materialTestFiltersSize];
			for (int i = 0; i < materialTestFiltersSize; i++) {
				materialTestFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("materialTestFilters[" + i + "] .key (String): "));
				materialTestFilters[i].key = getInput();
				System.out.print(fillWithSpace("materialTestFilters[" + i + "] .value (String): "));
				materialTestFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for testResulttKeys: "));
			int testResulttKeysSize = Integer.parseInt(getInput());
			testResulttKeys = new String[testResulttKeysSize];
			for (int i = 0; i < testResulttKeysSize; i++) {
				System.out.print(fillWithSpace("testResulttKeys[" + i + "] (String): "));
				testResulttKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for varParamResultKeys: "));
			int varParamResultKeysSize = Integer.parseInt(getInput());
			varParamResultKeys = new String[varParamResultKeysSize];
			for (int i = 0; i < varParamResultKeysSize; i++) {
				System.out.print(fillWithSpace("varParamResultKeys[" + i + "] (String): "));
				varParamResultKeys[i] = getInput();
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
			result = imsApiJavaLib.mlGetTestplanData(currentSession,
					stationNumber,
					materialTestFilters, 
					testResulttKeys, 
					testResultValues, 
					varParamResultKeys, 
					varParamResultValues, 
					attribParamResultKeys, 
					attribParamResultValues, 
					attribParamValueResultKeys, 
					attribParamValueResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; testResultValues.value != null && i < testResultValues.value.length; i++) {
				System.out.println(fillWithSpace("testResultValues.value[" + i + "]: ") + "<" + testResultValues.value[i] + ">");
			}
			for (int i = 0; varParamResultValues.value != null && i < varParamResultValues.value.length; i++) {
				System.out.println(fillWithSpace("varParamResultValues.value[" + i + "]: ") + "<" + varParamResultValues.value[i] + ">");
			}
			for (int i = 0; attribParamResultValues.value != null && i < attribParamResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attribParamResultValues.value[" + i + "]: ") + "<" + attribParamResultValues.value[i] + ">");
			}
			for (int i = 0; attribParamValueResultValues.value != null && i < attribParamValueResultValues.value.length; i++) {
				System.out.println(fillWithSpace("attribParamValueResultValues.value[" + i + "]: ") + "<" + attribParamValueResultValues.value[i] + ">");
			}
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_mlUploadTestplanResult() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] materialTestFilters = new KeyValue[0];
		long bookDate = 0L;
		boolean testCanceled = false;
		String testState = null;
		String[] varUploadKeys = new String[0];
		String[] varUploadValues = new String[0];
		StringArrayHolder varUploadResults = new StringArrayHolder();
		String[] attribUploadKeys = new String[0];
		String[] attribUploadValues = new String[0];
		StringArrayHolder attribUploadResults = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for materialTestFilters: "));
			int materialTestFiltersSize = Integer.parseInt(getInput());
			materialTestFilters = new KeyValue[materialTestFiltersSize];
			for (int i = 0; i < materialTestFiltersSize; i++) {
				materialTestFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("materialTestFilters[" + i + "] .key (String): "));
				materialTestFilters[i].key = getInput();
				System.out.print(fillWithSpace("materialTestFilters[" + i + "] .value (String): "));
				materialTestFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());
			System.out.print(fillWithSpace("testCanceled (boolean): "));
			testCanceled = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("testState (String): "));
			testState = getInput();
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
			result = imsApiJavaLib.mlUploadTestplanResult(currentSession,
					stationNumber,
					materialTestFilters, 
					bookDate, 
					testCanceled, 
					testState, 
					varUploadKeys, 
					varUploadValues, 
					varUploadResults, 
					attribUploadKeys, 
					attribUploadValues, 
					attribUploadResults);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; varUploadResults.value != null && i < varUploadResults.value.length; i++) {
				System.out.println(fillWithSpace("varUploadResults.value[" + i + "]: ") + "<" + varUploadResults.value[i] + ">");
			}
			for (int i = 0; attribUploadResults.value != null && i < attribUploadResults.value.length; i++) {
				System.out.println(fillWithSpace("attribUploadResults.value[" + i + "]: ") + "<" + attribUploadResults.value[i] + ">");
			}
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_mlGetMaterialChainData() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] materialChainFilters = new KeyValue[0];
		String[] materialChainResultKeys = new String[0];
		StringArrayHolder materialChainResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for materialChainFilters: "));
			int materialChainFiltersSize = Integer.parseInt(getInput());
			materialChainFilters = new KeyValue[materialChainFiltersSize];
			for (int i = 0; i < materialChainFiltersSize; i++) {
				materialChainFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("materialChainFilters[" + i + "] .key (String): "));
				materialChainFilters[i].key = getInput();
				System.out.print(fillWithSpace("materialChainFilters[" + i + "] .value (String): "));
				materialChainFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for materialChainResultKeys: "));
			int materialChainResultKeysSize = Integer.parseInt(getInput());
			materialChainResultKeys = new String[materialChainResultKeysSize];
			for (int i = 0; i < materialChainResultKeysSize; i++) {
				System.out.print(fillWithSpace("materialChainResultKeys[" + i + "] (String): "));
				materialChainResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.mlGetMaterialChainData(currentSession,
					stationNumber,
					materialChainFilters, 
					materialChainResultKeys, 
					materialChainResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; materialChainResultValues.value != null && i < materialChainResultValues.value.length; i++) {
				System.out.println(fillWithSpace("materialChainResultValues.value[" + i + "]: ") + "<" + materialChainResultValues.value[i] + ">");
			}
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_mlSplitMaterialChain() {
		int result = 0;
		String stationNumber = null;
		KeyValue[] splitMaterialChainUploadValues = new KeyValue[0];
		String[] splitMaterialChainResultKeys = new String[0];
		StringArrayHolder splitMaterialChainResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for splitMaterialChainUploadValues: "));
			int splitMaterialChainUploadValuesSize = Integer.parseInt(getInput());
			splitMaterialChainUploadValues = new KeyValue[splitMaterialChainUploadValuesSize];
			for (int i = 0; i < splitMaterialChainUploadValuesSize; i++) {
				splitMaterialChainUploadValues[i] = new KeyValue();
				System.out.print(fillWithSpace("splitMaterialChainUploadValues[" + i + "] .key (String): "));
				splitMaterialChainUploadValues[i].key = getInput();
				System.out.print(fillWithSpace("splitMaterialChainUploadValues[" + i + "] .value (String): "));
				splitMaterialChainUploadValues[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for splitMaterialChainResultKeys: "));
			int splitMaterialChainResultKeysSize = Integer.parseInt(getInput());
			splitMaterialChainResultKeys = new String[splitMaterialChainResultKeysSize];
			for (int i = 0; i < splitMaterialChainResultKeysSize; i++) {
				System.out.print(fillWithSpace("splitMaterialChainResultKeys[" + i + "] (String): "));
				splitMaterialChainResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.mlSplitMaterialChain(currentSession,
					stationNumber,
					splitMaterialChainUploadValues, 
					splitMaterialChainResultKeys, 
					splitMaterialChainResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; splitMaterialChainResultValues.value != null && i < splitMaterialChainResultValues.value.length; i++) {
				System.out.println(fillWithSpace("splitMaterialChainResultValues.value[" + i + "]: ") + "<" + splitMaterialChainResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_mlSpliceMaterialChain() {
		int result = 0;
		String stationNumber = null;
		String[] spliceMaterialChainUploadKeys = new String[0];
		String[] spliceMaterialChainUploadValues = new String[0];
		String[] spliceMaterialChainResultKeys = new String[0];
		StringArrayHolder spliceMaterialChainResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for spliceMaterialChainUploadKeys: "));
			int spliceMaterialChainUploadKeysSize = Integer.parseInt(getInput());
			spliceMaterialChainUploadKeys = new String[spliceMaterialChainUploadKeysSize];
			for (int i = 0; i < spliceMaterialChainUploadKeysSize; i++) {
				System.out.print(fillWithSpace("spliceMaterialChainUploadKeys[" + i + "] (String): "));
				spliceMaterialChainUploadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for spliceMaterialChainUploadValues: "));
			int spliceMaterialChainUploadValuesSize = Integer.parseInt(getInput());
			spliceMaterialChainUploadValues = new String[spliceMaterialChainUploadValuesSize];
			for (int i = 0; i < spliceMaterialChainUploadValuesSize; i++) {
				System.out.print(fillWithSpace("spliceMaterialChainUploadValues[" + i + "] (String): "));
				spliceMaterialChainUploadValues[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for spliceMaterialChainResultKeys: "));
			int spliceMaterialChainResultKeysSize = Integer.parseInt(getInput());
			spliceMaterialChainResultKeys = new String[spliceMaterialChainResultKeysSize];
			for (int i = 0; i < spliceMaterialChainResultKeysSize; i++) {
				System.out.print(fillWithSpace("spliceMaterialChainResultKeys[" + i + "] (String): "));
				spliceMaterialChainResultKeys[i] = getInput();
			}
			result = imsApiJavaLib.mlSpliceMaterialChain(currentSession,
					stationNumber,
					spliceMaterialChainUploadKeys, 
					spliceMaterialChainUploadValues, 
					spliceMaterialChainResultKeys, 
					spliceMaterialChainResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; spliceMaterialChainResultValues.value != null && i < spliceMaterialChainResultValues.value.length; i++) {
				System.out.println(fillWithSpace("spliceMaterialChainResultValues.value[" + i + "]: ") + "<" + spliceMaterialChainResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_regLogin() {
		int result = 0;
		IMSApiSessionValidationStruct sessionValidationStruct = new IMSApiSessionValidationStruct();
		IMSApiSessionContextStructHolder sessionContext = new IMSApiSessionContextStructHolder();
		try {
			System.out.print(fillWithSpace("sessionValidationStruct.stationNumber (String): "));
			sessionValidationStruct.stationNumber = getInput();
			System.out.print(fillWithSpace("sessionValidationStruct.stationPassword (String): "));
			sessionValidationStruct.stationPassword = getInput();
			System.out.print(fillWithSpace("sessionValidationStruct.user (String): "));
			sessionValidationStruct.user = getInput();
			System.out.print(fillWithSpace("sessionValidationStruct.password (String): "));
			sessionValidationStruct.password = getInputNoEcho();
			System.out.print(fillWithSpace("sessionValidationStruct.client (String): "));
			sessionValidationStruct.client = getInput();
			System.out.print(fillWithSpace("sessionValidationStruct.registrationType (String): "));
			sessionValidationStruct.registrationType = getInput();
			System.out.print(fillWithSpace("sessionValidationStruct.systemIdentifier (String): "));
			sessionValidationStruct.systemIdentifier = getInput();
			result = imsApiJavaLib.regLogin(sessionValidationStruct, sessionContext);
            if (result == 0) {
                currentSession = sessionContext.value;
                allSessions.put(currentSession.sessionId, currentSession);
            }
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			System.out.println(fillWithSpace("sessionContext.value.sessionId: ") + "<" + sessionContext.value.sessionId + ">");
			System.out.println(fillWithSpace("sessionContext.value.persId: ") + "<" + sessionContext.value.persId + ">");
			System.out.println(fillWithSpace("sessionContext.value.locale: ") + "<" + sessionContext.value.locale + ">");
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_regLogout() {
		int result = 0;
		try {
			result = imsApiJavaLib.regLogout(currentSession);
            allSessions.remove(currentSession.sessionId);
            currentSession = null;
            // fall back to any remaining open session
            if (allSessions.size() > 0) {
                currentSession = allSessions.values().iterator().next();
            }
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_regRegisterUser() {
		int result = 0;
		String stationNumber = null;
		String userName = null;
		String password = null;
		String client = null;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("userName (String): "));
			userName = getInput();
			System.out.print(fillWithSpace("password (String): "));
			password = getInputNoEcho();
			System.out.print(fillWithSpace("client (String): "));
			client = getInput();
			result = imsApiJavaLib.regRegisterUser(currentSession,
					stationNumber,
					userName, 
					password, 
					client);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_regUnregisterUser() {
		int result = 0;
		String stationNumber = null;
		String userName = null;
		String password = null;
		String client = null;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("userName (String): "));
			userName = getInput();
			System.out.print(fillWithSpace("password (String): "));
			password = getInputNoEcho();
			System.out.print(fillWithSpace("client (String): "));
			client = getInput();
			result = imsApiJavaLib.regUnregisterUser(currentSession,
					stationNumber,
					userName, 
					password, 
					client);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}


	public static void test_regGetRegisteredUser() {
		int result = 0;
		String stationNumber = null;
		StringHolder userName = new StringHolder();
		StringHolder name = new StringHolder();
		StringHolder firstname = new StringHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			result = imsApiJavaLib.regGetRegisteredUser(currentSession,
					stationNumber,
					userName, 
					name,
					firstname);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			System.out.println(fillWithSpace("userName.value: ") + "<" + userName.value + ">");
			System.out.println(fillWithSpace("name.value: ") + "<" + name.value + ">");
			System.out.println(fillWithSpace("firstname.value: ") + "<" + firstname.value + ">");
		} catch (Throwable th) { 
			th.printStackTrace();
		}
	}

	
	
	
	
	public static void test_regCheckLicense() {
		
		int result = 0;
					
		String stationNumber 			= null;
		int licenseType 				= 0;
		String[] licenseUploadKeys 		= new String[ 0 ];
		String[] licenseUploadValues 	= new String[ 0 ];
		
		StringArrayHolder licenseResultValues = new StringArrayHolder();
				
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "licenseType (int): " ) );
			licenseType = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "Enter size for licenseUploadKeys: " ) );
			int licenseUploadKeysSize = Integer.parseInt( getInput() );
			licenseUploadKeys = new String[ licenseUploadKeysSize ];
			for ( int i = 0; i < licenseUploadKeysSize; i++ ) {
				System.out.print( fillWithSpace( "licenseUploadKeys[" + i + "] (String): " ) );
				licenseUploadKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for licenseUploadValues: " ) );
			int licenseUploadValuesSize = Integer.parseInt( getInput() );
			licenseUploadValues = new String[ licenseUploadValuesSize ];
			for ( int i = 0; i < licenseUploadValuesSize; i++ ) {
				System.out.print( fillWithSpace( "licenseUploadValues[" + i + "] (String): " ) );
				licenseUploadValues[ i ] = getInput();
			}
			
			result = imsApiJavaLib.regCheckLicense( 
									currentSession,
									stationNumber,
									licenseType,
									licenseUploadKeys,
									licenseUploadValues,
									licenseResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( licenseResultValues.value != null ) && ( i < licenseResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "licenseResultValues.value[" + i + "]: " ) + "<" + licenseResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupReplaceSetupForSerialNumber() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		String serialNumber = null;
		int serialNumberPos = 0;
		String materialNumber = null;
		String compName = null;
		String materialBinNumberOld = null;
		String materialBinNumberNew = null;
		long bookDate = 0;
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "serialNumber (String): " ) );
			serialNumber = getInput();
			System.out.print( fillWithSpace( "serialNumberPos (int): " ) );
			serialNumberPos = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "materialNumber (String): " ) );
			materialNumber = getInput();
			System.out.print( fillWithSpace( "compName (String): " ) );
			compName = getInput();
			System.out.print( fillWithSpace( "materialBinNumberOld (String): " ) );
			materialBinNumberOld = getInput();
			System.out.print( fillWithSpace( "materialBinNumberNew (String): " ) );
			materialBinNumberNew = getInput();
			System.out.print( fillWithSpace( "bookDate (long): " ) );
			bookDate = Long.parseLong( getInput() );
			
			result = imsApiJavaLib.setupReplaceSetupForSerialNumber( 
					currentSession,
					stationNumber,
					processLayer,
					serialNumber,
					serialNumberPos,
					materialNumber,
					compName,
					materialBinNumberOld,
					materialBinNumberNew,
					bookDate );
			
			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupCheck() {
		
		int result = 0;
					
		String stationNumber 			= null;
		String serialNumberRef 			= null;
		String serialNumberRefPos 		= null;
		String workOrderNumber 			= null;
		int processLayer 				= 0;
		int checkMode 					= 0;
		int resultMode 					= 0;
				
		StringHolder workorderNumber = new StringHolder();
		StringHolder productNumber = new StringHolder();
		StringHolder placementName = new StringHolder();
		IntHolder setupActive = new IntHolder();
		CheckSetupDataArrayHolder checkSetupDataArray = new CheckSetupDataArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "serialNumberRef (String): " ) );
			serialNumberRef = getInput();
			System.out.print( fillWithSpace( "serialNumberRefPos (String): " ) );
			serialNumberRefPos = getInput();
			System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
			workOrderNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "checkMode (int): " ) );
			checkMode = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "resultMode (int): " ) );
			resultMode = Integer.parseInt( getInput() );

			result = imsApiJavaLib.setupCheck( 
									currentSession,
									stationNumber,
									serialNumberRef,
									serialNumberRefPos,
									workOrderNumber,
									processLayer,
									checkMode,
									resultMode,
									workorderNumber,
									productNumber,
									placementName,
									setupActive,
									checkSetupDataArray );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
			System.out.println( fillWithSpace( "workorderNumber.value: " ) + "<" + workorderNumber.value + ">" );
			System.out.println( fillWithSpace( "productNumber.value: " ) + "<" + productNumber.value + ">" );
			System.out.println( fillWithSpace( "placementName.value: " ) + "<" + placementName.value + ">" );
			System.out.println( fillWithSpace( "setupActive.value: " ) + "<" + setupActive.value + ">" );
			
			for ( int i = 0; ( checkSetupDataArray.value != null ) && ( i < checkSetupDataArray.value.length ); i++ ) {
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].partNumber: " ) + "<" + checkSetupDataArray.value[ i ].partNumber + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].parentPartNumber: " ) + "<" + checkSetupDataArray.value[ i ].parentPartNumber + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].compName: " ) + "<" + checkSetupDataArray.value[ i ].compName + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].materialBinNumber: " ) + "<" + checkSetupDataArray.value[ i ].materialBinNumber + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].materialBinQtyActual: " ) + "<" + checkSetupDataArray.value[ i ].materialBinQtyActual + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].materialBinState: " ) + "<" + checkSetupDataArray.value[ i ].materialBinState + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].expirationDate: " ) + "<" + checkSetupDataArray.value[ i ].expirationDate + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].setupPosition: " ) + "<" + checkSetupDataArray.value[ i ].setupPosition + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].setupStartDate: " ) + "<" + checkSetupDataArray.value[ i ].setupStartDate + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].setupPositionActive: " ) + "<" + checkSetupDataArray.value[ i ].setupPositionActive + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].machineGroup: " ) + "<" + checkSetupDataArray.value[ i ].machineGroup + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].returnCode: " ) + "<" + checkSetupDataArray.value[ i ].returnCode + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupStateChange() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		String serialNumber = null;
		int serialNumberPos = 0;
		int activateFlag = 0;
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
			workOrderNumber = getInput();
			System.out.print( fillWithSpace( "serialNumber (String): " ) );
			serialNumber = getInput();
			System.out.print( fillWithSpace( "serialNumberPos (int): " ) );
			serialNumberPos = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "activateFlag (int): " ) );
			activateFlag = Integer.parseInt( getInput() );
			
			result = imsApiJavaLib.setupStateChange(
					currentSession,
					stationNumber,
					processLayer,
					workOrderNumber,
					serialNumber,
					serialNumberPos,
					activateFlag );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupGetStationSetupDataForMaterialBin() {
		
		int result = 0;
					
		String stationNumber = null;
		String materialBinNumber = null;
		String[] setupResultKeys = new String[ 0 ];
		
		StringArrayHolder setupResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "materialBinNumber (String): " ) );
			materialBinNumber = getInput();
			System.out.print( fillWithSpace( "Enter size for setupResultKeys: " ) );
			int setupResultKeysSize = Integer.parseInt( getInput() );
			setupResultKeys = new String[ setupResultKeysSize ];
			for ( int i = 0; i < setupResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "setupResultKeys[" + i + "] (String): " ) );
				setupResultKeys[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupGetStationSetupDataForMaterialBin(
												currentSession,
												stationNumber,
												materialBinNumber,
												setupResultKeys,
												setupResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( setupResultValues.value != null ) && ( i < setupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "setupResultValues.value[" + i + "]: " ) + "<" + setupResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupGetSetupDataBySerialNumber() {
		
		int result = 0;
					
		String stationNumber = null;
		String serialNumber = null;
		String partNumber = null;
		String location = null;
		int level = 0;
		String[] setupResultKeys = new String[ 0 ];
		
		StringArrayHolder setupResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "serialNumber (String): " ) );
			serialNumber = getInput();
			System.out.print( fillWithSpace( "partNumber (String): " ) );
			partNumber = getInput();
			System.out.print( fillWithSpace( "location (String): " ) );
			location = getInput();
			System.out.print( fillWithSpace( "level (int): " ) );
			level = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "Enter size for setupResultKeys: " ) );
			int setupResultKeysSize = Integer.parseInt( getInput() );
			setupResultKeys = new String[ setupResultKeysSize ];
			for ( int i = 0; i < setupResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "setupResultKeys[" + i + "] (String): " ) );
				setupResultKeys[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupGetSetupDataBySerialNumber(
												currentSession,
												stationNumber,
												serialNumber,
												partNumber,
												location,
												level,
												setupResultKeys,
												setupResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( setupResultValues.value != null ) && ( i < setupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "setupResultValues.value[" + i + "]: " ) + "<" + setupResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupGetSetupName() {
		
		int result = 0;
					
		String stationNumber = null;
		
		StringHolder setupName = new StringHolder();
				
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			
			result = imsApiJavaLib.setupGetSetupName(
					currentSession,
					stationNumber,
					setupName );
			
			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
			System.out.println( fillWithSpace( "setupName.value: " ) + "<" + setupName.value + ">" );
						
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupUpdateMaterialSetup() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		String productNumber = null;
		String setupName = null;
		String[] materialSetupUploadKeys = new String[ 0 ];
		String[] materialSetupUploadValues = new String[ 0 ];
		String[] compPositionsUploadKeys = new String[ 0 ];
		String[] compPositionsUploadValues = new String[ 0 ];
		
		StringArrayHolder materialSetupResultValues = new StringArrayHolder();
		StringArrayHolder compPositionsResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
			workOrderNumber = getInput();
			System.out.print( fillWithSpace( "productNumber (String): " ) );
			productNumber = getInput();
			System.out.print( fillWithSpace( "setupName (String): " ) );
			setupName = getInput();
			System.out.print( fillWithSpace( "Enter size for materialSetupUploadKeys: " ) );
			int materialSetupUploadKeysSize = Integer.parseInt( getInput() );
			materialSetupUploadKeys = new String[ materialSetupUploadKeysSize ];
			for ( int i = 0; i < materialSetupUploadKeysSize; i++ ) {
				System.out.print( fillWithSpace( "materialSetupUploadKeys[" + i + "] (String): " ) );
				materialSetupUploadKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for materialSetupUploadValues: " ) );
			int materialSetupUploadValuesSize = Integer.parseInt( getInput() );
			materialSetupUploadValues = new String[ materialSetupUploadValuesSize ];
			for ( int i = 0; i < materialSetupUploadValuesSize; i++ ) {
				System.out.print( fillWithSpace( "materialSetupUploadValues[" + i + "] (String): " ) );
				materialSetupUploadValues[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for compPositionsUploadKeys: " ) );
			int compPositionsUploadKeysSize = Integer.parseInt( getInput() );
			compPositionsUploadKeys = new String[ compPositionsUploadKeysSize ];
			for ( int i = 0; i < compPositionsUploadKeysSize; i++ ) {
				System.out.print( fillWithSpace( "compPositionsUploadKeys[" + i + "] (String): " ) );
				compPositionsUploadKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for compPositionsUploadValues: " ) );
			int compPositionsUploadValuesSize = Integer.parseInt( getInput() );
			compPositionsUploadValues = new String[ compPositionsUploadValuesSize ];
			for ( int i = 0; i < compPositionsUploadValuesSize; i++ ) {
				System.out.print( fillWithSpace( "compPositionsUploadValues[" + i + "] (String): " ) );
				compPositionsUploadValues[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupUpdateMaterialSetup(
												currentSession,
												stationNumber,
												processLayer,
												workOrderNumber,
												productNumber,
												setupName,
												materialSetupUploadKeys,
												materialSetupUploadValues,
												compPositionsUploadKeys,
												compPositionsUploadValues,
												materialSetupResultValues,
												compPositionsResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( materialSetupResultValues.value != null ) && ( i < materialSetupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "materialSetupResultValues.value[" + i + "]: " ) + "<" + materialSetupResultValues.value[ i ] + ">" );
			}
			
			for ( int i = 0; ( compPositionsResultValues.value != null ) && ( i < compPositionsResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "compPositionsResultValues.value[" + i + "]: " ) + "<" + compPositionsResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}

	
	
	public static void test_setupGetMaterialSetup() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		int setupFlag = 0;
		long setupStartDate = 0;
		long setupEndDate = 0;
		String[] setupResultKeys = new String[ 0 ];
		String[] componentResultKeys = new String[ 0 ];
		
		StringArrayHolder setupResultValues = new StringArrayHolder();
		StringArrayHolder componentResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "setupFlag (int): " ) );
			setupFlag = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "setupStartDate (long): " ) );
			setupStartDate = Long.parseLong( getInput() );
			System.out.print( fillWithSpace( "setupEndDate (long): " ) );
			setupEndDate = Long.parseLong( getInput() );
			System.out.print( fillWithSpace( "Enter size for setupResultKeys: " ) );
			int setupResultKeysSize = Integer.parseInt( getInput() );
			setupResultKeys = new String[ setupResultKeysSize ];
			for ( int i = 0; i < setupResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "setupResultKeys[" + i + "] (String): " ) );
				setupResultKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for componentResultKeys: " ) );
			int componentResultKeysSize = Integer.parseInt( getInput() );
			componentResultKeys = new String[ componentResultKeysSize ];
			for ( int i = 0; i < componentResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "componentResultKeys[" + i + "] (String): " ) );
				componentResultKeys[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupGetMaterialSetup(
												currentSession,
												stationNumber,
												processLayer,
												setupFlag,
												setupStartDate,
												setupEndDate,
												setupResultKeys,
												setupResultValues,
												componentResultKeys,
												componentResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( setupResultValues.value != null ) && ( i < setupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "setupResultValues.value[" + i + "]: " ) + "<" + setupResultValues.value[ i ] + ">" );
			}
			
			for ( int i = 0; ( componentResultValues.value != null ) && ( i < componentResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "componentResultValues.value[" + i + "]: " ) + "<" + componentResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}


	public static void test_setupChangeSetupForSerialNumber()
	{
		int result = 0;

		String stationNumber = null;

		String[] setupChangeSerialKeys = new String[0];
		String[] setupChangeSerialValues = new String[0];

		String[] setupChangePartKeys = new String[0];
		String[] setupChangePartValues = new String[0];

		String[] setupChangeResultKeys = new String[0];
		StringArrayHolder setupChangeResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for setupChangeSerialKeys: "));
			int setupChangeSerialKeysSize = Integer.parseInt(getInput());
			setupChangeSerialKeys = new String[setupChangeSerialKeysSize];
			for (int i = 0; i < setupChangeSerialKeysSize; i++)
			{
				System.out.print(fillWithSpace("setupChangeSerialKeys[" + i + "] (String): "));
				setupChangeSerialKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangeSerialValues: "));
			int setupChangeSerialValuesSize = Integer.parseInt(getInput());
			setupChangeSerialValues = new String[setupChangeSerialValuesSize];
			for (int i = 0; i < setupChangeSerialValuesSize; i++)
			{
				System.out.print(fillWithSpace("setupChangeSerialValues[" + i + "] (String): "));
				setupChangeSerialValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangePartKeys: "));
			int setupChangePartKeysSize = Integer.parseInt(getInput());
			setupChangePartKeys = new String[setupChangePartKeysSize];
			for (int i = 0; i < setupChangePartKeysSize; i++)
			{
				System.out.print(fillWithSpace("setupChangePartKeys[" + i + "] (String): "));
				setupChangePartKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangePartValues: "));
			int setupChangePartValuesSize = Integer.parseInt(getInput());
			setupChangePartValues = new String[setupChangePartValuesSize];
			for (int i = 0; i < setupChangePartValuesSize; i++)
			{
				System.out.print(fillWithSpace("setupChangePartValues[" + i + "] (String): "));
				setupChangePartValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangeResultKeys: "));
			int setupChangeResultKeysSize = Integer.parseInt(getInput());
			setupChangeResultKeys = new String[setupChangeResultKeysSize];
			for (int i = 0; i < setupChangeResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("setupChangeResultKeys[" + i + "] (String): "));
				setupChangeResultKeys[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupChangeSetupForSerialNumber(currentSession, stationNumber, setupChangeSerialKeys, setupChangeSerialValues, setupChangePartKeys, setupChangePartValues, setupChangeResultKeys, setupChangeResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; setupChangeResultValues.value != null && i < setupChangeResultValues.value.length; i++)
				System.out.println(fillWithSpace("setupChangeResultValues.value[" + i + "]: ") + "<" + setupChangeResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_setupCreatePreSetup()
	{
		int result = 0;

		String stationNumber = null;

		KeyValue[] presetupHeadUploadData = new KeyValue[0];

		String[] presetupConsumerUploadKeys = new String[0];
		String[] presetupConsumerUploadValues = new String[0];

		String[] presetupSectionUploadKeys = new String[0];
		String[] presetupSectionUploadValues = new String[0];

		String[] presetupHeadResultKeys = new String[0];
		String[] presetupConsumerResultKeys = new String[0];
		String[] presetupSectionResultKeys = new String[0];

		StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
		StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
		StringArrayHolder presetupSectionResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for presetupHeadUploadData: "));
			int presetupHeadUploadDataSize = Integer.parseInt(getInput());
			presetupHeadUploadData = new KeyValue[presetupHeadUploadDataSize];
			for (int i = 0; i < presetupHeadUploadDataSize; i++)
			{
				presetupHeadUploadData[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadUploadData[" + i + "] .key (String): "));
				presetupHeadUploadData[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadUploadData[" + i + "] .value (String): "));
				presetupHeadUploadData[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadKeys: "));
			int presetupConsumerUploadKeysSize = Integer.parseInt(getInput());
			presetupConsumerUploadKeys = new String[presetupConsumerUploadKeysSize];
			for (int i = 0; i < presetupConsumerUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadKeys[" + i + "] (String): "));
				presetupConsumerUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadValues: "));
			int presetupConsumerUploadValuesSize = Integer.parseInt(getInput());
			presetupConsumerUploadValues = new String[presetupConsumerUploadValuesSize];
			for (int i = 0; i < presetupConsumerUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadValues[" + i + "] (String): "));
				presetupConsumerUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadKeys: "));
			int presetupSectionUploadKeysSize = Integer.parseInt(getInput());
			presetupSectionUploadKeys = new String[presetupSectionUploadKeysSize];
			for (int i = 0; i < presetupSectionUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadKeys[" + i + "] (String): "));
				presetupSectionUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadValues: "));
			int presetupSectionUploadValuesSize = Integer.parseInt(getInput());
			presetupSectionUploadValues = new String[presetupSectionUploadValuesSize];
			for (int i = 0; i < presetupSectionUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadValues[" + i + "] (String): "));
				presetupSectionUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
			int presetupHeadResultKeysSize = Integer.parseInt(getInput());
			presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
			for (int i = 0; i < presetupHeadResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupHeadResultKeys[" + i + "] (String): "));
				presetupHeadResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerResultKeys: "));
			int presetupConsumerResultKeysSize = Integer.parseInt(getInput());
			presetupConsumerResultKeys = new String[presetupConsumerResultKeysSize];
			for (int i = 0; i < presetupConsumerResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerResultKeys[" + i + "] (String): "));
				presetupConsumerResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionResultKeys: "));
			int presetupSectionResultKeysSize = Integer.parseInt(getInput());
			presetupSectionResultKeys = new String[presetupSectionResultKeysSize];
			for (int i = 0; i < presetupSectionResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionResultKeys[" + i + "] (String): "));
				presetupSectionResultKeys[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupCreatePreSetup(currentSession, stationNumber, presetupHeadUploadData, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys, presetupHeadResultValues, presetupConsumerResultValues, presetupSectionResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; presetupHeadResultValues.value != null && i < presetupHeadResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupHeadResultValues.value[" + i + "]: ") + "<" + presetupHeadResultValues.value[i] + ">");

			for (int i = 0; presetupConsumerResultValues.value != null && i < presetupConsumerResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupConsumerResultValues.value[" + i + "]: ") + "<" + presetupConsumerResultValues.value[i] + ">");

			for (int i = 0; presetupSectionResultValues.value != null && i < presetupSectionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupSectionResultValues.value[" + i + "]: ") + "<" + presetupSectionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_setupUpdatePreSetup()
	{
		int result = 0;

		String stationNumber = null;

		KeyValue[] presetupHeadFilter = new KeyValue[0];

		KeyValue[] presetupHeadUploadKeys = new KeyValue[0];

		String[] presetupConsumerUploadKeys = new String[0];
		String[] presetupConsumerUploadValues = new String[0];

		String[] presetupSectionUploadKeys = new String[0];
		String[] presetupSectionUploadValues = new String[0];

		StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
		StringArrayHolder presetupSectionResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
			int presetupHeadFilterSize = Integer.parseInt(getInput());
			presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
			for (int i = 0; i < presetupHeadFilterSize; i++)
			{
				presetupHeadFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .key (String): "));
				presetupHeadFilter[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .value (String): "));
				presetupHeadFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupHeadUploadKeys: "));
			int presetupHeadUploadKeysSize = Integer.parseInt(getInput());
			presetupHeadUploadKeys = new KeyValue[presetupHeadUploadKeysSize];
			for (int i = 0; i < presetupHeadUploadKeysSize; i++)
			{
				presetupHeadUploadKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadUploadKeys[" + i + "] .key (String): "));
				presetupHeadUploadKeys[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadUploadKeys[" + i + "] .value (String): "));
				presetupHeadUploadKeys[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadKeys: "));
			int presetupConsumerUploadKeysSize = Integer.parseInt(getInput());
			presetupConsumerUploadKeys = new String[presetupConsumerUploadKeysSize];
			for (int i = 0; i < presetupConsumerUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadKeys[" + i + "] (String): "));
				presetupConsumerUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadValues: "));
			int presetupConsumerUploadValuesSize = Integer.parseInt(getInput());
			presetupConsumerUploadValues = new String[presetupConsumerUploadValuesSize];
			for (int i = 0; i < presetupConsumerUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadValues[" + i + "] (String): "));
				presetupConsumerUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadKeys: "));
			int presetupSectionUploadKeysSize = Integer.parseInt(getInput());
			presetupSectionUploadKeys = new String[presetupSectionUploadKeysSize];
			for (int i = 0; i < presetupSectionUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadKeys[" + i + "] (String): "));
				presetupSectionUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadValues: "));
			int presetupSectionUploadValuesSize = Integer.parseInt(getInput());
			presetupSectionUploadValues = new String[presetupSectionUploadValuesSize];
			for (int i = 0; i < presetupSectionUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadValues[" + i + "] (String): "));
				presetupSectionUploadValues[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupUpdatePreSetup(currentSession, stationNumber, presetupHeadFilter, presetupHeadUploadKeys, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues, presetupConsumerResultValues, presetupSectionResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; presetupConsumerResultValues.value != null && i < presetupConsumerResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupConsumerResultValues.value[" + i + "]: ") + "<" + presetupConsumerResultValues.value[i] + ">");

			for (int i = 0; presetupSectionResultValues.value != null && i < presetupSectionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupSectionResultValues.value[" + i + "]: ") + "<" + presetupSectionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}


	public static void test_setupGetPreSetupDetails()
	{
		int result = 0;

		String stationNumber = null;

		KeyValue[] presetupHeadFilter = new KeyValue[0];

		String[] presetupHeadResultKeys = new String[0];
		String[] presetupConsumerResultKeys = new String[0];
		String[] presetupSectionResultKeys = new String[0];
		String[] presetupPositionResultKeys = new String[0];
		String[] presetupPositionComponentResultKeys = new String[0];

		StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
		StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
		StringArrayHolder presetupSectionResultValues = new StringArrayHolder();
		StringArrayHolder presetupPositionResultValues = new StringArrayHolder();
		StringArrayHolder presetupPositionComponentResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
			int presetupHeadFilterSize = Integer.parseInt(getInput());
			presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
			for (int i = 0; i < presetupHeadFilterSize; i++)
			{
				presetupHeadFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .key (String): "));
				presetupHeadFilter[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .value (String): "));
				presetupHeadFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
			int presetupHeadResultKeysSize = Integer.parseInt(getInput());
			presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
			for (int i = 0; i < presetupHeadResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupHeadResultKeys[" + i + "] (String): "));
				presetupHeadResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerResultKeys: "));
			int presetupConsumerResultKeysSize = Integer.parseInt(getInput());
			presetupConsumerResultKeys = new String[presetupConsumerResultKeysSize];
			for (int i = 0; i < presetupConsumerResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerResultKeys[" + i + "] (String): "));
				presetupConsumerResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionResultKeys: "));
			int presetupSectionResultKeysSize = Integer.parseInt(getInput());
			presetupSectionResultKeys = new String[presetupSectionResultKeysSize];
			for (int i = 0; i < presetupSectionResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionResultKeys[" + i + "] (String): "));
				presetupSectionResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupPositionResultKeys: "));
			int presetupPositionResultKeysSize = Integer.parseInt(getInput());
			presetupPositionResultKeys = new String[presetupPositionResultKeysSize];
			for (int i = 0; i < presetupPositionResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupPositionResultKeys[" + i + "] (String): "));
				presetupPositionResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupPositionComponentResultKeys: "));
			int presetupPositionComponentResultKeysSize = Integer.parseInt(getInput());
			presetupPositionComponentResultKeys = new String[presetupPositionComponentResultKeysSize];
			for (int i = 0; i < presetupPositionComponentResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupPositionComponentResultKeys[" + i + "] (String): "));
				presetupPositionComponentResultKeys[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupGetPreSetupDetails(currentSession, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys, presetupPositionResultKeys, presetupPositionComponentResultKeys, presetupHeadResultValues, presetupConsumerResultValues, presetupSectionResultValues, presetupPositionResultValues, presetupPositionComponentResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; presetupHeadResultValues.value != null && i < presetupHeadResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupHeadResultValues.value[" + i + "]: ") + "<" + presetupHeadResultValues.value[i] + ">");

			for (int i = 0; presetupConsumerResultValues.value != null && i < presetupConsumerResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupConsumerResultValues.value[" + i + "]: ") + "<" + presetupConsumerResultValues.value[i] + ">");

			for (int i = 0; presetupSectionResultValues.value != null && i < presetupSectionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupSectionResultValues.value[" + i + "]: ") + "<" + presetupSectionResultValues.value[i] + ">");

			for (int i = 0; presetupPositionResultValues.value != null && i < presetupPositionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupPositionResultValues.value[" + i + "]: ") + "<" + presetupPositionResultValues.value[i] + ">");

			for (int i = 0; presetupPositionComponentResultValues.value != null && i < presetupPositionComponentResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupPositionComponentResultValues.value[" + i + "]: ") + "<" + presetupPositionComponentResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	
	public static void test_setupSearchPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupHeadResultKeys = new String[0];
        String[] presetupConsumerResultKeys = new String[0];
        String[] presetupSectionResultKeys = new String[0];
        
        StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
        StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
        StringArrayHolder presetupSectionResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
            int presetupHeadResultKeysSize = Integer.parseInt(getInput());
            
            presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
            
            
            for (int i = 0; i < presetupHeadResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupHeadResultKeys["+i+"] (String): "));
                presetupHeadResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupConsumerResultKeys: "));
            int presetupConsumerResultKeysSize = Integer.parseInt(getInput());
            
            presetupConsumerResultKeys = new String[presetupConsumerResultKeysSize];
            
            
            for (int i = 0; i < presetupConsumerResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupConsumerResultKeys["+i+"] (String): "));
                presetupConsumerResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupSectionResultKeys: "));
            int presetupSectionResultKeysSize = Integer.parseInt(getInput());
            
            presetupSectionResultKeys = new String[presetupSectionResultKeysSize];
            
            
            for (int i = 0; i < presetupSectionResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupSectionResultKeys["+i+"] (String): "));
                presetupSectionResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupSearchPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupHeadResultKeys, 
                        presetupConsumerResultKeys, 
                        presetupSectionResultKeys, 
                        presetupHeadResultValues, 
                        presetupConsumerResultValues, 
                        presetupSectionResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupHeadResultValues.value != null && 
                    i < presetupHeadResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupHeadResultValues.value["+i+"]: ") + "<" + presetupHeadResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupConsumerResultValues.value != null && 
                    i < presetupConsumerResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupConsumerResultValues.value["+i+"]: ") + "<" + presetupConsumerResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupSectionResultValues.value != null && 
                    i < presetupSectionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupSectionResultValues.value["+i+"]: ") + "<" + presetupSectionResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	public static void test_setupUpdatePreSetupPosition() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupPositionUploadKeys = new String[0];
        String[] presetupPositionUploadValues = new String[0];
        
        String[] presetupPositionComponentUploadKeys = new String[0];
        String[] presetupPositionComponentUploadValues = new String[0];
        
        StringArrayHolder presetupPositionResultValues = new StringArrayHolder();
        StringArrayHolder presetupPositionComponentResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionUploadKeys: "));
            int presetupPositionUploadKeysSize = Integer.parseInt(getInput());
            
            presetupPositionUploadKeys = new String[presetupPositionUploadKeysSize];
            
            
            for (int i = 0; i < presetupPositionUploadKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionUploadKeys["+i+"] (String): "));
                presetupPositionUploadKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionUploadValues: "));
            int presetupPositionUploadValuesSize = Integer.parseInt(getInput());
            
            presetupPositionUploadValues = new String[presetupPositionUploadValuesSize];
            
            
            for (int i = 0; i < presetupPositionUploadValuesSize; i++) {
                System.out.print(fillWithSpace("presetupPositionUploadValues["+i+"] (String): "));
                presetupPositionUploadValues[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionComponentUploadKeys: "));
            int presetupPositionComponentUploadKeysSize = Integer.parseInt(getInput());
            
            presetupPositionComponentUploadKeys = new String[presetupPositionComponentUploadKeysSize];
            
            
            for (int i = 0; i < presetupPositionComponentUploadKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionComponentUploadKeys["+i+"] (String): "));
                presetupPositionComponentUploadKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionComponentUploadValues: "));
            int presetupPositionComponentUploadValuesSize = Integer.parseInt(getInput());
            
            presetupPositionComponentUploadValues = new String[presetupPositionComponentUploadValuesSize];
            
            
            for (int i = 0; i < presetupPositionComponentUploadValuesSize; i++) {
                System.out.print(fillWithSpace("presetupPositionComponentUploadValues["+i+"] (String): "));
                presetupPositionComponentUploadValues[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupUpdatePreSetupPosition(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupPositionUploadKeys, 
                        presetupPositionUploadValues, 
                        presetupPositionComponentUploadKeys, 
                        presetupPositionComponentUploadValues, 
                        presetupPositionResultValues, 
                        presetupPositionComponentResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupPositionResultValues.value != null && 
                    i < presetupPositionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionResultValues.value["+i+"]: ") + "<" + presetupPositionResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupPositionComponentResultValues.value != null && 
                    i < presetupPositionComponentResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionComponentResultValues.value["+i+"]: ") + "<" + presetupPositionComponentResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	public static void test_setupAttachPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupAttachPositionUploadKeys = new String[0];
        String[] presetupAttachPositionUploadValues = new String[0];
        
        String[] presetupAttachPositionResultKeys = new String[0];
        
        StringArrayHolder presetupAttachPositionResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupAttachPositionUploadKeys: "));
            int presetupAttachPositionUploadKeysSize = Integer.parseInt(getInput());
            
            presetupAttachPositionUploadKeys = new String[presetupAttachPositionUploadKeysSize];
            
            
            for (int i = 0; i < presetupAttachPositionUploadKeysSize; i++) {
                System.out.print(fillWithSpace("presetupAttachPositionUploadKeys["+i+"] (String): "));
                presetupAttachPositionUploadKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupAttachPositionUploadValues: "));
            int presetupAttachPositionUploadValuesSize = Integer.parseInt(getInput());
            
            presetupAttachPositionUploadValues = new String[presetupAttachPositionUploadValuesSize];
            
            
            for (int i = 0; i < presetupAttachPositionUploadValuesSize; i++) {
                System.out.print(fillWithSpace("presetupAttachPositionUploadValues["+i+"] (String): "));
                presetupAttachPositionUploadValues[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupAttachPositionResultKeys: "));
            int presetupAttachPositionResultKeysSize = Integer.parseInt(getInput());
            
            presetupAttachPositionResultKeys = new String[presetupAttachPositionResultKeysSize];
            
            
            for (int i = 0; i < presetupAttachPositionResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupAttachPositionResultKeys["+i+"] (String): "));
                presetupAttachPositionResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupAttachPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupAttachPositionUploadKeys, 
                        presetupAttachPositionUploadValues, 
                        presetupAttachPositionResultKeys, 
                        presetupAttachPositionResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupAttachPositionResultValues.value != null && 
                    i < presetupAttachPositionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupAttachPositionResultValues.value["+i+"]: ") + "<" + presetupAttachPositionResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	public static void test_setupGetRequiredMaterialForPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupMaterialResultKeys = new String[0];
        String[] presetupMaterialAlternativeResultKeys = new String[0];
        
        StringArrayHolder presetupMaterialResultValues = new StringArrayHolder();
        StringArrayHolder presetupMaterialAlternativeResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupMaterialResultKeys: "));
            int presetupMaterialResultKeysSize = Integer.parseInt(getInput());
            
            presetupMaterialResultKeys = new String[presetupMaterialResultKeysSize];
            
            
            for (int i = 0; i < presetupMaterialResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupMaterialResultKeys["+i+"] (String): "));
                presetupMaterialResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupMaterialAlternativeResultKeys: "));
            int presetupMaterialAlternativeResultKeysSize = Integer.parseInt(getInput());
            
            presetupMaterialAlternativeResultKeys = new String[presetupMaterialAlternativeResultKeysSize];
            
            
            for (int i = 0; i < presetupMaterialAlternativeResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupMaterialAlternativeResultKeys["+i+"] (String): "));
                presetupMaterialAlternativeResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupGetRequiredMaterialForPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupMaterialResultKeys, 
                        presetupMaterialAlternativeResultKeys, 
                        presetupMaterialResultValues, 
                        presetupMaterialAlternativeResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupMaterialResultValues.value != null && 
                    i < presetupMaterialResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupMaterialResultValues.value["+i+"]: ") + "<" + presetupMaterialResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupMaterialAlternativeResultValues.value != null && 
                    i < presetupMaterialAlternativeResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupMaterialAlternativeResultValues.value["+i+"]: ") + "<" + presetupMaterialAlternativeResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	public static void test_setupCheckPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupHeadResultKeys = new String[0];
        String[] presetupPositionResultKeys = new String[0];
        String[] presetupPositionComponentResultKeys = new String[0];
        
        StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
        StringArrayHolder presetupPositionResultValues = new StringArrayHolder();
        StringArrayHolder presetupPositionComponentResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
            int presetupHeadResultKeysSize = Integer.parseInt(getInput());
            
            presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
            
            
            for (int i = 0; i < presetupHeadResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupHeadResultKeys["+i+"] (String): "));
                presetupHeadResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionResultKeys: "));
            int presetupPositionResultKeysSize = Integer.parseInt(getInput());
            
            presetupPositionResultKeys = new String[presetupPositionResultKeysSize];
            
            
            for (int i = 0; i < presetupPositionResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionResultKeys["+i+"] (String): "));
                presetupPositionResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionComponentResultKeys: "));
            int presetupPositionComponentResultKeysSize = 
                        Integer.parseInt(getInput());
            
            presetupPositionComponentResultKeys = 
                        new String[presetupPositionComponentResultKeysSize];
            
            
            for (int i = 0; i < presetupPositionComponentResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionComponentResultKeys["+i+"] (String): "));
                presetupPositionComponentResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupCheckPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupHeadResultKeys, 
                        presetupPositionResultKeys, 
                        presetupPositionComponentResultKeys, 
                        presetupHeadResultValues, 
                        presetupPositionResultValues, 
                        presetupPositionComponentResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupHeadResultValues.value != null && 
                    i < presetupHeadResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupHeadResultValues.value["+i+"]: ") + "<" + presetupHeadResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupPositionResultValues.value != null && 
                    i < presetupPositionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionResultValues.value["+i+"]: ") + "<" + presetupPositionResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupPositionComponentResultValues.value != null && 
                    i < presetupPositionComponentResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionComponentResultValues.value["+i+"]: ") + "<" + presetupPositionComponentResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	public static void test_setupGetSetupDataBySerialNumberRef() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] serialSetupFilter = new KeyValue[0];
        
        String[] setupResultKeys = new String[0];
        
        StringArrayHolder setupResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for serialSetupFilter: "));
            int serialSetupFilterSize = Integer.parseInt(getInput());
            
            serialSetupFilter = new KeyValue[serialSetupFilterSize];
            
            
            for (int i = 0; i < serialSetupFilterSize; i++) {
                serialSetupFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("serialSetupFilter["+i+"] .key (String): "));
                serialSetupFilter[i].key = getInput();
                System.out.print(fillWithSpace("serialSetupFilter["+i+"] .value (String): "));
                serialSetupFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for setupResultKeys: "));
            int setupResultKeysSize = Integer.parseInt(getInput());
            
            setupResultKeys = new String[setupResultKeysSize];
            
            
            for (int i = 0; i < setupResultKeysSize; i++) {
                System.out.print(fillWithSpace("setupResultKeys["+i+"] (String): "));
                setupResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupGetSetupDataBySerialNumberRef(
                        currentSession, 
                        stationNumber, 
                        serialSetupFilter, 
                        setupResultKeys, 
                        setupResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    setupResultValues.value != null && 
                    i < setupResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("setupResultValues.value["+i+"]: ") + "<" + setupResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}

	
	
	public static void test_shipRemoveSerialNumberFromShippingLot() {
		
		int result = 0;
        
        String stationNumber = null;
        
        String lotNumber = null;
        String serialNumber = null;
        String serialNumberPos = null;
        
        long bookDate = 0;
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            System.out.print(fillWithSpace("lotNumber (String): "));
            lotNumber = getInput();
            
            System.out.print(fillWithSpace("serialNumber (String): "));
            serialNumber = getInput();
            
            System.out.print(fillWithSpace("serialNumberPos (String): "));
            serialNumberPos = getInput();
            
            System.out.print(fillWithSpace("bookDate (long): "));
            bookDate = Long.parseLong(getInput());
            
            result = imsApiJavaLib.shipRemoveSerialNumberFromShippingLot(
                        currentSession, 
                        stationNumber, 
                        lotNumber, 
                        serialNumber, 
                        serialNumberPos, 
                        bookDate);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}


	/*
	NOTE: The test_foo methods show how to use each API. Each reads its arguments from standard input,
	calls the matching API method and prints the result value and any returned values.
	*/
	
	// ------------------------------------------------------------------------
	// Shipping
	// ------------------------------------------------------------------------
	public static void test_shipRemoveSerialNumbersFromShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		KeyValue[] shippingLotFilter = new KeyValue[0];
		String[] serialNumberKeys = new String[0];
		String[] serialNumberValues = new String[0];
		StringArrayHolder serialNumberResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for shippingLotFilter: "));
			int shippingLotFilterSize = Integer.parseInt(getInput());
			shippingLotFilter = new KeyValue[shippingLotFilterSize];
			for (int i=0; i<shippingLotFilterSize; i++) {
				shippingLotFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("shippingLotFilter[" + i + "] .key (String): "));
				shippingLotFilter[i].key = getInput();
				System.out.print(fillWithSpace("shippingLotFilter[" + i + "] .value (String): "));
				shippingLotFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for serialNumberKeys: "));
			int serialNumberKeysSize = Integer.parseInt(getInput());
			serialNumberKeys = new String[serialNumberKeysSize];
			for (int i=0; i<serialNumberKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberKeys[" + i + "] (String): "));
				serialNumberKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for serialNumberValues: "));
			int serialNumberValuesSize = Integer.parseInt(getInput());
			serialNumberValues = new String[serialNumberValuesSize];
			for (int i=0; i<serialNumberValuesSize; i++) {
				System.out.print(fillWithSpace("serialNumberValues[" + i + "] (String): "));
				serialNumberValues[i] = getInput();
			}
			
			result = imsApiJavaLib.shipRemoveSerialNumbersFromShippingLot(currentSession, stationNumber, shippingLotFilter, serialNumberKeys, serialNumberValues, serialNumberResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (serialNumberResultValues.value != null) && (i<serialNumberResultValues.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberResultValues.value[" + i + "]: ") + "<" + serialNumberResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipCheckSerialNumberFromShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			
			result = imsApiJavaLib.shipCheckSerialNumberFromShippingLot(currentSession, stationNumber, lotNumber, serialNumber, serialNumberPos);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipMoveSerialNumberToOtherShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		KeyValue[] shippingLotFilter = new KeyValue[0];
		String[] serialNumberKeys = new String[0];
		String[] serialNumberValues = new String[0];
		StringArrayHolder serialNumberResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for shippingLotFilter: "));
			int shippingLotFilterSize = Integer.parseInt(getInput());
			shippingLotFilter = new KeyValue[shippingLotFilterSize];
			for (int i=0; i<shippingLotFilterSize; i++) {
				shippingLotFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("shippingLotFilter[" + i + "] .key (String): "));
				shippingLotFilter[i].key = getInput();
				System.out.print(fillWithSpace("shippingLotFilter[" + i + "] .value (String): "));
				shippingLotFilter[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for serialNumberKeys: "));
			int serialNumberKeysSize = Integer.parseInt(getInput());
			serialNumberKeys = new String[serialNumberKeysSize];
			for (int i=0; i<serialNumberKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberKeys[" + i + "] (String): "));
				serialNumberKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for serialNumberValues: "));
			int serialNumberValuesSize = Integer.parseInt(getInput());
			serialNumberValues = new String[serialNumberValuesSize];
			for (int i=0; i<serialNumberValuesSize; i++) {
				System.out.print(fillWithSpace("serialNumberValues[" + i + "] (String): "));
				serialNumberValues[i] = getInput();
			}
			
			result = imsApiJavaLib.shipMoveSerialNumberToOtherShippingLot(currentSession, stationNumber, shippingLotFilter, serialNumberKeys, serialNumberValues, serialNumberResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (serialNumberResultValues.value != null) && (i<serialNumberResultValues.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberResultValues.value[" + i + "]: ") + "<" + serialNumberResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipAddSerialNumberToShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		String serialNumber = null;
		int serialNumberPos = 0;
		long bookDate = 0;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (int): "));
			serialNumberPos = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());
			
			result = imsApiJavaLib.shipAddSerialNumberToShippingLot(currentSession, stationNumber, lotNumber, serialNumber, serialNumberPos, bookDate);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipDeactivateShippingLotAtKap()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			
			result = imsApiJavaLib.shipDeactivateShippingLotAtKap(currentSession, stationNumber, lotNumber);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipActivateShippingLotAtKap()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			
			result = imsApiJavaLib.shipActivateShippingLotAtKap(currentSession, stationNumber, lotNumber);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipGetSerialNumberDataForShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		String[] serialNumberResultKeys = new String[0];
		StringArrayHolder serialNumberResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("Enter size for serialNumberResultKeys: "));
			int serialNumberResultKeysSize = Integer.parseInt(getInput());
			serialNumberResultKeys = new String[serialNumberResultKeysSize];
			for (int i=0; i<serialNumberResultKeysSize; i++) {
				System.out.print(fillWithSpace("serialNumberResultKeys[" + i + "] (String): "));
				serialNumberResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.shipGetSerialNumberDataForShippingLot(currentSession, stationNumber, lotNumber, serialNumberResultKeys, serialNumberResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (serialNumberResultValues.value != null) && (i<serialNumberResultValues.value.length); i++) {
				System.out.println(fillWithSpace("serialNumberResultValues.value[" + i + "]: ") + "<" + serialNumberResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipCompleteLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		int allowLessQuantity = 0;
		long bookDate = 0;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("allowLessQuantity (int): "));
			allowLessQuantity = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());
			
			result = imsApiJavaLib.shipCompleteLot(currentSession, stationNumber, lotNumber, allowLessQuantity, bookDate);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipSendLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		long bookDate = 0;
		KeyValue[] shippingLotSendValues = new KeyValue[0];
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());
			System.out.print(fillWithSpace("Enter size for shippingLotSendValues: "));
			int shippingLotSendValuesSize = Integer.parseInt(getInput());
			shippingLotSendValues = new KeyValue[shippingLotSendValuesSize];
			for (int i=0; i<shippingLotSendValuesSize; i++) {
				shippingLotSendValues[i] = new KeyValue();
				System.out.print(fillWithSpace("shippingLotSendValues[" + i + "] .key (String): "));
				shippingLotSendValues[i].key = getInput();
				System.out.print(fillWithSpace("shippingLotSendValues[" + i + "] .value (String): "));
				shippingLotSendValues[i].value = getInput();
			}
			
			result = imsApiJavaLib.shipSendLot(currentSession, stationNumber, lotNumber, bookDate, shippingLotSendValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipReuseCompletedShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		int functionMode = 0;
		String lotNumber = null;
		String[] shippingLotResultKeys = new String[0];
		StringArrayHolder shippingLotResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("functionMode (int): "));
			functionMode = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("Enter size for shippingLotResultKeys: "));
			int shippingLotResultKeysSize = Integer.parseInt(getInput());
			shippingLotResultKeys = new String[shippingLotResultKeysSize];
			for (int i=0; i<shippingLotResultKeysSize; i++) {
				System.out.print(fillWithSpace("shippingLotResultKeys[" + i + "] (String): "));
				shippingLotResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.shipReuseCompletedShippingLot(currentSession, stationNumber, functionMode, lotNumber, shippingLotResultKeys, shippingLotResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (shippingLotResultValues.value != null) && (i<shippingLotResultValues.value.length); i++) {
				System.out.println(fillWithSpace("shippingLotResultValues.value[" + i + "]: ") + "<" + shippingLotResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipGetShippingLotInfo()
	{
		int result = 0;
		String stationNumber = null;
		KeyValue[] shippingLotFilters = new KeyValue[0];
		String[] shippingLotResultKeys = new String[0];
		StringArrayHolder shippingLotResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for shippingLotFilters: "));
			int shippingLotFiltersSize = Integer.parseInt(getInput());
			shippingLotFilters = new KeyValue[shippingLotFiltersSize];
			for (int i=0; i<shippingLotFiltersSize; i++) {
				shippingLotFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("shippingLotFilters[" + i + "] .key (String): "));
				shippingLotFilters[i].key = getInput();
				System.out.print(fillWithSpace("shippingLotFilters[" + i + "] .value (String): "));
				shippingLotFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for shippingLotResultKeys: "));
			int shippingLotResultKeysSize = Integer.parseInt(getInput());
			shippingLotResultKeys = new String[shippingLotResultKeysSize];
			for (int i=0; i<shippingLotResultKeysSize; i++) {
				System.out.print(fillWithSpace("shippingLotResultKeys[" + i + "] (String): "));
				shippingLotResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.shipGetShippingLotInfo(currentSession, stationNumber, shippingLotFilters, shippingLotResultKeys, shippingLotResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (shippingLotResultValues.value != null) && (i<shippingLotResultValues.value.length); i++) {
				System.out.println(fillWithSpace("shippingLotResultValues.value[" + i + "]: ") + "<" + shippingLotResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_shipCheckSerialNumberAddToShippingLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumber (String): "));
			lotNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			
			result = imsApiJavaLib.shipCheckSerialNumberAddToShippingLot(currentSession, stationNumber, lotNumber, serialNumber, serialNumberPos);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipAddChildLotToParentLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumberChild = null;
		String lotNumberParent = null;
		long bookDate = 0;
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumberChild (String): "));
			lotNumberChild = getInput();
			System.out.print(fillWithSpace("lotNumberParent (String): "));
			lotNumberParent = getInput();
			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());
			
			result = imsApiJavaLib.shipAddChildLotToParentLot(currentSession, stationNumber, lotNumberChild, lotNumberParent, bookDate);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipRemoveChildLots()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumberParent = null;
		String[] lotNumbersChild = new String[0];
		long bookDate = 0;
		ResultDataArrayHolder resultArray = new ResultDataArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumberParent (String): "));
			lotNumberParent = getInput();
			System.out.print(fillWithSpace("Enter size for lotNumbersChild: "));
			int lotNumbersChildSize = Integer.parseInt(getInput());
			lotNumbersChild = new String[lotNumbersChildSize];
			for (int i=0; i<lotNumbersChildSize; i++) {
				System.out.print(fillWithSpace("lotNumbersChild[" + i + "] (String): "));
				lotNumbersChild[i] = getInput();
			}
			System.out.print(fillWithSpace("bookDate (long): "));
			bookDate = Long.parseLong(getInput());
			
			result = imsApiJavaLib.shipRemoveChildLots(currentSession, stationNumber, lotNumberParent, lotNumbersChild, bookDate, resultArray);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (resultArray.value != null) && (i<resultArray.value.length); i++) {
				System.out.println(fillWithSpace("resultArray.value[" + i + "].name: ") + "<" + resultArray.value[i].name + ">");
				System.out.println(fillWithSpace("resultArray.value[" + i + "].value: ") + "<" + resultArray.value[i].value + ">");
				System.out.println(fillWithSpace("resultArray.value[" + i + "].failCode: ") + "<" + resultArray.value[i].failCode + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	
	public static void test_shipGetChildLotsForParentLot()
	{
		int result = 0;
		String stationNumber = null;
		String lotNumberParent = null;
		String[] childLotResultKeys = new String[0];
		StringArrayHolder childLotResultValues = new StringArrayHolder();
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("lotNumberParent (String): "));
			lotNumberParent = getInput();
			System.out.print(fillWithSpace("Enter size for childLotResultKeys: "));
			int childLotResultKeysSize = Integer.parseInt(getInput());
			childLotResultKeys = new String[childLotResultKeysSize];
			for (int i=0; i<childLotResultKeysSize; i++) {
				System.out.print(fillWithSpace("childLotResultKeys[" + i + "] (String): "));
				childLotResultKeys[i] = getInput();
			}
			
			result = imsApiJavaLib.shipGetChildLotsForParentLot(currentSession, stationNumber, lotNumberParent, childLotResultKeys, childLotResultValues);
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i=0; (childLotResultValues.value != null) && (i<childLotResultValues.value.length); i++) {
				System.out.println(fillWithSpace("childLotResultValues.value[" + i + "]: ") + "<" + childLotResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


  /**
   * This method is used to test the shipMoveChildLots method of the IMSApi.
   */
  public static void test_shipMoveChildLots() {
    int result = 0;
    String stationNumber = null;
    StringStruct childLotArray[] = new StringStruct[0];
    String actualParentLot = null;
    String newParentLot = null;
    long bookDate = 0L;
    ResultDataArrayHolder resultDataArray = new ResultDataArrayHolder();


    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("Enter size for childLotArray: "));
      int childLotArraySize = Integer.parseInt(getInput());
      childLotArray = new StringStruct[childLotArraySize];
      for (int i = 0; i < childLotArraySize; i++) {
        childLotArray[i] = new StringStruct();
        System.out.print(fillWithSpace("childLotArray[" + i + "] .value (String): "));
        childLotArray[i].value = getInput();
      }

      System.out.print(fillWithSpace("actualParentLot (String): "));
      actualParentLot = getInput();

      System.out.print(fillWithSpace("newParentLot (String): "));
      newParentLot = getInput();

      System.out.print(fillWithSpace("bookDate (long): "));
      bookDate = Long.parseLong(getInput());

      result = imsApiJavaLib.shipMoveChildLots(
        currentSession
        , stationNumber
        , childLotArray
        , actualParentLot
        , newParentLot
        , bookDate
        , resultDataArray);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

      for (int i = 0; resultDataArray.value != null && i < resultDataArray.value.length; i++) {
        System.out.println(fillWithSpace("resultDataArray.value[" + i + "].name: ") + "<" + resultDataArray.value[i].name + ">");
        System.out.println(fillWithSpace("resultDataArray.value[" + i + "].value: ") + "<" + resultDataArray.value[i].value + ">");
        System.out.println(fillWithSpace("resultDataArray.value[" + i + "].failCode: ") + "<" + resultDataArray.value[i].failCode + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  /**
   * This method is used to test the shipGetLotFromSerialNumber method of the IMSApi.
   */
  public static void test_shipGetLotFromSerialNumber() {
    int result = 0;
    String stationNumber = null;
    String serialNumber = null;
    String serialNumberPos = null;
    String lotResultKeys[] = new String[0];
    StringArrayHolder lotResultValues = new StringArrayHolder();


    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("serialNumber (String): "));
      serialNumber = getInput();

      System.out.print(fillWithSpace("serialNumberPos (String): "));
      serialNumberPos = getInput();

      System.out.print(fillWithSpace("Enter size for lotResultKeys: "));
      int lotResultKeysSize = Integer.parseInt(getInput());
      lotResultKeys = new String[lotResultKeysSize];
      for (int i = 0; i < lotResultKeysSize; i++) {
        System.out.print(fillWithSpace("lotResultKeys[" + i + "] (String): "));
        lotResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.shipGetLotFromSerialNumber(
        currentSession
        , stationNumber
        , serialNumber
        , serialNumberPos
        , lotResultKeys
        , lotResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

      for (int i = 0; lotResultValues.value != null && i < lotResultValues.value.length; i++) {
        System.out.println(fillWithSpace("lotResultValues.value[" + i + "]: ") + "<" + lotResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  /**
   * This method is used to test the shipGetShippingPrefs method of the IMSApi.
   */
  public static void test_shipGetShippingPrefs() {
    int result = 0;
    String stationNumber = null;
    int objectType = 0;
    String objectNumber = null;
    String objectDetail = null;
    int withPackagingRule = 0;
    String shippingPrefsResultKeys[] = new String[0];
    StringArrayHolder shippingPrefsResultValues = new StringArrayHolder();


    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("objectType (int): "));
      objectType = Integer.parseInt(getInput());

      System.out.print(fillWithSpace("objectNumber (String): "));
      objectNumber = getInput();

      System.out.print(fillWithSpace("objectDetail (String): "));
      objectDetail = getInput();

      System.out.print(fillWithSpace("withPackagingRule (int): "));
      withPackagingRule = Integer.parseInt(getInput());

      System.out.print(fillWithSpace("Enter size for shippingPrefsResultKeys: "));
      int shippingPrefsResultKeysSize = Integer.parseInt(getInput());
      shippingPrefsResultKeys = new String[shippingPrefsResultKeysSize];
      for (int i = 0; i < shippingPrefsResultKeysSize; i++) {
        System.out.print(fillWithSpace("shippingPrefsResultKeys[" + i + "] (String): "));
        shippingPrefsResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.shipGetShippingPrefs(
        currentSession
        , stationNumber
        , objectType
        , objectNumber
        , objectDetail
        , withPackagingRule
        , shippingPrefsResultKeys
        , shippingPrefsResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

      for (int i = 0; shippingPrefsResultValues.value != null && i < shippingPrefsResultValues.value.length; i++) {
        System.out.println(fillWithSpace("shippingPrefsResultValues.value[" + i + "]: ") + "<" + shippingPrefsResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  /**
   * This method is used to test the shipAddSnrsToLot method of the IMSApi.
   */
  public static void test_shipAddSnrsToLot() {
    int result = 0;
    String stationNumber = null;
    String snrsLotKeys[] = new String[0];
    String snrsLotValues[] = new String[0];
    StringArrayHolder snrsLotResultValues = new StringArrayHolder();


    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("Enter size for snrsLotKeys: "));
      int snrsLotKeysSize = Integer.parseInt(getInput());
      snrsLotKeys = new String[snrsLotKeysSize];
      for (int i = 0; i < snrsLotKeysSize; i++) {
        System.out.print(fillWithSpace("snrsLotKeys[" + i + "] (String): "));
        snrsLotKeys[i] = getInput();
      }

      System.out.print(fillWithSpace("Enter size for snrsLotValues: "));
      int snrsLotValuesSize = Integer.parseInt(getInput());
      snrsLotValues = new String[snrsLotValuesSize];
      for (int i = 0; i < snrsLotValuesSize; i++) {
        System.out.print(fillWithSpace("snrsLotValues[" + i + "] (String): "));
        snrsLotValues[i] = getInput();
      }

      result = imsApiJavaLib.shipAddSnrsToLot(
        currentSession
        , stationNumber
        , snrsLotKeys
        , snrsLotValues
        , snrsLotResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

      for (int i = 0; snrsLotResultValues.value != null && i < snrsLotResultValues.value.length; i++) {
        System.out.println(fillWithSpace("snrsLotResultValues.value[" + i + "]: ") + "<" + snrsLotResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  /**
   * This method is used to test the smtConsumption method of the IMSApi.
   */
  public static void test_smtConsumption() {
    int result = 0;
    String stationNumber = null;
    int processLayer = 0;
    String lineName = null;
    String setupName = null;
    String productName = null;
    String bomVersion = null;
    String placementRecipe = null;
    boolean assignSerialNumbers = false;
    boolean bookSerialNumbers = false;
    boolean activateSetup = false;
    SmtSerialNoArrayHolder serialNumbers = new SmtSerialNoArrayHolder();
    SmtEventArrayHolder events = new SmtEventArrayHolder();
    SmtPlacementArrayHolder placements = new SmtPlacementArrayHolder();
    boolean ignoreContainerProblems = false;
    boolean createWorkOrder = false;
    boolean activateWorkOrder = false;
    String workOrderNumber = null;
    double cycleTime = 0.0;


    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("processLayer (int): "));
      processLayer = Integer.parseInt(getInput());

      System.out.print(fillWithSpace("lineName (String): "));
      lineName = getInput();

      System.out.print(fillWithSpace("setupName (String): "));
      setupName = getInput();

      System.out.print(fillWithSpace("productName (String): "));
      productName = getInput();

      System.out.print(fillWithSpace("bomVersion (String): "));
      bomVersion = getInput();

      System.out.print(fillWithSpace("placementRecipe (String): "));
      placementRecipe = getInput();

      System.out.print(fillWithSpace("assignSerialNumbers (boolean): "));
      assignSerialNumbers = Boolean.valueOf(getInput());

      System.out.print(fillWithSpace("bookSerialNumbers (boolean): "));
      bookSerialNumbers = Boolean.valueOf(getInput());

      System.out.print(fillWithSpace("activateSetup (boolean): "));
      activateSetup = Boolean.valueOf(getInput());

      System.out.print(fillWithSpace("Enter size for serialNumbers: "));
      int serialNumbersSize = Integer.parseInt(getInput());
      serialNumbers.value = new SmtSerialNo[serialNumbersSize];
      for (int i = 0; i < serialNumbersSize; i++) {
        serialNumbers.value[i] = new SmtSerialNo();
        System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumber (StringHolder): "));
        serialNumbers.value[i].serialNumber = getInput();
        System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberPosition (IntHolder): "));
        serialNumbers.value[i].serialNumberPosition = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberState (IntHolder): "));
        serialNumbers.value[i].serialNumberState = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("serialNumbers[" + i + "] .validationFlag (IntHolder): "));
        serialNumbers.value[i].validationFlag = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("serialNumbers[" + i + "] .processFlag (IntHolder): "));
        serialNumbers.value[i].processFlag = Integer.parseInt(getInput());
      }

      System.out.print(fillWithSpace("Enter size for events: "));
      int eventsSize = Integer.parseInt(getInput());
      events.value = new SmtEvent[eventsSize];
      for (int i = 0; i < eventsSize; i++) {
        events.value[i] = new SmtEvent();
        System.out.print(fillWithSpace("events[" + i + "] .eventId (IntHolder): "));
        events.value[i].eventId = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .eventDate (LongHolder): "));
        events.value[i].eventDate = Long.parseLong(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .validationFlag (IntHolder): "));
        events.value[i].validationFlag = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .processFlag (IntHolder): "));
        events.value[i].processFlag = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .position (StringHolder): "));
        events.value[i].position = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .feederBank (StringHolder): "));
        events.value[i].feederBank = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .feederId (StringHolder): "));
        events.value[i].feederId = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .placementId (IntHolder): "));
        events.value[i].placementId = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .qtyRemain (IntHolder): "));
        events.value[i].qtyRemain = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .qtyPlaced (IntHolder): "));
        events.value[i].qtyPlaced = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .qtyWasted (IntHolder): "));
        events.value[i].qtyWasted = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .materialBinNumber (StringHolder): "));
        events.value[i].materialBinNumber = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .createMaterialBin (BooleanHolder): "));
        events.value[i].createMaterialBin = Boolean.valueOf(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .partNumber (StringHolder): "));
        events.value[i].partNumber = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .quantity (DoubleHolder): "));
        events.value[i].quantity = Double.parseDouble(getInput());
        System.out.print(fillWithSpace("events[" + i + "] .supplier (StringHolder): "));
        events.value[i].supplier = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .lotNumber (StringHolder): "));
        events.value[i].lotNumber = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .dateCode (StringHolder): "));
        events.value[i].dateCode = getInput();
        System.out.print(fillWithSpace("events[" + i + "] .parentPartNumber (StringHolder): "));
        events.value[i].parentPartNumber = getInput();
      }

      System.out.print(fillWithSpace("Enter size for placements: "));
      int placementsSize = Integer.parseInt(getInput());
      placements.value = new SmtPlacement[placementsSize];
      for (int i = 0; i < placementsSize; i++) {
        placements.value[i] = new SmtPlacement();
        System.out.print(fillWithSpace("placements[" + i + "] .placementId (IntHolder): "));
        placements.value[i].placementId = Integer.parseInt(getInput());
        System.out.print(fillWithSpace("placements[" + i + "] .compName (StringHolder): "));
        placements.value[i].compName = getInput();
        System.out.print(fillWithSpace("placements[" + i + "] .xPosition (StringHolder): "));
        placements.value[i].xPosition = getInput();
        System.out.print(fillWithSpace("placements[" + i + "] .yPosition (StringHolder): "));
        placements.value[i].yPosition = getInput();
        System.out.print(fillWithSpace("placements[" + i + "] .panelPosition (IntHolder): "));
        placements.value[i].panelPosition = Integer.parseInt(getInput());
      }

      System.out.print(fillWithSpace("ignoreContainerProblems (boolean): "));
      ignoreContainerProblems = Boolean.valueOf(getInput());

      System.out.print(fillWithSpace("createWorkOrder (boolean): "));
      createWorkOrder = Boolean.valueOf(getInput());

      System.out.print(fillWithSpace("activateWorkOrder (boolean): "));
      activateWorkOrder = Boolean.valueOf(getInput());

      System.out.print(fillWithSpace("workOrderNumber (String): "));
      workOrderNumber = getInput();

      System.out.print(fillWithSpace("cycleTime (double): "));
      cycleTime = Double.parseDouble(getInput());

      result = imsApiJavaLib.smtConsumption(
        currentSession
        , stationNumber
        , processLayer
        , lineName
        , setupName
        , productName
        , bomVersion
        , placementRecipe
        , assignSerialNumbers
        , bookSerialNumbers
        , activateSetup
        , serialNumbers
        , events
        , placements
        , ignoreContainerProblems
        , createWorkOrder
        , activateWorkOrder
        , workOrderNumber
        , cycleTime);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

      for (int i = 0; serialNumbers.value != null && i < serialNumbers.value.length; i++) {
        System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumber: ") + "<" + serialNumbers.value[i].serialNumber + ">");
        System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberPosition: ") + "<" + serialNumbers.value[i].serialNumberPosition + ">");
        System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberState: ") + "<" + serialNumbers.value[i].serialNumberState + ">");
        System.out.println(fillWithSpace("serialNumbers.value[" + i + "].validationFlag: ") + "<" + serialNumbers.value[i].validationFlag + ">");
        System.out.println(fillWithSpace("serialNumbers.value[" + i + "].processFlag: ") + "<" + serialNumbers.value[i].processFlag + ">");
      }

      for (int i = 0; events.value != null && i < events.value.length; i++) {
        System.out.println(fillWithSpace("events.value[" + i + "].eventId: ") + "<" + events.value[i].eventId + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].eventDate: ") + "<" + events.value[i].eventDate + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].validationFlag: ") + "<" + events.value[i].validationFlag + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].processFlag: ") + "<" + events.value[i].processFlag + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].position: ") + "<" + events.value[i].position + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].feederBank: ") + "<" + events.value[i].feederBank + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].feederId: ") + "<" + events.value[i].feederId + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].placementId: ") + "<" + events.value[i].placementId + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].qtyRemain: ") + "<" + events.value[i].qtyRemain + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].qtyPlaced: ") + "<" + events.value[i].qtyPlaced + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].qtyWasted: ") + "<" + events.value[i].qtyWasted + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].materialBinNumber: ") + "<" + events.value[i].materialBinNumber + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].createMaterialBin: ") + "<" + events.value[i].createMaterialBin + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].partNumber: ") + "<" + events.value[i].partNumber + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].quantity: ") + "<" + events.value[i].quantity + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].supplier: ") + "<" + events.value[i].supplier + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].lotNumber: ") + "<" + events.value[i].lotNumber + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].dateCode: ") + "<" + events.value[i].dateCode + ">");
        System.out.println(fillWithSpace("events.value[" + i + "].parentPartNumber: ") + "<" + events.value[i].parentPartNumber + ">");
      }

      for (int i = 0; placements.value != null && i < placements.value.length; i++) {
        System.out.println(fillWithSpace("placements.value[" + i + "].placementId: ") + "<" + placements.value[i].placementId + ">");
        System.out.println(fillWithSpace("placements.value[" + i + "].compName: ") + "<" + placements.value[i].compName + ">");
        System.out.println(fillWithSpace("placements.value[" + i + "].xPosition: ") + "<" + placements.value[i].xPosition + ">");
        System.out.println(fillWithSpace("placements.value[" + i + "].yPosition: ") + "<" + placements.value[i].yPosition + ">");
        System.out.println(fillWithSpace("placements.value[" + i + "].panelPosition: ") + "<" + placements.value[i].panelPosition + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

	
	
	/*
	 * Interactive test routine for the smtEventSetup call: reads the arguments from
	 * the console, calls the API, and prints the returned values.
	 */
    public static void test_smtEventSetup()
	{		
	
		/* initialize input parameter */
		
		String stationNumber = null;
		int processLayer = 0;
		String lineName = null;
		String setupName = null;
		String productName = null;
		String bomVersion = null;
		String placementRecipe = null;
		boolean assignSerialNumbers = false;
		boolean bookSerialNumbers = false;
		boolean activateSetup = false;
		SmtSerialNoArrayHolder serialNumbers = new SmtSerialNoArrayHolder();
		SmtEventArrayHolder events = new SmtEventArrayHolder();
		SmtPlacementArrayHolder placements = new SmtPlacementArrayHolder();
		boolean ignoreContainerProblems = false;
		boolean createWorkOrder = false;
		boolean activateWorkOrder = false;
		String workOrderNumber = null;
		double cycleTime = 0.0;
		

		
		
		try
		{
			
			/* read input parameter from console */
			
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("lineName (String): "));
			lineName = getInput();
			System.out.print(fillWithSpace("setupName (String): "));
			setupName = getInput();
			System.out.print(fillWithSpace("productName (String): "));
			productName = getInput();
			System.out.print(fillWithSpace("bomVersion (String): "));
			bomVersion = getInput();
			System.out.print(fillWithSpace("placementRecipe (String): "));
			placementRecipe = getInput();
			System.out.print(fillWithSpace("assignSerialNumbers (boolean): "));
			assignSerialNumbers = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("bookSerialNumbers (boolean): "));
			bookSerialNumbers = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("activateSetup (boolean): "));
			activateSetup = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("Enter size for serialNumbers: "));
			int serialNumbersSize = Integer.parseInt(getInput());
			serialNumbers.value = new SmtSerialNo[serialNumbersSize];
			for(int i = 0; i < serialNumbersSize; i++)
			{
				serialNumbers.value[i] = new SmtSerialNo();
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumber (StringHolder): "));
				serialNumbers.value[i].serialNumber = getInput();
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberPosition (IntHolder): "));
				serialNumbers.value[i].serialNumberPosition = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberState (IntHolder): "));
				serialNumbers.value[i].serialNumberState = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .validationFlag (IntHolder): "));
				serialNumbers.value[i].validationFlag = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .processFlag (IntHolder): "));
				serialNumbers.value[i].processFlag = Integer.parseInt(getInput());
			}
			System.out.print(fillWithSpace("Enter size for events: "));
			int eventsSize = Integer.parseInt(getInput());
			events.value = new SmtEvent[eventsSize];
			for(int i = 0; i < eventsSize; i++)
			{
				events.value[i] = new SmtEvent();
				System.out.print(fillWithSpace("events[" + i + "] .eventId (IntHolder): "));
				events.value[i].eventId = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .eventDate (LongHolder): "));
				events.value[i].eventDate = Long.parseLong(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .validationFlag (IntHolder): "));
				events.value[i].validationFlag = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .processFlag (IntHolder): "));
				events.value[i].processFlag = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .position (StringHolder): "));
				events.value[i].position = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .feederBank (StringHolder): "));
				events.value[i].feederBank = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .feederId (StringHolder): "));
				events.value[i].feederId = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .placementId (IntHolder): "));
				events.value[i].placementId = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .qtyRemain (IntHolder): "));
				events.value[i].qtyRemain = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .qtyPlaced (IntHolder): "));
				events.value[i].qtyPlaced = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .qtyWasted (IntHolder): "));
				events.value[i].qtyWasted = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .materialBinNumber (StringHolder): "));
				events.value[i].materialBinNumber = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .createMaterialBin (BooleanHolder): "));
				events.value[i].createMaterialBin = Boolean.valueOf(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .partNumber (StringHolder): "));
				events.value[i].partNumber = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .quantity (DoubleHolder): "));
				events.value[i].quantity = Double.parseDouble(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .supplier (StringHolder): "));
				events.value[i].supplier = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .lotNumber (StringHolder): "));
				events.value[i].lotNumber = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .dateCode (StringHolder): "));
				events.value[i].dateCode = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .parentPartNumber (StringHolder): "));
				events.value[i].parentPartNumber = getInput();
			}
			System.out.print(fillWithSpace("Enter size for placements: "));
			int placementsSize = Integer.parseInt(getInput());
			placements.value = new SmtPlacement[placementsSize];
			for(int i = 0; i < placementsSize; i++)
			{
				placements.value[i] = new SmtPlacement();
				System.out.print(fillWithSpace("placements[" + i + "] .placementId (IntHolder): "));
				placements.value[i].placementId = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("placements[" + i + "] .compName (StringHolder): "));
				placements.value[i].compName = getInput();
				System.out.print(fillWithSpace("placements[" + i + "] .xPosition (StringHolder): "));
				placements.value[i].xPosition = getInput();
				System.out.print(fillWithSpace("placements[" + i + "] .yPosition (StringHolder): "));
				placements.value[i].yPosition = getInput();
				System.out.print(fillWithSpace("placements[" + i + "] .panelPosition (IntHolder): "));
				placements.value[i].panelPosition = Integer.parseInt(getInput());
			}
			System.out.print(fillWithSpace("ignoreContainerProblems (boolean): "));
			ignoreContainerProblems = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("createWorkOrder (boolean): "));
			createWorkOrder = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("activateWorkOrder (boolean): "));
			activateWorkOrder = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();
			System.out.print(fillWithSpace("cycleTime (double): "));
			cycleTime = Double.parseDouble(getInput());
			
			
			/* call imsapi method */
			
			int result = imsApiJavaLib.smtEventSetup(currentSession, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers, events, placements, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime );
			
			
			/* print return values */
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; serialNumbers.value != null && i < serialNumbers.value.length; i++)
			{
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumber: ") + "<" +serialNumbers.value[i].serialNumber +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberPosition: ") + "<" +serialNumbers.value[i].serialNumberPosition +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberState: ") + "<" +serialNumbers.value[i].serialNumberState +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].validationFlag: ") + "<" +serialNumbers.value[i].validationFlag +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].processFlag: ") + "<" +serialNumbers.value[i].processFlag +">");
			}
			for(int i = 0; events.value != null && i < events.value.length; i++)
			{
				System.out.println(fillWithSpace("events.value[" + i + "].eventId: ") + "<" +events.value[i].eventId +">");
				System.out.println(fillWithSpace("events.value[" + i + "].eventDate: ") + "<" +events.value[i].eventDate +">");
				System.out.println(fillWithSpace("events.value[" + i + "].validationFlag: ") + "<" +events.value[i].validationFlag +">");
				System.out.println(fillWithSpace("events.value[" + i + "].processFlag: ") + "<" +events.value[i].processFlag +">");
				System.out.println(fillWithSpace("events.value[" + i + "].position: ") + "<" +events.value[i].position +">");
				System.out.println(fillWithSpace("events.value[" + i + "].feederBank: ") + "<" +events.value[i].feederBank +">");
				System.out.println(fillWithSpace("events.value[" + i + "].feederId: ") + "<" +events.value[i].feederId +">");
				System.out.println(fillWithSpace("events.value[" + i + "].placementId: ") + "<" +events.value[i].placementId +">");
				System.out.println(fillWithSpace("events.value[" + i + "].qtyRemain: ") + "<" +events.value[i].qtyRemain +">");
				System.out.println(fillWithSpace("events.value[" + i + "].qtyPlaced: ") + "<" +events.value[i].qtyPlaced +">");
				System.out.println(fillWithSpace("events.value[" + i + "].qtyWasted: ") + "<" +events.value[i].qtyWasted +">");
				System.out.println(fillWithSpace("events.value[" + i + "].materialBinNumber: ") + "<" +events.value[i].materialBinNumber +">");
				System.out.println(fillWithSpace("events.value[" + i + "].createMaterialBin: ") + "<" +events.value[i].createMaterialBin +">");
				System.out.println(fillWithSpace("events.value[" + i + "].partNumber: ") + "<" +events.value[i].partNumber +">");
				System.out.println(fillWithSpace("events.value[" + i + "].quantity: ") + "<" +events.value[i].quantity +">");
				System.out.println(fillWithSpace("events.value[" + i + "].supplier: ") + "<" +events.value[i].supplier +">");
				System.out.println(fillWithSpace("events.value[" + i + "].lotNumber: ") + "<" +events.value[i].lotNumber +">");
				System.out.println(fillWithSpace("events.value[" + i + "].dateCode: ") + "<" +events.value[i].dateCode +">");
				System.out.println(fillWithSpace("events.value[" + i + "].parentPartNumber: ") + "<" +events.value[i].parentPartNumber +">");
			}
			for(int i = 0; placements.value != null && i < placements.value.length; i++)
			{
				System.out.println(fillWithSpace("placements.value[" + i + "].placementId: ") + "<" +placements.value[i].placementId +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].compName: ") + "<" +placements.value[i].compName +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].xPosition: ") + "<" +placements.value[i].xPosition +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].yPosition: ") + "<" +placements.value[i].yPosition +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].panelPosition: ") + "<" +placements.value[i].panelPosition +">");
			}
			
		}
		catch( Throwable th )
		{
			th.printStackTrace();
		}
	}


     public static void test_smtSerialNumberSetup() {
        int result = 0;
    
        String stationNumber = null;
        int processLayer = 0;
        String lineName = null;
        String setupName = null;
        String productName = null;
        String bomVersion = null;
        String placementRecipe = null;
        boolean assignSerialNumbers = false;
        boolean bookSerialNumbers = false;
        boolean activateSetup = false;
        SmtSerialNoArrayHolder serialNumbers = new SmtSerialNoArrayHolder();
        SmtEventArrayHolder events = new SmtEventArrayHolder();
        SmtPlacementArrayHolder placements = new SmtPlacementArrayHolder();
        boolean ignoreContainerProblems = false;
        boolean createWorkOrder = false;
        boolean activateWorkOrder = false;
        String workOrderNumber = null;
        double cycleTime = 0;
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("processLayer (int): "));
            processLayer = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("lineName (String): "));
            lineName = getInput();
            System.out.print(fillWithSpace("setupName (String): "));
            setupName = getInput();
            System.out.print(fillWithSpace("productName (String): "));
            productName = getInput();
            System.out.print(fillWithSpace("bomVersion (String): "));
            bomVersion = getInput();
            System.out.print(fillWithSpace("placementRecipe (String): "));
            placementRecipe = getInput();
            System.out.print(fillWithSpace("assignSerialNumbers (boolean): "));
            assignSerialNumbers = Boolean.valueOf(getInput()).booleanValue();
            System.out.print(fillWithSpace("bookSerialNumbers (boolean): "));
            bookSerialNumbers = Boolean.valueOf(getInput()).booleanValue();
            System.out.print(fillWithSpace("activateSetup (boolean): "));
            activateSetup = Boolean.valueOf(getInput()).booleanValue();
            System.out.print(fillWithSpace("Enter size for serialNumbers: "));
            int serialNumbersSize = Integer.parseInt(getInput());
            serialNumbers.value = new SmtSerialNo[serialNumbersSize];
            for (int i = 0; i < serialNumbersSize; i++) {
                serialNumbers.value[i] = new SmtSerialNo();
                System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumber (StringHolder): "));
                serialNumbers.value[i].serialNumber = getInput();
                System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberPosition (IntHolder): "));
                serialNumbers.value[i].serialNumberPosition = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberState (IntHolder): "));
                serialNumbers.value[i].serialNumberState = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("serialNumbers[" + i + "] .validationFlag (IntHolder): "));
                serialNumbers.value[i].validationFlag = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("serialNumbers[" + i + "] .processFlag (IntHolder): "));
                serialNumbers.value[i].processFlag = Integer.parseInt(getInput());                            
            }
            System.out.print(fillWithSpace("Enter size for events: "));
            int eventsSize = Integer.parseInt(getInput());
            events.value = new SmtEvent[eventsSize];
            for (int i = 0; i < eventsSize; i++) {
                events.value[i] = new SmtEvent();
                System.out.print(fillWithSpace("events[" + i + "] .eventId (IntHolder): "));
                events.value[i].eventId = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .eventDate (LongHolder): "));
                events.value[i].eventDate = Long.parseLong(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .validationFlag (IntHolder): "));
                events.value[i].validationFlag = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .processFlag (IntHolder): "));
                events.value[i].processFlag = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .position (StringHolder): "));
                events.value[i].position = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .feederBank (StringHolder): "));
                events.value[i].feederBank = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .feederId (StringHolder): "));
                events.value[i].feederId = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .placementId (IntHolder): "));
                events.value[i].placementId = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .qtyRemain (IntHolder): "));
                events.value[i].qtyRemain = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .qtyPlaced (IntHolder): "));
                events.value[i].qtyPlaced = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .qtyWasted (IntHolder): "));
                events.value[i].qtyWasted = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .materialBinNumber (StringHolder): "));
                events.value[i].materialBinNumber = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .createMaterialBin (BooleanHolder): "));
                events.value[i].createMaterialBin = Boolean.valueOf(getInput()).booleanValue();
                System.out.print(fillWithSpace("events[" + i + "] .partNumber (StringHolder): "));
                events.value[i].partNumber = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .quantity (DoubleHolder): "));
                events.value[i].quantity = Double.parseDouble(getInput());
                System.out.print(fillWithSpace("events[" + i + "] .supplier (StringHolder): "));
                events.value[i].supplier = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .lotNumber (StringHolder): "));
                events.value[i].lotNumber = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .dateCode (StringHolder): "));
                events.value[i].dateCode = getInput();
                System.out.print(fillWithSpace("events[" + i + "] .parentPartNumber (StringHolder): "));
                events.value[i].parentPartNumber = getInput();                            
            }
            System.out.print(fillWithSpace("Enter size for placements: "));
            int placementsSize = Integer.parseInt(getInput());
            placements.value = new SmtPlacement[placementsSize];
            for (int i = 0; i < placementsSize; i++) {
                placements.value[i] = new SmtPlacement();
                System.out.print(fillWithSpace("placements[" + i + "] .placementId (IntHolder): "));
                placements.value[i].placementId = Integer.parseInt(getInput());
                System.out.print(fillWithSpace("placements[" + i + "] .compName (StringHolder): "));
                placements.value[i].compName = getInput();
                System.out.print(fillWithSpace("placements[" + i + "] .xPosition (StringHolder): "));
                placements.value[i].xPosition = getInput();
                System.out.print(fillWithSpace("placements[" + i + "] .yPosition (StringHolder): "));
                placements.value[i].yPosition = getInput();
                System.out.print(fillWithSpace("placements[" + i + "] .panelPosition (IntHolder): "));
                placements.value[i].panelPosition = Integer.parseInt(getInput());                            
            }
            System.out.print(fillWithSpace("ignoreContainerProblems (boolean): "));
            ignoreContainerProblems = Boolean.valueOf(getInput()).booleanValue();
            System.out.print(fillWithSpace("createWorkOrder (boolean): "));
            createWorkOrder = Boolean.valueOf(getInput()).booleanValue();
            System.out.print(fillWithSpace("activateWorkOrder (boolean): "));
            activateWorkOrder = Boolean.valueOf(getInput()).booleanValue();
            System.out.print(fillWithSpace("workOrderNumber (String): "));
            workOrderNumber = getInput();
            System.out.print(fillWithSpace("cycleTime (double): "));
            cycleTime = Double.parseDouble(getInput());
        
            result = imsApiJavaLib.smtSerialNumberSetup(currentSession, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe , assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers, events, placements, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);
             
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; serialNumbers.value != null && i < serialNumbers.value.length; i++) {
                System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumber: ") + "<" + serialNumbers.value[i].serialNumber + ">");
                System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberPosition: ") + "<" + serialNumbers.value[i].serialNumberPosition + ">");
                System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberState: ") + "<" + serialNumbers.value[i].serialNumberState + ">");
                System.out.println(fillWithSpace("serialNumbers.value[" + i + "].validationFlag: ") + "<" + serialNumbers.value[i].validationFlag + ">");
                System.out.println(fillWithSpace("serialNumbers.value[" + i + "].processFlag: ") + "<" + serialNumbers.value[i].processFlag + ">");                
            }
            for (int i = 0; events.value != null && i < events.value.length; i++) {
                System.out.println(fillWithSpace("events.value[" + i + "].eventId: ") + "<" + events.value[i].eventId + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].eventDate: ") + "<" + events.value[i].eventDate + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].validationFlag: ") + "<" + events.value[i].validationFlag + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].processFlag: ") + "<" + events.value[i].processFlag + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].position: ") + "<" + events.value[i].position + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].feederBank: ") + "<" + events.value[i].feederBank + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].feederId: ") + "<" + events.value[i].feederId + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].placementId: ") + "<" + events.value[i].placementId + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].qtyRemain: ") + "<" + events.value[i].qtyRemain + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].qtyPlaced: ") + "<" + events.value[i].qtyPlaced + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].qtyWasted: ") + "<" + events.value[i].qtyWasted + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].materialBinNumber: ") + "<" + events.value[i].materialBinNumber + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].createMaterialBin: ") + "<" + events.value[i].createMaterialBin + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].partNumber: ") + "<" + events.value[i].partNumber + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].quantity: ") + "<" + events.value[i].quantity + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].supplier: ") + "<" + events.value[i].supplier + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].lotNumber: ") + "<" + events.value[i].lotNumber + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].dateCode: ") + "<" + events.value[i].dateCode + ">");
                System.out.println(fillWithSpace("events.value[" + i + "].parentPartNumber: ") + "<" + events.value[i].parentPartNumber + ">");                
            }
            for (int i = 0; placements.value != null && i < placements.value.length; i++) {
                System.out.println(fillWithSpace("placements.value[" + i + "].placementId: ") + "<" + placements.value[i].placementId + ">");
                System.out.println(fillWithSpace("placements.value[" + i + "].compName: ") + "<" + placements.value[i].compName + ">");
                System.out.println(fillWithSpace("placements.value[" + i + "].xPosition: ") + "<" + placements.value[i].xPosition + ">");
                System.out.println(fillWithSpace("placements.value[" + i + "].yPosition: ") + "<" + placements.value[i].yPosition + ">");
                System.out.println(fillWithSpace("placements.value[" + i + "].panelPosition: ") + "<" + placements.value[i].panelPosition + ">");                
            }            
        } 
        catch (Throwable th) {
            th.printStackTrace();
        } 
    }

    
    public static void test_smtSetupData() {
        int result = 0;
    
        String stationNumber = null;
        int functionMode = 0;
        String[] smtSetupHeaderKeys = new String[0];
        String[] smtSetupHeaderValues = new String[0];
        StringArrayHolder smtSetupHeaderResultValues = new StringArrayHolder();
        String[] smtSerialNumberKeys = new String[0];
        String[] smtSerialNumberValues = new String[0];
        StringArrayHolder smtSerialNumberResultValues = new StringArrayHolder();
        String[] smtEventKeys = new String[0];
        String[] smtEventValues = new String[0];
        StringArrayHolder smtEventResultValues = new StringArrayHolder();
        String[] smtPlacementKeys = new String[0];
        String[] smtPlacementValues = new String[0];
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("functionMode (int): "));
            functionMode = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for smtSetupHeaderKeys: "));
            int smtSetupHeaderKeysSize = Integer.parseInt(getInput());
            smtSetupHeaderKeys = new String[smtSetupHeaderKeysSize];
            for (int i = 0; i < smtSetupHeaderKeysSize; i++) {
                System.out.print(fillWithSpace("smtSetupHeaderKeys[" + i + "] (String): "));
                smtSetupHeaderKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtSetupHeaderValues: "));
            int smtSetupHeaderValuesSize = Integer.parseInt(getInput());
            smtSetupHeaderValues = new String[smtSetupHeaderValuesSize];
            for (int i = 0; i < smtSetupHeaderValuesSize; i++) {
                System.out.print(fillWithSpace("smtSetupHeaderValues[" + i + "] (String): "));
                smtSetupHeaderValues[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtSerialNumberKeys: "));
            int smtSerialNumberKeysSize = Integer.parseInt(getInput());
            smtSerialNumberKeys = new String[smtSerialNumberKeysSize];
            for (int i = 0; i < smtSerialNumberKeysSize; i++) {
                System.out.print(fillWithSpace("smtSerialNumberKeys[" + i + "] (String): "));
                smtSerialNumberKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtSerialNumberValues: "));
            int smtSerialNumberValuesSize = Integer.parseInt(getInput());
            smtSerialNumberValues = new String[smtSerialNumberValuesSize];
            for (int i = 0; i < smtSerialNumberValuesSize; i++) {
                System.out.print(fillWithSpace("smtSerialNumberValues[" + i + "] (String): "));
                smtSerialNumberValues[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtEventKeys: "));
            int smtEventKeysSize = Integer.parseInt(getInput());
            smtEventKeys = new String[smtEventKeysSize];
            for (int i = 0; i < smtEventKeysSize; i++) {
                System.out.print(fillWithSpace("smtEventKeys[" + i + "] (String): "));
                smtEventKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtEventValues: "));
            int smtEventValuesSize = Integer.parseInt(getInput());
            smtEventValues = new String[smtEventValuesSize];
            for (int i = 0; i < smtEventValuesSize; i++) {
                System.out.print(fillWithSpace("smtEventValues[" + i + "] (String): "));
                smtEventValues[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtPlacementKeys: "));
            int smtPlacementKeysSize = Integer.parseInt(getInput());
            smtPlacementKeys = new String[smtPlacementKeysSize];
            for (int i = 0; i < smtPlacementKeysSize; i++) {
                System.out.print(fillWithSpace("smtPlacementKeys[" + i + "] (String): "));
                smtPlacementKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for smtPlacementValues: "));
            int smtPlacementValuesSize = Integer.parseInt(getInput());
            smtPlacementValues = new String[smtPlacementValuesSize];
            for (int i = 0; i < smtPlacementValuesSize; i++) {
                System.out.print(fillWithSpace("smtPlacementValues[" + i + "] (String): "));
                smtPlacementValues[i] = getInput();
            }            

            result = imsApiJavaLib.smtSetupData(currentSession, stationNumber, functionMode, smtSetupHeaderKeys, smtSetupHeaderValues, smtSetupHeaderResultValues, smtSerialNumberKeys, smtSerialNumberValues, smtSerialNumberResultValues, smtEventKeys, smtEventValues, smtEventResultValues, smtPlacementKeys, smtPlacementValues);
    
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; smtSetupHeaderResultValues.value != null && i < smtSetupHeaderResultValues.value.length; i++) {
                System.out.println(fillWithSpace("smtSetupHeaderResultValues.value[" + i + "]: ") + "<" + smtSetupHeaderResultValues.value[i] + ">");
            }
            for (int i = 0; smtSerialNumberResultValues.value != null && i < smtSerialNumberResultValues.value.length; i++) {
                System.out.println(fillWithSpace("smtSerialNumberResultValues.value[" + i + "]: ") + "<" + smtSerialNumberResultValues.value[i] + ">");
            }
            for (int i = 0; smtEventResultValues.value != null && i < smtEventResultValues.value.length; i++) {
                System.out.println(fillWithSpace("smtEventResultValues.value[" + i + "]: ") + "<" + smtEventResultValues.value[i] + ">");
            }
        } 
        catch (Throwable th) {
            th.printStackTrace();
        } 
    }

    
    public static void test_smtCheckMaterialBin() {
        int result = 0;
    
        String stationNumber = null;
        String[] materialBinUploadKeys = new String[0];
        String[] materialBinUploadValues = new String[0];
        StringArrayHolder materialBinResultValues = new StringArrayHolder();
        
        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for materialBinUploadKeys: "));
            int materialBinUploadKeysSize = Integer.parseInt(getInput());
            materialBinUploadKeys = new String[materialBinUploadKeysSize];
            for (int i = 0; i < materialBinUploadKeysSize; i++) {
                System.out.print(fillWithSpace("materialBinUploadKeys[" + i + "] (String): "));
                materialBinUploadKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for materialBinUploadValues: "));
            int materialBinUploadValuesSize = Integer.parseInt(getInput());
            materialBinUploadValues = new String[materialBinUploadValuesSize];
            for (int i = 0; i < materialBinUploadValuesSize; i++) {
                System.out.print(fillWithSpace("materialBinUploadValues[" + i + "] (String): "));
                materialBinUploadValues[i] = getInput();
            }

            result = imsApiJavaLib.smtCheckMaterialBin(currentSession, stationNumber, materialBinUploadKeys, materialBinUploadValues, materialBinResultValues);
    
            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; materialBinResultValues.value != null && i < materialBinResultValues.value.length; i++) {
                System.out.println(fillWithSpace("materialBinResultValues.value[" + i + "]: ") + "<" + materialBinResultValues.value[i] + ">");
            }
        } 
        catch (Throwable th) {
            th.printStackTrace();
        } 
    }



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

  
  /** 
    * test for trUploadState function 
    */ 
  public static void test_trUploadState() { 
    	 int result = 0; 
    	 String stationNumber = null; 
    	  	 	int processLayer = 0; 
    	  	 	String serialNumberRef = null; 
    	  	 	String serialNumberRefPos = null; 
    	  	 	int serialNumberState = 0; 
    	  	 	int duplicateSerialNumber = 0; 
    	  	 	long bookDate = 0; 
    	  	 	float cycleTime = 0; 
    	  	 	String[] serialNumberUploadKeys = new String[0]; 
    	  	 	String[] serialNumberUploadValues = new String[0]; 
    	  	 	StringArrayHolder serialNumberResultValues = new StringArrayHolder();  

    	  	 	try {  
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
       	   	    System.out.print(fillWithSpace("Enter size for serialNumberUploadKeys: "));
                int serialNumberUploadKeysSize = Integer.parseInt(getInput()); 
       	    	serialNumberUploadKeys = new String[serialNumberUploadKeysSize];
       	      	for(int i = 0; i < serialNumberUploadKeysSize; i++) {
                  System.out.print(fillWithSpace("serialNumberUploadKeys[" + i + "] (String): "));
                  serialNumberUploadKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for serialNumberUploadValues: "));
                int serialNumberUploadValuesSize = Integer.parseInt(getInput()); 
       	    	serialNumberUploadValues = new String[serialNumberUploadValuesSize];
       	      	for(int i = 0; i < serialNumberUploadValuesSize; i++) {
                  System.out.print(fillWithSpace("serialNumberUploadValues[" + i + "] (String): "));
                  serialNumberUploadValues[i] = getInput();
             }
          

    	  	 		result = imsApiJavaLib.trUploadState(currentSession, stationNumber, processLayer, serialNumberRef, serialNumberRefPos, serialNumberState, duplicateSerialNumber, bookDate, cycleTime, serialNumberUploadKeys, serialNumberUploadValues, serialNumberResultValues); 
    	  	 		
        System.out.println();
    	  	 		System.out.println(fillWithSpace("result value: ") + "<" + result + ">");   

     	  	  	for(int i = 0; ((serialNumberResultValues.value != null) && (i < serialNumberResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("serialNumberResultValues.value[" + i + "]: ") + "<" + serialNumberResultValues.value[i] + ">");
          } 
          
  	 	} catch(Throwable th) { 
  	 		th.printStackTrace();
  	 	}   
  }

   
  
  /** 
    * test for trGetNextSerialNumber function 
    */ 
  public static void test_trGetNextSerialNumber() { 
    	 int result = 0; 
    	 String stationNumber = null; 
    	  	 	String workOrderNumber = null; 
    	  	 	String partNumber = null; 
    	  	 	int numberOfRecords = 0; 
    	  	 	SerialNumberArrayHolder serialNumberArray = new SerialNumberArrayHolder();  

    	  	 	try {  
       		  	  	System.out.print(fillWithSpace("stationNumber (String): "));
                stationNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("workOrderNumber (String): "));
                workOrderNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("partNumber (String): "));
                partNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("numberOfRecords (int): "));
                numberOfRecords = Integer.parseInt(getInput());
          

    	  	 		result = imsApiJavaLib.trGetNextSerialNumber(currentSession, stationNumber, workOrderNumber, partNumber, numberOfRecords, serialNumberArray); 
    	  	 		
        System.out.println();
    	  	 		System.out.println(fillWithSpace("result value: ") + "<" + result + ">");   

     	  	  	for(int i = 0; ((serialNumberArray.value != null) && (i < serialNumberArray.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("serialNumberArray.value[" + i + "].serialNumber: ") + "<" + serialNumberArray.value[i].serialNumber + ">");
  	  	  	  	 		System.out.println(fillWithSpace("serialNumberArray.value[" + i + "].serialNumberPos: ") + "<" + serialNumberArray.value[i].serialNumberPos + ">");
  	  	  	  	 		System.out.println(fillWithSpace("serialNumberArray.value[" + i + "].serialNumberOld: ") + "<" + serialNumberArray.value[i].serialNumberOld + ">");
          } 
          
  	 	} catch(Throwable th) { 
  	 		th.printStackTrace();
  	 	}   
  }

   
  
  /** 
    * test for trUploadFailureAndResultData function 
    */ 
  public static void test_trUploadFailureAndResultData() { 
    	 int result = 0; 
    	 String stationNumber = null; 
    	  	 	int processLayer = 0; 
    	  	 	String serialNumberRef = null; 
    	  	 	String serialNumberRefPos = null; 
    	  	 	int serialNumberState = 0; 
    	  	 	int duplicateSerialNumber = 0; 
    	  	 	float cycleTime = 0; 
    	  	 	long bookDate = 0; 
    	  	 	String[] measureKeys = new String[0]; 
    	  	 	String[] measureValues = new String[0]; 
    	  	 	StringArrayHolder measureResultValues = new StringArrayHolder(); 
    	  	 	String[] failureKeys = new String[0]; 
    	  	 	String[] failureValues = new String[0]; 
    	  	 	StringArrayHolder failureResultValues = new StringArrayHolder(); 
    	  	 	String[] failureSlipKeys = new String[0]; 
    	  	 	String[] failureSlipValues = new String[0]; 
    	  	 	StringArrayHolder failureSlipResultValues = new StringArrayHolder();  

    	  	 	try {  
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
       	  	  	System.out.print(fillWithSpace("cycleTime (float): "));
                cycleTime = Float.parseFloat(getInput());
       	  	  	System.out.print(fillWithSpace("bookDate (long): "));
                bookDate = Long.parseLong(getInput());
       	   	    System.out.print(fillWithSpace("Enter size for measureKeys: "));
                int measureKeysSize = Integer.parseInt(getInput()); 
       	    	measureKeys = new String[measureKeysSize];
       	      	for(int i = 0; i < measureKeysSize; i++) {
                  System.out.print(fillWithSpace("measureKeys[" + i + "] (String): "));
                  measureKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for measureValues: "));
                int measureValuesSize = Integer.parseInt(getInput()); 
       	    	measureValues = new String[measureValuesSize];
       	      	for(int i = 0; i < measureValuesSize; i++) {
                  System.out.print(fillWithSpace("measureValues[" + i + "] (String): "));
                  measureValues[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for failureKeys: "));
                int failureKeysSize = Integer.parseInt(getInput()); 
       	    	failureKeys = new String[failureKeysSize];
       	      	for(int i = 0; i < failureKeysSize; i++) {
                  System.out.print(fillWithSpace("failureKeys[" + i + "] (String): "));
                  failureKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for failureValues: "));
                int failureValuesSize = Integer.parseInt(getInput()); 
       	    	failureValues = new String[failureValuesSize];
       	      	for(int i = 0; i < failureValuesSize; i++) {
                  System.out.print(fillWithSpace("failureValues[" + i + "] (String): "));
                  failureValues[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for failureSlipKeys: "));
                int failureSlipKeysSize = Integer.parseInt(getInput()); 
       	    	failureSlipKeys = new String[failureSlipKeysSize];
       	      	for(int i = 0; i < failureSlipKeysSize; i++) {
                  System.out.print(fillWithSpace("failureSlipKeys[" + i + "] (String): "));
                  failureSlipKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for failureSlipValues: "));
                int failureSlipValuesSize = Integer.parseInt(getInput()); 
       	    	failureSlipValues = new String[failureSlipValuesSize];
       	      	for(int i = 0; i < failureSlipValuesSize; i++) {
                  System.out.print(fillWithSpace("failureSlipValues[" + i + "] (String): "));
                  failureSlipValues[i] = getInput();
             }
          

    	  	 		result = imsApiJavaLib.trUploadFailureAndResultData(currentSession, stationNumber, processLayer, serialNumberRef, serialNumberRefPos, serialNumberState, duplicateSerialNumber, cycleTime, bookDate, measureKeys, measureValues, measureResultValues, failureKeys, failureValues, failureResultValues, failureSlipKeys, failureSlipValues, failureSlipResultValues); 
    	  	 		
        System.out.println();
    	  	 		System.out.println(fillWithSpace("result value: ") + "<" + result + ">");   

     	  	  	for(int i = 0; ((measureResultValues.value != null) && (i < measureResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("measureResultValues.value[" + i + "]: ") + "<" + measureResultValues.value[i] + ">");
          } 
     	  	  	for(int i = 0; ((failureResultValues.value != null) && (i < failureResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("failureResultValues.value[" + i + "]: ") + "<" + failureResultValues.value[i] + ">");
          } 
     	  	  	for(int i = 0; ((failureSlipResultValues.value != null) && (i < failureSlipResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("failureSlipResultValues.value[" + i + "]: ") + "<" + failureSlipResultValues.value[i] + ">");
          } 
          
  	 	} catch(Throwable th) { 
  	 		th.printStackTrace();
  	 	}   
  }

   
  
  /** 
    * test for trGetSerialNumberHistoryData function 
    */ 
  public static void test_trGetSerialNumberHistoryData() { 
    	 int result = 0; 
    	 String stationNumber = null; 
    	  	 	String serialNumber = null; 
    	  	 	String serialNumberPos = null; 
    	  	 	int processLayer = 0; 
    	  	 	int desolvingSerialNumber = 0; 
    	  	 	int desolvingLevel = 0; 
    	  	 	String[] bookingResultKeys = new String[0]; 
    	  	 	StringArrayHolder bookingResultValues = new StringArrayHolder(); 
    	  	 	String[] failureDataResultKeys = new String[0]; 
    	  	 	StringArrayHolder failureDataResultValues = new StringArrayHolder(); 
    	  	 	String[] failureSlipDataResultKeys = new String[0]; 
    	  	 	StringArrayHolder failureSlipDataResultValues = new StringArrayHolder(); 
    	  	 	String[] measureDataResultKeys = new String[0]; 
    	  	 	StringArrayHolder measureDataResultValues = new StringArrayHolder(); 
    	  	 	StringHolder workOrderNumber = new StringHolder(); 
    	  	 	StringHolder partNumber = new StringHolder(); 
    	  	 	StringHolder customerPartNumber = new StringHolder(); 
    	  	 	StringHolder partDesc = new StringHolder(); 
    	  	 	StringHolder quantity = new StringHolder(); 
    	  	 	LongHolder lastReportDate = new LongHolder(); 
    	  	 	StringHolder lotNumber = new StringHolder(); 
    	  	 	IntHolder isLocked = new IntHolder();  

    	  	 	try {  
       		  	  	System.out.print(fillWithSpace("stationNumber (String): "));
                stationNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("serialNumber (String): "));
                serialNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("serialNumberPos (String): "));
                serialNumberPos = getInput(); 
       	  	  	System.out.print(fillWithSpace("processLayer (int): "));
                processLayer = Integer.parseInt(getInput());
       	  	  	System.out.print(fillWithSpace("desolvingSerialNumber (int): "));
                desolvingSerialNumber = Integer.parseInt(getInput());
       	  	  	System.out.print(fillWithSpace("desolvingLevel (int): "));
                desolvingLevel = Integer.parseInt(getInput());
       	   	    System.out.print(fillWithSpace("Enter size for bookingResultKeys: "));
                int bookingResultKeysSize = Integer.parseInt(getInput()); 
       	    	bookingResultKeys = new String[bookingResultKeysSize];
       	      	for(int i = 0; i < bookingResultKeysSize; i++) {
                  System.out.print(fillWithSpace("bookingResultKeys[" + i + "] (String): "));
                  bookingResultKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for failureDataResultKeys: "));
                int failureDataResultKeysSize = Integer.parseInt(getInput()); 
       	    	failureDataResultKeys = new String[failureDataResultKeysSize];
       	      	for(int i = 0; i < failureDataResultKeysSize; i++) {
                  System.out.print(fillWithSpace("failureDataResultKeys[" + i + "] (String): "));
                  failureDataResultKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for failureSlipDataResultKeys: "));
                int failureSlipDataResultKeysSize = Integer.parseInt(getInput()); 
       	    	failureSlipDataResultKeys = new String[failureSlipDataResultKeysSize];
       	      	for(int i = 0; i < failureSlipDataResultKeysSize; i++) {
                  System.out.print(fillWithSpace("failureSlipDataResultKeys[" + i + "] (String): "));
                  failureSlipDataResultKeys[i] = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for measureDataResultKeys: "));
                int measureDataResultKeysSize = Integer.parseInt(getInput()); 
       	    	measureDataResultKeys = new String[measureDataResultKeysSize];
       	      	for(int i = 0; i < measureDataResultKeysSize; i++) {
                  System.out.print(fillWithSpace("measureDataResultKeys[" + i + "] (String): "));
                  measureDataResultKeys[i] = getInput();
             }
          

    	  	 		result = imsApiJavaLib.trGetSerialNumberHistoryData(currentSession, stationNumber, serialNumber, serialNumberPos, processLayer, desolvingSerialNumber, desolvingLevel, bookingResultKeys, bookingResultValues, failureDataResultKeys, failureDataResultValues, failureSlipDataResultKeys, failureSlipDataResultValues, measureDataResultKeys, measureDataResultValues, workOrderNumber, partNumber, customerPartNumber, partDesc, quantity, lastReportDate, lotNumber, isLocked); 
    	  	 		
        System.out.println();
    	  	 		System.out.println(fillWithSpace("result value: ") + "<" + result + ">");   

     	  	  	for(int i = 0; ((bookingResultValues.value != null) && (i < bookingResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("bookingResultValues.value[" + i + "]: ") + "<" + bookingResultValues.value[i] + ">");
          } 
     	  	  	for(int i = 0; ((failureDataResultValues.value != null) && (i < failureDataResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") + "<" + failureDataResultValues.value[i] + ">");
          } 
     	  	  	for(int i = 0; ((failureSlipDataResultValues.value != null) && (i < failureSlipDataResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("failureSlipDataResultValues.value[" + i + "]: ") + "<" + failureSlipDataResultValues.value[i] + ">");
          } 
     	  	  	for(int i = 0; ((measureDataResultValues.value != null) && (i < measureDataResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("measureDataResultValues.value[" + i + "]: ") + "<" + measureDataResultValues.value[i] + ">");
          } 
    	  	 		System.out.println(fillWithSpace("workOrderNumber.value: ") + "<" + workOrderNumber.value + ">");
    	  	 		System.out.println(fillWithSpace("partNumber.value: ") + "<" + partNumber.value + ">");
    	  	 		System.out.println(fillWithSpace("customerPartNumber.value: ") + "<" + customerPartNumber.value + ">");
    	  	 		System.out.println(fillWithSpace("partDesc.value: ") + "<" + partDesc.value + ">");
    	  	 		System.out.println(fillWithSpace("quantity.value: ") + "<" + quantity.value + ">");
    	  	 		System.out.println(fillWithSpace("lastReportDate.value: ") + "<" + lastReportDate.value + ">");
    	  	 		System.out.println(fillWithSpace("lotNumber.value: ") + "<" + lotNumber.value + ">");
    	  	 		System.out.println(fillWithSpace("isLocked.value: ") + "<" + isLocked.value + ">");
          
  	 	} catch(Throwable th) { 
  	 		th.printStackTrace();
  	 	}   
  }

   
  
  /** 
    * test for trUploadPmQuantity function 
    */ 
  public static void test_trUploadPmQuantity() { 
    	 int result = 0; 
    	 String stationNumber = null; 
    	  	 	int processLayer = 0; 
    	  	 	String workOrderNumber = null; 
    	  	 	double passQty = 0; 
    	  	 	double failQty = 0; 
    	  	 	double scrapQty = 0;  

    	  	 	try {  
       		  	  	System.out.print(fillWithSpace("stationNumber (String): "));
                stationNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("processLayer (int): "));
                processLayer = Integer.parseInt(getInput());
       	  	  	System.out.print(fillWithSpace("workOrderNumber (String): "));
                workOrderNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("passQty (double): "));
                passQty = Double.parseDouble(getInput());
       	  	  	System.out.print(fillWithSpace("failQty (double): "));
                failQty = Double.parseDouble(getInput());
       	  	  	System.out.print(fillWithSpace("scrapQty (double): "));
                scrapQty = Double.parseDouble(getInput());
          

    	  	 		result = imsApiJavaLib.trUploadPmQuantity(currentSession, stationNumber, processLayer, workOrderNumber, passQty, failQty, scrapQty); 
    	  	 		
        System.out.println();
    	  	 		System.out.println(fillWithSpace("result value: ") + "<" + result + ">");  
          
  	 	} catch(Throwable th) { 
  	 		th.printStackTrace();
  	 	}   
  }

   
  
  /** 
    * test for trGetProductQuantity function 
    */ 
  public static void test_trGetProductQuantity() { 
    	 int result = 0; 
    	 String stationNumber = null; 
    	  	 	int processLayer = 0; 
    	  	 	int functionMode = 0; 
    	  	 	KeyValue[] workorderFilters = new KeyValue[0]; 
    	  	 	KeyValue[] filterDataArray = new KeyValue[0]; 
    	  	 	String[] productQuantityResultKeys = new String[0]; 
    	  	 	StringArrayHolder productQuantityResultValues = new StringArrayHolder();  

    	  	 	try {  
       		  	  	System.out.print(fillWithSpace("stationNumber (String): "));
                stationNumber = getInput(); 
       	  	  	System.out.print(fillWithSpace("processLayer (int): "));
                processLayer = Integer.parseInt(getInput());
       	  	  	System.out.print(fillWithSpace("functionMode (int): "));
                functionMode = Integer.parseInt(getInput());
       	   	    System.out.print(fillWithSpace("Enter size for workorderFilters: "));
                int workorderFiltersSize = Integer.parseInt(getInput()); 
       	    	workorderFilters = new KeyValue[workorderFiltersSize];
       	      	for(int i = 0; i < workorderFiltersSize; i++) {
                 workorderFilters[i] = new KeyValue();
                 System.out.print(fillWithSpace("workorderFilters[" + i + "] .key (String): "));
                   workorderFilters[i].key = getInput();
                 System.out.print(fillWithSpace("workorderFilters[" + i + "] .value (String): "));
                   workorderFilters[i].value = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for filterDataArray: "));
                int filterDataArraySize = Integer.parseInt(getInput()); 
       	    	filterDataArray = new KeyValue[filterDataArraySize];
       	      	for(int i = 0; i < filterDataArraySize; i++) {
                 filterDataArray[i] = new KeyValue();
                 System.out.print(fillWithSpace("filterDataArray[" + i + "] .key (String): "));
                   filterDataArray[i].key = getInput();
                 System.out.print(fillWithSpace("filterDataArray[" + i + "] .value (String): "));
                   filterDataArray[i].value = getInput();
             }
       	   	    System.out.print(fillWithSpace("Enter size for productQuantityResultKeys: "));
                int productQuantityResultKeysSize = Integer.parseInt(getInput()); 
       	    	productQuantityResultKeys = new String[productQuantityResultKeysSize];
       	      	for(int i = 0; i < productQuantityResultKeysSize; i++) {
                  System.out.print(fillWithSpace("productQuantityResultKeys[" + i + "] (String): "));
                  productQuantityResultKeys[i] = getInput();
             }
          

    	  	 		result = imsApiJavaLib.trGetProductQuantity(currentSession, stationNumber, processLayer, functionMode, workorderFilters, filterDataArray, productQuantityResultKeys, productQuantityResultValues); 
    	  	 		
        System.out.println();
    	  	 		System.out.println(fillWithSpace("result value: ") + "<" + result + ">");   

     	  	  	for(int i = 0; ((productQuantityResultValues.value != null) && (i < productQuantityResultValues.value.length)); i++) {
  	  	  	  	 		System.out.println(fillWithSpace("productQuantityResultValues.value[" + i + "]: ") + "<" + productQuantityResultValues.value[i] + ">");
          } 
          
  	 	} catch(Throwable th) { 
  	 		th.printStackTrace();
  	 	}   
  }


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

	
	public static void test_trGetSerialNumberForWorkOrderAndWorkstep() {
		
		int result = 0;
		
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		int sequenceType = 0;
		int workstepNumber = 0;
		int multiplePanel = 0;
		int state = 0;
		int maxRows = 0;
		int confirmFlag = 0;
		int sortFlag = 0;
		String[] serialNumberResultKeys = new String[0];
		StringArrayHolder serialNumberResultValues = new StringArrayHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();
			System.out.print(fillWithSpace("sequenceType (int): "));
			sequenceType = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("workstepNumber (int): "));
			workstepNumber = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("multiplePanel (int): "));
			multiplePanel = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("state (int): "));
			state = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("maxRows (int): "));
			maxRows = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("confirmFlag (int): "));
			confirmFlag = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("sortFlag (int): "));
			sortFlag = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for serialNumberResultKeys: "));
			int serialNumberResultKeysSize = Integer.parseInt(getInput());
			serialNumberResultKeys = new String[serialNumberResultKeysSize];
            for (int i = 0; i < serialNumberResultKeysSize; i++) {
            	System.out.print(fillWithSpace("serialNumberResultKeys["+ i +"]"+" (String): "));
            	serialNumberResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetSerialNumberForWorkOrderAndWorkstep(currentSession, stationNumber, processLayer, workOrderNumber, sequenceType, workstepNumber, multiplePanel, state, maxRows, confirmFlag, sortFlag, serialNumberResultKeys, serialNumberResultValues);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; serialNumberResultValues.value!=null && i < serialNumberResultValues.value.length; i++) {
				System.out.println(fillWithSpace("serialNumberResultValues.value["+ i +"]: ") + "<" + serialNumberResultValues.value[i] + ">");
			}
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trRemoveSerialNumberFromSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String serialNumberPoolName = null;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trRemoveSerialNumberFromSerialNumberPool(currentSession, stationNumber, serialNumber, serialNumberPos, serialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trAddSerialNumberToSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String serialNumberPoolName = null;
		IntHolder state = new IntHolder();
		StringHolder partNumber = new StringHolder();
		StringHolder workOrderNumber = new StringHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trAddSerialNumberToSerialNumberPool(currentSession, stationNumber, serialNumber, serialNumberPos, serialNumberPoolName, state, partNumber, workOrderNumber);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			System.out.println(fillWithSpace("state.value: ") + "<" + state.value + ">");
			System.out.println(fillWithSpace("partNumber.value: ") + "<" + partNumber.value + ">");
			System.out.println(fillWithSpace("workOrderNumber.value: ") + "<" + workOrderNumber.value + ">");
			
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trCreateSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String serialNumberPoolDesc = null;
		String changeOrderNumber = null;
		String infoTxt = null;
		int serialNumberPoolType = 0;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("serialNumberPoolDesc (String): "));
			serialNumberPoolDesc = getInput();
			System.out.print(fillWithSpace("changeOrderNumber (String): "));
			changeOrderNumber = getInput();
			System.out.print(fillWithSpace("infoTxt (String): "));
			infoTxt = getInput();
			System.out.print(fillWithSpace("serialNumberPoolType (int): "));
			serialNumberPoolType = Integer.parseInt(getInput());
			
			result = imsApiJavaLib.trCreateSerialNumberPool(currentSession, stationNumber, serialNumberPoolName, serialNumberPoolDesc, changeOrderNumber, infoTxt, serialNumberPoolType);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trDeleteSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trDeleteSerialNumberPool(currentSession, stationNumber, serialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trGetSerialNumberPoolInfo() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		int workOrderInfo = 0;
		String[] poolInfoResultKeys = new String[0];
		StringArrayHolder poolInfoResultValues = new StringArrayHolder();
		StringHolder changeOrder = new StringHolder();
		StringHolder partNumber = new StringHolder();
		StringHolder erpBomIndex = new StringHolder();
		StringHolder infoTxtChangeOrder = new StringHolder();
		StringHolder infoTxtSnrPool = new StringHolder();
		IntHolder qtyAssignedSerialNumbers = new IntHolder();
		IntHolder qtyIdentifiedSerialNumbers = new IntHolder();
		IntHolder qtyCOAssignedSerialNumbers = new IntHolder();
		IntHolder snrPoolState = new IntHolder();
		StringHolder snrPoolDescription = new StringHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("workOrderInfo (int): "));
			workOrderInfo = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for poolInfoResultKeys: "));
			int poolInfoResultKeysSize = Integer.parseInt(getInput());
			poolInfoResultKeys = new String[poolInfoResultKeysSize];
            for (int i = 0; i < poolInfoResultKeysSize; i++) {
            	System.out.print(fillWithSpace("poolInfoResultKeys["+ i +"]"+" (String): "));
            	poolInfoResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetSerialNumberPoolInfo(currentSession, stationNumber, serialNumberPoolName, workOrderInfo, poolInfoResultKeys, poolInfoResultValues, changeOrder, partNumber, erpBomIndex, infoTxtChangeOrder, infoTxtSnrPool, qtyAssignedSerialNumbers, qtyIdentifiedSerialNumbers, qtyCOAssignedSerialNumbers, snrPoolState, snrPoolDescription);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; poolInfoResultValues.value!=null && i < poolInfoResultValues.value.length; i++) {
				System.out.println(fillWithSpace("poolInfoResultValues.value["+ i +"]: ") + "<" + poolInfoResultValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("changeOrder.value: ") + "<" + changeOrder.value + ">");
			System.out.println(fillWithSpace("partNumber.value: ") + "<" + partNumber.value + ">");
			System.out.println(fillWithSpace("erpBomIndex.value: ") + "<" + erpBomIndex.value + ">");
			System.out.println(fillWithSpace("infoTxtChangeOrder.value: ") + "<" + infoTxtChangeOrder.value + ">");
			System.out.println(fillWithSpace("infoTxtSnrPool.value: ") + "<" + infoTxtSnrPool.value + ">");
			System.out.println(fillWithSpace("qtyAssignedSerialNumbers.value: ") + "<" + qtyAssignedSerialNumbers.value + ">");
			System.out.println(fillWithSpace("qtyIdentifiedSerialNumbers.value: ") + "<" + qtyIdentifiedSerialNumbers.value + ">");
			System.out.println(fillWithSpace("qtyCOAssignedSerialNumbers.value: ") + "<" + qtyCOAssignedSerialNumbers.value + ">");
			System.out.println(fillWithSpace("snrPoolState.value: ") + "<" + snrPoolState.value + ">");
			System.out.println(fillWithSpace("snrPoolDescription.value: ") + "<" + snrPoolDescription.value + ">");
			
			
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trGetPoolSerialNumber() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String serialNumber = null;
		String serialNumberPos = null;
		int startPosition = 0;
		int maxRowCount = 0;
		int processingStateFlag = 0;
		int snrStateFlag = 0;
		String[] poolSerialNumberResultKeys = new String[0];
		StringArrayHolder poolSerialNumberResultValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();
		StringHolder outSerialNumberPoolName = new StringHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("startPosition (int): "));
			startPosition = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("maxRowCount (int): "));
			maxRowCount = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("processingStateFlag (int): "));
			processingStateFlag = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("snrStateFlag (int): "));
			snrStateFlag = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for poolSerialNumberResultKeys: "));
			int poolSerialNumberResultKeysSize = Integer.parseInt(getInput());
			poolSerialNumberResultKeys = new String[poolSerialNumberResultKeysSize];
            for (int i = 0; i < poolSerialNumberResultKeysSize; i++) {
            	System.out.print(fillWithSpace("poolSerialNumberResultKeys["+ i +"]"+" (String): "));
            	poolSerialNumberResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetPoolSerialNumber(currentSession, stationNumber, serialNumberPoolName, serialNumber, serialNumberPos, startPosition, maxRowCount, processingStateFlag, snrStateFlag, poolSerialNumberResultKeys, poolSerialNumberResultValues, hasMore, outSerialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; poolSerialNumberResultValues.value!=null && i < poolSerialNumberResultValues.value.length; i++) {
				System.out.println(fillWithSpace("poolSerialNumberResultValues.value["+ i +"]: ") + "<" + poolSerialNumberResultValues.value[i] + ">");
			}
			
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
			System.out.println(fillWithSpace("outSerialNumberPoolName.value: ") + "<" + outSerialNumberPoolName.value + ">");
			
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trGetPools() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String changeOrder = null;
		int snrPoolState = 0;
		String[] serialNumberPoolResultKeys = new String[0];
		StringArrayHolder serialNumberPoolResultValues = new StringArrayHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("changeOrder (String): "));
			changeOrder = getInput();
			System.out.print(fillWithSpace("snrPoolState (int): "));
			snrPoolState = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolResultKeys: "));
			int serialNumberPoolResultKeysSize = Integer.parseInt(getInput());
			serialNumberPoolResultKeys = new String[serialNumberPoolResultKeysSize];
            for (int i = 0; i < serialNumberPoolResultKeysSize; i++) {
            	System.out.print(fillWithSpace("serialNumberPoolResultKeys["+ i +"]"+" (String): "));
            	serialNumberPoolResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetPools(currentSession, stationNumber, serialNumberPoolName, changeOrder, snrPoolState, serialNumberPoolResultKeys, serialNumberPoolResultValues);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; serialNumberPoolResultValues.value!=null && i < serialNumberPoolResultValues.value.length; i++) {
				System.out.println(fillWithSpace("serialNumberPoolResultValues.value["+ i +"]: ") + "<" + serialNumberPoolResultValues.value[i] + ">");
			}
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trIdentifyPoolSerialNumber() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String serialNumberPoolName = null;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trIdentifyPoolSerialNumber(currentSession, stationNumber, serialNumber, serialNumberPos, serialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trAddSerialNumberToPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String[] serialNumberPoolKeys = new String[0];
		String[] serialNumberPoolValues = new String[0];
		StringArrayHolder serialNumberPoolResults = new StringArrayHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolKeys: "));
			int serialNumberPoolKeysSize = Integer.parseInt(getInput());
			serialNumberPoolKeys = new String[serialNumberPoolKeysSize];
            for (int i = 0; i < serialNumberPoolKeysSize; i++) {
            	System.out.print(fillWithSpace("serialNumberPoolKeys["+ i +"]"+" (String): "));
            	serialNumberPoolKeys[i] = getInput();
            }
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolValues: "));
			int serialNumberPoolValuesSize = Integer.parseInt(getInput());
			serialNumberPoolValues = new String[serialNumberPoolValuesSize];
            for (int i = 0; i < serialNumberPoolValuesSize; i++) {
            	System.out.print(fillWithSpace("serialNumberPoolValues["+ i +"]"+" (String): "));
            	serialNumberPoolValues[i] = getInput();
            }
			
			result = imsApiJavaLib.trAddSerialNumberToPool(currentSession, stationNumber, serialNumberPoolName, serialNumberPoolKeys, serialNumberPoolValues, serialNumberPoolResults);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; serialNumberPoolResults.value!=null && i < serialNumberPoolResults.value.length; i++) {
				System.out.println(fillWithSpace("serialNumberPoolResults.value["+ i +"]: ") + "<" + serialNumberPoolResults.value[i] + ">");
			}
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}

		
	public static void test_trChangeSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		KeyValue[] serialNumberPoolData = new KeyValue[0];
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolData: "));
			int serialNumberPoolDataSize = Integer.parseInt(getInput());
			serialNumberPoolData = new KeyValue[serialNumberPoolDataSize];
            for (int i = 0; i < serialNumberPoolDataSize; i++) {
            	serialNumberPoolData[i] = new KeyValue();
            	System.out.print(fillWithSpace("serialNumberPoolData["+ i +"] .key (String): "));
            	serialNumberPoolData[i].key = getInput();
            	System.out.print(fillWithSpace("serialNumberPoolData["+ i +"] .value (String): "));
            	serialNumberPoolData[i].value = getInput();
            }
			
			result = imsApiJavaLib.trChangeSerialNumberPool(currentSession, stationNumber, serialNumberPoolName, serialNumberPoolData);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
 			

		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}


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


  /***** testing the trGetCapturedRepairHistoryData routine ********************************************************************************************************************************/
  public static void test_trGetCapturedRepairHistoryData()
  {
    int result = 0;
    String stationNumber = null;
    int processLayer = 0;
    KeyValue[] repairHistoryFilter = new KeyValue[0];
    String[] failureDataResultKey = new String[0];
    String[] failureSlipDataResultKey = new String[0];
    StringArrayHolder failureDataResultValues = new StringArrayHolder();
    StringArrayHolder failureSlipDataResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("processLayer (int): "));
      processLayer = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for repairHistoryFilter: "));
      int repairHistoryFilterSize = Integer.parseInt(getInput());
      repairHistoryFilter = new KeyValue[repairHistoryFilterSize];
      for (i = 0; i < repairHistoryFilterSize; i++)
      {
        repairHistoryFilter[i] = new KeyValue();
        System.out.print(fillWithSpace("repairHistoryFilter[" + i + "] .key (String): "));
        repairHistoryFilter[i].key = getInput();
        System.out.print(fillWithSpace("repairHistoryFilter[" + i + "] .value (String): "));
        repairHistoryFilter[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataResultKey: "));
      int failureDataResultKeySize = Integer.parseInt(getInput());
      failureDataResultKey = new String[failureDataResultKeySize];
      for (i = 0; i < failureDataResultKeySize; i++)
      {
        System.out.print(fillWithSpace("failureDataResultKey[" + i + "] (String): "));
        failureDataResultKey[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureSlipDataResultKey: "));
      int failureSlipDataResultKeySize = Integer.parseInt(getInput());
      failureSlipDataResultKey = new String[failureSlipDataResultKeySize];
      for (i = 0; i < failureSlipDataResultKeySize; i++)
      {
        System.out.print(fillWithSpace("failureSlipDataResultKey[" + i + "] (String): "));
        failureSlipDataResultKey[i] = getInput();
      }

      result = imsApiJavaLib.trGetCapturedRepairHistoryData(currentSession, stationNumber, processLayer, repairHistoryFilter, failureDataResultKey, failureSlipDataResultKey, failureDataResultValues, failureSlipDataResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; failureDataResultValues.value != null && i < failureDataResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") + "<" + failureDataResultValues.value[i] + ">");
      }
      for (i = 0; failureSlipDataResultValues.value != null && i < failureSlipDataResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("failureSlipDataResultValues.value[" + i + "]: ") + "<" + failureSlipDataResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /***** testing the trGetMergeHistory routine ********************************************************************************************************************************/
  public static void test_trGetMergeHistory()
  {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mergedHistoryFilters = new KeyValue[0];
    String[] mergedHistoryResultKeys = new String[0];
    StringArrayHolder mergedHistoryResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mergedHistoryFilters: "));
      int mergedHistoryFiltersSize = Integer.parseInt(getInput());
      mergedHistoryFilters = new KeyValue[mergedHistoryFiltersSize];
      for (i = 0; i < mergedHistoryFiltersSize; i++)
      {
        mergedHistoryFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("mergedHistoryFilters[" + i + "] .key (String): "));
        mergedHistoryFilters[i].key = getInput();
        System.out.print(fillWithSpace("mergedHistoryFilters[" + i + "] .value (String): "));
        mergedHistoryFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mergedHistoryResultKeys: "));
      int mergedHistoryResultKeysSize = Integer.parseInt(getInput());
      mergedHistoryResultKeys = new String[mergedHistoryResultKeysSize];
      for (i = 0; i < mergedHistoryResultKeysSize; i++)
      {
        System.out.print(fillWithSpace("mergedHistoryResultKeys[" + i + "] (String): "));
        mergedHistoryResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trGetMergeHistory(currentSession, stationNumber, mergedHistoryFilters, mergedHistoryResultKeys, mergedHistoryResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; mergedHistoryResultValues.value != null && i < mergedHistoryResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("mergedHistoryResultValues.value[" + i + "]: ") + "<" + mergedHistoryResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /***** testing the trUploadFailuresForMergedParts routine ********************************************************************************************************************************/
  public static void test_trUploadFailuresForMergedParts()
  {
    int result = 0;
    String stationNumber = null;
    KeyValue[] uploadMasterSerialNumberKeys = new KeyValue[0];
    String[] uploadSlaveSerialNumberKeys = new String[0];
    String[] uploadSlaveSerialNumberValues = new String[0];
    StringArrayHolder uploadSlaveSerialNumberResults = new StringArrayHolder();
    String[] uploadFailuresForSlaveSerialNumberKeys = new String[0];
    String[] uploadFailuresForSlaveSerialNumberValues = new String[0];
    StringArrayHolder uploadFailuresForSlaveSerialNumberResults = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for uploadMasterSerialNumberKeys: "));
      int uploadMasterSerialNumberKeysSize = Integer.parseInt(getInput());
      uploadMasterSerialNumberKeys = new KeyValue[uploadMasterSerialNumberKeysSize];
      for (i = 0; i < uploadMasterSerialNumberKeysSize; i++)
      {
        uploadMasterSerialNumberKeys[i] = new KeyValue();
        System.out.print(fillWithSpace("uploadMasterSerialNumberKeys[" + i + "] .key (String): "));
        uploadMasterSerialNumberKeys[i].key = getInput();
        System.out.print(fillWithSpace("uploadMasterSerialNumberKeys[" + i + "] .value (String): "));
        uploadMasterSerialNumberKeys[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadSlaveSerialNumberKeys: "));
      int uploadSlaveSerialNumberKeysSize = Integer.parseInt(getInput());
      uploadSlaveSerialNumberKeys = new String[uploadSlaveSerialNumberKeysSize];
      for (i = 0; i < uploadSlaveSerialNumberKeysSize; i++)
      {
        System.out.print(fillWithSpace("uploadSlaveSerialNumberKeys[" + i + "] (String): "));
        uploadSlaveSerialNumberKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadSlaveSerialNumberValues: "));
      int uploadSlaveSerialNumberValuesSize = Integer.parseInt(getInput());
      uploadSlaveSerialNumberValues = new String[uploadSlaveSerialNumberValuesSize];
      for (i = 0; i < uploadSlaveSerialNumberValuesSize; i++)
      {
        System.out.print(fillWithSpace("uploadSlaveSerialNumberValues[" + i + "] (String): "));
        uploadSlaveSerialNumberValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadFailuresForSlaveSerialNumberKeys: "));
      int uploadFailuresForSlaveSerialNumberKeysSize = Integer.parseInt(getInput());
      uploadFailuresForSlaveSerialNumberKeys = new String[uploadFailuresForSlaveSerialNumberKeysSize];
      for (i = 0; i < uploadFailuresForSlaveSerialNumberKeysSize; i++)
      {
        System.out.print(fillWithSpace("uploadFailuresForSlaveSerialNumberKeys[" + i + "] (String): "));
        uploadFailuresForSlaveSerialNumberKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadFailuresForSlaveSerialNumberValues: "));
      int uploadFailuresForSlaveSerialNumberValuesSize = Integer.parseInt(getInput());
      uploadFailuresForSlaveSerialNumberValues = new String[uploadFailuresForSlaveSerialNumberValuesSize];
      for (i = 0; i < uploadFailuresForSlaveSerialNumberValuesSize; i++)
      {
        System.out.print(fillWithSpace("uploadFailuresForSlaveSerialNumberValues[" + i + "] (String): "));
        uploadFailuresForSlaveSerialNumberValues[i] = getInput();
      }

      result = imsApiJavaLib.trUploadFailuresForMergedParts(currentSession, stationNumber, uploadMasterSerialNumberKeys, uploadSlaveSerialNumberKeys, uploadSlaveSerialNumberValues, uploadSlaveSerialNumberResults, uploadFailuresForSlaveSerialNumberKeys, uploadFailuresForSlaveSerialNumberValues, uploadFailuresForSlaveSerialNumberResults);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; uploadSlaveSerialNumberResults.value != null && i < uploadSlaveSerialNumberResults.value.length; i++)
      {
        System.out.println(fillWithSpace("uploadSlaveSerialNumberResults.value[" + i + "]: ") + "<" + uploadSlaveSerialNumberResults.value[i] + ">");
      }
      for (i = 0; uploadFailuresForSlaveSerialNumberResults.value != null && i < uploadFailuresForSlaveSerialNumberResults.value.length; i++)
      {
        System.out.println(fillWithSpace("uploadFailuresForSlaveSerialNumberResults.value[" + i + "]: ") + "<" + uploadFailuresForSlaveSerialNumberResults.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /***** testing the trChangePoolSerialNumber routine ********************************************************************************************************************************/
  public static void test_trChangePoolSerialNumber()
  {
    int result = 0;
    String stationNumber = null;
    String serialNumberPoolName = null;
    String[] poolSerialNumberKeys = new String[0];
    String[] poolSerialNumberValues = new String[0];
    StringArrayHolder poolSerialNumberResults = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("serialNumberPoolName (String): "));
      serialNumberPoolName = getInput();
      System.out.print(fillWithSpace("Enter size for poolSerialNumberKeys: "));
      int poolSerialNumberKeysSize = Integer.parseInt(getInput());
      poolSerialNumberKeys = new String[poolSerialNumberKeysSize];
      for (i = 0; i < poolSerialNumberKeysSize; i++)
      {
        System.out.print(fillWithSpace("poolSerialNumberKeys[" + i + "] (String): "));
        poolSerialNumberKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for poolSerialNumberValues: "));
      int poolSerialNumberValuesSize = Integer.parseInt(getInput());
      poolSerialNumberValues = new String[poolSerialNumberValuesSize];
      for (i = 0; i < poolSerialNumberValuesSize; i++)
      {
        System.out.print(fillWithSpace("poolSerialNumberValues[" + i + "] (String): "));
        poolSerialNumberValues[i] = getInput();
      }

      result = imsApiJavaLib.trChangePoolSerialNumber(currentSession, stationNumber, serialNumberPoolName, poolSerialNumberKeys, poolSerialNumberValues, poolSerialNumberResults);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; poolSerialNumberResults.value != null && i < poolSerialNumberResults.value.length; i++)
      {
        System.out.println(fillWithSpace("poolSerialNumberResults.value[" + i + "]: ") + "<" + poolSerialNumberResults.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /***** testing the trSplitPanel routine ********************************************************************************************************************************/
  public static void test_trSplitPanel()
  {
    int result = 0;
    String stationNumber = null;
    String serialNumberRef = null;
    String serialNumberRefPos = null;
    int functionMode = 0;
    String[] splitPanelKeys = new String[0];
    String[] splitPanelValues = new String[0];
    StringArrayHolder splitPanelResults = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("serialNumberRef (String): "));
      serialNumberRef = getInput();
      System.out.print(fillWithSpace("serialNumberRefPos (String): "));
      serialNumberRefPos = getInput();
      System.out.print(fillWithSpace("functionMode (int): "));
      functionMode = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for splitPanelKeys: "));
      int splitPanelKeysSize = Integer.parseInt(getInput());
      splitPanelKeys = new String[splitPanelKeysSize];
      for (i = 0; i < splitPanelKeysSize; i++)
      {
        System.out.print(fillWithSpace("splitPanelKeys[" + i + "] (String): "));
        splitPanelKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for splitPanelValues: "));
      int splitPanelValuesSize = Integer.parseInt(getInput());
      splitPanelValues = new String[splitPanelValuesSize];
      for (i = 0; i < splitPanelValuesSize; i++)
      {
        System.out.print(fillWithSpace("splitPanelValues[" + i + "] (String): "));
        splitPanelValues[i] = getInput();
      }

      result = imsApiJavaLib.trSplitPanel(currentSession, stationNumber, serialNumberRef, serialNumberRefPos, functionMode, splitPanelKeys, splitPanelValues, splitPanelResults);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; splitPanelResults.value != null && i < splitPanelResults.value.length; i++)
      {
        System.out.println(fillWithSpace("splitPanelResults.value[" + i + "]: ") + "<" + splitPanelResults.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /***** testing the trAddExternalSerialNumber routine ********************************************************************************************************************************/
  public static void test_trAddExternalSerialNumber()
  {
    int result = 0;
    String stationNumber = null;
    String serialNumberRef = null;
    String serialNumberRefPos = null;
    int serialNumberState = 0;
    long bookDate = 0;
    float cycleTime = 0;
    KeyValue[] workOrderUploadData = new KeyValue[0];
    String[] workOrderResultKeys = new String[0];
    StringArrayHolder workOrderResultValues = new StringArrayHolder();
    String[] serialNumberUploadKeys = new String[0];
    String[] serialNumberUploadValues = new String[0];
    StringArrayHolder serialNumberResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("serialNumberRef (String): "));
      serialNumberRef = getInput();
      System.out.print(fillWithSpace("serialNumberRefPos (String): "));
      serialNumberRefPos = getInput();
      System.out.print(fillWithSpace("serialNumberState (int): "));
      serialNumberState = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("bookDate (long): "));
      bookDate = Long.parseLong(getInput());
      System.out.print(fillWithSpace("cycleTime (float): "));
      cycleTime = Float.parseFloat(getInput());
      System.out.print(fillWithSpace("Enter size for workOrderUploadData: "));
      int workOrderUploadDataSize = Integer.parseInt(getInput());
      workOrderUploadData = new KeyValue[workOrderUploadDataSize];
      for (i = 0; i < workOrderUploadDataSize; i++)
      {
        workOrderUploadData[i] = new KeyValue();
        System.out.print(fillWithSpace("workOrderUploadData[" + i + "] .key (String): "));
        workOrderUploadData[i].key = getInput();
        System.out.print(fillWithSpace("workOrderUploadData[" + i + "] .value (String): "));
        workOrderUploadData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for workOrderResultKeys: "));
      int workOrderResultKeysSize = Integer.parseInt(getInput());
      workOrderResultKeys = new String[workOrderResultKeysSize];
      for (i = 0; i < workOrderResultKeysSize; i++)
      {
        System.out.print(fillWithSpace("workOrderResultKeys[" + i + "] (String): "));
        workOrderResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberUploadKeys: "));
      int serialNumberUploadKeysSize = Integer.parseInt(getInput());
      serialNumberUploadKeys = new String[serialNumberUploadKeysSize];
      for (i = 0; i < serialNumberUploadKeysSize; i++)
      {
        System.out.print(fillWithSpace("serialNumberUploadKeys[" + i + "] (String): "));
        serialNumberUploadKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberUploadValues: "));
      int serialNumberUploadValuesSize = Integer.parseInt(getInput());
      serialNumberUploadValues = new String[serialNumberUploadValuesSize];
      for (i = 0; i < serialNumberUploadValuesSize; i++)
      {
        System.out.print(fillWithSpace("serialNumberUploadValues[" + i + "] (String): "));
        serialNumberUploadValues[i] = getInput();
      }

      result = imsApiJavaLib.trAddExternalSerialNumber(currentSession, stationNumber, serialNumberRef, serialNumberRefPos, serialNumberState, bookDate, cycleTime, workOrderUploadData, workOrderResultKeys, workOrderResultValues, serialNumberUploadKeys, serialNumberUploadValues, serialNumberResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; workOrderResultValues.value != null && i < workOrderResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("workOrderResultValues.value[" + i + "]: ") + "<" + workOrderResultValues.value[i] + ">");
      }
      for (i = 0; serialNumberResultValues.value != null && i < serialNumberResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("serialNumberResultValues.value[" + i + "]: ") + "<" + serialNumberResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /***** testing the trAssignSerialnumberToOrderCluster routine ********************************************************************************************************************************/
  public static void test_trAssignSerialnumberToOrderCluster()
  {
    int result = 0;
    String stationNumber = null;

    KeyValue[] orderClusterSerialnumberHeader = new KeyValue[0];
    String[] orderClusterSerialnumberAssignKeys = new String[0];
    String[] orderClusterSerialnumberAssignValues = new String[0];
    StringArrayHolder orderClusterSerialnumberAssignResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("Enter size for orderClusterSerialnumberHeader: "));
      int orderClusterSerialnumberHeaderSize = Integer.parseInt(getInput());
      orderClusterSerialnumberHeader = new KeyValue[orderClusterSerialnumberHeaderSize];
      for (i = 0; i < orderClusterSerialnumberHeaderSize; i++)
      {
        orderClusterSerialnumberHeader[i] = new KeyValue();
        System.out.print(fillWithSpace("orderClusterSerialnumberHeader[" + i + "] .key (String): "));
        orderClusterSerialnumberHeader[i].key = getInput();
        System.out.print(fillWithSpace("orderClusterSerialnumberHeader[" + i + "] .value (String): "));
        orderClusterSerialnumberHeader[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for orderClusterSerialnumberAssignKeys: "));
      int orderClusterSerialnumberAssignKeysSize = Integer.parseInt(getInput());
      orderClusterSerialnumberAssignKeys = new String[orderClusterSerialnumberAssignKeysSize];
      for (i = 0; i < orderClusterSerialnumberAssignKeysSize; i++)
      {
        System.out.print(fillWithSpace("orderClusterSerialnumberAssignKeys[" + i + "] (String): "));
        orderClusterSerialnumberAssignKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for orderClusterSerialnumberAssignValues: "));
      int orderClusterSerialnumberAssignValuesSize = Integer.parseInt(getInput());
      orderClusterSerialnumberAssignValues = new String[orderClusterSerialnumberAssignValuesSize];
      for (i = 0; i < orderClusterSerialnumberAssignValuesSize; i++)
      {
        System.out.print(fillWithSpace("orderClusterSerialnumberAssignValues[" + i + "] (String): "));
        orderClusterSerialnumberAssignValues[i] = getInput();
      }

      result = imsApiJavaLib.trAssignSerialnumberToOrderCluster(currentSession, stationNumber, orderClusterSerialnumberHeader, orderClusterSerialnumberAssignKeys, orderClusterSerialnumberAssignValues, orderClusterSerialnumberAssignResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; orderClusterSerialnumberAssignResultValues.value != null && i < orderClusterSerialnumberAssignResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("orderClusterSerialnumberAssignResultValues.value[" + i + "]: ") + "<" + orderClusterSerialnumberAssignResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  public static void test_trActivateOrderCluster() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] orderClusterActivateData = new KeyValue[0];

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for orderClusterActivateData: "));
      int orderClusterActivateDataSize = Integer.parseInt(getInput());
      orderClusterActivateData = new
        KeyValue[orderClusterActivateDataSize];
      for (int i = 0; i < orderClusterActivateDataSize; i++) {
        orderClusterActivateData[i] = new KeyValue();
        System.out.print(fillWithSpace("orderClusterActivateData[" +
          i + "] .key (String): "));
        orderClusterActivateData[i].key = getInput();
        System.out.print(fillWithSpace("orderClusterActivateData[" +
          i + "] .value (String): "));
        orderClusterActivateData[i].value = getInput();
      }

      result = imsApiJavaLib.trActivateOrderCluster(currentSession,
        stationNumber, orderClusterActivateData);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_trGetMultiStationSettings() {
    int result = 0;
    String stationNumber = null;
    String[] stationMultiSettingsResultKeys = new String[0];
    StringArrayHolder stationMultiSettingsResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for stationMultiSettingsResultKeys: "));
      int stationMultiSettingsResultKeysSize = Integer.parseInt(getInput());
      stationMultiSettingsResultKeys = new
        String[stationMultiSettingsResultKeysSize];
      for (int i = 0; i < stationMultiSettingsResultKeysSize; i++) {
        System.out.print(fillWithSpace("stationMultiSettingsResultKeys[" +
          i + "] (String): "));
        stationMultiSettingsResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trGetMultiStationSettings(currentSession,
        stationNumber, stationMultiSettingsResultKeys,
        stationMultiSettingsResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (stationMultiSettingsResultValues.value != null &&
        i < stationMultiSettingsResultValues.value.length); i++) {
        System.out.println(fillWithSpace("stationMultiSettingsResultValues.value[" +
          i + "]: ") + "<" + stationMultiSettingsResultValues.value[i] +
          ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_trActivateWorkstep() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] activateWorkstepKeys = new KeyValue[0];

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for activateWorkstepKeys: "));
      int activateWorkstepKeysSize = Integer.parseInt(getInput());
      activateWorkstepKeys = new
        KeyValue[activateWorkstepKeysSize];
      for (int i = 0; i < activateWorkstepKeysSize; i++) {
        activateWorkstepKeys[i] = new KeyValue();
        System.out.print(fillWithSpace("activateWorkstepKeys[" +
          i + "] .key (String): "));
        activateWorkstepKeys[i].key = getInput();
        System.out.print(fillWithSpace("activateWorkstepKeys[" +
          i + "] .value (String): "));
        activateWorkstepKeys[i].value = getInput();
      }

      result = imsApiJavaLib.trActivateWorkstep(currentSession,
        stationNumber, activateWorkstepKeys);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_trSerialNumberPassing() {
    int result = 0;
    String stationNumber = null;
    String[] serialNumberPassingKeys = new String[0];
    String[] serialNumberPassingValues = new String[0];
    String[] serialNumberPassingResultKeys = new String[0];
    StringArrayHolder serialNumberPassingResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for serialNumberPassingKeys: "));
      int serialNumberPassingKeysSize = Integer.parseInt(getInput());
      serialNumberPassingKeys = new String[serialNumberPassingKeysSize];
      for (int i = 0; i < serialNumberPassingKeysSize; i++) {
        System.out.print(fillWithSpace("serialNumberPassingKeys[" + i +
          "] (String): "));
        serialNumberPassingKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberPassingValues: "));
      int serialNumberPassingValuesSize = Integer.parseInt(getInput());
      serialNumberPassingValues = new String[serialNumberPassingValuesSize];
      for (int i = 0; i < serialNumberPassingValuesSize; i++) {
        System.out.print(fillWithSpace("serialNumberPassingValues[" + i +
          "] (String): "));
        serialNumberPassingValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberPassingResultKeys: "));
      int serialNumberPassingResultKeysSize =
        Integer.parseInt(getInput());
      serialNumberPassingResultKeys = new
        String[serialNumberPassingResultKeysSize];
      for (int i = 0; i < serialNumberPassingResultKeysSize; i++) {
        System.out.print(fillWithSpace("serialNumberPassingResultKeys[" +
          i + "] (String): "));
        serialNumberPassingResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trSerialNumberPassing(currentSession,
        stationNumber, serialNumberPassingKeys,
        serialNumberPassingValues, serialNumberPassingResultKeys,
        serialNumberPassingResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (serialNumberPassingResultValues.value != null && 
          i < serialNumberPassingResultValues.value.length); i++) {
        System.out.println(fillWithSpace("serialNumberPassingResultValues.value[" +
          i + "]: ") + "<" +
          serialNumberPassingResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_trCheckUserSkills() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] checkUserSkillsFilter = new KeyValue[0];
    String[] checkUserSkillsResultKeys = new String[0];
    StringArrayHolder checkUserSkillsResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for checkUserSkillsFilter: "));
      int checkUserSkillsFilterSize = Integer.parseInt(getInput());
      checkUserSkillsFilter = new KeyValue[checkUserSkillsFilterSize];
      for (int i = 0; i < checkUserSkillsFilterSize; i++) {
        checkUserSkillsFilter[i] = new KeyValue();
        System.out.print(fillWithSpace("checkUserSkillsFilter[" + i +
          "] .key (String): "));
        checkUserSkillsFilter[i].key = getInput();
        System.out.print(fillWithSpace("checkUserSkillsFilter[" + i +
          "] .value (String): "));
        checkUserSkillsFilter[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for checkUserSkillsResultKeys: "));
      int checkUserSkillsResultKeysSize = Integer.parseInt(getInput());
      checkUserSkillsResultKeys = new String[checkUserSkillsResultKeysSize];
      for (int i = 0; i < checkUserSkillsResultKeysSize; i++) {
        System.out.print(fillWithSpace("checkUserSkillsResultKeys[" + i +
          "] (String): "));
        checkUserSkillsResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trCheckUserSkills(currentSession,
        stationNumber, checkUserSkillsFilter,
        checkUserSkillsResultKeys, checkUserSkillsResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (checkUserSkillsResultValues.value != null &&
        i < checkUserSkillsResultValues.value.length); i++) {
        System.out.println(fillWithSpace("checkUserSkillsResultValues.value[" +
          i + "]: ") + "<" +
          checkUserSkillsResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_trRemoveSerialNumberFromOrder() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] removeSerialNumberKeys = new KeyValue[0];

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for removeSerialNumberKeys: "));
      int removeSerialNumberKeysSize = Integer.parseInt(getInput());
      removeSerialNumberKeys = new
        KeyValue[removeSerialNumberKeysSize];
      for (int i = 0; i < removeSerialNumberKeysSize; i++) {
        removeSerialNumberKeys[i] = new KeyValue();
        System.out.print(fillWithSpace("removeSerialNumberKeys[" + i +
          "] .key (String): "));
        removeSerialNumberKeys[i].key = getInput();
        System.out.print(fillWithSpace("removeSerialNumberKeys[" + i +
          "] .value (String): "));
        removeSerialNumberKeys[i].value = getInput();
      }

      result = imsApiJavaLib.trRemoveSerialNumberFromOrder(currentSession,
        stationNumber, removeSerialNumberKeys);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_trReplaceMergedPart() {
    int result = 0;
    String stationNumber = null;
    String[] replaceMergedPartKeys = new String[0];
    String[] replaceMergedPartValues = new String[0];
    StringArrayHolder replaceMergedPartResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for replaceMergedPartKeys: "));
      int replaceMergedPartKeysSize = Integer.parseInt(getInput());
      replaceMergedPartKeys = new String[replaceMergedPartKeysSize];
      for (int i = 0; i < replaceMergedPartKeysSize; i++) {
        System.out.print(fillWithSpace("replaceMergedPartKeys[" + i +
          "] (String): "));
        replaceMergedPartKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for replaceMergedPartValues: "));
      int replaceMergedPartValuesSize = Integer.parseInt(getInput());
      replaceMergedPartValues = new String[replaceMergedPartValuesSize];
      for (int i = 0; i < replaceMergedPartValuesSize; i++) {
        System.out.print(fillWithSpace("replaceMergedPartValues[" + i +
          "] (String): "));
        replaceMergedPartValues[i] = getInput();
      }

      result = imsApiJavaLib.trReplaceMergedPart(currentSession,
        stationNumber, replaceMergedPartKeys, replaceMergedPartValues,
        replaceMergedPartResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (replaceMergedPartResultValues.value != null &&
        i < replaceMergedPartResultValues.value.length); i++) {
        System.out.println(fillWithSpace("replaceMergedPartResultValues.value[" +
          i + "]: ") + "<" +
          replaceMergedPartResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_mslBeginDryObject() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslBeginDryEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslBeginDryEventParams: "));
      int mslBeginDryEventParamsSize = Integer.parseInt(getInput());
      mslBeginDryEventParams = new
        KeyValue[mslBeginDryEventParamsSize];
      for (int i = 0; i < mslBeginDryEventParamsSize; i++) {
        mslBeginDryEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslBeginDryEventParams[" + i +
          "] .key (String): "));
        mslBeginDryEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslBeginDryEventParams[" + i +
          "] .value (String): "));
        mslBeginDryEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslBeginDryObject(currentSession,
        stationNumber, mslBeginDryEventParams, mslObjectKeys,
        mslObjectValues, mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_mslEndDryObject() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslEventParams: "));
      int mslEventParamsSize = Integer.parseInt(getInput());
      mslEventParams = new KeyValue[mslEventParamsSize];
      for (int i = 0; i < mslEventParamsSize; i++) {
        mslEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .key (String): "));
        mslEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .value (String): "));
        mslEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslEndDryObject(currentSession,
        stationNumber, mslEventParams, mslObjectKeys, mslObjectValues,
        mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_mslStartObjectExpiration() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslEventParams: "));
      int mslEventParamsSize = Integer.parseInt(getInput());
      mslEventParams = new KeyValue[mslEventParamsSize];
      for (int i = 0; i < mslEventParamsSize; i++) {
        mslEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .key (String): "));
        mslEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .value (String): "));
        mslEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslStartObjectExpiration(currentSession,
        stationNumber, mslEventParams, mslObjectKeys, mslObjectValues,
        mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_mslStopObjectExpiration() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslEventParams: "));
      int mslEventParamsSize = Integer.parseInt(getInput());
      mslEventParams = new KeyValue[mslEventParamsSize];
      for (int i = 0; i < mslEventParamsSize; i++) {
        mslEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .key (String): "));
        mslEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .value (String): "));
        mslEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslStopObjectExpiration(currentSession,
        stationNumber, mslEventParams, mslObjectKeys, mslObjectValues,
        mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  /*
  Test and demonstrate function calls to the class library in an interactive way. The function
  to call can be chosen and the parameters can be typed in. The result is written to the Console.
  */

  public static void test_mslGetObjectInfo()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    int objectType = 0;
    KeyValue[] mslInfoFilters = new KeyValue[0];
    String[] mslInfoResultKeys = new String[0];
    StringArrayHolder mslInfoResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("objectType (int): "));
      objectType = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for mslInfoFilters: "));
      int mslInfoFiltersSize = Integer.parseInt(getInput());
      mslInfoFilters = new KeyValue[mslInfoFiltersSize];
      for (int i = 0; i < mslInfoFiltersSize; i++) {
        mslInfoFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .key (String): "));
        mslInfoFilters[i].key = getInput();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .value (String): "));
        mslInfoFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslInfoResultKeys: "));
      int mslInfoResultKeysSize = Integer.parseInt(getInput());
      mslInfoResultKeys = new String[mslInfoResultKeysSize];
      for (int i = 0; i < mslInfoResultKeysSize; i++) {
        System.out.print(fillWithSpace("mslInfoResultKeys[" + i + "] (String): "));
        mslInfoResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.mslGetObjectInfo(currentSession, stationNumber, objectType, mslInfoFilters, 
            mslInfoResultKeys, mslInfoResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (mslInfoResultValues.value != null) && (i < mslInfoResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslInfoResultValues.value[" + i + "]: ") 
               + "<" + mslInfoResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_mslGetObjectInfo

  public static void test_mslGetMinDryTimeForSerialnumber()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] mslInfoFilters = new KeyValue[0];
    String[] mslWorstCaseMinDryTimeResultKeys = new String[0];
    StringArrayHolder mslWorstCaseMinDryTimeResultValues = new StringArrayHolder();
    String[] mslMinDryTimeResultKeys = new String[0];
    StringArrayHolder mslMinDryTimeResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslInfoFilters: "));
      int mslInfoFiltersSize = Integer.parseInt(getInput());
      mslInfoFilters = new KeyValue[mslInfoFiltersSize];
      for (int i = 0; i < mslInfoFiltersSize; i++) {
        mslInfoFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .key (String): "));
        mslInfoFilters[i].key = getInput();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .value (String): "));
        mslInfoFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslWorstCaseMinDryTimeResultKeys: "));
      int mslWorstCaseMinDryTimeResultKeysSize = Integer.parseInt(getInput());
      mslWorstCaseMinDryTimeResultKeys = new String[mslWorstCaseMinDryTimeResultKeysSize];
      for (int i = 0; i < mslWorstCaseMinDryTimeResultKeysSize; i++) {
        System.out.print(fillWithSpace("mslWorstCaseMinDryTimeResultKeys[" + i + "] (String): "));
        mslWorstCaseMinDryTimeResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslMinDryTimeResultKeys: "));
      int mslMinDryTimeResultKeysSize = Integer.parseInt(getInput());
      mslMinDryTimeResultKeys = new String[mslMinDryTimeResultKeysSize];
      for (int i = 0; i < mslMinDryTimeResultKeysSize; i++) {
        System.out.print(fillWithSpace("mslMinDryTimeResultKeys[" + i + "] (String): "));
        mslMinDryTimeResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.mslGetMinDryTimeForSerialnumber(currentSession, stationNumber, mslInfoFilters, 
            mslWorstCaseMinDryTimeResultKeys, mslWorstCaseMinDryTimeResultValues, mslMinDryTimeResultKeys, 
            mslMinDryTimeResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (mslWorstCaseMinDryTimeResultValues.value != null) && (i < mslWorstCaseMinDryTimeResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslWorstCaseMinDryTimeResultValues.value[" + i + "]: ") 
               + "<" + mslWorstCaseMinDryTimeResultValues.value[i] + ">");
      }
      for (int i = 0; (mslMinDryTimeResultValues.value != null) && (i < mslMinDryTimeResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslMinDryTimeResultValues.value[" + i + "]: ") 
               + "<" + mslMinDryTimeResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_mslGetMinDryTimeForSerialnumber

  public static void test_pmUploadQuantityAndFailureData()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] bookingFailureData = new KeyValue[0];
    String[] failureDataUploadKeys = new String[0];
    String[] failureDataUploadValues = new String[0];
    StringArrayHolder failureDataUploadResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for bookingFailureData: "));
      int bookingFailureDataSize = Integer.parseInt(getInput());
      bookingFailureData = new KeyValue[bookingFailureDataSize];
      for (int i = 0; i < bookingFailureDataSize; i++) {
        bookingFailureData[i] = new KeyValue();
        System.out.print(fillWithSpace("bookingFailureData[" + i + "] .key (String): "));
        bookingFailureData[i].key = getInput();
        System.out.print(fillWithSpace("bookingFailureData[" + i + "] .value (String): "));
        bookingFailureData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataUploadKeys: "));
      int failureDataUploadKeysSize = Integer.parseInt(getInput());
      failureDataUploadKeys = new String[failureDataUploadKeysSize];
      for (int i = 0; i < failureDataUploadKeysSize; i++) {
        System.out.print(fillWithSpace("failureDataUploadKeys[" + i + "] (String): "));
        failureDataUploadKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataUploadValues: "));
      int failureDataUploadValuesSize = Integer.parseInt(getInput());
      failureDataUploadValues = new String[failureDataUploadValuesSize];
      for (int i = 0; i < failureDataUploadValuesSize; i++) {
        System.out.print(fillWithSpace("failureDataUploadValues[" + i + "] (String): "));
        failureDataUploadValues[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmUploadQuantityAndFailureData(currentSession, stationNumber, bookingFailureData, 
            failureDataUploadKeys, failureDataUploadValues, failureDataUploadResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (failureDataUploadResultValues.value != null) && (i < failureDataUploadResultValues.value.length); i++) {
        System.out.println(fillWithSpace("failureDataUploadResultValues.value[" + i + "]: ") 
               + "<" + failureDataUploadResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_pmUploadQuantityAndFailureData

  public static void test_pmGetFailureData()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] failureDataFilters = new KeyValue[0];
    String[] failureDataResultKeys = new String[0];
    StringArrayHolder failureDataResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for failureDataFilters: "));
      int failureDataFiltersSize = Integer.parseInt(getInput());
      failureDataFilters = new KeyValue[failureDataFiltersSize];
      for (int i = 0; i < failureDataFiltersSize; i++) {
        failureDataFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("failureDataFilters[" + i + "] .key (String): "));
        failureDataFilters[i].key = getInput();
        System.out.print(fillWithSpace("failureDataFilters[" + i + "] .value (String): "));
        failureDataFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataResultKeys: "));
      int failureDataResultKeysSize = Integer.parseInt(getInput());
      failureDataResultKeys = new String[failureDataResultKeysSize];
      for (int i = 0; i < failureDataResultKeysSize; i++) {
        System.out.print(fillWithSpace("failureDataResultKeys[" + i + "] (String): "));
        failureDataResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmGetFailureData(currentSession, stationNumber, failureDataFilters, 
            failureDataResultKeys, failureDataResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (failureDataResultValues.value != null) && (i < failureDataResultValues.value.length); i++) {
        System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") 
               + "<" + failureDataResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_pmGetFailureData

  public static void test_pmGetProductQuantity()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    int processLayer = 0;
    long dateFrom = 0;
    long dateTo = 0;
    int functionMode = 0;
    KeyValue[] productQuantityFilters = new KeyValue[0];
    String[] filterDataKeys = new String[0];
    String[] filterDataValues = new String[0];
    String[] productQuantityResultKeys = new String[0];
    StringArrayHolder productQuantityResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("processLayer (int): "));
      processLayer = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("dateFrom (long): "));
      dateFrom = Long.parseLong(getInput());
      System.out.print(fillWithSpace("dateTo (long): "));
      dateTo = Long.parseLong(getInput());
      System.out.print(fillWithSpace("functionMode (int): "));
      functionMode = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for productQuantityFilters: "));
      int productQuantityFiltersSize = Integer.parseInt(getInput());
      productQuantityFilters = new KeyValue[productQuantityFiltersSize];
      for (int i = 0; i < productQuantityFiltersSize; i++) {
        productQuantityFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("productQuantityFilters[" + i + "] .key (String): "));
        productQuantityFilters[i].key = getInput();
        System.out.print(fillWithSpace("productQuantityFilters[" + i + "] .value (String): "));
        productQuantityFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for filterDataKeys: "));
      int filterDataKeysSize = Integer.parseInt(getInput());
      filterDataKeys = new String[filterDataKeysSize];
      for (int i = 0; i < filterDataKeysSize; i++) {
        System.out.print(fillWithSpace("filterDataKeys[" + i + "] (String): "));
        filterDataKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for filterDataValues: "));
      int filterDataValuesSize = Integer.parseInt(getInput());
      filterDataValues = new String[filterDataValuesSize];
      for (int i = 0; i < filterDataValuesSize; i++) {
        System.out.print(fillWithSpace("filterDataValues[" + i + "] (String): "));
        filterDataValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for productQuantityResultKeys: "));
      int productQuantityResultKeysSize = Integer.parseInt(getInput());
      productQuantityResultKeys = new String[productQuantityResultKeysSize];
      for (int i = 0; i < productQuantityResultKeysSize; i++) {
        System.out.print(fillWithSpace("productQuantityResultKeys[" + i + "] (String): "));
        productQuantityResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmGetProductQuantity(currentSession, stationNumber, processLayer, dateFrom, 
            dateTo, functionMode, productQuantityFilters, filterDataKeys, filterDataValues, 
            productQuantityResultKeys, productQuantityResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (productQuantityResultValues.value != null) && (i < productQuantityResultValues.value.length); i++) {
        System.out.println(fillWithSpace("productQuantityResultValues.value[" + i + "]: ") 
               + "<" + productQuantityResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_pmGetProductQuantity

  public static void test_pmUploadBooking()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] pmUploadBookingData = new KeyValue[0];
    String[] pmBookingFailureKeys = new String[0];
    String[] pmBookingFailureValues = new String[0];
    LongHolder bookingId = new LongHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for pmUploadBookingData: "));
      int pmUploadBookingDataSize = Integer.parseInt(getInput());
      pmUploadBookingData = new KeyValue[pmUploadBookingDataSize];
      for (int i = 0; i < pmUploadBookingDataSize; i++) {
        pmUploadBookingData[i] = new KeyValue();
        System.out.print(fillWithSpace("pmUploadBookingData[" + i + "] .key (String): "));
        pmUploadBookingData[i].key = getInput();
        System.out.print(fillWithSpace("pmUploadBookingData[" + i + "] .value (String): "));
        pmUploadBookingData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureKeys: "));
      int pmBookingFailureKeysSize = Integer.parseInt(getInput());
      pmBookingFailureKeys = new String[pmBookingFailureKeysSize];
      for (int i = 0; i < pmBookingFailureKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureKeys[" + i + "] (String): "));
        pmBookingFailureKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureValues: "));
      int pmBookingFailureValuesSize = Integer.parseInt(getInput());
      pmBookingFailureValues = new String[pmBookingFailureValuesSize];
      for (int i = 0; i < pmBookingFailureValuesSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureValues[" + i + "] (String): "));
        pmBookingFailureValues[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmUploadBooking(currentSession, stationNumber, pmUploadBookingData, 
            pmBookingFailureKeys, pmBookingFailureValues, bookingId);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      System.out.println(fillWithSpace("bookingId.value: ") + "<" + bookingId.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_pmUploadBooking

  public static void test_pmUpdateBooking()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] pmUpdateBookingData = new KeyValue[0];
    String[] pmBookingFailureKeys = new String[0];
    String[] pmBookingFailureValues = new String[0];
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for pmUpdateBookingData: "));
      int pmUpdateBookingDataSize = Integer.parseInt(getInput());
      pmUpdateBookingData = new KeyValue[pmUpdateBookingDataSize];
      for (int i = 0; i < pmUpdateBookingDataSize; i++) {
        pmUpdateBookingData[i] = new KeyValue();
        System.out.print(fillWithSpace("pmUpdateBookingData[" + i + "] .key (String): "));
        pmUpdateBookingData[i].key = getInput();
        System.out.print(fillWithSpace("pmUpdateBookingData[" + i + "] .value (String): "));
        pmUpdateBookingData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureKeys: "));
      int pmBookingFailureKeysSize = Integer.parseInt(getInput());
      pmBookingFailureKeys = new String[pmBookingFailureKeysSize];
      for (int i = 0; i < pmBookingFailureKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureKeys[" + i + "] (String): "));
        pmBookingFailureKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureValues: "));
      int pmBookingFailureValuesSize = Integer.parseInt(getInput());
      pmBookingFailureValues = new String[pmBookingFailureValuesSize];
      for (int i = 0; i < pmBookingFailureValuesSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureValues[" + i + "] (String): "));
        pmBookingFailureValues[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmUpdateBooking(currentSession, stationNumber, pmUpdateBookingData, 
            pmBookingFailureKeys, pmBookingFailureValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

 // end test_pmUpdateBooking

  public static void test_pmGetBooking()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] pmBookingFilters = new KeyValue[0];
    String[] pmBookingResultKeys = new String[0];
    StringArrayHolder pmBookingResultValues = new StringArrayHolder();
    String[] pmBookingFailureKeys = new String[0];
    StringArrayHolder pmBookingFailureValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for pmBookingFilters: "));
      int pmBookingFiltersSize = Integer.parseInt(getInput());
      pmBookingFilters = new KeyValue[pmBookingFiltersSize];
      for (int i = 0; i < pmBookingFiltersSize; i++) {
        pmBookingFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("pmBookingFilters[" + i + "] .key (String): "));
        pmBookingFilters[i].key = getInput();
        System.out.print(fillWithSpace("pmBookingFilters[" + i + "] .value (String): "));
        pmBookingFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingResultKeys: "));
      int pmBookingResultKeysSize = Integer.parseInt(getInput());
      pmBookingResultKeys = new String[pmBookingResultKeysSize];
      for (int i = 0; i < pmBookingResultKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingResultKeys[" + i + "] (String): "));
        pmBookingResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureKeys: "));
      int pmBookingFailureKeysSize = Integer.parseInt(getInput());
      pmBookingFailureKeys = new String[pmBookingFailureKeysSize];
      for (int i = 0; i < pmBookingFailureKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureKeys[" + i + "] (String): "));
        pmBookingFailureKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmGetBooking(currentSession, stationNumber, pmBookingFilters, pmBookingResultKeys, 
            pmBookingResultValues, pmBookingFailureKeys, pmBookingFailureValues, hasMore);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (pmBookingResultValues.value != null) && (i < pmBookingResultValues.value.length); i++) {
        System.out.println(fillWithSpace("pmBookingResultValues.value[" + i + "]: ") 
               + "<" + pmBookingResultValues.value[i] + ">");
      }
      for (int i = 0; (pmBookingFailureValues.value != null) && (i < pmBookingFailureValues.value.length); i++) {
        System.out.println(fillWithSpace("pmBookingFailureValues.value[" + i + "]: ") 
               + "<" + pmBookingFailureValues.value[i] + ">");
      }
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


public static void test_pmUploadQuantityFailureTallyCardAndFailureData() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] bookingFailureData = new KeyValue[0];
    KeyValue[] failureTallyCardData = new KeyValue[0];
    String[] failureDataUploadKeys = new String[0];
    String[] failureDataUploadValues = new String[0];
    StringArrayHolder failureDataUploadResultValues = new StringArrayHolder();

    int bookingFailureDataSize;
    int failureTallyCardDataSize;
    int failureDataUploadKeysSize;
    int failureDataUploadValuesSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read bookingFailureData
      System.out.print(fillWithSpace("Enter size for bookingFailureData: "));
      bookingFailureDataSize = Integer.parseInt(getInput());
      bookingFailureData = new KeyValue[bookingFailureDataSize];
      for (int i = 0; i < bookingFailureDataSize; i++) {
        bookingFailureData[i] = new KeyValue();
System.out.print(fillWithSpace("bookingFailureData[" + i + "] .key (String): "));
bookingFailureData[i].key = getInput();
System.out.print(fillWithSpace("bookingFailureData[" + i + "] .value (String): "));
bookingFailureData[i].value = getInput();
      }      // read failureTallyCardData
      System.out.print(fillWithSpace("Enter size for failureTallyCardData: "));
      failureTallyCardDataSize = Integer.parseInt(getInput());
      failureTallyCardData = new KeyValue[failureTallyCardDataSize];
      for (int i = 0; i < failureTallyCardDataSize; i++) {
        failureTallyCardData[i] = new KeyValue();
System.out.print(fillWithSpace("failureTallyCardData[" + i + "] .key (String): "));
failureTallyCardData[i].key = getInput();
System.out.print(fillWithSpace("failureTallyCardData[" + i + "] .value (String): "));
failureTallyCardData[i].value = getInput();
      }      // read failureDataUploadKeys
      System.out.print(fillWithSpace("Enter size for failureDataUploadKeys: "));
      failureDataUploadKeysSize = Integer.parseInt(getInput());
      failureDataUploadKeys = new String[failureDataUploadKeysSize];
      for (int i = 0; i < failureDataUploadKeysSize; i++) {
System.out.print(fillWithSpace("failureDataUploadKeys[" + i + "] (String): "));
failureDataUploadKeys[i] = getInput();
      }      // read failureDataUploadValues
      System.out.print(fillWithSpace("Enter size for failureDataUploadValues: "));
      failureDataUploadValuesSize = Integer.parseInt(getInput());
      failureDataUploadValues = new String[failureDataUploadValuesSize];
      for (int i = 0; i < failureDataUploadValuesSize; i++) {
System.out.print(fillWithSpace("failureDataUploadValues[" + i + "] (String): "));
failureDataUploadValues[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.pmUploadQuantityFailureTallyCardAndFailureData(
          currentSession,
          stationNumber,
          bookingFailureData,
          failureTallyCardData,
          failureDataUploadKeys,
          failureDataUploadValues,
          failureDataUploadResultValues
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print failureDataUploadResultValues
      for (int i=0; (failureDataUploadResultValues.value != null) && i<failureDataUploadResultValues.value.length; i++) {
        System.out.println(fillWithSpace("failureDataUploadResultValues.value[" + i + "]: ") + "<" + failureDataUploadResultValues.value[i] + ">" );
      }
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_pmGetFailureTallyCard() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] failureTallyCardFilters = new KeyValue[0];
    String[] failureTallyCardKeys = new String[0];
    StringArrayHolder failureTallyCardResultValues = new StringArrayHolder();
    String[] failureTallyCardFailureKeys = new String[0];
    StringArrayHolder failureTallyCardFailureResultValues = new StringArrayHolder();

    int failureTallyCardFiltersSize;
    int failureTallyCardKeysSize;
    int failureTallyCardFailureKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read failureTallyCardFilters
      System.out.print(fillWithSpace("Enter size for failureTallyCardFilters: "));
      failureTallyCardFiltersSize = Integer.parseInt(getInput());
      failureTallyCardFilters = new KeyValue[failureTallyCardFiltersSize];
      for (int i = 0; i < failureTallyCardFiltersSize; i++) {
        failureTallyCardFilters[i] = new KeyValue();
System.out.print(fillWithSpace("failureTallyCardFilters[" + i + "] .key (String): "));
failureTallyCardFilters[i].key = getInput();
System.out.print(fillWithSpace("failureTallyCardFilters[" + i + "] .value (String): "));
failureTallyCardFilters[i].value = getInput();
      }      // read failureTallyCardKeys
      System.out.print(fillWithSpace("Enter size for failureTallyCardKeys: "));
      failureTallyCardKeysSize = Integer.parseInt(getInput());
      failureTallyCardKeys = new String[failureTallyCardKeysSize];
      for (int i = 0; i < failureTallyCardKeysSize; i++) {
System.out.print(fillWithSpace("failureTallyCardKeys[" + i + "] (String): "));
failureTallyCardKeys[i] = getInput();
      }      // read failureTallyCardFailureKeys
      System.out.print(fillWithSpace("Enter size for failureTallyCardFailureKeys: "));
      failureTallyCardFailureKeysSize = Integer.parseInt(getInput());
      failureTallyCardFailureKeys = new String[failureTallyCardFailureKeysSize];
      for (int i = 0; i < failureTallyCardFailureKeysSize; i++) {
System.out.print(fillWithSpace("failureTallyCardFailureKeys[" + i + "] (String): "));
failureTallyCardFailureKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.pmGetFailureTallyCard(
          currentSession,
          stationNumber,
          failureTallyCardFilters,
          failureTallyCardKeys,
          failureTallyCardResultValues,
          failureTallyCardFailureKeys,
          failureTallyCardFailureResultValues
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print failureTallyCardResultValues
      for (int i=0; (failureTallyCardResultValues.value != null) && i<failureTallyCardResultValues.value.length; i++) {
        System.out.println(fillWithSpace("failureTallyCardResultValues.value[" + i + "]: ") + "<" + failureTallyCardResultValues.value[i] + ">" );
      }
      //print failureTallyCardFailureResultValues
      for (int i=0; (failureTallyCardFailureResultValues.value != null) && i<failureTallyCardFailureResultValues.value.length; i++) {
        System.out.println(fillWithSpace("failureTallyCardFailureResultValues.value[" + i + "]: ") + "<" + failureTallyCardFailureResultValues.value[i] + ">" );
      }
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_apsGetWorkorders() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkordersFilters = new KeyValue[0];
    String[] apsGetWorkordersResultKeys = new String[0];
    StringArrayHolder apsGetWorkordersResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkordersFiltersSize;
    int apsGetWorkordersResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkordersFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkordersFilters: "));
      apsGetWorkordersFiltersSize = Integer.parseInt(getInput());
      apsGetWorkordersFilters = new KeyValue[apsGetWorkordersFiltersSize];
      for (int i = 0; i < apsGetWorkordersFiltersSize; i++) {
        apsGetWorkordersFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkordersFilters[" + i + "] .key (String): "));
apsGetWorkordersFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkordersFilters[" + i + "] .value (String): "));
apsGetWorkordersFilters[i].value = getInput();
      }      // read apsGetWorkordersResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkordersResultKeys: "));
      apsGetWorkordersResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkordersResultKeys = new String[apsGetWorkordersResultKeysSize];
      for (int i = 0; i < apsGetWorkordersResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkordersResultKeys[" + i + "] (String): "));
apsGetWorkordersResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkorders(
          currentSession,
          stationNumber,
          apsGetWorkordersFilters,
          apsGetWorkordersResultKeys,
          apsGetWorkordersResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkordersResultValues
      for (int i=0; (apsGetWorkordersResultValues.value != null) && i<apsGetWorkordersResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkordersResultValues.value[" + i + "]: ") + "<" + apsGetWorkordersResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_apsGetWorkorderDetails() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkorderDetailsFilters = new KeyValue[0];
    String[] apsGetWorkorderDetailResultKeys = new String[0];
    StringArrayHolder apsGetWorkorderDetailResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkorderDetailsFiltersSize;
    int apsGetWorkorderDetailResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkorderDetailsFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailsFilters: "));
      apsGetWorkorderDetailsFiltersSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailsFilters = new KeyValue[apsGetWorkorderDetailsFiltersSize];
      for (int i = 0; i < apsGetWorkorderDetailsFiltersSize; i++) {
        apsGetWorkorderDetailsFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkorderDetailsFilters[" + i + "] .key (String): "));
apsGetWorkorderDetailsFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkorderDetailsFilters[" + i + "] .value (String): "));
apsGetWorkorderDetailsFilters[i].value = getInput();
      }      // read apsGetWorkorderDetailResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailResultKeys: "));
      apsGetWorkorderDetailResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailResultKeys = new String[apsGetWorkorderDetailResultKeysSize];
      for (int i = 0; i < apsGetWorkorderDetailResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkorderDetailResultKeys[" + i + "] (String): "));
apsGetWorkorderDetailResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkorderDetails(
          currentSession,
          stationNumber,
          apsGetWorkorderDetailsFilters,
          apsGetWorkorderDetailResultKeys,
          apsGetWorkorderDetailResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkorderDetailResultValues
      for (int i=0; (apsGetWorkorderDetailResultValues.value != null) && i<apsGetWorkorderDetailResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkorderDetailResultValues.value[" + i + "]: ") + "<" + apsGetWorkorderDetailResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_apsGetWorkorderDetailsOptGroup() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkorderDetailsOptGroupFilters = new KeyValue[0];
    String[] apsGetWorkorderDetailsOptGroupResultKeys = new String[0];
    StringArrayHolder apsGetWorkorderDetailsOptGroupResultValues = new StringArrayHolder();
    KeyValue[] apsWorkorderOptimizationFilters = new KeyValue[0];
    String[] apsWorkorderOptimizationResultDataKeys = new String[0];
    StringArrayHolder apsWorkorderOptimizationResultDataValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkorderDetailsOptGroupFiltersSize;
    int apsGetWorkorderDetailsOptGroupResultKeysSize;
    int apsWorkorderOptimizationFiltersSize;
    int apsWorkorderOptimizationResultDataKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkorderDetailsOptGroupFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailsOptGroupFilters: "));
      apsGetWorkorderDetailsOptGroupFiltersSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailsOptGroupFilters = new KeyValue[apsGetWorkorderDetailsOptGroupFiltersSize];
      for (int i = 0; i < apsGetWorkorderDetailsOptGroupFiltersSize; i++) {
        apsGetWorkorderDetailsOptGroupFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkorderDetailsOptGroupFilters[" + i + "] .key (String): "));
apsGetWorkorderDetailsOptGroupFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkorderDetailsOptGroupFilters[" + i + "] .value (String): "));
apsGetWorkorderDetailsOptGroupFilters[i].value = getInput();
      }      // read apsGetWorkorderDetailsOptGroupResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailsOptGroupResultKeys: "));
      apsGetWorkorderDetailsOptGroupResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailsOptGroupResultKeys = new String[apsGetWorkorderDetailsOptGroupResultKeysSize];
      for (int i = 0; i < apsGetWorkorderDetailsOptGroupResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkorderDetailsOptGroupResultKeys[" + i + "] (String): "));
apsGetWorkorderDetailsOptGroupResultKeys[i] = getInput();
      }      // read apsWorkorderOptimizationFilters
      System.out.print(fillWithSpace("Enter size for apsWorkorderOptimizationFilters: "));
      apsWorkorderOptimizationFiltersSize = Integer.parseInt(getInput());
      apsWorkorderOptimizationFilters = new KeyValue[apsWorkorderOptimizationFiltersSize];
      for (int i = 0; i < apsWorkorderOptimizationFiltersSize; i++) {
        apsWorkorderOptimizationFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsWorkorderOptimizationFilters[" + i + "] .key (String): "));
apsWorkorderOptimizationFilters[i].key = getInput();
System.out.print(fillWithSpace("apsWorkorderOptimizationFilters[" + i + "] .value (String): "));
apsWorkorderOptimizationFilters[i].value = getInput();
      }      // read apsWorkorderOptimizationResultDataKeys
      System.out.print(fillWithSpace("Enter size for apsWorkorderOptimizationResultDataKeys: "));
      apsWorkorderOptimizationResultDataKeysSize = Integer.parseInt(getInput());
      apsWorkorderOptimizationResultDataKeys = new String[apsWorkorderOptimizationResultDataKeysSize];
      for (int i = 0; i < apsWorkorderOptimizationResultDataKeysSize; i++) {
System.out.print(fillWithSpace("apsWorkorderOptimizationResultDataKeys[" + i + "] (String): "));
apsWorkorderOptimizationResultDataKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkorderDetailsOptGroup(
          currentSession,
          stationNumber,
          apsGetWorkorderDetailsOptGroupFilters,
          apsGetWorkorderDetailsOptGroupResultKeys,
          apsGetWorkorderDetailsOptGroupResultValues,
          apsWorkorderOptimizationFilters,
          apsWorkorderOptimizationResultDataKeys,
          apsWorkorderOptimizationResultDataValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkorderDetailsOptGroupResultValues
      for (int i=0; (apsGetWorkorderDetailsOptGroupResultValues.value != null) && i<apsGetWorkorderDetailsOptGroupResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkorderDetailsOptGroupResultValues.value[" + i + "]: ") + "<" + apsGetWorkorderDetailsOptGroupResultValues.value[i] + ">" );
      }
      //print apsWorkorderOptimizationResultDataValues
      for (int i=0; (apsWorkorderOptimizationResultDataValues.value != null) && i<apsWorkorderOptimizationResultDataValues.value.length; i++) {
        System.out.println(fillWithSpace("apsWorkorderOptimizationResultDataValues.value[" + i + "]: ") + "<" + apsWorkorderOptimizationResultDataValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_apsGetStations() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetStationsFilters = new KeyValue[0];
    String[] apsGetStationsResultKeys = new String[0];
    StringArrayHolder apsGetStationsResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetStationsFiltersSize;
    int apsGetStationsResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetStationsFilters
      System.out.print(fillWithSpace("Enter size for apsGetStationsFilters: "));
      apsGetStationsFiltersSize = Integer.parseInt(getInput());
      apsGetStationsFilters = new KeyValue[apsGetStationsFiltersSize];
      for (int i = 0; i < apsGetStationsFiltersSize; i++) {
        apsGetStationsFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetStationsFilters[" + i + "] .key (String): "));
apsGetStationsFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetStationsFilters[" + i + "] .value (String): "));
apsGetStationsFilters[i].value = getInput();
      }      // read apsGetStationsResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetStationsResultKeys: "));
      apsGetStationsResultKeysSize = Integer.parseInt(getInput());
      apsGetStationsResultKeys = new String[apsGetStationsResultKeysSize];
      for (int i = 0; i < apsGetStationsResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetStationsResultKeys[" + i + "] (String): "));
apsGetStationsResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetStations(
          currentSession,
          stationNumber,
          apsGetStationsFilters,
          apsGetStationsResultKeys,
          apsGetStationsResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetStationsResultValues
      for (int i=0; (apsGetStationsResultValues.value != null) && i<apsGetStationsResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetStationsResultValues.value[" + i + "]: ") + "<" + apsGetStationsResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


  public static void test_apsGetWorkers() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkersFilters = new KeyValue[0];
    String[] apsGetWorkersResultKeys = new String[0];
    StringArrayHolder apsGetWorkersResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkersFiltersSize;
    int apsGetWorkersResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkersFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkersFilters: "));
      apsGetWorkersFiltersSize = Integer.parseInt(getInput());
      apsGetWorkersFilters = new KeyValue[apsGetWorkersFiltersSize];
      for (int i = 0; i < apsGetWorkersFiltersSize; i++) {
        apsGetWorkersFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkersFilters[" + i + "] .key (String): "));
apsGetWorkersFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkersFilters[" + i + "] .value (String): "));
apsGetWorkersFilters[i].value = getInput();
      }      // read apsGetWorkersResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkersResultKeys: "));
      apsGetWorkersResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkersResultKeys = new String[apsGetWorkersResultKeysSize];
      for (int i = 0; i < apsGetWorkersResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkersResultKeys[" + i + "] (String): "));
apsGetWorkersResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkers(
          currentSession,
          stationNumber,
          apsGetWorkersFilters,
          apsGetWorkersResultKeys,
          apsGetWorkersResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkersResultValues
      for (int i=0; (apsGetWorkersResultValues.value != null) && i<apsGetWorkersResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkersResultValues.value[" + i + "]: ") + "<" + apsGetWorkersResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }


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


	public static void test_crpChangeTransportOrder() {
		int result = 0;
		String stationNumber = null;

		KeyValue[] transportOrderUploadKeyValues = new KeyValue[0];
		String[] productionOrderUploadKeys = new String[0];
		String[] productionOrderUploadValues = new String[0];
		StringArrayHolder productionOrderUploadResult = new StringArrayHolder();
		String[] pickingItemUploadKeys = new String[0];
		String[] pickingItemUploadValues = new String[0];
		StringArrayHolder pickingItemUploadResult = new StringArrayHolder();
		String[] commissionItemUploadKeys = new String[0];
		String[] commissionItemUploadValues = new String[0];
		StringArrayHolder commissionItemUploadResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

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

			System.out.print(fillWithSpace("Enter size for productionOrderUploadKeys: "));
			int productionOrderUploadKeysSize = Integer.parseInt(getInput());
			productionOrderUploadKeys = new String[productionOrderUploadKeysSize];
			for (int i = 0; i < productionOrderUploadKeysSize; i++) {
				System.out.print(fillWithSpace("productionOrderUploadKeys[" + i + "] (String): "));
				productionOrderUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for productionOrderUploadValues: "));
			int productionOrderUploadValuesSize = Integer.parseInt(getInput());
			productionOrderUploadValues = new String[productionOrderUploadValuesSize];
			for (int i = 0; i < productionOrderUploadValuesSize; i++) {
				System.out.print(fillWithSpace("productionOrderUploadValues[" + i + "] (String): "));
				productionOrderUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for pickingItemUploadKeys: "));
			int pickingItemUploadKeysSize = Integer.parseInt(getInput());
			pickingItemUploadKeys = new String[pickingItemUploadKeysSize];
			for (int i = 0; i < pickingItemUploadKeysSize; i++) {
				System.out.print(fillWithSpace("pickingItemUploadKeys[" + i + "] (String): "));
				pickingItemUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for pickingItemUploadValues: "));
			int pickingItemUploadValuesSize = Integer.parseInt(getInput());
			pickingItemUploadValues = new String[pickingItemUploadValuesSize];
			for (int i = 0; i < pickingItemUploadValuesSize; i++) {
				System.out.print(fillWithSpace("pickingItemUploadValues[" + i + "] (String): "));
				pickingItemUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for commissionItemUploadKeys: "));
			int commissionItemUploadKeysSize = Integer.parseInt(getInput());
			commissionItemUploadKeys = new String[commissionItemUploadKeysSize];
			for (int i = 0; i < commissionItemUploadKeysSize; i++) {
				System.out.print(fillWithSpace("commissionItemUploadKeys[" + i + "] (String): "));
				commissionItemUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for commissionItemUploadValues: "));
			int commissionItemUploadValuesSize = Integer.parseInt(getInput());
			commissionItemUploadValues = new String[commissionItemUploadValuesSize];
			for (int i = 0; i < commissionItemUploadValuesSize; i++) {
				System.out.print(fillWithSpace("commissionItemUploadValues[" + i + "] (String): "));
				commissionItemUploadValues[i] = getInput();
			}

			result = imsApiJavaLib.crpChangeTransportOrder(currentSession, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, productionOrderUploadResult, pickingItemUploadKeys, pickingItemUploadValues, pickingItemUploadResult, commissionItemUploadKeys, commissionItemUploadValues, commissionItemUploadResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (productionOrderUploadResult.value != null) && (i < productionOrderUploadResult.value.length); i++) {
				System.out.println(fillWithSpace("productionOrderUploadResult.value[" + i + "]: ") + "<" + productionOrderUploadResult.value[i] + ">");
			}
			for (int i = 0; (pickingItemUploadResult.value != null) && (i < pickingItemUploadResult.value.length); i++) {
				System.out.println(fillWithSpace("pickingItemUploadResult.value[" + i + "]: ") + "<" + pickingItemUploadResult.value[i] + ">");
			}
			for (int i = 0; (commissionItemUploadResult.value != null) && (i < commissionItemUploadResult.value.length); i++) {
				System.out.println(fillWithSpace("commissionItemUploadResult.value[" + i + "]: ") + "<" + commissionItemUploadResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_crpGetTransportOrder() {
		int result = 0;
		String stationNumber = null;

		KeyValue[] transportOrderFilterKeyValues = new KeyValue[0];
		String[] transportOrderResultKeys = new String[0];
		StringArrayHolder transportOrderResultValues = new StringArrayHolder();
		String[] productionOrderResultKeys = new String[0];
		StringArrayHolder productionOrderResultValues = new StringArrayHolder();
		String[] pickingItemResultKeys = new String[0];
		StringArrayHolder pickingItemResultValues = new StringArrayHolder();
		String[] commissionItemResultKeys = new String[0];
		StringArrayHolder commissionItemResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for transportOrderFilterKeyValues: "));
			int transportOrderFilterKeyValuesSize = Integer.parseInt(getInput());
			transportOrderFilterKeyValues = new KeyValue[transportOrderFilterKeyValuesSize];
			for (int i = 0; i < transportOrderFilterKeyValuesSize; i++) {
				transportOrderFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("transportOrderFilterKeyValues[" + i + "] .key (String): "));
				transportOrderFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("transportOrderFilterKeyValues[" + i + "] .value (String): "));
				transportOrderFilterKeyValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for transportOrderResultKeys: "));
			int transportOrderResultKeysSize = Integer.parseInt(getInput());
			transportOrderResultKeys = new String[transportOrderResultKeysSize];
			for (int i = 0; i < transportOrderResultKeysSize; i++) {
				System.out.print(fillWithSpace("transportOrderResultKeys[" + i + "] (String): "));
				transportOrderResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for productionOrderResultKeys: "));
			int productionOrderResultKeysSize = Integer.parseInt(getInput());
			productionOrderResultKeys = new String[productionOrderResultKeysSize];
			for (int i = 0; i < productionOrderResultKeysSize; i++) {
				System.out.print(fillWithSpace("productionOrderResultKeys[" + i + "] (String): "));
				productionOrderResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for pickingItemResultKeys: "));
			int pickingItemResultKeysSize = Integer.parseInt(getInput());
			pickingItemResultKeys = new String[pickingItemResultKeysSize];
			for (int i = 0; i < pickingItemResultKeysSize; i++) {
				System.out.print(fillWithSpace("pickingItemResultKeys[" + i + "] (String): "));
				pickingItemResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for commissionItemResultKeys: "));
			int commissionItemResultKeysSize = Integer.parseInt(getInput());
			commissionItemResultKeys = new String[commissionItemResultKeysSize];
			for (int i = 0; i < commissionItemResultKeysSize; i++) {
				System.out.print(fillWithSpace("commissionItemResultKeys[" + i + "] (String): "));
				commissionItemResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.crpGetTransportOrder(currentSession, stationNumber, transportOrderFilterKeyValues, transportOrderResultKeys, transportOrderResultValues, productionOrderResultKeys, productionOrderResultValues, pickingItemResultKeys, pickingItemResultValues, commissionItemResultKeys, commissionItemResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (transportOrderResultValues.value != null) && (i < transportOrderResultValues.value.length); i++) {
				System.out.println(fillWithSpace("transportOrderResultValues.value[" + i + "]: ") + "<" + transportOrderResultValues.value[i] + ">");
			}
			for (int i = 0; (productionOrderResultValues.value != null) && (i < productionOrderResultValues.value.length); i++) {
				System.out.println(fillWithSpace("productionOrderResultValues.value[" + i + "]: ") + "<" + productionOrderResultValues.value[i] + ">");
			}
			for (int i = 0; (pickingItemResultValues.value != null) && (i < pickingItemResultValues.value.length); i++) {
				System.out.println(fillWithSpace("pickingItemResultValues.value[" + i + "]: ") + "<" + pickingItemResultValues.value[i] + ">");
			}
			for (int i = 0; (commissionItemResultValues.value != null) && (i < commissionItemResultValues.value.length); i++) {
				System.out.println(fillWithSpace("commissionItemResultValues.value[" + i + "]: ") + "<" + commissionItemResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_crpGetTopology() {
		int result = 0;
		String stationNumber = null;

		KeyValue[] topologyKeyValues = new KeyValue[0];
		String[] topologyResultKeys = new String[0];
		StringArrayHolder topologyResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyKeyValues: "));
			int topologyKeyValuesSize = Integer.parseInt(getInput());
			topologyKeyValues = new KeyValue[topologyKeyValuesSize];
			for (int i = 0; i < topologyKeyValuesSize; i++) {
				topologyKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("topologyKeyValues[" + i + "] .key (String): "));
				topologyKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("topologyKeyValues[" + i + "] .value (String): "));
				topologyKeyValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyResultKeys: "));
			int topologyResultKeysSize = Integer.parseInt(getInput());
			topologyResultKeys = new String[topologyResultKeysSize];
			for (int i = 0; i < topologyResultKeysSize; i++) {
				System.out.print(fillWithSpace("topologyResultKeys[" + i + "] (String): "));
				topologyResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.crpGetTopology(currentSession, stationNumber, topologyKeyValues, topologyResultKeys, topologyResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyResultValues.value != null) && (i < topologyResultValues.value.length); i++) {
				System.out.println(fillWithSpace("topologyResultValues.value[" + i + "]: ") + "<" + topologyResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_crpCreateTopology() {
		int result = 0;
		String stationNumber = null;

		String[] topologyCreateKeys = new String[0];
		String[] topologyCreateValues = new String[0];
		StringArrayHolder topologyCreateResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyCreateKeys: "));
			int topologyCreateKeysSize = Integer.parseInt(getInput());
			topologyCreateKeys = new String[topologyCreateKeysSize];
			for (int i = 0; i < topologyCreateKeysSize; i++) {
				System.out.print(fillWithSpace("topologyCreateKeys[" + i + "] (String): "));
				topologyCreateKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyCreateValues: "));
			int topologyCreateValuesSize = Integer.parseInt(getInput());
			topologyCreateValues = new String[topologyCreateValuesSize];
			for (int i = 0; i < topologyCreateValuesSize; i++) {
				System.out.print(fillWithSpace("topologyCreateValues[" + i + "] (String): "));
				topologyCreateValues[i] = getInput();
			}

			result = imsApiJavaLib.crpCreateTopology(currentSession, stationNumber, topologyCreateKeys, topologyCreateValues, topologyCreateResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyCreateResult.value != null) && (i < topologyCreateResult.value.length); i++) {
				System.out.println(fillWithSpace("topologyCreateResult.value[" + i + "]: ") + "<" + topologyCreateResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_crpUpdateTopology() {
		int result = 0;
		String stationNumber = null;

		String[] topologyUpdateKeys = new String[0];
		String[] topologyUpdateValues = new String[0];
		StringArrayHolder topologyUpdateResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyUpdateKeys: "));
			int topologyUpdateKeysSize = Integer.parseInt(getInput());
			topologyUpdateKeys = new String[topologyUpdateKeysSize];
			for (int i = 0; i < topologyUpdateKeysSize; i++) {
				System.out.print(fillWithSpace("topologyUpdateKeys[" + i + "] (String): "));
				topologyUpdateKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyUpdateValues: "));
			int topologyUpdateValuesSize = Integer.parseInt(getInput());
			topologyUpdateValues = new String[topologyUpdateValuesSize];
			for (int i = 0; i < topologyUpdateValuesSize; i++) {
				System.out.print(fillWithSpace("topologyUpdateValues[" + i + "] (String): "));
				topologyUpdateValues[i] = getInput();
			}

			result = imsApiJavaLib.crpUpdateTopology(currentSession, stationNumber, topologyUpdateKeys, topologyUpdateValues, topologyUpdateResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyUpdateResult.value != null) && (i < topologyUpdateResult.value.length); i++) {
				System.out.println(fillWithSpace("topologyUpdateResult.value[" + i + "]: ") + "<" + topologyUpdateResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_crpDeleteTopology() {
		int result = 0;
		String stationNumber = null;

		String[] topologyDeleteKeys = new String[0];
		String[] topologyDeleteValues = new String[0];
		StringArrayHolder topologyDeleteResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyDeleteKeys: "));
			int topologyDeleteKeysSize = Integer.parseInt(getInput());
			topologyDeleteKeys = new String[topologyDeleteKeysSize];
			for (int i = 0; i < topologyDeleteKeysSize; i++) {
				System.out.print(fillWithSpace("topologyDeleteKeys[" + i + "] (String): "));
				topologyDeleteKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyDeleteValues: "));
			int topologyDeleteValuesSize = Integer.parseInt(getInput());
			topologyDeleteValues = new String[topologyDeleteValuesSize];
			for (int i = 0; i < topologyDeleteValuesSize; i++) {
				System.out.print(fillWithSpace("topologyDeleteValues[" + i + "] (String): "));
				topologyDeleteValues[i] = getInput();
			}

			result = imsApiJavaLib.crpDeleteTopology(currentSession, stationNumber, topologyDeleteKeys, topologyDeleteValues, topologyDeleteResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyDeleteResult.value != null) && (i < topologyDeleteResult.value.length); i++) {
				System.out.println(fillWithSpace("topologyDeleteResult.value[" + i + "]: ") + "<" + topologyDeleteResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_msgPublish() {
		int result = 0;

		String topic = null;
		String message = null;
		StringHolder msgId = new StringHolder();

		try {
			System.out.print(fillWithSpace("topic (String): "));
			topic = getInput();

			System.out.print(fillWithSpace("message (String): "));
			message = getInput();

			result = imsApiJavaLib.msgPublish(currentSession, topic, message, msgId);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			System.out.println(fillWithSpace("msgId.value: ") + "<" + msgId.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_msgSubscribe() {
		int result = 0;

		String[] topics = new String[0];

		try {
			System.out.print(fillWithSpace("Enter size for topics: "));
			int topicsSize = Integer.parseInt(getInput());
			topics = new String[topicsSize];
			for (int i = 0; i < topicsSize; i++) {
				System.out.print(fillWithSpace("topics[" + i + "] (String): "));
				topics[i] = getInput();
			}

			result = imsApiJavaLib.msgSubscribe(currentSession, topics, myEventListeners.get(currentSession.sessionId));

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}


	public static void test_msgUnsubscribe() {
		int result = 0;

		try {
			result = imsApiJavaLib.msgUnsubscribe(currentSession);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
