/*
 * Extends a split material bin value with key-mapped material bin attributes such as expiry dates,
 * classification, supplier details and reservations, plus an unmapped snrMatId. It can only be
 * created from an existing SplitMaterialBinValue. The constructor copies the bin number, quantity,
 * state, storage number and storage barcode from that value, and the remaining attributes are
 * filled in through the setters.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * The key mapping covers both the fields declared here and those inherited from
 * SplitMaterialBinValue.
 */
public class SplitMaterialBinData extends SplitMaterialBinValue implements ImsApiKeyMapper {
  @KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
  private Date   expirationDate;
  @KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
  private Date   expirationDateFinal;
  @KeyParameter(key = ImsApiKey.CLASSIFICATION)
  private String classification;
  @KeyParameter(key = ImsApiKey.HU_NUMBER)
  private String huNumber;
  @KeyParameter(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
  private String dateCode;
  @KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
  private String supplierChargeNo;
  @KeyParameter(key = ImsApiKey.MATERIAL_BIN_PART_NUMBER)
  private String partNumber;
  @KeyParameter(key = ImsApiKey.RECEIVING_NUMBER)
  private String receivingNo;
  @KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
  private String supplierName;
  /**
   * The field name starts with a capital letter, and setSupplierNo assigns it without this; the
   * key mapping uses SUPPLIER_NUMBER.
   */
  @KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
  private String SupplierNo;
  @KeyParameter(key = ImsApiKey.WORKORDER_RESERVED_NUMBER)
  private String woReservedNo;
  /**
   * Starts at 0, the default for a primitive field.
   */
  @KeyParameter(key = ImsApiKey.ERROR_CODE)
  private int    errorCode;
  private long   snrMatId;

  /**
   * bookingInfo and the batch flag are not copied, so they keep their defaults of null and false;
   * a null argument throws NullPointerException on the first getter call.
   */
  public SplitMaterialBinData(SplitMaterialBinValue splitMaterialBinValue) {
    setSplitMatBinNo(splitMaterialBinValue.getSplitMatBinNo());
    setSplitMatBinQty(splitMaterialBinValue.getSplitMatBinQty());
    setSplitMatBinState(splitMaterialBinValue.getSplitMatBinState());
    setStorageNo(splitMaterialBinValue.getStorageNo());
    setStorageBarcode(splitMaterialBinValue.getStorageBarcode());
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  }

  public Date getExpirationDateFinal() {
    return expirationDateFinal;
  }

  public void setExpirationDateFinal(Date expirationDateFinal) {
    this.expirationDateFinal = expirationDateFinal;
  }

  public String getClassification() {
    return classification;
  }

  public void setClassification(String classification) {
    this.classification = classification;
  }

  public String getHuNumber() {
    return huNumber;
  }

  public void setHuNumber(String huNumber) {
    this.huNumber = huNumber;
  }

  public String getDateCode() {
    return dateCode;
  }

  public void setDateCode(String dateCode) {
    this.dateCode = dateCode;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public String getReceivingNo() {
    return receivingNo;
  }

  public void setReceivingNo(String receivingNo) {
    this.receivingNo = receivingNo;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public String getSupplierNo() {
    return SupplierNo;
  }

  public void setSupplierNo(String supplierNo) {
    // Assigns the capitalised field; the parameter name differs in case, so this is not needed
    // here.
    SupplierNo = supplierNo;
  }

  public String getWoReservedNo() {
    return woReservedNo;
  }

  public void setWoReservedNo(String woReservedNo) {
    this.woReservedNo = woReservedNo;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public String getSupplierChargeNo() {
    return supplierChargeNo;
  }

  public void setSupplierChargeNo(String supplierChargeNo) {
    this.supplierChargeNo = supplierChargeNo;
  }

  public long getSnrMatId() {
    return snrMatId;
  }

  public void setSnrMatId(long snrMatId) {
    this.snrMatId = snrMatId;
  }
}
