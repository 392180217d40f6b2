/*
 * Holds a failure risk code and description for the FAILURE_RISK keys. FailureDataResultMapper
 * picks this class for its FAILURE_RISK key, and the values are set once, by the constructor.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Failure risk data
 * 
 */
public class FailureRiskData implements ImsApiKeyMapper {

	private static final long serialVersionUID = 340706514268194412L;

	@KeyParameter(key = ImsApiKey.FAILURE_RISK_CODE)
    private String failureRiskCode;
    
    @KeyParameter(key = ImsApiKey.FAILURE_RISK_DESC)
    private String failureRiskDesc;

    /**
     * Stores both arguments without checks; no default constructor is declared.
     */
    public FailureRiskData(String aCode, String aDescription) {
        this.failureRiskCode = aCode;
        this.failureRiskDesc = aDescription;
    }

    /**
     * @return the failureRiskCode
     */
    public String getFailureRiskCode() {
        return failureRiskCode;
    }

    /**
     * @return the failureRiskDesc
     */
    public String getFailureRiskDesc() {
        return failureRiskDesc;
    }
}
