package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Console-driven test routines that read arguments from the user, call the IMS API operations for
 * repair history, merge history, panel and serial number handling, and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils
{
  private static IMSApiJavaLib imsApiJavaLib;
  private static IMSApiSessionContextStruct currentSession = null;

  /***** testing the trGetCapturedRepairHistoryData routine ********************************************************************************************************************************/
  public static void test_trGetCapturedRepairHistoryData()
  {
    int result = 0;
    String stationNumber = null;
    int processLayer = 0;
    KeyValue[] repairHistoryFilter = new KeyValue[0];
    String[] failureDataResultKey = new String[0];
    String[] failureSlipDataResultKey = new String[0];
    StringArrayHolder failureDataResultValues = new StringArrayHolder();
    StringArrayHolder failureSlipDataResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("processLayer (int): "));
      processLayer = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for repairHistoryFilter: "));
      int repairHistoryFilterSize = Integer.parseInt(getInput());
      repairHistoryFilter = new KeyValue[repairHistoryFilterSize];
      for (i = 0; i < repairHistoryFilterSize; i++)
      {
        repairHistoryFilter[i] = new KeyValue();
        System.out.print(fillWithSpace("repairHistoryFilter[" + i + "] .key (String): "));
        repairHistoryFilter[i].key = getInput();
        System.out.print(fillWithSpace("repairHistoryFilter[" + i + "] .value (String): "));
        repairHistoryFilter[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureDataResultKey: "));
      int failureDataResultKeySize = Integer.parseInt(getInput());
      failureDataResultKey = new String[failureDataResultKeySize];
      for (i = 0; i < failureDataResultKeySize; i++)
      {
        System.out.print(fillWithSpace("failureDataResultKey[" + i + "] (String): "));
        failureDataResultKey[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for failureSlipDataResultKey: "));
      int failureSlipDataResultKeySize = Integer.parseInt(getInput());
      failureSlipDataResultKey = new String[failureSlipDataResultKeySize];
      for (i = 0; i < failureSlipDataResultKeySize; i++)
      {
        System.out.print(fillWithSpace("failureSlipDataResultKey[" + i + "] (String): "));
        failureSlipDataResultKey[i] = getInput();
      }

      result = imsApiJavaLib.trGetCapturedRepairHistoryData(currentSession, stationNumber, processLayer, repairHistoryFilter, failureDataResultKey, failureSlipDataResultKey, failureDataResultValues, failureSlipDataResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; failureDataResultValues.value != null && i < failureDataResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("failureDataResultValues.value[" + i + "]: ") + "<" + failureDataResultValues.value[i] + ">");
      }
      for (i = 0; failureSlipDataResultValues.value != null && i < failureSlipDataResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("failureSlipDataResultValues.value[" + i + "]: ") + "<" + failureSlipDataResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /***** testing the trGetMergeHistory routine ********************************************************************************************************************************/
  public static void test_trGetMergeHistory()
  {
    int result = 0;
    String stationNumber = null;
    KeyValue[] mergedHistoryFilters = new KeyValue[0];
    String[] mergedHistoryResultKeys = new String[0];
    StringArrayHolder mergedHistoryResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for mergedHistoryFilters: "));
      int mergedHistoryFiltersSize = Integer.parseInt(getInput());
      mergedHistoryFilters = new KeyValue[mergedHistoryFiltersSize];
      for (i = 0; i < mergedHistoryFiltersSize; i++)
      {
        mergedHistoryFilters[i] = new KeyValue();
        System.out.print(fillWithSpace("mergedHistoryFilters[" + i + "] .key (String): "));
        mergedHistoryFilters[i].key = getInput();
        System.out.print(fillWithSpace("mergedHistoryFilters[" + i + "] .value (String): "));
        mergedHistoryFilters[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for mergedHistoryResultKeys: "));
      int mergedHistoryResultKeysSize = Integer.parseInt(getInput());
      mergedHistoryResultKeys = new String[mergedHistoryResultKeysSize];
      for (i = 0; i < mergedHistoryResultKeysSize; i++)
      {
        System.out.print(fillWithSpace("mergedHistoryResultKeys[" + i + "] (String): "));
        mergedHistoryResultKeys[i] = getInput();
      }

      result = imsApiJavaLib.trGetMergeHistory(currentSession, stationNumber, mergedHistoryFilters, mergedHistoryResultKeys, mergedHistoryResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; mergedHistoryResultValues.value != null && i < mergedHistoryResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("mergedHistoryResultValues.value[" + i + "]: ") + "<" + mergedHistoryResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /***** testing the trUploadFailuresForMergedParts routine ********************************************************************************************************************************/
  public static void test_trUploadFailuresForMergedParts()
  {
    int result = 0;
    String stationNumber = null;
    KeyValue[] uploadMasterSerialNumberKeys = new KeyValue[0];
    String[] uploadSlaveSerialNumberKeys = new String[0];
    String[] uploadSlaveSerialNumberValues = new String[0];
    StringArrayHolder uploadSlaveSerialNumberResults = new StringArrayHolder();
    String[] uploadFailuresForSlaveSerialNumberKeys = new String[0];
    String[] uploadFailuresForSlaveSerialNumberValues = new String[0];
    StringArrayHolder uploadFailuresForSlaveSerialNumberResults = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("Enter size for uploadMasterSerialNumberKeys: "));
      int uploadMasterSerialNumberKeysSize = Integer.parseInt(getInput());
      uploadMasterSerialNumberKeys = new KeyValue[uploadMasterSerialNumberKeysSize];
      for (i = 0; i < uploadMasterSerialNumberKeysSize; i++)
      {
        uploadMasterSerialNumberKeys[i] = new KeyValue();
        System.out.print(fillWithSpace("uploadMasterSerialNumberKeys[" + i + "] .key (String): "));
        uploadMasterSerialNumberKeys[i].key = getInput();
        System.out.print(fillWithSpace("uploadMasterSerialNumberKeys[" + i + "] .value (String): "));
        uploadMasterSerialNumberKeys[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadSlaveSerialNumberKeys: "));
      int uploadSlaveSerialNumberKeysSize = Integer.parseInt(getInput());
      uploadSlaveSerialNumberKeys = new String[uploadSlaveSerialNumberKeysSize];
      for (i = 0; i < uploadSlaveSerialNumberKeysSize; i++)
      {
        System.out.print(fillWithSpace("uploadSlaveSerialNumberKeys[" + i + "] (String): "));
        uploadSlaveSerialNumberKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadSlaveSerialNumberValues: "));
      int uploadSlaveSerialNumberValuesSize = Integer.parseInt(getInput());
      uploadSlaveSerialNumberValues = new String[uploadSlaveSerialNumberValuesSize];
      for (i = 0; i < uploadSlaveSerialNumberValuesSize; i++)
      {
        System.out.print(fillWithSpace("uploadSlaveSerialNumberValues[" + i + "] (String): "));
        uploadSlaveSerialNumberValues[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadFailuresForSlaveSerialNumberKeys: "));
      int uploadFailuresForSlaveSerialNumberKeysSize = Integer.parseInt(getInput());
      uploadFailuresForSlaveSerialNumberKeys = new String[uploadFailuresForSlaveSerialNumberKeysSize];
      for (i = 0; i < uploadFailuresForSlaveSerialNumberKeysSize; i++)
      {
        System.out.print(fillWithSpace("uploadFailuresForSlaveSerialNumberKeys[" + i + "] (String): "));
        uploadFailuresForSlaveSerialNumberKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for uploadFailuresForSlaveSerialNumberValues: "));
      int uploadFailuresForSlaveSerialNumberValuesSize = Integer.parseInt(getInput());
      uploadFailuresForSlaveSerialNumberValues = new String[uploadFailuresForSlaveSerialNumberValuesSize];
      for (i = 0; i < uploadFailuresForSlaveSerialNumberValuesSize; i++)
      {
        System.out.print(fillWithSpace("uploadFailuresForSlaveSerialNumberValues[" + i + "] (String): "));
        uploadFailuresForSlaveSerialNumberValues[i] = getInput();
      }

      result = imsApiJavaLib.trUploadFailuresForMergedParts(currentSession, stationNumber, uploadMasterSerialNumberKeys, uploadSlaveSerialNumberKeys, uploadSlaveSerialNumberValues, uploadSlaveSerialNumberResults, uploadFailuresForSlaveSerialNumberKeys, uploadFailuresForSlaveSerialNumberValues, uploadFailuresForSlaveSerialNumberResults);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; uploadSlaveSerialNumberResults.value != null && i < uploadSlaveSerialNumberResults.value.length; i++)
      {
        System.out.println(fillWithSpace("uploadSlaveSerialNumberResults.value[" + i + "]: ") + "<" + uploadSlaveSerialNumberResults.value[i] + ">");
      }
      for (i = 0; uploadFailuresForSlaveSerialNumberResults.value != null && i < uploadFailuresForSlaveSerialNumberResults.value.length; i++)
      {
        System.out.println(fillWithSpace("uploadFailuresForSlaveSerialNumberResults.value[" + i + "]: ") + "<" + uploadFailuresForSlaveSerialNumberResults.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /***** testing the trChangePoolSerialNumber routine ********************************************************************************************************************************/
  public static void test_trChangePoolSerialNumber()
  {
    int result = 0;
    String stationNumber = null;
    String serialNumberPoolName = null;
    String[] poolSerialNumberKeys = new String[0];
    String[] poolSerialNumberValues = new String[0];
    StringArrayHolder poolSerialNumberResults = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("serialNumberPoolName (String): "));
      serialNumberPoolName = getInput();
      System.out.print(fillWithSpace("Enter size for poolSerialNumberKeys: "));
      int poolSerialNumberKeysSize = Integer.parseInt(getInput());
      poolSerialNumberKeys = new String[poolSerialNumberKeysSize];
      for (i = 0; i < poolSerialNumberKeysSize; i++)
      {
        System.out.print(fillWithSpace("poolSerialNumberKeys[" + i + "] (String): "));
        poolSerialNumberKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for poolSerialNumberValues: "));
      int poolSerialNumberValuesSize = Integer.parseInt(getInput());
      poolSerialNumberValues = new String[poolSerialNumberValuesSize];
      for (i = 0; i < poolSerialNumberValuesSize; i++)
      {
        System.out.print(fillWithSpace("poolSerialNumberValues[" + i + "] (String): "));
        poolSerialNumberValues[i] = getInput();
      }

      result = imsApiJavaLib.trChangePoolSerialNumber(currentSession, stationNumber, serialNumberPoolName, poolSerialNumberKeys, poolSerialNumberValues, poolSerialNumberResults);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; poolSerialNumberResults.value != null && i < poolSerialNumberResults.value.length; i++)
      {
        System.out.println(fillWithSpace("poolSerialNumberResults.value[" + i + "]: ") + "<" + poolSerialNumberResults.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /***** testing the trSplitPanel routine ********************************************************************************************************************************/
  public static void test_trSplitPanel()
  {
    int result = 0;
    String stationNumber = null;
    String serialNumberRef = null;
    String serialNumberRefPos = null;
    int functionMode = 0;
    String[] splitPanelKeys = new String[0];
    String[] splitPanelValues = new String[0];
    StringArrayHolder splitPanelResults = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("serialNumberRef (String): "));
      serialNumberRef = getInput();
      System.out.print(fillWithSpace("serialNumberRefPos (String): "));
      serialNumberRefPos = getInput();
      System.out.print(fillWithSpace("functionMode (int): "));
      functionMode = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("Enter size for splitPanelKeys: "));
      int splitPanelKeysSize = Integer.parseInt(getInput());
      splitPanelKeys = new String[splitPanelKeysSize];
      for (i = 0; i < splitPanelKeysSize; i++)
      {
        System.out.print(fillWithSpace("splitPanelKeys[" + i + "] (String): "));
        splitPanelKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for splitPanelValues: "));
      int splitPanelValuesSize = Integer.parseInt(getInput());
      splitPanelValues = new String[splitPanelValuesSize];
      for (i = 0; i < splitPanelValuesSize; i++)
      {
        System.out.print(fillWithSpace("splitPanelValues[" + i + "] (String): "));
        splitPanelValues[i] = getInput();
      }

      result = imsApiJavaLib.trSplitPanel(currentSession, stationNumber, serialNumberRef, serialNumberRefPos, functionMode, splitPanelKeys, splitPanelValues, splitPanelResults);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; splitPanelResults.value != null && i < splitPanelResults.value.length; i++)
      {
        System.out.println(fillWithSpace("splitPanelResults.value[" + i + "]: ") + "<" + splitPanelResults.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /***** testing the trAddExternalSerialNumber routine ********************************************************************************************************************************/
  public static void test_trAddExternalSerialNumber()
  {
    int result = 0;
    String stationNumber = null;
    String serialNumberRef = null;
    String serialNumberRefPos = null;
    int serialNumberState = 0;
    long bookDate = 0;
    float cycleTime = 0;
    KeyValue[] workOrderUploadData = new KeyValue[0];
    String[] workOrderResultKeys = new String[0];
    StringArrayHolder workOrderResultValues = new StringArrayHolder();
    String[] serialNumberUploadKeys = new String[0];
    String[] serialNumberUploadValues = new String[0];
    StringArrayHolder serialNumberResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();
      System.out.print(fillWithSpace("serialNumberRef (String): "));
      serialNumberRef = getInput();
      System.out.print(fillWithSpace("serialNumberRefPos (String): "));
      serialNumberRefPos = getInput();
      System.out.print(fillWithSpace("serialNumberState (int): "));
      serialNumberState = Integer.parseInt(getInput());
      System.out.print(fillWithSpace("bookDate (long): "));
      bookDate = Long.parseLong(getInput());
      System.out.print(fillWithSpace("cycleTime (float): "));
      cycleTime = Float.parseFloat(getInput());
      System.out.print(fillWithSpace("Enter size for workOrderUploadData: "));
      int workOrderUploadDataSize = Integer.parseInt(getInput());
      workOrderUploadData = new KeyValue[workOrderUploadDataSize];
      for (i = 0; i < workOrderUploadDataSize; i++)
      {
        workOrderUploadData[i] = new KeyValue();
        System.out.print(fillWithSpace("workOrderUploadData[" + i + "] .key (String): "));
        workOrderUploadData[i].key = getInput();
        System.out.print(fillWithSpace("workOrderUploadData[" + i + "] .value (String): "));
        workOrderUploadData[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for workOrderResultKeys: "));
      int workOrderResultKeysSize = Integer.parseInt(getInput());
      workOrderResultKeys = new String[workOrderResultKeysSize];
      for (i = 0; i < workOrderResultKeysSize; i++)
      {
        System.out.print(fillWithSpace("workOrderResultKeys[" + i + "] (String): "));
        workOrderResultKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberUploadKeys: "));
      int serialNumberUploadKeysSize = Integer.parseInt(getInput());
      serialNumberUploadKeys = new String[serialNumberUploadKeysSize];
      for (i = 0; i < serialNumberUploadKeysSize; i++)
      {
        System.out.print(fillWithSpace("serialNumberUploadKeys[" + i + "] (String): "));
        serialNumberUploadKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for serialNumberUploadValues: "));
      int serialNumberUploadValuesSize = Integer.parseInt(getInput());
      serialNumberUploadValues = new String[serialNumberUploadValuesSize];
      for (i = 0; i < serialNumberUploadValuesSize; i++)
      {
        System.out.print(fillWithSpace("serialNumberUploadValues[" + i + "] (String): "));
        serialNumberUploadValues[i] = getInput();
      }

      result = imsApiJavaLib.trAddExternalSerialNumber(currentSession, stationNumber, serialNumberRef, serialNumberRefPos, serialNumberState, bookDate, cycleTime, workOrderUploadData, workOrderResultKeys, workOrderResultValues, serialNumberUploadKeys, serialNumberUploadValues, serialNumberResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; workOrderResultValues.value != null && i < workOrderResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("workOrderResultValues.value[" + i + "]: ") + "<" + workOrderResultValues.value[i] + ">");
      }
      for (i = 0; serialNumberResultValues.value != null && i < serialNumberResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("serialNumberResultValues.value[" + i + "]: ") + "<" + serialNumberResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /***** testing the trAssignSerialnumberToOrderCluster routine ********************************************************************************************************************************/
  public static void test_trAssignSerialnumberToOrderCluster()
  {
    int result = 0;
    String stationNumber = null;

    KeyValue[] orderClusterSerialnumberHeader = new KeyValue[0];
    String[] orderClusterSerialnumberAssignKeys = new String[0];
    String[] orderClusterSerialnumberAssignValues = new String[0];
    StringArrayHolder orderClusterSerialnumberAssignResultValues = new StringArrayHolder();

    try
    {
      int i;
      // init input params
      System.out.print(fillWithSpace("stationNumber (String): "));
      stationNumber = getInput();

      System.out.print(fillWithSpace("Enter size for orderClusterSerialnumberHeader: "));
      int orderClusterSerialnumberHeaderSize = Integer.parseInt(getInput());
      orderClusterSerialnumberHeader = new KeyValue[orderClusterSerialnumberHeaderSize];
      for (i = 0; i < orderClusterSerialnumberHeaderSize; i++)
      {
        orderClusterSerialnumberHeader[i] = new KeyValue();
        System.out.print(fillWithSpace("orderClusterSerialnumberHeader[" + i + "] .key (String): "));
        orderClusterSerialnumberHeader[i].key = getInput();
        System.out.print(fillWithSpace("orderClusterSerialnumberHeader[" + i + "] .value (String): "));
        orderClusterSerialnumberHeader[i].value = getInput();
      }
      System.out.print(fillWithSpace("Enter size for orderClusterSerialnumberAssignKeys: "));
      int orderClusterSerialnumberAssignKeysSize = Integer.parseInt(getInput());
      orderClusterSerialnumberAssignKeys = new String[orderClusterSerialnumberAssignKeysSize];
      for (i = 0; i < orderClusterSerialnumberAssignKeysSize; i++)
      {
        System.out.print(fillWithSpace("orderClusterSerialnumberAssignKeys[" + i + "] (String): "));
        orderClusterSerialnumberAssignKeys[i] = getInput();
      }
      System.out.print(fillWithSpace("Enter size for orderClusterSerialnumberAssignValues: "));
      int orderClusterSerialnumberAssignValuesSize = Integer.parseInt(getInput());
      orderClusterSerialnumberAssignValues = new String[orderClusterSerialnumberAssignValuesSize];
      for (i = 0; i < orderClusterSerialnumberAssignValuesSize; i++)
      {
        System.out.print(fillWithSpace("orderClusterSerialnumberAssignValues[" + i + "] (String): "));
        orderClusterSerialnumberAssignValues[i] = getInput();
      }

      result = imsApiJavaLib.trAssignSerialnumberToOrderCluster(currentSession, stationNumber, orderClusterSerialnumberHeader, orderClusterSerialnumberAssignKeys, orderClusterSerialnumberAssignValues, orderClusterSerialnumberAssignResultValues);

      System.out.println();
      System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
      for (i = 0; orderClusterSerialnumberAssignResultValues.value != null && i < orderClusterSerialnumberAssignResultValues.value.length; i++)
      {
        System.out.println(fillWithSpace("orderClusterSerialnumberAssignResultValues.value[" + i + "]: ") + "<" + orderClusterSerialnumberAssignResultValues.value[i] + ">");
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }
}
