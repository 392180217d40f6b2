/*
 * Carries one material-bin row for a Fuji material-bin check: FujiContainerCheckUnit sends such
 * rows to the IMS API and also builds them from the result. Each annotated field is bound to an
 * ImsApiKey. The unit passes its own key array to ImsApiMapTool, and that array does not hold
 * every key annotated here. The unannotated containerOperation is not sent; the unit reads it to
 * decide qtyUpdate. The unit writes qtyUpdate and setupFlag on every row just before conversion,
 * so values set earlier on those two are replaced.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.mes.datainterface.data.smt.ContainerOperation;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.Datum;

import java.util.Date;

public class FujiContainerCheckData
{
   @ImsApiMapping(key = ImsApiKey.ERROR_CODE)
   private int errorCode;
   @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_NUMBER)
   private String materialBinNo;
   @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
   private double quantity;
   @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
   private double originalQuantity;
   @ImsApiMapping(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
   private String chargeNo;
   @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
   private String datecode;
   @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_PART_NUMBER)
   private String partNo;
   @ImsApiMapping(key = ImsApiKey.SUPPLIER_NUMBER)
   private String supplierNo;
   @ImsApiMapping(key = ImsApiKey.SUPPLIER_NAME)
   private String supplierName;
   @ImsApiMapping(key = ImsApiKey.SETUP_FLAG)
   private int setupFlag;
   @ImsApiMapping(key = ImsApiKey.PART_COST)
   private String partCost;
   @ImsApiMapping(key = ImsApiKey.PART_COST_BASE)
   private String partCostBase;
   @ImsApiMapping(key = ImsApiKey.STORAGE_DESC)
   private String storage;
   @ImsApiMapping(key = ImsApiKey.STORAGE_NUMBER)
   private String storageNumber;
   @ImsApiMapping(key = ImsApiKey.EXPIRATION_DATE)
   private Date expirationDate = Datum.getLastDateTime();
   @ImsApiMapping(key = ImsApiKey.EXPIRATION_DATE_FINAL)
   private Date expirationDateFinal = Datum.getLastDateTime();
   @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_STATE)
   private char matState = 'F';
   @ImsApiMapping(key = ImsApiKey.RECEIVING_NUMBER)
   private String weNumber;
   @ImsApiMapping(key = ImsApiKey.CLASSIFICATION)
   private String classification;
   @ImsApiMapping(key = ImsApiKey.MSL_STATE)
   private String mslState;
   @ImsApiMapping(key = ImsApiKey.MSL_LEVEL)
   private String mslLevel;
   @ImsApiMapping(key = ImsApiKey.MSL_DRY_END_DATE)
   private Date mslDryEndDate = Datum.getLastDate();
   @ImsApiMapping(key = ImsApiKey.MSL_OPEN_DATE)
   private Date mslOpenDate = Datum.getLastDate();
   /**
    * Exposed through getRemainingTimeMs/setRemainingTimeMs and stays 0 until set.
    */
   @ImsApiMapping(key = ImsApiKey.MSL_FLOOR_LIFETIME_REMAIN)
   private long mslFloorLifetimeRemain = 0L;

   @ImsApiMapping(key = ImsApiKey.CREATE_MATERIAL_BIN)
   private boolean createContainer;

   private ContainerQuantityAdjustment adjustQuantity = ContainerQuantityAdjustment.OFF;

   /**
    * Not annotated, so it is never mapped. It defaults to SET_UP_MACHINE, and
    * FujiContainerCheckUnit.getImsApiValues compares it with the unit's adjustment mode to decide
    * qtyUpdate.
    */
   private ContainerOperation containerOperation = ContainerOperation.SET_UP_MACHINE;

   @ImsApiMapping(key = ImsApiKey.QUANTITY_UPDATE)
   private boolean qtyUpdate;

   @ImsApiMapping(key = ImsApiKey.TRANSACTION_CODE)
   private int transactionType = 89;

   public String getMaterialBinNo()
   {
      return materialBinNo;
   }

   public void setMaterialBinNo(String materialBinNo)
   {
      this.materialBinNo = materialBinNo;
   }

   public double getActualQty()
   {
      return quantity;
   }

   public void setActualQty(double actualQty)
   {
      this.quantity = actualQty;
   }

   public long getRemainingTimeMs()
   {
      return mslFloorLifetimeRemain;
   }

   public void setRemainingTimeMs(long remainingTime)
   {
      this.mslFloorLifetimeRemain = remainingTime;
   }

   public String getPartNo()
   {
      return partNo;
   }

   public void setPartNo(String partNo)
   {
      this.partNo = partNo;
   }

   public int getTransactionType()
   {
      return transactionType;
   }

   public void setTransactionType(int transactionType)
   {
      this.transactionType = transactionType;
   }

   /**
    * @param errorCode
    *         the errorCode to set
    */
   public void setErrorCode(int errorCode)
   {
      this.errorCode = errorCode;
   }

   /**
    * @return the errorCode
    */
   public int getErrorCode()
   {
      return errorCode;
   }

   /**
    * @param originalQuantity into this.originalQuantity
    */
   public void setOriginalQuantity(int originalQuantity)
   {
      // The int argument widens to the double field, so fractional totals cannot be set through
      // this setter.
      this.originalQuantity = originalQuantity;
   }

   /**
    * @return the original Quantity
    */
   public double getOriginalQuantity()
   {
      return originalQuantity;
   }

   /**
    * @return the createContainer
    */
   public boolean isCreateContainer()
   {
      return createContainer;
   }

   /**
    * @param createContainer the createContainer to set
    */
   public void setCreateContainer(boolean createContainer)
   {
      this.createContainer = createContainer;
   }

   /**
    * @return the containerOperation
    */
   public ContainerOperation getContainerOperation()
   {
      // A null operation reads as SET_UP_MACHINE, so the quantity-update decision always has an
      // operation to compare and setContainerOperation(null) is allowed.
      return containerOperation == null ? ContainerOperation.SET_UP_MACHINE : containerOperation;
   }

   /**
    * @param containerOperation the containerOperation to set
    */
   public void setContainerOperation(ContainerOperation containerOperation)
   {
      this.containerOperation = containerOperation;
   }

   public void setQuantityUpdate(boolean updateFlag)
   {
      qtyUpdate = updateFlag;
   }

   public boolean isQuantityUpdate()
   {
      return qtyUpdate;
   }

   public char getMatState()
   {
      return matState;
   }

   public void setMatState(char state)
   {
      this.matState = state;
   }

   public void setSetupFlag(int setupFlag)
   {
      this.setupFlag = setupFlag;
   }

   public int getSetupFlag()
   {
      return setupFlag;
   }

   public Date getExpirationDate()
   {
      // A null field is reported as Datum.getLastDateTime(), the same as the initial value, so
      // callers never get null.
      return expirationDate == null ? Datum.getLastDateTime() : this.expirationDate;
   }

   public String getClassification() {
      return this.classification;
   }

   public void setClassification(String classification) {
      this.classification = classification;
   }

}
