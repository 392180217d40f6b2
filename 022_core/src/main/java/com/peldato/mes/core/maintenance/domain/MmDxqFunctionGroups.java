/*
 * Holds one function group: an id and a name, plus the array of MmDxqFunctionElements that belong
 * to it. Jackson binds them from JSON and skips unknown properties.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * functiongroups.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqFunctionGroups implements Serializable {

    private static final long serialVersionUID = -1L;
    /** functiongroupid.*/
    public Long FunctionGroupId;
    /** name.*/
    public String Name;
    /** functionelements.*/
    public MmDxqFunctionElements[] FunctionElements;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Arrays.toString prints each nested element through its own toString, so the group's text
        // includes every element's id and name.
        return "MmDxqFunctionGroups [FunctionGroupId=" + FunctionGroupId + ", Name=" + Name + ", FunctionElements="
                + Arrays.toString(FunctionElements) + "]";
    }
}
