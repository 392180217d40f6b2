/*
 * Carries the parameters of a material bin location update: book date, bin location number and
 * barcode, transaction type and booking info, on top of the fields inherited from
 * MaterialBinLocationDataBase. Each field is tied to an ImsApiKey through @KeyParameter. Setters
 * return the same instance, so a caller can fill it in one chained expression. The booking info
 * getter returns its stored value unformatted, as toString shows the stored fields.
 */
package com.peldato.mes.ml.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class UpdateMaterialBinLocationData extends MaterialBinLocationDataBase {

  private static final long serialVersionUID = -4969712018729457037L;

  @KeyParameter(key = ImsApiKey.BOOK_DATE)
  private Long bookDate;

  @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
  private String binLocation;

  @KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
  String binLocationBarcode;

  /**
   * This is the only field in this class marked required = true; the other keyed fields may stay
   * null.
   */
  @KeyParameter(key = ImsApiKey.TRANSACTION_TYPE, required = true)
  Long transactionType;

  @KeyParameter(key = ImsApiKey.BOOKING_INFO)
  String bookingInfo;
  
  /**
   * Returns bookDate.
   * 
   * @return bookDate value of property
   */
  public Long getBookDate() {
    return bookDate;
  }

 
  /**
   * Sets bookDate.
   *
   * @param bookDate
   *          the value to set.
   */
  public UpdateMaterialBinLocationData setBookDate(Long bookDate) {
    // Returning this lets calls chain, for example new
    // UpdateMaterialBinLocationData().setBookDate(d).setTransactionType(t).
    this.bookDate = bookDate;
    return this;
  }

  /**
   * Returns binLocation.
   * 
   * @return binLocation value of property
   */
  public String getBinLocation() {
    return binLocation;
  }

 
  /**
   * Sets binLocation.
   *
   * @param binLocation
   *          the value to set.
   */
  public UpdateMaterialBinLocationData setBinLocation(String binLocation) {
    this.binLocation = binLocation;
    return this;
  }

  /**
   * Returns binLocationBarcode.
   *
   * @return binLocationBarcode value of property
   */
  public String getBinLocationBarcode() {
    return binLocationBarcode;
  }


  /**
   * Sets binLocationBarcode.
   *
   * @param binLocationBarcode
   *          the value to set.
   */
  public UpdateMaterialBinLocationData setBinLocationBarcode(String binLocationBarcode) {
    this.binLocationBarcode = binLocationBarcode;
    return this;
  }


  /**
   * @return transactionType
   */
  public Long getTransactionType() {
    return transactionType;
  }


  /**
   * Sets transactionType
   *
   * @param transactionType value to set
   */
  public UpdateMaterialBinLocationData setTransactionType(Long transactionType) {
    this.transactionType = transactionType;
    return this;
  }


  /**
   * @return bookingInfo
   */
  public String getBookingInfo() {
    // Every value is returned as stored, so "X1" comes back as "X1"; null and the empty
    // string are returned as stored, so callers must handle both.
    return bookingInfo;
  }


  /**
   * Sets bookingInfo
   *
   * @param bookingInfo value to set
   */
  public UpdateMaterialBinLocationData setBookingInfo(String bookingInfo) {
    this.bookingInfo = bookingInfo;
    return this;
  }


  /**
   * Prints the raw bookingInfo field, as the getter returns it; materialBinNumber and
   * returnCode are inherited from the base class.
   */
  @Override
  public String toString() {
    return "UpdateMaterialBinLocationData{" +
     "materialBinNumber=" + materialBinNumber +
     ", bookDate=" + bookDate +
     ", binLocation=" + binLocation +
     ", binLocationBarcode=" + binLocationBarcode +
     ", transactionType=" + transactionType +
     ", bookingInfo=" + bookingInfo +
     ", returnCode=" + returnCode +
    '}';
  }
}
