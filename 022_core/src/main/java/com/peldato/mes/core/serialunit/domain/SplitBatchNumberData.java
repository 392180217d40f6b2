/*
 * Carries one batch split over the IMS API. Batch number and split quantity are required keys;
 * creation date, the pass, fail and scrap quantities, an error code and a total-update flag that
 * defaults to FALSE are optional. The getters turn missing values into usable ones: a null flag
 * reads as false, a missing date as the current time, and a null split quantity as 0.0.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class SplitBatchNumberData implements ImsApiKeyMapper {

    private static final long serialVersionUID = -5449116253007834779L;
    /**
     * The first four fields have no access modifier, so code in this package can read and write
     * them without the accessors.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    Integer errorCode;
    @KeyParameter(key = ImsApiKey.BATCH_NUMBER, required = true)
    String batchNumber;
    @KeyParameter(key = ImsApiKey.SPLIT_QTY, required = true)
    Integer batchQuantity;
    @KeyParameter(key = ImsApiKey.CREATION_DATE)
    Date creationDate;
    @KeyParameter(key = ImsApiKey.QUANTITY_PASS)
    private Integer batchPassQty;
    @KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
    private Integer batchFailQty;
    @KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
    private Integer batchScrapQty;

    @KeyParameter(key = ImsApiKey.QUANTITY_TOTAL_UPDATE, defaultValue = "FALSE")
    private Boolean qtyTotalUpdate;

    /**
     * Returns false for null instead of failing on unboxing.
     */
    public boolean isQtyTotalUpdate() {
        if (qtyTotalUpdate == null)
            return false;
        return qtyTotalUpdate;
    }

    public void setQtyTotalUpdate(Boolean qtyTotalUpdate) {
        this.qtyTotalUpdate = qtyTotalUpdate;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public Integer getBatchPassQty() {
        return batchPassQty;
    }

    public void setBatchPassQty(Integer batchPassQty) {
        this.batchPassQty = batchPassQty;
    }

    public Integer getBatchFailQty() {
        return batchFailQty;
    }

    public void setBatchFailQty(Integer batchFailQty) {
        this.batchFailQty = batchFailQty;
    }

    public Integer getBatchScrapQty() {
        return batchScrapQty;
    }

    public void setBatchScrapQty(Integer batchScrapQty) {
        this.batchScrapQty = batchScrapQty;
    }

    /**
     * A valid stored date is returned as the same Date object, so changing that object changes
     * this instance. The fallback creates a new Date on each call, so each call gives a different
     * time.
     */
    public Date getBookDate() {
        // a missing or negative creation date falls back to now
        if (this.creationDate == null || this.creationDate.getTime() < 0) {
            return new Date();
        } else {
            return this.creationDate;
        }
    }

    /**
     * Writes the same field that getBookDate reads, the one bound to the creation date key.
     */
    public void setBookDate(Date bookDate) {
        this.creationDate = bookDate;
    }

    public Integer getBatchQuantity() {
        return batchQuantity;
    }

    /**
     * Example: a split quantity of 12 returns 12.0, and null returns 0.0.
     */
    public double getBatchQuantityDbl() {
      if (batchQuantity == null) {
        return 0f;
      } else {
        return batchQuantity.doubleValue();
      }
    }


    public void setBatchQuantity(Integer batchQuantity) {
        this.batchQuantity = batchQuantity;
    }
}
