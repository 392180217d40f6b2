/*
 * Forms the top of the station-material output, mapped as QmStationMaterialResult, and adds a list
 * of DwhStationMaterialSite entries to what DwhConsolidationResult supplies.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(
	name = "QmStationMaterialResult",
	since = "9.50.00",
	direction = MappedClass.Direction.OUT
)
public class DwhStationMaterialResult extends DwhConsolidationResult<DwhStationMaterialResult> implements Serializable{

	private static final long serialVersionUID = -2410004877087486771L;

	/**
	 * Starts empty. setSites replaces it with the caller's own list and returns this for chaining.
	 */
	@MappedField (
		since = "9.50.00",
		name = "sites"
	)
	private List<DwhStationMaterialSite> sites = new ArrayList<>();
	
	public DwhStationMaterialResult() {
	}
	
	public List<DwhStationMaterialSite> getSites() {
		return sites;
	}

	public DwhStationMaterialResult setSites(List<DwhStationMaterialSite> sites) {
		this.sites = sites;
		return this;
	}
	
}
