package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.ResultDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils 
{
	// Single shared instance of the API object used by all test methods
	private static IMSApiJavaLib imsApiJavaLib;
	
	// Session passed to all API calls inside this class
	private static IMSApiSessionContextStruct currentSession = null;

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
	
}
