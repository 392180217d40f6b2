/*
 * Holds a failure object part code and description for the FAILURE_OBJECTPART keys.
 * FailureDataResultMapper picks this class for its OBJECTPART key, and both values are fixed at
 * construction because no setters exist.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Failure object part data
 * 
 */
public class FailureObjectPartData implements ImsApiKeyMapper {

	private static final long serialVersionUID = 3356189517038030667L;

	@KeyParameter(key = ImsApiKey.FAILURE_OBJECTPART_CODE)
    private String failureObjectPartCode;
    
    @KeyParameter(key = ImsApiKey.FAILURE_OBJECTPART_DESC)
    private String failureObjectPartDesc;

    /**
     * Takes the code first and the description second; swapping them would put each value under
     * the other key.
     */
    public FailureObjectPartData(String aCode, String aDescription) {
        this.failureObjectPartCode = aCode;
        this.failureObjectPartDesc = aDescription;
    }

    /**
     * @return the failureObjectPartCode
     */
    public String getFailureObjectPartCode() {
        return failureObjectPartCode;
    }

    /**
     * @return the failureObjectPartDesc
     */
    public String getFailureObjectPartDesc() {
        return failureObjectPartDesc;
    }
}
