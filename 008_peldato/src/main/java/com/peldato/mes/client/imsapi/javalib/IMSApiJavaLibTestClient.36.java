package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
  
  private static IMSApiJavaLib imsApiJavaLib;
  private static IMSApiSessionContextStruct currentSession =
    null;

  public static void test_trActivateOrderCluster() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] orderClusterActivateData = new KeyValue[0];

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for orderClusterActivateData: "));
      int orderClusterActivateDataSize = Integer.parseInt(getInput());
      orderClusterActivateData = new
        KeyValue[orderClusterActivateDataSize];
      for (int i = 0; i < orderClusterActivateDataSize; i++) {
        orderClusterActivateData[i] = new KeyValue();
        System.out.print(fillWithSpace("orderClusterActivateData[" +
          i + "] .key (String): "));
        orderClusterActivateData[i].key = getInput();
        System.out.print(fillWithSpace("orderClusterActivateData[" +
          i + "] .value (String): "));
        orderClusterActivateData[i].value = getInput();
      }

      result = imsApiJavaLib.trActivateOrderCluster(currentSession,
        stationNumber, orderClusterActivateData);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_trGetMultiStationSettings() {
    int result = 0;
    String stationNumber = null;
    String[] stationMultiSettingsResultKeys = new String[0];
    StringArrayHolder stationMultiSettingsResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for stationMultiSettingsResultKeys: "));
      int stationMultiSettingsResultKeysSize = Integer.parseInt(getInput());
      stationMultiSettingsResultKeys = new
        String[stationMultiSettingsResultKeysSize];
      for (int i = 0; i < stationMultiSettingsResultKeysSize; i++) {
        System.out.print(fillWithSpace("stationMultiSettingsResultKeys[" +
          i + "] (String): "));
        stationMultiSettingsResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trGetMultiStationSettings(currentSession,
        stationNumber, stationMultiSettingsResultKeys,
        stationMultiSettingsResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (stationMultiSettingsResultValues.value != null &&
        i < stationMultiSettingsResultValues.value.length); i++) {
        System.out.println(fillWithSpace("stationMultiSettingsResultValues.value[" +
          i + "]: ") + "<" + stationMultiSettingsResultValues.value[i] +
          ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_trActivateWorkstep() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] activateWorkstepKeys = new KeyValue[0];

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for activateWorkstepKeys: "));
      int activateWorkstepKeysSize = Integer.parseInt(getInput());
      activateWorkstepKeys = new
        KeyValue[activateWorkstepKeysSize];
      for (int i = 0; i < activateWorkstepKeysSize; i++) {
        activateWorkstepKeys[i] = new KeyValue();
        System.out.print(fillWithSpace("activateWorkstepKeys[" +
          i + "] .key (String): "));
        activateWorkstepKeys[i].key = getInput();
        System.out.print(fillWithSpace("activateWorkstepKeys[" +
          i + "] .value (String): "));
        activateWorkstepKeys[i].value = getInput();
      }

      result = imsApiJavaLib.trActivateWorkstep(currentSession,
        stationNumber, activateWorkstepKeys);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_trSerialNumberPassing() {
    int result = 0;
    String stationNumber = null;
    String[] serialNumberPassingKeys = new String[0];
    String[] serialNumberPassingValues = new String[0];
    String[] serialNumberPassingResultKeys = new String[0];
    StringArrayHolder serialNumberPassingResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for serialNumberPassingKeys: "));
      int serialNumberPassingKeysSize = Integer.parseInt(getInput());
      serialNumberPassingKeys = new String[serialNumberPassingKeysSize];
      for (int i = 0; i < serialNumberPassingKeysSize; i++) {
        System.out.print(fillWithSpace("serialNumberPassingKeys[" + i +
          "] (String): "));
        serialNumberPassingKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberPassingValues: "));
      int serialNumberPassingValuesSize = Integer.parseInt(getInput());
      serialNumberPassingValues = new String[serialNumberPassingValuesSize];
      for (int i = 0; i < serialNumberPassingValuesSize; i++) {
        System.out.print(fillWithSpace("serialNumberPassingValues[" + i +
          "] (String): "));
        serialNumberPassingValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberPassingResultKeys: "));
      int serialNumberPassingResultKeysSize =
        Integer.parseInt(getInput());
      serialNumberPassingResultKeys = new
        String[serialNumberPassingResultKeysSize];
      for (int i = 0; i < serialNumberPassingResultKeysSize; i++) {
        System.out.print(fillWithSpace("serialNumberPassingResultKeys[" +
          i + "] (String): "));
        serialNumberPassingResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trSerialNumberPassing(currentSession,
        stationNumber, serialNumberPassingKeys,
        serialNumberPassingValues, serialNumberPassingResultKeys,
        serialNumberPassingResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (serialNumberPassingResultValues.value != null && 
          i < serialNumberPassingResultValues.value.length); i++) {
        System.out.println(fillWithSpace("serialNumberPassingResultValues.value[" +
          i + "]: ") + "<" +
          serialNumberPassingResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_trCheckUserSkills() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] checkUserSkillsFilter = new KeyValue[0];
    String[] checkUserSkillsResultKeys = new String[0];
    StringArrayHolder checkUserSkillsResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for checkUserSkillsFilter: "));
      int checkUserSkillsFilterSize = Integer.parseInt(getInput());
      checkUserSkillsFilter = new KeyValue[checkUserSkillsFilterSize];
      for (int i = 0; i < checkUserSkillsFilterSize; i++) {
        checkUserSkillsFilter[i] = new KeyValue();
        System.out.print(fillWithSpace("checkUserSkillsFilter[" + i +
          "] .key (String): "));
        checkUserSkillsFilter[i].key = getInput();
        System.out.print(fillWithSpace("checkUserSkillsFilter[" + i +
          "] .value (String): "));
        checkUserSkillsFilter[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for checkUserSkillsResultKeys: "));
      int checkUserSkillsResultKeysSize = Integer.parseInt(getInput());
      checkUserSkillsResultKeys = new String[checkUserSkillsResultKeysSize];
      for (int i = 0; i < checkUserSkillsResultKeysSize; i++) {
        System.out.print(fillWithSpace("checkUserSkillsResultKeys[" + i +
          "] (String): "));
        checkUserSkillsResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trCheckUserSkills(currentSession,
        stationNumber, checkUserSkillsFilter,
        checkUserSkillsResultKeys, checkUserSkillsResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (checkUserSkillsResultValues.value != null &&
        i < checkUserSkillsResultValues.value.length); i++) {
        System.out.println(fillWithSpace("checkUserSkillsResultValues.value[" +
          i + "]: ") + "<" +
          checkUserSkillsResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_trRemoveSerialNumberFromOrder() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] removeSerialNumberKeys = new KeyValue[0];

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for removeSerialNumberKeys: "));
      int removeSerialNumberKeysSize = Integer.parseInt(getInput());
      removeSerialNumberKeys = new
        KeyValue[removeSerialNumberKeysSize];
      for (int i = 0; i < removeSerialNumberKeysSize; i++) {
        removeSerialNumberKeys[i] = new KeyValue();
        System.out.print(fillWithSpace("removeSerialNumberKeys[" + i +
          "] .key (String): "));
        removeSerialNumberKeys[i].key = getInput();
        System.out.print(fillWithSpace("removeSerialNumberKeys[" + i +
          "] .value (String): "));
        removeSerialNumberKeys[i].value = getInput();
      }

      result = imsApiJavaLib.trRemoveSerialNumberFromOrder(currentSession,
        stationNumber, removeSerialNumberKeys);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_trReplaceMergedPart() {
    int result = 0;
    String stationNumber = null;
    String[] replaceMergedPartKeys = new String[0];
    String[] replaceMergedPartValues = new String[0];
    StringArrayHolder replaceMergedPartResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for replaceMergedPartKeys: "));
      int replaceMergedPartKeysSize = Integer.parseInt(getInput());
      replaceMergedPartKeys = new String[replaceMergedPartKeysSize];
      for (int i = 0; i < replaceMergedPartKeysSize; i++) {
        System.out.print(fillWithSpace("replaceMergedPartKeys[" + i +
          "] (String): "));
        replaceMergedPartKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for replaceMergedPartValues: "));
      int replaceMergedPartValuesSize = Integer.parseInt(getInput());
      replaceMergedPartValues = new String[replaceMergedPartValuesSize];
      for (int i = 0; i < replaceMergedPartValuesSize; i++) {
        System.out.print(fillWithSpace("replaceMergedPartValues[" + i +
          "] (String): "));
        replaceMergedPartValues[i] = getInput();
      }

      result = imsApiJavaLib.trReplaceMergedPart(currentSession,
        stationNumber, replaceMergedPartKeys, replaceMergedPartValues,
        replaceMergedPartResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (replaceMergedPartResultValues.value != null &&
        i < replaceMergedPartResultValues.value.length); i++) {
        System.out.println(fillWithSpace("replaceMergedPartResultValues.value[" +
          i + "]: ") + "<" +
          replaceMergedPartResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_mslBeginDryObject() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslBeginDryEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslBeginDryEventParams: "));
      int mslBeginDryEventParamsSize = Integer.parseInt(getInput());
      mslBeginDryEventParams = new
        KeyValue[mslBeginDryEventParamsSize];
      for (int i = 0; i < mslBeginDryEventParamsSize; i++) {
        mslBeginDryEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslBeginDryEventParams[" + i +
          "] .key (String): "));
        mslBeginDryEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslBeginDryEventParams[" + i +
          "] .value (String): "));
        mslBeginDryEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslBeginDryObject(currentSession,
        stationNumber, mslBeginDryEventParams, mslObjectKeys,
        mslObjectValues, mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_mslEndDryObject() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslEventParams: "));
      int mslEventParamsSize = Integer.parseInt(getInput());
      mslEventParams = new KeyValue[mslEventParamsSize];
      for (int i = 0; i < mslEventParamsSize; i++) {
        mslEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .key (String): "));
        mslEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .value (String): "));
        mslEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslEndDryObject(currentSession,
        stationNumber, mslEventParams, mslObjectKeys, mslObjectValues,
        mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_mslStartObjectExpiration() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslEventParams: "));
      int mslEventParamsSize = Integer.parseInt(getInput());
      mslEventParams = new KeyValue[mslEventParamsSize];
      for (int i = 0; i < mslEventParamsSize; i++) {
        mslEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .key (String): "));
        mslEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .value (String): "));
        mslEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslStartObjectExpiration(currentSession,
        stationNumber, mslEventParams, mslObjectKeys, mslObjectValues,
        mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_mslStopObjectExpiration() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mslEventParams = new KeyValue[0];
    String[] mslObjectKeys = new String[0];
    String[] mslObjectValues = new String[0];
    StringArrayHolder mslResultValues = new StringArrayHolder();

    try {
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslEventParams: "));
      int mslEventParamsSize = Integer.parseInt(getInput());
      mslEventParams = new KeyValue[mslEventParamsSize];
      for (int i = 0; i < mslEventParamsSize; i++) {
        mslEventParams[i] = new KeyValue();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .key (String): "));
        mslEventParams[i].key = getInput();
        System.out.print(fillWithSpace("mslEventParams[" + i +
          "] .value (String): "));
        mslEventParams[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectKeys: "));
      int mslObjectKeysSize = Integer.parseInt(getInput());
      mslObjectKeys = new String[mslObjectKeysSize];
      for (int i = 0; i < mslObjectKeysSize; i++) {
        System.out.print(fillWithSpace("mslObjectKeys[" + i +
          "] (String): "));
        mslObjectKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslObjectValues: "));
      int mslObjectValuesSize = Integer.parseInt(getInput());
      mslObjectValues = new String[mslObjectValuesSize];
      for (int i = 0; i < mslObjectValuesSize; i++) {
        System.out.print(fillWithSpace("mslObjectValues[" + i +
          "] (String): "));
        mslObjectValues[i] = getInput();
      }

      result = imsApiJavaLib.mslStopObjectExpiration(currentSession,
        stationNumber, mslEventParams, mslObjectKeys, mslObjectValues,
        mslResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result +
        ">");
      for (int i = 0; (mslResultValues.value != null &&
          i < mslResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslResultValues.value[" + i + "]: ") +
          "<" + mslResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

}
