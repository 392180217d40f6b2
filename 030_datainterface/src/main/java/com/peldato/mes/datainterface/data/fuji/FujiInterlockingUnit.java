package com.peldato.mes.datainterface.data.fuji;

/**
 * Input for an interlocking check at a station; holds routing values such as station, layer and
 * serial number plus the check switches.
 */
public class FujiInterlockingUnit extends FujiUploadUnit
{
   /**
    * OFF, PRODUCT and RECIPE are the check modes the interlocking can use.
    */
   public enum CHECK_MODE
   {
      OFF,PRODUCT,RECIPE;
   }

   private String stationNr;
   
   /**
    * Kept apart from stationNr so the placement machine can differ from the booking station.
    */
   private String stationNrPm;// station number of the placement machine

   private int processLayer;

   private String serialNumber;

   private boolean onlyExistingCheck = false;

   private boolean assignSn;

   /**
    * Starts as an empty string rather than null, so toString prints no "null" unless one is set.
    */
   private String programName = "";

   private boolean aktivePreBomCheck = false;

   private String partNo;

   private String bomIndex;

   private String maschComServerName;

   private String apiName;

   private String errorCode;

   /**
    * No default; getCheckMode returns null until a mode is set.
    */
   private CHECK_MODE checkMode;

   public boolean isAktivePreBomCheck()
   {
      return aktivePreBomCheck;
   }

   public void setAktivePreBomCheck(boolean aktivePreBomCheck)
   {
      this.aktivePreBomCheck = aktivePreBomCheck;
   }

   /**
    * @param assignSn the assignSN to set
    */
   public void setAssignSn(boolean assignSn)
   {
      this.assignSn = assignSn;
   }

   /**
    * @return the stationNr
    */
   public String getStationNr()
   {
      return stationNr;
   }

   /**
    * @param stationNr the stationNr to set
    */
   public void setStationNr(String stationNr)
   {
      this.stationNr = stationNr;
   }

   /**
    * @return the processLayer
    */
   public int getProcessLayer()
   {
      return processLayer;
   }

   /**
    * @param processLayer the processLayer to set
    */
   public void setProcessLayer(int processLayer)
   {
      this.processLayer = processLayer;
   }

   /**
    * @return the serialNumber
    */
   public String getSerialNumber()
   {
      return serialNumber;
   }

   /**
    * @param serialNumber the serialNumber to set
    */
   public void setSerialNumber(String serialNumber)
   {
      this.serialNumber = serialNumber;
   }

   /**
    * @return the program name
    */
   public String getProgramName()
   {
      return this.programName;
   }

   /**
    * @param programName the program name to set
    */
   public void setProgramName(String programName)
   {
      this.programName = programName;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      StringBuffer ret = new StringBuffer();
      // Lists only station, layer, serial number, existing-check flag and program name; other
      // fields are left out.
      ret.append("FujiInterlockingUnit").append("\nStationNr: ").append(getStationNr()).append("\nProcessLayer: ").append(getProcessLayer()).append("\nSerialNumber: ")
            .append(getSerialNumber()).append("\nOnlyExistingCheck: ").append(isOnlyExistingCheck()).append("\nProgramName: ").append(getProgramName());
      return ret.toString();
   }

   /**
    * @return the onlyExistingCheck
    */
   public boolean isOnlyExistingCheck()
   {
      return onlyExistingCheck;
   }

   /**
    * @param onlyExistingCheck the onlyExistingCheck to set
    */
   public void setOnlyExistingCheck(boolean onlyExistingCheck)
   {
      this.onlyExistingCheck = onlyExistingCheck;
   }

   /**
    * @return the assignSN
    */
   public boolean isAssignSN()
   {
      return assignSn;
   }

   /**
    * @return the partNo
    */
   public String getPartNo()
   {
      return partNo;
   }

   /**
    * @param partNo the partNo to set
    */
   public void setPartNo(String partNo)
   {
      this.partNo = partNo;
   }

   /**
    * @return the bomIndex
    */
   public String getBomIndex()
   {
      return bomIndex;
   }

   /**
    * @param bomIndex the bomIndex to set
    */
   public void setBomIndex(String bomIndex)
   {
      this.bomIndex = bomIndex;
   }

   /**
    * @return the maschComServerName
    */
   public String getMaschComServerName()
   {
      return maschComServerName;
   }

   /**
    * @param maschComServerName the maschComServerName to set
    */
   public void setMaschComServerName(String maschComServerName)
   {
      this.maschComServerName = maschComServerName;
   }

   /**
    * @return the apiName
    */
   public String getApiName()
   {
      return apiName;
   }

   /**
    * @param apiName the apiName to set
    */
   public void setApiName(String apiName)
   {
      this.apiName = apiName;
   }

   /**
    * @return the errorCode
    */
   public String getErrorCode()
   {
      return errorCode;
   }

   /**
    * @param errorCode the errorCode to set
    */
   public void setErrorCode(String errorCode)
   {
      this.errorCode = errorCode;
   }

   /**
    * @return the checkMode
    */
   public CHECK_MODE getCheckMode()
   {
      return checkMode;
   }

   /**
    * @param checkMode the checkMode to set
    */
   public void setCheckMode(CHECK_MODE checkMode)
   {
      this.checkMode = checkMode;
   }

   public boolean isAssignSn()
   {
      return this.assignSn;
   }

   /**
    * @return the stationNrPm
    */
   public String getStationNrPm()
   {
      return stationNrPm;
   }
   
   /**
    * @param stationNrPm the stationNrPm to set
    */
   public void setStationNrPm(String stationNrPm)
   {
      this.stationNrPm = stationNrPm;
   }
}
