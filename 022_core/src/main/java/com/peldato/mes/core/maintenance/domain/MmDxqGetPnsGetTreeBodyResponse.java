/*
 * Wraps the tree response as a single array of MmDxqIdentNumbers. Jackson binds it from JSON and
 * ignores unknown keys.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * response.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetPnsGetTreeBodyResponse implements Serializable {

    private static final long serialVersionUID = -1L;

    /** ident numbers .*/
    public MmDxqIdentNumbers[] IdentNumbers;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Arrays.toString prints each ident number through its own toString.
        return "MmDxqGetPnsGetTreeBodyResponse [IdentNumbers=" + Arrays.toString(IdentNumbers) + "]";
    }
}
