/*
 * Builds a case-insensitive catalogue of callable API functions when the object is created, and
 * answers lookups against it. Each registration combines a name, a list of parameter names or
 * parameter objects, a description text, a deprecated flag and a service type into an APIFunction.
 * That function is stored in the inherited TreeMap under its upper-cased name. The description
 * fields are read from the resource pool before the constructor body calls initFunctions. Lookups
 * upper-case the requested name and return the result of cloneAPIFunc. The name listing filters
 * entries by service type and by deprecation.
 */
package com.peldato.mes.api.presentation;

import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionDateParameter;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;
import com.peldato.mes.api.presentation.data.APIFunctionPasswordParameter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Registry of the available API client functions, keyed by the upper case function name.
 */
public class APIClientFunctions extends TreeMap<String, APIFunction> implements Resources.APIClient 
{
  /**
   * The class inherits Serializable from TreeMap, so this value identifies its stream form.
   * Changing it makes streams written with the old value fail to deserialize.
   */
  private static final long serialVersionUID = -4167003496267539571L;
  
  /**
   * flag passed when registering a deprecated function
   */
  static boolean DEPRECATED = true;
  
  /**
   * Java runs instance field initializers in textual order, so this field is set before every
   * TXT_MSG_FUNC field below. Those fields all call it. If this declaration moved below them, it
   * would still be null when they run and construction would throw NullPointerException.
   * initFunctions also reads it directly for descriptions that are not kept in fields.
   */
  protected ResourcePool resourcePool = ResourcePool.getInstance();

  // function descriptions
  protected final String TXT_MSG_FUNC_VERIFY_MAT_TOTE   = resourcePool.getString(58117);
  /**
   * Each description is fetched once per instance, at construction. registerFunction stores the
   * String it is given, so later changes in what the pool returns do not reach functions that are
   * already registered.
   */
  protected final String TXT_MSG_FUNC_TOTE_PROCESS_ENDED  = resourcePool.getString(58104);
  protected final String TXT_MSG_FUNC_CHANGE_WO_FOR_LINE  = resourcePool.getString(58081);
  protected final String TXT_MSG_FUNC_CHANGE_WO    = resourcePool.getString(58034);
  protected final String TXT_MSG_FUNC_SET_WO_FROM_SERIAL_NR  = resourcePool.getString(58080);
  protected final String TXT_MSG_FUNC_GET_STATION_SETUP  = resourcePool.getString(58123);
  protected final String TXT_MSG_FUNC_ASSIGN_SERIAL   = resourcePool.getString(58026);
  protected final String TXT_MSG_FUNC_MERGE_PARTS    = resourcePool.getString(58082);
  protected final String TXT_MSG_FUNC_REMOVE_MERGE_PARTS  = resourcePool.getString(58061);
  protected final String TXT_MSG_FUNC_VERIFY_MERGE   = resourcePool.getString(58072);
  protected final String TXT_MSG_FUNC_VERIFY_MERGE_REF  = resourcePool.getString(58023);
  protected final String TXT_MSG_FUNC_VERIFY_MERGE_PRODUCT  = resourcePool.getString(58036);
  protected final String TXT_MSG_FUNC_GET_MERGE_PARTS    = resourcePool.getString(58092);
  protected final String TXT_MSG_FUNC_GET_SERIAL_NR_REF   = resourcePool.getString(58016);
  protected final String TXT_MSG_FUNC_SWITCH_SERIAL_NR   = resourcePool.getString(58125);
  protected final String TXT_MSG_FUNC_SHIP_REMOVE_SNR_FROM_SHIPPING_LOT = resourcePool.getString(58100);
  protected final String TXT_MSG_FUNC_SHIP_CHECK_SNR_EXT_FROM_SHIPPING_LOT = resourcePool.getString(58084);
  protected final String TXT_MSG_FUNC_SHIP_ADD_SNR_EXT_TO_SHIPPING_LOT   = resourcePool.getString(58116);
  protected final String TXT_MSG_FUNC_SHIP_DEACTIVATE_SHIPPING_LOT_AT_KAP = resourcePool.getString(58073);
  protected final String TXT_MSG_FUNC_SHIP_ACTIVATE_SHIPPING_LOT_AT_KAP = resourcePool.getString(58048);
  protected final String TXT_MSG_FUNC_SHIP_GET_SNR_DATA_FOR_SHIPPING_LOT = resourcePool.getString(58057);  
  protected final String TXT_MSG_FUNC_SHIP_COMPLETE_LOG    = resourcePool.getString(58091);
  protected final String TXT_MSG_FUNC_SHIP_REOPEN_SHIPPING_LOT  = resourcePool.getString(58019);
  protected final String TXT_MSG_FUNC_SHIP_REPLACE_SHIPPING_LOT  = resourcePool.getString(58111);
  protected final String TXT_MSG_FUNC_SHIP_GET_SHIPPING_LOT_FOR_LOT_NO = resourcePool.getString(58096);
  protected final String TXT_MSG_FUNC_SHIP_GET_SHIPPING_LOTS_FOR_PART_NO = resourcePool.getString(58017);
  protected final String TXT_MSG_FUNC_SWITCH_SERIAL_NR_REF  = resourcePool.getString(58098);
  /**
   * This text is shared by checkSerialNumberState and its MII-type twin trCheckSerialNumberState.
   * The two differ only in service type and in naming the first parameter stationNumber instead of
   * stationNr.
   */
  protected final String TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE  = resourcePool.getString(58121);
  /**
   * This text is shared by checkSnrStateBySnrRef and trCheckSerialNumberStateBySerialNumberRef,
   * the API-type and MII-type versions of the same parameter list.
   */
  protected final String TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE_REF  = resourcePool.getString(58054);
  protected final String TXT_MSG_FUNC_UPLOAD_STATE_AND_RESULT  = resourcePool.getString(58129);
  protected final String TXT_MSG_FUNC_UPLOAD_STATE        = resourcePool.getString(58045);
  protected final String TXT_MSG_FUNC_QUERY_TEST_DATA    = resourcePool.getString(58114);
  protected final String TXT_MSG_FUNC_QUERY_RECIPE_DATA   = resourcePool.getString(58099);
  protected final String TXT_MSG_FUNC_GET_NEXT_SERIAL_NR  = resourcePool.getString(58062);
  protected final String TXT_MSG_FUNC_GET_NEXT_MATERIAL_BIN_NR  = resourcePool.getString(58047);
  protected final String TXT_MSG_FUNC_GET_NEXT_SERIAL_NR_FOR_WO = resourcePool.getString(58090);
  protected final String TXT_MSG_FUNC_BOM_CHECK        = resourcePool.getString(58049);
  protected final String TXT_MSG_FUNC_BOM_CHECK_WORKORDER   = resourcePool.getString(58089);
  protected final String TXT_MSG_FUNC_UPLOAD_STATE_AND_FAIL  = resourcePool.getString(58087);
  protected final String TXT_MSG_FUNC_UPLOAD_STATE_AND_FAILURE  = resourcePool.getString(58053);
  protected final String TXT_MSG_FUNC_GET_STATION_QUANTITY  = resourcePool.getString(58065);
  protected final String TXT_MSG_FUNC_GET_SNR_HISTORY   = resourcePool.getString(58059);
  protected final String TXT_MSG_FUNC_INT_UPLOAD_RESULT_DATA_AND_RECIPE = resourcePool.getString(58022);
  protected final String TXT_MSG_FUNC_CATCHUP_LEFT_WORKSTEP  = resourcePool.getString(58118);
  protected final String TXT_MSG_FUNC_GET_PRODUCT_INFO   = resourcePool.getString(58109);
  protected final String TXT_MSG_FUNC_GET_SERIALNUMBER_INFO = resourcePool.getString(58030);
  protected final String TXT_MSG_FUNC_GET_SNR_UPLOAD_INFO  = resourcePool.getString(58018);
  protected final String TXT_MSG_FUNC_GET_NUMBER_OF_PRODUCTS  = resourcePool.getString(58027);
  protected final String TXT_MSG_FUNC_GET_CURRENT_MATERIAL_SETUP = resourcePool.getString(58066);
  protected final String TXT_MSG_FUNC_REPORT_RM_QUANTITY  = resourcePool.getString(58051);
  protected final String TXT_MSG_FUNC_SETUP_ACTIVATION   = resourcePool.getString(58058);
  protected final String TXT_MSG_FUNC_UPDATE_SETUP_DATA   = resourcePool.getString(58070);
  protected final String TXT_MSG_FUNC_GET_MATERIAL_SETUP_DATA = resourcePool.getString(58044);
  protected final String TXT_MSG_FUNC_GET_CURRENT_CALENDAR = resourcePool.getString(58029);
  protected final String TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN = resourcePool.getString(58064);
  /**
   * In initFunctions this text goes to mlCreateNewMaterialBin. It is the only description in the
   * first group read with a number outside the neighbouring range, so it can be found by that.
   */
  protected final String TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN_EXT = resourcePool.getString(73297);
  /**
   * This text is used by both setMaterialBinLocation and mlSetMaterialBinLocation. The ml version
   * adds a bookDate date parameter and names the station stationNumber.
   */
  protected final String TXT_MSG_FUNC_SET_MATERIAL_BIN_LOCATION = resourcePool.getString(58031);
  /**
   * This text is shared by changeMaterialBinQuantity and mlChangeMaterialBinQuantity. The latter
   * takes nine parameters instead of six, including bookDate, processLayer and stationNumberBook.
   */
  protected final String TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_QUANTITY = resourcePool.getString(58112);
  protected final String TXT_MSG_FUNC_GET_MATERIAL_BIN_INFO  = resourcePool.getString(58021);
  /**
   * This text is shared by setMaterialBinState and mlSetMaterialBinState. The ml version renames
   * state to materialBinState and inserts bookDate before it.
   */
  protected final String TXT_MSG_FUNC_SET_MATERIAL_BIN_STATE  = resourcePool.getString(58088);
  protected final String TXT_MSG_FUNC_UPLOAD_STATION_RESULT  = resourcePool.getString(58071);
  protected final String TXT_MSG_FUNC_UPLOAD_STATION_STATE  = resourcePool.getString(58041);
  protected final String TXT_MSG_FUNC_UPLOAD_STATION_WASTE  = resourcePool.getString(58060);
  protected final String TXT_MSG_FUNC_SHIP_CHECK_ADD_SNR_TO_SHIPPING_LOT = resourcePool.getString(58115);
  protected final String TXT_MSG_FUNC_GET_MATERIAL_BIN_DATA_BY_PRODUCT_NO = resourcePool.getString(58033);
  protected final String TXT_MSG_FUNC_GET_BOM_ITEMS    = resourcePool.getString(58127);
  protected final String TXT_MSG_FUNC_ASSIGN_SERIAL_NUMBER_MERGE_AND_UPLOAD_STATE = resourcePool.getString(58094);
  protected final String TXT_MSG_FUNC_GET_KAP_SETUP_DATA_FOR_MATERIALBINNO = resourcePool.getString(58093);
  protected final String TXT_MSG_FUNC_GET_SETUP_DATA_FOR_KAP_AND_PERIOD = resourcePool.getString(58024);
  protected final String TXT_MSG_FUNC_UPDATE_SETUP_DATA_HISTORY = resourcePool.getString(58068);

