/*
 * A task inside a work order: its unique id, next-maintenance text and an array of assignee
 * strings, with unknown JSON keys skipped.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqWorkOrderTask implements Serializable {
	private static final long serialVersionUID = -1L;

	public Long UniqueId;
    public String NextMaintenance;
	public String Assignees[];

	public MmDxqWorkOrderTask() {
		
	}
	
    @Override
    public String toString() {
        // A null Assignees array prints as null through the ternary; otherwise its elements are
        // listed.
        return "MmDxqWorkOrderTask[UniqueId=" + UniqueId + ", NextMaintenance=" + NextMaintenance
                + ", Assignees=" + ((Assignees == null) ? Assignees : Arrays.toString(Assignees)) + ']';
    }
}
