package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient
								extends IMSApiJavaLibTestClientUtils {
	
	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;
	
	
	/**
     * Custom-Function - customGetDbObjectData
     */
    public static void test_customGetDbObjectData() {
    	int result = 0;
		//Input Parameter
		String stationNumber = null;
		KeyValue[] dbObjectSearchKeyValues = new KeyValue[0];
		String[] dbColumnFilterKeys = new String[0];
		String[] dbColumnFilterValues = new String[0];
		String[] dbColumnOrderKeys = new String[0];
		String[] dbColumnOrderValues = new String[0];
		String[] dbColumnResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder dbColumnResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for dbObjectSearchKeyValues: "));
			int dbObjectSearchKeyValuesSize = Integer.parseInt(getInput());
			dbObjectSearchKeyValues = new KeyValue[dbObjectSearchKeyValuesSize];
			for(int i=0; i < dbObjectSearchKeyValuesSize; i++){
				dbObjectSearchKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("dbObjectSearchKeyValues["+i+"] .key (String): "));
				dbObjectSearchKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("dbObjectSearchKeyValues["+i+"] .value (String): "));
				dbObjectSearchKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnFilterKeys: "));
			int dbColumnFilterKeysSize = Integer.parseInt(getInput());
			dbColumnFilterKeys = new String[dbColumnFilterKeysSize];
			for(int i=0; i < dbColumnFilterKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnFilterKeys["+i+"] (String): "));
				dbColumnFilterKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnFilterValues: "));
			int dbColumnFilterValuesSize = Integer.parseInt(getInput());
			dbColumnFilterValues = new String[dbColumnFilterValuesSize];
			for(int i=0; i < dbColumnFilterValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnFilterValues["+i+"] (String): "));
				dbColumnFilterValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnOrderKeys: "));
			int dbColumnOrderKeysSize = Integer.parseInt(getInput());
			dbColumnOrderKeys = new String[dbColumnOrderKeysSize];
			for(int i=0; i < dbColumnOrderKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnOrderKeys["+i+"] (String): "));
				dbColumnOrderKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnOrderValues: "));
			int dbColumnOrderValuesSize = Integer.parseInt(getInput());
			dbColumnOrderValues = new String[dbColumnOrderValuesSize];
			for(int i=0; i < dbColumnOrderValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnOrderValues["+i+"] (String): "));
				dbColumnOrderValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnResultKeys: "));
			int dbColumnResultKeysSize = Integer.parseInt(getInput());
			dbColumnResultKeys = new String[dbColumnResultKeysSize];
			for(int i=0; i < dbColumnResultKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnResultKeys["+i+"] (String): "));
				dbColumnResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetDbObjectData(
					currentSession, stationNumber, dbObjectSearchKeyValues, dbColumnFilterKeys, dbColumnFilterValues, 
					dbColumnOrderKeys, dbColumnOrderValues, dbColumnResultKeys, dbColumnResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; dbColumnResultValues.value != null && i<dbColumnResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnResultValues.value["+i+"]: ") + '<' + dbColumnResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }
    
	/**
     * Custom-Function - customModifyDbObjectData
     */
    public static void test_customModifyDbObjectData() {
    	int result = 0;
		//Input Parameter
		String stationNumber = null;
		KeyValue[] dbObjectModifyKeyValues = new KeyValue[0];
		String[] dbColumnInsertKeys = new String[0];
		String[] dbColumnInsertValues = new String[0];
		String[] dbColumnInsertResultKeys = new String[0];
		String[] dbColumnUpdateKeys = new String[0];
		String[] dbColumnUpdateValues = new String[0];
		String[] dbColumnUpdateResultKeys = new String[0];
		String[] dbRowDeleteFilterKeys = new String[0];
		String[] dbRowDeleteFilterValues = new String[0];
		//Output Parameter
		StringArrayHolder dbColumnInsertResultValues  = new StringArrayHolder();
		StringArrayHolder dbColumnUpdateResultValues  = new StringArrayHolder();
		StringArrayHolder dbColumnDeleteResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for dbObjectModifyKeyValues: "));
			int dbObjectModifyKeyValuesSize = Integer.parseInt(getInput());
			dbObjectModifyKeyValues = new KeyValue[dbObjectModifyKeyValuesSize];
			for(int i=0; i < dbObjectModifyKeyValuesSize; i++){
				dbObjectModifyKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("dbObjectModifyKeyValues["+i+"] .key (String): "));
				dbObjectModifyKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("dbObjectModifyKeyValues["+i+"] .value (String): "));
				dbObjectModifyKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnInsertKeys: "));
			int dbColumnInsertKeysSize = Integer.parseInt(getInput());
			dbColumnInsertKeys = new String[dbColumnInsertKeysSize];
			for(int i=0; i < dbColumnInsertKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnInsertKeys["+i+"] (String): "));
				dbColumnInsertKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnInsertValues: "));
			int dbColumnInsertValuesSize = Integer.parseInt(getInput());
			dbColumnInsertValues = new String[dbColumnInsertValuesSize];
			for(int i=0; i < dbColumnInsertValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnInsertValues["+i+"] (String): "));
				dbColumnInsertValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnInsertResultKeys: "));
			int dbColumnInsertResultKeysSize = Integer.parseInt(getInput());
			dbColumnInsertResultKeys = new String[dbColumnInsertResultKeysSize];
			for(int i=0; i < dbColumnInsertResultKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnInsertResultKeys["+i+"] (String): "));
				dbColumnInsertResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnUpdateKeys: "));
			int dbColumnUpdateKeysSize = Integer.parseInt(getInput());
			dbColumnUpdateKeys = new String[dbColumnUpdateKeysSize];
			for(int i=0; i < dbColumnUpdateKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnUpdateKeys["+i+"] (String): "));
				dbColumnUpdateKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnUpdateValues: "));
			int dbColumnUpdateValuesSize = Integer.parseInt(getInput());
			dbColumnUpdateValues = new String[dbColumnUpdateValuesSize];
			for(int i=0; i < dbColumnUpdateValuesSize; i++){
				System.out.print(fillWithSpace("dbColumnUpdateValues["+i+"] (String): "));
				dbColumnUpdateValues[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbColumnUpdateResultKeys: "));
			int dbColumnUpdateResultKeysSize = Integer.parseInt(getInput());
			dbColumnUpdateResultKeys = new String[dbColumnUpdateResultKeysSize];
			for(int i=0; i < dbColumnUpdateResultKeysSize; i++){
				System.out.print(fillWithSpace("dbColumnUpdateResultKeys["+i+"] (String): "));
				dbColumnUpdateResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbRowDeleteFilterKeys: "));
			int dbRowDeleteFilterKeysSize = Integer.parseInt(getInput());
			dbRowDeleteFilterKeys = new String[dbRowDeleteFilterKeysSize];
			for(int i=0; i < dbRowDeleteFilterKeysSize; i++){
				System.out.print(fillWithSpace("dbRowDeleteFilterKeys["+i+"] (String): "));
				dbRowDeleteFilterKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for dbRowDeleteFilterValues: "));
			int dbRowDeleteFilterValuesSize = Integer.parseInt(getInput());
			dbRowDeleteFilterValues = new String[dbRowDeleteFilterValuesSize];
			for(int i=0; i < dbRowDeleteFilterValuesSize; i++){
				System.out.print(fillWithSpace("dbRowDeleteFilterValues["+i+"] (String): "));
				dbRowDeleteFilterValues[i] = getInput();
			}		
			result = imsApiJavaLib.customModifyDbObjectData(
					currentSession, stationNumber, dbObjectModifyKeyValues, dbColumnInsertKeys, 
					dbColumnInsertValues, dbColumnInsertResultKeys, dbColumnUpdateKeys, dbColumnUpdateValues, 
					dbColumnUpdateResultKeys, dbRowDeleteFilterKeys, dbRowDeleteFilterValues, 
					dbColumnInsertResultValues, dbColumnUpdateResultValues, dbColumnDeleteResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; dbColumnInsertResultValues.value != null && i<dbColumnInsertResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnInsertResultValues.value["+i+"]: ") + '<' + dbColumnInsertResultValues.value[i] + '>');	
			}
			for(int i=0; dbColumnUpdateResultValues.value != null && i<dbColumnUpdateResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnUpdateResultValues.value["+i+"]: ") + '<' + dbColumnUpdateResultValues.value[i] + '>');	
			}
			for(int i=0; dbColumnDeleteResultValues.value != null && i<dbColumnDeleteResultValues.value.length; i++){
				System.out.println(fillWithSpace("dbColumnDeleteResultValues.value["+i+"]: ") + '<' + dbColumnDeleteResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }
    
	/**
     * Custom-Function - customGetFunctionInfo
     */
    public static void test_customGetFunctionInfo() {
    	int result = 0;
		//Input Parameter
		KeyValue[] functionInfoFilterKeyValues = new KeyValue[0];
		String[] functionInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder functionInfoResultValues  = new StringArrayHolder();
		//Input Parameter
		String[] parameterInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder parameterInfoResultValues  = new StringArrayHolder();
		//Input Parameter
		String[] returnInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder returnInfoResultValues  = new StringArrayHolder();
		//Input Parameter
		String[] errorCodeResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder errorCodeResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("Enter size for functionInfoFilterKeyValues: "));
			int functionInfoFilterKeyValuesSize = Integer.parseInt(getInput());
			functionInfoFilterKeyValues = new KeyValue[functionInfoFilterKeyValuesSize];
			for(int i=0; i < functionInfoFilterKeyValuesSize; i++){
				functionInfoFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("functionInfoFilterKeyValues["+i+"] .key (String): "));
				functionInfoFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("functionInfoFilterKeyValues["+i+"] .value (String): "));
				functionInfoFilterKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for functionInfoResultKeys: "));
			int functionInfoResultKeysSize = Integer.parseInt(getInput());
			functionInfoResultKeys = new String[functionInfoResultKeysSize];
			for(int i=0; i < functionInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("functionInfoResultKeys["+i+"] (String): "));
				functionInfoResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for parameterInfoResultKeys: "));
			int parameterInfoResultKeysSize = Integer.parseInt(getInput());
			parameterInfoResultKeys = new String[parameterInfoResultKeysSize];
			for(int i=0; i < parameterInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("parameterInfoResultKeys["+i+"] (String): "));
				parameterInfoResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for returnInfoResultKeys: "));
			int returnInfoResultKeysSize = Integer.parseInt(getInput());
			returnInfoResultKeys = new String[returnInfoResultKeysSize];
			for(int i=0; i < returnInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("returnInfoResultKeys["+i+"] (String): "));
				returnInfoResultKeys[i] = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for errorCodeResultKeys: "));
			int errorCodeResultKeysSize = Integer.parseInt(getInput());
			errorCodeResultKeys = new String[errorCodeResultKeysSize];
			for(int i=0; i < errorCodeResultKeysSize; i++){
				System.out.print(fillWithSpace("errorCodeResultKeys["+i+"] (String): "));
				errorCodeResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetFunctionInfo(
					currentSession, functionInfoFilterKeyValues, functionInfoResultKeys, functionInfoResultValues, 
					parameterInfoResultKeys, parameterInfoResultValues, returnInfoResultKeys, returnInfoResultValues, 
					errorCodeResultKeys, errorCodeResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; functionInfoResultValues.value != null && i<functionInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("functionInfoResultValues.value["+i+"]: ") + '<' + functionInfoResultValues.value[i] + '>');	
			}
			for(int i=0; parameterInfoResultValues.value != null && i<parameterInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("parameterInfoResultValues.value["+i+"]: ") + '<' + parameterInfoResultValues.value[i] + '>');	
			}
			for(int i=0; returnInfoResultValues.value != null && i<returnInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("returnInfoResultValues.value["+i+"]: ") + '<' + returnInfoResultValues.value[i] + '>');	
			}
			for(int i=0; errorCodeResultValues.value != null && i<errorCodeResultValues.value.length; i++){
				System.out.println(fillWithSpace("errorCodeResultValues.value["+i+"]: ") + '<' + errorCodeResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }
    
	/**
     * Custom-Function - customGetFunctions
     */
    public static void test_customGetFunctions() {
    	int result = 0;
		//Input Parameter
		KeyValue[] functionFilterKeyValues = new KeyValue[0];
		String[] functionInfoResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder functionInfoResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("Enter size for functionFilterKeyValues: "));
			int functionFilterKeyValuesSize = Integer.parseInt(getInput());
			functionFilterKeyValues = new KeyValue[functionFilterKeyValuesSize];
			for(int i=0; i < functionFilterKeyValuesSize; i++){
				functionFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("functionFilterKeyValues["+i+"] .key (String): "));
				functionFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("functionFilterKeyValues["+i+"] .value (String): "));
				functionFilterKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for functionInfoResultKeys: "));
			int functionInfoResultKeysSize = Integer.parseInt(getInput());
			functionInfoResultKeys = new String[functionInfoResultKeysSize];
			for(int i=0; i < functionInfoResultKeysSize; i++){
				System.out.print(fillWithSpace("functionInfoResultKeys["+i+"] (String): "));
				functionInfoResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetFunctions(
					currentSession, functionFilterKeyValues, functionInfoResultKeys, functionInfoResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; functionInfoResultValues.value != null && i<functionInfoResultValues.value.length; i++){
				System.out.println(fillWithSpace("functionInfoResultValues.value["+i+"]: ") + '<' + functionInfoResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }
    
	/**
     * Custom-Function - customGetCustomEntities
     */
    public static void test_customGetCustomEntities() {
    	int result = 0;
		//Input Parameter
		String stationNumber = null;
		KeyValue[] entityFilterKeyValues = new KeyValue[0];
		String[] entityResultKeys = new String[0];
		//Output Parameter
		StringArrayHolder entityResultValues  = new StringArrayHolder();
		try{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("Enter size for entityFilterKeyValues: "));
			int entityFilterKeyValuesSize = Integer.parseInt(getInput());
			entityFilterKeyValues = new KeyValue[entityFilterKeyValuesSize];
			for(int i=0; i < entityFilterKeyValuesSize; i++){
				entityFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("entityFilterKeyValues["+i+"] .key (String): "));
				entityFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("entityFilterKeyValues["+i+"] .value (String): "));
				entityFilterKeyValues[i].value = getInput();
			}		
			System.out.print(fillWithSpace("Enter size for entityResultKeys: "));
			int entityResultKeysSize = Integer.parseInt(getInput());
			entityResultKeys = new String[entityResultKeysSize];
			for(int i=0; i < entityResultKeysSize; i++){
				System.out.print(fillWithSpace("entityResultKeys["+i+"] (String): "));
				entityResultKeys[i] = getInput();
			}		
			result = imsApiJavaLib.customGetCustomEntities(
					currentSession, stationNumber, entityFilterKeyValues, entityResultKeys, entityResultValues);
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + '<' + result + '>');	
			for(int i=0; entityResultValues.value != null && i<entityResultValues.value.length; i++){
				System.out.println(fillWithSpace("entityResultValues.value["+i+"]: ") + '<' + entityResultValues.value[i] + '>');	
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
    }
    

}
