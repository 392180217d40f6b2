package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;

/**
 * Interactive test methods that read arguments from the console and call the custom entity
 * and external data operations of the IMS API, then print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;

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

}
