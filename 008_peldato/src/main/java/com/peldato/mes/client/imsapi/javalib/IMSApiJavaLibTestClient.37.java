package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.LongHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Interactive test routines that read arguments from the console, call the IMS API
 * and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

  // Interface to the functions of the MES IMS API class library
  private static IMSApiJavaLib imsApiJavaLib = null;

  private static IMSApiSessionContextStruct currentSession = null;

  /*
  Test and demonstrate function calls to the class library in an interactive way. The function
  to call can be chosen and the parameters can be typed in. The result is written to the Console.
  */

  public static void test_mslGetObjectInfo()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    int objectType = 0;
    KeyValue[] mslInfoFilters = new KeyValue[0];
    String[] mslInfoResultKeys = new String[0];
    StringArrayHolder mslInfoResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("objectType (int): "));
      objectType = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for mslInfoFilters: "));
      int mslInfoFiltersSize = Integer.parseInt(getInput());
      mslInfoFilters = new KeyValue[mslInfoFiltersSize];
      for (int i = 0; i < mslInfoFiltersSize; i++) {
        mslInfoFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .key (String): "));
        mslInfoFilters[i].key = getInput();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .value (String): "));
        mslInfoFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslInfoResultKeys: "));
      int mslInfoResultKeysSize = Integer.parseInt(getInput());
      mslInfoResultKeys = new String[mslInfoResultKeysSize];
      for (int i = 0; i < mslInfoResultKeysSize; i++) {
        System.out.print(fillWithSpace("mslInfoResultKeys[" + i + "] (String): "));
        mslInfoResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.mslGetObjectInfo(currentSession, stationNumber, objectType, mslInfoFilters, 
            mslInfoResultKeys, mslInfoResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (mslInfoResultValues.value != null) && (i < mslInfoResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslInfoResultValues.value[" + i + "]: ") 
               + "<" + mslInfoResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_mslGetObjectInfo

  public static void test_mslGetMinDryTimeForSerialnumber()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] mslInfoFilters = new KeyValue[0];
    String[] mslWorstCaseMinDryTimeResultKeys = new String[0];
    StringArrayHolder mslWorstCaseMinDryTimeResultValues = new StringArrayHolder();
    String[] mslMinDryTimeResultKeys = new String[0];
    StringArrayHolder mslMinDryTimeResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mslInfoFilters: "));
      int mslInfoFiltersSize = Integer.parseInt(getInput());
      mslInfoFilters = new KeyValue[mslInfoFiltersSize];
      for (int i = 0; i < mslInfoFiltersSize; i++) {
        mslInfoFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .key (String): "));
        mslInfoFilters[i].key = getInput();
        System.out.print(fillWithSpace("mslInfoFilters[" + i + "] .value (String): "));
        mslInfoFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslWorstCaseMinDryTimeResultKeys: "));
      int mslWorstCaseMinDryTimeResultKeysSize = Integer.parseInt(getInput());
      mslWorstCaseMinDryTimeResultKeys = new String[mslWorstCaseMinDryTimeResultKeysSize];
      for (int i = 0; i < mslWorstCaseMinDryTimeResultKeysSize; i++) {
        System.out.print(fillWithSpace("mslWorstCaseMinDryTimeResultKeys[" + i + "] (String): "));
        mslWorstCaseMinDryTimeResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mslMinDryTimeResultKeys: "));
      int mslMinDryTimeResultKeysSize = Integer.parseInt(getInput());
      mslMinDryTimeResultKeys = new String[mslMinDryTimeResultKeysSize];
      for (int i = 0; i < mslMinDryTimeResultKeysSize; i++) {
        System.out.print(fillWithSpace("mslMinDryTimeResultKeys[" + i + "] (String): "));
        mslMinDryTimeResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.mslGetMinDryTimeForSerialnumber(currentSession, stationNumber, mslInfoFilters, 
            mslWorstCaseMinDryTimeResultKeys, mslWorstCaseMinDryTimeResultValues, mslMinDryTimeResultKeys, 
            mslMinDryTimeResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (mslWorstCaseMinDryTimeResultValues.value != null) && (i < mslWorstCaseMinDryTimeResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslWorstCaseMinDryTimeResultValues.value[" + i + "]: ") 
               + "<" + mslWorstCaseMinDryTimeResultValues.value[i] + ">");
      }
      for (int i = 0; (mslMinDryTimeResultValues.value != null) && (i < mslMinDryTimeResultValues.value.length); i++) {
        System.out.println(fillWithSpace("mslMinDryTimeResultValues.value[" + i + "]: ") 
               + "<" + mslMinDryTimeResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_mslGetMinDryTimeForSerialnumber

  public static void test_pmUploadQuantityAndFailureData()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] bookingFailureData = new KeyValue[0];
    String[] failureDataUploadKeys = new String[0];
    String[] failureDataUploadValues = new String[0];
    StringArrayHolder failureDataUploadResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for bookingFailureData: "));
      int bookingFailureDataSize = Integer.parseInt(getInput());
      bookingFailureData = new KeyValue[bookingFailureDataSize];
      for (int i = 0; i < bookingFailureDataSize; i++) {
        bookingFailureData[i] = new KeyValue();
        System.out.print(fillWithSpace("bookingFailureData[" + i + "] .key (String): "));
        bookingFailureData[i].key = getInput();
        System.out.print(fillWithSpace("bookingFailureData[" + i + "] .value (String): "));
        bookingFailureData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataUploadKeys: "));
      int failureDataUploadKeysSize = Integer.parseInt(getInput());
      failureDataUploadKeys = new String[failureDataUploadKeysSize];
      for (int i = 0; i < failureDataUploadKeysSize; i++) {
        System.out.print(fillWithSpace("failureDataUploadKeys[" + i + "] (String): "));
        failureDataUploadKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataUploadValues: "));
      int failureDataUploadValuesSize = Integer.parseInt(getInput());
      failureDataUploadValues = new String[failureDataUploadValuesSize];
      for (int i = 0; i < failureDataUploadValuesSize; i++) {
        System.out.print(fillWithSpace("failureDataUploadValues[" + i + "] (String): "));
        failureDataUploadValues[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmUploadQuantityAndFailureData(currentSession, stationNumber, bookingFailureData, 
            failureDataUploadKeys, failureDataUploadValues, failureDataUploadResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (failureDataUploadResultValues.value != null) && (i < failureDataUploadResultValues.value.length); i++) {
        System.out.println(fillWithSpace("failureDataUploadResultValues.value[" + i + "]: ") 
               + "<" + failureDataUploadResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_pmUploadQuantityAndFailureData

  public static void test_pmGetFailureData()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] failureDataFilters = new KeyValue[0];
    String[] failureDataResultKeys = new String[0];
    StringArrayHolder failureDataResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for failureDataFilters: "));
      int failureDataFiltersSize = Integer.parseInt(getInput());
      failureDataFilters = new KeyValue[failureDataFiltersSize];
      for (int i = 0; i < failureDataFiltersSize; i++) {
        failureDataFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("failureDataFilters[" + i + "] .key (String): "));
        failureDataFilters[i].key = getInput();
        System.out.print(fillWithSpace("failureDataFilters[" + i + "] .value (String): "));
        failureDataFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataResultKeys: "));
      int failureDataResultKeysSize = Integer.parseInt(getInput());
      failureDataResultKeys = new String[failureDataResultKeysSize];
      for (int i = 0; i < failureDataResultKeysSize; i++) {
        System.out.print(fillWithSpace("failureDataResultKeys[" + i + "] (String): "));
        failureDataResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmGetFailureData(currentSession, stationNumber, failureDataFilters, 
            failureDataResultKeys, failureDataResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (failureDataResultValues.value != null) && (i < failureDataResultValues.value.length); i++) {
        System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") 
               + "<" + failureDataResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_pmGetFailureData

  public static void test_pmGetProductQuantity()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    int processLayer = 0;
    long dateFrom = 0;
    long dateTo = 0;
    int functionMode = 0;
    KeyValue[] productQuantityFilters = new KeyValue[0];
    String[] filterDataKeys = new String[0];
    String[] filterDataValues = new String[0];
    String[] productQuantityResultKeys = new String[0];
    StringArrayHolder productQuantityResultValues = new StringArrayHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("processLayer (int): "));
      processLayer = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("dateFrom (long): "));
      dateFrom = Long.parseLong(getInput());
      System.out.print(fillWithSpace("dateTo (long): "));
      dateTo = Long.parseLong(getInput());
      System.out.print(fillWithSpace("functionMode (int): "));
      functionMode = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for productQuantityFilters: "));
      int productQuantityFiltersSize = Integer.parseInt(getInput());
      productQuantityFilters = new KeyValue[productQuantityFiltersSize];
      for (int i = 0; i < productQuantityFiltersSize; i++) {
        productQuantityFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("productQuantityFilters[" + i + "] .key (String): "));
        productQuantityFilters[i].key = getInput();
        System.out.print(fillWithSpace("productQuantityFilters[" + i + "] .value (String): "));
        productQuantityFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for filterDataKeys: "));
      int filterDataKeysSize = Integer.parseInt(getInput());
      filterDataKeys = new String[filterDataKeysSize];
      for (int i = 0; i < filterDataKeysSize; i++) {
        System.out.print(fillWithSpace("filterDataKeys[" + i + "] (String): "));
        filterDataKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for filterDataValues: "));
      int filterDataValuesSize = Integer.parseInt(getInput());
      filterDataValues = new String[filterDataValuesSize];
      for (int i = 0; i < filterDataValuesSize; i++) {
        System.out.print(fillWithSpace("filterDataValues[" + i + "] (String): "));
        filterDataValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for productQuantityResultKeys: "));
      int productQuantityResultKeysSize = Integer.parseInt(getInput());
      productQuantityResultKeys = new String[productQuantityResultKeysSize];
      for (int i = 0; i < productQuantityResultKeysSize; i++) {
        System.out.print(fillWithSpace("productQuantityResultKeys[" + i + "] (String): "));
        productQuantityResultKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmGetProductQuantity(currentSession, stationNumber, processLayer, dateFrom, 
            dateTo, functionMode, productQuantityFilters, filterDataKeys, filterDataValues, 
            productQuantityResultKeys, productQuantityResultValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (productQuantityResultValues.value != null) && (i < productQuantityResultValues.value.length); i++) {
        System.out.println(fillWithSpace("productQuantityResultValues.value[" + i + "]: ") 
               + "<" + productQuantityResultValues.value[i] + ">");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_pmGetProductQuantity

  public static void test_pmUploadBooking()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] pmUploadBookingData = new KeyValue[0];
    String[] pmBookingFailureKeys = new String[0];
    String[] pmBookingFailureValues = new String[0];
    LongHolder bookingId = new LongHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for pmUploadBookingData: "));
      int pmUploadBookingDataSize = Integer.parseInt(getInput());
      pmUploadBookingData = new KeyValue[pmUploadBookingDataSize];
      for (int i = 0; i < pmUploadBookingDataSize; i++) {
        pmUploadBookingData[i] = new KeyValue();
        System.out.print(fillWithSpace("pmUploadBookingData[" + i + "] .key (String): "));
        pmUploadBookingData[i].key = getInput();
        System.out.print(fillWithSpace("pmUploadBookingData[" + i + "] .value (String): "));
        pmUploadBookingData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureKeys: "));
      int pmBookingFailureKeysSize = Integer.parseInt(getInput());
      pmBookingFailureKeys = new String[pmBookingFailureKeysSize];
      for (int i = 0; i < pmBookingFailureKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureKeys[" + i + "] (String): "));
        pmBookingFailureKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureValues: "));
      int pmBookingFailureValuesSize = Integer.parseInt(getInput());
      pmBookingFailureValues = new String[pmBookingFailureValuesSize];
      for (int i = 0; i < pmBookingFailureValuesSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureValues[" + i + "] (String): "));
        pmBookingFailureValues[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmUploadBooking(currentSession, stationNumber, pmUploadBookingData, 
            pmBookingFailureKeys, pmBookingFailureValues, bookingId);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      System.out.println(fillWithSpace("bookingId.value: ") + "<" + bookingId.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_pmUploadBooking

  public static void test_pmUpdateBooking()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] pmUpdateBookingData = new KeyValue[0];
    String[] pmBookingFailureKeys = new String[0];
    String[] pmBookingFailureValues = new String[0];
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for pmUpdateBookingData: "));
      int pmUpdateBookingDataSize = Integer.parseInt(getInput());
      pmUpdateBookingData = new KeyValue[pmUpdateBookingDataSize];
      for (int i = 0; i < pmUpdateBookingDataSize; i++) {
        pmUpdateBookingData[i] = new KeyValue();
        System.out.print(fillWithSpace("pmUpdateBookingData[" + i + "] .key (String): "));
        pmUpdateBookingData[i].key = getInput();
        System.out.print(fillWithSpace("pmUpdateBookingData[" + i + "] .value (String): "));
        pmUpdateBookingData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureKeys: "));
      int pmBookingFailureKeysSize = Integer.parseInt(getInput());
      pmBookingFailureKeys = new String[pmBookingFailureKeysSize];
      for (int i = 0; i < pmBookingFailureKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureKeys[" + i + "] (String): "));
        pmBookingFailureKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureValues: "));
      int pmBookingFailureValuesSize = Integer.parseInt(getInput());
      pmBookingFailureValues = new String[pmBookingFailureValuesSize];
      for (int i = 0; i < pmBookingFailureValuesSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureValues[" + i + "] (String): "));
        pmBookingFailureValues[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmUpdateBooking(currentSession, stationNumber, pmUpdateBookingData, 
            pmBookingFailureKeys, pmBookingFailureValues);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_pmUpdateBooking

  public static void test_pmGetBooking()
  {
    int result = 0;
    // Prepare parameter local variables
    String stationNumber = null;
    KeyValue[] pmBookingFilters = new KeyValue[0];
    String[] pmBookingResultKeys = new String[0];
    StringArrayHolder pmBookingResultValues = new StringArrayHolder();
    String[] pmBookingFailureKeys = new String[0];
    StringArrayHolder pmBookingFailureValues = new StringArrayHolder();
    BooleanHolder hasMore = new BooleanHolder();
    try {
      // read Parameter
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for pmBookingFilters: "));
      int pmBookingFiltersSize = Integer.parseInt(getInput());
      pmBookingFilters = new KeyValue[pmBookingFiltersSize];
      for (int i = 0; i < pmBookingFiltersSize; i++) {
        pmBookingFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("pmBookingFilters[" + i + "] .key (String): "));
        pmBookingFilters[i].key = getInput();
        System.out.print(fillWithSpace("pmBookingFilters[" + i + "] .value (String): "));
        pmBookingFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingResultKeys: "));
      int pmBookingResultKeysSize = Integer.parseInt(getInput());
      pmBookingResultKeys = new String[pmBookingResultKeysSize];
      for (int i = 0; i < pmBookingResultKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingResultKeys[" + i + "] (String): "));
        pmBookingResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for pmBookingFailureKeys: "));
      int pmBookingFailureKeysSize = Integer.parseInt(getInput());
      pmBookingFailureKeys = new String[pmBookingFailureKeysSize];
      for (int i = 0; i < pmBookingFailureKeysSize; i++) {
        System.out.print(fillWithSpace("pmBookingFailureKeys[" + i + "] (String): "));
        pmBookingFailureKeys[i] = getInput();
      }
      // call service
      result = imsApiJavaLib.pmGetBooking(currentSession, stationNumber, pmBookingFilters, pmBookingResultKeys, 
            pmBookingResultValues, pmBookingFailureKeys, pmBookingFailureValues, hasMore);
      // write result
      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (int i = 0; (pmBookingResultValues.value != null) && (i < pmBookingResultValues.value.length); i++) {
        System.out.println(fillWithSpace("pmBookingResultValues.value[" + i + "]: ") 
               + "<" + pmBookingResultValues.value[i] + ">");
      }
      for (int i = 0; (pmBookingFailureValues.value != null) && (i < pmBookingFailureValues.value.length); i++) {
        System.out.println(fillWithSpace("pmBookingFailureValues.value[" + i + "]: ") 
               + "<" + pmBookingFailureValues.value[i] + ">");
      }
      System.out.println(fillWithSpace("hasMore.value: ") + "<" + hasMore.value + ">");
    } catch (Throwable th) {
      th.printStackTrace();
    }
  } // end test_pmGetBooking

}