  /**
   * The second group of descriptions is read the same way. The order among these fields does not
   * matter, because each one depends only on resourcePool, which is already set.
   */
  protected final String TXT_MSG_FUNC_GET_MATERIAL_BIN_DATA = resourcePool.getString(72913);
  protected final String TXT_MSG_FUNC_GET_WORKORDER_FOR_LINE = resourcePool.getString(72914);
  protected final String TXT_MSG_FUNC_UPLOAD_MATERIAL_BOOKINGS = resourcePool.getString(72915);
  protected final String TXT_MSG_FUNC_UPDATE_SETUP_DATA_BY_SNR = resourcePool.getString(72916);
  /**
   * Each of the five equipment texts from here is shared by an API-type function and an
   * equ-prefixed MII-type twin. For example, this one serves updateEquipmentData and
   * equUpdateEquipmentData.
   */
  protected final String TXT_MSG_FUNC_UPDATE_EQUIPMENT_DATA = resourcePool.getString(73449);
  protected final String TXT_MSG_FUNC_GET_EQUIPMENT_DATA = resourcePool.getString(73450);
  protected final String TXT_MSG_FUNC_CHECK_EQUIPMENT_DATA = resourcePool.getString(73451);
  protected final String TXT_MSG_FUNC_REMOVE_EQUIPMENT_FOR_WORKORDER = resourcePool.getString(73595);
  protected final String TXT_MSG_FUNC_GET_REQUIRED_EQUIPMENT_DATA = resourcePool.getString(73946);
  protected final String TXT_MSG_FUNC_GET_FAILURE_CAUSE_FOR_STATION = resourcePool.getString(73516);
  protected final String TXT_MSG_FUNC_GET_FAILURE_TYP_FOR_STATION = resourcePool.getString(73517);
  protected final String TXT_MSG_FUNC_GET_FAILURE_DATA_FOR_SERIALNUMBER = resourcePool.getString(73585);
  protected final String TXT_MSG_FUNC_GET_FAILURE_SLIP_DATA_FOR_SERIALNUMBER = resourcePool.getString(73586);
  protected final String TXT_MSG_FUNC_GET_RESULT_DATA_FOR_SERIALNUMBER = resourcePool.getString(73587);
  protected final String TXT_MSG_FUNC_CORRECT_BDE = resourcePool.getString(58124);
  protected final String TXT_MSG_FUNC_ASSIGN_BATCH_TO_WORKORDER = resourcePool.getString(73551);
  protected final String TXT_MSG_FUNC_REGISTER_BATCH = resourcePool.getString(73552);
  protected final String TXT_MSG_FUNC_UNREGISTER_BATCH = resourcePool.getString(73553);
  protected final String TXT_MSG_FUNC_SPLIT_BATCH_TO_SNR = resourcePool.getString(73554);
  protected final String TXT_MSG_FUNC_MERGE_BATCH = resourcePool.getString(73555);
  protected final String TXT_MSG_FUNC_GET_REGISTERED_BATCH = resourcePool.getString(73937);
  protected final String TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_ATTRIBUTE = resourcePool.getString(73949);
  /**
   * This text is shared by getMergedUnits and trGetMergedUnits, which take the same four
   * parameters apart from stationNr versus stationNumber.
   */
  protected final String TXT_MSG_FUNC_GET_MERGE_UNITS = resourcePool.getString(74275);
  /**
   * This text is used for checkMergedPartsForSnrComplete and its MII twin
   * trCheckMergedPartsForSerialNumberComplete. The twin renames serialNumberRef to serialNumber.
   */
  protected final String TXT_MSG_FUNC_CHECK_MERGE_PARTSFOR_SNR_COMPLETE = resourcePool.getString(74398);
  protected final String TXT_MSG_FUNC_CREATE_ATTRIBUTE = resourcePool.getString(75257);
  protected final String TXT_MSG_FUNC_GET_STORAGE = resourcePool.getString(75336);
  protected final String TXT_MSG_FUNC_CHANGE_MAT_BIN_FOR_SNR = resourcePool.getString(75516);
  protected final String TXT_MSG_FUNC_UPLOAD_STATION_NOTIFICATION = resourcePool.getString(77419);
  protected final String TXT_MSG_FUNC_GET_STATION_CONDITION = resourcePool.getString(77665);
  protected final String TXT_MSG_FUNC_GET_STATION_MESSAGE = resourcePool.getString(77420);
  protected final String TXT_MSG_FUNC_CREATE_NOTIFICATION_LOG = resourcePool.getString(77421);
  protected final String TXT_MSG_FUNC_GET_NOTIFICATION_LOG = resourcePool.getString(77422);
  protected final String TXT_MSG_FUNC_SET_SETUP_CYCLE_TIME = resourcePool.getString(77577);
  protected final String TXT_MSG_FUNC_SET_PRODUCTION_CYCLE_TIME = resourcePool.getString(77578);
  protected final String TXT_MSG_FUNC_GET_NOTIFICATION_CODES = resourcePool.getString(77633);
  protected final String TXT_MSG_FUNC_GET_BOX_CONTENT = resourcePool.getString(78457);
  protected final String TXT_MSG_FUNC_MERGE_MATERIAL_BIN = resourcePool.getString(78458);
  protected final String TXT_MSG_FUNC_REMOVE_SNR_FROM_SNR_POOL = resourcePool.getString(81045);
  /**
   * The pool texts from here are used by the pool functions registered at the end of
   * initFunctions. All of those name the station stationNumber.
   */
  protected final String TXT_MSG_FUNC_ADD_SNR_TO_SNR_POOL = resourcePool.getString(81050);
  protected final String TXT_MSG_FUNC_CREATE_SNR_POOL = resourcePool.getString(81053);
  protected final String TXT_MSG_FUNC_DELETE_SNR_POOL = resourcePool.getString(81054);
  protected final String TXT_MSG_FUNC_GET_POOL_INFO = resourcePool.getString(81055);
  protected final String TXT_MSG_FUNC_GET_POOL_SNR = resourcePool.getString(81056);
  protected final String TXT_MSG_FUNC_GET_POOLS = resourcePool.getString(81141);
  protected final String TXT_MSG_FUNC_IDENTIFY_POOL_SNR = resourcePool.getString(81148);
  /**
   * This text is used by equReportQuantity, the last function registered. That function takes only
   * stationNumber.
   */
  protected final String TXT_MSG_FUNC_REPORT_QUANTITY = resourcePool.getString(82005);
  protected final String TXT_MSG_FUNC_GET_REPORTED_QUANTITY = resourcePool.getString(82006);

