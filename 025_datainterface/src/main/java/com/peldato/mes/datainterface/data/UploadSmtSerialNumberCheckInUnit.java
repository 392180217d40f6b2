/*
 * Holds the input for an SMT serial number check-in, turns it into parallel key and value arrays
 * for an IMS API call, and decodes the flat string arrays that come back.
 * getSerialNoCheckUploadImsApiKeys builds the key list from the pre-BOM-check flag and the
 * placement recipe mode. getSerialNoCheckUploadValues walks that same list to fill exactly one
 * value per key in the same order. Once the call is made, setCheckInResult stores the result, and
 * the result getters read its flat arrays through fixed key tables that give the order of the
 * columns. Most string getters return "" instead of null.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upload-Data-Class for the check in function of SMT
 *
 */
public class UploadSmtSerialNumberCheckInUnit extends BasicUploadUnit implements
		ISmtSerialNumberCheckIn {

	/**
	 * Also serves as the fallback for stationNrPm, through getStationNrPm.
	 */
	private String stationNr;
	private String stationNrPm;
	private int processLayer;
	private String serialNumber;
	/**
	 * A null value counts as InterlockingMechanism.OFF, both in getInterlocking and in the numeric
	 * check mode that is sent.
	 */
	private InterlockingMechanism interlockingMechanism;
	private boolean assignSn;
	private String programName;
   /**
    * When true, SETUP_PRE_CHECK is appended to the upload keys and sent as "2"; when false, that
    * key is left out entirely.
    */
   private boolean preBomCheck;

   /**
    * @return the preBomCheck
    */
   public boolean isPreBomCheck() {
      return preBomCheck;
   }

   /**
    * @param preBomCheck the preBomCheck to set
    */
   public void setPreBomCheck(boolean preBomCheck) {
      this.preBomCheck = preBomCheck;
   }
   
   
	public void setAssignSn(boolean assignSn) {
		this.assignSn = assignSn;
	}

	public String getStationNr() {
		return stationNr == null ? "" : stationNr;
	}

	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}

	/**
	 * The int defaults to 0 if it was never set and is turned into decimal text, so layer 2
	 * becomes "2".
	 */
	protected String getProcessLayer() {
		return "" + processLayer;
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setProcessLayer(int)
	 */
	@Override
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSerialNumber()
	 */
	@Override
	public String getSerialNumber() {
		return serialNumber == null ? "" : serialNumber;
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setSerialNumber(java.lang.String)
	 */
	@Override
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getProgramName()
	 */
	@Override
	public String getProgramName() {
		return programName == null ? "" : programName;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setProgramName(java.lang.String)
	 */
	@Override
	public void setProgramName(String programName) {
		this.programName = programName;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append(UploadSmtSerialNumberCheckInUnit.class.getSimpleName() + "\n");
		// The upload section uses an empty label; the three result sections below read their
		// arrays directly from checkInResult.
		ret.append(ImsApiTools.toString("", getSerialNoCheckUploadImsApiKeys(), getSerialNoCheckUploadValues()));
		ret.append(ImsApiTools.toString("snStateResult", serialNumberStateResultImsapiKeys, checkInResult.serialNumberStateResultValues));
		ret.append(ImsApiTools.toString("recipeResult", recipeResultImsapiKeys, checkInResult.recipeResultValues));
		ret.append(ImsApiTools.toString("mdcLogResult", logInfoUploadImsapiKeys, checkInResult.logInfoResultValues));
		return ret.toString();
	}
	/**
	 * {@link #getSerialNumberStateCheckMode()}
	 * @return - interlocking mechanism
	 */
	protected int getSerialNumberStateCheckMode() {
		// The wire value is the enum ordinal, so reordering the InterlockingMechanism constants
		// changes what is sent; null sends OFF's ordinal.
		if (interlockingMechanism == null){
			return InterlockingMechanism.OFF.ordinal();
		}
		return interlockingMechanism.ordinal();
	}

   public String getPartNo() {
      return partNo == null ? "" : partNo;
   }

   public void setPartNo(String partNo) {
      this.partNo = partNo;
   }

   public String getBomIndex() {
      return bomIndex == null ? "" : bomIndex;
   }

   public void setBomIndex(String bomIndex) {
      this.bomIndex = bomIndex;
   }

	private String partNo;
	private String bomIndex;
	private String errorCode;
	private boolean resolveBadmarks;

   /**
    * @return
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getErrorCode()
    */
   @Override
   public String getErrorCode() {
      return errorCode == null ? "" : errorCode;
   }
   /**
    * @param errorCode
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setErrorCode(java.lang.String)
    */
   @Override
   public void setErrorCode(String errorCode) {
      this.errorCode = errorCode;
   }
   /**
    * @return
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#isAssignSn()
    */
   @Override
   public boolean isAssignSn() {
      return assignSn;
   }
   /**
    * @return
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getStationNrPm()
    */
   @Override
   public String getStationNrPm() {
      // Falls back to getStationNr, and therefore to "" when neither station is set.
      return stationNrPm == null ? getStationNr() : stationNrPm;
   }
   /**
    * @param stationNrPm
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setStationNrPm(java.lang.String)
    */
   @Override
   public void setStationNrPm(String stationNrPm) {
      this.stationNrPm = stationNrPm;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSerialNoCheckUploadImsApiKeys()
    */
   @Override
   public ImsApiKey[] getSerialNoCheckUploadImsApiKeys() {
      // These eight keys are always sent, in this order, and getSerialNoCheckUploadResultValue
      // relies on that order to locate result values.
      List<ImsApiKey> imsapiKeyList = new ArrayList<ImsApiKey>();
      imsapiKeyList.addAll(Arrays.asList(new ImsApiKey[] { ImsApiKey.SERIAL_NUMBER, 
                                                           ImsApiKey.STATION_PM_NUMBER, 
                                                           ImsApiKey.PLACEMENT_RECIPE_CHECK_MODE,
                                                           ImsApiKey.PROCESS_LAYER, 
                                                           ImsApiKey.RESOLVE_BADMARKS,
                                                           ImsApiKey.SERIAL_NUMBER_STATE_CHECK_MODE, 
                                                           ImsApiKey.ERROR_CODE, ImsApiKey.INDEX }));

      // Appended after the base keys, so with the flag on, SETUP_PRE_CHECK sits at position 8.
      if (isPreBomCheck()) {
         imsapiKeyList.addAll(Arrays.asList(new ImsApiKey[] { ImsApiKey.SETUP_PRE_CHECK }));
      }
      // Any recipe mode other than OFF adds seven BOM and part keys; with both options on, the
      // list holds 8 + 1 + 7 = 16 keys.
      if (getPlacementRecipeCheck().getPlacementRecipeCheckMode() != PlacementRecipeMode.OFF) {
         imsapiKeyList.addAll(Arrays.asList(new ImsApiKey[] { ImsApiKey.BOM_INDEX,
                                                              ImsApiKey.BOM_VERSION, 
                                                              ImsApiKey.CUSTOMER_PART_NUMBER,
                                                              ImsApiKey.OBJECT_TYPE, 
                                                              ImsApiKey.PART_NUMBER,
                                                              ImsApiKey.PROCESS_VERSION, 
                                                              ImsApiKey.WORKORDER_NUMBER }));
      }

      ImsApiKey resultArray[] = new ImsApiKey[imsapiKeyList.size()];
      imsapiKeyList.toArray(resultArray);
      return resultArray;
   }

   /**
    * {@link #getSerialNoCheckUploadKeys()}
    * 
    * @return - upload keys
    */
   public String[] getSerialNoCheckUploadKeys() {
      // Converts the same dynamic key list to strings, so this array stays in step with
      // getSerialNoCheckUploadValues when the settings are unchanged.
      String resultKeys[] = ImsApiTools.getKeys(getSerialNoCheckUploadImsApiKeys());
      return resultKeys;
   }
   /**
    * {@inheritDoc}
    * 
    * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSerialNoCheckUploadValues()
    */
   @Override
   public String[] getSerialNoCheckUploadValues() {
      // The array is sized from the key list, and the loop walks the same list, so each key fills
      // exactly one slot at its own position.
      String result[] = new String[getSerialNoCheckUploadImsApiKeys().length];
      int index = 0;
      for (ImsApiKey key : getSerialNoCheckUploadImsApiKeys()) {
         switch (key) {
         case SERIAL_NUMBER:
            result[index++] = getSerialNumber();
            break;
         case SETUP_PRE_CHECK:
            result[index++] = getPreBomCheckApiFlag();
            break;
         case STATION_PM_NUMBER:
            result[index++] = getStationNrPm();
            break;
         case OBJECT_TYPE:
            result[index++] = getPlacementRecipeObjectType();
            break;
         case PLACEMENT_RECIPE_CHECK_MODE:
            result[index++] = getPlacementRecipeCheckApiFlag();
            break;
         case PROCESS_LAYER:
            // With the recipe check active, "-1" is sent instead of the stored layer.
            if (getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF) {
               result[index++] = "" + getProcessLayer();
            } else {
               // recipe check active: no process layer is sent
               result[index++] = "-1";
            }
            break;
         case RESOLVE_BADMARKS:
            // Sent as "true" or "false".
            result[index++] = Boolean.toString(isResolveBadmarks());
            break;
         case SERIAL_NUMBER_STATE_CHECK_MODE:
            // The ordinal of the interlocking mode, with OFF used when none was set.
            result[index++] = "" + getSerialNumberStateCheckMode();
            break;
         case ERROR_CODE:
            result[index++] = getErrorCode();
            break;
         case INDEX:
            // The INDEX key carries the BOM index, while the BOM_INDEX key from the recipe block
            // has no case and is sent as "".
            result[index++] = getBomIndex();
            break;
         // Keys without a case, such as BOM_VERSION, PART_NUMBER or WORKORDER_NUMBER, are sent as
         // empty strings so that positions stay aligned.
         default:
            result[index++] = "";
            break;

         }
      }
      return result;
   }


   /**
    * {@link #getPlacementRecipeCheckApiFlag()}
    * 
    * @return - placement recipe check api flag
    */
   protected String getPlacementRecipeCheckApiFlag() {
      // Maps the mode to a numeric flag: OFF gives "0", either pattern mode gives "1", and any
      // other mode gives "2".
      if (getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF) {
         return "0";
      } else if (getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.CHECK_BY_PATTERN
            || getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.PROVIDE_BY_PATTERN) {
         return "1";
      } else {
         return "2";
      }
   }

   /**
    * {@link #getPreBomCheckApiFlag()}
    * 
    * @return - pre bom check api flag
    */
   protected String getPreBomCheckApiFlag() {
      return isPreBomCheck() ? "2" : "0";
   }

   /**
    * {@link #getPlacementRecipeObjectType()}
    * 
    * @return - placement recipe type object type
    */
   protected String getPlacementRecipeObjectType() {

      // Takes the object type from the recipe type of the current placement recipe check.
      return getPlacementRecipeCheck().getPlacementRecipeType().getObjectType();
   }

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSerialNoCheckUploadResultValue(com.peldato.util.constants.imsapi.ImsApiKey)
	 */
	@Override
   public String getSerialNoCheckUploadResultValue(ImsApiKey imsApiKey) {
      // Returns "" when there is no result, no values or an empty array.
      if (checkInResult == null || checkInResult.serialNoCheckResultValues == null
            || checkInResult.serialNoCheckResultValues.length == 0) {
         return "";
      } else {
         int index = 0;
         // Finds the value by its position in the upload key list, assuming the result values line
         // up with that list; for example, PROCESS_LAYER is at position 3 and so reads
         // serialNoCheckResultValues[3], or "" if the array is shorter or the key is not in the
         // list.
         for (ImsApiKey key : getSerialNoCheckUploadImsApiKeys()) {
            if (key.equals(imsApiKey)) {
               if (index < checkInResult.serialNoCheckResultValues.length) {
                  return checkInResult.serialNoCheckResultValues[index];
               } else {
                  return "";
               }
            }
            index++;
         }
      }
      return "";
   }

   public void setResolveBadmarks(boolean resolveBadmarks) {
		this.resolveBadmarks = resolveBadmarks;
	}
	public boolean isResolveBadmarks() {
		return resolveBadmarks;
	}

	/**
	 * The key order sets how the flat serialNumberStateResultValues array is split into
	 * SmtSerialNumberData fields, and it is also used by toString.
	 */
	private ImsApiKey serialNumberStateResultImsapiKeys[] =
			new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.INDEX, ImsApiKey.SERIAL_NUMBER, ImsApiKey.SERIAL_NUMBER_POS, ImsApiKey.SERIAL_NUMBER_STATE};
	private String serialNumberStateResultKeys[] =
			ImsApiTools.getKeys(serialNumberStateResultImsapiKeys);
	/**
	 * The column order for mapping recipeResultValues into SmtRecipeData objects.
	 */
	private ImsApiKey recipeResultImsapiKeys[] =
			new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.INDEX, ImsApiKey.NOMINAL, ImsApiKey.MEASURE_NAME };
	private String recipeResultKeys[] = ImsApiTools.getKeys(recipeResultImsapiKeys);

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSerialNumberStateResultKeys()
	 */
	@Override
   public String[] getSerialNumberStateResultKeys() {
		return serialNumberStateResultKeys;
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getRecipeResultKeys()
	 */
	@Override
   public String[] getRecipeResultKeys() {
		return recipeResultKeys;
	}

	private PlacementRecipeCheck placementRecipeCheck;
	private Result_smtSerialNumberCheckIn checkInResult;

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setCheckInResult(com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn)
	 */
	@Override
   public void setCheckInResult(Result_smtSerialNumberCheckIn checkinResult) {
		this.checkInResult = checkinResult;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setPlacementRecipeCheck(com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck)
	 */
	@Override
   public void setPlacementRecipeCheck(PlacementRecipeCheck placementRecipeCheck) {
		this.placementRecipeCheck  = placementRecipeCheck;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getPlacementRecipeCheck()
	 */
	@Override
   public PlacementRecipeCheck getPlacementRecipeCheck() {
		// Returns a new default instance on every call when unset, so changes made to that
		// returned object are not kept.
		return placementRecipeCheck == null ? new PlacementRecipeCheck() : placementRecipeCheck;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#setInterlocking(com.peldato.mes.datainterface.data.smt.InterlockingMechanism)
	 */
	@Override
   public void setInterlocking(InterlockingMechanism interlocking) {
		this.interlockingMechanism = interlocking;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getInterlocking()
	 */
	@Override
   public InterlockingMechanism getInterlocking() {
		return interlockingMechanism == null ? InterlockingMechanism.OFF : interlockingMechanism;
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSerialNumberResultData()
	 */
	@Override
   public SmtSerialNumberData[] getSerialNumberResultData() {
		// Returns an empty array when there is no result or no state values.
		if (checkInResult == null)
			return new SmtSerialNumberData[0];

		if (checkInResult.serialNumberStateResultValues == null
				|| checkInResult.serialNumberStateResultValues.length == 0) {
		  return new SmtSerialNumberData[0];
		}
      SmtSerialNumberData resultArray[] = null;
		try {
			ImsApiMapTool<SmtSerialNumberData> imsApiMapTool = new ImsApiMapTool<SmtSerialNumberData>();
			// Maps the flat values onto SmtSerialNumberData using the key order in
			// serialNumberStateResultImsapiKeys.
			resultArray = imsApiMapTool.getArray(SmtSerialNumberData.class,
					serialNumberStateResultImsapiKeys, checkInResult.serialNumberStateResultValues);
		} catch (Exception e) {
			// ignore this field
		}
		return resultArray;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getRecipeData()
	 */
	@Override
	public SmtRecipeData[] getRecipeData() {
		if (checkInResult == null)
			return new SmtRecipeData[0];

		if (checkInResult.recipeResultValues == null
				|| checkInResult.recipeResultValues.length == 0) {
		  return new SmtRecipeData[0];
		}
      SmtRecipeData resultArray[] = null;
		try {
			ImsApiMapTool<SmtRecipeData> imsApiMapTool = new ImsApiMapTool<SmtRecipeData>();
			resultArray = imsApiMapTool.getArray(SmtRecipeData.class,
					recipeResultImsapiKeys, checkInResult.recipeResultValues);
		} catch (Exception exception) {
			// Logs the mapping failure and then returns whatever resultArray holds.
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR,
					"failed to do create instance of '"+SmtRecipeData.class.getSimpleName()+"' from string array", exception);
		}
		return resultArray;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getSmtLogData()
	 */
	@Override
   public SmtLogData[] getSmtLogData() {
		if (checkInResult == null)
			return new SmtLogData[0];

		// Maps only when log values are present; otherwise it falls through to the empty array.
		if (checkInResult.logInfoResultValues != null
				&& checkInResult.logInfoResultValues.length != 0) {
		  SmtLogData[] resultArray = null;
			try {
				ImsApiMapTool<SmtLogData> imsApiMapTool = new ImsApiMapTool<SmtLogData>();
				resultArray = imsApiMapTool.getArray(SmtLogData.class,
						logInfoUploadImsapiKeys, checkInResult.logInfoResultValues);
			} catch (Exception exception) {
				LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR,
						"failed to do create instance of '"+SmtLogData.class.getSimpleName()+"' from string array", exception);
			}
			return resultArray;
		}
		return new SmtLogData[0];
	}

	/**
	 * The column order for mapping logInfoResultValues into SmtLogData objects.
	 */
	private ImsApiKey logInfoUploadImsapiKeys[] =
		new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.INDEX, ImsApiKey.LOG_SUBJECT, ImsApiKey.LOG_TEXT};
	private String logInfoUploadKeys[] = ImsApiTools.getKeys(logInfoUploadImsapiKeys);

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getLogInfoUploadKeys()
	 */
	@Override
	public String[] getLogInfoUploadKeys() {
		return logInfoUploadKeys;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn#getLogInfoUploadValues()
	 */
	@Override
	public String[] getLogInfoUploadValues() {
		// Always an empty array, whatever state the instance is in.
		return new String[0];
	}
}
