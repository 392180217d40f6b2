/*
 * Collects FujiContainerCheckData rows for an IMS API material-bin check, flattens them into one
 * String array under a fixed key order, and maps the API's result values back into rows. The
 * message and adjustment mode must be set before getImsApiValues runs, because it reads both to
 * rewrite each row's setup and quantity-update flags. Fill the list from getSmtCheckContainerData,
 * call getImsApiValues, then pass the response to setResult and read getResultContainerData. The
 * check flags, station and machine name are settings carried alongside for callers and toString.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.data.fuji.message.UnloadCompMessage;
import com.peldato.mes.datainterface.data.smt.ContainerOperation;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class FujiContainerCheckUnit extends FujiUploadUnit
{
   /**
    * Fixes which fields are sent and their order in the flat value array. setResult parses the
    * response with this same array, so the result values must follow this layout too.
    * getImsApiKeySet returns the array itself, shared by every instance.
    */
   private static ImsApiKey imsApiKeys[] = new ImsApiKey[]{ImsApiKey.CLASSIFICATION, ImsApiKey.EXPIRATION_DATE,
         ImsApiKey.MATERIAL_BIN_DATE_CODE, ImsApiKey.MATERIAL_BIN_NUMBER, ImsApiKey.MATERIAL_BIN_PART_NUMBER,
         ImsApiKey.MATERIAL_BIN_QTY_ACTUAL, ImsApiKey.MATERIAL_BIN_QTY_TOTAL, ImsApiKey.MATERIAL_BIN_STATE,
         ImsApiKey.SUPPLIER_CHARGE_NUMBER, ImsApiKey.PART_COST, ImsApiKey.PART_COST_BASE, ImsApiKey.STORAGE_DESC,
         ImsApiKey.STORAGE_NUMBER, ImsApiKey.ERROR_CODE, ImsApiKey.CREATE_MATERIAL_BIN, ImsApiKey.QUANTITY_UPDATE,
         ImsApiKey.SETUP_FLAG, ImsApiKey.TRANSACTION_CODE};
   
   private String stationNo;
   
   boolean checkExpiration; 
   
   boolean checkBinState; 
   
   boolean checkQty;
   
   boolean checkBinPart;

   /**
    * Rows to send; created lazily by getSmtCheckContainerData, and a null list is treated like an
    * empty one.
    */
   private List<FujiContainerCheckData> smtContainerDataList;

   /**
    * Rows parsed by the last successful setResult; null until then, and read back as an empty
    * array.
    */
   private FujiContainerCheckData[] smtResultData;
   
   private ContainerQuantityAdjustment adjustmentMode;
   
   private String machineName;
   
   /**
    * @return the stationNr or "" if null
    */
   public String getStationNo()
   {
      return (this.stationNo == null ? "" : this.stationNo);
   }
   
   /**
    * 
    * @param stationNr the stationNo to set
    */
   public void setStationNo(String stationNr)
   {
      this.stationNo = stationNr;
   }
   
   public boolean isCheckExpiration() {
      return checkExpiration;
   }

   public void setCheckExpiration(boolean checkExpiration) {
      this.checkExpiration = checkExpiration;
   }

   public boolean isCheckBinState() {
      return checkBinState;
   }

   public void setCheckBinState(boolean checkBinState) {
      this.checkBinState = checkBinState;
   }

   public boolean isCheckBinPart() {
      return checkBinPart;
   }

   public void setCheckBinPart(boolean checkBinPart) {
      this.checkBinPart = checkBinPart;
   }

   public boolean isCheckQty() {
      return checkQty;
   }

   public void setCheckQty(boolean checkQty) {
      this.checkQty = checkQty;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      StringBuilder ret = new StringBuilder(); 
      ret.append("FujiContainerCheckUnit")
      .append("\nStationNo: ").append(getStationNo())
      .append("\nCheckBinState: ").append(isCheckBinState())
      .append("\nCheckExpiration: ").append(isCheckExpiration())
      .append("\nCheckQty: ").append(isCheckQty())
      .append("\nCheckBinPart: ").append(isCheckBinPart());
      
      // Goes through getSmtCheckContainerData, so printing a unit that has no list also creates an
      // empty one.
      for (FujiContainerCheckData data : getSmtCheckContainerData())
      {
         ret.append("\nActualQty: ").append(data.getActualQty());
         ret.append("\nRemainingTimeMs: ").append(data.getRemainingTimeMs());
         ret.append("\nTransactionType: ").append(data.getTransactionType());
         ret.append("\nMaterialBinNo: ").append(data.getMaterialBinNo());
         ret.append("\nPartNo: ").append(data.getPartNo());
      }
      
      return ret.toString();
   }
   
   /**
    * @param adjustmentMode the adjustmentMode to set
    */
   public void setContainerQtyAdjust(ContainerQuantityAdjustment adjustmentMode)
   {
      this.adjustmentMode = adjustmentMode;
   }

   /**
    * @return the adjustmentMode
    */
   public ContainerQuantityAdjustment getAdjustmentMode()
   {
      // A null mode reads as OFF, under which neither quantity-update condition in getImsApiValues
      // holds, so every row goes out with qtyUpdate false.
      return adjustmentMode == null ? ContainerQuantityAdjustment.OFF : adjustmentMode;
   }

   public String[] getImsApiValues()
   {
      // The setup flag is 0 only for an UnloadCompMessage and 1 for any other message, a null one
      // included since instanceof is false for null. Every row gets the same value.
      int setupFlag = 0;
      if (! (getMessage() instanceof UnloadCompMessage))
      {
         setupFlag = 1;
      }

      for (FujiContainerCheckData item : getSmtCheckContainerData())
      {
         // Example: mode MES_SUITE_MASTER with a TEAR_DOWN_MACHINE row gives true, while the same
         // mode with the default SET_UP_MACHINE gives false. Under EXTERN_MASTER, any operation
         // outside the tower set gives true.
         boolean qtyUpdate = false;
         //really update or not this is the last decision
         if ((getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER && item.getContainerOperation() == ContainerOperation.TEAR_DOWN_MACHINE)
               || (getAdjustmentMode() == ContainerQuantityAdjustment.EXTERN_MASTER && (!ContainerOperation.getTowerContainerOperations().contains(item.getContainerOperation()))))
         {
            qtyUpdate = true;
         }
         
         item.setQuantityUpdate(qtyUpdate);
         item.setSetupFlag(setupFlag);
      }

      // An empty list skips the mapper and returns an empty array. A conversion failure is logged
      // and also ends in an empty array.
      if (smtContainerDataList != null && !smtContainerDataList.isEmpty())
      {
         try
         {
            return new ImsApiMapTool().getValueArray(smtContainerDataList, getImsApiKeySet());
         }
         catch (Exception e)
         {
            LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "converting FujiContainerCheckData values to String[] failed", e);
         }
      }

      return new String[]{};
   }

   public ImsApiKey[] getImsApiKeySet()
   {
      return imsApiKeys;
   }

   public String[] getImsApiKeys()
   {
      return ImsApiTools.getKeys(imsApiKeys);

   }
   
   public void setResult(Result_smtCheckMaterialBin imsApiResult)
   {       
      // A null result, or one without values, returns early and leaves any earlier smtResultData
      // in place.
      if(imsApiResult == null)
      {
         return;
      }

    if (imsApiResult.materialBinResultValues == null || imsApiResult.materialBinResultValues.length == 0)
      {
         return;
      }
    
      try
      {
         // The cast expects getArray to build a FujiContainerCheckData array. A failed conversion
         // or cast is caught below, logged, and leaves smtResultData unchanged.
         smtResultData = (FujiContainerCheckData[])(new ImsApiMapTool().getArray(FujiContainerCheckData.class, getImsApiKeySet(), imsApiResult.materialBinResultValues));
      }
      catch (Exception e)
      {
         LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "converting String[] to FujiContainerCheckData values failed", e);      
      }
   }
   
   /**
    * @return the smtContainerDataList if null a empty list will returned
    */
   public List<FujiContainerCheckData> getSmtCheckContainerData()
   {
      // Only a null list is replaced with a fresh one, so the returned list stays the one
      // that is sent, even while it is empty.
      if (smtContainerDataList == null)
      {
         smtContainerDataList = new ArrayList<FujiContainerCheckData>();
      }

      return smtContainerDataList;
   }
   
   public FujiContainerCheckData[] getResultContainerData()
   {
      // Returns a new empty array before any result is parsed, never null.
      return smtResultData == null ? new FujiContainerCheckData[] {} : smtResultData;
   }
   /**
    * @param machineName the machineName to set
    */
   public void setMachineName(String machineName)
   {
      this.machineName = machineName;
   }

   /**
    * @return the machineName
    */
   public String getMachineName()
   {
      // Empty string for null, matching getStationNo.
      return machineName == null ? "" : machineName;
   }
}
