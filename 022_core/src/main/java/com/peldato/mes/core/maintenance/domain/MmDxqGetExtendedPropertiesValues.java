package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One selectable value; Default marks whether it is preselected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetExtendedPropertiesValues implements Serializable {


    private static final long serialVersionUID = 1L;

    /** #/Select: Value name */
    public String Name;
    /** #/Select: Value description */
    public String Description;
    /** #/Select: If a single element is selected*/
    public Boolean Default;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A missing Default prints as "null".
        return "MmDxqGetExtendedPropertiesValues [Name=" + Name + ", Description=" + Description + ", Default="
                + Default + "]";
    }

}
