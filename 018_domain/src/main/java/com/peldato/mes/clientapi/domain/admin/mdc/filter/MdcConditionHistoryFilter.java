/*
 * Identifies a single MDC condition whose history is queried, binding its id from the
 * mdcConditionId path parameter and inheriting the remaining history criteria from HistoryFilter;
 * the setter returns this.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcConditionHistoryFilter extends HistoryFilter<MdcConditionHistoryFilter> {

    private static final long serialVersionUID = 1412697830112040729L;

	public MdcConditionHistoryFilter() {
		super();
	}

	@PathParam(value = "mdcConditionId")
	@ApiParam("Id of MDC-Condition")
	@NotNull
	private Long    mdcConditionId;

	public Long getMdcConditionId() {
		return mdcConditionId;
	}

	public MdcConditionHistoryFilter setMdcConditionId(@NotNull Long aMdcConditionId) {
		this.mdcConditionId = aMdcConditionId;
		return this;
	}

	@Override
	public String toString(){
		// Ends with the inherited toString placed straight after the id, wrapped in a single
		// closing brace.
		return "MdcConditionHistoryFilter{" + "mdcConditionId=" + mdcConditionId + super.toString() + '}';
	}
}
