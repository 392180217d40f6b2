/*
 * Search criteria for carrier storage entries: carrier number and index, serial number and
 * position, and a row limit. Only maxRows is marked required, so any mix of the other four fields
 * may be left null.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CarrierStorageFilter implements ImsApiKeyMapper {

    private static final long serialVersionUID = 6695360228669548097L;

    /**
     * Carrier number and index use the EQUIPMENT_NUMBER and EQUIPMENT_INDEX keys, the same keys
     * CarrierSerialAssignData uses for its equipment fields.
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
    private String carrierNo;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String carrierIndex;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    private String serialNo;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNoPos;

    /**
     * Uses the same 1 to 10000 bounds and error constants as CarrierSerialFilter, so both filters
     * treat a limit of 0 alike.
     */
    @KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1",
            minValueErrorConstant = 22300640, maxValue = "10000",
            maxValueErrorConstant = 22300084)
    private Integer maxRows;

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCarrierIndex() {
        return carrierIndex;
    }

    public void setCarrierIndex(String carrierIndex) {
        this.carrierIndex = carrierIndex;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNoPos() {
        return serialNoPos;
    }

    public void setSerialNoPos(String serialNoPos) {
        this.serialNoPos = serialNoPos;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
    }

}
