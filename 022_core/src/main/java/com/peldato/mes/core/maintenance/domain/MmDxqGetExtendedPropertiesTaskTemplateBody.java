/*
 * Pairs the query parameters of an extended-property request for task templates with the array of
 * response elements returned for it. Jackson fills both and ignores unknown keys.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetExtendedPropertiesTaskTemplateBody implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /** query parameters */
    public MmDxqGetExtendedPropertiesTaskTemplateBodyQueryParameters QueryParameters;

    /** response */
    public MmDxqGetExtendedPropertiesTaskTemplateBodyResponse[] Response;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // QueryParameters is printed through its own toString. The Response array goes through
        // Arrays.toString, so each element is listed.
        return "MmDxqGetExtendedPropertiesTaskTemplateBody [QueryParameters=" + QueryParameters + ", Response="
                + Arrays.toString(Response) + "]";
    }

}
