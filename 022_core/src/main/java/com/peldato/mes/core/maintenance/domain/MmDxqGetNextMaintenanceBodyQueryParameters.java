/*
 * Holds the query for the next maintenance: an array of task ids and an upper due date. The due
 * date is kept as a String, so its format is whatever the JSON carries.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * MaintainedDxQ next maintenance task query body
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetNextMaintenanceBodyQueryParameters implements Serializable {

    /** taskId  */
    public Long[] TaskId;

    /** DueDateTo */
    public String DueDateTo;

    private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // TaskId goes through Arrays.toString, so each id is printed.
        return "MmDxqGetNextMaintenanceBodyQueryParameters [TaskId=" + Arrays.toString(TaskId) + "DueDateTo="
                + DueDateTo + "]";
    }

}
