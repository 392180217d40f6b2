/*
 * Top-level result of the station failure-type consolidation, extending DwhConsolidationResult.
 * Its own content is the list of failure-type groups; each group nests failure types, and each
 * failure type nests sites. It is a JAXB XML root element and is described to Swagger as an
 * outgoing API model.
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
@ApiModel(description = "failureType consolidation result by station on component")
@MappedClass(name = "QmFailureTypeStationResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationResult extends DwhConsolidationResult<DwhFailureTypeStationResult> implements Serializable {
	private static final long serialVersionUID = -1872215608236820464L;

	/**
	 * Empty by default, so a result with no groups still serializes the list rather than null.
	 */
	@MappedField(since = "9.50.00", name = "failureTypeGroups")
	private List<DwhFailureTypeStationFailureTypeGroup> failureTypeGroups = new ArrayList<>();

	public List<DwhFailureTypeStationFailureTypeGroup> getFailureTypeGroups() {
		return failureTypeGroups;
	}

	public DwhFailureTypeStationResult setFailureTypeGroups(List<DwhFailureTypeStationFailureTypeGroup> failureTypeGroups) {
		this.failureTypeGroups = failureTypeGroups;
		return this;
	}

}
