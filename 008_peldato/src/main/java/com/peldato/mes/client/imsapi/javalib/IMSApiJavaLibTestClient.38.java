package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

  private static IMSApiJavaLib imsApiJavaLib;

  private static IMSApiSessionContextStruct currentSession = null;

public static void test_pmUploadQuantityFailureTallyCardAndFailureData() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] bookingFailureData = new KeyValue[0];
    KeyValue[] failureTallyCardData = new KeyValue[0];
    String[] failureDataUploadKeys = new String[0];
    String[] failureDataUploadValues = new String[0];
    StringArrayHolder failureDataUploadResultValues = new StringArrayHolder();

    int bookingFailureDataSize;
    int failureTallyCardDataSize;
    int failureDataUploadKeysSize;
    int failureDataUploadValuesSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read bookingFailureData
      System.out.print(fillWithSpace("Enter size for bookingFailureData: "));
      bookingFailureDataSize = Integer.parseInt(getInput());
      bookingFailureData = new KeyValue[bookingFailureDataSize];
      for (int i = 0; i < bookingFailureDataSize; i++) {
        bookingFailureData[i] = new KeyValue();
System.out.print(fillWithSpace("bookingFailureData[" + i + "] .key (String): "));
bookingFailureData[i].key = getInput();
System.out.print(fillWithSpace("bookingFailureData[" + i + "] .value (String): "));
bookingFailureData[i].value = getInput();
      }      // read failureTallyCardData
      System.out.print(fillWithSpace("Enter size for failureTallyCardData: "));
      failureTallyCardDataSize = Integer.parseInt(getInput());
      failureTallyCardData = new KeyValue[failureTallyCardDataSize];
      for (int i = 0; i < failureTallyCardDataSize; i++) {
        failureTallyCardData[i] = new KeyValue();
System.out.print(fillWithSpace("failureTallyCardData[" + i + "] .key (String): "));
failureTallyCardData[i].key = getInput();
System.out.print(fillWithSpace("failureTallyCardData[" + i + "] .value (String): "));
failureTallyCardData[i].value = getInput();
      }      // read failureDataUploadKeys
      System.out.print(fillWithSpace("Enter size for failureDataUploadKeys: "));
      failureDataUploadKeysSize = Integer.parseInt(getInput());
      failureDataUploadKeys = new String[failureDataUploadKeysSize];
      for (int i = 0; i < failureDataUploadKeysSize; i++) {
System.out.print(fillWithSpace("failureDataUploadKeys[" + i + "] (String): "));
failureDataUploadKeys[i] = getInput();
      }      // read failureDataUploadValues
      System.out.print(fillWithSpace("Enter size for failureDataUploadValues: "));
      failureDataUploadValuesSize = Integer.parseInt(getInput());
      failureDataUploadValues = new String[failureDataUploadValuesSize];
      for (int i = 0; i < failureDataUploadValuesSize; i++) {
System.out.print(fillWithSpace("failureDataUploadValues[" + i + "] (String): "));
failureDataUploadValues[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.pmUploadQuantityFailureTallyCardAndFailureData(
          currentSession,
          stationNumber,
          bookingFailureData,
          failureTallyCardData,
          failureDataUploadKeys,
          failureDataUploadValues,
          failureDataUploadResultValues
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print failureDataUploadResultValues
      for (int i=0; (failureDataUploadResultValues.value != null) && i<failureDataUploadResultValues.value.length; i++) {
        System.out.println(fillWithSpace("failureDataUploadResultValues.value[" + i + "]: ") + "<" + failureDataUploadResultValues.value[i] + ">" );
      }
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_pmGetFailureTallyCard() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] failureTallyCardFilters = new KeyValue[0];
    String[] failureTallyCardKeys = new String[0];
    StringArrayHolder failureTallyCardResultValues = new StringArrayHolder();
    String[] failureTallyCardFailureKeys = new String[0];
    StringArrayHolder failureTallyCardFailureResultValues = new StringArrayHolder();

    int failureTallyCardFiltersSize;
    int failureTallyCardKeysSize;
    int failureTallyCardFailureKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read failureTallyCardFilters
      System.out.print(fillWithSpace("Enter size for failureTallyCardFilters: "));
      failureTallyCardFiltersSize = Integer.parseInt(getInput());
      failureTallyCardFilters = new KeyValue[failureTallyCardFiltersSize];
      for (int i = 0; i < failureTallyCardFiltersSize; i++) {
        failureTallyCardFilters[i] = new KeyValue();
System.out.print(fillWithSpace("failureTallyCardFilters[" + i + "] .key (String): "));
failureTallyCardFilters[i].key = getInput();
System.out.print(fillWithSpace("failureTallyCardFilters[" + i + "] .value (String): "));
failureTallyCardFilters[i].value = getInput();
      }      // read failureTallyCardKeys
      System.out.print(fillWithSpace("Enter size for failureTallyCardKeys: "));
      failureTallyCardKeysSize = Integer.parseInt(getInput());
      failureTallyCardKeys = new String[failureTallyCardKeysSize];
      for (int i = 0; i < failureTallyCardKeysSize; i++) {
System.out.print(fillWithSpace("failureTallyCardKeys[" + i + "] (String): "));
failureTallyCardKeys[i] = getInput();
      }      // read failureTallyCardFailureKeys
      System.out.print(fillWithSpace("Enter size for failureTallyCardFailureKeys: "));
      failureTallyCardFailureKeysSize = Integer.parseInt(getInput());
      failureTallyCardFailureKeys = new String[failureTallyCardFailureKeysSize];
      for (int i = 0; i < failureTallyCardFailureKeysSize; i++) {
System.out.print(fillWithSpace("failureTallyCardFailureKeys[" + i + "] (String): "));
failureTallyCardFailureKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.pmGetFailureTallyCard(
          currentSession,
          stationNumber,
          failureTallyCardFilters,
          failureTallyCardKeys,
          failureTallyCardResultValues,
          failureTallyCardFailureKeys,
          failureTallyCardFailureResultValues
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print failureTallyCardResultValues
      for (int i=0; (failureTallyCardResultValues.value != null) && i<failureTallyCardResultValues.value.length; i++) {
        System.out.println(fillWithSpace("failureTallyCardResultValues.value[" + i + "]: ") + "<" + failureTallyCardResultValues.value[i] + ">" );
      }
      //print failureTallyCardFailureResultValues
      for (int i=0; (failureTallyCardFailureResultValues.value != null) && i<failureTallyCardFailureResultValues.value.length; i++) {
        System.out.println(fillWithSpace("failureTallyCardFailureResultValues.value[" + i + "]: ") + "<" + failureTallyCardFailureResultValues.value[i] + ">" );
      }
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_apsGetWorkorders() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkordersFilters = new KeyValue[0];
    String[] apsGetWorkordersResultKeys = new String[0];
    StringArrayHolder apsGetWorkordersResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkordersFiltersSize;
    int apsGetWorkordersResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkordersFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkordersFilters: "));
      apsGetWorkordersFiltersSize = Integer.parseInt(getInput());
      apsGetWorkordersFilters = new KeyValue[apsGetWorkordersFiltersSize];
      for (int i = 0; i < apsGetWorkordersFiltersSize; i++) {
        apsGetWorkordersFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkordersFilters[" + i + "] .key (String): "));
apsGetWorkordersFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkordersFilters[" + i + "] .value (String): "));
apsGetWorkordersFilters[i].value = getInput();
      }      // read apsGetWorkordersResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkordersResultKeys: "));
      apsGetWorkordersResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkordersResultKeys = new String[apsGetWorkordersResultKeysSize];
      for (int i = 0; i < apsGetWorkordersResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkordersResultKeys[" + i + "] (String): "));
apsGetWorkordersResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkorders(
          currentSession,
          stationNumber,
          apsGetWorkordersFilters,
          apsGetWorkordersResultKeys,
          apsGetWorkordersResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkordersResultValues
      for (int i=0; (apsGetWorkordersResultValues.value != null) && i<apsGetWorkordersResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkordersResultValues.value[" + i + "]: ") + "<" + apsGetWorkordersResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_apsGetWorkorderDetails() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkorderDetailsFilters = new KeyValue[0];
    String[] apsGetWorkorderDetailResultKeys = new String[0];
    StringArrayHolder apsGetWorkorderDetailResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkorderDetailsFiltersSize;
    int apsGetWorkorderDetailResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkorderDetailsFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailsFilters: "));
      apsGetWorkorderDetailsFiltersSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailsFilters = new KeyValue[apsGetWorkorderDetailsFiltersSize];
      for (int i = 0; i < apsGetWorkorderDetailsFiltersSize; i++) {
        apsGetWorkorderDetailsFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkorderDetailsFilters[" + i + "] .key (String): "));
apsGetWorkorderDetailsFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkorderDetailsFilters[" + i + "] .value (String): "));
apsGetWorkorderDetailsFilters[i].value = getInput();
      }      // read apsGetWorkorderDetailResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailResultKeys: "));
      apsGetWorkorderDetailResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailResultKeys = new String[apsGetWorkorderDetailResultKeysSize];
      for (int i = 0; i < apsGetWorkorderDetailResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkorderDetailResultKeys[" + i + "] (String): "));
apsGetWorkorderDetailResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkorderDetails(
          currentSession,
          stationNumber,
          apsGetWorkorderDetailsFilters,
          apsGetWorkorderDetailResultKeys,
          apsGetWorkorderDetailResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkorderDetailResultValues
      for (int i=0; (apsGetWorkorderDetailResultValues.value != null) && i<apsGetWorkorderDetailResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkorderDetailResultValues.value[" + i + "]: ") + "<" + apsGetWorkorderDetailResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_apsGetWorkorderDetailsOptGroup() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkorderDetailsOptGroupFilters = new KeyValue[0];
    String[] apsGetWorkorderDetailsOptGroupResultKeys = new String[0];
    StringArrayHolder apsGetWorkorderDetailsOptGroupResultValues = new StringArrayHolder();
    KeyValue[] apsWorkorderOptimizationFilters = new KeyValue[0];
    String[] apsWorkorderOptimizationResultDataKeys = new String[0];
    StringArrayHolder apsWorkorderOptimizationResultDataValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkorderDetailsOptGroupFiltersSize;
    int apsGetWorkorderDetailsOptGroupResultKeysSize;
    int apsWorkorderOptimizationFiltersSize;
    int apsWorkorderOptimizationResultDataKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkorderDetailsOptGroupFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailsOptGroupFilters: "));
      apsGetWorkorderDetailsOptGroupFiltersSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailsOptGroupFilters = new KeyValue[apsGetWorkorderDetailsOptGroupFiltersSize];
      for (int i = 0; i < apsGetWorkorderDetailsOptGroupFiltersSize; i++) {
        apsGetWorkorderDetailsOptGroupFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkorderDetailsOptGroupFilters[" + i + "] .key (String): "));
apsGetWorkorderDetailsOptGroupFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkorderDetailsOptGroupFilters[" + i + "] .value (String): "));
apsGetWorkorderDetailsOptGroupFilters[i].value = getInput();
      }      // read apsGetWorkorderDetailsOptGroupResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkorderDetailsOptGroupResultKeys: "));
      apsGetWorkorderDetailsOptGroupResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkorderDetailsOptGroupResultKeys = new String[apsGetWorkorderDetailsOptGroupResultKeysSize];
      for (int i = 0; i < apsGetWorkorderDetailsOptGroupResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkorderDetailsOptGroupResultKeys[" + i + "] (String): "));
apsGetWorkorderDetailsOptGroupResultKeys[i] = getInput();
      }      // read apsWorkorderOptimizationFilters
      System.out.print(fillWithSpace("Enter size for apsWorkorderOptimizationFilters: "));
      apsWorkorderOptimizationFiltersSize = Integer.parseInt(getInput());
      apsWorkorderOptimizationFilters = new KeyValue[apsWorkorderOptimizationFiltersSize];
      for (int i = 0; i < apsWorkorderOptimizationFiltersSize; i++) {
        apsWorkorderOptimizationFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsWorkorderOptimizationFilters[" + i + "] .key (String): "));
apsWorkorderOptimizationFilters[i].key = getInput();
System.out.print(fillWithSpace("apsWorkorderOptimizationFilters[" + i + "] .value (String): "));
apsWorkorderOptimizationFilters[i].value = getInput();
      }      // read apsWorkorderOptimizationResultDataKeys
      System.out.print(fillWithSpace("Enter size for apsWorkorderOptimizationResultDataKeys: "));
      apsWorkorderOptimizationResultDataKeysSize = Integer.parseInt(getInput());
      apsWorkorderOptimizationResultDataKeys = new String[apsWorkorderOptimizationResultDataKeysSize];
      for (int i = 0; i < apsWorkorderOptimizationResultDataKeysSize; i++) {
System.out.print(fillWithSpace("apsWorkorderOptimizationResultDataKeys[" + i + "] (String): "));
apsWorkorderOptimizationResultDataKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkorderDetailsOptGroup(
          currentSession,
          stationNumber,
          apsGetWorkorderDetailsOptGroupFilters,
          apsGetWorkorderDetailsOptGroupResultKeys,
          apsGetWorkorderDetailsOptGroupResultValues,
          apsWorkorderOptimizationFilters,
          apsWorkorderOptimizationResultDataKeys,
          apsWorkorderOptimizationResultDataValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkorderDetailsOptGroupResultValues
      for (int i=0; (apsGetWorkorderDetailsOptGroupResultValues.value != null) && i<apsGetWorkorderDetailsOptGroupResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkorderDetailsOptGroupResultValues.value[" + i + "]: ") + "<" + apsGetWorkorderDetailsOptGroupResultValues.value[i] + ">" );
      }
      //print apsWorkorderOptimizationResultDataValues
      for (int i=0; (apsWorkorderOptimizationResultDataValues.value != null) && i<apsWorkorderOptimizationResultDataValues.value.length; i++) {
        System.out.println(fillWithSpace("apsWorkorderOptimizationResultDataValues.value[" + i + "]: ") + "<" + apsWorkorderOptimizationResultDataValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_apsGetStations() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetStationsFilters = new KeyValue[0];
    String[] apsGetStationsResultKeys = new String[0];
    StringArrayHolder apsGetStationsResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetStationsFiltersSize;
    int apsGetStationsResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetStationsFilters
      System.out.print(fillWithSpace("Enter size for apsGetStationsFilters: "));
      apsGetStationsFiltersSize = Integer.parseInt(getInput());
      apsGetStationsFilters = new KeyValue[apsGetStationsFiltersSize];
      for (int i = 0; i < apsGetStationsFiltersSize; i++) {
        apsGetStationsFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetStationsFilters[" + i + "] .key (String): "));
apsGetStationsFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetStationsFilters[" + i + "] .value (String): "));
apsGetStationsFilters[i].value = getInput();
      }      // read apsGetStationsResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetStationsResultKeys: "));
      apsGetStationsResultKeysSize = Integer.parseInt(getInput());
      apsGetStationsResultKeys = new String[apsGetStationsResultKeysSize];
      for (int i = 0; i < apsGetStationsResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetStationsResultKeys[" + i + "] (String): "));
apsGetStationsResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetStations(
          currentSession,
          stationNumber,
          apsGetStationsFilters,
          apsGetStationsResultKeys,
          apsGetStationsResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetStationsResultValues
      for (int i=0; (apsGetStationsResultValues.value != null) && i<apsGetStationsResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetStationsResultValues.value[" + i + "]: ") + "<" + apsGetStationsResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public static void test_apsGetWorkers() {
    int result = 0;
    String stationNumber = null;
    KeyValue[] apsGetWorkersFilters = new KeyValue[0];
    String[] apsGetWorkersResultKeys = new String[0];
    StringArrayHolder apsGetWorkersResultValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();

    int apsGetWorkersFiltersSize;
    int apsGetWorkersResultKeysSize;

    try {
      // read IN stationNumber
System.out.print(fillWithSpace("stationNumber (String): "));
stationNumber = getInput();
      // read apsGetWorkersFilters
      System.out.print(fillWithSpace("Enter size for apsGetWorkersFilters: "));
      apsGetWorkersFiltersSize = Integer.parseInt(getInput());
      apsGetWorkersFilters = new KeyValue[apsGetWorkersFiltersSize];
      for (int i = 0; i < apsGetWorkersFiltersSize; i++) {
        apsGetWorkersFilters[i] = new KeyValue();
System.out.print(fillWithSpace("apsGetWorkersFilters[" + i + "] .key (String): "));
apsGetWorkersFilters[i].key = getInput();
System.out.print(fillWithSpace("apsGetWorkersFilters[" + i + "] .value (String): "));
apsGetWorkersFilters[i].value = getInput();
      }      // read apsGetWorkersResultKeys
      System.out.print(fillWithSpace("Enter size for apsGetWorkersResultKeys: "));
      apsGetWorkersResultKeysSize = Integer.parseInt(getInput());
      apsGetWorkersResultKeys = new String[apsGetWorkersResultKeysSize];
      for (int i = 0; i < apsGetWorkersResultKeysSize; i++) {
System.out.print(fillWithSpace("apsGetWorkersResultKeys[" + i + "] (String): "));
apsGetWorkersResultKeys[i] = getInput();
      }
      // call API
      result = imsApiJavaLib.apsGetWorkers(
          currentSession,
          stationNumber,
          apsGetWorkersFilters,
          apsGetWorkersResultKeys,
          apsGetWorkersResultValues,
          hasMore
      );

      // Print results
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      //print apsGetWorkersResultValues
      for (int i=0; (apsGetWorkersResultValues.value != null) && i<apsGetWorkersResultValues.value.length; i++) {
        System.out.println(fillWithSpace("apsGetWorkersResultValues.value[" + i + "]: ") + "<" + apsGetWorkersResultValues.value[i] + ">" );
      }
      //print hasMore.value
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">" );
    }
    catch (Throwable th) {
      th.printStackTrace();
    }
  }

}
