/*
 * Holds the paging values, an array of Pns strings and a language for a tree request. All fields
 * are nullable wrappers, so JSON that omits one leaves it null.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * query parameters.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetPnsGetTreeBodyQueryParameters implements Serializable {

    private static final long serialVersionUID = -1L;
    /** pagesize.*/
    public Integer PageSize;
    /** page.*/
    public Integer Page;
    /** pns.*/
    public String[] Pns;
    /** language.*/
    public String Language;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Pns goes through Arrays.toString, so each string is printed rather than the array's
        // identity.
        return "MmDxqGetPnsGetTreeBodyQueryParameters [PageSize=" + PageSize + ", Page=" + Page + ", Pns="
                + Arrays.toString(Pns) + ", Language=" + Language + "]";
    }
}
