/*
 * Holds the inputs for one SMT serial-number check-in, builds a parallel key and value list for
 * the upload, and turns the raw arrays of the answer into typed result arrays. The key list is
 * rebuilt on each call from the current state: eight base keys, SETUP_PRE_CHECK when preBomCheck
 * is set, and seven recipe keys when the placement recipe mode is not OFF. Values and result
 * lookups depend on the position of each key in that list. The placement recipe check and the
 * interlocking mechanism must be set before values are built, and setCheckInResult must be called
 * before toString or any result getter yields data.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn;
import com.peldato.mes.datainterface.data.SmtLogData;
import com.peldato.mes.datainterface.data.SmtRecipeData;
import com.peldato.mes.datainterface.data.SmtSerialNumberData;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation of {@link ISmtSerialNumberCheckIn}
 */
public class FujiSmtSerialNumberCheckInUnit extends FujiUploadUnit implements ISmtSerialNumberCheckIn {

  private String stationNr;
  /**
   * When set, this replaces stationNr as the value sent for STATION_PM_NUMBER.
   */
  private String stationNrPm;
  private int processLayer;
  private String serialNumber;
  private InterlockingMechanism interlockingMechanism;
  private boolean assignSn;
  private String programName;
  private boolean preBomCheck;

  private String partNo;
  private String bomIndex;
  private String errorCode;
  private boolean resolveBadmarks;

