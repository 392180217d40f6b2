/*
 * Wraps an array of work orders under a WorkOrders key, bound by Jackson with unknown keys
 * ignored; toString lists each order's own string form.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqPutWorkOrders implements Serializable {
	private static final long serialVersionUID = -1L;

	public MmDxqWorkOrder WorkOrders[];

	public MmDxqPutWorkOrders() {
		// do nothing
	}

	@Override
	public String toString() {
		return "MmDxqPutWorkOrders [WorkOrders=" + Arrays.toString(WorkOrders) + "]";
	}

}
