/*
 * Query criteria for a lookup by serial number, with an optional serial position and a mandatory
 * row limit.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CarrierSerialFilter implements ImsApiKeyMapper {

    private static final long serialVersionUID = 3316223275436404635L;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
    private String serialNo;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNoPos;

    /**
     * maxRows is bounded by 1 and 10000, with a separate error constant for each bound, so a limit
     * of 0 falls under the minimum constant and 10001 under the maximum one.
     */
    @KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1",
            minValueErrorConstant = 22300640, maxValue = "10000",
            maxValueErrorConstant = 22300084)
    private Integer maxRows;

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