  /**
   * The order and count of these keys go to the mapping tool with the flat serial-number-state
   * values, so they fix how those values are split into fields.
   */
  private ImsApiKey[] serialNumberStateResultImsapiKeys = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.INDEX, ImsApiKey.SERIAL_NUMBER,
      ImsApiKey.SERIAL_NUMBER_POS, ImsApiKey.SERIAL_NUMBER_STATE };

  /**
   * Key strings are derived once, when the instance is constructed, from the enum array above.
   */
  private String[] serialNumberStateResultKeys = ImsApiTools.getKeys(serialNumberStateResultImsapiKeys);

  private ImsApiKey[] recipeResultImsapiKeys = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.INDEX, ImsApiKey.NOMINAL, ImsApiKey.MEASURE_NAME };
  private String[] recipeResultKeys = ImsApiTools.getKeys(recipeResultImsapiKeys);

  private ImsApiKey[] logInfoUploadImsapiKeys = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.INDEX, ImsApiKey.LOG_SUBJECT, ImsApiKey.LOG_TEXT };
  private String[] logInfoUploadKeys = ImsApiTools.getKeys(logInfoUploadImsapiKeys);

  private PlacementRecipeCheck placementRecipeCheck;
  /**
   * Raw answer of the check-in; it stays null until setCheckInResult is called.
   */
  private Result_smtSerialNumberCheckIn checkInResult;
  private String flexaMachine;

  public boolean isPreBomCheck() {
    return preBomCheck;
  }

  public void setPreBomCheck(boolean preBomCheck) {
    this.preBomCheck = preBomCheck;
  }

  public void setAssignSn(boolean assignSn) {
    this.assignSn = assignSn;
  }

  public String getStationNr() {
    if (stationNr == null) {
      return "";
    }
    return stationNr;
  }

  public void setStationNr(String stationNr) {
    this.stationNr = stationNr;
  }

  /**
   * Sends the process layer as a decimal string, so layer 2 becomes "2".
   */
  protected String getProcessLayer() {
    return "" + processLayer;
  }

  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  public String getSerialNumber() {
    if (serialNumber == null) {
      return "";
    }
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getProgramName() {
    if (programName == null) {
      return "";
    }
    return programName;
  }

  public void setProgramName(String programName) {
    this.programName = programName;
  }

  @Override
  public String toString() {
    // Reads checkInResult's arrays directly, so it needs a result to have been set.
    StringBuffer ret = new StringBuffer();
    ret.append("FujiSmtSerialNumberCheckInUnit\n");
    ret.append(ImsApiTools.toString("", getSerialNoCheckUploadImsApiKeys(), getSerialNoCheckUploadValues()));
    ret.append(ImsApiTools.toString("snStateResult", serialNumberStateResultImsapiKeys, checkInResult.serialNumberStateResultValues));
    ret.append(ImsApiTools.toString("recipeResult", recipeResultImsapiKeys, checkInResult.recipeResultValues));
    ret.append(ImsApiTools.toString("mdcLogResult", logInfoUploadImsapiKeys, checkInResult.logInfoResultValues));
    return ret.toString();
  }

  /**
   * Uses the constant's position in InterlockingMechanism, so reordering that enum changes the
   * number that is uploaded.
   */
  protected int getSerialNumberStateCheckMode() {
    return interlockingMechanism.ordinal();
  }

  public String getPartNo() {
    if (partNo == null) {
      return "";
    }
    return partNo;
  }

  public void setPartNo(String partNo) {
    this.partNo = partNo;
  }

  public String getBomIndex() {
    if (bomIndex == null) {
      return "";
    }
    return bomIndex;
  }

  public void setBomIndex(String bomIndex) {
    this.bomIndex = bomIndex;
  }

  public String getErrorCode() {
    if (errorCode == null) {
      return "";
    }
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public boolean isAssignSn() {
    return assignSn;
  }

  /**
   * Falls back to the station number, and from there to "" when both are null.
   */
  public String getStationNrPm() {
    if (stationNrPm == null) {
      return getStationNr();
    }
    return stationNrPm;
  }

  public void setStationNrPm(String stationNrPm) {
    this.stationNrPm = stationNrPm;
  }

  /**
   * For example, with preBomCheck true and recipe mode OFF this gives nine keys; with a non-OFF
   * mode it gives sixteen. The values method and the result lookup both depend on this order.
   */
  public ImsApiKey[] getSerialNoCheckUploadImsApiKeys() {
    List<ImsApiKey> imsapiKeyList = new ArrayList<>();

    imsapiKeyList.addAll(Arrays.asList(new ImsApiKey[] { ImsApiKey.SERIAL_NUMBER, ImsApiKey.STATION_PM_NUMBER, ImsApiKey.PLACEMENT_RECIPE_CHECK_MODE,
        ImsApiKey.PROCESS_LAYER, ImsApiKey.RESOLVE_BADMARKS, ImsApiKey.SERIAL_NUMBER_STATE_CHECK_MODE,
        ImsApiKey.ERROR_CODE, ImsApiKey.INDEX }));

    if (isPreBomCheck()) {
      imsapiKeyList.addAll(Arrays.asList(new ImsApiKey[] { ImsApiKey.SETUP_PRE_CHECK, }));
    }
    // A null recipe check only skips the recipe keys here; the PLACEMENT_RECIPE_CHECK_MODE value
    // below still reads it.
    if (placementRecipeCheck != null) {
      if (!(placementRecipeCheck.getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF)) {
        imsapiKeyList.addAll(Arrays.asList(new ImsApiKey[] { ImsApiKey.BOM_INDEX, ImsApiKey.BOM_VERSION, ImsApiKey.CUSTOMER_PART_NUMBER,
            ImsApiKey.OBJECT_TYPE, ImsApiKey.PART_NUMBER, ImsApiKey.PROCESS_VERSION, ImsApiKey.WORKORDER_NUMBER }));
      }
    }
    ImsApiKey[] resultArray = new ImsApiKey[imsapiKeyList.size()];
    imsapiKeyList.toArray(resultArray);

    return resultArray;
  }

  public String[] getSerialNoCheckUploadKeys() {
    String[] resultKeys = ImsApiTools.getKeys(getSerialNoCheckUploadImsApiKeys());
    return resultKeys;
  }

  public String[] getSerialNoCheckUploadValues() {
    // The key list is built again for the loop. The same state yields the same list, so result[i]
    // always pairs with key i.
    String[] result = new String[getSerialNoCheckUploadImsApiKeys().length];
    int index = 0;
    for (ImsApiKey key : getSerialNoCheckUploadImsApiKeys()) {
      switch (key) {
        case BOM_INDEX:
          // $FALL-THROUGH$ - handled together with BOM_VERSION
        case BOM_VERSION:
          result[index++] = "";
          break;
        case ERROR_CODE:
          result[index++] = getErrorCode();
          break;
        // The INDEX key takes the BOM index field, while the BOM_INDEX key itself is sent empty.
        case INDEX:
          result[index++] = getBomIndex();
          break;
        case PROCESS_LAYER:
          result[index++] = getProcessLayer();
          break;
        case RESOLVE_BADMARKS:
          result[index++] = Boolean.toString(isResolveBadmarks());
          break;
        case SERIAL_NUMBER:
          result[index++] = getSerialNumber();
          break;
        // The key is only listed when preBomCheck is true, so with unchanged state this writes
        // "2".
        case SETUP_PRE_CHECK:
          int value = 0;
          if (isPreBomCheck()) {
            value = 2;
          }
          result[index++] = String.valueOf(value);
          break;
        case STATION_PM_NUMBER:
          result[index++] = getStationNrPm();
          break;
        case OBJECT_TYPE:
          result[index++] = getPlacementRecipeObjectType();
          break;
        case CUSTOMER_PART_NUMBER:
        case PROCESS_VERSION:
        case PART_NUMBER:
          result[index++] = "";
          break;
        // Maps the mode to a code: OFF gives "0", CHECK_BY_PATTERN or PROVIDE_BY_PATTERN give "1",
        // and any other mode gives "2".
        case PLACEMENT_RECIPE_CHECK_MODE:

          if (placementRecipeCheck.getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF) {
            result[index++] = "0";
          } else if (placementRecipeCheck.getPlacementRecipeCheckMode() == PlacementRecipeMode.CHECK_BY_PATTERN
              || placementRecipeCheck.getPlacementRecipeCheckMode() == PlacementRecipeMode.PROVIDE_BY_PATTERN) {
            result[index++] = "1";
          } else {
            result[index++] = "2";
          }
          break;
        case SERIAL_NUMBER_STATE_CHECK_MODE:
          result[index++] = "" + getSerialNumberStateCheckMode();
          break;
        case WORKORDER_NUMBER:
          result[index++] = "";
          break;
        // Each key the list builder can add has a case above, so this branch is not reached for
        // those keys.
        default:
          break;
      }
    }
    return result;
  }

  /**
   * This is only reached when the OBJECT_TYPE key is present, which means a non-OFF mode, and it
   * needs the recipe type to be set.
   */
  private String getPlacementRecipeObjectType() {
    return placementRecipeCheck.getPlacementRecipeType().getObjectType();
  }

  /**
   * The lookup is by position: the answer values are taken to follow the upload key order. For
   * example, asking for STATION_PM_NUMBER returns element 1. It returns "" when there is no
   * result, the key is absent, or the array is too short.
   */
  public String getSerialNoCheckUploadResultValue(ImsApiKey imsApiKey) {
    if (checkInResult == null || checkInResult.serialNoCheckResultValues == null || checkInResult.serialNoCheckResultValues.length == 0) {
      return "";
    }
    int index = 0;
    for (ImsApiKey key : getSerialNoCheckUploadImsApiKeys()) {
      if (key.equals(imsApiKey) && index < checkInResult.serialNoCheckResultValues.length) {
        return checkInResult.serialNoCheckResultValues[index];
      }
      index++;
    }
    return "";
  }

  public void setResolveBadmarks(boolean resolveBadmarks) {
    this.resolveBadmarks = resolveBadmarks;
  }

  public boolean isResolveBadmarks() {
    return resolveBadmarks;
  }

  public String[] getSerialNumberStateResultKeys() {
    return serialNumberStateResultKeys;
  }

  public String[] getRecipeResultKeys() {
    return recipeResultKeys;
  }

  public void setCheckInResult(Result_smtSerialNumberCheckIn checkinResult) {
    this.checkInResult = checkinResult;
  }

  public void setPlacementRecipeCheck(PlacementRecipeCheck placementRecipeCheck) {
    this.placementRecipeCheck = placementRecipeCheck;
  }

  public PlacementRecipeCheck getPlacementRecipeCheck() {
    return placementRecipeCheck;
  }

  public void setInterlocking(InterlockingMechanism interlocking) {
    this.interlockingMechanism = interlocking;
  }

  public InterlockingMechanism getInterlocking() {
    return interlockingMechanism;
  }

  /**
   * Gives an empty array when there is no result or no state values. If the mapping throws, the
   * exception is dropped and null is returned.
   */
  public SmtSerialNumberData[] getSerialNumberResultData() {

    if (checkInResult == null) {
      return new SmtSerialNumberData[0];
    }

    if (checkInResult.serialNumberStateResultValues == null || checkInResult.serialNumberStateResultValues.length == 0) {
      return new SmtSerialNumberData[0];
    }

    SmtSerialNumberData[] resultArray = null;

    try {
      // Splits the flat value array into SmtSerialNumberData objects, using the state key layout.
      resultArray = (SmtSerialNumberData[]) new ImsApiMapTool().getArray(SmtSerialNumberData.class, serialNumberStateResultImsapiKeys,
          checkInResult.serialNumberStateResultValues);
    } catch (Exception e) {
    }
    return resultArray;
  }

  /**
   * Same pattern for recipe rows: empty when there is nothing to map, and null if the mapping
   * throws.
   */
  public SmtRecipeData[] getRecipeData() {

    if (checkInResult == null) {
      return new SmtRecipeData[0];
    }

    if (checkInResult.recipeResultValues == null || checkInResult.recipeResultValues.length == 0) {
      return new SmtRecipeData[0];
    }

    SmtRecipeData[] resultArray = null;

    try {
      resultArray = (SmtRecipeData[]) new ImsApiMapTool().getArray(SmtRecipeData.class, recipeResultImsapiKeys, checkInResult.recipeResultValues);
    } catch (Exception e) {
    }
    return resultArray;
  }

  /**
   * Same pattern for log rows, mapped with the log key layout.
   */
  public SmtLogData[] getSmtLogData() {

    if (checkInResult == null) {
      return new SmtLogData[0];
    }

    if (checkInResult.logInfoResultValues == null || checkInResult.logInfoResultValues.length == 0) {
      return new SmtLogData[0];
    }

    SmtLogData[] resultArray = null;

    try {
      resultArray = (SmtLogData[]) new ImsApiMapTool().getArray(SmtLogData.class, logInfoUploadImsapiKeys, checkInResult.logInfoResultValues);
    } catch (Exception e) {
    }
    return resultArray;
  }

  /**
   * These keys also define the layout used to read the log rows of the answer.
   */
  public String[] getLogInfoUploadKeys() {
    return logInfoUploadKeys;
  }

  /**
   * No log rows are uploaded from this unit; the array is always empty.
   */
  public String[] getLogInfoUploadValues() {
    return new String[0];
  }

  public void setFlexaMachine(String flexaMachine) {
    this.flexaMachine = flexaMachine;
  }

  public String getFlexaMachine() {
    return flexaMachine;
  }

}
