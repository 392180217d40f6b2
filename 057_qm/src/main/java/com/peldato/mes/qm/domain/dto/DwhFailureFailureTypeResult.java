/*
 * Top of the failure-type consolidation output: a DwhConsolidationResult whose only own content is
 * the list of failure-type groups, each of which nests its failure types. It is a JAXB XML root
 * element and is described to Swagger as an outgoing API model.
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
@ApiModel(description = "failureType consolidation result")
@MappedClass(name = "QmFailureFailureTypeResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureFailureTypeResult extends DwhConsolidationResult<DwhFailureFailureTypeResult> implements Serializable {
	private static final long serialVersionUID = -5424438111692926320L;

	/**
	 * Empty by default, so a result with no groups serializes as an empty list rather than null.
	 */
	@MappedField(since = "9.50.00", name = "failureTypeGroups")
	private List<DwhFailureFailureTypeGroup> failureTypeGroups = new ArrayList<>();

	public List<DwhFailureFailureTypeGroup> getFailureTypeGroups() {
		return failureTypeGroups;
	}

	public DwhFailureFailureTypeResult setFailureTypeGroups(List<DwhFailureFailureTypeGroup> failureTypeGroups) {
		this.failureTypeGroups = failureTypeGroups;
		return this;
	}
}
