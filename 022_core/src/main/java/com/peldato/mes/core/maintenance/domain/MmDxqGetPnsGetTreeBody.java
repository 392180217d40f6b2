package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Returns the information about the tools, the functionelements of the tool
 * and the assigned function elements.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetPnsGetTreeBody implements Serializable {

    /**
     * The tree query parameters and the response for a set of ident numbers.
     */
    private static final long serialVersionUID = -1L;

    /** query parameters .*/
    public MmDxqGetPnsGetTreeBodyQueryParameters QueryParameters;

    /** response.*/
    public MmDxqGetPnsGetTreeBodyResponse Response;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Relies on the toString of each nested object.
        return "MmDxqGetPnsGetTreeBody [QueryParameters=" + QueryParameters + ", Response=" + Response + "]";
    }
}
