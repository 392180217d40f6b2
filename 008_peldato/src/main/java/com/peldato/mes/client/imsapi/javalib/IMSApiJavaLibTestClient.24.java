package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Console test routines that prompt for station, filter and key inputs, call the IMS API
 * library and print the returned values.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils
{
	private static IMSApiJavaLib imsApiJavaLib;
	
	private static IMSApiSessionContextStruct currentSession = null;
	
	public static void test_setupSearchPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupHeadResultKeys = new String[0];
        String[] presetupConsumerResultKeys = new String[0];
        String[] presetupSectionResultKeys = new String[0];
        
        StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
        StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
        StringArrayHolder presetupSectionResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
            int presetupHeadResultKeysSize = Integer.parseInt(getInput());
            
            presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
            
            
            for (int i = 0; i < presetupHeadResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupHeadResultKeys["+i+"] (String): "));
                presetupHeadResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupConsumerResultKeys: "));
            int presetupConsumerResultKeysSize = Integer.parseInt(getInput());
            
            presetupConsumerResultKeys = new String[presetupConsumerResultKeysSize];
            
            
            for (int i = 0; i < presetupConsumerResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupConsumerResultKeys["+i+"] (String): "));
                presetupConsumerResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupSectionResultKeys: "));
            int presetupSectionResultKeysSize = Integer.parseInt(getInput());
            
            presetupSectionResultKeys = new String[presetupSectionResultKeysSize];
            
            
            for (int i = 0; i < presetupSectionResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupSectionResultKeys["+i+"] (String): "));
                presetupSectionResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupSearchPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupHeadResultKeys, 
                        presetupConsumerResultKeys, 
                        presetupSectionResultKeys, 
                        presetupHeadResultValues, 
                        presetupConsumerResultValues, 
                        presetupSectionResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupHeadResultValues.value != null && 
                    i < presetupHeadResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupHeadResultValues.value["+i+"]: ") + "<" + presetupHeadResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupConsumerResultValues.value != null && 
                    i < presetupConsumerResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupConsumerResultValues.value["+i+"]: ") + "<" + presetupConsumerResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupSectionResultValues.value != null && 
                    i < presetupSectionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupSectionResultValues.value["+i+"]: ") + "<" + presetupSectionResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
	
	public static void test_setupUpdatePreSetupPosition() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupPositionUploadKeys = new String[0];
        String[] presetupPositionUploadValues = new String[0];
        
        String[] presetupPositionComponentUploadKeys = new String[0];
        String[] presetupPositionComponentUploadValues = new String[0];
        
        StringArrayHolder presetupPositionResultValues = new StringArrayHolder();
        StringArrayHolder presetupPositionComponentResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionUploadKeys: "));
            int presetupPositionUploadKeysSize = Integer.parseInt(getInput());
            
            presetupPositionUploadKeys = new String[presetupPositionUploadKeysSize];
            
            
            for (int i = 0; i < presetupPositionUploadKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionUploadKeys["+i+"] (String): "));
                presetupPositionUploadKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionUploadValues: "));
            int presetupPositionUploadValuesSize = Integer.parseInt(getInput());
            
            presetupPositionUploadValues = new String[presetupPositionUploadValuesSize];
            
            
            for (int i = 0; i < presetupPositionUploadValuesSize; i++) {
                System.out.print(fillWithSpace("presetupPositionUploadValues["+i+"] (String): "));
                presetupPositionUploadValues[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionComponentUploadKeys: "));
            int presetupPositionComponentUploadKeysSize = Integer.parseInt(getInput());
            
            presetupPositionComponentUploadKeys = new String[presetupPositionComponentUploadKeysSize];
            
            
            for (int i = 0; i < presetupPositionComponentUploadKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionComponentUploadKeys["+i+"] (String): "));
                presetupPositionComponentUploadKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionComponentUploadValues: "));
            int presetupPositionComponentUploadValuesSize = Integer.parseInt(getInput());
            
            presetupPositionComponentUploadValues = new String[presetupPositionComponentUploadValuesSize];
            
            
            for (int i = 0; i < presetupPositionComponentUploadValuesSize; i++) {
                System.out.print(fillWithSpace("presetupPositionComponentUploadValues["+i+"] (String): "));
                presetupPositionComponentUploadValues[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupUpdatePreSetupPosition(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupPositionUploadKeys, 
                        presetupPositionUploadValues, 
                        presetupPositionComponentUploadKeys, 
                        presetupPositionComponentUploadValues, 
                        presetupPositionResultValues, 
                        presetupPositionComponentResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupPositionResultValues.value != null && 
                    i < presetupPositionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionResultValues.value["+i+"]: ") + "<" + presetupPositionResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupPositionComponentResultValues.value != null && 
                    i < presetupPositionComponentResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionComponentResultValues.value["+i+"]: ") + "<" + presetupPositionComponentResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
	
	public static void test_setupAttachPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupAttachPositionUploadKeys = new String[0];
        String[] presetupAttachPositionUploadValues = new String[0];
        
        String[] presetupAttachPositionResultKeys = new String[0];
        
        StringArrayHolder presetupAttachPositionResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupAttachPositionUploadKeys: "));
            int presetupAttachPositionUploadKeysSize = Integer.parseInt(getInput());
            
            presetupAttachPositionUploadKeys = new String[presetupAttachPositionUploadKeysSize];
            
            
            for (int i = 0; i < presetupAttachPositionUploadKeysSize; i++) {
                System.out.print(fillWithSpace("presetupAttachPositionUploadKeys["+i+"] (String): "));
                presetupAttachPositionUploadKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupAttachPositionUploadValues: "));
            int presetupAttachPositionUploadValuesSize = Integer.parseInt(getInput());
            
            presetupAttachPositionUploadValues = new String[presetupAttachPositionUploadValuesSize];
            
            
            for (int i = 0; i < presetupAttachPositionUploadValuesSize; i++) {
                System.out.print(fillWithSpace("presetupAttachPositionUploadValues["+i+"] (String): "));
                presetupAttachPositionUploadValues[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupAttachPositionResultKeys: "));
            int presetupAttachPositionResultKeysSize = Integer.parseInt(getInput());
            
            presetupAttachPositionResultKeys = new String[presetupAttachPositionResultKeysSize];
            
            
            for (int i = 0; i < presetupAttachPositionResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupAttachPositionResultKeys["+i+"] (String): "));
                presetupAttachPositionResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupAttachPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupAttachPositionUploadKeys, 
                        presetupAttachPositionUploadValues, 
                        presetupAttachPositionResultKeys, 
                        presetupAttachPositionResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupAttachPositionResultValues.value != null && 
                    i < presetupAttachPositionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupAttachPositionResultValues.value["+i+"]: ") + "<" + presetupAttachPositionResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
	
	public static void test_setupGetRequiredMaterialForPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupMaterialResultKeys = new String[0];
        String[] presetupMaterialAlternativeResultKeys = new String[0];
        
        StringArrayHolder presetupMaterialResultValues = new StringArrayHolder();
        StringArrayHolder presetupMaterialAlternativeResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupMaterialResultKeys: "));
            int presetupMaterialResultKeysSize = Integer.parseInt(getInput());
            
            presetupMaterialResultKeys = new String[presetupMaterialResultKeysSize];
            
            
            for (int i = 0; i < presetupMaterialResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupMaterialResultKeys["+i+"] (String): "));
                presetupMaterialResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupMaterialAlternativeResultKeys: "));
            int presetupMaterialAlternativeResultKeysSize = Integer.parseInt(getInput());
            
            presetupMaterialAlternativeResultKeys = new String[presetupMaterialAlternativeResultKeysSize];
            
            
            for (int i = 0; i < presetupMaterialAlternativeResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupMaterialAlternativeResultKeys["+i+"] (String): "));
                presetupMaterialAlternativeResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupGetRequiredMaterialForPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupMaterialResultKeys, 
                        presetupMaterialAlternativeResultKeys, 
                        presetupMaterialResultValues, 
                        presetupMaterialAlternativeResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupMaterialResultValues.value != null && 
                    i < presetupMaterialResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupMaterialResultValues.value["+i+"]: ") + "<" + presetupMaterialResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupMaterialAlternativeResultValues.value != null && 
                    i < presetupMaterialAlternativeResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupMaterialAlternativeResultValues.value["+i+"]: ") + "<" + presetupMaterialAlternativeResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
	
	public static void test_setupCheckPreSetup() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] presetupHeadFilter = new KeyValue[0];
        
        String[] presetupHeadResultKeys = new String[0];
        String[] presetupPositionResultKeys = new String[0];
        String[] presetupPositionComponentResultKeys = new String[0];
        
        StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
        StringArrayHolder presetupPositionResultValues = new StringArrayHolder();
        StringArrayHolder presetupPositionComponentResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
            int presetupHeadFilterSize = Integer.parseInt(getInput());
            
            presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
            
            
            for (int i = 0; i < presetupHeadFilterSize; i++) {
                presetupHeadFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .key (String): "));
                presetupHeadFilter[i].key = getInput();
                System.out.print(fillWithSpace("presetupHeadFilter["+i+"] .value (String): "));
                presetupHeadFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
            int presetupHeadResultKeysSize = Integer.parseInt(getInput());
            
            presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
            
            
            for (int i = 0; i < presetupHeadResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupHeadResultKeys["+i+"] (String): "));
                presetupHeadResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionResultKeys: "));
            int presetupPositionResultKeysSize = Integer.parseInt(getInput());
            
            presetupPositionResultKeys = new String[presetupPositionResultKeysSize];
            
            
            for (int i = 0; i < presetupPositionResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionResultKeys["+i+"] (String): "));
                presetupPositionResultKeys[i] = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for presetupPositionComponentResultKeys: "));
            int presetupPositionComponentResultKeysSize = 
                        Integer.parseInt(getInput());
            
            presetupPositionComponentResultKeys = 
                        new String[presetupPositionComponentResultKeysSize];
            
            
            for (int i = 0; i < presetupPositionComponentResultKeysSize; i++) {
                System.out.print(fillWithSpace("presetupPositionComponentResultKeys["+i+"] (String): "));
                presetupPositionComponentResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupCheckPreSetup(
                        currentSession, 
                        stationNumber, 
                        presetupHeadFilter, 
                        presetupHeadResultKeys, 
                        presetupPositionResultKeys, 
                        presetupPositionComponentResultKeys, 
                        presetupHeadResultValues, 
                        presetupPositionResultValues, 
                        presetupPositionComponentResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    presetupHeadResultValues.value != null && 
                    i < presetupHeadResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupHeadResultValues.value["+i+"]: ") + "<" + presetupHeadResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupPositionResultValues.value != null && 
                    i < presetupPositionResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionResultValues.value["+i+"]: ") + "<" + presetupPositionResultValues.value[i] + ">");
            }
            
            
            for (int i = 0; 
                    presetupPositionComponentResultValues.value != null && 
                    i < presetupPositionComponentResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("presetupPositionComponentResultValues.value["+i+"]: ") + "<" + presetupPositionComponentResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
	
	public static void test_setupGetSetupDataBySerialNumberRef() {
		
		int result = 0;
        
        String stationNumber = null;
        
        KeyValue[] serialSetupFilter = new KeyValue[0];
        
        String[] setupResultKeys = new String[0];
        
        StringArrayHolder setupResultValues = new StringArrayHolder();
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            
            System.out.print(fillWithSpace("Enter size for serialSetupFilter: "));
            int serialSetupFilterSize = Integer.parseInt(getInput());
            
            serialSetupFilter = new KeyValue[serialSetupFilterSize];
            
            
            for (int i = 0; i < serialSetupFilterSize; i++) {
                serialSetupFilter[i] = new KeyValue();
                System.out.print(fillWithSpace("serialSetupFilter["+i+"] .key (String): "));
                serialSetupFilter[i].key = getInput();
                System.out.print(fillWithSpace("serialSetupFilter["+i+"] .value (String): "));
                serialSetupFilter[i].value = getInput();
            }
            
            
            System.out.print(fillWithSpace("Enter size for setupResultKeys: "));
            int setupResultKeysSize = Integer.parseInt(getInput());
            
            setupResultKeys = new String[setupResultKeysSize];
            
            
            for (int i = 0; i < setupResultKeysSize; i++) {
                System.out.print(fillWithSpace("setupResultKeys["+i+"] (String): "));
                setupResultKeys[i] = getInput();
            }
            
            // call function
            result = imsApiJavaLib.setupGetSetupDataBySerialNumberRef(
                        currentSession, 
                        stationNumber, 
                        serialSetupFilter, 
                        setupResultKeys, 
                        setupResultValues);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            
            for (int i = 0; 
                    setupResultValues.value != null && 
                    i < setupResultValues.value.length; 
                    i++) {
                System.out.println(fillWithSpace("setupResultValues.value["+i+"]: ") + "<" + setupResultValues.value[i] + ">");
            }
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
	
	public static void test_shipRemoveSerialNumberFromShippingLot() {
		
		int result = 0;
        
        String stationNumber = null;
        
        String lotNumber = null;
        String serialNumber = null;
        String serialNumberPos = null;
        
        long bookDate = 0;
        
        try {
            
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            
            System.out.print(fillWithSpace("lotNumber (String): "));
            lotNumber = getInput();
            
            System.out.print(fillWithSpace("serialNumber (String): "));
            serialNumber = getInput();
            
            System.out.print(fillWithSpace("serialNumberPos (String): "));
            serialNumberPos = getInput();
            
            System.out.print(fillWithSpace("bookDate (long): "));
            bookDate = Long.parseLong(getInput());
            
            result = imsApiJavaLib.shipRemoveSerialNumberFromShippingLot(
                        currentSession, 
                        stationNumber, 
                        lotNumber, 
                        serialNumber, 
                        serialNumberPos, 
                        bookDate);
			
            System.out.println();
            
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		}
		catch (Throwable th) {
			th.printStackTrace();
		}

	}
	
}
