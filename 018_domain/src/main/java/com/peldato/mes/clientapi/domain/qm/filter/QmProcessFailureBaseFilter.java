/*
 * Fixes the process-failure criteria to the concrete type QmProcessFailureBaseFilter by passing
 * itself as QmProcessFailureFilter's type argument, so every inherited setter returns this class
 * and chains straight into setTimeEventName. It adds a time-event name pattern and fulfils
 * QmDataBaseFilter by overriding its time-event accessors.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProcessFailureBaseFilter extends	QmProcessFailureFilter<QmProcessFailureBaseFilter> implements QmDataBaseFilter<QmProcessFailureBaseFilter> {
	private static final long serialVersionUID = 8827400915923063060L;

	@QueryParam("timeEventName")
	@ApiParam(value = "Name of the timeEvent in MES. May contain wildcard '*'. ")
	private String timeEventName;

	/* (non-Javadoc)
	 * @see com.peldato.mes.clientapi.domain.qm.filter.QmDataBaseFilter#getTimeEventName()
	 */
	@Override
	public String getTimeEventName() {
		return timeEventName;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.clientapi.domain.qm.filter.QmDataBaseFilter#setTimeEventName(java.lang.String)
	 */
	@Override
	public QmProcessFailureBaseFilter setTimeEventName(String aTimeEventName) {
		timeEventName = aTimeEventName;
		return this;
	}

	/**
	 * Puts its own field first, then appends the parent's complete toString text directly after
	 * it.
	 */
	@Override
	public String toString() {
		return "QmProcessFailureBaseFilter{" +
				"timeEventName=" + timeEventName + super.toString();
	}
}
