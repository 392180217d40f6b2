/*
 * Wraps a list of measurement rows for outbound mapping as QmMeasurementResult, on top of whatever
 * the generic consolidation result base holds.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "measurement consolidation result")
@MappedClass(name = "QmMeasurementResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhMeasurementResult extends DwhConsolidationResult<DwhMeasurementResult> implements Serializable {

	private static final long serialVersionUID = -1573644982445793702L;

	/**
	 * Starts as an empty ArrayList, so the getter returns null only after setMeasurements(null);
	 * the setter keeps the caller's list itself.
	 */
	@MappedField(since = "9.50.00", name = "measurements")
	private List<DwhMeasurementData> measurements = new ArrayList<>();

	public List<DwhMeasurementData> getMeasurements() {
		return measurements;
	}

	public DwhMeasurementResult setMeasurements(List<DwhMeasurementData> measurements) {
		this.measurements = measurements;
		return this;
	}

}
