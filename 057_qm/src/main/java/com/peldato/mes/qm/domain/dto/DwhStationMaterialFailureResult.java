/*
 * Outbound result holding the list of per-slice failure statistics, added to whatever
 * DwhConsolidationResult provides.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmStationMaterialFailureResult", since = "10.0.0", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialFailureResult extends DwhConsolidationResult<DwhStationMaterialFailureResult> implements Serializable {

	private static final long serialVersionUID = -4111171497945852617L;

	@MappedField(since = "10.0.0", name = "failures")
	private List<DwhStationMaterialFailure> failures = new ArrayList<>();

	public List<DwhStationMaterialFailure> getFailures() {
		return failures;
	}

	public DwhStationMaterialFailureResult setFailures(List<DwhStationMaterialFailure> failures) {
		this.failures = failures;
		return this;
	}

}
