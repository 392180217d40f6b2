/*
 * Query parameters for a multi-task details request, task ids and a language; the no-argument
 * constructor lets Jackson create it before filling the public fields.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetTasksDetailsBodyQueryParameters implements Serializable {
	private static final long serialVersionUID = -1L;

	public Long TaskId[];
	public String Language;

	public MmDxqGetTasksDetailsBodyQueryParameters() {
		// do nothing
	}

	@Override
	public String toString() {
		return "MmDxqGetTasksDetailsBodyQueryParameters [TaskId=" + Arrays.toString(TaskId) + ", Language=" + Language
				+ "]";
	}

}
