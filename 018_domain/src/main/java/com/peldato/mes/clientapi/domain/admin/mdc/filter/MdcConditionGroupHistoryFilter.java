/*
 * Selects the one condition group whose history is requested. The group id comes from the
 * mdcConditionGroupId path parameter and is marked @NotNull for Bean Validation, while the rest of
 * the history criteria live in HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcConditionGroupHistoryFilter extends HistoryFilter<MdcConditionGroupHistoryFilter> {

	private static final long serialVersionUID = 1412697830112040729L;

	public MdcConditionGroupHistoryFilter() {
		super();
	}

	@PathParam(value = "mdcConditionGroupId")
	@ApiParam("Id of MDC-Condition-Group")
	@NotNull
	private Long mdcConditionGroupId;

	public Long getMdcConditionGroupId() {
		return mdcConditionGroupId;
	}

	public MdcConditionGroupHistoryFilter setMdcConditionGroupId(@NotNull Long aMdcConditionGroupId) {
		this.mdcConditionGroupId = aMdcConditionGroupId;
		return this;
	}

	/**
	 * The output is prefixed "MdcConditionGroupHistoryFilter", matching this group
	 * filter.
	 */
	@Override
	public String toString(){
		// The inherited text follows the id with no separator, so id 9 produces
		// mdcConditionGroupId=9, immediately followed by the parent's string, then the closing
		// brace.
		return "MdcConditionGroupHistoryFilter{" + "mdcConditionGroupId=" + mdcConditionGroupId + super.toString() + '}';
	}
}
