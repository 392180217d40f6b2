/*
 * Carries the filter parameters for a workplan query, each field tagged through @KeyParameter with
 * the ImsApiKey it is bound to. The function mode is stored as its int flag and turned back into
 * the FUNC_MODE enum on read, so callers work with the enum while the bound field stays numeric.
 * Apart from that conversion the class is plain getters and setters with no validation.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class WorkplanDataFilter implements ImsApiKeyMapper {

   private static final long serialVersionUID = 1824547577605300241L;
   
   @KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
   private String workorderNumber;
   @KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
   private String serialNumber;
   @KeyParameter(key=ImsApiKey.PRODUCT_NUMBER)
   private String productNumber;
   @KeyParameter(key=ImsApiKey.WORKPLAN_ALT)
   private String workplanAlt;
   /**
    * The -1 default is declared only on the annotation; the Java field itself starts at 0 until
    * something sets it.
    */
   @KeyParameter(key=ImsApiKey.WORKPLAN_VERS, defaultValue="-1")
   private int workplanVersion;
   @KeyParameter(key=ImsApiKey.WORKPLAN_VERS_ERP, defaultValue="-1")
   private String workplanVersionErp;
   /**
    * Starts at -1 through the field initializer, unlike workplanVersion, whose -1 sits only on the
    * annotation.
    */
   @KeyParameter(key=ImsApiKey.PROCESS_LAYER)
   private int processLayer = -1;
   @KeyParameter(key=ImsApiKey.WORKSTEP_FLAG)
   private int workstepFlag;
   @KeyParameter(key=ImsApiKey.OBLIGATORY_CONFIRM_FLAG)
   private int obligatoryConfirmation;
   @KeyParameter(key=ImsApiKey.STATION_BASED_WORKSTEPS)
   private int stationBasedWorksteps;
   /**
    * Held as the int flag, not the enum; it starts at 0, the flag of ALL_WORKPLAN_DATA.
    */
   @KeyParameter(key=ImsApiKey.FUNC_MODE)
   private int funcMode = FUNC_MODE.ALL_WORKPLAN_DATA.getFlag();
   /**
    * Boxed, so it stays null until set and an absent value is distinct from false.
    */
   @KeyParameter(key=ImsApiKey.OBLIGATORY_CONFIRM_ACTIVITY)
   private Boolean confirmActivity;
   
   /**
    * Maps each mode to the int flag kept in the funcMode field.
    */
   public enum FUNC_MODE{
      ALL_WORKPLAN_DATA(0),
      HEAD_DATA_ONLY(1)
      ;
      private int flag = 0;

      private FUNC_MODE(int aFlag) {
         this.flag = aFlag;
      }

      public int getFlag() {
         return this.flag;
      }
      
      /**
       * Linear scan over values(); an unknown flag falls back to ALL_WORKPLAN_DATA instead of
       * failing, so flag 1 gives HEAD_DATA_ONLY while flag 7 gives ALL_WORKPLAN_DATA.
       */
      public static FUNC_MODE getForFlag(int aFlag){
         FUNC_MODE result = FUNC_MODE.ALL_WORKPLAN_DATA;
         for(FUNC_MODE f : values()){
            if(f.getFlag()==aFlag){
               result = f;
               break;
            }
         }
         return result;
      }
      
   }

   
   /**
    * Converts the stored flag on each call, so an out-of-range flag reads back as
    * ALL_WORKPLAN_DATA.
    */
   public FUNC_MODE getFuncMode() {
      return FUNC_MODE.getForFlag(funcMode);
   }


   
   /**
    * Stores only the flag; a null mode throws NullPointerException at getFlag.
    */
   public void setFuncMode(FUNC_MODE aFuncMode) {
      this.funcMode = aFuncMode.getFlag();
   }


   public int getObligatoryConfirmation() {
      return obligatoryConfirmation;
   }


   public void setObligatoryConfirmation(int obligatoryConfirmation) {
      this.obligatoryConfirmation = obligatoryConfirmation;
   }


   public int getProcessLayer() {
      return processLayer;
   }

   
   /**
    * @param aProcessLayer the processLayer to set
    */
   public void setProcessLayer(int aProcessLayer) {
      processLayer = aProcessLayer;
   }


   public String getProductNumber() {
      return productNumber;
   }


   
   public void setProductNumber(String productNumber) {
      this.productNumber = productNumber;
   }


   public String getSerialNumber() {
      return serialNumber;
   }


   
   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }


   public int getStationBasedWorksteps() {
      return stationBasedWorksteps;
   }


   
   public void setStationBasedWorksteps(int stationBasedWorksteps) {
      this.stationBasedWorksteps = stationBasedWorksteps;
   }


   public String getWorkorderNumber() {
      return workorderNumber;
   }


   public void setWorkorderNumber(String workorderNumber) {
      this.workorderNumber = workorderNumber;
   }


   public String getWorkplanAlt() {
      return workplanAlt;
   }

   
   /**
    * @param aWorkplanAlt the workplanAlt to set
    */
   public void setWorkplanAlt(String aWorkplanAlt) {
      workplanAlt = aWorkplanAlt;
   }


   public int getWorkplanVersion() {
      return workplanVersion;
   }

   public void setWorkplanVersion(int workplanVersion) {
      this.workplanVersion = workplanVersion;
   }


   public String getWorkplanVersionErp() {
      return workplanVersionErp;
   }

   
   public void setWorkplanVersionErp(String workplanVersionErp) {
      this.workplanVersionErp = workplanVersionErp;
   }



   
   public int getWorkstepFlag() {
      return workstepFlag;
   }


   public void setWorkstepFlag(int workstepFlag) {
      this.workstepFlag = workstepFlag;
   }

   public Boolean getConfirmActivity() {
      return confirmActivity;
   }

   public void setConfirmActivity(Boolean aConfirmActivity) {
      confirmActivity = aConfirmActivity;
   }
   
}
