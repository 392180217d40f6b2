package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

/**
 * Static test routines that prompt the user on the console for arguments, call
 * the matching IMSApiJavaLib operation for the current session, and print the
 * returned result and output values.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;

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

}
