/*
 * Adds a product number, a work order number and a consumer id to the pre-setup identity inherited
 * from PreSetupHead, each tagged with its own ImsApiKey. It only holds values: the inherited and
 * the new fields are read and written through plain accessors with no checks or defaults, so any
 * field may be null.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupHeadAttachFilter extends PreSetupHead implements ImsApiKeyMapper {

    private static final long serialVersionUID = 3621347678229088928L;

    @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
    private String productNumber;
    
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workOrderNumber;
    
    @KeyParameter(key = ImsApiKey.CONSUMER_ID)
    private Long consumerId;

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getWorkOrderNumber() {
        return workOrderNumber;
    }

    public void setWorkOrderNumber(String workOrderNumber) {
        this.workOrderNumber = workOrderNumber;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }
}
