/*
 * Holds a failure measure code and description for the FAILURE_MEASURE keys.
 * FailureDataResultMapper returns this class for its MEASURE key, and the values come only from
 * the constructor.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Failure measure data
 * 
 */
public class FailureMeasureData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4158807730054776657L;

	@KeyParameter(key = ImsApiKey.FAILURE_MEASURE_CODE)
    private String failureMeasureCode;
    
    @KeyParameter(key = ImsApiKey.FAILURE_MEASURE_DESC)
    private String failureMeasureDesc;

    /**
     * No default constructor exists, so every instance needs a code and a description up front.
     * Null is accepted without a check.
     */
    public FailureMeasureData(String aCode, String aDescription) {
        this.failureMeasureCode = aCode;
        this.failureMeasureDesc = aDescription;
    }

    /**
     * @return the failureMeasureCode
     */
    public String getFailureMeasureCode() {
        return failureMeasureCode;
    }

    /**
     * @return the failureMeasureDesc
     */
    public String getFailureMeasureDesc() {
        return failureMeasureDesc;
    }
}
