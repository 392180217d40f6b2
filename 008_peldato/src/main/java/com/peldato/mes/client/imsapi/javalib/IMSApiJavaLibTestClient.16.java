package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.LongHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

// Interactive test methods that read their arguments from the console and call the
// operations of the IMS API.
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

  private static IMSApiJavaLib imsApiJavaLib;
  private static IMSApiSessionContextStruct currentSession = null;

  public static void test_mdataCreateDetectionPoint() {
  int result = 0;
  String stationNumber = null;
  String detectionPointName = null;
  int detectionPointType = 0;
  KeyValue[] detectionPointKeyValues = new KeyValue[0];
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("detectionPointName (String): "));
    detectionPointName = getInput();

    System.out.print(fillWithSpace("detectionPointType (int): "));
    detectionPointType = Integer.parseInt(getInput());

    System.out.print(fillWithSpace("Enter size for detectionPointKeyValues: "));
    int detectionPointKeyValuesSize = Integer.parseInt(getInput());
    detectionPointKeyValues = new KeyValue[detectionPointKeyValuesSize];
    for (int i = 0; i < detectionPointKeyValuesSize; i++) {
      detectionPointKeyValues[i] = new KeyValue();
      System.out.print(
          fillWithSpace("detectionPointKeyValues[" + i + "] .key (String): "));
      detectionPointKeyValues[i].key = getInput();
      System.out.print(
          fillWithSpace("detectionPointKeyValues[" + i + "] .value (String): "));
      detectionPointKeyValues[i].value = getInput();
    }

    result = imsApiJavaLib.mdataCreateDetectionPoint(currentSession, stationNumber,
        detectionPointName, detectionPointType, detectionPointKeyValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetDetectionPoint() {
  int result = 0;
  String stationNumber = null;
  int detectionPointType = 0;
  KeyValue[] detectionPointFilter = new KeyValue[0];
  String[] detectionPointKeys = new String[0];
  StringArrayHolder detectionPointValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("detectionPointType (int): "));
    detectionPointType = Integer.parseInt(getInput());

    System.out.print(fillWithSpace("Enter size for detectionPointFilter: "));
    int detectionPointFilterSize = Integer.parseInt(getInput());
    detectionPointFilter = new KeyValue[detectionPointFilterSize];
    for (int i = 0; i < detectionPointFilterSize; i++) {
      detectionPointFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("detectionPointFilter[" + i + "] .key (String): "));
      detectionPointFilter[i].key = getInput();
      System.out.print(fillWithSpace("detectionPointFilter[" + i + "] .value (String): "));
      detectionPointFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for detectionPointKeys: "));
    int detectionPointKeysSize = Integer.parseInt(getInput());
    detectionPointKeys = new String[detectionPointKeysSize];
    for (int i = 0; i < detectionPointKeysSize; i++) {
      System.out.print(fillWithSpace("detectionPointKeys[" + i + "] (String): "));
      detectionPointKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetDetectionPoint(currentSession, stationNumber,
        detectionPointType, detectionPointFilter, detectionPointKeys, detectionPointValues,
        hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; detectionPointValues.value != null && i < detectionPointValues.value.length; i++) {
      System.out.println(
          fillWithSpace("detectionPointValues.value[" + i + "]: ") + "<" + detectionPointValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetShiftData() {
  int result = 0;
  String stationNumber = null;
  String[] shiftFilterKeys = new String[0];
  String[] shiftFilterValues = new String[0];
  String[] shiftResultKeys = new String[0];
  StringArrayHolder shiftResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for shiftFilterKeys: "));
    int shiftFilterKeysSize = Integer.parseInt(getInput());
    shiftFilterKeys = new String[shiftFilterKeysSize];
    for (int i = 0; i < shiftFilterKeysSize; i++) {
      System.out.print(fillWithSpace("shiftFilterKeys[" + i + "] (String): "));
      shiftFilterKeys[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for shiftFilterValues: "));
    int shiftFilterValuesSize = Integer.parseInt(getInput());
    shiftFilterValues = new String[shiftFilterValuesSize];
    for (int i = 0; i < shiftFilterValuesSize; i++) {
      System.out.print(fillWithSpace("shiftFilterValues[" + i + "] (String): "));
      shiftFilterValues[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for shiftResultKeys: "));
    int shiftResultKeysSize = Integer.parseInt(getInput());
    shiftResultKeys = new String[shiftResultKeysSize];
    for (int i = 0; i < shiftResultKeysSize; i++) {
      System.out.print(fillWithSpace("shiftResultKeys[" + i + "] (String): "));
      shiftResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetShiftData(currentSession, stationNumber, shiftFilterKeys,
        shiftFilterValues, shiftResultKeys, shiftResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; shiftResultValues.value != null && i < shiftResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("shiftResultValues.value[" + i + "]: ") + "<" + shiftResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetMessageClass() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] messageClassFilter = new KeyValue[0];
  String[] messageClassKeys = new String[0];
  StringArrayHolder messageClassValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for messageClassFilter: "));
    int messageClassFilterSize = Integer.parseInt(getInput());
    messageClassFilter = new KeyValue[messageClassFilterSize];
    for (int i = 0; i < messageClassFilterSize; i++) {
      messageClassFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("messageClassFilter[" + i + "] .key (String): "));
      messageClassFilter[i].key = getInput();
      System.out.print(fillWithSpace("messageClassFilter[" + i + "] .value (String): "));
      messageClassFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for messageClassKeys: "));
    int messageClassKeysSize = Integer.parseInt(getInput());
    messageClassKeys = new String[messageClassKeysSize];
    for (int i = 0; i < messageClassKeysSize; i++) {
      System.out.print(fillWithSpace("messageClassKeys[" + i + "] (String): "));
      messageClassKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetMessageClass(currentSession, stationNumber, messageClassFilter,
        messageClassKeys, messageClassValues, hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; messageClassValues.value != null && i < messageClassValues.value.length; i++) {
      System.out.println(
          fillWithSpace("messageClassValues.value[" + i + "]: ") + "<" + messageClassValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetMessageCause() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] messageCauseFilter = new KeyValue[0];
  String[] messageCauseKeys = new String[0];
  StringArrayHolder messageCauseValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for messageCauseFilter: "));
    int messageCauseFilterSize = Integer.parseInt(getInput());
    messageCauseFilter = new KeyValue[messageCauseFilterSize];
    for (int i = 0; i < messageCauseFilterSize; i++) {
      messageCauseFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("messageCauseFilter[" + i + "] .key (String): "));
      messageCauseFilter[i].key = getInput();
      System.out.print(fillWithSpace("messageCauseFilter[" + i + "] .value (String): "));
      messageCauseFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for messageCauseKeys: "));
    int messageCauseKeysSize = Integer.parseInt(getInput());
    messageCauseKeys = new String[messageCauseKeysSize];
    for (int i = 0; i < messageCauseKeysSize; i++) {
      System.out.print(fillWithSpace("messageCauseKeys[" + i + "] (String): "));
      messageCauseKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetMessageCause(currentSession, stationNumber, messageCauseFilter,
        messageCauseKeys, messageCauseValues, hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; messageCauseValues.value != null && i < messageCauseValues.value.length; i++) {
      System.out.println(
          fillWithSpace("messageCauseValues.value[" + i + "]: ") + "<" + messageCauseValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetMessageEffect() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] messageEffectFilter = new KeyValue[0];
  String[] messageEffectKeys = new String[0];
  StringArrayHolder messageEffectValues = new StringArrayHolder();
  BooleanHolder hasMore = new BooleanHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for messageEffectFilter: "));
    int messageEffectFilterSize = Integer.parseInt(getInput());
    messageEffectFilter = new KeyValue[messageEffectFilterSize];
    for (int i = 0; i < messageEffectFilterSize; i++) {
      messageEffectFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("messageEffectFilter[" + i + "] .key (String): "));
      messageEffectFilter[i].key = getInput();
      System.out.print(fillWithSpace("messageEffectFilter[" + i + "] .value (String): "));
      messageEffectFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for messageEffectKeys: "));
    int messageEffectKeysSize = Integer.parseInt(getInput());
    messageEffectKeys = new String[messageEffectKeysSize];
    for (int i = 0; i < messageEffectKeysSize; i++) {
      System.out.print(fillWithSpace("messageEffectKeys[" + i + "] (String): "));
      messageEffectKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetMessageEffect(currentSession, stationNumber, messageEffectFilter,
        messageEffectKeys, messageEffectValues, hasMore);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; messageEffectValues.value != null && i < messageEffectValues.value.length; i++) {
      System.out.println(
          fillWithSpace("messageEffectValues.value[" + i + "]: ") + "<" + messageEffectValues.value[i] + ">");
    }

    System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataCreateSpecialTime() {
  int result = 0;
  String stationNumber = null;
  int entityType = 0;
  String entityKey = null;
  String timeEventName = null;
  long dateFrom = 0;
  long dateTo = 0;
  LongHolder specialTimeId = new LongHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("entityType (int): "));
    entityType = Integer.parseInt(getInput());

    System.out.print(fillWithSpace("entityKey (String): "));
    entityKey = getInput();

    System.out.print(fillWithSpace("timeEventName (String): "));
    timeEventName = getInput();

    System.out.print(fillWithSpace("dateFrom (long): "));
    dateFrom = Long.parseLong(getInput());

    System.out.print(fillWithSpace("dateTo (long): "));
    dateTo = Long.parseLong(getInput());

    result = imsApiJavaLib.mdataCreateSpecialTime(currentSession, stationNumber, entityType,
        entityKey, timeEventName, dateFrom, dateTo, specialTimeId);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    System.out.println(fillWithSpace("specialTimeId.value: ") + "<" + specialTimeId.value + ">");

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataChangeWorkOrderWorkStepState() {
  int result = 0;
  String stationNumber = null;
  String[] workstepChangeKeys = new String[0];
  String[] workstepChangeValues = new String[0];
  String[] workstepResultKeys = new String[0];
  StringArrayHolder workstepResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for workstepChangeKeys: "));
    int workstepChangeKeysSize = Integer.parseInt(getInput());
    workstepChangeKeys = new String[workstepChangeKeysSize];
    for (int i = 0; i < workstepChangeKeysSize; i++) {
      System.out.print(fillWithSpace("workstepChangeKeys[" + i + "] (String): "));
      workstepChangeKeys[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for workstepChangeValues: "));
    int workstepChangeValuesSize = Integer.parseInt(getInput());
    workstepChangeValues = new String[workstepChangeValuesSize];
    for (int i = 0; i < workstepChangeValuesSize; i++) {
      System.out.print(fillWithSpace("workstepChangeValues[" + i + "] (String): "));
      workstepChangeValues[i] = getInput();
    }

    System.out.print(fillWithSpace("Enter size for workstepResultKeys: "));
    int workstepResultKeysSize = Integer.parseInt(getInput());
    workstepResultKeys = new String[workstepResultKeysSize];
    for (int i = 0; i < workstepResultKeysSize; i++) {
      System.out.print(fillWithSpace("workstepResultKeys[" + i + "] (String): "));
      workstepResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataChangeWorkOrderWorkStepState(currentSession, stationNumber,
        workstepChangeKeys, workstepChangeValues, workstepResultKeys, workstepResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; workstepResultValues.value != null && i < workstepResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("workstepResultValues.value[" + i + "]: ") + "<" + workstepResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetUserSkill() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] userSkillFilter = new KeyValue[0];
  String[] userSkillResultKeys = new String[0];
  StringArrayHolder userSkillResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for userSkillFilter: "));
    int userSkillFilterSize = Integer.parseInt(getInput());
    userSkillFilter = new KeyValue[userSkillFilterSize];
    for (int i = 0; i < userSkillFilterSize; i++) {
      userSkillFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("userSkillFilter[" + i + "] .key (String): "));
      userSkillFilter[i].key = getInput();
      System.out.print(fillWithSpace("userSkillFilter[" + i + "] .value (String): "));
      userSkillFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for userSkillResultKeys: "));
    int userSkillResultKeysSize = Integer.parseInt(getInput());
    userSkillResultKeys = new String[userSkillResultKeysSize];
    for (int i = 0; i < userSkillResultKeysSize; i++) {
      System.out.print(fillWithSpace("userSkillResultKeys[" + i + "] (String): "));
      userSkillResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetUserSkill(currentSession, stationNumber, userSkillFilter,
        userSkillResultKeys, userSkillResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; userSkillResultValues.value != null && i < userSkillResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("userSkillResultValues.value[" + i + "]: ") + "<" + userSkillResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


public static void test_mdataGetWorkstepSkill() {
  int result = 0;
  String stationNumber = null;
  KeyValue[] workstepSkillFilter = new KeyValue[0];
  String[] workstepSkillResultKeys = new String[0];
  StringArrayHolder workstepSkillResultValues = new StringArrayHolder();
  try {
    System.out.print(fillWithSpace("stationNumber (String): "));
    stationNumber = getInput();

    System.out.print(fillWithSpace("Enter size for workstepSkillFilter: "));
    int workstepSkillFilterSize = Integer.parseInt(getInput());
    workstepSkillFilter = new KeyValue[workstepSkillFilterSize];
    for (int i = 0; i < workstepSkillFilterSize; i++) {
      workstepSkillFilter[i] = new KeyValue();
      System.out.print(fillWithSpace("workstepSkillFilter[" + i + "] .key (String): "));
      workstepSkillFilter[i].key = getInput();
      System.out.print(fillWithSpace("workstepSkillFilter[" + i + "] .value (String): "));
      workstepSkillFilter[i].value = getInput();
    }

    System.out.print(fillWithSpace("Enter size for workstepSkillResultKeys: "));
    int workstepSkillResultKeysSize = Integer.parseInt(getInput());
    workstepSkillResultKeys = new String[workstepSkillResultKeysSize];
    for (int i = 0; i < workstepSkillResultKeysSize; i++) {
      System.out.print(fillWithSpace("workstepSkillResultKeys[" + i + "] (String): "));
      workstepSkillResultKeys[i] = getInput();
    }

    result = imsApiJavaLib.mdataGetWorkstepSkill(currentSession, stationNumber, workstepSkillFilter,
        workstepSkillResultKeys, workstepSkillResultValues);

    System.out.println();
    System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    for (int i = 0; workstepSkillResultValues.value != null && i < workstepSkillResultValues.value.length; i++) {
      System.out.println(
          fillWithSpace("workstepSkillResultValues.value[" + i + "]: ") + "<" + workstepSkillResultValues.value[i] + ">");
    }

  } catch (Throwable th) {
    th.printStackTrace();
  }
}


}
