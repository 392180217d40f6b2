/*
 * Names the one condition class whose history is requested, taking its id from the
 * mdcConditionClassId path parameter on top of the criteria HistoryFilter holds. @NotNull marks
 * that id as required for Bean Validation, and the setter returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcConditionClassHistoryFilter extends HistoryFilter<MdcConditionClassHistoryFilter> {

    private static final long serialVersionUID = 1412697830112040729L;

	public MdcConditionClassHistoryFilter() {
		super();
	}

	@PathParam(value = "mdcConditionClassId")
	@ApiParam("Id of MDC-Condition-Class")
	@NotNull
	private Long    mdcConditionClassId;

	public Long getMdcConditionClassId() {
		return mdcConditionClassId;
	}

	public MdcConditionClassHistoryFilter setMdcConditionClassId(@NotNull Long aMdcConditionClassId) {
		this.mdcConditionClassId = aMdcConditionClassId;
		return this;
	}

	@Override
	public String toString(){
		// Prints the id with the inherited toString placed straight after it, so id 5 gives
		// MdcConditionClassHistoryFilter{mdcConditionClassId=5, then the parent's text, then a
		// closing brace.
		return "MdcConditionClassHistoryFilter{" + "mdcConditionClassId=" + mdcConditionClassId + super.toString() + '}';
	}
}
