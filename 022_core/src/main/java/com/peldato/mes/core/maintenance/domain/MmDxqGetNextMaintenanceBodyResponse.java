/*
 * Holds the answer for one task: its id, a planned time as an Integer, and an array of
 * MmDxqNextMaintenance entries. These are bound from JSON with unknown keys ignored.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Next maintenance estimation response element for MaintainedDxQ.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetNextMaintenanceBodyResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /** TaskId */
    public Long TaskId;

    /** PlannedTime   */
    public Integer PlannedTime;

    /** NextMaintenance   */
    public MmDxqNextMaintenance[] NextMaintenance;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Arrays.toString lists each NextMaintenance entry through its own toString, and a null
        // array prints as null.
        return "MmDxqGetNextMaintenanceBodyResponse [TaskId=" + TaskId + ", PlannedTime=" + PlannedTime
                + ", NextMaintenance=" + Arrays.toString(NextMaintenance) + "]";
    }
}
