package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiKeyStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStructHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStructHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
    
    /**
     * private properties
     */
    private static IMSApiJavaLib        imsApiJavaLib           ;
    private static IMSApiSessionContextStruct   currentSession          = null;
    
    
    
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
    
}
