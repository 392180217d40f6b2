package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;

	/** 
	 * main test functions, allow testing all IMSApi functions
	 */                                                                       
	
	public static void test_equReportQuantity() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		String[]      			_equReportQuantityKeys		= new String[0];                                        // 1
		String[]      			_equReportQuantityValues	= new String[0];                                        // 2
		StringArrayHolder		_equReportQuantityResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for equReportQuantityKeys: "));
			int equReportQuantityKeysSize = Integer.parseInt(getInput());
			_equReportQuantityKeys = new String[equReportQuantityKeysSize];
			for(int i=0; i < equReportQuantityKeysSize; i++){
				System.out.print(fillWithSpace("equReportQuantityKeys["+i+"] (String): "));
				_equReportQuantityKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for equReportQuantityValues: "));
			int equReportQuantityValuesSize = Integer.parseInt(getInput());
			_equReportQuantityValues = new String[equReportQuantityValuesSize];
			for(int i=0; i < equReportQuantityValuesSize; i++){
				System.out.print(fillWithSpace("equReportQuantityValues["+i+"] (String): "));
				_equReportQuantityValues[i] = getInput();
			}
			_result = imsApiJavaLib.equReportQuantity(currentSession,_stationNumber,_equReportQuantityKeys,_equReportQuantityValues,_equReportQuantityResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_equReportQuantityResultValues.value!=null) && (i < _equReportQuantityResultValues.value.length); i++){
				System.out.println(fillWithSpace("equReportQuantityResultValues.value["+i+"]: ") + "<" + _equReportQuantityResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void test_equCreateEquipment() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		String[]      			_equipmentUploadKeys		= new String[0];                                        // 1
		String[]      			_equipmentUploadValues		= new String[0];                                        // 2
		StringArrayHolder		_equipmentUploadResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for equipmentUploadKeys: "));
			int equipmentUploadKeysSize = Integer.parseInt(getInput());
			_equipmentUploadKeys = new String[equipmentUploadKeysSize];
			for(int i=0; i < equipmentUploadKeysSize; i++){
				System.out.print(fillWithSpace("equipmentUploadKeys["+i+"] (String): "));
				_equipmentUploadKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for equipmentUploadValues: "));
			int equipmentUploadValuesSize = Integer.parseInt(getInput());
			_equipmentUploadValues = new String[equipmentUploadValuesSize];
			for(int i=0; i < equipmentUploadValuesSize; i++){
				System.out.print(fillWithSpace("equipmentUploadValues["+i+"] (String): "));
				_equipmentUploadValues[i] = getInput();
			}
			_result = imsApiJavaLib.equCreateEquipment(currentSession,_stationNumber,_equipmentUploadKeys,_equipmentUploadValues,_equipmentUploadResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_equipmentUploadResultValues.value!=null) && (i < _equipmentUploadResultValues.value.length); i++){
				System.out.println(fillWithSpace("equipmentUploadResultValues.value["+i+"]: ") + "<" + _equipmentUploadResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void test_equGetCarrierAssignRule() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierGetFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierGetMainResultKeys		= new String[0];                                        // 2
		String[]      			_carrierGetSerialNoAssignRuleResultKeys		= new String[0];                                        // 3
		String[]      			_carrierGetCarrierAssignRuleResultKeys		= new String[0];                                        // 4
		StringArrayHolder		_carrierGetMainResultValues	= new StringArrayHolder();                                  // 5
		StringArrayHolder		_carrierGetSerialNoAssignRuleResultValues	= new StringArrayHolder();                                  // 6
		StringArrayHolder		_carrierGetCarrierAssignRuleResultValues	= new StringArrayHolder();                                  // 7

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierGetFilters: "));
			int carrierGetFiltersSize = Integer.parseInt(getInput());
			_carrierGetFilters = new KeyValue[carrierGetFiltersSize];
			for(int i=0; i < carrierGetFiltersSize; i++){
				_carrierGetFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .key (String): "));
				_carrierGetFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .value (String): "));
				_carrierGetFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierGetMainResultKeys: "));
			int carrierGetMainResultKeysSize = Integer.parseInt(getInput());
			_carrierGetMainResultKeys = new String[carrierGetMainResultKeysSize];
			for(int i=0; i < carrierGetMainResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierGetMainResultKeys["+i+"] (String): "));
				_carrierGetMainResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierGetSerialNoAssignRuleResultKeys: "));
			int carrierGetSerialNoAssignRuleResultKeysSize = Integer.parseInt(getInput());
			_carrierGetSerialNoAssignRuleResultKeys = new String[carrierGetSerialNoAssignRuleResultKeysSize];
			for(int i=0; i < carrierGetSerialNoAssignRuleResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierGetSerialNoAssignRuleResultKeys["+i+"] (String): "));
				_carrierGetSerialNoAssignRuleResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierGetCarrierAssignRuleResultKeys: "));
			int carrierGetCarrierAssignRuleResultKeysSize = Integer.parseInt(getInput());
			_carrierGetCarrierAssignRuleResultKeys = new String[carrierGetCarrierAssignRuleResultKeysSize];
			for(int i=0; i < carrierGetCarrierAssignRuleResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierGetCarrierAssignRuleResultKeys["+i+"] (String): "));
				_carrierGetCarrierAssignRuleResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierAssignRule(currentSession,_stationNumber,_carrierGetFilters,_carrierGetMainResultKeys,_carrierGetSerialNoAssignRuleResultKeys,_carrierGetCarrierAssignRuleResultKeys,_carrierGetMainResultValues,_carrierGetSerialNoAssignRuleResultValues,_carrierGetCarrierAssignRuleResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierGetMainResultValues.value!=null) && (i < _carrierGetMainResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierGetMainResultValues.value["+i+"]: ") + "<" + _carrierGetMainResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierGetSerialNoAssignRuleResultValues.value!=null) && (i < _carrierGetSerialNoAssignRuleResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierGetSerialNoAssignRuleResultValues.value["+i+"]: ") + "<" + _carrierGetSerialNoAssignRuleResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierGetCarrierAssignRuleResultValues.value!=null) && (i < _carrierGetCarrierAssignRuleResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierGetCarrierAssignRuleResultValues.value["+i+"]: ") + "<" + _carrierGetCarrierAssignRuleResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void test_equGetCarrierAssigned() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierGetFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierMainResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierMainResultValues	= new StringArrayHolder();                                  // 3
		String[]      			_carrierSerialNoAssignedResultKeys		= new String[0];                                        // 4
		StringArrayHolder		_carrierSerialNoAssignedResultValues	= new StringArrayHolder();                                  // 5
		String[]      			_carrierCarrierAssignedResultKeys		= new String[0];                                        // 6
		StringArrayHolder		_carrierCarrierAssignedResultValues	= new StringArrayHolder();                                  // 7

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierGetFilters: "));
			int carrierGetFiltersSize = Integer.parseInt(getInput());
			_carrierGetFilters = new KeyValue[carrierGetFiltersSize];
			for(int i=0; i < carrierGetFiltersSize; i++){
				_carrierGetFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .key (String): "));
				_carrierGetFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .value (String): "));
				_carrierGetFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierMainResultKeys: "));
			int carrierMainResultKeysSize = Integer.parseInt(getInput());
			_carrierMainResultKeys = new String[carrierMainResultKeysSize];
			for(int i=0; i < carrierMainResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierMainResultKeys["+i+"] (String): "));
				_carrierMainResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierSerialNoAssignedResultKeys: "));
			int carrierSerialNoAssignedResultKeysSize = Integer.parseInt(getInput());
			_carrierSerialNoAssignedResultKeys = new String[carrierSerialNoAssignedResultKeysSize];
			for(int i=0; i < carrierSerialNoAssignedResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierSerialNoAssignedResultKeys["+i+"] (String): "));
				_carrierSerialNoAssignedResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierCarrierAssignedResultKeys: "));
			int carrierCarrierAssignedResultKeysSize = Integer.parseInt(getInput());
			_carrierCarrierAssignedResultKeys = new String[carrierCarrierAssignedResultKeysSize];
			for(int i=0; i < carrierCarrierAssignedResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierCarrierAssignedResultKeys["+i+"] (String): "));
				_carrierCarrierAssignedResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierAssigned(currentSession,_stationNumber,_carrierGetFilters,_carrierMainResultKeys,_carrierMainResultValues,_carrierSerialNoAssignedResultKeys,_carrierSerialNoAssignedResultValues,_carrierCarrierAssignedResultKeys,_carrierCarrierAssignedResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierMainResultValues.value!=null) && (i < _carrierMainResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierMainResultValues.value["+i+"]: ") + "<" + _carrierMainResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierSerialNoAssignedResultValues.value!=null) && (i < _carrierSerialNoAssignedResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierSerialNoAssignedResultValues.value["+i+"]: ") + "<" + _carrierSerialNoAssignedResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierCarrierAssignedResultValues.value!=null) && (i < _carrierCarrierAssignedResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierCarrierAssignedResultValues.value["+i+"]: ") + "<" + _carrierCarrierAssignedResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void test_equGetCarrierAssignmentHistoryData() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierGetFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierSerialNumberAssignedHistoryResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierSerialNumberAssignedHistoryResultValues	= new StringArrayHolder();                                  // 3
		String[]      			_carrierCarrierAssignedHistoryResultKeys		= new String[0];                                        // 4
		StringArrayHolder		_carrierCarrierAssignedHistoryResultValues	= new StringArrayHolder();                                  // 5

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierGetFilters: "));
			int carrierGetFiltersSize = Integer.parseInt(getInput());
			_carrierGetFilters = new KeyValue[carrierGetFiltersSize];
			for(int i=0; i < carrierGetFiltersSize; i++){
				_carrierGetFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .key (String): "));
				_carrierGetFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierGetFilters["+i+"] .value (String): "));
				_carrierGetFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierSerialNumberAssignedHistoryResultKeys: "));
			int carrierSerialNumberAssignedHistoryResultKeysSize = Integer.parseInt(getInput());
			_carrierSerialNumberAssignedHistoryResultKeys = new String[carrierSerialNumberAssignedHistoryResultKeysSize];
			for(int i=0; i < carrierSerialNumberAssignedHistoryResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierSerialNumberAssignedHistoryResultKeys["+i+"] (String): "));
				_carrierSerialNumberAssignedHistoryResultKeys[i] = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierCarrierAssignedHistoryResultKeys: "));
			int carrierCarrierAssignedHistoryResultKeysSize = Integer.parseInt(getInput());
			_carrierCarrierAssignedHistoryResultKeys = new String[carrierCarrierAssignedHistoryResultKeysSize];
			for(int i=0; i < carrierCarrierAssignedHistoryResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierCarrierAssignedHistoryResultKeys["+i+"] (String): "));
				_carrierCarrierAssignedHistoryResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierAssignmentHistoryData(currentSession,_stationNumber,_carrierGetFilters,_carrierSerialNumberAssignedHistoryResultKeys,_carrierSerialNumberAssignedHistoryResultValues,_carrierCarrierAssignedHistoryResultKeys,_carrierCarrierAssignedHistoryResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierSerialNumberAssignedHistoryResultValues.value!=null) && (i < _carrierSerialNumberAssignedHistoryResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierSerialNumberAssignedHistoryResultValues.value["+i+"]: ") + "<" + _carrierSerialNumberAssignedHistoryResultValues.value[i] + ">");
			}
			for(int i=0; (_carrierCarrierAssignedHistoryResultValues.value!=null) && (i < _carrierCarrierAssignedHistoryResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierCarrierAssignedHistoryResultValues.value["+i+"]: ") + "<" + _carrierCarrierAssignedHistoryResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void test_equGetCarrierToSerialNumber() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierToSerialNumberFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierToSerialNumberResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierToSerialNumberResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierToSerialNumberFilters: "));
			int carrierToSerialNumberFiltersSize = Integer.parseInt(getInput());
			_carrierToSerialNumberFilters = new KeyValue[carrierToSerialNumberFiltersSize];
			for(int i=0; i < carrierToSerialNumberFiltersSize; i++){
				_carrierToSerialNumberFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierToSerialNumberFilters["+i+"] .key (String): "));
				_carrierToSerialNumberFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierToSerialNumberFilters["+i+"] .value (String): "));
				_carrierToSerialNumberFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierToSerialNumberResultKeys: "));
			int carrierToSerialNumberResultKeysSize = Integer.parseInt(getInput());
			_carrierToSerialNumberResultKeys = new String[carrierToSerialNumberResultKeysSize];
			for(int i=0; i < carrierToSerialNumberResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierToSerialNumberResultKeys["+i+"] (String): "));
				_carrierToSerialNumberResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierToSerialNumber(currentSession,_stationNumber,_carrierToSerialNumberFilters,_carrierToSerialNumberResultKeys,_carrierToSerialNumberResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierToSerialNumberResultValues.value!=null) && (i < _carrierToSerialNumberResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierToSerialNumberResultValues.value["+i+"]: ") + "<" + _carrierToSerialNumberResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void test_equGetCarrierToCarrier() {                                                                                
		
		int 					_result						= 0;
		String        			_stationNumber				= null;                                                 // 0
		KeyValue[]    			_carrierToCarrierFilters		=    new KeyValue[0];                                        // 1
		String[]      			_carrierToCarrierResultKeys		= new String[0];                                        // 2
		StringArrayHolder		_carrierToCarrierResultValues	= new StringArrayHolder();                                  // 3

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			_stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for carrierToCarrierFilters: "));
			int carrierToCarrierFiltersSize = Integer.parseInt(getInput());
			_carrierToCarrierFilters = new KeyValue[carrierToCarrierFiltersSize];
			for(int i=0; i < carrierToCarrierFiltersSize; i++){
				_carrierToCarrierFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("carrierToCarrierFilters["+i+"] .key (String): "));
				_carrierToCarrierFilters[i].key = getInput();
				System.out.print(fillWithSpace("carrierToCarrierFilters["+i+"] .value (String): "));
				_carrierToCarrierFilters[i].value = getInput();
			}
			System.out.print(fillWithSpace("Enter size for carrierToCarrierResultKeys: "));
			int carrierToCarrierResultKeysSize = Integer.parseInt(getInput());
			_carrierToCarrierResultKeys = new String[carrierToCarrierResultKeysSize];
			for(int i=0; i < carrierToCarrierResultKeysSize; i++){
				System.out.print(fillWithSpace("carrierToCarrierResultKeys["+i+"] (String): "));
				_carrierToCarrierResultKeys[i] = getInput();
			}
			_result = imsApiJavaLib.equGetCarrierToCarrier(currentSession,_stationNumber,_carrierToCarrierFilters,_carrierToCarrierResultKeys,_carrierToCarrierResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
			for(int i=0; (_carrierToCarrierResultValues.value!=null) && (i < _carrierToCarrierResultValues.value.length); i++){
				System.out.println(fillWithSpace("carrierToCarrierResultValues.value["+i+"]: ") + "<" + _carrierToCarrierResultValues.value[i] + ">");
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
