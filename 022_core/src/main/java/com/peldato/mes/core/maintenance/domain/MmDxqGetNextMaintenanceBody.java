package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Delivers a maintenance task next executing for maintained tasks regarding the due date
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetNextMaintenanceBody implements Serializable {

    /** query parameters */
    public MmDxqGetNextMaintenanceBodyQueryParameters QueryParameters;

    /** response */
    public MmDxqGetNextMaintenanceBodyResponse[] Response;

    /**
     * The field order within the class does not affect serialization.
     */
    private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A null Response array prints as "null".
        return "MmDxqGetNextMaintenanceBody [QueryParameters=" + QueryParameters + ", Response="
                + Arrays.toString(Response) + "]";
    }

}
