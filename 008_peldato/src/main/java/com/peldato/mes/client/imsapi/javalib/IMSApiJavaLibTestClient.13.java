package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.ByteArrayHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils{
	
	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;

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


}
