/*
 * Holds the name and description of the group an extended property belongs to. It is the type of
 * the Group field in MmDxqGetExtendedPropertiesTaskTemplateBodyResponse.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetExtendedPropertiesGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Group name*/
    public String Name;
    /** Group description */
    public String Description;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Unset fields print as null.
        return "MmDxqGetExtendedPropertiesGroup [Name=" + Name + ", Description=" + Description + "]";
    }

}
