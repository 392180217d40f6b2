/*
 * Restricts a history query to one message group. JAX-RS takes the group id from the
 * mdcMessageGroupId path parameter, @NotNull marks it as required, and the remaining history
 * criteria come from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcMessageGroupHistoryFilter extends HistoryFilter<MdcMessageGroupHistoryFilter> {

    private static final long serialVersionUID = 1412697830112040729L;

	public MdcMessageGroupHistoryFilter() {
		super();
	}

	@PathParam(value = "mdcMessageGroupId")
	@ApiParam("Id of MDC-Message-Group")
	@NotNull
	private Long mdcMessageGroupId;

	public Long getMdcMessageGroupId() {
		return mdcMessageGroupId;
	}

	public MdcMessageGroupHistoryFilter setMdcMessageGroupId(@NotNull Long aMdcMessageGroupId) {
		this.mdcMessageGroupId = aMdcMessageGroupId;
		return this;
	}

	@Override
	public String toString(){
		// The group id is printed before the inherited toString, with no separator between them
		// and a single closing brace at the end.
		return "MdcMessageClassHistoryFilter{" + "mdcMessageGroupId=" + mdcMessageGroupId + super.toString() + '}';
	}
}
