/*
 * Holds one named property with a description and an array of MmDxqExtendedPropertyValue entries.
 * Jackson binds all three from JSON through the public fields and ignores unknown keys.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqExtendedProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    /**name*/
    public String Name;
    /**description*/
    public String Description;
    /**values*/
    public MmDxqExtendedPropertyValue[] Values;
    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Arrays.toString lists each value through its own toString, and a null array prints as
        // null.
        return "MmDxqExtendedProperty [Name=" + Name + ", Description=" + Description + ", Values="
                + Arrays.toString(Values) + "]";
    }


}
