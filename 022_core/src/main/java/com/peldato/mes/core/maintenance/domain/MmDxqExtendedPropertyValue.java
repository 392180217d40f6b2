/*
 * Holds a name and description pair for one value of an extended property. It is the element type
 * of MmDxqExtendedProperty.Values.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqExtendedPropertyValue implements Serializable {

    private static final long serialVersionUID = 1L;

    /** #/Select: Value name */
    public String Name;
    /** #/Select: Value description */
    public String Description;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Both fields are printed raw, so unset ones show as null.
        return "MmDxqExtendedPropertyValue [Name=" + Name + ", Description=" + Description + "]";
    }

}