  /**
   * All field initializers, including every description lookup, finish before this body runs. As a
   * result, initFunctions sees filled description fields, and callers receive an instance that
   * already holds the full catalogue.
   */
  public APIClientFunctions()
  {
    // Registration stores entries with put, so calling initFunctions again on a filled instance
    // replaces each entry with a fresh APIFunction instead of adding duplicates.
    initFunctions();
  }

  /**
   * adds a function named funcName that is not deprecated
   * @param funcName
   * @param inParams parameter names or parameter objects
   * @param description
   */
  private void registerFunction(String funcName, Object[] inParams, String description)
  {
    // use method with 5 parameters to define deprecated flag
    registerFunction(funcName, inParams, description, false, APIFunction.API_SERVICE_TYPE);
  }
  
  /**
   * adds a function named funcName 
   * @param funcName
   * @param description a text describing the function
   * @param deprecated whether the function is deprecated
   */
  private void registerFunction(String funcName, Object[] inParams, String description, boolean deprecated)
  {
    // use method with 5 parameters to define deprecated flag
    registerFunction(funcName, inParams, description, deprecated, APIFunction.API_SERVICE_TYPE);
  }   
  
  /**
   * adds a function named funcName 
   * @param funcName
   * @param description a text describing the function
   * @param serviceType a value from :API_SERVICE_TYPE or MII_SERVICE_TYPE 
   */
  private void registerFunction(String funcName, Object[] inParams, String description, int serviceType)
  {
    // use method with 5 parameters to define deprecated flag
    registerFunction(funcName, inParams, description, false, serviceType);
  }   
  
  /**
   * adds a function named funcName 
   * @param funcName
   * @param description a text describing the function
   * @param deprecated whether the function is deprecated
   * @param serviceType a value from :API_SERVICE_TYPE or MII_SERVICE_TYPE 
   */
  private void registerFunction(String funcName, Object[] inParams, String description, boolean deprecated, int serviceType)
  {
    // The object is built from funcName, but the map key is later taken from getName(). Lookups
    // therefore match whatever name APIFunction reports for itself.
    APIFunction newFunction = new APIFunction(funcName);
    // Both flags are set before storing. Together they decide whether apiFunctionNames lists this
    // entry: only entries that are not deprecated and have the requested service type are listed.
    newFunction.setDeprecated(deprecated);
    newFunction.setServiceType(serviceType);
    // Each function gets its own new Vector. Entries keep the order of inParams, and
    // setInParameter receives them in that order.
    Vector<APIFunctionParameter> inVector = new Vector<APIFunctionParameter>(); 
    // inParams must not be null, because its length is read directly and a null array throws
    // NullPointerException. An empty array gives an empty parameter vector, as for
    // updateSetupDataHistory and getCalendarData.
    for (int i = 0; i < inParams.length; i++)
    {
      // inParam starts as null, so an element that matches no branch (a null element or an object
      // of any other type) still adds a null entry. This keeps every position aligned with
      // inParams.
      APIFunctionParameter inParam = null;
      if (inParams[i] instanceof String)
      {
        // A plain String becomes a new APIFunctionParameter named by that string. For example,
        // "stationNr" becomes a parameter named stationNr.
        inParam = new APIFunctionParameter(inParams[i].toString());
      }
      else if (inParams[i] instanceof APIFunctionPasswordParameter)
      {
        // This branch is checked before the general parameter branch. Its value is assigned to an
        // APIFunctionParameter variable, so the type must be a subtype. The same array object is
        // stored, not wrapped, so sharing one instance between registrations would make them share
        // it.
        inParam = (APIFunctionPasswordParameter)inParams[i];
      }
      else if (inParams[i] instanceof APIFunctionParameter)
      {
        // Any other APIFunctionParameter instance is stored as given and keeps its own subtype.
        // Parameter objects created in initFunctions therefore reach the function unchanged.
        inParam = (APIFunctionParameter)inParams[i];
      }
      inVector.add(inParam);
    }
    // The parameter vector and the description are set only after the loop. The function is
    // complete before put makes it visible in the map.
    newFunction.setInParameter(inVector);
    newFunction.setDescription(description);
    // The key is the upper-cased name from String.toUpperCase(). For example, "getMergeParts" is
    // stored as GETMERGEPARTS. A later registration whose name upper-cases to the same key
    // replaces the earlier one. TreeMap keeps the keys sorted, and that order is what
    // apiFunctionNames returns.
    put(newFunction.getName().toUpperCase(), newFunction);
  }

