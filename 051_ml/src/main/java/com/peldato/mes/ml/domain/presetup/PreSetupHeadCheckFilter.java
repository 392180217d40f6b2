/*
 * Adds to PreSetupHead the product, work order and consumer that a check runs against, plus three
 * integer modes. The result and check modes are stored as raw integers and decoded by a switch
 * into RESULT_MODE and CHECK_MODE on read. The station mode is returned as an integer. All three
 * modes start at 1.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupHeadCheckFilter extends PreSetupHead implements ImsApiKeyMapper {


    private static final long serialVersionUID = -3236005370183516584L;

    @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
    private String productNumber;
    
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workOrderNumber;
    
    @KeyParameter(key = ImsApiKey.CONSUMER_ID)
    private Long consumerId;
    
    @KeyParameter(key = ImsApiKey.RESULT_MODE)
    private Integer resultMode = 1;
    
    @KeyParameter(key = ImsApiKey.CHECK_MODE)
    private Integer checkMode = 1;
    
    @KeyParameter(key = ImsApiKey.FUNC_MODE)
    private Integer stationMode = 1;
    
    public enum RESULT_MODE {
        NOTHING, ERROR, ALL, UNKNOWN
    }
    
    public enum CHECK_MODE {
        PART, BIN, READY_BIN, UNKNOWN
    }

    public enum FUNC_MODE {
        STATION, COMPLETE,  UNKNOWN
    }
    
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

    /**
     * Maps 0, 1 and 2 to NOTHING, ERROR and ALL, and any other number to UNKNOWN rather than
     * throwing. The default of 1 gives ERROR. The field must not be null, because the switch
     * unboxes it.
     */
    public RESULT_MODE getResultMode() {
        switch (resultMode) {
        case 0:
            return RESULT_MODE.NOTHING;
        case 1:
            return RESULT_MODE.ERROR;
        case 2:
            return RESULT_MODE.ALL;
        default:
            return RESULT_MODE.UNKNOWN;
        }
    }

    public void setResultMode(Integer aResultMode) {
        this.resultMode = aResultMode;
    }

    /**
     * Uses the same scheme as getResultMode: 0 is PART, 1 is BIN, 2 is READY_BIN and anything else
     * is UNKNOWN, so the default of 1 gives BIN. The field must not be null, because the switch
     * unboxes it.
     */
    public CHECK_MODE getCheckMode() {
        switch (checkMode) {
        case 0:
            return CHECK_MODE.PART;
        case 1:
            return CHECK_MODE.BIN;
        case 2:
            return CHECK_MODE.READY_BIN;
        default:
            return CHECK_MODE.UNKNOWN;
        }
    }

    public void setCheckMode(Integer aCheckMode) {
        this.checkMode = aCheckMode;
    }

    public Integer getStationMode() {
        return stationMode;
    }

    public void setStationMode(Integer aStationMode) {
        this.stationMode = aStationMode;
    }
}
