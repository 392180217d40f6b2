/*
 * Pairs a failure action code with its description, each field tied by @KeyParameter to an
 * ImsApiKey entry.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FailureActionData implements ImsApiKeyMapper {
    private static final long serialVersionUID = -7359990070362149502L;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.FAILURE_ACTION_CODE)
    private String failureActionCode;
    @KeyParameter(key = ImsApiKey.FAILURE_ACTION_DESC)
    private String failureActionDesc;

    /**
     * There are no setters, so both values stay exactly as passed here, null included, for the
     * life of the object.
     */
    public FailureActionData(String aCode, String aDescription) {
        this.failureActionCode = aCode;
        this.failureActionDesc = aDescription;
    }

    public String getFailureActionCode() {
        return this.failureActionCode;
    }

    public String getFailureActionDesc() {
        return this.failureActionDesc;
    }
}
