package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

/*
 * Interactive console test methods: each reads its arguments from the console,
 * calls the matching library method and prints the result and any output values.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils{
	
	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;
	
	public static void test_trGetSerialNumberForWorkOrderAndWorkstep() {
		
		int result = 0;
		
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		int sequenceType = 0;
		int workstepNumber = 0;
		int multiplePanel = 0;
		int state = 0;
		int maxRows = 0;
		int confirmFlag = 0;
		int sortFlag = 0;
		String[] serialNumberResultKeys = new String[0];
		StringArrayHolder serialNumberResultValues = new StringArrayHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();
			System.out.print(fillWithSpace("sequenceType (int): "));
			sequenceType = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("workstepNumber (int): "));
			workstepNumber = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("multiplePanel (int): "));
			multiplePanel = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("state (int): "));
			state = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("maxRows (int): "));
			maxRows = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("confirmFlag (int): "));
			confirmFlag = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("sortFlag (int): "));
			sortFlag = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for serialNumberResultKeys: "));
			int serialNumberResultKeysSize = Integer.parseInt(getInput());
			serialNumberResultKeys = new String[serialNumberResultKeysSize];
            for (int i = 0; i < serialNumberResultKeysSize; i++) {
            	System.out.print(fillWithSpace("serialNumberResultKeys["+ i +"]"+" (String): "));
            	serialNumberResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetSerialNumberForWorkOrderAndWorkstep(currentSession, stationNumber, processLayer, workOrderNumber, sequenceType, workstepNumber, multiplePanel, state, maxRows, confirmFlag, sortFlag, serialNumberResultKeys, serialNumberResultValues);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; serialNumberResultValues.value!=null && i < serialNumberResultValues.value.length; i++) {
				System.out.println(fillWithSpace("serialNumberResultValues.value["+ i +"]: ") + "<" + serialNumberResultValues.value[i] + ">");
			}
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trRemoveSerialNumberFromSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String serialNumberPoolName = null;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trRemoveSerialNumberFromSerialNumberPool(currentSession, stationNumber, serialNumber, serialNumberPos, serialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trAddSerialNumberToSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String serialNumberPoolName = null;
		IntHolder state = new IntHolder();
		StringHolder partNumber = new StringHolder();
		StringHolder workOrderNumber = new StringHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trAddSerialNumberToSerialNumberPool(currentSession, stationNumber, serialNumber, serialNumberPos, serialNumberPoolName, state, partNumber, workOrderNumber);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			System.out.println(fillWithSpace("state.value: ") + "<" + state.value + ">");
			System.out.println(fillWithSpace("partNumber.value: ") + "<" + partNumber.value + ">");
			System.out.println(fillWithSpace("workOrderNumber.value: ") + "<" + workOrderNumber.value + ">");
			
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trCreateSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String serialNumberPoolDesc = null;
		String changeOrderNumber = null;
		String infoTxt = null;
		int serialNumberPoolType = 0;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("serialNumberPoolDesc (String): "));
			serialNumberPoolDesc = getInput();
			System.out.print(fillWithSpace("changeOrderNumber (String): "));
			changeOrderNumber = getInput();
			System.out.print(fillWithSpace("infoTxt (String): "));
			infoTxt = getInput();
			System.out.print(fillWithSpace("serialNumberPoolType (int): "));
			serialNumberPoolType = Integer.parseInt(getInput());
			
			result = imsApiJavaLib.trCreateSerialNumberPool(currentSession, stationNumber, serialNumberPoolName, serialNumberPoolDesc, changeOrderNumber, infoTxt, serialNumberPoolType);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trDeleteSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trDeleteSerialNumberPool(currentSession, stationNumber, serialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trGetSerialNumberPoolInfo() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		int workOrderInfo = 0;
		String[] poolInfoResultKeys = new String[0];
		StringArrayHolder poolInfoResultValues = new StringArrayHolder();
		StringHolder changeOrder = new StringHolder();
		StringHolder partNumber = new StringHolder();
		StringHolder erpBomIndex = new StringHolder();
		StringHolder infoTxtChangeOrder = new StringHolder();
		StringHolder infoTxtSnrPool = new StringHolder();
		IntHolder qtyAssignedSerialNumbers = new IntHolder();
		IntHolder qtyIdentifiedSerialNumbers = new IntHolder();
		IntHolder qtyCOAssignedSerialNumbers = new IntHolder();
		IntHolder snrPoolState = new IntHolder();
		StringHolder snrPoolDescription = new StringHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("workOrderInfo (int): "));
			workOrderInfo = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for poolInfoResultKeys: "));
			int poolInfoResultKeysSize = Integer.parseInt(getInput());
			poolInfoResultKeys = new String[poolInfoResultKeysSize];
            for (int i = 0; i < poolInfoResultKeysSize; i++) {
            	System.out.print(fillWithSpace("poolInfoResultKeys["+ i +"]"+" (String): "));
            	poolInfoResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetSerialNumberPoolInfo(currentSession, stationNumber, serialNumberPoolName, workOrderInfo, poolInfoResultKeys, poolInfoResultValues, changeOrder, partNumber, erpBomIndex, infoTxtChangeOrder, infoTxtSnrPool, qtyAssignedSerialNumbers, qtyIdentifiedSerialNumbers, qtyCOAssignedSerialNumbers, snrPoolState, snrPoolDescription);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; poolInfoResultValues.value!=null && i < poolInfoResultValues.value.length; i++) {
				System.out.println(fillWithSpace("poolInfoResultValues.value["+ i +"]: ") + "<" + poolInfoResultValues.value[i] + ">");
			}
			System.out.println(fillWithSpace("changeOrder.value: ") + "<" + changeOrder.value + ">");
			System.out.println(fillWithSpace("partNumber.value: ") + "<" + partNumber.value + ">");
			System.out.println(fillWithSpace("erpBomIndex.value: ") + "<" + erpBomIndex.value + ">");
			System.out.println(fillWithSpace("infoTxtChangeOrder.value: ") + "<" + infoTxtChangeOrder.value + ">");
			System.out.println(fillWithSpace("infoTxtSnrPool.value: ") + "<" + infoTxtSnrPool.value + ">");
			System.out.println(fillWithSpace("qtyAssignedSerialNumbers.value: ") + "<" + qtyAssignedSerialNumbers.value + ">");
			System.out.println(fillWithSpace("qtyIdentifiedSerialNumbers.value: ") + "<" + qtyIdentifiedSerialNumbers.value + ">");
			System.out.println(fillWithSpace("qtyCOAssignedSerialNumbers.value: ") + "<" + qtyCOAssignedSerialNumbers.value + ">");
			System.out.println(fillWithSpace("snrPoolState.value: ") + "<" + snrPoolState.value + ">");
			System.out.println(fillWithSpace("snrPoolDescription.value: ") + "<" + snrPoolDescription.value + ">");
			
			
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trGetPoolSerialNumber() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String serialNumber = null;
		String serialNumberPos = null;
		int startPosition = 0;
		int maxRowCount = 0;
		int processingStateFlag = 0;
		int snrStateFlag = 0;
		String[] poolSerialNumberResultKeys = new String[0];
		StringArrayHolder poolSerialNumberResultValues = new StringArrayHolder();
		BooleanHolder hasMore = new BooleanHolder();
		StringHolder outSerialNumberPoolName = new StringHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("startPosition (int): "));
			startPosition = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("maxRowCount (int): "));
			maxRowCount = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("processingStateFlag (int): "));
			processingStateFlag = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("snrStateFlag (int): "));
			snrStateFlag = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for poolSerialNumberResultKeys: "));
			int poolSerialNumberResultKeysSize = Integer.parseInt(getInput());
			poolSerialNumberResultKeys = new String[poolSerialNumberResultKeysSize];
            for (int i = 0; i < poolSerialNumberResultKeysSize; i++) {
            	System.out.print(fillWithSpace("poolSerialNumberResultKeys["+ i +"]"+" (String): "));
            	poolSerialNumberResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetPoolSerialNumber(currentSession, stationNumber, serialNumberPoolName, serialNumber, serialNumberPos, startPosition, maxRowCount, processingStateFlag, snrStateFlag, poolSerialNumberResultKeys, poolSerialNumberResultValues, hasMore, outSerialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; poolSerialNumberResultValues.value!=null && i < poolSerialNumberResultValues.value.length; i++) {
				System.out.println(fillWithSpace("poolSerialNumberResultValues.value["+ i +"]: ") + "<" + poolSerialNumberResultValues.value[i] + ">");
			}
			
			System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
			System.out.println(fillWithSpace("outSerialNumberPoolName.value: ") + "<" + outSerialNumberPoolName.value + ">");
			
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trGetPools() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String changeOrder = null;
		int snrPoolState = 0;
		String[] serialNumberPoolResultKeys = new String[0];
		StringArrayHolder serialNumberPoolResultValues = new StringArrayHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			System.out.print(fillWithSpace("changeOrder (String): "));
			changeOrder = getInput();
			System.out.print(fillWithSpace("snrPoolState (int): "));
			snrPoolState = Integer.parseInt(getInput());
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolResultKeys: "));
			int serialNumberPoolResultKeysSize = Integer.parseInt(getInput());
			serialNumberPoolResultKeys = new String[serialNumberPoolResultKeysSize];
            for (int i = 0; i < serialNumberPoolResultKeysSize; i++) {
            	System.out.print(fillWithSpace("serialNumberPoolResultKeys["+ i +"]"+" (String): "));
            	serialNumberPoolResultKeys[i] = getInput();
            }
			
			result = imsApiJavaLib.trGetPools(currentSession, stationNumber, serialNumberPoolName, changeOrder, snrPoolState, serialNumberPoolResultKeys, serialNumberPoolResultValues);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; serialNumberPoolResultValues.value!=null && i < serialNumberPoolResultValues.value.length; i++) {
				System.out.println(fillWithSpace("serialNumberPoolResultValues.value["+ i +"]: ") + "<" + serialNumberPoolResultValues.value[i] + ">");
			}
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trIdentifyPoolSerialNumber() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumber = null;
		String serialNumberPos = null;
		String serialNumberPoolName = null;
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumber (String): "));
			serialNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPos (String): "));
			serialNumberPos = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			result = imsApiJavaLib.trIdentifyPoolSerialNumber(currentSession, stationNumber, serialNumber, serialNumberPos, serialNumberPoolName);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
			
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trAddSerialNumberToPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		String[] serialNumberPoolKeys = new String[0];
		String[] serialNumberPoolValues = new String[0];
		StringArrayHolder serialNumberPoolResults = new StringArrayHolder();
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolKeys: "));
			int serialNumberPoolKeysSize = Integer.parseInt(getInput());
			serialNumberPoolKeys = new String[serialNumberPoolKeysSize];
            for (int i = 0; i < serialNumberPoolKeysSize; i++) {
            	System.out.print(fillWithSpace("serialNumberPoolKeys["+ i +"]"+" (String): "));
            	serialNumberPoolKeys[i] = getInput();
            }
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolValues: "));
			int serialNumberPoolValuesSize = Integer.parseInt(getInput());
			serialNumberPoolValues = new String[serialNumberPoolValuesSize];
            for (int i = 0; i < serialNumberPoolValuesSize; i++) {
            	System.out.print(fillWithSpace("serialNumberPoolValues["+ i +"]"+" (String): "));
            	serialNumberPoolValues[i] = getInput();
            }
			
			result = imsApiJavaLib.trAddSerialNumberToPool(currentSession, stationNumber, serialNumberPoolName, serialNumberPoolKeys, serialNumberPoolValues, serialNumberPoolResults);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i=0; serialNumberPoolResults.value!=null && i < serialNumberPoolResults.value.length; i++) {
				System.out.println(fillWithSpace("serialNumberPoolResults.value["+ i +"]: ") + "<" + serialNumberPoolResults.value[i] + ">");
			}
			
		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
	public static void test_trChangeSerialNumberPool() {
		
		int result = 0;
		
		String stationNumber = null;
		String serialNumberPoolName = null;
		KeyValue[] serialNumberPoolData = new KeyValue[0];
	
		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("serialNumberPoolName (String): "));
			serialNumberPoolName = getInput();
			
			System.out.print(fillWithSpace("Enter size for serialNumberPoolData: "));
			int serialNumberPoolDataSize = Integer.parseInt(getInput());
			serialNumberPoolData = new KeyValue[serialNumberPoolDataSize];
            for (int i = 0; i < serialNumberPoolDataSize; i++) {
            	serialNumberPoolData[i] = new KeyValue();
            	System.out.print(fillWithSpace("serialNumberPoolData["+ i +"] .key (String): "));
            	serialNumberPoolData[i].key = getInput();
            	System.out.print(fillWithSpace("serialNumberPoolData["+ i +"] .value (String): "));
            	serialNumberPoolData[i].value = getInput();
            }
			
			result = imsApiJavaLib.trChangeSerialNumberPool(currentSession, stationNumber, serialNumberPoolName, serialNumberPoolData);

 			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			
 			

		} catch(Throwable th) {
			th.printStackTrace();
		}
		
	}
		
}
