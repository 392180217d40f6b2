/*
 * Narrows a history query to one message class. JAX-RS binds the id from the mdcMessageClassId
 * path parameter, @NotNull declares it required, and HistoryFilter carries the other criteria.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcMessageClassHistoryFilter extends HistoryFilter<MdcMessageClassHistoryFilter> {

    private static final long serialVersionUID = 1412697830112040729L;

	public MdcMessageClassHistoryFilter() {
		super();
	}

	@PathParam(value = "mdcMessageClassId")
	@ApiParam("Id of MDC-Message-Class")
	@NotNull
	private Long    mdcMessageClassId;

	public Long getMdcMessageClassId() {
		return mdcMessageClassId;
	}

	public MdcMessageClassHistoryFilter setMdcMessageClassId(@NotNull Long aMdcMessageClassId) {
		this.mdcMessageClassId = aMdcMessageClassId;
		return this;
	}

	@Override
	public String toString(){
		// For id 3, the output starts MdcMessageClassHistoryFilter{mdcMessageClassId=3, directly
		// followed by the parent's text and a closing brace.
		return "MdcMessageClassHistoryFilter{" + "mdcMessageClassId=" + mdcMessageClassId + super.toString() + '}';
	}
}
