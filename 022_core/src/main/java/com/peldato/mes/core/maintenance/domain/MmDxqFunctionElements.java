/*
 * Holds one function element, a numeric id with a name. It serves as the element type of
 * MmDxqFunctionGroups.FunctionElements.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * functionelements.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqFunctionElements implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -1L;
    /** functionelementid.*/
    public Long FunctionElementId;
    /** name.*/
    public String Name;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "MmDxqFunctionElements [FunctionElementId=" + FunctionElementId + ", Name=" + Name + "]";
    }
}
