/*
 * Describes a split material bin, with its number and actual quantity as required keys and
 * optional state, storage target and booking info. All key-mapped setters return this so calls can
 * be chained. hasNewStorage tells whether a storage target was given, and the batch flag is held
 * outside the key mapping.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class SplitMaterialBinValue implements ImsApiKeyMapper {
  @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER, required = true)
  private String  splitMatBinNo;
  @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL, required = true)
  private double  splitMatBinQty;
  @KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
  private String  splitMatBinState;
  @KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
  private String  storageBarcode;
  @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
  private String  storageNo;
  @KeyParameter(key = ImsApiKey.BOOKING_INFO)
  private String  bookingInfo;
  private boolean isBatch;

  public String getSplitMatBinNo() {
    return splitMatBinNo;
  }

  /**
   * Returns the base type, so a chain that starts on a SplitMaterialBinData loses its subclass
   * type after this call.
   */
  public SplitMaterialBinValue setSplitMatBinNo(String splitMatBinNo) {
    this.splitMatBinNo = splitMatBinNo;
    return this;
  }

  public double getSplitMatBinQty() {
    return splitMatBinQty;
  }

  public SplitMaterialBinValue setSplitMatBinQty(double splitMatBinQty) {
    this.splitMatBinQty = splitMatBinQty;
    return this;
  }

  public String getSplitMatBinState() {
    return splitMatBinState;
  }

  public SplitMaterialBinValue setSplitMatBinState(String splitMatBinState) {
    this.splitMatBinState = splitMatBinState;
    return this;
  }

  public String getStorageBarcode() {
    return storageBarcode;
  }

  public SplitMaterialBinValue setStorageBarcode(String storageBarcode) {
    this.storageBarcode = storageBarcode;
    return this;
  }

  public String getStorageNo() {
    return storageNo;
  }

  public SplitMaterialBinValue setStorageNo(String storageNo) {
    this.storageNo = storageNo;
    return this;
  }

  public String getBookingInfo() {
    return bookingInfo;
  }

  public SplitMaterialBinValue setBookingInfo(String aBookingInfo) {
    this.bookingInfo = aBookingInfo;
    return this;
  }

  /**
   * True when either the storage barcode or the storage number is non-null and non-empty. For
   * example, a barcode of "" with storage number "A1" gives true, while two nulls give false.
   */
  public boolean hasNewStorage() {
    return (storageBarcode != null && !storageBarcode.isEmpty()) || (storageNo != null && !storageNo.isEmpty());
  }

  public boolean isBatch() {
    return isBatch;
  }

  public void setBatch(boolean isBatch) {
    this.isBatch = isBatch;
  }
}
