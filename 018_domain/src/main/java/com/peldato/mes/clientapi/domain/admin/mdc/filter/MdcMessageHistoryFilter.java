/*
 * Points a history query at one MDC message, reading its id from the mdcMessageId path parameter,
 * requiring it through @NotNull, and inheriting the other history criteria from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcMessageHistoryFilter extends HistoryFilter<MdcMessageHistoryFilter> {

    private static final long serialVersionUID = 1412697830112040729L;

	public MdcMessageHistoryFilter() {
		super();
	}

	@PathParam(value = "mdcMessageId")
	@ApiParam("Id of MDC-Message")
	@NotNull
	private Long mdcMessageId;

	public Long getMdcMessageId() {
		return mdcMessageId;
	}

	public MdcMessageHistoryFilter setMdcMessageId(@NotNull Long aMdcMessageId) {
		this.mdcMessageId = aMdcMessageId;
		return this;
	}

	@Override
	public String toString(){
		// For id 12, this yields MdcMessageHistoryFilter{mdcMessageId=12, then the parent's
		// string, then a closing brace.
		return "MdcMessageHistoryFilter{" + "mdcMessageId=" + mdcMessageId + super.toString() + '}';
	}
}
