/*
 * Describes one extended property of a task template: name, description, data type, label, an
 * optional group and an optional array of selectable values. All are public fields that Jackson
 * binds, and it ignores unknown JSON keys.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

import javax.validation.constraints.Null;

/**
 * Task template extended property response element.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetExtendedPropertiesTaskTemplateBodyResponse implements Serializable {


    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /** Property name */
    public String Name;

    /** Property description */
    public String Description;

    /** Data Type */
    public String DataType;

    /** Label */
    public String Label;

    /** Group*/
    @Null
    public MmDxqGetExtendedPropertiesGroup Group;

    /** Values*/
    @Null
    public MmDxqGetExtendedPropertiesValues[] Values;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Values is checked for null before Arrays.toString, so an absent array prints as null. A
        // present array lists each value through its own toString.
        return "MmDxqGetExtendedPropertiesTaskTemplateBodyResponse [Name=" + Name + ", Description=" + Description
                + ", DataType=" + DataType + ", Label=" + Label + ", Group=" + Group + ", Values="
                + (Values != null ? Arrays.toString(Values) : null) + "]";
    }
}
