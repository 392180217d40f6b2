package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Interactive test methods that read arguments from the console, call the IMS API library for
 * incoming goods, storage and material transactions, and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils{

  private static IMSApiJavaLib imsApiJavaLib;
  
  private static IMSApiSessionContextStruct currentSession = null;
  
  public static void test_mlGetIncomingGoods() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] incomingGoodsFilters = new KeyValue[0];
    String[] incomingGoodsHeadResultKeys = new String[0];
    String[] incomingGoodsItemResultKeys = new String[0];
    StringArrayHolder incomingGoodsHeadResultValues = new StringArrayHolder();
    StringArrayHolder incomingGoodsItemResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for incomingGoodsFilters: "));
      int incomingGoodsFiltersSize = Integer.parseInt(getInput());
      incomingGoodsFilters = new KeyValue[incomingGoodsFiltersSize];
      for(int i = 0; i < incomingGoodsFiltersSize; i++) {
        incomingGoodsFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("incomingGoodsFilters[" + i + "] .key (String): "));
        incomingGoodsFilters[i].key = getInput();
        System.out.print(fillWithSpace("incomingGoodsFilters[" + i + "] .value (String): "));
        incomingGoodsFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for incomingGoodsHeadResultKeys: "));
      int incomingGoodsHeadResultKeysSize = Integer.parseInt(getInput());
      incomingGoodsHeadResultKeys = new String[incomingGoodsHeadResultKeysSize];
      for(int i = 0; i < incomingGoodsHeadResultKeysSize; i++) {
        System.out.print(fillWithSpace("incomingGoodsHeadResultKeys[" + i + "] (String): "));
        incomingGoodsHeadResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for incomingGoodsItemResultKeys: "));
      int incomingGoodsItemResultKeysSize = Integer.parseInt(getInput());
      incomingGoodsItemResultKeys = new String[incomingGoodsItemResultKeysSize];
      for(int i = 0; i < incomingGoodsItemResultKeysSize; i++) {
        System.out.print(fillWithSpace("incomingGoodsItemResultKeys[" + i + "] (String): "));
        incomingGoodsItemResultKeys[i] = getInput();
      }
      result = imsApiJavaLib.mlGetIncomingGoods(currentSession, stationNumber, incomingGoodsFilters, incomingGoodsHeadResultKeys, incomingGoodsItemResultKeys, incomingGoodsHeadResultValues, incomingGoodsItemResultValues, hasMore);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; incomingGoodsHeadResultValues.value != null && i < incomingGoodsHeadResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("incomingGoodsHeadResultValues.value[" + i + "]: ") + "<" + incomingGoodsHeadResultValues.value[i] + ">");
      }
      for(int i = 0; incomingGoodsItemResultValues.value != null && i < incomingGoodsItemResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("incomingGoodsItemResultValues.value[" + i + "]: ") + "<" + incomingGoodsItemResultValues.value[i] + ">");
      }
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
  
  public static void test_mlUpdateStorageCell() {
    int result = 0;
    String stationNumber = null;
    String[] storageUpdateKeys = new String[0];
    String[] storageUpdateValues = new String[0];
    StringArrayHolder storageUpdateResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageUpdateKeys: "));
      int storageUpdateKeysSize = Integer.parseInt(getInput());
      storageUpdateKeys = new String[storageUpdateKeysSize];
      for(int i = 0; i < storageUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storageUpdateKeys[" + i + "] (String): "));
        storageUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageUpdateValues: "));
      int storageUpdateValuesSize = Integer.parseInt(getInput());
      storageUpdateValues = new String[storageUpdateValuesSize];
      for(int i = 0; i < storageUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storageUpdateValues[" + i + "] (String): "));
        storageUpdateValues[i] = getInput();
      }
      result = imsApiJavaLib.mlUpdateStorageCell(currentSession, stationNumber, storageUpdateKeys, storageUpdateValues, storageUpdateResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageUpdateResultValues.value != null && i < storageUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageUpdateResultValues.value[" + i + "]: ") + "<" + storageUpdateResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
  
  public static void test_mlUpdateStorageGroup() {
    int result = 0;
    String stationNumber = null;
    String[] storageGroupUpdateKeys = new String[0];
    String[] storageGroupUpdateValues = new String[0];
    StringArrayHolder storageGroupUpdateResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageGroupUpdateKeys: "));
      int storageGroupUpdateKeysSize = Integer.parseInt(getInput());
      storageGroupUpdateKeys = new String[storageGroupUpdateKeysSize];
      for(int i = 0; i < storageGroupUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storageGroupUpdateKeys[" + i + "] (String): "));
        storageGroupUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageGroupUpdateValues: "));
      int storageGroupUpdateValuesSize = Integer.parseInt(getInput());
      storageGroupUpdateValues = new String[storageGroupUpdateValuesSize];
      for(int i = 0; i < storageGroupUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storageGroupUpdateValues[" + i + "] (String): "));
        storageGroupUpdateValues[i] = getInput();
      }
      result = imsApiJavaLib.mlUpdateStorageGroup(currentSession, stationNumber, storageGroupUpdateKeys, storageGroupUpdateValues, storageGroupUpdateResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageGroupUpdateResultValues.value != null && i < storageGroupUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageGroupUpdateResultValues.value[" + i + "]: ") + "<" + storageGroupUpdateResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
  
  public static void test_mlUpdateStorage() {
    int result = 0;
    String stationNumber = null;
    String[] storageUpdateKeys = new String[0];
    String[] storageUpdateValues = new String[0];
    String[] storagePartAssignmentUpdateKeys = new String[0];
    String[] storagePartAssignmentUpdateValues = new String[0];
    StringArrayHolder storageUpdateResultValues = new StringArrayHolder();
    StringArrayHolder storagePartAssignmentUpdateResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageUpdateKeys: "));
      int storageUpdateKeysSize = Integer.parseInt(getInput());
      storageUpdateKeys = new String[storageUpdateKeysSize];
      for(int i = 0; i < storageUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storageUpdateKeys[" + i + "] (String): "));
        storageUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageUpdateValues: "));
      int storageUpdateValuesSize = Integer.parseInt(getInput());
      storageUpdateValues = new String[storageUpdateValuesSize];
      for(int i = 0; i < storageUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storageUpdateValues[" + i + "] (String): "));
        storageUpdateValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storagePartAssignmentUpdateKeys: "));
      int storagePartAssignmentUpdateKeysSize = Integer.parseInt(getInput());
      storagePartAssignmentUpdateKeys = new String[storagePartAssignmentUpdateKeysSize];
      for(int i = 0; i < storagePartAssignmentUpdateKeysSize; i++) {
        System.out.print(fillWithSpace("storagePartAssignmentUpdateKeys[" + i + "] (String): "));
        storagePartAssignmentUpdateKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storagePartAssignmentUpdateValues: "));
      int storagePartAssignmentUpdateValuesSize = Integer.parseInt(getInput());
      storagePartAssignmentUpdateValues = new String[storagePartAssignmentUpdateValuesSize];
      for(int i = 0; i < storagePartAssignmentUpdateValuesSize; i++) {
        System.out.print(fillWithSpace("storagePartAssignmentUpdateValues[" + i + "] (String): "));
        storagePartAssignmentUpdateValues[i] = getInput();
      }
      result = imsApiJavaLib.mlUpdateStorage(currentSession, stationNumber, storageUpdateKeys, storageUpdateValues, storagePartAssignmentUpdateKeys, storagePartAssignmentUpdateValues, storageUpdateResultValues, storagePartAssignmentUpdateResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageUpdateResultValues.value != null && i < storageUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageUpdateResultValues.value[" + i + "]: ") + "<" + storageUpdateResultValues.value[i] + ">");
      }
      for(int i = 0; storagePartAssignmentUpdateResultValues.value != null && i < storagePartAssignmentUpdateResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storagePartAssignmentUpdateResultValues.value[" + i + "]: ") + "<" + storagePartAssignmentUpdateResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
  
  public static void test_mlGetStorageData() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] storageDataFilter = new KeyValue[0];
    String[] storageCellResultKeys = new String[0];
    String[] storageGroupResultKeys = new String[0];
    String[] storageResultKeys = new String[0];
    String[] storagePartAssignmentResultKeys = new String[0];
    StringArrayHolder storageCellResultValues = new StringArrayHolder();
    StringArrayHolder storageGroupResultValues = new StringArrayHolder();
    StringArrayHolder storageResultValues = new StringArrayHolder();
    StringArrayHolder storagePartAssignmentResultValues = new StringArrayHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for storageDataFilter: "));
      int storageDataFilterSize = Integer.parseInt(getInput());
      storageDataFilter = new KeyValue[storageDataFilterSize];
      for(int i = 0; i < storageDataFilterSize; i++) {
        storageDataFilter[i] = new KeyValue();
        System.out.print(fillWithSpace("storageDataFilter[" + i + "] .key (String): "));
        storageDataFilter[i].key = getInput();
        System.out.print(fillWithSpace("storageDataFilter[" + i + "] .value (String): "));
        storageDataFilter[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageCellResultKeys: "));
      int storageCellResultKeysSize = Integer.parseInt(getInput());
      storageCellResultKeys = new String[storageCellResultKeysSize];
      for(int i = 0; i < storageCellResultKeysSize; i++) {
        System.out.print(fillWithSpace("storageCellResultKeys[" + i + "] (String): "));
        storageCellResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageGroupResultKeys: "));
      int storageGroupResultKeysSize = Integer.parseInt(getInput());
      storageGroupResultKeys = new String[storageGroupResultKeysSize];
      for(int i = 0; i < storageGroupResultKeysSize; i++) {
        System.out.print(fillWithSpace("storageGroupResultKeys[" + i + "] (String): "));
        storageGroupResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storageResultKeys: "));
      int storageResultKeysSize = Integer.parseInt(getInput());
      storageResultKeys = new String[storageResultKeysSize];
      for(int i = 0; i < storageResultKeysSize; i++) {
        System.out.print(fillWithSpace("storageResultKeys[" + i + "] (String): "));
        storageResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for storagePartAssignmentResultKeys: "));
      int storagePartAssignmentResultKeysSize = Integer.parseInt(getInput());
      storagePartAssignmentResultKeys = new String[storagePartAssignmentResultKeysSize];
      for(int i = 0; i < storagePartAssignmentResultKeysSize; i++) {
        System.out.print(fillWithSpace("storagePartAssignmentResultKeys[" + i + "] (String): "));
        storagePartAssignmentResultKeys[i] = getInput();
      }
      result = imsApiJavaLib.mlGetStorageData(currentSession, stationNumber, storageDataFilter, storageCellResultKeys, storageGroupResultKeys, storageResultKeys, storagePartAssignmentResultKeys, storageCellResultValues, storageGroupResultValues, storageResultValues, storagePartAssignmentResultValues);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; storageCellResultValues.value != null && i < storageCellResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageCellResultValues.value[" + i + "]: ") + "<" + storageCellResultValues.value[i] + ">");
      }
      for(int i = 0; storageGroupResultValues.value != null && i < storageGroupResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageGroupResultValues.value[" + i + "]: ") + "<" + storageGroupResultValues.value[i] + ">");
      }
      for(int i = 0; storageResultValues.value != null && i < storageResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storageResultValues.value[" + i + "]: ") + "<" + storageResultValues.value[i] + ">");
      }
      for(int i = 0; storagePartAssignmentResultValues.value != null && i < storagePartAssignmentResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("storagePartAssignmentResultValues.value[" + i + "]: ") + "<" + storagePartAssignmentResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
  
  public static void test_mlGetMaterialTransactions() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] materialTransactionsFilters = new KeyValue[0];
    String[] materialTransactionsResultKeys = new String[0];
    StringArrayHolder materialTransactionsResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();
    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for materialTransactionsFilters: "));
      int materialTransactionsFiltersSize = Integer.parseInt(getInput());
      materialTransactionsFilters = new KeyValue[materialTransactionsFiltersSize];
      for(int i = 0; i < materialTransactionsFiltersSize; i++) {
        materialTransactionsFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("materialTransactionsFilters[" + i + "] .key (String): "));
        materialTransactionsFilters[i].key = getInput();
        System.out.print(fillWithSpace("materialTransactionsFilters[" + i + "] .value (String): "));
        materialTransactionsFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for materialTransactionsResultKeys: "));
      int materialTransactionsResultKeysSize = Integer.parseInt(getInput());
      materialTransactionsResultKeys = new String[materialTransactionsResultKeysSize];
      for(int i = 0; i < materialTransactionsResultKeysSize; i++) {
        System.out.print(fillWithSpace("materialTransactionsResultKeys[" + i + "] (String): "));
        materialTransactionsResultKeys[i] = getInput();
      }
      result = imsApiJavaLib.mlGetMaterialTransactions(currentSession, stationNumber, materialTransactionsFilters, materialTransactionsResultKeys, materialTransactionsResultValues, hasMore);
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for(int i = 0; materialTransactionsResultValues.value != null && i < materialTransactionsResultValues.value.length; i = i + 1) {
        System.out.println(fillWithSpace("materialTransactionsResultValues.value[" + i + "]: ") + "<" + materialTransactionsResultValues.value[i] + ">");
      }
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

}
