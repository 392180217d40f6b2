/*
 * Collects the measurement results and failure records booked for one serial number at a station,
 * and turns them into the flat string arrays an upload call takes. Results are kept in a map keyed
 * by measure name, so a later result with the same name replaces the earlier one. Failures go into
 * a lazily created list guarded by a set of unique ids, so repeated ids are dropped. The key
 * getters and the matching value getters are built from the same ImsApiKey arrays, which keeps
 * keys and values in the same column order. Several string getters return "" or "off" instead of
 * null.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.data.imsapi.FailureDataStruct;
import com.peldato.mes.datainterface.data.imsapi.ResultDataStruct;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UploadFailureAndResultData extends BasicUploadUnit {

  /**
   * Simple class name, used as the log source for every message written here.
   */
  private static final String LOGGER = UploadFailureAndResultData.class.getSimpleName();

  private String stationNumber;
  private int processLayer;
  private int recipeVersionId;
  private String serialNumberRef;
  private String serialNumberRefPos;
  private int serialNumberState;
  private int duplicateSerialNumber;

  private long bookDate;
  private float cycleTime;
  private int recipeVersionMode;

  /**
   * Order of these keys sets the column order of each result record in getResultUploadValues;
   * sUploadKeys is derived from this array at construction, so both must change together.
   */
  private ImsApiKey[] uploadKeys = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.MEASURE_NAME, ImsApiKey.MEASURE_VALUE, ImsApiKey.UNIT,
      ImsApiKey.LOWER_LIMIT, ImsApiKey.UPPER_LIMIT, ImsApiKey.MEASURE_FAIL_CODE, ImsApiKey.MEASURE_TYPE };
  private String[] sUploadKeys = ImsApiTools.getKeys(uploadKeys);

  /**
   * Column layout shared by own failures and tester failures; sFailureUploadKeys is derived from
   * it in the same way.
   */
  private ImsApiKey[] failureUploadKeys = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.COMP_NAME, ImsApiKey.FAILURE_TYPE_CODE, ImsApiKey.INFO,
      ImsApiKey.PROCESS_LAYER, ImsApiKey.REPAIRED };

  private String[] sFailureUploadKeys = ImsApiTools.getKeys(failureUploadKeys);

  /**
   * Keyed by ResultDataStruct name; being a HashMap, the order of results in the upload values is
   * not the order they were added.
   */
  private HashMap<String, ResultDataStruct> resultDataMap;
  private List<FailureDataStruct> failureList;
  private List<FailureDataStruct> testerFailureList;
  private boolean immediateProcessing;
  private String resultDataProcessingAttribute;
  private boolean bResultData;
  private String keepTesterFailuresAttribute;
  private String testerStation;
  private boolean repairApplied;
  private boolean statusChanged;
  /**
   * Unique ids of failures already in failureList, checked by addFailureData to reject repeats;
   * created on first use by getFailureSet.
   */
  private Set<String> failureDataSet;

  /**
   * Constructor
   */
  public UploadFailureAndResultData() {
    super();
    // recipeVersionId starts at -1 rather than 0; the result map is created here, while the
    // failure list and id set are created on first use.
    this.recipeVersionId = -1;
    this.resultDataMap = new HashMap<>();
  }

  // get/set 
  
  public long getBookDate() {
    return this.bookDate;
  }
  
  public void setBookDate(long bookDate) {
    this.bookDate = bookDate;
  }
  
  public float getCycleTime() {
    return cycleTime;
  }
  
  public void setCycleTime(float cycleTime) {
    this.cycleTime = cycleTime;
  }

  public int getProcessLayer() {
    return this.processLayer;
  }

  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  public String getStationNumber() {
    return this.stationNumber == null ? "" : this.stationNumber;
  }

  public int getRecipeVersionId() {
    return this.recipeVersionId;
  }

  public String getSerialNumberRef() {
    return this.serialNumberRef == null ? "" : this.serialNumberRef;
  }

  public String getSerialNumberRefPos() {
    return this.serialNumberRefPos == null ? "" : this.serialNumberRefPos;
  }

  public int getSerialNumberState() {
    return serialNumberState;
  }

  public int getDuplicateSerialNumber() {
    return this.duplicateSerialNumber;
  }

  public int getRecipeVersionMode() {
    return recipeVersionMode;
  }

  public String[] getResultUploadKeys() {
    return sUploadKeys;
  }

  public void setResultDataProcessingAttribute(String value) {
    this.resultDataProcessingAttribute = value;
  }

  public String getResultDataProcessingAttribute() {
    // Falls back to "off" while no attribute has been set.
    return this.resultDataProcessingAttribute == null ? "off" : this.resultDataProcessingAttribute;
  }

  /**
   * Copies the map values into a list because getValueArray takes a list; if the conversion
   * throws, the error is logged and an empty array is returned, so an empty result can also mean
   * the conversion failed.
   */
  public String[] getResultUploadValues() {
    try {
      List<ResultDataStruct> resDataList = new ArrayList<>();
      resDataList.addAll(resultDataMap.values());

      String[] resultStrings = new ImsApiMapTool<ResultDataStruct>().getValueArray(resDataList, uploadKeys);
      return resultStrings;
    }
    catch (IllegalArgumentException e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create String array from structured list", e);
    }
    catch (IllegalAccessException e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create String array from structured list", e);
    }
    catch (InstantiationException e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create String array from structured list", e);
    }
    return new String[0];
  }

  public void setSerialNumberRef(String serialNumber) {
    this.serialNumberRef = serialNumber;
  }

  public void setStation(String station) {
    this.stationNumber = station;
  }

  public void setSerialNumberRefPos(String number) {
    this.serialNumberRefPos = number;
  }

  /**
   * A null struct or a struct without a name is ignored. A second struct with the same name
   * overwrites the first after an info log, e.g. adding "U1" = 5.0 and then "U1" = 5.1 leaves only
   * 5.1.
   */
  public void addResultData(ResultDataStruct rdes) {
    if (rdes == null || rdes.getName() == null) {
      return;
    }

    if (this.resultDataMap.containsKey(rdes.getName())) {
      LogHandler.log(LOGGER, LogLevel.INFO, "replacing measure value for key :" + rdes.getName());
    }
    this.resultDataMap.put(rdes.getName(), rdes);
  }

  public void setSerialNumberState(int serialNumberState) {
    this.serialNumberState = serialNumberState;
  }

  /**
   * @return the failureUploadKeys
   */
  public String[] getFailureUploadKeys() {
    return sFailureUploadKeys;
  }

  /**
   * @return the failureUploadValues
   */
  public String[] getFailureUploadValues() {
    // getFailureList creates the list if needed, so no failures yields an empty list rather than
    // null.
    List<FailureDataStruct> tempList = getFailureList();

    try {
      String[] resultStrings = new ImsApiMapTool<FailureDataStruct>().getValueArray(tempList, failureUploadKeys);
      return resultStrings;
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create String array from structured list", e);
      return new String[0];
    }
  }

  /**
   * @param failureDataStruct the failure data to add, ignored if its unique id is already present
   */
  public void addFailureData(FailureDataStruct failureDataStruct) {
    if (failureDataStruct == null) {
      return;
    }

    // Example: adding two failures whose getUniqueId both return "A" stores only the first; the id
    // is recorded only after the add succeeds.
    if (!getFailureSet().contains(failureDataStruct.getUniqueId())) {
      getFailureList().add(failureDataStruct);
      getFailureSet().add(failureDataStruct.getUniqueId());
    }
  }

  private Set<String> getFailureSet() {
    if (failureDataSet == null) {
      failureDataSet = new HashSet<>();
    }

    return failureDataSet;
  }

  /**
   * Returns the live list; entries added straight to it are not recorded in the id set, so
   * addFailureData cannot detect them as duplicates.
   */
  public List<FailureDataStruct> getFailureList() {
    if (failureList == null) {
      failureList = new ArrayList<>();
    }
    return failureList;
  }

  public void setImmediateProcessing(boolean immediateProcessing) {
    this.immediateProcessing = immediateProcessing;
  }

  public boolean isImmediateProcessing() {
    return immediateProcessing;
  }

  public String getKeepFailureProcessingAttribute() {
    // Falls back to "off" when keepTesterFailuresAttribute was never set.
    return this.keepTesterFailuresAttribute == null ? "off" : this.keepTesterFailuresAttribute;
  }

  /**
   * @param bMeasurementData the bResultData to set
   */
  public void setProcessResultData(boolean bMeasurementData) {
    this.bResultData = bMeasurementData;
  }

  /**
   * @return the bResultData
   */
  public boolean isProcessResultData() {
    return bResultData;
  }

  /**
   * @param testerFailureData the testerFailureData to set
   */
  public void setTesterFailures(List<FailureDataStruct> testerFailureData) {
    // Keeps the caller's list reference as given.
    this.testerFailureList = testerFailureData;
  }

  public void setKeepTesterFailuresAttribute(String keepTesterFailuresAttribute) {
    this.keepTesterFailuresAttribute = keepTesterFailuresAttribute;
  }

  public void setTesterStation(String stationNumber) {
    this.testerStation = stationNumber;
  }

  public String getTesterStation() {
    return this.testerStation;
  }

  public String[] getTesterFailureUploadValues() {
    try {
      // Uses failureUploadKeys, so tester failures share the column layout returned by
      // getFailureUploadKeys.
      String[] resultStrings = new ImsApiMapTool<FailureDataStruct>().getValueArray(testerFailureList, failureUploadKeys);
      return resultStrings;
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create String array from structured list", e);
      return new String[0];
    }
  }

  public void setRepairApplied(boolean repairApplied) {
    this.repairApplied = repairApplied;
  }

  public boolean isRepairApplied() {
    return repairApplied;
  }

  public void setStatusChanged(boolean statusChanged) {
    this.statusChanged = statusChanged;
  }

  public boolean isStatusChanged() {
    return statusChanged;
  }

}
