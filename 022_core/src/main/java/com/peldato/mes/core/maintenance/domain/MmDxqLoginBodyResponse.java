/*
 * Holds the access token from a login reply.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqLoginBodyResponse implements Serializable {
    private static final long serialVersionUID = -1L;

    public String accessToken;
    public MmDxqLoginBodyResponse() {
    }

    @Override
    public String toString() {
        // Fixed text that never includes the token value, so logging this object does not reveal
        // it.
        return "MmDxqGetTasksBodyResponse [ accessToken ]";
    }
    
}
