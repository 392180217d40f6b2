package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStructHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import java.util.HashMap;
import java.util.Map;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;
    private static IMSApiSessionContextStruct currentSession = null;
    private static Map<Long, IMSApiSessionContextStruct> allSessions = new HashMap<Long, IMSApiSessionContextStruct>();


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

}
