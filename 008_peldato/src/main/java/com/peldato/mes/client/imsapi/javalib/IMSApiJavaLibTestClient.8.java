package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Interactive test client for the IMS API library. The test methods prompt the user for
 * arguments, call the external data and equipment operations of the IMS API library, and
 * print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils
{
  private static IMSApiJavaLib imsApiJavaLib;
  private static IMSApiSessionContextStruct currentSession = null;

  // ------------------------------------------------------------------------------------------
  // Methods for the service edaGetExternalDataForObject
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service edaGetExternalDataForObject.
   */
  public static void test_edaGetExternalDataForObject()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String[] externalDataFilterKeys = new String[0];
    String[] externalDataFilterValues = new String[0];
    String[] externalDataResultKeys = new String[0];
    StringArrayHolder externalDataResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for externalDataFilterKeys: " ) );
      int externalDataFilterKeysSize = Integer.parseInt( getInput() );
      externalDataFilterKeys = new String[externalDataFilterKeysSize];
      for( int i = 0; i < externalDataFilterKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataFilterKeys[" + i + "] (String): " ) );
        externalDataFilterKeys[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for externalDataFilterValues: " ) );
      int externalDataFilterValuesSize = Integer.parseInt( getInput() );
      externalDataFilterValues = new String[externalDataFilterValuesSize];
      for( int i = 0; i < externalDataFilterValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataFilterValues[" + i + "] (String): " ) );
        externalDataFilterValues[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for externalDataResultKeys: " ) );
      int externalDataResultKeysSize = Integer.parseInt( getInput() );
      externalDataResultKeys = new String[externalDataResultKeysSize];
      for( int i = 0; i < externalDataResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataResultKeys[" + i + "] (String): " ) );
        externalDataResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.edaGetExternalDataForObject(
                                 currentSession,
                                 stationNumber,
                                 externalDataFilterKeys,
                                 externalDataFilterValues,
                                 externalDataResultKeys,
                                 externalDataResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( externalDataResultValues.value != null ) &&
                      ( i < externalDataResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "externalDataResultValues.value[" + i + "]: " ) +
                              "<" + externalDataResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_edaGetExternalDataForObject"

  // ------------------------------------------------------------------------------------------
  // Methods for the service edaManageExternalData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service edaManageExternalData.
   */
  public static void test_edaManageExternalData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    int functionMode = 0;
    String[] partGroupArray = new String[0];
    String[] partNumberArray = new String[0];
    KeyValue[] manageExternalData = new KeyValue[0];
    String[] externalDataValues = new String[0];
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "functionMode (int): " ) );
      functionMode = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "Enter size for partGroupArray: " ) );
      int partGroupArraySize = Integer.parseInt( getInput() );
      partGroupArray = new String[partGroupArraySize];
      for( int i = 0; i < partGroupArraySize; i++ )
      {
        System.out.print( fillWithSpace( "partGroupArray[" + i + "] (String): " ) );
        partGroupArray[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for partNumberArray: " ) );
      int partNumberArraySize = Integer.parseInt( getInput() );
      partNumberArray = new String[partNumberArraySize];
      for( int i = 0; i < partNumberArraySize; i++ )
      {
        System.out.print( fillWithSpace( "partNumberArray[" + i + "] (String): " ) );
        partNumberArray[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for manageExternalData: " ) );
      int manageExternalDataSize = Integer.parseInt( getInput() );
      manageExternalData = new KeyValue[manageExternalDataSize];
      for( int i = 0; i < manageExternalDataSize; i++ )
      {
        manageExternalData[i] = new KeyValue();
        System.out.print( fillWithSpace( "manageExternalData[" + i + "] .key (String): " ) );
        manageExternalData[i].key = getInput();
        System.out.print( fillWithSpace( "manageExternalData[" + i + "] .value (String): " ) );
        manageExternalData[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for externalDataValues: " ) );
      int externalDataValuesSize = Integer.parseInt( getInput() );
      externalDataValues = new String[externalDataValuesSize];
      for( int i = 0; i < externalDataValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "externalDataValues[" + i + "] (String): " ) );
        externalDataValues[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.edaManageExternalData(
                                 currentSession,
                                 stationNumber,
                                 functionMode,
                                 partGroupArray,
                                 partNumberArray,
                                 manageExternalData,
                                 externalDataValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_edaManageExternalData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equCheckEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equCheckEquipmentData.
   */
  public static void test_equCheckEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String workOrderNumber = null;
    String serialNumber = null;
    String partNumber = null;
    int processLayer = 0;
    int returnFailuresOnly = 0;
    String[] equipmentResultKeys = new String[0];
    StringArrayHolder equipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "partNumber (String): " ) );
      partNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "returnFailuresOnly (int): " ) );
      returnFailuresOnly = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "Enter size for equipmentResultKeys: " ) );
      int equipmentResultKeysSize = Integer.parseInt( getInput() );
      equipmentResultKeys = new String[equipmentResultKeysSize];
      for( int i = 0; i < equipmentResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentResultKeys[" + i + "] (String): " ) );
        equipmentResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equCheckEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 workOrderNumber,
                                 serialNumber,
                                 partNumber,
                                 processLayer,
                                 returnFailuresOnly,
                                 equipmentResultKeys,
                                 equipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentResultValues.value != null ) &&
                      ( i < equipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentResultValues.value[" + i + "]: " ) +
                              "<" + equipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equCheckEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equUpdateEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equUpdateEquipmentData.
   */
  public static void test_equUpdateEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    int setupFlag = 0;
    String serialNumber = null;
    String workOrderNumber = null;
    int processLayer = 0;
    String[] equipmentUploadKeys = new String[0];
    String[] equipmentUploadValues = new String[0];
    StringArrayHolder equipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "setupFlag (int): " ) );
      setupFlag = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "Enter size for equipmentUploadKeys: " ) );
      int equipmentUploadKeysSize = Integer.parseInt( getInput() );
      equipmentUploadKeys = new String[equipmentUploadKeysSize];
      for( int i = 0; i < equipmentUploadKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUploadKeys[" + i + "] (String): " ) );
        equipmentUploadKeys[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentUploadValues: " ) );
      int equipmentUploadValuesSize = Integer.parseInt( getInput() );
      equipmentUploadValues = new String[equipmentUploadValuesSize];
      for( int i = 0; i < equipmentUploadValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUploadValues[" + i + "] (String): " ) );
        equipmentUploadValues[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equUpdateEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 setupFlag,
                                 serialNumber,
                                 workOrderNumber,
                                 processLayer,
                                 equipmentUploadKeys,
                                 equipmentUploadValues,
                                 equipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentResultValues.value != null ) &&
                      ( i < equipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentResultValues.value[" + i + "]: " ) +
                              "<" + equipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equUpdateEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetSetupEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetSetupEquipmentData.
   */
  public static void test_equGetSetupEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    KeyValue[] equipmentSetupFilters = new KeyValue[0];
    String[] equipmentSetupResultKeys = new String[0];
    StringArrayHolder equipmentSetupResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentSetupFilters: " ) );
      int equipmentSetupFiltersSize = Integer.parseInt( getInput() );
      equipmentSetupFilters = new KeyValue[equipmentSetupFiltersSize];
      for( int i = 0; i < equipmentSetupFiltersSize; i++ )
      {
        equipmentSetupFilters[i] = new KeyValue();
        System.out.print( fillWithSpace( "equipmentSetupFilters[" + i + "] .key (String): " ) );
        equipmentSetupFilters[i].key = getInput();
        System.out.print( fillWithSpace( "equipmentSetupFilters[" + i + "] .value (String): " ) );
        equipmentSetupFilters[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentSetupResultKeys: " ) );
      int equipmentSetupResultKeysSize = Integer.parseInt( getInput() );
      equipmentSetupResultKeys = new String[equipmentSetupResultKeysSize];
      for( int i = 0; i < equipmentSetupResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentSetupResultKeys[" + i + "] (String): " ) );
        equipmentSetupResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetSetupEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 equipmentSetupFilters,
                                 equipmentSetupResultKeys,
                                 equipmentSetupResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentSetupResultValues.value != null ) &&
                      ( i < equipmentSetupResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentSetupResultValues.value[" + i + "]: " ) +
                              "<" + equipmentSetupResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equGetSetupEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetRequiredEquipmentData
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetRequiredEquipmentData.
   */
  public static void test_equGetRequiredEquipmentData()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String workOrderNumber = null;
    String serialNumber = null;
    String partNumber = null;
    int processLayer = 0;
    String pmGroup = null;
    String[] equipmentResultKeys = new String[0];
    StringArrayHolder equipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "partNumber (String): " ) );
      partNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      System.out.print( fillWithSpace( "pmGroup (String): " ) );
      pmGroup = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentResultKeys: " ) );
      int equipmentResultKeysSize = Integer.parseInt( getInput() );
      equipmentResultKeys = new String[equipmentResultKeysSize];
      for( int i = 0; i < equipmentResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentResultKeys[" + i + "] (String): " ) );
        equipmentResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetRequiredEquipmentData(
                                 currentSession,
                                 stationNumber,
                                 workOrderNumber,
                                 serialNumber,
                                 partNumber,
                                 processLayer,
                                 pmGroup,
                                 equipmentResultKeys,
                                 equipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentResultValues.value != null ) &&
                      ( i < equipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentResultValues.value[" + i + "]: " ) +
                              "<" + equipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equGetRequiredEquipmentData"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetRequiredEquipmentDetail
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetRequiredEquipmentDetail.
   */
  public static void test_equGetRequiredEquipmentDetail()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    KeyValue[] requiredEquipmentFilterKeys = new KeyValue[0];
    String[] requiredEquipmentResultKeys = new String[0];
    StringArrayHolder requiredEquipmentResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for requiredEquipmentFilterKeys: " ) );
      int requiredEquipmentFilterKeysSize = Integer.parseInt( getInput() );
      requiredEquipmentFilterKeys = new KeyValue[requiredEquipmentFilterKeysSize];
      for( int i = 0; i < requiredEquipmentFilterKeysSize; i++ )
      {
        requiredEquipmentFilterKeys[i] = new KeyValue();
        System.out.print( fillWithSpace( "requiredEquipmentFilterKeys[" + i + "] .key (String): " ) );
        requiredEquipmentFilterKeys[i].key = getInput();
        System.out.print( fillWithSpace( "requiredEquipmentFilterKeys[" + i + "] .value (String): " ) );
        requiredEquipmentFilterKeys[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for requiredEquipmentResultKeys: " ) );
      int requiredEquipmentResultKeysSize = Integer.parseInt( getInput() );
      requiredEquipmentResultKeys = new String[requiredEquipmentResultKeysSize];
      for( int i = 0; i < requiredEquipmentResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "requiredEquipmentResultKeys[" + i + "] (String): " ) );
        requiredEquipmentResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetRequiredEquipmentDetail(
                                 currentSession,
                                 stationNumber,
                                 requiredEquipmentFilterKeys,
                                 requiredEquipmentResultKeys,
                                 requiredEquipmentResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( requiredEquipmentResultValues.value != null ) &&
                      ( i < requiredEquipmentResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "requiredEquipmentResultValues.value[" + i + "]: " ) +
                              "<" + requiredEquipmentResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equGetRequiredEquipmentDetail"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equRemoveEquipment
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equRemoveEquipment.
   */
  public static void test_equRemoveEquipment()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String workOrderNumber = null;
    String serialNumber = null;
    int processLayer = 0;
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
      workOrderNumber = getInput();
      System.out.print( fillWithSpace( "serialNumber (String): " ) );
      serialNumber = getInput();
      System.out.print( fillWithSpace( "processLayer (int): " ) );
      processLayer = Integer.parseInt( getInput() );
      // Invoke service
      result = imsApiJavaLib.equRemoveEquipment(
                                 currentSession,
                                 stationNumber,
                                 workOrderNumber,
                                 serialNumber,
                                 processLayer );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equRemoveEquipment"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equSetLocation
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equSetLocation.
   */
  public static void test_equSetLocation()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String equipmentNo = null;
    String equipmentIndex = null;
    String location = null;
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "equipmentNo (String): " ) );
      equipmentNo = getInput();
      System.out.print( fillWithSpace( "equipmentIndex (String): " ) );
      equipmentIndex = getInput();
      System.out.print( fillWithSpace( "location (String): " ) );
      location = getInput();
      // Invoke service
      result = imsApiJavaLib.equSetLocation(
                                 currentSession,
                                 stationNumber,
                                 equipmentNo,
                                 equipmentIndex,
                                 location );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equSetLocation"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equGetEquipment
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equGetEquipment.
   */
  public static void test_equGetEquipment()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    KeyValue[] equipmentGetFilters = new KeyValue[0];
    String[] equipmentGetResultKeys = new String[0];
    StringArrayHolder equipmentGetResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentGetFilters: " ) );
      int equipmentGetFiltersSize = Integer.parseInt( getInput() );
      equipmentGetFilters = new KeyValue[equipmentGetFiltersSize];
      for( int i = 0; i < equipmentGetFiltersSize; i++ )
      {
        equipmentGetFilters[i] = new KeyValue();
        System.out.print( fillWithSpace( "equipmentGetFilters[" + i + "] .key (String): " ) );
        equipmentGetFilters[i].key = getInput();
        System.out.print( fillWithSpace( "equipmentGetFilters[" + i + "] .value (String): " ) );
        equipmentGetFilters[i].value = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentGetResultKeys: " ) );
      int equipmentGetResultKeysSize = Integer.parseInt( getInput() );
      equipmentGetResultKeys = new String[equipmentGetResultKeysSize];
      for( int i = 0; i < equipmentGetResultKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentGetResultKeys[" + i + "] (String): " ) );
        equipmentGetResultKeys[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equGetEquipment(
                                 currentSession,
                                 stationNumber,
                                 equipmentGetFilters,
                                 equipmentGetResultKeys,
                                 equipmentGetResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentGetResultValues.value != null ) &&
                      ( i < equipmentGetResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentGetResultValues.value[" + i + "]: " ) +
                              "<" + equipmentGetResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equGetEquipment"

  // ------------------------------------------------------------------------------------------
  // Methods for the service equUpdateEquipment
  // ------------------------------------------------------------------------------------------
  /**
   * Test the service equUpdateEquipment.
   */
  public static void test_equUpdateEquipment()
  { //takes user input for all the arguments from console, calls the method based on user input
    int result = 0;
    String stationNumber = null;
    String[] equipmentUpdateKeys = new String[0];
    String[] equipmentUpdateValues = new String[0];
    StringArrayHolder equipmentUpdateResultValues = new StringArrayHolder();
    try
    {
      System.out.print( fillWithSpace( "stationNumber (String): " ) );
      stationNumber = getInput();
      System.out.print( fillWithSpace( "Enter size for equipmentUpdateKeys: " ) );
      int equipmentUpdateKeysSize = Integer.parseInt( getInput() );
      equipmentUpdateKeys = new String[equipmentUpdateKeysSize];
      for( int i = 0; i < equipmentUpdateKeysSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUpdateKeys[" + i + "] (String): " ) );
        equipmentUpdateKeys[i] = getInput();
      }
      System.out.print( fillWithSpace( "Enter size for equipmentUpdateValues: " ) );
      int equipmentUpdateValuesSize = Integer.parseInt( getInput() );
      equipmentUpdateValues = new String[equipmentUpdateValuesSize];
      for( int i = 0; i < equipmentUpdateValuesSize; i++ )
      {
        System.out.print( fillWithSpace( "equipmentUpdateValues[" + i + "] (String): " ) );
        equipmentUpdateValues[i] = getInput();
      }
      // Invoke service
      result = imsApiJavaLib.equUpdateEquipment(
                                 currentSession,
                                 stationNumber,
                                 equipmentUpdateKeys,
                                 equipmentUpdateValues,
                                 equipmentUpdateResultValues );
      // Output result values per parameter
      System.out.println();
      System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
      // Out parameter ...
      for( int i = 0; ( equipmentUpdateResultValues.value != null ) &&
                      ( i < equipmentUpdateResultValues.value.length ); i++ )
      {
          System.out.println( fillWithSpace( "equipmentUpdateResultValues.value[" + i + "]: " ) +
                              "<" + equipmentUpdateResultValues.value[i] + ">" );
      }
    }
    catch ( Throwable th )
    {
      th.printStackTrace();
    }
  } // End of "test_equUpdateEquipment"

  // ------------------------------------------------------------------------------------------
} // End of "IMSApiJavaLibTestClient"
