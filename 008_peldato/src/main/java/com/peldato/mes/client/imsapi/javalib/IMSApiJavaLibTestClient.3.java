package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;

/*
 * Interactive test methods that read arguments from the console, call the IMS API through
 * imsApiJavaLib, and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {


	private static IMSApiJavaLib imsApiJavaLib;// api lib
	private static IMSApiSessionContextStruct currentSession = null;// current session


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

}