  /**
   * initializes the available functions
   */
  public void initFunctions()
  {
    // Registration order matters only when names collide: the last registration of a name wins, as
    // with apiLogin. Report has a literal description instead of a resource text. It is marked
    // DEPRECATED, so apiFunctionNames never lists it, but getAPIFunc still finds it.
    registerFunction("Report",new Object[]{"fileName","saveFile"},"xml report", DEPRECATED);
    
    // DEPRECATED is a boolean fourth argument, which selects the overload that sets the flag. The
    // two tote functions can still be resolved by getAPIFunc but are left out of apiFunctionNames.
    registerFunction("verifyMaterialToteOrReassign",new Object[]{"stationNr","workOrder","materialToteNr"},TXT_MSG_FUNC_VERIFY_MAT_TOTE     , DEPRECATED);
    registerFunction("toteProcessEnded",new Object[]{"stationNr","materialToteNr"},TXT_MSG_FUNC_TOTE_PROCESS_ENDED              , DEPRECATED);
    // A registration with three arguments defaults to not deprecated and to
    // APIFunction.API_SERVICE_TYPE through the five-argument overload.
    registerFunction("changeWorkOrderForLine",new Object[]{"stationNr"},TXT_MSG_FUNC_CHANGE_WO_FOR_LINE);
    registerFunction("changeWorkOrder",new Object[]{"stationNr"},TXT_MSG_FUNC_CHANGE_WO);
    registerFunction("setWorkOrderFromSerialNumber",new Object[]{"stationNr","serialNumber"},TXT_MSG_FUNC_SET_WO_FROM_SERIAL_NR);
    registerFunction("getStationSetup",new Object[]{"stationNr"},TXT_MSG_FUNC_GET_STATION_SETUP);
    // Parameter names are stored exactly as written, so their spelling and order, here stationNr,
    // processLayer, serialNumberRef, serialNumberRefPos, become part of the function's registered
    // signature.
    registerFunction("assignSerialNumberToWorkOrder",new Object[]{"stationNr","processLayer","serialNumberRef","serialNumberRefPos"},TXT_MSG_FUNC_ASSIGN_SERIAL);
    registerFunction("mergeParts",new Object[]{"stationNr","processLayer","duplicateSerialNumber","serialNumberMaster","serialNumberSlave"},TXT_MSG_FUNC_MERGE_PARTS);
    registerFunction("removeMergeParts",new Object[]{"stationNr","processLayer","serialNumberSlave","textInfo"},TXT_MSG_FUNC_REMOVE_MERGE_PARTS);
    registerFunction("verifyMerge",new Object[]{"stationNr","serialNumberSlave"},TXT_MSG_FUNC_VERIFY_MERGE);
    registerFunction("verifyMergeBySnrRef",new Object[]{"stationNr","serialNumberSlave"},TXT_MSG_FUNC_VERIFY_MERGE_REF);
    registerFunction("verifyMergeProduct",new Object[]{"stationNr","productId","bomVersion","bomIndex","serialNumberSlave","booking"},TXT_MSG_FUNC_VERIFY_MERGE_PRODUCT);
    registerFunction("getMergeParts",new Object[]{"serialNumber"},TXT_MSG_FUNC_GET_MERGE_PARTS);
    registerFunction("getSerialNumberBySnrRef",new Object[]{"stationNr","processLayer","serialNumberRef"},TXT_MSG_FUNC_GET_SERIAL_NR_REF);
    registerFunction("switchSerialNumber",new Object[]{"stationNr","processLayer","duplicateSerialNumber","serialNumberOld","serialNumberNew"},TXT_MSG_FUNC_SWITCH_SERIAL_NR);
    registerFunction("switchSerialNumberBySnrRef",new Object[]{"stationNr","processLayer","serialNumberRef","serialNumberPos","serialNumberNew"},TXT_MSG_FUNC_SWITCH_SERIAL_NR_REF);
    registerFunction("checkSerialNumberState",new Object[]{"stationNr","processLayer","serialNumber","serialNumberPos"},TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE);
    // MII_SERVICE_TYPE is an int, so overload resolution picks the version with a service type,
    // and deprecated stays false. apiFunctionNames(MII_SERVICE_TYPE) lists this twin, while the
    // API-type call lists checkSerialNumberState instead.
    registerFunction("trCheckSerialNumberState",new Object[]{"stationNumber","processLayer","serialNumber","serialNumberPos"},TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE, APIFunction.MII_SERVICE_TYPE);
    registerFunction("checkSnrStateBySnrRef",new Object[]{"stationNr","processLayer","serialNumber"},TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE_REF);
    registerFunction("trCheckSerialNumberStateBySerialNumberRef",new Object[]{"stationNumber","processLayer","serialNumber"},TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE_REF, APIFunction.MII_SERVICE_TYPE);
    // The long parameter list is only split across lines. It is still one registration, and its
    // seven names, starting with stationNr and ending with cycleTime, keep this order.
    registerFunction("uploadStateAndResultData",new Object[]
      {
       "stationNr",
       "processLayer",
       "serialNumber",
       "serialNumberPos",
       "serialNumberState",
       "duplicateSerialNumber",
       "cycleTime"
      },TXT_MSG_FUNC_UPLOAD_STATE_AND_RESULT);
    // uploadState differs from uploadStateAndResultData in using serialNumberRef and
    // serialNumberRefPos and in ending with checkActiveWorkOrder. These are separate keys with
    // separate parameter vectors.
    registerFunction("uploadState",new Object[]
      {
       "stationNr",
       "processLayer",
       "serialNumberRef",
       "serialNumberRefPos",
       "serialNumberState",
       "duplicateSerialNumber",
       "checkActiveWorkOrder"
      },TXT_MSG_FUNC_UPLOAD_STATE);
    registerFunction("queryTestData",new Object[]{"stationNr","processLayer","serialNumber"},TXT_MSG_FUNC_QUERY_TEST_DATA);
    registerFunction("queryRecipeData",new Object[]{"stationNr","workOrder"},TXT_MSG_FUNC_QUERY_RECIPE_DATA);
    registerFunction("getNextSerialNumber",new Object[]{"stationNr"},TXT_MSG_FUNC_GET_NEXT_SERIAL_NR);
    registerFunction("getNextMaterialBinNumber",new Object[]{"stationNr","productNr"},TXT_MSG_FUNC_GET_NEXT_MATERIAL_BIN_NR);
    registerFunction("getNextSerialNumberForWorkOrder",new Object[]{"stationNr","workOrder","numberOfRecords"},TXT_MSG_FUNC_GET_NEXT_SERIAL_NR_FOR_WO);
    registerFunction("bomCheck",new Object[]{"stationNr","processLayer","serialNumber","checkActivePreparation"},TXT_MSG_FUNC_BOM_CHECK);
    registerFunction("bomCheckForWorkOrder",new Object[]{"stationNr","processLayer","workorder","checkActivePreparation"},TXT_MSG_FUNC_BOM_CHECK_WORKORDER);
    registerFunction("setupActivation",new Object[]{"stationNr","processLayer","workorder","activateFlag"},TXT_MSG_FUNC_SETUP_ACTIVATION);
    registerFunction("uploadStateAndFailData",new Object[]
      {
       "stationNr",
       "processLayer",
       "partNumber",
       "serialNumber",
       "serialNumberPos",
       "positionLabel",
       "serialNumberState",
       "duplicateSerialNumber",
       "cycleTime"
      },TXT_MSG_FUNC_UPLOAD_STATE_AND_FAIL);
    // Strings and parameter objects can be mixed in one array. The first ten names become plain
    // parameters, and the eleventh element, a date parameter named bookDate, is stored as that
    // object.
    registerFunction("uploadStateAndFailureData",new Object[]
                       {
                         "stationNr",
                         "processLayer",
                         "productNo",
                         "productRev",
                         "serialNumber",
                         "serialNumberPos",
                         "posDescr",
                         "serialNumberState",
                         "duplicateSerialNumber",
                         "cycleTime",
                         new APIFunctionDateParameter("bookDate")
                       },TXT_MSG_FUNC_UPLOAD_STATE_AND_FAILURE);
    registerFunction("getStationQuantity",new Object[]{"stationNr","processLayer","workOrder","funcMode"},TXT_MSG_FUNC_GET_STATION_QUANTITY);
    registerFunction("getSnrHistoryData",new Object[]{"serialNr"},TXT_MSG_FUNC_GET_SNR_HISTORY);
    // Some descriptions are read inline with getMessage instead of from a TXT_MSG_FUNC field. They
    // are looked up at this point in initFunctions, after all fields are set.
    registerFunction("getSerialNumberHistoryData",new Object[]{"stationNr","serialNr"},resourcePool.getMessage(72612));
    registerFunction("getSerialNumberInfo",new Object[]{"serialnumber","serialnumberPos"},TXT_MSG_FUNC_GET_SERIALNUMBER_INFO);
    registerFunction("getSnrUploadInfo",new Object[]{"stationNr","processLayer","serialNr","serialNrPos","checkProcessStep"},TXT_MSG_FUNC_GET_SNR_UPLOAD_INFO);
    registerFunction("uploadResultDataAndRecipe",new Object[]
      {
       "stationNr",
       "processLayer",
       "serialNumberRef",
       "serialNumberRefPos",
       "serialNumberState",
       "produktNo",
       "produktRev",
       new APIFunctionDateParameter("bookDate"),
       "cycleTime"
      },TXT_MSG_FUNC_INT_UPLOAD_RESULT_DATA_AND_RECIPE);
    // startDate is a date parameter placed among plain ones. Its second position is kept in the
    // stored vector, between stationNr and createRecipe.
    registerFunction("uploadStationResult",new Object[]
      {
       "stationNr",
       new APIFunctionDateParameter("startDate"),
       "createRecipe",
       "snrTrace",
       "numberOfRecords"
      },TXT_MSG_FUNC_UPLOAD_STATION_RESULT);
    registerFunction("uploadStationState",new Object[]
      {
       "stationNr",
       new APIFunctionDateParameter("startDate"),
       "stationState",
       "withHistory",
       "infoText"
      },TXT_MSG_FUNC_UPLOAD_STATION_STATE);
    // Both bounds are given as separate date parameter objects, startDate and endDate. The plain
    // stationState and infoText follow them.
    registerFunction("uploadStationWasteTime",new Object[]
      {
       "stationNr",
       new APIFunctionDateParameter("startDate"),
       new APIFunctionDateParameter("endDate"),
       "stationState",
       "infoText"
      },TXT_MSG_FUNC_UPLOAD_STATION_WASTE);
    registerFunction("updateSetupData",new Object[]{"stationNr","processLayer","setupFlag"},TXT_MSG_FUNC_UPDATE_SETUP_DATA);
    registerFunction("getProductInfo",new Object[]{"stationNr","partNr","level"},TXT_MSG_FUNC_GET_PRODUCT_INFO);
    registerFunction("getNumberOfProducts",new Object[]
      {
       "stationNr","processLayer","partNr",
       new APIFunctionDateParameter("dateFrom"),
       new APIFunctionDateParameter("dateTo"),
       "checkWorkStep"
      },TXT_MSG_FUNC_GET_NUMBER_OF_PRODUCTS);
    registerFunction("getCurrentMaterialSetup",new Object[]{"stationNr","completeSetupData"},TXT_MSG_FUNC_GET_CURRENT_MATERIAL_SETUP);
    registerFunction("getMaterialSetupData",new Object[]
       {"stationNr","setupState",new APIFunctionDateParameter("date")
      },TXT_MSG_FUNC_GET_MATERIAL_SETUP_DATA);
    registerFunction("createNewMaterialBin",new Object[]{"stationNr","materialBinNr","productNr","chargeNr","dateCode","quantity"},TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN);
    // createNewMaterialBinExt repeats the six parameters of createNewMaterialBin and adds six
    // more, with expirationDate as a date parameter. Both registrations take the same description
    // field.
    registerFunction("createNewMaterialBinExt",new Object[]
      {
        "stationNr",
        "materialBinNr",
        "productNr",
        "chargeNr",
        "dateCode",
        "quantity",
        "supplierCode",
        "supplierName",
        new APIFunctionDateParameter("expirationDate"),
        "status",
        "weNumber",
        "classification"
      },TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN);
    registerFunction("setMaterialBinLocation",new Object[]{"stationNr","materialBinNr","binLocation","binLocationBarcode","transactionType"},TXT_MSG_FUNC_SET_MATERIAL_BIN_LOCATION);
    registerFunction("changeMaterialBinQuantity",new Object[]{"stationNr","materialBinNr","quantity","transactionType","workOrder","infoText"},TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_QUANTITY);
    registerFunction("getMaterialBinInfo",new Object[]{"stationNr","materialBinNr"},TXT_MSG_FUNC_GET_MATERIAL_BIN_INFO);
    registerFunction("setMaterialBinState",new Object[]{"stationNr","materialBinNr","state"},TXT_MSG_FUNC_SET_MATERIAL_BIN_STATE);
    registerFunction("reportRmQuantity",new Object[]{"stationNr","processLayer","workOrder","passQty","failQty","scrapQty"},TXT_MSG_FUNC_REPORT_RM_QUANTITY);
    registerFunction("getCurrentCalendar",new Object[]{"stationNr"},TXT_MSG_FUNC_GET_CURRENT_CALENDAR);
    registerFunction("shipActivateShippingLotAtKap",new Object[]{"stationNr","lotNr"},TXT_MSG_FUNC_SHIP_ACTIVATE_SHIPPING_LOT_AT_KAP);
    registerFunction("shipAddSnrToShippingLot",new Object[]{"stationNr","lotNr","serialNumber"},TXT_MSG_FUNC_SHIP_ADD_SNR_EXT_TO_SHIPPING_LOT);
    registerFunction("shipCheckSnrFromShippingLot",new Object[]{"stationNr","lotNr","serialNumber"},TXT_MSG_FUNC_SHIP_CHECK_SNR_EXT_FROM_SHIPPING_LOT);
    // shipCompleteLot adds allowLessQty after the stationNr and lotNr pair that most of the ship
    // functions around it start with.
    registerFunction("shipCompleteLot",new Object[]{"stationNr","lotNr","allowLessQty"},TXT_MSG_FUNC_SHIP_COMPLETE_LOG);
    registerFunction("shipDeactivateShippingLotAtKap",new Object[]{"stationNr","lotNr"},TXT_MSG_FUNC_SHIP_DEACTIVATE_SHIPPING_LOT_AT_KAP);
    registerFunction("shipGetShippingLotForLotNo",new Object[]{"stationNr","lotNr"},TXT_MSG_FUNC_SHIP_GET_SHIPPING_LOT_FOR_LOT_NO);
    registerFunction("shipGetShippingLotsForPartNo",new Object[]{"stationNr","partNoPattern","onlyActive"},TXT_MSG_FUNC_SHIP_GET_SHIPPING_LOTS_FOR_PART_NO);
    registerFunction("shipGetSnrDataForShippingLot",new Object[]{"stationNr","lotNr"},TXT_MSG_FUNC_SHIP_GET_SNR_DATA_FOR_SHIPPING_LOT);
    registerFunction("shipRemoveSnrFromShippingLot",new Object[]{"stationNr","lotNr","serialNumber"},TXT_MSG_FUNC_SHIP_REMOVE_SNR_FROM_SHIPPING_LOT);
    registerFunction("shipReopenShippingLot",new Object[]{"stationNr","lotNr"},TXT_MSG_FUNC_SHIP_REOPEN_SHIPPING_LOT);
    registerFunction("shipReplaceShippingLot",new Object[]{"stationNr","lotNr"},TXT_MSG_FUNC_SHIP_REPLACE_SHIPPING_LOT);
    registerFunction("shipCheckSnrAddToShippingLot",new Object[]{"stationNr","lotNr","serialNumber"},TXT_MSG_FUNC_SHIP_CHECK_ADD_SNR_TO_SHIPPING_LOT);
    registerFunction("getMaterialBinDataByProductNo",new Object[]{"stationNr","productNo","includeEmptyBin"},TXT_MSG_FUNC_GET_MATERIAL_BIN_DATA_BY_PRODUCT_NO);
    registerFunction("getBomItems",new Object[]{"stationNr","workorder","serialNumber","alternative","processBased","bomType"},TXT_MSG_FUNC_GET_BOM_ITEMS);
    registerFunction("assignSerialNumberMergeAndUploadState",new Object[]
      {
       "stationNr",
       "processLayer",
       "serialNumberRef",
       "serialNumberRefPos",
       "serialNumberSlave",
       "doUploadState",
       "serialNumberState"
      },TXT_MSG_FUNC_ASSIGN_SERIAL_NUMBER_MERGE_AND_UPLOAD_STATE);
    // Each range bound is its own date parameter instance, so the two entries are independent
    // objects in the vector.
    registerFunction("getMaterialSetupDataForKapAndPeriod",new Object[]{"stationNr",new APIFunctionDateParameter("dateFrom"),new APIFunctionDateParameter("dateTo")},TXT_MSG_FUNC_GET_SETUP_DATA_FOR_KAP_AND_PERIOD);
    registerFunction("getKapSetupDataForMaterial",new Object[]{"materialBinNr"},TXT_MSG_FUNC_GET_KAP_SETUP_DATA_FOR_MATERIALBINNO);
    // With an empty array, the loop in registerFunction runs zero times and the function gets an
    // empty parameter vector.
    registerFunction("updateSetupDataHistory",new Object[]{},TXT_MSG_FUNC_UPDATE_SETUP_DATA_HISTORY);
    registerFunction("assignSerialnumberForProductOrWorkorder", new Object[]
      {
        "stationNr", "workOrder", "partNr", "bomVersion", "serialNumberRef", "serialNumberRefPos", "processLayer", "activateWorkOrder"
      },resourcePool.getMessage(69717));
    registerFunction("getCalendarData", new Object[] {},resourcePool.getMessage(69770));
    registerFunction("getSnrInfoData", new Object[] {"stationNr", "serialNumber", "serialNumberPos"},resourcePool.getMessage(69775));
    // Besides the password object, this entry is deprecated and has a literal multi-line
    // description. A later registration with the same name replaces it under key APILOGIN. After
    // construction, getAPIFunc("apiLogin") returns the later six-parameter entry, which is not
    // deprecated, and apiFunctionNames lists it.
    registerFunction("apiLogin",                          new Object[]{"client", "username", new APIFunctionPasswordParameter("password"), "isStation", "isVip", "systemIdentifier"},
                       "client is the name of the registering client\n" +
                       "username or is the registering or the station\n" +
                       "pass" +
                       "sword as password\n" +
                       "isStation 0 or 1\n" +
                       "isVip 0 or 1", DEPRECATED);
    // apiLogoff keeps its deprecated flag, because no later registration uses that name.
    registerFunction("apiLogoff",                         new Object[]{"sessionId"}, "log off a user", DEPRECATED);
    // password is passed as an APIFunctionPasswordParameter object, which registerFunction stores
    // through its own branch instead of wrapping a string. unregisterUser and registerUserAtLine
    // do the same.
    registerFunction("registerUser", new Object[]{"station", "userName", new APIFunctionPasswordParameter("password"), "client"},resourcePool.getMessage(69771));
    registerFunction("unregisterUser", new Object[]{"station", "userName", new APIFunctionPasswordParameter("password"), "client"},resourcePool.getMessage(69773));
    registerFunction("getRegisteredUser", new Object[]{"station"},resourcePool.getMessage(69772));
    registerFunction("activateWorkorder", new Object[]{"stationNr", "workorder", "processLayer", "flag"},resourcePool.getMessage(69774));
    registerFunction("shipAddChildLotToParentLot", new Object[]{"station", "childLot", "parentLot"},resourcePool.getMessage(69776));
    registerFunction("shipRemoveAllChildLotFromParentLot", new Object[]{"station", "parentLot"},resourcePool.getMessage(69781));
    registerFunction("shipMoveAllChildLotsToNewParentLot", new Object[]{"station", "newParentLot"},resourcePool.getMessage(69778));
    registerFunction("shipMoveChildLotsFromLotToLot", new Object[]{"station", "oldParentLot", "newParentLot"},resourcePool.getMessage(69779));
    registerFunction("shipMoveChildLotToNewParentLot", new Object[]{"station", "childLot", "newParentLot"},resourcePool.getMessage(69780));
    registerFunction("shipRemoveChildLotFromLot", new Object[]{"station", "childLot", "parentLot"},resourcePool.getMessage(69782));
    // shipGetChildLotsForParentLot names its first parameter stationNr, while the neighbouring
    // child-lot functions use station. Each name is stored as written.
    registerFunction("shipGetChildLotsForParentLot", new Object[]{"stationNr", "parentLot"},resourcePool.getMessage(69781));
    // onlyActive(bool) is stored as the full parameter name, suffix included. registerFunction
    // does not parse or strip the bracketed part.
    registerFunction("getRecipeHeaderAndVersion", new Object[]{"stationNr", "partNr", "bomVersion", "processVersion", "revisionIndex", "onlyActive(bool)"},resourcePool.getMessage(70025));
    registerFunction("getRecipeData", new Object[]{"recipeVersionId", "stationNr", "partNr", "bomVersion", "processVersion", "revisionIndex"},resourcePool.getMessage(70029));
    registerFunction("activateRecipe", new Object[]{"recipeId", "recipeVersionId", "stationNr"},resourcePool.getMessage(70032));
    registerFunction("createRecipe", new Object[]{"stationNr", "partNr", "bomVersion", "processVersion", "revisionIndex", "activate"},resourcePool.getMessage(70033));
    registerFunction("shipGetLotFromSerialNo", new Object[]{"stationNr", "serialNumber"},resourcePool.getMessage(71185));
    registerFunction("appendAttributeToSerialNumber", new Object[]{"stationNr", "serialNumber", "attributeCode", "attributeValue"},resourcePool.getMessage(71211));
    registerFunction("appendAttributesToMaterialBin", new Object[]{"stationNr", "materialBinNr"},resourcePool.getMessage(75279));
    // Each attrib-prefixed MII twin reuses the getMessage text of the API function next to it and
    // renames stationNr to stationNumber. The two versions are listed under different service
    // types.
    registerFunction("attribAppendAttributeToSerialNumber", new Object[]{"stationNumber", "serialNumber", "attributeCode", "attributeValue"},resourcePool.getMessage(71211), APIFunction.MII_SERVICE_TYPE);
    registerFunction("appendAttributeToWorkorder", new Object[]{"stationNr", "chargeExt", "serialNumber", "partNo", "attributeCode", "attributeValue", "attributeValueDesc", "attributeType", "objectKey"},resourcePool.getMessage(73486));
    registerFunction("attribAppendAttributeToWorkorder", new Object[]{"stationNumber", "workorderNumber", "serialNumber", "partNumber", "attributeCode", "attributeValue", "attributeValueDesc", "attributeType", "objectKey"},resourcePool.getMessage(73486), APIFunction.MII_SERVICE_TYPE);
    registerFunction("removeAttributeFromSerialNumber", new Object[]{"stationNr", "serialNumber", "attributeCode"},resourcePool.getMessage(71212));
    registerFunction("removeAttributeFromMaterialBin", new Object[]{"stationNr", "materialBinNr", "attributeCode"},resourcePool.getMessage(75280));
    registerFunction("attribRemoveAttributeFromSerialNumber", new Object[]{"stationNumber", "serialNumber", "attributeCode"},resourcePool.getMessage(71212), APIFunction.MII_SERVICE_TYPE);
    registerFunction("removeAttributeFromWorkorder", new Object[]{"stationNr", "workorder", "serialNumber", "attributeCode", "objectKey"},resourcePool.getMessage(73504));
    registerFunction("attribRemoveAttributeFromWorkorder", new Object[]{"stationNumber", "workorderNumber", "serialNumber", "attributeCode", "objectKey"},resourcePool.getMessage(73504), APIFunction.MII_SERVICE_TYPE);
    registerFunction("getAttributesForSerialNumber", new Object[]{"stationNr", "serialNumber", "attributeCode"},resourcePool.getMessage(71213));
    registerFunction("getAttributesForMaterialBin", new Object[]{"stationNr", "materialBinNr", "attributeCode"},resourcePool.getMessage(75281));
    registerFunction("attribGetAttributesForSerialNumber", new Object[]{"stationNumber", "serialNumber", "attributeCode"},resourcePool.getMessage(71213), APIFunction.MII_SERVICE_TYPE);
    registerFunction("getAttributesForWorkorder", new Object[]{"stationNr", "workorder", "serialNumber", "partNo", "attributeCode", "attributeType"},resourcePool.getMessage(73505));
    registerFunction("attribGetAttributesForWorkorder", new Object[]{"stationNumber", "workorderNumber", "serialNumber", "partNumber", "attributeCode", "attributeType"},resourcePool.getMessage(73505), APIFunction.MII_SERVICE_TYPE);
    registerFunction("getSerialNumbersForAttribute", new Object[]{"stationNr", "attributeCode", "attributeValue"},resourcePool.getMessage(71214));
    registerFunction("attribGetSerialNumbersForAttribute", new Object[]{"stationNumber", "attributeCode", "attributeValue"},resourcePool.getMessage(71214), APIFunction.MII_SERVICE_TYPE);
    registerFunction("getWorkordersForAttribute", new Object[]{"stationNr", "attributeCode", "partNo", "attributeValue", "attributeType", "objectKey"},resourcePool.getMessage(73506));
    registerFunction("attribGetWorkordersForAttribute", new Object[]{"stationNumber", "attributeCode", "attributeValue", "attributeType", "partNumber", "objectKey"},resourcePool.getMessage(73506), APIFunction.MII_SERVICE_TYPE);
    registerFunction("getSetupDataBySerialNumber", new Object[]{"stationNr", "serialNumber", "partNr", "location"},resourcePool.getMessage(71431));
    registerFunction("registerUserAtLine", new Object[]{"stationNr", "userId", new APIFunctionPasswordParameter("password"), "registrationType"},resourcePool.getMessage(77498));
    registerFunction("testPaa",new Object[]{"stationNr", "serialNumber", "processLayer", "model"}, resourcePool.getMessage(71758));
    registerFunction("testSpa",new Object[]{"stationNr", "serialNumber", "processLayer", "model"}, resourcePool.getMessage(71759));
    registerFunction("getWorkplanItems",new Object[]{"stationNr", "workOrder", "serialNumber", "processLayer", "wpFlag"}, resourcePool.getMessage(71747));
    // getMdaDocuments and the two advice functions after it read their texts with getString
    // instead of getMessage.
    registerFunction("getMdaDocuments",new Object[]{"stationNr"}, resourcePool.getString(72614));
    registerFunction("getAdvice",new Object[]{"stationNr", "ignoreStationNr", "workOrder", "partNr", "serialNumber", "workstepNr", "erpGrpNr", "userName", "checkStationGroup", "checkPartGroup"}, resourcePool.getString(72715));
    registerFunction("confirmAdvice",new Object[]{"userName", "password", "adviceId", "confirmationStatus", "adviceEditText"}, resourcePool.getString(72716));
    // changeDate is the only date parameter here. It comes last, after five plain names.
    registerFunction("getMaterialBinData",
                     new Object[]
                       {
                        "stationNr", "materialBinNr", "materialBinState", "partNr", "partGrp", 
                        new APIFunctionDateParameter("changeDate")
                       },
                     TXT_MSG_FUNC_GET_MATERIAL_BIN_DATA);
    registerFunction("getWorkorderForLine",
                     new Object[]
                       {
                        "stationNr", "workorderState", "workorder", "productNo", "partGrp", 
                        new APIFunctionDateParameter("startDate")
                       },
                     TXT_MSG_FUNC_GET_WORKORDER_FOR_LINE);        
    registerFunction("uploadMaterialBookings",new Object[]{"stationNr"}, TXT_MSG_FUNC_UPLOAD_MATERIAL_BOOKINGS);
    registerFunction("updateSetupDataBySnr",new Object[]{"stationNr", "processLayer", "workorder", "serialNumberSlave", "position"},TXT_MSG_FUNC_UPDATE_SETUP_DATA_BY_SNR);
    registerFunction("getCompleteMaterialSetup",new Object[]{"stationNr", "processLayer", new APIFunctionDateParameter("bookDate")}, resourcePool.getMessage(73458));
    registerFunction("getNextBookingForStationAndLayer", new Object[]
      {"stationNr", "processLayer", new APIFunctionDateParameter("bookDate")}, resourcePool.getMessage(73459));
    registerFunction("uploadMaterialBinBookingsExt",new Object[]{"stationNr"}, resourcePool.getMessage(73460));
    registerFunction("getPlacementName",new Object[]{"stationNr"}, resourcePool.getMessage(73461));
    registerFunction("setPlacementName",new Object[]{"stationNr", "placementName"}, resourcePool.getMessage(73462));
    registerFunction("changeFeederBank",new Object[]{"stationNr", "feederBank", "flag"}, resourcePool.getMessage(73463));
    registerFunction("updateMaterialSetup",new Object[]{"stationNr", "processLayer"}, resourcePool.getMessage(73464));
    registerFunction("updateMaterialSetupHistory",new Object[]{"stationNr", "processLayer"}, resourcePool.getMessage(73465));                                    
    // The four smt functions registered here take the same fourteen parameter names. Each has its
    // own array and description, so changing one list leaves the others unchanged.
    registerFunction("smtConsumption", new Object[]
      {"stationNr", "processLayer", "lineName", "setupName", "productName", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers",
       "createMaterialBin", "createWorkorder", "ignoreContainerProblems", "activateWorkorder", "workOrder", "cycleTime"}
       ,resourcePool.getMessage(73466)); 
    registerFunction("smtEventSetup", new Object[]
      {"stationNr", "processLayer", "lineName", "setupName", "productName", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", 
       "createMaterialBin", "createWorkorder", "ignoreContainerProblems", "activateWorkorder", "workOrder", "cycleTime"}
      ,resourcePool.getMessage(73467));
    registerFunction("smtSerialNumberSetup", new Object[]
      {"stationNr", "processLayer", "lineName", "setupName", "productName", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", 
       "createMaterialBin", "createWorkorder", "ignoreContainerProblems", "activateWorkorder", "workOrder", "cycleTime"}
      ,resourcePool.getMessage(73468));
    registerFunction("smtSetupPreparation", new Object[]
      {"stationNr", "processLayer", "lineName", "setupName", "productName", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", 
       "createMaterialBin", "createWorkorder", "ignoreContainerProblems", "activateWorkorder", "workOrder", "cycleTime"}
      ,resourcePool.getMessage(73469));                                   
    // uploadFailureslip places its bookDate date parameter seventh, before the plain
    // checkActiveWorkorder.
    registerFunction("uploadFailureslip", new Object[]
      {"stationNr", "processLayer", "serialNumber", "serialnumberPos", "partNr", "state", new APIFunctionDateParameter("bookDate"),
       "checkActiveWorkorder"}
      ,resourcePool.getMessage(73470));  
    registerFunction("updateEquipmentData",new Object[]{"stationNr", "setupFlag"},TXT_MSG_FUNC_UPDATE_EQUIPMENT_DATA);
    // The equ-prefixed MII twins mirror the API functions directly around them. They rename
    // stationNr to stationNumber, and in some cases workOrder to workorderNumber, and they reuse
    // the same description fields.
    registerFunction("equUpdateEquipmentData",new Object[]{"stationNumber", "setupFlag"},TXT_MSG_FUNC_UPDATE_EQUIPMENT_DATA, APIFunction.MII_SERVICE_TYPE);
    registerFunction("getSetupEquipmentData",new Object[]{"stationNr"},TXT_MSG_FUNC_GET_EQUIPMENT_DATA);
    registerFunction("equGetSetupEquipmentData",new Object[]{"stationNumber"},TXT_MSG_FUNC_GET_EQUIPMENT_DATA, APIFunction.MII_SERVICE_TYPE);
    registerFunction("checkEquipmentData",new Object[]{"stationNr", "workOrder", "partNo", "processLayer", "returnFailuresOnly"},TXT_MSG_FUNC_CHECK_EQUIPMENT_DATA);
    registerFunction("equCheckEquipmentData",new Object[]{"stationNumber", "workorder", "partNumber", "processLayer", "returnFailuresOnly"},TXT_MSG_FUNC_CHECK_EQUIPMENT_DATA, APIFunction.MII_SERVICE_TYPE);
    registerFunction("removeEquipmentForWorkorder",new Object[]{"stationNr", "workOrder"},TXT_MSG_FUNC_REMOVE_EQUIPMENT_FOR_WORKORDER);
    registerFunction("equRemoveEquipmentForWorkorder",new Object[]{"stationNumber", "workorderNumber"},TXT_MSG_FUNC_REMOVE_EQUIPMENT_FOR_WORKORDER, APIFunction.MII_SERVICE_TYPE);
    registerFunction("getRequiredEquipmentData",new Object[]{"stationNr", "workOrder", "partNo", "processLayer", "pmGroup"},TXT_MSG_FUNC_GET_REQUIRED_EQUIPMENT_DATA);
    registerFunction("equGetRequiredEquipmentData",new Object[]{"stationNumber", "workorderNumber", "partNumber", "processLayer", "pmGroup"},TXT_MSG_FUNC_GET_REQUIRED_EQUIPMENT_DATA, APIFunction.MII_SERVICE_TYPE);    
    registerFunction("getFailureCauseForStation",new Object[]{"stationNr"},TXT_MSG_FUNC_GET_FAILURE_CAUSE_FOR_STATION);
    registerFunction("getFailureTypForStation",new Object[]{"stationNr"},TXT_MSG_FUNC_GET_FAILURE_TYP_FOR_STATION);
    registerFunction("getFailureDataForSerialNumber",new Object[]{"stationNr", "processLayer", "serialNumber", "serialNumberPos", "allProductEntries"},TXT_MSG_FUNC_GET_FAILURE_DATA_FOR_SERIALNUMBER);
    registerFunction("getFailureSlipDataForSerialNumber",new Object[]{"stationNr", "processLayer", "serialNumber", "serialNumberPos", "allProductEntries", "onlyLastEntry"},TXT_MSG_FUNC_GET_FAILURE_SLIP_DATA_FOR_SERIALNUMBER);
    registerFunction("getResultDataForSerialNumber",new Object[]{"stationNr", "processLayer", "serialNumber", "serialNumberPos", "typ", "name", "allProductEntries", "onlyLastEntry"},TXT_MSG_FUNC_GET_RESULT_DATA_FOR_SERIALNUMBER);    
    // correctBde passes dateFrom and dateTo as plain names, not as date parameter objects, so they
    // are stored as ordinary APIFunctionParameter entries.
    registerFunction("correctBde",new Object[]{"stationNr", "dateFrom", "dateTo", "verification"},TXT_MSG_FUNC_CORRECT_BDE);    
    registerFunction("assignBatchNoToWorkorder",new Object[]{"stationNr", "workorder", "partNumber", "bomVersion", "processLayer", "batchNumber", "quantity", "activateWorkorder"},TXT_MSG_FUNC_ASSIGN_BATCH_TO_WORKORDER);    
    registerFunction("registerBatch",new Object[]{"stationNr", "batchNumber", "processLayer", "ignoreBatchComplete"},TXT_MSG_FUNC_REGISTER_BATCH);    
    registerFunction("unregisterBatch",new Object[]{"stationNr", "batchNumber", "processLayer", "batchQuantity", "batchComplete"},TXT_MSG_FUNC_UNREGISTER_BATCH);    
    registerFunction("splitBatchNoToSerialNumber",new Object[]{"stationNr", "serialNumber", "serialNumberPos", "batchNumber", "processLayer", "usedBatchQuantity", "duplicateSerialNumber", "ignoreBatchComplete"},TXT_MSG_FUNC_SPLIT_BATCH_TO_SNR);    
    registerFunction("mergeBatch",new Object[]{"stationNr", "serialNumber", "serialNumberPos", "batchNumber", "processLayer", "usedBatchQuantity", "duplicateSerialNumber", "ignoreBatchComplete"},TXT_MSG_FUNC_MERGE_BATCH);    
    registerFunction("getRegisteredBatch",new Object[]{"stationNr", "processLayer"},TXT_MSG_FUNC_GET_REGISTERED_BATCH);    
    // This description is read through ResourcePool.getInstance() again instead of through the
    // resourcePool field.
    registerFunction("getSnrForWorkorderAndWorkstep",new Object[]{"stationNr","processLayer","workorder","workstepNo","multiplePanel","state", "numberOfRecords", "confirmFlag"},ResourcePool.getInstance().getMessage(73846));
    registerFunction("changeMaterialBinAttributes",new Object[]{"stationNr","materialBinNumber","numberOfRecords"},TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_ATTRIBUTE);    
    registerFunction("getMergedUnits",new Object[]{"stationNr","serialNumber","resolveDirection","resolveLevel"},TXT_MSG_FUNC_GET_MERGE_UNITS);
    registerFunction("trGetMergedUnits",new Object[]{"stationNumber","serialNumber","resolveDirection","resolveLevel"},TXT_MSG_FUNC_GET_MERGE_UNITS, APIFunction.MII_SERVICE_TYPE);
    registerFunction("checkMergedPartsForSnrComplete",new Object[]{"stationNr","serialNumberRef","serialNumberPos","allMergePartsVisible","checkMultipleBoard"},TXT_MSG_FUNC_CHECK_MERGE_PARTSFOR_SNR_COMPLETE);
    registerFunction("createAttribute",new Object[]{"stationNr","attributeMode","attributeCode","attributeDesc","uniquenesType"},TXT_MSG_FUNC_CREATE_ATTRIBUTE);
    registerFunction("trCheckMergedPartsForSerialNumberComplete",new Object[]{"stationNumber","serialNumber","serialNumberPos","allMergePartsVisible","checkMultipleBoard"},TXT_MSG_FUNC_CHECK_MERGE_PARTSFOR_SNR_COMPLETE, APIFunction.MII_SERVICE_TYPE);
    registerFunction("getStorage",new Object[]{"stationNr","binLocation","binLocationBarcode","partNo","supplierNo","chargeNo","dateCode","materialBinState","classification"},TXT_MSG_FUNC_GET_STORAGE);
    registerFunction("changeMatBinForSerialNumberRepair",new Object[]{"stationNumber","processLayer","serialNumber","serialNumberPos","materialNo", "compName", "materialBinNoOld", "materialBinNoNew"},TXT_MSG_FUNC_CHANGE_MAT_BIN_FOR_SNR);
    // The mdc functions name the station stationNo and take fromDate and toDate as date parameter
    // objects. mdcUploadStationCondition uses startDate and endDate instead.
    registerFunction("mdcCreateLog",new Object[]{"stationNo", new APIFunctionDateParameter("fromDate"), new APIFunctionDateParameter("toDate"), "subject", "text", "bookForLine"},TXT_MSG_FUNC_CREATE_NOTIFICATION_LOG);
    registerFunction("mdcGetLog",new Object[]{"stationNo", new APIFunctionDateParameter("fromDate"), new APIFunctionDateParameter("toDate")},TXT_MSG_FUNC_GET_NOTIFICATION_LOG);
    registerFunction("mdcGetStationMessages",new Object[]{"stationNo", new APIFunctionDateParameter("fromDate"), new APIFunctionDateParameter("toDate")},TXT_MSG_FUNC_GET_STATION_MESSAGE);
    registerFunction("mdcGetStationConditions",new Object[]{"stationNo", new APIFunctionDateParameter("fromDate"), new APIFunctionDateParameter("toDate")},TXT_MSG_FUNC_GET_STATION_CONDITION);
    registerFunction("mdcUploadStationCondition",new Object[]{"stationNo", "conditionCode", new APIFunctionDateParameter("startDate"), new APIFunctionDateParameter("endDate"), "text", "bookingTarget"},TXT_MSG_FUNC_UPLOAD_STATION_NOTIFICATION);    
    registerFunction("setSetupCycleTime",new Object[]{"stationNo","workorder","cycleTime","processLayer"},TXT_MSG_FUNC_SET_SETUP_CYCLE_TIME);
    registerFunction("setProductionCycleTime",new Object[]{"stationNo","workorder","cycleTime","processLayer"},TXT_MSG_FUNC_SET_PRODUCTION_CYCLE_TIME);
    registerFunction("mdcGetConditionCodes",new Object[]{"stationNo","type"},TXT_MSG_FUNC_GET_NOTIFICATION_CODES);
    registerFunction("getMaterialBinsForAttribute", new Object[]{"stationNo", "attributeCode", "attributeValue"},resourcePool.getMessage(77488));
    // mdataGetBomData uses getString(58127), the same id that sets TXT_MSG_FUNC_GET_BOM_ITEMS for
    // getBomItems, so both show the same text.
    registerFunction("mdataGetBomData", 
      new Object[] 
        {"stationNo", "workorder", "serialNumber", "materialNo", "bomVersion", "bomIndex", "processVersion", "processBased", "processType", "alternative", "bomType"}, 
      resourcePool.getString(58127));
    // customFunction registers a single parameter, functionName, with an API service type and no
    // deprecation.
    registerFunction("customFunction", new Object[] {"functionName"}, resourcePool.getString(77766));
    registerFunction("mdataBomVerify", 
                     new Object[] 
                       {"stationNo", "processLayer", "workorder", "productNo", "bareBoardNo", "bomIndex", "bomInfo", "bomValidFrom",
                        "bomVersionERP", "verifyCompNameBased", "createNewBom"}, 
                     resourcePool.getString(77783));            
    registerFunction("trLockSerialNumbers",new Object[]{"stationNo", "lockName", "lockInformation"},resourcePool.getString(78061));
    registerFunction("trUnlockSerialNumbers",new Object[]{"stationNo", "fullUnlock", "lockName", "lockInformation"},resourcePool.getString(78062));
    registerFunction("trGetLockedSerialNumbers",new Object[]{"stationNo", new APIFunctionDateParameter("dateFrom"), new APIFunctionDateParameter("dateTo"), "lockName", "workOrder"},resourcePool.getString(78063));
    registerFunction("trGetSerialNumberLockHistory",new Object[]{"stationNo", "serialNumber", "serialNumberPos", new APIFunctionDateParameter("dateFrom"), new APIFunctionDateParameter("dateTo"), "lockName", "workOrder", "onlyLocked"},resourcePool.getString(78064));
    registerFunction("getBoxContent",new Object[]{"stationNo", "materialBinNo"},TXT_MSG_FUNC_GET_BOX_CONTENT);
    // unique(bool) is stored as the literal parameter name, just like onlyActive(bool) in
    // getRecipeHeaderAndVersion.
    registerFunction("mergeMaterialBin",new Object[]{"stationNo", "materialBinMaster", "materialBinSlave", "unique(bool)"},TXT_MSG_FUNC_MERGE_MATERIAL_BIN);
    

    // replaces the deprecated "apiLogin" entry registered above
    registerFunction("apiLogin", new Object[]{"user", "password", "client", "isVip", "isStation", "systemIdentifier"}, "apiLogin");
    // The ml-prefixed material bin functions name the station stationNumber and each take a
    // bookDate date parameter. This one also adds expirationDate as a second date parameter among
    // sixteen entries.
    registerFunction("mlCreateNewMaterialBin", new Object[]
      {
        "stationNumber", "materialBinNumber", "productNumber", new APIFunctionDateParameter("bookDate"), "workorderNumber", 
        "dateCode", "quantity", "supplierNo", "supplierName", new APIFunctionDateParameter("expirationDate"),
        "materialBinState", "weNumber", "classification", "binLocation", "binLocationBarcode", "transactionType"
      }, 
      TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN_EXT);
    registerFunction("mlSetMaterialBinLocation", new Object[]
                       {
                         "stationNumber", "materialBinNumber", new APIFunctionDateParameter("bookDate"), 
                         "binLocation", "binLocationBarcode", "transactionType"
                       },
                     TXT_MSG_FUNC_SET_MATERIAL_BIN_LOCATION);
    registerFunction("mlSetMaterialBinState", new Object[]
      {
        "stationNumber", "materialBinNumber", new APIFunctionDateParameter("bookDate"), "materialBinState"
      }, TXT_MSG_FUNC_SET_MATERIAL_BIN_STATE);
    registerFunction("mlChangeMaterialBinQuantity", new Object[]
      {
       "stationNumber", "materialBinNumber", new APIFunctionDateParameter("bookDate"), "quantity", 
       "transactionType", "workorderNumber", "processLayer", "stationNumberBook", "infoText"
      }, 
      TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_QUANTITY);
    // The pool functions share stationNumber as the first parameter. Most also take snrPoolName.
    registerFunction("removeSnrFromSnrPool",new Object[]{"stationNumber" , "serialNumber", "snrPoolName"},TXT_MSG_FUNC_REMOVE_SNR_FROM_SNR_POOL);
    registerFunction("addSnrToSnrPool", new Object[]{"stationNumber", "serialNumber", "snrPoolName"},TXT_MSG_FUNC_ADD_SNR_TO_SNR_POOL);

    registerFunction("createSnrPool", new Object[]{"stationNumber", "snrPoolName", "changeOrder", "infoTxt"},TXT_MSG_FUNC_CREATE_SNR_POOL);
    registerFunction("deleteSnrPool",new Object[]{"stationNumber", "snrPoolName"},TXT_MSG_FUNC_DELETE_SNR_POOL);
    registerFunction("getPoolInfo",new Object[]{"stationNumber", "snrPoolName", "workorderInfo"},TXT_MSG_FUNC_GET_POOL_INFO);
    registerFunction("getPoolSnr",new Object[]{"stationNumber", "snrPoolName", "serialNumber", "startPosition", "maxRowCount", "processingStateFlag", "snrStateFlag"},TXT_MSG_FUNC_GET_POOL_SNR);
    registerFunction("getPools", new Object[]{"stationNumber", "snrPoolName", "changeOrder", "snrPoolState"},TXT_MSG_FUNC_GET_POOLS);
    registerFunction("identifyPoolSnr",new Object[]{"stationNumber", "serialNumber", "snrPoolName"},TXT_MSG_FUNC_IDENTIFY_POOL_SNR);
    // This is the last registration. A function added after it only affects earlier entries if its
    // name upper-cases to an existing key.
    registerFunction("equReportQuantity",new Object[]{"stationNumber"},TXT_MSG_FUNC_REPORT_QUANTITY);
  }

