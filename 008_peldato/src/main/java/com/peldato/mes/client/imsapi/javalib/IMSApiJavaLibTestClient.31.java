package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.LongHolder;
import com.peldato.mes.imsapi.domain.container.SerialNumberArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

/**
 * Interactive test driver: the test methods read console input, call the IMS API
 * operations and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

  /**
   * IMS API connector
   */
  private static IMSApiJavaLib imsApiJavaLib = null;

  /**
   * IMS API current session
   */
  private static IMSApiSessionContextStruct currentSession = null;
  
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
}
