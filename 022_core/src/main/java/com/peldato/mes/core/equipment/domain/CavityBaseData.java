/*
 * Base cavity fields that CavityAssignData inherits: cavity index, number, position and an error
 * code, each bound to an ImsApiKey.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CavityBaseData implements ImsApiKeyMapper {

    private static final long serialVersionUID = 7553040820437616063L;

    @KeyParameter(key = ImsApiKey.CAVITY_INDEX)
    private String cavityIndex;

    /**
     * Number and position are marked required; the index is optional.
     */
    @KeyParameter(key = ImsApiKey.CAVITY_NUMBER, required = true)
    private String cavityNumber;

    @KeyParameter(key = ImsApiKey.CAVITY_POSITION, required = true)
    private Integer cavityPosition;

    /**
     * The annotation declares a default of 0, but the field has no initializer and starts null
     * until something sets it.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, defaultValue = "0")
    private Integer errorCode;

    public String getCavityIndex() {
        return cavityIndex;
    }

    public void setCavityIndex(String cavityIndex) {
        this.cavityIndex = cavityIndex;
    }

    public String getCavityNumber() {
        return cavityNumber;
    }

    public void setCavityNumber(String cavityNumber) {
        this.cavityNumber = cavityNumber;
    }

    public Integer getCavityPosition() {
        return cavityPosition;
    }

    public void setCavityPosition(Integer cavityPosition) {
        this.cavityPosition = cavityPosition;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

}