  /**
   * returns the names of all non-deprecated functions of the given service type,
   * preceded by an empty entry
   */
  public Vector<String> apiFunctionNames(int serviceType)
  {
    // A new Vector is built on every call, so callers can change the result without touching the
    // registry.
    Vector<String> res = new Vector<String>();
    // The loop walks the keys in TreeMap order, that is, sorted upper-case names. The returned
    // names keep their registered case: for example, key GETBOMITEMS yields getBomItems.
    Iterator<String> iter = keySet().iterator();
    while (iter.hasNext())
    {
      // The key comes from the map itself and is already upper-case, so getAPIFunc finds the
      // entry. Each check then works on the object that cloneAPIFunc returned for that key.
      APIFunction api = getAPIFunc(iter.next());
      // Both conditions must hold. Deprecated entries such as Report, the tote functions and
      // apiLogoff are dropped for every service type. A service type that matches no entry yields
      // only the leading empty string.
      if (!api.isDeprecated() && api.getServiceType() == serviceType)
      {
        res.add(api.getName());        
      }
    }
    // The empty entry is inserted after filtering, so the result is always one longer than the
    // number of matches. For example, with two matches the result is "", first, second.
    res.insertElementAt("",0);
    return res;
  }

  /**
   * get a copy of the API function <code>funcName</code> by function name,
   * or null if it is unknown
   */
  public APIFunction getAPIFunc(String funcName)
  {
    // The argument is upper-cased, so lookups ignore case: "GetMergeParts" and "getmergeparts"
    // both reach GETMERGEPARTS. A null funcName throws NullPointerException here, before the map
    // is accessed.
    APIFunction apiFunc = super.get(funcName.toUpperCase());
    if (apiFunc == null)
    {
      // An unknown name is reported on standard output instead of being thrown, so callers have to
      // check the result for null.
      System.out.println("Error in XML-file: unknown function name <"+funcName+">");
      return null;
    }
    // The method returns cloneAPIFunc's result instead of the stored entry, so the map's own
    // APIFunction objects are not handed to callers directly.
    return apiFunc.cloneAPIFunc();
  }
}
// end of APIClientFunctions
