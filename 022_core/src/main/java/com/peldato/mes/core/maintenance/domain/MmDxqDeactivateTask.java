/*
 * Holds a single nullable Boolean flag that Jackson binds from JSON through the public field.
 * Unknown JSON properties are skipped rather than causing a failure.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * MaintainedDxQ deactivate maintenance task data object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqDeactivateTask implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Active */
    public Boolean Active;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The raw Boolean is printed, so a flag that was never set shows as null.
        return "MmDxqDeactivateTask{" +
                "Active=" + Active +
                '}';
    }
}
