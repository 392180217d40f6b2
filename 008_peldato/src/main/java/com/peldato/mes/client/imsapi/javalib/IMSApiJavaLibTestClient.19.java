package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

// Interactive test methods that prompt for input and call the material bin, storage and purchase order operations.
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib = null;

	private static IMSApiSessionContextStruct currentSession = null;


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

}
