/*
 * Holds the data of one material container for exchange with the IMS API; each annotated field
 * names the ImsApiKey it maps to, and errorDescription is the only field without one. Every String
 * getter returns "" instead of null, and every Date getter except getMslDryEndDate substitutes a
 * Datum default for null. setExpirationDate keeps the final expiration date no earlier than the
 * expiration date. The storage, part cost and receiving-related fields partCost, partCostBase,
 * storage and storageNumber have no accessors in this class.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.Datum;

import java.util.Date;

public class SmtContainerData {

  @ImsApiMapping(key = ImsApiKey.ERROR_CODE)
  private int errorCode;

  @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_NUMBER)
  private String materialBinNr;

  /**
   * Stored as double while setQuantity takes an int, so quantities set through the setter are
   * always whole numbers.
   */
  @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
  private double quantity;

  @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
  private double originalQuantity;

  @ImsApiMapping(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
  private String chargeNo;

  @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
  private String datecode;

  @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_PART_NUMBER)
  private String product;

  @ImsApiMapping(key = ImsApiKey.CREATE_MATERIAL_BIN)
  private boolean createContainer;

  @ImsApiMapping(key = ImsApiKey.TRANSACTION_CODE)
  private int transactionType;

  @ImsApiMapping(key = ImsApiKey.SUPPLIER_NUMBER)
  private String supplierNo;

  @ImsApiMapping(key = ImsApiKey.SUPPLIER_NAME)
  private String supplierName;
  
  @ImsApiMapping(key = ImsApiKey.SETUP_FLAG)
  private int setupFlag;
  
  @ImsApiMapping(key = ImsApiKey.QUANTITY_UPDATE)
  private boolean qtyUpdate;

  @ImsApiMapping(key = ImsApiKey.PART_COST)
  private String partCost;

  @ImsApiMapping(key = ImsApiKey.PART_COST_BASE)
  private String partCostBase;

  @ImsApiMapping(key = ImsApiKey.STORAGE_DESC)
  private String storage;

  @ImsApiMapping(key = ImsApiKey.STORAGE_NUMBER)
  private String storageNumber;

  /**
   * Defaults to the same value that getExpirationDate returns for null.
   */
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
  
  /**
   * Both MSL dates default to Datum.getLastDate, a date without time, unlike the two expiration
   * fields.
   */
  @ImsApiMapping(key = ImsApiKey.MSL_DRY_END_DATE)
  private Date mslDryEndDate = Datum.getLastDate();

  @ImsApiMapping(key = ImsApiKey.MSL_OPEN_DATE)
  private Date mslOpenDate = Datum.getLastDate();
  
  @ImsApiMapping(key = ImsApiKey.MSL_FLOOR_LIFETIME_REMAIN)
  private int mslFloorLifetimeRemain = 0;

  /**
   * Not annotated, so it carries no ImsApiKey mapping, unlike every other field.
   */
  private String errorDescription;

  public String getMaterialBinNr() {
    return (materialBinNr == null) ? "" : materialBinNr;
  }

  /**
   * @param materialBinNr the materialnumber to set
   */
  public void setMaterialBinNr(String materialBinNr) {
    this.materialBinNr = materialBinNr;
  }

  /**
   * The int is widened to the double field; getQuantity returns that double.
   */
  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setChargeNr(String chargeNo) {
    this.chargeNo = chargeNo;
  }

  public void setDatecode(String datecode) {
    this.datecode = datecode;
  }


  public void setProductNr(String product) {
    this.product = product;
  }

  public void setCreateContainer(boolean createContainer) {
    this.createContainer = createContainer;
  }

  public double getQuantity() {
    return quantity;
  }

  public String getChargeNo() {
    return (chargeNo == null) ? "" : chargeNo;
  }

  public String getDatecode() {
    return (datecode == null) ? "" : datecode;
  }

  public String getProduct() {
    return (product == null) ? "" : product;
  }

  public boolean isCreateContainer() {
    return createContainer;
  }

  public void setTransactionType(int transactionType) {
    this.transactionType = transactionType;
  }

  public int getTransactionType() {
    return transactionType;
  }

  public int getErrorCode() {
    return errorCode;
  }


  /**
   * Same int-to-double widening as setQuantity.
   */
  public void setOriginalQuantity(int originalQuantity) {
    this.originalQuantity = originalQuantity;
  }


  public double getOriginalQuantity() {
    return originalQuantity;
  }


  public String getSupplierNo() {
    return (supplierNo == null) ? "" : supplierNo;
  }


  public String getSupplierName() {
    return (supplierName == null) ? "" : supplierName;
  }


  public void setSupplierNo(String supplierNo) {
    this.supplierNo = supplierNo;
  }


  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }


  /**
   * Storing null is allowed, but this getter then reports the last date-time instead.
   */
  public Date getExpirationDate() {
    return (expirationDate == null) ? Datum.getLastDateTime() : expirationDate;
  }


  public Date getExpirationDateFinal() {
    return (expirationDateFinal == null) ? Datum.getLastDateTime() : expirationDateFinal;
  }


  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
    // Compared through the getter, so a null final date counts as the last date-time. A later
    // expiration raises the final date, while an earlier one or null leaves it untouched.
    if ((expirationDate != null) && (expirationDate.after(getExpirationDateFinal()))) {
      setExpirationDateFinal(expirationDate);
    }
  }

  /**
   * setExpirationDateFinal
   * 
   * @param expirationDateFinal the expirationDateFinal to set
   */
  public void setExpirationDateFinal(Date expirationDateFinal) {
    // No check against expirationDate, so this can set a final date earlier than the expiration
    // date.
    this.expirationDateFinal = expirationDateFinal;
  }



  /**
   * getter
   * 
   * @return the matState
   */
  public char getMatState() {
    return matState;
  }

  /**
   * setter
   * 
   * @param matState the matState to set
   */
  public void setMatState(char matState) {
    this.matState = matState;
  }

  /**
   * getter
   * 
   * @return the weNumber
   */
  public String getWeNumber() {
    return (weNumber == null) ? "" : weNumber;
  }

  /**
   * setter
   * 
   * @param weNumber the weNumber to set
   */
  public void setWeNumber(String weNumber) {
    this.weNumber = weNumber;
  }

  public String getClassification() {
    return (classification==null) ? "" : classification;
  }

  public void setClassification(String classification) {
    this.classification = classification;
  }

  @SuppressWarnings("javadoc")
  public String getMslState() {
    return (mslState == null) ? "" : mslState;
  }

  @SuppressWarnings("javadoc")
  public String getMslLevel() {
    return (mslLevel == null) ? "" : mslLevel;
  }

  @SuppressWarnings("javadoc")
  public Date getMslDryEndDate() {
    // Unlike the other date getters, this returns null if null was stored.
    return mslDryEndDate;
  }


  public void setErrorCode(int errorCode) {
    this.errorCode=errorCode;
  }


  public void setErrorDescription(String errorDescription) {
    this.errorDescription=errorDescription;
  }


  public String getErrorDescription() {
    return (errorDescription==null) ? "" : errorDescription;
  }


  public void setQuantityUpdate(boolean updateFlag) {
    this.qtyUpdate=updateFlag;

  }


  public boolean isQuantityUpdate() {
    return qtyUpdate;
  }


  public void setSetupFlag(int setupFlag) {
    this.setupFlag=setupFlag;
  }


  public int getSetupFlag() {
    return setupFlag;
  }


  public void setMslLevel(String level) {
    this.mslLevel = level;
  }

  public void setMslState(String mslState) {
    this.mslState = mslState;
  }

  public void setMslDryEndDate(Date mslDryEndDate) {
    this.mslDryEndDate = mslDryEndDate;
  }

  public Date getMslOpenDate() {
    // Falls back to the same default used to initialise the field.
    return (mslOpenDate == null) ? Datum.getLastDate() : mslOpenDate;
  }

  public void setMslOpenDate(Date mslOpenDate) {
    this.mslOpenDate = mslOpenDate;
  }

  public int getMslFloorLifetimeRemain() {
    return mslFloorLifetimeRemain;
  }

  public void setMslFloorLifetimeRemain(int mslFloorLifetimeRemain) {
    this.mslFloorLifetimeRemain = mslFloorLifetimeRemain;
  }
}
