/*
 * Holds a failure image code and description, bound to the FAILURE_IMAGE_CODE and
 * FAILURE_IMAGE_DESC keys. Both are set only by the constructor, as the class has no setters.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Failure image data
 * 
 */
public class FailureImageData implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE)
    private String failureImageCode;
    
    @KeyParameter(key = ImsApiKey.FAILURE_IMAGE_DESC)
    private String failureImageDesc;

    /**
     * Stores both arguments as given, without checks, so null or empty values pass straight
     * through.
     */
    public FailureImageData(String aCode, String aDescription) {
        this.failureImageCode = aCode;
        this.failureImageDesc = aDescription;
    }

    /**
     * @return the failureImageCode
     */
    public String getFailureImageCode() {
        return failureImageCode;
    }

    /**
     * @return the failureImageDesc
     */
    public String getFailureImageDesc() {
        return failureImageDesc;
    }
}
