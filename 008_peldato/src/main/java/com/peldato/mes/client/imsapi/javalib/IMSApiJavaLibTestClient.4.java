package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

// Interactive console tests for the IMS API calls: each test method reads its
// arguments from the console, calls the API and prints the results.
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib = null;
	private static IMSApiSessionContextStruct currentSession = null;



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


}
