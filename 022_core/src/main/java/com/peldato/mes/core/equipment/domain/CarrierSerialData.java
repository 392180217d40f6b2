/*
 * Result entry for one serial: a serial number with an optional position and an error code, each
 * field mapped to an ImsApiKey.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CarrierSerialData implements ImsApiKeyMapper {

    private static final long serialVersionUID = 1797265847143931511L;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
    private String serialNo;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNoPos;

    /**
     * Both serialNo and errorCode are marked required, while serialNoPos may be left out.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private Integer errorCode;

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

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

}
